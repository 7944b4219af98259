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
    jComboBoxTsh.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jComboBoxTshItemStateChanged(e);
      }
    });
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
    jBtnProv.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnProvMouseClicked(e);
      }
    });
    // The three radio buttons start with empty text and are stacked at y 222, 258 and 287. Each
    // one forwards its item events to its own handler.
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton1.setForeground(new Color(0, 0, 80));
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
    jRadioButton1.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1ItemStateChanged(e);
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
        jRadioButton2ItemStateChanged(e);
      }
    });
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setFont(new java.awt.Font("Dialog", 1, 14));
    jRadioButton3.setForeground(new Color(0, 0, 80));
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(178, 287, 181, 26));
    jRadioButton3.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton3ItemStateChanged(e);
      }
    });
    // The six zoom and pan buttons sit in one row at y 323, each 20 by 20 pixels, at x 365, 390,
    // 415, 441, 466 and 490. The zero margin leaves the full width for the glyph.
    jButtonUvel.setBackground(Templates.ColorBtnBackground);
    jButtonUvel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUvel.setForeground(new Color(0, 0, 60));
    jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
    jButtonUvel.setText("+");
    jButtonUvel.setBounds(new Rectangle(365, 323, 20, 20));
    jButtonUvel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUvelActionPerformed(e);
      }
    });
    jButtonUmen.setBackground(Templates.ColorBtnBackground);
    jButtonUmen.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonUmen.setForeground(new Color(0, 0, 60));
    jButtonUmen.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
    jButtonUmen.setText("-");
    jButtonUmen.setBounds(new Rectangle(390, 323, 20, 20));
    jButtonUmen.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUmenActionPerformed(e);
      }
    });
    jButtonLeft.setBackground(Templates.ColorBtnBackground);
    jButtonLeft.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonLeft.setForeground(new Color(0, 0, 60));
    jButtonLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
    // The labels are Unicode arrows: left here, then right, down and up on the next buttons.
    jButtonLeft.setText("\u2190");
    jButtonLeft.setBounds(new Rectangle(415, 323, 20, 20));
    jButtonLeft.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonLeftActionPerformed(e);
      }
    });
    jButtonRight.setBackground(Templates.ColorBtnBackground);
    jButtonRight.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonRight.setForeground(new Color(0, 0, 60));
    jButtonRight.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonRight.setMargin(new Insets(0, 0, 0, 0));
    jButtonRight.setText("\u2192");
    jButtonRight.setBounds(new Rectangle(441, 323, 20, 20));
    jButtonRight.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonRightActionPerformed(e);
      }
    });
    jButtonDown.setBackground(Templates.ColorBtnBackground);
    jButtonDown.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonDown.setForeground(new Color(0, 0, 60));
    jButtonDown.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDown.setMargin(new Insets(0, 0, 0, 0));
    jButtonDown.setText("\u2193");
    jButtonDown.setBounds(new Rectangle(466, 323, 20, 20));
    jButtonDown.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDownActionPerformed(e);
      }
    });
    jButtonUp.setBackground(Templates.ColorBtnBackground);
    jButtonUp.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
    jButtonUp.setForeground(new Color(0, 0, 60));
    jButtonUp.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonUp.setMargin(new Insets(0, 0, 0, 0));
    jButtonUp.setText("\u2191");
    jButtonUp.setBounds(new Rectangle(490, 323, 20, 20));
    jButtonUp.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonUpActionPerformed(e);
      }
    });
    jBtnNext.setBackground(new Color(220, 230, 255));
    // Takes its font from Templates, while the check button sets its font inline.
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0, 0, 60));
    jBtnNext.setToolTipText("");
    jBtnNext.setText("==>");
    jBtnNext.setBounds(new Rectangle(270, 521, 100, 23));
    // This button is placed at y 521, below the field row, next to jBtnNew at x 145.
    jBtnNext.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNextActionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220, 230, 255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0, 0, 60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(145, 521, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNewActionPerformed(e);
      }
    });
    jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
    jCkb1.setText("");
    // The checkbox starts selected but hidden. Its mouseClicked handler only receives events while
    // it is visible.
    jCkb1.setSelected(true);
    jCkb1.setVisible(false);
    jCkb1.setBackground(Color.white);
    jCkb1.setForeground(Templates.ColorBtnBackground);
    jCkb1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jCkb1MouseClicked(e);
      }
    });
    // keyReleased fires after the character is already in the document, so each handler sees the
    // field text including the key just typed. It fires for every key, including arrows and
    // modifiers.
    jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField1KeyReleased(e);
      }
    });
    jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField2KeyReleased(e);
      }
    });
    jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField3KeyReleased(e);
      }
    });
    jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField4KeyReleased(e);
      }
    });
    jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField5KeyReleased(e);
      }
    });
    jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField6KeyReleased(e);
      }
    });
    jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField7KeyReleased(e);
      }
    });
    jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jTextField8KeyReleased(e);
      }
    });
    jPanel1.setBackground(new Color(247, 247, 255));
    // The panel starts at x 15 of the applet and is 540 by 590 pixels.
    jPanel1.setBounds(new Rectangle(15, 0, 540, 590));
    // Drag events come from the motion listener, and press and release events come from the mouse
    // listener. Both kinds arrive at this class's handlers, not at the panel itself.
    jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        jPanel1MouseDragged(e);
      }
    });
    jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPanel1MousePressed(e);
      }
      public void mouseReleased(MouseEvent e) {
        jPanel1MouseReleased(e);
      }
    });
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
}
