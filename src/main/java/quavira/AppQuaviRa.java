/*
 * Interactive Swing applet that compares two gradient methods on a two-variable quadratic f(x) =
 * a·x1² + b·x2² + c·x1·x2 + d·x1 + E·x2, picked from twelve presets. All state lives in applet
 * fields: the coefficients, view window and tolerances loaded by the preset handlers, the start
 * point in x1[0]/x2[0], the step counter shag, and per-method iteration counters and end flags.
 * Each button, selector or drag handler changes those fields and asks the panel to repaint. The
 * panel's paintComponent then replays every method from x^0 up to the current step, draws level
 * lines, paths and stop-test text, and itself records when a method has stopped. Because painting
 * both reads and writes the counters that the handlers reset, any handler that restarts stepping
 * must reset shag, the Iter* counters and the End* flags together.
 */
package quavira;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Holds the whole model as mutable fields shared by the event handlers and the inner panel.
 * Nothing is stored per iteration: each repaint recomputes every iterate from the start point, so
 * iterate values depend only on the coefficients, x^0 and how many steps are replayed.
 */
public class AppQuaviRa extends JApplet {

    //текущий момент времени
    public int shag = 0;
    //язык
    public int language = 0;
    /**
     * Extra result rows beyond 14. Reshenie sets it to iterations minus 14, and each unit
     * lengthens the result boxes by 10 pixels, so 20 iterations give 6 and 60 extra pixels. Every
     * reset handler sets it back to 0.
     */
    int count=0;//счетчик  
    /**
     * Base font size, re-chosen on every paint as 14 or 11. All captions use offsets from it, such
     * as ds + 2 for headers and ds - 3 for index text.
     */
    int ds=11; //Размер клеток 

    //Размер окошка для вывода графиков относительно осей
    public double xmax=1.25,xmin=-1.25,ymin=-1.5,ymax=1.5,mas;
    /**
     * x1 increment that Ellips uses when sampling level lines. Presets use 0.05, or 0.01 for the
     * two small-window variants, so one pass over [-150, 150] takes about 6000 or 30000 samples.
     */
    public double delta=0.05;

    //Размер окошка для вывода графиков относительно осей (нормированных координат)
    public double xmaxN=1.25,xminN=-1.25,yminN=-1.5,ymaxN=1.5,masN=1.25;
    public double deltaN=0.05;

