/*
 * Sends both action events and focus loss to Stringers.infoEntered, so the same handler runs
 * whichever way a component fires.
 */
package cylafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

// Слушатель событий

class OwnListener extends FocusAdapter implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    Stringers.infoEntered(e);
  }

  public void focusLost(FocusEvent e) {
    Stringers.infoEntered(e);
  }
}
