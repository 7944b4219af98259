/*
 * Runs the applet with the Russian language parameter, answering steps by ticking boxes or typing
 * formulas checked with jButton5, and advancing with jButton1. answer keys each question from the
 * offset s of shag within an 11-step iteration. A full right run ends with Iter at 2 and a score
 * of 100%. Tests check that a wrong answer holds the step and counts, that a right one counts
 * once, that the notation help follows its box, and that restart clears the path.
 */
package talvodor;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AppTalvoDorTest {
  AppTalvoDor a = start(new AppTalvoDor(), "language", "ru");

  void check() {
    click(a.jButton5, 1);
    paint(a.jPanel1);
  }

  /** Answers the question of the current step right, if it has one. */
  void answer() {
    int s = a.shag - a.Iter * 11;
    if (a.shag == 1 || s == 6) {
      // Steps 1 and 6 share one box question: box 1 is ticked only at step 6, box 2 only at step
      // 1, and box 4 at step 1 or from iteration 1 on.
      a.jCheckBox1.setSelected(s == 6);
      a.jCheckBox2.setSelected(a.shag == 1);
      a.jCheckBox4.setSelected(a.shag == 1 || a.Iter > 0);
      check();
    } else if (s == 4 || s == 5 || s == 8) {
      // At step 8 the iteration number is written into the formula, so at Iter 2 the answer is
      // x^2+t_2*d^2.
      a.jTextField1.setText(s == 4 ? "||gradf(x^k)||<eps_1" : s == 5 ? "k>=M"
          : "x^" + a.Iter + "+t_" + a.Iter + "*d^" + a.Iter);
      check();
    } else if (s == 12) {
      a.jTextField2.setText("<eps_2");
      a.jTextField3.setText("<eps_2");
      check();
      a.jRadioButton2.setSelected(true);
      paint(a.jPanel1);
    }
  }

  void next(int times) {
    for (int i = 0; i < times; i++) {
      press(a.jButton1, 1);
      paint(a.jPanel1);
    }
  }

  void runAnswering(int steps) {
    paint(a.jPanel1);
    for (int n = 0; n < steps && a.Exit == 0; n++) {
      answer();
      next(1);
    }
  }

  @Test
  void rightAnswersRunToTheEndWithFullScore() {
    runAnswering(60);
    assertEquals(1, a.Exit);
    assertEquals(2, a.Iter);
    assertFalse(a.jButton1.isEnabled());
    assertEquals(0, a.Mist);
    assertTrue(text(a.jPanel1).contains("Результат выполнения упражнения - 100%"));
  }

  @Test
  void wrongAnswerHoldsTheStepAndCounts() {
    paint(a.jPanel1);
    next(1);
    a.jCheckBox1.setSelected(true);
    check();
    assertEquals(1, a.Mist);
    next(1);
    assertEquals(1, a.shag);
    next(0);
    // This gives the right step 1 answer, so three presses of next then reach step 4.
    answer();
    next(3);
    // eps_2 in place of eps_1 is a wrong step 4 answer; it is the second mistake, and next stays
    // on step 4.
    a.jTextField1.setText("||gradf(x^k)||<eps_2");
    check();
    next(1);
    assertEquals(4, a.shag);
    assertEquals(2, a.Mist);
  }

  @Test
  void aRightAnswerCountsOnce() {
    runAnswering(4);
    assertEquals(4, a.shag);
    answer();
    int right = a.True;
    // answer already checked the right answer once, so two more checks must leave True and Mist as
    // they were.
    check();
    check();
    assertEquals(right, a.True);
    assertEquals(0, a.Mist);
  }

  @Test
  void notationHelpShowsOnTick() {
    paint(a.jPanel1);
    assertFalse(text(a.jPanel1).contains("\nУсловные обозначения\n"));
    a.jCheckBox6.setSelected(true);
    assertTrue(text(a.jPanel1).contains("\nУсловные обозначения\n"));
  }

  @Test
  void restartClearsThePath() {
    paint(a.jPanel1);
    String first = text(a.jPanel1);
    runAnswering(15);
    // After 15 answered steps k2 is 1; jButton2 must reset it and shag to 0 and draw the same text
    // as the first page.
    assertEquals(1, a.k2);
    press(a.jButton2, 1);
    assertEquals(0, a.shag);
    assertEquals(0, a.k2);
    assertEquals(first, text(a.jPanel1));
    runAnswering(60);
    assertEquals(1, a.Exit);
  }
}
