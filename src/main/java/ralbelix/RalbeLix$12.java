/*
 * Relays each action event, such as a button press, to btnRight_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnRightListener implements ActionListener {
    private final RalbeLix outer;

    BtnRightListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.btnRight_actionPerformed(e);
    }
}
