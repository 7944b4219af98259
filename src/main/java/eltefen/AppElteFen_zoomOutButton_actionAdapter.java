/*
 * Forwards every action event it receives to the adaptee's zoomOutButton_actionPerformed, so the
 * handling logic stays in AppMetNewton instead.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_zoomOutButton_actionAdapter
                         implements ActionListener
{
  AppMetNewton adaptee;

  AppElteFen_zoomOutButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.zoomOutButton_actionPerformed(e);
  }
}
