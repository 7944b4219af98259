/*
 * Passes mouse presses to owner.jCkb1_mousePressed; it overrides no other event, so other mouse
 * events do nothing.
 */
package ralnolio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb1MouseListener extends MouseAdapter {
  private final RalnoLio owner;

  Ckb1MouseListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void mousePressed(MouseEvent e) {
    owner.jCkb1_mousePressed(e);
  }
}
