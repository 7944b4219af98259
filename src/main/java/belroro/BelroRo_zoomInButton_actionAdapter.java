/*
 * Forwards each action event from the "+" button to BelroRo.zoomInButton_actionPerformed on the
 * applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_zoomInButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_zoomInButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.zoomInButton_actionPerformed(e);
  }
}
