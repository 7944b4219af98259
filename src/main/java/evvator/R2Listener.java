/*
 * Passes every action event, unchanged, to R2_actionPerformed on the AppuprAdaptmed instance given
 * to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class R2Listener implements ActionListener {
  private final AppuprAdaptmed outer;

  R2Listener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.R2_actionPerformed(e);
  }
}
