/*
 * Forwards item events to jComboBox1_itemStateChanged on the given AppTallaNex; a selection change
 * delivers both deselect and select events.
 */
package tallanex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class JComboBox1ItemListener implements ItemListener {
  private final AppTallaNex outer;

  JComboBox1ItemListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void itemStateChanged(ItemEvent e) {
    outer.jComboBox1_itemStateChanged(e);
  }
}
