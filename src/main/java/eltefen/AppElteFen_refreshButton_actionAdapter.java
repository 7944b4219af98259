/*
 * Forwards every action event it receives to the adaptee's refreshButton_actionPerformed, so the
 * handling logic stays in AppMetNewton instead.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_refreshButton_actionAdapter
                          implements ActionListener 
{
  AppMetNewton adaptee;

  AppElteFen_refreshButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) 
  {
    adaptee.refreshButton_actionPerformed(e);
  }
}
