/*
 * Forwards every action event it receives to the adaptee's downButton_actionPerformed, so the
 * handling logic stays in AppMetNewton.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_downButton_actionAdapter
                       implements ActionListener 
{
  AppMetNewton adaptee;

  AppElteFen_downButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.downButton_actionPerformed(e);
  }
}
