package belroro;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The log of the golden-section search for t_k, which QuadFunc.t() leaves in body (Stringer
 * markup, one n{} a line); DrawPanel shows it in its scroll pane at step 9.
 */
public class TPanel extends JPanel {
  static String body = "";

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Stringer.setGraphics(g);
    Stringer.drawString(body, 5, 15);
  }

  /** As tall as the lines of body. */
  public Dimension getPreferredSize() {
    int lines = body.split("n\\{\\}", -1).length;
    int height = getFontMetrics(Stringer.fonts[0]).getHeight() + 3;
    return new Dimension(430, lines * height + 10);
  }
}
