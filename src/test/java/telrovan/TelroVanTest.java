/*
 * Drives TelroVan's pages with jBtnNext, jBtnPrev and jBtnNew and checks the page counter step and
 * which buttons are enabled, using a fresh instance from start for each test. Pages are numbered
 * from 1 to 33, so 32 forward presses from the first page reach the last. Text checks look for
 * fragments of what text returns for jPanel1, where a subscript sits on its own line, as in
 * "b\n1\n".
 */
package telrovan;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TelroVanTest {
  TelroVan a = start(new TelroVan());

  @Test
  void forwardReachesTheLastPage() {
    // 31 presses lead from page 1 to page 32, one short of the end, so Next must still be enabled
    // there.
    press(a.jBtnNext, 31);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnNext, 1);
    assertEquals(33, a.step);
    assertFalse(a.jBtnNext.isEnabled());
    assertTrue(a.jBtnPrev.isEnabled());
  }

  @Test
  void backStepsToTheFirstPage() {
    // 32 presses reach page 33, and one back press from there gives 32.
    press(a.jBtnNext, 32);
    press(a.jBtnPrev, 1);
    assertEquals(32, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    press(a.jBtnPrev, 31);
    assertEquals(1, a.step);
    assertFalse(a.jBtnPrev.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    press(a.jBtnNext, 16);
    press(a.jBtnNew, 1);
    assertEquals(1, a.step);
    assertTrue(a.jBtnNext.isEnabled());
    assertFalse(a.jBtnPrev.isEnabled());
  }

  @Test
  void pageDrawsItsText() {
    String line = "Имеем i = 0 < n-1 = 1, поэтому i = i + 1 = 1 и переходим к следующему";
    press(a.jBtnNext, 4);
    // The line is absent on page 5 and present on page 6, which ties it to exactly one page.
    assertFalse(text(a.jPanel1).contains(line));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains(line));
  }

  @Test
  void goldenSectionPagesCarryTheComputedValues() {
    // Press counts add up from page 1: 2 gives page 3, then pages 4, 7, 13, 17, 21, 29 and 31 in
    // turn.
    press(a.jBtnNext, 2);
    assertTrue(text(a.jPanel1).contains(" +b\n1\n - c\n1\n = -2.36"));
    press(a.jBtnNext, 1);
    assertTrue(text(a.jPanel1).contains("j = j + 1 =2  и"));
    press(a.jBtnNext, 3);
    assertTrue(text(a.jPanel1).contains(" - 0.25(0.5 + t"));
    press(a.jBtnNext, 6);
    assertTrue(text(a.jPanel1).contains(" = 2.36, e\n1\n = c\n0\n = 3.82"));
    press(a.jBtnNext, 4);
    assertTrue(text(a.jPanel1).contains("║ = 1.12 > ε, положим"));
    press(a.jBtnNext, 4);
    assertTrue(text(a.jPanel1).contains("f(e\n1\n) = 4.6"));
    press(a.jBtnNext, 8);
    assertTrue(text(a.jPanel1).contains("Найдём минимум функции ƒ(-0.44t"));
    assertTrue(text(a.jPanel1).contains(" = 0.34t"));
    press(a.jBtnNext, 2);
    assertTrue(text(a.jPanel1).contains(" = 1.89"));
  }
}
