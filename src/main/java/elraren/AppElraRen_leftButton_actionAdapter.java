/*
 * Hands each click on the applet's left-arrow button to leftButton_actionPerformed on the
 * AppElraRen given at construction.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_leftButton_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_leftButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.leftButton_actionPerformed(e);
  }
}
