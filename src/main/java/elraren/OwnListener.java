/*
 * Sends both action events and focus losses to the static Stringer_prNR.infoEntered, so either
 * event on a component reaches the same handler.
 */
package elraren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener {
	   public void actionPerformed(ActionEvent e) {
	      Stringer_prNR.infoEntered(e);
	   }

	   public void focusLost(FocusEvent e) {
	      Stringer_prNR.infoEntered(e);
	   }
	}
