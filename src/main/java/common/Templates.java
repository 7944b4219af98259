/*
 * Shared colour and font constants, plus a formula renderer that scans its string left to right.
 * Ordinary characters are buffered and flushed by drawPlain just before each brace group. Lower
 * and upper indices share three locals, scriptX, scriptWidth and lastScript, so that an index
 * directly followed by the other kind is drawn in the same column. Fractions reset that state.
 */
package common;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Colours and fonts that all applets share, and drawFormula, which draws a line of text with
 * indices and fractions. Each package reaches it through its own one-line subclass.
 */
public class Templates {
  /**
   * Background, panel, frame, button and text colours, as RGB triples.
   */
  public static final Color ColorFon = new Color(247, 247, 255);
  public static final Color ColorPanelFon = new Color(255, 255, 255);
  public static final Color ColorPanelRamka = new Color(157, 187, 255);
  public static final Color ColorBtnBackground = new Color(220, 230, 255);
  public static final Color ColorBtnForeground = new Color(0, 0, 60);
  public static final Color ColorTitle = new Color(130, 0, 80);
  public static final Color ColorText = new Color(0, 0, 80);
  public static final Color ColorHelp = new Color(0, 0, 150);
  public static final Color ColorRadio = new Color(0, 0, 145);
  public static final Color KColorTitle = new Color(180, 0, 60);
  public static final Color ColorSolution_Number = new Color(180, 0, 60);
  public static final Color Color_200_0_0 = new Color(200, 0, 0);
  public static final Color Color_0_0_120 = new Color(0, 0, 120);
  public static final Color Color_10_50_140 = new Color(10, 50, 140);

  /**
   * All fonts are the logical "Dialog" family, differing only in style and point size.
   */
  public static final Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  public static final Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  public static final Font FontTitle = new Font("Dialog", Font.BOLD, 16);
  public static final Font FontSolution_Number = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
  public static final Font FontFormulaText = new Font("Dialog", Font.BOLD, 12);
  public static final Font FontFormulaIndex = new Font("Dialog", Font.BOLD, 11);
  public static final Font FontText = new Font("Dialog", Font.BOLD, 12);
  public static final Font FontIndex = new Font("Dialog", Font.BOLD, 11);
  public static final Font FontIndexXY = new Font("Dialog", Font.BOLD, 9);
  public static final Font FontDialog_0_11 = new Font("Dialog", Font.PLAIN, 11);
  public static final Font KFontText = new Font("Dialog", Font.BOLD, 14);
  public static final Font KFontIndex = new Font("Dialog", Font.BOLD, 11);
  public static final Font KFontFormulaText = new Font("Dialog", Font.BOLD, 10);
  public static final Font KFontFormulaIndex = new Font("Dialog", Font.BOLD, 9);
  public static final Font KFontTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
  public static final Font KFontHelp = new Font("Dialog", Font.BOLD, 12);
  public static final Font KFontQuestion = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);

  /** drawFormula with g's font as the text font and FontIndex for indices. */
  public static void drawFormula(Graphics g, String s, int x, int y) {
    // The current font of g serves as the text font, so callers set it before calling.
    drawFormula(g, s, x, y, g.getFont(), FontIndex);
  }

  /**
   * Draws s with its baseline at y in g's colour. _{s} is a lower index, ^{s} an upper one; an
   * index directly followed by the other kind stands over it. /{num,den} is a fraction. g is left
   * with the text font.
   */
  public static void drawFormula(Graphics g, String s, int x, int y, Font text, Font index) {
    FontMetrics tm = g.getFontMetrics(text);
    FontMetrics im = g.getFontMetrics(index);
    int ascent = tm.getAscent();
    int scriptX = x;
    int scriptWidth = 0;
    // Zero means the previous token was not an index, so the next index starts a new column.
    char lastScript = 0;
    StringBuilder plain = new StringBuilder();
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      // A marker counts only when a '{' follows it; otherwise it is drawn as a plain character.
      boolean group = (c == '_' || c == '^' || c == '/') && i + 1 < s.length()
          && s.charAt(i + 1) == '{';
      // The first '}' after the '{' ends the group, so a body cannot itself contain braces; with
      // no '}' the marker falls through as plain text.
      int close = group ? s.indexOf('}', i + 2) : -1;
      if (close >= 0) {
        // Buffered plain text is drawn first so the group starts right after it.
        x = drawPlain(g, plain, x, y, text, tm);
        String body = s.substring(i + 2, close);
        i = close + 1;
        if (c == '/') {
          int comma = body.indexOf(',');
          String num = comma < 0 ? body : body.substring(0, comma);
          String den = comma < 0 ? "" : body.substring(comma + 1);
          int width = Math.max(im.stringWidth(num), im.stringWidth(den));
          // The fraction bar sits a third of the text ascent above the baseline; an ascent of 12
          // puts it at y - 4.
          int bar = y - ascent / 3;
          g.setFont(index);
          // Both numerator and denominator are centred in the wider of the two widths. With no
          // comma the denominator is empty.
          g.drawString(num, x + (width - im.stringWidth(num)) / 2, bar - im.getDescent() - 1);
          g.drawString(den, x + (width - im.stringWidth(den)) / 2, bar + im.getAscent() + 1);
          g.drawLine(x, bar, x + width, bar);
          x += width;
          // A fraction breaks stacking, so an index after it starts its own column.
          lastScript = 0;
          continue;
        }
        int width = im.stringWidth(body);
        // An index of the other kind stacks: it goes back to scriptX and takes the wider width.
        // For "x_{1}^{2}", the "2" is drawn above the "1", and x ends at scriptX + max(w1, w2).
        if (lastScript != 0 && lastScript != c) {
          x = scriptX;
          width = Math.max(width, scriptWidth);
          lastScript = 0;
        } else {
          scriptX = x;
          scriptWidth = width;
          lastScript = c;
        }
        g.setFont(index);
        // With an ascent of 12, a lower index drops round(3.6) = 4 px and an upper one rises
        // round(4.8) = 5 px.
        int dy = c == '_' ? Math.round(0.3f * ascent) : -Math.round(0.4f * ascent);
        g.drawString(body, scriptX, y + dy);
        x = scriptX + width;
      } else {
        plain.append(c);
        // A plain character between two indices keeps them from stacking.
        lastScript = 0;
        i++;
      }
    }
    // Flushes any plain text left at the end; the returned x is not needed.
    drawPlain(g, plain, x, y, text, tm);
    g.setFont(text);
  }

  /**
   * Draws the buffered run, empties the buffer and returns x moved past the run. With an empty
   * buffer it draws nothing and returns x unchanged.
   */
  private static int drawPlain(Graphics g, StringBuilder plain, int x, int y, Font text,
      FontMetrics tm) {
    if (plain.length() == 0)
      return x;
    String run = plain.toString();
    plain.setLength(0);
    g.setFont(text);
    g.drawString(run, x, y);
    return x + tm.stringWidth(run);
  }
}
