/*
 * Passes every action event straight through to btnRight_actionPerformed on the AppuprAdaptmed
 * instance given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnRightListener implements ActionListener {
  private final AppuprAdaptmed outer;

  BtnRightListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.btnRight_actionPerformed(e);
  }
}
