/*
 * Drives CydeLor's pages with its next, back and new buttons. It checks that the step counter runs
 * from 0 to 20, that next and back turn off at the two ends, and that a line of text appears in
 * the panel only from the fifth page on.
 */
package cydelor;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CydeLorTest {
  /**
   * JUnit creates a new test instance for each test method, so every test starts from a freshly
   * started applet.
   */
  CydeLor a = start(new CydeLor());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 19);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(20, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 20);
    press(a.jBtnBack, 1);
    assertEquals(19, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 19);
    assertEquals(0, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 10);
    press(a.jBtnNew, 1);
    assertEquals(0, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    String line = "Последующую точку находим по формуле  y";
    // After four presses the line is absent; the fifth press brings the page that draws it.
    press(a.jBtnNext, 4);
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }
}
