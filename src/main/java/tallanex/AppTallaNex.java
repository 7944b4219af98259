/*
 * Builds a Swing applet that shows a choice of twelve variants, a viewing window in double
 * coordinates with zoom and pan buttons, and a row of numeric text fields on a custom panel. init
 * reads the language parameter first, because jbInit uses it to fill the combo box. jbInit then
 * places every component with absolute bounds and wires each one to a small adapter class at the
 * end of the file. Each adapter keeps a reference to the applet and passes its event to a handler
 * method on it. The public numeric fields of the applet are the shared state for all of these
 * methods, the panel and the label helpers Ind_n and Ind_v.
 */
package tallanex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;
import java.awt.FontMetrics;

public class AppTallaNex
    extends JApplet {
  /**
   * When true, the two-argument getParameter reads JVM system properties instead of applet
   * parameters.
   */
  boolean isStandalone = false;
  public int shag = 0;
  /**
   * 1 selects Russian labels and 0 selects English; init overwrites this from the language
   * parameter before jbInit reads it.
   */
  public int language = 1;
//Начальные значения
//o------------------------Х------------Y--------Mas------Delta-o
//+  xmin=-1.25                             xmax=1.25  masN=1.25 deltaN=0.050+
//
  public double xmax = 1.25;
  public double xmin = -1.25;
  public double ymin = -1.5;
  public double ymax = 1.5;
  public double mas = 1.25;
  public double delta = 0.050;

  /**
   * A second set with the same starting numbers, held apart from the window fields above so those
   * can change while these keep the values given here.
   */
  public double xmaxN = 1.25;
  public double xminN = -1.25;
  public double yminN = -1.5;
  public double ymaxN = 1.5;
  public double masN = 1.25;
  public double deltaN = 0.050;

// Область открисовки(внутренняя )

  public int Ixmin = 0;
  /**
   * With these starting values the inner drawing area is 338 pixels wide and 343 pixels high,
   * measured from 0.
   */
  public int Ixmax = 338;
  public int Iymin = 0;
  public int Iymax = 343;

  public double a = 2.0;
  public double b = 1.0;
  public double c = 1.0;
  public double d = 0;
  public double E = 0;
  public double f = 0;

  /**
   * d1, d2, x1 and x2 each hold 21 zeros, so their valid indices run from 0 to 20.
   */
  double[] d1 = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] d2 = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x1 = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x2 = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * I1 and I2 each hold 13 preset values with a zero at index 0, so indices run from 0 to 12; each
   * fraction such as 3. / 4 or 3 / 2. keeps one double operand, so it evaluates to 0.75 or 1.5
   * rather than to an integer quotient.
   */
  double[] I1 = {
      0, 3. / 4, 2, 3 / 2., 5. / 2, -1.666, 1, 0, 0.5, 0.545, -1.09, 0, -0.166};
  double[] I2 = {
      0, 5, 2. / 4, 1, -0.9, 0.714, 1, 0, -0.5, -0.727, -1.181, 0, 2.166};
  /**
   * bet holds 10 zeros and t_shag holds 15, so their last valid indices are 9 and 14.
   */
  double[] bet = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  double t_shag[] = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * G and Tchk each have 20 rows of 2 doubles, all zero until they are written.
   */
  public double[][] G = new double[20][2];
  public double[][] Tchk = new double[20][2];
  public int PrSh;
  /**
   * Mist_calk and Mist_under hold 250 ints each, the same number that Flag starts with below.
   */
  public int[] Mist_calk = new int[250];
  public int[] Mist_under = new int[250];
  public double Epsilo1;
  public double Epsilo2 ; // Заданные точности
  public int Flag = 250; // Флаг ошибки
  public int Exit = 0;
  public int Proverka = 0;
  public int Iter = 0, M = 0, k2 = 0;
  public int End = 0;
  public double dp1;
  public double dp2;
  public double x11;
  public double x12;
  public double x21;
  public double x22;
  public int k = 0;
  public int sm;
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JLabel jLabel1 = new JLabel();
  /**
   * The panel is built in a field initializer and receives this applet before the constructor body
   * has run; it only stores the reference.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JLabel jLabel2 = new JLabel();
  JComboBox jComboBox1 = new JComboBox(); //Выбор целевых функций
  Border border1;
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JTextField jTextField5 = new JTextField();
  JTextField jTextField6 = new JTextField();
  JTextField jTextField7 = new JTextField();
  JTextField jTextField8 = new JTextField();
  JButton jButton4 = new JButton();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JButton jButton3 = new JButton();
  private JButton jButtonUvel = new JButton();
  private JButton jButtonUmen = new JButton();
  private JButton jButtonLeft = new JButton();
  private JButton jButtonRight = new JButton();
  private JButton jButtonDown = new JButton();
  private JButton jButtonUp = new JButton();

  /**
   * In standalone mode the value comes from a system property, with def as the fallback; as an
   * applet the value comes from the applet parameters, and def is returned when the parameter is
   * null, so the lookup runs twice when the parameter exists.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  /**Initialize the applet*/
  public void init() {
    try {
      // This uses the one-argument applet getParameter, not the overload with a default. A missing
      // language parameter gives null, equals then throws NullPointerException, the catch prints
      // it, and language keeps its starting value 1. Any value other than "ru" selects English.
      if (getParameter("language").equals("ru")) {
        language = 1;
      }
      else {
        language = 0;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // This sits in its own try so the UI is still built after a failed language lookup; an
    // exception inside jbInit stops layout at the failing step and is only printed.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**Component initialization*/
  private void jbInit() throws Exception {
    border1 = BorderFactory.createEmptyBorder();
    getContentPane().setBackground(new Color(247, 247, 255));
    setForeground(Color.lightGray);
    setSize(new Dimension(555, 570));
    // A null layout means no manager positions anything, so every component added below needs
    // setBounds or it stays at zero size.
    getContentPane().setLayout(null);
    jButton1.setBackground(new Color(220, 230, 255));
    jButton1.setForeground(new Color(0, 0, 60));
    jButton1.setToolTipText("");
    jButton1.setBounds(new Rectangle(100, 540, 133, 23));
    jButton1.addActionListener(new AppTallaNex_jButton1_actionAdapter(this));
    jButton2.setBackground(new Color(220, 230, 255));
    jButton2.setForeground(new Color(0, 0, 60));
    jButton2.setBounds(new Rectangle(303, 540, 125, 23));
    jButton2.addActionListener(new AppTallaNex_jButton2_actionAdapter(this));
    jPanel1.setBackground(new Color(247, 247, 255));
    // The panel covers 540 by 510 pixels from (10, 25) of the content pane; the components added
    // to it later use the panel's own coordinates.
    jPanel1.setBounds(new Rectangle(10, 25, 540, 510));
    // Only plain moves reach the applet, because the adapter overrides mouseMoved alone and
    // drags fall through to the empty MouseMotionAdapter default.
    jPanel1.addMouseMotionListener(new AppTallaNex_jPanel1_mouseMotionAdapter(this));
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setBounds(new Rectangle(240, 2, 112, 19));
    jLabel2.setBackground(new Color(230, 230, 255));
    jLabel2.setBounds(new Rectangle(460, 0, 114, 21));
    jComboBox1.setBackground(new Color(247, 247, 255));
    jComboBox1.setForeground(new Color(0, 0, 80));
    jComboBox1.setBorder(border1);
    jComboBox1.setOpaque(false);
    jComboBox1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jComboBox1.setRequestFocusEnabled(false);
    jComboBox1.setMaximumRowCount(12);
    jComboBox1.setBounds(new Rectangle(140, 25, 110, 20));
    // The item listener is registered before any items exist, so adding the first item to the
    // empty combo box makes that item selected and fires the listener once while jbInit is still
    // running.
    jComboBox1.addItemListener(new AppTallaNex_jComboBox1_itemAdapter(this));
    // Both branches add twelve items in the same order, so item index i names the same variant in
    // either language.
    if (language == 1) {
      jComboBox1.addItem("Вариант 1");
      jComboBox1.addItem("Вариант 2");
      jComboBox1.addItem("Вариант 3");
      jComboBox1.addItem("Вариант 4");
      jComboBox1.addItem("Вариант 5");
      jComboBox1.addItem("Вариант 6");
      jComboBox1.addItem("Вариант 7");
      jComboBox1.addItem("Вариант 8");
      jComboBox1.addItem("Вариант 9");
      jComboBox1.addItem("Вариант 10");
      jComboBox1.addItem("Вариант 11");
      jComboBox1.addItem("Вариант 12");
    }
    else {
      jComboBox1.addItem("Variant 1");
      jComboBox1.addItem("Variant 2");
      jComboBox1.addItem("Variant 3");
      jComboBox1.addItem("Variant 4");
      jComboBox1.addItem("Variant 5");
      jComboBox1.addItem("Variant 6");
      jComboBox1.addItem("Variant 7");
      jComboBox1.addItem("Variant 8");
      jComboBox1.addItem("Variant 9");
      jComboBox1.addItem("Variant 10");
      jComboBox1.addItem("Variant 11");
      jComboBox1.addItem("Variant 12");
    }

    // The text fields share one style: bold 12-point SansSerif, dark blue text and opaque off so
    // the panel background shows through; most start with the text "0".
    jTextField1.setBackground(new Color(247, 247, 255));
    jTextField1.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField1.setForeground(new Color(0, 0, 80));
    jTextField1.setOpaque(false);
    jTextField1.setText("0");
    jTextField1.setBounds(new Rectangle(123, 403, 33, 16));
    jTextField2.setBounds(new Rectangle(182, 403, 33, 16));
    jTextField2.setForeground(new Color(0, 0, 80));
    jTextField2.setOpaque(false);
    jTextField2.setText("0");
    jTextField2.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField2.setBackground(new Color(247, 247, 255));
    jTextField3.setBounds(new Rectangle(242, 403, 33, 16));
    jTextField3.setForeground(new Color(0, 0, 80));
    jTextField3.setOpaque(false);
    jTextField3.setText("0");
    jTextField3.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField3.setBackground(new Color(247, 247, 255));
    jTextField4.setBounds(new Rectangle(304, 403, 33, 16));
    jTextField4.setForeground(new Color(0, 0, 80));
    jTextField4.setOpaque(false);
    jTextField4.setText("0");
    jTextField4.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField4.setBackground(new Color(247, 247, 255));
    jTextField5.setBounds(new Rectangle(364, 403, 33, 16));
    jTextField5.setForeground(new Color(0, 0, 80));
    jTextField5.setOpaque(false);
    jTextField5.setText("0");
    jTextField5.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField5.setBackground(new Color(247, 247, 255));
    jTextField6.setBounds(new Rectangle(425, 403, 33, 16));
    jTextField6.setForeground(new Color(0, 0, 80));
    jTextField6.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField6.setOpaque(false);
    jTextField7.setText("0");
    jTextField7.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField7.setBackground(new Color(247, 247, 255));
    jTextField7.setBounds(new Rectangle(395, 403, 55, 20));
    jTextField7.setForeground(new Color(0, 0, 80));
    jTextField7.setOpaque(false);
    jTextField7.setText("0");
    jTextField7.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField7.setBackground(new Color(247, 247, 255));
    jTextField8.setBounds(new Rectangle(395, 403, 55, 20));
    jTextField8.setForeground(new Color(0, 0, 80));
    jTextField8.setOpaque(false);
    jTextField8.setText("-0.325");
    jTextField8.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
    jTextField8.setBackground(new Color(247, 247, 255));
    jButton4.setBackground(new Color(220, 230, 250));
    jButton4.setForeground(new Color(0, 0, 60));
    jButton4.setToolTipText("");
    jButton4.setBounds(new Rectangle(204, 427, 103, 23));
    // jButton4 is wired through a MouseAdapter, so its handler runs on mouseClicked, a press and
    // release at the same spot, rather than through an ActionListener.
    jButton4.addMouseListener(new AppTallaNex_jButton4_mouseAdapter(this));
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jRadioButton1.setForeground(new Color(0, 0, 80));
    // Tab focus from each radio button moves to jButton1.
    jRadioButton1.setNextFocusableComponent(jButton1);
    jRadioButton1.setOpaque(false);

    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
    jRadioButton1.addItemListener(new AppTallaNex_jRadioButton1_itemAdapter(this));
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jRadioButton2.setForeground(new Color(0, 0, 80));
    jRadioButton2.setNextFocusableComponent(jButton1);
    jRadioButton2.setOpaque(false);

    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 258, 174, 25));
    jRadioButton2.addItemListener(new AppTallaNex_jRadioButton2_itemAdapter(this));
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jRadioButton3.setForeground(new Color(0, 0, 80));
    jRadioButton3.setNextFocusableComponent(jButton1);
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(178, 287, 181, 26));
    jRadioButton3.addItemListener(new AppTallaNex_jRadioButton3_itemAdapter(this));
    jButton3.setText("jButton3");
    jButton3.setBounds(new Rectangle(23, 543, 51, 18));
    // jButton3 is hidden, but it keeps its bounds and its action listener and is still added to
    // the content pane.
    jButton3.setVisible(false);
    jButton3.addActionListener(new AppTallaNex_jButton3_actionAdapter(this));
    jButtonUvel.setBackground(new Color(230, 230, 255));
    jButtonUvel.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jButtonUvel.setForeground(new Color(0, 0, 60));
    // Zero insets let the single-character label fit inside the 20 by 20 button.
    jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
    jButtonUvel.setText("+");
    // The six view buttons form one row at y 25, spaced 25 pixels apart from x 335 to x 460 inside
    // the panel.
    jButtonUvel.setBounds(new Rectangle(335, 25, 20, 20));
    jButtonUvel.addActionListener(new AppTallaNex_jButtonUvel_actionAdapter(this));
    jButtonUmen.setBackground(new Color(230, 230, 255));
    jButtonUmen.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jButtonUmen.setForeground(new Color(0, 0, 60));
    jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
    jButtonUmen.setText("-");
    jButtonUmen.setBounds(new Rectangle(360, 25, 20, 20));
    jButtonUmen.addActionListener(new AppTallaNex_jButtonUmen_actionAdapter(this));
    jButtonLeft.setBackground(new Color(230, 230, 255));
    jButtonLeft.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    jButtonLeft.setForeground(new Color(0, 0, 60));
    jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
    jButtonLeft.setText("►");
    jButtonLeft.setBounds(new Rectangle(385, 25, 20, 20));
    jButtonLeft.addActionListener(new AppTallaNex_jButtonLeft_actionAdapter(this));
    jButtonRight.setBackground(new Color(230, 230, 255));
    jButtonRight.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    jButtonRight.setForeground(new Color(0, 0, 60));
    jButtonRight.setMargin(new Insets(0, 0, 0, 0));
    jButtonRight.setText("◄");
    jButtonRight.setBounds(new Rectangle(410, 25, 20, 20));
    jButtonRight.addActionListener(new AppTallaNex_jButtonRight_actionAdapter(this));
    jButtonDown.setBackground(new Color(230, 230, 255));
    jButtonDown.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    jButtonDown.setForeground(new Color(0, 0, 60));
    jButtonDown.setMargin(new Insets(0, 0, 0, 0));
    jButtonDown.setText("▲");
    jButtonDown.setBounds(new Rectangle(435, 25, 20, 20));
    jButtonDown.addActionListener(new AppTallaNex_jButtonDown_actionAdapter(this));
    jButtonUp.setBackground(new Color(230, 230, 255));
    jButtonUp.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    jButtonUp.setForeground(new Color(0, 0, 60));
    jButtonUp.setMargin(new Insets(0, 0, 0, 0));
    jButtonUp.setText("▼");
    jButtonUp.setBounds(new Rectangle(460, 25, 20, 20));
    jButtonUp.addActionListener(new AppTallaNex_jButtonUp_actionAdapter(this));
    // Only the two labels, the panel and jButton1 to jButton3 go straight into the content pane;
    // everything else is a child of jPanel1, so its bounds are relative to the panel's corner at
    // (10, 25).
    getContentPane().add(jLabel1, null);
    getContentPane().add(jPanel1, null);
    // The panel needs a null layout as well, because a JPanel defaults to FlowLayout, which would
    // override the setBounds calls above.
    jPanel1.setLayout(null);
    jPanel1.add(jComboBox1, null);
    getContentPane().add(jButton1, null);
    getContentPane().add(jButton2, null);
    getContentPane().add(jLabel2, null);
    getContentPane().add(jButton3, null);
    jPanel1.add(jTextField1, null);
    jPanel1.add(jTextField2, null);
    jPanel1.add(jTextField3, null);
    jPanel1.add(jTextField4, null);
    jPanel1.add(jTextField5, null);
    jPanel1.add(jTextField6, null);
    jPanel1.add(jTextField7, null);
    jPanel1.add(jTextField8, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jButton4, null);
    jPanel1.add(jButtonUvel, null);
    jPanel1.add(jButtonUmen, null);
    jPanel1.add(jButtonLeft, null);
    jPanel1.add(jButtonRight, null);
    jPanel1.add(jButtonUp, null);
    jPanel1.add(jButtonDown, null);
  }

  /**Get Applet information*/
  public String getAppletInfo() {
    return "Applet Information";
  }

  /**Get parameter info*/
  public String[][] getParameterInfo() {
    // Returning null means the host gets no parameter descriptions.
    return null;
  }

  //----------------------------------------------------
  // Draws a label with a subscript
  public void Ind_n(Graphics g, String a, String b, int x, int y) {
      // The base string is drawn at 15 points. The index is drawn at 11 points, shifted right by a
      // fixed 8 pixels per base character and 4 pixels down, without measuring the font. For
      // example, a "x" and b "1" at (100, 50) draw "1 " at (108, 54). The method ends by leaving g
      // set to 14 points, so later drawString calls on g use that size.
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 15));
      g.drawString(a, x, y);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 11));
      g.drawString(b + " ", x + a.length() * 8, y + 4);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    }
    //---------------------------------------------------
    // Draws a label with a superscript
    public void Ind_v(Graphics g, String a, String b, int x, int y) {
      // This works like Ind_n, but the index is raised 4 pixels instead of lowered. For example, a
      // "x" and b "2" at (100, 50) put "2  " at (108, 46), and g is left set to 14 points.
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 15));
      g.drawString(a, x, y);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 11));
      g.drawString(b + "  ", x + a.length() * 8, y - 4);
      g.setFont(new java.awt.Font("SansSerif", Font.BOLD, 14));
    }

    //*************************************************************************
    //*************************************************************************

    class Panel_mypaint extends JPanel {
        //-----------------------------------
        private final AppTallaNex applet = AppTallaNex.this;
        //-----------------------------------

        Panel_mypaint(AppTallaNex applet) {
        }



        public void paintComponent(Graphics g) {

                // Clears the panel first; every later fill and stroke paints over earlier ones in
                // program order, which the border erasure and the white panel fills further down
                // depend on.
                super.paintComponent(g);
                // Stringer must receive this Graphics before any Stringer.drawString call below,
                // and it is set again on every paint because each paint may get a different
                // Graphics object.
                Stringer.setGraphics(g);
                // Base font size for the whole screen: the other sizes are offsets from it (title
                // label ds+2, buttons ds-2, sub- and superscript fonts ds-3), and it is recomputed
                // below from a measured width.
                int ds=11;
                g.setFont(new Font("SansSerif", 1, 14));
                // Metrics of 14-pt bold, used only to measure the calibration text that decides
                // ds.
                FontMetrics F = g.getFontMetrics();
                // Only measured, never drawn; s is reused later as a scratch string for many other
                // texts.
                String s =       "Идея поиска минимума функции " +
                "методом Флетчера-Ривса";

                //размер шрифта подбирается по ширине контрольной надписи
                if(F.stringWidth(s)<=430) ds=14; else ds=11;

                // Worked example: if the calibration text measures 420 px in 14-pt bold, ds is 14
                // and the label gets 16 pt and the buttons 12 pt; at 431 px ds falls to 11, giving
                // 13 pt and 9 pt.
                applet.
                        jLabel1.
                        setFont(new Font("SansSerif",1,ds+2));
                applet.
                        jButton1.
                        setFont(new Font("SansSerif",1,ds-2));
                applet.
                        jButton2.
                        setFont(new Font("SansSerif",1,ds-2));
                applet.
                        jButton4.
                        setFont(new Font("SansSerif",1,ds-2));

                // Captions are rewritten on every paint; language 0 selects the English set and
                // any other value selects the Russian one.
                if(applet.language==0){
                    applet.jLabel1.setText("Exercise");
                    applet.jButton1.setText("Next step");
                    applet.jButton2.setText("Refresh");
                    applet.jButton4.setText("Check up");
                } else{
                    applet.jLabel1.setText("Упражнение");
                    applet.jButton1.setText("Cледующий шаг");
                    applet.jButton2.setText("Обновить");
                    applet.jButton4.setText("Проверка");
                }

                //-------------Для класса надстройки шрифтов
                //-----------описаны здесь
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                // fonts[1] and fonts[2] get the same size, three points below fonts[0]. All three
                // are reassigned many times further down, so each block that calls Stringer sets
                // the fonts it needs first instead of relying on these values.
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-3);
                //----------------------------------------------------


                //*******************************************************************

                //установка шрифта
                g.setFont(new Font("SansSerif", 1, ds+0));
                //будет нужен
                FontMetrics FM = g.getFontMetrics();
//-------------------------------------------------------------------------------------------
//	Выделение места, на котором рисуется график, и рисование осей
//-------------------------------------------------------------------------------------------
                g.setColor(new Color(255, 255, 255));
                // White plot area; its blue outline is stroked later, after the border erasure, so
                // the outline is not painted over.
                g.fillRect(2,67,340,283);
                //ось x2
                g.setColor(Color.black);
                // The +3 puts the vertical axis through the centre of the 6-pixel point markers,
                // which are filled starting at Xgra(x), so a marker at x=0 is centred on the axis.
                g.drawLine(applet.Xgra(0)+3, 68, applet.Xgra(0)+3, 349);
                // Two 5-pixel strokes from the top end of the axis form its arrowhead.
                g.drawLine(applet.Xgra(0)+3, 68, applet.Xgra(0)+3+5, 73);
                g.drawLine(applet.Xgra(0)+3, 68, applet.Xgra(0)+3-5, 73);

                //ось x1

                g.drawLine(3, applet.Ygra(0)+68+4, 341, applet.Ygra(0)+68+4);
                // Ygra(0)+68+4 equals Ygra(0)+72, the same vertical shift used for path segments;
                // markers filled from Ygra+70 with height 6 therefore sit centred on this axis to
                // within a pixel.
                g.drawLine(341, applet.Ygra(0)+68+4, 336, applet.Ygra(0)+68-5+4);
                g.drawLine(341, applet.Ygra(0)+68+4, 336, applet.Ygra(0)+68+5+4);

//-------------------------------------------------------------------------------------------
//	рисуем функцию
//-------------------------------------------------------------------------------------------
                //номер функции
                int i=applet.jComboBox1.getSelectedIndex()+1;

                //если функция с номером 1 , то рисуем соответствующие ей линии уровня
                if(i==1){
                    // i is the combo-box index plus one, so only 1..12 match a branch and any
                    // other value draws no level lines. Each branch passes its own fixed list of
                    // values to Ellips, one call per value.
                    applet.Ellips(g,0);
                    applet.Ellips(g,38);
                    applet.Ellips(g,98);
                    applet.Ellips(g,-20);
                }
                //если функция с номером 2 , то рисуем соответствующие ей линии уровня
                if(i==2){
                    applet.Ellips(g,0);
                    applet.Ellips(g,16);
                    applet.Ellips(g,36);
                    applet.Ellips(g,63);
                }
                //если функция с номером 3 , то рисуем соответствующие ей линии уровня
                if(i==3){
                    applet.Ellips(g,0);
                    applet.Ellips(g,16);
                    applet.Ellips(g,36);
                    applet.Ellips(g,69);
                }
                //если функция с номером 4 , то рисуем соответствующие ей линии уровня
                if(i==4){
                    applet.Ellips(g,0);
                    applet.Ellips(g,16);
                    applet.Ellips(g,36);
                    applet.Ellips(g,62);
                }
                //если функция с номером 5 , то рисуем соответствующие ей линии уровня
                if(i==5){
                    applet.Ellips(g,0);
                    applet.Ellips(g,36);
                    applet.Ellips(g,86);
                    applet.Ellips(g,165);
                }
                //если функция с номером 6 , то рисуем соответствующие ей линии уровня
                if(i==6){
                    // Variant 6 passes three values instead of four.
                    applet.Ellips(g,3);
                    applet.Ellips(g,19);
                    applet.Ellips(g,39);
                }
                //если функция с номером 7 , то рисуем соответствующие ей линии уровня
                if(i==7){
                    // These values are fractional, so Ellips takes a floating-point argument here,
                    // just as in variant 11.
                    applet.Ellips(g,1);
                    applet.Ellips(g,0.25);
                    applet.Ellips(g,0.5625);
                    applet.Ellips(g,0.0625);
                }
                //если функция с номером 8 , то рисуем соответствующие ей линии уровня
                if(i==8){
                    applet.Ellips(g,5);
                    applet.Ellips(g,12);
                    applet.Ellips(g,22);
                    applet.Ellips(g,40);
                }
                //если функция с номером 9 , то рисуем соответствующие ей линии уровня
                if(i==9){
                    applet.Ellips(g,1);
                    applet.Ellips(g,10);
                    applet.Ellips(g,24);
                    applet.Ellips(g,50);
                }
                //если функция с номером 10 , то рисуем соответствующие ей линии уровня
                if(i==10){
                    applet.Ellips(g,4);
                    applet.Ellips(g,18);
                    applet.Ellips(g,34);
                    applet.Ellips(g,50);
                }
                //если функция с номером 11 , то рисуем соответствующие ей линии уровня
                if(i==11){
                    applet.Ellips(g,1.7);
                    applet.Ellips(g,1);
                    applet.Ellips(g,0.5);
                    applet.Ellips(g,0.2);
                }
                //если функция с номером 12 , то рисуем соответствующие ей линии уровня
                if(i==12){
                    applet.Ellips(g,5);
                    applet.Ellips(g,25);
                    applet.Ellips(g,50);
                    applet.Ellips(g,92);
                }

                // Рисуем синюю точку минимума
                g.setColor( new Color(0,0,220));
                // I1 and I2 are indexed by i, so they need entries up to index 12. The marker is a
                // 6×6 oval whose top-left is at (Xgra, Ygra+70), matching the red markers.
                g.fillOval(applet.Xgra(applet.I1[i]),applet.Ygra(applet.I2[i])+70,6,6);

                //пунктир от начальной точки к осям
                g.setColor( new Color(130,0,80));
                //по оси х
                int m=applet.Xgra(0);
                // Horizontal dashed guide from the vertical axis to the start point, drawn only
                // when the start point is off the horizontal axis (x2[0] != 0). Each dash is 5 px
                // long and a new one starts every 10 px. Worked example: Xgra(0)=170 and
                // Xgra(x1[0])=200 give dashes starting at 173, 183 and 193.
                if((applet.x1[0]>0)&(applet.x2[0]!=0))
                {while (m<applet.Xgra(applet.x1[0]))
                { g.drawLine(m+3,applet.Ygra(applet.x2[0])+72,m+5+3,applet.Ygra(applet.x2[0])+72);
                    m=m+10;
                }
                }
                // Mirror case for a negative x1[0]. m still equals Xgra(0) here because this
                // branch and the positive one exclude each other.
                if((applet.x1[0]<0)&(applet.x2[0]!=0))
                {while (m>applet.Xgra(applet.x1[0]))
                { g.drawLine(m+3,applet.Ygra(applet.x2[0])+72,m-5+3,applet.Ygra(applet.x2[0])+72);
                    m=m-10;
                }
                }

                //по оси y
                m=applet.Ygra(applet.x2[0]);
                // Vertical dashed guide from the start point down toward the horizontal axis,
                // stepping m by 10 px from Ygra(x2[0]) while it stays below Ygra(0).
                if((applet.x2[0]>0)&(applet.x1[0]!=0))
                {while (m<applet.Ygra(0))
                { g.drawLine(applet.Xgra(applet.x1[0])+3,m+72,applet.Xgra(applet.x1[0])+3,m+5+72);
                    m=m+10;
                }
                }
                // m is reset because the branch above may have advanced it.
                m=applet.Ygra(0);
                // For a negative x2[0] the dashes start at the axis and run toward Ygra(x2[0]),
                // the reverse direction of the branch above.
                if((applet.x2[0]<0)&(applet.x1[0]!=0))
                {while (m<applet.Ygra(applet.x2[0]))
                { g.drawLine(applet.Xgra(applet.x1[0])+3,m+72,applet.Xgra(applet.x1[0])+3,m+5+72);
                    m=m+10;
                }
                }

                //рисуем ноль и значения шкалы
                g.setColor(Color.black);
                g.setFont( new Font("SansSerif",Font.PLAIN,ds-3));
                // The single 0 label at the origin is drawn here; the scale loops below skip zero
                // so it is not printed twice.
                g.drawString("0", applet.Xgra(0)+3-8, applet.Ygra(0)+68+11+4);
                // The scale is chosen by exact equality with mas, so only these five literal
                // values draw ticks and numbers and any other value leaves the axes bare. 0.25 and
                // 0.5 are exact binary fractions, so the double loop counters reach 0 exactly and
                // the z != 0 test below works.
                if ((applet.mas == 1.25) | (applet.mas == 2)) {
                    //цена деления   0.25
                    g.setFont( new Font("SansSerif",Font.PLAIN,ds-3));
                    // The loops span ±150 units, far beyond what fits in the plot; strokes that
                    // land outside the frame are painted over by the border erasure further down,
                    // which must therefore come after this block.
                    for (double z = -150; z <= 150; z = z + 0.25)
                    { g.drawLine(applet.Xgra(z)+3, applet.Ygra(0)+68+4+3, applet.Xgra(z)+3, applet.Ygra(0)+68+4-3); }
                    // Negative labels start 3 px left of their tick, and positive ones 4 px
                    // further right so the digits clear the tick.
                    for (double z = -150; z < 0; z = z + 0.5) { g.drawString("" + z, applet.Xgra(z)-3, applet.Ygra(0)+68+4+13); }
                    for (double z = 0.5; z <= 150; z = z + 0.5) { g.drawString("" + z, applet.Xgra(z)-3 + 4, applet.Ygra(0)+68+4+13); }
                    //цена деления   0.25
                    for (double z = -150; z < 150; z = z + 0.25) { g.drawLine(applet.Xgra(0)+3+3, applet.Ygra(z)+68+4, applet.Xgra(0)+3-3, applet.Ygra(z)+68+4); }
                    // Vertical-axis labels are placed 20 px left of the axis, and zero is skipped
                    // because the origin already carries its 0.
                    for (double z = -150; z <= 150; z = z + 0.5) { if (z != 0) { g.drawString("" + z, applet.Xgra(0)-20, applet.Ygra(z)+68+4+5); } }

                }
                // Integer scale: one tick and one label per unit. Labels sit 13 px left of the
                // vertical axis instead of 20, since integers print shorter than the decimals
                // above.
                if ((applet.mas == 8.25) | (applet.mas == 10.25) | (applet.mas == 12.25))
                { int z1 = -150, z2 = 150;
                    //цена деления   1
                    g.setFont( new Font("SansSerif",Font.PLAIN,ds-3));
                    // Horizontal-axis ticks extend 3 px above and below the axis line at
                    // Ygra(0)+72.
                    for (int zz = z1; zz <= z2; zz++) { g.drawLine(applet.Xgra(zz)+3, applet.Ygra(0)+68+4+3, applet.Xgra(zz)+3, applet.Ygra(0)+68+4-3); }
                    for (int zz = z1; zz < 0; zz++) { g.drawString("" + zz, applet.Xgra(zz)-3, applet.Ygra(0)+68+4+13); }
                    for (int zz = 1; zz <= z2; zz++) { g.drawString("" + zz, applet.Xgra(zz)-3 + 4, applet.Ygra(0)+68+4+13); }
                    //цена деления   1
                    for (int zz = -150; zz <= 150; zz = zz + 1) { g.drawLine(applet.Xgra(0)+3+3, applet.Ygra(zz)+68+4, applet.Xgra(0)+3-3, applet.Ygra(zz)+68+4); }
                    // The vertical-axis labels skip zero for the same reason as on the horizontal
                    // axis.
                    for (int zz = z1; zz <= z2; zz++) {
                        if (zz != 0) {
                            g.drawString(
                                    ""+zz,
                                    applet.Xgra(0)-13,
                                    applet.Ygra(zz)+68+4+5);
                        }
                    }
                }

                //оси
                applet.Ind_n(g,"x","2",applet.Xgra(0)+3+10,77);
                // Axis names are drawn through Ind_n with the base text "x" and the digit as
                // separate arguments; the x1 name sits at a fixed x of 327, 13 px above the
                // horizontal axis.
                applet.Ind_n(g,"x","1",327,applet.Ygra(0)+68+4-13);
                //Рисуем красную начальную точку

                g.setColor(Color.red);
                // The start marker is drawn after the ticks and guides so it stays on top of them.
                g.fillOval(applet.Xgra(applet.x1[0]),applet.Ygra(applet.x2[0])+70,6,6);

                //-------------------------------------------------------------------------
                //если надо, то рисуем направление движения и ставим точки
                if (applet.shag==7+applet.Iter*11){
                    //вычисляем координаты
                    applet.d1[applet.Iter]=applet.napr1(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                    // At offset 7 of the current iteration the direction components are computed
                    // from x^Iter and stored; the direction segment below and the step-7 text
                    // later in this same paint read d1[Iter] and d2[Iter], so this must run first.
                    // Worked example: with Iter=2 this happens at shag 29.
                    applet.d2[applet.Iter]=applet.napr2(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                }

                // At offsets 7 to 10 the direction is drawn as a segment from x^Iter to the point
                // whose coordinates are (d1[Iter], d2[Iter]).
                if ( (applet.shag==7+applet.Iter*11) |
                        (applet.shag==8+applet.Iter*11)|
                        (applet.shag==9+applet.Iter*11)|
                        (applet.shag==10+applet.Iter*11)
                ){
                    //рисуем направление
                    g.setColor( new Color(0,0,80));
                    g.drawLine(applet.Xgra(applet.x1[applet.Iter])+3,applet.Ygra(applet.x2[applet.Iter])+72,
                            applet.Xgra(applet.d1[applet.Iter])+3,applet.Ygra(applet.d2[applet.Iter])+72);
                    // A second stroke one pixel lower makes the direction segment two pixels
                    // thick.
                    g.drawLine(applet.Xgra(applet.x1[applet.Iter])+3,applet.Ygra(applet.x2[applet.Iter])+73,
                            applet.Xgra(applet.d1[applet.Iter])+3,applet.Ygra(applet.d2[applet.Iter])+73);
                }
                // At offset 11 the next point is computed from x^Iter, d and t_shag[Iter], which
                // is filled at offset 10. k2 becomes Iter+1, so the path loops below include the
                // new point. This runs before the step-11 text block, which prints x1[Iter+1] and
                // x2[Iter+1].
                if (applet.shag==11+applet.Iter*11){
                    //вычисляем координаты
                    applet.x1[applet.Iter+1]=applet.tochka1(applet.x1[applet.Iter],applet.d1[applet.Iter],applet.t_shag[applet.Iter]);
                    applet.x2[applet.Iter+1]=applet.tochka2(applet.x2[applet.Iter],applet.d2[applet.Iter],applet.t_shag[applet.Iter]);
                    // k2 is only raised here, so the drawn path keeps all earlier iterates across
                    // later steps.
                    applet.k2=applet.Iter+1;
                }
                //рисуем точки
                //----------------------------------
                for (int jj=0; jj<applet.k2;jj++){
                    // Segments join iterate jj to jj+1 for jj < k2, so x1 and x2 must be filled up
                    // to index k2. With k2 = 0 no segment is drawn and only the start marker
                    // appears.
                    g.setColor( new Color(0,0,80));
                    g.drawLine(applet.Xgra(applet.x1[jj])+3,applet.Ygra(applet.x2[jj])+72,
                            applet.Xgra(applet.x1[jj+1])+3,applet.Ygra(applet.x2[jj+1])+72);
                }
                //----------------------------------
                for (int jj=0; jj<=applet.k2;jj++){
                    // Every iterate up to k2 gets a red marker and an x_jj label, redrawing the
                    // start marker as well.
                    g.setColor(Color.red);
                    g.fillOval(applet.Xgra(applet.x1[jj]),applet.Ygra(applet.x2[jj])+70,6,6);
                    int r1=0,r2=0;
                    //выясняем где будем ставить
                    if ( (applet.x1[jj]>=0)&(applet.x2[jj]>=0) ) {r1=5;r2=-2;}
                    if ( (applet.x1[jj]>=0)&(applet.x2[jj]<0) ) {r1=6;r2=10;}
                    if ( (applet.x1[jj]<0)&(applet.x2[jj]>=0) ) {r1=-8;r2=-2;}
                    if ( (applet.x1[jj]<0)&(applet.x2[jj]<0) ) {r1=5;r2=13;}

                    // Ind_v draws "x" with the iterate number jj as its second part, placed
                    // relative to the marker by r1 and r2.
                    applet.Ind_v(g,"x",""+jj,applet.Xgra(applet.x1[jj])+r1,applet.Ygra(applet.x2[jj])+72+r2);
                }

                //рисуем текст функции:
                g.setColor( new Color(0,0,220));
                // Formula fonts are two points smaller than the base size so the f(x) text fits in
                // the top strip of the plot.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds-2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-4);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-4);

                // A white box is filled under the formula text before drawing. Each variant has
                // its own box position and width, and the text baseline is 15 px below the box
                // top.
                if(i==1){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,167,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 10x&{1}{2} - 15x_{1} + x&{2}{2} - 10x_{2}",5,83);
                }

                if(i==2){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,148,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - 4x_{1} + 3x&{2}{2} - 3x_{2}",5,83);
                }

                //если функция с номером 3 , то рисуем соответствующий ей текст
                if(i==3){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,142,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - 3x_{1} + 2x&{2}{2} - 4x_{2}",5,83);
                }

                //если функция с номером 4 , то рисуем соответствующий ей текст
                if(i==4){g.setColor( new Color(255,255,255));//белые квадратики
                    // Variant 4's box starts at x=187 and runs 344 px, well past the plot's right
                    // edge; the right-border erasure below trims the overflow.
                    g.fillRect(187,68,344,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - 5x_{1} + 5x&{2}{2} + 9x_{2}",190,83);
                }

                //если функция с номером 5 , то рисуем соответствующий ей текст
                if(i==5){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,176,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 3x&{1}{2} + 10x_{1} + 7x&{2}{2} - 10x_{2}",5,83);
                }

                //если функция с номером 6 , то рисуем соответствующий ей текст
                if(i==6){g.setColor( new Color(255,255,255));//белые квадратики
                    // Like variant 4, this box extends past the plot and is trimmed by the later
                    // border erasure.
                    g.fillRect(192,68,341,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 5x&{1}{2} - 10x_{1} + x&{2}{2} - 2x_{2}",195,83);
                }

                //если функция с номером 7 , то рисуем соответствующий ей текст
                if(i==7){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,114,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - x_{1}x_{2} + x&{2}{2} ",5,83);
                }

                //если функция с номером 8 , то рисуем соответствующий ей текст
                if(i==8){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,162,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} + 2x_{1}x_{2} + 3x&{2}{2} + 2x_{2} ",5,83);
                }

                //если функция с номером 9 , то рисуем соответствующий ей текст
                if(i==9){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,189,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 3x&{1}{2} - x_{1}x_{2} + x&{2}{2} - 4x_{1} + 2x_{2} ",5,83);
                }

                //если функция с номером 10 , то рисуем соответствующий ей текст
                if(i==10){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,178,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - x_{1}x_{2} + 3x&{2}{2} + x_{1} + 6x_{2} ",5,83);
                }

                //если функция с номером 11 , то рисуем соответствующий ей текст
                if(i==11){g.setColor( new Color(255,255,255));//белые квадратики
                    // Variant 11 starts further right, at x=222, and its box is likewise trimmed
                    // on the right.
                    g.fillRect(222,68,342,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} + x_{1}x_{2} + 2x&{2}{2}",225,83);
                }

                //если функция с номером 12 , то рисуем соответствующий ей текст

                if(i==12){g.setColor( new Color(255,255,255));//белые квадратики
                    // Variant 12 is drawn lower than the others: box top 82 and baseline 96
                    // instead of 68 and 83.
                    g.fillRect(146,82,341,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 5x&{1}{2} + 4x_{1}x_{2} + 2x&{2}{2} - 7x_{1} - 8x_{2} ",150,96);

                }
//-------------------------------------------------------------------------------------------
//	рисуем функцию (конец)
//-------------------------------------------------------------------------------------------

                //универсальное очищение поля
                g.setColor(new Color(247,247,255));
                // These background-coloured fills run after all plot drawing, so tick labels,
                // guides and white boxes that spilled outside the plot frame are erased. Moving
                // any plot drawing below this point would leave that overflow visible.
                g.fillRect( 0,350,370,225); //стирание под нижнее поле рисования формул
                // Thin left strip, three pixels wide, left of the plot frame.
                g.fillRect( 0,0,3,474); // стирание левого бордюра
                // The whole strip above the plot, where the headers are drawn next.
                g.fillRect( 0,0,539,68); // стирание верхнего бордюра
                // Everything right of x=343, which also clears the right-hand panels before they
                // are refilled white below.
                g.fillRect( 343,68,200,474); // стирание правого бордюра


//---------
//Рисуем отдельно все поля
//---------

//рисуем шапки текста
                g.setColor(new Color(180,0,80));

                //установка шрифта
                g.setFont(new Font("SansSerif", 3, ds-1));
                // Section headers in bold italic (style 3 is bold plus italic). The English and
                // Russian sets use slightly different positions for "Scale" and the task title.
                if(applet.language==0){
                    g.drawString("Task:",15,12);
                    g.drawString("Choice of variant:  ",15,40);
                    g.drawString("Scale:  ",285,40);
                    g.drawString("Graphic illustration:",15,62);
                    g.drawString(" Initial data:",363,62);
                    g.drawString(" Formulas:  ",363,220);
                    g.drawString("Decision:  ",15,365);
                    g.setColor( new Color(0,0,80));
                    g.setFont(new Font("SansSerif", 1, ds+0));
                    // The English task title fits on one line; the Russian one below is split over
                    // two baselines.
                    g.drawString
                            ("Find a minimum of function by steepest descent method",58,12);
                } else {
                    g.drawString("Задача:  ",15,9);
                    g.drawString("Выбор варианта:  ",15,40);
                    g.drawString("Масштаб:",260,40);
                    g.drawString("Графическая иллюстрация:",15,62);
                    g.drawString(" Зададим величины:",363,62);
                    g.drawString(" Формулы:  ",363,220);
                    g.drawString("Решение:  ",15,365);
                    g.setColor( new Color(0,0,80));
                    //установка шрифта
                    g.setFont(new Font("SansSerif", 1, ds+0));
                    // The Russian title needs two baselines, 9 and 22.
                    g.drawString("Найти минимум функции методом наискорейшего градиентного ",67,9);
                    g.drawString("спуска",67,22);
                }
//белые области полей
                g.setColor(new Color(255,255,255));
                // The three text panels are filled white before their frames are stroked, so the
                // frames stay visible.
                g.fillRect(360,67,170,140);
                g.fillRect(360,225,170,125); //Для нового пространства формул
                g.fillRect(2,370,530,145);
//рисуем рамки текста
                g.setColor(new Color(157,187,255));
                // The plot frame is stroked here, after the erasure, so its outline is not removed
                // with the overflow.
                g.drawRect(2,67,340,283);
                g.drawRect(360,67,170,140);
                g.drawRect(360,225,170,125);
                g.drawRect(2,370,530,139);

//---------------------------------
//параметры задачи
//---------------------------------
                g.setColor( new Color(0,0,80));
                // Fonts for the parameter panel: subscripts and superscripts are one point larger
                // relative to the base than in the formula strip.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds-2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-3);
                if(applet.language==0){
                    // The start coordinates are concatenated as doubles, so 2 prints as "2.0". The
                    // caption ends in a separate word on the next baseline because the panel is
                    // narrow.
                    Stringer.drawString("x^{0} = ( "+applet.x1[0]+" ; "+applet.x2[0]+" )^{T} - initial",370,90);
                    //установка шрифта
                    g.setFont(new Font("SansSerif", 1, ds-2));
                    g.drawString("point",478,105);
                }else{
                    Stringer.drawString
                            ("x^{0} = ( "+applet.x1[0]+" ; "+applet.x2[0]+" )^{T} - нач.",370,90);
                    //установка шрифта
                    g.setFont(new Font("SansSerif", 1, ds-2));
                    g.drawString("точка",478,105);
                }
                //---------------------------------------------

                //стрелка на эпсилон1
                if ((applet.shag==4+applet.Iter*11)&(applet.Exit==0)){
                    // At offset 4 a red arrow points at the ε1 row: a two-pixel shaft from
                    // (346,101) to (365,121) plus a head built from short horizontal and vertical
                    // strokes. The ε2 and M arrows below repeat the same shape shifted down by 25
                    // and 55 px.
                    g.setColor( Color.red);
                    g.drawLine(346,101,365,120);
                    g.drawLine(346,102,365,121);
                    g.drawLine(356,121,365,121);
                    g.drawLine(358,120,365,120);
                    g.drawLine(360,119,365,119);
                    g.drawLine(365,111,365,121);
                    g.drawLine(364,113,364,121);
                    g.drawLine(363,116,363,121);
                }
                //установка шрифта
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                // fonts[0] is reset to ds just for the ε labels; the sub- and superscript fonts
                // keep their previous sizes.
                Stringer.drawString("\u03b5_{1}= ",370,125);
                // установка шрифта
                g.setFont(new Font("SansSerif", 1, ds-2));
                // The value is drawn with plain drawString in a smaller font right after the ε1
                // label.
                g.drawString(""+applet.Epsilo1,393,125);
                //------------------------------
                //epsilon2

                g.setColor( new Color(0,0,80));
                //стрелка на эпсилон2
                if ((applet.shag==13+applet.Iter*11)&(applet.Exit==0)){
                    // The ε2 arrow appears at offset 13, the step whose checks compare against ε2.
                    g.setColor( Color.red);
                    g.drawLine(346,126,365,145);
                    g.drawLine(346,127,365,146);
                    g.drawLine(356,146,365,146);
                    g.drawLine(358,145,365,145);
                    g.drawLine(360,144,365,144);
                    g.drawLine(365,136,365,146);
                    g.drawLine(364,138,364,146);
                    g.drawLine(363,141,363,146);
                }
                //установка шрифта
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                // The ε2 label uses the same fonts as ε1, so both rows align at x=370.
                Stringer.drawString("\u03b5_{2}= ",370,150);
                // установка шрифта
                g.setFont(new Font("SansSerif", 1, ds-2));
                g.drawString(""+applet.Epsilo2,393,150);

                g.setColor( new Color(0,0,80));

                // Two short strokes run from the ε1 and ε2 rows toward a common point, bracketing
                // both values to the shared note on the right.
                g.drawLine(427,120,436,129);
                g.drawLine(427,145,435,137);
                if(applet.language==0){
                    g.drawString("small numbers",443,125);
                    g.drawString("for check of",443,139);
                    g.drawString("criteria of a stop",433,153);
                }else{
                    g.drawString("малые числа",443,125);
                    g.drawString("для проверки",443,139);
                    g.drawString("кр. остановки",443,153);}
                //стрелка на М
                if (applet.shag==5+applet.Iter*11){
                    // The M arrow appears at offset 5 and, unlike the ε arrows, does not also
                    // require Exit == 0.
                    g.setColor( Color.red);
                    g.drawLine(346,156,365,175);
                    g.drawLine(346,157,365,176);
                    g.drawLine(356,176,365,176);
                    g.drawLine(358,175,365,175);
                    g.drawLine(360,174,365,174);
                    g.drawLine(365,166,365,176);
                    g.drawLine(364,168,364,176);
                    g.drawLine(363,171,363,176);
                }

                // The label uses the Cyrillic capital М escape, so it looks the same in both
                // languages.
                g.drawString(" \u041c = "+applet.M,370,180);

                g.setColor( new Color(0,0,80));
                // The explanatory text for M wraps onto two lines at fixed baselines 180 and 196.
                if(applet.language==0){
                    g.drawString(" -  limiting number",415,180);
                    g.drawString(" of iterations",423,196);
                } else{
                    g.drawString(" -  предельное",415,180);
                    g.drawString("число итераций",423,196);
                }
                //---------------------------------------------------------------------------
                //дополнительно

                int ds2;
                // ds2 is a separate base size for the formulas panel. Worked example: ds 11 gives
                // ds2 12 and ds 14 gives ds2 14, so the formulas grow less than the rest of the
                // text on narrow fonts.
                if(ds==11) ds2=12;
                else ds2=14;


                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds2-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds2-3);

                //Рисуем формулу:  x^{ k+1} = x^{ k} + t_{ k}d^{ k}

                if (applet.shag==11+applet.Iter*11) {
                    // At offset 11 the update formula turns red and Strelka is called with its own
                    // coordinates; otherwise it stays dark blue.
                    g.setColor(Color.red);
                    applet.Strelka(g,18,213);
                }
                else g.setColor(new Color(0,0,80)); //темно синий цвет для букв
                // The two branches differ only in the spacing inside the sub- and superscripts.
                if (ds==14) Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}",390,340);
                else  Stringer.drawString("x^{ k+1} = x^{ k} + t_{k} d^{k}",390,340);
                // стрелка при d^{ k} =-\u2207f ( x^{ k} )
                if ( (applet.shag==7+applet.Iter*11)|((applet.shag==6+applet.Iter*11)&(applet.PrSh==1))) {
                    // The direction formula is highlighted at offset 7, and already at offset 6
                    // once PrSh is 1.
                    g.setColor(Color.red);
                    applet.Strelka(g,27,190);
                } else g.setColor(new Color(0,0,80));
                Stringer.drawString
                        ("d^{ k} =-\u2207f ( x^{ k} )", 400,317);

                // Smaller fonts for the gradient and norm formulas that follow.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds2-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds2-3);
                // The gradient formula is highlighted at offset 3, the step where the user
                // evaluates the gradient.
                if (applet.shag==3+applet.Iter*11) {
                    g.setColor(Color.red);
                    applet.Strelka(g,0,125);
                } else g.setColor(new Color(0,0,80)); //темно синий цвет для букв

                //Градиент:
                // \u2207f ( x ) =
                applet.sm=315;
                int sm2=-238;

                g.setFont(new Font("SansSerif",1,ds2-2));
                // f is measured in this font and its widths keep positioning pieces even after the
                // font switches to the larger bracket size.
                FontMetrics f=g.getFontMetrics();
                s="\u2207f(x) = ";
                g.drawString(s,55+applet.sm,490+sm2);

                g.setFont( new Font("SansSerif",Font.PLAIN,ds2+8));// (
                // The bracket is drawn 8 points larger than the base so it spans the stacked
                // fraction.
                g.drawString("(",53+applet.sm+f.stringWidth(s),490+sm2);
                int sm3=-15;
                // sm3 (-15) shortens the fraction bar and shifts the pieces after it left.
                g.drawLine(60+f.stringWidth(s)+applet.sm,484+sm2,105+f.stringWidth(s)+applet.sm+sm3,484+sm2);
                g.setFont(new Font("SansSerif",1,ds2-2));
                g.drawString(" \u2202f(x)",60+f.stringWidth(s)+applet.sm,480+sm2);
                // The denominator goes 15 px below the numerator, on the baseline of the bracket
                // row plus 5.
                Stringer.drawString("\u2202x_{1} ",65+f.stringWidth(s)+applet.sm,495+sm2);

                g.drawString(",...,",105+f.stringWidth(s)+applet.sm+5+sm3,490+sm2);
                // tmp tracks the running x position: the ",...," separator starts after the first
                // fraction, and tmp then moves past it to place the second fraction.
                int tmp=105+f.stringWidth(s)+applet.sm+5+sm3;
                s=",...,";
                tmp=tmp+f.stringWidth(s);
                // The second fraction bar is 45+sm3 = 30 px long, matching the first.
                g.drawLine(tmp+5,484+sm2,tmp+45+5+sm3,484+sm2);
                tmp=tmp+5;
                g.drawString(" \u2202f(x)",tmp,480+sm2);
                Stringer.drawString("\u2202x_{n}",tmp+5,495+sm2);
                g.setFont( new Font("SansSerif",Font.PLAIN,ds2+8));
                // The closing bracket is placed from tmp and sm3 with fixed offsets, not from a
                // measured width.
                g.drawString(")",tmp+45+sm3+2,490+sm2);

                g.setFont(new Font("SansSerif",1,ds2-2));
                // The transpose mark is drawn at the numerator's height just right of the closing
                // bracket.
                g.drawString(" T",tmp+50+sm3,480+sm2);

                //-----------------
                //|| \u2207 f ( x )||

                if (applet.shag==4+applet.Iter*11) {
                    // The norm formula is highlighted at offset 4, the ε1 check step.
                    g.setColor(Color.red);
                    applet.Strelka(g,10,158);
                } else {
                    g.setColor((new Color(0,0,80))); //темно синий цвет для букв
                }
                // sm becomes 20 and sm2 175. Worked example: the double bars run from (384,270) to
                // (384,290) and from (386,270) to (386,290), in the lower part of the formulas
                // panel.
                applet.sm=20;
                sm2=175;
                g.drawLine(364+applet.sm,95+sm2,364+applet.sm,115+sm2);
                g.drawLine(366+applet.sm,95+sm2,366+applet.sm,115+sm2);

                // The spaces inside the placeholder stand in for the superscript k, so its
                // measured width approximates the drawn text.
                s="\u2207f(x  )";
                Stringer.drawString("\u2207f(x^{k})",369+applet.sm,110+sm2);
                // tmp is the placeholder width; the closing double bar is drawn 2 and 4 px beyond
                // it.
                tmp=f.stringWidth(s);
                g.drawLine(370+tmp+2+applet.sm,95+sm2,370+tmp+2+applet.sm,115+sm2);
                g.drawLine(370+tmp+4+applet.sm,95+sm2,370+tmp+4+applet.sm,115+sm2);

                // The squared mark is drawn 5 px above the baseline, right after the closing bars.
                Stringer.drawString(" ^{2}",370+tmp+4+applet.sm,105+sm2);
                s="  = ";
                Stringer.drawString(s,370+tmp+4+applet.sm,110+sm2);
                // tmp now becomes an absolute x: the panel base 370, plus 4 px, plus the width of
                // the "=" text.
                tmp=tmp+370+4+f.stringWidth(s);

                // The summation sign is drawn twice, 3 px apart, which gives a heavier glyph.
                Stringer.drawString("\u03a3",tmp+applet.sm,110+sm2);
                Stringer.drawString("\u03a3",tmp+3+applet.sm,110+sm2);

                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-3);
                // The limits are drawn in a three-point-smaller fonts[0], below and above the Σ.
                Stringer.drawString("i=1",tmp+applet.sm,120+sm2);
                Stringer.drawString(" n",tmp+applet.sm,97+sm2);


                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",0,ds2+14);
                // fonts[0] is temporarily set to a plain font 14 points larger than ds2 to draw
                // the big bracket, then set back.
                Stringer.drawString( " (",tmp+3+3+applet.sm,113+sm2);
                // From here tmp advances by fixed pixel amounts instead of measured widths, so
                // changing ds2 can shift the fraction relative to the brackets.
                tmp=tmp+3+3+15;
                g.drawLine(tmp+applet.sm,106+sm2,tmp+28+applet.sm,106+sm2);
                tmp=tmp+3;
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-2);
                Stringer.drawString("\u2202f(x)",tmp+applet.sm,102+sm2);
                // Here the ∂x carries both i and k through Stringer's combined index markup.
                Stringer.drawString("\u2202x&{i}{k}",tmp+3+applet.sm,121+sm2);
                tmp=tmp+22+4;
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",0,ds2+14);
                Stringer.drawString(")",tmp+applet.sm,113+sm2);
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-2);
                // The outer square is placed 5 px right of the closing bracket and raised by 10
                // px.
                Stringer.drawString(" ^{2}",tmp+5+applet.sm,103+sm2);

                //--------------------------------------------------------
                if (applet.shag==1) {applet.jTextField1.setVisible(true);
                    // Control visibility is decided on every paint from shag alone. Step 1 shows
                    // the six answer fields and the check button, and every other step hides them
                    // here. Later step blocks, such as offset 3, make jButton4 visible again, so
                    // this block must stay before them.
                    applet.jTextField2.setVisible(true);
                    applet.jTextField3.setVisible(true);applet.jTextField4.setVisible(true);
                    applet.jTextField5.setVisible(true);
                    applet.jTextField6.setVisible(true);
                    // At step 1 the check button sits at (204,427), below the gradient template;
                    // offset 3 moves it elsewhere.
                    applet.jButton4.setVisible(true);applet.jButton4.setLocation(204,427);
                } else {applet.jTextField1.setVisible(false);applet.jTextField2.setVisible(false);applet.jTextField3.setVisible(false);applet.jTextField4.setVisible(false);
                    applet.jTextField5.setVisible(false);
                    applet.jTextField6.setVisible(false);
                    applet.jButton4.setVisible(false);
                }
                // Fields 7 and 8 appear only at offset 3. The offset-12 branch hides them, which
                // is what the else branch does as well.
                if ( (applet.shag==3+applet.Iter*11)|(applet.shag==12+applet.Iter*11)) {if (applet.shag==12+applet.Iter*11) {applet.jTextField7.setVisible(false);applet.jTextField8.setVisible(false);} else {applet.jTextField7.setVisible(true);applet.jTextField8.setVisible(true);}}
                else {applet.jTextField7.setVisible(false);applet.jTextField8.setVisible(false);
                }
                // The three radio buttons are shown at offsets 4, 5, 6, 8 and 13, the steps that
                // ask the user to pick one of three choices.
                if ( (applet.shag==4+applet.Iter*11)|(applet.shag==5+applet.Iter*11)|(applet.shag==6+applet.Iter*11)|(applet.shag==13+applet.Iter*11)|(applet.shag==8+applet.Iter*11)) {
                    applet.jRadioButton1.setVisible(true);
                    applet.jRadioButton2.setVisible(true);applet.jRadioButton3.setVisible(true);}
                else {
                    applet.jRadioButton1.setVisible(false);
                    applet.jRadioButton2.setVisible(false);applet.jRadioButton3.setVisible(false);
                }

                // The fonts are restored to the ds-based sizes for the step text in the bottom
                // panel.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-3);

                //---------------------------------------------------------------------------
                //нулевой шаг: строим линии уровня функции f(x) и задаем начальную точку
                if (applet.shag==0){
                    // Each step starts with a red bold-italic label at (10,395), one point larger
                    // than ds.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString("0.0",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    // Step 0 needs no answer, so Proverka is set to 1 at once.
                    applet.Proverka = 1;
                    if(applet.language==0){
                        g.drawString("Let's construct lines of a level of function f(x) and we shall set an ",45,395);
                        // The English text wraps the start point onto a second line at baseline
                        // 415; the Russian text puts only the point there.
                        Stringer.drawString("initial point x^{ 0} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T}",45,415);
                    } else{
                        g.drawString
                                ("Построим линии уровня функции f(x) и зададим начальную точку"
                                        ,45,395);
                        Stringer.drawString("x^{ 0} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T}",45,415);
                    }
                }
                //0.1  Вычислите градиент функции f(x) в произвольной точке
                if (applet.shag==1){
                    // Step 1 asks for the gradient at an arbitrary point.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString("0.1",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));

                    if(applet.language==0){
                        g.drawString("Calculate a gradient of function f(x) in an any point",45,395);
                    } else{
                        g.drawString
                                ("Вычислите градиент функции f(x) в произвольной точке",45,395);
                    }

                    // Answer template: gaps between the drawn x1/x2 names, "+" signs, ";" and ")"
                    // are left for the six text fields made visible above.
                    g.drawString("∇f ( x ) = (",45,415);

                    // The x-positions of the template pieces are fixed numbers, independent of ds.
                    applet.Ind_n(g,"x","1",158,415);

                    g.drawString("+",172,415);
                    applet.Ind_n(g,"x","2",217,415);

                    g.drawString("+",232,415);
                    applet.Ind_n(g,"x","1",340,415);

                    g.drawString("+",354,415);
                    applet.Ind_n(g,"x","2",399,415);

                    g.drawString("+",414,415);
                    g.drawString(";",287,415);
                    g.drawString(")",465,415);
                    // The transpose mark is drawn through Ind_v with an empty base text.
                    applet.Ind_v(g,"","T",469,413);
                    // Proverka stays 0 unless PrSh reports 1 below.
                    applet.Proverka = 0;
                    if (applet.PrSh==1) {
                        // Correctly ----------------------
                        g.setColor( new Color(0,0,220));
                        g.setFont(new Font("SansSerif",1,ds));
                        if(applet.language==0){
                            g.drawString("Correctly",215,480);
                        } else {
                            g.drawString("Правильно",215,480);
                        }
                        //   -----------------------------
                        applet.Proverka = 1;
                    }
                    // On PrSh 2 the general gradient formula is shown in red under the error
                    // message.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        g.setFont(new Font("SansSerif",1,ds));
                        if(applet.language==0) {
                            g.drawString("Incorrectly, formula for calculation of a gradient:",55,465);
                        } else{
                            g.drawString
                                    ("Неправильно, формула для вычисления градиента:",55,465);
                        }


                        // sm is reused as a 100-px shift, and the baseline is the unshifted 490,
                        // so this copy of the formula lands in the bottom panel.
                        applet.sm=100;
                        s="∇f( x ) = ";
                        g.drawString(s,55+applet.sm,490);


                        g.setFont(new Font("SansSerif",0,ds+10));
                        // This bracket is 10 points larger than ds, while its x comes from FM,
                        // measured in the ds font.
                        g.drawString("(",53+applet.sm+FM.stringWidth(s),490);


                        // The fraction bar is 45 px long here, because no sm3 shortening is
                        // applied in this copy.
                        g.drawLine(60+FM.stringWidth(s)+applet.sm,484,105+FM.stringWidth(s)+applet.sm,484);
                        g.setFont(new Font("SansSerif",1,ds));

                        g.drawString(" \u2202f(x)",65+FM.stringWidth(s)+applet.sm,480);
                        Stringer.drawString("\u2202x_{1} ",70+FM.stringWidth(s)+applet.sm,495);

                        g.drawString(",...,",105+FM.stringWidth(s)+applet.sm+5,490);

                        // tmp steps past the ",...," separator, measured with FM, to place the
                        // second fraction 5 px further on.
                        tmp=105+FM.stringWidth(s)+applet.sm+5;
                        s=",...,";
                        tmp=tmp+FM.stringWidth(s);
                        g.drawLine(tmp+5,484,tmp+45+5,484);
                        tmp=tmp+5;
                        g.drawString(" \u2202f(x)",tmp+5,480);
                        Stringer.drawString("\u2202x_{n}",tmp+10,495);

                        g.setFont(new Font("SansSerif",0,ds+10));
                        g.drawString(")",tmp+45,490);

                        g.setFont(new Font("SansSerif",1,ds));
                        // The transpose mark is drawn in the base font at the numerator's height.
                        g.drawString("T",tmp+50,480);
                    }//   -----------------------------
                }
                //0.2  Положим k = 0

                if (applet.shag==2){
                    // Step 2 needs no answer, like step 0.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString("0.2",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        g.drawString("Let's assume k = 0",45,395);
                    } else{
                        g.drawString
                                ("Положим k = 0",45,395);
                    }
                    applet.Proverka = 1; // для того, чтобы перейти к следующему шагу
                }

                //3.   Вычислите значение градиента в точке x^{ k}

                if ((applet.shag==3+applet.Iter*11)&(applet.Exit==0)){
                    // dl will hold the pixel width of the evaluated gradient line, so the answer
                    // template and fields 7 and 8 can follow it on the same row.
                    int dl=0;
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    // The label is the iteration number followed by ".3", e.g. "2.3" when Iter is
                    // 2.
                    g.drawString(new Integer(applet.Iter).toString()+".3",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        // The current point is concatenated as doubles inside Stringer markup.
                        Stringer.drawString("Calculate meaning of a gradient \u2207f (x^{"+applet.Iter+"}) in a point x^{"+applet.Iter+"}=("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter]+")^{T},",45,395);
                    } else{



                        Stringer.drawString(
                                "Вычислите значение градиента ∇f ( x^{ "+applet.Iter+"} ) в точке x^{ "+applet.Iter +"} = ("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter] +")^{T}," ,45,395);
                    }

                    // Variants 1–6 print an f(x) without an x1x2 term, so their template has one
                    // variable per component. Variants 7 and 11, then 9, 10 and 12, then 8 follow
                    // with templates that add the cross term.
                    if ((i==1) | (i==2) | (i==3) | (i==4) | (i==5) | (i==6)) {
                        String s1;
                        // Each signed term is written with an explicit operator: a value v becomes
                        // "+ v", or "- " followed by its magnitude. Worked example: -4.0 is shown
                        // as "- 4.0".
                        if (applet.d>=0) s1="+ "+applet.d; else s1="- "+-1*applet.d;
                        String s2;
                        if (applet.E>=0) s2="+ "+applet.E; else s2="- "+-1*applet.E;
                        if(applet.language==0)
                            s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+" ; "+2*applet.b+"x_{2}"+s2+" )^{T} :";
                        else
                            s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+" ; "+2*applet.b+"x_{2}"+s2+" )^{T} :";
                        Stringer.drawString(s,45,415);

                        String s1a;
                        // Negative coordinates are wrapped in parentheses so the product reads
                        // correctly. Worked example: -1.5 becomes "(-1.5)".
                        if (applet.x1[applet.Iter]>=0) s1a=""+applet.x1[applet.Iter];
                        else s1a="("+applet.x1[applet.Iter]+")";
                        String s2a;
                        if (applet.x2[applet.Iter]>=0) s2a=""+applet.x2[applet.Iter];
                        else s2a="("+applet.x2[applet.Iter]+")";
                        String s3;
                        if (applet.d>=0) s3="+ "+applet.d;
                        else s3="- "+-1*applet.d;
                        String s4;
                        if (applet.E>=0) s4="+ "+applet.E;
                        else s4="- "+-1*applet.E;

                        // The second row substitutes the current point symbolically, with ∙ as the
                        // multiplication sign.
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s1a+s3+" ; "+2*applet.b+"\u2219"+s2a+s4+" )^{T} =";
                        Stringer.drawString(s,45,435);
                        String s5a;
                        if (applet.d>=0) s5a="+ "+applet.d;
                        else s5a="- "+-1*applet.d;
                        String s6a;
                        if (applet.E>=0) s6a="+ "+applet.E;
                        else s6a="- "+-1*applet.E;
                        // The third row shows the products evaluated through Round, followed by
                        // the same signed constants.
                        s="= ( "+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(2*applet.b*applet.x2[applet.Iter]))+s6a+" )^{T}";
                        // dl measures the same text with ") " in place of ")^{T}" using FM, the
                        // ds-font metrics, to approximate where the drawn row ends.
                        dl=FM.stringWidth("= ( "+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(2*applet.b*applet.x2[applet.Iter]))+s6a+" ) ");
                        Stringer.drawString(s,45,455);
                    }
                    // Variants 11 and 7 have no constant terms. The second component starts with
                    // the field value that is printed unsigned, and the x2 term uses twice another
                    // field value.
                    if ((i==11)|(i==7)) {
                        String s1;
                        if (2*applet.b>=0) s1="+ "+2*applet.b;
                        else s1="- "+-2*applet.b;
                        String s2;
                        if (applet.c>=0) s2="+ "+applet.c;
                        else s2="- "+-1*applet.c;

                        if(applet.language==0) s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s2+"x_{2}"+" ; "
                                +applet.c+"x_{1}"+s1+"x_{2}"+" )^{T} :";
                        else s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s2+"x_{2}"+" ; "+applet.c+"x_{1}"+s1+"x_{2}"+" )^{T} :";
                        Stringer.drawString(s,45,415);

                        if (applet.c>=0)
                            s1="+ "+applet.c; else s1="- "+-1*applet.c;
                        String s2a;
                        if (applet.x1[applet.Iter]>=0) s2a=""+(applet.x1[applet.Iter]);
                        else s2a="("+applet.x1[applet.Iter]+")";
                        String s3a;
                        if (applet.x2[applet.Iter]>=0) s3a=""+(applet.x2[applet.Iter]);
                        else s3a="("+applet.x2[applet.Iter]+")";
                        String s4;
                        // s4 formats the doubled value with the same "+ v" / "- |v|" rule, so a
                        // negative value prints as "- " and its magnitude.
                        if (2*applet.b>=0) s4="+ "+2*applet.b; else s4="- "+-2*applet.b;
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s2a+s1+"\u2219"+s3a+" ; "+applet.c+"\u2219"+s2a+s4+"\u2219"+s3a+" )^{T} =";
                        Stringer.drawString(s,45,435);

                        String s5;
                        if (applet.Round(applet.c*applet.x2[applet.Iter])>=0) s5="+ "+(applet.Round(applet.c*applet.x2[applet.Iter]));
                        else s5="- "+(-1*applet.Round(applet.c*applet.x2[applet.Iter]));
                        String s6;
                        if (applet.Round(2*applet.b*applet.x2[applet.Iter])>=0) s6="+ "+(applet.Round(2*applet.b*applet.x2[applet.Iter]));
                        else s6="- "+(-2*applet.Round(applet.b*applet.x2[applet.Iter]));
                        // The evaluated row is built from Round of each product and the sign
                        // strings s5 and s6 computed just above.
                        s="= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6+" )^{T}";
                        dl=FM.stringWidth("= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6+" ) ");
                        Stringer.drawString(s,45,455);
                    }

                    // These variants carry a cross term and constants in both components, so each
                    // component has three terms.
                    if ((i==12) | (i==9)|i==10) {

                        String s3;
                        if (applet.c>=0) s3="+ "+applet.c;
                        else s3="- "+-1*applet.c;
                        String s1;
                        if (applet.d>=0) s1="+ "+applet.d;
                        else s1="- "+-1*applet.d;
                        String s2;
                        if (applet.E>=0) s2="+ "+applet.E;
                        else s2="- "+-1*applet.E;
                        String s4;
                        if (2*applet.b>=0) s4="+ "+2*applet.b;
                        else s4="- "+-2*applet.b;
                        if(applet.language==0)
                            s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s3+"x_{2}"+s1+" ; "+applet.c+"x_{1}"+s4+"x_{2}"+s2+" )^{T} :";
                        else   {s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s3+"x_{2}"+s1+" ; ";
                            // The unary plus after += leaves the numeric value unchanged before it
                            // is concatenated.
                            s+=+applet.c+"x_{1}"+s4+"x_{2}"+s2+" )^{T} :";}

                        Stringer.drawString(s,45,415);


                        String s1a;
                        if (applet.x1[applet.Iter]>=0) s1a=""+(applet.x1[applet.Iter]);
                        else s1a="("+applet.x1[applet.Iter]+")";
                        String s2a;
                        if (applet.x2[applet.Iter]>=0) s2a=""+(applet.x2[applet.Iter]);
                        else s2a="("+applet.x2[applet.Iter]+")";
                        String s3a;
                        if (applet.c>=0) s3a="+ "+applet.c;
                        else s3a="- "+-1*applet.c;
                        String s4a;
                        if (2*applet.b>=0) s4a="+ "+2*applet.b;
                        else s4a="- "+-2*applet.b;
                        String s5;
                        if (applet.d>=0) s5="+ "+applet.d;
                        else s5="- "+-1*applet.d;
                        String s6;
                        if (applet.E>=0) s6="+ "+applet.E;
                        else s6="- "+-1*applet.E;
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s1a+s3a+"\u2219"+s2a+s5+" ; "+applet.c+"\u2219"+s1a+s4a+"\u2219"+s2a+s6+" )^{T} =";
                        // Variant 10's substituted row starts at x 15 instead of 45, moving it
                        // further left than the other variants.
                        if (i==10)     Stringer.drawString(s,15,435); else Stringer.drawString(s,45,435);




                        String s5a;
                        if (applet.Round(applet.c*applet.x2[applet.Iter])>=0) s5a="+ "+(applet.Round(applet.c*applet.x2[applet.Iter]));
                        else s5a="- "+(-1*applet.Round(applet.c*applet.x2[applet.Iter]));
                        String s6a;
                        if (applet.Round(2*applet.b*applet.x2[applet.Iter])>=0) s6a="+ "+(applet.Round(2*applet.b*applet.x2[applet.Iter]));
                        else s6a="- "+(-1*applet.Round(2*applet.b*applet.x2[applet.Iter]));



                        // s3a and s4a are reused here for the two constants, after having held
                        // other values in the symbolic row.
                        if (applet.d>=0) s3a="+ "+applet.d;
                        else s3a="- "+-1*applet.d;
                        if (applet.E>=0) s4a="+ "+applet.E;
                        else s4a="- "+-1*applet.E;

                        // The evaluated row joins the rounded products with the constants, which
                        // stay unrounded.
                        s="= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+s3a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4a+" )^{T}";
                        dl=FM.stringWidth("= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+s3a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4a+" ) ");
                        Stringer.drawString(s,45,455);
                    }






                    // Variant 8 has a constant only in the second component, so only the second
                    // component gets s2 / s4.
                    if (i==8) {
                        String s1;
                        if (applet.c>=0) s1="+ "+applet.c;
                        else s1="- "+-1*applet.c;
                        String s2;
                        if (applet.E>=0) s2="+ "+applet.E;
                        else s2="- "+-1*applet.E;
                        String s3;
                        if (2*applet.b>=0) s3="+ "+2*applet.b;
                        else s3="- "+-2*applet.b;
                        if(applet.language==0) s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+"x_{2}"+" ; "+applet.c+"x_{1}"+s3+"x_{2}"+s2+" )^{T} :";
                        else s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+"x_{2}"+" ; "+applet.c+"x_{1}"+s3+"x_{2}"+s2+" )^{T} :";
                        Stringer.drawString(s,45,415);
                        String s1a;
                        if (applet.x1[applet.Iter]>=0) s1a=""+(applet.x1[applet.Iter]);
                        else s1a="("+applet.x1[applet.Iter]+")";
                        String s2a;
                        if (applet.x2[applet.Iter]>=0) s2a=""+(applet.x2[applet.Iter]);
                        else s2a="("+applet.x2[applet.Iter]+")";
                        String s3a;
                        if (applet.c>=0) s3a="+ "+applet.c; else s3a="- "+-1*applet.c;
                        String s4a;
                        if (applet.E>=0) s4a="+ "+applet.E ; else s4a="- "+-1*applet.E;
                        String s5;
                        if (2*applet.b>=0) s5="+ "+2*applet.b; else s5="- "+-2*applet.b;
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s1a+s3a+"\u2219"+s2a+" ; "+applet.c+"\u2219"+s1a+s5+"\u2219"+s2a+s4a+" )^{T} =";
                        Stringer.drawString(s,45,435);

                        String s5a;
                        if (applet.Round(applet.c*applet.x2[applet.Iter])>=0) s5a="+ "+(applet.Round(applet.c*applet.x2[applet.Iter]));
                        else s5a="- "+(-1*applet.Round(applet.c*applet.x2[applet.Iter]));
                        String s6a;
                        if (applet.Round(2*applet.b*applet.x2[applet.Iter])>=0) s6a="+ "+(applet.Round(2*applet.b*applet.x2[applet.Iter]));
                        else s6a="- "+(-1*applet.Round(2*applet.b*applet.x2[applet.Iter]));

                        String s4;
                        if (applet.E>=0) s4="+ "+applet.E;
                        else s4="- "+-1*applet.E;

                        // The constant s4 appears only after the second component's rounded terms.
                        s="= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4+" )^{T}";
                        dl=FM.stringWidth("= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4+" ) ");
                        Stringer.drawString(s,45,455);
                    }
                    //рисуем 3 линию с полями ввода ответа
                    s="  = (                ;                )^{T}";
                    // The answer template is placed right after the evaluated row; its runs of
                    // spaces leave room for fields 7 and 8.
                    Stringer.drawString(s,45+dl,455);
                    g.setFont(new Font("SansSerif",1,ds));

                    s="  = ( ";
                    // Field positions come from dl plus the measured prefix. Worked example: if dl
                    // is 210, the template starts at 255, field 7 at 255 plus the width of "  = (
                    // ", and field 8 after the wider "  = (                ; " prefix.
                    applet.jTextField7.setLocation(45+dl+FM.stringWidth(s),442);
                    s="  = (                ; ";
                    applet.jTextField8.setLocation(45+dl+FM.stringWidth(s),442);

                    // This overrides the hiding done in the visibility block above and moves the
                    // check button to (217,472) for this step.
                    applet.jButton4.setVisible(true);
                    applet.jButton4.setLocation(217,472);

                    // The step stays unconfirmed until PrSh reports 1.
                    applet.Proverka = 0;

                    //-----------------------------------------
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){g.drawString("Correctly",350,484);
                        } else {
                            g.drawString("Правильно",350,484);
                        }
                    }
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0){g.drawString("Incorrectly",350,484);
                        } else {
                            g.drawString("Неправильно",350,484);
                        }
                    }
                }

                //4.  Если || \u2207 f ( x^{ k} ) || < \u03b5_{ 1}, то расчет окончен; иначе переходим к следующему шагу
                if ((applet.shag==4+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 4: the user compares the gradient norm with ε1 and picks one of three
                    // radio choices.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".4",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        Stringer.drawString
                                ("We calculate || \u2207f ( x^{ "+applet.Iter+"} ) || and is received, that",45,395);
                    } else{
                        Stringer.drawString
                                ("Вычисляем || \u2207f ( x^{ "+applet.Iter+"} ) || и получаем, что",45,395);
                    }

                    // Gradient components are read from G at this iteration; a negative value is
                    // parenthesised before it is squared.
                    String s1a;
                    if (applet.G[applet.Iter][0]>=0) s1a=""+(applet.G[applet.Iter][0]);
                    else s1a="("+applet.G[applet.Iter][0]+")";
                    String s2a;
                    if (applet.G[applet.Iter][1]>=0) s2a=""+(applet.G[applet.Iter][1]);
                    else s2a="("+applet.G[applet.Iter][1]+")";

                    // ">" is shown only when the norm is strictly greater than Epsilo1; equality
                    // prints "<".
                    String s5a;
                    if (applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo1) s5a=">";
                    else s5a="<";
                    // A local shift of -30 moves this row to x=15, so the long norm expression
                    // fits.
                    int sm=-30;
                    // The square root is not part of this string; its sign and overbar are stroked
                    // separately below.
                    Stringer.drawString("|| \u2207f ( x^{ "+applet.Iter+"} ) || =    "+s1a+"^{2}"+"+ "+s2a+"^{2} = "+applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s5a+" "+"\u03b5_{1} = "+applet.Epsilo1,45+sm,415);

                    //знак корня
                    int sm4;
                    // The spacer strings differ by the digits of Iter. Worked example: Iter 9 uses
                    // "x  " and Iter 10 uses "x    ", so the measured widths still match the drawn
                    // superscript.
                    if (applet.Iter<10){
                        s="|| \u2207f ( x  ) || =    "+s1a+"  "+"+ "+ s2a+"   = "+applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s5a+" "+"\u03b5  = "+applet.Epsilo1;
                        tmp=FM.stringWidth(s);

                        s="|| \u2207f ( x  ) || =  ";
                        // sm4 is where the root sign starts: the width of the text before the
                        // radicand plus 15 px.
                        sm4=FM.stringWidth(s)+15;
                        // The root sign is two strokes: a diagonal down to the baseline area and a
                        // vertical rising to y=398.
                        g.drawLine(sm4,404,sm4+6,417);
                        g.drawLine(sm4+6,417,sm4+6,398);
                    }
                    else {
                        s="|| \u2207f ( x    ) || =    "+s1a+"  "+"+ "+s2a+"   = "+applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s5a+" "+"\u03b5  = "+applet.Epsilo1;
                        tmp=FM.stringWidth(s);

                        s="|| \u2207f ( x    ) || =  ";
                        sm4=FM.stringWidth(s)+15;
                        g.drawLine(sm4,404,sm4+6,417);
                        g.drawLine(sm4+6,417,sm4+6,398);
                    }

                    g.setFont(new Font("SansSerif",1,ds));

                    // The overbar runs from the top of the root sign across the width of the two
                    // squared terms.
                    s=" "+s1a+"   "+"+ "+ s2a+" ";
                    g.drawLine(sm4+6,398,sm4+6+FM.stringWidth(s),398);

                    // The English continuation is placed after the measured row; the Russian one
                    // starts a new row at (15,435).
                    if(applet.language==0){
                        g.drawString(" this is meaning :",45+tmp+5+sm,415);
                     } else {
                        g.drawString("значит :",15,435);
                    }
                    //
                    if(applet.language==0){
                        // Radio buttons sit 19 px apart, with their text rows 20 px apart, at x 15
                        // for English and x 80 for Russian.
                        applet.jRadioButton1.setLocation(15,420);
                        applet.jRadioButton2.setLocation(15,439);
                        applet.jRadioButton3.setLocation(15,458);
                        g.drawString("we pass to the next step",35,435);
                        g.drawString("account is finished and approximation to point of a minimum is found",35,455);
                        g.drawString("we assume k = k + 1 and we pass to the next  iteration",35,475);

                    }else{
                        applet.jRadioButton1.setLocation(80,420);
                        applet.jRadioButton2.setLocation(80,439);
                        applet.jRadioButton3.setLocation(80,458);
                        g.drawString("переходим к следующему шагу",100,435);
                        g.drawString("расчет окончен и найдено приближение к точке минимума",100,455);
                        g.drawString("полагаем k = k + 1 и переходим к следующей итерации",100,475);
                    }
                    // Proverka is cleared before the PrSh checks, so only a correct answer (PrSh 1
                    // or 5) leaves it at 1.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        // Proverka was set to 0 just above, so only PrSh == 0 decides here;
                        // selections are cleared while no answer has been checked.
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }


                    // PrSh 1 marks the answer correct and lets the exercise continue.
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){
                            g.drawString("Correctly",220,495);
                        } else {
                            g.drawString("Правильно",220,495);
                        }
                    }
                    // PrSh 5 is also shown as correct, and in addition Flag records the current
                    // shag.
                    if (applet.PrSh==5) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        applet.Flag = applet.shag;
                        if(applet.language==0){
                            g.drawString("Correctly",220,495);
                        } else {
                            g.drawString("Правильно",220,495);
                        }
                    }

                    // PrSh 2 to 4 each draw their own red explanation on the same row at baseline
                    // 495.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            Stringer.drawString("It is wrong, since is satisfied condition the ending || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        } else{
                            Stringer.drawString("Неправильно, т.к. выполняется условие окончания || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        }
                    }
                    if (applet.PrSh==3){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            Stringer.drawString("It is wrong, since is not satisfied condition the ending || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        } else{
                            Stringer.drawString("Неправильно, т.к. не выполняется условие окончания || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        }
                    }


                    if (applet.PrSh==4){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, because in algorithm on this step the transition is impossible  ",10,495);
                        } else{
                            // The Russian variant starts at x 30 instead of 10.
                            g.drawString
                                    ("Неправильно, т.к. по алгоритму на этом шаге переход невозможен  ",30,495);
                        }

                    }
                } ///конец  if (applet.shag==4+applet.Iter*11)

                //5.   Если k \u2265 M, то поиск заканчивается с получением приближения x^{*}=x^{k} к
                //точке минимума; иначе переходим к следующему шагу
                if ((applet.shag==5+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 5: the user compares Iter with M.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".5",10,395);
                    g.setFont(new Font("SansSerif",1,ds));

                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        // The option order here differs from step 4: the first radio button is the
                        // next-iteration choice and the second is "next step".
                        g.drawString(("As k = "+applet.Iter+" < M = "+applet.M+", то:"),45,395);
                        applet.jRadioButton1.setLocation(15,400);
                        applet.jRadioButton2.setLocation(15,419);
                        applet.jRadioButton3.setLocation(15,438);
                        g.drawString("we assume k = k + 1 and we pass to the next iteration",35,415);
                        g.drawString("we pass to the next step",35,435);
                        g.drawString("account is finished and approximation to point of a minimum is found",35,455);


                    } else{
                        g.drawString(("Поскольку k = "+applet.Iter+" < M = "+applet.M+", то:"),45,395);
                        applet.jRadioButton1.setLocation(70,400);
                        applet.jRadioButton2.setLocation(70,419);
                        applet.jRadioButton3.setLocation(70,438);
                        g.drawString
                                ("полагаем k = k + 1 и переходим к следующей итерации",90,415);
                        g.drawString("переходим к следующему шагу",90,435);
                        g.drawString("расчет окончен и найдено приближение к точке минимума",90,455);
                    }

                    // Same Proverka and reset pattern as step 4.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }
                    // Correct answers are reported at baseline 485, above the two-line error texts
                    // that use 475 and 495.
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){
                            g.drawString("Correctly",220,485);
                        } else {
                            g.drawString("Правильно",220,485);
                        }
                    }
                    // PrSh 2 says that moving on to the next iteration is not allowed at this
                    // step.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, because on algorithm on this step  ",45,475);
                            g.drawString
                                    ("the transition to the next iteration is impossible",45,495);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. по алгоритму на этом шаге переход к  ",45,475);
                            g.drawString
                                    ("следующей итерации невозможен",45,495);
                        }
                    }
                    // PrSh 3 and 4 say whether the k ≥ M condition holds.
                    if (applet.PrSh==3){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, since is satisfied condition the ending k \u2265 M ",45,485);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. выполняется условие окончания k \u2265 M ",45,485);
                        }
                    }
                    if (applet.PrSh==4){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, since is not satisfied condition the ending k \u2265 M",45,485);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. не выполняется условие окончания k \u2265 M ",45,485);
                        }
                    }
                    // *****************************************************************************************************************************************************************
                }
                // =============================================================================================================================
                //6.	Выбор направления движения d^{ k}
                if ((applet.shag==6+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 6: the user chooses the direction of movement from three options.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".6",10,395);
                    g.setColor(new Color(0,0,80));
                    if(applet.Iter>=0){
                        if(applet.language==0) {
                            Stringer.drawString
                                    ("We assume  a direction of movement d^{ "+applet.Iter+"} equal:",45,395);
                            // Both languages use the same radio positions for this step, x 70 with
                            // a 19-px spacing.
                            applet.jRadioButton1.setLocation(70,400);
                            applet.jRadioButton2.setLocation(70,419);
                            applet.jRadioButton3.setLocation(70,438);
                            g.drawString("to zero",90,415);
                            s="equal meaning of a gradient in a point x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,435);
                            s="equal meaning of a antigradient in a point x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,455);

                        } else{
                            Stringer.drawString
                                    ("Полагаем направление движения d^{ "+applet.Iter+"} равным:",45,395);
                            applet.jRadioButton1.setLocation(70,400);
                            applet.jRadioButton2.setLocation(70,419);
                            applet.jRadioButton3.setLocation(70,438);
                            g.drawString("нулю",90,415);
                            s="равным значению градиента в точке x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,435);
                            s="равным значению антиградиента в точке x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,455);
                        }
                        g.setFont(new Font("SansSerif",1,ds));

                        // Same Proverka and reset pattern as the other choice steps.
                        applet.Proverka = 0;
                        //пока ответа нет, радиокнопки сброшены
                        if ((applet.PrSh==0)&(applet.Proverka == 0)){
                            applet.jRadioButton1.setSelected(false);
                            applet.jRadioButton2.setSelected(false);
                            applet.jRadioButton3.setSelected(false);
                        }
                        if (applet.PrSh==1) {
                            g.setColor( new Color(0,0,220));
                            applet.Proverka = 1;
                            if(applet.language==0){
                                g.drawString
                                        ("Correctly",220,485);
                            } else {
                                g.drawString
                                        ("Правильно",220,485);
                            }
                        }
                        // PrSh 2 and 3 both show the correct direction formula in red.
                        if ((applet.PrSh==2)|(applet.PrSh==3)){
                            g.setColor( Color.red);
                            if(applet.language==0) {
                                Stringer.drawString
                                        ("Incorrectly, direction of movement d^{ "+applet.Iter+"} = - \u2207f ( x^{ "+applet.Iter+"} )",45,485);
                            } else{
                                Stringer.drawString
                                        ("Неправильно, направление движения d^{ "+applet.Iter+"} = - \u2207f ( x^{ "+applet.Iter+"} )",45,485);
                            }
                        }
                    }
                }

                //7.  Вычислим направление движения d^{ k} = -\u2207f ( x^{ k} ):

                if ((applet.shag==7+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 7 carries the label "k.6", the same as offset 6, and shows the
                    // direction values computed at the top of this paint.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".6",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.Iter>=0){
                        if(applet.language==0) {
                            Stringer.drawString("We calculate a direction of movement d^{ "+applet.Iter+"} = -\u2207f ( x^{ "+applet.Iter+"} ):",45,395);
                            // Gradient components are printed straight from G for this iteration,
                            // with no parentheses for negatives.
                            s="was earlier found \u2207f ( x^{ "+applet.Iter+"} ) = ( "+applet.G[applet.Iter][0]+" ; "+applet.G[applet.Iter][1]+" )^{T},";
                            Stringer.drawString(s,45,415);
                            s="then d^{ "+applet.Iter+"} = ( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter]+" )^{T}";
                        } else{
                            Stringer.drawString("Вычисляем направление движения d^{ "+applet.Iter+"} = -\u2207f ( x^{ "+applet.Iter+"} ):",45,395);
                            s="ранее было найдено \u2207f ( x^{ "+applet.Iter+"} ) = ( "+applet.G[applet.Iter][0]+" ; "+applet.G[applet.Iter][1]+" )^{T},";
                            Stringer.drawString(s,45,415);
                            s="тогда d^{ "+applet.Iter+"} = ( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter]+" )^{T}";
                        }
                        Stringer.drawString(s,45,435);
                    }
                    // This step only displays results, so Proverka is set to 1 without an answer.
                    applet.Proverka = 1;
                }


                //8.  Для определения величины шага t_{ k} используем условие


                if ((applet.shag==8+applet.Iter*11)&(applet.Exit==0)) {
                    // Offsets 8, 9 and 10 all carry the label "k.7"; here the user picks the
                    // step-size condition.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".7",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        Stringer.drawString
                                ("For definition of size of a step t_{ "+applet.Iter+"}, we use a condition:",45,395);
                    } else{
                        Stringer.drawString
                                ("Для определения величины шага t_{ "+applet.Iter+"}, используем условие:",45,395);
                    }


                    //
                    applet.jRadioButton1.setLocation(70,400);
                    // Radio buttons are 29 px apart to match the three candidate rows, which are
                    // 30 px apart.
                    applet.jRadioButton2.setLocation(70,429);
                    applet.jRadioButton3.setLocation(70,458);
                    // The spacer strings below are sized for a one-digit Iter; the else branch
                    // uses wider ones for two digits.
                    if (applet.Iter<10) {
                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,415);
                        // The spacer mimics the drawn row with spaces in place of the indices, so
                        // its width locates the end of the first candidate.
                        s="\u03c6 (       ) = f ( x   + t  d  ) ";
                        tmp=FM.stringWidth(s)+90;
                        // An 11-px double stroke followed by the ">" of "> min" forms an arrow to
                        // "min".
                        g.drawLine(tmp,410,tmp+11,410);
                        g.drawLine(tmp,409,tmp+11,409);

                        Stringer.drawString("> min",tmp+10,415);
                        s="> m";
                        // The subscript under "min" starts at the measured width of "> m".
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),427);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} - t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,445);

                        // The second candidate reuses tmp from the first row, so its arrow is
                        // placed by the first row's width.
                        g.drawLine(tmp,440,tmp+11,440);
                        g.drawLine(tmp,439,tmp+11,439);


                        Stringer.drawString("> min",tmp+10,445);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),457);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}\u2207f ( x^{ "+applet.Iter+"} ) )",90,475);

                        // The third candidate is longer, so tmp is measured again from its own
                        // spacer.
                        s="\u03c6 (       ) = f ( x   + t  \u2207f ( x  ) ) ";
                        tmp=FM.stringWidth(s)+90;
                        g.drawLine(tmp,470,tmp+11,470);
                        g.drawLine(tmp,469,tmp+11,469);


                        Stringer.drawString("> min",tmp+10,475);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),487);
                    } else
                    {
                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,415);
                        // Wider spacers for a two-digit Iter keep the arrows aligned with the
                        // longer indices.
                        s="\u03c6 (        ) = f ( x    + t   d   )   ";
                        tmp=FM.stringWidth(s)+90;
                        g.drawLine(tmp,410,tmp+11,410);
                        g.drawLine(tmp,409,tmp+11,409);

                        Stringer.drawString("> min",tmp+10,415);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),427);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} - t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,445);

                        g.drawLine(tmp,440,tmp+11,440);
                        g.drawLine(tmp,439,tmp+11,439);


                        Stringer.drawString("> min",tmp+10,445);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),457);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}\u2207f ( x^{ "+applet.Iter+"} ) )",90,475);

                        s="\u03c6 (        ) = f ( x    + t   \u2207f ( x   ) )   ";
                        tmp=FM.stringWidth(s)+90;
                        g.drawLine(tmp,470,tmp+11,470);
                        g.drawLine(tmp,469,tmp+11,469);


                        Stringer.drawString("> min",tmp+10,475);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),487);
                    }


                    // Same Proverka and reset pattern as the other choice steps.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){
                            Stringer.drawString("Correctly",380,450);
                        } else {
                            Stringer.drawString("Правильно",380,450);
                        }
                    }
                    // A wrong choice here sets Proverka to 2, a value no other step uses.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        applet.Proverka = 2;
                        if(applet.language==0){
                            Stringer.drawString("Incorrectly",340,450);
                        } else {
                            // The Russian message is split over four short rows at x 340, with the
                            // help text to the right of the options.
                            Stringer.drawString("Неравильно, смотри ",340,420);
                            Stringer.drawString("формулу для ",340,440);
                            Stringer.drawString("вычисления следующей",340,460);
                            Stringer.drawString("итерационной точки",340,480);
                        }
                    }
                }

                //9.  Определим t_{ k}, для этого воспользуемся формулой


                if ((applet.shag==9+applet.Iter*11)&(applet.Exit==0))
                {
                    // Offset 9: the substitution of x + t·d into f is displayed, with no input
                    // from the user.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".7",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) Stringer.drawString
                            ("Let's define t_{ "+applet.Iter+"},  for this purpose we shall take this formula:",45,395);
                    else  Stringer.drawString
                            ("Определим t_{ "+applet.Iter+"}, для этого воспользуемся формулой:",45,395);

                    // The first row shows x^{k+1} = x^k + t_k·d^k with the current numbers.
                    s="x^{ "+(applet.Iter+1)+"} = x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter] +" )^{T} + t_{ "+applet.Iter+"}\u2219( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter]+" )^{T} =";
                    Stringer.drawString(s,15,415);
                    // sz is the sign placed between rows of the expanded φ(t); it starts as "+".
                    String sz="+";
                    String s1a;
                    if (applet.d1[applet.Iter]>=0) s1a=""+(applet.d1[applet.Iter]);
                    else s1a="("+applet.d1[applet.Iter]+")";
                    String s2a;
                    if (applet.d2[applet.Iter]>=0) s2a=""+(applet.d2[applet.Iter]);
                    else s2a="("+applet.d2[applet.Iter]+")";
                    // Negative direction components appear in parentheses, produced by s1a and s2a
                    // above.
                    if(applet.language==0) s="= ( "+applet.x1[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s1a+" ; "+applet.x2[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s2a+" )^{T}   "+"Now we substitute the ";
                    else s="= ( "+applet.x1[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s1a+" ; "+applet.x2[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s2a+" )^{T}       Теперь подставляем ";
                    Stringer.drawString(s,15,435);

                    // This row already ends with sz, so sz's value at this moment is the one
                    // printed.
                    if(applet.language==0) s="received expression in f ( x ):  \u03c6 ( t_{ "+applet.Iter+"} ) = "+applet.a+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")^{2} "+sz;
                    else s="полученное выражение в f ( x ):  \u03c6 ( t_{ "+applet.Iter+"} ) = "+applet.a+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")^{2} "+sz;
                    if (applet.b<0) sz="-";
                    Stringer.drawString(s,15,455);
                    sz="+";
                    // A positive value gets an explicit "+", while a zero or negative value prints
                    // with its own sign, if any.
                    String s5a;
                    if (applet.c>0) s5a="+"+applet.c;
                    else s5a=""+applet.c;

                    String s6;
                    if (applet.b>0) s6="+"+applet.b;
                    else s6=""+applet.b;


                    // The cross term multiplies the two substituted brackets.
                    String s6a=s5a+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")\u2219("+applet.x2[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s2a+")";

                    // When c is zero the cross term is dropped entirely.
                    if (applet.c==0) s6a="";

                    // The sign that links this row to the next comes from d when d is nonzero,
                    // otherwise from E.
                    if (applet.d==0) {
                        if (applet.E<0) sz="-";
                    } else {
                        if (applet.d<0) sz="-";
                    }
                    s=s6+"\u2219("+applet.x2[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s2a+")^{2} ";

                    // With both d and E zero there is no following row, so no trailing sign is
                    // printed.
                    if ((applet.d==0)&(applet.E==0)) sz="";



                    // The x2 term and the cross term share this row.
                    Stringer.drawString(s+s6a+sz,15,475);



                    String s4a;
                    // A negative d supplies its own minus through concatenation, so the explicit
                    // "+" is dropped. Worked example: d = -3 gives "-3.0∙(...)".
                    if (applet.d!=0) {
                        sz="+";
                        if (applet.d<0) sz="";
                        s4a=""+sz+applet.d+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")";
                    }
                    else s4a="";
                    sz="+";
                    if (applet.E<0) sz="";
                    // The last row is drawn only when at least one of d and E is nonzero.
                    if (((applet.E!=0)|(applet.d!=0))){
                    s=""+s4a+sz+applet.E+"\u2219("+applet.x2[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s2a+")";
                    Stringer.drawString(s,15,495);
                    }


                    // This step only displays text, so it is confirmed immediately.
                    applet.Proverka = 1;
                }
                // ----------------------------------------------------------------------------------------------

                //10.  Находим t_{ k} из необходимого и достаточного условия экстремума
                if ((applet.shag==10+applet.Iter*11)&(applet.Exit==0))
                {
                    // Offset 10: the step size is computed and justified.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".7",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));

                    // t_shag[Iter] is written here; at offset 11 the block at the top of the paint
                    // reads it to compute the next point, so this step must be shown before offset
                    // 11.
                    applet.t_shag[applet.Iter]=
                            applet.shagT(applet.x1[applet.Iter],
                                    applet.x2[applet.Iter],
                                    applet.d1[applet.Iter],
                                    applet.d2[applet.Iter]);

                    if(applet.language==0) {
                        g.drawString
                                ("We use a necessary and sufficient condition unconditional ",45,395);
                        // sm2 lifts the dφ/dt fraction's numerator 15 px above the row it
                        // completes.
                        sm2=15;
                        s="extremum: from a condition ";
                        tmp=FM.stringWidth(s);

                        g.drawString("extremum: from a condition ",45,423);
                        Stringer.drawString
                                ("d\u03c6 ( t_{ "+applet.Iter+"} )",50+tmp,395+sm2);
                        // A 60-px fraction bar spans the numerator and the denominator.
                        g.drawLine(45+tmp,402+sm2,105+tmp,402+sm2);
                        Stringer.drawString
                                ("dt_{ "+applet.Iter+"}",65+tmp,415+sm2);
                        Stringer.drawString
                                ("= 0, we find t_{ "+applet.Iter+"} = "+applet.t_shag[applet.Iter]+"    and ",110+tmp,423);
                        // sm2 now shifts a layout based on 350 down to baseline 455 for the
                        // second-derivative fraction.
                        sm2=105;
                        s="as";
                        g.drawString(s,45,350+sm2);
                        tmp=FM.stringWidth(s)+45+5;
                        // A 70-px fraction bar is drawn after the measured lead word.
                        g.drawLine(tmp,344+sm2,70+tmp,344+sm2);
                        Stringer.drawString
                                ("d^{2}\u03c6 ( t_{ "+applet.Iter+"} )",5+tmp,337+sm2);
                        Stringer.drawString
                                ("dt&{ "+applet.Iter+"}{ 2}",15+tmp,361+sm2);
                        // The second derivative comes from diff of the direction components, and
                        // the "> 0" after it is fixed text.
                        s="  = "+applet.diff(applet.d1[applet.Iter],applet.d2[applet.Iter])+" > 0 - the found meaning t_{ "+applet.Iter+"}";
                        Stringer.drawString(s,70+tmp,350+sm2);
                        Stringer.drawString
                                ("provides a minimum of function \u03c6 ( t_{ "+applet.Iter+"} ) ",45,350+sm2+30);
                    } else{
                        // The Russian branch draws the same layout with the lead words measured in
                        // Russian.
                        g.drawString("Применяем необходимое и достаточное условие безусловного ",45,395);
                        sm2=15;
                        s="экстремума: из условия ";
                        tmp=FM.stringWidth(s);

                        g.drawString("экстремума: из условия ",45,423);

                        Stringer.drawString
                                ("d\u03c6 ( t_{ "+applet.Iter+"} )",50+tmp,395+sm2);
                        g.drawLine(45+tmp,402+sm2,105+tmp,402+sm2);

                        Stringer.drawString
                                ("dt_{ "+applet.Iter+"}",65+tmp,415+sm2);
                        Stringer.drawString
                                ("= 0, находим t_{ "+applet.Iter+"} = "+applet.t_shag[applet.Iter]+"    и "
                                        ,110+tmp,423);
                        sm2=105;
                        s="поскольку";
                        g.drawString(s,45,350+sm2);
                        tmp=FM.stringWidth(s)+45+5;
                        g.drawLine(tmp,344+sm2,70+tmp,344+sm2);

                        Stringer.drawString
                                ("d^{2}\u03c6 ( t_{ "+applet.Iter+"} )",5+tmp,337+sm2);
                        Stringer.drawString
                                ("dt&{ "+applet.Iter+"}{ 2}",15+tmp,361+sm2);
                        s="  = "+applet.diff(applet.d1[applet.Iter],applet.d2[applet.Iter])
                                +" > 0 - то найденное значение t_{ "+applet.Iter+"}";
                        Stringer.drawString
                                (s,70+tmp,350+sm2);

                        Stringer.drawString
                                ("обеспечивает минимум функции \u03c6 ( t_{ "+applet.Iter+"} ) по t_{ "+applet.Iter+"}"
                                        ,45,350+sm2+30);
                    }

                    // Display-only step, so it is confirmed at once.
                    applet.Proverka = 1;
                }


                // ----------------------------------------------------------------------------------------------
                //11.  Вычисляем следующую итерационную точку
                if ((applet.shag==11+applet.Iter*11)&(applet.Exit==0)){

                    // Offset 11: the next iterate is displayed. Its coordinates were already
                    // computed at the top of this paint.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".8",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        s="Let's calculate the next iterative point x^{ "+(applet.Iter+1)+"} = x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} :";
                    } else{
                        s="Вычислим следующую итерационную точку x^{ "+(applet.Iter+1)+"} = x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} :";
                    }
                    Stringer.drawString(s,45,395);

                    // A negative step size is parenthesised in the vector product row.
                    String s1a;
                    if (applet.t_shag[applet.Iter]>=0) s1a=""+(applet.t_shag[applet.Iter]);
                    else s1a="("+applet.t_shag[applet.Iter]+")";

                    s="x^{ "+(applet.Iter+1)+"} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T} + "+s1a+"\u2219( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter] +" )^{T} =";
                    Stringer.drawString(s,45,415);

                    String s3a;
                    // In the component row a negative step size turns into " - " followed by its
                    // magnitude.
                    if (applet.t_shag[applet.Iter]>=0) {s3a=" + "+(applet.t_shag[applet.Iter]);}
                    else {s3a=" - "+-1*applet.t_shag[applet.Iter]; }

                    String s1b;
                    if (applet.d1[applet.Iter]>=0) s1b=""+(applet.d1[applet.Iter]);
                    else s1b="("+applet.d1[applet.Iter]+")";
                    String s2b;
                    if (applet.d2[applet.Iter]>=0) s2b=""+(applet.d2[applet.Iter]);
                    else s2b="("+applet.d2[applet.Iter]+")";
                    // Each component shows x + t·d, with negative d components parenthesised.
                    s="= ( "+applet.x1[applet.Iter]+s3a+"\u2219"+s1b+" ; "+applet.x2[applet.Iter]+s3a+"\u2219"+s2b+" )^{T} = ";
                    Stringer.drawString(s,45,435);
                    // This reads x1 and x2 at Iter+1, which the offset-11 block near the top has
                    // just filled.
                    s="= ( "+applet.x1[applet.Iter+1]+" ; "+applet.x2[applet.Iter+1]+" )^{T}";
                    Stringer.drawString(s,45,455);

                    // Display-only step.
                    applet.Proverka = 1;
                }


                //*****************************************************************************************************************************************************************
                // 12.   Вычисляем || x^{ k+1} - x^{ k}  || и | f ( x^{ k+1} ) - f ( x^{ k} ) |
                //*****************************************************************************************************************************************************************


                if ((applet.shag==12+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 12: the distance between the last two iterates and the change in f
                    // are displayed.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".9",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        s="We calculate || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = || ( "+applet.x1[applet.Iter+1]+" ; "+applet.x2[applet.Iter+1]+" )^{T} - ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T} || =";
                    } else{
                        s="Вычисляем || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = || ( "+applet.x1[applet.Iter+1]+" ; "+applet.x2[applet.Iter+1]+" )^{T} - ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T} || =";
                    }
                    Stringer.drawString(s,45,395);
                    //знак корня
                    g.drawLine(55,404,61,417);
                    // The root sign sits at a fixed place, matching where the "=   " prefix of the
                    // next row leaves a gap.
                    g.drawLine(61,417,61,398);

                    String s1a;
                    // Subtracting a negative coordinate is shown as " + " with its magnitude.
                    // Worked example: x1 = -2 gives " + 2.0".
                    if (applet.x1[applet.Iter]<0) s1a=" + "+(-1*applet.x1[applet.Iter]);
                    else s1a=" - "+(applet.x1[applet.Iter]);

                    String s2a;
                    if (applet.x2[applet.Iter]<0) s2a=" + "+(-1*applet.x2[applet.Iter]);
                    else s2a=" - "+(applet.x2[applet.Iter]);

                    s="=   ( "+applet.x1[applet.Iter+1]+s1a+" )^{2} + ( "+applet.x2[applet.Iter+1]+s2a+" )^{2} = ";
                    // The norm value comes from normaTchk with the new point first and the old
                    // point second.
                    Stringer.drawString
                            (s+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+"   и",45,415);
                    s="=   ( "+applet.x1[applet.Iter+1]+s1a+" )  + ( "+applet.x2[applet.Iter+1]+s2a+" )   ";
                    // The overbar length is measured from a copy of the row in which the
                    // superscripts are replaced by spaces.
                    g.drawLine(61,398,45+FM.stringWidth(s),398);
                    if(applet.language==0) {
                        s="and | f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | :";
                        Stringer.drawString(s,45,435);
                    } else {
                        s="и | f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | :";
                        Stringer.drawString(s,45,435);
                    }

                    String s2;
                    // f at the current point is shown subtracted with the same sign rule; the
                    // absolute difference comes from raznost.
                    if (applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter])<0) s2=" + "+(-1*applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]));
                    else s2=" - "+(applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]));

                    Stringer.drawString("| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | = | "+
                            applet.znachF(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1])+s2+" | = "
                            +applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]),45,455);
                    applet.Proverka = 1;
                }
                //*****************************************************************************************************************************************************************
                // 13.   Проверка условий окончания по \u03b5_{ 2}
                //*****************************************************************************************************************************************************************

                if ((applet.shag==13+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 13: both ε2 checks are shown and the user picks how to continue.
                    String s1;
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".9",10,395);
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        // The English radio buttons are 15 px apart at x 50 to match rows 16 px
                        // apart; the Russian ones below use x 80 with 19-px spacing.
                        applet.jRadioButton1.setLocation(50,435);
                        applet.jRadioButton2.setLocation(50,450);
                        applet.jRadioButton3.setLocation(50,465);
                        // At Iter 0 only the latest pair of points can be compared.
                        if (applet.Iter == 0)
                        {
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            s="As || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2}  and";
                            Stringer.drawString(s,45,395);

                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            s="| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2},";
                            Stringer.drawString(s,45,415);
                        }
                        else
                        {
                            // For Iter > 0 the previous pair is compared as well, which reads
                            // index Iter-1 of x1 and x2.
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            String s2;
                            if (applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1]) > applet.Epsilo2) s2=">"; else s2="<";
                            Stringer.drawString("As || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2}, || x^{ "+applet.Iter+"} - x^{ "+(applet.Iter-1)+"} || = "+applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},  ", 45, 395);
                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            if (applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1]) > applet.Epsilo2) s2=">"                            ; else s2="<";
                            Stringer.drawString("| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2},"+"| f ( x^{ "+applet.Iter+"} ) - f ( x^{ "+(applet.Iter-1)+"} ) | =  "+applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},",10,415);
                        }
                        // The choice texts are drawn with plain drawString after the font is reset
                        // to ds.
                        g.setFont(new Font("SansSerif",1,ds));
                        g.drawString("this is meaning:",15,435);
                        g.drawString("we pass to the next step",70,450);
                        g.drawString("account is finished, approximation to point of a minimum is found",70,466);
                        g.drawString("we assume k = k + 1 and we pass to the next iteration",70,482);
                    }
                    else{
                        applet.jRadioButton1.setLocation(80,420);
                        applet.jRadioButton2.setLocation(80,439);
                        applet.jRadioButton3.setLocation(80,458);
                        if (applet.Iter==0){
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                                ; else s1="<";
                            s="Поскольку || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2}  и";
                            Stringer.drawString(s,45,395);

                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                        ; else s1="<";
                            s="| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2},";
                            Stringer.drawString(s,45,415);
                        }
                        else {
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                                ; else s1="<";
                            String s2;
                            if (applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])>applet.Epsilo2) s2=">"                                ; else s2="<";
                            Stringer.drawString("Поскольку || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2}, || x^{ "+applet.Iter+"} - x^{ "+(applet.Iter-1)+"} || = "+applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},  ", 45, 395);
                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                                ; else s1="<";
                            if (applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])>applet.Epsilo2) s2=">"                                ; else s2="<";
                            Stringer.drawString("| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2},"+"| f ( x^{ "+applet.Iter+"} ) - f ( x^{ "+(applet.Iter-1)+"} ) | =  "+applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},",10,415);
                        }
                        g.setFont(new Font("SansSerif",1,ds)); g.drawString("значит :",15,435);
                        g.drawString("переходим к следующему шагу",100,435);
                        g.drawString("расчет окончен и найдено приближение к точке минимума",100,455);
                        g.drawString("полагаем k = k + 1 и переходим к следующей итерации",100,475);
                    }

                    // Same Proverka and reset pattern as the other choice steps.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }


                    // PrSh 1 confirms that a new iteration starts and shows k+1 in the message,
                    // e.g. "0 + 1 = 1".
                    if (applet.PrSh==1) {

                        g.setColor( new Color(0,0,220));
                        if(applet.language==0){
                            g.drawString
                                    ("Correctly, we assume k = "+applet.Iter+" + 1 = "+(applet.Iter+1)+" and we pass to a step 3",45,500);
                        } else{
                            g.drawString
                                    ("Правильно, полагаем k = "+applet.Iter+" + 1 = "+(applet.Iter+1)+" и переходим к шагу 3",45,495);
                        }
                        applet.Proverka = 1;
                    }
                    // PrSh 5 confirms that the search has finished; Flag records the current shag.
                    if (applet.PrSh==5) {
                        g.setColor( new Color(0,0,220));
                        if(applet.language==0){
                            g.drawString
                                    ("Correctly",45,500);
                        } else{
                            g.drawString
                                    ("Правильно",45,495);
                        }
                        applet.Proverka = 1;
                        applet.Flag = applet.shag;
                        // The Exit block uses End to advance Iter once, in either language.
                        applet.End = 1;

                    }
                    // PrSh 2 to 4 report the wrong choice in red.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0){
                            g.drawString("Incorrectly",220,500);
                        } else {
                            g.drawString("Неправильно",220,495);
                        }
                    }
                    if (applet.PrSh==3){
                        g.setColor( Color.red);
                        if(applet.language==0){
                            g.drawString
                                    ("It is wrong, since the conditions of the ending are not carried out ",45,500);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. не выполняются условия окончания ",45,495);
                        }
                    }
                    if (applet.PrSh==4){
                        g.setColor( Color.red);
                        if(applet.language==0){
                            g.drawString
                                    ("It is wrong, since the conditions of the ending are carried out ",45,500);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. выполняются условия окончания ",45,495);
                        }
                    }
                }


                // Final screen shown once Exit is 1: the step-by-step blocks above are all gated
                // on Exit being 0.
                if (applet.Exit==1)
                {
                    // Next step is disabled so shag cannot move past the end.
                    applet.jButton1.setEnabled(false);
                    g.setColor(new Color(0,0,80));

                    // The radio buttons are hidden even though the visibility block above may have
                    // shown them for the current shag.
                    applet.jRadioButton1.setVisible(false);
                    applet.jRadioButton2.setVisible(false);
                    applet.jRadioButton3.setVisible(false);

                    // Iter is advanced once and End is cleared, so later repaints show the same
                    // final point instead of incrementing again.
                    if (applet.End==1) {
                        applet.Iter=applet.Iter+1;
                        applet.End=0;
                    }



                    // Here the Russian text is selected by language == 1, while other blocks test
                    // language == 0.
                    if(applet.language==1){
                        // The final point is x at Iter, after the possible increment above.
                        s="Расчет окончен, т. x^{*}=x^{"+applet.Iter+"}=("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter]+")^{T} приближение к т. минимума,";

                        Stringer.drawString(s,10,395);
                        s="значение функции в которой равно f ( x^{ "+applet.Iter+"} ) = "+applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                        Stringer.drawString(s,45,415);

                        // A separator line divides the result from the mistake counts.
                        g.drawLine(60,430,450,430);

                        g.setFont(new Font("SansSerif",1,ds));
                        g.setColor(Color.red);
                        g.drawString("Во время выполнения упражнения были сделаны:",70,455);

                        int L;
                        int count;

                        // The calculation mistakes are summed over entries 0 through 249 of
                        // Mist_calk.
                        count=0;
                        for(L=0;L<=249;L++)
                            count+=applet.Mist_calk[L];
                        g.drawString("ошибки на вычисление - "+ count,150,475);

                        // The understanding mistakes are summed over entries 0 through 249 of
                        // Mist_under.
                        count=0;
                        for(L=0;L<=249;L++)
                            count+=applet.Mist_under[L];
                        g.drawString("ошибки на понимание - "+ count,150,495);
                    } else{
                        s="Account is finished, approached point of a minimum x^{*}=x^{"+applet.Iter+"}=("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter]+")^{T}";
                        Stringer.drawString(s,10,395);

                        s="Meaning of function in which is equal f ( x^{ "+applet.Iter+"} ) = "+applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                        Stringer.drawString(s,45,415);
                        g.drawLine(60,430,450,430);

                        g.setFont(new Font("SansSerif", 1, ds));

                        g.setColor(Color.red);
                        g.drawString("During performance of exercise were made:",70,455);

                        int L;
                        int count;

                        count=0;
                        for(L=0;L<=249;L++)
                            count+=applet.Mist_calk[L];
                        g.drawString("mistakes on calculation - "+ count,150,475);

                        count=0;
                        for(L=0;L<=249;L++)
                            count+=applet.Mist_under[L];
                        g.drawString("mistakes on understanding - " + count ,150,495);
                    }
                } //**************
            }
    }


    // Следующий шаг
    void jButton1_actionPerformed(ActionEvent e) {
        // Blocks advancing until the gradient for the current iteration has been accepted.
        if (Proverka == 1) {
            // At the last step of an iteration (13, 24, ...) the counter moves to the next one
            // first. Example: Iter=0, shag=13 gives Iter=1 and then shag=14=3+1*11, the gradient
            // check for iteration 1.
            if ((shag < Flag) & (shag == 13 + Iter * 11)) {
                Iter++;
            }
            shag++;
            // Clamps the step to Flag so shag never passes the limit, and marks the exercise as
            // finished.
            if (shag > Flag) {
                shag = Flag;
                Exit = 1;
            }
            // Clears the previous verdict and the two gradient answer fields, so the next answer
            // starts empty.
            PrSh = 0;
            jTextField8.setText("0");
            jTextField7.setText("0");
            jPanel1.repaint();
        }
    }

    // Сброс
    void jButton2_actionPerformed(ActionEvent e) {
        // Restores the same progress state as choosing a problem does, but keeps the current
        // coefficients and start point.
        jButton1.setEnabled(true);
        shag = 0;
        k = 0;
        Proverka = 0;
        Iter = 0;
        Exit = 0;
        PrSh = 0;
        k2 = 0;
        Flag = 250;
        End = 0;
        for (int m = 0; m <= 249; m++) {
            Mist_under[m] = 0;
            Mist_calk[m] = 0;
        }
        jTextField1.setText("0");
        jTextField2.setText("0");
        jTextField3.setText("0");
        jTextField4.setText("0");
        jTextField5.setText("0");
        jTextField6.setText("0");
        jTextField7.setText("0");
        jTextField8.setText("0");
        jPanel1.repaint();
    }

    void jPanel1_mouseMoved(MouseEvent e) {}

    // Рисуем линию уровня f(x1,x2)=aa
    public void Ellips(Graphics g, double aa) {
        // Traces the level curve f=aa by solving, for each x1, the quadratic in x2:
        // b*x2^2+(c*x1+E)*x2+(a*x1^2+d*x1+f-aa)=0. b must be non-zero, because it is the divisor
        // of the root formula.
        double jj = 0.0;
        double jj2 = 0.0;
        g.setColor(new Color(0, 0, 220));
        // Starts one delta below -mas because the loop adds delta before testing, so the first x1
        // tried is exactly -mas.
        double i = -1 * mas - delta;
        // Negative so the search loop runs at least once. The loop stops only after D>0 at some
        // x1, so aa must be a level the curve actually reaches.
        double D = -2.0;
        double y1 = 0.0;
        double y2 = 0.0;
        // ищем первую точку, где уравнение относительно x2 имеет корни
        while (D < 0) {
            i += delta;
            double A = b;
            double B = c * i + E;
            double C = a * i * i + d * i + f - aa;
            D = B * B - 4 * A * C;
            if (D > 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
            }
        }
        // The left edge point and its two roots are saved to draw the closing vertical segment at
        // the end.
        double X1 = i;
        double Y1 = y1;
        double Y2 = y2;
        double j;
        double j2;
        // j holds the larger root (upper branch) and j2 the smaller (lower branch); the two loops
        // continue from these starting points.
        if (y1 >= y2) {
            j = y1;
            j2 = y2;
        } else {
            j = y2;
            j2 = y1;
        }
        double ii = -1 * mas;
        double i1 = i;
        double i2 = i;
        // нижняя половина кривой
        while (ii <= mas) {
            // The increment comes before the test, so x1 runs from -mas+delta up to mas+delta;
            // values with no real root are skipped, and no segment is drawn for them.
            ii += delta;
            double A = b;
            double B = c * ii + E;
            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                // Joins the previous lower-branch point to the new one; the +3 and +68+4 pixel
                // offsets are applied identically to every point of the curve.
                g.drawLine(Xgra(i2) + 3, Ygra(j2) + 68 + 4, Xgra(ii) + 3, Ygra(jj2) + 68 + 4);
                i2 = ii;
                j2 = jj2;
            }
        }
        // Restarts the scan for the upper branch from the same left edge; the scan is the same as
        // in the lower loop.
        ii = -1 * mas;
        i1 = i;
        // верхняя половина кривой
        while (ii <= mas) {
            ii += delta;
            double A = b;
            double B = c * ii + E;
            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                // Same as the lower loop but joins the larger roots.
                g.drawLine(Xgra(i1) + 3, Ygra(j) + 68 + 4, Xgra(ii) + 3, Ygra(jj) + 68 + 4);
                i1 = ii;
                j = jj;
            }
        }
        // замыкаем кривую по краям
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4, Xgra(X1) + 3, Ygra(Y2) + 68 + 4);
        // After the loops, i1/jj and i2/jj2 are the last points with real roots, so this segment
        // closes the curve at its right edge.
        X1 = i1;
        double X2 = i2;
        Y1 = jj;
        Y2 = jj2;
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4, Xgra(X2) + 3, Ygra(Y2) + 68 + 4);
    }

    // Перевод координаты x в экранную
    public int Xgra(double x) {
        // Linear map from [xmin,xmax] to [Ixmin,Ixmax]. With the initial values x=0 gives
        // 0+1.25*338/2.5=169.
        double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
        // Clamps to ±30000 so points far outside the window still give bounded integer pixel
        // coordinates; the parameter x is reused to hold the result.
        if (xx > 30000) {
            x = 30000.0;
        } else if (xx < -30000) {
            x = -30000.0;
        } else {
            x = (int) xx;
        }
        return (int) x;
    }

    // Перевод координаты y в экранную
    public int Ygra(double y) {
        // The y axis is flipped: ymin maps to Iymax (bottom) and ymax to Iymin. With the initial
        // values y=0 gives 343-1.5*343/3=171.5, which truncates to 171.
        double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
        if (yy > 30000) {
            y = 30000.0;
        } else if (yy < -30000) {
            y = -30000.0;
        } else {
            y = (int) yy;
        }
        return (int) y;
    }

    // Выбор задачи
    void jComboBox1_itemStateChanged(ItemEvent e) {
        // Loading a problem re-enables stepping and clears results from the previous one.
        jButton1.setEnabled(true);
        End = 0;
        for (int j = 0; j < 10; j++) {
            d1[j] = 0.0;
            d2[j] = 0.0;
            x1[j] = 0.0;
            x2[j] = 0.0;
            bet[j] = 0.0;
            t_shag[j] = 0.0;
        }
        // Problems are numbered 1..12 from the list index; any other index leaves the previous
        // coefficients in place, but the reset below still runs.
        int i = jComboBox1.getSelectedIndex() + 1;
        // M is 10 for every problem except problem 1, which sets it to 15.
        M = 10;
        // Each preset sets the coefficients, the plot window, the curve scan range mas and step
        // delta, the start point x1[0],x2[0] and Epsilo1/Epsilo2; f is always 0.
        if (i == 1) {
            a = 10.0;
            b = 1.0;
            c = 0.0;
            d = -15.0;
            f = 0.0;
            E = -10.0;
            xmax = 5.25;
            xmin = -5.25;
            ymin = -5.5;
            ymax = 15.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 0.0;
            x2[0] = 13.0;
            Epsilo1 = 0.025;
            Epsilo2 = 0.3;
            M = 15;
        }
        if (i == 2) {
            a = 1.0;
            b = 3.0;
            c = 0.0;
            d = -4.0;
            f = 0.0;
            E = -3.0;
            xmax = 7.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = -5.0;
            x2[0] = -2.0;
            Epsilo1 = 0.015;
            Epsilo2 = 0.35;
        }
        if (i == 3) {
            a = 1.0;
            b = 2.0;
            c = 0.0;
            d = -3.0;
            f = 0.0;
            E = -4.0;
            xmax = 8.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.7;
            mas = 10.25;
            delta = 0.05;
            x1[0] = -5.0;
            x2[0] = 5.0;
            Epsilo1 = 0.01;
            Epsilo2 = 0.25;
        }
        if (i == 4) {
            a = 1.0;
            b = 5.0;
            c = 0.0;
            d = -5.0;
            f = 0.0;
            E = 9.0;
            xmax = 10.25;
            xmin = -5.25;
            ymin = -7.5;
            ymax = 5.5;
            mas = 12.25;
            delta = 0.05;
            x1[0] = 8.0;
            x2[0] = 2.0;
            Epsilo1 = 0.2;
            Epsilo2 = 0.25;
        }
        if (i == 5) {
            a = 3.0;
            b = 7.0;
            c = 0.0;
            d = 10.0;
            f = 0.0;
            E = -10.0;
            xmax = 7.25;
            xmin = -8.45;
            ymin = -7.5;
            ymax = 7.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 6.0;
            x2[0] = 5.0;
            Epsilo1 = 0.07;
            Epsilo2 = 0.3;
        }
        if (i == 6) {
            a = 5.0;
            b = 1.0;
            c = 0.0;
            d = -10.0;
            f = 0.0;
            E = -2.0;
            xmax = 8.25;
            xmin = -5.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 7.0;
            x2[0] = 4.5;
            Epsilo1 = 0.35;
            Epsilo2 = 0.3;
        }
        if (i == 7) {
            a = 1.0;
            b = 1.0;
            c = -1.0;
            d = 0.0;
            f = 0.0;
            E = 0.0;
            xmax = 1.25;
            xmin = -1.25;
            ymin = -1.5;
            ymax = 1.5;
            mas = 1.25;
            delta = 0.01;
            x1[0] = -1.0;
            x2[0] = 1.15;
            Epsilo1 = 0.01;
            Epsilo2 = 0.15;
        }
        if (i == 8) {
            a = 1.0;
            b = 3.0;
            c = 2.0;
            d = 0.0;
            f = 0.0;
            E = 2.0;
            xmax = 7.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 8.25;
            delta = 0.05;
            x1[0] = -5.0;
            x2[0] = 4.0;
            Epsilo1 = 0.075;
            Epsilo2 = 0.26;
        }
        if (i == 9) {
            a = 3.0;
            b = 1.0;
            c = -1.0;
            d = -4.0;
            f = 0.0;
            E = 2.0;
            xmax = 5.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 8.25;
            delta = 0.05;
            x1[0] = -3.5;
            x2[0] = 6.0;
            Epsilo1 = 0.125;
            Epsilo2 = 0.16;
        }
        if (i == 10) {
            a = 1.0;
            b = 3.0;
            c = -1.0;
            d = 1.0;
            f = 0.0;
            E = 6.0;
            xmax = 7.25;
            xmin = -10.25;
            ymin = -10.5;
            ymax = 5.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = -9.5;
            x2[0] = -6.0;
            Epsilo1 = 0.017;
            Epsilo2 = 0.2;
        }
        if (i == 11) {
            a = 1.0;
            b = 2.0;
            c = 1.0;
            d = 0.0;
            f = 0.0;
            E = 0.0;
            xmax = 1.25;
            xmin = -1.25;
            ymin = -1.5;
            ymax = 1.5;
            mas = 2.0;
            delta = 0.01;
            x1[0] = 1.0;
            x2[0] = 1.15;
            Epsilo1 = 0.015;
            Epsilo2 = 0.15;
        }
        if (i == 12) {
            a = 5.0;
            b = 2.0;
            c = 4.0;
            d = -7.0;
            f = 0.0;
            E = -8.0;
            xmax = 7.25;
            xmin = -5.0;
            ymin = -10.5;
            ymax = 10.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 5.5;
            x2[0] = -4.5;
            Epsilo1 = 0.045;
            Epsilo2 = 0.2;
        }
        // Progress reset identical to the reset button, done after the new problem is loaded so
        // the repaint shows a fresh start.
        shag = 0;
        k = 0;
        Proverka = 0;
        Iter = 0;
        Exit = 0;
        PrSh = 0;
        k2 = 0;
        Flag = 250;
        for (int m = 0; m <= 249; m++) {
            Mist_under[m] = 0;
            Mist_calk[m] = 0;
        }
        jTextField1.setText("0");
        jTextField2.setText("0");
        jTextField3.setText("0");
        jTextField4.setText("0");
        jTextField5.setText("0");
        jTextField6.setText("0");
        jTextField7.setText("0");
        jTextField8.setText("0");
        jPanel1.repaint();
    }

    // Округление до трёх знаков после запятой
    public double Round(double x) {
        // Adds ±0.00051 and then truncates toward zero, which rounds half away from zero to three
        // decimals. Example: 1.2345 gives 1.23501, then 1235.01, then 1235, so the result is
        // 1.235; -1.2345 gives -1.235.
        double kk = 1.0;
        if (x < 0) {
            kk = -0.51;
        } else {
            kk = 0.51;
        }
        // Because the result is a long divided by 1000, it equals the double that
        // Double.parseDouble gives for the same three-decimal text, which lets typed answers be
        // compared with ==.
        double znaks = 1000.0;
        x += kk / znaks;
        // NaN passes through the additions and then casts to 0, so an undefined result such as 0/0
        // comes back as 0.0.
        double r = (long) (x * znaks) / znaks;
        return r;
    }

    // первая компонента градиента
    public double grad1(double xx1, double xx2) {
        // Partial derivative with respect to x1; the check handler compares typed gradient values
        // against it.
        return Round(2 * a * xx1 + c * xx2 + d);
    }

    // вторая компонента градиента
    public double grad2(double xx1, double xx2) {
        // Partial derivative with respect to x2.
        return Round(2 * b * xx2 + c * xx1 + E);
    }

    /**
     * Euclidean length of the rounded gradient, rounded again.
     */
    public double normaGrad(double xx1, double xx2) {
        return Round(Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) + grad2(xx1, xx2) * grad2(xx1, xx2)));
    }

    /**
     * Rounded distance between points (xx11,xx12) and (xx21,xx22).
     */
    public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.sqrt((xx21 - xx11) * (xx21 - xx11) + (xx22 - xx12) * (xx22 - xx12)));
    }

    /**
     * Absolute change of f between two points; the constant f cancels here.
     */
    public double raznost(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
    }

    /**
     * The constant f is left out, which does not affect differences of values or the minimiser.
     */
    public double znachF(double xx21, double xx22) {
        return Round(a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 + E * xx22);
    }

    /**
     * Ratio of the squared gradient norm at the first point to that at the second (Fletcher–Reeves
     * form); a zero gradient at the second point gives a zero denominator.
     */
    public double betta(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.pow(normaGrad(xx11, xx12), 2.0) / Math.pow(normaGrad(xx21, xx22), 2.0));
    }

    /**
     * Steepest-descent direction is the negated gradient; napr2 does the same for x2.
     */
    public double napr1(double xx1, double xx2) {
        return Round(-1 * grad1(xx1, xx2));
    }

    public double napr2(double xx1, double xx2) {
        return Round(-1 * grad2(xx1, xx2));
    }

    /**
     * Exact minimising step along (dd1,dd2) for this quadratic: -(grad·d)/(d^T H d) with
     * H=[[2a,c],[c,2b]]. Example: a=2,b=1,c=1,d=E=0 at (1,0) with direction (-4,-1) gives 17/74,
     * which rounds to 0.230.
     */
    public double shagT(double xx1, double xx2, double dd1, double dd2) {
        return Round((-2 * xx1 * a * dd1 - 2 * b * dd2 * xx2 - c * dd2 * xx1 - c * dd1 * xx2 - d * dd1 - E * dd2)
                / (2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2));
    }

    /**
     * Curvature d^T H d along the direction, which is the same expression as the divisor of shagT.
     */
    public double diff(double dd1, double dd2) {
        return Round(2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2);
    }

    /**
     * Coordinate of the next point x+t*d; tochka2 does the same for x2.
     */
    public double tochka1(double xx1, double dd1, double t) {
        return Round(xx1 + t * dd1);
    }

    public double tochka2(double xx2, double dd2, double t) {
        return Round(xx2 + t * dd2);
    }

    void jCheckBox1_itemStateChanged(ItemEvent e) {
        jPanel1.repaint();
    }

    //ПРОВЕРКА
    void jButton4_mouseClicked(MouseEvent e) {
        // Clears any old verdict before checking.
        PrSh = 0;
        if (shag == 1) {
            // Fields 1–3 must hold the coefficients of x1, x2 and the constant in df/dx1, and
            // fields 4–6 those in df/dx2. Text that is not a number is judged as a wrong answer.
            double temp1, temp2, temp3, temp4, temp5, temp6;
            try {
                temp1 = Double.parseDouble(jTextField1.getText().trim());
                temp2 = Double.parseDouble(jTextField2.getText().trim());
                temp3 = Double.parseDouble(jTextField3.getText().trim());
                temp4 = Double.parseDouble(jTextField4.getText().trim());
                temp5 = Double.parseDouble(jTextField5.getText().trim());
                temp6 = Double.parseDouble(jTextField6.getText().trim());
            } catch (NumberFormatException ex) {
                temp1 = temp2 = temp3 = temp4 = temp5 = temp6 = Double.NaN;
            }
            // Exact comparison works here because the presets make 2*a, c, d, 2*b and E whole
            // numbers.
            if ((temp1 == 2 * a) & (temp2 == c) & (temp3 == d) & (temp4 == c)
                    & (temp5 == 2 * b) & (temp6 == E)) {
                PrSh = 1;/*alert*/
                jPanel1.repaint();
            } else {
                PrSh = 2;/*error*/
                Mist_calk[shag]++;
                jPanel1.repaint();
            }
        }
        // Gradient check for the current iteration, at steps 3, 14, 25, ...; it cannot coincide
        // with step 1.
        if (shag == 3 + Iter * 11) {
            double temp1, temp2;
            try {
                temp1 = Double.parseDouble(jTextField7.getText().trim());
                temp2 = Double.parseDouble(jTextField8.getText().trim());
            } catch (NumberFormatException ex) {
                temp1 = temp2 = Double.NaN;
            }
            double temp3 = grad1(x1[Iter], x2[Iter]); //первая компонента градиента
            double temp4 = grad2(x1[Iter], x2[Iter]); //вторая компонента градиента
            // Both sides are three-decimal values, so a typed answer is accepted only if it
            // matches the Round result to the last digit.
            if ((temp1 == temp3) & (temp2 == temp4)) {
                Proverka = 1;
                PrSh = 1;/*alert*/
                jPanel1.repaint();
                // Stores the accepted gradient; a wrong answer sets Proverka to 2, which keeps the
                // next-step button inactive until a correct answer is given.
                G[Iter][0] = temp3;
                G[Iter][1] = temp4;
            } else {
                Proverka = 2;
                PrSh = 2;/*error*/
                Mist_calk[shag]++;
                jPanel1.repaint();
            }
        }
    }

	// Checks the answer given with the first radio button at the current step of the iteration
	// and counts a mistake in Mist_under when it is wrong.
	void jRadioButton1_itemStateChanged(ItemEvent e) {
		// Resetting first means a deselection event that matches no branch leaves both codes at 0.
		Proverka = 0;
		PrSh = 0;
		// Step 4: the first button is right only when normaGrad at the current point is at least
		// Epsilo1.
		if (shag == 4 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				// The other buttons are cleared before any code is set. Any item handler run by
				// their deselection resets Proverka and PrSh, so setting them afterwards keeps
				// this answer's codes.
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
					Proverka = 1;
					PrSh = 1;
					jPanel1.repaint();
				} else {
					Proverka = 2;
					PrSh = 2;
					Mist_under[shag]++;
					jPanel1.repaint();
				}
			}
			// Clears the codes when the student has unselected everything. repaint only queues a
			// paint, so setting PrSh after the call still takes effect before painting.
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 13: the first button is always counted wrong.
		if (shag == 13 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 5 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 8 is the only step where the first button is right without any computed check; at
		// steps 5 and 6 it is always wrong.
		if (shag == 8 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 1;
				PrSh = 1;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 6 + Iter * 11) {
			if (jRadioButton1.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
	}

	// Checks the answer given with the second radio button; at step 13 the stop criterion
	// compares the last points against Epsilo2.
	void jRadioButton2_itemStateChanged(ItemEvent e) {
		Proverka = 0;
		PrSh = 0;
		// Step 4: the right answer here is a normaGrad below Epsilo1. That case sets PrSh=5 but
		// leaves Proverka at 0 from the reset, and counts no mistake.
		if (shag == 4 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				if (normaGrad(x1[Iter], x2[Iter]) < Epsilo1) {
					PrSh = 5;
					jPanel1.repaint();
				} else {
					Proverka = 2;
					PrSh = 3;
					Mist_under[shag]++;
					jPanel1.repaint();
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 13 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				// At Iter 0 only one pair of successive points exists. Both normaTchk and raznost
				// of that pair must be below Epsilo2.
				if (Iter == 0) {
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2 &
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2) {
						Proverka = 1;
						PrSh = 5;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 3;
						Mist_under[shag]++;
						jPanel1.repaint();
					}

				} else {
					// Later iterations also require the previous pair, points Iter-1 and Iter, to
					// pass the same two tests.
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2 &
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) < Epsilo2 &
							normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) < Epsilo2 &
							raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) < Epsilo2) {
						Proverka = 1;
						PrSh = 5;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 3;
						Mist_under[shag]++;
						jPanel1.repaint();
					}
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 5: the second button is right, while step 8 counts it wrong.
		if (shag == 5 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 1;
				PrSh = 1;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 8 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 6 + Iter * 11) {
			if (jRadioButton2.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton3.setSelected(false);
				// Step 6: this is the only wrong answer given code 3 in Proverka.
				Proverka = 3;
				PrSh = 3;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
	}

	// Checks the answer given with the third radio button; at step 13 it is right when the
	// stop criterion against Epsilo2 is not yet met.
	void jRadioButton3_itemStateChanged(ItemEvent e) {
		Proverka = 0;
		PrSh = 0;
		if (shag == 4 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				// Step 4: the third button always counts a mistake, with code 4 when normaGrad is
				// at least Epsilo1 and code 2 when it is below.
				if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
					Proverka = 4;
					PrSh = 4;
					Mist_under[shag]++;
					jPanel1.repaint();
				} else {
					Proverka = 2;
					PrSh = 2;
					Mist_under[shag]++;
					jPanel1.repaint();
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 13 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton1.setSelected(false);
				jRadioButton2.setSelected(false);
				if (Iter == 0) {
					// This test is the exact negation of the second button's step-13 test, written
					// with | and >=. The third button is right exactly when the second would be
					// wrong.
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2 |
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2) {
						Proverka = 1;
						PrSh = 1;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 4;
						Mist_under[shag]++;
						jPanel1.repaint();
					}

				} else {
					if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2 |
							raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) >= Epsilo2 |
							normaTchk(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >= Epsilo2 |
							raznost(x1[Iter], x2[Iter], x1[Iter - 1], x2[Iter - 1]) >= Epsilo2) {
						Proverka = 1;
						PrSh = 1;
						jPanel1.repaint();
					} else {
						Proverka = 2;
						PrSh = 4;
						Mist_under[shag]++;
						jPanel1.repaint();
					}
				}
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 5 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				Proverka = 4;
				PrSh = 4;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		if (shag == 8 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				Proverka = 2;
				PrSh = 2;
				Mist_under[shag]++;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
		// Step 6: the third button is the right answer.
		if (shag == 6 + Iter * 11) {
			if (jRadioButton3.isSelected()) {
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(false);
				Proverka = 1;
				PrSh = 1;
				jPanel1.repaint();
			}
			if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()
					& !jRadioButton3.isSelected()) {
				Proverka = 0;
				jPanel1.repaint();
				PrSh = 0;
			}
		}
	}

	void jButton3_actionPerformed(ActionEvent e) {
		// Alternates between 0 and 1; any value other than 0 becomes 0.
		if (language == 0)
			language = 1;
		else
			language = 0;
		jPanel1.repaint();
	}

	// Draws a red arrow shifted by SM horizontally and SM2 vertically.
	public void Strelka(Graphics g, int SM, int SM2) {
		// The coordinates are fixed, so with SM=0 and SM2=0 the shaft runs from (346,101) to the
		// tip near (365,121). The short lines fill the arrowhead at the tip.
		g.setColor(Color.red);
		g.drawLine(346 + SM, 101 + SM2, 365 + SM, 120 + SM2);
		g.drawLine(346 + SM, 102 + SM2, 365 + SM, 121 + SM2);
		g.drawLine(356 + SM, 121 + SM2, 365 + SM, 121 + SM2);
		g.drawLine(358 + SM, 120 + SM2, 365 + SM, 120 + SM2);
		g.drawLine(360 + SM, 119 + SM2, 365 + SM, 119 + SM2);
		g.drawLine(365 + SM, 111 + SM2, 365 + SM, 121 + SM2);
		g.drawLine(364 + SM, 113 + SM2, 364 + SM, 121 + SM2);
		g.drawLine(363 + SM, 116 + SM2, 363 + SM, 121 + SM2);
	}

	void jButtonUvel_actionPerformed(ActionEvent e) {
		// Scales all bounds by 6/7 about the origin, not the window centre. The default xmax 1.25
		// becomes about 1.071, and a window panned to x in [1,3] becomes about [0.857,2.571].
		xmax = 6 * xmax / 7;
		xmin = 6 * xmin / 7;
		ymax = 6 * ymax / 7;
		ymin = 6 * ymin / 7;
		jPanel1.repaint();
	}

	void jButtonUmen_actionPerformed(ActionEvent e) {
		// Scales by 7/6, the inverse factor, so one zoom-in followed by one zoom-out restores the
		// bounds up to rounding.
		xmax = 7 * xmax / 6;
		xmin = 7 * xmin / 6;
		ymax = 7 * ymax / 6;
		ymin = 7 * ymin / 6;
		jPanel1.repaint();
	}

	void jButtonLeft_actionPerformed(ActionEvent e) {

		// Shifts the window by a fifth of its width, keeping the width. The default [-1.25,1.25]
		// moves by 0.5 to [-0.75,1.75].
		double x = (xmax - xmin) / 5;
		xmax += x;
		xmin += x;
		jPanel1.repaint();
	}

	void jButtonRight_actionPerformed(ActionEvent e) {
		// Same shift in the opposite direction: [-1.25,1.25] becomes [-1.75,0.75].
		double x = (xmax - xmin) / 5;
		xmax -= x;
		xmin -= x;
		jPanel1.repaint();
	}

	void jButtonDown_actionPerformed(ActionEvent e) {
		// Shifts by a fifth of the height; the default [-1.5,1.5] moves by 0.6 to [-0.9,2.1].
		double y = (ymax - ymin) / 5;
		ymax += y;
		ymin += y;
		jPanel1.repaint();
	}

	void jButtonUp_actionPerformed(ActionEvent e) {
		// Opposite vertical shift; the default becomes [-2.1,0.9].
		double y = (ymax - ymin) / 5;
		ymax -= y;
		ymin -= y;
		jPanel1.repaint();
	}
}

