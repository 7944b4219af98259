/*
 * Drives the LordaLix page viewer with its Next, Back and New buttons, checking step and which
 * buttons are enabled. Pages run from 1 to 16: fifteen presses reach the last page and turn Next
 * off, and New returns to page 1 with Back off.
 */
package lordalix;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LordaLixTest {
  LordaLix a = start(new LordaLix());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 14);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(16, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 15);
    press(a.jBtnBack, 1);
    assertEquals(15, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 14);
    assertEquals(1, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 7);
    press(a.jBtnNew, 1);
    assertEquals(1, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    String line = "Зададим начальную точку x";
    // Zero presses leave the first page as opened; the line first appears after one press, on page
    // 2.
    press(a.jBtnNext, 0);
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }
}
