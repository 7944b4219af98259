/*
 * Forwards each action event to rightButton_actionPerformed on the AppPeldeDor instance passed to
 * the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_rightButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_rightButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rightButton_actionPerformed(e);
  }
}
