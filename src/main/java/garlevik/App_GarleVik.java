/*
 * Builds a fixed 670 by 520 applet screen with absolute positioning. Navigation and check buttons,
 * six checkboxes, three groups of radio buttons and four small input fields all sit over one
 * full-size background panel. init calls jbInit once. jbInit first configures Utver, Graph_func,
 * Name_met and Otvet with the Templates fonts and colours, then creates every control hidden or in
 * a neutral state and wires its events to the *_actionPerformed, *_mousePressed and
 * *_IntervalAdded handlers. The many int, float and array fields are state shared by those
 * handlers and only receive starting values here. Txt_null, Rbn_null and Chkb_null return the
 * input controls to their starting state, while Txt_Col only resets field colours.
 */
package garlevik;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import java.awt.Font;
import java.awt.Graphics;

/**
 * The applet and its screen-level state; handlers read and write these fields directly, so values
 * persist across button presses until something assigns them again.
 */
public class App_GarleVik extends JApplet {
    /**
     * False by default, so getParameter reads the applet's HTML parameters; only when true does it
     * read JVM system properties instead.
     */
    boolean isStandalone = false;
    int ok;
    int ok1;
    int ok2 = 0;
    int ok3;
    int ok4 = 0;
    int ok5 = 0;
    int ok6 = 0;
    int ok7 = 0;
    int ok8 = 0;
    int ok9 = 0;
    /**
     * next1, step1, next and podstep start at 1, while step, perehod and the provfl flags start at
     * 0.
     */
    int next1 = 1;
    int step1 = 1;
    int step = 0;
    int next = 1;
    int perehod = 0;
    int podstep = 1;
    int provfl = 0;
    int provfl1 = 0;
    int step2;
    /**
     * u1 to u5 start at -1.0F rather than the zero most numeric fields here receive.
     */
    float u1 = -1.0F;
    float u2 = -1.0F;
    float u3 = -1.0F;
    float u4 = -1.0F;
    float u5 = -1.0F;
    /**
     * t1 to t8 and e2 to e5 have no initialiser and so begin at 0.
     */
    int t1, t2, t3, t4, t5, t6, t7, t8;
    int e2;
    int e3;
    int e4;
    int e5;
    int s = 0;
    int r = 0;
    int fl = 0;
    int fl1 = 0;
    int fl2 = 0;
    int fl3 = 0;
    /**
     * Starts at -1 rather than 0.
     */
    int change_utv = -1;
    int flag;
    int flag1;
    int flag2;
    int flag3;
    int s1;
    int s2;
    int s3;
    int s4;
    int pop = 0;
    /**
     * xt, yt and none each hold three zeros.
     */
    int[] xt = {0, 0, 0};
    int[] yt = {0, 0, 0};
    int[] none = {0, 0, 0};
    int uu1 = 0;
    int uu2 = 0;
    int uu4 = 0;
    int uu3 = 0;
    int uu5 = 0;
    int rad1 = 0;
    int rad2 = 0;
    int rad3 = 0;
    int i;
    int j;
    int a = 0;
    int x1;
    int y1;
    int x;
    int y;
    int h;
    int br;
    int p = 0;
    int l1 = 0;
    int l2 = 0;
    int l3 = 0;
    int l4 = 0;
    int l5 = 0;
    int l6 = 0;
    int fl4 = 0;
    int f = 0;
    int t = 0;
    int km_Know1 = 0;
    int km_Under1 = 0;
    int km_Calc1 = 0;
    int km_App1 = 0;
    int kolmist = 0;
    int kolmist1 = 0;
    int Xp, Yp;
    /**
     * Arrays sized 20, 6, 6, 5, 1 and 1; Java zero-fills new int arrays, so every element starts
     * at 0.
     */
    int[] num = new int[20];
    int[] mist = new int[6];
    int[] km_Know = new int[6];
    int[] km_Under = new int[5];
    int[] km_Calc = new int[1];
    int[] km_App = new int[1];
    /**
     * Fletcher and Grad_const both hold seven zeros.
     */
    int[] Fletcher = {0, 0, 0, 0, 0, 0, 0};
    int[] Grad_const = {0, 0, 0, 0, 0, 0, 0};
    /**
     * masfl and masS start with all three entries at -1 instead of 0.
     */
    int[] masfl = {-1, -1, -1};
    int[] masS = {-1, -1, -1};
    /**
     * Helper objects are created together with the applet; Utver gets its fonts and colours in
     * jbInit before any control is shown.
     */
    UtverCl Utver = new UtverCl();
    True_false tr_fl = new True_false();
    Questions Questions = new Questions();
    True_false2 tr_fl2 = new True_false2();
    Upr_post_shag upr_post = new Upr_post_shag();
    /**
     * Receives this during field initialisation, before init has run; Panel_paint1 only stores the
     * reference, so nothing on the applet is touched that early.
     */
    Panel_paint1 jPn1Main = new Panel_paint1(this);
    JButton jbtnNext = new JButton();
    JButton jbtnNew = new JButton();
    JButton jbtnProv = new JButton();
    JCheckBox jCkb1 = new JCheckBox();
    JCheckBox jCkb2 = new JCheckBox();
    JCheckBox jCkb3 = new JCheckBox();
    JCheckBox jCkb4 = new JCheckBox();
    JCheckBox jCkb5 = new JCheckBox();
    JCheckBox jCkb6 = new JCheckBox();
    ButtonGroup btnGroup = new ButtonGroup();
    ButtonGroup btnGroup1 = new ButtonGroup();
    ButtonGroup btnGroup2 = new ButtonGroup();
    JRadioButton jrbn1 = new JRadioButton();
    JRadioButton jrbn2 = new JRadioButton();
    JRadioButton jrbn3 = new JRadioButton();
    JRadioButton jrbn4 = new JRadioButton();
    JRadioButton jrbn5 = new JRadioButton();
    JRadioButton jrbn6 = new JRadioButton();
    JRadioButton jrbn7 = new JRadioButton();
    JRadioButton jrbn8 = new JRadioButton();
    JRadioButton jrbn9 = new JRadioButton();
    JRadioButton jrbn10 = new JRadioButton();
    JRadioButton jrbn11 = new JRadioButton();
    JRadioButton jrbn12 = new JRadioButton();
    JRadioButton jrbn13 = new JRadioButton();
    /**
     * Public, so code outside the class can read or set these fields; jtfdx5 gets its bounds from
     * the panel, which places it for task 6.
     */
    public JTextField jtfdx1 = new JTextField();
    public JTextField jtfdx2 = new JTextField();
    public JTextField jtfdx3 = new JTextField();
    public JTextField jtfdx4 = new JTextField();
    public JTextField jtfdx5 = new JTextField();

    //Параметры из html-файла
    public String getParameter(String key, String def) {
        // When the key is absent, def is returned; e.g. getParameter("speed", "5") yields "5" if
        // the page has no such param. The applet path calls getParameter(key) twice, once to test
        // it and once to return it.
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    /**
     * Applet entry point, called by the host before start; it only delegates to jbInit.
     */
    @Override
    public void init() {
        // Any exception from building the UI is printed and swallowed, so the applet still starts,
        // possibly with only the controls created before the failure.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // With a null layout each control is placed only by its setBounds rectangle, and nothing
        // moves or resizes with the window.
        setSize(new Dimension(670, 520));
        getContentPane().setLayout(null);

        // Helpers are configured before any control exists, so they share the Templates fonts and
        // colours the controls use; each also receives red as an extra colour.
        Utver.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red);

        Graph_func.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText,
                Color.red, Templates.ColorPanelRamka);

        Name_met.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText,
                Color.red, Templates.ColorPanelRamka);

        Otvet.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText,
                Color.red, Templates.ColorPanelRamka);


        //кнопка Следующий шаг
        jbtnNext.setBounds(new Rectangle(340, 485, 100, 23));
        // Sits on the bottom row to the right of jbtnNew (x 340 versus 210); each anonymous
        // listener only forwards the event unchanged to its named handler.
        jbtnNext.setFont(Templates.KFontText);
        jbtnNext.setForeground(Templates.ColorText);
        jbtnNext.setText("==>");
        jbtnNext.setBackground(new Color(220, 230, 255));
        jbtnNext.setEnabled(true);
        getContentPane().add(jbtnNext, null);
        jbtnNext.addActionListener(new App_GarleVik$1(this));
        //Кнопка обновить
        jbtnNew.setBounds(new Rectangle(210, 485, 100, 23));
        jbtnNew.setBackground(new Color(220, 230, 255));
        // Uses Templates.FontBtn, like jbtnProv, whereas jbtnNext uses KFontText.
        jbtnNew.setFont(Templates.FontBtn);
        jbtnNew.setForeground(Templates.ColorText);
        jbtnNew.setText("Обновить");
        getContentPane().add(jbtnNew, null);
        jbtnNew.addActionListener(new App_GarleVik$2(this));
        //кнопка проверка
        jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        jbtnProv.setBackground(new Color(220, 230, 255));
        jbtnProv.setFont(Templates.FontBtn);
        jbtnProv.setForeground(Templates.ColorText);
        jbtnProv.setText("Проверка");
        // Starts hidden, so a check cannot be requested until a handler makes this button visible.
        jbtnProv.setVisible(false);
        getContentPane().add(jbtnProv, null);
        jbtnProv.addActionListener(new App_GarleVik$3(this));
        /* Флажки*/
        jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
        // The six checkboxes share the column at x 40 and are spaced by y 107, 167, 207, 267, 307
        // and 327; each is 17 by 17 with no label and starts hidden.
        jCkb1.setFont(Templates.KFontText);
        jCkb1.setText("");
        getContentPane().add(jCkb1, null);
        jCkb1.setVisible(false);
        jCkb1.setBackground(Color.white);
        jCkb1.setForeground(Templates.ColorRadio);
        // A press listener is used instead of an item or action listener. It fires as the button
        // goes down, before Swing toggles the selection on release, so the handler sees the state
        // from before the click. All six checkboxes feed the same jCkb_MousePressed, leaving the
        // event source as the only way to tell them apart.
        jCkb1.addMouseListener(new App_GarleVik$4(this));

        jCkb2.setBounds(new Rectangle(40, 167, 17, 17));
        jCkb2.setFont(Templates.KFontText);
        jCkb2.setText("");
        getContentPane().add(jCkb2, null);
        jCkb2.setVisible(false);
        jCkb2.setBackground(Color.white);
        jCkb2.setForeground(Templates.ColorRadio);
        jCkb2.addMouseListener(new App_GarleVik$5(this));
        jCkb3.setBounds(new Rectangle(40, 207, 17, 17));
        jCkb3.setFont(Templates.KFontText);
        jCkb3.setText("");
        getContentPane().add(jCkb3, null);
        jCkb3.setVisible(false);
        jCkb3.setBackground(Color.white);
        jCkb3.setForeground(Templates.ColorRadio);
        jCkb3.addMouseListener(new App_GarleVik$6(this));
        jCkb4.setBounds(new Rectangle(40, 267, 17, 17));
        jCkb4.setFont(Templates.KFontText);
        jCkb4.setText("");
        getContentPane().add(jCkb4, null);
        jCkb4.setVisible(false);
        jCkb4.setBackground(Color.white);
        jCkb4.setForeground(Templates.ColorRadio);
        jCkb4.addMouseListener(new App_GarleVik$7(this));

        jCkb5.setBounds(new Rectangle(40, 307, 17, 17));
        jCkb5.setFont(Templates.KFontText);
        jCkb5.setText("");
        getContentPane().add(jCkb5, null);
        jCkb5.setVisible(false);
        jCkb5.setBackground(Color.white);
        jCkb5.setForeground(Templates.ColorRadio);
        jCkb5.addMouseListener(new App_GarleVik$8(this));
        jCkb6.setBounds(new Rectangle(40, 327, 17, 17));
        jCkb6.setFont(Templates.KFontText);
        jCkb6.setText("");
        getContentPane().add(jCkb6, null);
        jCkb6.setVisible(false);
        jCkb6.setBackground(Color.white);
        jCkb6.setForeground(Templates.ColorRadio);
        jCkb6.addMouseListener(new App_GarleVik$9(this));

        //Да
        jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
        // Да at x 270 and Нет at x 340 share one row near the bottom, above the buttons.
        jrbn1.setFont(Templates.KFontText);
        jrbn1.setText("Да");
        getContentPane().add(jrbn1, null);
        jrbn1.setVisible(false);
        jrbn1.setBackground(Color.white);
        jrbn1.setForeground(Templates.ColorRadio);
        jrbn1.setSelected(false);
        jrbn1.addMouseListener(new App_GarleVik$10(this));

        //Нет
        jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn2.setFont(Templates.KFontText);
        jrbn2.setText("Нет");
        getContentPane().add(jrbn2, null);
        jrbn2.setVisible(false);
        jrbn2.setBackground(Color.white);
        jrbn2.setForeground(Templates.ColorRadio);
        jrbn2.setSelected(false);
        jrbn2.addMouseListener(new App_GarleVik$11(this));
        //Радиобуттон 3
        jrbn3.setBounds(new Rectangle(60, 166, 460, 20));
        // jrbn3 is never made visible. Selecting it is the way to clear the visible Да/Нет
        // buttons, since a ButtonGroup ignores setSelected(false) on its currently selected
        // member.
        jrbn3.setText(" ");
        getContentPane().add(jrbn3, null);
        jrbn3.setVisible(false);
        jrbn3.setBackground(Color.white);
        jrbn3.setSelected(true);
        //Радиобуттон 4
        jrbn4.setBounds(new Rectangle(340, 437, 50, 18));
        // jrbn4 and jrbn5 use exactly jrbn2's rectangle, so showing two of them at once would
        // stack them. Both report presses through jrbn1_mousePressed, not a handler of their own.
        jrbn4.setFont(Templates.KFontText);
        jrbn4.setText("");
        getContentPane().add(jrbn4, null);
        jrbn4.setVisible(false);
        jrbn4.setBackground(Color.white);
        jrbn4.setForeground(Templates.ColorRadio);
        jrbn4.setSelected(false);
        jrbn4.addMouseListener(new App_GarleVik$12(this));
        //Радиобуттон 5
        jrbn5.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn5.setFont(Templates.KFontText);
        jrbn5.setText("");
        getContentPane().add(jrbn5, null);
        jrbn5.setVisible(false);
        jrbn5.setBackground(Color.white);
        jrbn5.setForeground(Templates.ColorRadio);
        jrbn5.setSelected(false);
        jrbn5.addMouseListener(new App_GarleVik$13(this));
        //Добавить в группу
        btnGroup.add(jrbn1);
        btnGroup.add(jrbn2);
        btnGroup.add(jrbn3);
        btnGroup.add(jrbn4);
        btnGroup.add(jrbn5);

//Радиобуттон 6
        jrbn6.setBounds(new Rectangle(340, 437, 50, 18));
        // jrbn6 to jrbn13 get no listeners and all sit on the same rectangle as jrbn2.
        jrbn6.setFont(Templates.KFontText);
        jrbn6.setText("");
        getContentPane().add(jrbn6, null);
        jrbn6.setVisible(false);
        jrbn6.setBackground(Color.white);
        jrbn6.setForeground(Templates.ColorRadio);
        jrbn6.setSelected(false);
        //Радиобуттон 7
        jrbn7.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn7.setFont(Templates.KFontText);
        jrbn7.setText("");
        getContentPane().add(jrbn7, null);
        jrbn7.setVisible(false);
        jrbn7.setBackground(Color.white);
        jrbn7.setForeground(Templates.ColorRadio);
        jrbn7.setSelected(false);
        //Радиобуттон 8
        jrbn8.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn8.setFont(Templates.KFontText);
        jrbn8.setText("");
        getContentPane().add(jrbn8, null);
        jrbn8.setVisible(false);
        jrbn8.setBackground(Color.white);
        jrbn8.setForeground(Templates.ColorRadio);
        jrbn8.setSelected(false);
        //Радиобуттон 9
        jrbn9.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn9.setFont(Templates.KFontText);
        jrbn9.setText("");
        getContentPane().add(jrbn9, null);
        jrbn9.setVisible(false);
        jrbn9.setBackground(Color.white);
        jrbn9.setForeground(Templates.ColorRadio);
        // jrbn9 starts selected, the same hidden-default pattern as jrbn3, so no other member of
        // btnGroup1 shows as chosen.
        jrbn9.setSelected(true);
//Добавить в группу
        btnGroup1.add(jrbn6);
        btnGroup1.add(jrbn7);
        btnGroup1.add(jrbn8);
        btnGroup1.add(jrbn9);

//Радиобуттон 10
        jrbn10.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn10.setFont(Templates.KFontText);
        jrbn10.setText("");
        getContentPane().add(jrbn10, null);
        jrbn10.setVisible(false);
        jrbn10.setBackground(Color.white);
        jrbn10.setForeground(Templates.ColorRadio);
        jrbn10.setSelected(false);
        //Радиобуттон 11
        jrbn11.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn11.setFont(Templates.KFontText);
        jrbn11.setText("");
        getContentPane().add(jrbn11, null);
        jrbn11.setVisible(false);
        jrbn11.setBackground(Color.white);
        jrbn11.setForeground(Templates.ColorRadio);
        jrbn11.setSelected(false);
        //Радиобуттон 12
        jrbn12.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn12.setFont(Templates.KFontText);
        jrbn12.setText("");
        getContentPane().add(jrbn12, null);
        jrbn12.setVisible(false);
        jrbn12.setBackground(Color.white);
        jrbn12.setForeground(Templates.ColorRadio);
        jrbn12.setSelected(false);
        //Радиобуттон 13
        jrbn13.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn13.setFont(Templates.KFontText);
        jrbn13.setText("");
        getContentPane().add(jrbn13, null);
        jrbn13.setVisible(false);
        jrbn13.setBackground(Color.white);
        jrbn13.setForeground(Templates.ColorRadio);
        // jrbn13 plays the same hidden selected role in btnGroup2.
        jrbn13.setSelected(true);
