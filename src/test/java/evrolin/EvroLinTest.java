/*
 * Checks EvroLin's graded exercise. The step counter shag moves on only after the current step's
 * answer has been judged right. PrSh holds one judgement per step: 2 for wrong, 1 for right, 0
 * after a restart. Mist counts the mistakes. show paints jPanel1 after each action because in
 * radioQuestionTakesTheRightChoice a radio choice only reaches PrSh[4] through a paint. The zoom,
 * pan and hover tests work on the plot window and on the panel labels.
 */
package evrolin;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import org.junit.jupiter.api.Test;

class EvroLinTest {
  EvroLin a = start(new EvroLin());

  void show() {
    paint(a.jPanel1);
  }

  void next() {
    press(a.jBtnNext, 1);
    show();
  }

  /**
   * Clears all six boxes first, so each call ticks exactly the listed 1-based boxes. It then
   * clicks jBtnProv to check them and repaints.
   */
  void tick(int... boxes) {
    JCheckBox[] all = {a.jCheckBox1, a.jCheckBox2, a.jCheckBox3, a.jCheckBox4, a.jCheckBox5, a.jCheckBox6};
    for (JCheckBox b : all)
      b.setSelected(false);
    for (int b : boxes)
      all[b - 1].setSelected(true);
    click(a.jBtnProv, 1);
    show();
  }

  @Test
  void nextWaitsForTheTickedTermsToBeRight() {
    show();
    next();
    assertEquals(1, a.shag);
    next();
    assertEquals(1, a.shag);
    // Boxes 1 and 2 are judged wrong: PrSh[1] becomes 2, Mist becomes 1 and Next stays on step 1.
    // Boxes 2, 3 and 5 then turn PrSh[1] into 1.
    tick(1, 2);
    assertEquals(2, a.PrSh[1]);
    assertEquals(1, a.Mist);
    next();
    assertEquals(1, a.shag);
    tick(2, 3, 5);
    assertEquals(1, a.PrSh[1]);
    next();
    assertEquals(2, a.shag);
  }

  @Test
  void radioQuestionTakesTheRightChoice() {
    show();
    next();
    tick(2, 3, 5);
    next();
    next();
    next();
    assertEquals(4, a.shag);
    a.jRadioButton1.setSelected(true);
    show();
    assertEquals(2, a.PrSh[4]);
    a.jRadioButton3.setSelected(true);
    show();
    assertEquals(1, a.PrSh[4]);
    next();
    assertEquals(5, a.shag);
  }

  @Test
  void refreshStartsAgain() {
    show();
    next();
    tick(1);
    press(a.jBtnNew, 1);
    show();
    assertEquals(0, a.shag);
    assertEquals(0, a.Mist);
    assertEquals(0, a.PrSh[1]);
  }

  @Test
  void zoomAndPanChangeTheWindow() {
    double xmax = a.xmax;
    press(a.jButtonUvel, 1);
    // One zoom-in press scales xmax by 6/7, so 7 would become 6. One zoom-out press restores it to
    // within 1e-12.
    assertEquals(6 * xmax / 7, a.xmax, 1e-12);
    press(a.jButtonUmen, 1);
    assertEquals(xmax, a.xmax, 1e-12);
    press(a.jButtonLeft, 1);
    assertNotEquals(xmax, a.xmax);
  }

  @Test
  void hoverOverTheStepNumberNamesIt() {
    show();
    next();
    // A mouse move to (15, 385) on the panel, with no button down, must bring up the label naming
    // the iteration number.
    a.jPanel1.dispatchEvent(new MouseEvent(a.jPanel1, MouseEvent.MOUSE_MOVED, 0, 0, 15, 385, 0, false));
    assertTrue(text(a.jPanel1).contains("Номер итерации"));
  }
}
