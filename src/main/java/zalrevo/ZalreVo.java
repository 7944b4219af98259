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
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JPanel;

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
                    public void mousePressed(MouseEvent e) {
                        jCkb1_mousePressed(e);
                    }
                }
        );

        // keyTyped delivers characters; each text field sends them to its own filter.
        jTextField1.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField1_keyTyped(e);
                    }
                }
        );
        jTextField2.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField2_keyTyped(e);
                    }
                }
        );
        jTextField3.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField3_keyTyped(e);
                    }
                }
        );
        jTextField4.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField4_keyTyped(e);
                    }
                }
        );
        jTextField5.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField5_keyTyped(e);
                    }
                }
        );
        jTextField6.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField6_keyTyped(e);
                    }
                }
        );
        jTextField7.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField7_keyTyped(e);
                    }
                }
        );
        jTextField8.addKeyListener(
                new java.awt.event.KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        jTextField8_keyTyped(e);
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
                    public void mouseMoved(MouseEvent e) {
                        jPanel1_mouseMoved(e);
                    }
                }
        );
        jPanel1.addMouseListener(
                new java.awt.event.MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        jPanel1_mousePressed(e);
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


  //Строка с информацией об апплете, метод getAppletInfo() нужно переопределить
  public String getAppletInfo() {
    return "Applet Information";
  }


  /**
   * Returning null tells the applet host that no parameters are described.
   */
  public String[][] getParameterInfo() {
    return null;
  }
  //подпись индекса
  public void Ind_n(Graphics g,String a,String b,int x,int y) {
    g.setFont(new Font("Dialog", 1, 14));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, 10));
    g.drawString(""+new StringBuffer("").append(b).append(" "),x+a.length()*8+1,y+4);
    g.setFont(new Font("Dialog", 1, 14));
  }
  /**
   * Same layout as Ind_n, but the index is raised 5 px above the baseline as a superscript.
   */
  public void Ind_v(Graphics g,String a,String b,int x,int y) {
    g.setFont(new Font("Dialog", 1, 14));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, 10));
    g.drawString(""+new StringBuffer("").append(b).append("  "),x+a.length()*8+1,y-5);
    g.setFont(new Font("Dialog", 1, 14));
  }
  /**
   * The base text uses size n and the index uses n-3, with an offset of a.length()*8 and no extra
   * pixel; the font is reset to 14 whatever n was.
   */
  public void Ind_n2(Graphics g,String a,String b,int x,int y,int n) {
    g.setFont(new Font("Dialog", 1, n));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, n-3));
    g.drawString(""+new StringBuffer("").append(b).append(" "),x+a.length()*8,y+4);
    g.setFont(new Font("Dialog", 1, 14));
  }
  /**
   * Superscript version of Ind_n2: the index uses size n-4 and sits 4 px above the baseline.
   */
  public void Ind_v2(Graphics g,String a,String b,int x,int y,int n) {
    g.setFont(new Font("Dialog", 1, n));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, n-4));
    g.drawString(""+new StringBuffer("").append(b).append("  "),x+a.length()*8,y-4);
    g.setFont(new Font("Dialog", 1, 14));
  }
  //вывод индекса динамического с пред. строкой
  public void DlStr(Graphics g,String a,String b,int x,int y,int n) {
    g.setFont(new Font("Dialog", 1, n));
    FontMetrics F = g.getFontMetrics();
    Ind_v(g,"",b,F.stringWidth(a)+x,y);
  }
  //рисование стрелки с острием в точке (x_s, y_s): napr 0 - хвост слева, 1 - хвост справа, 2 - хвост снизу
  public void Strelka(Graphics g,int x_s,int y_s,int napr,boolean minmax) {
    if (!minmax) {
      if (napr==0) {
        g.drawLine(x_s,y_s,x_s-10,y_s+3);
        g.drawLine(x_s,y_s,x_s-10,y_s-3);
        g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      if (napr==1) {
        g.drawLine(x_s,y_s,x_s+10,y_s+3);
        g.drawLine(x_s,y_s,x_s+10,y_s-3);
        g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      if (napr==2) {
        g.drawLine(x_s,y_s,x_s-3,y_s+10);
        g.drawLine(x_s,y_s,x_s+3,y_s+10);
        g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    }
    else {
      // With minmax true, napr is ignored: the arrow starts at the point and points right, with
      // its tip at x_s+20 and 5 px barbs.
      g.drawLine(x_s,y_s,x_s+20,y_s);
      g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
      g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }
  //нарисовать маркер используемый для указания точки в котрая анимируется
  public void Strelka_Red(Graphics g,int x,int y) {
    //рисуем стрелку
    g.setColor(Color.red);//устанавливаем цвет
    // The point is shifted 5 px up and left, and every line subtracts a further 20, so the marker
    // fills the box from (x-25, y-25) to (x-6, y-5) and its tip sits just above and left of the
    // point without covering it.
    y=y-5;
    x=x-5;
    // Two diagonals one pixel apart make a thick shaft, and the following lines fill the head in
    // steps. The colour stays red after the call, so callers must set their own colour again.
    g.drawLine(x-20,y-20,x+19-20,y+19-20);
    g.drawLine(x-20,y+1-20,x+19-20,y+20-20);
    g.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
    g.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
    g.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
    g.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
    g.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
    g.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);
  }
  public String normalize(double d) {
    // Truncates toward zero to three decimals rather than rounding: 2.71828 becomes 2718 and then
    // 2.718, and -0.0049 becomes -4 and then -0.004.
    d=new java.math.BigDecimal(String.valueOf(d)).setScale(3, java.math.RoundingMode.DOWN).doubleValue();
    // Whole values are printed without ".0", e.g. 3.0 becomes "3".
    if ((int)d==d) {
      String s=String.valueOf((int)d);
      return s;
    }
    String s=String.valueOf(d);
    if (s.length()<=1) return s;
    // Strips any trailing zeros left in the decimal text.
    while(s.charAt(s.length()-1)=='0') {
      s=s.substring(0,s.length()-1);
    }
    return s;
  }
  //установить текущий вариант
  public void SetVariant() {
        // Re-enables the Next button and clears End so the stepping can start again from the new
        // start point.
        jBtnNext.setEnabled(true);
        End=0;
        // Only indices 0 to 9 are cleared, so higher entries of d1, d2, x1, x2 and t_shag keep
        // their earlier values.
        for (int j=0; j<10; j++) {
          d1[j]=0;
          d2[j]=0;
          x1[j]=0;
          x2[j]=0;
          bet[j]=0;
          t_shag[j]=0;
        }
        M=7;

        // Every branch writes the same set of fields (coefficients, window, start point x1[0] and
        // x2[0], tolerances), so the branch that matches vrt fully defines the task. A vrt outside
        // 0 to 11 would leave the previous values in place.
        if (vrt==0) {
          a=10;
          b=1;
          c=0;
          d=-15;
          f=0;
          E=-10;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=5.25; //задаем масштаб обе системы
          xmin=-5.25;
          ymin=-5.5;
          ymax=15.5;
          mas=10.25;
          delta=0.05;
          x1[0]=0;//начальная точка, координата x1
          x2[0]=13;//начальная точка, координата x2
          Epsilo1=0.025;
          Epsilo2=0.3;
        }
        if (vrt==1) {
          a=1;
          b=3;
          c=0;
          d=-4;
          f=0;
          E=-3;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.5;
          mas=10.25;
          delta=0.05;
          x1[0]=-5;//начальная точка, координата x1
          x2[0]=-2;//начальная точка, координата x2
          Epsilo1=0.015;
          Epsilo2=0.35;
        }
        if (vrt==2) {
          a=1;
          b=2;
          c=0;
          d=-3;
          f=0;
          E=-4;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=8.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.7;
          mas=10.25;
          delta=0.05;
          x1[0]=-5;//начальная точка, координата x1
          x2[0]=5;//начальная точка, координата x2
          Epsilo1=0.01;
          Epsilo2=0.25;
        }
        if (vrt==3) {
          a=1;
          b=5;
          c=0;
          d=-5;
          f=0;
          E=9;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=10.25; //задаем масштаб обе системы
          xmin=-5.25;
          ymin=-7.5;
          ymax=5.5;
          mas=12.25;
          delta=0.05;
          x1[0]=8;//начальная точка, координата x1
          x2[0]=2;//начальная точка, координата x2
          Epsilo1=0.2;
          Epsilo2=0.25;
        }
        if (vrt==4) {
          a=3;
          b=7;
          c=0;
          d=10;
          f=0;
          E=-10;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-8.45;
          ymin=-7.5;
          ymax=7.5;
          mas=10.25;
          delta=0.05;
          x1[0]=6;//начальная точка, координата x1
          x2[0]=5;//начальная точка, координата x2
          Epsilo1=0.07;
          Epsilo2=0.3;
        }
        if (vrt==5) {
          a=5;
          b=1;
          c=0;
          d=-10;
          f=0;
          E=-2;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=8.25; //задаем масштаб обе системы
          xmin=-5.25;
          ymin=-7.5;
          ymax=7.5;
          mas=10.25;
          delta=0.05;
          x1[0]=7;//начальная точка, координата x1
          x2[0]=4.5;//начальная точка, координата x2
          Epsilo1=0.35;
          Epsilo2=0.3;
        }
        if (vrt==6) {
          a=1;
          b=1;
          c=-1;
          d=0;
          f=0;
          E=0;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=1.25; //задаем масштаб обе системы
          xmin=-1.25;
          ymin=-1.5;
          ymax=1.5;
          mas=1.25;
          // Variants 6 and 10 use the finer delta 0.01 with a window of about ±1.25; the others
          // use 0.05.
          delta=0.01;
          x1[0]=-1;//начальная точка, координата x1
          x2[0]=1.15;//начальная точка, координата x2
          Epsilo1=0.01;
          Epsilo2=0.15;
        }
        if (vrt==7) {
          a=1;
          b=3;
          c=2;
          d=0;
          f=0;
          E=2;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.5;
          mas=8.25;
          delta=0.05;
          x1[0]=-5;//начальная точка, координата x1
          x2[0]=4;//начальная точка, координата x2
          Epsilo1=0.075;
          Epsilo2=0.26;
        }
        if (vrt==8) {
          a=3;
          b=1;
          c=-1;
          d=-4;
          f=0;
          E=2;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=5.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.5;
          mas=8.25;
          delta=0.05;
          x1[0]=-3.5;//начальная точка, координата x1
          x2[0]=6;//начальная точка, координата x2
          Epsilo1=0.125;
          Epsilo2=0.16;
        }
        if (vrt==9) {
          a=1;
          b=3;
          c=-1;
          d=1;
          f=0;
          E=6;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-10.25;
          ymin=-10.5;
          ymax=5.5;
          mas=10.25;
          delta=0.05;
          x1[0]=-9.5;//начальная точка, координата x1
          x2[0]=-6;//начальная точка, координата x2
          Epsilo1=0.017;
          Epsilo2=0.2;
        }
        if (vrt==10) {
          a=1;
          b=2;
          c=1;
          d=0;
          f=0;
          E=0;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=1.25; //задаем масштаб обе системы
          xmin=-1.25;
          ymin=-1.5;
          ymax=1.5;
          mas=2;
          delta=0.01;
          x1[0]=1;//начальная точка, координата x1
          x2[0]=1.15;//начальная точка, координата x2
          Epsilo1=0.015;
          Epsilo2=0.15;
        }
        if (vrt==11) {
          a=5;
          b=2;
          c=4;
          d=-7;
          f=0;
          E=-8;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-5;
          ymin=-10.5;
          ymax=10.5;
          mas=10.25;
          delta=0.05;
          x1[0]=5.5;//начальная точка, координата x1
          x2[0]=-4.5;//начальная точка, координата x2
          Epsilo1=0.045;
          Epsilo2=0.2;
        }
  }

   /**
    * Re-enables input and does the bookkeeping for the step being left, then moves on one step
    * only if Proverka is 1.
    */
   void jBtnNext_actionPerformed(ActionEvent e)
  {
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
  jRadioButton1.setEnabled(true);
  jRadioButton2.setEnabled(true);
  jRadioButton3.setEnabled(true);
  if (shag==3+Iter*11) {G[Iter][0] = grad1(x1[Iter],x2[Iter]); G[Iter][1] = grad2(x1[Iter],x2[Iter]);}
  // When the gradient norm at the current point falls below Epsilo1, the current step becomes the
  // last one.
  if (shag==4+Iter*11) if (normaGrad(x1[Iter],x2[Iter]) < Epsilo1) Flag = shag;
  // Beta needs the previous point, so it is computed only from the second iteration on and stored
  // one slot lower.
  if (shag==6+Iter*11) if (Iter > 0) bet[Iter-1] = betta(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]);
  if (Proverka == 1)
   {
    // Step 13 + 11·Iter is the last step of an iteration; raising Iter first makes the next step
    // (for example 14) equal 3 + 11·Iter again.
    if ((shag<Flag) & (shag==13+Iter*11)) Iter++;
    shag++;
    // Clamps at the stop step: with Flag = 4, shag becomes 5, is pulled back to 4 and Exit is set
    // to 1.
    if (shag > Flag) {shag = Flag; Exit = 1;}
    PrSh = 0;
    jTextField8.setText("0");
    jTextField7.setText("0");
    jPanel1.repaint();
  } 
  }
  /**
   * Starts a new task: draws a variant not yet used in this round, reloads its data, and resets
   * every counter, flag and field to its initial state.
   */
  void jBtnNew_actionPerformed(ActionEvent e)
  {
  jBtnProv.setEnabled(true);
  jBtnNext.setEnabled(true);
  jCkb1.setVisible(false);
  jCkb1.setSelected(true);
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
  // Выбираем новый вариант задачи
  if (Variant[12] != 12) // новый вариант
    {
       // Moves the variant just played to slot 12 − count, the end of the remaining pool. For
       // example, with count 1 and vrt 5, entries 5 and 11 swap, so the draw below, limited to
       // indices 0..10, cannot repeat 5.
       for (int i = 0; i <=12-Variant[12]; i++)
         if (vrt == Variant[i]) {Variant[i] = Variant[12-Variant[12]]; Variant[12-Variant[12]]=vrt;}
    vrt = Variant[(int) (Math.random() * (12-Variant[12]))];
    Variant[12]++;
  }
  else // начинаем заново
   { for (int i = 0; i < 12; i ++) Variant[i] = i;
     Variant[12] = 1;
     vrt = (int) (Math.random() * 12); 
    }
   
  //Обнуляем все
  for (int j = 0; j < 10; j++)
  {
      // Only indices 0..9 of the 21-element arrays are cleared here.
      d1 [j] = 0;
      d2 [j] = 0;
      x1 [j] = 0;
      x2 [j] = 0;
    }
  SetVariant();
  shag = -1;
  k = 0;  
  Proverka = 0;
  Iter = 0;
  Exit = 0;
  PrSh = 0;
  k2 = 0;
  Flag = 250;
  End = 0;
  p = 0;
  for (int m = 0; m <= 82; m++)
  {
    Mist_Knowledge[m] = 0;
    Mist_calk[m] = 0;
    vopr[m] = 0;
  }
  jTextField1.setText("0");
  jTextField2.setText("0");
  jTextField3.setText("0");
  jTextField4.setText("0");
  jTextField5.setText("0");
  jTextField6.setText("0");
  jTextField7.setText("0");
  jTextField8.setText("0");
  jPanel1.repaint();    
 }

//-----------------------Процедура рисования эллипса с поставленым значением и его прорисовка --------------------------
  public  void Ellips( Graphics g,  double aa ) {
                double i, ii, i1, i2, A, B, C, D, y1, y2, j, j2, X1, Y1, X2, Y2,jj, jj2;
                jj = 0; jj2 = 0;
                // Устанавливаем цвет
                g.setColor(new Color(0, 0, 220));
                i = - 1 * mas - delta;
                // D starts negative so that the loop runs. Each x is treated as a quadratic in y,
                // b·y² + (c·x + E)·y + (a·x² + d·x + f − aa) = 0, and x advances from −mas until
                // the discriminant is positive, which gives the leftmost point of the curve. b
                // must be nonzero, since it is the divisor 2A.
                D = -2; y1 = 0; y2 = 0;
                   //Нахождение первой точки на эллипсе
                    while (D < 0)
                    {
                        i += delta;
                        A = b;
                        B = c * i + E;
                        C = a * i * i + d * i + f - aa;
                        D = B * B - 4 * A * C;
                        if (D > 0)
                        {
                            y1 = (-1 * B + Math.sqrt(D))/(2 * A);
                            y2 = (-1 * B - Math.sqrt(D))/(2 * A);
                        }
                    }
                    // The two roots at the leftmost x are kept so that a vertical segment can
                    // close the left end, and they are ordered into upper (j) and lower (j2).
                    X1 = i; Y1 = y1; Y2 = y2;
                    if (y1 >= y2)
                    {
                        j = y1;
                        j2 = y2;
                    }
                    else
                    {
                        j = y2;
                        j2 = y1;
                    }
                    // Each pass rescans from −mas. Samples with a negative discriminant are
                    // skipped, so each polyline only joins x values where the curve exists.
                    ii = - 1 * mas;
                    i1 = i; i2 = i;
                    // Отрисовка нижней границы эллипса
                    while (ii <= mas)
                    {
                        ii += delta;
                        A = b;
                        B = c * ii + E;
                        C = a * ii * ii + d * ii + f - aa;
                        D = B * B - 4 * A * C;
                        if (D >= 0)
                        {
                            y1 = (-1 * B + Math.sqrt(D))/(A * 2);
                            y2 = (-1 * B - Math.sqrt(D))/(2 * A);
                            if (y1 >= y2)
                            {
                                jj = y1;
                                jj2 = y2;
                            }
                            else
                            {
                                jj = y2;
                                jj2 = y1;
                            }
                            // The +3 and +68+4+10 pixel offsets shift the drawing inside the panel
                            // and are applied to every point.
                            g.drawLine(Xgra( i2)+3,Ygra(j2)+68+4+10, Xgra(ii)+3,Ygra(jj2)+68+4+10);
                            i2 = ii;
                            j2 = jj2;
                        }
                      }
                    ii = - 1 * mas;
                    i1 = i;
                    // Отрисовка верхней границы эллипса
                    while (ii <= mas)
                    {
                        ii += delta;
                        A = b;
                        B = c * ii + E;
                        C = a * ii * ii + d * ii + f - aa;
                        D = B * B - 4 * A * C;
                        if (D >= 0)
                        {
                            y1 = (-1 * B + Math.sqrt(D))/(A * 2);
                            y2 = (-1 * B - Math.sqrt(D))/(2 * A);
                            if (y1 >= y2)
                            {
                                jj = y1;
                                jj2 = y2;
                            }
                            else
                            {
                                jj = y2;
                                jj2 = y1;
                            }
                            g.drawLine(Xgra(i1)+3,Ygra(j)+68+4+10, Xgra(ii)+3,Ygra(jj)+68+4+10);
                            i1 = ii;
                            j = jj;
                        }
                    }
                    // Соединение верхней и нижней части
                    g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4+10,Xgra(X1)+3,Ygra(Y2)+68+4+10);
                    // Closes the right end by joining the last upper and last lower sample.
                    X1 = i1; X2 = i2; Y1 = jj; Y2 = jj2;
                  g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4+10,Xgra(X2)+3,Ygra(Y2)+68+4+10);
            }
  // перевод координат из описанной системы координат в координаты графического окна 
  public int Xgra( double x)
  {
    double xx;
    // Linear map from [xmin, xmax] to [Ixmin, Ixmax]; x = 0 gives 0 + 1.25·338/2.5 = 169. The
    // result is clamped to ±30000 so the int cast stays bounded.
    xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
    if (xx > 30000) {x = 30000; return (int) x;}
    if (xx < -30000) {x = -30000; return (int) x;}
    x = (int) (xx);
    return (int) x;
  }
  public int Ygra(double y)
  {
    double yy;
    // The y axis is inverted: ymin maps to Iymax and ymax maps to Iymin, so y = 0 gives 333 −
    // 1.5·333/3 = 166.5, which truncates to 166.
    yy = Iymax - (y - ymin) * (Iymax - Iymin)/(ymax - ymin);
    if (yy > 30000) {y = 30000; return (int) y;}
    if (yy < -30000) {y = -30000; return (int) y;}
    y = (int) (yy);
    return (int) y;
  }
