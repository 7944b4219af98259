/*
 * Runs a quiz applet on random-search and conjugate-direction minimisation. It shows eleven
 * question pages in random order, then a result page that sums the mistakes. A single panel,
 * Panel_paint1, draws the page for the current step and also moves the quiz along: on each paint
 * it draws a new question number, applies pending choices, advances sub-steps and recomputes
 * mistake flags. The button, radio, check box, text field and panel mouse handlers mostly set the
 * applet's shared int fields and call repaint, so each answer goes from handler to fields to
 * paint. jbtnProv_actionPerformed grades a page and writes a score slot once;
 * jbtnNext_actionPerformed resets controls and per-question fields before the next page is drawn.
 */
package jalrezo;

import java.awt.Color;
import java.awt.Font;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import java.awt.Dimension;
import java.awt.Rectangle;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.KeyEvent;

/**
 * The applet keeps all quiz state in package-visible or public fields, which the nested painter
 * and the handler methods read and write directly without locking. Swing runs event handlers and
 * paints on its event thread, one at a time. Many fields have no fixed meaning and each question
 * reuses them in its own way, so a change to one question must check every other case that touches
 * the same field.
 */
public class App_JalreZo extends JApplet {
  /**
   * When true, getParameter(String, String) reads Java system properties instead of applet
   * parameters.
   */
  boolean isStandalone = false;
/**
 * Per-page state. step is the page: 0 is the start, 1 to 11 are questions and 12 is the results.
 * On a question page, next set to 1 makes the next paint draw a new question number into br. step1
 * is the sub-step or verdict inside a question. t1..t9, s, r and ok..ok6 take question-specific
 * meanings, such as key counters for the text fields on questions 7, 9 and 11, or statement
 * positions on question 8. i is the loop index shared by the painter and the handlers.
 */
public int i,j,step=0,x1,y1,next=1,next1=1,step1=1,t1,t2,t3,t4,t5,t6,t7,t8,t9,s=0,r=0,ok=0,ok1=0,ok2=0,ok3=0,ok4=0,ok5=0,ok6=0;
/**
 * l1..l6 are latches: a block found right on question 3, an option struck out on question 9, or a
 * statement wrapped onto two lines on question 8. fl..fl4 become 1 when a check found empty
 * inputs. f stops question 8 from placing its statements again. p is 1 while jCkb6 is unticked on
 * the result page. br is the question number for this step, 1 to 11, and y holds a temporary
 * mistake sum on question 9.
 */
int ok7=0,ok8=0,ok9=0,l1=0,l2=0,l3=0,l4=0,l5=0,l6=0,t=0,p=0,fl=0,y=0,fl1=0,fl2=0,fl3=0,fl4=0,a=0,f=0,km_Know1=0,km_Under1=0,km_Calc1=0,km_App1=0,kolmist=0,kolmist1=0,br;
/**
 * Question numbers already drawn; num[step - 1] is the current one. The random pick compares each
 * candidate against num[0..step - 1], and the start-page paint clears slots 0 to 9.
 */
int[] num = new int[11];
/**
 * Mistake flags of the current question, 0 right and 1 wrong, one per graded item. The Next
 * handler zeroes them, paints and mouse handlers update them from the inputs, and a check turns
 * their sum into a score.
 */
int[] mist = new int[6];
/**
 * Score slots for questions 2, 3, 11 and 7 at indices 1, 2, 3 and 4; -1 means not yet scored. Each
 * writer first tests for -1, so only the first complete check of a question sets its slot and
 * later retries leave it alone.
 */
int[] km_Know = new int[5];
/**
 * Score slots for question 4 (index 0) and question 8 (index 2), -1 until scored. The first press
 * on question 4 sets its slot, and one later point mistake may be added to it.
 */
int[] km_Under = new int[5];
/**
 * Score slots for the five numeric sub-steps of question 9, indices 0 to 4, -1 until the first
 * complete check of each sub-step.
 */
int[] km_Calc = new int[10];
/**
 * Score slot for the formula choice on question 9 (index 0), -1 until the first check that had a
 * choice.
 */
int[] km_App = new int[3];

/**
 * Diamond of the right-hand decision block on question 3, with vertices (350,324), (310,340),
 * (350,355) and (390,340). The mouse handler hit-tests the same box, x 310..390 and y 324..355, to
 * set r 4, whose content is ok3.
 */
int[] r11 = {350,310,350,390};
int[] r12 = {324,340,355,340};
/**
 * Diamond of the lower decision block on question 3, centred near (100,425) and spanning x
 * 60..140, y 409..440. A press in that box sets r 3, whose content is ok2.
 */
int[] r21 = {100,60,100,140};
int[] r22 = {409,425,440,425};

/**
 * The drawing surface for every page; jbInit sizes it to the whole 670 by 520 pane and adds it
 * last.
 */
Panel_paint1 jPn1Main=new Panel_paint1 (this);
  /**
   * Next-page button. Each new question disables it, and the page enables it once the question is
   * answered right or closed.
   */
  JButton jbtnNext = new JButton();
  /**
   * Restart button labelled "Обновить", handled by jbtnNew_actionPerformed.
   */
  JButton jbtnNew = new JButton();
  /**
   * Sub-step button. Every reset hides it, and its handler advances step1.
   */
  JButton jbtnNext1 = new JButton();
 /**
  * Check button labelled "Проверка". It is hidden on the start page, and each question that needs
  * it shows it and moves it.
  */
 JButton jbtnProv = new JButton();

  /**
   * jCkb1..5 are the five statements of question 2; jCkb6 is the result-page toggle.
   */
  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCkb2 = new JCheckBox();
  JCheckBox jCkb3 = new JCheckBox();
  JCheckBox jCkb4 = new JCheckBox();
  JCheckBox jCkb5 = new JCheckBox();
  JCheckBox jCkb6 = new JCheckBox();
  /**
   * btnGroup holds jrbn1, 2, 4, 5 and the hidden jrbn3; btnGroup1 holds jrbn6, 7, 8 and the hidden
   * jrbn9; btnGroup2 holds jrbn10, 11, 12 and the hidden jrbn13. Selecting the hidden member
   * leaves no visible answer chosen in that group.
   */
  ButtonGroup btnGroup = new ButtonGroup();
  ButtonGroup btnGroup1 = new ButtonGroup();
  ButtonGroup btnGroup2 = new ButtonGroup();
  /**
   * Radio buttons shared by questions 1, 5, 6, 9 and 10. The painter sets their texts and bounds
   * on every paint of those pages.
   */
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
  
  /**
   * Numeric input fields shared by questions 7, 9 and 11. Each has a keyTyped handler that filters
   * characters and counts them into one of t2..t9, and the painter places the fields for each
   * question.
   */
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
   * Font style 1 is bold and 3 is bold italic; the last argument is the point size.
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
  /**
   * Text, frame, title, radio and help colours, used by the painter and the reset handlers.
   */
  Color clr_txt = new Color(0,0,80);
Color clr_ram = new Color(157, 187, 255);
Color clr_tit = new Color(180,0,60);
Color clr_rbn = new Color(0, 0, 145);
Color clr_hlp = new Color(0, 0, 150);

  //Parameter from system properties when standalone, otherwise from the applet
  public String getParameter(String key, String def) {
    // Looks the key up in the system properties when isStandalone is true, otherwise in the applet
    // parameters, and returns def when none is set. The applet branch calls getParameter(key) once
    // to test for null and again to return the value.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  //Initialize the applet
  public void init() {
   // Applet entry point; it builds the components through jbInit. Any exception from jbInit is
   // printed and swallowed, which leaves the applet with whatever components were added before the
   // failure.
   try  {
     
      jbInit();
     }
      catch(Exception e)     {
      e.printStackTrace();
     }
  }

    /**
     * Builds every control with absolute pixel bounds, hides all question controls and attaches
     * the listeners. Order matters: with a null layout, a component added earlier paints on top of
     * one added later. Adding the full-size drawing panel last therefore keeps the buttons, fields
     * and boxes visible above it.
     */
    private void jbInit() throws Exception {


        // There is no layout manager, so every setBounds call below holds until a handler or the
        // painter moves the component.
        getContentPane().setLayout(null);
        jbtnNext.setBounds(new Rectangle(340, 485, 100, 23));
        jbtnNext.setFont(f1);
        jbtnNext.setForeground(clr_txt);
        jbtnNext.setText("==>");
        jbtnNext.setBackground(new Color(220, 230, 255));
        // Next starts enabled so the start page can be left; the start-page paint also keeps it
        // enabled.
        jbtnNext.setEnabled(true);
        getContentPane().add(jbtnNext, null);
        jbtnNext.addActionListener(new App_JalreZo_jbtnNextListener(this));



        jbtnNew.setBounds(new Rectangle(210, 485, 100, 23));
        jbtnNew.setBackground(new Color(220, 230, 255));
        jbtnNew.setFont(font_help);
        jbtnNew.setForeground(clr_txt);
        jbtnNew.setText("Обновить");
        getContentPane().add(jbtnNew, null);
        jbtnNew.addActionListener(new App_JalreZo_jbtnNewListener(this));

        jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        jbtnProv.setBackground(new Color(220, 230, 255));
        jbtnProv.setFont(font_help);
        jbtnProv.setForeground(clr_txt);
        jbtnProv.setText("Проверка");
        // The check button starts hidden; the question pages show it and the reset handlers hide
        // it again.
        jbtnProv.setVisible(false);
        getContentPane().add(jbtnProv, null);
        jbtnProv.addActionListener(new App_JalreZo_jbtnProvListener(this));

        jbtnNext1.setBounds(new Rectangle(435, 430, 190, 23));
        jbtnNext1.setBackground(new Color(220, 230, 255));
        jbtnNext1.setFont(font_help);
        jbtnNext1.setForeground(clr_txt);
        jbtnNext1.setText("Следующее утверждение");
        jbtnNext1.setVisible(false);
        getContentPane().add(jbtnNext1, null);
        jbtnNext1.addActionListener(new App_JalreZo_jbtnNext1Listener(this));

        // 1 задания с выбором
        jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
        // jrbn1 and jrbn2 default to the yes/no texts "Да" and "Нет". Questions overwrite their
        // texts and bounds, and both reset handlers restore these texts and positions.
        jrbn1.setFont(f1);
        jrbn1.setText("Да");
        getContentPane().add(jrbn1, null);
        jrbn1.setVisible(false);
        jrbn1.setBackground(Color.white);
        jrbn1.setForeground(clr_rbn);
        jrbn1.setSelected(false);
        jrbn1.addMouseListener(new App_JalreZo_jrbn1MouseAdapter(this));

        jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn2.setFont(f1);
        jrbn2.setText("Нет");
        getContentPane().add(jrbn2, null);
        jrbn2.setVisible(false);
        jrbn2.setBackground(Color.white);
        jrbn2.setForeground(clr_rbn);
        jrbn2.setSelected(false);
        jrbn2.addMouseListener(new App_JalreZo_jrbn2MouseAdapter(this));

        // hidden button that holds the group's selection when no answer is chosen
        jrbn3.setBounds(new Rectangle(60, 166, 460, 20));
        jrbn3.setText(" ");
        getContentPane().add(jrbn3, null);
        jrbn3.setVisible(false);
        jrbn3.setBackground(Color.white);
        // Starting with the hidden member selected makes the group show no choice. The check for
        // questions 1, 5 and 6 and the question 9 paint test jrbn3.isSelected() to tell that
        // nothing was picked.
        jrbn3.setSelected(true);

        // 2 задание с выбором
        jrbn4.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn4.setFont(f1);
        // jrbn4 and jrbn5 start with empty text. Questions 1, 5 and 6 give jrbn4 a label, and
        // questions 9 and 10 leave both as bare circles.
        jrbn4.setText("");
        getContentPane().add(jrbn4, null);
        jrbn4.setVisible(false);
        jrbn4.setBackground(Color.white);
        jrbn4.setForeground(clr_rbn);
        jrbn4.setSelected(false);
        jrbn4.addMouseListener(new App_JalreZo_jrbn4MouseAdapter(this));

        jrbn5.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn5.setFont(f1);
        jrbn5.setText("");
        getContentPane().add(jrbn5, null);
        jrbn5.setVisible(false);
        jrbn5.setBackground(Color.white);
        jrbn5.setForeground(clr_rbn);
        jrbn5.setSelected(false);
        jrbn5.addMouseListener(new App_JalreZo_jrbn5MouseAdapter(this));

        // All five share one group, so on questions 9 and 10 picking one of jrbn1, 2, 4, 5 clears
        // the others and the group never holds two answers.
        btnGroup.add(jrbn1);btnGroup.add(jrbn2);btnGroup.add(jrbn3);
        btnGroup.add(jrbn4);btnGroup.add(jrbn5);


        // 5 задание с выбором
        jrbn6.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn6.setFont(Templates.KFontText);
        jrbn6.setText("");
        getContentPane().add(jrbn6, null);
        jrbn6.setVisible(false);
        jrbn6.setBackground(Color.white);
        jrbn6.setForeground(Templates.ColorRadio);
        jrbn6.setSelected(false);

        jrbn7.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn7.setFont(Templates.KFontText);
        jrbn7.setText("");
        getContentPane().add(jrbn7, null);
        jrbn7.setVisible(false);
        jrbn7.setBackground(Color.white);
        jrbn7.setForeground(Templates.ColorRadio);
        jrbn7.setSelected(false);

        jrbn8.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn8.setFont(Templates.KFontText);
        jrbn8.setText("");
        getContentPane().add(jrbn8, null);
        jrbn8.setVisible(false);
        jrbn8.setBackground(Color.white);
        jrbn8.setForeground(Templates.ColorRadio);
        jrbn8.setSelected(false);

        jrbn9.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn9.setFont(Templates.KFontText);
        jrbn9.setText("");
        getContentPane().add(jrbn9, null);
        jrbn9.setVisible(false);
        jrbn9.setBackground(Color.white);
        jrbn9.setForeground(Templates.ColorRadio);
        // Hidden placeholder of btnGroup1, selected at start and on every reset; no question shows
        // it.
        jrbn9.setSelected(true);

        btnGroup1.add(jrbn6);btnGroup1.add(jrbn7);btnGroup1.add(jrbn8);
        btnGroup1.add(jrbn9);


        // 6 задание с выбором
        jrbn10.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn10.setFont(Templates.KFontText);
        jrbn10.setText("");
        getContentPane().add(jrbn10, null);
        jrbn10.setVisible(false);
        jrbn10.setBackground(Color.white);
        jrbn10.setForeground(Templates.ColorRadio);
        jrbn10.setSelected(false);

        jrbn11.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn11.setFont(Templates.KFontText);
        jrbn11.setText("");
        getContentPane().add(jrbn11, null);
        jrbn11.setVisible(false);
        jrbn11.setBackground(Color.white);
        jrbn11.setForeground(Templates.ColorRadio);
        jrbn11.setSelected(false);

        jrbn12.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn12.setFont(Templates.KFontText);
        jrbn12.setText("");
        getContentPane().add(jrbn12, null);
        jrbn12.setVisible(false);
        jrbn12.setBackground(Color.white);
        jrbn12.setForeground(Templates.ColorRadio);
        jrbn12.setSelected(false);

        jrbn13.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn13.setFont(Templates.KFontText);
        jrbn13.setText("");
        getContentPane().add(jrbn13, null);
        jrbn13.setVisible(false);
        jrbn13.setBackground(Color.white);
        jrbn13.setForeground(Templates.ColorRadio);
        // Hidden placeholder of btnGroup2, in the same role as jrbn9.
        jrbn13.setSelected(true);

        btnGroup2.add(jrbn10);btnGroup2.add(jrbn11);btnGroup2.add(jrbn12);btnGroup2.add(jrbn13);

        // 8 задание

        jtfdx1.setBounds(new Rectangle(130, 260, 27, 20));
        // These are the default field positions. Questions 7 and 11 move jtfdx1..6 into a column,
        // and both reset handlers restore jtfdx1..9 to these bounds.
        jtfdx1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx1.setFont(f1);
        jtfdx1.setForeground(new Color(0, 0, 80));
        jtfdx1.setText("");
        jtfdx1.setHorizontalAlignment(JTextField.CENTER);
        jtfdx1.setVisible(false);
        getContentPane().add(jtfdx1, null);
        // Typed characters are filtered and counted in the key handler; see jtfdx1_keyTyped.
        jtfdx1.addKeyListener(new App_JalreZo_jtfdx1KeyAdapter(this));

        jtfdx2.setBounds(new Rectangle(170, 260, 27, 20));
        jtfdx2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx2.setFont(f1);
        jtfdx2.setForeground(new Color(0, 0, 80));
        jtfdx2.setText("");
        jtfdx2.setHorizontalAlignment(JTextField.CENTER);
        jtfdx2.setVisible(false);
        getContentPane().add(jtfdx2, null);
        jtfdx2.addKeyListener(new App_JalreZo_jtfdx2KeyAdapter(this));

        jtfdx3.setBounds(new Rectangle(267, 260, 27, 20));
        jtfdx3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx3.setFont(f1);
        jtfdx3.setForeground(new Color(0, 0, 80));
        jtfdx3.setText("");
        jtfdx3.setHorizontalAlignment(JTextField.CENTER);
        jtfdx3.setVisible(false);
        getContentPane().add(jtfdx3, null);
        jtfdx3.addKeyListener(new App_JalreZo_jtfdx3KeyAdapter(this));

        jtfdx4.setBounds(new Rectangle(307, 260, 27, 20));
        jtfdx4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx4.setFont(f1);
        jtfdx4.setForeground(new Color(0, 0, 80));
        jtfdx4.setText("");
        jtfdx4.setHorizontalAlignment(JTextField.CENTER);
        jtfdx4.setVisible(false);
        getContentPane().add(jtfdx4, null);
        jtfdx4.addKeyListener(new App_JalreZo_jtfdx4KeyAdapter(this));

        jtfdx5.setBounds(new Rectangle(290, 260, 27, 20));
        jtfdx5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx5.setFont(f1);
        jtfdx5.setForeground(new Color(0, 0, 80));
        jtfdx5.setText("");
        jtfdx5.setHorizontalAlignment(JTextField.CENTER);
        jtfdx5.setVisible(false);
        getContentPane().add(jtfdx5, null);
        jtfdx5.addKeyListener(new App_JalreZo_jtfdx5KeyAdapter(this));

        jtfdx6.setBounds(new Rectangle(360, 260, 27, 20));
        jtfdx6.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx6.setFont(f1);
        jtfdx6.setForeground(new Color(0, 0, 80));
        jtfdx6.setText("");
        jtfdx6.setHorizontalAlignment(JTextField.CENTER);
        jtfdx6.setVisible(false);
        getContentPane().add(jtfdx6, null);
        jtfdx6.addKeyListener(new App_JalreZo_jtfdx6KeyAdapter(this));

        jtfdx7.setBounds(new Rectangle(190, 285, 27, 20));
        jtfdx7.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx7.setFont(f1);
        jtfdx7.setForeground(new Color(0, 0, 80));
        jtfdx7.setText("");
        jtfdx7.setHorizontalAlignment(JTextField.CENTER);
        jtfdx7.setVisible(false);
        getContentPane().add(jtfdx7, null);
        jtfdx7.addKeyListener(new App_JalreZo_jtfdx7KeyAdapter(this));

        jtfdx8.setBounds(new Rectangle(247, 285, 27, 20));
        jtfdx8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx8.setFont(f1);
        jtfdx8.setForeground(new Color(0, 0, 80));
        jtfdx8.setText("");
        jtfdx8.setHorizontalAlignment(JTextField.CENTER);
        jtfdx8.setVisible(false);
        getContentPane().add(jtfdx8, null);
        jtfdx8.addKeyListener(new App_JalreZo_jtfdx8KeyAdapter(this));

        jtfdx9.setBounds(new Rectangle(410, 310, 27, 20));
        jtfdx9.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx9.setFont(f1);
        jtfdx9.setForeground(new Color(0, 0, 80));
        jtfdx9.setText("");
        jtfdx9.setHorizontalAlignment(JTextField.CENTER);
        jtfdx9.setVisible(false);
        getContentPane().add(jtfdx9, null);
        jtfdx9.addKeyListener(new App_JalreZo_jtfdx9KeyAdapter(this));

        jtfdx10.setBounds(new Rectangle(210, 365, 27, 20));
        jtfdx10.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx10.setFont(f1);
        jtfdx10.setForeground(new Color(0, 0, 80));
        jtfdx10.setText("");
        jtfdx10.setHorizontalAlignment(JTextField.CENTER);
        jtfdx10.setVisible(false);
        getContentPane().add(jtfdx10, null);
        jtfdx10.addKeyListener(new App_JalreZo_jtfdx10KeyAdapter(this));

        jtfdx11.setBounds(new Rectangle(250, 365, 27, 20));
        jtfdx11.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx11.setFont(f1);
        jtfdx11.setForeground(new Color(0, 0, 80));
        jtfdx11.setText("");
        jtfdx11.setHorizontalAlignment(JTextField.CENTER);
        jtfdx11.setVisible(false);
        getContentPane().add(jtfdx11, null);
        jtfdx11.addKeyListener(new App_JalreZo_jtfdx11KeyAdapter(this));


        // The check box y positions, 107 to 327, line up with the statement rows that the question
        // 2 page draws at y 120 to 340.
        jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
        jCkb1.setFont(f1);
        jCkb1.setText("");
        getContentPane().add(jCkb1, null);
        jCkb1.setVisible(false);
        jCkb1.setBackground(Color.white);
        jCkb1.setForeground(clr_rbn);

        jCkb1.addMouseListener(new App_JalreZo_jCkb1MouseAdapter(this));

        jCkb2.setBounds(new Rectangle(40, 147, 17, 17));
        jCkb2.setFont(f1);
        jCkb2.setText("");
        getContentPane().add(jCkb2, null);
        jCkb2.setVisible(false);
        jCkb2.setBackground(Color.white);
        jCkb2.setForeground(clr_rbn);

        jCkb2.addMouseListener(new App_JalreZo_jCkb2MouseAdapter(this));

        jCkb3.setBounds(new Rectangle(40, 207, 17, 17));
        jCkb3.setFont(f1);
        jCkb3.setText("");
        getContentPane().add(jCkb3, null);
        jCkb3.setVisible(false);
        jCkb3.setBackground(Color.white);
        jCkb3.setForeground(clr_rbn);

        jCkb3.addMouseListener(new App_JalreZo_jCkb3MouseAdapter(this));
        
        jCkb4.setBounds(new Rectangle(40, 267, 17, 17));
        jCkb4.setFont(f1);
        jCkb4.setText("");
        getContentPane().add(jCkb4, null);
        jCkb4.setVisible(false);
        jCkb4.setBackground(Color.white);
        jCkb4.setForeground(clr_rbn);

        jCkb4.addMouseListener(new App_JalreZo_jCkb4MouseAdapter(this));
        
        jCkb5.setBounds(new Rectangle(40, 327, 17, 17));
        jCkb5.setFont(f1);
        jCkb5.setText("");
        getContentPane().add(jCkb5, null);
        jCkb5.setVisible(false);
        jCkb5.setBackground(Color.white);
        jCkb5.setForeground(clr_rbn);

        jCkb5.addMouseListener(new App_JalreZo_jCkb5MouseAdapter(this));
        
        // jCkb6 uses jCkb5's spot. jCkb5 is shown only on question 2 and jCkb6 only on step 12,
        // and the Next reset hides jCkb5 first, so the two never appear together.
        jCkb6.setBounds(new Rectangle(40, 327, 17, 17));
        jCkb6.setFont(f1);
        jCkb6.setText("");
        getContentPane().add(jCkb6, null);
        jCkb6.setVisible(false);
        jCkb6.setBackground(Color.white);
        jCkb6.setForeground(clr_rbn);

        jCkb6.addMouseListener(new App_JalreZo_jCkb6MouseAdapter(this));
        
        // The applet size matches the panel bounds set below.
        this.setSize(new Dimension(670, 520));

        // White background. Panel_paint1 calls super.paintComponent, which fills it before each
        // page is drawn.
        jPn1Main.setBackground(new Color(255, 255, 255));
        jPn1Main.setBounds(new Rectangle(0, 0, 670, 520));
        getContentPane().add(jPn1Main, null);
        // Press, release and drag on the panel drive the question 3 clicks, the question 4 picks,
        // the question 8 dragging and the result-page toggle.
        jPn1Main.addMouseListener(new App_JalreZo_jPnlMainPressAdapter(this));
        jPn1Main.addMouseListener(new App_JalreZo_jPnlMainReleaseAdapter(this));
        jPn1Main.addMouseMotionListener(new App_JalreZo_jPnlMainMotionAdapter(this));

    }

    /**
     * Panel that only keeps a reference to its owning applet; it adds no drawing to JPanel.
     */
    static class Panel_paint extends JPanel {
        private final App_JalreZo owner;

        Panel_paint(App_JalreZo owner) {
            this.owner = owner;
        }
    }


    /**
     * Standard applet description string.
     */
    public String getAppletInfo() {
        return "Applet Information";
    }

    /**
     * No parameters are declared.
     */
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Draws an arrow with its tip at (x_s, y_s). With minmax false: napr 0 draws a 20-pixel shaft
     * left of the tip with the head pointing right, napr 1 mirrors it to point left, napr 2 puts
     * the shaft below the tip with the head pointing up, and any other napr draws nothing. With
     * minmax true, whatever napr is, a 20-pixel shaft runs right from the point with the head at
     * its right end. Example: (120, 80, 2, false) draws the up arrow on the y axis of question 10.
     */
    public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
        if (minmax == false) {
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
        } else {
            g.drawLine(x_s, y_s, x_s + 20, y_s);
            g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
            g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
        }
    }


