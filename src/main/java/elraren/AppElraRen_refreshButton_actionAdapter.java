/*
 * Hands each click on the applet's refresh button to refreshButton_actionPerformed on the
 * AppElraRen given at construction.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_refreshButton_actionAdapter implements ActionListener

{
  AppElraRen adaptee;

  AppElraRen_refreshButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.refreshButton_actionPerformed(e);
  }
}
