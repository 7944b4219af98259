package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards zoom-out clicks to the applet, which divides the scale by 1.2.
 */
class cylafen_zoomOutButton_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_zoomOutButton_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.zoomOutButton_actionPerformed(e);
  }
}