    /**
     * Paints the page for app.step and also changes quiz state, since verdicts, sub-step moves and
     * mistake flags are computed here. Any repaint runs this code, including one caused by
     * resizing. So several cases clear their one-shot fields (ok, s, r, t, t1) after use, and a
     * verdict message appears on the paint right after a check and vanishes on the next one.
     */
    static class Panel_paint1 extends JPanel {
        /**
         * Owner applet; its fields hold all the state this panel reads and writes.
         */
        private final App_JalreZo app;

        Panel_paint1(App_JalreZo app) {
            this.app = app;
        }

        /**
         * Order: clear scores on the start page, draw the title, then draw the result on step 12
         * or question br on steps 1 to 11. super.paintComponent runs first and fills the white
         * background, so nothing from the previous page stays on screen.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);

            // Each paint of the start page resets every score slot to -1 and mist and num[0..9] to
            // 0. This is also how a restart clears the list of drawn questions: the New handler
            // sets step 0, and the following paint does the clearing.
            if (app.step == 0) {
                app.i = 0;
                while (app.i < 6) {
                    app.mist[app.i] = 0;
                    app.i++;
                }
                app.i = 0;
                while (app.i < 5) {
                    app.km_Know[app.i] = -1;
                    app.i++;
                }
                app.i = 0;
                while (app.i < 5) {
                    app.km_Under[app.i] = -1;
                    app.i++;
                }
                app.i = 0;
                while (app.i < 3) {
                    app.km_App[app.i] = -1;
                    app.i++;
                }
                app.i = 0;
                while (app.i < 10) {
                    app.km_Calc[app.i] = -1;
                    app.i++;
                }

                app.i = 0;
                while (app.i < 10) {
                    app.num[app.i] = 0;
                    app.i++;
                }
            }

            // The title is drawn for every page. On step 12, Result receives p, the four score
            // sums from answered() and the position 40,327, where jCkb6 sits.
            Title.drawTitle(g, app.step, 0);

            // Step 12 is the result page: the mistakes of the questions answered.
            if (app.step == 12)
                Result.drawResult(g, app.p, app.answered(app.km_Know), app.answered(app.km_Under),
                    app.answered(app.km_Calc), app.answered(app.km_App), 40, 327);

            // Question pages, steps 1 to 11; the default font and colour are set first for the
            // question text.
            if (app.step > 0 && app.step < 12) {
                g.setFont(app.f1);
                g.setColor(app.clr_txt);


                // pick a random question number 1..11 that has not been shown yet
                if (app.next == 1) {
                    // Math.random() * 100 gives 0 to 99, so a draw is rejected when it is 0, above
                    // 11, or already in num[0..step - 1]. A draw with no match is written to
                    // num[step - 1] even when out of range. The loop then draws again and
                    // overwrites the slot, so it ends holding the accepted number. Example on step
                    // 3 with num starting {4, 9}: 9 gives a = 1 and repeats, 57 is stored then
                    // rejected, and 7 is stored and accepted.
                    do {
                        app.a = 0;
                        app.br = (int) (Math.random() * 100);


                        app.i = 0;
                        while (app.i < app.step) {
                            if (app.br == app.num[app.i]) app.a++;
                            app.i++;
                        }
                        if (app.a == 0) app.num[app.step - 1] = app.br;
                    } while (app.br == 0 || app.br > 11 || app.a > 0);

                    // Cleared so later repaints of this step keep the same br; the Next handler
                    // sets it back to 1 for steps 1 to 11.
                    app.next = 0;
                }

                // br chooses the page drawn; each case also reacts to the fields set by its
                // handlers and by the check.
                switch (app.br) {
                    // Question 1: name three parts of the conjugate-direction update y^{i+1} = y^i
                    // + t_i·d^i. The check accepts only the middle button of each group (jrbn2,
                    // jrbn7 and jrbn11), so the right label is always placed there. Questions 5
                    // and 6 reuse this layout with other labels.
                    case 1:

                        // Texts and bounds are set on every paint because other questions give the
                        // same buttons other labels and positions.
                        app.jrbn1.setVisible(true);
                        app.jrbn1.setText("Величина шага");
                        app.jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                        app.jrbn2.setVisible(true);
                        app.jrbn2.setText("Итерационная точка");
                        app.jrbn2.setBounds(new Rectangle(60, 107, 230, 18));
                        app.jrbn4.setVisible(true);
                        app.jrbn4.setText("Погрешность вычислений");
                        app.jrbn4.setBounds(new Rectangle(60, 137, 230, 18));

                        app.jrbn6.setVisible(true);
                        app.jrbn6.setText("Погрешность вычислений");
                        app.jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                        app.jrbn7.setVisible(true);
                        app.jrbn7.setText("Направление движения");
                        app.jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                        app.jrbn8.setVisible(true);
                        app.jrbn8.setText("Величина шага");
                        app.jrbn8.setBounds(new Rectangle(410, 137, 230, 18));

                        app.jrbn10.setVisible(true);
                        app.jrbn10.setText("Направление движения");
                        app.jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                        app.jrbn11.setVisible(true);
                        app.jrbn11.setText("Величина шага");
                        app.jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                        app.jrbn12.setVisible(true);
                        app.jrbn12.setText("Специальный параметр");
                        app.jrbn12.setBounds(new Rectangle(270, 387, 230, 18));

                        app.jbtnProv.setVisible(true);
                        app.jbtnProv.setLocation(540, 420);

                        g.setFont(Templates.KFontText);
                        g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                        g.drawString("метода сопряженных направлений.", 240, 50);

                        Templates.drawFormula(g, "y^{i+1} = y^{i} + t_{i}\u00B7d^{i}", 220, 250,
                                new Font("Dialog", 1, 38), new Font("Dialog", 1, 28));

                        // Each pair of lines one pixel apart forms a thick leader from a part of
                        // the formula to its answer box, ending in a 20-pixel vertical stub at the
                        // box edge.
                        g.drawLine(220, 220, 60, 190);
                        g.drawLine(220, 221, 60, 191);
                        g.drawLine(60, 190, 60, 170);

                        g.drawLine(450, 220, 410, 190);
                        g.drawLine(450, 221, 410, 191);
                        g.drawLine(410, 190, 410, 170);

                        g.drawLine(410, 260, 270, 290);
                        g.drawLine(410, 261, 270, 291);
                        g.drawLine(270, 290, 270, 310);

                        // White panels behind the three radio groups, framed in the Templates
                        // frame colour.
                        g.setColor(Color.white);
                        g.fillRect(50, 70, 250, 90);
                        g.fillRect(400, 70, 250, 90);
                        g.fillRect(260, 320, 250, 90);
                        g.setColor(Templates.ColorPanelRamka);
                        g.drawRect(50, 70, 250, 90);
                        g.drawRect(400, 70, 250, 90);
                        g.drawRect(260, 320, 250, 90);

                        g.setFont(Templates.KFontText);
                        // ok is 1, 2 or 3 only on the paint right after a check. On 1, the two
                        // wrong buttons of every group are disabled, which fixes the right answers
                        // in place, and Next is enabled.
                        if (app.ok == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 550, 460);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);

                            app.jrbn1.setEnabled(false);
                            app.jrbn4.setEnabled(false);
                            app.jrbn6.setEnabled(false);
                            app.jrbn8.setEnabled(false);
                            app.jrbn10.setEnabled(false);
                            app.jrbn12.setEnabled(false);
                        }
                        // Some group still has its hidden placeholder selected, so the page asks
                        // for all three values.
                        if (app.ok == 2) {
                            g.setColor(new Color(0, 0, 80));
                            g.drawString("Выберите значения для всех величин", 220, 460);
                        }
                        // All three groups are answered and at least one is wrong. A group whose
                        // middle button is chosen is frozen by disabling its other two. In the
                        // other groups the chosen wrong button turns red and the unchosen one gets
                        // the normal colour, so the user can try again.
                        if (app.ok == 3) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 540, 460);
                            if (app.jrbn2.isSelected()) {
                                app.jrbn1.setEnabled(false);
                                app.jrbn4.setEnabled(false);
                            }
                            if (app.jrbn7.isSelected()) {
                                app.jrbn6.setEnabled(false);
                                app.jrbn8.setEnabled(false);
                            }
                            if (app.jrbn11.isSelected()) {
                                app.jrbn10.setEnabled(false);
                                app.jrbn12.setEnabled(false);
                            }

                            if (app.jrbn1.isSelected()) app.jrbn1.setForeground(Color.red);
                            else app.jrbn1.setForeground(Templates.ColorRadio);
                            if (app.jrbn4.isSelected()) app.jrbn4.setForeground(Color.red);
                            else app.jrbn4.setForeground(Templates.ColorRadio);
                            if (app.jrbn6.isSelected()) app.jrbn6.setForeground(Color.red);
                            else app.jrbn6.setForeground(Templates.ColorRadio);
                            if (app.jrbn8.isSelected()) app.jrbn8.setForeground(Color.red);
                            else app.jrbn8.setForeground(Templates.ColorRadio);
                            if (app.jrbn10.isSelected()) app.jrbn10.setForeground(Color.red);
                            else app.jrbn10.setForeground(Templates.ColorRadio);
                            if (app.jrbn12.isSelected()) app.jrbn12.setForeground(Color.red);
                            else app.jrbn12.setForeground(Templates.ColorRadio);
                        }
                        // Clearing ok limits the message to one paint. Disabled buttons and red
                        // colours stay until the reset handlers restore them.
                        app.ok = 0;
                        break;
                    // Question 2: tick the statements that hold for both random-search methods.
                    // The check counts jCkb1 and jCkb2 as true and jCkb3..5 as false. t1..t5 are 1
                    // while the matching box is ticked, and t3..t5 become 2 once that false
                    // statement is struck out. s is 1 only on the paint after a check.
                    case 2:
                        g.drawString("Выберите утверждения, верные одновременно как для адаптивного метода", 70, 50);
                        g.drawString("случайного поиска, так и для метода наилучшей пробы:", 70, 70);

                        g.setColor(Color.white);
                        g.fillRect(30, 100, 610, 280);

                        g.setColor(new Color(117, 147, 215));
                        g.drawRect(30, 100, 610, 280);
                        g.setColor(app.clr_txt);

                        // The boxes are shown on each paint; their ticks and enabled state persist
                        // between paints.
                        app.jCkb1.setVisible(true);

                        app.jCkb2.setVisible(true);

                        app.jCkb3.setVisible(true);

                        app.jCkb4.setVisible(true);

                        app.jCkb5.setVisible(true);

                        app.jbtnProv.setVisible(true);
                        OptimizationBasic.drawFormula(g, "Каждая последующая точка находится по формуле x^{k+1} = x^{k} + t^{k}\u03BE^{k}", 70, 120, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "На текущей итерации при помощи генерирования случайных векторов \u03BE^{k}", 70, 160, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "получаются точки, лежащие на гиперсфере радиуса t^{k} с центром в точке x^{k}", 70, 180, app.f1, app.f2);
                        g.drawString("На текущей итерации случайным образом генерируется сразу \u041C точек и", 70, 220);
                        g.drawString("выбирается та из них, значение функции в которой наименьшее", 70, 240);
                        g.drawString("Если значение функции в полученной точке меньше, чем в центре, шаг", 70, 280);
                        g.drawString("считается удачным и в найденном направлении делается увеличенный шаг", 70, 300);
                        g.drawString("Величина \u041C характеризует число неудачных шагов из текущей итерационной", 70, 340);
                        g.drawString("точки", 70, 360);




                        // step1 3 means the check found exactly the two true boxes ticked; a
                        // struck-out box counts as not ticked. Everything is disabled, and t3..t5
                        // = 2 strike out all three false statements on this paint and every later
                        // one.
                        if (app.step1 == 3 && app.s == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 515, 400);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);

                            app.jCkb1.setEnabled(false);
                            app.jCkb2.setEnabled(false);
                            app.jCkb3.setEnabled(false);
                            app.jCkb4.setEnabled(false);
                            app.jCkb5.setEnabled(false);

                            g.setColor(Color.red);
                            app.t3 = 2;
                            app.t4 = 2;
                            app.t5 = 2;
                            g.setColor(app.clr_txt);
                        } else {
                            // After a check that was not fully right, every ticked false statement
                            // is unticked, disabled and struck out. step1 then tells which true
                            // boxes were ticked: 4 only jCkb1, 5 only jCkb2, 6 both. Those boxes
                            // are disabled so they stay ticked. step1 2 means neither was ticked,
                            // which is shown as wrong.
                            if ((app.step1 >= 2 || app.t3 == 2 || app.t4 == 2 || app.t5 == 2) && app.s == 1) {
                                if (app.t3 != 0) {
                                    app.jCkb3.setSelected(false);
                                    app.jCkb3.setEnabled(false);
                                    app.t3 = 2;
                                }

                                if (app.t4 != 0) {
                                    app.jCkb4.setSelected(false);
                                    app.jCkb4.setEnabled(false);
                                    app.t4 = 2;
                                }

                                if (app.t5 != 0) {
                                    app.jCkb5.setSelected(false);
                                    app.jCkb5.setEnabled(false);
                                    app.t5 = 2;
                                }

                                if (app.step1 == 4 || app.step1 == 5) {
                                    g.setColor(Color.blue);
                                    g.drawString("Выберите следующее утверждение", 200, 400);
                                }
                                if (app.step1 == 2 && app.r == 1) {
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно", 505, 400);
                                }
                                if (app.step1 == 4) app.jCkb1.setEnabled(false);
                                if (app.step1 == 5) app.jCkb2.setEnabled(false);
                                if (app.step1 == 6) {
                                    app.jCkb1.setEnabled(false);
                                    app.jCkb2.setEnabled(false);
                                }
                            }
                        }

                        // The question closes when both true boxes are disabled, or when a check
                        // ran with nothing ticked and nothing struck out yet. Either way all boxes
                        // lock, all false statements are struck out and Next is enabled. Example:
                        // tick jCkb1 and jCkb3 and check; step1 is 4, jCkb3 is struck out and
                        // jCkb1 locked. Then tick jCkb2 and check; t1 and t2 are 1 and t3 is 2, so
                        // step1 is 3 and the page shows the right verdict.
                        if (((!app.jCkb1.isEnabled()) && (!app.jCkb2.isEnabled())) ||
                                (app.r == 1 && (!app.jCkb1.isSelected()) && (!app.jCkb2.isSelected()) && (!app.jCkb3.isSelected()) && (!app.jCkb4.isSelected()) && (!app.jCkb5.isSelected()) && app.jCkb3.isEnabled() && app.jCkb4.isEnabled() && app.jCkb5.isEnabled())) {
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);
                            app.jCkb1.setEnabled(false);
                            app.jCkb2.setEnabled(false);
                            app.jCkb3.setEnabled(false);
                            app.jCkb4.setEnabled(false);
                            app.jCkb5.setEnabled(false);

                            app.t3 = 2;
                            app.t4 = 2;
                            app.t5 = 2;
                        }

                        // Two red lines through each struck-out statement, one per text row.
                        g.setColor(Color.red);
                        if (app.t3 == 2) {
                            g.drawLine(70, 215, 590, 215);
                            g.drawLine(70, 235, 535, 235);
                        }
                        if (app.t4 == 2) {
                            g.drawLine(70, 275, 585, 275);
                            g.drawLine(70, 295, 615, 295);
                        }
                        if (app.t5 == 2) {
                            g.drawLine(70, 335, 630, 335);
                            g.drawLine(70, 355, 110, 355);
                        }
                        g.setColor(app.clr_txt);
                        // One-shot: the blocks above run only on the paint after a check.
                        app.s = 0;
                        break;
                    // Question 3: complete the best-trial flowchart. A press on a palette item on
                    // the right sets s to 1..10, a later press on a block sets r to 1..4, and this
                    // paint then puts item s into block r. ok, ok1, ok2 and ok3 hold the items of
                    // blocks 1 to 4 (0 empty, 11 marked wrong); the right items are 2, 5, 9 and 6.
                    case 3:

                        // Shag_3.drawShag receives the step number; the check button is moved
                        // below the chart.
                        app.jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                        app.jbtnProv.setVisible(true);
                        Shag_3.drawShag(g, app.step);

                        // A block is white when the check found everything right (step1 2). It is
                        // also white when all four blocks are filled and this block holds its
                        // right item, either with the check just run (t 1) or latched earlier in
                        // l1..l4. Otherwise it is pink. The latch keeps the block white after t is
                        // cleared at the end of this case.
                        if ((app.step1 == 2) || (((((app.ok == 2) && (app.t == 1)) || (app.l1 == 1)) && (app.ok != 0) && (app.ok1 != 0) && (app.ok2 != 0) && (app.ok3 != 0)))) {
                            g.setColor(Color.white);
                            if ((app.ok == 2) && (app.t == 1)) app.l1 = 1;
                        } else g.setColor(new Color(255, 209, 218));
                        g.fillRect(135, 254, 180, 40);
                        if ((app.step1 == 2) || (((((app.ok1 == 5) && (app.t == 1)) || (app.l2 == 1)) && (app.ok != 0) && (app.ok1 != 0) && (app.ok2 != 0) && (app.ok3 != 0)))) {
                            g.setColor(Color.white);
                            if ((app.ok1 == 5) && (app.t == 1)) app.l2 = 1;
                        } else g.setColor(new Color(255, 209, 218));
                        g.fillRect(40, 324, 120, 30);
                        if ((app.step1 == 2) || (((((app.ok2 == 9) && (app.t == 1)) || (app.l3 == 1)) && (app.ok != 0) && (app.ok1 != 0) && (app.ok2 != 0) && (app.ok3 != 0)))) {
                            g.setColor(Color.white);
                            if ((app.ok2 == 9) && (app.t == 1)) app.l3 = 1;
                        } else g.setColor(new Color(255, 209, 218));
                        g.fillPolygon(app.r21, app.r22, 4);
                        if ((app.step1 == 2) || (((((app.ok3 == 6) && (app.t == 1)) || (app.l4 == 1)) && (app.ok != 0) && (app.ok1 != 0) && (app.ok2 != 0) && (app.ok3 != 0)))) {
                            g.setColor(Color.white);
                            if ((app.ok3 == 6) && (app.t == 1)) app.l4 = 1;
                        } else g.setColor(new Color(255, 209, 218));
                        g.fillPolygon(app.r11, app.r12, 4);

                        g.setColor(app.clr_txt);
                        g.drawRect(135, 254, 180, 40);
                        g.drawRect(40, 324, 120, 30);
                        g.drawPolygon(app.r11, app.r12, 4);
                        g.drawPolygon(app.r21, app.r22, 4);

                        // Shows the fill-all-blocks warning after a check with no item placed
                        // (step1 5). It also shows on a paint where step1 is not 1 while some
                        // block is empty or at 11. Mouse presses and this branch both set step1 to
                        // 1, so the warning lasts until the next paint. fl records whether it was
                        // shown.
                        if ((app.step1 == 5) || (app.step1 != 5) && (app.step1 != 1) && !(((app.ok != 0) && (app.ok1 != 0) && (app.ok2 != 0) && (app.ok3 != 0)) &&
                                (app.ok != 11) && (app.ok1 != 11) && (app.ok2 != 11) && (app.ok3 != 11))) {
                            g.setColor(Color.red);
                            g.drawString("Заполните все", 520, 420);
                            g.drawString("блоки алгоритма", 515, 440);
                            app.fl = 1;
                            app.step1 = 1;
                        } else {
                            app.fl = 0;
                        }
                        g.setColor(app.clr_txt);


                        // Fixed part of the chart: start oval, input parallelogram, k = 0 and t0 =
                        // 1, random vectors, trial points, the two decisions with their loops back
                        // to the random-vector box, and the end oval.
                        g.drawString("начало", 200, 80);
                        g.drawOval(195, 67, 60, 20);
                        g.drawLine(225, 87, 225, 92);

                        OptimizationBasic.drawFormula(g, "x^{0}, \u03B2, M, R, N", 180, 110, app.f1, app.f2);
                        g.drawLine(180, 92, 290, 92);
                        g.drawLine(160, 112, 270, 112);
                        g.drawLine(180, 92, 160, 112);
                        g.drawLine(290, 92, 270, 112);

                        g.drawLine(225, 112, 225, 117);

                        OptimizationBasic.drawFormula(g, "k=0", 215, 132, app.f1, app.f2);
                        g.drawRect(210, 117, 30, 20);

                        g.drawLine(225, 137, 225, 142);
                        OptimizationBasic.drawFormula(g, "t_{0}=1", 212, 155, app.f1, app.f2);
                        g.drawRect(207, 142, 36, 20);

                        g.drawLine(225, 162, 225, 172);
                        OptimizationBasic.drawFormula(g, "ξ^{j} = (ξ_{1}^{j},..,ξ_{n}^{j})^{T}, j=1,..,M", 150, 191, app.f1, app.f2);
                        g.drawRect(140, 172, 170, 25);

                        g.drawLine(225, 197, 225, 202);
                        OptimizationBasic.drawFormula(g, "y^{j} = x^{k} + t^{k}/{ ,||     ||} , j=1,..,M", 140, 230, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "\u03BE^{ j}", 225, 220, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "\u03BE^{ j}", 225, 245, app.f1, app.f2);
                        g.drawRect(135, 202, 180, 47);

                        g.drawLine(225, 249, 225, 254);
                        OptimizationBasic.drawFormula(g, "y^{ m}:", 140, 276, app.f1, app.f2);

                        g.drawLine(225, 294, 225, 299);
                        OptimizationBasic.drawFormula(g, "f (y^{ m}) < f (y^{ j})", 180, 326, app.f1, app.f2);

                        g.drawLine(225, 299, 150, 319);
                        g.drawLine(225, 299, 300, 319);
                        g.drawLine(225, 339, 150, 319);
                        g.drawLine(225, 339, 300, 319);

                        g.drawLine(150, 319, 100, 319);
                        g.drawLine(100, 319, 100, 324);
                        g.drawLine(300, 319, 350, 319);
                        g.drawLine(350, 319, 350, 324);

                        g.drawLine(390, 340, 410, 340);
                        g.drawLine(310, 340, 290, 340);
                        g.drawLine(290, 340, 290, 345);
                        OptimizationBasic.drawFormula(g, "x^{ *}≈ x^{ k}", 257, 363, app.f1, app.f2);
                        g.drawRect(255, 345, 55, 20);

                        g.drawLine(410, 340, 410, 345);
                        OptimizationBasic.drawFormula(g, "t_{ k} = \u03B2 * t_{ k}", 393, 360, app.f1, app.f2);
                        g.drawRect(390, 345, 80, 20);

                        g.drawLine(410, 365, 410, 370);
                        g.drawString("j = 1", 397, 385);
                        g.drawRect(390, 370, 40, 20);

                        g.drawLine(410, 390, 410, 395);
                        g.drawLine(410, 395, 475, 395);
                        g.drawLine(475, 395, 475, 167);
                        g.drawLine(475, 167, 225, 167);
                        g.drawLine(225, 167, 230, 165);
                        g.drawLine(225, 167, 230, 169);

                        // Branch signs beside the three decision exits: "-" in the larger mark
                        // font and "+" in f1.
                        g.setFont(app.font_mark);
                        g.drawString("-", 325, 316);
                        g.drawString("-", 145, 422);
                        g.drawString("-", 397, 337);

                        g.setFont(app.f1);
                        g.drawString("+", 125, 316);
                        g.drawString("+", 50, 422);
                        g.drawString("+", 299, 337);

                        OptimizationBasic.drawFormula(g, "t_{ k+1} = t_{ k}", 70, 372, app.f1, app.f2);
                        g.drawRect(60, 359, 80, 20);

                        // i takes 0, 25 and 50. These draw dashed stubs below block 2 at x 100
                        // and, for i 0 and 25, stubs at x 40 and 160 below the lower decision.
                        for (app.i = 0; app.i < 60; app.i += 25) {
                            g.drawLine(100, 354 + app.i, 100, 354 + app.i + 5);
                            if (app.i <= 30) {
                                g.drawLine(160, 425 + app.i, 160, 425 + app.i + 5);
                                g.drawLine(40, 425 + app.i, 40, 425 + app.i + 5);
                            }
                        }
                        g.drawString("k = k + 1", 73, 399);
                        g.drawRect(70, 384, 60, 20);

                        g.drawLine(60, 425, 40, 425);
                        g.drawLine(140, 425, 160, 425);

                        OptimizationBasic.drawFormula(g, "x^{ *}≈ x^{ k}", 142, 448, app.f1, app.f2);
                        g.drawRect(140, 430, 55, 20);
                        g.drawLine(160, 455, 225, 455);

                        g.drawLine(290, 365, 290, 455);
                        g.drawLine(290, 455, 285, 455);
                        g.drawString("j = 1", 27, 445);
                        g.drawRect(20, 430, 40, 20);
                        g.drawLine(40, 455, 15, 455);
                        g.drawLine(15, 455, 15, 167);
                        g.drawLine(15, 167, 225, 167);
                        g.drawLine(225, 167, 220, 165);
                        g.drawLine(225, 167, 220, 169);

                        g.drawString("конец", 235, 460);
                        g.drawOval(225, 447, 60, 20);

                        // On the first paint after a wrong check, every block not holding its
                        // right item is set to 11. The fill test above and the check handler treat
                        // such a block as empty until a new item is placed there. ok4 counts these
                        // checks; once it is nonzero, the mouse handler refuses a block that holds
                        // its right item. The condition that no block is 11 yet makes this run
                        // once per check.
                        if ((app.step1 == 3) &&
                                (app.ok != 0) && (app.ok1 != 0) && (app.ok2 != 0) && (app.ok3 != 0) &&
                                (app.ok != 11) && (app.ok1 != 11) && (app.ok2 != 11) && (app.ok3 != 11)) {
                            if (app.ok != 2) app.ok = 11;
                            if (app.ok1 != 5) app.ok1 = 11;
                            if (app.ok2 != 9) app.ok2 = 11;
                            if (app.ok3 != 6) app.ok3 = 11;
                            app.ok4++;
                        }

                        // Palette in the right column, at the coordinates the mouse handler maps
                        // to s: 1 and 2 are the max and min choices, 3 to 5 the update formulas, 6
                        // and 7 the step-size tests, and 8 to 10 the counter tests.
                        OptimizationBasic.drawFormula(g, "f(y^{m}) = max f(y^{ j})", 500, 87, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 540, 97, app.f3, app.f4);

                        OptimizationBasic.drawFormula(g, "f(y^{m}) = min f(y^{ j})", 500, 127, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 540, 137, app.f3, app.f4);


                        OptimizationBasic.drawFormula(g, "x^{k+1} = x^{k}", 500, 168, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "x^{k+1} = f(y^{m})", 500, 198, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "x^{k+1} = y^{m}", 500, 228, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "t_{k} ≤ R", 580, 274, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "t_{k} > R", 580, 304, app.f1, app.f2);

                        g.drawString("k > N", 505, 274);
                        g.drawString("k < N", 505, 304);
                        g.drawString("k = N", 505, 334);

                        // The chosen palette item is drawn again in bright blue, showing what the
                        // next block press will place.
                        g.setColor(new Color(0, 0, 240));

                        if (app.s == 1) {
                            OptimizationBasic.drawFormula(g, "f(y^{m}) = max f(y^{ j})", 500, 87, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 540, 97, app.f3, app.f4);
                        }
                        if (app.s == 2) {
                            OptimizationBasic.drawFormula(g, "f(y^{m}) = min f(y^{ j})", 500, 127, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 540, 137, app.f3, app.f4);
                        }
                        if (app.s == 3) OptimizationBasic.drawFormula(g, "x^{k+1} = x^{k}", 500, 168, app.f1, app.f2);

                        if (app.s == 4) OptimizationBasic.drawFormula(g, "x^{k+1} = f(y^{m})", 500, 198, app.f1, app.f2);

                        if (app.s == 5) OptimizationBasic.drawFormula(g, "x^{k+1} = y^{m}", 500, 228, app.f1, app.f2);

                        if (app.s == 6) OptimizationBasic.drawFormula(g, "t_{k} ≤ R", 580, 274, app.f1, app.f2);

                        if (app.s == 7) OptimizationBasic.drawFormula(g, "t_{k} > R", 580, 304, app.f1, app.f2);
                        if (app.s == 8) g.drawString("k > N", 505, 274);
                        if (app.s == 9) g.drawString("k < N", 505, 304);
                        if (app.s == 10) g.drawString("k = N", 505, 334);
                        g.setColor(app.clr_txt);

                        // Snapshot of the four blocks, restored below when an item of the wrong
                        // kind is placed; t3 and t4 are reused here.
                        app.t1 = app.ok;
                        app.t2 = app.ok1;
                        app.t3 = app.ok2;
                        app.t4 = app.ok3;
                        // With a placement pending, the target block's mistake flag is set from
                        // the item: block 1 is right only with 2, block 2 with 5, block 3 with 9
                        // and block 4 with 6. Items of the wrong kind leave the flag alone,
                        // because that placement is undone below. The check sums mist[0..3] into
                        // km_Know[2].
                        if ((app.r == 1) && (app.s != 6) && (app.s != 7) && (app.s != 8) && (app.s != 9) && (app.s != 10)) {
                            if (app.s == 2) app.mist[0] = 0;
                            else app.mist[0] = 1;
                        }
                        if ((app.r == 2) && (app.s != 6) && (app.s != 7) && (app.s != 8) && (app.s != 9) && (app.s != 10)) {
                            if (app.s == 5) app.mist[1] = 0;
                            else app.mist[1] = 1;
                        }
                        if ((app.r == 3) && (app.s != 1) && (app.s != 2) && (app.s != 3) && (app.s != 4) && (app.s != 5)) {
                            if (app.s == 9) app.mist[2] = 0;
                            else app.mist[2] = 1;
                        }
                        if ((app.r == 4) && (app.s != 1) && (app.s != 2) && (app.s != 3) && (app.s != 4) && (app.s != 5)) {
                            if (app.s == 6) app.mist[3] = 0;
                            else app.mist[3] = 1;
                        }

                        // The pending item goes into the chosen block, and r and s are cleared so
                        // the next placement needs a fresh palette press.
                        if (app.r == 1) app.ok = app.s;
                        if (app.r == 2) app.ok1 = app.s;
                        if (app.r == 3) app.ok2 = app.s;
                        if (app.r == 4) app.ok3 = app.s;
                        if (app.r != 0) {
                            app.r = 0;
                            app.s = 0;
                        }

                        // Decision blocks 3 and 4 accept only the tests 6 to 10. A formula placed
                        // there shows this message, and both blocks are restored from the
                        // snapshot. Example: placing s 5 into block 3 makes ok2 5, so ok2 and ok3
                        // go back to t3 and t4.
                        if ((app.ok2 == 1) || (app.ok2 == 2) || (app.ok2 == 3) || (app.ok2 == 4) || (app.ok2 == 5) ||
                                (app.ok3 == 1) || (app.ok3 == 2) || (app.ok3 == 3) || (app.ok3 == 4) || (app.ok3 == 5)) {
                            g.setColor(Color.red);
                            g.setFont(app.f1);
                            g.drawString("В этом блоке должно", 500, 420);
                            g.drawString("быть неравенство", 505, 440);
                            g.setColor(app.clr_txt);
                            app.ok2 = app.t3;
                            app.ok3 = app.t4;
                        }

                        // Blocks 1 and 2 accept only the formulas 1 to 5; a test placed there is
                        // undone the same way.
                        if ((app.ok == 6) || (app.ok == 7) || (app.ok == 8) || (app.ok == 9) || (app.ok == 10) ||
                                (app.ok1 == 6) || (app.ok1 == 7) || (app.ok1 == 8) || (app.ok1 == 9) || (app.ok1 == 10)) {
                            g.setColor(Color.red);
                            g.setFont(app.f1);
                            g.drawString("В этом блоке должна", 500, 420);
                            g.drawString("быть формула", 520, 440);
                            g.setColor(app.clr_txt);
                            app.ok = app.t1;
                            app.ok1 = app.t2;
                        }

                        // Block contents, positioned to fit block 1's rectangle, block 2's
                        // rectangle and the two diamonds.
                        if (app.ok == 1) {
                            OptimizationBasic.drawFormula(g, "f(y^{m}) = max f(y^{ j})", 180, 277, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 220, 287, app.f3, app.f4);
                        }
                        if (app.ok == 2) {
                            OptimizationBasic.drawFormula(g, "f(y^{m}) = min f(y^{ j})", 180, 277, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 220, 287, app.f3, app.f4);
                        }
                        if (app.ok == 3) OptimizationBasic.drawFormula(g, "x^{k+1} = x^{k}", 200, 277, app.f1, app.f2);
                        if (app.ok == 4) OptimizationBasic.drawFormula(g, "x^{k+1} = f(y^{m})", 190, 277, app.f1, app.f2);
                        if (app.ok == 5) OptimizationBasic.drawFormula(g, "x^{k+1} = y^{m}", 200, 277, app.f1, app.f2);

                        if (app.ok1 == 1) {
                            OptimizationBasic.drawFormula(g, "f(y^{m}) = max f(y^{ j})", 45, 342, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 85, 352, new Font("Dialog", 1, 11), app.f3);
                        }
                        if (app.ok1 == 2) {
                            OptimizationBasic.drawFormula(g, "f(y^{m}) = min f(y^{ j})", 45, 342, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "1 ≤ j ≤ M", 85, 352, app.f3, app.f4);
                        }
                        if (app.ok1 == 3) OptimizationBasic.drawFormula(g, "x^{k+1} = x^{k}", 70, 347, app.f1, app.f2);
                        if (app.ok1 == 4) OptimizationBasic.drawFormula(g, "x^{k+1} = f(y^{m})", 60, 347, app.f1, app.f2);
                        if (app.ok1 == 5) OptimizationBasic.drawFormula(g, "x^{k+1} = y^{m}", 70, 347, app.f1, app.f2);

                        g.setFont(app.f1);
                        if (app.ok2 == 6) OptimizationBasic.drawFormula(g, "t_{k} ≤ R", 80, 429, app.f1, app.f2);
                        if (app.ok2 == 7) OptimizationBasic.drawFormula(g, "t_{k} > R", 82, 429, app.f1, app.f2);
                        if (app.ok2 == 8) g.drawString("k > N", 85, 430);
                        if (app.ok2 == 9) g.drawString("k < N", 85, 430);
                        if (app.ok2 == 10) g.drawString("k = N", 85, 430);

                        if (app.ok3 == 6) OptimizationBasic.drawFormula(g, "t_{k} ≤ R", 330, 344, app.f1, app.f2);
                        if (app.ok3 == 7) OptimizationBasic.drawFormula(g, "t_{k} > R", 333, 344, app.f1, app.f2);
                        if (app.ok3 == 8) g.drawString("k > N", 335, 345);
                        if (app.ok3 == 9) g.drawString("k < N", 335, 345);
                        if (app.ok3 == 10) g.drawString("k = N", 335, 345);
                        g.setFont(app.f1);
                        // Right verdict. Setting step1 to 4 also makes the mouse handler ignore
                        // presses, which freezes the chart.
                        if (app.step1 == 2) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 535, 430);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);
                            app.step1 = 4;
                        }
                        // t is 1 only on the paint after a check.
                        app.t = 0;
                        break;
                    // Question 4: click the picture that shows the best-trial method (picture 2
                    // gives t1 2), then click the next iterative point in it (t2 1). Once the
                    // picture is right, this paint sets t1 to 4 and greys pictures 1 and 3, and
                    // the mouse handler switches to point picking.
                    case 4:

                        g.drawString("Какой из рисунков иллюстрирует метод наилучшей пробы случайного поиска?", 70, 50);
                        g.setColor(Color.white);
                        g.fillRect(20, 70, 200, 200);
                        g.fillRect(450, 70, 200, 200);
                        g.fillRect(235, 70, 200, 200);
                        if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                        else g.setColor(app.clr_ram);
                        g.drawRect(20, 70, 200, 200);
                        g.drawRect(450, 70, 200, 200);
                        g.setColor(app.clr_ram);
                        g.drawRect(235, 70, 200, 200);
                        // Picture numbers; 1 and 3 turn grey once the picture is settled.
                        g.setFont(app.font_question);
                        g.setColor(new Color(130, 0, 80));
                        g.drawString("2.", 240, 90);
                        if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                        else g.setColor(new Color(130, 0, 80));
                        g.drawString("1.", 25, 90);
                        g.drawString("3.", 455, 90);
                        g.setFont(app.f1);

                        g.setColor(app.clr_txt);
                        // The clicked picture gets a double outline: red for 1 or 3, blue for 2.
                        if (app.t1 == 1) {
                            g.setColor(Color.red);
                            g.drawRect(20, 70, 200, 200);
                            g.drawRect(21, 71, 198, 198);
                        }
                        if (app.t1 == 2) {
                            g.setColor(Color.blue);
                            g.drawRect(235, 70, 200, 200);
                            g.drawRect(236, 71, 198, 198);
                        }
                        if (app.t1 == 3) {
                            g.setColor(Color.red);
                            g.drawRect(450, 70, 200, 200);
                            g.drawRect(451, 71, 198, 198);
                        }

                        // i is 0, 215 and 430, the x offsets of the three pictures at 20, 235 and
                        // 450. All three get the same level curves and axes; only the middle one
                        // gets the inner oval.
                        for (app.i = 0; app.i < 431; app.i += 215) {
                            if ((app.i == 0) || (app.i == 430)) {
                                if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                                else g.setColor(new Color(200, 200, 255));
                            } else g.drawOval(140 + app.i, 90, 70, 30);

                            g.drawArc(125 + app.i, 75, 100, 60, 30, 300);
                            g.drawArc(110 + app.i, 60, 130, 90, 130, 185);
                            g.drawArc(95 + app.i, 45, 160, 120, 145, 160);

                            if ((app.i == 0) || (app.i == 430)) {
                                if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                                else g.setColor(app.clr_txt);
                            } else g.setColor(app.clr_txt);
                            g.drawLine(40 + app.i, 269, 40 + app.i, 71);
                            g.drawLine(21 + app.i, 260, 219 + app.i, 260);
                            g.drawLine(219 + app.i, 260, 215 + app.i, 257);
                            g.drawLine(219 + app.i, 260, 215 + app.i, 263);
                            g.drawLine(40 + app.i, 71, 43 + app.i, 75);
                            g.drawLine(40 + app.i, 71, 37 + app.i, 75);

                            g.fillOval(175 + app.i, 105, 3, 3);
                            if ((app.i == 0) || (app.i == 430)) {
                                if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                                else g.setColor(Color.red);
                            } else g.setColor(Color.red);
                            OptimizationBasic.drawFormula(g, "x^{*}", 180 + app.i, 105, app.f3, app.f4);
                        }
                        if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                        else g.setColor(new Color(113, 125, 155));
                        // Picture 1 shows circles growing along a line of points, and picture 3
                        // shows shifted equal circles; both turn grey once the picture is settled.
                        g.drawOval(50, 210, 40, 40);
                        g.drawOval(60, 177, 60, 60);
                        g.drawOval(77, 130, 90, 90);

                        g.drawOval(500, 180, 60, 60);
                        g.drawOval(521, 159, 60, 60);
                        g.drawOval(542, 138, 60, 60);

                        g.drawLine(69, 229, 123, 176);
                        g.fillOval(68, 228, 4, 4);
                        g.fillOval(90, 207, 3, 3);
                        g.fillOval(83, 214, 4, 4);
                        g.fillOval(122, 175, 3, 3);

                        g.fillOval(51, 219, 4, 4);
                        g.fillOval(81, 244, 4, 4);

                        g.setColor(new Color(113, 125, 155));
                        // Picture 2 is a circle of radius 50 around x^0 at (330,190), with five
                        // trial points. The mouse handler uses a 10 by 10 box around each point,
                        // for example x 365..375 and y 155..165 for the point at (370,160). That
                        // point is the right one and turns blue; a wrong pick turns red.
                        g.drawOval(280, 140, 100, 100);
                        g.fillOval(330, 190, 3, 3);
                        if (app.t2 == 2) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        g.fillOval(279, 190, 4, 4);
                        if (app.t2 == 3) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        g.fillOval(300, 229, 4, 4);
                        if (app.t2 == 4) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        g.fillOval(350, 233, 4, 4);
                        if (app.t2 == 1) g.setColor(Color.blue);
                        else g.setColor(app.clr_txt);
                        g.fillOval(370, 160, 4, 4);
                        if (app.t2 == 5) g.setColor(Color.red);
                        else g.setColor(app.clr_txt);
                        g.fillOval(315, 140, 4, 4);

                        if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                        else g.setColor(app.clr_txt);
                        g.fillOval(530, 210, 4, 4);
                        g.fillOval(551, 189, 4, 4);
                        g.fillOval(572, 168, 4, 4);

                        g.fillOval(532, 238, 4, 4);
                        g.fillOval(501, 198, 4, 4);

                        if ((app.t1 == 2) || (app.t1 == 4)) g.setColor(Color.lightGray);
                        else g.setColor(app.clr_txt);
                        OptimizationBasic.drawFormula(g, "x^{0}", 60, 242, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{1}", 44, 217, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{2}", 85, 254, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{3}", 90, 222, app.f3, app.f4);

                        OptimizationBasic.drawFormula(g, "x^{0}", 515, 220, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{1}", 535, 251, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{2}", 494, 195, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{3}=x", 552, 185, app.f3, app.f4);

                        g.setColor(app.clr_txt);
                        OptimizationBasic.drawFormula(g, "x^{0}", 335, 200, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{1}", 270, 190, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{2}", 295, 245, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{M-1}", 353, 245, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{3}", 375, 160, app.f3, app.f4);
                        OptimizationBasic.drawFormula(g, "y^{M}", 310, 139, app.f3, app.f4);

                        // The help line switches from picking a picture to picking a point once
                        // the picture is settled.
                        g.setFont(app.font_help);
                        g.setColor(app.clr_hlp);
                        if ((app.t1 == 2) || (app.t1 == 4))
                            g.drawString("* Для выбора точки щелкните на неё мышкой", 190, 460);
                        else g.drawString("* Для выбора рисунка щелкните на него мышкой", 180, 460);
                        g.setFont(app.f1);

                        // A wrong picture or a wrong point shows the wrong message. t1 is cleared
                        // unless the picture is already settled, so another picture can be tried.
                        if (app.t1 == 1 || app.t1 == 3 || app.t2 == 2 || app.t2 == 3 || app.t2 == 4 || app.t2 == 5) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 280, 320);
                            if (app.t1 != 4) app.t1 = 0;
                        }
                        // Picture 2 was chosen or the right point found: the picture is settled
                        // with t1 4 and the page asks for the point.
                        if (app.t1 == 2 || app.t2 == 1) {
                            if (app.t2 == 1) {
                                g.setColor(Color.blue);
                                g.drawString("Правильно", 290, 320);
                            }
                            app.t1 = 4;
                            g.setColor(app.clr_txt);
                            g.drawString("Укажите на графике следующую итерационную точку", 140, 350);
                        }
                        // t2 6 means the press missed every point.
                        if (app.t2 == 6) {
                            g.setColor(Color.red);
                            g.drawString("Выберите следующую итерационную точку", 180, 320);
                        }
                        if (app.t1 == 4) {
                            g.setColor(app.clr_txt);
                            g.drawString("Укажите на графике следующую итерационную точку", 140, 350);
                            g.setColor(Color.blue);
                            g.drawRect(235, 70, 200, 200);
                            g.drawRect(236, 71, 198, 198);
                        }
                        // Next is enabled only after the right point.
                        if (app.t2 == 1) app.jbtnNext.setEnabled(true);
                        break;
                    // Question 5: name three parts of the best-trial formula y^j = x^k + t_k·S^j /
                    // ||S^j||. Layout and verdicts follow question 1, and again the middle buttons
                    // are the right answers.
                    case 5:
                        app.jrbn1.setVisible(true);
                        app.jrbn1.setText("Величина шага");
                        app.jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                        app.jrbn2.setVisible(true);
                        app.jrbn2.setText("Итерационная точка");
                        app.jrbn2.setBounds(new Rectangle(60, 107, 230, 18));
                        app.jrbn4.setVisible(true);
                        app.jrbn4.setText("Погрешность вычислений");
                        app.jrbn4.setBounds(new Rectangle(60, 137, 230, 18));

                        app.jrbn6.setVisible(true);
                        app.jrbn6.setText("Погрешность вычислений");
                        app.jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                        app.jrbn7.setVisible(true);
                        app.jrbn7.setText("Случайный вектор");
                        app.jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                        app.jrbn8.setVisible(true);
                        app.jrbn8.setText("Величина шага");
                        app.jrbn8.setBounds(new Rectangle(410, 137, 230, 18));

                        app.jrbn10.setVisible(true);
                        app.jrbn10.setText("Направление движения");
                        app.jrbn10.setBounds(new Rectangle(270, 337, 230, 18));
                        app.jrbn11.setVisible(true);
                        app.jrbn11.setText("Величина шага");
                        app.jrbn11.setBounds(new Rectangle(270, 367, 230, 18));
                        app.jrbn12.setVisible(true);
                        app.jrbn12.setText("Специальный параметр");
                        app.jrbn12.setBounds(new Rectangle(270, 397, 230, 18));

                        app.jbtnProv.setVisible(true);
                        app.jbtnProv.setLocation(540, 420);

                        g.setFont(Templates.KFontText);
                        g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                        g.drawString("метода наилучшей пробы случайного поиска.", 200, 50);

                        Templates.drawFormula(g, "y^{j} = x^{k} + t_{k}\u00B7", 220, 260,
                                new Font("Dialog", 1, 38), new Font("Dialog", 1, 28));

                        // The fraction S^j over ||S^j|| is placed after the drawn formula by
                        // measuring a plain-text copy, "yj = xk + tk·", in the 38-point font. The
                        // numerator starts 10 px past that width and the denominator at the width
                        // itself; the two 80-px lines at y 240 and 241 form the fraction bar.
                        Templates.drawFormula(g, "S^{j}",
                                220 + g.getFontMetrics(new Font("Dialog", 1, 38)).stringWidth("yj = xk + tk\u00B7 ") + 10
                                , 230, new Font("Dialog", 1, 38), new Font("Dialog", 1, 28));

                        Templates.drawFormula(g, "||S^{j}||",
                                220 + g.getFontMetrics(new Font("Dialog", 1, 38)).stringWidth("yj = xk + tk\u00B7")
                                , 300, new Font("Dialog", 1, 38), new Font("Dialog", 1, 28));

                        g.drawLine(220 + g.getFontMetrics(new Font("Dialog", 1, 38)).stringWidth("yj = xk + tk\u00B7")
                                , 240, 220 + g.getFontMetrics(new Font("Dialog", 1, 38)).stringWidth("yj = xk + tk\u00B7") + 80, 240);
                        g.drawLine(220 + g.getFontMetrics(new Font("Dialog", 1, 38)).stringWidth("yj = xk + tk\u00B7")
                                , 241, 220 + g.getFontMetrics(new Font("Dialog", 1, 38)).stringWidth("yj = xk + tk\u00B7") + 80, 241);

                        g.drawLine(220, 230, 60, 190);
                        g.drawLine(220, 231, 60, 191);
                        g.drawLine(60, 190, 60, 170);

                        g.drawLine(440, 210, 410, 190);
                        g.drawLine(440, 211, 410, 191);
                        g.drawLine(410, 190, 410, 170);

                        g.drawLine(380, 270, 270, 300);
                        g.drawLine(380, 271, 270, 301);
                        g.drawLine(270, 300, 270, 320);

                        g.setColor(Color.white);
                        g.fillRect(50, 70, 250, 90);
                        g.fillRect(400, 70, 250, 90);
                        g.fillRect(260, 330, 250, 90);
                        g.setColor(Templates.ColorPanelRamka);
                        g.drawRect(50, 70, 250, 90);
                        g.drawRect(400, 70, 250, 90);
                        g.drawRect(260, 330, 250, 90);

                        g.setFont(Templates.KFontText);
                        if (app.ok == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 550, 460);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);

                            app.jrbn1.setEnabled(false);
                            app.jrbn4.setEnabled(false);
                            app.jrbn6.setEnabled(false);
                            app.jrbn8.setEnabled(false);
                            app.jrbn10.setEnabled(false);
                            app.jrbn12.setEnabled(false);
                        }
                        if (app.ok == 2) {
                            g.setColor(new Color(0, 0, 80));
                            g.drawString("Выберите значения для всех величин", 220, 460);
                        }
                        if (app.ok == 3) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 540, 460);
                            if (app.jrbn2.isSelected()) {
                                app.jrbn1.setEnabled(false);
                                app.jrbn4.setEnabled(false);
                            }
                            if (app.jrbn7.isSelected()) {
                                app.jrbn6.setEnabled(false);
                                app.jrbn8.setEnabled(false);
                            }
                            if (app.jrbn11.isSelected()) {
                                app.jrbn10.setEnabled(false);
                                app.jrbn12.setEnabled(false);
                            }

                            if (app.jrbn1.isSelected()) app.jrbn1.setForeground(Color.red);
                            else app.jrbn1.setForeground(Templates.ColorRadio);
                            if (app.jrbn4.isSelected()) app.jrbn4.setForeground(Color.red);
                            else app.jrbn4.setForeground(Templates.ColorRadio);
                            if (app.jrbn6.isSelected()) app.jrbn6.setForeground(Color.red);
                            else app.jrbn6.setForeground(Templates.ColorRadio);
                            if (app.jrbn8.isSelected()) app.jrbn8.setForeground(Color.red);
                            else app.jrbn8.setForeground(Templates.ColorRadio);
                            if (app.jrbn10.isSelected()) app.jrbn10.setForeground(Color.red);
                            else app.jrbn10.setForeground(Templates.ColorRadio);
                            if (app.jrbn12.isSelected()) app.jrbn12.setForeground(Color.red);
                            else app.jrbn12.setForeground(Templates.ColorRadio);
                        }
                        app.ok = 0;
                        break;
                    // Question 6: name three parts of the adaptive step z^j = x^k + α·(y^j − x^k).
                    // Layout and verdicts match question 1, and the check again accepts jrbn2,
                    // jrbn7 and jrbn11.
                    case 6:
                        app.jrbn1.setVisible(true);
                        app.jrbn1.setText("Направление движения");
                        app.jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                        app.jrbn2.setVisible(true);
                        app.jrbn2.setText("Увеличивающий шаг");
                        app.jrbn2.setBounds(new Rectangle(60, 107, 230, 18));
                        app.jrbn4.setVisible(true);
                        app.jrbn4.setText("Погрешность вычислений");
                        app.jrbn4.setBounds(new Rectangle(60, 137, 230, 18));

                        app.jrbn6.setVisible(true);
                        app.jrbn6.setText("Погрешность вычислений");
                        app.jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                        app.jrbn7.setVisible(true);
                        app.jrbn7.setText("Итерационная точка");
                        app.jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                        app.jrbn8.setVisible(true);
                        app.jrbn8.setText("Увеличивающий шаг");
                        app.jrbn8.setBounds(new Rectangle(410, 137, 230, 18));

                        app.jrbn10.setVisible(true);
                        app.jrbn10.setText("Коэффициент сжатия");
                        app.jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                        app.jrbn11.setVisible(true);
                        app.jrbn11.setText("Коэффициент расширения");
                        app.jrbn11.setBounds(new Rectangle(270, 357, 230, 18));

                        app.jrbn12.setVisible(true);
                        app.jrbn12.setText("Специальный параметр");
                        app.jrbn12.setBounds(new Rectangle(270, 387, 230, 18));

                        app.jbtnProv.setVisible(true);
                        app.jbtnProv.setLocation(540, 420);

                        g.setFont(Templates.KFontText);
                        g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                        g.drawString("адаптивного метода случайного поиска.", 220, 50);

                        Templates.drawFormula(g, "z^{j} = x^{k} + \u03B1\u00B7(y^{j} - x^{k})", 180, 250,
                                new Font("Dialog", 1, 38), new Font("Dialog", 1, 28));

                        g.drawLine(180, 220, 60, 190);
                        g.drawLine(180, 221, 60, 191);
                        g.drawLine(60, 190, 60, 170);

                        g.drawLine(300, 220, 410, 190);
                        g.drawLine(300, 221, 410, 191);
                        g.drawLine(410, 190, 410, 170);

                        g.drawLine(340, 260, 270, 290);
                        g.drawLine(340, 261, 270, 291);
                        g.drawLine(270, 290, 270, 310);

                        g.setColor(Color.white);
                        g.fillRect(50, 70, 250, 90);
                        g.fillRect(400, 70, 250, 90);
                        g.fillRect(260, 320, 250, 90);
                        g.setColor(Templates.ColorPanelRamka);
                        g.drawRect(50, 70, 250, 90);
                        g.drawRect(400, 70, 250, 90);
                        g.drawRect(260, 320, 250, 90);

                        g.setFont(Templates.KFontText);
                        if (app.ok == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 550, 460);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);

                            app.jrbn1.setEnabled(false);
                            app.jrbn4.setEnabled(false);
                            app.jrbn6.setEnabled(false);
                            app.jrbn8.setEnabled(false);
                            app.jrbn10.setEnabled(false);
                            app.jrbn12.setEnabled(false);
                        }
                        if (app.ok == 2) {
                            g.setColor(new Color(0, 0, 80));
                            g.drawString("Выберите значения для всех величин", 220, 460);
                        }
                        if (app.ok == 3) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 540, 460);
                            if (app.jrbn2.isSelected()) {
                                app.jrbn1.setEnabled(false);
                                app.jrbn4.setEnabled(false);
                            }
                            if (app.jrbn7.isSelected()) {
                                app.jrbn6.setEnabled(false);
                                app.jrbn8.setEnabled(false);
                            }
                            if (app.jrbn11.isSelected()) {
                                app.jrbn10.setEnabled(false);
                                app.jrbn12.setEnabled(false);
                            }

                            if (app.jrbn1.isSelected()) app.jrbn1.setForeground(Color.red);
                            else app.jrbn1.setForeground(Templates.ColorRadio);
                            if (app.jrbn4.isSelected()) app.jrbn4.setForeground(Color.red);
                            else app.jrbn4.setForeground(Templates.ColorRadio);
                            if (app.jrbn6.isSelected()) app.jrbn6.setForeground(Color.red);
                            else app.jrbn6.setForeground(Templates.ColorRadio);
                            if (app.jrbn8.isSelected()) app.jrbn8.setForeground(Color.red);
                            else app.jrbn8.setForeground(Templates.ColorRadio);
                            if (app.jrbn10.isSelected()) app.jrbn10.setForeground(Color.red);
                            else app.jrbn10.setForeground(Templates.ColorRadio);
                            if (app.jrbn12.isSelected()) app.jrbn12.setForeground(Color.red);
                            else app.jrbn12.setForeground(Templates.ColorRadio);
                        }
                        app.ok = 0;
                        break;
                    // Question 7: number the six steps of the adaptive random search. jtfdx1..6
                    // sit left of the six table rows and must read 1, 3, 5, 2, 4, 6 from top to
                    // bottom. Their key counters are t2..t7, and t1 holds the check result, 1
                    // right and 2 wrong.
                    case 7:

                        app.jbtnProv.setBounds(new Rectangle(284, 445, 100, 23));
                        app.jbtnProv.setVisible(true);

                        // The fields use the italic question font here; the Next reset sets them
                        // back to f1.
                        app.jtfdx1.setFont(app.font_question);
                        app.jtfdx2.setFont(app.font_question);
                        app.jtfdx3.setFont(app.font_question);
                        app.jtfdx4.setFont(app.font_question);
                        app.jtfdx5.setFont(app.font_question);
                        app.jtfdx6.setFont(app.font_question);

                        // A field that the previous check turned red is emptied and its counter
                        // zeroed on the next paint. So a wrong entry shows red for one paint and
                        // then waits for new input. getForeground() is compared by reference,
                        // which matches because the red was set as the Color.red constant itself.
                        if (app.jtfdx1.getForeground() == Color.red) {
                            app.jtfdx1.setForeground(app.clr_txt);
                            app.jtfdx1.setText("");
                            app.t2 = 0;
                        }
                        if (app.jtfdx2.getForeground() == Color.red) {
                            app.jtfdx2.setForeground(app.clr_txt);
                            app.jtfdx2.setText("");
                            app.t3 = 0;
                        }
                        if (app.jtfdx3.getForeground() == Color.red) {
                            app.jtfdx3.setForeground(app.clr_txt);
                            app.jtfdx3.setText("");
                            app.t4 = 0;
                        }
                        if (app.jtfdx4.getForeground() == Color.red) {
                            app.jtfdx4.setForeground(app.clr_txt);
                            app.jtfdx4.setText("");
                            app.t5 = 0;
                        }
                        if (app.jtfdx5.getForeground() == Color.red) {
                            app.jtfdx5.setForeground(app.clr_txt);
                            app.jtfdx5.setText("");
                            app.t6 = 0;
                        }
                        if (app.jtfdx6.getForeground() == Color.red) {
                            app.jtfdx6.setForeground(app.clr_txt);
                            app.jtfdx6.setText("");
                            app.t7 = 0;
                        }

                        // White table with a header row and row lines at y 110, 160, 230, 260 and
                        // 390.
                        g.setColor(Color.white);
                        g.fillRect(95, 80, 490, 360);

                        g.setColor(app.clr_ram);
                        g.drawRect(95, 80, 490, 360);
                        g.drawLine(95, 110, 585, 110);
                        g.drawLine(95, 160, 585, 160);
                        g.drawLine(95, 230, 585, 230);
                        g.drawLine(95, 260, 585, 260);
                        g.drawLine(95, 390, 585, 390);

                        // The fields move to x 60, beside the rows; their y values follow the row
                        // tops.
                        app.jtfdx1.setBounds(new Rectangle(60, 85, 27, 20));
                        app.jtfdx2.setBounds(new Rectangle(60, 125, 27, 20));
                        app.jtfdx3.setBounds(new Rectangle(60, 165, 27, 20));
                        app.jtfdx4.setBounds(new Rectangle(60, 235, 27, 20));
                        app.jtfdx5.setBounds(new Rectangle(60, 265, 27, 20));
                        app.jtfdx6.setBounds(new Rectangle(60, 395, 27, 20));

                        app.jtfdx1.setVisible(true);
                        app.jtfdx2.setVisible(true);
                        app.jtfdx3.setVisible(true);
                        app.jtfdx4.setVisible(true);
                        app.jtfdx5.setVisible(true);
                        app.jtfdx6.setVisible(true);

                        g.setColor(app.clr_txt);

                        g.drawString("Расставьте номера шагов в соответствии с последовательностью", 100, 50);
                        g.drawString("выполнения алгоритма адаптивного метода случайного поиска", 115, 70);

                        OptimizationBasic.drawFormula(g, "Задать начальную точку x^{0}, \u03B1 \u2265 1, 0 < \u03B2 < 1, M, t_{0} = 1, R, N, k = 0, j = 1", 105, 100, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "Вычислить y^{ j} = x^{k} + t_{k}/{   ,||     ||}", 105, 140, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "\u03BE^{ j}", 275, 132, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "\u03BE^{ j}", 275, 155, app.f1, app.f2);

                        g.drawString("Оценить число неудачных шагов:", 105, 180);
                        OptimizationBasic.drawFormula(g, "а) если j < M, то j = j + 1 и перейти к шагу 2;", 125, 200, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "б) если j = M, проверить условие окончания", 125, 220, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "Получить случайный вектор \u03BE^{ j} = (\u03BE^{ j}_{1}, .., \u03BE^{ j}_{n})^{T}", 105, 250, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "Проверить выполнение условий:", 105, 280, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "а) если f(y^{ j}) < f(x^{ k}), то  \u03C4 ^{j} = x^{k} + \u03B1 (y^{ j} - x^{k})", 125, 300, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "- если f(\u03C4 ^{j}) < f(x^{k}), то x^{k+1} = \u03C4 ^{j}, t_{k+1} = \u03B1 t_{k}, k = k + 1", 145, 320, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "если k = n, x^{*} \u2248 x^{k}", 155, 340, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "- если f(\u03C4 ^{j}) \u2265 f(x^{k}), перейти к шагу 5;", 145, 360, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "б) если f(y^{j}) \u2265 f(x^{k}), перейти к шагу 5", 125, 380, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "Если t_{k} \u2264 R, то x^{*} \u2248 x^{k}, f(x^{*}) \u2248 f(x^{k})", 105, 410, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "Если t_{k} > R, то t_{k} = \u03B2 t_{k},  j = 1, перейти к шагу 2", 105, 430, app.f1, app.f2);

                        g.setFont(app.f1);

                        // Right: all fields lock and Next is enabled. t1 stays 1, so later checks
                        // skip grading.
                        if (app.t1 == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 460, 460);
                            app.jbtnNext.setEnabled(true);
                            app.jbtnProv.setEnabled(false);

                            app.jtfdx1.setEnabled(false);
                            app.jtfdx2.setEnabled(false);
                            app.jtfdx3.setEnabled(false);
                            app.jtfdx4.setEnabled(false);
                            app.jtfdx5.setEnabled(false);
                            app.jtfdx6.setEnabled(false);
                        }
                        // Wrong: if every field has input, right fields are disabled and wrong
                        // ones turn red, to be cleared on the next paint; otherwise the page asks
                        // to number every step. t1 is cleared so this shows once.
                        if (app.t1 == 2)
                        {
                            g.setColor(Color.red);
                            if ((app.t2 != 0) && (app.t3 != 0) && (app.t4 != 0) && (app.t5 != 0) && (app.t6 != 0) && (app.t7 != 0)) {
                                app.fl = 0;
                                g.drawString("Неправильно", 460, 460);
                                if (fieldValue(app.jtfdx1) == 1) app.jtfdx1.setEnabled(false);
                                else app.jtfdx1.setForeground(Color.red);
                                if (fieldValue(app.jtfdx2) == 3) app.jtfdx2.setEnabled(false);
                                else app.jtfdx2.setForeground(Color.red);
                                if (fieldValue(app.jtfdx3) == 5) app.jtfdx3.setEnabled(false);
                                else app.jtfdx3.setForeground(Color.red);
                                if (fieldValue(app.jtfdx4) == 2) app.jtfdx4.setEnabled(false);
                                else app.jtfdx4.setForeground(Color.red);
                                if (fieldValue(app.jtfdx5) == 4) app.jtfdx5.setEnabled(false);
                                else app.jtfdx5.setForeground(Color.red);
                                if (fieldValue(app.jtfdx6) == 6) app.jtfdx6.setEnabled(false);
                                else app.jtfdx6.setForeground(Color.red);
                            }
                            else {
                                g.drawString("Пронумеруйте все действия", 425, 460);
                                app.fl = 1;
                            }
                            app.t1 = 0;
                        }

                        // The filled flag is tested first, so an empty field is never parsed;
                        // text that is not a number reads as NaN and counts as wrong. An unfilled
                        // field counts as an error in mist.
                        if ((app.t2 != 0) && (fieldValue(app.jtfdx1) == 1)) app.mist[0] = 0;
                        else app.mist[0] = 1;

                        if ((app.t3 != 0) && (fieldValue(app.jtfdx2) == 3)) app.mist[1] = 0;
                        else app.mist[1] = 1;

                        if ((app.t4 != 0) && (fieldValue(app.jtfdx3) == 5)) app.mist[2] = 0;
                        else app.mist[2] = 1;

                        if ((app.t5 != 0) && (fieldValue(app.jtfdx4) == 2)) app.mist[3] = 0;
                        else app.mist[3] = 1;

                        if ((app.t6 != 0) && (fieldValue(app.jtfdx5) == 4)) app.mist[4] = 0;
                        else app.mist[4] = 1;

                        if ((app.t7 != 0) && (fieldValue(app.jtfdx6) == 6)) app.mist[5] = 0;
                        else app.mist[5] = 1;

                        break;
                    // Question 8: drag four statements into the true box (x 20..320) or the false
                    // box (x 350..650), both spanning y 100..290. (ok2, ok3), (ok4, ok5), (ok6,
                    // ok7) and (ok8, ok9) are the statements' text positions, and (ok, ok1) is the
                    // position of the one being dragged. t1 is nonzero during a drag, (t2, t3) is
                    // the grabbed statement's position before the drag, and s is its index 1..4.
                    case 8:

                        app.jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
                        app.jbtnProv.setVisible(true);

                        // Home rows are x 50 at y 320, 350, 380 and 410. They are set once per
                        // visit, because only the reset handlers clear f.
                        if (app.f == 0) {
                            app.ok2 = 50;
                            app.ok3 = 320;
                            app.ok4 = 50;
                            app.ok5 = 350;
                            app.ok6 = 50;
                            app.ok7 = 380;
                            app.ok8 = 50;
                            app.ok9 = 410;
                            app.f++;
                        }

                        g.drawString("Укажите, какими (верными или неверными) являются утверждения для", 70, 50);
                        g.drawString("метода сопряжённых направлений", 210, 70);

                        g.setColor(Color.white);
                        g.fillRect(20, 100, 300, 190);
                        g.fillRect(350, 100, 300, 190);

                        g.setColor(app.clr_ram);

                        g.drawRect(20, 100, 300, 190);
                        g.drawRect(350, 100, 300, 190);
                        g.setFont(app.font_title);

                        g.setColor(app.clr_tit);
                        g.drawString("Верные:", 25, 97);
                        g.drawString("Неверные:", 355, 97);

                        g.setColor(app.clr_hlp);
                        g.setFont(app.font_help);
                        g.drawString("* Перетащите текст, не отпуская кнопку мыши, в один из двух блоков", 130, 470);

                        g.setFont(app.f1);
                        // r 1 is the right verdict from the check. It also makes the mouse
                        // handlers ignore the panel, which freezes the statements.
                        if (app.r == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 515, 410);
                            app.jbtnNext.setEnabled(true);
                            app.jbtnProv.setEnabled(false);
                        }

                        // After a wrong check with all four statements placed, any statement in
                        // the wrong box is drawn red. The right boxes are: 1 true, 2 false, 3
                        // true, 4 true. A placed statement sits at x 25 or 355, so x of 350 or
                        // more means the false box.
                        if ((app.r == 2) && (app.ok2 >= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            g.setColor(Color.red);
                        else g.setColor(app.clr_txt);

                        if (app.t1 == 0 || app.s != 1)
                            if (((app.l1 == 0) && (app.ok3 >= 290)) || ((app.ok2 == 50) && (app.ok3 == 320)))
                                g.drawString("- метод применяется как для квадратичных, так и для неквадратичных функций", app.ok2, app.ok3);
                            else {
                                g.drawString("- метод применяется как для квадратич-", app.ok2, app.ok3);
                                g.drawString("ных, так и для неквадратичных функций", app.ok2, app.ok3 + 20);
                            }

                        if ((app.r == 2) && (app.ok4 <= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            g.setColor(Color.red);
                        else g.setColor(app.clr_txt);

                        if (app.t1 == 0 || app.s != 2)
                            if (((app.l2 == 0) && (app.ok5 >= 290)) || ((app.ok4 == 50) && (app.ok5 == 350)))
                                OptimizationBasic.drawFormula(g, "- на первом шаге алгоритма задаются случайные векторы направлений d_{1},..,d_{n}", app.ok4, app.ok5, app.f1, app.f2);
                            else {
                                g.drawString("- на первом шаге алгоритма задаются", app.ok4, app.ok5);
                                OptimizationBasic.drawFormula(g, "случайные векторы направлений d_{1},..,d_{n}", app.ok4, app.ok5 + 20, app.f1, app.f2);
                            }

                        if ((app.r == 2) && (app.ok6 >= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            g.setColor(Color.red);
                        else g.setColor(app.clr_txt);

                        if (app.t1 == 0 || app.s != 3) {
                            if (((app.l3 == 0) && (app.ok7 >= 290)) || ((app.ok6 == 50) && (app.ok7 == 380)))
                                OptimizationBasic.drawFormula(g, "- направление d_{n} используется и при первом (d_{0}=d_{n}), и при последнем поиске", app.ok6, app.ok7, app.f1, app.f2);
                            else {
                                OptimizationBasic.drawFormula(g, "- направление d_{n} используется и при", app.ok6, app.ok7, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g, "первом (d_{0}=d_{n}), и при последнем поиске", app.ok6, app.ok7 + 20, app.f1, app.f2);
                            }
                        }

                        if ((app.r == 2) && (app.ok8 >= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            g.setColor(Color.red);
                        else g.setColor(app.clr_txt);

                        if (app.t1 == 0 || app.s != 4) {
                            if (((app.l4 == 0) && (app.ok9 >= 290)) || ((app.ok8 == 50) && (app.ok9 == 410)))
                                OptimizationBasic.drawFormula(g, "- новое направление направление поиска всегда сопряжено с d_{n}", app.ok8, app.ok9, app.f1, app.f2);
                            else {
                                g.drawString("- новое направление направление", app.ok8, app.ok9);
                                OptimizationBasic.drawFormula(g, "поиска всегда сопряжено с d_{n}", app.ok8, app.ok9 + 20, app.f1, app.f2);
                            }
                        }
                        g.setColor(app.clr_txt);

                        // Verdict of a wrong check: either the wrong message or a request to move
                        // all statements into the boxes. r is cleared so it shows once.
                        if (app.r == 2) {
                            g.setColor(Color.red);
                            if ((app.ok3 < 290) && (app.ok5 < 290) && (app.ok7 < 290) && (app.ok9 < 290)) {
                                g.drawString("Неправильно", 505, 410);
                                app.fl = 0;
                            }
                            else {
                                g.drawString("Нужно переместить все утверждения", 210, 440);
                                app.fl = 1;
                            }

                            app.r = 0;
                        }

                        // The dragged statement follows the pointer at (ok, ok1). It is drawn on
                        // one line when y is over 290 and on two lines otherwise, and l1..l4
                        // record the wrapped form for the paints that follow.
                        if (app.t1 != 0) {
                            if (app.ok1 > 290) {
                                if ((app.t2 == app.ok2) && (app.t3 == app.ok3)) {
                                    g.drawString("- метод применяется как для квадратичных, так и для неквадратичных функций", app.ok, app.ok1);
                                    app.l1 = 0;
                                }
                                if ((app.t2 == app.ok4) && (app.t3 == app.ok5)) {
                                    OptimizationBasic.drawFormula(g, "- на первом шаге алгоритма задаются случайные векторы направлений d_{1},..,d_{n}", app.ok, app.ok1, app.f1, app.f2);
                                    app.l2 = 0;
                                }
                                if ((app.t2 == app.ok6) && (app.t3 == app.ok7)) {
                                    OptimizationBasic.drawFormula(g, "- направление d_{n} используется и при первом (d_{0}=d_{n}), и при последнем поиске", app.ok, app.ok1, app.f1, app.f2);
                                    app.l3 = 0;
                                }
                                if ((app.t2 == app.ok8) && (app.t3 == app.ok9)) {
                                    OptimizationBasic.drawFormula(g, "- новое направление направление поиска всегда сопряжено с d_{n}", app.ok, app.ok1, app.f1, app.f2);
                                    app.l4 = 0;
                                }
                            }
                            else {
                                if ((app.t2 == app.ok2) && (app.t3 == app.ok3)) {
                                    g.drawString("- метод применяется как для квадратич-", app.ok, app.ok1);
                                    g.drawString("ных, так и для неквадратичных функций", app.ok, app.ok1 + 20);
                                    app.l1 = 1;
                                }

                                if ((app.t2 == app.ok4) && (app.t3 == app.ok5)) {
                                    g.drawString("- на первом шаге алгоритма задаются", app.ok, app.ok1);
                                    OptimizationBasic.drawFormula(g, "случайные векторы направлений d_{1},..,d_{n}", app.ok, app.ok1 + 20, app.f1, app.f2);
                                    app.l2 = 1;
                                }

                                if ((app.t2 == app.ok6) && (app.t3 == app.ok7)) {
                                    OptimizationBasic.drawFormula(g, "- направление d_{n} используется и при", app.ok, app.ok1, app.f1, app.f2);
                                    OptimizationBasic.drawFormula(g, "первом (d_{0}=d_{n}), и при последнем поиске", app.ok, app.ok1 + 20, app.f1, app.f2);
                                    app.l3 = 1;
                                }

                                if ((app.t2 == app.ok8) && (app.t3 == app.ok9)) {
                                    g.drawString("- новое направление направление", app.ok, app.ok1);
                                    OptimizationBasic.drawFormula(g, "поиска всегда сопряжено с d_{n}", app.ok, app.ok1 + 20, app.f1, app.f2);
                                    app.l4 = 1;
                                }
                            }
                        }

                        // With no check pending and all four statements placed, each flag is 1
                        // when its statement is in the wrong box, for example statement 2 at x 25.
                        // The check handler reads these values as computed on the previous paint.
                        if ((app.r == 0) && (app.ok2 >= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            app.mist[0] = 1;
                        else app.mist[0] = 0;

                        if ((app.r == 0) && (app.ok4 <= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            app.mist[1] = 1;
                        else app.mist[1] = 0;

                        if ((app.r == 0) && (app.ok6 >= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            app.mist[2] = 1;
                        else app.mist[2] = 0;

                        if ((app.r == 0) && (app.ok8 >= 350) && (app.ok3 <= 290) && (app.ok5 <= 290) && (app.ok7 <= 290) && (app.ok9 <= 290))
                            app.mist[3] = 1;
                        else app.mist[3] = 0;
                        break;
                    // Question 9: one step of the conjugate-direction method on f(x) = 4(x1 − 5)²
                    // + (x2 − 6)² from y¹ = (8, 6) along d1 = (1, 0). step1 walks the sub-steps: 1
                    // pick the formula, 2 enter y¹ and d1, 3 enter (8 + t1, 6), 4 enter 4·(3 +
                    // t1)², 5 enter t1 = −3, 6 enter y² = (5, 6), 7 done. Each later block tests
                    // step1 after an earlier one may have raised it, so a right answer draws the
                    // next sub-step in the same paint.
                    case 9:

                        app.jbtnProv.setVisible(true);
                        // The four radio buttons become bare circles beside the four candidate
                        // formulas: jrbn1 at t_{i+1}d_i, jrbn2 at t_i d_i (the right one), jrbn4
                        // at t_i d_{i+1} and jrbn5 at t_{i+1}d_{i+1}.
                        app.jrbn1.setText("");
                        app.jrbn2.setText("");
                        app.jrbn1.setBounds(new Rectangle(30, 230, 18, 18));
                        app.jrbn2.setBounds(new Rectangle(30, 260, 18, 18));
                        app.jrbn4.setBounds(new Rectangle(220, 230, 18, 18));
                        app.jrbn5.setBounds(new Rectangle(220, 260, 18, 18));
                        app.jbtnProv.setBounds(new Rectangle(504, 440, 100, 23));

                        // The radios are shown only while sub-step 1 is open.
                        if (app.step1 == 1) {
                            app.jrbn1.setVisible(true);
                            app.jrbn2.setVisible(true);
                            app.jrbn4.setVisible(true);
                            app.jrbn5.setVisible(true);
                        }

                        g.setColor(Color.white);
                        g.fillRect(470, 60, 180, 350);
                        g.fillRect(20, 170, 430, 240);

                        g.setColor(app.clr_ram);

                        g.drawRect(470, 60, 180, 350);
                        g.drawRect(20, 170, 430, 240);
                        g.setFont(app.font_title);

                        g.setColor(app.clr_tit);
                        g.drawString("Задача:", 20, 60);
                        g.drawString("Формулы и переменные:", 475, 57);
                        g.drawString("Решение:", 25, 167);

                        g.setFont(app.f1);
                        g.setColor(app.clr_txt);

                        g.drawString("В задаче нахождения минимума функции", 75, 60);
                        OptimizationBasic.drawFormula(g, "f(x) = 4(x_{1} - 5)^{2} + (x_{2} - 6)^{2}", 155, 80, app.f1, app.f2);
                        g.drawString("методом сопряжённых направлений нам известны:", 75, 100);
                        OptimizationBasic.drawFormula(g, "x_{0} = (8,9)^{T},  d_{1} = (1,0)^{T},  d_{2} = (0,1)^{T},  y^{1} = (8,6)^{T},  i = 1.", 75, 120, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "Требуется найти следующую итерационную точку y^{2}", 75, 140, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "f(x) = 4(x_{1} - 5)^{2} + (x_{2} - 6)^{2}", 475, 80, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "x_{0} = (8,9)^{T}", 475, 125, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "d_{1} = (1,0)^{T},  d_{2} = (0,1)^{T}", 475, 190, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "y^{1} = (8,6)^{T}", 475, 255, app.f1, app.f2);

                        g.setFont(app.font_title);
                        g.drawString("Начальная точка:", 475, 105);
                        g.drawString("Начальные направления", 475, 150);
                        g.drawString("поиска:", 475, 170);
                        g.drawString("Первая итерационная", 475, 215);
                        g.drawString("точка:", 475, 235);

                        g.setFont(app.f1);
                        // Red fields are emptied and their counters zeroed as on question 7.
                        // jtfdx9 and jtfdx10 share counter t2 and jtfdx11 uses t3, matching their
                        // key handlers.
                        if (app.jtfdx1.getForeground() == Color.red) {
                            app.jtfdx1.setForeground(app.clr_txt);
                            app.jtfdx1.setText("");
                            app.t2 = 0;
                        }
                        if (app.jtfdx2.getForeground() == Color.red) {
                            app.jtfdx2.setForeground(app.clr_txt);
                            app.jtfdx2.setText("");
                            app.t3 = 0;
                        }
                        if (app.jtfdx3.getForeground() == Color.red) {
                            app.jtfdx3.setForeground(app.clr_txt);
                            app.jtfdx3.setText("");
                            app.t4 = 0;
                        }
                        if (app.jtfdx4.getForeground() == Color.red) {
                            app.jtfdx4.setForeground(app.clr_txt);
                            app.jtfdx4.setText("");
                            app.t5 = 0;
                        }
                        if (app.jtfdx5.getForeground() == Color.red) {
                            app.jtfdx5.setForeground(app.clr_txt);
                            app.jtfdx5.setText("");
                            app.t6 = 0;
                        }
                        if (app.jtfdx6.getForeground() == Color.red) {
                            app.jtfdx6.setForeground(app.clr_txt);
                            app.jtfdx6.setText("");
                            app.t7 = 0;
                        }
                        if (app.jtfdx7.getForeground() == Color.red) {
                            app.jtfdx7.setForeground(app.clr_txt);
                            app.jtfdx7.setText("");
                            app.t8 = 0;
                        }
                        if (app.jtfdx8.getForeground() == Color.red) {
                            app.jtfdx8.setForeground(app.clr_txt);
                            app.jtfdx8.setText("");
                            app.t9 = 0;
                        }
                        if (app.jtfdx9.getForeground() == Color.red) {
                            app.jtfdx9.setForeground(app.clr_txt);
                            app.jtfdx9.setText("");
                            app.t2 = 0;
                        }
                        if (app.jtfdx10.getForeground() == Color.red) {
                            app.jtfdx10.setForeground(app.clr_txt);
                            app.jtfdx10.setText("");
                            app.t2 = 0;
                        }
                        if (app.jtfdx11.getForeground() == Color.red) {
                            app.jtfdx11.setForeground(app.clr_txt);
                            app.jtfdx11.setText("");
                            app.t3 = 0;
                        }

                        // ok 3 with the placeholder still selected means no formula has been
                        // chosen yet.
                        if (app.ok == 3) {
                            g.setColor(Color.red);
                            if (app.jrbn3.isSelected()) {
                                g.drawString("Выберите формулу", 485, 430);
                                app.ok = 0;
                            }
                        }

                        // Wrong formula: each wrong option chosen so far is latched in l1, l4 or
                        // l5. A latched option is struck through below, and its press handler no
                        // longer selects it or changes t1.
                        if (app.ok == 1 && app.step1 == 1) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 505, 430);
                            if (app.jrbn1.isSelected() || app.l1 == 1) app.l1 = 1;
                            if (app.jrbn4.isSelected() || app.l4 == 1) app.l4 = 1;
                            if (app.jrbn5.isSelected() || app.l5 == 1) app.l5 = 1;
                            app.ok = 0;
                        }
                        g.setColor(app.clr_txt);
                        // Right formula: the page moves to sub-step 2 and hides the radios; t1 is
                        // reused as the sub-step 2 check result.
                        if (app.ok == 2) {
                            app.step1 = 2;
                            app.jrbn1.setVisible(false);
                            app.jrbn2.setVisible(false);
                            app.jrbn4.setVisible(false);
                            app.jrbn5.setVisible(false);
                            app.t1 = 0;
                        }

                        g.setColor(Color.red);
                        // Strike-through lines under the latched wrong formulas, shown only while
                        // sub-step 1 is open.
                        if (app.l1 == 1 && app.step1 == 1) {
                            g.drawLine(45, 237, 170, 237);
                            g.drawLine(45, 238, 170, 238);
                        }
                        if (app.l4 == 1 && app.step1 == 1) {
                            g.drawLine(235, 237, 360, 237);
                            g.drawLine(235, 238, 360, 238);
                        }
                        if (app.l5 == 1 && app.step1 == 1) {
                            g.drawLine(235, 267, 375, 267);
                            g.drawLine(235, 268, 375, 268);
                        }

                        g.setColor(app.clr_txt);
                        if (app.step1 == 1) {
                            g.drawString("Выберите формулу для нахождения следующей", 30, 190);
                            g.drawString("итерационной точки:", 30, 210);

                            OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{ i+1}d_{ i}", 50, 242, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{ i}d_{ i}", 50, 272, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{ i}d_{ i+1}", 240, 242, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{ i+1}d_{ i+1}", 240, 272, app.f1, app.f2);
                        }

                        if (app.step1 > 1) {
                            g.drawString("Формула для нахождения следующей", 100, 190);
                            g.drawString("итерационной точки:", 155, 210);
                            OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{ i}d_{ i}", 175, 240, app.f1, app.f2);
                            // t1 1 means sub-step 2 is right, so the page goes to sub-step 3 and
                            // zeroes t2..t5. t2 and t3 are reused later as counters by jtfdx9..11.
                            if (app.t1 > 0) {
                                if (app.t1 == 1) {
                                    app.step1 = 3;
                                    app.t2 = 0;
                                    app.t3 = 0;
                                    app.t4 = 0;
                                    app.t5 = 0;
                                }

                                g.setColor(Color.red);
                                // At least one of the four fields is empty: the page asks to fill
                                // all fields, and fl tells the check not to score yet.
                                if ((app.t1 == 2) && ((app.t2 == 0) || (app.t3 == 0) || (app.t4 == 0) || (app.t5 == 0))) {
                                    g.drawString("Заполните все поля", 485, 430);
                                    app.t1 = 0;
                                    app.fl = 1;
                                } else app.fl = 0;

                                // All filled but wrong: right fields lock, and wrong ones turn red
                                // and are cleared on the next paint. The expected values are 8 and
                                // 6 for y¹, and 1 and 0 for d1.
                                if ((app.t1 == 2) && (app.t2 != 0) && (app.t3 != 0) && (app.t4 != 0) && (app.t5 != 0)) {
                                    g.drawString("Неправильно", 505, 430);
                                    if (fieldValue(app.jtfdx1) != 8) app.jtfdx1.setForeground(Color.red);
                                    else {
                                        app.jtfdx1.setForeground(app.clr_txt);
                                        app.jtfdx1.setEnabled(false);
                                    }

                                    if (fieldValue(app.jtfdx2) != 6) app.jtfdx2.setForeground(Color.red);
                                    else {
                                        app.jtfdx2.setForeground(app.clr_txt);
                                        app.jtfdx2.setEnabled(false);
                                    }

                                    if (fieldValue(app.jtfdx3) != 1) app.jtfdx3.setForeground(Color.red);
                                    else {
                                        app.jtfdx3.setForeground(app.clr_txt);
                                        app.jtfdx3.setEnabled(false);
                                    }

                                    if (fieldValue(app.jtfdx4) != 0) app.jtfdx4.setForeground(Color.red);
                                    else {
                                        app.jtfdx4.setForeground(app.clr_txt);
                                        app.jtfdx4.setEnabled(false);
                                    }
                                    app.t1 = 0;
                                }
                            }

                            // While sub-step 2 is open, the formula in the side panel is drawn
                            // blue.
                            if (app.step1 == 2) {
                                g.setColor(Color.blue);
                                app.ok = 0;
                            }
                            else g.setColor(app.clr_txt);

                            OptimizationBasic.drawFormula(g, "y^{ i+1} = y^{ i} + t_{ i}d_{ i}", 475, 280, app.f1, app.f2);
                            g.setColor(app.clr_txt);
                            OptimizationBasic.drawFormula(g, "Тогда   y^{ 2} = (", 30, 275, app.f1, app.f2);

                            // Sub-step 2 shows four fields in the template y² = (_, _)^T + t1 *
                            // (_, _)^T.
                            if (app.step1 == 2) {
                                app.jtfdx1.setVisible(true);
                                app.jtfdx2.setVisible(true);
                                app.jtfdx3.setVisible(true);
                                app.jtfdx4.setVisible(true);
                                g.drawString(",", 160, 275);
                                g.drawString(",", 297, 275);
                                OptimizationBasic.drawFormula(g, ")^{T} + t_{1} * (", 200, 275, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g, ")^{T}", 337, 275, app.f1, app.f2);
                            }

                            // Here an empty field is not a mistake: a flag is 1 only when the
                            // field has input and its number differs. Text that is not a number
                            // gives NaN, which differs from every value, so it counts as wrong.
                            // The check turns the sum into km_Calc[0]: 0 for fewer than 2 wrong
                            // fields, otherwise 1.
                            if (app.step1 == 2) {
                                if ((app.t2 != 0) && (fieldValue(app.jtfdx1) != 8)) app.mist[0] = 1;
                                else app.mist[0] = 0;

                                if ((app.t3 != 0) && (fieldValue(app.jtfdx2) != 6)) app.mist[1] = 1;
                                else app.mist[1] = 0;

                                if ((app.t4 != 0) && (fieldValue(app.jtfdx3) != 1)) app.mist[2] = 1;
                                else app.mist[2] = 0;

                                if ((app.t5 != 0) && (fieldValue(app.jtfdx4) != 0)) app.mist[3] = 1;
                                else app.mist[3] = 0;
                            }
                        }

                        // Sub-step 3 and later: the entered values are now drawn as text, and the
                        // sub-step 2 fields are hidden.
                        if (app.step1 > 2) {
                            app.t1 = 0;
                            app.jtfdx1.setVisible(false);
                            app.jtfdx2.setVisible(false);
                            app.jtfdx3.setVisible(false);
                            app.jtfdx4.setVisible(false);
                            OptimizationBasic.drawFormula(g, "8, 6 )^{T} + t_{1} * ( 1, 0 )^{T} = (", 125, 275, app.f1, app.f2);

                            // ok1 carries the sub-step 3 check result, 1 right and 2 wrong, with
                            // the same empty-field and red-field handling as sub-step 2. The right
                            // entries are 8 and 6, giving (8 + t1, 6).
                            if (app.ok1 > 0) {
                                if (app.ok1 == 1) {
                                    app.step1 = 4;
                                    app.t6 = 0;
                                    app.t7 = 0;
                                }

                                g.setColor(Color.red);
                                if ((app.ok1 == 2) && ((app.t6 == 0) || (app.t7 == 0))) {
                                    g.drawString("Заполните все поля", 485, 430);
                                    app.ok1 = 0;
                                    app.fl1 = 1;
                                } else app.fl1 = 0;

                                if ((app.ok1 == 2) && (app.t6 != 0) && (app.t7 != 0)) {
                                    g.drawString("Неправильно", 505, 430);
                                    if (fieldValue(app.jtfdx5) != 8) app.jtfdx5.setForeground(Color.red);
                                    else {
                                        app.jtfdx5.setForeground(app.clr_txt);
                                        app.jtfdx5.setEnabled(false);
                                    }

                                    if (fieldValue(app.jtfdx6) != 6) app.jtfdx6.setForeground(Color.red);
                                    else {
                                        app.jtfdx6.setForeground(app.clr_txt);
                                        app.jtfdx6.setEnabled(false);
                                    }
                                    app.ok1 = 0;
                                }
                            }

                            g.setColor(app.clr_txt);
                            // Past sub-step 3, ok1 is cleared, so the verdict block above stops
                            // running on later paints.
                            if (app.step1 == 4) app.ok1 = 0;

                            // Sub-step 3 shows two fields in the template (_ + t1, _)^T.
                            if (app.step1 == 3) {
                                OptimizationBasic.drawFormula(g, " + t_{1},", 320, 275, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g, ")^{T}", 390, 275, app.f1, app.f2);
                                app.jtfdx5.setVisible(true);
                                app.jtfdx6.setVisible(true);
                            }

                            // Flags for the two fields, counted only when they have input; the
                            // check stores their sum, 0 to 2, in km_Calc[1].
                            if (app.step1 == 3) {
                                if ((app.t6 != 0) && (fieldValue(app.jtfdx5) != 8)) app.mist[0] = 1;
                                else app.mist[0] = 0;

                                if ((app.t7 != 0) && (fieldValue(app.jtfdx6) != 6)) app.mist[1] = 1;
                                else app.mist[1] = 0;
                            }
                        }

                        // Sub-step 4: substitute into f. With x1 = 8 + t1 and x2 = 6, f = 4(8 + t1
                        // − 5)² + (6 − 6)² = 4·(3 + t1)², so the fields must read 4 and 3. ok2
                        // carries the verdict.
                        if (app.step1 > 3) {
                            app.jtfdx5.setVisible(false);
                            app.jtfdx6.setVisible(false);
                            OptimizationBasic.drawFormula(g, " 8 + t_{1}, 6 )^{T}", 280, 275, app.f1, app.f2);
                            if (app.ok2 > 0) {
                                if (app.ok2 == 1) {
                                    app.step1 = 5;
                                    app.t8 = 0;
                                    app.t9 = 0;
                                }

                                g.setColor(Color.red);
                                if ((app.ok2 == 2) && ((app.t8 == 0) || (app.t9 == 0))) {
                                    g.drawString("Заполните все поля", 485, 430);
                                    app.ok2 = 0;
                                    app.fl2 = 1;
                                } else app.fl2 = 0;

                                if ((app.ok2 == 2) && (app.t8 != 0) && (app.t9 != 0)) {
                                    g.drawString("Неправильно", 505, 430);
                                    g.setColor(app.clr_txt);
                                    if (fieldValue(app.jtfdx7) != 4) app.jtfdx7.setForeground(Color.red);
                                    else {
                                        app.jtfdx7.setForeground(app.clr_txt);
                                        app.jtfdx7.setEnabled(false);
                                    }

                                    if (fieldValue(app.jtfdx8) != 3) app.jtfdx8.setForeground(Color.red);
                                    else {
                                        app.jtfdx8.setForeground(app.clr_txt);
                                        app.jtfdx8.setEnabled(false);
                                    }
                                    app.ok2 = 0;
                                }
                            }

                            g.setColor(app.clr_txt);
                            OptimizationBasic.drawFormula(g, "Функция f( 8 + t_{1}, 6 ) =", 30, 300, app.f1, app.f2);
                            OptimizationBasic.drawFormula(g, "y^{ 2} = ( 8 + t_{ 1}, 6 )^{T}", 475, 305, app.f1, app.f2);

                            // Sub-step 4 shows the template _ * (_ + t1)² with fields jtfdx7 and
                            // jtfdx8.
                            if (app.step1 == 4) {
                                g.drawString(" * (", 220, 300);
                                OptimizationBasic.drawFormula(g, " + t_{1} ) ^{2}", 277, 300, app.f1, app.f2);
                                app.jtfdx7.setVisible(true);
                                app.jtfdx8.setVisible(true);
                            }

                            // Flags for the two fields; the check stores their sum in km_Calc[2].
                            if (app.step1 == 4) {
                                if ((app.t8 != 0) && (fieldValue(app.jtfdx7) != 4)) app.mist[0] = 1;
                                else app.mist[0] = 0;

                                if ((app.t9 != 0) && (fieldValue(app.jtfdx8) != 3)) app.mist[1] = 1;
                                else app.mist[1] = 0;
                            }
                        }

                        // Sub-step 5: 4·(3 + t1)² is smallest at t1 = −3, the value the single
                        // field jtfdx9 must hold. ok3 carries the verdict.
                        if (app.step1 > 4) {
                            OptimizationBasic.drawFormula(g, " 4 * ( 3 + t_{1} )", 180, 300, app.f1, app.f2);
                            app.jtfdx7.setVisible(false);
                            app.jtfdx8.setVisible(false);
                            app.ok2 = 0;
                            OptimizationBasic.drawFormula(g, "Составленная функция достигает минимума при t_{1} =", 30, 325, app.f1, app.f2);
                            if (app.ok3 > 0) {
                                if (app.ok3 == 1) {
                                    app.step1 = 6;
                                    app.t2 = 0;
                                }

                                g.setColor(Color.red);
                                if ((app.ok3 == 2) && ((app.t2 == 0))) {
                                    g.drawString("Заполните все поля", 485, 430);
                                    app.ok3 = 0;
                                    app.fl3 = 1;
                                } else app.fl3 = 0;

                                if ((app.ok3 == 2) && (app.t2 != 0)) {
                                    g.drawString("Неправильно", 505, 430);
                                    // There is a single field, so a wrong entry is simply marked
                                    // red.
                                    app.jtfdx9.setForeground(Color.red);
                                    app.ok3 = 0;
                                }
                            }

                            // jtfdx9 is shown only while sub-step 5 is open; the target expression
                            // is drawn blue meanwhile.
                            if (app.step1 == 5) app.jtfdx9.setVisible(true);
                            if (app.step1 == 5) g.setColor(Color.blue);
                            else g.setColor(app.clr_txt);

                            OptimizationBasic.drawFormula(g, "f(8 + t_{1},6)=4(3 + t_{1})^{2}→ min", 475, 330, app.f1, app.f2);
                            g.setColor(app.clr_txt);

                            // The flag counts only when jtfdx9 has input; the check stores it in
                            // km_Calc[3].
                            if (app.step1 == 5) {
                                if ((app.t2 != 0) && (fieldValue(app.jtfdx9) != -3)) app.mist[0] = 1;
                                else app.mist[0] = 0;
                            }
                        }

                        // Sub-step 6: y² = (8 + (−3), 6) = (5, 6), entered in jtfdx10 and jtfdx11.
                        // ok4 carries the verdict.
                        if (app.step1 > 5) {
                            g.drawString("-3", 408, 325);

                            app.jtfdx9.setVisible(false);
                            app.ok3 = 0;
                            g.drawString("Тогда следующая итерационная точка:", 30, 350);

                            if (app.ok4 > 0) {
                                if (app.ok4 == 1) {
                                    app.step1 = 7;
                                    app.t2 = 0;
                                    app.t3 = 0;
                                }

                                g.setColor(Color.red);
                                if ((app.ok4 == 2) && ((app.t2 == 0) || (app.t3 == 0))) {
                                    g.drawString("Заполните все поля", 485, 430);
                                    app.ok4 = 0;
                                    app.fl4 = 1;
                                } else app.fl4 = 0;

                                if ((app.ok4 == 2) && (app.t2 != 0) && (app.t3 != 0)) {
                                    g.drawString("Неправильно", 505, 430);
                                    if (fieldValue(app.jtfdx10) != 5) app.jtfdx10.setForeground(Color.red);
                                    else {
                                        app.jtfdx10.setForeground(app.clr_txt);
                                        app.jtfdx10.setEnabled(false);
                                    }

                                    if (fieldValue(app.jtfdx11) != 6) app.jtfdx11.setForeground(Color.red);
                                    else {
                                        app.jtfdx11.setForeground(app.clr_txt);
                                        app.jtfdx11.setEnabled(false);
                                    }
                                    app.ok4 = 0;
                                }
                            }

                            g.setColor(app.clr_txt);
                            // Sub-step 6 shows the template y² = (_, _)^T with jtfdx10 and
                            // jtfdx11.
                            if (app.step1 == 6) {
                                OptimizationBasic.drawFormula(g, "y^{ 2} = ( ", 160, 380, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g, ",", 242, 380, app.f1, app.f2);
                                OptimizationBasic.drawFormula(g, ")^{T}", 287, 380, app.f1, app.f2);

                                app.jtfdx10.setVisible(true);
                                app.jtfdx11.setVisible(true);
                            }

                            // Flags for the two fields; the check stores their sum in km_Calc[4].
                            if (app.step1 == 6) {
                                if ((app.t2 != 0) && (fieldValue(app.jtfdx10) != 5)) app.mist[0] = 1;
                                else app.mist[0] = 0;

                                if ((app.t3 != 0) && (fieldValue(app.jtfdx11) != 6)) app.mist[1] = 1;
                                else app.mist[1] = 0;
                            }
                        }

                        g.setColor(app.clr_txt);
                        // All sub-steps are done: the page shows the result, locks the check and
                        // enables Next.
                        if (app.step1 > 6) {
                            OptimizationBasic.drawFormula(g, "y^{ 2} =( 5, 6 )^{T}", 200, 380, app.f1, app.f2);
                            app.jtfdx10.setVisible(false);
                            app.jtfdx11.setVisible(false);
                            app.ok4 = 0;
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 510, 430);
                            app.jbtnProv.setEnabled(false);
                            app.jbtnNext.setEnabled(true);

                            g.setFont(app.font_title);
                            g.drawString("Следующая итерационная", 475, 355);
                            g.drawString("точка:", 475, 375);
                            OptimizationBasic.drawFormula(g, "y^{ 2} = ( 5, 6 )^{T}", 475, 395, app.f1, app.f2);
                        }
                        break;
                    // Question 10: pick the direction of the expanding step of the adaptive
                    // method. jrbn1, 2, 4 and 5 sit under the labels (y¹ − z¹) to (y¹ − z⁴). The
                    // jrbn2 handler sets ok 2, the right answer, and the other three set ok 1.
                    case 10:
                        g.setFont(Templates.KFontText);
                        g.drawString("Выберите направление, в котором делается увеличивающий шаг", 140, 30);
                        g.drawString("при поиске минимума функции адаптивным методом случайного поиска.", 110, 50);

                        g.setColor(Color.white);
                        g.fillRect(100, 80, 460, 300);
                        g.fillRect(100, 400, 460, 50);

                        g.setColor(Templates.ColorPanelRamka);
                        g.drawRect(100, 80, 460, 300);
                        g.drawRect(100, 400, 460, 50);

                        app.jrbn1.setVisible(true);
                        app.jrbn1.setText("");
                        app.jrbn1.setBounds(new Rectangle(150, 420, 18, 18));
                        app.jrbn2.setVisible(true);
                        app.jrbn2.setText("");
                        app.jrbn2.setBounds(new Rectangle(250, 420, 18, 18));
                        app.jrbn4.setVisible(true);
                        app.jrbn4.setText("");
                        app.jrbn4.setBounds(new Rectangle(350, 420, 18, 18));
                        app.jrbn5.setVisible(true);
                        app.jrbn5.setText("");
                        app.jrbn5.setBounds(new Rectangle(450, 420, 18, 18));

                        g.setColor(new Color(0, 0, 150));
                        g.drawOval(230, 100, 300, 180);
                        g.drawOval(280, 135, 200, 110);
                        g.drawOval(330, 170, 100, 40);
                        g.fillOval(378, 188, 4, 4);
                        Templates.drawFormula(g, "f(x)", 500, 120, Templates.FontText, Templates.FontFormulaIndex);
                        g.setColor(new Color(0, 0, 80));
                        g.drawOval(150, 270, 70, 70);
                        g.fillOval(183, 303, 4, 4);
                        Templates.drawFormula(g, "x^{0}", 175, 321, Templates.FontText, Templates.FontFormulaIndex);
                        g.fillOval(213, 285, 4, 4);
                        Templates.drawFormula(g, "y^{1}", 199, 300, Templates.FontText, Templates.FontFormulaIndex);

                        g.drawLine(120, 80, 120, 380);
                        g.drawLine(100, 360, 560, 360);
                        // Axis arrows: up at the top of the x2 axis and right at the end of the x1
                        // axis.
                        app.Strelka(g, 120, 80, 2, false);
                        app.Strelka(g, 560, 360, 0, false);
                        Templates.drawFormula(g, "x_{ 2}", 130, 95, Templates.KFontIndex, Templates.FontIndexXY);
                        Templates.drawFormula(g, "x_{1}", 542, 372, Templates.KFontIndex, Templates.FontIndexXY);

                        // On the paint after the right answer, z² is relabelled x¹ = z² and the
                        // other three vectors are drawn pale. ok is cleared at the end of this
                        // case, so the next paint restores the normal colours.
                        if (app.ok != 2) g.setColor(new Color(0, 150, 0));
                        else g.setColor(new Color(180, 0, 60));
                        g.drawLine(214, 287, 250, 265);
                        g.fillOval(248, 263, 4, 4);
                        if (app.ok != 2) Templates.drawFormula(g, "z^{2}", 258, 265, Templates.FontText, Templates.FontFormulaIndex);
                        else Templates.drawFormula(g, "x^{1} = z^{2}", 258, 265, Templates.FontText, Templates.FontFormulaIndex);
                        Templates.drawFormula(g, "(y^{1} - z^{2})", 267, 432, Templates.KFontText, Templates.KFontIndex);

                        if (app.ok != 2) g.setColor(new Color(180, 0, 80));
                        else g.setColor(new Color(120, 120, 220));
                        g.drawLine(214, 287, 214, 245);
                        g.fillOval(213, 243, 4, 4);
                        Templates.drawFormula(g, "z^{1}", 210, 240, Templates.FontText, Templates.FontFormulaIndex);
                        Templates.drawFormula(g, "(y^{1} - z^{1})", 167, 432, Templates.KFontText, Templates.KFontIndex);

                        if (app.ok != 2) g.setColor(new Color(0, 0, 180));
                        else g.setColor(new Color(120, 120, 220));
                        g.drawLine(214, 288, 260, 288);
                        g.fillOval(258, 286, 4, 4);
                        Templates.drawFormula(g, "z^{3}", 265, 290, Templates.FontText, Templates.FontFormulaIndex);
                        Templates.drawFormula(g, "(y^{1} - z^{3})", 367, 432, Templates.KFontText, Templates.KFontIndex);

                        if (app.ok != 2) g.setColor(new Color(204, 51, 0));
                        else g.setColor(new Color(120, 120, 220));
                        g.drawLine(214, 287, 245, 315);
                        g.fillOval(243, 313, 4, 4);
                        Templates.drawFormula(g, "z^{4}", 246, 330, Templates.FontText, Templates.FontFormulaIndex);
                        Templates.drawFormula(g, "(y^{1} - z^{4})", 467, 432, Templates.KFontText, Templates.KFontIndex);

                        g.setColor(new Color(0, 0, 80));
                        if (app.ok == 1) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 290, 470);
                        }
                        // Right: jrbn2 is selected by code and all four buttons are disabled.
                        if (app.ok == 2) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 300, 470);
                            app.jrbn2.setSelected(true);

                            app.jrbn1.setEnabled(false);
                            app.jrbn2.setEnabled(false);
                            app.jrbn4.setEnabled(false);
                            app.jrbn5.setEnabled(false);
                            app.jbtnNext.setEnabled(true);
                        }
                        app.ok = 0;
                        break;
                    // Question 11: number the steps of the best-trial method. Five fields, jtfdx1,
                    // 2, 4, 5 and 6 (jtfdx3 stays hidden), must read 1, 3, 2, 4, 5 from top to
                    // bottom, with counters t2, t3, t5, t6 and t7. mist[2] keeps the 0 the Next
                    // handler set, so it adds nothing to the sum the check uses.
                    case 11:

                        app.jbtnProv.setBounds(new Rectangle(284, 420, 100, 23));
                        app.jbtnProv.setVisible(true);

                        app.jtfdx1.setFont(app.font_question);
                        app.jtfdx2.setFont(app.font_question);
                        app.jtfdx4.setFont(app.font_question);
                        app.jtfdx5.setFont(app.font_question);
                        app.jtfdx6.setFont(app.font_question);

                        // Red fields are cleared together with their counters, as on question 7.
                        if (app.jtfdx1.getForeground() == Color.red) {
                            app.jtfdx1.setForeground(app.clr_txt);
                            app.jtfdx1.setText("");
                            app.t2 = 0;
                        }
                        if (app.jtfdx2.getForeground() == Color.red) {
                            app.jtfdx2.setForeground(app.clr_txt);
                            app.jtfdx2.setText("");
                            app.t3 = 0;
                        }
                        if (app.jtfdx4.getForeground() == Color.red) {
                            app.jtfdx4.setForeground(app.clr_txt);
                            app.jtfdx4.setText("");
                            app.t5 = 0;
                        }
                        if (app.jtfdx5.getForeground() == Color.red) {
                            app.jtfdx5.setForeground(app.clr_txt);
                            app.jtfdx5.setText("");
                            app.t6 = 0;
                        }
                        if (app.jtfdx6.getForeground() == Color.red) {
                            app.jtfdx6.setForeground(app.clr_txt);
                            app.jtfdx6.setText("");
                            app.t7 = 0;
                        }

                        // White table with row lines at y 120, 170, 200 and 330.
                        g.setColor(Color.white);
                        g.fillRect(95, 90, 490, 290);

                        g.setColor(app.clr_ram);
                        g.drawRect(95, 90, 490, 290);
                        g.drawLine(95, 120, 585, 120);
                        g.drawLine(95, 170, 585, 170);
                        g.drawLine(95, 170, 585, 170);
                        g.drawLine(95, 200, 585, 200);
                        g.drawLine(95, 330, 585, 330);

                        app.jtfdx1.setBounds(new java.awt.Rectangle(60, 95, 27, 20));
                        app.jtfdx2.setBounds(new java.awt.Rectangle(60, 135, 27, 20));
                        app.jtfdx4.setBounds(new java.awt.Rectangle(60, 175, 27, 20));
                        app.jtfdx5.setBounds(new java.awt.Rectangle(60, 205, 27, 20));
                        app.jtfdx6.setBounds(new java.awt.Rectangle(60, 335, 27, 20));

                        app.jtfdx1.setVisible(true);
                        app.jtfdx2.setVisible(true);
                        app.jtfdx4.setVisible(true);
                        app.jtfdx5.setVisible(true);
                        app.jtfdx6.setVisible(true);

                        g.setColor(app.clr_txt);

                        g.drawString("Расставьте номера шагов в соответствии с последовательностью", 100, 50);
                        g.drawString("выполнения алгоритма метода наилучшей пробы случайного поиска", 95, 70);

                        OptimizationBasic.drawFormula(g, "Задать начальную точку x^{0}, M, t_{0} = 1, R, N, 0 < \u03B2 < 1, k = 0, j = 1.", 105, 110, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "Вычислить y^{ j} = x^{k} + t_{k}/{      ,      },  j=1,..M.", 105, 150, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "S^{ j}", 272, 142, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "||S^{ j}||", 265, 165, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "Получить случайные векторы S^{ j} = (S^{ j}_{1}, .., S^{ j}_{n})^{T},  j=1,..M.", 105, 190, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "Найти f(y^{j}) = min f(y^{j}).", 105, 220, app.f1, app.f2);

                        OptimizationBasic.drawFormula(g, "Проверить выполнение условия f(y^{j}) < f(x^{k}):", 105, 240, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "а) если f(y^{j}) < f(x^{k}), то  x^{k+1} = y^{j}, t_{k+1} = t_{k}, k=k+1.", 125, 260, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "- если k < N, то j=1, переходим к шагу 2;", 145, 280, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "- если k = n, x^{*} \u2248 x^{k}, поиск завершен.", 145, 300, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "б) если f(y^{j}) \u2265 f(x^{k}), перейти к шагу 5.", 125, 320, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "Если t_{k} ≤ R, то x^{*} \u2248 x^{k}, f(x^{*}) \u2248 f(x^{k})", 105, 350, app.f1, app.f2);
                        OptimizationBasic.drawFormula(g, "Если t_{k} > R, то t_{k} = \u03B2 t_{k},  j = 1, перейти к шагу 2.", 105, 370, app.f1, app.f2);

                        g.setFont(app.f1);

                        // Right: all fields lock and Next is enabled. t1 stays 1, so later checks
                        // skip grading.
                        if (app.t1 == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 460, 460);
                            app.jbtnNext.setEnabled(true);
                            app.jbtnProv.setEnabled(false);

                            app.jtfdx1.setEnabled(false);
                            app.jtfdx2.setEnabled(false);
                            app.jtfdx3.setEnabled(false);
                            app.jtfdx4.setEnabled(false);
                            app.jtfdx5.setEnabled(false);
                            app.jtfdx6.setEnabled(false);
                        }
                        // Wrong: with all five fields filled, right fields lock and wrong ones
                        // turn red; otherwise the page asks to number every step.
                        if (app.t1 == 2)
                        {
                            g.setColor(Color.red);
                            if (((app.t2 != 0) && (app.t3 != 0)) && ((app.t5 != 0) && (app.t6 != 0) && (app.t7 != 0))) {
                                app.fl = 0;
                                g.drawString("Неправильно", 460, 460);
                                if (fieldValue(app.jtfdx1) == 1) app.jtfdx1.setEnabled(false);
                                else app.jtfdx1.setForeground(Color.red);
                                if (fieldValue(app.jtfdx2) == 3) app.jtfdx2.setEnabled(false);
                                else app.jtfdx2.setForeground(Color.red);
                                if (fieldValue(app.jtfdx4) == 2) app.jtfdx4.setEnabled(false);
                                else app.jtfdx4.setForeground(Color.red);
                                if (fieldValue(app.jtfdx5) == 4) app.jtfdx5.setEnabled(false);
                                else app.jtfdx5.setForeground(Color.red);
                                if (fieldValue(app.jtfdx6) == 5) app.jtfdx6.setEnabled(false);
                                else app.jtfdx6.setForeground(Color.red);
                            }
                            else {
                                g.drawString("Пронумеруйте все действия", 425, 460);
                                app.fl = 1;
                            }
                            app.t1 = 0;
                        }

                        // Unlike question 9, an empty field counts as a mistake here, because a
                        // flag is 0 only when the counter is nonzero and the number matches.
                        if ((app.t2 != 0) && (fieldValue(app.jtfdx1) == 1)) app.mist[0] = 0;
                        else app.mist[0] = 1;

                        if ((app.t3 != 0) && (fieldValue(app.jtfdx2) == 3)) app.mist[1] = 0;
                        else app.mist[1] = 1;

                        if ((app.t5 != 0) && (fieldValue(app.jtfdx4) == 2)) app.mist[3] = 0;
                        else app.mist[3] = 1;

                        if ((app.t6 != 0) && (fieldValue(app.jtfdx5) == 4)) app.mist[4] = 0;
                        else app.mist[4] = 1;

                        if ((app.t7 != 0) && (fieldValue(app.jtfdx6) == 5)) app.mist[5] = 0;
                        else app.mist[5] = 1;

                        break;
                }

            }
            // On the start page, before any question, the Next button is kept enabled.
            if (app.step == 0) app.jbtnNext.setEnabled(true);
        }
    }

  /** The number in the field, or NaN when its text is not a number. */
  private static float fieldValue(JTextField fld) {
    // Float.parseFloat trims surrounding spaces, accepts forms such as "-3", "3.0" or "3e0", and
    // throws on an empty string. NaN is neither equal to nor less than any value, so callers can
    // compare with == and != without a separate validity test.
    try {
      return Float.parseFloat(fld.getText());
    } catch (NumberFormatException ex) {
      return Float.NaN;
    }
  }

