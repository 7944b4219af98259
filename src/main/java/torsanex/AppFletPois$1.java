/*
 * Action listener that passes every ActionEvent unchanged to jBtnNext_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$1 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$1(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.jBtnNext_actionPerformed(e);
  }
}
