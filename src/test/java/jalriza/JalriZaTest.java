/*
 * Drives the JalriZa page viewer with its Next, Back and New buttons, checking step and which
 * buttons are enabled. Pages run from 1 to 13: twelve presses reach the last page and turn Next
 * off, and New returns to page 1 with Back off.
 */
package jalriza;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JalriZaTest {
  JalriZa a = start(new JalriZa());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 11);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(13, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 12);
    press(a.jBtnBack, 1);
    assertEquals(12, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 11);
    assertEquals(1, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 6);
    press(a.jBtnNew, 1);
    assertEquals(1, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    String line = "Вычисляем значения функции во всех M точках и выбираем наименьшее,";
    // Three presses reach page 4, which lacks the line; the fourth press reaches page 5, which
    // draws it.
    press(a.jBtnNext, 3);
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }
}
