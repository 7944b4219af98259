/*
 * Forwards each action event to downButton_actionPerformed on the AppPeldeDor instance passed to
 * the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_downButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_downButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.downButton_actionPerformed(e);
  }
}
