/*
 * Relays every item state change it receives to jRadioButton2_itemStateChanged on the PriveMex
 * instance passed to its constructor.
 */
package privemex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class JRadioButton2ItemListener implements ItemListener
  {
    private final PriveMex outer;
    
    JRadioButton2ItemListener (PriveMex outer) { this.outer = outer; }

    
    public void itemStateChanged (ItemEvent e)
      {
        outer.jRadioButton2_itemStateChanged (e);
      }
  }
