/*
 * Runs a Swing applet exercise in which a learner minimizes the quadratic a*x1^2 + b*x2^2 +
 * c*x1*x2 + d*x1 + E*x2 + f step by step along conjugate directions. The counter shag moves
 * through fixed slots, eleven per iteration Iter. The check handler compares typed numbers against
 * values from rounded helper formulas and records mistakes for each step. The next-step handler
 * moves on only after a check sets Proverka to 1. The new-task handler picks an unused variant,
 * clears all per-task state and repaints. Ellips draws a level curve of the same function, and
 * Xgra/Ygra map model coordinates to panel pixels.
 */
package dallatra;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class DallaTra extends JApplet {
  
    /**
     * Scale and origin used by Ellips: screen x is X0 + mash_x*x and screen y is Y0 - mash_y*y,
     * the minus flipping the axis because panel y grows downward.
     */
    double mash_y =0 ;
    double mash_x =0 ;
    int p = 0;
    int X0 = 0;
    int Y0 = 0;
    int ma_x = 0;
    int ma_y = 0;
    int ma_x0 = 0;
    int ma_y0 = 0;
    /**
     * Starts at -1 and is raised only by the next-step handler. Each iteration owns eleven values,
     * so iteration Iter checks its gradient at 3+Iter*11 and its function difference at
     * 12+Iter*11.
     */
    public int shag = -1;//номер шага
    /**
     * Model window that Xgra and Ygra map onto the pixel rectangle Ixmin..Ixmax by Iymin..Iymax;
     * Ellips also uses ymin as its lower drawing limit.
     */
    public double xmax = 1.25;
    public double xmin = -1.25;
    public double ymin = -1.5;
    public double ymax = 1.5;
    /**
     * Ellips samples x from -mas toward mas in increments of delta.
     */
    public double mas = 1.25;
    public double delta = 0.05;//шаг приращения
    public int Ixmin = 0;
    public int Ixmax = 338;
    public int Iymin = 0;
    public int Iymax = 343;
    //обозначения коэффициентов в функции, а не в матрице системы
    public double a = 2;
    /**
     * b is the y^2 coefficient and becomes the leading coefficient A in Ellips, where it is
     * divided by, so it must be nonzero there.
     */
    public double b = 1;
    public double c = 1;
    public double d = 0;
    public double E = 0;
    public double f = 0;
    /**
     * Per-iteration history indexed by Iter: direction components, points, beta and step length.
     * The difference check reads the point at Iter+1, so Iter has to stay below 9 with ten slots.
     */
    double[] d1 = new double[10];//для сор.чисел
    double[] d2 = new double[10];//для сор.чисел
    double[] x1 = new double[10];//для сор.чисел
    double[] x2 = new double[10];//для сор.чисел
    double[] bet = new double[10];//для сор.чисел
    double[] t_shag = new double[10];//для сор.чисел
    /**
     * Row Iter holds both gradient components at point Iter once they are computed or checked
     * correct.
     */
    public double[][] G = new double[10][2];
    /**
     * 0 means no verdict, 1 a correct entry and 2 a wrong one; cleared at the start of each check
     * and after each step.
     */
    public int PrSh;//Проверяем совпали ли с правильным ответом
    /**
     * Slots 0..11 hold task numbers and slot 12 counts how many are used. Used ones are moved to
     * the tail, so the first 12 - Variant[12] slots are still available.
     */
    public int[] Variant = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1};//делаем вахтёра и меняем его - в последней позиции всегда кол-во взятых вариантов
    int vrt = (int) (Math.random() * 12);
    /**
     * Both mistake tallies are indexed by shag.
     */
    public int[] Mist_calk = new int[27];//Ошибки, связанные с ошибочной подстановкой в формулы
    public int[] Mist_Knowledge = new int[27];//Ошибки, связанные с незнанием правила
    /**
     * Highest value shag may reach; going past it clamps shag and sets Exit.
     */
    public int Flag = 50;//Номер последнего слайда
    public int Exit = 0;//Достигнут последний слайд
    /**
     * Set only by the gradient and difference checks: 1 lets the next-step handler advance, 2
     * keeps the learner on the current step.
     */
    public int Proverka = 0;//Результат проверки введённых в TextBox чисел
    public int Iter = 0;//Итерация для сор.чисел
    public int k2 = 0;
    /**
     * When 0, the next-step handler fills G on the gradient step.
     */
    public int slog = 0;//Сложность для обучающегося
    double temp1;
    double temp2;
    double temp3;
    double temp4;
    double temp5;
    double temp6;
    public int k = 0;
    JButton jBtnNext = new JButton();
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    JTextField jTextField1 = new JTextField();
    JTextField jTextField2 = new JTextField();
    JTextField jTextField3 = new JTextField();
    JTextField jTextField4 = new JTextField();
    JTextField jTextField5 = new JTextField();
    JTextField jTextField6 = new JTextField();
    JTextField jTextField7 = new JTextField();
    JTextField jTextField8 = new JTextField();
    JButton btnPlus = new JButton();
    JButton btnMinus = new JButton();
    JButton jBtnProv = new JButton();
    JCheckBox jCkb1 = new JCheckBox();
  //Переход к следующему шагу
    void jBtnNext_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(false);//Пока не проверят ответ кнопкой "Проверить", следующую кнопку не трогаем
 
        // While on the gradient step, G for the current point is filled before any advance, from
        // the same rounded formulas the check uses.
        if (shag == 3 + Iter * 11 & slog == 0)//На этом шаге требуется ввести градиент
        {
            //Вычисляем градиенты
            G[Iter][0] = grad1(x1[Iter], x2[Iter]);
            G[Iter][1] = grad2(x1[Iter], x2[Iter]);
        }

        if (Proverka == 1)//Если проверка в тексбоксах прошла успешно,то
        {
            // Leaving the last step of an iteration starts the next one. With Iter 0 and shag 13,
            // Iter becomes 1 and shag becomes 14, which is 3+1*11, the new gradient step.
            if (shag < Flag & shag == 13 + Iter * 11 )//Если это не последний слайд И это сор.число..

            {
                Iter++;//То продолжим следующий сор.число
            }
            shag++;//шагаем
            if (shag > Flag){shag = Flag; Exit = 1;}

            // Clears the verdict and the two answer fields so the next step starts empty.
            PrSh = 0;
            jTextField8.setText("0");
            jTextField7.setText("0");
                        
            if (Exit == 1) {jBtnNext.setEnabled(false);}
            jPanel1.repaint();
        }
    }
  //Вызывается по нажатию на кнопку "Новая задачка"
    void jBtnNew_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        btnPlus.setEnabled(true);
        btnMinus.setEnabled(true);
        jCkb1.setVisible(false);//Чекбокс на ошибки
        jCkb1.setSelected(true);//Чекбокс на ошибки
        jBtnNext.setEnabled(true);
        
        // Example with vrt 5 and one variant used: 5 is swapped into slot 11, the draw takes one
        // of slots 0..10, and the count becomes 2. A task therefore does not repeat until all
        // twelve are used.
        if (Variant[12] != 12) {
            // The loop also reaches the boundary slot; when vrt already sits there, the swap
            // exchanges it with itself.
            for (int i = 0; i <= 12 - Variant[12]; i++) {
                if (vrt == Variant[i]) {
                    Variant[i] = Variant[12 - Variant[12]]; //меняем местами с "вахтёром"
                    Variant[12 - Variant[12]] = vrt;
                }
            }
            //Выбираем новый вариант задания
            vrt = Variant[(int) (Math.random() * (12 - Variant[12]))];
            Variant[12]++;//и добавляем 1 в описание вахтёра
        } else {
            //Если задачи кончились, начинаем всё по новой
            for (int i = 0; i < 12; i++) {
                Variant[i] = i;
            }
            Variant[12] = 1; //Первый вариант всегда новый
            vrt = (int) (Math.random() * 12);//Выбираем очередной вариант задания
        }
        
        //Обнуляем все переменные
        for (int j = 0; j < 10; j++) {
            d1[j] = 0;
            d2[j] = 0;
            x1[j] = 0;
            x2[j] = 0;
            bet[j] = 0;
            t_shag[j] = 0;
        }
        SetVariant();//Установки
        p = 0;
        shag = -1;//Первое нажатие шагнёт на 0 шаг
        k = 0;
        Proverka = 0;
        Iter = 0;
        Exit = 0;
        PrSh = 0;
        k2 = 0;
        Flag = 50;
        ma_x = 0;
        ma_y = 0;
        ma_x0 = 0;
        ma_y0 = 0;
        // Mistake tallies are cleared for every index 0..26 of both arrays.
        for (int m = 0; m <= 26; ++m) {
            Mist_Knowledge[m] = 0;
            Mist_calk[m] = 0;
        }
        //Очищаем поля ввода
        jTextField1.setText("0");
        jTextField2.setText("0");
        jTextField3.setText("0");
        jTextField4.setText("0");
        jTextField5.setText("0");
        jTextField6.setText("0");
        jTextField7.setText("0");
        jTextField8.setText("0");
        jPanel1.repaint();//Перерисовка
    }
  //Рисовать эллипс
    public void Ellips(Graphics g, double aa)//aa-константа
    {
        // Traces the level curve F(x,y) = aa. For each sampled x it solves b*y^2 + (c*x + E)*y +
        // (a*x^2 + d*x + f - aa) = 0 in y, and the two real roots give the upper and lower points
        // of the curve at that x.
        double jj = 0;//для большего из двух вычисленых значений функции
        double jj2 = 0;//для меньшего из двух вычисленых значений функции

        g.setColor(new Color(0, 0, 220));//цвет контура - синий

        // Starts one delta left of -mas so that the first increment tests exactly -mas.
        double i = (-1) * mas - delta;//i-координата по осиx

        double D = -2;//делаем так,чтоб код удовлетворил условки while цикла
        double y1 = 0;//два корня квадратного уравнения - большой и меньший.
        double y2 = 0;
        // Scans right for the first x with two real roots of which at least one is at or above
        // ymin. D is forced negative when both roots lie below, so the scan goes on; that x
        // becomes the left edge.
        while (D < 0)//квадратное уравнение не имеет действительных корней - идём дальше от левого края
        {

            i += delta;
            //y1,y2 находим из решения уравнения
            //b*y^2+(c*i+E)*y+a*i^2+d*i+f-aa=0,где y -переменная
            double A = b;//обозначения коэффициентов в уравнении, а не в эллипса
            double B = c * i + E;
            double C = (a * i * i) + (d * i) + f - aa;

            D = B * B - (4 * A * C);//дискриминант уравнения
            if (D > 0)//2 корня
            {y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
            y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
            if(y1 < ymin & y2 < ymin){D = -1;}   }

        }

        //запоминаем левую начальную точку, чтобы потом соединить её концы
        double X1 = i;

        double Y1 = y1;
        double Y2 = y2;
        double j, j2;
        // j and j2 hold the last drawn upper and lower y, starting from the left-edge roots, so
        // that each new segment links to the previous point.
        if (y1 >= y2) {j = y1;j2 = y2;}//рисуем с большего и до меньшего
        else {j = y2;j2 = y1;}
        
        double ii = (-1) * mas;
        double i1 = i, i2 = i;

        // Lower pass: each sample with real roots draws from the previous lower point to the
        // smaller root, but only when both lie at or above ymin. Skipped samples leave i2 and j2
        // unchanged, so the next segment bridges the gap. Because the test comes before the
        // increment, the last x can exceed mas by up to delta.
        while (ii <= mas)//нижняя ветвь эллипса
        {
            ii += delta;
            double A = b;//обозначения коэффициентов в уравнении, а не в эллипса
            double B = c * ii + E;
            double C = (a * ii * ii) + (d * ii) + f - aa;
            D = B * B - (4 * A * C);//дискриминант уравнения

            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);//"+"
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);//"-"

                if (y1 >= y2) {jj = y1;jj2 = y2;}//чтоб не перепутать(см.некоторые строки выше)
                else {jj = y2;jj2 = y1;}//чтоб не перепутать

                if (j2 >= ymin & jj2 >= ymin)//ymin - нижняя граница по y
                {
                    g.drawLine((int) (X0 + mash_x * i2), (int) (Y0 - mash_y * j2), (int) (X0 + mash_x * (ii)), (int) (Y0 - mash_y * (jj2)));
                    i2 = ii;
                    j2 = jj2;
                }
            }
        }
        //верхняя ветвь эллипса
        ii = (-1) * mas;
        i1 = i;
        while (ii <= mas)
        {
            ii += delta;
            double A = b;//обозначения коэффициентов в уравнении, а не в эллипса
            double B = c * ii + E;
            double C = (a * ii * ii) + (d * ii) + f - aa;
            D = B * B - (4 * A * C);//дискриминант уравнения
            if (D >= 0) {

                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);//"+"
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);//"-"

                if (y1 >= y2) {jj = y1;jj2 = y2;}//чтоб не перепутать(см.некоторые строки выше)
                else {jj = y2;jj2 = y1;}//чтоб не перепутать
                if (j >= ymin & jj >= ymin)//ymin - нижняя граница по y
                {
                    g.drawLine((int) (X0 + mash_x * i1), (int) (Y0 - mash_y * j), (int) (X0 + mash_x * (ii)), (int) (Y0 - mash_y * (jj)));
                    i1 = ii;
                    j = jj;
                }
            }
        }
        //левый край: соединяем две точки начальной абсциссы
        g.drawLine((int) (X0 + mash_x * X1), (int) (Y0 - mash_y * (Y1)), (int) (X0 + mash_x * (X1)), (int) (Y0 - mash_y * (Y2)));
        // Right edge joins the last upper point to the last lower point; jj and jj2 come from the
        // final real-root sample of the upper pass.
        X1=i1;
        double X2=i2;
        Y1=jj;
        Y2=jj2;
        //правый край: соединяем концы ветвей
        g.drawLine((int) (X0 + mash_x * X1), (int) (Y0 - mash_y * (Y1)), (int) (X0 + mash_x * (X2)), (int) (Y0 - mash_y * (Y2)));

    }



  //Переводим в объекта графики java
    public int Xgra(double x)
    {
        // Linear map of [xmin,xmax] onto [Ixmin,Ixmax]; with the defaults, x=0 gives 1.25*338/2.5
        // = 169. Results beyond ±30000 are clamped, then the fraction is truncated.
        double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
        if (xx > 30000){x = 30000;}//проверка на всякий случай ..
        else if (xx < -30000){x = -30000;}
        else {x = (int) xx;}
        return (int) x;
    }
  //Переводим в объекта графики java,по y
    public int Ygra(double y)
    {
        // Same map for y, measured down from Iymax so that larger y appears higher. y=0 gives 343
        // - 1.5*343/3 = 171.5, which truncates to 171.
        double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
        if (yy > 30000){y = 30000;}//проверка на всякий случай ..
        else if (yy < -30000){y = -30000;}
        else {y = (int) yy;}
        return (int) y;
    }
  //Округляем
    public double Round(double x)
    {
        // Rounds to three decimals by adding 0.51 thousandths toward the sign and truncating.
        // 1.2346 becomes 1.23511, then 1235, giving 1.235. -1.2346 becomes -1.23511, truncates
        // toward zero to -1235, giving -1.235. A remainder of about 0.49 thousandths already
        // rounds away from zero.
        double kk=1;//для надбавки
        if (x < 0) {kk = -0.51;}//поправка для отрицательного числа
        else {kk = 0.51;}//поправка для положительного числа
        double znaks = 1000;//3 знака после запятой
        x += kk / znaks;
        double r = (long) (x * znaks) / znaks;
        return r;
    }
  //Вычисляем первую компоненту градиента
    public double grad1(double xx1, double xx2){return Round(2*a*xx1+c*xx2+d);}
  //Вычисляем вторую компоненту градиента
    public double grad2(double xx1, double xx2){return Round(2*b*xx2+c*xx1+E);}
  //Вычисляем норму градиента
    public double normaGrad(double xx1, double xx2){return Round(Math.sqrt(grad1(xx1, xx2)*grad1(xx1, xx2)+grad2(xx1, xx2)*grad2(xx1, xx2)));}
  //Вычисляем расстояние между двумя точками
    public double normaTchk(double xx11, double xx12,double xx21, double xx22) {return Round(Math.sqrt((xx21-xx11)*(xx21-xx11)+(xx22-xx12)*(xx22-xx12)));}
  //Вычисляем разность значений функции в двух точках
    public double raznost(double xx11, double xx12,double xx21, double xx22) {return Round(Math.abs(znachF(xx21, xx22)-znachF(xx11, xx12)));}
  //Вычисляем значение функции в точке
    public double znachF(double xx21, double xx22) {return Round(Math.abs( a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22));}
  //Сопр. направление (бета)
    public double betta(double xx11, double xx12,double xx21, double xx22) {return Round(Math.pow(normaGrad(xx11, xx12), 2)/Math.pow(normaGrad(xx21, xx22), 2));}
  //Первая компонента сор.направления
    public double napr1(double xx1, double xx2,  double bb, double napr){return Round(-1*grad1( xx1,  xx2)+bb*napr);}
  //Вторая компонента сор.направления
    public double napr2(double xx1, double xx2, double bb, double napr){return Round(-1*grad2( xx1,  xx2)+bb*napr);}
  //Шаг по сор.направлению
    public double shagT(double xx1, double xx2, double dd1, double dd2) {return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));}
  //Это выражение лежит в знаменателе при вычислении шага в сор.напр.
    public double diff(double dd1, double dd2) {return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);}
  //Следующая точка по 1 c.напр.
    public double tochka1(double xx1, double dd1, double t) {return Round(xx1+t*dd1);}
  //Следующая точка по 2 с.напр.
    public double tochka2(double xx2, double dd2, double t) {return Round(xx2+t*dd2);}
    /**
     * Checks the entries for the current step. Text that is not a number makes Double.parseDouble
     * throw NumberFormatException, which is not caught here. All comparisons use exact double
     * equality, so answers must match the three-decimal expected values.
     */
    void jBtnProv_mouseClicked(MouseEvent e) { 
          //Сбрасываем признак результата проверки
          PrSh=0;
          // Step 1 asks for the gradient coefficients in fields 1-6: 2a, c, d from grad1 = 2a*x1 +
          // c*x2 + d, then c, 2b, E from grad2 = c*x1 + 2b*x2 + E. With the field defaults the
          // answers are 4, 1, 0, 1, 2, 0. This step leaves Proverka unchanged.
          if(shag==1)
          {
              double temp1 = Double.parseDouble(jTextField1.getText().trim());
              double temp2 = Double.parseDouble(jTextField2.getText().trim());
              double temp3 = Double.parseDouble(jTextField3.getText().trim());
              double temp4 = Double.parseDouble(jTextField4.getText().trim());
              double temp5 = Double.parseDouble(jTextField5.getText().trim());
              double temp6 = Double.parseDouble(jTextField6.getText().trim());
              // Сравниваем
              if(temp1==2*a&temp2==c&temp3==d&temp4==c&temp5==2*b&temp6==E)
              {
                  PrSh=1;
                  jPanel1.repaint();
              }
              
              else//Если не попали, то это ошибка подстановки, а не незнайки
              {
                  PrSh=2;
                  // Mistakes are counted only while none are recorded for this step, so retries
                  // add nothing; each wrong field adds one.
                  if(Mist_calk[shag]==0){if(temp1!=2*a){Mist_calk[shag]++;}
                  if(temp2!=c){Mist_calk[shag]++;}
                  if(temp3!=d){Mist_calk[shag]++;}
                  if(temp4!=c){Mist_calk[shag]++;}
                  if(temp5!=2*b){Mist_calk[shag]++;}
                  if(temp6!=E){Mist_calk[shag]++;}}
                  jPanel1.repaint();
              }
          }
            // On the gradient step the expected values are grad1 and grad2 at the current point,
            // each rounded. With the defaults at (1,1) they are 2*2*1+1*1+0 = 5 and 2*1*1+1*1+0 =
            // 3.
            if(shag==3+Iter*11)
          {
              double temp1 = Double.parseDouble(jTextField7.getText().trim());
              double temp2 = Double.parseDouble(jTextField8.getText().trim());
              double temp3=grad1(x1[Iter], x2[Iter]);
              double temp4=grad2(x1[Iter], x2[Iter]);
              // Сравниваем
              if(temp1==temp3&temp2==temp4)
              {
                  Proverka=1;
                  PrSh=1;
                  jPanel1.repaint();
                  // A correct answer is also stored as the gradient of this iteration.
                  G[Iter][0]=temp3;
                  G[Iter][1]=temp4;
              }
              else//Если не попали, то это ошибка подстановки, а не незнайки
              {Proverka=2;
                  PrSh=2;
                  if(Mist_calk[shag]==0){if(temp1!=temp3){ Mist_calk[shag]++;}//В случае повтора попытки, ошибки не учитываем
                  if(temp2!=temp4){Mist_calk[shag]++;}}
                  jPanel1.repaint();}
          }
            // The difference step compares with raznost, the absolute change of znachF between
            // point Iter+1 and point Iter. znachF leaves out the constant f and takes the absolute
            // value of the rest; each value is rounded.
            if(shag==12+Iter*11)
          {
              double temp1 = Double.parseDouble(jTextField7.getText().trim());
              double temp3=raznost(x1[Iter+1], x2[Iter+1],x1[Iter], x2[Iter]);
              if(temp1==temp3)
              {Proverka=1; PrSh=1;jPanel1.repaint();}
              else
              {Proverka=2;
                  PrSh=2;
                  // A wrong difference sets the tally to 1 instead of adding, so repeated attempts
                  // keep it at 1.
                  Mist_calk[shag]=1;
                  jPanel1.repaint();}
          }

  }
}
