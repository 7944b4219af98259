/*
 * Drives the applet, started with the Russian language parameter, through its buttons, combo
 * boxes, check boxes and panel drags, and checks its public fields after each action. Most tests
 * repaint the panel through show before they read fields. runToTheEnd presses the step button
 * until it turns disabled, so the checks after it see the final state. The zoom test calls the
 * zoom handler directly and expects it to do nothing until one step has been taken.
 */
package quavira;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class AppQuaviRaTest {
  AppQuaviRa a = start(new AppQuaviRa(), "language", "ru");

  String show() {
    return text(a.jPanel1);
  }

  void runToTheEnd() {
    show();
    // The bound of 100 presses stops a run whose button never turns off; otherwise the loop ends
    // as soon as jButton1 is disabled.
    for (int n = 0; n < 100 && a.jButton1.isEnabled(); n++) {
      press(a.jButton1, 1);
      show();
    }
  }

  @Test
  void bothMethodsStepToTheirMinimum() {
    assertEquals(1, a.Fp);
    assertEquals(1, a.Fn);
    runToTheEnd();
    assertFalse(a.jButton1.isEnabled());
    assertEquals(1, a.Endp);
    assertEquals(1, a.Endn);
    String end = show();
    assertTrue(end.contains("т. минимума функции"), end);
  }

  @Test
  void variantSetsItsFunctionAndStart() {
    a.jComboBox1.setSelectedIndex(2);
    show();
    assertEquals(0, a.x1[0]);
    assertEquals(13, a.x2[0]);
    assertEquals(0, a.shag);
    assertTrue(a.jButton1.isEnabled());
  }

  @Test
  void methodPairChangesTheComparedMethods() {
    a.jComboBox2.setSelectedIndex(2);
    runToTheEnd();
    assertEquals(1, a.Endf);
    assertEquals(1, a.Endn);
  }

  @Test
  void dragSetsTheStartPointBeforeTheFirstStep() {
    show();
    // Before the first step, a drag moves the start point to panel point (200, 100), converted
    // through Xn and Yn; after one step, a second drag must leave x1[0] as it was.
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_DRAGGED, 0, 0, 200, 100, 0, false));
    assertEquals(a.Xn(200), a.x1[0]);
    assertEquals(a.Yn(100), a.x2[0]);
    press(a.jButton1, 1);
    show();
    double x = a.x1[0];
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_DRAGGED, 0, 0, 300, 200, 0, false));
    assertEquals(x, a.x1[0]);
  }

  @Test
  void refreshStartsAgain() {
    runToTheEnd();
    press(a.jButton2, 1);
    show();
    assertEquals(0, a.shag);
    assertEquals(0, a.Exit);
    assertTrue(a.jButton1.isEnabled());
  }

  @Test
  void pathsAndOverlaysShowOnTheirBoxes() {
    a.jCheckBox1.setSelected(false);
    assertEquals(0, a.Fp);
    a.jCheckBox1.setSelected(true);
    assertEquals(1, a.Fp);
    a.jCheckBoxF.setSelected(true);
    assertTrue(show().contains("Формулы"));
    a.jCheckBoxR.setSelected(true);
    assertTrue(show().contains("Результат"));
  }

  @Test
  void zoomWorksAfterTheFirstStep() {
    double xmax = a.xmax;
    a.jButtonUvel_actionPerformed(null);
    assertEquals(xmax, a.xmax);
    press(a.jButton1, 1);
    a.jButtonUvel_actionPerformed(null);
    // One zoom step scales xmax by 6/7, so an xmax of 7 becomes 6; the tolerance absorbs rounding
    // in the division.
    assertEquals(6 * xmax / 7, a.xmax, 1e-12);
  }
}
