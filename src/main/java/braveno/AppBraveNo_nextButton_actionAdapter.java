/*
 * Forwards every action event it receives to nextButton_actionPerformed on the AppBraveNo passed
 * to the constructor.
 */
package braveno;

import java.awt.event.ActionEvent;

class AppBraveNo_nextButton_actionAdapter implements java.awt.event.ActionListener {
	AppBraveNo adaptee;
	AppBraveNo_nextButton_actionAdapter(AppBraveNo adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.nextButton_actionPerformed(e);
	}
}
