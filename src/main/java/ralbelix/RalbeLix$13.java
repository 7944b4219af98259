/*
 * Relays each mouse press it receives to jCkb1_mousePressed on the RalbeLix instance passed to its
 * constructor.
 */
package ralbelix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb1PressListener extends MouseAdapter {
    private final RalbeLix outer;

    Ckb1PressListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void mousePressed(MouseEvent e) {
        outer.jCkb1_mousePressed(e);
    }
}
