/*
 * Forwards item events to jRadioButton2_itemStateChanged on the given AppTallaNex, for both
 * selection and deselection of the button.
 */
package tallanex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Radio2ItemListener implements ItemListener {
  private final AppTallaNex outer;

  Radio2ItemListener(AppTallaNex outer) {
    this.outer = outer;
  }

  public void itemStateChanged(ItemEvent e) {
    outer.jRadioButton2_itemStateChanged(e);
  }
}
