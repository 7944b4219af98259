/*
 * Swing applet that steps through an adaptive random-search minimisation of f(x) = 4x1² + x2² from
 * the start point (0.5; 1), one page per button press. The Next, Prev and reset buttons change the
 * stage counter step and a stack of saved states. Panel_paint reads the applet's fields, draws the
 * fixed layout, the level ellipses and the points found so far, and for the current stage draws
 * its explanation while advancing the search fields. Each paint first restores the snapshot on top
 * of the stack, so a repaint starts from the same values; what the paint changes stays in the
 * fields until Next captures it as the next page. Yj, Fx/Fy/Fz, the Pixel methods and okr do the
 * arithmetic, the mapping to a 120-pixel-per-unit grid around pixel (187, 233) and the
 * three-decimal rounding.
 */
package ixdetra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel reads and writes this applet's package and public fields directly, so the fields below
 * are shared mutable state between the buttons and paintComponent.
 */
public class IxdeTra extends JApplet {
  /**
   * Selects where getParameter(key, def) reads from: system properties when true, applet
   * parameters otherwise.
   */
  boolean isStandalone = false;

  JLabel jLblTitle = new JLabel();
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnPrev = new JButton();
  /**
   * The panel keeps a reference to this applet so that paintComponent can restore snapshots and
   * call the computation helpers.
   */
  Panel_paint jPanel1 = new Panel_paint(this);
  /**
   * Mastepx and Mastepy are the pixel position of the origin; the axes are drawn through x = 187
   * and near y = 233. N caps the count k of successful moves and M caps the count j of trials from
   * one point. q indexes S1/S2 and the history arrays, and it advances by one per trial. qx, qz,
   * qV and qn are fill counts for X1/X2, Z1/Z2, YV1/YV2 and Yn1/Yn2.
   */
  public int m = 0, n = 0, Rx, Ry, qx, qz, iter = 0, step = 0, j = 1, qn = 0, N = 10,
      M = 3, k = 0, q, Mastepx = 187, Mastepy = 233, x, y, dx, dy, qV = 0;
  /**
   * xk1, xk2 hold the current point x^k, starting at (0.5; 1). a is the stretch factor applied to
   * y - x and to tk after a successful trial.
   */
  double yj1, xk1 = 0.5, a = 1.1, yj2;
  double fx, fy, zj1;
  double zj2;
  double yn1, yn2;
  double tm1, tm2, ts1, ts2;
  /**
   * R is the step length at or below which the search stops once M trials have failed, b halves tk
   * when it is still above R, and tk is the current step length t_k.
   */
  double R = 0.7, b = 0.5, tk = 1.0;
  double xk2 = 1.0;
  double fz;
  double tmpx1, tmpx2, tmpy1, tmpy2;
  double tmz1, tmz2;
  double tmx1, tmx2;
  /**
   * One fixed direction per trial: S1[q] and S2[q] are the two components read by Yj and printed
   * on stage 2, so the pages repeat the same sequence each run.
   */
  double[] S1 = {
      -0.875, 0.199, 0.287, -0.937, -0.692, 0.596, 0.08, 0.343, -0.218, -0.715};
  double[] S2 = {
      -0.436, -0.369, 0.763, 0.831, 0.178, -0.05, 0.971, 0.512, -0.491, -0.252};
  int fls = 0;
  int flvs = 0;
  int flz = 0;
  int flx = 0;
  int flk = 0;
  int fl = 0;
  int flback = 0;
  int flstep = 0;
  /**
   * History buffers: Y holds trial points by q, Yn the failed trial points, X the accepted points,
   * Z the stretched points, and YV the successful trial points drawn in blue.
   */
  double[] Y1 = new double[20];
  double[] Y2 = new double[20];
  double[] Yn1 = new double[20];
  double[] Yn2 = new double[20];
  double[] X1 = new double[10];
  double[] X2 = new double[10];
  double[] Z1 = new double[20];
  double[] Z2 = new double[20];
  double[] YV1 = new double[20];
  double[] YV2 = new double[20];
  /**
   * WrtY[q] records the trial number j that belongs to index q. Step[iter] records the stage at
   * which an iteration ended.
   */
  int[] WrtY = new int[20];
  int[] Step = new int[20];
  /** The state of each page shown so far, the first page at the bottom, as Next reached it. */
  java.util.Stack<Object[]> pages = new java.util.Stack<Object[]>();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // In standalone mode the key is looked up in system properties. Otherwise getParameter(key) is
    // called, and def is used when it returns null.
    return isStandalone
        ? System.getProperty(key, def)
        : (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    // The stack gets its bottom page only after the components exist. If jbInit throws, the stack
    // stays empty, and paintComponent then skips the restore.
    try {
      jbInit();
      // Captures the default field values (step 0, iter 0, x^0 = (0.5; 1), tk = 1) as the first
      // page. Prev stops at this page and reset returns to it.
      pages.push(state());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception  {
    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(new Color(130, 0, 80));
    jLblTitle.setText("Пример");
    jLblTitle.setBounds(new Rectangle(250, 3, 93, 17));
    this.getContentPane().setBackground(new Color(247, 247, 255));
    // The layout is absolute (null layout below), so every component gets explicit bounds inside
    // this 571 x 562 area.
    this.setSize(new Dimension(571, 562));
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {});
    // With a null layout, components added earlier sit above later ones in Swing's z-order. The
    // buttons and label are therefore shown over the panel, which is added last and covers the
    // whole area.
    getContentPane().setLayout(null);
    jBtnNext.setBackground(new Color(220, 230, 255));
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(356, 504, 100, 23));
    jBtnNext.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(231, 504, 100, 23));
    jBtnNew.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    jBtnPrev.setBackground(new Color(220, 230, 255));
    jBtnPrev.setFont(Templates.FontBtnStr);
    jBtnPrev.setForeground(new Color(0, 0, 60));
    // Prev starts disabled because only the first page is on the stack.
    jBtnPrev.setEnabled(false);
    jBtnPrev.setText("<==");
    jBtnPrev.setBounds(new Rectangle(106, 504, 100, 23));
    jBtnPrev.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnPrev_actionPerformed(e);
      }
    });
    // The panel is shifted 5 pixels left, so every coordinate drawn in paintComponent appears 5
    // pixels left of the same value in content-pane terms.
    jPanel1.setBounds(new Rectangle(-5, 0, 571, 562));
    jPanel1.setBackground(new Color(247, 247, 255));
    this.getContentPane().add(jBtnPrev, null);
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jBtnNext, null);
    this.getContentPane().add(jLblTitle, null);
    this.getContentPane().add(jPanel1, null);
  }

  //===================   Нарисовать стрелку, начало отметки aX, aY===

  public void Strelka(Graphics g, int aX, int aY) {
    g.setColor(Color.red);
    // All lines are offset by -25 from (aX, aY). The shaft runs from (aX-25, aY-25) to (aX-6,
    // aY-6), and the short lines fill an arrowhead at its lower-right end, so the arrow points
    // down-right toward the text drawn near (aX, aY).
    int y = aY - 5, x = aX - 5;

    g.drawLine(x - 20, y - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x - 20, y + 1 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 10 - 20, y + 20 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 12 - 20, y + 19 - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x + 14 - 20, y + 18 - 20, x + 19 - 20, y + 18 - 20);
    g.drawLine(x + 19 - 20, y + 10 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 18 - 20, y + 12 - 20, x + 18 - 20, y + 20 - 20);
    g.drawLine(x + 17 - 20, y + 15 - 20, x + 17 - 20, y + 20 - 20);
  }

  //=====Нарисовать знак корня, начало отметки aX, aY====

  public void Koren(Graphics g, int aX, int aY, int w, int H) {
    // Draws a radical sign: a short stroke from (x-10, y-10) down to (x-7, y), a rise to (x, y-H),
    // then a bar of width w over the radicand.
    int x = aX, y = aY;

    g.drawLine(x - 10, y - 10, x - 7, y);
    g.drawLine(x - 7, y, x, y - H);
    g.drawLine(x, y - H, x + w, y - H);
  }

  //====перевод знач-й в пиксели====
  public void Pixely() {
    // Maps the trial point tmpy to pixels at 120 pixels per unit, with the y axis pointing up.
    // Example: tmpy = (-0.395; 0.554) gives x = 187 + (int)(-47.4) = 140 and y = 233 - (int)66.48
    // = 167. The cast truncates toward zero.
    x = Mastepx + (int) (tmpy1 * 120);
    y = Mastepy - (int) (tmpy2 * 120);
    // dx, dy are the top-left corner of the 9-pixel cross that marks a failed trial on stage 4.
    dx = x - 2;
    dy = y - 2;
  }

  /**
   * Same mapping as Pixely, applied to the stretched point tmz. The cross offsets dx, dy are left
   * unchanged.
   */
  public void Pixelz() {
    x = Mastepx + (int) (tmz1 * 120);
    y = Mastepy - (int) (tmz2 * 120);
  }

  /**
   * Same mapping, applied to the accepted point tmx used when the x^k markers are redrawn.
   */
  public void Pixelx() {
    x = Mastepx + (int) (tmx1 * 120);
    y = Mastepy - (int) (tmx2 * 120);
  }

  /**
   * Rounds to three decimals for display, half away from zero. The code adds ±0.00051 and then
   * truncates through a long cast. Example: -0.2186 becomes -0.21911, then -219.11, truncates to
   * -219, giving -0.219. A value such as 0.1234 becomes 0.12391, which truncates to 0.123.
   */
  public double okr(double x) {
    double k = 1;

    if (x < 0) {
      k = -0.51;
    }
    else {
      k = 0.51;
    }
    // The scale factor 1000 sets three decimals. The ±0.51 added before truncation acts as the
    // rounding offset.
    double znaks = 1000;
    x += (k / znaks);
    double r = (double) ( ( (long) (x * znaks)) / znaks);

    return r;
  }

  //=====Вычисление очередной точки yi, j====
  public void Yj() {
    // y^j = x^k + tk * S/|S| uses the unit vector of the q-th direction. Example for q = 0, x =
    // (0.5; 1), tk = 1: |S| = sqrt(0.875² + 0.436²) ≈ 0.9776, so y ≈ (0.5 - 0.895; 1 - 0.446) =
    // (-0.395; 0.554).
    yj1 = xk1 + tk * (S1[q] / Math.sqrt(S1[q] * S1[q] + S2[q] * S2[q]));
    yj2 = xk2 + tk * (S2[q] / Math.sqrt(S1[q] * S1[q] + S2[q] * S2[q]));
    // The point is stored by q for later redraws and copied into tmpy so that Pixely can place it
    // right away.
    Y1[q] = yj1;
    Y2[q] = yj2;
    tmpy1 = yj1;
    tmpy2 = yj2;
  }

  //================   Вектор xk+1 - xk   ========
  public void PixelV() {
    // Maps two points at once. tm becomes (x, y) and ts becomes (Rx, Ry); the final path drawing
    // uses these to join consecutive accepted points.
    x = Mastepx + (int) (tm1 * 120);
    y = Mastepy - (int) (tm2 * 120);
    Rx = Mastepx + (int) (ts1 * 120);
    Ry = Mastepy - (int) (ts2 * 120);
  }

  //========         Вычисление  f(x)     ==========
  public void Fx() {
    // f(x^k) = 4x1² + x2². At x^0 = (0.5; 1) this is 4 * 0.25 + 1 = 2.
    fx = 4 * (xk1 * xk1) + xk2 * xk2;
  }

  //===           Вычисление f(y(j))          ====
  public void Fy() {
    // f at the trial point. For y ≈ (-0.395; 0.554) it is 4 * 0.156 + 0.307 ≈ 0.931, below f(x^0)
    // = 2, so the first trial succeeds.
    fy = 4 * (yj1 * yj1) + yj2 * yj2;
  }

  public void Fz() { //====           Вычисление f(z(j))          ====
    // f at the stretched point z^j. It is only printed; the success test uses fy and fx.
    fz = 4 * (zj1 * zj1) + zj2 * zj2;
  }

