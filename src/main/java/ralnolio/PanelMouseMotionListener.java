/*
 * Passes mouse moves to owner.jPanel1_mouseMoved; it overrides no other event, so drags do nothing
 * here.
 */
package ralnolio;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class PanelMouseMotionListener extends MouseMotionAdapter {
  private final RalnoLio owner;

  PanelMouseMotionListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void mouseMoved(MouseEvent e) {
    owner.jPanel1_mouseMoved(e);
  }
}
