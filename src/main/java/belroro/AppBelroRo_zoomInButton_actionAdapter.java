/*
 * Forwards the zoom-in button's ActionEvent to zoomInButton_actionPerformed on the AppBelroRo
 * passed to the constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppBelroRo_zoomInButton_actionAdapter implements ActionListener {
  AppBelroRo adaptee;

  AppBelroRo_zoomInButton_actionAdapter(AppBelroRo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.zoomInButton_actionPerformed(e);
  }
}
