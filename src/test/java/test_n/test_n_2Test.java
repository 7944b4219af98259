/*
 * Plays the test_n_2 quiz through drawPanel1 and checks navigation, mistake counting, restart, the
 * result page and zoom and pan. Question state is read from static fields of DrawPanel_test_n (c,
 * step, nextStep, scale, xCen, yCen), and mistakes from the two static counters of
 * Stringer_test_n. The helpers find the right option from the "!{choice}{n}" or "!{choice_p}{n}"
 * marker in c, click radio buttons by their position, and press next until nextStep is -1. Each
 * reader calls show() before it reads c, so c holds the markup of the step just drawn.
 */
package test_n;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JRadioButton;
import org.junit.jupiter.api.Test;

class test_n_2Test {
  test_n_2 a = start(new test_n_2());

  String show() {
    return text(a.drawPanel1);
  }

  /**
   * Counts only JRadioButton children, in component order and from 1; returns null when there are
   * fewer than n.
   */
  JRadioButton option(int n) {
    int i = 0;
    for (Component c : a.drawPanel1.getComponents())
      if (c instanceof JRadioButton && ++i == n)
        return (JRadioButton) c;
    return null;
  }

  /** Answers the question of the step (wrong first when asked), as its text names the answer. */
  boolean answer(boolean wrongFirst) {
    show();
    // Group 2 is the one-digit number of the right option; a step with no marker asks nothing and
    // returns false.
    Matcher choice = Pattern.compile("!\\{choice(_p)?\\}\\{(\\d)\\}").matcher(DrawPanel_test_n.c);
    if (!choice.find())
      return false;
    int right = Integer.parseInt(choice.group(2));
    // With two options, 3 - right picks the other one: 1 gives 2 and 2 gives 1.
    if (wrongFirst)
      option(3 - right).doClick();
    option(right).doClick();
    return true;
  }

  void next(int times) {
    for (int i = 0; i < times; i++) {
      show();
      press(a.nextButton, 1);
    }
  }

  void runToTheEnd(boolean oneWrong) {
    // The cap of 200 presses ends the run even if nextStep never reaches -1.
    for (int n = 0; n < 200 && DrawPanel_test_n.nextStep != -1; n++) {
      // Once a question has been answered, oneWrong is cleared, so only the first question gets a
      // wrong answer.
      if (answer(oneWrong))
        oneWrong = false;
      press(a.nextButton, 1);
    }
  }

  @Test
  void nextWaitsForTheRightAnswerAndAWrongOneCountsOnce() {
    while (!answerAsked())
      next(1);
    int step = DrawPanel_test_n.step;
    // Next without an answer must leave step where it was.
    next(1);
    assertEquals(step, DrawPanel_test_n.step);
    option(3 - rightOption()).doClick();
    // Clicking the same wrong option twice must add only one mistake to the sum of both counters.
    option(3 - rightOption()).doClick();
    assertEquals(1, Stringer_test_n.numCalcChoicez + Stringer_test_n.numCalcChoicep);
    next(1);
    assertEquals(step, DrawPanel_test_n.step);
    option(rightOption()).doClick();
    next(1);
    // On the last question the step does not advance, since nextStep is -1, so step itself is the
    // expected value there.
    assertEquals(DrawPanel_test_n.nextStep == -1 ? step : step + 1, DrawPanel_test_n.step, "moved on");
  }

  boolean answerAsked() {
    show();
    return DrawPanel_test_n.c.contains("!{choice");
  }

  int rightOption() {
    Matcher choice = Pattern.compile("!\\{choice(_p)?\\}\\{(\\d)\\}").matcher(DrawPanel_test_n.c);
    choice.find();
    return Integer.parseInt(choice.group(2));
  }

  @Test
  void rightAnswersEndWithAResultWithoutMistakes() {
    runToTheEnd(false);
    assertTrue(a.resultBox1.isSelected());
    String page = show();
    assertTrue(page.contains("Количество допущенных ошибок:"));
    assertTrue(page.contains(" - на знание:   0") && page.contains(" - на понимание:    0"));
    // Passes if next is disabled or the run has reached nextStep -1.
    assertFalse(a.nextButton.isEnabled() && DrawPanel_test_n.nextStep != -1);
  }

  @Test
  void refreshStartsAgainWithNoMistakes() {
    runToTheEnd(true);
    assertEquals(1, Stringer_test_n.numCalcChoicez + Stringer_test_n.numCalcChoicep);
    press(a.refreshButton, 1);
    assertEquals(0, DrawPanel_test_n.step);
    assertFalse(a.resultBox1.isVisible());
    assertEquals(0, Stringer_test_n.numCalcChoicez + Stringer_test_n.numCalcChoicep);
    runToTheEnd(false);
    assertTrue(show().contains(" - на знание:   0"));
  }

  @Test
  void resultsListTheValuesAtTheIterates() {
    runToTheEnd(false);
    a.resultBox.setSelected(true);
    String page = show();
    assertTrue(page.contains("Ваш результат:"));
    assertTrue(page.contains("1) f(2.15"), page);
  }

  @Test
  void zoomAndPan() {
    double scale = DrawPanel_test_n.scale;
    press(a.zoomInButton, 1);
    // Zoom in multiplies scale by 1.2; zoom out comes before the pan so it is measured at the
    // scale the test started with.
    assertEquals(scale * 1.2, DrawPanel_test_n.scale, 1e-9);
    press(a.zoomOutButton, 1);
    int x = DrawPanel_test_n.xCen, y = DrawPanel_test_n.yCen;
    press(a.rightButton, 1);
    press(a.upButton, 1);
    // Right moves the centre 20 pixels to larger x, up moves it 20 pixels to smaller y.
    assertEquals(x + 20, DrawPanel_test_n.xCen);
    assertEquals(y - 20, DrawPanel_test_n.yCen);
  }
}
