/*
 * Forwards only mouse presses to jPanel4_mousePressed on the given AppuprAdaptmed; clicks,
 * releases and motion do nothing here.
 */
package evvator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Jpanel4MousePressAdapter extends MouseAdapter {
  private final AppuprAdaptmed outer;

  Jpanel4MousePressAdapter(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void mousePressed(MouseEvent e) {
    outer.jPanel4_mousePressed(e);
  }
}
