/*
 * Relays every action event it receives to btnPlus_actionPerformed on the PriveMex instance passed
 * to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnPlusActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    BtnPlusActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.btnPlus_actionPerformed (e);
      }
  }
