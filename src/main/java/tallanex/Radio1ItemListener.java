/*
 * Forwards item events to jRadioButton1_itemStateChanged on the given AppTallaNex, for both
 * selection and deselection of the button.
 */
package tallanex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Radio1ItemListener implements ItemListener {
  private final AppTallaNex outer;

  Radio1ItemListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void itemStateChanged(ItemEvent e) {
    outer.jRadioButton1_itemStateChanged(e);
  }
}
