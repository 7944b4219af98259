/*
 * Shows an applet that reveals, one stage at a time, a flowchart of an iterative random search on
 * the right and a numbered text description of it on the left, with the newest element
 * highlighted. The three buttons only change the shared int step (kept between 0 and 18) and
 * request a repaint. Panel_paint.paintComponent then redraws everything from scratch, reading step
 * and the layout fields through the applet it holds. The flowchart is built from the shape helpers
 * Vvod, Blok, Uslovie and Strelka and the index writer Ind, with colors, fonts and drawFormula
 * taken from Templates. init must run first so that jbInit lays out the components before any
 * click or paint.
 */
package tornelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds the stage counter and the layout numbers that both the button handlers and the painting
 * panel read. The geometry fields have package access so Panel_paint can reach them through its
 * applet reference.
 */
public class TorneLin extends JApplet {
  /**
   * Chooses where getParameter reads from; it stays false unless set from outside this class, so
   * applet parameters are used.
   */
  boolean isStandalone = false;
  /**
   * Built with a reference to this applet so that its paintComponent can read step and the
   * geometry fields; jbInit sizes it to cover the whole content pane, beneath the buttons.
   */
  Panel_paint jPanel = new Panel_paint(this);
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  JLabel jLblTitle = new JLabel();

  /**
   * Left margin before the text panel. With the defaults the content is 13 + 245 + 2·13 + 340 =
   * 624 px wide.
   */
  int x_left = 13;
  int x_center = 13;  //Отступы по координатам (х,у)
  /**
   * Top margin, which holds the title. With height shared by both panels, 30 + 400 + 2·13 + 25 =
   * 481 px gives the total content height, including the button row.
   */
  int y_top = 30;
  int y_center = 13;
  int height = 400;
  /**
   * width1 is the text panel and width2 the flowchart panel. The flowchart axis used throughout
   * painting is x_left + width1 + x_center + width2/2 + 9 − 16 = 434 px.
   */
  int width1 = 245, width2 = 340;
  /**
   * At 0 only the empty panels and the start box are drawn; 1 to 17 each add one flowchart element
   * and its text; 18 shows everything with nothing highlighted.
   */
  int step = 0;		//Текущая стадия блок-схемы

