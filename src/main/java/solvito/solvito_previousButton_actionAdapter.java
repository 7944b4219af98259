package solvito;

import java.awt.event.ActionEvent;

/**
 * Passes clicks on the previous button to the solvito_2 instance.
 */
class solvito_previousButton_actionAdapter implements java.awt.event.ActionListener {
	solvito_2 adaptee;
	solvito_previousButton_actionAdapter(solvito_2 adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.previousButton_actionPerformed(e);
	}
}
