/*
 * Forwards mouse presses to jCkb1_mousePressed on the held PriveMex instance, leaving other mouse
 * events as empty MouseAdapter defaults.
 */
package privemex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JCkb1MouseListener extends MouseAdapter
  {
    private final PriveMex outer;
    
    JCkb1MouseListener (PriveMex outer) { this.outer = outer; }

    
    public void mousePressed (MouseEvent e)
      {
        outer.jCkb1_mousePressed (e);
      }
  }
