/*
 * Forwards the right button's clicks to rightButton_actionPerformed on the cylafen_2 applet given
 * at construction.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_rightButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_rightButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.rightButton_actionPerformed(e);
  }
}
