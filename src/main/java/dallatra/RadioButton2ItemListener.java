package dallatra;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item state changes to jRadioButton2_itemStateChanged on the shared DallaTra
 * instance.
 */
class RadioButton2ItemListener implements ItemListener {
  private final DallaTra adaptee;

  RadioButton2ItemListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jRadioButton2_itemStateChanged(e);
  }
}
