/*
 * Action listener that passes every ActionEvent unchanged to btnMinus_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$4 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$4(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.btnMinus_actionPerformed(e);
  }
}
