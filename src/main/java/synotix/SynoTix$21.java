/*
 * Forwards each key-typed event to jTextField7_keyTyped on its SynoTix; key presses and releases
 * are ignored.
 */
package synotix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SynoTix$21
extends KeyAdapter {
    private final SynoTix adaptee;

    SynoTix$21(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void keyTyped(KeyEvent e) {
        adaptee.jTextField7_keyTyped(e);
    }
}
