/*
 * Relays each action event, such as a button press, to btnPlus_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnPlusListener implements ActionListener {
    private final RalbeLix outer;

    BtnPlusListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.btnPlus_actionPerformed(e);
    }
}
