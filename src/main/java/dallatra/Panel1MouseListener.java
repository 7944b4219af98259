/*
 * Passes each mouse press to jPanel1_mousePressed on the DallaTra instance given at construction;
 * other mouse events do nothing.
 */
package dallatra;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel1MouseListener extends MouseAdapter {
  private final DallaTra adaptee;

  Panel1MouseListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.jPanel1_mousePressed(e);
  }
}
