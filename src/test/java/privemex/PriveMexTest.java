/*
 * Tests PriveMex, an iterative exercise whose questions come at shag 1, 4, 5, 7, 8 and 10.
 * PrSh[shag2] records the judgement of the current question, 1 for right and 2 for wrong, Mist
 * counts mistakes, and Exit becomes 1 at the end. answer holds the answer key: for steps 4 and 7
 * it depends on Iter mod 3, for step 5 on the iteration number, and for step 10 on the stop tests
 * recomputed from x1 and x2. runToTheEnd answers right and presses Next until Exit is set, at most
 * 200 times.
 */
package privemex;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JCheckBox;
import org.junit.jupiter.api.Test;

class PriveMexTest {
  PriveMex a = start(new PriveMex());

  void show() {
    paint(a.jPanel1);
  }

  void tick(int... boxes) {
    JCheckBox[] all = {a.jCheckBox1, a.jCheckBox2, a.jCheckBox3, a.jCheckBox4, a.jCheckBox5, a.jCheckBox6};
    for (JCheckBox b : all)
      b.setSelected(false);
    for (int b : boxes)
      all[b - 1].setSelected(true);
    click(a.jBtnProv, 1);
    show();
  }

  /** Answers the question of the current step right (or wrong), by the answer key of the test. */
  void answer(boolean right) {
    // Picks one of three answer sets for steps 4 and 7; for example Iter 4 gives it 1, so step 4
    // ticks 2, 3 and 4.
    int it = a.Iter % 3;
    // A question already judged right is not answered again, so Mist cannot grow from a repeat.
    if (a.PrSh[a.shag2] == 1)
      return;
    switch (a.shag) {
      case 1:
        if (right) tick(1, 4); else tick(1);
        break;
      case 4:
        if (!right) tick(1);
        else if (it == 0) tick(2, 3, 5);
        else if (it == 1) tick(2, 3, 4);
        else tick(1, 2, 5);
        break;
      case 7:
        if (!right) tick(1);
        else if (it == 0) tick(1, 2, 4, 6);
        else if (it == 1) tick(2, 3, 4, 6);
        else tick(1, 3, 5, 6);
        break;
      case 8:
        a.jComboBox1.setSelectedIndex(right ? 1 : 0);
        click(a.jBtnProv, 1);
        show();
        break;
      case 5:
        // Radio 1 is the right answer only on iterations 1 and 5; on other iterations radio 2 is.
        // With right false the other radio is chosen.
        boolean first = a.Iter == 1 || a.Iter == 5;
        (first == right ? a.jRadioButton1 : a.jRadioButton2).setSelected(true);
        show();
        break;
      case 10:
        // goOn is true on iteration 0, or when any of the four values reaches Epsilo2: normaTchk
        // or raznost between point Iter+1 and point Iter, or between point Iter and point Iter-1.
        // When goOn is true radio 2 is the right answer, and otherwise radio 1.
        boolean goOn = a.Iter == 0
            || a.normaTchk(a.x1[a.Iter + 1], a.x2[a.Iter + 1], a.x1[a.Iter], a.x2[a.Iter]) >= a.Epsilo2
            || a.raznost(a.x1[a.Iter + 1], a.x2[a.Iter + 1], a.x1[a.Iter], a.x2[a.Iter]) >= a.Epsilo2
            || a.normaTchk(a.x1[a.Iter], a.x2[a.Iter], a.x1[a.Iter - 1], a.x2[a.Iter - 1]) >= a.Epsilo2
            || a.raznost(a.x1[a.Iter], a.x2[a.Iter], a.x1[a.Iter - 1], a.x2[a.Iter - 1]) >= a.Epsilo2;
        (goOn == right ? a.jRadioButton2 : a.jRadioButton1).setSelected(true);
        show();
        break;
      default:
    }
  }

  /** Whether the run went through a repeat of step 7, which asks nothing. */
  boolean repeatedStepSeven;

  void runToTheEnd() {
    show();
    for (int n = 0; n < 200 && a.Exit == 0; n++) {
      // Noted before answering, because a repeat of step 7 (povt above 0) asks nothing; the first
      // test requires at least one such repeat.
      repeatedStepSeven |= a.shag == 7 && a.povt > 0;
      answer(true);
      press(a.jBtnNext, 1);
      show();
    }
  }

