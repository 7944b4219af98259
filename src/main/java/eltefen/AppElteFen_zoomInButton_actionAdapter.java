/*
 * Forwards every action event it receives to the adaptee's zoomInButton_actionPerformed, so the
 * handling logic stays in AppMetNewton instead.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_zoomInButton_actionAdapter
                         implements ActionListener
{
  AppMetNewton adaptee;

  AppElteFen_zoomInButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.zoomInButton_actionPerformed(e);
  }
}
