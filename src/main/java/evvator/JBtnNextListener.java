/*
 * Passes every action event straight through to jBtnNext_actionPerformed on the AppuprAdaptmed
 * instance given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JBtnNextListener implements ActionListener {
  private final AppuprAdaptmed outer;

  JBtnNextListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jBtnNext_actionPerformed(e);
  }
}
