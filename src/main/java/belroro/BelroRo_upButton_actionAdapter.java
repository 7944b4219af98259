/*
 * Forwards each action event from the up-arrow button to BelroRo.upButton_actionPerformed on the
 * applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_upButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_upButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.upButton_actionPerformed(e);
  }
}
