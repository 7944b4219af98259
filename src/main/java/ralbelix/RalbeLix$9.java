/*
 * Relays each action event, such as a button press, to btnUp_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnUpListener implements ActionListener {
    private final RalbeLix outer;

    BtnUpListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.btnUp_actionPerformed(e);
    }
}
