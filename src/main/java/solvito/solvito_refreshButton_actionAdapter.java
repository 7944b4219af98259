package solvito;

import java.awt.event.ActionEvent;

/**
 * Passes clicks on the refresh button to the solvito_2 instance.
 */
class solvito_refreshButton_actionAdapter implements java.awt.event.ActionListener {
	solvito_2 adaptee;
	solvito_refreshButton_actionAdapter(solvito_2 adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.refreshButton_actionPerformed(e);
	}
}
