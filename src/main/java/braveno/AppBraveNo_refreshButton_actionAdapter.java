/*
 * Forwards every action event it receives to refreshButton_actionPerformed on the AppBraveNo
 * passed to the constructor.
 */
package braveno;

import java.awt.event.ActionEvent;

class AppBraveNo_refreshButton_actionAdapter implements java.awt.event.ActionListener {
	AppBraveNo adaptee;
	AppBraveNo_refreshButton_actionAdapter(AppBraveNo adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.refreshButton_actionPerformed(e);
	}
}
