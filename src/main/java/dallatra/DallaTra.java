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
    // The only listener on this button reacts to the pointer entering it, not to a click.
    jBtnProv.addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent e) {
        jBtnProv_mouseEntered(e);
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
      public void mouseEntered(MouseEvent e) {
        jCkb1_mouseEntered(e);
      }
    });



///////////////////////////////////////////////////////////////////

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
      public void mouseClicked(MouseEvent e) {
        jPanel1_mouseClicked(e);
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
}
