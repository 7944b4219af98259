/*
 * Forwards every action event it receives to refreshButton_actionPerformed on the Appstrmetnr
 * passed to the constructor.
 */
package solvito;

import java.awt.event.ActionEvent;

class Appstrmetnr_refreshButton_actionAdapter implements java.awt.event.ActionListener {
	Appstrmetnr adaptee;
	Appstrmetnr_refreshButton_actionAdapter(Appstrmetnr adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.refreshButton_actionPerformed(e);
  }
}
