/*
 * Implements ActionListener by handing every ActionEvent it receives to
 * App_JalreZo.jbtnNext_actionPerformed, through the package-visible, reassignable adaptee field.
 */
package jalrezo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class App_JalreZo_jbtnNext_actionAdapter implements ActionListener {
  App_JalreZo adaptee;

  App_JalreZo_jbtnNext_actionAdapter(App_JalreZo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jbtnNext_actionPerformed(e);
  }
}
