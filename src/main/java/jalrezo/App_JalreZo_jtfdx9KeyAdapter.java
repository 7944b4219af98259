/*
 * Relays typed-key events to App_JalreZo.jtfdx9_keyTyped; key presses and releases stay with
 * KeyAdapter's empty defaults.
 */
package jalrezo;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class App_JalreZo_jtfdx9KeyAdapter extends KeyAdapter
{
	private final App_JalreZo outer;
	App_JalreZo_jtfdx9KeyAdapter(App_JalreZo outer) { this.outer=outer; }
	public void keyTyped(KeyEvent e){ outer.jtfdx9_keyTyped(e); }
}
