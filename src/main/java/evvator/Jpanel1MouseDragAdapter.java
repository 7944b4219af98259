/*
 * Forwards mouse drags to jPanel1_mouseDragged on the given AppuprAdaptmed; plain moves fall to
 * the adapter's empty default.
 */
package evvator;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Jpanel1MouseDragAdapter extends MouseMotionAdapter {
  private final AppuprAdaptmed outer;

  Jpanel1MouseDragAdapter(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void mouseDragged(MouseEvent e) {
    outer.jPanel1_mouseDragged(e);
  }
}
