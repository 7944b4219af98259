package selvano;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;

public class AppSelvaNo extends JApplet {
  //Структуры данных
  public int shag = 0; //Номер шага для вывода в рабочем окне
  public int language =1; //Выбор русского или английского языка по умолчаню
  public int k = 0; //индекс-координата точки xk (хкшечка) массива точек
  public double xmax = 2.05;
  public double xmin = -0.7;
  public double ymin = -2.15;
  public double ymax = 0.5;
  public double mas = 3.25; //Для расчётов
  public double delta = 0.05; //Приращение
  public int Ixmin=0; //Начало координат
  public int Ixmax=338; //Длина области
  public int Iymin=0; //Начало координат
  public int Iymax=343;
  
  //Коэффициенты квадратичной функции;
  public double a =1.0;
  public double b =2.0;
  public double c =2.0;
  public double d =-1.0;
  public double f =0.0;  
  public double E =1.0;
  
  double x1[] = {0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};//Массив всех точек x1 и x2 : в двумерномс просранстве
  double x2[] = {0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};//Массив всех точек x1 и x2
  public int PrSh [] = new int [80]; //Массив правильности шагов
  public double Epsilo2 = 0.01; //Параметр обрыва счёта
  public int Flag = 80;  //Определяет на каком шаге мы должны закончить
  public int Iter = 0; //Номер итерации
  public int Proverka = 0; //Проверка выполняется или нет
  public int Exit = 0; //Для выхода
  public int k2 = 0; //Цикл нажатия radiobutton
//Если пользователь неправильно выбирает одно из направлений чёрных стрелок, незачто не присуждается число набранных баллов
// и выводится на экран сообщение верно или неверно
  public int Ask12 = 0;
//Сколько пользователь раз совершил ошибку  
  public int Mist = 0;
  public int True = 0;
  
  JButton jButton1 = new JButton();
  Panel_mypaint jPanel1 = new Panel_mypaint(this); 
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();



  void jButton1_actionPerformed(ActionEvent e) {//Если Proverka = 0, то программа вас не пустит в разделы Вкладок, а значит и нажатие на кнопку "вперёд" тоже не принесёт изменений
    if (Proverka ==1) // Начать тест нажмите хотя бы один раз
    {
    Ask12 = 0; //Это для ошибки 13 шага, чтобы не сработал первый if (ab&cd)
        // Steps are numbered base + Iter*11, so leaving step 13 + Iter*11 opens the next
        // iteration. For example, with Iter = 0, step 13 moves on to step 14, which is step 3 of
        // Iter 1. This test must run before shag is incremented.
        if ( shag < Flag & shag == 13 + Iter*11 ) Iter = Iter + 1;
        ++ shag;
//Укоротил список выбора до положенного  
    if (shag>Flag)
    {
      shag=Flag;
      Exit=1;
    }
    // PrSh holds 0 for unanswered, 1 for correct and 2 for wrong. Controls are cleared only on
    // steps that are still unanswered, so an answered step keeps its marks when revisited.
    if (PrSh[shag]==0)
    {
      //Если следующий шаг не отвечен, то чтобы не осталось "следов"
      //снимаем отметки со всех CheckBox
      jCheckBox1.setSelected(false);
      jCheckBox2.setSelected(false);
      jCheckBox3.setSelected(false);
      jCheckBox4.setSelected(false);
      jCheckBox5.setSelected(false);
      //Возвращаем RadioButton в начальное состояние
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton1.setEnabled(true);
      jRadioButton2.setEnabled(true);
      jRadioButton3.setEnabled(true);
    }
      jPanel1.repaint(); //Перерисовываем окно вручную
    }
  }

  /**
   * Full restart. Every counter and answer mark goes back to its starting value, Flag is restored
   * to 80 and the forward button is enabled again.
   */
  void jButton2_actionPerformed(ActionEvent e) {
    jButton1.setEnabled(true);
    shag = 0; // Номер шага нулевой
    k = 0;//Номер точки по умолчанию первый
    Proverka =0;
    Iter=0;
    Exit=0;
    k2=0;
    Flag = 80;
    Ask12=0;
    Mist=0;
    True=0;
    // The bound 79 covers exactly the 80 entries of PrSh.
    for (int m=0; m<=79;m++)
    {
    PrSh[m]=0;
    }
    jPanel1.repaint(); //Перерисовываем окно вручную
  }

