/*
 * Forwards every action event it receives to jbtnNext_actionPerformed on the App_GarleVik instance
 * passed to its constructor.
 */
package garlevik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class App_GarleVik$1 implements ActionListener {
    private final App_GarleVik app;

    App_GarleVik$1(App_GarleVik app) {
        this.app = app;
    }

    public void actionPerformed(ActionEvent e) {
        app.jbtnNext_actionPerformed(e);
    }
}
