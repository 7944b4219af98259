/*
 * Passes only mouse-press events to jCkb1_mousePressed on its SynoTix; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package synotix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SynoTix$14
extends MouseAdapter {
    private final SynoTix adaptee;

    SynoTix$14(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) {
        adaptee.jCkb1_mousePressed(e);
    }
}
