/*
 * Relays typed-key events to App_JalreZo.jtfdx1_keyTyped; key presses and releases stay with
 * KeyAdapter's empty defaults.
 */
package jalrezo;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class App_JalreZo_jtfdx1KeyAdapter extends KeyAdapter
{
	private final App_JalreZo outer;
	App_JalreZo_jtfdx1KeyAdapter(App_JalreZo outer) { this.outer=outer; }
	public void keyTyped(KeyEvent e){ outer.jtfdx1_keyTyped(e); }
}
