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
     * Public, so code outside the class can read or set these fields; jtfdx5 is created here, but
     * jbInit never gives it bounds or adds it to the content pane.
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
        jbtnNext.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jbtnNext_actionPerformed(e);
            }
        });
        //Кнопка обновить
        jbtnNew.setBounds(new Rectangle(210, 485, 100, 23));
        jbtnNew.setBackground(new Color(220, 230, 255));
        // Uses Templates.FontBtn, like jbtnProv, whereas jbtnNext uses KFontText.
        jbtnNew.setFont(Templates.FontBtn);
        jbtnNew.setForeground(Templates.ColorText);
        jbtnNew.setText("Обновить");
        getContentPane().add(jbtnNew, null);
        jbtnNew.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jbtnNew_actionPerformed(e);
            }
        });
        //кнопка проверка
        jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        jbtnProv.setBackground(new Color(220, 230, 255));
        jbtnProv.setFont(Templates.FontBtn);
        jbtnProv.setForeground(Templates.ColorText);
        jbtnProv.setText("Проверка");
        // Starts hidden, so a check cannot be requested until a handler makes this button visible.
        jbtnProv.setVisible(false);
        getContentPane().add(jbtnProv, null);
        jbtnProv.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jbtnProv_actionPerformed(e);
            }
        });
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
        jCkb1.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jCkb_MousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });

        jCkb2.setBounds(new Rectangle(40, 167, 17, 17));
        jCkb2.setFont(Templates.KFontText);
        jCkb2.setText("");
        getContentPane().add(jCkb2, null);
        jCkb2.setVisible(false);
        jCkb2.setBackground(Color.white);
        jCkb2.setForeground(Templates.ColorRadio);
        jCkb2.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jCkb_MousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
        jCkb3.setBounds(new Rectangle(40, 207, 17, 17));
        jCkb3.setFont(Templates.KFontText);
        jCkb3.setText("");
        getContentPane().add(jCkb3, null);
        jCkb3.setVisible(false);
        jCkb3.setBackground(Color.white);
        jCkb3.setForeground(Templates.ColorRadio);
        jCkb3.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jCkb_MousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
        jCkb4.setBounds(new Rectangle(40, 267, 17, 17));
        jCkb4.setFont(Templates.KFontText);
        jCkb4.setText("");
        getContentPane().add(jCkb4, null);
        jCkb4.setVisible(false);
        jCkb4.setBackground(Color.white);
        jCkb4.setForeground(Templates.ColorRadio);
        jCkb4.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jCkb_MousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });

        jCkb5.setBounds(new Rectangle(40, 307, 17, 17));
        jCkb5.setFont(Templates.KFontText);
        jCkb5.setText("");
        getContentPane().add(jCkb5, null);
        jCkb5.setVisible(false);
        jCkb5.setBackground(Color.white);
        jCkb5.setForeground(Templates.ColorRadio);
        jCkb5.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jCkb_MousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
        jCkb6.setBounds(new Rectangle(40, 327, 17, 17));
        jCkb6.setFont(Templates.KFontText);
        jCkb6.setText("");
        getContentPane().add(jCkb6, null);
        jCkb6.setVisible(false);
        jCkb6.setBackground(Color.white);
        jCkb6.setForeground(Templates.ColorRadio);
        jCkb6.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jCkb_MousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });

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
        jrbn1.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jrbn1_mousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });

        //Нет
        jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn2.setFont(Templates.KFontText);
        jrbn2.setText("Нет");
        getContentPane().add(jrbn2, null);
        jrbn2.setVisible(false);
        jrbn2.setBackground(Color.white);
        jrbn2.setForeground(Templates.ColorRadio);
        jrbn2.setSelected(false);
        jrbn2.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jrbn2_mousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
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
        jrbn4.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jrbn1_mousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
        //Радиобуттон 5
        jrbn5.setBounds(new Rectangle(340, 437, 50, 18));
        jrbn5.setFont(Templates.KFontText);
        jrbn5.setText("");
        getContentPane().add(jrbn5, null);
        jrbn5.setVisible(false);
        jrbn5.setBackground(Color.white);
        jrbn5.setForeground(Templates.ColorRadio);
        jrbn5.setSelected(false);
        jrbn5.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
                jrbn1_mousePressed(e);
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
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
        // keyPressed fires before the typed character reaches the document, so
        // jtfdx1_IntervalAdded sees the text as it was before the key; each field routes to its
        // own handler.
        jtfdx1.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                jtfdx1_IntervalAdded(e);
            }

            public void keyReleased(KeyEvent e) {
            }
        });

        //поле 2
        jtfdx2.setBounds(new Rectangle(360, 360, 27, 20));
        jtfdx2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx2.setFont(Templates.KFontText);
        jtfdx2.setForeground(new Color(0, 0, 80));
        jtfdx2.setText("");
        jtfdx2.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx2.setVisible(false);
        getContentPane().add(jtfdx2, null);
        jtfdx2.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                jtfdx2_IntervalAdded(e);
            }

            public void keyReleased(KeyEvent e) {
            }
        });

        //поле 3
        jtfdx3.setBounds(new Rectangle(310, 400, 27, 20));
        jtfdx3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx3.setFont(Templates.KFontText);
        jtfdx3.setForeground(new Color(0, 0, 80));
        jtfdx3.setText("");
        jtfdx3.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx3.setVisible(false);
        getContentPane().add(jtfdx3, null);
        jtfdx3.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                jtfdx3_IntervalAdded(e);
            }

            public void keyReleased(KeyEvent e) {
            }
        });

        //поле 4
        jtfdx4.setBounds(new Rectangle(360, 400, 27, 20));
        jtfdx4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jtfdx4.setFont(Templates.KFontText);
        jtfdx4.setForeground(new Color(0, 0, 80));
        jtfdx4.setText("");
        jtfdx4.setHorizontalAlignment(SwingConstants.CENTER);
        jtfdx4.setVisible(false);
        getContentPane().add(jtfdx4, null);
        jtfdx4.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                jtfdx4_IntervalAdded(e);
            }

            public void keyReleased(KeyEvent e) {
            }
        });

        /*панель main*/
        jPn1Main.setBackground(new Color(255, 255, 255));
        // Covers the whole 670 by 520 applet area.
        jPn1Main.setBounds(new Rectangle(0, 0, 670, 520));
        // Presses go through this MouseAdapter; the full MouseListener below reacts only to exits,
        // and the motion listener forwards movement to jPn1Main_mouseMoved.
        jPn1Main.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                jPn1Main_mousePressed(e);
            }
        });
        jPn1Main.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
                jPn1Main_mouseExited(e);
            }

            public void mousePressed(MouseEvent e) {
            }

            public void mouseReleased(MouseEvent e) {
            }
        });
        jPn1Main.addMouseMotionListener(new MouseMotionListener() {
            public void mouseDragged(MouseEvent e) {
            }

            public void mouseMoved(MouseEvent e) {
                jPn1Main_mouseMoved(e);
            }
        });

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
     * Static nested panel that holds only a final reference to its owning applet, set once by the
     * constructor; jPn1Main is the instance this class creates.
     */
    public static class Panel_paint1 extends JPanel {
        private final App_GarleVik applet;

        public Panel_paint1(App_GarleVik applet) {
            this.applet = applet;
        }
    }
}
