/*
 * Implements ActionListener by handing every ActionEvent it receives to
 * App_JalreZo.jbtnNew_actionPerformed, using the reference fixed at construction.
 */
package jalrezo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class App_JalreZo_jbtnNewListener implements ActionListener
{
	private final App_JalreZo outer;
	App_JalreZo_jbtnNewListener(App_JalreZo outer) { this.outer=outer; }
	public void actionPerformed(ActionEvent e){ outer.jbtnNew_actionPerformed(e); }
}
