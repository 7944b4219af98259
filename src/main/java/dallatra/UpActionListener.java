package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to btnUp_actionPerformed on the shared DallaTra instance.
 */
class UpActionListener implements ActionListener {
  private final DallaTra adaptee;

  UpActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnUp_actionPerformed(e);
  }
}
