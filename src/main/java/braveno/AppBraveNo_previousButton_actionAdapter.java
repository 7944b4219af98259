/*
 * Forwards every action event it receives to previousButton_actionPerformed on the AppBraveNo
 * passed to the constructor.
 */
package braveno;

import java.awt.event.ActionEvent;

class AppBraveNo_previousButton_actionAdapter implements java.awt.event.ActionListener {
	AppBraveNo adaptee;
	AppBraveNo_previousButton_actionAdapter(AppBraveNo adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.previousButton_actionPerformed(e);
	}
}
