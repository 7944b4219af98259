/*
 * Sends both action events and focus loss to Stringer_upr.infoEntered, so entered input is handled
 * whether the component fires an action or loses focus.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    Stringer_upr.infoEntered(e);
  }

  public void focusLost(FocusEvent e) {
    Stringer_upr.infoEntered(e);
  }
}