//Добавить в группу
        btnGroup2.add(jrbn10);
        btnGroup2.add(jrbn11);
        btnGroup2.add(jrbn12);
        btnGroup2.add(jrbn13);

        //поле 1
        jtfdx1.setBounds(new Rectangle(310, 360, 27, 20));
        // The four fields form a 2 by 2 grid at x 310 and 360, y 360 and 400, each 27 by 20 with
        // centred text.
        jtfdx1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx1.setFont(Templates.KFontText);
        jtfdx1.setForeground(new Color(0, 0, 80));
        jtfdx1.setText("");
        jtfdx1.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx1.setVisible(false);
        getContentPane().add(jtfdx1, null);
        // Each field filters the characters typed into it in its own handler.
        jtfdx1.addKeyListener(new App_GarleVik$14(this));

        //поле 2
        jtfdx2.setBounds(new Rectangle(360, 360, 27, 20));
        jtfdx2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx2.setFont(Templates.KFontText);
        jtfdx2.setForeground(new Color(0, 0, 80));
        jtfdx2.setText("");
        jtfdx2.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx2.setVisible(false);
        getContentPane().add(jtfdx2, null);
        jtfdx2.addKeyListener(new App_GarleVik$15(this));

        //поле 3
        jtfdx3.setBounds(new Rectangle(310, 400, 27, 20));
        jtfdx3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx3.setFont(Templates.KFontText);
        jtfdx3.setForeground(new Color(0, 0, 80));
        jtfdx3.setText("");
        jtfdx3.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx3.setVisible(false);
        getContentPane().add(jtfdx3, null);
        jtfdx3.addKeyListener(new App_GarleVik$16(this));

        //поле 4
        jtfdx4.setBounds(new Rectangle(360, 400, 27, 20));
        jtfdx4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx4.setFont(Templates.KFontText);
        jtfdx4.setForeground(new Color(0, 0, 80));
        jtfdx4.setText("");
        jtfdx4.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx4.setVisible(false);
        getContentPane().add(jtfdx4, null);
        jtfdx4.addKeyListener(new App_GarleVik$17(this));

        //поле 5: paint places it for task 6
        jtfdx5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx5.setFont(Templates.KFontText);
        jtfdx5.setForeground(new Color(0, 0, 80));
        jtfdx5.setText("");
        jtfdx5.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx5.setVisible(false);
        getContentPane().add(jtfdx5, null);
        jtfdx5.addKeyListener(new App_GarleVik$21(this));

        /*панель main*/
        jPn1Main.setBackground(new Color(255, 255, 255));
        // Covers the whole 670 by 520 applet area.
        jPn1Main.setBounds(new Rectangle(0, 0, 670, 520));
        // Presses, releases, moves and drags on the panel drive the clicks and the drag and drop.
        jPn1Main.addMouseListener(new App_GarleVik$18(this));
        jPn1Main.addMouseListener(new App_GarleVik$19(this));
        jPn1Main.addMouseMotionListener(new App_GarleVik$20(this));

        // Added last, so it has the highest index, and Swing paints it beneath every earlier
        // control. Mouse events reach it only where no control covers the point.
        getContentPane().add(jPn1Main, null);
        // Runs after all controls exist; ok becomes -1 only when br is 9, 10 or 11, otherwise it
        // keeps its current value.
        if (br == 9 || br == 10 || br == 11) {
            ok = -1;
        }
    }

//Пустые текстфилды

    public void Txt_null() {
        // Each field is re-enabled, hidden, emptied and recoloured, so a field left disabled or
        // recoloured by an earlier step comes back editable and blank when next shown.
        jtfdx1.setEnabled(true);
        jtfdx1.setVisible(false);
        jtfdx1.setText("");
        jtfdx1.setForeground(Templates.ColorText);
        jtfdx2.setEnabled(true);
        jtfdx2.setVisible(false);
        jtfdx2.setText("");
        jtfdx2.setForeground(Templates.ColorText);
        jtfdx3.setEnabled(true);
        jtfdx3.setVisible(false);
        jtfdx3.setText("");
        jtfdx3.setForeground(Templates.ColorText);

        jtfdx4.setEnabled(true);
        jtfdx4.setVisible(false);
        jtfdx4.setText("");
        jtfdx4.setForeground(Templates.ColorText);
        jtfdx5.setEnabled(true);
        jtfdx5.setVisible(false);
        jtfdx5.setText("");
        jtfdx5.setForeground(Templates.ColorText);
    }

//Красим в другой цвет

    public void Txt_Col() {
        // Unlike Txt_null, keeps text, visibility and enabled state and only sets the foreground
        // back to Templates.ColorText.
        jtfdx1.setForeground(Templates.ColorText);
        jtfdx2.setForeground(Templates.ColorText);
        jtfdx3.setForeground(Templates.ColorText);
        jtfdx4.setForeground(Templates.ColorText);
        jtfdx5.setForeground(Templates.ColorText);
    }

//Невидемые радиобуттоны

    public void Rbn_null() {
        // Only the btnGroup buttons are reset; the hidden groups btnGroup1 and btnGroup2 are left
        // as they are.
        jrbn1.setVisible(false);
        jrbn1.setSelected(false);
        jrbn1.setEnabled(true);
        jrbn1.setForeground(Templates.ColorRadio);

        jrbn2.setVisible(false);
        jrbn2.setSelected(false);
        jrbn2.setEnabled(true);
        jrbn2.setForeground(Templates.ColorRadio);

        jrbn4.setVisible(false);
        jrbn4.setSelected(false);
        jrbn4.setEnabled(true);
        jrbn4.setForeground(Templates.ColorRadio);

        jrbn5.setVisible(false);
        jrbn5.setSelected(false);
        jrbn5.setEnabled(true);
        jrbn5.setForeground(Templates.ColorRadio);

        // Labels are restored after hiding: jrbn4 and jrbn5 lose any text given to them, while
        // jrbn1 and jrbn2 get Да and Нет back.
        jrbn4.setText("");
        jrbn5.setText("");
        jrbn1.setText("Да");
        jrbn2.setText("Нет");
        // The setSelected(false) calls above cannot clear a grouped radio button that is the
        // group's selection; selecting hidden jrbn3 here is what actually deselects whichever of
        // jrbn1, 2, 4 or 5 was chosen.
        jrbn3.setSelected(true);
    }

//Невидемые Чекбоксы

    public void Chkb_null() {
        // The checkboxes belong to no ButtonGroup, so setSelected(false) clears each one directly;
        // all six are hidden and re-enabled.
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
        jCkb6.setVisible(false);
        jCkb6.setSelected(false);
        jCkb6.setEnabled(true);
    }

    //Get Applet information
    @Override
    public String getAppletInfo() {
        // Returns fixed text regardless of the applet's state.
        return "Applet Information";
    }

    //Get parameter info
    @Override
    public String[][] getParameterInfo() {
        // Null tells the host that no parameters are described, even though getParameter reads
        // named parameters.
        return null;
    }

/**
 * A non-static inner panel, so paintComponent can read and update the applet's fields directly.
 * All question state lives in those fields, not in the panel, which lets any repaint rebuild the
 * page from them.
 */
public class Panel_paint1 extends JPanel
  {
    Panel_paint1(App_GarleVik applet) {
    }

    /**
     * super.paintComponent runs first so the background is cleared before each page is drawn.
     * Everything drawn afterwards comes from the shared fields on every call, so any mark that
     * must stay on screen, such as a strike-through or a verdict, has to be redrawn from state
     * each time.
     */
    public void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      // Step 0 is the start state. The arrays mist, km_Know, km_Under, km_App, km_Calc and num are
      // reset so a new run does not see values from an earlier one.
      if (step == 0)
      {
        for (i=0; i<6; i++)
          mist[i] = 0;
        // km_Know, km_Under, km_App and km_Calc reset to -1, while mist and num reset to 0. Code
        // reading them has to respect these different reset values.
        for (i=0; i<6; i++)
          km_Know[i] = -1;
        for (i=0; i<5; i++)
          km_Under[i] = -1;
        km_App[0] = -1;
        km_Calc[0] = -1;
        // num records the question numbers drawn so far, one per step. A zero slot can never match
        // a new draw, because the draw loop rejects br == 0.
        for (i=0; i<10; i++)
          num[i] = 0;
      }
 //Заголовок
      Title.drawTitle(g, step, 0);
      if (step > 0)
      {
        // Default font and colour for question text. Branches that need a different style set
        // their own.
        g.setFont(Templates.FontText);
        g.setColor(Templates.ColorText);

        // случайный выбор ещё не заданного номера вопроса от 1 до 20
        boolean drawn = next == 1;
        if (next == 1) {
          // Draws integers 0..99 until one lies in 1..20 and is not among num[0..step-1]. Each try
          // succeeds with probability (20 - used)/100, for example 19/100 on step 2 when one
          // number is already taken. The loop only ends when an unused number from 1 to 20 turns
          // up, so it would not end once all twenty were taken.
          do {
            a = 0;
            br = (int)(Math.random()*100);
            // The scan includes slot step-1, the one being filled. Any stale value left there by a
            // rejected draw is out of range, so matching it only rejects a draw that would fail
            // anyway.
            for (i=0; i<step; i++) {
              if (br == num[i])
                a++;
            }

            // A draw that is new but out of range, such as 57, is still written to num[step-1].
            // The loop then continues, and the next accepted draw overwrites that slot.
            if (a == 0)
              num[step-1] = br;
          }while (br ==0 || br > 20 || a > 0);
          next = 0;
        }
        // For steps 1 to 4 the drawn number is overridden, so these steps always show questions
        // 19, 7, 13 and 6, in that order, recorded as used. From step 5 on, br keeps its drawn
        // value.
        if (step == 1)
          br = 19;
        if (step == 2)
          br = 7;
        if (step == 3)
          br = 13;
        if (step == 4)
          br = 6;
        if (step <= 4)
          num[step-1] = br;
        // Questions 9 to 11 start with ok = -1, set once the new question is known.
        if (drawn && (br == 9 || br == 10 || br == 11))
          ok = -1;

        //ВЫБОР ВОПРОСА
        switch (br) {
          // Question 1 uses five checkboxes and the check button. Their enabled state is
          // recomputed on every repaint from s, step1, t1, t3 and l1..l3, so a checkbox stays
          // disabled only while the flags that disabled it still hold.
          case 1:{
                  jCkb1.setVisible(true);
                  jCkb2.setVisible(true);
                  jCkb3.setVisible(true);
                  jCkb4.setVisible(true);
                  jCkb5.setVisible(true);
                  // Each question moves the shared check button to its own spot. A branch that
                  // forgets to set bounds inherits the position from the last question painted.
                  jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
                  jbtnProv.setVisible(true);
                  // step1 == 3 together with s == 1 locks the whole question: every checkbox and
                  // the button are disabled.
                  if (step1 == 3 && s == 1) {
                    jbtnProv.setEnabled(false);
                    jCkb1.setEnabled(false);
                    jCkb2.setEnabled(false);
                    jCkb3.setEnabled(false);
                    jCkb4.setEnabled(false);
                    jCkb5.setEnabled(false);
                  }
                  else {
                  // Otherwise, when step1, t1 or t3 equals 2 and s is 1, checkboxes 1 and 3 are
                  // cleared and disabled. Each is affected only if its own flag, t1 for box 1 and
                  // t3 for box 3, is non-zero.
                  if ((step1 == 2 || t1 == 2 || t3 == 2) && s == 1) {
                    if (t1 != 0) {
                      jCkb1.setSelected(false);
                      jCkb1.setEnabled(false);
                    }
                    if (t3 != 0) {
                      jCkb3.setSelected(false);
                      jCkb3.setEnabled(false);
                    }
                  }
                  // l1, l2 and l3 each disable one checkbox: boxes 2, 4 and 5.
                  if (l1 == 1)
                    jCkb2.setEnabled(false);
                  if (l2 == 1)
                    jCkb4.setEnabled(false);
                  if (l3 == 1)
                    jCkb5.setEnabled(false);
                  }
                  // Runs after both branches. Once boxes 2, 4 and 5 are all disabled, the whole
                  // question is locked and t1 and t3 are set to 2 before they are passed to tr_fl.
                  if (jCkb2.isEnabled() == false && jCkb4.isEnabled() == false && jCkb5.isEnabled() == false) {
                    jbtnProv.setEnabled(false);
                    jCkb1.setEnabled(false);
                    jCkb2.setEnabled(false);
                    jCkb3.setEnabled(false);
                    jCkb4.setEnabled(false);
                    jCkb5.setEnabled(false);
                    t1 = 2;
                    t3 = 2;
                  }
                  // tr_fl draws the question and may change every flag. The ret getters are read
                  // only after showDraw, so the fields take the values produced by this paint.
                  tr_fl.showDraw(g, s, step1, t1, t2, t3, t4, t5, l1, l2, l3);
                  s = tr_fl.ret();
                  step1 = tr_fl.ret1();
                  t1 = tr_fl.ret2();
                  t2 = tr_fl.ret3();
                  t3 = tr_fl.ret4();
                  t4 = tr_fl.ret5();
                  t5 = tr_fl.ret6();
                  l1 = tr_fl.ret7();
                  l2 = tr_fl.ret8();
                  l3 = tr_fl.ret9();
          }break;
          case 2:
          {
                  // Fl_Rivs receives the navigation and checking counters. next1 decides below
                  // whether the check button appears at all.
                  Fl_Rivs.showDraw(g, next1, t1, t3, t4, s, r, step1, fl, fl1, fl2, fl3, ok, ok1);
                  next1 = Fl_Rivs.ret();
                  t1 = Fl_Rivs.ret1();
                  t3 = Fl_Rivs.ret2();
                  t4 = Fl_Rivs.ret3();
                  s = Fl_Rivs.ret4();
                  r = Fl_Rivs.ret5();
                  step1 = Fl_Rivs.ret6();
                  fl = Fl_Rivs.ret7();
                  fl1 = Fl_Rivs.ret8();
                  fl2 = Fl_Rivs.ret9();
                  fl3 = Fl_Rivs.ret10();
                  ok = Fl_Rivs.ret11();
                  ok1 = Fl_Rivs.ret12();
                  ok3 = Fl_Rivs.ret13();
                  // The button appears only once Fl_Rivs reports next1 == 2, and it is disabled
                  // when step1 is 2 or 4.
                  if (next1 == 2) {
                    jbtnProv.setBounds(new Rectangle(534, 410, 100, 23));
                    jbtnProv.setVisible(true);
                  }
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          }break;
          // Unlike case 2, the button is shown before Peremen draws. It is disabled afterwards
          // only if the returned step1 is 2 or 4.
          case 3:
          {
                  jbtnProv.setVisible(true);
                  jbtnProv.setBounds(new Rectangle(514, 410, 100, 23));
                  Peremen.showDraw(g, s, r, step1, fl, fl1, fl2, fl3, ok3, ok, ok1, ok2);
                  s = Peremen.ret();
                  r = Peremen.ret1();
                  step1 = Peremen.ret2();
                  fl = Peremen.ret3();
                  fl1 = Peremen.ret4();
                  fl2 = Peremen.ret5();
                  fl3 = Peremen.ret6();
                  ok = Peremen.ret7();
                  ok1 = Peremen.ret8();
                  ok2 = Peremen.ret9();
                  ok3 = Peremen.ret10();
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          } break;
          // Layout shared by the algorithm-step questions (cases 4, 7 and 17). Shag_3 first draws
          // content keyed by br, then the algorithm object draws and returns twelve counters.
          // step1 == 2 or 4 (a right answer) disables the button.
          case 4:
          {
                  jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                  jbtnProv.setVisible(true);
                  // Shag_3 receives br, so the same helper serves cases 4, 7 and 17 with content
                  // that depends on the question number.
                  Shag_3.drawShag(g, br);
                  Alg_post_shag.showDraw(g, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2, l3);
                  s = Alg_post_shag.ret();
                  r = Alg_post_shag.ret1();
                  step1 = Alg_post_shag.ret2();
                  fl = Alg_post_shag.ret3();
                  ok = Alg_post_shag.ret4();
                  ok1 = Alg_post_shag.ret5();
                  ok2 = Alg_post_shag.ret6();
                  ok4 = Alg_post_shag.ret7();
                  t = Alg_post_shag.ret8();
                  l1 = Alg_post_shag.ret9();
                  l2 = Alg_post_shag.ret10();
                  l3 = Alg_post_shag.ret11();
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          }break;
          // The button is re-enabled on every repaint and disabled again only when F_R_tr_fl
          // returns r == 1. Its state therefore follows r rather than staying off once disabled.
          case 5:
          {
                  jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
                  jbtnProv.setVisible(true);
                  jbtnProv.setEnabled(true);
                  // Twenty-two values go in and the same twenty-two are read back in matching
                  // order through ret to ret20.
                  F_R_tr_fl.showDraw(g, f, ok, ok1, ok2, ok3, ok4, ok5, ok6, ok7, ok8, ok9,  r, s, t1, l1, l2, l3, l4, fl, t2, t3);
                  f = F_R_tr_fl.ret();
                  ok = F_R_tr_fl.ret1();
                  ok1 = F_R_tr_fl.ret2();
                  ok2 = F_R_tr_fl.ret3();
                  ok3 = F_R_tr_fl.ret4();
                  ok4 = F_R_tr_fl.ret5();
                  ok5 = F_R_tr_fl.ret6();
                  ok6 = F_R_tr_fl.ret7();
                  ok7 = F_R_tr_fl.ret8();
                  ok8 = F_R_tr_fl.ret9();
                  ok9 = F_R_tr_fl.ret10();
                   r = F_R_tr_fl.ret11();
                   s = F_R_tr_fl.ret12();
                  t1 = F_R_tr_fl.ret13();
                  l1 = F_R_tr_fl.ret14();
                  l2 = F_R_tr_fl.ret15();
                  l3 = F_R_tr_fl.ret16();
                  l4 = F_R_tr_fl.ret17();
                  fl = F_R_tr_fl.ret18();
                  t2 = F_R_tr_fl.ret19();
                  t3 = F_R_tr_fl.ret20();
                  if (r == 1)
                    jbtnProv.setEnabled(false);
          } break;
          // Question 6 is an inline worked exercise: constant-step gradient descent with t = 0.1
          // on f(x) = 4(x1-5)^2 + (x2-6)^2, starting from (8,9), for three iterations. podstep
          // walks through sub-steps 1 to 9. Sub-steps 1, 2, 4, 5, 7 and 8 show text fields, 3 and
          // 6 show a finished iteration, and 9 shows the final result.
          case 6: {
                jbtnProv.setBounds(new Rectangle(514, 440, 100, 23));
                jbtnProv.setVisible(true);
                g.setFont(Templates.KFontTitle);
                g.setColor(Templates.KColorTitle);
                g.drawString("Задача :", 20, 60);
                g.drawString("Формулы и переменные :", 470, 57);
                g.drawString("Решение :", 20, 147);

                    g.setFont(Templates.KFontText);
                    g.setColor(Templates.ColorText);
    // The problem statement is drawn through drawFormula, which renders the _{..} and ^{..} groups
    // as subscripts and superscripts in the index font.
    Templates.drawFormula(g,"В задаче f(x) = 4(x_{1}- 5)^{2}+ (x_{2}- 6)^{2} → min",125,60, Templates.KFontText, Templates.FontFormulaIndex);
   Templates.drawFormula (g,"градиентным методом с постоянным шагом t_{0}= 0,1;",80, 80, Templates.KFontText, Templates.FontFormulaIndex);
   Templates.drawFormula (g,"x^{0}= (8,9), ε_{1}= 0,1; ε_{2}= 0,1; M = 10.", 150, 100, Templates.KFontText, Templates.FontFormulaIndex);
   Templates.drawFormula (g,"Провести 3 итерации.",180, 120, Templates.KFontText, Templates.FontFormulaIndex);

                   //левая табл
                  g.setColor(Color.white);
                  g.fillRect(20,150,430,260);
                  g.fillRect(470, 60, 180, 350);
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(20,150,430,260);
                  g.drawRect(470, 60, 180, 350);

                  // Labels for the reference data are in the help colour; the values drawn beside
                  // them use the text colour.
                  g.setColor(Templates.ColorHelp);
                  Templates.drawFormula(g,"Малые числа для проверки",475,100,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula (g,"критерия остановки :",475,120,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula(g,"Предельное число итераций:",472,160,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula(g,"Начальная точка :",475,200,Templates.KFontTitle,Templates.FontFormulaIndex);
                  Templates.drawFormula(g,"Начальная величина шага :",475,240,Templates.KFontTitle,Templates.FontFormulaIndex);

                  g.setColor(Templates.ColorText ); //правая табл
                  Templates.drawFormula(g,"f(x) = 4(x_{1}- 5)^{2}+ (x_{2}- 6)^{2}",475,80, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"ε_{1}= 0,1 ,  ε_{2}= 0,1",475,140, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"M = 10",475, 180, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"x^{0} = (8,9)",475, 220, Templates.KFontText, Templates.FontFormulaIndex);
                    Templates.drawFormula(g,"t_{0} = 0.1",475, 260, Templates.KFontText, Templates.FontFormulaIndex);

          //подсказка
                g.setFont(Templates.KFontHelp);
                g.setColor(Templates.ColorHelp);
                // Reminds the learner that every text field must be filled before a check can
                // pass.
                g.drawString("* Правильно заполните все текстовые поля", 175, 470);


          //РЕШЕНИЕ
                  g.setFont(Templates.KFontText);
                  // Local x, y and h hide the fields of the same names. Solution rows sit h = 30
                  // px apart below y = 150. The right-hand list of answers starts at yf = 260,
                  // with rows hf = 24 px apart.
                  int x = 20; int y = 150; int h=30;

                  int xf = 475;
                  int yf = 260;
                  int hf = 24;

      // All checks run before any row is drawn. A correct answer increments podstep here, so this
      // same paint already draws the next sub-step's layout and fields.
      g.setColor(Templates.ColorText);
      g.setFont(Templates.KFontText);
     // provfl == 1 requests a check. t1 must equal the number of fields used by the sub-step: 4
     // here, 2 at sub-steps 2 and 4, 4 at 5, and 5 at 7 and 8. If it does not, a prompt to fill in
     // all fields appears. With the right count, fl == 0 shows "Incorrect", and any other value
     // advances.
     if (podstep==1)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) {
           if (t1 != 4) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else
             if (fl == 0) {
               g.setColor(Color.red);
               g.drawString("Неправильно", 520, 430);
             }
             else {
                // Advancing resets fl, t1 and provfl and clears the text fields through Txt_null.
                // The next sub-step therefore starts empty and is not checked until the button is
                // pressed again.
                podstep++;
                fl = 0; t1 = 0;
                provfl = 0;
                Txt_null(); }
         }
        };

      // Sub-step 2 checks the two coordinates of x1, using the same pattern as sub-step 1.
      if (podstep==2)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
           if (t1 != 2) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
             podstep++;
             fl = 0; t1 = 0;
             provfl = 0;
             Txt_null();
           }

         }

        };
    // There is no check block for sub-steps 3 and 6, so nothing in this method moves podstep past
    // them.
    if (podstep==4)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
          if (t1 != 2) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if  (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
             podstep++;
             fl = 0; t1 = 0;
             provfl = 0;
             Txt_null();
           }

         }

        };

 // Sub-step 5 checks four fields in the x2 update: the two coordinates of x1 and the two of its
 // gradient.
 if (podstep==5)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
           if (t1 != 4) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
               podstep++;
               fl = 0; t1 = 0;
               provfl = 0;
               Txt_null(); }
         }
        };

