/*
 * Renders one page of a step-by-step test on gradient descent with a constant step, steepest
 * descent and the Fletcher-Reeves method. On each repaint the inner panel's paintComponent reads
 * fields shared with the applet: step picks the page, next asks for a fresh random question
 * number, and br picks the question branch. Most branches pass the current counters to a
 * per-question object's showDraw and then copy each updated counter back through that object's
 * numbered ret getters, so the applet fields carry state from one repaint to the next. The other
 * branches draw and check their own sub-steps inline using podstep, provfl, fl and t1. Painting
 * also shows, hides, enables and moves the shared Swing controls, so the on-screen layout depends
 * on the last branch painted.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Applet whose inner panel draws the test. The fields declared here are read and written by that
 * panel while it paints.
 */
public class App_GarleVik extends JApplet {
  /**
   * Loop counter shared by the reset loop and the random-draw loop in paintComponent. Because it
   * is a field, its value survives between repaints, so every loop that uses it sets it first. The
   * quiz loops in case 12 declare their own local i instead.
   */
  int i;
  /**
   * In case 6, locals with the same names hide these fields, so that branch never reads or changes
   * them.
   */
  int x,y,h;

/**
 * A non-static inner panel, so paintComponent can read and update the applet's fields directly.
 * All question state lives in those fields, not in the panel, which lets any repaint rebuild the
 * page from them.
 */
public class Panel_paint1 extends JPanel
  {
    /**
     * super.paintComponent runs first so the background is cleared before each page is drawn.
     * Everything drawn afterwards comes from the shared fields on every call, so any mark that
     * must stay on screen, such as a strike-through or a verdict, has to be redrawn from state
     * each time.
     */
    public void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      // Step 0 is the start state. The arrays mist, km_Know, km_Under, km_App, km_Calc and num are
      // reset so a new run does not see values from an earlier one.
      if (step == 0)
      {
        for (i=0; i<6; i++)
          mist[i] = 0;
        // km_Know, km_Under, km_App and km_Calc reset to -1, while mist and num reset to 0. Code
        // reading them has to respect these different reset values.
        for (i=0; i<6; i++)
          km_Know[i] = -1;
        for (i=0; i<5; i++)
          km_Under[i] = -1;
        km_App[0] = -1;
        km_Calc[0] = -1;
        // num records the question numbers drawn so far, one per step. A zero slot can never match
        // a new draw, because the draw loop rejects br == 0.
        for (i=0; i<10; i++)
          num[i] = 0;
      }
 //Заголовок
      Title.drawTitle(g, step, 0);
      if (step > 0)
      {
        // Default font and colour for question text. Branches that need a different style set
        // their own.
        g.setFont(Templates.FontText);
        g.setColor(Templates.ColorText);

        // случайный выбор ещё не заданного номера вопроса от 1 до 20
        if (next == 1) {
          // Draws integers 0..99 until one lies in 1..20 and is not among num[0..step-1]. Each try
          // succeeds with probability (20 - used)/100, for example 19/100 on step 2 when one
          // number is already taken. The loop only ends when an unused number from 1 to 20 turns
          // up, so it would not end once all twenty were taken.
          do {
            a = 0;
            br = (int)(Math.random()*100);
            // The scan includes slot step-1, the one being filled. Any stale value left there by a
            // rejected draw is out of range, so matching it only rejects a draw that would fail
            // anyway.
            for (i=0; i<step; i++) {
              if (br == num[i])
                a++;
            }

            // A draw that is new but out of range, such as 57, is still written to num[step-1].
            // The loop then continues, and the next accepted draw overwrites that slot.
            if (a == 0)
              num[step-1] = br;
          }while (br ==0 || br > 20 || a > 0);
          next = 0;
        }
        // For steps 1 to 4 the drawn number is overridden, so these steps always show questions
        // 19, 7, 13 and 6, in that order. From step 5 on, br keeps its drawn value.
        if (step == 1)
          br = 19;
        if (step == 2)
          br = 7;
        if (step == 3)
          br = 13;
        if (step == 4)
          br = 6;

        //ВЫБОР ВОПРОСА
        switch (br) {
          // Question 1 uses five checkboxes and the check button. Their enabled state is
          // recomputed on every repaint from s, step1, t1, t3 and l1..l3, so a checkbox stays
          // disabled only while the flags that disabled it still hold.
          case 1:{
                  jCkb1.setVisible(true);
                  jCkb2.setVisible(true);
                  jCkb3.setVisible(true);
                  jCkb4.setVisible(true);
                  jCkb5.setVisible(true);
                  // Each question moves the shared check button to its own spot. A branch that
                  // forgets to set bounds inherits the position from the last question painted.
                  jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
                  jbtnProv.setVisible(true);
                  // step1 == 3 together with s == 1 locks the whole question: every checkbox and
                  // the button are disabled.
                  if (step1 == 3 && s == 1) {
                    jbtnProv.setEnabled(false);
                    jCkb1.setEnabled(false);
                    jCkb2.setEnabled(false);
                    jCkb3.setEnabled(false);
                    jCkb4.setEnabled(false);
                    jCkb5.setEnabled(false);
                  }
                  else {
                  // Otherwise, when step1, t1 or t3 equals 2 and s is 1, checkboxes 1 and 3 are
                  // cleared and disabled. Each is affected only if its own flag, t1 for box 1 and
                  // t3 for box 3, is non-zero.
                  if ((step1 == 2 || t1 == 2 || t3 == 2) && s == 1) {
                    if (t1 != 0) {
                      jCkb1.setSelected(false);
                      jCkb1.setEnabled(false);
                    }
                    if (t3 != 0) {
                      jCkb3.setSelected(false);
                      jCkb3.setEnabled(false);
                    }
                  }
                  // l1, l2 and l3 each disable one checkbox: boxes 2, 4 and 5.
                  if (l1 == 1)
                    jCkb2.setEnabled(false);
                  if (l2 == 1)
                    jCkb4.setEnabled(false);
                  if (l3 == 1)
                    jCkb5.setEnabled(false);
                  }
                  // Runs after both branches. Once boxes 2, 4 and 5 are all disabled, the whole
                  // question is locked and t1 and t3 are set to 2 before they are passed to tr_fl.
                  if (jCkb2.isEnabled() == false && jCkb4.isEnabled() == false && jCkb5.isEnabled() == false) {
                    jbtnProv.setEnabled(false);
                    jCkb1.setEnabled(false);
                    jCkb2.setEnabled(false);
                    jCkb3.setEnabled(false);
                    jCkb4.setEnabled(false);
                    jCkb5.setEnabled(false);
                    t1 = 2;
                    t3 = 2;
                  }
                  // tr_fl draws the question and may change every flag. The ret getters are read
                  // only after showDraw, so the fields take the values produced by this paint.
                  tr_fl.showDraw(g, s, step1, t1, t2, t3, t4, t5, l1, l2, l3);
                  s = tr_fl.ret();
                  step1 = tr_fl.ret1();
                  t1 = tr_fl.ret2();
                  t2 = tr_fl.ret3();
                  t3 = tr_fl.ret4();
                  t4 = tr_fl.ret5();
                  t5 = tr_fl.ret6();
                  l1 = tr_fl.ret7();
                  l2 = tr_fl.ret8();
                  l3 = tr_fl.ret9();
          }break;
          case 2:
          {
                  // Fl_Rivs receives the navigation and checking counters. next1 decides below
                  // whether the check button appears at all.
                  Fl_Rivs.showDraw(g, next1, t1, t3, t4, s, r, step1, fl, fl1, fl2, fl3, ok, ok1);
                  next1 = Fl_Rivs.ret();
                  t1 = Fl_Rivs.ret1();
                  t3 = Fl_Rivs.ret2();
                  t4 = Fl_Rivs.ret3();
                  s = Fl_Rivs.ret4();
                  r = Fl_Rivs.ret5();
                  step1 = Fl_Rivs.ret6();
                  fl = Fl_Rivs.ret7();
                  fl1 = Fl_Rivs.ret8();
                  fl2 = Fl_Rivs.ret9();
                  fl3 = Fl_Rivs.ret10();
                  ok = Fl_Rivs.ret11();
                  ok1 = Fl_Rivs.ret12();
                  ok3 = Fl_Rivs.ret13();
                  // The button appears only once Fl_Rivs reports next1 == 2, and it is disabled
                  // when step1 is 2 or 4.
                  if (next1 == 2) {
                    jbtnProv.setBounds(new Rectangle(534, 410, 100, 23));
                    jbtnProv.setVisible(true);
                  }
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          }break;
          // Unlike case 2, the button is shown before Peremen draws. It is disabled afterwards
          // only if the returned step1 is 2 or 4.
          case 3:
          {
                  jbtnProv.setVisible(true);
                  jbtnProv.setBounds(new Rectangle(514, 410, 100, 23));
                  Peremen.showDraw(g, s, r, step1, fl, fl1, fl2, fl3, ok3, ok, ok1, ok2);
                  s = Peremen.ret();
                  r = Peremen.ret1();
                  step1 = Peremen.ret2();
                  fl = Peremen.ret3();
                  fl1 = Peremen.ret4();
                  fl2 = Peremen.ret5();
                  fl3 = Peremen.ret6();
                  ok = Peremen.ret7();
                  ok1 = Peremen.ret8();
                  ok2 = Peremen.ret9();
                  ok3 = Peremen.ret10();
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          } break;
          // Layout shared by the algorithm-step questions (cases 4, 7 and 17). Shag_3 first draws
          // content keyed by br, then the algorithm object draws and returns twelve counters.
          // step1 == 2 disables the button.
          case 4:
          {
                  jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                  jbtnProv.setVisible(true);
                  // Shag_3 receives br, so the same helper serves cases 4, 7 and 17 with content
                  // that depends on the question number.
                  Shag_3.drawShag(g, br);
                  Alg_post_shag.showDraw(g, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2, l3);
                  s = Alg_post_shag.ret();
                  r = Alg_post_shag.ret1();
                  step1 = Alg_post_shag.ret2();
                  fl = Alg_post_shag.ret3();
                  ok = Alg_post_shag.ret4();
                  ok1 = Alg_post_shag.ret5();
                  ok2 = Alg_post_shag.ret6();
                  ok4 = Alg_post_shag.ret7();
                  t = Alg_post_shag.ret8();
                  l1 = Alg_post_shag.ret9();
                  l2 = Alg_post_shag.ret10();
                  l3 = Alg_post_shag.ret11();
                  if (step1 == 2)
                    jbtnProv.setEnabled(false);
          }break;
          // The button is re-enabled on every repaint and disabled again only when F_R_tr_fl
          // returns r == 1. Its state therefore follows r rather than staying off once disabled.
          case 5:
          {
                  jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
                  jbtnProv.setVisible(true);
                  jbtnProv.setEnabled(true);
                  // Twenty-two values go in and the same twenty-two are read back in matching
                  // order through ret to ret20.
                  F_R_tr_fl.showDraw(g, f, ok, ok1, ok2, ok3, ok4, ok5, ok6, ok7, ok8, ok9,  r, s, t1, l1, l2, l3, l4, fl, t2, t3);
                  f = F_R_tr_fl.ret();
                  ok = F_R_tr_fl.ret1();
                  ok1 = F_R_tr_fl.ret2();
                  ok2 = F_R_tr_fl.ret3();
                  ok3 = F_R_tr_fl.ret4();
                  ok4 = F_R_tr_fl.ret5();
                  ok5 = F_R_tr_fl.ret6();
                  ok6 = F_R_tr_fl.ret7();
                  ok7 = F_R_tr_fl.ret8();
                  ok8 = F_R_tr_fl.ret9();
                  ok9 = F_R_tr_fl.ret10();
                   r = F_R_tr_fl.ret11();
                   s = F_R_tr_fl.ret12();
                  t1 = F_R_tr_fl.ret13();
                  l1 = F_R_tr_fl.ret14();
                  l2 = F_R_tr_fl.ret15();
                  l3 = F_R_tr_fl.ret16();
                  l4 = F_R_tr_fl.ret17();
                  fl = F_R_tr_fl.ret18();
                  t2 = F_R_tr_fl.ret19();
                  t3 = F_R_tr_fl.ret20();
                  if (r == 1)
                    jbtnProv.setEnabled(false);
          } break;
          // Question 6 is an inline worked exercise: constant-step gradient descent with t = 0.1
          // on f(x) = 4(x1-5)^2 + (x2-6)^2, starting from (8,9), for three iterations. podstep
          // walks through sub-steps 1 to 9. Sub-steps 1, 2, 4, 5, 7 and 8 show text fields, 3 and
          // 6 show a finished iteration, and 9 shows the final result.
          case 6: {
                jbtnProv.setBounds(new Rectangle(514, 440, 100, 23));
                jbtnProv.setVisible(true);
                g.setFont(Templates.KFontTitle);
                g.setColor(Templates.KColorTitle);
                g.drawString("Задача :", 20, 60);
                g.drawString("Формулы и переменные :", 470, 57);
                g.drawString("Решение :", 20, 147);

                    g.setFont(Templates.KFontText);
                    g.setColor(Templates.ColorText);
    // The problem statement is drawn through drawFormula, which renders the _{..} and ^{..} groups
    // as subscripts and superscripts in the index font.
    Templates.drawFormula(g,"В задаче f(x) = 4(x_{1}- 5)^{2}+ (x_{2}- 6)^{2} → min",125,60, Templates.KFontText, Templates.FontFormulaIndex);
   Templates.drawFormula (g,"градиентным методом с постоянным шагом t_{0}= 0,1;",80, 80, Templates.KFontText, Templates.FontFormulaIndex);
   Templates.drawFormula (g,"x^{0}= (8,9), ε_{1}= 0,1; ε_{2}= 0,1; M = 10.", 150, 100, Templates.KFontText, Templates.FontFormulaIndex);
   Templates.drawFormula (g,"Провести 3 итерации.",180, 120, Templates.KFontText, Templates.FontFormulaIndex);

                   //левая табл
                  g.setColor(Color.white);
                  g.fillRect(20,150,430,260);
                  g.fillRect(470, 60, 180, 350);
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(20,150,430,260);
                  g.drawRect(470, 60, 180, 350);

                  // Labels for the reference data are in the help colour; the values drawn beside
                  // them use the text colour.
                  g.setColor(Templates.ColorHelp);
                  Templates.drawFormula(g,"Малые числа для проверки",475,100,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula (g,"критерия остановки :",475,120,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula(g,"Предельное число итераций:",472,160,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula(g,"Начальная точка :",475,200,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula(g,"Начальная величина шага :",475,240,Templates.KFontTitle,Templates.FontFormulaIndex);

                  g.setColor(Templates.ColorText ); //правая табл
                  Templates.drawFormula(g,"f(x) = 4(x_{1}- 5)^{2}+ (x_{2}- 6)^{2}",475,80, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"ε_{1}= 0,1 ,  ε_{2}= 0,1",475,140, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"M = 10",475, 180, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"x^{0} = (8,9)",475, 220, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"t_{0} = 0.1",475, 260, Templates.KFontText, Templates.FontFormulaIndex);

          //подсказка
                g.setFont(Templates.KFontHelp);
                g.setColor(Templates.ColorHelp);
                // Reminds the learner that every text field must be filled before a check can
                // pass.
                g.drawString("* Правильно заполните все текстовые поля", 175, 470);


          //РЕШЕНИЕ
                  g.setFont(Templates.KFontText);
                  // Local x, y and h hide the fields of the same names. Solution rows sit h = 30
                  // px apart below y = 150. The right-hand list of answers starts at yf = 260,
                  // with rows hf = 24 px apart.
                  int x = 20; int y = 150; int h=30;

                  int xf = 475;
                  int yf = 260;
                  int hf = 24;

      // All checks run before any row is drawn. A correct answer increments podstep here, so this
      // same paint already draws the next sub-step's layout and fields.
      g.setColor(Templates.ColorText);
      g.setFont(Templates.KFontText);
     // provfl == 1 requests a check. t1 must equal the number of fields used by the sub-step: 4
     // here, 2 at sub-steps 2 and 4, 4 at 5, and 5 at 7 and 8. If it does not, a prompt to fill in
     // all fields appears. With the right count, fl == 0 shows "Incorrect", and any other value
     // advances.
     if (podstep==1)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) {
           if (t1 != 4) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else
             if (fl == 0) {
               g.setColor(Color.red);
               g.drawString("Неправильно", 520, 430);
             }
             else {
                // Advancing resets fl, t1 and provfl and clears the text fields through Txt_null.
                // The next sub-step therefore starts empty and is not checked until the button is
                // pressed again.
                podstep++;
                fl = 0; t1 = 0;
                provfl = 0;
                Txt_null(); }
         }
        };

      // Sub-step 2 checks the two coordinates of x1, using the same pattern as sub-step 1.
      if (podstep==2)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
           if (t1 != 2) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
             podstep++;
             fl = 0; t1 = 0;
             provfl = 0;
             Txt_null();
           }

         }

        };
    // There is no check block for sub-steps 3 and 6, so nothing in this method moves podstep past
    // them.
    if (podstep==4)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
          if (t1 != 2) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if  (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
             podstep++;
             fl = 0; t1 = 0;
             provfl = 0;
             Txt_null();
           }

         }

        };

