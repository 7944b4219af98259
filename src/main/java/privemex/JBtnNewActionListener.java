/*
 * Relays every action event it receives to jBtnNew_actionPerformed on the PriveMex instance passed
 * to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JBtnNewActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    JBtnNewActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.jBtnNew_actionPerformed (e);
      }
  }
