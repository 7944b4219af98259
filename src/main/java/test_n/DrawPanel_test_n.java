/*
 * Runs an interactive walkthrough of Newton's method for minimizing a two-variable function, shown
 * as a numbered sequence of text steps next to a plotted path of iterates. setFunc loads one
 * column of the parameter tables, drives the go() step machine to the end once to collect every
 * iterate, and then rewinds to step 0. go() fills the shared static text c for the current step
 * and chooses nextStep. paintComponent lays out the plot, level lines, iterate path, the value and
 * formula panels with a red pointer, and the optional result overlays. All of this runs through
 * static state (step, k, nextStep, c, f and the point arrays) that setFunc and go() write and
 * paintComponent reads.
 */
package test_n;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Swing panel that does all of its drawing by hand in paintComponent; most of its state is static,
 * so every instance reads and changes the same tutorial progress.
 */
public class DrawPanel_test_n extends JPanel {

   static boolean done2 = false;


   /**
    * Parent window whose buttons, label and check boxes paintComponent uses on every paint, so it
    * must be assigned before the panel is first painted.
    */
   static test_n_2 owner;


   private Color highlightColor = new Color(180, 0, 60);
   private Color oldTextColor = new Color(0, 0, 128);
   private Color rectColor = new Color(157, 187, 255);

   private Font stepFont = new Font("Dialog", Font.BOLD | Font.ITALIC, 18);
   private Font numFont = new Font("Dialog", Font.PLAIN, 11);


  Color ColorFon = new Color(247, 247, 255);

  Color ColorPanelFon = new Color(255, 255, 255);
  Color ColorPanelRamka = new Color(157, 187, 255);