  //Получение значения параметра
  public String getParameter(String key, String def) {
    // In standalone mode this reads a system property. Otherwise it reads the applet parameter and
    // falls back to def when that is null.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Инициализация
  public void init() {
    try {
      // Any exception from the layout is only printed, so the applet may start with some
      // components not yet added.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Настройка компонентов.
  private void jbInit() throws Exception {
    getContentPane().setBackground(Templates.ColorFon);
    // Same 624 × 481 size that the panel below receives, computed from the margins and panel
    // widths.
    this.setSize(new Dimension(x_left + width1 + x_center * 2 + width2,
                               y_top + height + y_center * 2 + 25));
    // With no layout manager, each component is placed only by its own setBounds call, so every
    // bound below must be kept consistent by hand.
    getContentPane().setLayout(null);
    jPanel.setBackground(Templates.ColorFon);
    jPanel.setBounds(new Rectangle(0, 0, x_left + width1 + x_center * 2 + width2,
                                   y_top + height + y_center * 2 + 25));

    jBtnNext.setBackground(Templates.ColorBtnBackground);
    jBtnNext.setFont(Templates.FontBtnStr);

    jBtnNext.setForeground(Templates.ColorBtnForeground);
    // Buttons are 100 × 23 at y = 30 + 400 + 13 = 443. Next starts at 624/2 + 65 = 377, leaving a
    // 15 px gap after Обновить, which spans 262 to 361.
    jBtnNext.setBounds(new Rectangle( (x_left + width1 + x_center * 2 + width2) / 2 + 50 + 15,
                                     y_top + height + y_center, 100, 23));
    jBtnNext.setText("==>");
    // Clicks arrive through a MouseListener; the handler itself keeps step inside its range.
    jBtnNext.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnNext_mouseClicked(e);
      }
    });

    jBtnNew.setBackground(Templates.ColorBtnBackground);
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(Templates.ColorBtnForeground);
    // The left edge 312 − 50 = 262 centres this 100 px button on the 312 px midline.
    jBtnNew.setBounds(new Rectangle( (x_left + width1 + x_center * 2 + width2) / 2 - 50,
                                    y_top + height + y_center, 100, 23));
    jBtnNew.setText("Обновить");
    jBtnNew.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnNew_mouseClicked(e);
      }
    });

    jBtnBack.setBackground(Templates.ColorBtnBackground);
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(Templates.ColorBtnForeground);
    // Mirrors Next around the centre: 312 − 50 − 15 − 100 = 147, so this button ends 15 px before
    // Обновить.
    jBtnBack.setBounds(new Rectangle( (x_left + width1 + x_center * 2 + width2) / 2 -
                                     50 - 15 - 100, y_top + height + y_center, 100, 23));
    jBtnBack.setText("<==");
    // Starts disabled because step begins at 0, where there is no earlier stage.
    jBtnBack.setEnabled(false);
    jBtnBack.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnBack_mouseClicked(e);
      }
    });

    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(Templates.ColorTitle);
    jLblTitle.setText(
        "Алгоритм метода случайного поиска наилучшей пробы");
    // Title band from y = 30/2 − 8 = 7, 17 px tall. It spans the full 624 px, so centred alignment
    // places the text over both panels.
    jLblTitle.setBounds(new Rectangle(0, y_top / 2 - 8,
                                      x_left + width1 + x_center * 2 + width2, 17));
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    getContentPane().add(jBtnNext, null);
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnBack, null);
    getContentPane().add(jLblTitle, null);
    // Added last, so in Swing's z-order the full-size panel lies beneath the buttons and the title
    // and does not hide them.
    getContentPane().add(jPanel, null);
  }

  /**
   * Draws both panels for the current stage; it keeps no drawing state of its own and rereads step
   * and the geometry from the applet on each paint.
   */
  static class Panel_paint
      extends JPanel {
    private final TorneLin applet;

    Panel_paint(TorneLin applet) {
      this.applet = applet;
    }

    /**
     * Rebuilds the whole picture on every call. Each block guarded by step > n adds the element of
     * stage n + 1, so elements accumulate as step grows, and the element whose stage equals step
     * is switched to Color.red just before it is drawn. Later blocks need a larger step, so they
     * do not run at that stage, and nothing resets the red until the text section begins.
     */
    public void paintComponent(Graphics g) {
      // Fills with the panel background first, because every paint starts from nothing.
      super.paintComponent(g);
      // Horizontal positions throughout are widths measured in FontFormulaText, regardless of the
      // font currently set on g.
      FontMetrics F2 = g.getFontMetrics(Templates.FontFormulaText);

      // Background rectangles: the text panel at x 12, 245 × 400, and the flowchart panel at x 12
      // + 245 + 13 = 270, 340 × 400, both starting at y 30.
      g.setColor(Templates.ColorPanelFon);
      g.fillRect(applet.x_left - 1,
                 applet.y_top, applet.width1, applet.height);
      g.fillRect(applet.x_left - 1 + applet.width1 + applet.x_center,
                 applet.y_top, applet.width2, applet.height);
      // Borders are drawn after the fills so that the fills cannot cover them.
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(applet.x_left - 1,
                 applet.y_top,
                 applet.width1, applet.height);
      g.drawRect(applet.x_left - 1 + applet.width1 + applet.x_center,
                 applet.y_top, applet.width2, applet.height);

      // Начало алгоритма
      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.Color_0_0_120);
      // Start box: a 100 × 20 rounded rectangle from x 434 − 50 = 384, centred on the axis at 434.
      // It is drawn at every step, including 0.
      g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center +
                      applet.width2 / 2 + 9-16 -50,
                      applet.y_top + 5, 100, 20, 20, 20);
      g.drawString("начало",
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16  -50 + 30, applet.y_top + 5 + 15);

      // Шаг 1
      if (applet.step > 0) {
        // Red for steps 1 to 6, so the input parallelogram stays highlighted while each parameter
        // is added to it. The reset that follows returns to Color_0_0_120 for the remaining items.
        if (applet.step > 0 && applet.step < 7)
          g.setColor(Color.red);
        // Input parallelogram under the start box: a stem from y 55, the top edge at 62, the
        // bottom edge at 84, and a half width of 62.
        applet.Vvod(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16, applet.y_top + 5 + 20, 62, 22);
        g.setColor(Templates.Color_0_0_120);
        if (applet.step == 1)
          g.setColor(Color.red);
        // Starts the parameter list at x 434 − 62 − 4 = 368 on baseline 77. Each later item is
        // placed at x 434 − 58 plus the measured width of the plain-text list drawn so far.
        Templates.drawFormula(g,
                              "x^{0}",
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16 -58 -4, applet.y_top + 5 + 20 + 7 + 15);
      }

      if (applet.step > 1) {
        // The comma follows the measured width of "x0", the plain-text form of x^{0}, minus 4 px.
        // Each later item extends this measured prefix by one token.
        g.drawString(",", applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0") - 4,
                     applet.y_top + 47);
        if (applet.step == 2)
          g.setColor(Color.red);
        g.drawString("M",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, ") - 4,
                     applet.y_top + 47);
      }

      if (applet.step > 2) {
	      // Same scheme with a different constant (−1 here, then +1 and +2 further on). Changing
	      // any token therefore shifts every item after it.
	      Templates.drawFormula(g, ",",
        				applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 - 58 +
				        F2.stringWidth("x0, M") - 1,
				        applet.y_top + 47);
        if (applet.step == 3)
          g.setColor(Color.red);
				Templates.drawFormula(g, "t_{0}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 - 58 +
				        F2.stringWidth("x0, M, ") - 1,
				        applet.y_top + 47);
      }

      if (applet.step > 3) {
				g.drawString(",", applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, M, t0") - 1,
                     applet.y_top + 47);
        if (applet.step == 4)
          g.setColor(Color.red);
        g.drawString("R",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, M, t0, ") - 1,
                     applet.y_top + 47);
      }

      if (applet.step > 4) {
        g.drawString(",",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, M, t0, R") + 1,
                     applet.y_top + 47);
        if (applet.step == 5)
          g.setColor(Color.red);
        g.drawString("N",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, M, t0, R, ") + 1,
                     applet.y_top + 47);
      }

      if (applet.step > 5) {
        g.drawString(",",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, M, t0, R, N") + 2,
                     applet.y_top + 47);
        if (applet.step == 6)
          g.setColor(Color.red);
        // Last parameter; this is the final stage that highlights the parallelogram.
        g.drawString("0<β<1",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 58 +
                     F2.stringWidth("x0, M, t0, R, N, ") + 2,
                     applet.y_top + 47);
      }

      if (applet.step > 6) {
        if (applet.step == 7)
          g.setColor(Color.red);
        // Initialisation block: a 7 px stem from y 84, the bottom edge of the parallelogram, then
        // a 60 × 20 box centred on the axis.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16,
                    applet.y_top + 54, 30, 20);
        g.drawString("k=0; j=1",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 +9-16 -20, applet.y_top + 54 + 7 + 15);
      }

      if (applet.step > 7) {
        if (applet.step == 8)
          g.setColor(Color.red);
        // Random vector block at y 112: a stem to 119, then a box from 384 to 484, 25 px tall.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16,
                    applet.y_top + 82, 50, 25);
				Templates.drawFormula(g, "S^{j} = (",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -45,
				        applet.y_top + 96 + 10);
        // Ind writes S with j above and 1 below. The following ", .. , " is drawn in the font Ind
        // leaves behind, Dialog bold 12, not in FontFormulaText.
        applet.Ind(g, "S", "j", "1",
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 -45 + F2.stringWidth("Sj = (") + 3,
                   applet.y_top + 96 + 7 + 3);
        g.drawString(", .. , ",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 +9-16 -45 + F2.stringWidth("Sj = ( S ") + 6,
                     applet.y_top + 96 + 10);
        applet.Ind(g, "S", "j", "n",
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 -45 + F2.stringWidth("Sj = ( S , .. , ") + 6,
                   applet.y_top + 96 + 10);
        g.drawString(")",
             applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 +9-16 -45
             + F2.stringWidth("Sj = ( S , .. , S ") + 12,
             applet.y_top + 96 + 10);
      }

      if (applet.step > 8) {
        if (applet.step == 9)
          g.setColor(Color.red);
        // Trial point block from y 145: the box runs from 152 to 192 and is 116 px wide, tall
        // enough for the fraction.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                                 applet.width2 / 2 + 9-16,
            applet.y_top + 130 - 15, 58, 40);
				Templates.drawFormula(g, "y^{ j}"+" = x^{k} + t_{k}"+"·",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -51,
				        applet.y_top + 128 + 18);
        // A 30 px fraction bar at y 171, placed after the measured text of the left side. S^j is
        // written above it on baseline 168 and its norm below on 186.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                 applet.width2 / 2 + 9-16 - 51 + F2.stringWidth(
                 "yj = xk + tk. ") + 5,
                 applet.y_top + 128 + 18 - 5,
                 applet.x_left + applet.width1 + applet.x_center +
                 applet.width2 / 2 + 9-16 - 51 + F2.stringWidth(
                 "yj = xk + tk. ") + 35,
                 applet.y_top + 128 + 18 - 5);
				Templates.drawFormula(g, "S^{j}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -51 +
				        F2.stringWidth("yj = xk + tk. ") +15,
				        applet.y_top + 128 + 10);
				Templates.drawFormula(g, "|| S^{j} ||",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -51 +
				        F2.stringWidth("yj = xk + tk. ") + 6,
				        applet.y_top + 128 + 28);
      }

      if (applet.step > 9) {
        if (applet.step == 10)
          g.setColor(Color.red);
        // Minimum selection block from y 192, exactly where the previous box ends.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16,
                    applet.y_top + 130 + 32 , 50, 25);
				Templates.drawFormula(g, 
				        "f(y^{ j}) = min f(y^{ j})",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -42,
				        applet.y_top + 130 + 7 + 19 + 30);
      }

      if (applet.step > 10) {
        if (applet.step == 11)
          g.setColor(Color.red);
        // Comparison diamond: a stem from 225, the top at 232, the side vertices at 252 and the
        // bottom at 272. znak 0 draws both 30 px exits; with plus 0 the plus mark goes on the left
        // and the minus on the right.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16,
                       applet.y_top + 163 + 32 , 50, 20, 0, 0);
				Templates.drawFormula(g,
				        "f( y^{ j} ) < f( x^{k})",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -35,
				        applet.y_top + 160 + 7 + 28 + 32);
      }
      if (applet.step > 11) {
        if (applet.step == 12)
          g.setColor(Color.red);
        // Same diamond with znak 1: only the left exit and the plus mark are redrawn, so at step
        // 12 the success branch turns red over the diamond already drawn.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16,
                       applet.y_top + 163 + 32 , 50, 20, 1, 0);
        // Success block hangs from the end of the left exit at x 434 − 80 = 354 and y 253. Its box
        // is 60 × 60 to hold three formula lines.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16 - 50 - 30,
                    applet.y_top + 160 + 24 + 7 + 32, 30, 60);
				Templates.drawFormula(g,
				        "x^{k+1} = y^{ j}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 +9-16 -50 -30 - 25,
				        applet.y_top + 160 + 34 + 24 + 32);
				Templates.drawFormula(g,
				        "t_{k+1} = t_{k}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -50 -30 - 22,
				        applet.y_top + 160 + 34 + 39 + 32);
				Templates.drawFormula(g,
				        "k = k + 1",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -50 -30 - 23,
				        applet.y_top + 160 + 34 + 59 + 32);
      }
      if (applet.step > 12) {
        if (applet.step == 13)
          g.setColor(Color.red);
        // Termination diamond for k < N under the success block, at y 321 with half width 30:
        // vertices at 328, 348 and 368.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16 - 50 - 30,
                       applet.y_top + 160 + 34  + 65 + 32 , 30, 20, 0, 0);
        g.drawString("k < N",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16  - 50 - 30 - 15,
                     applet.y_top + 160 + 34 + 65 + 7 + 25 + 32);
        // znak 1 repaints the left exit and its plus so that this branch can take the highlight.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16 - 50 - 30,
                       applet.y_top + 160 + 34 + 65 + 32, 30, 20, 1, 0);
        // A white patch covering x 284–303 and y 344–353 hides the outer 10 px of the left exit
        // (294 to 303 at y 348). The branch then ends at the stem of the j = 1 box at x 304.
        g.setColor(Color.white);
        g.fillRect(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 - 50 - 30 - 70,
                   applet.y_top + 160 + 34 + 65 + 32 + 23,
                   20, 10);
        // The white fill replaced the drawing color, so the highlight or Color_0_0_120 is set
        // again.
        if (applet.step == 13)
          g.setColor(Color.red);
        else
          g.setColor(Templates.Color_0_0_120);
        // j = 1 box: a stem from 348 to 355 at x 304, then a box from 284 to 324 and from 355 to
        // 375.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16 - 50 - 60 - 20,
                    applet.y_top + 160 + 34 + 60 + 7 + 25 + 32, 20, 20);
        g.drawString("j = 1",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16 - 120 - 20,
                     applet.y_top + 225 + 68 + 15 + 32);
        // Loop-back path: down 7 px from the box bottom at 375, left to x 277, up to y 115, then
        // right to the axis.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 - 130,
                   applet.y_top + 220 + 68 + 25 + 32,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 - 130,
                   applet.y_top + 225 + 68 + 27 + 32);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 - 130,
                   applet.y_top + 225 + 68 + 27 + 32,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 - 157,
                   applet.y_top + 225 + 68 + 27 + 32);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 - 157,
                   applet.y_top + 225 + 68 + 27 + 32,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 - 157,
                   applet.y_top + 97 + 3 - 15);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16 - 157,
                   applet.y_top + 97 + 3 - 15,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 +9-16,
                   applet.y_top + 97 + 3 - 15);
        // The arrow tip at (434, 115) lies on the stem of the random vector block (112 to 119), so
        // the loop re-enters at item 2 of the text.
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 +9-16,
                       applet.y_top + 97 + 3 - 15, 0, false);
      }
      if (applet.step > 13) {
        if (applet.step == 14)
          g.setColor(Color.red);
        // znak 2 redraws the right exit (the k = N branch) and its minus mark.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16 -50 -30,
                       applet.y_top + 160 + 34  + 65 + 32 , 30, 20, 2, 0);
        // Result block at x 414, the end of the right exit (384 + 30): a stem from 348, then a box
        // from 379 to 449 and from 355 to 395.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16 -50 + 30,
                    applet.y_top + 160 + 34 + 60 + 7 + 25 + 32, 35, 40);
				Templates.drawFormula(g,
				        "x^{*} ≈ x^{k}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -38,
				        applet.y_top + 225 + 68 + 15 + 32);
				Templates.drawFormula(g,
				        "f(x^{*}) ≈ f(x^{k})",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 -52, 
				        applet.y_top + 225 + 68 + 35 + 32);
        // Connector from the result box bottom at 395 to the top of the end box at 30 + 400 − 25 =
        // 405.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 - 20,
                   applet.y_top + 286 + 47 + 32,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 - 20,
                   applet.y_top + applet.height - 25);
        // The end box mirrors the start box on the axis, 100 × 20 from y 405. Step 16 draws the
        // same box again at the same place.
        g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center +
                        applet.width2 / 2 + 9-16 -50,
                        applet.y_top + applet.height - 25, 100, 20, 20, 20);
        // The font is set again because Ind leaves Dialog bold 12 on g.
        g.setFont(Templates.FontFormulaText);
        g.drawString("конец",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16  - 50 + 33,
                     applet.y_top + applet.height - 25 + 14);
      }
      if (applet.step > 14) {
        if (applet.step == 15)
          g.setColor(Color.red);
        // Comparison diamond again, with znak 2: only the right (failure) exit and its minus mark
        // are redrawn.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16,
                       applet.y_top + 163 + 32 , 50, 20, 2, 0);
        // Horizontal connector at the side vertex level, y 252, from the right vertex at 484 to
        // 516, where the stem of the smaller diamond begins.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 +50,
                   applet.y_top + 163 + 32+7+20,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 50+50 -18,
                   applet.y_top + 163 + 32+7+20);

        // Second diamond at (516, 252) with half width 30: vertices at 259, 279 and 299.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16 +50+50 -18,
                       applet.y_top + 163 + 32+7+20 , 30, 20, 0, 0);
				Templates.drawFormula(g,
				        "t_{k} ≤ R",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 +50+32 -18,
				        applet.y_top + 209 + 43);
      }
      if (applet.step > 15) {
        if (applet.step == 16)
          g.setColor(Color.red);
        // znak 1 with plus 0 highlights the left exit (the t_k ≤ R branch), which ends at 486 − 30
        // = 456.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16 +50+50 -18,
                       applet.y_top + 163 + 32+7+20 , 30, 20, 1, 0);
        // Drop from the exit end at (456, 279) down to 293, where the result block's stem starts.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 40 -18,
                   applet.y_top + 249 ,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 40 -18,
                   applet.y_top + 249  + 14);
        // Result box from 421 to 491 and from 300 to 340.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16 + 22,
                    applet.y_top + 249 + 14, 35, 40);
				Templates.drawFormula(g,
				        "x^{*} ≈ x^{k}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 + 40 -38,
				        applet.y_top + 249 + 23 + 14);
				Templates.drawFormula(g,
				        "f(x^{*}) ≈ f(x^{k})",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 + 38 -48, 
				        applet.y_top + 249 + 43 + 14);
        // From the result box bottom at 340 down to the shared end box at 405.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 22,
                   applet.y_top + 249 +14 + 47,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 22,
                   applet.y_top + applet.height - 25);
        g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center +
                        applet.width2 / 2 + 9-16 -50,
                        applet.y_top + applet.height - 25, 100, 20, 20, 20);
        g.setFont(Templates.FontFormulaText);
        g.drawString("конец",
                     applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 + 9-16  - 50 + 33,
                     applet.y_top + applet.height - 25 + 14);
      }

      if (applet.step > 16) {
        if (applet.step == 17)
          g.setColor(Color.red);
        // znak 2 redraws the right exit (the t_k > R branch), from 546 to 576 at y 279, with its
        // minus mark.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 + 9-16 +50+50 -18,
                       applet.y_top + 163 + 32+7+20 , 30, 20, 2, 0);
        g.setColor(Color.white);
        // A white patch covering x 561–580 and y 274–283 trims that exit so that it ends at x 561,
        // the axis of the step reduction block.
        g.fillRect(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 50+50+45 -18,
                   applet.y_top + 163 + 32+7+20+22,
                   20, 10);
        if (applet.step == 17)
          g.setColor(Color.red);
        else
          g.setColor(Templates.Color_0_0_120);
        // Drop at x 561 from 279 down to 293.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 -18,
                   applet.y_top + 249 ,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 -18,
                   applet.y_top + 249  + 14);
        // Step reduction box from 526 to 596 and from 300 to 340.
        applet.Blok(g,
                    applet.x_left + applet.width1 + applet.x_center +
                    applet.width2 / 2 + 9-16 + 145 -18,
                    applet.y_top + 249 + 14, 35, 40);
				Templates.drawFormula(g,
				        "t_{k} = β·"+" t_{k}",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 + 160 -37 -18,
				        applet.y_top + 249 + 23 + 14);
				Templates.drawFormula(g,
				        "j = 1",
				        applet.x_left + applet.width1 + applet.x_center +
				        applet.width2 / 2 + 9-16 + 160 -25 -18, 
				        applet.y_top + 249 + 43 + 14);
        // Return path: down to 347, right to x 603, up to 115, then left to the main axis. The
        // whole path stays inside the flowchart panel, whose right edge is at 610.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 -18,
                   applet.y_top + 249 +14 + 47,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 -18,
                   applet.y_top + 249 +14 + 47 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 -18,
                   applet.y_top + 249 +14 + 47 + 7,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 + 42 -18,
                   applet.y_top + 249 +14 + 47 + 7);

        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 + 42 -18,
                   applet.y_top + 249 +14 + 47 + 7,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 + 42 -18,
                   applet.y_top + 97 + 3 - 15);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16 + 145 + 42 -18,
                   applet.y_top + 97 + 3 - 15,
                   applet.x_left + applet.width1 + applet.x_center +
                   applet.width2 / 2 + 9-16,
                   applet.y_top + 97 + 3 - 15);
        // napr 1 puts the tip at (434, 115) with the shaft to its right, so the arrow points left
        // into the same stem the k < N loop reaches.
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center +
                       applet.width2 / 2 +9-16,
                       applet.y_top + 97 + 3 - 15, 1, false);
      }

      // Text section: the color is reset from whatever the flowchart left on g.
      g.setColor(Templates.ColorText);
      //Особая для каждого шага информация
      if (applet.step == 1) {
        g.setColor(Templates.Color_200_0_0);
        // At step 1 the whole first line is written in the highlight color. From step 2 on it is
        // rebuilt, with the number in the title color.
        Templates.drawFormula(g,
                              "1. Зададим  начальную  точку  x^{0}",
                              18, 50, Templates.FontText, Templates.FontIndex);
      }

      // Steps 2 to 6 redraw a growing sentence on the same baseline. Each later block writes a
      // longer copy over the shorter one, so the visible text is the longest prefix whose block
      // ran.
      if (applet.step > 1 && applet.step < 7) {
        g.setColor(Templates.ColorTitle);
        g.drawString("1.", 18, 50);
        g.setColor(Templates.ColorText);
        Templates.drawFormula(g, "Зададим x^{0},", 18 + F2.stringWidth("1. "), 50, 
                              Templates.FontText, Templates.FontIndex);

        // Each parameter's explanation appears on row 68 only at its own step and is gone at the
        // next one.
        if (applet.step == 2) {
          g.setColor(Templates.Color_200_0_0);
          g.drawString("М - максимальное  число  неудачно",20, 68);
          g.drawString("выполненных испытаний на одной", 20, 86);
          g.drawString("итерации", 20, 104);
        }
      }

      // Adds M to the prefix. In this block only the t_0 explanation on row 68 is highlighted, and
      // only at step 3.
      if (applet.step > 2 && applet.step < 7) {
				Templates.drawFormula(g, "Зададим x^{0}, M, ", 18 + F2.stringWidth("1. "), 50,						Templates.FontText, Templates.FontIndex);
        if (applet.step == 3) {
          g.setColor(Templates.Color_200_0_0);
          Templates.drawFormula(g,
                                "t_{0} - начальную величину шага",
                                20, 68,
                                Templates.FontText, Templates.FontIndex);
        }
      }
      if (applet.step > 3 && applet.step < 7) {
        Templates.drawFormula(g, "Зададим x^{0}, M, t_{0}, ", 18 + F2.stringWidth("1. "), 50,						Templates.FontText, Templates.FontIndex);
        if (applet.step == 4) {
          g.setColor(Templates.Color_200_0_0);
          g.drawString("R - минимальную величину шага", 20, 68);
        }
      }
      if (applet.step > 4 && applet.step < 7) {
        Templates.drawFormula(g, "Зададим x^{0}, M, t_{0}, R, ", 18 + F2.stringWidth("1. "), 50,
                              Templates.FontText, Templates.FontIndex);        
        if (applet.step == 5) {
          g.setColor(Templates.Color_200_0_0);
          g.drawString("N - максимальное число итераций", 20, 68);
        }
      }
      if (applet.step > 5 && applet.step < 7) {
        Templates.drawFormula(g, "Зададим x^{0}, M, t_{0}, R, N, ", 18 + F2.stringWidth("1. "), 50,
                              Templates.FontText, Templates.FontIndex);        
        if (applet.step == 6) {
          g.setColor(Templates.Color_200_0_0);
          g.drawString("коэфициент сжатия 0<β<1.", 20, 68);
        }
      }

      // From step 7 the full parameter line is fixed, and "1." is drawn again on top of it in the
      // title color.
      if (applet.step > 6) {
        Templates.drawFormula(g, "Зададим x^{0}, M, t_{0}, R, N, 0<β<1.", 18 + F2.stringWidth("1. "), 50,
                              Templates.FontText, Templates.FontIndex);
        g.setColor(Templates.ColorTitle);
        g.drawString("1.", 18, 50);
        g.setColor(Templates.ColorText);
        if (applet.step == 7)
          g.setColor(Templates.Color_200_0_0);
        // Text rows are 18 px apart: 50, 68, 86, 104, 122, 140 and so on.
        g.drawString("Положим k = 0, j = 1.", 20, 68);
      }
      // Step 8 only: the full explanation of the random vectors fills rows 86 to 140. From step 9
      // it collapses to the single summary line at 86.
      if (applet.step == 8) {
        g.setColor(Templates.Color_200_0_0);
        g.drawString("2. Сгенерируем случайные векторы", 18, 86);
				Templates.drawFormula(g, "S^{j} = (",
				        20, 104);
        // As in the flowchart, Ind positions are measured plain-text widths plus constants.
        applet.Ind(g, "S", "j", "1", F2.stringWidth("Sj = (") + 23, 104);
        g.drawString(", .. , ", 25 + F2.stringWidth("Sj = ( Sj"), 104);
        applet.Ind(g, "S", "j", "n",
                   F2.stringWidth("Sj = ( Sj, .. , ") + 25, 104);
        g.drawString("), где ",
                     31 + F2.stringWidth("Sj = ( Sj, .. , Sj"), 104);
        applet.Ind(g, "S", "j", "i",
                   31 + F2.stringWidth(
            "Sj = ( Sj, .. , Sj), где "), 104);
        Templates.drawFormula(g, "- случайная",
                              31 + F2.stringWidth(
            "Sj = ( Sj, .. , Sj), где Sj "), 104);
        g.drawString("величина, равномерно распределённая", 18, 122);
        g.drawString("на интервале [-1,1], j=1,..,M.", 18, 140);
      }
      if (applet.step > 8) {
        g.setColor(Templates.ColorTitle);
        g.drawString("2.", 18, 86);
        g.setColor(Templates.ColorText);
				Templates.drawFormula(g, "Сгенерируем S^{j} = (", 18 + F2.stringWidth("2. "), 86);
        applet.Ind(g, "S", "j", "1",
                   21 + F2.stringWidth("2. Сгенерируем Sj = ("), 86);
        g.drawString(", .. , ",
                     23 + F2.stringWidth(
            "2. Сгенерируем Sj = ( Sj"), 86);
        applet.Ind(g, "S", "j", "n",
                   23 + F2.stringWidth(
            "2. Сгенерируем Sj = ( Sj, .. , "), 86);
        g.drawString("), j=1,..,M.",
                     29 + F2.stringWidth(
            "2. Сгенерируем Sj = ( Sj, .. , Sj"), 86);
        if (applet.step == 9)
          g.setColor(Templates.Color_200_0_0);
				// Baseline 113 instead of 104 leaves room for the S^j numerator at 105 and the
				// norm at 123 around the bar at 108.
				Templates.drawFormula(g, 
				        "3. Вычислим y^{ j} = x^{k} + t_{k}·"+" ",
				        18, 113);
        g.drawLine(16 + F2.stringWidth(
            "3. Вычислим yj = xk + tk. ") + 5, 108,
                   16 + F2.stringWidth(
            "3. Вычислим yj = xk + tk. ") + 35, 108);
				Templates.drawFormula(g, "S^{j}",
				        16 + F2.stringWidth("3. Вычислим yj = xk + tk. ") +15, 105);
				Templates.drawFormula(g, "|| S^{j} ||",
				        16 + F2.stringWidth("3. Вычислим yj = xk + tk. ") + 6, 123);
        g.drawString(", j=1,..,M.",
                     18 + F2.stringWidth(
            "3. Вычислим yj = xk + tk. ") + 35, 113);
      }
      // Item 4 heads row 140 and is highlighted only at step 10.
      if (applet.step > 9) {
        g.setColor(Templates.ColorTitle);
        g.drawString("3.", 18, 113);
        g.setColor(Templates.ColorText);
        if (applet.step == 10)
          g.setColor(Templates.Color_200_0_0);
				Templates.drawFormula(g, 
				        "4. Получим y^{ j} из условия f(y^{ j}) = min f(y^{ j}).", 18, 140);
      }
      // Steps 11 to 14 use the spread-out layout for item 4 (rows 158 to 320). From step 15 the
      // block further down repacks it into rows 158 to 284 so that the failure case fits at 302
      // and 320.
      if (applet.step > 10 && applet.step < 15) {
        g.setColor(Templates.ColorTitle);
        g.drawString("4.", 18, 140);
        g.setColor(Templates.ColorText);
        if (applet.step == 11)
          g.setColor(Templates.Color_200_0_0);
        Templates.drawFormula(g, "Проверим выполнение условия",						20, 158);
        Templates.drawFormula(g, "f( y^{ j} ) < f( x^{k}):",
                              18 + F2.stringWidth("4. "), 176);
      }
      if (applet.step > 11 && applet.step < 15) {
        if (applet.step == 12)
          g.setColor(Templates.Color_200_0_0);
        g.drawString("а) если условие выполняется, шаг",
                     18 + F2.stringWidth("4. "), 194);
        Templates.drawFormula(g, 
                              "удачный. Положим x^{k+1} = y^{j}, t_{k+1} = t_{k},", 
                              18 + F2.stringWidth("4. "), 212);
        // The next block continues this row after the measured width of "4. k = k + 1 ".
        g.drawString("k = k + 1", 18 + F2.stringWidth("4. "), 230);
      }
      if (applet.step > 12 && applet.step < 15) {
        if (applet.step == 13)
          g.setColor(Templates.Color_200_0_0);
        g.drawString("и проверим условие",
                     18 + F2.stringWidth("4. k = k + 1 "), 230);
        g.drawString("окончания:", 18 + F2.stringWidth("4. "), 248);
        g.drawString("- если k < N, положим j = 1 и",
                     18 + F2.stringWidth("4. а) "), 266);
        g.drawString("перейдём к шагу 2;",
                     18 + F2.stringWidth("4. а) "), 284);
      }
      if (applet.step > 13 && applet.step < 15) {
        if (applet.step == 14)
          g.setColor(Templates.Color_200_0_0);
				Templates.drawFormula(g, 
				        "- если k = N, положим x^{*} ≈ x^{k},",
				        18 + F2.stringWidth("4. а) "), 302);
				Templates.drawFormula(g,
				        "f(x^{*}) ≈ f(x^{k}) и завершим поиск;",
				        18 + F2.stringWidth("4. а) "), 320);
      }
      // Compact layout: the condition sits on one row, and each case moves up two rows compared
      // with steps 11 to 14.
      if (applet.step > 14) {
				Templates.drawFormula(g, "Проверим условие f( y^{ j} ) < f( x^{k}):", 20, 158);
        g.drawString("а) если условие выполняется,",
                     18 + F2.stringWidth("4. "), 176);
				Templates.drawFormula(g, 
				        "положим x^{k+1} = y^{j}, t_{k+1} = t_{k}, k = k + 1",
				        18 + F2.stringWidth("4. "), 194);
        g.drawString("и проверим условие окончания:",
                     18 + F2.stringWidth("4. "), 212);
        g.drawString("- если k < N, положим j = 1 и",
                     18 + F2.stringWidth("4. а) "), 230);
        g.drawString("перейдём к шагу 2;",
                     18 + F2.stringWidth("4. а) "), 248);
				Templates.drawFormula(g, 
				        "- если k = N, положим x^{*} ≈ x^{k},",
				        18 + F2.stringWidth("4. а) "), 266);
				Templates.drawFormula(g,
				        "f(x^{*}) ≈ f(x^{k}) и завершим поиск;",
				        18 + F2.stringWidth("4. а) "), 284);

        g.setColor(Templates.ColorTitle);
        g.drawString("4.", 18, 140);
        g.setColor(Templates.ColorText);
        if (applet.step == 15)
          g.setColor(Templates.Color_200_0_0);
        g.drawString(
           "б) если условие не выполняется, шаг",
           18 + F2.stringWidth("4. "), 302);
        g.drawString("неудачный. Переходим к шагу 5.",
                     18 + F2.stringWidth("4. "), 320);
        // Item 5 starts at row 338 and is highlighted together with case б) at step 15.
        g.drawString("5. Оценим число неудачных шагов из", 18, 338);
        g.drawString("текущей точки:", 20, 356);
      }
      if (applet.step > 15) {
        g.setColor(Templates.ColorTitle);
        g.drawString("5.", 18, 338);
        g.setColor(Templates.ColorText);
        if (applet.step == 16)
          g.setColor(Templates.Color_200_0_0);
				// Rows 374 and 392, then 410 and 426 at step 17, close to the panel bottom at 430.
				Templates.drawFormula(g,
				        "- если t_{k}≤R, положим x^{*} ≈ x^{k},",
				        18 + F2.stringWidth("5. "), 374);
				Templates.drawFormula(g,
				        "f(x^{*}) ≈ f(x^{k}) и завершим поиск;", 
				        18 + F2.stringWidth("5. "), 392);
      }
      if (applet.step > 16) {
        if (applet.step == 17)
          g.setColor(Templates.Color_200_0_0);
				Templates.drawFormula(g,
				        "- если t_{k}>R, положим t_{k}=β·"+" t_{k}, j=1,",
				        18 + F2.stringWidth("5. "), 410);
        g.drawString("перейдем к шагу 2.",
                     18 + F2.stringWidth("5. "), 426);
      }
    }
  }

  //обработчик событий кнопки вперёд
  void jBtnNext_mouseClicked(MouseEvent e) {
    jBtnBack.setEnabled(true);    //после Next всегда доступно Back
    // The guard alone keeps step at most 18. At 18 every stage is shown and Next is disabled.
    if (step < 18)
      step++;
    if (step == 18)      //Если конец блок-схемы
      jBtnNext.setEnabled(false);
    // repaint schedules paintComponent, which derives the whole picture from step alone.
    repaint();
  }

  //обработчик событий кнопки назад
  void jBtnBack_mouseClicked(MouseEvent e) {
    // Any backward move leaves a stage to move forward to, so Next is enabled; step never exceeds
    // 18 here.
    if (step < 19)
      jBtnNext.setEnabled(true);
    // Checked before the decrement: leaving stage 1 reaches 0, where there is nothing further
    // back.
    if (step == 1)
      jBtnBack.setEnabled(false);
    // The guard keeps step from going below 0.
    if (step > 0)
      step--;
    repaint();
  }

  //обработчик событий кнопки обновить
  void jBtnNew_mouseClicked(MouseEvent e) {
    // Returns to the empty flowchart with the same button states as right after init.
    step = 0;
    jBtnNext.setEnabled(true);
    jBtnBack.setEnabled(false);
    repaint();
  }

  //Рисует блок ввода (параллелограмм)
  public void Vvod(Graphics g, int x_centr, int y,
                   int wid_2, int heig) {
    // A 7 px stem goes down from (x_centr, y). The top edge runs from x_centr − wid_2 to x_centr +
    // wid_2 + 15, and the bottom edge is the same length shifted 15 px left, which gives the
    // slant. With (434, 55, 62, 22): top from 372 to 511 at y 62, bottom from 357 to 496 at y 84.
    g.drawLine(x_centr, y, x_centr, y + 7);
    g.drawLine(x_centr - wid_2, y + 7, x_centr + wid_2 + 15, y + 7);
    g.drawLine(x_centr - wid_2 - 15, y + 7 + heig, x_centr + wid_2,
               y + 7 + heig);
    g.drawLine(x_centr - wid_2, y + 7, x_centr - wid_2 - 15, y + 7 + heig);
    g.drawLine(x_centr + wid_2 + 15, y + 7, x_centr + wid_2, y + 7 + heig);
  }

	//Рисует условие
	public void Uslovie(Graphics g, int x_cen, int y_u,
	                    int width_2, int height_2, int znak, int plus) {
		// pl is the side (−1 left, +1 right) that gets the plus mark and the znak 1 exit; pll is
		// the opposite side, used for the minus mark and znak 2. plus == 0 puts the plus on the
		// left; any other value puts it on the right.
		int pl, pll;
		if (plus == 0) {
			pl = -1;
			pll = 1;
		}
		else {
			pl = 1;
			pll = -1;
		}
		// znak 0 draws the full diamond: the top at y_u + 7, the side vertices at y_u + 7 +
		// height_2, the bottom at y_u + 7 + 2·height_2, and 30 px exits from both side vertices.
		if (znak == 0) {
			g.drawLine(x_cen, y_u, x_cen, y_u + 7);

			g.drawLine(x_cen, y_u + 7, x_cen - width_2,
			           y_u + 7 + height_2);
			g.drawLine(x_cen, y_u + 7, x_cen + width_2,
			           y_u + 7 + height_2);
			g.drawLine(x_cen - width_2, y_u + 7 + height_2, x_cen,
			           y_u + 7 + height_2 * 2);
			g.drawLine(x_cen + width_2, y_u + 7 + height_2, x_cen,
			           y_u + 7 + height_2 * 2);

			g.drawLine(x_cen - width_2, y_u + 7 + height_2,
			           x_cen - width_2 - 30,
			           y_u + 7 + height_2);
			g.drawLine(x_cen + width_2, y_u + 7 + height_2,
			           x_cen + width_2 + 30,
			           y_u + 7 + height_2);
			// Plus mark: 6 px horizontal and vertical strokes crossing 6 px outside the vertex and
			// 6 px above the exit line.
			g.drawLine(x_cen + pl * width_2 + pl * 3,
			           y_u + height_2 + 7 - 6,
			           x_cen + pl * width_2 + pl * 9,
			           y_u + height_2 + 7 - 6);
			g.drawLine(x_cen + pl * width_2 + pl * 6,
			           y_u + height_2 + 7 - 3,
			           x_cen + pl * width_2 + pl * 6,
			           y_u + height_2 + 7 - 9);
			// Minus mark: only the horizontal stroke, on the pll side.
			g.drawLine(x_cen + pll * width_2 + pll * 3,
			           y_u + height_2 + 7 - 6,
			           x_cen + pll * width_2 + pll * 9,
			           y_u + height_2 + 7 - 6);
		}
		// znak 1 and znak 2 redraw just one exit and its mark, so a caller can recolor one branch
		// of a diamond already drawn with znak 0. Other znak values draw nothing.
		if (znak == 1) {
			g.drawLine(x_cen + pl * width_2, y_u + 7 + height_2,
			           x_cen + pl * width_2 + pl * 30,
			           y_u + 7 + height_2);
			g.drawLine(x_cen + pl * width_2 + pl * 3,
			           y_u + height_2 + 7 - 6,
			           x_cen + pl * width_2 + pl * 9,
			           y_u + height_2 + 7 - 6);
			g.drawLine(x_cen + pl * width_2 + pl * 6,
			           y_u + height_2 + 7 - 3,
			           x_cen + pl * width_2 + pl * 6,
			           y_u + height_2 + 7 - 9);
		}
		if (znak == 2) {
			g.drawLine(x_cen + pll * width_2, y_u + 7 + height_2,
			           x_cen + pll * width_2 + pll * 30,
			           y_u + 7 + height_2);
			g.drawLine(x_cen + pll * width_2 + pll * 3,
			           y_u + height_2 + 7 - 6,
			           x_cen + pll * width_2 + pll * 9,
			           y_u + height_2 + 7 - 6);
		}
	}

  //Рисует блок: входящая линия и прямоугольник под ней
  public void Blok(Graphics g, int x_c, int y_c, int w_2, int h) {
    // A 7 px stem from (x_c, y_c), then a box 2·w_2 wide and h tall, centred on x_c. Callers chain
    // blocks by passing the previous box's bottom as the next y_c.
    g.drawLine(x_c, y_c, x_c, y_c + 7);
    g.drawRect(x_c - w_2, y_c + 7, w_2 * 2, h);
  }

  //Рисует стрелку с остриём в точке (x_s, y_s):
  //napr = 0 - вправо, 1 - влево, 2 - вверх;
  //при minmax = true - стрелка вправо от точки
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
    // With minmax false the tip is at (x_s, y_s) and a 20 px shaft trails behind it: for napr 0
    // the shaft is left of the tip (pointing right), for 1 right of it (pointing left), for 2
    // below it (pointing up). Other napr values draw nothing.
    if (!minmax) {
      if (napr == 0) {
        g.drawLine(x_s, y_s, x_s - 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s - 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s - 20, y_s);
      }
      if (napr == 1) {
        g.drawLine(x_s, y_s, x_s + 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s + 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s + 20, y_s);
      }
      if (napr == 2) {
        g.drawLine(x_s, y_s, x_s - 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s + 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s, y_s + 20);
      }
    }
    else {
          // Here napr is ignored: a 20 px shaft starts at the point, and a head at x_s + 20 points
          // right.
          g.drawLine(x_s, y_s, x_s + 20, y_s);
          g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
          g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
    }
  }

    //вывод строки с индексом

    public void Ind(Graphics g, String base, String superscript,
                    String subscript, int x, int y) {
        // Style 1 is bold. The base is drawn in Dialog 12, then both indices in Dialog 10 at x + 8
        // px per base character + 1, the subscript 4 px below and the superscript 5 px above the
        // baseline. For base "S" the indices start at x + 9.
        g.setFont(new Font("Dialog", 1, 12));
        g.drawString(base+"", x, y);
        g.setFont(new Font("Dialog", 1, 10));
        g.drawString(""+subscript+" "+"", x + base.length() * 8 + 1, y + 4);
        g.drawString(""+superscript+"  "+"", x + base.length() * 8 + 1, y - 5);
        // The font is left at Dialog bold 12, and later drawString calls on g inherit it until
        // something sets another font.
        g.setFont(new Font("Dialog", 1, 12));
    }
}
