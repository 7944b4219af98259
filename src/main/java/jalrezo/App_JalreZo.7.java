package jalrezo;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Applet with several task screens. br selects the task; step1 and step select the sub-step inside
 * a task. The t*, ok*, s and r fields are reused with a different meaning on each task.
 */
public class App_JalreZo extends JApplet  {
  public  int  step = 0;

  public int   step1 = 1;

  public int   t1; // Проверка задания 1
  public int   t2; // Проверка задания 2
  public int   t3; // Проверка задания 3
  public int   t4; // Проверка задания 4
  public int   t5; // Проверка задания 5
  public int   t6; // Проверка задания 6
  public int   t7; // Проверка задания 7
  public int   t8; // Проверка задания 8
  public int   t9; // Проверка задания 9

  public int   s = 0; // Определение места ошибки  ученика
  public int   r = 0; // Определение места ошибки  ученика
  public int   ok = 0;// Определение типа ошибки  ученика
  public int   ok1 = 0;// Определение типа ошибки  ученика
  public int   ok2 = 0;// Определение типа ошибки  ученика
  public int   ok3 = 0;// Определение типа ошибки  ученика
  public int   ok4 = 0;// Определение типа ошибки  ученика
  public int   ok5 = 0;// Определение типа ошибки  ученика
  public int   ok6 = 0;// Определение типа ошибки  ученика
  int   ok7 = 0;
  int   ok8 = 0;
  int   ok9 = 0;

  int   l1 = 0;
  int   l4 = 0;
  int   l5 = 0;
  int   t = 0;
  int   p = 0;   // сброс метки

  int   fl = 0;// Показатель наличия ошибок ученика
  int   y = 0; // Показатель наличия ошибок ученика
  int   fl1 = 0; // Показатель наличия ошибок ученика
  int   fl2 = 0; // Показатель наличия ошибок ученика
  int   fl3 = 0; // Показатель наличия ошибок ученика
  int   fl4 = 0; // Показатель наличия ошибок ученика



  int   br; // Выбор задания

  /**
   * Per-answer error flags: 1 means a mistake, 0 means correct. Each task fills only as many slots
   * as it checks, and the sums below read the slots from the start.
   */
  int   mist [] = new int [6]; // Массив для сбора локальных ошибок  ученика

  /**
   * The km_* slots are written only while they still hold -1, so the first checked result is kept
   * and later presses leave it unchanged.
   */
  int   km_Know []  = new int [5]; // Массив для сбора локальных ошибок ученика
  // в зависимости от задания
  int   km_Under[]  = new int [5]; // Массив для сбора локальных ошибок ученика
  // в зависимости от задания
  int   km_Calc []  = new int [10]; // Массив для сбора локальных ошибок ученика
  // в зависимости от задания


  int   km_App  []  = new int [3]; // Массив для сбора локальных ошибок ученика
  // в зависимости от задания




  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCkb2 = new JCheckBox();
  JCheckBox jCkb3 = new JCheckBox();
  JCheckBox jCkb4 = new JCheckBox();
  JCheckBox jCkb5 = new JCheckBox();
  JCheckBox jCkb6 = new JCheckBox();

  JRadioButton jrbn1 = new JRadioButton();
  JRadioButton jrbn2 = new JRadioButton();
  JRadioButton jrbn3 = new JRadioButton();
  JRadioButton jrbn4 = new JRadioButton();
  JRadioButton jrbn5 = new JRadioButton();

  JRadioButton jrbn7 = new JRadioButton();


  JRadioButton jrbn9 = new JRadioButton();


  JRadioButton jrbn11 = new JRadioButton();

  JRadioButton jrbn13 = new JRadioButton();

  JTextField jtfdx1 = new JTextField();
  JTextField jtfdx2 = new JTextField();
  JTextField jtfdx3 = new JTextField();
  JTextField jtfdx4 = new JTextField();
  JTextField jtfdx5 = new JTextField();
  JTextField jtfdx6 = new JTextField();
  JTextField jtfdx7 = new JTextField();
  JTextField jtfdx8 = new JTextField();
  JTextField jtfdx9 = new JTextField();
  JTextField jtfdx10 = new JTextField();
  JTextField jtfdx11 = new JTextField();



