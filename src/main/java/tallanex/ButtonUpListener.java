/*
 * Passes every action event, unchanged, to jButtonUp_actionPerformed on the AppTallaNex instance
 * given to the constructor.
 */
package tallanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonUpListener implements ActionListener {
  private final AppTallaNex outer;

  ButtonUpListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jButtonUp_actionPerformed(e);
  }
}
