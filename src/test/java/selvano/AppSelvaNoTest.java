/*
 * Runs the applet with the Russian language parameter, or English in one test, answering each step
 * from a fixed key in answer and advancing with jButton1. The key depends on the offset s of shag
 * within an 11-step iteration and, for the tick steps, on Iter modulo 3. Step 13 is answered by
 * recomputing the stopping test from the applet's own normaTchk and raznost against Epsilo2.
 * runToTheEnd skips steps whose PrSh entry is already 1, and the final text is compared with the
 * last point and the score.
 */
package selvano;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import org.junit.jupiter.api.Test;

class AppSelvaNoTest {
  AppSelvaNo a = start(new AppSelvaNo(), "language", "ru");

  String show() {
    return text(a.jPanel1);
  }

  void next() {
    press(a.jButton1, 1);
    show();
  }

  void tick(int... boxes) {
    JCheckBox[] all = {a.jCheckBox1, a.jCheckBox2, a.jCheckBox3, a.jCheckBox4, a.jCheckBox5, a.jCheckBox6};
    for (JCheckBox b : all)
      b.setSelected(false);
    for (int b : boxes)
      all[b - 1].setSelected(true);
    click(a.jButton5, 1);
    show();
  }

  void pick(JRadioButton b) {
    b.setSelected(true);
    show();
  }

  /** Answers the current step right by the answer key of the test. */
  void answer() {
    // With shag = 28 and Iter = 2, s is 6 and it is 2, so step 6 ticks boxes 1, 2, 4 and 5.
    int s = a.shag - a.Iter * 11, it = a.Iter % 3;
    if (a.shag == 1)
      tick(2, 3, 5);
    else if (s == 6)
      tick(it == 0 ? new int[] {2, 3, 4, 5} : it == 1 ? new int[] {1, 2, 3, 4} : new int[] {1, 2, 4, 5});
    else if (s == 8)
      tick(it == 0 ? new int[] {1, 3} : it == 1 ? new int[] {2, 3} : new int[] {1, 2});
    else if (s == 4)
      pick(a.jRadioButton3);
    else if (s == 5)
      pick(a.Iter == 1 || a.Iter == 5 ? a.jRadioButton1 : a.jRadioButton2);
    else if (s == 11)
      pick(a.Iter == 0 || a.Iter == 3 ? a.jRadioButton2 : a.jRadioButton1);
    else if (s == 13) {
      int i = a.Iter;
      // Iteration 0 always continues, and the short circuit keeps index i - 1 from being read
      // there; a later iteration continues if any of the four distances reaches Epsilo2.
      boolean goOn = i == 0
          || a.normaTchk(a.x1[i + 1], a.x2[i + 1], a.x1[i], a.x2[i]) >= a.Epsilo2
          || a.raznost(a.x1[i + 1], a.x2[i + 1], a.x1[i], a.x2[i]) >= a.Epsilo2
          || a.normaTchk(a.x1[i], a.x2[i], a.x1[i - 1], a.x2[i - 1]) >= a.Epsilo2
          || a.raznost(a.x1[i], a.x2[i], a.x1[i - 1], a.x2[i - 1]) >= a.Epsilo2;
      pick(goOn ? a.jRadioButton2 : a.jRadioButton1);
    }
  }

  void runToTheEnd() {
    show();
    for (int n = 0; n < 200 && a.Exit == 0; n++) {
      // A PrSh value of 1 is what a right answer leaves, so such a step is advanced without
      // answering again.
      if (a.PrSh[a.shag] != 1)
        answer();
      next();
    }
  }

  @Test
  void rightAnswersEndWithTheMinimumAndFullScore() {
    runToTheEnd();
    assertEquals(1, a.Exit);
    assertEquals(0, a.Mist);
    String end = show();
    assertTrue(end.contains(" = (" + a.x1[a.Iter] + ";" + a.x2[a.Iter] + ")"), end);
    assertTrue(end.contains("Результат выполнения упражнения - 100%"));
  }

  @Test
  void wrongTicksHoldTheStepAndLowerTheScore() {
    show();
    next();
    tick(1, 2);
    assertEquals(2, a.PrSh[1]);
    next();
    // Next does not leave step 1 while its ticked answer is wrong.
    assertEquals(1, a.shag);
    runToTheEnd();
    assertEquals(1, a.Mist);
    // The single wrong tick lowers the score to 100·True/(True+1) percent by integer division;
    // with 40 right answers that is 4000/41 = 97.
    assertTrue(show().contains("Результат выполнения упражнения - " + 100 * a.True / (a.True + 1) + "%"));
  }

  @Test
  void radioQuestionTakesTheRightChoice() {
    show();
    while (a.shag != 4) {
      answer();
      next();
    }
    pick(a.jRadioButton1);
    assertEquals(2, a.PrSh[4]);
    pick(a.jRadioButton3);
    assertEquals(1, a.PrSh[4]);
  }

  @Test
  void refreshStartsAgain() {
    runToTheEnd();
    press(a.jButton2, 1);
    show();
    assertEquals(0, a.shag);
    assertEquals(0, a.Exit);
    runToTheEnd();
    assertEquals(1, a.Exit);
  }

  @Test
  void englishRunEndsTheSameWay() {
    a = start(new AppSelvaNo(), "language", "en");
    runToTheEnd();
    assertTrue(show().contains("Result of performance of exercise - 100%"));
  }
}