// Sub-steps 7 and 8 each check five fields, jtfdx1 to jtfdx5.
if (podstep==7)
        {g.setFont(Templates.KFontText);
         if (provfl == 1) { //проверка
           if (t1 != 5) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
             }
           else if(fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else {
            podstep++;
            fl = 0; t1 = 0;
            provfl = 0;
            Txt_null();
          }
         }


        };

if  (podstep==8)
        {g.setFont(Templates.KFontText);
          if (provfl == 1) { //проверка
           if (t1 != 5) {
             g.setColor(Templates.ColorText);
             g.drawString("Заполните все текстовые поля", 440, 430);
           }
           else if  (fl == 0) {
             g.setColor(Color.red);
             g.drawString("Неправильно", 520, 430);
           }
           else{
             podstep++;
             fl = 0; t1 = 0;
             provfl = 0;
             Txt_null();
           }
          }
        };



           // Sub-step 1 asks for the gradient formula. Four fields are placed inside the blank
           // gaps of the drawn string, 14 px above its baseline, so the 18 px boxes sit on the
           // text line. If the spacing inside the formula string changes, these bounds must move
           // with it.
           if (podstep == 1) {
              g.setColor(Templates.ColorText);
              g.setFont(Templates.KFontText);
              g.drawString("1) k = 0 :", x+10, y+h);


              Templates.drawFormula(g,"▼f(x) = (        ·( x_{1}-         ) ;         ·( x_{2}-         ))",x+30, y + 2 * h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 89, y + 2 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 156, y + 2 * h - 14, 30, 18);
             jtfdx3.setBounds(x + 206, y + 2 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 273, y + 2 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
              jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
               // jtfdx5 is hidden here because only sub-steps 7 and 8 place and use it.
               jtfdx5.setVisible(false);
           }

        //Ответы
           if (podstep>1)
          {
           g.setColor(Templates.ColorText);
           g.setFont(Templates.KFontText);
           Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf, yf + 1 * hf,Templates.KFontText, Templates.FontFormulaIndex);
         if  (podstep==5 || podstep==8) g.setColor(Color.blue);else g.setColor(Templates.ColorText)  ;
           Templates.drawFormula (g,"x^{k+1}= x^{k}- t_{k}▼f(x^{k}) ",xf, yf + 2 * hf,Templates.KFontText, Templates.FontFormulaIndex);
          };

       // Sub-step 2 values: grad f(8,9) = (8·3, 2·3) = (24, 6). Its norm, sqrt(576 + 36) = 24.739,
       // exceeds ε1 = 0.1. x1 = (8 - 2.4, 9 - 0.6) = (5.6, 8.4), which is the value shown once
       // this sub-step is passed.
       if (podstep==2) { //вывод для k=0
           g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
           Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf, yf + 1 * hf,Templates.KFontText, Templates.FontFormulaIndex);

           g.setColor(Templates.ColorText);
           g.drawString("1) k = 0 :", x+10, y+1*h);
          Templates.drawFormula (g,"▼f(x^{0}) = ( 8(8- 5) ; 2(9- 6) ) = ( 24 ; 6 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"||▼f(x^{0})|| = 24.739 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
          // The blank gaps at the end of this string are where the two fields placed below sit.
          Templates.drawFormula (g,"x^{1}= ( 8 ; 9 ) - 0.1 ( 24 ; 6 ) = (         ;         )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 214 + 4, y + 4 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 260, y + 4 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
                };

       // Once x1 is known, it stays in the right-hand list. The gradient formula turns blue at
       // sub-step 7, where the learner applies it to x2.
       if (podstep>2)
       { if  (podstep==7) g.setColor(Color.blue);else g.setColor(Templates.ColorText)  ;
          Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf, yf + 1 * hf,Templates.KFontText, Templates.FontFormulaIndex);
          g.setColor(Templates.ColorText);
          g.setFont(Templates.KFontText);
          Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf, yf + 3 * hf,Templates.KFontText, Templates.FontFormulaIndex);
        };

       // Sub-step 3 shows the completed first iteration and relabels the button "==>". f(x0) = 4·9
       // + 9 = 45 and f(x1) = 4·0.36 + 5.76 = 7.2. ||x1 - x0|| = sqrt(2.4² + 0.6²) = 2.474 and |45
       // - 7.2| = 37.8, both above ε2 = 0.1, so the method continues.
       if (podstep==3) { //вывод для k=0
           jbtnProv.setText("==>");
           g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
           Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf, yf + 3 * hf,Templates.KFontText, Templates.FontFormulaIndex);


           g.setColor(Templates.ColorText);
           g.drawString("1) k = 0 :", x+10, y+1*h);
          Templates.drawFormula (g,"▼f(x^{0}) = ( 8(8- 5) ; 2(9- 6) ) = ( 24 ; 6 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"||▼f(x^{0})|| = 24.739 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula (g,"x^{1}= ( 8 ; 9 ) - 0.1 ( 24 ; 6 ) = ( 5.6 ; 8.4 )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"f(x^{0}) = 45 , f(x^{1}) = 7.2 , тогда f(x^{1}) < f(x^{0})",x+30,y+5*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula(g,"||x^{1}- x^{0}|| = 2.474 > ε_{2} , |f(x^{1}) - f(x^{0})|=| 45 - 7.2 | = 37.8 > ε_{2}",x+30,y+6*h,Templates.KFontText, Templates.FontFormulaIndex);
          Templates.drawFormula (g,"Таким образом переходим к шагу 2",x+30,y+7*h,Templates.KFontText, Templates.FontFormulaIndex);

      };


      // Sub-step 4 asks for grad f(x1) = (8·0.6, 2·2.4) = (4.8, 4.8) in two fields placed after
      // the printed expansion.
      if (podstep==4)   { //вывод
             g.setColor(Templates.ColorText);
             g.setFont(Templates.KFontText);
             Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = (        ;         )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             jtfdx1.setBounds(x +230 + 31, y + 2 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 300, y + 2 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
    };

       // Sub-step 5 shows ||(4.8, 4.8)|| = sqrt(46.08) = 6.788 > ε1. It asks for the four operands
       // of x2 = (5.6, 8.4) - 0.1·(4.8, 4.8).
       if (podstep==5) { //вывод для k=1
           g.setFont(Templates.KFontText);

           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = ( 4.8 ; 4.8 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{1})|| = 6.788 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{2}= (        ;         ) - 0.1 (        ;         )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 64, y + 4 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 102, y + 4 * h - 14, 30, 18);
              jtfdx3.setBounds(x + 183, y + 4 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 220, y + 4 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
             jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
           };

           // x2 = (5.6 - 0.48, 8.4 - 0.48) = (5.12, 7.92) stays in the right-hand list from
           // sub-step 6 on.
           if (podstep>5)
       { g.setColor(Templates.ColorText);
           g.setFont(Templates.KFontText);
           Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf, yf + 4 * hf,Templates.KFontText, Templates.FontFormulaIndex);
        }

       // Sub-step 6 completes the second iteration. f(x2) = 4·0.0144 + 3.6864 = 3.744. ||x2 - x1||
       // = sqrt(2·0.48²) = 0.679 and |7.2 - 3.744| = 3.456, both above ε2.
       if (podstep==6) { //вывод для k=1
           jbtnProv.setText("==>");
           g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
           Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf, yf + 4 * hf,Templates.KFontText, Templates.FontFormulaIndex);



           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = ( 4.8 ; 4.8 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{1})|| = 6.788 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{2}= ( 5.6 ; 8.4 ) - 0.1 ( 4.8 ; 4.8 ) = ( 5.12 ; 7.92 )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);
            Templates.drawFormula(g,"f(x^{1}) = 7.2 , f(x^{2}) = 3.744 , тогда f(x^{2}) < f(x^{1})",x+30,y+5*h,Templates.KFontText, Templates.FontFormulaIndex);
            Templates.drawFormula(g,"||x^{2}- x^{1}|| = 0.679 > ε_{2} , |f(x^{2}) - f(x^{1})|=| 7.2 - 3.744 | = 3.456 > ε_{2}",x+30,y+6*h,Templates.KFontText, Templates.FontFormulaIndex);
            Templates.drawFormula(g,"Таким образом переходим к шагу 3",x+30,y+7*h,Templates.KFontText, Templates.FontFormulaIndex);
     jbtnProv.setText("==>");
      };



       // Sub-step 7 asks for five fields of grad f(x2): the coefficients and the coordinates. The
       // two coordinate fields are 35 px wide to fit values such as 5.12 and 7.92.
       if (podstep==7) { //вывод для k=2
             g.setColor(Templates.ColorText);
             g.setFont(Templates.KFontText);
             Templates.drawFormula(g,"2) k = 2 :   t_{2}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{2}) = (        (          - 5 ) ;         (          -          ) )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
           jtfdx1.setBounds(x + 97, y + 2 * h - 14, 30, 18);
              jtfdx2.setBounds(x + 136, y + 2 * h - 14, 35, 18);
                jtfdx3.setBounds(x + 211, y + 2 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 250, y + 2 * h - 14, 35, 18);
             jtfdx5.setBounds(x + 300, y + 2 * h - 14, 30, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
                jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
             jtfdx5.setVisible(true);

           };

            // Sub-step 8 shows grad f(x2) = (8·0.12, 2·1.92) = (0.96, 3.84), with norm sqrt(0.9216
            // + 14.7456) = 3.958. It asks for the five operands of x3 = (5.12, 7.92) - 0.1·(0.96,
            // 3.84), including the step.
            if (podstep==8) { //вывод для k=2
           g.setFont(Templates.KFontText);

           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 2 :   t_{2}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{2}) = ( 8(5.12 - 5) ; 2(7.92 - 6) ) = ( 0.96 ; 3.84 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{2})|| = 3.958 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{3}= (          ;          ) -         (          ;          )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);

              jtfdx1.setBounds(x + 66, y + 4 * h - 14, 35, 18);
              jtfdx2.setBounds(x + 111, y + 4 * h - 14, 35, 18);
              jtfdx3.setBounds(x + 164, y + 4 * h - 14, 30, 18);
              jtfdx4.setBounds(x + 205, y + 4 * h - 14, 35, 18);
             jtfdx5.setBounds(x + 250, y + 4 * h - 14, 35, 18);
              jtfdx1.setVisible(true);
              jtfdx2.setVisible(true);
             jtfdx3.setVisible(true);
              jtfdx4.setVisible(true);
             jtfdx5.setVisible(true);

    };

           // Sub-step 9 is the end state. x3 = (5.12 - 0.096, 7.92 - 0.384) = (5.024, 7.536) is
           // drawn in blue with x1 and x2 on both panels, "Correct" is shown, and the button is
           // disabled. With no check block for 9, it stays final.
           if (podstep==9)
       { g.setFont(Templates.KFontText);
           g.setColor(Color.blue);
         Templates.drawFormula(g,"x^{3}= ( 5.024 ; 7.536 )",xf, yf + 6 * hf-25,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf, yf + 4 * hf,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf, yf + 3 * hf,Templates.KFontText, Templates.FontFormulaIndex);
         // The three points are listed again under the last solution row, at y = 330, 350 and 370,
         // so the full path is visible together.
         Templates.drawFormula(g,"x^{3}= ( 5.024 ; 7.536 )",x+10+135, y+190+h,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",x+10+140, y+h+170,Templates.KFontText, Templates.FontFormulaIndex);
         Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",x+10+145, y+h+150,Templates.KFontText, Templates.FontFormulaIndex);


           g.setColor(Templates.ColorText);
             Templates.drawFormula(g,"2) k = 2 :   t_{2}= 0.1",x+10,y+h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"▼f(x^{2}) = ( 8(5.12 - 5) ; 2(7.92 - 6) ) = ( 0.96 ; 3.84 )",x+30,y+2*h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"||▼f(x^{2})|| = 3.958 > ε_{1}",x+30, y + 3 * h,Templates.KFontText, Templates.FontFormulaIndex);
             Templates.drawFormula(g,"x^{3}= ( 5.12 ; 7.92 ) - 0.1 ( 0.96 ; 3.84 ) = ( 5.024 ; 7.536 )",x+30,y+4*h,Templates.KFontText, Templates.FontFormulaIndex);
           g.setColor(Color.blue);
           g.drawString("Правильно", 520, 430);
           jbtnProv.setEnabled(false);
      };

          // A check request is used up by exactly one paint. Without this reset, the verdict and
          // any advance would repeat on every later repaint.
          provfl = 0;
          } break;
          // Same layout and button rule as case 4, with Alg_fl_rivs as the question object.
          case 7:
          {
                  jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                  jbtnProv.setVisible(true);
                  Shag_3.drawShag(g, br);
                  Alg_fl_rivs.showDraw(g, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2, l3);
                  s = Alg_fl_rivs.ret();
                  r = Alg_fl_rivs.ret1();
                  step1 = Alg_fl_rivs.ret2();
                  fl = Alg_fl_rivs.ret3();
                  ok = Alg_fl_rivs.ret4();
                  ok1 = Alg_fl_rivs.ret5();
                  ok2 = Alg_fl_rivs.ret6();
                  ok4 = Alg_fl_rivs.ret7();
                  t = Alg_fl_rivs.ret8();
                  l1 = Alg_fl_rivs.ret9();
                  l2 = Alg_fl_rivs.ret10();
                  l3 = Alg_fl_rivs.ret11();
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          }break;
          // tr_fl2 receives provfl and fl and returns them. The button is disabled only when a
          // check has run (provfl == 1) and fl has reached 7.
          case 8:
          {
                  jbtnProv.setBounds(new Rectangle(551, 440, 100, 23));
                  jbtnProv.setVisible(true);
                  tr_fl2.showDraw(g, f, provfl, fl);
                  // Utver.ris_all_utv draws after tr_fl2, so its output is painted on top of the
                  // question.
                  Utver.ris_all_utv(g);
                  f = tr_fl2.ret();
                  provfl = tr_fl2.ret1();
                  fl = tr_fl2.ret2();
                  if (provfl == 1 && fl == 7)
                    jbtnProv.setEnabled(false);
          }break;
          // Graph question. podstep and the three-point arrays xt and yt are passed element by
          // element, and each element is written back from its own getter.
          case 9:
          {
                  jbtnProv.setBounds(new Rectangle(554, 428, 100, 23));
                  // This branch sets the button's bounds but not its visibility, so visibility is
                  // left as it was.
                  Graf.showDraw(g, podstep, ok, provfl, fl, xt[0], xt[1], xt[2], yt[0], yt[1], yt[2]);
                  podstep = Graf.ret();
                  ok = Graf.ret1();
                  provfl = Graf.ret2();
                  fl = Graf.ret3();
                  xt[0] = Graf.ret4();
                  xt[1] = Graf.ret5();
                  xt[2] = Graf.ret6();
                  yt[0] = Graf.ret7();
                  yt[1] = Graf.ret8();
                  yt[2] = Graf.ret9();
          } break;
          // Graf2 returns podstep, the check flags and masfl[1] and masfl[2]. masfl[0] is neither
          // passed nor written here.
          case 10:
          {
                  jbtnProv.setBounds(new Rectangle(554, 428, 100, 23));
                  Graf2.showDraw(g, podstep, ok, ok1, ok2, ok3, ok4, provfl, provfl1, fl, s, masfl[1], masfl[2]);
                  podstep = Graf2.ret();
                  ok = Graf2.ret1();
                  ok1 = Graf2.ret2();
                  ok2 = Graf2.ret3();
                  ok3 = Graf2.ret4();
                  ok4 = Graf2.ret5();
                  provfl = Graf2.ret6();
                  provfl1 = Graf2.ret7();
                  fl = Graf2.ret8();
                  s = Graf2.ret9();
                  masfl[1] = Graf2.ret10();
                  masfl[2] = Graf2.ret11();
                  // The button appears from podstep 2 on. It is disabled after a check, at podstep
                  // 3, or when fl is 2.
                  if (podstep >= 2)
                    jbtnProv.setVisible(true);
                  if (provfl == 1 || podstep == 3 || fl == 2)
                    jbtnProv.setEnabled(false);
          }break;
          // Krit_ost draws the question itself; only ok, s and fl are carried between repaints.
          case 11:
          {
                  Krit_ost.showDraw(g, ok, s, fl);
                  ok = Krit_ost.ret();
                  s = Krit_ost.ret1();
                  fl = Krit_ost.ret2();
          }break;
          // Three multiple-choice questions handled inline and revealed one at a time by podstep 1
          // to 3; podstep 4 means all are answered. s is the answer row clicked (1 to 3, top to
          // bottom at y = 325, 355 and 385). r > 0 once the field under the question has been
          // chosen, and p picks the answer drawn in it. none[] flags rows already rejected.
          case 12: {
 //ОТВЕТЫ
                  jbtnProv.setBounds(new Rectangle(554, 378, 100, 23));
                  jbtnProv.setVisible(true);
                  g.setFont(Templates.KFontText);
                  g.drawString("Ответьте правильно на следующие вопросы :", 170, 30);
                  g.setColor(Color.white);
                  // Xp and Yp anchor the question panel. The answer panel is fixed at y = 300, so
                  // answer rows and strike lines use absolute y coordinates.
                  Xp = 40;
                  Yp = 60;
                  g.fillRect(Xp, Yp, 590, 180); //основная панелька
                  g.fillRect(Xp, 300, 500, 100); //ответы
                  g.setColor(Templates.ColorPanelRamka);
                  g.drawRect(Xp, Yp, 590, 180);
                  g.drawRect(Xp, 300, 500, 100);
                  g.setFont(Templates.KFontTitle);
                  g.setColor(Templates.KColorTitle);
                  g.drawString("Ответы :", Xp, 290);
                  g.setFont(Templates.KFontText);

                  g.setColor(Templates.ColorText);

 //проверяем ввод
                  if (podstep > 0) {
                    // perehod is set to 1 by a correct answer and is not cleared in this branch,
                    // so "Correct" keeps showing beside the answers on later paints.
                    if (perehod == 1) {
                      g.setColor(Color.blue);
                      g.drawString("Правильно", 560, 350);
                    }
                    g.setFont(Templates.KFontQuestion);
                    g.setColor(new Color(130, 0, 80));
                    g.drawString("1.", Xp + 10, Yp + 20);
                    g.setColor(Templates.ColorText);
                    g.setFont(Templates.KFontText);
                    g.drawString("Что общего в методах Флетчера-Ривса и наискорейшего спуска ?", Xp + 30, Yp + 20);

                    g.setColor(Color.red);
                      // The outlined box under question 1 is the target field the learner clicks
                      // after choosing an answer row.
                      if (podstep == 1) { //первый
                          g.setColor(Templates.ColorPanelRamka);
                          g.drawRect(Xp + 30, Yp + 30, 530, 30);
                          g.setColor(Templates.ColorText);
                          g.setFont(Templates.KFontText);
                        Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ", Xp+20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g,"Одинаково находится шаг t_{k} ", Xp+20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g,"Решение задачи всегда находится за одно и тоже число шагов ", Xp+20, 385, Templates.KFontText, Templates.KFontFormulaText);

                        // fl == 1 means the check accepted the answer. The question advances, the
                        // click state (s, r and the rejected-row flags) is cleared, the accepted
                        // answer is written under the question, and repaint() schedules a new
                        // paint so the next question appears.
                        if (fl == 1) {
                          g.setColor(Color.blue);
                          g.drawString("Правильно", 560, 350);
                          perehod = 1;
                          provfl = 0;
                          podstep++;
                          fl = 0;
                          r = 0;
                          s = 0;
                          for (int i = 0; i < 3; i++)
                            none[i] = 0;
                          g.setColor(Color.blue);
                         Templates.drawFormula(g,"Одинаково находится шаг t_{k} ", Xp+50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
                          repaint();
                        }
                        else if(r > 0 && s > 0 && provfl > 0) {
                          g.setColor(Color.red);
                          g.drawString("Неправильно", 555, 350);
                          none[s-1] = 1;
                          for (int i = 0; i < 3; i++)
                            if (none[i] != 0){
                             // ok is reused here as a pixel trim for the strike line, which
                             // overwrites its value. Row i == 1 is shortened by 100 px and the
                             // others by 5 px, so each line roughly matches the length of its
                             // text.
                             if(i==1) ok = 100; else ok = 5;
                              // Two adjacent 1 px lines at 319 + 30·i and 320 + 30·i form a 2 px
                              // stroke through row i. For example, y 349 and 350 cross the second
                              // row, whose baseline is 355.
                              g.drawLine(Xp + 15, 319 + i * 30, Xp + 480 - ok, 319 + i * 30);
                              g.drawLine(Xp + 15, 320 + i * 30, Xp + 480 - ok, 320 + i * 30);
                             }s = 0;p = 0;
                            }
                  // The clicked but not yet checked row is redrawn in purple to mark the current
                  // choice.
                  g.setColor(new Color(180, 0, 180));
                        if (s == 1) Templates.drawFormula(g, "Одинаково находится шаг t_{k} ", Xp + 20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 2) Templates.drawFormula(g, "Одинаково определяется направление вектора d_{k} ", Xp + 20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 3) Templates.drawFormula(g, "Решение задачи всегда находится за одно и тоже число шагов ", Xp + 20, 385, Templates.KFontText, Templates.KFontFormulaText);
                        // Once a field has been chosen, the answer selected by p is drawn inside
                        // it.
                        if(r > 0){g.setColor(Templates.ColorText);
                            if (p == 1) Templates.drawFormula(g, "Одинаково находится шаг t_{k} ",Xp + 50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
	                                            if (p == 2) Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ",Xp + 50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
    	                                          			if (p == 3) Templates.drawFormula(g, "Решение задачи всегда находится за одно и тоже число шагов ",  Xp + 50, Yp+50, Templates.KFontText, Templates.KFontFormulaText);
}
                            	// A check with no field chosen prompts the learner to choose an
                            	// answer.
                            	if(provfl>0 && r==0) {
                            		g.setColor(Templates.ColorText);
                            		g.drawString("Выберите",567,330); g.drawString("ответ",582,350);
                            	}
                            // Rejected rows are struck through again on every paint, because the
                            // canvas is cleared each time.
                            g.setColor(Color.red);
                      	  for(int i=0;i<3;i++) {if(none[i]!=0) {if(i==1) ok=100; else ok=5;
                      		  g.drawLine(Xp+15,319+i*30,Xp+480-ok,319+i*30);
                      		  g.drawLine(Xp+15,320+i*30,Xp+480-ok,320+i*30);
                      	  }}
                      }

                    // After question 1 is solved, its answer stays in blue under it and question 2
                    // appears below.
                    if (podstep > 1) {
                      g.setColor(Color.blue);
                      g.setFont(Templates.KFontText);
                           Templates.drawFormula(g,"Одинаково находится шаг t_{k} ", Xp+50, Yp+42, Templates.KFontText, Templates.KFontFormulaText);

                      g.setFont(Templates.KFontQuestion);
                      g.setColor(new Color(130, 0, 80));
                      g.drawString("2.", Xp + 10, Yp + 65);
                      g.setColor(Templates.ColorText);
                      g.setFont(Templates.KFontText);
                      g.drawString("Какое из утверждений верно для метода Флетчера-Ривса ?", Xp + 30, Yp + 65);

                        // Question 2 uses the same click-and-check flow. Its middle row is a
                        // two-line fraction, so that answer's text is drawn at three positions.
                        // Strike lines run to Xp + 495 on every row.
                        if (podstep == 2) { //второй
                          g.setColor(Templates.ColorPanelRamka);
                          g.drawRect(Xp + 30, Yp + 74, 530, 42);
                          g.setColor(Templates.ColorText);
                          g.setFont(Templates.KFontText);


                          Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+20, 325, Templates.KFontText, Templates.KFontFormulaText);
                           Templates.drawFormula(g,"Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }",Xp+20, 355, Templates.KFontText, Templates.KFontFormulaText);
                           Templates.drawFormula(g,"< f^{'}(x_{k}),d^{k-1}>",Xp+410,345, Templates.KFontText, Templates.KFontFormulaText);
                           Templates.drawFormula(g,"<d^{k-1},Hd^{k-1}>",Xp+405,367, Templates.KFontText, Templates.KFontFormulaText);
                          Templates.drawFormula(g,"Точка минимума квадратичной функкции находится за 2 итерации", Xp+20, 385, Templates.KFontText, Templates.KFontFormulaText);

                          if (fl == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 560, 350);
                            perehod = 1;
                            provfl = 0;
                            podstep++;
                            fl = 0;
                            r = 0;
                            s = 0;
                            for (int i = 0; i < 3; i++)
                              none[i] = 0;
                             g.setColor(Color.blue);
                           Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                            repaint();
                          }
                          else if(r > 0 && s > 0 && provfl > 0) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 555, 350);
                            none[s-1] = 1;
                            for (int i = 0; i < 3; i++)
                              if (none[i] != 0) {
                                g.drawLine(Xp + 15, 319 + i * 30, Xp + 495, 319 + i * 30);
                                g.drawLine(Xp + 15, 320 + i * 30, Xp + 495, 320 + i * 30);
                              }s = 0;p = 0;
                                    }

                        g.setColor(new Color(180, 0, 180));
                        if (s == 1) Templates.drawFormula(g, "Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0", Xp + 20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 2) {Templates.drawFormula(g, "Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }", Xp + 20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g, "< f^{'}(x_{k}),d^{k-1}>", Xp + 410,345, Templates.KFontText, Templates.KFontFormulaText);
                        Templates.drawFormula(g,"<d^{k-1},Hd^{k-1}>",Xp+405,367, Templates.KFontText, Templates.KFontFormulaText);
                        }
                        if (s == 3) Templates.drawFormula(g, "Точка минимума квадратичной функкции находится за 2 итерации",  Xp + 20, 385, Templates.KFontText, Templates.KFontFormulaText);
                        if(r > 0){g.setColor(Templates.ColorText);
                            if (p == 1) Templates.drawFormula(g, "Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",  Xp + 50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                            if (p == 2) {Templates.drawFormula(g, "Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }", Xp + 50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                            Templates.drawFormula(g,"< f^{'}(x_{k}),d^{k-1}>",Xp+440,Yp+90, Templates.KFontText, Templates.KFontFormulaText);
                            Templates.drawFormula(g,"<d^{k-1},Hd^{k-1}>",Xp+435,Yp+112, Templates.KFontText, Templates.KFontFormulaText);
                            }
                            if (p == 3) Templates.drawFormula(g, "Точка минимума квадратичной функкции находится за 2 итерации",Xp + 50, Yp+100, Templates.KFontText, Templates.KFontFormulaText);
                        }
                            if(provfl>0 && r==0) {
                            	g.setColor(Templates.ColorText);
                            	g.drawString("Выберите",567,330);
                            	g.drawString("ответ",582,350);
                            }

                        	  g.setColor(Color.red);
                    	  for(int i=0;i<3;i++) {if(none[i]!=0) {
                    		  g.drawLine(Xp+15,319+i*30,Xp+495,319+i*30);
                    		  g.drawLine(Xp+15,320+i*30,Xp+495,320+i*30);
                    	  }}
                          }



                    // Question 3 follows the same flow. Its answer rows differ in length, so the
                    // strike trim is 290 px for the first row and 145 px for the other two.
                    if (podstep > 2) {
                      g.setColor(Color.blue);
                      g.setFont(Templates.KFontText);

                        Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50, Yp+90, Templates.KFontText, Templates.KFontFormulaText);
                      g.setFont(Templates.KFontQuestion);
                      g.setColor(new Color(130, 0, 80));
                      g.drawString("3.", Xp + 10, Yp + 115);
                      g.setColor(Templates.ColorText);
                      g.setFont(Templates.KFontText);
                      g.drawString("В каком из методов не ищется минимум функции одной переменной ?", Xp + 30, Yp + 115);

                        if (podstep == 3) { //третий
                          g.setColor(Templates.ColorPanelRamka);
                          g.drawRect(Xp + 30, Yp + 130, 530, 30);
                          g.setColor(Templates.ColorText);
                          g.setFont(Templates.KFontText);
                                 Templates.drawFormula(g,"Метод Флетчера-Ривса", Xp+20, 325, Templates.KFontText, Templates.KFontFormulaText);
                          Templates.drawFormula(g,"Метод наискорейшего градиентного спуска", Xp+20, 355, Templates.KFontText, Templates.KFontFormulaText);
                          Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом", Xp+20, 385, Templates.KFontText, Templates.KFontFormulaText);
                          if (fl == 1) {
                            g.setColor(Color.blue);
                            g.drawString("Правильно", 560, 350);
                            perehod = 1;
                            provfl = 0;
                            podstep++;
                            fl = 0;
                            r = 0;
                            s = 0;
                            for (int i = 0; i < 3; i++)
                              none[i] = 0;
                            g.setColor(Color.blue);
                            Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом", Xp+50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                            repaint();
                          }
                          else if(r > 0 && s > 0 && provfl > 0) {
                            g.setColor(Color.red);
                            g.drawString("Неправильно", 555, 350);
                            none[s-1] = 1;
                            for(int i=0;i<3;i++)
                            {if(i==0)  ok=290;else ok=145;
                            if (none[i] != 0) {
                              g.drawLine(Xp + 15, 319 + i * 30, Xp + 480 - ok , 319 + i * 30);
                              g.drawLine(Xp + 15, 320 + i * 30, Xp + 480 -ok, 320 + i * 30);
                            }
                            }s = 0;p = 0;
                                    }

                        g.setColor(new Color(180, 0, 180));
                        if (s == 1) Templates.drawFormula(g, "Метод Флетчера-Ривса ",   Xp + 20, 325, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 2) Templates.drawFormula(g, "Метод наискорейшего градиентного спуска", Xp + 20, 355, Templates.KFontText, Templates.KFontFormulaText);
                        if (s == 3) Templates.drawFormula(g, "Метод градиентного спуска с постоянным шагом", Xp + 20, 385, Templates.KFontText, Templates.KFontFormulaText);
                        if(r > 0){g.setColor(Templates.ColorText);
                            if (p == 1) Templates.drawFormula(g, "Метод Флетчера-Ривса" , Xp + 50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                            if (p == 2) Templates.drawFormula(g, "Метод наискорейшего градиентного спуска", Xp + 50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                            if (p == 3) Templates.drawFormula(g, "Метод градиентного спуска с постоянным шагом",Xp + 50, Yp+150, Templates.KFontText, Templates.KFontFormulaText);
                        }
                        if(provfl>0 && r==0) {
                    			g.setColor(Templates.ColorText);
                    			g.drawString("Выберите",567,330);
                    			g.drawString("ответ",582,350);
                    		}
                            g.setColor(Color.red);
                            for(int i=0;i<3;i++)
                            {if(i==0)  ok=290;else ok=145;
                            if(none[i]!=0) {
                          		  g.drawLine(Xp+15,319+i*30,Xp+480-ok,319+i*30);
                          		  g.drawLine(Xp+15,320+i*30,Xp+480-ok,320+i*30);
                          	  }}
                      }
                    // All three questions are answered: the button is disabled and the last answer
                    // stays in blue.
                    if (podstep > 3) {
                      g.setColor(Color.blue);
                      jbtnProv.setEnabled(false);

                        Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+50, Yp+140, Templates.KFontText, Templates.KFontFormulaText);
                    }
                  }
                }
                  }
	                    // The hint, "click an answer first, then the field under the question", is
	                    // drawn whatever the podstep.
	                    g.setColor(Templates.ColorHelp);

                g.setFont(Templates.KFontHelp);
                g.drawString("* Щёлкните сначала на ответ, а затем на соответствующее поле под вопросом", 95, 470);
                g.setFont(Templates.KFontText);
            }break;
          // Only s, s1 and step1 are carried over. step1 is read from ret8.
          case 13:
          {
                  Graf_post_shag.showDraw(g, s, s1);
                  s = Graf_post_shag.ret();
                  s1 = Graf_post_shag.ret1();
                  step1 = Graf_post_shag.ret8();
                } break;
          // Met_1_por returns its state through getters. The button is shown only when next1 is 2,
          // and is then disabled when step1 is 2 or 4.
          case 14: {
                Met_1_por.showDraw(g, t1, t2, next1, flag, s, r, step1, fl1, fl2, fl3, ok3, ok, fl);
                t1 = Met_1_por.ret();
                t2 = Met_1_por.ret1();
                next1 = Met_1_por.ret2();
                flag = Met_1_por.ret3();
                s = Met_1_por.ret4();
                r = Met_1_por.ret5();
                step1 = Met_1_por.ret6();
                fl1 = Met_1_por.ret7();
                fl2 = Met_1_por.ret8();
                fl3 = Met_1_por.ret9();
                ok3 = Met_1_por.ret10();
                ok = Met_1_por.ret11();
                fl = Met_1_por.ret12();
                if (next1 == 2) {
                  jbtnProv.setBounds(new Rectangle(534, 410, 100, 23));
                  jbtnProv.setVisible(true);
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
                }
          } break;
          // Same pattern as case 3, with Utver15 as the question object and the button shown
          // before drawing.
          case 15: {
                  jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
                  jbtnProv.setVisible(true);
                  Utver15.showDraw(g, ok3, s, r, step1, fl, fl1, fl2, fl3, ok, ok1, ok2);
                  ok3 = Utver15.ret();
                  s = Utver15.ret1();
                  r = Utver15.ret2();
                  step1 = Utver15.ret3();
                  fl = Utver15.ret4();
                  fl1 = Utver15.ret5();
                  fl2 = Utver15.ret6();
                  fl3 = Utver15.ret7();
                  ok = Utver15.ret8();
                  ok1 = Utver15.ret9();
                  ok2 = Utver15.ret10();
                  if (step1 == 2 || step1 == 4)
                    jbtnProv.setEnabled(false);
          }break;
          // While step1 is 2, the four radio buttons lose their text and shrink to 18 px squares,
          // so only the round buttons show.
          case 16: {
                  jbtnProv.setBounds(new Rectangle(504, 440, 100, 23));
                  jbtnProv.setVisible(true);
                  if (step1 == 2) {
                    jrbn1.setText("");
                    jrbn2.setText("");
                  jrbn1.setBounds(new Rectangle(90, 360, 18, 18));
                  jrbn2.setBounds(new Rectangle(90, 390, 18, 18));
                  jrbn4.setBounds(new Rectangle(280, 360, 18, 18));
                  jrbn5.setBounds(new Rectangle(280, 390, 18, 18));
                             jrbn1.setVisible(true);
                  jrbn2.setVisible(true);
                  jrbn4.setVisible(true);
                  jrbn5.setVisible(true);
                  }
                  // step2 == 1 places two text fields side by side at y = 175.
                  if (step2 == 1)
                  {jtfdx1.setBounds(new Rectangle(220, 175, 27, 20));
                         jtfdx2.setBounds(new Rectangle(256, 175, 27, 20));
                              jtfdx1.setVisible(true);
                         jtfdx2.setVisible(true); };
                 // Upr_fl_rivs receives eighteen values and returns each through ret to ret17 in
                 // the same order.
                 Upr_fl_rivs.showDraw(g, s, step1, step2, t1, uu1, uu2, uu3, uu4, uu5, rad1, rad2, rad3, pop, e2, e3, e4, e5, s1);
                  s = Upr_fl_rivs.ret();
                  step1 = Upr_fl_rivs.ret1();
                  step2 = Upr_fl_rivs.ret2();
                  t1 = Upr_fl_rivs.ret3();
                  uu1 = Upr_fl_rivs.ret4();
                  uu2 = Upr_fl_rivs.ret5();
                  uu3 = Upr_fl_rivs.ret6();
                  uu4 = Upr_fl_rivs.ret7();
                  uu5 = Upr_fl_rivs.ret8();
                  rad1 = Upr_fl_rivs.ret9();
                  rad2 = Upr_fl_rivs.ret10();
                  rad3 = Upr_fl_rivs.ret11();
                  pop =  Upr_fl_rivs.ret12();
                  e2 = Upr_fl_rivs.ret13();
                  e3 = Upr_fl_rivs.ret14();
                  e4 = Upr_fl_rivs.ret15();
                  e5 = Upr_fl_rivs.ret16();
                  s1 = Upr_fl_rivs.ret17();
                  // After Upr_fl_rivs updates its flags, uu5 == 1 disables the button. When step1
                  // is 2 or step2 is 1, and t1 is 1, the radios flagged by rad1, rad2 and rad3
                  // (jrbn1, jrbn4 and jrbn5) are disabled.
                  if (uu5 == 1) {
                    jbtnProv.setEnabled(false);
                  }
                  if (step1 == 2 || step2 == 1) {
                    if (t1 == 1) {
                      if (rad1 == 1) jrbn1.setEnabled(false);
	                 if (rad2 == 1) jrbn4.setEnabled(false);
	                 if (rad3 == 1) jrbn5.setEnabled(false);
                      }
                  }

                  // step1 == 1 places four text fields in one row at y = 260.
                  if (step1 == 1) {
                    jtfdx1.setBounds(new Rectangle(155, 260, 27, 20));
                         jtfdx2.setBounds(new Rectangle(200, 260, 27, 20));
                         jtfdx3.setBounds(new Rectangle(310, 260, 27, 20));
                         jtfdx4.setBounds(new Rectangle(367, 260, 27, 20));
                         jtfdx1.setVisible(true);
                         jtfdx2.setVisible(true);
                         jtfdx3.setVisible(true);
                    jtfdx4.setVisible(true);
                  }
          }break;
          // Same layout as case 4, with Alg_naiskor as the question object.
          case 17:
          {
                  jbtnProv.setBounds(new Rectangle(524, 445, 100, 23));
                  jbtnProv.setVisible(true);
                  Shag_3.drawShag(g, br);
                  Alg_naiskor.showDraw(g, s, r, step1, fl, ok, ok1, ok2, ok4, t, l1, l2, l3);
                  s = Alg_naiskor.ret();
                  r = Alg_naiskor.ret1();
                  step1 = Alg_naiskor.ret2();
                  fl = Alg_naiskor.ret3();
                  ok = Alg_naiskor.ret4();
                  ok1 = Alg_naiskor.ret5();
                  ok2 = Alg_naiskor.ret6();
                  ok4 = Alg_naiskor.ret7();
                  t = Alg_naiskor.ret8();
                  l1 = Alg_naiskor.ret9();
                  l2 = Alg_naiskor.ret10();
                  l3 = Alg_naiskor.ret11();
                  // The button's enabled state is copied from Alg_naiskor's own jbtnProv after
                  // drawing, rather than derived from step1.
                  jbtnProv.setEnabled(Alg_naiskor.jbtnProv.isEnabled());
          }break;
          // Questions 18, 19 and 20 share one layout: a large formula with three leader lines to
          // three white boxes, each holding three radio buttons (jrbn1, 2 and 4 top left; jrbn6, 7
          // and 8 top right; jrbn10, 11 and 12 bottom). Only the labels and the formula differ.
          // Every control is repositioned and relabelled on each paint.
          case 18: {
                  jrbn1.setVisible(true);
                  jrbn1.setText("Величина шага");
                  jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                  jrbn2.setVisible(true);
                  jrbn2.setText("Итерационная точка");
                  jrbn2.setBounds(new Rectangle(60, 77 + 30, 230, 18));
                  jrbn4.setVisible(true);
                  jrbn4.setText("Направление движения");
                  jrbn4.setBounds(new Rectangle(60, 77 + 30 * 2, 230, 18));
                  jrbn6.setVisible(true);
                  jrbn6.setText("Погрешность вычислений");
                  jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                  jrbn7.setVisible(true);
                  jrbn7.setText("Направление движения");
                  jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                  jrbn8.setVisible(true);
                  jrbn8.setText("Величина шага");
                  jrbn8.setBounds(new Rectangle(410, 137, 230, 18));
                  jrbn10.setVisible(true);
                  jrbn10.setText("Направление движения");
                  jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                  jrbn11.setVisible(true);
                  jrbn11.setText("Величина шага");
                  jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                  jrbn12.setVisible(true);
                  jrbn12.setText("Итерационная точка");
                  jrbn12.setBounds(new Rectangle(270, 387, 230, 18));
                  jbtnProv.setVisible(true);
                  // setLocation moves the button but keeps the size set by an earlier setBounds.
                  jbtnProv.setLocation(540, 420);
                  g.setFont(Templates.KFontText);
                  g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                  g.drawString("метода градиентного спуска с постоянным шагом.", 200, 50);
                  // The formula uses 38-point base and 28-point index fonts so it dominates the
                  // page.
                  Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇f(x^{k})", 170, 250, new Font("Dialog", Font.BOLD, 38), new Font("Dialog", Font.BOLD, 28));
                  // Each leader is a doubled line, giving 2 px thickness, plus a vertical segment
                  // to the box edge.
                  g.drawLine(170, 220, 60, 190);
                  g.drawLine(170, 221, 60, 191);
                  g.drawLine(60, 190, 60, 170);
                  g.drawLine(450, 210, 410, 190);
                  g.drawLine(450, 211, 410, 191);
                  g.drawLine(410, 190, 410, 170);
                  g.drawLine(380, 260, 270, 290);
                  g.drawLine(380, 261, 270, 291);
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
                  // ok holds the check result: 1 correct, 2 some group left unanswered, 3 wrong.
                  // On 1, every radio except jrbn2, jrbn7 and jrbn11 is disabled and the next-page
                  // button is enabled.
                  if (ok == 1) {
                    g.setColor(Color.blue);
                    g.drawString("Правильно", 550, 460);
                    jbtnProv.setEnabled(false);
                    jbtnNext.setEnabled(true);
                    jrbn1.setEnabled(false);
                    jrbn4.setEnabled(false);
                    jrbn6.setEnabled(false);
				               jrbn8.setEnabled(false);
				               jrbn10.setEnabled(false);
                    jrbn12.setEnabled(false);
                  }
                  if (ok == 2) {
                        g.setColor(new Color(0, 0, 80));
                        g.drawString("Выберите значения для всех величин", 220, 460);
                  }
                  // On a wrong answer, a group whose jrbn2, jrbn7 or jrbn11 is selected is locked
                  // by disabling its other two buttons. Every other selected button turns red, and
                  // unselected ones return to the normal radio colour.
                  if (ok == 3) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 540, 460);
                    if(jrbn2.isSelected()) {jrbn1.setEnabled(false);jrbn4.setEnabled(false);}
  	            if(jrbn7.isSelected()) {jrbn6.setEnabled(false);jrbn8.setEnabled(false);}
  	            if(jrbn11.isSelected()){jrbn10.setEnabled(false);jrbn12.setEnabled(false);}
                    if (jrbn1.isSelected())
                      jrbn1.setForeground(Color.red);
                    else
                      jrbn1.setForeground(Templates.ColorRadio);
                     if (jrbn4.isSelected())
                      jrbn4.setForeground(Color.red);
                    else
                      jrbn4.setForeground(Templates.ColorRadio);
                     if (jrbn6.isSelected())
                      jrbn6.setForeground(Color.red);
                    else
                      jrbn6.setForeground(Templates.ColorRadio);
   				if (jrbn8.isSelected())
                      jrbn8.setForeground(Color.red);
                    else
                      jrbn8.setForeground(Templates.ColorRadio);
   				if (jrbn10.isSelected())
                      jrbn10.setForeground(Color.red);
                    else
                      jrbn10.setForeground(Templates.ColorRadio);
   				if (jrbn12.isSelected())
                      jrbn12.setForeground(Color.red);
                    else
                      jrbn12.setForeground(Templates.ColorRadio);
		              }
                  // Clearing ok means the verdict shows for one paint only. A later repaint
                  // without a new check draws no verdict.
                  ok = 0;
 }break;

          // Same as case 18, for the steepest-descent formula x(k+1) = x(k) + t(k)·d(k). The
          // leader lines start at slightly different points to match the different formula width.
          case 19: {
                  jrbn1.setVisible(true);
                  jrbn1.setText("Величина шага");
                  jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                  jrbn2.setVisible(true);
                  jrbn2.setText("Итерационная точка");
                  jrbn2.setBounds(new Rectangle(60, 77 + 30, 230, 18));
                  jrbn4.setVisible(true);
                  jrbn4.setText("Направление движения");
                  jrbn4.setBounds(new Rectangle(60, 77 + 30 * 2, 230, 18));
                  jrbn6.setVisible(true);
                  jrbn6.setText("Погрешность вычислений");
                  jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                  jrbn7.setVisible(true);
                  jrbn7.setText("Направление движения");
                  jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                  jrbn8.setVisible(true);
                  jrbn8.setText("Величина шага");
                  jrbn8.setBounds(new Rectangle(410, 137, 230, 18));
                  jrbn10.setVisible(true);
                  jrbn10.setText("Направление движения");
                  jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                  jrbn11.setVisible(true);
                  jrbn11.setText("Величина шага");
                  jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                  jrbn12.setVisible(true);
                  jrbn12.setText("Итерационная точка");
                  jrbn12.setBounds(new Rectangle(270, 387, 230, 18));
                  jbtnProv.setVisible(true);
                  jbtnProv.setLocation(540, 420);



                  g.setFont(Templates.KFontText);
                  g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                  g.drawString("метода наискорейшего градиентного спуска.", 200, 50);
                  Templates.drawFormula(g,"x^{k+1} = x^{k} + t_{k}·d^{k}", 180, 250, new Font("Dialog", Font.BOLD, 38), new Font("Dialog", Font.BOLD, 28));
                  g.drawLine(170, 220, 60, 190);
                  g.drawLine(170, 221, 60, 191);
                  g.drawLine(60, 190, 60, 170);
                  g.drawLine(440, 220, 410, 190);
                  g.drawLine(440, 221, 410, 191);
                  g.drawLine(410, 190, 410, 170);
                  g.drawLine(400, 260, 270, 290);
                  g.drawLine(400, 261, 270, 291);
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
                  // The verdict handling is identical to case 18, including which three buttons
                  // stay enabled after a correct answer.
                  if (ok == 1) {
                    g.setColor(Color.blue);
                    g.drawString("Правильно", 550, 460);
                    jbtnProv.setEnabled(false);
                    jbtnNext.setEnabled(true);
                    jrbn1.setEnabled(false);
                    jrbn4.setEnabled(false);
                    jrbn6.setEnabled(false);
				               jrbn8.setEnabled(false);
				               jrbn10.setEnabled(false);
                    jrbn12.setEnabled(false);
                  }
                  if (ok == 2) {
                        g.setColor(new Color(0, 0, 80));
                        g.drawString("Выберите значения для всех величин", 220, 460);
                  }
                  if (ok == 3) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 540, 460);
                    if(jrbn2.isSelected()) {jrbn1.setEnabled(false);jrbn4.setEnabled(false);}
  	            if(jrbn7.isSelected()) {jrbn6.setEnabled(false);jrbn8.setEnabled(false);}
  	            if(jrbn11.isSelected()){jrbn10.setEnabled(false);jrbn12.setEnabled(false);}
                    if (jrbn1.isSelected())
                      jrbn1.setForeground(Color.red);
                    else
                      jrbn1.setForeground(Templates.ColorRadio);
                     if (jrbn4.isSelected())
                      jrbn4.setForeground(Color.red);
                    else
                      jrbn4.setForeground(Templates.ColorRadio);
                     if (jrbn6.isSelected())
                      jrbn6.setForeground(Color.red);
                    else
                      jrbn6.setForeground(Templates.ColorRadio);
   				if (jrbn8.isSelected())
                      jrbn8.setForeground(Color.red);
                    else
                      jrbn8.setForeground(Templates.ColorRadio);
   				if (jrbn10.isSelected())
                      jrbn10.setForeground(Color.red);
                    else
                      jrbn10.setForeground(Templates.ColorRadio);
   				if (jrbn12.isSelected())
                      jrbn12.setForeground(Color.red);
                    else
                      jrbn12.setForeground(Templates.ColorRadio);
		              }

                  // As in case 18, the verdict is used up by this paint.
                  ok = 0;

 }break;

          // Fletcher-Reeves variant. The labels change (jrbn2 becomes "direction of movement",
          // jrbn4 "iteration point", jrbn7 "antigradient", jrbn11 "special parameter"), but the
          // locking and disabling rules still single out jrbn2, jrbn7 and jrbn11.
          case 20: {
                  jrbn1.setVisible(true);
                  jrbn1.setText("Величина шага");
                  jrbn1.setBounds(new Rectangle(60, 77, 230, 18));
                  jrbn2.setVisible(true);
                  jrbn2.setText("Направление движения");
                  jrbn2.setBounds(new Rectangle(60, 107, 230, 18));
                  jrbn4.setVisible(true);
                  jrbn4.setText("Итерационная точка");
                  jrbn4.setBounds(new Rectangle(60, 137, 230, 18));
                  jrbn6.setVisible(true);
                  jrbn6.setText("Погрешность вычислений");
                  jrbn6.setBounds(new Rectangle(410, 77, 230, 18));
                  jrbn7.setVisible(true);
                  jrbn7.setText("Антиградиент функции");
                  jrbn7.setBounds(new Rectangle(410, 107, 230, 18));
                  jrbn8.setVisible(true);
                  jrbn8.setText("Величина шага");
                  jrbn8.setBounds(new Rectangle(410, 137, 230, 18));
                  jrbn10.setVisible(true);
                  jrbn10.setText("Направление движения");
                  jrbn10.setBounds(new Rectangle(270, 327, 230, 18));
                  jrbn11.setVisible(true);
                  jrbn11.setText("Специальный параметр");
                  jrbn11.setBounds(new Rectangle(270, 357, 230, 18));
                  jrbn12.setVisible(true);
                  jrbn12.setText("Итерационная точка");
                  jrbn12.setBounds(new Rectangle(270, 387, 230, 18));
                  jbtnProv.setVisible(true);
                  jbtnProv.setLocation(540, 420);



                  g.setFont(Templates.KFontText);
                  g.drawString("Выберите значение для каждой из указанных величин формулы", 140, 30);
                  g.drawString("метода Флетчера-Ривса.", 280, 50);
                  // The direction formula d(k) = -∇f(x(k)) + β(k-1)·d(k-1) is drawn further left,
                  // starting at x = 150, and its leaders start at x = 150 and 360.
                  Templates.drawFormula (g,"d^{k} = -∇f(x^{k}) + β_{k-1}·d^{k-1}", 150, 250, new Font("Dialog", Font.BOLD, 38), new Font("Dialog", Font.BOLD, 28));
                  g.drawLine(150, 220, 60, 190);
                  g.drawLine(150, 221, 60, 191);
                  g.drawLine(60, 190, 60, 170);
                  g.drawLine(360, 220, 410, 190);
                  g.drawLine(360, 221, 410, 191);
                  g.drawLine(410, 190, 410, 170);
                  g.drawLine(400, 260, 270, 290);
                  g.drawLine(400, 261, 270, 291);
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
                  // Verdict handling is the same as in cases 18 and 19.
                  if (ok == 1) {
                    g.setColor(Color.blue);
                    g.drawString("Правильно", 550, 460);
                    jbtnProv.setEnabled(false);
                    jbtnNext.setEnabled(true);
                    jrbn1.setEnabled(false);
                    jrbn4.setEnabled(false);
                    jrbn6.setEnabled(false);
				               jrbn8.setEnabled(false);
				               jrbn10.setEnabled(false);
                    jrbn12.setEnabled(false);
                  }
                  if (ok == 2) {
                        g.setColor(new Color(0, 0, 80));
                        g.drawString("Выберите значения для всех величин", 220, 460);
                  }
                  if (ok == 3) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 540, 460);
                    if(jrbn2.isSelected()) {jrbn1.setEnabled(false);jrbn4.setEnabled(false);}
  	            if(jrbn7.isSelected()) {jrbn6.setEnabled(false);jrbn8.setEnabled(false);}
  	            if(jrbn11.isSelected()){jrbn10.setEnabled(false);jrbn12.setEnabled(false);}
                    if (jrbn1.isSelected())
                      jrbn1.setForeground(Color.red);
                    else
                      jrbn1.setForeground(Templates.ColorRadio);
                     if (jrbn4.isSelected())
                      jrbn4.setForeground(Color.red);
                    else
                      jrbn4.setForeground(Templates.ColorRadio);
                     if (jrbn6.isSelected())
                      jrbn6.setForeground(Color.red);
                    else
                      jrbn6.setForeground(Templates.ColorRadio);
   				if (jrbn8.isSelected())
                      jrbn8.setForeground(Color.red);
                    else
                      jrbn8.setForeground(Templates.ColorRadio);
   				if (jrbn10.isSelected())
                      jrbn10.setForeground(Color.red);
                    else
                      jrbn10.setForeground(Templates.ColorRadio);
   				if (jrbn12.isSelected())
                      jrbn12.setForeground(Color.red);
                    else
                      jrbn12.setForeground(Templates.ColorRadio);
		              }
                  // The verdict is used up by this paint, as in the other two formula questions.
                  ok = 0;

 }break;
        };
      }
    }
}


  /**
   * Advances to the next main step and restores the per-step state the handlers share, then asks
   * for a repaint.
   */
  void jbtnNext_actionPerformed(ActionEvent e) {

    // The counter stops at 20: pressing at step 19 gives 20 and disables Next, and a later call
    // leaves step at 20.
    if (step < 20)
      step++;
    if (step == 20)
      jbtnNext.setEnabled(false);
    // With step capped at 20 just above, this guard only skips the reset when step is above 20.
    if (step < 21) {
      flag = 0;
      step1 = 1;
      t1 = 0;
      t2 = 0;
      t3 = 0;
      t4 = 0;
      t5 = 0;
      t6 = 0;
      t7 = 0;
      t8 = 0;
      r = 0;
      ok = 0;
      ok1 = 0;
      ok2 = 0;
      ok3 = 0;
      ok4 = 0;
      ok5 = 0;
      ok6 = 0;
      ok7 = 0;
      ok8 = 0;
      ok9 = 0;
      s = 0;
      step2 = 0;
      l1 = 0;
      l2 = 0;
      l3 = 0;
      l4 = 0;
      l5 = 0;
      l6 = 0;
      fl = 0;
      fl1 = 0;
      fl2 = 0;
      fl3 = 0;
      fl4 = 0;
      f = 0;
      uu3 = 0;
      e2 = 0;
      e3 = 0;
      e4 = 0;
      e5 = 0;
      pop = 0;
      s1 = 0;
      s2 = 0;
      s3 = 0;
      s4 = 0;
      s = 0;
      uu1 = 0;
      uu2 = 0;
      uu5 = 0;
      rad1 = 0;
      rad2 = 0;
      rad3 = 0;
      flag1 = 0;
      flag2 = 0;
      flag3 = 0;
      step2 = 0;
      uu4 = 0;
      flag1 = 0;
      flag2 = 0;
      flag3 = 0;
      s1 = 0;
      s2 = 0;
      s3 = 0;
      s4 = 0;
      next = 1;
      next1 = 1;
      for (i = 0; i < 6; i++)
        mist[i] = 0;

      step1 = 1;
      t1 = 0;
      t2 = 0;
      t3 = 0;
      t4 = 0;
      t5 = 0;
      t6 = 0;
      t7 = 0;
      t8 = 0;
      r = 0;
      ok = 0;
      ok1 = 0;
      ok2 = 0;
      ok3 = 0;
      ok4 = 0;
      ok5 = 0;
      ok6 = 0;
      ok7 = 0;
      ok8 = 0;
      ok9 = 0;
      s = 0;
      l1 = 0;
      l2 = 0;
      l3 = 0;
      l4 = 0;
      l5 = 0;
      l6 = 0;
      fl = 0;
      fl1 = 0;
      fl2 = 0;
      fl3 = 0;
      fl4 = 0;
      f = 0;
      // podstep, provfl and provfl1 are cleared only here and in New, not by Next1, so they span
      // all sub-steps of a step.
      podstep = 1;
      provfl = 0;
      provfl1 = 0;

      Rbn_null();

      // The check button is hidden but re-enabled, so a step that disabled it starts usable once
      // it is shown again.
      jbtnProv.setVisible(false);
      jbtnProv.setEnabled(true);
      jbtnProv.setText("Проверка");
      // The task helpers keep their own state in static fields; a new task starts them afresh.
      Graf_post_shag.uk1 = 1;
      Alg_naiskor.jbtnProv.setEnabled(true);
      Fl_Rivs.ok3 = 0;
      Chkb_null();
      // Moves jrbn1 and jrbn2 back to fixed bounds, undoing any repositioning made during the
      // previous step.
      jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
      jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
      // jrbn3, jrbn9 and jrbn13 are left selected as defaults before all thirteen buttons are
      // hidden.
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

      // Re-enables and recolours the six buttons that a step may have disabled or marked, using
      // Templates.ColorRadio.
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

      jCkb1.setBounds(new Rectangle(40, 107, 17, 17));

      Txt_null();

      jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));

      Graph_func.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);
      Name_met.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

      Otvet.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

      masfl[1] = -1;
      masfl[0] = -1;
      masfl[2] = -1;
      masS[1] = -1;
      masS[0] = -1;
      masS[2] = -1;
      perehod = 0;

    }

    // Runs outside the step guard, so none is cleared on every press.
    for (int i = 0; i < 3; i++)
      none[i] = 0;
    // Only when br is 8 does Next re-initialise Utver and zero Fletcher and Grad_const. New does
    // this on every call.
    if (br == 8) {
      Utver.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red);
      for (int i = 0; i < 7; i++) {
        Fletcher[i] = 0;
        Grad_const[i] = 0;
      }
      change_utv = -1;
    }
    repaint();
  }

  /**
   * Starts a fresh run: it clears everything Next clears, plus the km_ arrays, the mistake
   * counters, and step itself.
   */
  void jbtnNew_actionPerformed(ActionEvent e) {

    repaint();
    flag = 0;
    flag1 = 0;
    flag2 = 0;
    flag3 = 0;
    s1 = 0;
    s2 = 0;
    s3 = 0;
    s4 = 0;
    // The km_ slots are set to -1, unlike the counters beside them, which go to 0.
    for (i = 0; i < 6; i++)
      km_Know[i] = -1;
    for (i = 0; i < 5; i++)
      km_Under[i] = -1;
    for (i = 0; i < 6; i++)
      mist[i] = 0;
    km_App[0] = -1;
    km_Calc[0] = -1;
    km_Know1 = 0;
    km_Under1 = 0;
    km_Calc1 = 0;
    km_App1 = 0;
    kolmist = 0;
    kolmist1 = 0;
    for (int i = 0; i < 3; i++)
      none[i] = 0;
    next1 = 1;
    next = 1;
    s = 0;
    r = 0;
    // step goes back to 0, so the first Next press gives step 1. step1 is set to 0 here, while
    // Next sets it to 1.
    step = 0;
    step1 = 0;
    fl = 0;
    fl1 = 0;
    fl2 = 0;
    fl3 = 0;
    fl4 = 0;
    ok = 0;
    ok1 = 0;
    ok2 = 0;
    ok3 = 0;
    ok4 = 0;
    ok5 = 0;
    ok6 = 0;
    ok7 = 0;
    ok8 = 0;
    ok9 = 0;
    f = 0;
    podstep = 1;
    provfl = 0;
    provfl1 = 0;

    jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
    jCkb1.setBounds(new Rectangle(40, 107, 17, 17));

    jbtnProv.setEnabled(true);
    jbtnProv.setText("Проверка");
    Graf_post_shag.uk1 = 1;
    Alg_naiskor.jbtnProv.setEnabled(true);
    Fl_Rivs.ok3 = 0;
    // Re-enables Next, which Next disables on reaching step 20.
    jbtnNext.setEnabled(true);
    jbtnProv.setVisible(false);
    Chkb_null();

    Rbn_null();

    jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
    jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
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

    Txt_null();

    Utver.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red);
    Graph_func.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);
    Name_met.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

    Otvet.initial(Templates.KFontText, Templates.KFontIndex, Templates.ColorText, Color.red, Templates.ColorPanelRamka);

    perehod = 0;

    masfl[1] = -1;
    masfl[0] = -1;
    masfl[2] = -1;
    masS[1] = -1;
    masS[0] = -1;
    masS[2] = -1;

    t1 = 0;
    t2 = 0;
    t3 = 0;
    t4 = 0;
    t5 = 0;
    t6 = 0;
    t7 = 0;
    t8 = 0;
    l1 = 0;
    l2 = 0;
    l3 = 0;
    l4 = 0;
    l5 = 0;
    l6 = 0;
    e2 = 0;
    e3 = 0;
    e4 = 0;
    e5 = 0;
    pop = 0;
    for (int i = 0; i < 7; i++) {
      Fletcher[i] = 0;
      Grad_const[i] = 0;
    }
    // change_utv gets the same -1 value as in Next's br 8 branch.
    change_utv = -1;
  }

  /**
   * Moves to the next sub-step within the current main step without clearing the step's other
   * flags.
   */
  void jbtnNext1_actionPerformed(ActionEvent e) {

    repaint();
    // Re-enables jrbn1 and jrbn2 and clears their selection, leaving jrbn3 selected as the
    // default, as Next and New do.
    jrbn1.setEnabled(true);
    jrbn2.setEnabled(true);
    jrbn1.setSelected(false);
    jrbn2.setSelected(false);
    jrbn3.setSelected(true);

    next1 = 1;
    // Next sets step1 to 1, so the first Next1 press within a step gives 2.
    step1++;
  }


    /**
     * Grades the current task: br picks exactly one branch (the branches test distinct br values),
     * and every path ends with repaint so the panel redraws from the updated fields.
     */
    void jbtnProv_actionPerformed(ActionEvent e) {
//ЭВМ без операционной системы
if (br==1) {
    r=1;
   step1=2; 
   // step1 becomes 3 only for the exact pattern t1!=1, t2==1, t3!=1, t4==1, t5==1; otherwise it
   // stays 2 and each of t2, t4, t5 that equals 1 raises l1, l2 or l3.
   if (t1!=1&&t2==1&&t3!=1&&t4==1&&t5==1) step1=3;//наличие работы и пакетного режима работы
   if (t2==1 && step1!=3)  l1=1;
   if (t4==1 && step1!=3) l2=1;
       if (t5==1 && step1!=3) l3=1;
       s=1;
   
   // Boxes 1 and 3 count as mistakes when ticked, and boxes 2, 4 and 5 when left clear. For
   // example, ticking only 2, 4 and 5 gives a score of 0, and ticking all five gives 2.
   if (km_Know[1]==-1||t3!=2||t1!=2) {
    if  (jCkb1.isSelected()==true) mist[0]=1; else  mist[0]=0;
    if  (jCkb2.isSelected()==false) mist[1]=1; else  mist[1]=0;
    if  (jCkb3.isSelected()==true) mist[2]=1; else  mist[2]=0;
    if  (jCkb4.isSelected()==false) mist[3]=1; else  mist[3]=0;
    if  (jCkb5.isSelected()==false) mist[4]=1; else  mist[4]=0;
    km_Know [1]= mist[0]+mist[1]+mist[2]+mist[3]+mist[4];
   }
}
//5.3
if(br==2){
   //Левой частью архитектуры автомата ((u ij ))
    //является универсальность
     if  ((next1==2)){
       if (ok==4&&ok1==3) {
    step1=2;
}else{
          step1=3;
        }
        // Runs after the right/wrong choice so that an untouched task (s, r, ok and ok1 all 0) is
        // reported as step1=5 instead of wrong.
        if (s==0&&r==0&&ok==0&&ok1==0)  step1=5;
        // step1 was just set to 2, 3 or 5, so this reduces to fl=0 exactly when step1 is not 5 and
        // both ok and ok1 are non-zero; fl=1 means an answer is still missing.
        if ((step1!=5&&(step1==5||step1==1||(ok!=0)&&(ok1!=0)))) fl=0; 
        else fl=1;
if (km_Know[5]==-1&&fl==0)
    km_Know[5]= mist[0]+mist[1];    
}
}
//5.4
if (br==3){
    // Same scheme for three answers: expected codes 4, 6 and 5.
    if ((ok==4&&ok1==6&&ok2==5)) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)       step1=5;
    if ((step1!=5&&(step1==5||step1==1
        ||((ok!=0)&&(ok1!=0)&&(ok2!=0))))) fl=0;
    else fl=1;
    if (km_Know[3]==-1&&fl==0)
     km_Know[3]= mist[0]+mist[1]+ mist[2];
}
//5.5
if (br==4){
  // Expected codes 3, 5 and 6. Here the code 11 counts as not answered, just like 0, so fl stays 1
  // until all three are non-zero and none equals 11.
  if (ok==3&&ok1==5&&ok2==6) {step1=2;}else{step1=3;}
  if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)   step1=5;
    if ((step1!=5&&(step1==5||step1==1
        ||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))))) fl=0;
    else fl=1;
  t=1;
  if (km_Know[4]==-1&&fl==0)