  /**
   * Check-button handler. Only the branch matching br runs, and it ends with repaint so the panel
   * shows the new state.
   */
  void jbtnProv_actionPerformed(ActionEvent e) {
     // Tasks 1, 5 and 6: ok is 1 when all three correct buttons are chosen and 3 when none of
     // jrbn3, jrbn9 or jrbn13 is chosen. Any other mix gives 2.
     if ((br == 1) || (br == 5) || (br == 6))  {
        if (jrbn2.isSelected() && jrbn7.isSelected() && jrbn11.isSelected())
           ok = 1;
        else
           if (!jrbn3.isSelected() && !jrbn9.isSelected() && !jrbn13.isSelected())
              ok = 3;
           else
              ok = 2;
     }
    if (br == 2) {
       r = 1;
       // Later ifs override earlier ones, so order matters. With t1=1, t2=1 and t3..t5 not 1 the
       // result is 3. With t1=1, t2=1 and t3=1 it is 6. With only t2=1 it is 5.
       step1 = 2;
       if (t1 == 1 && t2 == 1 && t3 != 1 && t4 != 1 && t5 != 1)
         step1 = 3;
       if (t1 == 1 && step1 != 3)
          step1 = 4;
       if (t2 == 1 && step1 != 3)
          step1 = 5;
       if (t2 == 1 && t1 == 1 && step1 != 3)
          step1 = 6;

       s = 1;
       if (km_Know [1] == -1) {
           // jCkb1 and jCkb2 count as errors when left unticked, while jCkb3 to jCkb5 count as
           // errors when ticked.
           if (jCkb1.isSelected())
               mist [0] = 0;
          else
               mist [0] = 1;
           if (jCkb2.isSelected())
               mist [1] = 0;
            else
               mist [1] = 1;
           if (jCkb3.isSelected())
               mist [2] = 1;
           else
               mist [2] = 0;

           if (jCkb4.isSelected())
               mist [3] = 1;
           else
               mist [3] = 0;

           if (jCkb5.isSelected())
               mist [4] = 1;
           else
               mist [4] = 0;

           // Example: jCkb1 unticked and jCkb4 ticked gives 1 + 0 + 0 + 1 + 0 = 2.
           km_Know [1] = mist [0] + mist [1] + mist [2] + mist [3] + mist [4];
       } // if km_Know

    } // if br 2

    if (br == 3) {
        if (ok == 2 && ok1 == 5 && ok2 == 9 && ok3 == 6)
           step1 = 2;
        else
           step1 = 3;
        // All of s, r and ok..ok3 still 0 means nothing was answered, and this takes priority over
        // the result from the line above.
        if (s == 0 && r == 0 && ok == 0 && ok1 == 0 && ok2 == 0 && ok3 == 0)
           step1 = 5;
        // fl is 0 when step1 is not 5 and either step1 is 1, or all four ok values are nonzero and
        // none of them is 11.
        if (step1 != 5 && (step1 == 5 || step1 == 1 ||
            (ok != 0 && ok1 != 0 && ok2 != 0 && ok3 != 0) && (ok != 11) &&
            (ok1 != 11) && (ok2 != 11) && (ok3 != 11)))
           fl = 0;
        else
           fl = 1;

        t = 1;

        if (km_Know [2]  == -1) {
            if (fl == 0) {
                // This sums only the first four flags; mist[4] from task 2 is not counted here.
                km_Know [2] = (mist [0] + mist [1] + mist [2] + mist [3]);
            } // if fl
        } // if km_Know [2]
     } // if br 3

    if (br  == 5) {

    } // if br 5

    if (br == 7) {
        // Once t1 is 1 the task counts as solved and further presses change nothing.
        if (t1 != 1) {
           // && stops at the first false term, so parseFloat only runs when t2..t7 are all
           // nonzero. An empty or non-numeric field reaching parseFloat throws
           // NumberFormatException. The float compare accepts text like "3.0" for 3.
           if (t2 != 0 && t3 != 0 && t4 != 0 && t5 != 0 && t6 != 0 && t7 != 0 &&
              Float.parseFloat(jtfdx1.getText()) == 1 &&
              Float.parseFloat(jtfdx2.getText()) == 3 &&
              Float.parseFloat(jtfdx3.getText()) == 5 &&
              Float.parseFloat(jtfdx4.getText()) == 2 &&
              Float.parseFloat(jtfdx5.getText()) == 4 &&
              Float.parseFloat(jtfdx6.getText()) == 6)
                t1 = 1;
            else
              t1 = 2;

           if (t2 != 0 && t3 != 0 && t4 != 0 && t5 != 0 && t6 != 0 && t7 != 0)
              fl = 0;
           else
              fl = 1;



           if (fl == 0 && km_Know[4] == -1) {
             // s is reused here as an error count and loses its earlier meaning. Example: 2 errors
             // give 0 (passed), while 3 or more give 1.
             s = mist[0] + mist[1] + mist [2] +
                 mist [3] + mist [4] + mist [5];
             if (s < 3)
                km_Know[4] = 0;
             else
                km_Know[4] = 1;
           } //  if km_Know[4]


        } // if t1

    } // if br 7

    if (br == 8) {
      // ok3, ok5, ok7 and ok9 are the y positions of the four movable rows, and ok2..ok8 are their
      // x positions. fl is 0 only when every row is above y 290.
      if ((ok3 < 290 && ok5 < 290 && ok7 < 290 && ok9 < 290))
         fl = 0;
      else
         fl = 1;

      // r is 1 only when the second row is at x 350 or more and the other three rows are at 350 or
      // less.
      if (ok2 <= 350 && ok4 >= 350 && ok6 <= 350 &&
          ok8 <= 350 && fl == 0)
         r = 1;
      else
         r = 2;

      if (fl == 0 && km_Under [2] == -1)
        km_Under [2] = mist [0] + mist [1] + mist [2] + mist [3];
    } // if br 8

    if (br == 9) {
      // On task 9, step1 selects which part is checked. Each part sets its own ok/fl pair, and
      // these pairs are kept separately.
      if (step1 == 1) {
        // Mapping from t1 to ok: t1=2 gives ok=1, t1=1 gives ok=2, and any other value gives 3 (no
        // answer). Only ok 1 or 2 is recorded.
        if (t1 == 2)
          ok = 1;
        else if (t1 == 1)
          ok = 2;
        else
          ok = 3;
        if (ok != 3 && km_App [0] == -1) {
            if (ok == 1)
               km_App [0] = 1;
            else
               km_App [0] = 0;
        } // if km_App [0]
      } // if step 1

      if (step1 == 2) {
         if ((t2 != 0 && t3 != 0 && t4 != 0 && t5 != 0) &&
              Float.parseFloat(jtfdx1.getText()) == 8 &&
              Float.parseFloat(jtfdx2.getText()) == 6 &&
              Float.parseFloat(jtfdx3.getText()) == 1 &&
              Float.parseFloat(jtfdx4.getText()) == 0)
            t1 = 1;
         else
            t1 = 2;
         // fl marks an incomplete answer, meaning the answer is wrong and a required field flag is
         // still 0. Only complete attempts are scored.
         if (t1 == 2 && (t2 == 0 || t3 == 0 || t4 == 0 || t5 == 0))
            fl = 1;
         else
            fl = 0;
         if (fl == 0 && km_Calc [0] == -1) {
             y = mist[0] + mist [1] + mist [2] + mist [3];
             // One error or none gives 0, two or more give 1.
             if (y < 2)
                km_Calc[0] = 0;
             else
                km_Calc[0] = 1;
         } // if km_Calc [0]
      } // if step 2

      if (step1 == 3) {
         if ((t6 != 0 && t7 != 0) &&
              Float.parseFloat(jtfdx5.getText()) == 8 &&
              Float.parseFloat(jtfdx6.getText()) == 6)
            ok1 = 1;
         else
            ok1 = 2;
         if (ok1 == 2 && (t6 == 0 || t7 == 0))
            fl1 = 1;
         else
            fl1 = 0;
         if (fl1 == 0 && km_Calc [1] == -1)
             km_Calc [1] = mist[0] + mist [1];
      } // if step1 == 3

      if (step1 == 4) {
         if ((t8 != 0 && t9 != 0) &&
              Float.parseFloat(jtfdx7.getText()) == 4 &&
              Float.parseFloat(jtfdx8.getText()) == 3)
            ok2 = 1;
         else
            ok2 = 2;
         if (ok2 == 2 && (t8 == 0 || t9 == 0))
            fl2 = 1;
         else
            fl2 = 0;
         if (fl2 == 0 && km_Calc [2] == -1)
             km_Calc [2] = mist[0] + mist [1];
      } // if step1 == 4

      if (step1 == 5) {
         if ((t2 != 0) &&
              Float.parseFloat(jtfdx9.getText()) == -3)
            ok3 = 1;
         else
            ok3 = 2;
         if (ok3 == 2 && (t2 == 0))
            fl3 = 1;
         else
            fl3 = 0;
         if (fl3 == 0 && km_Calc [3] == -1)
             km_Calc [3] = mist[0];
      } // if step1 == 5

      if (step1 == 6) {
         if ((t2 != 0 && t3 != 0) &&
              Float.parseFloat(jtfdx10.getText()) == 5 &&
              Float.parseFloat(jtfdx11.getText()) == 6)
            ok4 = 1;
         else
            ok4 = 2;
         if (ok4 == 2 && (t2 == 0 || t3 == 0))
            fl4 = 1;
         else
            fl4 = 0;
         if (fl4 == 0 && km_Calc [4] == -1)
             km_Calc [4] = mist[0] + mist [1];
      } // if step1 == 6

    } // if br  == 9

    if (br == 10) {

    } // if br 10

    if (br == 11) {
         if (t1 != 1) {
           // The same check as task 7, but without t4 and jtfdx3, and with 5 expected in jtfdx6.
           if (t2 != 0 && t3 != 0 && t5 != 0 && t6 != 0 && t7 != 0 &&
              Float.parseFloat(jtfdx1.getText()) == 1 &&
              Float.parseFloat(jtfdx2.getText()) == 3 &&
              Float.parseFloat(jtfdx4.getText()) == 2 &&
              Float.parseFloat(jtfdx5.getText()) == 4 &&
              Float.parseFloat(jtfdx6.getText()) == 5)
                t1 = 1;
            else
              t1 = 2;

           if (t2 != 0 && t3 != 0 && t5 != 0 && t6 != 0 && t7 != 0)
              fl = 0;
           else
              fl=1;



           if (fl == 0 && km_Know[4] == -1) {
               s = mist[0] + mist[1] + mist [2] +
                 mist [3] + mist [4] + mist [5];
                if (s < 3)
                    km_Know [4] = 0;
                else
                    km_Know [4] = 1;
           } // if  km_Know[4]


         } // if t1

    } // if br 11
    repaint();
  } // btnProverka

