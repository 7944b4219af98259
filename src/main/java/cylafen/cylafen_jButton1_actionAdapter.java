/*
 * Forwards clicks of the "<==" step-back button to jButton1_actionPerformed on the given cylafen_2
 * applet.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class cylafen_jButton1_actionAdapter implements ActionListener
{
  cylafen_2 adaptee;
  cylafen_jButton1_actionAdapter(cylafen_2 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton1_actionPerformed(e);
  }
}
