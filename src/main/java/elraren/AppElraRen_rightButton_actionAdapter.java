/*
 * Hands each click on the applet's right-arrow button to rightButton_actionPerformed on the
 * AppElraRen given at construction.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_rightButton_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_rightButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rightButton_actionPerformed(e);
  }
}