  /** The sum of the slots that were answered; -1 marks a question not asked. */
  int answered(int[] km) {
    // Example: {-1, 2, 0, 1, -1} gives 3. A zero slot (question asked, no mistake) and a -1 slot
    // both add nothing.
    int sum = 0;
    for (int m : km)
      if (m > 0) sum += m;
    return sum;
  }

  /**
   * Moves to the next page and returns every control and per-question field to its starting state,
   * so the new page is built from scratch; the score slots and num are kept. Next is disabled
   * until the new page enables it. On step 12 nothing enables it, so the result page is left only
   * through New.
   */
  void jbtnNext_actionPerformed(ActionEvent e) {
    //Переход к следующему шагу (не дальше 12-го)
    if (step < 12) {
      // The step is capped at 12, the result page, so further presses leave it there.
      step++;
    }
    // The component reset below runs every time a step is entered, so each step starts with every
    // radio button, checkbox and text field hidden, unselected, enabled and empty.
    if (step <= 12) {//Первоначальная инициализация
      // The result page, step 12, asks no question.
      if (step < 12) next = 1;
      // Mistake flags start at zero on every page.
      for (i = 0; i < 6; i++) mist[i] = 0;

      // Per-question fields go to 0 and step1 to 1. f 0 makes question 8 place its statements
      // again, and p 0 matches jCkb6 being shown ticked on step 12.
      step1 = 1; t1 = 0; t2 = 0; t3 = 0; t4 = 0; t5 = 0; t6 = 0; t7 = 0; t8 = 0; t9 = 0; s = 0; r = 0; ok = 0; ok1 = 0; ok2 = 0; ok3 = 0; ok4 = 0; l1 = 0; l2 = 0; l3 = 0; l4 = 0; l5 = 0; l6 = 0; ok5 = 0; ok6 = 0; ok7 = 0; ok8 = 0; ok9 = 0; s = 0; t = 0; p = 0; fl = 0; y = 0; fl1 = 0; fl2 = 0; fl3 = 0; fl4 = 0; f = 0;
      jbtnNext.setEnabled(false);
      jbtnNext1.setVisible(false);

      // Questions 7 and 11 switch jtfdx1..6 to the italic font; the default font is restored here.
      jtfdx1.setFont(f1);
      jtfdx2.setFont(f1);
      jtfdx3.setFont(f1);
      jtfdx4.setFont(f1);
      jtfdx5.setFont(f1);
      jtfdx6.setFont(f1);
      // The yes/no pair goes back to hidden, unselected, enabled and the default colour.
      jrbn1.setVisible(false);
      jrbn1.setSelected(false);
      jrbn1.setEnabled(true);
      jrbn1.setForeground(clr_rbn);
      jrbn2.setVisible(false);
      jrbn2.setSelected(false);
      jrbn2.setEnabled(true);
      jrbn2.setForeground(clr_rbn);
      jrbn4.setVisible(false);
      jrbn4.setSelected(false);
      jrbn4.setEnabled(true);
      jrbn4.setForeground(clr_rbn);
      jrbn5.setVisible(false);
      jrbn5.setSelected(false);
      jrbn5.setEnabled(true);
      jrbn5.setForeground(clr_rbn);


      // Default texts, which the questions relabel.
      jrbn4.setText("");
      jrbn5.setText("");
      jrbn1.setText("Да");
      jrbn2.setText("Нет");
      // Selecting the hidden placeholders clears the visible choice in each of the three groups.
      jrbn3.setSelected(true);
      jrbn3.setSelected(true);
      jrbn9.setSelected(true);
      jrbn13.setSelected(true);
      jrbn1.setVisible(false);
      jrbn2.setVisible(false);
      jrbn3.setVisible(false);
      jrbn4.setVisible(false);
      jrbn5.setVisible(false);
      jrbn6.setVisible(false);
      jrbn7.setVisible(false);
      jrbn8.setVisible(false);
      jrbn9.setVisible(false);
      jrbn10.setVisible(false);
      jrbn11.setVisible(false);
      jrbn12.setVisible(false);
      jrbn13.setVisible(false);
      // Undoes what the verdicts of questions 1, 5 and 6 disabled or coloured red.
      jrbn1.setEnabled(true);
      jrbn4.setEnabled(true);
      jrbn6.setEnabled(true);
      jrbn8.setEnabled(true);
      jrbn10.setEnabled(true);
      jrbn12.setEnabled(true);
      jrbn1.setForeground(Templates.ColorRadio);
      jrbn4.setForeground(Templates.ColorRadio);
      jrbn6.setForeground(Templates.ColorRadio);
      jrbn8.setForeground(Templates.ColorRadio);
      jrbn10.setForeground(Templates.ColorRadio);
      jrbn12.setForeground(Templates.ColorRadio);
      // The check button is hidden and enabled again for the next question.
      jbtnProv.setVisible(false);
      jbtnProv.setEnabled(true);
      // The question 2 boxes are hidden, unticked and re-enabled.
      jCkb1.setVisible(false);
      jCkb1.setSelected(false);
      jCkb1.setEnabled(true);
      jCkb2.setVisible(false);
      jCkb2.setSelected(false);
      jCkb2.setEnabled(true);
      jCkb3.setVisible(false);
      jCkb3.setSelected(false);
      jCkb3.setEnabled(true);
      jCkb4.setVisible(false);
      jCkb4.setSelected(false);
      jCkb4.setEnabled(true);
      jCkb5.setVisible(false);
      jCkb5.setSelected(false);
      jCkb5.setEnabled(true);

      // Default bounds for controls that questions moved.
      jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
      jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
      jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
      // Every text field is hidden, enabled and emptied; their counters were zeroed above.
      jtfdx1.setVisible(false);
      jtfdx1.setEnabled(true);
      jtfdx1.setText("");
      jtfdx2.setVisible(false);
      jtfdx2.setEnabled(true);
      jtfdx2.setText("");
      jtfdx3.setVisible(false);
      jtfdx3.setEnabled(true);
      jtfdx3.setText("");
      jtfdx4.setVisible(false);
      jtfdx4.setEnabled(true);
      jtfdx4.setText("");
      jtfdx5.setVisible(false);
      jtfdx5.setEnabled(true);
      jtfdx5.setText("");
      jtfdx6.setVisible(false);
      jtfdx6.setEnabled(true);
      jtfdx6.setText("");
      jtfdx7.setVisible(false);
      jtfdx7.setEnabled(true);
      jtfdx7.setText("");
      jtfdx8.setVisible(false);
      jtfdx8.setEnabled(true);
      jtfdx8.setText("");
      jtfdx9.setVisible(false);
      jtfdx9.setEnabled(true);
      jtfdx9.setText("");
      jtfdx10.setVisible(false);
      jtfdx10.setEnabled(true);
      jtfdx10.setText("");
      jtfdx11.setVisible(false);
      jtfdx11.setEnabled(true);
      jtfdx11.setText("");
      jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
      jtfdx1.setBounds(new Rectangle(130, 260, 27, 20));
      jtfdx2.setBounds(new Rectangle(170, 260, 27, 20));
      jtfdx3.setBounds(new Rectangle(267, 260, 27, 20));
      jtfdx4.setBounds(new Rectangle(307, 260, 27, 20));
      jtfdx5.setBounds(new Rectangle(290, 260, 27, 20));
      jtfdx6.setBounds(new Rectangle(360, 260, 27, 20));
      jtfdx7.setBounds(new Rectangle(190, 285, 27, 20));
      jtfdx8.setBounds(new Rectangle(247, 285, 27, 20));
      jtfdx9.setBounds(new Rectangle(410, 310, 27, 20));
      jtfdx1.setFont(f1); jtfdx2.setFont(f1); jtfdx3.setFont(f1); jtfdx4.setFont(f1); jtfdx5.setFont(f1);jtfdx6.setFont(f1);

    }
    // On the result page jCkb6 appears ticked, matching p 0.
    if (step==12) {
      jCkb6.setSelected(true);
      jCkb6.setVisible(true);
    }
    // repaint only schedules a paint, so the new page is drawn after this handler returns.
    repaint();
  }

