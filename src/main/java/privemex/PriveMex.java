/*
 * Runs an interactive exercise on gradient descent with a constant step for the quadratic with
 * coefficients a, b and c (d, f and E are zero). The student spots planted errors by ticking
 * boxes, picking Yes or No, or choosing a comparison sign. The Next handler moves the screen
 * counter shag and the answer slot shag2. The inner panel's paintComponent then draws the
 * level-curve plot, the path of points and the current screen, and it also computes gradients,
 * directions, next points, step halving and the stop flags itself. The check button and the radio
 * handlers grade each answer into PrSh and the error counters and request a repaint; everything
 * passes through the applet's public fields, and Next only advances after a paint has set Proverka
 * to 1.
 */
package privemex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

// Описание класса апплета

public class PriveMex extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  /**
   * shag is the current screen, from 0 to 10; 11 is kept only when the run ends. shag2 is the PrSh
   * slot and grows by one on every Next. povt counts how often step 7 was repeated with a smaller
   * step. f1 names the tooltip for the next paint (2 or 3, else 0). y_top enters many y
   * coordinates as y_top - 67, which is -2 with the default 65, and p is handed to
   * Result.drawResult.
   */
  public int shag = 0, shag2 = 0, povt = 0, p = 0, k = 0, y_top = 65, f1 = 0;

// Установка диапазона изменения переменных x и y
  public double xmax = 0.75, xmin = -0.5, ymin = -0.5, ymax = 0.8, mas = 1.25, delta = 0.01;
// Установка диапазона изменения экранных координат (пиксели)
 public int Ixmin = 0, Ixmax = 338, Iymin = 0, Iymax = 343;
// Коэффициенты квадратичной функции
  public double a = 3, b = 2, c = -1, d = 0, f = 0, E = 0;
// Направления спуска и координаты итерационных точек
  double[] d1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, d2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
          x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * t_shag is the step size used for x^{k+1}. It is reset to 0.5 at each new iteration and by New,
   * and halved at step 8 when f does not decrease. t_pred keeps the value from before the latest
   * halving, so the step-8 text still shows it on later repaints.
   */
  double t_shag = 0.5, t_pred;
//  Значения градиентов при каждой итерации
  public double[][] G = new double[10][2];
  public double[][] Tchk = new double[10][2];
//1 - правильное решение, 2 - неправильное, 0 - ответ ещё не дан
  public int[] PrSh = new int[80];
  /**
   * Epsilo1 bounds the gradient norm tested at step 4. Epsilo2 bounds both the distance between
   * successive points and the change of f tested at step 10. Example: at the start point the
   * gradient norm is 3.855, far above 0.01.
   */
  public double Epsilo1 = 0.01, Epsilo2 = 0.15;
  /**
   * Flag caps shag2. It starts at 80, the length of PrSh, and paint lowers it to the current shag
   * when a stop is confirmed at step 4 or 10. Because shag2 grows with every Next and shag never
   * runs ahead of it, the following Next makes shag2 exceed Flag, which sets Exit to 1. Iter is k,
   * Proverka = 1 lets Next advance, and k2 is the number of path segments paint joins.
   */
  public int Flag = 80, Iter = 0, Proverka = 0, Exit = 0, k2 = 0;
  /**
   * Per-slot records indexed by shag2. Mist_Under (step 1) and Mist_Knowledge (steps 4 and 7) hold
   * the number of wrong box states of the first failed attempt; Mist_Knowledge is also set to 1
   * for a wrong single-choice answer. vopr holds the number of boxes in the question (4, 5 or 6),
   * or 1 for radio and combo questions. All three arrays are summed on the end screen.
   */
  public int[] Mist_Under = new int[150], Mist_Knowledge = new int[150], vopr = new int[150];
  public double dp1, dp2, x11, x12, x21, x22;
  /**
   * Mist and True count every wrong and right graded attempt, retries included. The field ds (11)
   * is not what paint uses, because paintComponent declares its own ds of 14. fl_shag is 1 after
   * step 8 has halved the step, so further repaints of that screen do not halve it again; step 7
   * sets it back to 0.
   */
  public int Mist = 0, True = 0, ds = 11, fl_shag;
  /**
   * Set only by the step-10 screen when stopping is confirmed there, never by the step-4 stop.
   */
  public int End = 0;
  JLabel jLabel1 = new JLabel();
  /**
   * Draws every screen and keeps only a reference back to this applet, so paint code reads and
   * writes these fields directly.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JLabel jLabel2 = new JLabel();
  JComboBox jComboBoxTsh = new JComboBox();
  JButton jBtnNew = new JButton();
  JButton jBtnNext = new JButton();
  JButton jBtnProv = new JButton();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  /**
   * Yes and No answers for steps 5 and 10. Each item handler clears the other button when its own
   * is selected.
   */
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  /**
   * Relation chooser for step 8, shown only on that screen.
   */
  JComboBox jComboBox1 = new JComboBox();
  /**
   * Answer boxes for steps 1, 4 and 7. Paint shows four, five or six of them and moves each under
   * a term of the formula drawn for the current Iter.
   */
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  /**
   * View buttons for the plot. They only change xmin, xmax, ymin and ymax and then repaint.
   */
  JButton btnPlus = new JButton();
  JButton btnMinus = new JButton();
  JButton btnRight = new JButton();
  JButton btnLeft = new JButton();
  JButton btnUp = new JButton();
  JButton btnDown = new JButton();
  /**
   * Shown only on the end screen. Its state, read on mouse press, becomes p.
   */
  JCheckBox jCkb1 = new JCheckBox();
//Parameters
  public String getParameter(String key, String def) {
    // Returns def when the parameter is absent. In applet mode getParameter(key) is looked up
    // twice.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public PriveMex() {
  }
  //Initialize the applet
  public void init() {
    try {
      // A failure while building the UI is only printed. The applet keeps running with whatever
      // components were added before the exception.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setForeground(Color.lightGray);
    this.setSize(new Dimension(555, 570));
    // With a null layout, every component needs explicit bounds, and nothing is resized when the
    // applet is.
    this.getContentPane().setLayout(null);

    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setText("Тестовое упражнение с запланированными ошибками");
    jLabel1.setBounds(new Rectangle( -10, 3, 560, 19));
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 16));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setBackground(new Color(230, 230, 255));
    jLabel2.setBounds(new Rectangle(460, 0, 114, 21));
    // These bounds are only starting values: paint calls setLocation on each box for every step
    // that shows it.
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
    // Grading hangs on mouseClicked rather than an action listener. Activating the button from the
    // keyboard therefore does not grade, and a click needs press and release at the same spot.
    jBtnProv.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnProv_mouseClicked(e);
      }
    });
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton1.setForeground(new Color(0, 0, 80));
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
    // itemStateChanged fires for selection and deselection, including setSelected calls from code,
    // so each handler checks isSelected itself.
    jRadioButton1.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1_itemStateChanged(e);
      }
    });
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton2.setForeground(new Color(0, 0, 80));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 258, 174, 25));
    jRadioButton2.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton2_itemStateChanged(e);
      }
    });
    jComboBox1.setFont(new java.awt.Font("SansSerif", 1, 14));
    jComboBox1.setBackground(new Color(255, 255, 255));
    jComboBox1.setForeground(new Color(0, 0, 80));
    jComboBox1.setOpaque(false);
    // Item order is part of the grading: index 1, " < ", is the only answer accepted at step 8.
    // Next resets the box to index 0.
    jComboBox1.addItem(" = ");
    jComboBox1.addItem(" < ");
    jComboBox1.addItem(" > ");
    jComboBox1.setMaximumRowCount(3);
    jComboBox1.setBounds(new Rectangle(105, 41, 50, 20));
    jBtnNext.setBackground(new Color(220, 230, 255));
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setToolTipText("");
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(270, 519, 100, 23));
    jBtnNext.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(145, 519, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    btnMinus.setBackground(Templates.ColorBtnBackground);
    btnMinus.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnMinus.setForeground(Templates.ColorBtnForeground);
    btnMinus.setBorder(BorderFactory.createRaisedBevelBorder());
    btnMinus.setText("-");
    // All six view buttons share y = 185 + 65 - 67 + 115 + 25 = 323 and sit 25 px apart starting
    // at x = 365, inside the scale box drawn at (360, 317).
    btnMinus.setBounds(new Rectangle(365, 185 + y_top - 67 + 115 + 25, 20, 20));
    btnMinus.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnMinus_actionPerformed(e);
      }
    });
    btnPlus.setBackground(Templates.ColorBtnBackground);
    btnPlus.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnPlus.setForeground(Templates.ColorBtnForeground);
    btnPlus.setBorder(BorderFactory.createRaisedBevelBorder());
    btnPlus.setText("+");
    btnPlus.setBounds(new Rectangle(390, 185 + y_top - 67 + 115 + 25, 20, 20));
    btnPlus.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnPlus_actionPerformed(e);
      }
    });
    btnUp.setBackground(Templates.ColorBtnBackground);
    btnUp.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnUp.setForeground(Templates.ColorBtnForeground);
    btnUp.setBorder(BorderFactory.createRaisedBevelBorder());
    btnUp.setText("↑");
    btnUp.setBounds(new Rectangle(415, 185 + y_top - 67 + 115 + 25, 20, 20));
    btnUp.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnUp_actionPerformed(e);
      }
    });
    btnDown.setBackground(Templates.ColorBtnBackground);
    btnDown.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnDown.setForeground(Templates.ColorBtnForeground);
    btnDown.setBorder(BorderFactory.createRaisedBevelBorder());
    btnDown.setText("↓");
    btnDown.setBounds(new Rectangle(440, 185 + y_top - 67 + 115 + 25, 20, 20));
    btnDown.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDown_actionPerformed(e);
      }
    });
    btnLeft.setBackground(Templates.ColorBtnBackground);
    btnLeft.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnLeft.setForeground(Templates.ColorBtnForeground);
    btnLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    btnLeft.setText("←");
    btnLeft.setBounds(new Rectangle(465, 185 + y_top - 67 + 115 + 25, 20, 20));
    btnLeft.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnLeft_actionPerformed(e);
      }
    });
    btnRight.setBackground(Templates.ColorBtnBackground);
    btnRight.setFont(new java.awt.Font("SansSerif", 0, 14));
    btnRight.setForeground(Templates.ColorBtnForeground);
    btnRight.setBorder(BorderFactory.createRaisedBevelBorder());
    btnRight.setText("→");
    btnRight.setBounds(new Rectangle(490, 185 + y_top - 67 + 115 + 25, 20, 20));
    btnRight.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnRight_actionPerformed(e);
      }
    });
    // Starts checked and hidden. Paint shows it once Exit is 1, and New hides it and checks it
    // again.
    jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
    jCkb1.setText("");
    jCkb1.setSelected(true);
    jCkb1.setVisible(false);
    jCkb1.setBackground(Color.white);
    jCkb1.setForeground(Templates.ColorBtnBackground);
    jCkb1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb1_mousePressed(e);
      }
    });
    // Same colour as the page background. Paint uses this colour to cover drawing that spills
    // outside the plot box.
    jPanel1.setBackground(new Color(247, 247, 255));
    jPanel1.setBounds(new Rectangle(15, 0, 540, 542));
    // Every mouse move over the panel repaints it, so paintComponent runs constantly. Any state it
    // changes must stay correct when it runs again.
    jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPanel1_mousePressed(e);
      }
    });
    this.getContentPane().add(jPanel1, null);
    // Children of the panel are placed by absolute bounds. Swing paints children after
    // paintComponent, so the controls appear on top of the drawn screen.
    jPanel1.setLayout(null);
    this.getContentPane().add(jLabel2, null);
    jPanel1.add(btnMinus, null);
    jPanel1.add(btnPlus, null);
    jPanel1.add(btnRight, null);
    jPanel1.add(btnLeft, null);
    jPanel1.add(btnUp, null);
    jPanel1.add(btnDown, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jComboBox1, null);
    jPanel1.add(jBtnNew, null);
    jPanel1.add(jBtnNext, null);
    jPanel1.add(jBtnProv, null);
    jPanel1.add(jCkb1, null);
    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox4, null);
    jPanel1.add(jCheckBox5, null);
    jPanel1.add(jCheckBox6, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  public String[][] getParameterInfo() {
    return null;
  }
  public void Ind_n(Graphics g, String a, String b, int x, int y) {
    g.setFont(new Font("Dialog", 1, 15));
    g.drawString("" + a, x, y);
    g.setFont(new Font("Dialog", 1, 11));
    g.drawString("" + b + " ", x + (a.length() * 8) , y + 4);
    g.setFont(new Font("Dialog", 1, 14));
  }

  /**
   * Draws a in bold 15, then b in bold 11, raised by 4 px and shifted 8 px per character of a.
   * Example: a = "x", b = "1" at (100, 393) puts the 1 at (108, 389). An empty a just writes the
   * raised b at x. The font is left at bold 14.
   */
  public void Ind_v(Graphics g, String a, String b, int x, int y) {
    g.setFont(new Font("Dialog", 1, 15));
    g.drawString("" + a, x, y);
    g.setFont(new Font("Dialog", 1, 11));
    g.drawString("" + b + "  ", x + (a.length() * 8) , y - 4);
    g.setFont(new Font("Dialog", 1, 14));
  }

  public void DlStr(Graphics g, String a, String b, int x, int y, int n) {
    g.setFont(new Font("Dialog", 1, n));
    FontMetrics F = g.getFontMetrics();
    Ind_v(g, "", b, F.stringWidth(a) + x, y);

  }

  /**
   * Draws an arrow whose tip is at (x_s, y_s), with a 20 px shaft and a 10 px head. napr 0 points
   * right, 1 left and 2 up; any other napr draws nothing. With minmax true, napr is ignored and a
   * right-pointing arrow runs from x_s to x_s + 20.
   */
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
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
      g.drawLine(x_s, y_s, x_s + 20, y_s);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
      g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
    }
  }

  // Красная стрелка-указатель на текущую величину или формулу
  public void Strelka_Red(Graphics g, int x, int y) {
    // Draws a red diagonal pointer whose tip sits 6 px left of and 6 px above (x, y), so it points
    // down-right at text whose baseline starts at (x, y). The shaft runs 19 px back up-left. The
    // Graphics colour is left red.
    g.setColor(Color.red);
    y -= 5;
    x -= 5;
    g.drawLine(x - 20, y - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x - 20, y + 1 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 10 - 20, y + 20 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 12 - 20, y + 19 - 20, x + 19 - 20, y + 19 - 20);
    g.drawLine(x + 14 - 20, y + 18 - 20, x + 19 - 20, y + 18 - 20);
    g.drawLine(x + 19 - 20, y + 10 - 20, x + 19 - 20, y + 20 - 20);
    g.drawLine(x + 18 - 20, y + 12 - 20, x + 18 - 20, y + 20 - 20);
    g.drawLine(x + 17 - 20, y + 15 - 20, x + 17 - 20, y + 20 - 20);
  }

  /**
   * Formats a value for display by truncating it toward zero to three decimals. Whole results
   * print without ".0", and trailing zeros are stripped. Example: 2.0 gives "2", 0.5 gives "0.5",
   * and 0.1239 gives "0.123". Whole results beyond the int range keep the double form.
   */
  public String normalize(double d) {
    String s;
    // Going through String.valueOf lets BigDecimal see the short decimal text rather than the
    // exact binary value, so 0.1 stays 0.1. NaN or infinite input makes the BigDecimal constructor
    // throw NumberFormatException.
    d = new BigDecimal(String.valueOf(d)).setScale(3, RoundingMode.DOWN).doubleValue();
    // A tiny negative value truncates to zero and prints without a sign. Example: -0.0009 becomes
    // 0.000 and then "0".
    if ((int)d == d) {
      s = String.valueOf((int)d);
      return s;
    } else {
    s = String.valueOf(d);
    if (s.length() <= 1) return s;
    while (s.charAt(s.length() - 1) == '0') s = s.substring(0, s.length() - 1);
    return s;
    }
  }

