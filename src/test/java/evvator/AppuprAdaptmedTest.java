package evvator;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class AppuprAdaptmedTest {
  AppuprAdaptmed a;
  boolean plotFirst; // Swing may paint the plot before the solution panel

  void variant(int v) {
    a = new AppuprAdaptmed();
    a.vrt = v;
    start(a, "slog", "*");
    show();
  }

  void show() {
    if (plotFirst)
      paint(a.jPanel1);
    paint(a.jPanel3);
    if (!plotFirst)
      paint(a.jPanel1);
    paint(a.jPanel2);
  }

  /** Judges the trial shown, right or wrong, then goes on with "==>" where it is enabled. */
  void step(boolean right) {
    if (a.R1.isVisible() && !a.jBtnNext.isEnabled()) {
      boolean success = a.fy < a.fx;
      press(success == right ? a.R1 : a.R2, 1);
      paint(a.jPanel3); // as the radio buttons repaint it
      if (!right)
        step(true);
    }
    if (a.jBtnNext.isEnabled()) {
      press(a.jBtnNext, 1);
      show();
    }
  }

  void runToTheEnd(boolean oneWrong) {
    // The last answer comes after flk is set, and the result panel then opens.
    for (int n = 0; n < 400 && !a.jPanel4.isVisible(); n++) {
      boolean judged = a.R1.isVisible() && !a.jBtnNext.isEnabled();
      step(!(oneWrong && judged));
      oneWrong &= !judged;
    }
    paint(a.jPanel4);
  }

  @Test
  void everyVariantRunsToTheResultWithoutMistakes() {
    for (int v = 0; v < 24; v++) {
      variant(v % 12);
      runToTheEnd(false);
      assertEquals(1, a.flk);
      assertTrue(a.jPanel4.isVisible());
      String result = text(a.jPanel4);
      assertTrue(result.contains("Количество вопросов: " + a.vop), result);
      assertEquals(0, a.summ);
    }
  }

  @Test
  void aRunEndsWhicheverPanelIsPaintedFirst() {
    plotFirst = true;
    variant(0);
    // The trials are given: up the slope (no better), down it (better, so x1 = z), up again.
    double x1 = 0, x2 = 0;
    for (int given = 0; given < 3; ) {
      step(true);
      if (a.sh == 2) {
        double sign = given++ == 1 ? -1 : 1;
        a.S1 = sign * (2 * a.a1 * a.xk1 + a.a2 * a.xk2 + a.a4);
        a.S2 = sign * (a.a2 * a.xk1 + 2 * a.a3 * a.xk2 + a.a5);
        x1 = a.xk1;
        x2 = a.xk2;
      }
    }
    while (a.sh != 4)
      step(true);
    assertEquals(1, a.step);
    assertEquals(x1, a.xk1); // the failed trial keeps x1, as the plot does
    assertEquals(x2, a.xk2);
    runToTheEnd(false);
    assertTrue(a.jPanel4.isVisible());
  }

  @Test
  void aWrongJudgementIsCountedOnce() {
    variant(3);
    runToTheEnd(true);
    text(a.jPanel4);
    assertEquals(1, a.summ);
    assertTrue(text(a.jPanel4).contains("Количество правильных ответов: " + (a.vop - 1)));
  }

  @Test
  void aTrialIsJudgedAgainstTheCurrentPointOnEveryPaint() {
    variant(0);
    while (a.sh < 3)
      step(true);
    // A failed trial before, with a z from an earlier one far above f(x^k).
    a.flzas = 1;
    a.fz = 1e6;
    press(a.jBtnNext, 1);
    String first = text(a.jPanel3);
    assertFalse(first.contains("1000000"), first);
    assertEquals(first, text(a.jPanel3));
  }

  @Test
  void refreshTakesAnUnusedVariant() {
    variant(3);
    runToTheEnd(false);
    java.util.Set<Integer> seen = new java.util.HashSet<>();
    seen.add(a.vrt);
    for (int i = 0; i < 11; i++) {
      press(a.jBtnNew, 1);
      show();
      assertTrue(seen.add(a.vrt), "repeated variant " + a.vrt);
      assertEquals(0, a.clicks);
      assertFalse(a.jPanel4.isVisible());
    }
  }

  @Test
  void resultPanelTogglesAndClosesOnItsCorner() {
    variant(5);
    runToTheEnd(false);
    a.jCkb1.dispatchEvent(new MouseEvent(a.jCkb1, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    assertFalse(a.jPanel4.isVisible());
    a.jCkb1.setSelected(false);
    a.jCkb1.dispatchEvent(new MouseEvent(a.jCkb1, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    assertTrue(a.jPanel4.isVisible());
    // The square, pressed where it lies on the content pane; Swing hands it to the component on top.
    a.setSize(660, 579); // as the JNLP file sizes it
    a.doLayout();
    a.getRootPane().doLayout();
    java.awt.Container pane = a.getContentPane();
    java.awt.Component top = javax.swing.SwingUtilities.getDeepestComponentAt(pane, 94 + 430, 104 + 8);
    java.awt.Point at = javax.swing.SwingUtilities.convertPoint(pane, 94 + 430, 104 + 8, top);
    top.dispatchEvent(new MouseEvent(top, MouseEvent.MOUSE_PRESSED, 0, 0, at.x, at.y, 1, false));
    paint(a.jPanel3);
    assertFalse(a.jPanel4.isVisible());
    assertFalse(a.jCkb1.isSelected());
  }

  @Test
  void searchDirectionsGoUpAsWellAsDownInX2() {
    variant(4);
    boolean up = false;
    for (int i = 0; i < 100; i++) {
      a.SK();
      up |= a.S2 > 0;
    }
    assertTrue(up);
  }

  @Test
  void zoomAndPan() {
    variant(0);
    press(a.btnPlus, 2);
    assertEquals(40, a.rx);
    press(a.btnMinus, 1);
    assertEquals(35, a.rx);
    press(a.btnLeft, 1);
    press(a.btnUp, 1);
    assertEquals(20, a.ma_x0);
    assertEquals(20, a.ma_y0);
  }
}