  /**
   * Moves to the next sub-step: clears the yes/no pair back to the hidden placeholder, sets next1
   * and disables this button. The repaint call only schedules a paint, so the paint shows the
   * state left at the end of this method.
   */
  void jbtnNext1_actionPerformed(ActionEvent e) {
    //Переход к следующему подшагу
    repaint();
    jrbn1.setEnabled(true);
    jrbn2.setEnabled(true);
    jrbn1.setSelected(false);
    jrbn2.setSelected(false);
    jrbn3.setSelected(true);
    next1=1;
    step1++;
    jbtnNext1.setEnabled(false);
  }

  /**
   * Restarts at the start page. Score slots go back to -1, mistake counts and per-question fields
   * are cleared, all controls are hidden, enabled and restored, and Next is enabled. The repaint
   * call only schedules the paint, which then sees step 0 and also clears num.
   */
  void jbtnNew_actionPerformed(ActionEvent e) {
    //Сброс всех результатов и начало заново
    repaint();
    for (i = 0; i < 5; i++) km_Know[i] = -1;
    for (i = 0; i < 5; i++) km_Under[i] = -1;
    for (i = 0; i < 6; i++) mist[i] = 0;
    for (i = 0; i < 3; i++) km_App[i] = -1;
    for (i = 0; i < 10; i++) km_Calc[i] = -1;
    km_Know1 = 0; km_Under1 = 0; km_Calc1 = 0; km_App1 = 0; kolmist = 0; kolmist1 = 0;


    // step1 is 0 here; the Next handler sets it to 1 when the first question opens.
    step = 0; f = 0; step1 = 0; next1 = 1; ok3 = 0; y = 0; next = 1; s = 0; r = 0; ok = 0; ok1 = 0; ok2 = 0; ok3 = 0; ok4 = 0; ok5 = 0; ok6 = 0; ok7 = 0; ok8 = 0; ok9 = 0; p = 0; fl = 0; fl1 = 0; fl2 = 0; fl3 = 0; fl4 = 0;
    jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
    jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
    jbtnProv.setEnabled(true);
    jbtnNext.setEnabled(true);
    jrbn1.setSelected(false);
    jrbn2.setSelected(false);
    jbtnProv.setVisible(false);
    jbtnNext1.setVisible(false);
    jrbn1.setVisible(false);
    jrbn1.setForeground(clr_rbn);
    jrbn2.setVisible(false);
    jrbn2.setForeground(clr_rbn);
    jrbn3.setSelected(true);
    jrbn1.setEnabled(true);
    jrbn2.setEnabled(true);
    jrbn3.setSelected(true);
    jrbn9.setSelected(true);
    jrbn13.setSelected(true);

    jrbn1.setVisible(false);
    jrbn2.setVisible(false);
    jrbn3.setVisible(false);
    jrbn4.setVisible(false);
    jrbn5.setVisible(false);
    jrbn6.setVisible(false);
    jrbn7.setVisible(false);
    jrbn8.setVisible(false);
    jrbn9.setVisible(false);
    jrbn10.setVisible(false);
    jrbn11.setVisible(false);
    jrbn12.setVisible(false);
    jrbn13.setVisible(false);
    jrbn1.setEnabled(true);
    jrbn4.setEnabled(true);
    jrbn6.setEnabled(true);
    jrbn8.setEnabled(true);
    jrbn10.setEnabled(true);
    jrbn12.setEnabled(true);
    jrbn1.setForeground(Templates.ColorRadio);
    jrbn4.setForeground(Templates.ColorRadio);
    jrbn6.setForeground(Templates.ColorRadio);
    jrbn8.setForeground(Templates.ColorRadio);
    jrbn10.setForeground(Templates.ColorRadio);
    jrbn12.setForeground(Templates.ColorRadio);
    jCkb1.setVisible(false);
    jCkb1.setSelected(false);
    jCkb1.setEnabled(true);
    jCkb2.setVisible(false);
    jCkb2.setSelected(false);
    jCkb2.setEnabled(true);
    jCkb3.setVisible(false);
    jCkb3.setSelected(false);
    jCkb3.setEnabled(true);
    jCkb4.setVisible(false);
    jCkb4.setSelected(false);
    jCkb4.setEnabled(true);
    jCkb5.setVisible(false);
    jCkb5.setSelected(false);
    jCkb5.setEnabled(true);
    // jCkb6 is hidden and unticked here, whereas the Next reset shows it ticked on step 12.
    jCkb6.setVisible(false);
    jCkb6.setSelected(false);
    jCkb6.setEnabled(true);

    jrbn4.setText("");
    jrbn5.setText("");
    jrbn1.setText("Да");
    jrbn2.setText("Нет");

    jrbn4.setVisible(false);
    jrbn4.setSelected(false);
    jrbn4.setEnabled(true);
    jrbn4.setForeground(clr_rbn);

    jrbn5.setVisible(false);
    jrbn5.setSelected(false);
    jrbn5.setEnabled(true);
    jrbn5.setForeground(clr_rbn);
    jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
    jrbn2.setBounds(new Rectangle(340, 437, 50, 18));

    jtfdx1.setVisible(false);
    jtfdx1.setEnabled(true);
    jtfdx1.setText("");
    jtfdx2.setVisible(false);
    jtfdx2.setEnabled(true);
    jtfdx2.setText("");
    jtfdx3.setVisible(false);
    jtfdx3.setEnabled(true);
    jtfdx3.setText("");
    jtfdx4.setVisible(false);
    jtfdx4.setEnabled(true);
    jtfdx4.setText("");
    jtfdx5.setVisible(false);
    jtfdx5.setEnabled(true);
    jtfdx5.setText("");
    jtfdx6.setVisible(false);
    jtfdx6.setEnabled(true);
    jtfdx6.setText("");
    jtfdx7.setVisible(false);
    jtfdx7.setEnabled(true);
    jtfdx7.setText("");
    jtfdx8.setVisible(false);
    jtfdx8.setEnabled(true);
    jtfdx8.setText("");
    jtfdx9.setVisible(false);
    jtfdx9.setEnabled(true);
    jtfdx9.setText("");
    jtfdx10.setVisible(false);
    jtfdx10.setEnabled(true);
    jtfdx10.setText("");
    jtfdx11.setVisible(false);
    jtfdx11.setEnabled(true);
    jtfdx11.setText("");
    jtfdx1.setBounds(new Rectangle(130, 260, 27, 20));
    jtfdx2.setBounds(new Rectangle(170, 260, 27, 20));
    jtfdx3.setBounds(new Rectangle(267, 260, 27, 20));
    jtfdx4.setBounds(new Rectangle(307, 260, 27, 20));
    jtfdx5.setBounds(new Rectangle(290, 260, 27, 20));
    jtfdx6.setBounds(new Rectangle(360, 260, 27, 20));
    jtfdx7.setBounds(new Rectangle(190, 285, 27, 20));
    jtfdx8.setBounds(new Rectangle(247, 285, 27, 20));
    jtfdx9.setBounds(new Rectangle(410, 310, 27, 20));
    jtfdx1.setFont(f1); jtfdx2.setFont(f1); jtfdx3.setFont(f1); jtfdx4.setFont(f1); jtfdx5.setFont(f1);jtfdx6.setFont(f1);
    t1 = 0; t2 = 0; t3 = 0; t4 = 0; t5 = 0; t6 = 0; t7 = 0; t8 = 0; t9 = 0;

    l1 = 0; l2 = 0; l3 = 0; l4 = 0; l5 = 0; l6 = 0; t = 0;
  }



