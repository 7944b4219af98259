/*
 * Sends both action events and focus-lost events to Stringer_test_nr.infoEntered, so either one
 * triggers the same input handling.
 */
package test_nr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener {

	public void actionPerformed(ActionEvent ev) {
		Stringer_test_nr.infoEntered(ev);
	}

	public void focusLost(FocusEvent e) {
		Stringer_test_nr.infoEntered(e);
	}

}
