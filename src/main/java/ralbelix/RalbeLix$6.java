/*
 * Relays each action event, such as a button press, to jBtnNew_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnNewListener implements ActionListener {
    private final RalbeLix outer;

    BtnNewListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.jBtnNew_actionPerformed(e);
    }
}
