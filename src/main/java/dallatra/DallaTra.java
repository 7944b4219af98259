/*
 * Builds an exercise screen as a Swing applet, with buttons, eight numeric entry fields, three
 * radio buttons, a hidden checkbox and a custom panel that takes the mouse events. init calls
 * jbInit to create, place and wire every component, then reads the "slog" parameter into slog. On
 * keyPressed, the text-field key listeners parse the field's text into slots of d1 or d2, most
 * only while Proverka is 0, and hide and clear jCkb1; on keyReleased, Enter selects jCkb1 again.
 * Typing a digit into text that valid accepts selects the radio buttons, but only once shag is
 * positive. jbInit ends with SetVariant, so every component already exists and sits in its
 * container when SetVariant runs.
 */
package dallatra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JPanel;

/**
 * Holds all exercise state as instance fields shared by the listeners, so the order in which keys
 * and buttons are used decides which values are set.
 */
public class DallaTra extends JApplet  {

  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  public double mx;
  double scale=1;
  double mash_y=0;
  double mash_x=0;
  /**
   * Vertical offset added into most setBounds y values below; for example 403+y_top-67 gives 401
   * with the default of 65.
   */
  int y_top=65;
  int select=3;
  int os;
  int l;
  int p=0;
  int XN=0;
  int YN=0;
  int X0=0;
  int Y0=0;
  int ma_x=0;
  int ma_y=0;
  int ma_x0=0;
  int ma_y0=0;
  int fl=0;
  int xSt=0;
  int ySt=0;
  int xSt1=0;
  int ySt1=0;
  int mouse=0;
  int f1=0;
  int w;
  int all;
  int otr;
  int ost=0;
  int w2;
  int all2;
  int otr2;
  int ost2=0;

  /**
   * Every key listener selects the radio buttons only when shag > 0, so at its initial -1 typing
   * never selects them.
   */
  public  int shag=-1;

  //-----------------------------------------------------------------------
  public  double xmax=1.25;
  /**
   * Used with delta by jTextField7's keyPressed, which computes temp5 = xmin + caret*delta; a
   * caret at 3 gives -1.25 + 3*0.05 = -1.1.
   */
  public  double xmin=-1.25;
  public  double ymin=-1.5;
  public  double ymax=1.5;
  public  double mas=1.25;
  public  double delta=0.05;
  public  int Ixmin=0;
  /**
   * Upper pixel bound for the jTextField1 range test; 338/16 is integer division there and yields
   * 21, not 21.125.
   */
  public  int Ixmax=338;
  public  int Iymin=0;
  public  int Iymax=343;
  /**
   * Offset added to jTextField1's number before it is stored in d1[1] and range-checked.
   */
  public  double a=2;
  public  double b=1;
  /**
   * Offset added to jTextField5's number before it is stored in d2[1]; text "2" stores 3.
   */
  public  double c=1;
  public  double d=0;
  /**
   * Shift inside d1[3] = exp(2*(x - E)); at 0 this is just exp(2x).
   */
  public  double E=0;
  public  double f=0;

  /**
   * Slots 1 to 4 are filled from jTextField1 and jTextField4 by the key listeners; slot 0 is never
   * written in this code.
   */
  double[] d1={0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
  /**
   * Slots 1 to 3 are filled from jTextField5, jTextField6 and jTextField8 by the key listeners.
   */
  double[] d2={0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
  double[] x1={0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
  double[] x2={0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
  double[] I1={0.0,0.75,2,1.5,2.5,-1.666,1,0.0,0.5,0.545,-1.09,0.0,-0.166};
  double[] I2={0.0,5,0.5,1,-0.9,0.714,1,0.0,-0.5,-0.727,-1.181,0.0,2.166};
  double[] bet={0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};

  double[] t_shag={0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};  //array of initial step

  public double[][] G=new double[10][2];
  public double[][] Tchk=new double[10][2];

  public int PrSh;

  public int[] Variant={0,1,2,3,4,5,6,7,8,9,10,11,1};
  /**
   * Math.random() is in [0,1), so vrt is an integer from 0 to 11 inclusive and never 12.
   */
  int vrt=(int) (Math.random()*12);

  public int[] Mist_calk=new int[27];
  public int[] Mist_Knowledge=new int[27];

  public double Epsilo1=0.01;
  public double Epsilo2=0.15;
  public int Flag=50;
  public int Exit=0;
  public int Proverka=0;
  public int Iter=0;
  public int k2=0;

  /**
   * Set from the "slog" parameter in init: "*" gives 0, "**" gives 1, and any other value gives 2.
   */
  public int slog=0; //level of difficulty

  double temp1;
  double temp2;
  double temp3;
  double temp4;
  double temp5;
  double temp6;

  public double dp1;
  public double dp2;
  public double x11;
  public double x12;
  public double x21;
  public double x22;

  //---------------------------------------------------------------------------------
  public int k=0;
  public int sm;

  public int hy=20;
  public int hx=20;
  public int hyv=0;
  public int hygr=0;
  public int hyr=0;
  public int hxgr=0;
  public int hxf=0;


  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JLabel jLabel1 = new JLabel();
  //---------------------------
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  //---------------------------
  Border border1;
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JTextField jTextField5 = new JTextField();
  JTextField jTextField6 = new JTextField();
  JTextField jTextField7 = new JTextField();

  JTextField jTextField8 = new JTextField();
  JButton btnPlus = new JButton();
  JButton btnMinus = new JButton();
  JButton btnRight = new JButton();
  JButton btnLeft = new JButton();
  JButton btnUp = new JButton();
  JButton btnDown = new JButton();
  JButton jBtnProv = new JButton();

  /**
   * Starts selected but invisible; every keyPressed clears and hides it, and Enter on keyReleased
   * selects it again without showing it.
   */
  JCheckBox jCkb1 = new JCheckBox();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();


  /**Get a parameter value*/
  public String getParameter(String key, String def) {
     // Standalone runs use System.getProperty with the default; otherwise the applet parameter is
     // fetched twice, with def returned only when it is null.
     return isStandalone ? System.getProperty(key, def) :
     (getParameter(key) != null ? getParameter(key) : def);
  }
  //Initialize the applet
  public void init() {
    // A failure while building the UI is printed and swallowed, so init still goes on to read the
    // parameter.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  try{
      // With no "slog" parameter, getParameter returns null and .equals throws; the catch prints
      // "No parameters" and slog stays 0.
      if ((getParameter("slog")).equals("*") ) slog = 0;
      else  if ((getParameter("slog")).equals("**") ) slog = 1;
            else slog = 2;
     } catch (Exception E) {System.out.println("No parameters");}

   }
  //Component initialization
  private void jbInit() throws Exception {

    // Creates every component's look, position and listener; must run before SetVariant, which it
    // calls last.
    border1=BorderFactory.createEmptyBorder();
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setForeground(Color.lightGray);
    this.setSize(new Dimension(565, 592));
    // A null layout means every component's position comes only from its setBounds call.
    this.getContentPane().setLayout(null);
    jBtnNext.setBackground(new Color(220,230,255));
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(new Color(0,0,60));
    jBtnNext.setToolTipText("");
    jBtnNext.setText("==>");
    // y = 65+461 = 526, the same row as jBtnNew, which sits to its left at x 157.
    jBtnNext.setBounds(new Rectangle(282, y_top+461, 100, 23));
    jBtnNext.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });
    jBtnNew.setBackground(new Color(220,230,255));
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(new Color(0,0,60));
    jBtnNew.setText("Обновить");
    jBtnNew.setBounds(new Rectangle(157, y_top+461, 100, 23));
    jBtnNew.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });

//============================================
    btnMinus.setBackground(Templates.ColorBtnBackground);
    btnMinus.setFont(new Font("SansSerif",Font.PLAIN, 14));
    btnMinus.setForeground(Templates.ColorBtnForeground);
    btnMinus.setBorder(BorderFactory.createRaisedBevelBorder());
    btnMinus.setText("-");
    // y = 185+65-67+115+25 = 323; all six step buttons share this row, 25 pixels apart from x 365
    // to 490.
    btnMinus.setBounds(new Rectangle(365, 185+y_top-67+115+25, 20, 20));
    btnMinus.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnMinus_actionPerformed(e);
      }
    });

    btnPlus.setBackground(Templates.ColorBtnBackground);
    btnPlus.setFont(new Font("SansSerif",Font.PLAIN, 14));
    btnPlus.setForeground(Templates.ColorBtnForeground);
    btnPlus.setBorder(BorderFactory.createRaisedBevelBorder());
    btnPlus.setText("+");
    btnPlus.setBounds(new Rectangle(390, 185+y_top-67+115+25, 20, 20));
    btnPlus.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnPlus_actionPerformed(e);
      }
    });

    btnUp.setBackground(Templates.ColorBtnBackground);
    btnUp.setFont(new Font("SansSerif",Font.PLAIN, 14));
    btnUp.setForeground(Templates.ColorBtnForeground);
    btnUp.setBorder(BorderFactory.createRaisedBevelBorder());
    btnUp.setText("\u2191");
    btnUp.setBounds(new Rectangle(415, 185+y_top-67+115+25, 20, 20));
    btnUp.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnUp_actionPerformed(e);
      }
    });

    btnDown.setBackground(Templates.ColorBtnBackground);
    btnDown.setFont(new Font("SansSerif",Font.PLAIN, 14));
    btnDown.setForeground(Templates.ColorBtnForeground);
    btnDown.setBorder(BorderFactory.createRaisedBevelBorder());
    btnDown.setText("\u2193");
    btnDown.setBounds(new Rectangle(440, 185+y_top-67+115+25, 20, 20));
    btnDown.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDown_actionPerformed(e);
      }
    });

    btnLeft.setBackground(Templates.ColorBtnBackground);
    btnLeft.setFont(new Font("SansSerif",Font.PLAIN, 14));
    btnLeft.setForeground(Templates.ColorBtnForeground);
    btnLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    btnLeft.setText("\u2190");
    btnLeft.setBounds(new Rectangle(465, 185+y_top-67+115+25, 20, 20));
    btnLeft.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnLeft_actionPerformed(e);
      }
    });

    btnRight.setBackground(Templates.ColorBtnBackground);
    btnRight.setFont(new Font("SansSerif",Font.PLAIN, 14));
    btnRight.setForeground(Templates.ColorBtnForeground);
    btnRight.setBorder(BorderFactory.createRaisedBevelBorder());
    btnRight.setText("\u2192");
    btnRight.setBounds(new Rectangle(490, 185+y_top-67+115+25, 20, 20));
    btnRight.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnRight_actionPerformed(e);
      }
    });
//============================================
    jPanel1.setBackground(new Color(247, 247, 255));
    // Children added to jPanel1 get bounds relative to this panel, which is offset 15 pixels to
    // the right in the content pane.
    jPanel1.setBounds(new Rectangle(15, 0, 517, 514));

    jLabel1.setFont(new Font("Dialog", 1, 16));
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setText("Упражнение");
    // A negative x with a 550-wide label lets centered text span the whole panel width.
    jLabel1.setBounds(new Rectangle(-20, 5, 550, 19));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);

    jTextField1.setBackground(new Color(247, 247, 255));
    jTextField1.setFont(new Font("Dialog", 1, 14));
    jTextField1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField1.setForeground(new Color(0, 0, 80));
    jTextField1.setOpaque(false);
    jTextField1.setText("0");
    // The six small fields share row y 401, at x 105, 169, 234, 282, 349 and 414.
    jTextField1.setBounds(new Rectangle(105, 403+y_top-67, 33, 16));
    jTextField1.setHorizontalAlignment(SwingConstants.CENTER);

    jTextField2.setBounds(new Rectangle(169, 403+y_top-67, 33, 16));
    jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField2.setForeground(new Color(0, 0, 80));
    jTextField2.setOpaque(false);
    jTextField2.setText("0");
    jTextField2.setFont(new Font("Dialog", 1, 14));
    jTextField2.setBackground(new Color(247, 247, 255));

    jTextField3.setBounds(new Rectangle(234 , 403+y_top-67, 33, 16));
    jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField3.setForeground(new Color(0, 0, 80));
    jTextField3.setOpaque(false);
    jTextField3.setText("0");
    jTextField3.setFont(new Font("Dialog", 1, 14));
    jTextField3.setBackground(new Color(247, 247, 255));

    jTextField4.setBounds(new Rectangle(282, 403+y_top-67, 33, 16));
    jTextField4.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField4.setForeground(new Color(0, 0, 80));
    jTextField4.setOpaque(false);
    jTextField4.setText("0");
    jTextField4.setFont(new Font("Dialog", 1, 14));
    jTextField4.setBackground(new Color(247, 247, 255));

    jTextField5.setBounds(new Rectangle(349, 403+y_top-67, 33, 16));
    jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField5.setForeground(new Color(0, 0, 80));
    jTextField5.setOpaque(false);
    jTextField5.setText("0");
    jTextField5.setFont(new Font("Dialog", 1, 14));
    jTextField5.setBackground(new Color(247, 247, 255));

    jTextField6.setBounds(new Rectangle(414, 403+y_top-67, 33, 16));
    jTextField6.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField6.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField6.setForeground(new Color(0, 0, 80));
    jTextField6.setFont(new Font("Dialog", 1, 14));
    jTextField6.setOpaque(false);
    jTextField6.setText("0");

    jTextField7.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField7.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField7.setFont(new Font("Dialog", 1, 14));
    jTextField7.setBackground(new Color(247, 247, 255));
    // Shares its rectangle with jTextField8 and overlaps jTextField6, so the three are drawn over
    // one another.
    jTextField7.setBounds(new Rectangle(395, 403+y_top-67, 50, 16));
    jTextField7.setForeground(new Color(0, 0, 80));
    jTextField7.setOpaque(false);
    jTextField7.setText("0");
    jTextField7.setFont(new Font("Dialog", 1, 14));
    jTextField7.setBackground(new Color(247, 247, 255));


//========================================================
    jTextField8.setBounds(new Rectangle(395, 403+y_top-67, 50, 16));
    jTextField8.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
    jTextField8.setForeground(new Color(0, 0, 80));
    jTextField8.setOpaque(false);
    // The only field that starts with a non-zero value, which keyPressed parses into d2[3] while
    // Proverka is 0.
    jTextField8.setText("-0.325");
    jTextField8.setFont(new Font("Dialog", 1, 14));
    jTextField8.setBackground(new Color(247, 247, 255));

    jBtnProv.setBackground(new Color(220,230,250));
    jBtnProv.setFont(new Font("Dialog", 1, 12));
    jBtnProv.setForeground(new Color(0,0,60));
    jBtnProv.setToolTipText("");
    jBtnProv.setText("Проверка");
    jBtnProv.setBounds(new Rectangle(204, 427+y_top-67, 103, 23));
    jBtnProv.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnProv_mouseClicked(e);
      }
    });

    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setFont(new Font("Dialog", 1, 14));
    jRadioButton1.setForeground(new Color(0, 0, 80));
    // Focus traversal from each radio button goes straight to jBtnNext.
    jRadioButton1.setNextFocusableComponent(jBtnNext);
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 222+y_top-67, 170, 25));
    jRadioButton1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1_itemStateChanged(e);
      }
    });

    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setFont(new Font("Dialog", 1, 14));
    jRadioButton2.setForeground(new Color(0, 0, 80));
    jRadioButton2.setNextFocusableComponent(jBtnNext);
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 258+y_top-67, 174, 25));
    jRadioButton2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton2_itemStateChanged(e);
      }
    });

    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setFont(new Font("Dialog", 1, 14));
    jRadioButton3.setForeground(new Color(0, 0, 80));
    jRadioButton3.setNextFocusableComponent(jBtnNext);
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(178, 287+y_top-67, 181, 26));
    jRadioButton3.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton3_itemStateChanged(e);
      }
    });

    // These coordinates do not use y_top, unlike the fields around it.
    jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
    jCkb1.setText("");
    jCkb1.setSelected(true);
    jCkb1.setVisible(false);
    jCkb1.setBackground(Color.white);
    jCkb1.setForeground(Templates.ColorBtnBackground);
    jCkb1.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb1_mousePressed(e);
      }
    });



///////////////////////////////////////////////////////////////////

   jTextField1.addKeyListener(new TextField1KeyListener(this));

   jTextField1.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
    // Key code 10 is Enter; releasing it selects the hidden checkbox that keyPressed cleared.
    if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }

    public void keyPressed(KeyEvent e) {

       // keyPressed fires before the key changes the text, so this parses the text as it was
       // before the key; text that does not parse throws and leaves d1[1] unchanged.
       if(Proverka==0)  d1[1] =Double.valueOf(jTextField1.getText()).doubleValue()+a;
       jCkb1.setSelected(false);
       jCkb1.setVisible(false);

    }
    public void keyTyped(KeyEvent e) {
       double temp;
      // Only digit characters start the check, so typing '-' or '.' never selects the radio
      // buttons.
      if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
     if(valid(jTextField1.getText())==true)
       {
       // Pixel value = (x + a) * 16; the test below needs 0 <= that <= 338 and 0 < x + a < 21,
       // which with a = 2 admits x strictly between -2 and 19.
       temp=(Double.valueOf(jTextField1.getText()).doubleValue()+a)*16;
       if ((temp >= (double) Ixmin)&&(temp <= (double) Ixmax)&&((Double.valueOf(jTextField1.getText()).doubleValue()+ a) < (double) (Ixmax / 16))&&((Double.valueOf(jTextField1.getText()).doubleValue()+ a) > (double) Ixmin / (double) 16)){
        if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
        }
        }
   }
   }
   });
///////////////////////////////
 jTextField2.addKeyListener(new TextField2KeyListener(this));
 jTextField2.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
      if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }

    public void keyPressed(KeyEvent e) {

      // Reads jTextField1's text, not this field's, and is not gated by Proverka; if d1[1] came
      // from the same text this gives exp(-a) = exp(-2), about 0.135.
      d1[2] = Math.exp(Double.valueOf(jTextField1.getText()).
                  doubleValue() - d1[1]);
      jCkb1.setSelected(false); jCkb1.setVisible(false);
    }
    public void keyTyped(KeyEvent e) {
     if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
     if(valid(jTextField2.getText())){
     if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
     }
     }
   }
});
/////////////////////////////////////
jTextField3.addKeyListener(new TextField3KeyListener(this));
jTextField3.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
    if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }

    public void keyPressed(KeyEvent e) {

      // Also reads jTextField1's text; with E = 0 a value of 0.5 gives exp(1), about 2.718.
      d1[3] = Math.exp(2 * (Double.valueOf(jTextField1.getText()).
                       doubleValue() - E));
      jCkb1.setSelected(false); jCkb1.setVisible(false);
    }
    public void keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
      if(valid(jTextField3.getText())){
      if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
     }
    }
   }
  });
/////////////////////////////////////
jTextField4.addKeyListener(new TextField4KeyListener(this));
jTextField4.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
    if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }

    public void keyPressed(KeyEvent e) {
     // Stores jTextField4's number as typed, with no offset, and only while Proverka is 0.
     if(Proverka==0) d1[4] = Double.parseDouble(jTextField4.getText());
     jCkb1.setSelected(false); jCkb1.setVisible(false);
    }
    public void keyTyped(KeyEvent e) {
    if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
      if(valid(jTextField4.getText())){
      if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
        }
     }
   }
  });
/////////////////////////////////////
jTextField5.addKeyListener(new TextField5KeyListener(this));
jTextField5.addKeyListener(new KeyAdapter(){
      public void keyReleased(KeyEvent e) {
    if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }
    public void keyPressed(KeyEvent e) {
     // Stores jTextField5's number plus c, only while Proverka is 0.
     if(Proverka==0) d2[1] = Double.parseDouble(jTextField5.getText())+c;
     jCkb1.setSelected(false); jCkb1.setVisible(false);
    }
    public void keyTyped(KeyEvent e) {
       if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
       if(valid(jTextField5.getText())==true)
       {
        if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
       }
      }
    }
  });
/////////////////////////////////////
jTextField6.addKeyListener(new TextField6KeyListener(this));
jTextField6.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
    if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }

    public void keyPressed(KeyEvent e) {
     // Stores jTextField6's number as typed, only while Proverka is 0.
     if(Proverka==0)d2[2] = Double.parseDouble(jTextField6.getText());
      jCkb1.setSelected(false); jCkb1.setVisible(false);
    }
    public void keyTyped(KeyEvent e) {
     if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
     if(valid(jTextField6.getText())==true){
     if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
     }
     }
   }
  });

/////////////////////////////////////
 jTextField7.addKeyListener(new TextField7KeyListener(this));
 jTextField7.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
    if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }
    public void keyPressed(KeyEvent e) {
      // Threshold built from the caret position rather than from the text; a caret at 4 gives
      // -1.25 + 4*0.05 = -1.05.
      temp5 = xmin + jTextField7.getCaretPosition() * delta;
      jCkb1.setSelected(false); jCkb1.setVisible(false);
      }
    public void keyTyped(KeyEvent e) {
       if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
       // Needs both that valid accepts the text and that its value is at least temp5, and below
       // that it also needs jRadioButton1 not yet selected.
       if ((valid(jTextField7.getText())==true)&&(Double.valueOf(jTextField7.getText()).doubleValue() >= temp5)) {
          if(jRadioButton1.isSelected()==false){
          if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
           }
        }
       }
   }
  });
