/*
 * Forwards the down button's clicks to downButton_actionPerformed on the cylafen_2 applet given at
 * construction.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_downButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_downButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.downButton_actionPerformed(e);
  }
}
