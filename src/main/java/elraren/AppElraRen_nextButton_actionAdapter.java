/*
 * Hands each click on the applet's <== button to nextButton_actionPerformed on the AppElraRen
 * passed to the constructor.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElraRen_nextButton_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_nextButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
