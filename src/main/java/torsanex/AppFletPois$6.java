/*
 * Action listener that passes every ActionEvent unchanged to btnUp_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$6 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$6(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.btnUp_actionPerformed(e);
  }
}
