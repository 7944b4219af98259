/*
 * Forwards every action event it receives to the adaptee's jButton1_actionPerformed, so the
 * handling logic stays in AppMetNewton.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_jButton1_actionAdapter
                         implements ActionListener 
{
  AppMetNewton adaptee;

  AppElteFen_jButton1_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton1_actionPerformed(e);
  }
}
