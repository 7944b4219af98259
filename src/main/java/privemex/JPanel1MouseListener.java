/*
 * Forwards mouse presses to jPanel1_mousePressed on the held PriveMex instance, leaving other
 * mouse events as empty MouseAdapter defaults.
 */
package privemex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JPanel1MouseListener extends MouseAdapter
  {
    private final PriveMex outer;
    
    JPanel1MouseListener (PriveMex outer) { this.outer = outer; }

    
    public void mousePressed (MouseEvent e)
      {
        outer.jPanel1_mousePressed (e);
      }
  }
