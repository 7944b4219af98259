/*
 * Action listener that passes every ActionEvent unchanged to btnDown_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$7 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$7(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.btnDown_actionPerformed(e);
  }
}
