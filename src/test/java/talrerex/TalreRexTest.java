/*
 * Pages the applet with jBtnNext, jBtnBack and jBtnNew, checking the page index step, the enabled
 * buttons and the drawn text. Pages run from 0 to 30: Next turns off on page 30 and Back on page
 * 0, and New returns from page 15 to page 0 with only Next enabled.
 */
package talrerex;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TalreRexTest {
  TalreRex a = start(new TalreRex());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 29);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(30, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 30);
    press(a.jBtnBack, 1);
    assertEquals(29, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 29);
    assertEquals(0, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 15);
    press(a.jBtnNew, 1);
    assertEquals(0, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    // The gradient sentence is absent on page 1 and drawn on page 2.
    String line = "Найдем градиент функции в произвольной точке.";
    press(a.jBtnNext, 1);
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }
}
