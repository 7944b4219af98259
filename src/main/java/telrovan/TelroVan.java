/*
 * Draws a 33-frame walkthrough of minimizing f(x) = 2x1² + x1x2 + x2² by conjugate directions,
 * with golden-section line searches, as a Swing applet. The applet stores the current frame in
 * step. The Next, Prev and New buttons change it through three small ActionListener adapters and
 * then call repaint. The nested panel's paintComponent reads step back through its owner reference
 * to pick that frame's text, red highlights and plot markers, using the owner's fonts and its Graf
 * and Strelka drawing helpers. init must run jbInit first, because that is where the components
 * are placed and the adapters are attached.
 */
package telrovan;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.geom.Ellipse2D;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds the frame state and the fonts the panel draws with. The content pane uses absolute
 * positioning set up in jbInit.
 */
public class TelroVan extends JApplet {
  /**
   * Chooses where getParameter reads from: system properties when true, applet parameters when
   * false, which is the starting value.
   */
  boolean isStandalone = false;
  /**
   * Gets a reference to this applet so its paint code can read step and the font fields and call
   * Graf and Strelka.
   */
  Panel_paint jPanel1 = new Panel_paint(this);
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnPrev = new JButton();
  JLabel jLblTitle = new JLabel();
  /**
   * Current frame, starting at 1. The three button handlers keep it between 1 and 33.
   * paintComponent matches exact values for the text blocks and uses thresholds 5, 10, 15, 17, 18,
   * 22, 27, 32 and 33 for the stacked plot layers.
   */
  int step = 1;
  /**
   * intPart and fracPart are rewritten from step on every paint and drawn as the frame label
   * "intPart.fracPart". They carry no state from one frame to the next.
   */
  int intPart = 0;
  int fracPart = 0;
  int k;
  /**
   * FontBtn is used by the New button and FontBtnStr by the two arrow buttons. The remaining fonts
   * come in main/index pairs (Solution, Formula, Graf, Task), and each pair is passed together to
   * drawFormula.
   */
  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  Font FontTitle = new Font("Dialog", Font.BOLD, 16);
  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
  Font FontSolution_Number = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
  Font FontSolution = new Font("Dialog", Font.BOLD, 14);
  Font FontIndSolution = new Font("Dialog", Font.BOLD, 11);
  Font FontFormula = new Font("Dialog", Font.BOLD, 12);
  Font FontIndFormula = new Font("Dialog", Font.BOLD, 9);
  Font FontXY = new Font("Dialog", Font.BOLD, 10);
  Font FontGraf = new Font("Dialog", Font.BOLD, 14);
  Font FontIndGraf = new Font("Dialog", Font.BOLD, 9);
  Font FontTask = new Font("Dialog", Font.BOLD, 14);
  Font FontIndTask = new Font("Dialog", Font.BOLD, 11);
  //Get a parameter value
  public String getParameter(String key, String def) {
    // When isStandalone is set, reads the system property with def as fallback. Otherwise reads
    // the applet parameter, returns def if the lookup gives null, and calls getParameter(key) a
    // second time to return the value.
    return isStandalone ?
        System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  /**
   * Draws a red diagonal shaft with a head at its lower-right end, so the tip points down and
   * right toward (x, y). It leaves the Graphics colour set to red, so callers set a new colour
   * before drawing anything else.
   */
  public void Strelka(Graphics g, int x, int y){  g.setColor(Color.red);
    // After this shift and the -20 offsets below, the shaft runs from (x-25, y-25) to (x-6, y-6)
    // in the caller's coordinates. For example, Strelka(g, 400, 287) gives (375, 262) to (394,
    // 281), just above and left of the formula drawn at (410, 293).
    y=y-5;x=x-5;
    {g.drawLine(x-20,y-20,x+19-20,y+19-20);
    g.drawLine(x-20,y+1-20,x+19-20,y+20-20);
    g.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
    g.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
    g.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
    g.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
    g.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
    g.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);}
  }


  /**
   * Outlines an ellipse centred at (xCen, yCen) with semi-axes radiusX and radiusY, turned
   * counter-clockwise on screen by angle radians around its centre. The panel uses it for the
   * level curves.
   */
  public void Graf(Graphics g,int xCen,int yCen, int radiusX, int radiusY,double angle) {
    Graphics2D g2d = (Graphics2D) g;
    // The bounding box starts at the centre minus each radius and is twice each radius wide and
    // high. For example, centre (187, 237) with radii 124 and 174 gives a 248×348 box at (63, 63).
    Ellipse2D.Double ellipse = new Ellipse2D.Double(xCen-radiusX, yCen-radiusY, radiusX + radiusX, radiusY + radiusY);
    // The cast needs the Graphics2D that Swing passes to paintComponent. Rotating by -angle about
    // the centre tilts only what is drawn until the opposite rotate below.
    g2d.rotate(-angle, xCen, yCen);
    g2d.draw(ellipse);
    // Undoes the rotation so later text and lines on the same Graphics are drawn level; without
    // this everything painted afterward would be tilted.
    g2d.rotate(angle, xCen, yCen);
    }

