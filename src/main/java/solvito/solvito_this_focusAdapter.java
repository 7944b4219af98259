package solvito;

import java.awt.event.FocusEvent;

/**
 * Passes focus loss to the handler of the solvito_2 instance.
 */
class solvito_this_focusAdapter extends java.awt.event.FocusAdapter {
	solvito_2 adaptee;

	solvito_this_focusAdapter(solvito_2 adaptee) {
		this.adaptee = adaptee;
	}
	public void focusLost(FocusEvent e) {
		adaptee.this_focusLost(e);
	}
}
