/*
 * Passes every action event, unchanged, to btnPlus_actionPerformed on the AppuprAdaptmed instance
 * given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnPlusListener implements ActionListener {
  private final AppuprAdaptmed outer;

  BtnPlusListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.btnPlus_actionPerformed(e);
  }
}
