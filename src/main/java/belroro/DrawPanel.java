package belroro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import common.LevelLines;

/**
 * The exercise "minimise f = a(x1 + b)^4 + c(x2 + d)^4 by the Newton-Raphson method": the step
 * machine 0..12 with its questions, the plot with level lines and iterates, zoom and pan. All
 * state is static, as the applets read it; DrawPanel_upr is the same exercise with values cut to
 * three decimals, difficulty levels and a result box.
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
  public static int xLen = 340, yLen = 270; //размеры области рисовалки
  public static int xCen = 60, yCen = 240; //начало координат области рисовалки
  public static double scale = 50; //масштаб отображения

  // Варианты: начальная точка, масштаб, начало координат и коэффициенты a, b, c, d
  static double x1s[] = {.9, -.6, .8, -.5, -.5, .2, .2, .1, .3, -.3, -.6, .8};
  static double x2s[] = {.75, -.8, .6, .3, .3, .2, -.2, .1, .1, .1, -.8, -.6};
  static double scales[] = {130, 130, 150, 150, 150, 150, 150, 150, 150, 180, 150, 150};
  static int xCens[] = {150, 170, 40, 220, 220, 220, 220, 250, 250, 240, 175, 150};
  static int yCens[] = {120, 30, 150, 130, 130, 60, 170, 100, 110, 90, 40, 120};
  static double aArr[] = {10, 8, 10, 5, 8, 3, 15, 10, 12, 14, 9, 13};
  static double bArr[] = {.5, -.4, -.5, .1, -.2, .1, .1, .3, .3, .4, -.5, .4};
  static double cArr[] = {10, 6, 4, 8, 3, 20, 4, 10, 8, 15, 5, 10};
  static double dArr[] = {.5, .6, .5, .1, -.1, .6, -.6, .3, .4, .1, .7, .5};

  static int variantCounter;
  static int[] variantList = new int[12];
  static int variant;

  public static QuadFunc f = new QuadFunc(1, 0, 1, 0);
  public static int step; //текущий шаг решения
  public static int k; //k-итерация метода
  public static int nextStep; //следующий шаг решения
  public static int nPoints; //кол-во отрисовываемых точек
  public static int totalPoints; //кол-во посчитанных итерационных точек
  public static String c = "";
  public static double xEnd, yEnd;
  public static double[] x1 = new double[100];
  public static double[] x2 = new double[100];
  static boolean wasArrow; //стрелка уже нарисована в текущей перерисовке

  /** The golden-section search for t_k, shown while step 9 is current. */
  public static JScrollPane scrollPane = new JScrollPane(new TPanel());
  /** True for the _upr exercise of BelroRo: cut values, levels, result box. */
  static boolean upr;
  /** 1 the choice questions, 2 also the new point at step 9, 3 also t_k at step 9. */
  public static int slozhnost = 2;
  /** Questions asked so far in the run, for the result box. */
  static int questions;
  static boolean dryRun;

  public DrawPanel() {
    upr = false;
    slozhnost = 2;
    setBackground(ColorFon);
    setLayout(null);
    scrollPane.setBounds(xOff + xLen - 215, yOff + 50 + yLen - 125, 215, 125);
    scrollPane.setVisible(false);
    add(scrollPane);
    Stringer.setPanel(this);
  }

  //генерирует список вариантов в случайном порядке
  public static void generateVariantList() {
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

  //переключает вариант: каждый вариант по разу за круг
  public static void nextVariant() {
    if (variantCounter < 11) {variantCounter++;}
    else {variantCounter = 0; generateVariantList();}
    setFunc(variantList[variantCounter]);
  }

  //сброс
  public static void reset() {
    k = 0; step = 0;
  }

  public static void setFunc(int v) {
    variant = v;
    xCen = xCens[v];
    yCen = yCens[v];
    xEnd = -bArr[v];
    yEnd = -dArr[v];
    f = upr ? new QuadFunc_upr(aArr[v], bArr[v], cArr[v], dArr[v])
            : new QuadFunc(aArr[v], bArr[v], cArr[v], dArr[v]);
    f.setx1x2(x1s[v], x2s[v]);
    x1[0] = x1s[v];
    x2[0] = x2s[v];
    // Runs the whole step machine once from step 0 to fill x1/x2 with every iterate; the point is
    // known at step 9, when x1New/x2New hold the next iterate.
    nPoints = 1;
    step = 0;
    k = 0;
    dryRun = true;
    while (step != -1) {
      go();
      if (step == 9) {
        x1[nPoints] = f.x1New();
        x2[nPoints] = f.x2New();
        nPoints++;
      }
      step = nextStep;
    }
    dryRun = false;
    step = 0;
    k = 0;
    questions = 0;
    f.setx1x2(x1s[v], x2s[v]);
    totalPoints = 1;
    scrollPane.setVisible(false);
    go();
    setScale(scales[v]);
    Stringer.numCalcChoice = 0;
    Stringer.numCalcChoicez = 0;
    Stringer.numCalcChoicep = 0;
    Stringer.numCalcMist = 0;
    Stringer.canGo = true;
    for (int i = 0; i < 20; i++) {
      Stringer.mist_calc[i] = 0;
      Stringer.mist_under[i] = 0;
    }
  }

  public static void moveCenter(int sx, int sy) {
    xCen += sx;
    yCen += sy;
    setScale(scale);
  }

  public static void setScale(double sc) {
    scale = sc;
    LevelLines.init(f::func, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(100, 100, 150));
  }

  // формируем текст текущего шага метода и номер следующего шага
  public static void go() {
    Stringer.init();
    switch (step) {
      case 0:
        c = "При нажатии на кнопку \"Обновить\" решение начинается сначала.";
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
            + "n{}n{}В методе Ньютона-Рафсона мы двигаемся %{по направлению градиента}{другому направлению}n{}!{choice}{2}";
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
        c = "Проверим критерий окончания: ∥∇f(x^{" + k + "})∥ ≤ ε_{1}; ";
        if (f.gNorm() <= f.eps1) {
          c += f.gNormStr() + " ≤ " + f.eps1Str()
             + ",n{}условие выполняется, значит r{}x^{*} = x^{" + k + "} = #{" + f.x1Str() + "}{"
             + f.x2Str() + "}e{} - искомое приближение.";
          nextStep = -1;
        } else {
          c += f.gNormStr() + " > " + f.eps1Str()
             + ",n{}условие не выполняется, значит %{переходим к следующему шагу}{найдено решение}"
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
        c = "Вычисляем d^{" + k + "} = -H^{-1}(x^{" + k + "})∇f(x^{" + k
            + "}) = - " + f.h_1Str() + "#{" + f.g1Str() + "}{" + f.g2Str()
            + "} = " + "#{" + f.d1Str() + "}{" + f.d2Str() + "}.";
        nextStep = step + 1;
        break;
      case 9: {
        // t_k minimises φ(t) = f(x^k + t·d^k), found by golden section; its log is in the scroll
        // pane. Level 3 asks for t_k, levels 2 and 3 for the new point.
        String t = slozhnost > 2 ? "?{2}" : f.tStr();
        String point = slozhnost > 1 ? "#{?{0}}{?{1}}" : "#{" + f.x1NewStr() + "}{" + f.x2NewStr() + "}";
        c = "Находим t_{" + k + "}: f(x^{" + k + "} + t_{" + k + "}d^{" + k + "}) → min, t_{" + k + "} = " + t
            + "n{}(метод золотого сечения). Находим точку x^{" + (k + 1) + "} = x^{" + k
            + "} + t_{" + k + "}d^{" + k + "} = " + point + ". n{}!{field}{" + f.x1NewStr() + "}{"
            + f.x2NewStr() + "}{" + f.tStr() + "}";
        nextStep = step + 1;
        totalPoints++;
        scrollPane.revalidate();
        scrollPane.repaint();
        break;
      }
      case 10:
        c = "Проверяем выполнение условия ∥x^{" + (k + 1) + "} - x^{" + k + "}∥ < ε_{2}; ";
        if (f.dxNorm() < f.eps2) {
          c += f.dxNormStr() + " < " + f.eps2Str() + ",n{}" + "условие выполняется, переходим к шагу 12.";
          nextStep = 12;
        } else {
          c += f.dxNormStr() + " > " + f.eps2Str() + ",n{}"
            + "условие не выполняется, переходим к следующему шагу."
            + "n{}Это условие на %{близость значений функции}{близость итерационных точек} !{choice}{2}";
          nextStep = step + 1;
        }
        break;
      case 11:
        c = "Проверяем выполнение условия |f(x^{" + (k + 1) + "}) - f(x^{" + k + "})| < ε_{2}; ";
        if (f.dFuncNorm() < f.eps2) {
          c += f.dFuncNormStr() + " < " + f.eps2Str()
            + ", n{}условие выполняется, переходим к шагу 12.";
          nextStep = 12;
        } else {
          c += f.dFuncNormStr() + " > " + f.eps2Str()
            + ", n{}условие не выполняется, положим k = " + (k + 1)
            + " и переходим к шагу 4.";
          // The new point becomes the current one for steps 4 to 9 of the next iteration. BelroRo
          // counts k itself on 11 -> 4; AppBelroRo leaves it to this step.
          f.setx1x2(f.x1New(), f.x2New());
          nextStep = 4;
          if (!upr) k++;
        }
        break;
      case 12:
        c = "Нашли r{}x^{*} = x^{" + (k + 1) + "} = #{" + f.x1NewStr() + "}{" + f.x2NewStr()
          + "} e{}- искомое приближение.";
        nextStep = -1;
        break;
      default:
        c = "";
    }
    if (!dryRun) {
      for (int i = c.indexOf("!{choice"); i >= 0; i = c.indexOf("!{choice", i + 1))
        questions++;
      for (int i = c.indexOf("?{"); i >= 0; i = c.indexOf("?{", i + 1))
        questions++;
    }
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int x = 0, y = 0;
    Graphics2D g2d = (Graphics2D) g;
    // Everything is drawn 50 px lower, as the answer widgets of Stringer expect; the titles at
    // negative y fit above the panels.
    g2d.translate(0, 50);
    Stringer.setGraphics(g);
    LevelLines.setGraphics(g);
    // The solution box sits under the plot; in AppBelroRo the scale buttons come first.
    int ySol = yOff + yLen + (upr ? 20 : 48);
    int hSol = upr ? 125 : 110;
    g.setColor(ColorPanelFon);
    g.fillRect(xOff, yOff, xLen, yLen); //рисовалка
    g.fillRect(xOff + xLen + 18, yOff, 540 - xLen - 10, 57); //параметры метода
    g.fillRect(xOff + xLen + 18, yOff + 57 + 20, 540 - xLen - 10, 130);//формулы
    if (upr)
      g.fillRect(xOff + xLen + 18, yOff + 57 + 20 + 130 + 20, 540 - xLen - 10, 43);//масштаб
    g.fillRect(xOff, ySol, 548, hSol); //решение
    g.setColor(ColorPanelRamka);
    g.drawRect(xOff - 1, yOff - 1, xLen + 2, yLen + 2);
    g.drawRect(xOff + xLen + 18, yOff, 540 - xLen - 10, 57);
    g.drawRect(xOff + xLen + 18, yOff + 57 + 20, 540 - xLen - 10, 130);
    if (upr)
      g.drawRect(xOff + xLen + 18, yOff + 57 + 20 + 130 + 20, 540 - xLen - 10, 43);
    g.drawRect(xOff, ySol, 548, hSol);
    g2d.setClip(xOff, yOff, xLen, yLen);
    drawAxes(g);
    g2d.setClip(null);

    // Steps with tall matrix formulas have their text drawn 15 px lower; step 0 has no number.
    boolean tall = (step == 2) || (step == 4) || (step == 6) || (step == 7) || (step == 8)
        || (step == 9);
    int yText = ySol + 20 + (tall ? 15 : 0);
    if (step > 0) {
      g2d.setFont(FontSolutionNumber);
      g2d.setColor(ColorSolutionNumber);
      // A failing step 11 of AppBelroRo has already counted k up for the next iteration.
      g2d.drawString((!upr && step == 11 && nextStep == 4 ? k - 1 : k) + "." + step, 5, yText);
    }
    g2d.setColor(ColorSolutionText);
    g2d.setFont(FontSolutionText);
    Stringer.drawString(c, 40, yText);

    for (int i = 0; i < nPoints; i++) {
      LevelLines.drawLevelLine(x1[i], x2[i]);
    }
    // отрисовываем точки по номерам итераций
    g2d.setClip(xOff, yOff, xLen, yLen);
    int xLast = -1, yLast = -1;
    x = xOff + xCen + (int) (xEnd * scale);
    y = yOff + yCen - (int) (yEnd * scale);
    g2d.fillOval(x - 2, y - 2, 5, 5);
    for (int i = 0; i < totalPoints; i++) {
      g2d.setColor((i == totalPoints - 1) ? Color.red : ColorSolutionNumber);
      x = xOff + xCen + (int) (scale * x1[i]);
      y = yOff + yCen - (int) (scale * x2[i]);
      g2d.fillOval(x - 2, y - 2, 5, 5);
      if (i > 0) {g2d.drawLine(x, y, xLast, yLast);}
      xLast = x;
      yLast = y;
      Stringer.drawString("x^{" + i + "}", x - 6, y - 3);
    }
    g2d.setClip(null);
    if (nextStep == -1) {
      Stringer.drawString("x^{*}=", x - 26, y - 3);
    }

    //параметры метода
    Stringer.setFontSizes(12, 11, 8);
    sc(g, new int[] {1}, xOff + xLen + 18 + 7, yOff + 15 + 2);
    Stringer.drawString("x^{0} = (" + x1[0] + "; " + x2[0] + ")^{T} ",
                        xOff + xLen + 18 + 10, yOff + 15 + 4);
    sc(g, new int[] {1, 5}, xOff + xLen + 18 + 7, yOff + 30 + 2);
    Stringer.drawString("ε_{1} = " + f.eps1Str(), xOff + xLen + 18 + 10, yOff + 30 + 4);
    sc(g, new int[] {1, 10, 11}, xOff + xLen + 18 + 7, yOff + 45 + 2);
    Stringer.drawString("ε_{2} = " + f.eps2Str(), xOff + xLen + 18 + 10, yOff + 45 + 4);
    g2d.setColor(ColorSolutionText);
    Stringer.drawString("c{- нач. точка}", xOff + xLen + 18 + 110, yOff + 15 + 4);
    Stringer.drawString("c{- малые числа}", xOff + xLen + 18 + 97, yOff + 37 + 4);
    //формулы
    Stringer.drawString("c{Следующая итер. точка:}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 15);
    sc(g, new int[] {9}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 30 - 2);
    Stringer.drawString("x^{k+1} = x^{k} + t_{k}d^{k}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 30);
    Stringer.drawString("c{Направление:}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 45);
    sc(g, new int[] {8}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 60 - 2);
    Stringer.drawString("d^{k} = -H^{-1}(x^{k})∇f(x^{k})", xOff + xLen + 18 + 10, yOff + 57 + 20 + 60);
    Stringer.drawString("c{Условия выхода:}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 75);
    sc(g, new int[] {5}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 90 - 2);
    Stringer.drawString("||∇f(x^{k})|| ≤ ε_{1}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 90);
    sc(g, new int[] {10}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 105 - 2);
    Stringer.drawString("||x^{k+1} - x^{k}|| < ε_{2}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 105);
    sc(g, new int[] {11}, xOff + xLen + 18 + 7, yOff + 57 + 20 + 120 - 2);
    Stringer.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}", xOff + xLen + 18 + 10, yOff + 57 + 20 + 120);
    Stringer.setFontSizes(14, 11, 8);

    //верхние надписи
    g2d.setFont(FontSubTitle);
    g2d.setColor(ColorSubTitle);
    g2d.drawString("Формулы: ", xOff + xLen + 18 + 7, yOff + 57 + 20 - 3);
    g2d.drawString("Графическая иллюстрация: ", 7, -15);
    g2d.drawString("Начальные данные: ", xOff + xLen + 18 + 7, -15);
    g2d.drawString("Решение: ", 7, ySol - 3);
    if (upr) {
      g2d.drawString("Масштаб: ", xOff + xLen + 18 + 7, yOff + 57 + 20 + 130 + 20 - 3);
      g2d.drawString("Задача: ", 7, -35);
    } else
      g2d.drawString("Функция: ", 7, -35);
    g2d.setColor(ColorSolutionText);
    String coefB = (bArr[variant] > 0) ? " + " + bArr[variant] : " - " + (-bArr[variant]);
    String coefD = (dArr[variant] > 0) ? " + " + dArr[variant] : " - " + (-dArr[variant]);
    String func = "f(x) = " + aArr[variant] + "(x_{1}" + coefB + ")^{4} + "
        + cArr[variant] + "(x_{2}" + coefD + ")^{4}";
    if (upr) {
      Stringer.setFontSizes(12, 10, 8);
      Stringer.drawString("найти минимум функции " + func + " методом Ньютона-Рафсона.", 62, -35);
      Stringer.setFontSizes(14, 11, 8);
    } else
      Stringer.drawString(func, 80, -35);
    paintResult(g);
    g2d.translate(0, -50);
  }

  /** The result box of DrawPanel_upr; AppBelroRo has none. */
  void paintResult(Graphics g) {
  }

  //Рисует оси координат
  private void drawAxes(Graphics g) {
    int xc = xCen + xOff, yc = yCen + yOff, xe = xOff + xLen - 1, ye = yOff + yLen - 1;
    g.setColor(ColorGraficXY);
    g.drawLine(xc, yOff, xc, ye);
    g.drawLine(xOff, yc, xe, yc);
    g.drawLine(xe, yc, xe - 6, yc - 3);
    g.drawLine(xe, yc, xe - 6, yc + 3);
    g.drawLine(xc, yOff, xc + 3, yOff + 6);
    g.drawLine(xc, yOff, xc - 3, yOff + 6);
    g.setFont(FontGraficText);
    Stringer.drawString("x_{1}", xe - 15, yc - 10);
    Stringer.drawString("x_{2}", xc + 5, yOff + 10);
    g.setFont(FontGraficXY);
    int j = 1;
    wasArrow = false;
    g.drawString("0", xc - 8, yc + 15);
    for (int x = xc + (int) scale; x < xe - 20; x = (int) (x + scale)) {
      g.drawString("" + j, x - 5, yc + 15);
      g.drawLine(x, yc - 3, x, yc + 3);
      j++;
    }
    j = -1;
    for (int x = xc - (int) scale; x > xOff; x = (int) (x - scale)) {
      g.drawString("" + j, x - 5, yc + 15);
      g.drawLine(x, yc - 3, x, yc + 3);
      j--;
    }
    j = -1;
    for (int y = yc + (int) scale; y < ye; y = (int) (y + scale)) {
      g.drawString("" + j, xc - 10, y - 3);
      g.drawLine(xc - 3, y, xc + 3, y);
      j--;
    }
    j = 1;
    for (int y = yc - (int) scale; y > yOff + 20; y = (int) (y - scale)) {
      g.drawString("" + j, xc - 8, y - 3);
      g.drawLine(xc - 3, y, xc + 3, y);
      j++;
    }
  }

  /** Turns the colour red and points an arrow at the formula when the current step is in s. */
  public void sc(Graphics g, int[] s, int x, int y) {
    g.setColor(ColorSolutionText);
    for (int i = 0; i < s.length; i++) {
      if (step == s[i]) {g.setColor(Color.red); y += 5; strelka(g, x, y);}
    }
  }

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
