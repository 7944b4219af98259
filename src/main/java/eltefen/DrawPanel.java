/*
 * Shows a step-by-step run of Newton's method minimising f(x) = a(x1+b)^4 + c(x2+d)^4 in a Swing
 * panel. setFunc picks one of twelve coefficient sets and runs go(), a state machine over steps 1
 * to 11, until nextStep is -1. Each step's two text lines, step number and label are stored in
 * parallel static arrays, and every new iterate found at step 9 is added to the point list.
 * paintComponent draws the stored entry at index cc: the graph with axes, level lines and
 * iterates, the solution text, and a formula list where sc and strelka put an arrow by the current
 * step. moveCenter and setScale change the view and pass it to LevelLines.init.
 */
package eltefen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * All solution state is static, so every DrawPanel instance shows the same precomputed run; an
 * instance holds only its colours, fonts and fll.
 */
public class DrawPanel extends JPanel {
  //цвет фона контрольной панели
  private Color ColorFon = new Color(247, 247, 255);
  //цвет и фоны подпанелей
  private Color ColorPanelFon = new Color(255, 255, 255);
  private Color ColorPanelPamka = new Color(157, 187, 255);
  //цвет заголовков на подпанелях
  private Color ColorSubTitle = new Color(180, 0, 60);
  /**
   * Style 3 is Font.BOLD | Font.ITALIC; the styles 1 and 0 used below are bold and plain.
   */
  private Font FontSubTitle = new Font("Dialog", 3, 12);
  //цвет текста на панели решения
  private Color ColorSolutionText = new Color(0, 0, 80);
  private Font FontSolutionText = new Font("Dialog", 1, 14);
  //цвет номера шага на панеле решения
  private Color ColorSolutionNumber = new Color(180, 0, 60);
  private Font FontSolutionNumber = new Font("Dialog", 3, 16);
  //цвет формул на панели формул
  private Color ColorFormulaText = new Color(0, 0, 80);
  private Font FontFormulaText = new Font("Dialog", 1, 12);

  //цвет осей координат,единичного отрезка,чисел на них
  private Color ColorGraphicXY = new Color(50, 50, 50);
  //цвет графика
  public Color ColorGraphicLine = new Color(0, 0, 150);
  private Font FontGraphicXY = new Font("Dialog", 0, 11);
  //шрифт для подписей на графике
  private Font FontGraphicText = new Font("Dialog", 0, 10);

  /**
   * Colour of the hint box outline and text drawn when fll is 2 or 3.
   */
  public Color Colorhelp = new Color(10, 50, 140);
  //номер функции
  public static int t = 0;

  //координаты левого верхнего угла ,ширина и высота GraphicPanel в своих
  //координатах и координаты центра масштаба
  public static int xOff = 5;
  public static int yOff = 1;
  public static int xLen = 340;
  public static int yLen = 270;
  public static int xCen = 60;
  public static int yCen = 240;
  /**
   * Selects a hint box in paintComponent: 2 shows the iteration-number hint, 3 the step-number
   * hint, any other value none; paint resets it to 0, so a hint lasts one repaint unless set
   * again.
   */
  public int fll;

  //масштаб: 1 единица = scale точек
  public static double scale = 50;

  //начальные точки, масштабы и центры для тестовых функций
  static double[] x1s = {0, -0.6, 0.8, -0.5, -0.5, 0.2, 0.2, 0.1, 0.3, -0.3, -0.6, 0.8};
  static double[] x2s = {0.8, -0.8, 0.6, 0.3, 0.3, 0.2, -0.2, 0.1, 0.1, 0.1, -0.8, -0.6};
  static double[] scales = {140, 130, 150, 150, 150, 150, 150, 150, 150, 180, 150, 150};

  static int[] xCens = {220, 170, 40, 220, 220, 220, 220, 250, 250, 240, 175, 150};
  static int[] yCens = {150, 30, 150, 130, 130, 60, 170, 100, 110, 90, 40, 120};
  /**
   * коэффициенты функций f(x) = a(x_{1} + b)^4 + c(x_{2} + d)^4
   */
  static double[] aArr = {8, 8, 10, 5, 8, 3, 15, 10, 12, 14, 9, 13};
  static double[] bArr = {0.6, -0.4, -0.5, 0.1, -0.2, 0.1, 0.1, 0.3, 0.3, 0.4, -0.5, 0.4};
  static double[] cArr = {12, 6, 4, 8, 3, 20, 4, 10, 8, 15, 5, 10};
  static double[] dArr = {0.4, 0.6, 0.5, 0.1, -0.1, 0.6, -0.6, 0.3, 0.4, 0.1, 0.7, 0.5};

  /**
   * Coefficient set last passed to setFunc.
   */
  static int variant;

