/*
 * Forwards each item state change, both selection and deselection, to
 * owner.jRadioButton1_itemStateChanged with the event.
 */
package ralnolio;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Radio1ItemListener implements ItemListener {
  private final RalnoLio owner;

  Radio1ItemListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void itemStateChanged (ItemEvent e) {
    owner.jRadioButton1_itemStateChanged(e);
  }
}
