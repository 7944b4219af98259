/*
 * Sets the variant field vrt before starting the applet with the slog parameter, then walks it
 * with jBtnNext, answering the question on each page whose iter ends in 4. step types the index
 * numm + 1, checks it, then presses R1 or R2 by the flag five before moving on. runToTheEnd
 * repeats until okon is set. show repaints all three panels after each action so the drawn text
 * stays current.
 */
package solvero;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Applet1Test {
  Applet1 a;

  void variant(int v) {
    a = new Applet1();
    a.vrt = v;
    start(a, "slog", "**");
    show();
  }

  void show() {
    paint(a.jPanel3);
    paint(a.jPanel1);
    paint(a.jPanel2);
  }

  /** Answers which y is best (wrong first once if asked), then judges the step, then "==>". */
  void step(boolean oneWrongAnswer) {
    // The question sits on the fourth page of every ten and is answered only while prov is 0.
    if (a.iter % 10 == 4 && a.prov == 0) {
      if (oneWrongAnswer) {
        // The wrong answer shifts the index: with numm = 2 it types 4 instead of 3, and (numm + 1)
        // % 5 + 1 differs from numm + 1 for any non-negative numm.
        a.jTextField1.setText("" + ((a.numm + 1) % 5 + 1));
        click(a.jBtnProv, 1);
        show();
      }
      a.jTextField1.setText("" + (a.numm + 1));
      click(a.jBtnProv, 1);
      show();
      press(a.five == 0 ? a.R1 : a.R2, 1);
      show();
    }
    press(a.jBtnNext, 1);
    show();
  }

  void runToTheEnd(boolean oneWrongAnswer) {
    for (int n = 0; n < 200 && !a.okon; n++)
      step(oneWrongAnswer && a.Mist_Uter == 0);
  }

  @Test
  void variantFourRunsPastTheDirectionTables() {
    variant(4);
    runToTheEnd(false);
    assertTrue(a.okon);
    assertEquals(11, a.iter / 10);
    assertTrue(text(a.jPanel3).contains("=N=10, поиск закончен"));
  }

  @Test
  void variantTwoEndsWithItsPointsAndTheMistakeCount() {
    variant(2);
    runToTheEnd(true);
    assertEquals(65, a.iter);
    assertArrayEquals(new double[] {0.2, 0}, a.xx[6]);
    String plot = text(a.jPanel1);
    assertTrue(plot.contains("x\n4  ") && plot.contains("x\n6  "));
    String end = text(a.jPanel3);
    assertTrue(end.contains("Колличество ошибок:\nна понимание:\n1"), end);
  }

  @Test
  void judgingTheStepAcceptsOnlyTheRightChoice() {
    variant(2);
    while (a.iter != 4)
      step(false);
    a.jTextField1.setText("" + (a.numm + 1));
    click(a.jBtnProv, 1);
    show();
    assertEquals(2, a.ok);
    press(a.five == 0 ? a.R2 : a.R1, 1);
    show();
    assertFalse(a.jBtnNext.isEnabled());
    press(a.five == 0 ? a.R1 : a.R2, 1);
    show();
    assertTrue(a.jBtnNext.isEnabled());
  }

  @Test
  void newVariantStartsOverWithAnotherFunction() {
    variant(2);
    runToTheEnd(true);
    press(a.jBtnNew, 1);
    show();
    assertNotEquals(2, a.vrt);
    assertEquals(0, a.iter);
    assertEquals(0, a.Mist_Uter);
    assertFalse(a.okon);
    assertArrayEquals(new double[] {a.x1, a.x2}, a.xx[0]);
    step(false);
    step(false);
    assertTrue(a.jBtnNext.isEnabled()); // on page 0.2
    press(a.jBtnNew, 1);
    show();
    step(false);
    assertEquals(1, a.iter); // page 0.1, the new start point
  }

  @Test
  void zoomAndPanChangeTheScaleAndOrigin() {
    variant(2);
    press(a.btnPlus, 2);
    // Four presses of btnMinus bring rx from 40 only to 25, where btnMinus turns off.
    assertEquals(40, a.rx);
    press(a.btnMinus, 4);
    assertEquals(25, a.rx);
    assertFalse(a.btnMinus.isEnabled());
    press(a.btnLeft, 1);
    press(a.btnUp, 1);
    assertEquals(20, a.ma_x0);
    assertEquals(20, a.ma_y0);
  }
}