  void jButton3_actionPerformed(ActionEvent e) {
    // When the forward limit has been hit, each back press first decreases Exit and only redraws.
    // The step changes only once Exit is 0.
    if (Exit>0)
    {
      Exit = Exit - 1;
      jPanel1.repaint();
    }
    else
    {
      //Если пользователь не был правильно отвечено на вопрос, то нельзя дальше идти
      if (Proverka==0)
      {
        PrSh[shag]=0;
      }
      // This is the inverse of the forward rule. Step 3 + Iter*11 equals step 14 of the previous
      // iteration, so going back from it must decrease Iter. The shag > 3 test keeps Iter from
      // dropping below 0 on the first iteration.
      if ( (shag < Flag) && (shag > 3) && (shag == 3 + Iter*11) ) Iter = Iter - 1;
      shag = shag - 1;
      // shag is clamped at 0, so pressing back on the first step does nothing.
      if (shag<0) shag=0;
      jPanel1.repaint(); //Перерисовываем окно вручную
    }

  }
  
    /**
     * Draws the level line where a*x1^2 + b*x2^2 + c*x1*x2 + d*x1 + E*x2 + f equals aa. For each
     * fixed x1 this becomes a quadratic in x2: A = b, B = c*x1 + E, C = a*x1^2 + d*x1 + f - aa. It
     * requires b != 0.
     */
    public void Ellips(Graphics g, double aa) {//Рисуем эллипсы
    double jj = 0.0;
    double jj2 = 0.0;
    g.setColor(new Color(0,0,220));//синие
    double i = -1*(mas)- delta;
    double D = -2;
    double y1 = 0.0;
    double y2 = 0.0;
    //Ищем первую точку x1, в которой у эллипса есть значения x2
    while (D < 0)
    {
      i = i + delta;
      double A = b;
      double B = c*i+E;
      double C = a*i*i+d*i+f-aa;
      D = B * B - 4 * A * C;
      if (D>0)
      {
      y1 = (-1*B + Math.sqrt(D))/(2*A);
      y2 = (-1*B - Math.sqrt(D))/(2*A);
      // Forcing D negative rejects points whose whole vertical chord lies below the visible area
      // and keeps the search going.
      if ( (y1<ymin)&(y2<ymin)) D = -1.0; //Вышли за край
      }
    }
    double X1 = i;
    double Y1 = y1;
    double Y2 = y2;
    //Запоминаем точку для привязки для замыкания эллипса
    double j = 0.0;
    double j2 = 0.0;
    // j always holds the larger root (upper branch) and j2 the smaller (lower branch), whatever
    // the sign of A.
    if (y1>=y2) {j = y1;j2 = y2;}
    else {j = y2;j2 = y1;}
    double ii = -1*mas;
    double i1 = i;
    double i2 = i;
    //Проходим x1 от -mas до mas и рисуем нижнюю ветвь
    while (ii <= mas)
    {
      ii = ii + delta;
      double A = b;
      double B = c*ii+E;
      double C = a*ii*ii+d*ii+f-aa;
      D = B*B-4*A*C;
      if (D>=0)
      {
      y1 = (-1*B+Math.sqrt(D))/(A*2);
      y2 = (-1*B-Math.sqrt(D))/(2*A);
      if (y1>=y2) {jj = y1; jj2 = y2;}
      else {jj = y2; jj2 = y1;}

      //Рисуем нижнюю ветвь отрезками от точки до точки
      g.drawLine (Xgra(i2)+3, Ygra(j2)+68 + 4, Xgra(ii)+3, Ygra(jj2)+68+4);
      // Each segment starts where the previous one ended. Points with D < 0 are skipped, so gaps
      // in x1 are bridged by a single straight segment.
      i2 = ii;
      j2 = jj2;
      }
    
    }
    
    //Проходим x1 от -mas до mas и рисуем верхнюю ветвь
    ii = -1*mas;
    i1 = i;
    while (ii <= mas)
    {
      ii = ii + delta;
      double A = b;
      double B = c*ii+E;
      double C = a*ii*ii+d*ii+f-aa;
      D=B*B-4*A*C;
      if (D>=0)
      {
      y1 = (-1*B+Math.sqrt(D))/(A*2);
      y2 = (-1*B-Math.sqrt(D))/(2*A);
      if (y1>=y2) {jj = y1; jj2 = y2;}
      else {jj = y2; jj2 = y1;}

      //Рисуем верхнюю ветвь отрезками от точки до точки
      g.drawLine (Xgra(i1)+3, Ygra(j)+68+4, Xgra(ii)+3, Ygra(jj)+68+4);
      i1 = ii;
      j = jj;
      }
    
    }
       //Завершаем через придоединение пары точек, сваязанных прерывностью функции
      g.drawLine (Xgra(X1)+3, Ygra(Y1)+68+4, Xgra(X1)+3, Ygra(Y2)+68+4);
      X1 = i1;
      double X2 = i2;
      Y1 = jj;
      Y2 = jj2;
      g.drawLine (Xgra(X1)+3, Ygra(Y1)+68+4, Xgra(X2)+3, Ygra(Y2) + 68 + 4);

  }

