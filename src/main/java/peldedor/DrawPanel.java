/*
 * Shows a step-by-step walkthrough of Newton's method for a function drawn as a(x1+b)^4 +
 * c(x2+d)^4, picked from twelve fixed variants. It plots level lines, iterate points, method
 * parameters, formulas and the text of the current step. All solver state is static and shared.
 * setFunc loads a variant and runs the step machine go() once to the end to fill x1/x2 with every
 * iterate, then rewinds to step 0. go() builds the text c for the current step and chooses
 * nextStep without changing step itself. paintComponent draws from step, k, nPoints and
 * totalPoints, and hands its Graphics to Stringer and LevelLines before they draw.
 */
package peldedor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Because every solver field is static, all instances show the same variant and step; only the
 * colours and fonts belong to an instance.
 */
public class DrawPanel extends JPanel {
  //Графические параметры отображения
  Color ColorFon = new Color(247, 247, 255); //декоративный цвет фона
  Color ColorPanelFon = new Color(255, 255, 255); //цвет фона поля с рисунком и областей реш.
  Color ColorPanelRamka = new Color(157, 187, 255); //цвет рамки полей с рисунком и областей реш.
  Color ColorSubTitle = new Color(180, 0, 60); //цвет заголовков
  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
  Color ColorSolutionText = new Color(0, 0, 80); //цвет текста решения
  Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);
  Color ColorSolutionNumber = new Color(180, 0, 60); //цвет номера шага решения
  Font FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
  Color ColorGraficXY = new Color(50, 50, 50); //цвет символов графика осей
  Font FontGraficXY = new Font("Dialog", Font.BOLD, 10);
  Font FontGraficText = new Font("Dialog", Font.BOLD, 12);


  //Константы дла отображения панели рисовалки
  public static int xOff = 1, yOff = -10; //смещение панели рисовалки (лев. верх.)
  /**
   * A point (x1, x2) maps to pixel (xOff + xCen + scale*x1, yOff + yCen - scale*x2), with the y
   * axis flipped. For variant 0 (xCen 150, yCen 120, scale 130), x^0 = (0.9, 0.75) lands at
   * (1+150+117, -10+120-97) = (268, 13).
   */
  public static int xLen = 340, yLen = 270; //размеры области рисовалки
  public static int xCen = 60, yCen = 240; //начало координат области рисовалки
  public static double scale = 50; //масштаб отображения

  /**
   * Twelve parallel tables indexed by variant 0..11 give the start point, view origin, scale and
   * the coefficients a, b, c, d. generateVariantList and nextVariant hard-code 12, so every table
   * must keep exactly 12 entries.
   */
  static double x1s[] = {
      .9, -.6, .8, -.5, -.5, .2, .2, .1, .3, -.3, -.6, .8};
  static double x2s[] = {
      .75, -.8, .6, .3, .3, .2, -.2, .1, .1, .1, -.8, -.6};
  static double scales[] = {
      130, 130, 150, 150, 150, 150, 150, 150, 150, 180, 150, 150};
  static int xCens[] = {
      150, 170, 40, 220, 220, 220, 220, 250, 250, 240, 175, 150};
  static int yCens[] = {
      120, 30, 150, 130, 130, 60, 170, 100, 110, 90, 40, 120};
  static double aArr[] = {
      10, 8, 10, 5, 8, 3, 15, 10, 12, 14, 9, 13};
  static double bArr[] = {
      .5, -.4, -.5, .1, -.2, .1, .1, .3, .3, .4, -.5, .4};
  static double cArr[] = {
      10, 6, 4, 8, 3, 20, 4, 10, 8, 15, 5, 10};
  static double dArr[] = {
      .5, .6, .5, .1, -.1, .6, -.6, .3, .4, .1, .7, .5};

  /**
   * Position of the current variant within variantList.
   */
  static int variantCounter;
  /**
   * A random permutation of 0..11 that sets the order in which variants are shown.
   */
  static int[] variantList = new int[12];
  static int variant;
  /**
   * Placeholder until the constructor's first setFunc call replaces it.
   */
  public static QuadFunc f = new QuadFunc(1, 0, 1, 0);
  public static int step; //текущий шаг решения
  public static int iter; //текущая итерация решения
  public static int k; //k-итерация метода Ньютона
  public static int nextStep; //следующий шаг решения
  /**
   * Counts precomputed iterates, including x^0; it can be larger than totalPoints, which counts
   * only those reached so far.
   */
  public static int nPoints; //кол-во отрисовываемых точек
  public static int totalPoints; //кол-во посчитанных итерационных точек
  /**
   * Text of the current step in Stringer's markup, rebuilt by each go() call and drawn by
   * paintComponent.
   */
  public static String c = "kakaja-to nadpis";
  /**
   * The point (-b, -d), drawn as a separate dot in the plot.
   */
  public static double xEnd, yEnd;
  /**
   * Iterate history: index 0 holds the start point, and index i holds the point reached after
   * iteration i-1.
   */
  public static double[] x1 = new double [100];
  public static double[] x2 = new double [100];
  /**
   * Cleared by drawAxes on every repaint, so strelka draws at most one arrow per paint.
   */
  static boolean wasArrow; //стрелка уже нарисована в текущей перерисовке

  //генерирует список варинатов. использует рандом
  public static void generateVariantList() {
    // Rejection sampling: draws 0..11 until the value is not among the first i entries. If
    // variantList[0] is 5 and a 5 is drawn for i = 1, it draws again. Only entries below i are
    // checked, so values left from an earlier list do not matter.
    for (int i = 0; i < 12; i++) {
      while (true) {
        int tm = (int) (12 * Math.random());
        int fl = 0;
        for (int j = 0; j < i; j++) {
          if (variantList[j] == tm) {fl = 1; break;}
        }
        if (fl == 0) {variantList[i] = tm; break;}
      }
    }
  }

  //переключает вариант
  public static void nextVariant() {
    // Once all 12 variants have been used, the counter wraps and a fresh permutation is drawn, so
    // each variant appears once per round.
    if (variantCounter < 11) {variantCounter++;}
    else {variantCounter = 0; generateVariantList();}
    setFunc(variantList[variantCounter]);
  }

  //сброс
  public static void reset() {
    // Clears only the counters. nextStep, the point counts and f keep their values.
    k = 0; step = 0;
  }

  /**
   * Loads variant v. The order matters: f must exist before the background run, and the start
   * point must be restored afterwards because step 11 moves f along the iterates.
   */
  public static void setFunc(int v) {
    variant = v;
    xCen = xCens[v];
    yCen = yCens[v];
    // For the drawn formula a(x1+b)^4 + c(x2+d)^4, this is the point where both terms vanish.
    xEnd = -bArr[v];
    yEnd = -dArr[v];

    k = 0;
    x1[0] = x1s[v];
    x2[0] = x2s[v];
    f = new QuadFunc(aArr[v], bArr[v], cArr[v], dArr[v]);
    f.setx1x2(x1s[v], x2s[v]);
    // go через все, чтобы получить точки и записать их в массив - для вечной истории
    nPoints = 1;
    // Runs the whole step machine once, in the background, from step 0, to fill x1/x2 with every
    // iterate before anything is shown. It ends only when step 12 sets nextStep to -1.
    step = 0;
    while (step != -1) {
      go();
      // At step 9 f already holds the new point, so it is stored as the next history entry before
      // step 11 moves f onto it.
      if (step == 9) {x1[nPoints] = f.x1New();
                      x2[nPoints] = f.x2New();
                      nPoints++; }
      step = nextStep;
    }
    // Rewinds to x^0 and runs step 0 so c and nextStep are ready for display. totalPoints = 1
    // shows only the start point.
    step = 0;
    k = 0;
    f.setx1x2(x1s[v], x2s[v]);
    totalPoints = 1;
    go();
    // setScale also rebuilds LevelLines for the new f, so it has to follow the creation of f.
    setScale(scales[v]);
    // Clears Stringer's per-variant counters and the first 20 entries of its two arrays, so
    // nothing carries over from the previous variant.
    Stringer.numCalcChoice = 0;
    Stringer.numCalcMist = 0;
    Stringer.canGo = true;
    for (int i = 0; i < 20; i++) {
      Stringer.mist_calc[i] = 0;
      Stringer.mist_under[i] = 0;
    }
  }

  /**
   * LevelLines gets the same geometry that paintComponent uses for points, so the curves stay
   * aligned with the shifted origin.
   */
  public static void moveCenter(int sx, int sy) {
    xCen += sx;
    yCen += sy;
    LevelLines.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(100,100,150));
  }

  public static void setScale(double sc) {
    scale = sc;
    LevelLines.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(100,100,150));
  }

  /**
   * Only steps 9 and 11 change state besides c and nextStep: 9 counts a new shown point, and a
   * failing 11 moves f to the new point and advances k. Passing checks at steps 5, 10 and 11 jump
   * to 12.
   */
  public static void go() {switch (step) {
      case 0:
        c = "При нажатии на кнопку \"Обновить\" происходит смена варианта.";
        nextStep = step + 1;
        break;
      case 1:
        c = "Задаем x^{0} = (" + f.x1Str() + "; " + f.x2Str() + "), "
            + "ε_{1} = " + f.eps1Str() + ", ε_{2} = " + f.eps2Str()
            + ". Строим линии уровня" + "n{}" + "функции.n{}";
        nextStep = step + 1;
        break;
      case 2:
        c = "Найдем градиент ∇f(x) = " + f.gradientStr() + "."
            + "n{}n{}В методе Ньютона мы двигаемся %{по направлению градиента}{другому направлению}n{}!{choice}{2}";
        nextStep = step + 1;
        break;
      case 3:
        c = "Найдем матрицу Гессе: n{}H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = "
            + f.gesseStr() + ".";
        nextStep = step + 1;
        break;
      case 4:
        c = "Вычислим градиент в точке x^{" + k + "}: ∇f(x^{" + k + "}) = #{"
            + f.g1Str() + "}{" + f.g2Str() + "}.";
        nextStep = step + 1;
        break;
      case 5:
        c = "Проверим  критериЙ окончания: ∥∇f(x^{" + k + "})∥ ≤ ε_{1}; ";
        // The test is inclusive (≤), while the checks at steps 10 and 11 use a strict <.
        if (f.gNorm() <= f.eps1) {
          c += f.gNormStr() + " ≤ " + f.eps1Str()
             + ",n{} условие выполняется, то переходим к шагу 12.";
          nextStep = 12;
        } else {
          c += f.gNormStr() + " > " + f.eps1Str()
             + ",n{} условие не выполняется, то %{переходим к следующему шагу}{найдено решение}"
             + " n{}!{choice}{1}";
          nextStep = step + 1;
        }
        break;
      case 6:
        c = "Вычисляем матрицу H(x^{" + k + "}) = " + f.hStr() + ".";
        nextStep = step + 1;
        break;
      case 7:
        c = "Вычисляем значение обратной матрицы: H^{-1}(x^{" + k + "}) = "
            + f.h_1Str() + ".";
        nextStep = step + 1;
        break;
      case 8:
        c = "Вычисляем d_{" + k + "} = -H^{-1}(x^{" + k + "})∇f(x^{" + k
            + "}) = - " + f.h_1Str() + "#{" + f.g1Str() + "}{" + f.g2Str()
            + "} = " + "#{" + f.d1Str() + "}{" + f.d2Str() + "}.";
        nextStep = step + 1;
        break;
      case 9:
        c = "Находим точку x^{" + (k + 1) + "} = x^{" + k + "} + d^{" + k + "} = "
            + "#{" + f.x1Str() + "}{" + f.x2Str() + "} + " + "#{" + f.d1Str()
            + "}{" + f.d2Str() + "} = " + "#{?{0}}{?{1}}. n{}!{field}{"
            + f.x1NewStr() + "}{" + f.x2NewStr() + "}";
        nextStep = step + 1;
        totalPoints++;
        break;
      case 10:
        c = "Проверяем выполнение условия ∥x^{" + (k + 1) + "} - x^{" + k + "}∥ = < ε_{2}; ";
        if (f.dxNorm() < f.eps2) {
          c += f.dxNormStr() + " < " + f.eps2Str() + ",n{}" + "Условие выполняется, переходим к шагу 12";
          nextStep = 12;
        } else {
          c += f.dxNormStr() + " > " + f.eps2Str() + ",n{}"
            + "Условие не выполняется, переходим к следующему шагу"
            + "n{} Это условие на %{близость значений функции}{близость итерационных точек} !{choice}{2}";
         nextStep = step + 1;
        }
        break;
      case 11:
        c = "Проверяем выполнение условия∥f(x^{" + (k + 1) + "}) - f(x^{" + k + "})∥ < ε_{2}; ";
        if (f.dFuncNorm() < f.eps2) {
          c += f.dFuncNormStr() + " < " + f.eps2Str()
            + ", n{}Условие выполняется, переходим к шагу 12.";
          nextStep = 12;
        } else {
          c += f.dFuncNormStr() + " > " + f.eps2Str()
            + ", n{}Условия не выполняются, положим k = " + (k + 1)
            + " и переходим к шагу 4.";
          // From here on, steps 4 to 9 compute at x^{k+1}, which becomes the current point of the
          // next iteration.
          f.setx1x2(f.x1New(), f.x2New());
          if (nextStep == 4) k++;
          else k = k;
          nextStep = 4;
          k++;
        }
        break;
      case 12:
        // If step 5 ended the run, the answer is the current point x^k. If step 10 or 11 ended it,
        // the answer is the newly computed x^{k+1}.
        boolean atCurrent = f.gNorm() <= f.eps1;
        c = "Нашли r{}x^{*} = x_{" + (atCurrent ? k : k + 1) + "} = #{"
          + (atCurrent ? f.x1Str() : f.x1NewStr()) + "}{" + (atCurrent ? f.x2Str() : f.x2NewStr())
          + "} e{}- искомое приближение.";
        // -1 ends the loop in setFunc and makes paintComponent label the last point as x^{*}.
        nextStep = -1;
        break;

      default:
        c = "неизвестнЫй науке текст!!";}
  }

  /**
   * jbInit picks the first variant before the panel registers itself with Stringer.
   */
  public DrawPanel() {
    try {jbInit();}
    catch (Exception ex) {ex.printStackTrace();}
    Stringer.setPanel(this);
  }

  void jbInit() throws Exception {
    this.setBackground(ColorFon);
    this.setLayout(null);
    generateVariantList();
    // An out-of-range counter forces nextVariant into its wrap branch, so the first variant comes
    // from a freshly drawn list at index 0.
    variantCounter = 1000;
    nextVariant();
  }

  /**
   * Everything is drawn 50 pixels lower, so titles at negative y such as -15 and -35 stay visible;
   * the offset is undone at the end.
   */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int x = 0, y = 0;
    Graphics2D g2d = (Graphics2D) g;
    g2d.translate(0, 50);
    Stringer.setGraphics(g);
    LevelLines.setGraphics(g);
    g.setColor(ColorPanelFon);
    g.fillRect(xOff, yOff, xLen, yLen); //рисовалка
    g.fillRect(xOff + xLen + 18, yOff, 540 - xLen - 10, 57); //параметры метода
    g.fillRect(xOff + xLen + 18, yOff + 57 + 20, 540 - xLen - 10, 130);//формулы
    g.fillRect(xOff + xLen + 18, yOff + 57 + 20 + 130 + 20, 540 - xLen - 10, 43);//масштаб
    g.fillRect(xOff, yOff + yLen + 20, 548, 125); //решение
    g.setColor(ColorPanelRamka);
    g.drawRect(xOff - 1, yOff - 1, xLen + 2, yLen + 2);
    g.drawRect(xOff + xLen + 18, yOff, 540 - xLen - 10, 57);
    g.drawRect(xOff + xLen + 18, yOff + 57 + 20, 540 - xLen - 10, 130);
    g.drawRect(xOff + xLen + 18, yOff + 57 + 20 + 130 + 20, 540 - xLen - 10, 43);
    g.drawRect(xOff, yOff + yLen + 20, 548, 125);
    g2d.setClip(xOff, yOff, xLen, yLen);
    drawAxes(g);
    g2d.setClip(null);
    g2d.setColor(ColorSolutionText);

    // Steps 2, 4 and 6 to 9 print their number and text 15 pixels lower than the other steps. Step
    // 0 prints its text without a number.
    if ((step > 0) && (step != 2) && (step != 4) && (step != 6) && (step != 7) && (step != 8)
        && (step != 9)) {
      g2d.setFont(FontSolutionNumber);
      g2d.setColor(ColorSolutionNumber);
      // A failing step 11 has already counted k up for the next iteration.
      g2d.drawString(((step == 11) && (nextStep == 4) ? k - 1 : k) + "." + step + "", 5, yOff + yLen + 20 + 20);
      g2d.setColor(ColorSolutionText);
      g2d.setFont(FontSolutionText);
      Stringer.drawString(c, 40, yOff + yLen + 20 + 20);
    }

    if ((step == 2) || (step == 4) || (step == 6) || (step == 7) || (step == 8)
        || (step == 9)) {
      g2d.setFont(FontSolutionNumber);
      g2d.setColor(ColorSolutionNumber);
      g2d.drawString(k + "." + step + "", 5, yOff + yLen + 20 + 20 + 15);
      g2d.setColor(ColorSolutionText);
      g2d.setFont(FontSolutionText);
      Stringer.drawString(c, 40, yOff + yLen + 20 + 20 + 15);
    }

    if (step == 0) {
      Stringer.drawString(c, 40, yOff + yLen + 20 + 20);
    }

    // Level lines pass through every precomputed iterate, including those not yet reached.
    for (int i = 0; i < nPoints; i++) {
      LevelLines.drawLevelLine(x1[i], x2[i]);
    }
    // отрисовываем точки!! очередность точек - k - номерам итераций
    g2d.setClip(xOff , yOff, xLen, yLen);
    int xLast = -1, yLast = -1;
    // The (-b, -d) dot uses the same pixel mapping as the iterates.
    x = xOff + xCen + (int)(xEnd * scale);
    y = yOff + yCen - (int)(yEnd * scale);
    g2d.fillOval(x - 2, y - 2, 5, 5);
    // Joins the shown iterates into a polyline and marks the newest in red. With totalPoints 3,
    // x^0 and x^1 use the number colour, x^2 is red, and two segments are drawn.
    for (int i = 0; i < totalPoints; i++) {
      g2d.setColor( (i == totalPoints - 1) ? Color.red : ColorSolutionNumber);
      x = xOff + xCen + (int) (scale * x1[i]);
      y = yOff + yCen - (int) (scale * x2[i]);
      g2d.fillOval(x - 2, y - 2, 5, 5);
      if (i > 0) {g2d.drawLine(x, y, xLast, yLast);}
      xLast = x;
      yLast = y;
      Stringer.drawString("x^{" + i + "}", x - 6, y - 3);
    }
    //ответ
    g2d.setClip(null);
    // After the loop, x and y hold the last plotted point, so the label sits beside it.
    if (nextStep == -1) {
      Stringer.drawString("x^{*}=", x - 26, y - 3);
    }


    //параметры метода
    Stringer.setFontSizes(12, 11, 8);
    // sc highlights each parameter line used by the current step; for example, ε_1 is marked at
    // steps 1 and 5.
    sc(g, new int[] {1}, xOff + xLen + 18 + 7, yOff + 15 + 2);
    Stringer.drawString("x^{0} = (" + x1[0] + "; " + x2[0] + ")^{T} ",
                        xOff + xLen + 18 + 10, yOff + 15 + 4);

    sc(g, new int[] {1, 5}, xOff + xLen + 18 + 7, yOff + 30 + 2);
    Stringer.drawString("ε_{1} = " + f.eps1 + "", xOff + xLen + 18 + 10,
                        yOff + 30 + 4);

    sc(g, new int[] {1, 10, 11}, xOff + xLen + 18 + 7, yOff + 45 + 2);
    Stringer.drawString("ε_{2} = " + f.eps2 + "",
                        xOff + xLen + 18 + 10, yOff + 45 + 4);

    g2d.setColor(ColorSolutionText);
    Stringer.drawString("c{- нач. точка}",
                        xOff + xLen + 18 + 110, yOff + 15 + 4);
    Stringer.drawString("c{- малые числа}",
                        xOff + xLen + 18 + 97, yOff + 37 + 4);
    //формулы
    Stringer.drawString("c{Следующая итер. точка:}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 15);
    sc(g, new int[] {9}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 30 - 2);
    Stringer.drawString("x^{k+1} = x^{k} + d^{k}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 30);

    Stringer.drawString("c{Приращение:}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 45);
    sc(g, new int[] {8}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 60 - 2);
    Stringer.drawString("d^{k} = -H^{-1}(x^{k})∇f(x^{k})",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 60);

    Stringer.drawString("c{Условия выхода:}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 75);

    sc(g, new int[] {5}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 90 - 2);
    Stringer.drawString("||∇f(x^{k})|| ≤ ε_{1}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 90);

    sc(g, new int[] {10}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 105 - 2);
    Stringer.drawString("||x^{k+1} - x^{k}|| < ε_{2}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 105);

    sc(g, new int[] {11}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 120 - 2);
    Stringer.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}",
                        xOff + xLen + 18 + 10, yOff + 57 + 20 + 120);

    Stringer.setFontSizes(14, 11, 8);
    //решение
    g2d.setColor(ColorSolutionText);
    //верхние надписи
    g2d.setFont(FontSubTitle);
    g2d.setColor(ColorSubTitle);
    g2d.drawString("Формулы: ", xOff + xLen + 18 + 7, yOff + 57 + 20 - 3);
    g2d.drawString("Графическая иллюстрация: ", 7, -15);
    g2d.drawString("Начальные данные: ", xOff + xLen + 18 + 7, -15);
    g2d.drawString("Функция: ", 7, -35);
    g2d.drawString("Масштаб: ",
                   xOff + xLen + 18 + 7, yOff + 57 + 20 + 130 + 20 - 3);
    g2d.drawString("Решение: ",
                   7, yOff + yLen + 20 - 3);
    g2d.setColor(Color.blue);
    // Writes the shift with an explicit sign: b = 0.5 gives " + 0.5" and b = -0.4 gives " - 0.4".
    String coefA = "" + aArr[variant];
    String coefB = (bArr[variant] > 0) ? " + " + bArr[variant] :
        " - " + (-bArr[variant]);
    String coefC = "" + cArr[variant];
    String coefD = (dArr[variant] > 0) ? " + " + dArr[variant] :
        " - " + (-dArr[variant]);

    int xx = 200;
    Stringer.drawString("f(x) = " + coefA + "(x_{1}" + coefB + ")^{4} +"
                        + coefC + "(x_{2}" + coefD + ")^{4}",
                        80, -35);

    // Undoes the earlier translate, so the Graphics origin ends where it started.
    g2d.translate(0, -50);
  } //paintComponent(..)

  //Рисует оси координат
  private void drawAxes(Graphics g) {
    // Axes cross at the pixel origin. Ticks fall every scale pixels and stop short of the edges,
    // leaving room for arrows and labels. For variant 0 (xc 151, xe 340, scale 130) the positive x
    // axis gets a single tick at 281, because 411 is past the limit.
    int xc = xCen + xOff, yc = yCen + yOff, xe = xOff + xLen - 1, ye = yOff +
        yLen - 1;
    g.setColor(ColorGraficXY);
    g.drawLine(xc, yOff, xc, ye);
    g.drawLine(xOff, yc, xe, yc);
    g.drawLine(xe, yc, xe - 6, yc - 3);
    g.drawLine(xe, yc, xe - 6, yc + 3);
    g.drawLine(xc, yOff, xc + 3, yOff + 6);
    g.drawLine(xc, yOff, xc - 3, yOff + 6);

    g.setColor(ColorGraficXY);
    g.setFont(FontGraficText);
    Stringer.drawString("x_{1}", xe - 15, yc - 10);
    Stringer.drawString("x_{2}", xc + 5, yOff + 10);
    g.setFont(FontGraficXY);

    double dx = scale; //шаг сетки на оси х
    int j = 1;
    // Resetting here, before sc runs later in the same paint, lets exactly one arrow appear per
    // repaint.
    wasArrow = false;
    g.drawString("0", xc - 8, yc + 15);
    for (int x = xc + (int)scale; x < xe - 20; x = (int)(x + scale)) {
      g.drawString("" + j, x - 5, yc + 15);
      g.drawLine(x, yc - 3, x, yc + 3);
      j++;
    }
    j = -1;
    for (int x = xc - (int)scale; x > xOff; x = (int)(x - scale)) {
      g.drawString("" + j, x - 5, yc + 15);
      g.drawLine(x, yc - 3, x, yc + 3);
      j--;
    }
    j = -1;
    for (int y = yc + (int)scale; y < ye; y = (int)(y + scale)) {
      g.drawString("" + j, xc - 10, y - 3);
      g.drawLine(xc - 3, y, xc + 3, y);
      j--;
    }
    j = 1;
    for (int y = yc - (int)scale; y > yOff + 20; y = (int)(y - scale)) {
      g.drawString("" + j, xc - 8, y - 3);
      g.drawLine(xc - 3, y, xc + 3, y);
      j++;
    }
  } //drawAxes(..)

  /**
   * Sets the text colour, or red plus an arrow if the current step is in s. The y shift of 5
   * lowers the arrow tip to the text baseline.
   */
  public void sc(Graphics g, int[] s, int x, int y) {
    g.setColor(ColorSolutionText);
    for (int i = 0; i < s.length; i++) {
      if (step == s[i]) {g.setColor(Color.red);y += 5;strelka(g, x, y);}
    }
  }

  /**
   * Draws a thick diagonal arrow whose head ends at about (x-6, y-5), just left of the marked
   * line. Only the first call after drawAxes draws anything.
   */
  public void strelka(Graphics g, int x, int y) {
    if (wasArrow) {
      return;
    }
    wasArrow = true;
    x -= 25; y -= 25;
    g.setColor(Color.red);
    g.drawLine(x, y, x + 19, y + 19);
    g.drawLine(x, y + 1, x + 19, y + 20);
    g.drawLine(x + 10, y + 20, x + 19, y + 20);
    g.drawLine(x + 12, y + 19, x + 19, y + 19);
    g.drawLine(x + 14, y + 18, x + 19, y + 18);
    g.drawLine(x + 19, y + 10, x + 19, y + 20);
    g.drawLine(x + 18, y + 12, x + 18, y + 20);
    g.drawLine(x + 17, y + 15, x + 17, y + 20);
  }

}