  /**
   * Placeholder that the static block's setFunc(0) replaces; go() reads its formatted values and
   * norms and moves its current point at step 11.
   */
  public static QuadFunc f=new QuadFunc(1, 0, 1, 0);
  /**
   * Number of the step being formatted by go(), or -1 once the run ends; during painting it holds
   * realsteps[cc] so sc can match formulas to the shown step.
   */
  public static int step;
  public static int iter;
  /**
   * Iteration index printed in the step texts; go() increments it only when step 11 continues the
   * loop.
   */
  public static int k;
  /**
   * следуюший шаг
   */
  public static int nextStep;

  /**
   * количество точек, через которые проводятся линии уровня
   */
  public static int nPoints;
  /**
   * Number of iterates drawn as dots; setFunc leaves it at 1 after the run.
   */
  public static int totalPoints;

  /**
   * две строки пояснения к текущему шагу
   */
  public static String c = "lopata";
  public static String b = "lopata";
  /**
   * точка минимума функции
   */
  public static double xEnd;
  public static double yEnd;
  /**
   * точки итераций; через x1[i], x2[i] проводится линия уровня.
   * количество точек - nPoints
   */
  public static double[] x1 = new double[100];
  public static double[] x2 = new double[100];
  /**
   * cs, bs, steps and realsteps hold one entry per recorded step, written at index count by
   * setFunc and read at index cc by paintComponent; their 100 slots bound how many steps a run can
   * record.
   */
  public static String[] cs = new String[100];
  public static String[] bs = new String[100];
  public static String[] steps = new String[100];
  public static int[] realsteps = new int[100];
  /**
   * Entries recorded by the last setFunc; cc == count - 1 marks the final entry.
   */
  public static int count;
  /**
   * Index of the entry being shown; setFunc resets it to 0.
   */
  public static int cc;
  /**
   * incPoints[i]=true, если на i-м шаге добавлена новая точка
   */
  public static boolean[] incPoints = new boolean[100];

  static {
    //инициализация первой функции 0

    setFunc(0);
  }

  /**
   * Only stores y in t.
   */
  public static void setPar(int y) {
    t = y;
  }

  //установить функцию номер v и заранее просчитать все шаги решения
  public static void setFunc(int v) {
    // Recording restarts at entry 0, overwriting the arrays from the previous set.
    count = 0;
    // variant is set to v here. The formula text built in paintComponent therefore reads
    // coefficient set v; the title drawn there is fixed text for set 0, which every caller uses.
    variant = v;
    xCen = xCens[v];
    yCen = yCens[v];
    // With a and c positive, as in every set, the minimum is where both brackets vanish: x1 = -b,
    // x2 = -d; for set 0 that is (-0.6, -0.4).
    xEnd = -bArr[v];
    yEnd = -dArr[v];
    //начальная точка и функция
    f = new QuadFunc(aArr[v], bArr[v], cArr[v], dArr[v]);
    
    // The run starts at step 1, iteration 0, from the set's start point; nPoints is 1 because only
    // x^0 is stored so far.
    step = 1;
    k = 0;
    x1[0] = x1s[v];
    x2[0] = x2s[v];
    f.setx1x2(x1[0], x2[0]);
    nPoints = 1;
    // Runs the whole method ahead of time: each pass formats the current step, records it at entry
    // count, then follows nextStep; the loop ends when step 5, 10 or 11 sets nextStep to -1.
    while (step != -1) {
      go();
      //сохраняем данные шага
      cs[count] = c;
      bs[count] = b;
      realsteps[count] = step;
      // When step 11 continues, go() has already incremented k, so the label uses k - 1; for
      // example at k = 0 the entry is labelled "0.11." and not "1.11.".
      int z = k;
      if ((step == 11) && (nextStep != (-1))) {
        z = k - 1;
      }
      // Label of the form "k.step.", e.g. iteration 2 at step 6 gives "2.6.".
      steps[count] = String.valueOf(String.valueOf(new StringBuffer("").append(z).append(".").append(step).append(".")));
      incPoints[count] = false;
      // Step 9 has just formatted x^{k+1}; it is appended as the next point while f still sits at
      // x^k, so x1New and x2New return the values go() printed.
      if (step == 9) {
        //добавить новую точку
        x1[nPoints] = f.x1New();
        x2[nPoints] = f.x2New();
        nPoints++;
        incPoints[count] = true;
      }
      step = nextStep;
      count++;
    }
    // Rewinds to the start so the view opens at entry 0; go() moved f during the run, so it is put
    // back on x^0.
    step = 1;
    k = 0;
    f.setx1x2(x1[0], x2[0]);

    totalPoints = 1; //для перерисовки x'ов для новой функции
    cc = 0;
    // Besides the scale, this re-initialises LevelLines with the new f and the centre set above.
    setScale(scales[v]);

  }

