/*
 * Forwards each action event to upButton_actionPerformed on the AppPeldeDor instance passed to the
 * constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_upButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_upButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.upButton_actionPerformed(e);
  }
}
