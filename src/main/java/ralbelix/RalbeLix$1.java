/*
 * Relays each mouse drag it receives to jPanel1_mouseDragged on the RalbeLix instance passed to
 * its constructor.
 */
package ralbelix;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Panel1DragListener extends MouseMotionAdapter {
    private final RalbeLix outer;

    Panel1DragListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void mouseDragged(MouseEvent e) {
        outer.jPanel1_mouseDragged(e);
    }
}
