/*
 * Pages the applet forwards with jBtnNext, backwards with jBtnBack, and back to the start with
 * jBtnNew, checking the page index step and which buttons are enabled. Pages run from 0 to 19:
 * Next turns off on page 19 and Back on page 0.
 */
package solledex;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SolleDexTest {
  SolleDex a = start(new SolleDex());

  @Test
  void forwardReachesTheLastPage() {
    click(a.jBtnNext, 18);
    assertTrue(a.jBtnNext.isEnabled());
    click(a.jBtnNext, 1);
    assertEquals(19, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    click(a.jBtnNext, 19);
    click(a.jBtnBack, 1);
    assertEquals(18, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    click(a.jBtnBack, 18);
    assertEquals(0, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    click(a.jBtnNext, 9);
    click(a.jBtnNew, 1);
    assertEquals(0, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    // This line is absent on page 4 and drawn on page 5.
    String line = "2. Положим k = 0.";
    click(a.jBtnNext, 4);
    assertFalse(text(a.jPanel).contains(line));
    click(a.jBtnNext, 1);
    assertTrue(text(a.jPanel).contains(line));
  }
}
