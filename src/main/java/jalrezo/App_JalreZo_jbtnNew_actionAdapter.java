/*
 * Implements ActionListener by handing every ActionEvent it receives to
 * App_JalreZo.jbtnNew_actionPerformed, through the package-visible, reassignable adaptee field.
 */
package jalrezo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class App_JalreZo_jbtnNew_actionAdapter implements ActionListener {
  App_JalreZo adaptee;

  App_JalreZo_jbtnNew_actionAdapter(App_JalreZo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jbtnNew_actionPerformed(e);
  }
}
