/*
 * Forwards each key-typed event to jTextField5_keyTyped on its SynoTix; key presses and releases
 * are ignored.
 */
package synotix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SynoTix$19
extends KeyAdapter {
    private final SynoTix adaptee;

    SynoTix$19(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void keyTyped(KeyEvent e) {
        adaptee.jTextField5_keyTyped(e);
    }
}
