/*
 * Forwards the refresh button's ActionEvent to refreshButton_actionPerformed on the AppBelroRo
 * passed to the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_refreshButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_refreshButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.refreshButton_actionPerformed(e);
  }
}
