/*
 * Routes action events and focus losses alike to static Stringer_strN.infoEntered, so one instance
 * can serve both roles.
 */
package braveno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class OwnListener extends FocusAdapter implements ActionListener {
	public void actionPerformed(ActionEvent e){
		Stringer_strN.infoEntered(e);
	}
	public void focusLost(FocusEvent e){
		Stringer_strN.infoEntered(e);
	}
}
