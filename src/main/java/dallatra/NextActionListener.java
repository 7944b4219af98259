package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to jBtnNext_actionPerformed on the shared DallaTra instance.
 */
class NextActionListener implements ActionListener {
  private final DallaTra adaptee;

  NextActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnNext_actionPerformed(e);
  }
}
