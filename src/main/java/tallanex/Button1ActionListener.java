/*
 * Passes every action event straight through to jButton1_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Button1ActionListener implements ActionListener {
  private final AppTallaNex outer;

  Button1ActionListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButton1_actionPerformed(e);
  }
}
