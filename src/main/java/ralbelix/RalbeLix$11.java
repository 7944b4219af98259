/*
 * Relays each action event, such as a button press, to btnLeft_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnLeftListener implements ActionListener {
    private final RalbeLix outer;

    BtnLeftListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.btnLeft_actionPerformed(e);
    }
}
