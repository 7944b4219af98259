/*
 * Steps AppMetNewton through its 67 records. jButton1 moves forward and nextButton moves back,
 * each turning off at its end. The test reads DrawPanel's static frame index, step numbers, point
 * counts and view centre and scale. It checks zoom and pan limits, what restart resets, and hover
 * captions over the step label. It also checks the layout: the panel ends above the buttons, and
 * the painted picture reaches its lowest row.
 */
package eltefen;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class AppMetNewtonTest {
  AppMetNewton a = start(new AppMetNewton());

  @Test
  void forwardReachesTheLastRecord() {
    // Records are numbered 0 to 66, so 65 presses leave forward enabled and the 66th disables it.
    assertEquals(67, DrawPanel.count);
    press(a.jButton1, 65);
    assertTrue(a.jButton1.isEnabled());
    press(a.jButton1, 1);
    assertEquals(66, DrawPanel.cc);
    assertFalse(a.jButton1.isEnabled());
    assertEquals(DrawPanel.nPoints, DrawPanel.totalPoints);
    String last = text(a.drawPanel1);
    assertTrue(last.contains("x\n*\n = x\n" + (DrawPanel.nPoints - 1) + "\n"), last);
  }

  @Test
  void stopTestOnThePointsIsStrict() {
    press(a.jButton1, 9);
    // After nine presses the shown record is step 10, and its page draws the stopping test with a
    // strict "<".
    assertEquals(10, DrawPanel.realsteps[DrawPanel.cc]);
    assertTrue(text(a.drawPanel1).contains("∥ < ε"));
  }

  @Test
  void backReturnsToTheFirstRecord() {
    press(a.jButton1, 66);
    press(a.nextButton, 66);
    assertEquals(0, DrawPanel.cc);
    assertEquals(1, DrawPanel.totalPoints);
    assertFalse(a.nextButton.isEnabled());
    assertTrue(a.jButton1.isEnabled());
  }

  @Test
  void restartResetsTheRecordsAndTheView() {
    double scale = DrawPanel.scale;
    press(a.jButton1, 20);
    press(a.zoomInButton, 5);
    press(a.downButton, 5);
    // Five presses of zoom-in and of down reach their limits. Restart must bring back the scale
    // and enable both again.
    assertFalse(a.zoomInButton.isEnabled() || a.downButton.isEnabled());
    press(a.refreshButton, 1);
    assertEquals(0, DrawPanel.cc);
    assertEquals(scale, DrawPanel.scale, 1e-9);
    assertTrue(a.zoomInButton.isEnabled() && a.downButton.isEnabled());
  }

  @Test
  void zoomAndPanStopAfterFiveClicks() {
    int y = DrawPanel.yCen;
    press(a.upButton, 5);
    assertFalse(a.upButton.isEnabled());
    // Each up press moves the centre 20 pixels up, so five presses move it by 100.
    assertEquals(y - 100, DrawPanel.yCen);
    press(a.downButton, 1);
    assertTrue(a.upButton.isEnabled());
    press(a.zoomOutButton, 5);
    assertFalse(a.zoomOutButton.isEnabled());
  }

  @Test
  void hoverOverTheStepLabelNamesItsParts() {
    // At y 325, the step label shows the iteration caption at x 12 and the step caption at x 30.
    a.drawPanel1.dispatchEvent(new MouseEvent(a.drawPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 12, 325, 0, false));
    assertTrue(text(a.drawPanel1).contains("Номер итерации"));
    a.drawPanel1.dispatchEvent(new MouseEvent(a.drawPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 30, 325, 0, false));
    assertTrue(text(a.drawPanel1).contains("Номер шага"));
  }

  @Test
  void thePanelEndsAboveTheButtonsWithItsPictureWhole() {
    // The panel's bottom edge lies at or above the top of the forward button.
    assertTrue(a.drawPanel1.getY() + a.drawPanel1.getHeight() <= a.jButton1.getY());
    // The lowest row expected to be drawn lies 25 + yOff + yLen + 20 + 100 pixels down. The pixel
    // ten to the right of xOff in that row must have the colour 157, 187, 255.
    int bottom = 25 + DrawPanel.yOff + DrawPanel.yLen + 20 + 100;
    assertEquals(new java.awt.Color(157, 187, 255).getRGB(), paint(a.drawPanel1).getRGB(DrawPanel.xOff + 10, bottom));
  }
}
