/*
 * Forwards the "+" button's clicks to zoomInButton_actionPerformed on the cylafen_2 applet given
 * at construction.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_zoomInButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_zoomInButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.zoomInButton_actionPerformed(e);
  }
}
