/*
 * Hands each click on the applet's - button to zoomOutButton_actionPerformed on the AppElraRen
 * passed to the constructor.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_zoomOutButton_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_zoomOutButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.zoomOutButton_actionPerformed(e);
  }
}
