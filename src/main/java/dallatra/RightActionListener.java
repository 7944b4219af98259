package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to btnRight_actionPerformed on the shared DallaTra instance.
 */
class RightActionListener implements ActionListener {
  private final DallaTra adaptee;

  RightActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnRight_actionPerformed(e);
  }
}
