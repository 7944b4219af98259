/*
 * Action listener that passes every ActionEvent unchanged to btnRight_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$9 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$9(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.btnRight_actionPerformed(e);
  }
}
