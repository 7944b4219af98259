/*
 * Passes every action event, unchanged, to btnDown_actionPerformed on the AppuprAdaptmed instance
 * given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnDownListener implements ActionListener {
  private final AppuprAdaptmed outer;

  BtnDownListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.btnDown_actionPerformed(e);
  }
}
