package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to btnPlus_actionPerformed on the shared DallaTra instance.
 */
class PlusActionListener implements ActionListener {
  private final DallaTra adaptee;

  PlusActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnPlus_actionPerformed(e);
  }
}
