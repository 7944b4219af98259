/*
 * Runs a graded step-by-step exercise in an applet. The current stage shag and the iteration Iter
 * decide which question the radio buttons answer. Each answer goes into PrSh as 0 (none), 1
 * (right) or 2 (wrong), and True and Mist count right and wrong picks. Every handler changes
 * shared fields and then asks jPanel1, which is given this applet, to repaint, so drawing reads
 * the state the handlers leave. Other handlers move or scale the plotted window xmin..xmax,
 * ymin..ymax, filter typed characters, and, once Exit is 1, switch the flag p through the checkbox
 * or a click on the panel.
 */
package evrolin;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class EvroLin extends JApplet {
  //переменные. Начальные значения

  ///Для отрисовки
  public int shag = 0; //Этап, шаг
  public int y_top = 65;
  public int f1 = 0; //Перекрашивание кнопки "+"
  public int p = 0; //вкл-выкл цветовой ключ

  //Распределение точек
  public double xmin = -0.7; //Абсцисса минимальная
  public double xmax = 2.05;
  public double ymin = -2.15; //Ордината минимальная
  public double ymax = 0.5;//Ордината

  //Журнал PrSh[]: 0 - не нажата, 1 - верно, 2 - не верно
  double x1[] = {0,0,0,0,0,0,0,0,0,0};
  /**
   * x1 and x2 hold 10 entries, and stage 13 reads index Iter+1, so Iter must stay at most 8 when
   * that question is reached.
   */
  double x2[] = {0,0,0,0,0,0,0,0,0,0};
  /**
   * Indexed by shag, so every stage reached must stay below 80; each iteration spans 11 stages,
   * e.g. Iter 1 puts questions 4 to 13 at stages 15 to 24.
   */
  public int[] PrSh = new int[80];

  //Точность
  public double Epsilo2 = 0.01;

  //Остальное
  public int Iter = 0; //Итерация
  public int Proverka = 0; //Этап 4, проверка
  public int Exit = 0; //Для показа после окончания лабы
  public int Ask12 = 0; //Проверка в п. 12
  //Счетчик неверных ответов
  public int Mist = 0;
  //Счетчик верных ответов
  public int True = 0;

  //Компоненты
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JCheckBox jCkb1 = new JCheckBox();

  /**
   * A question is found by its offset within the current iteration. Offset 4 is a three-way choice
   * where option 2 is wrong, and offsets 5, 11 and 13 are two-way choices graded by Iter. The
   * counters change on every selection event that reaches these branches.
   */
  void jRadioButton2_itemStateChanged(ItemEvent e) {
    if (shag == 4 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        // Clearing the other buttons keeps one choice per question.
        jRadioButton1.setSelected(false); jRadioButton3.setSelected(false);
        PrSh[shag] = 2; //не верно
        jPanel1.repaint();
        Mist++;
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected()) {
        Proverka = 0; //Сброс проверки
        jPanel1.repaint();
        PrSh[shag] = 0; //не нажата
      }
    }
    if (shag == 5 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        // At offset 5 option 2 is wrong only on iterations 1 and 5; e.g. Iter 2 at stage 27 marks
        // it right.
        if (Iter == 1 | Iter == 5) {
          PrSh[shag] = 2; //не верно
          Mist++;
          jPanel1.repaint();
        }
        else {
          PrSh[shag] = 1; //верно
          True++;
          jPanel1.repaint();
        }
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()) {
        PrSh[shag] = 0; //не нажата
        jPanel1.repaint();
      }
    }
    if (shag == 11 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        // At offset 11 option 2 is right only on iterations 0 and 3.
        if (Iter == 0 | Iter == 3) {
          PrSh[shag] = 1; //верно
          True++;
          jPanel1.repaint();
        }
        else {
          PrSh[shag] = 2; //не верно
          Mist++;
          jPanel1.repaint();
        }
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()) {
        PrSh[shag] = 0; //не нажата
        jPanel1.repaint();
      }
    }
    if (shag == 13 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        //Первая точка
        if (Iter == 0) {
          PrSh[shag] = 1; //верно
          True++;
          jPanel1.repaint();
        }
        //Все последующие
        else {
          // Option 2 is right while any of the four measures across the points at Iter-1, Iter and
          // Iter+1 is at least Epsilo2 (0.01 initially); only when all four fall below it is it
          // wrong.
          if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 | raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 |
              normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2 | raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2) {
            PrSh[shag] = 1; //верно
            True++;
            jPanel1.repaint();
            }
          else {
            PrSh[shag] = 2; //не верно
            Mist++;
            jPanel1.repaint();
          }
        }
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()) {
        PrSh[shag] = 0; //не нажата
        jPanel1.repaint();
      }
    }
  }

  /**
   * At offset 4 option 3 is the right answer. At offset 12 the result goes into Ask12 instead of
   * PrSh: it is reset to 0 on each event and set to 2 when option 3 is chosen.
   */
  void jRadioButton3_itemStateChanged(ItemEvent e) {
    if (shag == 4 + Iter*11) {
      if (jRadioButton3.isSelected()) {
      jRadioButton1.setSelected(false); jRadioButton2.setSelected(false);
      PrSh[shag] = 1; //верно
      jPanel1.repaint();
      True++;
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected()) {
        Proverka = 0;
        jPanel1.repaint();
        PrSh[shag] = 0; //не нажата
      }
    }

    if (shag == 12 + Iter*11) {
      Ask12 = 0;
      if (jRadioButton3.isSelected()) {
        jRadioButton1.setSelected(false); jRadioButton2.setSelected(false);
        Ask12 = 2; //не верно
        jPanel1.repaint();
        Mist++;
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected()) {
        jPanel1.repaint();
        Ask12 = 0;
      }
    }
  }

  /**
   * Draws a fixed arrow shape whose base point (346,101) is moved by SM horizontally and SM2
   * vertically; the doubled and shortening lines thicken the shaft and the head.
   */
  public void Strelka(Graphics g, int SM, int SM2) {  //Красная стрелочка

     g.setColor(Color.red); //Красная стрелочка
     g.drawLine(346+SM,101+SM2,365+SM,120+SM2);
     g.drawLine(346+SM,102+SM2,365+SM,121+SM2);
     g.drawLine(356+SM,121+SM2,365+SM,121+SM2);  ////////////// Нижняя часть
     g.drawLine(358+SM,120+SM2,365+SM,120+SM2);
     g.drawLine(360+SM,119+SM2,365+SM,119+SM2);
     g.drawLine(365+SM,111+SM2,365+SM,121+SM2);  ///////////// Правая часть
     g.drawLine(364+SM,113+SM2,364+SM,121+SM2);
     g.drawLine(363+SM,116+SM2,363+SM,121+SM2);
  }

  void jTextField1_keyTyped(KeyEvent e) {
    // Lets through only '-', '.', digits and backspace (char 8); the range '-' to '9' includes
    // '/', which is excluded separately. Consumed events never reach the field.
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }

  /**
   * Same character filter as jTextField1_keyTyped.
   */
  void jTextField2_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField3_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField4_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }

  void jTextField5_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField6_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField7_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField8_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }

  void jButtonUvel_actionPerformed(ActionEvent e) { //Увеличить масштаб
    // Scales all bounds toward the origin, not the window centre: xmax 2.05 becomes 12.3/7, about
    // 1.757, and xmin -0.7 becomes -0.6.
    xmax = 6*xmax/7; xmin =  6*xmin/7; //Уменьшение области
    ymax = 6*ymax/7; ymin =  6*ymin/7;
    jPanel1.repaint();
  }

  void jButtonUmen_actionPerformed(ActionEvent e) { //Уменьшить масштаб
    // Inverse of zooming in with factor 7/6, so one step each way restores the bounds up to
    // rounding.
    xmax = 7*xmax/6; xmin =  7*xmin/6;
    ymax = 7*ymax/6; ymin =  7*ymin/6;
    jPanel1.repaint();
  }

  void jButtonLeft_actionPerformed(ActionEvent e) { //Влево
    double x;
    // Shifts the window by a fifth of its width and keeps the width: the initial width 2.75 gives
    // 0.55, so xmin becomes -0.15 and xmax becomes 2.6.
    x = (xmax-xmin)/5; xmax = xmax + x; xmin = xmin + x;
    jPanel1.repaint();
  }

  void jButtonRight_actionPerformed(ActionEvent e) { //Вправо
    double x;
    // Same shift as moving left, in the opposite direction.
    x = (xmax-xmin)/5; xmax = xmax - x; xmin = xmin - x;
    jPanel1.repaint();
  }

  void jButtonDown_actionPerformed(ActionEvent e) { //Вниз
    double y;
    // Vertical shift by a fifth of the height: the initial 2.65 gives 0.53.
    y = (ymax-ymin)/5; ymax = ymax + y; ymin = ymin + y;
    jPanel1.repaint();
  }

  void jButtonUp_actionPerformed(ActionEvent e) { //Вверх
    double y;
    y = (ymax-ymin)/5; ymax = ymax - y; ymin = ymin - y;
    jPanel1.repaint();
  }

  void jPanel1_mouseMoved(MouseEvent e) {
    //Cursor (+)
    if (e.getX() >= 10 && e.getX() <= 10+10 && e.getY() >= 380+y_top-67 && e.getY() <= 380+y_top-67+15) {
      f1 = 2;
    }
    if (e.getX() >= 10+12 && e.getX() <= 10+22 && e.getY() >= 380+y_top-67 && e.getY() <= 380+y_top-67+15) {
      f1 = 3;
    }
    jPanel1.repaint();
  }

  void jCkb1_mousePressed(MouseEvent e) {
    // Acts only after Exit is 1; p follows the checkbox state as read when the press happens.
    if (Exit == 1) {
      if (jCkb1.isSelected()) {
        p = 1;
      }
      else {
        p = 0;
      }
      jPanel1.repaint();
    }
  }

  void jPanel1_mousePressed(MouseEvent e) {
    if (Exit == 1) { //Только для окончания
      // A press in the 15-pixel square at (468,103) turns p on only while p is 0, and unticks the
      // checkbox so the two stay in step.
      if (e.getX() >= 468 && e.getX() <= 483 && e.getY() >= 103 && e.getY() <= 118 && p == 0) { //468x103
        jCkb1.setSelected(false); //Снятие галочки с ключа
        p = 1;
      }
    }
    jPanel1.repaint();
  }

}
