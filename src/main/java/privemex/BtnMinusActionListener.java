/*
 * Relays every action event it receives to btnMinus_actionPerformed on the PriveMex instance
 * passed to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnMinusActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    BtnMinusActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.btnMinus_actionPerformed (e);
      }
  }
