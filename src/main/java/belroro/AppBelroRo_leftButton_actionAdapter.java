/*
 * Forwards the left button's ActionEvent to leftButton_actionPerformed on the AppBelroRo passed to
 * the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_leftButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_leftButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.leftButton_actionPerformed(e);
  }
}
