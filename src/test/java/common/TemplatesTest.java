/*
 * Checks Templates.drawFormula pixel by pixel against the same glyphs drawn by hand, so each test
 * fixes where the formula layout puts the main text, indices and fraction bars. draw renders a
 * painter onto a fresh white 300x100 image in black ink. assertSame compares every pixel of two
 * such images. metrics measures fonts on the same kind of image, so the expected positions come
 * from the same metrics the drawing uses.
 */
package common;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class TemplatesTest {
  /**
   * The two fonts drawFormula is given: one for the main text and one for indices and fraction
   * parts.
   */
  static final Font TEXT = Templates.KFontText;
  static final Font INDEX = Templates.KFontIndex;
  /**
   * Baseline start of every formula; the 100-pixel-high image leaves rows above Y for raised parts
   * and below it for lowered ones.
   */
  static final int X = 20, Y = 60;

  static BufferedImage draw(Consumer<Graphics2D> painter) {
    BufferedImage img = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 300, 100);
    g.setColor(Color.BLACK);
    // The painter runs after the white fill, so any pixel it does not touch stays white and can be
    // compared exactly.
    painter.accept(g);
    g.dispose();
    return img;
  }

  static void assertSame(BufferedImage expected, BufferedImage actual) {
    for (int x = 0; x < 300; x++)
      for (int y = 0; y < 100; y++)
        assertEquals(expected.getRGB(x, y), actual.getRGB(x, y), "pixel " + x + "," + y);
  }

  static FontMetrics metrics(Font f) {
    // A new image Graphics each call, so the metrics match the render context that draw paints
    // with.
    return draw(g -> {}).createGraphics().getFontMetrics(f);
  }

  @Test
  void indicesSitBelowAndAboveTheBaselineAndAdvanceByTheirWidth() {
    int ascent = metrics(TEXT).getAscent();
    int a = metrics(TEXT).stringWidth("A");
    int one = metrics(INDEX).stringWidth("12");
    BufferedImage expected = draw(g -> {
      g.setFont(TEXT);
      g.drawString("A", X, Y);
      g.setFont(INDEX);
      // A subscript's baseline is round(0.3 * ascent) below the text baseline, e.g. ascent 14
      // gives round(4.2) = 4 pixels lower, and it starts right after the width of "A".
      g.drawString("12", X + a, Y + Math.round(0.3f * ascent));
      g.setFont(TEXT);
      // The text after an index starts past the index's width in the index font, so an index
      // advances the cursor like ordinary text.
      g.drawString("B", X + a + one, Y);
      g.setFont(INDEX);
      // A superscript is raised by round(0.4 * ascent), e.g. ascent 14 gives round(5.6) = 6
      // pixels.
      g.drawString("k", X + a + one + metrics(TEXT).stringWidth("B"), Y - Math.round(0.4f * ascent));
    });
    assertSame(expected, draw(g -> Templates.drawFormula(g, "A_{12}B^{k}", X, Y, TEXT, INDEX)));
  }

  @Test
  void subscriptFollowedBySuperscriptIsStacked() {
    int ascent = metrics(TEXT).getAscent();
    int x = metrics(TEXT).stringWidth("x");
    int wide = metrics(INDEX).stringWidth("10");
    BufferedImage expected = draw(g -> {
      g.setFont(TEXT);
      g.drawString("x", X, Y);
      g.setFont(INDEX);
      // Both stacked indices start at the same x, and the cursor then moves on by the wider one
      // ("10"), so "+" lands at X + x + wide.
      g.drawString("10", X + x, Y + Math.round(0.3f * ascent));
      g.drawString("2", X + x, Y - Math.round(0.4f * ascent));
      g.setFont(TEXT);
      g.drawString("+", X + x + wide, Y);
    });
    assertSame(expected, draw(g -> Templates.drawFormula(g, "x_{10}^{2}+", X, Y, TEXT, INDEX)));
  }

  @Test
  void fractionDrawsABarAsWideAsItsWiderPart() {
    // The bar's row is a third of the text ascent above the baseline, in integer division.
    int bar = Y - metrics(TEXT).getAscent() / 3;
    int width = metrics(INDEX).stringWidth("1234");
    BufferedImage img = draw(g -> Templates.drawFormula(g, "/{1234,5}", X, Y, TEXT, INDEX));
    // The bar spans from X to X + the width of the wider part ("1234" in the index font), and the
    // row two pixels past that end stays white.
    assertEquals(Color.BLACK.getRGB(), img.getRGB(X, bar));
    assertEquals(Color.BLACK.getRGB(), img.getRGB(X + width, bar));
    assertEquals(Color.WHITE.getRGB(), img.getRGB(X + width + 2, bar));
    boolean above = false, below = false;
    for (int x = X; x <= X + width; x++)
      for (int y = 0; y < 100; y++)
        if (img.getRGB(x, y) == Color.BLACK.getRGB()) {
          // Only ink more than one row from the bar counts, so the bar's own thickness cannot
          // satisfy "above" or "below".
          above |= y < bar - 1;
          below |= y > bar + 1;
        }
    assertTrue(above && below);
  }

  @Test
  void markWithoutGroupIsLiteralAndColourIsKept() {
    BufferedImage expected = draw(g -> {
      g.setColor(Color.RED);
      g.setFont(TEXT);
      // "_" and "^" with no braced group after them are drawn as literal characters in the text
      // font.
      g.drawString("a_b^c", X, Y);
    });
    assertSame(expected, draw(g -> {
      g.setColor(Color.RED);
      // The font set here differs from TEXT, so the later check shows that drawFormula leaves the
      // text font in place and keeps the caller's colour.
      g.setFont(Templates.FontDialog_0_11);
      Templates.drawFormula(g, "a_b^c", X, Y, TEXT, INDEX);
      assertEquals(Color.RED, g.getColor());
      assertEquals(TEXT, g.getFont());
    }));
  }
}
