/*
 * Passes only mouse-press events to jPanel1_mousePressed on its SynoTix; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package synotix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SynoTix$24
extends MouseAdapter {
    private final SynoTix adaptee;

    SynoTix$24(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) {
        adaptee.jPanel1_mousePressed(e);
    }
}
