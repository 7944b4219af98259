/*
 * Forwards each action event from the refresh button to BelroRo.refreshButton_actionPerformed on
 * the applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_refreshButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_refreshButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.refreshButton_actionPerformed(e);
  }
}
