/*
 * Implements ActionListener by handing every ActionEvent it receives to
 * App_JalreZo.jbtnNext1_actionPerformed, using the window reference fixed at construction.
 */
package jalrezo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class App_JalreZo_jbtnNext1Listener implements ActionListener
{
	private final App_JalreZo outer;
	App_JalreZo_jbtnNext1Listener(App_JalreZo outer) { this.outer=outer; }
	public void actionPerformed(ActionEvent e){ outer.jbtnNext1_actionPerformed(e); }
}
