/*
 * Passes mouse clicks to owner.jBtnProv_mouseClicked; it overrides no other event, so presses and
 * releases do nothing.
 */
package ralnolio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProvMouseListener extends MouseAdapter {
  private final RalnoLio owner;

  ProvMouseListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void mouseClicked(MouseEvent e) {
    owner.jBtnProv_mouseClicked(e);
  }
}
