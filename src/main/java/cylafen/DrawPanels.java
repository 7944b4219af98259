/*
 * Precomputes and displays a step-by-step run of two minimisers on one plot. setFunc first
 * iterates the Newton-Raphson object f2 into y1/y2. It then drives go() as a state machine, step →
 * nextStep, until nextStep is -1 or 100 frames exist, storing each frame's text, label, step and
 * point flag. Everything is static and shared. The applet moves cc and totalPoints between frames,
 * and paintComponent reads them. setScale and moveCenter rebuild the level lines from f, so f must
 * exist first.
 */
package cylafen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;

import common.LevelLines;

/**
 * The comparison of Newton's method and the Newton-Raphson method on
 * f = |x1 - sin x1 cos x1| + |x2 - sin x2 cos x2| from x0 = (4;3). setFunc runs Newton's method to
 * its end and records one frame per step (text, step label, whether a new point appears), with the
 * Newton-Raphson point of the same iteration under it; cc is the frame shown.
 */
public class DrawPanels extends JPanel {
  Color ColorFon = new Color(247, 247, 255);
  Color ColorPanelFon = new Color(255, 255, 255);
  Color ColorPanelRamka = new Color(157, 187, 255);
  Color ColorSubTitle = new Color(180, 0, 60);
  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
  Color ColorSolutionText = new Color(0, 0, 80);
  Font FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
  Color ColorGraficXY = new Color(50, 50, 50);
  Font FontGraficXY = new Font("Dialog", Font.BOLD, 10);
  Color ColorRafson = Color.magenta;

  /**
   * Pixel rectangle of the plot panel, within the panel after its 50 px downward shift.
   */
  public static int xOff = 0, yOff = 10, xLen = 350, yLen = 270;
  /**
   * Pixel position of the coordinate origin inside the plot rectangle.
   */
  public static int xCen = 175, yCen = 135;
  /**
   * Pixels per unit of x1 and x2.
   */
  public static double scale = 30;
  static final double X0 = 4, Y0 = 3;

  /** Newton's method (t = 1) and the Newton-Raphson method. */
  public static QuadFuncs f, f2;
  /**
   * step is the state go() renders, k the iteration number shown in texts, nextStep the state go()
   * chooses to follow.
   */
  public static int step, k, nextStep;
  /**
   * Text produced by the last go() call, copied into cs.
   */
  public static String c = "";
  /** Iterates of Newton's method (nPoints) and of the Newton-Raphson method (mPoints). */
  public static double[] x1 = new double[100], x2 = new double[100];
  public static double[] y1 = new double[100], y2 = new double[100];
  public static int nPoints, mPoints;
  /** Frames: Newton text, Newton-Raphson line, step label, step, whether a point appears. */
  public static String[] cs = new String[100], bs = new String[100], steps = new String[100];
  public static int[] realsteps = new int[100];
  public static boolean[] incPoints = new boolean[100];
  /**
   * count is the number of frames, cc the frame shown, totalPoints how many Newton points that
   * frame shows.
   */
  public static int count, cc, totalPoints;
  static cylafen_2 owner;

  Image img1;

  /**
   * Registers this panel with Stringers, which also attaches the package's OwnListener.
   */
  public DrawPanels() {
    setBackground(ColorFon);
    setLayout(null);
    Stringers.setPanel(this);
  }

  public static void setOwner(cylafen_2 applet) {
    owner = applet;
  }

