/*
 * Builds the screen of an exercise applet and holds its state. jbInit places labels, eight numeric
 * entry fields, three radio buttons, a step combo box, check and navigation buttons and six zoom
 * and pan buttons at fixed coordinates on a Panel_mypaint panel, and binds each control to a
 * handler method of this class. init runs jbInit first and reads the slog parameter after it, so
 * the layout exists even when reading parameters fails. Step counters, world and screen bounds,
 * variant tables and per-question arrays are public fields, and the applet itself is passed to the
 * panel's constructor. jbInit ends with SetVariant, once every control has been added.
 */
package synotix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JPanel;

public class SynoTix extends JApplet {
  // <editor-fold defaultstate="collapsed" desc="vars">
  boolean isStandalone = false;
  // Параметры, задающие состояние приложения
  public int shag = -1, shag2 = 0, p = 0, slog = 0, y_top = 65, sum = 0; 
  // Границы ограничения размеров поля
  public double xmax = 1.25, xmin = -1.25, ymin = -1.5, ymax = +1.5, mas = +1.25, delta = 0.05;
  // Начальные параметры масштаба поля
  public double xmaxN = xmax, xminN = xmin, yminN = ymin, ymaxN = ymax, masN = mas, deltaN = delta;
  // Границы области в экранных координатах
  public int Ixmin = 0 , Ixmax = 450-112, Iymin = 0, Iymax = 446-113, f1 = 0; 
  /**
   * Holds 13 entries, and the last one repeats 1, while vrt below only takes values 0 through 11.
   */
  public int Variant[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1};
  // Случайный номер варианта
  int vrt = (int) (Math.random()*12);
  public double a = 2 , b = 1, c = 1, d = 0, E = 0, f = 0; 
  /**
   * d1, d2, x1 and x2 each hold 21 slots, all starting at zero.
   */
  double[] d1 = new double[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}; 
  double[] d2 = new double[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}; 
  double[] x1 = new double[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}; 
  double[] x2 = new double[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  /**
   * I1 and I2 each have 13 entries, the same length as Variant.
   */
  double[] I1 = new double[] {0, 0.75, 2, 1.5, 2.5, -1.666, 1, 0, 0.5, 0.545, -1.09, 0, -0.166};
  double[] I2 = new double[] {0, 5, 0.5, 1, -0.9, 0.714, 1, 0, -0.5, -0.727, -1.181, 0, 2.166};
  /**
   * t_shag starts at 0.5 although the combo box lists "1" first. t_pred begins at the default 0.0.
   */
  double t_shag = 0.5, t_pred;
  // Массивы хранения данных
  public double[][] G = new double[20][2];
  public double[][] Tchk = new double[20][2];
  public int PrSh;
  /**
   * Mist_calk, Mist_Knowledge and vopr each have 150 slots, all zero at start.
   */
  public int[] Mist_calk = new int [150];
  public int[] Mist_Knowledge = new int [150];
  public int[] vopr = new int [150];
  public double Epsilo1, Epsilo2;
  public int Flag = 250, Exit = 0;
  public int  Proverka = 0, Iter =  0, povt = 0, M = 0, k2 = 0, End = 0;
  public double dp1, dp2, x11, x12, x21, x22;
  public int k = 0;
  public int sm;
  public int fl_shag;
  JLabel jLabel1 = new JLabel();
  /**
   * Built during field initialization, before init runs, with a reference to this applet. Fields
   * declared below this line, such as jLabel2, the text fields and the buttons, are still null
   * while the Panel_mypaint constructor runs.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint (this);
  JLabel jLabel2 = new JLabel();
  // Форма задания шага
  JComboBox jComboBoxTsh = new JComboBox();
  // Поля ввода
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JTextField jTextField5 = new JTextField();
  JTextField jTextField6 = new JTextField();
  JTextField jTextField7 = new JTextField();
  JTextField jTextField8 = new JTextField();
  JButton jBtnNew = new JButton();
  JButton jBtnNext = new JButton();
  JButton jBtnProv = new JButton();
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
  // </editor-fold>

  //Get a parameter value
  public String getParameter(String key, String def) {
    // In applet mode, getParameter(key) is called twice: once to test it for null and once to
    // return it. The default is used only when the parameter is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  
  //Initialize the applet
  //Метод изменяет значения слогa меры, если он задан
  public void init() {
    // If jbInit throws, the stack trace is printed and init still goes on to read parameters, so
    // the applet may be left partly laid out.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    //Читаю параметр слога меры:
    //slog = 0, если str = *, 1, если **, иначе 2
    try {
      // When "slog" is not set, the applet's getParameter returns null and equals throws. Control
      // then jumps to the catch and slog keeps its initial 0, the same as "*". For example "*"
      // gives 0, "**" gives 1 and "abc" gives 2.
      if (getParameter ("slog").equals("*"))  {
          slog = 0;
      } else {
          if (getParameter ("slog").equals("**")) {
              slog = 1;
          } else {
              slog = 2;
          }
      }
    //Если параметры не заданы, то берем вариант по умолчанию.
    } catch (Exception e){
        // Only prints a message. No field is reset here, so all the defaults above stay in effect.
        System.out.println("No parameters");
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setForeground(Color.lightGray);
    // Sets the applet area to 555 by 570 pixels.
    this.setSize(new Dimension(555, 570));
    this.getContentPane().setLayout(null);
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setText("Упражнение");
    // The bounds are relative to jPanel1, which sits at x 15, so the label starts at x -15 + 15 =
    // 0 of the applet and spans 570 pixels with its title centered.
    jLabel1.setBounds(new Rectangle(-15, 5, 570, 19));
    // Style 1 is Font.BOLD.
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 16));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setBackground(new Color(230, 230, 255));
    jLabel2.setBounds(new Rectangle(460, 0, 114, 21));
    jComboBoxTsh.setBackground(new Color(255, 255, 255));
    jComboBoxTsh.setFont(new java.awt.Font("Dialog", 1, 12));
    jComboBoxTsh.setOpaque(false);
    jComboBoxTsh.setRequestFocusEnabled(false);
    // Allows up to 12 visible rows, though only three items are ever added.
    jComboBoxTsh.setMaximumRowCount(12);
    jComboBoxTsh.setBounds(new Rectangle(535, 395, 80, 20));
    // The listener is registered before the items are added. The first addItem into an empty combo
    // box selects that item and fires a SELECTED event, so jComboBoxTshItemStateChanged runs once
    // with "1" during jbInit. At that point the controls set up below are not yet configured or
    // added to the panel.
    jComboBoxTsh.addItemListener(new SynoTix$1(this));
    // The step choices are 1, 0.75 and 0.5, stored as strings.
    jComboBoxTsh.addItem("1");
    jComboBoxTsh.addItem("0.75");
    jComboBoxTsh.addItem("0.5");
    jTextField1.setBackground(new Color(247, 247, 255));
    jTextField1.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField1.setForeground(new Color(0, 0, 80));
    jTextField1.setOpaque(false);
    jTextField1.setText("0");
    // All eight entry fields share one row at y = 401 and are 16 pixels high. Their x positions
    // set the left-to-right order: 105, 169, 234, 282, 349, 414, 395.
    jTextField1.setBounds(new Rectangle(105, (403 + y_top - 67), 33, 16));
    jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField2.setBounds(new Rectangle(169, (403 + y_top - 67), 33, 16));
    jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField2.setForeground(new Color(0, 0, 80));
    jTextField2.setOpaque(false);
    jTextField2.setText("0");
    jTextField2.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField2.setBackground(new Color(247, 247, 255));
    jTextField3.setBounds(new Rectangle(234, (403 + y_top - 67), 33, 16));
    jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField3.setForeground(new Color(0, 0, 80));
    jTextField3.setOpaque(false);
    jTextField3.setText("0");
    jTextField3.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField3.setBackground(new Color(247, 247, 255));
    jTextField4.setBounds(new Rectangle(282, (403 + y_top - 67), 33, 16));
    jTextField4.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField4.setForeground(new Color(0, 0, 80));
    jTextField4.setOpaque(false);
    jTextField4.setText("0");
    jTextField4.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField4.setBackground(new Color(247, 247, 255));
    jTextField5.setBounds(new Rectangle(349, (403 + y_top - 67), 33, 16));
    jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField5.setForeground(new Color(0, 0, 80));
    jTextField5.setOpaque(false);
    jTextField5.setText("0");
    jTextField5.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField5.setBackground(new Color(247, 247, 255));
    jTextField6.setBounds(new Rectangle(414, (403 + y_top - 67), 33, 16));
    jTextField6.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField6.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField6.setForeground(new Color(0, 0, 80));
    jTextField6.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField6.setOpaque(false);
    jTextField6.setText("0");
    jTextField7.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField7.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField7.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField7.setBackground(new Color(247, 247, 255));
    // jTextField7 and jTextField8 get the same rectangle, x 395 to 445 at y 401. jTextField6 at x
    // 414 to 447 lies inside that range too.
    jTextField7.setBounds(new Rectangle(395, (403 + y_top - 67), 50, 16));
    jTextField7.setForeground(new Color(0, 0, 80));
    jTextField7.setOpaque(false);
    jTextField7.setText("0");
    jTextField7.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField7.setBackground(new Color(247, 247, 255));
    jTextField8.setBounds(new Rectangle(395, (403 + y_top - 67), 50, 16));
    jTextField8.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField8.setForeground(new Color(0, 0, 80));
    jTextField8.setOpaque(false);
    // This is the only entry field that starts with a value other than "0".
    jTextField8.setText("-0.325");
    jTextField8.setFont(new java.awt.Font("Dialog", 1, 14));
    jTextField8.setBackground(new Color(247, 247, 255));
    jBtnProv.setBackground(new Color(220, 230, 250));
    jBtnProv.setForeground(new Color(0, 0, 60));
    jBtnProv.setToolTipText("");
    jBtnProv.setFont(new java.awt.Font("Dialog", 1, 12));
    jBtnProv.setText("Проверка");
    jBtnProv.setBounds(new Rectangle(204, 427, 103, 23));
    // A mouseClicked listener fires only when the mouse is pressed and released without moving in
    // between. Unlike the ActionListener used by the other buttons, it does not fire when the
    // button is activated from the keyboard.
    jBtnProv.addMouseListener(new SynoTix$2(this));
    // The three radio buttons start with empty text and are stacked at y 222, 258 and 287. Each
    // one forwards its item events to its own handler.
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton1.setForeground(new Color(0, 0, 80));
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
    jRadioButton1.addItemListener(new SynoTix$3(this));
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton2.setForeground(new Color(0, 0, 80));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 258, 174, 25));
    jRadioButton2.addItemListener(new SynoTix$4(this));
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton3.setForeground(new Color(0, 0, 80));
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(178, 287, 181, 26));
    jRadioButton3.addItemListener(new SynoTix$5(this));
    // The six zoom and pan buttons sit in one row at y 323, each 20 by 20 pixels, at x 365, 390,
    // 415, 441, 466 and 490. The zero margin leaves the full width for the glyph.
    jButtonUvel.setBackground(Templates.ColorBtnBackground);
    jButtonUvel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUvel.setForeground(new Color(0, 0, 60));
    jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
    jButtonUvel.setText("+");
    jButtonUvel.setBounds(new Rectangle(365, 323, 20, 20));
    jButtonUvel.addActionListener(new SynoTix$6(this));
    jButtonUmen.setBackground(Templates.ColorBtnBackground);
    jButtonUmen.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonUmen.setForeground(new Color(0, 0, 60));
    jButtonUmen.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
    jButtonUmen.setText("-");
    jButtonUmen.setBounds(new Rectangle(390, 323, 20, 20));
    jButtonUmen.addActionListener(new SynoTix$7(this));
    jButtonLeft.setBackground(Templates.ColorBtnBackground);
    jButtonLeft.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonLeft.setForeground(new Color(0, 0, 60));
    jButtonLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
    // The labels are Unicode arrows: left here, then right, down and up on the next buttons.
    jButtonLeft.setText("\u2190");
    jButtonLeft.setBounds(new Rectangle(415, 323, 20, 20));
    jButtonLeft.addActionListener(new SynoTix$8(this));
    jButtonRight.setBackground(Templates.ColorBtnBackground);
    jButtonRight.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonRight.setForeground(new Color(0, 0, 60));
    jButtonRight.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonRight.setMargin(new Insets(0, 0, 0, 0));
    jButtonRight.setText("\u2192");
    jButtonRight.setBounds(new Rectangle(441, 323, 20, 20));
    jButtonRight.addActionListener(new SynoTix$9(this));
    jButtonDown.setBackground(Templates.ColorBtnBackground);
    jButtonDown.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonDown.setForeground(new Color(0, 0, 60));
    jButtonDown.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDown.setMargin(new Insets(0, 0, 0, 0));
    jButtonDown.setText("\u2193");
    jButtonDown.setBounds(new Rectangle(466, 323, 20, 20));
    jButtonDown.addActionListener(new SynoTix$10(this));
    jButtonUp.setBackground(Templates.ColorBtnBackground);
    jButtonUp.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonUp.setForeground(new Color(0, 0, 60));
    jButtonUp.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUp.setMargin(new Insets(0, 0, 0, 0));
    jButtonUp.setText("\u2191");
    jButtonUp.setBounds(new Rectangle(490, 323, 20, 20));
    jButtonUp.addActionListener(new SynoTix$11(this));
    jBtnNext.setBackground(new Color(220, 230, 255));
    // Takes its font from Templates, while the check button sets its font inline.
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setToolTipText("");
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(270, 521, 100, 23));
    // This button is placed at y 521, below the field row, next to jBtnNew at x 145.
    jBtnNext.addActionListener(new SynoTix$12(this));
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(145, 521, 100, 23));
    jBtnNew.addActionListener(new SynoTix$13(this));
    jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
    jCkb1.setText("");
    // The checkbox starts selected but hidden. Its mouseClicked handler only receives events while
    // it is visible.
    jCkb1.setSelected(true);
    jCkb1.setVisible(false);
    jCkb1.setBackground(Color.white);
    jCkb1.setForeground(Templates.ColorBtnBackground);
    jCkb1.addMouseListener(new SynoTix$14(this));
    // keyReleased fires after the character is already in the document, so each handler sees the
    // field text including the key just typed. It fires for every key, including arrows and
    // modifiers.
    jTextField1.addKeyListener(new SynoTix$15(this));
    jTextField2.addKeyListener(new SynoTix$16(this));
    jTextField3.addKeyListener(new SynoTix$17(this));
    jTextField4.addKeyListener(new SynoTix$18(this));
    jTextField5.addKeyListener(new SynoTix$19(this));
    jTextField6.addKeyListener(new SynoTix$20(this));
    jTextField7.addKeyListener(new SynoTix$21(this));
    jTextField8.addKeyListener(new SynoTix$22(this));
    jPanel1.setBackground(new Color(247, 247, 255));
    // The panel starts at x 15 of the applet and is 540 by 590 pixels.
    jPanel1.setBounds(new Rectangle(15, 0, 540, 590));
    // Drag events come from the motion listener, and press and release events come from the mouse
    // listener. Both kinds arrive at this class's handlers, not at the panel itself.
    jPanel1.addMouseMotionListener(new SynoTix$23(this));
    jPanel1.addMouseListener(new SynoTix$24(this));
    this.getContentPane().add(jPanel1, null);
    // This is set before any children are added, so each child keeps exactly the bounds given
    // above, measured from the panel's origin at (15, 0).
    jPanel1.setLayout(null);
    this.getContentPane().add(jLabel2, null);
    jPanel1.add(jTextField1, null);
    jPanel1.add(jTextField2, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(jTextField3, null);
    jPanel1.add(jTextField4, null);
    jPanel1.add(jTextField5, null);
    jPanel1.add(jTextField6, null);
    jPanel1.add(jTextField7, null);
    jPanel1.add(jTextField8, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jComboBoxTsh, null);
    jPanel1.add(jBtnNew, null);
    jPanel1.add(jBtnNext, null);
    jPanel1.add(jBtnProv, null);
    jPanel1.add(jButtonUvel, null);
    jPanel1.add(jButtonUmen, null);
    jPanel1.add(jButtonLeft, null);
    jPanel1.add(jButtonRight, null);
    jPanel1.add(jButtonUp, null);
    jPanel1.add(jButtonDown, null);
    jPanel1.add(jCkb1, null);
    // Runs last, after every field, button and the combo box has been configured and added, so
    // anything it does to them acts on fully built components.
    SetVariant();
  }

	public String getAppletInfo() 
	{
	return "Applet Information";
	}
	public String[][] getParameterInfo()
	{
	// Null tells the applet host there are no parameters.
	return null;
	}
/**
 * Draws str2 smaller and 4 pixels lower after str1, as a subscript, estimating 8 pixels per
 * character of str1. For example, "x" puts str2 8 pixels right. The font is left at bold 14.
 */
public void Ind_n(Graphics g, String str1, String str2, int Xt, int Yt) 
{

      g.setFont(new Font("Dialog",Font.BOLD,15));
      g.drawString("" +str1, Xt, Yt); 
      g.setFont(new Font("Dialog",Font.BOLD,11));
      g.drawString(""+ str2 +" ", Xt +str1.length()*8, Yt-(-4));  
      g.setFont(new Font("Dialog",Font.BOLD,14));
}
/**
 * Same layout as Ind_n, but str2 is raised 4 pixels to form a superscript.
 */
public void Ind_v(Graphics g, String str1, String str2, int Xt, int Yt) 
{

      g.setFont(new Font("Dialog",Font.BOLD,15));
      g.drawString(""+str1, Xt, Yt); 
      g.setFont(new Font("Dialog",Font.BOLD,11));
      g.drawString(""+ str2+"  ", Xt +str1.length()*8, Yt-(+4));  
      g.setFont(new Font("Dialog",Font.BOLD,14));
}
/**
 * Measures s1 but does not draw it; only s2 is drawn, raised, just past where s1 would end.
 */
public void DlStr(Graphics g, String s1,String s2, int xn, int yn,int fsize) 
{
	  g.setFont(new Font("Dialog",Font.BOLD,fsize));  
	  FontMetrics fm =g.getFontMetrics();
	  int xnew=xn + fm.stringWidth(s1);
	  Ind_v(g,"" , s2, xnew, yn);
	  
}
/**
 * The tip is at (x_s, y_s) with a 20-pixel shaft: napr 0 points right, 1 left, 2 up, and any other
 * value draws nothing. When minmax is true, napr is ignored and a right-pointing arrow starts at
 * the point.
 */
public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax)
{
      if(!(minmax))
   {  
      if(napr==0)
     {     
      g.drawLine(x_s, y_s, x_s-10, y_s+3);
      g.drawLine(x_s, y_s, x_s-10, y_s-3); 
      g.drawLine(x_s, y_s, x_s-20, y_s); 
     }
      if(napr==1)
     {  
      g.drawLine(x_s, y_s, x_s+10, y_s+3);
      g.drawLine(x_s, y_s, x_s+10, y_s-3);
      g.drawLine(x_s, y_s, x_s+20, y_s);
     }
     if(napr==2)
    {
      g.drawLine(x_s, y_s, x_s-3, y_s+10);
      g.drawLine(x_s, y_s, x_s+3, y_s+10); 
      g.drawLine(x_s, y_s, x_s, y_s+20);
    }
   }
  else 
    { 
      g.drawLine(x_s, y_s, x_s+20, y_s);    
      g.drawLine(x_s+20, y_s, x_s+15, y_s-2);
      g.drawLine(x_s+20, y_s, x_s+15, y_s+2);       
    
   }
}
/**
 * Draws a red arrow pointing down-right with its tip at (x-6, y-5), after the -5 shift and the -20
 * in every coordinate. The colour stays red afterwards.
 */
public void Strelka_Red(Graphics g, int x, int y)
{
  g.setColor(Color.red);
  y = y-5;
  x=x-5;
  g.drawLine(x-20, y-20, x+19-20, y+19-20);
  g.drawLine(x-20, y+1-20, x+19-20, y+20-20);
  g.drawLine(x+10-20, y+20-20, x+19-20, y+20-20);
  g.drawLine(x+12-20, y+19-20, x+19-20, y+19-20);
  g.drawLine(x+14-20, y+18-20, x+19-20, y+18-20);
  g.drawLine(x+19-20, y+10-20, x+19-20, y+20-20);
  g.drawLine(x+18-20, y+12-20, x+18-20, y+20-20);
  g.drawLine(x+17-20, y+15-20, x+17-20, y+20-20);
}
/**
 * Truncates toward zero rather than rounding: 2.71828 becomes 2718 then 2.718. Whole results print
 * without a point, so 3.0 gives "3" and -0.0009 gives "0".
 */
public String normalize(double x)  {
  x = new java.math.BigDecimal(String.valueOf(x)).setScale(3, java.math.RoundingMode.DOWN).doubleValue();
  if(x == (int)x) return String.valueOf((int)x);  
  String str =String.valueOf(x);
  if(str.length()<=1)  return str;
  while(str.charAt(str.length()-1)=='0') str = str.substring(0,str.length()-1);
    return str;
 }
/**
 * Exactly one branch matches, because vrt is 0 to 11. f is always 0.
 */
public void SetVariant()
{      M=7; End=0;
	   for(int j=0;j<10;j++){d1[j]=0;d2[j]=0;x1[j]=0;x2[j]=0;}
   if(vrt == 0)
   {
      a =10; b=1; c=0; d=-15; f=0; E=-10;
      xmax=5.25; xmin=-5.25; ymin=-5.5;ymax =15.5;mas=10.25; delta=0.05; 
      x1[0]=0.0; x2[0]=13.0; Epsilo1=0.025; Epsilo2=0.3;
   }
   if(vrt == 1)
   {
     a =1; b=3; c=0; d=-4; f=0; E=-3;
	  xmax=7.25; xmin=-7.25; ymin=-7.5;ymax =7.5;mas=10.25; delta=0.05; 
      x1[0]=-5.0; x2[0]=-2.0; Epsilo1=0.015; Epsilo2=0.35;
   }
   if(vrt == 2)
   {
   a =1; b=2; c=0; d=-3; f=0; E=-4;
      xmax=8.25; xmin=-7.25; ymin=-7.5;ymax =7.7;mas=10.25; delta=0.05; 
      x1[0]=-5.0; x2[0]=5.0; Epsilo1=0.01; Epsilo2=0.25;
   }
   if(vrt == 3)
   { 
   a =1; b=5; c=0; d=-5; f=0; E=9;
      xmax=10.25; xmin=-5.25; ymin=-7.5;ymax =5.5;mas=12.25; delta=0.05;
      x1[0]=8.0; x2[0]=2.0; Epsilo1=0.2; Epsilo2=0.25;
   }
   
   if(vrt == 4)
   {
   a =3; b=7; c=0; d=10; f=0; E=-10;
      xmax=7.25; xmin=-8.45; ymin=-7.5;ymax =7.5;mas=10.25; delta=0.05; 
      x1[0]=6.0; x2[0]=5.0; Epsilo1=0.07; Epsilo2=0.3;
   }
   
   if(vrt == 5)
   {
   a =5; b=1; c=0; d=-10; f=0; E=-2;
      xmax=8.25; xmin=-5.25; ymin=-7.5;ymax =7.5;mas=10.25; delta=0.05; 
      x1[0]=7.0; x2[0]=4.5;  Epsilo1=0.35; Epsilo2=0.3;
   }
   
   if(vrt == 6)
   {
   a =1; b=1; c=-1; d=0; f=0; E=0;
      xmax=1.25; xmin=-1.25; ymin=-1.5;ymax =1.5;mas=1.25; delta=0.01; 
      x1[0]=-1.0; x2[0]=1.15; Epsilo1=0.01; Epsilo2=0.15;
   }
   
   if(vrt == 7)
   {
   a =1; b=3; c=2; d=0; f=0; E=2;
      xmax=7.25; xmin=-7.25; ymin=-7.5;ymax =7.5;mas=8.25; delta=0.05; 
      x1[0]=-5.0; x2[0]=4.0; Epsilo1=0.075; Epsilo2=0.26;
   }
   
   if(vrt == 8)
   {
   a =3; b=1; c=-1; d=-4; f=0; E=2;
      xmax=5.25; xmin=-7.25; ymin=-7.5;ymax =7.5;mas=8.25; delta=0.05;
      x1[0]=-3.5; x2[0]=6.0; Epsilo1=0.125; Epsilo2=0.16;
   }
   
   if(vrt == 9)
   {
   a =1; b=3; c=-1; d=1; f=0; E=6;
      xmax=7.25; xmin=-10.25; ymin=-10.5;ymax =5.5;mas=10.25; delta=0.05; 
      x1[0]=-9.5; x2[0]=-6.0;  Epsilo1=0.017; Epsilo2=0.2;
   }
   
   if(vrt == 10)
   {
   a =1; b=2; c=1; d=0; f=0; E=0;
      xmax=1.25; xmin=-1.25; ymin=-1.5;ymax =1.5;mas=2; delta=0.01;
      x1[0]=1.0;  x2[0]=1.15; Epsilo1=0.015; Epsilo2=0.15;
   }
   
   if(vrt == 11)
   {
   a =5; b=2; c=4; d=-7; f=0; E=-8;
      xmax=7.25; xmin=-5.0; ymin=-10.5;ymax =10.5;mas=10.25; delta=0.05;
      x1[0]=5.5;  x2[0]=-4.5;  Epsilo1=0.045; Epsilo2=0.2;
   }
   
   // Resetting counters, t_shag and the arrays makes each variant start a clean run.
   k=0;
   Proverka=0;
   Iter=0;
   Exit=0;
   PrSh=0;
   k2=0;
   Flag=250;
   End=0;
   povt=0;
   t_shag=0.5;
   for(int m = 0; m<=149; m++) {Mist_Knowledge[m]=0; Mist_calk[m]=0; vopr[m]=0;}

}