void jComboBoxTsh_itemStateChanged(ItemEvent e) {

}

//--------------- Функции для вычисления-------------------------------

  // Функция округления до трёх знаков
public double Round(double x)
 {
   double kk = 1;
   // Adds 0.51 thousandths, signed like x, before truncating toward zero through the long cast. So
   // 1.2344 becomes 1.234, 1.2345 becomes 1.235 and −1.2345 becomes −1.235.
   if (x < 0) kk=-.51; else kk=.51;
   double znaks = 1000;
    x +=  kk/znaks;
   double r = ((long)(x*znaks))/znaks;
   return r;
}

 //-------------- Бетта -----------------------
  public double betta (double xx11, double xx12, double xx21, double xx22) {
  // Ratio of the squared gradient norm at the new point to that at the previous point; each norm
  // has already been rounded before squaring.
  return Round((Math.pow(normaGrad(xx11,xx12),2))/(Math.pow(normaGrad(xx21,xx22),2)));
  }
 //-------------- Градиент --------------------
  public double grad1(double xx1, double xx2) {
   // Partial derivative of f with respect to x1. These rounded values are exactly what typed
   // answers are compared against.
   return Round(2 * a * xx1 + c * xx2 + d);
   }
 public double grad2(double xx1, double xx2) {
   // Partial derivative of f with respect to x2.
   return Round(2 * b * xx2 + c * xx1 + E);
   }
 //-------------- Норма градиента --------------------
  public double normaGrad(double xx1, double xx2) {
      // Built from the already rounded components, so it can differ slightly from the norm of the
      // exact gradient.
      return Round(Math.sqrt(grad1(xx1,xx2) * grad1(xx1,xx2) +
                                 grad2(xx1,xx2) * grad2(xx1,xx2)));
  }
 //-------------- Норма переметра точки k+1 и точки k -------------------
  public double normaTchk(double xx11, double xx12, double xx21, double xx22) 
  {
 return Round(Math.sqrt((xx21-xx11)*(xx21-xx11) + (xx22-xx12)*(xx22-xx12))); 
}
 //-------------- Norma razncti znachenii function-------------------
  public double raznost(double xx11, double xx12, double xx21, double xx22)
{
  // Absolute change of f between two points; f is not part of znachF, but a constant would cancel
  // in the difference anyway.
  return Round(Math.abs(znachF(xx21,xx22)-znachF(xx11,xx12)));
}
 //-------------- Значение функции -------------------
  public double znachF(double xx21, double xx22)
{
   // Value of the quadratic without the constant term f.
   return Round(a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 + E * xx22);
}
 //-------------- Направление движения первой переменной -------------------

  public double napr1(double xx1, double xx2)
{
       return Round(-1 * grad1(xx1,xx2));
}
 //-------------- Направление движения второй  переменной -------------------

  public double napr2(double xx1, double xx2)
{
        return Round(-1 * grad2(xx1,xx2));
}
 //-------------- Кривизна поверхности -------------------

  public double diff(double dd1, double dd2) {
  // Equals dᵀHd for the Hessian of f and matches the denominator of shagT.
  return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);
}
 //-------------- Новая точка по первой переменной -------------------
  public double tochka1(double xx1,double dd1, double t) {
   return Round(xx1+t*dd1);
}
 //-------------- шаг-------------------

