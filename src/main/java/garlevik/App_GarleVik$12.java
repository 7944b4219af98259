/*
 * Passes each mouse press it receives straight to jrbn4_mousePressed on the App_GarleVik instance
 * given at construction.
 */
package garlevik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_GarleVik$12 extends MouseAdapter {
    private final App_GarleVik app;

    App_GarleVik$12(App_GarleVik app) {
        this.app = app;
    }

    public void mousePressed(MouseEvent e) {
        app.jrbn4_mousePressed(e);
    }
}
