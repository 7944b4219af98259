package telrovan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the "new" button's action event to the owning TelroVan, which holds the handling
 * logic.
 */
class TelroVanNewListener implements ActionListener
{
  private TelroVan outer;

  TelroVanNewListener(TelroVan owner)
  {
    outer = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    outer.jBtnNew_actionPerformed(e);
  }
}
