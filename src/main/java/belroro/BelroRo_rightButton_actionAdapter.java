/*
 * Forwards each action event from the right-arrow button to BelroRo.rightButton_actionPerformed on
 * the applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_rightButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_rightButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.rightButton_actionPerformed(e);
  }
}