  @Test
  void rightAnswersEndAtThePointWhereTheStopWasDecided() {
    runToTheEnd();
    assertEquals(1, a.Exit);
    assertEquals(0, a.Mist);
    assertEquals(5, a.Iter);
    String end = text(a.jPanel1);
    // The final point is x^5, with x1[5] formatted through the app's own normalize so the text
    // matches exactly.
    assertTrue(end.contains("Расчет окончен, т. x\n*\n=x\n5\n=(" + a.normalize(a.x1[5]) + ";"), end);
    assertTrue(end.contains("Результат выполнения упражнения: 100%"));
    assertTrue(repeatedStepSeven);
    // A run with only right answers asks 79 questions in all.
    assertTrue(end.contains("Количество вопросов: 79"), end);
    assertFalse(a.jBtnNext.isEnabled());
  }

  @Test
  void aWrongAnswerHoldsTheStep() {
    show();
    press(a.jBtnNext, 1);
    show();
    answer(false);
    assertEquals(1, a.Mist);
    // The wrong tick on step 1 sets PrSh to 2 and Mist to 1. The right answer after it adds no
    // mistake, and Next then reaches step 2.
    assertEquals(2, a.PrSh[a.shag2]);
    answer(true);
    press(a.jBtnNext, 1);
    show();
    assertEquals(2, a.shag);
    assertEquals(1, a.Mist);
  }

  @Test
  void radiosJudgeTheRelation() {
    show();
    while (a.shag != 5) {
      answer(true);
      press(a.jBtnNext, 1);
      show();
    }
    answer(false);
    assertEquals(2, a.PrSh[a.shag2]);
    answer(true);
    assertEquals(1, a.PrSh[a.shag2]);
  }

  @Test
  void restartAfterTheZoomedIterationsGivesTheSamePicture() {
    // The window is captured before the run. A restart must restore it, and a second run must end
    // on the same zoomed window as the first.
    double[] window = {a.xmin, a.xmax, a.ymin, a.ymax};
    runToTheEnd();
    double[] end = {a.xmin, a.xmax, a.ymin, a.ymax};
    press(a.jBtnNew, 1);
    assertArrayEquals(window, new double[] {a.xmin, a.xmax, a.ymin, a.ymax});
    assertEquals(0, a.shag);
    runToTheEnd();
    assertArrayEquals(end, new double[] {a.xmin, a.xmax, a.ymin, a.ymax});
    assertEquals(0, a.Mist);
  }

  @Test
  void hoverOverTheStepNumberNamesIt() {
    runToTheEnd();
    // A move to (15, 385) must show the label for the iteration number, and a move to (27, 385)
    // the label for the step number.
    a.jPanel1.dispatchEvent(new java.awt.event.MouseEvent(a.jPanel1,
        java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 15, 385, 0, false));
    assertTrue(text(a.jPanel1).contains("Номер итерации"));
    a.jPanel1.dispatchEvent(new java.awt.event.MouseEvent(a.jPanel1,
        java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 27, 385, 0, false));
    assertTrue(text(a.jPanel1).contains("Номер шага"));
  }

  @Test
  void resultPanelTogglesAndClosesOnItsCorner() {
    runToTheEnd();
    assertTrue(a.jCkb1.isVisible());
    assertTrue(text(a.jPanel1).contains("Ваш результат:"));
    // A press at (475, 110) on the panel closes the result and unticks jCkb1; a press on jCkb1
    // then shows the result again.
    a.jPanel1.dispatchEvent(new java.awt.event.MouseEvent(a.jPanel1,
        java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 475, 110, 1, false));
    assertFalse(text(a.jPanel1).contains("Ваш результат:"));
    assertFalse(a.jCkb1.isSelected());
    a.jCkb1.dispatchEvent(new java.awt.event.MouseEvent(a.jCkb1,
        java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    assertTrue(text(a.jPanel1).contains("Ваш результат:"));
  }

  @Test
  void zoomAndPanChangeTheWindow() {
    double xmax = a.xmax, ymin = a.ymin;
    press(a.btnPlus, 1);
    // Plus scales xmax by 6/7 and minus restores it. After one left and one down press, xmax and
    // ymin must both be larger than at the start.
    assertEquals(6 * xmax / 7, a.xmax, 1e-12);
    press(a.btnMinus, 1);
    assertEquals(xmax, a.xmax, 1e-12);
    press(a.btnLeft, 1);
    press(a.btnDown, 1);
    assertTrue(a.xmax > xmax && a.ymin > ymin);
  }
}
