package dallatra;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item state changes to jRadioButton1_itemStateChanged on the shared DallaTra
 * instance.
 */
class RadioButton1ItemListener implements ItemListener {
  private final DallaTra adaptee;

  RadioButton1ItemListener(DallaTra adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jRadioButton1_itemStateChanged(e);
  }
}
