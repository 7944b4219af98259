/*
 * Forwards each action event from the left-arrow button to BelroRo.leftButton_actionPerformed on
 * the applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_leftButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_leftButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.leftButton_actionPerformed(e);
  }
}
