/*
 * Relays each action event, such as a button press, to btnDown_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnDownListener implements ActionListener {
    private final RalbeLix outer;

    BtnDownListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.btnDown_actionPerformed(e);
    }
}
