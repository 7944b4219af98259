package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards down-button clicks to AppElraRen so the handler can reach its fields.
 */
class AppElraRen_downButton_actionAdapter implements ActionListener
{
  AppElraRen adaptee;

  AppElraRen_downButton_actionAdapter(AppElraRen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.downButton_actionPerformed(e);
  }
}
