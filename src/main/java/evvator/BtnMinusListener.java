/*
 * Passes every action event straight through to btnMinus_actionPerformed on the AppuprAdaptmed
 * instance given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnMinusListener implements ActionListener {
  private final AppuprAdaptmed outer;

  BtnMinusListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.btnMinus_actionPerformed(e);
  }
}
