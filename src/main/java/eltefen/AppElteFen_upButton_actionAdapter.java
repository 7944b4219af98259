/*
 * Forwards every action event it receives to the adaptee's upButton_actionPerformed, so the
 * handling logic stays in AppMetNewton.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_upButton_actionAdapter
                         implements ActionListener 
{
  AppMetNewton adaptee;

  AppElteFen_upButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.upButton_actionPerformed(e);
  }
}
