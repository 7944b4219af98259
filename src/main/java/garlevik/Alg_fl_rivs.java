/*
 * Draws an interactive flowchart of a conjugate-gradient method, a palette of candidate formulas
 * on the right, and three slots that the user fills by picking formulas. Each call to showDraw
 * takes the whole interaction state as arguments and paints one frame. It also applies any pending
 * placement, rejects formulas of the wrong kind for a slot, and stores the updated state in static
 * fields. The caller reads that state back through the ret*() getters and passes it into the next
 * call, so state carries over only through this round trip.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Блок-схема алгоритма с проверкой формул, выбранных для блоков.
 * Состояние после отрисовки возвращается через методы ret*().
 */
public class Alg_fl_rivs {

  /**
   * Output copies of showDraw's state. t1..t4 hold the slot values from before this call's
   * placement, so a rejected placement can be undone. ok3 is read into t4 and written back only
   * from t4.
   */
  public static int t1, t2, t3, t4, ok3,

          s1, r1, step11, fl10, ok10, ok11,
          ok12, ok14, t10, l11, l12, l13;

  /**
   * Diamond vertices, each x array paired with a y array and listed top, right, bottom, left.
   * Example: r71/r72 give (270,146), (310,161), (270,176), (230,161), a diamond centred at
   * (270,161) that is 80 wide and 30 high.
   */
  public static int r71[] = {270, 310, 270, 230}, r72[] = {146, 161, 176, 161},
          r31[] = {170, 240, 170, 100}, r32[] = {125, 141, 160, 141},
          r441[] = {140, 250, 140, 30}, r442[] = {370, 410, 450, 410},
          r91[] = {340, 380, 340, 300}, r92[] = {165, 180, 195, 180};

