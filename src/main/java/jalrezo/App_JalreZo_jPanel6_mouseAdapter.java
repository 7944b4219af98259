/*
 * Stores an App_JalreZo but overrides no handler, so every mouse event reaches MouseAdapter's
 * empty methods.
 */
package jalrezo;

import java.awt.event.MouseAdapter;

class App_JalreZo_jPanel6_mouseAdapter extends MouseAdapter {
  App_JalreZo adaptee;

  App_JalreZo_jPanel6_mouseAdapter(App_JalreZo adaptee) {
    this.adaptee = adaptee;
  }
}
