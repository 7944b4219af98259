/*
 * Pages the applet forwards with jButton1, back with jButton3, and to the first page with
 * jButton2, checking the page counter sh, the enabled buttons and worked numbers in the drawn
 * text. Pages run from 1 to 30. The local press hides the imported one, so each call returns the
 * text of the last page reached.
 */
package sybera;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;
import org.junit.jupiter.api.Test;

class AppSybeRaTest {
  AppSybeRa a = start(new AppSybeRa(), "language", "ru");

  /** Presses b times times; the panel is painted after each press, as the host does. */
  String press(JButton b, int times) {
    String page = "";
    for (int i = 0; i < times; i++) {
      // doClick(0) fires the action without a visible pressed delay, and the text is read after
      // every click, so each page in between is drawn too.
      b.doClick(0);
      page = text(a.jPanel1);
    }
    return page;
  }

  @Test
  void forwardReachesTheLastPage() {
    press(a.jButton1, 28);
    assertTrue(a.jButton1.isEnabled());
    press(a.jButton1, 1);
    assertEquals(30, a.sh);
    assertFalse(a.jButton1.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    press(a.jButton1, 29);
    press(a.jButton3, 1);
    assertEquals(29, a.sh);
    assertTrue(a.jButton1.isEnabled());
    press(a.jButton3, 28);
    assertEquals(1, a.sh);
    assertFalse(a.jButton3.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jButton1, 29);
    press(a.jButton2, 1);
    assertEquals(1, a.sh);
    assertTrue(a.jButton1.isEnabled());
    assertFalse(a.jButton3.isEnabled());
  }

  @Test
  void workedNumbersAreTheComputedOnes() {
    // Presses add up from page 1, so these checks read pages 9, 21, 25, 28 and 29.
    assertTrue(press(a.jButton1, 8).contains("= - 15,25 + 63,5t"));
    assertTrue(press(a.jButton1, 12).contains("ε\n 1\n :"));
    assertTrue(press(a.jButton1, 4).contains("= - 0,0976 + 0,4064t"));
    assertTrue(press(a.jButton1, 3).contains("= ( - 0,0384 ; 0,0464 )"));
    assertTrue(press(a.jButton1, 1).contains(") || = 0,060 < 0,1 = ε"));
  }

  @Test
  void englishPagesCarryTheSameNumbers() {
    a = start(new AppSybeRa(), "language", "en");
    assertTrue(press(a.jButton1, 8).contains("= - 15,25 + 63,5t"));
  }
}
