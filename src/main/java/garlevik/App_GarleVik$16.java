/*
 * Hands each typed-key event to jtfdx3_keyTyped on the App_GarleVik instance supplied at
 * construction.
 */
package garlevik;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class App_GarleVik$16 extends KeyAdapter {
    private final App_GarleVik app;

    App_GarleVik$16(App_GarleVik app) {
        this.app = app;
    }

    public void keyTyped(KeyEvent e) {
        app.jtfdx3_keyTyped(e);
    }
}
