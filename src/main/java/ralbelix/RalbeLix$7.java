/*
 * Relays each action event, such as a button press, to btnMinus_actionPerformed on the RalbeLix
 * instance it holds.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnMinusListener implements ActionListener {
    private final RalbeLix outer;

    BtnMinusListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.btnMinus_actionPerformed(e);
    }
}