  /**
   * selected is a palette number (1, 2, 4-9) and pending is the slot (1-3) that should receive it.
   * blockOk, block1Ok and block2Ok hold the palette number in each slot, with 0 meaning empty and
   * 11 meaning marked wrong. tFlag requests a check, and lock1..3 latch a white background.
   * Arguments are passed by value, so changes reach the caller only through the static fields set
   * at the end.
   */
  public static void showDraw(Graphics g, int selected, int pending, int step, int flag,
                       int blockOk, int block1Ok, int block2Ok, int okCount,
                       int tFlag, int lock1, int lock2, int lock3) {


    // Anchor point reused for block 13 and for each β formula group.
    int dx = 0, dy = 0;

    // Because && binds tighter than ||, step 2 alone whitens this slot. Otherwise it turns white
    // only if all slots are nonzero and blockOk is 2 with a check requested, or lock1 is already
    // set. Example: blockOk 2, tFlag 1, the other slots nonzero → white and lock1 = 1, so later
    // frames stay white without tFlag.
    if (step == 2 || ((blockOk == 2 && tFlag == 1) || lock1 == 1) &&
            (blockOk != 0 && block1Ok != 0 && block2Ok != 0)) {
      g.setColor(Color.white);
      if (blockOk == 2 && tFlag == 1) {
        lock1 = 1;
      }
    } else {
      g.setColor(new Color(255, 209, 218));
    }
    g.fillRect(275, 310, 135, 30);

    // Same rule for the block1Ok slot: 4 is the expected value, step 4 whitens it, and lock2
    // latches it.
    if (step == 4 || ((block1Ok == 4 && tFlag == 1) || lock2 == 1) &&
            (blockOk != 0 && block1Ok != 0 && block2Ok != 0)) {
      g.setColor(Color.white);

      if (block1Ok == 4 && tFlag == 1) {
        lock2 = 1;
      }

    } else {
      g.setColor(new Color(255, 209, 218));
    }
    g.fillRect(327, 201, 135, 50);

    // Same rule for the block2Ok diamond: 6 is the expected value, step 2 whitens it, and lock3
    // latches it.
    if (step == 2 || ((block2Ok == 6 && tFlag == 1) || lock3 == 1) &&
            (blockOk != 0 && block1Ok != 0 && block2Ok != 0)) {
      g.setColor(Color.white);

      if (block2Ok == 6 && tFlag == 1) {
        lock3 = 1;
      }

    } else {
      g.setColor(new Color(255, 209, 218));
    }
    g.fillPolygon(r71, r72, 4);


    // не заполнены блоки
    if (step == 5 || (step != 1 && ((blockOk == 0 || block1Ok == 0 ||
                    block2Ok == 0) || (blockOk == 11 || block1Ok == 11 ||
                    block2Ok == 11)))) {
      // Reached when step is 5, or when step is not 1 and a slot is 0 or 11. It sets flag and
      // resets step to 1, so the next frame skips the empty-slot test until the caller changes
      // step. The test sees slot values from before this call's placement.
      g.setColor(Color.red);
      g.drawString("Заполните все", 520, 420);
      g.drawString("блоки алгоритма", 515, 440);
      flag = 1;
      step = 1;
    } else {
      flag = 0;
    }
    g.setColor(Templates.ColorText);

    //Блок 1
    g.drawLine(170, 61, 170, 66);
    g.drawRect(145, 66, 50, 20);
    g.drawString("k=0", 160, 81);

    //Блок 2
    g.drawLine(170, 86, 170, 96);
    g.drawRect(145, 96, 50, 20);
    Templates.drawFormula(g,"▼f(x^{k})",148,113,Templates.KFontText,Templates.KFontIndex);

    //Блок 3
    g.drawLine(170, 116, 170, 126);
    Templates.drawFormula(g,"||▼f(x^{k})|| < ε_{1}",133,145,Templates.KFontText,Templates.KFontIndex);

    //Блок 4
    g.drawPolygon(r31, r32, 4);
    g.drawLine(240, 141, 270, 141);
    g.drawLine(100, 141, 70, 141);
    g.drawLine(270, 141, 270, 146);
    g.drawLine(70, 141, 70, 166);
    g.drawRect(40, 166, 60, 25);
    Templates.drawFormula(g,"x^{*} = x^{k}",50,185,Templates.KFontText,Templates.KFontIndex);

    //Блок 7
    g.drawPolygon(r71, r72, 4);
    g.drawLine(230, 161, 210, 161);
    g.drawLine(310, 161, 340, 161);
    g.drawLine(210, 161, 210, 166);
    g.drawLine(340, 161, 340, 166);
    g.drawRect(186, 166, 50, 25);
    Templates.drawFormula(g,"x^{*} = x^{k}",188,185,Templates.KFontText,Templates.KFontIndex);

    // Узел A
    g.drawLine(70, 191, 70, 200);
    g.drawLine(210, 191, 210, 200);
    g.drawLine(210, 200, 70, 200);
    g.drawLine(140, 200, 140, 235);
    g.drawString("конец", 120, 250);
    g.drawOval(110, 235, 60, 20);

    //Блок 9
    g.drawPolygon(r91, r92, 4);
    g.drawString("+", 290, 180);
    g.drawString("-", 390, 180);
    Templates.drawFormula(g,"k = 0",325,185,Templates.KFontText,Templates.KFontIndex);
    g.drawLine(380, 180, 405, 180);
    g.drawLine(405, 180, 405, 201);

    //Блок 10
    g.drawRect(327, 201, 135, 50);

    //Блок 11
    g.drawRect(324, 260, 138, 30);
    g.drawLine(405, 251, 405, 260);
    Templates.drawFormula(g,"d^{k}=-▼f(x^{k})+β_{k-1}d^{k-1}",327,280,Templates.KFontText,Templates.KFontIndex);

    //Блок 8
    g.drawRect(240, 220, 80, 30);
    g.drawLine(300, 180, 280, 180);
    g.drawLine(280, 180, 280, 220);
    Templates.drawFormula(g,"d^{0}=-▼f(x^{0})",243,240,Templates.KFontText,Templates.KFontIndex);

    // Узел B
    g.drawRect(275, 310, 135, 30);


    // These connectors join the bottoms of the d^0 box (x 280) and the d^k box (x 405) at y 300,
    // then drop at x 340 into the blockOk slot.
    g.drawLine(280, 250, 280, 300);
    g.drawLine(405, 290, 405, 300);
    g.drawLine(280, 300, 405, 300);
    g.drawLine(340, 300, 340, 310);

    //Блок 12
    g.drawRect(275, 350, 135, 30);
    g.drawLine(340, 340, 340, 350);
    Templates.drawFormula(g,"x^{k+1}=x^{k}+t_{k}d^{k}",295,370,Templates.KFontText,Templates.KFontIndex);

    //Блок 13
    g.drawPolygon(r441, r442, 4);


    // dx, dy are the centre of the r441/r442 diamond. The signs sit 120 px to either side, and the
    // line from block 12 bends at x 265 and enters the diamond top at dy - 40 = 370.
    dx = 140;
    dy = 410;
    g.setFont(Templates.FontTitle);
    g.drawString("+", dx - 120, dy);
    g.drawString("-", dx + 120, dy);
    g.drawLine(340, 380, 340, 390);
    g.drawLine(340, 390, 265, 390);
    g.drawLine(265, 390, 265, dy - 60);
    g.drawLine(265, dy - 60, dx, dy - 60);
    g.drawLine(dx, dy - 60, dx, dy - 40);
    Templates.drawFormula(g,"||x^{k+1}-x^{k}|| < ε_{2}",dx - 40,dy - 10,Templates.KFontText,Templates.KFontIndex);
    Templates.drawFormula(g,"||f(x^{k+1})-f(x^{k})|| < ε_{2}",dx - 60,dy + 10,Templates.KFontText,Templates.KFontIndex);
    //нет
    g.drawLine(dx + 110, dy, 475, dy);
    // The "no" exit runs right to x 475, up to y 91 and left to the gradient block, ending in a
    // two-stroke arrowhead at (170,91).
    g.drawLine(475, dy, 475, 91);
    g.drawLine(475, 91, 170, 91);
    g.drawLine(175, 88, 170, 91);
    g.drawLine(175, 94, 170, 91);

    // да
    g.drawLine(dx - 110, dy, 15, dy);
    // The "yes" exit loops along x 15 up to y 156 and enters the x* column at x 70 with an
    // arrowhead.
    g.drawLine(15, dy, 15, 156);
    g.drawLine(15, 156, 70, 156);
    g.drawLine(65, 153, 70, 156);
    g.drawLine(65, 159, 70, 156);

    g.setFont(Templates.FontTitle);
    g.drawString("-", 250, 141);
    g.drawString("-", 315, 161);
    g.setFont(Templates.KFontText);

    g.drawString("+", 85, 141);
    g.drawString("+", 220, 161);
    // On step 3 with every slot nonzero and not 11, each slot not holding its expected value (2,
    // 4, 6) is set to 11, and okCount counts the check. Example: 1, 4, 6 → blockOk becomes 11,
    // which draws nothing in that slot and, on a later call with step not 1, triggers the fill-all
    // warning.
    if ((step == 3) && (blockOk != 0 && block1Ok != 0 && block2Ok != 0) &&
            (blockOk != 11 && block1Ok != 11 && block2Ok != 11)) {

      if (blockOk != 2) {
        blockOk = 11;
      }
      if (block1Ok != 4) {
        block1Ok = 11;
      }
      if (block2Ok != 6) {
        block2Ok = 11;
      }
      okCount++;
    }


    ////////////////////////////////выввод формул
    Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",500,90,Templates.KFontText,Templates.KFontIndex);
    // Palette numbering: 1 and 2 are the t_k rules, 4 and 5 are the β variants, and 6-9 are the
    // comparisons. No entry uses 3.
    Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",500,130,Templates.KFontText,Templates.KFontIndex);

    // Each β variant is three calls: the β_{k-1} template at dy+28, then one norm at dy+19 and the
    // other at dy+41. Variants 4 and 5 swap the two norms.
    dx = 490;
    dy = 143;
    Templates.drawFormula(g,"β_{k-1}=/{                   , }",dx + 5,dy + 28,Templates.KFontText,Templates.KFontIndex);
    Templates.drawFormula(g,"||▼f(x^{k})||^{2}",dx + 45,dy + 19,Templates.KFontText,Templates.KFontIndex);
    Templates.drawFormula(g,"||▼f(x^{k-1})||^{2}",dx + 40,dy + 41,Templates.KFontText,Templates.KFontIndex);


    dx = 490;
    dy = 188;
    Templates.drawFormula(g,"β_{k-1}=/{                   , }",dx + 5,dy+28,Templates.KFontText,Templates.KFontIndex);
    Templates.drawFormula(g,"||▼f(x^{k-1})||^{2}",dx + 40,dy+19,Templates.KFontText,Templates.KFontIndex);
    Templates.drawFormula(g,"||▼f(x^{k})||^{2}",dx + 45,dy + 41,Templates.KFontText,Templates.KFontIndex);


    Templates.drawFormula(g,"k ≥ M",580,274,Templates.KFontText,Templates.KFontIndex);
    Templates.drawFormula(g,"k ≤ M",580,304,Templates.KFontText,Templates.KFontIndex);
    g.drawString("k > M", 505, 274);
    g.drawString("k < M", 505, 304);

    // выделение выбранной формулы
    g.setColor(new Color(0, 0, 240));
    // The chosen palette entry is painted again in blue over its black copy at the same position.
    if (selected == 1) {
      Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",500,90,Templates.KFontText,Templates.KFontIndex);
    }

    if (selected == 2) {
      Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",500,130,Templates.KFontText,Templates.KFontIndex);
    }

    if (selected == 4) {
      dx = 490;
      dy = 143;
      Templates.drawFormula(g,"β_{k-1}=/{                   , }",dx + 5,dy + 28,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k})||^{2}",dx + 45,dy + 19,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k-1})||^{2}",dx + 40,dy + 41,Templates.KFontText,Templates.KFontIndex);
    }

    if (selected == 5) {
      dx = 490;
      dy = 188;
      Templates.drawFormula(g,"β_{k-1}=/{                   , }",dx + 5,dy+28,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k-1})||^{2}",dx + 40,dy+19,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k})||^{2}",dx + 45,dy + 41,Templates.KFontText,Templates.KFontIndex);
    }

    if (selected == 6) {
      Templates.drawFormula(g,"k ≥ M",580,274,Templates.KFontText,Templates.KFontIndex);
    }
    if (selected == 7) {
      Templates.drawFormula(g,"k ≤ M",580,304,Templates.KFontText,Templates.KFontIndex);
    }
    if (selected == 8) {
      g.drawString("k > M", 505, 274);
    }
    if (selected == 9) {
      g.drawString("k < M", 505, 304);
    }

    g.setColor(Templates.ColorText);


    // Pending 1, 2, 3 targets blockOk, block1Ok, block2Ok. Any nonzero pending is cleared together
    // with selected, so one pick places at most once. Example: pending 3, selected 8 → block2Ok 8,
    // then pending and selected become 0.
    t1 = blockOk;
    t2 = block1Ok;
    t3 = block2Ok;
    t4 = ok3;
    if (pending == 1) {
      blockOk = selected;
    }
    if (pending == 2) {
      block1Ok = selected;
    }
    if (pending == 3) {
      block2Ok = selected;
    }
    if (pending != 0) {
      pending = 0;
      selected = 0;
    }

    //блок 6///////////////////
    if (block2Ok == 1 || block2Ok == 2 || block2Ok == 3 || block2Ok == 4 ||
            block2Ok == 5) {
      // The diamond slot accepts only comparisons 6-9. Example: placing 2 there while it held 7
      // shows the warning and restores 7.
      g.setColor(Color.red);
      g.setFont(Templates.KFontText);
      g.drawString("В этом блоке должно", 500, 420);
      g.drawString("быть неравенство", 505, 440);
      g.setColor(Templates.ColorText);
      block2Ok = t3;
      ok3 = t4;
    }

    //блоки 5 и 8
    if (blockOk == 6 || blockOk == 7 || blockOk == 8 || blockOk == 9 ||
            block1Ok == 6 || block1Ok == 7 || block1Ok == 8 || block1Ok == 9) {
      // These two slots accept only formulas 1-5. A comparison in either one restores both from t1
      // and t2, which leaves the slot that was not just changed unaffected.
      g.setColor(Color.red);
      g.setFont(Templates.KFontText);
      g.drawString("В этом блоке должна", 500, 420);
      g.drawString("быть формула", 520, 440);
      g.setColor(Templates.ColorText);
      blockOk = t1;
      block1Ok = t2;
    }

    //блок 5
    if (blockOk == 1) {
      // Values 1 and 2 draw their t_k rule in the slot, 4 and 5 draw the word "неправильно", and 0
      // or 11 draw nothing.
      Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",280,330,Templates.KFontText,Templates.KFontIndex);
    }

    if (blockOk == 2) {
      Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",280,330,Templates.KFontText,Templates.KFontIndex);
    }

    if (blockOk == 4) {
      Templates.drawFormula(g,"неправильно",295,330,Templates.KFontText,Templates.KFontIndex);
    }

    if (blockOk == 5) {
      Templates.drawFormula(g,"неправильно",295,330,Templates.KFontText,Templates.KFontIndex);
    }

    //блок 8

    if (block1Ok == 1) {
      // Same positions as the palette, offset into the rectangle at (327,201). β variants reuse
      // the palette layout with the anchor at (335,201).
      Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→max",332,230,Templates.KFontText,Templates.KFontIndex);
    }

    if (block1Ok == 2) {
      Templates.drawFormula(g,"t_{k}: f(x^{k}+t_{k}d^{k})→min",332,230,Templates.KFontText,Templates.KFontIndex);
    }

    if (block1Ok == 4) {
      dx = 335;
      dy = 201;
      Templates.drawFormula(g,"β_{k-1}=/{                   , }",dx + 5,dy + 28,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k})||^{2}",dx + 45,dy + 19,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k-1})||^{2}",dx + 40,dy + 41,Templates.KFontText,Templates.KFontIndex);
    }

    if (block1Ok == 5) {
      dx = 335;
      dy = 201;
      Templates.drawFormula(g,"β_{k-1}=/{                   , }",dx + 5,dy+28,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k-1})||^{2}",dx + 40,dy+19,Templates.KFontText,Templates.KFontIndex);
      Templates.drawFormula(g,"||▼f(x^{k})||^{2}",dx + 45,dy + 41,Templates.KFontText,Templates.KFontIndex);
    }

    g.setFont(Templates.KFontText);


    // Values 6 and 7 use drawFormula for the ≥ and ≤ glyphs, while 8 and 9 use plain drawString.
    if (block2Ok == 6) {
      Templates.drawFormula(g,"k ≥ M",253,166,Templates.KFontText,Templates.KFontIndex);
    }
    if (block2Ok == 7) {
      Templates.drawFormula(g,"k ≤ M",253,166,Templates.KFontText,Templates.KFontIndex);
    }
    if (block2Ok == 8) {
      g.drawString("k > M", 255, 166);
    }
    if (block2Ok == 9) {
      g.drawString("k < M", 255, 166);
    }
    g.setFont(Templates.KFontText);
    // Step 2 advances to 4, so the next frame's step == 4 test whitens the block1Ok slot.
    if (step == 2) {
      g.setColor(Color.blue);
      g.drawString("Правильно", 535, 430);
      step = 4;
    }
    // tFlag is cleared before it is stored, so ret8() returns 0 and a check request affects only
    // the frame it was passed to. The locks keep its result.
    tFlag = 0;
    s1 = selected;
    r1 = pending;
    step11 = step;
    fl10 = flag;
    ok10 = blockOk;
    ok11 = block1Ok;
    ok12 = block2Ok;
    ok14 = okCount;
    t10 = tFlag;
    l11 = lock1;
    l12 = lock2;
    l13 = lock3;
  }

  /**
   * Palette selection after the call; 0 once a placement has used it.
   */
  public static int ret() {
    return s1;
  }

  public static int ret1() {
    return r1;
  }

  /**
   * Step after the call: 1 after the fill-all warning, 4 after step 2.
   */
  public static int ret2() {
    return step11;
  }

  public static int ret3() {
    return fl10;
  }

  /**
   * Slot values after placement and kind checks; 11 marks a slot found wrong on step 3.
   */
  public static int ret4() {
    return ok10;
  }

  public static int ret5() {
    return ok11;
  }

  public static int ret6() {
    return ok12;
  }

  public static int ret7() {
    return ok14;
  }

  public static int ret8() {
    return t10;
  }

  /**
   * Latches for white slot backgrounds, to be passed back as lock1..lock3.
   */
  public static int ret9() {
    return l11;
  }

  public static int ret10() {
    return l12;
  }

  public static int ret11() {
    return l13;
  }
}
