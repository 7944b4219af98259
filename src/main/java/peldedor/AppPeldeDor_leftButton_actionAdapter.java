/*
 * Forwards each action event to leftButton_actionPerformed on the AppPeldeDor instance passed to
 * the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_leftButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_leftButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.leftButton_actionPerformed(e);
  }
}