/**
 * Each adapter below keeps the applet it was given and passes every event unchanged to the
 * matching handler method on it; the classes differ only in listener type and target method.
 */
class AppTallaNex_jButtonRight_actionAdapter
    implements ActionListener {
  private AppTallaNex adaptee;

  AppTallaNex_jButtonRight_actionAdapter(AppTallaNex adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonRight_actionPerformed(e);
  }
}

class AppTallaNex_jButtonLeft_actionAdapter
    implements ActionListener {
  private AppTallaNex adaptee;

  AppTallaNex_jButtonLeft_actionAdapter(AppTallaNex adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLeft_actionPerformed(e);
  }
}

class AppTallaNex_jButtonUmen_actionAdapter
    implements ActionListener {
  private AppTallaNex adaptee;

  AppTallaNex_jButtonUmen_actionAdapter(AppTallaNex adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonUmen_actionPerformed(e);
  }
}

class AppTallaNex_jButtonUvel_actionAdapter
    implements ActionListener {
  private AppTallaNex adaptee;

  AppTallaNex_jButtonUvel_actionAdapter(AppTallaNex adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonUvel_actionPerformed(e);
  }
}

/**
 * A JComboBox fires a DESELECTED event for the old item and a SELECTED event for the new one, so
 * the handler receives two events for each change of selection.
 */
