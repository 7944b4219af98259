package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to btnLeft_actionPerformed on the shared DallaTra instance.
 */
class LeftActionListener implements ActionListener {
  private final DallaTra adaptee;

  LeftActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnLeft_actionPerformed(e);
  }
}
