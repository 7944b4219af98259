/*
 * Passes every action event straight through to jButtonRight_actionPerformed on the AppTallaNex
 * instance given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonRightListener implements ActionListener {
  private final AppTallaNex outer;

  ButtonRightListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButtonRight_actionPerformed(e);
  }
}
