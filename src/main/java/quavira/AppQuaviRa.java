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

public class AppQuaviRa extends JApplet {

    //текущий момент времени
    public int shag = 0;
    //язык
    public int language = 0;
    int count=0;//счетчик  
    int ds=11; //Размер клеток 

    //Размер окошка для вывода графиков относительно осей
    public double xmax=1.25,xmin=-1.25,ymin=-1.5,ymax=1.5,mas;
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
     * x1 and x2 have 21 slots each; a path longer than this cannot be stored without growing the
     * arrays.
     */
    double[] x1={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    double[] x2={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    //начальное приближение Фибоначчи
    double[] I1 = {0,1.5,2,0.75,2.5,-1.666,1,0,0.5,0.545,-1.09,0,-0.166};
    double[] I2 = {0,1,0.5,5,-0.9,0.714,1,0,-0.5,-0.727,-1.181,0,2.166};

    public double Epsilo1,Epsilo2;

    /**
     * Flag starts at 1000 and Exit at 0; both are public so the drawing panel can read and change
     * them.
     */
    public int Flag=1000,Exit=0;
    public int sm;
    //Количество итераций
    public int Fp=0,Fn=0,Ff=0, Endp=0,Endn=0,Endf=0, IterF=0,IterP=0,IterN=0;
    public double xp1,xp2;

    boolean isStandalone = false;
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabelF = new JLabel();
    JLabel jLabelM = new JLabel();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    JButton jButton3 = new JButton();
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    JComboBox jComboBox1 = new JComboBox<>();
    JComboBox jComboBox2 = new JComboBox<>();
    private JButton jButtonUvel = new JButton();
    private JButton jButtonUmen = new JButton();
    private JButton jButtonLeft = new JButton();
    private JButton jButtonRight = new JButton();
    private JButton jButtonDown = new JButton();
    private JButton jButtonUp = new JButton();
    JCheckBox jCheckBoxF = new JCheckBox();
    JCheckBox jCheckBoxR = new JCheckBox();
    JCheckBox jCheckBox1 = new JCheckBox();
    JCheckBox jCheckBox2 = new JCheckBox();

    /** Get a parameter value */
    public String getParameter(String key, String def) {
        // In standalone mode the value comes from a JVM system property instead of the applet tag;
        // def is returned when neither source has the key.
        return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
    }

    /** Initialize the applet */
    public void init() {
            // A missing "language" parameter makes getParameter return null and the equals call
            // throw; the catch then leaves language at its default 0, so English labels are used.
            try  {   if (getParameter("language").equals("ru")) language =1; else language = 0; }
            catch (Exception ex)
            { ex.printStackTrace(); }

     
        // jbInit must run after language is set, because it chooses the combo box item texts from
        // that value once and never refreshes them.
        try  { jbInit(); } catch (Exception e) { e.printStackTrace(); }
      

             
    }
    //Component initialization
    private void jbInit() throws Exception {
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
        // The panel bounds (5,75,690,480) and the button row at y=560 plus its height of 23 end at
        // 583, which fits inside this 700x588 area.
        this.setSize(new Dimension(700, 588));
        // A null layout means every component below is placed only by its setBounds rectangle, so
        // each new control needs explicit bounds or it stays invisible at zero size.
        this.getContentPane().setLayout(null);



        jButton1.setBackground(new Color(220, 230, 255));
        jButton1.setForeground(new Color(0, 0, 60));
        jButton1.setBounds(new Rectangle(420, 560,  133, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButton1_actionPerformed(e); }});
        jButton2.setBackground(new Color(220, 230, 255));
        jButton2.setForeground(new Color(0, 0, 60));
        jButton2.setBounds(new Rectangle(150, 560,  125, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButton2_actionPerformed(e);}});
        jButton3.setBackground(new Color(220, 230, 255));
        jButton3.setForeground(new Color(0, 0, 60));
        jButton3.setBounds(new Rectangle(450, 560, 158, 23));
        // The third button is both disabled and hidden, so its listener never fires until code
        // enables and shows it again.
        jButton3.setEnabled(false);jButton3.setVisible(false);
        jButton3.addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(ActionEvent e){jButton3_actionPerformed(e);}});


        jPanel1.setBackground(new Color(247, 247, 255));
        // The panel starts at x=5, y=75 on the content pane, so the controls added to it below use
        // coordinates relative to this corner, not to the applet.
        jPanel1.setBounds(new Rectangle(5, 75, 690, 480));
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(MouseEvent e){jAdded_mousePressed(e); }});
        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() { public void  mouseDragged(MouseEvent e){jAdded_mouseDragged(e); }    });  
        //_________Заполнение комбобоксов

        jComboBox1.setBackground(new Color(247, 247, 255));
        jComboBox1.setForeground(new Color(0, 0, 80));
        jComboBox1.setOpaque(false);
        jComboBox1.setFont(new java.awt.Font("SansSerif", 1, 12));
        jComboBox1.setRequestFocusEnabled(false);
        // Only six rows show at once, so the twelve variants need scrolling in the drop-down list.
        jComboBox1.setMaximumRowCount(6);
        jComboBox1.setBounds(new Rectangle(550,295, 110, 20));
        // Every item change, including each addItem below on an empty box that selects the first
        // entry, calls table_actionPerformed, so that handler runs during initialization.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){table_actionPerformed();};});
        if (language == 1) {
            // Twelve variants are listed; any code that maps the selected index to data must cover
            // indices 0 to 11.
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
        // Twelve rows are allowed, which is more than the three method pairs, so the whole list
        // shows without a scroll bar.
        jComboBox2.setMaximumRowCount(12);
        jComboBox2.setBounds(new Rectangle(170,  45, 300, 20));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){table_actionPerformed();};});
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
            jButtonUvel.setBorder(BorderFactory.createRaisedBevelBorder());
            jButtonUvel.setForeground(new Color(0, 0, 60));
            jButtonUvel.setMargin(new Insets(0, 0, 0, 0));
            jButtonUvel.setText("+");
            // The six view buttons are 20 pixels wide and spaced 25 pixels apart from x=535 to
            // x=660, leaving a 5 pixel gap between neighbours.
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
        jCheckBoxF.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){table_actionPerformed();};});

        jCheckBox1.setOpaque(false);
        jCheckBox1.setBounds(new Rectangle(50, 225, 20, 30));
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){table_actionPerformed();};});
        // Both trajectory check boxes start selected; setSelected fires an item event once the
        // listener is registered, so the handler runs here as well.
        jCheckBox1.setSelected(true);
        jCheckBox2.setOpaque(false);
        // This check box sits at x=0 and the other at x=50 in panel coordinates, to the left of
        // the 3-D controls on the right side.
        jCheckBox2.setBounds(new Rectangle(0, 225, 20, 30));
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){table_actionPerformed();};});
        jCheckBox2.setSelected(true);	
        jCheckBoxR.setOpaque(false);
        jCheckBoxR.setBounds(new Rectangle(620, 245, 20, 30));
        jCheckBoxR.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(ItemEvent e){table_actionPerformed();};});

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
            // The panel also uses absolute positioning, so the 3-D view buttons and check boxes
            // keep the fixed positions set in jbInit.
            jPanel1.setLayout(null);
            jPanel1.add(jButtonUvel, null);
            jPanel1.add(jButtonUmen, null);
            jPanel1.add(jButtonLeft, null);
            jPanel1.add(jButtonRight, null);
            jPanel1.add(jButtonUp, null);
            jPanel1.add(jButtonDown, null);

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
        // Returning null means no parameters are described, although init reads "language".
        return null;
    }
    static class Panel_mypaint extends JPanel {
        /**
         * The panel keeps a reference to the applet so it can read the public state fields such as
         * the view bounds and the iteration counters.
         */
        private final AppQuaviRa outer;

        Panel_mypaint(AppQuaviRa outer) { this.outer = outer; }

    } 

}
