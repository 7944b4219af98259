/*
 * Action listener that passes every ActionEvent unchanged to btnPlus_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$5 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$5(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.btnPlus_actionPerformed(e);
  }
}
