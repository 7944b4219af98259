/*
 * A step-by-step training applet for minimising the quadratic f = a·x1² + b·x2² + c·x1·x2 + d·x1 +
 * E·x2 by descent along the negative gradient. The counter shag moves the learner through a fixed
 * cycle of 11 steps per iteration Iter. At each step the learner either types values, which
 * jBtnProv_mouseClicked compares exactly with results from the rounded helper functions, or picks
 * a radio answer that jRadioButton1_itemStateChanged grades. A correct answer sets Proverka to 1,
 * and only then does jBtnNext_actionPerformed advance shag. Ellips draws a level curve of f on the
 * panel using the Xgra/Ygra coordinate mapping.
 */
package zalrevo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ZalreVo extends JApplet {
  //-----------------------Основные данные задачи -----------------------
  public int shag = -1;
  public int p = 0;
  /**
   * World window mapped by Xgra/Ygra onto the pixel box Ixmin..Ixmax by Iymin..Iymax.
   */
  public double xmax = 1.25;
  public double xmin = -1.25;
  public double ymin = -1.5;
  public double ymax = 1.5;
  /**
   * Half-width of the x range that Ellips scans, and its sampling step.
   */
  public double mas = 1.25;
  public double delta = 0.05;
  double [] bet = {0,0,0,0,0,0,0,0,0,0};
  public int Ixmin = 0;
  public int Ixmax = 338;
  public int Iymin = 0;
  public int Iymax = 333;
  // первые 12 элементов - номера вариантов, последний - счётчик выданных вариантов
  public int [] Variant = {0,1,2,3,4,5,6,7,8,9,10,11,1};
  /**
   * Current variant index, uniformly drawn from 0..11.
   */
  int vrt = (int) (Math.random() * 12);
  public double a = 2;
  public double b = 1;
  public double c = 1;
  public double d = 0;
  public double E = 0;
  public double f = 0;
  double [] d1 = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  double [] d2 = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  double [] x1 = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  double [] x2 = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  /**
   * Gradient components stored per iteration: column 0 holds grad1 and column 1 holds grad2.
   */
  public double [][] G = new double[20][2];
  /**
   * Feedback state read on repaint: 0 for nothing checked, 1 for a correct answer, 2 for a wrong
   * one.
   */
  public int PrSh;
  /**
   * Per-step tallies indexed directly by shag: calculation errors, wrong choices, and the vopr
   * array, all cleared on a new task.
   */
  public int [] Mist_calk = new int[83];
  public int [] Mist_Knowledge = new int[83];
  public int [] vopr = new int[83];
  public double Epsilo1;
  //-----------------------Флаги -----------------------
  public int Flag = 250;
  public int Exit = 0;
  /**
   * Set to 1 only when the current step was answered correctly, which is what lets the Next button
   * advance.
   */
  public int Proverka = 0;
  public int Iter = 0;
  public int k2 = 0;
  public int End = 0;
  public int k = 0;
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JTextField jTextField5 = new JTextField();
  JTextField jTextField6 = new JTextField();
  JTextField jTextField7 = new JTextField();
  JTextField jTextField8 = new JTextField();
  JButton jBtnNext = new JButton();
  JButton jBtnProv = new JButton();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JCheckBox jCkb1 = new JCheckBox();

   /**
    * Re-enables input and does the bookkeeping for the step being left, then moves on one step
    * only if Proverka is 1.
    */
   void jBtnNext_actionPerformed(ActionEvent e)
  {
  jBtnProv.setEnabled(true);
  jBtnNext.setEnabled(false);
  jTextField1.setEnabled(true);
  jTextField2.setEnabled(true);
  jTextField3.setEnabled(true);
  jTextField4.setEnabled(true);
  jTextField5.setEnabled(true);
  jTextField6.setEnabled(true);
  jTextField7.setEnabled(true);
  jTextField8.setEnabled(true);
  jRadioButton1.setEnabled(true);
  jRadioButton2.setEnabled(true);
  jRadioButton3.setEnabled(true);
  if (shag==3+Iter*11) {G[Iter][0] = grad1(x1[Iter],x2[Iter]); G[Iter][1] = grad2(x1[Iter],x2[Iter]);}
  // When the gradient norm at the current point falls below Epsilo1, the current step becomes the
  // last one.
  if (shag==4+Iter*11) if (normaGrad(x1[Iter],x2[Iter]) < Epsilo1) Flag = shag;
  // Beta needs the previous point, so it is computed only from the second iteration on and stored
  // one slot lower.
  if (shag==6+Iter*11) if (Iter > 0) bet[Iter-1] = betta(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]);
  if (Proverka == 1)
   {
    // Step 13 + 11·Iter is the last step of an iteration; raising Iter first makes the next step
    // (for example 14) equal 3 + 11·Iter again.
    if ((shag<Flag) & (shag==13+Iter*11)) Iter++;
    shag++;
    // Clamps at the stop step: with Flag = 4, shag becomes 5, is pulled back to 4 and Exit is set
    // to 1.
    if (shag > Flag) {shag = Flag; Exit = 1;}
    PrSh = 0;
    jTextField8.setText("0");
    jTextField7.setText("0");
    jPanel1.repaint();
  } 
  }
  /**
   * Starts a new task: draws a variant not yet used in this round, reloads its data, and resets
   * every counter, flag and field to its initial state.
   */
  void jBtnNew_actionPerformed(ActionEvent e)
  {
  jBtnProv.setEnabled(true);
  jBtnNext.setEnabled(true);
  jCkb1.setVisible(false);
  jCkb1.setSelected(true);
  jTextField1.setEnabled(true);
  jTextField2.setEnabled(true);
  jTextField3.setEnabled(true);
  jTextField4.setEnabled(true);
  jTextField5.setEnabled(true);
  jTextField6.setEnabled(true);
  jTextField7.setEnabled(true);
  jTextField8.setEnabled(true);
  jRadioButton1.setEnabled(true);
  jRadioButton2.setEnabled(true);
  jRadioButton3.setEnabled(true);
  // Выбираем новый вариант задачи
  if (Variant[12] != 12) // новый вариант
    {
       // Moves the variant just played to slot 12 − count, the end of the remaining pool. For
       // example, with count 1 and vrt 5, entries 5 and 11 swap, so the draw below, limited to
       // indices 0..10, cannot repeat 5.
       for (int i = 0; i <=12-Variant[12]; i++)
         if (vrt == Variant[i]) {Variant[i] = Variant[12-Variant[12]]; Variant[12-Variant[12]]=vrt;}
    vrt = Variant[(int) (Math.random() * (12-Variant[12]))];
    Variant[12]++;
  }
  else // начинаем заново
   { for (int i = 0; i < 12; i ++) Variant[i] = i;
     Variant[12] = 1;
     vrt = (int) (Math.random() * 12); 
    }
   
  //Обнуляем все
  for (int j = 0; j < 10; j++)
  {
      // Only indices 0..9 of the 21-element arrays are cleared here.
      d1 [j] = 0;
      d2 [j] = 0;
      x1 [j] = 0;
      x2 [j] = 0;
    }
  SetVariant();
  shag = -1;
  k = 0;  
  Proverka = 0;
  Iter = 0;
  Exit = 0;
  PrSh = 0;
  k2 = 0;
  Flag = 250;
  End = 0;
  p = 0;
  for (int m = 0; m <= 82; m++)
  {
    Mist_Knowledge[m] = 0;
    Mist_calk[m] = 0;
    vopr[m] = 0;
  }
  jTextField1.setText("0");
  jTextField2.setText("0");
  jTextField3.setText("0");
  jTextField4.setText("0");
  jTextField5.setText("0");
  jTextField6.setText("0");
  jTextField7.setText("0");
  jTextField8.setText("0");
  jPanel1.repaint();    
 }