  //------------------- переключатели ----------------//
    void jrbn1_mousePressed(MouseEvent e) {
     if (br == 6) {

     } // if br 6

    // t1 changes only while jrbn1 is enabled. A nonzero l1, l4 or l5 blocks its own button.
    if (br == 9 && l1 == 0) {
          if (jrbn1.isEnabled())
             t1 = 2;
          jrbn1.setSelected(true);
          repaint();
       } // if br

    if (br == 10) {
        ok = 1;
        repaint();
    }  // if br 10
  } // jrbn1

  void jrbn2_mousePressed(MouseEvent e) {
     if (br == 6) {

     } // if br 6

    if (br == 9) {
        if (jrbn1.isEnabled())
            t1 = 1;
        jrbn2.setSelected(true);
   } // if br

   if (br == 10) {
      ok = 2;
   }  // if br 10
    repaint();
  } // jrbn2

  void jrbn4_mousePressed(MouseEvent e) {

    if (br == 9 && l4 == 0) {
          if (jrbn1.isEnabled())
             t1 = 2;
          jrbn4.setSelected(true);
          repaint();
    } // if br

    if (br == 10) {
       ok = 1;
       repaint();
    }  // if br 10
  } // jrbn4

  void jrbn5_mousePressed(MouseEvent e) {

    if (br == 9 && l5 == 0) {
         if (jrbn1.isEnabled())
            t1 = 2;
         jrbn5.setSelected(true);
         repaint();
    } // if br

    if (br == 10) {
       ok = 1;
       repaint();
    }  // if br 10
  } // jrbn5
  //------------------- переключатели ----------------//


