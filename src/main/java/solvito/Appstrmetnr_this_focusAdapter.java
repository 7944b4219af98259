/*
 * Overrides only focusLost, passing each focus-loss event to this_focusLost on the stored
 * Appstrmetnr.
 */
package solvito;

import java.awt.event.FocusEvent;

class Appstrmetnr_this_focusAdapter extends java.awt.event.FocusAdapter {
	Appstrmetnr adaptee;

	Appstrmetnr_this_focusAdapter(Appstrmetnr adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent e) {
		adaptee.this_focusLost(e);
	}
}
