/*
 * Forwards the step button's ActionEvent to nextButton_actionPerformed on the AppBelroRo passed to
 * the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_nextButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_nextButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
