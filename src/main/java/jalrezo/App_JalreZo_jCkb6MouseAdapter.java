/*
 * Passes each mouse press to App_JalreZo.jCkb6_mousePressed; clicks, releases and other mouse
 * events fall to MouseAdapter's empty methods.
 */
package jalrezo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_JalreZo_jCkb6MouseAdapter extends MouseAdapter 
{
	private final App_JalreZo outer;
	App_JalreZo_jCkb6MouseAdapter(App_JalreZo outer) { this.outer=outer; }
	public void mousePressed(MouseEvent e) { outer.jCkb6_mousePressed(e);  } 
}