public double shagT(double xx1, double xx2, double dd1, double dd2) {
  // Exact minimiser of f along x + t·d, that is −(gradᵀd)/(dᵀHd). With the defaults a=2, b=1, c=1,
  // d=0, E=0 and x=(1,1), the gradient is (5,3) and d=(−5,−3), so t = 34/148, which rounds to
  // 0.230.
  return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));
                }

 //-------------- Новая точка по второй переменной -------------------

  public double tochka2(double xx2,double dd2, double t) {
   return Round(xx2+t*dd2);
}
  
 // Text that is not a number yields NaN, which never equals an expected value.
  private double parseAnswer(String text) {
    try {
      return Double.parseDouble(text);
    } catch (NumberFormatException ex) {
      return Double.NaN;
    }
  }

 //------------------ проверка вычислений ---------------------
  void jBtnProv_mouseClicked(MouseEvent e)
  {
  // Checks typed answers for the current step. Non-numeric text reads as NaN and is judged wrong.
  PrSh = 0; 
  if (shag==1)
{   
  double temp1;
  double temp2;
  double temp3;
  double temp4;
  double temp5;
  double temp6;
  temp1 = parseAnswer (jTextField1.getText().trim());
  temp2 = parseAnswer (jTextField2.getText().trim());
  temp3 = parseAnswer (jTextField3.getText().trim());
  temp4 = parseAnswer (jTextField4.getText().trim());
  temp5 = parseAnswer (jTextField5.getText().trim());
  temp6 = parseAnswer (jTextField6.getText().trim());
  // Step 1 asks for the coefficients of the two gradient expressions: 2a, c, d for grad1 and c,
  // 2b, E for grad2. Comparison is exact on doubles, and this branch sets only PrSh, not Proverka.
  if ((temp1 == 2*a) & (temp2 == c) & (temp3 == d) &
     (temp4 == c)&(temp5 == 2*b)&(temp6 == E)) 
  {
      PrSh = 1;
      jPanel1.repaint(); 
     }
     else
     {
      PrSh = 2;
      // Errors are counted only on the first wrong attempt at a step, so retries do not inflate
      // the tally.
      if (Mist_calk[shag] == 0)  // кол-во ошибок на одном расчёте
        {
      if (temp1!=2*a) Mist_calk[shag]++;
      if (temp2!=c) Mist_calk[shag]++; 
      if (temp3!=d) Mist_calk[shag]++;
      if (temp4!=c) Mist_calk[shag]++;
      if (temp5!=2*b) Mist_calk[shag]++;
      if (temp6!=E) Mist_calk[shag]++;
        }
      jPanel1.repaint();
     }
  }
  // Fields 7 and 8 must equal the rounded gradient at the current point; a correct answer also
  // stores it in G.
  if (shag==3+Iter*11)
  {
  double temp1;
  double temp2;
  double temp3;
  double temp4;
  temp1 = parseAnswer (jTextField7.getText().trim());
  temp2 = parseAnswer (jTextField8.getText().trim());
  temp3 = grad1(x1[Iter],x2[Iter]);
  temp4 = grad2(x1[Iter],x2[Iter]); 
  
  if ((temp1 == temp3) & (temp2 == temp4))
     {
    Proverka = 1;
    PrSh = 1;
    jPanel1.repaint();
    G [Iter][0] = temp3;
    G [Iter][1] = temp4;
    }
    else
    { Proverka = 2; PrSh = 2;
     if (Mist_calk[shag] == 0)
   {
      if (temp1 != temp3) Mist_calk[shag]++;
      if (temp2 != temp4) Mist_calk[shag]++; 
     }
     jPanel1.repaint();
    }
  }
  // Field 7 must equal the change |F(x_k) − F(x_{k+1})| of slot 12, which reads the next point
  // from slot Iter+1; a mistake here is recorded as 1, not counted.
  if (shag==12+Iter*11) 
  {
  double temp1 ;
  double temp3 ;
  temp1 = parseAnswer (jTextField7.getText().trim());
  temp3 = raznost (x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]);
  if ((temp1 == temp3 ))
    {
    Proverka = 1;
    PrSh = 1;
    jPanel1.repaint();
    }
    else
    {Proverka = 2; PrSh = 2; Mist_calk[shag] = 1; jPanel1.repaint(); }
  
  }
  }
  
 /*УПРАВЛЯЮЩЕЕ ПОЛЕ*/

   //-----------Контрольный вопрос №1-------------------------
  void jRadioButton1_itemStateChanged(ItemEvent e) 
  {
  // Grades option 1 of the control question for the current step and clears the other two options
  // by hand so only one stays selected.
  Proverka = 0;
  PrSh = 0;
  if (shag==4+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      // At the stop-check step, option 1 is correct exactly when the gradient norm is still at
      // least Epsilo1.
      if (normaGrad(x1[Iter],x2[Iter])>=Epsilo1)
       {
        Proverka = 1;
        PrSh = 1;
        jPanel1.repaint();
       }
       else
       {
        Proverka = 2;
        PrSh = 2;
        Mist_Knowledge [shag] = 1;
        jPanel1.repaint();
       }
    }
    // Deselecting everything withdraws the answer, so Next is blocked again.
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  // At steps 13, 5 and 6 of an iteration, option 1 is always graded wrong.
  if (shag==13+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint(); 
     }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==5+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint();
     }
     if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  // At step 8 of an iteration, option 1 is always graded correct.
  if (shag==8+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 1;
      PrSh = 1;
      jPanel1.repaint(); 
     }
     if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==6+Iter*11) {
    if (jRadioButton1.isSelected())
    {
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint(); 
     }
     if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  }

  // Панель рисует график с линиями уровня, итерационные точки, формулы и текст решения
   //-----------Контрольный вопрос №2-------------------------
  /**
   * The second choice: at step 4 "расчет окончен" (right when ||∇f|| < ε1), at step 5 "переходим к
   * следующему шагу" (right while k < M), at step 6 the gradient, at step 8 the second rule, at
   * step 13 "расчет окончен" (right when both ε2 conditions hold). Codes as the panel reads them:
   * PrSh 1 or 5 right, 2 to 4 the kind of mistake.
   */
  void jRadioButton2_itemStateChanged(ItemEvent e) 
  {
  Proverka = 0;
  PrSh = 0;
  if (shag==4+Iter*11) {
    if (jRadioButton2.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false); 
      if (normaGrad(x1[Iter],x2[Iter])<Epsilo1)
       {
        Proverka = 1;
        PrSh = 5;
       }
       else
       {
      Proverka = 2;
        PrSh = 3;
        Mist_Knowledge [shag] = 1;
       }
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==5+Iter*11) {
    if (jRadioButton2.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false); 
      if (Iter<M)
       {
        Proverka = 1;
        PrSh = 1;
       }
       else
       {
      Proverka = 2;
        PrSh = 3;
        Mist_Knowledge [shag] = 1;
       }
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==6+Iter*11) {
    if (jRadioButton2.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==8+Iter*11) {
    if (jRadioButton2.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==13+Iter*11) {
    if (jRadioButton2.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton3.setSelected(false); 
      if ((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2)&(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2))
       {
        Proverka = 1;
        PrSh = 5;
       }
       else
       {
      Proverka = 2;
        PrSh = 3;
        Mist_Knowledge [shag] = 1;
       }
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  }

   //-----------Контрольный вопрос №3-------------------------
  /**
   * The third choice: at step 4 "полагаем k = k + 1" (always a mistake), at step 5 "расчет
   * окончен" (right when k = M), at step 6 the antigradient (right), at step 8 the third rule, at
   * step 13 the next iteration (right unless both ε2 conditions hold).
   */
  void jRadioButton3_itemStateChanged(ItemEvent e) 
  {
  Proverka = 0;
  PrSh = 0;
  if (shag==4+Iter*11) {
    if (jRadioButton3.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false); 
      Proverka = 2;
      PrSh = 4;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==5+Iter*11) {
    if (jRadioButton3.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false); 
      if (Iter==M)
       {
        Proverka = 1;
        PrSh = 1;
       }
       else
       {
      Proverka = 2;
        PrSh = 4;
        Mist_Knowledge [shag] = 1;
       }
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==6+Iter*11) {
    if (jRadioButton3.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false); 
      Proverka = 1;
      PrSh = 1;
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==8+Iter*11) {
    if (jRadioButton3.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false); 
      Proverka = 2;
      PrSh = 2;
      Mist_Knowledge [shag] = 1;
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  if (shag==13+Iter*11) {
    if (jRadioButton3.isSelected())
    {
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false); 
      if ((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2)&(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])<Epsilo2))
       {
      Proverka = 2;
        PrSh = 4;
        Mist_Knowledge [shag] = 1;
       }
       else
       {
        Proverka = 1;
        PrSh = 1;
       }
      jPanel1.repaint();
    }
    if  ((!jRadioButton1.isSelected())&(!jRadioButton2.isSelected())&
       (!jRadioButton3.isSelected())) {Proverka = 0; jPanel1.repaint(); PrSh = 0;}
  }
  }

  //-----------Масштаб и сдвиг рисунка-------------------------
  void jButtonUvel_actionPerformed(ActionEvent e) {
       xmax=((6*xmax) / 7);
       xmin=((6*xmin) / 7);
       ymax=((6*ymax) / 7);
       ymin=((6*ymin) / 7);
       jPanel1.repaint();
  }

  void jButtonUmen_actionPerformed(ActionEvent e) {
       xmax=((7*xmax) / 6);
       xmin=((7*xmin) / 6);
       ymax=((7*ymax) / 6);
       ymin=((7*ymin) / 6);
       jPanel1.repaint();
  }

  void jButtonLeft_actionPerformed(ActionEvent e) {
       double x=(xmax-xmin)/5;
       xmax=xmax+x;
       xmin=xmin+x;
       jPanel1.repaint();
  }

  void jButtonRight_actionPerformed(ActionEvent e) {
       double x=(xmax-xmin)/5;
       xmax=xmax-x;
       xmin=xmin-x;
       jPanel1.repaint();
  }

  void jButtonDown_actionPerformed(ActionEvent e) {
       double y=(ymax-ymin)/5;
       ymax=ymax+y;
       ymin=ymin+y;
       jPanel1.repaint();
  }

  void jButtonUp_actionPerformed(ActionEvent e) {
       double y=(ymax-ymin)/5;
       ymax=ymax-y;
       ymin=ymin-y;
       jPanel1.repaint();
  }

  //-----------Проверка вводимых символов: цифры, минус и точка-------------------------
  void jTextField1_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField2_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField3_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField4_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField5_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField6_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField7_keyTyped(KeyEvent e) {digitsOnly(e);}
  void jTextField8_keyTyped(KeyEvent e) {digitsOnly(e);}

  void digitsOnly(KeyEvent e) {
     if ((e.getKeyChar()<45 | e.getKeyChar()>57 | e.getKeyChar()==47) &
       e.getKeyChar()!=KeyEvent.VK_BACK_SPACE) e.consume();
  }

  //-----------Подсказки над номером шага-------------------------
  void jPanel1_mouseMoved(MouseEvent e) {
     if (e.getX()>=10 & e.getX()<=20 & e.getY()>=380+y_top-67 & e.getY()<=380+y_top-67+15)  f1=2;
     if (e.getX()>=22 & e.getX()<=32 & e.getY()>=380+y_top-67 & e.getY()<=380+y_top-67+15)  f1=3;
     jPanel1.repaint();
  }

  //-----------Окно результата: тумблер и квадрат закрытия-------------------------
  void jCkb1_mousePressed(MouseEvent e) {
     if (Exit==1) {
       if (jCkb1.isSelected()) p=1; else p=0;
       jPanel1.repaint();
     }
  }

  void jPanel1_mousePressed(MouseEvent e) {
     if (Exit==1 & e.getX()>=468 & e.getX()<=483 & e.getY()>=103 & e.getY()<=118 & p==0) {
       jCkb1.setSelected(false); p=1; }
     jPanel1.repaint();
  }

  class Panel_mypaint
	  extends JPanel {

	Panel_mypaint(ZalreVo applet) {
	}
	/**
	 * Rebuilds the whole screen from scratch on every call, in a fixed order: plot, overpaint,
	 * formulas, side panels, method formulas, component visibility, step text, hint captions, then
	 * the Next and Exit handling. Later layers rely on earlier ones being drawn first and then
	 * trimmed, so reordering the blocks changes what stays visible. Several blocks also assign
	 * state that other steps consume.
	 */
	public void paintComponent(Graphics g) {
	  // Lets the panel clear itself first. Without this, pixels from the previous step would
	  // remain wherever the new step draws nothing.
	  super.paintComponent(g);
	  // Stringer must receive this Graphics before any Stringer.drawString call further down,
	  // because those calls are made without passing g.
	  Stringer.setGraphics(g);
	  // Base font size. The tick labels use ds − 3 = 11 pt, and the ds2 choice further down is
	  // derived from it.
	  int ds = 14;
	  g.setFont(new Font("Dialog", Font.BOLD, 14));
	  g.getFontMetrics();

	  // область графика и оси координат
	  g.setColor(new Color(255, 255, 255));
	  // White plotting area, 340 by 283 px, with its top-left corner at (2, 77). Anything drawn
	  // outside it is covered again by the overpaint rectangles after the path is drawn.
	  g.fillRect(2, 77, 340, 283);
	  g.setColor(Color.black);
	  // The vertical axis sits at Xgra(0.0) + 3. The +3 matches the offset used for every point
	  // centre, because dots are 6 px ovals drawn from their top-left corner.
	  g.drawLine(Xgra(0.0) + 3, 78, Xgra(0.0) + 3, 359);
	  Strelka(g, Xgra(0.0) + 3, 78, 2, false);
	  // The horizontal axis row is Ygra(0.0) + 68 + 4 + 10, that is Ygra + 82. The same +82 (or
	  // +80 for the top edge of a 6 px dot) is applied to every plotted y value, so all of these
	  // offsets must change together.
	  g.drawLine(3, Ygra(0.0) + 68 + 4 + 10, 341, Ygra(0.0) + 68 + 4 + 10);
	  Strelka(g, 341, Ygra(0.0) + 68 + 4 + 10, 0, false);

	  // линии уровня для каждого варианта
	  if (vrt == 0) {
		Ellips(g, 0.0);
		Ellips(g, 38.0);
		Ellips(g, 98.0);
		Ellips(g, -20.0);
	  }
	  if (vrt == 1) {
		Ellips(g, 0.0);
		Ellips(g, 16.0);
		Ellips(g, 36.0);
		Ellips(g, 63.0);
	  }
	  if (vrt == 2) {
		Ellips(g, 0.0);
		Ellips(g, 16.0);
		Ellips(g, 36.0);
		Ellips(g, 69.0);
	  }
	  if (vrt == 3) {
		Ellips(g, 0.0);
		Ellips(g, 16.0);
		Ellips(g, 36.0);
		Ellips(g, 62.0);
	  }
	  if (vrt == 4) {
		Ellips(g, 0.0);
		Ellips(g, 36.0);
		Ellips(g, 86.0);
		Ellips(g, 165.0);
	  }
	  if (vrt == 5) {
		Ellips(g, 3.0);
		Ellips(g, 19.0);
		Ellips(g, 39.0);
	  }
	  if (vrt == 6) {
		Ellips(g, 1.0);
		Ellips(g, 0.25);
		Ellips(g, 0.5625);
		Ellips(g, 0.0625);
	  }
	  if (vrt == 7) {
		Ellips(g, 5.0);
		Ellips(g, 12.0);
		Ellips(g, 22.0);
		Ellips(g, 40.0);
	  }
	  if (vrt == 8) {
		Ellips(g, 1.0);
		Ellips(g, 10.0);
		Ellips(g, 24.0);
		Ellips(g, 50.0);
	  }
	  if (vrt == 9) {
		Ellips(g, 4.0);
		Ellips(g, 18.0);
		Ellips(g, 34.0);
		Ellips(g, 50.0);
	  }
	  if (vrt == 10) {
		Ellips(g, 1.7);
		Ellips(g, 1.0);
		Ellips(g, 0.5);
		Ellips(g, 0.2);
	  }
	  if (vrt == 11) {
		Ellips(g, 5.0);
		Ellips(g, 25.0);
		Ellips(g, 50.0);
		Ellips(g, 92.0);
	  }

	  // точка минимума
	  g.setColor(new Color(0, 0, 220));
	  // The marker for vrt is read from I1 and I2 at index vrt + 1, so those arrays need at least
	  // 13 entries for vrt 11. It is drawn at y offset +80 so its centre lands on the same +83 row
	  // as the other dots.
	  g.fillOval(Xgra(I1[vrt + 1]), Ygra(I2[vrt + 1]) + 70 + 10, 6, 6);
	  // пунктир от осей к начальной точке
	  g.setColor(new Color(130, 0, 80));
	  // Dashed guide from the vertical axis to the start point's column: the loop steps m by 10 px
	  // and draws 5 px dashes. It runs only when x2[0] is non-zero, since otherwise the point lies
	  // on the horizontal axis itself. The & operator evaluates both comparisons, which is
	  // harmless here.
	  int m = Xgra(0.0);
	  if (x1[0] > 0 & x2[0] != 0)
		for (; m < Xgra(x1[0]); m += 10) { //x
		  g.drawLine(m + 3, Ygra(x2[0]) + 72 + 10, m + 5 + 3, Ygra(x2[0]) + 72 + 10);
		}
	  // For a negative x1[0] the loop walks left from the axis, and each dash runs from m + 3 back
	  // to m − 2.
	  if (x1[0] < 0 & x2[0] != 0)
		for (; m > Xgra(x1[0]); m -= 10) { //x
		  g.drawLine(m + 3, Ygra(x2[0]) + 72 + 10, m - 5 + 3, Ygra(x2[0]) + 72 + 10);
		}
	  // Vertical dashes between the start point's row and the axis row. This loop runs only while
	  // Ygra(x2[0]) is below Ygra(0.0), and it is skipped when x1[0] is 0 because the point then
	  // lies on the vertical axis.
	  m = Ygra(x2[0]);
	  if (x2[0] > 0 & x1[0] != 0)
		for (; m < Ygra(0.0); m += 10) { //y
		  g.drawLine(Xgra(x1[0]) + 3, m + 72 + 10, Xgra(x1[0]) + 3, m + 5 + 72 + 10);
		}
	  // The negative case starts at the axis row and walks towards Ygra(x2[0]), so both vertical
	  // cases draw downward in 10 px steps.
	  m = Ygra(0.0);
	  if (x2[0] < 0 & x1[0] != 0)
		for (; m < Ygra(x2[0]); m += 10) { //y
		  g.drawLine(Xgra(x1[0]) + 3, m + 72 + 10, Xgra(x1[0]) + 3, m + 5 + 72 + 10);
		}

	  g.setColor(Color.black);
	  g.setFont(new Font("Dialog", Font.PLAIN, ds - 3));
	  // The origin gets a single "0". The tick-label loops below skip zero so that it is not
	  // printed a second time.
	  g.drawString("0", Xgra(0.0) + 3 - 8, Ygra(0.0) + 68 + 11 + 4 + 10);

	  // деления и подписи на осях
	  if (mas == 1.25 | mas == 2) {
		g.setFont(new Font("Dialog", Font.PLAIN, ds - 3));
		double z;
		// The loop tries 1201 positions from −150 to 150, and only those whose pixel lies strictly
		// between 5 and 335 are drawn. Because 0.25 and 0.5 are exact binary fractions, the double
		// counter accumulates no rounding error and reaches 0 exactly.
		for (z = -150; z <= 150; z += 0.25) {
		  if (Xgra(z) + 3 > 5 && Xgra(z) + 3 < 335)
			g.drawLine(Xgra(z) + 3, Ygra(0.0) + 68 + 4 + 3 + 10, Xgra(z) + 3, Ygra(0.0) + 68 + 4 - 3 + 10);
		}
		// Negative labels stop before 0 and positive labels start at 0.5, so zero is never
		// labelled here. Negative labels sit 4 px further left to leave room for the minus sign.
		// Labels print as doubles, so z = 2 appears as "2.0".
		for (z = -150; z < 0; z += 0.5) {
		  if (Xgra(z) + 3 > 5 && Xgra(z) + 3 < 335)
			g.drawString(z + "", Xgra(z) - 3, Ygra(0.0) + 68 + 4 + 13 + 10);
		}
		for (z = 0.5; z <= 150; z += 0.5) {
		  if (Xgra(z) + 3 > 5 && Xgra(z) + 3 < 335)
			g.drawString(z + "", Xgra(z) - 3 + 4, Ygra(0.0) + 68 + 4 + 13 + 10);
		}
		// Tick marks on the vertical axis are 6 px wide and centred on it. They are clipped to
		// panel rows 87 to 335 so that they stay inside the plot frame.
		for (z = -150; z < 150; z += 0.25) {
		  if (Ygra(z) + 68 + 4 + 10 > 87 && Ygra(z) + 68 + 4 + 10 < 335) {
			g.drawLine(Xgra(0.0) + 3 + 3, Ygra(z) + 68 + 4 + 10, Xgra(0.0) + 3 - 3, Ygra(z) + 68 + 4 + 10);
		  }
		}
		// The z != 0 test is exact thanks to the binary-exact step, and it keeps the vertical axis
		// from relabelling the origin.
		for (z = -150; z <= 150; z += 0.5) {
		  if (Ygra(z) + 68 + 4 + 10 > 87 && Ygra(z) + 68 + 4 + 10 < 335 && z != 0)
			g.drawString(z + "", Xgra(0.0) - 20, Ygra(z) + 68 + 4 + 5 + 10);
		}
	  }

	  // Integer scale: int counters give labels without a ".0" suffix. The clip window is narrower
	  // horizontally (10 to 320) and slightly lower vertically (90 to 340) than in the fractional
	  // branch.
	  if (mas == 8.25 | mas == 10.25 | mas == 12.25) {
		int z1 = -150;
		int z2 = 150;
		g.setFont(new Font("Dialog", Font.PLAIN, ds - 3));

		for (int zz = z1; zz <= z2; zz++) {
		  if (Xgra(zz) + 3 > 10 && Xgra(zz) + 3 < 320) {
			g.drawLine(Xgra(zz) + 3, Ygra(0.0) + 68 + 4 + 3 + 10, Xgra(zz) + 3, Ygra(0.0) + 68 + 4 - 3 + 10);
		  }
		}
		for (int zz = z1; zz < 0; zz++) {
		  if (Xgra(zz) + 3 > 10 && Xgra(zz) + 3 < 320) {
			g.drawString(zz + "", Xgra(zz) - 3, Ygra(0.0) + 68 + 4 + 13 + 10);
		  }
		}
		for (int zz = 1; zz <= z2; zz++) {
		  if (Xgra(zz) + 3 > 10 && Xgra(zz) + 3 < 320) {
			g.drawString(zz + "", Xgra(zz) - 3 + 4, Ygra(0.0) + 68 + 4 + 13 + 10);
		  }
		}
		for (int zz = -150; zz <= 150; zz++) {
		  if (Ygra(zz) + 68 + 4 + 10 > 90 && Ygra(zz) + 68 + 4 + 10 < 340) {
			g.drawLine(Xgra(0.0) + 3 + 3, Ygra(zz) + 68 + 4 + 10, Xgra(0.0) + 3 - 3, Ygra(zz) + 68 + 4 + 10);
		  }
		}
		for (int zz = z1; zz <= z2; zz++) {
		  if (Ygra(zz) + 68 + 4 + 10 > 90 && Ygra(zz) + 68 + 4 + 10 < 340 && zz != 0) {
			g.drawString(zz + "", Xgra(0.0) - 13, Ygra(zz) + 68 + 4 + 5 + 10);
		  }
		}
	  }

	  // подписи осей
	  Templates.drawFormula(g, "x_{2}", Xgra(0.0) + 3 + 10, 87, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));
	  // Axis captions: x_{2} near the top of the vertical axis on the line above, and x_{1} at the
	  // right end of the horizontal axis, each drawn in a 7 pt index font.
	  Templates.drawFormula(g, "x_{1}", 327, Ygra(0.0) + 68 + 4 - 13 + 10, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));

	  // начальная точка, направление и пройденные итерационные точки
	  g.setColor(Color.red);
	  // The start point is drawn here as well as in the loop below, so it shows even before k2 has
	  // been raised.
	  g.fillOval(Xgra(x1[0]), Ygra(x2[0]) + 80, 6, 6);
	  // At the direction slot, for example shag 29 when Iter is 2, napr1 and napr2 are evaluated
	  // at the current point and stored in d1[Iter] and d2[Iter]. This happens on every repaint of
	  // that slot, and it must come before the segment below and the step texts of slots 7 to 10,
	  // which all read d1 and d2.
	  if (shag == 7 + Iter * 11) {
		d1[Iter] = napr1(x1[Iter], x2[Iter]);
		d2[Iter] = napr2(x1[Iter], x2[Iter]);
	  }
	  // During slots 7 to 10 a segment joins the current point to the plotted position of
	  // (d1[Iter], d2[Iter]). It is drawn twice, one pixel apart, to make it 2 px thick.
	  if (shag == 7 + Iter * 11 | shag == 8 + Iter * 11 | shag == 9 + Iter * 11 |
		  shag == 10 + Iter * 11) {
		g.setColor(new Color(0, 0, 80));
		g.drawLine(Xgra(x1[Iter]) + 3, Ygra(x2[Iter]) + 82, Xgra(d1[Iter]) + 3, Ygra(d2[Iter]) + 82);
		g.drawLine(Xgra(x1[Iter]) + 3, Ygra(x2[Iter]) + 83, Xgra(d1[Iter]) + 3, Ygra(d2[Iter]) + 83);
	  }
	  // At slot 11 the next point is built from t_shag[Iter], which only the slot-10 branch
	  // further down assigns, so slot 10 must already have been painted. k2 becomes Iter + 1, and
	  // this must happen before the path loops and the slot-11 text, which both read x1[Iter + 1]
	  // in this same paint.
	  if (shag == 11 + Iter * 11) {
		x1[Iter + 1] = tochka1(x1[Iter], d1[Iter], t_shag[Iter]);
		x2[Iter + 1] = tochka2(x2[Iter], d2[Iter], t_shag[Iter]);
		k2 = Iter + 1;
	  }
	  // Draws k2 segments between consecutive points. k2 is not reset in this method, so the path
	  // drawn so far stays visible in later steps.
	  for (int jj = 0; jj < k2; jj++) {
		g.setColor(new Color(0, 0, 80));
		g.drawLine(Xgra(x1[jj]) + 3, Ygra(x2[jj]) + 82, Xgra(x1[jj + 1]) + 3, Ygra(x2[jj + 1]) + 82);
	  }
	  // Draws k2 + 1 dots and labels them x with indices 0 to k2.
	  for (int jj = 0; jj <= k2; jj++) {
		g.setColor(Color.red);
		g.fillOval(Xgra(x1[jj]), Ygra(x2[jj]) + 80, 6, 6);

		// смещение подписи точки в зависимости от четверти
		int r1 = 0, r2 = 0;
		// The label offset depends on the quadrant, and a coordinate of exactly 0 counts as
		// non-negative. For example, point (−1, 2) gets r1 = −8 and r2 = −2, which puts the label
		// 8 px left of the dot and 2 px up.
		if (x1[jj] >= 0 & x2[jj] >= 0) {
		  r1 = 5; r2 = -2;
		}
		if (x1[jj] >= 0 & x2[jj] < 0) {
		  r1 = 6; r2 = 10;
		}
		if (x1[jj] < 0 & x2[jj] >= 0) {
		  r1 = -8; r2 = -2;
		}
		if (x1[jj] < 0 & x2[jj] < 0) {
		  r1 = 5; r2 = 13;
		}
		Ind_v(g, "x", jj + "", Xgra(x1[jj]) + r1, Ygra(x2[jj]) + 82 + r2);
	  }

	  // закрашивание всего, что вышло за область графика
	  g.setColor(new Color(247, 247, 255));
	  // Four background-coloured rectangles cover everything outside the plot frame, trimming
	  // curves, dashes, ticks and labels that spilled over. This must follow all plot drawing and
	  // precede the titles, panels and step text, which it would otherwise erase.
	  g.fillRect(0, 350, 370, 225);
	  g.fillRect(0, 0, 3, 474);
	  g.fillRect(0, 0, 539, 78);
	  g.fillRect(343, 78, 200, 484);

	  // функция варианта
	  g.setColor(new Color(0, 0, 220));
	  // Each case clears a white box sized by hand to its formula and then draws three strings at
	  // the same origin. The two shorter strings repeat the long string's prefix exactly, so they
	  // retrace those glyphs and add only a superscript 2 where the prefix ends. Editing a formula
	  // means editing all three strings and the box width together.
	  switch (vrt) {
		// Variant 0: the overlays put the exponent after the x of "10x" and after the x of "+ x",
		// so the drawn text shows squared terms on top of their subscripts.
		case 0: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 167, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = 10x_{1} - 15x_{1} + x_{2} - 10x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 10x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 10x_{1} - 15x_{1} + x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 1: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 148, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} - 4x_{1} + 3x_{2} - 3x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} - 4x_{1} + 3x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 2: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 142, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} - 3x_{1} + 2x_{2} - 4x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} - 3x_{1} + 2x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		// Variants 3, 5 and 11 place their formula further right (x 155, 190 and 145) than the
		// others, which start at x 5, and their white boxes are shifted to match.
		case 3: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(187, 78, 344, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} - 5x_{1} + 5x_{2} + 9x_{2}", 155, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 155, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} - 5x_{1} + 5x^{2}", 155, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 4: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 176, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = 3x_{1} + 10x_{1} + 7x_{2} - 10x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 3x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 3x_{1} + 10x_{1} + 7x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 5: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(192, 78, 341, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = 5x_{1} - 10x_{1} + x_{2} - 2x_{2}", 190, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 5x^{2}", 190, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 5x_{1} - 10x_{1} + x^{2}", 190, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 6: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 114, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 7: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 162, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} + 2x_{1}x_{2} + 3x_{2} + 2x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} + 2x_{1}x_{2} + 3x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 8: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 189, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = 3x_{1} - x_{1}x_{2} + x_{2} - 4x_{1} + 2x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 3x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 3x_{1} - x_{1}x_{2} + x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 9: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(5, 78, 178, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + 3x_{2} + x_{1} + 6x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + 3x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		case 10: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(222, 78, 342, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = x_{1} + x_{1}x_{2} + 2x_{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = x_{1} + x_{1}x_{2} + 2x^{2}", 5, 93, Templates.FontText, Templates.FontIndex);
		}
		break;
		// Variant 11 is also drawn lower, with its box at y 92 and its text at y 103, unlike the y
		// 78 and 93 used elsewhere.
		case 11: {
		  g.setColor(new Color(255, 255, 255));
		  g.fillRect(146, 92, 341, 22);
		  g.setColor(new Color(0, 0, 220));
		  Templates.drawFormula(g, "f(x) = 5x_{1} + 4x_{1}x_{2} + 2x_{2} - 7x_{1} - 8x_{2}", 145, 103, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 5x^{2}", 145, 103, Templates.FontText, Templates.FontIndex);
		  Templates.drawFormula(g, "f(x) = 5x_{1} + 4x_{1}x_{2} + 2x^{2}", 145, 103, Templates.FontText, Templates.FontIndex);
		}
		break;
	  }

	  // заголовки
	  g.setColor(Templates.KColorTitle);
	  g.setFont(Templates.KFontTitle);
	  g.drawString("Задача:  ", 7, 38);
	  g.drawString(" Масштаб:", 360, 313);
	  g.drawString("Графическая иллюстрация:", 7, 75);
	  g.drawString(" Величины:", 360, 75);
	  g.drawString(" Формулы:  ", 360, 210);
	  g.drawString("Решение:  ", 7, 368);

	  g.setColor(new Color(0, 0, 80));
	  g.setFont(new Font("Dialog", Font.BOLD, ds));
	  // The task heading is split over two lines at fixed positions. Changing its wording may
	  // require moving the second line.
	  g.drawString("Найти минимум функции f(x) методом наискорейшего", 77, 38);
	  g.drawString("градиентного спуска", 190, 55);

	  // рамки областей
	  g.setColor(new Color(255, 255, 255));
	  // White boxes for the values panel, the formulas panel, the scale panel and the solution
	  // area. The outlines drawn next give each of them, and the plot, a light-blue frame.
	  g.fillRect(360, 77, 155, 115);
	  g.fillRect(360, 212, 155, 80);
	  g.fillRect(360, 315, 155, 35);
	  g.fillRect(2, 370, 513, 139);
	  g.setColor(new Color(157, 187, 255));
	  g.drawRect(2, 77, 340, 273);
	  g.drawRect(360, 77, 155, 115);
	  g.drawRect(360, 212, 155, 80);
	  g.drawRect(360, 315, 155, 35);
	  g.drawRect(2, 370, 513, 139);

	  // исходные величины
	  g.setColor(Templates.ColorText);
	  // Values-panel rows are positioned with y_top − 67 + 15, so they all move with y_top. If
	  // y_top were 67, the start-point row would sit at y 99.
	  g.setFont(Templates.FontFormulaText);
	  // A red Strelka_Red arrow flags the row that the current step uses: the start point at shag
	  // 0, ε1 at slot 4, ε2 at slot 13, and the limit row at slot 5.
	  if (shag == 0)
		Strelka_Red(g, 368, 84 + y_top - 67 + 15);
	  Templates.drawFormula(g, "x^{0} = ( " + normalize(x1[0]) + " ; " + normalize(x2[0]) + " )^{T}", 368,
						  84 + y_top - 67 + 15, Templates.FontFormulaText, Templates.FontFormulaIndex);

	  g.setColor(Templates.ColorText);
	  // The caption is placed after the formula by measuring a plain-text copy of it with
	  // FontFormulaText metrics. If the formula text changes, the measured string must change with
	  // it, or the caption will overlap or drift.
	  g.drawString("- нач.",
				   368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( " + normalize(x1[0]) + " ; " + normalize(x2[0]) + " )T "),
				   84 + y_top - 67 + 15);
	  g.drawString("точка",
				   368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( " + normalize(x1[0]) + " ; " + normalize(x2[0]) + " )T - "),
				   98 + y_top - 67 + 15);

	  // The two conditions are joined by &, so this arrow needs slot 4 of the current iteration
	  // and also Exit still 0.
	  if ((shag == 4 + Iter * 11) & (Exit == 0))
		Strelka_Red(g, 368, 104 + y_top - 67 + 15);
	  Templates.drawFormula(g, "ε_{1} = " + Epsilo1, 368, 104 + y_top - 67 + 15, Templates.FontFormulaText, Templates.FontFormulaIndex);

	  g.setColor(Templates.ColorText);

	  if ((shag == 13 + Iter * 11) & (Exit == 0))
		Strelka_Red(g, 368, 129 + y_top - 67 + 15);
	  Templates.drawFormula(g, "ε_{2} = " + Epsilo2, 368, 129 + y_top - 67 + 15, Templates.FontFormulaText, Templates.FontFormulaIndex);

	  g.setFont(Templates.FontFormulaText);
	  g.setColor(Templates.ColorText);
	  // Two short diagonal strokes join the ε1 and ε2 rows to the "малые / числа" label to their
	  // right.
	  g.drawLine(427, 99 + y_top - 67 + 15, 436, 108 + y_top - 67 + 15);
	  g.drawLine(428, 123 + y_top - 67 + 15, 435, 116 + y_top - 67 + 15);

	  g.drawString("малые", 443, 112 + y_top - 67 + 15);
	  g.drawString("числа", 443, 127 + y_top - 67 + 15);

	  if (shag == 5 + Iter * 11)
		Strelka_Red(g, 368, 150 + y_top - 67 + 15);
	  g.drawString("\u041c = " + M, 368, 150 + y_top - 67 + 15);

	  g.setColor(Templates.ColorText);
	  // The label offset is measured on the literal "M = 10 ", not on the printed value of M, so
	  // the label position does not depend on M's digits.
	  g.drawString("- предельное", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "),
				   150 + y_top - 67 + 15);
	  g.drawString("число итераций", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "),
				   166 + y_top - 67 + 15);

	  // формулы метода
	  int ds2;
	  // With ds fixed at 14 above, ds2 is 13, which gives Stringer a 13 pt main font and 10 pt
	  // secondary fonts.
	  if (ds == 10) ds2 = 12;
	  else ds2 = 13;
	  // Stringer.fonts is shared state. Every reassignment below changes the size used by the
	  // following Stringer.drawString calls until the next reassignment.
	  Stringer.fonts[0] = new Font("Dialog", Font.BOLD, ds2);
	  Stringer.fonts[1] = new Font("Dialog", Font.BOLD, ds2 - 3);
	  Stringer.fonts[2] = new Font("Dialog", Font.BOLD, ds2 - 3);

	  // The iteration formula is highlighted in red, with an arrow, only at slot 11, when the next
	  // point is being computed.
	  if (shag == 11 + Iter * 11) {
		g.setColor(Color.red);
		Strelka_Red(g, 372, 277);
	  }
	  else
		g.setColor(new Color(0, 0, 80));
	  if (ds == 14)
		Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}", 368, 284);
	  else
		Stringer.drawString("x^{ k+1} = x^{ k} + t_{k} d^{k}", 368, 284);

	  // & binds tighter than |, so this reads as slot 7, or slot 6 with PrSh equal to 1. For Iter
	  // 0 that means shag 7, or shag 6 once the direction answer has been accepted.
	  if ((shag == 7 + Iter * 11) | (shag == 6 + Iter * 11) & (PrSh == 1)) {
		g.setColor(Color.red);
		Strelka_Red(g, 368, 257);
	  }
	  else
		g.setColor(new Color(0, 0, 80));
	  Stringer.drawString("d^{ k} =-∇f ( x^{ k} )", 368, 264);

	  // норма градиента
	  Stringer.fonts[0] = new Font("Dialog", Font.BOLD, ds2 - 1);
	  Stringer.fonts[1] = new Font("Dialog", Font.BOLD, ds2 - 3);
	  Stringer.fonts[2] = new Font("Dialog", Font.BOLD, ds2 - 2);
	  // f measures with whatever font g holds at this moment. Its widths position the closing
	  // bars, the equals sign and the sigma.
	  FontMetrics f = g.getFontMetrics();
	  // sm is not local. It is set to 4 here to shift the norm formula right, and later steps
	  // overwrite it for their own offsets.
	  sm = 4;

	  // sm2 = 125 moves the formula down, so the bar lines span rows 220 to 240.
	  int sm2 = 125;
	  if (shag == 4 + Iter * 11) {
		g.setColor(Color.red);
		// The arrow points at the norm formula only at slot 4, where the stopping test on the
		// gradient norm is asked.
		Strelka_Red(g, 368, 110 + sm2 - 3);
	  }
	  else
		g.setColor(new Color(0, 0, 80));
	  // The left double bar is two vertical strokes 2 px apart, at x 368 and x 370.
	  g.drawLine(364 + sm, 95 + sm2, 364 + sm, 115 + sm2);
	  g.drawLine(366 + sm, 95 + sm2, 366 + sm, 115 + sm2);
	  String s = "∇f(x  )";
	  Stringer.drawString("∇f(x^{k})", 369 + sm, 110 + sm2);
	  // tmp is the width of "∇f(x  )", whose blanks leave room for the superscript index. The
	  // right double bar and the exponent 2 are placed from it.
	  int tmp = f.stringWidth(s);
	  g.drawLine(370 + tmp + 2 + sm, 95 + sm2, 370 + tmp + 2 + sm, 115 + sm2);
	  g.drawLine(370 + tmp + 4 + sm, 95 + sm2, 370 + tmp + 4 + sm, 115 + sm2);
	  Stringer.drawString(" ^{2}", 370 + tmp + 4 + sm, 105 + sm2);
	  s = "  = ";
	  Stringer.drawString(s, 370 + tmp + 4 + sm, 110 + sm2);

	  /*Сигма*/
	  tmp = tmp + 370 + 4 + f.stringWidth(s);
	  Stringer.drawString("Σ", tmp + sm, 110 + sm2);
	  Stringer.drawString("Σ", tmp + 3 + sm, 110 + sm2);
	  Stringer.fonts[0] = new Font("Dialog", Font.BOLD, ds2 - 3);
	  Stringer.drawString("i=1", tmp + sm, 120 + sm2);
	  Stringer.drawString(" n", tmp + sm, 97 + sm2);
	  // A 27 pt parenthesis encloses the fraction. tmp then advances 21 px to the 28 px fraction
	  // bar, and 3 px more for the numerator.
	  Stringer.fonts[0] = new Font("Dialog", Font.PLAIN, ds2 + 14);
	  Stringer.drawString(" (", tmp + 3 + 3 + sm, 113 + sm2);
	  tmp = tmp + 3 + 3 + 15;
	  g.drawLine(tmp + sm, 106 + sm2, tmp + 28 + sm, 106 + sm2);
	  tmp += 3;
	  /*Дробь*/
	  Stringer.fonts[0] = new Font("Dialog", Font.BOLD, ds2 - 1);
	  Stringer.drawString("∂f(x)", tmp + sm, 102 + sm2);
	  Stringer.drawString("∂x&{i}{k}", tmp + 3 + sm, 121 + sm2);
	  // The closing parenthesis and its exponent follow the 26 px fraction width, with the
	  // exponent drawn in an 11 pt font.
	  tmp = tmp + 22 + 4;
	  Stringer.fonts[0] = new Font("Dialog", Font.PLAIN, ds2 + 14);
	  Stringer.drawString(")", tmp + sm, 113 + sm2);
	  Stringer.fonts[0] = new Font("Dialog", Font.BOLD, ds2 - 2);
	  Stringer.drawString(" ^{2}", tmp + 5 + sm, 103 + sm2);

	  // F2 holds the metrics of the solution-text font. Nearly every index and gap below is placed
	  // at a base x plus the F2 width of a prefix string, so a prefix must match the text actually
	  // drawn or the index lands off by the difference.
	  FontMetrics F2 = g.getFontMetrics(Templates.KFontText);

	  // видимость полей ввода и переключателей
	  if (shag == 1) {
		if (slog == 2) {
		  jTextField1.setVisible(true);
		  jTextField2.setVisible(true);
		  jTextField3.setVisible(true);
		  jTextField4.setVisible(true);
		  jTextField5.setVisible(true);
		  jTextField6.setVisible(true);
		  jBtnProv.setVisible(true);
		  jBtnProv.setLocation(204, 427);
		}
	  }
	  else {
		jTextField1.setVisible(false);
		jTextField2.setVisible(false);
		jTextField3.setVisible(false);
		jTextField4.setVisible(false);
		jTextField5.setVisible(false);
		jTextField6.setVisible(false);
		jBtnProv.setVisible(false);
	  }
	  // & binds tighter than |. Fields 7 and 8 are shown at slot 3 with slog above 0; at slot 12
	  // with slog above 1 only field 7, for |f(x^{k+1}) - f(x^k)|.
	  if ((shag == 3 + Iter * 11) & (slog > 0) |
		  (shag == 12 + Iter * 11) & (slog > 1)) {

		if ((shag == 12 + Iter * 11) & (slog > 1)) {
		  jTextField7.setVisible(true);
		  jTextField8.setVisible(false);
		}
		else {
		  jTextField7.setVisible(true);
		  jTextField8.setVisible(true);
		}
	  }
	  else {
		jTextField7.setVisible(false);
		jTextField8.setVisible(false);
	  }

	  // The three radio buttons are visible at slots 4, 5, 6, 8 and 13, which are the
	  // multiple-choice steps. Each of those branches also moves the buttons to its own rows.
	  if ((shag == 4 + Iter * 11) | (shag == 5 + Iter * 11) |
		  (shag == 6 + Iter * 11) |
		  (shag == 13 + Iter * 11) | (shag == 8 + Iter * 11)) {
		jRadioButton1.setVisible(true);
		jRadioButton2.setVisible(true);
		jRadioButton3.setVisible(true);
	  }
	  else {
		jRadioButton1.setVisible(false);
		jRadioButton2.setVisible(false);
		jRadioButton3.setVisible(false);
	  }
	  g.setFont(Templates.KFontHelp);
	  g.setColor(Templates.ColorHelp);
	  // && binds tighter than ||. The rounding hint goes with the typed answers: the gradient of
	  // each iteration and |f(x^{k+1}) - f(x^k)| of its slot 12.
	  if (shag == 1 && slog == 2 || shag == 3 + Iter * 11 && slog > 0 || shag == 12 + Iter * 11 && slog > 1) {
		g.setFont(new Font("Dialog", Font.PLAIN, 12));
		g.drawString("Округление происходит до третьего знака после запятой.",
					 90, 510 + y_top - 67 - 3);
	  }
	  g.setFont(Templates.KFontText);
	  g.setColor(Templates.ColorText);

	  // Introductory screen. It shows the difficulty as slog + 1, so slog 0 shows level 1, and it
	  // sets Proverka so that Next becomes available.
	  if (shag == -1) {
		g.drawString("Уровень сложности упражнения: " + (slog + 1) + ".", 30, 395 + y_top - 67);
		g.drawString(
			"При нажатии кнопки \"Обновить\" происходит смена варианта.", 30,
			395 + y_top - 67 + 30);
		Proverka = 1; //Переход к следующей инструкции
	  }
	  // Step 0 shows the start point. It prints x1[Iter], which equals the start point here while
	  // Iter is still 0.
	  if (shag == 0) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString("0.0", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		Proverka = 1; //Переход к следующей инструкции
		g.drawString(
			"Построим линии уровня функции f(x) и зададим начальную",
			45, 395 + y_top - 67);
		s = " = ( " + normalize(x1[Iter]) + " ; " + normalize(x2[Iter]) + " )";
		Templates.drawFormula(g, "точку x^{0}" + s + "^{T}.", 12,
							  415 + y_top - 67, Templates.KFontText, Templates.FontIndex);
	  }
	  // Step 1. At slog 2 the student enters the gradient coefficients in six fields. The "·x"
	  // labels are drawn at fixed x positions that line up with those fields.
	  if (shag == 1) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString("0.1", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		if (slog == 2) {
		  // vopr[shag] records a weight for this question. The summary adds up all vopr entries,
		  // and this step counts 6.
		  vopr[shag] = 6;
		  g.drawString(
			  "Вычислите градиент функции f(x) в произвольной точке", 45,
			  395 + y_top - 67);
		  g.drawString("∇f(x) = (", 45, 415 + y_top - 67);
		  Templates.drawFormula(g, "·x_{1}+", 78 + F2.stringWidth("vf(x) = (  "),
								415 + y_top - 67, Templates.KFontText, Templates.FontIndex);
		  Templates.drawFormula(g, "·x_{2}+", 204, 415 + y_top - 67, Templates.KFontText,
								Templates.FontIndex);
		  g.drawString(";", 271, 415 + y_top - 67);
		  Templates.drawFormula(g, "·x_{1}+", 318, 415 + y_top - 67, Templates.KFontText,
								Templates.FontIndex);
		  Templates.drawFormula(g, "·x_{2}+", 384, 415 + y_top - 67, Templates.KFontText,
								Templates.FontIndex);
		  Templates.drawFormula(g, ")^{T}", 450, 415 + y_top - 67, Templates.KFontText,
								Templates.FontIndex);
		  // Next stays disabled until PrSh is 1. Then the fields and the button are locked, so the
		  // accepted answer cannot be edited.
		  Proverka = 0;
		  if (PrSh == 1) {
			g.setColor(new Color(0, 0, 220));
			g.drawString("Правильно", 215, 480 + y_top - 67);
			jBtnProv.setEnabled(false);
			Proverka = 1; //Переход к следующей инструкции
			jTextField1.setEnabled(false);
			jTextField2.setEnabled(false);
			jTextField3.setEnabled(false);
			jTextField4.setEnabled(false);
			jTextField5.setEnabled(false);
			jTextField6.setEnabled(false);
		  }
		  // On a wrong answer the general gradient formula is drawn by hand. sm is reused as a 100
		  // px and then a 105 px shift, and the fraction bars, ∂ signs and indices are placed at
		  // fixed offsets from it.
		  if (PrSh == 2) {
			g.setColor(Color.red);
			g.drawString(
				"Неправильно, формула для вычисления градиента:", 65,
				465 + y_top - 67);
			sm = 100;
			s = "∇f(x) = ";
			g.drawString(s + "                ,...,", 45 + sm, 487 + y_top - 67);
			g.drawLine(60 + F2.stringWidth(s) + sm, 484 + y_top - 67,
					   105 + F2.stringWidth(s) + sm, 484 + y_top - 67);
			g.drawString("∂ f(x)", 65 + F2.stringWidth(s) + sm, 480 + y_top - 67);
			g.drawString("∂ ", 70 + F2.stringWidth(s) + sm, 495 + y_top - 67);
			Ind_n(g, "x", "1", 80 + F2.stringWidth(s) + sm, 495 + y_top - 67);
			sm = 105;
			g.drawLine(185 + sm, 484 + y_top - 67, 230 + sm, 484 + y_top - 67);
			g.drawString("∂ f(x)", 190 + sm, 480 + y_top - 67);
			g.drawString("∂ ", 195 + sm, 495 + y_top - 67);
			Ind_n(g, "x", "n", 205 + sm, 495 + y_top - 67);
			g.setFont(new Font("Dialog", Font.PLAIN, 24));
			g.drawString("(", 100 + sm, 490 + y_top - 67);
			g.drawString(")", 230 + sm, 490 + y_top - 67);
			g.setFont(new Font("Dialog", Font.BOLD, 12));
			g.drawString("T", 236 + sm, 478 + y_top - 67);
		  }
		}
		else {
		  // Lower slog: the gradient is printed rather than asked. The text after each variable
		  // gets a trailing "+" only when the following value is non-negative, because a negative
		  // number prints its own minus. For example, c = −3 gives "x_{1}" followed by " -3".
		  g.drawString(
			  "Вычислим градиент функции f(x) в произвольной точке", 45,
			  395 + y_top - 67);

		  if (c < 0)
			s = "x_{1}";
		  else
			s = "x_{1}+";

		  String s1;
		  if (d < 0)
			s1 = "x_{2}";
		  else
			s1 = "x_{2}+";

		  String s2;
		  if ((2 * b) < 0)
			s2 = "x_{1}";
		  else
			s2 = "x_{1}+";

		  String s3;
		  if (E < 0)
			s3 = "x_{2}";
		  else
			s3 = "x_{2}+";

		  // When all five values are non-zero, one template is used. The (int) casts drop any
		  // fractional part, so 2.5 would print as 2.
		  if (2 * a != 0 && c != 0 && d != 0 && 2 * b != 0 && E != 0)
			Templates.drawFormula(g, "∇f(x) = (" + (int) (2 * a) + s + " " +
								  (int) c + s1 + " " + (int) d + "; " +
								  (int) c + s2 + " " +
								  (int) (2 * b) + s3 + " " +
								  (int) E + ")^{T}.", 12,
								  415 + y_top - 67, Templates.KFontText, Templates.FontIndex);
		  else {
			// нулевые коэффициенты и лишние знаки не выводятся
			if (2 * a == 0)
			  s = "";
			else if (c < 0)
			  s = (int) (2 * a) + "x_{1} ";
			else if (c != 0)
			  s = (int) (2 * a) + "x_{1} + ";
			else if (d < 0)
			  s = (int) (2 * a) + "x_{1} ";
			else if (d != 0)
			  s = (int) (2 * a) + "x_{1} + ";
			else
			  s = (int) (2 * a) + "x_{1}";

			// Otherwise each term is built only when its value is non-zero, and the separator
			// after it depends on the sign of the next non-zero term. For example, 2·a = 4, c = 0
			// and d = −6 give "4x_{1} " + "" + "-6", which prints as "4x₁ -6".
			if (c == 0)
			  s1 = "";
			else if (d <= 0)
			  s1 = (int) c + "x_{2} ";
			else
			  s1 = (int) c + "x_{2} + ";

			if (d == 0)
			  s2 = "";
			else
			  s2 = "" + (int) d;

			String s5;
			// The second component repeats the pattern starting from c, followed by 2·b and then
			// E, so both components skip zero terms in the same way.
			if (c == 0)
			  s5 = "";
			else if ((2 * b) < 0)
			  s5 = (int) c + "x_{1} ";
			else if ((2 * b) != 0)
			  s5 = (int) c + "x_{1} + ";
			else if (E < 0)
			  s5 = (int) c + "x_{1} ";
			else if (E != 0)
			  s5 = (int) c + "x_{1} + ";
			else
			  s5 = (int) c + "x_{1}";

			if ((2 * b) == 0)
			  s3 = "";
			else if (E <= 0)
			  s3 = (int) (2 * b) + "x_{2} ";
			else
			  s3 = (int) (2 * b) + "x_{2} + ";

			String s4;
			if (E == 0)
			  s4 = "";
			else
			  s4 = "" + (int) E;

			Templates.drawFormula(g, "∇f(x) = (" + s + s1 + s2 + "; " + s5 + s3 + s4 +
								  ")^{T}.", 12, 415 + y_top - 67, Templates.KFontText,
								  Templates.FontIndex);
		  }
		}
	  }
	  // Step 2 only announces k = 0. It asks nothing, so Proverka is set straight away.
	  if (shag == 2) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString("0.2", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		g.drawString("Положим k = 0.", 45, 395 + y_top - 67);
		Proverka = 1; //Переход к следующей инструкции
	  }

	  // Slot 3: value of the gradient at the current point. The step number prints as Iter + ".3",
	  // for example "1.3" for the second iteration.
	  if ((shag == 3 + Iter * 11) & (Exit == 0)) {
		int dl = 0;

		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".3", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		s = "(" + normalize(x1[Iter]) + ";" + normalize(x2[Iter]) + ")";
		// With slog above 0 the wording asks the student and vopr gives this question weight 2.
		// Otherwise the value is simply shown.
		if (slog > 0) {
		  Templates.drawFormula(g,
								"Вычислите значение градиента ∇f(x^{" + Integer.toString(Iter) +
								"}) в точке x^{" + Integer.toString(Iter) + "} = " +
								s + "^{T}",
								45, 395 + y_top - 67,
								Templates.KFontText, Templates.FontIndex);
		  vopr[shag] = 2;
		}
		else {
		  Templates.drawFormula(g,
								"Вычислим значение градиента ∇f(x^{" + Integer.toString(Iter) +
								"}) в точке x^{" + Integer.toString(Iter) + "} = " +
								s + "^{T}",
								45, 395 + y_top - 67,
								Templates.KFontText, Templates.FontIndex);
		}

		s = "(" + normalize(x1[Iter]) + ";" + normalize(x2[Iter]) + ")";

		// Variants 0 to 5 use a gradient with no cross term. The d and E parts get an explicit "+
		// " or "- " followed by their magnitude, so −4 prints as "- " followed by normalize(4).
		if ((vrt == 0) | (vrt == 1) | (vrt == 2) | (vrt == 3) |
			(vrt == 4) | (vrt == 5)) {
		  String s1, s2;
		  if (d >= 0)
			s1 = "+ " + normalize(d);
		  else
			s1 = "- " + normalize(-1 * d);

		  if (E >= 0)
			s2 = "+ " + normalize(E);
		  else
			s2 = "- " + normalize(-1 * E);

		  Templates.drawFormula(g,
								"используя ∇f(x) = ( " + normalize(2 * a) + "x_{1}" +
								s1 + " ; " + normalize(2 * b) + "x_{2}" +
								s2 + ")^{T}:", 12,
								415 + y_top - 67,
								Templates.KFontText, Templates.FontIndex);

		  // dl is the width of a plain-text copy of the line just drawn. The slog 0 branch appends
		  // "∇f(x^k" right after it, and the value further down continues from dl.
		  s = "используя vf(x) = ( " + normalize(2 * a) + "x1" + s1 +
			  " ; " +
			  normalize(2 * b) + "x2" + s2 + ")T:  ";
		  dl = F2.stringWidth(s);
		  if (slog == 0)
			Templates.drawFormula(g,
								  "∇f(x^{" + Iter + "}", 12 + dl,
								  415 + y_top - 67,
								  Templates.KFontText, Templates.FontIndex);

		}
		// Variants 6 and 10: the line has four-space gaps where Ind_n later draws the x₁ and x₂
		// symbols. Each symbol's x is the F2 width of the text up to its gap, and DlStr adds the
		// transpose mark.
		if ((vrt == 10) | (vrt == 6)) {
		  String s1, s2;
		  if ((2 * b) >= 0)
			s1 = "+ " + normalize(2 * b);
		  else
			s1 = "- " + normalize(-2 * b);

		  if (c >= 0)
			s2 = "+ " + normalize(c);
		  else
			s2 = "- " + normalize(-1 * c);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " +
			  s2 + "    " + " ; " +
			  normalize(c) + "    " + s1 + "    " + " )";
		  g.drawString(s + "  :", 12, 415 + y_top - 67);
		  DlStr(g, s, "T", 12, 415 + y_top - 67, 14);

		  s = "используя ∇f(x) = ( " + normalize(2 * a);
		  Ind_n(g, "x", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s2;
		  Ind_n(g, "x", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s2 + "    " + " ; " +
			  normalize(c);
		  Ind_n(g, "x", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);
		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s2 + "    " + " ; " +
			  normalize(c) + "    " +
			  s1;
		  Ind_n(g, "x", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);
		}
		// Variants 8, 9 and 11 add both c and d terms to the first component. | and || give the
		// same result here because the operands are plain comparisons.
		if ((vrt == 11) | (vrt == 8) || vrt == 9) {
		  String s3, s1, s2, s4;
		  if (c >= 0)
			s3 = "+ " + normalize(c);
		  else
			s3 = "- " + normalize(-1 * c);

		  if (d >= 0)
			s1 = "+ " + normalize(d);
		  else
			s1 = "- " + normalize(-1 * d);

		  if (E >= 0)
			s2 = "+ " + normalize(E);
		  else
			s2 = "- " + normalize(-1 * E);

		  if ((2 * b) >= 0)
			s4 = "+ " + normalize(2 * b);
		  else
			s4 = "- " + normalize(-2 * b);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " +
			  s3 + "    " + s1 + " ; " +
			  normalize(c) + "    " + s4 + "    " +
			  s2 + " )";

		  g.drawString(s + "  :", 12, 415 + y_top - 67);
		  DlStr(g, s, "T", 12, 415 + y_top - 67, 14);

		  s = "используя ∇f(x) = ( " + normalize(2 * a);
		  Ind_n(g, "x", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);
		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " +
			  s3;
		  Ind_n(g, "x", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);
		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " +
			  s3 + "    " + s1 + " ; " +
			  normalize(c);
		  Ind_n(g, "x", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);
		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " +
			  s3 + "    " + s1 + " ; " +
			  normalize(c) + "    " + s4;
		  Ind_n(g, "x", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);

		}
		// Variant 7 has a cross term but no linear term in the first component, so it needs only
		// three sign strings.
		if (vrt == 7) {
		  String s1, s2, s3;
		  if (c >= 0)
			s1 = "+ " + normalize(c);
		  else
			s1 = "- " + normalize(-1 * c);

		  if (E >= 0)
			s2 = "+ " + normalize(E);
		  else
			s2 = "- " + normalize(-1 * E);

		  if ((2 * b) >= 0)
			s3 = "+ " + normalize(2 * b);
		  else
			s3 = "- " + normalize(-2 * b);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s1 +
			  "    " + " ; " +
			  normalize(c) + "    " + s3 + "    " + s2 +
			  " )";

		  g.drawString(s + "  :", 12, 415 + y_top - 67);
		  DlStr(g, s, "T", 12, 415 + y_top - 67, 14);

		  s = "используя ∇f(x) = ( " + normalize(2 * a);
		  Ind_n(g, "x", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s1;
		  Ind_n(g, "x", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s1 + "    " + " ; " +
			  normalize(c);
		  Ind_n(g, "x", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);

		  s = "используя ∇f(x) = ( " + normalize(2 * a) + "    " + s1 + "    " + " ; " +
			  normalize(c) + "    " + s3;
		  Ind_n(g, "x", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);
		}

		// Input layout: jTextField7 starts right after the measured "Vf(x0 ) = ( ", the semicolon
		// follows 55 px later, field 8 starts at 65 px, and the closing ")^{T}" at 120 px.
		if (slog > 0) {
		  // поля для ввода значения градиента
		  Templates.drawFormula(g, "∇f(", 150, 440 + y_top - 67, Templates.KFontText,
								Templates.FontIndex);
		  Ind_v(g, "x", Integer.toString(Iter), 150 + F2.stringWidth("Vf( "),
				440 + y_top - 67);
		  g.drawString(") = ( ", 150 + F2.stringWidth("Vf(x0 "), 440 + y_top - 67);
		  jTextField7.setLocation(150 + F2.stringWidth("Vf(x0 ) = ( "),
								  428 + y_top - 67);
		  g.drawString(";", 150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 5,
					   440 + y_top - 67);
		  jTextField8.setLocation(
			  150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 15,
			  428 + y_top - 67);
		  Templates.drawFormula(g, ")^{T}",
								150 + F2.stringWidth("Vf(x0 ) = ( ") + 50 + 15 + 55,
								440 + y_top - 67, Templates.KFontText, Templates.FontIndex);

		  jBtnProv.setVisible(true);
		  jBtnProv.setLocation(217, 452 + y_top - 67);
		  // Next waits for PrSh 1, which locks the button and both fields.
		  Proverka = 0;
		  if (PrSh == 1) {
			g.setColor(new Color(0, 0, 220));
			g.drawString("Правильно", 350, 470 + y_top - 67);
			jBtnProv.setEnabled(false);
			Proverka = 1; //Переход к следующей инструкции
			jTextField7.setEnabled(false);
			jTextField8.setEnabled(false);
		  }
		  if (PrSh == 2) {
			g.setColor(Color.red);
			g.drawString("Неправильно", 350, 470 + y_top - 67);
		  }
		}
		else {
		  // Without a question, grad1 and grad2 give the displayed value. Variants below 6
		  // continue the first line after dl. Variants above 5 centre a second line on x 259 by
		  // subtracting half its measured width.
		  double temp3 = grad1(x1[Iter], x2[Iter]);
		  double temp4 = grad2(x1[Iter], x2[Iter]);
		  if (vrt < 6) {
			Templates.drawFormula(g,
								  ") = (" + normalize(temp3) + "; " +
								  normalize(temp4) + ")^{T}", 12 + F2.stringWidth("Vf(x0 ") + dl,
								  415 + y_top - 67,
								  Templates.KFontText, Templates.FontIndex);
		  }
		  if (vrt > 5) {
			s = "vf(x0) = (" + normalize(temp3) + "; " +
				normalize(temp4) + ")T";
			Templates.drawFormula(g, "∇f(",
								  259 - F2.stringWidth(s) / 2, 440 + y_top - 67,
								  Templates.KFontText, Templates.FontIndex);
			Ind_v(g, "x", Integer.toString(Iter),
				  259 - F2.stringWidth(s) / 2 + F2.stringWidth("Vf( "),
				  440 + y_top - 67);
			Templates.drawFormula(g,
								  ") = (" + normalize(temp3) + "; " +
								  normalize(temp4) + ")^{T}",
								  259 - F2.stringWidth(s) / 2 + F2.stringWidth("vf(x0 "),
								  440 + y_top - 67, Templates.KFontText,
								  Templates.FontIndex);
		  }
		}
	  }

	  // Slot 4: stopping test on the gradient norm, with three choices and a question weight of 1.
	  if ((shag == 4 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".4", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		vopr[shag] = 1;
		g.drawString("Вычисляем || ∇f(    ) || и получаем, что", 45, 395 + y_top - 67);
		s = "Вычисляем || ∇f(";
		Ind_v(g, "x", Iter + "", 45 + F2.stringWidth(s) + 2,
			  395 + y_top - 67);
		String s1;
		// Negative components are wrapped in parentheses, so −2.5 is shown as "(-2.5)" before it
		// is squared under the root.
		if (G[Iter][0] >= 0)
		  s1 = "" + normalize(G[Iter][0]);
		else
		  s1 = "(" + normalize(G[Iter][0]) + ")";
		String s2;
		if (G[Iter][1] >= 0)
		  s2 = "" + normalize(G[Iter][1]);
		else
		  s2 = "(" + normalize(G[Iter][1]) + ")";
		String s3;
		// When the norm equals Epsilo1, the sign shown is "<", since only strictly greater yields
		// ">".
		if (normaGrad(x1[Iter], x2[Iter]) > Epsilo1)
		  s3 = ">";
		else
		  s3 = "<";
		g.drawString("|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2 +
					 "   = " + normalize(normaGrad(x1[Iter], x2[Iter])) + " " + s3 + " " +
					 "     = " + Epsilo1 + ",", 12, 415 + y_top - 67);
		// знак корня
		s = "|| ∇f(x2) || = ";
		// The root sign is two strokes: a short diagonal and a rising line. The overbar drawn
		// afterwards spans the measured width of the radicand text.
		g.drawLine(12 + F2.stringWidth(s), 404 + y_top - 67,
				   18 + F2.stringWidth(s), 417 + y_top - 67);
		g.drawLine(18 + F2.stringWidth(s), 417 + y_top - 67,
				   18 + F2.stringWidth(s), 398 + y_top - 67);
		String s4 = s;
		s = "|| ∇f(";
		Ind_v(g, "x", Iter + "", 12 + F2.stringWidth(s) + 2,
			  415 + y_top - 67);
		s = "|| ∇f(    ) || =    " + s1;
		Ind_v(g, "", " 2", 12 + F2.stringWidth(s), 413 + y_top - 67);
		s = "|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2;
		Ind_v(g, "", " 2", 12 + F2.stringWidth(s), 413 + y_top - 67);
		s = " " + s1 + "   " + "+ " + s2 + "   ";
		g.drawLine(18 + F2.stringWidth(s4), 398 + y_top - 67,
				   18 + F2.stringWidth(s4) + F2.stringWidth(s),
				   398 + y_top - 67);
		s = "|| ∇f(    ) || =    " + s1 + "   " + "+ " + s2 +
			"   = " + normalize(normaGrad(x1[Iter], x2[Iter])) + " " + s3 + " ";
		Ind_n(g, "ε", "1", 12 + F2.stringWidth(s), 415 + y_top - 67);
		g.drawString("значит :", 12, 435 + y_top - 67);

		// Radio buttons line up with the three choice rows at 435, 455 and 475, each 15 px above
		// its text baseline.
		jRadioButton1.setLocation(77, 420 + y_top - 67);
		jRadioButton2.setLocation(77, 439 + y_top - 67);
		jRadioButton3.setLocation(77, 458 + y_top - 67);

		g.drawString("переходим к следующему шагу;", 97, 435 + y_top - 67);
		g.drawString("расчет окончен и найдена точка минимума;", 97, 455 + y_top - 67);
		g.drawString(
			"полагаем k = k + 1 и переходим к следующей итерации.",
			97, 475 + y_top - 67);

		// Proverka is reset to 0 first, so the test that follows reduces to PrSh == 0. That case
		// clears stale selections before any answer is checked.
		Proverka = 0;
		if ((PrSh == 0) & (Proverka == 0)) {
		  jRadioButton1.setSelected(false);
		  jRadioButton2.setSelected(false);
		  jRadioButton3.setSelected(false);
		}
		// PrSh 1 and 5 both show "Правильно" and lock the choices. PrSh 5 also stores the current
		// shag in Flag.
		if (PrSh == 1) {
		  g.setColor(new Color(0, 0, 220));
		  g.drawString("Правильно", 222, 495 + y_top - 67);
		  Proverka = 1; //Переход к следующей инструкции
		  jRadioButton1.setEnabled(false);
		  jRadioButton2.setEnabled(false);
		  jRadioButton3.setEnabled(false);
		}
		if (PrSh == 5) {
		  g.setColor(new Color(0, 0, 220));
		  g.drawString("Правильно", 222, 495 + y_top - 67);
		  Proverka = 1; //Переход к следующей инструкции
		  Flag = shag;
		  jRadioButton1.setEnabled(false);
		  jRadioButton2.setEnabled(false);
		  jRadioButton3.setEnabled(false);
		}
		// PrSh 2, 3 and 4 each give a different explanation in red. Proverka stays 0, so Next
		// remains disabled until a correct answer arrives.
		if (PrSh == 2) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ",
			  15, 495 + y_top - 67);
		  s = "Неправильно, т.к. выполняется условие окончания || ∇f(";
		  Ind_v(g, "x", Iter + "", 15 + F2.stringWidth(s) + 2,
				495 + y_top - 67);
		  s = "Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ";
		  Ind_n(g, "ε", "1", 15 + F2.stringWidth(s), 495 + y_top - 67);
		}
		if (PrSh == 3) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ",
			  15, 495 + y_top - 67);
		  s = "Неправильно, т.к. не выполняется условие окончания || ∇f(";
		  Ind_v(g, "x", Iter + "", 15 + F2.stringWidth(s) + 2,
				495 + y_top - 67);
		  s = "Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ";
		  Ind_n(g, "ε", "1", 15 + F2.stringWidth(s), 495 + y_top - 67);
		}
		if (PrSh == 4) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неправильно, т.к. по алгоритму на этом шаге переход невозможен.",
			  20, 495 + y_top - 67);
		}
	  }

	  // Slot 5: iteration-limit test comparing Iter with M. The sentence switches between "<" and
	  // "=" depending on whether Iter is below M.
	  if ((shag == 5 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".5", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		vopr[shag] = 1;
		if (Iter < M) {
		  g.drawString("Поскольку k = " + Iter + " < M = 7, то:", 45,
					   395 + y_top - 67);
		}
		else {
		  g.drawString("Поскольку k = " + Iter + " = M = 7, то:", 45,
					   395 + y_top - 67);
		}
		jRadioButton1.setLocation(70, 400 + y_top - 67);
		jRadioButton2.setLocation(70, 419 + y_top - 67);
		jRadioButton3.setLocation(70, 438 + y_top - 67);

		g.drawString("полагаем k = k + 1 и переходим к следующей итерации;",
					 90, 415 + y_top - 67);
		g.drawString("переходим к следующему шагу;", 90,
					 435 + y_top - 67);
		g.drawString("расчет окончен и найдена точка минимума.", 90,
					 455 + y_top - 67);
		Proverka = 0;
		if ((PrSh == 0) & (Proverka == 0)) {
		  jRadioButton1.setSelected(false);
		  jRadioButton2.setSelected(false);
		  jRadioButton3.setSelected(false);
		}
		if (PrSh == 1) {
		  g.setColor(new Color(0, 0, 220));
		  g.drawString("Правильно", 220, 485 + y_top - 67);
		  Proverka = 1; //Переход к следующей инструкции
		  jRadioButton1.setEnabled(false);
		  jRadioButton2.setEnabled(false);
		  jRadioButton3.setEnabled(false);
		}
		// When Iter has reached M, an accepted answer also stores shag in Flag, the same as PrSh 5
		// does in the other stopping tests.
		if (PrSh == 1 && Iter == M) {
		  Proverka = 1; //Переход к следующей инструкции
		  Flag = shag;
		}
		if (PrSh == 2) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неправильно, т.к. по алгоритму на этом шаге переход к  ",
			  55, 475 + y_top - 67);
		  g.drawString("следующей итерации невозможен.", 140,
					   495 + y_top - 67);
		}
		if (PrSh == 3) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неправильно, т.к. выполняется условие окончания k ≥ M.",
			  45, 485 + y_top - 67);
		}
		if (PrSh == 4) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неправильно, т.к. не выполняется условие окончания k ≥ M.",
			  45, 485 + y_top - 67);
		}
	  }
	  // Slot 6: multiple choice for the direction. PrSh 2 and 3 share one message.
	  if ((shag == 6 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".6", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		vopr[shag] = 1;

		if (Iter >= 0) {
		  Templates.drawFormula(g,
								"Полагаем направление движения d^{" + Iter + "} равным:",
								45, 395 + y_top - 67, Templates.KFontText, Templates.KFontFormulaText);
		  jRadioButton1.setLocation(70, 400 + y_top - 67);
		  jRadioButton2.setLocation(70, 419 + y_top - 67);
		  jRadioButton3.setLocation(70, 438 + y_top - 67);

		  g.drawString("нулю;", 90, 415 + y_top - 67);
		  Templates.drawFormula(g,
								"равным значению градиента в точке x^{" + Iter + "};",
								90, 435 + y_top - 67, Templates.KFontText, Templates.KFontFormulaText);
		  Templates.drawFormula(g,
								"равным значению антиградиента в точке x^{" + Iter + "}.",
								90, 455 + y_top - 67, Templates.KFontText, Templates.KFontFormulaText);

		  Proverka = 0;
		  if ((PrSh == 0) & (Proverka == 0)) {
			jRadioButton1.setSelected(false);
			jRadioButton2.setSelected(false);
			jRadioButton3.setSelected(false);
		  }
		  if (PrSh == 1) {
			g.setColor(new Color(0, 0, 220));
			g.drawString("Правильно", 220, 485 + y_top - 67);
			Proverka = 1; //Переход к следующей инструкции
			jRadioButton1.setEnabled(false);
			jRadioButton2.setEnabled(false);
			jRadioButton3.setEnabled(false);
		  }
		  if (PrSh == 2 | PrSh == 3) {
			g.setColor(Color.red);
			g.drawString("Неправильно, направление движения         = - ∇f(    )",
						 60, 485 + y_top - 67);
			s = "Неправильно, направление движения";
			// The indices in this correction message are drawn with the current Iter.
			Ind_v(g, "d", " " + Iter, 70 + F2.stringWidth(s), 485 + y_top - 67);
			s = "Неправильно, направление движения         = - ∇f(";
			Ind_v(g, "x", Iter + "", 60 + F2.stringWidth(s), 485 + y_top - 67);
		  }
		}
	  }
	  // Slot 7 shows the d1/d2 values computed near the top of this paint. It reuses the ".6"
	  // label of slot 6, needs no answer, and sets fl_shag to 0.
	  if ((shag == 7 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".6", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		if (Iter >= 0) {
		  Templates.drawFormula(g,
								"Вычисляем направление движения d^{" + Iter + "} =-∇f(x^{" +
								Iter + "}).", 45, 395 + y_top - 67, Templates.KFontText, Templates.FontIndex);

		  s = "Ранее было найдено ∇f(x^{" + Iter + "}) = ( " +
			  normalize(G[Iter][0]) + " ; " +
			  normalize(G[Iter][1]) + " )^{T},";

		  Templates.drawFormula(g, s,
								12, 415 + y_top - 67, Templates.KFontText, Templates.FontIndex);

		  s = "тогда d^{" + Iter + "}= ( " + normalize(d1[Iter]) +
			  " ; " + normalize(d2[Iter]) + " )^{T}";

		  Templates.drawFormula(g, s,
								12, 435 + y_top - 67, Templates.KFontText, Templates.FontIndex);

		}
		Proverka = 1; //Переход к следующей инструкции
		fl_shag = 0;
	  }

	  // Slot 8: three candidate expressions for φ(t). Ind_n and Ind_v fill the index gaps left in
	  // each template at hand-measured x positions, and Ind_n2 places t under "min".
	  if ((shag == 8 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".7", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		vopr[shag] = 1;

		g.drawString(
			"Для определения величины шага      , используем условие:", 45,
			395 + y_top - 67);
		Ind_n(g, "t", Iter + "", 295, 395 + y_top - 67);

		jRadioButton1.setLocation(70, 400 + y_top - 67);
		jRadioButton2.setLocation(70, 429 + y_top - 67);
		jRadioButton3.setLocation(70, 458 + y_top - 67);

		g.drawString(
			"φ(     ) = f (     +          ) → min;",
			90, 415 + y_top - 67);
		Ind_n(g, "t", Iter + "", 107, 415 + y_top - 67);
		Ind_n(g, "x", Iter + "", 162, 415 + y_top - 67);
		Ind_n(g, "t", Iter + "", 194, 415 + y_top - 67);
		Ind_v(g, "d", Iter + "", 209, 415 + y_top - 67);

		Ind_n2(g, "t", Iter + "", 269, 425 + y_top - 67, 13);

		g.drawString(
			"φ(     ) = f (     -          ) → min;",
			90, 445 + y_top - 67);
		Ind_n(g, "t", Iter + "", 107, 445 + y_top - 67);
		Ind_n(g, "x", Iter + "", 162, 445 + y_top - 67);
		Ind_n(g, "t", Iter + "", 194, 445 + y_top - 67);
		Ind_v(g, "d", Iter + "", 209, 445 + y_top - 67);

		Ind_n2(g, "t", Iter + "", 266, 455 + y_top - 67, 13);

		g.drawString(
			"φ(     ) = f (     +      ∇f (    )) → min",
			90, 475 + y_top - 67);
		Ind_n(g, "t", Iter + "", 107, 475 + y_top - 67);
		Ind_n(g, "x", Iter + "", 162, 475 + y_top - 67);
		Ind_n(g, "t", Iter + "", 194, 475 + y_top - 67);
		Ind_n(g, "x", Iter + "", 238, 475 + y_top - 67);
		Ind_n2(g, "t", Iter + "", 297, 485 + y_top - 67, 13);

		Proverka = 0;
		if ((PrSh == 0) & (Proverka == 0)) {
		  jRadioButton1.setSelected(false);
		  jRadioButton2.setSelected(false);
		  jRadioButton3.setSelected(false);
		}
		if (PrSh == 1) {
		  g.setColor(new Color(0, 0, 220));
		  g.drawString("Правильно", 380, 450 + y_top - 67);
		  Proverka = 1;
		  jRadioButton1.setEnabled(false);
		  jRadioButton2.setEnabled(false);
		  jRadioButton3.setEnabled(false);
		}
		if (PrSh == 2) {
		  g.setColor(Color.red);
		  g.drawString(
			  "Неравильно, см. формулу для вычисления итерационной точки.",
			  25, 500 + y_top - 67);
		}
	  }

	  // Slot 9: writes out φ(t) by substituting the point plus t times the direction. Every gap of
	  // four or so spaces in the templates is filled later by an index or a symbol.
	  if ((shag == 9 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".7", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);

		g.drawString(
			"Определим      , воспользовавшись формулой:", 45,
			395 + y_top - 67);
		Ind_n(g, "t", Iter + "", 133, 395 + y_top - 67);

		s = "      =       +           =";
		g.drawString(s + "", 12, 415 + y_top - 67);

		Ind_v(g, "x", "" + (Iter + 1), 12, 415 + y_top - 67);
		Ind_v(g, "x", Iter + "", 49, 415 + y_top - 67);

		Ind_n(g, "t", Iter + "", 82, 415 + y_top - 67);
		Ind_v(g, "d", Iter + "", 99, 415 + y_top - 67);

		// dl is the width of the "      =       +           =" template, so the expanded vector
		// starts right after it.
		int dl = F2.stringWidth(s);
		String sz = "+";

		String s1;
		// Negative direction components are parenthesised so that they read as factors after "·".
		if (d1[Iter] >= 0)
		  s1 = "" + normalize(d1[Iter]);
		else
		  s1 = "(" + normalize(d1[Iter]) + ")";

		String s2;
		if (d2[Iter] >= 0)
		  s2 = "" + normalize(d2[Iter]);
		else
		  s2 = "(" + normalize(d2[Iter]) + ")";

		s = " ( " + normalize(x1[Iter])
			+ " +     ·" + s1 + " ; " +
			normalize(x2[Iter]) + " +     ·" + s2 + " )";

		Ind_v(g, "", "T", 12 + F2.stringWidth(s) + dl - 2, 415 + y_top - 67);

		g.drawString(s + "   и", 12 + dl, 415 + y_top - 67);

		s = "= ( " + normalize(x1[Iter]) + " + ";
		Ind_n(g, "t", Iter + "", 5 + F2.stringWidth(s) + dl, 415 + y_top - 67);
		s = "= ( " + normalize(x1[Iter]) +
			" +     ·" + s1 + " ; " +
			normalize(x2[Iter]) + " + ";
		Ind_n(g, "t", Iter + "", 7 + F2.stringWidth(s) - 2 + dl, 415 + y_top - 67);

		// функция φ(t) по строкам
		s = "φ(    ) = " + normalize(a) + "·(" + normalize(x1[Iter]) +
			"+    ·" + s1 + ")  ";
		// The first row of φ starts with the a·(x1 + t·d1)² term. dl is then moved past it so that
		// the b term can continue on the same row.
		g.drawString(s, 12, 435 + y_top - 67);
		s = "φ(    ) = " + normalize(a) + "·(" + normalize(x1[Iter]) +
			"+    ·" + s1 + ")";

		Ind_v(g, "", "2", 12 + F2.stringWidth(s), 435 + y_top - 67);

		dl = F2.stringWidth(s);
		s = "φ(";
		Ind_n(g, "t", Iter + "", 12 + F2.stringWidth(s), 435 + y_top - 67);

		s = "φ(    ) = " + normalize(a) + "·(" + normalize(x1[Iter]) +
			"+ ";
		Ind_n(g, "t", Iter + "", 12 + F2.stringWidth(s) - 2, 435 + y_top - 67);
		String s5;
		// s5 and s6 carry an explicit "+" for positive values because they follow other terms.
		// Zero or negative values print as they are.
		if (c > 0)
		  s5 = "+" + normalize(c);
		else
		  s5 = "" + normalize(c);

		String s6;
		if (b > 0)
		  s6 = "+" + normalize(b);
		else
		  s6 = "" + normalize(b);

		String s3 = s5 + "·(" + normalize(x1[Iter]) +
					"+    ·" + s1 + ")·(" +
					normalize(x2[Iter]) + "+    ·" + s2 + ")";
		// The cross term is dropped entirely when c is 0, which leaves the second row empty apart
		// from the linear terms.
		if (c == 0)
		  s3 = "";
		sz = "+";
		// sz is the sign after the b term: "-" when d is negative, or when d is 0 and E is
		// negative, otherwise "+". For example, d = 0 and E = −3 give "-".
		if (d == 0) {
		  if (E < 0)
			sz = "-";
		}
		else if (d < 0)
		  sz = "-";
		s = s6 + "·(" + normalize(x2[Iter]) + "+    ·" + s2 + ")  ";
		if (c != 0) {
		  String s4 = s5 + "·(" + normalize(x1[Iter]) +
					  "+ ";
		  Ind_n(g, "t", Iter + "",
				12 + F2.stringWidth(s4) + F2.stringWidth("φ(    ) = ") - 2,
				455 + y_top - 67);
		  s4 = s5 + "·(" + normalize(x1[Iter]) +
			   "+    ·" + s1 + ")·(" +
			   normalize(x2[Iter]) + "+ ";
		  Ind_n(g, "t", Iter + "",
				10 + F2.stringWidth(s4) + F2.stringWidth("φ(    ) = "),
				455 + y_top - 67);
		}
		// dl gains 10 px of spacing before the b term on the first row.
		dl += 10;
		// With both linear values at 0 nothing follows, so no trailing sign is drawn.
		if ((d == 0) & (E == 0))
		  sz = "";
		g.drawString(s + sz, 12 + dl, 435 + y_top - 67);
		g.drawString(s3 + sz,
					 12 + F2.stringWidth("φ(    ) = "), 455 + y_top - 67);
		s = s6 + "·(" + normalize(x2[Iter]) + "+ ";
		Ind_n(g, "t", Iter + "", 12 + F2.stringWidth(s) + dl - 2, 435 + y_top - 67);
		s = s6 + "·(" + normalize(x2[Iter]) + "+    ·" + s2 + ")";
		Ind_v(g, "", "2", 12 + F2.stringWidth(s) + dl, 435 + y_top - 67);

		// This sign follows the squared b term. It is taken from d if d is non-zero, otherwise
		// from c, and is empty when both are 0.
		if (d != 0) {
		  if (d > 0)
			sz = " +";
		  else
			sz = " -";
		}
		else if (c != 0) {
		  if (c > 0)
			sz = " +";
		  else
			sz = " -";
		}
		else
		  sz = "";

		g.drawString(sz, 12 + F2.stringWidth(s) + dl + 4, 435 + y_top - 67);

		// From here dl is the width of "φ(    ) = ", which is the left margin of the continuation
		// rows.
		dl = F2.stringWidth("φ(    ) = ");

		// линейные слагаемые переносятся на следующую строку, если есть смешанное слагаемое
		if ((d != 0) & (c != 0))
		  sm = 20;
		else if (c == 0) {
		  // When both d and c are non-zero, sm = 20 pushes the linear terms to a third row below
		  // the cross term. With c at 0 they reuse the second row.
		  sm = 0;
		}
		String s4;
		// s4 holds the d term with its own "+" when d is positive, because a negative normalize(d)
		// already carries the minus.
		if (d != 0) {
		  sz = "+";
		  if (d < 0)
			sz = "";
		  s4 = "" + sz + normalize(d) + "·(" + normalize(x1[Iter]) +
			   "+    ·" + s1 + ")";
		  s = "" + sz + normalize(d) + "·(" + normalize(x1[Iter]) +
			  "+";
		  Ind_n(g, "t", Iter + "",
				12 + F2.stringWidth(s) + F2.stringWidth("φ(    ) = ") + 2,
				455 + sm + y_top - 67);
		}
		else
		  s4 = "";
		sz = "+";
		if (E < 0)
		  sz = "";
		// A non-zero E recomputes sm from c alone, so the E term, and the d term drawn in the same
		// string, always share one row.
		if (E != 0) {
		  if ((E != 0) & (c != 0))
			sm = 20;
		  else
			sm = 0;
		}
		if ((E != 0) | (d != 0)) {
		  s = "" + s4 + sz + normalize(E) + "·(" +
			  normalize(x2[Iter]) + "+    ·" + s2 + ")";
		  g.drawString(s, 12 + F2.stringWidth("φ(    ) = "), 455 + sm + y_top - 67);
		  s = "" + s4 + sz + normalize(E) + "·(" +
			  normalize(x2[Iter]) + "+";
		  Ind_n(g, "t", Iter + "",
				12 + F2.stringWidth(s) + F2.stringWidth("φ(    ) = "),
				455 + sm + y_top - 67);
		}

		// Slot 9 is explanatory, so Next is enabled without any check.
		Proverka = 1;
	  }

	  if ((shag == 10 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".7", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);

		t_shag[Iter] = shagT(x1[Iter], x2[Iter], d1[Iter], d2[Iter]);
		g.drawString(
			"Применяем необходимое и достаточное условие безусловного ",
			45, 395 + y_top - 67);
		// sm and sm2 are reused as 190 px and 15 px offsets for the dφ/dt fraction, which sits
		// inline before "= 0".
		sm = 190;
		sm2 = 15;
		g.drawString("экстремума: из условия ", 12, 423 + y_top - 67);
		// производная dφ/dt
		g.drawString("dφ(    )", 15 + sm, 395 + sm2 + y_top - 67);
		Ind_n(g, "t", Iter + "", 73 + sm - 33, 395 + sm2 + y_top - 67);
		g.drawLine(7 + sm, 402 + sm2 + y_top - 67,
				   67 + sm, 402 + sm2 + y_top - 67);
		g.drawString("d", 27 + sm, 415 + sm2 + y_top - 67);
		Ind_n(g, "t", Iter + "", 37 + sm, 415 + sm2 + y_top - 67);
		g.drawString("= 0, находим       = " + normalize(t_shag[Iter]) + "    и ", 267, 423 + y_top - 67);
		Ind_n(g, "t", Iter + "", 364, 408 + sm2 + y_top - 67);

		// вторая производная
		sm = 45;
		// The second-derivative fraction uses new offsets of 45 and 105, which place it on the
		// third text row. Its value comes from diff(d1[Iter], d2[Iter]).
		sm2 = 105;
		g.drawString("поскольку", 12, 350 + sm2 + y_top - 67);
		g.drawLine(52 + sm, 344 + sm2 + y_top - 67,
				   122 + sm, 344 + sm2 + y_top - 67);
		g.drawString("d  φ(    )", 94 + sm - 33, 337 + sm2 + y_top - 67);
		Ind_n(g, "t", Iter + "", 94 + sm, 337 + sm2 + y_top - 67);
		Ind_v(g, "", "  2", 65 + sm, 337 + sm2 + y_top - 67);
		g.drawString("d", 77 + sm, 361 + sm2 + y_top - 67);
		Ind_n(g, "t", Iter + "", 87 + sm, 361 + sm2 + y_top - 67);
		Ind_v(g, "", "2", 92 + sm, 358 + sm2 + y_top - 67);
		s = "  = " + normalize(diff(d1[Iter], d2[Iter])) + " > 0 - то найденное значение";
		g.drawString(s, 122 + sm, 350 + sm2 + y_top - 67);
		Ind_n(g, "t", Iter + "", 172 + F2.stringWidth(s), 350 + sm2 + y_top - 67);

		g.drawString(
			"обеспечивает минимум функции φ(    ) по ", 12,
			350 + sm2 + 30 + y_top - 67);
		Ind_n(g, "t", Iter + "", 268, 350 + sm2 + 30 + y_top - 67);
		Ind_n(g, "t", Iter + "", 315, 350 + sm2 + 30 + y_top - 67);

		s = "обеспечивает минимум функции φ(    ) по t0";
		g.drawString(" .", 12 + F2.stringWidth(s), 350 + sm2 + 30 + y_top - 67);
		Proverka = 1;
	  }

	  if ((shag == 11 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".8", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);

		s = "Вычислим следующую итерационную точку       =        +           .";
		g.drawString(s, 45, 395 + y_top - 67);
		s = "Вычислим следующую итерационную точку  ";
		Ind_v(g, "x", "" + (Iter + 1), 45 + F2.stringWidth(s), 395 + y_top - 67);
		s = "Вычислим следующую итерационную точку       =  ";
		Ind_v(g, "x", Iter + "", 45 + F2.stringWidth(s), 395 + y_top - 67);
		s = "Вычислим следующую итерационную точку       =        +  ";
		Ind_n(g, "t", Iter + "", 45 + F2.stringWidth(s), 395 + y_top - 67);
		s = "Вычислим следующую итерационную точку       =        +      ";
		Ind_v(g, "d", Iter + "", 45 + F2.stringWidth(s), 395 + y_top - 67);

		String s1;
		// A negative step is parenthesised so that it reads as a factor before the vector.
		if (t_shag[Iter] >= 0)
		  s1 = "" + normalize(t_shag[Iter]);
		else
		  s1 = "(" + normalize(t_shag[Iter]) + ")";

		s = "      = ( " + normalize(x1[Iter]) + " ; " +
			normalize(x2[Iter]) + " )  + " + s1 +
			"·( " + normalize(d1[Iter]) + " ; " +
			normalize(d2[Iter]) + " )  =";

		g.drawString(s, 12, 415 + y_top - 67);
		Ind_v(g, "x", " " + (Iter + 1), 12, 415 + y_top - 67);

		s = "      = ( " + normalize(x1[Iter]) + " ; " +
			normalize(x2[Iter]) + " )";

		Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 415 + y_top - 67);

		s = "      = ( " + normalize(x1[Iter]) + " ; " +
			normalize(x2[Iter]) + " )  + " + s1 +
			"·( " + normalize(d1[Iter]) + " ; " +
			normalize(d2[Iter]) + " )";
		Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 415 + y_top - 67);

		String s3;
		// s3 carries the sign and the magnitude of t, so t_shag = −0.25 gives " - " followed by
		// normalize(0.25) inside each component.
		if (t_shag[Iter] >= 0)
		  s3 = " + " + normalize(t_shag[Iter]);
		else
		  s3 = " - " + normalize(-1 * t_shag[Iter]);
		if (d1[Iter] >= 0)
		  s1 = "" + normalize(d1[Iter]);
		else
		  s1 = "(" + normalize(d1[Iter]) + ")";
		String s2;
		if (d2[Iter] >= 0)
		  s2 = "" + normalize(d2[Iter]);
		else
		  s2 = "(" + normalize(d2[Iter]) + ")";

		s = "= ( " + normalize(x1[Iter]) + s3 + "·" + s1 +
			" ; " +
			normalize(x2[Iter]) + s3 + "·" +
			s2 + " )  = ( " +
			normalize(x1[Iter + 1]) + " ; " +
			normalize(x2[Iter + 1]) + " )";

		g.drawString(s, 12, 435 + y_top - 67);

		Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 435 + y_top - 67);
		s = "= ( " + normalize(x1[Iter]) + s3 + "·" + s1 +
			" ; " +
			normalize(x2[Iter]) + s3 + "·" +
			s2 + " )";

		Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 435 + y_top - 67);

		Proverka = 1;
	  }
	  // Slot 12 shows the distance between the last two points and the change in f. It has the
	  // same ".9" label as slot 13.
	  if ((shag == 12 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".9", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);

		s = "Вычисляем ||      -      || = || ( " +
			normalize(x1[Iter + 1]) + " ; " +
			normalize(x2[Iter + 1]) + " ) - ( " +
			normalize(x1[Iter]) + " ; " +
			normalize(x2[Iter]) + " )  || =";

		g.drawString(s, 45, 395 + y_top - 67);
		s = "Вычисляем || ";
		Ind_v(g, "x", "" + (Iter + 1), 45 + F2.stringWidth(s), 395 + y_top - 67);

		s = "Вычисляем ||      -  ";
		Ind_v(g, "x", Iter + "", 45 + F2.stringWidth(s), 395 + y_top - 67);
		s = "Вычисляем ||      -      || = || ( " +
			normalize(x1[Iter + 1]) + " ; " +
			normalize(x2[Iter + 1]) + " )";

		Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 2, 395 + y_top - 67);
		s = "Вычисляем ||      -      || = || ( " +
			normalize(x1[Iter + 1]) + " ; " +
			normalize(x2[Iter + 1]) + " ) - ( " +
			normalize(x1[Iter]) + " ; " +
			normalize(x2[Iter]) + " )";

		Ind_v(g, "", "T", 45 + F2.stringWidth(s) - 2, 395 + y_top - 67);

		// знак корня
		g.drawLine(22, 404 + y_top - 67, 28, 417 + y_top - 67);
		// The root sign here sits at fixed x 22 to 28, and the overbar drawn below spans the
		// measured radicand.
		g.drawLine(28, 417 + y_top - 67, 28, 398 + y_top - 67);

		String s1;
		// The sign is flipped so that subtracting a negative coordinate reads as " + " followed by
		// its magnitude.
		if (x1[Iter] < 0)
		  s1 = " + " + normalize(-1 * x1[Iter]);
		else
		  s1 = " - " + normalize(x1[Iter]);

		String s2;
		if (x2[Iter] < 0)
		  s2 = " + " + normalize(-1 * x2[Iter]);
		else
		  s2 = " - " + normalize(x2[Iter]);

		s = "=   ( " + normalize(x1[Iter + 1]) + s1 + " )  + ( " +
			normalize(x2[Iter + 1]) + s2 + " )   = ";

		g.drawString(s + normalize(normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter],
											 x2[Iter])), 12, 415 + y_top - 67);
		s = "=   ( " + normalize(x1[Iter + 1]) + s1 + " )";

		Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 2, 413 + y_top - 67);
		s = "=   ( " + normalize(x1[Iter + 1]) + s1 + " )  + ( " +
			normalize(x2[Iter + 1]) + s2 + " )";

		Ind_v(g, "", " 2", 12 + F2.stringWidth(s) - 2, 413 + y_top - 67);

		s = "=   ( " + normalize(x1[Iter + 1]) + s1 + " )  + ( " +
			normalize(x2[Iter + 1]) + s2 + " )   ";

		g.drawLine(28, 398 + y_top - 67, 12 + F2.stringWidth(s), 398 + y_top - 67);

		// при низкой сложности строка поднимается на место вопроса
		int h;
		// At slog above 1 a "Вычислите" row is added and the value is asked. Otherwise h = −20
		// moves the f line up into that row.
		if (slog > 1) {
		  s = "Вычислите";
		  g.drawString(s, 12, 435 + y_top - 67);
		  h = 0;
		  vopr[shag] = 1;
		}
		else
		  h = -20;

		// The same sign flip applies to f at the old point, so subtracting a negative value prints
		// as " + ".
		if (znachF(x1[Iter], x2[Iter]) < 0)
		  s1 = " + " + normalize(-1 * znachF(x1[Iter], x2[Iter]));
		else
		  s1 = " - " + normalize(znachF(x1[Iter], x2[Iter]));

		s = "| f(    )- f(    ) | = | " +
			normalize(znachF(x1[Iter + 1], x2[Iter + 1])) + s1 +
			" | = ";

		g.drawString(s, 12, 455 + y_top - 67 + h);
		s = "| f(";
		Ind_v(g, "x", "" + (Iter + 1), 12 + F2.stringWidth(s) + 1, 455 + y_top - 67 + h);
		s = "| f(    ) - f(";
		Ind_v(g, "x", Iter + "", 9 + F2.stringWidth(s), 455 + y_top - 67 + h);
		s = "| f(    ) - f(    ) | = | " +
			normalize(znachF(x1[Iter + 1], x2[Iter + 1])) + s1 +
			" | = ";
		// At slog above 1 the answer field is placed right after the measured " | = ", and the
		// check follows the same PrSh 1 / 2 pattern as the other typed answers.
		if (slog > 1) {
		  jTextField7.setLocation(12 + F2.stringWidth(s), 442 + y_top - 67 + h);
		  jBtnProv.setVisible(true);
		  jBtnProv.setLocation(177, 470 + y_top - 67 + h);
		  Proverka = 0;
		  if (PrSh == 1) {
			g.setColor(new Color(0, 0, 220));
			g.drawString("Правильно", 350, 484 + y_top - 67 + h);
			jBtnProv.setEnabled(false);
			Proverka = 1; //Переход к следующей инструкции
			jTextField7.setEnabled(false);
		  }
		  if (PrSh == 2) {
			g.setColor(Color.red);
			g.drawString("Неправильно", 350, 484 + y_top - 67 + h);
		  }
		}
		else {
		  // Without a question the value from raznost is printed directly after the equals sign.
		  double temp3 = raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]);
		  g.drawString("" + normalize(temp3), 12 + F2.stringWidth(s), 455 + y_top - 67 + h);
		}
	  }
	  // Slot 13: combined stopping test on the step length and the change in f, both compared with
	  // Epsilo2.
	  if ((shag == 13 + Iter * 11) & (Exit == 0)) {
		g.setColor(Templates.ColorSolution_Number);
		g.setFont(Templates.FontSolution_Number);
		g.drawString(Iter + ".9", 10, 395 + y_top - 67);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);

		vopr[shag] = 1;
		jRadioButton1.setLocation(77, 420 + y_top - 67);
		jRadioButton2.setLocation(77, 439 + y_top - 67);
		jRadioButton3.setLocation(77, 458 + y_top - 67);
		String s1;
		// As in the gradient test, equality with Epsilo2 prints "<".
		if (normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) > Epsilo2)
		  s1 = ">";
		else
		  s1 = "<";
		s = "Поскольку ||       -       || = " +
			normalize(normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter])) + " " +
			s1 + " " + Epsilo2 + " =       и";

		g.drawString(s, 45, 395 + y_top - 67);
		s = "Поскольку || ";
		Ind_v(g, "x", "" + (Iter + 1), 45 + F2.stringWidth(s), 395 + y_top - 67);

		s = "Поскольку ||       - ";
		Ind_v(g, "x", Iter + "", 45 + F2.stringWidth(s), 395 + y_top - 67);
		s = "Поскольку ||       -       || = " +
			normalize(normaTchk(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter])) + " " +
			s1 + " " + Epsilo2 + " = ";

		Ind_n(g, "ε", "2", 45 + F2.stringWidth(s), 395 + y_top - 67);

		// The f-difference is compared separately, so the two rows can show different signs.
		if (raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter]) > Epsilo2)
		  s1 = ">";
		else
		  s1 = "<";
		s = "| f(    ) - f(    ) | =  " +
			normalize(raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter])) + " " +
			s1 + " " + Epsilo2 + " =     ,";

		g.drawString(s, 12, 415 + y_top - 67);
		s = "| f(    ) - f(    ) | =  " +
			normalize(raznost(x1[Iter + 1], x2[Iter + 1], x1[Iter], x2[Iter])) + " " +
			s1 + " " + Epsilo2 + " = ";

		Ind_n(g, "ε", "2", 12 + F2.stringWidth(s), 415 + y_top - 67);

		s = "| f(";
		Ind_v(g, "x", "" + (Iter + 1), 12 + F2.stringWidth(s) + 2, 415 + y_top - 67);

		s = "| f(    ) - f(";
		Ind_v(g, "x", Iter + "", 12 + F2.stringWidth(s) + 2, 415 + y_top - 67);
		g.drawString("значит", 12, 435 + y_top - 67);
		g.drawString(
			"переходим к следующему шагу;",
			97, 435 + y_top - 67);
		g.drawString(
			"расчет окончен и найдена точка минимума;",
			97, 455 + y_top - 67);
		g.drawString(
			"полагаем k = k + 1 и переходим к следующей итерации.",
			97, 475 + y_top - 67);
		Proverka = 0;
		if ((PrSh == 0) & (Proverka == 0)) {
		  jRadioButton1.setSelected(false);
		  jRadioButton2.setSelected(false);
		  jRadioButton3.setSelected(false);
		}
		// PrSh 1 means continuing. The message prints Iter and Iter + 1, so at Iter 0 it reads "k
		// = 0 + 1 = 1".
		if (PrSh == 1) {
		  g.setColor(new Color(0, 0, 220));
		  g.drawString(
			  "Правильно, полагаем k = " + Iter + " + 1 = " + (Iter + 1) +
			  " и переходим к шагу 3.",
			  65, 495 + y_top - 67);
		  Proverka = 1; //Переход к следующей инструкции
		  jRadioButton1.setEnabled(false);
		  jRadioButton2.setEnabled(false);
		  jRadioButton3.setEnabled(false);
		}
		// PrSh 5 accepts the stopping choice and stores shag in Flag, the same as in the gradient
		// test.
		if (PrSh == 5) {
		  g.setColor(new Color(0, 0, 220));
		  g.drawString("Правильно", 230, 495 + y_top - 67);
		  Proverka = 1; //Переход к следующей инструкции
		  Flag = shag;
		}
		if (PrSh == 2) {
		  g.setColor(Color.red);
		  g.drawString("Неправильно", 220, 495 + y_top - 67);
		}
		if (PrSh == 3) {
		  g.setColor(Color.red);
		  g.drawString("Неправильно, т.к. не выполняются условия окончания. ",
					   65, 495 + y_top - 67);
		}
		if (PrSh == 4) {
		  g.setColor(Color.red);
		  g.drawString("Неправильно, т.к. выполняются условия окончания. ", 65,
					   495 + y_top - 67);
		}
	  }

	  // подсказки над номером шага
	  if (f1 == 2 && shag >= 0) {
		// When f1 is 2 or 3, a small boxed caption ("Номер итерации" or "Номер шага") is drawn
		// above the step number. f1 is cleared afterwards, so the caption survives only this one
		// paint.
		g.setColor(Templates.ColorFon);
		g.fillRect(15, 395 + y_top - 67 - 35, 93, 20);
		f1 = 0;
		g.setColor(Templates.Color_10_50_140);
		g.drawRect(15, 395 + y_top - 67 - 35, 93, 20);
		f1 = 0;
		Templates.drawFormula(g, "Номер итерации", 20, 395 + y_top - 67 - 20,
							  Templates.FontDialog_0_11, Templates.FontDialog_0_11);
	  }

	  if (f1 == 3 && shag >= 0) {
		g.setColor(Templates.ColorFon);
		g.fillRect(28, 395 + y_top - 67 - 35, 69, 20);
		f1 = 0;
		g.setColor(Templates.Color_10_50_140);
		g.drawRect(28, 395 + y_top - 67 - 35, 69, 20);
		f1 = 0;
		Templates.drawFormula(g, "Номер шага", 33, 395 + y_top - 67 - 20,
							  Templates.FontDialog_0_11, Templates.FontDialog_0_11);
	  }
	  f1 = 0;

	  // Next is only ever enabled here. It is disabled only in the Exit branch, so a step that
	  // leaves Proverka at 0 keeps whatever state the button already had.
	  if (Proverka == 1)
		jBtnNext.setEnabled(true); //доступна кнопка "вперед" (следующий вопрос)
	  // The final screen hides the choices, disables Next, shows jCkb1, and prints the last
	  // computed point with its f value above a separator line.
	  if (Exit == 1) {
		jBtnNext.setEnabled(false); //недоступна кнопка "вперед" (следующий вопрос)
		g.setColor(new Color(0, 0, 80));
		jRadioButton1.setVisible(false);
		jRadioButton2.setVisible(false);
		jRadioButton3.setVisible(false);
		if (End == 1)
		  End = 0;

		jCkb1.setVisible(true);
		int last = (shag == 13 + Iter * 11) ? Iter + 1 : Iter;
		s = "Расчет окончен, т. x^{*}=x^{" + last + "}=(" +
			normalize(x1[last]) + ";" +
			normalize(x2[last]) +
			")^{T} приближение к т. минимума,";
		Templates.drawFormula(g, s, 15, 395 + y_top - 67, Templates.KFontText, Templates.FontIndex);

		s = "значение функции в которой равно f (x^{" + last + "}) = " +
			normalize(znachF(x1[last], x2[last]));
		Templates.drawFormula(g, s, 45, 415 + y_top - 67, Templates.KFontText, Templates.FontIndex);
		g.drawLine(60, 430 + y_top - 67, 450, 430 + y_top - 67);

		// итог: ошибки вычислений, ошибки знаний и число вопросов
		int count = 0;
		int count1 = 0;
		int vop = 0;
		// All three sums run over indices 0 to 82, so Mist_calk, Mist_Knowledge and vopr need at
		// least 83 entries. vop adds up the question weights (1, 2 or 6) stored above.
		for (int L = 0; L <= 82; L++) count += Mist_calk[L];
		for (int L = 0; L <= 82; L++) count1 += Mist_Knowledge[L];
		for (int L = 0; L <= 82; L++) vop += vopr[L];
		// The knowledge-mistake sum, the calculation-mistake sum and the question total are passed
		// in different argument positions, with fixed zeros between them and a y offset 30 px
		// below the f line.
		Result.drawResult(g, p, count1, 0, count, 0, 200, 415 + y_top - 67 + 30, vop);
	  }
	}
  }
}