 // Sub-step 5 checks four fields in the x2 update: the two coordinates of x1 and the two of its
 // gradient.
 if (podstep==5)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
           if (t1 != 4) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
               podstep++;
               fl = 0; t1 = 0;
               provfl = 0;
               Txt_null(); }
         }
        };

// Sub-steps 7 and 8 each check five fields, jtfdx1 to jtfdx5.
if (podstep==7)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
           if (t1 != 5) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
             }
           else if(fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
            podstep++;
            fl = 0; t1 = 0;
            provfl = 0;
            Txt_null();
          }
         }


        };

if  (podstep==8)
        {g.setFont(Templates.KFontText);
          if (provfl == 1) { //проверка
           if (t1 != 5) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if  (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else{
             podstep++;
             fl = 0; t1 = 0;
             provfl = 0;
             Txt_null();
           }
          }
        };



           // Sub-step 1 asks for the gradient formula. Four fields are placed inside the blank
           // gaps of the drawn string, 14 px above its baseline, so the 18 px boxes sit on the
           // text line. If the spacing inside the formula string changes, these bounds must move
           // with it.
           if (podstep == 1) {
              g.setColor(Templates.ColorText);
              g.setFont(Templates.KFontText);
              g.drawString("1) k = 0 :", x+10, y+h);


              Templates.drawFormula(g,"▼f(x) = (        ·( x_{1}-         ) ;         ·( x_{2}-         ))",x+30, y + 2 * h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 89, y + 2 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 156, y + 2 * h - 14, 30, 18);
             jtfdx3.setBounds(x + 206, y + 2 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 273, y + 2 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
              jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
               // jtfdx5 is hidden here because only sub-steps 7 and 8 place and use it.
               jtfdx5.setVisible(false);
           }

        //Ответы
           if (podstep>1)
          {
           g.setColor(Templates.ColorText);
           g.setFont(Templates.KFontText);
           Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf, yf + 1 * hf,Templates.KFontText, Templates.FontFormulaIndex);
         if  (podstep==5 || podstep==8) g.setColor(Color.blue);else g.setColor(Templates.ColorText)  ;
           Templates.drawFormula (g,"x^{k+1}= x^{k}- t_{k}▼f(x^{k}) ",xf, yf + 2 * hf,Templates.KFontText, Templates.FontFormulaIndex);
          };

       // Sub-step 2 values: grad f(8,9) = (8·3, 2·3) = (24, 6). Its norm, sqrt(576 + 36) = 24.739,
       // exceeds ε1 = 0.1. x1 = (8 - 2.4, 9 - 0.6) = (5.6, 8.4), which is the value shown once
       // this sub-step is passed.
       if (podstep==2) { //вывод для k=0
           g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
           Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf, yf + 1 * hf,Templates.KFontText, Templates.FontFormulaIndex);

           g.setColor(Templates.ColorText);
           g.drawString("1) k = 0 :", x+10, y+1*h);
          Templates.drawFormula (g,"▼f(x^{0}) = ( 8(8- 5) ; 2(9- 6) ) = ( 24 ; 6 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"||▼f(x^{0})|| = 24.739 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
          // The blank gaps at the end of this string are where the two fields placed below sit.
          Templates.drawFormula (g,"x^{1}= ( 8 ; 9 ) - 0.1 ( 24 ; 6 ) = (         ;         )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 214 + 4, y + 4 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 260, y + 4 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
                };

       // Once x1 is known, it stays in the right-hand list. The gradient formula turns blue at
       // sub-step 7, where the learner applies it to x2.
       if (podstep>2)
       { if  (podstep==7) g.setColor(Color.blue);else g.setColor(Templates.ColorText)  ;
          Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf, yf + 1 * hf,Templates.KFontText, Templates.FontFormulaIndex);
          g.setColor(Templates.ColorText);
          g.setFont(Templates.KFontText);
          Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf, yf + 3 * hf,Templates.KFontText, Templates.FontFormulaIndex);
        };

       // Sub-step 3 shows the completed first iteration and relabels the button "==>". f(x0) = 4·9
       // + 9 = 45 and f(x1) = 4·0.36 + 5.76 = 7.2. ||x1 - x0|| = sqrt(2.4² + 0.6²) = 2.474 and |45
       // - 7.2| = 37.8, both above ε2 = 0.1, so the method continues.
       if (podstep==3) { //вывод для k=0
           jbtnProv.setText("==>");
           g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
           Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf, yf + 3 * hf,Templates.KFontText, Templates.FontFormulaIndex);


           g.setColor(Templates.ColorText);
           g.drawString("1) k = 0 :", x+10, y+1*h);
          Templates.drawFormula (g,"▼f(x^{0}) = ( 8(8- 5) ; 2(9- 6) ) = ( 24 ; 6 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"||▼f(x^{0})|| = 24.739 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula (g,"x^{1}= ( 8 ; 9 ) - 0.1 ( 24 ; 6 ) = ( 5.6 ; 8.4 )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"f(x^{0}) = 45 , f(x^{1})) = 7.2 , тогда f(x^{1}) < f(x^{0})",x+30,y+5*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"||x^{1}- x^{0}|| = 2.474 > ε_{2} , |f(x^{1}) - f(x^{0})|=| 45 - 7.2 | = 37.8 > ε_{2}",x+30,y+6*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula (g,"Таким образом переходим к шагу 2",x+30,y+7*h,Templates.KFontText, Templates.FontFormulaIndex);

      };


      // Sub-step 4 asks for grad f(x1) = (8·0.6, 2·2.4) = (4.8, 4.8) in two fields placed after
      // the printed expansion.
      if (podstep==4)   { //вывод
             g.setColor(Templates.ColorText);
             g.setFont(Templates.KFontText);
             Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = (        ;         )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             jtfdx1.setBounds(x +230 + 31, y + 2 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 300, y + 2 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
    };

       // Sub-step 5 shows ||(4.8, 4.8)|| = sqrt(46.08) = 6.788 > ε1. It asks for the four operands
       // of x2 = (5.6, 8.4) - 0.1·(4.8, 4.8).
       if (podstep==5) { //вывод для k=1
           g.setFont(Templates.KFontText);

           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = ( 4.8 ; 4.8 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{1})|| = 6.788 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{2}= (        ;         ) - 0.1 (        ;         )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 64, y + 4 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 102, y + 4 * h - 14, 30, 18);
              jtfdx3.setBounds(x + 183, y + 4 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 220, y + 4 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
             jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
           };

           // x2 = (5.6 - 0.48, 8.4 - 0.48) = (5.12, 7.92) stays in the right-hand list from
           // sub-step 6 on.
           if (podstep>5)
       { g.setColor(Templates.ColorText);
           g.setFont(Templates.KFontText);
           Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf, yf + 4 * hf,Templates.KFontText, Templates.FontFormulaIndex);
        }

       // Sub-step 6 completes the second iteration. f(x2) = 4·0.0144 + 3.6864 = 3.744. ||x2 - x1||
       // = sqrt(2·0.48²) = 0.679 and |7.2 - 3.744| = 3.456, both above ε2.
       if (podstep==6) { //вывод для k=1
           jbtnProv.setText("==>");
           g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
           Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf, yf + 4 * hf,Templates.KFontText, Templates.FontFormulaIndex);



           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = ( 4.8 ; 4.8 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{1})|| = 6.788 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{2}= ( 5.6 ; 8.4 ) - 0.1 ( 4.8 ; 4.8 ) = ( 5.12 ; 7.92 )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);
            Templates.drawFormula(g,"f(x^{1}) = 7.2 , f(x^{2})) = 3.744 , тогда f(x^{1}) < f(x^{0})",x+30,y+5*h,Templates.KFontText, Templates.FontFormulaIndex);
            Templates.drawFormula(g,"||x^{2}- x^{1}|| = 0.679 > ε_{2} , |f(x^{2}) - f(x^{1})|=| 7.2 - 3.744 | = 3.456 > ε_{2}",x+30,y+6*h,Templates.KFontText, Templates.FontFormulaIndex);
            Templates.drawFormula(g,"Таким образом переходим к шагу 3",x+30,y+7*h,Templates.KFontText, Templates.FontFormulaIndex);
     jbtnProv.setText("==>");
      };



       // Sub-step 7 asks for five fields of grad f(x2): the coefficients and the coordinates. The
       // two coordinate fields are 35 px wide to fit values such as 5.12 and 7.92.
       if (podstep==7) { //вывод для k=2
             g.setColor(Templates.ColorText);
             g.setFont(Templates.KFontText);
             Templates.drawFormula(g,"2) k = 2 :   t_{2}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{2}) = (        (          - 5 ) ;         (          -          ) )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
           jtfdx1.setBounds(x + 97, y + 2 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 136, y + 2 * h - 14, 35, 18);
                jtfdx3.setBounds(x + 211, y + 2 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 250, y + 2 * h - 14, 35, 18);
             jtfdx5.setBounds(x + 300, y + 2 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
                jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
             jtfdx5.setVisible(true);

           };

            // Sub-step 8 shows grad f(x2) = (8·0.12, 2·1.92) = (0.96, 3.84), with norm sqrt(0.9216
            // + 14.7456) = 3.958. It asks for the five operands of x3 = (5.12, 7.92) - 0.1·(0.96,
            // 3.84), including the step.
            if (podstep==8) { //вывод для k=2
           g.setFont(Templates.KFontText);

           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 2 :   t_{2}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{2}) = ( 8(5.12 - 5) ; 2(7.92 - 6) ) = ( 0.96 ; 3.84 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{2})|| = 3.958 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{3}= (          ;          ) -         (          ;          )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 66, y + 4 * h - 14, 35, 18);
              jtfdx2.setBounds(x + 111, y + 4 * h - 14, 35, 18);
              jtfdx3.setBounds(x + 164, y + 4 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 205, y + 4 * h - 14, 35, 18);
             jtfdx5.setBounds(x + 250, y + 4 * h - 14, 35, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
             jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
             jtfdx5.setVisible(true);

    };

           // Sub-step 9 is the end state. x3 = (5.12 - 0.096, 7.92 - 0.384) = (5.024, 7.536) is
           // drawn in blue with x1 and x2 on both panels, "Correct" is shown, and the button is
           // disabled. With no check block for 9, it stays final.
           if (podstep==9)
       { g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
         Templates.drawFormula(g,"x^{3}= ( 5.024 ; 7.536 )",xf, yf + 6 * hf-25,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf, yf + 4 * hf,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf, yf + 3 * hf,Templates.KFontText, Templates.FontFormulaIndex);
         // The three points are listed again under the last solution row, at y = 330, 350 and 370,
         // so the full path is visible together.
         Templates.drawFormula(g,"x^{3}= ( 5.024 ; 7.536 )",x+10+135, y+190+h,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",x+10+140, y+h+170,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",x+10+145, y+h+150,Templates.KFontText, Templates.FontFormulaIndex);


           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 2 :   t_{2}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{2}) = ( 8(5.12 - 5) ; 2(7.92 - 6) ) = ( 0.96 ; 3.84 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{1})|| = 3.958 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{3}= ( 5.12 ; 7.92 ) - 0.1 ( 0.96 ; 3.84 ) = ( 5.024 ; 7.536 )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);
           g.setColor(Color.blue);
           g.drawString("Правильно", 520, 430);
           jbtnProv.setEnabled(false);
      };

          // A check request is used up by exactly one paint. Without this reset, the verdict and
          // any advance would repeat on every later repaint.
          provfl = 0;
          } break;
          // Same layout and button rule as case 4, with Alg_fl_rivs as the question object.
          case 7:
          {
                  jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                  jbtnProv.setVisible(true);
                  Shag_3.drawShag(g, br);
                  Alg_fl_rivs.showDraw(g, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2, l3);
                  s = Alg_fl_rivs.ret();
                  r = Alg_fl_rivs.ret1();
                  step1 = Alg_fl_rivs.ret2();
                  fl = Alg_fl_rivs.ret3();
                  ok = Alg_fl_rivs.ret4();
                  ok1 = Alg_fl_rivs.ret5();
                  ok2 = Alg_fl_rivs.ret6();
                  ok4 = Alg_fl_rivs.ret7();
                  t = Alg_fl_rivs.ret8();
                  l1 = Alg_fl_rivs.ret9();
                  l2 = Alg_fl_rivs.ret10();
                  l3 = Alg_fl_rivs.ret11();
                  if (step1 == 2)
                    jbtnProv.setEnabled(false);
          }break;
          // tr_fl2 receives provfl and fl and returns them. The button is disabled only when a
          // check has run (provfl == 1) and fl has reached 7.
          case 8:
          {
                  jbtnProv.setBounds(new Rectangle(551, 440, 100, 23));
                  jbtnProv.setVisible(true);
                  tr_fl2.showDraw(g, f, provfl, fl);
                  // Utver.ris_all_utv draws after tr_fl2, so its output is painted on top of the
                  // question.
                  Utver.ris_all_utv(g);
                  f = tr_fl2.ret();
                  provfl = tr_fl2.ret1();
                  fl = tr_fl2.ret2();
                  if (provfl == 1 && fl == 7)
                    jbtnProv.setEnabled(false);
          }break;
          // Graph question. podstep and the three-point arrays xt and yt are passed element by
          // element, and each element is written back from its own getter.
          case 9:
          {
                  jbtnProv.setBounds(new Rectangle(554, 428, 100, 23));
                  // This branch sets the button's bounds but not its visibility, so visibility is
                  // left as it was.
                  Graf.showDraw(g, podstep, ok, provfl, fl, xt[0], xt[1], xt[2], yt[0], yt[1], yt[2]);
                  podstep = Graf.ret();
                  ok = Graf.ret1();
                  provfl = Graf.ret2();
                  fl = Graf.ret3();
                  xt[0] = Graf.ret4();
                  xt[1] = Graf.ret5();
                  xt[2] = Graf.ret6();
                  yt[0] = Graf.ret7();
                  yt[1] = Graf.ret8();
                  yt[2] = Graf.ret9();
          } break;
          // Graf2 returns podstep, the check flags and masfl[1] and masfl[2]. masfl[0] is neither
          // passed nor written here.
          case 10:
          {
                  jbtnProv.setBounds(new Rectangle(554, 428, 100, 23));
                  Graf2.showDraw(g, podstep, ok, ok1, ok2, ok3, ok4, provfl, provfl1, fl, s, masfl[1], masfl[2]);
                  podstep = Graf2.ret();
                  ok = Graf2.ret1();
                  ok1 = Graf2.ret2();
                  ok2 = Graf2.ret3();
                  ok3 = Graf2.ret4();
                  ok4 = Graf2.ret5();
                  provfl = Graf2.ret6();
                  provfl1 = Graf2.ret7();
                  fl = Graf2.ret8();
                  s = Graf2.ret9();
                  masfl[1] = Graf2.ret10();
                  masfl[2] = Graf2.ret11();
                  // The button appears from podstep 2 on. It is disabled after a check, at podstep
                  // 3, or when fl is 2.
                  if (podstep >= 2)
                    jbtnProv.setVisible(true);
                  if (provfl == 1 || podstep == 3 || fl == 2)
                    jbtnProv.setEnabled(false);
          }break;
          // Krit_ost draws the question itself; only ok, s and fl are carried between repaints.
          case 11:
          {
                  Krit_ost.showDraw(g, ok, s, fl);
                  ok = Krit_ost.ret();
                  s = Krit_ost.ret1();
                  fl = Krit_ost.ret2();
          }break;
          // Three multiple-choice questions handled inline and revealed one at a time by podstep 1
          // to 3; podstep 4 means all are answered. s is the answer row clicked (1 to 3, top to
          // bottom at y = 325, 355 and 385). r > 0 once the field under the question has been
          // chosen, and p picks the answer drawn in it. none[] flags rows already rejected.
          case 12: {
 //ОТВЕТЫ
                  jbtnProv.setBounds(new Rectangle(554, 378, 100, 23));
                  jbtnProv.setVisible(true);
                  g.setFont(Templates.KFontText);
                  g.drawString("Ответьте правильно на следующие вопросы :", 170, 30);
                  g.setColor(Color.white);
                  // Xp and Yp anchor the question panel. The answer panel is fixed at y = 300, so
                  // answer rows and strike lines use absolute y coordinates.
                  Xp = 40;
                  Yp = 60;
                  g.fillRect(Xp, Yp, 590, 180); //основная панелька
                  g.fillRect(Xp, 300, 500, 100); //ответы
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(Xp, Yp, 590, 180);
                  g.drawRect(Xp, 300, 500, 100);
                  g.setFont(Templates.KFontTitle);
                  g.setColor(Templates.KColorTitle);
                  g.drawString("Ответы :", Xp, 290);
                  g.setFont(Templates.KFontText);

                  g.setColor(Templates.ColorText);

 //проверяем ввод
                  if (podstep > 0) {
                    // perehod is set to 1 by a correct answer and is not cleared in this branch,
                    // so "Correct" keeps showing beside the answers on later paints.
                    if (perehod == 1) {
                      g.setColor(Color.blue);
                      g.drawString("Правильно", 560, 350);
                    }
                    g.setFont(Templates.KFontQuestion);
                    g.setColor(new Color(130, 0, 80));
                    g.drawString("1.", Xp + 10, Yp + 20);
                    g.setColor(Templates.ColorText);
                    g.setFont(Templates.KFontText);
                    g.drawString("Что общего в методах Флетчера-Ривса и наискорейшего спуска ?", Xp + 30, Yp + 20);

                    g.setColor(Color.red);
                      // The outlined box under question 1 is the target field the learner clicks
                      // after choosing an answer row.
                      if (podstep == 1) { //первый
                          g.setColor(Templates.ColorPanelRamka);
                          g.drawRect(Xp + 30, Yp + 30, 530, 30);
                          g.setColor(Templates.ColorText);
                          g.setFont(Templates.KFontText);
                        Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ", Xp+20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g,"Одинаково находится шаг t_{k} ", Xp+20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g,"Решение задачи всегда находится за одно и тоже число шагов ", Xp+20, 385, Templates.KFontText, Templates.KFontFormulaText);

                        // fl == 1 means the check accepted the answer. The question advances, the
                        // click state (s, r and the rejected-row flags) is cleared, the accepted
                        // answer is written under the question, and repaint() schedules a new
                        // paint so the next question appears.
                        if (fl == 1) {
                          g.setColor(Color.blue);
                          g.drawString("Правильно", 560, 350);
                          perehod = 1;
                          provfl = 0;
                          podstep++;
                          fl = 0;
                          r = 0;
                          s = 0;
                          for (int i = 0; i < 3; i++)
                            none[i] = 0;
                          g.setColor(Color.blue);
                         Templates.drawFormula(g,"Одинаково находится шаг t_{k} ", Xp+50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
                          repaint();
                        }
                        else if(r > 0 && s > 0 && provfl > 0) {
                          g.setColor(Color.red);
                          g.drawString("Неправильно", 555, 350);
                          none[s-1] = 1;
                          for (int i = 0; i < 3; i++)
                            if (none[i] != 0){
                             // ok is reused here as a pixel trim for the strike line, which
                             // overwrites its value. Row i == 1 is shortened by 100 px and the
                             // others by 5 px, so each line roughly matches the length of its
                             // text.
                             if(i==1) ok = 100; else ok = 5;
                              // Two adjacent 1 px lines at 319 + 30·i and 320 + 30·i form a 2 px
                              // stroke through row i. For example, y 349 and 350 cross the second
                              // row, whose baseline is 355.
                              g.drawLine(Xp + 15, 319 + i * 30, Xp + 480 - ok, 319 + i * 30);
                              g.drawLine(Xp + 15, 320 + i * 30, Xp + 480 - ok, 320 + i * 30);
                             }s = 0;p = 0;
                            }
                  // The clicked but not yet checked row is redrawn in purple to mark the current
                  // choice.
                  g.setColor(new Color(180, 0, 180));
                        if (s == 1) Templates.drawFormula(g, "Одинаково находится шаг t_{k} ", Xp + 20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 2) Templates.drawFormula(g, "Одинаково определяется направление вектора d_{k} ", Xp + 20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 3) Templates.drawFormula(g, "Решение задачи всегда находится за одно и тоже число шагов ", Xp + 20, 385, Templates.KFontText, Templates.KFontFormulaText);
                        // Once a field has been chosen, the answer selected by p is drawn inside
                        // it.
                        if(r > 0){g.setColor(Templates.ColorText);
                            if (p == 1) Templates.drawFormula(g, "Одинаково находится шаг t_{k} ",Xp + 50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
	                                            if (p == 2) Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ",Xp + 50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
    	                                          			if (p == 3) Templates.drawFormula(g, "Решение задачи всегда находится за одно и тоже число шагов ",  Xp + 50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
}
                            	// A check with no field chosen prompts the learner to choose an
                            	// answer.
                            	if(provfl>0 && r==0) {
                            		g.setColor(Templates.ColorText);
                            		g.drawString("Выберите",567,330); g.drawString("ответ",582,350);
                            	}
                            // Rejected rows are struck through again on every paint, because the
                            // canvas is cleared each time.
                            g.setColor(Color.red);
                      	  for(int i=0;i<3;i++) {if(none[i]!=0) {if(i==1) ok=100;if(i==2) ok=5;
                      		  g.drawLine(Xp+15,319+i*30,Xp+480-ok,319+i*30);
                      		  g.drawLine(Xp+15,320+i*30,Xp+480-ok,320+i*30);
                      	  }}
                      }

                    // After question 1 is solved, its answer stays in blue under it and question 2
                    // appears below.
                    if (podstep > 1) {
                      g.setColor(Color.blue);
                      g.setFont(Templates.KFontText);
                           Templates.drawFormula(g,"Одинаково находится шаг t_{k} ", Xp+50, Yp+42, Templates.KFontText, Templates.KFontFormulaText);

                      g.setFont(Templates.KFontQuestion);
                      g.setColor(new Color(130, 0, 80));
                      g.drawString("2.", Xp + 10, Yp + 65);
                      g.setColor(Templates.ColorText);
                      g.setFont(Templates.KFontText);
                      g.drawString("Какое из утверждений верно для метода Флетчера-Ривса ?", Xp + 30, Yp + 65);

                        // Question 2 uses the same click-and-check flow. Its middle row is a
                        // two-line fraction, so that answer's text is drawn at three positions.
                        // Strike lines run to Xp + 495 on every row.
                        if (podstep == 2) { //второй
                          g.setColor(Templates.ColorPanelRamka);
                          g.drawRect(Xp + 30, Yp + 74, 530, 42);
                          g.setColor(Templates.ColorText);
                          g.setFont(Templates.KFontText);


                          Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+20, 325, Templates.KFontText, Templates.KFontFormulaText);
                           Templates.drawFormula(g,"Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }",Xp+20, 355, Templates.KFontText, Templates.KFontFormulaText);
                           Templates.drawFormula(g,"< f^{'}(x_{k}),d^{k-1}>",Xp+410,345, Templates.KFontText, Templates.KFontFormulaText);
                           Templates.drawFormula(g,"<d^{k-1},Hd^{k-1}>",Xp+405,367, Templates.KFontText, Templates.KFontFormulaText);
                          Templates.drawFormula(g,"Точка минимума квадратичной функкции находится за 2 итерации", Xp+20, 385, Templates.KFontText, Templates.KFontFormulaText);

                          if (fl == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 560, 350);
                            perehod = 1;
                            provfl = 0;
                            podstep++;
                            fl = 0;
                            r = 0;
                            s = 0;
                            for (int i = 0; i < 3; i++)
                              none[i] = 0;
                             g.setColor(Color.blue);
                           Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                            repaint();
                          }
                          else if(r > 0 && s > 0 && provfl > 0) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 555, 350);
                            none[s-1] = 1;
                            for (int i = 0; i < 3; i++)
                              if (none[i] != 0) {
                                g.drawLine(Xp + 15, 319 + i * 30, Xp + 495, 319 + i * 30);
                                g.drawLine(Xp + 15, 320 + i * 30, Xp + 495, 320 + i * 30);
                              }s = 0;p = 0;
                                    }

                        g.setColor(new Color(180, 0, 180));
                        if (s == 1) Templates.drawFormula(g, "Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0", Xp + 20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 2) {Templates.drawFormula(g, "Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }", Xp + 20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g, "< f^{'}(x_{k}),d^{k-1}>", Xp + 410,345, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g,"<d^{k-1},Hd^{k-1}>",Xp+405,367, Templates.KFontText, Templates.KFontFormulaText);
                        }
                        if (s == 3) Templates.drawFormula(g, "Точка минимума квадратичной функкции находится за 2 итерации",  Xp + 20, 385, Templates.KFontText, Templates.KFontFormulaText);
                        if(r > 0){g.setColor(Templates.ColorText);
                            if (p == 1) Templates.drawFormula(g, "Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",  Xp + 50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                            if (p == 2) {Templates.drawFormula(g, "Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }", Xp + 50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                            Templates.drawFormula(g,"< f^{'}(x_{k}),d^{k-1}>",Xp+440,Yp+90, Templates.KFontText, Templates.KFontFormulaText);
                            Templates.drawFormula(g,"<d^{k-1},Hd^{k-1}>",Xp+435,Yp+112, Templates.KFontText, Templates.KFontFormulaText);
                            }
                            if (p == 3) Templates.drawFormula(g, "Точка минимума квадратичной функкции находится за 2 итерации",Xp + 50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                        }
                            if(provfl>0 && r==0) {
                            	g.setColor(Templates.ColorText);
                            	g.drawString("Выберите",567,330);
                            	g.drawString("ответ",582,350);
                            }

                        	  g.setColor(Color.red);
                    	  for(int i=0;i<3;i++) {if(none[i]!=0) {
                    		  g.drawLine(Xp+15,319+i*30,Xp+495,319+i*30);
                    		  g.drawLine(Xp+15,320+i*30,Xp+495,320+i*30);
                    	  }}
                          }



                    // Question 3 follows the same flow. Its answer rows differ in length, so the
                    // strike trim is 290 px for the first row and 145 px for the other two.
                    if (podstep > 2) {
                      g.setColor(Color.blue);
                      g.setFont(Templates.KFontText);

                        Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50, Yp+90, Templates.KFontText, Templates.KFontFormulaText);
                      g.setFont(Templates.KFontQuestion);
                      g.setColor(new Color(130, 0, 80));
                      g.drawString("3.", Xp + 10, Yp + 115);
                      g.setColor(Templates.ColorText);
                      g.setFont(Templates.KFontText);
                      g.drawString("В каком из методов не ищется минимум функции одной переменной ?", Xp + 30, Yp + 115);

                        if (podstep == 3) { //третий
                          g.setColor(Templates.ColorPanelRamka);
                          g.drawRect(Xp + 30, Yp + 130, 530, 30);
                          g.setColor(Templates.ColorText);
                          g.setFont(Templates.KFontText);
                                 Templates.drawFormula(g,"Метод Флетчера-Ривса", Xp+20, 325, Templates.KFontText, Templates.KFontFormulaText);
                          Templates.drawFormula(g,"Метод наискорейшего градиентного спуска", Xp+20, 355, Templates.KFontText, Templates.KFontFormulaText);
                          Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом", Xp+20, 385, Templates.KFontText, Templates.KFontFormulaText);
                          if (fl == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 560, 350);
                            perehod = 1;
                            provfl = 0;
                            podstep++;
                            fl = 0;
                            r = 0;
                            s = 0;
                            for (int i = 0; i < 3; i++)
                              none[i] = 0;
                            g.setColor(Color.blue);
                            Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом", Xp+50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                            repaint();
                          }
                          else if(r > 0 && s > 0 && provfl > 0) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 555, 350);
                            none[s-1] = 1;
                            for(int i=0;i<3;i++)
                            {if(i==0)  ok=290;else ok=145;
                            if (none[i] != 0) {
                              g.drawLine(Xp + 15, 319 + i * 30, Xp + 480 - ok , 319 + i * 30);
                              g.drawLine(Xp + 15, 320 + i * 30, Xp + 480 -ok, 320 + i * 30);
                            }
                            }s = 0;p = 0;
                                    }

                        g.setColor(new Color(180, 0, 180));
                        if (s == 1) Templates.drawFormula(g, "Метод Флетчера-Ривса ",   Xp + 20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 2) Templates.drawFormula(g, "Метод наискорейшего градиентного спуска", Xp + 20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 3) Templates.drawFormula(g, "Метод градиентного спуска с постоянным шагом", Xp + 20, 385, Templates.KFontText, Templates.KFontFormulaText);
                        if(r > 0){g.setColor(Templates.ColorText);
                            if (p == 1) Templates.drawFormula(g, "Метод Флетчера-Ривса" , Xp + 50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                            if (p == 2) Templates.drawFormula(g, "Метод наискорейшего градиентного спуска", Xp + 50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                            if (p == 3) Templates.drawFormula(g, "Метод градиентного спуска с постоянным шагом",Xp + 50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                        }
                        if(provfl>0 && r==0) {
                    			g.setColor(Templates.ColorText);
                    			g.drawString("Выберите",567,330);
                    			g.drawString("ответ",582,350);
                    		}
                            g.setColor(Color.red);
                            for(int i=0;i<3;i++)
                            {if(i==0)  ok=290;else ok=145;
                            if(none[i]!=0) {
                          		  g.drawLine(Xp+15,319+i*30,Xp+480-ok,319+i*30);
                          		  g.drawLine(Xp+15,320+i*30,Xp+480-ok,320+i*30);
                          	  }}
                      }
                    // All three questions are answered: the button is disabled and the last answer
                    // stays in blue.
                    if (podstep > 3) {
                      g.setColor(Color.blue);
                      jbtnProv.setEnabled(false);

                        Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+50, Yp+140, Templates.KFontText, Templates.KFontFormulaText);
                    }
                  }
                }
                  }
	                    // The hint, "click an answer first, then the field under the question", is
	                    // drawn whatever the podstep.
	                    g.setColor(Templates.ColorHelp);

                g.setFont(Templates.KFontHelp);
                g.drawString("* Щёлкните сначала на ответ, а затем на соответствующее поле под вопросом", 95, 470);
                g.setFont(Templates.KFontText);
            }break;
          // Only s, s1 and step1 are carried over. step1 is read from ret8.
          case 13:
          {
                  Graf_post_shag.showDraw(g, s, s1);
                  s = Graf_post_shag.ret();
                  s1 = Graf_post_shag.ret1();
                  step1 = Graf_post_shag.ret8();
                } break;
          // Met_1_por returns its state through getters. The button is shown only when next1 is 2,
          // and is then disabled when step1 is 2 or 4.
          case 14: {
                Met_1_por.showDraw(g, t1, t2, next1, flag, s, r, step1, fl1, fl2, fl3, ok3, ok, fl);
                t1 = Met_1_por.ret();
                t2 = Met_1_por.ret2();
                next1 = Met_1_por.ret2();
                flag = Met_1_por.ret3();
                s = Met_1_por.ret4();
                r = Met_1_por.ret5();
                step1 = Met_1_por.ret6();
                fl1 = Met_1_por.ret7();
                fl2 = Met_1_por.ret8();
                fl3 = Met_1_por.ret9();
                ok3 = Met_1_por.ret10();
                ok = Met_1_por.ret11();
                fl = Met_1_por.ret12();
                if (next1 == 2) {
                  jbtnProv.setBounds(new Rectangle(534, 410, 100, 23));
                  jbtnProv.setVisible(true);
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
                }
          } break;
          // Same pattern as case 3, with Utver15 as the question object and the button shown
          // before drawing.
          case 15: {
                  jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
                  jbtnProv.setVisible(true);
                  Utver15.showDraw(g, ok3, s, r, step1, fl, fl1, fl2, fl3, ok, ok1, ok2);
                  ok3 = Utver15.ret();
                  s = Utver15.ret1();
                  r = Utver15.ret2();
                  step1 = Utver15.ret3();
                  fl = Utver15.ret4();
                  fl1 = Utver15.ret5();
                  fl2 = Utver15.ret6();
                  fl3 = Utver15.ret7();
                  ok = Utver15.ret8();
                  ok1 = Utver15.ret9();
                  ok2 = Utver15.ret10();
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          }break;
          // While step1 is 2, the four radio buttons lose their text and shrink to 18 px squares,
          // so only the round buttons show.
          case 16: {
                  jbtnProv.setBounds(new Rectangle(504, 440, 100, 23));
                  jbtnProv.setVisible(true);
                  if (step1 == 2) {
                    jrbn1.setText("");
                    jrbn2.setText("");
                  jrbn1.setBounds(new Rectangle(90, 360, 18, 18));
                  jrbn2.setBounds(new Rectangle(90, 390, 18, 18));
                  jrbn4.setBounds(new Rectangle(280, 360, 18, 18));
                  jrbn5.setBounds(new Rectangle(280, 390, 18, 18));
                             jrbn1.setVisible(true);
                  jrbn2.setVisible(true);
                  jrbn4.setVisible(true);
                  jrbn5.setVisible(true);
                  }
                  // step2 == 1 places two text fields side by side at y = 175.
                  if (step2 == 1)
                  {jtfdx1.setBounds(new Rectangle(220, 175, 27, 20));
                         jtfdx2.setBounds(new Rectangle(256, 175, 27, 20));
                              jtfdx1.setVisible(true);
                         jtfdx2.setVisible(true); };
                 // Upr_fl_rivs receives eighteen values and returns each through ret to ret17 in
                 // the same order.
                 Upr_fl_rivs.showDraw(g, s, step1, step2, t1, uu1, uu2, uu3, uu4, uu5, rad1, rad2, rad3, pop, e2, e3, e4, e5, s1);
                  s = Upr_fl_rivs.ret();
                  step1 = Upr_fl_rivs.ret1();
                  step2 = Upr_fl_rivs.ret2();
                  t1 = Upr_fl_rivs.ret3();
                  uu1 = Upr_fl_rivs.ret4();
                  uu2 = Upr_fl_rivs.ret5();
                  uu3 = Upr_fl_rivs.ret6();
                  uu4 = Upr_fl_rivs.ret7();
                  uu5 = Upr_fl_rivs.ret8();
                  rad1 = Upr_fl_rivs.ret9();
                  rad2 = Upr_fl_rivs.ret10();
                  rad3 = Upr_fl_rivs.ret11();
                  pop =  Upr_fl_rivs.ret12();
                  e2 = Upr_fl_rivs.ret13();
                  e3 = Upr_fl_rivs.ret14();
                  e4 = Upr_fl_rivs.ret15();
                  e5 = Upr_fl_rivs.ret16();
                  s1 = Upr_fl_rivs.ret17();
                  // After Upr_fl_rivs updates its flags, uu5 == 1 disables the button. When step1
                  // is 2 or step2 is 1, and t1 is 1, the radios flagged by rad1, rad2 and rad3
                  // (jrbn1, jrbn4 and jrbn5) are disabled.
                  if (uu5 == 1) {
                    jbtnProv.setEnabled(false);
                  }
                  if (step1 == 2 || step2 == 1) {
                    if (t1 == 1) {
                      if (rad1 == 1) jrbn1.setEnabled(false);
	                 if (rad2 == 1) jrbn4.setEnabled(false);
	                 if (rad3 == 1) jrbn5.setEnabled(false);
                      }
                  }

                  // step1 == 1 places four text fields in one row at y = 260.
                  if (step1 == 1) {
                    jtfdx1.setBounds(new Rectangle(155, 260, 27, 20));
                         jtfdx2.setBounds(new Rectangle(200, 260, 27, 20));
                         jtfdx3.setBounds(new Rectangle(310, 260, 27, 20));
                         jtfdx4.setBounds(new Rectangle(367, 260, 27, 20));
                         jtfdx1.setVisible(true);
                         jtfdx2.setVisible(true);
                         jtfdx3.setVisible(true);
                    jtfdx4.setVisible(true);
                  }
          }break;
          // Same layout as case 4, with Alg_naiskor as the question object.
          case 17:
          {
                  jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                  jbtnProv.setVisible(true);
                  Shag_3.drawShag(g, br);
                  Alg_naiskor.showDraw(g, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2, l3);
                  s = Alg_naiskor.ret();
                  r = Alg_naiskor.ret1();
                  step1 = Alg_naiskor.ret2();
                  fl = Alg_naiskor.ret3();
                  ok = Alg_naiskor.ret4();
                  ok1 = Alg_naiskor.ret5();
                  ok2 = Alg_naiskor.ret6();
                  ok4 = Alg_naiskor.ret7();
                  t = Alg_naiskor.ret8();
                  l1 = Alg_naiskor.ret9();
                  l2 = Alg_naiskor.ret10();
                  l3 = Alg_naiskor.ret11();
                  // The button's enabled state is copied from Alg_naiskor's own jbtnProv after
                  // drawing, rather than derived from step1.
                  jbtnProv.setEnabled(Alg_naiskor.jbtnProv.isEnabled());
          }break;
          // Questions 18, 19 and 20 share one layout: a large formula with three leader lines to
          // three white boxes, each holding three radio buttons (jrbn1, 2 and 4 top left; jrbn6, 7
          // and 8 top right; jrbn10, 11 and 12 bottom). Only the labels and the formula differ.
          // Every control is repositioned and relabelled on each paint.
          case 18: {
                  jrbn1.setVisible(true);
                  jrbn1.setText("Величина шага");
                  jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                  jrbn2.setVisible(true);
                  jrbn2.setText("Итерационная точка");
                  jrbn2.setBounds(new Rectangle(60, 77 + 30, 230, 18));
                  jrbn4.setVisible(true);
                  jrbn4.setText("Направление движения");
                  jrbn4.setBounds(new Rectangle(60, 77 + 30 * 2, 230, 18));
                  jrbn6.setVisible(true);
                  jrbn6.setText("Погрешность вычислений");
                  jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                  jrbn7.setVisible(true);
                  jrbn7.setText("Направление движения");
                  jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                  jrbn8.setVisible(true);
                  jrbn8.setText("Величина шага");
                  jrbn8.setBounds(new Rectangle(410, 137, 230, 18));
                  jrbn10.setVisible(true);
                  jrbn10.setText("Направление движения");
                  jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                  jrbn11.setVisible(true);
                  jrbn11.setText("Величина шага");
                  jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                  jrbn12.setVisible(true);
                  jrbn12.setText("Итерационная точка");
                  jrbn12.setBounds(new Rectangle(270, 387, 230, 18));
                  jbtnProv.setVisible(true);
                  // setLocation moves the button but keeps the size set by an earlier setBounds.
                  jbtnProv.setLocation(540, 420);
                  g.setFont(Templates.KFontText);
                  g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                  g.drawString("метода градиентного спуска с постоянным шагом.", 200, 50);
                  // The formula uses 38-point base and 28-point index fonts so it dominates the
                  // page.
                  Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇f(x^{k})", 170, 250, new Font("Dialog", Font.BOLD, 38), new Font("Dialog", Font.BOLD, 28));
                  // Each leader is a doubled line, giving 2 px thickness, plus a vertical segment
                  // to the box edge.
                  g.drawLine(170, 220, 60, 190);
                  g.drawLine(170, 221, 60, 191);
                  g.drawLine(60, 190, 60, 170);
                  g.drawLine(450, 210, 410, 190);
                  g.drawLine(450, 211, 410, 191);
                  g.drawLine(410, 190, 410, 170);
                  g.drawLine(380, 260, 270, 290);
                  g.drawLine(380, 261, 270, 291);
                  g.drawLine(270, 290, 270, 310);
                  g.setColor(Color.white);
                  g.fillRect(50, 70, 250, 90);
                  g.fillRect(400, 70, 250, 90);
                  g.fillRect(260, 320, 250, 90);
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(50, 70, 250, 90);
                  g.drawRect(400, 70, 250, 90);
                  g.drawRect(260, 320, 250, 90);
                  g.setFont(Templates.KFontText);
                  // ok holds the check result: 1 correct, 2 some group left unanswered, 3 wrong.
                  // On 1, every radio except jrbn2, jrbn7 and jrbn11 is disabled and the next-page
                  // button is enabled.
                  if (ok == 1) {
                    g.setColor(Color.blue);
                    g.drawString("Правильно", 550, 460);
                    jbtnProv.setEnabled(false);
                    jbtnNext.setEnabled(true);
                    jrbn1.setEnabled(false);
                    jrbn4.setEnabled(false);
                    jrbn6.setEnabled(false);
				               jrbn8.setEnabled(false);
				               jrbn10.setEnabled(false);
                    jrbn12.setEnabled(false);
                  }
                  if (ok == 2) {
                        g.setColor(new Color(0, 0, 80));
                        g.drawString("Выберите значения для всех величин", 220, 460);
                  }
                  // On a wrong answer, a group whose jrbn2, jrbn7 or jrbn11 is selected is locked
                  // by disabling its other two buttons. Every other selected button turns red, and
                  // unselected ones return to the normal radio colour.
                  if (ok == 3) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 540, 460);
                    if(jrbn2.isSelected()) {jrbn1.setEnabled(false);jrbn4.setEnabled(false);}
  	            if(jrbn7.isSelected()) {jrbn6.setEnabled(false);jrbn8.setEnabled(false);}
  	            if(jrbn11.isSelected()){jrbn10.setEnabled(false);jrbn12.setEnabled(false);}
                    if (jrbn1.isSelected())
                      jrbn1.setForeground(Color.red);
                    else
                      jrbn1.setForeground(Templates.ColorRadio);
                     if (jrbn4.isSelected())
                      jrbn4.setForeground(Color.red);
                    else
                      jrbn4.setForeground(Templates.ColorRadio);
                     if (jrbn6.isSelected())
                      jrbn6.setForeground(Color.red);
                    else
                      jrbn6.setForeground(Templates.ColorRadio);
   				if (jrbn8.isSelected())
                      jrbn8.setForeground(Color.red);
                    else
                      jrbn8.setForeground(Templates.ColorRadio);
   				if (jrbn10.isSelected())
                      jrbn10.setForeground(Color.red);
                    else
                      jrbn10.setForeground(Templates.ColorRadio);
   				if (jrbn12.isSelected())
                      jrbn12.setForeground(Color.red);
                    else
                      jrbn12.setForeground(Templates.ColorRadio);
		              }
                  // Clearing ok means the verdict shows for one paint only. A later repaint
                  // without a new check draws no verdict.
                  ok = 0;
 }break;

          // Same as case 18, for the steepest-descent formula x(k+1) = x(k) + t(k)·d(k). The
          // leader lines start at slightly different points to match the different formula width.
          case 19: {
                  jrbn1.setVisible(true);
                  jrbn1.setText("Величина шага");
                  jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                  jrbn2.setVisible(true);
                  jrbn2.setText("Итерационная точка");
                  jrbn2.setBounds(new Rectangle(60, 77 + 30, 230, 18));
                  jrbn4.setVisible(true);
                  jrbn4.setText("Направление движения");
                  jrbn4.setBounds(new Rectangle(60, 77 + 30 * 2, 230, 18));
                  jrbn6.setVisible(true);
                  jrbn6.setText("Погрешность вычислений");
                  jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                  jrbn7.setVisible(true);
                  jrbn7.setText("Направление движения");
                  jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                  jrbn8.setVisible(true);
                  jrbn8.setText("Величина шага");
                  jrbn8.setBounds(new Rectangle(410, 137, 230, 18));
                  jrbn10.setVisible(true);
                  jrbn10.setText("Направление движения");
                  jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                  jrbn11.setVisible(true);
                  jrbn11.setText("Величина шага");
                  jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                  jrbn12.setVisible(true);
                  jrbn12.setText("Итерационная точка");
                  jrbn12.setBounds(new Rectangle(270, 387, 230, 18));
                  jbtnProv.setVisible(true);
                  jbtnProv.setLocation(540, 420);



                  g.setFont(Templates.KFontText);
                  g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                  g.drawString("метода наискорейшего градиентного спуска.", 200, 50);
                  Templates.drawFormula(g,"x^{k+1} = x^{k} + t_{k}·d^{k}", 180, 250, new Font("Dialog", Font.BOLD, 38), new Font("Dialog", Font.BOLD, 28));
                  g.drawLine(170, 220, 60, 190);
                  g.drawLine(170, 221, 60, 191);
                  g.drawLine(60, 190, 60, 170);
                  g.drawLine(440, 220, 410, 190);
                  g.drawLine(440, 221, 410, 191);
                  g.drawLine(410, 190, 410, 170);
                  g.drawLine(400, 260, 270, 290);
                  g.drawLine(400, 261, 270, 291);
                  g.drawLine(270, 290, 270, 310);
                  g.setColor(Color.white);
                  g.fillRect(50, 70, 250, 90);
                  g.fillRect(400, 70, 250, 90);
                  g.fillRect(260, 320, 250, 90);
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(50, 70, 250, 90);
                  g.drawRect(400, 70, 250, 90);
                  g.drawRect(260, 320, 250, 90);
                  g.setFont(Templates.KFontText);
                  // The verdict handling is identical to case 18, including which three buttons
                  // stay enabled after a correct answer.
                  if (ok == 1) {
                    g.setColor(Color.blue);
                    g.drawString("Правильно", 550, 460);
                    jbtnProv.setEnabled(false);
                    jbtnNext.setEnabled(true);
                    jrbn1.setEnabled(false);
                    jrbn4.setEnabled(false);
                    jrbn6.setEnabled(false);
				               jrbn8.setEnabled(false);
				               jrbn10.setEnabled(false);
                    jrbn12.setEnabled(false);
                  }
                  if (ok == 2) {
                        g.setColor(new Color(0, 0, 80));
                        g.drawString("Выберите значения для всех величин", 220, 460);
                  }
                  if (ok == 3) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 540, 460);
                    if(jrbn2.isSelected()) {jrbn1.setEnabled(false);jrbn4.setEnabled(false);}
  	            if(jrbn7.isSelected()) {jrbn6.setEnabled(false);jrbn8.setEnabled(false);}
  	            if(jrbn11.isSelected()){jrbn10.setEnabled(false);jrbn12.setEnabled(false);}
                    if (jrbn1.isSelected())
                      jrbn1.setForeground(Color.red);
                    else
                      jrbn1.setForeground(Templates.ColorRadio);
                     if (jrbn4.isSelected())
                      jrbn4.setForeground(Color.red);
                    else
                      jrbn4.setForeground(Templates.ColorRadio);
                     if (jrbn6.isSelected())
                      jrbn6.setForeground(Color.red);
                    else
                      jrbn6.setForeground(Templates.ColorRadio);
   				if (jrbn8.isSelected())
                      jrbn8.setForeground(Color.red);
                    else
                      jrbn8.setForeground(Templates.ColorRadio);
   				if (jrbn10.isSelected())
                      jrbn10.setForeground(Color.red);
                    else
                      jrbn10.setForeground(Templates.ColorRadio);
   				if (jrbn12.isSelected())
                      jrbn12.setForeground(Color.red);
                    else
                      jrbn12.setForeground(Templates.ColorRadio);
		              }

                  // As in case 18, the verdict is used up by this paint.
                  ok = 0;

 }break;

          // Fletcher-Reeves variant. The labels change (jrbn2 becomes "direction of movement",
          // jrbn4 "iteration point", jrbn7 "antigradient", jrbn11 "special parameter"), but the
          // locking and disabling rules still single out jrbn2, jrbn7 and jrbn11.
          case 20: {
                  jrbn1.setVisible(true);
                  jrbn1.setText("Величина шага");
                  jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                  jrbn2.setVisible(true);
                  jrbn2.setText("Направление движения");
                  jrbn2.setBounds(new Rectangle(60, 107, 230, 18));
                  jrbn4.setVisible(true);
                  jrbn4.setText("Итерационная точка");
                  jrbn4.setBounds(new Rectangle(60, 137, 230, 18));
                  jrbn6.setVisible(true);
                  jrbn6.setText("Погрешность вычислений");
                  jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                  jrbn7.setVisible(true);
                  jrbn7.setText("Антиградиент функции");
                  jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                  jrbn8.setVisible(true);
                  jrbn8.setText("Величина шага");
                  jrbn8.setBounds(new Rectangle(410, 137, 230, 18));
                  jrbn10.setVisible(true);
                  jrbn10.setText("Направление движения");
                  jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                  jrbn11.setVisible(true);
                  jrbn11.setText("Специальный параметр");
                  jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                  jrbn12.setVisible(true);
                  jrbn12.setText("Итерационная точка");
                  jrbn12.setBounds(new Rectangle(270, 387, 230, 18));
                  jbtnProv.setVisible(true);
                  jbtnProv.setLocation(540, 420);



                  g.setFont(Templates.KFontText);
                  g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                  g.drawString("метода Флетчера-Ривса.", 280, 50);
                  // The direction formula d(k) = -∇f(x(k)) + β(k-1)·d(k-1) is drawn further left,
                  // starting at x = 150, and its leaders start at x = 150 and 360.
                  Templates.drawFormula (g,"d^{k} = -∇f(x^{k}) + β_{k-1}·d^{k-1}", 150, 250, new Font("Dialog", Font.BOLD, 38), new Font("Dialog", Font.BOLD, 28));
                  g.drawLine(150, 220, 60, 190);
                  g.drawLine(150, 221, 60, 191);
                  g.drawLine(60, 190, 60, 170);
                  g.drawLine(360, 220, 410, 190);
                  g.drawLine(360, 221, 410, 191);
                  g.drawLine(410, 190, 410, 170);
                  g.drawLine(400, 260, 270, 290);
                  g.drawLine(400, 261, 270, 291);
                  g.drawLine(270, 290, 270, 310);
                  g.setColor(Color.white);
                  g.fillRect(50, 70, 250, 90);
                  g.fillRect(400, 70, 250, 90);
                  g.fillRect(260, 320, 250, 90);
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(50, 70, 250, 90);
                  g.drawRect(400, 70, 250, 90);
                  g.drawRect(260, 320, 250, 90);
                  g.setFont(Templates.KFontText);
                  // Verdict handling is the same as in cases 18 and 19.
                  if (ok == 1) {
                    g.setColor(Color.blue);
                    g.drawString("Правильно", 550, 460);
                    jbtnProv.setEnabled(false);
                    jbtnNext.setEnabled(true);
                    jrbn1.setEnabled(false);
                    jrbn4.setEnabled(false);
                    jrbn6.setEnabled(false);
				               jrbn8.setEnabled(false);
				               jrbn10.setEnabled(false);
                    jrbn12.setEnabled(false);
                  }
                  if (ok == 2) {
                        g.setColor(new Color(0, 0, 80));
                        g.drawString("Выберите значения для всех величин", 220, 460);
                  }
                  if (ok == 3) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 540, 460);
                    if(jrbn2.isSelected()) {jrbn1.setEnabled(false);jrbn4.setEnabled(false);}
  	            if(jrbn7.isSelected()) {jrbn6.setEnabled(false);jrbn8.setEnabled(false);}
  	            if(jrbn11.isSelected()){jrbn10.setEnabled(false);jrbn12.setEnabled(false);}
                    if (jrbn1.isSelected())
                      jrbn1.setForeground(Color.red);
                    else
                      jrbn1.setForeground(Templates.ColorRadio);
                     if (jrbn4.isSelected())
                      jrbn4.setForeground(Color.red);
                    else
                      jrbn4.setForeground(Templates.ColorRadio);
                     if (jrbn6.isSelected())
                      jrbn6.setForeground(Color.red);
                    else
                      jrbn6.setForeground(Templates.ColorRadio);
   				if (jrbn8.isSelected())
                      jrbn8.setForeground(Color.red);
                    else
                      jrbn8.setForeground(Templates.ColorRadio);
   				if (jrbn10.isSelected())
                      jrbn10.setForeground(Color.red);
                    else
                      jrbn10.setForeground(Templates.ColorRadio);
   				if (jrbn12.isSelected())
                      jrbn12.setForeground(Color.red);
                    else
                      jrbn12.setForeground(Templates.ColorRadio);
		              }
                  // The verdict is used up by this paint, as in the other two formula questions.
                  ok = 0;

 }break;
        };
      }
    }
}
}