final class AppTallaNex_jComboBox1_itemAdapter
    implements ItemListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jComboBox1_itemAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jComboBox1_itemStateChanged(e);
  }
}

/**
 * Forwards mouse moves on jPanel1 (registered by jbInit), in the panel's coordinate space.
 */
final class AppTallaNex_jPanel1_mouseMotionAdapter
    extends MouseMotionAdapter {
  private final AppTallaNex adaptee;

  AppTallaNex_jPanel1_mouseMotionAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
	    adaptee.jPanel1_mouseMoved(e);
	  }
}

final class AppTallaNex_jButton2_actionAdapter
    implements ActionListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jButton2_actionAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}

final class AppTallaNex_jButton1_actionAdapter
    implements ActionListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jButton1_actionAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

/**
 * Only mouseClicked is overridden; presses, releases, enter and exit events fall through to the
 * empty MouseAdapter defaults.
 */
final class AppTallaNex_jButton4_mouseAdapter
    extends MouseAdapter {
  private final AppTallaNex adaptee;

  AppTallaNex_jButton4_mouseAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton4_mouseClicked(e);
  }
}

/**
 * The handler receives both SELECTED and DESELECTED changes of this radio button, so it has to
 * read the state from the event to tell them apart.
 */
final class AppTallaNex_jRadioButton1_itemAdapter
    implements ItemListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jRadioButton1_itemAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jRadioButton1_itemStateChanged(e);
  }
}

