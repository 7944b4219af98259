/*
 * Hands mouse clicks to App_JalreZo.jPanel4_mouseClicked and mouse releases to
 * jPanel4_mouseReleased, so one listener serves both events; presses and enter/exit events are not
 * forwarded.
 */
package jalrezo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_JalreZo_jPanel4_mouseAdapter extends MouseAdapter {
  App_JalreZo adaptee;

  App_JalreZo_jPanel4_mouseAdapter(App_JalreZo adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jPanel4_mouseClicked(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jPanel4_mouseReleased(e);
  }
}
