/*
 * Forwards each action event from the down button to downButton_actionPerformed on the applet
 * given at construction.
 */
package test_nr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class test_nr_downButton_actionAdapter implements ActionListener {
  test_nr_2 adaptee;

  test_nr_downButton_actionAdapter(test_nr_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.downButton_actionPerformed(e);
  }
}
