/*
 * Relays every action event it receives to btnUp_actionPerformed on the PriveMex instance passed
 * to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnUpActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    BtnUpActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.btnUp_actionPerformed (e);
      }
  }
