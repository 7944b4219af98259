/*
 * Tests AppFletPois: page navigation through the counter shag, the text on chosen pages, and how
 * zoom and pan move the plot. Xgra and Ygra turn plot coordinates into panel pixels, so the test
 * finds the axes and arrows in the image that paint returns and compares pixel colours. Pages run
 * from 1 to 33.
 */
package torsanex;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import org.junit.jupiter.api.Test;

class AppFletPoisTest {
  AppFletPois a = start(new AppFletPois());

  @Test
  void forwardReachesTheLastPage() {
    press(a.jBtnNext, 31);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(33, a.shag);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnBack.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jBtnNext, 32);
    press(a.jBtnBack, 1);
    assertEquals(32, a.shag);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnBack, 31);
    assertEquals(1, a.shag);
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 16);
    press(a.jBtnNew, 1);
    assertEquals(1, a.shag);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnBack.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    String line = "Анализ точки     :";
    press(a.jBtnNext, 30);
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }

  @Test
  void zoomAndPanMoveThePictureWithItsAxes() {
    // The vertical axis is drawn in black 3 pixels right of Xgra(0); row 200 lies on it.
    int axis = a.Xgra(0) + 3;
    assertEquals(Color.black.getRGB(), paint(a.jPanel1).getRGB(axis, 200));
    press(a.btnPlus, 1);
    // Plus sets xmax to 6/7 of 1.25, about 1.0714; minus brings it back to 1.25.
    assertEquals(6 * 1.25 / 7, a.xmax, 1e-9);
    press(a.btnMinus, 1);
    assertEquals(1.25, a.xmax, 1e-9);
    press(a.btnRight, 1);
    // Right moves the axis by 338 / 5 = 67 pixels in integer division, with a tolerance of one
    // pixel.
    assertEquals(axis + 338 / 5, a.Xgra(0) + 3, 1);
    assertEquals(Color.black.getRGB(), paint(a.jPanel1).getRGB(a.Xgra(0) + 3, 200));
    press(a.btnLeft, 1);
    assertEquals(axis, a.Xgra(0) + 3);
    int row = a.Ygra(0);
    press(a.btnUp, 1);
    assertTrue(a.Ygra(0) < row);
    press(a.btnDown, 1);
    assertEquals(row, a.Ygra(0));
    // Panned down until the smallest level lines lie below the plot, the picture still draws.
    press(a.btnDown, 6);
    // The preemptive timeout fails the test if drawing does not end within 5 seconds.
    assertTimeoutPreemptively(java.time.Duration.ofSeconds(5), () -> paint(a.jPanel1));
  }

  @Test
  void workedNumbersMatchThePlot() {
    // Pages 12, 14 and 31 in turn; on page 31 the exponent -6 sits on its own line.
    press(a.jBtnNext, 11);
    assertTrue(text(a.jPanel1).contains(" = ( - 0.22; 0.4 )"));
    press(a.jBtnNext, 2);
    assertTrue(text(a.jPanel1).contains("- 0.5·1 - 1 | ="));
    press(a.jBtnNext, 17);
    assertTrue(text(a.jPanel1).contains("2·10\n-6\n."));
  }

  @Test
  void arrowsFollowAPanAndLevelLinesStayInThePlot() {
    // Page 20, then one pan to the right.
    press(a.jBtnNext, 19);
    press(a.btnRight, 1);
    // After the pan the arrow pixel, dark blue (0, 0, 80), is found at the shifted point
    // Xgra(-0.11) + 3, Ygra(0.2) + 72.
    assertEquals(new Color(0, 0, 80).getRGB(), paint(a.jPanel1).getRGB(a.Xgra(-0.11) + 3, a.Ygra(0.2) + 72));
    press(a.btnLeft, 1);
    java.awt.image.BufferedImage before = paint(a.jPanel1);
    press(a.btnPlus, 1);
    java.awt.image.BufferedImage zoomed = paint(a.jPanel1);
    // Every pixel of the strip x < 343, y < 67 must be the same before and after zooming, so
    // nothing the zoom changes may be drawn into it.
    for (int x = 0; x < 343; x++)
      for (int y = 0; y < 67; y++)
        assertEquals(before.getRGB(x, y), zoomed.getRGB(x, y), x + "," + y);
  }
}
