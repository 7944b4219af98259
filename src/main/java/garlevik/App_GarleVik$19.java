/*
 * Passes each mouse release it receives straight to jPnlMain_mouseReleased on the App_GarleVik
 * instance given at construction.
 */
package garlevik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_GarleVik$19 extends MouseAdapter {
    private final App_GarleVik app;

    App_GarleVik$19(App_GarleVik app) {
        this.app = app;
    }

    public void mouseReleased(MouseEvent e) {
        app.jPnlMain_mouseReleased(e);
    }
}
