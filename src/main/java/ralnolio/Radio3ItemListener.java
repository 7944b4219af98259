/*
 * Forwards each item state change, both selection and deselection, to
 * owner.jRadioButton3_itemStateChanged with the event.
 */
package ralnolio;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Radio3ItemListener implements ItemListener {
  private final RalnoLio owner;

  Radio3ItemListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void itemStateChanged (ItemEvent e) {
    owner.jRadioButton3_itemStateChanged(e);
  }
}