final class AppTallaNex_jButton3_actionAdapter
    implements ActionListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jButton3_actionAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton3_actionPerformed(e);
  }
}

/**
 * The same two-way ItemEvent forwarding applies to the second radio button.
 */
final class AppTallaNex_jRadioButton2_itemAdapter
    implements ItemListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jRadioButton2_itemAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jRadioButton2_itemStateChanged(e);
  }
}

/**
 * The same two-way ItemEvent forwarding applies to the third radio button.
 */
final class AppTallaNex_jRadioButton3_itemAdapter
    implements ItemListener {
  private final AppTallaNex adaptee;

  AppTallaNex_jRadioButton3_itemAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jRadioButton3_itemStateChanged(e);
  }
}

class AppTallaNex_jButtonDown_actionAdapter
    implements ActionListener {
  private AppTallaNex adaptee;

  AppTallaNex_jButtonDown_actionAdapter(AppTallaNex adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * Swing calls this on the event dispatch thread, so the handler runs there as well, and long
   * work inside it blocks repainting and input.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDown_actionPerformed(e);
  }
}

class AppTallaNex_jButtonUp_actionAdapter
    implements ActionListener {
  private AppTallaNex adaptee;

  AppTallaNex_jButtonUp_actionAdapter(AppTallaNex adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * The event is passed on unchanged, so the handler can read its source and modifiers directly.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonUp_actionPerformed(e);
  }
}