  /**
   * Maps x linearly from [xmin, xmax] to pixels [Ixmin, Ixmax]. For example, xmin = -0.7 gives 0
   * and xmax = 2.05 gives 338. The result is clamped to ±30000 so that far-off points still give
   * bounded int coordinates.
   */
  public int Xgra(double x) {

   double xx = (Ixmin+(x-xmin)*(Ixmax-Ixmin)/(xmax-xmin));
   if (xx>30000) x= 30000;
   else if (xx<-30000) {x = -30000;}
   else x = (int)(xx);

   return (int)(x);
  }
  //Система координат у виндовс точка отсчёта у левого края
  //y вниз, x вправо. У стандартной относительно неё y ->, x-вверх
  public int Ygra(double y) {
   
   //Переворачиваем ось Y
   double yy = (Iymax-(y-ymin)*(Iymax-Iymin)/(ymax-ymin));
   // The y axis is flipped: ymin = -2.15 gives Iymax = 343 and ymax = 0.5 gives 0. The same ±30000
   // clamp applies.
   if (yy>30000) y = 30000;
   else if (yy<-30000) {y = -30000;}
   else y = (int)(yy) ;  

   return (int)(y);
  }
  void jButton4_actionPerformed(ActionEvent e) {
    // language only toggles between 0 and 1.
    if (language==0) language=1;
    else language=0;
        jPanel1.repaint();
  }
  
  /**
   * Draws a fixed red arrow pointing down and to the right. SM and SM2 shift it in pixels from its
   * base position near (346, 101).
   */
  public void Strelka (Graphics g, int SM, int SM2)
  {
    g.setColor(Color.red);
    g.drawLine(346+SM,101+SM2,365+SM, 120+SM2);
    g.drawLine(346+SM,102+SM2,365+SM, 121+SM2);
    g.drawLine (356+SM, 121+SM2, 365+SM, 121+SM2);
    g.drawLine (358+SM, 120+SM2, 365+SM, 120+SM2);
    g.drawLine (360+SM, 119+SM2, 365+SM, 119+SM2);

    g.drawLine (365+SM, 111+SM2, 365+SM, 121+SM2);
    g.drawLine (364+SM, 113+SM2, 364+SM, 121+SM2);
    g.drawLine (363+SM, 116+SM2, 363+SM, 121+SM2);
  }
  
  public double Round (double x)
  {
   double kk = 1.0;
   // Adds 0.51 units of the third decimal, away from zero, before truncating, so that values round
   // to 3 decimals instead of being cut off. For example, 1.2345 becomes 1.23501 and then 1.235;
   // -1.2345 becomes -1.23501 and then -1.235.
   if (x<0) {kk = -0.51;} //Наклоняем точку, чтобы не отбрасывалась дробная часть
   else kk = 0.51;
   double znaks = 1000.0; //Количество цифр после запятой, которые учитываем
   x=x+kk/znaks;
   // The cast to long truncates toward zero. This is why the sign-dependent nudge above is needed.
   double r = (long)(x*znaks) / znaks; 
   return r;
  }
  public double grad1 (double xx1, double xx2)
  {
    // This is the partial derivative of the quadratic with respect to x1, rounded to 3 decimals
    // like every displayed value.
    double x = 2*a*xx1+c*xx2+d;
    return Round(x);
  }
  public double grad2 (double xx1, double xx2)
  {
    // This is the partial derivative with respect to x2. f is a constant, so it does not appear in
    // either derivative.
    double x = 2*b*xx2+c*xx1+E;
    return Round(x);
  }
  
