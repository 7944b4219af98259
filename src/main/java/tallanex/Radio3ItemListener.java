/*
 * Forwards item events to jRadioButton3_itemStateChanged on the given AppTallaNex, for both
 * selection and deselection of the button.
 */
package tallanex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Radio3ItemListener implements ItemListener {
  private final AppTallaNex outer;

  Radio3ItemListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void itemStateChanged(ItemEvent e) {
    outer.jRadioButton3_itemStateChanged(e);
  }
}
