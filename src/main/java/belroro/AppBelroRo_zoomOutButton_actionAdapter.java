/*
 * Forwards the zoom-out button's ActionEvent to zoomOutButton_actionPerformed on the AppBelroRo
 * passed to the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_zoomOutButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_zoomOutButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.zoomOutButton_actionPerformed(e);
  }
}
