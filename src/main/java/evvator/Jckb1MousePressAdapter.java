/*
 * Forwards only mouse presses to jCkb1_mousePressed on the given AppuprAdaptmed; clicks, releases
 * and motion do nothing.
 */
package evvator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Jckb1MousePressAdapter extends MouseAdapter {
  private final AppuprAdaptmed outer;

  Jckb1MousePressAdapter(AppuprAdaptmed outer) {
    this.outer = outer;
  }

  public void mousePressed(MouseEvent e) {
    outer.jCkb1_mousePressed(e);
  }
}
