/*
 * Relays each action event, such as a button press, to jBtnNext_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnNextListener implements ActionListener {
    private final RalbeLix outer;

    BtnNextListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.jBtnNext_actionPerformed(e);
    }
}
