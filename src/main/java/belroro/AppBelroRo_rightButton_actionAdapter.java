/*
 * Forwards the right button's ActionEvent to rightButton_actionPerformed on the AppBelroRo passed
 * to the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_rightButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_rightButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rightButton_actionPerformed(e);
  }
}
