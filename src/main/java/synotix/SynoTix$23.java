/*
 * Passes only mouse-move events to jPanel1_mouseMoved on its SynoTix; drag events keep
 * MouseMotionAdapter's empty default.
 */
package synotix;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class SynoTix$23
extends MouseMotionAdapter {
    private final SynoTix adaptee;

    SynoTix$23(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseMoved(MouseEvent e) {
        adaptee.jPanel1_mouseMoved(e);
    }
}
