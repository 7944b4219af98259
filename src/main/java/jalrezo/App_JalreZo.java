package jalrezo;

import java.awt.Color;
import java.awt.Font;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class App_JalreZo extends JApplet {
  /**
   * This stays false unless it is set elsewhere, so getParameter reads applet parameters by
   * default.
   */
  boolean isStandalone = false;
public int i,j,step=0,x1,y1,next=1,next1=1,step1=1,t1,t2,t3,t4,t5,t6,t7,t8,t9,s=0,r=0,ok=0,ok1=0,ok2=0,ok3=0,ok4=0,ok5=0,ok6=0;
int ok7=0,ok8=0,ok9=0,l1=0,l2=0,l3=0,l4=0,l5=0,l6=0,t=0,p=0,fl=0,y=0,fl1=0,fl2=0,fl3=0,fl4=0,a=0,f=0,km_Know1=0,km_Under1=0,km_Calc1=0,km_App1=0,kolmist=0,kolmist1=0,br;
int[] num = new int[11];
int[] mist = new int[6];
int[] km_Know = new int[5];
int[] km_Under = new int[5];
int[] km_Calc = new int[10];
int[] km_App = new int[3];

/**
 * r11 and r12 hold four x and four y points of one shape, given in matching order, so both arrays
 * must keep the same length.
 */
int[] r11 = {350,310,350,390};
int[] r12 = {324,340,355,340};
/**
 * r21 and r22 are a second x and y set of four points each; index k of one pairs with index k of
 * the other.
 */
int[] r21 = {100,60,100,140};
int[] r22 = {409,425,440,425};

/**
 * The panel receives this applet, so it can read the shared counters and arrays declared here.
 */
Panel_paint1 jPn1Main=new Panel_paint1 (this);
  JButton jbtnNext = new JButton();
  JButton jbtnNew = new JButton();
  JButton jbtnNext1 = new JButton();
 JButton jbtnProv = new JButton();

  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCkb2 = new JCheckBox();
  JCheckBox jCkb3 = new JCheckBox();
  JCheckBox jCkb4 = new JCheckBox();
  JCheckBox jCkb5 = new JCheckBox();
  JCheckBox jCkb6 = new JCheckBox();
  /**
   * A ButtonGroup lets only one of its radio buttons be selected at a time.
   */
  ButtonGroup btnGroup = new ButtonGroup();
  ButtonGroup btnGroup1 = new ButtonGroup();
  ButtonGroup btnGroup2 = new ButtonGroup();
  JRadioButton  jrbn1 = new JRadioButton();
  JRadioButton  jrbn2 = new JRadioButton();
  JRadioButton  jrbn3 = new JRadioButton();
  JRadioButton  jrbn4 = new JRadioButton();
  JRadioButton  jrbn5 = new JRadioButton();
  JRadioButton  jrbn6 = new JRadioButton();
  JRadioButton  jrbn7 = new JRadioButton();
  JRadioButton  jrbn8 = new JRadioButton();
  JRadioButton  jrbn9 = new JRadioButton();
  JRadioButton  jrbn10 = new JRadioButton();
  JRadioButton  jrbn11 = new JRadioButton();
  JRadioButton  jrbn12 = new JRadioButton();
  JRadioButton  jrbn13 = new JRadioButton();
  
  JTextField jtfdx1 = new JTextField();
  JTextField jtfdx2 = new JTextField();
  JTextField jtfdx3 = new JTextField();
  JTextField jtfdx4 = new JTextField();
  JTextField jtfdx5 = new JTextField();
  JTextField jtfdx6 = new JTextField();
  JTextField jtfdx7 = new JTextField();
  JTextField jtfdx8 = new JTextField();
  JTextField jtfdx9 = new JTextField();
  JTextField jtfdx10 = new JTextField();
  JTextField jtfdx11 = new JTextField();
  /**
   * In each Font here the second argument is the style, where 1 is bold and 3 is bold italic.
   */
  Font f1 = new Font("Dialog", 1, 14);
 Font font_help = new Font("Dialog", 1, 12);
  Font f2 = new Font("Dialog", 1, 11);
  Font f3 = new Font("Dialog", 1, 10);
  Font f4 = new Font("Dialog", 1, 9); 
  Font font_Kontr_title = new Font("Dialog", 1, 24);/*шрифт для заголовка соответствующей контрольной/ шрифт для заголовка метода*/
  Font font_theme_title = new Font("Dialog", 1, 22);/*шрифт для названия темы*/
  Font font_metod_title = new Font("Dialog", 1, 26);
  Font font_question = new Font("Dialog", 3, 14);/*шрифт для надписи Вопрос Вопросы/оценка/результат выполнения лабораторной работы*/
  Font font_title = new Font("Dialog", 3, 12);/*шрифт для вопроса с полезной информацией*/
  Font font_mark = new Font("Dialog", 1, 16);/*шрифт для оценки*/
  Font font_result = new Font("Dialog", 3, 13);/*шрифт для результата метод-0*/
  Color clr_txt = new Color(0,0,80);
Color clr_ram = new Color(157, 187, 255);
Color clr_tit = new Color(180,0,60);
Color clr_rbn = new Color(0, 0, 145);
Color clr_hlp = new Color(0, 0, 150);

  //Parameter from system properties when standalone, otherwise from the applet
  public String getParameter(String key, String def) {
    // When isStandalone is true, only system properties are read; otherwise the applet parameter
    // is used, and def is returned when it is null.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  //Initialize the applet
  public void init() {
   // Any exception from jbInit is printed and swallowed, so the applet still starts even if its
   // components were only partly built.
   try  {
     
      jbInit();
     }
      catch(Exception e)     {
      e.printStackTrace();
     }
  }
}
