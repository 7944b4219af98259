/*
 * Relays every action event it receives to btnRight_actionPerformed on the PriveMex instance
 * passed to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnRightActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    BtnRightActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.btnRight_actionPerformed (e);
      }
  }