//-----------------------Процедура рисования эллипса с поставленым значением и его прорисовка --------------------------
  public  void Ellips( Graphics g,  double aa ) {
                double i, ii, i1, i2, A, B, C, D, y1, y2, j, j2, X1, Y1, X2, Y2,jj, jj2;
                jj = 0; jj2 = 0;
                // Устанавливаем цвет
                g.setColor(new Color(0, 0, 220));
                i = - 1 * mas - delta;
                // D starts negative so that the loop runs. Each x is treated as a quadratic in y,
                // b·y² + (c·x + E)·y + (a·x² + d·x + f − aa) = 0, and x advances from −mas until
                // the discriminant is positive, which gives the leftmost point of the curve. b
                // must be nonzero, since it is the divisor 2A.
                D = -2; y1 = 0; y2 = 0;
                   //Нахождение первой точки на эллипсе
                    while (D < 0)
                    {
                        i += delta;
                        A = b;
                        B = c * i + E;
                        C = a * i * i + d * i + f - aa;
                        D = B * B - 4 * A * C;
                        if (D > 0)
                        {
                            y1 = (-1 * B + Math.sqrt(D))/(2 * A);
                            y2 = (-1 * B - Math.sqrt(D))/(2 * A);
                        }
                    }
                    // The two roots at the leftmost x are kept so that a vertical segment can
                    // close the left end, and they are ordered into upper (j) and lower (j2).
                    X1 = i; Y1 = y1; Y2 = y2;
                    if (y1 >= y2)
                    {
                        j = y1;
                        j2 = y2;
                    }
                    else
                    {
                        j = y2;
                        j2 = y1;
                    }
                    // Each pass rescans from −mas. Samples with a negative discriminant are
                    // skipped, so each polyline only joins x values where the curve exists.
                    ii = - 1 * mas;
                    i1 = i; i2 = i;
                    // Отрисовка нижней границы эллипса
                    while (ii <= mas)
                    {
                        ii += delta;
                        A = b;
                        B = c * ii + E;
                        C = a * ii * ii + d * ii + f - aa;
                        D = B * B - 4 * A * C;
                        if (D >= 0)
                        {
                            y1 = (-1 * B + Math.sqrt(D))/(A * 2);
                            y2 = (-1 * B - Math.sqrt(D))/(2 * A);
                            if (y1 >= y2)
                            {
                                jj = y1;
                                jj2 = y2;
                            }
                            else
                            {
                                jj = y2;
                                jj2 = y1;
                            }
                            // The +3 and +68+4+10 pixel offsets shift the drawing inside the panel
                            // and are applied to every point.
                            g.drawLine(Xgra( i2)+3,Ygra(j2)+68+4+10, Xgra(ii)+3,Ygra(jj2)+68+4+10);
                            i2 = ii;
                            j2 = jj2;
                        }
                      }
                    ii = - 1 * mas;
                    i1 = i;
                    // Отрисовка верхней границы эллипса
                    while (ii <= mas)
                    {
                        ii += delta;
                        A = b;
                        B = c * ii + E;
                        C = a * ii * ii + d * ii + f - aa;
                        D = B * B - 4 * A * C;
                        if (D >= 0)
                        {
                            y1 = (-1 * B + Math.sqrt(D))/(A * 2);
                            y2 = (-1 * B - Math.sqrt(D))/(2 * A);
                            if (y1 >= y2)
                            {
                                jj = y1;
                                jj2 = y2;
                            }
                            else
                            {
                                jj = y2;
                                jj2 = y1;
                            }
                            g.drawLine(Xgra(i1)+3,Ygra(j)+68+4+10, Xgra(ii)+3,Ygra(jj)+68+4+10);
                            i1 = ii;
                            j = jj;
                        }
                    }
                    // Соединение верхней и нижней части
                    g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4+10,Xgra(X1)+3,Ygra(Y2)+68+4+10);
                    // Closes the right end by joining the last upper and last lower sample.
                    X1 = i1; X2 = i2; Y1 = jj; Y2 = jj2;
                  g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4+10,Xgra(X2)+3,Ygra(Y2)+68+4+10);
            }
  // перевод координат из описанной системы координат в координаты графического окна 
  public int Xgra( double x)
  {
    double xx;
    // Linear map from [xmin, xmax] to [Ixmin, Ixmax]; x = 0 gives 0 + 1.25·338/2.5 = 169. The
    // result is clamped to ±30000 so the int cast stays bounded.
    xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
    if (xx > 30000) {x = 30000; return (int) x;}
    if (xx < -30000) {x = -30000; return (int) x;}
    x = (int) (xx);
    return (int) x;
  }
  public int Ygra(double y)
  {
    double yy;
    // The y axis is inverted: ymin maps to Iymax and ymax maps to Iymin, so y = 0 gives 333 −
    // 1.5·333/3 = 166.5, which truncates to 166.
    yy = Iymax - (y - ymin) * (Iymax - Iymin)/(ymax - ymin);
    if (yy > 30000) {y = 30000; return (int) y;}
    if (yy < -30000) {y = -30000; return (int) y;}
    y = (int) (yy);
    return (int) y;
  }
