/*
 * Builds and wires the user interface of a Swing applet on fixed pixel positions: eight numeric
 * text fields, three radio buttons, a three-value combo box, action buttons, a row of "+", "-" and
 * arrow buttons, and a hidden check box, all placed on a custom panel that is given this applet.
 * Every listener only forwards its event to a handler method of this class, so behaviour lives in
 * those handlers and in the instance fields they share, such as the current and next plotting
 * rectangles, point arrays and counters. init must run jbInit before it reads the "slog"
 * parameter. jbInit ends by calling SetVariant, after the whole interface exists.
 */
package zalrevo;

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

/**
 * State lives in instance fields, many of them public, and the event handlers and the panel built
 * with a reference to this applet share them. None is static, so two applet instances keep
 * separate state.
 */
public class ZalreVo extends JApplet {
    /**
     * Chooses where the two-argument getParameter reads from: false means applet parameters, true
     * means system properties.
     */
    boolean isStandalone = false;
    /**
     * shag starts at -1 while shag2 and slog start at 0; init overwrites slog from the applet
     * parameter of the same name. y_top is the vertical offset that the text field row's position
     * is computed from in jbInit.
     */
    public int shag = -1,
            shag2 = 0,
            slog = 0,
            y_top = 65;

    public int p = 0; //поправка

