/*
 * Forwards both action events and focus loss to Stringer_un.infoEntered, so entered input is
 * processed whichever way editing ends.
 */
package obnolin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener
{                      
  public void actionPerformed(ActionEvent e) {
    Stringer_un.infoEntered(e);
  }
  public void focusLost(FocusEvent e) {
    Stringer_un.infoEntered(e);
  }
}
