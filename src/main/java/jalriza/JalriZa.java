/*
 * Shows a thirteen-step illustrated walkthrough of the best-trial random search method for finding
 * a function minimum, as a Swing applet with a fixed pixel layout. jbInit places two title labels,
 * three buttons and a full-window drawing panel, all with absolute bounds computed from the layout
 * fields. The only state that changes is step, which the Back, New and Next handlers keep between
 * 1 and 13 before calling repaint. Panel_mypaint.paintComponent reads step and the layout fields
 * from its owner applet and redraws everything each time: three framed areas, the formula list, a
 * step-specific explanation and a contour sketch whose points and circles build up as step grows.
 */
package jalriza;

import static jalriza.Templates.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Applet that holds the walkthrough state; the nested panel does all drawing and reads these
 * fields directly, so changing a field affects both the layout in jbInit and the painting.
 */
public class JalriZa extends JApplet {
  /**
   * Chooses where getParameter looks: system properties when true, applet parameters when false.
   */
  boolean isStandalone = false;

  /* ----- Переменные ----- */
  JLabel jLblTitle = new JLabel();
  JLabel jLblTitle1 = new JLabel();
  /**
   * Receives this applet while fields are still being initialized; it reads step and the layout
   * fields only when painting, which comes after init, so they are set by then.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JButton jBtnBack = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnNext = new JButton();

  /**
   * Walkthrough step, 1 to 13; in this code only the three button handlers change it, and
   * paintComponent chooses text, highlights and graph elements from it.
   */
  public int step = 1; // Номер шага

  // позиция курсора для вывода сообщений
  public int x, y; // Координаты курсора;

  // координаты начала графических отображений на панели рисования
  int x_left = 20;// Координаты начала слева
  /**
   * Used once as the gap between the graph and formula panels and twice in the window width, so
   * the formula panel ends x_center pixels short of the right edge.
   */
  int x_center = 20; // пустое место между панелями по горизонтали
  int y_top = 60;// Координаты начала вверху
  /**
   * Gap between the upper panels and the solution panel; it is counted twice in the window height,
   * plus 25 pixels, to leave a strip below the solution panel for the buttons.
   */
  int y_center = 20; // пустое место по центру отображений

  // высоты и ширины графических отображений на панели рисования
  int heightGr = 243; // Высота панеле рисования
  int heightResh = 65; // Высота решения
  /**
   * With these defaults the window is 20 + 408 + 40 + 155 = 623 pixels wide and 60 + 243 + 40 + 25
   * + 65 = 433 high.
   */
  int width1 = 408, width2 = 155; // ширина двух панелей рисования

  /* ----- Конструктор и другие методы класса ----- */
  public String getParameter(String key, String def) {
    // In applet mode def is returned only when the named parameter is absent (null); in standalone
    // mode the system property with the same key is used instead.
    return isStandalone ? System.getProperty(key, def)
      : (getParameter(key) != null ? getParameter(key) : def);
  }

