/*
 * Shows a step-by-step Newton–Raphson minimisation of a two-variable function as a Swing panel
 * with a level-line plot, formula boxes and a solution text area. setFunc runs the whole algorithm
 * at once by calling go() in a loop, and stores every step's two text lines, label and step number
 * in parallel static arrays, plus each new iterate in x1/x2. paintComponent then replays one
 * stored record, chosen by cc, and draws the first totalPoints iterates. All algorithm and replay
 * state is static, so every panel instance shows the same run.
 */
package elraren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * The panel registers itself with Stringer_prNR on construction, and all text markup such as ^{},
 * _{} and #{}{} is rendered through that class.
 */
public class DrawPanel_prNR extends JPanel {
  private Color ColorFon = new Color(247, 247, 255);
  private Color ColorPanelFon = new Color(255, 255, 255);
  private Color ColorPanelPamka = new Color(157, 187, 255);
  private Color ColorSubTitle = new Color(180, 0, 60);
  private Font FontSubTitle = new Font("Dialog", 3, 12);
  private Color ColorSolutionText = new Color(0, 0, 80);
  private Font FontSolutionText = new Font("Dialog", 1, 14);
  private Color ColorSolutionNumber = new Color(180, 0, 60);
  private Font FontSolutionNumber = new Font("Dialog", 3, 16);
  private Color ColorFormulaText = new Color(0, 0, 80);
  private Font FontFormulaText = new Font("Dialog", 1, 12);
  private Color ColorGraphicXY = new Color(50, 50, 50);
  private Color ColorLine = new Color(0, 0, 150);
  private Font FontGraphicXY = new Font("Dialog", 1, 10);
  private Color Colorhelp = new Color(10, 50, 140);

  public static int t = 0;
  public static int xOff = 0;
  public static int yOff = 2;
  public static int xLen = 340;
  public static int yLen = 270;
  /**
   * Screen offset of the plot origin inside the plot box, in pixels; setFunc loads it from
   * xCens/yCens and moveCenter shifts it.
   */
  public static int xCen = 60;
  public static int yCen = 240;
  public int fll;

  /**
   * Pixels per unit of x1 and x2, shared by the axes, the level lines and the iterate markers.
   */
  public static double scale = 50.0;
  /**
   * Per-variant tables: every array from here to dArr is indexed by the same variant number s
   * passed to setFunc, so they must keep equal lengths (12 entries each).
   */
  static double x1s[] = {
      0.8, -0.6, 0.8, -0.5, -0.5, 0.2,0.2,0.1,0.3,-0.3,-0.6,0.8};
  static double x2s[] = {
      0.5, -0.8, 0.6, 0.3, 0.3, 0.2,-0.2,0.1,0.1,0.1,-0.8,-0.6};
  static double scales[] = {
      140.0,130.0,150.0,150.0,150.0,150.0,150.0,150.0,150.0,180.0,150.0,150.0};
  static int xCens[] = {
      160,170,40,220,220,220,220,250,250,240,175,150};
  static int yCens[] = {
                110,30,150,130,130,60,170,100,110,90,40,120};
  static double aArr[] = {
      8,8,10,5,8,3,15,10,12,14,9,13};
  static double bArr[] = {
      0.6,-0.4,-0.5,0.1,-0.2,0.1,0.1,0.3,0.3,0.4,-0.5,0.4};
  static double cArr[] = {
      12,6,4,8,3,20,4,10,8,15,5,10};
  static double dArr[] = {
      0.4,0.6,0.5,0.1,-0.1,0.6,-0.6,0.3,0.4,0.1,0.7,0.5};
  static int variant = 0;
  /**
   * The function object that go() queries for every number it prints; setFunc replaces it, and
   * case 11 moves it to the next iterate.
   */
  public static QuadFunc_prNR f = new QuadFunc_prNR(1.0, 0.0, 1.0, 0.0);
  /**
   * Current step of the go() state machine (1 to 11); go() writes the following step into
   * nextStep, where -1 ends the run.
   */
  public static int step;
  public static int iter = 0;
  public static int k = 0;
  public static int nextStep;
  /**
   * nPoints counts iterates computed by setFunc and is used for level lines; totalPoints counts
   * iterates revealed so far and limits the drawn markers.
   */
  public static int nPoints = 0;
  public static int totalPoints = 0;
  /**
   * The two text lines produced by the latest go() call; setFunc copies them into cs and bs.
   */
  public static String c = "diatel";
  public static String b = "diatel";
  public static double xEnd = 0;
  public static double yEnd = 0;
  /**
   * Iterate coordinates in order, x1[0]/x2[0] being the start point, with room for 100 iterates.
   */
  public static double[] x1 = new double[100];
  public static double[] x2 = new double[100];
  /**
   * Each record array has 100 slots indexed by count, so a run must end in fewer than 100 go()
   * steps.
   */
  public static String cs[] = new String[100];
  public static String bs[] = new String[100];
  public static String steps[] = new String[100];
  public static int realsteps[] = new int[100];
  public static int count = 0;
  /**
   * Index of the record currently shown by paintComponent.
   */
  public static int cc = 0;
  /**
   * True for records produced by step 9, the only step that adds an iterate.
   */
  public static boolean [] incPoints = new boolean[100];

