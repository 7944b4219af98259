/*
 * Relays each action event to R2_actionPerformed on the RalbeLix instance passed to its
 * constructor, holding no other state.
 */
package ralbelix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class R2Listener implements ActionListener {
    private final RalbeLix outer;

    R2Listener(RalbeLix outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent e) {
        outer.R2_actionPerformed(e);
    }
}
