/*
 * Passes every action event straight through to jButtonUvel_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonUvelListener implements ActionListener {
  private final AppTallaNex outer;

  ButtonUvelListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButtonUvel_actionPerformed(e);
  }
}
