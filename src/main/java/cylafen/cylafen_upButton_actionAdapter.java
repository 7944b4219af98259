/*
 * Forwards the up button's clicks to upButton_actionPerformed on the cylafen_2 applet given at
 * construction.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_upButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_upButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.upButton_actionPerformed(e);
  }
}
