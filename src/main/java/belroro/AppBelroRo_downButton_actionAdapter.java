/*
 * Forwards the down button's ActionEvent to downButton_actionPerformed on the AppBelroRo passed to
 * the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_downButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_downButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.downButton_actionPerformed(e);
  }
}
