package telrovan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the "prev" button's action event to the owning TelroVan, which holds the handling
 * logic.
 */
class TelroVanPrevListener implements ActionListener
{
  private TelroVan outer;

  TelroVanPrevListener(TelroVan owner)
  {
    outer = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    outer.jBtnPrev_actionPerformed(e);
  }
}
