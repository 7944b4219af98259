/*
 * Forwards the combo box's ActionEvent to variantBox_actionPerformed on the AppBelroRo passed to
 * the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_variantBox_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_variantBox_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.variantBox_actionPerformed(e);
  }
}
