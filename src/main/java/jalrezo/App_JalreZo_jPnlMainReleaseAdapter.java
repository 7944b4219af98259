/*
 * Forwards only mouse releases to App_JalreZo.jPnlMain_mouseReleased; presses and clicks are left
 * to MouseAdapter's empty methods, so both listeners are needed.
 */
package jalrezo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class App_JalreZo_jPnlMainReleaseAdapter extends MouseAdapter
 {
	private final App_JalreZo outer;
	App_JalreZo_jPnlMainReleaseAdapter(App_JalreZo outer) { this.outer=outer; }
	public void mouseReleased(MouseEvent e) { outer.jPnlMain_mouseReleased(e); } 
}
