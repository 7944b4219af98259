/*
 * Forwards every action event it receives to previousButton_actionPerformed on the Appstrmetnr
 * passed to the constructor.
 */
package solvito;

import java.awt.event.ActionEvent;

class Appstrmetnr_previousButton_actionAdapter implements java.awt.event.ActionListener {
	Appstrmetnr adaptee;
	Appstrmetnr_previousButton_actionAdapter(Appstrmetnr adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.previousButton_actionPerformed(e);
  }
}