  //Норма градиента
  public double normaGrad (double xx1, double xx2)
  {
    // Both components are rounded before squaring, so the norm matches the rounded gradient values
    // the user sees.
    return Round(Math.sqrt(grad1(xx1, xx2)*grad1(xx1, xx2) + grad2(xx1, xx2)*grad2(xx1, xx2)));
  }
  public double normaTchk (double xx11, double xx12, double xx21, double xx22)
  {
    return Round(Math.sqrt( (xx21-xx11)*(xx21-xx11) + (xx22-xx12)*(xx22-xx12) ));
  }
  public double raznost (double xx11, double xx12, double xx21, double xx22)
  {
    return Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
  }
  public double znachF (double xx21, double xx22)
  {
    // f is left out, which does not change raznost, because it only compares differences of the
    // function.
    return Round(a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22); 
  }
  //Возвращаем проекции антеградиента на оси
  public double napr1 (double xx1, double xx2)
  {
    return Round(-1*grad1(xx1, xx2));
  }
  public double napr2 (double xx1, double xx2)
  {
    return Round(-1*grad2(xx1, xx2));
  }
  //Возвращает шаг t, при котором функция минимальна вдоль направления (dd1, dd2),
  //отложенного от точки (xx1, xx2)
  public double shagT (double xx1, double xx2, double dd1, double dd2)
  {
    // This is the exact line minimum for the quadratic: t = -(grad·d) / (2a*d1^2 + 2b*d2^2 +
    // 2c*d1*d2). The denominator is the value diff returns. Everything here is double arithmetic,
    // so a zero direction gives NaN or infinity rather than an exception.
    return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2) / (2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));   
  }
  public double diff (double dd1, double dd2)
  {
    // This is the second derivative of the function along (dd1, dd2). The line search gives a
    // minimum only when it is positive.
    return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);    
  }
  public double tochka1 (double xx1, double dd1, double t)
  {
    return Round(xx1+t*dd1);
  }
  public double tochka2 (double  xx2, double dd2, double t)
  {
    return Round(xx2+t*dd2);
  }  



  void jCheckBox7_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }

  void jRadioButton1_itemStateChanged(ItemEvent e) {
    //Тут рисуем Да
      if (shag == 4+Iter*11) //Является ли при k=0 точка x0 стационарной
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          jRadioButton3.setSelected(false);
          PrSh[shag]=2;
          // Every new selection is graded again and adds to Mist or True, so switching answers
          // back and forth counts more than once.
          ++Mist; //Увеличиваем счётчик ошибок
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          // Clearing the step 4 answer sets Proverka to 0, which stops the forward button from
          // working until the check is passed again.
          Proverka = 0; //Если происходит изменение ответа, то нельзя переключиться в разделы Вкладок
          jPanel1.repaint(); //Перерисовываем окно вручную
          //Если следующий шаг не отвечен, то чтобы не осталось "следов"
          PrSh[shag]=0;
        }
      }
      if (shag == 5+Iter*11) //Является ли при k=0 точка x0 стационарной
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          // At step 5, "yes" is correct only on iterations 1 and 5. The "no" handler uses the same
          // pair with the opposite grading.
          if ( (Iter==1)| (Iter==5))
          {
            PrSh[shag]=1;
            ++True;
            jPanel1.repaint(); //Перерисовываем окно вручную
          }
          else 
          {
          PrSh[shag]=2;
          ++Mist;
          jPanel1.repaint(); //Перерисовываем окно вручную
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 11+Iter*11) //Вопрос "является ли точка х1 стационарной, прежде, чем начнёт её искать"
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          // At step 11, "no" is the correct answer on iterations 0 and 3, and "yes" is correct on
          // all others.
          if ( (Iter==0)|(Iter==3)) //Именно на этих вопросах пользователь должен ответить "нет"
          {
            PrSh[shag]=2; //Ответ неправильно
            ++Mist;
            jPanel1.repaint(); //Перерисовываем окно вручную
          }
          else 
          {
            PrSh[shag]=1;
            ++True;
            jPanel1.repaint(); //Перерисовываем окно вручную
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 13+Iter*11) //Является ли точка найденной точкой оптимальной
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          //Если это первая итерация, то результат не может быть оптимальным
          if (Iter==0) {PrSh[shag]=2;++Mist; jPanel1.repaint(); }//Перерисовываем окно вручную
          else 
          { // Если какое-либо условие (первое или после or) оказались истинными
              // то результат не оптимальный
              if (
                 
                 (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                 (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                 (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]) >= Epsilo2 )|
                 (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])  >= Epsilo2)
                 
                 )
            {
              PrSh[shag]=2; //Ответ неправильный
              ++Mist;
              jPanel1.repaint(); //Перерисовываем окно вручную
            }    
              else      //Если все величины меньше нормы Epsilo2, то значение
                        //оптимальное
            {
              PrSh[shag]=1;
              ++True;
              jPanel1.repaint(); //Перерисовываем окно вручную
            }                
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      

  }
