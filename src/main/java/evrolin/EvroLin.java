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
      public void mouseClicked(MouseEvent e) {
        jCkb1_mouseClicked(e);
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
      public void mouseClicked(MouseEvent e) {
        jPanel1_mouseClicked(e);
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

    // The int cast truncates toward zero instead of rounding, so -0.0005 becomes 0 and 0.9999
    // becomes 0.999. Java clamps values beyond the int range, capping the result at 2147483.647,
    // and NaN becomes 0.
    x = ((int)(x * 1000)) * 1.0 / 1000.0;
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
   * The panel itself only holds the applet reference. Painting is that of a plain JPanel, and its
   * mouse listeners added in jbInit forward to methods on the applet.
   */
  static class Panel_mypaint extends JPanel{
    /**
     * Set once from the constructor argument; it is the same applet that creates and lays out this
     * panel.
     */
    private final EvroLin this$0;

    Panel_mypaint(EvroLin this$0) {
      this.this$0 = this$0;
    }

  }

}
