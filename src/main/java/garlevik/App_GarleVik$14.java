/*
 * Hands each typed-key event to jtfdx1_keyTyped on the App_GarleVik instance supplied at
 * construction.
 */
package garlevik;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class App_GarleVik$14 extends KeyAdapter {
    private final App_GarleVik app;

    App_GarleVik$14(App_GarleVik app) {
        this.app = app;
    }

    public void keyTyped(KeyEvent e) {
        app.jtfdx1_keyTyped(e);
    }
}
