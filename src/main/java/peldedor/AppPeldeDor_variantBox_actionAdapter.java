/*
 * Forwards each action event to variantBox_actionPerformed on the AppPeldeDor instance passed to
 * the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_variantBox_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_variantBox_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.variantBox_actionPerformed(e);
  }
}
