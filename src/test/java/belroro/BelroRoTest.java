/*
 * Runs BelroRo at each "slozhnost" level with the answer helpers of AppBelroRoTest, reading the
 * state from DrawPanel_upr and the counters from Stringer_upr. The tests check how many fields
 * step 9 asks at each level, the result page and its mistake count, the iteration count k, that
 * refresh moves to a variant not seen before, the tolerance of a typed value, and the pan buttons.
 */
package belroro;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.math.BigDecimal;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class BelroRoTest {
  BelroRo a;

  void level(int slozhnost) {
    // Starts a fresh applet with the "slozhnost" parameter set, then renders its panel.
    a = start(new BelroRo(), "slozhnost", "" + slozhnost);
    text(a.drawPanel1);
  }

  void next() {
    press(a.nextButton, 1);
    text(a.drawPanel1);
  }

  void toStep(int step) {
    // Has no step cap, so it never returns if the step is never reached.
    while (DrawPanel_upr.step != step) {
      AppBelroRoTest.answer(a.drawPanel1, false);
      next();
    }
  }

  int fields() {
    int n = 0;
    for (Component c : a.drawPanel1.getComponents())
      if (c instanceof JTextField)
        n++;
    return n;
  }

  void runToTheEnd(boolean oneWrong) {
    for (int n = 0; n < 100 && DrawPanel_upr.nextStep != -1; n++) {
      // Only step 9 gets a wrong answer first, so the mistake count is known.
      AppBelroRoTest.answer(a.drawPanel1, oneWrong && DrawPanel_upr.step == 9);
      next();
    }
  }

  @Test
  void eachLevelAsksWhatItShould() {
    int[] asked = new int[4];
    for (int level = 1; level <= 3; level++) {
      level(level);
      toStep(9);
      asked[level] = fields();
      assertTrue(DrawPanel_upr.scrollPane.isVisible());
    }
    // Index 0 stays unused; at step 9 level 1 asks no fields, level 2 two and level 3 three.
    assertArrayEquals(new int[] {0, 0, 2, 3}, asked);
  }

  @Test
  void aRunEndsWithTheResultCountingAMistake() {
    level(3);
    runToTheEnd(true);
    assertTrue(a.resultBox.isVisible() && a.resultBox.isSelected());
    // The wrong-first pass at step 9 types 99 into each of the three level-3 fields, one mistake
    // each.
    assertEquals(3, Stringer_upr.numCalcMist);
    String result = text(a.drawPanel1);
    int questions = DrawPanel_upr.questions;
    assertTrue(result.contains("Количество вопросов: " + questions), result);
    // The right answers are the questions less the three mistakes made at step 9.
    assertTrue(result.contains("Количество правильных ответов: " + (questions - 3)));
    a.resultBox.doClick();
    assertFalse(text(a.drawPanel1).contains("Количество вопросов"));
  }

  @Test
  void kCountsTheIterationsOnce() {
    level(1);
    runToTheEnd(false);
    int last = DrawPanel_upr.totalPoints - 1;
    // k may equal the last point index or one less.
    assertTrue(DrawPanel_upr.k == last || DrawPanel_upr.k == last - 1);
    assertTrue(DrawPanel_upr.c.contains("x^{*} = x^{" + last + "}"), DrawPanel_upr.c);
  }

  @Test
  void refreshGivesAnotherVariantFromItsStart() {
    level(2);
    runToTheEnd(false);
    java.util.Set<Integer> seen = new java.util.HashSet<>();
    seen.add(DrawPanel_upr.variant);
    for (int i = 0; i < 11; i++) {
      press(a.refreshButton, 1);
      // Set.add returns false on a repeat, so 11 refreshes must give 12 different variants.
      assertTrue(seen.add(DrawPanel_upr.variant));
      assertEquals(0, DrawPanel_upr.step);
      assertFalse(a.resultBox.isVisible());
      assertFalse(text(a.drawPanel1).contains("Количество вопросов"));
    }
  }

  @Test
  void nextWaitsForTheAnswer() {
    level(1);
    toStep(2);
    next();
    assertEquals(2, DrawPanel_upr.step);
  }

  @Test
  void aValueOneThousandthOffIsRight() {
    level(2);
    toStep(9);
    for (Component c : a.drawPanel1.getComponents())
      if (c instanceof JTextField) {
        // BigDecimal keeps the 0.001 offset exact in decimal, so the typed text has no double
        // rounding.
        BigDecimal e = new BigDecimal(AppBelroRoTest.expected(a.drawPanel1, (JTextField) c));
        String typed = e.add(new BigDecimal("0.001")).toString();
        if (Math.abs(Double.parseDouble(typed) - e.doubleValue()) <= 0.001)
          typed = e.subtract(new BigDecimal("0.001")).toString();
        ((JTextField) c).setText(typed);
        ((JTextField) c).postActionEvent();
      }
    // A value one thousandth off counts no mistake and lets next move on to step 10.
    assertEquals(0, Stringer_upr.numCalcMist);
    next();
    assertEquals(10, DrawPanel_upr.step);
  }

  @Test
  void panButtonsSayWhereThePictureGoes() {
    level(1);
    int x = DrawPanel_upr.xCen;
    press(a.rightButton, 1);
    assertEquals("→", a.rightButton.getText());
    assertEquals(x + 20, DrawPanel_upr.xCen);
    press(a.leftButton, 1);
    assertEquals("←", a.leftButton.getText());
    assertEquals(x, DrawPanel_upr.xCen);
    double scale = DrawPanel_upr.scale;
    press(a.zoomInButton, 1);
    assertEquals(scale * 1.2, DrawPanel_upr.scale, 1e-9);
  }
}
