/*
 * Forwards only mouse presses to App_JalreZo.jPnlMain_mousePressed; releases and clicks are left
 * to MouseAdapter's empty methods.
 */
package jalrezo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_JalreZo_jPnlMainPressAdapter extends MouseAdapter
 {
	private final App_JalreZo outer;
	App_JalreZo_jPnlMainPressAdapter(App_JalreZo outer) { this.outer=outer; }
	public void mousePressed(MouseEvent e) { outer.jPnlMain_mousePressed(e); } 
}