  /** сдвинуть картинку на (sx, sy) */
  public static void moveCenter(int sx, int sy) {
    // Shifts the pixel position of the origin, then passes the new centre to LevelLines.init so
    // level lines follow the axes.
    xCen += sx;
    yCen += sy;
    LevelLines.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(0, 0, 150));
  }

  public static void setScale(double sc) {
    scale = sc;
    LevelLines.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(0, 0, 150));
  }

  //формирует тексты текущего шага step и определяет следующий шаг
  public static void go() {
    // Builds c and b for the current step from f's formatted values and sets nextStep; steps 1 to
    // 3 run once, then 4 to 11 repeat per iteration, and only step 11 changes k and f's point.
    switch (step) {
      case 1:
        c = "Задаем x^{0} = (".concat(String.valueOf(String.valueOf(f.x1Str()))).concat("; ").concat(String.valueOf(String.valueOf(f.x2Str()))).concat("), ε_{1} = ").
            concat(String.valueOf(String.valueOf(f.eps1Str()))).concat(", ε_{2} = ").concat(String.valueOf(String.valueOf(f.eps2Str()))).concat(", t_{k} = 1. Строим линии");
        b = "уровня функции f(x).";
        nextStep = step + 1;
        break;
      case 2:
        c = "Найдем градиент ∇f(x) = ".concat(String.valueOf(String.valueOf(f.gradientStr()))).concat("");
        b = "";
        nextStep = step + 1;
        break;
      case 3:
        c = "Найдем матрицу Гессе";
        b = "H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = ".concat(String.valueOf(String.valueOf(f.gesseStr())));
        nextStep = step + 1;
        break;
      case 4:
        c = "Вычислим градиент в точке x^{".concat(String.valueOf(k)).concat("}:");
        b = "∇f(x^{".concat(String.valueOf(k)).concat("}) = #{").concat(String.valueOf(String.valueOf(f.g1Str()))).concat("}{").concat(String.valueOf(String.valueOf(f.g2Str()))).concat("}");
        nextStep = step + 1;
        break;
      case 5:
        c = "Проверим выполнение критерия окончания ∥∇f(x^{".concat(String.valueOf(k)).concat("})∥ ≤ ε_{1}:");
        // Stops when the gradient norm is at most eps1 (inclusive test).
        if (f.gNorm() <= f.eps1) {
          b = "∥∇f(x^{".concat(String.valueOf(k)).concat("})∥ = ").
              concat(String.valueOf(String.valueOf(f.gNormStr()))).
              concat(" ≤ ").
              concat(String.valueOf(String.valueOf(f.eps1Str()))).
              concat("; условие выполняется,n{}значит r{}x^{*} = x_{").concat(String.valueOf(k)).concat("} = #{").concat(String.valueOf(String.valueOf(f.x1Str()))).concat("}{").concat(String.valueOf(String.valueOf(f.x2Str()))).concat("}e{} - искомое приближение к решению.");
          nextStep = -1;
        }
        else {
          b = "∥∇f(x^{".concat(String.valueOf(k)).concat("})∥ = ").
              concat(String.valueOf(String.valueOf(f.gNormStr()))).
              concat(" > ").
              concat(String.valueOf(String.valueOf(f.eps1Str()))).
              concat("; условие не выполняется, переходим n{}к следующему шагу.");
          nextStep = step + 1;
        }
        break;
      case 6:
        c = "Вычисляем матрицу H(x^{".concat(String.valueOf(k)).concat("}) = ").concat(String.valueOf(String.valueOf(f.hStr())));
        b = "";
        nextStep = step + 1;
        break;
      case 7:
        c = "Вычисляем значение обратной матрицы:";
        b = "H^{-1}(x^{".concat(String.valueOf(k)).concat("}) = ").concat(String.valueOf(String.valueOf(f.h_1Str())));
        nextStep = step + 1;
        break;
      case 8:
        c = "Вычисляем d_{".concat(String.valueOf(k)).concat("} = -H^{-1}(x^{").
            concat(String.valueOf(k)).concat("})∇f(x^{").
            concat(String.valueOf(k)).concat("}) = - ").
            concat(String.valueOf(String.valueOf(f.h_1Str()))).
            concat("#{").concat(String.valueOf(String.valueOf(f.g1Str()))).concat("}{").concat(String.valueOf(String.valueOf(f.g2Str()))).concat("} = ").
            concat("#{").concat(String.valueOf(String.valueOf(f.d1Str()))).concat("}{").concat(String.valueOf(String.valueOf(f.d2Str()))).concat("}");
        b = "";
        nextStep = step + 1;
        break;
      case 9:
        c = "Находим точку x^{".concat(String.valueOf(k + 1)).concat("} = x^{").
            concat(String.valueOf(k)).concat("} + d^{").
            concat(String.valueOf(k)).concat("} = ").
            concat("#{").concat(String.valueOf(String.valueOf(f.x1Str()))).concat("}{").concat(String.valueOf(String.valueOf(f.x2Str()))).concat("} + #{").
            concat(String.valueOf(String.valueOf(f.d1Str()))).concat("}{").concat(String.valueOf(String.valueOf(f.d2Str()))).concat("} = ").concat("#{").concat(String.valueOf(String.valueOf(f.x1NewStr()))).concat("}{").concat(String.valueOf(String.valueOf(f.x2NewStr()))).concat("}");
        // b is not set here, so it keeps the empty string left by step 8, which always comes just
        // before.
        nextStep = step + 1;
        // Counted during the precomputed run, but setFunc resets it to 1 afterwards.
        totalPoints++;
        break;
      case 10:
        c = "Проверяем выполнение условия ∥x^{".concat(String.valueOf(k + 1)).concat("} - x^{").concat(String.valueOf(k)).concat("}∥ < ε_{2}: ");
        // Strict test: a step length equal to eps2 continues.
        if (f.dxNorm() < f.eps2) {
          b = "∥x^{".concat(String.valueOf(k + 1)).concat("} - x^{").concat(String.valueOf(k)).
              concat("}∥ = ").
              concat(String.valueOf(String.valueOf(f.dxNormStr()))).
              concat(" < ").
              concat(String.valueOf(String.valueOf(f.eps2Str()))).
              concat("; ").concat("условие выполняется,n{}значит r{}x^{*} = x_{").concat(String.valueOf(k + 1)).concat("} = #{").concat(String.valueOf(String.valueOf(f.x1NewStr()))).concat("}{").concat(String.valueOf(String.valueOf(f.x2NewStr()))).concat("} e{}- искомое приближение к решению.");
          nextStep = -1;
        }
        else {
          b = "∥x^{".concat(String.valueOf(k + 1)).concat("} - x^{").
              concat(String.valueOf(k)).
              concat("}∥ = ").
              concat(String.valueOf(String.valueOf(f.dxNormStr()))).
              concat(" > ").
              concat(String.valueOf(String.valueOf(f.eps2Str()))).
              concat(". ").
              concat("Условие не выполняется, переходим n{}к следующему шагу.");
          nextStep = step + 1;
        }
        break;
      case 11:
        c = "Проверяем выполнение условия |f(x^{".concat(String.valueOf(k + 1)).
            concat("}) - f(x^{").concat(String.valueOf(k)).
            concat("})| < ε_{2}: ");
        if (f.dFuncNorm() < f.eps2) {
          b = "|f(x^{".concat(String.valueOf(k + 1)).
              concat("}) - f(x^{").concat(String.valueOf(k)).
              concat("})| = ").
              concat(String.valueOf(String.valueOf(f.dFuncNormStr()))).
              concat(" < ").
              concat(String.valueOf(String.valueOf(f.eps2Str()))).
              concat(";").concat(" условие выполняется,n{}значит r{}x^{*} = x^{").
              concat(String.valueOf(k + 1)).concat("} = #{").concat(String.valueOf(String.valueOf(f.x1NewStr()))).
              concat("}{").
              concat(String.valueOf(String.valueOf(f.x2NewStr()))).concat("}e{} - искомое приближение к решению.");
          nextStep = -1;
        }
        else {
          b = "|f(x^{".concat(String.valueOf(k + 1)).
              concat("}) - f(x^{").concat(String.valueOf(k)).
              concat("})| = ").
              concat(String.valueOf(String.valueOf(f.dFuncNormStr()))).
              concat(" > ").
              concat(String.valueOf(String.valueOf(f.eps2Str()))).
              concat(".")
              .concat(" Условия не выполняются, положим k = ").concat(String.valueOf(k + 1)).
              concat(" n{}и переходим к шагу 4.");
          // b was already built with k + 1 above; f now moves to x^{k+1} and k is incremented,
          // which is why setFunc's label subtracts 1 for this case.
          f.setx1x2(f.x1New(), f.x2New());
          nextStep = 4;
          k++;
        }
        break;
      default:
        // Only c is set; b and nextStep keep their previous values.
        c = "неизвестнЫй науке текст!!";
    }
  }

  /**
   * An exception in jbInit is only printed and construction continues; the panel is then
   * registered with Stringer_prN.
   */
  public DrawPanel() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    Stringer_prN.setPanel(this);
  }

  /**
   * With no layout manager every element is painted by paintComponent at fixed coordinates.
   */
  void jbInit() throws Exception {
    setBackground(ColorFon);
    setLayout(null);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    
      // The arrows drawn by sc follow the entry being shown, not the last step formatted by
      // setFunc.
      step=realsteps[cc];
    
    Graphics2D g2d;
    g2d = (Graphics2D) g;

    // Everything up to the translate back before the hints is drawn 25 pixels lower than its
    // coordinates say; the negative y values used for titles count from this shifted origin.
    g2d.translate(0, 25);

    // Both helpers get this paint's Graphics before any of their draw calls below.
    Stringer_prN.setGraphics(g);
    LevelLines.setGraphics(g);

    //очиствка
    g.setColor(ColorPanelFon);
    g.fillRect(xOff, yOff, xLen, yLen);
    // The side boxes start at x = 363 and are 512 - 340 + 6 - 37 = 141 pixels wide; the frames
    // below outline the same five rectangles.
    g.fillRect(xOff + xLen + 18, yOff, 512 - xLen + 6 - 37, 69);
    g.fillRect(xOff + xLen + 18, yOff + 69 + 20, 512 - xLen + 6 - 37, 129);
    g.fillRect(xOff + xLen + 18, yOff + 69 + 20 + 135 + 20 - 6, 512 - xLen + 6 - 37, 32);
    g.fillRect(xOff, yOff + yLen + 20, 499, 100);

    //рамочки
    g.setColor(ColorPanelPamka);
    g.drawRect(xOff, yOff, xLen, yLen);
    g.drawRect(xOff + xLen + 18, yOff, 512 - xLen + 6 - 37, 69);
    g.drawRect(xOff + xLen + 18, yOff + 69 + 20, 512 - xLen + 6 - 37, 129);
    g.drawRect(xOff + xLen + 18, yOff + 69 + 20 + 135 + 20 - 6, 512 - xLen + 6 - 37, 32);
    g.drawRect(xOff, yOff + yLen + 20, 499, 100);

    //чтобы линии не размывались,а аккуратно обрезались границей
    g2d.setClip(xOff, yOff, xLen, yLen);

    //оси
    drawAxes(g);

    //снимаем отсечение
    g2d.setClip(null);

    //решение
    g2d.setColor(ColorSolutionText);

    // Each cc from 0 to 66 falls in exactly one of these three lists, which place the first text
    // line and step label at y 313 with text at x 40, at y 319 with x 40, or at y 313 with x 50; a
    // cc above 66 draws neither.
    if ( (cc == 0) || (cc == 2) || (cc == 3) || (cc == 4) || (cc == 6) || (cc == 11) || (cc == 12) || (cc == 14) ||
        (cc == 19) || (cc == 20) || (cc == 22) ||
        (cc == 27) || (cc == 28) || (cc == 30) ||
        (cc == 35) || (cc == 36) || (cc == 38) ||
        (cc == 44) || (cc == 43) || (cc == 46) ||
        (cc == 51) || (cc == 52) || (cc == 54) ||
        (cc == 59) || (cc == 60) || (cc == 62)
        ) {
      Stringer_prN.drawString(cs[cc], 40, 313);
      // The colour stays ColorSolutionNumber after this label, which is why the second-line blocks
      // set ColorSolutionText again.
      g2d.setFont(FontSolutionNumber);
      g2d.setColor(ColorSolutionNumber);
      g2d.drawString(steps[cc], 8, 313);
    }
    if ( (cc == 1) || (cc == 5) || (cc == 7) || (cc == 8) || (cc == 13) || (cc == 15) || (cc == 16) || (cc == 21) ||
        (cc == 23) || (cc == 24) ||
        (cc == 29) || (cc == 31) || (cc == 32) ||
        (cc == 37) || (cc == 39) || (cc == 40) ||
        (cc == 45) || (cc == 47) || (cc == 48) ||
        (cc == 53) || (cc == 55) || (cc == 56) ||
        (cc == 61) || (cc == 63) || (cc == 64)) {
      Stringer_prN.drawString(cs[cc], 40, 319);
      g2d.setFont(FontSolutionNumber);
      g2d.setColor(ColorSolutionNumber);
      g2d.drawString(steps[cc], 8, 319);
    }
    if ( (cc == 9) ||
        (cc == 10) || (cc == 17) || (cc == 18) || (cc == 25) ||
        (cc == 26) || (cc == 33) || (cc == 34) || (cc == 41) || (cc == 42) ||
        (cc == 49) || (cc == 50) || (cc == 57) || (cc == 58) ||
        (cc == 65) || (cc == 66)) {
      Stringer_prN.drawString(cs[cc], 50, 313);
      g2d.setFont(FontSolutionNumber);
      g2d.setColor(ColorSolutionNumber);
      g2d.drawString(steps[cc], 8, 313);
    }

    // These two lists place the second line at (10, 336) or (40, 344); a cc in neither list draws
    // no second line.
    if ( (cc == 0) || (cc == 4) || (cc == 9) || (cc == 10) || (cc == 12) || (cc == 17) || (cc == 18) || (cc == 20) || (cc == 25) || (cc == 26) || (cc == 28) || (cc == 33) || (cc == 34) || (cc == 36) || (cc == 41) || (cc == 42) || (cc == 44) || (cc == 49) || (cc == 50) || (cc == 52) || (cc == 57) || (cc == 58) || (cc == 60) || (cc == 65) || (cc == 66)) {
      g2d.setColor(ColorSolutionText);
      Stringer_prN.drawString(bs[cc], 10, 336);
    }
    if ( (cc == 2) || (cc == 3) || (cc == 6) || (cc == 11) || (cc == 14) || (cc == 19) || (cc == 22) || (cc == 27) ||
        (cc == 30) || (cc == 35) || (cc == 38) || (cc == 43) || (cc == 46) ||
        (cc == 51) || (cc == 54) || (cc == 59) || (cc == 62)) {
      g2d.setColor(ColorSolutionText);
      Stringer_prN.drawString(bs[cc], 40, 344);
    }

    //рисуем линии уровня
    for (int i = 0; i < nPoints; i++) {
      LevelLines.drawLevelLine(x1[i], x2[i]);
    }
    g2d.setClip(xOff, yOff, xLen, yLen);
    g2d.setColor(Color.red);
    int x = 0, y = 0, xLast = -1, yLast = -1;
    for (int i = 0; i < totalPoints; i++) {
      // The newest point is red and earlier ones use ColorSubTitle; each point after the first is
      // joined to the previous one.
      g2d.setColor( (i == totalPoints - 1) ? Color.red : ColorSubTitle);
      // Screen y grows downward, so x2 is subtracted; for set 0 (xCen 220, yCen 150, scale 140)
      // x^0 = (0, 0.8) lands at (5+220+0, 1+150-112) = (225, 39).
      x = xOff + xCen + (int) (scale * x1[i]);
      y = yOff + yCen - (int) (scale * x2[i]);
      g2d.fillOval(x - 2, y - 2, 5, 5);
      if (i > 0) {
        g2d.drawLine(x, y, xLast, yLast);
      }
      xLast = x;
      yLast = y;
      Stringer_prN.drawString(String.valueOf(String.valueOf(new StringBuffer("x^{").append(i).append("}"))), x + 6, y - 3);
    }
    //и убрал
    g2d.setClip(null);
    // x and y still hold the last dot's position, so on the final entry "x^{*}=" is written just
    // left of that point's label.
    if (cc == count - 1) {
      Stringer_prN.drawString("x^{*}=", x - 26, y - 3);
    }
    //формулы
    g2d.setColor(ColorFormulaText);

    // The solution text above was drawn with the sizes 14, 11, 8 left by drawAxes; the formula
    // block switches to 12, 10, 8.
    Stringer_prN.setFontSizes(12, 10, 8);
    Stringer_prN.drawString("x^{0} = (".concat(String.valueOf(String.valueOf(f.normalize(x1[0])))).concat("; ").concat(String.valueOf(String.valueOf(f.normalize(x2[0])))).concat(")^{T} "), xOff + xLen + 18 + 5, yOff + 15);

    //стрелка
    sc(g, new int[] {5}, xOff + xLen + 18 + 3, yOff + 36);
    Stringer_prN.drawString("ε_{1} = ".concat(String.valueOf(String.valueOf(f.eps1Str()))), xOff + xLen + 18 + 5, yOff + 45);

    sc(g, new int[] {10, 11}, xOff + xLen + 18 + 3, yOff + 51);
    Stringer_prN.drawString("ε_{2} = ".concat(String.valueOf(String.valueOf(f.eps2Str()))), xOff + xLen + 18 + 5, yOff + 60);

    Stringer_prN.drawString("c{- нач.}", xOff + xLen + 18 + 7 + 80, yOff + 15);
    Stringer_prN.drawString("c{точка}", xOff + xLen + 18 + 7 + 92, yOff + 15 + 15);
    Stringer_prN.drawString("c{-  малые}", xOff + xLen + 18 + 7 + 75, yOff + 45);
    Stringer_prN.drawString("c{числа}", xOff + xLen + 18 + 7 + 87, yOff + 60);

    //шаг 9
    sc(g, new int[] {9}, xOff + xLen + 18 + 3, yOff + 69 + 20 + 11);

    Stringer_prN.drawString("x^{k+1} = x^{k} + d^{k}",
                            xOff + xLen + 28 + 5, yOff + 69 + 20 + 20);

    //шаг 8

    sc(g, new int[] {8}, xOff + xLen + 18 + 3, yOff + 69 + 20 + 36);

    Stringer_prN.drawString("d^{k} = -H^{-1}(x^{k})∇f(x^{k})",
                            xOff + xLen + 28 + 5, yOff + 69 + 20 + 45);

    //шаг 5
    sc(g, new int[] {5}, xOff + xLen + 18 + 3, yOff + 69 + 20 + 61);
    Stringer_prN.drawString("||∇f(x^{k})|| ≤ ε_{1}",
                            xOff + xLen + 28 + 5, yOff + 69 + 20 + 70);

    //шаг 10
    sc(g, new int[] {10}, xOff + xLen + 18 + 3, yOff + 69 + 20 + 86);
    Stringer_prN.drawString("||x^{k+1} - x^{k}|| < ε_{2}",
                            xOff + xLen + 28 + 5, yOff + 69 + 20 + 95);

    //шаг 11
    sc(g, new int[] {11}, xOff + xLen + 18 + 3, yOff + 69 + 20 + 111);
    Stringer_prN.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}",
                            xOff + xLen + 28 + 5, yOff + 69 + 20 + 120);

    //заголовки
    g2d.setFont(FontSubTitle);
    g2d.setColor(ColorSubTitle);
    //формулы
    g2d.drawString("Формулы: ", xOff + xLen + 18 + 7, yOff + 69 + 20 - 3);
    //функция
    g2d.drawString("Графическая иллюстрация: ", xOff + 7, yOff - 3);
    //решение
    g2d.drawString("Решение: ", xOff + 7, yOff + yLen + 20 - 3);
    //величины
    g2d.drawString("Bеличины: ", xOff + xLen + 18 + 7, yOff - 3);
    //задача
    g2d.drawString("Задача: ", xOff + 7, -34);
    //масштаб
    g2d.drawString("Масштаб:", xOff + xLen + 18 + 7, yOff + 69 + 20 + 135 + 20 - 3 - 6);
    g2d.setFont(FontSolutionText);
    g2d.setColor(ColorSolutionText);
    //выводим наименование метода
    g2d.drawString("Найти минимум функции ", 63, -34);
    g2d.drawString("методом Ньютона", 190, -15);
    Stringer_prN.setFontSizes(14, 12, 10);
    Stringer_prN.drawString("f(x) = 8(x_{1} + 0.6)^{4} + 12(x_{2} + 0.4)^{4}",
                            246, -34);
    g2d.setColor(Color.blue);
    Stringer_prN.setFontSizes(12, 10, 8);
    g.setColor(ColorGraphicLine);
    Stringer_prN.drawString("f(x)=8(x_{1}+0.6)^{4}+12(x_{2}+0.4)^{4}", 13,
                            16);
    Stringer_prN.setFontSizes(14, 11, 8);
    g2d.setFont(FontSolutionText);
    String a = "".concat(String.valueOf(String.valueOf(aArr[variant])));
    String b = (bArr[variant] > 0) ? " + ".concat(String.valueOf(String.valueOf(bArr[variant]))) :
        " - ".concat(String.valueOf(String.valueOf( -bArr[variant])));
    String c = "".concat(String.valueOf(String.valueOf(cArr[variant])));
    String d = (dArr[variant] > 0) ? " + ".concat(String.valueOf(String.valueOf(dArr[variant]))) :
        " - ".concat(String.valueOf(String.valueOf( -dArr[variant])));
     String.valueOf(String.valueOf(new StringBuffer("f(x) = ").append(a).append("(x_{1}").append(b).append(")^{4} +").append(c).append("(x_{2}").append(d).append(")^{4}"))) ;
    final int xx = 200;
    // Undoes the 25-pixel shift, so the hint boxes use plain panel coordinates.
    g2d.translate(0, -25);
    //всплывающие подсказки
    if (fll == 2) {
      g.setColor(ColorFon);
      g.fillRect(13, 303, 93, 20);
      fll = 0;
      g.setColor(Colorhelp);
      g.drawRect(13, 303, 93, 20);
      fll = 0;
      g.setFont(FontGraphicXY);
      g.drawString("Номер итерации", 18, 318);
    }
    if (fll == 3) {
      g.setColor(ColorFon);
      g.fillRect(26, 303, 69, 20);
      fll = 0;
      g.setColor(Colorhelp);
      g.drawRect(26, 303, 69, 20);
      fll = 0;
      g.setFont(FontGraphicXY);
      g.drawString("Номер шага", 31, 318);
    }
  }

  /**
   * Draws both axes through the pixel origin (xOff + xCen, yOff + yCen) with arrowheads, axis
   * names and ticks every half unit; paintComponent clips it to the graph box.
   */
  private void drawAxes(Graphics g) {
    int xc = xCen + xOff;
    int yc = yCen + yOff;
    int xe = xOff + xLen - 1;
    int ye = yOff + yLen - 1;

    g.setColor(ColorGraphicXY);
    //оси и стрелки
    g.drawLine(xc, yOff, xc, ye);
    g.drawLine(xOff, yc, xe, yc);
    g.drawLine(xe, yc, xe - 14, yc - 3);
    g.drawLine(xe, yc, xe - 14, yc + 3);
    g.drawLine(xc, yOff, xc + 3, yOff + 14);
    g.drawLine(xc, yOff, xc - 3, yOff + 14);
    //буквы
    g.setColor(ColorSolutionText);
    g.setFont(FontGraphicXY);

    Stringer_prN.setFontSizes(10, 8, 8);
    Stringer_prN.drawString("x_{1}", xe - 13, yc + 14);
    Stringer_prN.drawString("x_{2}", xc + 5, yOff + 10);
    //значения
    g.setFont(FontGraphicXY);
    Stringer_prN.setFontSizes(14, 11, 8);
    int i;
    double dx = scale;
    int j = 1;
    // Runs on every paint before the sc calls, which re-arms the single arrow strelka may draw.
    DrawPanel.wasArrow = false;
    g.drawString("0", xc - 10, yc + 15);
    // Ticks are scale/2 pixels apart and labelled j/2.0; with scale 140 they sit every 70 pixels
    // marked 0.5, 1.0, 1.5, stopping 20 pixels before the right edge to keep clear of the
    // arrowhead.
    for (i = xc + (int) scale / 2, j = 1; i < xe - 20; i = (int) (i + scale / 2), j++) {
      g.drawString("".concat(String.valueOf(String.valueOf(j / 2.0))), i - 5, yc + 15);
      g.drawLine(i, yc - 3, i, yc + 3);
    }
    for (i = xc - (int) scale / 2, j = -1; i > xOff; i = (int) (i - scale / 2), j--) {
      g.drawString("".concat(String.valueOf(String.valueOf(j / 2.0))), i - 5, yc + 15);
      g.drawLine(i, yc - 3, i, yc + 3);
    }
    for (i = yc + (int) scale / 2, j = -1; i < ye; i = (int) (i + scale / 2), j--) {
      g.drawString("".concat(String.valueOf(String.valueOf(j / 2.0))), xc - 8 - 8 - 5, i - 3);
      g.drawLine(xc - 3, i, xc + 3, i);
    }
    // Upward ticks get positive labels because screen y decreases upward; the loop stops 20 pixels
    // below the top, where the x_{2} label and arrow are.
    for (i = yc - (int) scale / 2, j = 1; i > yOff + 20; i = (int) (i - scale / 2), j++) {
      g.drawString("".concat(String.valueOf(String.valueOf(j / 2.0))), xc - 8 - 8, i - 3);
      g.drawLine(xc - 3, i, xc + 3, i);
    }
  }

  /**
   * Draws the red arrow 5 pixels below y when the shown step equals any entry of s; otherwise it
   * only sets the colour to ColorSolutionText.
   */
  public void sc(Graphics g, int[] s, int x, int y) {
    g.setColor(ColorSolutionText);
    for (int i = 0; i < s.length; i++) {
      if (step == s[i]) {
        g.setColor(Color.red);
        y += 5;
        strelka(g, x, y);
        break;
      }
    }
  }

  /**
   * Set by strelka and cleared in drawAxes, limiting each paint to one arrow.
   */
  static boolean wasArrow = false;

  /**
   * Draws a doubled diagonal from (x-25, y-20) to about (x-6, y-1) with a filled-looking head of
   * short lines at its lower right end; later calls in the same paint return at once.
   */
  public void strelka(Graphics g, int x, int y) {
    if (wasArrow) {
      return;
    }
    wasArrow = true;
    int xx = x - 25;
    int yy = y - 20;
    g.setColor(Color.red);
    g.drawLine(xx, yy, xx + 19, yy + 19);
    g.drawLine(xx, yy + 1, xx + 19, yy + 20);
    for (int i = 0; i < 1; i++) {
      g.drawLine(xx + 10, yy + 20, xx + 19, yy + 20);
      g.drawLine(xx + 12, yy + 19, xx + 19, yy + 19);
      g.drawLine(xx + 14, yy + 18, xx + 19, yy + 18);
      g.drawLine(xx + 19, yy + 10, xx + 19, yy + 20);
      g.drawLine(xx + 18, yy + 12, xx + 18, yy + 20);
      g.drawLine(xx + 17, yy + 15, xx + 17, yy + 20);
    }
  }
}
