/*
 * Passes every action event, unchanged, to R1_actionPerformed on the AppuprAdaptmed instance given
 * to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class R1Listener implements ActionListener {
  private final AppuprAdaptmed outer;

  R1Listener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.R1_actionPerformed(e);
  }
}