void jComboBoxTsh_itemStateChanged(ItemEvent e) {

}

//--------------- Функции для вычисления-------------------------------

  // Функция округления до трёх знаков
public double Round(double x)
 {
   double kk = 1;
   // Adds 0.51 thousandths, signed like x, before truncating toward zero through the long cast. So
   // 1.2344 becomes 1.234, 1.2345 becomes 1.235 and −1.2345 becomes −1.235.
   if (x < 0) kk=-.51; else kk=.51;
   double znaks = 1000;
    x +=  kk/znaks;
   double r = ((long)(x*znaks))/znaks;
   return r;
}

 //-------------- Бетта -----------------------
  public double betta (double xx11, double xx12, double xx21, double xx22) {
  // Ratio of the squared gradient norm at the new point to that at the previous point; each norm
  // has already been rounded before squaring.
  return Round((Math.pow(normaGrad(xx11,xx12),2))/(Math.pow(normaGrad(xx21,xx22),2)));
  }
 //-------------- Градиент --------------------
  public double grad1(double xx1, double xx2) {
   // Partial derivative of f with respect to x1. These rounded values are exactly what typed
   // answers are compared against.
   return Round(2 * a * xx1 + c * xx2 + d);
   }
 public double grad2(double xx1, double xx2) {
   // Partial derivative of f with respect to x2.
   return Round(2 * b * xx2 + c * xx1 + E);
   }
 //-------------- Норма градиента --------------------
  public double normaGrad(double xx1, double xx2) {
      // Built from the already rounded components, so it can differ slightly from the norm of the
      // exact gradient.
      return Round(Math.sqrt(grad1(xx1,xx2) * grad1(xx1,xx2) +
                                 grad2(xx1,xx2) * grad2(xx1,xx2)));
  }
 //-------------- Норма переметра точки k+1 и точки k -------------------
  public double normaTchk(double xx11, double xx12, double xx21, double xx22) 
  {
 return Round(Math.sqrt((xx21-xx11)*(xx21-xx11) + (xx22-xx12)*(xx22-xx12))); 
}
 //-------------- Norma razncti znachenii function-------------------
  public double raznost(double xx11, double xx12, double xx21, double xx22)
{
  // Absolute change of f between two points; f is not part of znachF, but a constant would cancel
  // in the difference anyway.
  return Round(Math.abs(znachF(xx21,xx22)-znachF(xx11,xx12)));
}
 //-------------- Значение функции -------------------
  public double znachF(double xx21, double xx22)
{
   // Value of the quadratic without the constant term f.
   return Round(a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 + E * xx22);
}
 //-------------- Направление движения первой переменной -------------------

  public double napr1(double xx1, double xx2)
{
       return Round(-1 * grad1(xx1,xx2));
}
 //-------------- Направление движения второй  переменной -------------------

  public double napr2(double xx1, double xx2)
{
        return Round(-1 * grad2(xx1,xx2));
}
 //-------------- Кривизна поверхности -------------------

  public double diff(double dd1, double dd2) {
  // Equals dᵀHd for the Hessian of f and matches the denominator of shagT.
  return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);
}
 //-------------- Новая точка по первой переменной -------------------
  public double tochka1(double xx1,double dd1, double t) {
   return Round(xx1+t*dd1);
}
 //-------------- шаг-------------------

