package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to jBtnNew_actionPerformed on the shared DallaTra instance.
 */
class NewActionListener implements ActionListener {
  private final DallaTra adaptee;

  NewActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnNew_actionPerformed(e);
  }
}
