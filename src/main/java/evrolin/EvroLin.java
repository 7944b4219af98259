/*
 * Builds a Swing applet whose UI is a single custom panel holding absolutely positioned buttons,
 * radio buttons and check boxes, plus drawing helpers for that panel. jbInit wires every control
 * to a handler method on the applet, so clicks and mouse movement on the panel all end up as calls
 * on this object. The public numeric fields hold shared state: a world rectangle, a pixel area,
 * coefficients, and several ten-slot work arrays. The helpers draw indexed labels, black and red
 * arrows, and truncated numbers.
 */
package evrolin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import java.awt.event.KeyEvent;

public class EvroLin extends JApplet {
  /**
   * Read only by getParameter: when false, values come from the applet's parameters, and when true
   * from JVM system properties.
   */
  boolean isStandalone = false;

  public int shag = 0;
  JLabel jLabel1 = new JLabel();
  JButton jBtnNew = new JButton();
  JButton jBtnNext = new JButton();
  JButton jBtnProv = new JButton();

  /**
   * Like the other public fields below, this is plain mutable state with no accessor, so any code
   * holding the applet can change it between paints.
   */
  public int y_top = 65;

  public int f1 = 0;
  public int p = 0;
  public int k = 0;

  /**
   * World window: x spans 2.75 units (from -0.7 to 2.05) and y spans 2.65 units (from -2.15 to
   * 0.5).
   */
  public double xmax = 2.05;
  public double xmin = -0.7;
  public double ymax = 0.5;
  public double ymin = -2.15;

  public double mas = 3.25;
  public double delta = 0.05;

  /**
   * Pixel extents paired with the world window above: 338 wide and 273 high, both starting at 0.
   */
  public int Ixmin = 0;
  public int Ixmax = 338;
  public int Iymin = 0;
  public int Iymax = 273;

