/*
 * Passes every action event straight through to jButton3_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Button3ActionListener implements ActionListener {
  private final AppTallaNex outer;

  Button3ActionListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButton3_actionPerformed(e);
  }
}
