package telrovan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the "next" button's action event to the owning TelroVan, which holds the handling
 * logic.
 */
class TelroVanNextListener implements ActionListener
{
  private TelroVan outer;

  TelroVanNextListener(TelroVan owner)
  {
    outer = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    outer.jBtnNext_actionPerformed(e);
  }
}
