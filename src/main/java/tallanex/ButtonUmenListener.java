/*
 * Passes every action event straight through to jButtonUmen_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonUmenListener implements ActionListener {
  private final AppTallaNex outer;

  ButtonUmenListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButtonUmen_actionPerformed(e);
  }
}
