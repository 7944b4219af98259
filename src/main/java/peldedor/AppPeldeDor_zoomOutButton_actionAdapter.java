/*
 * Forwards each action event to zoomOutButton_actionPerformed on the AppPeldeDor instance passed
 * to the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_zoomOutButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_zoomOutButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.zoomOutButton_actionPerformed(e);
  }
}
