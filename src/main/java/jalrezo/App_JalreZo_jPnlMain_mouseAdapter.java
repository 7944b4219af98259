/*
 * Hands each mouse press to App_JalreZo.jPnlMain_mousePressed, the same handler the press adapter
 * calls, via the non-final adaptee field.
 */
package jalrezo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_JalreZo_jPnlMain_mouseAdapter extends MouseAdapter {
  App_JalreZo adaptee;

  App_JalreZo_jPnlMain_mouseAdapter(App_JalreZo adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.jPnlMain_mousePressed(e);
  }
}
