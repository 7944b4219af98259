/*
 * Shows a constant-step gradient descent algorithm one click at a time, as a numbered list of
 * steps in the left pane and a growing flowchart in the right pane of an applet. A single counter,
 * step, running from 0 to 19, is the only state the three buttons change: the next and back
 * handlers move it by one, the reset handler sets it to 0, and each then asks for a repaint.
 * Panel_paint.paintComponent reads step on every repaint and draws the flowchart shapes and text
 * lines for all steps reached so far, colouring the newest one red. The shapes come from the
 * helpers Vvod (parallelogram), Blok (rectangle), Uslovie (diamond) and Strelka (arrow), and text
 * with ^{...} and _{...} marks goes through Templates.drawFormula. jbInit has to run first,
 * because it sizes the applet and places the buttons, title and panel at absolute pixel positions.
 */
package solledex;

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
 * Holds the layout metrics and the step counter that Panel_paint reads while painting; with a null
 * layout, every child is placed by pixel rectangles computed from these metrics.
 */
public class SolleDex extends JApplet {
  /**
   * Starts false, so getParameter reads applet parameters unless this is set to true.
   */
  boolean isStandalone = false;
  /**
   * The drawing surface for both panes. Its constructor only stores the reference to this applet;
   * the layout fields below are not yet set at this point and are read later, at paint time.
   */
  Panel_paint jPanel = new Panel_paint(this);
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  JLabel jLblTitle = new JLabel();
  /**
   * Layout metrics in pixels: x_left is the left margin, x_center the gap between the panes and
   * also the right margin, y_top the strip above the panes for the title, y_center the gap below
   * them, height the pane height, width1 the text pane and width2 the flowchart pane. Example:
   * total width 13 + 245 + 13 * 2 + 384 = 668 and total height 30 + 452 + 13 * 2 + 25 = 533.
   */
  int x_left = 13;
  int x_center = 13;
  int y_top = 30;
  int y_center = 13;
  int height = 452;
  int width1 = 245;
  int width2 = 384;
  /**
   * Position in the walkthrough, 0 to 19. At 0 only the two empty panes and the start oval are
   * drawn, each of 1 to 18 adds and highlights one element, and at 19 everything is drawn with
   * nothing in red.
   */
  int step = 0;

