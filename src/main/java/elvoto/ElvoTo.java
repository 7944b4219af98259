/*
 * Walks through the conjugate directions minimisation algorithm one stage at a time, as a
 * flowchart in the right pane and numbered text in the left pane. The shared counter step, from 0
 * to 17, drives the whole display. The Next, Back and New handlers change step, enable or disable
 * the buttons, and call repaint. Panel_paint then redraws everything from scratch: each section
 * appears once step reaches its index and is drawn in red while step equals it. The helper methods
 * Vvod, Uslovie, Blok, Strelka and Vektor draw single flowchart shapes at given coordinates, and
 * the panel reads the layout fields through its applet reference.
 */
package elvoto;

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
 * The applet owns all display state: the step counter, the layout metrics, the buttons and the
 * title. The nested panel reads these fields directly instead of receiving them as arguments.
 */
public class ElvoTo extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters; as declared
   * it starts false.
   */
  boolean isStandalone = false;
  /**
   * The panel is given this applet so that paintComponent can read step and the layout fields on
   * every repaint.
   */
  Panel_paint jPanel = new Panel_paint(this);
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  JLabel jLblTitle = new JLabel();

  /**
   * Layout metrics in pixels: a left text pane of width1, a right flowchart pane of width2, a top
   * margin for the title, and a shared height; x_center and y_center are gaps. The overall width
   * is 13 + 320 + 2·13 + 325 = 684 and the height is 30 + 511 + 2·13 + 25 = 592.
   */
  int x_left = 13;
  int x_center = 13;
  int y_top = 30;
  int y_center = 13;
  int height = 511;
  int width1 = 320;
  int width2 = 325;

  /**
   * Current stage of the walkthrough. The handlers keep it between 0 and 17; at 0 only the pane
   * frames and the start block are drawn, and at 17 every section is shown with none highlighted.
   */
  int step = 0;

//Get a parameter value
  public String getParameter(String key, String def) {
    // In standalone mode the key is looked up as a system property. Otherwise the applet parameter
    // is fetched and returned if present, and def is returned only when that lookup yields null.
    return isStandalone ? System.getProperty(key, def) :(getParameter(key) != null ? getParameter(key) : def);
  }

