/*
 * Walks through Applet2's search pages with jButton1 (forward), jButton3 (back) and jButton2
 * (restart), checking iter, the stored points xx, tt, okon and which buttons are enabled. The
 * local press clicks and then paints jPanel1, and started also paints once, so each state is
 * checked after it has been drawn. iter is not a page count: 3 clicks give 4, the fourth gives 12
 * and ten give 25.
 */
package zenreria;

import static org.junit.jupiter.api.Assertions.*;

import common.TestStub;
import org.junit.jupiter.api.Test;

class Applet2Test {

  private Applet2 started() {
    // The first paint comes before any click, so page 0 has been drawn.
    Applet2 a = TestStub.start(new Applet2());
    TestStub.paint(a.jPanel1);
    return a;
  }

  private void press(Applet2 a, javax.swing.JButton b, int times) {
    for (int i = 0; i < times; i++) {
      b.doClick();
      TestStub.paint(a.jPanel1);
    }
  }

  @Test
  void forwardRunsTheSearchToItsEnd() {
    Applet2 a = started();
    press(a, a.jButton1, 3);
    assertEquals(4, a.iter);
    press(a, a.jButton1, 1);
    assertEquals(12, a.iter);
    assertArrayEquals(new double[] {7.1, 4.8}, a.xx[1]);
    press(a, a.jButton1, 6);
    assertEquals(25, a.iter);
    assertEquals(0.9, a.tt);
    press(a, a.jButton1, 12);
    // After 22 clicks okon is set and Next is still enabled; the 23rd click disables it.
    assertTrue(a.okon);
    assertArrayEquals(new double[] {5.6, 0.3}, a.xx[6]);
    assertTrue(a.jButton1.isEnabled());
    press(a, a.jButton1, 1);
    assertFalse(a.jButton1.isEnabled());
  }

  @Test
  void backReturnsToTheEarlierPages() {
    Applet2 a = started();
    assertFalse(a.jButton3.isEnabled());
    press(a, a.jButton1, 5);
    assertEquals(13, a.iter);
    press(a, a.jButton3, 2);
    // Two back clicks from iter 13 return to iter 4 with iter11 at 0.
    assertEquals(4, a.iter);
    assertEquals(0, a.iter11);
    // Going forward again must reproduce point xx[1] = (7.1, 4.8).
    press(a, a.jButton1, 1);
    assertEquals(12, a.iter);
    assertArrayEquals(new double[] {7.1, 4.8}, a.xx[1]);
    press(a, a.jButton3, 4);
    assertEquals(1, a.iter);
    assertFalse(a.jButton3.isEnabled());
  }

  @Test
  void restartGoesBackToTheFirstPage() {
    Applet2 a = started();
    press(a, a.jButton1, 23);
    // Restart after 23 clicks must clear step1, okon and xx[1][0] and set iter to 1.
    press(a, a.jButton2, 1);
    assertEquals(0, a.step1);
    assertEquals(1, a.iter);
    assertFalse(a.okon);
    assertEquals(0.0, a.xx[1][0]);
    assertTrue(a.jButton1.isEnabled());
    assertFalse(a.jButton3.isEnabled());
    press(a, a.jButton1, 4);
    assertEquals(12, a.iter);
    // After a restart the same click counts give the same iter values, 12 and then 24.
    press(a, a.jButton1, 5);
    assertEquals(24, a.iter);
    press(a, a.jButton2, 1);
    press(a, a.jButton1, 4);
    assertEquals(12, a.iter);
  }

  @Test
  void finalScreenGivesTheValueAtTheLastPoint() {
    Applet2 a = started();
    press(a, a.jButton1, 22);
    // After 22 clicks the page gives the value 0.4 at the last point; one more click shows the
    // final text naming x6.
    assertTrue(TestStub.text(a.jPanel1).contains("f(   )=f(   )=0.4;"));
    press(a, a.jButton1, 1);
    String end = TestStub.text(a.jPanel1);
    assertTrue(end.contains("f(    ) = f(    ) =0.4, с точностью"));
    assertTrue(end.contains("= x\n6  \n"));
  }

  @Test
  void failedStepComparesWithTheCurrentPoint() {
    Applet2 a = started();
    press(a, a.jButton1, 9);
    assertEquals(24, a.iter);
    // Nine clicks bring iter to 24, the page where the failed step leads to step 5.
    assertTrue(TestStub.text(a.jPanel1).contains("шаг неудачный. Перейдем к шагу 5. \ny\n5  \nx\n2  "));
  }

  @Test
  void backWalkRetracesEveryPage() {
    Applet2 a = started();
    java.util.List<String> pages = new java.util.ArrayList<>();
    pages.add(TestStub.text(a.jPanel1));
    for (int p = 1; p <= 21; p++) {
      // Pages 1 to 21 are recorded straight after each doClick, without a paint.
      a.jButton1.doClick();
      pages.add(TestStub.text(a.jPanel1));
    }
    // Two more clicks make 23 and reach the end; 22 back clicks must then show pages 21 down to 0
    // again, exactly as recorded.
    press(a, a.jButton1, 2);
    for (int p = 21; p >= 0; p--) {
      a.jButton3.doClick();
      assertEquals(pages.get(p), TestStub.text(a.jPanel1), "page " + p);
    }
    assertFalse(a.jButton3.isEnabled());
  }
}
