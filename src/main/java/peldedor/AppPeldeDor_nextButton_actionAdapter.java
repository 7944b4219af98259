/*
 * Forwards each action event to nextButton_actionPerformed on the AppPeldeDor instance passed to
 * the constructor.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppPeldeDor_nextButton_actionAdapter implements ActionListener {
  AppPeldeDor adaptee;

  AppPeldeDor_nextButton_actionAdapter(AppPeldeDor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
