/*
 * Tests AppPeldeDor, whose state sits in static fields: DrawPanel holds step, nextStep, the
 * variant, the point counts, scale and centre, and common.Stringer holds canGo and the choice and
 * mistake counters. answer paints the page, then searches the step's markup in DrawPanel.c for a
 * choice or field directive that carries the right answer, and acts it out on the components of
 * drawPanel1. runToTheEnd repeats answer and Next until nextStep is -1, at most 100 times.
 */
package peldedor;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class AppPeldeDorTest {
  AppPeldeDor a = start(new AppPeldeDor());

  String show() {
    return text(a.drawPanel1);
  }

  /**
   * Returns the n-th radio button (counted from 1) in drawPanel1's component order, or null when
   * there are fewer than n.
   */
  JRadioButton option(int n) {
    int i = 0;
    for (Component c : a.drawPanel1.getComponents())
      if (c instanceof JRadioButton && ++i == n)
        return (JRadioButton) c;
    return null;
  }

  /** Answers the question of the step right, as its text names the answer. */
  void answer(boolean wrongFirst) {
    show();
    // The group in !{choice}{n} is the number of the right option.
    Matcher choice = Pattern.compile("!\\{choice\\}\\{(\\d)\\}").matcher(DrawPanel.c);
    if (choice.find()) {
      int right = Integer.parseInt(choice.group(1));
      if (wrongFirst)
        option(3 - right).doClick();
      option(right).doClick();
    }
    Matcher field = Pattern.compile("!\\{field\\}\\{([^}]*)\\}\\{([^}]*)\\}").matcher(DrawPanel.c);
    if (field.find()) {
      int i = 1;
      // Each text field, in component order, takes the next group of the field directive. With
      // wrongFirst it is first given 99 and posted, then given its right value and posted again.
      for (Component c : a.drawPanel1.getComponents())
        if (c instanceof JTextField) {
          ((JTextField) c).setText(wrongFirst ? "99" : field.group(i));
          ((JTextField) c).postActionEvent();
          ((JTextField) c).setText(field.group(i++));
          ((JTextField) c).postActionEvent();
        }
    }
  }

  void runToTheEnd() {
    for (int n = 0; n < 100 && DrawPanel.nextStep != -1; n++) {
      answer(false);
      press(a.nextButton, 1);
    }
    show();
  }

  @Test
  void nextIsHeldUntilTheStepIsAnsweredRight() {
    // Two presses reach step 2, where canGo is false, so a third press must leave the step at 2.
    press(a.nextButton, 2);
    show();
    assertEquals(2, DrawPanel.step);
    assertFalse(common.Stringer.canGo);
    press(a.nextButton, 1);
    assertEquals(2, DrawPanel.step);
    answer(true);
    // One wrong choice made before the right one leaves numCalcChoice at 1.
    assertEquals(1, common.Stringer.numCalcChoice);
    press(a.nextButton, 1);
    assertEquals(3, DrawPanel.step);
  }

  @Test
  void rightAnswersLeadToTheMinimum() {
    runToTheEnd();
    assertEquals(12, DrawPanel.step);
    assertTrue(show().contains("x\n*\n = x"));
    // A run with only right answers ends on step 12 with both counters at 0 and totalPoints equal
    // to nPoints.
    assertEquals(0, common.Stringer.numCalcChoice + common.Stringer.numCalcMist);
    assertEquals(DrawPanel.nPoints, DrawPanel.totalPoints);
  }

  @Test
  void typedPointIsCheckedAndAWrongOneCountedOnce() {
    for (int n = 0; DrawPanel.step != 9; n++) {
      answer(false);
      press(a.nextButton, 1);
    }
    show();
    JTextField first = null;
    for (Component c : a.drawPanel1.getComponents())
      if (c instanceof JTextField && first == null)
        first = (JTextField) c;
    first.setText("99");
    // The same wrong point posted twice must raise numCalcMist only once and keep Next held.
    first.postActionEvent();
    first.postActionEvent();
    assertEquals(1, common.Stringer.numCalcMist);
    assertFalse(common.Stringer.canGo);
    answer(false);
    assertEquals(1, common.Stringer.numCalcMist);
    assertTrue(common.Stringer.canGo);
  }

  @Test
  void aFailingStepElevenIsLabelledWithItsIteration() {
    // Answers right until step 11 is followed by step 4, then expects the page to carry the label
    // "0.11".
    for (int n = 0; n < 100 && !(DrawPanel.step == 11 && DrawPanel.nextStep == 4); n++) {
      answer(false);
      press(a.nextButton, 1);
    }
    assertTrue(show().contains("0.11"));
  }

  @Test
  void refreshRunsTheNewVariantFromItsStart() {
    runToTheEnd();
    press(a.refreshButton, 1);
    assertEquals(0, DrawPanel.step);
    double[] x1 = DrawPanel.x1.clone();
    int points = DrawPanel.nPoints;
    // Setting up the same variant again must give the same x1 and nPoints that the refresh left,
    // so the refresh really started that variant from the beginning.
    DrawPanel.setFunc(DrawPanel.variant);
    assertArrayEquals(DrawPanel.x1, x1);
    assertEquals(DrawPanel.nPoints, points);
    assertEquals(1, DrawPanel.totalPoints);
  }

  @Test
  void zoomAndPanMoveOnceAPress() {
    double scale = DrawPanel.scale;
    press(a.zoomInButton, 1);
    // Zoom in multiplies scale by 1.2 and zoom out undoes it. Each arrow press moves xCen or yCen
    // by 20 pixels, and the opposite arrows move them back.
    assertEquals(scale * 1.2, DrawPanel.scale, 1e-9);
    press(a.zoomOutButton, 1);
    assertEquals(scale, DrawPanel.scale, 1e-9);
    int x = DrawPanel.xCen, y = DrawPanel.yCen;
    press(a.rightButton, 1);
    press(a.downButton, 1);
    assertEquals(x + 20, DrawPanel.xCen);
    assertEquals(y + 20, DrawPanel.yCen);
    press(a.leftButton, 1);
    press(a.upButton, 1);
    assertEquals(x, DrawPanel.xCen);
    assertEquals(y, DrawPanel.yCen);
  }
}
