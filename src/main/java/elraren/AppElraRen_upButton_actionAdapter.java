/*
 * Hands each click on the applet's up-arrow button to upButton_actionPerformed on the AppElraRen
 * passed to the constructor.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_upButton_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_upButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.upButton_actionPerformed(e);
  }

}
