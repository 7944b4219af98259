/*
 * Forwards mouse movement to jPanel1_mouseMoved on the held PriveMex instance, while drag events
 * keep the empty MouseMotionAdapter default.
 */
package privemex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class JPanel1MouseMotionListener extends MouseMotionAdapter
  {
    private final PriveMex outer;
    
    JPanel1MouseMotionListener (PriveMex outer) { this.outer = outer; }

    
    public void mouseMoved (MouseEvent e)
      {
        outer.jPanel1_mouseMoved (e);
      }
  }
