/*
 * Forwards each action event from the Next button to BelroRo.nextButton_actionPerformed on the
 * applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_nextButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_nextButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
