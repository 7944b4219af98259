/*
 * Passes each completed mouse click, not bare presses or releases, to jBtnProv_mouseClicked on the
 * DallaTra instance given at construction.
 */
package dallatra;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProvMouseListener extends MouseAdapter {
  private final DallaTra adaptee;

  ProvMouseListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnProv_mouseClicked(e);
  }
}
