/*
 * Action listener that passes every ActionEvent unchanged to jBtnBack_actionPerformed on the
 * AppFletPois given at construction.
 */
package torsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppFletPois$3 implements ActionListener
{
  private final AppFletPois app;

  AppFletPois$3(AppFletPois app)
  {
    this.app = app;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    app.jBtnBack_actionPerformed(e);
  }
}
