/*
 * Passes each action event from the hidden result checkbox to resultBox1_actionPerformed on the
 * test_n_2 instance given at construction.
 */
package test_n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class test_n_resultBox1_actionAdapter implements ActionListener {
  test_n_2 adaptee;

  test_n_resultBox1_actionAdapter(test_n_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.resultBox1_actionPerformed(e);
  }
}