public double shagT(double xx1, double xx2, double dd1, double dd2) {
  // Exact minimiser of f along x + t·d, that is −(gradᵀd)/(dᵀHd). With the defaults a=2, b=1, c=1,
  // d=0, E=0 and x=(1,1), the gradient is (5,3) and d=(−5,−3), so t = 34/148, which rounds to
  // 0.230.
  return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));
                }

 //-------------- Новая точка по второй переменной -------------------

  public double tochka2(double xx2,double dd2, double t) {
   return Round(xx2+t*dd2);
}
  
 //------------------ проверка вычислений ---------------------
  void jBtnProv_mouseClicked(MouseEvent e)
  {
  // Checks typed answers for the current step. Non-numeric text makes Double.parseDouble throw a
  // NumberFormatException.
  PrSh = 0; 
  if (shag==1)
{   
  double temp1;
  double temp2;
  double temp3;
  double temp4;
  double temp5;
  double temp6;
  temp1 = Double.parseDouble (jTextField1.getText().trim());
  temp2 = Double.parseDouble (jTextField2.getText().trim());
  temp3 = Double.parseDouble (jTextField3.getText().trim());
  temp4 = Double.parseDouble (jTextField4.getText().trim());
  temp5 = Double.parseDouble (jTextField5.getText().trim());
  temp6 = Double.parseDouble (jTextField6.getText().trim());
  // Step 1 asks for the coefficients of the two gradient expressions: 2a, c, d for grad1 and c,
  // 2b, E for grad2. Comparison is exact on doubles, and this branch sets only PrSh, not Proverka.
  if ((temp1 == 2*a) & (temp2 == c) & (temp3 == d) &
     (temp4 == c)&(temp5 == 2*b)&(temp6 == E)) 
  {
      PrSh = 1;
      jPanel1.repaint(); 
     }
     else
     {
      PrSh = 2;
      // Errors are counted only on the first wrong attempt at a step, so retries do not inflate
      // the tally.
      if (Mist_calk[shag] == 0)  // кол-во ошибок на одном расчёте
        {
      if (temp1!=2*a) Mist_calk[shag]++;
      if (temp2!=c) Mist_calk[shag]++; 
      if (temp3!=d) Mist_calk[shag]++;
      if (temp4!=c) Mist_calk[shag]++;
      if (temp5!=2*b) Mist_calk[shag]++;
      if (temp6!=E) Mist_calk[shag]++;
        }
      jPanel1.repaint();
     }
  }
  // Fields 7 and 8 must equal the rounded gradient at the current point; a correct answer also
  // stores it in G.
  if (shag==3+Iter*11)
  {
  double temp1;
  double temp2;
  double temp3;
  double temp4;
  temp1 = Double.parseDouble (jTextField7.getText().trim());
  temp2 = Double.parseDouble (jTextField8.getText().trim());
  temp3 = grad1(x1[Iter],x2[Iter]);
  temp4 = grad2(x1[Iter],x2[Iter]); 
  
  if ((temp1 == temp3) & (temp2 == temp4))
     {
    Proverka = 1;
    PrSh = 1;
    jPanel1.repaint();
    G [Iter][0] = temp3;
    G [Iter][1] = temp4;
    }
    else
    { Proverka = 2; PrSh = 2;
     if (Mist_calk[shag] == 0)
   {
      if (temp1 != temp3) Mist_calk[shag]++;
      if (temp2 != temp4) Mist_calk[shag]++; 
     }
     jPanel1.repaint();
    }
  }
  // Field 7 must equal the change |F(x_k) − F(x_{k+1})|, which reads the next point from slot
  // Iter+1; a mistake here is recorded as 1, not counted.
  if (shag==9+Iter*11) 
  {
  double temp1 ;
  double temp3 ;
  temp1 = Double.parseDouble (jTextField7.getText().trim());
  temp3 = raznost (x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]);
  if ((temp1 == temp3 ))
    {
    Proverka = 1;
    PrSh = 1;
    jPanel1.repaint();
    }
    else
    {Proverka = 2; PrSh = 2; Mist_calk[shag] = 1; jPanel1.repaint(); }
  
  }
  }
  
 /*УПРАВЛЯЮЩЕЕ ПОЛЕ*/

   //-----------Контрольный вопрос №1-------------------------
  void jRadioButton1_itemStateChanged(ItemEvent e) 
  {
  // Grades option 1 of the control question for the current step and clears the other two options
  // by hand so only one stays selected.
  Proverka = 0;
  PrSh = 0;
  if (shag==4+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      // At the stop-check step, option 1 is correct exactly when the gradient norm is still at
      // least Epsilo1.
      if (normaGrad(x1[Iter],x2[Iter])>=Epsilo1)
       {
        Proverka = 1;
        PrSh = 1;
        jPanel1.repaint();
       }
       else
       {
        Proverka = 2;
        PrSh = 2;
        Mist_Knowledge [shag] = 1;
        jPanel1.repaint();
       }
    }
    // Deselecting everything withdraws the answer, so Next is blocked again.
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  // At steps 13, 5 and 6 of an iteration, option 1 is always graded wrong.
  if (shag==13+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint(); 
     }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==5+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint();
     }
     if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  // At step 8 of an iteration, option 1 is always graded correct.
  if (shag==8+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 1;
      PrSh = 1;
      jPanel1.repaint(); 
     }
     if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==6+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint(); 
     }
     if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  }
}
