/*
 * Forwards the left button's clicks to leftButton_actionPerformed on the cylafen_2 applet given at
 * construction.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_leftButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_leftButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.leftButton_actionPerformed(e);
  }
}
