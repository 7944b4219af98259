package dallatra;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item state changes to jRadioButton3_itemStateChanged on the shared DallaTra
 * instance.
 */
class RadioButton3ItemListener implements ItemListener {
  private final DallaTra adaptee;

  RadioButton3ItemListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jRadioButton3_itemStateChanged(e);
  }
}
