/*
 * Shows a paged, worked example of minimizing f(x) = 2x1² + x1x2 + x2² from x0 = (0.5; 1) by the
 * Fletcher–Reeves method, with a plot of level lines and iterates beside the step-by-step text.
 * The page number shag is the state that the Next, Back and New buttons change; each handler then
 * repaints, and Panel_mypaint.paintComponent redraws the whole page, choosing text, red highlight
 * arrows and plotted points by comparing shag with fixed page numbers 1 to 33. The world window
 * xmin..xmax, ymin..ymax is the other shared state: zoom and pan buttons rescale or shift it, and
 * every plotted coordinate goes through Xgra and Ygra, which read it at paint time. Ellips traces
 * each level line column by column from the closed-form roots of the quadratic in x2.
 */
package torsanex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The applet uses absolute positioning throughout: the three page buttons sit in the content pane,
 * and the drawing panel holds the title label and the six zoom and pan buttons.
 */
public class AppFletPois extends JApplet
{
  /**
   * Read only by getParameter, where it selects system properties instead of applet parameters; it
   * starts false and no shown code sets it to true.
   */
  boolean isStandalone = false;
  //Номер текущего шага решения
  public int shag = 1;
  //Координаты окна для рисования
  public double xmax = 1.25;
   /**
    * Default window is x in [-1.25, 1.25] and y in [-1.5, 1.5], a width of 2.5 and a height of 3.
    * Over the 338 by 343 pixel range that is about 135 px per x unit and 114 px per y unit, so the
    * level ellipses appear slightly stretched sideways. The zoom and pan handlers overwrite these
    * four values.
    */
   public double xmin = -1.25;
   public double ymin = -1.5;
   public double ymax = 1.5;
 //Координаты границ графика
  public int Ixmin = 0;
 /**
  * Pixel range that the world window maps onto; paint then adds about 3 px horizontally and 72 px
  * vertically to land inside the white plot box at (2, 67).
  */
 public int Ixmax = 338;
 public int Iymin = 0;
 public int Iymax = 343;
  /**
   * Next, New and Back change the page number; the six small buttons below change only the world
   * window.
   */
  JButton jBtnNext = new JButton();

  JButton jBtnNew = new JButton();

  JButton jBtnBack = new JButton();
  JButton btnPlus = new JButton();
  JButton btnMinus = new JButton();
  JButton btnRight = new JButton();
  JButton btnLeft = new JButton();
  JButton btnUp = new JButton();
  JButton btnDown = new JButton();

JButton jBtnProv = new JButton();



