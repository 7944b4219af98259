/*
 * Forwards every action event it receives to the adaptee's rightButton_actionPerformed, so the
 * handling logic stays in AppMetNewton instead.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_rightButton_actionAdapter
                         implements ActionListener 
{
  AppMetNewton adaptee;

  AppElteFen_rightButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.rightButton_actionPerformed(e);
  }
}