  public double a = 1;
  public double b = 2;
  public double c = 2;
  public double d = -1;
  public double f = 0;
  public double E = 1;
  /**
   * Each of these work arrays has exactly ten slots, as do the first dimensions of G and Tchk, so
   * any index must stay within 0..9.
   */
  double[] d1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] d2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] bet = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] t_shag = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  public double[][] G = new double[10][2];
  public double[][] Tchk = new double[10][2];
  public int[] PrSh = new int[80];
  public double Epsilo1 = 0.01;
  public double Epsilo2 = 0.01;
  public int Flag = 80;
  public int Iter = 0;
  public int Proverka = 0;
  public int Exit = 0;
  public int k2 = 0;
  public int Ask12 = 0;
  public double dp1, dp2, x11, x12, x21, x22;

  public int Mist = 0;
  public int True = 0;
  public int ds = 11;

  JLabel jLabel2 = new JLabel();
  /**
   * The panel is built during field initialization with a reference to this applet, before init
   * runs, so the reference exists before any component is configured.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);

  ButtonGroup buttonGroup1 = new ButtonGroup();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JButton jButtonUvel = new JButton();
  JButton jButtonUmen = new JButton();
  JButton jButtonLeft = new JButton();
  JButton jButtonRight = new JButton();
  JButton jButtonDown = new JButton();
  JButton jButtonUp = new JButton();

  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();

  // Get a parameter value
  public String getParameter(String key, String def) {
    // getParameter(key) is evaluated twice when the parameter exists; def is returned only when
    // the lookup yields null.
    return isStandalone ? System.getProperty(key, def) :
            (getParameter(key) != null ? getParameter(key) : def);
  }

  // Initialize the applet
  public void init() {
    try {
      // Any exception from jbInit is only printed, so the applet still starts, possibly with only
      // some controls placed or wired.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  // Component initialization
  private void jbInit() throws Exception  {
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setForeground(Color.lightGray);
    this.setSize(new Dimension(555, 570));
    // With a null layout nothing is sized automatically, so every component below needs explicit
    // setBounds or it stays 0x0 and invisible.
    this.getContentPane().setLayout(null);
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setText("Тестовое упражнение с запланированными ошибками");
    // Starts at x = -15 and spans 570 px, which is wider than the 520 px panel it is added to, so
    // the centred title is clipped at both panel edges.
    jLabel1.setBounds(new Rectangle(-15, 3, 570, 19));
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 16));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setBackground(new Color(230, 230, 255));
    jLabel2.setBounds(new Rectangle(460, 0, 114, 21));
    // The six check boxes sit in one row at y = 420 inside the panel; being non-opaque, they let
    // whatever the panel paints behind them show through.
    jCheckBox1.setBounds(new Rectangle(115, 420, 17, 17));
    jCheckBox1.setOpaque(false);
    jCheckBox2.setBounds(new Rectangle(148, 420, 17, 17));
    jCheckBox2.setOpaque(false);
    jCheckBox3.setBounds(new Rectangle(185, 420, 17, 17));
    jCheckBox3.setOpaque(false);
    jCheckBox4.setBounds(new Rectangle(214, 420, 17, 17));
    jCheckBox4.setOpaque(false);
    jCheckBox5.setBounds(new Rectangle(248, 420, 17, 17));
    jCheckBox5.setOpaque(false);
    jCheckBox6.setBounds(new Rectangle(282, 420, 17, 17));
    jCheckBox6.setOpaque(false);
    jBtnProv.setBackground(new Color(220, 230, 250));
    jBtnProv.setForeground(new Color(0, 0, 60));
    jBtnProv.setFont(new java.awt.Font("Dialog", 1, 12));
    jBtnProv.setToolTipText("");
    jBtnProv.setText("Проверка");
    jBtnProv.setBounds(new Rectangle(204, 427, 103, 23));
    // Uses mouseClicked rather than an ActionListener, so keyboard activation of the button does
    // not reach jBtnProv_mouseClicked.
    jBtnProv.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnProv_mouseClicked(e);
      }
    });
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton1.setForeground(new Color(0, 0, 80));
    // Non-opaque, so the white background set above is never filled and the panel shows through
    // around the empty-text button.
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 222, 25, 25));
    jRadioButton1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1_itemStateChanged(e);
      }
    });
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton2.setForeground(new Color(0, 0, 80));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 258, 25, 25));
    jRadioButton2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton2_itemStateChanged(e);
      }
    });
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton3.setForeground(new Color(0, 0, 80));
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    // Unlike the other two radio buttons (25x25), this one is 181 px wide, so its clickable area
    // extends far to the right.
    jRadioButton3.setBounds(new Rectangle(178, 287, 181, 26));
    jRadioButton3.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton3_itemStateChanged(e);
      }
    });
    jButtonUvel.setBackground(Templates.ColorBtnBackground);
    jButtonUvel.setFont(new java.awt.Font("SansSerif", 0, 14));
    jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUvel.setForeground(new Color(0, 0, 60));
    jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
    jButtonUvel.setText("+");
    jButtonUvel.setBounds(new Rectangle(365, 323, 20, 20));
    jButtonUvel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUvel_actionPerformed(e);
      }
    });
    jButtonUmen.setBackground(Templates.ColorBtnBackground);
    jButtonUmen.setFont(new java.awt.Font("SansSerif", 0, 14));
    jButtonUmen.setForeground(new Color(0, 0, 60));
    jButtonUmen.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
    jButtonUmen.setText("-");
    jButtonUmen.setBounds(new Rectangle(390, 323, 20, 20));
    jButtonUmen.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUmen_actionPerformed(e);
      }
    });
    jButtonLeft.setBackground(Templates.ColorBtnBackground);
    jButtonLeft.setFont(new java.awt.Font("SansSerif", 0, 14));
    jButtonLeft.setForeground(new Color(0, 0, 60));
    jButtonLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
    jButtonLeft.setText("←");
    jButtonLeft.setBounds(new Rectangle(415, 323, 20, 20));
    jButtonLeft.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonLeft_actionPerformed(e);
      }
    });
    jButtonRight.setBackground(Templates.ColorBtnBackground);
    jButtonRight.setFont(new java.awt.Font("SansSerif", 0, 14));
    jButtonRight.setForeground(new Color(0, 0, 60));
    jButtonRight.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonRight.setMargin(new Insets(0, 0, 0, 0));
    jButtonRight.setText("→");
    jButtonRight.setBounds(new Rectangle(441, 323, 20, 20));
    jButtonRight.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonRight_actionPerformed(e);
      }
    });
    jButtonDown.setBackground(Templates.ColorBtnBackground);
    jButtonDown.setFont(new java.awt.Font("SansSerif", 0, 14));
    jButtonDown.setForeground(new Color(0, 0, 60));
    jButtonDown.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDown.setMargin(new Insets(0, 0, 0, 0));
    jButtonDown.setText("↓");
    jButtonDown.setBounds(new Rectangle(466, 323, 20, 20));
    jButtonDown.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDown_actionPerformed(e);
      }
    });
    jButtonUp.setBackground(Templates.ColorBtnBackground);
    jButtonUp.setFont(new java.awt.Font("SansSerif", 0, 14));
    jButtonUp.setForeground(new Color(0, 0, 60));
    jButtonUp.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUp.setMargin(new Insets(0, 0, 0, 0));
    jButtonUp.setText("↑");
    jButtonUp.setBounds(new Rectangle(490, 323, 20, 20));
    jButtonUp.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUp_actionPerformed(e);
      }
    });
    jBtnNext.setBackground(new Color(220, 230, 255));
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setToolTipText("");
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(270, 519, 100, 23));
    jBtnNext.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(145, 519, 100, 23));
    jBtnNew.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
    jCkb1.setText("");
    // Starts selected but hidden; a hidden component receives no mouse events, so
    // jCkb1_mouseClicked fires only after other code makes it visible.
    jCkb1.setSelected(true);
    jCkb1.setVisible(false);
    jCkb1.setBackground(Color.white);
    jCkb1.setForeground(Templates.ColorBtnBackground);
    jCkb1.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb1_mousePressed(e);
      }
    });
    jPanel1.setBackground(new Color(247, 247, 255));
    // All children added below are positioned relative to this panel, so their on-screen x is 20
    // px more than their bounds say.
    jPanel1.setBounds(new Rectangle(20, 0, 520, 542));
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jPanel1.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPanel1_mousePressed(e);
      }
    });
    // With a null layout, Swing paints the child added first on top, so the panel is drawn over
    // the later jLabel2 where the two overlap (x 460 to 540).
    this.getContentPane().add(jPanel1, null);
    jPanel1.setLayout(null);
    this.getContentPane().add(jLabel2, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jBtnNew, null);
    jPanel1.add(jBtnNext, null);
    jPanel1.add(jBtnProv, null);

    jPanel1.add(jButtonUvel, null);
    jPanel1.add(jButtonUmen, null);
    jPanel1.add(jButtonLeft, null);
    jPanel1.add(jButtonRight, null);
    jPanel1.add(jButtonUp, null);
    jPanel1.add(jButtonDown, null);

    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox4, null);
    jPanel1.add(jCheckBox5, null);
    jPanel1.add(jCheckBox6, null);

    jPanel1.add(jCkb1, null);

  }
  // Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  // Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * Draws St in bold 14 and then St1 smaller as a subscript. For St="x", St1="1" at (100,50), "x"
   * is drawn at x=100 and "1" at (109,54).
   */
  public void Ind_n(Graphics g, String St, String St1, int x, int y) {
    // Indetefikator
    g.setFont(new Font("Dialog", 1, 14));
    g.drawString(St+"", x, y);
    g.setFont(new Font("Dialog", 1, 10));
    // The horizontal offset assumes 8 px per character of St rather than measuring it, so wide or
    // narrow glyphs can make the index overlap or drift.
    g.drawString( St1+" ", x+St.length()*8+1, y+4);
    g.setFont(new Font("Dialog", 1, 14));
  }//end Ind_n

  /**
   * Superscript counterpart of Ind_n: St1 is drawn in bold 10, 5 px above the baseline. Both
   * methods leave the font at bold 14 for the caller.
   */
  public void Ind_v(Graphics g, String St, String St1, int x, int y) {
    // Indetefikator
    g.setFont(new Font("Dialog", 1, 14));
    g.drawString(St+"", x, y);
    g.setFont(new Font("Dialog", 1, 10));
    g.drawString(St1+"  ", x+St.length()*8+1, y-5);
    g.setFont(new Font("Dialog", 1, 14));
  }//end Ind_v

  /**
   * Like Ind_n, but the base size n is chosen by the caller and the index is n-3. With n=12, the
   * index is size 9, drawn St.length()*8 px right and 4 px down.
   */
  public void Ind_n2(Graphics g, String St, String St1, int x, int y, int n) {
    // Indetefikator
    g.setFont(new Font("Dialog", 1, n));
    g.drawString(St+"", x, y);
    g.setFont(new Font("Dialog", 1, n-3));
    g.drawString(St1+" ", x+St.length()*8, y+4);
    // Resets to bold 14 regardless of n, so a caller using another size must set its font again
    // afterwards.
    g.setFont(new Font("Dialog", 1, 14));
  }//end Ind_n2

  /**
   * Superscript with a caller-chosen size: the index is n-4 and sits 4 px up. The offset is still
   * 8 px per character for any n, and the font is left at bold 14.
   */
  public void Ind_v2(Graphics g, String St, String St1, int x, int y, int n) {
    g.setFont(new Font("Dialog", 1, n));
    g.drawString(St+"", x, y);
    g.setFont(new Font("Dialog", 1, n-4));
    g.drawString(St1+"  ", x+St.length()*8, y-4);
    g.setFont(new Font("Dialog", 1, 14));
  }//end Ind_v2

  public void DlStr(Graphics g, String St, String St1, int x, int y, int n) {
    g.setFont(new Font("Dialog", 1, n));
    // Measures St at size n but never draws it; the caller must draw St itself. For a width of 30
    // and x=100, St1 appears near x=131, 5 px up, in bold 10.
    FontMetrics F = g.getFontMetrics();
    // Indetefikator
    Ind_v(g, "", St1, F.stringWidth(St)+x,  y);
  }//end DlStr()

  /**
   * Draws a black-or-current-colour arrow whose tip is at (x_s,y_s). napr 0 points right and napr
   * 1 points left, each with a 20 px shaft; napr 2 points up; any other napr draws nothing.
   */
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
    // Screen y grows downward, so for napr 2 the shaft runs from y_s down to y_s+20 and the barbs
    // are 10 px below the tip.
    if (minmax == false){
      if (napr == 0) {
        g.drawLine(x_s, y_s, x_s - 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s - 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s - 20, y_s);
      }//end if
      if (napr == 1) {
        g.drawLine(x_s, y_s, x_s + 10, y_s + 3);
        g.drawLine(x_s, y_s, x_s + 10, y_s - 3);
        g.drawLine(x_s, y_s, x_s + 20, y_s);
      }//end if
      if (napr == 2) {
        g.drawLine(x_s, y_s, x_s - 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s + 3, y_s + 10);
        g.drawLine(x_s, y_s, x_s, y_s + 20);
      }//end if
    }//end if
    else{
      // When minmax is true, napr is ignored and the arrow starts at (x_s,y_s) with its tip 20 px
      // to the right, the opposite anchoring from the branches above.
      g.drawLine(x_s, y_s, x_s + 20, y_s);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
    }//end else
  }

  /**
   * Sets the colour to red and does not restore it, so anything the caller draws afterwards is
   * also red.
   */
  public void Strelka_Red(Graphics g, int x, int y){
    g.setColor(Color.red);
    // Together with the -20 in every coordinate, this shifts the whole figure 25 px up and left of
    // (x,y).
    y = y - 5;
    x = x - 5;
    // Two adjacent diagonal strokes form a 2 px thick shaft running down-right, from (x-25,y-25)
    // to about (x-6,y-5).
    g.drawLine(x -20, y -20, x + 19 -20, y + 19 -20);
    g.drawLine(x -20, y + 1 -20, x + 19 -20, y + 20 -20);
    g.drawLine(x + 10 -20, y + 20 -20, x + 19 -20, y + 20 -20);
    g.drawLine(x + 12 -20, y + 19 -20, x + 19 -20, y + 19 -20);
    g.drawLine(x + 14 -20, y + 18 -20, x + 19 -20, y + 18 -20);

    // The horizontal strokes above and the vertical ones here fill a triangular head whose tip is
    // at (x-6,y-5), so the arrow points at (x,y) and stops just short of it.
    g.drawLine(x + 19 -20, y + 10 -20, x + 19 -20, y + 20 -20);
    g.drawLine(x + 18 -20, y + 12 -20, x + 18 -20, y + 20 -20);
    g.drawLine(x + 17 -20, y + 15 -20, x + 17 -20, y + 20 -20);
  }

  /**
   * Formats x with at most three decimals and no trailing zeros. For example, 2.0 becomes "2",
   * 1.23456 becomes "1.234" and 2.5 becomes "2.5".
   */
  public String normalize(double x){

    // Truncates toward zero instead of rounding, so -0.0005 becomes 0 and 0.9999 becomes 0.999.
    // The decimal form is cut, so a value rounded to three decimals is shown as it is.
    x = new java.math.BigDecimal(String.valueOf(x)).setScale(3, java.math.RoundingMode.DOWN).doubleValue();
    String s;

    // Whole numbers are printed through the int form to avoid the ".0" that String.valueOf(double)
    // would add.
    if(x == (int)x){
      s = String.valueOf((int)x);
      return s;
    }

    s = String.valueOf(x);
    if(s.length() <= 1) return s;

    // Strips any '0' characters from the end of the text. The clamp above keeps magnitudes small
    // enough that String.valueOf uses plain notation rather than an exponent.
    while(s.charAt(s.length() - 1) == '0'){
      s = s.substring(0, s.length() - 1);
    }

    return s;
  }

    /**
     * Non-static inner panel that draws the whole screen; being an inner class, it reaches the
     * enclosing applet's arrays, counters and controls without anything being passed in.
     */
    class Panel_mypaint extends JPanel {

        Panel_mypaint(EvroLin applet) {
        }

        /**
         * Redraws everything from the current state on each call: plot first, then cover strips
         * and panels, then the step-specific text, so later drawing wins where areas overlap.
         * Besides drawing, it shows, hides, moves and enables controls and stores computed values,
         * so painting a step is also what performs that step's computation.
         */
        public void paintComponent(Graphics g)  //отрисовка
        {
            // Clears the panel to its background before the custom painting starts.
            super.paintComponent(g);
            // Every Stringer.drawString call below draws on the graphics passed here, so this must
            // run before the first of them.
            Stringer.setGraphics(g);
            // The starting point is reset to (-0.5; -1.5) on every paint, so any other value put
            // into x1[0] or x2[0] is overwritten before it is drawn or used.
            x1[0] = -0.5;
            x2[0] = -1.5;
            // Base font size; the smaller fonts below are derived from it, e.g. ds - 3 = 11 for
            // axis labels and ds - 4 = 10 for indices.
            int ds = 14;
            g.setFont(new Font("Dialog", Font.BOLD, ds));
            // FM keeps the metrics of this bold 14-point font and is used later for width
            // measurements even after the graphics font has changed, so those widths are always
            // for this font.
            FontMetrics FM = g.getFontMetrics();
            /* поле рисунка */
            g.setColor(new Color(255, 255, 255));
            // Rows of this white area above y 68 are painted over later by the light top strip, so
            // the visible plot starts at 68, where its frame is drawn.
            g.fillRect(2, 57, 340, 293);
            // Ось Oy
            g.setColor(Color.black);
            // Lines are drawn at Xgra(value) + 3 because the 6-pixel dots are filled from
            // Xgra(value) as their left edge, so +3 passes through their centres.
            g.drawLine(Xgra(0) + 3, 68, Xgra(0) + 3, 349);
            // Arrowhead at the top end of the y axis; direction code 2 is used here and 0 at the
            // right end of the x axis.
            Strelka(g, Xgra(0) + 3, 68, 2, false);
            // Ось Ox
            g.drawLine(3, Ygra(0) + 68 + 4, 341, Ygra(0) + 68 + 4);
            // Vertical plot positions are Ygra(value) + 68 + 4 = +72 for lines, matching the +72
            // of path segments and the +70 top edge of 6-pixel dots, whose centre row is +73.
            Strelka(g, 341, Ygra(0) + 68 + 4, 0, false);

            // Линии уровня
            Ellips(g, 1.9);
            // All four level values lie above f(1.5; -1) = 2.25 - 3 + 2 - 1.5 - 1 = -1.25, the
            // minimum marked below, with -1 the closest to it.
            Ellips(g, 0.5);
            Ellips(g, -0.5);
            Ellips(g, -1);

            // Рисование глобального мин-ма 
            g.setColor(new Color(0, 0, 220));
            // (1.5; -1) solves 2x1 + 2x2 - 1 = 0 and 2x1 + 4x2 + 1 = 0, the zero of the gradient
            // printed as correct in step 1, so this blue dot marks the minimum of the plotted f.
            g.fillOval(Xgra(1.5), Ygra(-1) + 70, 6, 6);
            // Dashed guides from the axes to x^0 follow; each loop draws a 5-pixel dash every 10
            // pixels, and the signs of the coordinates pick the branch.
            g.setColor(new Color(130, 0, 80));
            int m = Xgra(0);
            // Horizontal guide at the height of x^0, run from the y axis towards x1[0]; nothing is
            // drawn when a coordinate is zero, since the guide would lie on an axis or have no
            // length.
            if (x1[0] > 0 & x2[0] != 0) {
                for (; m < Xgra(x1[0]); m = m + 10) {
                    g.drawLine(m + 3, Ygra(x2[0]) + 72, m + 5 + 3, Ygra(x2[0]) + 72);
                }
            }
            // With the reset start x1[0] = -0.5 this is the branch that runs, stepping m leftwards
            // in 10-pixel decrements until it passes Xgra(x1[0]).
            if (x1[0] < 0 & x2[0] != 0) {
                for (; m > Xgra(x1[0]); m = m - 10) {
                    g.drawLine(m + 3, Ygra(x2[0]) + 72, m - 5 + 3, Ygra(x2[0]) + 72);
                }
            }
            // For positive x2[0] the vertical dashes start at the pixel row of x2[0] and run down
            // to the x axis.
            m = Ygra(x2[0]);
            if (x2[0] > 0 & x1[0] != 0) {
                for (; m < Ygra(0); m = m + 10) {
                    g.drawLine(Xgra(x1[0]) + 3, m + 72, Xgra(x1[0]) + 3, m + 5 + 72);
                }
            }
            // For negative x2[0] the dashes run from the x axis down to the row of x2[0]; with
            // x2[0] = -1.5 this is the branch taken.
            m = Ygra(0);
            if (x2[0] < 0 & x1[0] != 0) {
                for (; m < Ygra(x2[0]); m = m + 10) {
                    g.drawLine(Xgra(x1[0]) + 3, m + 72, Xgra(x1[0]) + 3, m + 5 + 72);
                }
            }

            g.setColor(Color.black);
            g.setFont(new Font("Dialog", Font.PLAIN, ds - 3));
            // The origin label is drawn once here because the tick-label loops below skip zero.
            g.drawString("0", Xgra(0) + 3 - 8, Ygra(0) + 68 + 11 + 4);

            //Оcи
            double z;
            g.setFont(new Font("Dialog", Font.PLAIN, (ds - 3))); //Рисование меток делений на осях и их значений
            // Ticks every 0.25 units over -50..50, kept only when they land strictly between
            // pixels 5 and 335, so the scale of Xgra decides how many appear. Steps of 0.25 and
            // 0.5 are exact in binary, so z reaches 0 and the other grid values without rounding
            // drift.
            for (z = -50; z <= 50; z = z + 0.25) {
                if (Xgra(z) + 3 > 5 && Xgra(z) + 3 < 335) {
                    g.drawLine(Xgra(z) + 3, Ygra(0) + 68 + 4 + 3, Xgra(z) + 3, Ygra(0) + 68 + 4 - 3);
                }
            }
            // Negative labels start 3 pixels left of their tick; positive ones in the next loop
            // get 4 more pixels to the right, and 0 is left to the origin label.
            for (z = -50; z < 0; z = z + 0.5) {
                if (Xgra(z) + 3 > 5 && Xgra(z) + 3 < 335) {
                    g.drawString("" + z, Xgra(z) - 3, Ygra(0) + 68 + 4 + 13 + 10);
                }
            }
            for (z = 0.5; z <= 50; z = z + 0.5) {
                if (Xgra(z) + 3 > 5 && Xgra(z) + 3 < 335) {
                    g.drawString("" + z, Xgra(z) - 3 + 4, Ygra(0) + 68 + 4 + 13 + 10);
                }
            }
            // Vertical ticks use the window 87..335, so none are drawn next to the arrowhead at
            // the top.
            for (z = -50; z < 50; z = z + 0.25) {
                if (Ygra(z) + 68 + 4 > 87 && Ygra(z) + 68 + 4 < 335) {
                    g.drawLine(Xgra(0) + 3 + 3, Ygra(z) + 68 + 4, Xgra(0) + 3 - 3, Ygra(z) + 68 + 4);
                }
            }
            for (z = -50; z <= 50; z = z + 0.5) {
                // z != 0 skips the origin; because the 0.5 steps are exact, this comparison does
                // hit zero.
                if (Ygra(z) + 68 + 4 > 87 && Ygra(z) + 68 + 4 < 335 && z != 0) {
                    g.drawString("" + z, Xgra(0) - 20, Ygra(z) + 68 + 4 + 5);
                }
            }
            // Подписи 
            Templates.drawFormula(g, "x_{2}", Xgra(0) + 3 + 10, 77, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));
            // Axis names go through the Templates formula renderer, where _{...} marks a
            // subscript.
            Templates.drawFormula(g, "x_{1}", 327, Ygra(0) + 68 + 4 - 24 + 10, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));

            // рисование точки начального приближения
            g.setColor(Color.red);
            // Red dot for x^0; fillOval takes the top-left corner, hence +70, which puts its
            // centre on the +73 row used by lines.
            g.fillOval(Xgra(x1[0]), Ygra(x2[0]) + 70, 6, 6);
            Stringer.drawString("x^{0}", Xgra(x1[0]) - 15, Ygra(x2[0]) + 70);

            // Sub-steps repeat every 11 values of shag, so sub-step 7 of iteration Iter is shag =
            // 7 + Iter*11 (for Iter = 1, shag 18). The direction d^Iter is computed here, before
            // anything below reads d1 or d2, and it is recomputed on each repaint of this step.
            if (shag == 7 + Iter * 11) {
                d1[Iter] = napr1(x1[Iter], x2[Iter]);
                d2[Iter] = napr2(x1[Iter], x2[Iter]);
            }
            /* рисуем стрелки направления движения  */
            if (shag == 7 + Iter * 11 | shag == 8 + Iter * 11 | shag == 9 + Iter * 11 | shag == 10 + Iter * 11) {
                g.setColor(new Color(0, 0, 80));
                // Segment from x^Iter to the point with coordinates d1[Iter] and d2[Iter]; the
                // second line, one pixel lower, thickens it.
                g.drawLine(Xgra(x1[Iter]) + 3, Ygra(x2[Iter]) + 72, Xgra(d1[Iter]) + 3, Ygra(d2[Iter]) + 72);
                g.drawLine(Xgra(x1[Iter]) + 3, Ygra(x2[Iter]) + 73, Xgra(d1[Iter]) + 3, Ygra(d2[Iter]) + 73);
            }
            // At sub-step 11 the next iterate is built from x^Iter, d^Iter and t_shag[Iter].
            // t_shag[Iter] is filled at sub-step 10, so that step must have been painted first.
            // Raising k2 adds the new point to the drawn path.
            if (shag == 11 + Iter * 11) {
                x1[Iter + 1] = tochka1(x1[Iter], d1[Iter], t_shag[Iter]);
                x2[Iter + 1] = tochka2(x2[Iter], d2[Iter], t_shag[Iter]);
                k2 = Iter + 1;
            }

            // Segments join consecutive iterates from index 0 to k2, so x1 and x2 must hold values
            // up to index k2.
            for(int jj=0;jj<k2;jj++)
            {
                g.setColor(new Color(0, 0, 80));
                g.drawLine(Xgra(x1[jj]) + 3, Ygra(x2[jj]) + 72, Xgra(x1[jj+1]) + 3, Ygra(x2[jj+1]) + 72);
            }
            /* рисование других точек */
            for (int jj = 0; jj <= k2; jj++) {
                g.setColor(Color.red);
                // When Exit is 1, every earlier point turns dark magenta and only the last one
                // stays red.
                if (Exit == 1) {
                    if (jj == k2) {
                        g.setColor(Color.red);
                    } else {
                        g.setColor(new Color(180, 0, 80));
                    }
                } else {
                    g.setColor(Color.red);
                }
                // Point 5 is always drawn at (1.5; -1), the same spot as the minimum marker, not
                // at x1[5] and x2[5].
                if (jj == 5)
                {
                    g.fillOval(Xgra(1.5), Ygra(-1) + 70, 6, 6);
                } else {
                    g.fillOval(Xgra(x1[jj]), Ygra(x2[jj]) + 70, 6, 6);
                }

                // Labels sit at fixed pixel positions for points 1..5. Point 0 keeps (0; 0), which
                // lies in the top strip filled later, so only the x^0 label beside its dot stays
                // visible.
                int r1 = 0, r2 = 0;
                if (jj == 1) {
                    r1 = 134;
                    r2 = 175;
                }
                if (jj == 2) {
                    r1 = 238;
                    r2 = 249;
                }
                if (jj == 3) {
                    r1 = 252;
                    r2 = 219;
                }
                if (jj == 4) {
                    r1 = 270;
                    r2 = 244;
                }
                if (jj == 5) {
                    r1 = 280;
                    r2 = 228;
                }

                // After the run ends (Exit 1), point 5 is labelled as the found minimum x*.
                if (jj == 5 && Exit == 1) {
                    Stringer.drawString("" + ("x^{*} = x^{" + jj + "}"), r1, r2);
                } else {
                    Stringer.drawString("" + ("x^{" + jj + "}"), r1, r2);
                }
            }

            g.setColor(new Color(0, 0, 220));
            // Stringer.fonts[0] sets the size of plain text (it alone is shrunk for "i=1" and
            // enlarged for the big brackets later), while [1] and [2] size the raised or lowered
            // parts. They are reduced for the function title and restored to the standard sizes
            // right after.
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, (ds - 2));
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, (ds - 4));
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, (ds - 4));
            // x&{1}{ 2} writes x1 with both an index and the exponent 2, so the title reads f(x) =
            // x1² + 2x1x2 + 2x2² - x1 + x2.
            Stringer.drawString("f(x) = x&{1}{ 2} + 2x_{1}x_{ 2} + 2x&{2}{ 2} - x_{1} + x_{2}", 150, 83);
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, (ds));
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, (ds - 3));
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, (ds - 3));

            // These light strips are painted after the plot so they cover whatever the level
            // lines, guides or labels drew outside the plot frame.
            g.setColor(new Color(247, 247, 255));
            g.fillRect(40, 350, 370, 225); // поле Решение
            g.fillRect(0, 0, 3, 474); // поле в лев. углу
            g.fillRect(0, 0, 539, 68); // поле в верхн. углу узкое
            g.fillRect(343, 68, 200, 474); // поле в правом углу

            // заголовки
            g.setColor(Templates.KColorTitle);
            // Section titles: Task, Scale, Graphical illustration, Values, Formulas, Solution.
            g.setFont(Templates.KFontTitle);
            g.drawString("Задача:  ", 7, 38);
            g.drawString(" Масштаб:", 360, 313);
            g.drawString("Графическая иллюстрация:", 7, 65);
            g.drawString(" Величины:", 360, 65);
            g.drawString(" Формулы:  ", 360, 200);
            g.drawString("Решение:  ", 7, 368);

            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("Dialog", Font.BOLD, ds));
            // Task statement: find the minimum of f(x) by the method of steepest gradient descent.
            g.drawString("Найти минимум функции f(x) методом наискорейшего", 77, 38);
            g.drawString("градиентного спуска", 190, 55);

            // поле и рамка 
            g.setColor(new Color(255, 255, 255));
            // White boxes for the values, formulas, scale and solution panels; the blue frames
            // drawn right after outline the same rectangles plus the plot.
            g.fillRect(360, 67, 155, 115);
            g.fillRect(360, 202, 155, 90);
            g.fillRect(360, 315, 155, 35);
            g.fillRect(2, 370, 513, 139);

            g.setColor(new Color(157, 187, 255));
            g.drawRect(2, 67, 340, 283);
            g.drawRect(360, 67, 155, 115);
            g.drawRect(360, 202, 155, 90);
            g.drawRect(360, 315, 155, 35);
            g.drawRect(2, 370, 513, 139);

            g.setColor(Templates.ColorText);
            g.setFont(Templates.FontFormulaText);
            // Strelka_Red draws a red pointer beside the item the current step uses; at step 0 it
            // points at x^0.
            if (shag == 0) {
                Strelka_Red(g, 368, y_top + 84 + 15 - 67 - 10);
            }
            Templates.drawFormula(g, "x^{0} = ( " + normalize(x1[0]) + " ; " + normalize(x2[0]) + " )^{T}",
                    368, y_top + 84 + 15 - 67 - 10, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            // The trailing words are placed by measuring a plain copy of the formula ("x0 = ( ...
            // )T ") in the formula font, which approximates the width the renderer used with its
            // smaller indices.
            g.drawString("- нач.",
                    368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( " + normalize(x1[0])
                            + " ; " + normalize(x2[0]) + " )T "), y_top + 74 - 67 + 15);
            g.drawString("точка",
                    368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( " + normalize(x1[0])
                            + " ; " + normalize(x2[0]) + " )T - "),
                    y_top + 21 + 67 - 67 + 15);
            // ε1 is pointed at during sub-step 4 and ε2 during sub-step 13, and neither once Exit
            // is 1.
            if (shag == 4 + Iter * 11 & Exit == 0) {
                Strelka_Red(g, 368, y_top + 104 + 15 - 67 - 10);
            }
            Templates.drawFormula(g, "ε_{1} = " + "" + Epsilo1,
                    368, y_top + 94 + 15 - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            if (shag == 13 + Iter * 11 & Exit == 0) {
                Strelka_Red(g, 368, y_top + 129 + 15 - 67 - 10);
            }
            Templates.drawFormula(g, "ε_{2} = " + "" + Epsilo2,
                    368, y_top + 119 + 15 - 67,
                    Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setFont(Templates.FontFormulaText);
            g.setColor(Templates.ColorText);
            // Two short strokes lead from ε1 and ε2 to the note "small numbers".
            g.drawLine(427, y_top + 99 + 15 - 67 - 10, 436, y_top + 108 + 15 - 67 - 10);
            g.drawLine(428, y_top + 113 + 15 - 67, 435, y_top + 116 + 15 - 67 - 10);
            g.drawString("малые", 443, y_top + 112 + 15 - 67 - 10);
            g.drawString("числа", 443, y_top + 127 + 15 - 67 - 10);
            // The iteration limit M = 10 is pointed at during sub-step 5, when k is compared with
            // M.
            if (shag == 5 + Iter * 11) {
                Strelka_Red(g, 368,
                        y_top + 150 + 15 - 67 - 10);
            }
            g.drawString("М = 10", 368, y_top + 150 + 15 - 67 - 10);
            g.setColor(Templates.ColorText);
            g.drawString("- предельное",
                    368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "),
                    y_top + 140 + 15 - 67);
            g.drawString("число итераций",
                    368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth(
                            "M = 10 - "),
                    y_top + 156 + 15 - 67);

            int ds2;
            // ds is 14 here, so ds2 is 13 and the formula fonts below are 13 points with 10-point
            // indices.
            if (ds == 10) {
                ds2 = 12;
            } else {
                ds2 = 13;
            }

            Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds2));
            Stringer.fonts[1] = new Font("Dialog", Font.BOLD, (ds2 - 3));
            Stringer.fonts[2] = new Font("Dialog", Font.BOLD, (ds2 - 3));

            // The update formula x^{k+1} = x^k + t_k d^k is marked in red at sub-step 11 once its
            // question has an answer (PrSh non-zero).
            if (shag == 11 + Iter * 11 & PrSh[shag] != 0) {
                g.setColor(Color.red);
                Strelka_Red(g, 372, 277);
            } else {
                g.setColor(new Color(0, 0, 80));
            }
            // With ds at 14 the first form is drawn; the two strings differ only in spacing.
            if (ds == 14) {
                Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}", 368, 284);
            } else {
                Stringer.drawString("x^{ k+1} = x^{ k} + t_{k} d^{k}", 368, 284);
            }
            // The direction formula is marked while the direction is computed (sub-step 7) and
            // after sub-step 6 is answered correctly.
            if (shag == 7 + Iter * 11 | (shag == 6 + Iter * 11 & PrSh[shag] == 1)) {
                g.setColor(Color.red);
                Strelka_Red(g, 368, 252);
            } else {
                g.setColor(new Color(0, 0, 80));
            }
            Stringer.drawString("d^{ k} =-∇f ( x^{ k} )", 368, 259);

            Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds2 - 1));
            Stringer.fonts[1] = new Font("Dialog", Font.BOLD, (ds2 - 3));
            Stringer.fonts[2] = new Font("Dialog", Font.BOLD, (ds2 - 2));
            FontMetrics f = g.getFontMetrics();
            int sm=4,sm2=120, tmp;
            // & binds tighter than |, so this reads: sub-step 3 of any iteration, or step 1 with a
            // correct answer (PrSh 1).
            if (shag == 3 + Iter * 11 | (shag == 1) & (PrSh[shag] == 1)) {
                g.setColor(Color.red);
                Strelka_Red(g, 368, 110 + sm2 - 3);
            } else {
                g.setColor(new Color(0, 0, 80));
            }
            // The squared gradient norm ||∇f(x^k)||² = Σ_{i=1..n} (∂f(x)/∂x_i)² is assembled piece
            // by piece. Double bars are pairs of lines, text runs are placed one after another,
            // and tmp carries the running x position. sm shifts the whole formula right by 4 and
            // sm2 down by 120.
            g.drawLine(364 + sm, 95 + sm2, 364 + sm, 115 + sm2);
            g.drawLine(366 + sm, 95 + sm2, 366 + sm, 115 + sm2);
            String s = "∇f(x  )";
            Stringer.drawString("∇f(x^{k})", 369 + sm, 110 + sm2);
            // The width of the placeholder "∇f(x  )" in the current graphics font stands in for
            // the rendered "∇f(x^{k})", so the closing bars land just after it.
            tmp=f.stringWidth(s);
            g.drawLine(370 + tmp + 2 + sm, 95 + sm2,370 + tmp + 2 + sm, 115 + sm2);
            g.drawLine(370 + tmp + 4 + sm, 95 + sm2,370 +tmp + 4 + sm, 115 + sm2);
            Stringer.drawString(" ^{2}", 370 + tmp + 4 + sm, 105 + sm2);
            s = "  = ";
            Stringer.drawString(s, 370 + tmp + 4 + sm, 110 + sm2);
            tmp = tmp + 370 + 4 + f.stringWidth(s);
            // Σ is drawn twice, 3 pixels apart, to thicken it.
            Stringer.drawString("Σ", tmp + sm, 110 + sm2);
            Stringer.drawString("Σ", tmp + 3 + sm, 110 + sm2);
            Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds2 - 3));
            Stringer.drawString("i=1", tmp + sm, 120 + sm2);
            Stringer.drawString(" n", tmp + sm, 97 + sm2);
            // A 27-point plain font (ds2 + 14) makes the parentheses tall enough to enclose the
            // fraction.
            Stringer.fonts[0] = new Font("Dialog", Font.PLAIN, (ds2 + 14));
            Stringer.drawString(" (", tmp+ 3 + 3 + sm, 113 + sm2);
            tmp = tmp + 3 + 3 + 15;
            // Fraction bar 28 pixels wide; the numerator goes above it and the indexed denominator
            // below.
            g.drawLine(tmp + sm, 106 + sm2, tmp + 28 + sm, 106 + sm2);
            tmp = tmp + 3;  //под числителем прижать к нему
            Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds2 - 1));
            Stringer.drawString("∂f(x)", tmp + sm, 102 + sm2);
            Stringer.drawString("∂x&{i}{k}", tmp + 3 + sm, 121 + sm2);
            tmp = tmp + 22 + 4;  //выносим скобку
            Stringer.fonts[0] = new Font("Dialog", Font.PLAIN, (ds2 + 14));
            Stringer.drawString(")", tmp + sm, 113 + sm2);
            Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds2 - 2));
            Stringer.drawString(" ^{2}", tmp +5+ sm, 103 + sm2);

            // F2 measures text in the solution font and is used to place indices over the gaps
            // left in solution strings.
            g.setFont(Templates.KFontText);
            FontMetrics F2 = g.getFontMetrics(Templates.KFontText);
            // Baselines of the solution panel rows, 20 pixels apart.
            int pos1=395, pos2=415;
            int pos3=435, pos4=455, pos5=475, pos6=495;

            // Controls are first shown or hidden by step, and a step block below may hide them
            // again after a correct answer, so this order matters. Checkboxes serve the "mark the
            // wrong terms" questions: six at step 1, five at sub-step 6 and four at sub-step 8.
            if (shag == 1 | shag==6+Iter*11 | shag==8+Iter*11) {
                jCheckBox1.setVisible(true);
                jCheckBox2.setVisible(true);
                jCheckBox3.setVisible(true);
                jCheckBox4.setVisible(true);
                if(shag==8+Iter*11) jCheckBox5.setVisible(false);
                else jCheckBox5.setVisible(true);
                if (shag==6+Iter*11 | shag==8+Iter*11) jCheckBox6.setVisible(false);
                else jCheckBox6.setVisible(true);
                jBtnProv.setVisible(true);
            } else {
                jCheckBox1.setVisible(false);
                jCheckBox2.setVisible(false);
                jCheckBox3.setVisible(false);
                jCheckBox4.setVisible(false);
                jCheckBox5.setVisible(false);
                jCheckBox6.setVisible(false);
                jBtnProv.setVisible(false);
            }
            // Radio buttons serve the choice questions: three options at sub-step 4, and only Yes
            // and No at sub-steps 5, 11 and 13.
            if (shag == 13 + Iter * 11 | shag==4 + Iter * 11 | shag==5+ Iter*11 | shag==11 + Iter * 11) {
                jRadioButton1.setVisible(true);
                jRadioButton2.setVisible(true);
                if (shag == 5 + Iter * 11 | shag == 13 + Iter * 11 | shag==11+Iter*11) jRadioButton3.setVisible(false);
                else jRadioButton3.setVisible(true);
            } else {
                jRadioButton1.setVisible(false);
                jRadioButton2.setVisible(false);
                jRadioButton3.setVisible(false);
            }
            Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds));
            Stringer.fonts[1] = new Font("Dialog", Font.BOLD, (ds - 4));
            Stringer.fonts[2] = new Font("Dialog", Font.BOLD, (ds - 4));

            // Step 0 builds the level lines and sets x^0; there is nothing to answer, so Proverka
            // is 1 and Next can be enabled.
            if (shag == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.0", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=1;
                g.drawString("Построим линии уровня функции f(x) и зададим начальную",
                        45, pos1 + y_top -67);
                s = " = ( " + normalize(x1[Iter]) + " ; " + normalize(x2[Iter] )+ " )";
                Templates.drawFormula(g, "точку x^{0}" + s + "^{T}.",
                        12, pos2 + y_top -67, Templates.KFontText, Templates.FontIndex);
            }
            // Step 1: the student marks the wrong terms in the gradient shown as (2x1 + 2x1 + 1 ;
            // 4x2 + 2x2 + 1) and presses jBtnProv; the correct form is printed after a right
            // answer.
            if (shag == 1) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.1", 10, pos1);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Stringer.fonts[0] = new Font("Dialog", Font.BOLD, (ds));
                Stringer.fonts[1] = new Font("Dialog", Font.BOLD, (ds - 4));
                Stringer.fonts[2] = new Font("Dialog", Font.BOLD, (ds - 4));
                g.drawString("Вычислим градиент функции f(x) в произвольной точке", 45, pos1);
                s = "Укажите слагаемые, в которых ";
                String s1 = "допущены ошибки";
                // sm is reused here as a y coordinate: after a right answer the expression moves
                // down 10 pixels, leaving room for the red replacements above it.
                if(PrSh[shag]!=1) sm=415;
                else sm=425;
                Stringer.drawString("∇f ( x ) = ( 2x_{1} + 2x_{1} + 1 ; 4x_{2} + 2x_{2} + 1 )^{T}", 45, sm);
                Stringer.drawString(s, 270, 450);
                Stringer.drawString(s1, 310, 450+15);
                g.setColor(new Color(0, 0, 80));
                Proverka=0;
                // Checkboxes are placed under the six terms; Proverka stays 0 until PrSh[1]
                // becomes 1, so a wrong answer (2) keeps the step open.
                jCheckBox1.setLocation(115,420);
                jCheckBox2.setLocation(148,420);
                jCheckBox3.setLocation(185,420);
                jCheckBox4.setLocation(214,420);
                jCheckBox5.setLocation(248,420);
                jCheckBox6.setLocation(282,420);
                jBtnProv.setLocation(65, 445);

                g.setFont(Templates.KFontText);

                // Correct answer: the wrong terms are struck with double red strokes and
                // replacements written above, the controls are hidden, and (2x1 + 2x2 - 1 ; 4x2 +
                // 2x1 + 1) is printed.
                if (PrSh[shag] == 1) {
                    g.setColor(Color.red);
                    Stringer.drawString("2x_{2}", 150, 408);
                    Stringer.drawString("-1", 186, 408);
                    Stringer.drawString("2x_{1}", 247, 408);
                    g.drawLine(153, 410, 172, 430);
                    g.drawLine(153, 409, 172, 429);
                    g.drawLine(185, 410, 205, 430);
                    g.drawLine(185, 409, 205, 429);
                    g.drawLine(246, 410, 266, 430);
                    g.drawLine(246, 409, 266, 429);
                    jCheckBox1.setVisible(false);
                    jCheckBox2.setVisible(false);
                    jCheckBox3.setVisible(false);
                    jCheckBox4.setVisible(false);
                    jCheckBox5.setVisible(false);
                    jCheckBox6.setVisible(false);
                    g.setColor(new Color(0, 0, 220));
                    Proverka=1;
                    jBtnProv.setVisible(false);
                    Stringer.drawString("Правильно, ∇f ( x ) = ( 2x_{1} + 2x_{2} - 1 ; 4x_{2} + 2x_{1} + 1 )^{T}", 90, 450+40);
                }
                // Wrong answer: the definition ∇f(x) = (∂f/∂x1, ..., ∂f/∂xn)^T is drawn by hand.
                // It is measured with FM (bold 14) and tmp is advanced across the pieces.
                if (PrSh[shag] == 2) {
                    g.setColor(Color.red);
                    sm = 60;
                    s="Неправильно, ∇f( x ) = ";
                    g.drawString(s, 55+sm, 490);
                    g.setFont(new Font( "Dialog", Font.PLAIN, (ds+10)));
                    g.drawString("(", 53+sm+FM.stringWidth(s), 490);
                    g.drawLine(60+FM.stringWidth(s)+sm, 484,
                            105+FM.stringWidth(s)+sm, 484);
                    g.setFont(new Font( "Dialog", Font.BOLD, ds));
                    g.drawString(" ∂f(x)", 65+FM.stringWidth(s)+sm, 480);
                    Stringer.drawString("∂x_{1} ", 70+FM.stringWidth(s)+sm, 495);
                    g.drawString(",...,", 105+FM.stringWidth(s)+sm+5, 490);
                    tmp=105+FM.stringWidth(s)+sm+5;
                    s= ",...,";
                    tmp=tmp+FM.stringWidth(s);
                    g.drawLine(tmp+5, 484,
                            tmp+45+5, 484);
                    tmp=tmp+5;
                    g.drawString(" ∂f(x)", tmp+5, 480);
                    Stringer.drawString("∂x_{n}" , tmp+10, 495);
                    g.setFont(new Font( "Dialog", Font.PLAIN, (ds+10)));
                    g.drawString(")",tmp+45, 490);
                    g.setFont(new Font( "Dialog", Font.BOLD, (ds)));
                    g.drawString("T", tmp+50, 480);
                }
            }
            // Step 2 only states k = 0 and needs no answer.
            if (shag == 2) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.2", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                g.drawString("Положим k = 0.", 45, pos1 + y_top -67);
                Proverka=1;
            }

            // Sub-step 3 shows the gradient at x^Iter in four rows: the general formula, the
            // substituted values, the products, and the final numbers from grad1 and grad2.
            if (shag == 3 + Iter * 11 & Exit==0) {
                int dl=0;
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".3", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Templates.drawFormula(g, "Вычислим значение градиента ∇f(x^{ "+Iter+"}) в точке "
                        + "x^{"+Iter+ "} = ("+normalize(x1[Iter]) +";"+normalize(x2[Iter])+")^{T},", 45, pos1-2, Templates.KFontText, Templates.FontIndex);
                String s1, s2, s3, s4, s5, s6;
                // Signs are written separately, so a negative value is shown as "- " followed by
                // the normalized magnitude; for example -2 yields "- " plus normalize(2) rather
                // than "+ -2".
                if(c>=0) s1="+ "+normalize(c);
                else s1="- "+normalize(-1*c);
                if(E>=0) s2="+ "+normalize(E);
                else s2="- "+normalize(-1*E);
                if(2*b>=0) s3="+ "+normalize(2*b);
                else s3="- "+normalize(-2*b);
                if(d>=0) s6=" + "+normalize(d);
                else s6=" - "+normalize(-1*d);
                s="используя ∇f(x) = ( "+normalize(2*a)+"x_{1}"+s1+"x_{2}"+s6+" ; "
                        +normalize(c)+"x_{1}"+s3+"x_{2}"+s2+" )^{T} :";
                Templates.drawFormula(g,   s,
                        12, pos2-2, Templates.KFontText, Templates.FontIndex);
                // Negative coordinates are wrapped in parentheses because they follow a
                // multiplication dot.
                if(x1[Iter]>=0) s1=""+normalize(x1[Iter]);
                else s1="("+normalize(x1[Iter])+")";
                if(x2[Iter]>=0) s2=""+normalize(x2[Iter]);
                else s2="("+normalize(x2[Iter])+")";
                if(c>=0) s3=" + "+normalize(c);
                else s3=" - "+normalize(-1*c);
                if(E>=0) s4=" + "+normalize(E);
                else s4=" - "+normalize(-1*E);
                if(2*b>=0) s5=" + "+normalize(2*b);
                else s5=" - "+normalize(-2*b);
                s="∇f(x^{"+Iter+"}) = ( "+normalize(2*a)+
                        "·"+s1+s3+"·"+s2+s6+" ; "+normalize(c)
                        +"·"+s1+s5+"·"+s2+s4+ " )^{T} =";
                Templates.drawFormula(g,  s,
                        12, pos3-2, Templates.KFontText, Templates.FontIndex);
                // Each product passes through Round before display, while the final numbers come
                // from grad1 and grad2 directly.
                if(Round(c*x2[Iter])>=0) s1=" + "+normalize(Round(c*x2[Iter]));
                else s1=" - "+normalize(-1*Round(c*x2[Iter]));
                if(Round(2*b*x2[Iter])>=0) s2=" + "+normalize(Round(2*b*x2[Iter]));
                else s2=" - "+normalize(-1*Round(2*b*x2[Iter]));
                if(E>=0) s4=" + "+normalize(E);
                else s4=" - "+normalize(-1*E);

                s="= ("+normalize(Round(2*a*x1[Iter]))+s1+s6+" ; "+normalize(Round(c*x1[Iter]))+s2+s4+" )^{T}";
                dl=F2.stringWidth("= ("+normalize(Round(2*a*x1[Iter]))+s1+s6+" ; "+normalize(
                        Round(c*x1[Iter]))+s2+s4+" ) ");
                Templates.drawFormula(g,   s+" = ( "+
                        normalize(grad1(x1[Iter], x2[Iter]))+" ; "+normalize(grad2(x1[Iter], x2[Iter]))+" )^{T}",
                        12, pos4-2, Templates.KFontText, Templates.FontIndex);
                // The gradient is stored for this iteration; sub-steps 4 and 7 read these entries
                // back, so sub-step 3 must be painted before them.
                G[Iter][0]=grad1(x1[Iter], x2[Iter]);
                G[Iter][1]=grad2(x1[Iter], x2[Iter]);
            }
            // Sub-step 4: the student picks which stopping test applies; three radio options are
            // laid out beside their texts.
            if (shag == 4 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".4", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=0;
                Stringer.drawString("Выберите условие окончания, которое необходимо проверить   ", 45, pos1-2);
                Stringer.drawString("на данном шаге:", 12, pos2);
                g.setColor(new Color(0, 0, 80));
                sm=-33;
                jRadioButton1.setLocation(170+sm, pos2-15);
                jRadioButton2.setLocation(330, pos2-5);
                jRadioButton3.setLocation(170+sm, pos2+5);
                Stringer.drawString("|| ∇f(x^{ "+Iter+"}) || > ε_{1}", 190+sm, pos2);
                Stringer.drawString("|| ∇f(x^{ "+Iter+"}) ||^{ 2} < ε_{1}", 350, pos2+10);
                Stringer.drawString("|| ∇f(x^{ "+Iter+"}) || < ε_{1}", 190+sm, pos2+20);

                // After a correct pick the norm of the stored gradient, shown as a root of the sum
                // of squares, is compared with ε1; a norm not above ε1 means the minimum is found,
                // and Flag records this step.
                if (PrSh[shag] == 1) {
                    g.setColor(new Color(0, 0, 220));
                    Proverka=1;
                    s="Правильно, проверим это условие:";
                    jRadioButton1.setEnabled(false);
                    jRadioButton2.setEnabled(false);
                    jRadioButton3.setEnabled(false);
                    Stringer.drawString(s, 45, 460);
                    String s1, s2, s3;
                    if(G[Iter][0]>=0) s1=""+normalize(G[Iter][0]);
                    else s1="("+normalize(G[Iter][0])+")";
                    if(G[Iter][1]>=0) s2=""+normalize(G[Iter][1]);
                    else s2="("+normalize(G[Iter][1])+")";
                    // The sign shown is "<" whenever the norm is not greater than ε1, equality
                    // included.
                    if(normaGrad(x1[Iter],x2[Iter])> Epsilo1) s3=">";
                    else s3="<";
                    sm = 0;
                    Stringer.drawString("|| ∇f(x^{ "+Iter+"}) || =    "+s1 + "^{2}"  + "+ "+s2 + "^{2} = " +
                            normalize(normaGrad(x1[Iter],x2[Iter]))+ " "+s3+" "+
                            "ε_{1} = "+Epsilo1,
                            45+sm, 480);
                    s="|| ∇f(x ) || =    "+s1 + "  "  + "+ "+s2 + "   = " +normalize(normaGrad(x1[Iter],x2[Iter]))+ " "+
                            s3+" "+"ε  = "+Epsilo1;
                    tmp=FM.stringWidth(s);
                    s= "|| ∇f(x ) || =  ";
                    // The root sign is hand-drawn: a short tick, a vertical stroke up to y 463,
                    // and a bar over the radicand whose width comes from FM.
                    int sm4=FM.stringWidth(s)+45;
                    // знак корня
                    g.drawLine(sm4,469,sm4+6,482);
                    g.drawLine(sm4+6,482,sm4+6,463);
                    g.setFont(new Font( "Dialog", Font.BOLD, (ds)));
                    s=" "+s1 + "   "  + "+ "+s2 +" ";
                    g.drawLine(sm4+6,463,FM.stringWidth(s)+sm4+6,463);

                    if(normaGrad(x1[Iter],x2[Iter])>Epsilo1) s="значит переходим к следующему шагу.";
                    else {s="значит найдена точка минимума."; Flag=shag; }
                    Stringer.drawString(s , 45, 500);
                }
                // A wrong pick only prints "Incorrect" and leaves Proverka at 0, so the question
                // can be answered again.
                if (PrSh[shag] == 2) {
                    g.setColor(Color.red);
                    Stringer.drawString("Неправильно", 215, 475);
                }
            }

            // Sub-step 5: a statement about k and M is shown and the student answers Yes or No.
            // The wording depends on Iter, and for Iter 2 and 4 M is printed as 2 or 4 instead of
            // 10.
            if (shag == 5 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".5", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=0;
                if (Iter == 0 | Iter==3) {
                    Stringer.drawString("Поскольку k = "+Iter+" < M = 10, то условие окончания выполняется,"
                            , 45, pos1-2);
                    Stringer.drawString("вычисления можно закончить.",12,pos2-2);
                }
                if (Iter == 1 | Iter==5) {
                    Stringer.drawString("Поскольку k = "+Iter+" < M = 10, то условие окончания не выполняется,"
                            , 45, pos1-2);
                    Stringer.drawString("переходим к следующему шагу.",12,pos2-2);
                }
                if (Iter == 2) {
                    Stringer.drawString("Поскольку k = "+Iter+" ≤ M = 2, то условие окончания выполняется,"
                            , 45, pos1-2);
                    Stringer.drawString("вычисления можно закончить.",12,pos2-2);
                }
                if (Iter == 4) {
                    Stringer.drawString("Поскольку k = "+Iter+" ≥ M = 4, то условие окончания не выполняется,"
                            , 45, pos1-2);
                    Stringer.drawString("переходим к следующему шагу.",12,pos2-2);
                }
                jRadioButton1.setLocation(360, 398);
                jRadioButton2.setLocation(360, 417);
                g.setColor(new Color(0, 0, 80));
                Stringer.drawString("Да",380,413);
                Stringer.drawString("Нет",380,433);

                // For Iter 2 and 4 the printed M value is struck through in red and 10 written
                // above it, on either answer.
                if (PrSh[shag] == 1) {
                    g.setColor(new Color(255,0,0));
                    if (Iter == 2 | Iter==4)
                    {
                        g.drawLine(198, 395,211, 382);
                        g.drawLine(198, 394,211, 381);
                        g.drawString("10", 198, 380);
                    }
                    g.setColor(new Color(0, 0, 220));
                    Proverka=1;
                    // Iter 1 and 5 get a short "Correct"; other iterations explain that k < M =
                    // 10, so the iteration continues.
                    if (Iter == 1 | Iter==5)
                    {
                        Stringer.drawString("Правильно", 215, 473);
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);
                    }
                    else
                    {
                        Stringer.drawString("Правильно. Поскольку условие окончания k ≥ M не выполняется,",20,395+68);
                        g.drawString("т.к. k = "+Iter+" < M = 10, и мы должны перейти к следующему шагу.",40,395+88);
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);
                    }
                }
                // A wrong answer also sets Proverka to 1, so the student moves on after reading
                // the explanation.
                if (PrSh[shag] == 2) {
                    g.setColor(new Color(255,0,0));
                    if (Iter == 2 | Iter==4)
                    {
                        g.drawLine(198, 395,211, 382);
                        g.drawLine(198, 394,211, 381);
                        g.drawString("10", 198, 380);
                    }
                    g.setColor(Color.red);
                    Proverka=1;
                    Stringer.drawString("Неправильно. Поскольку условие окончания k ≥ M не выполняется,",10,395+68);
                    g.drawString("т.к. k = "+Iter+ " < M = 10, и мы должны перейти к следующему шагу.",30,395+88);
                }
            }
            // Sub-step 6: mark the extra terms in a direction formula. Three versions rotate with
            // Iter (0 and 3, 1 and 4, 2 and 5), each with its own checkbox positions and strike
            // lines.
            if (shag == 6 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".6", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=0;
                jBtnProv.setLocation(400,445);

                Stringer.drawString("Укажите лишние слагаемые в формуле, по которой ", 45, pos1-2);
                Stringer.drawString("вычисляется направление движения, для итерации k = "+Iter+": ", 12, pos2-2);
                g.setColor(new Color(0, 0, 80));
                if (Iter == 0|Iter==3)
                {
                    Stringer.drawString("d^{ "+Iter+"} = - ∇f(x^{ "+Iter+"}) + ∇f(x^{ "+
                            (Iter-1)+"}) + x^{ "+Iter+"} + f(x^{ "+Iter+"})t_{ "+Iter+"} + ∇f(x^{ "
                            +Iter+"})x^{ "+Iter+ "}", 45, pos3);
                    jCheckBox1.setLocation(95,440);
                    jCheckBox2.setLocation(163,440);
                    jCheckBox3.setLocation(206,440);
                    jCheckBox4.setLocation(256,440);
                    jCheckBox5.setLocation(325,440);
                }
                if (Iter == 1|Iter==4)
                {
                    Stringer.drawString("d^{ "+Iter+"} = ∇f(x^{ "+(Iter-1)+"}) + ∇f(x^{ "+
                            (Iter)+"})d^{ "+(Iter-1)+"} + x^{ "+Iter+"} + ∇f(x^{ "+(Iter-1)+"})d^{ "
                            +(Iter-1)+"} - ∇f(x^{ "+Iter+"})", 45, pos3);
                    jCheckBox1.setLocation(95,440);
                    jCheckBox2.setLocation(158,440);
                    jCheckBox3.setLocation(213,440);
                    jCheckBox4.setLocation(264,440);
                    jCheckBox5.setLocation(335,440);
                }
                if (Iter == 2|Iter==5)
                {
                    Stringer.drawString("d^{ "+Iter+"} = ∇f(x^{ "+(Iter-1)+"}) + ∇f(x^{ "+
                            (Iter)+"})t_{ "+(Iter)+"} - ∇f(x^{ "
                            +(Iter)+"}) + d^{ "+(Iter-1)+"} + ∇f(x^{ "+Iter+"})d^{ "
                            +(Iter-1)+"}", 45, pos3);
                    jCheckBox1.setLocation(95,440);
                    jCheckBox2.setLocation(153,440);
                    jCheckBox3.setLocation(223,440);
                    jCheckBox4.setLocation(265,440);
                    jCheckBox5.setLocation(319,440);
                }
                // Correct answer: the extra terms are struck out, the controls hidden, and d^Iter
                // = -∇f(x^Iter) printed.
                if (PrSh[shag] == 1) {
                    g.setColor(Color.red);
                    if (Iter == 0|Iter==3)
                    {
                        g.drawLine(159, 420,178, 440);
                        g.drawLine(159, 419,178, 439);
                        g.drawLine(207, 420,227, 440);
                        g.drawLine(207, 419,227, 439);
                        g.drawLine(251, 420,270, 440);
                        g.drawLine(251, 419,270, 439);
                        g.drawLine(323, 420,342, 440);
                        g.drawLine(323, 419,342, 439);
                    }
                    if (Iter == 1|Iter==4)
                    {
                        g.drawLine(94, 420,113, 440);
                        g.drawLine(94, 419,113, 439);
                        g.drawLine(150, 420,170, 440);
                        g.drawLine(150, 419,170, 439);
                        g.drawLine(211, 420,230, 440);
                        g.drawLine(211, 419,230, 439);
                        g.drawLine(269, 420,288, 440);
                        g.drawLine(269, 419,288, 439);
                    }
                    if (Iter == 2|Iter==5)
                    {
                        g.drawLine(101, 420,120, 440);
                        g.drawLine(101, 419,120, 439);
                        g.drawLine(154, 420,174, 440);
                        g.drawLine(154, 419,174, 439);
                        g.drawLine(266, 420,285, 440);
                        g.drawLine(266, 419,285, 439);
                        g.drawLine(320, 420,339, 440);
                        g.drawLine(320, 419,339, 439);
                    }
                    g.setColor(new Color(0, 0, 220));
                    Proverka=1;
                    jCheckBox1.setVisible(false);
                    jCheckBox2.setVisible(false);
                    jCheckBox3.setVisible(false);
                    jCheckBox4.setVisible(false);
                    jCheckBox5.setVisible(false);
                    jBtnProv.setVisible(false);
                    Stringer.drawString("Правильно, направление движения d^{ "+Iter+
                            "} = - ∇f(x^{ "+Iter+"})", 75, 450+25);
                }
                // Wrong answer: a hint that the antigradient is used; Proverka stays 0.
                if (PrSh[shag] == 2) {
                    g.setColor(Color.red);
                    Stringer.drawString("Неправильно, при определении направления движения используется ",7,450+35);
                    Stringer.drawString("антиградиент.", 205, 450+55);
                }
            }

            // Sub-step 7 shows d^Iter, computed near the start of this method, and the gradient
            // stored at sub-step 3; it carries the same label as sub-step 6.
            if (shag == 7 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".6", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                if(Iter>=0)
                {
                    Templates.drawFormula(g, "Вычисляем направление движения d^{"+Iter+"} =-∇f(x^{"+Iter+"}).",
                            45, pos1 + y_top - 67, Templates.KFontText, Templates.FontIndex);
                    s="Ранее было найдено ∇f(x^{"+Iter+"}) = ( "+normalize(G[Iter][0])+" ; "+
                            normalize(G[Iter][1])+" )^{T},";
                    Templates.drawFormula(g, s, 12, pos2 + y_top - 67, Templates.KFontText, Templates.FontIndex);
                    s="тогда d^{"+Iter+"}= ( "+normalize(d1[Iter])+" ; "+
                            normalize(d2[Iter])+" )^{T}";
                    Templates.drawFormula(g, s, 12, pos3 + y_top - 67, Templates.KFontText, Templates.FontIndex);
                }
                Proverka=1;
            }

            // Sub-step 8: mark the extra terms in φ(t) = f(...) → min, with the same rotation by
            // Iter as sub-step 6 but four checkboxes.
            if (shag == 8 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".7", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=0;
                jBtnProv.setLocation(390,420);
                Stringer.drawString("Для определения величины шага t_{ "+Iter+"}, используем условие:"  , 45,393);
                s="Укажите лишние слагаемые для итерации k = " +Iter+" :";
                Stringer.drawString(s   , 12,415);
                if (Iter == 0|Iter==3)
                {
                    Stringer.drawString("φ(t_{ "+Iter+"}) = f(d^{ "+Iter+"} + t_{ "+
                            Iter+"}d^{ "+Iter+"} + t_{ "+Iter+"} + x^{ "+Iter +"}) → min"  , 45,pos3);
                    jCheckBox1.setLocation(107,440);
                    jCheckBox2.setLocation(145,440);
                    jCheckBox3.setLocation(186,440);
                    jCheckBox4.setLocation(214,440);
                }
                if (Iter == 1|Iter==4)
                {
                    Stringer.drawString("φ(t_{ "+Iter+"}) = f(x^{ "+
                            Iter+"} - x^{ "+(Iter-1)+"} + t_{ "+Iter+"}d^{ "+(Iter-1)+"} + t_{ "+
                            Iter+"}d^{ "+Iter +"}) → min"  , 45,pos3);
                    jCheckBox1.setLocation(102,440);
                    jCheckBox2.setLocation(132,440);
                    jCheckBox3.setLocation(173,440);
                    jCheckBox4.setLocation(222,440);
                }
                if (Iter == 2|Iter==5)
                {
                    Stringer.drawString("φ(t_{ "+Iter+"}) = f(t_{ "+(Iter-1)+"}d^{ "+
                            Iter+"} + d^{ "+(Iter-1)+"}t_{ "+Iter+"} + t_{ "+Iter+"}d^{ "+Iter+"} + x^{ "
                            +Iter +"}) → min"
                            , 45,pos3);
                    jCheckBox1.setLocation(115,440);
                    jCheckBox2.setLocation(159,440);
                    jCheckBox3.setLocation(204,440);
                    jCheckBox4.setLocation(244,440);
                }
                // Correct answer: the extra terms are struck out and φ(t_k) = f(x^k + t_k d^k) →
                // min is printed.
                if (PrSh[shag] == 1) {
                    g.setColor(Color.red);
                    if (Iter == 0|Iter==3)
                    {
                        g.drawLine(103, 420,122, 440);
                        g.drawLine(103, 419,122, 439);
                        g.drawLine(181, 420,201, 440);
                        g.drawLine(181, 419,201, 439);
                    }
                    if (Iter == 1|Iter==4)
                    {
                        g.drawLine(129, 420,148, 440);
                        g.drawLine(129, 419,148, 439);
                        g.drawLine(172, 420,192, 440);
                        g.drawLine(172, 419,192, 439);
                    }
                    if (Iter == 2|Iter==5)
                    {
                        g.drawLine(109, 420,128, 440);
                        g.drawLine(109, 419,128, 439);
                        g.drawLine(158, 420,178, 440);
                        g.drawLine(158, 419,178, 439);
                    }
                    g.setColor(new Color(0, 0, 220));
                    Proverka=1;
                    jCheckBox1.setVisible(false);
                    jCheckBox2.setVisible(false);
                    jCheckBox3.setVisible(false);
                    jCheckBox4.setVisible(false);
                    jCheckBox5.setVisible(false);
                    jBtnProv.setVisible(false);
                    Stringer.drawString("Правильно, φ(t_{ "+Iter+"}) = f(x^{ "+Iter+"} + t_{ "+
                            Iter+"}d^{ "+Iter+"}) → min", 120, 475);
                }
                if (PrSh[shag] == 2) {
                    g.setColor(Color.red);
                    Stringer.drawString("Неправильно, смотри формулу для вычисления следующей ",45,475);
                    Stringer.drawString("итерационной точки.", 205, 450+45);
                }
            }
            // Sub-step 9 writes x^{k+1} = x^k + t_k d^k with numbers and expands φ(t_k). Runs of
            // spaces in the strings leave room for indexed symbols drawn over them by Ind_n
            // (lowered index, as in t_k) and Ind_v (raised index, as in x^k, ^T, ^2). Their x
            // positions are F2 widths of the string prefix up to each gap.
            if (shag == 9 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".7", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                g.drawString("Определим      , воспользовавшись формулой:", 45, pos1 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 133, pos1 + y_top - 67);
                s = "      =       +           =";
                g.drawString(s, 12, pos2 + y_top - 67);
                Ind_v(g, "x", "" + (Iter + 1), 12, pos2 + y_top - 67);
                Ind_v(g, "x", "" + Iter, 49, pos2 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 82, pos2 + y_top - 67);
                Ind_v(g, "d", "" + Iter, 99, pos2 + y_top - 67);

                // dl is the width of the first part, so the numeric vector follows it on the same
                // row.
                int dl=F2.stringWidth(s);
                String s1, s2, sz="+";
                if(d1[Iter]>=0) s1=""+normalize(d1[Iter]);
                else s1="("+normalize(d1[Iter])+")";
                if(d2[Iter]>=0) s2=""+normalize(d2[Iter]);
                else s2="("+normalize(d2[Iter])+")";
                // s1 and s2 hold the direction components, negative ones in parentheses, so the
                // vector reads (x1 + t·d1 ; x2 + t·d2).
                s=" ( "+normalize(x1[Iter])+
                        " +     "+"·"+s1+
                        " ; "+normalize(x2[Iter])+" +     "+"·"+
                        s2+" )";
                Ind_v(g, "", "T", 12+F2.stringWidth(s)+dl-2, pos2 + y_top - 67);
                g.drawString(s+"   и", 12+dl, pos2 + y_top - 67);
                s="= ( "+normalize(x1[Iter])+
                        " + ";
                Ind_n(g, "t", "" + Iter, 5+F2.stringWidth(s)+dl, pos2 + y_top - 67);
                s= "= ( "+normalize(x1[Iter])+
                        " +     "+"·"+s1+
                        " ; "+normalize(x2[Iter])+" + ";
                Ind_n(g, "t", "" + Iter, 7+F2.stringWidth(s)-2+dl, pos2 + y_top - 67);
                // First term of φ: the normalized value of a times the bracket (x1 + t·d1), with
                // the exponent 2 added by Ind_v after the closing bracket.
                s="φ(    ) = "+normalize(a)+"·("+normalize(x1[Iter])+"+    "+"·"+s1+")  ";
                g.drawString(s, 12, pos3 + y_top - 67);
                s="φ(    ) = "+normalize(a)+"·("+normalize(x1[Iter])+"+    "+"·"+s1+")";
                Ind_v(g, "", "2", 12+F2.stringWidth(s), pos3 + y_top - 67);
                dl = F2.stringWidth(s);
                s="φ(";
                Ind_n(g, "t", "" + Iter, 12+F2.stringWidth(s), pos3 + y_top - 67);
                s="φ(    ) = "+normalize(a)+"·("+normalize(x1[Iter])+"+ ";
                Ind_n(g, "t", "" + Iter, 12+F2.stringWidth(s)-2, pos3 + y_top - 67);
                // s5 and s6 get a leading "+" only when positive; otherwise the normalized value
                // is used as is.
                String s5, s6;
                if(c>0) s5="+"+normalize(c);
                else s5=""+normalize(c);
                if(b>0) s6="+"+normalize(b);
                else s6=""+normalize(b);
                String s3 = s5+"·("+normalize(x1[Iter])+"+    "+"·"+s1+")·("+normalize(x2[Iter])
                        +"+    "+"·"+s2+")";
                // The cross-term string is emptied when c is 0, so that row shows only a sign.
                if ( c==0 ) s3="";
                sz="+";
                // sz is taken from d when d is non-zero, otherwise from
                // E, and cleared when both are 0.
                if (d==0) {
                    if (E<0) sz="-";
                } else if (d<0) sz="-";
                s=""+s6+"·("+normalize(x2[Iter])+"+    "+"·"+s2+")  ";
                if (c != 0 )
                {
                    String s4 = s5+"·("+normalize(x1[Iter])+"+ ";
                    Ind_n(g, "t", "" + Iter,
                            12+F2.stringWidth(s4)+F2.stringWidth("φ(    ) = ")-2, pos4 + y_top - 67);
                    s4 = s5+"·("+normalize(x1[Iter])+"+    "+"·"+s1+")·("+normalize(x2[Iter])
                            +"+ ";
                    Ind_n(g, "t", "" + Iter,
                            10+F2.stringWidth(s4)+F2.stringWidth("φ(    ) = "), pos4 + y_top - 67);
                }
                dl=dl+10;
                if( d==0 & E==0) sz="";
                g.drawString(s, 12+dl, pos3 + y_top - 67);
                g.drawString(s3, 12+F2.stringWidth("φ(    ) = "), pos4 + y_top - 67);
                s=s6+"·("+normalize(x2[Iter])+"+ ";
                Ind_n(g, "t", "" + Iter, 12+F2.stringWidth(s)+dl-2, pos3 + y_top - 67);
                s=s6+"·("+normalize(x2[Iter])+"+    "+"·"+s2+")";
                Ind_v(g, "", "2", 12+F2.stringWidth(s)+dl, pos3 + y_top - 67);
                // sz follows d if it is non-zero, else c, else nothing; no sign is drawn after the
                // squared second bracket, since the next row starts with its own signed coefficient.
                if(d!=0)
                {
                    if(d>0) sz=" +";
                    else sz=" -";
                }
                else if(c!=0){
                    if(c>0) sz=" +";
                    else sz=" -";
                }
                else sz="";
                dl = F2.stringWidth("φ(    ) = ");

                // sm pushes the row with the d and E terms 20 pixels down when the cross-term row
                // is present; with c = 0 they share that row.
                if(d!=0 & c!=0) sm=20;
                else if(c==0) sm=0;

                String s4;
                // The d term is prefixed with "+" for positive d and with nothing for negative d.
                if (d!=0)  {
                    sz="+";
                    if(d<0) sz="";
                    s4= ""+sz+normalize(d)+"·("+normalize(x1[Iter])+"+    "+"·"+s1+")";
                    s= ""+sz+normalize(d)+"·("+normalize(x1[Iter])+"+";
                    Ind_n(g, "t", "" + Iter,
                            12+F2.stringWidth(s)+F2.stringWidth("φ(    ) = ")+2,
                            pos4+sm + y_top - 67);
                }
                else s4="";
                sz="+";
                if(E<0) sz="";

                if (E!=0)
                {
                    if(E!=0 & c!=0)
                        sm=20;
                    else sm=0;
                }

                // The last row is drawn when d or E is non-zero, joining the d term s4 with the E
                // term.
                if (E!=0 | d!=0)
                {
                    s=""+s4+sz+normalize(E)+"·("+normalize(x2[Iter])+"+    "+"·"
                            +s2+")";
                    g.drawString(s,
                            12+F2.stringWidth("φ(    ) = "), pos4+sm + y_top - 67);
                    s=""+s4+sz+normalize(E)+"·("+normalize(x2[Iter])+"+";
                    Ind_n(g, "t", "" + Iter,
                            12+F2.stringWidth(s)+F2.stringWidth("φ(    ) = "),
                            pos4+sm + y_top - 67);
                }
                Proverka=1;
            }
            // Sub-step 10: t_k is computed by shagT and stored, and sub-step 11 reads it. The text
            // states that dφ/dt = 0 gives t_k and that the second derivative from diff is
            // positive, so t_k minimizes φ.
            if (shag == 10 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".7", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                t_shag[Iter]=shagT(x1[Iter], x2[Iter], d1[Iter], d2[Iter]);
                g.drawString("Применяем необходимое и достаточное условие безусловного ",
                        45, pos1 + y_top - 67);
                sm=190;
                sm2=15;
                g.drawString("экстремума: из условия " ,12, 423 + y_top - 67);
                g.drawString("dφ(    )", 15+sm, pos1+sm2 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 73+sm-33, pos1+sm2 + y_top - 67);
                // The fraction dφ(t)/dt is hand-built: text above, a 60-pixel bar, and d with the
                // indexed t below.
                g.drawLine(7+sm, 402+sm2 + y_top - 67, 67+sm, 402+sm2 + y_top - 67);
                g.drawString("d", 27+sm, pos2+sm2 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 37+sm, pos2+sm2 + y_top - 67);
                g.drawString("= 0, находим       = "+
                        normalize(t_shag[Iter])+"    и ",267, 423 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 364, 408+sm2 + y_top - 67);
                sm=45;
                sm2=105;
                g.drawString("поскольку", 12, 350+sm2 + y_top - 67);
                g.drawLine(52+sm, 344+sm2 + y_top - 67, 122+sm, 344+sm2 + y_top - 67);
                g.drawString("d  φ(    )", 94+sm-33, 337+sm2 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 94+sm, 337+sm2 + y_top - 67);
                Ind_v(g, "", "  2", 65+sm, 337+sm2 + y_top - 67);
                g.drawString("d", 77+sm, 361+sm2 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 87+sm, 361+sm2 + y_top - 67);
                Ind_v(g, "", "2", 92+sm, 358+sm2 + y_top - 67);
                s = "  = "+normalize(diff(d1[Iter], d2[Iter]))+" > 0 - то найденное значение";
                g.drawString(s, 122+sm, 350+sm2 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 172+F2.stringWidth(s), 350+sm2 + y_top - 67);
                g.drawString("обеспечивает минимум функции φ(    ) по ",12, 350+sm2+30 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 268, 350+sm2+30 + y_top - 67);
                Ind_n(g, "t", "" + Iter, 315, 350+sm2+30 + y_top - 67);
                s="обеспечивает минимум функции φ(    ) по t0";
                g.drawString(" .",
                        12 +F2.stringWidth(s), 350+sm2+30 + y_top - 67);
                Proverka=1;
            }
            // Sub-step 11 asks whether the shown update formula is right. For Iter 0 and 3 the
            // displayed line differs from x^{k+1} = x^k + t_k d^k: Iter 0 shows a minus, and Iter
            // 3 swaps the coordinates of x^k and negates d. Its result comes from tochka1 with
            // swapped arguments. Other iterations show the formula with x1[Iter+1] and x2[Iter+1],
            // filled near the start of this same paint.
            if (shag == 11 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".8", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=0;
                s="Вычислим следующую итерационную точку x^{ "+(Iter+1) +"} : ";
                String s1 =
                        "x^{ "+Iter+"} = ( "+normalize(x1[Iter])+" ; "+normalize(x2[Iter])+" )^{T}, t_{ "+Iter
                        +"} = "+normalize(t_shag[Iter])+", d^{ "+Iter+"} = ( "+
                        normalize(d1[Iter])+" ; "+normalize(d2[Iter])+" )^{T}";
                Stringer.drawString(s, 45,  pos1-2);
                Stringer.drawString(s1, 15,  pos2);
                if (Iter == 0|Iter == 3)
                {
                    if (Iter == 0) {
                        s="x^{ "+(Iter+1) +"} = ( "+normalize(x1[Iter])+" ; "+
                                normalize(x2[Iter])+" )^{T} -  "+
                                normalize(t_shag[Iter])+"·( "+normalize(d1[Iter])+
                                " ; "+ normalize(d2[Iter])+" )^{T}"
                                +" = ( "+normalize(tochka1(x2[Iter],-1*d1[Iter],t_shag[Iter]))+" ; "+
                                normalize(tochka1(x1[Iter],-1*d2[Iter],t_shag[Iter]))+" )^{T}";
                        Stringer.drawString(s, 12,  pos2+25);
                    }
                    else {
                        s="x^{ "+(Iter+1) +"} = ( "+normalize(x2[Iter])+" ; "+
                                normalize(x1[Iter])+" )^{T} + "+
                                normalize(t_shag[Iter])+"·( "+normalize(-1*d1[Iter])+
                                " ; "+ normalize(-1*d2[Iter])+" )^{T}"
                                +" = ( "+normalize(tochka1(x2[Iter],-1*d1[Iter],t_shag[Iter]))+" ; "+
                                normalize(tochka1(x1[Iter],-1*d2[Iter],t_shag[Iter]))+" )^{T}";
                        Stringer.drawString(s, 12,  pos2+25);
                    }
                }
                else
                {s="x^{ "+(Iter+1) +"} = ( "+normalize(x1[Iter])+" ; "+
                        normalize(x2[Iter])+" )^{T} + "+
                        normalize(t_shag[Iter])+"·( "+normalize(d1[Iter])+
                        " ; "+ normalize(d2[Iter])+" )^{T}"
                        +" = ( "+normalize(x1[Iter+1])+" ; "+
                        normalize(x2[Iter+1])+" )^{T}";
                    Stringer.drawString(s, 12,  pos2+25);}
                g.setFont(new Font("Dialog", Font.BOLD, (14)));
                g.drawString("Правильно ли используется формула для вычисления",12,pos2+45);
                g.drawString("следующей итерационной точки?", 12, 480);
                g.setFont(new Font("Dialog", Font.BOLD, (ds)));
                // The Yes and No buttons are moved beside their labels; sub-steps 5 and 13 move
                // the same buttons elsewhere.
                jRadioButton1.setLocation(270, 465);
                jRadioButton2.setLocation(330, 465);

                Stringer.drawString("Да",270+17,482);
                Stringer.drawString("Нет",330+17,482);
                // For Iter 0 and 3 either answer strikes out the differing parts (Iter 0 also gets
                // "+" over the minus) and prints the correct line. Proverka becomes 1 only after a
                // correct answer.
                if (PrSh[shag] == 1) {
                    Proverka=1;
                    g.setColor(new Color(0, 0, 220));
                    if (Iter == 0 | Iter==3)
                    {
                        g.setColor(Color.red);
                        if (Iter == 0) {
                            g.drawLine(137, 430,142, 440);
                            g.drawLine(137-1, 430,142-1, 440);
                            Stringer.drawString("+", 136, 430);
                            g.drawLine(271, 425,292, 441);
                            g.drawLine(271, 426,292, 442);
                            g.drawLine(322, 425,345, 441);
                            g.drawLine(322, 426,345, 442);
                        }
                        if (Iter == 3) {
                            g.drawLine(237, 425,256, 445);
                            g.drawLine(237, 424,256, 444);
                            g.drawLine(290, 425,309, 445);
                            g.drawLine(290, 424,309, 444);
                            g.drawLine(68, 425,91, 440);
                            g.drawLine(68, 426,91, 441);
                            g.drawLine(118, 425,138, 440);
                            g.drawLine(118, 426,138, 441);
                        }
                        g.setColor(new Color(0, 0, 220));
                        Stringer.drawString("x^{ "+(Iter+1) +"} = ( "+normalize(x1[Iter])+" ; "+
                                        normalize(x2[Iter])+" )^{T} + "+
                                        normalize(t_shag[Iter])+"·( "+normalize(d1[Iter])+" ; "+
                                        normalize(d2[Iter])+" )^{T}" +" = ( "+
                                        normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" )^{T}",
                                35, 500);
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);
                    }
                    else {
                        Stringer.drawString("Правильно", 215, 500);
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);}
                }
                if (PrSh[shag] == 2) {
                    g.setColor(Color.red);
                    if (Iter == 0 | Iter==3)
                    {
                        if (Iter == 0)
                        {
                            g.drawLine(137, 430,142, 440);
                            g.drawLine(137-1, 430,142-1, 440);
                            Stringer.drawString("+", 136, 430);
                            g.drawLine(271, 425,292, 441);
                            g.drawLine(271, 426,292, 442);
                            g.drawLine(322, 425,345, 441);
                            g.drawLine(322, 426,345, 442);
                        }
                        if (Iter == 3) {
                            g.drawLine(237, 425,256, 445);
                            g.drawLine(237, 424,256, 444);
                            g.drawLine(290, 425,309, 445);
                            g.drawLine(290, 424,309, 444);
                            g.drawLine(68, 425,91, 440);
                            g.drawLine(68, 426,91, 441);
                            g.drawLine(118, 425,138, 440);
                            g.drawLine(118, 426,138, 441);
                        }
                        Stringer.drawString("x^{ "+(Iter+1) +"} = ( "+normalize(x1[Iter])+" ; "+
                                        normalize(x2[Iter])+" )^{T} + "+
                                        normalize(t_shag[Iter])+"·( "+normalize(d1[Iter])+" ; "+
                                        normalize(d2[Iter])+" )^{T}" +" = ( "+
                                        normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" )^{T}",
                                35, 500);
                    }
                    else
                        Stringer.drawString("Неправильно", 215, 500);
                }
            }
            // Sub-step 12 computes the two distances used by the stopping test: ||x^{k+1} - x^k||
            // from normaTchk under a hand-drawn root sign, and |f(x^{k+1}) - f(x^k)| from znachF
            // and raznost.
            if (shag == 12 + Iter * 11 & Exit==0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".9", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                Proverka=1;
                s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+
                        normalize(x2[Iter+1])+" ) - ( "+normalize(x1[Iter])+
                        " ; "+normalize(x2[Iter])+" )  || =";
                g.drawString(s, 45, pos1 + y_top - 67);
                s="Вычисляем || ";
                Ind_v(g, "x", "" + (Iter + 1), 45 + F2.stringWidth(s), pos1 + y_top - 67);
                s="Вычисляем ||      -  ";
                Ind_v(g, "x", "" + Iter, 45 + F2.stringWidth(s), pos1 + y_top - 67);
                s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+
                        normalize(x2[Iter+1])+" )";
                Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 2, pos1 + y_top - 67);
                s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+
                        normalize(x2[Iter+1])+" ) - ( "+normalize(x1[Iter])+
                        " ; "+normalize(x2[Iter])+" )";
                Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 2, pos1 + y_top - 67);
                // знак корня
                g.drawLine(22, 404 + y_top - 67, 28, 417 + y_top - 67);
                g.drawLine(28, 417 + y_top - 67, 28, 398 + y_top - 67);
                String s1, s2;
                // s1 and s2 subtract x^k component by component, turning a negative component into
                // " + " and its magnitude.
                if (x1[Iter]<0) s1=" + "+normalize(-1*x1[Iter]);
                else s1=" - "+normalize(x1[Iter]);
                if (x2[Iter]<0) s2=" + "+normalize(-1*x2[Iter]);
                else s2=" - "+normalize(x2[Iter]);
                s="=   ( "+
                        normalize(x1[Iter+1])+s1+" )  + ( "
                        +normalize(x2[Iter+1])+s2+" )   = ";
                g.drawString(s+
                                normalize(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])),
                        12, pos2 + y_top - 67);
                s="=   ( "+
                        normalize(x1[Iter+1])+s1+" )";
                Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 2, 413 + y_top - 67);
                s="=   ( "+
                        normalize(x1[Iter+1])+s1+" )  + ( "
                        +normalize(x2[Iter+1])+s2+" )";
                Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 2, 413 + y_top - 67);
                s="=   ( "+
                        normalize(x1[Iter+1])+s1+" )  + ( "
                        +normalize(x2[Iter+1])+s2+" )   ";
                g.drawLine(28, 398 + y_top - 67, 12+F2.stringWidth(s), 398 + y_top - 67);

                // h moves the function-difference row 20 pixels up, onto the pos3 row (455 - 20 =
                // 435).
                int h=-20;
                if (znachF(x1[Iter],x2[Iter])<0)
                    s1=" + "+normalize(-1*znachF(x1[Iter],x2[Iter]));
                else s1=" - "+normalize(znachF(x1[Iter],x2[Iter]));
                s="| f(    )- f(    ) | = | "+normalize(
                        znachF(x1[Iter+1],x2[Iter+1]))+s1+" | = ";
                g.drawString(s,
                        12 , pos4 + y_top - 67 + h);
                s="| f(";
                Ind_v(g, "x", "" + (Iter + 1), 12 + F2.stringWidth(s) + 1, pos4 + y_top - 67 + h);
                s="| f(    ) - f(";
                Ind_v(g, "x", "" + Iter, 9 + F2.stringWidth(s), pos4 + y_top - 67 + h);
                s="| f(    ) - f(    ) | = | "+normalize(
                        znachF(x1[Iter+1],x2[Iter+1]))+s1+" | = ";
                double temp3=raznost(x1[Iter+1], x2[Iter+1],x1[Iter], x2[Iter]);
                g.drawString("" + normalize(temp3),
                        12+F2.stringWidth(s) , pos4 + y_top - 67 + h);
            }

            // Sub-step 13: stopping test with ε2. At Iter 0 only the pair (x^1, x^0) exists; later
            // iterations also show the previous pair, since the decision below checks two
            // consecutive steps.
            if (shag == 13 + Iter * 11 & Exit==0)
            {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(Iter + ".9", 10, pos1 + y_top -67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                if (Iter == 0) {
                    String s1;
                    if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])> Epsilo2) s1=">";
                    else s1="<";
                    s="Поскольку || x^{"+(Iter+1)+"} - x^{"+
                            Iter +"} || = "+ normalize(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]))+" "+
                            s1+" "+Epsilo2+" = ε_{2}  и";
                    Templates.drawFormula(g,   s,
                            45, pos1-2, Templates.KFontText
                            , Templates.FontIndex);
                    // The displayed sign is "<" whenever the value is not greater than ε2.
                    if (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2)  s1=">";
                    else s1="<";
                    s="| f(x^{"+(Iter+1)+"}) - f(x^{"+
                            Iter +"}) | =  "+normalize(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]))+
                            " "+ s1+" "+Epsilo2+" = ε_{2},";
                    Templates.drawFormula(g,   s,
                            45, pos2-2, Templates.KFontText, Templates.FontIndex);
                }
                else {
                    String s1, s2;
                    if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])> Epsilo2) s1=">";
                    else s1="<";
                    if (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>
                            Epsilo2) s2=">";
                    else s2="<";
                    s="Поскольку || x^{"+(Iter+1)+"} - x^{"+
                            Iter +"} || = "+ normalize(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]))+" "+
                            s1+" ε_{2}, "+"|| x^{"+Iter+"} - x^{"+
                            (Iter-1) +"} || = "+ normalize(normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]))+
                            " "+s2+" ε_{2},  ";
                    Templates.drawFormula(g,   s,
                            45, pos1-2, Templates.KFontText, Templates.FontIndex);

                    if (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2)  s1=">";
                    else s1="<";
                    if (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>Epsilo2) s2=">";
                    else s2="<";
                    s="| f(x^{"+(Iter+1)+"}) - f(x^{"+
                            Iter +"}) | =  "+normalize(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]))+
                            " "+ s1+" ε_{2},"+"| f(x^{"+Iter+"}) - f(x^{"+
                            (Iter-1) +"}) | =  "+normalize(raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]))+
                            " "+ s2+" ε_{2},";
                    Templates.drawFormula(g,   s,
                            12, pos2-2, Templates.KFontText, Templates.FontIndex);
                }
                g.setColor(Templates.ColorText);
                Proverka=0;
                jRadioButton1.setLocation(360, pos2+3);
                jRadioButton2.setLocation(360, pos2+22);
                g.drawString("На данном этапе поиск можно закончить.",
                        45, 443);
                g.setColor(new Color(0, 0, 80));
                g.drawString("Да",380,433);
                g.drawString("Нет",380,453);
                String s1 = "";
                // A correct answer at Iter 0 always continues to k = 1. Later, the search
                // continues when any of the four distances is at least ε2, and it stops, with Flag
                // set to this step, only when all four are below it.
                if (PrSh[shag] == 1) {
                    g.setColor(new Color(0, 0, 220));
                    Proverka=1;
                    if (Iter == 0)
                    {
                        s="Правильно, поскольку условия окончания не выполняются, ";
                        s1= "полагаем k = "+Iter+" + 1 = "+(Iter+1)+" и переходим к шагу 3.";
                        g.drawString(s,
                                45, 480);
                        g.drawString(s1,
                                95, 500);
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);
                    }
                    else if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2 |
                            raznost(x1[Iter+1], x2[Iter+1],x1[Iter], x2[Iter]) >= Epsilo2 |
                            normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]) >= Epsilo2 |
                            raznost(x1[Iter], x2[Iter],x1[Iter-1], x2[Iter-1]) >= Epsilo2)
                    {
                        s="Правильно, поскольку условия окончания не выполняются, ";
                        s1= "полагаем k = "+Iter+" + 1 = "+(Iter+1)+" и переходим к шагу 3.";
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);
                        g.drawString(s,
                                45, 480);
                        g.drawString(s1,
                                95, 500);
                    }
                    else {
                        s="Правильно, поскольку условия окончания выполняются, расчет ";
                        s1= "окончен и найдено приближение к точке минимума.";
                        jRadioButton1.setEnabled(false);
                        jRadioButton2.setEnabled(false);
                        g.drawString(s,
                                45, 480);
                        g.drawString(s1,
                                95, 500);
                        Flag=shag;
                    }
                }
                // A wrong answer prints the matching explanation and leaves Proverka at 0.
                if (PrSh[shag] == 2) {
                    g.setColor(Color.red);
                    if (Iter == 0) g.drawString("Неверно, поскольку условия окончания не выполняются.",
                            60,480);
                    else
                    if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2 |
                            raznost(x1[Iter+1], x2[Iter+1],x1[Iter], x2[Iter]) >= Epsilo2 |
                            normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]) >= Epsilo2 |
                            raznost(x1[Iter], x2[Iter],x1[Iter-1], x2[Iter-1]) >= Epsilo2)
                    {
                        g.drawString("Неверно, поскольку условия окончания не выполняются.",
                                60,480);
                    }
                    else
                    { g.drawString("Неверно, поскольку условия окончания выполняются и значит ",
                            45,480);
                        g.drawString("расчет окончен.",
                                200, 495);
                    }
                }
            }
            // f1 = 2 or 3 overlays a small hint box, "Iteration number" or "Step number", over the
            // step numbering. f1 is reset to 0 at the end of every paint, so the hint lasts one
            // repaint.
            if (f1 == 2 && shag>=0)
            {
                g.setColor(Templates.ColorFon);
                g.fillRect(15, pos1+y_top -67-20-15, 93,20);
                f1 = 0;
                g.setColor(Templates.Color_10_50_140);
                g.drawRect(15, pos1 + y_top -67-20-15, 93,20);
                f1 = 0;
                Templates.drawFormula(g,
                        "Номер итерации", 20, pos1+y_top -67-20, Templates.FontDialog_0_11,
                        Templates.FontDialog_0_11);
            }
            if (f1 == 3 && shag >=0) {
                g.setColor(Templates.ColorFon);
                g.fillRect(28, pos1+y_top -67-20-15, 69, 20);
                f1 = 0;
                g.setColor(Templates.Color_10_50_140);
                g.drawRect(28, pos1 + y_top -67-20-15, 69, 20);
                f1 = 0;
                Templates.drawFormula(g,
                        "Номер шага", 33, pos1+y_top -67-20, Templates.FontDialog_0_11,
                        Templates.FontDialog_0_11);
            }
            f1 = 0;
            // Next is enabled once the current step has set Proverka to 1; this method never
            // disables it.
            if (Proverka==1) jBtnNext.setEnabled(true);
        }
    }


  void jBtnNext_actionPerformed(ActionEvent e) {
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(false);
    jRadioButton1.setEnabled(true);
    jRadioButton2.setEnabled(true);
    jRadioButton3.setEnabled(true);
    if (Proverka==1)
    {
      Ask12=0;
      // Each iteration spans 11 steps, and step 13 of an iteration closes it, so at shag 13 Iter
      // becomes 1 and step 14 counts as offset 3 of iteration 1.
      if (shag<Flag&shag==13+Iter*11) Iter++;
      shag++;
      if (shag>Flag){shag=Flag;Exit=1;}
      // Controls are cleared only for a step not yet answered, so revisiting a graded step keeps
      // its inputs.
      if (PrSh[shag]==0)
      {
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox4.setSelected(false);
        jCheckBox5.setSelected(false);
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton3.setSelected(false);
        jRadioButton1.setEnabled(true);
        jRadioButton2.setEnabled(true);
        jRadioButton3.setEnabled(true);
      }
    jPanel1.repaint();
    }
  }

  void jBtnNew_actionPerformed(ActionEvent e) {
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(true);
    jCkb1.setVisible(false);
    jCkb1.setSelected(true);
    jRadioButton1.setEnabled(true);
    jRadioButton2.setEnabled(true);
    jRadioButton3.setEnabled(true);
    shag=0;k=0;
    Proverka=0;Iter=0;Exit=0;k2=0;Flag=80;Ask12=0;Mist=0;True=0;
    // Clears every slot of PrSh, 0 through 79.
    for(int m=0;m<=79;m++){PrSh[m]=0;}
    jPanel1.repaint();
  }

  // Draws the level curve of the objective function at level aa
  public void Ellips(Graphics g, double aa)
  {
  // Solves the level equation f = aa as a quadratic in y for each x: b·y² + (c·x + E)·y + (a·x² +
  // d·x + f − aa) = 0.
  double D=0,A,B,C,X1,X2,i,i1,i2,Y1,Y2,j,j2,ii,y1=0,y2=0,jj2=0,jj=0;
  g.setColor(new Color(0, 0, 220));
  // Starts one delta before −mas, so the first x tested is −mas; D = −2 only forces the loop to
  // run.
  i=-1*mas-delta;
  D=-2;
  while (D<0 & i<mas)
  {
  i=i+delta;
  A=b;
  B=c*i+E;
  C=a*i*i+d*i+f-aa;
  D=B*B-4*A*C;
   if (D>0)
   {
   y1=(-1*B+Math.sqrt(D))/(2*A);
   y2=(-1*B-Math.sqrt(D))/(2*A);
    // both roots below the visible area: keep searching
    if (y1<ymin&y2<ymin) D=-1;
   }
  }
  if (D<0) return;
  X1=i;
  Y1=y1;
  Y2=y2;
  j=y1>=y2?y1:y2;j2=y1<y2?y1:y2;
  // The lower branch follows the smaller root, drawing a segment from the previous point wherever
  // the discriminant is non-negative.
  ii=-1*mas;
  i1=i;
  i2=i;
  // lower branch
  while (ii<=mas)
  {
  ii=ii+delta;
  A=b;
  B=c*ii+E;
  C=a*ii*ii+d*ii+f-aa;
  D=B*B-4*A*C;
   if (D>=0)
   {
   y1=(-1*B+Math.sqrt(D))/(A*2);
   y2=(-1*B-Math.sqrt(D))/(2*A);
   jj=(y1>=y2?y1:y2);jj2=(y1<y2?y1:y2);
   // Every point is shifted by a fixed pixel offset, 3 across and 72 down.
   g.drawLine(Xgra(i2)+3,Ygra(j2)+68+4,Xgra(ii)+3,Ygra(jj2)+68+4);
   i2=ii; j2=jj2;
   }
  }
  ii=-1*mas;
  i1=i;
  // upper branch
  while (ii<=mas)
  {
  ii=ii+delta;
  A=b;
  B=c*ii+E;
  C=a*ii*ii+d*ii+f-aa;
  D=B*B-4*A*C;
   if (D>=0)
   {
   y1=(-1*B+Math.sqrt(D))/(A*2);
   y2=(-1*B-Math.sqrt(D))/(2*A);
   jj=(y1>=y2?y1:y2);jj2=(y1<y2?y1:y2);
   g.drawLine(Xgra(i1)+3,Ygra(j)+68+4,Xgra(ii)+3,Ygra(jj)+68+4);
   i1=ii;
   j=jj;
   }
  }
  // close the curve at both ends
  g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X1)+3,Ygra(Y2)+68+4);
  X1=i1;X2=i2;
  Y1=jj;
  Y2=jj2;
  g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X2)+3,Ygra(Y2)+68+4);
}

  public int Xgra(double x)
  {
  double xx=0;
  // Linear map, e.g. x = xmin (−0.7) gives 0 and x = xmax (2.05) gives 338; the result is capped
  // at ±30000.
  xx=Ixmin+(x-xmin)*(Ixmax-Ixmin)/(xmax-xmin);
  if (xx>30000) x=30000;
  else if (xx<-30000) x=-30000;
    else x=(int) xx;
  return (int)x;
}
  public int Ygra(double y)
  {
  double yy=0;
  // The y axis is flipped: ymin (−2.15) maps to 273 and ymax (0.5) to 0.
  yy=Iymax-(y-ymin)*(Iymax-Iymin)/(ymax-ymin);
  if (yy>30000) y=30000;
  else if (yy<-30000) y=-30000;
    else y=(int) yy;
  return (int) y;
  }
  void jComboBoxTsh_itemStateChanged(ItemEvent e) {
  }

  // Rounds to three decimal places
  public double Round(double x)
   {
    double kk=1; double znaks,r;
    // Adds 0.00051 away from zero, then truncates toward zero: 1.2345 becomes 1.23501, then 1235,
    // then 1.235; −1.2345 likewise gives −1.235.
    if (x<0) kk=-0.51; else kk=0.51;
    znaks=1000;
    x=x+kk/znaks;
     r=((long)(x*znaks))/znaks;
    return r;
   }

  public double betta(double xx11, double xx12, double xx21, double xx22)
  {
  // Ratio of squared gradient norms at the two points, each norm already rounded.
  return Round(Math.pow(normaGrad(xx11,xx12),2)/Math.pow(normaGrad(xx21,xx22),2));
  }

  public double grad1(double xx1, double xx2)
  {
  // Partial derivative of the objective in x1; with the defaults at (0,0) it is −1, and grad2
  // gives 1.
  return Round(2*a*xx1+c*xx2+d);
  }

  public double grad2(double xx1, double xx2)
  {
  return Round(2*b*xx2+c*xx1+E);
  }

  public double normaGrad(double xx1, double xx2)
  {
  return Round(Math.sqrt(grad1(xx1,xx2)*grad1(xx1,xx2)+grad2(xx1,xx2)*grad2(xx1,xx2)));
  }

  public double normaTchk(double xx11, double xx12, double xx21, double xx22)
  {
  return Round(Math.sqrt((xx21-xx11)*(xx21-xx11)+(xx22-xx12)*(xx22-xx12)));
  }

  public double raznost(double xx11, double xx12, double xx21, double xx22)
  {
  return Round(Math.abs(znachF(xx21,xx22)-znachF(xx11,xx12)));
  }

  public double znachF(double xx21, double xx22)
  {
  return Round(a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22);
  }

  public double napr1(double xx1, double xx2)
  {
  return Round(-1*grad1(xx1,xx2));
  }

  public double napr2(double xx1, double xx2)
  {
  return Round(-1*grad2(xx1,xx2));
  }

  public double diff(double dd1, double dd2)
  {
  // Directional curvature dᵀHd, where H = [[2a, c], [c, 2b]].
  return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);
  }

  public double tochka1(double xx1, double dd1, double t)
  {
  return Round(xx1+t*dd1);
  }

  public double shagT(double xx1,double xx2, double dd1, double dd2)
  {
  // Exact line-search step t = −(∇f·d)/(dᵀHd). At (0,0) with d = (1, −1) the numerator is 2 and
  // the denominator 2, so t = 1 and the next point is (1, −1). A zero direction gives 0/0 = NaN,
  // which Round turns into 0 because casting NaN to long yields 0.
  return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));
  }

  public double tochka2(double xx2, double dd2, double t)
  {
  return Round(xx2+t*dd2);
  }

  void jBtnProv_mouseClicked(MouseEvent e) {
    if (shag==1)
    {
      // Step 1 expects boxes 2, 3 and 5 ticked and boxes 1, 4 and 6 clear.
      if ((!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()&jCheckBox5.isSelected()&!jCheckBox6.isSelected()))
      {
      jPanel1.repaint();
      PrSh[shag]=1;
      True=True+1;
      }
      else
      {
      jPanel1.repaint();
      PrSh[shag]=2;
      Mist=Mist+1;
      }
    }

    if (shag==6+Iter*11)
    {
    // The expected ticks cycle with period 3 in Iter; for Iter 6 and above no branch matches, so
    // the step stays unrecorded.
    if ((Iter==0|Iter==3))
    {
      if ((!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==1|Iter==4))
    {
      if ((jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&!jCheckBox5.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==2|Iter==5))
    {
      if ((jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    }

    if (shag==8+Iter*11)
    {
    if ((Iter==0|Iter==3))
    {
      if ((jCheckBox1.isSelected()&!jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==1|Iter==4))
    {
      if ((!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    if ((Iter==2|Iter==5))
    {
      if ((jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&!jCheckBox4.isSelected()))
        {
        jPanel1.repaint();
        PrSh[shag]=1;
        True=True+1;
        }
        else
      {
        jPanel1.repaint();
        PrSh[shag]=2;
        Mist=Mist+1;
      }
    }
    }
  }

  void jRadioButton1_itemStateChanged(ItemEvent e) {
    // At offset 4 choosing option 1 is always wrong; clearing all three options resets the step
    // and closes the Next gate.
    if (shag==4+Iter*11)
    {
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);jRadioButton3.setSelected(false);PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected())
     {Proverka=0;jPanel1.repaint();PrSh[shag]=0;}
    }
    if (shag==5+Iter*11)
    {
     // At offset 5 option 1 is right only in iterations 1 and 5.
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);if ((Iter==1|Iter==5)){PrSh[shag]=1;True=True+1;jPanel1.repaint();}else{PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected())
     {PrSh[shag]=0;jPanel1.repaint();}
    }
    if (shag==11+Iter*11)
    {
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);if ((Iter==0|Iter==3)){PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}else{PrSh[shag]=1;True=True+1;jPanel1.repaint();}}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected())
     {PrSh[shag]=0;jPanel1.repaint();}
    }
    if (shag==13+Iter*11)
    {
     if (jRadioButton1.isSelected()){jRadioButton2.setSelected(false);
     // Option 1 at offset 13 claims the stop test holds. That is never true in iteration 0, and
     // otherwise needs both of the last two moves to shift the point and the function value by
     // under Epsilo2 (0.01).
     if (Iter==0){PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}
     else if((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2) |
      (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2)|
      (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2)|
      (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2))
      {PrSh[shag]=2;Mist=Mist+1;jPanel1.repaint();}
     else {PrSh[shag]=1;True=True+1;jPanel1.repaint();}}
     if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected())
     {PrSh[shag]=0;jPanel1.repaint();}
    }
  }

  /**
   * A question is found by its offset within the current iteration. Offset 4 is a three-way choice
   * where option 2 is wrong, and offsets 5, 11 and 13 are two-way choices graded by Iter. The
   * counters change on every selection event that reaches these branches.
   */
  void jRadioButton2_itemStateChanged(ItemEvent e) {
    if (shag == 4 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        // Clearing the other buttons keeps one choice per question.
        jRadioButton1.setSelected(false); jRadioButton3.setSelected(false);
        PrSh[shag] = 2; //не верно
        jPanel1.repaint();
        Mist++;
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected()) {
        Proverka = 0; //Сброс проверки
        jPanel1.repaint();
        PrSh[shag] = 0; //не нажата
      }
    }
    if (shag == 5 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        // At offset 5 option 2 is wrong only on iterations 1 and 5; e.g. Iter 2 at stage 27 marks
        // it right.
        if (Iter == 1 | Iter == 5) {
          PrSh[shag] = 2; //не верно
          Mist++;
          jPanel1.repaint();
        }
        else {
          PrSh[shag] = 1; //верно
          True++;
          jPanel1.repaint();
        }
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()) {
        PrSh[shag] = 0; //не нажата
        jPanel1.repaint();
      }
    }
    if (shag == 11 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        // At offset 11 option 2 is right only on iterations 0 and 3.
        if (Iter == 0 | Iter == 3) {
          PrSh[shag] = 1; //верно
          True++;
          jPanel1.repaint();
        }
        else {
          PrSh[shag] = 2; //не верно
          Mist++;
          jPanel1.repaint();
        }
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()) {
        PrSh[shag] = 0; //не нажата
        jPanel1.repaint();
      }
    }
    if (shag == 13 + Iter*11) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        //Первая точка
        if (Iter == 0) {
          PrSh[shag] = 1; //верно
          True++;
          jPanel1.repaint();
        }
        //Все последующие
        else {
          // Option 2 is right while any of the four measures across the points at Iter-1, Iter and
          // Iter+1 is at least Epsilo2 (0.01 initially); only when all four fall below it is it
          // wrong.
          if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 | raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 |
              normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2 | raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2) {
            PrSh[shag] = 1; //верно
            True++;
            jPanel1.repaint();
            }
          else {
            PrSh[shag] = 2; //не верно
            Mist++;
            jPanel1.repaint();
          }
        }
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()) {
        PrSh[shag] = 0; //не нажата
        jPanel1.repaint();
      }
    }
  }

  /**
   * At offset 4 option 3 is the right answer. At offset 12 the result goes into Ask12 instead of
   * PrSh: it is reset to 0 on each event and set to 2 when option 3 is chosen.
   */
  void jRadioButton3_itemStateChanged(ItemEvent e) {
    if (shag == 4 + Iter*11) {
      if (jRadioButton3.isSelected()) {
      jRadioButton1.setSelected(false); jRadioButton2.setSelected(false);
      PrSh[shag] = 1; //верно
      jPanel1.repaint();
      True++;
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected()) {
        Proverka = 0;
        jPanel1.repaint();
        PrSh[shag] = 0; //не нажата
      }
    }

    if (shag == 12 + Iter*11) {
      Ask12 = 0;
      if (jRadioButton3.isSelected()) {
        jRadioButton1.setSelected(false); jRadioButton2.setSelected(false);
        Ask12 = 2; //не верно
        jPanel1.repaint();
        Mist++;
      }
      //Ни одна не нажата
      if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected()) {
        jPanel1.repaint();
        Ask12 = 0;
      }
    }
  }

  /**
   * Draws a fixed arrow shape whose base point (346,101) is moved by SM horizontally and SM2
   * vertically; the doubled and shortening lines thicken the shaft and the head.
   */
  public void Strelka(Graphics g, int SM, int SM2) {  //Красная стрелочка

     g.setColor(Color.red); //Красная стрелочка
     g.drawLine(346+SM,101+SM2,365+SM,120+SM2);
     g.drawLine(346+SM,102+SM2,365+SM,121+SM2);
     g.drawLine(356+SM,121+SM2,365+SM,121+SM2);  ////////////// Нижняя часть
     g.drawLine(358+SM,120+SM2,365+SM,120+SM2);
     g.drawLine(360+SM,119+SM2,365+SM,119+SM2);
     g.drawLine(365+SM,111+SM2,365+SM,121+SM2);  ///////////// Правая часть
     g.drawLine(364+SM,113+SM2,364+SM,121+SM2);
     g.drawLine(363+SM,116+SM2,363+SM,121+SM2);
  }

  void jTextField1_keyTyped(KeyEvent e) {
    // Lets through only '-', '.', digits and backspace (char 8); the range '-' to '9' includes
    // '/', which is excluded separately. Consumed events never reach the field.
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }

  /**
   * Same character filter as jTextField1_keyTyped.
   */
  void jTextField2_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField3_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField4_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }

  void jTextField5_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField6_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField7_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }
  void jTextField8_keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<'-' || e.getKeyChar()>'9' || e.getKeyChar() == '/') && e.getKeyChar() != 8) {
      e.consume();
    }
  }

  void jButtonUvel_actionPerformed(ActionEvent e) { //Увеличить масштаб
    // Scales all bounds toward the origin, not the window centre: xmax 2.05 becomes 12.3/7, about
    // 1.757, and xmin -0.7 becomes -0.6.
    xmax = 6*xmax/7; xmin =  6*xmin/7; //Уменьшение области
    ymax = 6*ymax/7; ymin =  6*ymin/7;
    jPanel1.repaint();
  }

  void jButtonUmen_actionPerformed(ActionEvent e) { //Уменьшить масштаб
    // Inverse of zooming in with factor 7/6, so one step each way restores the bounds up to
    // rounding.
    xmax = 7*xmax/6; xmin =  7*xmin/6;
    ymax = 7*ymax/6; ymin =  7*ymin/6;
    jPanel1.repaint();
  }

  void jButtonLeft_actionPerformed(ActionEvent e) { //Влево
    double x;
    // Shifts the window by a fifth of its width and keeps the width: the initial width 2.75 gives
    // 0.55, so xmin becomes -0.15 and xmax becomes 2.6.
    x = (xmax-xmin)/5; xmax = xmax + x; xmin = xmin + x;
    jPanel1.repaint();
  }

  void jButtonRight_actionPerformed(ActionEvent e) { //Вправо
    double x;
    // Same shift as moving left, in the opposite direction.
    x = (xmax-xmin)/5; xmax = xmax - x; xmin = xmin - x;
    jPanel1.repaint();
  }

  void jButtonDown_actionPerformed(ActionEvent e) { //Вниз
    double y;
    // Vertical shift by a fifth of the height: the initial 2.65 gives 0.53.
    y = (ymax-ymin)/5; ymax = ymax + y; ymin = ymin + y;
    jPanel1.repaint();
  }

  void jButtonUp_actionPerformed(ActionEvent e) { //Вверх
    double y;
    y = (ymax-ymin)/5; ymax = ymax - y; ymin = ymin - y;
    jPanel1.repaint();
  }

  void jPanel1_mouseMoved(MouseEvent e) {
    //Cursor (+)
    if (e.getX() >= 10 && e.getX() <= 10+10 && e.getY() >= 380+y_top-67 && e.getY() <= 380+y_top-67+15) {
      f1 = 2;
    }
    if (e.getX() >= 10+12 && e.getX() <= 10+22 && e.getY() >= 380+y_top-67 && e.getY() <= 380+y_top-67+15) {
      f1 = 3;
    }
    jPanel1.repaint();
  }

  void jCkb1_mousePressed(MouseEvent e) {
    // Acts only after Exit is 1; p follows the checkbox state as read when the press happens.
    if (Exit == 1) {
      if (jCkb1.isSelected()) {
        p = 1;
      }
      else {
        p = 0;
      }
      jPanel1.repaint();
    }
  }

  void jPanel1_mousePressed(MouseEvent e) {
    if (Exit == 1) { //Только для окончания
      // A press in the 15-pixel square at (468,103) turns p on only while p is 0, and unticks the
      // checkbox so the two stay in step.
      if (e.getX() >= 468 && e.getX() <= 483 && e.getY() >= 103 && e.getY() <= 118 && p == 0) { //468x103
        jCkb1.setSelected(false); //Снятие галочки с ключа
        p = 1;
      }
    }
    jPanel1.repaint();
  }
}