km_Know[4]= mist[0]+mist[1]+ mist[2];
}
//5.7
if (br==5){
    // fl=0 only when ok3, ok5, ok7 and ok9 are all below 290.
    if (ok3<290&&ok5<290&&ok7<290&&ok9<290)fl=0;
    else fl=1;

    // r=1 needs ok2 and ok8 at or above 350, ok4 and ok6 at or above nothing more than 350, and
    // fl==0; any other case, including fl==1, gives r=2.
    if (ok2>=350&&ok4<=350&&ok6<=350&&ok8>=350&&fl==0) r=1;else r=2;
    
    if (fl==0&&km_Under[2]==-1)
 km_Under[2]= mist[0]+mist[1]+mist[2]+mist[3];    
}
//простое программное обеспечение
if (br==6){
    provfl=1;
     Txt_Col();
    try {
//1 установка
if (podstep==1) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (t1==4){
        
       if (Float.parseFloat(jtfdx1.getText())==8) { fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
       if (Float.parseFloat(jtfdx2.getText())==5) { fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
       if (Float.parseFloat(jtfdx3.getText())==2) { fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
       if (Float.parseFloat(jtfdx4.getText())==6) { fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
       // Collapses the count of correct fields to a pass flag: fl=1 only when all four match, so
       // three out of four still gives 0.
       if (fl==4) fl=1; else fl=0;
    }
}
//2 установка
if (podstep==2) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
     if (t1==2){
         // Accepts a narrow window around 5.6 (over 5.59999 and under 5.600001) rather than
         // testing float equality. So 5.6 passes and 5.61 fails.
         if (5.59999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<5.600001)  { fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
         if (8.39999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<8.400001)  { fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red); 
     }
     // This sits outside the filled-fields test, so blank fields leave fl at 0.
     if (fl==2) fl=1; else fl=0;
}    
//3 переход
if (podstep==3){podstep++; provfl=0; jbtnProv.setText("Проверка");}
//4 установка
if (podstep==4) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
     if (t1==2){
        if (4.79999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<4.800001){ fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
        if (4.79999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<4.800001){ fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
     }
     if (fl==2) fl=1; else fl=0;
}
//5 установка
if (podstep==5) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (t1==4){
         if (5.59999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<5.600001){ fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
         if (8.39999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<8.400001){ fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
         if (4.79999<Float.parseFloat(jtfdx3.getText())&&Float.parseFloat(jtfdx3.getText())<4.800001){ fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
         if (4.79999<Float.parseFloat(jtfdx4.getText())&&Float.parseFloat(jtfdx4.getText())<4.800001){ fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
    }
    if (fl==4) fl=1; else fl=0;
}
//6 переход
if (podstep==6){podstep++;provfl=0;jbtnProv.setText("Проверка");}
//7 установка
if (podstep==7) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (jtfdx5.getText().length()>0) t1++;
    if (t1==5){
        // Stage 7 needs all five fields. Each one has its own window around its expected value,
        // built the same way as in stage 2.
        if (7.99999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<8.000001){fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
        if (5.11999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<5.120001){fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
        if (1.99999<Float.parseFloat(jtfdx3.getText())&&Float.parseFloat(jtfdx3.getText())<2.000001){fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
        if (7.91999<Float.parseFloat(jtfdx4.getText())&&Float.parseFloat(jtfdx4.getText())<7.920001){fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
        if (5.99999<Float.parseFloat(jtfdx5.getText())&&Float.parseFloat(jtfdx5.getText())<6.000001 ){fl++; jtfdx5.setEnabled(false);jtfdx5.setForeground(Templates.ColorText);}else jtfdx5.setForeground(Color.red);
    }
    if (fl==5) fl=1; else fl=0; 
}
//8 установка
if (podstep==8) {
    t1=0; fl=0;
    if (jtfdx1.getText().length()>0) t1++;
    if (jtfdx2.getText().length()>0) t1++;
    if (jtfdx3.getText().length()>0) t1++;
    if (jtfdx4.getText().length()>0) t1++;
    if (jtfdx5.getText().length()>0) t1++;
    if (t1==5){
         if (5.11999<Float.parseFloat(jtfdx1.getText())&&Float.parseFloat(jtfdx1.getText())<5.120001){ fl++; jtfdx1.setEnabled(false);jtfdx1.setForeground(Templates.ColorText);}else jtfdx1.setForeground(Color.red);
         if (7.91999<Float.parseFloat(jtfdx2.getText())&&Float.parseFloat(jtfdx2.getText())<7.920001){ fl++; jtfdx2.setEnabled(false);jtfdx2.setForeground(Templates.ColorText);}else jtfdx2.setForeground(Color.red);
         if (0.09999<Float.parseFloat(jtfdx3.getText())&&Float.parseFloat(jtfdx3.getText())<0.100001){ fl++; jtfdx3.setEnabled(false);jtfdx3.setForeground(Templates.ColorText);}else jtfdx3.setForeground(Color.red);
         if (0.95999<Float.parseFloat(jtfdx4.getText())&&Float.parseFloat(jtfdx4.getText())<0.960001){ fl++; jtfdx4.setEnabled(false);jtfdx4.setForeground(Templates.ColorText);}else jtfdx4.setForeground(Color.red);
         if (3.83999<Float.parseFloat(jtfdx5.getText())&&Float.parseFloat(jtfdx5.getText())<3.840001){ fl++; jtfdx5.setEnabled(false);jtfdx5.setForeground(Templates.ColorText);}else jtfdx5.setForeground(Color.red);
    }
    if (fl==5) fl=1; else fl=0;
}
    } catch (NumberFormatException e1) { fl=0; }
}
//программное обеспечение
if (br==7){
    // Expected codes 2, 4 and 6, with the same 0-or-11 "not answered" rule as br==4, and it also
    // writes km_Know[4].
    if (ok==2 &&ok1==4  &&ok2==6) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)
       step1=5;
    if ((step1!=5&&(step1==5||step1==1||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))))) 
        fl=0;
    else fl=1;
    t=1;
if (km_Know[4]== -1&&fl==0)
   km_Know[4]= mist[0]+mist[1]+ mist[2];
}
//модель процессов
if (br==8){
    fl=0;
    change_utv=-1;
    for (int i=0;i<7;i++){
        // Marks in Utver.none every statement ticked in a column where it doesn't belong: Fletcher
        // anywhere except 0 and 5, and Grad_const anywhere except 2 and 3. Entries are only ever
        // set to 1 here, never cleared.
        if (i!=0&&i!=5&&Fletcher[i]>0)Utver.none[i]=1;
        if (i!=2&&i!=3&&Grad_const[i]>0)Utver.none[i]=1;
    }
    
    // fl counts the seven statements classified right: Fletcher at 0 and 5, Grad_const at 2 and 3,
    // and neither at 1, 4 and 6. Full credit is fl==7, and only the four ticked statements are
    // flagged in Utver.changed.
    if (Fletcher[0]==1) {fl++; Utver.changed[0]=1;}
    if (Fletcher[1]==0&&Grad_const[1]==0) {fl++;}
    if (Grad_const[2]==1) {fl++; Utver.changed[2]=1;}
    if (Grad_const[3]==1) {fl++; Utver.changed[3]=1;}
    if (Fletcher[4]==0&&Grad_const[4]==0) {fl++; }
    if (Fletcher[5]==1){fl++; Utver.changed[5]=1;}
    if (Fletcher[6]==0&&Grad_const[6]==0) {fl++;}
    provfl=1; 
}  
//9 имя метода
if (br==10&&podstep==2){
    provfl=1;
  fl=0;
    // fl reaches 2 only when masS[1]==2 and masS[2]==0. Each hit also flags its entry in
    // Name_met.chang; Name_met.changed entries 0 to 2 are then zeroed.
    if (masS[1]==2) { fl++; masfl[1]=1; Name_met.chang[2]=1;}
    if (masS[2]==0) { fl++; masfl[2]=1; Name_met.chang[0]=1;}
  for (int i=0;i<3;i++) Name_met.changed[i]=0;
}
//10 методика, состоящая из нескольких тяжеловесных низкоуровневых документов
if (br==12){
   provfl=1; 
 
// perehod is cleared for the first three sub-stages, and grading happens only once r is positive.
if (podstep<=3)perehod=0;
if (r>0){
    fl=0;
    // The expected p is 1 in sub-stages 1 and 2 and 3 in sub-stage 3; any later sub-stage leaves
    // fl at 0.
    if (podstep==1&&p==1) fl=1;
    if (podstep==2&&p==1) fl=1;
    if (podstep==3&&p==3) fl=1;
}
}
//11
if (br==14) {
   // A single-answer version of br==2: ok must be 4, and the score goes into km_Know[5].
   if (next1==2)
   {if (ok==4){
    step1=2;
}else{
          step1=3;
        }
       
        
        if (s==0&&r==0&&ok==0)  step1=5;
        if ((step1!=5&&(step1==5||step1==1||(ok!=0)))) fl=0; 
        else fl=1;
       
if (km_Know[5]==-1&&fl==0) km_Know[5]= mist[0]+mist[1];
} }
//12
if (br==15) {
    
    
    // Expected codes 1, 4 and 7; only 0 counts as not answered here, not 11.
    if (ok==1&&ok1==4&&ok2==7) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)   step1=5;
    
    if ((step1!=5&&(step1==5||step1==1||(ok!=0)&&(ok1!=0)&&(ok2!=0)))) fl=0; 
    else fl=1;
if (km_Know[3]==-1&&fl==0)
  km_Know[3]= mist[0]+mist[1]+ mist[2];
}
//13
if (br==16) {
    // Each field is parsed as an int and checked against the value expected for the current step1
    // or step2; any matching clause counts. A right value adds to pop and disables the field. A
    // wrong one turns it red and sets s=0, s1=1.
    try {
        s3 = Integer.parseInt(jtfdx1.getText().trim());
        // Example: in step1==1 every field expects 0, while in step1==3 field 1 expects -2 and
        // field 2 expects 0.
        if (step1==1&&s3==0||step1==3&&s3==-2||step2==1&&s3==2||step2==2&&s3==64||step2==4&&s3==0){ pop++;jtfdx1.setEnabled(false);}else {s=0;s1=1;jtfdx1.setForeground(Color.red);}
        repaint();
    } catch (NumberFormatException e1) { jtfdx1.setText("");jtfdx1.setForeground(Color.darkGray); s=1;s1=0;e2=0;repaint();}
    try {
        s3 = Integer.parseInt(jtfdx2.getText().trim());
       if (step1==1&&s3==0||step1==3&&s3==0||step2==1&&s3==0||step2==2&&s3==8||step2==4&&s3==0) {pop++;jtfdx2.setEnabled(false);}else {s=0;s1=1;jtfdx2.setForeground(Color.red);}
        repaint();
 } catch (NumberFormatException e1) { jtfdx2.setText("");jtfdx2.setForeground(Color.darkGray); s=1;s1=0;e3=0;repaint();}
    try {
        s3 = Integer.parseInt(jtfdx3.getText().trim());
         if (step1==1&&s3==0||step2==2&&s3==4||step2==4&&s3==2){ pop++;jtfdx3.setEnabled(false);}else {s=0;s1=1;jtfdx3.setForeground(Color.red);}
        repaint();
 } catch (NumberFormatException e1) { jtfdx3.setText("");jtfdx3.setForeground(Color.darkGray); s=1;s1=0;e4=0;repaint();}
    try {
        s3 = Integer.parseInt(jtfdx4.getText().trim());
         if (step1==1&&s3==0||step2==4&&s3==0){ pop++;jtfdx4.setEnabled(false);}else {s=0;s1=1;jtfdx4.setForeground(Color.red);}
        repaint();
 } catch (NumberFormatException e1) { jtfdx4.setText("");jtfdx4.setForeground(Color.darkGray); s=1;s1=0;e5=0;repaint();}
    // The stage transitions run in sequence in one call. Each resets pop to 0, so a transition
    // can't trigger the next one on the same click: four right answers in step1==1 move to step1=3
    // and bring back only fields 1 and 2 at new positions.
    if(pop==4&&step1==1){uu1=1;s=0;s1=0;pop=0;step1=3;t2=0;t3=0;t4=0;t5=0;e2=0;e3=0;e4=0;e5=0; Txt_null(); jtfdx1.setBounds(new Rectangle(368, 260, 27, 20));
   jtfdx2.setBounds(new Rectangle(405, 260, 27, 20));   jtfdx1.setVisible(true);  jtfdx2.setVisible(true);}
    if(step1==3&&pop==2) {uu2=1;s=0;s1=0;pop=0;step1=2;pop=0;t6=0;t7=0; Txt_null();}
    // step2 advances 1→2 at two right answers and 2→3 at three. Each advance lays out the next set
    // of inputs: three fields, then four radio buttons with jrbn3 preselected.
    if(step2==1&&pop==2) {uu3=1;s=0;s1=0;step2=2;pop=0; Txt_null();jtfdx1.setBounds(new Rectangle(93, 238, 27, 20));
   jtfdx2.setBounds(new Rectangle(162, 238, 27, 20));
   jtfdx3.setBounds(new Rectangle(222, 238, 27, 20));   jtfdx1.setVisible(true);  jtfdx2.setVisible(true);
   jtfdx3.setVisible(true);}
    if(step2==2&&pop==3) { uu4=1;s=0;s1=0;pop=0;step2=3; Txt_null();  jrbn3.setSelected(true);
  jrbn1.setBounds(new Rectangle(85, 295, 18, 18));
   jrbn2.setBounds(new Rectangle(275, 295, 18, 18));
   jrbn4.setBounds(new Rectangle(85, 325, 18, 18));
   jrbn5.setBounds(new Rectangle(275, 325, 18, 18));   jrbn1.setVisible(true);  jrbn2.setVisible(true);
                jrbn4.setVisible(true); jrbn5.setVisible(true);}
    if(step2==4&&pop==4) { uu5=1;pop=0;s=0;s1=0; Txt_null();}
    // After the final step2==4 stage (uu5==1), t1 is cleared on every later click.
    if(uu5==1) t1=0;
    repaint();
}
//14 ном аппарат кр прил
if (br==17){
    // Expected codes 4, 2 and 6, with the 0-or-11 rule and a write to km_Know[4].
    if (ok==4&&ok1==2&&ok2==6) {step1=2;}else{step1=3;}
    if (s==0&&r==0&&ok==0&&ok1==0&&ok2==0)       step1=5;
    if ((step1!=5&&(step1==5||step1==1
        ||((ok!=0)&&(ok1!=0)&&(ok2!=0)&&(ok!=11)&&(ok1!=11)&&(ok2!=11))))) fl=0;
    else fl=1;
    t=1;
    if (km_Know[4]==-1&&fl==0)
    km_Know[4]= mist[0]+mist[1]+ mist[2];
}
// ok=1 only when jrbn2, jrbn7 and jrbn11 are all selected. Failing that, any of jrbn3, jrbn9 or
// jrbn13 gives 2, and anything else gives 3. For example, jrbn2 and jrbn9 selected gives 2.
if (br==18||br==19||br==20){ if(jrbn2.isSelected()&&jrbn7.isSelected() &&jrbn11.isSelected()) ok =1; else
 if(jrbn3.isSelected()||jrbn9.isSelected() ||jrbn13.isSelected()) ok =2; 
else ok=3;}
repaint();
}

		
	/**
	 * Returns the first point whose open 10x10 box holds the click, or -1 if none does. Example:
	 * with xt[0]=100 and yt[0]=50, a click at (103,48) gives 0, but (105,50) gives -1 because the
	 * bounds are strict.
	 */
	public int OpredT(int x,int y){
		int dX=5, dY=5,i;
		for (i=0;i<3;i++)
			if ((xt[i]-dX<x)&&(x<xt[i]+dX)&&(yt[i]-dY<y)&&(y<yt[i]+dY))
				return(i);
		return(-1);
	}
	/**
	 * The br blocks are separate if statements, not else-if. Because s is never reset, the s!=0
	 * gates pass whenever any option was picked on this click or an earlier one.
	 */
	void jPnlMain_mousePressed(MouseEvent e) {
		// Текст информация 
		
		if (br==2){
			if (next1==1){
				// Once t1 reaches 4, the circle choice is frozen.
				if (t1!=4){			
					//Номер круга
					if (((e.getX()>=20)&&(e.getX()<=220))&&((e.getY()>=70)&&(e.getY()<=270))) t1=1;
					if (((e.getX()>=235)&&(e.getX()<=435))&&((e.getY()>=70)&&(e.getY()<=270))) t1=2;
																			if (((e.getX()>=450)&&(e.getX()<=650))&&((e.getY()>=70)&&(e.getY()<=270))) t1=3;
				
				}			
				// This runs even when the click missed every circle, so t1 still at 0 gives
				// mist[0]=1.
				if (t1==2) mist[0]=0; else mist[0]=1;
				if (km_Under[0]==-1)km_Under[0]=mist[0];
			 }else{
				if (step1!=4){
					step1=1;
					if ((e.getX()>130)&&(e.getX()<500)){
						// Вариант для 1 вопроса
						if ((e.getY()>360)&&(e.getY()<380)) s=1;
						if ((e.getY()>380)&&(e.getY()<400)) s=2;
						if ((e.getY()>400)&&(e.getY()<420)) s=3;
						if ((e.getY()>420)&&(e.getY()<450)) s=4;
					}
			
				if (s!=0){			
							
				// Пере_жеребьёвка
							
					if (((ok3==0)||(ok!=4))&&((e.getX()>20)&&(e.getX()<220))&&((e.getY()>280)&&(e.getY()<330))) r=1;
							// 320-40 to 320+10 is the same 280 to 330 band as the left region.
							if (((ok3==0)||(ok1!=3))&&((e.getX()>450)&&(e.getX()<650))&&((e.getY()>320-40)&&(e.getY()<320+10))) r=2;
				}
				}
			}
		}
							
		if (br==3){
		  if (step1!=4){
					step1=1;
					if ((e.getX()>170)&&(e.getX()<490)){
						// Вариант для 1 вопроса
						if ((e.getY()>280)&&(e.getY()<300)) s=1;
						if ((e.getY()>300)&&(e.getY()<320)) s=2;
						if ((e.getY()>320)&&(e.getY()<340)) s=3;
						if ((e.getY()>340)&&(e.getY()<360)) s=4;
						if ((e.getY()>360)&&(e.getY()<380)) s=5;
						if ((e.getY()>380)&&(e.getY()<400)) s=6;
					}
										
					if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok3==0)||(ok!=4))&&((e.getX()>310)&&(e.getX()<630))&&((e.getY()>80)&&(e.getY()<130))) r=1;
								if (((ok3==0)||(ok1!=6))&&((e.getX()>310)&&(e.getX()<630))&&((e.getY()>140)&&(e.getY()<190))) r=2;
												if (((ok3==0)||(ok2!=5))&&((e.getX()>310)&&(e.getX()<630))&&((e.getY()>200)&&(e.getY()<250))) r=3;
					}
				}
			}
							
		if (br==4){	
		  if (step1!=4){
					step1=1;
					// The full column 490 to 630 gives options 1 to 5. Below it, the left half
					// column gives 8 and 9, and the right half gives 6 and 7.
					if ((e.getX()>=490)&&(e.getX()<=630)){
						// Вариант для 1 вопроса
						if ((e.getY()>=70)&&(e.getY()<=100)) s=1;	
						if ((e.getY()>=110)&&(e.getY()<=140)) s=2;
						// Clicks in the gaps between bands, such as y 141 to 149, keep the
						// previous s.
						if ((e.getY()>=150)&&(e.getY()<=170)) s=3;
						if ((e.getY()>=180)&&(e.getY()<=200)) s=4;
						if ((e.getY()>=210)&&(e.getY()<=230)) s=5;
					}
					if ((e.getX()>=490)&&(e.getX()<=550)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=8;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=9;
					}
					if ((e.getX()>=570)&&(e.getX()<=630)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=6;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=7;
					}
					if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok4==0)||(ok!=3))&&((e.getX()>335)&&(e.getX()<468))&&((e.getY()>283)&&(e.getY()<313))) r=1;
								if (((ok4==0)||(ok1!=5))&&((e.getX()>266)&&(e.getX()<406))&&((e.getY()>201)&&(e.getY()<231))) r=2;
												if (((ok4==0)||(ok2!=6))&&((e.getX()>230)&&(e.getX()<310))&&((e.getY()>146)&&(e.getY()<176))) r=3;
					}
				}	
			}
				
		// Ignored while r is 1. ok and ok1 first take the raw click position.
		if ((br==5)&&(r!=1)) {
			ok=e.getX();
			ok1=e.getY();
			// A click on a row band whose anchor is exactly (50, band y) snaps ok/ok1 to that
			// anchor and sets t1. Example: click (400,315) with ok2=50 and ok3=320 gives ok=50 and
			// ok1=320.
			if ((e.getX()>=50)&&(e.getX()<=620)){
					if ((e.getY()>=310)&&(e.getY()<=330)) if ((ok2==50)&&(ok3==320)){
										ok=50;
										ok1=320;
										t1=1;
									}
					if ((e.getY()>=340)&&(e.getY()<=360)) if ((ok4==50)&&(ok5==350)){
										ok=50;
										ok1=350;
										t1=1;
									}
					if ((e.getY()>=370)&&(e.getY()<=390)) if ((ok6==50)&&(ok7==380)){
										ok=50;
										ok1=380;
										t1=1;
									}
					if ((e.getY()>=400)&&(e.getY()<=420)) if ((ok8==50)&&(ok9==410)){
										ok=50;
										ok1=410;
										t1=1;
									}								
			}
					
			// The row area is anchor x to x+575 and y within ±10 when the anchor y is 290 or more.
			// Otherwise it is x to x+287 and y from -10 to +30. Example: ok2=100, ok3=200, click
			// (300,215) gives s=1, t2=100, t3=200. Later rows override earlier ones.
			if (((ok>=ok2)&&((ok<=ok2+575)&&(ok3>=290)&&(ok1>=ok3-10)&&(ok1<=ok3+10)||(ok<=ok2+287)&&(ok3<290)&&(ok1>=ok3-10)&&(ok1<=ok3+30)))){
				t2=ok2;
				t3=ok3;
				s=1;
			}
			if (((ok>=ok4)&&((ok<=ok4+575)&&(ok5>=290)&&(ok1>=ok5-10)&&(ok1<=ok5+10)||(ok<=ok4+287)&&(ok5<290)&&(ok1>=ok5-10)&&(ok1<=ok5+30)))){
				t2=ok4;
				t3=ok5;
				s=2;
			}				
			if (((ok>=ok6)&&((ok<=ok6+575)&&(ok7>=290)&&(ok1>=ok7-10)&&(ok1<=ok7+10)||(ok<=ok6+287)&&(ok7<290)&&(ok1>=ok7-10)&&(ok1<=ok7+30)))){
				t2=ok6;
				t3=ok7;
				s=3;
			}				
			if (((ok>=ok8)&&((ok<=ok8+575)&&(ok9>=290)&&(ok1>=ok9-10)&&(ok1<=ok9+10)||(ok<=ok8+287)&&(ok9<290)&&(ok1>=ok9-10)&&(ok1<=ok9+30)))){
				t2=ok8;
				t3=ok9;
				s=4;
			}				
			// Only outside the fixed 50 to 620 by 310 to 420 area. A click inside the area of the
			// row last picked (t2,t3) sets t1. The area size is chosen by ok1, not by t3.
			if ((((e.getX()<50)||(e.getX()>620))||((e.getY()<310)||(e.getY()>420)))&&(e.getX()>=t2)&&((e.getX()<=t2+575)&&(ok1>=290)||(e.getX()<=t2+287)&&(ok1<290))&&(e.getY()>=t3-10)&&((e.getY()<=t3+10)&&(ok1>=290)||(e.getY()<=t3+30)&&(ok1<290))) {
				t1=1;
			}			
		}
		if (br==6) Txt_Col();
		
		// Информация
		if (br==7){
		  if (step1!=4){
					step1=1;
					if ((e.getX()>=490)&&(e.getX()<=630)){
						// Вариант для 1 вопроса
						if ((e.getY()>=70)&&(e.getY()<=100)) s=1;
						// No band here yields s=3.
						if ((e.getY()>=108)&&(e.getY()<=138)) s=2;
						if ((e.getY()>=146)&&(e.getY()<=186)) s=4;
						if ((e.getY()>=192)&&(e.getY()<=232)) s=5;
					}
					if ((e.getX()>=490)&&(e.getX()<=550)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=8;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=9;
					}
					if ((e.getX()>=570)&&(e.getX()<=630)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=6;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=7;
					}
					if (s!=0){			
				
					// Пере_жеребьёвка
					if (((ok4==0)||(ok!=2))&&((e.getX()>275)&&(e.getX()<410))&&((e.getY()>310)&&(e.getY()<340))) r=1;
					if (((ok4==0)||(ok1!=4))&&((e.getX()>327)&&(e.getX()<462))&&((e.getY()>201)&&(e.getY()<251))) r=2;
					if (((ok4==0)||(ok2!=6))&&((e.getX()>230)&&(e.getX()<310))&&((e.getY()>146)&&(e.getY()<176))) r=3;
					}
				}	
			}

		if (br==8) {
			// On a hit, that item moves to the click and Utver.none[0] to none[6] are cleared, so
			// none needs at least seven entries.
			change_utv=Utver.opred_utv(e.getX(), e.getY());
			if (change_utv>=0){
				Utver.move_utv(change_utv,e.getX(),e.getY());
				for (int i=0; i<7;i++) Utver.none[i]=0;
			}
		}
		
		
		if (br==9) {
			// provfl is set on every click. Each hit on point 0 advances podstep, up to 4; once
			// podstep is 4, clicks no longer test the points.
			provfl=1;
			if (podstep<4) {
				ok=OpredT(e.getX() ,e.getY());
				if (ok==0) {
					podstep++;
					fl=1;
				}
			}
		}

		if (br==10) {
			if (podstep==1) {
				// Hits on items 0 and 2 are marked changed and counted in fl, and repeat clicks
				// count again. Any other hit index is flagged in the freshly cleared none.
				ok=Graph_func.opred_graph(e.getX(),e.getY());
				if (ok>=0) {
					for (int i=0; i<6;i++) Graph_func.none[i]=0;//При переключении «обесцвечиваются»
					if (ok==0) {
						Graph_func.changed[ok]=1;
						fl++;
					}
					if (ok==2) {
						Graph_func.changed[ok]=1;
						fl++;
					}
					if ((ok!=0)&&(ok!=2)) Graph_func.none[ok]=1;
					provfl1=1;
				}
			}
			// The hit test runs twice with the same coordinates. In the else branch ok was not
			// updated by this click, so masS stores the item chosen on an earlier click. The s=2
			// region has no y bound.
			if (podstep==2) {
				provfl=0;
				for (int i=0; i<3;i++) Name_met.none[i]=0;//2 подответ
				if (Name_met.opred_utv(e.getX(),e.getY())>=0) {
							ok=Name_met.opred_utv( e.getX(), e.getY() );
							if (ok>=0){
								for (int i=0; i<3;i++) Name_met.changed[i]=0;
								Name_met.changed[ok]=1;
								s=0;
							}	
				}
					else
					{
						
							//переключение вариантов
				if (   (240<e.getY())&&(e.getY()<285)&&(40<e.getX())&&(e.getX()<200)  &&(masfl[1]!=1)   ) {
					 s=1;
					 masS[s]=ok;
				}
				if (  (450<e.getX())&&(e.getX()<610)&&(masfl[2]!=1)  ) {
					 s=2;
					 masS[s]=ok;
				}				
					}
				}
			}
			
		/////////////////Ответ // question
		if (br==11){
			// Works only while fl is 0. changed[0] to changed[4] are cleared even when the click
			// misses every item.
			if (fl==0) {
			for (int i=0; i<5;i++) Otvet.changed[i]=0;
				if ( Otvet.opred_utv(e.getX(),e.getY()) >= 0 ) {
					ok=Otvet.opred_utv( e.getX(), e.getY() );
					Otvet.changed[ok]=1;
					if (ok>=0) s=0;
				}else{
					// The button sets s only if the ok left by an earlier click is 0 or more.
					if (( (420<e.getY()) && (e.getY()<450) && (110<e.getX()) && (e.getX()<240)) && (ok>=0)){
						s=1;
					}	
				} 
			}	
		}
	
		if (br==12){
			// Оценка
		
			if (fl!=1){ 
				// The three option bands are 30, 40 and 30 px tall and are offset horizontally by
				// Xp.
				if ((e.getX()>Xp)&&(e.getX()<500+Xp)){
					if ((e.getY()>300)&&(e.getY()<=330)) {
						s=1;
						provfl=0;
					}
					if ((e.getY()>330)&&(e.getY()<=370)) {
						s=2;
						provfl=0;								
					}
					if ((e.getY()>370)&&(e.getY()<=400)) {
						s=3;
						provfl=0;
					}
					if ((s>0)&&(none[s-1]!=0)) s=0;
				}
			
				if (s!=0){			
								
					//Зелёный квадрат							
					if (((podstep==1)&&(e.getX()>Xp+30)&&(e.getX()<560+Xp)&&(e.getY()>Yp+30)&&(e.getY()<Yp+60))){
						r=1;
						provfl=0;
						p=s;
					}		
					if (((podstep==2)&&(e.getX()>Xp+30)&&(e.getX()<560+Xp)&&(e.getY()>Yp+75)&&(e.getY()<Yp+115))){
						r=1;
						provfl=0;
						p=s;
					}										
					if (((podstep==3)&&(e.getX()>Xp+30)&&(e.getX()<560+Xp)&&(e.getY()>Yp+130)&&(e.getY()<Yp+160))){
						r=1;
						provfl=0;
						p=s;
					}				
				}
			}
		}	
	
		// The 20x20 hotspots move with step1, and this screen never resets step1. The s=3 spot is
		// the same in all three layouts.
		if (br==13){
		  if (step1!=4){
			s1=2;
			if (step1==1) {
				if (((e.getX()>=362)&&(e.getX()<=382))&&((e.getY()>=201)&&(e.getY()<=221)))
					s=1;
							
				if (((e.getX()>=322)&&(e.getX()<=342))&&((e.getY()>=154)&&(e.getY()<=174)))
					s=3;
										
				if (((e.getX()>=410)&&(e.getX()<=430))&&((e.getY()>=201)&&(e.getY()<=221)))
					s=5;
			}
																															
			if (step1==2) {
				if (((e.getX()>=302)&&(e.getX()<=322))&&((e.getY()>=227)&&(e.getY()<=247)))
					s=1;
							
				if (((e.getX()>=322)&&(e.getX()<=342))&&((e.getY()>=154)&&(e.getY()<=174)))
					s=3;
										
				if (((e.getX()>=246)&&(e.getX()<=266))&&((e.getY()>=248)&&(e.getY()<=268)))
					s=5;
			}
																															
			if (step1==3) {
				if (((e.getX()>=303)&&(e.getX()<=323))&&((e.getY()>=171)&&(e.getY()<=191)))
					s=1;
							
				if (((e.getX()>=322)&&(e.getX()<=342))&&((e.getY()>=154)&&(e.getY()<=174)))
					s=3;
										
				if (((e.getX()>=303)&&(e.getX()<=323))&&((e.getY()>=119)&&(e.getY()<=139)))
					s=5;
			}
				}
		  	
		}
			
			   
		//  Текст-информация 
		   
		if (br==14){
			// Same as br 2, except the third row gives option 4 and there is one centred confirm
			// region.
			if (next1==1){
				if (t1!=4){			
					//Номер круга
					if (((e.getX()>=20)&&(e.getX()<=220))&&((e.getY()>=70)&&(e.getY()<=270))) t1=1;
					if (((e.getX()>=235)&&(e.getX()<=435))&&((e.getY()>=70)&&(e.getY()<=270))) t1=2;
																			if (((e.getX()>=450)&&(e.getX()<=650))&&((e.getY()>=70)&&(e.getY()<=270))) t1=3;
				
				}			
				if (t1==2) mist[0]=0; else mist[0]=1;
				if (km_Under[0]==-1)km_Under[0]=mist[0];
			 }else{
				if (step1!=4){
					step1=1;
					if ((e.getX()>130)&&(e.getX()<500)){
						// Вариант для 1 вопроса
						if ((e.getY()>360)&&(e.getY()<380)) s=1;
						if ((e.getY()>380)&&(e.getY()<400)) s=2;
						if ((e.getY()>400)&&(e.getY()<420)) s=4;
					}
			
				if (s!=0){			
							
				// Пере_жеребьёвка
							
					if (((ok3==0)||(ok!=4))&&((e.getX()>225)&&(e.getX()<425))&&((e.getY()>280)&&(e.getY()<330))) r=1;
				}
				}
			}
		}	
		if (br==15){
		  if (step1!=4){ 
					step1=1;
					// Вариант для 1 вопроса
						if ((e.getY()>260)&&(e.getY()<290)&&(e.getX()>20)&&(e.getX()<220)) s=1;
						if ((e.getY()>290)&&(e.getY()<320)&&(e.getX()>20)&&(e.getX()<220)) s=2;
						if ((e.getY()>320)&&(e.getY()<350)&&(e.getX()>20)&&(e.getX()<220)) s=3;
						if ((e.getY()>260)&&(e.getY()<290)&&(e.getX()>230)&&(e.getX()<430)) s=4;
						if ((e.getY()>290)&&(e.getY()<320)&&(e.getX()>230)&&(e.getX()<430)) s=5;
						if ((e.getY()>320)&&(e.getY()<350)&&(e.getX()>230)&&(e.getX()<430)) s=6;
						if ((e.getY()>260)&&(e.getY()<290)&&(e.getX()>440)&&(e.getX()<640)) s=7;
						if ((e.getY()>290)&&(e.getY()<320)&&(e.getX()>440)&&(e.getX()<640)) s=8;
						if ((e.getY()>320)&&(e.getY()<350)&&(e.getX()>440)&&(e.getX()<640)) s=9;
					if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok3==0)||(ok!=1))&&((e.getX()>20)&&(e.getX()<210))&&((e.getY()>180)&&(e.getY()<210))) r=1;
								if (((ok3==0)||(ok1!=4))&&((e.getX()>230)&&(e.getX()<420))&&((e.getY()>180)&&(e.getY()<210))) r=2;
												if (((ok3==0)||(ok2!=7))&&((e.getX()>440)&&(e.getX()<630))&&((e.getY()>180)&&(e.getY()<210))) r=3;
					}
				}
			}
		
		if (br==17){
		  if (step1!=4){
					step1=1;
					// Same option layout as br 4; only the confirm regions and their guards
					// differ.
					if ((e.getX()>=490)&&(e.getX()<=630)){
						// Вариант для 1 вопроса
						if ((e.getY()>=70)&&(e.getY()<=100)) s=1;	
						if ((e.getY()>=110)&&(e.getY()<=140)) s=2;
						if ((e.getY()>=150)&&(e.getY()<=170)) s=3;
						if ((e.getY()>=180)&&(e.getY()<=200)) s=4;
						if ((e.getY()>=210)&&(e.getY()<=230)) s=5;
					}
					if ((e.getX()>=490)&&(e.getX()<=550)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=8;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=9;
					}
					if ((e.getX()>=570)&&(e.getX()<=630)){
						if ((e.getY()>=260)&&(e.getY()<=280)) s=6;
						if ((e.getY()>=290)&&(e.getY()<=310)) s=7;
					}
				if (s!=0){			
				
					// Пере_жеребьёвка
				
					if (((ok4==0)||(ok!=4))&&((e.getX()>266)&&(e.getX()<406))&&((e.getY()>241)&&(e.getY()<271))) r=1;
								if (((ok4==0)||(ok1!=2))&&((e.getX()>266)&&(e.getX()<406))&&((e.getY()>201)&&(e.getY()<231))) r=2;
												if (((ok4==0)||(ok2!=6))&&((e.getX()>230)&&(e.getX()<310))&&((e.getY()>146)&&(e.getY()<176))) r=3;
					}
				}
			}
		// Runs after every click, even when br matches no block.
		repaint();
	}

  void jPnlMain_mouseReleased(MouseEvent e_) {
    // Releasing in either drop zone snaps the item to that zone's left edge; a release at (400,
    // 280), for example, gives ok=355 and ok1=260.
    if ((br == 5) && (r != 1)) {
      if (((((ok >= 20) && (ok <= 320)) ||
            ((ok >= 350) && (ok <= 650))) && (ok1 >= 100)) && (ok1 <= 290)) {
        if ((ok >= 20) && (ok <= 320)) ok = 25;
        if ((ok >= 350) && (ok <= 650)) ok = 355;
        if (ok1 >= 260) ok1 = 260;
        //голубая вилка
        if ((t2 == ok2) && (t3 == ok3)) {
          ok2 = ok; ok3 = ok1;
        }
        //индекс
        if ((t2 == ok4) && (t3 == ok5)) {
          ok4 = ok; ok5 = ok1;
        }
        //электрод
        if ((t2 == ok6) && (t3 == ok7)) {
          ok6 = ok; ok7 = ok1;
        }
        //провод
        if ((t2 == ok8) && (t3 == ok9)) {
          ok8 = ok; ok9 = ok1;
        }
      }
      else {
        //возвращение Н-пружины на место
        if ((t2 == ok2) && (t3 == ok3)) {
          ok = ok2; ok1 = ok3;
        }
        if ((t2 == ok4) && (t3 == ok5)) {
          ok = ok4; ok1 = ok5;
        }
        if ((t2 == ok6) && (t3 == ok7)) {
          ok = ok6; ok1 = ok7;
        }
        if ((t2 == ok8) && (t3 == ok9)) {
          ok = ok8; ok1 = ok9;
        }
      }
      // Clearing t1 stops later drag events from moving ok/ok1 until a new grab sets t1 to 1
      // again.
      t2 = 0; t3 = 0;
      t1 = 0;
      repaint();
    }
    if (br == 8) {
      int gaz = 0;
      int y = e_.getY();
      // A negative change_utv means no item is held, so a release with nothing picked up only
      // repaints.
      if (change_utv >= 0) {
        //Fletcher
        if ((70 < e_.getY()) && (e_.getY() < 260) && (20 < e_.getX()) && (e_.getX() < 310)) {
          Utver.move_utv(change_utv, 25, y);
          Fletcher[change_utv] = 1;
          Grad_const[change_utv] = 0;
          gaz = 1;
        }
        //Grad_const
        if ((70 < e_.getY()) && (e_.getY() < 260) && (350 < e_.getX()) && (e_.getX() < 540)) {
          Utver.move_utv(change_utv, 355, y);
          Fletcher[change_utv] = 0;
          Grad_const[change_utv] = 1;
          gaz = 1;
        }
        // dropped outside both areas: back to its place in the list
        if (gaz == 0) {
          Utver.move_utv(change_utv, 50, 270 + 24 * change_utv);
          Fletcher[change_utv] = 0;
          Grad_const[change_utv] = 0;
        }
      }
      repaint();
    }
  }

  void jPnlMain_mouseMoved(MouseEvent e_) {

  }

  /**
   * While t1 is 1, the pointer is copied into ok/ok1 and clamped: y to 10..460, x to at most 90
   * below y=290 and at most 380 above it, and always at least 5; a drag at (500, 300) gives ok=90
   * and ok1=300.
   */
  void jPnlMain_mouseDragged(MouseEvent e_) {
    if ((br == 5) && (r != 1)) {
      if (t1 == 1) {
        //координаты
        if ((e_.getY() <= 460) && (e_.getY() >= 10)) ok1 = e_.getY();
        else if (e_.getY() > 460) ok1 = 460;
        else ok1 = 10;
        if (e_.getY() > 290) {
          if (e_.getX() <= 90) ok = e_.getX();
          else ok = 90;
        }
        if (e_.getY() <= 290) {
          if (e_.getX() <= 380) ok = e_.getX();
          else ok = 380;
        }
        if (e_.getX() < 5) ok = 5;
      }
      repaint();
    }

    if (br == 8) {
      int x = e_.getX(), y = e_.getY();
      if (change_utv >= 0) {
        // The two regions use strict bounds, so a drag exactly on y=260 or outside both regions
        // leaves the item where it was.
        if ((260 < e_.getY()) && (e_.getY() < 420) && (10 < e_.getX()) && (e_.getX() < 600)) {
          Utver.move_utv(change_utv, x, y);
        }
        if ((70 < e_.getY()) && (e_.getY() < 260) && (20 < e_.getX()) && (e_.getX() < 540)) {
          Utver.move_utv(change_utv, e_.getX(), e_.getY());
        }
        repaint();
      }
    }
  }

  void jrbn1_mousePressed(MouseEvent e) {
    if (br == 16) {
      // A choice is accepted only in the phases step1==2 or step2==3; it sets t1=2 and raises the
      // flag for this button.
      if (((step1 == 2) || (step2 == 3)) && (jrbn1.isEnabled()))
      {
        t1 = 2; rad1 = 1;
      }
      jrbn1.setSelected(true);
    }
    repaint();
  }

  void jrbn2_mousePressed(MouseEvent e) {
    if (br == 16) {
      // In phase step1==2 this clears every counter and moves to step2=1, so the second test below
      // cannot also fire in the same press.
      if((step1 == 2) && (jrbn2.isEnabled())) {
        t1 = 0; step1 = 0; s = 0; Rbn_null();
        l1 = 0; l2 = 0; l3 = 0; l4 = 0; l5 = 0; l6 = 0; s1 = 0; s2 = 0; s3 = 0; s4 = 0;
        rad1 = 0; rad2 = 0; rad3 = 0;
        step2 = 1;
      }
      // In phase step2==3 this moves to step2=4 and shows the four entry fields in one row.
      if ((step2 == 3) && (jrbn2.isEnabled())) {
        t1 = 1; Rbn_null(); step2 = 4;
        rad1 = 0; rad2 = 0; rad3 = 0;
        jtfdx1.setBounds(new Rectangle(164,325,27,20));
        jtfdx2.setBounds(new Rectangle(200,325,27,20));
        jtfdx3.setBounds(new Rectangle(298,325,27,20));
        jtfdx4.setBounds(new Rectangle(335,325,27,20));
        jtfdx1.setVisible(true);
        jtfdx2.setVisible(true);
        jtfdx3.setVisible(true);
        jtfdx4.setVisible(true);
      }
      jrbn2.setSelected(true);
    }
    repaint();
  }

  void jrbn4_mousePressed(MouseEvent e) {
    if (br == 16) {
      if (((step1 == 2) || (step2 == 3)) && (jrbn4.isEnabled()))
      {
        t1 = 2; rad2 = 1;
      }
      jrbn4.setSelected(true);
    }
    repaint();
  }

  void jrbn5_mousePressed(MouseEvent e) {
    if (br == 16) {
      if (((step1 == 2) || (step2 == 3)) && (jrbn5.isEnabled()))
      {
        t1 = 2; rad3 = 1;
      }
      jrbn5.setSelected(true);
    }
    repaint();
  }

  void jCkb6_mousePressed(MouseEvent e) {

  }

  void jCkb1_mousePressed(MouseEvent e) {
    if (((br == 1) || (br == 10)) && (jCkb1.isEnabled()))
    {
      // Pressed events arrive before the box toggles, so an unselected box here is about to become
      // selected, and t1 takes the new state.
      if (jCkb1.isSelected() == false) t1 = 1;
      else t1 = 0;
      repaint();
    }
  }

  void jCkb2_mousePressed(MouseEvent e) {
    if (jCkb2.isEnabled()) {
      if (jCkb2.isSelected() == false) t2 = 1;
      else t2 = 0;
      repaint();
    }
  }

  void jCkb3_mousePressed(MouseEvent e) {
    if (jCkb3.isEnabled()) {
      if (jCkb3.isSelected() == false) t3 = 1;
      else t3 = 0;
      repaint();
    }
  }

  void jCkb4_mousePressed(MouseEvent e) {
    if (jCkb4.isEnabled()) {
      if (jCkb4.isSelected() == false) t4 = 1;
      else t4 = 0;
      repaint();
    }
  }

  void jCkb5_mousePressed(MouseEvent e) {
    if (jCkb5.isEnabled()) {
      if (jCkb5.isSelected() == false) t5 = 1;
      else t5 = 0;
      repaint();
    }
  }

  void jtfdx1_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      // Mode 6 lets through only '-', '.', the digits and backspace, because '/' is the one
      // character between '-' and '9' that is rejected.
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
    if (br == 16) {
      // Mode 16 adds one to e2 for each accepted character and subtracts one for each backspace,
      // so e2 tracks the length of the text typed; any other key is blanked and consumed.
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e2++;
      else if (e_.getKeyChar() == '\b') e2--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx2_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
    if (br == 16) {
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e3++;
      else if (e_.getKeyChar() == '\b') e3--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx3_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
    if (br == 16) {
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e4++;
      else if (e_.getKeyChar() == '\b') e4--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx4_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();

    }
    if (br == 16) {
      if ((e_.getKeyChar() >= '0') && (e_.getKeyChar() <= '9') || (e_.getKeyChar() == '.') || (e_.getKeyChar() == '-')) e5++;
      else if (e_.getKeyChar() == '\b') e5--;
      else {
        e_.setKeyChar(' ');
        e_.consume();
      }
      repaint();
    }
  }

  void jtfdx5_keyTyped(KeyEvent e_) {
    if (br == 6) {
      Txt_Col();
      if (((e_.getKeyChar() < '-') || (e_.getKeyChar() > '9') || (e_.getKeyChar() == '/')) && (e_.getKeyChar() != '\b')) e_.consume();
    }
  }
}
