/*
 * Passes every action event straight through to jButton2_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Button2ActionListener implements ActionListener {
  private final AppTallaNex outer;

  Button2ActionListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButton2_actionPerformed(e);
  }
}
