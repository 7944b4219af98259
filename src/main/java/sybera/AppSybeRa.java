/*
 * Applet that walks through a worked example of minimising f(x) = 2x1² + x1x2 + x2² by steepest
 * gradient descent, one stage per click. The integer sh holds the current stage. The next,
 * previous and refresh buttons change sh and repaint the Mypaint panel, whose paintComponent
 * redraws everything from sh: the explanatory text, the red arrow beside the formula in use, and
 * the points and directions reached so far on the level-line plot. Plot positions go through Xgra
 * and Ygra, which map the function window onto a pixel box; Ellips uses the same mappers to trace
 * each level curve. The language field chooses Russian (1) or English (0) for every visible
 * string.
 */
package sybera;

import java.applet.Applet;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * Uses absolute positioning, with a null layout set in jbInit, so every component and every drawn
 * string sits at a fixed pixel coordinate. Moving one element means editing its literals and any
 * offsets computed from them.
 */
public class AppSybeRa extends Applet {
  /**
   * Drawing surface, built in a field initializer before init runs. It receives this applet so
   * that its paintComponent can read sh, language and the coordinate mappers, and can restyle the
   * sibling buttons and label.
   */
  Mypaint jPanel1=new Mypaint(this);
  /**
   * Current stage, from 1 (level lines and initial data) to 30 (final answer). The next and
   * previous handlers keep it inside that range, and paintComponent chooses all text, arrows and
   * plot overlays by comparing against it.
   */
  public int sh=1;
  /**
   * Holds the last value read from jScrollBar1 by its handler. It starts at 190, while the bar
   * itself is set to 240 in jbInit.
   */
  public int k1=190;
  /**
   * Holds the last value read from jScrollBar2 by its handler; its initial 180 equals the bar's
   * start value.
   */
  public int k2=180;
  /**
   * Function-coordinate window of the plot: x1 spans -1.25..1.25 and x2 spans -1.5..1.5. Xgra and
   * Ygra divide by xmax-xmin and ymax-ymin, so each pair must differ.
   */
  public double xmax=1.25;
  public double xmin=-1.25;
  public double ymin=-1.5;
  public double ymax=1.5;
  /**
   * Pixel extent that the window maps onto, before paintComponent adds its +7 and +54 shifts into
   * the white plot box. Ygra flips the vertical axis, so Iymax is the bottom of the plot.
   */
  public int  Ixmin=0 ;
  public int Ixmax=304;
  public int Iymin=0;
  public int Iymax=308;
  /**
   * 1 selects Russian text and 0 selects English; init sets it from the applet parameter, and the
   * jButton4 handler toggles it.
   */
  public int language=1;

