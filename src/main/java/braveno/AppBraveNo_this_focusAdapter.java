/*
 * Overrides only focusLost, passing each focus-loss event to this_focusLost on the stored
 * AppBraveNo.
 */
package braveno;

import java.awt.event.FocusEvent;

class AppBraveNo_this_focusAdapter extends java.awt.event.FocusAdapter {
	AppBraveNo adaptee;

	AppBraveNo_this_focusAdapter(AppBraveNo adaptee) {
		this.adaptee = adaptee;
	}
	public void focusLost(FocusEvent e) {
		adaptee.this_focusLost(e);
	}
}
