/*
 * Routes both action events and lost focus to the same static Stringer.infoEntered handler, so
 * either event leads to the same processing.
 */
package peldedor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    Stringer.infoEntered(e);
  }
  public void focusLost(FocusEvent e)
  {
    Stringer.infoEntered(e);
  }
}
