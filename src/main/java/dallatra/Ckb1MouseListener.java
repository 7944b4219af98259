/*
 * Passes each mouse press on its component to jCkb1_mousePressed on the DallaTra instance given at
 * construction.
 */
package dallatra;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb1MouseListener extends MouseAdapter {
  private final DallaTra adaptee;

  Ckb1MouseListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.jCkb1_mousePressed(e);
  }
}
