/*
 * Relays every action event it receives to btnDown_actionPerformed on the PriveMex instance passed
 * to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnDownActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    BtnDownActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.btnDown_actionPerformed (e);
      }
  }
