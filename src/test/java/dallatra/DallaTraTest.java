/*
 * Plays DallaTra's exercise as a student would. level builds an applet for a difficulty string and
 * variant. answer gives what the current step asks for: typed values computed with the applet's
 * own formulas, or the one radio choice that the applet accepts. runToTheEnd repeats answer and
 * next until Exit is set. The tests check mistake counts and the final tally of right answers, and
 * the layout of the β fraction. They also cover what each level asks, variant refresh, the result
 * box, hover captions and zoom.
 */
package dallatra;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.util.Map;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class DallaTraTest {
  DallaTra a;

  void level(String slog, int variant) {
    a = new DallaTra();
    // Set before start, so the variant is in place when init and start run.
    a.vrt = variant;
    // The slog parameter gives the difficulty as a string of stars.
    start(a, "slog", slog);
    show();
  }

  String show() {
    return text(a.jPanel1);
  }

  void next() {
    press(a.jBtnNext, 1);
    show();
  }

  void type(JTextField f, double value) {
    f.setText("" + value);
  }

  void check() {
    click(a.jBtnProv, 1);
    show();
  }

  /** Answers the step: the typed values it asks for, or the continuation that the panel takes. */
  void answer(boolean wrongFirst) {
    // Step number within the current iteration, at 11 steps an iteration; e.g. shag 25 in
    // iteration 2 gives 3.
    int s = a.shag - a.Iter * 11;
    // Typed answers are due only while the check button is shown and enabled and the step is not
    // yet marked right (Proverka 1).
    if (a.jBtnProv.isVisible() && a.jBtnProv.isEnabled() && a.Proverka != 1) {
      if (a.shag == 1) {
        // The six entries expected at step 1, computed from the applet's coefficients a, b, c, d
        // and E.
        double[] v = {2 * a.a, a.c, a.d, a.c, 2 * a.b, a.E};
        JTextField[] f = {a.jTextField1, a.jTextField2, a.jTextField3, a.jTextField4, a.jTextField5, a.jTextField6};
        for (int i = 0; i < 6; i++)
          type(f[i], v[i] + (wrongFirst ? 1 : 0));
      } else if (s == 3) {
        type(a.jTextField7, a.grad1(a.x1[a.Iter], a.x2[a.Iter]) + (wrongFirst ? 1 : 0));
        type(a.jTextField8, a.grad2(a.x1[a.Iter], a.x2[a.Iter]));
      } else if (s == 12)
        type(a.jTextField7, a.raznost(a.x1[a.Iter + 1], a.x2[a.Iter + 1], a.x1[a.Iter], a.x2[a.Iter]) + (wrongFirst ? 1 : 0));
      check();
      // The recursive call answers correctly, so each question gets at most one wrong try.
      if (wrongFirst)
        answer(false);
    } else if (a.jRadioButton1.isVisible() && a.Proverka != 1) {
      // The continuation the panel takes: each choice is tried and taken back until one is right.
      for (JRadioButton r : new JRadioButton[] {a.jRadioButton1, a.jRadioButton2, a.jRadioButton3}) {
        // Each choice is tried on a copy of the state and undone if Proverka does not become 1, so
        // wrong choices leave no trace.
        Map<java.lang.reflect.Field, Object> before = snapshot(a);
        r.setSelected(true);
        show();
        if (a.Proverka == 1)
          return;
        restore(a, before);
      }
    }
  }

  void runToTheEnd(boolean oneWrong) {
    // Stops after 300 rounds, so a run that never sets Exit still ends.
    for (int n = 0; n < 300 && a.Exit == 0; n++) {
      int mistakes = mistakes();
      answer(oneWrong);
      // Once a step has counted a mistake, oneWrong becomes false, so exactly one wrong answer is
      // given in the whole run.
      oneWrong &= mistakes == mistakes();
      next();
    }
  }

  static int questions(String result) {
    // Reads the number of questions from the result text; the test fails if the line is missing.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("Количество вопросов: (\\d+)").matcher(result);
    assertTrue(m.find(), result);
    return Integer.parseInt(m.group(1));
  }

  int mistakes() {
    int sum = 0;
    // Mistakes are the sum over both the calculation and the knowledge counters.
    for (int m : a.Mist_calk)
      sum += m;
    for (int m : a.Mist_Knowledge)
      sum += m;
    return sum;
  }

  @Test
  void levelThreeRunReachesTheResultWithoutMistakes() {
    level("***", 0);
    runToTheEnd(false);
    assertEquals(1, a.Exit);
    assertEquals(0, mistakes());
    String end = show();
    // After a run with no mistakes, the right-answer count equals the question count.
    assertTrue(end.contains("Количество правильных ответов: " + questions(end)), end);
  }

  @Test
  void betaPutsTheCurrentGradientNormOverThePreviousOne() {
    level("***", 0);
    for (int n = 0; n < 300 && a.Exit == 0; n++) {
      answer(false);
      String page = show();
      int i = page.indexOf("Правильно, определим этот параметр по формуле:");
      if (i >= 0 && a.Iter >= 1) {
        // normalize gives the same text the panel prints for a number, so the value can be found
        // among the drawn strings.
        String now = a.normalize(a.normaGrad(a.x1[a.Iter], a.x2[a.Iter]));
        String before = a.normalize(a.normaGrad(a.x1[a.Iter - 1], a.x2[a.Iter - 1]));
        assertNotEquals(now, before);
        // Searches from the first "=" line after the heading. A smaller index means it was drawn
        // earlier, so the current norm must come before the previous one.
        String fraction = page.substring(page.indexOf("\n=\n", i));
        int top = fraction.indexOf("\n" + now + "\n");
        assertTrue(top >= 0 && top < fraction.indexOf("\n" + before + "\n"), fraction);
        return;
      }
      next();
    }
    fail("no β step");
  }

  @Test
  void aWrongValueIsCountedOnceAndHoldsTheStep() {
    level("***", 0);
    // Two presses of next reach shag 1, the step with the six fields.
    next();
    next();
    assertEquals(1, a.shag);
    JTextField[] f = {a.jTextField1, a.jTextField2, a.jTextField3, a.jTextField4, a.jTextField5, a.jTextField6};
    double[] v = {2 * a.a, a.c, a.d, a.c, 2 * a.b, a.E};
    for (int i = 0; i < 6; i++)
      type(f[i], v[i] + (i == 0 ? 1 : 0));
    // Checking and moving on twice with the same wrong value keeps shag at 1 and counts the
    // mistake once.
    for (int i = 0; i < 2; i++) {
      check();
      next();
    }
    assertEquals(1, a.shag);
    assertEquals(1, mistakes());
    type(f[0], v[0]);
    check();
    next();
    assertEquals(2, a.shag);
    runToTheEnd(false);
    String end = show();
    // The single wrong answer costs one right answer in the final tally.
    assertTrue(end.contains("Количество правильных ответов: " + (questions(end) - 1)), end);
  }

  @Test
  void theFunctionValueKeepsItsSign() {
    level("***", 0);
    runToTheEnd(false);
    // znachF must equal the rounded quadratic in x1 and x2 with the coefficients a, b, c, d and E,
    // checked at the first iterate.
    assertEquals(a.Round(a.a * a.x1[1] * a.x1[1] + a.b * a.x2[1] * a.x2[1] + a.c * a.x1[1] * a.x2[1]
        + a.d * a.x1[1] + a.E * a.x2[1]), a.znachF(a.x1[1], a.x2[1]));
    assertTrue(a.znachF(a.x1[a.Iter], a.x2[a.Iter]) < 0);
  }

  @Test
  void levelsAskWhatTheyShould() {
    level("*", 0);
    next();
    next();
    // At shag 1 the one-star level shows no input field, while the three-star level does.
    assertFalse(a.jTextField1.isVisible());
    level("***", 0);
    next();
    next();
    assertTrue(a.jTextField1.isVisible());
  }

  @Test
  void refreshTakesAnUnusedVariant() {
    level("**", 3);
    java.util.Set<Integer> seen = new java.util.HashSet<>();
    seen.add(a.vrt);
    // Eleven refreshes each bring a variant not seen before and reset shag to -1.
    for (int i = 0; i < 11; i++) {
      press(a.jBtnNew, 1);
      assertTrue(seen.add(a.vrt), "repeated " + a.vrt);
      assertEquals(-1, a.shag);
    }
  }

  @Test
  void resultBoxTogglesAndClosesOnItsCorner() {
    level("*", 0);
    runToTheEnd(false);
    assertTrue(a.jCkb1.isVisible());
    assertTrue(show().contains("Количество вопросов"));
    // Pressing the check box hides the result. After it is deselected, pressing again shows it. A
    // press at (475,110) on the panel closes it.
    a.jCkb1.dispatchEvent(new MouseEvent(a.jCkb1, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    assertFalse(show().contains("Количество вопросов"));
    a.jCkb1.setSelected(false);
    a.jCkb1.dispatchEvent(new MouseEvent(a.jCkb1, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    assertTrue(show().contains("Количество вопросов"));
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_PRESSED, 0, 0, 475, 110, 1, false));
    assertFalse(show().contains("Количество вопросов"));
  }

  @Test
  void hoverCaptionsAndZoom() {
    level("*", 0);
    next();
    // Hovering at (15,385) shows a caption. Each plus press moves ma_x by 8 and each minus press
    // moves it back.
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 15, 385, 0, false));
    assertTrue(show().contains("Номер итерации"));
    int x = a.ma_x;
    press(a.btnPlus, 1);
    assertEquals(x + 8, a.ma_x);
    press(a.btnMinus, 1);
    assertEquals(x, a.ma_x);
  }
}