  /**
   * Grades the current question br and stores the verdict in fields for the next paint. Score
   * slots are written only while still -1 and only once inputs are complete, so each question is
   * scored once, on its first complete check. Question 4 has no branch here; the panel press
   * handler grades and scores it. Question 10 is graded by its radio handlers. The method ends
   * with repaint so the verdict appears.
   */
  void jbtnProv_actionPerformed(ActionEvent e) {
     // Questions 1, 5 and 6 are right only when the middle button of every group is chosen.
     // Otherwise, if no group still has its hidden placeholder selected, all three were answered
     // and ok is 3, wrong. If any placeholder is still selected, ok is 2, incomplete.
     if ((br == 1) || (br == 5) || (br == 6))  {
        if (jrbn2.isSelected() && jrbn7.isSelected() && jrbn11.isSelected())
           ok = 1;
        else
           if (!jrbn3.isSelected() && !jrbn9.isSelected() && !jrbn13.isSelected())
              ok = 3;
           else
              ok = 2;
     }
    // Question 2. step1 becomes 3 when exactly the true boxes jCkb1 and jCkb2 are ticked;
    // struck-out boxes have t 2, not 1. Otherwise step1 is 4 when only jCkb1 of the true boxes is
    // ticked, 5 when only jCkb2, 6 when both, and 2 when neither. r and s tell the paint that a
    // check ran.
    if (br == 2) {
       r = 1;
       step1 = 2;
       if (t1 == 1 && t2 == 1 && t3 != 1 && t4 != 1 && t5 != 1)
         step1 = 3;
       if (t1 == 1 && step1 != 3)
          step1 = 4;
       if (t2 == 1 && step1 != 3)
          step1 = 5;
       if (t2 == 1 && t1 == 1 && step1 != 3)
          step1 = 6;

       s = 1;
       // First check only: mist marks an unticked true box or a ticked false box, and km_Know[1]
       // is their count, 0 to 5. Example: with jCkb1 and jCkb3 ticked, mist is {0, 1, 1, 0, 0} and
       // km_Know[1] is 2.
       if (km_Know [1] == -1) {
           if (jCkb1.isSelected())
               mist [0] = 0;
          else
               mist [0] = 1;
           if (jCkb2.isSelected())
               mist [1] = 0;
            else
               mist [1] = 1;
           if (jCkb3.isSelected())
               mist [2] = 1;
           else
               mist [2] = 0;

           if (jCkb4.isSelected())
               mist [3] = 1;
           else
               mist [3] = 0;

           if (jCkb5.isSelected())
               mist [4] = 1;
           else
               mist [4] = 0;

           km_Know [1] = mist [0] + mist [1] + mist [2] + mist [3] + mist [4];
       } // if km_Know

    } // if br 2

    // Question 3: step1 is 2 when the blocks hold 2, 5, 9 and 6, else 3. It becomes 5 when no item
    // is pending (s and r are 0) and every block is empty.
    if (br == 3) {
        if (ok == 2 && ok1 == 5 && ok2 == 9 && ok3 == 6)
           step1 = 2;
        else
           step1 = 3;
        if (s == 0 && r == 0 && ok == 0 && ok1 == 0 && ok2 == 0 && ok3 == 0)
           step1 = 5;
        // && binds tighter than ||, so this reads step1 != 5 && (step1 == 5 || step1 == 1 || (all
        // four nonzero && none is 11)). step1 is 2, 3 or 5 here, so fl is 0 exactly when all four
        // blocks are filled and none is marked 11.
        if (step1 != 5 && (step1 == 5 || step1 == 1 ||
            (ok != 0 && ok1 != 0 && ok2 != 0 && ok3 != 0) && (ok != 11) &&
            (ok1 != 11) && (ok2 != 11) && (ok3 != 11)))
           fl = 0;
        else
           fl = 1;

        // Tells the next paint that a check just ran, for the block colouring.
        t = 1;

        // The first complete check stores the number of wrong blocks, 0 to 4, taken from
        // mist[0..3].
        if (km_Know [2]  == -1) {
            if (fl == 0) {
                km_Know [2] = (mist [0] + mist [1] + mist [2] + mist [3]);
            } // if fl
        } // if km_Know [2]
     } // if br 3

    if (br  == 5) {

    } // if br 5

    if (br == 7) {
        if (t1 != 1) {
           // && stops at the first false term, so the fields are only read when t2..t7 are all
           // nonzero. An empty or non-numeric field reads as NaN and fails the compare. The
           // float compare accepts text like "3.0" for 3.
           if (t2 != 0 && t3 != 0 && t4 != 0 && t5 != 0 && t6 != 0 && t7 != 0 &&
              fieldValue(jtfdx1) == 1 &&
              fieldValue(jtfdx2) == 3 &&
              fieldValue(jtfdx3) == 5 &&
              fieldValue(jtfdx4) == 2 &&
              fieldValue(jtfdx5) == 4 &&
              fieldValue(jtfdx6) == 6)
                t1 = 1;
            else
              t1 = 2;

           // fl is 1 while any field is empty, and the score waits for a complete check.
           if (t2 != 0 && t3 != 0 && t4 != 0 && t5 != 0 && t6 != 0 && t7 != 0)
              fl = 0;
           else
              fl = 1;



           // s is reused here for the sum of the six row flags. Fewer than 3 wrong rows scores 0,
           // and 3 or more scores 1. Example: swapping the numbers of the first two rows gives 2
           // wrong rows and a score of 0.
           if (fl == 0 && km_Know[4] == -1) {
             s = mist[0] + mist[1] + mist [2] +
                 mist [3] + mist [4] + mist [5];
             if (s < 3)
                km_Know[4] = 0;
             else
                km_Know[4] = 1;
           } //  if km_Know[4]


        } // if t1

    } // if br 7

    // Question 8: fl is 0 only when all four statements are inside the boxes, whose bottom edge is
    // at y 290.
    if (br == 8) {
      if ((ok3 < 290 && ok5 < 290 && ok7 < 290 && ok9 < 290))
         fl = 0;
      else
         fl = 1;

      // Placed statements sit at x 25 or 355, so an x of at most 350 means the true box. The right
      // placement is statement 1 true, 2 false, 3 true, 4 true. r 1 freezes the page, and r 2
      // makes the paint show the wrong verdict.
      if (ok2 <= 350 && ok4 >= 350 && ok6 <= 350 &&
          ok8 <= 350 && fl == 0)
         r = 1;
      else
         r = 2;

      // First complete check: the number of statements in the wrong box, 0 to 4, from the flags
      // the paint set.
      if (fl == 0 && km_Under [2] == -1)
        km_Under [2] = mist [0] + mist [1] + mist [2] + mist [3];
    } // if br 8

    // Question 9: only the branch of the open sub-step runs, and each writes its own verdict field
    // (ok, t1, ok1, ok2, ok3, ok4) and score slot.
    if (br == 9) {
      // Formula choice: t1 2 (a wrong option pressed last) gives ok 1, t1 1 (jrbn2) gives ok 2,
      // and nothing chosen gives ok 3.
      if (step1 == 1) {
        if (t1 == 2)
          ok = 1;
        else if (t1 == 1)
          ok = 2;
        else
          ok = 3;
        // Scored on the first check that had a choice: 1 for a wrong formula, 0 for the right one.
        if (ok != 3 && km_App [0] == -1) {
            if (ok == 1)
               km_App [0] = 1;
            else
               km_App [0] = 0;
        } // if km_App [0]
      } // if step 1

      // y¹ = (8, 6) and d1 = (1, 0): all four fields must have input and match.
      if (step1 == 2) {
         if ((t2 != 0 && t3 != 0 && t4 != 0 && t5 != 0) &&
              fieldValue(jtfdx1) == 8 &&
              fieldValue(jtfdx2) == 6 &&
              fieldValue(jtfdx3) == 1 &&
              fieldValue(jtfdx4) == 0)
            t1 = 1;
         else
            t1 = 2;
         // An incomplete wrong answer sets fl and is not scored.
         if (t1 == 2 && (t2 == 0 || t3 == 0 || t4 == 0 || t5 == 0))
            fl = 1;
         else
            fl = 0;
         // Fewer than 2 wrong fields scores 0, otherwise 1; the flags come from the previous
         // paint.
         if (fl == 0 && km_Calc [0] == -1) {
             y = mist[0] + mist [1] + mist [2] + mist [3];
             if (y < 2)
                km_Calc[0] = 0;
             else
                km_Calc[0] = 1;
         } // if km_Calc [0]
      } // if step 2

      // y¹ + t1·d1 = (8 + t1, 6), so fields 5 and 6 must read 8 and 6.
      if (step1 == 3) {
         if ((t6 != 0 && t7 != 0) &&
              fieldValue(jtfdx5) == 8 &&
              fieldValue(jtfdx6) == 6)
            ok1 = 1;
         else
            ok1 = 2;
         if (ok1 == 2 && (t6 == 0 || t7 == 0))
            fl1 = 1;
         else
            fl1 = 0;
         if (fl1 == 0 && km_Calc [1] == -1)
             km_Calc [1] = mist[0] + mist [1];
      } // if step1 == 3

      // f(8 + t1, 6) = 4·(3 + t1)², so fields 7 and 8 must read 4 and 3.
      if (step1 == 4) {
         if ((t8 != 0 && t9 != 0) &&
              fieldValue(jtfdx7) == 4 &&
              fieldValue(jtfdx8) == 3)
            ok2 = 1;
         else
            ok2 = 2;
         if (ok2 == 2 && (t8 == 0 || t9 == 0))
            fl2 = 1;
         else
            fl2 = 0;
         if (fl2 == 0 && km_Calc [2] == -1)
             km_Calc [2] = mist[0] + mist [1];
      } // if step1 == 4

      // The minimising t1 is −3; jtfdx9's key counter is t2.
      if (step1 == 5) {
         if ((t2 != 0) &&
              fieldValue(jtfdx9) == -3)
            ok3 = 1;
         else
            ok3 = 2;
         if (ok3 == 2 && (t2 == 0))
            fl3 = 1;
         else
            fl3 = 0;
         if (fl3 == 0 && km_Calc [3] == -1)
             km_Calc [3] = mist[0];
      } // if step1 == 5

      // y² = (5, 6); jtfdx10 counts into t2 and jtfdx11 into t3.
      if (step1 == 6) {
         if ((t2 != 0 && t3 != 0) &&
              fieldValue(jtfdx10) == 5 &&
              fieldValue(jtfdx11) == 6)
            ok4 = 1;
         else
            ok4 = 2;
         if (ok4 == 2 && (t2 == 0 || t3 == 0))
            fl4 = 1;
         else
            fl4 = 0;
         if (fl4 == 0 && km_Calc [4] == -1)
             km_Calc [4] = mist[0] + mist [1];
      } // if step1 == 6

    } // if br  == 9

    if (br == 10) {

    } // if br 10

    // Question 11 works like question 7, with five fields and jtfdx3 left out; the expected
    // numbers are 1, 3, 2, 4, 5.
    if (br == 11) {
         if (t1 != 1) {
           if (t2 != 0 && t3 != 0 && t5 != 0 && t6 != 0 && t7 != 0 &&
              fieldValue(jtfdx1) == 1 &&
              fieldValue(jtfdx2) == 3 &&
              fieldValue(jtfdx4) == 2 &&
              fieldValue(jtfdx5) == 4 &&
              fieldValue(jtfdx6) == 5)
                t1 = 1;
            else
              t1 = 2;

           if (t2 != 0 && t3 != 0 && t5 != 0 && t6 != 0 && t7 != 0)
              fl = 0;
           else
              fl=1;



           // Fewer than 3 wrong rows scores 0, otherwise 1; mist[2] stays 0 on this question.
           if (fl == 0 && km_Know[3] == -1) {
               s = mist[0] + mist[1] + mist [2] +
                 mist [3] + mist [4] + mist [5];
                if (s < 3)
                    km_Know [3] = 0;
                else
                    km_Know [3] = 1;
           } // if  km_Know[3]


         } // if t1

    } // if br 11
    repaint();
  } // btnProverka

