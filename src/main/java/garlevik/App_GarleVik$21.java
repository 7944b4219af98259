package garlevik;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Characters typed into jtfdx5 go to its filter, as $14 to $17 do for jtfdx1 to jtfdx4.
 */
class App_GarleVik$21 extends KeyAdapter {
  private final App_GarleVik app;

  App_GarleVik$21(App_GarleVik app) {
    this.app = app;
  }

  public void keyTyped(KeyEvent e) {
    app.jtfdx5_keyTyped(e);
  }
}
