/*
 * Relays every action event it receives to jBtnNext_actionPerformed on the PriveMex instance
 * passed to its constructor.
 */
package privemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JBtnNextActionListener implements ActionListener
  {
    private final PriveMex outer;
    
    JBtnNextActionListener (PriveMex outer) { this.outer = outer; }

    
    public void actionPerformed (ActionEvent e)
      {
        outer.jBtnNext_actionPerformed (e);
      }
  }
