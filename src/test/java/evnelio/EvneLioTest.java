/*
 * Drives the EvneLio page viewer with its Next, Back and New buttons, checking step and which
 * buttons are enabled. Each test starts on page 0. Page 17 is the last: Next turns off there, Back
 * stays on, and New returns to page 0.
 */
package evnelio;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EvneLioTest {
  EvneLio a = start(new EvneLio());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 16);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(17, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 17);
    press(a.jBtnBack, 1);
    assertEquals(16, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 16);
    assertEquals(0, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 8);
    press(a.jBtnNew, 1);
    assertEquals(0, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    String line = "Найдем значение градиента ∇ f(x";
    // Three presses reach page 3, which lacks the line; the fourth press reaches page 4, which
    // draws it.
    press(a.jBtnNext, 3);
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }
}