  /** cylafen has one function and start point, whatever v is. */
  public static void setFunc(int v) {
    // The two objects differ only in the last argument, which is true only for f2.
    f = new QuadFuncs(0, 0, 0, 0, false);
    f2 = new QuadFuncs(0, 0, 0, 0, true);
    // The Newton-Raphson iterates, each x^{k+1} = x^k + t_k d^k, until a stop test holds.
    f2.setx1x2(X0, Y0);
    y1[0] = X0;
    y2[0] = Y0;
    mPoints = 1;
    // Stops at 20 points or when the gradient norm is within eps1. A new point is stored before
    // the dx and function-change tests, so the point at which those tests stop is kept.
    while (f2.gNorm() > f2.eps1 && mPoints < 20) {
      y1[mPoints] = f2.x1New();
      y2[mPoints] = f2.x2New();
      mPoints++;
      if (f2.dxNorm() < f2.eps2 || f2.dFuncNorm() < f2.eps2)
        break;
      f2.setx1x2(f2.x1New(), f2.x2New());
    }
    // Leaves f2 back at the start point.
    f2.setx1x2(X0, Y0);
    // Newton's method, one frame a step.
    f.setx1x2(X0, Y0);
    x1[0] = X0;
    x2[0] = Y0;
    nPoints = 1;
    count = 0;
    step = 0;
    k = 0;
    // The bound of 100 matches the frame array lengths.
    while (step != -1 && count < 100) {
      go();
      cs[count] = c;
      realsteps[count] = step;
      // Labels read "k.step.". When step 11 continues, go() has already incremented k, so k - 1
      // keeps the label on its own iteration. For example, k = 0 becomes 1 there, but the label is
      // "0.11.".
      steps[count] = ((step == 11 && nextStep != -1) ? k - 1 : k) + "." + step + ".";
      // Only step 9 produces a new iterate x^{k+1}.
      incPoints[count] = step == 9;
      bs[count] = "";
      if (step == 9) {
        x1[nPoints] = f.x1New();
        x2[nPoints] = f.x2New();
        nPoints++;
        // The Newton-Raphson point of the same iteration, or its answer once it has stopped.
        int j = Math.min(nPoints - 1, mPoints - 1);
        bs[count] = (nPoints - 1 < mPoints)
            ? "x^{" + j + "} = x^{" + (j - 1) + "} + t_{" + (j - 1) + "}d^{" + (j - 1) + "} = (" + f2.normalize(y1[j]) + "; " + f2.normalize(y2[j]) + ")"
            : "x^{*} = x^{" + j + "} = (" + f2.normalize(y1[j]) + "; " + f2.normalize(y2[j]) + ")";
      }
      step = nextStep;
      count++;
    }
    // Display restarts at frame 0, with only x^0 shown and the view recentred.
    step = realsteps[0];
    k = 0;
    f.setx1x2(X0, Y0);
    cc = 0;
    totalPoints = 1;
    xCen = 175;
    yCen = 135;
    setScale(30);
  }

  /**
   * Shifts the origin by pixels and rebuilds the level lines, whose grid depends on the centre.
   */
  public static void moveCenter(int sx, int sy) {
    xCen += sx;
    yCen += sy;
    setScale(scale);
  }

  public static void setScale(double sc) {
    scale = sc;
    // Level lines of f are sampled over the plot rectangle at the current scale and centre.
    LevelLines.init(f::func, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(0, 0, 128));
  }

