/*
 * Relays every item state change it receives to jRadioButton1_itemStateChanged on the PriveMex
 * instance passed to its constructor.
 */
package privemex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class JRadioButton1ItemListener implements ItemListener
  {
    private final PriveMex outer;
    
    JRadioButton1ItemListener (PriveMex outer) { this.outer = outer; }

    
    public void itemStateChanged (ItemEvent e)
      {
        outer.jRadioButton1_itemStateChanged (e);
      }
  }
