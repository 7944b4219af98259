/*
 * Passes every action event, unchanged, to btnLeft_actionPerformed on the AppuprAdaptmed instance
 * given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnLeftListener implements ActionListener {
  private final AppuprAdaptmed outer;

  BtnLeftListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.btnLeft_actionPerformed(e);
  }
}
