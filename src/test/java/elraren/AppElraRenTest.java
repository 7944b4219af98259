/*
 * Steps AppElraRen through its 13 records. jButton1 moves forward and nextButton moves back, and
 * each turns off at its end. The test reads DrawPanel's static frame index, point counts and view
 * fields. It also checks that zoom and pan buttons stop after five presses in one direction, that
 * restart restores the view and those limits, and that hovering over the step label shows a
 * caption for each of its parts.
 */
package elraren;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class AppElraRenTest {
  AppElraRen a = start(new AppElraRen());

  @Test
  void forwardReachesTheLastRecord() {
    // Records are numbered 0 to 12, so 11 presses leave forward enabled and the 12th disables it.
    assertEquals(13, DrawPanel.count);
    press(a.jButton1, 11);
    assertTrue(a.jButton1.isEnabled());
    press(a.jButton1, 1);
    assertEquals(12, DrawPanel.cc);
    assertFalse(a.jButton1.isEnabled());
    assertEquals(DrawPanel.nPoints, DrawPanel.totalPoints);
    String last = text(a.drawPanel1);
    // On the last record the panel draws x, *, " = x" and the last point's index as separate
    // strings, one per line.
    assertTrue(last.contains("x\n*\n = x\n" + (DrawPanel.nPoints - 1) + "\n"), last);
    // The last point's x1 must appear as this QuadFunc formats it.
    assertTrue(last.contains(new QuadFunc(8, 0.6, 12, 0.4).normalize(DrawPanel.x1[DrawPanel.nPoints - 1])));
  }

  @Test
  void backReturnsToTheFirstRecord() {
    press(a.jButton1, 12);
    press(a.nextButton, 12);
    assertEquals(0, DrawPanel.cc);
    assertEquals(1, DrawPanel.totalPoints);
    assertFalse(a.nextButton.isEnabled());
    assertTrue(a.jButton1.isEnabled());
  }

  @Test
  void restartResetsTheViewAndItsLimits() {
    press(a.jButton1, 5);
    double scale = DrawPanel.scale;
    press(a.zoomInButton, 5);
    press(a.upButton, 5);
    // Five presses reach each limit. Restart restores the scale and re-enables both buttons, and
    // four more presses still leave zoom-in enabled, so its counter was reset.
    assertFalse(a.zoomInButton.isEnabled() || a.upButton.isEnabled());
    press(a.refreshButton, 1);
    assertEquals(0, DrawPanel.cc);
    assertEquals(scale, DrawPanel.scale, 1e-9);
    assertTrue(a.zoomInButton.isEnabled() && a.upButton.isEnabled());
    press(a.zoomInButton, 4);
    assertTrue(a.zoomInButton.isEnabled());
  }

  @Test
  void zoomAndPanStopAfterFiveClicks() {
    double scale = DrawPanel.scale;
    int x = DrawPanel.xCen;
    press(a.zoomOutButton, 5);
    assertFalse(a.zoomOutButton.isEnabled());
    // Five zoom-out presses divide the scale by 1.2^5 ≈ 2.488.
    assertEquals(scale / Math.pow(1.2, 5), DrawPanel.scale, 1e-9);
    press(a.zoomInButton, 1);
    assertTrue(a.zoomOutButton.isEnabled());
    press(a.leftButton, 5);
    assertFalse(a.leftButton.isEnabled());
    // Each pan press moves the centre 20 pixels, so five presses left move it by 100.
    assertEquals(x - 100, DrawPanel.xCen);
    press(a.rightButton, 1);
    assertTrue(a.leftButton.isEnabled());
  }

  @Test
  void hoverOverTheStepLabelNamesItsParts() {
    // At y 350, the step label shows the iteration caption when hovered at x 12 and the step
    // caption at x 30.
    a.drawPanel1.dispatchEvent(new MouseEvent(a.drawPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 12, 350, 0, false));
    assertTrue(text(a.drawPanel1).contains("Номер итерации"));
    a.drawPanel1.dispatchEvent(new MouseEvent(a.drawPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 30, 350, 0, false));
    assertTrue(text(a.drawPanel1).contains("Номер шага"));
  }
}
