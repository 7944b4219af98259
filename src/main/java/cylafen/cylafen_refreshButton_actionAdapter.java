/*
 * Forwards the refresh button's clicks to refreshButton_actionPerformed on the cylafen_2 applet
 * given at construction.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_refreshButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_refreshButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.refreshButton_actionPerformed(e);
  }
}
