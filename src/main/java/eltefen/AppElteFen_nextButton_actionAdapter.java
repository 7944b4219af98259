/*
 * Forwards every action event it receives to the adaptee's nextButton_actionPerformed, so the
 * handling logic stays in AppMetNewton.
 */
package eltefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppElteFen_nextButton_actionAdapter
                         implements ActionListener 
{
  AppMetNewton adaptee;

  AppElteFen_nextButton_actionAdapter(AppMetNewton adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.nextButton_actionPerformed(e);
  }
}