  //------------------- переключатели ----------------//
    void jrbn1_mousePressed(MouseEvent e) {
     // Press on jrbn1. On question 9, a press on this option while it is not struck out sets t1 2
     // if jrbn1 is enabled, and selects the option. On question 10 it records a wrong direction
     // with ok 1.
     if (br == 6) {

     } // if br 6

    // The question 9 paint sets l1 once this option was found wrong; after that, presses here
    // change nothing.
    if (br == 9 && l1 == 0) {
          if (jrbn1.isEnabled())
             t1 = 2;
          jrbn1.setSelected(true);
          repaint();
       } // if br

    if (br == 10) {
        ok = 1;
        repaint();
    }  // if br 10
  } // jrbn1

  /**
   * Press on jrbn2, the right answer on both question 9 (t1 1) and question 10 (ok 2).
   */
  void jrbn2_mousePressed(MouseEvent e) {
     if (br == 6) {

     } // if br 6

    if (br == 9) {
        if (jrbn1.isEnabled())
            t1 = 1;
        jrbn2.setSelected(true);
   } // if br

   if (br == 10) {
      ok = 2;
   }  // if br 10
    repaint();
  } // jrbn2

  /**
   * Press on jrbn4, a wrong option on questions 9 and 10. As in the jrbn1 handler, the t1 update
   * depends on jrbn1 being enabled, and l4 blocks it once the option is struck out.
   */
  void jrbn4_mousePressed(MouseEvent e) {

    if (br == 9 && l4 == 0) {
          if (jrbn1.isEnabled())
             t1 = 2;
          jrbn4.setSelected(true);
          repaint();
    } // if br

    if (br == 10) {
       ok = 1;
       repaint();
    }  // if br 10
  } // jrbn4

