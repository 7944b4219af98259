/*
 * Forwards each key-typed event to jTextField3_keyTyped on its SynoTix; key presses and releases
 * are ignored.
 */
package synotix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SynoTix$17
extends KeyAdapter {
    private final SynoTix adaptee;

    SynoTix$17(SynoTix adaptee) {
        this.adaptee = adaptee;
    }

    public void keyTyped(KeyEvent e) {
        adaptee.jTextField3_keyTyped(e);
    }
}
