/*
 * Forwards the up button's ActionEvent to upButton_actionPerformed on the AppBelroRo passed to the
 * constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_upButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_upButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.upButton_actionPerformed(e);
  }
}
