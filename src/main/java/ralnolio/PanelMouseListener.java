/*
 * Passes mouse presses to owner.jPanel1_mousePressed; it overrides no other event, so other mouse
 * events do nothing.
 */
package ralnolio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseListener extends MouseAdapter {
  private final RalnoLio owner;

  PanelMouseListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void mousePressed(MouseEvent e) {
    owner.jPanel1_mousePressed(e);
  }
}
