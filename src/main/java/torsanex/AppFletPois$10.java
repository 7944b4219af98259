/*
 * Mouse-motion listener that forwards only mouseMoved events to jPanel1_mouseMoved on the stored
 * AppFletPois and ignores drags.
 */
package torsanex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class AppFletPois$10
  extends MouseMotionAdapter
{
  private final AppFletPois app;

  AppFletPois$10(AppFletPois app)
  {
    this.app = app;
  }
  
  public void mouseMoved(MouseEvent e)
  {
    app.jPanel1_mouseMoved(e);
  }
}