  /**
   * Press on jrbn5; it works like jrbn4, with latch l5.
   */
  void jrbn5_mousePressed(MouseEvent e) {

    if (br == 9 && l5 == 0) {
         if (jrbn1.isEnabled())
            t1 = 2;
         jrbn5.setSelected(true);
         repaint();
    } // if br

    if (br == 10) {
       ok = 1;
       repaint();
    }  // if br 10
  } // jrbn5
  //------------------- переключатели ----------------//


  //------------------- MOUSE Pressed ----------------//
  void jPnlMain_mousePressed(MouseEvent e) {

      // Routes panel presses: palette and block picks on question 3, picture and point picks on
      // question 4, grabbing a statement on question 8, and the result-box toggle on step 12. On
      // question 3, step1 4 marks a finished chart, so presses are ignored. Any other press sets
      // step1 to 1, which also ends a pending warning. The palette boxes map to s; for example, a
      // press at (520, 300) gives 9, the "k < N" test.
      if (br == 3 && step1 != 4) {
         step1 = 1;
         if (e.getX() >= 490 && e.getX() <= 630) {
             if (e.getY() >= 70 && e.getY() <= 100)
                s = 1;
             if (e.getY() >= 110 && e.getY() <= 140)
                s = 2;
             if (e.getY() >= 150 && e.getY() <= 170)
                s = 3;
             if (e.getY() >= 180 && e.getY() <= 200)
                s = 4;
             if (e.getY() >= 210 && e.getY() <= 230)
                s = 5;

         } // e.getX
         if (e.getX() >= 490 && e.getX() <= 550) {
             if (e.getY() >= 260 && e.getY() <= 280)
                s = 8 ;
             if (e.getY() >= 290 && e.getY() <= 310)
                s = 9;
             if (e.getY() >= 320 && e.getY() <= 340)
                s = 10;
         } // end e.getX

         if (e.getX() >= 570 && e.getX() <= 630) {
             if (e.getY() >= 260 && e.getY() <= 280)
                s = 6;
             if (e.getY() >= 290 && e.getY() <= 310)
                s = 7;

         } // end e.

        // With an item chosen, a press in a block sets r, and the paint turns that into a
        // placement. Block 1 is x 135..315, y 254..294, and block 2 is x 40..160, y 324..354; the
        // two diamonds use their bounding boxes. After a wrong check (ok4 nonzero), a block
        // already holding its right item is refused.
        if (s != 0) {
          if ((ok4 == 0 || ok != 2) &&
            (e.getX() > 135 && e.getX() < 315 &&
             e.getY() > 254 && e.getY() < 294))
              r = 1;
          if ((ok4 == 0 || ok1 != 5) &&
              e.getX() > 40 && e.getX() < 160 &&
              e.getY() > 324 && e.getY() < 354)
             r = 2;
          if ((ok4 == 0 || ok2 != 9) &&
              e.getX() > 60 && e.getX() < 140 &&
              e.getY() > 409 && e.getY() < 440)
            r = 3;
          if ((ok4 == 0 || ok3 != 6) &&
              e.getX() > 310 && e.getX() < 390 &&
              e.getY() > 324 && e.getY() < 355)
            r = 4;
        } // if s
     } // if br

    if (br == 4) {

     // Until the picture is settled (t1 4), a press inside one of the three 200 by 200 pictures
     // sets t1 to 1, 2 or 3; a press elsewhere leaves t1 unchanged.
     if (t1 != 4) {
       if (e.getX() >= 20 && e.getX() <= 220 &&
            e.getY() >= 70 && e.getY() <= 270)
           t1 = 1;
      if (e.getX() >= 235 && e.getX() <= 435 &&
                   e.getY() >= 70 && e.getY() <= 270)
           t1 = 2;
      if (e.getX() >= 450 && e.getX() <= 650 &&
                   e.getY() >= 70 && e.getY() <= 270)
           t1 = 3;
     } // if t1

     // km_Under[0] is fixed by the first press on the page, even one outside the pictures: 0 when
     // that press chose picture 2, else 1.
     if (t1 == 2)
        mist [0] = 0;
     else
        mist [0] = 1;
     if (km_Under [0] == -1)
         km_Under [0] = mist [0];

     // Point picking, until the right point is found: the 10 by 10 boxes around the five points
     // give t2 1 to 5, and anything else gives 6.
     if (t1 == 4 && t2 != 1) {
       if (e.getX() >= 365 && e.getX() <= 375 &&
            e.getY() >= 155 && e.getY() <= 165)
           t2 = 1;
      else
        if (e.getX() >= 274 && e.getX() <= 284 &&
                   e.getY() >= 185 && e.getY() <= 195)
           t2 = 2;
        else
           if (e.getX() >= 295 && e.getX() <= 305 &&
                 e.getY() >= 224 && e.getY() <= 234)
              t2 = 3;
           else
              if (e.getX() >= 345 && e.getX() <= 355 &&
                   e.getY() >= 228 && e.getY() <= 238)
              t2 = 4;
              else
                if (e.getX() >= 310 && e.getX() <= 320 &&
                   e.getY() >= 135 && e.getY() <= 145)
                 t2 = 5;
                 else
                 t2 = 6;
     } // if t2

     // fl counts presses that hit a point after the picture is settled. Only the first of them
     // adds its mistake to km_Under[0], so the score ends between 0 and 2. Example: picture 1
     // first, then picture 2, then a wrong point gives 1 + 1 = 2.
     if (t1 == 4 && t2 != 6 && t2 != 0)
        fl++;

     if (t1 == 4) {
       if (t2 == 1)
          mist [1] = 0;
       else
         if (t2 == 2 || t2 == 3 || t2 == 4 ||
            t2 == 5)
            mist [1] = 1;

       if (fl < 2 && t2 != 6)
           km_Under [0]  = km_Under [0] + mist [1];
     } // if t1 == 4
    }  // if br 4

    if (br == 5) {


    } // if br 5

 // Question 8 press, ignored after the right verdict. ok and ok1 take the press point. A press on
 // a statement still at home snaps them to its home position and starts a drag (t1 1). The hit
 // tests below record which statement was hit, and a press outside the home area on a statement
 // already in a box also starts a drag.
 if (br == 8 && r != 1) {
   ok = e.getX();
   ok1 = e.getY();
   // Home rows: a press with x 50..620 within 10 px of a statement's home y grabs that statement,
   // but only while it is still at its home position (50, y).
   if (e.getX() >= 50 && e.getX() <= 620) {
     if (e.getY() >= 310 && e.getY() <= 330 &&
         ok2 == 50 && ok3 == 320) {
        ok = 50;
        ok1 = 320;
        t1 = 1;
     } // end e.getY
     if (e.getY() >= 340 && e.getY() <= 360 &&
         ok4 == 50 && ok5 == 350) {
       ok = 50;
       ok1 = 350;
       t1 = 1;
     } // end e.getY
     if (e.getY() >= 370 && e.getY() <= 390 &&
         ok6 == 50 && ok7 == 380) {
       ok = 50;
       ok1 = 380;
       t1 = 1;
     } // end e.getY
     if (e.getY() >= 400 && e.getY() <= 420 &&
         ok8 == 50 && ok9 == 410) {
         ok = 50;
         ok1 = 410;
         t1 = 1;
     } // end e.getY
   } // end if x
//----------- Проверка координат Edit -----------//

   if (ok >= ok2 &&
        ((ok <= ok2 + 575 && ok3 >= 290 && ok1 >= ok3 - 10 && ok1 <= ok3 + 10) ||
         (ok <= ok2 + 287 && ok3 < 290 && ok1 >= ok3 - 10 && ok1 <= ok3 + 30)))
     {
      // The grabbed statement is remembered by its position, which the release handler matches to
      // know which pair to move. For one-line text outside the boxes (y at least 290), the hit box
      // is 575 px wide and ±10 px tall. For two-line text inside a box, it is 287 px wide and
      // reaches 30 px down.
      t2 = ok2;
      t3 = ok3;
      s = 1;
     } // if ok >= ok2

     if ((ok >= ok4 &&
          ((ok <= ok4 + 575 && ok5 >= 290 && ok1 >= ok5 - 10 && ok1 <= ok5 + 10) ||
           (ok <= ok4 + 287 && ok5 < 290 && ok1 >= ok5 - 10 && ok1 <= ok5 + 30)))
       ) {
        t2 = ok4;
        t3 = ok5;
        s = 2;
     } // if ok >= ok4

     if ((ok >= ok6 &&
        ((ok <= ok6 + 575 && ok7 >= 290 && ok1 >= ok7 - 10 && ok1 <= ok7 + 10) ||
         (ok <= ok6 + 287 && ok7 < 290 && ok1 >= ok7 - 10 && ok1 <= ok7 + 30)))
       ) {
      t2 = ok6;
      t3 = ok7;
      s = 3;
     } // if ok >= ok6
     if (ok >= ok8 &&
        ((ok <= ok8 + 575 && ok9 >= 290 && ok1 >= ok9 - 10 && ok1 <= ok9 + 10) ||
         (ok <= ok8 + 287 && ok9 < 290 && ok1 >= ok9 - 10 && ok1 <= ok9 + 30))
      ) {
      t2 = ok8;
      t3 = ok9;
      s = 4;
     } // if ok >= ok8
//--------------- Перемещение Edit ----------------//

   if ((e.getX() < 50 || e.getX() > 620 || e.getY() < 310 || e.getY() > 420) &&
       e.getX() >= t2 &&
       ((e.getX() <= t2 + 575 && ok1 >= 290) || (e.getX() <= t2 + 287 && ok1 < 290)) &&
       e.getY() >= t3 - 10 &&
       ((e.getY() <= t3 + 10 && ok1 >= 290) || (e.getY() <= t3 + 30 && ok1 < 290))  )
     t1 = 1;
//--------------- Перемещение Edit ----------------//

 } // if br 8

    if (br == 10) {

    }  // if br 10

    // On the result page, a press in the 15-pixel square at x 538..553, y 103..118 unticks jCkb6
    // and sets p 1, but only while p is 0.
    if (step == 12) {
      if (e.getX() >= 538 && e.getX() <= 553 && e.getY() >= 103 && e.getY() <= 118  && p == 0)  {
           jCkb6.setSelected(false);
           p = 1;

      }

    }  // if step 12

    repaint();

  }