    void jBtnNext_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(false);
        jTextField1.setEnabled(true);
        jTextField2.setEnabled(true);
        jTextField3.setEnabled(true);
        jTextField4.setEnabled(true);
        jTextField5.setEnabled(true);
        jTextField6.setEnabled(true);
        jTextField7.setEnabled(true);
        jTextField8.setEnabled(true);
        //8 ПЕРЕХОД
        if ((shag==3)){
            G[Iter][0]=grad1(x1[Iter],x2[Iter]);
            G[Iter][1]=grad2(x1[Iter],x2[Iter]);
        }
        //9 ПЕРЕХОД
        if ((shag==4)&&(normaGrad(x1[Iter], x2[Iter]) < Epsilo1)){
            Flag = shag;
        }
        //8->9 ПЕРЕХОД
        if (Proverka==1){
            shag++;
            // Node 11 ends an iteration: unless stopped, the point index moves on and the flow
            // goes back to node 3 with t reset to 0.5, e.g. shag 10 → 11 → 3 with Iter 0 → 1.
            if((shag2<Flag)&(shag==11)){ //Начинается новая итерация, если проверка пройдена и вылета нет
                Iter++;
                shag=3;
                t_shag=0.5;
            }
            // On entering node 9 the new point is compared with the old one. For example, f values
            // 0.5 against 1.2 keep node 9 and clear povt. A value that is not lower sends the flow
            // back to node 7.
            if (shag==9){
                double zn1=znachF(x1[Iter+1],x2[Iter+1]);
                double zn2=znachF(x1[Iter],x2[Iter]);
                if (zn1<zn2){
                    povt=0;
                    shag=9;
                }
                else{
                    povt++;
                    shag=7;
                }
            }
            shag2++;
            // Clamps the step count at Flag and raises Exit, after which the iteration restart
            // above no longer fires, since shag2 < Flag fails.
            if (shag2>Flag){
                shag2=Flag;
                Exit=1;
            }
            // Clears the verdict and the two answer fields so the next node starts unchecked.
            PrSh=0;
            jTextField8.setText("0");
            jTextField7.setText("0");
            jRadioButton1.setEnabled(true);
            jRadioButton2.setEnabled(true);
            jRadioButton3.setEnabled(true);
            jPanel1.repaint();
        }
    }

    void jBtnNew_actionPerformed(ActionEvent e) {
        sum = 0;
        p=0;
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(true);
        jCkb1.setVisible(false);
        jCkb1.setSelected(true);
            // Moves the last variant vrt to the tail position 12 − Variant[12] and then draws the
            // next one only from the untouched front. Example: with Variant[12] = 1 and vrt = 5,
            // entries 5 and 11 swap, the new vrt comes from indexes 0–10 and the count becomes 2.
            if (Variant[12] != 12) {
                for (int i = 0; i <= 12 - Variant[12]; i++) {
                    if (vrt == Variant[i]) {
                        Variant[i] = Variant[12 - Variant[12]];
                        Variant[12 - Variant[12]] = vrt;
                    }
                }
                vrt = Variant[(int) (Math.random() * (12 - Variant[12]))];
                Variant[12]++;
            } else {
                // All 12 variants used: rebuild the pool in order and start counting again.
                for (int i = 0; i < 12; i++) {
                    Variant[i] = i;
                }
                Variant[12] = 1;
                vrt = (int) (Math.random() * 12);
            }
            // Only the first 10 points and directions are zeroed.
            for (int j = 0; j < 10; j++) {
                d1[j]=0;
                d2[j]=0;
                x1[j]=0;
                x2[j]=0;
            }
            // Runs after vrt is chosen, so it works with the new variant.
            SetVariant();
            shag = -1;
            shag2=0;
            k=0;
            Proverka=0;
            Iter=0;
            Exit=0;
            PrSh=0;
            k2=0;
            Flag = 250;
            End=0;  
            povt=0;
            t_shag= 0.5;
            jTextField1.setText("0");
            jTextField2.setText("0");
            jTextField3.setText("0");
            jTextField4.setText("0");
            jTextField5.setText("0");
            jTextField6.setText("0");
            jTextField7.setText("0");
            jTextField8.setText("0");
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jTextField3.setEnabled(true);
            jTextField4.setEnabled(true);
            jTextField5.setEnabled(true);
            jTextField6.setEnabled(true);
            jTextField7.setEnabled(true);
            jTextField8.setEnabled(true);
            jRadioButton1.setEnabled(true);
            jRadioButton2.setEnabled(true);
            jRadioButton3.setEnabled(true);
            jPanel1.repaint();
        }

    ///////////////////////////////////////////////////////////////
    //   Рисуем линии уровня

    public void Ellips(Graphics g, double aa) {
        double jj = 0;
        double jj2 = 0;
        g.setColor(new Color(0, 0, 220));
        // Starts one step left of −mas because the loop adds delta before evaluating.
        double i = -1 * mas - delta;
        double D = -2;
        double y1 = 0, y2 = 0;
        // Ищем первую точку по x1, в которой линия уровня существует
        while (D < 0) {

            i = i + delta;
            double A = b;
            double B = c * i + E;
            double C = a * i * i + d * i + f - aa;
            D = B * B - 4 * A * C;
            if (D > 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
            }

        }
        double X1 = i;
        double Y1 = y1;
        double Y2 = y2;
        double j; //макс
        double j2; //мин
        // j and j2 become the starting upper and lower roots from which the two branches are
        // drawn.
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
        // Нижняя ветвь линии уровня
        while (ii <= mas) {

            ii = ii + delta;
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
                // The same fixed pixel offsets (+3 in x, +68+4+10 in y) are added to every point
                // the method draws, so all segments line up.
                g.drawLine(Xgra(i2) + 3, Ygra(j2) + 68 + 4+10, Xgra(ii) + 3, Ygra(jj2) + 68 + 4+10);
                i2 = ii;
                j2 = jj2;
            }
        }

        ii = -1 * mas;
        i1 = i;
        // Верхняя ветвь линии уровня
        while (ii <= mas) {
            ii = ii + delta;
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
                g.drawLine(Xgra(i1) + 3, Ygra(j) + 68 + 4+10, Xgra(ii) + 3, Ygra(jj) + 68 + 4+10);
                i1 = ii;
                j = jj;
            }
        }

        // Замыкаем линию уровня слева и справа
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4+10, Xgra(X1) + 3, Ygra(Y2) + 68 + 4+10);

        // On the right, i1/i2 and jj/jj2 still hold the last x1 with real roots and its two roots,
        // so this segment closes that end.
        X1 = i1;
        double X2 = i2;
        Y1 = jj;
        Y2 = jj2;

        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4+10, Xgra(X2) + 3, Ygra(Y2) + 68 + 4+10);

    }
    // Переводим кординаты Текуще точки на графике в пиксельные координаты 
    // Функция для окна отображения рисунка, в котором на график наносится целевая функция
    
    
    public int Xgra(double x) {
        double xx = Ixmin + ((x - xmin) * (Ixmax - Ixmin) / (xmax - xmin));
        if (xx > 30000) {
            x = 30000;
        } else if (xx < -30000) {
            x = -30000;
        } else {
            x = (int) xx;
        }
        return (int) (x);
    }

    public int Ygra(double y) {
        // Flipped because screen y grows downward: y = ymax gives 0 and y = 0 gives 333 −
        // 1.5·333/3 ≈ 166.
        double yy = Iymax - ((y - ymin) * (Iymax - Iymin) / (ymax - ymin));
        if (yy > 30000) {
            y = 30000;
        } else if (yy < -30000) {
            y = -30000;
        } else {
            y = (int) yy;
        }
        return (int) (y);
    }

    /**
     * Only indexes 0–2 change the step t (1.0, 0.75, 0.5); any other index leaves it as it was.
     */
    void jComboBoxTsh_itemStateChanged(ItemEvent e) {            
            if (jComboBoxTsh.getSelectedIndex() == 0) t_shag=1.0;
            if (jComboBoxTsh.getSelectedIndex() == 1) t_shag=0.75;
            if (jComboBoxTsh.getSelectedIndex() == 2) t_shag=0.5;
        }
        
        /**
         * Rounds to three decimals, half away from zero: ±0.00051 is added and the long cast
         * truncates toward zero, e.g. 1.2345 → 1.235 and −1.2345 → −1.235. Every computed value
         * passes through it, so the == checks against typed answers compare like with like.
         */
        public double Round(double x) {
            double kk = 1;
            if (x < 0) {
                kk = -0.51;
            } else {
                kk = 0.51;
            }
            double znaks = 1000;
            x = x + kk / znaks;
            long r = (long) (x * znaks);
            x = (double) r / znaks;
            return x;
        }
    
    /**
     * Partial derivative by x1, 2a·x1 + c·x2 + d, rounded; grad2 is the one by x2.
     */
    public double grad1(double xx1, double xx2) {
        double u1 = Round(2 * a * xx1 + c * xx2 + d);
        return u1;
    }
    
    public double grad2(double xx1, double xx2) {
        double u2 = Round(2 * b * xx2 + c * xx1 + E);
        return u2;
    }
    
    /**
     * Length of the rounded gradient, rounded again. For example, with a=2, b=1, c=1 at (1, 0) the
     * gradient is (4, 1) and the norm is 4.123.
     */
    public double normaGrad(double xx1, double xx2) {
        double norG = Round(Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) + grad2(xx1, xx2) * grad2(xx1, xx2)));
        return norG;
    }
    
    public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
        double norT = Round(Math.sqrt((xx21 - xx11) * (xx21 - xx11) + (xx22 - xx12) * (xx22 - xx12)));
        return norT;
    }
    
    /**
     * Absolute change of f between two points; it is the value expected at node 9.
     */
    public double raznost(double xx11, double xx12, double xx21, double xx22) {
        double raz = Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
        return raz;
    }
    
    /**
     * The constant f is left out, which leaves the differences and comparisons made with these
     * values unchanged.
     */
    public double znachF(double xx21, double xx22) {
        double zn = Round(a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 + E * xx22);
        return zn;
    }
    
    /**
     * Steepest-descent direction: the negated, rounded gradient component.
     */
    public double napr1(double xx1, double xx2) {
        double n1 = Round((-1) * grad1(xx1, xx2));
        return n1;
    }
    
    public double napr2(double xx1, double xx2) {
        double n2 = Round((-1) * grad2(xx1, xx2));
        return n2;
    }
    
    /**
     * Next point coordinate x + t·d for step length t, rounded like the rest.
     */
    public double tochka1(double xx1, double dd1, double t) {
        double tt1 = Round(xx1 + t * dd1);
        return tt1;
    }
    
    public double tochka2(double xx2, double dd2, double t) {
        double tt2 = Round(xx2 + t * dd2);
        return tt2;
    }

    /**
     * Checks the typed values for the current node. Double.parseDouble throws
     * NumberFormatException on text that is not a number, which leaves PrSh at 0 and the verdict
     * unchanged.
     */
    void jBtnProv_mouseClicked(MouseEvent e) {
        PrSh=0;
        //3 ПЕРЕХОД
        if (shag == 1) {
            double temp1 = Double.parseDouble(jTextField1.getText().trim());
            double temp2 = Double.parseDouble(jTextField2.getText().trim());
            double temp3 = Double.parseDouble(jTextField3.getText().trim());
            double temp4 = Double.parseDouble(jTextField4.getText().trim());
            double temp5 = Double.parseDouble(jTextField5.getText().trim());
            double temp6 = Double.parseDouble(jTextField6.getText().trim());

            // At node 1 the six fields must be the gradient coefficients: 2a, c, d for the x1
            // derivative and c, 2b, E for the x2 derivative.
            if (((temp1 == 2*a) & (temp2 == c) & (temp3 == d) & (temp4 == c) & (temp5 == 2*b) & (temp6 == E))) {

               PrSh=1;
               jPanel1.repaint();

            } else {
                PrSh=2;
                // Errors are tallied only on the first failed try at this step, one per wrong
                // field, so repeated attempts do not add to the count.
                if (Mist_calk[shag2] == 0) {
                    if (temp1 != 2*a) {
                        Mist_calk[shag2]++;
                    }
                    if (temp2 != c) {
                        Mist_calk[shag2]++;
                    }
                    if (temp3 != d) {
                        Mist_calk[shag2]++;
                    }
                    if (temp4 != c) {
                        Mist_calk[shag2]++;
                    }
                    if (temp5 != 2*b) {
                        Mist_calk[shag2]++;
                    }
                    if (temp6 != E) {
                        Mist_calk[shag2]++;
                    }
                }
        jPanel1.repaint();
            }
        }
        //4 ПЕРЕХОД
        if (shag == 3) {
            double temp1 = Double.parseDouble(jTextField7.getText().trim());
            double temp2 = Double.parseDouble(jTextField8.getText().trim());
            double temp3 = grad1(x1[Iter],x2[Iter]);
            double temp4 = grad2(x1[Iter],x2[Iter]);
            // Exact comparison works because both sides are held to three decimals by Round; on
            // success the gradient is also kept in G[Iter].
            if (((temp1 == temp3) & (temp2 == temp4))) {
                Proverka=1;
                PrSh=1;
                jPanel1.repaint();
                    G[Iter][0]=temp3;
                    G[Iter][1]=temp4;
            } else {
                Proverka=2;
                PrSh=2;
                if (Mist_calk[shag2] == 0) {
                    if (temp1 != temp3) {
                        Mist_calk[shag2]++;
                    }
                    if (temp2 != temp4) {
                        Mist_calk[shag2]++;
                    }
                }
        jPanel1.repaint();
            }
        }
        //8 ПЕРЕХОД        
        if (shag == 9) {
            double temp1 = Double.parseDouble(jTextField7.getText().trim());
            double temp3 = raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]); //разность значений функции
            if ((temp1 == temp3)) {
                Proverka=1;
                PrSh=1;
                jPanel1.repaint();
            }
            else{
                Proverka=2;
                PrSh=2;
                Mist_calk[shag2] = 1;
                jPanel1.repaint();
            }
        }
    }

    /**
     * The first radio button is the learner's choice of transition. At node 4 it is right only
     * while the gradient norm is at least Epsilo1; at nodes 5, 8 and 10 it is always recorded as a
     * knowledge error.
     */
    void jRadioButton1_itemStateChanged(ItemEvent e) {
        Proverka = 0;
        PrSh = 0;
        //9 ПЕРЕХОД
        if (shag == 4) {
            // Selecting it clears the other two buttons so only one choice is judged.
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1) {
                        Proverka = 1;
                        PrSh = 1;
                        jPanel1.repaint();
                } else {
                    Proverka = 2;
                    PrSh = 2;
                    Mist_Knowledge[shag2] = 1;
                    jPanel1.repaint();
                }
            }
            // With nothing selected the verdict returns to unchecked, so Next cannot advance.
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
        //3 ПЕРЕХОД
        if (shag == 5) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_Knowledge[shag2] = 1;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
        //7 ПЕРЕХОД
        if (shag == 8) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_Knowledge[shag2] = 1;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
        //10 ПЕРЕХОД
        if (shag == 10) {
            if (jRadioButton1.isSelected()) {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka = 2;
                PrSh = 2;
                Mist_Knowledge[shag2] = 1;
                jPanel1.repaint();
            }
            if ((!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())) {
                Proverka = 0;
                jPanel1.repaint();
                PrSh = 0;
            }
        }
    }

  //Вторая радио кнопка
 void jRadioButton2_itemStateChanged(ItemEvent e) {
     // Clearing both codes first means a case that matches no branch repaints with no message.
     Proverka=0; PrSh=0;

     double zn1;
     double zn2;


     // The second button is right when normaGrad is below Epsilo1: for example 0.01 against 0.1
     // gives PrSh 5 and leaves Proverka at 0.
     if (shag==4) {
         if (jRadioButton2.isSelected()) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);

           if (normaGrad(x1[Iter],x2[Iter])<Epsilo1) {
               PrSh=5; jPanel1.repaint();
             } else {
               Proverka=2;
               PrSh=3;
               Mist_Knowledge[shag2]=1; jPanel1.repaint();
             }
          }
         // Deselecting the last button clears the check, and PrSh is already 0 from the start of
         // the method.
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==5) {
         // The second button is right only while Iter < M, and at Iter == M it is a mistake; when
         // Iter > M neither branch runs.
         if (jRadioButton2.isSelected() && Iter<M) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);
           Proverka=1; PrSh=1; jPanel1.repaint();
         } else if (jRadioButton2.isSelected() && Iter==M) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);
           Proverka=2; PrSh=3; Mist_Knowledge[shag2]=1; jPanel1.repaint();
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     // The second button is right only if the value of znachF at the new point Iter+1 is strictly
     // below its value at Iter.
     if (shag==8) {
         if (jRadioButton2.isSelected()) {
           zn1=znachF(x1[Iter+1],x2[Iter+1]);
           zn2=znachF(x1[Iter],x2[Iter]);
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);
           if (zn1<zn2) {
             Proverka=1; PrSh=1; jPanel1.repaint();
           } else {
             Proverka=2; PrSh=2; Mist_Knowledge[shag2]=1; jPanel1.repaint();
           }

         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     // The second button is right only when every distance is below Epsilo2, and the
     // non-short-circuit & evaluates all the calls.
     if (shag==10) {
         if (jRadioButton2.isSelected()) {
           jRadioButton1.setSelected(false);
           jRadioButton3.setSelected(false);

           // At Iter 0 there is no point at Iter-1, so only the newest pair is checked.
           if (Iter!=0) {
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2 &
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2 &
                   normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])<Epsilo2 &
                   raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])<Epsilo2) {
                 Proverka=1; PrSh=5; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=3; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             } else {
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2 &
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2) {
                 Proverka=1; PrSh=5; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=3; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             }
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
             Proverka=0; jPanel1.repaint(); PrSh=0;
         }
      }
    }
    //---------------------------------------------------------------------------------
  //Третья радио кнопка
 void jRadioButton3_itemStateChanged(ItemEvent e) {
     Proverka=0; PrSh=0;

     double zn1;
     double zn2;

     if (shag==4) {
         if (jRadioButton3.isSelected()) {
           jRadioButton2.setSelected(false);
           jRadioButton1.setSelected(false);

           // Both outcomes record a mistake here and differ only in the codes, 4/4 or 2/2.
           if (normaGrad(x1[Iter],x2[Iter])>=Epsilo1) {
               Proverka=4; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
             } else {
               Proverka=2; PrSh=2; Mist_Knowledge[shag2]=1; jPanel1.repaint();
             }
          }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==5) {
         // This mirrors step 5 of the second button: choosing this one while Iter < M is a
         // mistake, and at Iter == M it is right.
         if (jRadioButton3.isSelected() && Iter<M) {
           jRadioButton2.setSelected(false);
           jRadioButton1.setSelected(false);
           Proverka=4; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
         } else if (jRadioButton3.isSelected() && Iter==M) {
           jRadioButton2.setSelected(false);
           jRadioButton1.setSelected(false);
           Proverka=1; PrSh=1; jPanel1.repaint();
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==8) {
         if (jRadioButton3.isSelected()) {
           zn1=znachF(x1[Iter+1],x2[Iter+1]);
           zn2=znachF(x1[Iter],x2[Iter]);
           jRadioButton1.setSelected(false);
           jRadioButton2.setSelected(false);
           // This is right when the function value did not decrease, the exact complement of the
           // second button's test.
           if (zn1>=zn2) {
             Proverka=1; PrSh=1; jPanel1.repaint();
           } else {
             Proverka=2; PrSh=2; Mist_Knowledge[shag2]=1; jPanel1.repaint();
           }
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
           Proverka=0; jPanel1.repaint(); PrSh=0;
         }
     }
     if (shag==10) {
         if (jRadioButton3.isSelected()) {
           jRadioButton1.setSelected(false);
           jRadioButton2.setSelected(false);

           if (Iter!=0) {
               // This is right when any distance reaches Epsilo2, the complement of the second
               // button's test; otherwise it is a mistake with PrSh 4.
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 |
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2    |
                   normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2 |
                   raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2) {
                 Proverka=1; PrSh=1; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             } else {
               if (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2 |
                   raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2) {
                 Proverka=1; PrSh=1; jPanel1.repaint();
                } else {
                 Proverka=2; PrSh=4; Mist_Knowledge[shag2]=1; jPanel1.repaint();
                }
             }
         }
         if (!jRadioButton1.isSelected()&!jRadioButton2.isSelected()&!jRadioButton3.isSelected()){
             Proverka=0; jPanel1.repaint(); PrSh=0;
         }
      }
    }
    //---------------------------------------------------------------------------------
  //рисуем стрелочку
 public void Strelka(Graphics g,int SM,int SM2) {
     // The shape is fixed in place, anchored at (346,101) and moved by SM and SM2.
     g.setColor(Color.red);
     // Two adjacent diagonals form a shaft two pixels thick, running down and to the right.
     g.drawLine(346+SM,101+SM2,365+SM,120+SM2);
     g.drawLine(346+SM,102+SM2,365+SM,121+SM2);
     // The short horizontal and vertical runs fill in the arrowhead at the lower-right corner
     // (365,121).
     g.drawLine(356+SM,121+SM2,365+SM,121+SM2);
     g.drawLine(358+SM,120+SM2,365+SM,120+SM2);
     g.drawLine(360+SM,119+SM2,365+SM,119+SM2);

     g.drawLine(365+SM,111+SM2,365+SM,121+SM2);
     g.drawLine(364+SM,113+SM2,364+SM,121+SM2);
     g.drawLine(363+SM,116+SM2,363+SM,121+SM2);
   }//end Strelka
//---------------------------------------------------------------------------------
  //первое поле ввода
 void jTextField1_keyTyped(KeyEvent e) {//проверка вводимых символов
     // Only codes 45 to 57 except 47 pass, which means minus, dot and the digits 0 to 9. Backspace
     // is also let through, and any other character, such as 'a' (97), is consumed.
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //второе поле ввода
 void jTextField2_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //третье поле ввода
 void jTextField3_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();

   }
  //четвёртое поле ввода
 void jTextField4_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //пятое поле ввода
 void jTextField5_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //шестое поле ввода
 void jTextField6_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //седьмое поле ввода
 void jTextField7_keyTyped(KeyEvent e) {//проверка вводимых символов
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
       e.getKeyChar()==47) &              //убирающая /
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
   }
  //восьмое поле ввода
 void jTextField8_keyTyped(KeyEvent e) {//проверка вводимых символов
       if ((e.getKeyChar()<45 | e.getKeyChar()>57 | //цифры и минус и точка
         e.getKeyChar()==47) &              //убирающая /
         e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();

   }
//---------------------------------------------------------------------------------
 void jButtonUvel_actionPerformed(ActionEvent e) {
       // Scaling every bound by 6/7 narrows the window, so this zooms in: xmax 1.25 becomes about
       // 1.071. Scaling is about the origin, so a panned window also drifts toward 0.
       xmax=((6*xmax) / 7);
       xmin=((6*xmin) / 7);
       ymax=((6*ymax) / 7);
       ymin=((6*ymin) / 7);
       jPanel1.repaint();
  }
//-------
 void jButtonUmen_actionPerformed(ActionEvent e) {
        // The 7/6 factor undoes one zoom-in step, apart from rounding.
        xmax=((7*xmax) / 6);
        xmin=((7*xmin) / 6);
        ymax=((7*ymax) / 6);
        ymin=((7*ymin) / 6);
        jPanel1.repaint();
  }
//-------
 void jButtonLeft_actionPerformed(ActionEvent e) {
        double x;

        // The shift is one fifth of the width: with a width of 2.5 both bounds grow by 0.5, giving
        // -0.75 to 1.75.
        x=(xmax-xmin)/5;
        xmax=xmax+x;
        xmin=xmin+x;
        jPanel1.repaint();
  }
//-------
 void jButtonRight_actionPerformed(ActionEvent e) {
        double x;

        // The opposite of the left button: both x bounds drop by a fifth of the width.
        x=(xmax-xmin)/5;
        xmax=xmax-x;
        xmin=xmin-x;
        jPanel1.repaint();
  }
//-------
 void jButtonDown_actionPerformed(ActionEvent e) {
        double y;

        // Both y bounds grow by a fifth of the height, for example 0.6 for a height of 3.
        y=(ymax-ymin)/5;
        ymax=ymax+y;
        ymin=ymin+y;
        jPanel1.repaint();
  }
//-------
 void jButtonUp_actionPerformed(ActionEvent e) {
        double y;

        // The opposite of the down button: both y bounds drop by a fifth of the height.
        y=(ymax-ymin)/5;
        ymax=ymax-y;
        ymin=ymin-y;
        jPanel1.repaint();
  }
//---------------------------------------------------------------------------------
 void jPanel1_mouseMoved(MouseEvent e) {
     // The two hover boxes are x 10 to 20 and x 22 to 32, in the same y band. The panel repaints
     // on every move, even outside both boxes.
     if (e.getX()>=10 & e.getX()<=20 & e.getY()>=380+y_top-67 & e.getY()<=380+y_top-67+15)  f1=2;
     if (e.getX()>=22 & e.getX()<=32 & e.getY()>=380+y_top-67 & e.getY()<=380+y_top-67+15)  f1=3;
         jPanel1.repaint();
   }

//нажатие на поле с тумблером
 void jCkb1_mousePressed(MouseEvent e) {
     if (Exit==1) {
       // Reads the checkbox state as it is when the press arrives.
       if (jCkb1.isSelected()) p=1; else p=0;
       jPanel1.repaint();
         }
     }
//нажатие на поле с тумблером
 void jPanel1_mousePressed(MouseEvent e) {
     // Applies only to a press in the 15x15 square at (468..483, 103..118), while Exit is 1 and p
     // is 0. The panel repaints after any press.
     if (Exit==1 & e.getX()>=468 & e.getX()<=483 & e.getY()>=103 & e.getY()<=118 & p==0) {
       jCkb1.setSelected(false); p=1; }
     jPanel1.repaint();
   }

    //############################### МЕТОД ОТРИСОВКИ ОКНА ################################
    class Panel_mypaint extends JPanel {

        Panel_mypaint(SynoTix applet) {
        }
                  /**
                   * Swing may call this many times for one step, for example on resize or after
                   * any repaint request, so each pass must draw the full screen from the shared
                   * fields; later fills paint over earlier drawing, which is why the order of the
                   * sections matters.
                   */
                  @Override public void paintComponent(Graphics g){
                    // Lets JPanel fill its background first, so nothing from the previous pass
                    // remains under the new drawing.
                    super.paintComponent(g);
                       // Base font size: tick labels use ds-3 = 11 points and the task sentence
                       // uses ds = 14 points.
                       int ds=14;
                        g.setFont(new Font("Dialog", Font.BOLD, 14));
                        g.getFontMetrics();

                        //ГРАФИЧЕСКАЯ ИЛЛЮСТРАЦИЯ
                        g.setColor(new Color(255,255,255));   g.fillRect(2,77,340,283); //задать фон fillRect(x,y,w,h)
                        g.setColor(Color.black); //ось ОУ
                        // The +3 is half of the 6-pixel dots drawn later with fillOval at Xgra(x),
                        // so the vertical axis runs through the centres of dots that have x = 0.
                        // It spans pixel rows 78 to 359.
                        g.drawLine(Xgra(0.0)+3,78, Xgra(0.0)+3, 359); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        // Strelka is called at the top end of the vertical axis with 2 and false
                        // as its extra arguments.
                        Strelka(g, Xgra(0.0)+3, 78, 2, false);
                        //ОСЬ ХХ
                        g.drawLine(3, Ygra(0.0) +68+4+10, 341, Ygra(0.0) +68+4+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        // Strelka is called at the right end (x 341) of the horizontal axis with 0
                        // and false.
                        Strelka(g, 341 , Ygra(0.0) +68+4+10, 0, false);

                        // Each variant calls Ellips with its own fixed values, four per variant
                        // except vrt 5 with three; a vrt outside 0..11 matches no branch and calls
                        // Ellips not at all.
                        if (vrt==0){
                            Ellips(g, 0.0);
                            Ellips(g, 38.0);
                            Ellips(g, 98.0);
                            Ellips(g, -20.0);
                        }
                        if ((vrt==1)){
                            Ellips(g, 0.0);
                            Ellips(g, 16.0);
                            Ellips(g, 36.0);
                            Ellips(g, 63.0);
                        }
                        if (vrt==2){
                            Ellips(g, 0.0);
                            Ellips(g, 16.0);
                            Ellips(g, 36.0);
                            Ellips(g, 69.0);
                        }
                        if (vrt==3){
                            Ellips(g, 0.0);
                            Ellips(g, 16.0);
                            Ellips(g, 36.0);
                            Ellips(g, 62.0);
                        }
                        if (vrt==4){
                            Ellips(g, 0.0);
                            Ellips(g, 36.0);
                            Ellips(g, 86.0);
                            Ellips(g, 165.0);
                        }
                        if (vrt==5){
                            Ellips(g, 3.0);
                            Ellips(g, 19.0);
                            Ellips(g, 39.0);
                        }
                        if (vrt==6){
                           Ellips(g, 1.0);
                           Ellips(g, 0.25);
                           Ellips(g, 0.5625);
                           Ellips(g, 0.0625);
                        }
                        if (vrt==7){
                            Ellips(g, 5.0);
                            Ellips(g, 12.0);
                            Ellips(g, 22.0);
                            Ellips(g, 40.0);
                        }
                        if (vrt==8){
                            Ellips(g, 1.0);
                            Ellips(g, 10.0);
                            Ellips(g, 24.0);
                            Ellips(g, 50.0);
                        }
                        if (vrt==9){
                            Ellips(g, 4.0);
                            Ellips(g, 18.0);
                            Ellips(g, 34.0);
                            Ellips(g, 50.0);
                        }
                        if (vrt==10){
                            Ellips(g, 1.7);
                            Ellips(g, 1.0);
                            Ellips(g, 0.5);
                            Ellips(g, 0.2);
                        }
                       if (vrt==11){
                            Ellips(g, 5.0);
                            Ellips(g, 25.0);
                            Ellips(g, 50.0);
                            Ellips(g, 92.0);
                        }

                        // Dark blue is used for the extra dot drawn next.
                        g.setColor(new Color(0, 0, 220) );
                        // Draws a 6-pixel dot at (I1[vrt+1], I2[vrt+1]); the index is vrt+1, so
                        // both arrays need at least vrt+2 entries.
                        g.fillOval(Xgra(I1[vrt+1]),Ygra(I2[vrt+1])+70+10,6,6);
                        // пунктир от начальной точки до осей
                        {

                        // Dark magenta dashed guides run from the start point (x1[0], x2[0]) to
                        // both axes; m walks pixel positions in steps of 10 and a 5-pixel dash is
                        // drawn at each.
                        g.setColor(new Color(130,0,80));
                        // m starts at the vertical axis column for the horizontal guide.
                        int m = Xgra(0.0);
                        // A horizontal guide for a positive x1[0] is drawn only when x2[0] is
                        // non-zero; with x2[0] = 0 the point already lies on the horizontal axis.
                        // The & evaluates both comparisons, which has no side effect here.
                        if (x1[0] > 0 & x2[0] !=0)
                            {
                            // Worked example: with Xgra(0.0) = 170 and Xgra(x1[0]) = 195, m takes
                            // 170, 180 and 190, drawing dashes from m+3 to m+8, and stops at 200;
                            // the 3 pixel shift matches the dot centres.
                            while(m < Xgra(x1[0]))
                                {
                                g.drawLine(m+3, Ygra(x2[0])+72+10, m+5+3, Ygra(x2[0])+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m+10;
                                }
                            }
                        // The conditions on x1[0] being positive or negative are exclusive, so m
                        // still holds Xgra(0.0) here and this loop walks leftwards, drawing dashes
                        // from m+3 back to m-2.
                        if (x1[0] < 0 & x2[0] !=0)
                            {
                            while(m > Xgra(x1[0]))
                                {
                                g.drawLine(m+3, Ygra(x2[0])                       +72+10, m-5+3,
                                           Ygra(x2[0])+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m-10;
                                }
                            }

                        // The vertical guide starts at the start point's row; the loop only runs
                        // while m is below Ygra(0.0) in pixel value, so it draws nothing unless
                        // Ygra(x2[0]) < Ygra(0.0).
                        m = Ygra(x2[0]);
                        if (x2[0] > 0 & x1[0]!=0)
                            {
                            while(m < Ygra(0.0))
                                {
                                g.drawLine(Xgra(x1[0])+3, m         +72+10, Xgra(x1[0])+3,
                                           m+5+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m+10;
                                }
                            }
                        // For a negative x2[0] the walk is reversed: it starts at the axis row and
                        // moves down in 10-pixel steps until it reaches Ygra(x2[0]).
                        m = Ygra(0.0);
                        if (x2[0] < 0 & x1[0]!=0)
                            {
                            while(m < Ygra(x2[0]))
                                {
                                g.drawLine(Xgra(x1[0])+3, m         +72+10, Xgra(x1[0])+3,
                                           m+5+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m+10;
                                }
                            }
                        }

                        // отметки на осях координат
                        g.setColor(Color.black);
                        // Tick labels use an 11-point plain font (ds-3).
                        g.setFont(new Font("Dialog", Font.PLAIN, ds-3));
                        // The origin gets its own "0", drawn 8 pixels left of the vertical axis
                        // and just below the horizontal one, so the label loops below skip zero.
                        g.drawString("0", Xgra(0.0)+3-8,Ygra(0.0) +68+11+4+10);
                        // Fine scale, used only when mas is 1.25 or 2: ticks every 0.25 and labels
                        // every 0.5. Both values are exact in binary, so the == tests match
                        // whenever mas holds exactly these values.
                        if (mas == 1.25 | mas == 2 )
                            {
                            double z;

                            g.setFont(new Font("Dialog", Font.PLAIN, ds-3));
                            // Walks 1201 positions from -150 to 150; 0.25 is exact in binary, so
                            // the running sum never drifts. A tick is drawn only when its pixel
                            // column is strictly between 5 and 335, which keeps ticks inside the
                            // plot frame.
                            for(z = -150;  z <=150;  z=z+ 0.25)
                                {
                                if (Xgra(z)+3>5 & Xgra(z)+3<335) g.drawLine(Xgra(z)+3, Ygra(0.0) +68+4+3+10, Xgra(z)+3, Ygra( 0.0) +68+4-3+10);
                            }

                            // Labels for negative positions every 0.5, drawn as the double's text,
                            // e.g. "-1.5", and 3 pixels left of the tick.
                            for(z = -150;  z < 0;  z=z+ 0.5)
                                {
                                if (Xgra(z)+3>5 & Xgra(z)+3<335) g.drawString(""+z+"", Xgra(z)-3, Ygra(0.0) +68+4+13+10);
                            }
                            // The positive labels start at 0.5, not 0, so the origin is not
                            // labelled twice, and they are shifted 4 pixels further right than the
                            // negative ones.
                            for(z = 0.5;  z <= 150;  z=z+ 0.5)
                                {
                                if (Xgra(z)+3>5 & Xgra(z)+3<335) g.drawString(""+z+"", Xgra(z)-3+4, Ygra(0.0) +68+4+13+10);
                            }

                            // Vertical-axis ticks every 0.25 (this loop stops before 150, unlike
                            // the horizontal one), kept between pixel rows 87 and 335 after the 82
                            // offset.
                            for(z = -150;  z <  150;  z=z+ 0.25)
                                {
                                if (Ygra(z)    +68+4+10>87 & Ygra(z)+68+4+10<335)
                                g.drawLine(Xgra(0.0)+3+3, Ygra(z)+68+4+10, Xgra(0.0)+3-3, Ygra( z)+68+4+10);
                            }

                            // Vertical labels every 0.5, skipping z = 0 because of the origin
                            // label, drawn 20 pixels left of the axis.
                            for(z = -150;  z <= 150;  z=z+ 0.5)
                                {
                                if (Ygra(z)     +68+4+10>87 & Ygra(z)+68+4+10<335  & z != 0)
                                g.drawString(""+z+"", Xgra(0.0)-20, Ygra(z)+68+4+5+10);
                            }
                        }


                         // Coarse scale for mas 8.25, 10.25 or 12.25: integer ticks and labels
                         // from z1 = -150 to z2 = 150. A mas value matching neither scale leaves
                         // the axes without ticks or labels.
                         int z1, z2;
                        if (mas == 8.25 | mas == 10.25 |mas == 12.25)
                            {
                            z1 = -150;
                            z2 = 150;

                            g.setFont(new Font("Dialog", Font.PLAIN, ds-3));
                            //РИСУЕМ ЧЁРТОЧКИ НА ОСЯХ
                            for(int z =z1;  z<=z2;  z++)
                                {
                                // Horizontal ticks are kept strictly between columns 10 and 320, a
                                // narrower window than the fine scale uses.
                                if (Xgra(z)+3>10 & Xgra(z)+3<320)
                                g.drawLine(Xgra(z)+3, Ygra(0.0) +68+4+3+10, Xgra(z)+3, Ygra(0.0) +68+4-3+10);
                            }

                            // ЦИФРЫ НА ОТРИЦАТЕЛЬНОЙ ОСИ
                            for(int z =z1;  z<0;  z++)
                            {
                            // Negative integer labels end at -1; zero already has its label.
                            if (Xgra(z)+3>10 & Xgra(z)+3<320)
                            g.drawString(""+z+"", Xgra(z)-3, Ygra(0.0) +68+4+13+10);
                            }

                            // ЦИФРЫ НА ПОЛОЖИТЕЛЬНОЙ ОСИ
                            for(int z =1;  z<=z2;  z++)
                            {
                            // Positive labels run from 1 to z2 and sit 4 pixels right of the
                            // negative placement, as in the fine scale.
                            if (Xgra(z)+3>10 & Xgra(z)+3<320)
                            g.drawString(""+z+"", Xgra(z)-3+4, Ygra(0.0) +68+4+13+10);
                            }

                            // РИСУЕМ ЧЁРТОЧКИ НА ОСЯХ ПО У
                            for(int z =-150;  z<=150;  z++)
                                {
                                // Vertical ticks are kept strictly between rows 90 and 340 after
                                // the 82 offset.
                                if (Ygra(z)+68+4+10>90 & Ygra(z)+68+4+10<340)
                                g.drawLine(Xgra(0.0)+3+3, Ygra(z)    +68+4+10, Xgra(0.0)+3-3, Ygra( z)+68+4+10);
                            }

                            // ЦИФРЫ НА ОСЕЙ Y
                            for(int z =z1 ;  z<=z2 ;  z++)
                                {
                                // Vertical integer labels skip 0 and sit 13 pixels left of the
                                // axis, closer than the fine scale's 20 because integer strings
                                // are shorter.
                                if (Ygra(z)+68+4+10>90 & Ygra(z)+68+4+10<340  & z!=0)
                                g.drawString(""+z+"", Xgra(0.0)-13, Ygra(z)+68+4+5+10);
                            }

                            }
                        // Axis names: x_{2} beside the top of the vertical axis and x_{1} above
                        // the right end of the horizontal one, using a 7-point font for the index.
                        Templates.drawFormula(g,"x_{2}", Xgra(0.0)+3+10, 87, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));
                        Templates.drawFormula(g,"x_{1}", 327, Ygra( 0.0) +68+4-13+10, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));

                        g. setColor(Color.red);
                        // Red dot at the start point; the point loop below draws it again together
                        // with its label.
                        g.fillOval(Xgra(x1[0]),Ygra(x2[0])+70+10,6,6);
                        // While shag is 3, d1[Iter] and d2[Iter] are filled from napr1/napr2 at
                        // the current point on every repaint, with the same inputs each time.
                        if (shag==3) {d1[Iter]=napr1(x1[Iter],  x2[Iter]);
                        d2[Iter]=napr2(x1[Iter],  x2[Iter]);
                        }
                        // While shag is 7, the point at index Iter+1 is stored from the current
                        // point, d1/d2 and t_shag. This runs before the step 7 text further down
                        // reads x1[Iter+1] and x2[Iter+1], so these two sections must keep this
                        // order.
                        if (shag==7) {x1[Iter+1]=tochka1(x1[Iter], d1[Iter], t_shag);
                        x2[Iter+1]=tochka2(x2[Iter], d2[Iter], t_shag);

                        // k2 = Iter+1 is the number of path segments drawn; it keeps its value
                        // between repaints and steps until shag 7 runs again.
                        k2=(Iter+1);
                        }
                        int jj;
                        // Draws k2 segments, from point jj to point jj+1, so x1 and x2 need k2+1
                        // filled entries; with k2 = 0 no segment is drawn.
                        for(jj=0;  jj<k2;   jj++)
                            {

                            g.setColor(new Color(0, 0, 80) );
                            g.drawLine(Xgra(x1[jj])+3, Ygra(x2[jj]) +70+2+10, Xgra( x1[jj+1]) +3,   Ygra(x2[jj+1]) +70+2+10);
                        }

                        // Draws k2+1 dots, labelled x0 to xk2, over the segments so the segments
                        // do not cover them.
                        for(jj=0;  jj<=k2;   jj++)
                            {

                            g. setColor(Color.red);

                            g.fillOval(Xgra(x1[jj]),Ygra(x2[jj])+70+10,6,6);

                            // смещение подписи точки по четверти плоскости
                            int r1=0; int r2=0;
                            // Exactly one of the four exclusive tests sets the label offset. Zero
                            // counts as non-negative, so a point on an axis uses the upper or
                            // right rule. Example: the point (1, -2) takes r1 = 6 and r2 = 10,
                            // placing its label 6 pixels right and 10 pixels down.
                            if (x1[jj]>=0  & x2[jj]>=0)  { r1=5; r2=-2;}
                            if (x1[jj]>=0  & x2[jj]<0)   { r1=6;r2=10;}
                            if (x1[jj]<0  &  x2[jj]>=0) { r1=-8;r2=-2;}
                            if (x1[jj]<0  &  x2[jj]<0)  { r1=5;r2=13;}

                            // The label is "x" with the point index jj, placed at the dot's
                            // position plus the 82 line offset and the quadrant shift.
                            Ind_v(g,"x", ""+jj+"", Xgra(x1[jj]) + (r1) ,  Ygra(x2[jj]) +70+2+10+(r2) );


                        }

                        // After all plot drawing, four fills in the window background colour cover
                        // everything outside the plot: the band from y 350 down, a 3-pixel left
                        // strip, the top band to y 78 and everything from x 343 rightwards. They
                        // clip ellipses, ticks and path segments that spill outside the frame, so
                        // anything plotted after this point would not be clipped.
                        g.setColor(new Color(247,247,255));
                        g.fillRect(0,350,370,225);
                        g.fillRect(0,0,3,474);
                        g.fillRect(0,0,539,78);
                        g.fillRect(343,78,200,484);


                        //ЗАДАЧА:

                        g.setColor(new Color(0, 0, 220) );

                        // Each variant first clears a white strip at the top of the plot so its
                        // function stays readable over the level lines, then draws the formula in
                        // blue. The strip's position and width differ by variant; the baseline is
                        // 93 except vrt 11, which uses 103.
                        if (vrt==0)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,167,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );
                            Templates.drawFormula(g,"f(x) = 10x_{1} - 15x_{1} + x_{2} - 10x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 10x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 10x_{1} - 15x_{1} + x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==1)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,148,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - 4x_{1} + 3x_{2} - 3x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - 4x_{1} + 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==2)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,142,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - 3x_{1} + 2x_{2} - 4x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - 3x_{1} + 2x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==3)
                            {
                            // vrt 3 clears from x 187 and writes its formula from x 155, further
                            // right than most variants.
                            g.setColor(new Color(255,255,255));   g.fillRect(187,78,344,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - 5x_{1} + 5x_{2} + 9x_{2}", 155, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 155, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - 5x_{1} + 5x^{2}", 155, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==4)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,176,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 3x_{1} + 10x_{1} + 7x_{2} - 10x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x_{1} + 10x_{1} + 7x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==5)
                            {
                            // vrt 5 writes from x 190, with its white strip starting at x 192.
                            g.setColor(new Color(255,255,255));   g.fillRect(192,78,341,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 5x_{1} - 10x_{1} + x_{2} - 2x_{2}", 190, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x^{2}", 190, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x_{1} - 10x_{1} + x^{2}", 190, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==6)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,114,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - x_{1}x_{2} + x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==7)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,162,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} + 2x_{1}x_{2} + 3x_{2} + 2x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} + 2x_{1}x_{2} + 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==8)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,189,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 3x_{1} - x_{1}x_{2} + x_{2} - 4x_{1} + 2x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x_{1} - x_{1}x_{2} + x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);

                        }
                        if (vrt==9)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,178,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + 3x_{2} + x_{1} + 6x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - x_{1}x_{2} + 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==10)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(222,78,342,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} + x_{1}x_{2} + 2x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} + x_{1}x_{2} + 2x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==11)
                            {
                            // vrt 11 clears a lower strip (y 92 to 114) because its formula sits
                            // on baseline 103 starting at x 145.
                            g.setColor(new Color(255,255,255));   g.fillRect(146,92,341,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 5x_{1} + 4x_{1}x_{2} + 2x_{2} - 7x_{1} - 8x_{2}", 145, 103 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x^{2}", 145, 103 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x_{1} + 4x_{1}x_{2} + 2x^{2}", 145, 103 ,Templates.FontText, Templates.FontIndex);
                        }



                        // заголовки разделов

                        g.setColor(Templates.KColorTitle);
                        // Section headings use the Templates title font and colour: task, scale,
                        // plot, values, formulas and solution.
                        g.setFont(Templates.KFontTitle);
                        g.drawString("Задача:  ", 7, 38);
                        g.drawString(" Масштаб:", 360, 313);
                        // The plot heading has shag2 appended to it.
                        g.drawString("Графическая иллюстрация:"+shag2+"", 7,75);

                        g.drawString(" Величины:", 360,75);
                        g.drawString(" Формулы:  ", 360,210);
                        g.drawString("Решение:  ",           7, 368);

                        g.setColor(new Color(0, 0, 80) );
                        g.setFont(  new Font("Dialog", Font.BOLD, ds));
                        // The task sentence wraps to a second line, centred by hand at x 190.
                        g.drawString("Найти минимум функции f(x) методом градиентного спуска с ",67,38);
                        g.drawString("постоянным шагом",190,55);

                        // White boxes for the values panel, the formulas panel, the scale panel
                        // and the solution area; the fills come before the outlines below so they
                        // do not cover them.
                        g.setColor(new Color(255,255,255)); g.fillRect(360,77,155,115);   // - белый квадратик

                        g.setColor(new Color(255,255,255)); g.fillRect(360,212,155,80);   // - белый квадратик
                        g.setColor(new Color(255,255,255)); g.fillRect(360,315,155,35);   // - белый квадратик
                        g.setColor(new Color(255,255,255)); g.fillRect(2,370,513,139);   // - белый квадратик

                        // Light blue frames around the plot and the four panels. The plot frame is
                        // 273 high, so its bottom edge sits at y 350, the top of the mask band.
                        g.setColor(new Color(157,187,255) );
                        g.drawRect(2,77,340,273);
                        g.drawRect(360,77,155,115);
                        g.drawRect(360,212,155,80);
                        g.drawRect(360,315,155,35);
                        g.drawRect(2,370,513,139);

                        g.setColor(Templates.ColorText);

                        g.setFont(Templates.FontFormulaText);

                        // Strelka_Red is called beside the entry the current step refers to: start
                        // point on step 0, ε1 on step 4, ε2 on step 10, M on step 5 and the update
                        // formula on step 7. Apart from shag 0 and shag 7, these calls happen only
                        // while Exit is 0.
                        if (shag==0) Strelka_Red(g, 368, 84+y_top-67+15);


                        // Vertical positions in the values panel are written as base + y_top - 67,
                        // so with y_top = 67 they equal the base numbers, for example 84 + 15 =
                        // 99.
                        Templates.drawFormula(g, "x^{0} = ( "+normalize(x1[0])+" ; "+normalize(x2[0])+" )^{T}",  368, 84+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
                        g.setColor(Templates.ColorText);
                        // The width is measured on a plain-text copy of the formula without markup
                        // ("x0" and "T" instead of super- and subscripts), so "- нач." lands just
                        // after the drawn formula; "точка" goes on the next line, one dash further
                        // in.
                        g.drawString("- нач.",            368+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( "+normalize(x1[0])+" ; "+normalize(x2[0])+" )T "), 84+y_top-67+15);
                        g.drawString("точка", 368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( "+normalize(x1[0])+" ; "+normalize(x2[0])+" )T - "), 98+y_top-67+15);
                        if (shag==4 & Exit==0)Strelka_Red(g, 368, 104+y_top-67+15);
                        Templates.drawFormula(g, "ε_{1} = "+Epsilo1+"",    368, 104+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
                        g.setColor(Templates.ColorText);

                        if (shag==10 & Exit==0)Strelka_Red(g, 368, 129+y_top-67+15);
                        Templates.drawFormula(g,"ε_{2} = "+Epsilo2+"",    368, 129+y_top-67+15,Templates.FontFormulaText, Templates.FontFormulaIndex);
                        g.setFont( Templates.FontFormulaText);
                        g.setColor(Templates.ColorText);
                        // Two slanted strokes, one down and one up, form a bracket to the right of
                        // ε1 and ε2 and point at the words "малые числа" (small numbers).
                        g.drawLine(427, 99+y_top-67+15, 436,108+y_top-67+15); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        g.drawLine(428, 123+y_top-67+15,435,116+y_top-67+15); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        g.drawString("малые",443,112+y_top-67+15);
                        g.drawString("числа",443,127+y_top-67+15);
                        if (shag==5 & Exit==0)Strelka_Red(g, 368, 150+y_top-67+15);
                        g.drawString("М = 7",368,150+y_top-67+15);
                        g.setColor(Templates.ColorText);
                        // The width of "M = 10 " is used only as an indent for the description
                        // after the M line.
                        g.drawString("- предельное",368+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "),150+y_top-67+15);
                        g.drawString("число итераций",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "),166+y_top-67+15);



                        // Either branch leaves the colour to be reset on the next drawing line, so
                        // the formula's colour does not depend on which branch ran.
                        if (shag==7) {Strelka_Red(g, 370, 208+y_top-67+30);     } else g.setColor(Templates.ColorText);
                        Templates.drawFormula(g, "x^{ k+1} = x^{ k} - t_{ k}∇f(x^{ k})",                   370,  208+y_top-67+30, Templates.FontFormulaText, Templates.FontFormulaIndex                     );
                        g.setColor(Templates.ColorText);

                        // The formula t_k = t_k / 2 is drawn by hand as a fraction: an 18-pixel
                        // bar at row 76+y_top+125 after the width of "tk = ", t_k above it at row
                        // 69+y_top+125, and 2 below it at row 90+y_top+125.
                        Templates.drawFormula(g,"t_{k} =", 370, 81+y_top+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                        g.drawLine(370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = "),45+31+y_top+125,370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+18,45+31+y_top+125);
                        Templates.drawFormula(g,"t_{k}", 370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+4,38+31+y_top+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                        Templates.drawFormula(g,"2", 370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+6    ,59+31+y_top+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);


                        // F2 measures text in KFontText, the font of the solution text. The
                        // strings passed to it below are never drawn; they only give offsets, and
                        // they spell ∇ as V or v and subscripted names as plain letters.
                        FontMetrics F2 = g.getFontMetrics(Templates.KFontText);

                        // The six coefficient fields and the check button are shown only on step 1
                        // at difficulty 2. On step 1 with another slog, neither branch runs, so
                        // the controls keep whatever visibility they had.
                        if (shag==1)
                            {
                            if (slog==2) {jTextField1.setVisible(true); jTextField2.setVisible(true);
                                    jTextField3.setVisible(true); jTextField4.setVisible(true);
                                    jTextField5.setVisible(true); jTextField6.setVisible(true);
                                    jBtnProv.setVisible(true);
                                    jBtnProv.setLocation(204, 427);  }
                        } else
                            {
                            jTextField1.setVisible(false); jTextField2.setVisible(false);
                            jTextField3.setVisible(false); jTextField4.setVisible(false);
                            jTextField5.setVisible(false); jTextField6.setVisible(false);
                            jBtnProv.setVisible(false);
                        }

                        // & binds tighter than |, so this reads (shag 3 and slog > 0 and Iter < 2)
                        // or (shag 9 and slog > 1): the interactive gradient question for the
                        // first two iterations, or the step 9 difference question.
                        if ((shag==3)& (slog>0) &(Iter<2) |((shag==9)&(slog>1)))
                            {
                            jTextField7.setVisible(true);
                            // Only the gradient question needs a second field; step 9 shows field
                            // 7 alone.
                            if ((shag==3)& (slog>0))jTextField8.setVisible(true);
                        } else
                            {
                            jTextField7.setVisible(false);
                            jTextField8.setVisible(false);
                        }


                        // The three radio buttons serve the choice steps 4, 5, 8 and 10, and are
                        // hidden on all other steps.
                        if ((shag==4)|(shag==5)|(shag==10)|(shag==8))
                            {
                            jRadioButton1.setVisible(true);   jRadioButton2.setVisible(true); jRadioButton3.setVisible(true);
                        }
                        else
                            {
                            jRadioButton1.setVisible(false);   jRadioButton2.setVisible(false); jRadioButton3.setVisible(false);
                        }

                        // The step-size combo box appears only on step 6, where its selection is
                        // read.
                        if (shag==6)
                            {
                            jComboBoxTsh.setVisible(true);
                        }
                        else
                            {
                            jComboBoxTsh.setVisible(false);
                        }


                        g.setFont(Templates.KFontHelp); g.setColor(Templates.ColorHelp);
                        // The rounding hint ("rounded to the third decimal") appears in exactly
                        // the cases that show text fields, using the same grouping of & and | as
                        // above. The 12-point font set here replaces KFontHelp, while ColorHelp
                        // stays.
                        if  (      (shag==1)&(slog==2)  | ((shag==3)& (slog>0)&(Iter<2))|((shag==9)&(slog>1))                )
                            {
                            g.setFont(new Font("Dialog", Font.PLAIN, 12));
                            g.drawString("Округление происходит до третьего знака после запятой.", 90, 510+y_top-67-3);
                        }

                        g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                        // Intro screen: slog is shown plus one, so difficulty 0 reads as level 1.
                        // Proverka is set to 1, so Next is enabled.
                        if  (shag==-1 )
                            {
                            g.drawString("Уровень сложности упражнения: "+(slog+1)+".", 30, 395+y_top-67);
                            g.drawString("При нажатии кнопки \"Обновить\" происходит смена варианта.", 30, 395+y_top-67+30);
                            Proverka=1;
                        }

                        // Step 0 shows the step number "0.0", allows Next, and states the start
                        // point. It formats x1[Iter] and x2[Iter], while the values panel always
                        // uses index 0.
                        if  (shag==0 )
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString("0.0", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            Proverka=1;
                            g.drawString("Построим линии уровня функции f(x) и зададим начальную", 45, 395+y_top-67);
                            String s = " = ( "+normalize(x1[Iter])+" ; "+normalize( x2[Iter])+" )" ;
                            Templates.drawFormula(g, "точку x^{0}"+s+"^{T}.",        12, 415+y_top-67  , Templates.KFontText, Templates.FontIndex);
                        }
                        if  (shag==1 )
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString("0.1", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);

                            if (slog==2)
                                {
                                // Records 6 in vopr at index shag2, matching the six fields; a
                                // correct answer adds the same 6 to sum.
                                vopr[shag2]=6;
                                g.drawString("Вычислите градиент функции f(x) в произвольной точке", 45, 395+y_top-67);
                                // A row of fixed text with gaps in it; the coefficient fields sit
                                // in those gaps. The x positions (78+126, 318, 318+66, 318+66+66)
                                // are fixed constants, so moving the fields means changing these
                                // numbers too.
                                g.drawString("∇f(x) = (", 45,415+y_top-67);
                                Templates.drawFormula(g, "·x_{1}+", 78+F2.stringWidth("vf(x) = (  "),415+y_top-67  ,Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g, "·x_{2}+",  78+126,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);
                                g.drawString(";",        271,415+y_top-67);
                                Templates.drawFormula(g, "·x_{1}+",  318,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g, "·x_{2}+",  318+66,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g, ")^{T}",  318+66+66,415+y_top-67,Templates.KFontText, Templates.FontIndex);


                                // Next stays disabled until PrSh reports a correct answer.
                                Proverka=0;
                                // On a correct answer, "Правильно" (correct) is shown in blue, the
                                // button and all six fields are disabled so the answer cannot
                                // change, and Proverka allows Next.
                                if (PrSh==1){
                                        g.setColor(new Color(0,0,220)); g.drawString("Правильно", 215,480+y_top-67);
                                        if (jBtnProv.isEnabled()) sum=sum+6;
                                        jBtnProv.setEnabled(false); Proverka=1;
                                        jTextField1.setEnabled(false);
                                        jTextField2.setEnabled(false);
                                        jTextField3.setEnabled(false);
                                        jTextField4.setEnabled(false);
                                        jTextField5.setEnabled(false);      jTextField6.setEnabled(false);
                                    }
                                // On a wrong answer, the general gradient formula is drawn by
                                // hand: fraction bars with ∂f(x) over ∂x1 and ∂xn, 24-point
                                // parentheses, and a T superscript. sm moves the first fraction by
                                // 100 and the second by 105. The font is left at bold 12
                                // afterwards.
                                if (PrSh==2){
                                        g.setColor(Color.red); g.drawString("Неправильно, формула для вычисления градиента:", 65,465+y_top-67);
                                        sm=100;
                                        String s = "∇f(x) = ";
                                        g.drawString(""+s+"                ,...,", 45+sm,487+y_top-67);
                                        g.drawLine(60+F2.stringWidth(s)+sm,484+y_top-67, 105+F2.stringWidth(s)+sm,484+y_top-67); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                        g.drawString("∂ f(x)",65+F2.stringWidth(s)+sm,480+y_top-67);   g.drawString("∂ ",70+F2.stringWidth(s)+sm,495+y_top-67); Ind_n(g,"x","1",80+F2.stringWidth(s)+sm, 495+y_top-67);
                                        sm=105;
                                        g.drawLine(185+sm,484+y_top-67, 230+sm,484+y_top-67); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                        g.drawString("∂ f(x)",190+sm,480+y_top-67);     g.drawString("∂ ",195+sm,495+y_top-67);   Ind_n(g,"x","n",205+sm, 495+y_top-67);
                                        g.setFont( new Font("Dialog", Font.PLAIN, 24)); g.drawString("(", 100+sm, 490+y_top-67);   g.drawString(")", 230+sm, 490+y_top-67); g.setFont( new Font("Dialog", Font.BOLD, 12));
                                        g.drawString("T", 236+sm, 478+y_top-67);
                                    }
                            } else
                                {
                                // At difficulty below 2 the gradient is stated rather than asked.
                                g.drawString("Вычислим градиент функции f(x) в произвольной точке", 45,395+y_top-67);

                                // These local Strings x1 to x6 shadow the point arrays x1 and x2
                                // within this block; the arrays are not used here.
                                String x1, x2, x3, x4, x5, x6;
                                // A "+" is added after a variable only when the next coefficient
                                // is non-negative, because a negative value prints its own minus
                                // sign. Example: with c = -3 the text reads "...x_{1} -3x_{2}...".
                                if (c<0)   x1 ="x_{1}";   else x1 ="x_{1}+";
                                if (d<0)   x2 ="x_{2}";   else x2 ="x_{2}+";
                                if (2*b<0)   x3 ="x_{1}"; else x3 ="x_{1}+";
                                if (E<0)   x4 ="x_{2}";   else x4 ="x_{2}+";

                                // The full form is used only when all five printed values are
                                // non-zero. Each value goes through an (int) cast, which drops any
                                // fractional part.
                                if (((2*a)!=0) & (c!=0)& (d!=0) & ((2*b)!=0)  & (E!=0))
                                    Templates.drawFormula(g, "∇f(x) = ("+(int)(2*a)+x1+" "+(int)c+x2+" "+(int)d+"; "+
                                        (int)c+x3+" "+(int)(2*b)+x4+" "+(int)E+")^{T}.", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                                else
                                    {
                                    // With zero values present, zero terms are dropped and " + "
                                    // follows a term only when a later non-zero, non-negative term
                                    // exists. Example: 2*a = 10, c = 0, d = -15 gives x1 =
                                    // "10x_{1} ", x2 = "" and x3 = "-15", so the first component
                                    // reads "10x_{1} -15".
                                    if ((2*a)==0) x1 =""; else if (c<0)  x1 =""+(int)(2*a)+"x_{1} "; else if (c!=0)  x1 =""+(int)(2*a)+"x_{1} + "; else if (d<0)  x1 =""+(int)(2*a)+"x_{1} "; else if (d!=0) x1 =""+(int)(2*a)+"x_{1} + "; else x1 =""+(int)(2*a)+"x_{1}";
                                    if (c==0)  x2 =""; else if (d<=0)  x2 =""+(int)c+"x_{2} "; else x2 =""+(int)c+"x_{2} + ";
                                    if (d==0)  x3 =""; else           x3 =""+(int)d;

                                    // The second component uses the same rules, with c on x_{1},
                                    // 2*b on x_{2} and E as the constant.
                                    if (c==0)  x4 =""; else if (2*b<0)  x4 =""+(int)c+"x_{1} "; else if ((2*b)!=0) x4 =""+(int)c+"x_{1} + "; else if (E<0)  x4 =""+(int)c+"x_{1} "; else if (E!=0) x4 =""+(int)c+"x_{1} + "; else x4 =""+(int)c+"x_{1}";
                                    if ((2*b)==0)  x5 =""; else if (E<=0)  x5 =""+(int)(2*b)+"x_{2} "; else x5 =""+(int)(2*b)+"x_{2} + ";
                                    if (E==0)  x6 =""; else           x6 =""+(int)E;

                                    Templates.drawFormula(g, "∇f(x) = ("+x1+x2+x3+"; "+x4+x5+x6+")^{T}.", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                                }
                                /*
                                /    1   ((2*a)*x1+c*x2+d) \
                                \ 2 * ((2*b)*x2+c*x1+e) /
                                */
                            }
                        }
                        // Step 2 only announces k = 0 and allows Next.
                        if  (shag==2 )
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString("0.2", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);

                            g.drawString("Положим k = 0.", 45, 395+y_top-67);

                            Proverka=1;
                        }
                        if  (shag==3   & (Exit==0))
                            {
                            // dl holds the pixel width of the gradient text so the value can
                            // follow on the same line; only the branch for vrt 0 to 5 sets it, so
                            // it stays 0 for other variants.
                            int dl=0;
                            // Step numbers from here on are the iteration followed by the step,
                            // e.g. "1.3" for step 3 of iteration 1.
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString(""+Iter+".3", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            int Ir=Iter;
                            String s = "("+normalize(x1[Iter])+";"+normalize(x2[Iter])+")";

                            // For difficulty above 0, the gradient value is asked for in the first
                            // two iterations (Iter 0 and 1), and the question records a weight of
                            // 2 in vopr; otherwise the sentence only states the calculation.
                            if  (slog>0 & Iter<2){
                                Templates.drawFormula(g, "Вычислите значение градиента ∇f(x^{"+Integer.toString(Ir)+"}) в точке x^{"+Integer.toString(Ir)+"} = "+s+"^{T}", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);
                                vopr[shag2]=2;
                            } else
                                Templates.drawFormula(g, "Вычислим значение градиента ∇f(x^{"+Integer.toString(Ir)+"}) в точке x^{"+Integer.toString(Ir)+"} = "+s+"^{T}", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);


                            s="("+normalize(x1[Iter])+";"+normalize(x2[Iter])+")";
                            String s3,s4,s5,s6;
                            // For vrt 0 to 5 the gradient is printed as (2a·x_{1} ± d ; 2b·x_{2} ±
                            // E) with no cross term; the sign is taken out of the number, so d =
                            // -15 prints "- " followed by normalize(15).
                            if ((vrt==0)|(vrt==1)|(vrt==2)|(vrt==3)|(vrt==4)|(vrt==5))
                                {
                                if (d>=0)   s3="+ "+normalize(d);  else             s3="- "+normalize(-1*d);
                                if (E>=0)   s4="+ "+normalize(E);  else              s4="- "+normalize(-1*E);


                                Templates.drawFormula(g, "используя ∇f(x) = ( "+normalize((2*a))+"x_{1}"+s3+" ; "+normalize((2*b))+"x_{2}"+s4+")^{T}:", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                                s="используя vf(x) = ( "+normalize((2*a))+"x1"+s3+" ; "+normalize((2*b))+"x2"+s4+")T:  ";

                                dl = F2.stringWidth(s) ;
                                // The "∇f(x^k" prefix is added here only when the value is not
                                // asked for, because the interactive branch draws its own prefix
                                // on the next line.
                                if ((slog==0) ||( (slog>0)&(Iter>=2)) ){
                                    Templates.drawFormula(g, "∇f(x^{"+(Iter)+"}",  12+dl,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);

                                }

                            }
                            // For vrt 6 and 10 the text leaves four-space gaps where Ind_n later
                            // draws subscripted x's. Each Ind_n is placed at the measured width of
                            // the text before its gap, so the gap strings here must match the
                            // drawn string exactly.
                            if ((vrt==10)|(vrt==6))
                                {
                                // Signs are taken out of the numbers: a negative 2*b prints "- "
                                // followed by normalize(-2*b).
                                if (2*b>=0) s3="+ "+normalize(2*b);  else s3="- "+normalize(-2*b);
                                if (c>=0)   s4="+ "+normalize(c);  else s4="- "+normalize(-1*c);

                                s="используя ∇f(x) = ( "+normalize((2*a))+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3+"    "+" )";
                                g.drawString(s+"  :", 12, 415+y_top-67);
                                // DlStr receives the whole drawn string, "T", the same origin and
                                // 14.
                                DlStr(g, s,"T", 12,415+y_top-67, 14);
                                s="используя ∇f(x) = ( "+normalize(2*a)+""+"";
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c);
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                            }
                            // vrt 8, 9 and 11 add constant terms: d in the first component and E
                            // in the second, each printed with its own sign.
                            if ((vrt==11)|(vrt==8)|vrt==9)
                                {
                                if (c>=0)   s5="+ "+normalize(c);  else s5="- "+normalize(-1*c);
                                if (d>=0)   s6="+ "+normalize(d);  else s6="- "+normalize(-1*d);
                                if (E>=0)   s4="+ "+normalize(E);  else s4="- "+normalize(-1*E);
                                if (2*b>=0) s3="+ "+normalize(2*b);  else s3="- "+normalize(-2*b);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5+"    "+s6+" ; "+normalize(c)+"    "+s3+"    "+s4+" )";
                                g.drawString(s+"  :", 12, 415+y_top-67);
                                DlStr(g, s,"T", 12,415+y_top-67, 14);

                                s="используя ∇f(x) = ( "+normalize(2*a)+""+"";
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5+"    "+s6+" ; "+normalize(c);
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5+"    "+s6+" ; "+normalize(c)+"    "+s3;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                            }
                            // vrt 7 keeps E in the second component but prints no constant in the
                            // first.
                            if ((vrt==7 ))
                                {
                                if (c>=0)   s4="+ "+normalize(c);  else s4="- "+normalize(-1*c);
                                if (E>=0)   s5="+ "+normalize(E);  else s5="- "+normalize(-1*E);
                                if (2*b>=0) s3="+ "+normalize(2*b);  else s3="- "+normalize(-2*b);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3+"    "+s5+" )";
                                g.drawString(s+"  :", 12, 415+y_top-67);
                                DlStr(g, s,"T", 12,415+y_top-67, 14);

                                s="используя ∇f(x) = ( "+normalize(2*a)+""+"";
                                Ind_n(g,"x","1",  12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c);
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3 ;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                            }

                            // Interactive layout: field 7 follows the measured "Vf(x0 ) = ( "
                            // prefix, and field 8 sits 65 pixels further right. Both are placed at
                            // row 428, 12 pixels above the 440 text baseline, so they line up with
                            // the text.
                            if ((slog>0)&(Iter<2))
                                {
                                Templates.drawFormula(g, "∇f(", 150,440+y_top-67,Templates.KFontText,Templates.FontIndex);
                                Ind_v(g,"x",""+Iter+"", 150+F2.stringWidth("Vf( "), 440+y_top-67);
                                g.drawString(") = ( ",         150+F2.stringWidth("Vf(x0 "), 440+y_top-67);

                                jTextField7.setLocation(150+F2.stringWidth("Vf(x0 ) = ( "),   428+y_top-67);
                                g.drawString(";",        150+F2.stringWidth("Vf(x0 ) = ( ")+50+5,  440+y_top-67);
                                jTextField8.setLocation(150+F2.stringWidth("Vf(x0 ) = ( ")+50+15,   428+y_top-67);
                                Templates.drawFormula(g, ")^{T}",  150+ F2.stringWidth("Vf(x0 ) = ( ")+50+15+55 ,440+y_top-67,Templates.KFontText,Templates.FontIndex);



                                // The check button is made visible here as well, because the
                                // visibility block above only shows it on step 1.
                                jBtnProv.setVisible(true);

                                jBtnProv.setLocation(217,452+y_top-67);

                                // Scoring as on step 1: a correct answer disables the button and
                                // both fields and adds 2, the weight recorded in vopr for this
                                // question.
                                Proverka=0;
                                if (PrSh==1){
                                        g.setColor(new Color(0,0,220));
                                        g.drawString("Правильно", 350,470+y_top-67);
                                        if (jBtnProv.isEnabled()) sum=sum+2;
                                        jBtnProv.setEnabled(false); Proverka=1;
                                        jTextField7.setEnabled(false);     jTextField8.setEnabled(false);
                                    }
                                if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно", 350,470+y_top-67);}




                            } else
                                {
                                // When the value is not asked for, grad1 and grad2 are evaluated
                                // at the current point and printed.
                                double temp3=grad1(x1[Iter], x2[Iter]);
                                double temp4=grad2(x1[Iter], x2[Iter]);
                                // vrt 0 to 5 continue on the same line after the gradient text (dl
                                // pixels); the two variant tests are exclusive.
                                if (vrt<6)
                                    Templates.drawFormula(g, ") = ("+normalize(temp3)+"; "+normalize(temp4)+")^{T}", 12+F2.stringWidth("Vf(x0 ")+dl, 415+y_top-67,Templates.KFontText,Templates.FontIndex);

                                // For the other variants the result line is centred on x 259: its
                                // start is 259 minus half the measured width, e.g. a 180-pixel
                                // line starts at 169.
                                if (vrt>5)
                                    {
                                    s="vf(x0) = ("+normalize(temp3) +"; "+normalize(temp4)+")T";
                                    Templates.drawFormula(g, "∇f(",259 -F2.stringWidth(s)/2,  440+y_top-67,Templates.KFontText, Templates.FontIndex);
                                    Ind_v(g,"x",""+Iter+"", 259-F2.stringWidth(s)/2+F2.stringWidth("Vf( "),440+y_top-67);


                                    Templates.drawFormula(g, ") = ("+normalize(temp3)+"; "+normalize(temp4)+")^{T}",259-F2.stringWidth(s)/2+F2.stringWidth("vf(x0 "), 440+y_top-67,Templates.KFontText,Templates.FontIndex);
                                }
                            }
                        }

                        // Step 4 compares the gradient norm with ε1 and asks the user to choose
                        // what follows.
                        if  (shag==4 & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".4", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            // Records 1 in vopr for this choice question.
                            vopr[shag2]=1;
                            Templates.drawFormula(g, "Вычисляем || ∇f(x^{"+Iter+"}) || и получаем, что", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);




                            String s3, s4, s, s1;
                            // A negative entry of G[Iter] is wrapped in parentheses, e.g. -2
                            // prints as "(" + normalize(-2) + ")", so the squares drawn after it
                            // apply to the whole value.
                            if (G[Iter][0]>=0) s3=""+(normalize(G[Iter][0])); else s3="("+normalize(G[Iter][0])+")";
                            if (G[Iter][1]>=0) s4=""+(normalize(G[Iter][1])); else s4="("+normalize(G[Iter][1])+")";

                            // ">" appears only when the norm is strictly greater than Epsilo1, so
                            // equality prints "<".
                            if (normaGrad(x1[Iter], x2[Iter])>Epsilo1)  s1=">"; else s1="<";

                            // The formula leaves blank gaps: before the components, where the
                            // square-root sign is drawn, and before "= Epsilo1", where ε1 is drawn
                            // by Ind_n.
                            Templates.drawFormula(g, "|| ∇f(x^{"+Iter+"}) || =    "+s3+"   "+                  "+ "+s4+"   = "+normalize(normaGrad(x1[Iter], x2[Iter]))+" "+s1+" "+"     = "+Epsilo1+",", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                            s="|| ∇f(x2) || = ";

                            // знак квадратного корня
                            g.drawLine(12+F2.stringWidth(s), 404+y_top-67, 12+F2.stringWidth(s)+6,   417+y_top-67);
                            g.drawLine(12+F2.stringWidth(s)+6,   417+y_top-67, 12+F2.stringWidth(s)+6,   398+y_top-67);
                            String s0=s;
                            s="|| ∇f(    ) || =    "+s3                                    ;
                            // A superscript " 2" is drawn after each component; the position comes
                            // from the width of the text that precedes it.
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s), 413+y_top-67);
                            s="|| ∇f(    ) || =    "+s3+"   "+"+ "+s4                       ;
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s), 413+y_top-67);
                            s=" "+s3+"   "+"+ "+s4+"   "                       ;
                            g.drawLine(12+F2.stringWidth(s0)+6,   398+y_top-67, 12+F2.stringWidth(s0)+6+F2.stringWidth(s),   398+y_top-67);


                            s="|| ∇f(    ) || =    "+s3+"   "+"+ "+s4+"   = "+normalize(normaGrad(x1[Iter], x2[Iter]))+" "+s1+" "  ;
                            Ind_n(g,"ε","1", 12+F2.stringWidth(s), 415+y_top-67);

                            g.drawString("значит :", 12, 435+y_top-67);




                            // The radio buttons are placed 19 pixels apart beside the three option
                            // lines.
                            jRadioButton1.setLocation(77,420+y_top-67);
                            jRadioButton2.setLocation(77,439+y_top-67);
                            jRadioButton3.setLocation(77,458+y_top-67);



                            g.drawString("переходим к следующему шагу;", 97, 435+y_top-67);

                            g.drawString("расчет окончен и найдена точка минимума;", 97, 455+y_top-67);


                            g.drawString("полагаем k = k + 1 и переходим к следующей итерации.", 97, 475+y_top-67);

                            // Proverka was just set to 0, so the second test here is always true.
                            // With no answer yet (PrSh 0), all three buttons are deselected so a
                            // choice from an earlier step does not show.
                            Proverka=0;
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            // PrSh 1 and 5 both mean correct: the buttons are disabled and sum
                            // grows by 1. PrSh 5 also copies shag into Flag.
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220)); g.drawString("Правильно", 222,495+y_top-67);
                                    Proverka=1;
                                    if (jRadioButton1.isEnabled()) sum++;
                                    jRadioButton1.setEnabled(false);  jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                }  /// нажата Правильный
                            if (PrSh==5){
                                    g.setColor(new Color(0,0,220)); g.drawString("Правильно", 222,495+y_top-67);
                                    Proverka=1; Flag=shag;if (jRadioButton1.isEnabled()) sum++;

                                    jRadioButton1.setEnabled(false);  jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                }
                            // PrSh 2, 3 and 4 mean wrong, each with its own reason: the stop
                            // condition holds, the stop condition does not hold, or the algorithm
                            // allows no such transition at this step.
                            if (PrSh==2){
                                    g.setColor(Color.red); g.drawString("Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ",               15,495+y_top-67);
                                    s="Неправильно, т.к. выполняется условие окончания || ∇f(";
                                    Ind_v(g,"x", ""+Iter+"", 15+F2.stringWidth(s)+2,   495+y_top-67);
                                    s="Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ";
                                    Ind_n(g,"ε","1", 15+F2.stringWidth(s),   495+y_top-67);

                            }/// нажата не правильный
                            if (PrSh==3){g.setColor(Color.red); g.drawString("Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ",      15,495+y_top-67);
                                    s="Неправильно, т.к. не выполняется условие окончания || ∇f(";
                                    Ind_v(g, "x",""+Iter+"", 15+F2.stringWidth(s)+2,   495+y_top-67);
                                    s="Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ";
                                    Ind_n(g,"ε","1", 15+F2.stringWidth(s),  495+y_top-67);
                            }
                            if (PrSh==4){g.setColor(Color.red); g.drawString("Неправильно, т.к. по алгоритму на этом шаге переход невозможен.",    20,495+y_top-67);}
                        }


                        // Step 5 checks the iteration count k against M; "<" is printed when Iter
                        // is below M, otherwise "=".
                        if  (shag==5  & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".5", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            vopr[shag2]=1;
                            if (Iter<M) g.drawString("Поскольку k = "+Iter+" < M = 7, то:", 45,395+y_top-67);
                            else g.drawString("Поскольку k = "+Iter+" = M = 7, то:", 45,395+y_top-67);
                            // The options here come in a different order from steps 4 and 10 (next
                            // iteration first), so which button is right depends on the step.
                            jRadioButton1.setLocation(70,400+y_top-67);
                            jRadioButton2.setLocation(70,419+y_top-67);
                            jRadioButton3.setLocation(70,438+y_top-67);
                            g.drawString("полагаем k = k + 1 и переходим к следующей итерации;", 90, 415+y_top-67);
                            g.drawString("переходим к следующему шагу;", 90, 435+y_top-67);
                            g.drawString("расчет окончен и найдена точка минимума.", 90, 455+y_top-67);
                            Proverka=0;
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220)); g.drawString("Правильно", 220,485+y_top-67);
                                    Proverka=1;
                                    if (jRadioButton1.isEnabled()) sum++;
                                    jRadioButton1.setEnabled(false);  jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                }
                            // A correct answer with Iter equal to M also sets End to 1 and Flag to
                            // shag2.
                            if ((PrSh==1)&(Iter==M)){  Proverka=1; Flag=shag2;End=1;}
                            if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно, т.к. по алгоритму на этом шаге переход к  " , 55,475+y_top-67);
                                    g.drawString("следующей итерации невозможен.", 140, 495+y_top-67);}
                            if (PrSh==3){g.setColor(Color.red); g.drawString("Неправильно, т.к. выполняется условие окончания k ≥ M.", 45,485+y_top-67);}
                            if (PrSh==4){g.setColor(Color.red); g.drawString("Неправильно, т.к. не выполняется условие окончания k ≥ M.", 45,485+y_top-67);}

                        }

                        // Step 6 sets the step size from the combo box.
                        if  (shag==6  & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".6", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);

                            Templates.drawFormula(g, "Зададим величину шага t_{ "+Iter+"} = ", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);
                            // Indexes 0, 1 and 2 give 1.0, 0.75 and 0.5. Any other index, such as
                            // -1 when nothing is selected, leaves t_shag unchanged. The value is
                            // read on each repaint, so step 7 uses the selection seen by the last
                            // repaint of step 6.
                            if (jComboBoxTsh.getSelectedIndex()==0) t_shag=1.0    ;
                            if (jComboBoxTsh.getSelectedIndex()==1) t_shag=0.75  ;
                            if (jComboBoxTsh.getSelectedIndex()==2) t_shag=0.5   ;
                            jComboBoxTsh.setLocation(255, 380);
                        }

                        // Step 7 shows the update. The point at Iter+1 was already stored earlier
                        // in this same pass; povt is part of the step number.
                        if ((shag==7   & (Exit==0)))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".7."+(povt)+"", 10,395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            Templates.drawFormula(g, "Вычислим следующую итерационную точку x^{"+(Iter+1)+"} = x^{"+(Iter)+"} - t_{"+(Iter)+"}·∇f(x^{"+(Iter)+"})", 55,395+y_top-67, Templates.KFontText, Templates.FontIndex);

                            String s;

                            // A negative step size is wrapped in parentheses in the first line and
                            // shown as a subtraction in the second.
                            if  (t_shag>=0) s="" +(normalize(t_shag));  else s="("+normalize(t_shag)+")"      ;
                            // The printed update adds t_shag times (d1;d2) to the current point,
                            // matching how the next point is computed earlier in this pass.
                            s="x^{"+(Iter+1)+"} = ( "+normalize(x1[Iter])+" ; "+normalize( x2[Iter])+" )^{T}+ "+s+"·( "+normalize(d1[Iter])+" ; "+normalize( d2[Iter])+" )^{T}=";
                            Templates.drawFormula(g, s, 12, 415+y_top-67, Templates.KFontText, Templates.FontIndex);



                            String s2,s3;
                            if (t_shag>=0) s2=" + "+normalize(t_shag); else s2=" - "+normalize(-1*t_shag);


                            if ( d1[Iter]>=0) s="" +(normalize(d1[Iter]));  else s="("+normalize(d1[Iter])+")"      ;
                            if ( d2[Iter]>=0) s3="" +(normalize(d2[Iter]));  else s3="("+normalize(d2[Iter])+")"      ;
                            s="="+" ( "+normalize(x1[Iter])+s2+"·"+s+" ; "+normalize( x2[Iter])+s2+"·"+s3+" )^{T}="+
                                " ( "+normalize(x1[Iter+1])+ " ; "+normalize(x2[Iter+1])+" )^{T}";
                            Templates.drawFormula(g, s,   12, 435+y_top-67, Templates.KFontText, Templates.FontIndex);
                            // fl_shag is reset to 0, so step 8 may halve t_shag once more after
                            // this new point.
                            Proverka=1;
                            fl_shag=0;
                        }



                        // Step 8 compares f at the new point (zn1) with f at the current one (zn2)
                        // and asks how to change t.
                        if ((shag==8   & (Exit==0)))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".8."+(povt)+"", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            vopr[shag2]=1;
                            String s;
                            s="";double zn1, zn2;
                            zn1=znachF(x1[Iter+1], x2[Iter+1]);    zn2=znachF(x1[Iter], x2[Iter]);
                            // Exactly one of the three relations holds, so s always gets a value.
                            if (zn1<zn2)  s=""+ normalize(zn1)+""+" < "+ normalize(zn2)+""+" = f(x^{"+Iter+"})";
                            if (zn1>zn2)  s=""+ normalize(zn1)+""+" > "+ normalize(zn2)+""+" = f(x^{"+Iter+"})";
                            if (zn1==zn2) s=""+ normalize(zn1)+""+" = "+ normalize(zn2)+""+" = f(x^{"+Iter+"})";
                            Templates.drawFormula(g, "Сравним значения f(x^{"+(Iter+1)+"}) и f(x^{"+(Iter)+"}) :  f(x^{"+(Iter+1)+"}) = "+s+"", 55,395+y_top-67, Templates.KFontText, Templates.FontIndex);



                            // This step draws at fixed rows (415, 433, 453, 480, 500) without the
                            // y_top-67 shift used elsewhere.
                            g.drawString("значит: ", 12, 415);

                            double t_sh;
                            // Once a halving has happened in this step, fl_shag is 1 and t_pred
                            // holds the old size, so later repaints still show the size the
                            // question was about. Example: t_shag 1.0 becomes Round(0.5) after a
                            // correct answer, but the options keep showing 2·1.0 and 1/2·1.0.
                            if (fl_shag==1) t_sh=t_pred;
                            else t_sh=t_shag;
                            jRadioButton1.setLocation(75,400);
                            jRadioButton2.setLocation(75,437);
                            jRadioButton3.setLocation(75,463);

                            g.setFont(Templates.FontText);
                            // The options show 2t and t/2, each passed through Round; "/{1,2}" is
                            // passed to drawFormula as fraction markup.
                            Templates.drawFormula(g, "полагаем t_{"+Iter+"} = 2t_{"+Iter+"} = 2·"+normalize(t_sh)+" = "+normalize(Round(2*t_sh))+" и переходим к ", 100, 415,Templates.FontText,Templates.KFontFormulaIndex);

                            g.drawString("повторению предыдущего шага;", 100, 433);



                            g.drawString("переходим к следующему шагу;", 100, 453);

                            Templates.drawFormula(g, "полагаем t_{"+(Iter)+"} = /{1,2} t_{"+(Iter)+"} = /{1,2} · "+normalize(t_sh)+"" +    " = "+normalize(Round(t_sh/2))+" и переходим к ", 100, 480,Templates.FontText,Templates.KFontFormulaIndex);

                            g.drawString("повторению предыдущего шага.",       100, 500);

                            Proverka=0;
                            g.setFont(Templates.KFontText);
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220));  Proverka=1;
                                    g.drawString("Правильно",        410,445);
                                    jRadioButton1.setEnabled(false);    jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);

                                    // On a correct answer, when the new value is not smaller (zn1
                                    // >= zn2), the step size is halved. fl_shag makes this happen
                                    // only once, even though the panel repaints many times while
                                    // PrSh stays 1.
                                    if ((zn1>=zn2)&(fl_shag==0))
                                        {t_pred=t_shag;
                                        t_shag=Round(t_shag/2);
                                        fl_shag=1;

                                    }

                                    sum++;
                                }  /// нажата Правильный
                            if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно",  410,445);}

                        }
                        // Step 9 shows the distance between the last two points and the change in
                        // f.
                        if  (shag==9 & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".9", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            String s;
                            // The gaps in "||      -      ||" leave room for x^{k+1} and x^k,
                            // which Ind_v draws at the measured widths below.
                            s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" ) - ( "+normalize( x1[Iter])+" ; "+normalize( x2[Iter])+" )  || =";
                            g.drawString(s, 45,395+y_top-67);

                            s="Вычисляем || ";
                            Ind_v(g,"x",""+(Iter+1)+"", 45+F2.stringWidth(s), 395+y_top-67);

                            s="Вычисляем ||      -  ";
                            Ind_v(g,"x",""+(Iter)+"", 45+F2.stringWidth(s), 395+y_top-67);

                            s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" )";
                            Ind_v(g,"", "T",45+F2.stringWidth(s)-2, 395+y_top-67);

                            s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" ) - ( "+normalize( x1[Iter])+" ; "+normalize( x2[Iter])+" )";
                            Ind_v(g,"", "T",45+F2.stringWidth(s)-2, 395+y_top-67);

                            String s2, s3;

                            // знак квадратного корня
                            g.drawLine(12+10, 404+y_top-67, 12+10+6,   417+y_top-67);
                            g.drawLine(12+10+6,   417+y_top-67, 12+10+6,   398+y_top-67);

                            // Subtracting a negative coordinate is shown as an addition: x1[Iter]
                            // = -2 gives " + " followed by normalize(2).
                            if (x1[Iter]<0)  s2=" + "+normalize(-1*x1[Iter]);  else s2=" - "+normalize(x1[Iter]) ;
                            if (x2[Iter]<0)  s3=" + "+normalize(-1*x2[Iter]);     else s3=" - "+normalize(x2[Iter]) ;

                            s="=   ( "+normalize(x1[Iter+1])+""+s2+" )  + ( "+normalize( x2[Iter+1])+""+s3+" )   = ";
                            g.drawString(""+s+""+normalize(normaTchk(x1[Iter+1],    x2[Iter+1],     x1[Iter],     x2[Iter])), 12,415+y_top-67);



                            s="=   ( "+normalize(x1[Iter+1])+""+s2+" )";
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s)-2, 413+y_top-67);


                            s="=   ( "+(x1[Iter+1])+""+s2+" )  + ( "+normalize( x2[Iter+1])+""+s3+" )";
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s)-2, 413+y_top-67);
                            s="=   ( "+normalize(x1[Iter+1])+""+s2+" )  + ( "+normalize( x2[Iter+1])+""+s3+" )   ";
                            g.drawLine(12+10+6,   398+y_top-67, 12+F2.stringWidth(s),   398+y_top-67);
                            int h;
                            // At difficulty 2 and above the user computes |f(x^{k+1}) - f(x^k)|
                            // (weight 1 in vopr) and h is 0; otherwise h = -20 moves the line up
                            // into the space the "Вычислите" (compute) line would take.
                            if (slog>1){s="Вычислите"; h=0;g.drawString( s ,12,435+y_top-67); vopr[shag2]=1;} else h=-20;


                            // The f value at the current point is subtracted; a negative value is
                            // shown as adding its magnitude.
                            if (znachF(x1[Iter],    x2[Iter])<0) { s2=" + "+normalize(-1*znachF(x1[Iter],    x2[Iter]));}
                            else
                                {s2=" - "+normalize(znachF(x1[Iter],    x2[Iter]));}
                            s="| f(    )- f(    ) | = | "+normalize(znachF(x1[Iter+1],    x2[Iter+1]))+""+s2+" | = ";

                            g.drawString(""+s ,12,455+y_top-67+h);

                            s="| f(";
                            Ind_v(g, "x",""+(Iter+1)+"" ,  12+F2.stringWidth(s)+1,   455+y_top-67+h);


                            s="| f(    ) - f(";
                            Ind_v(g, "x",""+Iter+"" ,  12+F2.stringWidth(s)-3,   455+y_top-67+h);

                            s="| f(    ) - f(    ) | = | "+normalize(znachF(x1[Iter+1],    x2[Iter+1]))+""+s2+" | = ";


                            if (slog>1)
                                {

                                // Field 7 follows the measured formula text, 13 pixels above its
                                // baseline.
                                jTextField7.setLocation(12+ F2.stringWidth(s), 442+y_top-67+h);

                                jBtnProv.setVisible(true);
                                jBtnProv.setLocation(177, 470+y_top-67+h);

                           // Scoring as in the other text questions: a correct answer disables the
                           // button and the field and adds 1 to sum.
                           Proverka=0;
                                if (PrSh==1){g.setColor(new Color(0,0,220)); g.drawString("Правильно", 350,484+y_top-67+h);
                                    if (jBtnProv.isEnabled()) sum++;
                                    jBtnProv.setEnabled(false);   Proverka=1;
                                    jTextField7.setEnabled(false);
                                }

                                if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно", 350,484+y_top-67+h);}


                            } else
                                {
                                // Otherwise the value comes from raznost for the same two points
                                // and is drawn right after the formula.
                                double temp3=raznost(x1[Iter+1], x2[Iter+1], x1[Iter], x2[Iter]);
                                g.drawString(""+(normalize(temp3))+"", 12+F2.stringWidth(s) ,   455+y_top-67+h);
                            }
                        }


                        // Step 10 checks both stop conditions against ε2 and asks the user to
                        // choose what follows.
                        if  ((shag==10 & (Exit==0)))
                            {

                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".9", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            vopr[shag2]=1;
                            jRadioButton1.setLocation(77,420+y_top-67);
                            jRadioButton2.setLocation(77,439+y_top-67);
                            jRadioButton3.setLocation(77,458+y_top-67);
                            String s, s1;
                            // ">" is printed only when the distance is strictly greater than
                            // Epsilo2; equality prints "<".
                            if (normaTchk(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter])>Epsilo2)  s1=">"; else s1="<";



                            s="Поскольку ||       -       || = "+normalize(normaTchk(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+ " =       и";
                            g.drawString(s, 45, 395+y_top-67);




                            s="Поскольку || ";
                            Ind_v(g,"x", ""+(Iter+1)+"", 45+F2.stringWidth(s), 395+y_top-67);

                            s="Поскольку ||       - ";
                            Ind_v(g,"x", ""+(Iter)+"", 45 +F2.stringWidth(s), 395+y_top-67);

                            s="Поскольку ||       -       || = "+normalize(normaTchk(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+" = ";

                            Ind_n(g,"ε","2",45+F2.stringWidth(s),  395+y_top-67);



                            // The same rule applies to the f difference.
                            if (raznost(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter])>Epsilo2)      s1=">"; else s1="<";


                            s="| f(    ) - f(    ) | =  "+normalize(raznost(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+" =     ,";
                            g.drawString(s, 12,415+y_top-67);

                            s="| f(    ) - f(    ) | =  "+normalize(raznost(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+" = ";
                            Ind_n(g,"ε","2", 12+F2.stringWidth(s),  415+y_top-67);

                            s="| f(";
                            Ind_v(g,"x", ""+(Iter+1)+"", 12+F2.stringWidth(s)+2,  415+y_top-67);

                            s="| f(    ) - f(";
                            Ind_v(g,"x", ""+Iter+"" ,     12+F2.stringWidth(s)+2,   415+y_top-67);


                            g.drawString("значит", 12, 435+y_top-67);




                            g.drawString("переходим к следующему шагу;", 97, 435+y_top-67);

                            g.drawString("расчет окончен и найдена точка минимума;", 97, 455+y_top-67);


                            g.drawString("полагаем k = k + 1 и переходим к следующей итерации.", 97, 475+y_top-67);
                            Proverka=0;
                            // Same deselect rule as in step 4, for when no answer has been given
                            // yet.
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            // PrSh 1 means correct and continuing: the message says k becomes
                            // Iter+1 and the exercise returns to step 3.
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220));
                                    g.drawString("Правильно, полагаем k = "+Iter+" + 1 = "+(Iter+1)+" и переходим к шагу 3.", 65,495+y_top-67);
                                    Proverka=1;
                                    if (jRadioButton1.isEnabled()) sum++;
                                    jRadioButton1.setEnabled(false);    jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);


                                }  /// нажата Правильный
                            // PrSh 5 means correct and finished: End is set to 1 and Flag to
                            // shag2.
                            if (PrSh==5){
                                    g.setColor(new Color(0,0,220));
                                    g.drawString("Правильно", 230,495+y_top-67);
                                    Proverka=1; Flag=shag2;End=1;
                                    if (jRadioButton1.isEnabled()) sum++;
                                    jRadioButton1.setEnabled(false);    jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                }  /// нажата Правильный


                            if (PrSh==2){
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно", 220,495+y_top-67);
                                }/// нажата не правильный
                            // PrSh 3 and 4 give the two reasons for a wrong choice: the stop
                            // conditions do not hold, or they do.
                            if (PrSh==3){
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно, т.к. не выполняются условия окончания. ", 65,495+y_top-67);
                                }/// нажата не правильный
                            if (PrSh==4){
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно, т.к. выполняются условия окончания. ", 65,495+y_top-67);
                                }
                        }


                        // f1 = 2 or 3 draws a small caption box above the step number, "Номер
                        // итерации" (iteration number, 93 wide) or "Номер шага" (step number, 69
                        // wide). It is not drawn on the intro screen, where shag is negative.
                        if  ((f1==2) & (shag>=0))
                            {
                                g.setColor(Templates.ColorFon); g.fillRect(15,395+y_top-67-35,  93,20);   f1=0;
                                g.setColor(Templates.Color_10_50_140); g.drawRect(15,395+y_top-67-35,  93,20);   f1=0;
                                Templates.drawFormula(g, "Номер итерации",  20,395+y_top-67-20,   Templates.FontDialog_0_11,Templates.FontDialog_0_11);
                        }


                        if  ((f1==3) & (shag>=0))
                            {
                                g.setColor(Templates.ColorFon); g.fillRect(28,395+y_top-67-35,  69,20);   f1=0;
                                g.setColor(Templates.Color_10_50_140); g.drawRect(28,395+y_top-67-35,  69,20);   f1=0;
                                Templates.drawFormula(g, "Номер шага",  33,395+y_top-67-20,  Templates.FontDialog_0_11,Templates.FontDialog_0_11);
                        }

                        // f1 is cleared after every pass, so a caption box shows for one repaint
                        // only unless f1 is set again.
                        f1=0;

                        // This is the only place that enables Next, so every question branch must
                        // set Proverka to 1 on a correct answer. Next is disabled here only at the
                        // exit.
                        if (Proverka==1) jBtnNext.setEnabled(true);

                        // At the exit the choice controls and the combo box are hidden, Next is
                        // disabled and jCkb1 is shown. The newest point and its f value are
                        // printed as the result.
                        if (Exit==1)   {

                            jComboBoxTsh.setVisible(false);
                            jBtnNext.setEnabled(false);  g.setColor(new Color(0, 0, 80) );   jRadioButton1.setVisible(false);
                            jRadioButton2.setVisible(false);
                            jRadioButton3.setVisible(false);
                            // End is cleared once the final screen is drawn.
                            if (End==1) End=0;
                            jCkb1.setVisible(true);
                            int ix=(shag==11)?Iter+1:Iter;
                            String s="Расчет окончен, т. x^{*}=x^{"+ix+"}=("+normalize(x1[ix])+";"+normalize(x2[ix])+")^{T} приближение к т. минимума,";
                            Templates.drawFormula(g,s, 45, 395+y_top-67,    Templates.KFontText,Templates.FontIndex);
                            s="значение функции в которой равно f (x^{"+ix+"}) = "+normalize(znachF(x1[ix],  x2[ix]))+"";
                            Templates.drawFormula(g, s, 45, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                            // Separator line between the result and the score area.
                            g.drawLine(60, 430+y_top-67, 450,430+y_top-67);
                            int count=0;
                            int count1=0;
                            int vop=0;
                            // Sums indexes 0 to 149 of Mist_calk, Mist_Knowledge and vopr, so each
                            // array must hold at least 150 entries or an
                            // ArrayIndexOutOfBoundsException is thrown.
                            for(int L=0;   L<=149;   L++ ) count=count+Mist_calk[L];
                            for(int L=0;   L<=149;   L++ ) count1=count1+Mist_Knowledge[L];
                            for(int L=0;   L<=149;   L++ ) vop=vop+vopr[L];


                            // Result.drawResult gets g, p, count1 (the Mist_Knowledge sum), 0,
                            // count (the Mist_calk sum), 0, the position (200, 445+y_top-67) and
                            // vop (the vopr sum).
                            Result.drawResult( g, p, count1,0,   count,   0,    200,415+y_top-67+ 30  , vop);

                        }

            }

    }
}