/////////////////////////////////////
 jTextField8.addKeyListener(new TextField8KeyListener(this));
 jTextField8.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
       if (e.getExtendedKeyCode()==10) jCkb1.setSelected(true);
        }

    public void keyPressed(KeyEvent e) {
     // Stores jTextField8's number as typed, only while Proverka is 0.
     if(Proverka==0) d2[3] = Double.parseDouble(jTextField8.getText());
     jCkb1.setSelected(false); jCkb1.setVisible(false);
    }
    public void keyTyped(KeyEvent e) {
     if ((e.getKeyChar()<='9')&&(e.getKeyChar()>='0')){
     if(valid(jTextField8.getText())==true){
     if(shag>0){
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(true);
        jRadioButton3.setSelected(true);
        }
     }
     }
}
});
//======================================
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
      // Pointer moves over the drawing panel go to jPanel1_mouseMoved and clicks go to
      // jPanel1_mouseClicked.
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jPanel1.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPanel1_mousePressed(e);
      }
    });

    // Only the panel and the two bottom buttons sit on the content pane; all other components are
    // children of jPanel1 and use its coordinates.
    this.getContentPane().add(jPanel1, null);
    jPanel1.setLayout(null);
    this.getContentPane().add(jBtnNext, null);
    this.getContentPane().add(jBtnNew, null);

    jPanel1.add(jTextField1, null);
    jPanel1.add(jTextField2, null);
    jPanel1.add(jTextField3, null);
    jPanel1.add(jTextField4, null);
    jPanel1.add(jTextField5, null);
    jPanel1.add(jTextField6, null);
    jPanel1.add(jTextField7, null);
    jPanel1.add(jTextField8, null);
    jPanel1.add(btnMinus, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(btnPlus, null);
    jPanel1.add(btnRight, null);
    jPanel1.add(btnLeft, null);
    jPanel1.add(btnUp, null);
    jPanel1.add(btnDown, null);
    jPanel1.add(jCkb1, null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jBtnProv, null);
    // Runs last so that every field, button and the panel already exist and are attached when it
    // is called.
    SetVariant();
}

	
	/**
	 * Whether the text parses as a number; the key filters read it with Double.valueOf right after.
	 */
	boolean valid(String s) {
		try {
			Double.valueOf(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public String getAppletInfo(){
		return "Applet Information";
		}
	public String[][] getParameterInfo(){
		return null;
	}
		
	/**
	 * The tip is at (x_s,y_s). With minmax false, napr 0 puts the head and 20-pixel shaft left of
	 * the tip, 1 to the right and 2 below; any other napr draws nothing. With minmax true, napr is
	 * ignored and the shaft runs 20 px right to a head.
	 */
	public void Strelka(Graphics G, int x_s, int y_s,int napr,boolean minmax){	    
		if(!minmax){	    
		   if(napr==0){
			G.drawLine(x_s,y_s,x_s-10,y_s+3); //лево
			G.drawLine(x_s,y_s,x_s-10,y_s-3);
			G.drawLine(x_s,y_s,x_s-20,y_s);}
	   	   if(napr==1){
			G.drawLine(x_s,y_s,x_s+10,y_s+3); //право
			G.drawLine(x_s,y_s,x_s+10,y_s-3);
			G.drawLine(x_s,y_s,x_s+20,y_s);}
	   	   if(napr==2){
			G.drawLine(x_s,y_s,x_s-3,y_s+10); //вниз
			G.drawLine(x_s,y_s,x_s+3,y_s+10);
			G.drawLine(x_s,y_s,x_s,y_s+20);}
		} else {
			G.drawLine(x_s,y_s,x_s+20,y_s);
			G.drawLine(x_s+20,y_s,x_s+15,y_s-2);
		    G.drawLine(x_s+20,y_s,x_s+15,y_s+2);
	    }
	}
	
	
	/**
	 * The colour is left red on G afterwards. After the 5-px shift and the -20 offsets the shape
	 * spans about x-25..x-6 and y-25..y-5, a double diagonal ending at a filled head toward (x,y).
	 */
	public void Strelka_Red(Graphics G, int x, int y) {
		G.setColor(Color.red);
		y=y-5;
		x=x-5;
				
		    G.drawLine(x-20,y-20,x+19-20,y+19-20);
		    G.drawLine(x-20,y+1-20,x+19-20,y+20-20);
	 	    G.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
		    G.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
		    G.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
		    G.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
		    G.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
		    G.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);			  
	 }
	
	
	/**
	 * s2 is drawn 4 px lower in 10-point type as a subscript. Its offset is estimated as 8 px per
	 * character of s1 plus 1, not measured; for s1 "x" at x=50, s2 starts at 59.
	 */
	public void Ind_n(Graphics g, String s1, String s2, int x, int y) {
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		g.drawString(""+s1, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, 10));
		g.drawString(""+s2+" ", x+s1.length()*8+1, y+4);	
		g.setFont(new Font("Dialog", Font.BOLD, 14));	
	}

/**
 * Same as Ind_n, but s2 is raised 5 px as a superscript.
 */
public void Ind_v(Graphics g, String s1, String s2, int x, int y) {
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		g.drawString(""+s1, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, 10));
		g.drawString(""+s2+"  ", x+s1.length()*8+1, y-5);	
		g.setFont(new Font("Dialog", Font.BOLD, 14));	
	}

/**
 * The base uses size n and the subscript n-3, with no extra pixel of gap; the font is reset to 14
 * point whatever n was.
 */
