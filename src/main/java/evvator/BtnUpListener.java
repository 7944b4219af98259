/*
 * Passes every action event, unchanged, to btnUp_actionPerformed on the AppuprAdaptmed instance
 * given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnUpListener implements ActionListener {
  private final AppuprAdaptmed outer;

  BtnUpListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.btnUp_actionPerformed(e);
  }
}