  //Get a parameter value
  public String getParameter(String key, String def)
  {
    // Standalone runs look the key up as a system property with the default; inside a browser the
    // applet parameter is fetched, and the default is returned when it is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public AppFletPois()
  {
  }

  //Initialize the applet
  public void init()
  {
    try
    {
      // All components are built and placed here rather than in the constructor, so they are
      // configured only once the applet is initialized.
      jbInit();
    }
    catch(Exception e)
    {
      // The exception is printed and not rethrown, so a failure part way through leaves only the
      // components configured before it.
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception
  {
    getContentPane().setBackground(new Color(247, 247, 255));
    setSize(new Dimension(550, 530));
    // With a null layout each component shows only where its setBounds puts it; a component added
    // without bounds would have zero size.
    getContentPane().setLayout(null);
    jBtnNext.setBackground(new Color(220, 230, 255));
    // Fonts and some colours come from the shared Templates class so that all pages share one
    // look.
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setToolTipText("");
    jBtnNext.setText("==>");
    // The three page buttons sit in a row at y 493, below the drawing panel, which ends at y 480
    // (5 + 475).
    jBtnNext.setBounds(new Rectangle(353, 493, 110, 23));
    // Each button listener only forwards to a named handler method further down, so the handlers
    // can be read and changed apart from the setup code.
    jBtnNext.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jBtnNext_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(233, 493, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jBtnNew_actionPerformed(e);
      }
    });
    jBtnBack.setBackground(new Color(220, 230, 255));
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(new Color(0, 0, 60));
    jBtnBack.setText("<==");
    // Back starts disabled because the first page is page 1 and there is nothing before it; Next
    // re-enables it.
    jBtnBack.setEnabled(false);
    jBtnBack.setBounds(new Rectangle(113, 493, 100, 23));
    jBtnBack.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jBtnBack_actionPerformed(e);
      }
    });

    btnMinus.setBackground(Templates.ColorBtnBackground);
    btnMinus.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnMinus.setForeground(Templates.ColorBtnForeground);
    btnMinus.setBorder(BorderFactory.createRaisedBevelBorder());
    btnMinus.setText("-");
    // The six 20 by 20 buttons are spaced 25 px apart from x 365 to 490 at y 325. They are added
    // to the panel, so these coordinates are panel-relative and fall inside the scale box that
    // paint draws at (360, 320, 155, 30).
    btnMinus.setBounds(new Rectangle(365, 325, 20, 20));
    btnMinus.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnMinus_actionPerformed(e);
      }
    });
    btnPlus.setBackground(Templates.ColorBtnBackground);
    btnPlus.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnPlus.setForeground(Templates.ColorBtnForeground);
    btnPlus.setBorder(BorderFactory.createRaisedBevelBorder());
    btnPlus.setText("+");
    btnPlus.setBounds(new Rectangle(390, 325, 20, 20));
    btnPlus.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnPlus_actionPerformed(e);
      }
    });

    btnUp.setBackground(Templates.ColorBtnBackground);
    btnUp.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnUp.setForeground(Templates.ColorBtnForeground);
    btnUp.setBorder(BorderFactory.createRaisedBevelBorder());
    // Unicode arrows label the pan buttons: up here, then down, left and right.
    btnUp.setText("\u2191");
    btnUp.setBounds(new Rectangle(415, 325, 20, 20));
    btnUp.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnUp_actionPerformed(e);
      }
    });
    btnDown.setBackground(Templates.ColorBtnBackground);
    btnDown.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnDown.setForeground(Templates.ColorBtnForeground);
    btnDown.setBorder(BorderFactory.createRaisedBevelBorder());
    btnDown.setText("\u2193");
    btnDown.setBounds(new Rectangle(440, 325, 20, 20));
    btnDown.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnDown_actionPerformed(e);
      }
    });
    btnLeft.setBackground(Templates.ColorBtnBackground);
    btnLeft.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnLeft.setForeground(Templates.ColorBtnForeground);
    btnLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    btnLeft.setText("\u2190");
    btnLeft.setBounds(new Rectangle(465, 325, 20, 20));
    btnLeft.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnLeft_actionPerformed(e);
      }
    });
    btnRight.setBackground(Templates.ColorBtnBackground);
    btnRight.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnRight.setForeground(Templates.ColorBtnForeground);
    btnRight.setBorder(BorderFactory.createRaisedBevelBorder());
    btnRight.setText("\u2192");
    btnRight.setBounds(new Rectangle(490, 325, 20, 20));
    btnRight.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnRight_actionPerformed(e);
      }
    });

    jPanel1.setBackground(new Color(247, 247, 255));
    // The panel is where all drawing happens; its paintComponent produces the plot, the value and
    // formula boxes and the solution text.
    jPanel1.setBounds(new Rectangle(15, 5, 540, 475));
    // Mouse movement over the panel is forwarded to jPanel1_mouseMoved.
    jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
    {
      public void mouseMoved(MouseEvent e)
      {
        jPanel1_mouseMoved(e);
      }
    });
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 16));
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setText("Пример");
    jLabel1.setBounds(new Rectangle(0, 0, 550, 19));
    // Title label spans the full 550 px width at the top of the panel and is centered.
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setBounds(new Rectangle(322, 0, 114, 20));
    getContentPane().add(jPanel1, null);
    // The panel's layout is cleared before the buttons are added at lines below, so their
    // setBounds positions stand instead of being rearranged by the panel's default layout manager.
    jPanel1.setLayout(null);

    getContentPane().add(jBtnNext, null);
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnBack, null);
   getContentPane().add(jLabel2, null);



    // Child components are painted after paintComponent, so the title and the zoom buttons appear
    // over the drawing.
    jPanel1.add(jLabel1, null);
    jPanel1.add(btnMinus, null);
    jPanel1.add(btnPlus, null);
    jPanel1.add(btnUp, null);
    jPanel1.add(btnDown, null);
    jPanel1.add(btnLeft, null);
    jPanel1.add(btnRight, null);
  }

  //Get Applet information
  public String getAppletInfo()
  {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo()
  {
    // No parameters are described to the applet host.
    return null;
  }

  /**
   * Inner class, so paintComponent reads the outer fields shag, sm and the world window directly
   * and calls the outer drawing helpers. Every repaint rebuilds the page in one pass; later
   * drawing covers earlier drawing, which the order below depends on.
   */
  class Panel_mypaint extends JPanel
  {
    //Перерисовываем панель (график)
    public void paintComponent(Graphics g)
    {
      //Очищаем фон
      super.paintComponent(g);
      //Фон для графика
      g.setColor(new Color(255, 255, 255));
      // White background of the plot area, from (2, 67) to (342, 350); the border is drawn later
      // in light blue.
      g.fillRect(2, 67, 340, 283);
      //Рисуем оси
      g.setColor(Color.black);
      // The axes and their labels follow the window: the vertical axis at Xgra(0) + 3, the
      // horizontal one at Ygra(0) + 72 (172 and 243 for the default window).
      g.drawLine(Xgra(0) + 3, 68, Xgra(0) + 3, 349);
      // Arrowhead at the top end of the vertical axis; direction code 2 points up.
      Strelka(g, Xgra(0) + 3, 68, 2, false);
      g.drawLine(3, Ygra(0) + 68 + 4, 341, Ygra(0) + 68 + 4);
      // Arrowhead at the right end of the horizontal axis; direction code 0 points right.
      Strelka(g, 341, Ygra(0) + 68 + 4, 0, false);
      //Подписи осей
      Templates.drawFormula(g, "x_{1}", 328, Ygra(0) + 72 + 14, Templates.FontIndex,
                            new Font("Dialog", Font.BOLD, 7));
      // Axis names are placed relative to the axis positions, so they follow pans and zooms like
      // the axes do.
      Templates.drawFormula(g, "x_{ 2}", Xgra(0) + 3 + 8, 77, Templates.FontIndex,
                            new Font("Dialog", Font.BOLD, 7));
      g.setFont(new Font("Dialog", Font.BOLD, 11));
      // Tick numbers also come from Xgra and Ygra; the small negative offsets move the text left
      // so it sits roughly centered on its tick. With the default window Xgra(0.5) is 236, so
      // "0.5" starts at 236 + 3 - 14 = 225.
      g.drawString("0.5", Xgra(0.5) + 3 - 14, Ygra(0) + 72 + 15);
      g.drawString("0.5", Xgra(0) + 3 + 6, Ygra(0.5) + 72 + 4);
      g.drawString("- 0.5", Xgra(-0.5) + 3 - 19, Ygra(0) + 72 + 15);
      g.drawString("- 0.5", Xgra(0) + 3 - 25, Ygra(-0.5) + 72 + 4);
      g.drawString("1", Xgra(1) + 3 - 6, Ygra(0) + 72 + 15);
      g.drawString("1", Xgra(0) + 3 + 6, Ygra(1) + 72 - 2);
      g.drawString("- 1", Xgra(-1) + 3 - 12, Ygra(0) + 72 + 15);

      //Рисуем все эллипсы
      java.awt.Shape clip = g.getClip();
      // clipRect intersects the current clip with the plot box, so level-line segments that leave
      // the window are cut at the border; the clip saved just before is restored afterwards so the
      // text outside the plot is not cut.
      g.clipRect(2, 67, 340, 283);
      // Levels 2, 1, 0.5 and 0.2 give nested curves around the minimum at the origin. The
      // outermost passes through the start point, since f(0.5, 1) = 2·0.25 + 0.5 + 1 = 2.
      Ellips(g, 2);
      Ellips(g, 1);
      Ellips(g, 0.5);
      Ellips(g, 0.2);
      g.setClip(clip);

      // Ellips leaves the colour blue, so black is set again for the ticks. The loops that follow
      // mark x from -1 to 1 and y from -0.75 to 1.25, nine ticks each, in steps of 0.25; that step
      // is exact in binary, so the counters do not drift.
      g.setColor(Color.black);

      //Выделяем черточки на оси Ox
      for (double k = -1 ; k <= 1 ; k += 0.25)
         g.drawLine(Xgra(k) + 3, Ygra(0) + 68 + 4 + 3, Xgra(k) + 3, Ygra(0) + 68 + 4 - 3);

      //Выделяем черточки на оси Oy
      for (double k = -0.75; k < 1.5; k += 0.25)
         g.drawLine(Xgra(0) + 3 + 3, Ygra(k) + 68 + 4, Xgra(0) + 3 - 3, Ygra(k) + 68 + 4);

      g.setColor(new Color(0, 0, 220));
      // Function definition in the top-right corner of the plot; the squares on the two squared
      // terms are drawn separately below.
      Templates.drawFormula(g, "f(x) = 2x_{1} + x_{1}x_{2}+ x_{2}", 225, 83,
                            Templates.FontText, Templates.FontIndex);

      g.setFont(Templates.FontIndex);
      // Each superscript 2 is placed by measuring, in FontText, the text up to the letter it
      // belongs to and drawing at y 77, 6 px above the formula baseline of 83. The measured
      // strings omit the index markup, so the positions are close but not exact.
      g.drawString("2", 225 +
                   g.getFontMetrics(Templates.FontText).stringWidth(
                       "f(x) = 2x") + 2, 77);

      g.drawString("2", 225 +
                   g.getFontMetrics(Templates.FontText).stringWidth(
      "f(x) = 2x2 + x1x2+ x") - 2, 77);

      // Текст задачи     //////////////////////////////////////////////////////
      g.setColor(new Color(247, 247, 255)); // Фон
      // Paints the panel colour over the band below the plot before the headings, covering
      // anything drawn there earlier in this pass.
      g.fillRect(40, 350, 370, 225);
      g.setColor(Templates.KColorTitle);
      g.setFont(Templates.KFontTitle);
      // Section headings in the title colour: task, illustration, given values, formulas, solution
      // and scale.
      g.drawString("Задача:", 7, 32);
      g.drawString("Графическая иллюстрация:", 7, 65);
      g.drawString("Величины:", 365, 65);
      g.drawString(" Формулы:  ", 360, 186);
      g.drawString("Решение:", 7, 369);
      g.drawString(" Масштаб:  ", 360, 317);
      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("Dialog", Font.BOLD, 14));
      // The task sentence leaves blank gaps where the function's variables belong; the Ind_n and
      // Ind_v calls below fill in x1, x1x2 and x2 with their indices and squares at fixed x
      // positions.
      g.drawString("Найти минимум функции  f(x) = 2    +        +      методом",
                   78, 32);
      g.drawString("Флетчера-Ривса ", 220, 51);
      Ind_n(g, "x", "1", 312, 32);
      Ind_n(g, "x", "1", 337, 32);
      Ind_n(g, "x", "2", 350, 32);
      Ind_n(g, "x", "2", 378, 32);

      // A blank base string makes Ind_v draw only the superscript 2, over the x1 and x2 already
      // drawn at x 312 and 378.
      Ind_v(g, " ", "2", 312, 29);
      Ind_v(g, " ", "2", 378, 29);

      g.setColor(new Color(255, 255, 255)); // Фон для формул и чисел
      // White boxes for the given values, the formulas, the scale buttons and the solution text;
      // the plot box was filled earlier.
      g.fillRect(360, 67, 155, 105);
      g.fillRect(360, 190, 155, 110);
      g.fillRect(360, 320, 155, 30);
      g.fillRect(2, 370, 513, 100);

      g.setColor(new Color(157, 187, 255)); // Черточки вокруг формул и графика
      // Light blue outlines for the same boxes, drawn after the ellipses so the plot border is not
      // overpainted.
      g.drawRect(2, 67, 340, 283);
      g.drawRect(360, 67, 155, 105);
      g.drawRect(360, 190, 155, 110);
      g.drawRect(360, 320, 155, 30);

      g.drawRect(2, 370, 513, 100);

   g.setColor(Templates.ColorText);      // Формулы
      g.setFont(Templates.FontFormulaText);

       // Given start point, shown in the values box.
       Templates.drawFormula(g, "x^{0} = ( 0.5; 1 )^{T}", 368, 82,
                            Templates.FontFormulaText,
                            Templates.FontFormulaIndex);

      g.setColor(Templates.ColorText);

      // The note's x position is the width of a plain-text copy of the formula, so the note
      // follows it on the same line; the second word goes on the next line, shifted by a slightly
      // longer copy.
      g.drawString("- начальн.",
                   368 +
                   g.getFontMetrics(Templates.FontFormulaText).stringWidth(
                       "x0 = ( 0.5; 1 )T "), 82);

      g.drawString("точка",
                   368 +
                   g.getFontMetrics(Templates.FontFormulaText).stringWidth(
                       "x0 = ( 0.5; 1 )T - "), 96);
      // Pages 5, 17 and 30 test the gradient norm against ε1, so a red arrow marks that value.
      // Strelka_Red leaves the colour red, so the ε1 entry drawn next is red as well; the colour
      // is reset right after it.
      if ((shag == 17) || (shag == 5) || (shag == 30))   Strelka_Red(g, 368, 104);

      Templates.drawFormula(g, "\u03b5_{1} = 0.1", 368, 102,
                            Templates.FontFormulaText,
                            Templates.FontFormulaIndex);
      g.setColor(Templates.ColorText);
      // Pages 13, 14, 26 and 27 test the point and value changes against ε2, so that entry is
      // marked.
      if ((shag == 26) || (shag == 27) || (shag == 13) || (shag == 14))
         Strelka_Red(g, 368, 129);
      Templates.drawFormula(g, "\u03b5_{2} = 0.15", 368, 127,
                            Templates.FontFormulaText,
                            Templates.FontFormulaIndex);

      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.ColorText);
      // Two short slanted lines join the ε1 and ε2 entries to the shared note beside them.
      g.drawLine(427, 97, 436, 106);
      g.drawLine(428, 121, 435, 114);

      g.drawString("малые", 443, 110);
      g.drawString("числа", 443, 125);

      // Pages 6 and 18 compare k with the iteration limit, so the limit entry is marked and drawn
      // red.
      if ((shag == 6) || (shag == 18)) Strelka_Red(g, 368, 150);

      // The limit letter is the Cyrillic letter M, while the width measurements below use a Latin
      // "M"; they are close but not identical.
      g.drawString("\u041c = 10", 368, 148);

      g.setColor(Templates.ColorText);

      g.drawString("- предельное",
                   368 +
                   g.getFontMetrics(Templates.FontFormulaText).stringWidth(
                       "M = 10 "), 148);
      g.drawString("число итераций",
                   368 +
                   g.getFontMetrics(Templates.FontFormulaText).stringWidth(
                       "M = 10 - "), 164);


      // Pages 12 and 25 compute the next point with this formula; the else branch resets the
      // colour so a highlight from above does not carry over.
      if ((shag == 12) || (shag == 25)){Strelka_Red(g, 370, 208);}
      else{g.setColor(Templates.ColorText);}
      Templates.drawFormula(g, "x^{k+1} = x^{k} + t^{*}_{k}d^{k}", 370, 206,
                            Templates.FontFormulaText,
                            Templates.FontFormulaIndex);
      // Page 7 uses the first-direction formula.
      if (shag == 7) {Strelka_Red(g, 370, 228);}
      else {g.setColor(Templates.ColorText);}
      Templates.drawFormula(g, "d^{0} = -\u2207f( x^{0} )", 370, 226,
                            Templates.FontFormulaText,
                            Templates.FontFormulaIndex);
      // Page 20 uses the general direction formula with β.
      if (shag == 20) {Strelka_Red(g, 370, 248);}
      else {g.setColor(Templates.ColorText);}
      Templates.drawFormula(g, "d^{k} = -\u2207f( x^{k} ) + \u03b2_{k-1}d^{k-1}",
                            370, 246, Templates.FontFormulaText,
                            Templates.FontFormulaIndex);
      // The field sm shifts the whole β block vertically and is set on every paint. With -5, the
      // expressions "+ sm + 65 - 67" add -7: label at 281, fraction bar at 275, numerator at 270,
      // denominator at 290, and the page 19 arrow at 277.
      sm  = -5;
      // Page 19 computes β0 from this formula.
      if (shag == 19) {Strelka_Red(g, 370, 282 + sm+67-67);}
      else {g.setColor(Templates.ColorText);}
      Templates.drawFormula(g, "\u03b2_{k-1} =", 370, 288 + sm+65-67,
                            Templates.FontFormulaText,
                            Templates.FontFormulaIndex);

      // Fraction bar of the β formula, 88 px long, between the numerator and denominator drawn
      // next.
      g.drawLine(407, 282 + sm+65-67, 495, 282 + sm+65-67);
      Templates.drawFormula(g, "|| \u2207f ( x^{k}) ||^{2}", 410,
                            277 + sm+65-67, Templates.FontFormulaText,
                            Templates.FontFormulaIndex);
      Templates.drawFormula(g, "|| \u2207f ( x^{k-1}) ||^{2}", 407,
                            297 + sm+65-67, Templates.FontFormulaText,
                            Templates.FontFormulaIndex);

      //Рисуем итерационную процедуру
      if (shag > 0)
      {
        // Dashed guide lines from x0 to both axes: 5 px dashes every 10 px. The loops count
        // upward, which works because Ygra(1) < Ygra(0) (screen y falls as world y rises) and
        // Xgra(0) < Xgra(0.5). With the default window that is 12 dashes from 57 to 171 and 7 from
        // 169 to 236.
        g.setColor(new Color(0, 0, 80));
        for (int k = Ygra(1); k < Ygra(0); k += 10)
           g.drawLine(Xgra(0.5)+3, k+72, Xgra(0.5)+3,k + 5+72);
        for (int k = Xgra(0); k < Xgra(0.5); k += 10)
          g.drawLine(k+3, Ygra(1)+72, k+5+3, Ygra(1)+72);

        //рисуем текущую точку
        g.setColor(Color.red);
        g.setFont(new Font("Dialog", Font.BOLD, 12));
        // A 6 px disc spanning Xgra + 1 to + 7 and Ygra + 70 to + 76, within a pixel of the
        // plotted point at (Xgra + 3, Ygra + 72).
        g.fillOval(Xgra(0.5)+6 - 5, Ygra(1) + 68 + 4 - 2, 6, 6);

         // Label of x0, to the right of the point.
         Ind_v(g, "x", " 0", Xgra(0.5) + 12, Ygra(1) + 74);
      }

      // On pages 7 to 11, the direction d0 is shown as a thick arrow from x0 to (0.195; 0.745),
      // about x0 + 0.1·d0. Three parallel lines give the shaft its width. The point is drawn again
      // so that it sits on top of the arrow.
      if ((shag > 6) & (shag < 12))
       {
         // The tip pixel is computed once so the shaft and both head strokes start from the same
         // point.
         g.setColor(new Color(0,0,80));
         int xd = Xgra(0.195)+3, yd = Ygra(0.745)+72;
                g.drawLine(xd, yd+1, Xgra(0.5)+3, Ygra(1)+73);
           g.drawLine(xd, yd, Xgra(0.5)+3, Ygra(1)+72);
           g.drawLine(xd, yd-1, Xgra(0.5)+3, Ygra(1)+71);
         // Head strokes go right and up from the tip, back toward x0, since d0 points down and to
         // the left.
         g.drawLine(xd, yd, xd+3, yd-8);
         g.drawLine(xd, yd+1, xd+3, yd-7);
         g.drawLine(xd, yd, xd+8, yd-1);
         g.drawLine(xd, yd+1, xd+8, yd);
         // Label size 13 gives a 9 pt index through Ind_v2.
         Ind_v2(g, "d", "0", xd+17, yd-2, 13);


       g.setFont(new Font("Dialog", Font.BOLD, 12));
       g.setColor(Color.red);


       g.setFont(new Font("Dialog", Font.BOLD, 12));
       // The red x0 point is drawn again over the dark arrow shaft that starts on it.
       g.fillOval(Xgra(0.5)+6 - 5, Ygra(1) + 68 + 4 - 2, 6, 6);

       Ind_v(g, "x", " 0", Xgra(0.5) + 12, Ygra(1) + 74);
     }

     // From page 12 on, x1 = (-0.22; 0.4) is known, so the step from x0 to x1 stays on every later
     // page.
     if (shag > 11)
     {
       g.setColor(new Color(0, 0, 80));
       // The segment is drawn after the x0 disc and crosses it; the x1 disc is drawn after the
       // segment so it stays on top.
       g.drawLine(Xgra(0.5)+3,Ygra(1)+72,Xgra(-0.22)+3,Ygra(0.4)+72);
       g.setColor(Color.red);
       g.setFont(new Font("Dialog", Font.BOLD, 12));
       g.fillOval(Xgra(-0.22)+6 - 5,Ygra(0.4) + 68 + 4 -2, 6, 6);
       // The x1 label is placed 17 px left of the point to keep it off the level lines to its
       // right.
       Ind_v(g, "x", " 1", Xgra(-0.22) - 17, Ygra(0.4) + 72);
     }


     // On pages 19 to 24, the direction d1 is drawn from x1 to (-0.11; 0.2), about x1 + 0.3·d1.
     // The doubled lines with a 1 px offset thicken the shaft and the head.
     if ((shag >= 19) & (shag <= 24))
     {
       g.setColor(new Color(0, 0, 80));
       int xd = Xgra(-0.11)+3, yd = Ygra(0.2)+72;
       // Shaft and its 1 px right-shifted copy run from x1 to the tip.
       g.drawLine(Xgra(-0.22)+3,Ygra(0.4)+72,xd,yd);
         g.drawLine(Xgra(-0.22)+3+1,Ygra(0.4)+72,xd+1,yd);
       // Head strokes go left and up from the tip, back toward x1, since d1 points right and down;
       // each is doubled 1 px apart.
       g.drawLine(xd-8, yd-4, xd+1, yd);
       g.drawLine(xd-8, yd-3, xd+1, yd+1);
       g.drawLine(xd, yd-9, xd, yd);
         g.drawLine(xd+1, yd-9, xd+1, yd);

       // d1 label below and left of the tip.
       Ind_v2(g, "d", "1", xd-14, yd+14, 13);

       g.setColor(Color.red);
       g.setFont(new Font("Dialog", Font.BOLD, 12));
       // x1 is drawn again over the arrow shaft that starts on it.
       g.fillOval(Xgra(-0.22)+6 - 5,Ygra(0.4) + 68 + 4 -2, 6, 6);
       Ind_v(g, "x", " 1", Xgra(-0.22) - 17, Ygra(0.4) + 72);
     }

     // From page 25 on, x2 = (-0.001; 0) is known; the second step and both later points stay
     // drawn.
     if (shag > 24)
     {
       g.setColor(new Color(0, 0, 80));
       // Uses the rounded x2 coordinates from the solution text, so the segment ends on the
       // plotted x2.
       g.drawLine(Xgra(-0.001)+3,Ygra(0)+72,Xgra(-0.22)+3,Ygra(0.4)+72);
       g.setColor(Color.red);
       g.setFont(new Font("Dialog", Font.BOLD, 12));
       g.fillOval(Xgra(-0.22)+6 - 5,Ygra(0.4) + 68 + 4 -2, 6, 6);
       Ind_v(g, "x", " 1", Xgra(-0.22) - 17, Ygra(0.4) + 72);
       g.fillOval(Xgra(-0.001)+6 - 5,Ygra(0) + 68 + 4 -2, 6, 6);
       // The x2 label goes below and right of the point, clear of the step segment that comes in
       // from the upper left.
       Ind_v(g, "x", " 2", Xgra(-0.001) + 7, Ygra(0) + 87);
     }

     // Each page prints a step label at (10, 390) in the solution-number style, then its text in
     // dark blue: the first line at x 40, later lines at x 12, 20 px apart. The label reads
     // iteration.step, so "0.0" is step 0 of iteration 0.
     if (shag == 1)
    {
      g.setColor(Templates.ColorSolution_Number);
      g.setFont(Templates.FontSolution_Number);
      g.drawString("0.0", 10, 390);
      g.setFont(new Font("Dialog", Font.BOLD, 14));
      g.setColor(new Color(0,0,80));
      g.drawString("Построим линии уровня функции f (x).", 40, 390);
    }

     if (shag == 2)
      {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString("0.1", 10, 390);
        g.setFont(new Font("Dialog", Font.BOLD, 14));
        g.setColor(new Color(0,0,80));
        g.drawString(
          "Найдем градиент функции в произвольной точке:", 40, 390);
        // Gradient of f: ∂f/∂x1 = 4x1 + x2 and ∂f/∂x2 = x1 + 2x2.
        Templates.drawFormula(g,
                              "\u2207f(x) = ( 4x_{1}+ x_{2}; x_{1}+ 2x_{2})^{T}",
                              12, 410, Templates.KFontText, Templates.FontIndex);
      }

      if (shag == 3)
       {
         g.setColor(Templates.ColorSolution_Number);
         g.setFont(Templates.FontSolution_Number);
         g.drawString("0.2", 10, 390);
         g.setFont(new Font("Dialog", Font.BOLD, 14));
         g.setColor(new Color(0,0,80));
         g.drawString("Положим k = 0.", 40, 390);
       }

       if (shag == 4)
        {
          g.setColor(Templates.ColorSolution_Number);
          g.setFont(Templates.FontSolution_Number);
          g.drawString("0.3", 10, 390);
          g.setFont(new Font("Dialog", Font.BOLD, 14));
          g.setColor(new Color(0,0,80)); 
          Templates.drawFormula(g,
                              "Вычислим значение градиента \u2207f(x^{0}) в точке x^{0} = ( 0.5 ; 1 )^{T}.",
                              40, 390, Templates.KFontText, Templates.FontIndex);
          Templates.drawFormula(g,
                              "Используя \u2207f(x) = ( 4x_{1}+ x_{2}; x_{1}+ 2x_{2})^{T}, получаем",
                              12, 410, Templates.KFontText, Templates.FontIndex);
          // At x0 = (0.5; 1): 4·0.5 + 1 = 3 and 0.5 + 2·1 = 2.5, so the gradient is (3; 2.5).
          Templates.drawFormula(g,
                              "\u2207f(x^{0}) = (4\u00b70.5 + 1; 0.5 + 2)^{T} = (3; 2.5)^{T}",
                              12, 432, Templates.KFontText, Templates.FontIndex);
        }

         if (shag == 5)
       {
         g.setColor(Templates.ColorSolution_Number);
         g.setFont(Templates.FontSolution_Number);
         g.drawString("0.4", 10, 390);
         g.setFont(new Font("Dialog", Font.BOLD, 14));
         g.setColor(new Color(0,0,80));
                Templates.drawFormula(g,
                              "Проверим условие окончания || \u2207f(x^{0}) || < \u03b5_{1}:",
                              40, 390, Templates.KFontText, Templates.FontIndex);
          // The norm is √(9 + 6.25) = √15.25 ≈ 3.905, shown as 3.9. The blank spaces before 3²
          // leave room for the radical drawn by Koren below.
          Templates.drawFormula(g,
                              "|| \u2207f(x^{0}) || =    3^{2} + 2.5^{2}  = 3.9 > 0.1 = \u03b5_{1} - условие не выполняется,",
                              12, 410, Templates.KFontText, Templates.FontIndex);
          Templates.drawFormula(g,
                              "значит переходим к следующему шагу.",
                              12, 430, Templates.KFontText, Templates.FontIndex);

             // Koren's x is the width of a plain-text copy of the text before the radicand; the
             // overbar is 65 px wide and 17 px above the baseline.
             Koren(g, 12 + g.getFontMetrics(Templates.KFontText).stringWidth("|| Vf(x0) || =    "), 410, 65, 17);
       }

       if (shag == 6)
        {
          g.setColor(Templates.ColorSolution_Number);
          g.setFont(Templates.FontSolution_Number);
          g.drawString("0.5", 10, 390);
          g.setFont(new Font("Dialog", Font.BOLD, 14));
          g.setColor(new Color(0,0,80));
          g.drawString(
            "Теперь проверяем условие окончания k \u2265 M :", 40, 390);
          // k = 0 is below M = 10, so the method continues to the direction step.
          g.drawString(
            "k = 0 < M = 10 - следовательно преходим к следующему шагу.", 12, 410);
        }

        if (shag == 7)
         {
           g.setColor(Templates.ColorSolution_Number);
           g.setFont(Templates.FontSolution_Number);
           g.drawString("0.6", 10, 390);
           g.setFont(new Font("Dialog", Font.BOLD, 14));
           g.setColor(new Color(0,0,80));
           Templates.drawFormula(g,
                              "Вычислим направление движения d^{0} = -\u2207f(x^{0}).",
                              40, 390, Templates.KFontText, Templates.FontIndex);
           // d0 is the negated gradient: -(3; 2.5) = (-3; -2.5).
           Templates.drawFormula(g,
                              "Ранее было найдено \u2207f(x^{0}) = ( 3 ; 2.5 )^{T}, тогда d^{0} = ( - 3 ; - 2.5)^{T}.",
                              12, 410, Templates.KFontText, Templates.FontIndex);
         }


         if (shag == 8)
          {
            g.setColor(Templates.ColorSolution_Number);
            g.setFont(Templates.FontSolution_Number);
            g.drawString("0.7", 10, 390);
            g.setFont(new Font("Dialog", Font.BOLD, 14));
            g.setColor(new Color(0,0,80));
            Templates.drawFormula(g,
                              "Определим величину шага t_{ 0} из условия:",
                              40, 390, Templates.KFontText, Templates.FontIndex);
            Templates.drawFormula(g,
                              "Определим величину шага t^{ *}",
                              40, 390, Templates.KFontText, Templates.FontIndex);
            // The step length comes from minimizing the one-variable function φ along d0.
            Templates.drawFormula(g,
                              "\u03c6(t_{0}) = f(x^{0}+ t_{0}d^{0}) \u2192 min",
                              100, 415, Templates.KFontText, Templates.FontIndex);
          }

          if (shag == 9)
           {
              g.setColor(Templates.ColorSolution_Number);
              g.setFont(Templates.FontSolution_Number);
              g.drawString("0.7", 10, 390);
              g.setFont(new Font("Dialog", Font.BOLD, 14));
              g.setColor(new Color(0,0,80));
              Templates.drawFormula(g,
                              "Используя x^{0} = ( 0,5 ; 1 )^{T} и d^{0} = ( - 3 ; - 2.5 )^{T}, составляем",
                              40, 390, Templates.KFontText, Templates.FontIndex);
              // Substitutes x0 + t0·d0 = (0.5 - 3t0; 1 - 2.5t0) into f; these pieces match the
              // derivative shown on the next page.
              Templates.drawFormula(g,
                              "\u03c6(t_{0}) = f(x^{0}+ t_{0}d^{0}) = ( 2\u00b7( 0.5 - 3t_{0})^{2}+ ( 0.5 - 3t_{0})\u00b7( 1 - 2.5t_{0}) + ( 1 - 2.5t_{0})^{2}",
                              12, 410, Templates.KFontText, Templates.FontIndex);
              Templates.drawFormula(g,
                              "и применяем достаточное условие минимума.",
                              12, 430, Templates.KFontText, Templates.FontIndex);
           }

           if (shag == 10)
            {
               g.setColor(Templates.ColorSolution_Number);
               g.setFont(Templates.FontSolution_Number);
               g.drawString("0.7", 10, 390);
               g.setFont(new Font("Dialog", Font.BOLD, 14));
               g.setColor(new Color(0,0,80));
               // This local sm shadows the field of the same name; the 85 px shift leaves room for
               // the lead word drawn at x 40.
               int sm = 85;
               g.drawString("Используя ", 40, 403);
               Templates.drawFormula(g,
                              "d\u03c6(t_{0})",
                              40+sm, 390, Templates.KFontText, Templates.FontIndex);
               // Fraction bar of dφ/dt, 40 px long between the numerator at y 390 and the
               // denominator at y 410.
               g.drawLine(40+sm, 397, 80+sm, 397);
               Templates.drawFormula(g,
                              "dt_{0}",
                              50+sm, 410, Templates.KFontText, Templates.FontIndex);
                Templates.drawFormula(g,
                              "= 4\u00b7( 0.5 - 3t_{0})\u00b7( - 3 ) - 3\u00b7( 1 - 2.5t_{0}) - ",
                              85+sm, 403, Templates.KFontText, Templates.FontIndex);
                // Collecting terms gives φ'(t) = -15.25 + 63.5t, so t0 = 15.25 / 63.5 ≈ 0.2402,
                // shown as 0.24.
                Templates.drawFormula(g,
                              "- 2.5\u00b7( 0.5 - 3t_{0}) + 2\u00b7( 1 - 2.5t_{0})\u00b7( - 2.5 ) = 0, находим t_{ 0} = 0.24.",
                              12, 435, Templates.KFontText, Templates.FontIndex);
             Templates.drawFormula(g,
                              "- 2.5\u00b7( 0.5 - 3t_{0}) + 2\u00b7( 1 - 2.5t_{0})\u00b7( - 2.5 ) = 0, находим t^{ *}",
			                                                                                                                                            12, 435, Templates.KFontText, Templates.FontIndex);

              }

              if (shag == 11)
               {
                 g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString("0.7", 10, 390);
                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                 g.setColor(new Color(0,0,80));
                 int sm = 85;
                 g.drawString("Поскольку ", 40, 403);
                 Templates.drawFormula(g,
                              "d^{2}\u03c6(t_{0})",
                              40+sm, 390, Templates.KFontText, Templates.FontIndex);
                 g.drawLine(40+sm, 397, 80+sm, 397);
                 Templates.drawFormula(g,
                              "dt_{0}",
                              50+sm, 415, Templates.KFontText, Templates.FontIndex);
                 Templates.drawFormula(g,
                              "dt^{2}",
                              50+sm, 415, Templates.KFontText, Templates.FontIndex);
                 // The second derivative is the constant d0ᵀHd0 = 4·9 + 2·3·2.5 + 2·6.25 = 63.5,
                 // positive, so t0 gives a minimum of φ.
                 Templates.drawFormula(g,
                              "= 63.5 > 0, то найденное значение t_{ 0} = 0.24",
                              90+sm, 403, Templates.KFontText, Templates.FontIndex);
                 Templates.drawFormula(g,
                              "= 63.5 > 0, то найденное значение t^{ *}",
                              90+sm, 403, Templates.KFontText, Templates.FontIndex);
                 Templates.drawFormula(g,
                              "обеспечивает минимум функции \u03c6(t_{0}).",
                              12, 435, Templates.KFontText, Templates.FontIndex);         }

            if (shag == 12)
             {
                  g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  // Step 8 of iteration 0: the new point.
                  g.drawString("0.8", 10, 390);
                  g.setFont(new Font("Dialog", Font.BOLD, 14));
                  g.setColor(new Color(0,0,80));
                  Templates.drawFormula(g,
                              "Используя ранее полученные d^{0}=( - 3 ; - 2.5 )^{T}, t_{0} = 0.24 вычислим",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                  Templates.drawFormula(g,
                              "Используя ранее полученные d^{0}=( - 3 ; - 2.5 )^{T}, t^{ *}",
			                                                                                                                                                                                                                                     40, 390, Templates.KFontText, Templates.FontIndex);
                  Templates.drawFormula(g,
                              "следующую итерационную точку x^{1} по формуле",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                  // x1 = (0.5 - 0.24·3; 1 - 0.24·2.5) = (0.5 - 0.72; 1 - 0.6) = (-0.22; 0.4).
                  Templates.drawFormula(g,
                              "x^{1} = x^{0} + t_{0}d^{0} = ( 0.5; 1 )^{T} + 0.24\u00b7( - 3; - 2.5 )^{T} = ( - 0.22; 0.4 )^{T}",
                              12, 430, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "x^{1} = x^{0} + t^{ *}",
                              12, 430, Templates.KFontText, Templates.FontIndex);
           }

             if (shag == 13)
             {
               g.setColor(Templates.ColorSolution_Number);
               g.setFont(Templates.FontSolution_Number);
               g.drawString("0.9", 10, 390);
               g.setFont(new Font("Dialog", Font.BOLD, 14));
               g.setColor(new Color(0,0,80));
               g.drawString(
            "Далее необходимо проверить выполнение условий окончания", 40, 390);
                // Both stopping tests use ε2: the step length and the change in f.
                Templates.drawFormula(g,
                              "|| x^{1}- x^{0} || < \u03b5_{2} и | f(x^{1}) - f(x^{0}) | < \u03b5_{2}",
                              12, 410, Templates.KFontText, Templates.FontIndex);
             }

             if (shag == 14)
              {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.9", 10, 390);
                g.setFont(new Font("Dialog", Font.BOLD, 14));
                g.setColor(new Color(0,0,80));
                Templates.drawFormula(g,
                              "Проверяем эти условия: || x^{1}- x^{0} || = || ( - 0.22 ; 0.4 )^{T}- ( 0,5 ; 1 )^{T}|| =",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                // √(0.72² + 0.6²) = √0.8784 ≈ 0.937, above 0.15, so the first test fails.
                Templates.drawFormula(g,
                              "=   ( - 0.22 - 0.5 )^{2}+ ( 0.4 - 1 )^{2}= 0.937 > 0.15 = \u03b5_{2} и",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                // Radical over the two squared differences; the sign starts at x 22 and the
                // overbar runs 170 px.
                Koren(g, 32, 410, 170, 17);
                // f(x1) = 2·0.0484 - 0.088 + 0.16 = 0.1688 and f(x0) = 0.5 + 0.5 + 1 = 2, so
                // |f(x1) - f(x0)| = 1.8312, shown as 1.83.
                Templates.drawFormula(g,
                              "| f(x^{1}) - f(x^{0}) | = | 2\u00b7(-0.22)^{2}+ (-0.22)\u00b70.4 + 0.4^{2}- 2\u00b70.5^{2}- 0.5\u00b71 - 1 | =",
                              12, 430, Templates.KFontText, Templates.FontIndex);
                Templates.drawFormula(g,
                              "= 1.83 > 0.15 = \u03b5_{2}",
                              12, 450, Templates.KFontText, Templates.FontIndex);
              }

              if (shag == 15)
               {
                 g.setColor(Templates.ColorSolution_Number);
                 g.setFont(Templates.FontSolution_Number);
                 g.drawString("0.9", 10, 390);
                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                 g.setColor(new Color(0,0,80));
                 g.drawString(
            "Таким образом, получили, что условия не выполняются, тогда ", 40, 390);
                 // Neither test holds, so k becomes 1 and the method goes back to step 3, the
                 // gradient step.
                 g.drawString(
            "полагаем k = k + 1 = 0 + 1 = 1 и переходим к шагу 3.", 12, 410);
               }

               if (shag == 16)
                {
                  g.setColor(Templates.ColorSolution_Number);
                  g.setFont(Templates.FontSolution_Number);
                  // Step labels resume at 1.3 because iteration 1 starts again at step 3.
                  g.drawString("1.3", 10, 390);
                  g.setFont(new Font("Dialog", Font.BOLD, 14));
                  g.setColor(new Color(0,0,80));
                  Templates.drawFormula(g,
                              "Вычислим значение градиента \u2207f(x^{1}) в точке x^{1} = ( - 0.22 ; 0.4 )^{T}.",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                  Templates.drawFormula(g,
                              "Используя \u2207f(x) = ( 4x_{1}+ x_{2}; x_{1}+ 2x_{2})^{T}, получаем",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                  // At x1 = (-0.22; 0.4): 4·(-0.22) + 0.4 = -0.48 and -0.22 + 0.8 = 0.58.
                  Templates.drawFormula(g,
                              "\u2207f(x^{1}) = (4\u00b7(-0.22) + 0.4; -0.22 + 2\u00b70.4)^{T} = (-0.48; 0.58)^{T}",
                              12, 432, Templates.KFontText, Templates.FontIndex);
                }

                 if (shag == 17)
                  {
                    g.setColor(Templates.ColorSolution_Number);
                    g.setFont(Templates.FontSolution_Number);
                    g.drawString("1.4", 10, 390);
                    g.setFont(new Font("Dialog", Font.BOLD, 14));
                    g.setColor(new Color(0,0,80));
                    Templates.drawFormula(g,
                                "Проверим условие окончания || \u2207f(x^{1}) || < \u03b5_{1}: поскольку",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                    Templates.drawFormula(g,
                              "\u2207f(x^{1}) = ( - 0.48; 0.58)^{T}, то || \u2207f(x^{1}) || =    (-0.48)^{2} + 0.58^{2}  =",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                    // √(0.2304 + 0.3364) = √0.5668 ≈ 0.7529, shown as 0.752, still above ε1 = 0.1.
                    Templates.drawFormula(g,
                              "= 0.752 > 0.1 = \u03b5_{1} - условие не выполняется, переходим к",
                              12, 430, Templates.KFontText, Templates.FontIndex);
                    Templates.drawFormula(g,
                              "следующему шагу.",
                              12, 450, Templates.KFontText, Templates.FontIndex);
                     // The radical's x is measured from a plain-text copy of the line plus 5 px;
                     // the overbar is 100 px wide.
                     Koren(g, 12 + g.getFontMetrics(Templates.KFontText).stringWidth("Vf(x1) =    ( - 0.48; 0.58)T, то || Vf(x1) || =") + 5, 410, 100, 17);
                  }

                  if (shag == 18)
                   {
                     g.setColor(Templates.ColorSolution_Number);
                     g.setFont(Templates.FontSolution_Number);
                     g.drawString("1.5", 10, 390);
                     g.setFont(new Font("Dialog", Font.BOLD, 14));
                     g.setColor(new Color(0,0,80));
                     g.drawString(
            "Теперь проверяем условие окончания k \u2265 M :", 40, 390);
                     // k = 1 is still below M = 10.
                     g.drawString(
            "k = 1 < M = 10 - следовательно преходим к следующему шагу.", 12, 410);
                   }

                   if (shag == 19)
                    {
                      g.setColor(Templates.ColorSolution_Number);
                      g.setFont(Templates.FontSolution_Number);
                      g.drawString("1.6", 10, 390);
                      g.setFont(new Font("Dialog", Font.BOLD, 14));
                      g.setColor(new Color(0,0,80));
                      // Page 19 shows how β0 is built; page 20 reuses the same step label 1.6 for
                      // the direction itself.
                      Templates.drawFormula(g,
                              "Используя || \u2207f(x^{0}) || = 3.9  и || \u2207f(x^{1}) || = 0.752, определим \u03b2_{0}",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "(используемый при вычислении направления движения d^{1}) по",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "формуле \u03b2_{0} =",
                              12, 450, Templates.KFontText, Templates.FontIndex);
                      // Numerator and denominator of the β0 fraction start at the measured width
                      // of a plain-text copy of "формуле β0 =", so they line up after that label.
                      Templates.drawFormula(g,
                              "|| f(x^{1}) ||^{2}",
                              12 + g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  "), 435, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "|| f(x^{0}) ||^{2}",
                              12 + g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  "), 462, Templates.KFontText, Templates.FontIndex);
                      // Fraction bar of the symbolic β0, 60 px long at y 443, followed by an
                      // equals sign.
                      g.drawLine(10+g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") , 443, 10+g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") +60, 443);
                      g.drawString("=", 10+g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") + 65, 450);
                      // Numerical fraction placed 75 px further right: 0.752² over 3.9².
                      Templates.drawFormula(g,
                              "0.752^{2}",
                              14 + g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") + 75, 435, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "3.9^{2}",
                              12+ g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") + 85, 462, Templates.KFontText, Templates.FontIndex);
                      g.drawLine(14+ g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") + 75, 443, 14+ g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") + 75+ 45, 443);
                      // 0.752² / 3.9² = 0.5655 / 15.21 ≈ 0.03718, shown as 0.0372.
                      g.drawString("= 0.0372", 10+ g.getFontMetrics(Templates.KFontText).stringWidth("формуле b0 =  ") + 75+ 55, 450);

                    }

                   if (shag == 20)
                    {
                      g.setColor(Templates.ColorSolution_Number);
                      g.setFont(Templates.FontSolution_Number);
                      g.drawString("1.6", 10, 390);
                      g.setFont(new Font("Dialog", Font.BOLD, 14));
                      g.setColor(new Color(0,0,80));
                      Templates.drawFormula(g,
                              "Вычислим направление движения d^{1}.",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "\u2207f(x^{1}) = ( - 0.48; 0.58 )^{T}, \u03b2_{0}= 0.0372, d^{0}= (- 3; - 2.5)^{T}, тогда",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                      // d1 = (0.48 - 0.0372·3; -0.58 - 0.0372·2.5) = (0.48 - 0.1116; -0.58 -
                      // 0.093) ≈ (0.368; -0.673).
                      Templates.drawFormula(g,
                              "d^{1}= -\u2207f(x^{1}) + \u03b2_{0}d^{0} = (0.48 - 0.0372\u00b73; - 0.58 - 0.0372\u00b72.5 )^{T} =",
                              12, 430, Templates.KFontText, Templates.FontIndex);
                      Templates.drawFormula(g,
                              "= ( 0.368; - 0.673 )^{T}",
                              12, 450, Templates.KFontText, Templates.FontIndex);
                    }

                    if (shag == 21)
                     {
                       g.setColor(Templates.ColorSolution_Number);
                       g.setFont(Templates.FontSolution_Number);
                       g.drawString("1.7", 10, 390);
                       g.setFont(new Font("Dialog", Font.BOLD, 14));
                       g.setColor(new Color(0,0,80));
                       Templates.drawFormula(g,
                              "Находим величину шага t_{ 1} из условия:",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                       Templates.drawFormula(g,
                              "Находим величину шага t^{ *}",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                       // As in iteration 0, the step length comes from minimizing φ along d1.
                       Templates.drawFormula(g,
                              "\u03c6(t_{1}) = f(x^{1}+ t_{1}d^{1}) \u2192 min",
                              100, 415, Templates.KFontText, Templates.FontIndex);
                         }

                    if (shag == 22)
                    {
                       g.setColor(Templates.ColorSolution_Number);
                       g.setFont(Templates.FontSolution_Number);
                       g.drawString("1.7", 10, 390);
                       g.setFont(new Font("Dialog", Font.BOLD, 14));
                       g.setColor(new Color(0,0,80));
                       Templates.drawFormula(g,
                              "Используя x^{1} = ( -0.22 ; 0.4 )^{T} и d^{1} = ( 0.368 ; - 0.673 )^{T}, составляем",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                       // Substitutes x1 + t1·d1 = (-0.22 + 0.368t1; 0.4 - 0.673t1) into f, split
                       // over two lines.
                       Templates.drawFormula(g,
                              "\u03c6(t_{1}) = f(x^{1}+ t_{1}d^{1}) = (2\u00b7(-0.22 + 0.368t_{1})^{2}+ (-0.22 + 0.368t_{1})\u00b7(0.4 - 0.673t_{1}) +",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                       Templates.drawFormula(g,
                              "+ (0.4 - 0.673t_{1})^{2} и применяем достаточное условие минимума.",
                              12, 430, Templates.KFontText, Templates.FontIndex);
                    }

                    if (shag == 23)
                     {
                        g.setColor(Templates.ColorSolution_Number);
                        g.setFont(Templates.FontSolution_Number);
                        g.drawString("1.7", 10, 390);
                        g.setFont(new Font("Dialog", Font.BOLD, 14));
                        g.setColor(new Color(0,0,80));
                        int sm = 85;
                        g.drawString("Используя ", 40, 403);
                        Templates.drawFormula(g,
                              "d\u03c6(t_{1})",
                              40+sm, 390, Templates.KFontText, Templates.FontIndex);
                        g.drawLine(40+sm, 397, 80+sm, 397);
                        Templates.drawFormula(g,
                              "dt_{1}",
                              50+sm, 410, Templates.KFontText, Templates.FontIndex);
                        Templates.drawFormula(g,
                              "= 4\u00b7( -0.22 + 0.368t_{1})\u00b70.368 + 0.368\u00b7( 0.4 - 0.673t_{1}) - ",
                              85+sm, 403, Templates.KFontText, Templates.FontIndex);
                        // φ'(0) = ∇f(x1)·d1 = -0.48·0.368 + 0.58·(-0.673) ≈ -0.567, and φ'' ≈
                        // 0.952, so t1 ≈ 0.567 / 0.952 ≈ 0.5955, shown as 0.595.
                        Templates.drawFormula(g,
                              "- 0.673\u00b7( -0.22 + 0.368t_{1}) + 2\u00b7( 0.4 - 0.673t_{1}) = 0, находим t_{ 1} = 0.595.",
                              12, 435, Templates.KFontText, Templates.FontIndex);
                        Templates.drawFormula(g,
                              "- 0.673\u00b7( -0.22 + 0.368t_{1}) + 2\u00b7( 0.4 - 0.673t_{1}) = 0, находим t^{ *}",
			                                                                                                                                                                              12, 435, Templates.KFontText, Templates.FontIndex);
                        }
                     if (shag == 24)
                      {
                        g.setColor(Templates.ColorSolution_Number);
                        g.setFont(Templates.FontSolution_Number);
                        g.drawString("1.7", 10, 390);
                        g.setFont(new Font("Dialog", Font.BOLD, 14));
                        g.setColor(new Color(0,0,80));
                        int sm = 85;
                        g.drawString("Поскольку ", 40, 403);
                        Templates.drawFormula(g,
                              "d^{2}\u03c6(t_{1})",
                              40+sm, 390, Templates.KFontText, Templates.FontIndex);
                        g.drawLine(40+sm, 397, 80+sm, 397);
                        Templates.drawFormula(g,
                              "dt_{1}",
                              50+sm, 415, Templates.KFontText, Templates.FontIndex);
                        Templates.drawFormula(g,
                              "dt^{2}",
                              50+sm, 415, Templates.KFontText, Templates.FontIndex);
                        // d1ᵀHd1 = 4·0.368² + 2·0.368·(-0.673) + 2·0.673² ≈ 0.542 - 0.495 + 0.906
                        // = 0.952, positive, so t1 gives a minimum.
                        Templates.drawFormula(g,
                              "= 0.952 > 0, то найденное значение t_{ 1} = 0.595",
                              90+sm, 403, Templates.KFontText, Templates.FontIndex);
                        Templates.drawFormula(g,
                              "= 0.952 > 0, то найденное значение t^{ *}",
                              90+sm, 403, Templates.KFontText, Templates.FontIndex);
                        Templates.drawFormula(g,
                              "обеспечивает минимум функции \u03c6(t_{1}).",
                              12, 435, Templates.KFontText, Templates.FontIndex);
                      }

                      if (shag == 25)
                      {
                         g.setColor(Templates.ColorSolution_Number);
                         g.setFont(Templates.FontSolution_Number);
                         g.drawString("1.8", 10, 390);
                         g.setFont(new Font("Dialog", Font.BOLD, 14));
                         g.setColor(new Color(0,0,80));
                         Templates.drawFormula(g,
                              "Вычислим следующую итерационную точку x^{2}= x^{1}+ t_{1}d^{1}.",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                         Templates.drawFormula(g,
                              "Вычислим следующую итерационную точку x^{2}= x^{1}+ t^{ *}",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                         Templates.drawFormula(g,
                              "x^{1}= ( -0.22; 0.4 )^{T}, t_{1}= 0.595 и d^{1}= ( 0.368; -0.673 )^{T}, тогда",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                         Templates.drawFormula(g,
                              "x^{1}= ( -0.22; 0.4 )^{T}, t^{ *}",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                         // x2 = (-0.22 + 0.219; 0.4 - 0.4004) ≈ (-0.001; -0.0004), shown rounded
                         // as (-0.001; 0).
                         Templates.drawFormula(g,
                              "x^{2}= ( -0.22 + 0.595\u00b70.368; 0.4 + 0.595\u00b7(-0.673))^{T} = ( -0.001; 0 )^{T}",
                              12, 430, Templates.KFontText, Templates.FontIndex);
                      }

                      if (shag == 26)
                     {
                       g.setColor(Templates.ColorSolution_Number);
                       g.setFont(Templates.FontSolution_Number);
                       g.drawString("1.9", 10, 390);
                       g.setFont(new Font("Dialog", Font.BOLD, 14));
                       g.setColor(new Color(0,0,80));
                       g.drawString(
            "Далее необходимо проверить выполнение условий окончания", 40, 390);
                        Templates.drawFormula(g,
                              "|| x^{2}- x^{1} || < \u03b5_{2} и | f(x^{2}) - f(x^{1}) | < \u03b5_{2}",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                        }

                        if (shag == 27)
                         {
                            g.setColor(Templates.ColorSolution_Number);
                            g.setFont(Templates.FontSolution_Number);
                            g.drawString("1.9", 10, 390);
                            g.setFont(new Font("Dialog", Font.BOLD, 14));
                            g.setColor(new Color(0,0,80));
                            Templates.drawFormula(g,
                                "Проверяем условия: || x^{2}- x^{1} || = || ( - 0.001 ; 0 )^{T}- ( -0.22 ; 0.4 )^{T}|| =",
                                40, 390, Templates.KFontText, Templates.FontIndex);
                            // √(0.219² + 0.4²) = √0.208 ≈ 0.456, above 0.15.
                            Templates.drawFormula(g,
                                "=   ( - 0.001 - 0.22 )^{2}+ ( 0 - 0.4 )^{2}= 0.456 > 0.15 = \u03b5_{2} и",
                                12, 410, Templates.KFontText, Templates.FontIndex);
                            // Same radical as on page 14, with an overbar of 190 px for the longer
                            // radicand.
                            Koren(g, 32, 410, 190, 17);
                            Templates.drawFormula(g,
                                "| f(x^{2}) - f(x^{1}) | = | 2\u00b7(-0.001)^{2}+ (-0.001)\u00b70 + 0^{2}- 2\u00b7(-0.22)^{2}- (-0.22)\u00b70.4 - 0.4^{2} | =",
                                12, 430, Templates.KFontText, Templates.FontIndex);
                            // f(x1) ≈ 0.1688 and f(x2) ≈ 2·10⁻⁶, so the change ≈ 0.168, still
                            // above ε2 = 0.15, and the method goes on.
                            Templates.drawFormula(g,
					"= 0.168 > 0.15 = \u03b5_{2}",
					12, 450, Templates.KFontText, Templates.FontIndex);
						  }

                            if (shag == 28)
                              {
                                g.setColor(Templates.ColorSolution_Number);
                                g.setFont(Templates.FontSolution_Number);
                                g.drawString("1.9", 10, 390);
                                g.setFont(new Font("Dialog", Font.BOLD, 14));
                                g.setColor(new Color(0,0,80));
                                g.drawString(
			"Таким образом, получили, что условия не выполняются, тогда ", 40, 390);
                                // k becomes 2 and the method returns to step 3 once more.
                                g.drawString(
			"полагаем k = k + 1 = 1 + 1 = 2 и переходим к шагу 3.", 12, 410);
                              }

                              if (shag == 29)
                               {
                                g.setColor(Templates.ColorSolution_Number);
                                g.setFont(Templates.FontSolution_Number);
                                g.drawString("2.3", 10, 390);
                                g.setFont(new Font("Dialog", Font.BOLD, 14));
                                g.setColor(new Color(0,0,80));
                                Templates.drawFormula(g,
                              "Вычислим значение градиента \u2207f(x^{2}) в точке x^{2} = ( - 0.001 ; 0 )^{T}.",
                              40, 390, Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g,
                              "Используя \u2207f(x) = ( 4x_{1}+ x_{2}; x_{1}+ 2x_{2})^{T}, получаем",
                              12, 410, Templates.KFontText, Templates.FontIndex);
                                // At x2 = (-0.001; 0): 4·(-0.001) + 0 = -0.004 and -0.001 + 0 =
                                // -0.001.
                                Templates.drawFormula(g,
                              "\u2207f(x^{2}) = (4\u00b7(-0.001) + 0; -0.001 + 2\u00b70)^{T} = (-0.004; -0.001)^{T}",
                              12, 432, Templates.KFontText, Templates.FontIndex);
                               }

                              if (shag == 30)
                               {
                                g.setColor(Templates.ColorSolution_Number);
                                g.setFont(Templates.FontSolution_Number);
                                g.drawString("2.4", 10, 390);
                                g.setFont(new Font("Dialog", Font.BOLD, 14));
                                g.setColor(new Color(0,0,80));
                                Templates.drawFormula(g,
					"Проверим условие окончания || \u2207f(x^{2}) || < \u03b5_{1}: поскольку",
					40, 390, Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g,
					"\u2207f(x^{2}) = ( - 0.004; -0.001)^{T}, то || \u2207f(x^{2}) || =    (-0.004)^{2} + (-0.001)^{2}  =",
					12, 410, Templates.KFontText, Templates.FontIndex);
                                // √(0.000016 + 0.000001) ≈ 0.0041, shown as 0.004, below ε1 = 0.1,
                                // so the gradient test ends the run.
                                Templates.drawFormula(g,
					"= 0.004 < 0.1 = \u03b5_{1}", 12, 430, Templates.KFontText, Templates.FontIndex);
                                // Radical for this page; the x position is measured from a
                                // plain-text copy of the line, and the overbar is 140 px wide.
                                Koren(g, 12 + g.getFontMetrics(Templates.KFontText).stringWidth("Vf(x1) =    ( - 0.004; -0.001)T, то || Vf(x1) || =") + 5, 410, 140, 17);
                               }

                               if (shag == 31)
                                {
                                 g.setColor(Templates.ColorSolution_Number);
                                 g.setFont(Templates.FontSolution_Number);
                                 g.drawString("2.4", 10, 390);
                                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                                 g.setColor(new Color(0,0,80));
                                 g.drawString(
			"Условия выполняются, значит расчет окончен. Найдена точка ", 40, 390);
                                 // f(x2) = 2·(-0.001)² + 0 + 0 = 2·10⁻⁶.
                                 Templates.drawFormula(g,
			"x^{2} = ( - 0.001; 0 )^{T} и значение функции в этой точке f(x^{2}) = 2\u00b710^{-6}.",
			12, 410, Templates.KFontText, Templates.FontIndex);
						}
                               // Pages 32 and 33 analyse the found point and print no step number;
                               // the heading itself takes the solution-number colour.
                               if(shag == 32) {
                                 g.setColor(Templates.ColorSolution_Number);
                                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                                 g.drawString(
			"Анализ точки     :", 10, 390);
                                 // Writes x2 into the blank gap left in the heading text.
                                 Ind_v(g, "x", "2", 108, 390);
                                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                                 g.setColor(new Color(0, 0, 80));
                                 g.drawString(
			"Поскольку функция f(x) есть квадратичная функция двух ", 40, 410);
       g.drawString(
			"переменных, имеющая положительно определенную матрицу ", 40, 430);
						g.drawString(
			"вторых производных H =       . ", 40, 450);
						g.setFont(new Font("Dialog", Font.BOLD, 11));
						// The Hessian of f is [[4, 1], [1, 2]]: ∂²f/∂x1² = 4, the mixed derivative
						// 1, ∂²f/∂x2² = 2. It is positive definite since 4 > 0 and 4·2 - 1·1 = 7 >
						// 0.
						g.drawString("4 1",227,445);
						g.drawString("1 2",227,455);
						// Square brackets around the matrix: vertical lines at x 223 and 245 from
						// y 433 to 457, each with 3 px serifs pointing inward at both ends.
						g.drawLine(223, 433, 223, 457);
						g.drawLine(223, 433, 226, 433);
						g.drawLine(223, 457, 226, 457);
						g.drawLine(245, 433, 245, 457);
						g.drawLine(245, 433, 242, 433);
						g.drawLine(245, 457, 242, 457);
				}

						// Last page; the Next handler disables its button on reaching it.
						if(shag == 33) {
                                 g.setColor(Templates.ColorSolution_Number);
                                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                                 g.drawString(
			"Анализ точки     :", 10, 390);
                                 Ind_v(g, "x", "2", 108, 390);
                                 g.setFont(new Font("Dialog", Font.BOLD, 14));
                                 g.setColor(new Color(0, 0, 80));
                                 g.drawString(
			"Это позволяет сделать вывод о том, что функция f(x), строго  ", 40, 410);
                                 g.drawString(
			"выпукла, значит имеет единственный минимум, приближение ", 40, 430);
                                 g.drawString(
                                 "которого       = ( - 0,001 ; 0 )  найдено за две итерации.", 40, 450);
                                 // Fills the gap in the sentence with x2; the empty base string on
                                 // the next call draws only the transpose mark T.
                                 Ind_v(g, "x", " 2", 110, 450);
								 Ind_v(g, "", "T",226,450);
							 }

   }

} //Конец класс-панели

  /**
   * Created while the applet's fields are initialized, so it exists before init calls jbInit;
   * being an inner class it is bound to this applet instance.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint();

  //Смещение блока формулы β по вертикали
 public int sm;

  /**
   * Title label; its text is set in jbInit.
   */
  JLabel jLabel1 = new JLabel();

  JLabel jLabel2 = new JLabel();

  ////////////////////////////////////////// Button onNext ////////////////////
  void jBtnNext_actionPerformed(ActionEvent e)
  {
    // Page numbers run from 1 to 33; since Next is disabled on reaching 33, the buttons cannot
    // push shag past it.
    shag++;
    // After any forward step there is a page to go back to.
    jBtnBack.setEnabled(true);
     if (shag == 33) jBtnNext.setEnabled(false);

    // Only the panel is repainted; paintComponent derives everything on the page from the new
    // shag.
    jPanel1.repaint();
  }

  ////////////////////////////////////////// Button onNew /////////////////////
  void jBtnNew_actionPerformed(ActionEvent e)
  {
    // Resets only the page: the world window keeps any zoom or pan the user made.
    jBtnNext.setEnabled(true);
    jBtnBack.setEnabled(false);
    shag = 1;
    jPanel1.repaint();
  }

  ///////////// Button onGoBack////////////////////////////////////////////////
  void jBtnBack_actionPerformed(ActionEvent e)
  {
    // Re-enabling Next is needed after leaving page 33, where it was disabled.
    shag--;
    jBtnNext.setEnabled(true);
    // Clamps at page 1; Back itself stays enabled, so a press on page 1 just repaints the same
    // page.
    if (shag < 1)
    {
      shag = 1;
    }
    jPanel1.repaint();
  }

  void jPanel1_mouseMoved(MouseEvent e) {}

 //////////////////////////////////////////////////////////////////////////
  /////////////////Вывод на экран символа с нижним индексом/////////////////
  public void Ind_n(Graphics g, String s, String s1, int x0, int y0)
  {
    // Draws s in 15 pt bold and s1 in 11 pt bold as a subscript 4 px lower. The index's x offset
    // assumes 8 px per character of s, so it suits short bases such as "x". The font is left at 14
    // pt bold for the caller.
    g.setFont(new Font("Dialog", Font.BOLD, 15));
    g.drawString("".concat(String.valueOf(String.valueOf(s))), x0, y0);
    g.setFont(new Font("Dialog", Font.BOLD, 11));
    g.drawString("".concat(String.valueOf(String.valueOf(new StringBuffer("").
        append(s1).append(" ")))),
                 x0 + s.length() * 8, y0 + 4);
    g.setFont(new Font("Dialog", Font.BOLD, 14));
  }

  //////////////////////////////////////////////////////////////////////////
  /////////////////Вывод на экран символа с верхним индексом////////////////
  public void Ind_v(Graphics g, String s, String s1, int x0, int y0)
  {
    // Same as Ind_n but the index is raised 4 px, giving a superscript; with a blank or empty s
    // only the index shows.
    g.setFont(new Font("Dialog", Font.BOLD, 15));
    g.drawString("".concat(String.valueOf(String.valueOf(s))), x0, y0);
    g.setFont(new Font("Dialog", Font.BOLD, 11));
    g.drawString("".concat(String.valueOf(String.valueOf(new StringBuffer("").
        append(s1).append("  ")))),
                 x0 + s.length() * 8, y0 - 4);
    g.setFont(new Font("Dialog", Font.BOLD, 14));
  }

  //////////////////////////////////////////////////////////////////////////
  /////////////////Вывод на экран символа с нижним индексом/////////////////
  public void Ind_n2(Graphics g, String s, String s1, int x0, int y0, int n)
  {
    // Subscript variant with a caller-chosen base size n and an index 4 pt smaller, so n must
    // exceed 4 to give a positive size; the 8 px per character offset does not scale with n.
    g.setFont(new Font("Dialog", Font.BOLD, n));
    g.drawString("".concat(String.valueOf(String.valueOf(s))), x0, y0);
    g.setFont(new Font("Dialog", Font.BOLD, n - 4));
    g.drawString("".concat(String.valueOf(String.valueOf(new StringBuffer("").
        append(s1).append(" ")))),
                 x0 + s.length() * 8, y0 + 4);
    g.setFont(new Font("Dialog", Font.BOLD, 14));
  }

  //////////////////////////////////////////////////////////////////////////
  /////////////////Вывод на экран символа с верхним индексом////////////////
  public void Ind_v2(Graphics g, String s, String s1, int x0, int y0, int n)
  {
    // Superscript variant with base size n and index size n - 4; called with 13 for the d0 and d1
    // arrow labels.
    g.setFont(new Font("Dialog", Font.BOLD, n));
    g.drawString("".concat(String.valueOf(String.valueOf(s))), x0, y0);
    g.setFont(new Font("Dialog", Font.BOLD, n - 4));
    g.drawString("".concat(String.valueOf(String.valueOf(new StringBuffer("").
        append(s1).append("  ")))),
                 x0 + s.length() * 8, y0 - 4);
    g.setFont(new Font("Dialog", Font.BOLD, 14));
  }

  //Стрелки на графике
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax)
  {
    // With minmax false, napr picks the arrowhead: 0 has its tip at (x_s, y_s) pointing right, 1
    // points left and 2 points up, each with 10 px barbs 3 px to either side and a 20 px shaft
    // behind the tip. Any other napr draws nothing. With minmax true, a 20 px arrow starts at
    // (x_s, y_s) and points right.
    if (!minmax)
    {
      if (napr == 0) //Стрелочка вправо по Ox
      {
        g.drawLine(x_s, y_s, x_s - 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s - 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s - 20, y_s);
      }
      if (napr == 1) //Стрелочка влево по Ox
      {
        g.drawLine(x_s, y_s, x_s + 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s + 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s + 20, y_s);
      }
      if (napr == 2) //Стрелочка по Oy
      {
        g.drawLine(x_s, y_s, x_s - 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s + 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s, y_s + 20);
      }
    }
    else
    {
      g.drawLine(x_s, y_s, x_s + 20, y_s);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
    }
  }

  //Стрелочка красного цвета для выделения
  public void Strelka_Red(Graphics g, int x, int y)
  {
    // The colour is left red on purpose: callers draw the highlighted formula right after, so it
    // comes out red too, and must set the colour again before normal text.
    g.setColor(Color.red);
    y -= 5;
    x -= 5;
    // After the 5 px shifts every coordinate also subtracts 20, so the double shaft runs from (x -
    // 25, y - 25) to about (x - 6, y - 6) and the head sits at (x - 6, y - 5), pointing down and
    // right at a formula whose text starts near x.
    g.drawLine(x - 20, y - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x - 20, y + 1 - 20, x + 19 - 20, y + 20 - 20);
    // Three shortening horizontal and three vertical strokes fill the arrowhead in the corner at
    // the shaft's end.
    g.drawLine(x + 10 - 20, y + 20 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 12 - 20, y + 19 - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x + 14 - 20, y + 18 - 20, x + 19 - 20, y + 18 - 20);
    g.drawLine(x + 19 - 20, y + 10 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 18 - 20, y + 12 - 20, x + 18 - 20, y + 20 - 20);
    g.drawLine(x + 17 - 20, y + 15 - 20, x + 17 - 20, y + 20 - 20);
  }

  //Корень
  public void Koren(Graphics g, int x, int y, int w, int h)
  {
    // Radical sign: a short stroke from (x - 10, y - 10) down to (x - 7, y), a long stroke up to
    // (x, y - h), then an overbar of width w. The caller leaves blank space in the text so the
    // radicand sits under the bar.
    g.drawLine(x - 10, y - 10, x - 7, y);
    g.drawLine(x - 7, y, x, y - h);
    g.drawLine(x, y - h, x + w, y - h);
  }

  //Линия уровня 2x1^2 + x1x2 + x2^2 = constant
  public void Ellips(Graphics g, double constant)
   {
   double y1= 0, y2= 0, jj= 0, jj2= 0, X1= 0, X2= 0;
   double Y1= 0, Y2= 0;
   double i= 0, i1= 0, iright= 0;

     double j= 0;
   double j2= 0;
   // Column step in x1; the range -1.25 to 1.25 is about 250 columns.
   double h = 0.01;

    g.setColor(new Color(0, 0, 220));

   // Starts one step left of -1.25 so the first increment lands on -1.25 itself.
   i = - 1.25 - h;

    // D starts negative so the search loop runs at least once.
    double D = - 2.0;
   y1 = 0;
   y2 = 0;

       //Ищем левую границу эллипса
       while ((D < 0) & (i <= 1.25))
       {
         i = i + h;
         // D is the discriminant i² - 4(2i² - c) = -7i² + 4c.
         D = -7*i*i + 4*constant;
         if (D > 0)
         {
           y1 = ( -1 *i+ Math.sqrt(D)) / 2;
           y2 = ( -1 *i- Math.sqrt(D)) / 2;
           // A column whose two roots are both below ymin is off the window, so D is forced
           // negative and the search goes on to the next column.
           if ((y1 < ymin)&(y2 < ymin)) D = -1;

         }
        }
        // No column with a root in the window: the level line is not drawn.
        if (D < 0) return;
        X1 = i;
       Y1 = y1;
        Y2 = y2;
       // j holds the upper root and j2 the lower one; the two halves are walked from these
       // starting values.
       if (y1 >= y2)
       {
         j = y1;
         j2 = y2;
       }
       else
       {
         j = y2;
         j2 = y1;
       }

         //Нижняя половина эллипса
         double ii = -1.25;
       // i1 and iright record the x of the last drawn point on the upper and lower half, so each
       // new segment starts where the previous one ended.
       i1 = i;
        iright = i;
          // Because ii is tested before it is increased, the last column can reach about 1.26;
          // columns where D < 0 are skipped, so only columns inside the curve are visited.
          while (ii <= 1.25)
          {
          ii+= h;
          D = -7*ii*ii + 4*constant;
          if (D >= 0)
          {
            y1 = ( -1 *ii+ Math.sqrt(D)) / 2;
            y2 = ( -1 *ii- Math.sqrt(D)) / 2;
            if (y1 >= y2)
          {
              jj = y1;
            jj2 = y2;
         }
          else
          {
              jj = y2;
            jj2 = y1;
          }
         // A lower-half segment is drawn only when both ends are at or above ymin; only then does
         // its end become the start of the next segment. The top of the window is left to the clip
         // set by paintComponent.
         if ((j2 >= ymin) & (jj2 >= ymin))
         {
            // Each segment joins the previous lower point to this column's lower root, giving a
            // polyline with a 0.01 step in x1.
            g.drawLine(Xgra(iright)+3,Ygra(j2)+68+4,Xgra(ii)+3,Ygra(jj2)+68+4);
            iright = ii;
            j2 = jj2;
          }
          }
          }

  //Верхняя половина эллипса
  ii = -1.25;
  // The upper half is walked again from the same left column, independently of the lower walk.
  i1 = i;

        while (ii <= 1.25)
        {
          ii+= h;
          D = -7*ii*ii + 4*constant;
          if (D >= 0)
          {
            y1 = ( -1 *ii+ Math.sqrt(D)) / 2;
            y2 = ( -1 *ii- Math.sqrt(D)) / 2;
            if (y1 >= y2)
          {
              jj = y1;
            jj2 = y2;
         }
          else
          {
              jj = y2;
            jj2 = y1;
            }
         // The same ymin test as for the lower half, now applied to the upper root.
         if ((j >= ymin) & (jj >= ymin))
         {
            // Connects the previous upper point to this column's upper root.
            g.drawLine(Xgra(i1)+3,Ygra(j)+68+4,Xgra(ii)+3,Ygra(jj)+68+4);
         i1 = ii;
         j = jj;
          }
          }
          }
         //Замыкаем половины по краям
         g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X1)+3,Ygra(Y2)+68+4);
         // Right edge: jj and jj2 are the two roots of the last column where D ≥ 0, and i1 and
         // iright are the last drawn upper and lower points, so this line closes the curve on the
         // right.
         X1 = i1;
         X2 = iright;
         Y1 = jj;
         Y2 = jj2;
         g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X2)+3,Ygra(Y2)+68+4);
   }

//преобразование действительных координат алгоритмов
 //в графические пиксели
 public int Xgra(double xx)
 {
    // Linear map from [xmin, xmax] to [Ixmin, Ixmax]. With the default window, x = 0.5 gives (0.5
    // + 1.25)·338 / 2.5 = 236.6, which becomes 236.
    double x = Ixmin + (xx - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
 xx = x;
 // Values beyond ±30000 are clamped so the int results stay bounded however far the user zooms in;
 // values in between are truncated toward zero by the int cast.
 if (xx > 30000) x = 30000;
 else if (xx < -30000) x = -30000;
 else x = (int) xx;
    return (int) (x);
 }

//преобразование действительных координат алгоритмов
 //в графические пиксели
 public int Ygra(double yy)
 {
    // Same linear map but flipped, because screen y grows downward: ymax maps to Iymin and ymin to
    // Iymax. With the default window, y = 1 gives 343 - 2.5·343 / 3 ≈ 57.2, which becomes 57.
    double y = Iymax - (yy - ymin) * (Iymax - Iymin) / (ymax - ymin);
 yy = y;
 // Same clamp as Xgra, for the vertical pixel value.
 if (yy > 30000) y = 30000;
 else if (yy < -30000) y = -30000;
 else y = (int) yy;
 return (int) (y);
 }

 /**
  * Zooms in by scaling every window bound by 6/7 around the origin; Xgra and Ygra read the window,
  * so the whole picture follows.
  */
 void btnPlus_actionPerformed(ActionEvent e)
 {
   btnMinus.setEnabled(true);
   // Scaling all four bounds by the same factor keeps the origin at the same pixel and shrinks the
   // window around it; x in [-1.25, 1.25] becomes about [-1.071, 1.071].
   xmax = 6 * xmax / 7;
   xmin = 6 * xmin / 7;
   ymax = 6 * ymax / 7;
   ymin = 6 * ymin / 7;
   // Repainting the applet also repaints its child panel, which redraws with the new window.
   repaint();
 }

 /**
  * Zooms out by the inverse factor 7/6 about the origin, so one Minus after one Plus restores the
  * window up to rounding; the 2.5 wide window grows to about 2.917.
  */
 void btnMinus_actionPerformed(ActionEvent e)
 {
  // Pressing Minus makes Plus usable again.
  btnPlus.setEnabled(true);
  xmax = 7 * xmax / 6;
  xmin = 7 * xmin / 6;
  ymax = 7 * ymax / 6;
  ymin = 7 * ymin / 6;
  repaint();
 }

 /** Shifts the window toward smaller x by a fifth of its width, so the picture moves right. */
 void btnRight_actionPerformed(ActionEvent e)
 {
   // With a 2.5 wide window the shift is 0.5, giving x in [-1.75, 0.75]; Xgra(0) moves from 169 to
   // 236, about 67 px to the right.
   double x = (xmax - xmin) / 5;
   xmax = xmax - x;
   xmin = xmin - x;
   repaint();
 }

 /**
  * The opposite of btnRight: the window moves toward larger x by a fifth of its width, so the
  * picture moves left.
  */
 void btnLeft_actionPerformed(ActionEvent e)
 {
   double x = (xmax - xmin) / 5;
   xmax = xmax + x;
   xmin = xmin + x;
   repaint();
 }

 /** Lowers the y window by a fifth of its height, so the picture moves up. */
 void btnUp_actionPerformed(ActionEvent e)
 {
   // With a height of 3 the shift is 0.6, giving y in [-2.1, 0.9].
   double y = (ymax - ymin) / 5;
   ymax = ymax - y;
   ymin = ymin - y;
   repaint();
 }

 /**
  * The opposite of btnUp: the window moves toward larger y by a fifth of its height, so the
  * picture moves down.
  */
 void btnDown_actionPerformed(ActionEvent e)
 {
   double y = (ymax - ymin) / 5;
   ymax = ymax + y;
   ymin = ymin + y;
   repaint();
 }
} //Конец класса AppFletPois //////////////////////////////////////////////