  public static void setPar(int y) {
    t = y;
  }

  /**
   * Must be called before the panel is painted, because paintComponent reads records and iterates
   * that only this method fills. After the run it rewinds step, k, f and totalPoints to the start
   * so display begins at the first record, and setScale re-initialises the level lines for the new
   * f.
   */
  public static void setFunc(int s) {
      count = 0;
      variant=0;
      xCen = xCens[s];yCen = yCens[s];
      xEnd=-bArr[s];  yEnd=-dArr[s];
      step = 1;
      k = 0;
      x1[k] = x1s[s];
      x2[k] = x2s[s];
      f = new QuadFunc_prNR(aArr[s], bArr[s], cArr[s],dArr[s]);
      f.setx1x2(x1[0], x2[0]);
      nPoints = 1;
      // Each pass runs one step, records its text, and then follows nextStep, so iteration loops
      // (11 back to 4) appear as repeated records.
      while (step != -1) {
        go();
        cs[count] = c;
        bs[count] = b;
        realsteps[count] = step;
        int z = k;
        // A failing step 11 has already incremented k inside go(), so the label uses the old k.
        // Example: at k = 0 the check fails, k becomes 1, and the label still reads "0.11".
        if (step == 11 && nextStep != -1)
          z--;
        steps[count] = String.valueOf( (new StringBuffer(""). append(z)).
                                     append(".").
                                     append(step).
                                     append(""));
        incPoints[count] = false;
        // The new iterate is read here, before step 11 moves f onto it, so it comes from
        // x1New/x2New of the current point.
        if (step == 9) {
          x1[nPoints] = f.x1New();
          x2[nPoints] = f.x2New();
          nPoints++;
          incPoints[count] = true;
        }

        step = nextStep;
        count++;
      }
      // Resets the state changed by the loop; f is moved back to x1[0], x2[0] so its string
      // methods describe the start point again.
      step = 1;
      k = 0;
      f.setx1x2(x1[0], x2[0]);
      totalPoints = 1;
      cc=0;
      setScale(scales[s]);

  }

