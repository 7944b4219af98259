/*
 * Tests the markup that common.Stringer draws and the widgets it adds to a panel: n{} for a new
 * line, _{} for an index, #{}{} for a vector, %{}{} with !{choice} for radio buttons, and ?{n}
 * with !{field} for number fields, plus the counters and the canGo flag those widgets set. One
 * test draws a level line with common.LevelLines. Stringer's state is static, so the panel,
 * listeners and counters are set again before each test.
 */
package common;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StringerTest {
  JPanel panel = new JPanel(null);
  BufferedImage img = new BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB);

  @BeforeEach
  void panelWithListener() {
    panel.setSize(600, 300);
    // Enter in a field and focus loss both go to Stringer.infoEntered.
    Stringer.setPanel(panel, Stringer::infoEntered, new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        Stringer.infoEntered(e);
      }
    });
    Stringer.init();
    // The counters are static and survive between tests, so each test starts them from zero.
    Stringer.numCalcChoice = Stringer.numCalcChoicez = Stringer.numCalcChoicep = 0;
    Stringer.numCalcMist = 0;
  }

  String draw(String s) {
    Graphics2D g = img.createGraphics();
    java.util.List<String> drawn = new java.util.ArrayList<>();
    g.setColor(Color.black);
    // The Recorder wraps g and collects each drawn string into drawn, so a test can check which
    // texts were painted.
    Stringer.setGraphics(new TestStub.Recorder(g, drawn));
    Stringer.drawString(s, 10, 40);
    return String.join("\n", drawn);
  }

  static BufferedImage image(java.util.function.Consumer<Graphics2D> painter) {
    // A new TYPE_INT_RGB image starts black, so white drawing stands out for the pixel checks.
    BufferedImage img = new BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    painter.accept(g);
    return img;
  }

  @Test
  void indexAdvancesAndNewLineGoesBackToTheStart() {
    FontMetrics text = img.createGraphics().getFontMetrics(Stringer.fonts[0]);
    FontMetrics index = img.createGraphics().getFontMetrics(Stringer.fonts[1]);
    BufferedImage expected = image(g -> {
      g.setFont(Stringer.fonts[0]);
      g.drawString("A", 10, 40);
      g.setFont(Stringer.fonts[1]);
      // The index is drawn in fonts[1], lowered by 0.35 of the text ascent, and B follows at the
      // combined width of A and 12.
      g.drawString("12", 10 + text.stringWidth("A"), 40 + Math.round(0.35f * text.getAscent()));
      g.setFont(Stringer.fonts[0]);
      g.drawString("B", 10 + text.stringWidth("A") + index.stringWidth("12"), 40);
      // n{} returns to x = 10 and moves down one line height plus 3 pixels.
      g.drawString("C", 10, 40 + text.getHeight() + 3);
    });
    BufferedImage actual = image(g -> {
      Stringer.setGraphics(g);
      Stringer.drawString("A_{12}Bn{}C", 10, 40);
    });
    // Every pixel is compared, so any change in spacing or fonts fails this test.
    for (int x = 0; x < 600; x++)
      for (int y = 0; y < 200; y++)
        assertEquals(expected.getRGB(x, y), actual.getRGB(x, y), "pixel " + x + "," + y);
  }

  @Test
  void vectorStacksItsRowsAroundTheLine() {
    FontMetrics text = img.createGraphics().getFontMetrics(Stringer.fonts[0]);
    BufferedImage actual = image(g -> {
      Stringer.setGraphics(g);
      Stringer.drawString("#{1}{2}", 10, 40);
    });
    boolean above = false, below = false;
    // Columns 18 to 29 cover the vector; white pixels above the ascent and below the baseline show
    // two stacked rows.
    for (int x = 18; x < 30; x++)
      for (int y = 0; y < 200; y++)
        if (actual.getRGB(x, y) == Color.white.getRGB()) {
          above |= y < 40 - text.getAscent();
          below |= y > 40;
        }
    assertTrue(above && below);
  }

  @Test
  void choiceCountsAWrongPickOnceAndLocksOnTheRightOne() {
    // !{choice}{2}{Неправильно} marks the second option right; its message stays hidden until a
    // wrong pick.
    assertFalse(draw("Верно? %{Да}{Нет}n{}!{choice}{2}{Неправильно}").contains("Неправильно"));
    assertFalse(Stringer.canGo);
    JRadioButton yes = (JRadioButton) panel.getComponent(0);
    JRadioButton no = (JRadioButton) panel.getComponent(1);
    assertEquals("Да", yes.getText());
    yes.doClick();
    yes.doClick();
    // Two clicks on the wrong button count one mistake, in numCalcChoice and numCalcChoicez but
    // not numCalcChoicep.
    assertEquals(1, Stringer.numCalcChoice);
    assertEquals(1, Stringer.numCalcChoicez);
    assertEquals(0, Stringer.numCalcChoicep);
    assertFalse(Stringer.canGo);
    assertTrue(draw("Верно? %{Да}{Нет}n{}!{choice}{2}{Неправильно}").contains("Неправильно"));
    // Redrawing shows the message but adds no more buttons.
    assertEquals(2, panel.getComponentCount());
    no.doClick();
    // The right pick unlocks next and disables both buttons, after which the message is hidden
    // again.
    assertTrue(Stringer.canGo);
    assertFalse(yes.isEnabled() || no.isEnabled());
    assertFalse(draw("Верно? %{Да}{Нет}n{}!{choice}{2}{Неправильно}").contains("Неправильно"));
  }

  @Test
  void understandingQuestionsAreCountedApart() {
    draw("%{a}{b}!{choice_p}{1}");
    ((JRadioButton) panel.getComponent(1)).doClick();
    // A choice_p question counts its wrong pick in numCalcChoicep instead of numCalcChoicez.
    assertEquals(1, Stringer.numCalcChoicep);
    assertEquals(0, Stringer.numCalcChoicez);
  }

  @Test
  void fieldTakesANumberWithCommaOrPointAndCountsAWrongOneOnce() {
    draw("x = #{?{0}}{?{1}} !{field}{1.5}{-2}");
    assertFalse(Stringer.canGo);
    JTextField first = (JTextField) panel.getComponent(0);
    JTextField second = (JTextField) panel.getComponent(1);
    // A comma separator is read like a point, so 1,5 matches 1.5.
    first.setText("1,5");
    first.postActionEvent();
    second.setText("-3");
    second.postActionEvent();
    second.postActionEvent();
    // Posting the same wrong value twice counts one mistake.
    assertEquals(1, Stringer.numCalcMist);
    assertEquals(Color.red, second.getForeground());
    assertFalse(Stringer.canGo);
    // -2.0004 lies within the accepted tolerance of -2; once every field is right canGo turns true
    // and the fields stop being editable.
    second.setText("-2.0004");
    second.postActionEvent();
    assertTrue(Stringer.canGo);
    assertFalse(first.isEditable());
  }

  @Test
  void initTakesTheWidgetsAway() {
    draw("%{a}{b}!{choice}{1} ?{0}!{field}{2}");
    // Two radio buttons and one field give three components.
    assertEquals(3, panel.getComponentCount());
    Stringer.init();
    assertEquals(0, panel.getComponentCount());
    assertTrue(Stringer.canGo);
  }

  @Test
  void levelLinePassesThroughItsPoint() {
    BufferedImage plot = image(g -> {
      g.fillRect(0, 0, 600, 200);
      // Plots f = x1^2 + 4*x2^2 at offset (20, 10), 300 by 180 pixels, 50 pixels per unit, with
      // the origin at (150, 90) inside the plot.
      LevelLines.init((x1, x2) -> x1 * x1 + 4 * x2 * x2, 20, 10, 300, 180, 50, 150, 90, Color.blue);
      LevelLines.setGraphics(g);
      LevelLines.drawLevelLine(2, 0);
      assertEquals(Color.blue, g.getColor());
    });
    // The point (2, 0) lies at x = 20 + 150 + 2*50 = 270 and y = 10 + 90 = 100; its level is f =
    // 4, and a blue pixel must lie within one pixel of it.
    int x = 20 + 150 + 100, y = 10 + 90;
    boolean near = false;
    for (int dx = -1; dx <= 1; dx++)
      for (int dy = -1; dy <= 1; dy++)
        near |= plot.getRGB(x + dx, y + dy) == Color.blue.getRGB();
    assertTrue(near);
    // The origin, where f = 0, stays white, and so does (10, 100), which is left of the plot's x
    // offset of 20.
    assertEquals(Color.white.getRGB(), plot.getRGB(20 + 150, 10 + 90));
    assertEquals(Color.white.getRGB(), plot.getRGB(10, 100));
  }
}
