/*
 * Forwards each action event to refreshButton_actionPerformed on the AppPeldeDor instance passed
 * to the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_refreshButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_refreshButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.refreshButton_actionPerformed(e);
  }
}