  /**
   * Shifts the plot origin in pixels and rebuilds the level lines with the new centre; the caller
   * is expected to repaint.
   */
  public static void moveCenter(int sx, int sy) {
    xCen += sx;
    yCen += sy;
    LevelLines_prNR.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen,new Color(0, 0, 150));

  }

  /**
   * Level lines are built from f, scale and the centre, so they must be rebuilt whenever any of
   * them changes.
   */
  public static void setScale(double sc) {
    scale = sc;
    LevelLines_prNR.init(f, xOff, yOff, xLen, yLen, scale,
                      xCen, yCen,new Color(0, 0, 150));
  }

  /**
   * Performs one step of the method and sets c, b and nextStep. Steps 1 to 3 describe the setup
   * and derivatives, 4 to 8 compute the gradient, Hessian, inverse and direction, and 9 forms the
   * next point. Steps 5, 10 and 11 are stopping tests that end the run with -1. A failing step 11
   * advances f and k and loops back to step 4. Any other step only sets c.
   */
  public static void go() {
    switch (step) {
      case 1:
        c = "Задаем x^{0} = (" + f.x1Str() + "; " + f.x2Str() +
            "), t_{k} = 3, ε_{1} = " + f.eps1Str() + ", ε_{2} = " +
            f.eps2Str() + ". Строим линии";
        b = "уровня функции f(x).";
        nextStep = step + 1;
        break;
      case 2:
        c = "Найдем градиент ∇f(x) = " + f.gradientStr() + "";
        b = "";
        nextStep = step + 1;
        break;
      case 3:
        c = "Найдем матрицу Гессе";
        b =
            "H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = " +
            f.gesseStr() + "";
        nextStep = step + 1;
        break;
      case 4:
        // Text is written only for k equal to 0 or 1, and the k = 1 case prints a zero gradient
        // literally instead of querying f.
        if (k == 0) {
          c = "Вычислим градиент в точке x^{" + k + "}:";
          b = "∇f(x^{" + k + "}) = #{" + f.g1Str() + "}{" + f.g2Str() + "}";
        }
        if (k == 1) {
          c = "Вычислим градиент в точке x^{" + k + "}:";
          b = "∇f(x^{" + k + "}) = #{ 0 }{ 0 }";
        }

        nextStep = step + 1;
        break;
      case 5:
        c =
            "Проверим выполнение критерия окончания: ∥∇f(x^{" + k + "})∥ ≤ ε_{1}:";
        // A gradient norm within eps1 stops at the current point, before any direction is
        // computed.
        if (f.gNorm() <= f.eps1) {
          b = "∥∇f(x^{" + k + "})∥ = " +
              f.gNormStr() + " ≤ " +
              f.eps1Str() + "; условие выполняется," +
              "n{}значит r{}x^{*} = x^{" + k + "} = #{" + f.x1Str() +
              "}{" + f.x2Str() +
              "}e{} - искомое приближение к решению.";
          nextStep = -1;
          break;
        }
        else {
          b = "∥∇f(x^{" + k + "})∥ = " + f.gNormStr() + " > " +
              f.eps1Str() +
              "; условие не выполняется, переходим n{}к следующему шагу.";
          nextStep = step + 1;
        }
        break;
      case 6:
        c = "Вычисляем матрицу H(x^{" + k + "}) = " + f.hStr() + "";
        nextStep = step + 1;
        b = "";
        break;

      case 7:
        c = "Вычисляем значение обратной матрицы: H^{-1}(x^{" + k +
            "}) = " + f.h_1Str() + "";
        nextStep = step + 1;
        b = "";
        break;
      case 8:
        c = "Вычисляем d_{" + k + "} = -H^{-1}(x^{" + k + "})∇f(x^{" +
            k + "}) = - " + f.h_1Str() + "#{" + f.g1Str() + "}{" +
            f.g2Str() + "} = " + "#{" + f.d1Str() + "}{" + f.d2Str() +
            "}";
        nextStep = step + 1;
        b = "";
        break;
      case 9:

        c = "Находим точку x^{" + (k + 1) + "} = x^{" + k +
            "} + t_{k}d^{" + k + "} = " + "#{" + f.x1Str() + "}{" +
            f.x2Str() + "} + " + f.tStr() + " #{" + f.d1Str() + "}{" +
            f.d2Str() + "} = " + "#{" + f.x1NewStr() + "}{" +
            f.x2NewStr() + "}";
        nextStep = step + 1;
        // Counts iterates during the setFunc run; setFunc resets this counter to 1 after the run.
        totalPoints++;
        b = "";
        break;
      case 10:
        c = "Проверяем выполнение условия ∥x^{" + (k + 1) + "} - x^{" +
            k + "}∥ " +
            " < ε_{2}: ";
        // This test stops only if the step length is strictly below eps2; equality continues to
        // step 11.
        if (f.dxNorm() < f.eps2) {
          b = "∥x^{" + (k + 1) + "} - x^{" + k + "}∥ = " +
              f.dxNormStr() +
              " < " + f.eps2Str() + "; " +
              "условие выполняется,n{}значит r{}x^{*} = x_{" + k + "} = #{" +
              f.x1NewStr() + "}{" + f.x2NewStr() + "} e{}- искомое приближение к решению.";
          nextStep = -1;
        }
        else {
          b = "∥x^{" + (k + 1) + "} - x^{" + k + "}∥ = " +
              f.dxNormStr() +
              " > " + f.eps2Str()+ "; " +
              "условие не выполняется, переходим n{}к следующему шагу.";
          nextStep = step + 1;
        }
        break;
      case 11:
        c = "Проверяем выполнение условия |f(x^{" + (k + 1) +
            "}) - f(x^{" +
            k + "})|" + " < ε_{2}: ";
        if (f.dFuncNorm() < f.eps2) {
          b = "|f(x^{" + (k + 1) + "}) - f(x^{" + k + "})| = " +
              f.dFuncNormStr() +
              " < " + f.eps2Str() + "; " +
              "условие выполняется,n{}значит r{}x^{*} = x_{" + k + "} = #{" +
              f.x1NewStr() + "}{" + f.x2NewStr() + "}e{}n{} - искомое приближение к решению.";
          nextStep = -1;
          break;
        }
        else {
          b = "|f(x^{" + (k + 1) + "}) - f(x^{" + k + "})| = " +
              f.dFuncNormStr() +
              " > " + f.eps2Str() + "; " +
              "условия не выполняются, положим n{}k = k + 1 = " + (k + 1) +
              " и переходим к шагу 4.";
        }
        // The iterate is accepted only after both step-size tests fail, so the next pass through
        // steps 4 to 11 starts from it.
        f.setx1x2(f.x1New(), f.x2New());
        nextStep = 4;
        k++;
        break;
      default:
        c = "неизвестнЫй науке текст!!";
    }
  }

  public DrawPanel_prNR() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Stringer_prNR keeps a reference to this panel.
    Stringer_prNR.setPanel(this);
  }

  void jbInit() throws Exception {
    this.setBackground(ColorFon);
    this.setLayout(null);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Syncs step to the displayed record so that sc() highlights the formula belonging to it.
    step=realsteps[cc];
    Graphics2D g2d = (Graphics2D)g;
    // All drawing below is offset by (5, 50) to leave room for the task text, which is drawn at
    // negative y.
    g2d.translate(5, 50);

    // Both helpers draw onto the Graphics they were last given, so they must receive this paint
    // call's Graphics before any of their drawing calls.
    Stringer_prNR.setGraphics(g);
    LevelLines_prNR.setGraphics(g);
    g.setColor(ColorPanelFon);
    g.fillRect(xOff, yOff, xLen, yLen);
    // The three right-hand boxes share width 510 - 340 + 11 - 37 = 144 pixels, with heights 87,
    // 111 and 32; the bottom solution box is 502 by 100.
    g.fillRect(xOff + xLen + 18, yOff, 510 - xLen + 11 - 37, 67 + 20);
    g.fillRect(xOff + xLen + 18, yOff + 67 + 20 + 20,
               510 - xLen + 11 - 37, 67 + 20 + 24);
    g.fillRect(xOff + xLen + 18, yOff + 57 + 122 + 40 + 25 - 6,
               510 - xLen + 11 - 37, 32);
    g.fillRect(xOff, yOff + yLen + 20, xOff + 510 + 29 - 37,
               100);
    g.setColor(ColorPanelPamka);
    g.drawRect(xOff, yOff, xLen, yLen);
    g.drawRect(xOff + xLen + 18, yOff, 510 - xLen + 11 - 37, 67 + 20);
    g.drawRect(xOff + xLen + 18, yOff + 67 + 20 + 20,
               510 - xLen + 11 - 37, 67 + 20 + 24);
    g.drawRect(xOff + xLen + 18, yOff + 57 + 122 + 40 + 25 - 6,
               510 - xLen + 11 - 37, 32);
    g.drawRect(xOff, yOff + yLen + 20, xOff + 510 + 29 - 37,
               100);
    // Clipping keeps axis lines and tick labels inside the plot box; it is removed again before
    // the text is drawn.
    g2d.setClip(xOff, yOff, xLen, yLen);
    drawAxes(g);
    g2d.setClip(null);
    Stringer_prNR.setFontSizes(14, 11, 11);


    // вывод текста решения
    g2d.setColor(ColorSolutionText);

    // The first text line's position depends on which record is shown: records 1 and 5 to 8 sit 6
    // pixels lower, and records 9 and 10 start further right. The red step label sits to its left.
    if (cc==0 || cc==2 || cc==3 || cc==4 || cc==12 || cc==11) { Stringer_prNR.drawString(cs[cc], 35, 313);
    g2d.setFont(FontSolutionNumber);
    g2d.setColor(ColorSolutionNumber);
    g2d.drawString(steps[cc], 8, 313); }
    if (cc==1 || cc==5 || cc==7 || cc==8 || cc==6) { Stringer_prNR.drawString(cs[cc], 35, 319);
    g2d.setFont(FontSolutionNumber);
    g2d.setColor(ColorSolutionNumber);
    g2d.drawString(steps[cc], 8, 319); }
    if (cc==9 || cc==10) { Stringer_prNR.drawString(cs[cc], 45, 313);
    g2d.setFont(FontSolutionNumber);
    g2d.setColor(ColorSolutionNumber);
    g2d.drawString(steps[cc], 8, 313); }
    // Only the listed records draw a second line; records not in either list show only their first
    // line.
    if (cc==0 || cc==4 || cc==9 || cc==10 || cc==12) {
    // bs - формулы
    g2d.setColor(ColorSolutionText);
    Stringer_prNR.drawString(bs[cc], 10, 336); }
    if (cc==2 || cc==6 || cc==3 || cc==11) {
    g2d.setColor(ColorSolutionText);
    Stringer_prNR.drawString(bs[cc], 35, 344);  }


    // рисуем линии уровня
    for (int i=0; i<nPoints; i++) {
      LevelLines_prNR.drawLevelLine(x1[i], x2[i]);
    }
    // Extra level lines pass through the points i/2 times the start point. Example: start (0.8,
    // 0.5) and i = 3 give (1.2, 0.75).
    for (int i=0; i<15; i++) {
      LevelLines_prNR.drawLevelLine(x1[0]/2*i, x2[0]/2*i);
    }


    g2d.setClip(xOff, yOff, xLen, yLen);
    // рисуем точки итераций и соединяющие их отрезки
    int x = 0, y = 0;
    int xLast = -1, yLast = -1;
    x = xOff + xCen + (int) (xEnd * scale);
    y = yOff + yCen - (int) (yEnd * scale);
    g.setColor(Color.red);
    // Maps coordinates to pixels with y flipped. Example: scale 140, xCen 160, yCen 110 and point
    // (0.8, 0.5) give x = 0 + 160 + 112 = 272 and y = 2 + 110 - 70 = 42.
    for (int i = 0; i < totalPoints; i++) {
      // The newest revealed iterate is red, earlier ones use ColorSubTitle, and each is joined to
      // the previous point.
      g2d.setColor(i==totalPoints-1?Color.red:ColorSubTitle);
      x = xOff + xCen + (int) (scale * x1[i]);
      y = yOff + yCen - (int) (scale * x2[i]);
      g2d.fillOval(x-2, y-2, 5, 5);
      if (i>0)
        g2d.drawLine(x, y, xLast, yLast);
      xLast = x;
      yLast = y;

      g.setColor(Color.red);
      Stringer_prNR.drawString("x^{" + i + "}", x + 6, y + 5);
    }

    g2d.setClip(null);


    // текст
    String s;
    s = "x^{0} = (" + f.normalize(x1[0]) + "; " + f.normalize(x2[0]) +
        ")^{T} ";
    Stringer_prNR.drawString(s, xOff + xLen + 18 + 5 + 8, yOff + 15);
    // sc() is placed before each formula and leaves the Graphics colour red when it matches the
    // displayed step, so the formula drawn right after it appears red as well.
    sc(g, new int[] {
       5}, xOff + xLen + 18 + 10, yOff + 36);
    Stringer_prNR.drawString("ε_{1} = " + f.eps1Str(), xOff + xLen + 18 + 5 + 8, yOff + 45);
    sc(g, new int[] {
       10,11}, xOff + xLen + 18 + 10, yOff + 51);
    Stringer_prNR.drawString("ε_{2} = " + f.eps2Str(), xOff + xLen + 18 + 5 + 8, yOff + 60);
    sc(g, new int[] {
       9}, xOff + xLen + 18 + 10, yOff + 67 + 2);
    Stringer_prNR.drawString("t_{k} = 3", xOff + xLen + 18 + 5 + 8, yOff + 75 + 3);

    g2d.setColor(ColorSolutionText);
    g2d.setFont(FontSolutionText);
    Stringer_prNR.drawString("- нач.", xOff + xLen + 18 + 7 + 80 + 8, yOff + 15);
    Stringer_prNR.drawString("точка", xOff + xLen + 18 + 7 + 92 + 8, yOff + 15 + 15);
    Stringer_prNR.drawString("-  малые", xOff + xLen + 18 + 7 + 75 + 8, yOff + 45);
    Stringer_prNR.drawString("числа", xOff + xLen + 18 + 7 + 87 + 8, yOff + 60);
    Stringer_prNR.drawString("- величина шага", xOff + xLen + 62,
                             yOff + 75 + 2);


    g2d.setColor(ColorFormulaText);
    sc(g, new int[] {
       9}, xOff + xLen + 18 + 10, yOff + 69 + 20+31);
    Stringer_prNR.drawString("x^{k+1} = x^{k} + t_{k}d^{k}", xOff + xLen + 28 +
                             5, yOff + 67 + 20+40);
    sc(g, new int[] {
       8}, xOff + xLen + 18 + 10, yOff + 69 + 20+51);
    Stringer_prNR.drawString("d^{k} = -H^{-1}(x^{k})\u2207f(x^{k})", xOff + xLen + 28 + 5,
                             yOff + 69 + 20+60);
    sc(g, new int[] {
       5}, xOff + xLen + 18 + 10, yOff + 69 + 20+71);
    Stringer_prNR.drawString("||\u2207f(x^{k})|| \u2264 \u03B5_{1}", xOff + xLen + 28 + 5,
                             yOff + 69 + 20+80);
    sc(g, new int[] {
       10}, xOff + xLen + 18 + 10, yOff + 69 + 20+91);
    Stringer_prNR.drawString("||x^{k+1} - x^{k}|| < ε_{2}", xOff + xLen + 28 + 5,
                             yOff + 69 + 20+100);
    sc(g, new int[] {
       11}, xOff + xLen + 18 + 10, yOff + 69 + 20+111);
    Stringer_prNR.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}", xOff + xLen + 28 +
                             5,
                             yOff + 69 + 20+120);

    // подписи частей
    Stringer_prNR.setFontSizes(14, 11, 8);
    g2d.setFont(FontSubTitle);
    g2d.setColor(ColorSubTitle);
    g2d.drawString("Формулы: ", xOff + xLen + 18 + 7, yOff + 67 + 20-3+20);
    g2d.drawString("Графическая иллюстрация: ", 7, yOff - 3);
    g2d.drawString("Масштаб:", xOff + xLen + 18 + 7, yOff + 238 - 3);
    g2d.drawString("Величины: ", xOff + xLen + 18 + 7, yOff-3);
    g2d.drawString("Задача: ", 7, -35);
    g2d.drawString("Решение: ", 7, yOff + yLen + 20-3);

    g2d.setColor(ColorSolutionText);
    g2d.setFont(FontSolutionText);
    Stringer_prNR.setFontSizes(14,12,12);
    Stringer_prNR.drawString("Найти минимум функции f(x)= " +"8(x_{1}+0.6)^{4}"+
                             "+12(x_{2}+0.4)^{4}",
                             65, -34);
    Stringer_prNR.drawString("методом Ньютона-Рафсона", 145, -15);

    String v = "" + (aArr[variant]);
    String b2 = (bArr[variant]>0?" + "+(bArr[variant]):" - "+(-bArr[variant]));
    v = "" + (cArr[variant]);
    String q2 = (dArr[variant]>0?" + "+(dArr[variant]):" - "+(-dArr[variant]));

    String s3 = "f(x)= "+"8(x_{1}+0.6)^{4}"+"+"+ "12(x_{2}+0.4)^{4}";
    int xx=200;
    g2d.setColor(Color.blue);
    Stringer_prNR.setFontSizes(12, 10, 10);
    g2d.setColor(ColorLine);
    Stringer_prNR.drawString(s3, 10, yOff + 25);
    g2d.setColor(ColorSolutionText);
    // Undoes only the vertical part of the earlier translate, so the hint boxes below are still
    // shifted 5 pixels right.
    g2d.translate(0,-50);

    // fll = 2 or 3 shows a one-time hint box naming the iteration or step label; fll is cleared,
    // so the hint disappears on the next repaint unless it is set again.
    if  (fll==2)  {
        g.setColor(ColorFon);
      g.fillRect(13,328,93,20);
      fll = 0;
      g.setColor(Colorhelp);
      g.drawRect(13,328,93,20);
      fll = 0;
      g.setFont(FontGraphicXY);
      g.drawString("Номер итерации",18,343);}


    if  (fll==3)  {
            g.setColor(ColorFon);
          g.fillRect(26,328,69,20);
          fll = 0;
          g.setColor(Colorhelp);
          g.drawRect(26,328,69,20);
          fll = 0;
          g.setFont(FontGraphicXY);
          g.drawString("Номер шага",31,343);
        }
    }
    /**
     * The origin is at (xOff + xCen, yOff + yCen), with ticks every scale pixels along both axes.
     * This method also clears wasArrow, so it must run before any sc() call in a paint.
     */
    private void drawAxes(Graphics g) {
      // xc и yc - координаты начала координат
      int xc = xCen + xOff;
      int yc = yCen + yOff;
      // xe и ye - координаты конца осей
      int xe = xOff + xLen - 1;
      int ye = yOff + yLen - 1;

      g.setColor(ColorGraphicXY);
      g.drawLine(xc, yOff, xc, ye);
      g.drawLine(xOff, yc, xe, yc);
      g.drawLine(xe, yc, xe - 10, yc - 2);
      g.drawLine(xe, yc, xe - 10, yc + 2);
      g.drawLine(xc, yOff, xc + 2, yOff + 10);
      g.drawLine(xc, yOff, xc - 2, yOff + 10);
      g.setColor(ColorGraphicXY);
      Stringer_prNR.setFontSizes(10, 8, 0);
      Stringer_prNR.drawString("x_{1}", xe - 15, yc - 7);
      Stringer_prNR.drawString("x_{2}", xc + 5, yOff + 10);

      g.setFont(FontGraphicXY);

      double dx = scale;
      int j = 1;
      wasArrow = false;
      g.drawString("0", xc - 10, yc + 15);
      // The tick loops advance by scale through an int, so scale must be at least 1 for them to
      // end. Example: scale 140 and xc 160 give a positive tick "1" at 300 (below xe - 20 = 319)
      // and a negative tick "-1" at 20.
      for (int x = xc + (int) scale; x < xe - 20; x += scale) {
        g.drawString("" + j, x - 5, yc + 15);
        g.drawLine(x, yc - 3, x, yc + 3);
        j++;
      }
      j = -1;
      for (int x = xc - (int) scale; x > xOff; x -= scale) {
        g.drawString("" + j, x - 5, yc + 15);
        g.drawLine(x, yc - 3, x, yc + 3);
        j--;
      }

      j = -1;
      for (int y = yc + (int) scale; y < ye; y += scale) {
        g.drawString("" + j, xc - 15, y + 3);
        g.drawLine(xc - 3, y, xc + 3, y);
        j--;
      }
      j = 1;
      for (int y = yc - (int) scale; y > yOff + 20; y -= scale) {
        g.drawString("" + j, xc - 12, y + 3);
        g.drawLine(xc - 3, y, xc + 3, y);
        j++;
      }

    }

    /**
     * Draws the red arrow beside a formula when the current step is one of the step numbers in s,
     * shifting y down by 5 first.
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
     * Set after the first arrow and cleared in drawAxes, so each paint shows at most one arrow
     * even when several formulas match the step.
     */
    static boolean wasArrow = false;

    public void strelka(Graphics g, int x, int y) {
      if (wasArrow)
        return;
      wasArrow = true;
      // The arrow starts 25 pixels up and left of the point and runs diagonally to its head at (x
      // - 6, y - 5), measured from the point passed in.
      x -= 25;
      y -= 25;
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
