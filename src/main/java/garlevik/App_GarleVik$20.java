/*
 * Routes mouse motion to the App_GarleVik instance given at construction: moves go to
 * jPnlMain_mouseMoved, drags to jPnlMain_mouseDragged, each with the same event.
 */
package garlevik;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class App_GarleVik$20 extends MouseMotionAdapter {
    private final App_GarleVik app;

    App_GarleVik$20(App_GarleVik app) {
        this.app = app;
    }

    public void mouseMoved(MouseEvent e) {
        app.jPnlMain_mouseMoved(e);
    }

    public void mouseDragged(MouseEvent e) {
        app.jPnlMain_mouseDragged(e);
    }
}
