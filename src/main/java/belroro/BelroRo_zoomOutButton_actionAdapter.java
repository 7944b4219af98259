/*
 * Forwards each action event from the "-" button to BelroRo.zoomOutButton_actionPerformed on the
 * applet given at construction.
 */
package belroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BelroRo_zoomOutButton_actionAdapter
    implements ActionListener {
  BelroRo adaptee;

  BelroRo_zoomOutButton_actionAdapter(BelroRo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.zoomOutButton_actionPerformed(e);
  }
}