  //Construct the applet
  public TelroVan() {
  }
  //Initialize the applet
  public void init() {
    // An exception from jbInit is only printed. The applet keeps running with whatever components
    // were set up before the failure.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    // With a null layout each component appears only where its setBounds puts it. The three
    // buttons share row y = 556, with left edges 125 px apart.
    this.getContentPane().setLayout(null);
    jBtnNext.setBackground(new Color(220, 230, 255));
    jBtnNext.setFont(FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(373, 556, 100, 23));
    jBtnNext.addActionListener(new TelroVan_jBtnNext_actionAdapter(this));
    this.getContentPane().setBackground(new Color(247, 247, 255));
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(248, 556, 100, 23));
    jBtnNew.addActionListener(new TelroVan_jBtnNew_actionAdapter(this));
    jBtnPrev.setBackground(new Color(220, 230, 255));
    jBtnPrev.setFont(FontBtnStr);
    jBtnPrev.setForeground(new Color(0, 0, 60));
    jBtnPrev.setText("<==");
    jBtnPrev.setBounds(new Rectangle(123, 556, 100, 23));
    // Starts disabled because step starts at 1, the same state jBtnPrev_actionPerformed produces
    // when it returns to frame 1.
    jBtnPrev.setEnabled(false);
    jBtnPrev.addActionListener(new TelroVan_jBtnPrev_actionAdapter(this));
    // The paint panel covers the whole 595×600 area, including the button row.
    jPanel1.setBounds(new Rectangle(0, 0, 595, 600));
    jPanel1.setBackground(new Color(247, 247, 255));
    jLblTitle.setFont(FontTitle);
    jLblTitle.setForeground(new Color(130, 0, 80));
    jLblTitle.setText("Пример");
    jLblTitle.setBounds(new Rectangle(251, 10, 93, 17));
    // The buttons and title are added before the panel, so they get lower z-order indices and
    // Swing paints them on top of the panel that lies under them.
    this.getContentPane().add(jBtnNew, null);
    this.getContentPane().add(jBtnNext, null);
    this.getContentPane().add(jBtnPrev, null);
    this.getContentPane().add(jLblTitle, null);
    this.getContentPane().add(jPanel1, null);
  }

  /**
   * Static nested panel that paints the whole frame. Because it is static it cannot reach the
   * applet implicitly and goes through owner instead.
   */
  static class Panel_paint extends JPanel {

    private final TelroVan owner;

    Panel_paint (TelroVan owner) {
      this.owner = owner;
    }

    /**
     * Paints in three layers: a fixed frame (boxes, headings, level curves, axes, givens), one
     * text block chosen by the exact value of step through a chain of independent ifs, and plot
     * markers in nested threshold blocks, so every later frame keeps the path drawn by earlier
     * ones.
     */
    public void paintComponent(Graphics g) {
      // Fills the panel with its background colour first, so text from the previous frame is
      // erased before the new one is drawn.
      super.paintComponent(g);
    g.setColor(new Color(255, 255, 255));
    // White fills come before the outlines so the borders stay visible. The boxes are the plot
    // (25, 83, 340×230), the givens, the formula and the solution area (25, 338, 544×193).
    g.fillRect(25,83,340,230);
    g.fillRect(390,83,180,159);
    g.fillRect(390,267,180,46);
    g.fillRect(25,338,544,193);
    g.setColor(new Color(157, 187, 255));
    g.drawRect(25,83,340,230);
    g.drawRect(390,83,180,159);
    g.drawRect(390,267,180,46);
    g.drawRect(25,338,544,193);
    // Section headings in dark red: task, graph, givens, formula and solution.
    g.setColor(new Color(180, 0, 60));
    g.setFont(owner.FontSubTitle);
    g.drawString("Задача:",30,45);
    g.drawString("Графическая иллюстрация:",30,80);
    g.drawString("Зададим величины:", 395, 80);
    g.drawString("Формула:", 395, 264);
    g.drawString("Решение:",30,335);
    g.setColor(new Color(0, 0, 80));
    g.setFont(owner.FontTask);
    // drawFormula receives text containing _{...} and ^{...} markers plus a main and an index
    // font. The task sentence continues on the next line with plain drawString.
    OptimizationBasic.drawFormula(g, "Найти минимум функции  f(x) = 2 x_{1}^{2} + x_{1}x_{2} + x_{2}^{2} методом",90,45,owner.FontTask,owner.FontIndTask);
    g.drawString("сопряженных направлений",190,65);
    g.setColor(new Color(0, 0, 90));
    Graphics2D g2d = (Graphics2D)g;
    // Clips to the plot box because the largest ellipse reaches past it. Its top, 237 - 174 = 63,
    // lies above the box's top edge at 83.
    g2d.setClip(25, 83, 340, 230);
    // All four curves share centre (187, 237), which is the axes origin, and the same angle. Their
    // radii shrink (124/174, 56/78, 22/31, 7/10) while keeping a ratio near 0.71.
    owner.Graf(g,187,237,124,174,0.5235987755982988);

    owner.Graf(g,187,237,56,78,0.5235987755982988);

    owner.Graf(g,187,237,22,31,0.5235987755982988);

    owner.Graf(g,187,237,7,10,0.5235987755982988);
    // Removes the clip so the rest of the frame can draw anywhere on the panel.
    g2d.setClip(null);
    g.setFont(owner.FontFormula);
    // The givens are drawn here in the normal colour. Frame 1 draws the same strings in red at the
    // same positions, on top of these.
    OptimizationBasic.drawFormula(g, "x^{ 0} = (0.5; 1)^{T}",405, 108, owner.FontFormula,owner.FontIndFormula);
    OptimizationBasic.drawFormula(g, "d_{1} = (1;0)^{T}", 405, 138, owner.FontFormula,owner.FontIndFormula);
    OptimizationBasic.drawFormula(g, "d_{2} = (0;1)^{T}", 405, 158, owner.FontFormula,owner.FontIndFormula);
    OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    g.drawString("ε = 0.1", 405, 182);
    // The x position adds the width, measured in the formula font, of a plain string of about the
    // rendered formula's length, so the caption starts just after it. The second caption line is
    // measured the same way with a longer string.
    g.drawString("- начальная", 405+g.getFontMetrics(owner.FontFormula).stringWidth("x 0= (0.5; 1)T) "), 108);
    g.drawString("точка", 405+g.getFontMetrics(owner.FontFormula).stringWidth("x 0= (0.5; 1)T) - "), 123);
    // Two short slanted strokes meeting near x = 466 join the d1 and d2 lines into a brace toward
    // the caption at x = 473.
    g.drawLine(462,132,466,141);
    g.drawLine(462,157,466,149);
    g.drawString("векторы", 473, 141);
    g.drawString("направлений", 473, 155);
    g.drawString("- малое число",405+g.getFontMetrics(owner.FontFormula).stringWidth("x = 0,1 "), 182);
    g.drawString("для проверки", 405+g.getFontMetrics(owner.FontFormula).stringWidth("x = 0,1 - "), 197);
    g.drawString("критерия", 405+g.getFontMetrics(owner.FontFormula).stringWidth("x = 0,1 - "), 212);
    g.drawString("остановки", 405+g.getFontMetrics(owner.FontFormula).stringWidth("x = 0,1 - "), 227);
    g.setColor(Color.darkGray);
    // The axes cross at (187, 237), the plot's origin. The scale is 120 px per unit on both axes,
    // which puts label "1" near x = 187 + 120 and near y = 237 - 120.
    g.drawLine(187,83,187,313);
    g.drawLine(26,237,364,237);
    g.drawLine(187,83,192,88);
    g.drawLine(187,83,182,88);
    g.drawLine(359,232,364,237);
    g.drawLine(364,237,359,242);
    OptimizationBasic.drawFormula(g,"x_{1}", 350, 253, owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"x_{2}", 168, 96, owner.FontGraf, owner.FontIndGraf);
    g.setFont(owner.FontXY);
    int i;
    // Seventeen ticks every 20 px, from x = 27 to 347, which is six ticks per unit at 120 px per
    // unit.
    for (i=-8;i<9;i++){
      g.drawLine(187+i*20,235,187+i*20,239);
    }
    g.drawString ("0.5",243,250);
    g.drawString ("- 0.5",115,250);
    g.drawString ("1",303,250);
    g.drawString ("- 1",38,250);
    // Ticks at 217 + 20i for i from -6 to 4 span y = 97 to 297. Since 217 = 237 - 20, they also
    // land on 20 px steps from the origin.
    for (i=-6;i<5;i++){
      g.drawLine(185,217+20*i,189,217+20*i);
    }
    g.drawString ("0.5",168,179);
    g.drawString ("1",176,119);
    g.drawString ("- 0.5",161,301);
     // The origin label "0" is dropped from frame 15 on, when the y³ marker and its label are
     // drawn just to its right at (192…198, 238…254).
     if (owner.step < 15 ) g.drawString ("0",193, 250);
    g.setColor(new Color(0, 0, 220));
    OptimizationBasic.drawFormula(g, "f(x)=2\u22c5x_{1}^{2}+x_{1}\u22c5x_{2}+x_{2}^{2}", 235,99, owner.FontGraf, owner.FontIndGraf);
    g.setColor(new Color(180, 0, 60));
    g.setFont(owner.FontSolution_Number);
// определение первой части вещественного числа
    if (owner.step < 18)  owner.intPart = 0;
      else owner.intPart = 1;
// определение первой значащей цифры дробной части вещественного числа
    if (owner.step == 18 || owner.step == 1) owner.fracPart = 0;
    // The frame label, traced by step: 1→0.0, 2–5→0.1, 6→0.2, 7–10→0.3, 11→0.4, 12–15→0.5, 16→0.6,
    // 17→0.7, 18→1.0, 19–22→1.1, 23→1.2, 24–27→1.3, 28→1.4, 29–32→1.5, 33→1.6. Every step from 1
    // to 33 falls in exactly one case.
    if (owner.step > 1 && owner.step < 6 || owner.step > 18 && owner.step < 23) owner.fracPart = 1;
    if (owner.step > 6 && owner.step < 11 || owner.step > 23 && owner.step < 28) owner.fracPart = 3;
    if (owner.step > 11 && owner.step < 16 || owner.step > 28 && owner.step < 33) owner.fracPart = 5;
    if (owner.step == 6 || owner.step == 23) owner.fracPart = 2;
    if (owner.step == 11 || owner.step == 28) owner.fracPart = 4;
    if (owner.step == 16 || owner.step == 33) owner.fracPart = 6;
    if (owner.step == 17) owner.fracPart = 7;
// вывод на экран целой и дробной частей вещественного числа
    g.drawString(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(owner.intPart)))
       .append(".").append(owner.fracPart))), 38,361);
    // Body text in dark blue. Each step block below draws at x = 68 from baseline 361 down, 20 to
    // 25 px per line, staying inside the solution box that ends at y = 531.
    g.setFont(owner.FontSolution);
    g.setColor(new Color(0, 0, 80));
    // Frame 1 redraws the givens in red on top of the normal copies and points the marker at the
    // givens box. Strelka(g, 400, 100) puts the tip near (394, 94), just above the first given.
    if (owner.step == 1) {
    g.drawString("Строим линии уровня функции f(x).",68,361);
    OptimizationBasic.drawFormula(g, "Зададим x^{0} = (0.5; 1), d_{1} = (1;0)^{T}, d_{2} = (0;1)^{T}, ε = 0.1. Положим",68,386, owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "d_{0} = d_{n} = d_{2} = (0;1)^{T}; y^{ 0} = x^{0} = (0.5; 1)^{T}, i = 0, k = 0.",68,411, owner.FontSolution,owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g, "x^{ 0} = (0.5; 1)^{T}",405, 108, owner.FontFormula,owner.FontIndFormula);
    OptimizationBasic.drawFormula(g, "d_{1} = (1;0)^{T}", 405, 138, owner.FontFormula,owner.FontIndFormula);
    OptimizationBasic.drawFormula(g, "d_{2} = (0;1)^{T}", 405, 158, owner.FontFormula,owner.FontIndFormula);
    g.drawString("ε = 0.1", 405, 182);
    owner.Strelka(g,400,100);
    }
    // Frames 2, 5, 7, 10, 12, 15, 19, 22, 24, 27, 29 and 32 redraw the update formula y^{i+1} in
    // red and point the marker at it through Strelka(g, 400, 287).
    if (owner.step == 2) {
    OptimizationBasic.drawFormula(g, "Получаем y^{1} = y^{0} + t_{0}d_{0} = (0.5; 1)^{T} + t_{0}(0;1)^{T} = (0.5; 1+t_{0})^{T}.",68,361, owner.FontSolution,owner.FontIndSolution);
    g.drawString("Найдём минимум функции",68,386);
    OptimizationBasic.drawFormula(g, "ƒ(0.5; 1+t_{0}) = 0.5 + 0.5(1+t_{0}) + (1+t_{0})^{2} по t_{0}", 68,411, owner.FontSolution,owner.FontIndSolution);
    g.drawString("методом золотого сечения.",68,436);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    // Frames 3, 8, 13, 20, 25 and 30 show the first golden-section iteration, and the frames right
    // after them show the second. All numbers are fixed text, not computed. From (a0, b0) = (-10,
    // 0): c0 = -10 + 0.382·10 = -6.18 and e0 = -10 + 0 + 6.18 = -3.82.
    if (owner.step==3){
    OptimizationBasic.drawFormula(g, "Положим начальный интервал неопределенности ( a_{0}, b_{0}) = (-10, 0),",68,361, owner.FontSolution, owner.FontIndSolution);
    g.drawString ("точность l = 0.01, j = 0.",68,381);
    OptimizationBasic.drawFormula(g, "Вычислим с_{0} = a_{0} + ((3 - 5^{1/2})/ 2)\u22c5(b_{0} - a_{0}) = -6.18, e_{0} = a_{0} + b_{0} - c_{0} = -3.82",68,401, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(c_{0}) = 0.5 + 0.5(1 + c_{0}) + (1+c_{0})^{2} = 24.74",68,421, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(e_{0}) = 0.5 + 0.5(1 + e_{0}) + (1+e_{0})^{2} = 7.04",68,441, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Так как f(c_{0}) > f(e_{0}), то",68,461, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "положим a_{1} = c_{0} = -6.18, b_{1} = b_{0} = 0, c_{1} = e_{0} = -3.82, e_{1} = a_{1} +b_{1} - c_{1} = -2.36",68,481,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Вычислим |b_{1} - a_{1}| = |0 + 6.18| = 6.18 > l = 0.01 , поэтому положим",68,501,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =1  и продолжим поиск методом золотого сечения.",68,521);
    }
    if (owner.step==4){
    OptimizationBasic.drawFormula(g,"f(c_{1}) = 7.04",68,361, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"f(e_{1}) = 0.5 + 0.5(1 + e_{1}) + (1+e_{1})^{2}  = 1.67",68,381, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Так как f(c_{1}) > f(e_{1}), то",68,401,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{2} = c_{1} = -3.82, b_{2} = b_{1} = 0, c_{2} = e_{1} = -2.36, e_{2} = a_{2} +b_{2} - c_{2} = -1.46",68,421,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Вычислим |b_{2} - a_{2}| = |0 + 3.82| = 3.82 > l = 0.01 , поэтому положим",68,441,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =2  и продолжим поиск методом золотого сечения.",68,461);
    }
    // Frame 5 gives the first search result, y¹ = (0.5; -0.25). The same threshold makes the plot
    // below add the y¹ marker.
    if (owner.step==5){
    OptimizationBasic.drawFormula(g, "Продолжая подобным образом, получим t_{0} = -1.25 и",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "y^{1} = (0.5; 1)^{T} - 1.25(0; 1)^{T} = (0.5; -0.25)^{T}",68,381,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    // Frames 6, 11, 16, 23 and 28 show only the index check between line searches. The plot keeps
    // the markers already reached.
    if (owner.step==6){
    g.drawString ("Имеем i = 0 < n-1 = 1, поэтому i = i + 1 = 1 и переходим к следующему",68,361);
    g.drawString ("шагу.",68,381);
    }
    if (owner.step==7){
    OptimizationBasic.drawFormula(g, "Получаем y^{2} = y^{1} + t_{1}d_{1} = (0.5; -0.25)^{T} + t_{1}(1;0)^{T} = (0.5 + t_{1};-0.25)^{T}.",68,361, owner.FontSolution,owner.FontIndSolution);
    g.drawString("Найдем минимум функции",68,386);
    OptimizationBasic.drawFormula(g, "ƒ(0.5 + t_{1};-0.25) = 2(0.5 + t_{1})^{2} - 0.25(0.5 + t_{1}) + 0.0625 по t_{1}", 68,411, owner.FontSolution,owner.FontIndSolution);
    g.drawString("методом золотого сечения.",68,436);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==8){
    OptimizationBasic.drawFormula(g, "Положим начальный интервал неопределенности ( a_{0}, b_{0}) = (-10, 0),",68,361, owner.FontSolution, owner.FontIndSolution);
    g.drawString ("точность l = 0.01, j = 0.",68,381);
    OptimizationBasic.drawFormula(g, "Вычислим с_{0} = a_{0} + ((3 - 5^{1/2})/ 2)\u22c5(b_{0} - a_{0}) = -6.18, e_{0} = a_{0} + b_{0} - c_{0} = -3.82",68,401, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(c_{0}) = 2(0.5 + c_{0})^{2} - 0.25(0.5 + c_{0}) + 0.0625 = 66.02",68, 421, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(e_{0}) = 2(0.5 + e_{0})^{2} - 0.25(0.5 + e_{0}) + 0.0625 = 22.93",68,441,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Так как f(c_{0}) > f(e_{0}), то",68,461, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{1} = c_{0} = -6.18, b_{1} = b_{0} = 0, c_{1} = e_{0} = -3.82, e_{1} = a_{1} +b_{1} -c_{1} = -2.36",68,481,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Вычислим |b_{1} - a_{1}| = |0 + 6.18| = 6.18 > l = 0.01 , поэтому положим",68,501,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =1  и продолжим поиск методом золотого сечения.",68,521);
    }
    if (owner.step==9){
    OptimizationBasic.drawFormula(g,"f(c_{1}) = 22.93",68,361, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"f(e_{1}) = 2(0.5 + e_{1})^{2} - 0.25(0.5 + e_{1}) + 0.0625 = 7.45",68,381, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Так как f(c_{1}) > f(e_{1}), то",68,401,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{2} = c_{1} = -3.82, b_{2} = b_{1} = 0, c_{2} = e_{1} = -2.36, e_{2} = a_{2} +b_{2} - c_{2} = -1.46",68,421,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Вычислим |b_{2} - a_{2}| = |0 + 3.82| = 3.82 > l = 0.01 , поэтому положим",68,441,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =2  и продолжим поиск методом золотого сечения.",68,461);
    }
    if (owner.step==10){
    OptimizationBasic.drawFormula(g, "Продолжая подобным образом, получим t_{1} = -0.44 и",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "y^{2} = (0.5; -0.25)^{T} - 0.44(1; 0)^{T} = (0.06; -0.25)^{T}",68,381,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula, owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==11){
    OptimizationBasic.drawFormula(g,"Имеем i = 1 = n-1, y^{2} ≠ y^{0}. Поэтому i = i + 1 = 2 и переходим к",68,361, owner.FontSolution,owner.FontIndSolution);
    g.drawString ("следующему шагу.",68,381);
    }
    if (owner.step==12){
    OptimizationBasic.drawFormula(g,"Получаем y^{3} = y^{2} + t_{2}d_{2} = (0.06; -0.25)^{T} + t_{2}(0;1)^{T} = (0.06; -0.25 + t_{2})^{T}.",68, 361, owner.FontSolution,owner.FontIndSolution);
    g.drawString("Найдем минимум функции",68,386);
    OptimizationBasic.drawFormula(g,"ƒ(0.06; -0.25 + t_{2}) = 0.01 + 0.06(t_{2} - 0.25) + (t_{2} - 0.25)^{2} по t_{2}",68,411, owner.FontSolution,owner.FontIndSolution);
    g.drawString("методом золотого сечения.",68,436);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==13){
    // This search and the one in frame 20 use the interval (0, 10), so c0 = 3.82 and e0 = 6.18.
    // The other four searches use (-10, 0).
    OptimizationBasic.drawFormula(g, "Положим начальный интервал неопределенности ( a_{0}, b_{0}) = (0, 10),",68,361, owner.FontSolution, owner.FontIndSolution);
    g.drawString ("точность l = 0.01, j = 0.",68,381);
    OptimizationBasic.drawFormula(g, "Вычислим с_{0} =a_{0} + ((3 - 5^{1/2})/ 2)\u22c5(b_{0} -a_{0}) = 3.82, e_{0} = a_{0} + b_{0} - c_{0} = 6.18",68,401, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(c_{0}) = 0.01 + 0.06(c_{0} - 0.25) + (c_{0} - 0.25)^{2}  = 12.97",68, 421, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(e_{0}) = 0.01 + 0.06(e_{0} - 0.25) + (e_{0} - 0.25)^{2}  = 35.53",68,441,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Так как f(c_{0}) < f(e_{0}), то",68,461, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{1} = a_{0} = 0, b_{1} = e_{0} = 6.18, c_{1} = a_{1} +b_{1} -c_{0} = 2.36, e_{1} = c_{0} = 3.82",68,481,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Вычислим |b_{1} - a_{1}| = |6.18 - 0| = 6.18 > l = 0.01 , поэтому положим",68,501,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =1  и продолжим поиск методом золотого сечения.",68,521);
    }
    if (owner.step==14){
    OptimizationBasic.drawFormula(g,"f(c_{1}) = 0.01 + 0.06(c_{1} - 0.25) + (c_{1} - 0.25)^{2} = 4.59",68,361, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"f(e_{1}) = 12.97",68,381, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Так как f(c_{1}) < f(e_{1}), то",68,401,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{2} = a_{1} = 0, b_{2} = e_{1} = 3.82, c_{2} = a_{2} + b_{2} - c_{1} = 1.46, e_{2} = c_{1} = 2.36",68,421,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Вычислим |b_{2} - a_{2}| = |3.82 - 0| = 3.82 > l = 0.01 , поэтому положим",68,441,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =2  и продолжим поиск методом золотого сечения.",68,461);
    }
    if (owner.step==15){
    OptimizationBasic.drawFormula(g, "Продолжая подобным образом, получим t_{2} = 0.22 и",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "y^{3} = (0.06; -0.25)^{T} + 0.22(0; 1)^{T} = (0.06; -0.03)^{T}",68,381,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==16){
    OptimizationBasic.drawFormula(g,"Имеем i = 2 = n, y^{3} ≠ y^{1}.  Поэтому переходим к следующему шагу.",68,361,owner.FontSolution, owner.FontIndSolution);
    }
    // Frame 17 ends the first cycle. The overbars "¯" are drawn 3 px above the formula baselines,
    // at x offsets equal to the widths of "d0 = " and "d0 = d1 = " in the solution font.
    if (owner.step==17){
    OptimizationBasic.drawFormula(g,"Находим x^{1} = y^{3} = (0.06; -0.03)^{T}. Так как ║x^{1} - x^{0}║ = 1.12 > ε, положим",68,361,owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"d_{0} = d_{n} = d_{2} = y^{3} - y^{1} = (0.06; -0.03)^{T} - (0.5; -0.25)^{T} = (-0.44; 0.22)^{T},",68,386,owner.FontSolution,owner.FontIndSolution);
    g.drawString("¯",68,383);g.drawString("¯",68+g.getFontMetrics(owner.FontSolution).stringWidth("d0 = "),383);
    g.drawString("¯",67+g.getFontMetrics(owner.FontSolution).stringWidth("d0 = d1 = "),383);
    OptimizationBasic.drawFormula(g,"d_{1} = d_{2} = (0;1)^{T}. Так как rang ",68,415,owner.FontSolution,owner.FontIndSolution);
    g.drawString("¯",68,412);
    // The two matrix rows sit at baselines 406 and 426, around the text line at 415. The following
    // "= 2 = n" is placed after the measured width of the text before it plus 10 px.
    g.drawString("0  - 0.44", 72+g.getFontMetrics(owner.FontSolution).stringWidth("d1 = d2 = (0;1)T. Так как rang  "),406);
    g.drawString("1    0.22", 72+g.getFontMetrics(owner.FontSolution).stringWidth("d1 = d2 = (0;1)T. Так как rang  "),426);
    g.drawString("= 2 = n, то новая система", 82+g.getFontMetrics(owner.FontSolution).stringWidth("d1 = d2 = (0;1)T. Так как rang  0  - 0.44 "),415);
    g.drawString("линейно независима.",68,440);
    // The left arc covers 140° to 220° of a 20×50 oval and draws "(". The right arc covers 40° to
    // -40° and draws ")". Their fixed x positions only line up if the font widths match the
    // measured strings.
    g.drawArc(268,388,20,50,140,80);
    g.drawArc(318,388,20,50,40,-80);
    g.setColor(Color.red);
    g.setFont(owner.FontFormula);
    // Highlights ε in red and points the marker at it. Strelka(g, 400, 175) puts the tip near
    // (394, 169), above and left of ε at (405, 182).
    g.drawString("ε = 0.1", 405, 182);
    owner.Strelka(g,400,175);
    }
    // Frame 18 starts the second cycle. Its label becomes 1.0, and the plot switches to the new
    // direction set from the step ≥ 18 block.
    if (owner.step==18){
    OptimizationBasic.drawFormula(g,"Положим d_{0} = d_{2} = ( - 0.44; 0.22)^{T}, d_{1} = (0;1)^{T}, k = k + 1, i = 0,",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"y^{0} = x^{1} = (0.06; -0.03)^{T} и перейдём к следующему шагу.",68,386,owner.FontSolution, owner.FontIndSolution);
    }
    if (owner.step==19){
    OptimizationBasic.drawFormula(g,"Получаем y^{1} = y^{0} + t_{0}d_{0} = (0.06; -0.03)^{T} + t_{0}(-0.44; 0.22)^{T} =",68, 361, owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"= (0.06 - 0.44t_{0}; -0.03 + 0.22t_{0})^{T}.",68, 386, owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Найдём минимум функции ƒ(0.06 - 0.44t_{0}; -0.03 + 0.22t_{0}) =",68,411,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"2(0.06 - 0.44t_{0})^{2} + (0.06 - 0.44t_{0})(0.22t_{0} - 0.03) + (0.22t_{0} - 0.03)^{2} по t_{0}",68,436,owner.FontSolution, owner.FontIndSolution);
    g.drawString("методом золотого сечения.",68,461);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==20){
    OptimizationBasic.drawFormula(g, "Положим начальный интервал неопределенности ( a_{0}, b_{0}) = (0, 10),",68,361, owner.FontSolution, owner.FontIndSolution);
    g.drawString ("точность l = 0.01, j = 0.",68,381);
    OptimizationBasic.drawFormula(g, "Вычислим с_{0} =a_{0} + ((3 - 5^{1/2})/ 2)\u22c5(b_{0} -a_{0}) = 3.82, e_{0} = a_{0} + b_{0} - c_{0} = 6.18",68,401, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(c_{0}) = 4.6",68,421, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(e_{0}) = 12.37",68,441,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Так как f(c_{0}) < f(e_{0}), то",68,461, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{1} = a_{0} = 0, b_{1} = e_{0} = 6.18, c_{1} = a_{1} +b_{1} -c_{0} = 2.36, e_{1} = c_{0} = 3.82",68,481,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Вычислим |b_{1} - a_{1}| = |6.18 - 0| = 6.18 > l = 0.01 , поэтому положим",68,501,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =1  и продолжим поиск методом золотого сечения.",68,521);
    }
    if (owner.step==21){
    OptimizationBasic.drawFormula(g,"f(c_{1}) = 2(0.06 - 0.44c_{1})^{2}+ (0.06 -0.44c_{1})(0.22c_{1} -0.03) +(0.22c_{1} -0.03)^{2} =1.68",68,361, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"f(e_{1}) = 4.6",68,381, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Так как f(c_{1}) < f(e_{1}), то",68,401,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{2} = a_{1} = 0, b_{2} = e_{1} = 3.82, c_{2} = a_{2} + b_{2} - c_{1} = 1.46, e_{2} = c_{1} = 2.36",68,421,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Вычислим |b_{2} - a_{2}| = |3.82 - 0| = 3.82 > l = 0.01 , поэтому положим",68,441,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =2  и продолжим поиск методом золотого сечения.",68,461);
    }
    if (owner.step==22){
    OptimizationBasic.drawFormula(g, "Продолжая подобным образом, получим t_{0} = 0.14 и",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "y^{1} = (0.06; -0.03)^{T} + 0.14(-0.44; 0.22)^{T} =(0; 0)^{T}.",68,381,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==23){
    g.drawString ("Имеем i = 0 < n-1 = 1, поэтому i = i + 1 = 1 и переходим к следующему",68,361);
    g.drawString ("шагу.",68,381);
    }
    if (owner.step==24){
    OptimizationBasic.drawFormula(g, "Получаем y^{2} = y^{1} + t_{1}d_{1} = (0; 0)^{T} + t_{1}(0; 1)^{T} = (0; t_{1})^{T}.",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Найдём минимум функции ƒ(0; t_{1}) = t_{1}^{2} по t_{1}",68,386,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"методом золотого сечения.",68,411,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==25){
    OptimizationBasic.drawFormula(g, "Положим начальный интервал неопределенности ( a_{0}, b_{0}) = (-10, 0),",68,361, owner.FontSolution, owner.FontIndSolution);
    g.drawString ("точность l = 0.01, j = 0.",68,381);
    OptimizationBasic.drawFormula(g, "Вычислим с_{0} =a_{0} + ((3 - 5^{1/2})/ 2)\u22c5(b_{0} -a_{0}) = -6.18, e_{0} = a_{0} + b_{0} - c_{0} = -3.82",68,401, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(c_{0}) = c_{0}^{2} = 38.19",68, 421, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(e_{0}) = e_{0}^{2} = 14.59",68,441,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Так как f(c_{0}) > f(e_{0}), то",68,461, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{1} = c_{0} = -6.18, b_{1} = b_{0} = 0, c_{1} = e_{0} = -3.82, e_{1} = a_{1} +b_{1} -c_{1} = -2.36",68,481,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Вычислим |b_{1} - a_{1}| = |0 + 6.18| = 6.18 > l = 0.01 , поэтому положим",68,501,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =1  и продолжим поиск методом золотого сечения.",68,521);
    }
    if (owner.step==26){
    OptimizationBasic.drawFormula(g,"f(c_{1}) = 14.59",68,361, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"f(e_{1}) = e_{1}^{2} = 5.57",68,381, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Так как f(c_{1}) > f(e_{1}), то",68,401,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{2} = c_{1} = -3.82, b_{2} = b_{1} = 0, c_{2} = e_{1} = -2.36, e_{2} = a_{2} +b_{2} -c_{2} = -1.46",68,421,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Вычислим |b_{2} - a_{2}| = |0 + 3.82| = 3.82 > l = 0.01 , поэтому положим",68,441,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =2  и продолжим поиск методом золотого сечения.",68,461);
    }
    if (owner.step==27){
    OptimizationBasic.drawFormula(g, "Продолжая подобным образом, получим t_{1} = 0 и",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "y^{2} = (0; 0)^{T} - 0(0; 1)^{T} = (0; 0)^{T}.",68,381,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==28){
    OptimizationBasic.drawFormula(g,"Имеем i = 1 = n-1, y^{2} ≠ y^{0}.  Поэтому i = i + 1 = 2 и переходим к",68,361,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("следующему шагу.",68,381);
    }
    if (owner.step==29){
    OptimizationBasic.drawFormula(g,"Получаем y^{3} = y^{2} + t_{2}d_{2} = (0; 0)^{T} + t_{2}(-0.44; 0.22)^{T} = (-0.44t_{2}; 0.22t_{2})^{T}.",68,361, owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Найдём минимум функции ƒ(-0.44t_{2}; 0.22t_{2}) =",68,386, owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"= 0.39t_{2}^{2} - 0.1t_{2}^{2} + 0.05t_{2}^{2} = 0.34t_{2}^{2} по t_{2} методом золотого сечения.",68,411,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    if (owner.step==30){
    OptimizationBasic.drawFormula(g, "Положим начальный интервал неопределенности ( a_{0}, b_{0}) = (-10, 0),",68,361, owner.FontSolution, owner.FontIndSolution);
    g.drawString ("точность l = 0.01, j = 0.",68,381);
    OptimizationBasic.drawFormula(g, "Вычислим с_{0} =a_{0} + ((3 - 5^{1/2})/ 2)\u22c5(b_{0} -a_{0}) = -6.18, e_{0} = a_{0} + b_{0} - c_{0} = -3.82",68,401, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(c_{0})= 0.34c_{0}^{2} = 12.94",68, 421, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "f(e_{0})= 0.34e_{0}^{2} = 4.94",68,441,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Так как f(c_{0}) > f(e_{0}), то",68,461, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{1} = c_{0} = -6.18, b_{1} = b_{0} = 0, c_{1} = e_{0} = -3.82, e_{1} = a_{1} +b_{1} -c_{1} = -2.36",68,481,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "Вычислим |b_{1} - a_{1}| = |0 + 6.18| = 6.18 > l = 0.01 , поэтому положим",68,501,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =1  и продолжим поиск методом золотого сечения.",68,521);
    }
    if (owner.step==31){
    OptimizationBasic.drawFormula(g,"f(c_{1}) = 4.94",68,361, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"f(e_{1}) = 0.34e_{1}^{2} = 1.89",68,381, owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Так как f(c_{1}) > f(e_{1}), то",68,401,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"положим a_{2} = c_{1} = -3.82, b_{2} = b_{1} = 0, c_{2} = e_{1} = -2.36, e_{2} = a_{2} +b_{2} -c_{2} = -1.46",68,421,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g,"Вычислим |b_{2} - a_{2}| = |0 + 3.82| = 3.82 > l = 0.01 , поэтому положим",68,441,owner.FontSolution, owner.FontIndSolution);
    g.drawString ("j = j + 1 =2  и продолжим поиск методом золотого сечения.",68,461);
    }
    if (owner.step==32){
    OptimizationBasic.drawFormula(g, "Продолжая подобным образом, получим t_{2} = 0 и",68,361,owner.FontSolution, owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "y^{3} = (0; 0)^{T} - 0(-0.44; 0.22)^{T} = (0; 0)^{T}.",68,381,owner.FontSolution, owner.FontIndSolution);
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}", 410, 293, owner.FontFormula,owner.FontIndFormula);
    owner.Strelka(g,400,287);
    }
    // Last frame, where the Next button is disabled. It writes x* in red, then the closing
    // sentence above it, then the function value after the measured width of the x* line.
    if (owner.step==33){
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g, "x^{*} ≈ y^{3} = (0; 0)^{T},",68,381, owner.FontSolution, owner.FontIndSolution);
    g.setColor(new Color(0, 0, 80));
    OptimizationBasic.drawFormula(g, "Так как i = 2 = n, y^{3} = y^{1}, то процесс поиска минимума завершается:",68,361,   owner.FontSolution,owner.FontIndSolution);
    OptimizationBasic.drawFormula(g, "значение функции в которой ƒ(x^{*}) = 0.",68+g.getFontMetrics(owner.FontSolution).stringWidth("x* = y3 = (0; 0)T,  "),381, owner.FontSolution, owner.FontIndSolution);
    }
    // Plot overlay. The vertical direction arrow from the origin up to y = 117 is one unit long
    // and doubled for thickness. It is labelled d2 before frame 18 and d1 from then on.
    if (owner.step>= 1) {
    g.setColor(new Color(130, 0, 80));
    g.drawLine(187,237,187,117);
    g.drawLine(188,237,188,117);
    g.drawLine(182,122,187,117);
    g.drawLine(192,122,187,117);
    // The horizontal one-unit arrow to x = 307 and the first-cycle labels appear only before frame
    // 18, because the second cycle replaces that direction.
    if (owner.step<18) {
    OptimizationBasic.drawFormula(g,"d_{1}",300,226,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"d_{2}",193,117,owner.FontGraf, owner.FontIndGraf);
    g.drawLine(187,237,307,237);
    g.drawLine(187,236,307,236);
    g.drawLine(302,232,307,237);
    g.drawLine(302,242,307,237);}
    g.setColor(Color.red);
    // x⁰ = (0.5; 1) maps to (187 + 60, 237 - 120) = (247, 117). The 5×5 dot at (245, 115) is
    // centred on that point.
    g.fillArc(245,115,5,5, 0,360);
    OptimizationBasic.drawFormula(g,"x^{0}",250,115,owner.FontGraf, owner.FontIndGraf);
    if (owner.step<18) {
    g.setColor(new Color(0, 0, 80));
    g.setFont(new Font("Dialog", Font.BOLD, 12));
    g.drawString ("=",240,115);
    g.setColor(Color.blue);
    // From frame 18 on, this y⁰ label and its "=" are gone, because y⁰ moves to x¹.
    OptimizationBasic.drawFormula(g,"y^{0}",225,115,owner.FontGraf, owner.FontIndGraf);}
    g.setColor(Color.blue);
    // Each inner block runs only if its outer threshold passed, so markers accumulate. Frame 12,
    // for example, shows y¹ and y² with both path segments but not y³.
    if (owner.step >= 5) {
    // y¹ = (0.5; -0.25) maps to y = 237 + 30 = 267. The vertical line from x⁰ down to it traces
    // the first search along (0;1).
    g.fillArc(245,264,5,5, 0,360);
    g.drawLine(247,117,247,267);
    if (owner.step<18) OptimizationBasic.drawFormula(g,"y^{1}",248,283,owner.FontGraf, owner.FontIndGraf);
    if (owner.step >= 10) {
    // y² = (0.06; -0.25) maps to x ≈ 187 + 7 = 194. The horizontal segment at y = 267 traces the
    // search along (1;0).
    g.fillArc(192,264,5,5, 0,360);
    if (owner.step<18) OptimizationBasic.drawFormula(g,"y^{2}",195,283,owner.FontGraf, owner.FontIndGraf);
    g.drawLine(195,267,247,267);
    if (owner.step >= 15) {
    // y³ = (0.06; -0.03) maps to y ≈ 241, so the dot at (192, 238) sits just below and right of
    // the origin.
    g.fillArc(192,238,5,5, 0,360);
    if (owner.step<18) OptimizationBasic.drawFormula(g,"y^{3}",198,254,owner.FontGraf, owner.FontIndGraf);
    g.drawLine(195,267,195,241);
    if (owner.step >= 17) {
    // From frame 17 on, the y³ dot is redrawn red and labelled x¹, with "=" between the labels.
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"x^{1}",223,254,owner.FontGraf, owner.FontIndGraf);
    g.fillArc(192,238,5,5, 0,360);
    g.setColor(new Color(0, 0, 80));
    g.drawString ("=",213,254);
    g.setColor(Color.blue);
    if (owner.step >= 18) {
    // In the second cycle the point x¹ is relabelled y⁰. x⁰ is repainted in the direction-arrow
    // colour over the earlier red dot, and the labels d1 and d2 are reassigned.
    OptimizationBasic.drawFormula(g,"y^{0}",198,254,owner.FontGraf, owner.FontIndGraf);
    g.setColor(new Color(130, 0, 80));
    g.fillArc(245,115,5,5,0,360);
    OptimizationBasic.drawFormula(g,"x^{0}", 250,115,owner.FontGraf, owner.FontIndGraf);

    OptimizationBasic.drawFormula(g,"d_{1}", 193,117,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"d_{2}", 127,230,owner.FontGraf, owner.FontIndGraf);

    // The new direction (-0.44; 0.22) scaled by 120 px is about (-53, +26) on screen, so the
    // doubled arrow runs from the origin to (135, 211), and the next two lines form its head.
    g.drawLine(187,237,135,211);
    g.drawLine(188,237,136,211);
    g.drawLine(137,218,135,212);
    g.drawLine(142,210,135,210);

    if (owner.step >= 22) {
    g.setColor(Color.blue);
    // y¹ = (0; 0) lands on the origin. The segment from the y⁰ dot at (195, 241) to (187, 237)
    // traces the search along (-0.44; 0.22).
    g.fillArc(185,235,5,5, 0,360);
    if (owner.step<27) OptimizationBasic.drawFormula(g,"y^{1}",192,232,owner.FontGraf, owner.FontIndGraf);
    g.drawLine(195,241,187,237);
    if (owner.step >= 27) {
    // Frames 27 to 31 put the y² label where y¹ was and move y¹ to the right of a grey "=",
    // showing y² = y¹.
    if (owner.step<32) {
    OptimizationBasic.drawFormula(g,"y^{2}",192,232,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"y^{1}",215,232,owner.FontGraf, owner.FontIndGraf);}
    g.setColor(Color.gray);
    g.drawString ("=",205,234);
    if (owner.step >= 32) {
    g.setColor(Color.blue);
    // From frame 32 the same spot shows y³ = y², and the y¹ label moves below and left of the
    // origin to (168, 252).
    OptimizationBasic.drawFormula(g,"y^{3}",192,232,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"y^{2}",215,232,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"y^{1}",168,252,owner.FontGraf, owner.FontIndGraf);
    if  (owner.step >= 33) {
    // Frame 33 recolours the end state: x* and the origin dot in red, the x¹ dot in the arrow
    // colour, and the y labels redrawn grey over the blue ones drawn just before at the same
    // positions.
    g.setColor(Color.red);
    OptimizationBasic.drawFormula(g,"x^{0}",250,115,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"x^{*}",173,228,owner.FontGraf, owner.FontIndGraf);
    g.fillArc(185,235,5,5,0,360);
    g.setColor(new Color(130, 0, 80));
    g.fillArc(192,238,5,5,0,360);
    g.setColor(Color.gray);
    OptimizationBasic.drawFormula(g,"y^{3}",192,232,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"y^{2}",215,232,owner.FontGraf, owner.FontIndGraf);
    OptimizationBasic.drawFormula(g,"y^{1}",168,252,owner.FontGraf, owner.FontIndGraf);
    g.drawString ("=",213,254);
    OptimizationBasic.drawFormula(g,"y^{0}",198,254,owner.FontGraf, owner.FontIndGraf);
    }}}}}}}}}}}
    }


  /**
   * Advances one frame up to 33 and disables Next on reaching it. For example, from 32 step
   * becomes 33 and Next turns off. Prev is enabled unconditionally, since any press leaves at
   * least one frame behind. repaint on the applet also repaints the child panel.
   */
  void jBtnNext_actionPerformed(ActionEvent e) {

    if (step < 33) {
      step++;}
    if (step == 33) jBtnNext.setEnabled(false);
    jBtnPrev.setEnabled(true);
    repaint();
    }


  /**
   * Mirror of the Next handler. It goes back one frame down to 1, disables Prev there, always
   * re-enables Next and repaints.
   */
  void jBtnPrev_actionPerformed(ActionEvent e) {
    if  (step > 1) {
      step--;}
    if (step == 1) jBtnPrev.setEnabled(false);
    jBtnNext.setEnabled(true);
    repaint();
    }


  /**
   * Returns to frame 1 from any frame and sets both buttons to their starting states before
   * repainting.
   */
  void jBtnNew_actionPerformed(ActionEvent e) {
    step = 1;
    jBtnPrev.setEnabled(false);
    jBtnNext.setEnabled(true);
    repaint();
    }
}


/**
 * Forwards Next clicks to the applet's package-private handler. It is attached to jBtnNext in
 * jbInit.
 */
class TelroVan_jBtnNext_actionAdapter implements java.awt.event.ActionListener {
  private TelroVan adaptee;
  TelroVan_jBtnNext_actionAdapter(TelroVan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnNext_actionPerformed(e);
  }
}

/**
 * Forwards Prev clicks the same way.
 */
class TelroVan_jBtnPrev_actionAdapter implements java.awt.event.ActionListener {
  TelroVan adaptee;
  TelroVan_jBtnPrev_actionAdapter(TelroVan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnPrev_actionPerformed(e);
  }
}

/**
 * Forwards New clicks to jBtnNew_actionPerformed.
 */
class TelroVan_jBtnNew_actionAdapter implements java.awt.event.ActionListener {
  TelroVan adaptee;
  TelroVan_jBtnNew_actionAdapter(TelroVan adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnNew_actionPerformed(e);
  }
}
