/*
 * Passes each action event from the results checkbox to resultBox_actionPerformed on the test_n_2
 * instance given at construction.
 */
package test_n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class test_n_resultBox_actionAdapter implements ActionListener {
  test_n_2 adaptee;

  test_n_resultBox_actionAdapter(test_n_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.resultBox_actionPerformed(e);
  }
}
