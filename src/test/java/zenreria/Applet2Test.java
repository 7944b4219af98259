package zenreria;

import static org.junit.jupiter.api.Assertions.*;

import common.TestStub;
import org.junit.jupiter.api.Test;

class Applet2Test {

  private Applet2 started() {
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
    assertEquals(4, a.iter);
    assertEquals(0, a.iter11);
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
    press(a, a.jButton2, 1);
    assertEquals(0, a.step1);
    assertEquals(1, a.iter);
    assertFalse(a.okon);
    assertEquals(0.0, a.xx[1][0]);
    assertTrue(a.jButton1.isEnabled());
    assertFalse(a.jButton3.isEnabled());
    press(a, a.jButton1, 4);
    assertEquals(12, a.iter);
  }
}
