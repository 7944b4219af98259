/*
 * Pages CalroNor forward and back with jBtnNext, jBtnBack and jBtnNew, checking the page number in
 * step, which buttons are enabled, a red iteration point drawn at a fixed offset, and the k
 * counter in the page text. The pages run from 0 to 21.
 */
package calronor;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import org.junit.jupiter.api.Test;

class CalroNorTest {
  CalroNor a = start(new CalroNor());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 20);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(21, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 21);
    press(a.jBtnBack, 1);
    assertEquals(20, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 20);
    assertEquals(0, a.step);
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 9);
    press(a.jBtnNew, 1);
    assertEquals(0, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void firstIterationPointAppearsOnItsPage() {
    press(a.jBtnNext, 7);
    // The point sits 146 and 131 pixels from the plot corner x_left, y_top; it turns red on page 8
    // and not before.
    int x = a.x_left + 146, y = a.y_top + 131;
    assertNotEquals(Color.red.getRGB(), paint(a.jPanel1).getRGB(x, y));
    press(a.jBtnNext, 1);
    assertEquals(Color.red.getRGB(), paint(a.jPanel1).getRGB(x, y));
  }

  @Test
  void secondIterationCountsKToTwo() {
    press(a.jBtnNext, 10);
    // Page 10 shows k counted up to 1, and eight pages later it reaches 2.
    assertTrue(text(a.jPanel1).contains("положим k = k + 1 = 0 + 1 =1."));
    press(a.jBtnNext, 8);
    assertTrue(text(a.jPanel1).contains("положим k = k + 1 = 1 + 1 =2."));
  }
}