//радиокнопка 2 нет сработала
  void jRadioButton2_itemStateChanged(ItemEvent e) {

  //Тут рисуем нет
      if (shag == 4+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          jRadioButton3.setSelected(false);
          PrSh[shag]=2;
          jPanel1.repaint(); //Перерисовываем окно вручную     
          ++Mist;
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          Proverka = 0; //Если происходит изменение ответа, то нельзя переключиться в разделы Вкладок
          jPanel1.repaint(); //Перерисовываем окно вручную
          //Если следующий шаг не отвечен, то чтобы не осталось "следов"
          PrSh[shag]=0;
        }
      }
      if (shag == 5+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          if ( (Iter==1) | (Iter==5))
          {
            PrSh[shag]=2;
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++Mist;
          }
          else 
          {
            PrSh[shag]=1;
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++True;
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 11+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          if ( (Iter==0)|(Iter==3))
          {
            PrSh[shag]=1; //Ответ правильный
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++True;
          }
          else 
          {
            PrSh[shag]=2;
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++Mist;
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 13+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          //Если это первая итерация, то результат не может быть оптимальным
          if (Iter==0) 
          {
            PrSh[shag]=1;
            jPanel1.repaint(); //Перерисовываем окно вручную         
            ++True;
          }
          else 
          { // Если какое-либо условие (первое или после or) оказались истинными
            // то результат не оптимальный
              if (
                 (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                     (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                     (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]) >= Epsilo2) |
                     (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])  >= Epsilo2)
  
                 )
            {
              PrSh[shag]=1; //Ответ правильный
              jPanel1.repaint(); //Перерисовываем окно вручную
              ++True;
            }    
              else      //Если все величины меньше нормы Epsilo2, то значение
                        //оптимальное
            {
              PrSh[shag]=2;
              jPanel1.repaint(); //Перерисовываем окно вручную
              ++Mist;
            }                
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }      



  }

  void jRadioButton3_itemStateChanged(ItemEvent e) {
    //Тут рисуем НЕ ОПРЕДЕЛЕНО
      if (shag == 4+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton3.isSelected())
        {
          jRadioButton1.setSelected(false);
          jRadioButton2.setSelected(false);
          PrSh[shag]=1;
          jPanel1.repaint(); //Перерисовываем окно вручную     
          ++True;
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          Proverka = 0; //Если происходит изменение ответа, то нельзя переключиться в разделы Вкладок
          jPanel1.repaint(); //Перерисовываем окно вручную
          //Если следующий шаг не отвечен, то чтобы не осталось "следов"
          PrSh[shag]=0;
        }
      }
