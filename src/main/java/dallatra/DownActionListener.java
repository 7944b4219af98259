package dallatra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to btnDown_actionPerformed on the shared DallaTra instance.
 */
class DownActionListener implements ActionListener {
  private final DallaTra adaptee;

  DownActionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.btnDown_actionPerformed(e);
  }
}
