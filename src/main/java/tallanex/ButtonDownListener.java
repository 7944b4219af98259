/*
 * Passes every action event straight through to jButtonDown_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonDownListener implements ActionListener {
  private final AppTallaNex outer;

  ButtonDownListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButtonDown_actionPerformed(e);
  }
}
