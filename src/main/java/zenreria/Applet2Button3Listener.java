/*
 * Passes every action event it receives to the owning Applet2's jButton3_actionPerformed, holding
 * only that reference.
 */
package zenreria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Applet2Button3Listener implements ActionListener
{
  private Applet2 outer;

  Applet2Button3Listener(Applet2 owner)
  {
    outer = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    outer.jButton3_actionPerformed(e);
  }
}
