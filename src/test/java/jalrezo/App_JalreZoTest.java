/*
 * Tests App_JalreZo, a quiz whose Next button draws one of 11 questions at random for each step
 * and then stays off until the answer is accepted. jbtnProv checks the answer; the result shows in
 * ok, step1 and the km_Know slots, and after a restart km_Know[1] is back at -1. question forces
 * the drawn number. toResultPage skips to step 12, where the counts are shown and jCkb6 hides
 * them.
 */
package jalrezo;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class App_JalreZoTest {
  App_JalreZo a = start(new App_JalreZo());

  String show() {
    return text(a.jPn1Main);
  }

  /** Goes on to the next step and puts question br there, as if the draw had picked it. */
  void question(int br) {
    show();
    press(a.jbtnNext, 1);
    a.br = br;
    a.next = 0;
    show();
  }

  void type(JTextField f, String value) {
    // Key events go to the focus owner, so the field's own key listeners are handed each key.
    for (char c : value.toCharArray())
      for (java.awt.event.KeyListener l : f.getKeyListeners())
        l.keyTyped(new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
    // Setting the text after the typed keys leaves the field holding the full value, whatever the
    // listeners did with the keys.
    f.setText(value);
  }

  void toResultPage() {
    // Putting step at 11 and turning Next back on lets one press reach the result page, step 12,
    // without answering the remaining questions.
    a.step = 11;
    a.jbtnNext.setEnabled(true);
    press(a.jbtnNext, 1);
  }

  @Test
  void nextDrawsAQuestionAndWaitsForItsAnswer() {
    show();
    press(a.jbtnNext, 1);
    show();
    assertEquals(1, a.step);
    // The drawn number lies in 1..11, and Next stays off after the draw until it is enabled by
    // hand here.
    assertTrue(a.br >= 1 && a.br <= 11);
    assertFalse(a.jbtnNext.isEnabled());
    int first = a.br;
    a.jbtnNext.setEnabled(true);
    press(a.jbtnNext, 1);
    show();
    assertEquals(2, a.step);
    // The second draw must pick a different question from the first.
    assertNotEquals(first, a.br);
  }

  @Test
  void radioGroupsAreCheckedTogether() {
    question(1);
    // jrbn1, jrbn7 and jrbn11, one per group, give ok 3. Selecting jrbn2 instead of jrbn1 gives ok
    // 1, and Next is on after the repaint.
    a.jrbn1.setSelected(true);
    a.jrbn7.setSelected(true);
    a.jrbn11.setSelected(true);
    press(a.jbtnProv, 1);
    assertEquals(3, a.ok);
    a.jrbn2.setSelected(true);
    press(a.jbtnProv, 1);
    assertEquals(1, a.ok);
    show();
    assertTrue(a.jbtnNext.isEnabled());
  }

  @Test
  void tickBoxesAreCheckedAndAWrongTickCounted() {
    question(2);
    click(a.jCkb1, 1);
    click(a.jCkb2, 1);
    press(a.jbtnProv, 1);
    assertEquals(3, a.step1);
    assertEquals(0, a.km_Know[1]);
    question(2);
    // km_Know[1] is put back to -1 so that the second, wrong answer is scored afresh; afterwards
    // it must be above 0.
    a.km_Know[1] = -1;
    click(a.jCkb1, 1);
    click(a.jCkb3, 1);
    press(a.jbtnProv, 1);
    assertNotEquals(3, a.step1);
    assertTrue(a.km_Know[1] > 0);
  }

  @Test
  void lastQuestionScoresInItsOwnSlot() {
    question(11);
    // Fields 1, 2, 4, 5 and 6 are typed and jtfdx3 is left empty. Question 11 scores into
    // km_Know[3], while km_Know[4] stays -1.
    type(a.jtfdx1, "1");
    type(a.jtfdx2, "3");
    type(a.jtfdx4, "2");
    type(a.jtfdx5, "4");
    type(a.jtfdx6, "5");
    press(a.jbtnProv, 1);
    assertEquals(1, a.t1);
    assertNotEquals(-1, a.km_Know[3]);
    assertEquals(-1, a.km_Know[4]);
  }

  @Test
  void resultPageCountsAWrongAnswer() {
    question(2);
    click(a.jCkb1, 1);
    click(a.jCkb3, 1);
    press(a.jbtnProv, 1);
    // The mistake count is saved so the result page can be checked for 11 minus it right answers.
    int mistakes = a.km_Know[1];
    toResultPage();
    assertEquals(12, a.step);
    assertTrue(a.jCkb6.isVisible());
    String page = show();
    assertTrue(page.contains("Количество вопросов: 11"), page);
    assertTrue(page.contains("Количество правильных ответов: " + (11 - mistakes)));
    // A press on jCkb6 must remove the result text from the panel.
    a.jCkb6.dispatchEvent(new MouseEvent(a.jCkb6, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    assertFalse(show().contains("Количество вопросов"));
  }

  @Test
  void restartStartsTheTestAgain() {
    question(2);
    click(a.jCkb1, 1);
    press(a.jbtnProv, 1);
    toResultPage();
    press(a.jbtnNew, 1);
    show();
    assertEquals(0, a.step);
    assertEquals(-1, a.km_Know[1]);
    assertFalse(a.jCkb6.isVisible());
    assertTrue(a.jbtnNext.isEnabled());
  }
}
