/*
 * Relays each action event to R1_actionPerformed on the RalbeLix instance passed to its
 * constructor, holding no other state.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class R1Listener implements ActionListener {
    private final RalbeLix outer;

    R1Listener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.R1_actionPerformed(e);
    }
}