public void Ind_n2(Graphics g, String s1, String s2, int x, int y,int n) {
	g.setFont(new Font("Dialog", Font.BOLD, n));
	g.drawString(""+s1, x, y);
	g.setFont(new Font("Dialog", Font.BOLD, n-3));
	g.drawString(""+s2+" ", x+s1.length()*8, y+4);	
	g.setFont(new Font("Dialog", Font.BOLD, 14));	
}  

	public void Ind_v2(Graphics g, String s1, String s2, int x, int y,int n) {
		g.setFont(new Font("Dialog", Font.BOLD, n));
		g.drawString(""+s1, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, n-4));
		g.drawString(""+s2+"  ", x+s1.length()*8, y-4);	
		g.setFont(new Font("Dialog", Font.BOLD, 14));	
	}	

	/**
	 * Only s2 is drawn, as a superscript placed after the measured width of s1 in size s; Ind_v
	 * gets an empty base, so it adds just its 1-px gap.
	 */
	public void DlStr(Graphics g, String s1, String s2, int x, int y, int s) {
		g.setFont(new Font("Dialog", Font.BOLD, s));
		FontMetrics fm=g.getFontMetrics();
		Ind_v(g, "", s2, x+fm.stringWidth(s1), y);
	}

	
	/**
	 * The decimal form is truncated toward zero at three decimals, so 2.71828 gives "2.718" and -0.0005
	 * gives "0". Whole values print without a decimal point, and trailing zeros are stripped from
	 * the rest.
	 */
	public String normalize(double r){
		r=new java.math.BigDecimal(String.valueOf(r)).setScale(3, java.math.RoundingMode.DOWN).doubleValue();
		String s;
		if(r==(int)r){
			s=String.valueOf((int)r);
			return s;
		}			
		s=String.valueOf(r);
		if(s.length()<=1) return s;
		for(;s.charAt(s.length()-1)=='0';s=s.substring(0,s.length()-1));	
		return s;
	}

	/**
	 * Each branch overwrites the shared fields for its vrt; a vrt outside 0..11 leaves the field
	 * defaults.
	 */
	public void SetVariant() {	
		if(vrt==0){ a=10; b=1; c=0; d=-15; f=0; E=-10; xmax=5.25; xmin=-5.25; ymin=-5.5; ymax=15.5; mas=10.25; delta=0.05;  x1[0]=0; x2[0]=13; Epsilo1=0.025;w=32;}   
		if(vrt==1){ a=1; b=3; c=0; d=-4; f=0; E=-3; xmax=7.25; xmin=-7.25; ymin=-7.5; ymax=7.5; mas=10.25; delta=0.05; x1[0]=-5; x2[0]=-2; Epsilo1=0.015;}
		if(vrt==2){ a=1; b=2; c=0; d=-3; f=0; E=-4; xmax=8.25; xmin=-7.25; ymin=-7.5; ymax=7.7; mas=10.25; delta=0.05; x1[0]=-5; x2[0]=5; Epsilo1=0.01;}
		if(vrt==3){ a=1; b=5; c=0; d=-5; f=0; E=9;  xmax=10.25; xmin=-5.25; ymin=-7.5; ymax=5.5; mas=12.25; delta=0.05; x1[0]=8; x2[0]=2; Epsilo1=0.2;}  		
		if(vrt==4){ a=3; b=7; c=0; d=10; f=0; E=-10; xmax=7.25; xmin=-8.45; ymin=-7.5; ymax=7.5; mas=10.25; delta=0.05; x1[0]=6; x2[0]=5; Epsilo1=0.07;} 
		if(vrt==5){ a=5; b=1; c=0; d=-10; f=0; E=-2; xmax=8.25; xmin=-5.25; ymin=-7.5; ymax=7.5; mas=10.25; delta=0.05; x1[0]=7; x2[0]=4.5; Epsilo1=0.35; }
		if(vrt==6){ a=1; b=1; c=-1; d=0;  f=0; E=0; xmax=1.25; xmin=-1.25; ymin=-1.5; ymax=1.5; mas=1.25; delta=0.01; x1[0]=-1; x2[0]=1.15; Epsilo1=0.01;}   
		if(vrt==7){ a=1; b=3; c=2; d=0; f=0; E=2; xmax=7.25; xmin=-7.25; ymin=-7.5; ymax=7.5; mas=8.25; delta=0.05; x1[0]=-5; x2[0]=4; Epsilo1=0.075;} 
		if(vrt==8){ a=3; b=1; c=-1; d=-4; f=0; E=2; xmax=5.25; xmin=-7.25; ymin=-7.5; ymax=7.5; mas=8.25; delta=0.05; x1[0]=-3.5; x2[0]=6; Epsilo1=0.125;} 
		if(vrt==9){ a=1; b=3; c=-1; d=1; f=0; E=6; xmax=7.25; xmin=-10.25; ymin=-10.5; ymax=5.5; mas=10.25; delta=0.05; x1[0]=-9.5;x2[0]=-6; Epsilo1=0.017;}
		if(vrt==10){ a=1; b=2; c=1; d=0;  f=0; E=0;  xmax=1.25; xmin=-1.25; ymin=-1.5; ymax=1.5; mas=2.00; delta=0.01; x1[0]=1; x2[0]=1.15; Epsilo1=0.015; }   
		if(vrt==11){  a=5; b=2; c=4; d=-7;  f=0; E=-8;  xmax=7.25; xmin=-5.00; ymin=-10.5; ymax=10.5; mas=10.25; delta=0.05; x1[0]=5.5; x2[0]=-4.5;  Epsilo1=0.045; }
	}


	/**
	 * Only has an effect when select is 3. With y_top 65, Y0 works out to Ygra(0)+70 and X0 to
	 * Xgra(0)+3.
	 */
	public void vibor(){
		if(select==3){
		        XN=2;
				YN=y_top; 
				
				if(vrt==0){mash_y=16.4; mash_x=32.0;}
				if(vrt==1){mash_y=22.5; mash_x=23.4;}
				if(vrt==2){mash_y=22.5; mash_x=22.0;}
				if(vrt==3){mash_y=26.5; mash_x=22.0;}
				if(vrt==4){mash_y=22.5; mash_x=21.5;}
				if(vrt==5){mash_y=22.5; mash_x=25.0;}
				if(vrt==7){mash_y=22.5; mash_x=23.5;}
				if(vrt==8){mash_y=22.5; mash_x=27.0;}
				if(vrt==9){mash_y=21.5; mash_x=19.5;}
				if(vrt==11){mash_y=16.5; mash_x=27.5;}
			    // Variants 6 and 10 span only about ±1.25, so they get a far larger scale than the
			    // others.
			    if(vrt==10 || vrt==6){mash_y=114.0; mash_x=135.0;}
				X0=(Xgra(0)+3);
				Y0=(Ygra(0)+68+4+y_top-67);
				
				mx=mash_x;
		}	
	}

    // Paints the plot, the reference values and formulas and the current solution step.
    static class Panel_mypaint extends JPanel {
        /**
         * The applet whose fields this panel reads and mutates on every repaint. Painting also
         * shows, hides and moves the applet's text fields, radio buttons and buttons, so the panel
         * only works with the applet that owns those controls.
         */
        private final DallaTra applet;

        /**
         * Only stores the owning applet. Nothing is drawn or computed until Swing calls
         * paintComponent.
         */
        Panel_mypaint(DallaTra applet) {
            this.applet = applet;
        }

        /**
         * Repaints the whole screen from the applet's current state in a fixed order. The plot and
         * iterate path come first, then the formula header, then background bands that cover plot
         * overflow. After that come the value and formula boxes, the current step's text and
         * controls, and finally the Next button, the caption box and the end-of-run summary.
         * Several step branches also store computed results on the applet, so each repaint at such
         * a step writes the same array slots again.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // vibor runs first on every repaint, so any applet state it sets is in place before
            // the scale, origin and step branches below read it.
            applet.vibor();

            int all_x = 0, all_y = 0;
            int otr_x = 0, otr_y = 0;
            int ost_x = 0, ost_y = 0;
            int otr_xx = 0, otr_yy = 0;

            // The four ma_ increments are added, not assigned, on every repaint. A nonzero ma_x
            // raises mash_x again each time the panel is painted, and the same holds for mash_y,
            // X0 and Y0. Every later position depends on these values, so they are settled before
            // anything is drawn.
            applet.mash_x += applet.ma_x;
            applet.mash_y += applet.ma_y;
            applet.X0 += applet.ma_x0;
            applet.Y0 += applet.ma_y0;

            // otr_x, otr_xx, otr_y and otr_yy count the whole scale units that fit between the
            // origin and the left, right, bottom and top edges of the 340 by 283 field whose
            // corner is (XN, YN). For example, X0 = 172, XN = 2 and mash_x = 20 give otr_x = 170 /
            // 20 = 8 and otr_xx = (2 + 340 - 172) / 20 = 8. The scale is cast to int before
            // dividing, so a mash_x or mash_y below 1 gives a zero divisor, and the integer
            // division throws ArithmeticException.
            otr_x = (applet.X0 - applet.XN) / (int) applet.mash_x;
            otr_xx = (applet.XN + 340 - applet.X0) / (int) applet.mash_x;
            otr_y = (applet.YN + 283 - applet.Y0) / (int) applet.mash_y;
            otr_yy = (applet.Y0 - applet.YN) / (int) applet.mash_y;

            // Plot field and axes.
            g.setColor(new Color(255, 255, 255));
            // Every vertical position in this method is written as a literal plus y_top - 67. The
            // layout therefore matches its literals at y_top = 67 and otherwise shifts as one
            // block; this fill starts at y = y_top. The white fill clears the previous plot before
            // the axes and curves are redrawn.
            g.fillRect(2, 67 + applet.y_top - 67, 340, 283);
            g.setColor(Color.black);
            // The vertical axis runs through X0 from one pixel below the top of the field to one
            // pixel above its bottom, and the horizontal axis runs through Y0 across the field's
            // width. Strelka is applied at the top end and at the right end.
            g.drawLine(applet.X0, applet.YN + 1, applet.X0, applet.YN + 283 - 1);
            applet.Strelka(g, applet.X0, applet.YN + 1, 2, false);
            g.drawLine(applet.XN + 1, applet.Y0, applet.XN + 340 - 1, applet.Y0);
            applet.Strelka(g, applet.XN + 340 - 1, applet.Y0, 0, false);
            // Each vrt value from 0 to 11 passes its own fixed set of numbers to Ellips: variant 5
            // passes three and the others pass four. A vrt outside 0–11 draws no curves. The tests
            // are separate ifs, but at most one matches because each compares vrt for equality.
            if (applet.vrt == 0) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 38);
                applet.Ellips(g, 98);
                applet.Ellips(g, -20);
            }
            if (applet.vrt == 1) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 16);
                applet.Ellips(g, 36);
                applet.Ellips(g, 63);
            }
            if (applet.vrt == 2) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 16);
                applet.Ellips(g, 36);
                applet.Ellips(g, 69);
            }
            if (applet.vrt == 3) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 16);
                applet.Ellips(g, 36);
                applet.Ellips(g, 62);
            }
            if (applet.vrt == 4) {
                applet.Ellips(g, 0);
                applet.Ellips(g, 36);
                applet.Ellips(g, 86);
                applet.Ellips(g, 165);
            }
            if (applet.vrt == 5) {
                applet.Ellips(g, 3);
                applet.Ellips(g, 19);
                applet.Ellips(g, 39);
            }
            if (applet.vrt == 6) {
                applet.Ellips(g, 1);
                applet.Ellips(g, 0.25);
                applet.Ellips(g, 0.5625);
                applet.Ellips(g, 0.0625);
            }
            if (applet.vrt == 7) {
                applet.Ellips(g, 5);
                applet.Ellips(g, 12);
                applet.Ellips(g, 22);
                applet.Ellips(g, 40);
            }
            if (applet.vrt == 8) {
                applet.Ellips(g, 1 + 0);
                applet.Ellips(g, 10);
                applet.Ellips(g, 24);
                applet.Ellips(g, 50);
            }
            if (applet.vrt == 9) {
                applet.Ellips(g, 4);
                applet.Ellips(g, 18);
                applet.Ellips(g, 34);
                applet.Ellips(g, 50);
            }
            if (applet.vrt == 10) {
                applet.Ellips(g, 1.7);
                applet.Ellips(g, 1);
                applet.Ellips(g, 0.5);
                applet.Ellips(g, 0.2);
            }
            if (applet.vrt == 11) {
                applet.Ellips(g, 5);
                applet.Ellips(g, 25);
                applet.Ellips(g, 50);
                applet.Ellips(g, 92);
            }
            g.setColor(new Color(0, 0, 220));
            // The blue dot is placed from entry vrt + 1 of I1 and I2, so those arrays need at
            // least vrt + 2 entries, and this code never reads their entry 0. Screen y grows
            // downward, hence Y0 minus the scaled value, and the 3-pixel offsets centre the
            // 6-pixel oval on the point.
            g.fillOval((int) (applet.X0 + applet.mash_x * applet.I1[applet.vrt + 1] - 3), (int) (applet.Y0 - applet.mash_y * applet.I2[applet.vrt + 1] - 3), 6, 6);
            g.setColor(new Color(130, 0, 80));

            // Dashed guide lines run from the starting point x1[0], x2[0] to both axes, with
            // 5-pixel dashes every 10 pixels. Each direction is drawn only when the other
            // coordinate is nonzero. For x1[0] = 3, X0 = 172 and mash_x = 20, the loop limit is
            // 172 + 60 - 6 = 226, so m takes 172, 182, …, 222 and the last dash ends at 230, just
            // short of the point at 232.
            int m = applet.X0;
            if (((applet.x1[0] > 0) & (applet.x2[0] != 0))) {
                for (; m < (int) (applet.X0 + applet.mash_x * applet.x1[0] - 6); m += 10) {
                    g.drawLine(m + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]), m + 5 + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]));
                }
            }
            // For a negative x1[0], m walks left from X0 and each dash runs from m + 3 back to m -
            // 2. m still equals X0 here because the positive-side loop needs x1[0] > 0 and so
            // cannot have run.
            if (((applet.x1[0] < 0) & (applet.x2[0] != 0))) {
                for (; m > (int) (applet.X0 + applet.mash_x * applet.x1[0]); m -= 10) {
                    g.drawLine(m + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]), m - 5 + 3, (int) (applet.Y0 - applet.mash_y * applet.x2[0]));
                }
            }
            // m is reset to Y0 before each vertical loop. The loop walks upward (smaller screen y)
            // for a positive x2[0] and downward for a negative one.
            m = applet.Y0;
            if (((applet.x2[0] > 0) & (applet.x1[0] != 0))) {
                for (; m > (int) (applet.Y0 - applet.mash_y * applet.x2[0]); m -= 10) {
                    g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[0]), m, (int) (applet.X0 + applet.mash_x * applet.x1[0]), m - 5);
                }
            }
            m = applet.Y0;
            if (((applet.x2[0] < 0) & (applet.x1[0] != 0))) {
                for (; m < (int) (applet.Y0 - applet.mash_y * applet.x2[0]); m += 10) {
                    g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[0]), m, (int) (applet.X0 + applet.mash_x * applet.x1[0]), m + 5);
                }
            }
            g.setColor(Color.black);
            g.setFont(new Font("Dialog", Font.PLAIN, 11));
            g.drawString("0", applet.X0 + 4, applet.Y0 + 16);
            // At mas 1.25 or 2, the labels for ±0.5 and ±1 are drawn at fixed pixel positions, and
            // ticks every 0.25 are placed through Xgra and Ygra. These label positions do not use
            // X0, Y0 or mash_x, so changing the origin or scale in this mode means moving them by
            // hand.
            if ((applet.mas == 1.25) | (applet.mas == 2)) {
                g.setFont(new Font("Dialog", Font.PLAIN, 11));
                g.drawString("0.5", 228, 258 + applet.y_top - 67);
                g.drawString("0.5", 178, 190 + applet.y_top - 67);
                g.drawString("- 0.5", 88, 258 + applet.y_top - 67);
                g.drawString("- 0.5", 147, 304 + applet.y_top - 67);
                g.drawString("1", 305, 258 + applet.y_top - 67);
                g.drawString("1", 178, 132 + applet.y_top - 67);
                g.drawString("- 1", 24, 258 + applet.y_top - 67);
                g.drawString("- 1", 152, 334 + applet.y_top - 67);
                double z;
                // Ticks on the horizontal axis run from -1 to 1 in steps of 0.25, nine in all,
                // each 6 pixels tall around the axis line. 0.25 is exact in binary floating point,
                // so the loop lands exactly on 1 and includes it.
                for (z = -1.0; z <= 1; z += 0.25) {
                    g.drawLine(applet.Xgra(z) + 3, applet.Ygra(0) + 68 + 4 + 3 + applet.y_top - 67, applet.Xgra(z) + 3, applet.Ygra(0) + 68 + 4 - 3 + applet.y_top - 67);
                }
                // Ticks on the vertical axis run from -0.75 to 1.25; the strict < 1.5 stops before
                // 1.5.
                for (z = -0.75; z < 1.5; z += 0.25) {
                    g.drawLine(applet.Xgra(0) + 3 + 3, applet.Ygra(z) + 68 + 4 + applet.y_top - 67, applet.Xgra(0) + 3 - 3, applet.Ygra(z) + 68 + 4 + applet.y_top - 67);
                }
            }
            // At mas 8.25, 10.25 or 12.25, the ticks and integer labels follow X0, Y0 and the
            // scale, and span the unit counts computed above.
            if ((applet.mas == 8.25) | (applet.mas == 10.25) | (applet.mas == 12.25)) {
                int z1 = -15, z2 = 15;
                if (applet.vrt == 0) {
                    z2 = 4;
                }
                if ((applet.vrt == 1) | (applet.vrt == 4) | (applet.vrt == 7) | (applet.vrt == 9) | (applet.vrt == 11)) {
                    z2 = 5;
                }
                if (applet.vrt == 8) {
                    z2 = 3;
                }
                if (applet.vrt == 0) {
                    z1 = -5;
                }
                g.setFont(new Font("Dialog", Font.PLAIN, 11));
                // os is the tick stride along the horizontal axis: every unit for variant 0 and
                // every second unit for all other variants.
                if (applet.vrt != 0) {
                    applet.os = 2;
                } else {
                    applet.os = 1;
                }
                for (int i = -otr_x; i <= otr_xx; i += applet.os) {
                    // With stride 2, an even starting value is moved one lower so that ticks land
                    // on odd numbers and never on 0, whose label is drawn beside the origin. For
                    // example, otr_x = 8 gives -9, -7, …, -1, 1, 3, …. The & operators evaluate
                    // all three tests, which has no effect here because none of them has side
                    // effects.
                    if ((i == -otr_x) & (i % 2 == 0) & (applet.vrt != 0)) {
                        i--;
                    }
                    // The last tick is skipped when it would fall right of x = 320, near the
                    // arrowhead at the right end of the axis.
                    if (!(i == otr_xx & applet.X0 + i * applet.mash_x > 320)) {
                        g.drawLine((int) (applet.X0 + i * applet.mash_x), applet.Y0 + 3, (int) (applet.X0 + i * applet.mash_x), applet.Y0 - 3);
                    }
                    // A label is skipped when its left edge would pass x = 320. i = 0 gets no
                    // label because "0" is already drawn beside the origin.
                    if (!(applet.X0 + i * applet.mash_x - 2 > 320)) {
                        if (i != 0) {
                            Templates.drawFormula(g, "" + i, (int) (applet.X0 + i * applet.mash_x - 2), applet.Y0 + 16, new Font("Dialog", Font.PLAIN, 11), Templates.KFontIndex);
                        }
                    }
                }
                // The vertical axis always uses stride 2, with the same odd-number adjustment for
                // an even starting value.
                for (int i = -otr_y; i <= otr_yy; i += 2) {
                    if ((i == -otr_y) & (i % 2 == 0)) {
                        i--;
                    }
                    // Only ticks whose screen y is greater than y_top + 35 are drawn. This keeps
                    // the top of the axis clear for the function formula at y_top + 16 and for the
                    // x2 axis name.
                    if ((int) (applet.Y0 - i * applet.mash_y) > applet.y_top + 35) {
                        // l shifts a label left by its extra width: 3 pixels for values above 9, 5
                        // pixels for values below -9 (which also carry a minus sign), and 0
                        // otherwise. Labels therefore end near X0 - 14.
                        if (i > 9) {
                            applet.l = 3;
                        } else {
                            if (i < -9) {
                                applet.l = 5;
                            } else {
                                applet.l = 0;
                            }
                        }
                        g.drawLine(applet.X0 + 3, (int) (applet.Y0 - i * applet.mash_y), applet.X0 - 3, (int) (applet.Y0 - i * applet.mash_y));
                        if (i != 0) {
                            g.drawString("" + i, applet.X0 - 14 - applet.l, (int) (applet.Y0 - i * applet.mash_y + 3));
                        }
                    }
                }
            }

            // The x2 axis name sits to the right of the vertical axis, except for variant 11,
            // where it moves to the left side.
            if (applet.vrt != 11) {
                applet.Ind_n2(g, "x", "2", applet.X0 + 7, 80 + applet.y_top - 67 - 2, 10);

            } else {
                applet.Ind_n2(g, "x", "2", applet.X0 - 18, 80 + applet.y_top - 67 - 2, 10);
            }
            // The x1 axis name has a fixed x of 326 and sits 8 pixels above the horizontal axis,
            // so it follows Y0 but not X0.
            applet.Ind_n2(g, "x", "1", 326, applet.Y0 - 8, 10);

            // At sub-step 7 of the current iteration (shag = 7 + 11·Iter, for example 18 when Iter
            // = 1), the search direction is computed here. This happens before the step text
            // further down, which prints it in the same call. Iteration 0 passes zeros as the last
            // two arguments of napr1 and napr2.
            if (applet.shag == 7 + applet.Iter * 11) {
                if (applet.Iter == 0) {
                    applet.d1[0] = applet.napr1(applet.x1[0], applet.x2[0], 0, 0);
                    applet.d2[0] = applet.napr2(applet.x1[0], applet.x2[0], 0, 0);
                } else {
                    if (applet.Iter > 0) {
                        // x11 takes bet[Iter - 1]. x22 takes d1[Iter - 1] for the napr1 call and
                        // is then overwritten with d2[Iter - 1] for napr2, so the order of these
                        // lines matters: each component is paired with its own previous component.
                        // bet[Iter - 1] is written only by the sub-step-6 branch on a correct
                        // answer, so sub-step 6 must have been painted that way first.
                        applet.x11 = applet.bet[applet.Iter - 1];
                        applet.x22 = applet.d1[applet.Iter - 1];
                    }
                    applet.d1[applet.Iter] = applet.napr1(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x11, applet.x22);
                    if (applet.Iter > 0)applet.x22 = applet.d2[applet.Iter - 1];
                    applet.d2[applet.Iter] = applet.napr2(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x11, applet.x22);
                }
            }
            // During sub-steps 7 to 10, a segment is drawn from x^Iter to the point whose plot
            // coordinates are d1[Iter], d2[Iter]. A second line one pixel lower makes it two
            // pixels thick.
            if ((applet.shag == 7 + applet.Iter * 11) | (applet.shag == 8 + applet.Iter * 11) | (applet.shag == 9 + applet.Iter * 11) | (applet.shag == 10 + applet.Iter * 11)) {

                g.setColor(new Color(0, 0, 80));
                g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.x2[applet.Iter]), (int) (applet.X0 + applet.mash_x * applet.d1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.d2[applet.Iter]));
                // Построение жирной линии
                g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.x2[applet.Iter] + 1), (int) (applet.X0 + applet.mash_x * applet.d1[applet.Iter]), (int) (applet.Y0 - applet.mash_y * applet.d2[applet.Iter] + 1));

                // Позиционирование текста.
                int r1 = 0, r2 = 0;
                // r1 and r2 are fixed label positions for the d label, set per variant for
                // iterations 0 and 1 only. For Iter of 2 or more, both stay 0, which puts the
                // label at x = 0, y = y_top - 67.
                if (applet.Iter == 0) {
                    if (applet.vrt == 0) {
                        r1 = 205;
                        r2 = 138;
                    }
                    if (applet.vrt == 1) {
                        r1 = 98;
                        r2 = 273;
                    }
                    if (applet.vrt == 2) {
                        r1 = 77;
                        r2 = 157;
                    }
                    if (applet.vrt == 3) {
                        r1 = 280;
                        r2 = 205;
                    }
                    if (applet.vrt == 4) {
                        r1 = 280;
                        r2 = 195;
                    }
                    if (applet.vrt == 5) {
                        r1 = 255;
                        r2 = 165;
                    }
                    if (applet.vrt == 6) {
                        r1 = 78;
                        r2 = 142;
                    }
                    if (applet.vrt == 7) {
                        r1 = 75;
                        r2 = 191;
                    }
                    if (applet.vrt == 8) {
                        r1 = 130;
                        r2 = 143;
                    }
                    if (applet.vrt == 9) {
                        r1 = 70;
                        r2 = 268;
                    }
                    if (applet.vrt == 10) {
                        r1 = 283;
                        r2 = 170;
                    }
                    if (applet.vrt == 11) {
                        r1 = 223;
                        r2 = 298;
                    }
                }
                if (applet.Iter == 1) {
                    if (applet.vrt == 0) {
                        r1 = 215;
                        r2 = 185;
                    }
                    if (applet.vrt == 1) {
                        r1 = 295;
                        r2 = 295;
                    }
                    if (applet.vrt == 2) {
                        r1 = 167;
                        r2 = 227;
                    }
                    if (applet.vrt == 3) {
                        r1 = 225;
                        r2 = 261;
                    }
                    if (applet.vrt == 4) {
                        r1 = 195;
                        r2 = 233;
                    }
                    if (applet.vrt == 5) {
                        r1 = 160;
                        r2 = 190;
                    }
                    if (applet.vrt == 6) {
                        r1 = 180;
                        r2 = 255;
                    }
                    if (applet.vrt == 7) {
                        r1 = 100;
                        r2 = 223;
                    }
                    if (applet.vrt == 8) {
                        r1 = 236;
                        r2 = 215;
                    }
                    if (applet.vrt == 9) {
                        r1 = 125;
                        r2 = 226;
                    }
                    if (applet.vrt == 10) {
                        r1 = 177;
                        r2 = 267;
                    }
                    if (applet.vrt == 11) {
                        r1 = 185;
                        r2 = 278;
                    }
                }
                applet.Ind_v(g, "d", " " + applet.Iter, r1, r2 + applet.y_top - 67);
            }
            // At sub-step 11, the next point x^{Iter+1} is computed from x^Iter, d^Iter and
            // t_shag[Iter]. t_shag[Iter] is stored only by the sub-step-10 branch, so that step
            // must be painted first. k2 becomes Iter + 1, which extends the drawn path by one
            // segment.
            if (applet.shag == 11 + applet.Iter * 11) {
                applet.x1[applet.Iter + 1] = applet.tochka1(applet.x1[applet.Iter], applet.d1[applet.Iter], applet.t_shag[applet.Iter]);
                applet.x2[applet.Iter + 1] = applet.tochka2(applet.x2[applet.Iter], applet.d2[applet.Iter], applet.t_shag[applet.Iter]);
                applet.k2 = applet.Iter + 1;
            }
            // k2 is the number of path segments; segment jj joins point jj to point jj + 1. The x1
            // and x2 arrays therefore need k2 + 1 filled entries.
            int jj;
            for (jj = 0; jj < applet.k2; jj++) {
                g.setColor(new Color(0, 0, 80));
                g.drawLine((int) (applet.X0 + applet.mash_x * applet.x1[jj]), (int) (applet.Y0 - applet.mash_y * applet.x2[jj]), (int) (applet.X0 + applet.mash_x * applet.x1[jj + 1]), (int) (applet.Y0 - applet.mash_y * applet.x2[jj + 1]));
            }
            // Every point from 0 to k2 inclusive gets a red dot and a label. The label offset
            // depends on the point's quadrant: right and above when both coordinates are
            // non-negative, right and below when x2 is negative, and 10 pixels left for the
            // upper-left quadrant.
            for (jj = 0; jj <= applet.k2; jj++) {
                g.setColor(Color.red);
                g.fillOval((int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3), 6, 6);
                int r1 = 0, r2 = 0;
                if ((applet.x1[jj] >= 0) & (applet.x2[jj] >= 0)) {
                    r1 = 10;
                    r2 = -2;
                }
                if ((applet.x1[jj] >= 0) & (applet.x2[jj] < 0)) {
                    r1 = 10;
                    r2 = 15;
                }
                if ((applet.x1[jj] < 0) & (applet.x2[jj] >= 0)) {
                    r1 = -10;
                    r2 = -2;
                }
                if ((applet.x1[jj] < 0) & (applet.x2[jj] < 0)) {
                    r1 = 6;
                    r2 = 15;
                }
                // These shift single labels by fixed pixel amounts for particular variants: point
                // 1 in variants 7 and 2, and point 2 in variant 11.
                if ((applet.vrt == 7) & (jj == 1)) {
                    r1 = r1 + 15;
                }
                if ((applet.vrt == 2) & (jj == 1)) {
                    r2 = r2 + 20;
                    r1 = r1 + 5;
                }
                if ((applet.vrt == 11) & (jj == 2)) {
                    r2 = r2 + 20;
                }
                // Once Exit is 1, point 2 is labelled "x* = x2" instead of with its index. Every
                // other point keeps its index, prefixed with a space.
                if ((applet.Exit == 1) && (jj == 2)) {
                    applet.Ind_v(g, "x", "*", (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                    g.drawString("=", (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1 + 15), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                    applet.Ind_v(g, "x", "2", (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1 + 26), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                } else {
                    applet.Ind_v(g, "x", " " + jj, (int) (applet.X0 + applet.mash_x * applet.x1[jj] - 3 + r1), (int) (applet.Y0 - applet.mash_y * applet.x2[jj] - 3 + r2));
                }

            }

            g.setColor(new Color(0, 0, 220));
            g.setFont(new Font("Dialog", Font.BOLD, 12));

            // Each function formula is plain text with gaps. Its subscript 1s and 2s and
            // superscript 2s are drawn separately in a 10-point font at hand-fitted x positions:
            // subscripts at y 87 and superscripts at y 77, both shifted by y_top - 67. Changing
            // the text or the font means moving those positions too. Variant 0 first blanks a
            // small white rectangle inside the plot.
            if (applet.vrt == 0) {
                g.setColor(new Color(255, 255, 255));
                g.fillRect(124, 68 + applet.y_top - 67, 39, 25);
                g.setColor(new Color(0, 0, 220));
                g.drawString("f(x) =10x   - 15x   + x   - 10x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 56, 87 + applet.y_top - 67);
                g.drawString("2", 57, 77 + applet.y_top - 67);
                g.drawString("1", 93, 87 + applet.y_top - 67);
                g.drawString("2", 119, 87 + applet.y_top - 67);
                g.drawString("2", 120, 77 + applet.y_top - 67);
                g.drawString("2", 157, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 1) {
                g.drawString("f(x) = x   - 4x   + 3x   - 3x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 75, 87 + applet.y_top - 67);
                g.drawString("2", 108, 87 + applet.y_top - 67);
                g.drawString("2", 109, 77 + applet.y_top - 67);
                g.drawString("2", 138, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 2) {
                g.drawString("f(x) = x   - 3x   + 2x   - 4x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 75, 87 + applet.y_top - 67);
                g.drawString("2", 108, 87 + applet.y_top - 67);
                g.drawString("2", 109, 77 + applet.y_top - 67);
                g.drawString("2", 138, 87 + applet.y_top - 67);

            }

            // Variants 3, 5, 10 and 11 start their formula further right, at x 190, 195, 225 and
            // 150, with their index positions shifted to match.
            if (applet.vrt == 3) {
                g.drawString("f(x) = x   - 5x   + 5x   + 9x", 190, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 230, 87 + applet.y_top - 67);
                g.drawString("2", 231, 77 + applet.y_top - 67);
                g.drawString("1", 260, 87 + applet.y_top - 67);
                g.drawString("2", 293, 87 + applet.y_top - 67);
                g.drawString("2", 294, 77 + applet.y_top - 67);
                g.drawString("2", 325, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 4) {
                g.drawString("f(x) = 3x   + 10x   + 7x   - 10x", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 52, 87 + applet.y_top - 67);
                g.drawString("2", 53, 77 + applet.y_top - 67);
                g.drawString("1", 92, 87 + applet.y_top - 67);
                g.drawString("2", 125, 87 + applet.y_top - 67);
                g.drawString("2", 126, 77 + applet.y_top - 67);
                g.drawString("2", 162, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 5) {
                g.drawString("f(x) = 5x   - 10x   + x   - 2x", 195, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 242, 87 + applet.y_top - 67);
                g.drawString("2", 243, 77 + applet.y_top - 67);
                g.drawString("1", 279, 87 + applet.y_top - 67);
                g.drawString("2", 305, 87 + applet.y_top - 67);
                g.drawString("2", 306, 77 + applet.y_top - 67);
                g.drawString("2", 335, 87 + applet.y_top - 67);

            }

            // The formulas for variants 6 to 11 contain a product x1·x2, so their index lists
            // carry an extra subscript 1 and 2 for it.
            if (applet.vrt == 6) {
                g.drawString("f(x) = x   - x  x   + x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 68, 87 + applet.y_top - 67);
                g.drawString("2", 82, 87 + applet.y_top - 67);
                g.drawString("2", 109, 77 + applet.y_top - 67);
                g.drawString("2", 108, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 7) {
                g.drawString("f(x) = x   + 2x  x   + 3x   + 2x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 78, 87 + applet.y_top - 67);
                g.drawString("2", 91, 87 + applet.y_top - 67);
                g.drawString("2", 125, 77 + applet.y_top - 67);
                g.drawString("2", 124, 87 + applet.y_top - 67);
                g.drawString("2", 157, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 8) {
                g.drawString("f(x) = 3x   - x  x   + x   - 4x   + 2x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 52, 87 + applet.y_top - 67);
                g.drawString("2", 53, 77 + applet.y_top - 67);
                g.drawString("1", 75, 87 + applet.y_top - 67);
                g.drawString("2", 88, 87 + applet.y_top - 67);
                g.drawString("2", 114, 87 + applet.y_top - 67);
                g.drawString("2", 115, 77 + applet.y_top - 67);
                g.drawString("1", 144, 87 + applet.y_top - 67);
                g.drawString("2", 177, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 9) {
                g.drawString("f(x) = x   - x  x   + 3x   + x   + 6x ", 5, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 45, 87 + applet.y_top - 67);
                g.drawString("2", 46, 77 + applet.y_top - 67);
                g.drawString("1", 67, 87 + applet.y_top - 67);
                g.drawString("2", 81, 87 + applet.y_top - 67);
                g.drawString("2", 114, 87 + applet.y_top - 67);
                g.drawString("2", 115, 77 + applet.y_top - 67);
                g.drawString("1", 140, 87 + applet.y_top - 67);
                g.drawString("2", 173, 87 + applet.y_top - 67);

            }

            if (applet.vrt == 10) {
                g.drawString("f(x) = x  + x  x  + 2 x", 225, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 265, 87 + applet.y_top - 67);
                g.drawString("2", 265, 77 + applet.y_top - 67);
                g.drawString("1", 287, 87 + applet.y_top - 67);
                g.drawString("2", 300, 87 + applet.y_top - 67);
                g.drawString("2", 334, 87 + applet.y_top - 67);
                g.drawString("2", 335, 77 + applet.y_top - 67);

            }

            if (applet.vrt == 11) {
                g.drawString("f(x) = 5x   + 4x  x   + 2x   - 7x   - 8x ", 150, 83 + applet.y_top - 67);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("1", 197, 87 + applet.y_top - 67);
                g.drawString("2", 198, 77 + applet.y_top - 67);
                g.drawString("1", 229, 87 + applet.y_top - 67);
                g.drawString("2", 243, 87 + applet.y_top - 67);
                g.drawString("2", 276, 87 + applet.y_top - 67);
                g.drawString("2", 277, 77 + applet.y_top - 67);
                g.drawString("1", 306, 87 + applet.y_top - 67);
                g.drawString("2", 336, 87 + applet.y_top - 67);

            }

            g.setColor(new Color(0, 0, 220));
            g.setFont(new Font("Dialog", Font.BOLD, 12));

            // The light background is painted over everything outside the plot field after the
            // plot has been drawn. This covers dashes, labels and path segments that ran past the
            // field edges; painting it before the plot would leave them visible.
            g.setColor(new Color(247, 247, 255));
            g.fillRect(0, 350 + applet.y_top - 67, 370, 225);

            g.fillRect(0, 0 + applet.y_top - 67, 3, 474);
            g.fillRect(0, 0 + applet.y_top - 67, 539, 68);

            // The column from x = 343 to the right is covered too, so nothing from the plot shows
            // beyond the frame at x = 342.
            g.fillRect(343, applet.y_top - 67, 200, 474);
            // Draw the titles.
            g.setColor(Templates.KColorTitle);
            g.setFont(Templates.KFontTitle);

            // The heading lines at y 43 use no y_top shift, unlike the rest of the layout.
            g.drawString("Задача:  ", 8, 43);
            g.drawString("Графическая иллюстрация:", 8, 65 + applet.y_top - 67);
            g.drawString(" Величины:", 360, 65 + applet.y_top - 67);
            g.drawString(" Формулы:  ", 360, 188 + applet.y_top - 67);
            g.drawString("Решение:  ", 8, 368 + applet.y_top - 67);
            g.drawString(" Масштаб:  ", 360, 185 + applet.y_top - 67 + 115 + 17);

            // Write the current task title
            g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("Dialog", Font.BOLD, 14));
            g.drawString("Найти минимум функции f(x) методом Флетчера-Ривса", 78, 43);

            // Draw the graphical areas.
            g.setColor(new Color(255, 255, 255));
            // White fills for the values, formulas, scale and solution boxes come first, then
            // their frames, so the fills cannot hide the frame lines.
            g.fillRect(360, 67 + applet.y_top - 67, 155, 105);
            g.fillRect(360, 190 + applet.y_top - 67, 155, 110);
            g.fillRect(360, 185 + applet.y_top - 67 + 115 + 20, 155, 30);
            g.fillRect(2, 370 + applet.y_top - 67, 514, 145);

            // Draw the frames.
            g.setColor(new Color(157, 187, 255));
            g.drawRect(2, 67 + applet.y_top - 67, 340, 283);
            g.drawRect(360, 67 + applet.y_top - 67, 155, 105);
            g.drawRect(360, 190 + applet.y_top - 67, 155, 110);
            g.drawRect(360, 185 + applet.y_top - 67 + 115 + 20, 155, 30);
            g.drawRect(2, 370 + applet.y_top - 67, 514, 145);

            // Solution text and formulas.

            g.setColor(Templates.ColorText);
            g.setFont(Templates.FontFormulaText);
            String s = " = ( " + applet.x1[0] + " ; " + applet.x2[0] + " )";
            if (applet.shag == 0) {
                // The red arrow marks the value or formula the current step uses; here it marks
                // the starting point at step 0.
                applet.Strelka_Red(g, 368, 84 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "x^{0} = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )^{T}", 368, 84 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            // The words after the formula are placed by measuring a copy of it without the ^{}
            // markup, "x0 = (…)T ", in the formula font. If the formula text changes, this copy
            // must change with it, or the words will overlap or drift.
            g.drawString("- нач.", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("x0 = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )T "), 84 + applet.y_top - 67);
            g.drawString("точка", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("x0 = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )T - "), 98 + applet.y_top - 67);

            // ε1 is marked at sub-step 4 and ε2 at sub-step 13 of the current iteration, and only
            // while Exit is 0.
            if ((applet.shag == 4 + applet.Iter * 11) & (applet.Exit == 0)) {
                applet.Strelka_Red(g, 368, 104 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "ε_{1} = " + applet.Epsilo1, 368, 104 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            if ((applet.shag == 13 + applet.Iter * 11) & (applet.Exit == 0)) {
                applet.Strelka_Red(g, 368, 129 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "ε_{2} = " + applet.Epsilo2, 368, 129 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setFont(Templates.FontFormulaText);
            g.setColor(Templates.ColorText);
            // Two short strokes join ε1 and ε2 to the shared words "малые числа" ("small
            // numbers").
            g.drawLine(427, 99 + applet.y_top - 67, 436, 108 + applet.y_top - 67);
            g.drawLine(428, 123 + applet.y_top - 67, 435, 116 + applet.y_top - 67);
            g.drawString("малые", 443, 112 + applet.y_top - 67);
            g.drawString("числа", 443, 127 + applet.y_top - 67);
            // M = 10 is marked at sub-step 5, where k is compared with it. The trailing words are
            // placed by the width of "M = 10 " and "M = 10 - ".
            if (applet.shag == 5 + applet.Iter * 11) {
                applet.Strelka_Red(g, 368, 150 + applet.y_top - 67);
            }
            g.drawString("\u041c = 10", 368, 150 + applet.y_top - 67);
            g.setColor(Templates.ColorText);
            g.drawString("- предельное", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("M = 10 "), 150 + applet.y_top - 67);
            g.drawString("число итераций", 368 + (g.getFontMetrics(Templates.FontFormulaText)).stringWidth("M = 10 - "), 166 + applet.y_top - 67);

            // The four formula lines are marked at the steps that apply them: the update rule at
            // sub-step 11, d^0 at step 7 of iteration 0, the general d^k at step 7 of later
            // iterations, and β at step 6 of later iterations after a correct answer.
            if (applet.shag == 11 + applet.Iter * 11) {
                applet.Strelka_Red(g, 370, 208 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}d^{k}", 370, 208 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            // & binds tighter than |, so this reads shag == 7 or (shag == 6 and PrSh == 1). shag
            // values 6 and 7 occur only in iteration 0, so d^0 is marked at its computing step and
            // at the preceding choice once that choice was judged correct.
            if ((applet.shag == 7) | (applet.shag == 6) & (applet.PrSh == 1)) {
                applet.Strelka_Red(g, 370, 228 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "d^{0} = -∇f( x^{0} )", 370, 228 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            if ((applet.shag == 7 + applet.Iter * 11) & (applet.shag != 7)) {
                applet.Strelka_Red(g, 370, 248 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "d^{k} = -∇f( x^{k} ) + β_{k-1}d^{k-1}", 370, 248 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            // sm shifts the β block vertically. It is an applet field that later step branches
            // reassign for their own layouts, so it is set again right before each use.
            applet.sm = -5;
            if ((applet.shag == 6 + applet.Iter * 11) & (applet.shag != 6) & (applet.PrSh == 1)) {
                applet.Strelka_Red(g, 370, 282 + applet.sm + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "β_{k-1} =", 370, 288 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.drawLine(407, 282 + applet.sm + applet.y_top - 67, 495, 282 + applet.sm + applet.y_top - 67);
            Templates.drawFormula(g, "|| ∇f ( x^{k}) ||^{2}", 410, 277 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            Templates.drawFormula(g, "|| ∇f ( x^{k-1}) ||^{2}", 407, 297 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            // F2 measures text in the solution font. The many prefix strings measured below are
            // plain copies of the drawn text, used to find where indices, fields and following
            // words go.
            FontMetrics F2 = g.getFontMetrics(Templates.KFontText);
            // Entry fields 1–6 and the check button appear only at step 1 with slog 2. At step 1
            // with a lower slog they are left as they were, and at every other step they are
            // hidden.
            if (applet.shag == 1) {
                if (applet.slog == 2) {
                    applet.jTextField1.setVisible(true);
                    applet.jTextField2.setVisible(true);
                    applet.jTextField3.setVisible(true);
                    applet.jTextField4.setVisible(true);
                    applet.jTextField5.setVisible(true);
                    applet.jTextField6.setVisible(true);
                    applet.jBtnProv.setVisible(true);
                    // The check button is moved every time it is shown here, because later steps
                    // place the same button elsewhere.
                    applet.jBtnProv.setLocation(204, 427 + applet.y_top - 67);
                }
            } else {
                applet.jTextField1.setVisible(false);
                applet.jTextField2.setVisible(false);
                applet.jTextField3.setVisible(false);
                applet.jTextField4.setVisible(false);
                applet.jTextField5.setVisible(false);
                applet.jTextField6.setVisible(false);
                applet.jBtnProv.setVisible(false);
            }

            // Fields 7 and 8 serve two steps. At sub-step 12 with slog above 1, only field 7 is
            // shown, for one value. At sub-step 3 with slog above 0, both are shown, for the two
            // gradient components. Any other state hides both.
            if ((((applet.shag == 3 + applet.Iter * 11) & (applet.slog > 0)) | ((applet.shag == 12 + applet.Iter * 11) & (applet.slog > 1)))) {

                if (((applet.shag == 12 + applet.Iter * 11) & (applet.slog > 1))) {
                    applet.jTextField7.setVisible(true);
                    applet.jTextField8.setVisible(false);
                } else {
                    if (applet.slog > 0) {
                        applet.jTextField7.setVisible(true);
                        applet.jTextField8.setVisible(true);
                    }
                }
            } else {
                applet.jTextField7.setVisible(false);
                applet.jTextField8.setVisible(false);
            }

            // The three radio buttons are shown at the choice sub-steps 4, 5, 6, 8 and 13. At
            // sub-step 6 of later iterations, the third button is hidden again further down in the
            // same call.
            if (((applet.shag == 4 + applet.Iter * 11) | (applet.shag == 5 + applet.Iter * 11) | (applet.shag == 6 + applet.Iter * 11) | (applet.shag == 13 + applet.Iter * 11) | (applet.shag == 8 + applet.Iter * 11))) {
                applet.jRadioButton1.setVisible(true);
                applet.jRadioButton2.setVisible(true);
                applet.jRadioButton3.setVisible(true);
            } else {
                applet.jRadioButton1.setVisible(false);
                applet.jRadioButton2.setVisible(false);
                applet.jRadioButton3.setVisible(false);
            }
            g.setFont(Templates.KFontHelp);
			g.setColor(Templates.ColorHelp);
            // The rounding hint appears under the same conditions that show entry fields, so typed
            // answers are expected rounded to three decimals.
            if ((applet.shag == 1 && applet.slog == 2) || (applet.shag == 3 + applet.Iter * 11 && applet.slog > 0) || (applet.shag == 12 + applet.Iter * 11 && applet.slog > 1)) {
                g.setFont(new Font("Dialog", Font.PLAIN, 12));
                g.drawString("Округление происходит до третьего знака после запятой.", 90, 510 + applet.y_top - 67);
            }

            g.setFont(Templates.KFontText);
			g.setColor(Templates.ColorText);
			// shag -1 is the intro screen and shows slog + 1 as the difficulty level. Each step
			// branch sets Proverka to 0 while an answer is still needed and to 1 once the step may
			// be left; at the end of this method, 1 enables the Next button.
			if (applet.shag == -1) {
				g.drawString("Уровень сложности упражнения: " + (applet.slog + 1) + ".", 30, 395 + applet.y_top - 67);
				g.drawString("При нажатии кнопки \"Обновить\" происходит смена варианта.", 30, 395 + applet.y_top - 67 + 30);
				applet.Proverka = 1;
			}

            // Step 0, numbered "0.0", states the starting point from x1[Iter] and x2[Iter]; it
            // needs no answer.
            if (applet.shag == 0) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString("0.0", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				applet.Proverka = 1;
				g.drawString("Построим линии уровня функции f(x) и зададим начальную",
						45, 395 + applet.y_top - 67);
                s = " = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )";
                Templates.drawFormula(g, "точку x^{0}" + s + "^{T}.", 12, 415
						+ applet.y_top - 67, Templates.KFontText,
						Templates.FontIndex);
			}

            // Step 1 shows the gradient. At slog 2, the user types six coefficients into fields
            // placed beside the drawn x_1 and x_2 placeholders. At lower slog values, the gradient
            // is written out from a, b, c, d and E.
            if (applet.shag == 1) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString("0.1", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.slog == 2) {
					g.drawString("Вычислите градиент функции f(x) в произвольной точке",
							45, 395 + applet.y_top - 67);
					g.drawString("∇f(x) = (", 45, 415 + applet.y_top - 67);
					Templates.drawFormula(g, "·x_{1}+", 78 + F2.stringWidth("vf(x) = (  "), 415
							+ applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					Templates.drawFormula(g, "·x_{2}+", 204, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					g.drawString(";", 271, 415 + applet.y_top - 67);
					Templates.drawFormula(g, "·x_{1}+", 318, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					Templates.drawFormula(g, "·x_{2}+", 384, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					Templates.drawFormula(g, ")^{T}", 450, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					// Proverka is reset to 0 on each repaint at this step and becomes 1 only after
					// a correct check (PrSh 1). That branch also disables the check button.
					applet.Proverka = 0;
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 215, 480 + applet.y_top - 67);
						applet.jBtnProv.setEnabled(false);
						applet.Proverka = 1;
					}
					// PrSh 2 shows the general gradient as a row of partial derivatives, built
					// from strings, fraction bars and indices. sm offsets the first fraction by
					// 100 pixels and the second by 105 pixels.
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g.drawString(
								"Неправильно, формула для вычисления градиента:",
								65, 465 + applet.y_top - 67);
						applet.sm = 100;
						s = "∇f(x) = ";
						g.drawString("" + s + "                ,...,", 45
								+ applet.sm, 487 + applet.y_top - 67);
						g.drawLine(60 + F2.stringWidth(s) + applet.sm, 484
								+ applet.y_top - 67, 105 + F2.stringWidth(s)
								+ applet.sm, 484 + applet.y_top - 67);
						g.drawString("∂ f(x)", 65 + F2.stringWidth(s)
								+ applet.sm, 480 + applet.y_top - 67);
						g.drawString("∂ ",
								70 + F2.stringWidth(s) + applet.sm,
								495 + applet.y_top - 67);
						applet.Ind_n(g, "x", "1", 80 + F2.stringWidth(s)
								+ applet.sm, 495 + applet.y_top - 67);
						applet.sm = 105;
						g.drawLine(185 + applet.sm, 484 + applet.y_top - 67,
								230 + applet.sm, 484 + applet.y_top - 67);
						g.drawString("∂ f(x)", 190 + applet.sm, 480
								+ applet.y_top - 67);
						g.drawString("∂ ", 195 + applet.sm, 495
								+ applet.y_top - 67);
						applet.Ind_n(g, "x", "n", 205 + applet.sm, 495
								+ applet.y_top - 67);
						g.setFont(new Font("Dialog", Font.PLAIN, 24));
						g.drawString("(", 100 + applet.sm, 490 + applet.y_top
								- 67);
						g.drawString(")", 230 + applet.sm, 490 + applet.y_top
								- 67);
						g.setFont(new Font("Dialog", Font.BOLD, 12));
						g.drawString("T", 236 + applet.sm, 478 + applet.y_top
								- 67);
					}
				} else {
					g.drawString(
							"Вычислим градиент функции f(x) в произвольной точке",
							45, 395 + applet.y_top - 67);
                    String s1;
                    // When all five values are nonzero, one string is built. Each x suffix drops
                    // its plus when the next value is negative, because that value prints its own
                    // minus sign: 2a = 20, c = -15, d = 1 gives "(20x_{1} -15x_{2}+ 1; …". The
                    // first component uses 2a, c and d; the second uses c, 2b and E.
                    if (applet.c < 0) {
						s = "x_{1}";
					} else {
						s = "x_{1}+";
					}
					if (applet.d < 0) {
						s1 = "x_{2}";
					} else {
						s1 = "x_{2}+";
					}
                    String s2;
                    if (2 * applet.b < 0) {
						s2 = "x_{1}";
					} else {
						s2 = "x_{1}+";
					}
                    String s3;
                    if (applet.E < 0) {
						s3 = "x_{2}";
					} else {
						s3 = "x_{2}+";
					}
					// The (int) casts print only the integer part of each value; any fraction is
					// truncated toward zero.
					if ((2 * applet.a != 0) & (applet.c != 0) & (applet.d != 0)
							& (2 * applet.b != 0) & (applet.E != 0)) {
						Templates.drawFormula(
								g,
								"∇f(x) = ("
										+ (int) (2 * applet.a)
										+ s
										+ " "
										+ (int) (applet.c)
										+ s1
										+ " "
										+ (int) (applet.d)
										+ "; "
										+ (int) (applet.c)
										+ s2
										+ " "
										+ (int) (2 * applet.b)
										+ s3
										+ " "
										+ (int) (applet.E)
										+ ")^{T}.", 12, 415 + applet.y_top - 67,
								Templates.KFontText, Templates.FontIndex);
					} else {
                        // If any value is zero, each term is built on its own. A zero coefficient
                        // drops its term, and the plus after a term looks ahead to the next
                        // nonzero value. For example, 2a = 10, c = 0, d = -10 gives s = "10x_{1}
                        // ", an empty s1 and s2 = "-10", which together read "10x_{1} -10".
                        String s4;
                        String s5;
						if (2 * applet.a == 0) {
							s = "";
						} else {
							if (applet.c < 0) {
								s = "" + (int) (2 * applet.a) + "x_{1} ";
							} else {
								if (applet.c != 0) {
									s = "" + (int) (2 * applet.a) + "x_{1} + ";
								} else {
									if (applet.d < 0) {
										s = ""
												+ (int) (2 * applet.a)
												+ "x_{1} ";
									} else {
										if (applet.d != 0) {
											s = ""
													+ (int) (2 * applet.a)
													+ "x_{1} + ";
										} else {
											s = ""
													+ (int) (2 * applet.a)
													+ "x_{1}";
										}
									}
								}
							}
						}
						if (applet.c == 0) {
							s1 = "";
						} else {
							// A d of 0 or less takes no plus: a zero d prints nothing after this
							// term, and a negative d carries its own minus.
							if (applet.d <= 0) {
								s1 = "" + (int) (applet.c) + "x_{2} ";
							} else {
								s1 = "" + (int) (applet.c) + "x_{2} + ";
							}
						}
						if (applet.d == 0) {
							s2 = "";
						} else {
							s2 = "" + (int) (applet.d);
						}
						// The second component repeats the same look-ahead, using c, 2b and E in
						// place of 2a, c and d.
						if (applet.c == 0) {
							s5 = "";
						} else {
							if (2 * applet.b < 0) {
								s5 = "" + (int) (applet.c) + "x_{1} ";
							} else {
								if (2 * applet.b != 0) {
									s5 = "" + (int) (applet.c) + "x_{1} + ";
								} else {
									if (applet.E < 0) {
										s5 = ""
												+ (int) (applet.c)
												+ "x_{1} ";
									} else {
										if (applet.E != 0) {
											s5 = ""
													+ (int) (applet.c)
													+ "x_{1} + ";
										} else {
											s5 = ""
													+ (int) (applet.c)
													+ "x_{1}";
										}
									}
								}
							}
						}
						if (2 * applet.b == 0) {
							s3 = "";
						} else {
							if (applet.E <= 0) {
								s3 = "" + (int) (2 * applet.b) + "x_{2} ";
							} else {
								s3 = "" + (int) (2 * applet.b) + "x_{2} + ";
							}
						}
						if (applet.E == 0) {
							s4 = "";
						} else {
							s4 = "" + (int) (applet.E);
						}
						Templates.drawFormula(g, "∇f(x) = (" + s + s1 + s2 + "; "
								+ s5 + s3 + s4 + ")^{T}.", 12, 415
								+ applet.y_top - 67, Templates.KFontText,
								Templates.FontIndex);
					}
				}
			}

            // Step 2, numbered "0.2", states k = 0 and needs no answer.
            if (applet.shag == 2) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString("0.2", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g.drawString("Положим k = 0.", 45, 395 + applet.y_top - 67);
				applet.Proverka = 1;
			}

            // Sub-step 3 of each iteration shows the gradient at x^Iter. With slog above 0, the
            // user is asked for it in fields 7 and 8; with slog 0, it is computed and printed.
            if ((applet.shag == 3 + applet.Iter * 11) & (applet.Exit == 0)) {
				int dl = 0;
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".3", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.slog > 0) {

					Templates.drawFormula(g,
							"Вычислите значение градиента ∇f(x^{"
									+ Integer.toString(applet.Iter)
									+ "}) в точке x^{"
									+ Integer.toString(applet.Iter) + "} = ("
									+ applet.normalize(applet.x1[applet.Iter])
									+ ";"
									+ applet.normalize(applet.x2[applet.Iter])
									+ ")^{T},", 45, 395 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
				} else {
					Templates.drawFormula(g,
							"Вычислим значение градиента ∇f(x^{"
									+ Integer.toString(applet.Iter)
									+ "}) в точке x^{"
									+ Integer.toString(applet.Iter) + "} = ("
									+ applet.normalize(applet.x1[applet.Iter])
									+ ";"
									+ applet.normalize(applet.x2[applet.Iter])
									+ ")^{T},", 45, 395 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
				}
                s = "("
						+ applet.normalize(applet.x1[applet.Iter])
						+ ";" + applet.normalize(applet.x2[applet.Iter]) + ")";
				// The formulas for variants 0 to 5 have no x1·x2 term, so each gradient component
				// is one x term plus a constant, and the whole line fits drawFormula with index
				// markup. d and E are printed as an explicit sign followed by their absolute
				// value.
				if ((applet.vrt == 0) | (applet.vrt == 1) | (applet.vrt == 2)
						| (applet.vrt == 3) | (applet.vrt == 4)
						| (applet.vrt == 5)) {

                    String s1;
					if (applet.d >= 0) {
						s1 = "+ " + applet.normalize(applet.d);
					} else {
						s1 = "- " + applet.normalize(-1 * applet.d);
					}

                    String s2;
					if (applet.E >= 0) {
						s2 = "+ " + applet.normalize(applet.E);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.E);
					}
					Templates.drawFormula(g,
							"используя ∇f(x) = ( "
									+ applet.normalize(2 * applet.a) + "x_{1}"
									+ s1 + " ; "
									+ applet.normalize(2 * applet.b)
									+ "x_{2}" + s2 + ")^{T}:", 12, 415
									+ applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					// The same line as plain text, with x1, x2 and T written without markup, gives
					// dl. dl is the width used to place the appended "∇f(x^k" and the numeric
					// result.
					s = "используя vf(x) = ( " + applet.normalize(2 * applet.a) + "x1"
							+ s1 + " ; " + applet.normalize(2 * applet.b)
							+ "x2" + s2 + ")T:  ";
					dl = F2.stringWidth(s);
					if (applet.slog == 0) {
						Templates.drawFormula(
								g,
								"∇f(x^{" + Integer.toString(applet.Iter) + "}",
								12 + dl, 415 + applet.y_top - 67,
								Templates.KFontText, Templates.FontIndex);
					}
				}
                // Variants 6 and 10 have the product term but no linear terms, so the gradient
                // reads (2a·x1 + c·x2 ; c·x1 + 2b·x2). It is drawn as text with four-space gaps,
                // and each x1 or x2 index is placed by measuring the text up to its gap.
                if ((applet.vrt == 10 | applet.vrt == 6)) {
                    String s1;
					if (2 * applet.b >= 0) {
						s1 = "+ " + applet.normalize(2 * applet.b);
					} else {
						s1 = "- " + applet.normalize(-2 * applet.b);
					}
                    String s2;
					if (applet.c >= 0) {
						s2 = "+ " + applet.normalize(applet.c);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.c);
					}

					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s2
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    "
							+ s1
							+ "    " + " )";
					g.drawString(s + "  :", 12, 415 + applet.y_top - 67);
					applet.DlStr(g, s, "T", 12, 415 + applet.y_top - 67, 14);
					s = "используя ∇f(x) = ( " + applet.normalize(2 * applet.a);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    " + s2;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s2
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s2
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    " + s1;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);

				}
				// Variants 8, 9 and 11 have the product term and both linear terms, giving (2a·x1
				// + c·x2 + d ; c·x1 + 2b·x2 + E). Indices are placed with the same gap-and-measure
				// method.
				if ((applet.vrt == 11 | applet.vrt == 8 | applet.vrt == 9)) {
                    String s3;
					if (applet.c >= 0) {
						s3 = "+ " + applet.normalize(applet.c);
					} else {
						s3 = "- " + applet.normalize(-1 * applet.c);
					}
                    String s1;
					if (applet.d >= 0) {
						s1 = "+ " + applet.normalize(applet.d);
					} else {
						s1 = "- " + applet.normalize(-1 * applet.d);
					}
                    String s2;
					if (applet.E >= 0) {
						s2 = "+ " + applet.normalize(applet.E);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.E);
					}
                    String s4;
					if (2 * applet.b >= 0) {
						s4 = "+ " + applet.normalize(2 * applet.b);
					} else {
						s4 = "- " + applet.normalize(-2 * applet.b);
					}
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ s1
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    "
							+ s4
							+ "    " + s2 + " )";
					g.drawString(s + "  :", 12, 415 + applet.y_top - 67);
					applet.DlStr(g, s, "T", 12, 415 + applet.y_top - 67, 14);
					s = "используя ∇f(x) = ( " + applet.normalize(2 * applet.a);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    " + s3;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ s1
							+ " ; "
							+ applet.normalize(applet.c);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ s1
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    " + s4;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);

				}
				// Variant 7 uses the same layout as variants 8, 9 and 11 but without d in the
				// first component; E still ends the second component.
				if (applet.vrt == 7) {
                    String s3;
					if (applet.c >= 0) {
						s3 = "+ " + applet.normalize(applet.c);
					} else {
						s3 = "- " + applet.normalize(-1 * applet.c);
					}
                    String s2;
					if (applet.E >= 0) {
						s2 = "+ " + applet.normalize(applet.E);
					} else {
						s2 = "- " + applet.normalize(-1 * applet.E);
					}
                    String s4;
					if (2 * applet.b >= 0) {
						s4 = "+ " + applet.normalize(2 * applet.b);
					} else {
						s4 = "- " + applet.normalize(-2 * applet.b);
					}
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    "
							+ s4
							+ "    " + s2 + " )";
					g.drawString(s + "  :", 12, 415 + applet.y_top - 67);
					applet.DlStr(g, s, "T", 12, 415 + applet.y_top - 67, 14);
					s = "используя ∇f(x) = ( " + applet.normalize(2 * applet.a);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    " + s3;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c);
					applet.Ind_n(g, "x", "1", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя ∇f(x) = ( "
							+ applet.normalize(2 * applet.a)
							+ "    "
							+ s3
							+ "    "
							+ " ; "
							+ applet.normalize(applet.c)
							+ "    " + s4;
					applet.Ind_n(g, "x", "2", 12 + F2.stringWidth(s),
							415 + applet.y_top - 67);
				}

				// The answer fields follow "∇f(x^k) = (": their offset is measured on "Vf(x0 ) = (
				// ". Field 8 starts 65 pixels after field 7, and the closing bracket starts 55
				// pixels after field 8.
				if (applet.slog > 0) {

					Templates.drawFormula(g,
							"∇f(x^{" + Integer.toString(applet.Iter) + "}) = (",
							150, 440 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					applet.jTextField7.setLocation(
							150 + F2.stringWidth("Vf(x0 ) = ( "), 428
									+ applet.y_top - 67);
					g.drawString(";", 150 + F2.stringWidth("Vf(x0 ) = ( ")
							+ 50 + 5, 440 + applet.y_top - 67);
					applet.jTextField8.setLocation(
							150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 15, 428
									+ applet.y_top - 67);
					Templates.drawFormula(g, ")^{T}",
							150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 15 + 55,
							440 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					// The visibility block above hides the check button whenever shag is not 1, so
					// the button is made visible again here, after that block.
					applet.jBtnProv.setVisible(true);
					applet.jBtnProv.setLocation(217, 452 + applet.y_top - 67);
					applet.Proverka = 0;
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 350, 470 + applet.y_top - 67);
						applet.jBtnProv.setEnabled(false);
						applet.Proverka = 1;
					}
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g.drawString("Неправильно", 350, 470 + applet.y_top - 67);
					}
				} else {

					// The local temp3 and temp4 hold the two gradient components from grad1 and
					// grad2 at x^Iter for printing.
					double temp3 = applet.grad1(applet.x1[applet.Iter], applet.x2[applet.Iter]);
					double temp4 = applet.grad2(applet.x1[applet.Iter], applet.x2[applet.Iter]);

					// For variants 0 to 5, the result goes on the same line after the dl-wide
					// text. Variants 6 and above put "∇f(x^k) = (…)" on the next line, centred on
					// x = 259 by subtracting half the width of a plain copy.
					if (applet.vrt < 6) {
						Templates.drawFormula(
								g,
								") = (" + applet.normalize(temp3) + "; "
										+ applet.normalize(temp4) + ")^{T}", 12
										+ F2.stringWidth("Vf(x0 ") + dl, 415
										+ applet.y_top - 67,
								Templates.KFontText, Templates.FontIndex);
					}
					if (applet.vrt > 5) {
						s = "vf(x0) = (" + applet.normalize(temp3) + "; "
								+ applet.normalize(temp4) + ")T";
						Templates.drawFormula(g, "∇f(", 259
								- (F2.stringWidth(s) / 2), 440 + applet.y_top
								- 67, Templates.KFontText, Templates.FontIndex);
						applet.Ind_v(g, "x", Integer.toString(applet.Iter), 259
								- (F2.stringWidth(s) / 2) + F2.stringWidth("Vf( "),
								440 + applet.y_top - 67);
						Templates.drawFormula(g, ") = (" + applet.normalize(temp3)
								+ "; " + applet.normalize(temp4) + ")^{T}", 259
								- (F2.stringWidth(s) / 2) + F2.stringWidth("vf(x0 "),
								440 + applet.y_top - 67, Templates.KFontText,
								Templates.FontIndex);
					}
				}
			}

			// Sub-step 4 compares the gradient norm at x^Iter with ε1 and offers three ways to
			// continue.
			if ((applet.shag == 4 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".4", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				Templates.drawFormula(g, "Вычисляем || ∇f(x^{" + applet.Iter
						+ "}) || и получаем, что", 45, 395 + applet.y_top - 67,
						Templates.KFontText, Templates.FontIndex);

                String s1;
				// Negative entries of G[Iter] get parentheses, so their squares read (-3)² rather
				// than -3².
				if (applet.G[applet.Iter][0] >= 0) {
					s1 = "" + applet.normalize(applet.G[applet.Iter][0]);
				} else {
					s1 = "(" + applet.normalize(applet.G[applet.Iter][0]) + ")";
				}
                String s2;
				if (applet.G[applet.Iter][1] >= 0) {
					s2 = "" + applet.normalize(applet.G[applet.Iter][1]);
				} else {
					s2 = "(" + applet.normalize(applet.G[applet.Iter][1]) + ")";
				}
                String s3;
				// Equality falls into the else branch and prints "<".
				if (applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]) > applet.Epsilo1) {
					s3 = ">";
				} else {
					s3 = "<";
				}
				// The line leaves blanks for x^Iter, the squares and ε1, which index drawing below
				// fills in using the widths of the same prefixes.
				g.drawString("|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2
						+ "   = " + applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]))
						+ " " + s3 + " " + "     = " + applet.Epsilo1 + ",",
						12, 415 + applet.y_top - 67);

				// The square-root sign is drawn as three strokes. A short diagonal runs from (w,
				// 404) to (w + 6, 417), a stroke rises to 398, and a bar covers the radicand. Here
				// w is the width of "|| ∇f(x2) || = ", and the bar length is the width of the two
				// squared terms with their spacing.
				s = "|| ∇f(x2) || = ";
				g.drawLine(12 + F2.stringWidth(s), 404 + applet.y_top - 67,
						18 + F2.stringWidth(s), 417 + applet.y_top - 67);
				g.drawLine(18 + F2.stringWidth(s), 417 + applet.y_top - 67,
						18 + F2.stringWidth(s), 398 + applet.y_top - 67);
					String s4 = s;
					s = "|| ∇f(";
					applet.Ind_v(g, "x", "" + applet.Iter, 12
							+ F2.stringWidth(s) + 2, 415 + applet.y_top
							- 67);
					s = "|| ∇f(    ) || =    " + s1;
					applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s),
							413 + applet.y_top - 67);
					s = "|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2;
					applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s),
							413 + applet.y_top - 67);
					s = " " + s1 + "   " + "+ " + s2 + "   ";
				g.drawLine(18 + F2.stringWidth(s4), 398 + applet.y_top - 67,
						18 + F2.stringWidth(s4) + F2.stringWidth(s), 398
								+ applet.y_top - 67);
				s = "|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2
						+ "   = "
						+ applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter])) + " "
						+ s3 + " ";
				applet.Ind_n(g, "ε", "1", 12 + F2.stringWidth(s), 415
						+ applet.y_top - 67);

				// The three radio buttons sit beside these lines, 19 pixels apart. The order of
				// the lines decides which button index means which continuation.
				g.drawString("значит :", 12, 435 + applet.y_top - 67);
				applet.jRadioButton1.setLocation(77, 420 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(77, 439 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(77, 458 + applet.y_top - 67);
				g.drawString("переходим к следующему шагу;", 97, 435
						+ applet.y_top - 67);
				g.drawString("расчет окончен и найдена точка минимума;", 97,
						455 + applet.y_top - 67);
				g.drawString(
						"полагаем k = k + 1 и переходим к следующей итерации.",
						97, 475 + applet.y_top - 67);
				// Proverka is zeroed just before the test, so the condition reduces to PrSh == 0.
				// While no answer has been judged, the radio selections are cleared on every
				// repaint.
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}

				// PrSh 1 and 5 both mean a correct choice, and 5 also stores the current shag in
				// Flag, which sub-step 6 compares against. PrSh 2, 3 and 4 give different
				// explanations of a wrong choice.
				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 222, 495 + applet.y_top - 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 5) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 222, 495 + applet.y_top - 67);
					applet.Proverka = 1;
					applet.Flag = applet.shag;
				}

				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ",
									15, 495 + applet.y_top - 67);
					s = "Неправильно, т.к. выполняется условие окончания || ∇f(";
					applet.Ind_v(g, "x", "" + applet.Iter, 15 + F2.stringWidth(s) + 2,
							495 + applet.y_top - 67);
					s = "Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ";
					applet.Ind_n(g, "ε", "1", 15 + F2.stringWidth(s), 495
							+ applet.y_top - 67);
				}
				if (applet.PrSh == 3) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ",
									15, 495 + applet.y_top - 67);
					s = "Неправильно, т.к. не выполняется условие окончания || ∇f(";
					applet.Ind_v(g, "x", "" + applet.Iter, 15 + F2.stringWidth(s) + 2,
							495 + applet.y_top - 67);
					s = "Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ";
					applet.Ind_n(g, "ε", "1", 15 + F2.stringWidth(s), 495
							+ applet.y_top - 67);
				}
				if (applet.PrSh == 4) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. по алгоритму на этом шаге переход невозможен.",
									20, 495 + applet.y_top - 67);
				}
			}
			// Sub-step 5 compares k with M = 10. Its option order differs from sub-step 4: here
			// the first button means the next iteration and the second the next step, so the same
			// button index stands for different choices at different steps.
			if ((applet.shag == 5 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".5", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g.drawString("Поскольку k = " + applet.Iter
						+ " < M = 10, то:", 45, 395 + applet.y_top - 67);
				applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(70, 419 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(70, 438 + applet.y_top - 67);
				g
						.drawString(
								"полагаем k = k + 1 и переходим к следующей итерации;",
								90, 415 + applet.y_top - 67);
				g
						.drawString(
								"переходим к следующему шагу;",
								90, 435 + applet.y_top - 67);
				g.drawString("расчет окончен и найдена точка минимума.", 90, 455
						+ applet.y_top - 67);
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}
				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 220, 485 + applet.y_top - 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. по алгоритму на этом шаге переход к  ",
									55, 475 + applet.y_top - 67);
					g
							.drawString(
									"следующей итерации невозможен.",
									140, 495 + applet.y_top - 67);
				}
				if (applet.PrSh == 3) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. выполняется условие окончания k ≥ M.",
									45, 485 + applet.y_top - 67);
				}
				if (applet.PrSh == 4) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неправильно, т.к. не выполняется условие окончания k ≥ M.",
									45, 485 + applet.y_top - 67);
				}
			}
			// Sub-step 6 chooses the direction rule. In iteration 0 the options are zero, the
			// gradient at x^0 or the antigradient at x^0. PrSh 2 and 3 both show the correct rule,
			// d^0 = -∇f(x^0).
			if ((applet.shag == 6 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
				g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".6", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.Iter == 0) {
					Templates.drawFormula(g,
							"Полагаем направление движения d^{0} равным:", 45,
							395 + applet.y_top - 67, Templates.KFontText,
							Templates.KFontFormulaText);
					applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
					applet.jRadioButton2.setLocation(70, 419 + applet.y_top - 67);
					applet.jRadioButton3.setLocation(70, 438 + applet.y_top - 67);
					g.drawString("нулю;", 90, 415 + applet.y_top - 67);
					s = "равным значению градиента в точке ";
					g.drawString(s, 90, 435 + applet.y_top - 67);
					applet.Ind_v(g, "x", "0", 90 + F2.stringWidth(s),
							435 + applet.y_top - 67);
					s = "равным значению градиента в точке x0";
					g.drawString(" ;", 90 + F2.stringWidth(s), 435
							+ applet.y_top - 67);
					s = "равным значению антиградиента в точке ";
					g.drawString(s, 90, 455 + applet.y_top - 67);
					applet.Ind_v(g, "x", "0", 90 + F2.stringWidth(s),
							455 + applet.y_top - 67);
					s = "равным значению антиградиента в точке x0";
					g.drawString(" .", 90 + F2.stringWidth(s), 455
							+ applet.y_top - 67);
					applet.Proverka = 0;
					if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
						applet.jRadioButton1.setSelected(false);
						applet.jRadioButton2.setSelected(false);
						applet.jRadioButton3.setSelected(false);
					}
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 220, 485 + applet.y_top - 67);
						applet.Proverka = 1;
					}
					if ((applet.PrSh == 2) | (applet.PrSh == 3)) {
						g.setColor(Color.red);
						g
								.drawString(
										"Неправильно, направление движения         = - ∇f(    )",
										60, 485 + applet.y_top - 67);
						s = "Неправильно, направление движения";
						applet.Ind_v(g, "d", " 0", 70 + F2.stringWidth(s),
								485 + applet.y_top - 67);
						s = "Неправильно, направление движения         = - ∇f(";
						applet.Ind_v(g, "x", "0", 60 + F2.stringWidth(s),
								485 + applet.y_top - 67);
					}
				} // Iter==0
				else {
					// In later iterations only two options are offered, so the third radio button
					// is hidden here even though the visibility block above showed it.
					g
							.drawString(
									"Определяем направление движения       :",
									45, 395 + applet.y_top - 67);
					applet.Ind_v(g, "d", "" + applet.Iter, 317, 395
							+ applet.y_top - 67);
					applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
					applet.jRadioButton2.setLocation(70, 419 + applet.y_top - 67);
					applet.jRadioButton3.setLocation(70, 438 + applet.y_top - 67);
					applet.jRadioButton3.setVisible(false);
					s = "используя специальный параметр ";
					g.drawString(s, 90, 415 + applet.y_top - 67);
					applet.Ind_n(g, "β", "k-1", 90 + F2.stringWidth(s),
							415 + applet.y_top - 67);
					s = "используя специальный параметр bk-1";
					g.drawString(";", 90 + F2.stringWidth(s), 415
							+ applet.y_top - 67);
					s = "приравнивая к значению антиградиента в точке ";
					g.drawString(s, 90, 435 + applet.y_top - 67);
					applet.Ind_v(g, "x", "0", 90 + F2.stringWidth(s),
							435 + applet.y_top - 67);
					s = "приравнивая к значению антиградиента в точке x0";
					g.drawString(".", 90 + F2.stringWidth(s), 435
							+ applet.y_top - 67);
					applet.Proverka = 0;
					if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
						applet.jRadioButton1.setSelected(false);
						applet.jRadioButton2.setSelected(false);
						applet.jRadioButton3.setSelected(false);
					}
					// On a correct answer, the β formula is drawn and bet[Iter - 1] is stored. The
					// sub-step-7 computation at the top of this method reads that value. Within
					// this step, Proverka becomes 1 only on this branch.
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						applet.Proverka = 1;
						// When shag is below Flag, the first radio button is selected again; the
						// clearing above runs only while PrSh is 0.
						if (applet.shag < applet.Flag) {
							applet.jRadioButton1.setSelected(true);
						}
						g
								.drawString(
										"Правильно, определим этот параметр по формуле:",
										60, 455 + applet.y_top - 67);
						// sm = 156 and sm2 = -265 place the β fraction inside the solution box. β
						// lands at x = 375 - 265 = 110 and y = 330 + 156 = 486, plus y_top - 67.
						applet.sm = 156;
                        int sm2 = -256 - 9;
						applet.Ind_n(g, "β", ""
								+ (applet.Iter - 1), 375 + sm2, 330 + applet.sm
								+ applet.y_top - 67);
						g.drawString("=", 397 + sm2, 330 + applet.sm
								+ applet.y_top - 67);
						g.drawLine(407 + sm2, 324 + applet.sm + applet.y_top
								- 67, 480 + sm2, 324 + applet.sm + applet.y_top
								- 67);
						g.drawString("|| ∇f(    ) ||", 410 + sm2, 319
								+ applet.sm + applet.y_top - 67);
						s = "|| ∇f(";
						applet.Ind_v(g, "x", "" + applet.Iter, 410
								+ sm2 + F2.stringWidth(s), 319 + applet.sm
								+ applet.y_top - 67);
						s = "|| ∇f(    ) ||";
						applet.Ind_v(g, "", "2", 410 + sm2
								+ F2.stringWidth(s), 317 + applet.sm
								+ applet.y_top - 67);
						g.drawString("|| ∇f(    ) ||", 410 + sm2, 341
								+ applet.sm + applet.y_top - 67);
						s = "|| ∇f(";
						applet.Ind_v(g, "x", "" + (applet.Iter - 1), 410
								+ sm2 + F2.stringWidth(s), 341 + applet.sm
								+ applet.y_top - 67);
						s = "|| ∇f(    ) ||";
						applet.Ind_v(g, "", "2", 410 + sm2
								+ F2.stringWidth(s), 339 + applet.sm
								+ applet.y_top - 67);
						g.drawString("=", 220, 330 + applet.sm + applet.y_top
								- 67);
						g.drawString("" + applet.normalize(applet.normaGrad(applet.x1[applet.Iter],
								applet.x2[applet.Iter])), 240,
								319 + applet.sm + applet.y_top - 67);
						// Надстрочный индекс "2".
						s = ""
								+ applet.normalize(applet.normaGrad(applet.x1[applet.Iter],
										applet.x2[applet.Iter]));
						applet.Ind_v(g, "", "2", 240 + F2.stringWidth(s),
								317 + applet.sm + applet.y_top - 67);
						// h ends as the wider of the two printed norms. The fraction bar then runs
						// from 232 to h + 250, and "= β" starts at h + 260, clear of both numbers.
						int h = F2.stringWidth(s);
						g.drawString("" + applet.normalize(applet.normaGrad(applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1])),
								240, 341 + applet.sm + applet.y_top - 67);
						s = ""
								+ applet.normalize(applet.normaGrad(applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1]));
						applet.Ind_v(g, "", "2", 240 + F2.stringWidth(s),
								339 + applet.sm + applet.y_top - 67);
						if (F2.stringWidth(s) > h) {
							h = F2.stringWidth(s);
						}
						g.drawLine(232, 324 + applet.sm + applet.y_top - 67,
								197 + h + 18 + 35, 324 + applet.sm + applet.y_top
										- 67);
						applet.bet[applet.Iter - 1] = applet.betta(applet.x1[applet.Iter], applet.x2[applet.Iter],
								applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1]);
						g.drawString("= "
								+ applet.normalize(applet.bet[applet.Iter - 1]), 197 + h + 18
								+ 10 + 35, 330 + applet.sm + applet.y_top - 67);
					}
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g
								.drawString(
										"Неправильно, поскольку только на первой итерации направление",
										25, 455 + applet.y_top - 67);
						s = "движения полагается равным значению антиградиента в точке ";
						g.drawString(s + "    .", 25, 475 + applet.y_top - 67);
						applet.Ind_v(g, "x", "0", 25 + F2.stringWidth(s),
								475 + applet.y_top - 67);
					}
				}
			}
			// Sub-step 7 prints the direction computed at the top of this same call, so the values
			// shown are current. Iteration 0 shows d^0 from the stored gradient. Later iterations
			// show the gradient, β and the previous direction, followed by the new direction.
			if ((applet.shag == 7 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".6", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				if (applet.Iter == 0) {
					Templates.drawFormula(g,
							"Вычисляем направление движения d^{0} = -∇f(x^{0}).",
							45, 395 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					s = "Ранее было найдено ∇f(x^{0}) = ( "
							+ applet.normalize(applet.G[applet.Iter][0])
							+ " ; "
							+ applet.normalize(applet.G[applet.Iter][1])
							+ " ) , тогда " + "d^{0}" + " = ( "
							+ applet.normalize(applet.d1[applet.Iter]) + " ; "
							+ applet.normalize(applet.d2[applet.Iter]) + " )"
							+ "^{T}";
					Templates.drawFormula(g, s, 12, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
				} else {
					Templates.drawFormula(g,
							"Вычислим направление движения d^{1}.", 45,
							395 + applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
					Templates.drawFormula(g,
							"Поскольку ∇f(x^{1}) = ( "
									+ applet.normalize(applet.G[applet.Iter][0])
									+ " ; "
									+ applet.normalize(applet.G[applet.Iter][1])
									+ " )^{T} , β_{0} = "
									+ applet.normalize(applet.bet[applet.Iter - 1]) + ",",
									12, 415 + applet.y_top - 67, Templates.KFontText,
									Templates.FontIndex);
					s = "Поскольку ∇f(x1) = ( "
							+ applet.normalize(applet.G[applet.Iter][0]) + " ; "
							+ applet.normalize(applet.G[applet.Iter][1])
							+ " )T , β0 = "
							+ applet.normalize(applet.bet[applet.Iter - 1]) + ",";
					Templates.drawFormula(g, "d^{0} = ( "
							+ applet.normalize(applet.d1[applet.Iter - 1]) + " ; "
							+ applet.normalize(applet.d2[applet.Iter - 1]) + " ) ,",
							12 + F2.stringWidth(s) + 2, 415 + applet.y_top - 67,
							Templates.KFontText, Templates.FontIndex);
					// s3 is only measured, to indent the new direction under the first line.
					String s3 = "= -∇f(    ) +          = ";
					s = "d^{1}= ( " + applet.normalize(applet.d1[applet.Iter]) + " ; "
							+ applet.normalize(applet.d2[applet.Iter]) + " )^{T}";
					Templates.drawFormula(g, s, 17 + F2.stringWidth(s3), 435
							+ applet.y_top - 67, Templates.KFontText,
							Templates.FontIndex);
				}
				applet.Proverka = 1;
			}

			// Sub-step 8 offers three forms of φ(t) for finding the step length. The buttons are
			// 29 pixels apart here, leaving room for the indices under "min".
			if ((applet.shag == 8 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g
						.drawString(
								"Для определения величины шага      , используем условие:",
								45, 395 + applet.y_top - 67);

				// t_k fills the blank left in the sentence at x = 295.
				applet.Ind_n(g, "t", "" + applet.Iter, 295, 395 + applet.y_top - 67);
				applet.jRadioButton1.setLocation(70, 400 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(70, 429 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(70, 458 + applet.y_top - 67);
				g.drawString("φ(     ) = f (     +          ) → min;", 90,
						415 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 107, 415
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 162, 415
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 194, 415
						+ applet.y_top - 67);
				applet.Ind_v(g, "d", "" + applet.Iter, 209, 415
						+ applet.y_top - 67);
				applet.Ind_n2(g, "t", "" + applet.Iter, 269, 425
						+ applet.y_top - 67, 13);
				g.drawString("φ(     ) = f (     -          ) → min;", 90, 445
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 107, 445
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 162, 445
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 194, 445
						+ applet.y_top - 67);
				applet.Ind_v(g, "d", "" + applet.Iter, 209, 445
						+ applet.y_top - 67);
				applet.Ind_n2(g, "t", "" + applet.Iter, 266, 455
						+ applet.y_top - 67, 13);
				g.drawString("φ(     ) = f (     +      ∇f (    )) → min", 90,
						475 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 107, 475
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 162, 475
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 194, 475
						+ applet.y_top - 67);
				applet.Ind_n(g, "x", "" + applet.Iter, 238, 475
						+ applet.y_top - 67);
				applet.Ind_n2(g, "t", "" + applet.Iter, 297, 485
						+ applet.y_top - 67, 13);
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}

				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 380, 450 + applet.y_top - 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g
							.drawString(
									"Неравильно, см. формулу для вычисления следующей итерац. точки.",
									10, 500 + applet.y_top - 67);
				}
			} // shag8
			// Sub-step 9 writes x^{k+1} = x^k + t·d^k and expands φ(t). The first row reads a·(x1
			// + t·d1)² + b·(x2 + t·d2)², and the c, d and E terms follow below. Negative direction
			// components are parenthesised, and every t_k is a blank filled by index drawing at a
			// measured offset.
			if ((applet.shag == 9 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				g.drawString("Определим      , воспользовавшись формулой:", 45,
						395 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 133, 395
						+ applet.y_top - 67);
				s = "      =       +           =";
				g.drawString("" + s, 12, 415 + applet.y_top - 67);
				applet.Ind_v(g, "x", "" + (applet.Iter + 1), 12,
						415 + applet.y_top - 67);
				applet.Ind_v(g, "x", "" + applet.Iter, 49, 415 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 82, 415
						+ applet.y_top - 67);
				applet.Ind_v(g, "d", "" + applet.Iter, 99, 415 + applet.y_top - 67);
				int dl = F2.stringWidth(s);
				String sz = "+";
                String s1;
				if (applet.d1[applet.Iter] >= 0) {
					s1 = "" + applet.normalize(applet.d1[applet.Iter]);
				} else {
					s1 = "(" + applet.normalize(applet.d1[applet.Iter]) + ")";
				}
                String s2;
				if (applet.d2[applet.Iter] >= 0) {
					s2 = "" + applet.normalize(applet.d2[applet.Iter]);
				} else {
					s2 = "(" + applet.normalize(applet.d2[applet.Iter]) + ")";
				}
				s = " ( " + applet.normalize(applet.x1[applet.Iter])
						+ " +     ·" + s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " +     ·"
						+ s2 + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) + dl - 1 - 1,
						415 + applet.y_top - 67);
				g.drawString("" + s + "   и", 12 + dl, 415 + applet.y_top - 67);
				s = "= ( " + applet.normalize(applet.x1[applet.Iter]) + " + ";
				applet.Ind_n(g, "t", "" + applet.Iter, 5 + F2.stringWidth(s)
						+ dl, 415 + applet.y_top - 67);
				s = "= ( " + applet.normalize(applet.x1[applet.Iter])
						+ " +     ·" + s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " + ";
				applet.Ind_n(g, "t", "" + applet.Iter, 7 + F2.stringWidth(s) - 2
						+ dl, 415 + applet.y_top - 67);
				s = "φ(    ) = " + applet.normalize(applet.a) + "·("
						+ applet.normalize(applet.x1[applet.Iter]) + "+    ·" + s1 + ")  ";
				g.drawString(s, 12, 435 + applet.y_top - 67);
				s = "φ(    ) = " + applet.normalize(applet.a) + "·("
						+ applet.normalize(applet.x1[applet.Iter]) + "+    ·" + s1
						+ ")";
				applet.Ind_v(g, "", "2", 12 + F2.stringWidth(s), 435
						+ applet.y_top - 67);
				dl = F2.stringWidth(s);
				s = "φ(";
				applet.Ind_n(g, "t", "" + applet.Iter, 12 + F2.stringWidth(s),
						435 + applet.y_top - 67);
				s = "φ(    ) = " + applet.normalize(applet.a) + "·("
						+ applet.normalize(applet.x1[applet.Iter]) + "+ ";
				applet.Ind_n(g, "t", "" + applet.Iter, 12 + F2.stringWidth(s) - 2, 435
						+ applet.y_top - 67);
				// s5 and s6 give c and b an explicit plus when positive. A negative value keeps
				// its own minus, and zero prints as it is.
				String s5;
				if (applet.c > 0) {
					s5 = "+" + applet.normalize(applet.c);
				} else {
					s5 = "" + applet.normalize(applet.c);
				}
                String s6;
				if (applet.b > 0) {
					s6 = "+" + applet.normalize(applet.b);
				} else {
					s6 = "" + applet.normalize(applet.b);
				}
				String s3 = s5 + "·(" + applet.normalize(applet.x1[applet.Iter]) + "+    ·"
						+ s1 + ")·(" + applet.normalize(applet.x2[applet.Iter])
						+ "+    ·" + s2 + ")";
				// With c = 0, the product term is dropped and its t_k indices are not drawn.
				if (applet.c == 0) {
					s3 = "";
				}
				sz = "+";
				// sz here follows the sign of d, or of E when d is 0, and it is cleared when both
				// are 0. It is appended after the b term and after the product term.
				if (applet.d == 0) {
					if (applet.E < 0) {
						sz = "-";
					} else {
						sz = "+";
					}
				} else {
					if (applet.d < 0) {
						sz = "-";
					} else {
						sz = "+";
					}
				}
				s = s6 + "·(" + applet.normalize(applet.x2[applet.Iter]) + "+    ·" + s2
						+ ")  ";
				if (applet.c != 0) {
					String s4 = s5 + "·(" + applet.normalize(applet.x1[applet.Iter]) + "+ ";
					applet.Ind_n(g, "t", "" + applet.Iter, 12
							+ F2.stringWidth(s4) + F2.stringWidth("φ(    ) = ")
							- 2, 455 + applet.y_top - 67);
					s4 = s5 + "·(" + applet.normalize(applet.x1[applet.Iter]) + "+    ·"
							+ s1 + ")·(" + applet.normalize(applet.x2[applet.Iter]) + "+ ";
					applet.Ind_n(g, "t", "" + applet.Iter, 10
							+ F2.stringWidth(s4) + F2.stringWidth("φ(    ) = "), 455
							+ applet.y_top - 67);
				}
				dl = dl + 10;
				if ((applet.d == 0) & (applet.E == 0)) {
					sz = "";
				}
				g.drawString("" + s + sz, 12 + dl, 435 + applet.y_top - 67);
				g.drawString("" + s3 + sz, 12 + F2.stringWidth("φ(    ) = "),
						455 + applet.y_top - 67);
                String s4;
				s = s6 + "·(" + applet.normalize(applet.x2[applet.Iter]) + "+ ";
				applet.Ind_n(g, "t", "" + applet.Iter, 12 + F2.stringWidth(s) + dl
						- 2, 435 + applet.y_top - 67);
				s = s6 + "·(" + applet.normalize(applet.x2[applet.Iter]) + "+    ·"
						+ s2 + ")";
				applet.Ind_v(g, "", "2", 12 + F2.stringWidth(s) + dl, 435
						+ applet.y_top - 67);
				// The sign written just after the b term's superscript follows d when d is
				// nonzero, otherwise c, and is empty when both are 0.
				if (applet.d != 0) {
					if (applet.d > 0) {
						sz = " +";
					} else {
						sz = " -";
					}
				} else {
					if (applet.c != 0) {
						if (applet.c > 0) {
							sz = " +";
						} else {
							sz = " -";
						}
					} else {
						sz = "";
					}
				}
				g.drawString(sz, 12 + F2.stringWidth(s) + dl + 4, 435
						+ applet.y_top - 67);
				dl = F2.stringWidth("φ(    ) = ");
				// sm moves the d and E terms down 20 pixels to a third row when the c product term
				// occupies the second row, and keeps them on the second row when c is 0. The E
				// block below sets sm again whenever E is nonzero.
				if ((applet.d != 0) & (applet.c != 0)) {
					applet.sm = 20;
				} else {
					if (applet.c == 0) {
						applet.sm = 0;
					}
				}
				// A nonzero d adds its term, with an explicit plus when positive. When d is 0, s4
				// is empty and only the E term is written.
				if (applet.d != 0) {
					sz = "+";
					if (applet.d < 0) {
						sz = "";
					}
					s4 = sz + applet.normalize(applet.d) + "·("
							+ applet.normalize(applet.x1[applet.Iter]) + "+    ·" + s1 + ")";
					s = sz + applet.normalize(applet.d) + "·("
							+ applet.normalize(applet.x1[applet.Iter])
							+ "+";
					applet.Ind_n(g, "t", "" + applet.Iter, 12
							+ F2.stringWidth(s) + F2.stringWidth("φ(    ) = ") + 2,
							455 + applet.sm + applet.y_top - 67);
				} else {
					s4 = "";
				}
				sz = "+";
				if (applet.E < 0) {
					sz = "";
				}
				if (applet.E != 0) {
					if ((applet.E != 0) & (applet.c != 0)) {
						applet.sm = 20;
					} else {
						applet.sm = 0;
					}
				}
				// The linear row is drawn when d or E is nonzero; if both are 0, nothing follows
				// the product term.
				if ((applet.E != 0) | (applet.d != 0)) {
					s = s4 + sz + applet.normalize(applet.E) + "·("
							+ applet.normalize(applet.x2[applet.Iter]) + "+    ·" + s2 + ")";
					g.drawString(s, 12 + F2.stringWidth("φ(    ) = "), 455
							+ applet.sm + applet.y_top - 67);
					s = s4 + sz + applet.normalize(applet.E) + "·("
							+ applet.normalize(applet.x2[applet.Iter])
							+ "+";
					applet.Ind_n(g, "t", "" + applet.Iter, 12
							+ F2.stringWidth(s) + F2.stringWidth("φ(    ) = "),
							455 + applet.sm + applet.y_top - 67);
				}
				applet.Proverka = 1;
			} // shag9
			// Sub-step 10 computes the step length t_shag[Iter] with shagT from x^Iter and d^Iter
			// and stores it. Sub-step 11 uses that value to compute the next point, so this step
			// must be painted first. The text then shows the derivative conditions for φ, using
			// the value from diff.
			if ((applet.shag == 10 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				applet.t_shag[applet.Iter] = applet.shagT(applet.x1[applet.Iter],
						applet.x2[applet.Iter], applet.d1[applet.Iter], applet.d2[applet.Iter]);
				g
						.drawString(
								"Применяем необходимое и достаточное условие безусловного ",
								45, 395 + applet.y_top - 67);
				// sm and sm2 are reused as layout offsets. 190 and 15 place the first-derivative
				// fraction after "экстремума: из условия", then 45 and 105 place the
				// second-derivative fraction on the lower rows.
				applet.sm = 190;
                int sm2 = 15;
				g.drawString("экстремума: из условия ", 12, 423 + applet.y_top - 67);
				g.drawString("dφ(    )", 15 + applet.sm, 395 + sm2 + applet.y_top
						- 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 73 + applet.sm - 33, 395
						+ sm2 + applet.y_top - 67);
				g.drawLine(7 + applet.sm, 402 + sm2 + applet.y_top - 67,
						67 + applet.sm, 402 + sm2 + applet.y_top - 67);
				g.drawString("d", 27 + applet.sm, 415 + sm2 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 37 + applet.sm, 415
						+ sm2 + applet.y_top - 67);
				g.drawString("= 0, находим       = " + applet.normalize(applet.t_shag[applet.Iter]) + "    и ",
						267, 423 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 364, 408 + sm2
						+ applet.y_top - 67);
				applet.sm = 45;
				sm2 = 105;
				g.drawString("поскольку", 12, 350 + sm2 + applet.y_top - 67);
				g.drawLine(52 + applet.sm, 344 + sm2 + applet.y_top - 67,
						122 + applet.sm, 344 + sm2 + applet.y_top - 67);
				g.drawString("d  φ(    )", 94 + applet.sm - 33, 337 + sm2
						+ applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 94 + applet.sm, 337 + sm2
						+ applet.y_top - 67);
				applet.Ind_v(g, "", "  2", 65 + applet.sm, 337 + sm2
						+ applet.y_top - 67);
				g.drawString("d", 77 + applet.sm, 361 + sm2 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 87 + applet.sm, 361 + sm2
						+ applet.y_top - 67);
				applet.Ind_v(g, "", "2", 92 + applet.sm, 358 + sm2
						+ applet.y_top - 67);
				s = "  = "
						+ applet.normalize(applet.diff(applet.d1[applet.Iter], applet.d2[applet.Iter]))
						+ " > 0 - то найденное значение";
				g.drawString(s, 122 + applet.sm, 350 + sm2 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 172 + F2.stringWidth(s),
						350 + sm2 + applet.y_top - 67);
				g
						.drawString(
								"обеспечивает минимум функции φ(    ) по ",
								12, 350 + sm2 + 30 + applet.y_top - 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 268, 350 + sm2 + 30 + applet.y_top
						- 67);
				applet.Ind_n(g, "t", "" + applet.Iter, 315, 350 + sm2 + 30 + applet.y_top
						- 67);
				s = "обеспечивает минимум функции φ(    ) по t0";
				g.drawString(" .", 12 + F2.stringWidth(s), 350 + sm2 + 30
						+ applet.y_top - 67);
				applet.Proverka = 1;
			} // shag10
			// Sub-step 11 prints the update that gives x^{Iter+1}, whose value was computed near
			// the top of this same call.
			if ((applet.shag == 11 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".8", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				s = "Вычислим следующую итерационную точку       =        +           .";
				g.drawString(s, 45, 395 + applet.y_top - 67);
				s = "Вычислим следующую итерационную точку  ";
				applet.Ind_v(g, "x", ""
						+ (applet.Iter + 1), 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);
				s = "Вычислим следующую итерационную точку       =  ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычислим следующую итерационную точку       =        +  ";
				applet.Ind_n(g, "t", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычислим следующую итерационную точку       =        +      ";
				applet.Ind_v(g, "d", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);

                String s1;
				// A negative t is parenthesised for the vector product. s3 splits its sign so the
				// expanded form reads x - |t|·d: x1 = 1, t = -0.5 and d1 = 2 print "( 1 - 0.5·2 ;
				// …".
				if (applet.t_shag[applet.Iter] >= 0) {
					s1 = "" + applet.normalize(applet.t_shag[applet.Iter]);
				} else {
					s1 = "(" + applet.normalize(applet.t_shag[applet.Iter]) + ")";
				}
				s = "      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )  + "
						+ s1 + "·( "
						+ applet.normalize(applet.d1[applet.Iter]) + " ; "
						+ applet.normalize(applet.d2[applet.Iter]) + " )  =";
				g.drawString("" + s, 12, 415 + applet.y_top - 67);
				applet.Ind_v(g, "x", " " + (applet.Iter + 1), 12,
						415 + applet.y_top - 67);
				s = "      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						415 + applet.y_top - 67);
				s = "      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )  + "
						+ s1 + "·( " + applet.normalize(applet.d1[applet.Iter]) + " ; "
						+ applet.normalize(applet.d2[applet.Iter]) + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						415 + applet.y_top - 67);
                String s3;
				if (applet.t_shag[applet.Iter] >= 0) {
					s3 = " + "
							+ applet.normalize(applet.t_shag[applet.Iter]);
				} else {
					s3 = " - "
							+ applet.normalize(-1 * applet.t_shag[applet.Iter]);
				}
                String s2;
				// s1 is reused here for d1, after its t form has already been drawn.
				if (applet.d1[applet.Iter] >= 0) {
					s1 = "" + applet.normalize(applet.d1[applet.Iter]);
				} else {
					s1 = "(" + applet.normalize(applet.d1[applet.Iter]) + ")";
				}
				if (applet.d2[applet.Iter] >= 0) {
					s2 = "" + applet.normalize(applet.d2[applet.Iter]);
				} else {
					s2 = "(" + applet.normalize(applet.d2[applet.Iter]) + ")";
				}
				s = "= ( " + applet.normalize(applet.x1[applet.Iter]) + s3 + "·"
						+ s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + s3 + "·"
						+ s2 + " )  = ( "
						+ applet.normalize(applet.x1[applet.Iter + 1]) + " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1]) + " )";
				g.drawString("" + s, 12, 435 + applet.y_top - 67);
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						435 + applet.y_top - 67);
				s = "= ( " + applet.normalize(applet.x1[applet.Iter]) + s3 + "·"
						+ s1 + " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + s3 + "·"
						+ s2 + " )";
				applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 1 - 1,
						435 + applet.y_top - 67);
				applet.Proverka = 1;
			} // shag11
			// Sub-step 12 shows the distance between x^{Iter+1} and x^Iter from normaTchk, and the
			// change in f from znachF and raznost.
			if ((applet.shag == 12 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".9", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				s = "Вычисляем ||      -      || = || ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ " ) - ( "
						+ applet.normalize(applet.x1[applet.Iter])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )  || =";
				g.drawString("" + s, 45, 395 + applet.y_top - 67);
				s = "Вычисляем || ";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычисляем ||      -  ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Вычисляем ||      -      || = || ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ " )";
				applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 1 - 1,
						395 + applet.y_top - 67);
				s = "Вычисляем ||      -      || = || ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ " ) - ( "
						+ applet.normalize(applet.x1[applet.Iter])
						+ " ; "
						+ applet.normalize(applet.x2[applet.Iter]) + " )";
				applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 1 - 1,
						395 + applet.y_top - 67);
				g.drawLine(22, 404 + applet.y_top - 67, 28, 417 + applet.y_top
						- 67);
				g.drawLine(28, 417 + applet.y_top - 67, 28, 398 + applet.y_top
						- 67);
                String s1;
				// Subtracting x^Iter is written with the sign folded in, so x^Iter = -3 gives " +
				// 3" and the squared term reads (x + 3).
				if (applet.x1[applet.Iter] < 0) {
					s1 = " + "
							+ applet.normalize(-1 * applet.x1[applet.Iter]);
				} else {
					s1 = " - " + applet.normalize(applet.x1[applet.Iter]);
				}
                String s2;
				if (applet.x2[applet.Iter] < 0) {
					s2 = " + "
							+ applet.normalize(-1 * applet.x2[applet.Iter]);
				} else {
					s2 = " - " + applet.normalize(applet.x2[applet.Iter]);
				}
				s = "=   ( "
						+ applet.normalize(applet.x1[applet.Iter + 1])
						+ s1 + " )  + ( "
						+ applet.normalize(applet.x2[applet.Iter + 1])
						+ s2 + " )   = ";
				g.drawString("" + s
						+ applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])), 12,
						415 + applet.y_top - 67);
				s = "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + s1
						+ " )";
				applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 1 - 1,
						413 + applet.y_top - 67);

				s = "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + s1 + " )  + ( "
						+ applet.normalize(applet.x2[applet.Iter +1]) + s2 + " )";
				applet.Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 1 - 1,
						413 + applet.y_top - 67);

				s = "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + s1
						+ " )  + ( "
						+ applet.normalize(applet.x2[applet.Iter + 1]) + s2 + " )   ";
				g.drawLine(28, 398 + applet.y_top - 67, 12
						+ F2.stringWidth(s), 398 + applet.y_top - 67);
                int h;
                // With slog above 1, an extra line asks for the value and the f-difference row
                // sits at y 455. Otherwise h = -20 moves that row up 20 pixels into the freed
                // space.
                if (applet.slog > 1) {
					s = "Вычислите";
					g.drawString(s, 12, 435 + applet.y_top - 67);
					h = 0;
				} else {
					h = -20;
				}

				// The sign of f(x^Iter) is folded into s1 the same way, so f(x^Iter) = -2 prints "
				// + 2" after f(x^{Iter+1}).
				if (applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]) < 0) {
					s1 = " + "
							+ applet.normalize(-1 * applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]));
				} else {
					s1 = " - " + applet.normalize(applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]));
				}
				s = "| f(    )- f(    ) | = | "
						+ applet.normalize(applet.znachF(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1])) + s1
						+ " | = ";
				g.drawString("" + s, 12, 455 + applet.y_top - 67 + h);
				s = "| f(";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 12 + F2.stringWidth(s) + 1,
						455 + applet.y_top - 67 + h);
				s = "| f(    ) - f(";
				applet.Ind_v(g, "x", "" + applet.Iter, 9 + F2.stringWidth(s),
						455 + applet.y_top - 67 + h);
				s = "| f(    ) - f(    ) | = | "
						+ applet.normalize(applet.znachF(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1]))
						+ s1 + " | = ";
				// The user's value goes in field 7, placed right after the measured text. The
				// check button and verdict follow the same PrSh pattern as the other entry steps.
				if (applet.slog > 1) {
					applet.jTextField7.setLocation(12 + F2.stringWidth(s), 442 + applet.y_top - 67 + h);
					applet.jBtnProv.setVisible(true);
					applet.jBtnProv
							.setLocation(177, 470 + applet.y_top - 67 + h);
					applet.Proverka = 0;
					if (applet.PrSh == 1) {
						g.setColor(new Color(0, 0, 220));
						g.drawString("Правильно", 350, 484 + applet.y_top - 67
								+ h);
						applet.jBtnProv.setEnabled(false);
						applet.Proverka = 1;
					}
					if (applet.PrSh == 2) {
						g.setColor(Color.red);
						g.drawString("Неправильно", 350, 484 + applet.y_top - 67
								+ h);
					}
				} else {
					// Without an entry field, the difference is computed with raznost and printed
					// after the same text.
					double temp3 = applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter], applet.x2[applet.Iter]);
					g.drawString("" + applet.normalize(temp3),12 + F2.stringWidth(s), 455 + applet.y_top - 67 + h);
				}
			}
			// Sub-step 13 compares both the point distance and the function change with ε2, with
			// equality printing "<". It offers the same three continuations as sub-step 4, in the
			// same order.
			if ((applet.shag == 13 + applet.Iter * 11) & (applet.Exit == 0)) {
				g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
				g.drawString(applet.Iter + ".9", 10, 395 + applet.y_top - 67);
				g.setFont(Templates.KFontText);
				g.setColor(Templates.ColorText);
				applet.jRadioButton1.setLocation(77, 420 + applet.y_top - 67);
				applet.jRadioButton2.setLocation(77, 439 + applet.y_top - 67);
				applet.jRadioButton3.setLocation(77, 458 + applet.y_top - 67);
                String s1;
				if (applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter],
						applet.x2[applet.Iter]) > applet.Epsilo2) {
					s1 = ">";
				} else {
					s1 = "<";
				}
				s = "Поскольку ||       -       || = "
						+ applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " =       и";
				g.drawString(s, 45, 395 + applet.y_top - 67);
				s = "Поскольку || ";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Поскольку ||       - ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "Поскольку ||       -       || = "
						+ applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " = ";
				applet.Ind_n(g, "ε", "2", 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);
				if (applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter],
						applet.x2[applet.Iter]) > applet.Epsilo2) {
					s1 = ">";
				} else {
					s1 = "<";
				}
				s = "| f(    ) - f(    ) | =  "
						+ applet.normalize(applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " =     ,";
				g.drawString("" + s, 12, 415 + applet.y_top - 67);
				s = "| f(    ) - f(    ) | =  "
						+ applet.normalize(applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1],
								applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + s1 + " " + applet.Epsilo2
						+ " = ";
				applet.Ind_n(g, "ε", "2", 12 + F2.stringWidth(s),
						415 + applet.y_top - 67);
				s = "| f(";
				applet.Ind_v(g, "x", ""+(applet.Iter + 1), 12 + F2.stringWidth(s) + 2,
						415 + applet.y_top - 67);
				s = "| f(    ) - f(";
				applet.Ind_v(g, "x", "" + applet.Iter, 12 + F2.stringWidth(s) + 2,
						415 + applet.y_top - 67);
				g.drawString("значит", 12, 435 + applet.y_top - 67);
				g.drawString("переходим к следующему шагу;", 97, 435
						+ applet.y_top - 67);
				g.drawString("расчет окончен и найдена точка минимума;", 97,
						455 + applet.y_top - 67);
				g.drawString(
						"полагаем k = k + 1 и переходим к следующей итерации.",
						97, 475 + applet.y_top - 67);
				applet.Proverka = 0;
				if ((applet.PrSh == 0) & (applet.Proverka == 0)) {
					applet.jRadioButton1.setSelected(false);
					applet.jRadioButton2.setSelected(false);
					applet.jRadioButton3.setSelected(false);
				}

				// PrSh 1 confirms moving to k + 1. PrSh 5 is the other correct outcome and stores
				// shag in Flag, as at sub-step 4. PrSh 3 and 4 explain a wrong choice by whether
				// the stop conditions hold.
				if (applet.PrSh == 1) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно, полагаем k = " + applet.Iter
							+ " + 1 = " + (applet.Iter + 1)
							+ " и переходим к шагу 3.", 65, 495 + applet.y_top
									- 67);
					applet.Proverka = 1;
				}
				if (applet.PrSh == 5) {
					g.setColor(new Color(0, 0, 220));
					g.drawString("Правильно", 230, 495 + applet.y_top - 67);
					applet.Proverka = 1;
					applet.Flag = applet.shag;
				}
				if (applet.PrSh == 2) {
					g.setColor(Color.red);
					g.drawString("Неправильно", 220, 495 + applet.y_top - 67);
				}

				if (applet.PrSh == 3) {
					g.setColor(Color.red);
					g.drawString(
							"Неправильно, т.к. не выполняются условия окончания. ",
							65, 495 + applet.y_top - 67);
				}
				if (applet.PrSh == 4) {
					g.setColor(Color.red);
					g.drawString(
							"Неправильно, т.к. выполняются условия окончания. ",
							65, 495 + applet.y_top - 67);
				}
			}
			// The Next button is enabled whenever the painted step left Proverka at 1. This method
			// only enables it and never disables it.
			if (applet.Proverka == 1) {
				applet.jBtnNext.setEnabled(true);
			}
			// When shag is 0 or more, f1 = 2 or 3 draws a small caption box above the step number,
			// reading "Номер итерации" ("iteration number") or "Номер шага" ("step number").
			if (((applet.f1==2)&&(applet.shag>=0))) {
				g.setColor(Templates.ColorFon);
				g.fillRect(15, 395 + applet.y_top - 67 - 35, 93, 20);
				applet.f1 = 0;

				g.setColor(Templates.Color_10_50_140);
				g.drawRect(15, 395 + applet.y_top - 67 - 35, 93, 20);
				applet.f1 = 0;

				Templates.drawFormula(g, "Номер итерации", 20, 395 + applet.y_top - 67 - 20,
						Templates.FontDialog_0_11, Templates.FontDialog_0_11);
			}

			if (((applet.f1==3)&&(applet.shag>=0))) {
				g.setColor(Templates.ColorFon);
				g.fillRect(28, 395 + applet.y_top - 67 - 35, 69, 20);
				applet.f1 = 0;
				g.setColor(Templates.Color_10_50_140);
				g.drawRect(28, 395 + applet.y_top - 67 - 35, 69, 20);
				applet.f1 = 0;
				Templates.drawFormula(g, "Номер шага", 33, 395 + applet.y_top - 67 - 20,
						Templates.FontDialog_0_11, Templates.FontDialog_0_11);
			}
			// f1 is reset at the end of every repaint, whatever its value, so a caption box
			// appears on one repaint only unless f1 is set again.
			applet.f1 = 0;

            // When Exit is 1, the final screen shows the check box, hides the radio buttons and
            // prints x* = x^Iter with the value of f there. These values are printed as raw
            // doubles, not through normalize.
            if (applet.Exit == 1) {
				applet.jCkb1.setVisible(true);
				applet.jRadioButton1.setVisible(false);
				applet.jRadioButton2.setVisible(false);
				applet.jRadioButton3.setVisible(false);
				s = "Расчет окончен, точка минимума       =      = ( "
						+ applet.x1[applet.Iter] + " ; "
						+ applet.x2[applet.Iter] + " )";
				applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);
				g.drawString("" + s + " ,", 45, 395 + applet.y_top - 67);

				s = "Расчет окончен, точка минимума  ";
				applet.Ind_v(g, "x", "*", 45 + F2.stringWidth(s), 395
						+ applet.y_top - 67);

				s = "Расчет окончен, точка минимума      =  ";
				applet.Ind_v(g, "x", "" + applet.Iter, 45 + F2.stringWidth(s),
						395 + applet.y_top - 67);
				s = "значение функции в которой равно f(    ) = "
						+ applet.znachF(applet.x1[applet.Iter],
								applet.x2[applet.Iter]);
				g.drawString(s, 45, 415 + applet.y_top - 67);
				s = "значение функции в которой равно f(";
				applet.Ind_v(g, "x", "*", 45 + F2.stringWidth(s), 415
						+ applet.y_top - 67);
				g.drawLine(60, 430 + applet.y_top - 67, 450, 430
						+ applet.y_top - 67);
				// i3 and i4 total entries 0 to 26 of Mist_calk and Mist_Knowledge, so both arrays
				// need at least 27 entries. The totals go to Result.drawResult together with p and
				// slog.
				int i3 = 0, i4 = 0;
				for (int L = 0; L <= 26; L++) {
					i3 = i3 + applet.Mist_calk[L];
				}
				for (int L = 0; L <= 26; L++) {
					i4 = i4 + applet.Mist_Knowledge[L];
				}
				Result.drawResult(g, applet.p, i4, 0, i3, 0, 200, 415
						+ applet.y_top - 67 + 30, applet.slog);
			}
        }
    }

  //Переход к следующему шагу
    void jBtnNext_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(false);//Пока не проверят ответ кнопкой "Проверить", следующую кнопку не трогаем
 
        // While on the gradient step, G for the current point is filled before any advance, from
        // the same rounded formulas the check uses.
        if (shag == 3 + Iter * 11 & slog == 0)//На этом шаге требуется ввести градиент
        {
            //Вычисляем градиенты
            G[Iter][0] = grad1(x1[Iter], x2[Iter]);
            G[Iter][1] = grad2(x1[Iter], x2[Iter]);
        }

        if (Proverka == 1)//Если проверка в тексбоксах прошла успешно,то
        {
            // Leaving the last step of an iteration starts the next one. With Iter 0 and shag 13,
            // Iter becomes 1 and shag becomes 14, which is 3+1*11, the new gradient step.
            if (shag < Flag & shag == 13 + Iter * 11 )//Если это не последний слайд И это сор.число..

            {
                Iter++;//То продолжим следующий сор.число
            }
            shag++;//шагаем
            if (shag > Flag){shag = Flag; Exit = 1;}

            // Clears the verdict and the two answer fields so the next step starts empty.
            PrSh = 0;
            jTextField8.setText("0");
            jTextField7.setText("0");
                        
            if (Exit == 1) {jBtnNext.setEnabled(false);}
            jPanel1.repaint();
        }
    }
  //Вызывается по нажатию на кнопку "Новая задачка"
    void jBtnNew_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        btnPlus.setEnabled(true);
        btnMinus.setEnabled(true);
        jCkb1.setVisible(false);//Чекбокс на ошибки
        jCkb1.setSelected(true);//Чекбокс на ошибки
        jBtnNext.setEnabled(true);
        
        // Example with vrt 5 and one variant used: 5 is swapped into slot 11, the draw takes one
        // of slots 0..10, and the count becomes 2. A task therefore does not repeat until all
        // twelve are used.
        if (Variant[12] != 12) {
            // The loop also reaches the boundary slot; when vrt already sits there, the swap
            // exchanges it with itself.
            for (int i = 0; i <= 12 - Variant[12]; i++) {
                if (vrt == Variant[i]) {
                    Variant[i] = Variant[12 - Variant[12]]; //меняем местами с "вахтёром"
                    Variant[12 - Variant[12]] = vrt;
                }
            }
            //Выбираем новый вариант задания
            vrt = Variant[(int) (Math.random() * (12 - Variant[12]))];
            Variant[12]++;//и добавляем 1 в описание вахтёра
        } else {
            //Если задачи кончились, начинаем всё по новой
            for (int i = 0; i < 12; i++) {
                Variant[i] = i;
            }
            Variant[12] = 1; //Первый вариант всегда новый
            vrt = (int) (Math.random() * 12);//Выбираем очередной вариант задания
        }
        
        //Обнуляем все переменные
        for (int j = 0; j < 10; j++) {
            d1[j] = 0;
            d2[j] = 0;
            x1[j] = 0;
            x2[j] = 0;
            bet[j] = 0;
            t_shag[j] = 0;
        }
        SetVariant();//Установки
        p = 0;
        shag = -1;//Первое нажатие шагнёт на 0 шаг
        k = 0;
        Proverka = 0;
        Iter = 0;
        Exit = 0;
        PrSh = 0;
        k2 = 0;
        Flag = 50;
        ma_x = 0;
        ma_y = 0;
        ma_x0 = 0;
        ma_y0 = 0;
        // Mistake tallies are cleared for every index 0..26 of both arrays.
        for (int m = 0; m <= 26; ++m) {
            Mist_Knowledge[m] = 0;
            Mist_calk[m] = 0;
        }
        //Очищаем поля ввода
        jTextField1.setText("0");
        jTextField2.setText("0");
        jTextField3.setText("0");
        jTextField4.setText("0");
        jTextField5.setText("0");
        jTextField6.setText("0");
        jTextField7.setText("0");
        jTextField8.setText("0");
        jPanel1.repaint();//Перерисовка
    }
  //Рисовать эллипс
    public void Ellips(Graphics g, double aa)//aa-константа
    {
        // Traces the level curve F(x,y) = aa. For each sampled x it solves b*y^2 + (c*x + E)*y +
        // (a*x^2 + d*x + f - aa) = 0 in y, and the two real roots give the upper and lower points
        // of the curve at that x.
        double jj = 0;//для большего из двух вычисленых значений функции
        double jj2 = 0;//для меньшего из двух вычисленых значений функции

        g.setColor(new Color(0, 0, 220));//цвет контура - синий

        // Starts one delta left of -mas so that the first increment tests exactly -mas.
        double i = (-1) * mas - delta;//i-координата по осиx

        double D = -2;//делаем так,чтоб код удовлетворил условки while цикла
        double y1 = 0;//два корня квадратного уравнения - большой и меньший.
        double y2 = 0;
        // Scans right for the first x with two real roots of which at least one is at or above
        // ymin. D is forced negative when both roots lie below, so the scan goes on; that x
        // becomes the left edge.
        while (D < 0 & i <= mas)//квадратное уравнение не имеет действительных корней - идём дальше от левого края
        {

            i += delta;
            //y1,y2 находим из решения уравнения
            //b*y^2+(c*i+E)*y+a*i^2+d*i+f-aa=0,где y -переменная
            double A = b;//обозначения коэффициентов в уравнении, а не в эллипса
            double B = c * i + E;
            double C = (a * i * i) + (d * i) + f - aa;

            D = B * B - (4 * A * C);//дискриминант уравнения
            if (D > 0)//2 корня
            {y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
            y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
            if(y1 < ymin & y2 < ymin){D = -1;}   }

        }
        if (D < 0) return;

        //запоминаем левую начальную точку, чтобы потом соединить её концы
        double X1 = i;

        double Y1 = y1;
        double Y2 = y2;
        double j, j2;
        // j and j2 hold the last drawn upper and lower y, starting from the left-edge roots, so
        // that each new segment links to the previous point.
        if (y1 >= y2) {j = y1;j2 = y2;}//рисуем с большего и до меньшего
        else {j = y2;j2 = y1;}
        
        double ii = (-1) * mas;
        double i1 = i, i2 = i;

        // Lower pass: each sample with real roots draws from the previous lower point to the
        // smaller root, but only when both lie at or above ymin. Skipped samples leave i2 and j2
        // unchanged, so the next segment bridges the gap. Because the test comes before the
        // increment, the last x can exceed mas by up to delta.
        while (ii <= mas)//нижняя ветвь эллипса
        {
            ii += delta;
            double A = b;//обозначения коэффициентов в уравнении, а не в эллипса
            double B = c * ii + E;
            double C = (a * ii * ii) + (d * ii) + f - aa;
            D = B * B - (4 * A * C);//дискриминант уравнения

            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);//"+"
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);//"-"

                if (y1 >= y2) {jj = y1;jj2 = y2;}//чтоб не перепутать(см.некоторые строки выше)
                else {jj = y2;jj2 = y1;}//чтоб не перепутать

                if (j2 >= ymin & jj2 >= ymin)//ymin - нижняя граница по y
                {
                    g.drawLine((int) (X0 + mash_x * i2), (int) (Y0 - mash_y * j2), (int) (X0 + mash_x * (ii)), (int) (Y0 - mash_y * (jj2)));
                    i2 = ii;
                    j2 = jj2;
                }
            }
        }
        //верхняя ветвь эллипса
        ii = (-1) * mas;
        i1 = i;
        while (ii <= mas)
        {
            ii += delta;
            double A = b;//обозначения коэффициентов в уравнении, а не в эллипса
            double B = c * ii + E;
            double C = (a * ii * ii) + (d * ii) + f - aa;
            D = B * B - (4 * A * C);//дискриминант уравнения
            if (D >= 0) {

                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);//"+"
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);//"-"

                if (y1 >= y2) {jj = y1;jj2 = y2;}//чтоб не перепутать(см.некоторые строки выше)
                else {jj = y2;jj2 = y1;}//чтоб не перепутать
                if (j >= ymin & jj >= ymin)//ymin - нижняя граница по y
                {
                    g.drawLine((int) (X0 + mash_x * i1), (int) (Y0 - mash_y * j), (int) (X0 + mash_x * (ii)), (int) (Y0 - mash_y * (jj)));
                    i1 = ii;
                    j = jj;
                }
            }
        }
        //левый край: соединяем две точки начальной абсциссы
        g.drawLine((int) (X0 + mash_x * X1), (int) (Y0 - mash_y * (Y1)), (int) (X0 + mash_x * (X1)), (int) (Y0 - mash_y * (Y2)));
        // Right edge joins the last upper point to the last lower point; jj and jj2 come from the
        // final real-root sample of the upper pass.
        X1=i1;
        double X2=i2;
        Y1=jj;
        Y2=jj2;
        //правый край: соединяем концы ветвей
        g.drawLine((int) (X0 + mash_x * X1), (int) (Y0 - mash_y * (Y1)), (int) (X0 + mash_x * (X2)), (int) (Y0 - mash_y * (Y2)));

    }



  //Переводим в объекта графики java
    public int Xgra(double x)
    {
        // Linear map of [xmin,xmax] onto [Ixmin,Ixmax]; with the defaults, x=0 gives 1.25*338/2.5
        // = 169. Results beyond ±30000 are clamped, then the fraction is truncated.
        double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
        if (xx > 30000){x = 30000;}//проверка на всякий случай ..
        else if (xx < -30000){x = -30000;}
        else {x = (int) xx;}
        return (int) x;
    }
  //Переводим в объекта графики java,по y
    public int Ygra(double y)
    {
        // Same map for y, measured down from Iymax so that larger y appears higher. y=0 gives 343
        // - 1.5*343/3 = 171.5, which truncates to 171.
        double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
        if (yy > 30000){y = 30000;}//проверка на всякий случай ..
        else if (yy < -30000){y = -30000;}
        else {y = (int) yy;}
        return (int) y;
    }
  //Округляем
    public double Round(double x)
    {
        // Rounds to three decimals by adding 0.51 thousandths toward the sign and truncating.
        // 1.2346 becomes 1.23511, then 1235, giving 1.235. -1.2346 becomes -1.23511, truncates
        // toward zero to -1235, giving -1.235. A remainder of about 0.49 thousandths already
        // rounds away from zero.
        double kk=1;//для надбавки
        if (x < 0) {kk = -0.51;}//поправка для отрицательного числа
        else {kk = 0.51;}//поправка для положительного числа
        double znaks = 1000;//3 знака после запятой
        x += kk / znaks;
        double r = (long) (x * znaks) / znaks;
        return r;
    }
  //Вычисляем первую компоненту градиента
    public double grad1(double xx1, double xx2){return Round(2*a*xx1+c*xx2+d);}
  //Вычисляем вторую компоненту градиента
    public double grad2(double xx1, double xx2){return Round(2*b*xx2+c*xx1+E);}
  //Вычисляем норму градиента
    public double normaGrad(double xx1, double xx2){return Round(Math.sqrt(grad1(xx1, xx2)*grad1(xx1, xx2)+grad2(xx1, xx2)*grad2(xx1, xx2)));}
  //Вычисляем расстояние между двумя точками
    public double normaTchk(double xx11, double xx12,double xx21, double xx22) {return Round(Math.sqrt((xx21-xx11)*(xx21-xx11)+(xx22-xx12)*(xx22-xx12)));}
  //Вычисляем разность значений функции в двух точках
    public double raznost(double xx11, double xx12,double xx21, double xx22) {return Round(Math.abs(znachF(xx21, xx22)-znachF(xx11, xx12)));}
  //Вычисляем значение функции в точке
    public double znachF(double xx21, double xx22) {return Round( a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22);}
  //Сопр. направление (бета)
    public double betta(double xx11, double xx12,double xx21, double xx22) {return Round(Math.pow(normaGrad(xx11, xx12), 2)/Math.pow(normaGrad(xx21, xx22), 2));}
  //Первая компонента сор.направления
    public double napr1(double xx1, double xx2,  double bb, double napr){return Round(-1*grad1( xx1,  xx2)+bb*napr);}
  //Вторая компонента сор.направления
    public double napr2(double xx1, double xx2, double bb, double napr){return Round(-1*grad2( xx1,  xx2)+bb*napr);}
  //Шаг по сор.направлению
    public double shagT(double xx1, double xx2, double dd1, double dd2) {return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));}
  //Это выражение лежит в знаменателе при вычислении шага в сор.напр.
    public double diff(double dd1, double dd2) {return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);}
  //Следующая точка по 1 c.напр.
    public double tochka1(double xx1, double dd1, double t) {return Round(xx1+t*dd1);}
  //Следующая точка по 2 с.напр.
    public double tochka2(double xx2, double dd2, double t) {return Round(xx2+t*dd2);}
    /**
     * Checks the entries for the current step. Text that is not a number makes Double.parseDouble
     * throw NumberFormatException, which is not caught here. All comparisons use exact double
     * equality, so answers must match the three-decimal expected values.
     */
    void jBtnProv_mouseClicked(MouseEvent e) { 
          //Сбрасываем признак результата проверки
          PrSh=0;
          // Step 1 asks for the gradient coefficients in fields 1-6: 2a, c, d from grad1 = 2a*x1 +
          // c*x2 + d, then c, 2b, E from grad2 = c*x1 + 2b*x2 + E. With the field defaults the
          // answers are 4, 1, 0, 1, 2, 0. This step leaves Proverka unchanged.
          if(shag==1)
          {
              double temp1 = Double.parseDouble(jTextField1.getText().trim());
              double temp2 = Double.parseDouble(jTextField2.getText().trim());
              double temp3 = Double.parseDouble(jTextField3.getText().trim());
              double temp4 = Double.parseDouble(jTextField4.getText().trim());
              double temp5 = Double.parseDouble(jTextField5.getText().trim());
              double temp6 = Double.parseDouble(jTextField6.getText().trim());
              // Сравниваем
              if(temp1==2*a&temp2==c&temp3==d&temp4==c&temp5==2*b&temp6==E)
              {
                  PrSh=1;
                  jPanel1.repaint();
              }
              
              else//Если не попали, то это ошибка подстановки, а не незнайки
              {
                  PrSh=2;
                  // Mistakes are counted only while none are recorded for this step, so retries
                  // add nothing; each wrong field adds one.
                  if(Mist_calk[shag]==0){if(temp1!=2*a){Mist_calk[shag]++;}
                  if(temp2!=c){Mist_calk[shag]++;}
                  if(temp3!=d){Mist_calk[shag]++;}
                  if(temp4!=c){Mist_calk[shag]++;}
                  if(temp5!=2*b){Mist_calk[shag]++;}
                  if(temp6!=E){Mist_calk[shag]++;}}
                  jPanel1.repaint();
              }
          }
            // On the gradient step the expected values are grad1 and grad2 at the current point,
            // each rounded. With the defaults at (1,1) they are 2*2*1+1*1+0 = 5 and 2*1*1+1*1+0 =
            // 3.
            if(shag==3+Iter*11)
          {
              double temp1 = Double.parseDouble(jTextField7.getText().trim());
              double temp2 = Double.parseDouble(jTextField8.getText().trim());
              double temp3=grad1(x1[Iter], x2[Iter]);
              double temp4=grad2(x1[Iter], x2[Iter]);
              // Сравниваем
              if(temp1==temp3&temp2==temp4)
              {
                  Proverka=1;
                  PrSh=1;
                  jPanel1.repaint();
                  // A correct answer is also stored as the gradient of this iteration.
                  G[Iter][0]=temp3;
                  G[Iter][1]=temp4;
              }
              else//Если не попали, то это ошибка подстановки, а не незнайки
              {Proverka=2;
                  PrSh=2;
                  if(Mist_calk[shag]==0){if(temp1!=temp3){ Mist_calk[shag]++;}//В случае повтора попытки, ошибки не учитываем
                  if(temp2!=temp4){Mist_calk[shag]++;}}
                  jPanel1.repaint();}
          }
            // The difference step compares with raznost, the absolute change of znachF between
            // point Iter+1 and point Iter. znachF leaves out the constant f and takes the absolute
            // value of the rest; each value is rounded.
            if(shag==12+Iter*11)
          {
              double temp1 = Double.parseDouble(jTextField7.getText().trim());
              double temp3=raznost(x1[Iter+1], x2[Iter+1],x1[Iter], x2[Iter]);
              if(temp1==temp3)
              {Proverka=1; PrSh=1;jPanel1.repaint();}
              else
              {Proverka=2;
                  PrSh=2;
                  // A wrong difference sets the tally to 1 instead of adding, so repeated attempts
                  // keep it at 1.
                  Mist_calk[shag]=1;
                  jPanel1.repaint();}
          }

  }
    /**
     * Accepts the first button as correct at step 4 when normaGrad is at least Epsilo1, at step 8,
     * and at step 6 of later iterations. It records a mistake at steps 5 and 13 and at the very
     * first step 6.
     */
    void jRadioButton1_itemStateChanged(ItemEvent e) {
        // Clearing both codes first means a call that matches no step leaves no stale verdict from
        // an earlier choice.
        Proverka=0;
        PrSh=0;
        if (shag==4+11*Iter)
            {
                if (jRadioButton1.isSelected())
                    {
                        // Clearing the other two buttons keeps at most one answer selected.
                        jRadioButton2.setSelected(false);
                        jRadioButton3.setSelected(false);
                        // For example, a return of 0.02 against 0.01 gives Proverka=1 and PrSh=1.
                        // A return of 0.005 gives code 2 and marks the mistake.
                        if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1)
                {
                    Proverka=1;
                    PrSh=1;
                    jPanel1.repaint();

                }
                else
                  {
                        Proverka=2;
                        PrSh=2;
                      Mist_Knowledge[shag]=1;
                      jPanel1.repaint();
                  }
                    }
                // Item events also fire on deselection. When all three are off, the codes are
                // already 0 from the handler start, so this block mainly redraws the panel without
                // a verdict.
                if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()  & !jRadioButton3.isSelected())
                       {
                           Proverka=0;jPanel1.repaint();
                           PrSh=0;
                       }
            }
        //если проверяется условие shag==13
        if (shag==13+11*Iter)
          {
             if (jRadioButton1.isSelected())
             {
                 jRadioButton2.setSelected(false);
                 jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
              Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
             }
             if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
             {
                 Proverka=0;
                 jPanel1.repaint();
                 PrSh=0;
             }
          }
        if (shag==5+11*Iter)
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        //если проверяется условие shag==8
        if (shag==8+11*Iter)
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=1;
                PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        // This block ignores Iter. The next block excludes shag 6, so the first step 6 and later
        // ones such as 17 and 28 use opposite answer keys.
        if (shag==6)
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        // For step 6 after the first iteration, the first button is the correct one.
        if ((shag==6+11*Iter) & (shag!=6))
        {
            if (jRadioButton1.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=1;
                PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
    }


    /**
     * Accepts the second button at step 4 when normaGrad is below Epsilo1, at step 5, and at step
     * 13 when both distances are below Epsilo2. It marks a mistake at step 8 and at every step 6,
     * with code 3 for the first step 6 and code 2 for later ones.
     */
    void jRadioButton2_itemStateChanged(ItemEvent e) {
        Proverka=0;
        PrSh=0;
        if (shag==4+11*Iter)
            {
                if (jRadioButton2.isSelected())
                    {
                        jRadioButton1.setSelected(false);
                        jRadioButton3.setSelected(false);
                        // The correct case sets PrSh=5 but leaves Proverka at 0 from the reset,
                        // whereas the correct case at step 13 also sets Proverka=1.
                        if (normaGrad(x1[Iter], x2[Iter]) < Epsilo1)
                          {
                            PrSh=5;
                            jPanel1.repaint();
                          }
                        else
                          {
                            Proverka=2;
                            PrSh=3;
                            Mist_Knowledge[shag]=1;
                              jPanel1.repaint();
                          }
                    }
                if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected()  & !jRadioButton3.isSelected())
                       {
                           Proverka=0;jPanel1.repaint();
                           PrSh=0;
                       }
            }
        //если проверяется условие shag==13
        if (shag==13+11*Iter)
          {
             if (jRadioButton2.isSelected())
             {
                 jRadioButton1.setSelected(false);
                 jRadioButton3.setSelected(false);
              // Both tests must pass, and the non-short-circuit & evaluates both calls. With
              // values 0.1 and 0.2 against 0.15, the test fails, giving Proverka=2 and PrSh=3 plus
              // a mistake mark.
              if ((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2) & (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2))
              {
                  Proverka=1;
                  PrSh=5;
                  jPanel1.repaint();
              }
              else
               {
                   Proverka=2;
                   PrSh=3;
                 Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                   jPanel1.repaint(); //включаем перерисовку
               }
             }
             if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
             {
                 Proverka=0;
                 jPanel1.repaint();
                 PrSh=0;
             }
          }
        if (shag==5+11*Iter)
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
             Proverka=1;
             PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        //если проверяется условие shag==8
        if (shag==8+11*Iter)
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
              Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if (shag==6)
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                // This wrong pick gets code 3 instead of 2, so the codes tell apart which wrong
                // button was chosen at the first step 6.
                Proverka=3;
                PrSh=3;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if ((shag==6+11*Iter) & (shag!=6))
        {
            if (jRadioButton2.isSelected())
            {
                jRadioButton1.setSelected(false);
                jRadioButton3.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;
                jPanel1.repaint();
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
    }

    /**
     * Accepts the third button at step 13 when either distance reaches Epsilo2, and at the first
     * step 6. Every other matched step records a mistake.
     */
    void jRadioButton3_itemStateChanged(ItemEvent e) {
        Proverka=0;
        PrSh=0;
        if (shag==4+11*Iter)
            {
                if (jRadioButton3.isSelected())
                    {
                        jRadioButton2.setSelected(false);
                        jRadioButton1.setSelected(false);
                        // The third button is never correct at step 4: both branches mark the
                        // mistake and differ only in code, 4 when normaGrad is at least Epsilo1
                        // and 2 otherwise.
                        if (normaGrad(x1[Iter], x2[Iter]) >= Epsilo1)
                          {
                            Proverka=4;
                            PrSh=4;
                          Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                            jPanel1.repaint();
                          }
                        else
                          {
                            Proverka=2;
                              PrSh=2;
                            Mist_Knowledge[shag]=1;
                              jPanel1.repaint();
                          }
                    }
                if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
                        {
                            Proverka=0;jPanel1.repaint();
                            PrSh=0;
                        }
            }
        //если проверяется условие shag==13
        if (shag==13+11*Iter)
          {
             if (jRadioButton3.isSelected())
             {
                 jRadioButton1.setSelected(false);
                 jRadioButton2.setSelected(false);
              // This is the exact complement of the second button's step-13 test, so for any
              // values exactly one of the two buttons is accepted. With 0.1 and 0.2 against 0.15,
              // 0.2 reaches the bound, so this pick is correct.
              if ((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2) | (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2))
              {
                  Proverka=1;
                  PrSh=1;
                  jPanel1.repaint();
              }
              else
               {
                   Proverka=2;
                   // A wrong pick here still sets Proverka=2, but PrSh=4 separates it from the
                   // second button's wrong case, which uses 3.
                   PrSh=4;
                 Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                   jPanel1.repaint(); //включаем перерисовку
               }
             }
             if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
             {
                 Proverka=0;jPanel1.repaint();
                 PrSh=0;
             }
          }
        if (shag==5+11*Iter)
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka=4;
                PrSh=4;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        //если проверяется условие shag==8
        if (shag==8+11*Iter)
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka=2;
                PrSh=2;
                Mist_Knowledge[shag]=1;//делаем отметку, что выбрано ошибочное правило
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if (shag==6)
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                // At the first step 6, only this button gives Proverka=1.
                Proverka=1;
                PrSh=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
        if ((shag==6+11*Iter) & (shag!=6))
        {
            if (jRadioButton3.isSelected())
            {
                jRadioButton2.setSelected(false);
                jRadioButton1.setSelected(false);
                Proverka=3;
                PrSh=3;
                Mist_Knowledge[shag]=1;
                jPanel1.repaint(); //включаем перерисовку
            }
            if (!jRadioButton1.isSelected() & !jRadioButton2.isSelected() & !jRadioButton3.isSelected())
            {
                Proverka=0;
                jPanel1.repaint();
                PrSh=0;
            }
        }
    }


    /**
     * Re-enables zoom-out, then grows the zoom offsets while mash_x is below 120. Otherwise it
     * disables itself.
     */
    void btnPlus_actionPerformed(ActionEvent e) {
        btnMinus.setEnabled(true);
        if (mash_x<120)
          {
            ma_x=ma_x+8;
            ma_y=ma_y+5;
          }
        else
          {
            btnPlus.setEnabled(false);
          }
        // Calls the applet's repaint rather than jPanel1.repaint as the radio handlers do.
        repaint();
    }

    /**
     * Shrinks while ma_x is not negative, so ma_x can reach -8. For example, 8 becomes 0 and the
     * button stays enabled, then 0 becomes -8 and the button is disabled.
     */
    void btnMinus_actionPerformed(ActionEvent e) {
        btnPlus.setEnabled(true);
        if (ma_x>=0)
           {
             ma_x=ma_x-8;
             ma_y=ma_y-5;
           }
         if (ma_x<0)
         {
             btnMinus.setEnabled(false);
         }
         repaint();
    }
    /**
     * The horizontal offset moves against the button name: Right subtracts 20 from ma_x0 and Left
     * adds 20. Up adds 20 to ma_y0 and Down subtracts 20.
     */
    void btnRight_actionPerformed(ActionEvent e) {
        ma_x0=ma_x0-20; // смещаем
        repaint();  // перерисовка

    }
    void btnLeft_actionPerformed(ActionEvent e) {
        ma_x0=ma_x0+20;    // смещаем
        repaint();  // перерисовка
    }
    void btnUp_actionPerformed(ActionEvent e) {
        ma_y0=ma_y0+20;   // смещаем
        repaint();   // перерисовка
    }
    void btnDown_actionPerformed(ActionEvent e) {
        ma_y0=ma_y0-20;      // смещаем
        repaint();  // перерисовка
    }

    /**
     * Drops any typed character below '-' or above '9', plus '/', unless it is backspace. Only
     * '-', '.', digits and backspace reach the field, so 'e' is consumed and '3' passes. All eight
     * field handlers apply the same rule.
     */
    void jTextField1_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField2_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
          if (e.getKeyChar()!='\b')
            {
             e.consume();
            }
    }
    void jTextField3_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/') )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField4_keyTyped(KeyEvent e)  {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField5_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }

    }
    void jTextField6_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/') )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField7_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/' ) )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
    void jTextField8_keyTyped(KeyEvent e) {
      if ((e.getKeyChar()<'-' ) | (e.getKeyChar()>'9') | (e.getKeyChar()=='/') )
         if (e.getKeyChar()!='\b')
           {
             e.consume();
           }
    }
     void jPanel1_mouseMoved(MouseEvent e) {
          // Both areas lie in the band from y=378 to y=393; x from 10 to 20 gives f1=2, and x from
          // 22 to 32 gives f1=3.
          if ((e.getX()>=10) & (e.getX()<=20))
          {
              if ((e.getY()>=380+y_top-67) & (e.getY()<=380+y_top-67+15))
              {
                  f1=2;
              }
          }
          if ((e.getX()>=22) & (e.getX()<=32))
          {
              if ((e.getY()>=380+y_top-67) & (e.getY()<=380+y_top-67+15))
              {
                  f1=3;
              }
          }
         jPanel1.repaint();
    }
    void jCkb1_mousePressed(MouseEvent e) {
       if (Exit==1)
         {
           // Reads the checkbox selection as it stands when the press event arrives.
           if (jCkb1.isSelected())
               p=1;
             else p=0;
             jPanel1.repaint(); // включаем перерисовку
         }
    }

    /**
     * Reacts only to a press inside the 15-by-15 square from (468,103) to (483,118), and only
     * while p is 0. It clears the checkbox and sets p to 1, so repeated clicks change nothing
     * until p returns to 0.
     */
    void jPanel1_mousePressed(MouseEvent e) {
      if (Exit==1)
        {
            if ((e.getX()>=468) & (e.getX()<=483) & (e.getY()>=103) & (e.getY()<=118))
              {
                if (p==0)
                  {
                    jCkb1.setSelected(false);
                    p=1;
                  }
              }
        }
      // Repaints on every press, even when Exit is not 1 or the click falls outside the square.
      jPanel1.repaint();
    }
}
