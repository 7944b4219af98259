/*
 * Passes each action event it receives to BelroRo.variantBox_actionPerformed on the applet
 * instance given to its constructor.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_variantBox_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_variantBox_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.variantBox_actionPerformed(e);
  }
}
