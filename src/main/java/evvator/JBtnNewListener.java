/*
 * Passes every action event, unchanged, to jBtnNew_actionPerformed on the AppuprAdaptmed instance
 * given to the constructor.
 */
package evvator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JBtnNewListener implements ActionListener {
  private final AppuprAdaptmed outer;

  JBtnNewListener(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent e) {
    outer.jBtnNew_actionPerformed(e);
  }
}
