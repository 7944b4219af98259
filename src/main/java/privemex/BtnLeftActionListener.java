/*
 * Relays every action event it receives to btnLeft_actionPerformed on the PriveMex instance passed
 * to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BtnLeftActionListener implements ActionListener
  {
    private final PriveMex  outer;
    
    BtnLeftActionListener (PriveMex  outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.btnLeft_actionPerformed (e);
      }
  }
