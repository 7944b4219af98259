/*
 * Forwards only completed mouse clicks to jButton4_mouseClicked on the given AppTallaNex; presses
 * and releases alone do nothing.
 */
package tallanex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Button4MouseClickAdapter extends MouseAdapter {
  private final AppTallaNex outer;

  Button4MouseClickAdapter(AppTallaNex outer) {
    this.outer = outer;
  }

  public void mouseClicked(MouseEvent e) {
    outer.jButton4_mouseClicked(e);
  }
}
