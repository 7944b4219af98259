/*
 * Draws a flowchart of a gradient-based minimisation loop with three empty blocks, lets the user
 * place one of nine palette formulas or inequalities into a block, and checks the placements.
 * showDraw takes the whole exercise state as int arguments and changes its local copies while it
 * paints. It then copies them into static fields, which the caller reads back through ret to
 * ret11, so those getters only reflect the latest showDraw call. The static fields, the shared
 * check button and the corner arrays are the only state kept between calls.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * Every member is static, so the program has a single exercise state, and t1 to t4 keep block
 * values from before the latest placement.
 */
public class Alg_naiskor{
  // переменные
  public static int t1, t2, t3, t4, ok3, s1, r1, step11, fl10, ok10, ok11, ok12, ok14, t10, l11, l12, l13;
  // кнопка проверки
  public static JButton jbtnProv = new JButton();
  // массивы для ромба
  public static int[] r71={270, 310, 270, 230};
  /**
   * Y coordinates paired index by index with r71, giving corners top (270,146), right (310,161),
   * bottom (270,176) and left (230,161). The same arrays fill and outline block 4, so its
   * background and border always match.
   */
  public static int[] r72={146, 161, 176, 161};
  // массивы для остальных ромбов
  public static int[] r31={170, 240, 170, 100};
  /**
   * These pairs, and r51/r52 and r61/r62, use the same top, right, bottom, left corner order for
   * the fixed decision diamonds.
   */
  public static int[] r32={125, 141, 160, 141};
  public static int[] r51={231, 301, 231, 161};
  public static int[] r52={283, 303, 323, 303};
  public static int[] r61={141, 221, 141, 61};
  public static int[] r62={355, 375, 400, 375};
  // вывод блоков алгоритма
static public void showDraw(Graphics g, int s, int r, int step1, int fl, int ok, int ok1, int ok2, int ok4, int t, int l1, int l2, int l3){
    // блок 7
    if((step1==2||((ok==4)&&(t==1)))||(l1==1)){
      // Block 7 (the rectangle filled from ok) turns white when step1 is 2, when ok holds the
      // correct value 4 while t is 1, or when l1 latched it earlier. Unless step1 is 2, it stays
      // pink while any block is still 0. This test reads ok as passed in, before this call's
      // placement.
      if ((step1!=2)&&((ok==0)||(ok1==0)||(ok2==0))){
        g.setColor(new Color(255, 209, 218));
      } else{
      g.setColor(Color.white); 
      // l1 goes back to the caller through l11, so the block stays white on later calls after t is
      // reset to 0.
      if ((ok==4)&&(t==1))
        l1=1;
    }
    }
    else{
      g.setColor(new Color(255, 209, 218));
    }
    g.fillRect(266, 241, 140, 30);
    // блок 6
    if((step1==2||((ok1==2)&&(t==1)))||(l2==1)){
      // Block 6 follows the same rule with ok1, correct value 2 and latch l2.
      if ((step1!=2)&&((ok==0)||(ok1==0)||(ok2==0))){
        g.setColor(new Color(255, 209, 218));
      } else{
      g.setColor(Color.white); 
      if ((ok1==2)&&(t==1))
        l2=1;
      }
    }
    else{
      g.setColor(new Color(255, 209, 218));
    }
    g.fillRect(266, 201, 140, 30);
    // блок 4
    if((step1==2||((ok2==6)&&(t==1)))||(l3==1)){
      // The block 4 diamond follows the same rule with ok2, correct value 6 and latch l3.
      if ((step1!=2)&&((ok==0)||(ok1==0)||(ok2==0))){
        g.setColor(new Color(255, 209, 218));
      } else{
      g.setColor(Color.white); 
      if ((ok2==6)&&(t==1))
        l3=1;
      }
    }
    else{
      g.setColor(new Color(255, 209, 218));
    }
    g.fillPolygon(r71, r72, 4);
    // ошибка, если отсутсвуют требуемые блоки
    if ((!(step1==5))&&((step1==5)||(step1==1)||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11)))){
      fl=0;
   } else{
      g.setColor(Color.red);
      g.drawString("Заполните все", 520, 420);
      g.drawString("блоки алгоритма", 515, 440);
      fl=1;
      step1=1;
    }
    // вывод блоков алгоритма
    g.setColor(Templates.ColorText); 
    // The fixed outline is drawn after the fills, so the borders stay visible over the colours.
    g.drawLine(170,61,170,71);
    g.drawRect(145, 71, 50, 20);
    g.drawString("k=0", 160, 86);
    g.drawLine(170,91,170,96);
    g.drawRect(145, 96, 50, 20);
    Templates.drawFormula(g, "▼f(x^{k})", 148, 113, Templates.KFontText, Templates.KFontIndex);
    g.drawLine(170,116,170,126);
    Templates.drawFormula(g, "|| f(x^{k}) || < ε_{1}", 135, 145, Templates.KFontText, Templates.KFontIndex);
    g.drawPolygon(r31, r32, 4);
    g.drawLine(240,141,270,141);
    g.drawLine(100,141,70,141);
    g.drawLine(270,141,270,146);
    g.drawLine(70,141,70,146);
    g.drawRect(40, 146, 60, 25);
    Templates.drawFormula(g, "x^{*} = x^{k}", 50, 165, Templates.KFontText, Templates.KFontIndex);
    g.drawPolygon(r71, r72, 4);
    g.drawLine(230,161,210,161);
    g.drawLine(310,161,330,161);
    g.drawLine(210,161,210,166);
    g.drawLine(330,161,330,166);
    g.drawRect(186, 166, 50, 25);
    Templates.drawFormula(g, "x^{*} = x^{k}", 188, 185, Templates.KFontText, Templates.KFontIndex);
    g.drawLine(70,171,70,200);
    g.drawLine(210,191,210,200);
    g.drawLine(210,200,70,200);
    g.drawLine(140,200,140,235);
    g.drawString("конец", 120, 250);
    g.drawOval(110, 235, 60, 20);
    g.drawRect(306, 166, 75, 25);
    Templates.drawFormula(g, "d_{k}=-▼f(x^{k})", 307, 185, Templates.KFontText, Templates.KFontIndex);
    g.drawLine(330,165,330,166);
    g.drawLine(330,191,330,200);
    g.drawRect(266, 201, 140, 30);
    g.drawLine(331,231,331,240);
    g.drawLine(266,253,231,253);
    g.drawLine(231,253,231,283);
    g.drawRect(266, 241, 140, 30);
    g.drawPolygon(r51, r52, 4);
    Templates.drawFormula(g, "||x^{k+1}-x^{k}||<ε_{2}", 190, 307, Templates.KFontText, Templates.KFontIndex);
    g.drawLine(301,303,321,303);
    g.drawLine(161,303,141,303);
    g.drawLine(321,303,321,323);
    g.drawLine(141,303,141,323);
    g.drawRect(291, 323, 60, 25);
    g.drawString("k=k+1", 303, 341);
    g.drawLine(321,348,321,355);
    g.drawRect(291, 355, 60, 25);
    g.drawString("l = 0", 308, 373);
    g.drawLine(321,380,321,465);
    g.drawRect(111, 323, 60, 25);
    g.drawString("l=l+1", 125, 341);
    g.drawLine(141,348,141,355);
    g.drawPolygon(r61, r62, 4);
    Templates.drawFormula(g, "|f(x^{k+1})-f(x^{k})|<ε_{2}", 91, 380, Templates.KFontText, Templates.KFontIndex);
    g.drawLine(221,375,242,375);
    g.drawLine(61,375,41,375);
    g.drawLine(242,375,242,395);
    g.drawLine(41,375,41,395);
    g.drawRect(212, 395, 60, 25);
    g.drawString("l = 0", 230, 413);
    g.drawLine(242,420,242,430);
    g.drawRect(212, 430, 60, 25);
    g.drawString("k=k+1", 225, 447);
    g.drawLine(242,455,242,465);
    g.drawLine(242,465,477,465);
    g.drawLine(477,465,477,121);
    // The loop's return path ends at (170,121), and the next two short lines draw its arrowhead
    // there.
    g.drawLine(477,121,170,121);
    g.drawLine(170,121,173,123);
    g.drawLine(170,121,173,119);
    g.drawRect(21, 395, 60, 25);
    g.drawString("l=l+1", 34, 413);
    g.drawLine(41,420,41,470);
    // обозначение знаков "+" и "-"
    g.setFont(Templates.FontTitle);
    // Minus branch labels use the title font, then the font switches back for the plus labels and
    // the rest.
    g.drawString("-", 250, 141);
    g.drawString("-", 315, 161);
    g.drawString("-", 310, 302);
    g.drawString("-", 225, 372);
    g.setFont(Templates.KFontText);
    g.drawString("+", 85, 141);
    g.drawString("+", 220, 161);
    g.drawString("+", 150, 302);
    g.drawString("+", 50, 372);
    // заполнение алгоритма
    // избавление от ошибки из-за одинаковых блоков   
     if ((step1==3)&&((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))){  
      if (!(ok==4)) ok=11;
      if (!(ok1==2)) ok1=11;
      if (!(ok2==6)) ok2=11;
      ok4++;  
    }
   // The palette order matches s values 1 to 9: the max and min step rules, halving, the plus and
   // minus updates, then k ≥ M, k ≤ M, k > M and k < M.
   Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→max", 500, 90, Templates.KFontText, Templates.KFontIndex);
   Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→min", 500, 130, Templates.KFontText, Templates.KFontIndex);
   Templates.drawFormula(g, "t_{k} = t_{k}/2", 500, 164, Templates.KFontText, Templates.KFontIndex);
   Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}d^{k}", 493, 196, Templates.KFontText, Templates.KFontIndex);
   Templates.drawFormula(g, "x^{k+1} = x^{k} - t_{k}d^{k}", 493, 226, Templates.KFontText, Templates.KFontIndex);
   Templates.drawFormula(g, "k ≥ M", 580, 274, Templates.KFontText, Templates.KFontIndex);
   Templates.drawFormula(g, "k ≤ M", 580, 304, Templates.KFontText, Templates.KFontIndex);
   g.drawString("k > M", 505, 274);
   g.drawString("k < M", 505, 304);   
   // The selected item s is redrawn in blue over its plain copy, and s 0 highlights nothing.
   g.setColor(new Color(0,0,240));
   if (s==1){
    Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→max", 500, 90, Templates.KFontText, Templates.KFontIndex);
   } 
   if (s==2){
    Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→min", 500, 130, Templates.KFontText, Templates.KFontIndex);
   }
   if (s==3){
    Templates.drawFormula(g, "t_{k} = t_{k}/2", 500, 164, Templates.KFontText, Templates.KFontIndex);
   }
   if (s==4){
    Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}d^{k}", 493, 196, Templates.KFontText, Templates.KFontIndex);
   }
   if (s==5){
    Templates.drawFormula(g, "x^{k+1} = x^{k} - t_{k}d^{k}", 493, 226, Templates.KFontText, Templates.KFontIndex);
   }
   if (s==6){
    Templates.drawFormula(g, "k ≥ M", 580, 274, Templates.KFontText, Templates.KFontIndex);
   }
   if (s==7){
    Templates.drawFormula(g, "k ≤ M", 580, 304, Templates.KFontText, Templates.KFontIndex);
   }
   if (s==8){
    g.drawString("k > M", 505, 274);
   }
   if (s==9){
    g.drawString("k < M", 505, 304);
   }
   g.setColor(Templates.ColorText);
   // The snapshot lets a rejected placement be undone below.
   t1=ok;
   t2=ok1;
   t3=ok2;
   t4=ok3;
  // r picks the target, with 1 for block 7 (ok), 2 for block 6 (ok1) and 3 for the diamond (ok2).
  // Since r is one value, at most one block changes per call.
  if (r==1){
    ok=s;
  } 
   if (r==2){
    ok1=s;
   }
  if (r==3){
   ok2=s;
  }
  // A placement is used once, so r and s are cleared; the next repaint neither reapplies it nor
  // keeps the blue highlight.
  if (!(r==0)){
    r=0;   
    s=0;
  }
  // A formula (1 to 5) is not allowed in the diamond. For example, r 3 with s 2 sets ok2 to 2,
  // which is then restored from t3.
  if ((ok2==1)||(ok2==2)||(ok2==3)||(ok2==4)||(ok2==5)){
    g.setColor(Color.red);
    g.setFont(Templates.KFontText);
    g.drawString("В этом блоке должно", 500, 420);
    g.drawString("быть неравенство", 505, 440);
    g.setColor(Templates.ColorText);
    ok2=t3;
    ok3=t4;
  }
  // An inequality (6 to 9) in either rectangle restores both of them. Only the one just assigned
  // actually differs from its snapshot.
  if ((ok==6)||(ok==7)||(ok==8)||(ok==9)||(ok1==6)||(ok1==7)||(ok1==8)||(ok1==9)){
    g.setColor(Color.red);
    g.setFont(Templates.KFontText);
    g.drawString("В этом блоке должна", 500, 420);
    g.drawString("быть формула", 520, 440);
    g.setColor(Templates.ColorText);
    ok=t1;
    ok1=t2;
  }
    // Values 0 and 11 match none of these branches, so the block stays blank.
    if (ok==1){
      Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→max", 270, 263, Templates.KFontText, Templates.KFontIndex);
    }
   if (ok==2){
     Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→min", 270, 263, Templates.KFontText, Templates.KFontIndex);
   }
   if (ok==3){
    Templates.drawFormula(g, "t_{k} = t_{k}/2", 305, 263, Templates.KFontText, Templates.KFontIndex);
   }
   if (ok==4){
    Templates.drawFormula(g, "x^{k+1} = x^{k}+ t_{k}d^{k}", 281, 263, Templates.KFontText, Templates.KFontIndex);
   }
   if (ok==5){
    Templates.drawFormula(g, "x^{k+1} = x^{k}- t_{k}d^{k}", 281, 263, Templates.KFontText, Templates.KFontIndex);
   } 
   if (ok1==1){
    Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→max", 270, 220, Templates.KFontText, Templates.KFontIndex);
   }
   if (ok1==2){
    Templates.drawFormula(g, "t_{k}: f(x^{k}+t_{k}d^{k})→min", 270, 220, Templates.KFontText, Templates.KFontIndex);
   }
  if (ok1==3){
    Templates.drawFormula(g, "t_{k} = t_{k}/2", 305, 222, Templates.KFontText, Templates.KFontIndex);
  }
  if (ok1==4){
    Templates.drawFormula(g, "x^{k+1} = x^{k}+ t_{k}d^{k}", 281, 220, Templates.KFontText, Templates.KFontIndex);
  }
 if (ok1==5){
   Templates.drawFormula(g, "x^{k+1} = x^{k}- t_{k}d^{k}", 281, 220, Templates.KFontText, Templates.KFontIndex);
 }
 g.setFont(Templates.KFontText);
  if (ok2==6){
    Templates.drawFormula(g, "k ≥ M", 253, 166, Templates.KFontText, Templates.KFontIndex);
  }
  if (ok2==7){
    Templates.drawFormula(g, "k ≤ M", 253, 166, Templates.KFontText, Templates.KFontIndex);
  }
  if (ok2==8){
    g.drawString("k > M", 255, 166);
  }
  if (ok2==9){
    g.drawString("k < M", 255, 166);
  }
  g.setFont(Templates.KFontText);
  // правильность алгоритма
  if (step1==2){
      g.setColor(Color.blue); 
      g.drawString("Правильно", 535, 430);
      jbtnProv.setEnabled(false);
      step1=4;    
  }
  // Clearing t limits a t-triggered highlight to one call, while the l latches carry it forward.
  t=0;
  // возвращаем переменные, необходимые для работы основной программы
    s1=s;
    r1=r;
    step11=step1;
    fl10=fl;
    ok10=ok;
    ok11=ok1;
    ok12=ok2;
    ok14=ok4;
    t10=t;
    l11=l1;
    l12=l2;
    l13=l3;
  }
  
  // возвращение переменных
  static public int ret(){
    // ret to ret11 return, in order, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2 and l3 from the
    // latest showDraw call, and 0 before any call.
    return s1;
  }
  static public int ret1(){
    return r1;
  }
  static public int ret2(){
    return step11;
  }
    static public int ret3(){
    return fl10;
  }
     static public int ret4(){
    return ok10;
  }
     static public int ret5(){
    return ok11;
  }
     static public int ret6(){
    return ok12;
  }
    static public int ret7(){
    return ok14;
  }
  static public int ret8(){
    return t10;
  }
  static public int ret9(){
    return l11;
  }
  static public int ret10(){
    return l12;
  }
  static public int ret11(){
    return l13;
  }
}
