package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to btnMinus_actionPerformed on the shared DallaTra instance.
 */
class MinusActionListener implements ActionListener {
  private final DallaTra adaptee;

  MinusActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnMinus_actionPerformed(e);
  }
}
