/*
 * Runs a step-by-step exercise applet in which the current step shag and iteration Iter decide how
 * a choice among three radio buttons is judged. Each radio handler resets the result codes
 * Proverka and PrSh, finds which step kind is active (4, 5, 6, 8 or 13, offset by 11*Iter), and
 * may compare values from x1 and x2 against Epsilo1 or Epsilo2. It then sets the codes, marks
 * wrong picks in Mist_Knowledge and repaints jPanel1, which is built with a reference to this
 * applet. Button handlers shift zoom and pan offsets, key handlers filter numeric input, and mouse
 * handlers update f1 and p.
 */
package dallatra;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class DallaTra extends JApplet {
    double mash_x=0.0;
    /**
     * y_top shifts the hover band checked in jPanel1_mouseMoved: 380+65-67 puts it between y=378
     * and y=393.
     */
    int y_top=65;
    /**
     * ma_x and ma_y always change together, by 8 and 5 per zoom press; ma_x0 and ma_y0 change by
     * 20 per pan press.
     */
    int ma_x=0;
    int ma_y=0;
    int ma_x0=0;
    int ma_y0=0;
    /**
     * shag starts at -1, which matches no step pattern. The handlers test it against k+11*Iter, so
     * each iteration repeats the same step kinds 11 numbers later; for example, with Iter=1 the
     * step-4 check fires at shag 15.
     */
    public int shag=-1;
    /**
     * x1 and x2 hold one point per iteration. Index Iter is read at steps 4 and 13, and index
     * Iter+1 is read only at step 13.
     */
    double []x1={0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    double []x2={0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
  //поля для размещения холста с рисунками
    Panel_mypaint jPanel1=new Panel_mypaint(this);
    /**
     * PrSh and Proverka are the codes the radio handlers leave for the drawing. Every change to
     * them is followed by jPanel1.repaint().
     */
    public int PrSh;
    /**
     * Indexed directly by shag. A wrong choice sets the entry to 1, and nothing here clears it, so
     * a later correct pick at the same step keeps the mark.
     */
    public int []Mist_Knowledge=new int[27];
   /**
    * Epsilo1 is the step-4 threshold for normaGrad. Epsilo2 bounds both normaTchk and raznost at
    * step 13.
    */
   public double Epsilo1=0.01;
    public double Epsilo2=0.15;
    /**
     * The checkbox and panel click handlers act on p only while Exit equals 1.
     */
    public int Exit=0;
    public int Proverka=0;
    public int Iter=0;
    JButton btnPlus= new JButton();
    JButton btnMinus=new JButton();
    JCheckBox jCkb1=new JCheckBox();
    JRadioButton jRadioButton1=new JRadioButton();
    JRadioButton jRadioButton2=new JRadioButton();
    JRadioButton jRadioButton3=new JRadioButton();
    /**
     * Accepts the first button as correct at step 4 when normaGrad is at least Epsilo1, at step 8,
     * and at step 6 of later iterations. It records a mistake at steps 5 and 13 and at the very
     * first step 6.
     */
    void jRadioButton1_itemStateChanged(ItemEvent e) {
        // Clearing both codes first means a call that matches no step leaves no stale verdict from
        // an earlier choice.
        Proverka=0;
        PrSh=0;
        if (shag==4+11*Iter)
            {
                if (jRadioButton1.isSelected())
                    {
                        // Clearing the other two buttons keeps at most one answer selected.
                        jRadioButton2.setSelected(false);
                        jRadioButton3.setSelected(false);
                        // For example, a return of 0.02 against 0.01 gives Proverka=1 and PrSh=1.
                        // A return of 0.005 gives code 2 and marks the mistake.
                        if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1)
                {
                    Proverka=1;
                    PrSh=1;
                    jPanel1.repaint();

                }
                else
                  {
                        Proverka=2;
                        PrSh=2;
                      Mist_Knowledge[shag]=1;
                      jPanel1.repaint();
                  }
                    }
                // Item events also fire on deselection. When all three are off, the codes are
                // already 0 from the handler start, so this block mainly redraws the panel without
                // a verdict.
                if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()  & !jRadioButton3.isSelected())
                       {
                           Proverka=0;jPanel1.repaint();
                           PrSh=0;
                       }
            }
        //если проверяется условие shag==13
        if (shag==13+11*Iter)
          {
             if (jRadioButton1.isSelected())
             {
                 jRadioButton2.setSelected(false);
                 jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
              Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
             }
             if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
             {
                 Proverka=0;
                 jPanel1.repaint();
                 PrSh=0;
             }
          }
        if (shag==5+11*Iter)
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        //если проверяется условие shag==8
        if (shag==8+11*Iter)
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=1;
                PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        // This block ignores Iter. The next block excludes shag 6, so the first step 6 and later
        // ones such as 17 and 28 use opposite answer keys.
        if (shag==6)
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        // For step 6 after the first iteration, the first button is the correct one.
        if ((shag==6+11*Iter) & (shag!=6))
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=1;
                PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
    }


    /**
     * Accepts the second button at step 4 when normaGrad is below Epsilo1, at step 5, and at step
     * 13 when both distances are below Epsilo2. It marks a mistake at step 8 and at every step 6,
     * with code 3 for the first step 6 and code 2 for later ones.
     */
    void jRadioButton2_itemStateChanged(ItemEvent e) {
        Proverka=0;
        PrSh=0;
        if (shag==4+11*Iter)
            {
                if (jRadioButton2.isSelected())
                    {
                        jRadioButton1.setSelected(false);
                        jRadioButton3.setSelected(false);
                        // The correct case sets PrSh=5 but leaves Proverka at 0 from the reset,
                        // whereas the correct case at step 13 also sets Proverka=1.
                        if (normaGrad(x1[Iter], x2[Iter]) < Epsilo1)
                          {
                            PrSh=5;
                            jPanel1.repaint();
                          }
                        else
                          {
                            Proverka=2;
                            PrSh=3;
                            Mist_Knowledge[shag]=1;
                              jPanel1.repaint();
                          }
                    }
                if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()  & !jRadioButton3.isSelected())
                       {
                           Proverka=0;jPanel1.repaint();
                           PrSh=0;
                       }
            }
        //если проверяется условие shag==13
        if (shag==13+11*Iter)
          {
             if (jRadioButton2.isSelected())
             {
                 jRadioButton1.setSelected(false);
                 jRadioButton3.setSelected(false);
              // Both tests must pass, and the non-short-circuit & evaluates both calls. With
              // values 0.1 and 0.2 against 0.15, the test fails, giving Proverka=2 and PrSh=3 plus
              // a mistake mark.
              if ((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2) & (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2))
              {
                  Proverka=1;
                  PrSh=5;
                  jPanel1.repaint();
              }
              else
               {
                   Proverka=2;
                   PrSh=3;
                 Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                   jPanel1.repaint(); //включаем перерисовку
               }
             }
             if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
             {
                 Proverka=0;
                 jPanel1.repaint();
                 PrSh=0;
             }
          }
        if (shag==5+11*Iter)
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
             Proverka=1;
             PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        //если проверяется условие shag==8
        if (shag==8+11*Iter)
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
              Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if (shag==6)
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                // This wrong pick gets code 3 instead of 2, so the codes tell apart which wrong
                // button was chosen at the first step 6.
                Proverka=3;
                PrSh=3;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if ((shag==6+11*Iter) & (shag!=6))
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;
                jPanel1.repaint();
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
    }

    /**
     * Accepts the third button at step 13 when either distance reaches Epsilo2, and at the first
     * step 6. Every other matched step records a mistake.
     */
    void jRadioButton3_itemStateChanged(ItemEvent e) {
        Proverka=0;
        PrSh=0;
        if (shag==4+11*Iter)
            {
                if (jRadioButton3.isSelected())
                    {
                        jRadioButton2.setSelected(false);
                        jRadioButton1.setSelected(false);
                        // The third button is never correct at step 4: both branches mark the
                        // mistake and differ only in code, 4 when normaGrad is at least Epsilo1
                        // and 2 otherwise.
                        if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1)
                          {
                            Proverka=4;
                            PrSh=4;
                          Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                            jPanel1.repaint();
                          }
                        else
                          {
                            Proverka=2;
                              PrSh=2;
                            Mist_Knowledge[shag]=1;
                              jPanel1.repaint();
                          }
                    }
                if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
                        {
                            Proverka=0;jPanel1.repaint();
                            PrSh=0;
                        }
            }
        //если проверяется условие shag==13
        if (shag==13+11*Iter)
          {
             if (jRadioButton3.isSelected())
             {
                 jRadioButton1.setSelected(false);
                 jRadioButton2.setSelected(false);
              // This is the exact complement of the second button's step-13 test, so for any
              // values exactly one of the two buttons is accepted. With 0.1 and 0.2 against 0.15,
              // 0.2 reaches the bound, so this pick is correct.
              if ((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2) | (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2))
              {
                  Proverka=1;
                  PrSh=1;
                  jPanel1.repaint();
              }
              else
               {
                   Proverka=2;
                   // A wrong pick here still sets Proverka=2, but PrSh=4 separates it from the
                   // second button's wrong case, which uses 3.
                   PrSh=4;
                 Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                   jPanel1.repaint(); //включаем перерисовку
               }
             }
             if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
             {
                 Proverka=0;jPanel1.repaint();
                 PrSh=0;
             }
          }
        if (shag==5+11*Iter)
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka=4;
                PrSh=4;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        //если проверяется условие shag==8
        if (shag==8+11*Iter)
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if (shag==6)
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                // At the first step 6, only this button gives Proverka=1.
                Proverka=1;
                PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if ((shag==6+11*Iter) & (shag!=6))
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka=3;
                PrSh=3;
                Mist_Knowledge[shag]=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
    }


    /**
     * Re-enables zoom-out, then grows the zoom offsets while mash_x is below 120. Otherwise it
     * disables itself.
     */
    void btnPlus_actionPerformed(ActionEvent e) {
        btnMinus.setEnabled(true);
        if (mash_x<120)
          {
            ma_x=ma_x+8;
            ma_y=ma_y+5;
          }
        else
          {
            btnPlus.setEnabled(false);
          }
        // Calls the applet's repaint rather than jPanel1.repaint as the radio handlers do.
        repaint();
    }

    /**
     * Shrinks while ma_x is not negative, so ma_x can reach -8. For example, 8 becomes 0 and the
     * button stays enabled, then 0 becomes -8 and the button is disabled.
     */
    void btnMinus_actionPerformed(ActionEvent e) {
        btnPlus.setEnabled(true);
        if (ma_x>=0)
           {
             ma_x=ma_x-8;
             ma_y=ma_y-5;
           }
         if (ma_x<0)
         {
             btnMinus.setEnabled(false);
         }
         repaint();
    }
    /**
     * The horizontal offset moves against the button name: Right subtracts 20 from ma_x0 and Left
     * adds 20. Up adds 20 to ma_y0 and Down subtracts 20.
     */
    void btnRight_actionPerformed(ActionEvent e) {
        ma_x0=ma_x0-20; // смещаем
        repaint();  // перерисовка

    }
    void btnLeft_actionPerformed(ActionEvent e) {
        ma_x0=ma_x0+20;    // смещаем
        repaint();  // перерисовка
    }
    void btnUp_actionPerformed(ActionEvent e) {
        ma_y0=ma_y0+20;   // смещаем
        repaint();   // перерисовка
    }
    void btnDown_actionPerformed(ActionEvent e) {
        ma_y0=ma_y0-20;      // смещаем
        repaint();  // перерисовка
    }

    /**
     * Drops any typed character below '-' or above '9', plus '/', unless it is backspace. Only
     * '-', '.', digits and backspace reach the field, so 'e' is consumed and '3' passes. All eight
     * field handlers apply the same rule.
     */
    void jTextField1_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField2_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
          if (e.getKeyChar()!='\b')
            {
             e.consume();
            }
    }
    void jTextField3_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/') )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField4_keyTyped(KeyEvent e)  {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField5_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }

    }
    void jTextField6_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/') )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField7_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField8_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/') )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }

   /**
    * f1 is set only by mouse movement over two small areas and is never reset here, so it keeps
    * the last area hovered.
    */
   int f1=0;
     void jPanel1_mouseMoved(MouseEvent e) {
          // Both areas lie in the band from y=378 to y=393; x from 10 to 20 gives f1=2, and x from
          // 22 to 32 gives f1=3.
          if ((e.getX()>=10) & (e.getX()<=20))
          {
              if ((e.getY()>=380+y_top-67) & (e.getY()<=380+y_top-67+15))
              {
                  f1=2;
              }
          }
          if ((e.getX()>=22) & (e.getX()<=32))
          {
              if ((e.getY()>=380+y_top-67) & (e.getY()<=380+y_top-67+15))
              {
                  f1=3;
              }
          }
         jPanel1.repaint();
    }
    /**
     * p is copied from the checkbox on press and set to 1 by a click on the panel square; both
     * only while Exit is 1.
     */
    int p=0;
    void jCkb1_mousePressed(MouseEvent e) {
       if (Exit==1)
         {
           // Reads the checkbox selection as it stands when the press event arrives.
           if (jCkb1.isSelected())
               p=1;
             else p=0;
             jPanel1.repaint(); // включаем перерисовку
         }
    }

    /**
     * Reacts only to a press inside the 15-by-15 square from (468,103) to (483,118), and only
     * while p is 0. It clears the checkbox and sets p to 1, so repeated clicks change nothing
     * until p returns to 0.
     */
    void jPanel1_mousePressed(MouseEvent e) {
      if (Exit==1)
        {
            if ((e.getX()>=468) & (e.getX()<=483) & (e.getY()>=103) & (e.getY()<=118))
              {
                if (p==0)
                  {
                    jCkb1.setSelected(false);
                    p=1;
                  }
              }
        }
      // Repaints on every press, even when Exit is not 1 or the click falls outside the square.
      jPanel1.repaint();
    }
}
