/*
 * Tests App_GarleVik, a 20-step test in which each Next draws a task number br. Steps 1 to 4
 * always get tasks 19, 7, 13 and 6; the remaining steps get each other task once, and Next turns
 * off after step 20. The helpers paint jPn1Main after every action, because answers, drags and the
 * restart are read back only after a repaint. task jumps to step 5 with a chosen task. Other tests
 * check tick grading through step1 and km_Know, dragging, the radio handlers, and the restart
 * resetting state held statically in Graf_post_shag and Alg_naiskor.
 */
package garlevik;

import static common.TestStub.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class App_GarleVikTest {
  App_GarleVik a = start(new App_GarleVik());

  void show() {
    paint(a.jPn1Main);
  }

  void next() {
    press(a.jbtnNext, 1);
    show();
  }

  /** Goes on to step 5 and puts task br there, as if the draw had picked it. */
  void task(int br) {
    show();
    // Presses Next until step 4; the single press after the loop reaches step 5.
    while (a.step < 4)
      next();
    press(a.jbtnNext, 1);
    // br and next are set after the press, so the task the draw picked is overwritten before the
    // page is painted.
    a.br = br;
    a.next = 0;
    show();
  }

  void mouse(int id, int x, int y) {
    a.jPn1Main.dispatchEvent(new MouseEvent(a.jPn1Main, id, 0, 0, x, y, 1, false));
    show();
  }

  @Test
  void nextGivesTheFixedTasksThenEveryOtherOnce() {
    show();
    // The expected tasks for steps 1 to 4. The seen set catches any task repeated over the 20
    // steps.
    int[] fixed = {19, 7, 13, 6};
    Set<Integer> seen = new HashSet<>();
    for (int step = 1; step <= 20; step++) {
      next();
      assertEquals(step, a.step);
      if (step <= 4)
        assertEquals(fixed[step - 1], a.br);
      assertTrue(seen.add(a.br), "task " + a.br + " again at step " + step);
    }
    assertFalse(a.jbtnNext.isEnabled());
    assertEquals(20, seen.size());
  }

  @Test
  void restartStartsTheTestAgainWithFreshTasks() {
    show();
    next();
    next();
    next();
    assertEquals(13, a.br);
    // The static counter, the static button and the check button's label are changed by hand, so
    // the test can see the restart put each one back.
    Graf_post_shag.uk1 = 3;
    Alg_naiskor.jbtnProv.setEnabled(false);
    a.jbtnProv.setText("==>");
    press(a.jbtnNew, 1);
    show();
    assertEquals(0, a.step);
    assertTrue(a.jbtnNext.isEnabled());
    assertEquals(1, Graf_post_shag.uk1);
    assertTrue(Alg_naiskor.jbtnProv.isEnabled());
    assertEquals("Проверка", a.jbtnProv.getText());
  }

  @Test
  void tickBoxesAreCheckedRight() {
    task(1);
    assertTrue(a.jCkb2.isVisible());
    click(a.jCkb2, 1);
    click(a.jCkb4, 1);
    click(a.jCkb5, 1);
    press(a.jbtnProv, 1);
    show();
    // For task 1, boxes 2, 4 and 5 take step1 to 3 and leave km_Know[1] at 0. In
    // aWrongTickIsCounted, boxes 1 and 2 stop step1 at 2 and set km_Know[1] to 3.
    assertEquals(3, a.step1);
    assertEquals(0, a.km_Know[1]);
  }

  @Test
  void aWrongTickIsCounted() {
    task(1);
    click(a.jCkb1, 1);
    click(a.jCkb2, 1);
    press(a.jbtnProv, 1);
    show();
    assertEquals(2, a.step1);
    assertEquals(3, a.km_Know[1]);
  }

  @Test
  void statementsAreDraggedIntoAColumn() {
    task(5);
    int x = a.ok2;
    // A press at (400, 320) picks statement 1 into t1. A drag and release at (200, 150) then
    // leaves ok2 at 25 and ok3 at 150.
    mouse(MouseEvent.MOUSE_PRESSED, 400, 320);
    assertEquals(1, a.t1);
    mouse(MouseEvent.MOUSE_DRAGGED, 200, 150);
    mouse(MouseEvent.MOUSE_RELEASED, 200, 150);
    assertNotEquals(x, a.ok2);
    assertEquals(25, a.ok2);
    assertEquals(150, a.ok3);
  }

  @Test
  void radioAnswersReachTheirHandlers() {
    task(16);
    // step1 is set to 2 by hand so that radios 4 and 5 reach their handlers, which set rad2 and
    // rad3.
    a.step1 = 2;
    click(a.jrbn4, 1);
    assertEquals(1, a.rad2);
    click(a.jrbn5, 1);
    assertEquals(1, a.rad3);
  }

  @Test
  void taskSixTakesItsFifthNumber() {
    show();
    while (a.step < 4)
      next();
    // The fourth fixed task is 6, so walking to step 4 lands on it without forcing br.
    assertEquals(6, a.br);
    a.podstep = 7;
    show();
    assertTrue(a.jtfdx5.isVisible());
    assertSame(a.getContentPane(), a.jtfdx5.getParent());
    // The key listeners a plain JTextField gets from its look and feel are subtracted, so exactly
    // one listener of the app's own is expected on jtfdx5.
    assertEquals(1, a.jtfdx5.getKeyListeners().length - countUiListeners());
    a.podstep = 8;
    assertTrue(text(a.jPn1Main).contains("||▼f(x\n2\n)|| = 3.958 > ε"));
  }

  /**
   * Counts the key listeners that a newly created JTextField already carries.
   */
  int countUiListeners() {
    return new javax.swing.JTextField().getKeyListeners().length;
  }
}
