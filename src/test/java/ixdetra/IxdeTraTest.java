/*
 * Walks IxdeTra's step-by-step solution page by page. forwardToTheEnd presses Next until it turns
 * off, at most 100 pages, and records the text of jPanel1 on each page. A full run gives 39 pages
 * and ends with iter 9 and step 5. The other tests compare the pages reached by Prev, by Next
 * after Prev, and after a restart with that recorded list, so each page must redraw exactly the
 * same text whichever way it is reached.
 */
package ixdetra;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class IxdeTraTest {
  IxdeTra a = start(new IxdeTra());

  /** Presses Next until it is disabled, painting each page; returns the text of every page. */
  private List<String> forwardToTheEnd() {
    List<String> pages = new ArrayList<>();
    pages.add(text(a.jPanel1));
    while (a.jBtnNext.isEnabled() && pages.size() < 100) {
      press(a.jBtnNext, 1);
      pages.add(text(a.jPanel1));
    }
    return pages;
  }

  @Test
  void forwardReachesTheAnswer() {
    List<String> pages = forwardToTheEnd();
    assertEquals(39, pages.size());
    assertEquals(9, a.iter);
    assertEquals(5, a.step);
    assertTrue(pages.get(38).contains("x\n*\n= x\n3"));
    assertTrue(a.jBtnPrev.isEnabled());
  }

  @Test
  void backShowsEveryPageAsNextShowedIt() {
    List<String> pages = forwardToTheEnd();
    // Starts one below the last page, which is already shown; each Prev press must bring back the
    // previous recorded page.
    for (int p = pages.size() - 2; p >= 0; p--) {
      press(a.jBtnPrev, 1);
      assertEquals(pages.get(p), text(a.jPanel1), "page " + p);
    }
    assertFalse(a.jBtnPrev.isEnabled());
  }

  @Test
  void backThenNextGoesOnAsBefore() {
    List<String> pages = forwardToTheEnd();
    press(a.jBtnPrev, 15);
    // Fifteen Prev presses from page 38 leave page 23 showing. The first Next therefore shows page
    // 24, which is size minus 15, and 15 presses reach page 38 again.
    text(a.jPanel1);
    for (int p = pages.size() - 15; p < pages.size(); p++) {
      press(a.jBtnNext, 1);
      assertEquals(pages.get(p), text(a.jPanel1), "page " + p);
    }
    assertFalse(a.jBtnNext.isEnabled());
  }

  @Test
  void restartShowsTheFirstPage() {
    List<String> pages = forwardToTheEnd();
    press(a.jBtnNew, 1);
    assertEquals(pages.get(0), text(a.jPanel1));
    assertFalse(a.jBtnPrev.isEnabled());
    assertTrue(a.jBtnNext.isEnabled());
    // After New, a second full run must record the same 39 pages as the first.
    assertEquals(pages, forwardToTheEnd());
  }
}
