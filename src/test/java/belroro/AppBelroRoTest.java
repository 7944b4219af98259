/*
 * Drives the AppBelroRo applet step by step the way a student would, reading the expected answers
 * out of the markup text that DrawPanel.c holds after each render. answer and expected parse the
 * !{choice} and !{field} markers, and runToTheEnd repeats answer and next until DrawPanel.nextStep
 * is -1. The tests check the final minimum, that next waits for an answer, the golden-section log
 * at step 9, refresh, and zoom and pan; BelroRoTest reuses answer and expected.
 */
package belroro;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class AppBelroRoTest {
  AppBelroRo a = start(new AppBelroRo());

  /** Answers the question of the step: the choice named in its text, the typed values. */
  static void answer(JPanel panel, boolean wrongFirst) {
    text(panel);
    Matcher choice = Pattern.compile("!\\{choice\\}\\{(\\d)\\}").matcher(DrawPanel.c);
    if (choice.find()) {
      // With two radio buttons, 3 - right picks the other one: right 2 clicks button 1 and right 1
      // clicks button 2.
      int right = Integer.parseInt(choice.group(1)), i = 0;
      for (Component c : panel.getComponents())
        if (c instanceof JRadioButton && ++i == (wrongFirst ? 3 - right : right))
          ((JRadioButton) c).doClick();
      // The second call then clicks the right button, so one wrong pick is counted before the step
      // unlocks.
      if (wrongFirst)
        answer(panel, false);
    }
    for (Component c : panel.getComponents())
      if (c instanceof JTextField) {
        JTextField t = (JTextField) c;
        String value = expected(panel, t);
        // A wrong-first run posts 99 first; both runs then post the expected value, so each field
        // ends on its right answer.
        t.setText(wrongFirst ? "99" : value);
        t.postActionEvent();
        t.setText(value);
        t.postActionEvent();
      }
  }

  /**
   * The value the text expects in field t. Fields come in the order their ?{n} stand in the text;
   * n is the index of their value in !{field}.
   */
  static String expected(JPanel panel, JTextField t) {
    // m advances only for text fields, since && stops before m.find() for other components, so the
    // k-th field pairs with the k-th ?{n}; for ?{1} then ?{0} with !{field}{a}{b}{c}, the first
    // field expects b and the second a.
    Matcher m = Pattern.compile("\\?\\{(\\d)\\}").matcher(DrawPanel.c);
    Matcher field = Pattern.compile("!\\{field\\}\\{([^}]*)\\}\\{([^}]*)\\}\\{([^}]*)\\}").matcher(DrawPanel.c);
    // Only the first !{field} marker is read, and it holds three values.
    field.find();
    for (Component c : panel.getComponents())
      if (c instanceof JTextField && m.find() && c == t)
        return field.group(Integer.parseInt(m.group(1)) + 1);
    return null;
  }

  void next() {
    press(a.nextButton, 1);
    text(a.drawPanel1);
  }

  void runToTheEnd() {
    // Capped at 100 steps so a run whose nextStep never reaches -1 still ends.
    for (int n = 0; n < 100 && DrawPanel.nextStep != -1; n++) {
      answer(a.drawPanel1, false);
      next();
    }
  }

  @Test
  void rightAnswersReachTheMinimumOfTheChosenVariant() {
    a.variantBox.setSelectedIndex(3);
    runToTheEnd();
    assertEquals(3, DrawPanel.variant);
    assertTrue(DrawPanel.c.contains("x^{*}"));
    // The last point of variant 3 is expected within 0.01 of (-0.1, -0.1).
    assertEquals(-0.1, DrawPanel.x1[DrawPanel.totalPoints - 1], 0.01);
    assertEquals(-0.1, DrawPanel.x2[DrawPanel.totalPoints - 1], 0.01);
    assertEquals(0, common.Stringer.numCalcChoice + common.Stringer.numCalcMist);
  }

  @Test
  void nextWaitsForTheAnswerAndAWrongOneCountsOnce() {
    // Two unanswered next presses reach step 2, where a third press stays until the step is
    // answered.
    next();
    next();
    assertEquals(2, DrawPanel.step);
    next();
    assertEquals(2, DrawPanel.step);
    answer(a.drawPanel1, true);
    assertEquals(1, common.Stringer.numCalcChoice);
    next();
    assertEquals(3, DrawPanel.step);
  }

  @Test
  void stepNineShowsTheGoldenSectionSearch() {
    while (DrawPanel.step != 9) {
      answer(a.drawPanel1, false);
      next();
    }
    assertTrue(DrawPanel.scrollPane.isVisible());
    assertTrue(TPanel.body.startsWith("Пусть τ = 0,618n{}"));
    // Lays out the scroll pane and its viewport so the log view has its contents placed before its
    // text is read.
    DrawPanel.scrollPane.doLayout();
    DrawPanel.scrollPane.getViewport().doLayout();
    String log = text(DrawPanel.scrollPane.getViewport().getView());
    assertTrue(log.contains("Шаг № 1"), log);
    answer(a.drawPanel1, false);
    next();
    assertFalse(DrawPanel.scrollPane.isVisible());
  }

  @Test
  void refreshStartsTheVariantAgain() {
    runToTheEnd();
    press(a.refreshButton, 1);
    assertEquals(0, DrawPanel.step);
    assertEquals(1, DrawPanel.totalPoints);
    assertEquals(1, DrawPanel.nextStep);
    runToTheEnd();
    assertTrue(DrawPanel.c.contains("x^{*}"));
  }

  @Test
  void zoomAndPan() {
    double scale = DrawPanel.scale;
    press(a.zoomInButton, 1);
    assertEquals(scale * 1.2, DrawPanel.scale, 1e-9);
    press(a.zoomOutButton, 1);
    int x = DrawPanel.xCen, y = DrawPanel.yCen;
    // Right moves the centre 20 pixels right, and up moves it 20 pixels up, which lowers yCen.
    press(a.rightButton, 1);
    press(a.upButton, 1);
    assertEquals(x + 20, DrawPanel.xCen);
    assertEquals(y - 20, DrawPanel.yCen);
  }
}
