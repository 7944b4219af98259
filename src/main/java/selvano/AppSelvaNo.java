package selvano;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AppSelvaNo
    extends JApplet
{
  boolean isStandalone = false;
  public int shag = 0;
  public int language = 1;
  public int k = 0;
  public double xmax = 2.05;
  public double xmin = -0.7;
  public double ymin = -2.15;
  public double ymax = 0.5;
  public double mas = 3.25;
  public double delta = 0.05;
  public int Ixmin = 0;
  public int Ixmax = 338;
  public int Iymin = 0;
  public int Iymax = 343;
  public double a = 1.;
  public double b = 2.;
  public double c = 2.;
  public double d = -1.;
  public double f = 0;
  public double E = 1.;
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
  public double dp1;
  public double dp2;
  public double x11;
  public double x12;
  public double x21;
  public double x22;
  public int Mist = 0;
  public int True = 0;
  public int ds = 11;

  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JButton jButton5 = new JButton();
  public int sm;
  JButton jButton4 = new JButton();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone runs read settings from JVM system properties; inside a browser the applet
    // parameter is used, falling back to def only when it is absent.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    try {
      // getParameter("language") returns null when the parameter is missing, so equals throws and
      // the catch leaves language at its field default of 1, the same value as "ru". Any value
      // other than "ru" selects 0.
      if (getParameter("language").equals("ru")) {
        language = 1;
      }
      else
        language = 0;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Component setup runs even if the language lookup failed, and a failure here is only printed,
    // so the applet can come up partly built.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setSize(new Dimension(555, 570));
    // A null layout means every component is placed only by the absolute setBounds rectangles
    // below; they assume the 555 by 570 size set above.
    this.getContentPane().setLayout(null);
    jButton1.setBackground(new Color(220, 230, 255));
    jButton1.setForeground(new Color(0, 0, 60));
    jButton1.setToolTipText("");
    jButton1.setBounds(new Rectangle(100, 540, 133, 23));
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(new Color(220, 230, 255));
    jButton2.setForeground(new Color(0, 0, 60));
    jButton2.setBounds(new Rectangle(303, 540, 125, 23));
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.setBackground(new Color(220, 230, 255));
    jButton3.setForeground(new Color(0, 0, 60));
    jButton3.setVisible(false);
    jButton3.setBounds(new Rectangle(348, 540, 158, 23));
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    jPanel1.setBackground(new Color(247, 247, 255));
    // The drawing panel covers most of the content pane; the buttons at y 540 sit just below its
    // bottom edge at 535.
    jPanel1.setBounds(new Rectangle(10, 25, 540, 510));
    // Mouse motion is tracked on the panel, not the applet, so event coordinates are relative to
    // the panel's origin at (10, 25).
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        this_mouseMoved(e);
      }
    });
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setBounds(new Rectangle(205, 2, 450, 19));
    jLabel2.setBounds(new Rectangle(485, 2, 70, 19));
    jButton4.setVisible(false);
    jButton4.setBounds(new Rectangle(6, 540, 22, 15));
    jButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    jButton5.setBackground(new Color(220, 230, 250));
    jButton5.setForeground(new Color(0, 0, 60));
    // jButton5, the check boxes and the radio buttons are added to jPanel1 further down, so their
    // bounds are in panel coordinates, not applet coordinates.
    jButton5.setBounds(new Rectangle(65, 445, 103, 23));
    // This button reacts to mouseClicked rather than an ActionListener, so keyboard activation
    // does not trigger its handler.
    jButton5.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jButton5_mouseClicked(e);
      }
    });
    // The six check boxes share y 420 and are 13 pixels wide with no text, so only their boxes
    // show; setOpaque(false) lets the panel background show through.
    jCheckBox1.setBounds(new Rectangle(115, 420, 13, 17));
    jCheckBox1.setOpaque(false);
    jCheckBox2.setBounds(new Rectangle(148, 420, 13, 17));
    jCheckBox2.setOpaque(false);
    jCheckBox3.setBounds(new Rectangle(185, 420, 13, 17));
    jCheckBox3.setOpaque(false);
    jCheckBox4.setBounds(new Rectangle(214, 420, 13, 17));
    jCheckBox4.setOpaque(false);
    jCheckBox5.setBounds(new Rectangle(248, 420, 13, 17));
    jCheckBox5.setOpaque(false);
    jCheckBox6.setBounds(new Rectangle(282, 420, 13, 17));
    jCheckBox6.setOpaque(false);
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    // The radio buttons carry no text and are not placed in a ButtonGroup here, so selecting one
    // does not clear the others. jRadioButton2 and jRadioButton3 overlap, with x 180 and 190 at
    // the same y.
    jRadioButton1.setBounds(new Rectangle(181, 122, 30, 25));
    jRadioButton1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1_itemStateChanged(e);
      }
    });
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 158, 30, 25));
    jRadioButton2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton2_itemStateChanged(e);
      }
    });
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(190, 158, 30, 25));
    jRadioButton3.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton3_itemStateChanged(e);
      }
    });
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jButton2, null);
    this.getContentPane().add(jButton3, null);
    this.getContentPane().add(jButton4, null);
    this.getContentPane().add(jPanel1, null);
    // The panel's layout is cleared after it has been added, but before its children are added, so
    // their setBounds values are kept.
    jPanel1.setLayout(null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox4, null);
    jPanel1.add(jCheckBox5, null);
    jPanel1.add(jCheckBox6, null);
    jPanel1.add(jButton5, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    // Returning null declares no described parameters, although init still reads "language".
    return null;
  }

  static
  class Panel_mypaint extends JPanel {
      private final AppSelvaNo owner;

      Panel_mypaint(AppSelvaNo owner) {
          this.owner = owner;
      }

  }

}
