/*
 * Hands each mouse click to App_JalreZo.jPanel1_mouseClicked through the adaptee field, which is
 * non-final and visible to the package.
 */
package jalrezo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_JalreZo_jPanel1_mouseAdapter extends MouseAdapter {
  App_JalreZo adaptee;

  App_JalreZo_jPanel1_mouseAdapter(App_JalreZo adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jPanel1_mouseClicked(e);
  }
}