    // нажатие на красные квадраты
    void jPnlMain_mouseReleased(MouseEvent e)
    {
        // Drop of a dragged statement. If dropped with x in a box and y in 100..290, it snaps to x
        // 25 or 355 and to a y of at most 260, leaving room for its second line above the box
        // bottom; for example, (200, 280) becomes (25, 260). The statement whose position equals
        // (t2, t3) takes the new position. Dropped anywhere else, it keeps its old position.
        if (br == 8 && r != 1)
        {
            if (((ok >= 20 && ok <= 320) || (ok >= 350 && ok <= 650)) && (ok1 >= 100) && (ok1 <= 290))
                {
                    if (ok >= 20 && ok <= 320)ok = 25;
                    if (ok >= 350 && ok <= 650)ok = 355;
                    if (ok1 >= 260)ok1 = 260;
                    if (t2 == ok2 && t3 == ok3){ok2 = ok; ok3 = ok1;}
                    if (t2 == ok4 && t3 == ok5){ok4 = ok; ok5 = ok1;}
                    if (t2 == ok6 && t3 == ok7){ok6 = ok; ok7 = ok1;}
                    if (t2 == ok8 && t3 == ok9){ok8 = ok; ok9 = ok1;}
                }
                else
                {
                    if (t2 == ok2 && t3 == ok3){ok = ok2; ok1 = ok3;}
                    if (t2 == ok4 && t3 == ok5){ok = ok4; ok1 = ok5;}
                    if (t2 == ok6 && t3 == ok7){ok = ok6; ok1 = ok7;}
                    if (t2 == ok8 && t3 == ok9){ok = ok8; ok1 = ok9;}
                }
            // Clearing t1..t3 ends the drag, and t2 and t3 no longer match any statement.
            t2 = t3 = t1 = 0;
            repaint();
        }
    }
    /**
     * Pointer moves without a pressed button do nothing.
     */
    void jPnlMain_mouseMoved(MouseEvent e){}

    // обработчик перемещения мыши
    void jPnlMain_mouseDragged(MouseEvent e)
    {
        // While a statement is dragged on question 8, its position follows the pointer. y is
        // limited to 10..460. x is limited to at most 90 when y is over 290, to at most 380
        // otherwise, and to at least 5. Example: a drag to (500, 200) gives (380, 200).
        if (br == 8 && r != 1)
        {
            if (t1 == 1)
            {
                if (e.getY() <= 460 && e.getY() >= 10) ok1 = e.getY();
                else
                if (e.getY() > 460) ok1 = 460;
                else ok1 = 10;
                if (e.getY() > 290)
                {
                    if (e.getX() <= 90) ok = e.getX();
                    else ok = 90;
                }
                if (e.getY() <= 290)
                {
                    if (e.getX() <= 380) ok = e.getX();
                    else ok = 380;
                }
                if (e.getX() < 5) ok = 5;
            }
            repaint();
        }
    }
    // нажатие на checkBox6
    void jCkb6_mousePressed(MouseEvent e)
    {
        // A check box toggles on release, so this press sees the state before the click. p becomes
        // 1 when the box is being unticked and 0 when it is being ticked, and Result receives p on
        // the next paint.
        if (step == 12)
        {
            // The result box can be shown or hidden on the result page, step 12.
            if (jCkb6.isSelected())p = 1;
            else p = 0;
            repaint();
        }
    }
    // нажатие на checkBox1
    void jCkb1_mousePressed(MouseEvent e)
    {
        // On question 2, t1 becomes 1 when this press is ticking jCkb1 and 0 when it is unticking
        // it, read before the box toggles on release. A disabled box leaves t1 alone.
        if (br == 2 && jCkb1.isEnabled())
        {
            if (!jCkb1.isSelected())
                    t1 = 1;
            else t1 = 0;
            repaint();
        }
    }
    //нажатие на checkBox2
    void jCkb2_mousePressed(MouseEvent e)
    {
        // Same rule for jCkb2 and t2, on any question while the box is enabled.
        if (jCkb2.isEnabled())
        {
        if (!jCkb2.isSelected())t2 = 1;
        else t2 = 0;
        repaint();
        }
    }
    //нажатие на checkBox3
    void jCkb3_mousePressed(MouseEvent e)
    {
        // Same rule for jCkb3 and t3; once the paint strikes it out and disables it, t3 keeps its
        // value 2.
        if (jCkb3.isEnabled()){
        if (!jCkb3.isSelected()) t3 = 1;
        else t3 = 0;
        repaint();
        }
    }
    //нажатие на checkBox4
    void jCkb4_mousePressed(MouseEvent e)
    {
        // Same rule for jCkb4 and t4.
        if (jCkb4.isEnabled()){
        if (!jCkb4.isSelected()) t4 = 1;
        else t4 = 0;
        repaint();
        }
    }
    //нажатие на checkBox5
    void jCkb5_mousePressed(MouseEvent e)
    {
        // Same rule for jCkb5 and t5.
        if (jCkb5.isEnabled()){
        if (!jCkb5.isSelected()) t5 = 1;
        else t5 = 0;
        repaint();
        }
    }
    // работа с textBox
    void jtfdx1_keyTyped(KeyEvent e)
    {
        // Only while jtfdx1 is an input (question 9 sub-step 2, questions 7 and 11): digits, '.'
        // and '-' raise t2, and backspace lowers it. Any other key is blanked and consumed so it
        // is never inserted. When the condition is false, the whole inner if-else is skipped, so
        // keys pass unfiltered and uncounted. Example: typing "12" then one backspace leaves t2 at
        // 1, so the field counts as filled.
        if ( (br == 9 && step1 == 2) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t2++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t2--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    void jtfdx2_keyTyped(KeyEvent e)
    {
        // Same rule for jtfdx2, counting into t3.
        if ( (br == 9 && step1 == 2) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t3++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE) t3--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    //jtfdx3 - увеличивает t4 при вводе в textBox3
    void jtfdx3_keyTyped(KeyEvent e)
    {
        // jtfdx3 counts into t4, only on question 9 sub-step 2 and question 7; question 11 keeps
        // it hidden.
        if ( (br == 9 && step1 == 2) || br == 7
                )
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.' || e.getKeyChar() == '-') t4++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE) t4--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx4 - увеличивает t5 при вводе в textBox4
    void jtfdx4_keyTyped(KeyEvent e)
    {
        // jtfdx4 counts into t5, under the same conditions as jtfdx1.
        if ( (br == 9 && step1 == 2) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t5++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t5--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx5 - увеличивает t6 при вводе в textBox5
    void jtfdx5_keyTyped(KeyEvent e)
    {
        // jtfdx5 counts into t6 on question 9 sub-step 3 and on questions 7 and 11.
        if ( (br == 9 && step1 == 3) || br == 7
                || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t6++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t6--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx6 - увеличивает t7 при вводе в textBox6
    void jtfdx6_keyTyped(KeyEvent e)
    {
        // jtfdx6 counts into t7, under the same conditions as jtfdx5.
        if ( (br == 9 && step1 == 3) || br == 7
           || br == 11)
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t7++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t7--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx7 - увеличивает t8 при вводе в textBox7
    void jtfdx7_keyTyped(KeyEvent e)
    {
        // jtfdx7 counts into t8, only on question 9 sub-step 4.
        if ( (br == 9 && step1 == 4))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t8++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t8--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    //jtfdx8 - увеличивает t9 при вводе в textBox8
    void jtfdx8_keyTyped(KeyEvent e)
    {
        // jtfdx8 counts into t9, only on question 9 sub-step 4.
        if ( (br == 9 && step1 == 4))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t9++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t9--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
    // работа с textBox9
    void jtfdx9_keyTyped(KeyEvent e)
    {
        // jtfdx9 counts into t2, only on question 9 sub-step 5; t2 was zeroed when sub-step 3
        // opened.
        if ( (br == 9 && step1 == 5) )
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t2++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t2--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    // работа с textField 10
    void jtfdx10_keyTyped(KeyEvent e)
    {
        // jtfdx10 counts into t2, only on question 9 sub-step 6; t2 was zeroed when sub-step 6
        // opened.
        if ( (br == 9 && step1 == 6))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t2++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t2--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }

    // работа с textField 11
    void jtfdx11_keyTyped(KeyEvent e)
    {
        // jtfdx11 counts into t3, only on question 9 sub-step 6.
        if ( (br == 9 && step1 == 6))
        if ((e.getKeyChar() >= '0' && e.getKeyChar() <= '9') || e.getKeyChar() == '.'|| e.getKeyChar() == '-') t3++;
        else
        if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE)t3--;
        else
        {
            e.setKeyChar(' ');
            e.consume();
        }
        repaint();
    }
}
