/*
 * Runs an interactive, step-by-step exercise that walks a learner through minimizing the quadratic
 * f(x) = a·x1² + b·x2² + c·x1x2 + d·x1 + E·x2 with the Fletcher-Reeves conjugate-gradient method,
 * with planted errors and yes/no or multiple-choice questions along the way. All state lives in
 * fields of the applet: shag is the screen counter, Iter the iteration, and PrSh, Next, Ask12 and
 * Proverka record how the current question was answered and whether the ==> button may advance.
 * Button and radio handlers only change those fields and call repaint. The nested panel's
 * paintComponent both draws the current screen and performs that screen's numeric step (gradient,
 * direction, step length, next point), so each screen must be painted before a later one reads its
 * results. The numeric helpers round every result to three decimals through Round, and Xgra/Ygra
 * map plane coordinates to panel pixels.
 */
package ralnolio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Screens are numbered so that iteration k uses shag = 3 + 11k up to 13 + 11k; the offset shag -
 * 11·Iter (3..13) therefore picks both the text drawn and the computation done, while screens 0, 1
 * and 2 occur once before the first iteration.
 */
public class RalnoLio extends JApplet {
    /**
     * Chooses where getParameter reads from: system properties when true, applet parameters when
     * false.
     */
    boolean isStandalone = false;
    /**
     * Current screen number. Only jBtnNext_actionPerformed raises it (by one per accepted press)
     * and jBtnNew_actionPerformed resets it to 0. It indexes PrSh, Mist_Under and Mist_Knowledge,
     * so it must stay below 38; the end-of-run cap at Flag, which starts at 30 and is only ever
     * lowered to the current screen, keeps it there.
     */
    public int shag = 0;
    /**
     * Stage inside the multi-part questions on screens 4 and 12 of an iteration: 0 is the first
     * question, 1 the follow-up, 2 (screen 12 only) the final multiple-choice question. The
     * panel's paint raises it after a qualifying answer; every ==> press puts it back to 0.
     */
    public int Next = 0;
    /**
     * Vertical anchor for the layout: most y coordinates are written as value + y_top - 67, so
     * with 65 everything sits 2 px above the literal value.
     */
    public int y_top = 65;
    /**
     * Hover-hint selector set by jPanel1_mouseMoved: 2 shows the iteration-number box, 3 the
     * step-number box. The paint sets it back to 0 after drawing, so a hint lasts only until the
     * next repaint.
     */
    public int f1 = 0;
    /**
     * Passed as the first argument of Result.drawResult on the final screen; set from jCkb1 and
     * from a press in a fixed area of the panel.
     */
    public int p = 0;
    public int k = 0;
    /**
     * Visible window of the plane; Xgra and Ygra map it onto the pixel ranges Ixmin..Ixmax and
     * Iymin..Iymax, and the zoom and pan buttons rescale or shift these four bounds.
     */
    public double xmax = 1.25;
    public double xmin = -1.25;
    public double ymin = -1.5;
    public double ymax = 1.5;
    /**
     * Ellips sweeps x1 only over [-mas, mas] in steps of delta, so level curves are traced over
     * that range whatever the zoom; with 1.25 and 0.01 that is about 250 columns per branch.
     */
    public double mas = 1.25; //размерность функции по координатам
    public double delta = 0.01;
    /**
     * Pixel extent of the plot before the fixed offsets the painter adds to every plot coordinate
     * (+3 in x, +68 + 4 in y).
     */
    public int Ixmin = 0;
    public int Ixmax = 338;
    public int Iymin = 0;
    public int Iymax = 343;
    //коэффициенты функции общего вида
    public double a = 3;           // a*x^2
    /**
     * With these defaults f(x) = 3x1² + 3x2² - 3x1x2 - x2, whose gradient (6x1 - 3x2 ; 6x2 - 3x1 -
     * 1) vanishes at (1/9, 2/9) ≈ (0.111, 0.222), the point marked by the blue dot; f there is
     * -1/9.
     */
    public double b = 3;   // b*y^2
    public double c = -3;  // c*xy
    public double d = 0;   // d*x
    public double f = 0;   // f - свободный коэффициент
    public double E = -1;  // Еy
    /**
     * Per-iteration arrays indexed by Iter: d1/d2 hold the direction d^k, x1/x2 the points x^k
     * with x^{k+1} stored one slot ahead, bet the β values and t_shag the step lengths. Iter never
     * passes 2 under the default Flag, so at most four point slots are used.
     */
    double[] d1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};//координаты направления d
    double[] d2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; //x1 и x2 координаты
    double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    double[] bet = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; //бэтта
    double[] t_shag = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; //величина шага t
    /**
     * Gradient at x^k, filled when screen 3 of iteration k is painted: G[k][0] = ∂f/∂x1 and
     * G[k][1] = ∂f/∂x2. Screens 4 and 7 print from it.
     */
    public double[][] G = new double[10][2];//градиент
    public double[][] Tchk = new double[10][2];
    /**
     * Answer state per screen, indexed by shag, 0 meaning unanswered. On check-box screens 1 means
     * the expected set was submitted and 2 a wrong one; on the question screens 4 and 12 it holds
     * the last radio pick, 1 for 'Нет' and 2 for 'Да'. A nonzero entry also stops ==> from
     * clearing the controls when that screen is entered.
     */
    public int[] PrSh = new int[50]; //правильные шаги
    public double Epsilo1 = 0.06;    //ε1
    public double Epsilo2 = 0.08;    //ε2
    /**
     * Highest screen number: once shag would pass it, ==> stops at Flag and sets Exit. Screen 4
     * lowers it to the current screen when ||∇f(x^k)|| is at most ε1.
     */
    public int Flag = 30;         //номер последнего шага
    /**
     * Current iteration k; raised by ==> only when leaving screen 13 + 11k.
     */
    public int Iter = 0;
    /**
     * Gate for the ==> button: 1 lets the next press advance and makes the paint re-enable the
     * button. Question screens set 0 when painted and set 1 again only after a correct answer.
     */
    public int Proverka = 0;
    /**
     * Becomes 1 when the run ends; every per-screen block then stops drawing and the panel shows
     * the minimum and the score instead.
     */
    public int Exit = 0;
    /**
     * Number of completed moves: the panel draws the path x^0..x^{k2}. Screen 11 + 11k sets it to
     * Iter + 1.
     */
    public int k2 = 0;
    /**
     * State of the final multiple-choice question on screen 12: 0 no answer, 1 the accepted
     * option, 2 a wrong one.
     */
    public int Ask12 = 0;
    /**
     * Error tallies summed on the final screen and passed to Result.drawResult: Mist_Under
     * itemizes wrongly set boxes on screen 1, Mist_Knowledge those on the later check-box screens
     * plus wrong radio answers.
     */
    public int[] Mist_Under = new int[38];
    public int[] Mist_Knowledge = new int[38];
    public double dp1, dp2, x11, x12, x21, x22;
    /**
     * Running totals of wrong and right answers; jBtnNew_actionPerformed resets both.
     */
    public int Mist = 0;
    public int True = 0;
    /**
     * sm is a scratch offset the paint overwrites freely for placing text; ds is a base font size
     * for the gradient-definition text, with ds + 10 used for its large parentheses.
     */
    public int sm, ds = 11;

    /**
     * ==> advances to the next screen; the second button restarts the exercise from screen 0.
     */
    JButton jBtnNext = new JButton();
    JButton jBtnNew = new JButton();

    JLabel jLabel1 = new JLabel();
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    Border border1;
    /**
     * Five boxes placed over the terms of a formula on check-box screens (1, and 6 and 8 of each
     * iteration); the paint moves them under each formula's terms and jBtnProv_mouseClicked
     * compares their pattern with the expected one.
     */
    JCheckBox jCheckBox1 = new JCheckBox();
    JCheckBox jCheckBox2 = new JCheckBox();
    JCheckBox jCheckBox3 = new JCheckBox();
    JCheckBox jCheckBox4 = new JCheckBox();
    JCheckBox jCheckBox5 = new JCheckBox();
    /**
     * Zoom and pan controls for the plot window.
     */
    JButton btnPlus = new JButton();
    JButton btnMinus = new JButton();
    JButton btnRight = new JButton();
    JButton btnLeft = new JButton();
    JButton btnUp = new JButton();
    JButton btnDown = new JButton();
    /**
     * Submits the check-box answer; it listens for mouse clicks, not action events.
     */
    JButton jBtnProv = new JButton();
    /**
     * Shown only on the final screen; its state feeds p.
     */
    JCheckBox jCkb1 = new JCheckBox();


    /**
     * All four radios share one group, and jRadioButton4 is never added to a container: selecting
     * it is how the code deselects the three visible ones.
     */
    ButtonGroup buttonGroup1 = new ButtonGroup();
    JRadioButton jRadioButton1 = new JRadioButton();
    JRadioButton jRadioButton2 = new JRadioButton();
    JRadioButton jRadioButton3 = new JRadioButton();
    JRadioButton jRadioButton4 = new JRadioButton();

    /**
     * Returns the named value, or def when it is absent: from system properties in standalone
     * mode, otherwise from the applet's parameters.
     */
    public String getParameter(String key, String def) {
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    /**
     * Any exception from jbInit is printed and the applet carries on with whatever had been set up
     * before the failure.
     */
    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // Null layouts are used throughout, so every component is placed by absolute bounds that
        // must agree with the pixel coordinates the panel's drawing code uses.
        border1 = BorderFactory.createEmptyBorder();
        this.getContentPane().setBackground(new Color(247, 247, 255));
        this.setForeground(Color.lightGray);
        this.setSize(new Dimension(565, 592));
        this.getContentPane().setLayout(null);

        jBtnNext.setBackground(new Color(220, 230, 255));
        jBtnNext.setFont(Templates.FontBtnStr);
        jBtnNext.setForeground(new Color(0, 0, 60));
        jBtnNext.setToolTipText("");
        jBtnNext.setText("==>");
        // Both buttons sit on the content pane at y = y_top + 461 = 526, below the 514-px-high
        // panel, so they stay clear of its painting.
        jBtnNext.setBounds(new Rectangle(282, y_top + 461, 100, 23));
        jBtnNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBtnNext_actionPerformed(e);
            }
        });


        jBtnNew.setBackground(new Color(220, 230, 255));
        jBtnNew.setFont(Templates.FontBtn);
        jBtnNew.setForeground(new Color(0, 0, 60));
        jBtnNew.setText("Обновить");
        jBtnNew.setBounds(new Rectangle(157, y_top + 461, 100, 23));
        jBtnNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jBtnNew_actionPerformed(e);
            }
        });


        // Initial positions only; each check-box screen moves the boxes with setLocation before
        // they are seen.
        jCheckBox1.setBounds(new Rectangle(110, 420, 17, 17));
        jCheckBox1.setOpaque(false);

        jCheckBox2.setBounds(new Rectangle(143, 420, 17, 17));
        jCheckBox2.setOpaque(false);

        jCheckBox3.setBounds(new Rectangle(180, 420, 17, 17));
        jCheckBox3.setOpaque(false);

        jCheckBox4.setBounds(new Rectangle(209, 420, 17, 17));
        jCheckBox4.setOpaque(false);

        jCheckBox5.setBounds(new Rectangle(243, 420, 17, 17));
        jCheckBox5.setOpaque(false);

        btnMinus.setBackground(Templates.ColorBtnBackground);
        btnMinus.setFont(new java.awt.Font("SansSerif", 0, 14));
        btnMinus.setForeground(Templates.ColorBtnForeground);
        btnMinus.setBorder(BorderFactory.createRaisedBevelBorder());
        btnMinus.setText("-");
        // The y expression gives 185 + 65 - 67 + 115 + 25 = 323 for the whole row of six view
        // buttons, spaced 25 px apart from x = 365, inside the 30-px scale box the panel draws
        // from y = 318.
        btnMinus.setBounds(new Rectangle(365, 185 + y_top - 67 + 115 + 25, 20, 20));
        btnMinus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMinus_actionPerformed(e);
            }
        });

        btnPlus.setBackground(Templates.ColorBtnBackground);
        btnPlus.setFont(new java.awt.Font("SansSerif", 0, 14));
        btnPlus.setForeground(Templates.ColorBtnForeground);
        btnPlus.setBorder(BorderFactory.createRaisedBevelBorder());
        btnPlus.setText("+");
        btnPlus.setBounds(new Rectangle(390, 185 + y_top - 67 + 115 + 25, 20, 20));
        btnPlus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnPlus_actionPerformed(e);
            }
        });


        btnUp.setBackground(Templates.ColorBtnBackground);
        btnUp.setFont(new java.awt.Font("SansSerif", 0, 14));
        btnUp.setForeground(Templates.ColorBtnForeground);
        btnUp.setBorder(BorderFactory.createRaisedBevelBorder());
        btnUp.setText("\u2191");
        btnUp.setBounds(new Rectangle(415, 185 + y_top - 67 + 115 + 25, 20, 20));
        btnUp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnUp_actionPerformed(e);
            }
        });

        btnDown.setBackground(Templates.ColorBtnBackground);
        btnDown.setFont(new java.awt.Font("SansSerif", 0, 14));
        btnDown.setForeground(Templates.ColorBtnForeground);
        btnDown.setBorder(BorderFactory.createRaisedBevelBorder());
        btnDown.setText("\u2193");
        btnDown.setBounds(new Rectangle(440, 185 + y_top - 67 + 115 + 25, 20, 20));
        btnDown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDown_actionPerformed(e);
            }
        });


        btnLeft.setBackground(Templates.ColorBtnBackground);
        btnLeft.setFont(new java.awt.Font("SansSerif", 0, 14));
        btnLeft.setForeground(Templates.ColorBtnForeground);
        btnLeft.setBorder(BorderFactory.createRaisedBevelBorder());
        btnLeft.setText("\u2190");
        btnLeft.setBounds(new Rectangle(465, 185 + y_top - 67 + 115 + 25, 20, 20));
        btnLeft.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnLeft_actionPerformed(e);
            }
        });

        btnRight.setBackground(Templates.ColorBtnBackground);
        btnRight.setFont(new java.awt.Font("SansSerif", 0, 14));
        btnRight.setForeground(Templates.ColorBtnForeground);
        btnRight.setBorder(BorderFactory.createRaisedBevelBorder());
        btnRight.setText("\u2192");
        btnRight.setBounds(new Rectangle(490, 185 + y_top - 67 + 115 + 25, 20, 20));
        btnRight.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnRight_actionPerformed(e);
            }
        });


        jPanel1.setBackground(new Color(247, 247, 255));
        // The panel starts at x = 15 in the applet; all its drawing and the positions of its
        // children are relative to it.
        jPanel1.setBounds(new Rectangle(15, 0, 517, 514));
        jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 16));
        jLabel1.setForeground(new Color(130, 0, 80));

        jLabel1.setText("Тестовое упражнение с запланированными ошибками");
        jLabel1.setBounds(new Rectangle(-20, 5, 550, 19));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);


        jBtnProv.setBackground(new Color(220, 230, 250));
        jBtnProv.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        jBtnProv.setForeground(new Color(0, 0, 60));
        jBtnProv.setToolTipText("");
        jBtnProv.setText("Проверка");
        jBtnProv.setBounds(new Rectangle(204, 427 + y_top - 67, 103, 23));
        // Submission is triggered by a mouse click on the button.
        jBtnProv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jBtnProv_mouseClicked(e);
            }
        });


        jRadioButton1.setBackground(new Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
        jRadioButton1.setForeground(new Color(0, 0, 80));
        // Tab from any answer radio goes straight to ==>.
        jRadioButton1.setNextFocusableComponent(jBtnNext);
        jRadioButton1.setOpaque(false);
        jRadioButton1.setText("");
        jRadioButton1.setBounds(new Rectangle(181, 222 + y_top - 67, 170, 25));
        jRadioButton1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton1_itemStateChanged(e);
            }
        });


        jRadioButton2.setBackground(new Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
        jRadioButton2.setForeground(new Color(0, 0, 80));
        jRadioButton2.setNextFocusableComponent(jBtnNext);
        jRadioButton2.setOpaque(false);
        jRadioButton2.setText("");
        jRadioButton2.setBounds(new Rectangle(180, 258 + y_top - 67, 174, 25));
        jRadioButton2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton2_itemStateChanged(e);
            }
        });

        jRadioButton3.setBackground(new Color(255, 255, 255));
        jRadioButton3.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
        jRadioButton3.setForeground(new Color(0, 0, 80));
        jRadioButton3.setNextFocusableComponent(jBtnNext);
        jRadioButton3.setOpaque(false);
        jRadioButton3.setText("");
        jRadioButton3.setBounds(new Rectangle(178, 287 + y_top - 67, 181, 26));
        jRadioButton3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jRadioButton3_itemStateChanged(e);
            }
        });
        jRadioButton4.setBackground(new Color(255, 255, 255));
        jRadioButton4.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
        jRadioButton4.setForeground(new Color(0, 0, 80));
        jRadioButton4.setNextFocusableComponent(jBtnNext);
        jRadioButton4.setOpaque(false);
        // Hidden and added only to buttonGroup1; it exists to clear the group.
        jRadioButton4.setVisible(false);
        jRadioButton4.setText("");
        jRadioButton4.setBounds(new Rectangle(178, 287 + y_top - 67, 181, 26));


        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        buttonGroup1.add(jRadioButton3);
        buttonGroup1.add(jRadioButton4);


        jCkb1.setBounds(new Rectangle(200, 442, 17, 17));
        jCkb1.setText("");
        // Starts checked and hidden; jBtnNew_actionPerformed restores this state.
        jCkb1.setSelected(true);
        jCkb1.setVisible(false);
        jCkb1.setBackground(Color.white);
        jCkb1.setForeground(Templates.ColorBtnBackground);
        jCkb1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                jCkb1_mousePressed(e);
            }
        });


        // Moving the mouse over the step-number label repaints the panel, which may show a hint
        // box.
        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                jPanel1_mouseMoved(e);
            }
        });
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                jPanel1_mousePressed(e);
            }
        });


        // Children of the panel are also placed by absolute bounds.
        jPanel1.setLayout(null);
        this.getContentPane().add(jPanel1, null);
        this.getContentPane().add(jBtnNext, null);
        this.getContentPane().add(jBtnNew, null);
        jPanel1.add(jCheckBox1, null);
        jPanel1.add(jCheckBox2, null);
        jPanel1.add(jCheckBox3, null);
        jPanel1.add(jCheckBox4, null);
        jPanel1.add(jCheckBox5, null);
        jPanel1.add(jLabel1, null);
        jPanel1.add(jCkb1, null);
        jPanel1.add(btnMinus, null);
        jPanel1.add(btnPlus, null);
        jPanel1.add(btnRight, null);
        jPanel1.add(btnLeft, null);
        jPanel1.add(btnUp, null);
        jPanel1.add(btnDown, null);
        jPanel1.add(jBtnProv, null);
        jPanel1.add(jRadioButton1, null);
        jPanel1.add(jRadioButton2, null);
        jPanel1.add(jRadioButton3, null);
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Draws an open arrow with its tip at (x_s, y_s) and a 20-px shaft. With minmax false, napr 0
     * points right (shaft to the left), 1 points left and 2 points up (shaft below); any other
     * napr draws nothing. With minmax true, napr is ignored and the shaft runs right from (x_s,
     * y_s) to a small head at x_s + 20.
     */
    public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
        if (!minmax) {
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
     * Draws a red pointer slanting down-right whose head ends about 6 px left of and 5 px above
     * (x, y), just before text drawn with its baseline at that point. It leaves the color red,
     * which callers rely on: the formula they draw next comes out red as the current item.
     */
    public void Strelka_Red(Graphics g, int x, int y) {
        g.setColor(Color.red);
        y = y - 5;
        x = x - 5;
        g.drawLine(x - 20, y - 20, x + 19 - 20, y + 19 - 20);
        g.drawLine(x - 20, y + 1 - 20, x + 19 - 20, y + 20 - 20);
        g.drawLine(x + 10 - 20, y + 20 - 20, x + 19 - 20, y + 20 - 20);
        g.drawLine(x + 12 - 20, y + 19 - 20, x + 19 - 20, y + 19 - 20);
        g.drawLine(x + 14 - 20, y + 18 - 20, x + 19 - 20, y + 18 - 20);
        g.drawLine(x + 19 - 20, y + 10 - 20, x + 19 - 20, y + 20 - 20);
        g.drawLine(x + 18 - 20, y + 12 - 20, x + 18 - 20, y + 20 - 20);
        g.drawLine(x + 17 - 20, y + 15 - 20, x + 17 - 20, y + 20 - 20);

    }

    /**
     * Draws a in bold 14 and b as a bold-10 subscript 4 px lower, starting a.length()·8 + 1 px to
     * the right, which assumes about 8 px per character; e.g. ("t", "0", 100, 50) puts "0 " at
     * (109, 54). Leaves the font at bold 14.
     */
    public void Ind_n(Graphics g, String a, String b, int x, int y) {
        g.setFont(new java.awt.Font("Dialog", 1, 14));
        g.drawString("".concat(String.valueOf(a)), x, y);
        g.setFont(new java.awt.Font("Dialog", 1, 10));
        g.drawString("".concat(String.valueOf(new StringBuffer("").append(b).append(" "))), x + a.length() * 8 + 1, y + 4);
        g.setFont(new java.awt.Font("Dialog", 1, 14));

    }

    /**
     * Superscript form of Ind_n: the index is raised 5 px. With an empty a the index lands just 1
     * px right of x, which callers use to attach a lone exponent such as T after text they
     * measured themselves.
     */
    public void Ind_v(Graphics g, String a, String b, int x, int y) {
        g.setFont(new java.awt.Font("Dialog", 1, 14));
        g.drawString("".concat(String.valueOf(a)), x, y);
        g.setFont(new java.awt.Font("Dialog", 1, 10));
        g.drawString("".concat(String.valueOf(new StringBuffer("").append(b).append("  "))), x + a.length() * 8 + 1, y - 5);
        g.setFont(new java.awt.Font("Dialog", 1, 14));

    }

    /**
     * Like Ind_n with sizes n and n - 3 and no extra pixel in the offset.
     */
    public void Ind_n2(Graphics g, String a, String b, int x, int y, int n) {
        g.setFont(new java.awt.Font("Dialog", 1, n));
        g.drawString("".concat(String.valueOf(a)), x, y);
        g.setFont(new java.awt.Font("Dialog", 1, n - 3));
        g.drawString("".concat(String.valueOf(new StringBuffer("").append(b).append(" "))), x + a.length() * 8, y + 4);
        g.setFont(new java.awt.Font("Dialog", 1, 14));

    }

    /**
     * Like Ind_v with sizes n and n - 4 and a 4-px rise.
     */
    public void Ind_v2(Graphics g, String a, String b, int x, int y, int n) {
        g.setFont(new java.awt.Font("Dialog", 1, n));
        g.drawString("".concat(String.valueOf(a)), x, y);
        g.setFont(new java.awt.Font("Dialog", 1, n - 4));
        g.drawString("".concat(String.valueOf(new StringBuffer("").append(b).append("  "))), x + a.length() * 8, y - 4);
        g.setFont(new java.awt.Font("Dialog", 1, 14));

    }

    /**
     * Draws only b, as a superscript placed where string a would end in bold size n; a itself is
     * measured but not drawn.
     */
    public void DlStr(Graphics g, String a, String b, int x, int y, int n) {
        g.setFont(new java.awt.Font("Dialog", 1, n));
        FontMetrics F = g.getFontMetrics();
        Ind_v(g, "", b, F.stringWidth(a) + x, y);
    }


    /**
     * Truncates toward zero to three decimals with no rounding. Whole values print without a
     * decimal part and other values without trailing zeros. Examples: 2.0 gives "2", 0.1259 gives
     * "0.125", and -0.0004 gives "0".
     */
    public String normalize(double d) {
        // Going through String.valueOf gives BigDecimal the shortest decimal form of d, so 0.1 is
        // truncated as 0.1 rather than as its exact binary expansion.
        d = new java.math.BigDecimal(String.valueOf(d)).setScale(3, java.math.RoundingMode.DOWN).doubleValue();
        if (d == (int) d) {
            String s = String.valueOf((int) d);
            return s;
        } else {
            String s = String.valueOf(d);
            if (s.length() <= 1) return s;
            while (s.charAt(s.length() - 1) == '0') s = s.substring(0, s.length() - 1);
            return s;
        }
    }


    /**
     * Panel that draws the whole exercise from the applet's fields and also carries out the
     * current screen's computation, writing the results back into those fields.
     */
    static class Panel_mypaint extends JPanel{
        private final RalnoLio applet;

        Panel_mypaint(RalnoLio applet) {
            super();
            this.applet = applet;
        }

        /**
         * Draws in a fixed order: plot with level curves and path, masks and side boxes, the text
         * of the one screen chosen by shag - 11·Iter, hover hints, then the end-of-run summary.
         * The computing blocks for screens 7 and 11 run before the text that prints their results,
         * and screens 4 and 7 read G, stored when screen 3 was painted.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // The start point x^0 = (1, -0.5) is rewritten on every paint, so assigning x1[0] or
            // x2[0] elsewhere has no lasting effect.
            applet.x1[0] = 1;
            applet.x2[0] = -0.5;

            //*************************  Оси координат!  *******************************

            g.setColor(new Color(255, 255, 255));
            // White plot area; the level curves and path drawn next can spill past it and are
            // hidden later by the background fills.
            g.fillRect(2, 67, 340, 283);
            g.setColor(Color.black);
            // Y axis at the pixel of x = 0 plus the +3 used for every plot x, with its arrow
            // pointing up at the top edge.
            g.drawLine(applet.Xgra(0) + 3, 65, applet.Xgra(0) + 3, 349);
            applet.Strelka(g, applet.Xgra(0) + 3, 65, 2, false);

            // X axis at the pixel of y = 0 plus the fixed +68 + 4, with its arrow pointing right
            // at the plot's right edge.
            g.drawLine(3, applet.Ygra(0) + 68 + 4, 341, applet.Ygra(0) + 68 + 4);
            applet.Strelka(g, 341, applet.Ygra(0) + 68 + 4, 0, false);
//*************************************************************************//

//*************************  Линии уровня ********************************
            applet.Ellips(g, 1);
            applet.Ellips(g, 0.35);
            applet.Ellips(g, 0.05);
            applet.Ellips(g, 1.75);
//***************************************************************************
            g.setColor(new Color(0, 0, 220));
            // The 6-px dot is drawn from its top-left corner, so +70 centres it near the point (x
            // + 3, y + 72) where plot lines end.
            g.fillOval(applet.Xgra(0.111), applet.Ygra(0.222) + 70, 6, 6);

            g.setColor(new Color(130, 0, 80));
            // Dashed guides from the axes to x^0: 5-px dashes every 10 px. With x^0 = (1, -0.5)
            // the horizontal run starts at Xgra(0) = 169 and stops before Xgra(1) = 304, giving 14
            // dashes. A zero coordinate on the other axis suppresses the guide.
            int m = applet.Xgra(0);

            if (applet.x1[0] > 0 & applet.x2[0] != 0)
                while (m < applet.Xgra(applet.x1[0])) {
                    g.drawLine(m + 3, applet.Ygra(applet.x2[0]) + 72, m + 5 + 3, applet.Ygra(applet.x2[0]) + 72);
                    m = m + 10;
                }
            if (applet.x1[0] < 0 & applet.x2[0] != 0)
                while (m > applet.Xgra(applet.x1[0])) {
                    g.drawLine(m + 3, applet.Ygra(applet.x2[0]) + 72, m - 5 + 3, applet.Ygra(applet.x2[0]) + 72);
                    m = m - 10;
                }

            // Ygra grows downward, so for x2 > 0 the dashes run from the point down to the x axis
            // and for x2 < 0 from the axis down to the point; the second case first resets m to
            // the axis pixel.
            m = applet.Ygra(applet.x2[0]);

            if (applet.x2[0] > 0 & applet.x1[0] != 0)
                while (m < applet.Ygra(0)) {
                    g.drawLine(applet.Xgra(applet.x1[0]) + 3, m + 72, applet.Xgra(applet.x1[0]) + 3, m + 5 + 72);
                    m = m + 10;
                }
            m = applet.Ygra(0);

            if (applet.x2[0] < 0 & applet.x1[0] != 0)
                while (m < applet.Ygra(applet.x2[0])) {
                    g.drawLine(applet.Xgra(applet.x1[0]) + 3, m + 72, applet.Xgra(applet.x1[0]) + 3, m + 5 + 72);

                    m = m + 10;
                }

            g.setColor(Color.black);
            g.setFont(new java.awt.Font("Dialog", 0, 11));
            // Origin label placed just left of and below the axis crossing.
            g.drawString("0", applet.Xgra(0) + 3 - 8, applet.Ygra(0) + 68 + 11 + 4);
            g.setFont(new java.awt.Font("Dialog", 0, 11));

            //************************** Отметки по Xgra ****************************************
            double z = -50;
            while (z <= 50) {
                if (applet.Xgra(z) + 3 > 5 & applet.Xgra(z) + 3 < 335) {
                    g.drawLine(applet.Xgra(z) + 3, applet.Ygra(0) + 68 + 4 + 3, applet.Xgra(z) + 3, applet.Ygra(0) + 68 + 4 - 3);
                }
                z = z + 0.25;
            }
            z = -50;
            while (z < 0) {
                if (applet.Xgra(z) + 3 > 5 & applet.Xgra(z) + 3 < 335) {
                    g.drawString("".concat(String.valueOf(z)), applet.Xgra(z) - 3, applet.Ygra(0) + 68 + 4 + 13);
                }
                z = z + 0.5;
            }
            z = 0.5;
            while (z <= 50) {
                if (applet.Xgra(z) + 3 > 5 & applet.Xgra(z) + 3 < 335) {
                    g.drawString("".concat(String.valueOf(z)), applet.Xgra(z) - 3 + 4, applet.Ygra(0) + 68 + 4 + 13);
                }
                z = z + 0.5;
            }


            //*************************  Отметки по оси y! ********************************

            z = -50;
            // Same scheme for the y axis, limited to pixels between 87 and 335 after the +68 + 4
            // offset, and skipping the label at 0, which the origin label already covers.
            while (z < 50) {
                if (applet.Ygra(z) + 68 + 4 > 87 & applet.Ygra(z) + 68 + 4 < 335) {
                    g.drawLine(applet.Xgra(0) + 3 + 3, applet.Ygra(z) + 68 + 4, applet.Xgra(0) + 3 - 3, applet.Ygra(z) + 68 + 4);
                }
                z = z + 0.25;
            }
            z = -50;
            while (z <= 50) {
                if (applet.Ygra(z) + 68 + 4 > 87 & applet.Ygra(z) + 68 + 4 < 335 & z != 0) {
                    g.drawString("".concat(String.valueOf(z)), applet.Xgra(0) - 20, applet.Ygra(z) + 68 + 4 + 5);
                }
                z = z + 0.5;
            }


            Templates.drawFormula(g, "x_{2}", applet.Xgra(0) + 3 + 10, 77, Templates.FontIndex, new java.awt.Font("Dialog", 0, 7));
            Templates.drawFormula(g, "x_{1}", 327, applet.Ygra(0) + 68 + 4 - 13, Templates.FontIndex, new java.awt.Font("Dialog", 0, 7));

            g.setColor(Color.red);
            // Red dot for x^0, drawn even before the path loop below draws it again.
            g.fillOval(applet.Xgra(applet.x1[0]) , applet.Ygra(applet.x2[0]) + 70, 6, 6);

            // Screen 7 of an iteration computes the search direction: for k = 0, d^0 = -∇f(x^0);
            // otherwise β_{k-1} = ||∇f(x^k)||² / ||∇f(x^{k-1})||² and d^k = -∇f(x^k) +
            // β_{k-1}d^{k-1}, with x11 carrying β and x22 the matching previous component into
            // napr1/napr2. Example: at x^0 = (1, -0.5) the gradient is (7.5 ; -7), so d^0 = (-7.5
            // ; 7).
            if (applet.shag == 7 + applet.Iter * 11) {
                if (applet.Iter == 0) {
                    applet.d1[0] = applet.napr1(applet.x1[0], applet.x2[0], 0, 0);
                    applet.d2[0] = applet.napr2(applet.x1[0], applet.x2[0], 0, 0);
                } else {
                    applet.bet[applet.Iter - 1] = applet.betta(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1]);
                    if (applet.Iter > 0) {
                        applet.x11 = applet.bet[applet.Iter - 1];
                        applet.x22 = applet.d1[applet.Iter - 1];
                    }
                    applet.d1[applet.Iter] = applet.napr1(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x11, applet.x22);
                    if (applet.Iter > 0) {
                        applet.x22 = applet.d2[applet.Iter - 1];
                    }
                    applet.d2[applet.Iter] = applet.napr2(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x11, applet.x22);
                }
            }

            // On screens 7 to 10 a 2-px-thick segment runs from x^k to the point whose coordinates
            // are the components of d^k.
            if (applet.shag == 7 + applet.Iter * 11 | applet.shag == 8 + applet.Iter * 11 | applet.shag == 9 + applet.Iter * 11 | applet.shag == 10 + applet.Iter * 11) {
                g.setColor(new Color(0, 0, 80));
                g.drawLine(applet.Xgra(applet.x1[applet.Iter]) + 3, applet.Ygra(applet.x2[applet.Iter]) + 72, applet.Xgra(applet.d1[applet.Iter]) + 3, applet.Ygra(applet.d2[applet.Iter]) + 72);
                g.drawLine(applet.Xgra(applet.x1[applet.Iter]) + 3, applet.Ygra(applet.x2[applet.Iter]) + 72 + 1, applet.Xgra(applet.d1[applet.Iter]) + 3, applet.Ygra(applet.d2[applet.Iter]) + 72 + 1);

            }
            // Screen 11 moves to x^{k+1} = x^k + t_k·d^k using the t_k stored when screen 10 was
            // painted, before the screen-11 text prints it. Example: t_0 = 0.111 and d^0 = (-7.5 ;
            // 7) give (1 - 0.8325 ; -0.5 + 0.777), rounded to (0.168 ; 0.277).
            if (applet.shag == 11 + applet.Iter * 11) {
                applet.x1[applet.Iter + 1] = applet.tochka1(applet.x1[applet.Iter], applet.d1[applet.Iter], applet.t_shag[applet.Iter]);
                applet.x2[applet.Iter + 1] = applet.tochka2(applet.x2[applet.Iter], applet.d2[applet.Iter], applet.t_shag[applet.Iter]);
                applet.k2 = applet.Iter + 1;

            }

            int r1, r2;
            int jj;
            // Path x^0 → x^1 → … → x^{k2}; the point arrays always hold one more point than k2
            // moves.
            for (jj = 0; jj < applet.k2; jj++) {
                g.setColor(new Color(0, 0, 80));
                g.drawLine(applet.Xgra(applet.x1[jj]) + 3, applet.Ygra(applet.x2[jj]) + 72, applet.Xgra(applet.x1[jj + 1]) + 3, applet.Ygra(applet.x2[jj + 1]) + 72);

            }


            // Each point gets a red dot and a label pushed away from it by quadrant: right and
            // above in the first quadrant, right and below when x2 < 0, left and above when only
            // x1 < 0.
            for (jj = 0; jj <= applet.k2; jj++) {
                g.setColor(Color.red);
                g.fillOval(applet.Xgra(applet.x1[jj]) , applet.Ygra(applet.x2[jj]) + 70, 6, 6);
                r1 = 0;
                r2 = 0;
                if (applet.x1[jj] >= 0 & applet.x2[jj] >= 0) {
                    r1 = 10;
                    r2 = -2;
                }
                if (applet.x1[jj] >= 0 & applet.x2[jj] < 0) {
                    r1 = 10;
                    r2 = 15;
                }
                if (applet.x1[jj] < 0 & applet.x2[jj] >= 0) {
                    r1 = -10;
                    r2 = -2;
                }
                if (applet.x1[jj] < 0 & applet.x2[jj] < 0) {
                    r1 = 6;
                    r2 = 15;
                }
                // The label of x^2 goes to a fixed spot instead of next to the point, and once the
                // run has ended it reads x* = x^2.
                if (jj != 2) {
                    Templates.drawFormula(g, "x^{" + jj + "}", applet.Xgra(applet.x1[jj]) + r1, applet.Ygra(applet.x2[jj]) + 72 + r2, Templates.FontFormulaText, Templates.FontFormulaIndex);
                } else {
                    if (applet.Exit != 1) {
                        Templates.drawFormula(g, "x^{" + jj + "}", 175, 214, Templates.FontFormulaText, Templates.FontFormulaIndex);
                    } else {
                        Templates.drawFormula(g, "x^{*} = " + "x^{" + jj + "}", 175, 231, Templates.FontFormulaText, Templates.FontFormulaIndex);
                    }
                }
            }

            g.setColor(new Color(0, 0, 220));
            Templates.drawFormula(g, "f(x) = 3x_{1} - 3x_{1}x_{2} + 3x_{2} - x_{2}", 8, 83, Templates.FontFormulaText, Templates.FontFormulaIndex);

            Templates.drawFormula(g, "f(x) = 3x^{2}", 8, 83, Templates.FontFormulaText, Templates.FontFormulaIndex);
            Templates.drawFormula(g, "f(x) = 3x_{1} - 3x_{1}x_{2} + 3x^{2}", 8, 83, Templates.FontFormulaText, Templates.FontFormulaIndex);


            g.setColor(new Color(0, 0, 220));


            g.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));

            // Background-coloured fills around the plot hide whatever the level curves, ticks and
            // labels drew outside it, since that drawing is not clipped; they must come after the
            // plot and before the boxes and text drawn next.
            g.setColor(new Color(247, 247, 255));

            g.fillRect(0, 350 + applet.y_top - 67, 370, 225); //для прописи

            g.fillRect(0, 0 + applet.y_top - 67, 3, 474);     //с лева

            g.fillRect(0, 0 + applet.y_top - 67, 539, 68);     //ontop

            g.fillRect(343, applet.y_top - 67, 200, 474);     //вправо



            // Section titles: task, graphic, values, formulas, solution and scale.
            g.setColor(Templates.KColorTitle);
            g.setFont(Templates.KFontTitle);

            g.drawString("Задача:  ", 8, 43);
            g.drawString("Графическая иллюстрация:", 8, 65 + applet.y_top - 67);
            g.drawString(" Величины:", 360, 65 + applet.y_top - 67);
            g.drawString(" Формулы:  ", 360, 188 + applet.y_top - 67);
            g.drawString("Решение:  ", 8, 368 + applet.y_top - 67);

            g.drawString(" Масштаб:  ", 360, 185 + applet.y_top - 67+115+17);


            g.setColor(new Color(0, 0, 80));
            g.setFont(new java.awt.Font("Dialog", 1, 14));

            g.drawString("Найти минимум функции f(x) методом Флетчера-Ривса", 78, 43);
            g.setColor(new Color(255, 255, 255));
            // White boxes for the values, formulas, scale and solution panes, outlined just below.
            g.fillRect(360, 67 + applet.y_top - 67, 155, 105);//величины окошко
            g.fillRect(360, 190 + applet.y_top - 67, 155, 110);//формулы окошко
            g.fillRect(360, 185 + applet.y_top - 67 + 115 + 20, 155, 30);//масштаб окошко

            g.fillRect(2, 370 + applet.y_top - 67, 514, 145);//решение окошко

            g.setColor(new Color(157, 187, 255));
            g.drawRect(2, 67 + applet.y_top - 67, 340, 283); //окаймление графика
            g.drawRect(360, 67 + applet.y_top - 67, 155, 105);//величины окошко
            g.drawRect(360, 190 + applet.y_top - 67, 155, 110);//формулы окошко
            g.drawRect(360, 185 + applet.y_top - 67 + 115 + 20, 155, 30);//масштаб окошко
            g.drawRect(2, 370 + applet.y_top - 67, 514, 145);//решение окошко
            g.setColor(Templates.ColorText);
            g.setFont(Templates.FontFormulaText);


            String s = String.valueOf(String.valueOf(new StringBuffer(" = ( ").append(applet.x1[0]).append(" ; ").append(applet.x2[0]).append(" )") ));
            // A red pointer and red text mark what the current screen is about: x^0 on screen 0,
            // ε1 on screen 4, ε2 on 13, M on 5, and the matching formula on screens 6, 7 and 11.
            if (applet.shag == 0) {
                applet.Strelka_Red(g, 368, 84 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "x^{0} = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )^{T}", 368, 84 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            
            
            g.setColor(Templates.ColorText);
            // The start-point note is placed after the measured width of a plain-text copy of the
            // x^0 line in the same font.
            g.drawString("- нач.", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )T "), 84 + applet.y_top - 67);
            g.drawString("точка", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( " + applet.normalize(applet.x1[0]) + " ; " + applet.normalize(applet.x2[0]) + " )T - "), 98 + applet.y_top - 67);

            if (applet.shag == 4 + applet.Iter * 11 & applet.Exit == 0) {
                applet.Strelka_Red(g, 368, 104 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "\u03B5_{1} = " + applet.Epsilo1, 368, 104 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setColor(Templates.ColorText);
            if (applet.shag == 13 + applet.Iter * 11 & applet.Exit == 0) {
                applet.Strelka_Red(g, 368, 129 + applet.y_top - 67);
            }
            Templates.drawFormula(g, "\u03B5_{2} = " + applet.Epsilo2, 368, 129 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);
            g.setFont(Templates.FontFormulaText);
            g.setColor(Templates.ColorText);
            // Two strokes join the ε1 and ε2 lines to the note calling them small numbers.
            g.drawLine(427, 99 + applet.y_top - 67, 436, 108 + applet.y_top - 67);
            g.drawLine(428, 123 + applet.y_top - 67, 435, 116 + applet.y_top - 67);
            g.drawString("малые", 443, 112 + applet.y_top - 67);
            g.drawString("числа", 443, 127 + applet.y_top - 67);


            if (applet.shag == 5 + applet.Iter * 11) {
                applet.Strelka_Red(g, 368, 150 + applet.y_top - 67);
            }
            // M = 10 appears only as text; screen 5 always reports k < M, and under the default
            // Flag Iter never exceeds 2.
            g.drawString("\u041c = 10", 368, 150 + applet.y_top - 67);
            g.setColor(Templates.ColorText);
            g.drawString("- предельное", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "), 150 + applet.y_top - 67);
            g.drawString("число итераций", 368 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "), 166 + applet.y_top - 67);


            if (applet.shag == 11 + applet.Iter * 11) {
                applet.Strelka_Red(g, 370, 208 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}d^{k}", 370, 208 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);


            // & binds tighter than |, so this is shag == 7, or shag == 6 once its check-box answer
            // is accepted: the d^0 formula is lit only in iteration 0.
            if (applet.shag == 7 | applet.shag == 6 & applet.PrSh[applet.shag] == 1) {
                applet.Strelka_Red(g, 370, 228 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }

            Templates.drawFormula(g, "d^{0} = -\u2207f( x^{0} )", 370, 228 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);


            // The general direction formula is lit on screen 7 of every iteration after the first.
            if (applet.shag == 7 + applet.Iter * 11 & applet.shag != 7) {
                applet.Strelka_Red(g, 370, 248 + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            Templates.drawFormula(g, "d^{k} = -\u2207f( x^{k} ) + \u03B2_{k-1}d^{k-1}", 370, 248 + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);


            // sm is reused here as a -5 px vertical shift for the β fraction.
            applet.sm = -5;


            if (applet.shag == 6 + applet.Iter * 11 & applet.shag != 6 & applet.PrSh[applet.shag] == 1) {
                applet.Strelka_Red(g, 370, 282 + applet.sm + applet.y_top - 67);
            } else {
                g.setColor(Templates.ColorText);
            }
            // β is drawn as a fraction: label, bar, numerator ||∇f(x^k)||² above and denominator
            // ||∇f(x^{k-1})||² below.
            Templates.drawFormula(g, "\u03B2_{k-1} =", 370, 288 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            g.drawLine(407, 282 + applet.sm + applet.y_top - 67, 495, 282 + applet.sm + applet.y_top - 67);
            Templates.drawFormula(g, "|| \u2207f ( x^{k}) ||^{2}", 410, 277 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);

            Templates.drawFormula(g, "|| \u2207f ( x^{k-1}) ||^{2}", 407, 297 + applet.sm + applet.y_top - 67, Templates.FontFormulaText, Templates.FontFormulaIndex);


            // Metrics of the solution text font, used below to place text after measured
            // plain-text prefixes.
            FontMetrics F2 = g.getFontMetrics(Templates.KFontText);
            // Check boxes and the check button appear on screens 1, 6 and 8 of each iteration; the
            // screen blocks below may hide them again once the answer is accepted.
            if (applet.shag == 1 | applet.shag == 6 + applet.Iter * 11 | applet.shag == 8 + applet.Iter * 11) {

                applet.jCheckBox1.setVisible(true);
                applet.jCheckBox2.setVisible(true);
                applet.jCheckBox3.setVisible(true);
                applet.jCheckBox4.setVisible(true);
                applet.jCheckBox5.setVisible(true);
                applet.jBtnProv.setVisible(true);


            } else {
                applet.jCheckBox1.setVisible(false);
                applet.jCheckBox2.setVisible(false);
                applet.jCheckBox3.setVisible(false);
                applet.jCheckBox4.setVisible(false);
                applet.jCheckBox5.setVisible(false);
                applet.jBtnProv.setVisible(false);
            }
            // Screen 12 shows two radios, plus the third once its first answer was 'Нет'; screen 4
            // gets two from the next block. Every other screen hides all three.
            if (applet.shag == 12 + applet.Iter * 11) {
                applet.jRadioButton1.setVisible(true);
                applet.jRadioButton2.setVisible(true);
                if (applet.PrSh[applet.shag] == 1) {
                    applet.jRadioButton3.setVisible(true);
                }
            } else {
                applet.jRadioButton1.setVisible(false);
                applet.jRadioButton2.setVisible(false);
                applet.jRadioButton3.setVisible(false);
            }


            if (applet.shag == 4 + applet.Iter * 11) {
                applet.jRadioButton1.setVisible(true);
                applet.jRadioButton2.setVisible(true);

            }


            // Screen 0 only describes the setup; Proverka = 1 lets ==> proceed at once.
            if (applet.shag == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.0", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                applet.Proverka = 1;


                g.drawString("Построим линии уровня функции f(x) и зададим начальную", 45, 395 + applet.y_top - 67);
                s = String.valueOf(String.valueOf(new StringBuffer(" = ( ").append(applet.normalize(applet.x1[applet.Iter])).append(" ; ").append(applet.normalize(applet.x2[applet.Iter])).append(" )") ));
                Templates.drawFormula(g, "точку x^{0}" + s + "^{T}.", 12, 415 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);


            }//shag0

            // Screen 1 shows the gradient with x1 and x2 swapped in the second term of each
            // component; the learner ticks the wrong terms, and jBtnProv_mouseClicked accepts
            // boxes 2 and 4 only.
            if (applet.shag == 1) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.1", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);

                g.drawString("Вычислим градиент функции f(x) в произвольной точке", 45, 393);
                s = "Укажите слагаемые, в которых ";
                String s1 = "допущены ошибки";
                // After a correct answer the formula moves 10 px lower to make room for the
                // strike-through marks.
                if (applet.PrSh[applet.shag] != 1) applet.sm = 415;
                else applet.sm = 425;

                Templates.drawFormula(g, "\u2207f (x) = ( 6x_{1} - 3x_{1} ; 6x_{2} - 3x_{2} - 1 )^{T}", 45, applet.sm - 2, Templates.KFontText, Templates.FontIndex);

                g.drawString(s, 280, 438);
                g.drawString(s1, 320, 458);
                g.setColor(new Color(0, 0, 80));
                applet.Proverka = 0;
                // Boxes sit under the five terms of the displayed gradient, with the check button
                // below.
                applet.jCheckBox1.setLocation(110, 418);
                applet.jCheckBox2.setLocation(143, 418);
                applet.jCheckBox3.setLocation(180, 418);
                applet.jCheckBox4.setLocation(214, 418);
                applet.jCheckBox5.setLocation(243, 418);
                applet.jBtnProv.setLocation(65, 443);

                // Accepted: strike the two wrong terms, hide the boxes and button, print the
                // correct gradient and unlock ==>.
                if (applet.PrSh[applet.shag] == 1) {
                    g.setColor(Color.red);
                    Templates.drawFormula(g, "- 3x_{2}", 132, 406, Templates.KFontText, Templates.FontIndex);

                    Templates.drawFormula(g, "- 3x_{1}", 203, 406, Templates.KFontText, Templates.FontIndex);
                    g.drawLine(140, 408, 160, 428);
                    g.drawLine(140, 407, 160, 427);
                    g.drawLine(207, 408, 227, 428);
                    g.drawLine(207, 407, 227, 427);

                    applet.jBtnProv.setVisible(false);

                    applet.jCheckBox1.setVisible(false);
                    applet.jCheckBox2.setVisible(false);
                    applet.jCheckBox3.setVisible(false);
                    applet.jCheckBox4.setVisible(false);
                    applet.jCheckBox5.setVisible(false);

                    g.setColor(new Color(0, 0, 220));
                    applet.Proverka = 1;
                    Templates.drawFormula(g, "Правильно, \u2207f (x) = ( 6x_{1} - 3x_{2} ; 6x_{2} - 3x_{1} - 1 )^{T}", 120, 488, Templates.KFontText, Templates.FontIndex);


                }
                // Wrong answer: print the definition of the gradient as the vector of partial
                // derivatives, each fraction built from a measured bar and stacked text.
                if (applet.PrSh[applet.shag] == 2) {

                    g.setColor(Color.red);

                    applet.sm = 90;

                    s = "Неправильно, \u2207f(x) = ";
                    g.drawString(s, 55 + applet.sm, 488);
                    g.setFont(new java.awt.Font("Dialog", 0, applet.ds + 10));
                    g.drawString("(", 53 + applet.sm + F2.stringWidth(s), 488);
                    g.drawLine(60 + +F2.stringWidth(s) + applet.sm, 482, 105 + +F2.stringWidth(s) + applet.sm, 482);
                    g.setFont(Templates.KFontText);
                    g.drawString(" \u2202f(x)", 65 + +F2.stringWidth(s) + applet.sm, 478);
                    Templates.drawFormula(g, "\u2202x_{1} ", 70 + +F2.stringWidth(s) + applet.sm, 493, Templates.KFontText, Templates.FontIndex);

                    g.drawString(",...,", 105 + F2.stringWidth(s) + applet.sm + 5, 488);
                    // tmp accumulates the x position after each drawn piece so the second fraction
                    // and the closing parenthesis follow the measured text.
                    int tmp = 105 + F2.stringWidth(s) + applet.sm + 5;
                    s = ",...,";
                    tmp += F2.stringWidth(s);
                    g.drawLine(tmp + 5, 482, tmp + 45 + 5, 482);
                    tmp += 5;
                    g.drawString(" \u2202f(x)", tmp + 5, 478);
                    Templates.drawFormula(g, "\u2202x_{n}", tmp + 10, 493, Templates.KFontText, Templates.FontIndex);
                    g.setFont(new java.awt.Font("Dialog", 0, applet.ds + 10));
                    g.drawString(")", tmp + 45, 488);
                    g.setFont(new java.awt.Font("Dialog", 1, applet.ds));
                    g.drawString("T", tmp + 50, 478);
                }

            }//shag1


            if (applet.shag == 2) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString("0.2", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);

                g.drawString("Положим k = 0.", 45, 395 + applet.y_top - 67);

                applet.Proverka = 1;
            }//shag2


            // Screen 3 prints ∇f(x^k) three ways: the symbolic gradient built from the
            // coefficients, the values substituted, and each product rounded; then it stores the
            // result in G[k]. For x^0 = (1, -0.5) the last line reads = (6 + 1.5 ; -3 - 3 - 1) =
            // (7.5 ; -7).
            if (applet.shag == 3 + applet.Iter * 11 & applet.Exit == 0) {
                int dl = 0;
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".3", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);

                Templates.drawFormula(g, "Вычислим значение градиента \u2207f(x^{ " + applet.Iter + "}) в точке x^{" + applet.Iter + "} = (" + applet.x1[applet.Iter] + ";" + applet.x2[applet.Iter] + ")^{T},", 45, 393, Templates.KFontText, Templates.FontIndex);
                String  signC, signE, sign2b;
                // Each sign string turns a coefficient into an explicit '+ v' or '- |v|', so a
                // negative value never prints as '+ -v'.
                if (applet.c >= 0) signC = "+ " + applet.normalize(applet.c);
                else signC = "- " + applet.normalize(-1 * applet.c);
                if (applet.E >= 0) signE = "+ " + applet.normalize(applet.E);
                else signE = "- " + applet.normalize(-1 * (applet.E));
                if (2 * applet.b >= 0) sign2b = "+ " + applet.normalize(2 * applet.b);
                else sign2b = "- " + applet.normalize(-2 * (applet.b));

                s = String.valueOf(String.valueOf(new StringBuffer("используя \u2207f(x) = ( ").append(applet.normalize(2 * applet.a)).append("x_{1}").append(signC).append("x_{2}").append(" ; ").append(applet.normalize(applet.c)).append("x_{1}" ).append(sign2b).append("x_{2}" ).append(signE).append(" )^{T} :") ));
                Templates.drawFormula(g, s, 12, 413, Templates.KFontText, Templates.FontIndex);


                String x1, x2;
                // Negative coordinates are wrapped in parentheses in the substituted form, e.g.
                // 6·1 - 3·(-0.5).
                if (applet.x1[applet.Iter] >= 0) x1 = "" + applet.normalize(applet.x1[applet.Iter]);
                else x1 = "(" + applet.normalize(applet.x1[applet.Iter]) + ")";
                if (applet.x2[applet.Iter] >= 0) x2 = "" + applet.normalize(applet.x2[applet.Iter]);
                else x2 = "(" + applet.normalize(applet.x2[applet.Iter]) + ")";

                if (applet.c >= 0) signC = " + " + applet.normalize(applet.c);
                else signC = " - " + applet.normalize(-1 * applet.c);
                if (applet.E >= 0) signE = " + " + applet.normalize(applet.E);
                else signE = " - " + applet.normalize(-1 * (applet.E));
                if (2 * applet.b >= 0) sign2b = " + " + applet.normalize(2 * applet.b);
                else sign2b = " - " + applet.normalize(-2 * (applet.b));

                s = "\u2207f(x^{" + applet.Iter + "}) = ( " + applet.normalize(2 * applet.a) + "\u00b7" + x1 + signC + "\u00b7" + x2 + " ; " + applet.normalize(applet.c) + "\u00b7" + x1 + sign2b + "\u00b7" + x2 + signE + " )^{T} =";
                Templates.drawFormula(g, s, 12, 433, Templates.KFontText, Templates.FontIndex);
                if (applet.Round(applet.c * applet.x2[applet.Iter]) >= 0) signC = " + " + applet.normalize(applet.Round(applet.c * applet.x2[applet.Iter]));
                else signC = " - " + applet.normalize(-1 * applet.Round(applet.c * applet.x2[applet.Iter]));
                if (applet.Round(2 * applet.b * applet.x2[applet.Iter]) >= 0) sign2b = " + " + applet.normalize(applet.Round(2 * applet.b * applet.x2[applet.Iter]));
                else sign2b = " - " + applet.normalize(-1 * applet.Round(2 * applet.b * applet.x2[applet.Iter]));
                if (applet.E >= 0) signE = " + " + applet.normalize(applet.E);
                else signE = " - " + applet.normalize(-1 * (applet.E));
                s = String.valueOf(String.valueOf(new StringBuffer("= (").append(applet.normalize(applet.Round(2 * applet.a * applet.x1[applet.Iter]))).append(signC).append(" ; ").append(applet.normalize(applet.Round(applet.c * applet.x1[applet.Iter]))).append(sign2b).append(signE).append(" )^{T}") ));
                dl = F2.stringWidth(String.valueOf(String.valueOf(new StringBuffer("= (").append(applet.normalize(applet.Round(2 * applet.a * applet.x1[applet.Iter]))).append(signC).append(" ; ").append(applet.normalize(applet.Round(applet.c * applet.x1[applet.Iter]))).append(sign2b).append(signE).append(" ) ") )));
                Templates.drawFormula(g, s + " = ( " + applet.normalize(applet.grad1(applet.x1[applet.Iter], applet.x2[applet.Iter])) + " ; " + applet.normalize(applet.grad2(applet.x1[applet.Iter], applet.x2[applet.Iter])) + " )^{T}", 12, 453, Templates.KFontText, Templates.FontIndex);
                // G[k] is filled only when this screen is painted; screens 4 and 7 of the same
                // iteration print from it.
                applet.G[applet.Iter][0] = applet.grad1(applet.x1[applet.Iter], applet.x2[applet.Iter]);
                applet.G[applet.Iter][1] = applet.grad2(applet.x1[applet.Iter], applet.x2[applet.Iter]);

            }


            // Screen 4 asks in two stages. First: should ||x^{k+1} - x^k|| < ε2 be checked here?
            // 'Нет' (jRadioButton2) is right, and its PrSh 1 makes this paint move to Next = 1.
            // Second: should ||∇f(x^k)|| < ε1 be checked? 'Да' is right: PrSh 2 with Next 1 prints
            // the gradient norm and unlocks ==>.
            if (applet.shag == 4 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".4", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                applet.Proverka = 0;

                applet.jRadioButton1.setText("Да");
                applet.jRadioButton2.setText("Нет");

                g.drawString("На данном шаге проверяем условие окончания", 45, 393);
                Templates.drawFormula(g, "|| x^{k+1} - x^{k} || < \u03B5_{2}.", 12, 413, Templates.KFontText, Templates.FontIndex);
                // Selecting the hidden jRadioButton3 clears 'Да'/'Нет' in the shared group so the
                // second stage starts unanswered; the deselection events this fires are ignored
                // because the handlers test isSelected.
                if (applet.PrSh[applet.shag] == 1 & applet.Next==0)
                   {
                    applet.Next = 1;
                    applet.jRadioButton3.setSelected(true);
                }
                if (applet.PrSh[applet.shag] == 2 & applet.Next==0) {
                    g.setColor(Color.red);
                    Templates.drawFormula(g, "Неправильно, т.к. точка x^{k+1} неизвестна.", 215, 423, Templates.KFontText, Templates.FontIndex);
                }
                // The radios sit beside the first question at stage 0 and move right of the
                // follow-up text at stage 1.
                if (applet.Next==0) {
                    applet.jRadioButton1.setLocation(160, 398);
                    applet.jRadioButton2.setLocation(160, 418);
                } else {
                    applet.jRadioButton1.setLocation(430, 428);
                    applet.jRadioButton2.setLocation(430, 448);
                    g.setColor(new Color(0, 0, 220));


                    g.drawString("На данном шаге проверяется другое условие.", 130, 413);
                    g.setColor(new Color(0, 0, 80));
                    Templates.drawFormula(g, "Необходимо проверить условие окончания ||\u2207f(x^{k})||<\u03B5_{1}?", 12, 443, Templates.KFontText, Templates.FontIndex);
                }
                // A 'Нет' given in the second stage leaves PrSh at 1 while jRadioButton3 is no
                // longer selected, which marks it wrong.
                if (applet.PrSh[applet.shag] ==1 & applet.Next == 1 && !applet.jRadioButton3.isSelected()) {
                    g.setColor(Color.red);
                    Templates.drawFormula(g, "Неправильно", 210, 470, Templates.KFontText, Templates.FontIndex);

                }

                // Accepted second answer: lock both radios and print the norm of the stored
                // gradient.
                if (applet.PrSh[applet.shag] == 2 & applet.Next == 1) {

                    applet.jRadioButton1.setEnabled(false);
                    applet.jRadioButton2.setEnabled(false);


                    g.setColor(Color.blue);
                    String x1, x2, signS;
                    if (applet.G[applet.Iter][0] >= 0) x1 = "" + applet.normalize(applet.G[applet.Iter][0]);
                    else x1 = "(" + applet.normalize(applet.G[applet.Iter][0]) + ")";
                    if (applet.G[applet.Iter][1] >= 0) x2 = "" + applet.normalize(applet.G[applet.Iter][1]);
                    else x2 = "(" + applet.normalize(applet.G[applet.Iter][1]) + ")";
                    // The comparison uses the rounded norm; at x^0 it is sqrt(7.5² + 7²) =
                    // sqrt(105.25) → 10.259, above 0.06, so the text says to go on.
                    if (applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]) > applet.Epsilo1) signS = ">";
                    else signS = "<";
                    int sm = 0;

                    Templates.drawFormula(g,  "Правильно, || \u2207f(x^{" + applet.Iter + "}) || =    " + x1 + "^{2}" + "+ " + x2 + "^{2} = " + applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter])) + " " + signS + " " + "\u03B5_{1} = " + applet.Epsilo1 + ",", 12 + sm, 478, Templates.KFontText, Templates.FontIndex);


                    s = String.valueOf(String.valueOf(new StringBuffer( "Правильно,  || \u2207f(x ) || =    ").append(x1).append("  ").append("+ ").append(x2).append("   = ").append(applet.normalize(applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]))).append(" ").append(signS).append(" ").append("\u03B5  = ").append(applet.Epsilo1) ));
                    F2.stringWidth(s);

                    s = "Правильно,  || \u2207f(x ) || =  ";
                    // sm4 places a hand-drawn radical: a short tick, a vertical stroke, then a bar
                    // as long as the measured width of the squared terms.
                    int sm4 = F2.stringWidth(s) + 10;

                    // знак квадратного корня
                    g.drawLine(sm4, 480 - 13, sm4 + 6, 480);
                    g.drawLine(sm4 + 6, 480, sm4 + 6, 480 - 19);
                    g.setFont(new java.awt.Font("Dialog", 1, applet.ds));
                    s = String.valueOf(String.valueOf(new StringBuffer(" ").append(x1).append("   ").append("+ ").append(x2).append(" ") ));
                    g.drawLine(sm4 + 6, 480 - 19, F2.stringWidth(s) + sm4 + 6, 480 - 19);

                    if (applet.normaGrad(applet.x1[applet.Iter], applet.x2[applet.Iter]) > applet.Epsilo1)
                        s = "значит переходим к следующему шагу.";
                    else {
                        s = "значит найдена точка минимума.";
                        // At or below ε1, Flag drops to this screen, so the next ==> press ends
                        // the run here with Exit = 1.
                        applet.Flag = applet.shag;
                    }
                    Templates.drawFormula(g, s, 12, 498, Templates.KFontText, Templates.FontIndex);

                    applet.Proverka = 1;

                }
            }

            // Screen 5 is text only and always passes the iteration-limit check.
            if (applet.shag == 5 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".5", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                g.drawString("Проверим условие окончания k≥M.", 45, 393);
                g.drawString("Поскольку k = " + applet.Iter +" < M = 10, то переходим к следующему шагу.", 12, 413);

                applet.Proverka = 1;
            }
            // Screen 6 asks which terms are superfluous in d^k = -∇f(x^k) + ∇f(x^k) + ∇f(x^{k-1})
            // + β_{k-1}d^{k-1} - β_{k-1}d^{k-1}, one box under each term. For k = 0 boxes 2 to 5
            // are expected, leaving -∇f(x^0); for k > 0 boxes 2, 3 and 5, keeping β_{k-1}d^{k-1}.
            if (applet.shag == 6 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".6", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                applet.Proverka = 0;

                g.drawString("Выберите лишние слагаемые в формуле для вычисления", 45, 393);
                g.drawString("направления движения при k = " + applet.Iter + ".", 12, 413);

                g.setColor(new Color(0, 0, 80));
                Templates.drawFormula(g, "d^{ k} = -\u2207f(x^{ k}) + \u2207f(x^{ k}) + \u2207f(x^{ k-1}) + \u03B2_{k-1}d^{ k-1} - \u03B2_{k-1}d^{ k-1}", 45, 433, Templates.KFontText, Templates.FontIndex);


                applet.jCheckBox1.setLocation(95, 438);
                applet.jCheckBox2.setLocation(163, 438);
                applet.jCheckBox3.setLocation(233, 438);
                applet.jCheckBox4.setLocation(303, 438);
                applet.jCheckBox5.setLocation(370, 438);
                applet.jBtnProv.setLocation(380, 460);
                if (applet.PrSh[applet.shag] == 1) {

                    // Strokes through the four extra terms are placed by measuring plain-text
                    // prefixes of the formula; they are drawn only for k = 0, and only then are
                    // the boxes and button hidden here.
                    if (applet.Iter == 0) {

                        g.setColor(Color.red);
                        g.drawLine(55 + F2.stringWidth("d k = -\u2207f(x k) + "), 420, 55 + F2.stringWidth("d k = -\u2207f(x k) + ") + 20, 440);
                        g.drawLine(56 + F2.stringWidth("d k = -\u2207f(x k) + "), 420, 56 + F2.stringWidth("d k = -\u2207f(x k) + ") + 20, 440);


                        g.drawLine(59 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + "), 420, 59 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + ") + 20, 440);
                        g.drawLine(60 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + "), 420, 60 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + ") + 20, 440);


                        g.drawLine(54 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + "), 420, 54 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + ") + 20, 440);
                        g.drawLine(55 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + "), 420, 55 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + ") + 20, 440);


                        g.drawLine(48 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + \u03B2k-1d k-1 - "), 420, 48 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + \u03B2k-1d k-1 - ") + 20, 440);
                        g.drawLine(49 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + \u03B2k-1d k-1 - "), 420, 49 + F2.stringWidth("d k = -\u2207f(x k) + \u2207f(x k) + \u2207f(x k-1) + \u03B2k-1d k-1 - ") + 20, 440);

                        applet.jBtnProv.setVisible(false);

                        applet.jCheckBox1.setVisible(false);
                        applet.jCheckBox2.setVisible(false);
                        applet.jCheckBox3.setVisible(false);
                        applet.jCheckBox4.setVisible(false);
                        applet.jCheckBox5.setVisible(false);
                    }


                    g.setColor(new Color(0, 0, 220));
                    applet.Proverka = 1;
                    if (applet.Iter == 0) {
                        Templates.drawFormula(g, "Правильно, направление движения d^{ 0} = - \u2207f(x^{ 0})", 65, 471, Templates.KFontText, Templates.FontIndex);
                    } else {
                        Templates.drawFormula(g, "Правильно, направление движения d^{ k}=-\u2207f(x^{ k}) + \u03B2_{ k-1}d^{ k-1}",55, 501, Templates.KFontText, Templates.FontIndex);
                    }
                }
                if (applet.PrSh[applet.shag] == 2) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно", 215, 488);
                }
            }

            // Screen 7 prints the gradient, β and the previous and new directions computed at the
            // top of this same paint.
            if (applet.shag == 7 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                // The label follows the algorithm's step, not the screen: screens 6 and 7 both
                // show k.6, screens 8 to 10 show k.7 and screens 12 and 13 show k.9.
                g.drawString(applet.Iter + ".6", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                if (applet.Iter==0) {
                    Templates.drawFormula(g, "Вычислим направление движения d^{0} = -\u2207f(x^{0}).", 45, 395 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);
                    s = String.valueOf(String.valueOf(new StringBuffer("Ранее было найдено \u2207f(x^{0}) = ( " + applet.normalize(applet.G[applet.Iter][0]) + " ; " + applet.normalize(applet.G[applet.Iter][1]) + " )^{T} , тогда ").append("d^{0}").append(" = ( " + applet.normalize(applet.d1[applet.Iter]) + " ; " + applet.normalize(applet.d2[applet.Iter])+" )").append("^{T}") ));
                    Templates.drawFormula(g, s, 12, 415 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);
                }
                else {
                    Templates.drawFormula(g, "Вычислим направление движения d^{1}.", 45, 395 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);
                    Templates.drawFormula(g, "Поскольку \u2207f(x^{1}) = ( " + applet.normalize(applet.G[applet.Iter][0]) + " ; " + applet.normalize(applet.G[applet.Iter][1]) + " )^{T} , \u03B2_{0} = " + applet.normalize(applet.bet[applet.Iter - 1]) + ",", 12, 415 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);
                    s = String.valueOf(String.valueOf(new StringBuffer("Поскольку \u2207f(x1) = ( " + applet.normalize(applet.G[applet.Iter][0]) + " ; " + applet.normalize(applet.G[applet.Iter][1]) + " )T , \u03B20 = " + applet.normalize(applet.bet[applet.Iter - 1])+",").append("")));
                    Templates.drawFormula(g,  "d^{0} = ( "+applet.normalize(applet.d1[applet.Iter-1]) + " ; " + applet.normalize(applet.d2[applet.Iter-1])+" )"+" ,", 12+F2.stringWidth(s)+2, 415 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);

                    String s3 = "= -\u2207f(    ) +          = ";
                    s = String.valueOf(String.valueOf(new StringBuffer("d^{1}= ( ").append(applet.normalize(applet.d1[applet.Iter])).append(" ; ").append(applet.normalize(applet.d2[applet.Iter])).append( " )^{T}")));
                    Templates.drawFormula(g, s, 17+F2.stringWidth(s3), 435 + applet.y_top - 67, Templates.KFontText, Templates.FontIndex);
                }

            }


            // Screen 8 asks which terms are extra in φ(t_k) = f(x^k - x^k + t_k∇f(x^k) -
            // t_k∇f(x^k) + t_k d^k); jBtnProv_mouseClicked expects boxes 2, 3 and 4, leaving x^k +
            // t_k d^k.
            if (applet.shag == 8 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                applet.Proverka = 0;

                applet.jBtnProv.setLocation(430, 368);
                Templates.drawFormula(g, "Выберите лишние слагаемые в формуле для определения", 45, 393, Templates.KFontText, Templates.FontIndex);
                Templates.drawFormula(g, "величины шага t_{ " + applet.Iter + "}.", 12, 413, Templates.KFontText, Templates.FontIndex);
                s = "\u03c6(t_{" + applet.Iter + "}) = f(x^{" + applet.Iter + "}   -   x^{" + applet.Iter + "}   +   t_{" + applet.Iter + "}\u2207f(x^{" + applet.Iter + "})   -   t_{" + applet.Iter + "}\u2207f(x^{" + applet.Iter + "})   +   t_{" + applet.Iter + "}d^{" + applet.Iter + "})";
                Templates.drawFormula(g, s, 45, 433, Templates.KFontText, Templates.FontIndex);
                applet.jCheckBox1.setLocation(98, 438);
                applet.jCheckBox2.setLocation(148, 438);
                applet.jCheckBox3.setLocation(208, 438);
                applet.jCheckBox4.setLocation(293, 438);
                applet.jCheckBox5.setLocation(365, 438);
                applet.jBtnProv.setLocation(380, 460);
                // Arrow and 'min' after the formula state that φ is minimized over t_k.
                applet.Strelka(g, 45 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   t0\u2207f(x0)   -   t0\u2207f(x0))   +   t0d0") + 15, 428, 0, false);
                g.drawString("min", 45 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   t0\u2207f(x0)   -   t0\u2207f(x0))   +   t0d0") + 20, 433);


                // Accepted: confirmation, red strokes through the three extra terms, and the boxes
                // and button hidden.
                if (applet.PrSh[applet.shag] == 1) {
                    g.setColor(new Color(0, 0, 220));
                    applet.Proverka = 1;

                    g.drawString("Правильно", 200, 473);

                    g.setColor(Color.red);



                    g.drawLine(40 + F2.stringWidth("\u03c6(t0) =   x0   -   "), 420, 40 + F2.stringWidth("\u03c6(t0) =   x0   -   ") + 20, 440);
                    g.drawLine(41 + F2.stringWidth("\u03c6(t0) =   x0   -   "), 420, 41 + F2.stringWidth("\u03c6(t0) =   x0   -   ") + 20, 440);
                    g.drawLine(49 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   "), 420, 49 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   ") + 20, 440);


                    g.drawLine(50 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   "), 420, 50 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   ") + 20, 440);
                    g.drawLine(49 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   t0\u2207f(x0)   -   "), 420, 49 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   t0\u2207f(x0)   -   ") + 20, 440);
                    g.drawLine(50 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   t0\u2207f(x0)   -   "), 420, 50 + F2.stringWidth("\u03c6(t0) =   x0   -   x0   +   t0\u2207f(x0)   -   ") + 20, 440);


                    applet.jBtnProv.setVisible(false);
                    applet.jCheckBox1.setVisible(false);
                    applet.jCheckBox2.setVisible(false);
                    applet.jCheckBox3.setVisible(false);
                    applet.jCheckBox4.setVisible(false);
                    applet.jCheckBox5.setVisible(false);

                }


                if (applet.PrSh[applet.shag] == 2) {
                    g.setColor(Color.red);
                    g.drawString("Неправильно, смотри формулу для  ", 65, 473);
                    g.drawString("вычисления следующей итерационной точки.", 35, 493);
                }

            }

            // Screen 9 writes x^{k+1} as a function of t_k and substitutes it into f to give
            // φ(t_k); it computes nothing, using the stored x^k and d^k.
            if (applet.shag == 9 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                applet.Proverka = 1;
                Templates.drawFormula(g, "Определим t_{" + applet.Iter + "}, для этого воспользуемся формулой:", 45, 393, Templates.KFontText, Templates.FontIndex);


                s = String.valueOf(String.valueOf(new StringBuffer("x^{").append(applet.Iter + 1).append("} = x^{").append(applet.Iter).append("}+t_{").append(applet.Iter).append("}d^{").append(applet.Iter).append("} = ( ").append(applet.normalize(applet.x1[applet.Iter])).append(" ; ").append(applet.normalize(applet.x2[applet.Iter])).append( " )^{T}+t_{").append(applet.Iter).append("}( ").append(applet.normalize(applet.d1[applet.Iter])).append(" ; ").append(applet.normalize(applet.d2[applet.Iter])).append(  " )" +
                        "^{T} =")));
                Templates.drawFormula(g, s, 12, 415, Templates.KFontText, Templates.FontIndex);


                String sz = "+";
                String x1, x2;
                if (applet.d1[applet.Iter] >= 0) x1 = "" + applet.normalize(applet.d1[applet.Iter]);
                else x1 = "(" + applet.normalize(applet.d1[applet.Iter]) + ")";
                if (applet.d2[applet.Iter] >= 0) x2 = "" + applet.normalize(applet.d2[applet.Iter]);
                else x2 = "(" + applet.normalize(applet.d2[applet.Iter]) + ")";

                s = String.valueOf(String.valueOf(new StringBuffer("= ( ").append(applet.normalize(applet.x1[applet.Iter])).append("+t_{").append(applet.Iter).append("}").append(x1).append(";" ).append(applet.normalize(applet.x2[applet.Iter])).append("+t_{").append(applet.Iter).append("}").append(x2).append( ")^{T}")));
                Templates.drawFormula(g, s, 12, 435, Templates.KFontText, Templates.FontIndex);
                s = "Теперь подставляем полученное выражение в f(x):";
                if (applet.b < 0) sz = "-";

                Templates.drawFormula(g, s, 12, 455, Templates.KFontText, Templates.FontIndex);


                String signC, signB;
                if (applet.c > 0) signC = "+" + applet.normalize(applet.c);
                else signC = "" + applet.normalize(applet.c);
                if (applet.b > 0) signB = "+" + applet.normalize(applet.b);
                else signB = "" + applet.normalize(applet.b);
                if (applet.c == 0) {
                    String s3 = "";
                }
                sz = "+";

                // The sign joining the squared terms to the next line comes from d when d is
                // nonzero, otherwise from E.
                if (applet.d == 0) {
                    if (applet.E < 0) sz = "-";
                } else if (applet.d < 0) sz = "-";

                s = String.valueOf(String.valueOf(new StringBuffer("\u03c6(t_{").append(applet.Iter).append("}) = ").append(applet.a).append("(").append(applet.x1[applet.Iter]).append("+t_{").append(applet.Iter).append("}").append(x1).append(")^{2}").append(signB).append("(").append(applet.x2[applet.Iter]).append("+ t_{").append(applet.Iter).append("}").append(x2).append( ")^{2}").append(sz)));
                String s3 = String.valueOf(String.valueOf(new StringBuffer( "" + signC).append("(").append(applet.normalize(applet.x1[applet.Iter])).append("+t_{").append(applet.Iter).append("}").append(x1).append(")(").append(applet.normalize(applet.x2[applet.Iter])).append("+ t_{").append(applet.Iter).append("}").append(x2).append( ")" )));
                if (applet.d == 0 & applet.E == 0) sz = "";


                Templates.drawFormula(g, s, 12, 475, Templates.KFontText, Templates.FontIndex);

                String s4;
                // The d·x1 term is left out when d = 0, and the last line is drawn only when E or
                // d is nonzero.
                if (applet.d != 0) {
                    sz = "+";
                    if (applet.d < 0) sz = "";


                    s4 = String.valueOf(String.valueOf(new StringBuffer("").append(sz).append(applet.normalize(applet.d)).append("(" ).append(applet.normalize(applet.x1[applet.Iter])).append("+t_{").append(applet.Iter).append("}").append(x1).append( ")")));
                } else s4 = "";
                sz = "+";
                if (applet.E < 0) sz = "";
                if (applet.E != 0 | applet.d != 0) {
                    s =  String.valueOf(String.valueOf(new StringBuffer("").append(s3).append(s4).append(sz).append(applet.normalize(applet.E)).append("(" ).append(applet.normalize(applet.x2[applet.Iter])).append("+t_{").append(applet.Iter).append("}").append(x2).append( ")")));
                    Templates.drawFormula(g, s, 12, 495, Templates.KFontText, Templates.FontIndex);
                }

            }


            // Screen 10 computes t_k with shagT before printing it; screen 11's paint reads
            // t_shag[k] to form the next point.
            if (applet.shag == 10 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".7", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);

                // At k = 0 this stores 0.111, the line minimum along d^0 = (-7.5 ; 7).
                applet.t_shag[applet.Iter] = applet.shagT(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.d1[applet.Iter], applet.d2[applet.Iter]);
                g.drawString("Применяем необходимое и достаточное условие безусловного ", 45, 395 + applet.y_top - 67);
                applet.sm = 190;
                int sm2 = +15;
                g.drawString("экстремума: из условия ", 12, 423 + applet.y_top - 67);
                g.drawString("d\u03c6(    )", 15 + applet.sm, 395 + sm2 + applet.y_top - 67);
                applet.Ind_n(g, "t", "" + String.valueOf(applet.Iter), 73 + applet.sm-33, 395 + sm2 + applet.y_top - 67);
                g.drawLine(7 + applet.sm, 402 + sm2 + applet.y_top - 67, 67 + applet.sm, 402 + sm2 + applet.y_top - 67);

                g.drawString("d", 27 + applet.sm, 415 + sm2 + applet.y_top - 67);
                applet. Ind_n(g, "t", "" + String.valueOf(applet.Iter), 37 + applet.sm  , 415 + sm2 + applet.y_top - 67);


                g.drawString("= 0, находим " + String.valueOf(String.valueOf(new StringBuffer( "      = ").append(applet.t_shag[applet.Iter]).append( "    и "))), 267, 423 + applet.y_top - 67);
                applet. Ind_n(g, "t", "" + (String.valueOf(applet.Iter)), 364 , 408 + sm2 + applet.y_top - 67);


                applet.sm = 45;
                sm2 = 105;
                g.drawString("поскольку", 12, 350 + sm2 + applet.y_top - 67);
                g.drawLine(52 + applet.sm, 344 + sm2 + applet.y_top - 67, 122 + applet.sm, 344 + sm2 + applet.y_top - 67);
                g.drawString("d  \u03c6(    )", 94 + applet.sm-33, 337 + sm2 + applet.y_top - 67);
                applet.Ind_n(g, "t", "" + String.valueOf(applet.Iter), 94 + applet.sm  , 337 + sm2 + applet.y_top - 67);
                applet.Ind_v(g, "", "" + "  2", 65 + applet.sm , 337 + sm2 + applet.y_top - 67);
                g.drawString("d", 77 + applet.sm, 361 + sm2 + applet.y_top - 67);
                applet. Ind_n(g, "t", "" + String.valueOf(applet.Iter), 87 + applet.sm  , 361 + sm2 + applet.y_top - 67);
                applet.Ind_v(g, "", "" + "2", 92 + applet.sm , 358 + sm2 + applet.y_top - 67);


                // The printed second derivative comes from diff, which does not depend on t: 946.5
                // for d^0.
                s = String.valueOf(String.valueOf(new StringBuffer( "  = ").append(applet.normalize(applet.diff(applet.d1[applet.Iter], applet.d2[applet.Iter]))).append(" > 0 - то найденное значение") ));
                g.drawString(s, 122 + applet.sm, 350 + sm2 + applet.y_top - 67);
                applet. Ind_n(g, "t", "" + (String.valueOf(applet.Iter)), 172 + F2.stringWidth(s) , 350 + sm2 + applet.y_top - 67);


                g.drawString("обеспечивает минимум функции \u03c6(    ) по ", 12, 350 + sm2 + 30 + applet.y_top - 67);

                applet. Ind_n(g, "t", "" + (String.valueOf(applet.Iter)), 268 , 350 + sm2 + 30 + applet.y_top - 67);
                applet. Ind_n(g, "t", "" + (String.valueOf(applet.Iter)), 315 , 350 + sm2 + 30 + applet.y_top - 67);

                s = "обеспечивает минимум функции \u03c6(    ) по t0";


                g.drawString(" .", 12 + F2.stringWidth(s), 350 + sm2 + 30 + applet.y_top - 67);

                applet.Proverka = 1;

            }

            // Screen 11 prints x^{k+1} = x^k + t_k d^k with the numbers substituted and the result
            // computed earlier in this paint.
            if (applet.shag == 11 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".8", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(Templates.ColorText);
                s = "Вычислим следующую итерационную точку       =        +           .";

                g.drawString(s, 45, 395 + applet.y_top - 67);
                s = "Вычислим следующую итерационную точку  ";
                applet.Ind_v(g, "x", String.valueOf(String.valueOf(new StringBuffer("").append(applet.Iter + 1))), 45 + F2.stringWidth(s), 395 + applet.y_top - 67);

                s = "Вычислим следующую итерационную точку       =  ";
                applet.Ind_v(g, "x", "" + (String.valueOf(applet.Iter)), 45 + F2.stringWidth(s), 395 + applet.y_top - 67);


                s = "Вычислим следующую итерационную точку       =        +  ";
                applet.Ind_n(g, "t", "" + (String.valueOf(applet.Iter)), 45 + F2.stringWidth(s), 395 + applet.y_top - 67);

                s = "Вычислим следующую итерационную точку       =        +      ";
                applet.Ind_v(g, "d", "" + (String.valueOf(applet.Iter)), 45 + F2.stringWidth(s), 395 + applet.y_top - 67);


                String x1;
                // A negative t_k is wrapped in parentheses before the product dot.
                if (applet.t_shag[applet.Iter] >= 0) x1 = "" + applet.normalize(applet.t_shag[applet.Iter]);
                else x1 = "(" + applet.normalize(applet.t_shag[applet.Iter]) + ")";



                s = ("      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; " + applet.normalize(applet.x2[applet.Iter]) + " )  + " + x1 + "·( " + applet.normalize(applet.d1[applet.Iter]) + " ; " + applet.normalize(applet.d2[applet.Iter]) + " )  =");

                g.drawString(s, 12, 415 + applet.y_top - 67);
                applet.Ind_v(g, "x", "" + (String.valueOf(new StringBuffer(" ").append(applet.Iter + 1))), 12, 415 + applet.y_top - 67);
                s = ("      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; " + applet.normalize(applet.x2[applet.Iter]) + " )");
                applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 415 + applet.y_top - 67);
                s = ("      = ( " + applet.normalize(applet.x1[applet.Iter]) + " ; " + applet.normalize(applet.x2[applet.Iter]) + " )  + " + x1 + "·( " + applet.normalize(applet.d1[applet.Iter]) + " ; " + applet.normalize(applet.d2[applet.Iter]) +" )");
                applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 415 + applet.y_top - 67);

                String signE;
                if (applet.t_shag[applet.Iter] >= 0) signE = " + " + applet.normalize(applet.t_shag[applet.Iter]);
                else signE = " - " + applet.normalize(-1 * applet.t_shag[applet.Iter]);
                if (applet.d1[applet.Iter] >= 0) x1 = "" + applet.normalize(applet.d1[applet.Iter]);
                else x1 = "(" + applet.normalize(applet.d1[applet.Iter]) + ")";
                String x2b;
                if (applet.d2[applet.Iter] >= 0) x2b = "" + applet.normalize(applet.d2[applet.Iter]);
                else x2b = "(" + applet.normalize(applet.d2[applet.Iter]) + ")";

                s = ("= ( " + applet.normalize(applet.x1[applet.Iter]) + signE + "·" + x1 + " ; " + applet.normalize(applet.x2[applet.Iter]) + signE + "·" + x2b + " )  = ( " + applet.normalize(applet.x1[applet.Iter + 1]) + " ; " + applet.normalize(applet.x2[applet.Iter + 1]) + " )");
                g.drawString(s, 12, 435 + applet.y_top - 67);
                applet. Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 435 + applet.y_top - 67);
                s = ("= ( " + applet.normalize(applet.x1[applet.Iter]) + signE + "·" + x1 + " ; " + applet.normalize(applet.x2[applet.Iter]) + signE + "·" + x2b + " )");
                applet.Ind_v(g, "", "T", 12 + F2.stringWidth(s) - 2, 435 + applet.y_top - 67);

                applet.Proverka = 1;
            }


            // Screen 12 asks in three stages. First: check |f(x^k)| < ε1 here? 'Нет' is right
            // (PrSh 1 → Next = 1). Second: check ||x^{k+1} - x^k|| < ε2 and |f(x^{k+1}) - f(x^k)|
            // < ε2? 'Да' is right (PrSh 2 → Next = 2). Third: which stopping rule applies; the
            // second radio, level with the line about iterations k and k-1, sets Ask12 = 1 and
            // unlocks ==>.
            if (applet.shag == 12 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".9", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(new Color(0, 0, 80));
                applet.Proverka = 0;
                // From stage 3 on the radios carry no labels; the option texts are drawn by the
                // paint beside them.
                if (applet.Next != 2) {
                    applet.jRadioButton1.setText("Да");
                    applet.jRadioButton2.setText("Нет");
                }


                Templates.drawFormula(g, "На данном шаге проверяем условие окончания || f(x^{k}) || < \u03B5_{1}.", 45, 393, Templates.KFontText, Templates.FontIndex);

                // As on screen 4, selecting jRadioButton3 clears the group for the next stage; its
                // own handler ignores this because Next is not yet 2.
                if (applet.PrSh[applet.shag] == 1 & applet.Next == 0)
                {
                    applet.Next = 1;
                    applet.jRadioButton3.setSelected(true);
                }
                if (applet.PrSh[applet.shag] == 2 & applet.Next == 0) {
                    g.setColor(Color.red);
                    Templates.drawFormula(g, "Неправильно", 200, 438, Templates.KFontText, Templates.FontIndex);
                }


                if (applet.Next==0) {
                    applet.jRadioButton1.setLocation(120, 398);
                    applet.jRadioButton2.setLocation(300, 398);
                } else {
                    if (applet.Next == 1) {
                        applet.jRadioButton1.setLocation(160, 438);
                        applet.jRadioButton2.setLocation(160, 458);
                    }
                    g.setColor(new Color(0, 0, 220));

                    g.drawString("На данном шаге проверяется другое условие.", 80, 413);
                    g.setColor(new Color(0, 0, 80));

                    Templates.drawFormula(g, "Необходимо проверить условия окончания || x^{k+1} - x^{k} || < \u03B5_{2} и", 12, 433, Templates.KFontText, Templates.FontIndex);
                    Templates.drawFormula(g, "| f(x^{k+1}) - f(x^{k})| < \u03B5_{2}", 12, 453, Templates.KFontText, Templates.FontIndex);


                }
                if (applet.PrSh[applet.shag] == 1 & applet.Next  == 1 && !applet.jRadioButton3.isSelected()) {
                    g.setColor(Color.red);
                    Templates.drawFormula(g, "Неправильно", 210, 465, Templates.KFontText, Templates.FontIndex);
                }
                // Stage 2 answered 'Да': move to stage 3, clear the group through the hidden
                // jRadioButton4 and reset Ask12. This runs inside the paint, so the new stage
                // shows on this same pass.
                if (applet.PrSh[applet.shag] == 2 & applet.Next == 1) {
                    applet.Next = 2;

                    applet.jRadioButton4.setSelected(true);
                    applet.jRadioButton1.setText("");
                    applet.jRadioButton2.setText("");
                    applet.Ask12 = 0;


                }
                // The third radio is needed only for the three-way choice of stage 3.
                if (applet.Next  < 2) {
                    applet.jRadioButton3.setVisible(false);
                } else {
                    applet.jRadioButton3.setVisible(true);
                }


                if (applet.Next == 2) {

                    applet.jBtnProv.setVisible(false);

                    applet.jRadioButton1.setLocation(50, 461);
                    applet.jRadioButton2.setLocation(50, 476);
                    applet.jRadioButton3.setLocation(50, 491);
                    g.setColor(new Color(0, 0, 80));
                    g.drawString("Расчет окончен и найдена точка минимума, когда:", 150, 453);
                    g.drawString("выполняется хотя бы одно условие", 70, 476);
                    g.drawString("выполняются оба условия в итерации с номером k", 70, 506);
                    g.drawString("выполняются оба условия в итерациях с номерами k и k-1", 70, 491);
                    if (applet.Ask12 == 1) {

                        applet.Proverka = 1;
                        g.setColor(new Color(0, 0, 220));
                        g.drawString("Правильно", 415, 471);

                        applet.jRadioButton1.setEnabled(false);
                        applet.jRadioButton2.setEnabled(false);
                        applet.jRadioButton3.setEnabled(false);

                    }
                    if (applet.Ask12 == 2) {
                        g.setColor(Color.red);
                        g.drawString("Неправильно", 415, 471);
                    }
                }
            }

            // Screen 13 prints both stopping quantities for x^{k+1} against x^k and, for k > 0,
            // for x^k against x^{k-1}, then announces k = k + 1 and a return to step 3. At k = 0:
            // ||x^1 - x^0|| = 1.138 and |f(x^1) - f(x^0)| = |-0.102 - 5.75| = 5.852, both above
            // ε2.
            if (applet.shag == 13 + applet.Iter * 11 & applet.Exit == 0) {
                g.setColor(Templates.ColorSolution_Number);
                g.setFont(Templates.FontSolution_Number);
                g.drawString(applet.Iter + ".9", 10, 395 + applet.y_top - 67);
                g.setFont(Templates.KFontText);
                g.setColor(new Color(0, 0, 80));

                applet.Proverka = 1;


                Templates.drawFormula(g, "Проверим эти условия || x^{" + (applet.Iter + 1) + "} - x^{" + applet.Iter + "} || < \u03B5_{2}  и  | f(x^{" + (applet.Iter + 1) + "}) - f(x^{ " + applet.Iter + "}) | < \u03B5_{2}", 45, 393, Templates.KFontText, Templates.FontIndex);


                s = String.valueOf(String.valueOf(new StringBuffer("Вычисляем || x^{").append(applet.Iter + 1).append("} - x^{").append(applet.Iter).append( "} || = || ( " + applet.normalize(applet.x1[applet.Iter + 1]) + " ; " + applet.normalize(applet.x2[applet.Iter + 1]) + " )^{T} - ( " + applet.normalize(applet.x1[applet.Iter]) + " ; " + applet.normalize(applet.x2[applet.Iter]) + " )^{T} || =")));
                Templates.drawFormula(g, s, 12, 415, Templates.KFontText, Templates.FontIndex);
                // Hand-drawn radical in front of the squared differences, with its bar added after
                // the width is measured.
                g.drawLine(22, 422, 28, 435);
                g.drawLine(28, 435, 28, 418);
                String x1;
                // The subtraction is printed with its sign folded into the number: x^0 = (1, -0.5)
                // gives (0.168 - 1)² + (0.277 + 0.5)².
                if (applet.x1[applet.Iter] < 0)
                    x1 = " + " + applet.normalize(-1 * applet.x1[applet.Iter]);
                else
                    x1 = " - " + applet.normalize(applet.x1[applet.Iter]);

                String x2;
                if (applet.x2[applet.Iter] < 0)
                    x2 = " + " + applet.normalize(-1 * applet.x2[applet.Iter]);
                else
                    x2 = " - " + applet.normalize(applet.x2[applet.Iter]);


                s = String.valueOf(String.valueOf(new StringBuffer("=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + x1 + " )^{2} + ( " + applet.normalize(applet.x2[applet.Iter + 1]) + x2 +" )^{2} = ") ));
                String sign;
                if (applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter], applet.x2[applet.Iter]) > applet.Epsilo2) sign = " > ";
                else sign = " < ";
                String sign1 = "и";

                Templates.drawFormula(g, s + applet.normalize(applet.normaTchk(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter], applet.x2[applet.Iter])) + sign + "\u03B5_{2}  " + sign1, 12, 433, Templates.KFontText, Templates.FontIndex);

                s = String.valueOf(String.valueOf(new StringBuffer( "=   ( " + applet.normalize(applet.x1[applet.Iter + 1]) + x1 + " )  + ( " + applet.normalize(applet.x2[applet.Iter + 1]) + x2+ " )   ") ));
                g.drawLine(28, 418, 12 + F2.stringWidth(s), 418);

                String signF;
                if (applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]) < 0)
                    signF = " + " + applet.normalize(-1 * applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]));
                else
                    signF = " - " + applet.normalize(applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter]));

                s = String.valueOf(String.valueOf(new StringBuffer( "| f(x^{").append(applet.Iter + 1).append("}) - f(x^{").append(applet.Iter).append( "}) | = | " + applet.normalize(applet.znachF(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1])) +signF + " | = ") ));
                if (applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter], applet.x2[applet.Iter]) > applet.Epsilo2)
                    sign = " > ";
                else
                    sign = " < ";
                Templates.drawFormula(g, s + applet.normalize(applet.raznost(applet.x1[applet.Iter + 1], applet.x2[applet.Iter + 1], applet.x1[applet.Iter], applet.x2[applet.Iter])) + sign + "\u03B5_{2} ", 12, 453, Templates.KFontText, Templates.FontIndex);
                if (applet.Iter > 0) {
                    String signS;
                    if (applet.normaTchk(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1]) > applet.Epsilo2) signS = ">";
                    else signS = "<";


                    s = String.valueOf(String.valueOf(new StringBuffer( "Также || x^{").append(applet.Iter).append("} - x^{").append(applet.Iter - 1).append("} || = ").append( applet.normalize(applet.normaTchk(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1])) + " " + signS + " \u03B5_{2},  ")));


                    if (applet.raznost(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1]) > applet.Epsilo2)
                        signS = ">";
                    else
                        signS = "<";
                    s = String.valueOf(String.valueOf(new StringBuffer(  s).append("| f(x^{").append(applet.Iter).append("}) - f(x^{").append(applet.Iter - 1).append("}) | =  ").append(applet.normalize(applet.raznost(applet.x1[applet.Iter], applet.x2[applet.Iter], applet.x1[applet.Iter - 1], applet.x2[applet.Iter - 1])) + " " + signS + " \u03B5_{2}," )));
                    Templates.drawFormula(g, s, 12, 473, Templates.KFontText, Templates.FontIndex);
                }
                // Without the k-1 line the closing sentence moves 20 px up.
                if (applet.Iter == 0) applet.sm = -20;
                else applet.sm = 0;

                s = String.valueOf(String.valueOf(new StringBuffer("значит полагаем k = k + 1 = ").append(applet.Iter).append( " + 1 = ").append(applet.Iter + 1).append(" и переходим к шагу 3.")));
                g.drawString(s, 12, 495 + applet.sm - 2);

            }

            // Hover hints: a boxed label above the step number while the pointer is over its first
            // digit (iteration) or its last (step). f1 is cleared here, so the next repaint
            // without a hover drops the hint.
            if (applet.f1 == 2 & applet.shag >= 0) {
                g.setColor(Templates.ColorFon);
                g.fillRect(15, 395 + applet.y_top - 67 - 35, 93, 20);
                applet.f1 = 0;
                g.setColor(Templates.Color_10_50_140);
                g.drawRect(15, 395 + applet.y_top - 67 - 35, 93, 20);
                applet.f1 = 0;
                Templates.drawFormula(g, "Номер итерации", 20, 395 + applet.y_top - 67 - 20, Templates.FontDialog_0_11, Templates.FontDialog_0_11);

            }


            if (applet.f1 == 3 & applet.shag >= 0) {
                g.setColor(Templates.ColorFon);
                g.fillRect(28, 395 + applet.y_top - 67 - 35, 69, 20);
                applet.f1 = 0;
                g.setColor(Templates.Color_10_50_140);
                g.drawRect(28, 395 + applet.y_top - 67 - 35, 69, 20);
                applet.f1 = 0;
                Templates.drawFormula(g, "Номер шага", 33, 395 + applet.y_top - 67 - 20, Templates.FontDialog_0_11, Templates.FontDialog_0_11);
            }

            applet.f1 = 0;


            // The only place besides the reset button where ==> is re-enabled;
            // jBtnNext_actionPerformed disables it on every press.
            if (applet.Proverka == 1) {
                applet.jBtnNext.setEnabled(true);
            }
            // Final screen: radios hidden, jCkb1 shown, and a summary giving x^{Iter} as x* with f
            // there, followed by Result.drawResult fed with p and the two error sums.
            if (applet.Exit == 1) {
                applet.jCkb1.setVisible(true);
                applet.jRadioButton1.setVisible(false);
                applet.jRadioButton2.setVisible(false);
                applet.jRadioButton3.setVisible(false);
                s = String.valueOf(String.valueOf(new StringBuffer("Расчет окончен, точка минимума       =      = ( ").append(applet.x1[applet.Iter]).append(" ; ").append(applet.x2[applet.Iter]).append( " )") ));
                applet.Ind_v(g, "", "T", 45 + F2.stringWidth(s), 395 + applet.y_top - 67);
                g.drawString(s + " ,", 45, 395 + applet.y_top - 67);


                s = ("Расчет окончен, точка минимума  ");
                applet.Ind_v(g, "x", "*", 45 + F2.stringWidth(s), 395 + applet.y_top - 67);

                s = "Расчет окончен, точка минимума      =  ";
                applet.Ind_v(g, "x", "" + (String.valueOf(applet.Iter)), 45 + F2.stringWidth(s), 395 + applet.y_top - 67);

                s = "значение функции в которой равно f(    ) = " + (String.valueOf(applet.znachF(applet.x1[applet.Iter], applet.x2[applet.Iter])));
                g.drawString(s, 45, 415 + applet.y_top - 67);

                s = ("значение функции в которой равно f(");
                applet.Ind_v(g, "x", "*", 45 + F2.stringWidth(s), 415 + applet.y_top - 67);



                g.drawLine(60, 430 + applet.y_top - 67, 450, 430 + applet.y_top - 67);
                int count = 0;
                int count1 = 0;
                int L;
                // Sums all 38 entries of each tally.
                for (L = 0; L <= 37; L++) {
                    count += applet.Mist_Under[L];
                }
                for (L = 0; L <= 37; L++) {
                    count1 += applet.Mist_Knowledge[L];
                }
                Result.drawResult(g, applet.p, count1, count, 0,0 ,200,415 + applet.y_top - 67+30, 37);

            }

        }
    }

    /**
     * Handles ==>: resets the radios and Next on every press, but moves on only when Proverka is
     * 1. Passing Flag ends the run: shag stays at Flag and Exit turns on the summary.
     */
    void jBtnNext_actionPerformed(ActionEvent e) {

        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(false);
        // Selecting the hidden jRadioButton4 deselects the visible radios.
        jRadioButton4.setSelected(true);
        jRadioButton3.setSelected(false);
        jRadioButton2.setSelected(false);
        jRadioButton1.setSelected(false);
        jRadioButton1.setEnabled(true);
        jRadioButton2.setEnabled(true);
        jRadioButton3.setEnabled(true);

        // Next goes back to the first stage on every press, so each new screen starts from its
        // first question.
        Next = 0;




        if (Proverka == 1){Ask12=0;


            // Leaving screen 13 + 11k raises Iter first, so the increment lands on 3 + 11(k+1):
            // from shag 13 with Iter 0 the next screen is 14 = 3 + 11.
            if (shag < Flag & shag == 13 + Iter * 11) Iter++;
            shag++;
            // With the default Flag 30 the run ends on the press after screen 30 (screen 8 of
            // iteration 2).
            if (shag > Flag) {
                shag=Flag;
                Exit=1;
            }

            // Controls are cleared only for screens with no recorded answer.
            if (PrSh[shag] == 0) {
                jCheckBox1.setSelected(false);
                jCheckBox2.setSelected(false);
                jCheckBox3.setSelected(false);
                jCheckBox4.setSelected(false);
                jCheckBox5.setSelected(false);

                jRadioButton1.setSelected(false);
                jRadioButton2.setSelected(false);

                jRadioButton3.setSelected(false);

            }

            jPanel1.repaint();
        }
    }

    /**
     * Restarts the exercise at screen 0: counters, iteration, stage flags, all 50 PrSh entries,
     * both error tallies and every control. The plot window set by zoom and pan is kept.
     */
    void jBtnNew_actionPerformed(ActionEvent e) {
        jBtnProv.setEnabled(true);
        jBtnNext.setEnabled(true);
        Next = 0;

        shag= 0;
        k= 0;
        k2= 0;
        p= 0;
        jCkb1.setSelected(true);
        jCkb1.setVisible(false);
        Proverka= 0;
        Iter= 0;
        Ask12=0;
        Exit=0;
        int m;
        for (m = 0; m <= 49; m++) {PrSh[m] = 0;}
        for (m = 0; m <= 37; m++) {Mist_Knowledge[m] = 0;Mist_Under[m] = 0;}
        Mist=0;True=0;
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox4.setSelected(false);
        jCheckBox5.setSelected(false);

        jRadioButton4.setSelected(true);
        jRadioButton3.setSelected(false);
        jRadioButton3.setVisible(false);
        jRadioButton2.setSelected(false);
        jRadioButton1.setSelected(false);
        jRadioButton1.setEnabled(true);
        jRadioButton2.setEnabled(true);
        jRadioButton3.setEnabled(true);

        jPanel1.repaint();



    }

    /**
     * Traces the level curve f = aa column by column: for each x1 = ii it solves b·y² + (c·ii +
     * E)·y + (a·ii² + d·ii + f - aa) = 0, joins consecutive lower roots into one polyline and
     * upper roots into another, then closes both ends. Columns with a negative discriminant are
     * skipped. Example: aa = 1 at x1 = 0 with the defaults gives 3y² - y - 1 = 0, roots about
     * 0.768 and -0.434.
     */
    public void Ellips(Graphics g, double aa) {
        double D;
        double i, y1, y2, A;
        double B, X1, Y1, X2, Y2;
        double ii, j, j2;
        double i1, i2;

        double jj, jj2;

        jj = 0;
        jj2 = 0;
        g.setColor(new Color(0, 0, 220));
        // Starts one step left of -mas because the loop adds delta before evaluating, so the first
        // column tried is x1 = -mas.
        i = -1 * mas - delta;
        // D starts negative so the search loop runs at least once. The loop stops at a column
        // with two real roots that are not both below ymin, or once x1 passes mas, in which case
        // nothing is drawn for this level.
        D = -2;
        y1 = 0;
        y2 = 0;
        // поиск первой точки, где линия уровня пересекает вертикаль
        while (D < 0 & i <= mas) {
            i = i + delta;
            A = b;
            B = c * i + E;
            double C = a * i * i + d * i + f - aa; //aa - значение уровня функции
            D = B * B - 4 * A * C;
            if (D > 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 < ymin & y2 < ymin) D = -1;
            }
        }

        if (D < 0) return;
        // X1, Y1 and Y2 keep the first column and its roots for the left closing segment; j and j2
        // start as its upper and lower root.
        X1 = i;
        Y1 = y1;
        Y2 = y2;
        if (y1 >= y2) {
            j = y1;
            j2 = y2;
        } else {
            j = y2;
            j2 = y1;
        }

        // Lower branch: a segment joins the last drawn lower point (i2, j2) to the current one
        // only while both are at or above ymin. i2/j2 advance only when a segment is drawn, so
        // skipped columns are bridged by one longer segment, and if the first lower root is below
        // ymin this branch stays undrawn.
        ii = -1 * mas;
        i1 = i;
        i2 = i;
        while (ii <= mas) {
            ii = ii + delta;
            A = b;
            B = c * ii + E;

            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                if (j2 >= ymin & jj2 >= ymin) {
                    g.drawLine(Xgra(i2) + 3, Ygra(j2) + 68 + 4, Xgra(ii) + 3, Ygra(jj2) + 68 + 4);
                    i2 = ii;
                    j2 = jj2;
                }
            }
        }

        // Upper branch, the same sweep using the larger root with i1/j as the last drawn point.
        ii = -1 * mas;
        i1 = i;
        while (ii <= mas) {
            ii = ii + delta;
            A = b;
            B = c * ii + E;

            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                if (j >= ymin & jj >= ymin) {
                    g.drawLine(Xgra(i1) + 3, Ygra(j) + 68 + 4, Xgra(ii) + 3, Ygra(jj) + 68 + 4);

                    i1 = ii;
                    j = jj;
                }
            }
        }

        // замыкающие отрезки по краям
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4, Xgra(X1) + 3, Ygra(Y2) + 68 + 4);
        // Right closing segment between the last drawn upper column i1 and lower column i2, using
        // the roots of the last column the upper sweep solved.
        X1 = i1;
        X2 = i2;
        Y1 = jj;
        Y2 = jj2;
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4, Xgra(X2) + 3, Ygra(Y2) + 68 + 4);
    }

    /**
     * Maps plane x linearly from [xmin, xmax] onto pixels [Ixmin, Ixmax], truncating toward zero
     * and clamping to ±30000 so far-off points still give usable int coordinates; x = 0 in the
     * default window gives 1.25·338/2.5 = 169, and x = 1 gives 304.
     */
    public int Xgra(double x) {
        x = Ixmin + ((x - xmin) * (Ixmax - Ixmin)) / (xmax - xmin);
        if (x > 30000) {
            x = 30000;
        } else if (x < -30000) {
            x = (-30000);
        } else x = (int) x;
        return (int) x;
    }

    /**
     * Same mapping for y but flipped so larger y is higher on screen: y = 0 gives 343 - 1.5·343/3
     * = 171.5, truncated to 171. Callers add +68 + 4 for lines or +70 for dots.
     */
    public int Ygra(double y) {
        y = Iymax - ((y - ymin) * (Iymax - Iymin)) / (ymax - ymin);
        if (y > 30000) {
            y = 30000;
        } else if (y < -30000) {
            y = (-30000);
        } else y = (int) y;
        return (int) y;
    }

    /**
     * Rounds to three decimals with halves away from zero: it adds ±0.00051 toward the sign and
     * the long cast truncates toward zero. E.g. 0.1675 → 0.16801 → 0.168, -0.1235 → -0.12401 →
     * -0.124, 0.1234 → 0.123. Using 0.51 rather than 0.5 also lifts values a hair below a half,
     * such as 0.16749999…. Every numeric helper below returns through it.
     */
    public double Round(double x) {
        double kk = 1;
        if (x < 0) {
            kk = -0.51;
        } else kk = 0.51;
        double znaks = 1000;
        x = x + kk / znaks;
        double r = ((long) ((x) * znaks)) / znaks;

        return r;
    }

    /**
     * ∂f/∂x1 = 2a·x1 + c·x2 + d, rounded; 7.5 at (1, -0.5).
     */
    public double grad1(double xx1, double xx2) {
        return Round(2 * a * xx1 + c * xx2 + d);
    }//df(x)/dx1

    /**
     * ∂f/∂x2 = 2b·x2 + c·x1 + E, rounded; -7 at (1, -0.5).
     */
    public double grad2(double xx1, double xx2) {
        return Round(2 * b * xx2 + c * xx1 + E);
    }

    /**
     * Norm of the rounded gradient, rounded again: sqrt(7.5² + 7²) = sqrt(105.25) → 10.259 at x^0.
     */
    public double normaGrad(double xx1, double xx2) {
        return Round(Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) + grad2(xx1, xx2) * grad2(xx1, xx2)));
    }

    /**
     * Distance between the two points: ||x^1 - x^0|| = sqrt(0.832² + 0.777²) = sqrt(1.295953) →
     * 1.138.
     */
    public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.sqrt((xx21 - xx11) * (xx21 - xx11) + (xx22 - xx12) * (xx22 - xx12)));
    }

    /**
     * Absolute difference of the rounded function values at the two points: 5.75 at x^0 and -0.102
     * at x^1 give 5.852.
     */
    public double raznost(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
    }

    /**
     * Rounded value of the quadratic at the point: f(1, -0.5) = 3 + 0.75 + 1.5 + 0.5 = 5.75.
     */
    public double znachF(double xx21, double xx22) {
        return Round(a * (xx21) * (xx21) + b * (xx22) * (xx22) + c * (xx21) * (xx22) + d * xx21 + E * xx22);
    }

    /**
     * Fletcher-Reeves β: the squared ratio of the rounded gradient norms at the new point (first
     * pair) and the old one (second pair). At x^1 = (0.168, 0.277) the norm is 0.237, so β_0 =
     * 0.237²/10.259² ≈ 0.00053 → 0.001.
     */
    public double betta(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.pow(normaGrad(xx11, xx12), 2) / Math.pow(normaGrad(xx21, xx22), 2));
    }

    /**
     * Direction component -∂f/∂x1 + bb·napr, with bb = β_{k-1} and napr the previous direction's
     * component; bb = 0 gives steepest descent, -7.5 at x^0. For d^1: -0.177 + 0.001·(-7.5) =
     * -0.1845 → -0.185.
     */
    public double napr1(double xx1, double xx2, double bb, double napr)
    {
        return Round(-1 * grad1(xx1, xx2) + bb * napr);  //условие направления
    }

    /**
     * Second component of the same rule; for d^1: -0.158 + 0.001·7 = -0.151.
     */
    public double napr2(double xx1, double xx2, double bb, double napr)
    {
        return Round(-1 * grad2(xx1, xx2) + bb * napr);  //условие направления
    }

    /**
     * Exact minimizer of φ(t) = f(x + t·d) for this quadratic: t = -(∇f(x)·d)/(dᵀHd) with H =
     * [[2a, c], [c, 2b]], the numerator written out term by term. At x^0 with d^0 = (-7.5 ; 7):
     * 105.25 / (337.5 + 294 + 315) = 105.25 / 946.5 = 0.1112 → 0.111. A zero direction gives a 0
     * denominator and a non-finite double rather than an exception.
     */
    public double shagT(double xx1, double xx2, double dd1, double dd2)
    {
        return Round((-2 * xx1 * a * dd1 - 2 * b * dd2 * xx2 - c * dd2 * xx1 - c * dd1 * xx2 - d * dd1 - E * dd2) / (2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2));
    }

    /**
     * φ''(t) = dᵀHd, independent of t and x; with a > 0 and 4ab > c², as in the defaults, it is
     * positive for every nonzero d. 946.5 for d^0.
     */
    public double diff(double dd1, double dd2) {
        return Round(2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2);
    }

    /**
     * x + t·d for one coordinate, rounded; used to form x^{k+1}.
     */
    public double tochka1(double xx1, double dd1, double t)
    {return Round(xx1 + t * dd1)   ;}

    public double tochka2(double xx2, double dd2, double t)
    {return Round(xx2 + t * dd2)   ;}




    /**
     * Handles the first radio on screens 4 and 12. The listener fires on deselection as well, so
     * each branch checks isSelected before acting.
     */
    void jRadioButton1_itemStateChanged(ItemEvent e) {

        // "Да" is wrong at the first stage and right at the second, where PrSh 2 lets the panel go
        // on; the third stage of offset 12 is judged below.
        if ((shag == 4 + Iter * 11 || shag == 12 + Iter * 11) && Next < 2 && jRadioButton1.isSelected()) {
            PrSh[shag] = 2;
            if (Next == 0) {
                Mist++;
                Mist_Knowledge[shag]++;
            } else
                True++;
            jPanel1.repaint();
        }


        // Stage 3 of screen 12: the first radio is a wrong option, so Ask12 = 2 and this screen's
        // knowledge tally rises, capped at 4.
        if (shag == 12 + Iter * 11 & Next == 2) {

            Ask12 = 0;
            if (jRadioButton1.isSelected()) {
                Ask12 = 2;
                jPanel1.repaint();
                Mist++;
                if (Mist_Knowledge[shag] < 4) Mist_Knowledge[shag] ++;

            }

        }

    }


    void jRadioButton2_itemStateChanged(ItemEvent e) {
        // "Нет" is right at the first stage, where PrSh 1 opens the second, and wrong at the second.
        if ((shag == 4 + Iter * 11 || shag == 12 + Iter * 11) && Next < 2 && jRadioButton2.isSelected()) {
            PrSh[shag] = 1;
            if (Next == 0)
                True++;
            else {
                Mist++;
                Mist_Knowledge[shag]++;
            }
            jPanel1.repaint();
        }

        // Stage 3: the second radio is the accepted rule; Ask12 = 1 makes the paint lock all three
        // radios and set Proverka.
        if (shag == 12 + Iter * 11 & Next == 2) {


            Ask12 = 0;
            if (jRadioButton2.isSelected()) {
                Ask12 = 1;
                jPanel1.repaint();
                True++;
            }

        }
    }


    /**
     * Acts only in stage 3 of screen 12, where this radio is a wrong option; elsewhere it is
     * selected by the paint just to clear the group, which this test ignores.
     */
    void jRadioButton3_itemStateChanged(ItemEvent e) {

        if (shag == 12 + Iter * 11 & Next == 2) {


            Ask12 = 0;
            if (jRadioButton3.isSelected()) {
                Ask12 = 2;
                jPanel1.repaint();
                Mist++;
                if (Mist_Knowledge[shag] < 4) Mist_Knowledge[shag] ++;

            }

        }

    }


    /**
     * The two 10-px hot spots lie over the iteration digit and the step digit of the k.n label at
     * (10, 393). Every mouse move repaints the whole panel, which also removes a hint once the
     * pointer leaves.
     */
    void jPanel1_mouseMoved(MouseEvent e) {
        if (e.getX() >= 10 & e.getX() <= 20 & e.getY() >= 380 + y_top - 67 & e.getY() <= 380 + y_top - 67 + 15)
            f1 = 2;
        if (e.getX() >= 22 & e.getX() <= 32 & e.getY() >= 380 + y_top - 67 & e.getY() <= 380 + y_top - 67 + 15)
            f1 = 3;
        jPanel1.repaint();

    }




    /**
     * Swing toggles a check box on release, so this press handler reads the state from before the
     * click: pressing a checked box sets p = 1. It acts only after the run has ended.
     */
    void jCkb1_mousePressed(MouseEvent e) {

        if (Exit == 1) {
            if (jCkb1.isSelected()) p = 1;
            else p = 0;
            jPanel1.repaint();
        }


    }

    /**
     * After the run has ended, a press inside the square 468..483 × 103..118 sets p = 1 and
     * unchecks jCkb1, only while p is 0. Every press repaints.
     */
    void jPanel1_mousePressed(MouseEvent e) {

        if (Exit == 1) {
            if (e.getX() >= 468 & e.getX() <= 483 & e.getY() >= 103 & e.getY() <= 118 & p == 0) {
                jCkb1.setSelected(false);
                p = 1;
            }
        }

        jPanel1.repaint();
    }


    /**
     * Judges a check-box screen: the five boxes must match one exact pattern. Right: PrSh 1,
     * Proverka 1, True + 1. Wrong: PrSh 2, Mist + 1, and on the first failure only one tally per
     * box that differs from the pattern. repaint only schedules a paint that runs after this
     * handler returns, so setting PrSh after the call still reaches it.
     */
    void jBtnProv_mouseClicked(MouseEvent e) {

        Proverka=0;
        // Screen 1 expects boxes 2 and 4 only, the two swapped terms; the itemized misses go to
        // Mist_Under.
        if (shag==1) {
            if (!jCheckBox1.isSelected() & jCheckBox2.isSelected() & !jCheckBox3.isSelected() & jCheckBox4.isSelected() & !jCheckBox5.isSelected()) {
                Proverka=1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True++;

            } else
            {
                // Counting runs only while the entry is 0; a wrong answer differs from the pattern
                // in at least one box, so after the first failure the entry is nonzero and later
                // failures add nothing to it.
                if (Mist_Under[shag] == 0) {
                    if (jCheckBox1.isSelected()) Mist_Under[shag]++;
                    if ((!jCheckBox2.isSelected())) Mist_Under[shag]++;
                    if (jCheckBox3.isSelected()) Mist_Under[shag]++;
                    if ((!jCheckBox4.isSelected())) Mist_Under[shag]++;
                    if (jCheckBox5.isSelected()) Mist_Under[shag]++;
                }
                Proverka=0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist++;
            }

        }
        // Screen 6 expects boxes 2 to 5 in iteration 0 and boxes 2, 3 and 5 afterwards, matching
        // the direction formula's extra terms.
        if ((shag==6+Iter*11)){

            if (Iter == 0) {
                if (!jCheckBox1.isSelected() & jCheckBox2.isSelected() & jCheckBox3.isSelected() & jCheckBox4.isSelected() & jCheckBox5.isSelected()) {
                    Proverka = 1;
                    jPanel1.repaint();
                    PrSh[shag] = 1;
                    True++;

                } else
                {
                    if (Mist_Knowledge[shag] == 0) {

                        if (jCheckBox1.isSelected()) Mist_Knowledge[shag]++;
                        if ((!jCheckBox2.isSelected())) Mist_Knowledge[shag]++;
                        if ((!jCheckBox3.isSelected())) Mist_Knowledge[shag]++;
                        if ((!jCheckBox4.isSelected())) Mist_Knowledge[shag]++;
                        if ((!jCheckBox5.isSelected())) Mist_Knowledge[shag]++;
                    }
                    Proverka = 0;
                    jPanel1.repaint();
                    PrSh[shag] = 2;
                    Mist++;
                }
            } else {

                if (!jCheckBox1.isSelected() & jCheckBox2.isSelected() & (jCheckBox3.isSelected()) & !jCheckBox4.isSelected() & jCheckBox5.isSelected()) {
                    Proverka = 1;
                    jPanel1.repaint();
                    PrSh[shag] = 1;
                    True++;

                } else
                {
                    if (Mist_Knowledge[shag] == 0) {
                        if (jCheckBox1.isSelected()) Mist_Knowledge[shag]++;
                        if ((!jCheckBox2.isSelected())) Mist_Knowledge[shag]++;
                        if ((!jCheckBox3.isSelected())) Mist_Knowledge[shag]++;
                        if ((jCheckBox4.isSelected())) Mist_Knowledge[shag]++;
                        if ((!jCheckBox5.isSelected())) Mist_Knowledge[shag]++;
                    }
                    Proverka = 0;


                    jPanel1.repaint();
                    PrSh[shag] = 2;
                    Mist++;
                }
            }
        }
        // Screen 8 expects boxes 2, 3 and 4, leaving x^k + t_k d^k inside φ.
        if ((shag==8+Iter*11)){
            if (!jCheckBox1.isSelected() & jCheckBox2.isSelected() & jCheckBox3.isSelected() & jCheckBox4.isSelected() & !jCheckBox5.isSelected()) {
                Proverka = 1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True++;

            } else
            {
                if (Mist_Knowledge[shag] == 0) {
                    if (jCheckBox1.isSelected()) Mist_Knowledge[shag]++;
                    if ((!jCheckBox2.isSelected())) Mist_Knowledge[shag]++;
                    if ((!jCheckBox3.isSelected())) Mist_Knowledge[shag]++;
                    if ((!jCheckBox4.isSelected())) Mist_Knowledge[shag]++;
                    if ((jCheckBox5.isSelected())) Mist_Knowledge[shag]++;
                }
                Proverka = 0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist++;
            }


        }


    }


    /**
     * Zooms in about the origin by scaling all four bounds by 6/7: the default x window [-1.25,
     * 1.25] becomes about [-1.071, 1.071].
     */
    void btnPlus_actionPerformed(ActionEvent e) {
        btnMinus.setEnabled(true);
        xmax =  6 * (xmax) / 7;
        xmin = 6 * (xmin) / 7;
        ymax = 6 * (ymax) / 7;
        ymin = 6 * (ymin) / 7;
        jPanel1.repaint();
    }


    /**
     * Zooms out by 7/6, the inverse of the plus button, so a plus then a minus restores the window
     * up to floating-point rounding.
     */
    void btnMinus_actionPerformed(ActionEvent e) {
        btnPlus.setEnabled(true);
        xmax = 7 * (xmax) / 6;
        xmin = 7 * (xmin) / 6;
        ymax = 7 * (ymax) / 6;
        ymin = 7 * (ymin) / 6;
        jPanel1.repaint();
    }

    /**
     * Shifts the x window left by a fifth of its width, which moves the drawing right: with width
     * 2.5 both bounds drop by 0.5.
     */
    void btnRight_actionPerformed(ActionEvent e) {
        double x = (xmax - xmin) / 5; //точность сдвига
        xmax -= x;
        xmin -= x;
        jPanel1.repaint();
    }


    /**
     * Shifts the x window right by a fifth of its width, moving the drawing left.
     */
    void btnLeft_actionPerformed(ActionEvent e) {
        double x = (xmax - xmin) / 5; //точность сдвига
        xmax += x;
        xmin += x;
        jPanel1.repaint();
    }

    /**
     * Lowers the y window by a fifth of its height; because Ygra is flipped the drawing moves up.
     * Height 3 gives a 0.6 shift.
     */
    void btnUp_actionPerformed(ActionEvent e) {
        double y = (ymax - ymin) / 5;
        ymax -= y;
        ymin -= y;
        jPanel1.repaint();
    }


    /**
     * Raises the y window by a fifth of its height, moving the drawing down.
     */
    void btnDown_actionPerformed(ActionEvent e) {
        double y = (ymax - ymin) / 5;
        ymax += y;
        ymin += y;
        jPanel1.repaint();
    }


}
