/*
 * Forwards pointer motion to App_JalreZo: plain moves go to jPnlMain_mouseMoved, moves with a
 * button held go to jPnlMain_mouseDragged.
 */
package jalrezo;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class App_JalreZo_jPnlMainMotionAdapter extends MouseMotionAdapter 
{
	private final App_JalreZo outer;
	App_JalreZo_jPnlMainMotionAdapter(App_JalreZo outer){ this.outer=outer; } 
public void mouseMoved(MouseEvent e) {  outer.jPnlMain_mouseMoved(e);  } 
public void mouseDragged(MouseEvent e){  outer.jPnlMain_mouseDragged(e); } 
}