  /**
   * Sets the language first, then builds the components. The two steps sit in separate try blocks,
   * so a failed parameter lookup does not stop the interface from being built.
   */
  public void init() {
    try {
      // getParameter returns null when the applet tag has no language parameter. The equals call
      // then throws, the catch prints the trace, and language keeps its initial 1. Any value other
      // than "ru" gives English (0).
      if (getParameter("language").equals("ru")) {
         language=1;
      } else {
         language=0;
      };
    }
    catch(Exception e) {
       e.printStackTrace();
    }
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Shown as next step; its text and font are set on every paint, not here.
   */
  JButton jButton1 = new JButton();
  /**
   * Shown as previous step. The paint for stage 1 disables it, and the next-step handler enables
   * it again.
   */
  JButton jButton3 = new JButton();
  /**
   * Shown as refresh; it resets the walkthrough to stage 1.
   */
  JButton jButton2 = new JButton();
  /**
   * Both scroll bars only update k1 or k2, repaint the panel and echo the value into jTextField1
   * or jTextField2.
   */
  JScrollBar jScrollBar1 = new JScrollBar();
  JScrollBar jScrollBar2 = new JScrollBar();
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  /**
   * Heading label at the top of the applet; its text and size are chosen in paintComponent,
   * depending on language and the measured font width.
   */
  JLabel jLabel1 = new JLabel();
  /**
   * Hidden button whose handler toggles language.
   */
  JButton jButton4 = new JButton();
  /**
   * Adds every component, then switches to a null layout and gives each one explicit bounds and
   * listeners. Anonymous listeners forward each event to a named handler method on this applet.
   */
  private void jbInit() throws Exception {
    jButton4.setText("jButton4");
    jButton4.setBounds(new Rectangle(8, 459, 46, 15));
    jButton4.setVisible(false);
    jButton4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    // Each component is added with a null constraint; its position comes from the setBounds calls
    // below once the layout is null.
    add(jPanel1, null);
    add(jScrollBar1, null);
    add(jScrollBar2, null);
    add(jLabel1, null);
    add(jButton1, null);
    add(jButton3, null);
    add(jButton2, null);
    add(jTextField1, null);
    add(jTextField2, null);
    add(jButton4, null);
    setBackground(new Color(247, 247, 255));
    // With a null layout no layout manager repositions anything, so only the setBounds calls below
    // decide where components appear.
    setLayout(null);
    setSize(new Dimension(545, 480));
    // The panel fills the space between the heading strip (the label at y 5..25) and the button
    // row at y 443. Every coordinate drawn in paintComponent is relative to this panel's corner.
    jPanel1.setBounds(5, 25, 528, 408);
    jPanel1.setBackground(new Color(247, 247, 255));
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setBounds(250, 5, 70, 20);
    jButton1.setBackground(new Color(220, 230, 255));
    jButton1.setForeground(new Color(0, 0, 60));
    // Buttons form one row at y 443: next step at x 70, refresh at 220, previous step at 340.
    jButton1.setBounds(70, 443, 130, 25);
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(new Color(220, 230, 255));
    jButton2.setForeground(new Color(0, 0, 60));
    jButton2.setBounds(220, 443, 100, 25);
    jButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.setBackground(new Color(220, 230, 255));
    jButton3.setForeground(new Color(0, 0, 60));
    jButton3.setBounds(340, 443, 140, 25);
    jButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    jScrollBar1.setMaximum(530);
    jScrollBar1.setOrientation(Adjustable.HORIZONTAL);
    // The adjustment listener is attached only after this call, so this starting value does not
    // reach the handler, and k1 stays 190 until the bar is moved.
    jScrollBar1.setValue(240);
    jScrollBar1.setBounds(new Rectangle(211, 500, 149, 14));
    jScrollBar1.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBar1_adjustmentValueChanged(e);
      }
    });
    // This bar gets its listener before setMaximum and setValue are called, the reverse of the
    // order used for jScrollBar1.
    jScrollBar2.setBounds(new Rectangle(211, 520, 149, 14));
    jScrollBar2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBar2_adjustmentValueChanged(e);
      }
    });
    jScrollBar2.setMaximum(500);
    jScrollBar2.setOrientation(Adjustable.HORIZONTAL);
    jScrollBar2.setValue(180);
    // Text fields that show the numeric value of the scroll bar beside them; the adjustment
    // handlers fill them.
    jTextField1.setBounds(new Rectangle(150, 500, 39, 16));
    jTextField2.setBounds(new Rectangle(150, 520, 39, 16));
  }

  /**
   * Static nested panel that reaches applet state only through owner. Repainting it is how a
   * change of sh or language becomes visible.
   */
  static class Mypaint extends JPanel {
    private final AppSybeRa owner;

    Mypaint(AppSybeRa owner) {
      this.owner = owner;
    }
    /**
     * Redraws the whole page in a fixed order. It chooses font sizes, draws headings and white
     * boxes, then axes and level lines, then the data and formulas with the highlighting arrow,
     * then the plot overlays up to stage sh, then the text for stage sh. Later drawing covers
     * earlier drawing, so the boxes must be filled before anything drawn inside them.
     */
    public void paintComponent(Graphics g) {
      // Clears the panel to its background colour. Each stage draws different strings, so without
      // this the previous stage's text would stay on screen.
      super.paintComponent(g);

      // Stringer is handed this paint's Graphics before any of its drawString calls below.
      Stringer.setGraphics(g);
      int ds=11;
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
      // A sample sentence is measured in 14-point bold. If it fits in 430 pixels, the base size ds
      // is 14, otherwise 11, which scales the layout down where fonts render wider. For example, a
      // width of 450 gives ds = 11, 9-point buttons and a 13-point label.
      FontMetrics F=g.getFontMetrics();
      String s="Идея поиска минимума функции методом Флетчера-Ривса";
      if (F.stringWidth(s)<=430) {ds=14;} else {ds=11;};
      // The label gets ds+2 and the buttons get ds-2. Because they are restyled on every paint, a
      // language toggle shows up at the next repaint.
      owner.jLabel1.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds+2));
      owner.jButton1.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
      owner.jButton2.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
      owner.jButton3.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
      if (owner.language==0) {
        owner.jLabel1.setText("Example");
        owner.jButton1.setText("Next step");
        owner.jButton2.setText("Refresh");
        owner.jButton3.setText("Previous step");
      } else {
        owner.jLabel1.setText("Пример");
        owner.jButton1.setText("Cледующий шаг");
        owner.jButton2.setText("Обновить");
        owner.jButton3.setText("Предыдущий шаг");
      }
      // Stringer.fonts slots are shared state: slot 0 takes the base size, and slots 1 and 2 take
      // three points less. Blocks below overwrite them before drawing, and each
      // Stringer.drawString uses whatever was assigned last.
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", Font.BOLD, ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", Font.BOLD, ds-3);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
      // FM keeps the metrics of the ds bold font. The square-root drawings for stages 5, 13 and 21
      // measure their text with it, even though the Graphics font changes in between.
      FontMetrics FM=g.getFontMetrics();
      g.setColor(new Color(180, 0, 80));
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, ds-1));
      if (owner.language==0) {
        g.drawString("Task:",15,15);
        g.drawString("Graphic illustration:",20,50);
        g.drawString("Initial data:",345, 50);
        g.drawString("Formulas:  ",345,193);
        g.drawString("Decision:  ",20,325);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        // Strings with ^{}, _{} or &{}{} markup go through Stringer.drawString; plain labels go
        // straight to g.drawString.
        Stringer.drawString("To find a minimum of function f(x) = 2x&{ 1}{ 2} + x_{ 1}x_{ 2} + x&{ 2}{ 2} by ",58,15);
        g.drawString("steepest descent method ",180,30);
      } else {
        g.drawString("Задача:",15,15);
        g.drawString("Графическая иллюстрация:",20,50);
        g.drawString("Зададим величины:",345,50);
        g.drawString("Формулы:  ",345,193);
        g.drawString("Решение:  ",20,325);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        Stringer.drawString("Найти минимум функции f(x) = 2x&{ 1}{ 2} + x_{ 1}x_{ 2} + x&{ 2}{ 2} методом",78,15);
        g.drawString("наискорейшего градиентного спуска",150,30);
      }
      // Three white boxes are filled and then outlined: initial data at (335,55), formulas at
      // (335,198) and the plot at (8,55), 304 by 253.
      g.setColor(Color.white);
      g.fillRect(335,55,190,120);
      g.fillRect(335,198,190,110);
      g.fillRect(8,55,304,253);
      g.setColor(new Color(157, 187, 255));
      g.drawRect(335,55,190,120);
      g.drawRect(335,198,190,110);
      g.drawRect(8,55,304,253);
      g.setColor(new Color(0, 0, 80));
      double k;
      // Ticks along the x1 axis. k steps by 0.25, which is exact in binary, so there is no
      // rounding drift and there are 9 ticks from -1 to 1. The +7 and +54 shifts move mapped
      // points into the plot box: Xgra(0)+7 = 159 and Ygra(0)+54 = 208, and the ticks span y
      // 205..211 around that axis.
      for (k=-1; k<=1; k+=0.25) {
        g.drawLine(owner.Xgra(k)+7,owner.Ygra(0)+51,owner.Xgra(k)+7,owner.Ygra(0)+57);
      }
      // Ticks along the x2 axis for k from -0.75 to 1.25; the exclusive bound 1.5 leaves 9 ticks.
      for (k=-0.75; k<1.5; k+=0.25) {
        g.drawLine(owner.Xgra(0)+4,owner.Ygra(k)+54,owner.Xgra(0)+10,owner.Ygra(k)+54);
      }
      // The axes are fixed at x = 159 and y = 208, which match Xgra(0)+7 and Ygra(0)+54 only for
      // the current window and pixel box. Changing xmin, xmax, ymin or ymax moves the curves and
      // ticks but not these lines or their arrowheads.
      g.drawLine(159,55,159,308);
      g.drawLine(8,208,312,208);
      g.drawLine(159,55,156,64);
      g.drawLine(159,55,162,64);
      g.drawLine(312,208,303,205);
      g.drawLine(312,208,303,211);
      g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      // Tick labels are placed by hand near the mapped tick positions; for example, "0.5" at x 213
      // sits beside the tick at Xgra(0.5)+7 = 219.
      g.drawString("0.5",213,223);
      g.drawString("0.5",166,161);
      g.drawString("1",277,223);
      g.drawString("1",166,110);
      g.drawString("-0.5",89,223);
      g.drawString("-0.5",166,268);
      g.drawString("-1",29,223);
      g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      g.drawString("x",298,201);
      g.drawString("x",166,66);
      g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      // The subscripts 1 and 2 of the axis names are drawn as separate smaller strings, up and to
      // the right of each "x".
      g.drawString("1",306,204);
      g.drawString("2",174,70);
      // Level lines f = 2, 1, 0.5 and 0.2 are drawn from the outermost in; Ellips sets its own
      // blue colour.
      owner.Ellips(g,2);
      owner.Ellips(g,1);
      owner.Ellips(g,0.5);
      owner.Ellips(g,0.2);
      g.setColor(new Color(0, 0, 220));
      // The function label in the plot corner is drawn with every slot reduced by two points; the
      // slots are restored right after it.
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds-2);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", Font.BOLD, ds-4);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", Font.BOLD, ds-4);
      Stringer.drawString("f(x)=2x&{1}{ 2}+x_{1}x_{ 2}+x&{ 2}{ 2}",199,70);
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", Font.BOLD, ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", Font.BOLD, ds-3);
      // Ellips can plot down to Ygra(ymin)+54 = 362, below the plot box's bottom edge at 308.
      // These background-coloured fills cover strips just outside the box (y 309..363 and y
      // 51..54), so curve pieces spilling there are hidden. They must come after the Ellips calls.
      g.setColor(new Color(247, 247, 255));
      g.fillRect(92,309,192,55);
      g.fillRect(89,51,50,4);
      g.setColor(new Color(0, 0, 80));
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds-2);
      if (owner.language==0) {
        Stringer.drawString("x^{ 0} = ( 0,5 ; 1 )^{T}- initial",345,75);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
        g.drawString("point",467,87);
      } else {
        Stringer.drawString("x^{ 0} = ( 0,5 ; 1 )^{T}- начальная",345,75);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
        g.drawString("точка",447,87);
      }
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds);
      // Each datum or formula on the right turns red, with a Strelka arrow beside it, on the
      // stages that use it. Strelka shifts an arrow whose tip is at (365,121). Here (-25,-15) puts
      // the tip at (340,106), just left of ε1 at (345,110). Strelka leaves the colour red, so the
      // text drawn next is red too.
      if (owner.sh==5|owner.sh==13|owner.sh==21|owner.sh==29) {
         g.setColor(Color.red);
        owner.Strelka(g,-25,-15);
      } else {
         g.setColor(new Color(0, 0, 80));
      }
      Stringer.drawString("ε_{ 1} ",345,110);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
      g.drawString("  =  0,1",358,110);
      // ε2 is highlighted on stages 11, 19 and 27, which check the stopping criteria on successive
      // points.
      if (owner.sh==11|owner.sh==19|owner.sh==27) {
         g.setColor(Color.red);
        owner.Strelka(g,-25,0);
      } else {
         g.setColor(new Color(0, 0, 80));
      }
      Stringer.drawString("ε_{ 2} ",345,125);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
      g.drawString("  =  0,15",358,125);
      g.setColor(new Color(0, 0, 80));
      g.drawLine(400,111,405,111);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds-2));
      if (owner.language==0) {
        g.drawString("small numbers",412,107);
        g.drawString("for check of ",412,119);
        g.drawString("criteria of a stop",412,131);
      } else {
        g.drawString("малые числа для",412,107);
        g.drawString("проверки критери-",412,119);
        g.drawString("ев остановки",412,131);
      }
      // M is highlighted on stages 6, 14 and 22, which compare k with the iteration limit.
      if (owner.sh==6|owner.sh==14|owner.sh==22) {
         g.setColor(Color.red);
        owner.Strelka(g,-25,25);
      } else {
         g.setColor(new Color(0, 0, 80));
      }
      g.drawString(" М = 10 ",345,152);
      g.setColor(new Color(0, 0, 80));
      if (owner.language==0) {
         g.drawString(" -  limiting number",390,152);
         g.drawString(" of iterations",425,164);
      } else {
         g.drawString(" -  предельное число",390,152);
         g.drawString("итераций",425,164);
      }
      // The gradient formula is highlighted on stages 2, 4, 12, 20 and 28. The offset (-10,95)
      // puts the arrow tip at (355,216), left of the formula at y 222.
      if (owner.sh==2|owner.sh==4|owner.sh==12|owner.sh==20|owner.sh==28) {
         g.setColor(Color.red);
          owner.Strelka(g,-10,95);
      } else {
        g.setColor(new Color(0, 0, 80));
      }
      // ds2 sizes the formulas box: 12 when the small layout (ds = 11) was chosen, 14 otherwise.
      int ds2=12;
      if (ds==11) {ds2=12;} else {ds2=14;};
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds2-2);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", Font.BOLD, ds2-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", Font.BOLD, ds2-3);

      // sm and sm2 shift the gradient formula, whose positions are written as 55+sm by 490+sm2, to
      // x 360 and y 222 inside the formulas box.
      int sm=305;
      int sm2=-268;

        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds2-2));
       // f holds metrics of the ds2-2 bold font. It measures the prefix strings that place the
       // brackets and fraction bars, and it is reused further down after other fonts have been
       // set.
       FontMetrics f=g.getFontMetrics();
        s="∇f(x) = ";
        g.drawString(s,55+sm,490+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.PLAIN, ds2+8));
        // The brackets use a font eight points larger so that they span the two-line fractions.
        g.drawString("(",53+sm+f.stringWidth(s),490+sm2);
       int sm3=-15;
       // Fraction bar under ∂f(x)/∂x1; with sm3 = -15 it is 30 pixels long.
       g.drawLine(60+f.stringWidth(s)+sm,484+sm2,105+f.stringWidth(s)+sm+sm3,484+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds2-2));
        g.drawString(" ∂f(x)",60+f.stringWidth(s)+sm,480+sm2);
        Stringer.drawString("∂x_{1} ",65+f.stringWidth(s)+sm,495+sm2);
        g.drawString(",...,",105+f.stringWidth(s)+sm+5+sm3,490+sm2);
      // tmp tracks the x where the second fraction starts, after the ",...," separator.
      int tmp=105+f.stringWidth(s)+sm+5+sm3;
      s=",...,";
      tmp+=f.stringWidth(s);
      g.drawLine(tmp+5,484+sm2,tmp+45+5+sm3,484+sm2);
        tmp+=5;
        g.drawString(" ∂f(x)",tmp,480+sm2);
        Stringer.drawString("∂x_{n}",tmp+5,495+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.PLAIN, ds2+8));
         g.drawString(")",tmp+45+sm3+2,490+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds2-2));
         g.drawString(" T",tmp+50+sm3,480+sm2);

      // The gradient-norm formula is highlighted on the same stages as ε1 (5, 13, 21, 29), the
      // stages that compare the norm with ε1. The tip lands at (365,246).
      if (owner.sh==5|owner.sh==13|owner.sh==21|owner.sh==29) {
         g.setColor(Color.red);
        owner.Strelka(g,0,125);
      } else {
         g.setColor(new Color(0, 0, 80));
      }

      // sm and sm2 are reused to move the norm formula to x 372, y 237..257. The double vertical
      // bars are pairs of one-pixel lines two pixels apart.
      sm=8; sm2=142;
      g.drawLine(364+sm,95+sm2,364+sm,115+sm2);
      g.drawLine(366+sm,95+sm2,366+sm,115+sm2);
      // s is only measured, never drawn. Spaces stand where Stringer renders the superscript k, so
      // the closing bars land after the rendered expression.
      s="∇f(x  )";
      Stringer.drawString("∇f(x^{k})",369+sm,110+sm2);
      tmp=f.stringWidth(s);
      g.drawLine(370+tmp+2+sm,95+sm2,370+tmp+2+sm,115+sm2);
      g.drawLine(370+tmp+4+sm,95+sm2,370+tmp+4+sm,115+sm2);
      Stringer.drawString(" ^{2}",370+tmp+4+sm,105+sm2);
      s="  = ";
      Stringer.drawString(s,370+tmp+4+sm,110+sm2);
      // tmp becomes the absolute x of the summation sign: the formula start plus the widths of
      // ∇f(x  ) and "  = ".
      tmp=tmp+370+4+f.stringWidth(s);
      // The sign is drawn twice, three pixels apart, to make it look heavier.
      Stringer.drawString("Σ",tmp+sm,110+sm2);
      Stringer.drawString("Σ",tmp+3+sm,110+sm2);
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds2-3);
      Stringer.drawString("i=1",tmp+sm,120+sm2);
      Stringer.drawString(" n",tmp+sm,97+sm2);
      // The large plain font is for the parentheses that wrap the partial-derivative fraction.
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.PLAIN, ds2+14);
      Stringer.drawString(" (",tmp+3+3+sm,113+sm2);
      tmp=tmp+3+3+15;
      g.drawLine(tmp+sm,106+sm2,tmp+28+sm,106+sm2);
      tmp+=3;
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds2-2);
      Stringer.drawString("∂f(x)",tmp+sm,102+sm2);
      Stringer.drawString("∂x&{i}{k}",tmp+3+sm,121+sm2);
      tmp=tmp+22+4;
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.PLAIN, ds2+14);
      Stringer.drawString(")",tmp+sm,113+sm2);
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds2-2);
      Stringer.drawString(" ^{2}",tmp+5+sm,103+sm2);

      // The φ definition is highlighted on stages 8, 9, 16, 17, 24 and 25, where the step length
      // is set up and minimised.
      if (owner.sh==8|owner.sh==9|owner.sh==16|owner.sh==17|owner.sh==24|owner.sh==25) {
 g.setColor(Color.red);         
        owner.Strelka(g,-20,155);
      } else {
         g.setColor(new Color(0, 0, 80));
      }
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds2);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", Font.BOLD, ds2-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", Font.BOLD, ds2-3);
      Stringer.drawString("φ(t_{k}) = f(x^{k} + t_{k}d^{k} )",365,281);

      // The update formula is highlighted on stages 10, 18 and 26, which compute the next point.
      if (owner.sh==10|owner.sh==18|owner.sh==26) {
     g.setColor(Color.red);
        owner.Strelka(g,10,175);
      } else {
        g.setColor(new Color(0, 0, 80));
      }

      // The larger layout uses spaced subscripts in t_{ k}d^{ k}; the smaller one drops the
      // spaces.
      if (ds==14) {
        Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}",380,301);
      } else {
        Stringer.drawString("x^{ k+1} = x^{ k} + t_{k}d^{k}",380,301);
      }
      Stringer.fonts[0]=new java.awt.Font("SansSerif", Font.BOLD, ds);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", Font.BOLD, ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", Font.BOLD, ds-3);
      // White box for the stage text, below the "Decision" heading at y 325. Every stage's lines
      // are drawn inside it at y 347 to 398.
      g.setColor(Color.white);
      g.fillRect(8,330,517,76);
      g.setColor(new Color(157, 187, 255));
      g.drawRect(8,330,517,76);
      // The plot overlays build up: each block tests sh against a threshold, so earlier points and
      // directions stay visible. x0 appears from stage 1, d0 from 7, x1 from 10, d1 from 15, x2
      // from 18, d2 from 23 and x3 from 26.
      if (owner.sh>=1) {
        g.setColor(new Color(0, 0, 80));
        int r;
        // Dashed projections of x0: 5-pixel dashes every 10 pixels, down from Ygra(1) = 51 to the
        // axis at Ygra(0) = 154 at x Xgra(0.5)+7 = 219, then across from Xgra(0) = 152 to
        // Xgra(0.5) = 212.
        for (r=owner.Ygra(1); r<owner.Ygra(0); r+=10) {
          g.drawLine(owner.Xgra(0.5)+7,r+54,owner.Xgra(0.5)+7,r+59);
        }
        for (r=owner.Xgra(0); r<owner.Xgra(0.5); r+=10) {
          g.drawLine(r+7,owner.Ygra(1)+54,r+12,owner.Ygra(1)+54);
        }
        g.setColor(Color.red);
        // The 6-by-6 dot sits around the mapped point (219,105) for x0 = (0.5, 1).
        g.fillOval(owner.Xgra(0.5)+5,owner.Ygra(1)+51,6,6);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("x",224,105);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("0",232,101);
      };
      // The direction line from x0 toward d0 is drawn twice, one pixel apart, for thickness. The
      // short strokes near (190,124) form its arrowhead. The red x0 dot is then painted again so
      // it stays above the line.
      if (owner.sh>=7) {
        g.setColor(new Color(0, 0, 80));
        g.drawLine(219,105,70,208);
        g.drawLine(219,104,70,207);
        g.drawLine(190,124,193,117);
        g.drawLine(190,125,193,118);
        g.drawLine(190,126,193,119);
        g.drawLine(191,125,198,125);
        g.drawLine(191,124,197,124);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("d",201,133);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("0",208,128);
        g.setColor(Color.red);
        g.fillOval(owner.Xgra(0.5)+5,owner.Ygra(1)+51,6,6);
      };
      // x1 = (-0.22, 0.4) lies left of the x2 axis, so the horizontal dash loop counts down from
      // Xgra(0) = 152 to Xgra(-0.22) = 125.
      if (owner.sh>=10) {
        g.setColor(new Color(0, 0, 80));
        int r;
        for (r=owner.Ygra(0.4); r<owner.Ygra(0.0); r+=10) {
          g.drawLine(owner.Xgra(-0.22)+7,r+54,owner.Xgra(-0.22)+7,r+59);
        }
        for (r=owner.Xgra(0); r>owner.Xgra(-0.22); r-=10) {
          g.drawLine(r+7,owner.Ygra(0.4)+54,r+12,owner.Ygra(0.4)+54);
        }
        g.setColor(Color.red);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("x",120,160);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("1",128,156);
        g.fillOval(owner.Xgra(-0.22)+4,owner.Ygra(0.4)+51,6,6);
      };
      // The d1 direction runs from x1 at about (132,166) down-right to (214,267), again doubled,
      // with its arrowhead near (146,184). The x1 dot is repainted above it.
      if (owner.sh>=15) {
        g.setColor(new Color(0, 0, 80));
        g.drawLine(132,166,214,267);
        g.drawLine(132,165,214,266);
        g.drawLine(146,184,139,180);
        g.drawLine(146,183,139,179);
        g.drawLine(146,184,146,176);
        g.drawLine(147,184,147,177);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("d",135,200);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("1",141,194);
        g.setColor(Color.red);
        g.fillOval(owner.Xgra(-0.22)+4,owner.Ygra(0.4)+51,6,6);
      };
      // x2 = (0.04, 0.08) is drawn without projections, because it lies almost on the origin.
      if (owner.sh>=18) {
        g.setColor(Color.red);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("x",165,198);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("2",174,194);
        g.fillOval(owner.Xgra(0.04)+4,owner.Ygra(0.08)+55,6,6);
      };
      // The d2 segment is doubled like the others, and the x2 dot is repainted on top of it.
      if (owner.sh>=23) {
        g.setColor(new Color(0, 0, 80));
        g.drawLine(162,202,119,234);
        g.drawLine(162,203,119,235);
        g.drawLine(136,221,140,213);
        g.drawLine(136,222,140,214);
        g.drawLine(136,223,140,215);
        g.drawLine(136,222,144,222);
        g.drawLine(136,221,143,221);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("d",138,238);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("2",145,233);
        g.setColor(Color.red);
        g.fillOval(owner.Xgra(0.04)+4,owner.Ygra(0.08)+55,6,6);
      };
      // x3 = (-0.0176, 0.032) is the last point; from here on the plot stays unchanged through
      // stage 30.
      if (owner.sh>=26) {
        g.setColor(Color.red);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        g.drawString("x",151,223);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        g.drawString("3",160,219);
        g.fillOval(owner.Xgra(-0.0176)+5,owner.Ygra(0.032)+54,6,6);
      };
      // At stage 1 the previous-step button is disabled, so sh cannot go below 1 from the
      // interface. The next-step handler enables it again.
      if (owner.sh==1) {
        owner.jButton3.setEnabled(false);
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.0",15,347);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        g.setColor(new Color(0, 0, 80));
        if (owner.language==1) {
          g.drawString("Построим линии уровня функции f ( x ) и зададим начальные",44,347);
          Stringer.drawString("величины: x^{0} = ( 0,5 ; 1 )^{T}, ε_{1} = 0,1, ε_{2} = 0,15 и M = 10",44,364);
        } else {
          g.drawString("Let's construct lines of a level of function f ( x ) and we shall set",44,347);
          Stringer.drawString("initial sizes: x^{0} = ( 0,5 ; 1 )^{T}, ε_{1} = 0,1, ε_{2} = 0,15 and M = 10",44,364);
        }
      } ;
      // Each remaining block draws the text for one sh value: an italic stage number at (15,347),
      // then up to four lines at y 347, 364, 381 and 398. Numbers read iteration.substep; later
      // iterations start at substep 3, and 0.7, 1.7 and 2.7 each span two stages (set up φ, then
      // minimise it).
      if (owner.sh==2) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.1.",15,347);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        g.setColor(new Color(0, 0, 80));
        if (owner.language==1) {
          g.drawString("Найдем градиент функции в произвольной точке:",44,347);
        } else {
          g.drawString("Let's find a gradient of function in an any point:",44,347);
        }
        // Every number in these lines is fixed text. Nothing here evaluates f or its gradient, so
        // changing the start point or the function means editing every string as well as the plot
        // overlay coordinates.
        Stringer.drawString("∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}",44,364);
      } ;
      if (owner.sh==3) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.2.",15,347);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        if (owner.language==0) {
          g.drawString("Let's assume k = 0",44,347);
        } else {
          g.drawString("Положим k = 0",44,347);
        }
      } ;
      if (owner.sh==4) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.3.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
          Stringer.drawString("Let's calculate meaning of a gradient  ∇f ( x^{ 0} ) in a point ",44,347);
          Stringer.drawString("x^{ 0} = ( 0,5 ; 1 )^{T}:  using ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, we receive",44,364);
        } else {
          Stringer.drawString("Вычислим значение градиента ∇f ( x^{ 0} ) в точке x^{ 0} = ( 0,5 ; 1 )^{T} :",44,347);
          Stringer.drawString("используя ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, получаем",44,364);
        }
        // Worked value: ∇f(x) = (4x1+x2, x1+2x2) at (0.5, 1) gives (2+1, 0.5+2) = (3, 2.5).
        Stringer.drawString("∇f ( x^{ 0} ) = ( 4*0,5 + 1 ; 0,5 + 2 )^{T} = ( 3 ; 2,5 )^{T}",44,381);
      } ;
      if (owner.sh==5) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.4.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up a condition of the ending || ∇f ( x^{ 0} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 0} ) || =    3^{2} +  2,5^{2}  = 3,9 > 0,1 = ε_{ 1} -  the condition is not ",44,364);
        } else {
           Stringer.drawString("Проверим условие окончания || ∇f ( x^{ 0} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 0} ) || =    3^{2} +  2,5^{2}  = 3,9 > 0,1 = ε_{ 1} -  условие не выполняется,",44,364);
        }
        // square-root sign over the norm expression
        sm2=-51;
        s="|| ∇f (       ) || =";
        tmp=FM.stringWidth(s);
        // tmp is the width of the text before the radicand in the ds font held by FM. With sm2 =
        // -51, the check stroke runs from (tmp+44,353) down to (tmp+50,366) and up to y 349. The
        // bar then reaches the end of the radicand, measured with spaces standing in for the
        // superscripts.
        g.drawLine(tmp+44,404+sm2,tmp+50,417+sm2);
        g.drawLine(tmp+50,417+sm2,tmp+50,400+sm2);
        s="|| ∇f (       ) || =    3  +  2,5  ";
        g.drawLine(tmp+50,400+sm2,FM.stringWidth(s)+44,400+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        if (owner.language==1) {
          g.drawString("значит переходим к следующему шагу",44,381);
        } else {
          g.drawString("carried out, this is meaning we pass to the next step",44,381);
        }
      } ;
      if (owner.sh==6) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.5.",15,347);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        if (owner.language==0) {
          g.drawString("Now we check a condition of the ending k ≥ M :",44,347);
          g.drawString("k = 0 < M = 10 - hence we pass to the following step",44,364);
        } else {
          g.drawString("Теперь проверяем условие окончания k ≥ M :",44,347);
          g.drawString("k = 0 < M = 10 - следовательно переходим к следующему шагу",44,364);
        }
      } ;

      if (owner.sh==7) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog",Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.6.",15,347);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
          Stringer.drawString("Let's calculate a direction of movement d^{ 0} =-∇f ( x^{ 0} ) :",44,347);
          Stringer.drawString("was earlier found ∇f ( x^{ 0} ) = (3; 2,5)^{T}, then d^{ 0} = ( - 3 ; - 2,5)^{T}",44,364);
        } else {
          Stringer.drawString("Вычислим направление движения d^{ 0} =-∇f ( x^{ 0} ) :",44,347);
          Stringer.drawString("ранее было найдено ∇f ( x^{ 0} ) = ( 3 ; 2,5 )^{T}, тогда  d^{ 0} = ( - 3 ; - 2,5)^{T}",44,364);
        }
      } ;
      if (owner.sh==8) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.7.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's calculate size of a step t_{ 0} on a direction of movement:",44,347);
        } else {
           Stringer.drawString("Вычислим величину шага t_{ 0} по направлению движения:",44,347);
        }
        // φ substitutes x0 + t·d0 = (0.5 - 3t, 1 - 2.5t) into f.
        Stringer.drawString("φ(t_{0} ) = 2( 0,5 - 3t_{0} )^{2} + ( 0,5 - 3t_{0} )( 1 - 2,5t_{0} ) + ( 1 - 2,5t_{0} )^{2}",44,364);
      }
      if (owner.sh==9) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.7.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's find a minimum of function φ(t_{0} ) on t_{0} with the help of",44,347);
           Stringer.drawString("necessary conditions unconditional extremum:",44,364);
           sm2=-17;
           Stringer.drawString("dφ ( t_{ 0} )",45,395+sm2);
           g.drawLine(40,402+sm2,100,402+sm2);
           Stringer.drawString("dt_{ 0}",60,415+sm2);
           // Worked check: the derivative of φ at t = 0 is 2·2·0.5·(-3) + (-3·1 + 0.5·(-2.5)) +
           // 2·1·(-2.5) = -15.25. Setting -15.25 + 63.5t = 0 gives t ≈ 0.2402, shown as 0.24.
           Stringer.drawString("= - 15,25 + 63,5t_{ 0} = 0. From here we receive: t_{ 0} = 0,24",105,408+sm2);
        } else {
           Stringer.drawString("Найдем минимум функции φ(t_{0} ) по t_{0} с помощью необходимых",44,347);
           Stringer.drawString("условий безусловного экстремума:",44,364);
           sm2=-17;
           Stringer.drawString("dφ ( t_{ 0} )",45,395+sm2);
           g.drawLine(40,402+sm2,100,402+sm2);
           Stringer.drawString("dt_{ 0}",60,415+sm2);
           Stringer.drawString("= - 15,25 + 63,5t_{ 0} = 0. Отсюда получаем: t_{ 0} = 0,24",105,408+sm2);
        }
      }
     if (owner.sh==10) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.8.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Using earlier received d^{0} = (- 3 ; - 2,5)^{T}, t_{ 0} = 0,24 we shall calculate",44,347);
           Stringer.drawString("the following iterative point under the above-stated formula:",44,364);
        } else {
           Stringer.drawString("Используя ранее полученные d^{0} = (- 3 ; - 2,5)^{T}, t_{ 0} = 0,24 вычислим  ",44,347);
           Stringer.drawString("следующую итерационную точку по вышеизложенной формуле:",44,364);
        }
        // (0.5, 1) + 0.24·(-3, -2.5) = (0.5 - 0.72, 1 - 0.6) = (-0.22, 0.4); the x1 dot on the
        // plot is drawn at these coordinates.
        Stringer.drawString("x^{ 1} = x^{ 0} + t_{ 0}d^{ 0} = ( 0,5 ; 1)^{T} + 0,24( - 3 ; - 2,5 )^{T} = ( - 0,22 ; 0,4 )^{T}",44,381);
      }
      if (owner.sh==11) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("0.9.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up performance of criteria of a stop:",44,347);
           Stringer.drawString("|| x^{ 1} - x^{ 0} || = 0,937 > 0,15 = ε_{2} and | f ( x^{ 1} ) - f ( x^{ 0} ) | =1,83 > 0,15 = ε_{2}",44,364);
           Stringer.drawString("We see, that the conditions are not carried out, therefore we put ",44,381);
           Stringer.drawString("k=k+1=0+1=1 and we pass to the next iteration",44,398);
        } else {
           Stringer.drawString("Проверим выполнение критериев остановки:",44,347);
           Stringer.drawString("|| x^{ 1} - x^{ 0} || = 0,937 > 0,15 = ε_{2} и | f ( x^{ 1} ) - f ( x^{ 0} ) | =1,83 > 0,15 = ε_{2}",44,364);
           Stringer.drawString("Видим, что условия не выполняются, поэтому полaгаем k=k+1=",44,381);
           Stringer.drawString("=0+1=1 и переходим к следующей итерации",44,398);
        }
      }
      if (owner.sh==12) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.3.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's calculate meaning of a gradient  ∇f ( x^{ 1} ) in a point ",44,347);
           Stringer.drawString("x^{ 1} = ( - 0,22 ; 0,4 )^{T}:  using ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, we receive",44,364);
        } else {
           Stringer.drawString("Вычислим значение градиента ∇f ( x^{ 1} ) в точке x^{ 1} = ( - 0,22 ; 0,4 )^{T} :",44,347);
           Stringer.drawString("используя ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, получаем",44,364);
        }
        // 4·(-0.22) + 0.4 = -0.48 and -0.22 + 2·0.4 = 0.58.
        Stringer.drawString("∇f ( x^{ 1} ) = ( 4( - 0,22 ) + 0,4 ; - 0,22 + 2*0,4 )^{T} = ( - 0,48 ; 0,58 )^{T}",44,381);
      }
      if (owner.sh==13) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.4.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up a condition of the ending || ∇f ( x^{ 1} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 1} ) || =    (-0,48)^{2} +  0,58^{2}  = 0,752 > 0,1 = ε_{ 1} -  the condition is  ",44,364);
        } else {
           Stringer.drawString("Проверим условие окончания || ∇f ( x^{ 1} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 1} ) || =    (-0,48)^{2} +  0,58^{2}  = 0,752 > 0,1 = ε_{ 1} -  условие не ",44,364);
        }
        sm2=-51;
        s="|| ∇f (       ) || =";
        tmp=FM.stringWidth(s);
        // Same square-root drawing as stage 5. Only the measured radicand string changes, so the
        // bar stretches to cover "(-0,48)  +  0,58".
        g.drawLine(tmp+44,404+sm2,tmp+50,417+sm2);
        g.drawLine(tmp+50,417+sm2,tmp+50,400+sm2);
        s="|| ∇f (       ) || =    (-0,48)  +  0,58  ";
        g.drawLine(tmp+50,400+sm2,FM.stringWidth(s)+44,400+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        if (owner.language==1) {
          g.drawString("выполняется, значит переходим к следующему шагу",44,381);
        } else {
          g.drawString("not carried out, this is meaning we pass to the next step",44,381);
        }
      }
      if (owner.sh==14) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.5.",15,347);
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, ds));
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
          g.drawString("Now we check a condition of the ending k ≥ M :",44,347);
          g.drawString("k = 1 < M = 10 - hence we pass to the following step",44,364);
        } else {
          g.drawString("Теперь проверяем условие окончания k ≥ M :",44,347);
          g.drawString("k = 1 < M = 10 - следовательно переходим к следующему шагу",44,364);
        }
      }
      if (owner.sh==15) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.6.",15,347);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, ds));
        if (owner.language==0) {
          Stringer.drawString("Let's calculate a direction of movement d^{ 1} =-∇f ( x^{ 1} ) :",44,347);
          Stringer.drawString("was earlier found ∇f ( x^{ 1} ) = ( - 0,48 ; 0,58)^{T}, then d^{ 1} = ( 0,48 ; - 0,58)^{T}",44,364);
        } else {
          Stringer.drawString("Вычислим направление движения d^{ 1} =-∇f ( x^{ 1} ) :",44,347);
          Stringer.drawString("ранее было найдено ∇f ( x^{ 1} ) = ( - 0,48 ; 0,58 )^{T}, тогда  ",44,364);
          Stringer.drawString("d^{ 1} = ( 0,48 ; - 0,58)^{T}",44,381);
        }
      }
      if (owner.sh==16) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.7.",15,347);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, ds));
        if (owner.language==0) {
           Stringer.drawString("Let's calculate size of a step t_{ 1} on a direction of movement:",44,347);
        } else {
           Stringer.drawString("Вычислим величину шага t_{ 1} по направлению движения:",44,347);
        }
        // φ substitutes x1 + t·d1 = (-0.22 + 0.48t, 0.4 - 0.58t) into f. The expression wraps onto
        // a second line beginning with "+".
        Stringer.drawString("φ(t_{1} ) = 2( - 0,22 + 0,48t_{1} )^{2} + ( - 0,22 + 0,48t_{1} )( 0,4 - 0,58t_{1} ) + ",44,364);
        Stringer.drawString("+ ( 0,4 - 0,58t_{1} )^{2}",44,381);
      }
      if (owner.sh==17) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog",Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.7.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's find a minimum of function φ(t_{1} ) on t_{1} with the help of",44,347);
           Stringer.drawString("necessary conditions unconditional extremum:",44,364);
           sm2=-17;
           Stringer.drawString("dφ ( t_{ 1} )",45,395+sm2);
           g.drawLine(40,402+sm2,100,402+sm2);
           Stringer.drawString("dt_{ 1}",60,415+sm2);
           Stringer.drawString("= - 0,5668 + 1,0376t_{ 1} = 0. From here we receive: t_{ 1} = 0,546",105,408+sm2);
        } else {
           Stringer.drawString("Найдем минимум функции φ(t_{1} ) по t_{1} с помощью необходимых",44,347);
           Stringer.drawString("условий безусловного экстремума:",44,364);
           sm2=-17;
           Stringer.drawString("dφ ( t_{ 1} )",45,395+sm2);
           g.drawLine(40,402+sm2,100,402+sm2);
           Stringer.drawString("dt_{ 1}",60,415+sm2);
           Stringer.drawString("= - 0,5668 + 1,0376t_{ 1} = 0. Отсюда получаем: t_{ 1} = 0,546",105,408+sm2);
        }
      }
     if (owner.sh==18) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.8.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Using earlier received d^{1} = (0,48;-0,58)^{T}, t_{ 1} = 0,546 we shall calculate",44,347);
           Stringer.drawString("the following iterative point under the above-stated formula:",44,364);
        } else {
           Stringer.drawString("Используя, полученные d^{1} = (0,48;-0,58)^{T}, t_{ 1} = 0,546 вычислим  ",44,347);
           Stringer.drawString("следующую итерационную точку по вышеизложенной формуле:",44,364);
        }
        // -0.22 + 0.546·0.48 ≈ 0.042 and 0.4 - 0.546·0.58 ≈ 0.083, rounded in the text to (0.04,
        // 0.08).
        Stringer.drawString("x^{ 2} = x^{ 1} + t_{ 1}d^{ 1} = ( - 0,22 ; 0,4 )^{T} + 0,546( 0,48 ; - 0,58 )^{T} = ( 0,04 ; 0,08 )^{T}",44,381);
      }
     if (owner.sh==19) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("1.9.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up performance of criteria of a stop:",44,347);
           Stringer.drawString("|| x^{ 2} - x^{ 1} || = 0,41 > 0,15 = ε_{2} and | f ( x^{ 2} ) - f ( x^{ 1} ) | = 0,156 > 0,15 = ε_{2}",44,364);
           Stringer.drawString("We see, that the conditions are not carried out, therefore we put ",44,381);
           Stringer.drawString("k=k+1=1+1=2 and we pass to the next iteration",44,398);
        } else {
           Stringer.drawString("Проверим выполнение критериев остановки:",44,347);
           Stringer.drawString("|| x^{ 2} - x^{ 1} || = 0,41 > 0,15 = ε_{2} и | f ( x^{ 2} ) - f ( x^{ 1} ) | = 0,156 > 0,15 = ε_{2}",44,364);
           Stringer.drawString("Видим, что условия не выполняются, поэтому полaгаем k=k+1=",44,381);
           Stringer.drawString("=1+1=2 и переходим к следующей итерации",44,398);
        }
      }
      if (owner.sh==20) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.3.",15,347);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD, ds));
        if (owner.language==0) {
           Stringer.drawString("Let's calculate meaning of a gradient  ∇f ( x^{ 2} ) in a point ",44,347);
           Stringer.drawString("x^{ 2} = ( 0,04 ; 0,08 )^{T}:  using ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, we receive",44,364);
        } else {
           Stringer.drawString("Вычислим значение градиента ∇f ( x^{ 2} ) в точке x^{ 2} = ( 0,04 ; 0,08 )^{T} :",44,347);
           Stringer.drawString("используя ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, получаем",44,364);
        }
        // 4·0.04 + 0.08 = 0.24 and 0.04 + 2·0.08 = 0.2.
        Stringer.drawString("∇f ( x^{ 2} ) = ( 4*0,04 + 0,08 ; 0,04 + 2*0,08 )^{T} = ( 0,24 ; 0,2 )^{T}",44,381);
      }
      if (owner.sh==21) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.4.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up a condition of the ending || ∇f ( x^{ 2} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 2} ) || =    0,24^{2} + 0,2^{2}  = 0,312 > 0,1 = ε_{ 1} -  the condition is not ",44,364);
        } else {
           Stringer.drawString("Проверим условие окончания || ∇f ( x^{ 2} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 2} ) || =    0,24^{2} + 0,2^{2}  = 0,312 > 0,1 = ε_{ 1} -  условие не ",44,364);
        }
        sm2=-51;
        s="|| ∇f (       ) || =";
        tmp=FM.stringWidth(s);
        g.drawLine(tmp+44,404+sm2,tmp+50,417+sm2);
        g.drawLine(tmp+50,417+sm2,tmp+50,400+sm2);
        s="|| ∇f (       ) || =    0,24  + 0,2  ";
        g.drawLine(tmp+50,400+sm2,FM.stringWidth(s)+44,400+sm2);
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        if (owner.language==1) {
          g.drawString("выполняется, значит переходим к следующему шагу",44,381);
        } else {
          g.drawString("carried out, this is meaning we pass to the next step",44,381);
        }
      }
      if (owner.sh==22) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.5.",15,347);
        g.setColor(new Color(0, 0, 80));
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
        if (owner.language==0) {
          g.drawString("Now we check a condition of the ending k ≥ M :",44,347);
          g.drawString("k = 2 < M = 10 - hence we pass to the following step",44,364);
        } else {
          g.drawString("Теперь проверяем условие окончания k ≥ M :",44,347);
          g.drawString("k = 2 < M = 10 - следовательно переходим к следующему шагу",44,364);
        }
      }
      if (owner.sh==23) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog",Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.6.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
          Stringer.drawString("Let's calculate a direction of movement d^{ 2} =-∇f ( x^{ 2} ) :",44,347);
          Stringer.drawString("was earlier found ∇f ( x^{ 2} ) = ( 0,24 ; 0,2 )^{T}, then d^{ 2} = ( - 0,24 ; - 0,2 )^{T}",44,364);
        } else {
          Stringer.drawString("Вычислим направление движения d^{ 2} =-∇f ( x^{ 2} ) :",44,347);
          Stringer.drawString("ранее было найдено ∇f ( x^{ 2} ) = ( 0,24 ; 0,2 )^{T}, тогда  ",44,364);
          Stringer.drawString("d^{ 2} = ( - 0,24 ; - 0,2 )^{T}",44,381);
        }
      }
      if (owner.sh==24) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.7.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's calculate size of a step t_{ 2} on a direction of movement:",44,347);
        } else {
           Stringer.drawString("Вычислим величину шага t_{ 2} по направлению движения:",44,347);
        }
        // φ substitutes x2 + t·d2 = (0.04 - 0.24t, 0.08 - 0.2t) into f.
        Stringer.drawString("φ(t_{2} ) = 2( 0,04 - 0,24t_{2} )^{2} + ( 0,04 - 0,24t_{2} )( 0,08 - 0,2t_{2} ) + ",44,364);
        Stringer.drawString("+ ( 0,08 - 0,2t_{2} )^{2}",44,381);
      }
      if (owner.sh==25) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog",Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.7.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's find a minimum of function φ(t_{2} ) on t_{2} with the help of",44,347);
           Stringer.drawString("necessary conditions unconditional extremum:",44,364);
           sm2=-17;
           Stringer.drawString("dφ ( t_{ 2} )",45,395+sm2);
           g.drawLine(40,402+sm2,100,402+sm2);
           Stringer.drawString("dt_{ 2}",60,415+sm2);
           Stringer.drawString("= - 0,0976 + 0,4064t_{ 2} = 0. From here we receive: t_{ 2} = 0,24",105,408+sm2);
        } else {
           Stringer.drawString("Найдем минимум функции φ(t_{2} ) по t_{2} с помощью необходимых",44,347);
           Stringer.drawString("условий безусловного экстремума:",44,364);
           sm2=-17;
           Stringer.drawString("dφ ( t_{ 2} )",45,395+sm2);
           g.drawLine(40,402+sm2,100,402+sm2);
           Stringer.drawString("dt_{ 2}",60,415+sm2);
           Stringer.drawString("= - 0,0976 + 0,4064t_{ 2} = 0. Отсюда получаем: t_{ 2} = 0,24",105,408+sm2);
        }
      }
     if (owner.sh==26) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.8.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Using earlier received d^{2} = (-0,24;-0,2)^{T}, t_{ 2} = 0,24 we shall calculate",44,347);
           Stringer.drawString("the following iterative point under the above-stated formula:",44,364);
        } else {
           Stringer.drawString("Используя, полученные d^{2} = (-0,24;-0,2)^{T}, t_{ 2} = 0,24 вычислим  ",44,347);
           Stringer.drawString("следующую итерационную точку по вышеизложенной формуле:",44,364);
        }
        // 0.04 - 0.24·0.24 = -0.0176 and 0.08 - 0.24·0.2 = 0.032; the result wraps to a second
        // line.
        Stringer.drawString("x^{ 3} = x^{ 2} + t_{ 2}d^{ 2} = ( 0,04 ; 0,08 )^{T} + 0,24( - 0,24 ; - 0,2 )^{T} = ",44,381);
        Stringer.drawString("= ( - 0,0176 ; 0,032 )^{T}",44,398);
      }
      if (owner.sh==27) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("2.9.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up performance of criteria of a stop:",44,347);
           Stringer.drawString("||x^{ 3} - x^{ 2}||=0,0749<0,15=ε_{2} and | f (x^{ 3}) - f (x^{ 2}) |=0,0116<0,15=ε_{2}",44,364);
           Stringer.drawString("We see, that the conditions are not carried out, therefore we put ",44,381);
           Stringer.drawString("k=k+1=2+1=3 and we pass to the next iteration",44,398);
        } else {
           Stringer.drawString("Проверим выполнение критериев остановки:",44,347);
           Stringer.drawString("||x^{ 3} - x^{ 2}||=0,0749<0,15=ε_{2} и | f (x^{ 3}) - f (x^{ 2}) |=0,0116<0,15=ε_{2}",44,364);
           Stringer.drawString("Видим, что условия не выполняются, поэтому полaгаем k=k+1=",44,381);
           Stringer.drawString("=2+1=3 и переходим к следующей итерации",44,398);
        }
      }
      if (owner.sh==28) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("3.3.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's calculate meaning of a gradient  ∇f ( x^{ 3} ) in a point ",44,347);
           Stringer.drawString("x^{ 3} = (-0,0176;0,032)^{T}:  using"+" ∇f (x)=( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, we receive",44,364);
        } else {
           Stringer.drawString("Вычислим значение градиента ∇f ( x^{ 3} ) в точке x^{ 3} = (-0,0176;0,032)^{T} :",44,347);
           Stringer.drawString("используя ∇f ( x ) = ( 4x_{1} + x_{2} ; x_{1} + 2x_{2} )^{T}, получаем",44,364);
        }
        // 4·(-0.0176) + 0.032 = -0.0384 and -0.0176 + 2·0.064 / 2 gives 0.0464; the result is
        // written on its own line.
        Stringer.drawString("∇f ( x^{ 3} ) = ( 4( - 0,0176 ) + 0,032 ; - 0,0176 + 2*0,032 )^{T} =",44,381);
        Stringer.drawString("= ( - 0,0384 ; 0,0464 )^{T}",44,398);
      }
      if (owner.sh==29) {
        g.setColor(new Color(180, 0, 60));
        g.setFont(new java.awt.Font("Dialog", Font.BOLD | Font.ITALIC, ds));
        g.drawString("3.4.",15,347);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("Let's check up a condition of the ending || ∇f ( x^{ 3} ) || < ε_{ 1} :",44,347);
           // Stage 29 draws no square-root sign; the norm 0.060 is given directly.
           Stringer.drawString("|| ∇f ( x^{ 3} ) || = 0,060 < 0,1 = ε_{ 1}  ",44,364);
        } else {
           Stringer.drawString("Проверим условие окончания || ∇f ( x^{ 3} ) || < ε_{ 1} :",44,347);
           Stringer.drawString("|| ∇f ( x^{ 3} ) || = 0,060 < 0,1 = ε_{ 1}  ",44,364);
        }
        g.setFont(new java.awt.Font("SansSerif", Font.BOLD, ds));
      }
      // The final stage disables the next-step button and draws no stage number. Its lines sit at
      // y 352, 374 and 396, 22 pixels apart. Worked value: f(x3) = 2·0.00030976 - 0.0005632 +
      // 0.001024 = 0.00108032.
      if (owner.sh==30) {
        owner.jButton1.setEnabled(false);
        g.setColor(new Color(0, 0, 80));
        if (owner.language==0) {
           Stringer.drawString("The criterion of a stop of process is carried out, the account means",34,352);
           Stringer.drawString("is finished also point x^{ *} = x^{ 3} = ( - 0,0176 ; 0,032 )^{T}  is a point of a ",34,374);
           Stringer.drawString("minimum. Value of function in this point f( x^{ 3} ) = 0,00108032",34,396);
           Stringer.drawString("",44,398);
        } else {
           Stringer.drawString("Критерий остановки процесса выполняется, значит расчет",34,352);
           Stringer.drawString("окончен и точка x^{ *} = x^{ 3} = ( - 0,0176 ; 0,032 )^{T} является точкой ",34,374);
           Stringer.drawString("минимума. Значение функции в этой точке f( x^{ 3} ) = 0,00108032",34,396);
           Stringer.drawString("",44,398);
        }
      }
    }

  }

  /**
   * Copies the bar's value into k1, repaints, and shows the value in the neighbouring text field;
   * jScrollBar2 follows the same pattern for k2.
   */
  void jScrollBar1_adjustmentValueChanged(AdjustmentEvent e) {
    k1=jScrollBar1.getValue();
    jPanel1.repaint();
      jTextField1.setText(Integer.toString(k1));
  }

  void jScrollBar2_adjustmentValueChanged(AdjustmentEvent e) {
    k2=jScrollBar2.getValue();
    jPanel1.repaint();
     jTextField2.setText(Integer.toString(k2));
  }

  /**
   * Enables previous first, since stage 1 left it disabled. At sh = 30 nothing changes, and the
   * paint for stage 30 disables this button, so repeated clicks stop there.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    jButton3.setEnabled(true);
    if (sh<30) {
    sh++;
    jPanel1.repaint();
  }
  }


  /**
   * Mirror of the next-step handler. At sh = 1 nothing changes, and the stage 1 paint keeps this
   * button disabled.
   */
  void jButton3_actionPerformed(ActionEvent e) {
    jButton1.setEnabled(true);
    if (sh>1) {
    sh--;
    jPanel1.repaint();}

  }
  /**
   * Jumps straight back to stage 1 and enables both buttons; the stage 1 paint then disables
   * previous again.
   */
  void jButton2_actionPerformed(ActionEvent e) {
    sh=1;
    jButton1.setEnabled(true);
    jButton3.setEnabled(true);
    jPanel1.repaint();
  }
  // draws the level line 2x1^2 + x1x2 + x2^2 = a
  public void Ellips(Graphics g,double a) {
    // Solves 2x1² + x1x2 + x2² = a for x2 as a quadratic: x2 = (-x1 ± √D)/2 with D = -7x1² + 4a.
    // It scans x1 in steps of delta. The lower root traces one branch and the upper root the
    // other; the two ends are then closed with straight segments.
    double i,j,X1,Y1,X2,Y2,y1,y2,D;
    double j2,i1,i2;
    double jj=0,jj2=0;
    double ii ;
    double delta=0.01;
    g.setColor(new Color(0, 0, 220));
    // Starts one delta left so that the first x1 tested is -1.25.
    i=-1.25-delta;
    D=-2;
    y1=0;
    y2=0;
    // Finds the leftmost x1 with real roots. For a = 2, D > 0 needs x1² < 8/7, so the scan stops
    // near -1.06 with roots about 0.71 and 0.35. If both roots fall below ymin, D is forced
    // negative and the scan continues. If no sample works, for example when a ≤ 0, the method
    // returns without drawing.
    while (D<0 & i<=1.25) {
      i+=delta;
      D=-7*i*i+4*a;
      if (D>0) {
        y1=(-1*i+Math.sqrt(D))/2;
        y2=(-1*i-Math.sqrt(D))/2;
        if (y1<ymin&y2<ymin) {D=-1;};
      };
    }
    if (D<0) return;
    X1=i;
    Y1=y1;
    Y2=y2;
    // From here j and j2 hold the upper and lower roots at the start point and act as the anchors
    // each branch is drawn from.
    if (y1>=y2) {
      j=y1;
      j2=y2;
    } else {
      j=y2;
      j2=y1;
    }
    // Traces the lower branch left to right: each sample with D ≥ 0 adds a segment from the
    // previous anchor (i2, j2). Samples without real roots are skipped, so only the x1 range where
    // the curve exists contributes.
    ii=-1.25;
    i1=i;
    i2=i;
    while (ii<=1.25) {
      ii+=delta;
      D=-7*ii*ii+4*a;
      if (D>=0) {
        y1=(-1*ii+Math.sqrt(D))/2;
        y2=(-1*ii-Math.sqrt(D))/2;
        if (y1>=y2) {
          jj=y1;
          jj2=y2;
        } else {
          jj=y2;
          jj2=y1;
        }
        // A segment is drawn only when both ends lie at or above ymin, and the anchor moves only
        // when a segment is drawn. Points below the window are therefore skipped rather than
        // joined.
        if (j2>=ymin&jj2>=ymin) {
          g.drawLine(Xgra(i2)+7,Ygra(j2)+54,Xgra(ii)+7,Ygra(jj2)+54);
          i2=ii;
          j2=jj2;
        }
      }
    }
    // Same trace for the upper branch, anchored at (i1, j).
    ii=-1.25;
    i1=i;
    while (ii<=1.25) {
      ii+=delta;
      D=-7*ii*ii+4*a;
      if (D>=0) {
        y1=(-1*ii+Math.sqrt(D))/2;
        y2=(-1*ii-Math.sqrt(D))/2;
        if (y1>=y2) {
          jj=y1;
          jj2=y2;
        } else {
          jj=y2;
          jj2=y1;
        }
        if (j>=ymin&jj>=ymin) {
          g.drawLine(Xgra(i1)+7,Ygra(j)+54,Xgra(ii)+7,Ygra(jj)+54);
          i1=ii;
          j=jj;
        }
      }
    }
    // Closes the left end with a vertical segment between the two roots found by the first scan.
    g.drawLine(Xgra(X1)+7,Ygra(Y1)+54,Xgra(X1)+7,Ygra(Y2)+54);
    // Closes the right end by joining the last drawn x of each branch, using the upper and lower
    // roots from the final sample that had real roots.
    X1=i1;
    X2=i2;
    Y1=jj;
    Y2=jj2;
    g.drawLine(Xgra(X1)+7,Ygra(Y1)+54,Xgra(X2)+7,Ygra(Y2)+54);
  }
  // maps a plot coordinate to a pixel coordinate, clamped to +-30000
  public int Xgra(double x) {double xx= Ixmin+(x-xmin)*(Ixmax-Ixmin)/(xmax-xmin);
    if (xx>30000) {x=30000;} else
    if (xx< -30000) {x=-30000;} else x=(int)xx;
    return (int)x;
  } ;

  /**
   * Same mapping for y, but flipped so that ymax lands at the top. Example: y = 1 gives 308 - (1 +
   * 1.5)·308/3 ≈ 51.3, returned as 51; y = ymin gives 308.
   */
  public int Ygra (double y) {double yy=Iymax-(y-ymin)*(Iymax-Iymin)/(ymax-ymin);
    if (yy>30000) {y=30000;} else
    if (yy< -30000) {y=-30000;} else y=(int)yy;
    return (int)y;
  } ;

  /**
   * Flips between Russian and English. Every string is chosen during paint, so a repaint is enough
   * to switch the whole page.
   */
  void jButton4_actionPerformed(ActionEvent e) {
    if (language==0) {language =1;} else {language =0;}
    jPanel1.repaint();
  }
  // draws a red arrow pointing at the formula used in the current step
  public void Strelka(Graphics g ,int SM,int SM2){
    // Draws a red arrow from (346,101) down-right to a tip at (365,121), shifted by SM and SM2,
    // with short strokes filling the head at the tip. The colour is left red for the caller.
    // Example: SM = 0 and SM2 = 125 put the tip at (365,246), beside the gradient-norm formula.
    g.setColor(Color.red);
    g.drawLine(346+SM, 101+SM2, 365+SM, 120+SM2);
     g.drawLine(346+SM, 102+SM2, 365+SM,121+SM2);
     g.drawLine(356+SM,121+SM2, 365+SM, 121+SM2);
     g.drawLine(358+SM, 120+SM2,365+SM, 120+SM2);
     g.drawLine(360+SM, 119+SM2,365+SM, 119+SM2);
      g.drawLine(365+SM, 111+SM2,365+SM,121+SM2);
     g.drawLine(364+SM, 113+SM2,364+SM,121+SM2);
     g.drawLine(363+SM, 116+SM2,363+SM,121+SM2);


  }
}
