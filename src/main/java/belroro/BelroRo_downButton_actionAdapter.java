/*
 * Forwards each action event from the down-arrow button to BelroRo.downButton_actionPerformed on
 * the applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_downButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_downButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.downButton_actionPerformed(e);
  }
}