  //------------------- MOUSE Pressed ----------------//
  void jPnlMain_mousePressed(MouseEvent e) {

      // In task 3 every click resets step1 to 1 unless it is 4. The x/y bands pick which label s
      // refers to; the bands do not overlap.
      if (br == 3 && step1 != 4) {
         step1 = 1;
         if (e.getX() >= 490 && e.getX() <= 630) {
             if (e.getY() >= 70 && e.getY() <= 100)
                s = 1;
             if (e.getY() >= 110 && e.getY() <= 140)
                s = 2;
             if (e.getY() >= 150 && e.getY() <= 170)
                s = 3;
             if (e.getY() >= 180 && e.getY() <= 200)
                s = 4;
             if (e.getY() >= 210 && e.getY() <= 230)
                s = 5;

         } // e.getX
         if (e.getX() >= 490 && e.getX() <= 550) {
             if (e.getY() >= 260 && e.getY() <= 280)
                s = 8 ;
             if (e.getY() >= 290 && e.getY() <= 310)
                s = 9;
             if (e.getY() >= 320 && e.getY() <= 340)
                s = 10;
         } // end e.getX

         if (e.getX() >= 570 && e.getX() <= 630) {
             if (e.getY() >= 260 && e.getY() <= 280)
                s = 6;
             if (e.getY() >= 290 && e.getY() <= 310)
                s = 7;

         } // end e.

        // A target area r is taken only after a label is chosen. While ok4 is nonzero, an area
        // whose expected value is already reached is skipped.
        if (s != 0) {
          if ((ok4 == 0 || ok != 2) &&
            (e.getX() > 135 && e.getX() < 315 &&
             e.getY() > 254 && e.getY() < 294))
              r = 1;
          if ((ok4 == 0 || ok1 != 5) &&
              e.getX() > 40 && e.getX() < 160 &&
              e.getY() > 324 && e.getY() < 354)
             r = 2;
          if ((ok4 == 0 || ok2 != 9) &&
              e.getX() > 60 && e.getX() < 140 &&
              e.getY() > 409 && e.getY() < 440)
            r = 3;
          if ((ok4 == 0 || ok3 != 6) &&
              e.getX() > 310 && e.getX() < 390 &&
              e.getY() > 324 && e.getY() < 355)
            r = 4;
        } // if s
     } // if br

    if (br == 4) {

     // When t1 is 4, the first choice is locked and the code moves on to picking a point.
     if (t1 != 4) {
       if (e.getX() >= 20 && e.getX() <= 220 &&
            e.getY() >= 70 && e.getY() <= 270)
           t1 = 1;
      if (e.getX() >= 235 && e.getX() <= 435 &&
                   e.getY() >= 70 && e.getY() <= 270)
           t1 = 2;
      if (e.getX() >= 450 && e.getX() <= 650 &&
                   e.getY() >= 70 && e.getY() <= 270)
           t1 = 3;
     } // if t1

     // Only picture 2 counts as correct. Any other value of t1, including 0 from a miss, sets the
     // error.
     if (t1 == 2)
        mist [0] = 0;
     else
        mist [0] = 1;
     if (km_Under [0] == -1)
         km_Under [0] = mist [0];

     if (t1 == 4 && t2 != 1) {
       if (e.getX() >= 365 && e.getX() <= 375 &&
            e.getY() >= 155 && e.getY() <= 165)
           t2 = 1;
      else
        if (e.getX() >= 274 && e.getX() <= 284 &&
                   e.getY() >= 185 && e.getY() <= 195)
           t2 = 2;
        else
           if (e.getX() >= 295 && e.getX() <= 305 &&
                 e.getY() >= 224 && e.getY() <= 234)
              t2 = 3;
           else
              if (e.getX() >= 345 && e.getX() <= 355 &&
                   e.getY() >= 228 && e.getY() <= 238)
              t2 = 4;
              else
                if (e.getX() >= 310 && e.getX() <= 320 &&
                   e.getY() >= 135 && e.getY() <= 145)
                 t2 = 5;
                 else
                 t2 = 6;
     } // if t2

     // fl counts clicks that land on one of the five points. mist[1] is added below only while fl
     // is below 2, so only the first such click is scored.
     if (t1 == 4 && t2 != 6 && t2 != 0)
        fl++;

     if (t1 == 4) {
       if (t2 == 1)
          mist [1] = 0;
       else
         if (t2 == 2 || t2 == 3 || t2 == 4 ||
            t2 == 5)
            mist [1] = 1;

       if (fl < 2)
           km_Under [0]  = km_Under [0] + mist [1];
     } // if t1 == 4
    }  // if br 4

    if (br == 5) {


    } // if br 5

 if (br == 8 && r != 1) {
   // The raw click position is stored in ok/ok1. A click in a row's band at its home position
   // snaps to that row's start coordinates.
   ok = e.getX();
   ok1 = e.getY();
   if (e.getX() >= 50 && e.getX() <= 620) {
     if (e.getY() >= 310 && e.getY() <= 330 &&
         ok2 == 50 && ok3 == 320) {
        ok = 50;
        ok1 = 320;
        t1 = 1;
     } // end e.getY
     if (e.getY() >= 340 && e.getY() <= 360 &&
         ok4 == 50 && ok5 == 350) {
       ok = 50;
       ok1 = 350;
       t1 = 1;
     } // end e.getY
     if (e.getY() >= 370 && e.getY() <= 390 &&
         ok6 == 50 && ok7 == 380) {
       ok = 50;
       ok1 = 380;
       t1 = 1;
     } // end e.getY
     if (e.getY() >= 400 && e.getY() <= 420 &&
         ok8 == 50 && ok9 == 410) {
         ok = 50;
         ok1 = 410;
         t1 = 1;
     } // end e.getY
   } // end if x
//----------- Проверка координат Edit -----------//

   if (ok >= ok2 &&
        ((ok <= ok2 + 575 && ok3 >= 290 && ok1 >= ok3 - 10 && ok1 <= ok3 + 10) ||
         (ok <= ok2 + 287 && ok3 < 290 && ok1 >= ok3 - 10 && ok1 <= ok3 + 30)))
     {
      t2 = ok2;
      t3 = ok3;
      s = 1;
     } // if ok >= ok2

     if ((ok >= ok4 &&
          ((ok <= ok4 + 575 && ok5 >= 290 && ok1 >= ok5 - 10 && ok1 <= ok5 + 10) ||
           (ok <= ok4 + 287 && ok5 < 290 && ok1 >= ok5 - 10 && ok1 <= ok5 + 30)))
       ) {
        t2 = ok4;
        t3 = ok5;
        s = 2;
     } // if ok >= ok4

     if ((ok >= ok6 &&
        ((ok <= ok6 + 575 && ok7 >= 290 && ok1 >= ok7 - 10 && ok1 <= ok7 + 10) ||
         (ok <= ok6 + 287 && ok7 < 290 && ok1 >= ok7 - 10 && ok1 <= ok7 + 30)))
       ) {
      t2 = ok6;
      t3 = ok7;
      s = 3;
     } // if ok >= ok6
     if (ok >= ok8 &&
        ((ok <= ok8 + 575 && ok9 >= 290 && ok1 >= ok9 - 10 && ok1 <= ok9 + 10) ||
         (ok <= ok8 + 287 && ok9 < 290 && ok1 >= ok9 - 10 && ok1 <= ok9 + 30))
      ) {
      t2 = ok8;
      t3 = ok9;
      s = 4;
     } // if ok >= ok8
//--------------- Перемещение Edit ----------------//

   if ((e.getX() < 50 || e.getX() > 620 || e.getY() < 310 || e.getY() > 420) &&
       e.getX() >= t2 &&
       ((e.getX() <= t2 + 575 && ok1 >= 290) || (e.getX() <= t2 + 287 && ok1 < 290)) &&
       e.getY() >= t3 - 10 &&
       ((e.getY() <= t3 + 10 && ok1 >= 290) || (e.getY() <= t3 + 30 && ok1 < 290))  )
     t1 = 1;
//--------------- Перемещение Edit ----------------//

 } // if br 8

    if (br == 10) {

    }  // if br 10

    if (step == 12) {
      // The p latch makes the box in this square untick only on the first click.
      if (e.getX() >= 538 && e.getX() <= 553 && e.getY() >= 103 && e.getY() <= 118  && p == 0)  {
           jCkb6.setSelected(false);
           p = 1;

      }

    }  // if step 12

    repaint();

  } // PanelMain_mousePressed
//------------------- MOUSE Pressed ----------------//
} // class
