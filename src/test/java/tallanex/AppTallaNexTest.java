/*
 * Runs the applet with a language parameter, answering each step from the key in answer and
 * advancing with jButton1; typed answers go into text fields checked with jButton4. The key uses
 * the offset s of shag within an 11-step iteration, the applet's grad1, grad2 and normaGrad at the
 * current point, and stop, which recomputes the ending test. runToTheEnd gives at most one wrong
 * answer, at the first step that accepts one.
 */
package tallanex;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class AppTallaNexTest {
  AppTallaNex a;

  void language(String language) {
    a = start(new AppTallaNex(), "language", language);
    show();
  }

  String show() {
    return text(a.jPanel1);
  }

  void next() {
    press(a.jButton1, 1);
    show();
  }

  void type(JTextField[] fields, double... values) {
    for (int i = 0; i < fields.length; i++)
      fields[i].setText("" + values[i]);
    click(a.jButton4, 1);
    show();
  }

  void pick(JRadioButton b) {
    b.setSelected(true);
    show();
  }

  boolean stop() {
    int i = a.Iter;
    // The last move, by both normaTchk and raznost, must be under Epsilo2; from iteration 1 on,
    // the move before it must be too, while iteration 0 has no earlier move.
    boolean last = a.normaTchk(a.x1[i + 1], a.x2[i + 1], a.x1[i], a.x2[i]) < a.Epsilo2
        && a.raznost(a.x1[i + 1], a.x2[i + 1], a.x1[i], a.x2[i]) < a.Epsilo2;
    return i == 0 ? last : last && a.normaTchk(a.x1[i], a.x2[i], a.x1[i - 1], a.x2[i - 1]) < a.Epsilo2
        && a.raznost(a.x1[i], a.x2[i], a.x1[i - 1], a.x2[i - 1]) < a.Epsilo2;
  }

  /** Answers the current step right by the answer key of the test; wrong first when asked. */
  void answer(boolean wrongFirst) {
    int s = a.shag - a.Iter * 11;
    if (a.shag == 1) {
      JTextField[] f = {a.jTextField1, a.jTextField2, a.jTextField3, a.jTextField4, a.jTextField5, a.jTextField6};
      if (wrongFirst)
        type(f, 1, 1, 1, 1, 1, 1);
      type(f, 2 * a.a, a.c, a.d, a.c, 2 * a.b, a.E);
    } else if (s == 3) {
      JTextField[] f = {a.jTextField7, a.jTextField8};
      if (wrongFirst)
        type(f, 99, 99);
      type(f, a.grad1(a.x1[a.Iter], a.x2[a.Iter]), a.grad2(a.x1[a.Iter], a.x2[a.Iter]));
    } else if (s == 4) {
      if (wrongFirst)
        pick(a.jRadioButton3);
      // A gradient norm of at least Epsilo1 takes button 1, and a smaller one takes button 2.
      pick(a.normaGrad(a.x1[a.Iter], a.x2[a.Iter]) >= a.Epsilo1 ? a.jRadioButton1 : a.jRadioButton2);
    } else if (s == 5)
      pick(a.jRadioButton2);
    else if (s == 6)
      pick(a.jRadioButton3);
    else if (s == 8)
      pick(a.jRadioButton1);
    else if (s == 13)
      pick(stop() ? a.jRadioButton2 : a.jRadioButton3);
  }

  void runToTheEnd(boolean oneWrong) {
    for (int n = 0; n < 300 && a.Exit == 0; n++) {
      int s = a.shag - a.Iter * 11;
      // answer has wrong answers only at steps 1, 3 and 4, so oneWrong is spent at the first of
      // these and then cleared.
      boolean wrong = oneWrong && (a.shag == 1 || s == 3 || s == 4);
      answer(wrong);
      oneWrong &= !wrong;
      next();
    }
  }

  @Test
  void russianRunEndsAtTheNextPointWithoutMistakes() {
    language("ru");
    runToTheEnd(false);
    assertEquals(1, a.Exit);
    String end = show();
    assertTrue(end.contains("Расчет окончен, т. x\n*\n=x\n" + a.Iter + "\n"), end);
    assertTrue(end.contains("ошибки на вычисление - 0") && end.contains("ошибки на понимание - 0"));
  }

  @Test
  void englishRunShowsTheSamePointAndLateMistakes() {
    language("ru");
    runToTheEnd(false);
    int last = a.Iter;
    language("en");
    for (int n = 0; n < 300 && a.Exit == 0; n++) {
      // shag 58 is step 3 of iteration 5, so the gradient is typed wrong once there, and the end
      // text reports one calculation mistake.
      answer(a.shag == 3 + 11 * 5);
      next();
    }
    String end = show();
    assertEquals(last, a.Iter);
    assertTrue(end.contains("Account is finished, approached point of a minimum x\n*\n=x\n" + last + "\n"), end);
    assertTrue(end.contains("mistakes on calculation - 1"), end);
  }

  @Test
  void nextWaitsForTheGradientAndAWrongOneCounts() {
    language("ru");
    next();
    answer(false);
    next();
    next();
    assertEquals(3, a.shag);
    // Next does not pass step 3 until a gradient has been checked, and a wrong one counts in
    // Mist_calk[3] and still holds the step.
    next();
    assertEquals(3, a.shag);
    type(new JTextField[] {a.jTextField7, a.jTextField8}, 1, 1);
    assertEquals(1, a.Mist_calk[3]);
    next();
    assertEquals(3, a.shag);
    answer(false);
    next();
    assertEquals(4, a.shag);
  }

  @Test
  void variantChoiceAndRefreshStartAgain() {
    language("ru");
    runToTheEnd(false);
    // Choosing another variant resets shag and Exit, so a second run can start on it.
    a.jComboBox1.setSelectedIndex(3);
    show();
    assertEquals(0, a.shag);
    assertEquals(0, a.Exit);
    runToTheEnd(true);
    press(a.jButton2, 1);
    assertEquals(0, a.shag);
    assertEquals(0, a.Mist_calk[1] + a.Mist_under[4]);
  }

  @Test
  void zoomAndPan() {
    language("ru");
    double xmax = a.xmax;
    a.jButtonUvel_actionPerformed(null);
    assertEquals(6 * xmax / 7, a.xmax, 1e-12);
    a.jButtonUmen_actionPerformed(null);
    assertEquals(xmax, a.xmax, 1e-12);
    a.jButtonLeft_actionPerformed(null);
    // Panning left must move xmax by more than the 1e-6 tolerance.
    assertNotEquals(xmax, a.xmax, 1e-6);
  }
}
