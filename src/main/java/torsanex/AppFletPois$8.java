/*
 * Action listener that passes every ActionEvent unchanged to btnLeft_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$8 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$8(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.btnLeft_actionPerformed(e);
  }
}