  public void init() {
    try {
      // jbInit builds the whole component tree; if it throws, the trace is printed and the applet
      // keeps only the setup done before the failure.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

/* ===================== Начальная настройка окна апплета ======================================*/
  private void jbInit() throws Exception {
    // Null layout: each child is placed by its own setBounds call, so a change to a size field
    // moves components only through these explicit calculations.
    getContentPane().setLayout(null);
    getContentPane().setBackground(ColorFon);

    /* ----- Основная панель рисования ----- */
    this.setSize(new Dimension(x_left + width1 + x_center * 2 + width2,
                               y_top + heightGr + y_center * 2 + 25 + heightResh));
    jPanel1.setBackground(ColorFon);
    // The drawing panel covers the whole 623x433 window, so the labels and buttons sit over it.
    jPanel1.setBounds(new Rectangle(0, 0,
                                    x_left + width1 + x_center * 2 + width2,
                                    y_top + heightGr + y_center * 2 + 25 + heightResh));

    /* ----- Кнопка НАЗАД ----- */
    jBtnBack.setBackground(ColorBtnBackground);
    jBtnBack.setFont(FontBtnStr);
    jBtnBack.setForeground(ColorBtnForeground);
    jBtnBack.setText("<==");
    // Back starts disabled because the walkthrough opens at step 1.
    jBtnBack.setEnabled(false);
    // The three 100x23 buttons are centred as a group: with width 623 the midpoint is 311, which
    // gives x = 136 for Back, 261 for New and 386 for Next, with 25 pixels between neighbours; all
    // share y = 60 + 243 + 40 + 65 - 9 = 399.
    jBtnBack.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 - 50 - 25 - 100,
                                     y_top + heightGr + y_center * 2 + heightResh - 9, 100, 23));
    jBtnBack.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBack_actionPerformed(e);
      }
    });

    /* ----- Кнопка ОБНОВИТЬ ----- */
    jBtnNew.setBackground(ColorBtnBackground);
    jBtnNew.setFont(FontBtn);
    jBtnNew.setForeground(ColorBtnForeground);
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 - 50,
                                    y_top + heightGr + y_center * 2 + heightResh - 9, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });

    /* ----- Кнопка ДАЛЕЕ ----- */
    jBtnNext.setBackground(ColorBtnBackground);
    jBtnNext.setFont(FontBtnStr);
    jBtnNext.setForeground(ColorBtnForeground);
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 + 50 + 25,
                                     y_top + heightGr + y_center * 2 + heightResh - 9, 100, 23));
    jBtnNext.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });

    /* ----- Заголовки ----- */
    jLblTitle.setText("Идея поиска минимума функции");
    // Both title lines span the full window width and are centred; together they read "Idea of
    // searching for a function minimum" and "by the best-trial method of random search".
    jLblTitle.setBounds(new Rectangle(0, 6,
                                      x_left + width1 + x_center * 2 + width2,
                                      17));
    jLblTitle.setForeground(ColorTitle);
    jLblTitle.setFont(FontTitle);
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);

    jLblTitle1.setFont(FontTitle);
    jLblTitle1.setForeground(ColorTitle);
    jLblTitle1.setText("методом наилучшей пробы случайного поиска");
    jLblTitle1.setBounds(new Rectangle(0, 25,
                                       x_left + width1 + x_center * 2 + width2, 17));
    jLblTitle1.setHorizontalAlignment(SwingConstants.CENTER);

    /* ----- Помещаем все элементы на окно ----- */
    getContentPane().add(jBtnBack, null);
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnNext, null);

    getContentPane().add(jLblTitle1, null);
    getContentPane().add(jLblTitle, null);
    getContentPane().add(jPanel1, null);
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  // Стрелка, нарисованная линиями красного цвета
  public void Strelka_Red(Graphics g, int x, int y) {
    // Draws a red arrow pointing down and to the right that flags the formula the current step
    // explains. After the 5-pixel and 20-pixel shifts the shaft runs from (x-25, y-25) to (x-6,
    // y-6), so the tip lands just above and to the left of text that starts at (x, y). The short
    // horizontal and vertical strokes form the head, and the Graphics color is left red for the
    // caller.
    g.setColor(Color.red);
    y -= 5; x -= 5;
    g.drawLine(x - 20, y - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x - 20, y + 1 - 20, x + 19 - 20, y + 20 - 20);

    g.drawLine(x + 10 - 20, y + 20 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 12 - 20, y + 19 - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x + 14 - 20, y + 18 - 20, x + 19 - 20, y + 18 - 20);

    g.drawLine(x + 19 - 20, y + 10 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 18 - 20, y + 12 - 20, x + 18 - 20, y + 20 - 20);
    g.drawLine(x + 17 - 20, y + 15 - 20, x + 17 - 20, y + 20 - 20);
  }

  /* ----- По координате острия, задаем ориентацию стрелки ----- */
  // 0 - смотрит вправо, 1 - влево, 2 - вверх
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
    // When minmax is false, (x_s, y_s) is the tip: napr 0 puts a 20-pixel shaft to its left, 1 to
    // its right and 2 below it, each with two 10-pixel head strokes spread 3 pixels sideways; any
    // other napr draws nothing. When minmax is true, napr is ignored, the shaft starts at (x_s,
    // y_s) and the tip is 20 pixels to the right. The caller's current color is used.
    if (!minmax) {
      if (napr == 0) { // направо
        g.drawLine(x_s, y_s, x_s - 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s - 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s - 20, y_s);
      }
      if (napr == 1) { // налево
        g.drawLine(x_s, y_s, x_s + 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s + 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s + 20, y_s);
      }
      if (napr == 2) { // вверх
        g.drawLine(x_s, y_s, x_s - 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s + 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s, y_s + 20);
      }
    }
    else { // для отрисовки min, max
      g.drawLine(x_s, y_s, x_s + 20, y_s);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
    }
  }

  /* ===================== Основная панель прорисовки ============================================*/
  // Панель отображения
  static class Panel_mypaint extends JPanel {
    /**
     * Static nested class with an explicit owner, so every piece of applet state it draws comes
     * through this reference.
     */
    private final JalriZa owner;
    Panel_mypaint(JalriZa owner) { this.owner = owner; }

    /**
     * Rebuilds the whole scene on every call, so the picture depends only on owner.step: elements
     * from earlier steps are redrawn each time rather than kept. It also writes owner.x and
     * owner.y as the start of the solution text.
     */
    public void paintComponent(Graphics g) {
      String str = "";
      // Clears the panel to its background before the white areas are filled over it.
      super.paintComponent(g);

      /* ----- Определяем цвет нашей панели, как белый ----- */
      g.setColor(Color.white);

      // рисует прямоугольник, залитый текущим цветом - т.е. белый
      g.fillRect(owner.x_left, owner.y_top, owner.width1, owner.heightGr);   // графика
      // With the defaults the graph area is 408x243 at (20,60), the formula area starts at x = 20
      // + 408 + 20 = 448 and is 155 wide, and the solution area starts at y = 60 + 243 + 20 = 323
      // and is 583 wide, so its right edge at 603 lines up with the formula area.
      g.fillRect(owner.x_left + owner.width1 + owner.x_center, owner.y_top, owner.width2, owner.heightGr); // формулы
      g.fillRect(owner.x_left, owner.y_top + owner.heightGr + owner.y_center, owner.width2 + owner.width1 + owner.x_center,
                 owner.heightResh);  // Решение

      /* ----- Рисуем рамки ----- */
      g.setColor(ColorPanelRamka);
      // Frames are drawn after the fills so the white rectangles do not cover them.
      g.drawRect(owner.x_left, owner.y_top, owner.width1, owner.heightGr);   // графика
      g.drawRect(owner.x_left + owner.width1 + owner.x_center, owner.y_top, owner.width2, owner.heightGr); // формулы
      g.drawRect(owner.x_left, owner.y_top + owner.heightGr + owner.y_center, owner.width2 + owner.width1 + owner.x_center,
                 owner.heightResh);  // Решение

      /* ----- Подписи к панелям ----- */
      g.setFont(KFontTitle);
      g.setColor(KColorTitle);
      // Captions sit 3 pixels above each frame's top edge.
      g.drawString("Графическая иллюстрация:", owner.x_left + 5, owner.y_top - 3);
      g.drawString("Формулы:", owner.x_left + owner.width1 + owner.x_center + 5, owner.y_top - 3);
      g.drawString("Решение:", owner.x_left + 5, owner.y_top + owner.heightGr + owner.y_center - 3);

      /* ============================= Графическая иллюстрация =============================*/

      // Вспомогательная надпись
      g.setFont(FontText);
      g.setColor(ColorHelp);
      g.drawString("f(x)", owner.x_left + owner.width1 - 71, owner.y_top + 20);

      // Концентрические кольца
      for (int i = 0; i < 5; i++) {
        // Each ring grows by 60 by 28 pixels while its corner moves 30 left and 14 up, so all five
        // share one centre: at i = 0 the oval is 60x40 at (234,130), at i = 4 it is 300x152 at
        // (114,74), and both are centred on (264,150).
        g.drawOval(owner.x_left + 214 - i * 30, owner.y_top + 70 - i * 14, 60 + i * 60, 40 + i * 28);
      }

      // Центр кружков
      g.fillOval(owner.x_left + 214 + 28, owner.y_top + 70 + 18, 5, 5);

      // оси координат
      g.setColor(Color.darkGray);
      // The horizontal axis lies 20 pixels above the bottom of the graph area (y = 283) and the
      // vertical axis 20 pixels right of its left edge (x = 40).
      g.drawLine(owner.x_left, owner.y_top + owner.heightGr - 20, owner.x_left + owner.width1, owner.y_top + owner.heightGr - 20);
      g.drawLine(owner.x_left + 20, owner.y_top, owner.x_left + 20, owner.y_top + owner.heightGr);

      // Стрелки осей координат
      owner.Strelka(g, owner.x_left + owner.width1, owner.y_top + owner.heightGr - 20, 0, false);
      owner.Strelka(g, owner.x_left + 20, owner.y_top, 2, false);

      // обозначения
      drawFormula(g, "x_{1}", 415, 275, KFontIndex, FontIndexXY); // 415 275
      drawFormula(g, "x_{ 2}", 47, 72, KFontIndex, FontIndexXY);

      /* ======================== рисуем формулы =======================================*/
      g.setColor(ColorText);
      g.setFont(FontFormulaText);
      g.drawString("Итерационные точки:", owner.x_left + owner.width1 + owner.x_center + 8, owner.y_top + 15);
      // The ^{} and _{} markup is left to drawFormula, which also receives the font used for the
      // marked parts.
      drawFormula(g, "x^{ k+1} = x^{k} + t_{k}· S^{ j}", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 35, FontFormulaText, KFontFormulaIndex);

      g.drawString("Доп. формулы:", owner.x_left + owner.width1 + owner.x_center + 8, owner.y_top + 55);
      drawFormula(g, "y^{ j} = x^{k} + t_{k}·", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 81, FontFormulaText, KFontFormulaIndex);
      // The fraction S^{j} over ||S^{j}|| is assembled by hand: its x offset is the width of the
      // plain string "yj = xk + tk* " in FontFormulaText, used as an estimate of the formatted
      // prefix above; a 25-pixel bar is drawn at y_top+77, the numerator baseline is 4 pixels
      // above it and the norm baseline 15 pixels below.
      g.drawLine(owner.x_left + owner.width1 + owner.x_center + 20 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top + 77, owner.x_left + owner.width1 + owner.x_center + 20 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* ") + 25, owner.y_top + 77);
      drawFormula(g, "S^{ j}", owner.x_left + owner.width1 + owner.x_center + 20 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* ") + 7, owner.y_top + 43 + 30, FontFormulaText, KFontFormulaIndex);
      drawFormula(g, "|| S^{ j}||", owner.x_left + owner.width1 + owner.x_center + 19 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top + 62 + 30, FontFormulaText, KFontFormulaIndex);
      drawFormula(g, "f(y^{ j}) = min f(y^{ j})", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 112, FontFormulaText, KFontFormulaIndex);

      g.drawString("Величина шага:", owner.x_left + owner.width1 + owner.x_center + 8, owner.y_top + 135);
      // Two step-size rules are listed; the one with β is highlighted at step 9, when the step is
      // shrunk.
      drawFormula(g, "t_{ k+1}= t_{ k}", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 155, FontFormulaText, KFontFormulaIndex);
      drawFormula(g, "t_{ k+1}= \u03b2 · t_{ k}", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 175, FontFormulaText, KFontFormulaIndex);

      g.drawString("Условия окончания:", owner.x_left + owner.width1 + owner.x_center + 8, owner.y_top + 195);
      drawFormula(g, "k = n ", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 215, FontFormulaText, KFontFormulaIndex);
      drawFormula(g, "t_{ k} > R", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 235, FontFormulaText, KFontFormulaIndex);

      /* ============================= Решение =============================*/
      g.setColor(KColorTitle);
      g.setFont(FontSolution_Number);
      // The step number comes first; its width in FontSolution_Number later sets where the
      // explanation starts.
      g.drawString("" + owner.step + ".", owner.x_left + 6, owner.y_top + owner.heightGr + owner.y_center + 20);

      // Steps 4, 7 and 10 generate new trial points, so the y^{j} formula and its hand-built
      // fraction are drawn a second time at the same positions, after Strelka_Red has set the
      // color to red.
      if ((owner.step == 4) || (owner.step == 7) || (owner.step == 10)) {
        owner.Strelka_Red(g, owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 81);
        drawFormula(g, "y^{ j} = x^{k} + t_{k}·", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 81, FontFormulaText, KFontFormulaIndex);

        g.drawLine(owner.x_left + owner.width1 + owner.x_center + 20 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top + 77, owner.x_left + owner.width1 + owner.x_center + 20 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* ") + 25, owner.y_top + 77);
        drawFormula(g, "S^{ j}", owner.x_left + owner.width1 + owner.x_center + 20 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* ") + 7, owner.y_top + 43 + 30, FontFormulaText, KFontFormulaIndex);
        drawFormula(g, "|| S^{ j}||", owner.x_left + owner.width1 + owner.x_center + 19 + g.getFontMetrics(FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top + 62 + 30, FontFormulaText, KFontFormulaIndex);
      }

      // Steps 5 and 11 pick the best trial point, so the minimum formula is flagged.
      if ((owner.step == 5) || (owner.step == 11)) {
        owner.Strelka_Red(g, owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 112);
        drawFormula(g, "f(y^{ j}) = min f(y^{ j})", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 112, FontFormulaText, KFontFormulaIndex);
      }
      // Step 9 shrinks the step, so the β rule is flagged.
      if ((owner.step == 9)) {
        owner.Strelka_Red(g, owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 175);
        drawFormula(g, "t_{ k+1}= \u03b2 · t_{ k}", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 175, FontFormulaText, KFontFormulaIndex);
      }

      // выводит само сообщение
      g.setFont(KFontText);
      g.setColor(ColorText);
      // Text starts right after the step number and a space; if "5. " measured 18 pixels, it would
      // begin at 20 + 6 + 18 = 44. owner.y is the first baseline, 20 pixels below the top of the
      // solution area, and later lines add 20, 25 or 40 to it.
      owner.x = owner.x_left + 6 + g.getFontMetrics(FontSolution_Number).stringWidth("" + owner.step + ". ");
      owner.y = owner.y_top + owner.heightGr + owner.y_center + 20;

      // Each step value picks its own explanation; the checks are independent, and since step
      // holds one value at most one of them runs.
      if (owner.step == 1) {
        g.drawString("Построим линии уровня функции f(x).", owner.x, owner.y);
      }
      if (owner.step == 2) {
        str = "Зададим начальную точку x"; drawFormula(g, str + "^{0}.", owner.x, owner.y, KFontText, KFontIndex);
      }
      if (owner.step == 3) {
        g.drawString("Каждую последующую точку будем находить по формуле", owner.x, owner.y);
        str = "x^{k+1} = x^{k} + t_{k}·S^{k}.";
        // Centres the formula roughly under the sentence: half the sentence width minus half the
        // width of a plain-text form of the formula.
        drawFormula(g, str + "", owner.x + g.getFontMetrics(KFontText).stringWidth("Каждую последующую точку будем находить по формуле:") / 2 - g.getFontMetrics(KFontText).stringWidth("xk+1 = xk + tk*Sk") / 2, owner.y + 25, KFontText, KFontIndex);

        // Step 3 also flags the iteration formula in the formula area.
        owner.Strelka_Red(g, owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 35);
        drawFormula(g, "x^{ k+1} = x^{k} + t_{k}· S^{ j}", owner.x_left + owner.width1 + owner.x_center + 20, owner.y_top + 35, FontFormulaText, KFontFormulaIndex);
      }

      if (owner.step == 4) {
        str = "При помощи генерирования случайных векторов S"; drawFormula(g, str + "^{j}, j=1,..,M, получаем M", owner.x, owner.y, KFontText, KFontIndex);
        str = "точек y^{1}, y^{2},..,y^{M}, лежащих на окружности радиуса t_{k} с центром в точке x^{k}.";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 20, KFontText, KFontIndex);
      }
      if (owner.step == 5) {
        g.drawString("Вычисляем значения функции во всех M точках и выбираем наименьшее,", owner.x, owner.y);
        str = "в нашем случае значение f(y^{k}), также f(y^{k}) < f(x^{k}). Получили, что все шаги,";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 20, KFontText, KFontIndex);
        str = "кроме y^{k}, являются неудачными.";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 40, KFontText, KFontIndex);

        // Red crosses mark the rejected points on the first circle; each is two 10-pixel diagonals
        // centred on one of the eight dots drawn later, for example the dot at (94,137) under the
        // cross spanning 91 to 101 and 134 to 144. The dot at (121,155), the best point y^{k},
        // gets no cross.
        g.setColor(Color.red);
        g.drawLine(owner.x_left + 91, owner.y_top + 134, owner.x_left + 101, owner.y_top + 144);
        g.drawLine(owner.x_left + 101, owner.y_top + 134, owner.x_left + 91, owner.y_top + 144);

        g.drawLine(owner.x_left + 61, owner.y_top + 137, owner.x_left + 71, owner.y_top + 147);
        g.drawLine(owner.x_left + 71, owner.y_top + 137, owner.x_left + 61, owner.y_top + 147);

        g.drawLine(owner.x_left + 46, owner.y_top + 152, owner.x_left + 56, owner.y_top + 162);
        g.drawLine(owner.x_left + 56, owner.y_top + 152, owner.x_left + 46, owner.y_top + 162);

        g.drawLine(owner.x_left + 39, owner.y_top + 177, owner.x_left + 49, owner.y_top + 187);
        g.drawLine(owner.x_left + 49, owner.y_top + 177, owner.x_left + 39, owner.y_top + 187);

        g.drawLine(owner.x_left + 47, owner.y_top + 199, owner.x_left + 57, owner.y_top + 209);
        g.drawLine(owner.x_left + 57, owner.y_top + 199, owner.x_left + 47, owner.y_top + 209);

        g.drawLine(owner.x_left + 71, owner.y_top + 216, owner.x_left + 81, owner.y_top + 226);
        g.drawLine(owner.x_left + 81, owner.y_top + 216, owner.x_left + 71, owner.y_top + 226);

        g.drawLine(owner.x_left + 117, owner.y_top + 198, owner.x_left + 127, owner.y_top + 208);
        g.drawLine(owner.x_left + 127, owner.y_top + 198, owner.x_left + 117, owner.y_top + 208);

        g.drawLine(owner.x_left + 125, owner.y_top + 177, owner.x_left + 135, owner.y_top + 187);
        g.drawLine(owner.x_left + 135, owner.y_top + 177, owner.x_left + 125, owner.y_top + 187);
      }
      if (owner.step == 6) {
        str = "Дальнейший поиск будем продолжать из точки x^{k+1} = y^{k}."; drawFormula(g, str + "", owner.x, owner.y, KFontText, KFontIndex);
        g.setColor(Color.gray);
        // Appends "= y^{k}" in gray next to the x^{1} label that the graph section draws at
        // x_left+124, showing that the new centre is the former best point.
        drawFormula(g, "= y^{k}", owner.x_left + 140, owner.y_top + 150, KFontText, FontFormulaIndex);
      }

      if (owner.step == 7) {
        str = "Генерируя случайный вектор S^{j}, получаем M направлений. Вновь"; drawFormula(g, str + "", owner.x, owner.y, KFontText, KFontIndex);
        str = "по формуле y^{ j} = x^{k} + t_{k}·";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 25, KFontText, KFontIndex);
        // The same hand-built fraction as in the formula area, offset here by the width of the
        // plain string in KFontText.
        g.drawLine(owner.x_left + 8 + g.getFontMetrics(KFontText).stringWidth("по формуле y j = xk + tk*"), owner.y + 21, owner.x_left + 8 + g.getFontMetrics(KFontText).stringWidth("по формуле y j = xk + tk*") + 25, owner.y + 21);
        drawFormula(g, "S^{ j}", owner.x_left + 8 + g.getFontMetrics(KFontText).stringWidth("по формуле y j = xk + tk*") + 5, owner.y + 18, KFontText, KFontIndex);
        drawFormula(g, "||S^{ j}||", owner.x_left + 8 + g.getFontMetrics(KFontText).stringWidth("по формуле y j = xk + tk*"), owner.y + 39, KFontText, KFontIndex);
        g.drawString("находим М точек.", owner.x_left + 8 + g.getFontMetrics(KFontText).stringWidth("по формуле y j = xk + tk* ") + 28, owner.y + 25);
      }
      if (owner.step == 8) {
        g.drawString("Но значения функции в этих точках не меньше, чем в центре.", owner.x, owner.y);
        g.drawString("Значит все M шагов являются неудачными.", owner.x_left + 8, owner.y + 20);

        // Crosses over all five points of the second circle, matching the text that every trial at
        // this step failed.
        g.setColor(Color.red);
        g.drawLine(owner.x_left + 81, owner.y_top + 128, owner.x_left + 91, owner.y_top + 138);
        g.drawLine(owner.x_left + 91, owner.y_top + 128, owner.x_left + 81, owner.y_top + 138);

        g.drawLine(owner.x_left + 74, owner.y_top + 152, owner.x_left + 84, owner.y_top + 162);
        g.drawLine(owner.x_left + 84, owner.y_top + 152, owner.x_left + 74, owner.y_top + 162);

        g.drawLine(owner.x_left + 91, owner.y_top + 185, owner.x_left + 101, owner.y_top + 195);
        g.drawLine(owner.x_left + 101, owner.y_top + 185, owner.x_left + 91, owner.y_top + 195);

        g.drawLine(owner.x_left + 124, owner.y_top + 194, owner.x_left + 134, owner.y_top + 204);
        g.drawLine(owner.x_left + 134, owner.y_top + 194, owner.x_left + 124, owner.y_top + 204);

        g.drawLine(owner.x_left + 150, owner.y_top + 177, owner.x_left + 160, owner.y_top + 187);
        g.drawLine(owner.x_left + 160, owner.y_top + 177, owner.x_left + 151, owner.y_top + 187);
      }

      if (owner.step == 9) {
        // Step 9 text: the search restarts from the same centre x^{k} with step t_k multiplied by
        // β, where 0<β<1.
        str = "Дальнейший поиск  продолжаем из прежнего центра x^{k}, но с меньшим"; drawFormula(g, str + "", owner.x, owner.y, KFontText, KFontIndex);
        str = "шагом t_{k} = β · t_{k}, где 0<β<1 - коэффициент сжатия.";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 20, KFontText, KFontIndex);
      }
      if (owner.step == 10) {
        str = "При помощи генерирования случайных векторов S^{j}, j=1,..,M, получаем M"; drawFormula(g, str + "", owner.x, owner.y, KFontText, KFontIndex);
        str = "точек y^{1}, y^{2},..,y^{M}, лежащих на окружности радиуса t_{k} с центром в точке x^{1}.";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 20, KFontText, KFontIndex);
      }
      if (owner.step == 11) {
        g.drawString("Вычисляем значения функции во всех M точках и выбираем наименьшее,", owner.x, owner.y);
        str = "в нашем случае значение f(y^{n}), также f(y^{n}) < f(x^{1}). Получили, что все шаги,";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 20, KFontText, KFontIndex);
        str = "кроме y^{n}, являются неудачными.";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 40, KFontText, KFontIndex);

        // Crosses over four of the third circle's points; y^{n} at (149,136) is left unmarked as
        // the new best point.
        g.setColor(Color.red);
        g.drawLine(owner.x_left + 111, owner.y_top + 184, owner.x_left + 121, owner.y_top + 194);
        g.drawLine(owner.x_left + 121, owner.y_top + 184, owner.x_left + 111, owner.y_top + 194);

        g.drawLine(owner.x_left + 118, owner.y_top + 116, owner.x_left + 128, owner.y_top + 126);
        g.drawLine(owner.x_left + 128, owner.y_top + 116, owner.x_left + 118, owner.y_top + 126);

        g.drawLine(owner.x_left + 83, owner.y_top + 142, owner.x_left + 93, owner.y_top + 152);
        g.drawLine(owner.x_left + 93, owner.y_top + 142, owner.x_left + 83, owner.y_top + 152);

        g.drawLine(owner.x_left + 144, owner.y_top + 172, owner.x_left + 154, owner.y_top + 182);
        g.drawLine(owner.x_left + 154, owner.y_top + 172, owner.x_left + 144, owner.y_top + 182);
      }
      if (owner.step == 12) {
        str = "Дальнейший поиск будем продолжать из точки x^{k+1} = y^{n}."; drawFormula(g, str + "", owner.x, owner.y, KFontText, KFontIndex);
        g.setColor(Color.gray);
        // Appends "= y^{n}" in gray next to the x^{2} label drawn at x_left+157.
        drawFormula(g, "= y^{n}", owner.x_left + 175, owner.y_top + 140, KFontText, FontFormulaIndex);
      }
      if (owner.step == 13) {
        g.drawString("Продолжая подобным образом, в результате мы найдем точку, которая", owner.x, owner.y);
        str = "будет являться приближением к искомой x^{*} - точке минимума.";
        drawFormula(g, str + "", owner.x_left + 8, owner.y + 20, KFontText, KFontIndex);
      }

      /* ============================= Рисуем сам график =============================*/
      // Построение точек, шагов, итераций и т.д.
      if (owner.step > 1) {
        // The start point x^{0} at (104,240): red at steps 2 and 3, dark blue (0,0,90) at steps 5
        // to 9, and KColorTitle at step 4 and from step 10 on.
        g.setColor(Color.red);
        if ((owner.step > 3) || (owner.step > 9)) {
          g.setColor(KColorTitle);
        }
        if ((owner.step > 4) && (owner.step < 10)) {
          g.setColor(new Color(0, 0, 90));
        }
        str = "x^{0}";
        drawFormula(g, str + "", owner.x_left + 74, owner.y_top + 182, KFontText, FontFormulaIndex);
        g.fillOval(owner.x_left + 84, owner.y_top + 180, 6, 6);
      }
      if (owner.step > 3) {
        // First search circle, magenta at steps 4 and 5 and faded from step 6; with the defaults
        // its size arguments come to 86 by 86, centred near x^{0}.
        g.setColor(Color.magenta);
        if (owner.step > 5) {
          g.setColor(new Color(120, 120, 220));
        }
        g.drawOval(owner.x_left + 44, owner.y_top + 137, owner.x_left + 66, owner.y_top + 26);

        // The best point y^{k} is shown in blue only at steps 4 and 5; from step 6 x^{1} takes its
        // place.
        if (owner.step < 6) {
          g.setColor(Color.blue);
          g.fillOval(owner.x_left + 121, owner.y_top + 155, 5, 5);
          drawFormula(g, "y^{k}", owner.x_left + 124, owner.y_top + 150, KFontText, FontFormulaIndex);
        }

        // Trial-point colors: blue at step 4, red at step 5 when they are rejected, faded from
        // step 6 onward.
        if (owner.step == 5) {
          g.setColor(Color.red);
        }
        if (owner.step == 6) {
          g.setColor(new Color(120, 120, 220));
        }
        g.fillOval(owner.x_left + 94, owner.y_top + 137, 5, 5);
        g.fillOval(owner.x_left + 64, owner.y_top + 140, 5, 5);
        g.fillOval(owner.x_left + 49, owner.y_top + 155, 5, 5);
        g.fillOval(owner.x_left + 42, owner.y_top + 180, 5, 5);
        g.fillOval(owner.x_left + 50, owner.y_top + 202, 5, 5);
        g.fillOval(owner.x_left + 74, owner.y_top + 219, 5, 5);
        g.fillOval(owner.x_left + 120, owner.y_top + 201, 5, 5);
        g.fillOval(owner.x_left + 128, owner.y_top + 180, 5, 5);

        // Point labels of the first circle are shown only through step 6, so they do not crowd the
        // later circles.
        if (owner.step < 7) {
          drawFormula(g, "y^{1}", owner.x_left + 89, owner.y_top + 130, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{3}", owner.x_left + 59, owner.y_top + 135, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{2}", owner.x_left + 37, owner.y_top + 155, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{0}", owner.x_left + 27, owner.y_top + 180, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{M}", owner.x_left + 29, owner.y_top + 210, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{7}", owner.x_left + 69, owner.y_top + 239, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{8}", owner.x_left + 126, owner.y_top + 217, KFontText, FontFormulaIndex);
          drawFormula(g, "y^{4}", owner.x_left + 138, owner.y_top + 180, KFontText, FontFormulaIndex);
        }
      }
      // x^{1} sits where y^{k} was: red at steps 6 and 7, KColorTitle afterward.
      if (owner.step > 5) {
        g.setColor(Color.red);
        if (owner.step > 7) {
          g.setColor(KColorTitle);
        }
        g.fillOval(owner.x_left + 121, owner.y_top + 155, 6, 6);
        str = "x^{1}";
        drawFormula(g, str + "", owner.x_left + 124, owner.y_top + 150, KFontText, FontFormulaIndex);
      }
      // Second circle, diameter 86, centred on x^{1} near (144,218), shown only at steps 7 to 9;
      // its points are blue at 7, red at 8 when all are rejected and faded at 9.
      if ((owner.step > 6) && (owner.step < 10)) {
        g.setColor(Color.magenta);
        if (owner.step > 8) {
          g.setColor(new Color(120, 120, 220));
        }
        g.drawOval(owner.x_left + 79, owner.y_top + 113, 86, 86);
        g.setColor(Color.blue);
        if (owner.step == 8) {
          g.setColor(Color.red);
        }
        if (owner.step > 8) {
          g.setColor(new Color(120, 120, 220));
        }
        g.fillOval(owner.x_left + 84, owner.y_top + 131, 5, 5);
        g.fillOval(owner.x_left + 77, owner.y_top + 155, 5, 5);
        g.fillOval(owner.x_left + 94, owner.y_top + 188, 5, 5);
        g.fillOval(owner.x_left + 127, owner.y_top + 197, 5, 5);
        g.fillOval(owner.x_left + 153, owner.y_top + 180, 5, 5);
        drawFormula(g, "y^{M}", owner.x_left + 71, owner.y_top + 130, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{1}", owner.x_left + 64, owner.y_top + 158, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{5}", owner.x_left + 82, owner.y_top + 205, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{ j}", owner.x_left + 126, owner.y_top + 214, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{2}", owner.x_left + 163, owner.y_top + 185, KFontText, FontFormulaIndex);
      }
      // Third circle with the same centre and diameter 70, so the radius falls from 43 to 35 to
      // picture the reduced step; magenta through step 11, faded from step 12.
      if (owner.step > 8) {
        g.setColor(Color.magenta);
        if (owner.step > 11) {
          g.setColor(new Color(120, 120, 220));
        }
        g.drawOval(owner.x_left + 87, owner.y_top + 121, 70, 70);
      }
      // y^{n} at (149,136) is blue at steps 10 and 11; the other four points are blue at 10, red
      // at 11 and faded from 12.
      if (owner.step > 9) {
        if (owner.step < 12) {
          g.setColor(Color.blue);
          drawFormula(g, "y^{n}", owner.x_left + 157, owner.y_top + 140, KFontText, FontFormulaIndex);
          g.fillOval(owner.x_left + 149, owner.y_top + 136, 5, 5);
        }
        if (owner.step > 10) {
          g.setColor(Color.red);
        }
        if (owner.step > 11) {
          g.setColor(new Color(120, 120, 220));
        }

        g.fillOval(owner.x_left + 114, owner.y_top + 187, 5, 5);
        g.fillOval(owner.x_left + 121, owner.y_top + 119, 5, 5);
        g.fillOval(owner.x_left + 86, owner.y_top + 145, 5, 5);
        g.fillOval(owner.x_left + 147, owner.y_top + 175, 5, 5);

        drawFormula(g, "y^{k}", owner.x_left + 106, owner.y_top + 206, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{M}", owner.x_left + 114, owner.y_top + 116, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{1}", owner.x_left + 73, owner.y_top + 151, KFontText, FontFormulaIndex);
        drawFormula(g, "y^{2}", owner.x_left + 156, owner.y_top + 180, KFontText, FontFormulaIndex);
      }
      // x^{2} replaces y^{n}: red at step 12, dark red (180,0,60) at step 13.
      if (owner.step > 11) {
        g.setColor(Color.red);
        if (owner.step == 13) {
          g.setColor(new Color(180, 0, 60));
        }
        g.fillOval(owner.x_left + 149, owner.y_top + 136, 6, 6);
        str = "x^{2}";
        drawFormula(g, str + "", owner.x_left + 157, owner.y_top + 140, KFontText, FontFormulaIndex);
      }
      // Only at step 13: x^{*} drawn on the common centre of the contour rings.
      if (owner.step > 12) {
        g.setColor(Color.red);
        str = "x^{*}";
        drawFormula(g, str + "", owner.x_left + 248, owner.y_top + 91, KFontText, FontFormulaIndex);
        g.fillOval(owner.x_left + 242, owner.y_top + 88, 5, 5);
      }
    }
  }

  /* ======================== Кнопки управления =======================================*/
  void jBtnBack_actionPerformed(ActionEvent e) {
    // Lowers step but not below 1; Back is disabled on reaching 1, and Next is re-enabled because
    // step is now below 13.
    if (step > 1) {
      step--;
    }
    if (step == 1) {
      jBtnBack.setEnabled(false);
    }
    jBtnNext.setEnabled(true);
    // Repainting the applet repaints its children, so the panel redraws for the new step.
    repaint();
  }

  void jBtnNew_actionPerformed(ActionEvent e) {
    // Restarts the walkthrough at step 1 with the same button states as after init.
    step = 1;
    jBtnBack.setEnabled(false);
    jBtnNext.setEnabled(true);
    repaint();
  }

  void jBtnNext_actionPerformed(ActionEvent e) {
    // Raises step but not above 13; Next is disabled on reaching 13, and Back is enabled because
    // step is now at least 2.
    if (step < 13) {
      step++;
    }

    if (step == 13) {
      jBtnNext.setEnabled(false);
    }

    jBtnBack.setEnabled(true);
    repaint();
  }
}