  // текст текущего шага метода Ньютона и номер следующего шага
  static void go() {
    // Steps 0–9 simply advance. Step 5 can end with -1, step 10 can jump to 12, and step 11 either
    // ends or loops back to 4 for the next iteration.
    switch (step) {
      case 0:
        c = "На иллюстрации изображена функция у = f(x_{1}, x_{2}).";
        nextStep = step + 1;
        break;
      case 1:
        c = "Задаем x^{0} = (" + f.x1Str() + "; " + f.x2Str() + "), ε_{1} = " + f.eps1Str()
            + ", ε_{2} = " + f.eps2Str() + ". Строим линии уровня n{}функции f(x_{1}, x_{2}).";
        nextStep = step + 1;
        break;
      case 2:
        c = "Найдем градиент ∇f(x) = " + f.gradientStr() + ".";
        nextStep = step + 1;
        break;
      case 3:
        c = "Найдем матрицу Гессе H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = n{}n{}" + f.gesseStr();
        nextStep = step + 1;
        break;
      case 4:
        c = "Вычислим градиент в точке x^{" + k + "}:n{}∇f(x^{" + k + "}) = #{" + f.g1Str() + "}{" + f.g2Str() + "}";
        nextStep = step + 1;
        break;
      case 5:
        c = "Проверим выполнение критерия окончания ∥∇f(x^{" + k + "})∥ ≤ ε_{1}:n{}";
        // The gradient test stops the run before any new point is computed.
        if (f.gNorm() <= f.eps1) {
          c += f.gNormStr() + " ≤ " + f.eps1Str() + ", условие выполняется, значит r{}x^{*} = x^{" + k + "} = #{"
              + f.x1Str() + "}{" + f.x2Str() + "}e{} - искомое приближение.";
          nextStep = -1;
        } else {
          c += f.gNormStr() + " > " + f.eps1Str() + ", условие не выполняется, переходим к следующему шагу.";
          nextStep = step + 1;
        }
        break;
      case 6:
        c = "Вычисляем матрицу H(x^{" + k + "}) = " + f.hStr();
        nextStep = step + 1;
        break;
      case 7:
        c = "Вычисляем значение обратной матрицы: H^{-1}(x^{" + k + "}) = " + f.h_1Str();
        nextStep = step + 1;
        break;
      case 8:
        c = "Вычисляем d^{" + k + "} = -H^{-1}(x^{" + k + "})∇f(x^{" + k + "}) = - " + f.h_1Str()
            + "#{" + f.g1Str() + "}{" + f.g2Str() + "} = #{" + f.d1Str() + "}{" + f.d2Str() + "}";
        nextStep = step + 1;
        break;
      case 9:
        c = "Находим точку x^{" + (k + 1) + "} = x^{" + k + "} + d^{" + k + "} = #{" + f.x1Str() + "}{"
            + f.x2Str() + "} + #{" + f.d1Str() + "}{" + f.d2Str() + "} = #{" + f.x1NewStr() + "}{"
            + f.x2NewStr() + "}";
        nextStep = step + 1;
        break;
      case 10:
        c = "Проверяем выполнение условия ∥x^{" + (k + 1) + "} - x^{" + k + "}∥ < ε_{2}: ";
        if (f.dxNorm() < f.eps2) {
          c += f.dxNormStr() + " < " + f.eps2Str() + ",n{}условие выполняется, значит x^{*} = x^{" + (k + 1)
              + "} = (" + f.x1NewStr() + "; " + f.x2NewStr() + ") - искомое приближение.";
          // Step 12 adds a closing distance frame before the end.
          nextStep = 12;
        } else {
          c += f.dxNormStr() + " > " + f.eps2Str() + ",n{}условие не выполняется, переходим к следующему шагу.";
          nextStep = step + 1;
        }
        break;
      case 11:
        c = "Проверяем выполнение условия |f(x^{" + (k + 1) + "}) - f(x^{" + k + "})| < ε_{2}: ";
        if (f.dFuncNorm() < f.eps2) {
          c += f.dFuncNormStr() + " < " + f.eps2Str() + ", n{}условие выполняется, значит r{}x^{*} = x^{"
              + (k + 1) + "} = #{" + f.x1NewStr() + "}{" + f.x2NewStr() + "}e{} - искомое приближение.";
          nextStep = -1;
        } else {
          c += f.dFuncNormStr() + " > " + f.eps2Str() + ", n{}условия не выполняются, положим k = " + (k + 1)
              + " и переходим к шагу 4.";
          // f moves to x^{k+1} so that step 4 evaluates the gradient there; k is then raised to
          // match.
          f.setx1x2(f.x1New(), f.x2New());
          nextStep = 4;
          k++;
        }
        break;
      case 12:
        // The exact minimum is (0;0).
        c = "Приближение, найденное методом Ньютона, находится на n{}расстоянии "
            + f.normalize(Math.hypot(f.x1New(), f.x2New())) + " от точного минимума.";
        nextStep = -1;
        break;
      default:
        c = "";
    }
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // "==>" goes with the frame shown: off on the last one, on before it.
    if (owner != null)
      owner.nextButton.setEnabled(cc < count - 1);
    // Texts and point drawing follow the frame shown, not the last step computed.
    step = realsteps[cc];
    Graphics2D g2d = (Graphics2D) g;
    // Shifts drawing down 50 px; the function caption at y = -28 lands in that top band. The shift
    // is undone at the end.
    g2d.translate(0, 50);
    Stringers.setGraphics(g);
    LevelLines.setGraphics(g);
    g.setColor(ColorPanelFon);
    g.fillRect(xOff, yOff, xLen, yLen);
    g.fillRect(xLen + 18, yOff, 170, 57);
    g.fillRect(xLen + 18, yOff + 77, 170, 110);
    g.fillRect(xOff, yOff + yLen + 20, 538, 150);
    g.setColor(ColorPanelRamka);
    g.drawRect(xOff, yOff, xLen, yLen);
    g.drawRect(xLen + 18, yOff, 170, 57);
    g.drawRect(xLen + 18, yOff + 77, 170, 110);
    g.drawRect(xOff, yOff + yLen + 20, 538, 150);

    // Points and level lines are clipped to the plot rectangle.
    g2d.setClip(xOff, yOff, xLen, yLen);
    if (step > 0) {
      drawAxes(g);
      // Level lines pass through every Newton iterate, including ones not yet shown.
      for (int i = 0; i < nPoints; i++)
        LevelLines.drawLevelLine(x1[i], x2[i]);
    }
    int x = 0, y = 0;
    if (step > 0) {
      // Newton-Raphson path first, then Newton's on top; the newest point is brighter.
      int shown = Math.min(totalPoints, mPoints);
      for (int i = 0; i < shown; i++) {
        g2d.setColor(ColorRafson);
        // Maps a point to pixels with y upward. At scale 30, x^0 = (4;3) lands at (295, 55).
        x = xOff + xCen + (int) (scale * y1[i]);
        y = yOff + yCen - (int) (scale * y2[i]);
        g2d.fillOval(x - 2, y - 2, 5, 5);
        if (i > 0)
          g2d.drawLine(x, y, xOff + xCen + (int) (scale * y1[i - 1]), yOff + yCen - (int) (scale * y2[i - 1]));
      }
      for (int i = 0; i < totalPoints; i++) {
        g2d.setColor((i == totalPoints - 1) ? new Color(0, 0, 255) : new Color(0, 0, 200));
        x = xOff + xCen + (int) (scale * x1[i]);
        y = yOff + yCen - (int) (scale * x2[i]);
        g2d.fillOval(x - 2, y - 2, 5, 5);
        if (i > 0)
          g2d.drawLine(x, y, xOff + xCen + (int) (scale * x1[i - 1]), yOff + yCen - (int) (scale * x2[i - 1]));
        Stringers.drawString("x^{" + i + "}", x - 6, y - 3);
      }
    } else if (img1 != null)
      g2d.drawImage(img1, xOff + 1, yOff + 1, this);
    g2d.setClip(null);
    // On the last frame, x^{*} is labelled next to the last Newton point drawn.
    if (cc == count - 1)
      Stringers.drawString("x^{*}=", x - 26, y - 3);

    // текст шага и строка метода Ньютона-Рафсона
    boolean tall = step == 2 || step == 3 || (step >= 6 && step <= 9);
    int yy = yOff + yLen + (tall ? 50 : 40);
    g2d.setFont(FontSolutionNumber);
    g2d.setColor(ColorSubTitle);
    g2d.drawString(steps[cc], xOff + 5, yy);
    g.setColor(ColorSolutionText);
    Stringers.setFontSizes(14, 10, 8);
    Stringers.drawString(cs[cc], xOff + 45, yy);
    // Only frames from step 9 carry a Newton-Raphson line.
    if (bs[cc].length() > 0) {
      g2d.setFont(FontSubTitle);
      g2d.setColor(ColorSubTitle);
      g2d.drawString("Метод Ньютона-Рафсона: ", 5, 423);
      g2d.setColor(ColorRafson);
      g2d.fillOval(190, 416, 8, 8);
      g.setColor(ColorSolutionText);
      Stringers.drawString(bs[cc], 205, 423);
    }

    // данные и формулы
    Stringers.setFontSizes(12, 10, 8);
    g.setColor(ColorSolutionText);
    Stringers.drawString("x^{0} = (" + f.normalize(X0) + "; " + f.normalize(Y0) + ")^{T}", xLen + 28, yOff + 17);
    Stringers.drawString("ε_{1} = " + f.eps1Str() + ",  ε_{2} = " + f.eps2Str(), xLen + 28, yOff + 34);
    Stringers.drawString("c{Ньютон: t_{k} = 1}", xLen + 28, yOff + 51);
    Stringers.drawString("x^{k+1} = x^{k} + t_{k}d^{k}", xLen + 28, yOff + 97);
    Stringers.drawString("d^{k} = -H^{-1}(x^{k})∇f(x^{k})", xLen + 28, yOff + 117);
    Stringers.drawString("∥∇f(x^{k})∥ ≤ ε_{1}", xLen + 28, yOff + 137);
    Stringers.drawString("∥x^{k+1} - x^{k}∥ < ε_{2}", xLen + 28, yOff + 157);
    Stringers.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}", xLen + 28, yOff + 177);
    g2d.setFont(FontSubTitle);
    g2d.setColor(ColorSubTitle);
    g2d.drawString("Графическая иллюстрация: ", 5, yOff - 3);
    g2d.drawString("Величины: ", xLen + 23, yOff - 3);
    g2d.drawString("Формулы: ", xLen + 23, yOff + 74);
    g2d.drawString("Решение: ", 5, yOff + yLen + 17);
    g.setColor(ColorSolutionText);
    Stringers.setFontSizes(14, 10, 8);
    Stringers.drawString("f(x) = | x_{1} - sin x_{1}cos x_{1} | + | x_{2} - sin x_{2}cos x_{2} |", 60, -28);
    // The results overlay is drawn on top when the applet's result box is ticked.
    if (owner != null && owner.resultBox.isSelected())
      showResult(g);
    g2d.translate(0, -50);
  }

  /** f at the iterates of both methods reached up to the frame shown. */
  void showResult(Graphics g) {
    g.setColor(ColorFon);
    g.fillRect(5, 15, 300, 240);
    g.setColor(ColorPanelRamka);
    g.drawRect(5, 15, 300, 240);
    g.setFont(FontSubTitle);
    g.setColor(ColorSubTitle);
    g.drawString("Результаты:", 110, 30);
    g.setColor(ColorSolutionText);
    String newton = "Метод Ньютона:n{}", rafson = "Метод Ньютона-Рафсона:n{}";
    // Lists only iterates after x^0 that the current frame shows.
    for (int i = 1; i < totalPoints; i++)
      newton += i + ") f(" + f.normalize(x1[i]) + "; " + f.normalize(x2[i]) + ") = " + f.funcStr(x1[i], x2[i]) + "n{}";
    for (int i = 1; i < Math.min(totalPoints, mPoints); i++)
      rafson += i + ") f(" + f.normalize(y1[i]) + "; " + f.normalize(y2[i]) + ") = " + f.funcStr(y1[i], y2[i]) + "n{}";
    Stringers.setFontSizes(12, 10, 8);
    Stringers.drawString(newton + rafson, 15, 50);
    Stringers.setFontSizes(14, 10, 8);
  }

  private void drawAxes(Graphics g) {
    int xc = xCen + xOff, yc = yCen + yOff, xe = xOff + xLen - 1, ye = yOff + yLen - 1;
    g.setColor(ColorGraficXY);
    g.drawLine(xc, yOff, xc, ye);
    g.drawLine(xOff, yc, xe, yc);
    g.setFont(FontGraficXY);
    Stringers.drawString("x_{1}", xe - 15, yc - 10);
    Stringers.drawString("x_{2}", xc + 5, yOff + 12);
    // Ticks every unit from -10 to 10; numbers only on even nonzero ones.
    for (int j = -10; j <= 10; j++) {
      int x = xc + (int) (j * scale), y = yc - (int) (j * scale);
      g.drawLine(x, yc - 3, x, yc + 3);
      g.drawLine(xc - 3, y, xc + 3, y);
      if (j != 0 && j % 2 == 0) {
        g.drawString("" + j, x - 5, yc + 15);
        g.drawString("" + j, xc - 15, y + 4);
      }
    }
  }
}
