/*
 * Forwards each action event from the result checkbox to BelroRo.resultBox_actionPerformed on the
 * applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_resultBox_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_resultBox_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.resultBox_actionPerformed(e);
  }
}
