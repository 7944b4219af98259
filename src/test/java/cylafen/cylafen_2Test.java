/*
 * Steps cylafen_2 through its frames and reads the results from DrawPanels' static fields. These
 * are the frame index cc, the frame count, the number of points shown and the iterate arrays of
 * both methods. next presses the forward button and paints after each press. The tests cover
 * forward, back and restart bounds, zoom and pan steps, and the text of the Newton step and the
 * result list.
 */
package cylafen;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class cylafen_2Test {
  /**
   * DrawPanels' fields are static, so the tests read them from the class rather than from the
   * applet instance.
   */
  cylafen_2 a = start(new cylafen_2());

  void next(int times) {
    for (int i = 0; i < times; i++) {
      press(a.nextButton, 1);
      // Paints after each press, because the panel's painting keeps state that advances frame by
      // frame.
      text(a.drawPanel1);
    }
  }

  @Test
  void forwardReplaysBothMethodsToTheLastFrame() {
    // 36 frames are numbered 0 to 35: 34 presses leave forward enabled, and the 35th reaches frame
    // 35 and disables it.
    assertEquals(36, DrawPanels.count);
    next(34);
    assertTrue(a.nextButton.isEnabled());
    next(1);
    assertEquals(35, DrawPanels.cc);
    assertFalse(a.nextButton.isEnabled());
    assertEquals(5, DrawPanels.totalPoints);
    // The fifth iterate of each method and the third y values are compared within 0.001.
    assertArrayEquals(new double[] {0.722, 0.734},
        new double[] {DrawPanels.x1[4], DrawPanels.x2[4]}, 0.001);
    assertArrayEquals(new double[] {0.003, 0.015},
        new double[] {DrawPanels.y1[2], DrawPanels.y2[2]}, 0.001);
  }

  @Test
  void newtonRaphsonLineStandsUnderTheNewtonStep() {
    next(9);
    // realsteps maps a frame index to the step number the frame shows; frame 9 is step 9 here.
    assertEquals(9, DrawPanels.realsteps[DrawPanels.cc]);
    String page = text(a.drawPanel1);
    assertTrue(page.contains("Метод Ньютона-Рафсона: "));
    assertTrue(page.contains(" = (0.013; 2.145)"), page);
  }

  @Test
  void backReturnsToTheFirstFrame() {
    next(20);
    press(a.jButton1, 20);
    assertEquals(0, DrawPanels.cc);
    assertEquals(1, DrawPanels.totalPoints);
  }

  @Test
  void restartEnablesForwardAgain() {
    next(35);
    assertFalse(a.nextButton.isEnabled());
    press(a.refreshButton, 1);
    text(a.drawPanel1);
    assertEquals(0, DrawPanels.cc);
    assertTrue(a.nextButton.isEnabled());
  }

  @Test
  void zoomAndPan() {
    double scale = DrawPanels.scale;
    press(a.zoomInButton, 1);
    // Each zoom press multiplies the scale by 1.2 and a zoom-out press undoes it. A right press
    // moves the centre 20 pixels.
    assertEquals(scale * 1.2, DrawPanels.scale, 1e-9);
    press(a.zoomOutButton, 1);
    assertEquals(scale, DrawPanels.scale, 1e-9);
    int x = DrawPanels.xCen;
    press(a.rightButton, 1);
    assertEquals(x + 20, DrawPanels.xCen);
  }

  @Test
  void resultsListTheValuesAtTheIterates() {
    next(21);
    // The box is set directly, firing no action, and the next paint lists the values.
    a.resultBox.setSelected(true);
    String list = text(a.drawPanel1);
    assertTrue(list.contains("1) f(2.153; 2.604) = "), list);
    assertTrue(list.contains("2) f(1.088; 1.106) = "));
    assertTrue(list.contains("1) f(0.013; 2.145) = "));
    assertFalse(list.contains("3) f("));
  }
}
