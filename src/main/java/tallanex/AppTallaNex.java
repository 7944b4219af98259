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
    // Only drags reach the applet, because the adapter overrides mouseDragged alone and plain
    // moves fall through to the empty MouseMotionAdapter default.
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

    //---------------------------------------------------

  static class Panel_mypaint
      extends JPanel {
	/**
	 * A static nested class has no implicit link to the applet, so the reference has to be passed
	 * in and stored here.
	 */
	private final AppTallaNex outer;

	Panel_mypaint(AppTallaNex outer) {
		this.outer = outer;
	}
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
 * The listener is registered on jPanel1, so drag coordinates arrive in the panel's space, not the
 * applet's.
 */
final class AppTallaNex_jPanel1_mouseMotionAdapter
    extends MouseMotionAdapter {
  private final AppTallaNex adaptee;

  AppTallaNex_jPanel1_mouseMotionAdapter(AppTallaNex adaptee) {
	this.adaptee = adaptee;
  }

  public void mouseDragged(MouseEvent e) {
	    adaptee.jPanel1_mouseDragged(e);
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
