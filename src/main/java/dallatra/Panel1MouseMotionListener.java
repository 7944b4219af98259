/*
 * Passes each mouse move made with no button held to jPanel1_mouseMoved on the DallaTra instance
 * given at construction; drags do nothing.
 */
package dallatra;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Panel1MouseMotionListener extends MouseMotionAdapter {
  private final DallaTra adaptee;

  Panel1MouseMotionListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.jPanel1_mouseMoved(e);
  }
}