  //Get a parameter value
  public String getParameter(String key, String def) {
    // In standalone mode the value comes from a system property, with def as the fallback. As an
    // applet, getParameter(key) is queried, and def is returned only when that query yields null.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    try  {
      // Any exception from jbInit is printed and swallowed, so the applet starts with whatever
      // components were set up before the failure.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception{
   this.getContentPane().setBackground(Templates.ColorFon);
    // The 25 pixels added below the panes leave room for the button row, which sits at y = 30 +
    // 452 + 13 = 495 with height 23.
    this.setSize(new Dimension(x_left + width1 + x_center * 2 + width2, y_top + height + y_center * 2 + 25));
    // With a null layout every child keeps exactly the bounds set below, so a change to a metric
    // field moves only what these expressions compute from it.
    this.getContentPane().setLayout(null);

    jPanel.setBackground(Templates.ColorFon);
    // The paint panel covers the whole applet area, so paintComponent draws in applet coordinates
    // and computes the pane positions from the same fields.
    jPanel.setBounds(new Rectangle(0, 0, x_left + width1 + x_center * 2 + width2, y_top + height + y_center * 2 + 25));

    jBtnNext.setBackground(Templates.ColorBtnBackground);
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(Templates.ColorBtnForeground);
    // Each button is 100 wide, placed around the midpoint 668 / 2 = 334: back at 169, reset at 284
    // (centred on 334) and next at 399, leaving 15-pixel gaps between them.
    jBtnNext.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 + 65, y_top + height + y_center, 100, 23));
    jBtnNext.setText("==>");
    // The handlers are mouse-click listeners rather than action listeners, so activating a button
    // from the keyboard does not move step.
    jBtnNext.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnNext_mouseClicked(e);
      }
    });

    jBtnNew.setBackground(Templates.ColorBtnBackground);
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(Templates.ColorBtnForeground);
    jBtnNew.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 - 50, y_top + height + y_center, 100, 23));
    jBtnNew.setText("Обновить");
    jBtnNew.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnNew_mouseClicked(e);
      }
    });

    jBtnBack.setBackground(Templates.ColorBtnBackground);
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(Templates.ColorBtnForeground);
    jBtnBack.setBounds(new Rectangle((x_left + width1 + x_center * 2 + width2) / 2 - 165, y_top + height + y_center, 100, 23));
    jBtnBack.setText("<==");
    // Back starts disabled because step starts at 0; the click handlers then keep its state in
    // line with the counter.
    jBtnBack.setEnabled(false);
    jBtnBack.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnBack_mouseClicked(e);
      }
    });


    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(Templates.ColorTitle);
    jLblTitle.setText("Алгоритм метода градиентного спуска с постоянным шагом");
    // The title spans the full applet width and is centred; its top at 30 / 2 - 8 = 7 keeps the
    // 17-pixel label inside the 30-pixel strip above the panes.
    jLblTitle.setBounds(new Rectangle(0, y_top / 2 - 8, x_left + width1 + x_center * 2 + width2, 17));
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);

    // The buttons and title are added before the panel, so they get lower indices; AWT paints
    // lower-index children on top, so the full-size panel stays underneath them.
    this.getContentPane().add(jBtnNext, null);
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jBtnBack, null);
    this.getContentPane().add(jLblTitle, null);

    this.getContentPane().add(jPanel, null);
  }

      /**
       * Draws a 7-pixel connector down from (x_centr, y) and, below it, a parallelogram of height
       * heig whose top edge runs from x_centr - wid_2 to x_centr + wid_2 + 15 and whose bottom
       * edge is shifted 15 pixels left. For the first input block (x 455, y_top + 25, wid_2 49,
       * heig 22), the top edge spans 406 to 519 at y_top + 32 and the bottom edge spans 391 to 504
       * at y_top + 54.
       */
      public void Vvod(Graphics g, int x_centr, int y, int wid_2, int heig) {
        g.drawLine(x_centr, y, x_centr, y + 7);
        g.drawLine(x_centr - wid_2, y + 7, x_centr + wid_2 + 15, y + 7);
        g.drawLine(x_centr - wid_2 - 15, y + 7 + heig, x_centr + wid_2, y + 7 + heig);
        g.drawLine(x_centr - wid_2, y + 7, x_centr - wid_2 - 15, y + 7 + heig);
        g.drawLine(x_centr + wid_2 + 15, y + 7, x_centr + wid_2, y + 7 + heig);
      }

      /**
       * Draws parts of a decision diamond whose top vertex is 7 pixels below (x_cen, y_u), whose
       * side vertices are width_2 away at y_u + 7 + height_2, and whose bottom vertex is height_2
       * lower still. znak 0 draws the connector, the outline, a 30-pixel exit line on each side, a
       * plus sign on one side and a minus sign on the other. znak 1 redraws only the plus-side
       * exit and its sign, and znak 2 only the minus-side exit and its sign; other values draw
       * nothing. paintComponent recolours a single branch by calling it again with 1 or 2.
       */
      public void Uslovie(Graphics g, int x_cen, int y_u, int width_2, int height_2,
         int znak, int plus) {
        int pl, pll;
        // plus chooses the side of the signs: 0 puts the plus on the left (pl = -1) and the minus
        // on the right (pll = 1), and any other value swaps them.
        if(plus == 0) {pl = -1; pll = 1;} else {pl = 1; pll = -1;}

      if (znak == 0) {
        g.drawLine(x_cen, y_u, x_cen, y_u + 7);
        g.drawLine(x_cen, y_u + 7, x_cen - width_2, y_u + 7 + height_2);
        g.drawLine(x_cen, y_u + 7, x_cen + width_2, y_u + 7 + height_2);

        g.drawLine(x_cen - width_2, y_u + 7 + height_2, x_cen, y_u + 7 + height_2 * 2);
        g.drawLine(x_cen + width_2, y_u + 7 + height_2, x_cen, y_u + 7 + height_2 * 2);

        g.drawLine(x_cen - width_2, y_u + 7 + height_2, x_cen - width_2 - 30, y_u + 7 + height_2);
        g.drawLine(x_cen + width_2, y_u + 7 + height_2, x_cen + width_2 + 30, y_u + 7 + height_2);

        // The plus sign is a 6-pixel horizontal stroke that starts 3 pixels outside the side
        // vertex and sits 6 pixels above the exit line, crossed by a 6-pixel vertical stroke at
        // its middle; the minus sign on the other side is the horizontal stroke alone.
        g.drawLine(x_cen + pl * width_2 + pl * 3, y_u + height_2 + 1, x_cen + pl * width_2 + pl * 9, y_u + height_2 + 1);
        g.drawLine(x_cen + pl * width_2 + pl * 6, y_u + height_2 + 4, x_cen + pl * width_2 + pl * 6 , y_u + height_2 - 2);

        g.drawLine(x_cen + pll * width_2 + pll * 3, y_u + height_2 + 1, x_cen + pll * width_2 + pll * 9, y_u + height_2 + 1);

      }
      if (znak == 1) {
        g.drawLine(x_cen + pl * width_2, y_u + 7 + height_2, x_cen + pl * width_2 + pl * 30, y_u + 7 +
                   height_2);
        g.drawLine(x_cen + pl * width_2 + pl * 3, y_u + height_2 + 1, x_cen + pl * width_2 + pl * 9, y_u + height_2 + 1);
        g.drawLine(x_cen + pl * width_2 + pl * 6, y_u + height_2 + 4, x_cen + pl * width_2 + pl * 6 , y_u + height_2 - 2);
      }
      if (znak == 2) {
        g.drawLine(x_cen + pll * width_2, y_u + 7 + height_2, x_cen + pll * width_2 + pll * 30, y_u + 7 +
                   height_2);
        g.drawLine(x_cen + pll * width_2 + pll * 3, y_u + height_2 + 1, x_cen + pll * width_2 + pll * 9, y_u + height_2 + 1);
      }
    }

      /**
       * Draws a 7-pixel connector down from (x_c, y_c) and, below it, a rectangle 2 * w_2 wide and
       * h high centred on x_c. The box therefore spans y_c + 7 to y_c + 7 + h, and the next
       * element's connector is usually started at that bottom edge.
       */
      public void Blok(Graphics g, int x_c, int y_c, int w_2, int h) {
        g.drawLine(x_c, y_c, x_c, y_c + 7);
        g.drawRect(x_c - w_2, y_c + 7, w_2 * 2, h);
      }

      /**
       * Draws an arrow with its tip at (x_s, y_s). With minmax false, napr 0 and 1 add a 20-pixel
       * horizontal shaft behind the tip and two 10-pixel barbs spread 3 pixels apart, napr 2 does
       * the same vertically below the tip, and other napr values draw nothing. With minmax true,
       * napr is ignored and the arrow runs right from (x_s, y_s) to a tip 20 pixels away, with
       * 5-pixel barbs spread 2 pixels apart.
       */
      public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
        //napr: 0 - вправо; 1 - влево; 2 - вверх
        if (minmax == false) {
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
        	g.drawLine(x_s, y_s, x_s + 20, y_s);
        	g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
        	g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
        }
      }

  /**
   * Draws text in bold 12-point Dialog, then lower as a 10-point index 4 pixels below the baseline
   * and upper 5 pixels above it, both starting after text on the assumption of 8 pixels per
   * character (for text "x" they start at x + 9). The graphics font is left at bold 12 afterwards.
   */
  public void Ind(Graphics g, String text, String upper, String lower, int x, int y) {
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      g.drawString(""+text+"", x, y);
      g.setFont(new Font("Dialog", Font.BOLD, 10));
      g.drawString(""+lower+" ", x + text.length() * 8 + 1, y + 4);
      g.drawString(""+upper+"  ", x + text.length() * 8 + 1, y - 5);
      g.setFont(new Font("Dialog", Font.BOLD, 12));
    }

  //Method for the main panel to paint itself
  static class Panel_paint extends JPanel {
    /**
     * Lets the paint code read step and the layout fields and call the shape helpers; because the
     * class is static, this reference is its only link to the applet.
     */
    private final SolleDex applet;

    Panel_paint(SolleDex applet) {
      this.applet = applet;
    }

    public void paintComponent(Graphics g) {
      // super.paintComponent first clears the panel to its background, so each repaint rebuilds
      // the whole picture for the current step rather than adding to the previous one.
      super.paintComponent(g);
      // F2 measures plain strings in the formula font; these widths place pieces that follow a
      // formula, for example the comma after x^{0}, which goes at the width of "x0".
      FontMetrics F2 = g.getFontMetrics(Templates.FontFormulaText);
      g.setColor(Templates.ColorPanelFon);
      // The left pane starts at x 12 and the right pane at 12 + 245 + 13 = 270; both are filled
      // before their frames are drawn, so the frame lines stay visible.
      g.fillRect(applet.x_left - 1, applet.y_top, applet.width1, applet.height);
      g.fillRect(applet.x_left - 1 + applet.width1 + applet.x_center, applet.y_top, applet.width2, applet.height);

      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(applet.x_left - 1, applet.y_top, applet.width1, applet.height);
      g.drawRect(applet.x_left - 1 + applet.width1 + applet.x_center, applet.y_top, applet.width2, applet.height);

      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.Color_0_0_120);

      // Flowchart axis: x_left + width1 + x_center + width2 / 2 - 5 = 458, and most shapes are
      // centred at 458 - 3 = 455. The start oval is 100 wide from x 405, so it is centred on the
      // same axis.
      g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 53, applet.y_top +
                      5, 100, 20, 20, 20);
      g.drawString("начало", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 -23,
                   applet.y_top + 20);
      //point1_B:
      if (applet.step > 0) {
        // The input parallelogram stays red through steps 1 to 3, while x^{0}, the two ε values
        // and M are added one per step. The colour is then reset, so the items already shown are
        // drawn normally and only the newest item is red.
        if (applet.step > 0 && applet.step < 4) {g.setColor(Color.red);}
        applet.Vvod(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                   applet.y_top + 25, 49, 22);
        g.setColor(Templates.Color_0_0_120);
        if (applet.step == 1) {g.setColor(Color.red);}
        Templates.drawFormula(g, "x^{0}", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 48, applet.y_top + 47);
      }
      if (applet.step > 1) {
        g.drawString(",", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 48
                     + F2.stringWidth("x0"), applet.y_top + 47);
        if (applet.step == 2) {g.setColor(Color.red);}
        Templates.drawFormula(g, "\u03b5_{1}>0, \u03b5_{2}>0", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 48 + F2.stringWidth("x0, "), applet.y_top + 47);
      }
      if (applet.step > 2) {
        Templates.drawFormula(g, ",", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 45 + F2.stringWidth("x0, e1>0, e>0"), applet.y_top + 47);
        if (applet.step == 3) {g.setColor(Color.red);}
        Templates.drawFormula(g, "M", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 45 + F2.stringWidth("x0, e1>0, e>0, "), applet.y_top + 47);
      }
      //point2:
      if (applet.step > 3) {
        // Each block from here on is drawn once step exceeds its number and is coloured red only
        // when step equals it; no block for a later step is drawn at that step, so the red set
        // here colours just this block.
        if (applet.step == 4) {g.setColor(Color.red);}
        // A Blok at y_top + 54 puts the gradient box's connector at y_top + 54 to 61, meeting the
        // bottom edge of the input parallelogram, and the box itself at y_top + 61 to 81.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                    applet.y_top + 54, 20, 20);
        g.drawString("\u2207 f(x)", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 18,
                     applet.y_top + 75);
      }
      //point3:
      if (applet.step > 4) {
        if (applet.step == 5) {g.setColor(Color.red);}
        // The k = 0 box's connector starts at y_top + 81, where the gradient box's 20-pixel
        // rectangle ends (61 + 20).
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                     applet.y_top + 81, 20, 20);
        g.drawString("k = 0", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 15,
                     applet.y_top + 102);
      }
      //point4:
      if (applet.step > 5) {
        if (applet.step == 6) {g.setColor(Color.red);}
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                     applet.y_top + 109, 23, 20);
        // The offsets sum to y_top + 131 and x = 458 - 3 - 18 = 437, which places the label inside
        // the box just drawn (y_top + 116 to 136).
        Templates.drawFormula(g, "\u2207 f(x^{k})", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3
                     - 39 + 39 - 18, applet.y_top + 5 + 20 + 29 + 7 + 14 + 27 + 29);
      }
      //point5:
      if (applet.step > 6) {
        if (applet.step == 7) {g.setColor(Color.red);}
        // Diamond for the test ||∇f(x^k)|| < ε1: top vertex at y_top + 142, side vertices at x 395
        // and 515 on y_top + 164, bottom vertex at y_top + 186. plus is 0, so the plus sign, and
        // with it the yes branch, is on the left.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                     applet.y_top + 135, 60, 22, 0, 0);
        Templates.drawFormula(g, "|| \u2207 f(x^{k})|| < \u03b5_{1}",
                     applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 38, applet.y_top + 166);
        // The diamond's connector starts at y_top + 135, one pixel above the bottom edge of the
        // box drawn before it (y_top + 136). That single pixel inside the box is repainted white,
        // and then the normal colour is restored.
        g.setColor(Color.white);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                   applet.y_top + 135, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                   applet.y_top + 135);
        g.setColor(Templates.Color_0_0_120);
      }
      //point5 -- если "да"
      if (applet.step > 7) {
        // Step 8 highlights the yes branch: the left exit (395 to 365 at y_top + 164) is redrawn
        // red with its plus sign, then carried left to x 335 and down to the x* = x^k box at y_top
        // + 194.
        if (applet.step == 8) {g.setColor(Color.red);}
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3,
                     applet.y_top + 135, 60, 22, 1, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 93,
                     applet.y_top + 164, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 -
                     123, applet.y_top + 164);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 123,
                   applet.y_top + 164, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 -
                   123, applet.y_top + 194);
        //point6:
        if (applet.step == 8 || applet.step == 17 || applet.step == 10) {g.setColor(Color.red);}
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 123,
                    applet.y_top + 194, 25, 20);
        Templates.drawFormula(g, "x^{*} = x^{k}", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 141, applet.y_top + 216);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 123,
                   applet.y_top + 221, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 -
                   123, applet.y_top + 235);
        //point7:
        g.setFont(Templates.FontFormulaText);
        // The end oval is 100 wide from x 285, so it is centred on the box's x of 335, and it
        // starts where the connector below the box (y_top + 221 to 235) ends.
        g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 173,
                        applet.y_top + 235, 100, 20, 20, 20);
        g.drawString("конец", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2
                     - 5 - 140, applet.y_top + 249);
                     // Restores the normal colour, which the highlight may have changed, before
                     // the later blocks are drawn.
                     g.setColor(Templates.Color_0_0_120);
      }

      //point7 -- если  "да" отправляется сюда:
      if (applet.step > 8) {
        if (applet.step == 9) {g.setColor(Color.red);}
        // Step 9 shows the no branch of the first test: the right exit (515 to 545 at y_top + 164)
        // is extended to x 575 and runs down into a smaller diamond for k ≥ M, centred at x 575,
        // with its top vertex at y_top + 181 and its side vertices at y_top + 198.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39,
                     applet.y_top + 5 + 20 + 29 + 27 + 27 + 27, 60, 22, 2, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 10);
        // plus = 1 puts this diamond's plus sign (yes) on the right and its minus sign on the
        // left, mirrored from the other diamonds.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                       + 39 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 10, 30, 17, 0, 1);
        g.drawString("k\u2265M", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 -
                     3 - 39 + 39 + 120 - 13, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 23 + 5 + 10);
        //point7 -- если "нет"
      }
      if (applet.step > 9) {
        if (applet.step == 10) {g.setColor(Color.red);}
        // Step 10, k ≥ M holds: the right exit (605 to 635 at y_top + 198) runs down to y_top +
        // height - 20 = y_top + 432, left to x 278, up to y_top + 184, and right to an arrow into
        // the x* = x^k box.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                       + 39 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 10, 30, 17, 1, 1);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 + 60, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 17 + 7 + 10,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 + 60, applet.y_top + applet.height - 20);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 + 60, applet.y_top + applet.height - 20, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 177, applet.y_top + applet.height - 20);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 177,
                   applet.y_top + applet.height - 20, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 177, applet.y_top + 5 + 20 + 29 +
                   27 + 27 + 27 + 29 + 20);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 177,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 20, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39 - 120, applet.y_top + 5 + 20 + 29
                   + 27 + 27 + 27 + 29 + 20);
        // The tip at (335, y_top + 184) touches the vertical yes line of the first test, which
        // already runs from y_top + 164 to 194 at x 335, so both routes enter the same box.
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                       39 + 39 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29
                       + 20, 0, false);

        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29
                   + 20, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                   39 + 39 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 30);
      }
      //point8:
      if (applet.step > 10) {
        if (applet.step == 11) {g.setColor(Color.red);}
        // Step 11, k < M: the left exit (545 to 515 at y_top + 198) is extended to x 485, where a
        // narrow parallelogram holds t_k. That parallelogram's own connector starts at y_top +
        // 198, so the horizontal line meets it at the top.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                       + 39 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 10, 30, 17, 2, 1);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 60, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10);
        applet.Vvod(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                    39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10, 10, 20);
        Templates.drawFormula(g, "t_{k}", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3
                     - 39 + 39 + 120 - 90 -5, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29  + 7 + 17 + 10 + 20);
      }
      //point9:
      if (applet.step > 11) {
        if (applet.step == 12) {g.setColor(Color.red);}
        // Step 12: a connector from the parallelogram's bottom edge (y_top + 225) down to y_top +
        // 232, then a 120-wide box for the update formula, whose Blok connector continues to y_top
        // + 239 and whose rectangle spans y_top + 239 to 264.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27, applet.x_left +
                   applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39 + 120 - 90,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 7);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3
                     - 39 + 39 + 120 - 90,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 7, 60, 25);
        Templates.drawFormula(g, "x^{k+1}= x^{k}- t_{k}\u00b7 \u2207 f(x^{k})", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 3 - 39 + 39 + 120 - 90 - 55, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 22 + 9);
      }
      //point10:
      if (applet.step > 12) {
        if (applet.step == 13) {g.setColor(Color.red);}
        // Step 13: a connector from y_top + 264 to 271 and a 150-wide diamond for f(x^{k+1}) -
        // f(x^k) < 0, centred at x 485 with side vertices on y_top + 298 and the yes branch on the
        // left.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 7 + 7 + 25,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39 + 120 - 90,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 7 + 7 + 25 + 7);
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 17,
                   75, 20, 0, 0);
        Templates.drawFormula(g, "f(x^{k+1}) - f(x^{k}) < 0", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5
                     - 3 - 39 + 39 + 120 - 90 - 50 + 2, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 4 + 17);
      }
      //point11 -- "да"
      if (applet.step > 13) {
        if (applet.step == 14) {g.setColor(Color.red);}
        // Step 14 marks the yes exit (410 to 380 at y_top + 298) and drops a 7-pixel stub at x
        // 380; from step 16 on, that stub is covered by the white patch drawn further down.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 17,
                   75, 20, 1, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 17,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 7 + 17);

      }
      //point11 -- "нет"
      if (applet.step > 14) {
        if (applet.step == 15) {g.setColor(Color.red);}
        // Step 15, no: the right exit (560 to 590) leads down to a box at x 590 (y_top + 312 to
        // 347) showing t_k = t_k / 2, then along a path right to x 626, up to y_top + 231 and left
        // to an arrow tip at (485, y_top + 231). That tip lies on the connector above the update
        // box, so the loop returns to the update step.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 17,
                   75, 20, 2, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90  + 75 + 30, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 17,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 24);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 90 + 75 + 30, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 24, 28, 35);
        Templates.drawFormula(g, "t_{k} =", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                     39 + 39 + 120 - 90 + 77 + 30 - 25, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 30 + 24);
        // The fraction bar is 20 pixels long and starts after the measured width of "tk = "; t_k
        // is drawn above it and 2 below it.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 77 + 30 - 25 + F2.stringWidth("tk = "), applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 26 + 24,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 77 + 30 - 25 + F2.stringWidth("tk = ") + 20, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 26 + 24);
        Templates.drawFormula(g, "t_{k}", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                     39 + 39 + 120 - 90 + 77 + 30 - 25 + 2 + F2.stringWidth("tk =  ") , applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 26 - 6 + 24);
        Templates.drawFormula(g, "2", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                     39 + 39 + 120 - 90 + 77 + 30 - 25 + 4 + F2.stringWidth("tk =  "), applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 26 + 13 + 24);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 7 + 35 + 24,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 7 + 35 + 7 + 24);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 7 + 35 + 7 + 24,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30 + 36, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 7 + 35 + 7 + 24);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30 + 36, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27 + 7 + 35 + 7 + 24,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30 + 36, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 3 + 3);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90 + 75 + 30 + 36, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 3 + 3,
                   applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 3 + 3);
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                       39 + 39 + 120 - 90, applet.y_top + 5 + 20 + 29 + 27 + 27 +
                       27 + 29 + 7 + 17 + 10 + 27 + 3 + 3, 1, false);

      }
      if (applet.step > 15) {
        // From step 16, a 20 x 10 white patch covers x 380 to 399 from y_top + 298 down. It erases
        // the step-14 stub and the left 20 pixels of the yes exit, so the exit now ends at x 400
        // and turns down there into the next diamond.
        g.setColor(Color.white);
        g.fillRect(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 + 120 - 90  - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 +
                   29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 17, 20, 10);
        // The white fill changed the drawing colour, so the normal colour has to be set again
        // whenever this is not the current step.
        if (applet.step == 16) {g.setColor(Color.red);}
        else {g.setColor(Templates.Color_0_0_120);}
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 17, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 17 + 7);
        // Step 16 diamond at x 400: top vertex at y_top + 312, side vertices at x 310 and 490 on
        // y_top + 352. Its height_2 of 40 leaves room for the two ε2 criteria and the note about k
        // and k-1.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 24, 90, 40, 0, 0);
        Templates.drawFormula(g, "|| x^{k+1}-x^{k}|| < \u03b5_{2}", applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 - 5 - 3 - 39 + 39 + 120 - 70 - 105 - 38, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10
                     + 27 + 29 + 27 + 35 + 24);
        Templates.drawFormula(g, "| f (x^{k+1}) - f (x^{k}) | < \u03b5_{2}", applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 - 5 - 3 - 39 + 39 - 70 - 105 + 120 - 53, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10
                     + 27 + 29 + 27 + 35 + 17 + 24);
        g.drawString("при k и k-1", applet.x_left + applet.width1 + applet.x_center +
                     applet.width2 / 2 - 5 - 3 - 39 + 39 + 120 - 70 - 105 - 31, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10
                     + 27 + 29 + 27 + 35 + 17 + 17 + 24);
      }
      if (applet.step > 16) {
        if (applet.step == 17) {g.setColor(Color.red);}
        // Step 17, both criteria hold: the left exit (310 to 280 at y_top + 352) is joined at x
        // 278 by a line up to y_top + 184 and by the same arrow into x* = x^k that the k ≥ M
        // branch uses.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 24, 90, 40, 1, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 24, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                   177, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 24);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 177,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 24, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 177,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 20);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 177,
                   applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 20, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39 - 120, applet.y_top + 5 + 20 + 29
                   + 27 + 27 + 27 + 29 + 20);
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                       39 + 39 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29
                       + 20, 0, false);

        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39
                   + 39 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29
                   + 20, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 -
                   39 + 39 - 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 30);

      }
      if (applet.step > 17) {
        if (applet.step == 18) {g.setColor(Color.red);}
        // Step 18, otherwise: the right exit (490 to 520) leads to a k = k + 1 box (y_top + 366 to
        // 386), then along a path down to y_top + 393, right to x 645, up to y_top + 112 and left
        // to an arrow tip at (455, y_top + 112). That tip lies on the connector above the ∇f(x^k)
        // box (y_top + 109 to 116), which closes the loop back to recomputing the gradient.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29
                   + 27 + 24, 90, 40, 2, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 -3  - 39 +
                   39 + 120 - 70 - 105 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 24, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 24 + 7);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 24 + 7, 30, 20);
        g.drawString("k = k + 1", applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 + 120 - 23, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 22 + 31);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 27 + 31, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 27 + 7 + 31);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 70 - 105 + 120, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 27 + 7 + 31, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 120 + 120 + 20 + 50, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 27 + 7 + 31);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 120 + 120 + 20 + 50, applet.y_top + 5 + 20 + 29 + 27 + 27 + 27 + 29 + 7 + 17 + 10 + 27 + 29 + 27
                   + 47 + 27 + 7 + 31, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 120 + 120 + 20 + 50, applet.y_top + 5 + 20 + 29 + 27 + 27 + 4);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 +
                   39 + 120 - 120 + 120 + 20 + 50, applet.y_top + 5 + 20 + 29 + 27 + 27 + 4, applet.x_left + applet.width1 +
                   applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39, applet.y_top + 5 + 20 + 29 + 27 + 27 + 4);
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2 / 2 - 5 - 3 - 39 + 39,
                       applet.y_top + 5 + 20 + 29 + 27 + 27 + 4, 1, false);
      }

     // The text pane starts from a known colour, whatever the flowchart part left set. Rows start
     // at y 50 and advance by 18 pixels; the numbers of finished items are drawn in ColorTitle,
     // the current item in Color_200_0_0 and the other text in ColorText.
     g.setColor(Templates.ColorText);
     if (applet.step == 1) {
       g.setColor(Templates.Color_200_0_0);
       // At step 1 the first item is written out in full; from step 2 a shorter line replaces it
       // and grows as the tolerances and M are added.
       Templates.drawFormula(g, "1. Зададим  начальную  точку  x^{0}", 18, 50, Templates.FontText, Templates.FontIndex);
     }
     if (applet.step > 1 && applet.step < 4) {
       // The item number is drawn in the title colour, and the rest of the line is shifted by the
       // measured width of "1. ".
       g.setColor(Templates.ColorTitle);       g.drawString("1.", 18, 50);
       g.setColor(Templates.ColorText);
       Templates.drawFormula(g, "Зададим x^{0},", 18 + F2.stringWidth("1. "), 50, Templates.FontText, Templates.FontIndex);
       if (applet.step == 2) {
         g.setColor(Templates.Color_200_0_0);
         Templates.drawFormula(g, "малые числа \u03b5_{1}>0, \u03b5_{2}>0 для окончания", 20, 68);
         g.drawString("алгоритма", 20, 86);
       }
     }
     if (applet.step == 3) {
       // At step 3 both this line and the shorter one from the block above are drawn at the same
       // position; this one begins with the same text and carries on past it.
       Templates.drawFormula(g, "Зададим x^{0}, \u03b5_{1}>0, \u03b5_{2}>0,", 18 + F2.stringWidth("1. "), 50, Templates.FontText, Templates.FontIndex);
       g.setColor(Templates.Color_200_0_0);
       Templates.drawFormula(g, "M - предельное число итераций", 20, 68, Templates.FontText, Templates.FontIndex);
     }
     if (applet.step > 3) {
       g.setColor(Templates.ColorTitle);
       g.drawString("1.", 18, 50);
       g.setColor(Templates.ColorText);
       Templates.drawFormula(g, "Зададим x^{0}, \u03b5_{1}>0, \u03b5_{2}>0, M.", 18 + F2.stringWidth("1. "), 50, Templates.FontText, Templates.FontIndex);
       // From step 4 the finished first line keeps its full content, and the gradient line below
       // it is red only at step 4.
       if (applet.step == 4) {g.setColor(Templates.Color_200_0_0);}
       g.drawString("Найдем градиент \u2207 f(x).", 20, 68);
     }
     if (applet.step > 4) {
       if (applet.step == 5) {g.setColor(Templates.Color_200_0_0);}
       g.drawString("2. Положим k = 0.", 18, 86);
     }
     if (applet.step > 5) {
       g.setColor(Templates.ColorTitle);
       g.drawString("2.", 18, 86);
       g.setColor(Templates.ColorText);
       if (applet.step == 6) {g.setColor(Templates.Color_200_0_0);}
       Templates.drawFormula(g, "3. Вычислим \u2207 f(x^{k}).", 18, 104, Templates.FontText, Templates.FontIndex);
     }
     if (applet.step > 6) {
       g.setColor(Templates.ColorTitle);
       g.drawString("3.", 18, 104);
       g.setColor(Templates.ColorText);
       if (applet.step == 7) {g.setColor(Templates.Color_200_0_0);}
       // Item 4 appears in this wording only at steps 7 and 8; from step 9 a more compact layout
       // replaces it so that items 5 onwards fit in the pane.
       if (applet.step < 9) {
         Templates.drawFormula(g, "4. Проверим выполнение критерия", 18, 122);
         Templates.drawFormula(g, "окончания || \u2207 f(x^{k})|| < \u03b5_{1}:", 20, 140);
       }
     }
     if (applet.step > 7) {
       g.setColor(Templates.ColorTitle);
       g.drawString("4.", 18, 122);
       g.setColor(Templates.ColorText);
       if (applet.step == 8) {g.setColor(Templates.Color_200_0_0);}
       if (applet.step < 9) {
         Templates.drawFormula(g, "а) если критерий выполняется,", 18 + F2.stringWidth("4. "), 158);
         Templates.drawFormula(g, "положим x^{*}=x^{k} и закончим поиск;", 18 + F2.stringWidth("4.") + 2, 176);
       }
     }
     if (applet.step > 8) {
       // From step 9, item 4 is redrawn in three rows (122 to 158) instead of five, its number is
       // then overdrawn in the title colour, and the otherwise line and the heading of item 5 are
       // added below.
       Templates.drawFormula(g, "4. Проверим условие || \u2207 f(x^{k})|| < \u03b5_{1}:", 18, 122);
       Templates.drawFormula(g, "а) если условие выполняется,", 18 + F2.stringWidth("4. "), 140);
       Templates.drawFormula(g, "положим x^{*}=x^{k} и закончим поиск;", 18 + F2.stringWidth("4.") + 2, 158);

       g.setColor(Templates.ColorTitle);
       g.drawString("4.", 18, 122);
       g.setColor(Templates.ColorText);
       // Only the otherwise line and item 5's heading are red at step 9; the redrawn start of item
       // 4 above them keeps the normal colour.
       if (applet.step == 9) {g.setColor(Templates.Color_200_0_0);}
       Templates.drawFormula(g, "б) иначе переходим к шагу 5.", 18 + F2.stringWidth("4. "), 176);
       Templates.drawFormula(g, "5. Проверим условие k\u2265M:", 18, 194);
     }
     if (applet.step > 9) {
       g.setColor(Templates.ColorTitle);
       g.drawString("5.", 18, 194);
       g.setColor(Templates.ColorText);
       if (applet.step == 10) {g.setColor(Templates.Color_200_0_0);}
       Templates.drawFormula(g, "а) если условие выполняется, расчет", 18 + F2.stringWidth("5. "), 212);
       Templates.drawFormula(g, "окончен, x^{*}=x^{k};", 20 + F2.stringWidth("5. "), 230);
     }
     if (applet.step > 10) {
       if (applet.step == 11) {g.setColor(Templates.Color_200_0_0);}
       g.drawString("б) иначе переходим к шагу 6.", 18 + F2.stringWidth("5. "), 248);
       Templates.drawFormula(g, "6. Зададим величину шага t_{k}.", 18, 266);
     }
     if (applet.step > 11) {
       g.setColor(Templates.ColorTitle);
       g.drawString("6.", 18, 266);
       g.setColor(Templates.ColorText);
       if (applet.step == 12) {g.setColor(Templates.Color_200_0_0);}
       Templates.drawFormula(g, "7. Вычислим x^{k+1}= x^{k}- t_{k}\u00b7 \u2207 f(x^{k}).", 18, 284);
     }
     if (applet.step > 12) {
       g.setColor(Templates.ColorTitle);
       g.drawString("7.", 18, 284);
       g.setColor(Templates.ColorText);
       // The two-line heading of item 8 is shown only at step 13; from step 14 a one-line heading
       // at y 302 replaces it, so the a) and b) lines fit below it.
       if (applet.step == 13) {g.setColor(Templates.Color_200_0_0);
                          Templates.drawFormula(g, "8. Проверим выполнение условия", 18, 302);
                          Templates.drawFormula(g, "f(x^{k+1}) - f(x^{k}) < 0:", 20, 320);}

     }
     if (applet.step > 13) {

       Templates.drawFormula(g, "8. Проверим условие f(x^{k+1}) - f(x^{k}) < 0:", 18, 302);

       g.setColor(Templates.ColorTitle);
       g.drawString("8.", 18, 302);
       g.setColor(Templates.ColorText);
       if (applet.step == 14) {g.setColor(Templates.Color_200_0_0);}
       Templates.drawFormula(g, "а) если условие выполнено,", 18 + F2.stringWidth("8. "), 320);
       Templates.drawFormula(g, "переходим к шагу 9;", 18 + F2.stringWidth("8. ") + 2, 338);
     }
     if (applet.step > 14) {
       if (applet.step == 15) {g.setColor(Templates.Color_200_0_0);}
       // The fraction t_k / 2 is built by hand: a 15-pixel bar at y 358 starts after the measured
       // width of "8. б) иначе tk = ", t_k is drawn above it at 352 and 2 below it at 371, and the
       // sentence resumes 2 pixels past the bar.
       Templates.drawFormula(g, "б) иначе t_{k} =", 18 + F2.stringWidth("8. "), 362);
       g.drawLine(18 + F2.stringWidth("8. б) иначе tk = "), 358, 18 + F2.stringWidth("8. б) иначе tk = ") + 15, 358);
       Templates.drawFormula(g, "t_{k}", 18 + F2.stringWidth("8. б) иначе tk = ") + 3, 352);
       Templates.drawFormula(g, "2", 18 + F2.stringWidth("8. б) иначе tk = ") + 4, 371);
       Templates.drawFormula(g, ", переходим к шагу 7.", 18 + F2.stringWidth("8. б) иначе tk = ") + 15 + 2, 362);
     }
     if (applet.step > 15) {
       if (applet.step == 16) {g.setColor(Templates.Color_200_0_0);}
       // Item 9 fills rows 387 to 477 over steps 16 to 18; the last row sits just inside the
       // pane's bottom edge at 30 + 452 = 482.
       g.drawString("9. Проверим выполнение условий", 18, 387);
       Templates.drawFormula(g, "|| x^{k+1}-x^{k}|| < \u03b5_{2};  | f (x^{k+1}) - f (x^{k}) | < \u03b5_{2}:", 20, 405);
     }
     if (applet.step > 16) {
       g.setColor(Templates.ColorTitle);
       g.drawString("9.", 18, 387);
       g.setColor(Templates.ColorText);
       if (applet.step == 17) {g.setColor(Templates.Color_200_0_0);}
       g.drawString("а) если оба условия выполнены для", 18 + F2.stringWidth("9. "), 423);
       g.drawString("двух последовательных итераций k", 18 + F2.stringWidth("9. ") + 2, 441);
       Templates.drawFormula(g, "и k-1, расчет окончен, x^{*}=x^{k};", 18 + F2.stringWidth("9. ") + 2, 459);
     }
     if (applet.step > 17) {
       if (applet.step == 18) {g.setColor(Templates.Color_200_0_0);}
       g.drawString("б) иначе k=k+1, переходим к шагу 3.", 18 + F2.stringWidth("9. "), 477);

     }
    }
  }

  void jBtnNext_mouseClicked(MouseEvent e) {
    // After any forward click step is at least 1, so Back can always be enabled here.
    jBtnBack.setEnabled(true);
    // Mouse listeners on a Swing button still receive clicks after setEnabled(false), so this
    // bound, not the disabled state, keeps step at 19 or below.
    if (step < 19) {step++;}
    // At 19 every element is drawn and nothing is red, so Next is turned off.
    if (step == 19) {jBtnNext.setEnabled(false);}
    // repaint makes Panel_paint rebuild the whole picture from the new step.
    repaint();
  }

  void jBtnBack_mouseClicked(MouseEvent e) {
    // The handlers keep step at 19 or below, so this test always passes and every back click
    // re-enables Next.
    if (step < 20) {jBtnNext.setEnabled(true);}
    // Checked before the decrement: leaving step 1 means arriving at 0, where there is nothing to
    // go back to. A click at 0 leaves step at 0 because of the guard below.
    if (step == 1) {jBtnBack.setEnabled(false);}
    if (step > 0) {step--;}
    repaint();
  }

  void jBtnNew_mouseClicked(MouseEvent e) {
    // Returns to the empty diagram. Both button states are set explicitly, because the click can
    // come from any step.
    step = 0;
    jBtnNext.setEnabled(true);
    jBtnBack.setEnabled(false);
    repaint();
  }
}
