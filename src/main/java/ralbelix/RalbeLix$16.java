/*
 * Relays each mouse move, but not drags, to jPanel3_mouseMoved on the RalbeLix instance it was
 * built with.
 */
package ralbelix;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Panel3MoveListener extends MouseMotionAdapter {
    private final RalbeLix outer;

    Panel3MoveListener(RalbeLix outer) {
        this.outer = outer;
    }

    public void mouseMoved(MouseEvent e) {
        outer.jPanel3_mouseMoved(e);
    }
}
