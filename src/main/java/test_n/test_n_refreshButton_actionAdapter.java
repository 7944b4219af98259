/*
 * Passes each action event from the refresh button to refreshButton_actionPerformed on the
 * test_n_2 instance given at construction, nothing else.
 */
package test_n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class test_n_refreshButton_actionAdapter implements ActionListener {
  test_n_2 adaptee;

  test_n_refreshButton_actionAdapter(test_n_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.refreshButton_actionPerformed(e);
  }
}