//------------------------------------------------------------------------------------------
  class Panel_mypaint extends JPanel {

    /**
     * The same object as the enclosing PriveMex.this, because the panel is built with this.
     * owner.x and unqualified names in paint refer to the same applet state.
     */
    private final PriveMex owner;

    Panel_mypaint(PriveMex owner) {
      this.owner = owner;
    }

    /**
     * Draws the plot (axes, four level lines, the start point, the path and the point labels), the
     * fixed task and formula boxes, and then the screen for the current shag. It also moves the
     * exercise on: it stores directions and gradients, computes x^{k+1}, halves the step, sets
     * Proverka, vopr, Flag and End, and shows or hides the controls. Swing calls it on every
     * repaint, including each mouse move, so these writes either repeat the same values or are
     * guarded, as fl_shag and End guard theirs.
     */
    public void paintComponent(Graphics g) {
      super.paintComponent(g);

      // The start point is written on every paint, so x^0 is always (0.65, 0.7), even after New.
      owner.x1[0] = 0.65;
      owner.x2[0] = 0.7;
      // Stringer is handed this paint's Graphics and three fonts before it draws the x^{j} labels.
      // The fonts are swapped again around the function text.
      Stringer.setGraphics(g);
      // This local ds (14) hides the applet's field ds (11) for the rest of the method.
      int ds = 14;
      g.setFont(new Font("Dialog", Font.BOLD, 14));
      Stringer.fonts[0] = new Font("Dialog", Font.BOLD, ds);
      Stringer.fonts[1] = new Font("Dialog", Font.BOLD, ds - 3);
      Stringer.fonts[2] = new Font("Dialog", Font.BOLD, ds - 3);

      g.setFont(new Font("Dialog", Font.BOLD, 14));
      FontMetrics F = g.getFontMetrics();
      g.setColor(new Color(255, 255, 255));
      // The plot is drawn on a white rectangle. Tick loops and level lines may run past its edges;
      // the background-colour strips painted later cover that overflow.
      g.fillRect(2, 57, 340, 293);
      g.setColor(Color.black);
      // The OY axis runs at Xgra(0) + 3. With the default window, Xgra(0) = 0.5 * 338 / 1.25 =
      // 135, so the axis sits at x = 138; it moves with panning and zooming.
      g.drawLine(owner.Xgra(0) + 3, 68, owner.Xgra(0) + 3, 349); // ось OY
      owner.Strelka(g, owner.Xgra(0) + 3, 68, 2, false);
      // The OX axis runs at Ygra(0) + 72. With the default window, Ygra(0) = 343 - 0.5 * 343 / 1.3
      // = 211, giving y = 283.
      g.drawLine(3, owner.Ygra(0) + 68 + 4, 341, owner.Ygra(0) + 68 + 4); // ось OX
      owner.Strelka(g, 341, owner.Ygra(0) + 68 + 4, 0, false);
      // Four level lines of f drawn by Ellips at fixed values. They do not depend on the iterates.
      owner.Ellips(g, 1);
      owner.Ellips(g, 0.25);
      owner.Ellips(g, 0.5625);
      owner.Ellips(g, 0.0625);
      g.setColor(new Color(0, 0, 220));
      g.fillOval(owner.Xgra(0), owner.Ygra(0) + 70, 6, 6);
      g.setColor(new Color(130, 0, 80));
      // Dashed guides from the axes to the start point: 5 px dashes every 10 px, first horizontal
      // from the OY axis to x1[0] at the height of x2[0], then vertical. Each loop runs only for
      // the sign pair that matches the point, and none runs when either coordinate is 0.
      int m = owner.Xgra(0);
      if (owner.x1[0] > 0 & owner.x2[0] != 0) {
        for (; m < owner.Xgra(owner.x1[0]); m = m + 10) {
          g.drawLine(m + 3, owner.Ygra(owner.x2[0]) + 72, m + 5 + 3,
                     owner.Ygra(owner.x2[0]) + 72);
        }
      }
      if (owner.x1[0] < 0 & owner.x2[0] != 0) {
        for (; m > owner.Xgra(owner.x1[0]); m = m - 10) {
          g.drawLine(m + 3, owner.Ygra(owner.x2[0]) + 72, m - 5 + 3,
                     owner.Ygra(owner.x2[0]) + 72);
        }
      }

      // Screen y grows downward. For x2 > 0 the point's Ygra is smaller than Ygra(0), so the
      // dashes walk down from the point to the OX axis.
      m = owner.Ygra(owner.x2[0]);
      if (owner.x2[0] > 0 & owner.x1[0] != 0) {
        for (; m < owner.Ygra(0); m = m + 10) {
          g.drawLine(owner.Xgra(owner.x1[0]) + 3, m + 72,
                     owner.Xgra(owner.x1[0]) + 3, m + 5 + 72);
        }
      }
      m = owner.Ygra(0);
      if (owner.x2[0] < 0 & owner.x1[0] != 0) {
        for (; m < owner.Ygra(owner.x2[0]); m = m + 10) {
          g.drawLine(owner.Xgra(owner.x1[0]) + 3, m + 72,
                     owner.Xgra(owner.x1[0]) + 3, m + 5 + 72);
        }
      }
      g.setColor(Color.black);
      g.setFont(new Font("Dialog", Font.PLAIN, 11));
      g.drawString("0", owner.Xgra(0) + 3 - 8, owner.Ygra(0) + 68 + 11 + 4);
      double z1 = -0.375, z2 = 0.625;
      g.setFont(new Font("Dialog", Font.PLAIN, 11));
      double z;
      // Ticks every 0.125 along OX over a wide data range. Only those landing between 5 and 335 px
      // are drawn, so the visible ticks follow zoom and pan.
      for (z = - (50); z <= 50; z = z + 0.125) {
        if (owner.Xgra(z) + 3 > 5 & owner.Xgra(z) + 3 < 335) {
          g.drawLine(owner.Xgra(z) + 3, owner.Ygra(0) + 68 + 4 + 3,
                     owner.Xgra(z) + 3, owner.Ygra(0) + 68 + 4 - 3);
        }
      }
      // Labels every 0.25 print the double as text, such as -0.25 or 1.0. Positive labels from 0.5
      // upward are shifted 4 px right. These two loops do not cover 0 and 0.25; 0 gets its own
      // label above.
      for (z = - (50); z < 0; z = z + 0.25) {
        if (owner.Xgra(z) + 3 > 5 & owner.Xgra(z) + 3 < 335) {
          g.drawString("" + z, owner.Xgra(z) - 3,
                       owner.Ygra(0) + 68 + 4 + 13);
        }
      }
      for (z = 0.5; z <= 50; z = z + 0.25) {
        if (owner.Xgra(z) + 3 > 5 & owner.Xgra(z) + 3 < 335) {
          g.drawString("" + z, owner.Xgra(z) - 3 + 4,
                       owner.Ygra(0) + 68 + 4 + 13);
        }
      }
      // Ticks every 0.25 along OY, kept between 87 and 335 px so they stay clear of the title
      // area.
      for (z = - (50); z < 50; z = z + 0.25) {
        if (owner.Ygra(z) + 68 + 4 > 87 & owner.Ygra(z) + 68 + 4 < 335) {
          g.drawLine(owner.Xgra(0) + 3 + 3,
                     owner.Ygra(z) + 68 + 4,
                     owner.Xgra(0) + 3 - 3, owner.Ygra(z) + 68 + 4);
        }
      }
      // The y tick and label set depends on the zoom. While Iter is below 3, or once the run has
      // ended, labels come every 0.25 from -5 to 3. Otherwise, after the y zoom of iterations 3
      // and 4, ticks and labels come every 0.0625 from -5 to 5, with labels drawn 20 px further
      // left.
      for (z = -50; z <= 50; z = z + 0.5) {
        if (owner.Ygra(z) + 68 + 4 > 87 & owner.Ygra(z) + 68 + 4 < 335) {
        if (owner.Iter < 3 | owner.Exit == 1) {
          double zz;
          for (zz = - (49); zz <= 50; zz = zz + 0.125) {
            g.drawLine(owner.Xgra(0) + 3 + 3,
                     owner.Ygra(zz) + 68 + 4,
                     owner.Xgra(0) + 3 - 3, owner.Ygra(zz) + 68 + 4);
          }

          for (zz = -5; zz <= 3; zz = zz + 0.25) {
            if (zz !=0) {
          g.drawString("" + zz, owner.Xgra(0) + 10,
                       owner.Ygra(zz) + 68 + 4 + 5);
        }}
        } else {
          double zz;
          for (zz = -3; zz <= 1; zz = zz + 0.0625) {
            g.drawLine(owner.Xgra(0) + 3 + 3,
                     owner.Ygra(zz) + 68 + 4,
                     owner.Xgra(0) + 3 - 3, owner.Ygra(zz) + 68 + 4);
          }

          for (zz = -5; zz <= 5; zz = zz + 0.0625) {
            if (zz !=0) {
          g.drawString("" + zz, owner.Xgra(0) + 10 - 20,
                       owner.Ygra(zz) + 68 + 4 + 5);
        }}
        }
      }
      }
      Templates.drawFormula(g, "x_{2}", owner.Xgra(0) + 3 + 10, 77, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));
      Templates.drawFormula(g, "x_{1}", 327, owner.Ygra(0) + 68 + 4 - 13, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));
      g.setColor(Color.red);
      g.fillOval(owner.Xgra(owner.x1[0]), owner.Ygra(owner.x2[0]) + 70, 6, 6);
      // At step 3 the direction d = -grad f(x^k) is stored for Iter. The later screens draw it
      // from these arrays.
      if (owner.shag == 3) {
        owner.d1[owner.Iter] = owner.napr1(owner.x1[owner.Iter], owner.x2[owner.Iter]);
        owner.d2[owner.Iter] = owner.napr2(owner.x1[owner.Iter], owner.x2[owner.Iter]);
      }
      // Java's & binds tighter than |, so this reads as: step 3 answered right, or step 4, 5 or 6,
      // or step 7 unanswered with t still 0.5. In those cases a 2 px segment is drawn from x^k to
      // the point (d1[Iter], d2[Iter]).
      if (owner.shag == 3 & owner.PrSh[owner.shag2] == 1 | owner.shag == 4 | owner.shag == 5 |
          owner.shag == 6 | owner.shag == 7 & owner.PrSh[owner.shag2] == 0 & owner.t_shag == 0.5) {
        g.setColor(new Color(0, 0, 80));
        g.drawLine(owner.Xgra(owner.x1[owner.Iter]) + 3, owner.Ygra(owner.x2[owner.Iter]) + 72,
                   owner.Xgra(owner.d1[owner.Iter]) + 3, owner.Ygra(owner.d2[owner.Iter]) + 72);
        g.drawLine(owner.Xgra(owner.x1[owner.Iter]) + 3, owner.Ygra(owner.x2[owner.Iter]) + 73,
                   owner.Xgra(owner.d1[owner.Iter]) + 3, owner.Ygra(owner.d2[owner.Iter]) + 73);
      }

      // Once step 7 is answered right, or on a repeat with a halved step, x^{k+1} = x^k +
      // t_shag·d^k is written here, before the step-7 text reads it. k2 grows so the new segment
      // is drawn. Example: from (0.65, 0.7) with d = (-3.2, -2.15) and t = 0.5, the new point is
      // (-0.95, -0.375).
      if (owner.shag == 7 & (owner.PrSh[owner.shag2] == 1 | owner.povt != 0)) {
        owner.x1[owner.Iter + 1] = owner.tochka1(owner.x1[owner.Iter], owner.d1[owner.Iter], owner.t_shag);
        owner.x2[owner.Iter + 1] = owner.tochka2(owner.x2[owner.Iter], owner.d2[owner.Iter], owner.t_shag);
        owner.k2 = owner.Iter+1;
      }
      int jj;
      // Joins x^0 through x^{k2} with segments. k2 stays 0 until the first step 7 is passed, and
      // New sets it back to 0.
      for(jj = 0; jj < owner.k2; jj++){
        g.setColor(new Color(0, 0, 80));
        g.drawLine(owner.Xgra(owner.x1[jj]) + 3, owner.Ygra(owner.x2[jj]) + 72,
               owner.Xgra(owner.x1[jj + 1]) + 3, owner.Ygra(owner.x2[jj + 1]) + 72);
      }
      // Marks and labels the k2 + 1 points. After the run ends, the last point stays red and the
      // earlier ones turn dark pink.
      for(jj = 0; jj <= owner.k2; jj++){
        if(owner.Exit == 1) {
          if(jj == owner.k2){
            g.setColor(Color.red);
          }else{
            g.setColor(new Color(180, 0, 80));
          }
        }else{
          g.setColor(Color.red);
        }
          g.fillOval(owner.Xgra(owner.x1[jj]), owner.Ygra(owner.x2[jj]) + 70, 6, 6);
        int r1 = 0, r2 = 0;
          // The label offset is chosen by quadrant. Both coordinates ≥ 0 gives 5 right and 5 up;
          // x1 ≥ 0 with x2 < 0 gives 7 right; x1 < 0 with x2 ≥ 0 gives 3 left and 5 up; both < 0
          // gives 10 left and 5 down. The four tests cover every sign pair, so exactly one
          // applies.
          if(owner.x1[jj] >= 0 & owner.x2[jj] >= 0){
            r1 = 5;
            r2 = -5;
          }
          if(owner.x1[jj] >= 0 & owner.x2[jj] < 0){
            r1 = 7;
            r2 = 0;
          }
          if(owner.x1[jj] < 0 & owner.x2[jj] >= 0){
            r1 = -3;
            r2 = -5;
          }
          if(owner.x1[jj] < 0 & owner.x2[jj] < 0){
            r1 = -10;
            r2 = 5;
          }
          Stringer.drawString("x^{" +jj + "}", owner.Xgra(owner.x1[jj]) + r1, owner.Ygra(owner.x2[jj]) + 72 + r2);
      }

      g.setColor(new Color(0, 0, 220));
      Stringer.fonts[0] = new java.awt.Font("SansSerif", 1, ds - 2);
      Stringer.fonts[1] = new Font("SansSerif", 1, ds - 4);
      Stringer.fonts[2] = new Font("SansSerif", 1, ds - 4);
      Stringer.drawString("f(x) = 3x&{1}{ 2} - x_{1}x_{ 2} + 2x&{2}{ 2} ", 180, 83);
      Stringer.fonts[0] = new Font("SansSerif", 1, ds);
      Stringer.fonts[1] = new Font("SansSerif", 1, ds - 3);
      Stringer.fonts[2] = new Font("SansSerif", 1, ds - 3);
      // These strips in the page colour erase everything drawn outside the plot box, such as
      // level-line pieces, ticks and labels that ran past it. All titles, boxes and step text are
      // drawn after this, so they must stay below it in the method.
      g.setColor(new Color(247, 247, 255));
      g.fillRect(0, 350, 370, 225);
      g.fillRect(0, 0, 3, 474);
      g.fillRect(0, 0, 539, 68);
      g.fillRect(343, 68, 200, 474);

      g.setColor(Templates.KColorTitle);
      g.setFont(Templates.KFontTitle);

      g.drawString("Задача:  ", 7, 38);
      g.drawString(" Масштаб:", 360, 315);
      g.drawString("Графическая иллюстрация:", 7, 65);
      g.drawString(" Величины:", 360, 65);
      g.drawString(" Формулы:  ", 360, 225);
      g.drawString("Решение:  ", 7, 368);

      g.setColor(new Color(0, 0, 80));
      g.setFont(new Font("Dialog", Font.BOLD, ds));
      g.drawString("Найти минимум функции f(x) "+
                   "методом градиентного спуска с ", 67, 38);
      g.drawString("постоянным шагом", 190, 55);

      // White fields for the quantities, formulas, solution and scale boxes, then their light-blue
      // borders, drawn over the strips just painted.
      g.setColor(new Color(255, 255, 255));
      g.fillRect(360, 67, 155, 140);
      g.fillRect(360, 227, 155, 70);
      g.fillRect(2, 370, 513, 139);
      g.fillRect(360, 317, 155, 33);
      g.setColor(new Color(157, 187, 255));
      g.drawRect(2, 67, 340, 283);
      g.drawRect(360, 67, 155, 140);
      g.drawRect(360, 227, 155, 70);
      g.drawRect(2, 370, 513, 139);
      g.drawRect(360, 317, 155, 33);

      // F now measures the formula font. The gradient formula below uses it to place its brackets
      // and fraction bars.
      F = g.getFontMetrics(Templates.FontFormulaText);
      g.setColor(Templates.ColorText);
      g.setFont(Templates.FontFormulaText);
      // shag and Exit written without owner. resolve to the enclosing applet, which is the same
      // object as owner.
      if (shag == 0) {
        owner.Strelka_Red(g, 368, 84 + owner.y_top - 67 + 5);
      }
      // The "- нач." tail is placed after the measured width of a plain-text copy of the formula,
      // "x0 = ( ... )T ", in the same font.
      Templates.drawFormula(g,
                            "x^{0} = ( " + normalize(owner.x1[0]) + " ; " + 
                            normalize(owner.x2[0]) + " )^{T}",
                            368, 84 + owner.y_top - 67 + 5, Templates.FontFormulaText, Templates.FontFormulaIndex);
      g.setColor(Templates.ColorText);
      g.drawString("- нач.",
                   368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x" + "0 = ( " + normalize(owner.x1[0]) + " ; " + normalize(owner.x2[0]) +
           " )" + "T "),
                   84 + owner.y_top - 67 + 5);
      g.drawString("точка", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x" + "0 = ( " + normalize(owner.x1[0]) + " ; " + normalize(owner.x2[0]) +
           " )" + "T - "),
                   98 + owner.y_top - 67 + 5);
      // The red pointer marks the quantity the current step uses: x^0 at step 0, ε1 at step 4, M
      // at step 5 and ε2 at step 10, but only before the end.
      if (shag == 4 & Exit == 0) {
        owner.Strelka_Red(g, 368, 104 + owner.y_top - 67 + 5);
      }
      Templates.drawFormula(g, "ε_{1} = " + String.valueOf(owner.Epsilo1), 368, 104 + owner.y_top - 67 + 5, Templates.FontFormulaText, Templates.FontFormulaIndex);
      g.setColor(Templates.ColorText);
      if (shag == 10 & Exit == 0) {
        owner.Strelka_Red(g, 368, 129 + owner.y_top - 67 + 5);
      }
      Templates.drawFormula(g, "ε_{2} = " + String.valueOf(owner.Epsilo2), 368, 129 + owner.y_top - 67 + 5, Templates.FontFormulaText, Templates.FontFormulaIndex);


      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.ColorText);
      // Two short strokes form a brace from the ε1 and ε2 lines to the words "малые числа".
      g.drawLine(427, 99 + owner.y_top - 67 + 5, 436, 108 + owner.y_top - 67 + 5);
      g.drawLine(428, 123 + owner.y_top - 67 + 5, 435, 116 + owner.y_top - 67 + 5);
      g.drawString("малые", 443, 112 + owner.y_top - 67 + 5);
      g.drawString("числа", 443, 127 + owner.y_top - 67 + 5);
      if (shag == 5 & Exit == 0) {
        owner.Strelka_Red(g, 368, 150 + owner.y_top - 67 + 5);
      }
      g.drawString("М = 10", 368, 150 + owner.y_top - 67 + 5);

      g.setColor(Templates.ColorText);
      g.drawString("- предельное", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "), 150 + owner.y_top - 67 + 5);
      g.drawString("число итераций", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "), 166 + owner.y_top - 67 + 5);
      Templates.drawFormula(g, "t_{0} = " + String.valueOf(0.5) + "  - начальная", 368, 166 + owner.y_top - 67 + 15 + 5, Templates.FontFormulaText, Templates.FontFormulaIndex);
      g.drawString("величина шага", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("t0 = 0.5  - "), 166 + owner.y_top - 67 + 5 + 30);

      // sm and sm2 shift the general gradient formula into the formula box: 55 + 311 = 366 and 490
      // - 236 = 254. The pointer marks it at step 3, or at step 1 once that step is answered
      // right.
      int sm = 311, sm2 = -236;
      if ( (shag == 3 | ( (shag == 1) & (PrSh[shag2] == 1))
            ) & (Exit == 0)) {
        owner.Strelka_Red(g, 366, 490 + sm2);
      }
      else {
        g.setColor(new Color(0, 0, 80));
      }
      // Общая формула градиента
      g.setFont(Templates.FontFormulaText);
      // The gradient definition is laid out by hand. The width of s fixes where the large bracket,
      // the fraction bars and the ∂f(x) numerators over the ∂x denominators go, and tmp carries
      // the x position from the first fraction to the second.
      String s;
      s = "∇f(x) = ";
      g.drawString(s, 55 + sm, 490 + sm2);
      g.setFont(new Font("Dialog", Font.PLAIN, 19));
      g.drawString("(", 53 + sm + F.stringWidth(s), 490 + sm2);
      int sm3 = -15;

      g.drawLine(60 + F.stringWidth(s) + sm, 484 + sm2, 105 + F.stringWidth(s) + sm + sm3, 484 + sm2);
      g.setFont(Templates.FontFormulaText);
      g.drawString("∂f(x)", 60 + F.stringWidth(s) + sm, 480 + sm2);
      Templates.drawFormula(g, "∂x_{1} ", 65 + F.stringWidth(s) + sm, 495 + sm2, Templates.FontFormulaText, Templates.FontFormulaIndex);
      g.drawString(",...,", 105 + F.stringWidth(s) + sm + 5 + sm3, 490 + sm2);
      int tmp = 105 + F.stringWidth(s) + sm + 5 + sm3;
      s = ",...,";
      tmp += F.stringWidth(s);
      g.drawLine(tmp + 5, 484 + sm2, tmp + 45 + 5 + sm3, 484 + sm2);
      tmp += 5;
      g.drawString(" ∂f(x)", tmp, 480 + sm2);
      Templates.drawFormula(g, "∂x_{n}", tmp + 5, 495 + sm2, Templates.FontFormulaText, Templates.FontFormulaIndex);
      g.setFont(new Font("Dialog", Font.PLAIN, 19));
      g.drawString(")", tmp + 45 + sm3 + 2, 490 + sm2);
      g.setFont(Templates.FontFormulaIndex);
      g.drawString("T", tmp + 50 + sm3, 480 + sm2);
      if (shag == 7 + owner.Iter * 11) {
        owner.Strelka_Red(g, 368, 208 + owner.y_top - 67 + 85);
      }
      else {
        g.setColor(Templates.ColorText);
      }
      Templates.drawFormula(g, "x^{ k+1} = x^{ k} - t_{ k}∇f(x^{ k})", 368, 208 + owner.y_top - 67 + 85 - 3, Templates.FontFormulaText, Templates.FontFormulaIndex);

      g.setColor(Templates.ColorText);
      int pos1 = 395, pos2 = 415, pos3 = 435, pos4 = 455, pos5 = 475, pos6 = 495;

      F = g.getFontMetrics(Templates.KFontText);

      // Steps 1, 4 and 7 show boxes 1 to 4; step 4 adds box 5 and step 7 adds boxes 5 and 6. The
      // check button appears on these steps and is hidden otherwise, except at step 8.
      if (shag == 1 | shag == 4 | shag == 7) {
        jCheckBox1.setVisible(true);
        jCheckBox2.setVisible(true);
        jCheckBox3.setVisible(true);
        jCheckBox4.setVisible(true);
        if (shag == 4 | shag == 7) {
          jCheckBox5.setVisible(true);
        }
        else {
          jCheckBox5.setVisible(false);
        }
        if (shag == 7) {
          jCheckBox6.setVisible(true);
        }
        else {
          jCheckBox6.setVisible(false);
        }
        jBtnProv.setVisible(true);
      }
      else {
        jCheckBox1.setVisible(false);
        jCheckBox2.setVisible(false);
        jCheckBox3.setVisible(false);
        jCheckBox4.setVisible(false);
        jCheckBox5.setVisible(false);
        jCheckBox6.setVisible(false);
        jBtnProv.setVisible(false);
      }
      // The relation chooser and the check button are used only at step 8.
      if (shag == 8) {
        jComboBox1.setVisible(true);
        jBtnProv.setVisible(true);
      }
      else {
        jComboBox1.setVisible(false);
      }

      // The Yes and No buttons appear only at steps 5 and 10, and only before the end.
      if ( (shag == 10 | shag == 5) & Exit == 0) {
        jRadioButton1.setVisible(true);
        jRadioButton2.setVisible(true);

      }
      else {
        jRadioButton1.setVisible(false);
        jRadioButton2.setVisible(false);
      }
      g.setFont(Templates.KFontText);
      g.setColor(Templates.ColorText);
      // Step 0 asks nothing, so Proverka is set to 1 at once and Next stays enabled.
      if (shag == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString("0.0", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        owner.Proverka = 1;
        g.drawString("Построим линии уровня функции f(x) и зададим начальную", 45, 395 + owner.y_top - 67);
        s = " = ( " + normalize(owner.x1[owner.Iter]) + " ; " + normalize(owner.x2[owner.Iter]) + " )";
        Templates.drawFormula(g, "точку x^{0}" + s + "^{T}.", 12, 415 + owner.y_top - 67
                              , Templates.KFontText, Templates.FontIndex);
      }
      if (shag == 1) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString("0.1", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        // vopr gets 4, the number of answer boxes in this question.
        owner.vopr[owner.shag2] = 4;

        g.drawString("Вычислим градиент функции f(x) в произвольной точке", 45, 393);
        s = "Укажите слагаемые, в которых ";
        String s1 = "допущены ошибки";
        if (owner.PrSh[owner.shag] != 1) sm = 413;
        else sm = 425;
        Templates.drawFormula(g, "∇f(x) = ( 3x_{1} - x_{2} ; 4x_{2} - x_{2} )^{T}", 45, sm, Templates.KFontText, Templates.FontIndex);
        g.setColor(Templates.ColorText);

        g.drawString(s, 270, 438);
        g.drawString(s1, 310, 458);
        g.setColor(new Color(0, 0, 80));

        // Proverka 0 keeps Next disabled until the answer is right. The boxes and the check button
        // are moved under and beside the formula drawn above.
        owner.Proverka = 0;
        jCheckBox1.setLocation(105, 418);
        jCheckBox2.setLocation(138, 418);
        jCheckBox3.setLocation(168, 418);
        jCheckBox4.setLocation(200, 418);
        jBtnProv.setLocation(65, 443);
        // A right answer draws the corrected terms in red above strike lines and hides the boxes
        // and the check button. It also sets Proverka, so Next is enabled at the end of this
        // paint.
        if (owner.PrSh[owner.shag2] == 1) {
          g.setColor(Color.red);
          Templates.drawFormula(g, "6x_{1}", 105, 409, Templates.KFontText, Templates.FontIndex);
          Templates.drawFormula(g, "x_{1}", 200, 409, Templates.KFontText, Templates.FontIndex);
          g.drawLine(105, 411, 125, 431);
          g.drawLine(105, 410, 125, 430);
          g.drawLine(197, 411, 217, 431);
          g.drawLine(197, 410, 217, 430);
          jBtnProv.setVisible(false);
          jCheckBox1.setVisible(false);
          jCheckBox2.setVisible(false);
          jCheckBox3.setVisible(false);
          jCheckBox4.setVisible(false);
          g.setColor(new Color(0, 0, 220));
          owner.Proverka = 1;
          Templates.drawFormula(g, "Правильно, ∇f(x) = ( 6x_{1} - x_{2} ; 4x_{2} - x_{1} )^{T}", 120, 488, Templates.KFontText, Templates.FontIndex);
        }
        // A wrong answer leaves the boxes for another try and shows the general definition of the
        // gradient as a hint.
        if (owner.PrSh[owner.shag2] == 2) {
          g.setColor(Color.red);
          sm = 90;
          s = "Неправильно, ∇f(x) = ";
          g.drawString(s, 55+sm, 488);
          g.setFont(new Font("Dialog", Font.PLAIN, ds + 10));
          g.drawString("(", 53+sm + F.stringWidth(s), 488);
          g.drawLine(60 + F.stringWidth(s)+sm, 482, 105 + F.stringWidth(s)+sm, 482);
          g.setFont(new Font("Dialog", Font.BOLD, ds));
          g.drawString(" ∂f(x)", 65 + F.stringWidth(s)+sm, 478);
          Templates.drawFormula(g, "∂x_{1} ", 70 + F.stringWidth(s)+sm, 493, Templates.KFontText, Templates.FontIndex);

          g.drawString(",...,", 105 + F.stringWidth(s)+sm + 5, 488);
          tmp = 105 + F.stringWidth(s)+sm + 5;
          s = ",...,";
          tmp += F.stringWidth(s);
          g.drawLine(tmp + 5, 482, tmp + 45 + 5, 482);
          tmp += 5;
          g.drawString(" ∂f(x)", tmp + 5, 478);
          Templates.drawFormula(g, "∂x_{n}", tmp + 10, 493, Templates.KFontText, Templates.FontIndex);
          g.setFont(new Font("Dialog", Font.PLAIN, ds + 10));
          g.drawString(")", tmp + 45, 488);
          g.setFont(new Font("Dialog", Font.BOLD, ds));
          g.drawString("T", tmp + 50, 478);
        }
      }
      // Step 2 only fixes k = 0 and asks nothing.
      if (shag == 2) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString("0.2", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        g.drawString("Положим k = 0.", 45, 395 + owner.y_top - 67);
        owner.Proverka = 1;
      }
      // Step 3 shows the gradient in three lines: the formula with its coefficients, the same with
      // x^k substituted, then the rounded products and the result. For x^0 = (0.65, 0.7) the last
      // line reads ( 3.9 - 0.7 ; -0.65 + 2.8 + 0 ) = ( 3.2 ; 2.15 ). Proverka is left as it was,
      // which is 1 on both ways into this step.
      if (shag == 3 & Exit == 0) {
        int dl = 0;
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".3", 10, 395 + owner.y_top - 67);

        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);

        Templates.drawFormula(g, "Вычислим значение градиента ∇f(x^{ " +
                              String.valueOf(owner.Iter)
                              + "}) в точке x^{" +
                              String.valueOf(owner.Iter) + "} = (" +
                              normalize(owner.x1[owner.Iter]) + ";"
                              +
                              normalize(owner.x2[owner.Iter]) + ")^{T},"
                              , 45, 393, Templates.KFontText, Templates.FontIndex);
        String sa, sb, sc, sE, sx2;
        // Each coefficient is split into a sign and a magnitude, so the text shows "- 1" rather
        // than "+ -1". With c = -1, 2b = 4 and E = 0, the formula reads ( 6x1- 1x2 ; -1x1+ 4x2+ 0
        // ).
        if (owner.c >= 0) {
          sc = "+ " + String.valueOf(normalize(owner.c));
        }
        else {
          sc = "- " + String.valueOf(normalize(-1 * owner.c));
        }
        if (owner.E >= 0) {
          sE = "+ " + String.valueOf(normalize(owner.E));
        }
        else {
          sE = "- " + String.valueOf(normalize(-1 * owner.E));
        }
        if (2 * owner.b >= 0) {
          sb = "+ " + String.valueOf(normalize(2 * owner.b));
        }
        else {
          sb = "- " + String.valueOf(normalize(-2 * owner.b));
        }

        s = "используя ∇f(x) = ( " + normalize(2 * owner.a) + "x_{1}" + sc + "x_{2}"
            + " ; " + normalize(owner.c) + "x_{1}" + sb + "x_{2}" + sE + " )^{T} :";
        Templates.drawFormula(g, s, 12, 413, Templates.KFontText, Templates.FontIndex);

        // Negative coordinates are bracketed before substitution, giving for example 6·(-0.95).
        if (owner.x1[owner.Iter] >= 0) {
          sa = "" + String.valueOf(normalize(owner.x1[owner.Iter]));
        }
        else {
          sa = "(" + normalize(owner.x1[owner.Iter]) +
              ")";
        }
        if (owner.x2[owner.Iter] >= 0) {
          sx2 = "" + String.valueOf(normalize(owner.x2[owner.Iter]));
        }
        else {
          sx2 = "(" + normalize(owner.x2[owner.Iter]) +
              ")";
        }
        if (owner.c >= 0) {
          sc = " + " + String.valueOf(normalize(owner.c));
        }
        else {
          sc = " - " + String.valueOf(normalize(-1 * owner.c));
        }
        if (owner.E >= 0) {
          sE = " + " + String.valueOf(normalize(owner.E));
        }
        else {
          sE = " - " + String.valueOf(normalize(-1 * owner.E));
        }
        if (2 * owner.b >= 0) {
          sb = " + " + String.valueOf(normalize(2 * owner.b));
        }
        else {
          sb = " - " + String.valueOf(normalize(-2 * owner.b));
        }

        s = "∇f(x^{" + String.valueOf(owner.Iter) + "}) = ( " + normalize(2 * owner.a) + "·" + sa + sc +
            "·" + sx2 + " ; " +
            normalize(owner.c) + "·" + sa + sb + "·" + sx2 + sE + " )^{T} =";
        Templates.drawFormula(g, s, 12, 433, Templates.KFontText, Templates.FontIndex);

        // Each product is rounded to three decimals by Round and then split into sign and
        // magnitude, as above.
        if (owner.Round(owner.c * owner.x2[owner.Iter]) >= 0) {
          sc = " + " + String.valueOf(normalize(owner.Round(owner.c * owner.x2[owner.Iter])));
        }
        else {
          sc = " - " + String.valueOf(normalize(-1 * owner.Round(owner.c * owner.x2[owner.Iter])));
        }
        if (owner.Round(2 * owner.b * owner.x2[owner.Iter]) >= 0) {
          sb = " + " + String.valueOf(normalize(owner.Round(2 * owner.b * owner.x2[owner.Iter])));
        }
        else {
          sb = " - " + String.valueOf(normalize(-1 * owner.Round(2 * owner.b * owner.x2[owner.Iter])));
        }
        if (owner.E >= 0) {
          sE = " + " + String.valueOf(normalize(owner.E));
        }
        else {
          sE = " - " + String.valueOf(normalize(-1 * owner.E));
        }

        s = "= (" + String.valueOf(
            normalize(owner.Round(2 * owner.a * owner.x1[owner.Iter]))) + sc + " ; " +
            String.valueOf(normalize(owner.Round(owner.c * owner.x1[owner.Iter]))) + sb +
            sE + " )^{T}";
        dl = F.stringWidth("= (" + String.valueOf(
            normalize(owner.Round(2 * owner.a * owner.x1[owner.Iter]))) + sc + " ; " +
            String.valueOf(normalize(owner.Round(owner.c * owner.x1[owner.Iter]))) + sb +
            sE + " ) ");

        s = s + " = ( " + normalize(owner.grad1(owner.x1[owner.Iter], owner.x2[owner.Iter])) + " ; " +
            normalize(owner.grad2(owner.x1[owner.Iter], owner.x2[owner.Iter])) + " )^{T}";
        Templates.drawFormula(g, s, 12, 453, Templates.KFontText, Templates.FontIndex);
        // G keeps the gradient at x^k for the step-4 norm text and the step-7 update text. It is
        // filled only when this screen is painted, so those screens rely on step 3 having been
        // shown for the same Iter.
        owner.G[owner.Iter][0] = owner.grad1(owner.x1[owner.Iter], owner.x2[owner.Iter]);
        owner.G[owner.Iter][1] = owner.grad2(owner.x1[owner.Iter], owner.x2[owner.Iter]);

      }

      // Step 4 shows one of three wrong stop conditions, picked by Iter (0 or 3, 1 or 4, 2 or 5),
      // and asks which terms are extra. Five boxes are moved under its terms, and vopr gets 5.
      if (shag == 4 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".4", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        owner.Proverka = 0;
        owner.vopr[owner.shag2] = 5;
        g.drawString("Укажите лишние слагаемые в условии окончания, для ", 45, 393);
        g.drawString("итерации k = " + owner.Iter + ":", 12, 413);
        g.setColor(new Color(0, 0, 80));
        if (owner.Iter == 0 | owner.Iter == 3) {
          Templates.drawFormula(g, "|| ∇f(x^{" + owner.Iter + "}) - x^{" + owner.Iter + "} +  x^{" + String.valueOf(owner.Iter + 1) + "}" +
                                " ||  < " + "ε_{1} + ε_{2}", 45, 433,
                                Templates.KFontText, Templates.FontIndex);
          jCheckBox1.setLocation(64, 438);
          jCheckBox2.setLocation(108, 438);
          jCheckBox3.setLocation(144, 438);
          jCheckBox4.setLocation(190, 438);
          jCheckBox5.setLocation(219, 438);

        }
        if (owner.Iter == 1 | owner.Iter == 4) {
          Templates.drawFormula(g, "|| ∇f(x^{" + owner.Iter + "}) + f(x^{ " + owner.Iter + "}) - f(x^{" + (owner.Iter - 1) + "}) ||  < " +
                                "ε_{2} + ε_{1}", 45, 433,
                                Templates.KFontText, Templates.FontIndex);
          jCheckBox1.setLocation(64, 438);
          jCheckBox2.setLocation(122, 438);
          jCheckBox3.setLocation(164, 438);
          jCheckBox4.setLocation(221, 438);
          jCheckBox5.setLocation(249, 438);
        }
        if (owner.Iter == 2 | owner.Iter == 5) {
          Templates.drawFormula(g, "|| ∇f(x^{" + (owner.Iter - 2) + "}) + ∇f(x^{" + (owner.Iter - 1) + "}) + ∇f(x^{" + owner.Iter + "}) ||  < " +
                                "ε_{1} - ε_{2} ", 45, 433,
                                Templates.KFontText, Templates.FontIndex);
          jCheckBox1.setLocation(64, 438);
          jCheckBox2.setLocation(127, 438);
          jCheckBox3.setLocation(185, 438);
          jCheckBox4.setLocation(241, 438);
          jCheckBox5.setLocation(270, 438);
        }

        jBtnProv.setLocation(380, 423);

        // After a right answer, strike lines are drawn at positions fixed for each variant and the
        // controls are hidden. The real test, ||∇f(x^k)|| against ε1, is then shown with its
        // numbers.
        if (owner.PrSh[owner.shag2] == 1) {
          g.setColor(Color.red);
          if (owner.Iter == 0 | owner.Iter == 3) {

            g.drawLine(108, 418, 127, 438);
            g.drawLine(108, 417, 127, 437);
            g.drawLine(142, 418, 162, 438);
            g.drawLine(142, 417, 162, 437);
            g.drawLine(216, 418, 235, 438);
            g.drawLine(216, 417, 235, 437);
          }
          if (owner.Iter == 1 | owner.Iter == 4) {

            g.drawLine(120, 418, 139, 438);
            g.drawLine(120, 417, 139, 437);
            g.drawLine(163, 418, 183, 438);
            g.drawLine(163, 417, 183, 437);
            g.drawLine(217, 418, 236, 438);
            g.drawLine(217, 417, 236, 437);
          }
          if (owner.Iter == 2 | owner.Iter == 5) {
            g.drawLine(68, 418, 88, 438);
            g.drawLine(68, 417, 88, 437);
            g.drawLine(128, 418, 148, 438);
            g.drawLine(128, 417, 148, 437);
            g.drawLine(261, 418, 280, 438);
            g.drawLine(261, 417, 280, 437);
          }
          g.setColor(new Color(0, 0, 220));
          owner.Proverka = 1;

          jCheckBox1.setVisible(false);
          jCheckBox2.setVisible(false);
          jCheckBox3.setVisible(false);
          jCheckBox4.setVisible(false);
          jCheckBox5.setVisible(false);
          jBtnProv.setVisible(false);
          s = "Правильно, проверим это условие:";
          g.drawString(s, 125, 458);
          String s1;

          if (owner.G[owner.Iter][0] >= 0) {
            s1 = "" + String.valueOf(normalize(owner.G[owner.Iter][0]));
          }
          else {
            s1 = "(" + normalize(owner.G[owner.Iter][0]) + ")";

          }
          String s2;
          if (owner.G[owner.Iter][1] >= 0) {
            s2 = "" + String.valueOf(normalize(owner.G[owner.Iter][1]));
          }
          else {
            s2 = "(" + normalize(owner.G[owner.Iter][1]) + ")";
          }
          String s3;
          // ">" is shown only when the norm exceeds ε1; a norm equal to ε1 prints "<". Example:
          // 3.855 > 0.01 at x^0.
          if (owner.normaGrad(owner.x1[owner.Iter], owner.x2[owner.Iter]) > owner.Epsilo1) {
            s3 = ">";
          }
          else {
            s3 = "<";
          }
          sm = 70;
          Templates.drawFormula(g, "|| ∇f(x^{" + owner.Iter + "}) || =    " + s1 + "^{2}" + "+ " + s2 + "^{2} = " +
                                String.valueOf(
                                    normalize(
                                        owner.normaGrad(owner.x1[owner.Iter],
                                                        owner.x2[owner.Iter])))
                                + " " + s3 + " " + "ε_{1} = " + owner.Epsilo1, 45 + sm, 478, Templates.KFontText, Templates.FontIndex);
          s = "|| ∇f(x ) || =    " + s1 + "  " + "+ " + s2 + "   = " +
              normalize(owner.normaGrad(owner.x1[owner.Iter], owner.x2[owner.Iter]))
              +
              " " + s3 + " " + "ε  = " + owner.Epsilo1;
          tmp = F.stringWidth(s);
          s = "|| ∇f(x ) || =  ";
          // Знак квадратного корня
          int sm4=F.stringWidth(s)+45+70;
          // The root sign starts at the width of the left-hand side plus 115, the x where this
          // formula line begins. It is drawn as a short down stroke, a rising stroke and a bar at
          // y 461 as wide as the two squared terms.
          g.drawLine(sm4, 467, sm4 + 6, 480);
          g.drawLine(sm4 + 6, 480, sm4 + 6, 461);
          g.setFont(new Font("Dialog", Font.BOLD, ds));
          s = " " + s1 + "   " + "+ " + s2 + " ";

          g.drawLine(sm4 + 6, 461, F.stringWidth(s) + sm4 + 6, 461);
          // A norm at or below ε1 means the minimum is reached. Flag takes the current shag, so
          // the next Next ends the run.
          if (owner.normaGrad(owner.x1[owner.Iter], owner.x2[owner.Iter]) > owner.Epsilo1) {
            s = "значит переходим к следующему шагу.";
          }
          else {
            s = "значит найдена точка минимума.";
            owner.Flag = owner.shag;
          }
          g.drawString(s, 115, 498);
        } // the end of owner.PrSh[owner.shag2] == 1 section of code
        // A wrong answer keeps the boxes available and shows the condition that should be tested,
        // ||∇f(x^k)|| < ε1.
        if (owner.PrSh[owner.shag2] == 2) {
          g.setColor(Color.red);
          g.drawString("Неправильно, условие окончания, которое требуется проверить на ", 20, 473);
          Templates.drawFormula(g, "этом шаге || ∇f(x^{" + owner.Iter + "}) || < " + "ε_{1}", 175, 493, Templates.KFontText, Templates.FontIndex);
        }
      } //the end of shag == 4 paint code
      // Step 5 prints a statement about k and M that differs by Iter and asks whether it holds.
      // The radio handlers accept Yes only for Iter 1 or 5. This is the only question where a
      // wrong answer also sets Proverka to 1, so Next is enabled either way.
      if (shag == 5 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".5", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        owner.vopr[owner.shag2] = 1;
        owner.Proverka = 0;

        if (owner.Iter == 0 | owner.Iter == 3) {
          g.drawString("Поскольку k = " + owner.Iter +
                       " < M = 10, то условие окончания выполняется и ", 45, 393);
          g.drawString("вычисления можно закончить.", 12, 413);
        }
        if (owner.Iter == 1 | owner.Iter == 5) {
          g.drawString("Поскольку k = " + owner.Iter +
                       " < M = 10, то условие окончания не выполняется,",
                       45, 393);
          g.drawString("мы переходим к следующему шагу.", 12, 413);
        }

        if (owner.Iter == 2) {
          g.drawString("Поскольку k = " + owner.Iter +
                       " ≤ M = 2, то условие окончания выполняется,",
                       45, 393);
          g.drawString("вычисления можно закончить.", 12, 413);
        }
        if (owner.Iter == 4) {
          g.drawString("Поскольку k = " + owner.Iter +
                       " ≥ M = 4, то условие окончания не выполняется,",
                       45, 393);
          g.drawString("мы переходим к следующему шагу.", 12, 413);
        }

        jRadioButton1.setLocation(280, 398);
        jRadioButton2.setLocation(280, 417);
        g.setColor(new Color(0, 0, 80));
        g.drawString("Да", 300, 413);
        g.drawString("Нет", 300, 433);

        if (owner.PrSh[owner.shag2] == 1) {
          g.setColor(new Color(255, 0, 0));

          // For Iter 2 and 4, the printed M is struck through in red and 10 is written above it
          // once any answer is given.
          if (owner.Iter == 2 | owner.Iter == 4) {
            g.drawLine(198, 395, 211, 382);
            g.drawLine(198, 394, 211, 381);
            g.drawString("10", 198, 380);
          }

          g.setColor(new Color(0, 0, 220));
          owner.Proverka = 1;
          if (owner.Iter == 1 | owner.Iter == 5) {
            g.drawString("Правильно", 215, 473);
            jRadioButton1.setEnabled(false);
            jRadioButton2.setEnabled(false);
          }
          else {
            g.drawString(
            "Правильно. Поскольку условие окончания k ≥ M не выполняется,",
                15, 463);
            g.drawString("т.к. k = " + owner.Iter +
                         " < M = 10, и мы должны перейти к следующему шагу.", 35, 483);
            jRadioButton1.setEnabled(false);
            jRadioButton2.setEnabled(false);
          }
        }
        if (owner.PrSh[owner.shag2] == 2) {
          g.setColor(new Color(255, 0, 0));

          if (owner.Iter == 2 | owner.Iter == 4) {
            g.drawLine(198, 395, 211, 382);
            g.drawLine(198, 394, 211, 381);
            g.drawString("10", 198, 380);
          }
          g.setColor(Color.red);
          owner.Proverka = 1;
          g.drawString("Неправильно. Поскольку условие окончания k ≥ M не выполняется,", 10, 463);
          g.drawString(String.valueOf("т.к. k = " + owner.Iter +
                                      " < M = 10, и мы должны перейти к следующему шагу."), 30, 483);
        }

      } //the end of shag == 5 paint code
      // Step 6 only states t0 = 0.5 and asks nothing. Proverka stays 1 from the answered step 5.
      if (shag == 6 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".6", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        Templates.drawFormula(g, "Зададим величину шага t_{0} = 0.5.", 45, 393, Templates.KFontText, Templates.FontIndex);
      }
      // The step label is k.7.povt, so a repeat after halving shows, for example, 0.7.1.
      if (shag == 7 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".7." + owner.povt, 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        // The first visit to step 7 asks which terms of a wrong update formula are extra. Six
        // boxes are used and vopr gets 6.
        if (owner.povt == 0) {
          owner.vopr[owner.shag2] = 6;
          owner.Proverka = 0;
          g.drawString("Укажите лишние слагаемые в формуле, по которой", 55, 393);
          g.drawString("вычисляется следующая итерационная точка: ", 12, 413);
          g.setColor(new Color(0, 0, 80));
          // As at step 4, the formula variant and the box positions are picked by Iter: 0 or 3, 1
          // or 4, 2 or 5.
          if (owner.Iter == 0 | owner.Iter == 3) {
            Templates.drawFormula(g, "x^{" + String.valueOf(owner.Iter + 1) + "} = -∇f(x^{" + String.valueOf(owner.Iter) + "}) + ∇f(x^{" +
                                  String.valueOf(owner.Iter + 1) + "}) - t_{" + owner.Iter + "}∇f(x^{" + String.valueOf(owner.Iter) +
                                  "}) + t_{" + String.valueOf(owner.Iter) + "}∇f(x^{" + String.valueOf(owner.Iter + 1) +
                                  "}) + x^{" + String.valueOf(owner.Iter) + "} - x^{" + String.valueOf(owner.Iter) + "}",
                                  30, 433,
                                  Templates.KFontText, Templates.FontIndex);
            jCheckBox1.setLocation(65, 438);
            jCheckBox2.setLocation(133, 438);
            jCheckBox3.setLocation(193, 438);
            jCheckBox4.setLocation(263, 438);
            jCheckBox5.setLocation(310, 438);
            jCheckBox6.setLocation(340, 438);
          }
          if (owner.Iter == 1 | owner.Iter == 4) {
            Templates.drawFormula(g, "x^{" + String.valueOf(owner.Iter + 1) + "} = x^{" + String.valueOf(owner.Iter) + "} + t_{" + String.valueOf(owner.Iter) + "}∇f(x^{" +
                                  String.valueOf(owner.Iter + 1) + "}) + x^{" + String.valueOf(owner.Iter - 1) + "} +" +
                                  " t_{" + String.valueOf(owner.Iter - 1) + "}∇f(x^{" + String.valueOf(owner.Iter) + "}) - t_{" +
                                  String.valueOf(owner.Iter) + "}∇f(x^{" + String.valueOf(owner.Iter) + "}) + ∇f(x^{" +
                                  String.valueOf(owner.Iter) + "})", 30, 433,
                                  Templates.KFontText, Templates.FontIndex);

            jCheckBox1.setLocation(60, 438);
            jCheckBox2.setLocation(110, 438);
            jCheckBox3.setLocation(162, 438);
            jCheckBox4.setLocation(208, 438);
            jCheckBox5.setLocation(278, 438);
            jCheckBox6.setLocation(340, 438);
          }
          if (owner.Iter == 2 | owner.Iter == 5) {
            Templates.drawFormula(g, "x^{" + String.valueOf(owner.Iter + 1) + "} = ∇f(x^{" + String.valueOf(owner.Iter) + "}) - t_{" + String.valueOf(owner.Iter) + "}∇f(x^{" +
                                  String.valueOf(owner.Iter) + "}) + t_{" + String.valueOf(owner.Iter) + "}∇f(x^{" +
                                  String.valueOf(owner.Iter + 1) + "}) + x^{" + String.valueOf(owner.Iter) + "} - t_{" +
                                  String.valueOf(owner.Iter) + "} - ∇f(x^{" + String.valueOf(owner.Iter - 1) + "})", 30, 433,
                                  Templates.KFontText, Templates.FontIndex);
            jCheckBox1.setLocation(80, 438);
            jCheckBox2.setLocation(136, 438);
            jCheckBox3.setLocation(200, 438);
            jCheckBox4.setLocation(252, 438);
            jCheckBox5.setLocation(281, 438);
            jCheckBox6.setLocation(320, 438);
          }

          jBtnProv.setLocation(390, 418);

          // On a right answer, x^{k+1} was already computed earlier in this paint, so the text
          // below shows the new point.
          if (owner.PrSh[owner.shag2] == 1) {
            jBtnProv.setVisible(false);
            g.setColor(Color.red);
            if (owner.Iter == 0 | owner.Iter == 3) {
              g.drawLine(77, 418, 96, 438);
              g.drawLine(77, 417, 96, 437);
              g.drawLine(133, 418, 153, 438);
              g.drawLine(133, 417, 153, 437);
              g.drawLine(261, 418, 280, 438);
              g.drawLine(261, 417, 280, 437);
              g.drawLine(339, 418, 358, 438);
              g.drawLine(339, 417, 358, 437);
            }
            if (owner.Iter == 1 | owner.Iter == 4) {
              g.drawLine(106, 418, 125, 438);
              g.drawLine(106, 417, 125, 437);
              g.drawLine(160, 418, 180, 438);
              g.drawLine(160, 417, 180, 437);
              g.drawLine(210, 418, 229, 438);
              g.drawLine(210, 417, 229, 437);
              g.drawLine(336, 418, 355, 438);
              g.drawLine(336, 417, 355, 437);
            }
            if (owner.Iter == 2 | owner.Iter == 5) {
              g.drawLine(76, 418, 95, 438);
              g.drawLine(76, 417, 95, 437);
              g.drawLine(280, 418, 300, 438);
              g.drawLine(280, 417, 300, 437);
              g.drawLine(193, 418, 212, 438);
              g.drawLine(193, 417, 212, 437);
              g.drawLine(308, 418, 327, 438);
              g.drawLine(308, 417, 327, 437);
            }

            g.setColor(new Color(0, 0, 220));
            owner.Proverka = 1;

            s = "Вычислим следующую итерационную точку x^{" +
                String.valueOf(owner.Iter + 1) +
                "} = x^{" + String.valueOf(owner.Iter) + "} - t_{" +
                String.valueOf(owner.Iter) + "}∇f(x^{" + String.valueOf(owner.Iter) +
                "}) :";
            String s1 = "Правильно";
            Templates.drawFormula(g, s, 35, 463, Templates.KFontText, Templates.FontIndex);
            s = "x^{" + String.valueOf(owner.Iter + 1) + "} = ( " +
                normalize(owner.x1[owner.Iter]) + " ; " +
                normalize(owner.x2[owner.Iter]) + " )^{T} - " +
                normalize(owner.t_shag) + "( " +
                normalize(owner.G[owner.Iter][0]) + " ; " +
                normalize(owner.G[owner.Iter][1]) + " )^{T} = ( " +
                normalize(owner.x1[owner.Iter + 1]) + " ; " +
                normalize(owner.x2[owner.Iter + 1]) + " )^{T}";
            Templates.drawFormula(g, s, 55, 483, Templates.KFontText, Templates.FontIndex);

            jBtnProv.setVisible(false);
            g.drawString(s1, 410, 428);

            jCheckBox1.setVisible(false);
            jCheckBox2.setVisible(false);
            jCheckBox3.setVisible(false);
            jCheckBox4.setVisible(false);
            jCheckBox5.setVisible(false);
            jCheckBox6.setVisible(false);
            // Clearing fl_shag here allows step 8 to halve the step again on this iteration's
            // check.
            fl_shag = 0;
          }

          if (owner.PrSh[owner.shag2] == 2) {
            g.setColor(Color.red);
            Templates.drawFormula(g, "Неправильно, x^{k+1} = x^{k} - t_{k}∇f(x^{ k})", 150, 488, Templates.KFontText, Templates.FontIndex);
          }
        }
        else {
          // Повтор шага с уменьшенной величиной шага
          g.setColor(new Color(0, 0, 80));
          // A repeat after halving asks nothing. It shows x^{k+1} recomputed with the smaller t
          // and sets Proverka, so Next is enabled right away.
          s = "Вычислим следующую итерационную точку x^{" +
              String.valueOf(owner.Iter + 1) +
              "} = x^{" + String.valueOf(owner.Iter) + "} - t_{" +
              String.valueOf(owner.Iter) + "}∇f(x^{" + String.valueOf(owner.Iter) +
              "}) :";
          Templates.drawFormula(g, s, 55, 393, Templates.KFontText, Templates.FontIndex);
          s = "x^{" + String.valueOf(owner.Iter + 1) + "} = ( " +
              normalize(owner.x1[owner.Iter]) + " ; " +
              normalize(owner.x2[owner.Iter]) + " )^{T} - " +
              normalize(owner.t_shag) + "( " +
              normalize(owner.G[owner.Iter][0]) + " ; " +
              normalize(owner.G[owner.Iter][1]) + " )^{T} = ( " +
              normalize(owner.x1[owner.Iter + 1]) + " ; " +
              normalize(owner.x2[owner.Iter + 1]) + " )^{T}";
          Templates.drawFormula(g, s, 45, 418, Templates.KFontText, Templates.FontIndex);
          jBtnProv.setVisible(false);
          jCheckBox1.setVisible(false);
          jCheckBox2.setVisible(false);
          jCheckBox3.setVisible(false);
          jCheckBox4.setVisible(false);
          jCheckBox5.setVisible(false);
          jCheckBox6.setVisible(false);
          owner.Proverka = 1;
          fl_shag = 0;
        }
      }
      // Step 8 asks for the sign between f(x^{k+1}) and f(x^k), and only " < " is graded right.
      // After a right answer the two values are compared; if f went up, the step is halved here
      // and Next sends the run back to step 7.
      if (shag == 8 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".8." + owner.povt, 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        owner.Proverka = 0;
        owner.vopr[owner.shag2] = 1;
        g.drawString("Составьте условие, которое необходимо проверить на данном", 55, 393);
        g.drawString("шаге: ", 12, 413);
        g.setColor(new Color(0, 0, 80));
        Templates.drawFormula(g, "f(x^{" + String.valueOf(owner.Iter + 1) + "})                " +
                              "f(x^{" + String.valueOf(owner.Iter) +
                              "}) ", 55, 435, Templates.KFontText, Templates.FontIndex);
        jComboBox1.setLocation(92, 420);
        if (owner.PrSh[owner.shag2] == 1) {
          jBtnProv.setVisible(false);
          jComboBox1.setEnabled(false);
          g.setColor(new Color(0, 0, 220));
          owner.Proverka = 1;
          // Example at k = 0 with t = 0.5: f(-0.95, -0.375) = 2.633 and f(0.65, 0.7) = 1.793, so
          // ">" is shown and the step is halved.
          double zn1 = owner.znachF(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1]);
          double zn2 = owner.znachF(owner.x1[owner.Iter], owner.x2[owner.Iter]);
          String s1;
          if (zn1 < zn2) {
            s1 = String.valueOf(normalize(zn1) + " < " + normalize(zn2) + " = f(x^{" +
                                owner.Iter + "})");
          }
          else {
            s1 = String.valueOf(normalize(zn1) + " > " + normalize(zn2) + " = f(x^{" +
                                owner.Iter + "})");
          }

          Templates.drawFormula(g, "Правильно, проверим это условие:  f(x^{" +
                                String.valueOf(owner.Iter + 1) + "}) = " + s1, 35, 460, Templates.KFontText, Templates.FontIndex);
          // On the first paint after a right answer fl_shag is still 0, so the text uses t_shag
          // before it is halved (0.5/2 = 0.25). Later repaints have fl_shag 1 and use t_pred,
          // which holds that same 0.5, so the line does not change.
          double t_sh;
          if (owner.fl_shag == 1)t_sh = owner.t_pred;
          else t_sh = owner.t_shag;
          if (zn1 < zn2) {
            s = "значит переходим к следующему шагу.";
            g.drawString(s, 90, 480);
          }
          else {
            s = "значит полагаем t_{" + String.valueOf(owner.Iter) +
                "} = t_{" + String.valueOf(owner.Iter) + "}/2 = " + normalize(t_sh) + "/2 = " + normalize(Round(t_sh/2)) + " и переходим к";
            s1 = "повторению предыдущего шага.";

            Templates.drawFormula(g, s, 65, 480, Templates.KFontText, Templates.FontIndex);
            g.drawString(s1, 130, 500);

          }
          // Шаг уменьшается вдвое, если функция не убывает
          if ( (zn1 > zn2) & (fl_shag == 0)) {
            // Halving happens at most once per visit of step 8, and only when f strictly grew.
            // Example: 0.5 becomes 0.25, and t_pred keeps 0.5.
            owner.t_pred = owner.t_shag;
            owner.t_shag = Round(owner.t_shag / 2);
            fl_shag = 1;
          }

        }
        // A wrong choice keeps the chooser and the check button active and shows the rule that f
        // must decrease along the points.
        if (owner.PrSh[owner.shag2] == 2) {
          g.setColor(Color.red);

          g.drawString("Неправильно. Необходимо, чтобы функция убывала в точках ", 45, 475);

          g.drawString("последовательности.", 185, 495);
        }
      }

      // Step 9 shows ||x^{k+1} - x^k|| and |f(x^{k+1}) - f(x^k)| with their numbers. It asks
      // nothing, so Proverka stays 1 from step 8.
      if (shag == 9 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".9", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        // The text keeps blank runs where the indexes go. Ind_v writes each index at an x measured
        // from a prefix of the same text with F, the metrics of KFontText.
        s = "Вычисляем ||      -      || = || ( " + normalize(owner.x1[owner.Iter + 1]) +
            " ; " +
            normalize(owner.x2[owner.Iter + 1]) + " ) - ( " +
            normalize(owner.x1[owner.Iter]) + " ; " +
            normalize(owner.x2[owner.Iter]) + " )  || =";
        g.drawString(s, 45, 395 + owner.y_top - 67);

        s = "Вычисляем || ";
        Ind_v(g, "x", String.valueOf( (owner.Iter + 1)), 45 + F.stringWidth(s), 395 + owner.y_top - 67);

        s = "Вычисляем ||      -  ";
        Ind_v(g, "x", String.valueOf( (owner.Iter)), 45 + F.stringWidth(s), 395 + owner.y_top - 67);
        s = "Вычисляем ||      -      || = || ( " + normalize(owner.x1[owner.Iter + 1]) +
            " ; " +
            normalize(owner.x2[owner.Iter + 1]) + " )";
        Ind_v(g, "", "T", 45 + F.stringWidth(s) - 2, 395 + owner.y_top - 67);
        s = "Вычисляем ||      -      || = || ( " + normalize(owner.x1[owner.Iter + 1]) +
            " ; " +
            normalize(owner.x2[owner.Iter + 1]) + " ) - ( " +
            normalize(owner.x1[owner.Iter]) + " ; " +
            normalize(owner.x2[owner.Iter]) + " )";
        Ind_v(g, "", "T", 45 + F.stringWidth(s) - 2, 395 + owner.y_top - 67);
        // Знак квадратного корня
        g.drawLine(22, 404 + owner.y_top - 67, 28, 417 + owner.y_top - 67);
        g.drawLine(28, 417 + owner.y_top - 67, 28, 398 + owner.y_top - 67);
        String s1;
        // Subtracting x^k is printed as adding its magnitude when x^k is negative. Example with
        // x^{k+1} = (-0.15, 0.163) and x^k = (0.65, 0.7): ( -0.15 - 0.65 ) and ( 0.163 - 0.7 ),
        // giving 0.964.
        if (owner.x1[owner.Iter] < 0) {
          s1 = " + " + String.valueOf(normalize( -1 * owner.x1[owner.Iter]));
        }
        else {
          s1 = " - " + String.valueOf(normalize(owner.x1[owner.Iter]));
        }
        String s2;
        if (owner.x2[owner.Iter] < 0) {
          s2 = " + " + String.valueOf(normalize( -1 * owner.x2[owner.Iter]));
        }
        else {
          s2 = " - " + String.valueOf(normalize(owner.x2[owner.Iter]));
        }
        s = "=   ( " + normalize(owner.x1[owner.Iter + 1]) + s1 +
            " )  + ( " + normalize(owner.x2[owner.Iter + 1]) + s2 + " )   = ";
        g.drawString(s + normalize(owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
            owner.x1[owner.Iter], owner.x2[owner.Iter])) + "   и",
                     12, 415 + owner.y_top - 67);
        s = "=   ( " + normalize(owner.x1[owner.Iter + 1]) + s1 + " )";
        Ind_v(g, "", " 2", 12 + F.stringWidth(s) - 2, 413 + owner.y_top - 67);
        s = "=   ( " + normalize(owner.x1[owner.Iter + 1]) + s1 +
            " )  + ( " + normalize(owner.x2[owner.Iter + 1]) + s2 + " )";
        Ind_v(g, "", " 2", 12 + F.stringWidth(s) - 2, 413 + owner.y_top - 67);
        s = "=   ( " + normalize(owner.x1[owner.Iter + 1]) + s1 +
            " )  + ( " + normalize(owner.x2[owner.Iter + 1]) + s2 + " )   ";
        g.drawLine(28, 398 + owner.y_top - 67, 12 + F.stringWidth(s),
                   398 + owner.y_top - 67);

        // The same sign handling for f(x^k). Example: | 0.145 - 1.793 | = 1.648.
        if (owner.znachF(owner.x1[owner.Iter], owner.x2[owner.Iter]) < 0) {
          s1 = " + " + String.valueOf(normalize( -1 * owner.znachF(owner.x1[owner.Iter], owner.x2[owner.Iter])));
        }

        else {
          s1 = " - " + String.valueOf(normalize(owner.znachF(owner.x1[owner.Iter], owner.x2[owner.Iter])));
        }
        s = "| f(    )- f(    ) | = | " +
            normalize(owner.znachF(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1])) +
            s1 + " | = ";
        g.drawString(s, 12, 435 + owner.y_top - 67);
        s = "| f(";
        Ind_v(g, "x", String.valueOf( (owner.Iter + 1)), 12 + F.stringWidth(s) + 1, 435 + owner.y_top - 67);
        s = "| f(    ) - f(";
        Ind_v(g, "x", String.valueOf( (owner.Iter)), 9 + F.stringWidth(s), 435 + owner.y_top - 67);
        s = "| f(    ) - f(    ) | = | " +
            normalize(owner.znachF(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1])) +
            s1 + " | = ";

         // raznost takes the absolute difference of the two rounded f values, so the order of its
         // point arguments does not matter.
         double temp3 = owner.raznost(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1], owner.x1[owner.Iter], owner.x2[owner.Iter]);
          g.drawString("" + String.valueOf(normalize(temp3)), 12 + F.stringWidth(s),
                       435 + owner.y_top - 67);
      }
      // Step 10 compares the last changes with ε2 and asks whether the search can stop. vopr gets
      // 1.
      if (shag == 10 & Exit == 0) {
        g.setColor(Templates.ColorSolution_Number);
        g.setFont(Templates.FontSolution_Number);
        g.drawString(String.valueOf(owner.Iter) + ".9", 10, 395 + owner.y_top - 67);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        owner.vopr[owner.shag2] = 1;
        // Iteration 0 has no earlier step, so only ||x^1 - x^0|| and |f(x^1) - f(x^0)| are shown,
        // and stopping is never the right answer there. Example: 0.964 > 0.15 and 1.648 > 0.15.
        if (owner.Iter == 0) {
          String s1;
          if (owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                              owner.x1[owner.Iter], owner.x2[owner.Iter]) >
              owner.Epsilo2) {
            s1 = ">";
          }
          else {
            s1 = "<";
          }

          s = "Поскольку || x^{" + String.valueOf(owner.Iter + 1) + "} - x^{" +
              String.valueOf(owner.Iter) + "} || = " + normalize(
              owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                              owner.x1[owner.Iter], owner.x2[owner.Iter])) +
              " " + s1 + " " + String.valueOf(owner.Epsilo2) + " = ε_{2}  и";
          Templates.drawFormula(g, s, 45, 393, Templates.KFontText, Templates.FontIndex);

          if (owner.raznost(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                            owner.x1[owner.Iter], owner.x2[owner.Iter]) >
              owner.Epsilo2) {
            s1 = ">";
          }
          else {
            s1 = "<";
          }
          s = "| f(x^{" + String.valueOf(owner.Iter + 1) + "}) - f(x^{" +
              String.valueOf(owner.Iter) + "}) | =  " +
              normalize(
                  owner.raznost(owner.x1[owner.Iter + 1],
                                owner.x2[owner.Iter + 1],
                                owner.x1[owner.Iter], owner.x2[owner.Iter])) +
              " " + s1 + " " +
              String.valueOf(owner.Epsilo2) + " = ε_{2},";
          Templates.drawFormula(g, s, 45, 413, Templates.KFontText, Templates.FontIndex);

        }
        else {
          // From iteration 1 on, both the latest change and the one before it are compared with
          // ε2. A value equal to ε2 prints "<".
          String s1;
          if (owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                              owner.x1[owner.Iter], owner.x2[owner.Iter]) >
              owner.Epsilo2) {
            s1 = ">";
          }
          else {
            s1 = "<";
          }

          String s2;
          if (owner.normaTchk(owner.x1[owner.Iter], owner.x2[owner.Iter],
                              owner.x1[owner.Iter - 1], owner.x2[owner.Iter - 1]) >
              owner.Epsilo2) {
            s2 = ">";
          }
          else {
            s2 = "<";
          }

          s = "Поскольку || x^{" + String.valueOf(owner.Iter + 1) + "} - x^{" +
              String.valueOf(owner.Iter) + "} || = " + normalize(
              owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                              owner.x1[owner.Iter], owner.x2[owner.Iter])) +
              " " +
              s1 + " " + "ε_{2}, " + "|| x^{" + String.valueOf(owner.Iter) + "} - x^{" +
              String.valueOf(owner.Iter - 1) + "} || = " +
              normalize(
                  owner.normaTchk(owner.x1[owner.Iter], owner.x2[owner.Iter],
                                  owner.x1[owner.Iter - 1],
                                  owner.x2[owner.Iter - 1])) + " " + s2 + " " +
              "ε_{2},  ";
          Templates.drawFormula(g, s, 45, 393, Templates.KFontText, Templates.FontIndex);
          if (owner.raznost(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                            owner.x1[owner.Iter], owner.x2[owner.Iter]) >
              owner.Epsilo2) {
            s1 = ">";
          }
          else {
            s1 = "<";
          }

          if (owner.raznost(owner.x1[owner.Iter], owner.x2[owner.Iter],
                            owner.x1[owner.Iter - 1], owner.x2[owner.Iter - 1]) >
              owner.Epsilo2) {
            s2 = ">";
          }
          else {
            s2 = "<";
          }

          s = "| f(x^{" + String.valueOf(owner.Iter + 1) + "}) - f(x^{" +
              String.valueOf(owner.Iter) + "}) | =  " +
              normalize(
                  owner.raznost(owner.x1[owner.Iter + 1],
                                owner.x2[owner.Iter + 1],
                                owner.x1[owner.Iter], owner.x2[owner.Iter])) +
              " " + s1 + " " +
              "ε_{2}," + "| f(x^{" + String.valueOf(owner.Iter) + "}) - f(x^{" +
              String.valueOf(owner.Iter - 1) + "}) | =  " +
              normalize(
                  owner.raznost(owner.x1[owner.Iter], owner.x2[owner.Iter],
                                owner.x1[owner.Iter - 1],
                                owner.x2[owner.Iter - 1])) + " " + s2 + " " +
              "ε_{2}," ;
          Templates.drawFormula(g, s, 12, 413, Templates.KFontText, Templates.FontIndex);

        }

        g.setColor(Templates.ColorText);
        owner.Proverka = 0;
        jRadioButton1.setLocation(360, 418);
        jRadioButton2.setLocation(360, 437);
        g.drawString("На данном этапе поиск можно закончить.", 45, 443);

        g.setColor(new Color(0, 0, 80));
        g.drawString("Да", 380,  433);
        g.drawString("Нет", 380, 453);

        String s1 = "";
        if (owner.PrSh[owner.shag2] == 1) {
          g.setColor(new Color(0, 0, 220));
          owner.Proverka = 1;
          if (owner.Iter == 0) {
            s = "Правильно, поскольку условия окончания не выполняются, ";
            s1 = "полагаем k = " + owner.Iter + " + 1 = " + (owner.Iter + 1) +
                " и переходим к шагу 3.";
            g.drawString(s, 45, 480);
            g.drawString(s1, 95, 500);
            jRadioButton1.setEnabled(false);
            jRadioButton2.setEnabled(false);
          }
          else
          if (owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                              owner.x1[owner.Iter], owner.x2[owner.Iter]) >=
                       owner.Epsilo2 | owner.raznost(owner.x1[owner.Iter + 1],
                       owner.x2[owner.Iter + 1],
                       owner.x1[owner.Iter], owner.x2[owner.Iter]) >=
                   owner.Epsilo2 | owner.normaTchk(owner.x1[owner.Iter],
                       owner.x2[owner.Iter],
                       owner.x1[owner.Iter - 1], owner.x2[owner.Iter - 1]) >=
                   owner.Epsilo2 | owner.raznost(owner.x1[owner.Iter],
                       owner.x2[owner.Iter],
                       owner.x1[owner.Iter - 1], owner.x2[owner.Iter - 1]) >=
                   owner.Epsilo2) {
            // This branch is reached when at least one of the four quantities is at or above ε2.
            // The search then goes on to step 3 with k + 1, and the radio handlers grade with the
            // same test.
            s = "Правильно, поскольку условия окончания не выполняются, ";
            s1 = "полагаем k = " + owner.Iter + " + 1 = " + (owner.Iter + 1) +
                " и переходим к шагу 3.";
            jRadioButton1.setEnabled(false);
            jRadioButton2.setEnabled(false);
            g.drawString(s, 45, 480);
            g.drawString(s1, 95, 500);
          }
          else {
            s = "Правильно, поскольку условия окончания выполняются, расчет ";
            s1 = "окончен и найдено приближение к точке минимума.";
            jRadioButton1.setEnabled(false);
            jRadioButton2.setEnabled(false);
            g.drawString(s, 45, 480);
            g.drawString(s1, 95, 500);
            // Flag = 10 makes the next Next set Exit, and End is read by the end screen.
            owner.Flag = owner.shag;
            owner.End = 1;
          }
        }
        // A wrong answer leaves Proverka at 0, so Next stays off until the other button is chosen.
        if (owner.PrSh[owner.shag2] == 2) {
          g.setColor(Color.red);
          if (owner.Iter == 0) {
            g.drawString("Неверно, поскольку условия окончания не выполняются.", 60, 480);
          }
          else
          if (owner.normaTchk(owner.x1[owner.Iter + 1], owner.x2[owner.Iter + 1],
                              owner.x1[owner.Iter], owner.x2[owner.Iter]) >=
              owner.Epsilo2 | owner.raznost(owner.x1[owner.Iter + 1],
                                            owner.x2[owner.Iter + 1],
                                            owner.x1[owner.Iter], owner.x2[owner.Iter]) >=
              owner.Epsilo2 | owner.normaTchk(owner.x1[owner.Iter], owner.x2[owner.Iter],
                                              owner.x1[owner.Iter - 1],
                                              owner.x2[owner.Iter - 1]) >=
              owner.Epsilo2 | owner.raznost(owner.x1[owner.Iter], owner.x2[owner.Iter],
                                            owner.x1[owner.Iter - 1],
                                            owner.x2[owner.Iter - 1]) >= owner.Epsilo2) {
            g.drawString("Неверно, поскольку условия окончания не выполняются.", 60, 480);
          }
          else {
            g.drawString("Неверно, поскольку условия окончания выполняются и значит ", 45, 480);
            g.drawString("расчет окончен.", 200, 495);
          }
        }
      }
      // Всплывающие подсказки к номеру решения
      if ( (f1 == 2) && (shag >= 0)) {
        // A tooltip requested by the last mouse move is drawn for this paint only. Both boxes sit
        // at y = 65 + 395 - 67 - 35 = 358, just above the step number.
        g.setColor(Templates.ColorFon);
        g.fillRect(15, owner.y_top + 395 - 67 - 35, 93, 20);
        f1 = 0;
        g.setColor(Templates.Color_10_50_140);
        g.drawRect(15, owner.y_top + 395 - 67 - 35, 93, 20);
        f1 = 0;
        Templates.drawFormula(g, "Номер итерации",
                              20,
                              owner.y_top + 395 - 67 - 20,
                              Templates.FontDialog_0_11, Templates.FontDialog_0_11);
      }
      if ( (f1 == 3) && (shag >= 0)) {
        g.setColor(Templates.ColorFon);
        g.fillRect(28, owner.y_top + 395 - 67 - 35, 69, 20);
        f1 = 0;
        g.setColor(Templates.Color_10_50_140);
        g.drawRect(28, owner.y_top + 395 - 67 - 35, 69, 20);
        f1 = 0;
        Templates.drawFormula(g, "Номер шага", 33, owner.y_top + 395 - 67 - 20,
                              Templates.FontDialog_0_11, Templates.FontDialog_0_11);
      }
      // Clearing f1 drops the tooltip on the next repaint unless the mouse is still over a hot
      // zone.
      f1 = 0;
      // Next is re-enabled only here, after a paint in which Proverka ended as 1. While Exit is 1
      // it is switched off below.
      if (owner.Proverka == 1) {
        jBtnNext.setEnabled(true);
      }
      // The end screen replaces the step text. It reports x^* and f(x^*) and hides the radios.
      if (owner.Exit == 1) {
        jBtnNext.setEnabled(false);
        g.setColor(new Color(0, 0, 80));
        jRadioButton1.setVisible(false);
        jRadioButton2.setVisible(false);
        // End is only a one-paint signal and is cleared here. It means the stop was decided on
        // ||x^{k+1} - x^{k}||, so the answer is the next point: Iter is advanced once.
        if (owner.End == 1) {
          owner.Iter = owner.Iter + 1;
          owner.End = 0;
        }

        // The box that feeds p appears only now. Its clicks and the hot spot handled in
        // jPanel1_mousePressed set p.
        jCkb1.setVisible(true);
        s = "Расчет окончен, т. x^{*}=x^{" + owner.Iter + "}=(" +
            normalize(
                owner.x1[owner.Iter]) + ";" +
            normalize(owner.x2[owner.Iter]) +
            ")^{T} приближение к т. минимума,";
        Templates.drawFormula(g, s, 45, 395 + owner.y_top - 67, Templates.KFontText, Templates.FontIndex);
        s = "значение функции в которой равно f (x^{" + owner.Iter + "}) = " +
            normalize(owner.znachF(owner.x1[owner.Iter],
                                   owner.x2[owner.Iter]));
        Templates.drawFormula(g, s, 45, 415 + owner.y_top - 67, Templates.KFontText, Templates.FontIndex);
        g.drawLine(60, 430 + owner.y_top - 67, 450, 430 + owner.y_top - 67);

        // count sums Mist_Under, count1 sums Mist_Knowledge and vop sums vopr over all 150 slots.
        // They are passed with p and a fixed position to Result.drawResult.
        int count = 0, count1 = 0, vop = 0, L;
        for (L = 0; L <= 149; L++) {
          count = count + Mist_Under[L];
        }
        for (L = 0; L <= 149; L++) {
          count1 = count1 + Mist_Knowledge[L];
        }
        for (L = 0; L <= 149; L++) {
          vop = vop + vopr[L];
        }
        Result.drawResult(g, p, count1, count, 0, 0,
                          200, 415 + owner.y_top - 67 + 30,
                          vop);
      }
    }
  }
  /**
   * Disables itself first, and paint re-enables it when the new screen is ready to leave. The
   * screen changes only when the current paint has set Proverka to 1.
   */
  void jBtnNext_actionPerformed(ActionEvent e) {
    jRadioButton1.setEnabled(true);
    jRadioButton2.setEnabled(true);
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(false);
    if (Proverka == 1) {
      shag++;

      // Leaving step 10 gives shag 11. Unless a stop was flagged, iteration k + 1 starts at step 3
      // with t reset to 0.5.
      if (shag2 < Flag & shag == 11) {
        Iter++;
        shag = 3;
        t_shag = 0.5;
        // Entering iteration 3 or 4 zooms in: the x bounds are multiplied by 6/7 and the y bounds
        // by (6/7)^4 ≈ 0.54. From the default window, ymax goes from 0.8 to about 0.43.
        if (Iter == 3 | Iter == 4) {
          xmax = 6 * xmax / 7;
          xmin = 6 * xmin / 7;
          ymax = 6 * ymax / 7;
          ymin = 6 * ymin / 7;
          ymax = 6 * ymax / 7;
          ymin = 6 * ymin / 7;
          ymax = 6 * ymax / 7;
          ymin = 6 * ymin / 7;
          ymax = 6 * ymax / 7;
          ymin = 6 * ymin / 7;
        }
      }
      // Coming from step 8: if f fell, step 9 follows and povt is cleared. Otherwise povt counts
      // one more repeat and step 7 is shown again with the step halved during the step-8 paint.
      if (shag == 9) {
        double zn1 = znachF(x1[Iter + 1], x2[Iter + 1]);
        double zn2 = znachF(x1[Iter], x2[Iter]);
        if (zn1 < zn2) {
          povt = 0;
          shag = 9;
        }
        else {
          povt++;
          shag = 7;
        }
      }
      // Each Next takes a new answer slot, so every screen, including repeats, is graded into its
      // own PrSh entry.
      shag2++;
      if (shag2 > Flag) {
        shag2 = Flag;
        // On the first exit the window is widened: the x bounds by (7/6)^2 and the y bounds by
        // (7/6)^8. This is the inverse of the iteration-3 and iteration-4 zooms together, so a run
        // that went through both regains its pre-zoom scale.
        if (Exit == 0) {
          xmax = 7 * xmax / 6;
          xmin = 7 * xmin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          xmax = 7 * xmax / 6;
          xmin = 7 * xmin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
          ymax = 7 * ymax / 6;
          ymin = 7 * ymin / 6;
        }
        Exit = 1;
      }
      // A fresh slot clears the answer controls. setSelected(false) on the radios fires their item
      // listeners, which also write 0 to this slot and repaint.
      if (PrSh[shag2] == 0) {
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox4.setSelected(false);
        jCheckBox5.setSelected(false);
        jCheckBox6.setSelected(false);
        jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jComboBox1.setEnabled(true);
        jRadioButton1.setEnabled(true);
        jRadioButton2.setEnabled(true);
      }

      // Every screen starts with the chooser on " = ", which is graded wrong at step 8.
      jComboBox1.setSelectedIndex(0);
      jPanel1.repaint();
    }
  }

  /**
   * Returns the exercise to step 0 with an empty answer record and the default window. x^0 is
   * rewritten by every paint, and the later points, G and d are recomputed at steps 3 and 7 before
   * the screens that show them.
   */
  void jBtnNew_actionPerformed(ActionEvent e) {
    p = 0;
    jCkb1.setVisible(false);
    jCkb1.setSelected(true);
    jRadioButton1.setEnabled(true);
    jRadioButton2.setEnabled(true);
    jBtnProv.setEnabled(true);
    jBtnNext.setEnabled(true);
    // Resetting Flag to 80 and Exit to 0 reopens the run. Iter 0 means the zoom of iterations 3
    // and 4 will apply again.
    shag = 0;
    shag2 = 0;
    k = 0;
    Proverka = 0;
    Iter = 0;
    Exit = 0;
    k2 = 0;
    Flag = 80;
    Mist = 0;
    True = 0;
    povt = 0;
    t_shag = 0.5;
    // The plot window that iterations 3 and 4 zoom comes back to its start.
    xmax = 0.75;
    xmin = -0.5;
    ymin = -0.5;
    ymax = 0.8;
    int m;
    // Clears every PrSh slot and all 150 entries of the error counters and vopr, so the end-screen
    // sums start from zero.
    for (m = 0; m < 80; m++) {
      PrSh[m] = 0;
    }
    for (m = 0; m <= 149; m++) {
      Mist_Knowledge[m] = 0;
      Mist_Under[m] = 0;
      vopr[m] = 0;
    }

    jComboBox1.setSelectedIndex(0);
    jPanel1.repaint();
  }

  // Рисует линию уровня f(x) = aa
  public void Ellips(Graphics g, double aa) {
    // Draws the level line f = aa by solving, for each x1, the quadratic in x2: b·x2² + (c·x1 +
    // E)·x2 + (a·x1² + d·x1 + f - aa) = 0. With a = 3, b = 2, c = -1 and aa = 1, the discriminant
    // is 8 - 23·x1², and at x1 = 0 the roots are ±0.707.
    double jj = 0, jj2 = 0;
    g.setColor(new Color(0, 0, 220));
    double i = -1 * mas - delta, D = -2, y1 = 0, y2 = 0;
    // Scans x1 from -mas in steps of delta until the discriminant turns positive, which finds the
    // left end of the curve. For aa = 1 this stops near x1 = -0.58.
    while (D < 0) {
      i = i + delta;
      double A = b, B = c * i + E, C = a * i * i + d * i + f - aa;
      D = B * B - 4 * A * C;
      if (D > 0) {
        y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
      }
    }
    // The two roots at the left end are kept in order: j is the lower one and j2 the upper one.
    // The lower and upper branches are drawn from these starting points.
    double X1 = i, Y1 = y1, Y2 = y2, j, j2;
    if (y1 >= y2) {
      j2 = y1;
      j = y2;
    }
    else {
      j = y1;
      j2 = y2;
    }
    // The first sweep over [-mas, mas] joins successive lower roots wherever the discriminant is
    // non-negative. i2 ends at the last x1 where a root existed.
    double ii = -1 * mas, i1 = i, i2 = i;
    while (ii <= mas) {
      ii = ii + delta;
      double A = b, B = c * ii + E, C = a * ii * ii + d * ii + f - aa;
      D = B * B - 4 * A * C;
      if (D >= 0) {
        y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
        if (y1 >= y2) {
          jj2 = y1;
          jj = y2;
        }
        else {
          jj2 = y2;
          jj = y1;
        }
        // The +3 and +68+4+10 offsets move data pixels into the panel position used for these
        // curves.
        g.drawLine(Xgra(i2) + 3, Ygra(j) + 68 + 4 + 10, Xgra(ii) + 3, Ygra(jj) + 68 + 4 + 10);
        i2 = ii;
        j = jj;
      }
    }
    ii = -1 * mas;
    i1 = i;
    // The second sweep does the same for the upper roots, ending with i1 and jj2 at the right end.
    while (ii <= mas) {
      ii = ii + delta;
      double A = b, B = c * ii + E, C = a * ii * ii + d * ii + f - aa;
      D = B * B - 4 * A * C;
      if (D >= 0) {
        y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
        if (y1 >= y2) {
          jj2 = y1;
          jj = y2;
        }
        else {
          jj2 = y2;
          jj = y1;
        }
        g.drawLine(Xgra(i1) + 3, Ygra(j2) + 68 + 4 + 10, Xgra(ii) + 3, Ygra(jj2) + 68 + 4 + 10);
        i1 = ii;
        j2 = jj2;
      }
    }
    // A vertical segment closes the left end between the two roots found by the first scan.
    g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4 + 10, Xgra(X1) + 3, Ygra(Y2) + 68 + 4 + 10);
    X1 = i1;
    double X2 = i2;
    Y1 = jj2;
    Y2 = jj;
    // The last segment joins the final upper and lower points and closes the right end of the
    // curve.
    g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4 + 10, Xgra(X2) + 3, Ygra(Y2) + 68 + 4 + 10);
  }

  public int Xgra(double x) {
    // Maps x linearly from [xmin, xmax] onto [Ixmin, Ixmax]. Example with the default window: 0.65
    // gives 1.15 * 338 / 1.25 = 310.96, truncated to 310.
    double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
    // Results beyond ±30000 are clamped before the int cast, so far-off points after heavy zoom or
    // pan still get bounded coordinates.
    if (xx > 30000) {
      x = 30000;
    }
    else if (xx < -30000) {
      x = -30000;
    }
    else {
      x = (int) xx;
    }
    return (int) x;
  }

  public int Ygra(double y) {
    // Like Xgra, but inverted, because screen y grows downward. Example: Ygra(0.7) = 343 - 1.2 *
    // 343 / 1.3 = 26.
    double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
    if (yy > 30000) {
      y = 30000;
    }
    else if (yy < -30000) {
      y = -30000;
    }
    else {
      y = (int) yy;
    }
    return (int) y;
  }

  void jComboBoxTsh_itemStateChanged(ItemEvent e) {
    if (jComboBoxTsh.getSelectedIndex() == 0)t_shag = 1;
    if (jComboBoxTsh.getSelectedIndex() == 1)t_shag = 0.75;
    if (jComboBoxTsh.getSelectedIndex() == 2)t_shag = 0.5;
  }

  public double Round(double x) {
    // Rounds to three decimals by adding 0.00051 with the sign of x and then truncating toward
    // zero through the long cast. Examples: 1.2345 → 1.23501 → 1235 → 1.235; 2.1504 → 2.15091 →
    // 2150 → 2.15; -0.375 → -0.37551 → -375 → -0.375.
    double kk = 1;
    if (x < 0) kk = -0.51;
    else
      kk = 0.51;
    double znaks = 1000;
    x += kk / znaks;
    double r;
    // The double-to-long cast truncates toward zero and saturates at the long range, so magnitudes
    // beyond about 9.2e15 do not round correctly.
    r = (long) (x * znaks) / znaks;
    return r;
  }

  public double grad1(double xx1, double xx2){
    // First gradient component 2a·x1 + c·x2 + d, rounded. At (0.65, 0.7) it is 3.9 - 0.7 = 3.2.
    return Round((2*a*xx1+c*xx2+d));
  }

  public double grad2(double xx1, double xx2){
    // Second gradient component 2b·x2 + c·x1 + E, rounded. At (0.65, 0.7) it is 2.8 - 0.65 = 2.15.
    return Round(2*b*xx2+c*xx1+E);
  }

  public double normaGrad(double xx1, double xx2){
    // Euclidean norm of the already rounded components, rounded again. Example: sqrt(3.2² + 2.15²)
    // = sqrt(14.8625) gives 3.855.
    return Round(Math.sqrt(grad1(xx1, xx2)*grad1(xx1, xx2)+grad2(xx1, xx2)*grad2(xx1, xx2)));
  }

  public double normaTchk(double xx11, double xx12, double xx21, double xx22){
    // Rounded distance between two points, symmetric in its arguments. Example: (-0.15, 0.163) to
    // (0.65, 0.7) gives sqrt(0.64 + 0.288369) ≈ 0.964.
    return Round(Math.sqrt((xx21 - xx11)*(xx21 - xx11)+(xx22 - xx12)*(xx22 - xx12)));
  }

  public double raznost(double xx11, double xx12, double xx21, double xx22){
    // Absolute difference of the two rounded f values, itself rounded. Example: |1.793 - 0.145| =
    // 1.648.
    return Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
  }

  public double znachF(double xx21, double xx22){
    // f at the point, without the constant f, rounded. Example: at (0.65, 0.7), 1.2675 + 0.98 -
    // 0.455 = 1.7925 gives 1.793.
    return Round(
            a * xx21 * xx21 + b * xx22 * xx22 + c *
              xx21 * xx22 + d * xx21 + E * xx22);
  }

  public double napr1(double xx1, double xx2){
    // The descent direction is the negated rounded gradient. Rounding an already rounded value
    // again leaves it unchanged, so -3.2 stays -3.2.
    return Round(-1*grad1(xx1, xx2));
  }

  public double napr2(double xx1, double xx2){
    return Round(-1*grad2(xx1, xx2));
  }

  public double tochka1(double xx1, double dd1, double t){
    // One coordinate of x + t·d, rounded. Example: 0.65 + 0.25·(-3.2) = -0.15.
    return Round(xx1+t*dd1);
  }

  public double tochka2(double xx2, double dd2, double t){
    return Round(xx2+t*dd2);
  }

  void jBtnProv_mouseClicked(MouseEvent e) {
    // Grades the ticked boxes at steps 1, 4 and 7 and the chooser at step 8, each against one
    // fixed pattern per step and Iter group. Clicks at other steps change nothing.
    if (shag == 1) {
      if ( (jCheckBox1.isSelected()) & (!jCheckBox2.isSelected()) &
          (!jCheckBox3.isSelected())
          & (jCheckBox4.isSelected())
          ) {
        // repaint only queues a paint for the event thread, which runs after this handler returns,
        // so the panel sees PrSh as set on the following line.
        jPanel1.repaint();
        PrSh[shag2] = 1;
        True++;
      }
      else {
        // Mismatches are counted only while the slot's count is 0, that is, on the first wrong
        // attempt; any wrong pattern differs in at least one box. Example: ticking boxes 1 and 2
        // gives 2, one for box 2 ticked and one for box 4 left clear.
        if (this.Mist_Under[shag2] == 0) {
          if (! (jCheckBox1.isSelected())) {
            this.Mist_Under[shag2]++;
          }
          if (jCheckBox2.isSelected()) {
            this.Mist_Under[shag2]++;
          }
          if (jCheckBox3.isSelected()) {
            this.Mist_Under[shag2]++;
          }
          if (! (jCheckBox4.isSelected())) {
            this.Mist_Under[shag2]++;
          }
        }
        jPanel1.repaint();
        PrSh[shag2] = 2;
        Mist++;
      }
    }
    if (shag == 4) // нажата кнопка "Проверка" на 4 шаге итерации
    {
      // Expected ticks at step 4 are boxes 2, 3 and 5 for Iter 0 or 3; boxes 2, 3 and 4 for Iter 1
      // or 4; and boxes 1, 2 and 5 for Iter 2 or 5. Every other box must be clear.
      if ( ( (Iter == 0 | Iter == 3)))
      {
        if ( (!jCheckBox1.isSelected()) & (jCheckBox2.isSelected()) &
            (jCheckBox3.isSelected()) & (!jCheckBox4.isSelected()) &
            (jCheckBox5.isSelected())) {
          jPanel1.repaint();
          PrSh[shag2] = 1;
          True++;
        }
        else {
          if (this.Mist_Knowledge[shag2] == 0)
          {
            if (jCheckBox1.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox2.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox3.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox4.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (!jCheckBox5.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
          }
          jPanel1.repaint();
          PrSh[shag2] = 2;
          Mist++;
        }
      }
      if ( (Iter == 1 | Iter == 4))
      {
        if ( (!jCheckBox1.isSelected()) & (jCheckBox2.isSelected()) &
            (jCheckBox3.isSelected()) & (jCheckBox4.isSelected()) &
            (!jCheckBox5.isSelected())) {
          jPanel1.repaint();
          PrSh[shag2] = 1;
          True++;
        }
        else {
          if (this.Mist_Knowledge[shag2] == 0)
          {
            if (jCheckBox1.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox2.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox3.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox4.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox5.isSelected())
            {
              this.Mist_Knowledge[shag2]++;
            }
          }
          jPanel1.repaint();
          PrSh[shag2] = 2;
          Mist++;
        }
      }
      if ( (Iter == 2 | Iter == 5))
      {
        if ( (jCheckBox1.isSelected()) & (jCheckBox2.isSelected()) &
            (!jCheckBox3.isSelected()) & (!jCheckBox4.isSelected()) &
            (jCheckBox5.isSelected())) {
          jPanel1.repaint();
          PrSh[shag2] = 1;
          True++;
        }
        else {
          if (this.Mist_Knowledge[shag2] == 0)
          {
            if (!jCheckBox1.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox2.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox3.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox4.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (!jCheckBox5.isSelected())
            {
              this.Mist_Knowledge[shag2]++;
            }
          }
          jPanel1.repaint();
          PrSh[shag2] = 2;
          Mist++;
        }
      }
    }
    if (shag == 8) {
      // getSelectedIndex() + 1 == 2 holds only for index 1, " < ". A wrong choice sets the slot's
      // Mist_Knowledge to 1 instead of counting boxes.
      if (jComboBox1.getSelectedIndex() + 1 == 2)
      {
        jPanel1.repaint();
        PrSh[shag2] = 1;
        True++;
      }
      else {
        jPanel1.repaint();
        PrSh[shag2] = 2;
        Mist++;
        Mist_Knowledge[shag2] = 1;
      }
    }
    if (shag == 7) {
      // Expected ticks at step 7 are boxes 1, 2, 4 and 6 for Iter 0 or 3; boxes 2, 3, 4 and 6 for
      // Iter 1 or 4; and boxes 1, 3, 5 and 6 for Iter 2 or 5.
      if ( ( (Iter == 0 | Iter == 3)))
      {
        if (jCheckBox1.isSelected() & (jCheckBox2.isSelected()) &
            (!jCheckBox3.isSelected()) & (jCheckBox4.isSelected()) &
            (!jCheckBox5.isSelected()) & (jCheckBox6.isSelected())
            ) {
          jPanel1.repaint();
          PrSh[shag2] = 1;
          True++;
        }
        else {
          if (this.Mist_Knowledge[shag2] == 0)
          {
            if (! (jCheckBox1.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox2.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox3.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox4.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox5.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (!jCheckBox6.isSelected())
            {
              this.Mist_Knowledge[shag2]++;
            }
          }
          jPanel1.repaint();
          PrSh[shag2] = 2;
          Mist++;
        }
      }
      if ( ( (Iter == 1 | Iter == 4))
          ) {
        if ( (!jCheckBox1.isSelected()) & (jCheckBox2.isSelected()) &
            (jCheckBox3.isSelected()) & (jCheckBox4.isSelected()) &
            (!jCheckBox5.isSelected()) & (jCheckBox6.isSelected())) {
          jPanel1.repaint();
          PrSh[shag2] = 1;
          True++;
        }
        else {
          if (this.Mist_Knowledge[shag2] == 0)
          {
            if (jCheckBox1.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox2.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox3.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox4.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox5.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (!jCheckBox6.isSelected())
            {
              this.Mist_Knowledge[shag2]++;
            }
          }
          jPanel1.repaint();
          PrSh[shag2] = 2;
          Mist++;
        }
      }
      if ( ( (Iter == 2 | Iter == 5))
          ) {
        if (jCheckBox1.isSelected() & (!jCheckBox2.isSelected()) &
            (jCheckBox3.isSelected()) & (!jCheckBox4.isSelected()) &
            (jCheckBox5.isSelected()) & (jCheckBox6.isSelected())) {
          jPanel1.repaint();
          PrSh[shag2] = 1;
          True++;
        }
        else {
          if (this.Mist_Knowledge[shag2] == 0)
          {
            if (! (jCheckBox1.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox2.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox3.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (jCheckBox4.isSelected()) {
              this.Mist_Knowledge[shag2]++;
            }
            if (! (jCheckBox5.isSelected())) {
              this.Mist_Knowledge[shag2]++;
            }
            if (!jCheckBox6.isSelected())
            {
              this.Mist_Knowledge[shag2]++;
            }
          }
          jPanel1.repaint();
          PrSh[shag2] = 2;
          Mist++;
        }
      }
    }
  }

  void jRadioButton1_itemStateChanged(ItemEvent e) {

    // Grades Yes. At step 10 it is right only when Iter is above 0 and all four quantities are
    // below ε2, the same test the step-10 screen draws. Each selection counts in True or Mist
    // again, so switching answers is counted too.
    if (shag == 10) {
      if (jRadioButton1.isSelected()) {
        jRadioButton2.setSelected(false);
        // At iteration 0 there is no previous step to compare, so Yes is always wrong.
        if (Iter == 0) {
          PrSh[shag2] = 2;
          Mist++;
          Mist_Knowledge[shag2] = 1;
          jPanel1.repaint();
        }
        else
        if (
                  normaTchk(x1[Iter + 1], x2[Iter + 1],
                             x1[Iter], x2[Iter]) >= Epsilo2 |
                  raznost(x1[Iter + 1], x2[Iter + 1],
                           x1[Iter], x2[Iter]) >= Epsilo2 |
                  normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >=
                  Epsilo2 |
                  raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >=
                  Epsilo2) {
          PrSh[shag2] = 2;
          Mist++;
          Mist_Knowledge[shag2] = 1;
          jPanel1.repaint();
        }
        else {
          PrSh[shag2] = 1;
          True++;
          jPanel1.repaint();
        }
      }
      // When both buttons are clear, for example after Next resets them, the slot goes back to
      // unanswered.
      if (! (jRadioButton1.isSelected()) & (! (jRadioButton2.isSelected()))) {
        PrSh[shag2] = 0;
        jPanel1.repaint();
      }
    }
    // At step 5, Yes is right only for Iter 1 or 5. A wrong answer sets Mist_Knowledge to 1 for
    // the slot.
    if (shag == 5) {
      if (jRadioButton1.isSelected()) {
        jRadioButton2.setSelected(false);
        if (Iter == 1 | Iter == 5) {
          PrSh[shag2] = 1;
          True++;
          jPanel1.repaint();
        }
        else {
          PrSh[shag2] = 2;
          Mist++;
          Mist_Knowledge[shag2] = 1;
          jPanel1.repaint();
        }
      }
      if (! (jRadioButton1.isSelected()) & (! (jRadioButton2.isSelected()))) {
        PrSh[shag2] = 0;
        jPanel1.repaint();
      }
    }
  }

  void jRadioButton2_itemStateChanged(ItemEvent e) {
    // Grades No, the mirror of the Yes handler. At step 10, No is right at iteration 0 and
    // whenever any of the four quantities is at or above ε2.
    if (shag == 10) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        if (Iter == 0) {
          PrSh[shag2] = 1;
          True++;
          jPanel1.repaint();
        }
        else
        if (normaTchk(x1[Iter + 1], x2[Iter + 1],
                             x1[Iter], x2[Iter]) >= Epsilo2 |
                         raznost(x1[Iter + 1], x2[Iter + 1],
                                 x1[Iter], x2[Iter]) >= Epsilo2 |
                         normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >=
                         Epsilo2 |
                         raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >=
                         Epsilo2) {
          PrSh[shag2] = 1;
          True++;
          jPanel1.repaint();
        }
        else {
          PrSh[shag2] = 2;
          Mist++;
          Mist_Knowledge[shag2] = 1;
          jPanel1.repaint();
        }
      }
      if (! (jRadioButton1.isSelected()) & (! (jRadioButton2.isSelected()))) {
        PrSh[shag2] = 0;
        jPanel1.repaint();
      }
    }
    // At step 5, No is right for every Iter except 1 and 5.
    if (shag == 5) {
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);
        if (Iter == 1 | Iter == 5) {
          PrSh[shag2] = 2;
          Mist++;
          Mist_Knowledge[shag2] = 1;
          jPanel1.repaint();
        }
        else {
          PrSh[shag2] = 1;
          True++;
          jPanel1.repaint();
        }
      }
      if (! (jRadioButton1.isSelected()) & (! (jRadioButton2.isSelected()))) {
        PrSh[shag2] = 0;
        jPanel1.repaint();
      }
    }
  }

  void jPanel1_mouseMoved(MouseEvent e) {
    // Hot zones over the step number at y 378 to 393: x 10 to 20 requests the iteration tooltip
    // (f1 = 2), and x 22 to 32 requests the step tooltip (f1 = 3).
    if (e.getX() >= 10 & e.getX() <= 20 &
        (e.getY() >= 380 + y_top - 67) & (e.getY() <= 380 + y_top - 67 + 15)) {
      f1 = 2;
    }
    if (e.getX() >= 22 & e.getX() <= 32 &
        (e.getY() >= 380 + y_top - 67) & (e.getY() <= 380 + y_top - 67 + 15)) {
      f1 = 3;
    }
    jPanel1.repaint();
  }

  void btnPlus_actionPerformed(ActionEvent e) {
    btnMinus.setEnabled(true);
    // Zooms in about the origin by scaling all bounds by 6/7. Example: xmax 0.75 → 0.643 and xmin
    // -0.5 → -0.429.
    xmax = 6 * xmax / 7;
    xmin = 6 * xmin / 7;
    ymax = 6 * ymax / 7;
    ymin = 6 * ymin / 7;
    jPanel1.repaint();
  }

  void btnMinus_actionPerformed(ActionEvent e) {
    btnPlus.setEnabled(true);
    // Zooms out about the origin by 7/6, the exact inverse of one btnPlus press.
    xmax = 7 * xmax / 6;
    xmin = 7 * xmin / 6;
    ymax = 7 * ymax / 6;
    ymin = 7 * ymin / 6;
    jPanel1.repaint();
  }

  void btnRight_actionPerformed(ActionEvent e) {
    // Moves the drawing right by a fifth of the window width, because lowering both x bounds
    // raises every Xgra. With the default window the shift is 0.25, or 338 / 5 ≈ 67 px.
    double x = (xmax - xmin) / 5;
    xmax = xmax - x;
    xmin = xmin - x;
    jPanel1.repaint();
  }

  /**
   * Raising both x bounds lowers every Xgra, which moves the drawing left by a fifth of the width.
   */
  void btnLeft_actionPerformed(ActionEvent e) {
    double x = (xmax - xmin) / 5;
    xmax = xmax + x;
    xmin = xmin + x;
    jPanel1.repaint();
  }

  void btnUp_actionPerformed(ActionEvent e) {
    // Lowering both y bounds lowers every Ygra, which moves the drawing up by a fifth of the
    // height.
    double y = (ymax - ymin) / 5;
    ymax = ymax - y;
    ymin = ymin - y;
    jPanel1.repaint();
  }

  void btnDown_actionPerformed(ActionEvent e) {
    double y = (ymax - ymin) / 5;
    ymax = ymax + y;
    ymin = ymin + y;
    jPanel1.repaint();
  }

  void jCkb1_mousePressed(MouseEvent e) {
    // Runs on mouse press, before Swing toggles the box on release, so p takes the state shown
    // before the click. It has no effect until the run has ended.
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
    // After the run has ended, a press inside the 15 px square at x 468 to 483 and y 103 to 118
    // clears jCkb1 and sets p to 1, but only while p is 0. Every press repaints.
    if ( (Exit == 1) &
        (e.getX() >= 468) & (e.getX() <= 483) &
        (e.getY() >= 103) & (e.getY() <= 118) & (p == 0)) {
      jCkb1.setSelected(false);
      p = 1;
    }
    jPanel1.repaint();
  }
}
