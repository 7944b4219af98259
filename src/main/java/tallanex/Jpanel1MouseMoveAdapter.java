/*
 * Forwards moves made with no mouse button held to jPanel1_mouseMoved on the given AppTallaNex;
 * drags are ignored.
 */
package tallanex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Jpanel1MouseMoveAdapter extends MouseMotionAdapter {
  private final AppTallaNex outer;

  Jpanel1MouseMoveAdapter(AppTallaNex outer) {
    this.outer = outer;
  }

  public void mouseMoved(MouseEvent e) {
    outer.jPanel1_mouseMoved(e);
  }
}