//Кнопки изменения направлений x2
      if (shag == 12+Iter*11)
      {
        // Ask12 is cleared on every change at step 12 and set to 2 only while radio button 3 is
        // selected. The forward button also clears it, so a value of 2 never carries over to step
        // 13.
        Ask12 = 0; //Это для ошибки 13 шага, чтобы не сработал первый if (ab&cd)
        if (jRadioButton3.isSelected())
        {
          jRadioButton1.setSelected(false);
          jRadioButton2.setSelected(false);
          Ask12 = 2;
          jPanel1.repaint();     
          ++Mist;
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          jPanel1.repaint(); //Перерисовываем окно вручную
          Ask12=0;
        }
      }


  }
  
//Нажатие на кнопку Жёлтого квадрата
  void jButton5_mouseClicked(MouseEvent e) {
  if (shag==1)
  {
    // At step 1, exactly boxes 2, 3 and 5 must be checked. Any other combination is graded wrong.
    if (!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()&jCheckBox5.isSelected()&!jCheckBox6.isSelected())
      {
      jPanel1.repaint(); 
      PrSh[shag] = 1; //Ответ правильный 
      ++True;
      }
    else 
    {
      jPanel1.repaint();
      PrSh[shag] = 2;
      ++Mist;
    }
  }
  
//Нажатие на кнопку Жёлтого квадрата
  if (shag==6+Iter*11)
  {
    // At step 6, the expected pattern repeats every three iterations: Iter 0 and 3, Iter 1 and 4,
    // and Iter 2 and 5 each share one pattern. Box 6 is checked only at step 1.
    if ( (Iter==0) | (Iter==3) ) //Точка х0 не стационарна
      {
        if (!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected())
        {
          jPanel1.repaint(); 
          PrSh[shag] = 1; //Ответ правильный 
          ++True;
        }
        else 
        {
          jPanel1.repaint();
          PrSh[shag] = 2;
          ++Mist;
        }
      }
    if ((Iter==1)|(Iter==4))  //Точка x1 стационарна
      {
        if (jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&!jCheckBox5.isSelected())
        {
          jPanel1.repaint(); 
          PrSh[shag] = 1; //Ответ правильный 
          ++True;
        }
        else 
        {
          jPanel1.repaint();
          PrSh[shag] = 2;
          ++Mist;
        }
      }
    if ( (Iter==2)|(Iter==5)) //Точка x0 не стационарна
      {
        if (jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected())
        {
          jPanel1.repaint(); 
          PrSh[shag] = 1; //Ответ правильный 
          ++True;
        }
        else 
        {
          jPanel1.repaint();
          PrSh[shag] = 2;
          ++Mist;
        }
     }
  } //if x0

  
//Нажатие на кнопку Жёлтого квадрата
      if (shag==8+Iter*11)
      {
        // At step 8, the same three-iteration cycle selects which pair of direction boxes must be
        // checked. Boxes 5 and 6 are not tested here.
        if ((Iter==0)|(Iter==3)) //Вот на Chb1 мы бы отвечали, если бы не надо было бы определять вручную
        { //первое чёрное - 2 или 1
          if (jCheckBox1.isSelected()&!jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected())
          {
            jPanel1.repaint(); 
            PrSh[shag] = 1; //Ответ правильный 
            ++True;
          }
          else 
          {
            jPanel1.repaint();
            PrSh[shag] = 2;
            ++Mist;
          }
        }
            if ((Iter==1)|(Iter==4)) //Вот на Chb1 мы бы отвечали, если бы не надо было бы определять вручную
            { //Второе чёрное - 4 или 3
            if (!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected())
          {
            jPanel1.repaint(); 
            PrSh[shag] = 1; //Ответ правильный 
            ++True;
          }
          else 
          {
            jPanel1.repaint();
            PrSh[shag] = 2;
            ++Mist;
          }
            }
            if ((Iter==2)|(Iter==5)) //Вот на Chb1 мы бы отвечали, если бы не надо было бы определять вручную
            { //Первое чёрное - 1 или 2 
            if (jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&!jCheckBox4.isSelected())
          {
            jPanel1.repaint(); 
            PrSh[shag] = 1; //Ответ правильный 
            ++True;
          }
          else 
          {
            jPanel1.repaint();
            PrSh[shag] = 2;
            ++Mist;
          }
            }
    } // if Chb1
  }

  void jPanel1_mouseMoved(MouseEvent e) {
    
  }

}
