package solvito;

import java.awt.event.ActionEvent;

/**
 * Passes clicks on the next button to the solvito_2 instance.
 */
class solvito_nextButton_actionAdapter implements java.awt.event.ActionListener {
	solvito_2 adaptee;
	solvito_nextButton_actionAdapter(solvito_2 adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.nextButton_actionPerformed(e);
	}
}
