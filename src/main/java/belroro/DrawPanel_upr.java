package belroro;

import java.awt.Graphics;

/**
 * The exercise of BelroRo: DrawPanel's step machine and plot on QuadFunc_upr (values cut to three
 * decimals, so that answers can be typed by hand), with the difficulty level of the applet, a new
 * random variant on "Обновить" and the result box at the end.
 */
public class DrawPanel_upr extends DrawPanel {
  /** Set by the result check box of the applet at the end. */
  public static boolean showresult = false;

  public DrawPanel_upr() {
    upr = true;
    showresult = false;
    scrollPane.setViewportView(new TPanel_upr());
    Stringer_upr.setPanel(this);
    generateVariantList();
    variantCounter = 1000;
    nextVariant();
  }

  void paintResult(Graphics g) {
    if (showresult)
      Result.drawResult(g, 0, Stringer_upr.numCalcChoicez, Stringer_upr.numCalcChoicep,
          Stringer_upr.numCalcMist, 0, 200, 380, questions);
  }
}
