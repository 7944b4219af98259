/*
 * Relays each mouse press it receives to jPanel4_mousePressed on the RalbeLix instance passed to
 * its constructor.
 */
package ralbelix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel4PressListener extends MouseAdapter {
    private final RalbeLix outer;

    Panel4PressListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void mousePressed(MouseEvent e) {
        outer.jPanel4_mousePressed(e);
    }
}
