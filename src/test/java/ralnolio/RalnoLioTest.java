/*
 * Plays the quiz applet step by step. answer picks the right check boxes or radio buttons for the
 * current step, jBtnNext advances, and show repaints the panel between actions. Stages repeat
 * every 11 steps per iteration, so answer works from the offset of shag within the current
 * iteration. Tests read the mistake counters, the per-step array PrSh and the result text. They
 * check that a run of right answers reports 37 and that each wrong first answer costs one.
 */
package ralnolio;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import org.junit.jupiter.api.Test;

class RalnoLioTest {
  RalnoLio a = start(new RalnoLio());

  void show() {
    paint(a.jPanel1);
  }

  /**
   * All five boxes are cleared before the requested ones, numbered from 1, are ticked, so an
   * earlier answer never carries into this one; the check button is then clicked once.
   */
  void tick(int... boxes) {
    JCheckBox[] all = {a.jCheckBox1, a.jCheckBox2, a.jCheckBox3, a.jCheckBox4, a.jCheckBox5};
    for (JCheckBox b : all)
      b.setSelected(false);
    for (int b : boxes)
      all[b - 1].setSelected(true);
    click(a.jBtnProv, 1);
    show();
  }

  void pick(javax.swing.JRadioButton b) {
    b.setSelected(true);
    show();
  }

  /** Answers every stage of the current step right, the first one wrong first when asked. */
  void answer(boolean wrongFirst) {
    // s is the step within the current iteration; with Iter = 1 and shag = 17, s is 6. Step 1 is
    // matched on shag itself, so s = 1 in later iterations gets no answer.
    int s = a.shag - a.Iter * 11;
    if (a.shag == 1) {
      if (wrongFirst) tick(1);
      tick(2, 4);
    } else if (s == 6) {
      if (wrongFirst) tick(1);
      if (a.Iter == 0) tick(2, 3, 4, 5); else tick(2, 3, 5);
    } else if (s == 8) {
      if (wrongFirst) tick(1);
      tick(2, 3, 4);
    } else if (s == 4 || s == 12) {
      // A radio stage takes two picks in order, button 2 then button 1, and step 12 takes a third
      // pick of button 2; a wrong first pick, when asked for, comes before them.
      if (wrongFirst) pick(a.jRadioButton1);
      pick(a.jRadioButton2);
      pick(a.jRadioButton1);
      if (s == 12)
        pick(a.jRadioButton2);
    }
  }

  void runToTheEnd(boolean oneWrong) {
    show();
    for (int n = 0; n < 200 && a.Exit == 0; n++) {
      int before = a.Mist;
      answer(oneWrong);
      // The wrong first answer is asked for only until the mistake counter moves once; after that,
      // every step is answered right.
      oneWrong &= a.Mist == before;
      press(a.jBtnNext, 1);
      show();
    }
  }

  int knowledgeMistakes() {
    int sum = 0;
    for (int m : a.Mist_Knowledge)
      sum += m;
    return sum;
  }

  void toStep(int shag) {
    show();
    while (a.shag != shag) {
      answer(false);
      press(a.jBtnNext, 1);
      show();
    }
  }

  @Test
  void rightAnswersEndWithoutMistakes() {
    runToTheEnd(false);
    assertEquals(1, a.Exit);
    assertEquals(0, a.Mist);
    assertEquals(0, knowledgeMistakes());
    String end = text(a.jPanel1);
    assertTrue(end.contains("Количество правильных ответов: 37"), end);
    assertTrue(end.contains("Результат выполнения контрольной работы: 100%"));
  }

  @Test
  void aWrongFirstStageIsCountedOnce() {
    // At step 4, a first pick of button 1 is wrong and counted once. The right pair, button 2 then
    // button 1, sets Next and then Proverka without adding a mistake, and the finished run reports
    // 36 right answers instead of 37.
    toStep(4);
    pick(a.jRadioButton1);
    assertEquals(1, a.Mist);
    assertEquals(1, knowledgeMistakes());
    pick(a.jRadioButton2);
    assertEquals(1, a.Next);
    pick(a.jRadioButton1);
    assertEquals(1, a.Mist);
    assertEquals(1, a.Proverka);
    press(a.jBtnNext, 1);
    runToTheEnd(false);
    assertTrue(text(a.jPanel1).contains("Количество правильных ответов: 36"));
  }

  @Test
  void aWrongSecondStageHoldsTheStep() {
    toStep(4);
    pick(a.jRadioButton2);
    assertEquals(0, a.Mist);
    assertEquals(1, a.Next);
    pick(a.jRadioButton2);
    assertEquals(1, a.Mist);
    assertTrue(text(a.jPanel1).contains("Неправильно"));
    assertEquals(0, a.Proverka);
    pick(a.jRadioButton1);
    assertEquals(1, a.Proverka);
  }

  @Test
  void tickBoxesAreChecked() {
    toStep(1);
    tick(1);
    assertEquals(1, a.Mist);
    assertEquals(2, a.PrSh[1]);
    tick(2, 4);
    assertEquals(1, a.PrSh[1]);
    press(a.jBtnNext, 1);
    show();
    assertEquals(2, a.shag);
  }

  @Test
  void restartClearsTheRun() {
    runToTheEnd(true);
    // The panel press is made on the finished run before jBtnNew. The restart must still clear
    // shag, both mistake counts, k2 and the jCkb1 box, and a second run must score 37 again.
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_PRESSED, 0, 0, 475, 110, 1, false));
    press(a.jBtnNew, 1);
    show();
    assertEquals(0, a.shag);
    assertEquals(0, a.Mist);
    assertEquals(0, knowledgeMistakes());
    assertEquals(0, a.k2);
    assertFalse(a.jCkb1.isVisible());
    runToTheEnd(false);
    assertEquals(0, a.Mist);
    assertTrue(text(a.jPanel1).contains("Количество правильных ответов: 37"));
  }

  @Test
  void hoverAndZoom() {
    runToTheEnd(false);
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 15, 385, 0, false));
    assertTrue(text(a.jPanel1).contains("Номер итерации"));
    double xmax = a.xmax;
    press(a.btnPlus, 1);
    // btnMinus undoes the zoom, so after btnRight xmax is the original less 0.5; an xmax of 5
    // would end at 4.5.
    assertEquals(6 * xmax / 7, a.xmax, 1e-12);
    press(a.btnMinus, 1);
    press(a.btnRight, 1);
    assertEquals(xmax - 0.5, a.xmax, 1e-9);
  }
}