    /**
     * The current and next rectangles start out equal, x from -1.25 to 1.25 and y from -1.5 to
     * 1.5, so until the N fields change, the next iteration uses the same area.
     */
    public double xmax = 1.25, //переменные, хранящие настоящие
            xmin = -1.25, //максимумы прямоугольника
            ymin = -1.5, //на котором строятся кривые
            ymax = 1.5; //на данной итерации
    /**
     * mas starts equal to xmax at 1.25, and masN and deltaN start equal to mas and delta.
     */
    public double
            mas = 1.25,
            delta = 0.05;
    public double xmaxN = 1.25, //переменные, хранящие новые
            xminN = -1.25, //максимумы прямоугольника
            yminN = -1.5, //на котором строятся кривые
            ymaxN = 1.5, //на следующей итерации
            masN = 1.25,
            deltaN = 0.05;
    /**
     * bet has 10 entries and t_shag has 15. Both are written out as zeros, which is what a Java
     * array holds by default anyway.
     */
    double[] bet = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] t_shag = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public int Ixmin = 0, //переменные начала и конца шкалы
            Ixmax = 338, //по Х
            Iymin = 0, //переменные начала и конца шкалы
            Iymax = 333; //по Y

    public int f1 = 0; //флаги
    /**
     * Variant has 13 entries: 0 through 11 followed by a second 1.
     */
    public int[] Variant = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1};
    /**
     * Math.random() returns a value in [0, 1), so multiplying by 12 and truncating gives a whole
     * number from 0 to 11. It is drawn once per applet instance, during field initialization.
     */
    int vrt = (int) (Math.random() * 12);
    public double a = 2, //коэффициенты уравнения линии корня
            b = 1, c = 1,
            d = 0, E = 0, f = 0;
    /**
     * d1, d2, x1 and x2 each hold 21 doubles, all zero at start.
     */
    double[] d1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] d2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * I1 and I2 are parallel tables with 13 entries each, the same length as Variant.
     */
    double[] I1 = {0, 0.75, 2, 1.5, 2.5, -1.666, 1, 0, 0.5, 0.545, -1.09, 0, -0.166};
    double[] I2 = {0, 5, 0.5, 1, -0.9, 0.714, 1, 0, -0.5, -0.727, -1.181, 0, 2.166};
    double t_pred;
    /**
     * G and Tchk each hold 20 rows of two coordinates, all zero until something fills them.
     */
    public double[][] G = new double[20][2]; //массив хранения точек
    public double[][] Tchk = new double[20][2]; //массив хранения точек пользователя

    public int PrSh;
    /**
     * Mist_calk, Mist_Knowledge and vopr have the same fixed length of 83 ints, and every entry is
     * 0 at start.
     */
    public int[] Mist_calk = new int[83]; //таблица мест токи изменения знака проивзодной
    public int[] Mist_Knowledge = new int[83]; //массив хранения знаний
    public int[] vopr = new int[83]; //динамический массив вопросов/.
    public double Epsilo1, Epsilo2; //погрешность искомого решения
    public int Flag = 250; //флаги
    /**
     * All of these counters and flags start at 0 for each new applet instance.
     */
    public int Exit = 0,
            Proverka = 0,
            Iter = 0,
            povt = 0, //количество вводимых корней,
            //анализируемых они, их повторное совпадение считается
            //одним, пока не вводится корень 1 раз.
            M = 0, //отладочная переменная
            k2 = 0,//переменные на шаге 4
            End = 0;

    public double dp1, dp2; //переменные на шаге 6
    public double x11, x12, x21, x22;

    public int k = 0;
    public int sm, fl_shag;

    JLabel jLabel1 = new JLabel();
    /**
     * The panel is constructed during field initialization, before init runs, and receives this
     * applet instance as its constructor argument.
     */
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    JLabel jLabel2 = new JLabel();
    JComboBox jComboBoxTsh = new JComboBox();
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

    //Get a parameter value
    public String getParameter(String key, String def) {
        // In applet mode the one-argument getParameter is called twice, once to test for null and
        // once to return the value, so a missing parameter yields def. In standalone mode
        // System.getProperty supplies def itself when the key is absent.
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    //Initialize the applet
    public void init() {
        // A failure while building the interface is only printed. init then goes on to read
        // parameters even if the layout is only partly built.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Maps the "slog" applet parameter: "*" gives 0, "**" gives 1 and any other present
            // value gives 2. If the parameter is missing, equals is called on null and throws
            // NullPointerException. The catch below turns that into a console message, and slog
            // keeps its initial 0.
            if ((getParameter("slog")).equals("*")) {
                slog = 0;
            } else {
                if ((getParameter("slog")).equals("**")) {
                    slog = 1;
                } else {
                    slog = 2;
                }
            }
        } catch (Exception e) {
            System.out.println("No parameters");
        }
    }

    //Inatialize the applet
    private void jbInit() throws Exception {
        // The content pane has a null layout, so every component must get explicit bounds through
        // setBounds or it has zero size and stays invisible.
        getContentPane().setBackground(new Color(247, 247, 255));
        setForeground(Color.lightGray);
        setSize(new Dimension(555, 570));
        getContentPane().setLayout(null);

        jLabel1.setForeground(new Color(130, 0, 80));
        jLabel1.setText("Упражнение");
        // jLabel1 is added to jPanel1, which sits at x = 15 in the content pane, so x = -15 lines
        // its left edge up with the applet's left edge.
        jLabel1.setBounds(new Rectangle(-15, 5, 570, 19));
        jLabel1.setFont(new java.awt.Font("Dialog", 1, 16));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel2.setBackground(new Color(230, 230, 255));
        // jLabel2 has no text here. It is added straight to the content pane rather than the
        // panel, so its bounds are in applet coordinates.
        jLabel2.setBounds(new Rectangle(460, 0, 114, 21));

        jComboBoxTsh.setBackground(new Color(255, 255, 255));
        jComboBoxTsh.setFont(new java.awt.Font("Dialog", 1, 12));
        jComboBoxTsh.setOpaque(false);
        jComboBoxTsh.setRequestFocusEnabled(false);
        jComboBoxTsh.setMaximumRowCount(12);
        jComboBoxTsh.setBounds(new Rectangle(535, 395, 80, 20));
        // The listener is registered before the items are added. Adding "1" to the empty combo box
        // makes it the selected item, which fires an item event, so jComboBoxTsh_itemStateChanged
        // already runs once inside jbInit. Changing this order would skip that first call.
        jComboBoxTsh.addItemListener(
                new java.awt.event.ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        jComboBoxTsh_itemStateChanged(e);
                    }
                }
        );
        // Items keep this order, so index 0 is "1", index 1 is "0.75" and index 2 is "0.5".
        jComboBoxTsh.addItem("1");
        jComboBoxTsh.addItem("0.75");
        jComboBoxTsh.addItem("0.5");

        jTextField1.setBackground(new Color(247, 247, 255));
        jTextField1.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField1.setForeground(new Color(0, 0, 80));
        jTextField1.setOpaque(false);
        // Every text field starts with "0" except jTextField8.
        jTextField1.setText("0");
        // The text field row sits at y = 403 + y_top - 67. With y_top = 65 that is y = 401, so
        // changing y_top moves all eight fields together.
        jTextField1.setBounds(new Rectangle(105, 403 + y_top - 67, 33, 16));
        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);

        jTextField2.setBounds(new Rectangle(169, 403 + y_top - 67, 33, 16));
        jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField2.setForeground(new Color(0, 0, 80));
        jTextField2.setOpaque(false);
        jTextField2.setText("0");
        jTextField2.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField2.setBackground(new Color(247, 247, 255));

        jTextField3.setBounds(new Rectangle(234, 403 + y_top - 67, 33, 16));
        jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField3.setForeground(new Color(0, 0, 80));
        jTextField3.setOpaque(false);
        jTextField3.setText("0");
        jTextField3.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField3.setBackground(new Color(247, 247, 255));

        jTextField4.setBounds(new Rectangle(282, 403 + y_top - 67, 33, 16));
        jTextField4.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField4.setForeground(new Color(0, 0, 80));
        jTextField4.setOpaque(false);
        jTextField4.setText("0");
        jTextField4.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField4.setBackground(new Color(247, 247, 255));

        jTextField5.setBounds(new Rectangle(349, 403 + y_top - 67, 33, 16));
        jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField5.setForeground(new Color(0, 0, 80));
        jTextField5.setOpaque(false);
        jTextField5.setText("0");
        jTextField5.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField5.setBackground(new Color(247, 247, 255));

        jTextField6.setBounds(new Rectangle(414, 403 + y_top - 67, 33, 16));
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
        jTextField7.setBounds(new Rectangle(395, 403 + y_top - 67, 50, 16));
        jTextField7.setForeground(new Color(0, 0, 80));
        jTextField7.setOpaque(false);
        jTextField7.setText("0");
        jTextField7.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField7.setBackground(new Color(247, 247, 255));

        jTextField8.setBounds(new Rectangle(395, 403 + y_top - 67, 50, 16));
        jTextField8.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 80)));
        jTextField8.setForeground(new Color(0, 0, 80));
        jTextField8.setOpaque(false);
        // jTextField8 alone starts with a nonzero value, -0.325.
        jTextField8.setText("-0.325");
        jTextField8.setFont(new java.awt.Font("Dialog", 1, 14));
        jTextField8.setBackground(new Color(247, 247, 255));

        jBtnProv.setBackground(new Color(220, 230, 250));
        jBtnProv.setForeground(new Color(0, 0, 60));
        jBtnProv.setFont(new java.awt.Font("Dialog", 1, 12));
        jBtnProv.setToolTipText("");
        jBtnProv.setText("Проверка");
        jBtnProv.setBounds(new Rectangle(204, 427, 103, 23));
        // jBtnProv listens for mouse clicks rather than actions. It reacts only when the mouse is
        // pressed and released on it, not when the button is activated from the keyboard.
        jBtnProv.addMouseListener(
                new java.awt.event.MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        jBtnProv_mouseClicked(e);
                    }
                }
        );

        // The radio buttons start without text.
        jRadioButton1.setBackground(new Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Dialog", 1, 14));
        jRadioButton1.setForeground(new Color(0, 0, 80));
        jRadioButton1.setOpaque(false);
        jRadioButton1.setText("");
        jRadioButton1.setBounds(new Rectangle(181, 222, 170, 25));
        // An ItemListener on a radio button receives both SELECTED and DESELECTED events, so each
        // handler is called on deselection as well as selection.
        jRadioButton1.addItemListener(
                new java.awt.event.ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        jRadioButton1_itemStateChanged(e);
                    }
                }
        );

        jRadioButton2.setBackground(new Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Dialog", 1, 14));
        jRadioButton2.setForeground(new Color(0, 0, 80));
        jRadioButton2.setOpaque(false);
        jRadioButton2.setText("");
        jRadioButton2.setBounds(new Rectangle(180, 258, 174, 25));
        jRadioButton2.addItemListener(
                new java.awt.event.ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        jRadioButton2_itemStateChanged(e);
                    }
                }
        );

        jRadioButton3.setBackground(new Color(255, 255, 255));
        jRadioButton3.setFont(new java.awt.Font("Dialog", 1, 14));
        jRadioButton3.setForeground(new Color(0, 0, 80));
        jRadioButton3.setOpaque(false);
        jRadioButton3.setText("");
        jRadioButton3.setBounds(new Rectangle(178, 287, 181, 26));
        jRadioButton3.addItemListener(
                new java.awt.event.ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        jRadioButton3_itemStateChanged(e);
                    }
                }
        );

        // These six buttons share the Templates background, a raised bevel border and zero
        // margins, so one sign or arrow fits a 20 by 20 button. They sit in a row at y = 323
        // starting from x = 365, roughly 25 pixels apart.
        jButtonUvel.setBackground(Templates.ColorBtnBackground);
        jButtonUvel.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
        jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonUvel.setForeground(new Color(0, 0, 60));
        jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
        jButtonUvel.setText("+");
        jButtonUvel.setBounds(new Rectangle(365, 323, 20, 20));
        jButtonUvel.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jButtonUvel_actionPerformed(e);
                    }
                }
        );

        jButtonUmen.setBackground(Templates.ColorBtnBackground);
        jButtonUmen.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
        jButtonUmen.setForeground(new Color(0, 0, 60));
        jButtonUmen.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
        jButtonUmen.setText("-");
        jButtonUmen.setBounds(new Rectangle(390, 323, 20, 20));
        jButtonUmen.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jButtonUmen_actionPerformed(e);
                    }
                }
        );

        jButtonLeft.setBackground(Templates.ColorBtnBackground);
        jButtonLeft.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
        jButtonLeft.setForeground(new Color(0, 0, 60));
        jButtonLeft.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
        jButtonLeft.setText("←");
        jButtonLeft.setBounds(new Rectangle(415, 323, 20, 20));
        jButtonLeft.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jButtonLeft_actionPerformed(e);
                    }
                }
        );

        jButtonRight.setBackground(Templates.ColorBtnBackground);
        jButtonRight.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
        jButtonRight.setForeground(new Color(0, 0, 60));
        jButtonRight.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonRight.setMargin(new Insets(0, 0, 0, 0));
        jButtonRight.setText("→");
        jButtonRight.setBounds(new Rectangle(441, 323, 20, 20));
        jButtonRight.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jButtonRight_actionPerformed(e);
                    }
                }
        );

        jButtonDown.setBackground(Templates.ColorBtnBackground);
        jButtonDown.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
        jButtonDown.setForeground(new Color(0, 0, 60));
        jButtonDown.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDown.setMargin(new Insets(0, 0, 0, 0));
        jButtonDown.setText("↓");
        jButtonDown.setBounds(new Rectangle(466, 323, 20, 20));
        jButtonDown.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jButtonDown_actionPerformed(e);
                    }
                }
        );

        jButtonUp.setBackground(Templates.ColorBtnBackground);
        jButtonUp.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 14));
        jButtonUp.setForeground(new Color(0, 0, 60));
        jButtonUp.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonUp.setMargin(new Insets(0, 0, 0, 0));
        jButtonUp.setText("↑");
        jButtonUp.setBounds(new Rectangle(490, 323, 20, 20));
        jButtonUp.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jButtonUp_actionPerformed(e);
                    }
                }
        );

        // jBtnNext and jBtnNew use an ActionListener, so unlike jBtnProv they also respond to
        // keyboard activation. They share the row at y = 521.
        jBtnNext.setBackground(new Color(220, 230, 255));
        jBtnNext.setFont(Templates.FontBtnStr);
        jBtnNext.setForeground(new Color(0, 0, 60));
        jBtnNext.setToolTipText("");
        jBtnNext.setText("==>");
        jBtnNext.setBounds(new Rectangle(270, 521, 100, 23));
        jBtnNext.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jBtnNext_actionPerformed(e);
                    }
                }
        );

        jBtnNew.setBackground(new Color(220, 230, 255));
        jBtnNew.setFont(Templates.FontBtn);
        jBtnNew.setForeground(new Color(0, 0, 60));
        jBtnNew.setText("Обновить");
        jBtnNew.setBounds(new Rectangle(145, 521, 100, 23));
        jBtnNew.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jBtnNew_actionPerformed(e);
                    }
                }
        );

        // The check box starts selected and hidden. A hidden component receives no mouse events,
        // so jCkb1_mouseClicked can fire only after setVisible(true) is called on it.
        jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
        jCkb1.setText("");
        jCkb1.setSelected(true);
        jCkb1.setVisible(false);
        jCkb1.setBackground(Color.white);
        jCkb1.setForeground(Templates.ColorBtnBackground);
        jCkb1.addMouseListener(
                new java.awt.event.MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        jCkb1_mouseClicked(e);
                    }
                }
        );

        // keyTyped delivers characters and keyPressed delivers key codes such as Enter. Each text
        // field sends both kinds to its own pair of handlers.
        jTextField1.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField1_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField1_keyPressed(e);
                    }
                }
        );
        jTextField2.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField2_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField2_keyPressed(e);
                    }
                }
        );
        jTextField3.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField3_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField3_keyPressed(e);
                    }
                }
        );
        jTextField4.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField4_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField4_keyPressed(e);
                    }
                }
        );
        jTextField5.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField5_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField5_keyPressed(e);
                    }
                }
        );
        jTextField6.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField6_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField6_keyPressed(e);
                    }
                }
        );
        jTextField7.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField7_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField7_keyPressed(e);
                    }
                }
        );
        jTextField8.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField8_keyTyped(e);
                    }

                    public void keyPressed(KeyEvent e) {
                        jTextField8_keyPressed(e);
                    }
                }
        );

        // jPanel1 is offset 15 pixels to the right inside the content pane, so the x value of each
        // child component is 15 less than its position in applet coordinates.
        jPanel1.setBackground(new Color(247, 247, 255));
        jPanel1.setBounds(new Rectangle(15, 0, 540, 590));
        // Drag events from the panel go to jPanel1_mouseDragged.
        jPanel1.addMouseMotionListener(
                new java.awt.event.MouseMotionAdapter() {
                    public void mouseDragged(MouseEvent e) {
                        jPanel1_mouseDragged(e);
                    }
                }
        );
        // A single click on the panel calls jPanel1_mousePressed first, and jPanel1_mouseClicked
        // follows after the release.
        jPanel1.addMouseListener(
                new java.awt.event.MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        jPanel1_mousePressed(e);
                    }

                    public void mouseClicked(MouseEvent e) {
                        jPanel1_mouseClicked(e);
                    }
                }
        );

        // With a null layout, the order in which components are added sets their stacking order: a
        // component added earlier is painted on top of one added later where the two overlap.
        getContentPane().add(jPanel1, null);
        // The panel's layout is set to null before its children are added, so the bounds given
        // earlier in jbInit are used as they are.
        jPanel1.setLayout(null);
        getContentPane().add(jLabel2, null);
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
        // SetVariant runs last, after every component has been configured and added to the panel.
        SetVariant();
    }

}
