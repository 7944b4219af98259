/*
 * Runs a step-by-step exercise on a drawing panel, and handles its view and input controls. At
 * steps 4, 5, 8 and 10 the user picks one of three radio buttons, and the item handlers check that
 * choice against values computed from the points in x1/x2 at index Iter. The result goes into
 * Proverka and PrSh, a wrong choice sets Mist_Knowledge[shag2] to 1, and the panel is repainted.
 * The panel gets this applet in its constructor and reads these public fields when it paints, so
 * every handler changes state and then calls repaint. The remaining handlers zoom and pan the view
 * window, filter keystrokes, track the mouse over the panel and toggle p.
 */
package synotix;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class SynoTix extends JApplet {

   /**
    * Starts at -1, and the radio handlers act only when it is 4, 5, 8 or 10.
    */
   public int shag=-1; //номер шага
   /**
    * Index into Mist_Knowledge where a wrong choice is marked, so it must stay below 150.
    */
   public int shag2=0;
   public int p=0;

   /**
    * In mouseMoved the hover boxes start at y = 380 + y_top - 67, which is 378 with the default
    * 65.
    */
   public int y_top=65;
   //------
   public double xmax=1.25,xmin=-1.25,ymin=-1.5,ymax=1.5;
   /**
    * Set to 2 or 3 by mouseMoved and never reset here, so it keeps the last box hovered.
    */
   public int f1=0;

   //массивы для вывода координат шагов
   double []x1=new double [21];
   double []x2=new double [21];

   //для вывода Сообщений
   public int PrSh; //для Message


   //для попавших под проверку условия
   public int[] Mist_Knowledge=new int[150]; //для хранения информации о совершении действий

   /**
    * Step 4 compares normaGrad with Epsilo1, while step 10 compares normaTchk and raznost with
    * Epsilo2.
    */
   public double Epsilo1;
   public double Epsilo2;

   /**
    * p changes only while this is 1, in both the checkbox and panel press handlers.
    */
   public  int Exit=0;
   /**
    * 0 means cleared, 1 is set only on paths that record no mistake, and 2 and 4 are always set
    * together with a mistake mark.
    */
   public int Proverka=0;
   /**
    * Iter selects the current point pair in x1/x2, and step 5 compares it with M.
    */
   public int Iter=0;
   public int M=0;

   /**
    * Receives this applet so that painting can read the shared fields.
    */
   Panel_mypaint jPanel1 = new Panel_mypaint(this);
   /**
    * The handlers keep these three buttons exclusive by clearing the other two, and they also let
    * all three end up cleared.
    */
   JRadioButton jRadioButton1 = new JRadioButton();
   JRadioButton jRadioButton2 = new JRadioButton();
   JRadioButton jRadioButton3 = new JRadioButton();
   JCheckBox jCkb1 = new JCheckBox();

  //Вторая радио кнопка
 void jRadioButton2_itemStateChanged(ItemEvent e) {
     // Clearing both codes first means a case that matches no branch repaints with no message.
     Proverka=0; PrSh=0;

     double zn1;
     double zn2;


     // The second button is right when normaGrad is below Epsilo1: for example 0.01 against 0.1
     // gives PrSh 5 and leaves Proverka at 0.
     if (shag==4) {
         if (jRadioButton2.isSelected()) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);

           if (normaGrad(x1[Iter],x2[Iter])<Epsilo1) {
               PrSh=5; jPanel1.repaint();
             } else {
               Proverka=2;
               PrSh=3;
               Mist_Knowledge[shag2]=1; jPanel1.repaint();
             }
          }
         // Deselecting the last button clears the check, and PrSh is already 0 from the start of
         // the method.
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==5) {
         // The second button is right only while Iter < M, and at Iter == M it is a mistake; when
         // Iter > M neither branch runs.
         if (jRadioButton2.isSelected() && Iter<M) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);
           Proverka=1; PrSh=1; jPanel1.repaint();
         } else if (jRadioButton2.isSelected() && Iter==M) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);
           Proverka=2; PrSh=3; Mist_Knowledge[shag2]=1; jPanel1.repaint();
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     // The second button is right only if the value of znachF at the new point Iter+1 is strictly
     // below its value at Iter.
     if (shag==8) {
         if (jRadioButton2.isSelected()) {
           zn1=znachF(x1[Iter+1],x2[Iter+1]);
           zn2=znachF(x1[Iter],x2[Iter]);
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);
           if (zn1<zn2) {
             Proverka=1; PrSh=1; jPanel1.repaint();
           } else {
             Proverka=2; PrSh=2; Mist_Knowledge[shag2]=1; jPanel1.repaint();
           }

         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     // The second button is right only when every distance is below Epsilo2, and the
     // non-short-circuit & evaluates all the calls.
     if (shag==10) {
         if (jRadioButton2.isSelected()) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);

           // At Iter 0 there is no point at Iter-1, so only the newest pair is checked.
           if (Iter!=0) {
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2 &
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2 &
                   normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])<Epsilo2 &
                   raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])<Epsilo2) {
                 Proverka=1; PrSh=5; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=3; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             } else {
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2 &
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2) {
                 Proverka=1; PrSh=5; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=3; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             }
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
             Proverka=0; jPanel1.repaint(); PrSh=0;
         }
      }
    }
    //---------------------------------------------------------------------------------
  //Третья радио кнопка
 void jRadioButton3_itemStateChanged(ItemEvent e) {
     Proverka=0; PrSh=0;

     double zn1;
     double zn2;

     if (shag==4) {
         if (jRadioButton3.isSelected()) {
           jRadioButton2.setSelected(false);
           jRadioButton1.setSelected(false);

           // Both outcomes record a mistake here and differ only in the codes, 4/4 or 2/2.
           if (normaGrad(x1[Iter],x2[Iter])>=Epsilo1) {
               Proverka=4; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
             } else {
               Proverka=2; PrSh=2; Mist_Knowledge[shag2]=1; jPanel1.repaint();
             }
          }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==5) {
         // This mirrors step 5 of the second button: choosing this one while Iter < M is a
         // mistake, and at Iter == M it is right.
         if (jRadioButton3.isSelected() && Iter<M) {
           jRadioButton2.setSelected(false);
           jRadioButton1.setSelected(false);
           Proverka=4; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
         } else if (jRadioButton3.isSelected() && Iter==M) {
           jRadioButton2.setSelected(false);
           jRadioButton1.setSelected(false);
           Proverka=1; PrSh=1; jPanel1.repaint();
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==8) {
         if (jRadioButton3.isSelected()) {
           zn1=znachF(x1[Iter+1],x2[Iter+1]);
           zn2=znachF(x1[Iter],x2[Iter]);
           jRadioButton1.setSelected(false);
           jRadioButton2.setSelected(false);
           // This is right when the function value did not decrease, the exact complement of the
           // second button's test.
           if (zn1>=zn2) {
             Proverka=1; PrSh=1; jPanel1.repaint();
           } else {
             Proverka=2; PrSh=2; Mist_Knowledge[shag2]=1; jPanel1.repaint();
           }
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==10) {
         if (jRadioButton3.isSelected()) {
           jRadioButton1.setSelected(false);
           jRadioButton2.setSelected(false);

           if (Iter!=0) {
               // This is right when any distance reaches Epsilo2, the complement of the second
               // button's test; otherwise it is a mistake with PrSh 4.
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 |
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2    |
                   normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2 |
                   raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2) {
                 Proverka=1; PrSh=1; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             } else {
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 |
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2) {
                 Proverka=1; PrSh=1; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             }
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
             Proverka=0; jPanel1.repaint(); PrSh=0;
         }
      }
    }
    //---------------------------------------------------------------------------------
  //рисуем стрелочку
 public void Strelka(Graphics g,int SM,int SM2) {
     // The shape is fixed in place, anchored at (346,101) and moved by SM and SM2.
     g.setColor(Color.red);
     // Two adjacent diagonals form a shaft two pixels thick, running down and to the right.
     g.drawLine(346+SM,101+SM2,365+SM,120+SM2);
     g.drawLine(346+SM,102+SM2,365+SM,121+SM2);
     // The short horizontal and vertical runs fill in the arrowhead at the lower-right corner
     // (365,121).
     g.drawLine(356+SM,121+SM2,365+SM,121+SM2);
     g.drawLine(358+SM,120+SM2,365+SM,120+SM2);
     g.drawLine(360+SM,119+SM2,365+SM,119+SM2);

     g.drawLine(365+SM,111+SM2,365+SM,121+SM2);
     g.drawLine(364+SM,113+SM2,364+SM,121+SM2);
     g.drawLine(363+SM,116+SM2,363+SM,121+SM2);
   }//end Strelka
//---------------------------------------------------------------------------------
  //первое поле ввода
 void jTextField1_keyTyped(KeyEvent e) {//проверка вводимых символов
     // Only codes 45 to 57 except 47 pass, which means minus, dot and the digits 0 to 9. Backspace
     // is also let through, and any other character, such as 'a' (97), is consumed.
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //второе поле ввода
 void jTextField2_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //третье поле ввода
 void jTextField3_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();

   }
  //четвёртое поле ввода
 void jTextField4_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //пятое поле ввода
 void jTextField5_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //шестое поле ввода
 void jTextField6_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //седьмое поле ввода
 void jTextField7_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //восьмое поле ввода
 void jTextField8_keyTyped(KeyEvent e) {//проверка вводимых символов
       if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
         e.getKeyChar()==47) &              //убирающая /
         e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();

   }
//---------------------------------------------------------------------------------
 void jButtonUvel_actionPerformed(ActionEvent e) {
       // Scaling every bound by 6/7 narrows the window, so this zooms in: xmax 1.25 becomes about
       // 1.071. Scaling is about the origin, so a panned window also drifts toward 0.
       xmax=((6*xmax) / 7);
       xmin=((6*xmin) / 7);
       ymax=((6*ymax) / 7);
       ymin=((6*ymin) / 7);
       jPanel1.repaint();
  }
//-------
 void jButtonUmen_actionPerformed(ActionEvent e) {
        // The 7/6 factor undoes one zoom-in step, apart from rounding.
        xmax=((7*xmax) / 6);
        xmin=((7*xmin) / 6);
        ymax=((7*ymax) / 6);
        ymin=((7*ymin) / 6);
        jPanel1.repaint();
  }
//-------
 void jButtonLeft_actionPerformed(ActionEvent e) {
        double x;

        // The shift is one fifth of the width: with a width of 2.5 both bounds grow by 0.5, giving
        // -0.75 to 1.75.
        x=(xmax-xmin)/5;
        xmax=xmax+x;
        xmin=xmin+x;
        jPanel1.repaint();
  }
//-------
 void jButtonRight_actionPerformed(ActionEvent e) {
        double x;

        // The opposite of the left button: both x bounds drop by a fifth of the width.
        x=(xmax-xmin)/5;
        xmax=xmax-x;
        xmin=xmin-x;
        jPanel1.repaint();
  }
//-------
 void jButtonDown_actionPerformed(ActionEvent e) {
        double y;

        // Both y bounds grow by a fifth of the height, for example 0.6 for a height of 3.
        y=(ymax-ymin)/5;
        ymax=ymax+y;
        ymin=ymin+y;
        jPanel1.repaint();
  }
//-------
 void jButtonUp_actionPerformed(ActionEvent e) {
        double y;

        // The opposite of the down button: both y bounds drop by a fifth of the height.
        y=(ymax-ymin)/5;
        ymax=ymax-y;
        ymin=ymin-y;
        jPanel1.repaint();
  }
//---------------------------------------------------------------------------------
 void jPanel1_mouseMoved(MouseEvent e) {
     // The two hover boxes are x 10 to 20 and x 22 to 32, in the same y band. The panel repaints
     // on every move, even outside both boxes.
     if (e.getX()>=10 & e.getX()<=20 & e.getY()>=380+y_top-67 & e.getY()<=380+y_top-67+15)  f1=2;
     if (e.getX()>=22 & e.getX()<=32 & e.getY()>=380+y_top-67 & e.getY()<=380+y_top-67+15)  f1=3;
         jPanel1.repaint();
   }

//нажатие на поле с тумблером
 void jCkb1_mousePressed(MouseEvent e) {
     if (Exit==1) {
       // Reads the checkbox state as it is when the press arrives.
       if (jCkb1.isSelected()) p=1; else p=0;
       jPanel1.repaint();
         }
     }
//нажатие на поле с тумблером
 void jPanel1_mousePressed(MouseEvent e) {
     // Applies only to a press in the 15x15 square at (468..483, 103..118), while Exit is 1 and p
     // is 0. The panel repaints after any press.
     if (Exit==1 & e.getX()>=468 & e.getX()<=483 & e.getY()>=103 & e.getY()<=118 & p==0) {
       jCkb1.setSelected(false); p=1; }
     jPanel1.repaint();
   }
}
