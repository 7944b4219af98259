/*
 * Action listener that passes every ActionEvent unchanged to jBtnNew_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$2 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$2(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.jBtnNew_actionPerformed(e);
  }
}
