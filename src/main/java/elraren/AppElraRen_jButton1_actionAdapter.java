/*
 * Hands each click on the applet's ==> button to jButton1_actionPerformed on the AppElraRen passed
 * to the constructor.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_jButton1_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_jButton1_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
