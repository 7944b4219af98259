/*
 * Forwards every action event it receives to nextButton_actionPerformed on the Appstrmetnr passed
 * to the constructor.
 */
package solvito;

import java.awt.event.ActionEvent;

class Appstrmetnr_nextButton_actionAdapter implements java.awt.event.ActionListener {
	Appstrmetnr adaptee;
	Appstrmetnr_nextButton_actionAdapter(Appstrmetnr adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
