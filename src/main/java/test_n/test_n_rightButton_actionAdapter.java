/*
 * Passes each action event from the right-arrow button to rightButton_actionPerformed on the
 * test_n_2 instance given at construction.
 */
package test_n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class test_n_rightButton_actionAdapter implements ActionListener {
  test_n_2 adaptee;

  test_n_rightButton_actionAdapter(test_n_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rightButton_actionPerformed(e);
  }
}
