/*
 * Forwards each item state change, both selection and deselection, to
 * owner.jRadioButton2_itemStateChanged with the event.
 */
package ralnolio;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Radio2ItemListener implements ItemListener {
  private final RalnoLio owner;

  Radio2ItemListener(RalnoLio owner) {
    this.owner = owner;
  }

  public void itemStateChanged (ItemEvent e) {
    owner.jRadioButton2_itemStateChanged(e);
  }
}