//Initialize the applet
  public void init() {
    // Applet entry point. Any exception from building the components is printed rather than
    // thrown, so the applet can come up with only part of its interface.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
//Component initialization
  private void jbInit() throws Exception {
    // All colours and fonts come from the shared Templates constants, so the panel, the buttons
    // and the drawing use the same scheme.
    this.getContentPane().setBackground(Templates.ColorFon);
    this.setSize(new Dimension(x_left + width1 + x_center*2 + width2, y_top + height + y_center*2 + 25));
    // A null layout means every child is placed only by its explicit setBounds call below; a
    // component without bounds would not appear.
    this.getContentPane().setLayout(null);
    jPanel.setBackground(Templates.ColorFon);
    // The drawing panel covers the whole applet area (684×592), so both panes and the button row
    // lie on it.
    jPanel.setBounds(new Rectangle(0, 0, x_left + width1 + x_center*2 + width2, y_top + height + y_center*2 + 25));
    jBtnNext.setBackground(Templates.ColorBtnBackground);
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(Templates.ColorBtnForeground);
    // The three buttons are 100 px wide and centred around 684/2 = 342 with 15 px gaps. Next
    // starts at 342 + 65 = 407, New spans 292..392, and Back starts at 342 − 165 = 177. All of
    // them sit at y = 30 + 511 + 13 = 554, under the panes.
    jBtnNext.setBounds((x_left + width1 + x_center*2 + width2)/2 + 50 + 15, y_top + height + y_center, 100, 23);
    jBtnNext.setText("==>");
    // Only mouse clicks are listened for, so activating a button from the keyboard does not reach
    // these handlers.
    jBtnNext.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(MouseEvent e) {
          jBtnNext_mouseClicked(e);
       }
    });
    jBtnNew.setBackground(Templates.ColorBtnBackground);
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(Templates.ColorBtnForeground);
    // The New button sits exactly centred: 342 − 50 = 292 to 392.
    jBtnNew.setBounds((x_left + width1 + x_center*2 + width2)/2 - 50, y_top + height + y_center, 100, 23);
    jBtnNew.setText("Обновить");
    jBtnNew.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(MouseEvent e) {
          jBtnNew_mouseClicked(e);
       }
    });
    jBtnBack.setBackground(Templates.ColorBtnBackground);
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(Templates.ColorBtnForeground);
    jBtnBack.setBounds((x_left + width1 + x_center*2 + width2)/2 - 50 - 15 - 100, y_top + height + y_center, 100, 23);
    jBtnBack.setText("<==");
    // Back starts disabled because step starts at 0, where there is nothing to go back to.
    jBtnBack.setEnabled(false);
    jBtnBack.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(MouseEvent e) {
          jBtnBack_mouseClicked(e);
       }
    });
    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(Templates.ColorTitle);
    jLblTitle.setText("Алгоритм метода сопряженных направлений");
    // The title spans the full width at y = 30/2 − 8 = 7, inside the 30 px top margin above the
    // panes.
    jLblTitle.setBounds(new Rectangle(0, (int)(y_top/2) - 8, x_left + width1 + x_center*2 + width2, 17));
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    // Swing paints children with lower indexes on top, so the buttons and the title are added
    // before the full-size panel to stay visible above it.
    this.getContentPane().add(jBtnNext, null);
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jBtnBack, null);
    this.getContentPane().add(jLblTitle, null);
    // Added last, the panel is painted first and underlies the other components.
    this.getContentPane().add(jPanel, null);
  }

  /**
   * Draws a slanted parallelogram (an input block) hanging from a 7 px connector at (x_centr, y).
   * The top edge runs from x−w to x+w+15 and the bottom edge from x−w−15 to x+w, heig lower, so
   * the shape leans 15 px. For the call with x 516, y 55, width 135 and height 22, the top is
   * 381..666 at y 62 and the bottom is 366..651 at y 84.
   */
  public void Vvod(Graphics g, int x_centr, int y, int wid_2, int heig){
//показать блок ввода данных
  g.drawLine(x_centr, y, x_centr, y+7);
  // The top edge is shifted 15 px right and the bottom edge 15 px left; the two side lines below
  // join their ends into the slant.
  g.drawLine(x_centr-wid_2, y+7, x_centr+wid_2+15, y+7);
  g.drawLine(x_centr-wid_2-15, y+7+heig, x_centr+wid_2, y+7+heig);
  g.drawLine(x_centr-wid_2, y+7, x_centr-wid_2-15, y+7+heig);
  g.drawLine(x_centr+wid_2+15, y+7, x_centr+wid_2, y+7+heig);
  }

  /**
   * Draws a decision diamond hanging from a 7 px connector. Its side vertices are height_2 below
   * the top, with 30 px horizontal exits. plus picks the side with the plus mark (0 = left,
   * otherwise right); the other side gets a minus. znak 0 draws the full diamond with both marks;
   * znak 1 redraws only the plus-side exit and mark, and znak 2 only the minus-side exit and mark.
   * The panel uses these partial redraws to recolour a single branch.
   */
  public void Uslovie(Graphics g, int x_cen, int y_u, int width_2, int height_2, int znak, int plus){
//показать блок условия
  int pl;
  int pll;
  // pl is the horizontal sign of the plus side and pll of the minus side, so the offsets below
  // mirror automatically.
  if (plus==0){ //влево
    pl = -1;
    pll = 1;
    }
  else{ //вправо
    pl = 1;
    pll = -1;
    }
   // Example for the call with x 516, y_u 162, width 25 and height 20: the top vertex is at y 169,
   // the side vertices at (491,189) and (541,189), the bottom at y 209, and the exits run out to x
   // 461 and 571.
   if (znak==0){ //нет знака
    g.drawLine(x_cen, y_u, x_cen, y_u + 7);
    g.drawLine(x_cen, y_u + 7, x_cen - width_2, y_u + 7 + height_2);
    g.drawLine(x_cen, y_u + 7, x_cen + width_2, y_u + 7 + height_2);
    g.drawLine(x_cen - width_2, y_u + 7 + height_2, x_cen, y_u + 7 + height_2 * 2);
    g.drawLine(x_cen + width_2, y_u + 7 + height_2, x_cen, y_u + 7 + height_2 * 2);
    g.drawLine(x_cen - width_2, y_u + 7 + height_2, x_cen - width_2 - 30, y_u + 7 + height_2);
    g.drawLine(x_cen + width_2, y_u + 7 + height_2, x_cen + width_2 + 30, y_u + 7 + height_2);
    // The plus is a 6 px horizontal stroke 6 px above the exit, starting 3 px beyond the vertex,
    // crossed by a vertical stroke at 6 px.
    g.drawLine(x_cen + pl*width_2 + pl*3, y_u + height_2 + 7 - 6, x_cen + pl*width_2 + pl*9, y_u + height_2 + 7 - 6);
    g.drawLine(x_cen + pl*width_2 + pl*6, y_u + height_2 + 7 - 3, x_cen + pl*width_2 + pl*6, y_u + height_2 + 7 - 9);
    // The minus side gets only the horizontal stroke.
    g.drawLine(x_cen + pll*width_2 + pll*3, y_u + height_2 + 7 - 6, x_cen + pll*width_2 + pll*9, y_u + height_2 + 7 - 6);
    }
  // Redraws only the plus-side exit and its cross, so a caller can repaint that branch in another
  // colour over the full diamond.
  if (znak==1){ //нет 1-го знака
    g.drawLine(x_cen + pl*width_2, y_u + 7 + height_2, x_cen + pl*width_2 + pl*30, y_u + 7 + height_2);
    g.drawLine(x_cen + pl*width_2 + pl*3, y_u + height_2 + 7 - 6, x_cen + pl*width_2 + pl*9, y_u + height_2 + 7 - 6);
    g.drawLine(x_cen + pl*width_2 + pl*6, y_u + height_2 + 7 - 3, x_cen + pl*width_2 + pl*6, y_u + height_2 + 7 - 9);
    }
  // Redraws only the minus-side exit and its dash.
  if (znak==2){ //нет 2-го знака
    g.drawLine(x_cen + pll*width_2, y_u + 7 + height_2, x_cen + pll*width_2 + pll*30, y_u + 7 + height_2);
    g.drawLine(x_cen + pll*width_2 + pll*3, y_u + height_2 + 7 - 6, x_cen + pll*width_2 + pll*9, y_u + height_2 + 7 - 6);
    }
  }

  /**
   * Draws an action rectangle 2·w_2 wide and h high under a 7 px connector. For the call with x
   * 516, y 84, w 65 and h 21, the connector runs from 84 to 91 and the box spans 451..581 by
   * 91..112.
   */
  public void Blok(Graphics g, int x_c, int y_c, int w_2, int h){
//показать блок действия
  g.drawLine(x_c, y_c, x_c, y_c + 7);
  // The box top is at y_c + 7, so a caller places y_c where the previous shape ends, and the
  // connector bridges the gap.
  g.drawRect(x_c - w_2, y_c + 7, w_2*2, h);
  }

  /**
   * Draws an arrow whose tip is at (x_s, y_s). With minmax false, napr selects the direction (0
   * right, 1 left, 2 up) and the 20 px shaft trails behind the tip; other napr values draw
   * nothing. With minmax true, the arrow always starts at x_s and points right to x_s + 20, as
   * used before the word "min".
   */
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax){
//показать стрелку перехода (false) или стрелку к min (true)
  if (minmax == false){
    // The two 10 px barbs spread ±3 px from the shaft.
    if (napr==0){ //вправо
      g.drawLine(x_s, y_s, x_s - 10, y_s+3);
      g.drawLine(x_s, y_s, x_s - 10, y_s-3);
      g.drawLine(x_s, y_s, x_s - 20, y_s);
     }
    if (napr==1){ //влево
      g.drawLine(x_s, y_s, x_s + 10, y_s+3);
      g.drawLine(x_s, y_s, x_s + 10, y_s-3);
      g.drawLine(x_s, y_s, x_s + 20, y_s);
     }
    // The upward arrow has its shaft below the tip, from y_s to y_s + 20.
    if (napr==2){ //вверх
      g.drawLine(x_s, y_s, x_s - 3, y_s+10);
      g.drawLine(x_s, y_s, x_s + 3, y_s+10);
      g.drawLine(x_s, y_s, x_s, y_s+20);
    }
  }
  else{ //min max
    // This short arrow has its tip at x_s + 20, with 5 px barbs spread ±2 px.
    g.drawLine(x_s, y_s, x_s + 20, y_s);
    g.drawLine(x_s+20, y_s, x_s + 15, y_s-2);
    g.drawLine(x_s+20, y_s, x_s + 15, y_s+2);
  }
  }


  /**
   * Draws text t at baseline (x, y) with a bar 11 px above the baseline to mark a vector.
   */
  public void Vektor(Graphics g, String t, int x, int y){
//вывести вектор с чертой сверху
  g.drawString(t, x, y);
  // The bar length comes from the metrics of Templates.FontText, not of g's current font, so it
  // matches the text only when both fonts measure alike.
  FontMetrics F= g.getFontMetrics(Templates.FontText);
  g.drawLine(x, y-11, x + F.stringWidth(t), y-11);
  }

  /**
   * The index positions are estimated at 8 px per character of main, plus 1, rather than measured.
   * The lower index is drawn 4 px below the baseline and the upper one 5 px above.
   */
  public void Ind(Graphics g, String main, String upper, String lower, int x, int y){
//{функция делает цельную строку с индексом (справа верхний, справа нижний)  с начальными координатами (x,y)}
    g.setFont(new Font("Dialog", Font.BOLD, 12));        //получить шрифт
    g.drawString("" + main, x, y);
    g.setFont(new Font("Dialog", Font.BOLD, 10));        //получить шрифт
    // The 10 pt indexes share one x, so the lower and upper index are stacked over each other.
    g.drawString("" + (lower + " "), x + main.length()*8 +1, y + 4);
    g.drawString("" + (upper + "  "), x + main.length()*8 +1, y - 5);
    // The graphics object is left with the 12 pt font, so later drawing on g keeps that font.
    g.setFont(new Font("Dialog", Font.BOLD, 12));        //снова основной шрифт
  }
  
  /**
   * Static nested panel, so it needs the explicit applet reference to reach step, the layout
   * fields and the shape helpers.
   */
  static class Panel_paint extends JPanel {
	  private final ElvoTo applet;
	  
    Panel_paint(ElvoTo applet) {
    	this.applet = applet;
    }

    /**
     * Rebuilds the whole picture from step on each call. Each numbered section draws when step is
     * greater than its index minus one and switches to red when step equals it. A section may
     * leave red set, which is harmless only because sections for higher steps are skipped at that
     * step.
     */
    public void paintComponent(Graphics g) {
      // Clears the panel first, so stepping back does not leave shapes from a later step on
      // screen.
      super.paintComponent(g);
      // These metrics measure plain-text forms of formulas (such as "x0" for x^{0}), giving x
      // offsets for the pieces placed right after them.
      FontMetrics F2 = g.getFontMetrics(Templates.FontFormulaText);
      //  фон левого поля
      g.setColor(Templates.ColorPanelFon);
      // The left pane starts at x 12 with width 320. The right pane starts at 12 + 320 + 13 = 345
      // with width 325.
      g.fillRect(applet.x_left-1, applet.y_top, applet.width1, applet.height);
      //  фон правого поля
      g.fillRect(applet.x_left-1 + applet.width1 + applet.x_center, applet.y_top, applet.width2, applet.height);
      //рамка левого поля
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(applet.x_left-1, applet.y_top, applet.width1, applet.height);
      //рамка правого поля
      g.drawRect(applet.x_left-1 + applet.width1 + applet.x_center, applet.y_top, applet.width2, applet.height);
//рисуем схему
      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.Color_0_0_120);
      //начало
      g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 50, applet.y_top + 5, 100, 20, 20, 20);
      g.drawString("начало", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 20, applet.y_top + 20);
      //Формула  (1)
      if (applet.step > 0){
        if (applet.step > 0 && applet.step < 4){
          g.setColor(Color.red);
        }
        applet.Vvod(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5 + 20, 135, 22);
        g.setColor(Templates.Color_0_0_120);
        if (applet.step == 1){
          g.setColor(Color.red);
        }
        // The colour is reset before this, so at steps 2 and 3 only the newest formula inside the
        // block is red.
        Templates.drawFormula(g, "x^{0}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 82 - 55, applet.y_top + 5 + 20 + 7 + 15);
      }
      //Формула  (2)
      if (applet.step > 1){
        // Each later piece is offset by the measured width of the text before it, so the comma and
        // ε follow x^{0} on the same baseline (y 47).
        g.drawString(",", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 82 + F2.stringWidth("x0") - 55, applet.y_top + 47);
        if (applet.step == 2){
          g.setColor(Color.red);
        }
        g.drawString("ε>0", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 82 + F2.stringWidth("x0, ") - 55, applet.y_top + 47);
      }
      //Формула  (3)
      if (applet.step > 2){
        Templates.drawFormula(g, ",", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 82 + F2.stringWidth("x0, E>0") - 55, applet.y_top + 47);
        if (applet.step == 3){
          g.setColor(Color.red);
        }
        Templates.drawFormula(g, "d_{1}=(1,0,..,0)^{T}, d_{2}=(0,1,..,0)^{T},.., d_{n}=(0,0,..,1)^{T}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 82 + F2.stringWidth("x0, E>0, ") + 1 - 55, applet.y_top + 47);
      }
      //Формула  (4)
      if (applet.step > 3){
        // The initialisation box stays red at steps 4 and 5, which add "i=0, k=0" and then d_{0},
        // y^{0} inside it.
        if (applet.step == 4 || applet.step == 5){ //пришелушагок 4 или 5
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        // The box's connector starts at y 84, the bottom edge of the input parallelogram, so the
        // two shapes join.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7, 65, 21);
        if (applet.step == 4){ //пришелушагок 4
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        g.drawString("i=0, k=0", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 59, applet.y_top + 5 + 20 + 22 + 14 + 14);
      }
      //Формула  (5)
      if (applet.step > 4){
        g.drawString(",", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 59 + F2.stringWidth("i=0, k=0"), applet.y_top + 5 + 20 + 22 + 14 + 14);
        if (applet.step == 5){ //пришелушагок 5
          g.setColor(Color.red);
        }
        Templates.drawFormula(g, "d_{0}=d_{n}, y^{0}=x^{0}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 59 + F2.stringWidth("i=0, k=0, "), applet.y_top + 5 + 20 + 22 + 14 + 14);
      }
      //Формула  (6)
      if (applet.step > 5){
        if (applet.step == 6){ //пришелушагок 6
          g.setColor(Color.red);
        }
        // The line-search box spans y 113..162; its bottom at 162 is where the first decision
        // diamond hangs.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28+ 1, 62, 42);
        Templates.drawFormula(g, "t_{ i}:  f(y^{ i}+t_{i}d_{i})", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 55, applet.y_top + 5+20+22 + 14+14*2 + 17);
        // The arrow sits 4 px above the text baseline, roughly at mid-height, so it reads as
        // "f(...) → min".
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 55 + F2.stringWidth("ti:  f(y i+tidi)") + 6, applet.y_top + 5+20+22 + 14+14*2 + 17 - 4, 0, true);
        g.drawString("min", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 55 + F2.stringWidth("ti:  f(y i+tidi)") + 25 + 5, applet.y_top + 5+20+22 + 14+14*2 + 17);
        Templates.drawFormula(g, "y^{ i+1}= y^{ i}+t_{i}d_{i}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 38, applet.y_top + 5+20+22 + 14+14*2 + 36);
      }
      //Формула  (7)
      if (applet.step > 6){
        if (applet.step == 7){ //пришелушагок 7
          g.setColor(Color.red);
        }
        // The first diamond tests i < n−1; plus = 1 puts the "yes" exit on the right, at x
        // 541..571, y 189.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 50, 25, 20, 0,1);
        g.drawString("i< n-1", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 15, applet.y_top + 5+20+22 + 7+28 + 49 + 7 + 25);
        // The yes path runs right from 542 to 632 and down to the "i = i + 1" box, whose axis is
        // 516 + 25 + 61 + 30 = 632.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 26, applet.y_top + 5+20+22 + 7+28 + 49 + 28, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 26 + 60 + 30, applet.y_top + 5+21+22 + 7+28 + 49 + 27);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 26 + 60 + 30, applet.y_top + 5+21+22 + 7+28 + 49 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 26 + 60 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 41 + 7);
        // The i = i + 1 box is red again at step 10, because the y^{n}≠y^{0} branch highlighted
        // then also ends in it.
        if (applet.step == 7 || applet.step == 10){ //пришелушагок 7 или 10
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        // The box connector starts at y 250 and the box spans 257..277; the loop-back line
        // continues from its bottom.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 41 + 7, 24,20);
        g.drawString("i = i + 1", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 - 18 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 7 + 14 + 41 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 27 + 41 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 + 41 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 + 41 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 + 41 + 7);
        // The return route goes right to x 662, up to y 116, and back left to the axis. It ends on
        // the connector of the line-search box (113..120), which draws "go to step 2".
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 + 41 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 25 + 61 + 30 + 30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120);
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120,1, false);
        // The normal colour is restored after the loop, so section 8 starts uncoloured unless it
        // is at its own step.
        g.setColor(Templates.Color_0_0_120);
      }
      //Формула  (8)
      if (applet.step > 7){
        if (applet.step == 8){ //пришелушагок 8
          g.setColor(Color.red);
        }
        // Recolours only the left "no" exit of the i < n−1 diamond, which leads to the i = n−1
        // test.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28+50, 25, 20, 2, 1);
        // A white 20×20 square at x 461..481 covers the outer part of that 30 px exit (491 → 461
        // at y 189), so the branch visibly ends at x 481 where the downward line begins.
        g.setColor(Color.white);
        g.fillRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 55, applet.y_top + 5+20+22 + 7+28+50 + 22, 20, 20);
        if (applet.step == 8){ //пришелушагок 8
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 35, applet.y_top + 5+20+22 + 7+28+50 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 35, applet.y_top + 5+20+22 + 7+28+50 + 27 + 7);
        // The second diamond (i = n−1) hangs from x 481 at y 196, below the trimmed exit.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 35, applet.y_top + 5+20+22 + 7+28+50 + 27 + 7, 25, 20, 0,1);
        g.drawString("i= n-1", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 15 - 35, applet.y_top + 5+20+22 + 7+28 + 49 + 7 + 25 + 27 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 35 + 55, applet.y_top + 5+20+22 + 7+28+50 + 27 + 7 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 35 + 55 + 30, applet.y_top + 5+20+22 + 7+28+50 + 27 + 7 + 27);
        // The third diamond (y^{n} = y^{0}) is centred at x 566 with its top at 223. plus = 0 puts
        // its plus on the left.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+20+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7, 27, 20, 0, 0);
        Templates.drawFormula(g, "y^{ n}=y^{0}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-18+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7 + 25 + 7);
      }
      //Формула  (9)
      if (applet.step > 8){
        if (applet.step == 9){ //пришелушагок 9
          g.setColor(Color.red);
        }
        // Recolours the left "yes" exit and plus of the y^{n} = y^{0} diamond. The white square at
        // 509..529 then trims that exit to end at x 529.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+20+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7, 27, 20, 1, 0);
        g.setColor(Color.white);
        g.fillRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+20+30-57, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+26, 20, 20);
        if (applet.step == 9){ //пришелушагок 9
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -57 + 70, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -57 + 70, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 14);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+50+20, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 14, 20, 20);
        Templates.drawFormula(g, "x^{*}=y^{ n}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57-15+70, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 28+15 - 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+70, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 21+27 - 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+70, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 21+27);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+70, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 21+27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+143, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 21+27);
        // From the x* = y^{n} box, the path runs right to x 602 and down to y 30 + 511 − 25 = 516,
        // the top of the end block.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+143, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 21+27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10-57+143, applet.y_top + applet.height - 25);
        // The end block spans x 551..651, centred near x 602 where the incoming line arrives.
        // Sections 11 and 13 redraw it identically.
        g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 35, applet.y_top + applet.height - 25, 100, 20, 20, 20);
        g.setFont(Templates.FontFormulaText);
        g.drawString("конец", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 67, applet.y_top + applet.height - 11);
      }
      //Формула  (10)
      if (applet.step > 9){
        if (applet.step == 10){ //пришелушагок 10
          g.setColor(Color.red);
        }
        // The right "no" exit of the y^{n} = y^{0} diamond, extended from 593 to 632 at y 250,
        // meets the i = i + 1 box's connector, so this branch reuses the loop back to step 2.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+20+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7, 27, 20, 2, 0);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+27+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+27+59+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27+27 + 7);
      }
      //Формула  (11)
      if (applet.step > 10){
        if (applet.step == 11){ //пришелушагок 11
          g.setColor(Color.red);
        }
        // Recolours the minus exit of the i = n−1 diamond and draws the y^{n+1} = y^{1} test
        // centred at x 426, whose plus exit is trimmed by the white patch at 476..494.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 - 35, applet.y_top + 5+20+22 + 7+28+50 + 27 + 7, 25, 20, 2, 1);
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7, 35, 20, 0, 1);
        g.setColor(Color.white);
        g.fillRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20 +25+25 , applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+25, 18, 10);
        if (applet.step == 11){ //пришелушагок 11
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+21);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14, 25, 20);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+27+21 - 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+27+40 - 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50+1, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+27+40 - 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50+125+1, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+27+40 - 7);
        // Runs from the x* = y^{n+1} box to x 602 and down into the shared end block, so all three
        // stopping branches meet there.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50+125+1, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+27+40 - 7,applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -57+143, applet.y_top + applet.height - 25);
        Templates.drawFormula(g, "y^{n+1}=y^{1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-23, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+7 + 24);
        Templates.drawFormula(g, "x^{*}=y^{n+1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+50-20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+21+22 - 7);
        g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 35, applet.y_top + applet.height - 25, 100, 20, 20, 20);
        g.setFont(Templates.FontFormulaText);
        g.drawString("конец", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 67, applet.y_top + applet.height - 11);
      }
      //Формула  (12)
      if (applet.step > 11){
        if (applet.step == 12){ //пришелушагок 12
          g.setColor(Color.red);
        }
        // The minus exit of the y^{n+1} = y^{1} diamond (391 → 361 at y 250), trimmed by the white
        // patch to end at x 381, where the x^{k+1} box hangs.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7, 35, 20, 2, 1);
        g.setColor(Color.white);
        g.fillRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-65, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+25, 20, 10);
        if (applet.step == 12){ //пришелушагок 12
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14, 32, 20);
        Templates.drawFormula(g, "x^{k+1}=y^{n+1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45-29, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+22);
      }
      //Формула  (13)
      if (applet.step > 12){
        if (applet.step == 13){ //пришелушагок 13
          g.setColor(Color.red);
        }
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-45, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+10, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7);
        // The stopping test ||x^{k+1} − x^{k}|| < ε is centred at 436, width 55. Its plus exit at
        // y 325 feeds the line to the x* = x^{k+1} box at x 551.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+10, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7, 55, 20, 0, 1);
        Templates.drawFormula(g, "||x^{k+1}-x^{k}||< ε", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-24, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 31);
        // The exit from the diamond's right vertex at 491 and this line (501..551) overlap,
        // forming one path to the box connector at 551.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+75, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+125, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+125, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27, 25, 20);
        Templates.drawFormula(g, "x^{*}=x^{k+1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+125-20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 23);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+125, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+125, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20+125, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -57+143, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 7);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -57+143, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -57+143, applet.y_top + applet.height - 25);
        g.drawRoundRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 35, applet.y_top + applet.height - 25, 100, 20, 20, 20);
        g.setFont(Templates.FontFormulaText);
        g.drawString("конец", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 + 67, applet.y_top + applet.height - 11);
      }
      //Формула  (14)
      if (applet.step > 13){
        if (applet.step == 14){ //пришелушагок 14
          g.setColor(Color.red);
        }
        // The centre 426 with width 45 puts the left vertex at 381, the same vertex as the 55-wide
        // diamond drawn in step 13. So only its minus exit (381 → 351 at y 325) is redrawn.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7, 45, 20, 2, 1);
        g.setColor(Color.white);
        // The white patch at x 349..369 trims that exit to end at x 369, where the line down to
        // the direction-update box starts.
        g.fillRect(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-77, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 25+7+70, 20, 10);
        if (applet.step == 14){ //пришелушагок 14
          g.setColor(Color.red);
        }
        else{
          g.setColor(Templates.Color_0_0_120);
        }
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27, 45, 40);
        // Overbars are drawn over the first and second d of the formula. The second is offset by
        // the measured width of "d0=".
        applet.Vektor(g, "d", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-26+20-57+100 - 40, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 22);
        applet.Vektor(g, "d", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-26+20-57+100 - 40 + F2.stringWidth("d0=") - 1, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 22);
        Templates.drawFormula(g, "d_{0}=d_{n}=y^{n+1}- y^{1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-26+20-57+100 - 40, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 22);
        applet.Vektor(g, "d", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100 - 18, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 40);
        Templates.drawFormula(g, "d_{ i}=d_{i+1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100-18, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 40);
      }
      //Формула  (15)
      if (applet.step > 14){
        if (applet.step == 15){ //пришелушагок 15
          g.setColor(Color.red);
        }
        // The rank test diamond hangs from the bottom of the direction-update box at x 469. Its
        // plus exit leads right to the box at x 559.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47, 55, 23, 0,1);
        applet.Vektor(g, "d", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100 - 40 + F2.stringWidth("rang("), applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 4);
        applet.Vektor(g, "d", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100-40 + F2.stringWidth("rang(d1,..,") - 1, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 4);
        Templates.drawFormula(g, "rang(d_{1},..,d_{n})=n", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100-40, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 4);
        // The box holds four lines at 16 px spacing (d_i, k = k + 1, i = 0, y^{0}), in a 65 px
        // tall box.
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-20+20-57+100 + 80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30, 30, 65);
        applet.Vektor(g, "d", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100+80- 10, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 22);
        Templates.drawFormula(g, "d_{ i}=d_{ i}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-25+20-57+100+80- 10, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 22);
        Templates.drawFormula(g, "k = k + 1", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -50-30-25+20-57+100+80 - 23, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 38);
        Templates.drawFormula(g, "i = 0", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-30-20+20-57+100+80- 10, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 52);
        Templates.drawFormula(g, "y^{0}=x^{k+1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -50-30-25+20-57+100+80- 20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 68);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -50-30-25+20-57+100+80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -50-30-25+20-57+100+80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -50-30-25+20-57+100+80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14);
        // From under the box the path goes right to x 662 and up the same return route as the
        // i-loop, ending at y 116 on the line-search connector.
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120);
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120,1, false);
      }
      //Формула  (16)
      if (applet.step > 15){
        if (applet.step == 16){ //пришелушагок 16
          g.setColor(Color.red);
        }
        // The centre shifts 10 px left and the width to 50, so this call shares the left vertex, x
        // 419, with the 55-wide rank diamond at 474; only its minus exit is redrawn.
        applet.Uslovie(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47, 50, 23, 2,1);
        applet.Blok(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30, 30, 65);
        Templates.drawFormula(g, "d_{ i}=d_{ i}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80-15, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 22);
        Templates.drawFormula(g, "k = k + 1", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80 - 23, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 38);
        Templates.drawFormula(g, "i = 0", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80- 10, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 52);
        Templates.drawFormula(g, "y^{0}=x^{k+1}", applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80- 20, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 68);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 7, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10 -55-35-25+20-57+100-80, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28+50 + 27+27 + 7+27+14+27 + 7 + 27 + 27 + 47 + 30 + 65 + 14, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120);
        g.drawLine(applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10+25+61+30+30, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120);
        applet.Strelka(g, applet.x_left + applet.width1 + applet.x_center + applet.width2/2 - 2 + 10, applet.y_top + 5+20+22 + 7+28 + 49 + 27 + 14 + 34 - 120,1, false);
      }
      //Формула  (LAST)
      g.setColor(Templates.ColorText);
      if (applet.step == 1){
        g.setColor(Templates.Color_200_0_0);
        // At step 1 the whole first sentence is highlighted; from step 2 on only its "1." keeps
        // the title colour.
        Templates.drawFormula(g, "1. Зададим  начальную  точку  x^{0}", 18, 50, Templates.FontText, Templates.FontIndex);
      }
      if (applet.step > 1 && applet.step < 4){
        g.setColor(Templates.ColorTitle);
        g.drawString("1.", 18, 50);
        g.setColor(Templates.ColorText);
        Templates.drawFormula(g, "Зададим x^{0},", 18+F2.stringWidth("1. "), 50, Templates.FontText, Templates.FontIndex);
        if (applet.step == 2){
          g.setColor(Templates.Color_200_0_0);
          g.drawString("число ε>0 для окончания алгоритма", 20, 68);
        }
      }
      if (applet.step > 2 && applet.step < 4){
        // This block runs only for steps 2 and 3. From step 4 on, the full line with all
        // directions replaces it.
        Templates.drawFormula(g, "Зададим x^{0}, ε>0,", 18+F2.stringWidth("1. "), 50, Templates.FontText, Templates.FontIndex);
        if (applet.step == 3){
          g.setColor(Templates.Color_200_0_0);
          Templates.drawFormula(g, "начальные направления поиска", 20, 68, Templates.FontText, Templates.FontIndex);
          Templates.drawFormula(g, "d_{1}=(1,0,..,0)^{T}, d_{2}=(0,1,..,0)^{T},.., d_{n}=(0,0,..,1)^{T}.", 20, 86, Templates.FontText, Templates.FontIndex);
        }
      }
      if (applet.step > 3){
        g.setColor(Templates.ColorTitle);
        g.drawString("1.", 18, 50);
        g.setColor(Templates.ColorText);
        Templates.drawFormula(g, "Зададим x^{0}, ε>0, d_{1}=(1,0,..,0)^{T}, d_{2}=(0,1,..,0)^{T}, .. ,", 18+F2.stringWidth("1. "), 50, Templates.FontText, Templates.FontIndex);
        Templates.drawFormula(g, "d_{n}=(0,0,..,1)^{T}.", 20, 68, Templates.FontText, Templates.FontIndex);
        if (applet.step == 4){
          g.setColor(Templates.Color_200_0_0);
        }
        // The x offset is the measured width of the preceding plain text "dn=(0,0,..,1)T. ", so
        // "Положим" follows it on the same line.
        Templates.drawFormula(g, "Положим i = 0, k = 0", 20 + F2.stringWidth("dn=(0,0,..,1)T. "), 68, Templates.FontText, Templates.FontIndex);
      }
      if (applet.step > 4){
        g.setColor(Templates.ColorText);
        // Later additions to this line are placed by measuring the accumulated plain text, so if
        // that earlier wording is edited, these offsets must change with it.
        g.drawString(",", 20 + F2.stringWidth("dn=(0,0,..,1)T. Положим i = 0, k = 0"), 68);
        if (applet.step == 5){
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "d_{0}=d_{n}, y^{0}=x^{0}.", 20 + F2.stringWidth("dn=(0,0,..,1)T. Положим i = 0, k = 0, "), 68, Templates.FontText, Templates.FontIndex);
      }
      if (applet.step == 6){
        g.setColor(Templates.Color_200_0_0);
        Templates.drawFormula(g, "2. Найдем y^{ i+1}= y^{ i}+ t_{ i}d_{i}, где шаг t_{ i} находится в", 18, 86, Templates.FontText, Templates.FontIndex);
        Templates.drawFormula(g, "результате поиска минимума функции f(y^{ i}+ t_{ i}d_{i}) по t_{ i}", 20, 104, Templates.FontText, Templates.FontIndex);
        Templates.drawFormula(g, "одним из методов одномерной минимизации.", 20, 122, Templates.FontText, Templates.FontIndex);
      }
      if (applet.step > 6){
        g.setColor(Templates.ColorTitle);
        g.drawString("2.", 18, 86);
        g.setColor(Templates.ColorText);
        Templates.drawFormula(g, "Найдем y^{ i+1}= y^{ i}+ t_{ i}d_{i}, где t_{ i}:  f(y^{ i}+ t_{ i}d_{i})", 18+F2.stringWidth("2. "), 86);
        // Same arrow as in the flowchart, 4 px above baseline 86 and 6 px after the measured
        // formula, followed by "min" 30 px after it.
        applet.Strelka(g, 18+F2.stringWidth("2. Найдем y i+1= y i+ t idi, где ti:  f(y i+ t idi)") + 6, 82, 0, true);
        g.drawString("min", 18+F2.stringWidth("2. Найдем y i+1= y i+ t idi, где ti:  f(y i+ t idi)") + 25 + 5, 86);
        if (applet.step == 7){
          g.setColor(Templates.Color_200_0_0);
        }
        g.drawString("3. Проверим выполнение условий:", 18, 104);
        g.drawString("а) если i < n-1, положим i=i+1 и перейдем к шагу 2;", 18+F2.stringWidth("3. "), 122);
      }
      if (applet.step > 7){
        g.setColor(Templates.ColorTitle);
        g.drawString("3.", 18, 104);
        g.setColor(Templates.ColorText);
        if (applet.step == 8){
          g.setColor(Templates.Color_200_0_0);
        }
        g.drawString("б) если i = n-1, проверим успешность поиска по n", 18+F2.stringWidth("3. "), 140);
        g.drawString("первым направлениям:", 18+F2.stringWidth("3. ")+2, 158);
      }
      if (applet.step > 8){
        if (applet.step == 9){
          g.setColor(Templates.Color_200_0_0);
        }
        // These sub-items are indented by the width of "3. б) " minus 2, so they sit under the
        // text of item б).
        Templates.drawFormula(g, "- если y^{n}=y^{0}, то поиск завершить, x^{*}=y^{n};", 18+F2.stringWidth("3. б) ")-2, 176);
      }
      if (applet.step > 9){
        if (applet.step == 10){ //пришелушагок 10
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "- если y^{n}≠y^{0}, положим i=i+1 и перейдем к шагу 2;", 18+F2.stringWidth("3. б) ")-2, 194);
      }
      if (applet.step > 10){
        if (applet.step == 11){
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "в) если i=n, проверим успешность поиска по n", 18+F2.stringWidth("3. "), 212);
        Templates.drawFormula(g, "последним направлениям:", 18+F2.stringWidth("3. ")+2, 230);
        Templates.drawFormula(g, "- если y^{n+1}= y^{ 1}, поиск завершить, x^{*}=y^{n+1};", 18+F2.stringWidth("3. в) "), 248);
      }
      if (applet.step > 11){
        if (applet.step == 12){
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "- иначе перейдем к шагу 4 для построения", 18+F2.stringWidth("3. в) "), 266);
        Templates.drawFormula(g, "сопряженного направления.", 18+F2.stringWidth("3. в) ")+2, 284);
        Templates.drawFormula(g, "4. Положим x^{k+1}=y^{n+1}", 18, 302);
      }
      if (applet.step > 12){
        g.setColor(Templates.ColorTitle);
        g.drawString("4.", 18, 302);
        g.setColor(Templates.ColorText);
        if (applet.step == 13){
          g.setColor(Templates.Color_200_0_0);
        }
        g.drawString("и проверим условие", 18+F2.stringWidth("4. Положим xk+1=yn+1 "), 302);
        g.drawString("окончания:", 20, 320);
        Templates.drawFormula(g, "а) если ||x^{k+1}- x^{k}|| < ε, поиск завершить, x^{*}=x^{k+1};", 18+F2.stringWidth("4. "), 338);
      }
      if (applet.step > 13){
        if (applet.step == 14){
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "б) иначе положим d_{0}=d_{n}=y^{n+1}- y^{1}(новое", 18+F2.stringWidth("4. "), 356);
        Templates.drawFormula(g, "направление) и d_{ i}=d_{ i+1}, i=1,..,n-1 (исключаем", 18+F2.stringWidth("4. ")+2, 374);
        Templates.drawFormula(g, "старое направление).", 18+F2.stringWidth("4. ")+2, 392);
        // The overbars are placed by measuring the plain-text prefix up to each d. The second one
        // is 1 px left to sit over the d after "d0=".
        applet.Vektor(g, "d", 18+F2.stringWidth("4. б) иначе положим "), 356);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. б) иначе положим d0=") - 1, 356);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. направление) и ")+2, 374);
      }
      if (applet.step > 14){
        if (applet.step == 15){
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "Если при этом rang(d_{1},..,d_{n}) = n, то новая система", 18+F2.stringWidth("4. ")+2, 410);
        Templates.drawFormula(g, "направлений линейно независима.", 18+F2.stringWidth("4. ")+2, 428);
        Templates.drawFormula(g, "Положим d_{ i}= d_{ i}, i=1,..,n; k = k + 1, i = 0, y^{0}=x^{k+1} и", 18+F2.stringWidth("4. ")+2, 446);
        Templates.drawFormula(g, "перейдем к шагу 2.", 18+F2.stringWidth("4. ")+2, 464);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. Если при этом rang(")+2, 410);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. Если при этом rang(d1,..,")+1, 410);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. Положим ")+2, 446);
      }
      if (applet.step > 15){
        if (applet.step == 16){
          g.setColor(Templates.Color_200_0_0);
        }
        Templates.drawFormula(g, "Если же rang(d_{1},..,d_{n}) < n, то новая система", 18+F2.stringWidth("4. ")+2, 482);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. Если же rang(")+2, 482);
        applet.Vektor(g, "d", 18+F2.stringWidth("4. Если же rang(d1,..,")+1, 482);
        Templates.drawFormula(g, "направлений линейно зависима.", 18+F2.stringWidth("4. ")+2, 500);
        Templates.drawFormula(g, "Положим d_{ i}= d_{ i}, i=1,..,n; k = k + 1, i = 0, y^{0}=x^{k+1} и", 18+F2.stringWidth("4. ")+2, 518);
        Templates.drawFormula(g, "перейдем к шагу 2.", 18+F2.stringWidth("4. ")+2, 536);
      }
    }
  }

  /**
   * Advancing enables Back. step stops at 17, and reaching 17 disables Next; for example step 16
   * becomes 17, Next is disabled and the repaint shows every section with none highlighted.
   */
  void jBtnNext_mouseClicked(MouseEvent e) {
    jBtnBack.setEnabled(true);
    if (step < 17){
      step++;
    }
    // This is checked after the increment, so Next is disabled on the click that reaches 17.
    if (step == 17){
      jBtnNext.setEnabled(false);
    }
    repaint();
}

  void jBtnBack_mouseClicked(MouseEvent e) {
    // step never exceeds 17 through these handlers, so every Back click re-enables Next.
    if (step < 18){
      jBtnNext.setEnabled(true);
    }
    // This is checked before the decrement, so leaving step 1 disables Back, because the resulting
    // step 0 has nothing before it.
    if (step == 1){
      jBtnBack.setEnabled(false);
    }
    // The guard keeps step from going below 0.
    if (step > 0){
      step--;
    }
    repaint();
  }

  /**
   * Resets to the initial state, with only the frames and the start block drawn, and the same
   * button states as after init.
   */
  void jBtnNew_mouseClicked(MouseEvent e) {
    step=0;
    jBtnNext.setEnabled(true);
    jBtnBack.setEnabled(false);
    repaint();
}
}