    //Местоположение окна для вывода графиков относительно экрана
    public int Ixmin=0,Ixmax=505,Iymin=0,Iymax=300; 
    //Начальное приближение
    public double a=2;
    public double b=1,c=1,d=0,E=0,f=0;
    /**
     * Only element 0 is read: x1[0] and x2[0] hold x^0, set by a preset or by dragging on the plot
     * before the first step. Later iterates live in local variables of each replay and are never
     * written back here.
     */
    double[] x1={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    double[] x2={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    //начальное приближение Фибоначчи
    double[] I1 = {0,1.5,2,0.75,2.5,-1.666,1,0,0.5,0.545,-1.09,0,-0.166};
    double[] I2 = {0,1,0.5,5,-0.9,0.714,1,0,-0.5,-0.727,-1.181,0,2.166};

    /**
     * Stop tolerances set by each preset. Epsilo1 bounds the gradient norm at a point. Epsilo2
     * bounds both the distance between successive iterates and the change of f between them.
     */
    public double Epsilo1,Epsilo2;

    /**
     * Flag caps shag. It stays 1000 until paint sees both compared methods finished and lowers it
     * to the current shag; a 'Next step' press that goes past it is then pulled back and disables
     * the button. Exit is 0 before the first step, which lets a drag move x^0. It is 1 afterwards,
     * which instead enables zoom and pan.
     */
    public int Flag=1000,Exit=0;
    /**
     * Vertical offset that Formula sets before placing the beta fraction in its box.
     */
    public int sm;
    //Количество итераций
    public int Fp=0,Fn=0,Ff=0, Endp=0,Endn=0,Endf=0, IterF=0,IterP=0,IterN=0;
    /**
     * Holds x^{k-2} for the two-step stop test. Each output block of paint writes it before
     * reading it within the same replay, so no value passes from one block to another.
     */
    public double xp1,xp2;

    /**
     * Never set to true in this class, so getParameter reads applet parameters rather than system
     * properties.
     */
    boolean isStandalone = false;
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabelF = new JLabel();
    JLabel jLabelM = new JLabel();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    JButton jButton3 = new JButton();
    /**
     * Drawing surface. Its paintComponent does both the rendering and the iteration bookkeeping
     * that decides when each method stops.
     */
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    /**
     * Variant selector. Index 0..11 maps to preset 1..12 through getSelectedIndex() + 1 everywhere
     * it is read.
     */
    JComboBox jComboBox1 = new JComboBox<>();
    /**
     * Method-pair selector. Index 0 compares constant step with steepest descent, 1 compares
     * constant step with Fletcher-Reeves, and 2 compares Fletcher-Reeves with steepest descent.
     * Layout, path colours, output panes and the finish test all branch on this index.
     */
    JComboBox jComboBox2 = new JComboBox<>();
    private JButton jButtonUvel = new JButton();
    private JButton jButtonUmen = new JButton();
    private JButton jButtonLeft = new JButton();
    private JButton jButtonRight = new JButton();
    private JButton jButtonDown = new JButton();
    private JButton jButtonUp = new JButton();
    /**
     * When checked, the formula overlay (Formula) is painted; jCheckBoxR likewise adds the result
     * listing (Reshenie). Both are painted last in paintComponent, so they cover the plot.
     */
    JCheckBox jCheckBoxF = new JCheckBox();
    JCheckBox jCheckBoxR = new JCheckBox();
    /**
     * Left-hand and right-hand method visibility boxes. Their handlers flip Fp, Fn or Ff on every
     * change instead of reading isSelected.
     */
    JCheckBox jCheckBox1 = new JCheckBox();
    JCheckBox jCheckBox2 = new JCheckBox();

    /** Get a parameter value */
    public String getParameter(String key, String def) {
        // A standalone run reads JVM system properties. Otherwise the applet parameter is used,
        // and a missing one yields def.
        return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
    }

    /** Initialize the applet */
    public void init() {
            // With no 'language' parameter on the page, getParameter returns null and calling
            // equals on it throws. The catch prints the trace, language keeps its default 0, and
            // the applet starts in English.
            try  {   if (getParameter("language").equals("ru")) language =1; else language = 0; }
            catch (Exception ex)
            { ex.printStackTrace(); }

     
        // Builds and wires every component. An exception here is only printed, and init returns
        // normally.
        try  { jbInit(); } catch (Exception e) { e.printStackTrace(); }
      

             
    }
    //Component initialization
    private void jbInit() throws Exception {
        // Header lines. Paint rewrites their text and font on each pass according to the method
        // pair and language.
        jLabel1.setBackground(new Color(230, 230, 255));
        jLabel1.setForeground(new Color(130, 0, 80));
        jLabel1.setBounds(new Rectangle(90,  0, 510, 20));

        jLabel2.setBackground(new Color(230, 230, 255));
        jLabel2.setForeground(new Color(130, 0, 80));
        jLabel2.setBounds(new Rectangle(195, 17, 400, 20));

        jLabelF.setBackground(new Color(230, 230, 255));
        jLabelF.setForeground(new Color(180, 0, 80));
        jLabelF.setBounds(new Rectangle(15, 45, 200, 20));

        jLabelM.setBackground(new Color(230, 230, 255));
        jLabelM.setForeground(new Color(130, 0, 80));
        jLabelM.setBounds(new Rectangle(450,55, 100, 20));		

        jLabel3.setBounds(new Rectangle(500, 25, 400, 20));
 
        this.getContentPane().setBackground(new Color(247, 247, 255));
        // Sizes the applet. The null layout on the next line means every component is placed by
        // setBounds, so the coordinates used in paintComponent must agree with these rectangles.
        this.setSize(new Dimension(700, 588));
        this.getContentPane().setLayout(null);



        jButton1.setBackground(new Color(220, 230, 255));
        jButton1.setForeground(new Color(0, 0, 60));
        jButton1.setBounds(new Rectangle(420, 560,  133, 23));
        // 'Next step' increments shag; its handler also sets Exit to 1 and enables step-back.
        jButton1.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButton1_actionPerformed(e); }});
        jButton2.setBackground(new Color(220, 230, 255));
        jButton2.setForeground(new Color(0, 0, 60));
        // 'Refresh' reloads the selected preset, which discards any dragged start point, zoom or
        // pan, and resets stepping.
        jButton2.setBounds(new Rectangle(150, 560,  125, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButton2_actionPerformed(e);}});
        jButton3.setBackground(new Color(220, 230, 255));
        jButton3.setForeground(new Color(0, 0, 60));
        jButton3.setBounds(new Rectangle(450, 560, 158, 23));
        // 'Previous step' starts disabled and not visible. 'Next step' enables it, and its handler
        // lowers shag and the frozen iteration counts.
        jButton3.setEnabled(false);jButton3.setVisible(false);
        jButton3.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButton3_actionPerformed(e);}});


        jPanel1.setBackground(new Color(247, 247, 255));
        // Panel bounds on the content pane. Every coordinate inside paintComponent is relative to
        // this panel's corner, 75 pixels below the top of the applet.
        jPanel1.setBounds(new Rectangle(5, 75, 690, 480));
        // Presses go to an empty handler. Only drags, routed to jPanel1_mouseDragged, move the
        // start point.
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(MouseEvent e){jPanel1_mouseClicked(e); }});
        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() { public void  mouseDragged(MouseEvent e){jPanel1_mouseDragged(e); }    });  
        //_________Заполнение комбобоксов

        jComboBox1.setBackground(new Color(247, 247, 255));
        jComboBox1.setForeground(new Color(0, 0, 80));
        jComboBox1.setOpaque(false);
        jComboBox1.setFont(new java.awt.Font("SansSerif", 1, 12));
        jComboBox1.setRequestFocusEnabled(false);
        jComboBox1.setMaximumRowCount(6);
        // This combo box is added to the drawing panel further down, so its bounds are
        // panel-relative and place it under the 'Choice of variant' caption painted at 535,285.
        jComboBox1.setBounds(new Rectangle(550,295, 110, 20));
        // Every item change, including each addItem below on an empty box that selects the first
        // entry, calls the box's handler, so that handler runs during initialization.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){jComboBox1_itemStateChanged(e);};});
        // init has already set language, so the items come in the chosen language. The listener
        // above is attached first, so the preset for variant 1 is loaded during this fill.
        if (language == 1) {
            jComboBox1.addItem("Вариант 1");jComboBox1.addItem("Вариант 2");jComboBox1.addItem("Вариант 3");jComboBox1.addItem("Вариант 4");jComboBox1.addItem("Вариант 5");
            jComboBox1.addItem("Вариант 6");jComboBox1.addItem("Вариант 7");jComboBox1.addItem("Вариант 8");jComboBox1.addItem("Вариант 9");jComboBox1.addItem("Вариант 10");
            jComboBox1.addItem("Вариант 11");jComboBox1.addItem("Вариант 12");
        }
        else {
            jComboBox1.addItem("Variant 1");jComboBox1.addItem("Variant 2");jComboBox1.addItem("Variant 3");jComboBox1.addItem("Variant 4");jComboBox1.addItem("Variant 5");
            jComboBox1.addItem("Variant 6");jComboBox1.addItem("Variant 7");jComboBox1.addItem("Variant 8");jComboBox1.addItem("Variant 9");jComboBox1.addItem("Variant 10");
            jComboBox1.addItem("Variant 11");jComboBox1.addItem("Variant 12");
        } 


        jComboBox2.setBackground(new Color(247, 247, 255));
        jComboBox2.setForeground(new Color(0, 0, 80));
        jComboBox2.setOpaque(false);
        jComboBox2.setFont(new java.awt.Font("SansSerif", 1, 12));
        jComboBox2.setRequestFocusEnabled(false);
        jComboBox2.setMaximumRowCount(12);
        // Added to the content pane rather than the panel, so these bounds are applet-relative,
        // next to the 'Comparison of methods' label.
        jComboBox2.setBounds(new Rectangle(170,  45, 300, 20));
        // Adding the first item selects it and fires this listener once, which resets all stepping
        // state before any step is taken.
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){jComboBox2_itemStateChanged(e);};});
        if (language == 1) {
            jComboBox2.addItem("С постоянным шагом и наискорейшего спуска");
            jComboBox2.addItem("С постоянным шагом и Флетчера-Ривса");
            jComboBox2.addItem("Флетчера-Ривса и наискорейшего спуска");
        }
        else {
            jComboBox2.addItem("With a constant step and steepest descent");
            jComboBox2.addItem("With a constant step and Fletcher-Reevs");
            jComboBox2.addItem("Fletcher-Reevs and steepest descent");
        }


 


         //Управление для 3-D рисунка

            jButtonUvel.setBackground(Templates.ColorBtnBackground);jButtonUvel.setFont(new java.awt.Font("SansSerif", 0, 14));
            // Zoom and pan buttons. Each handler does nothing until Exit becomes 1 after the first
            // step.
            jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonUvel.setForeground(new Color(0, 0, 60));
            jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
            jButtonUvel.setText("+");
            // The six 20-pixel buttons sit every 25 pixels in a row starting at x 535, inside the
            // scale box painted at 525,180.
            jButtonUvel.setBounds(new Rectangle(535, 190, 20, 20));
            jButtonUvel.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButtonUvel_actionPerformed(e);} });

            jButtonUmen.setBackground(Templates.ColorBtnBackground);jButtonUmen.setFont(new java.awt.Font("SansSerif", 0, 14));
            jButtonUmen.setForeground(new Color(0, 0, 60));
            jButtonUmen.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonUmen.setMargin(new Insets(0, 0, 0, 0));
            jButtonUmen.setText("-");
            jButtonUmen.setBounds(new Rectangle(560, 190, 20, 20));
            jButtonUmen.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButtonUmen_actionPerformed(e);}});

            jButtonLeft.setBackground(Templates.ColorBtnBackground);jButtonLeft.setFont(new java.awt.Font("SansSerif", 0, 14));
            jButtonLeft.setForeground(new Color(0, 0, 60));
            jButtonLeft.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonLeft.setMargin(new Insets(0, 0, 0, 0));
            jButtonLeft.setText("←");
            jButtonLeft.setBounds(new Rectangle(585, 190, 20, 20));
            jButtonLeft.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButtonLeft_actionPerformed(e);} });

            jButtonRight.setBackground(Templates.ColorBtnBackground);jButtonRight.setFont(new java.awt.Font("SansSerif", 0, 14));
            jButtonRight.setForeground(new Color(0, 0, 60));
            jButtonRight.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonRight.setMargin(new Insets(0, 0, 0, 0));
            jButtonRight.setText("→");
            jButtonRight.setBounds(new Rectangle(610, 190, 20, 20));
            jButtonRight.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButtonRight_actionPerformed(e);} });

            jButtonDown.setBackground(Templates.ColorBtnBackground);jButtonDown.setFont(new java.awt.Font("SansSerif", 0, 14));
            jButtonDown.setForeground(new Color(0, 0, 60));
            jButtonDown.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonDown.setMargin(new Insets(0, 0, 0, 0));
            jButtonDown.setText("↓");
            jButtonDown.setBounds(new Rectangle(635, 190, 20, 20));
            jButtonDown.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButtonDown_actionPerformed(e);} });

            jButtonUp.setBackground(Templates.ColorBtnBackground);
            jButtonUp.setFont(new java.awt.Font("SansSerif", 0, 14));
            jButtonUp.setForeground(new Color(0, 0, 60));
            jButtonUp.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonUp.setMargin(new Insets(0, 0, 0, 0));
            jButtonUp.setText("↑");
            jButtonUp.setBounds(new Rectangle(660, 190, 20, 20));
            jButtonUp.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButtonUp_actionPerformed(e);} });


        jCheckBoxF.setOpaque(false);
        jCheckBoxF.setBounds(new Rectangle(605, 225, 20, 30));
        // The handler only repaints, because paint reads isSelected to decide whether the formula
        // overlay is drawn.
        jCheckBoxF.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){jCheckBoxF_itemStateChanged(e);};});

        jCheckBox1.setOpaque(false);
        jCheckBox1.setBounds(new Rectangle(50, 225, 20, 30));
        // The listener is attached before setSelected(true), so selecting fires it once while the
        // method selector is at index 0 and flips Fp from 0 to 1. jCheckBox2 below does the same
        // for Fn, and Ff stays 0. That is the start state in which every visible path is drawn.
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){jCheckBox1_itemStateChanged(e);};});
        jCheckBox1.setSelected(true);
        jCheckBox2.setOpaque(false);
        jCheckBox2.setBounds(new Rectangle(0, 225, 20, 30));
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){jCheckBox2_itemStateChanged(e);};});
        jCheckBox2.setSelected(true);	
        jCheckBoxR.setOpaque(false);
        jCheckBoxR.setBounds(new Rectangle(620, 245, 20, 30));
        jCheckBoxR.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){jCheckBoxR_itemStateChanged(e);};});

        getContentPane().add(jLabel1, null);
        getContentPane().add(jLabel2, null);	
        getContentPane().add(jLabel3, null);	
        getContentPane().add(jLabelF, null);
        getContentPane().add(jLabelM, null);
        getContentPane().add(jButton1, null);
        getContentPane().add(jButton2, null);
        getContentPane().add(jButton3, null);
        getContentPane().add(jComboBox2, null);
        getContentPane().add(jPanel1, null);
            // The panel also uses absolute positioning, so its child buttons, check boxes and
            // variant selector keep the exact bounds set above.
            jPanel1.setLayout(null);
            jPanel1.add(jButtonUvel, null);
            jPanel1.add(jButtonUmen, null);
            jPanel1.add(jButtonLeft, null);
            jPanel1.add(jButtonRight, null);
            jPanel1.add(jButtonUp, null);
            jPanel1.add(jButtonDown, null);

            // These check boxes are moved again on every paint to sit beside the method captions.
            jPanel1.add(jCheckBoxF, null);
            jPanel1.add(jCheckBox1, null);
            jPanel1.add(jCheckBox2, null);
            jPanel1.add(jCheckBoxR, null);
            jPanel1.add(jComboBox1, null);
    }
    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }
    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }

    /*
     * Panel that paints the level lines of the chosen function, the paths of the two compared
     * methods and the step-by-step output of each method.
     */
    class Panel_mypaint extends JPanel {

        /**
         * Receives the applet but keeps no reference. The inner class reaches applet fields
         * through its enclosing instance.
         */
        Panel_mypaint(AppQuaviRa applet) {
        }

        /**
         * Paint order matters here. The steps are: fonts and labels, then plot background, axes,
         * level lines and start point, then method paths, then frames that cover path parts
         * outside the plot, then captions. After those come step output (which also sets the End*
         * flags and freezes Iter* counts), then the finish test, and last the overlays.
         */
        public void paintComponent(Graphics g) {
            // Clears the panel to its background, so the paths from the previous step do not
            // remain.
            super.paintComponent(g);
            // Stringer draws the markup strings used below with its shared fonts array, so it must
            // be bound to this Graphics before any of its draws.
            Stringer.setGraphics(g);
            g.setFont(new Font("SansSerif", Font.BOLD, 14));
            FontMetrics F = g.getFontMetrics();
            String s = "\u0418\u0434\u0435\u044f \u043f\u043e\u0438\u0441\u043a\u0430 \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438 \u043c\u0435\u0442\u043e\u0434\u043e\u043c \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430";
            // pick the base font size from the width of a reference line
            if (F.stringWidth(s) <= 430) {
                ds = 14;
            } else {
                ds = 11;
            }
            // Label fonts are re-set on every paint, so a change of ds takes effect in the same
            // pass.
            jLabel1.setFont(new Font("SansSerif", Font.BOLD, ds + 2));
            jLabel2.setFont(new Font("SansSerif", Font.BOLD, ds + 2));
            jLabelF.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds - 1));
            jLabelM.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds - 1));
            jButton1.setFont(new Font("SansSerif", Font.BOLD, ds - 2));
            jButton2.setFont(new Font("SansSerif", Font.BOLD, ds - 2));
            jButton3.setFont(new Font("SansSerif", Font.BOLD, ds - 2));
            // The header text and check box positions depend on both language and method pair, so
            // they are reapplied on every paint rather than only in the selector handlers.
            if (language == 0) {
                if (jComboBox2.getSelectedIndex() == 0) {
                    jLabel1.setText("Comparison of gradient method of descent with a constant step");
                    jLabel2.setText("        and steepest descent method");
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    jLabel1.setText("Comparison of gradient method of descent with a constant step");
                    jLabel2.setText("        and Fletcher-Reevs method");
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    jLabel1.setText("                          Comparison of Fletcher-Reevs method");
                    jLabel2.setText("        and steepest descent method");
                }
                jButton1.setText("Next step");
                jButton2.setText("Refresh");
                jButton3.setText("Previous step");
                jLabelF.setText("Comparison of methods:");
                // jCheckBox1 moves beside the left pane caption at y 335. Its x depends on the
                // pair because the caption text differs, and the magenta marker is painted 18
                // pixels to its right.
                if (jComboBox2.getSelectedIndex() == 2) {
                    jCheckBox1.setLocation(183, 315);
                } else {
                    jCheckBox1.setLocation(265, 315);
                }
                jCheckBox2.setLocation(530, 315);
            } else {
                if (jComboBox2.getSelectedIndex() == 0) {
                    jLabel1.setText("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432 \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430 \u0441 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c ");
                    jLabel2.setText("\u0438 \u043d\u0430\u0438\u0441\u043a\u043e\u0440\u0435\u0439\u0448\u0435\u0433\u043e \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430");
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    jLabel1.setText("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432 \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430 \u0441 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c ");
                    jLabel2.setText("                      \u0438 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430");
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    jLabel1.setText("     \u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432 \u043d\u0430\u0438\u0441\u043a\u043e\u0440\u0435\u0439\u0448\u0435\u0433\u043e \u0433\u0440\u0430\u0434\u0438\u0435\u043d\u0442\u043d\u043e\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430 ");
                    jLabel2.setText("                      \u0438 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430");
                }
                jButton1.setText("C\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0448\u0430\u0433");
                jButton2.setText("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c");
                jButton3.setText("\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0439 \u0448\u0430\u0433");
                jLabelF.setText("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043c\u0435\u0442\u043e\u0434\u043e\u0432:");
                if (jComboBox2.getSelectedIndex() == 2) {
                    jCheckBox1.setLocation(183, 315);
                } else {
                    jCheckBox1.setLocation(270, 315);
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    jCheckBox2.setLocation(535, 315);
                } else {
                    jCheckBox2.setLocation(575, 315);
                }
            }
            // Stringer.fonts is a shared array of three fonts that Stringer draws with. It is
            // reassigned before each region below because the regions use different sizes.
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            g.setFont(new Font("SansSerif", Font.BOLD, ds));
            g.getFontMetrics();
            // The white plot area is the same rectangle that Xgra and Ygra map the world window
            // onto.
            g.setColor(new Color(255, 255, 255));
            g.fillRect(5, 20, 505, 300);
            g.setColor(Color.black);
            // axes with arrows
            g.drawLine(Xgra(0.0), 20, Xgra(0.0), 320);
            g.drawLine(Xgra(0.0), 20, Xgra(0.0) + 5, 25);
            g.drawLine(Xgra(0.0), 20, Xgra(0.0) - 5, 25);
            g.drawLine(5, Ygra(0.0), 510, Ygra(0.0));
            g.drawLine(510, Ygra(0.0), 505, Ygra(0.0) - 5);
            g.drawLine(510, Ygra(0.0), 505, Ygra(0.0) + 5);
            // level lines of the selected function
            int i = jComboBox1.getSelectedIndex() + 1;
            // Each variant draws its own fixed set of level values. For variant 3 these are 0, -20
            // and 98, all above its minimum value f(0.75, 5) = -30.625.
            if (i == 3) {
                Ellips(g, 0.0);
                Ellips(g, -20.0);
                Ellips(g, 98.0);
                // The extra line at level 38 is drawn only when neither start coordinate equals
                // the preset start (0, 13). At that start f(x^0) = 169 - 130 = 39, and the line
                // through x^0 is drawn below in any case.
                if (x1[0] != 0 & x2[0] != 13) {
                    Ellips(g, 38.0);
                }
            }
            if (i == 2) {
                Ellips(g, 0.0);
                Ellips(g, 16.0);
                Ellips(g, 36.0);
                Ellips(g, 63.0);
            }
            if (i == 1) {
                Ellips(g, 0.0);
                Ellips(g, 16.0);
                Ellips(g, 36.0);
                // Same rule for variant 1: at its preset start (-5, 5), f = 25 + 50 + 15 - 20 =
                // 70, close to the 69 line.
                if (x1[0] != -5 & x2[0] != 5) {
                    Ellips(g, 69.0);
                }
            }
            if (i == 4) {
                Ellips(g, 0.0);
                Ellips(g, 16.0);
                Ellips(g, 36.0);
                Ellips(g, 62.0);
            }
            if (i == 5) {
                Ellips(g, 0.0);
                Ellips(g, 36.0);
                Ellips(g, 86.0);
                Ellips(g, 165.0);
            }
            if (i == 6) {
                Ellips(g, 3.0);
                Ellips(g, 19.0);
                Ellips(g, 39.0);
                Ellips(g, 73.0);
                Ellips(g, 124.0);
            }
            if (i == 7) {
                Ellips(g, 1.0);
                Ellips(g, 0.25);
                Ellips(g, 0.5625);
                Ellips(g, 0.0625);
                Ellips(g, 1.85);
            }
            if (i == 8) {
                Ellips(g, 5.0);
                Ellips(g, 12.0);
                Ellips(g, 22.0);
                // For variant 8, f at the preset start (-5, 4) is 25 - 40 + 48 + 8 = 41, next to
                // the 40 line that is skipped there.
                if (x1[0] != -5 & x2[0] != 4) {
                    Ellips(g, 40.0);
                }
            }
            if (i == 9) {
                Ellips(g, 1.0);
                Ellips(g, 10.0);
                Ellips(g, 24.0);
                Ellips(g, 50.0);
                Ellips(g, 85.0);
            }
            if (i == 10) {
                Ellips(g, 4.0);
                Ellips(g, 18.0);
                Ellips(g, 34.0);
                Ellips(g, 50.0);
                Ellips(g, 70.0);
            }
            if (i == 11) {
                Ellips(g, 1.7);
                Ellips(g, 1.0);
                Ellips(g, 0.5);
                Ellips(g, 0.2);
                Ellips(g, 2.85);
            }
            if (i == 12) {
                Ellips(g, 5.0);
                Ellips(g, 25.0);
                Ellips(g, 50.0);
                // For variant 12, f at the preset start (5.5, -4.5) is 151.25 - 99 + 40.5 - 38.5 +
                // 36 = 90.25, next to the 92 line.
                if (x1[0] != 5.5 & x2[0] != -4.5) {
                    Ellips(g, 92.0);
                }
            }
            // level line through the initial point
            Ellips(g, a * x1[0] * x1[0] + b * x2[0] * x2[0] + c * x1[0] * x2[0] + d * x1[0] + E * x2[0]);
            // The dark-blue dot marks the variant's zero-gradient point from I1/I2. The red dot
            // and the x^0 label that follow mark the start point.
            g.setColor(new Color(0, 0, 130));
            g.fillOval(Xgra(I1[i]) - 3, Ygra(I2[i]) - 3, 6, 6);
            g.setColor(Color.red);
            g.fillOval(Xgra(x1[0]) - 3, Ygra(x2[0]) - 3, 6, 6);
            Stringer.drawString("x^{0}", Xgra(x1[0]) + 6, Ygra(x2[0]) - 3);
            g.setColor(Color.black);
            g.setFont(new Font("SansSerif", Font.PLAIN, ds - 3));
            g.drawString("0", Xgra(0.0) - 8, Ygra(0.0) + 11);
            // axis ticks and labels for the chosen scale
            if (mas == 1) {
                // With mas 1, ticks run from -150 to 150 in steps of 0.25, which is 1201 positions
                // per axis whatever the window. Off-screen ones fall outside the plot and are
                // covered by the frames painted later.
                g.setFont(new Font("SansSerif", Font.PLAIN, ds - 3));
                double z;
                for (z = -150.0; z <= 150; z += 0.25) {
                    g.drawLine(Xgra(z), Ygra(0.0) + 3, Xgra(z), Ygra(0.0) - 3);
                }
                // Negative labels shift 5 pixels left to make room for the minus sign. Zero is
                // skipped here because a single '0' is drawn at the origin.
                for (z = -150.0; z < 0; z += 0.5) {
                    g.drawString(String.valueOf(z), Xgra(z) - 5, Ygra(0.0) + 13);
                }
                for (z = 0.5; z <= 150; z += 0.5) {
                    g.drawString(String.valueOf(z), Xgra(z) - 2, Ygra(0.0) + 13);
                }
                for (z = -150.0; z < 150; z += 0.25) {
                    g.drawLine(Xgra(0.0) + 3, Ygra(z), Xgra(0.0) - 3, Ygra(z));
                }
                for (z = -150.0; z <= 150; z += 0.5) {
                    if (z != 0) {
                        g.drawString(String.valueOf(z), Xgra(0.0) + 7, Ygra(z) + 5);
                    }
                }
            }
            // Integer grid for the larger windows. Each of the 301 positions from -150 to 150 gets
            // a tick and, except 0, a label.
            if (mas == 2) {
                int z1 = -150;
                int z2 = 150;
                g.setFont(new Font("SansSerif", Font.PLAIN, ds - 3));
                int zz;
                for (zz = z1; zz <= z2; zz++) {
                    g.drawLine(Xgra(zz), Ygra(0.0) + 3, Xgra(zz), Ygra(0.0) - 3);
                }
                for (zz = z1; zz < 0; zz++) {
                    g.drawString(String.valueOf(zz), Xgra(zz) - 5, Ygra(0.0) + 13);
                }
                for (zz = 1; zz <= z2; zz++) {
                    g.drawString(String.valueOf(zz), Xgra(zz) - 2, Ygra(0.0) + 13);
                }
                for (zz = -150; zz <= 150; zz++) {
                    g.drawLine(Xgra(0.0) + 3, Ygra(zz), Xgra(0.0) - 3, Ygra(zz));
                }
                for (zz = z1; zz <= z2; zz++) {
                    if (zz != 0) {
                        g.drawString(String.valueOf(zz), Xgra(0.0) + 7, Ygra(zz) + 5);
                    }
                }
            }
            Stringer.drawString("x^{2}", Xgra(0.0) - 20, 35);
            Stringer.drawString("x^{1}", 495, Ygra(0.0) - 10);
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds - 2);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 5);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 5);
            // path of the descent with a constant (halved) step
            if (shag > 0 & Fp == 1
                    & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)) {
                // An IterP of 0 means the method is still running, so it follows shag. Once Endp
                // is set, IterP stays at the stopping iteration, so further steps keep redrawing
                // the finished path.
                if (IterP == 0) {
                    IterP = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                // Each iteration starts from t = 0.5 and halves until f decreases. Variant 3 from
                // (0, 13) has gradient (-15, 16). t = 0.5 gives (7.5, 5) with f = 425, and t =
                // 0.25 gives (3.75, 9) with f = 75.375, neither below f(x^0) = 39. t = 0.125 gives
                // (1.875, 11) with f ≈ 18.03, which is accepted.
                double t_sh = 0.5;
                for (int Iter = 1; Iter <= IterP; Iter++) {
                    t_sh = 0.5;
                    int fff = 0;
                    // The loop ends only on a strict decrease of f. Such a t exists for small
                    // enough steps whenever the gradient is non-zero, because the step runs along
                    // the negative gradient.
                    while (fff == 0) {
                        // tochka1 serves both coordinates here. napr1 and napr2 with beta 0 give
                        // the plain negative gradient.
                        double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        if (znachF(xkk1, xkk2) >= znachF(xk1, xk2)) {
                            t_sh /= 2;
                            continue;
                        }
                        fff = 1;
                        g.setColor(Color.magenta);
                        g.drawLine(Xgra(xk1), Ygra(xk2), Xgra(xkk1), Ygra(xkk2));
                        g.fillOval(Xgra(xkk1) - 3, Ygra(xkk2) - 3, 6, 6);
                        // Label offsets: points with x1 < 0 get their label 13 pixels to the left,
                        // the others 2 pixels to the right. Every label is raised by 2 pixels.
                        int r1 = 0;
                        int r2 = 0;
                        if (xkk1 >= 0 & xkk2 >= 0) {
                            r1 = 2;
                            r2 = -2;
                        }
                        if (xkk1 >= 0 & xkk2 < 0) {
                            r1 = 2;
                            r2 = -2;
                        }
                        if (xkk1 < 0 & xkk2 >= 0) {
                            r1 = -13;
                            r2 = -2;
                        }
                        if (xkk1 < 0 & xkk2 < 0) {
                            r1 = -13;
                            r2 = -2;
                        }
                        Stringer.drawString("x^{" + Iter + "}", Xgra(xkk1) + r1, Ygra(xkk2) + r2);
                        xk1 = xkk1;
                        xk2 = xkk2;
                    }
                }
                // Resetting the count lets the next paint pick up a larger shag. The output block
                // below replays the same path again and is where Endp gets set.
                if (Endp == 0) {
                    IterP = 0;
                }
            }
            // path of the steepest descent
            if (shag > 0 & Fn == 1
                    & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)) {
                // Same running-or-frozen rule for steepest descent, using IterN and Endn.
                if (IterN == 0) {
                    IterN = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                for (int Iter = 1; Iter <= IterN; Iter++) {
                    // Exact line search: shagT returns the t that minimises f along the direction.
                    // Variant 1 from (-5, 5) has gradient (-13, 16) and direction (13, -16). That
                    // gives t = 425/1362 ≈ 0.312, so x^1 ≈ (-0.943, 0.007).
                    double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                    double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                    double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                    g.setColor(new Color(0, 0, 220));
                    g.drawLine(Xgra(xk1), Ygra(xk2), Xgra(xkk1), Ygra(xkk2));
                    g.fillOval(Xgra(xkk1) - 3, Ygra(xkk2) - 3, 6, 6);
                    int r1 = 0;
                    int r2 = 0;
                    if (xkk1 >= 0 & xkk2 >= 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 >= 0 & xkk2 < 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 >= 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 < 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    Stringer.drawString("x^{" + Iter + "}", Xgra(xkk1) + r1, Ygra(xkk2) + r2);
                    xk1 = xkk1;
                    xk2 = xkk2;
                }
                if (Endn == 0) {
                    IterN = 0;
                }
            }
            // path of the Fletcher-Reeves method
            if (shag > 0 & Ff == 0
                    & (jComboBox2.getSelectedIndex() == 1 | jComboBox2.getSelectedIndex() == 2)) {
                // This path draws when Ff is 0, the opposite sense from Fp and Fn. The check box
                // setup leaves Ff at 0, so the path shows by default.
                if (IterF == 0) {
                    IterF = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                double xkk1 = 0.0;
                double xkk2 = 0.0;
                double bet = 0.0;
                double prednap1 = 0.0;
                double prednap2 = 0.0;
                // Iteration 1 is a steepest-descent step and records its direction. Each later
                // iteration computes beta from the newest (xkk) and previous (xk) points, adds
                // beta times the previous direction to the new negative gradient, line-searches
                // along the result, then shifts the points. On these two-variable quadratics this
                // lands on the minimiser in two iterations up to rounding. Variant 1 goes (-5, 5)
                // → (-0.943, 0.007) → (1.500, 1.000).
                for (int Iter = 1; Iter <= IterF; Iter++) {
                    if (Iter == 1) {
                        double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                        xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        prednap1 = napr1(xk1, xk2, 0.0, 0.0);
                        prednap2 = napr2(xk1, xk2, 0.0, 0.0);
                    } else {
                        // beta has to be computed before prednap is replaced, because napr1 and
                        // napr2 add beta times the old direction. xk and xkk are shifted only
                        // after shagT has used the current point.
                        bet = betta(xkk1, xkk2, xk1, xk2);
                        prednap1 = napr1(xkk1, xkk2, bet, prednap1);
                        prednap2 = napr2(xkk1, xkk2, bet, prednap2);
                        double t_sh = shagT(xkk1, xkk2, prednap1, prednap2);
                        xk1 = xkk1;
                        xk2 = xkk2;
                        xkk1 = tochka1(xk1, prednap1, t_sh);
                        xkk2 = tochka1(xk2, prednap2, t_sh);
                    }
                    // The colour follows the side the method occupies: blue when Fletcher-Reeves
                    // is the right-hand method (pair 1), magenta when it is the left-hand one
                    // (pair 2).
                    if (jComboBox2.getSelectedIndex() == 1) {
                        g.setColor(new Color(0, 0, 220));
                    } else {
                        g.setColor(Color.magenta);
                    }
                    g.drawLine(Xgra(xk1), Ygra(xk2), Xgra(xkk1), Ygra(xkk2));
                    g.fillOval(Xgra(xkk1) - 3, Ygra(xkk2) - 3, 6, 6);
                    int r1 = 0;
                    int r2 = 0;
                    if (xkk1 >= 0 & xkk2 >= 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 >= 0 & xkk2 < 0) {
                        r1 = 2;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 >= 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    if (xkk1 < 0 & xkk2 < 0) {
                        r1 = -13;
                        r2 = -2;
                    }
                    Stringer.drawString("x^{" + Iter + "}", Xgra(xkk1) + r1, Ygra(xkk2) + r2);
                }
                if (Endf == 0) {
                    IterF = 0;
                }
            }
            // frames and backgrounds around the graph and the output panes
            g.setColor(new Color(247, 247, 255));
            // These strips are painted after the paths, so segments and labels that run past the
            // plot edges are covered.
            g.fillRect(0, 0, 5, 480);
            g.fillRect(0, 0, 700, 20);
            g.fillRect(510, 0, 195, 480);
            g.fillRect(0, 320, 700, 160);
            g.setColor(new Color(255, 255, 255));
            // White boxes for the initial data, the scale controls and the two step-output panes.
            g.fillRect(525, 20, 160, 130);
            g.fillRect(525, 180, 160, 40);
            g.fillRect(5, 340, 335, 140);
            g.fillRect(350, 340, 335, 140);
            g.setColor(new Color(157, 187, 255));
            g.drawRect(5, 20, 505, 300);
            g.drawRect(525, 20, 160, 130);
            g.drawRect(525, 180, 160, 40);
            g.drawRect(5, 340, 335, 139);
            g.drawRect(350, 340, 335, 139);
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            g.setColor(new Color(180, 0, 80));
            g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds - 1));
            if (language == 0) {
                g.drawString("Graphic illustration:", 15, 15);
                g.drawString("Function:", 253, 15);
                g.drawString("Initial data:", 535, 15);
                g.drawString("Scale:", 535, 170);
                g.drawString(" Formulas:", 535, 245);
                g.drawString("Result:", 570, 265);
                g.drawString("Choice of variant:", 535, 285);
                // The left pane heading belongs to constant step for pairs 0 and 1 and to
                // Fletcher-Reeves for pair 2. The right pane holds steepest descent for pairs 0
                // and 2 and Fletcher-Reeves for pair 1.
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("Method of descent with a constant step:", 15, 335);
                }
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("Steepest descent method:", 365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("Method of Fletcher-Reevs:", 365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("Method of Fletcher-Reevs:", 15, 335);
                }
            } else {
                g.drawString("\u0413\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0438\u043b\u043b\u044e\u0441\u0442\u0440\u0430\u0446\u0438\u044f:",
                        15, 15);
                g.drawString("\u0424\u0443\u043d\u043a\u0446\u0438\u044f:", 253, 15);
                g.drawString("\u0417\u0430\u0434\u0430\u0434\u0438\u043c \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u044b:",
                        535, 15);
                g.drawString("\u041c\u0430\u0441\u0448\u0442\u0430\u0431:", 535, 170);
                g.drawString("\u0424\u043e\u0440\u043c\u0443\u043b\u044b:", 535, 245);
                g.drawString("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442:", 535, 265);
                g.drawString("\u0412\u044b\u0431\u043e\u0440 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u0430:", 535,
                        285);
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u0441\u043f\u0443\u0441\u043a\u0430 \u0441 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u043c \u0448\u0430\u0433\u043e\u043c:",
                            15, 335);
                }
                if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u043d\u0430\u0438\u0441\u043a\u043e\u0440\u0435\u0439\u0448\u0435\u0433\u043e \u0441\u043f\u0443\u0441\u043a\u0430:",
                            365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 1) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430:",
                            365, 335);
                }
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.drawString("\u041c\u0435\u0442\u043e\u0434 \u0424\u043b\u0435\u0442\u0447\u0435\u0440\u0430-\u0420\u0438\u0432\u0441\u0430:",
                            15, 335);
                }
            }
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds - 2);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            g.setColor(new Color(0, 0, 220));
            // Each formula string must describe the coefficients that the preset handlers load for
            // the same index. For example, variant 1 loads a = 1, b = 2, c = 0, d = -3, E = -4.
            if (i == 3) {
                Stringer.drawString("f(x) =10x&{1}{2} - 15x_{1} + x&{2}{2} - 10x_{2}", 315, 15);
            }
            if (i == 2) {
                Stringer.drawString("f(x) = x&{1}{2} - 4x_{1} + 3x&{2}{2} - 3x_{2}", 315, 15);
            }
            if (i == 1) {
                Stringer.drawString("f(x) = x&{1}{2} - 3x_{1} + 2x&{2}{2} - 4x_{2}", 315, 15);
            }
            if (i == 4) {
                Stringer.drawString("f(x) = x&{1}{2} - 5x_{1} + 5x&{2}{2} + 9x_{2}", 315, 15);
            }
            if (i == 5) {
                Stringer.drawString("f(x) = 3x&{1}{2} + 10x_{1} + 7x&{2}{2} - 10x_{2}", 315, 15);
            }
            if (i == 6) {
                Stringer.drawString("f(x) = 5x&{1}{2} - 10x_{1} + x&{2}{2} - 2x_{2}", 315, 15);
            }
            if (i == 7) {
                Stringer.drawString("f(x) = x&{1}{2} - x_{1}x_{2} + x&{2}{2} ", 315, 15);
            }
            if (i == 8) {
                Stringer.drawString("f(x) = x&{1}{2} + 2x_{1}x_{2} + 3x&{2}{2} + 2x_{2} ", 315, 15);
            }
            if (i == 9) {
                Stringer.drawString("f(x) = 3x&{1}{2} - x_{1}x_{2} + x&{2}{2} - 4x_{1} + 2x_{2} ", 315, 15);
            }
            if (i == 10) {
                Stringer.drawString("f(x) = x&{1}{2} - x_{1}x_{2} + 3x&{2}{2} + x_{1} + 6x_{2} ", 315, 15);
            }
            if (i == 11) {
                Stringer.drawString("f(x) = x&{1}{2} + x_{1}x_{2} + 2x&{2}{2}", 315, 15);
            }
            if (i == 12) {
                Stringer.drawString("f(x) = 5x&{1}{2} + 4x_{1}x_{2} + 2x&{2}{2} - 7x_{1} - 8x_{2} ", 315, 15);
            }
            g.setColor(new Color(0, 0, 80));
            if (language == 0) {
                Stringer.drawString("Initial point:", 535, 40);
                Stringer.drawString("Small numbers ", 535, 80);
                Stringer.drawString("for check of ", 535, 95);
                Stringer.drawString("criteria of a stop:", 535, 110);
            } else {
                Stringer.drawString("\u041d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                        535, 40);
                Stringer.drawString("\u041c\u0430\u043b\u044b\u0435 \u0447\u0438\u0441\u043b\u0430 \u0434\u043b\u044f ",
                        535, 80);
                Stringer.drawString("\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u043a\u0440\u0438\u0442\u0435\u0440\u0438\u044f ",
                        535, 95);
                Stringer.drawString("\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438:", 535, 110);
            }
            // Shows x^0 exactly as stored. A start point set by dragging has already been rounded
            // to three decimals by Xn and Yn.
            Stringer.drawString("x^{ 0} = ( " + x1[0] + " ; " + x2[0] + " )^{T}", 535, 60);
            Stringer.drawString("\u03b5_{1} = " + Epsilo1 + ",  \u03b5_{2} = " + Epsilo2, 535, 130);
            // colour markers next to the method check boxes
            if (language == 0) {
                g.setColor(Color.magenta);
                if (jComboBox2.getSelectedIndex() == 2) {
                    // The markers sit 18 pixels right of the relocated check boxes: 183 + 18 =
                    // 201, 265 + 18 = 283 and 270 + 18 = 288 on the left. The right side uses 530,
                    // 535 and 575 plus 18.
                    g.fillOval(201, 326, 10, 10);
                } else {
                    g.fillOval(283, 326, 10, 10);
                }
                g.setColor(new Color(0, 0, 220));
                g.fillOval(548, 326, 10, 10);
            } else {
                g.setColor(Color.magenta);
                if (jComboBox2.getSelectedIndex() == 2) {
                    g.fillOval(201, 326, 10, 10);
                } else {
                    g.fillOval(288, 326, 10, 10);
                }
                g.setColor(new Color(0, 0, 220));
                if (jComboBox2.getSelectedIndex() == 1) {
                    g.fillOval(553, 326, 10, 10);
                } else {
                    g.fillOval(593, 326, 10, 10);
                }
            }
            Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
            Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds - 3);
            Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds - 3);
            // step 0: check the initial point
            if (shag == 0) {
                g.setColor(new Color(255, 255, 255));
                // At step 0, one full-width pane replaces the two method panes.
                g.fillRect(5, 340, 680, 140);
                g.setColor(new Color(157, 187, 255));
                g.drawRect(5, 340, 680, 139);
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                g.drawString("0.", 15, 360);
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                if (language == 1) {
                    Stringer.drawString("\u0417\u0430\u0434\u0430\u0439\u0442\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0443\u044e \u0442\u043e\u0447\u043a\u0443 \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u043c\u044b\u0448\u0438: x^{ 0} = ( "
                            + x1[0] + " ; " + x2[0] + " )^{T} ", 45, 360);
                } else {
                    Stringer.drawString("Set an index point with the help of the mouse x^{ 0} = ( "
                            + x1[0] + " ; " + x2[0] + " )^{T}", 45, 360);
                }
                // If x^0 already meets the gradient test, all three end flags are set and Flag
                // becomes 0. The finish test at the end of this paint then disables 'Next step'
                // for every method pair, because each pair's two flags are set.
                if (normaGrad(x1[0], x2[0]) < Epsilo1) {
                    Stringer.drawString("|| \u2207f( x^{ 0}) || = " + Round(normaGrad(x1[0], x2[0]))
                            + " < \u03b5_{1} = " + Epsilo1, 45, 380);
                    g.setColor(new Color(0, 0, 220));
                    if (language == 1) {
                        Stringer.drawString("\u0422\u043e\u0447\u043a\u0430 x^{ 0} \u044f\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435\u043c \u043a \u0442\u043e\u0447\u043a\u0435 \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                45, 400);
                    } else {
                        Stringer.drawString("The point x^{ 0} is a point of a minimum of function", 45, 400);
                    }
                    Endp = 1;
                    Endn = 1;
                    Endf = 1;
                    Flag = shag;
                } else {
                    // Otherwise stepping is re-enabled. This also restores the button after a drag
                    // moves x^0 off a point that had met the test, since the drag clears the end
                    // flags.
                    jButton1.setEnabled(true);
                    shag = 0;
                    Flag = 1000;
                    Stringer.drawString("|| \u2207f( x^{ 0}) || = " + Round(normaGrad(x1[0], x2[0]))
                            + " > \u03b5_{1} = " + Epsilo1, 45, 380);
                }
            }
            // output of the descent with a constant step
            if (shag > 0 & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)) {
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                // After the method stops, the number shown is its frozen stopping iteration rather
                // than shag.
                if (Endp == 0) {
                    g.drawString(String.valueOf(shag).concat("."), 15, 360);
                } else {
                    g.drawString(String.valueOf(IterP).concat("."), 15, 360);
                }
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                if (IterP == 0) {
                    IterP = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                double t_sh = 0.5;
                // Replays the same halving rule as the path block, so the printed point matches
                // the drawn one.
                for (int Iter = 1; Iter <= IterP; Iter++) {
                    t_sh = 0.5;
                    int fff = 0;
                    while (fff == 0) {
                        double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        if (znachF(xkk1, xkk2) >= znachF(xk1, xk2)) {
                            t_sh /= 2;
                            continue;
                        }
                        fff = 1;
                        // Stores x^{Iter-2} for the two-step test. When IterP is 1 this never
                        // matches, and only the single-step branch runs.
                        if (Iter == IterP - 1) {
                            xp1 = xk1;
                            xp2 = xk2;
                        }
                        // Only the last replayed iteration prints anything. Earlier ones just
                        // advance xk.
                        if (Iter == IterP) {
                            if (language == 1) {
                                Stringer.drawString("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                                        45, 360);
                            } else {
                                Stringer.drawString("The next iterative point:", 45, 360);
                            }
                            g.setColor(Color.magenta);
                            Stringer.drawString("x^{ " + Iter + "} = ( " + Round(xkk1) + " ; " + Round(xkk2)
                                    + " )^{T}", 45, 380);
                            g.setColor(new Color(0, 0, 80));
                            // From iteration 2 on, the method stops when both of the last two
                            // steps are shorter than ε2 and both changed f by less than ε2. If
                            // that fails, the gradient test at the new point decides.
                            if (Iter > 1) {
                                double n1 = normaTchk(xk1, xk2, xp1, xp2);
                                double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                                double r1 = raznost(xk1, xk2, xp1, xp2);
                                double r2 = raznost(xkk1, xkk2, xk1, xk2);
                                // Example with ε2 = 0.25: step lengths 0.1 and 0.05 with f changes
                                // 0.2 and 0.01 stop here. A single value of 0.3 sends control to
                                // the gradient test instead.
                                if (n1 < Epsilo2 & n2 < Epsilo2 & r2 < Epsilo2 & r1 < Epsilo2) {
                                    Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                            + Round(n1) + " < \u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                            + "}|| = " + Round(n2) + " < \u03b5_{2}, ", 15, 400);
                                    Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2)
                                            + "} )| = " + Round(r1) + " < \u03b5_{2}, ", 25, 420);
                                    Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1)
                                            + "} )| = " + Round(r2) + " < \u03b5_{2}", 25, 440);
                                    g.setColor(Color.magenta);
                                    // Exact double equality with the stored zero-gradient point
                                    // selects the 'minimum' wording. Anything else is reported as
                                    // an approximation.
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                            & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    }
                                    // Setting Endp skips the reset at the end of this block, so
                                    // IterP stays frozen at this iteration.
                                    Endp = 1;
                                } else {
                                    String s1;
                                    if (n1 < Epsilo2) {
                                        s1 = " < ";
                                    } else {
                                        s1 = " > ";
                                    }
                                    String s2;
                                    if (n2 < Epsilo2) {
                                        s2 = " < ";
                                    } else {
                                        s2 = " > ";
                                    }
                                    String s3;
                                    if (r1 < Epsilo2) {
                                        s3 = " < ";
                                    } else {
                                        s3 = " > ";
                                    }
                                    String s4;
                                    if (r2 < Epsilo2) {
                                        s4 = " < ";
                                    } else {
                                        s4 = " > ";
                                    }
                                    Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                            + Round(n1) + s1 + "\u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                            + "}|| = " + Round(n2) + s2 + "\u03b5_{2}, ", 15, 400);
                                    Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2)
                                            + "} )| = " + Round(r1) + s3 + "\u03b5_{2}, ", 25, 420);
                                    Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1)
                                            + "} )| = " + Round(r2) + s4 + "\u03b5_{2}", 25, 435);
                                    // n1 is reused for the gradient norm at the new point, which
                                    // gives the second stop test.
                                    n1 = normaGrad(xkk1, xkk2);
                                    if (n1 < Epsilo1) {
                                        Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                                + " < \u03b5_{1} = " + Epsilo1, 45, 455);
                                        g.setColor(Color.magenta);
                                        if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                                & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                            Stringer.drawString("\u0442. x^{ " + Iter
                                                    + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                    15, 475);
                                        } else {
                                            Stringer.drawString("\u0442. x^{ " + Iter
                                                    + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                    15, 475);
                                        }
                                        Endp = 1;
                                    } else {
                                        Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                                + " > \u03b5_{1} = " + Epsilo1, 45, 455);
                                    }
                                }
                            } else {
                                // At iteration 1 only one step exists, so its length and f change
                                // are shown before the gradient test.
                                double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                                String s1;
                                if (n2 < Epsilo2) {
                                    s1 = " < ";
                                } else {
                                    s1 = " > ";
                                }
                                double r2 = raznost(xkk1, xkk2, xk1, xk2);
                                String s2;
                                if (r2 < Epsilo2) {
                                    s2 = " < ";
                                } else {
                                    s2 = " > ";
                                }
                                Stringer.drawString("||x^{" + Iter + "} - x^{" + (Iter - 1) + "}|| = " + Round(n2)
                                        + s1 + "\u03b5_{2},  ", 45, 400);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + s2 + "\u03b5_{2}", 45, 420);
                                double n1 = normaGrad(xkk1, xkk2);
                                if (n1 < Epsilo1) {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " < \u03b5_{1} = " + Epsilo1, 45, 440);
                                    g.setColor(Color.magenta);
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                            & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                15, 460);
                                    }
                                    Endp = 1;
                                } else {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " > \u03b5_{1} = " + Epsilo1, 45, 440);
                                }
                            }
                        }
                        xk1 = xkk1;
                        xk2 = xkk2;
                    }
                }
                // A method still running goes back to following shag on the next paint.
                if (Endp == 0) {
                    IterP = 0;
                }
            }
            // output of the steepest descent
            if (shag > 0 & (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)) {
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                if (Endn == 0) {
                    g.drawString(String.valueOf(shag).concat("."), 365, 360);
                } else {
                    g.drawString(String.valueOf(IterN).concat("."), 365, 360);
                }
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                // Same freezing rule for steepest descent, driven by Endn.
                if (IterN == 0) {
                    IterN = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                for (int Iter = 1; Iter <= IterN; Iter++) {
                    double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                    double xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                    double xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                    // Same bookkeeping as the constant-step block. Here the norm and difference
                    // helpers receive their arguments in the other order, which gives the same
                    // values because both are symmetric.
                    if (Iter == IterN - 1) {
                        xp1 = xk1;
                        xp2 = xk2;
                    }
                    // Only the final replayed iteration writes into the right-hand pane.
                    if (Iter == IterN) {
                        if (language == 1) {
                            Stringer.drawString("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                                    395, 360);
                        } else {
                            Stringer.drawString("The next iterative point:", 395, 360);
                        }
                        g.setColor(new Color(0, 0, 220));
                        Stringer.drawString("x^{ " + Iter + "} = ( " + Round(xkk1) + " ; " + Round(xkk2) + " )^{T}",
                                395, 380);
                        g.setColor(new Color(0, 0, 80));
                        if (Iter > 1) {
                            double n1 = normaTchk(xp1, xp2, xk1, xk2);
                            double n2 = normaTchk(xk1, xk2, xkk1, xkk2);
                            double r1 = raznost(xp1, xp2, xk1, xk2);
                            double r2 = raznost(xk1, xk2, xkk1, xkk2);
                            if (n1 < Epsilo2 & n2 < Epsilo2 & r2 < Epsilo2 & r1 < Epsilo2) {
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + " < \u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + " < \u03b5_{2}, ", 365, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + " < \u03b5_{2}, ", 375, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + " < \u03b5_{2}", 375, 440);
                                g.setColor(new Color(0, 0, 220));
                                if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                        & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                }
                                Endn = 1;
                            } else {
                                String s1;
                                if (n1 < Epsilo2) {
                                    s1 = " < ";
                                } else {
                                    s1 = " > ";
                                }
                                String s2;
                                if (n2 < Epsilo2) {
                                    s2 = " < ";
                                } else {
                                    s2 = " > ";
                                }
                                String s3;
                                if (r1 < Epsilo2) {
                                    s3 = " < ";
                                } else {
                                    s3 = " > ";
                                }
                                String s4;
                                if (r2 < Epsilo2) {
                                    s4 = " < ";
                                } else {
                                    s4 = " > ";
                                }
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + s1 + "\u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + s2 + "\u03b5_{2}, ", 365, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + s3 + "\u03b5_{2}, ", 375, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + s4 + "\u03b5_{2}", 375, 435);
                                n1 = normaGrad(xkk1, xkk2);
                                if (n1 < Epsilo1) {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " < \u03b5_{1} = " + Epsilo1, 395, 455);
                                    g.setColor(new Color(0, 0, 220));
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                            & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                365, 475);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                365, 475);
                                    }
                                    Endn = 1;
                                } else {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " > \u03b5_{1} = " + Epsilo1, 395, 455);
                                }
                            }
                        } else {
                            double n2 = normaTchk(xk1, xk2, xkk1, xkk2);
                            String s1;
                            if (n2 < Epsilo2) {
                                s1 = " < ";
                            } else {
                                s1 = " > ";
                            }
                            double r2 = raznost(xk1, xk2, xkk1, xkk2);
                            String s2;
                            if (r2 < Epsilo2) {
                                s2 = " < ";
                            } else {
                                s2 = " > ";
                            }
                            Stringer.drawString("||x^{" + Iter + "} - x^{" + (Iter - 1) + "}|| = " + Round(n2)
                                    + s1 + "\u03b5_{2},  ", 395, 400);
                            Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                    + Round(r2) + s2 + "\u03b5_{2}", 395, 420);
                            double n1 = normaGrad(xkk1, xkk2);
                            if (n1 < Epsilo1) {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " < \u03b5_{1} = " + Epsilo1, 395, 440);
                                g.setColor(new Color(0, 0, 220));
                                if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                        & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            365, 460);
                                }
                                Endn = 1;
                            } else {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " > \u03b5_{1} = " + Epsilo1, 395, 440);
                            }
                        }
                    }
                    xk1 = xkk1;
                    xk2 = xkk2;
                }
                if (Endn == 0) {
                    IterN = 0;
                }
            }
            // output of the Fletcher-Reeves method
            if (shag > 0 & (jComboBox2.getSelectedIndex() == 1 | jComboBox2.getSelectedIndex() == 2)) {
                // polX puts the Fletcher-Reeves output in the right pane at 365 for pair 1 and in
                // the left pane at 15 for pair 2.
                int polX;
                if (jComboBox2.getSelectedIndex() == 1) {
                    polX = 365;
                } else {
                    polX = 15;
                }
                g.setColor(Color.red);
                g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, ds + 2));
                if (Endf == 0) {
                    g.drawString(String.valueOf(shag).concat("."), polX, 360);
                } else {
                    g.drawString(String.valueOf(IterF).concat("."), polX, 360);
                }
                g.setFont(new Font("SansSerif", Font.BOLD, ds));
                g.setColor(new Color(0, 0, 80));
                if (IterF == 0) {
                    IterF = shag;
                }
                double xk1 = x1[0];
                double xk2 = x2[0];
                double xkk1 = 0.0;
                double xkk2 = 0.0;
                double prednap1 = 0.0;
                double prednap2 = 0.0;
                for (int Iter = 1; Iter <= IterF; Iter++) {
                    if (Iter == 1) {
                        double t_sh = shagT(xk1, xk2, napr1(xk1, xk2, 0.0, 0.0), napr2(xk1, xk2, 0.0, 0.0));
                        xkk1 = tochka1(xk1, napr1(xk1, xk2, 0.0, 0.0), t_sh);
                        xkk2 = tochka1(xk2, napr2(xk1, xk2, 0.0, 0.0), t_sh);
                        prednap1 = napr1(xk1, xk2, 0.0, 0.0);
                        prednap2 = napr2(xk1, xk2, 0.0, 0.0);
                    } else {
                        // beta uses the newest point first and the previous point second, matching
                        // the path block above, so the printed and drawn points agree.
                        double bet = betta(xkk1, xkk2, xk1, xk2);
                        prednap1 = napr1(xkk1, xkk2, bet, prednap1);
                        prednap2 = napr2(xkk1, xkk2, bet, prednap2);
                        double t_sh = shagT(xkk1, xkk2, prednap1, prednap2);
                        // xp keeps x^{k-2} before xk advances, which is what the two-step test at
                        // the last iteration needs.
                        xp1 = xk1;
                        xp2 = xk2;
                        xk1 = xkk1;
                        xk2 = xkk2;
                        xkk1 = tochka1(xk1, prednap1, t_sh);
                        xkk2 = tochka1(xk2, prednap2, t_sh);
                    }
                    // Only the last replayed iteration prints its point and stop tests.
                    if (Iter == IterF) {
                        if (language == 1) {
                            Stringer.drawString("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0442\u043e\u0447\u043a\u0430:",
                                    polX + 30, 360);
                        } else {
                            Stringer.drawString("The next iterative point:", polX + 30, 360);
                        }
                        if (jComboBox2.getSelectedIndex() == 1) {
                            g.setColor(new Color(0, 0, 220));
                        } else {
                            g.setColor(Color.magenta);
                        }
                        Stringer.drawString("x^{ " + Iter + "} = ( " + Round(xkk1) + " ; " + Round(xkk2) + " )^{T}",
                                polX + 30, 380);
                        g.setColor(new Color(0, 0, 80));
                        if (Iter > 1) {
                            double n1 = normaTchk(xk1, xk2, xp1, xp2);
                            double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                            double r1 = raznost(xk1, xk2, xp1, xp2);
                            double r2 = raznost(xkk1, xkk2, xk1, xk2);
                            if (n1 < Epsilo2 & n2 < Epsilo2 & r2 < Epsilo2 & r1 < Epsilo2) {
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + " < \u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + " < \u03b5_{2}, ", polX, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + " < \u03b5_{2}, ", polX + 10, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + " < \u03b5_{2}", polX + 10, 440);
                                if (jComboBox2.getSelectedIndex() == 1) {
                                    g.setColor(new Color(0, 0, 220));
                                } else {
                                    g.setColor(Color.magenta);
                                }
                                // Here the iterate is rounded to three decimals before comparing,
                                // so a final point such as 1.49997 counts as 1.5.
                                if (I1[jComboBox1.getSelectedIndex() + 1] == Round(xkk1)
                                        & I2[jComboBox1.getSelectedIndex() + 1] == Round(xkk2)) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                }
                                Endf = 1;
                            } else {
                                String s1;
                                if (n1 < Epsilo2) {
                                    s1 = " < ";
                                } else {
                                    s1 = " > ";
                                }
                                String s2;
                                if (n2 < Epsilo2) {
                                    s2 = " < ";
                                } else {
                                    s2 = " > ";
                                }
                                String s3;
                                if (r1 < Epsilo2) {
                                    s3 = " < ";
                                } else {
                                    s3 = " > ";
                                }
                                String s4;
                                if (r2 < Epsilo2) {
                                    s4 = " < ";
                                } else {
                                    s4 = " > ";
                                }
                                Stringer.drawString("||x^{" + (Iter - 1) + "} - x^{" + (Iter - 2) + "}|| = "
                                        + Round(n1) + s1 + "\u03b5_{2},  ||x^{" + Iter + "} - x^{" + (Iter - 1)
                                        + "}|| = " + Round(n2) + s2 + "\u03b5_{2}, ", polX, 400);
                                Stringer.drawString("|f( x^{" + (Iter - 1) + "} ) - f( x^{" + (Iter - 2) + "} )| = "
                                        + Round(r1) + s3 + "\u03b5_{2}, ", polX + 10, 420);
                                Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                        + Round(r2) + s4 + "\u03b5_{2}", polX + 10, 435);
                                n1 = normaGrad(xkk1, xkk2);
                                if (n1 < Epsilo1) {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " < \u03b5_{1} = " + Epsilo1, polX + 30, 455);
                                    if (jComboBox2.getSelectedIndex() == 1) {
                                        g.setColor(new Color(0, 0, 220));
                                    } else {
                                        g.setColor(Color.magenta);
                                    }
                                    if (I1[jComboBox1.getSelectedIndex() + 1] == Round(xkk1)
                                            & I2[jComboBox1.getSelectedIndex() + 1] == Round(xkk2)) {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                polX, 475);
                                    } else {
                                        Stringer.drawString("\u0442. x^{ " + Iter
                                                + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                                polX, 475);
                                    }
                                    Endf = 1;
                                } else {
                                    Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                            + " > \u03b5_{1} = " + Epsilo1, polX + 30, 455);
                                }
                            }
                        } else {
                            double n2 = normaTchk(xkk1, xkk2, xk1, xk2);
                            String s1;
                            if (n2 < Epsilo2) {
                                s1 = " < ";
                            } else {
                                s1 = " > ";
                            }
                            double r2 = raznost(xkk1, xkk2, xk1, xk2);
                            String s2;
                            if (r2 < Epsilo2) {
                                s2 = " < ";
                            } else {
                                s2 = " > ";
                            }
                            Stringer.drawString("||x^{" + Iter + "} - x^{" + (Iter - 1) + "}|| = " + Round(n2)
                                    + s1 + "\u03b5_{2},  ", polX + 30, 400);
                            Stringer.drawString("|f( x^{" + Iter + "} ) - f( x^{" + (Iter - 1) + "} )| = "
                                    + Round(r2) + s2 + "\u03b5_{2}", polX + 30, 420);
                            double n1 = normaGrad(xkk1, xkk2);
                            if (n1 < Epsilo1) {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " < \u03b5_{1} = " + Epsilo1, polX + 30, 440);
                                if (jComboBox2.getSelectedIndex() == 1) {
                                    g.setColor(new Color(0, 0, 220));
                                } else {
                                    g.setColor(Color.magenta);
                                }
                                // The single-step branch compares the unrounded iterate, as the
                                // other two methods do.
                                if (I1[jComboBox1.getSelectedIndex() + 1] == xkk1
                                        & I2[jComboBox1.getSelectedIndex() + 1] == xkk2) {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} -  \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                } else {
                                    Stringer.drawString("\u0442. x^{ " + Iter
                                            + "} - \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u043a \u0442. \u043c\u0438\u043d\u0438\u043c\u0443\u043c\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u0438",
                                            polX, 460);
                                }
                                Endf = 1;
                            } else {
                                Stringer.drawString("|| \u2207f( x^{ " + Iter + "} ) || = " + Round(n1)
                                        + " > \u03b5_{1} = " + Epsilo1, polX + 30, 440);
                            }
                        }
                    }
                }
                // As with the other methods, a running Fletcher-Reeves count goes back to 0 so the
                // next paint uses the new shag.
                if (Endf == 0) {
                    IterF = 0;
                }
            }
            // both compared methods finished: stop stepping
            if (jComboBox2.getSelectedIndex() == 0 && (Endn == 1 & Endp == 1)) {
                Flag = shag;
                jButton1.setEnabled(false);
            }
            if (jComboBox2.getSelectedIndex() == 1 && (Endf == 1 & Endp == 1)) {
                Flag = shag;
                jButton1.setEnabled(false);
            }
            if (jComboBox2.getSelectedIndex() == 2 && (Endn == 1 & Endf == 1)) {
                Flag = shag;
                jButton1.setEnabled(false);
            }
            // The overlays are drawn last, so they cover everything painted before.
            if (jCheckBoxF.isSelected()) {
                Formula(g);
            }
            if (jCheckBoxR.isSelected()) {
                Reshenie(g);
            }
        }
    }


  //Округление
  public double Round(double x)
  {
    // Rounds to three decimals by adding ±0.51 thousandths and then truncating toward zero through
    // the long cast. For example, 1.2345 → 1.23501 → 1235 → 1.235, and -1.2345 → -1.23501 → -1235
    // → -1.235. Because 0.51 rather than 0.5 is added, 0.000495 also rounds up to 0.001.
    double kk = 1;
    if (x < 0) {
      kk = -0.51;
    }
    else kk = 0.51;
    // 1000 sets the precision at three decimals. Magnitudes above about 9.2e15 exceed the long
    // range when scaled, and the cast then saturates.
    double znaks = 1000;
    x = x + kk / znaks;
    double r = (long)(x * znaks) / znaks;
    return r;
  }

  // Ф-я частной производной по 1му аргументу
  public double grad1(double xx1, double xx2) {
    // Partial derivative in x1: 2a·x1 + c·x2 + d. For variant 1 at (-5, 5) this is -10 + 0 - 3 =
    // -13.
    return 2 * a * xx1 + c * xx2 + d;
  }

  // Ф-я частной производной по 2му аргументу
  public double grad2(double xx1, double xx2) {
    // Partial derivative in x2: 2b·x2 + c·x1 + E. For variant 1 at (-5, 5) this is 20 + 0 - 4 =
    // 16.
    return 2 * b * xx2 + c * xx1 + E;
  }

  // Норма градиента
  public double normaGrad(double xx1, double xx2) {
    // Euclidean length of the gradient. For variant 1 at (-5, 5) it is sqrt(169 + 256) ≈ 20.616,
    // far above that variant's ε1 of 0.01.
    return Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) +
                     grad2(xx1, xx2) * grad2(xx1, xx2));
  }

  // Норма разности точек
  public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
    // Distance between two points. Argument order does not change the result.
    return Math.sqrt((xx21 - xx11) * (xx21 - xx11) +
                     (xx22 - xx12) * (xx22 - xx12));
  }

  // Разница значений
  public double raznost(double xx11, double xx12, double xx21, double xx22) {
    // |f(second) - f(first)|. The result is the same with the two points swapped.
    return Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12));
  }

  // Знач ф-и
  public double znachF(double xx21, double xx22) {
    // Evaluates f without the field f, which every preset sets to 0. Ellips does add f, so a
    // non-zero f would move the level lines but not the iterates.
    return a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 +
        E *
        xx22;
  }

  // Коэф бета: отношение квадратов норм градиентов
  public double betta(double xx11, double xx12, double xx21, double xx22) {
    // Fletcher-Reeves coefficient; callers pass the newer point first. On variant 1's second step
    // it is about 39.65 / 425 ≈ 0.0933. A zero gradient at the older point makes the double
    // division give Infinity or NaN.
    return Math.pow(normaGrad(xx11, xx12), 2) /
        Math.pow(normaGrad(xx21, xx22), 2);
  }

  // Вычисление 1-й координаты напр в тчке x
  public double napr1(double xx1, double xx2, double bb, double napr) {
    // Search direction component: the negative gradient plus bb times the previous direction. With
    // bb = 0 this is plain steepest descent.
    return -1 * grad1(xx1, xx2) + bb * napr;
  }

  // Вычисление 2-й координаты напр в тчке x
  public double napr2(double xx1, double xx2, double bb, double napr) {
    return -1 * grad2(xx1, xx2) + bb * napr;
  }

  // Вычисление коэф в шаге
  public double shagT(double xx1, double xx2, double dd1, double dd2) {
    // Exact minimiser of f(x + t·d) for this quadratic: t = -(∇f(x)·d) / (dᵀHd) with Hessian H =
    // [[2a, c], [c, 2b]]. The numerator is ∇f·d expanded term by term. The denominator is positive
    // for every preset (4ab - c² > 0) whenever d ≠ 0, and is 0/0 = NaN for a zero direction.
    // Variant 1 from (-5, 5) gives 425 / 1362 ≈ 0.312.
    return ( -2 * xx1 * a * dd1 - 2 * b * dd2 * xx2 - c * dd2 * xx1
            - c * dd1 * xx2 - d * dd1 - E * dd2) / (2 * a * dd1 * dd1 + 2 * b * dd2 * dd2
        + 2 * c * dd1 * dd2);
  }

  // Знаменатель коэф шага
  public double diff(double dd1, double dd2)
  {
    // The same dᵀHd expression as the denominator of shagT.
    return 2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2;
  }

  // Вычисление 1й координаты шага
  public double tochka1(double xx1, double dd1, double t) {
    // One coordinate of x + t·d. The paint and result code use this for both coordinates.
    return xx1 + t * dd1;
  }

  // Вычисление 2й координаты шага
  public double tochka2(double xx2, double dd2, double t) {
    // The same formula as tochka1, applied to the second coordinate.
    return xx2 + t * dd2;
  }

  /**
   * Resets every stepping counter, end flag and button state, then loads the chosen variant's
   * coefficients, window, tick mode, start point and tolerances. jButton2_actionPerformed repeats
   * the same table, so the two must be kept identical. Swing may call this more than once per
   * change, but each call reads the current selection and leaves the same state.
   */
  void jComboBox1_itemStateChanged(ItemEvent e) { //Задание параметров исходной функции
    Exit = 0;
    count = 0;
    Flag = 1000;
    shag = 0;
    Endp = 0;
    Endn = 0;
    Endf = 0;
    IterP = 0;
    IterN = 0;
    IterF = 0;
    jButton1.setEnabled(true);
    jButton3.setEnabled(false);
    // i runs from 1 to 12. With no selection, getSelectedIndex returns -1 and i is 0, which
    // matches no branch and leaves the previous preset in place.
    int i = jComboBox1.getSelectedIndex() + 1;

    if (i == 3) {
      a = 10;
      b = 1;
      c = 0;
      d = -15;
      // f is read only by Ellips; every preset leaves it at 0.
      f = 0;
      E = -10;

      // For variant 3 the window spans x1 from -5.25 to 5.25 and x2 from -5.5 to 15.5. This holds
      // x^0 = (0, 13) and the zero-gradient point (0.75, 5).
      xmax = 5.25;
      xmin = -5.25;
      ymin = -5.5;
      ymax = 15.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 5.25;
      xminN = -5.25;
      yminN = -5.5;
      ymaxN = 15.5;

      // Variant 3 starts at (0, 13), where f = 169 - 130 = 39.
      x1[0] = 0;
      x2[0] = 13;

      // Tolerances differ per variant. For variant 3, ε1 = 0.025 bounds the gradient norm and ε2 =
      // 0.3 bounds step length and f change.
      Epsilo1 = 0.025;
      Epsilo2 = 0.3;
    }

    if (i == 2) {
      a = 1;
      b = 3;
      c = 0;
      d = -4;
      f = 0;
      E = -3;

      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;
      xminN = -7.25;
      yminN = -7.5;
      ymaxN = 7.5;

      x1[0] = -5;
      x2[0] = -2;

      Epsilo1 = 0.015;
      Epsilo2 = 0.35;
    }

    if (i == 1) {
      a = 1;
      b = 2;
      c = 0;
      d = -3;
      f = 0;
      E = -4;

      xmax = 8.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.7;
      mas = 2;
      delta = 0.05;

      xmaxN = 8.25;

      // Variant 1 starts at (-5, 5), where the gradient is (-13, 16) and f = 70.
      x1[0] = -5.0;
      x2[0] = 5.0;

      Epsilo1 = 0.01;
      Epsilo2 = 0.25;
    }

    if (i == 4) {
      a = 1;
      b = 5;
      c = 0;
      d = -5;
      f = 0;
      E = 9;

      xmax = 10.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 10.25;

      x1[0] = 8.0;
      x2[0] = 2.0;

      Epsilo1 = 0.2;
      Epsilo2 = 0.25;
    }

    if (i == 5) {
      a = 3;
      b = 7;
      c = 0;
      d = 10;
      f = 0;
      E = -10;

      xmax = 7.25;
      xmin = -8.45;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = 6.0;
      x2[0] = 5.0;

      Epsilo1 = 0.07;
      Epsilo2 = 0.3;
    }

    if (i == 6) {
      a = 5;
      b = 1;
      c = 0;
      d = -10;
      f = 0;
      E = -2;

      xmax = 8.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 8.25;

      x1[0] = 7.0;
      x2[0] = 4.5;

      Epsilo1 = 0.35;
      Epsilo2 = 0.3;
    }

    if (i == 7) {
      a = 1;
      b = 1;
      c = -1;
      d = 0;
      f = 0;
      E = 0;

      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      // Variants 7 and 11 use a window of ±1.25 by ±1.5, quarter-unit ticks (mas 1) and a finer
      // 0.01 level-line step.
      mas = 1;
      delta = 0.01;

      xmaxN = 1.25;
      xminN = -1.25;
      yminN = -1.5;
      ymaxN = 1.5;

      x1[0] = -1.0;
      x2[0] = 1.15;

      Epsilo1 = 0.01;
      Epsilo2 = 0.15;
    }

    if (i == 8) {
      a = 1;
      b = 3;
      c = 2;
      d = 0;
      f = 0;
      E = 2;

      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = -5.0;
      x2[0] = 4.0;

      Epsilo1 = 0.075;
      Epsilo2 = 0.26;
    }

    if (i == 9) {
      a = 3;
      b = 1;
      c = -1;
      d = -4;
      f = 0;
      E = 2;

      xmax = 5.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 5.25;

      x1[0] = -3.5;
      x2[0] = 6.0;

      Epsilo1 = 0.125;
      Epsilo2 = 0.16;
    }

    if (i == 10) {
      a = 1;
      b = 3;
      c = -1;
      d = 1;
      f = 0;
      E = 6;

      xmax = 7.25;
      xmin = -10.25;
      ymin = -10.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = -9.5;
      x2[0] = -6.0;

      Epsilo1 = 0.017;
      Epsilo2 = 0.2;
    }

    if (i == 11) {
      a = 1;
      b = 2;
      c = 1;
      d = 0;
      f = 0;
      E = 0;

      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;

      xmaxN = 1.25;

      x1[0] = 1.0;
      x2[0] = 1.15;

      Epsilo1 = 0.015;
      Epsilo2 = 0.15;
    }

    if (i == 12) {
      a = 5;
      b = 2;
      c = 4;
      d = -7;
      f = 0;
      E = -8;

      xmax = 7.25;
      xmin = -5.0;
      ymin = -10.5;
      ymax = 10.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = 5.5;
      x2[0] = -4.5;

      Epsilo1 = 0.045;
      Epsilo2 = 0.2;
    }


    // The repaint replays everything from the new preset, starting with the step-0 check at x^0.
    jPanel1.repaint();
  }

  // Перерасчет координат x для построения в окне графики
  public int Xgra(double x) {
    // Linear map of [xmin, xmax] onto pixels 5..510. Variant 1 (xmin -7.25, xmax 8.25) sends x = 0
    // to 7.25·505/15.5 ≈ 236.2, truncated to 236, plus 5 = 241. Results beyond ±30000 are clamped,
    // so distant points still give usable ints.
    double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
    if (xx > 30000) {
      x = 30000;
    }
    else
    if (xx < -30000) {
      x = -30000;
    }
    else x = (int) (xx);
    return (int) x + 5;

  }

  // Перерасчет координат y для построения в окне графики
  public int Ygra(double y) {
    // The axis is inverted so that larger y is drawn higher: [ymin, ymax] maps onto 320..20.
    // Variant 1 (ymin -7.5, ymax 7.7) sends y = 0 to 300 - 7.5·300/15.2 ≈ 151.97, truncated to
    // 151, plus 20 = 171.
    double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
    if (yy > 30000) {
      y = 30000;
    }
    else
    if (yy < -30000) {
      y = -30000;
    }
    else y = (int) (yy);
    return (int) y + 20;

  }

  // Обратный пересчет координат х
  public double Xn(int xx) {
    // Inverse of Xgra for mouse input. Under variant 1, pixel 241 gives 236·15.5/505 - 7.25 ≈
    // -0.0064, rounded to -0.006. Xgra truncates, so a round trip can differ by up to one pixel's
    // width, about 0.03 here.
    xx = xx - 5;
    double x = (xx - Ixmin) * (xmax - xmin) / (Ixmax - Ixmin) +
        xmin;
    return Round(x);
  }

  // Обратный пересчет координат y
  public double Yn(int yy) {
    // Inverse of Ygra. Under variant 1, pixel 171 gives 15.2·149/300 - 7.5 ≈ 0.049, because the
    // pixel was truncated on the way out.
    yy = yy - 20;
    double y = (ymax - ymin) * (Iymax - yy) / (Iymax - Iymin) +
        ymin;
    return Round(y);
  }

  // Рисование линий уровня
  public void Ellips(Graphics g, double aa) {
    // Draws the level set f(x) = aa. Each sampled x1 value is held fixed while b·y² + (c·x1 + E)·y
    // + (a·x1² + d·x1 + f - aa) = 0 is solved for x2. This needs b ≠ 0, because 2b is the divisor,
    // and a level that is reached somewhere in x1 ∈ [-150, 150]. The routine finds the curve's
    // left end, traces the lower roots, then the upper roots, and closes both ends with straight
    // segments.
    int mas2 = 150;
    double jj = 0, jj2 = 0;
    //Эллипс
    g.setColor(new Color(0, 0, 130));

    // Starts one delta before -150, so the first increment lands exactly on -150.
    double i = -1 * mas2 - delta;
    double D = -2, y1 = 0, y2 = 0;

    // Необходим для стыковки начала графика с концом
    while (D < 0) {
      i += delta;
      double A = b;
      double B = c * i + E;
      double C = a * i * i + d * i + f - aa;

      // A positive discriminant means the vertical line at x1 = i cuts the curve. For variant 1 at
      // level 16 and x1 = 1.5, A = 2, B = -4 and C = -18.25, so D = 162 and the roots are about
      // 4.18 and -2.18.
      D = (B * B - 4 * A * C);
      if (D > 0) {
        y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
      }
    }

    double X1 = i, Y1 = y1, X2, Y2 = y2, j, j2;

    // j is the upper root and j2 the lower root at the left end; the two traced branches start
    // from them.
    if (y1 >= y2) {
      j = y1;
      j2 = y2;
    }
    else {
      j = y2;
      j2 = y1;
    }

    double ii = -1 * mas2;
    double i1 = i, i2 = i;
    // Lower branch: each x1 with real roots is joined to the previous lower root. x1 values
    // outside the curve are skipped, so the last point drawn is the right end.
    while (ii <= mas2) {
      ii += delta;
      double A = b;
      double B = c * ii + E;
      double C = a * ii * ii + d * ii + f - aa;

      D = (B * B - 4 * A * C);
      if (D >= 0) {
        //корни уравнения
        y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);

        if (y1 >= y2) {
          jj = y1;
          jj2 = y2;
        }
        else {
          jj = y2;
          jj2 = y1;
        }
        g.drawLine(Xgra(i2), Ygra(j2), Xgra(ii), Ygra(jj2));
        i2 = ii;
        j2 = jj2;
      }
    }

    // Upper branch: the same scan, joining the larger roots.
    ii = -1 * mas2;
    i1 = i;
    while (ii <= mas2) {
      ii += delta;
      double A = b;
      double B = c * ii + E;
      double C = a * ii * ii + d * ii + f - aa;

      D = (B * B - 4 * A * C);
      if (D >= 0) {
        //корни уравнения
        y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);

        if (y1 >= y2) {
          jj = y1;
          jj2 = y2;
        }
        else {
          jj = y2;
          jj2 = y1;
        }
        g.drawLine(Xgra(i1), Ygra(j), Xgra(ii), Ygra(jj));
        i1 = ii;
        j = jj;
      }
    }

    // Closes the left end with a vertical segment at the first found x1. Then it joins the last
    // upper and lower points at the right end, where jj and jj2 still hold the roots from the
    // final sample that had real roots.
    g.drawLine(Xgra(X1), Ygra(Y1), Xgra(X1), Ygra(Y2));
    X1 = i1;
    X2 = i2;
    Y1 = jj;
    Y2 = jj2;
    g.drawLine(Xgra(X1), Ygra(Y1), Xgra(X2), Ygra(Y2));
  }

  //Увеличение масштаба
  void jButtonUvel_actionPerformed(ActionEvent e) {
    // Scales all four bounds by 6/7 about the origin, not the window centre, so variant 1's x
    // range -7.25..8.25 becomes about -6.214..7.071. It acts only after the first step, when Exit
    // is 1.
    if (Exit != 0) {
      xmax = 6 * xmax / 7;
      xmin = 6 * xmin / 7;
      ymax = 6 * ymax / 7;
      ymin = 6 * ymin / 7;
      jPanel1.repaint();
    }
  }

  //Уменьшение масштаба
  void jButtonUmen_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Uses the inverse factor 7/6, so one zoom-in followed by one zoom-out restores the bounds
      // up to floating rounding.
      xmax = 7 * xmax / 6;
      xmin = 7 * xmin / 6;
      ymax = 7 * ymax / 6;
      ymin = 7 * ymin / 6;
      jPanel1.repaint();
    }
  }

  //Смещение области просмотра по оси X
  void jButtonLeft_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Shifts the window a fifth of its width toward larger x1, so the drawing moves left on
      // screen. A 15.5-wide window moves by 3.1.
      double x = (xmax - xmin) / 5;
      xmax = xmax + x;
      xmin = xmin + x;
      jPanel1.repaint();
    }
  }

  void jButtonRight_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Shifts the window a fifth of its width toward smaller x1, so the drawing moves right.
      double x = (xmax - xmin) / 5;
      xmax = xmax - x;
      xmin = xmin - x;
      jPanel1.repaint();
    }
  }

  //Смещение области просмотра по оси Y
  void jButtonDown_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Raising both y bounds by a fifth of the height moves the drawing down on screen.
      double y = (ymax - ymin) / 5;
      ymax = ymax + y;
      ymin = ymin + y;
      jPanel1.repaint();
    }
  }

  void jButtonUp_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Lowering both y bounds by a fifth of the height moves the drawing up on screen.
      double y = (ymax - ymin) / 5;
      ymax = ymax - y;
      ymin = ymin - y;
      jPanel1.repaint();
    }
  }


  void jPanel1_mouseMoved(MouseEvent e)
  {
  }

  void jPanel1_mouseClicked(MouseEvent e)
  {

  }

  /**
   * Before the first step, dragging moves the start point. It clears the end flags so the step-0
   * check runs again, and the repaint follows the pointer continuously.
   */
  void jPanel1_mouseDragged(MouseEvent e)
  {
    String s1 = String.valueOf(new StringBuffer(String.valueOf(String.valueOf(""))).append(e.getX()).append(" - ").append(e.getY()));
    if (Exit == 0)
    {
      Endf = 0;
      Endp = 0;
      Endn = 0;
      // Only accept a new starting point inside the plot area
      if ((e.getX() > 5) & (e.getX() < 510) & (e.getY() > 20) & (e.getY() < 320))
      {
        // Converts the pointer with Xn and Yn, which gives three-decimal coordinates. The
        // exclusive bounds above match the white plot rectangle, and a drag outside it only
        // repaints.
        x1[0] = Xn(e.getX());
        x2[0] = Yn(e.getY());
        s1 = s1 + " ; " + Xn(e.getX()) + " - " + Yn(e.getY());
      }
      jPanel1.repaint();
    }
  }

  void jButton1_actionPerformed(ActionEvent e)
  {
    // Advances one step. Flag stays 1000 while stepping is open. Once paint has lowered Flag to a
    // method pair's stopping step, a press that would pass it is pulled back and the button
    // disabled.
    shag++;
    jButton3.setEnabled(true);
    // Exit 1 freezes the start point against drags and enables zoom and pan.
    Exit = 1;
    if (shag > Flag)
    {
      shag = Flag;
      Exit = 1;
      jButton1.setEnabled(false);
    }
    jPanel1.repaint();
  }

  void jButton2_actionPerformed(ActionEvent e)
  {
    // Performs the same reset and preset table as the variant selector handler. It also discards
    // any start point moved by dragging and any zoom or pan.
    Exit = 0;
    count = 0;
    Flag = 1000;
    shag = 0;
    Endp = 0;
    Endn = 0;
    Endf = 0;
    IterF = 0;
    IterP = 0;
    IterN = 0;

    jButton1.setEnabled(true);
    jButton3.setEnabled(false);
    // Load the function coefficients, view bounds and start point of the selected preset
    int jCb = jComboBox1.getSelectedIndex() + 1;
    if (jCb == 3)
    {

      a = 10;
      b = 1;
      c = 0;
      d = -15;
      f = 0;
      E = -10;
      xmax = 5.25;
      xmin = -5.25;
      ymin = -5.5;
      ymax = 15.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 5.25;
      xminN = -5.25;
      yminN = -5.5;
      ymaxN = 15.5;
      // The preset start point overwrites any dragged one.
      x1[0] = 0;
      x2[0] = 13;
      Epsilo1 = 0.025;
      Epsilo2 = 0.3;
    }
    if (jCb == 2)
    {
      a = 1;
      b = 3;
      c = 0;
      d = -4;
      f = 0;
      E = -3;
      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      xminN = -7.25;
      yminN = -7.5;
      ymaxN = 7.5;
      x1[0] = -5.0;
      x2[0] = -2.0;
      Epsilo1 = 0.015;
      Epsilo2 = 0.35;
    }
    if (jCb == 1)
    {
      a = 1;
      b = 2;
      c = 0;
      d = -3;
      f = 0;
      E = -4;
      xmax = 8.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.7;
      mas = 2;
      delta = 0.05;
      xmaxN = 8.25;
      x1[0] = -5;
      x2[0] = 5;
      Epsilo1 = 0.01;
      Epsilo2 = 0.25;
    }
    if (jCb == 4)
    {
      a = 1;
      b = 5;
      c = 0;
      d = -5;
      f = 0;
      E = 9;
      xmax = 10.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 10.25;
      x1[0] = 8;
      x2[0] = 2;
      Epsilo1 = 0.2;
      Epsilo2 = 0.25;
    }
    if (jCb == 5)
    {
      a = 3;
      b = 7;
      c = 0;
      d = 10;
      f = 0;
      E = -10;
      xmax = 7.25;
      xmin = -8.45;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = 6;
      x2[0] = 5;
      Epsilo1 = 0.07;
      Epsilo2 = 0.3;
    }
    if (jCb == 6)
    {
      a = 5;
      b = 1;
      c = 0;
      d = -10;
      f = 0;
      E = -2;
      xmax = 8.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 8.25;
      x1[0] = 7;
      x2[0] = 4.5;
      Epsilo1 = 0.35;
      Epsilo2 = 0.3;
    }
    if (jCb == 7)
    {
      a = 1;
      b = 1;
      c = -1;
      d = 0;
      f = 0;
      E = 0;
      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;
      xmaxN = 1.25;
      xminN = -1.25;
      yminN = -1.5;
      ymaxN = 1.5;
      x1[0] = -1;
      x2[0] = 1.15;
      Epsilo1 = 0.01;
      Epsilo2 = 0.15;
    }
    if (jCb == 8)
    {
      a = 1;
      b = 3;
      c = 2;
      d = 0;
      f = 0;
      E = 2;
      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = -5;
      x2[0] = 4;
      Epsilo1 = 0.075;
      Epsilo2 = 0.26;
    }
    if (jCb == 9)
    {
      a = 3;
      b = 1;
      c = -1;
      d = -4;
      f = 0;
      E = 2;
      xmax = 5.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 5.25;
      x1[0] = -3.5;
      x2[0] = 6;
      Epsilo1 = 0.125;
      Epsilo2 = 0.16;
    }
    if (jCb == 10)
    {
      a = 1;
      b = 3;
      c = -1;
      d = 1;
      f = 0;
      E = 6;
      xmax = 7.25;
      xmin = -10.25;
      ymin = -10.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = -9.5;
      x2[0] = -6;
      Epsilo1 = 0.017;
      Epsilo2 = 0.2;
    }
    if (jCb == 11)
    {
      a = 1;
      b = 2;
      c = 1;
      d = 0;
      f = 0;
      E = 0;
      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;
      xmaxN = 1.25;
      x1[0] = 1;
      x2[0] = 1.15;
      Epsilo1 = 0.015;
      Epsilo2 = 0.15;
    }
    if (jCb == 12)
    {
      a = 5;
      b = 2;
      c = 4;
      d = -7;
      f = 0;
      E = -8;
      xmax = 7.25;
      xmin = -5.0;
      ymin = -10.5;
      ymax = 10.5;
      mas = 2;
      delta = 0.05;
      xmaxN = 7.25;
      x1[0] = 5.5;
      x2[0] = -4.5;
      Epsilo1 = 0.045;
      Epsilo2 = 0.2;
    }

    jPanel1.repaint();
  }

  void jButton3_actionPerformed(ActionEvent e)
  {
    // Steps back: lowers shag, with 0 as the floor, and re-enables 'Next step'. It then lowers the
    // frozen count of a method that had already stopped; when that count reaches 0, the method's
    // end flag is cleared and it follows shag again.
    shag--;
    jButton1.setEnabled(true);
    if (shag <= 0)
    {
      shag = 0;
      jButton3.setEnabled(false);
    }


    // IterP and IterN are compared to choose which frozen count to lower. When they are equal,
    // IterP is lowered first, so the test below also holds and both are lowered.
    if (Endp != 0 & IterP >= IterN)
    {

      IterP--;
      if (IterP <= 0)
      {
        IterP = 0;
        Endp = 0;
      }

    }

    if (Endn != 0 & IterP <= IterN)
    {
      IterN--;
      if (IterN <= 0)
      {
        IterN = 0;
        Endn = 0;
      }
    }
  }

    /**
     * Draws the formula overlay over the plot: a shadow and frame, a title, and two white boxes.
     * Each method's step formula, stop conditions and step-size rule go into the left or right box
     * according to the method pair. At the end it restores the standard Stringer fonts for any
     * later drawing.
     */
    public void Formula(Graphics g){
    	
       	// A grey rectangle offset 20 pixels right and 15 pixels down from the light panel gives a
       	// drop shadow.
       	g.setColor(new Color(197,197,197));
    	g.fillRect(25, 17, 490, 305);
    	g.setColor(new Color(247,247,255));
    	g.fillRect(5, 2, 490, 300);
    	g.setColor(new Color(0,0,145));
    	g.drawRect(5, 2, 490, 300);
    	
       	g.setColor(new Color(180,0,80));
    	// The title uses a bold italic font one point above ds, set on fonts[0] before the title
    	// is drawn.
    	Stringer.fonts[0] = new Font("SansSerif", Font.BOLD | Font.ITALIC, ds+1);
    	if(language == 0)
    		Stringer.drawString("Formulas", 220, 17);
    	else
    		Stringer.drawString("Формулы", 220, 17);
    	
       	//Прямоугольники для формул текст
    	g.setColor(new Color(255,255,255));
    	g.fillRect(20, 45, 225, 250);
    	g.fillRect(255, 45, 225, 250);
    	g.setColor(new Color(0,0,145));
    	g.drawRect(20, 45, 225, 250);
    	g.drawRect(255, 45, 225, 250);
    	
    	Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
    	g.setColor(new Color(85,53,158));
    	// The left box gets constant step for pairs 0 and 1 and Fletcher-Reeves for pair 2. The
    	// right box gets steepest descent for pairs 0 and 2 and Fletcher-Reeves for pair 1. The
    	// same split places every caption and formula below.
    	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)){
    		if(language == 0)
    			Stringer.drawString("Method with a constant step:", 30, 40);
    		else
    			Stringer.drawString("Метод с постоянным шагом:", 30, 40);
    	}
    	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
    		if(language == 0)
    			Stringer.drawString("Steepest descent method:", 270, 40);
    		else
    			Stringer.drawString("Метод наискорейшего спуска:", 260, 40);
    	}
    	if((jComboBox2.getSelectedIndex() == 1)){
    		if(language == 0)
    			Stringer.drawString("Method of Fletcher-Reeves:", 265, 40);
    		else
    			Stringer.drawString("Метод Флетчера-Ривса:", 280, 40);
    	}
    	if((jComboBox2.getSelectedIndex() == 2)){
    		if(language == 0)
    			Stringer.drawString("Method of Fletcher-Reeves:", 35, 40);
    		else
    			Stringer.drawString("Метод Флетчера-Ривса:", 45, 40);
    	}
    	// The formula body uses smaller fonts, two points below ds for text and four below for the
    	// index parts.
    	Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds-2);
    	Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds-4);
    	Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds-4);
    	if(language == 0){
    		g.setColor(new Color(0,0,120));
    		Stringer.drawString("The next iterative point:", 35, 65);
    		Stringer.drawString("The next iterative point:", 270, 65);
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Direction of movement:", 270, 95);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Direction of movement:", 35, 95);
        	// The steepest-descent captions sit higher in the right box than the Fletcher-Reeves
        	// ones, because Fletcher-Reeves needs extra lines for its direction rule and beta.
        	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
        		Stringer.drawString("Direction of movement:", 270, 105);
        		Stringer.drawString("Conditions of the ending:", 270, 145);
    		}
        	
        	g.setColor(new Color(0,0,80));
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} and", 35, 140);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} and", 270, 180);
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} and", 270, 210);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} and", 35, 210);
    		
    		g.setColor(new Color(0,0,120));
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Conditions of the ending:", 270, 180);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Conditions of the ending:", 35, 180);
        	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Conditions of the ending:", 35, 105);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
            	Stringer.drawString("Size of a step:", 35, 175);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2))
            	Stringer.drawString("Size of a step:", 270, 215);
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Size of a step:", 270, 240);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Size of a step:", 35, 240);

        	g.setColor(new Color(0,0,80));
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)){
            	Stringer.drawString("Is set by the user and remains", 35, 195);
            	Stringer.drawString("constant, while the function ", 35, 210);
            	Stringer.drawString("decreases in points of a sequence,", 35, 225);
            	Stringer.drawString("that is supervised by check ", 35, 240);
            	Stringer.drawString("of performance of a condition: ", 35, 255);
            	Stringer.drawString("f( x^{ k+1} ) - f( x^{ k} ) < 0", 35, 275);
        	}
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
            	Stringer.drawString("Is defined for each meaning k ", 270, 235);
            	Stringer.drawString("from a condition:", 270, 250);
        	}
        	if((jComboBox2.getSelectedIndex() == 1)){
        		Stringer.drawString("Is defined for each meaning k ", 270, 255);
            	Stringer.drawString("from a condition:", 270, 270);
        	}
        	if((jComboBox2.getSelectedIndex() == 2)){
        		Stringer.drawString("Is defined for each meaning k ", 35, 255);
            	Stringer.drawString("from a condition:", 35, 270);
        	}
    	}
    	else{
    		g.setColor(new Color(0,0,120));
    		Stringer.drawString("Следующая итерационная точка:", 35, 65);
    		Stringer.drawString("Следующая итерационная точка:", 270, 65);
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Направление движения:", 270, 95);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Направление движения:", 35, 95);
        	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
        		Stringer.drawString("Направление движения:", 270, 105);
        		Stringer.drawString("Условия окончания:", 270, 145);
    		}
        	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Условия окончания:", 35, 105);
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Условия окончания:", 270, 180);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Условия окончания:", 35, 180);
        	g.setColor(new Color(0,0,80));
            if((jComboBox2.getSelectedIndex() == 1))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} и", 270, 210);
            if((jComboBox2.getSelectedIndex() == 2))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} и", 35, 210);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} и", 35, 140);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} и", 270, 180);
    		
    		g.setColor(new Color(0,0,120));
        	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Величина шага:", 35, 175);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2))
            	Stringer.drawString("Величина шага:", 270, 215);
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Величина шага:", 270, 240);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Величина шага:", 35, 240);

        	g.setColor(new Color(0,0,80));
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)){
            	Stringer.drawString("Задается пользователем и ", 35, 195);
            	Stringer.drawString("остается постоянной, пока ", 35, 210);
            	Stringer.drawString("функция убывает в точках", 35, 225);
            	Stringer.drawString("последовательности, что ", 35, 240);
            	Stringer.drawString("контролируется путем проверки ", 35, 255);
            	Stringer.drawString("выполнения условия:", 35, 270);
            	Stringer.drawString("f( x^{ k+1} ) - f( x^{ k} ) < 0", 35, 285);
        	}
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
            	Stringer.drawString("Определяется для каждого ", 270, 235);
            	Stringer.drawString("значения k из условия: ", 270, 250);
        	}
        	if((jComboBox2.getSelectedIndex() == 1)){
        		Stringer.drawString("Определяется для каждого ", 270, 255);
            	Stringer.drawString("значения k из условия: ", 270, 270);
        	}
        	if((jComboBox2.getSelectedIndex() == 2)){
        		Stringer.drawString("Определяется для каждого ", 35, 255);
            	Stringer.drawString("значения k из условия: ", 35, 270);
        	}
    	}
    	
    	
    	//Формулы
    	g.setColor(new Color(0,0,80));
    	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)){
    		// Constant-step update and stop tests, shown in the left box for pairs 0 and 1.
    		Stringer.drawString("x^{ k+1} = x^{ k} - t_{ k}\u2207f( x^{ k} )", 35, 85);
    		Stringer.drawString("1) || \u2207f( x^{ k} ) || < ε_{1}", 35, 125);
            Stringer.drawString("     | f( x^{ k+1} ) - f( x^{ k} ) | < ε_{2} ", 35, 155);
    	}
        if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
            Stringer.drawString("d^{ k} = - \u2207f ( x^{ k} )", 270, 125);
            Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k} ", 270, 85);
            Stringer.drawString("1) || \u2207f( x^{ k} ) || < ε_{1}", 270, 165);
            Stringer.drawString("     | f( x^{ k+1} ) - f( x^{ k} ) | < ε_{2} ", 270, 195);    		
            Stringer.drawString("\u03c6( t_{k} ) = f( x^{ k} + t_{k}d^{ k} ) \u2192 min_{t_{k}}", 270, 270);
        }
        if((jComboBox2.getSelectedIndex() == 1)){
        	Stringer.drawString("x^{ k+1} = x^{ k} + t_{k}d^{ k}", 270, 80);
            Stringer.drawString("d^{ 0} = - \u2207f ( x^{ 0} )", 270, 110);
            Stringer.drawString("d^{ k} = - \u2207f ( x^{ k} ) + β_{k-1}d^{ k-1}", 270, 125);
            // sm2 and sm shift a fraction template built around x 370..500 and y 319..339 into the
            // box. With sm2 = -100 and sm = -175, the fraction bar runs from x 307 to 400 at y 149
            // in the right box.
            int sm2 = -100;
            sm = -175;
            Stringer.drawString("\u03b2_{k-1} = ", 370+sm2, 330+sm);
    		// The bar is a plain line between numerator and denominator; the two gradient-norm
    		// strings are drawn just above and below it.
    		g.drawLine(407+sm2, 324+sm, 500+sm2, 324+sm);
    		Stringer.drawString("|| \u2207f ( x^{ k} ) ||^{2}", 410+sm2, 319+sm);
    		Stringer.drawString("|| \u2207f ( x^{ k-1} ) ||^{2}", 407+sm2, 339+sm);

            Stringer.drawString("1) || \u2207f( x^{ k} ) || < ε_{1}", 270, 195);
            Stringer.drawString("     | f( x^{ k+1} ) - f( x^{ k} ) | < ε_{2} ", 270, 225);    		
            Stringer.drawString("\u03c6( t_{k} ) = f( x^{ k} + t_{k}d^{ k} ) \u2192 min_{t_{k}}", 270, 285);
        }
        if((jComboBox2.getSelectedIndex() == 2)){
        	Stringer.drawString("x^{ k+1} = x^{ k} + t_{k}d^{ k}", 35, 80);
            Stringer.drawString("d^{ 0} = - \u2207f ( x^{ 0} )", 35, 110);
            Stringer.drawString("d^{ k} = - \u2207f ( x^{ k} ) + β_{k-1}d^{ k-1}", 35, 125);
            // With sm2 = -335, the same fraction lands at x 72..165 in the left box.
            int sm2 = -335;
            sm = -175;
            Stringer.drawString("\u03b2_{k-1} = ", 370+sm2, 330+sm);
    		g.drawLine(407+sm2, 324+sm, 500+sm2, 324+sm);
    		Stringer.drawString("|| \u2207f ( x^{ k} ) ||^{2}", 410+sm2, 319+sm);
    		Stringer.drawString("|| \u2207f ( x^{ k-1} ) ||^{2}", 407+sm2, 339+sm);
        	
            Stringer.drawString("1) || \u2207f( x^{ k} ) || < ε_{1}", 35, 195);
            Stringer.drawString("     | f( x^{ k+1} ) - f( x^{ k} ) | < ε_{2} ", 35, 225);    		
            Stringer.drawString("\u03c6( t_{k} ) = f( x^{ k} - t_{k}\u2207f( x^{ k} ) ) \u2192 min_{t_{k}}",35, 285);
        }
    	
        Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
    	Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds-3);
    	Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds-3);
    	
	}

    /**
     * Draws the result overlay, listing f at each iterate for both compared methods, one 15-pixel
     * row per iterate starting at y 60. Like paintComponent, it replays the methods from x^0 and
     * uses the same rule that an Iter value of 0 means 'follow shag'. It relies on paint's output
     * blocks having already set the end flags in the same pass.
     */
    public void Reshenie(Graphics g) {
	// SM = -383 lifts the layout to the same place as the formula overlay: 400 + SM = 17 and 385 +
	// SM = 2.
	int SM = -383;

        g.setColor(new Color(197,197,197));
	    // Box heights grow by 10 pixels per unit of count. count is updated later in this method,
	    // so a change shows up on the following paint.
	    g.fillRect(25,400+SM, 490, 305+count*10);

	g.setColor(new Color(247,247,255));
	g.fillRect(5,385+SM,490, 300+count*10);

	g.setColor(new Color(0,0,145));
	g.drawRect(5,385+SM,490,  300+count*10);

	g.setColor(new Color(180,0,80));
	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD | Font.ITALIC,ds+1);

        if (language == 0) Stringer.drawString("Result",230,400+SM);
        else Stringer.drawString("Результат",215,400+SM);
	g.setColor(new Color(255,255,255));
	g.fillRect(20,45,225, 250+count*10);
	g.fillRect(255,45,225, 250+count*10);

	g.setColor(new Color(0,0,145));
	g.drawRect(20,45,225, 250+count*10);
	g.drawRect(255,45,225, 250+count*10);

	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD,ds);
	g.setColor(new Color(85,53,158));
            if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1) {
                if (language == 0) Stringer.drawString("Method with a constant step:",30,40);
                else Stringer.drawString("Метод с постоянным шагом:",30,40);
                }
            if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) {
                if (language == 0) Stringer.drawString("Steepest descent method:",270,40);
                else Stringer.drawString("Метод наискорейшего спуска:",260,40);
                }
        if (jComboBox2.getSelectedIndex() == 1) {
            if (language == 0) Stringer.drawString("Method of Fletcher-Reeves:",265,40);
            else Stringer.drawString("Метод Флетчера-Ривса:",280,40);
        }
        if (jComboBox2.getSelectedIndex() == 2) {
            if (language == 0) Stringer.drawString("Method of Fletcher-Reeves:",35,40);
            else Stringer.drawString("Метод Флетчера-Ривса:",45,40);
        }
	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD,ds-2);
	Stringer.fonts[1] = new Font("SansSerif",Font.BOLD,ds-4);
	Stringer.fonts[2] = new Font("SansSerif",Font.BOLD,ds-4);
	g.setColor(new Color(0,0,80));

	int u = 60;                                            //////////////циклы на написание решений
	// | binds tighter than &&, so this test reads (pair 0 or pair 1) and shag ≥ 0.
	if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1 && shag >= 0) {
	    if (IterP == 0) IterP = shag;
	    // From 15 iterations on, count grows by one per extra row, so IterP = 20 gives count 6.
	    if (IterP >= 15) count = IterP - 14;

	    double xk1 = x1[0];
	    double xk2 = x2[0];
            double t_sh = 0.5;

	    // Row 0 is f at x^0. For variant 1 that is f(-5, 5) = 25 + 50 + 15 - 20 = 70.
	    Stringer.drawString(""+"0) f( "+Round(xk1)+" ; "+Round(xk2)+" ) = "+Round(znachF(xk1,xk2))+"",35,u);
	    u += 15;

	    for (int Iter=1; Iter <=IterP ; Iter++)
		{
		    t_sh = 0.5;
		    int fff = 0;

		    while (fff == 0)
			{
			    double xkk1 = tochka1(xk1,napr1(xk1,xk2,0,0),t_sh);
			    double xkk2 = tochka1(xk2,napr2(xk1,xk2,0,0),t_sh);

			    // Same halving rule as in paint. A rejected t only halves and adds no row.
			    if (znachF(xkk1,xkk2) >= znachF(xk1,xk2))
				{t_sh = t_sh/2; }
			    else
				{
				    fff = 1;
				    Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",35,u);
				    u += 15;
				    xk1 = xkk1;
				    xk2 = xkk2;
				}
			}

		}
	    // A running method goes back to following shag, matching the paint blocks.
	    if (Endp == 0) IterP = 0;
	}
	u = 60;
	if ((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2) && shag >= 0) {
	    if (IterN == 0) IterN = shag;
	    // count follows the steepest-descent list only when it is longer than the constant-step
	    // one. The Fletcher-Reeves list never changes count.
	    if (IterN >= 15 & IterN > IterP ) count = IterN - 14;

	    double xk1 = x1[0];
	    double xk2 = x2[0];

	    Stringer.drawString(""+"0) f( "+Round(xk1)+" ; "+Round(xk2)+" ) = "+Round(znachF(xk1,xk2))+"",270,u);
	    u += 15;
	    for (int Iter=1; Iter <=IterN; Iter++)
		{
		    double t_sh = shagT(xk1,xk2,napr1(xk1,xk2,0,0),napr2(xk1,xk2,0,0));
		    double xkk1 = tochka1(xk1,napr1(xk1,xk2,0,0),t_sh);
		    double xkk2 = tochka1(xk2,napr2(xk1,xk2,0,0),t_sh);

		    Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",270,u);
		    u += 15;
		    xk1 = xkk1;
		    xk2 = xkk2;
		}
	    if (Endn == 0) IterN = 0;
	}
	u = 60;
	int u2 = 0;
	// u2 picks the right box (270) for pair 1 and the left box (35) for pair 2.
	if (shag >= 0 & (jComboBox2.getSelectedIndex() == 1 | jComboBox2.getSelectedIndex() == 2)) {
        if (jComboBox2.getSelectedIndex() == 1) u2 = 270 ;
        if (jComboBox2.getSelectedIndex() == 2) u2 = 35 ;
	    if (IterF == 0) IterF = shag;

	    double xk1 = x1[0];
	    double xk2 = x2[0];
	    double xkk1 = 0;
	    double xkk2 = 0;

	    Stringer.drawString(""+"0) f( "+Round(xk1)+" ; "+Round(xk2)+" ) = "+Round(znachF(xk1,xk2))+"",u2,u);
	    u += 15;
	    double bet = 0;
	    double prednap1 = 0;
	    double prednap2 = 0;

	    for (int Iter=1; Iter <=IterF; Iter++)
		{
            // Same two-phase update as the paint replays. For variant 1, row 1 shows about
            // (-0.943, 0.007) with f ≈ 3.691, down from 70 at x^0.
            if (Iter == 1)
                {
                double t_sh = shagT(xk1,xk2,napr1(xk1,xk2,0,0),napr2(xk1,xk2,0,0));
                xkk1 = tochka1(xk1,napr1(xk1,xk2,0,0),t_sh);
                xkk2 = tochka1(xk2,napr2(xk1,xk2,0,0),t_sh);

                Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",u2,u);
                u += 15;
                prednap1 = napr1(xk1,xk2,0,0);
                prednap2 = napr2(xk1,xk2,0,0);
                }
            else
                {
                // beta takes the newest point first and the previous one second, before the
                // direction is replaced.
                bet = betta(xkk1,xkk2,xk1,xk2);
                prednap1 = napr1(xkk1,xkk2,bet,prednap1);
                prednap2 = napr2(xkk1,xkk2,bet,prednap2);

                double t_sh = shagT(xkk1,xkk2,prednap1,prednap2);
                xk1 = xkk1;
                xk2 = xkk2;
                xkk1 = tochka1(xk1,prednap1,t_sh);
                xkk2 = tochka1(xk2,prednap2,t_sh);

                Stringer.drawString(""+Iter+") f( "+Round(xkk1)+" ; "+Round(xkk2)+" ) = "+Round(znachF(xkk1,xkk2))+"",u2,u);
                u += 15;
                }
		}
	    // A running Fletcher-Reeves count goes back to 0 so the next paint uses the new shag.
	    if (Endf == 0) IterF = 0;
	}

	Stringer.fonts[0] = new Font("SansSerif",Font.BOLD, ds);
	Stringer.fonts[1] = new Font("SansSerif",Font.BOLD, ds - 3);
	Stringer.fonts[2] = new Font("SansSerif",Font.BOLD, ds - 3);
    }


    /**
     * Flips the flag of the left-hand method of the current pair: Fp for pairs 0 and 1, Ff for
     * pair 2. It toggles on every event rather than reading isSelected, so it relies on flag and
     * box starting together as jbInit arranges.
     */
    void jCheckBox1_itemStateChanged(ItemEvent e) {
        if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1)
        if (Fp == 1) {Fp = 0;} else {Fp = 1;}
        if (jComboBox2.getSelectedIndex() == 2)
        if (Ff == 1) {Ff = 0;} else {Ff = 1;}
        jPanel1.repaint();
      }

      void jCheckBoxF_itemStateChanged(ItemEvent e) {
        jPanel1.repaint();
      }
      void jCheckBoxR_itemStateChanged(ItemEvent e) {
            jPanel1.repaint();
          }
      /**
       * Right-hand counterpart: flips Fn for pairs 0 and 2 and Ff for pair 1.
       */
      void jCheckBox2_itemStateChanged(ItemEvent e) {
        if (jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)
        if (Fn == 1) {Fn = 0;} else {Fn = 1;}
        if (jComboBox2.getSelectedIndex() == 1)
        if (Ff == 1) {Ff = 0;} else {Ff = 1;}
        jPanel1.repaint();
      }

      /**
       * Switching the method pair restarts stepping from the current start point. Unlike the
       * variant handler, it keeps the coefficients, zoom, pan and any dragged x^0.
       */
      void jComboBox2_itemStateChanged(ItemEvent e) {
          Exit = 0;
          count = 0;
          Flag = 1000;
          shag = 0;
          Endp = 0;
          Endn = 0;
          Endf = 0;
        IterF = 0;
        IterP = 0;
        IterN = 0;
          jButton1.setEnabled(true);
          jButton3.setEnabled(false);
        jPanel1.repaint();
      }
}
