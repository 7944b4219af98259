/*
 * Forwards mouse clicks to jBtnProv_mouseClicked on the held PriveMex instance, leaving other
 * mouse events as empty MouseAdapter defaults.
 */
package privemex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JBtnProvMouseListener extends MouseAdapter
  {
    private final PriveMex outer;
    
    JBtnProvMouseListener (PriveMex outer) { this.outer = outer; }

    
    public void mouseClicked (MouseEvent e)
      {
        outer.jBtnProv_mouseClicked (e);
      }
  }
