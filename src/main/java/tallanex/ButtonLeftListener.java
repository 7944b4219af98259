/*
 * Passes every action event straight through to jButtonLeft_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonLeftListener implements ActionListener {
  private final AppTallaNex outer;

  ButtonLeftListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButtonLeft_actionPerformed(e);
  }
}