  Color ColorBtnBackground = new Color(220,230,255);
  Color ColorBtnForeground = new Color(0, 0, 60);
  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);

  Color ColorTitle = new Color(130, 0, 80);
  Font FontTitle = new Font("Dialog", Font.BOLD, 16);

  Color ColorSubTitle = new Color(180, 0, 60);
  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);

  Color ColorSolutionText = new Color(0, 0, 80);
  Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);

  Font FontSolutionIndex = new Font("Dialog", Font.BOLD, 11);

  Color ColorSolutionNumber = new Color(180, 0, 60);
  Font FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);

  Color ColorFormulaText = new Color(0, 0, 80);
  Font FontFormulaText = new Font("Dialog", Font.BOLD, 12);

  Font FontFormulaIndex = new Font("Dialog", Font.BOLD, 11);

  Color ColorGraficXY = new Color(50,50,50);
  Font FontGraficXY = new Font("Dialog", Font.BOLD, 10);

  Font FontGraficText = new Font("Dialog", Font.BOLD, 12);

  Font FontGraficIndex = new Font("Dialog", Font.BOLD, 11);

  Font FontDialog_1_10 = new Font("Dialog", Font.BOLD, 10);
  Font FontDialog_1_11 = new Font("Dialog", Font.BOLD, 11);

  Color ColorTaskText = new Color(0, 0, 80);
  Font FontTaskText = new Font("Dialog", Font.BOLD, 14);

  Font FontTaskIndex = new Font("Dialog", Font.BOLD, 11);


   /**
    * Geometry of the plot rectangle in panel pixels; the value, formula and result panels are
    * placed relative to xLen, and the text panel relative to yLen.
    */
   public static int xOff = 0,
                     yOff = 10,
                     xLen = 350,
                     yLen = 270;
   /**
    * Pixel offset of the mathematical origin inside the plot rectangle; moveCenter changes it when
    * the view is panned.
    */
   public static int xCen = 60,
                     yCen = 240;
   /**
    * Pixels per unit on both axes; one unit of x1 or x2 moves a plotted point by scale pixels.
    */
   public static double scale = 30.0;


   /**
    * Per-variant tables with twelve entries each, indexed by variant: start point, plot scale,
    * plot origin, and the four coefficients passed to QuadFunc_test_n.
    */
   static double x1s[] = {0.9, -0.6, 0.8, -0.5, -0.5, 4, 0.2, 0.1, 0.3, -0.3, -0.6, 0.8};
   static double x2s[] = {0.75, -0.8, 0.6, 0.3, 0.3, 3, -0.2, 0.1, 0.1, 0.1, -0.8, -0.6};
   static double scales[] = {130, 130, 150, 150, 150, 30, 150, 150, 150, 180, 150, 150};
   static int xCens[]  = {  150, 170,  40,  220,  220, 175, 220,  250,  250, 240, 175, 150};
   static int yCens[]  = {  120,  30,  150,  130,  130, 135, 170,  100,  110, 90,  40 , 120};

   static double aArr[] = {10, 8, 10, 5, 8, 3, 15, 10, 12, 14, 9, 13};
   static double bArr[] = {0.5, -0.4, -0.5, 0.1, -0.2, 0.1, 0.1, 0.3, 0.3, 0.4, -0.5, 0.4};
   static double cArr[] = {10, 6, 4, 8, 3, 20, 4, 10, 8, 15, 5, 10};
   static double dArr[] = {0.5, 0.6, 0.5, 0.1, -0.1, 0.6, -0.6, 0.3, 0.4, 0.1, 0.7, 0.5};
   static int variant;

   static boolean showresult = false;


   /**
    * f holds the function, its current point and every derived string that go() prints; setFunc
    * replaces both objects with ones built from the chosen variant.
    */
   public static QuadFunc_test_n f = new QuadFunc_test_n(1, 0, 1, 0, false);
   public static QuadFunc_test_n f2 = new QuadFunc_test_n(1, 0, 1, 0, true);


   /**
    * step is the index of the current text case in go(); k is the Newton iteration counter shown
    * in the step header as "k.step.".
    */
   public static int step, iter;
   /**
    * nextStep is set by go(), and -1 marks the end of the method; nPoints counts the iterates
    * collected in advance, while totalPoints counts the ones revealed so far.
    */
   public static int k, nextStep,
                     xx, yy,
                     nPoints, totalPoints;  // количество точек



   /**
    * Besides plain text, c carries markup tokens that Stringer_test_n interprets when it draws;
    * paintComponent itself only looks for r{}.
    */
   public static String c = "lopata";    // строка описания шага


   public static double xEnd, yEnd;

   /**
    * Iterate coordinates: index 0 is the start point and each later index is the point produced by
    * one pass through step 9.
    */
   public static double x1[] = new double[100];
   public static double x2[] = new double[100];

   Image img1;


   public static void setFunc(int v) {
      // The argument is overwritten here, so each table lookup below reads column 5: centre (175,
      // 135), scale 30, start point (4; 3), coefficients a=3, b=0.1, c=20, d=0.6.
      v=5;

      variant = v;

      xCen = xCens[v];
      yCen = yCens[v];



      // End point derived from the coefficients; for column 5 this gives (-0.1; -0.6).
      xEnd = -bArr[v];
      yEnd = -dArr[v];

      step = 0;
      k = 0;
      x1[0] = x1s[v];
      x2[0] = x2s[v];

      f = new QuadFunc_test_n(aArr[v], bArr[v], cArr[v], dArr[v], false);
      f2 = new QuadFunc_test_n(aArr[v], bArr[v], cArr[v], dArr[v], false);

      // Both the precomputation loop and the later replay start from the same start point, so the
      // revealed iterates match the stored ones.
      f.setx1x2(x1[0], x2[0]);
      nPoints = 1;
      // прогоняем все шаги заранее, чтобы собрать точки итераций
      while (step != -1) {
         go();
         // After go() has handled step 9, f still holds the point of iteration k, so x1New/x2New
         // give the next iterate, and it is appended; step 11 then moves f to that point before
         // looping back to step 4.
         if (step == 9) {
            x1[nPoints] = f.x1New();
            x2[nPoints] = f.x2New();
            nPoints++;
         }
         // The loop ends when go() sets nextStep to -1 at step 5 or 11; finishing through step 10
         // goes to step 12 first, and step 12 sets -1 in turn.
         step = nextStep;
      }




      // Rewinds the step machine and f to the start point, so the text and the path are replayed
      // from the beginning while nPoints keeps the full count.
      step = 0;
      k = 0;
      f.setx1x2(x1[0], x2[0]);
      totalPoints = 1;
      // Fills c with the step 0 text so the first paint has something to show.
      go();


      // setScale also rebuilds the level lines with the new xCen and yCen, so it has to run after
      // they are set.
      setScale(scales[v]);


      // Clears the answer and mistake counters kept by Stringer_test_n (two counters plus twenty
      // slots in each array) so that a new run is scored from zero.
      Stringer_test_n.numCalcChoicez = 0;
      Stringer_test_n.numCalcChoicep = 0;
      Stringer_test_n.canGo = true;
      for(int ii=0;ii<20;ii++) {
         Stringer_test_n.mist_calc[ii] = 0;
         Stringer_test_n.mist_under[ii] = 0;
      }



   }


   /**
    * Shifts the plot origin by the given pixel amounts and rebuilds the level lines around the new
    * view.
    */
   public static void moveCenter(int sx, int sy) {
      xCen += sx;
      yCen += sy;
      LevelLines_test_n.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen,
        new Color(0, 0, 128));
   }


   /**
    * Changes the zoom and rebuilds the level lines; for example, scale 30 places the point (4; 3)
    * 120 pixels right of and 90 pixels above the origin.
    */
   public static void setScale(double sc) {
      scale = sc;
      LevelLines_test_n.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen,
        new Color(0, 0, 128));
   }

   // формируем текст текущего шага метода Ньютона и номер следующего шага
   public static void go() {

      // Each case writes c from scratch and sets nextStep; steps 0 to 3 run once, steps 4 to 11
      // form the iteration loop, and only step 11 changes f's point and k. Ending at step 5 or 11
      // sets nextStep to -1, and ending at step 10 jumps to 12.
      switch (step) {
         case 0:
            c = "На иллюстрации изображена функция у = f(x_{1}, x_{2}).";
            nextStep = step + 1;
            break;
         case 1:
            c = "Задаем x^{0} = (" +
               f.x1Str() + "; " +
               f.x2Str() + "), ε_{1} = " +
               f.eps1Str() + ", ε_{2} = " + f.eps2Str() + ". " +
               "Строим линии уровня n{}функции f(x_{1}, x_{2}).";
            c += " Величины ε_{1} и ε_{2} используются n{}%{в условиях окончания}{в формулах нахождения шага}n{} !{choice}{1}{Неправильно, за ε_{i} обычно обозначают малые числа}";
            nextStep = step + 1;
            break;
         case 2:
            c = "Найдем градиент ∇f(x) = " + f.gradientStr() + ".";
            c += "n{}n{}В методе Ньютона мы двигаемся по направлению градиента? n{}%{Да}{Нет} !{choice}{2}{Неправильно, за направление отвечает величина d_{k}}";
            nextStep = step + 1;
            break;
         case 3:
            c = "Найдем матрицу Гессе H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = n{}n{}" + f.gesseStr() + "";
            nextStep = step + 1;
            break;

         case 4:
            c = "";
            if (k != 0)
              c += "R{}";
            c += "Вычислим градиент в точке x^{" + k + "}:n{}∇f(x^{" + k + "}) = #{" + f.g1Str() + "}{" + f.g2Str() + "}";
            nextStep = step + 1;

            break;

         case 5:
            c = "";
            if (k != 0)
              c += "R{}";
            c += "Проверим выполнение критерия окончания ∥∇f(x^{" + k + "})∥ ≤ ε_{1}:n{}";
            // Stopping test on the gradient norm; when it passes, the r{} token splits the text so
            // that the part after it goes to the optional second text line.
            if (f.gNorm() <= f.eps1) {
               c += f.gNormStr() + " ≤ " + f.eps1Str() + ", условие выполняется, значит r{}x^{*} = x_{" + k + "} = #{" + f.x1Str() + "}{" + f.x2Str() + "}e{} - искомое приближение.";
               nextStep = -1;
            }
            else {
               c += f.gNormStr() + " > " + f.eps1Str() + ", условие не выполняется,n{} %{переходим к следующему шагу}{найдено решение} n{}!{choice_p}{1}{Неправильно, условие окончания не выполнено}";
               nextStep = step + 1;
            }
            if (!done2 && k == 0) {
                 }
            break;

         case 6:
            c = "";
            if (k != 0)
              c += "R{}";
            c += "Вычисляем матрицу H(x^{" + k + "}) = " + f.hStr() + "";
            nextStep = step + 1;
            // The extra question is added only on the second iteration, so it is asked at most
            // once per run.
            if (k == 1)
               c += "n{} d{}%{матрица H уже вычислена}{матрицу H нужно вычислять}n{}!{choice_p}{2}{Неправильно, H изменяется на каждом шаге}";
            break;


         case 7:
            // Which text is chosen depends on the iteration: a question is appended only when k is
            // 2, and a trailing line break is added only when k is 3.
            if (k == 3)
               c = "Вычисляем значение обратной матрицы: H^{-1}(x^{" + k + "}) = " + f.h_1Str() + "n{}";
            else if (k == 2)
               c = "Вычисляем значение обратной матрицы: H^{-1}(x^{" + k + "}) = " + f.h_1Str() + ".n{} Данная матрица явряется невырожденной?n{}" +
                   "%{Да}{Нет}n{}!{choice}{1}{Неправильно}";
            else
               c = "Вычисляем значение обратной матрицы: H^{-1}(x^{" + k + "}) = " + f.h_1Str() + "";
            nextStep = step + 1;

            break;

         case 8:
            c = "";
            if (k != 0)
              c += "R{}";
            c += "Вычисляем d_{" + k + "} = -H^{-1}(x^{" + k + "})∇f(x^{" + k + "}) = " +
               "- " + f.h_1Str() + "#{" + f.g1Str() + "}{" + f.g2Str() + "} = " +
               "#{" + f.d1Str() + "}{" + f.d2Str() + "}";
            nextStep = step + 1;
            break;

         case 9:
            c = "R{}Находим точку x^{" + (k + 1) + "} = x^{" + k + "} + d^{" + k + "} = "        +
               "#{" + f.x1Str() + "}{" + f.x2Str() + "} + "      +
               "#{" + f.d1Str() + "}{" + f.d2Str() + "} = "      +
               "#{" + f.x1NewStr() + "}{" + f.x2NewStr() + "}";
            nextStep = step + 1;
            // Reveals one more stored iterate on the plot each time step 9 is shown.
            totalPoints++;
            break;

         case 10:
            c = "";
            {
               c += "R{}";
               c += "Проверяем выполнение условия ∥x^{" + (k + 1) + "} - x^{" + k + "}∥ < ε_{2}: ";
               // When the iterates are closer than ε_{2}, step + 2 skips step 11 and goes to the
               // closing step 12.
               if (f.dxNorm() < f.eps2) {
                  c += f.dxNormStr() + " < " + f.eps2Str() + ", "
                     + "n{}условие выполняется, значит x^{*} = x_{" + (k + 1) + "} = (" + f.x1NewStr() + ", " + f.x2NewStr() + ")^{T}n{} - искомое приближение к решению.";
                  nextStep = step + 2;
                  break;
                 }
               if(k==0)
                  c += f.dxNormStr() + " > " + f.eps2Str() + ",n{}" +
                      "условие не выполняется, переходим к следующему шагу." + "n{} " +
                      "Данное условие на %{близость значений функции}{близость итерационных точек}n{}" +
                      "!{choice_p}{2}{Неправильно, значений функции здесь вообще нет}";

               else if(k==2)c += f.dxNormStr() + " > " + f.eps2Str() + ",n{}" +
                  "условие не выполняется, переходим к следующему шагу" + "n{} " +
                   "%{условие записано неверно}{условие записано верно} !{choice_p}{2}{Неправильно, см. формулы}";
               else
                  c += f.dxNormStr() + " > " + f.eps2Str() + ",n{}" +
                  "условие не выполняется, переходим к следующему шагу." + "n{} ";


               nextStep = step + 1;
            }
            break;

         case 11:
            {
               int kk = k;
               c = "";
               c += "R{}";
               c += "Проверяем выполнение условия∥f(x^{" + (k + 1) + "}) - f(x^{" + k + "})∥ < ε_{2}: ";
               // When the change in function value passes, the method ends here, before f is
               // moved, so the final point shown is still x1New/x2New.
               if (f.dFuncNorm() < f.eps2) {
                  c += f.dFuncNormStr() + " < " + f.eps2Str() + ", "
                     + "n{}условие выполняется, значит r{}x^{*} = x_{" + (k + 1) + "} = #{" + f.x1NewStr() + "}{" + f.x2NewStr() + "}e{}n{} - искомое приближение к решению.";
                  nextStep = -1;
                  break;
                 }
               c += f.dFuncNormStr() + " > " + f.eps2Str() + ", "
                   + "n{}условия не выполняются, положим k = " + (k + 1) + " и переходим к шагу 4.";
               // Moves f to the new point before k is incremented, so the texts of steps 4 to 9 in
               // the next pass read the gradient and matrices at x^{k+1}.
               f.setx1x2(f.x1New(), f.x2New());
               nextStep = 4;
               k++;
               break;
            }

         case 12:
            c = "Приближение, найденное методом Ньютона, находится на n{}расстоянии " + (f.normalize(1.145)) + " от точного минимума.n{}";


            nextStep = -1;
            break;

         default:
            c = "неизвестный науке текст!!";
      }     // switch
   }

   // конструктор

   public DrawPanel_test_n() {
      // Errors from the layout setup are only printed, so the panel is still registered with
      // Stringer_test_n.
      try {
         jbInit();
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
      // Registers this panel with Stringer_test_n as its drawing target.
      Stringer_test_n.setPanel(this);

   }


   void jbInit() throws Exception {

      setBackground(ColorFon);
      // A null layout means any child components would be placed by absolute coordinates.
      setLayout( null );
   }


   boolean rafson = false;
   static boolean wasArrow = false;


   protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      // The Next button is disabled only on the closing step 12.
      owner.nextButton.setEnabled(step != 12);
      Graphics2D g2d = (Graphics2D)g;

      owner.jLabel6.setVisible(true);
      owner.zoomInButton.setVisible(true);
      owner.zoomOutButton.setVisible(true);
      owner.upButton.setVisible(true);
      owner.downButton.setVisible(true);
      owner.leftButton.setVisible(true);
      owner.rightButton.setVisible(true);

      // Moves the origin down 50 pixels, so the task heading at negative y lands in the top strip;
      // the matching translate back at the end keeps later painting unaffected.
      g2d.translate(0, 50);
      Stringer_test_n.setGraphics(g);
      LevelLines_test_n.setGraphics(g);

         // рисуем рамку и фон
         //  основной рисунок

         g.setColor(ColorPanelFon);
         // Background panels go first and frames after them, so the fills do not cover the frame
         // lines.
         g.fillRect(xOff, yOff, xLen, yLen);
         // панели "величины"
         g.fillRect(xLen + 18, yOff, 144, 57);
         // панели "формулы"
         g.fillRect(xLen + 18, yOff + 57 + 20, 144, 130);
         // панели "решитель"
         g.fillRect(xLen + 18, yOff + 57 + 130 + 40 + 17, 144, 26);
         // панели "текст"
         g.fillRect(xOff, yOff + yLen + 20, xOff + xLen + 18 + 144, 140 - 19);

         // рамки


         g.setColor(ColorPanelRamka);
         g.drawRect(xOff, yOff, xLen, yLen);
         // панели "величины"
         g.drawRect(xLen + 18, yOff, 144, 57);
         // панели "формулы"
         g.drawRect(xLen + 18, yOff + 57 + 20, 144, 130);
         // панели "решитель"
         g.drawRect(xLen + 18, yOff + 57 + 130 + 40 + 17, 144, 26);
         // панели "текст"
         g.drawRect(xOff, yOff + yLen + 20, xOff + xLen + 18 + 144, 140 - 19);


         // The clip keeps the axes inside the plot rectangle; it is removed straight after so that
         // the text panels can be drawn.
         g2d.setClip(xOff, yOff, xLen, yLen);


         if (step > 0) drawAxes(g);


         g2d.setClip(null);


      g2d.setColor(ColorSolutionText);
      g2d.setFont(stepFont);
      // надпись-заголовок с номером шага
      g2d.setColor(ColorSubTitle);
      String ss = c;



      String ss2 = null;
      int ind = ss.indexOf("r{}");   // r{} отделяет вторую часть текста
      if (ind != -1) {
         // For example, "A r{}B" leaves "A " in ss and "B" in ss2; only ss is drawn in the main
         // text panel.
         ss2 = ss.substring(ind + 3);
         ss = ss.substring(0, ind);
      }

      // Steps 2, 3 and 6 to 9 start their text 10 pixels lower than the other early steps; at step
      // 12 no branch here runs, so xx and yy keep their values from the previous paint.
      if (step < 10) {
         if (step != 2 && step != 3 && step != 6 && step != 7 && step != 8 && step != 9) {
            xx = xOff + 40;
            yy = yOff + yLen + 40;
         }
         else {
            xx = xOff + 40;
            yy = yOff + yLen + 50;
         }
      }

      // offset
      if (step == 11 || step == 10) {
         xx = xOff + 50;
         yy = yOff + yLen + 40;
      }


      // рисуем формулу
      g.setColor(ColorSolutionText);
      Stringer_test_n.setFontSizes(14, 10, 8);
      Stringer_test_n.drawString(ss, xx, yy);


      g2d.setFont(stepFont);
      g2d.setColor(ColorSubTitle);
      // At step 11 k has already been incremented by go() unless the method ended there, so the
      // header then shows k - 1 to label the iteration the text belongs to.
      int kk = (step == 11 && nextStep != -1) ? (k - 1) : k;
      g2d.drawString("" + kk + "." + step + ".", xOff + 5, yy);


      g2d.setFont(FontSubTitle);
      g2d.setColor(ColorSubTitle);
      g2d.drawString("Решение: ", xOff + 5, yOff + yLen + 20 - 3);
      if (rafson) {
         g2d.drawString("Метод Ньютона-Рафсона: ", 5, 373);
      }

      // строка решения
      g2d.setColor(Color.blue);
      if (ss2 != null&&rafson) {
         g.setColor(ColorSolutionText);
         Stringer_test_n.drawString(ss2, 40, 403);
         g2d.setFont(FontSubTitle);
         g2d.setColor(Color.magenta);
         g2d.fillOval(190, 366, 8, 8);
      }


      // рисуем линии уровня
      if(step>0)
      for (int i = 0; i < nPoints; i++) {
         // Draws a level line through each stored iterate, so the whole set of lines appears from
         // step 1 even though the path is revealed point by point.
         LevelLines_test_n.drawLevelLine(x1[i], x2[i]);
      }


      // Two more level lines through fixed points, drawn at every step, including step 0.
      LevelLines_test_n.drawLevelLine(2.5, 0);
      LevelLines_test_n.drawLevelLine(4, 0);

      g2d.setClip(xOff, yOff, xLen, yLen);


         // рисуем точки

      int x=0,y=0;
      int xLast = -1, yLast = -1;

      if (step > 0) {
         // Marks the origin; screen y is taken as yOff + yCen minus the value, so larger x2 is
         // drawn higher up.
         x = xOff + xCen + (int) (0 * scale);
         y = yOff + yCen - (int) (0 * scale);
         g2d.fillOval(x - 2, y - 2, 5, 5);
         for (int i = 0; i < totalPoints; i++) {

            // The newest revealed point gets a brighter blue than the earlier ones; each point
            // after the first is joined to the one before it.
            g2d.setColor((i == totalPoints - 1) ? new Color(0, 0, 255) : new Color(0, 0, 200));
            x = xOff + xCen + (int) (scale * x1[i]);
            y = yOff + yCen - (int) (scale * x2[i]);
            g2d.fillOval(x - 2, y - 2, 5, 5);
            if (i > 0) {
               g2d.drawLine(x, y, xLast, yLast);
            }
            xLast = x;
            yLast = y;
            Stringer_test_n.drawString("x^{" + (i) + "}", x - 6, y - 3);
         }
      }

      if (step == 0) {
         g2d.drawImage(img1, xOff + 1, yOff + 1, this);

      }
            g2d.setClip(null);

      // признак минимума
      if (nextStep == -1) {
         // The label sits next to the last point drawn in the loop above, which is the newest
         // revealed iterate.
         Stringer_test_n.drawString("x^{*}=", x - 26, y - 3);
      }

      // данные
      Stringer_test_n.setFontSizes(12, 10, 8);

      // Each sc call marks the line that belongs to the current step. At step 1 only the arrow
      // beside x^{0} appears, because the next two calls also match but find wasArrow already set.
      sc(g, new int[]{1}, 370, yOff + 5 + 4 - 5);
      Stringer_test_n.drawString("x^{0} = (" + f.normalize(x1[0]) + "; " + f.normalize(x2[0]) + ")^{T} ", xLen + 18 + 10, yOff + 15 + 4 - 3);


      sc(g, new int[]{1, 5}, 370, yOff + 20 + 4 + 10 - 10);
      Stringer_test_n.drawString("ε_{1} = " + f.eps1, xLen + 18 + 10, yOff + 30 + 4 + 10 - 10);


      sc(g, new int[]{1, 10, 11}, 370, yOff + 35 + 4 + 15 - 15);
      Stringer_test_n.drawString("ε_{2} = " + f.eps2, xLen + 18 + 10, yOff + 45 + 4 + 15 - 15);

      g2d.setColor(ColorSolutionText);

      Stringer_test_n.drawString("- нач. точка", 445, yOff + 15 + 4 - 3);

      Stringer_test_n.drawString("- малые числа", 425, yOff + 37 + 4 + 10 - 10);


      // рисуем формулы
      sc(g, new int[]{9}, 370, yOff + 125 + 4 - 35 - 5);
      Stringer_test_n.drawString("x^{k+1} = x^{k} + t_{k}d^{k}", xLen + 18 + 10, yOff + 95);

      sc(g, new int[]{8}, 370, yOff + 170 + 4 - 35 - 10);
      Stringer_test_n.drawString("d^{k} = -H^{-1}(x^{k})∇f(x^{k})", xLen + 18 + 10, yOff + 115);

      sc(g, new int[]{8}, 370, yOff + 170 - 35 - 10);
      if (rafson)
         Stringer_test_n.drawString("f(x^{k}+α_{k}d^{k})→min", xLen + 18 + 10, yOff + 135);
      else
         Stringer_test_n.drawString("t_{k} = 1", xLen + 18 + 10, yOff + 135);


      sc(g, new int[]{5}, 370, yOff + 223 + 4 - 10 - 35 - 20);
      Stringer_test_n.drawString("∥∇f(x^{k})∥ ≤ ε_{1}", xLen + 18 + 10, yOff + 155);

      sc(g, new int[]{10}, 370, yOff + 238 + 4 - 10 - 35 - 20);
      Stringer_test_n.drawString("∥x^{k+1} - x^{k}∥ < ε_{2}", xLen + 18 + 10, yOff + 175);

      sc(g, new int[]{11}, 370, yOff + 255 + 4 - 10 - 35 - 20);
      Stringer_test_n.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}", xLen + 18 + 10, yOff + 195);

      Stringer_test_n.setFontSizes(14, 10, 8);

      // Score overlay fed from the counters that setFunc resets.
      if (owner.resultBox1.isSelected())
         showResult1(g, Stringer_test_n.numCalcChoicez, Stringer_test_n.numCalcChoicep);


      // пишем подзаголовки



      g2d.setFont(FontSubTitle);
      g2d.setColor(ColorSubTitle);
      g2d.drawString("Формулы: ", xLen + 18 + 5, yOff + 57 + 20 - 3);

      g2d.drawString("Графическая иллюстрация: ", 5, yOff - 3);
      g2d.drawString("Величины: ", xLen + 18 + 5, yOff - 3);
      // These headings and the task text below use negative or small y values, which fall in the
      // 50-pixel strip reserved by the translate.
      g2d.drawString("Задача: ", 5, -35);



         g2d.setColor(Color.blue);

        g2d.setFont(FontSolutionText);


         String s = "";

         s += aArr[variant];
         String b = (bArr[variant]>0)?(" + " + bArr[variant]):(" - " + (-bArr[variant]));

         s += cArr[variant];
         String d = (dArr[variant]>0)?(" + " + dArr[variant]):(" - " + (-dArr[variant]));

        s = "f(x) = | x_{1} - sin x_{1}cos /{x_{1}}{2} | + | x_{2} - sin x_{2}cos /{x_{2}}{2} |";
        int xx=200;

         Stringer_test_n.setFontSizes(14, 10, 8);
         g.setColor(ColorSolutionText);
         Stringer_test_n.drawString(s, 95, -15);
         g.drawString("Найти минимум функции f(x) методом Ньютона", 55, -35);

         // The hard-coded result rows are drawn over everything else when the check box is
         // selected.
         if (owner.resultBox.isSelected())
            showResult(g);


      g2d.translate(0, -50);
      Stringer_test_n.setFontSizes(14, 12, 8);

   }


   /**
    * Draws the axis lines, arrowheads, names and integer tick labels for the plot, taking the
    * origin from xCen/yCen and the tick spacing from scale.
    */
   private void drawAxes(Graphics g) {

      g.setColor(ColorGraficXY);
      // расчет координат центра и конца
      int xc = xCen + xOff;
      int yc = yCen + yOff;
      int xe = xOff + xLen - 1;
      int ye = yOff + yLen - 1;
      // главные оси
      g.drawLine(xc, yOff, xc, ye); // вертикальная
      g.drawLine(xOff, yc, xe, yc); // горизонтальная

      //стрелочки
        g.drawLine(xe,yc, xe-4,yc-2);
        g.drawLine(xe,yc, xe-4,yc+2);

        g.drawLine(xc,yOff, xc+2,yOff+4);
        g.drawLine(xc,yOff, xc-2,yOff+4);

        //имена
      g.setColor(ColorGraficXY);
      Stringer_test_n.setFontSizes(10, 8, 8);

      Stringer_test_n.drawString("x_{1}", xe - 15, yc-7);
      Stringer_test_n.drawString("x_{2}", xc+5, yOff+10);

      g.setFont(numFont);

      double dx = scale;
      int j = 1;

      // Clears the arrow flag so that the first matching sc call in this paint can draw its
      // pointer.
      wasArrow=false;

      g.drawString("0", xc - 5, yc - 5);


      // Ticks are one unit apart. With xc = 175, scale 30 and xe = 349, ticks fall at 205, 235,
      // 265, 295 and 325, labelled 1 to 5; the loop stops before xe - 20.
      int x1 = xc + (int)scale;
      while (x1 < xe - 20) {
         g.drawString("" + j, x1 - 5, yc - 5);
         g.drawLine(x1, yc - 3, x1, yc + 3);
         x1 = (int)(x1 + scale);
         j++;
      }

      x1 = xc - (int)scale;
      j = -1;
      while (x1 > xOff) {
         g.drawString("" + j, x1 - 5, yc - 5);
         g.drawLine(x1, yc - 3, x1, yc + 3);
         x1 = (int)(x1 - scale);
         j--;
      }
      // Screen y grows downwards, so the ticks below the origin get negative labels and the ticks
      // above get positive ones.
      x1 = yc + (int)scale;
      j = -1;
      while (x1 < ye) {
         g.drawString("" + j, xc - 8, x1 - 3);
         g.drawLine(xc - 3, x1, xc + 3, x1);
         x1 = (int)(x1 + scale);
         j--;
      }
      x1 = yc - (int)scale;
      j = 1;
      while (x1 > yOff + 20) {
         g.drawString("" + j, xc - 8, x1 - 3);
         g.drawLine(xc - 3, x1, xc + 3, x1);
         x1 = (int)(x1 - scale);
         j++;
      }
   }

    /**
     * Draws a red pointer at (x, y + 5) when the current step is in s; otherwise it clears
     * wasArrow so that a later matching call may draw again.
     */
    public void sc(Graphics g, int[] s, int x, int y){
    g.setColor(ColorSolutionText);
          for(int i=0;i<s.length;i++)
             if(step==s[i]){
                g.setColor(Color.red);
                y+=5;
              strelka(g, x, y);
              return;
            }
         wasArrow=false;
    }

    /**
     * Draws at most one arrow until wasArrow is cleared. The origin moves 25 pixels up and left, a
     * doubled diagonal stroke runs to (x+19, y+20), and short horizontal and vertical strokes form
     * the head at that corner.
     */
    public void strelka(Graphics g, int x, int y){
       if(wasArrow) return;
       wasArrow=true;
       x-=25;
       y-=25;
        g.setColor(Color.red);
       g.drawLine(x,y,x+19,y+19);
       g.drawLine(x,y+1,x+19,y+20);
       g.drawLine(x+10,y+20,x+19,y+20);

         g.drawLine(x+12,y+19,x+19,y+19);

         g.drawLine(x+14,y+18,x+19,y+18);

       g.drawLine(x+19,y+10,x+19,y+20);

         g.drawLine(x+18,y+12,x+18,y+20);

         g.drawLine(x+17,y+15,x+17,y+20);
       return;
    }

   /**
    * Overlay listing fixed function values per iteration; a row appears once step 9 of that
    * iteration has been reached or a later iteration has started.
    */
   public void showResult(Graphics g){
        int SM=-383;

        int count=-8;



         g.setColor(new Color(197,197,197,120));
         // A translucent grey rectangle offset by 7 pixels acts as a shadow under the opaque panel
         // drawn over it.
         g.fillRect(12, 392+SM, 290, 300+count*10);
         g.setColor(ColorFon);
         g.fillRect(5, 385+SM, 290, 300+count*10);
        g.setColor(ColorPanelRamka);
        g.drawRect(5, 385+SM, 290, 300+count*10);



         g.setColor(ColorSubTitle);
         g.setFont(FontSubTitle);

         g.drawString("Ваш результат:", 115, 400+SM);


        g.setColor(ColorPanelFon);
        g.fillRect(20, 45, 225, 250+count*10);
        g.setColor(ColorPanelRamka);
        g.drawRect(20, 45, 225, 250+count*10);
        g.setColor(ColorSolutionText);
        Stringer_test_n.drawString("Метод Ньютона:", 30, 40);


        String s1 = "", s2="";
        // k is already advanced at step 11 unless the method ended there, so it is then lowered
        // temporarily and restored below so the result list matches the visible iteration.
        if(step==11&&nextStep!=-1) k--;


        // Row 1 appears from step 9 of iteration 0 onwards. For example, k = 1 at step 4 shows
        // only row 1, and reaching step 9 with k = 1 adds row 2.
        if(k==0&&step>=9||k>0){
          double xx1 = 2.153;
          double xx2 = 2.604;
          s1+="1) f(" + f.normalize(xx1) + "; " + f.normalize(xx2) + ") = " + f.funcStr(xx1, xx2)+"n{}";

          xx1 = 0.013;
          xx2 = 2.145;
          s2+="1) f(" + f.normalize(xx1) + "; " + f.normalize(xx2) + ") = " + f.funcStr(xx1, xx2)+"n{}";

         }


        if(k==1&&step>=9||k>1){
          double xx1 = 1.088;
          double xx2 = 1.107;
          s1+="2) f(" + f.normalize(xx1) + "; " + f.normalize(xx2) + ") = " + f.funcStr(xx1, xx2)+"n{}";


          xx1 = 0.003;
          xx2 = 0.015;
          s2+="2) f(" + f.normalize(xx1) + "; " + f.normalize(xx2) + ") = " + f.funcStr(xx1, xx2)+"n{}";

             }
        if(k==2&&step>=9||k>2){
          double xx1 = 0.844;
          double xx2 = 0.858;
          s1+="3) f(" + f.normalize(xx1) + "; " + f.normalize(xx2) + ") = " + f.funcStr(xx1, xx2)+"n{}";

          }
        if(k==3&&step>=9||k>3){
          double xx1 = 0.723;
          double xx2 = 0.734;
          s1+="4) f(" + f.normalize(xx1) + "; " + f.normalize(xx2) + ") = " + f.funcStr(xx1, xx2)+"n{}";
          }

        if(step==11&&nextStep!=-1) k++;
        g.setColor(ColorSolutionText);
        Stringer_test_n.setFontSizes(12, 10, 8);
         // s1 is used for the plain method and s2 when rafson is set; s2 only ever collects two
         // rows.
         if(!rafson)
            Stringer_test_n.drawString(s1, 30, 60);
          else
              Stringer_test_n.drawString(s2, 30, 60);


       }


   /**
    * Score box. z and p are the mistake counts passed in, and each mistake costs 10 of the 10
    * questions' percent. For example, z = 1 and p = 2 give 7 correct answers and 70%.
    */
   public void showResult1(Graphics g, int z, int p){
       int x1   = 50,
           y1   = 30,
           xx = 300,
           yy  = 200;
       g.setColor(new Color(197,197,197,120));
       g.fillRect(x1+7, y1+7, xx, yy);
       g.setColor(ColorPanelFon);
       g.fillRect(x1, y1, xx, yy);
       g.setColor(ColorPanelRamka);
       g.drawRect(x1, y1, xx, yy);

       g.setColor(ColorSubTitle);
       g.setFont(FontSubTitle);
       g.drawString("Ваш результат:", x1 + 100, y1 + 20);
       g.setColor(ColorSolutionText);

       // процент правильных ответов из 10 вопросов
       int percents = (10 - z - p) * 10;

       g.drawString("Количество вопросов: 10", x1 + 30, y1 + 40);
       g.drawString("Количество правильных ответов: " + (10 - z - p), x1 + 30, y1 + 60);
       g.drawString("Количество допущенных ошибок:", x1 + 30, y1 + 80);
       g.drawString(" - на знание:   " + z, x1 + 50, y1 + 140);
       g.drawString(" - на понимание:    " + p, x1 + 50, y1 + 100);
       // The calculation and application categories always show 0, drawn in grey.
       g.setColor(Color.lightGray);
       g.drawString(" - на вычисление:  " + 0, x1 + 50, y1 + 120);
       g.drawString(" - на применение:  " + 0 + " ", x1 + 50, y1 + 160);

       g.setColor(ColorSolutionText);
       g.drawString("Результат выполнения упражнения: " + percents + "%", x1 + 30, y1 + 180);
   }

}
