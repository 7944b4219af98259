/*
 * Passes each typed-key event to jTextField8_keyTyped on the DallaTra instance given at
 * construction; presses and releases do nothing.
 */
package dallatra;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TextField8KeyListener extends KeyAdapter {
  private final DallaTra adaptee;

  TextField8KeyListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e) {
    adaptee.jTextField8_keyTyped(e);
  }
}