//--------------------ПАНЕЛЬ  РИСОВАНИЯ -------------------------------------------
  static class Panel_paint extends JPanel {
    /**
     * Drawing panel that also performs the search arithmetic for the stage being shown, through
     * the applet's fields.
     */
    private final IxdeTra applet;
    Panel_paint(IxdeTra applet) {
      this.applet = applet;
    }
    /**
     * Paint order matters: the static frame and text come first, then the stage-specific block
     * that may change step, iter, j, q and the histories, and then the redraw blocks driven by
     * flvs, flx and flk, which read those changes in the same pass.
     */
    public void paintComponent(Graphics g) {
      super.paintComponent(g);
      // Each paint starts from the state of the page being shown, so a repaint draws it again.
      if (!applet.pages.isEmpty()) applet.restore(applet.pages.peek());

      g.setColor(new Color(180, 0, 60));
      g.setFont(Templates.KFontTitle);
      g.drawString("Задача:", 30, 40);
      g.drawString("Графическая иллюстрация:", 30, 77);
      g.drawString("Величины:", 390, 77);
      g.drawString("Формула:", 390, 347);
      g.drawString("Решение:", 30, 391);
      g.setColor(new Color(0, 0, 80));
      g.setFont(Templates.KFontText);
      // The task line is composed from several drawFormula calls on one baseline. The last call is
      // placed after the measured width of the plain-text prefix.
      Templates.drawFormula(g, "Найдем минимум функции f(x) = 4x_{1} + x_{2} адаптивным", 99, 40, Templates.KFontText, Templates.KFontIndex);
      Templates.drawFormula(g, "Найдем минимум функции f(x) = 4x^{2}", 99, 40, Templates.KFontText, Templates.KFontIndex);
      Templates.drawFormula(g, "x^{2}", 97+g.getFontMetrics(Templates.KFontText).stringWidth("Найдем минимум функции f(x) = 4x1 + "), 40, Templates.KFontText, Templates.KFontIndex);
      g.drawString("методом случайного поиска", 176, 58);
      // White boxes for the plot, the values list, the formula line and the solution text,
      // outlined in light blue below.
      g.setColor(new Color(255, 255, 255));
      g.fillRect(25, 80, 340, 294);
      g.fillRect(385, 80, 155, 250);
      g.fillRect(385, 350, 155, 24);
      g.fillRect(25, 394, 515, 90);
      g.setColor(new Color(157, 187, 255));
      g.drawRect(25, 80, 340, 294);
      g.drawRect(385, 80, 155, 250);
      g.drawRect(385, 350, 155, 24);
      g.drawRect(25, 394, 515, 90);
      g.setColor(new Color(0, 0, 80));
      g.setFont(Templates.FontText);
      // Values list, centred around x = 462 for continuation lines. The numbers printed here are
      // fixed text, not read from the fields N, M, b, a, tk or R.
      Templates.drawFormula(g, "x^{0} = (0.5; 1)^{T} -", 393 ,98, Templates.FontText, Templates.KFontFormulaIndex);
      g.drawString("- начальная точка",
                   462-g.getFontMetrics(Templates.FontText).stringWidth("- начальная точка")/2, 113);

      g.drawString("N = 10 - максимальное", 393, 133);
      g.drawString("количество итераций",
                   462-g.getFontMetrics(Templates.FontText).stringWidth("количество итераций")/2, 148);

      g.drawString("М = 3 - максимал. число", 393, 168);
      g.drawString("неудачных испытаний",
                   462-g.getFontMetrics(Templates.FontText).stringWidth("неудачных испытаний")/2, 183);

      g.drawString("β = 0,5 - коэффициент", 393,203);
      g.drawString("сжатия",
          462 - g.getFontMetrics(Templates.FontText).stringWidth("сжатия") / 2
          , 218);

      g.drawString("α = 1,1 - коэффициент", 393, 238);
      g.drawString("растяжения",
          462 - g.getFontMetrics(Templates.FontText).stringWidth("растяжения") /
          2, 253);

      Templates.drawFormula(g, "t_{0} = 1 - начальная", 393, 273, Templates.FontText, Templates.KFontFormulaIndex);
      g.drawString("величина шага",
                   462-g.getFontMetrics(Templates.FontText).stringWidth("величина шага")/2, 288);
      g.drawString("R = 0.7 - минимальная ", 393, 308);
      g.drawString("величина шага",
                   462-g.getFontMetrics(Templates.FontText).stringWidth("величина шага")/2, 323);

      // Stages 3 and 4 draw their own formula in this slot, so the default update formula is drawn
      // only on other stages.
      if (applet.step != 3 &&  applet.step != 4) Templates.drawFormula(g, "x^{ k+1} = x^{ k} + t_{k}· S^{k}", 393, 367, Templates.FontText, Templates.KFontFormulaIndex);

      g.setColor(new Color(180, 0, 60));
      g.setFont(Templates.FontSolution_Number);
      // Page label "iter.step", for example 2.3 for the trial-point page of iteration 2.
      g.drawString("" + applet.iter + "." + applet.step, 31, 412);
      g.setColor(Color.darkGray);
      // Axes through the origin pixel (187, 233/234), each ending in a small arrowhead.
      g.drawLine(187,80, 187,373);
      g.drawLine(187,80, 187+5,85);
      g.drawLine(187,80, 187-5,85);
      g.drawLine(26,234, 364,234);
      g.drawLine(364,234, 364-5,229);
      g.drawLine(364,234, 364-5,239);
      Templates.drawFormula(g, "x^{2}", 165, 96, Templates.KFontText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g, "x^{1}", 347, 253, Templates.KFontText, Templates.KFontFormulaIndex);
      g.setFont(Templates.FontFormulaIndex);
      g.setColor(Color.darkGray);

      // Ticks every 20 pixels, with labels every 60 pixels, so 60 pixels equals 0.5 units,
      // consistent with the 120 pixels per unit used by the Pixel methods.
      for (int i = -8; i < 9; i++) {
        g.drawLine(187+20*i,236, 187+20*i,232);
      }
      g.drawString("0.5", 243, 247);
      // The -0.5 label on the x1 axis is skipped on stages 3 and 4 of iteration 9. The -0.5 label
      // on the x2 axis is skipped on the same stages of iteration 8.
      if (applet.iter!=9 || (applet.step!=3 &&  applet.step!=4)) {
        g.drawString("-0.5", 117, 247);
      }
      g.drawString("1", 306, 247);
      g.drawString("-1", 42, 247);

      for (int i = -6; i < 8; i++) {
        g.drawLine(189,214+20*i, 185,214+20*i);
      }
      g.drawString("0.5", 168, 176);
      g.drawString("1", 176, 116);

      if (applet.iter!=8 || (applet.step!=3 &&  applet.step!=4)) {
        g.drawString("-0.5", 161, 298);
      }
      g.drawString("0", 193, 247);
      g.drawString("-1", 171, 358);
      g.setColor(new Color(0, 0, 90));
      Templates.drawFormula(g, "f(x) = 4x_{1} + x_{2}", 48, 96, Templates.KFontText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g, "f(x) = 4x^{2}", 48, 96, Templates.KFontText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g, "x^{2}", 48+g.getFontMetrics(Templates.KFontText).stringWidth("f(x) = 4x1 + ")-3, 96, Templates.KFontText, Templates.KFontFormulaIndex);

      g.setColor(new Color(0, 0, 80));
      g.getFontMetrics();

      // Stage 0 only explains the level lines; the ellipses below are drawn on every stage.
      if (applet.step == 0) {
        Templates.drawFormula(g, "Построим линии уровня функции f(x) = 4x_{1} + x_{2}.", 63, 412, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "Построим линии уровня функции f(x) = 4x^{2}", 63, 412, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "x^{2}", 63+g.getFontMetrics(Templates.KFontText).stringWidth("Построим линии уровня функции f(x) = 4x1 + ")-2, 412, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step >= 0) {
        g.setColor(new Color(0, 0, 90));
        // Three level ellipses, all centred on (188, 233), with widths 40/80/120 and heights
        // 80/160/240. The 1:2 ratio matches f = 4x1² + x2², where x1 spans half of x2 on a level
        // set.
        for (int i = 0; i < 3; i++) {
          g.drawOval(168-20*i,193-40*i, 40+40*i,80+80*i);
        }
        g.fillOval(185,233, 5,5);
      }
      // From stage 1 on, x^0 is marked at (243, 114), close to the pixel that (0.5; 1) maps to.
      if (applet.step > 0) {
        g.setColor(Color.red);
        g.fillOval(243,114, 6,6);
        Templates.drawFormula(g, "x^{0}", 248, 113, Templates.KFontText, Templates.KFontFormulaIndex);
        g.setColor(new Color(0, 0, 80));
      }
      // Stage 1 turns on the redraw of accepted points and records trial number 1 for index 0.
      if (applet.step == 1) {
        applet.flx = 1;
        applet.WrtY[0] = 1;
        Templates.drawFormula(g, "Зададим начальную точку x^{0} = (0.5; 1)^{T}. Положим k = 0, j = 1.", 63, 412, Templates.KFontText, Templates.KFontIndex);
      }
      // Stage 2 prints the q-th direction (S1[q]; S2[q]) with the trial number j drawn as a raised
      // index after S.
      if (applet.step == 2) {
        g.setFont(Templates.KFontText);
        g.drawString("Генерируя случайный вектop, получаем S", 63, 412);
        Templates.drawFormula(g, "= (" + applet.S1[applet.q] + " ; " + applet.S2[applet.q] + ")^{T}.",
                              65 +
                              g.getFontMetrics(Templates.KFontText).
                              stringWidth(
                              "Генерируя случайный вектop, получаем S1"), 412, Templates.KFontText, Templates.KFontIndex);
        g.setFont(Templates.KFontIndex);
        g.drawString("" + (applet.j),
                     65 +
                     g.getFontMetrics(Templates.KFontText).stringWidth(
                         "Генерируя случайный вектop, получаем S"), 407);
      }

      // Stage 3 computes y^j with Yj unless flback is set, places it with Pixely, and writes out
      // the formula with the current x^k and tk substituted.
      if (applet.step == 3) {
        if (applet.flback == 0) applet.Yj();
        applet.Pixely();
        g.setColor(Color.blue);
        g.fillOval(applet.x, applet.y, 6, 6);
        g.setFont(Templates.KFontText);
        g.drawString("y", applet.x+5, applet.y-10);
        g.setFont(Templates.KFontFormulaIndex);
        g.drawString("" + (applet.j),
                     applet.x + 7 + g.getFontMetrics(Templates.KFontText).stringWidth("y"),
                     applet.y - 17);
        g.setFont(Templates.KFontText);
        g.setColor(new Color(0, 0, 80));
        Templates.drawFormula(g, "Пользуясь формулой y^{ j} = x^{k} + t_{k}· S^{k} / || S^{k}||, находим", 63, 412, Templates.KFontText, Templates.KFontIndex);
        g.drawString("y", 31, 448);
        // Every later piece on this line is positioned from the measured width of the same prefix
        // string. A change to that prefix text must also be made in each width computation below,
        // or the pieces will misalign.
        g.drawString("" + " = (" + applet.okr(applet.xk1) + " ; " +  applet.okr(applet.xk2) + ") + " + applet.okr(applet.tk) + "·",
                     33 + g.getFontMetrics(Templates.KFontText).stringWidth("y1"), 448);
        g.drawLine(
            35 +
            g.getFontMetrics(Templates.KFontText).
            stringWidth
            (
                ("y1" + " = (" + applet.okr(applet.xk1) + " ; " +  applet.okr(applet.xk2) + ") + " + applet.okr(applet.tk) + ".")), 443,
            6 +
            g.getFontMetrics(Templates.KFontText).
            stringWidth
            (
                ("y1" +" = (" + applet.okr(applet.xk1) + " ; " +  applet.okr(applet.xk2) + ") + " + applet.okr(applet.tk) + ".")) + 150, 443);

        Templates.drawFormula(g, "(" + applet.S1[applet.q] + " ; " + applet.S2[applet.q] + ")^{T}",
                              43 +
                              g.getFontMetrics(Templates.KFontText).
                              stringWidth
                              (
                                  ("y1" +" = (" + applet.okr(applet.xk1) + " ; " +
                                   applet.okr(applet.xk2) + ") + " +
                                   applet.okr(applet.tk) + ".")), 439, Templates.KFontText, Templates.KFontIndex);
        // The radical is drawn over S1² + S2², at a horizontal offset taken from the same measured
        // prefix.
        applet.Koren(g,
                     45 +
                     g.getFontMetrics(Templates.KFontText).
                     stringWidth
                     (
                         ("y1" +" = (" + applet.okr(applet.xk1) + " ; " +
                          applet.okr(applet.xk2) + ") + " + applet.okr(applet.tk) + ".")), 463, 110, 17);
        Templates.drawFormula(g, applet.S1[applet.q]+"^{2}+ "+ applet.S2[applet.q]+"^{2}",
                              35 +
                              g.getFontMetrics(Templates.KFontText).
                              stringWidth
                              (
                                  ("Yy1" + " = (" + applet.okr(applet.xk1) + " ; " +
                                   applet.okr(applet.xk2) + ") + " +
                                   applet.okr(applet.tk) + ".")), 463, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, " = (" + applet.okr(applet.yj1) + " ; " +  applet.okr(applet.yj2) + ")^{T}.",
                              6 +
                              g.getFontMetrics(Templates.KFontText).
                              stringWidth
                              (
                                  ("y1" +" = (" + applet.okr(applet.xk1) + " ; " +
                                   applet.okr(applet.xk2) + ") + " +
                                   applet.okr(applet.tk) + ".")) + 150, 448, Templates.KFontText, Templates.KFontIndex);
        g.setFont(Templates.KFontIndex);
        g.drawString("" + (applet.j),
                     33 +g.getFontMetrics(Templates.KFontText).stringWidth("y"), 443);
        applet.Strelka(g, 395, 360);
        Templates.drawFormula(g, "y^{ j} = x^{k} + t_{k}· S^{k} / || S^{k}||", 393, 367, Templates.FontText, Templates.KFontFormulaIndex);
      }
      // When flback is 1, the trial point is read back from Y1/Y2 instead of being recomputed by
      // Yj.
      if ( (applet.step > 2) &&  (applet.flx == 1) &&  (applet.flback == 1)) {
        applet.tmpy1 = applet.Y1[applet.q];
        applet.tmpy2 = applet.Y2[applet.q];
        applet.Pixely();
      }
      // Stage 4 compares f(y^j) with f(x^k). fx and fy are not recomputed inside the success
      // branch, so exactly one of the two branches below runs.
      if (applet.step == 4) {
        applet.Fx();
        applet.Fy();
        if (applet.fy < applet.fx) {
          applet.flvs = 1;
          applet.m = 0;
          // z^j = x^k + a(y^j - x^k). With the first trial: z ≈ (0.5 + 1.1 * (-0.895); 1 + 1.1 *
          // (-0.446)) ≈ (-0.485; 0.509).
          applet.zj1 = applet.xk1 + applet.a * (applet.yj1 - applet.xk1);
          applet.zj2 = applet.xk2 + applet.a * (applet.yj2 - applet.xk2);
          applet.Fz();
          applet.tmz1 = applet.zj1;
          applet.tmz2 = applet.zj2;
          applet.Z1[applet.qz] = applet.zj1;
          applet.Z2[applet.qz] = applet.zj2;
          applet.qz++;
          // The successful trial point is queued for the blue redraw below, and the failed points
          // gathered from this x^k are cleared up to q.
          applet.YV1[applet.qV] = applet.tmpy1;
          applet.YV2[applet.qV] = applet.tmpy2;
          applet.qV++;
          applet.qn = 0;
          for (; applet.qn < applet.q; applet.qn++) {
            applet.Yn1[applet.qn] = 0;
            applet.Yn2[applet.qn] = 0;
          }
          applet.qn = 0;
          applet.Pixelz();
          g.setColor(new Color(180, 0, 60));
          g.setFont(Templates.KFontText);
          g.drawString("= z", applet.x + 20, applet.y + 17);
          g.setFont(Templates.KFontFormulaIndex);
          g.drawString("" + (applet.j),
                       applet.x + 22 + g.getFontMetrics(Templates.KFontText).stringWidth("= z"),
                       applet.y + 12);
          // Recomputes pixels for y (x, y) and z (Rx, Ry) to draw the stretch segment. This
          // overwrites the z position that Pixelz set for the "= z" label above.
          applet.x = applet.Mastepx + (int) (applet.yj1 * 120);
          applet.y = applet.Mastepy - (int) (applet.yj2 * 120);
          applet.Rx = applet.Mastepx + (int) (applet.zj1 * 120);
          applet.Ry = applet.Mastepy - (int) (applet.zj2 * 120);
          g.drawLine(applet.Rx + 2, applet.Ry + 2, applet.x + 2, applet.y + 2);
          applet.Strelka(g, 395, 360);
          Templates.drawFormula(g, "z^{ j} = x^{k} + α· ( y^{ j} - x^{k})", 393, 367, Templates.FontText, Templates.KFontFormulaIndex);

          applet.Strelka(g, 395, 231);
          g.drawString("α = 1,1", 393, 238);
          g.setColor(new Color(0, 0, 80));
          g.setFont(Templates.KFontText);
          g.drawString("Шаг удачный, т.к. f(y",
                       63, 412);
          g.drawString( ") = " + applet.okr(applet.fy) + " < " +   applet.okr(applet.fx) +
                       " = f(x",
                       65 +
                       g.getFontMetrics(Templates.KFontText).stringWidth(
              "Шаг удачный, т.к. f(y1")
                       , 412);

          g.drawString("). Вычисляя по",
                       67 +
                       g.getFontMetrics(Templates.KFontText).stringWidth( "Шаг удачный, т.к. f(y1) = " + applet.okr(applet.fy) + " < " +   applet.okr(applet.fx) + " = f(x0"),
                       412);
          g.drawString("вышеприведённой формуле, находим z", 31, 432);
          Templates.drawFormula(g, "= (" + applet.okr(applet.zj1) + " ; " +  applet.okr(applet.zj2) + ")^{T}",
                                33 +
                                g.getFontMetrics(Templates.KFontText).stringWidth("вышеприведённой формуле, находим z1 "), 432, Templates.KFontText, Templates.KFontIndex);
          g.drawString("f(z", 31, 452);
          g.drawString(")" + " = " + applet.okr(applet.fz) + " < " +
                       applet.okr(applet.fx) + " = f(x",
                       33 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("f(z1"), 452);
          g.drawString("), т.е. направление поиска удачное.",
                       35 +
                       g.getFontMetrics(Templates.KFontText).stringWidth( "f(z1) = " + applet.okr(applet.fz) + " < " +   applet.okr(applet.fx) + " = f(x0"), 452);
          g.drawString("Положим t", 31, 472);
          g.drawString(" = α · t",
                       33 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1"), 472);
          g.drawString( " = " + applet.okr(applet.a * applet.tk) + ", x",
                       35 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1 = α · t0")
                       , 472);
          g.drawString(" = z",
                       37 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1 = α · t0 = " + applet.okr(applet.a * applet.tk) + ", x1")
                       , 472);
          g.drawString(", k = k + 1 = " +
                       (applet.k + 1) + ".",
                       39 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1 = α · t0 = " + applet.okr(applet.a * applet.tk) + ", x1 = z1")
                       , 472);
          g.setFont(Templates.KFontIndex);
          g.drawString("" + (applet.j),
                       65 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Шаг удачный, т.к. f(y")
                       , 407);
          g.drawString("" + (applet.k),
                       67 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Шаг удачный, т.к. f(y1) = " + applet.okr(applet.fy) + " < " +   applet.okr(applet.fx) + " = f(x")
                       , 407);
          g.drawString("" + (applet.j),
                       33 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("вышеприведённой формуле, находим z")
                       , 427);
          g.drawString("" + (applet.j),
                       33 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("f(z")
                       , 447);
          g.drawString("" + (applet.k),
                       35 +
                       g.getFontMetrics(Templates.KFontText).stringWidth( "f(z1) = " + applet.okr(applet.fz) + " < " +   applet.okr(applet.fx) + " = f(x")
                       , 447);

          g.drawString("" + (applet.k + 1),
                       33 +
                       g.getFontMetrics(Templates.KFontText).stringWidth(
              "Положим t")
                       , 476);
          g.drawString("" + (applet.k),
                       35 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1 = α · t")
                       , 476);
          g.drawString("" + (applet.k + 1),
                       37 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1 = α · t0 = " + applet.okr(applet.a * applet.tk) + ", x")
                       , 467);
          g.drawString("" + (applet.j),
                       39 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Положим t1 = α · t0 = " + applet.okr(applet.a * applet.tk) + ", x1 = z")
                       , 467);
          // Repeats the outer test, so it always holds here. Its work is to move the search to
          // z^j.
          if (applet.fy < applet.fx) { //== Проверка удачный шаг или нет ==
            // z^j is appended to the accepted-point history only when flback is 0.
            if (applet.flback == 0) {
              applet.flx = 1;
              applet.tmx1 = applet.zj1;
              applet.tmx2 = applet.zj2;
              applet.X1[applet.qx] = applet.tmx1;
              applet.X2[applet.qx] = applet.tmx2;
              applet.qx++;
            }
            // Example after the first trial: x^1 ≈ (-0.485; 0.509), tk = 1.1 * 1 = 1.1, k = 1.
            applet.xk1 = applet.zj1;
            applet.xk2 = applet.zj2;
            applet.tk = applet.a * applet.tk;
            applet.k = applet.k + 1;
            // Below N successful moves the page sequence restarts. step becomes 1 so that the next
            // Next press shows stage 2 with j = 1 and the next direction q. At k = N the counters
            // stay and the page stays at stage 4.
            if (applet.k < applet.N) {
              g.setColor(new Color(0, 0, 80));
              // Records that this iteration ended at stage 4 before iter advances.
              applet.Step[applet.iter] = applet.step;
              applet.j = 1;
              applet.step = 1;
              applet.iter++;
              applet.q++;
              applet.WrtY[applet.q] = applet.j;
            }
          } //fy<fx
        } //fy<fx
        // Failed trial: y^j is added to the failed-point list, and the next Next press leads to
        // stage 5.
        if (applet.fy >= applet.fx) {
          Templates.drawFormula(g, "x^{ k+1} = x^{ k} + t_{k}· S^{k}", 393, 367, Templates.FontText, Templates.KFontFormulaIndex);
          applet.fls = 0;
          applet.Yn1[applet.qn] = applet.yj1;
          applet.Yn2[applet.qn] = applet.yj2;
          applet.qn++;
          applet.flvs = 0;
          applet.Pixely();
          g.setColor(Color.darkGray);
          // Crosses out the failed point with two 9-pixel diagonals from (dx, dy), which Pixely
          // set 2 pixels up and left of the point.
          g.drawLine(applet.dx, applet.dy, applet.dx + 9, applet.dy + 9);
          g.drawLine(applet.dx + 9, applet.dy, applet.dx, applet.dy + 9);
          g.setFont(Templates.KFontText);
          g.drawString("y", applet.x+5, applet.y-10);
          g.setFont(Templates.KFontFormulaIndex);
          g.drawString("" + (applet.j),
                       applet.x+7+g.getFontMetrics(Templates.KFontText).stringWidth("y"), applet.y-17);
          g.fillOval(applet.x, applet.y, 6, 6);
          g.setFont(Templates.KFontText);
          g.setColor(new Color(0, 0, 80));
          g.drawString("Шаг неудачный, т.к. f(y",
                       63, 412);
          g.drawString( ") = " + applet.okr(applet.fy) + " > " +   applet.okr(applet.fx) + " = f(x",
                       65 +
                       g.getFontMetrics(Templates.KFontText).
                       stringWidth( "Шаг неудачный, т.к. f(y1"), 412);

          g.drawString("). Перейдем",
                       63 + g.getFontMetrics(Templates.KFontText).stringWidth(
                           "Шаг неудачный, т.к. f(y1)) = " + applet.okr(applet.fy) + " > " +
                           applet.okr(applet.fx) + " = f(x1"), 412);
          g.drawString("к шагу 5.", 31, 432);
          g.setFont(Templates.KFontIndex);
          g.drawString("" + (applet.j),
                       65 +
                       g.getFontMetrics(Templates.KFontText).stringWidth("Шаг неудачный, т.к. f(y"), 407);
          g.drawString("" + (applet.k),
                       63 + g.getFontMetrics(Templates.KFontText).stringWidth(
                           "Шаг неудачный, т.к. f(y1)) = " + applet.okr(applet.fy) + " > " +
                           applet.okr(applet.fx) + " = f(x"), 407);
          g.setFont(Templates.KFontText);
        } //fy>fx
      } //if(step==4)
      // Stage 5 counts failures from the current point. With j < M it tries a new direction.
      // Otherwise tk decides between stopping and shrinking the step.
      if (applet.step == 5) {
        g.setFont(Templates.KFontText);
        g.drawString("Оценим число неудачных шагов из текущей точки. ", 63, 412);
        // Example: after the first failure j = 1 < 3, so j becomes 2, q advances to the next
        // direction, and step = 1 makes Next show stage 2.
        if (applet.j < applet.M) {
          applet.Step[applet.iter] = applet.step;
          g.drawString("j = " + applet.j +
                       " < M, положим j = j + 1 = " + (applet.j + 1) +
                       "  и перейдем к шагу 2.", 31, 432);
          applet.step = 1;
          applet.iter++;
          applet.j++;
          applet.q++;
          applet.WrtY[applet.q] = applet.j;

          applet.Strelka(g, 395, 161);
          g.setFont(Templates.FontText);

          g.drawString("М = 3", 393, 168);

          g.setFont(Templates.KFontText);
        }
        else {
          g.drawString("j = " + applet.j +
                       " = M. Проверим условие окончания:", 31,
                       432);

          // Stop condition: M failures with tk ≤ R. Setting flk makes the path block at the end
          // draw the accepted points joined as a path.
          if (applet.tk <= applet.R) {
            applet.flx = 1;
            applet.flk = 1;

            g.drawString("t",
                         31 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("j = " +   applet.j + " = M. Проверим условие окончания. "), 432);
            g.drawString(" = " + applet.okr(applet.tk) + " ≤ R,",
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("j = " +   applet.j + " = M. Проверим условие окончания. tk"), 432);
            g.drawString("т.е. процесс закончен.",
                         31, 452);
            g.setFont(Templates.KFontIndex);
            g.drawString("" + (applet.k),
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("j = " +   applet.j + " = M. Проверим условие окончания. t"), 437);
            g.setColor(Color.red);
            Templates.drawFormula(g, "x^{*}= x", 31, 472, Templates.KFontText, Templates.KFontIndex);
            Templates.drawFormula(g, " = (" + applet.okr(applet.zj1) + " ; " +   applet.okr(applet.zj2) + ")^{T},  f(x*)=f(x",
                          33 +
                          g.getFontMetrics(Templates.KFontText).stringWidth("x*= x3"), 472, Templates.KFontText, Templates.KFontIndex);
            Templates.drawFormula(g, ") ≈ min f(x), с точностью 0,1798.",
                                  33 +
                                  g.getFontMetrics(Templates.KFontText).
                                  stringWidth( "x*= x3 = (" + applet.okr(applet.zj1) +
                     " ; " + applet.okr(applet.zj2) + ")T,  f(x*)=f(x3"), 472, Templates.KFontText, Templates.KFontIndex);
            Templates.drawFormula(g, "x∈R^{n}",
                                  35 +
                                  g.getFontMetrics(Templates.KFontText).
                                  stringWidth( "x*= x3 = (" + applet.okr(applet.zj1) +
                     " ; " + applet.okr(applet.zj2) + ")T,  f(x*)=f(x3) = "), 483, Templates.KFontIndex, Templates.KFontIndex);
            g.setFont(Templates.KFontIndex);
            g.drawString("" + (applet.k),
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("x*= x"), 467);
            g.drawString("" + (applet.k),
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth( "x*= x3 = (" + applet.okr(applet.zj1) +
                " ; " + applet.okr(applet.zj2) + ")T,  f(x*)=f(x")
                         , 467);
            g.setFont(Templates.KFontText);
          }
          // Shrink case: tk = b * tk with j = 1. Example: tk = 1.1 > 0.7 becomes 0.55. After M
          // more failures, 0.55 ≤ 0.7 then ends the search.
          if (applet.tk > applet.R) {
            applet.Step[applet.iter] = applet.step;
            g.drawString("t",
                         31 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("j = " +   applet.j + " = M. Проверим условие окончания. "), 432);
            g.drawString(" = " + applet.okr(applet.tk) + " > R, значит положим",
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("j = " +   applet.j + " = M. Проверим условие окончания. tk"), 432);
            g.drawString("t", 31, 452);
            g.drawString
                (
                    " = β · t",
                    33 +
                    g.getFontMetrics(Templates.KFontText).stringWidth("t2"), 452);
             g.drawString(" = " + applet.okr(applet.b * applet.tk) + ", j = 1 и перейдем к шагу 2.",
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("t2 = β · t2"), 452);
            g.setFont(Templates.KFontIndex);
            g.drawString("" + (applet.k),
                         33 +
                         g.getFontMetrics(Templates.KFontText).stringWidth("j = " +   applet.j + " = M. Проверим условие окончания. t"), 437);
            g.drawString("" + (applet.k),
                         33 + g.getFontMetrics(Templates.KFontText).stringWidth("t"), 457);
            g.drawString("" + (applet.k),
                         33 + g.getFontMetrics(Templates.KFontText).stringWidth("t2 = β · t"), 457);
            // tk is printed above before it is reduced here, so the text shows the old t_k and the
            // product b * t_k.
            applet.tk = applet.b * applet.tk;
            applet.fl = 1;
            applet.j = 1;
            applet.q++;
            applet.step = 1;
            applet.iter++;
            applet.Strelka(g, 395, 196);
            applet.Strelka(g, 395, 307);
            g.setFont(Templates.FontText);
            g.drawString("β = 0,5", 393, 203);
            g.drawString("R = 0.7", 393, 308);
            // The shrink starts a fresh round from the same point, so the failed trial points
            // collected so far are cleared up to q.
            applet.qn = 0;
            for (; applet.qn < applet.q; applet.qn++) {
              applet.Yn1[applet.qn] = 0;
              applet.Yn2[applet.qn] = 0;
            }
            applet.qn = 0;
            g.setFont(Templates.KFontText);
          } //if(tk > R)
        } //if(j < M)
      }
      // Redraws every queued successful trial point in blue, then clears the failed list. flvs is
      // reset, so this runs only on the paint where stage 4 set it.
      if (applet.flvs == 1) {
        for (int i = 0; i < applet.qV; i++) { //Удачные шаги
          applet.tmpy1 = applet.YV1[i];
          applet.tmpy2 = applet.YV2[i];
          applet.Pixely();
          g.setColor(Color.blue);
          g.fillOval(applet.x, applet.y, 6, 6);
          g.setFont(Templates.KFontText);
          g.drawString("y", applet.x + 5, applet.y - 10);
          g.setFont(Templates.KFontFormulaIndex);
          // From iteration 6 on, every blue point is labelled y with index 2; before that, the
          // label is its queue position i + 1.
          if (applet.iter < 6) {
            g.drawString("" + (i + 1),
                         applet.x + 7 + g.getFontMetrics(Templates.KFontText).stringWidth("y"), applet.y - 17);
          }
          else {
            g.drawString("2",
                         applet.x + 7 + g.getFontMetrics(Templates.KFontText).stringWidth("y"), applet.y - 17);
          }
          g.setFont(Templates.KFontText);
        }
        applet.qn = 0;
        for (; applet.qn < applet.q; applet.qn++) {
          applet.Yn1[applet.qn] = 0;
          applet.Yn2[applet.qn] = 0;
        }
        applet.qn = 0;
        applet.flvs = 0;
      }
      // Redraws each accepted point x^i in red with index i + 1. It then clears YV up to q, so the
      // blue points queued on this paint are not carried to later pages.
      if (applet.flx == 1) { //Точки
        for (int i = 0; i < applet.qx; i++) {
          applet.tmx1 = applet.X1[i];
          applet.tmx2 = applet.X2[i];
          applet.Pixelx();
          g.setColor(Color.red);
          g.fillOval(applet.x, applet.y, 6, 6);
          // The label of the third accepted point is skipped only on stage 5 of iteration 9, the
          // stopping page.
          if (i != 2 || applet.iter != 9 ||
              (applet.step != 5)
              ) {
            g.setFont(Templates.KFontText);
            g.drawString("x", applet.x +5, applet.y + 17);
            g.setFont(Templates.KFontFormulaIndex);
            g.drawString("" + (i + 1),
                         applet.x +7 + g.getFontMetrics(Templates.KFontText).stringWidth("x"), applet.y + 10);
          }
        }
        g.setColor(new Color(0, 0, 80));
        applet.qV = 0;
        for (; applet.qV < applet.q; applet.qV++) {
          applet.YV1[applet.qV] = 0;
          applet.YV2[applet.qV] = 0;
        }
        applet.qV = 0;
      }
      // Final path: flk is cleared as soon as it is read, so the path is drawn only when stage 5
      // has just stopped the search in this paint.
      if (applet.flk == 1) {
        g.setColor(new Color(180, 0, 60));
        applet.flk = 0;
        // Fixed segment from the x^0 marker to the first accepted point's pixel area. The loop
        // below joins the points stored in X1/X2.
        g.drawLine(245, 116, 131, 175);
        for (int i = 0; i < applet.qx; i++) { //Точки
          // A zero component in the next slot ends the joining; unfilled slots of X1/X2 hold 0.
          if ( (applet.X1[i + 1] != 0) && (applet.X2[i + 1] != 0)) {
            applet.tm1 = applet.X1[i];
            applet.tm2 = applet.X2[i];
            applet.ts1 = applet.X1[i + 1];
            applet.ts2 = applet.X2[i + 1];
            applet.PixelV();
            g.drawLine(applet.x + 3, applet.y + 1, applet.Rx + 3, applet.Ry + 1);
            g.fillOval(applet.x, applet.y, 6, 6);
          }
          // Draws the end marker at the last (Rx, Ry) computed by PixelV. This is drawn even when
          // the join was skipped for this i.
          g.fillOval(applet.Rx, applet.Ry, 6, 6);
        }
        g.setColor(Color.red);
        Templates.drawFormula(g, "x^{*}= x^{3}", 205, 220, Templates.KFontText, Templates.KFontFormulaIndex);
        g.setFont(Templates.KFontText);
      }
    }
  }

  //---Кнопка====================================================================
  void jBtnNext_actionPerformed(ActionEvent e)
  {
    // Next starts from whatever state the last paint left in the fields, including the counters it
    // advanced. Only the flback and flstep flags are cleared first.
    flback = 0;
    flstep = 0;
    // step is capped at 5. A paint that ends an iteration sets step back to 1, so pressing Next
    // moves on to stage 2.
    if (step<5) step++;
    // Next is disabled on the stage-5 page of iteration 9. This is the page where the shown run
    // meets the stop condition.
    if(iter==9 && step==5) jBtnNext.setEnabled(false);
    // The snapshot is taken before the repaint, so it is the state this page starts from. Every
    // later repaint restores it before drawing.
    pages.push(state());
    jBtnPrev.setEnabled(true);
    repaint();

  }
  /**
   * Moves one page back: the state that page was shown with, as Next reached it, comes back, so
   * the panel draws the same page again.
   */
  void jBtnPrev_actionPerformed(ActionEvent e)
  {
    // Going back always leaves a page ahead, so Next is enabled again.
    jBtnNext.setEnabled(true);
    // Drops the current page. The page below becomes the top that paintComponent restores from.
    pages.pop();
    restore(pages.peek());
    // With only the first page left there is nothing to go back to.
    if (pages.size() == 1) jBtnPrev.setEnabled(false);
    repaint();
  }

  /** The state the panel reads and advances: counters, points, flags and history arrays. */
  Object[] state() {
    // The order inside the int and double arrays is a contract with restore, which reads them by
    // fixed index. The history arrays are cloned so that later in-place writes do not change saved
    // pages.
    return new Object[] {
        new int[] {m, n, qx, qz, iter, step, j, qn, k, q, qV, fls, flvs, flz, flx, flk, fl, flback, flstep},
        new double[] {yj1, yj2, xk1, xk2, fx, fy, fz, zj1, zj2, tk, yn1, yn2, tm1, tm2, ts1, ts2,
            tmpx1, tmpx2, tmpy1, tmpy2, tmz1, tmz2, tmx1, tmx2},
        Y1.clone(), Y2.clone(), Yn1.clone(), Yn2.clone(), X1.clone(), X2.clone(), Z1.clone(),
        Z2.clone(), YV1.clone(), YV2.clone(), WrtY.clone(), Step.clone()};
  }

  /**
   * Precondition: s was built by state(). The casts and indexes assume its exact layout, 19 ints,
   * then 24 doubles, then 12 arrays.
   */
  void restore(Object[] s) {
    int[] i = (int[]) s[0];
    // Fields missing from state(), such as x, y, Rx, Ry, dx, dy and the constants a, b, R, N, M,
    // are not restored. The paint code recomputes or reads them.
    m = i[0]; n = i[1]; qx = i[2]; qz = i[3]; iter = i[4]; step = i[5]; j = i[6]; qn = i[7];
    k = i[8]; q = i[9]; qV = i[10]; fls = i[11]; flvs = i[12]; flz = i[13]; flx = i[14];
    flk = i[15]; fl = i[16]; flback = i[17]; flstep = i[18];
    double[] d = (double[]) s[1];
    yj1 = d[0]; yj2 = d[1]; xk1 = d[2]; xk2 = d[3]; fx = d[4]; fy = d[5]; fz = d[6]; zj1 = d[7];
    zj2 = d[8]; tk = d[9]; yn1 = d[10]; yn2 = d[11]; tm1 = d[12]; tm2 = d[13]; ts1 = d[14];
    ts2 = d[15]; tmpx1 = d[16]; tmpx2 = d[17]; tmpy1 = d[18]; tmpy2 = d[19]; tmz1 = d[20];
    tmz2 = d[21]; tmx1 = d[22]; tmx2 = d[23];
    // Arrays are copied into the existing field arrays instead of replacing them, so a saved page
    // never shares storage with the live fields. The loop index a hides the field a only inside
    // this loop.
    Object[] arrays = {Y1, Y2, Yn1, Yn2, X1, X2, Z1, Z2, YV1, YV2, WrtY, Step};
    // The copy length is the destination length. The order of this list must match the order of
    // the clones in state().
    for (int a = 0; a < arrays.length; a++)
      System.arraycopy(s[a + 2], 0, arrays[a], 0, java.lang.reflect.Array.getLength(arrays[a]));
  }

  /**
   * Full reset to the initial point, t = 1 and stage 0: the state of the first page comes back,
   * history arrays included.
   */
  void jBtnNew_actionPerformed(ActionEvent e)
  {
    // Only the first page remains afterward, so Prev is disabled and Next is enabled.
    jBtnPrev.setEnabled(false);
    jBtnNext.setEnabled(true);
    step = 0;
    iter = 0;
    q = 0;
    k = 0;
    j = 1;
    tk = 1.0;
    qn = 0;
    qx = 0;
    qz = 0;
    qV = 0;
    yj1 = 0.0;
    yj2 = 0.0;
    xk1 = 0.5;
    xk2 = 1.0;
    fx = 0.0;
    fy = 0.0;
    fz = 0.0;
    fl = 0;
    flback = 0;
    flvs = flz = flx = flk = 0;
    fls = 0;
    // Cuts the stack down to the first page pushed by init. restore then overwrites every field in
    // the snapshot with that page's values, history arrays included.
    pages.setSize(1);
    restore(pages.peek());
    repaint();

  }
}
