/*
 * Walks a learner through the Fletcher–Reeves minimization of f(x) = 3x1² − 3x1x2 + 3x2² − x2 from
 * x⁰ = (1; −0.5), one screen per press of the next-step button, with quiz screens that must be
 * answered before the run moves on. The counters shag and Iter pick what
 * Panel_mypaint.paintComponent draws. That paint method also computes the numbers each screen
 * shows and stores them in arrays on the applet: gradient, direction, β, step length and next
 * point. The button, checkbox and radio handlers only change counters and answer states (PrSh,
 * Proverka, Ask12, True, Mist) and then request a repaint, so every visible change and every
 * stored number comes from the next paint. The numeric helpers evaluate f, its gradient, norms and
 * the line-search step from the coefficients a, b, c, d, E, and round each result to three
 * decimals.
 */
package talvodor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/**
 * All run state lives in package or public fields that the nested panel reads and writes through
 * its owner reference. Flag starts at 30 and is only ever lowered to the current shag, so Iter
 * cannot pass 2 and the largest index written into the ten-slot arrays is 3.
 */
public class AppTalvoDor extends JApplet  {  
    boolean isStandalone = false;
    /**
     * Number of the current screen. Step n of iteration k is shown when shag == n + 11k; screens
     * 0, 1 and 2 occur only once, at the start of the run.
     */
    public int shag=0 ;
    /**
     * 1 selects the Russian texts and 0 the English ones; init sets it from the applet parameter
     * and jButton4 toggles it.
     */
    public int language=1;
    public int k=0;
    /**
     * World window used by Xgra and Ygra: x1 runs from −1.25 to 1.25 and x2 from −1.5 to 1.5.
     */
    public double xmax=1.25;
    public double xmin=-1.25;
    public double ymin= -1.5;
    public double ymax=1.5; 
    
    /**
     * Ellips samples x1 from −mas to mas in steps of delta, so each level curve gets about 250
     * samples.
     */
    public double mas=1.25;
    public double delta=0.01;  //Raster für Zeichnen der Ellipsenbahn
    /**
     * Pixel ranges that the world window maps onto: 0..338 horizontally and 0..343 vertically,
     * before the panel adds its offsets.
     */
    public int Ixmin=0;
    public int Ixmax=338;
    public int Iymin=0;
    public int Iymax=343;
    
    /**
     * Coefficients of f(x) = a·x1² + b·x2² + c·x1·x2 + d·x1 + E·x2 + f. With these defaults the
     * gradient (6x1 − 3x2; 6x2 − 3x1 − 1) is zero at x1 = 1/9 and x2 = 2/9, about (0.111; 0.222),
     * which is where the panel paints its blue dot.
     */
    public double a=3; //a*x1*x1
    public double b=3; //b*x2*x2
    public double c=-3; //c*x1*x2
    public double d=0; //d*x1
    public double f=0; //f
    public double E=-1; //E*x2;
    
    /**
     * Arrays indexed by the iteration number k. Slot k + 1 of x1 and x2 is written when step 11 of
     * iteration k is painted, and d1[k], d2[k] when step 7 is painted.
     */
    double []d1={0,0,0,0,0,0,0,0,0,0};         //Richtung erste Komponente
    double []d2={0,0,0,0,0,0,0,0,0,0};         //Richtung zweite Komponente
    double []x1={0,0,0,0,0,0,0,0,0,0};         //Iterationspunkt erste Komponente
    double []x2={0,0,0,0,0,0,0,0,0,0};             //Iterationspunkt zweite Komponente
    /**
     * bet[k − 1] holds β_{k−1}. It is written when step 7 of iteration k ≥ 1 is painted and is
     * shown on the same screen.
     */
    double []bet={0,0,0,0,0,0,0,0,0,0};
    /**
     * t_shag[k] is written when step 10 of iteration k is painted; step 11 reads it to build
     * x^{k+1}.
     */
    double []t_shag={0,0,0,0,0,0,0,0,0,0};     //Schrittweiten t_k
      
    /**
     * G[k] holds the rounded gradient at x^k. It is stored at step 3, so the displays at steps 4
     * and 7 of the same iteration are valid only after step 3 has been painted.
     */
    public double [][]G=new double[10][2];          //Gradient
    public double [][]Tchk=new double[10][2];
    
    /**
     * Indexed by shag, not by the step within an iteration, so each screen keeps its own answer
     * status. The refresh button clears all 50 entries.
     */
    public int []PrSh=new int [50];              //Prüfstatus je Schritt
    // 0 - nicht geprüft, 1 - richtig, 2 - falsch
    
    public double Epsilo1=0.06;                 //Eingabe Epsilon 1
    /**
     * Epsilo1 is compared with the gradient norm at step 4. Epsilo2 is compared with both the
     * distance between points and the change in f at step 13.
     */
    public double Epsilo2=0.08;             //Eingabe Epsilon 2
    
    /**
     * Acts as the last reachable shag. The start value 30 is step 8 of iteration 2. Step 4 lowers
     * it to the current shag when a correctly answered check finds the gradient norm ≤ Epsilo1, so
     * the following press ends the run.
     */
    public int Flag=30;                     //Nummer für die Prüfung des Endes der Berechnungen
    public int Iter=0;                      //Iterationsnummer k
    /**
     * Gate for the next-step button: only the value 1 lets it advance. Most screen blocks in the
     * paint method rewrite it, to 0 on a quiz screen that is not yet answered correctly and to 1
     * otherwise. Step 3 leaves it unchanged and inherits 1 from steps 2 and 13.
     */
    public int Proverka=0;                  //Variable für Übergang im n. Schritt  
    /**
     * Becomes 1 when shag would pass Flag. The paint then draws the result screen, hides the step
     * contents guarded by Exit == 0 and disables the next-step button.
     */
    public int Exit=0;                     //Variable für den letzten Schritt
    /**
     * Number of points after x⁰ computed so far. The paint draws k2 connecting segments and k2 + 1
     * labelled dots.
     */
    public int k2=0;                    //Anzahl berechneter Iterationspunkte
    
    /**
     * Radio answer at step 12: 0 for none, 1 for the accepted second button, 2 for a wrong button.
     * Only the value 1 lets the paint open the gate at that step.
     */
    public int Ask12=0;                     //Antwort der Schalter
    public double dp1,dp2, x11,x12,x21,x22;
      /**
       * Mist counts wrong answers and True counts right ones. The result screen shows True as an
       * integer percentage of their sum.
       */
      public int Mist=0;  
      public int True=0;
      /**
       * Indexed by shag and replaced with a fresh array by the refresh button, so a new run can
       * count its radio answer again.
       */
      private boolean[] radioCounted = new boolean[50];  //richtige Schalterantwort je Schritt gezählt
      
      /**
       * ds is the base font size (14 or 11) chosen in the paint from a text measurement. sm is a
       * scratch pixel offset that several drawing blocks overwrite, so it carries no meaning from
       * one block to the next.
       */
      public int sm,ds=11;      
      
 JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JButton jButton4 = new JButton();
  JButton jButton5 = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  /**
   * The panel gets this applet as its owner and draws everything from the owner's fields.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  /**
   * These buttons are not grouped together; their item handlers clear the other two by hand to
   * keep a single selection.
   */
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  /**
   * Checkboxes 1–5 serve both the step-1 quiz and the step-6 quiz; the paint moves them under the
   * terms of whichever formula is on screen. jCheckBox6 switches the legend overlay.
   */
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5= new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  /**
   * jTextField1 takes the answers at steps 4, 5 and 8; jTextField2 and jTextField3 take the two
   * answers at step 12.
   */
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
   /**
    * Run standalone, this reads a system property; as an applet, it reads the parameter and falls
    * back to def when the parameter is null.
    */
   public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  /**
   * Picks the language and builds the components. Each part has its own try block, so a failure in
   * the first does not stop the second.
   */
  public void init() {

    try  {
    
        // When the parameter is absent, getParameter returns null and equals throws. The catch
        // prints the error and language keeps its default 1, the Russian texts.
        if (getParameter("language").equals("ru")) language=1;
         else language=0;
      }
    catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      // Each failure is only printed, so the applet still shows whatever components were built
      // before it.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    // The content pane uses no layout manager, so every component needs explicit bounds. The
    // drawing panel spans 540×510 pixels from (10, 25).
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setSize(new Dimension(555, 570));
    this.getContentPane().setLayout(null);
    jButton1.setBackground(new Color(220, 230, 255));
    jButton1.setForeground(new Color(0,0,60));
    jButton1.setToolTipText("");
    // The three main buttons sit in a row along the bottom edge at y 540, below the panel.
    jButton1.setBounds(new Rectangle(100, 540, 133, 23));
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(new Color(220, 230, 255));
    jButton2.setForeground(new Color(0,0,60));
    jButton2.setBounds(new Rectangle(303, 540, 125, 23));
    jButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.setBackground(new Color(220, 230, 255));
    jButton3.setForeground(new Color(0,0,60));
    jButton3.setBounds(new Rectangle(348, 540, 158, 23));
    // The previous-step button starts hidden; its handler is wired up all the same.
    jButton3.setVisible(false);
    jButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    jPanel1.setBackground(new Color(247, 247, 255));
    // Coordinates of components added to the panel are relative to this rectangle.
    jPanel1.setBounds(new Rectangle(10, 25, 540, 510));
    jLabel1.setForeground(new Color(130, 0, 80));
    // Mouse motion over the panel is forwarded to jPanel1_mouseMoved.
    jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jLabel1.setBounds(new Rectangle(205, 2, 440, 19));
    jLabel2.setBounds(new Rectangle(480, 0, 200, 19));
    jButton4.setText("jButton4");
    jButton4.setBounds(new Rectangle(6, 540, 22, 15));
    // The language toggle button starts hidden and is only 22×15 pixels.
    jButton4.setVisible(false);
    jButton4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    
    jRadioButton1.setBackground(new Color(255, 255, 255));
    // Non-opaque with empty text: the panel paints the answer labels itself, and the buttons must
    // not cover that text.
    jRadioButton1.setOpaque(false);
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 122, 30, 25));
    jRadioButton1.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1_itemStateChanged(e);
      }
    });
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 158, 30, 25));
    jRadioButton2.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton2_itemStateChanged(e);
      }
    });
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(190, 158, 30, 25));
    jRadioButton3.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton3_itemStateChanged(e);
      }
    });
    
    // These start positions put the boxes under the five terms of the step-1 gradient formula. The
    // paint moves them for step 6 and back again at step 1.
    jCheckBox1.setBounds(new Rectangle(115, 420, 13, 17));
    jCheckBox1.setOpaque(false);
    jCheckBox2.setBounds(new Rectangle(148, 420, 13, 17));
    jCheckBox2.setOpaque(false);
    jCheckBox3.setBounds(new Rectangle(185, 420, 13, 17));
    jCheckBox3.setOpaque(false);
    jCheckBox4.setBounds(new Rectangle(214, 420, 13, 17));
    jCheckBox4.setOpaque(false);
    jCheckBox5.setBounds(new Rectangle(248, 420, 13, 17));
    jCheckBox5.setOpaque(false);
    jButton5.setBackground(new Color(220, 230, 250));
    jButton5.setForeground(new Color(0, 0, 60));
    jButton5.setBounds(new Rectangle(65, 445, 103, 23));
    jButton5.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Runs the answer check with a null event; the check never reads its argument.
        jButton5_mouseClicked(null);
      }
    });
    jCheckBox6.setOpaque(false);
    // A change listener also fires on rollover and press, not only on selection. Each event just
    // repaints, so the legend follows the current state.
    jCheckBox6.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jCheckBox6_stateChanged(e);
      }
    });
    jCheckBox6.setBounds(new Rectangle(347, 352, 13, 17));
    jTextField1.setFont(new java.awt.Font("SansSerif", 1, 12));
    jTextField1.setForeground(new Color(0, 0, 80));
    jTextField1.setOpaque(false);
    // All three fields start at the same spot. The paint moves them next to the formula of the
    // current screen before it shows them.
    jTextField1.setBounds(new Rectangle(45, 424, 158, 23));
    jTextField2.setFont(new java.awt.Font("SansSerif", 1, 12));
    jTextField2.setForeground(new Color(0, 0, 80));
    jTextField2.setOpaque(false);
    jTextField2.setBounds(new Rectangle(45, 424, 55, 23));
    jTextField3.setFont(new java.awt.Font("SansSerif", 1, 12));
    jTextField3.setForeground(new Color(0, 0, 80));
    jTextField3.setOpaque(false);
    jTextField3.setBounds(new Rectangle(45, 424, 55, 23));
    
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jButton2, null);
    this.getContentPane().add(jButton3, null);
    this.getContentPane().add(jButton4, null);
    this.getContentPane().add(jPanel1, null);
    // The panel has no layout manager either; the paint sets the locations of its children on each
    // quiz screen.
    jPanel1.setLayout(null);
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox4, null);
    jPanel1.add(jCheckBox5, null);
    jPanel1.add(jCheckBox6, null);
    jPanel1.add(jButton5, null);
    jPanel1.add(jTextField1, null);
    jPanel1.add(jTextField2, null);
    jPanel1.add(jTextField3, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    // Fixed placeholder text.
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo()  {
    // Declares no parameters, although init reads "language".
    return null;
  }
  // Jede Iteration k umfasst 11 Schritte: Schritt n der Iteration ist shag == n + Iter*11
  static class Panel_mypaint extends JPanel  {
       
      /**
       * All the state this panel reads and changes belongs to the owning applet.
       */
      private final AppTalvoDor owner;

      Panel_mypaint(AppTalvoDor owner) {
          this.owner = owner;
      }
      
      /**
       * Draws the whole screen for the current shag. As it draws, it also does the numeric work of
       * that screen: step 3 stores G, step 7 stores d and, for k ≥ 1, β; step 10 stores t; step 11
       * stores x^{k+1} and k2; step 4 may lower Flag. The next-step handler moves shag by one and
       * repaints, so each of these screens is painted before the next one reads its result. Every
       * paint also resets component visibility, and most screens reset Proverka, so the controls
       * always match the current shag.
       */
      @Override
    public void paintComponent(Graphics g) {
      // Clears the panel with its background colour before anything is drawn.
      super.paintComponent(g);
      // Hands this Graphics to Stringer first, because every Stringer.drawString call below draws
      // through it.
      Stringer.setGraphics(g);
      // Pins x⁰ = (1; −0.5) on every paint, before any computation or drawing reads it.
      owner.x1[0]=1;
      owner.x2[0]=-0.5;
      
      g.setFont(new Font("SansSerif",Font.BOLD, 14));     
      FontMetrics F = g.getFontMetrics();
      String s="Идея поиска минимума функции методом Флетчера-Ривса";      
      // Measures the Russian title in 14-point bold. If it fits within 430 pixels, ds becomes 14,
      // otherwise 11, and every later font is derived from ds (title ds + 2, buttons ds − 2).
      if (F.stringWidth(s)<=430) owner.ds=14;
        else owner.ds=11;
      owner.jLabel1.setFont(new java.awt.Font("SansSerif", 1, owner.ds+2));
      owner.jButton1.setFont(new java.awt.Font("SansSerif", 1, owner.ds-2));
      owner.jButton2.setFont(new java.awt.Font("SansSerif", 1, owner.ds-2));
      owner.jButton3.setFont(new java.awt.Font("SansSerif", 1, owner.ds-2));
      owner.jButton5.setFont(new java.awt.Font("SansSerif", 1, owner.ds-2));
      
      if (owner.language==0) {
          owner.jLabel1.setLocation(135,2);
          owner.jLabel1.setText("Test example with the planned mistakes"); //Тестовый пример с запланированными ошибками          
          owner.jButton1.setText("Next step");           //Следующий шаг
          owner.jButton2.setText("Refresh");             //Обновить
          owner.jButton3.setText("Previous step");    //Предыдущий шаг
          owner.jButton5.setText("Check up");
      }
      else {
          owner.jLabel1.setLocation(75,2);
          owner.jLabel1.setText("Тестовый пример с запланированными ошибками");
          owner.jButton1.setText("C\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0448\u0430\u0433");
          owner.jButton2.setText("Обновить");
          owner.jButton3.setText("Предыдущий шаг");
          owner.jButton5.setText("Проверить");
      }      
      // Stringer.fonts is shared static state. Blocks below that shrink these fonts set them back
      // to ds, ds − 3, ds − 3 afterwards, so later text does not inherit a smaller size.
      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, owner.ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, owner.ds-3);      
      g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
      FontMetrics FM = g.getFontMetrics();
       
      //Прямоугольник для рисунка
      g.setColor(new Color (255, 255, 255));
      // White plot area, 340×283 pixels at (2, 67). Its contents are shifted by +3 in x and about
      // +70 in y from the Xgra and Ygra values.
      g.fillRect(2,67,340,283);
      g.setColor(Color.black);
      
      //Оси координат
      g.drawLine(owner.Xgra(0)+3,68,owner.Xgra(0)+3,349);
      g.drawLine(owner.Xgra(0)+3,68,owner.Xgra(0)+3+5,73);
      g.drawLine(owner.Xgra(0)+3,68,owner.Xgra(0)+3-5,73);
      
      // The horizontal axis runs at y = Ygra(0) + 72 = 171 + 72 = 243, with an arrowhead at x =
      // 341.
      g.drawLine(3,owner.Ygra(0)+68+4,341,owner.Ygra(0)+68+4);
      g.drawLine(341,owner.Ygra(0)+68+4,336,owner.Ygra(0)+68-5+4);
      g.drawLine(341,owner.Ygra(0)+68+4,336,owner.Ygra(0)+68+5+4);    
      
      //Линии уровня (эллипсы)
      owner.Ellips(g, 1);
      owner.Ellips(g, 0.35);
      owner.Ellips(g, 0.05);
      owner.Ellips(g, 1.75);
            
      g.setColor(new Color(0,0,220));
      // Blue dot at the exact minimizer (1/9; 2/9), written as 0.111 and 0.222.
      g.fillOval(owner.Xgra(0.111),owner.Ygra(0.222)+70,6,6);
            
      g.setColor(new Color (130, 0, 80));
            
        // m starts at the pixel column of the vertical axis; the dashes below start from the axes.
        int m=owner.Xgra(0),r1,r2;
    //Пунктир от осей к начальной точке
    if ((owner.x1[0] > 0) & (owner.x2[0] != 0)) {
        while (m < owner.Xgra(owner.x1[0])) {
          g.drawLine(m+3, owner.Ygra(owner.x2[0]) + 72, m + 5+3, owner.Ygra(owner.x2[0]) + 72);
          m=m+10;
        }
    }

    if ((owner.x1[0] < 0) & (owner.x2[0] != 0)) {        
        while (m > owner.Xgra(owner.x1[0])) {
          g.drawLine(m+3, owner.Ygra(owner.x2[0]) + 72, m - 5+3, owner.Ygra(owner.x2[0]) + 72);
          m = m - 10;
        }       
    }

    // The vertical dashes run downward in pixel y. For x2 = −0.5 they go from Ygra(0) = 171 to
    // Ygra(−0.5) = 228.
    m = owner.Ygra(owner.x2[0]);

    if ((owner.x2[0] > 0) & (owner.x1[0] != 0)) {
        while (m < owner.Ygra(0)) {
          g.drawLine(owner.Xgra(owner.x1[0])+3, m + 72, owner.Xgra(owner.x1[0])+3, m + 5 + 72);
          m=m+10;
        }
    }

    m = owner.Ygra(0);

    if ((owner.x2[0] < 0) & (owner.x1[0] != 0)) {
        while (m < owner.Ygra(owner.x2[0])) {
          g.drawLine(owner.Xgra(owner.x1[0])+3, m + 72, owner.Xgra(owner.x1[0])+3, m + 5 + 72);
          m = m + 10;
        }
    }

      g.setColor(Color.black);
      
    g.setFont(new Font("SansSerif", Font.PLAIN,11));
    g.drawString("0", owner.Xgra(0)+3-8, owner.Ygra(0)+68+11+4);
          
    g.setFont(new Font("SansSerif", Font.PLAIN,11));
    // Tick labels sit at fixed pixel positions that match the default window; changing xmin..ymax
    // moves the ticks but not these labels.
    g.drawString("0.5", 228, 258);
    g.drawString("0.5", 178, 190);
    g.drawString("- 0.5", 88, 258);
    g.drawString("- 0.5", 147, 304);
    g.drawString("1", 305, 258);
    g.drawString("1", 178, 132);
    g.drawString("- 1", 24, 258);
    g.drawString("- 1", 152, 334);
    
    // Tick marks every 0.25 along x1, from −1 to 1.
    for (double z = -1; z <= 1; z=z+0.25) {      
      g.drawLine(owner.Xgra(z)+3, owner.Ygra(0)+68+4+3, owner.Xgra(z)+3, owner.Ygra(0)+68+4 - 3);
    }
    // Tick marks every 0.25 along x2, from −0.75 to 1.25; the tick at 0 is skipped.
    for (double z = -0.75; z < 1.5; z=z+0.25) {
      g.drawLine(owner.Xgra(0)+3 + 3, owner.Ygra(z)+68+4, owner.Xgra(0)+3 - 3, owner.Ygra(z)+68+4);
    }
      
    Stringer.drawString("x_{2}", 183, 80);
    Stringer.drawString("x_{1}", 327, 260);
    
      g.setColor(new Color (0, 0, 220));//Formel f(x) im Bild
        
      // The formula inside the plot uses fonts two points smaller, which are restored right after
      // it.
      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds-2);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, owner.ds-4);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, owner.ds-4);
      Stringer.drawString("f(x) = 3x&{1}{ 2} - 3x_{1}x_{ 2} + 3x&{2}{ 2} - x_{2}", 8, 83);
      
      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, owner.ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, owner.ds-3);      
      
      // Repaints the lower area, so text from the previous screen does not show through.
      g.setColor(new Color (247, 247, 255));//Hintergrund
      g.fillRect(40,350,370,225);
      
      g.setColor(new Color(180,0,80));
      g.setFont(new Font("SansSerif",Font.BOLD | Font.ITALIC,owner.ds-1));
      
      if (owner.language==0)
      {          
        g.drawString("Task:",15,15);                //Задача
        g.drawString("Graphic illustration:",10,62); //Графическая иллюстрация:
        g.drawString("Initial data:",365,62); //Зададим величины:
        
        g.drawString("Formulas:  ",365,220);      //Формулы:          
        g.drawString("Decision:  ",15,365);    //Решение:
        g.drawString(" - Conditional designations",360,365);
      
        g.setColor(new Color(0,0,80));
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
                
        Stringer.drawString("Find a minimum of function f(x) = 3x&{1}{ 2} - 3x_{1}x_{ 2} + 3x&{2}{ 2} - x_{2} by a method",58,15);
        g.drawString("Fletcher-Reevs ",200,35);          
      }
    else    
      {
        g.drawString("Задача:",15,15);
        g.drawString("Графическая иллюстрация:",10,62);
        g.drawString("Зададим величины:",365,62);
        
        g.drawString("Формулы:  ",365,220);
        g.drawString("Решение:  ",15,365);
        g.drawString(" - Условные обозначения",360,365);
      
        g.setColor(new Color(0, 0, 80));
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
                
        Stringer.drawString("Найти минимум функции f(x) = 3x&{1}{ 2} - 3x_{1}x_{ 2} + 3x&{2}{ 2} - x_{2} методом",78,15);
        g.drawString("Флетчера-Ривса ",200,35);          
      }

      g.setColor(new Color (255, 255, 255));
      g.fillRect(360,67,170,140);     //Feld Eingabewerte
      g.fillRect(360,225,170,125);     //Feld Formeln
      g.fillRect(2,370,530,145);     //Feld Lösung
      g.setColor(new Color (157, 187, 255));
      g.drawRect(2,67,340,283);       //Bild
      g.drawRect(360,67,170,140);
      g.drawRect(360,225,170,125);
      g.drawRect(2,370,530,139);     //Lösung
      
      g.setColor(Color.red);
      // Red 6×6 dot for x⁰. The +70 on the top-left corner puts its centre near the +3/+72 offsets
      // used for lines.
      g.fillOval((int)(owner.Xgra(owner.x1[0])),owner.Ygra(owner.x2[0])+70,6,6);
      
    // At step 7 the direction is built. For k = 0 it is d⁰ = −∇f(x⁰), with β and the previous
    // component passed as 0; at x⁰ the gradient is (7.5; −7), so d⁰ = (−7.5; 7). For k ≥ 1,
    // β_{k−1} is computed first from the norms at x^k and x^{k−1}, then each component −∇f +
    // β·d^{k−1}.
    if (owner.shag == 7 + owner.Iter * 11) {
        if (owner.Iter == 0) {
          owner.d1[0] = owner.napr1(owner.x1[0], owner.x2[0], 0, 0);
          owner.d2[0] = owner.napr2(owner.x1[0], owner.x2[0], 0, 0);
        } else
        {
          // Example for k = 1: ||∇f(x¹)|| = 0.237 and ||∇f(x⁰)|| = 10.259, so β0 = 0.056169 /
          // 105.2471 ≈ 0.000533, which rounds to 0.001.
          owner.bet[owner.Iter-1] = owner.betta(owner.x1[owner.Iter], owner.x2[owner.Iter], owner.x1[owner.Iter-1], owner.x2[owner.Iter-1]);
          
          if (owner.Iter > 0) {
            // x11 carries β_{k−1}, and x22 carries first the first component and then the second
            // component of d^{k−1}, into napr1 and napr2. With β0 = 0.001, d¹ = (−0.177 − 0.0075;
            // −0.158 + 0.007) → (−0.185; −0.151).
            owner.x11 = owner.bet[owner.Iter-1];
            owner.x22 = owner.d1[owner.Iter-1];
          }
          owner.d1[owner.Iter] = owner.napr1(owner.x1[owner.Iter], owner.x2[owner.Iter], owner.x11, owner.x22);
          
          if (owner.Iter > 0) {
            owner.x22 = owner.d2[owner.Iter-1];
          }
          owner.d2[owner.Iter] = owner.napr2(owner.x1[owner.Iter], owner.x2[owner.Iter], owner.x11, owner.x22);
        }
      }

    // On steps 7–10 a 2-pixel line (two adjacent 1-pixel lines) is drawn from x^k toward the pixel
    // given by d^k's two components, read as coordinates.
    if ((owner.shag == 7 + owner.Iter * 11) | (owner.shag == 8 + owner.Iter * 11) | (owner.shag == 9 + owner.Iter * 11) | (owner.shag == 10 + owner.Iter * 11)) {
        g.setColor(new Color(0, 0, 80));
        //Линия направления движения из текущей точки
        g.drawLine(owner.Xgra(owner.x1[owner.Iter])+3, owner.Ygra(owner.x2[owner.Iter])+70+2, owner.Xgra(owner.d1[owner.Iter])+3, owner.Ygra(owner.d2[owner.Iter])+70+2 );
        g.drawLine(owner.Xgra(owner.x1[owner.Iter])+3, owner.Ygra(owner.x2[owner.Iter])+70+3, owner.Xgra(owner.d1[owner.Iter])+3, owner.Ygra(owner.d2[owner.Iter])+70+3 );
    }

      //Следующая итерационная точка
    if (owner.shag == 11 + owner.Iter * 11) {
        // At step 11, x^{k+1} = x^k + t_k·d^k, component by component. For k = 0: (1 +
        // 0.111·(−7.5); −0.5 + 0.111·7) = (0.1675; 0.277), which rounds to (0.168; 0.277). k2 then
        // counts this new point.
        owner.x1[owner.Iter+1] = owner.tochka1(owner.x1[owner.Iter], owner.d1[owner.Iter], owner.t_shag[owner.Iter]);
        owner.x2[owner.Iter+1] = owner.tochka2(owner.x2[owner.Iter], owner.d2[owner.Iter], owner.t_shag[owner.Iter]);
        owner.k2 = owner.Iter+1;
      }
      
    int jj;
    //Линии между итерационными точками
for (jj=0; jj < owner.k2; jj++) {
      g.setColor(new Color(0, 0, 80));
      g.drawLine(owner.Xgra(owner.x1[jj])+3, (int)(owner.Ygra(owner.x2[jj])+72), owner.Xgra(owner.x1[jj + 1])+3, owner.Ygra(owner.x2[jj + 1])+72);
}
    
    // Each computed point gets a red dot and a label. The r1/r2 offsets depend on the signs of its
    // coordinates, so the label sits beside the dot, away from the axes.
    for (jj=0; jj <= owner.k2; jj++) {
      g.setColor(Color.red);
      g.fillOval((int)(owner.Xgra(owner.x1[jj])), owner.Ygra(owner.x2[jj])+70, 6, 6);
      
      r1=0;  r2=0;
      
      if ((owner.x1[jj] >= 0) & (owner.x2[jj] >= 0)) {
        r1 = 10;
        r2 = -2;
      }

      if ((owner.x1[jj] >= 0) & (owner.x2[jj] < 0)) {
        r1 = 10;
        r2 = 15;
      }

      if ((owner.x1[jj] < 0) & (owner.x2[jj] >= 0)) {
        r1 = -10;
        r2 = -2;
      }

      if ((owner.x1[jj] < 0) & (owner.x2[jj] < 0)) {        
        r1 = 6;
        r2 = 15;
      }
      
      // The label of x² goes to a fixed pixel, (175, 214), rather than an offset from its dot.
      if (jj != 2) Stringer.drawString("x^{" + jj + "}", owner.Xgra(owner.x1[jj]) + r1, owner.Ygra(owner.x2[jj]) + 72 + r2);
      else
        Stringer.drawString("x^{" + jj + "}", 175, 214);
 
    }
      
      g.setColor(new Color(0,0,80));
      
      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds-2);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, owner.ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, owner.ds-3);
      
    if (owner.language==0) {
        Stringer.drawString("x^{0} = ( " + owner.x1[0] + " ; " + owner.x2[0] + " )^{T} - initial", 370, 90);
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds-2));
        g.drawString("point",478,105);
    }
    else{
        Stringer.drawString("x^{0} = ( " + owner.x1[0] + " ; " + owner.x2[0] + " )^{T} - нач.", 370, 90);
         g.setFont(new Font("SansSerif",Font.BOLD,owner.ds-2));
        g.drawString("точка",478,105);
    }
      
    // Red arrow at the ε1 row once step 4 is answered correctly. Strelka's tip lands at y 121 +
    // SM2, here 121, just above that row's baseline at 125.
    if ((owner.shag == 4 + owner.Iter * 11) & (owner.Exit == 0) & (owner.PrSh[owner.shag]==1)) {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 0);
    }

      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds);
      Stringer.drawString("\u03b5_{1}= ", 370, 125);                  //e1=
      g.setFont(new Font("SansSerif",Font.BOLD,owner.ds-2));
      g.drawString("" + owner.Epsilo1 + "", 393, 125);
      g.setColor(new Color(0,0,80));
      
    // Red arrow at the ε2 row (tip at y 146, row at 150) after step 12 is answered correctly, and
    // throughout step 13.
    if (((owner.shag == 12 + owner.Iter * 11) & (owner.Exit == 0) & (owner.PrSh[owner.shag] == 1)) |
       ((owner.shag == 13 + owner.Iter * 11) & (owner.Exit == 0)))
    {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 25); //Schritt 12-13
    }

      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds);
      Stringer.drawString("\u03b5_{2}= ", 370, 150);
      g.setFont(new Font("SansSerif",Font.BOLD,owner.ds-2));
      g.drawString("" + owner.Epsilo2 + "", 393, 150);
      g.setColor(new Color(0,0,80));
      
      g.drawLine(427,120,436,129);
      g.drawLine(427,145,435,137);
      
    if (owner.language==0) {
        g.drawString("small numbers",443,125);
        g.drawString("for check of",443,139);
        g.drawString("criteria of a stop",433,153);
    } else{
        g.drawString("малые числа",443,125);
        g.drawString("для проверки",443,139);
        g.drawString("кр. остановки",443,153);
    }
      
    // Red arrow at the M row (tip at y 176, row at 180) after step 5 is answered correctly.
    if ((owner.shag == 5 + owner.Iter * 11) & (owner.PrSh[owner.shag] == 1)) {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 55); //Schritt 5
    }
      
      g.drawString(" \u041c = 10 ",370,180);       //Ограничение итераций
      g.setColor(new Color(0, 0, 80));
      
    if (owner.language==0) {
        g.drawString(" -  limiting number",415,180); 
        g.drawString(" of iterations",423,196);
    } else{
        g.drawString(" -  предельное",415,180); 
        g.drawString("число итераций",423,196);
    }
      
      Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, owner.ds);
      Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, owner.ds-3);
      Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, owner.ds-3);
      
    // At step 11 the x^{k+1} formula row gets the arrow and is drawn in red; on other screens the
    // colour is reset so the row stays dark.
    if (owner.shag == 11 + owner.Iter * 11) {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 125);
    }
      else g.setColor(new Color(0, 0, 80));

      Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}", 370, 250);

    // Uses the plain numbers 7 and 6 rather than 7 + 11k, so the d⁰ row is marked in iteration 0
    // only.
    if ((owner.shag == 7) | ((owner.shag == 6) & (owner.PrSh[owner.shag]==1))) {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 145);
    }
    else g.setColor(new Color(0, 0, 80));

    // On the step-6 screen both direction formulas stay hidden until the answer is right (PrSh
    // neither 0 nor 2), because that screen asks the learner to build this formula.
    if (!((owner.shag == 6 + owner.Iter * 11) & ((owner.PrSh[owner.shag]==0)|(owner.PrSh[owner.shag]==2))))
        Stringer.drawString("d^{ 0} =-\u2207f ( x^{ 0} )", 370, 270);

    // Since & binds tighter than |, this reads (step 7 with k ≥ 1) | ((step 6 with k ≥ 1) &
    // answered correctly). So at step 7 the arrow appears unconditionally, and at step 6 only
    // after a correct answer.
    if (((owner.shag == 7 + owner.Iter * 11) & (owner.shag != 7)) | ((owner.shag == 6 + owner.Iter * 11) & (owner.shag != 6)) & (owner.PrSh[owner.shag] == 1) ) {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 165);
      }
      else g.setColor(new Color(0, 0, 80));
      
      if (!((owner.shag == 6 + owner.Iter * 11) & ((owner.PrSh[owner.shag]==0)|(owner.PrSh[owner.shag]==2))))
        Stringer.drawString("d^{ k}=-\u2207f ( x^{ k} )+\u03b2_{ k-1}d^{ k-1}", 370, 290);

      // The β row is marked only while β is being computed, at step 7 of an iteration k ≥ 1.
      if ((owner.shag == 7 + owner.Iter * 11) & (owner.shag != 7)) {
        g.setColor(Color.red);
        owner.Strelka(g, 0, 200); 
      }
      else g.setColor(new Color(0, 0, 80));

      // Moves the whole β fraction up by 5 pixels; sm is reused as this offset here.
      owner.sm=-5;
      Stringer.drawString("\u03b2_{k-1}", 370, 330 + owner.sm);
      g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
      g.drawString("=",397, 330 + owner.sm);                   //b=
      g.drawLine(407, 324 + owner.sm, 500, 324 + owner.sm);   //Bruchstrich

      Stringer.drawString("|| \u2207f ( x^{ k} ) ||^{2}", 410, 319 + owner.sm);          //Zähler
      Stringer.drawString("|| \u2207f ( x^{ k-1} ) ||^{2}", 407, 339 + owner.sm);          //Nenner

    // Visibility is reset on every paint. Later blocks can override these settings: step 1 hides
    // the boxes again after a correct answer, and steps 4, 5, 8 and 12 show the check button. The
    // order of these statements therefore decides what stays visible.
    if ((owner.shag == 1) | (owner.shag == 6 + owner.Iter * 11)) {
        owner.jCheckBox1.setVisible(true);
        owner.jCheckBox2.setVisible(true);
        owner.jCheckBox3.setVisible(true);
        owner.jCheckBox4.setVisible(true);
        owner.jCheckBox5.setVisible(true);
        owner.jButton5.setVisible(true);        //Knopf
    } else
      {
        owner.jCheckBox1.setVisible(false);
        owner.jCheckBox2.setVisible(false);
        owner.jCheckBox3.setVisible(false);
        owner.jCheckBox4.setVisible(false);
        owner.jCheckBox5.setVisible(false);
        owner.jButton5.setVisible(false);
      }
      
    // Single-line answer field for steps 4, 5 and 8. The Exit test keeps it off the result screen.
    if (((owner.shag == 4 + owner.Iter * 11) | (owner.shag == 5 + owner.Iter * 11) | (owner.shag == 8 + owner.Iter * 11)) & (owner.Exit == 0)) {
        owner.jButton5.setVisible(true);       //Knopf
        owner.jTextField1.setVisible(true);    //Befehlzeile
    } else
      owner.jTextField1.setVisible(false);
      
    // The two answer fields of step 12 show until the end of the run, even after the answer is
    // right.
    if ((owner.shag == 12 + owner.Iter * 11) & (owner.Exit == 0)) {
        owner.jTextField2.setVisible(true);    //Befehlzeile 2
        owner.jTextField3.setVisible(true);    //Befehlzeile 3
        owner.jButton5.setVisible(true);       //Knopf
      }
      else
      {
        owner.jTextField2.setVisible(false);
        owner.jTextField3.setVisible(false);
      }
      
    // The radio choice appears only after both step-12 text answers are accepted.
    if ((owner.shag == 12 + owner.Iter * 11) & (owner.PrSh[owner.shag] == 1)) {
        owner.jRadioButton1.setVisible(true);
        owner.jRadioButton2.setVisible(true);
        owner.jRadioButton3.setVisible(true);
    }
    else
      {
        owner.jRadioButton1.setVisible(false);
        owner.jRadioButton2.setVisible(false);
        owner.jRadioButton3.setVisible(false);
      }

      if (owner.shag == 0) {
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString("0.0", 10, 395);
        
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));
        // Screen 0 asks nothing, so the next-step button works at once.
        owner.Proverka=1;

    if (owner.language==0) {
         g.drawString("Let's construct lines of a level of function f(x) and we shall set an ",45,395);
         Stringer.drawString("initial point x^{ 0} = ( " + owner.x1[owner.Iter] + " ; " + owner.x2[owner.Iter] + " )^{T}", 45, 415);
    } else{
        g.drawString("Построим линии уровня функции f(x) и зададим начальную точку",45,395);
        Stringer.drawString("x^{ 0} = ( " + owner.x1[owner.Iter] + " ; " + owner.x2[owner.Iter] + " )^{T}",45,415);
    }      
    }  //shag=0
      
    if (owner.shag == 1) {
        g.setColor(Color.red);        
        g.setFont(new Font("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1)); g.drawString("0.1", 10, 395);
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds)); g.setColor(new Color (0, 0, 80));
        String s1;        

        if (owner.language==0)  {
            g.drawString("Let's calculate a gradient of function f(x) in an any point",45,395);
            s="  Specify composed in which the";
            s1="mistakes are admitted";
        }else{
            g.drawString("Вычислим градиент функции f(x) в произвольной точке",45,395);
            s="Укажите слагаемые, в которых ";
            s1="допущены ошибки";
        }
        
        // After a correct answer the formula moves down 10 pixels, leaving room for the red
        // correction terms drawn above it.
        if (owner.PrSh[owner.shag]!=1) owner.sm=415; else owner.sm=425;
        Stringer.drawString("\u2207f ( x ) = ( 6x_{1} - 3x_{1} ; 6x_{2} - 3x_{2} - 1 )^{T}", 45, owner.sm);
        
        g.setColor(new Color (85,53,158));
        Stringer.drawString(s, 290,440);
        Stringer.drawString(s1, 330,460);

        g.setColor(new Color (0, 0, 80));
        // Closes the gate until the step-1 check accepts the answer.
        owner.Proverka=0;

        // Puts the boxes back under the five terms of this formula, since step 6 moves them
        // elsewhere.
        owner.jCheckBox1.setLocation(115, 420);
        owner.jCheckBox2.setLocation(148, 420);
        owner.jCheckBox3.setLocation(185, 420);
        owner.jCheckBox4.setLocation(214, 420);
        owner.jCheckBox5.setLocation(248, 420);
        owner.jButton5.setLocation(65, 445);
        
    // The crosses at x 150 and 217 sit over boxes 2 (at 148) and 4 (at 214), the two boxes the
    // step-1 check requires to be ticked.
    if (owner.PrSh[owner.shag]==1) {
        g.setColor(Color.red);
        Stringer.drawString("- 3x_{2}", 142, 408);          //Fehlerkennzeichnung
        Stringer.drawString("- 3x_{1}", 213, 408);
        g.drawLine(150, 410, 170, 430);
        g.drawLine(150, 409, 170, 429);
        g.drawLine(217, 410, 237, 430);
        g.drawLine(217, 409, 237, 429);        

        owner.jButton5.setVisible(false);
        owner.jCheckBox1.setVisible(false);
        owner.jCheckBox2.setVisible(false);
        owner.jCheckBox3.setVisible(false);
        owner.jCheckBox4.setVisible(false);
        owner.jCheckBox5.setVisible(false);
        
        g.setColor(new Color (0, 0, 220)); //Blau
        owner.Proverka=1;             

        if (owner.language==0) {
            Stringer.drawString("Correctly, \u2207f ( x ) = ( 6x_{1} - 3x_{2} ; 6x_{2} - 3x_{1} - 1 )^{T}", 120, 490);
        } 
    else Stringer.drawString("Правильно, \u2207f ( x ) = ( 6x_{1} - 3x_{2} ; 6x_{2} - 3x_{1} - 1 )^{T}", 120, 490);
        
    } //PrSh[shag]=1
      
    // A wrong answer gets the gradient's definition as partial derivatives. The pieces are placed
    // by the widths FM measures with the ds bold font set at the top of the method.
    if (owner.PrSh[owner.shag]==2) {
        g.setColor(Color.red);        
        owner.sm=90;
        if (owner.language==0) {
            s="Incorrectly, \u2207f( x ) = ";
        }
        else{
           s="Неправильно, \u2207f( x ) = ";
        }
            g.drawString(s,55+owner.sm, 490);
            
            g.setFont(new Font("SansSerif",Font.PLAIN,owner.ds + 10));  
            g.drawString("(", 53+owner.sm+FM.stringWidth(s), 490);             
            g.drawLine(60 + FM.stringWidth(s) + owner.sm, 484, 105 + FM.stringWidth(s) + owner.sm, 484);
            g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
            g.drawString(" \u2202f(x)", 65 + FM.stringWidth(s) + owner.sm, 480);  
            Stringer.drawString("\u2202x_{1} ", 70 + FM.stringWidth(s) + owner.sm, 495);       
            g.drawString(",...,", 105 + FM.stringWidth(s) + owner.sm+5, 490);
            int tmp=105 + FM.stringWidth(s) + owner.sm+5;
            s=",...,";
            
            tmp=tmp+FM.stringWidth(s);
            g.drawLine(tmp+5, 484, tmp+45+5, 484);
            tmp=tmp+5;
            g.drawString(" \u2202f(x)", tmp+5, 480);  
            Stringer.drawString("\u2202x_{n}", tmp+10, 495);            
            g.setFont(new Font("SansSerif",Font.PLAIN,owner.ds + 10)); 
            g.drawString(")", tmp+45, 490);  
            g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
            g.drawString("T", tmp+50, 480);
        }
    } //shag = 1
      
    if (owner.shag == 2) {
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString("0.2", 10, 395);
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));

        if (owner.language==0) {
            // Screen 2 only states k = 0; Iter already holds 0.
            g.drawString("Let's assume k = 0",45,395);
        }
        else{
            g.drawString("Положим k = 0",45,395);
        }
        
        owner.Proverka=1;
    } //shag = 2
      
    // Step 3 does not set Proverka. The 1 left by screen 2 or screen 13 lets the learner continue
    // without answering.
    if ((owner.shag == 3 + owner.Iter * 11) & (owner.Exit == 0)) {
        int dl=0;
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        // The red label numbers the algorithm step, not the screen: steps 6–7 share ".6", steps
        // 8–10 ".7", and steps 12–13 ".9".
        g.drawString(owner.Iter + ".3", 10, 395);
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));

        if (owner.language==0) {
        Stringer.drawString("Let's calculate value of a gradient \u2207f (x^{" + owner.Iter + "}) in a point x^{" + owner.Iter + "}=(" + owner.x1[owner.Iter] + ";" + owner.x2[owner.Iter] + ")^{T},",45,395);
        } else{
        Stringer.drawString("Вычислим значение градиента \u2207f ( x^{ " + owner.Iter + "} ) в точке x^{ " + owner.Iter + "} = (" + owner.x1[owner.Iter] + ";" + owner.x2[owner.Iter] + ")^{T}," ,45,395);
        }
      
        String s1, s2,s3,s4,s5;
        // Negative coefficients are written as "- |value|", so the text never shows "+ -3". With c
        // = −3 and E = −1 the line reads "( 6.0x1 - 3.0x2 ; -3.0x1 + 6.0x2 - 1.0 )".
        if (owner.c>=0) s1="+ " + owner.c;
            else s1="- " + -1*owner.c;
        if (owner.E>=0) s2="+ " + owner.E;
            else s2="- " + -1*owner.E;
        if (2*owner.b>=0) s3="+ " + 2*owner.b;
            else s3="- " + -2*owner.b;
    if (owner.language==0) {            
        s="using \u2207f ( x ) = ( " + 2*owner.a + "x_{1}" + s1 + "x_{2}" + " ; " + owner.c + "x_{1}" + s3 + "x_{2}" + s2 + " )^{T} :";
        } else
    s="используя \u2207f ( x ) = ( " + 2*owner.a + "x_{1}" + s1 + "x_{2}" + " ; " + owner.c + "x_{1}" + s3 + "x_{2}" + s2 + " )^{T} :";
      
        Stringer.drawString(s,45,415);
    
        // Negative coordinates are put in parentheses inside products, for example "(-0.5)".
        if (owner.x1[owner.Iter]>=0) s1=""+owner.x1[owner.Iter]; else s1="(" + owner.x1[owner.Iter]+")";
        if (owner.x2[owner.Iter]>=0) s2=""+owner.x2[owner.Iter]; else s2="(" + owner.x2[owner.Iter]+")";
        if (owner.c>=0) s3=" + " + owner.c; else s3=" - " + -1*owner.c;
        if (owner.E>=0) s4=" + " + owner.E; else s4=" - " + -1*owner.E;
        if (2*owner.b>=0) s5=" + " + 2*owner.b; else s5=" - " + -2*owner.b;
        s="\u2207f ( x^{" + owner.Iter + "} ) = ( " + 2*owner.a + "\u2219" + s1 + s3 + "\u2219" + s2 + " ; " + owner.c + "\u2219" + s1 + s5 + "\u2219" + s2 + s4 + " )^{T} =";
        Stringer.drawString(s,45,435);
        // Rounded partial products. At x⁰: 2a·x1 = 6.0, c·x2 = 1.5, c·x1 = −3.0, 2b·x2 = −3.0,
        // giving "= (6.0 + 1.5 ; -3.0 - 3.0 - 1.0)" and then "= (7.5 ; -7.0)".
        if (owner.Round(owner.c*owner.x2[owner.Iter])>=0) 
            s1=" + " + owner.Round(owner.c*owner.x2[owner.Iter]); 
        else 
            s1=" - " + -1*owner.Round(owner.c*owner.x2[owner.Iter]);
        if (owner.Round(2*owner.b*owner.x2[owner.Iter])>=0) 
            s2=" + " + owner.Round(2*owner.b*owner.x2[owner.Iter]); 
        else 
            s2=" - " + -1*owner.Round(2*owner.b*owner.x2[owner.Iter]);
        if (owner.E>=0) s4=" + " + owner.E; else s4=" - " + -1*owner.E;        
        s="= (" + owner.Round(2*owner.a*owner.x1[owner.Iter]) + s1 + " ; " + owner.Round(owner.c*owner.x1[owner.Iter]) + s2 + s4 + " )^{T}";
        dl=FM.stringWidth("= (" + owner.Round(2*owner.a*owner.x1[owner.Iter]) + s1 + " ; " + owner.Round(owner.c*owner.x1[owner.Iter]) + s2 + s4 + " ) ");
        
        Stringer.drawString(s + " = ( " + owner.grad1(owner.x1[owner.Iter], owner.x2[owner.Iter]) + " ; " + owner.grad2(owner.x1[owner.Iter], owner.x2[owner.Iter]) + " )^{T}",45,455);
        // G keeps the rounded gradient of this screen for steps 4 and 7 of the same iteration.
        owner.G[owner.Iter][0]=owner.grad1(owner.x1[owner.Iter],owner.x2[owner.Iter]);
        owner.G[owner.Iter][1]=owner.grad2(owner.x1[owner.Iter],owner.x2[owner.Iter]);
    } //shag 3
      
    if ((owner.shag == 4 + owner.Iter * 11) & (owner.Exit == 0)) {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".4", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (85,53,158));
        owner.Proverka=0;  
        
        if (owner.language==0) {
            Stringer.drawString("Write a condition of the ending, which is necessary for checking ",45,395);
            Stringer.drawString("up on the given step, with using conditional designations:",45,415);
        } else{
            Stringer.drawString("Напишите условие окончания, которое необходимо проверить   ",45,395);
            Stringer.drawString("на данном шаге, используя условные обозначения:",45,415);
        }
        
    // The check button and the answer field move to the spots used on the answer screens of steps
    // 4 and 5.
    owner.jButton5.setLocation(360, 424);//Button
    owner.jTextField1.setLocation(45, 424);
    
    if (owner.PrSh[owner.shag]==1)
    {
        g.setColor(new Color (0, 0, 220));//Blau
        owner.Proverka=1;  
        s="Correctly, we shall check up this condition:";

        if (owner.language==1) s="Правильно, проверим это условие:";
        Stringer.drawString(s,45,460);
        
        String s1, s2, s3;
        if (owner.G[owner.Iter][0]>=0) s1=""+owner.G[owner.Iter][0]; else s1="(" + owner.G[owner.Iter][0]+")";
        if (owner.G[owner.Iter][1]>=0) s2=""+owner.G[owner.Iter][1]; else s2="(" + owner.G[owner.Iter][1]+")";
        // Equality counts as "<" and, below, as a stop, so a norm exactly equal to Epsilo1 ends
        // the iteration.
        if (owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter])>owner.Epsilo1) s3=">";
                    else s3="<";
        int dl=0;        
        // Example at x⁰: √(7.5² + (−7)²) = √105.25 ≈ 10.259, which is > ε1 = 0.06, so the run
        // continues.
        Stringer.drawString("|| \u2207f ( x^{ " + owner.Iter + "} ) || =    " + s1 + "^{2}" +"+ " + s2 + "^{2} = " + owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter]) + " " + s3 + " " + "\u03b5_{1} = " + owner.Epsilo1,45 + dl,480);
        // The blanks stand in for the ^{2} and subscript markup, so the measured width
        // approximates the width of the rendered line.
        s="|| \u2207f ( x  ) || =    " + s1 + "  " +"+ " + s2 + "   = " + owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter]) + " " + s3 + " " + "\u03b5  = " + owner.Epsilo1;               
        FM.stringWidth(s);
        int sm1,sm2;
        
        //Wurzelzeichen
        s="|| \u2207f ( x  ) || =  ";
        sm1= FM.stringWidth(s) + 45;        
        g.drawLine(sm1,469,sm1+6,482);
        g.drawLine(sm1+6,482,sm1+6,463);
        g.setFont(new Font("SansSerif",Font.BOLD,owner.ds));
        s=" " + s1 + "   " +"+ " + s2 + " ";
        sm2=FM.stringWidth(s);
        g.drawLine(sm1+6,463,sm2+sm1+6,463);        
        
        if (owner.language==0) {
            // Flag is lowered only here, in the branch for a correct answer, so a stop is detected
            // only once the step-4 answer is accepted. In iteration 2, x² ≈ (0.108; 0.228) gives
            // the gradient (−0.036; 0.044) with norm ≈ 0.057 < 0.06, so Flag becomes 26.
            if (owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter])>owner.Epsilo1) s="this is meaning we pass to the next step";
                    else {
                        s="it means that the point of a minimum is found";
                        owner.Flag=owner.shag;
                    }
        }
        else{
            if (owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter])>owner.Epsilo1) s="значит переходим к следующему шагу";
                    else {
                        s="значит найдена точка минимума";
                        owner.Flag=owner.shag;
                    }
        }
        Stringer.drawString(s,45,500);
    } //PrSh[shag]=1
    
    if (owner.PrSh[owner.shag]==2)
    {
        g.setColor(Color.red);
        if (owner.language==0) Stringer.drawString("Incorrectly",215,475);
        else Stringer.drawString("Неправильно",215,475);
    }
    } //shag 4
      
    if ((owner.shag == 5 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".5", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (85,53,158));
        owner.Proverka=0;        
        
        if (owner.language==0) {
            Stringer.drawString("Write a condition of the ending, in which number of iteration    ", 45, 395);
            Stringer.drawString("is used, having applied conditional designations:", 45, 415);
        }else{   
            Stringer.drawString("Напишите условие окончания, в котором используется номер   ", 45, 395);
            Stringer.drawString("итерации, применив условные обозначения:", 45, 415);
        }
        
    owner.jButton5.setLocation(360, 424);//Button
    owner.jTextField1.setLocation(45, 424);
    
    if (owner.PrSh[owner.shag]==1)
    {
        g.setColor(new Color (0, 0, 220));//Blau
        owner.Proverka=1;          
        
        if (owner.language==0) {
            Stringer.drawString("Correctly, we shall check up this condition:", 45, 465);
            // Prints k < M for any k. Iter never goes past 2, while M is shown as 10.
            g.drawString("As k = " + owner.Iter + " < M = 10, we pass to the next step",45,485);
        }
        else{
            Stringer.drawString("Правильно, проверим это условие:",45,465);
            g.drawString("Поскольку k = " + owner.Iter + " < M = 10, то переходим к следующему шагу",45,485);
        }               
    } //PrSh[shag]=1
    
    if (owner.PrSh[owner.shag]==2)
    {
        g.setColor(Color.red);
        if (owner.language==0) Stringer.drawString("Incorrectly",215,475);
        else Stringer.drawString("Неправильно",215,475);
    }
    } //shag 5
      
    if ((owner.shag == 6 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".6", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (85,53,158));
        owner.Proverka=0;        
        
        if (owner.language==0) {
            Stringer.drawString("For iteration k = " + owner.Iter + " choose the formulas, composed for drawing up,  ", 45, 395);
            Stringer.drawString("on which the direction of movement is calculated: ", 45, 415);
        } else{
            Stringer.drawString("Для итерации k = " + owner.Iter + " выберите слагаемые для составления  ", 45, 395);
            Stringer.drawString("формулы, по которой вычисляется направление движения: ", 45, 415);
        }
        
        g.setColor(new Color (0, 0, 80));
        // Five candidate terms, each with a box under it. The check accepts box 1 alone for k = 0,
        // and boxes 1 and 4 together for k ≥ 1.
        Stringer.drawString("d^{ k} = -\u2207f( x^{ k} ) + \u2207f( x^{ k} ) + \u2207f( x^{ k-1} ) + \u03b2_{k-1}d^{ k-1} - \u03b2_{k-1}d^{ k-1}",45,435);
        
        // Puts the boxes under the five terms of the step-6 formula; step 1 puts them back.
        owner.jCheckBox1.setLocation(95,440);
        owner.jCheckBox2.setLocation(163,440);
        owner.jCheckBox3.setLocation(233,440);
        owner.jCheckBox4.setLocation(308,440);
        owner.jCheckBox5.setLocation(390,440);
        owner.jButton5.setLocation(420,435);
    if (owner.PrSh[owner.shag]==1)
    {
        g.setColor(new Color (0, 0, 220));//Blau
        owner.Proverka=1;  
        if (owner.language==0)
        {
            if (owner.Iter == 0) {
                Stringer.drawString("Correctly, direction of movement d^{ 0} = - \u2207f ( x^{ 0} )", 55, 485);
            } 
            else Stringer.drawString("Correctly, direction of movement d^{ k}=-\u2207f ( x^{ k} ) + \u03b2_{ k-1}d^{ k-1}",55,485);
        } else{  
            if (owner.Iter == 0) {
                Stringer.drawString("Правильно, направление движения d^{ 0} = - \u2207f ( x^{ 0} )", 55, 485);
            } 
            else Stringer.drawString("Правильно, направление движения d^{ k}=-\u2207f ( x^{ k} ) + \u03b2_{ k-1}d^{ k-1}",55,485);
        }
    }
    if (owner.PrSh[owner.shag]==2)
    {
        g.setColor(Color.red);
        if (owner.language==0) Stringer.drawString("Incorrectly",215,490);
        else Stringer.drawString("Неправильно",215,490);
    }
    } //shag 6
      
    if ((owner.shag == 7 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".6", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));
        // This screen only displays values that were computed at the top of the method on this
        // same paint.
        owner.Proverka=1;
        
    if (owner.Iter == 0) {
        
        if (owner.language==0) {
        Stringer.drawString("We calculate a direction of movement d^{ 0} = -\u2207f ( x^{ 0} ):",45,395);
        s=("was earlier found \u2207f ( x^{ 0} ) = ( " + owner.G[owner.Iter][0] + " ; " + owner.G[owner.Iter][1] + " )^{T},");
        Stringer.drawString(s,45,415); 
        s="then d^{ 0} = ( " + owner.d1[owner.Iter] + " ; " + owner.d2[owner.Iter] + " )^{T}";
        } else{
        Stringer.drawString("Вычисляем направление движения d^{ 0} = -\u2207f ( x^{ 0} ):",45,395);
        s=("ранее было найдено \u2207f ( x^{ 0} ) = ( " + owner.G[owner.Iter][0] + " ; " + owner.G[owner.Iter][1] + " )^{T},");
        Stringer.drawString(s,45,415); 
        s="тогда d^{ 0} = ( " + owner.d1[owner.Iter] + " ; " + owner.d2[owner.Iter] + " )^{T}";
        }
        Stringer.drawString(s,45,435);
    }
    else    //iter > 0
    {
        owner.sm=96;
        int dl=-325;
                
        s="\u03b2   = ";
        // dl is the width of "β   = ", with blanks standing in for the subscript. It offsets the
        // fraction bar and both norms to the right of the β label.
        dl=FM.stringWidth(s);        
        
        Stringer.drawString("\u03b2_{" + (owner.Iter-1) + "} =",50, 330 + owner.sm);
        g.drawLine(50+dl, 324 + owner.sm, 143 + dl, 324 + owner.sm);    //Bruchstrich
        Stringer.drawString("|| \u2207f ( x^{ " + owner.Iter + "} ) ||^{ 2}",53+dl, 319 + owner.sm);     //Zähler
        Stringer.drawString("|| \u2207f ( x^{ " + (owner.Iter-1) + "} ) ||^{ 2}",50+dl, 339 + owner.sm);    //Nenner
        Stringer.drawString("=",148+dl, 330 + owner.sm);
        Stringer.drawString("" + owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter]) + "^{2}",163+dl, 319 + owner.sm);          //Zähler      
        s="" + owner.normaGrad(owner.x1[owner.Iter-1],owner.x2[owner.Iter-1]); 
        // h becomes the width of the wider of the two norm texts, so the fraction bar (h + 18)
        // covers both numerator and denominator.
        int h=FM.stringWidth(s);
        Stringer.drawString("" + owner.normaGrad(owner.x1[owner.Iter-1],owner.x2[owner.Iter-1]) + "^{2}",163+dl, 339 + owner.sm);          //Nenner
            
        s="" + owner.normaGrad(owner.x1[owner.Iter],owner.x2[owner.Iter]);
        if (FM.stringWidth(s)>h) h=FM.stringWidth(s);
        g.drawLine(158+dl, 324 + owner.sm, 158+dl+h+18, 324 + owner.sm);
        Stringer.drawString("= " + owner.bet[owner.Iter-1], 153+dl+h+18+10, 330 + owner.sm);        //Wert Beta

    if (owner.language==0) {
        Stringer.drawString("Let's define parameter \u03b2_{ k-1} under the above-stated formula:",45,395);
        Stringer.drawString("As \u2207f( x^{ " + owner.Iter + "} ) = ( " + owner.G[owner.Iter][0] + " ; " + owner.G[owner.Iter][1] + " )^{T}, d^{ " + (owner.Iter-1) + "} = ( " + owner.d1[(owner.Iter-1)] + " ; " + owner.d2[(owner.Iter-1)] + " )^{T}, then:",45,455);
     }   
    else{
        Stringer.drawString("Определим параметр \u03b2_{ k-1} по вышеизложенной формуле:",45,395);
        Stringer.drawString("Поскольку \u2207f( x^{ " + owner.Iter + "} ) = ( " + owner.G[owner.Iter][0] + " ; " + owner.G[owner.Iter][1] + " )^{T}, d^{ " + (owner.Iter-1) + "} = ( " + owner.d1[(owner.Iter-1)] + " ; " + owner.d2[(owner.Iter-1)] + " )^{T}, тогда:",45,455);
    }        
        // Shows d^k = −∇f(x^k) + β·d^{k−1} with the values filled in. For k = 1: (−0.177 ; −0.158)
        // + 0.001∙(−7.5 ; 7.0).
        s="d^{ " + owner.Iter + "} =-\u2207f ( x^{ " + owner.Iter + "} ) + \u03b2_{" + (owner.Iter-1) + "}d^{ " + (owner.Iter-1) + "} = ( "+ (-1*owner.G[owner.Iter][0]) + " ; " + (-1*owner.G[owner.Iter][1]) + " )^{T} +  " + owner.bet[(owner.Iter-1)] + "\u2219( "+ owner.d1[(owner.Iter-1)] + " ; " + owner.d2[(owner.Iter-1)] + " )^{T}";
        Stringer.drawString(s, 45, 475);
        String s1, s2;
        if (owner.d1[(owner.Iter-1)]>=0) s1="" + owner.d1[(owner.Iter-1)]; else s1="(" + owner.d1[(owner.Iter-1)] + ")";
        if (owner.d2[(owner.Iter-1)]>=0) s2="" + owner.d2[(owner.Iter-1)]; else s2="(" + owner.d2[(owner.Iter-1)] + ")";
        s="= ( " + (-1*owner.G[owner.Iter][0]) + " + " + owner.bet[(owner.Iter-1)] + "\u2219"+ s1 + " ; " + (-1*owner.G[owner.Iter][1]) + " + " + owner.bet[(owner.Iter-1)] + "\u2219"+ s2 + " )^{T} = ( " + owner.d1[(owner.Iter)] + " ; " + owner.d2[(owner.Iter)] + " )^{T}"; 
        Stringer.drawString(s, 45, 495);                                
    } //iter<>0      
    } //shag 7     
      
    if ((owner.shag == 8 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".7", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));
        owner.Proverka=0;
        // The check button sits right of the φ(t) line at this step.
        owner.jButton5.setLocation(390, 420);
        
        if (owner.language==0) {
            Stringer.drawString("For definition of size of a step t_{ " + owner.Iter + "}, we use a condition:",45,395);
        } else{
            Stringer.drawString("Для определения величины шага t_{ " + owner.Iter + "}, используем условие:",45,395);
        }
        
        g.setColor(new Color (85,53,158));
        
        if (owner.language==0) {
            s="Enter a missing part for \u043a = " + owner.Iter + " :";
        } else{
            s="Впишите недостающую часть для к = " + owner.Iter + " :";
        }
        
        Stringer.drawString(s,45,415);
        s="\u03c6 ( t   ) = f ( ";
        Stringer.drawString("\u03c6 ( t_{ " + owner.Iter + "} ) = f ( ",45,435);   
        // The width of "φ ( t   ) = f ( ", with blanks in place of the subscript, places
        // jTextField1 right after the opening parenthesis.
        owner.sm=FM.stringWidth(s);
        owner.jTextField1.setLocation(45 + owner.sm + 3, 421); 
        s=" ) ";
        Stringer.drawString(s, 203 + owner.sm + 5, 435);
        // dl is the x where the answer field (158 pixels wide) and ") " end. The double line and
        // "min" with t_k below it follow from there.
        int dl= 203 + owner.sm + FM.stringWidth(s) + 5;                      
                        
        g.drawLine(dl, 430, dl + 11, 430);
        g.drawLine(dl, 429, dl + 11, 429);
        Stringer.drawString("> min", dl + 10, 435);
        s="> m";
        Stringer.drawString("t_{ " + owner.Iter + "}", dl + 10 + FM.stringWidth(s), 447);
        // The accepted answer is the literal "x^k+t_k*d^k" with k written as digits, checked in
        // jButton5_mouseClicked.
        if (owner.PrSh[owner.shag]==1)
        {                 
            g.setColor(new Color (0, 0, 220));//Blau
            owner.Proverka=1;
            if (owner.language==0) Stringer.drawString("Correctly",200,475);
            else                   Stringer.drawString("Правильно",200,475);
        }
      
        if (owner.PrSh[owner.shag]==2){                       
            g.setColor(Color.red);
            if (owner.language==0)
            {
                Stringer.drawString("Incorrectly, look the formula for calculation of  ", 105, 475);
                Stringer.drawString("the next iterative point",205,495);
            }
            else{
                Stringer.drawString("Неправильно, смотри формулу для вычисления следующей ", 45, 475);
                Stringer.drawString("итерационной точки",205,495);
            }
        } //PrSh[shag]=2
    } //shag = 8

    if ((owner.shag == 9 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);  
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".7", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));
        owner.Proverka=1;
        
        if (owner.language==0) {
            Stringer.drawString("Let's define t_{ " + owner.Iter + "},  for this purpose we shall take this formula:",45,395);
        } else{
            Stringer.drawString("Определим t_{ " + owner.Iter + "}, для этого воспользуемся формулой:",45,395);
        }
        
        s="x^{ " + (owner.Iter+1) + "} = x^{ " + owner.Iter + "} + t_{ " + owner.Iter + "}d^{ " + owner.Iter + "} = ( " + owner.x1[owner.Iter] + " ; " + owner.x2[owner.Iter] + " )^{T} + t_{ " + owner.Iter + "}( " + owner.d1[owner.Iter] + " ; " + owner.d2[owner.Iter] + " )^{T} =";

        Stringer.drawString(s,45,415);
        
        // Signs are built so that positive coefficients get an explicit "+" and negative ones keep
        // the minus of their own number text.
        String sz="+";
        String s1, s2, s3, s4, s5, s6;
        if (owner.d1[owner.Iter]>=0) s1=""+owner.d1[owner.Iter]; else s1="(" + owner.d1[owner.Iter] + ")";
        if (owner.d2[owner.Iter]>=0) s2=""+owner.d2[owner.Iter]; else s2="(" + owner.d2[owner.Iter] + ")";
        if (owner.language==0) {
            s="= ( " + owner.x1[owner.Iter] + " + t_{ " + owner.Iter + "}" + s1 + " ; " + owner.x2[owner.Iter] + " + t_{ " + owner.Iter + "}" + s2 + " )^{T}   Now we substitute the ";
        } else{
            s="= ( " + owner.x1[owner.Iter] + " + t_{ " + owner.Iter + "}" + s1 + " ; " + owner.x2[owner.Iter] + " + t_{ " + owner.Iter + "}" + s2 + " )^{T}       Теперь подставляем ";
        }
        Stringer.drawString(s,45,435);
        if (owner.language==0) {
            s="received expression in f ( x ):  \u03c6 ( t_{ " + owner.Iter + "} ) = " + owner.a + "(" + owner.x1[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s1 + ")^{2} " + sz;
        } else{
            s="полученное выражение в f ( x ):  \u03c6 ( t_{ " + owner.Iter + "} ) = " + owner.a + "(" + owner.x1[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s1 + ")^{2} " + sz;
        }            
        if (owner.b<0) sz="-";
        Stringer.drawString(s,45,455);
        if (owner.c>0) s5="+"+owner.c; else s5=""+owner.c;
        if (owner.b>0) s6="+"+owner.b; else s6=""+owner.b;
        s3=s5 + "(" + owner.x1[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s1 + ")(" + owner.x2[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s2 + ")";
        // A zero cross coefficient leaves the x1·x2 term out completely.
        if (owner.c==0) s3="";
        sz="+";
        // The sign that ends this line belongs to the next linear term: d's sign if d is nonzero,
        // otherwise E's.
        if (owner.d==0) {if (owner.E<0) sz="-";} else if (owner.d<0) sz="-";
        s=s6 + "(" + owner.x2[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s2 + ")^{2} ";
        // Without linear terms nothing follows, so the line gets no trailing sign.
        if ((owner.d==0) & (owner.E==0)) sz="";
        
        Stringer.drawString(s + s3 + sz,45,475);
                    
        // The d·x1 term appears only when d is nonzero; a negative d supplies its own minus.
        if (owner.d!=0) {
          sz="+";
          if (owner.d<0) sz="";
          s4="" + sz + owner.d + "(" + owner.x1[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s1 + ")";
        } else s4="";

        sz="+";
        if (owner.E<0) sz="";
        // The last line is drawn only when some linear term exists.
        if ((owner.E!=0) | (owner.d!=0)) {
            s= "" + s4 + sz + owner.E + "(" + owner.x2[owner.Iter] + "+ t_{ " + owner.Iter + "}" + s2 + ")";
            Stringer.drawString(s,45,495);
         }
    } //shag 9

    if ((owner.shag == 10 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".7", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));
        owner.Proverka=1;            
        
        // t_k is computed on this screen and read at step 11 of the same iteration. Example for k
        // = 0: 105.25 / 946.5 ≈ 0.1112, which rounds to 0.111.
        owner.t_shag[owner.Iter]=owner.shagT(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.d1[owner.Iter],owner.d2[owner.Iter]);

        if (owner.language==0) {
            g.drawString("We use a necessary and sufficient condition unconditional ",45,395);
            int sm2=15;
            s="extremum: from a condition ";
            int tmp=FM.stringWidth(s);
            g.drawString("extremum: from a condition ",45,423);
            Stringer.drawString("d\u03c6 ( t_{ " + owner.Iter + "} )",50+tmp,395+sm2);
            g.drawLine(45+tmp,402+sm2,105+tmp,402+sm2);
            Stringer.drawString("dt_{ " + owner.Iter + "}",65+tmp,415+sm2);
            Stringer.drawString("= 0, we find t_{ " + owner.Iter + "} = " + owner.t_shag[owner.Iter] + "    and ",110+tmp,423);
            sm2=105;
            s="as";
            g.drawString(s,45,350+sm2);
            tmp=FM.stringWidth(s)+45+5;
            g.drawLine(tmp,344+sm2,70+tmp,344+sm2);
            Stringer.drawString("d^{2}\u03c6 ( t_{ " + owner.Iter + "} )",5+tmp,337+sm2);
            Stringer.drawString("dt&{ " + owner.Iter + "}{ 2}",15+tmp,361+sm2);
            // diff gives φ''(t) = dᵀHd, independent of t. For d⁰ = (−7.5; 7) it is 337.5 + 294 +
            // 315 = 946.5, which is > 0, so the t found is a minimum.
            s="  = " + owner.diff(owner.d1[owner.Iter],owner.d2[owner.Iter]) + " > 0 - the found meaning t_{ " + owner.Iter + "}";
            Stringer.drawString(s,70+tmp,350+sm2);
            Stringer.drawString("provides a minimum of function \u03c6 ( t_{ " + owner.Iter + "} ) ",45,350+sm2+30);
        } else{
            g.drawString("Применяем необходимое и достаточное условие безусловного ",45,395);
            int sm2=15;
            s="экстремума: из условия ";
            int tmp=FM.stringWidth(s);
            g.drawString("экстремума: из условия ",45,423);
            Stringer.drawString("d\u03c6 ( t_{ " + owner.Iter + "} )",50+tmp,395+sm2);
            g.drawLine(45+tmp,402+sm2,105+tmp,402+sm2);
            Stringer.drawString("dt_{ " + owner.Iter + "}",65+tmp,415+sm2);
            Stringer.drawString("= 0, находим t_{ " + owner.Iter + "} = " + owner.t_shag[owner.Iter] + "    и ",110+tmp,423);
            sm2=105;
            s="поскольку";
            g.drawString(s,45,350+sm2);
            tmp=FM.stringWidth(s)+45+5;
            g.drawLine(tmp,344+sm2,70+tmp,344+sm2);
            Stringer.drawString("d^{2}\u03c6 ( t_{ " + owner.Iter + "} )",5+tmp,337+sm2);
            Stringer.drawString("dt&{ " + owner.Iter + "}{ 2}",15+tmp,361+sm2);
            s="  = " + owner.diff(owner.d1[owner.Iter],owner.d2[owner.Iter]) + " > 0 - то найденное значение t_{ " + owner.Iter + "}";
            Stringer.drawString(s,70+tmp,350+sm2);
            Stringer.drawString("обеспечивает минимум функции \u03c6 ( t_{ " + owner.Iter + "} ) по t_{ " + owner.Iter + "}",45,350+sm2+30);
        }
    }  //shag 10
        
    if ((owner.shag == 11 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".8", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));
        owner.Proverka=1;

        if (owner.language==0){
            s="Let's calculate the next iterative point x^{ " + (owner.Iter+1) + "} = x^{ " + owner.Iter + "} + t_{ " + owner.Iter + "}d^{ " + owner.Iter + "} :";
        } else{
            s="Вычислим следующую итерационную точку x^{ " + (owner.Iter+1) + "} = x^{ " + owner.Iter + "} + t_{ " + owner.Iter + "}d^{ " + owner.Iter + "} :";
        }
        
        Stringer.drawString(s,45,395);
        
        String s1, s2, s3;
        // A negative t is put in parentheses in the product text.
        if (owner.t_shag[owner.Iter]>=0) s1=""+owner.t_shag[owner.Iter]; else s1="(" + owner.t_shag[owner.Iter] + ")";
        
        s="x^{ " + (owner.Iter+1) + "} = ( " + owner.x1[owner.Iter] + " ; " + owner.x2[owner.Iter] + " )^{T} + " + s1 + "\u2219" + "( " + owner.d1[owner.Iter] + " ; " + owner.d2[owner.Iter] + " )^{T} =";
        Stringer.drawString(s,45,415); 
        
        // s3 prints the step with its own sign, so a negative t appears as " - |t|".
        if (owner.t_shag[owner.Iter]>=0) s3=" + "+owner.t_shag[owner.Iter]; else s3=" - "+(-1*owner.t_shag[owner.Iter]);
        if (owner.d1[owner.Iter]>=0) s1=""+owner.d1[owner.Iter]; else s1="(" + owner.d1[owner.Iter] + ")";
        if (owner.d2[owner.Iter]>=0) s2=""+owner.d2[owner.Iter]; else s2="(" + owner.d2[owner.Iter] + ")";
        
        // The final point printed here is the one the method already stored at the top of this
        // paint, when shag reached step 11.
        s="= ( " + owner.x1[owner.Iter] + s3 + "\u2219" + s1 + " ; " + owner.x2[owner.Iter] +  s3 + "\u2219" + s2 + " )^{T} = ( " + owner.x1[owner.Iter+1] + " ; " + owner.x2[owner.Iter+1] + " )^{T}";
        Stringer.drawString(s,45,435);
    }  //shag 11

       
    if ((owner.shag == 12 + owner.Iter * 11) & (owner.Exit == 0))
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".9", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (85,53,158));
        owner.Proverka=0;        

        if (owner.language==0) {
            Stringer.drawString("Write a condition of the ending, which is necessary for checking   ", 45, 390);
            Stringer.drawString("up on the given step, with using conditional designations:", 45, 405);
        } else{
            Stringer.drawString("Напишите условие окончания, которое необходимо проверить   ", 45, 390);
            Stringer.drawString("на данном шаге, используя условные обозначения:", 45, 405);
        }
        
    owner.jButton5.setLocation(400, 412);//Button
    
    // The width of this placeholder, with blanks instead of the superscripts, puts jTextField2
    // right after "|| x^{k+1} - x^{k} ||".
    s="|| x    - x      || ";
    owner.sm=FM.stringWidth(s);
    g.setColor(new Color (0, 0, 80));    
    Stringer.drawString("|| x^{ k+1} - x^{ k} ||", 45, 428);
    owner.jTextField2.setLocation(45 + owner.sm, 411);    
    
    Stringer.drawString("\u0438 | f( x^{ k+1} ) - f( x^{ k} ) |", 45+owner.sm+5+55, 428);
    // jTextField3 goes after the second expression, measured the same way, plus 5 + 55 pixels for
    // the first field's width.
    owner.jTextField3.setLocation(45+owner.sm+FM.stringWidth("\u0438 | f( x     ) - f( x      ) |")+5+55, 411);    
    
    if (owner.PrSh[owner.shag]==1)
    {
        g.setColor(new Color (0, 0, 220));//Blau
        if (owner.language==0) Stringer.drawString("Correctly",415,428);
        else Stringer.drawString("Правильно",415,428);

        // After both fields are accepted the check button hides, and only the radio question is
        // left on this screen.
        owner.jButton5.setVisible(false);

        // Each radio button is 25 pixels tall from its y, so buttons 1, 2 and 3 line up with the
        // option lines drawn at 470, 485 and 500. Button 2, the only one that sets Ask12 to 1,
        // lines up with "both conditions in iterations k and k−1".
        if (owner.language==0) {
            owner.jRadioButton1.setLocation(15,455);
            owner.jRadioButton2.setLocation(15,470);
            owner.jRadioButton3.setLocation(15,485);
            g.setColor(new Color(0,0,80));
            Stringer.drawString("The account is finished and the point of a minimum is found, when :",45,455);
            Stringer.drawString("one condition is carried out even",35,470);
            Stringer.drawString("both conditions in iteration with number k are carried out",35,500);
            Stringer.drawString("both conditions in iterations with numbers k and k-1 are carried out",35,485);
        }
        else{
            owner.jRadioButton1.setLocation(50,455);
            owner.jRadioButton2.setLocation(50,470);
            owner.jRadioButton3.setLocation(50,485);
            g.setColor(new Color(0,0,80));
            Stringer.drawString("Расчет окончен и найдена точка минимума, когда:",45,455);
            Stringer.drawString("выполняется хотя бы одно условие",70,470);
            Stringer.drawString("выполняются оба условия в итерации с номером k",70,500);
            Stringer.drawString("выполняются оба условия в итерациях с номерами k и k-1",70,485);
        }
        
    // Opens the gate only when the accepted radio answer is selected. A wrong choice leaves
    // Proverka at 0 from the top of this block.
    if (owner.Ask12==1) {
        owner.Proverka=1;
        g.setColor(new Color (0, 0, 220));//Blau              
        if (owner.language==0) Stringer.drawString("Correctly",420,470);
        else Stringer.drawString("Правильно",420,465);
    }           
    if (owner.Ask12==2) {
        g.setColor(Color.red); //Rot
        if (owner.language==0) Stringer.drawString("Incorrectly",420,470);
        else Stringer.drawString("Неправильно",420,465);
    }
    }
    if (owner.PrSh[owner.shag]==2)
    {
        g.setColor(Color.red);
        if (owner.language==0) Stringer.drawString("Incorrectly",215,475);
        else Stringer.drawString("Неправильно",215,475);
    }
    } //shag 12

    if ((owner.shag == 13 + owner.Iter * 11) & (owner.Exit == 0))     
    {
        g.setColor(Color.red);
        g.setFont(new Font ("SansSerif",Font.BOLD | Font.ITALIC,owner.ds + 1));
        g.drawString(owner.Iter + ".9", 10, 395);
        g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
        g.setColor(new Color (0, 0, 80));        
        owner.Proverka=1;                    

        if (owner.language==0){
            // Example for k = 0: ||x¹ − x⁰|| = √(0.832² + 0.777²) ≈ 1.138 > 0.08, and |f(x¹) −
            // f(x⁰)| = |−0.102 − 5.75| = 5.852 > 0.08.
            Stringer.drawString("Let's check up || x^{ " + (owner.Iter+1) + "} - x^{ " + owner.Iter + "} || < \u03b5_{ 2}" + "  and " + " | f ( x^{ " + (owner.Iter+1) + "} ) - f ( x^{ " + (owner.Iter) + "} ) | < \u03b5_{ 2}",45,395);
            s="We calculate || x^{ " + (owner.Iter+1) + "} - x^{ " + owner.Iter + "} || = || ( " + owner.x1[owner.Iter+1] + " ; " + owner.x2[owner.Iter+1] + " )^{T} - ( " + owner.x1[owner.Iter] + " ; " + owner.x2[owner.Iter] + " )^{T} || =";
        }else{
            Stringer.drawString("Проверим эти условия || x^{ " + (owner.Iter+1) + "} - x^{ " + owner.Iter + "} || < \u03b5_{ 2}" + "  и " + " | f ( x^{ " + (owner.Iter+1) + "} ) - f ( x^{ " + (owner.Iter) + "} ) | < \u03b5_{ 2}",45,395);        
            s="Вычисляем || x^{ " + (owner.Iter+1) + "} - x^{ " + owner.Iter + "} || = || ( " + owner.x1[owner.Iter+1] + " ; " + owner.x2[owner.Iter+1] + " )^{T} - ( " + owner.x1[owner.Iter] + " ; " + owner.x2[owner.Iter] + " )^{T} || =";
        }
        Stringer.drawString(s,45,415);
        g.drawLine(55,424,61,437);//Wurzelzeichen
        g.drawLine(61,437,61,418);
        
        String s1, s2, s7, s8;
        // x^k is subtracted in the text as " - x" or, when negative, " + |x|".
        if (owner.x1[owner.Iter]<0) s1=" + "+(-1*owner.x1[owner.Iter]); else s1=" - "+owner.x1[owner.Iter];
        if (owner.x2[owner.Iter]<0) s2=" + "+(-1*owner.x2[owner.Iter]); else s2=" - "+owner.x2[owner.Iter];
        s="=   ( " + owner.x1[owner.Iter+1] + s1 + " )^{2} + ( " + owner.x2[owner.Iter+1] + s2 + " )^{2} = ";
        if (owner.normaTchk(owner.x1[owner.Iter+1],owner.x2[owner.Iter+1],owner.x1[owner.Iter],owner.x2[owner.Iter])>owner.Epsilo2)   s7= " > ";
        else s7= " < ";
        
        if (owner.language==0) s8 = "and"; else s8 = "и";
        
        Stringer.drawString(s+owner.normaTchk(owner.x1[owner.Iter+1],owner.x2[owner.Iter+1],owner.x1[owner.Iter],owner.x2[owner.Iter]) + s7 + "\u03b5_{ 2}  " + s8,45,435); 
                
        s="=   ( " + owner.x1[owner.Iter+1] + s1 + " )  + ( " + owner.x2[owner.Iter+1] + s2 + " )   ";
        // The overbar of the square-root sign reaches the measured end of the radicand; blanks
        // stand in for the ^{2} markup.
        g.drawLine(61,418,45+FM.stringWidth(s),418);

        if (owner.znachF(owner.x1[owner.Iter],owner.x2[owner.Iter])<0) s1=" + "+(-1*owner.znachF(owner.x1[owner.Iter],owner.x2[owner.Iter])); 
                else s1=" - "+owner.znachF(owner.x1[owner.Iter],owner.x2[owner.Iter]);

        s="| f ( x^{ " + (owner.Iter+1) + "} ) - f ( x^{ " + (owner.Iter) + "} ) | = | " + owner.znachF(owner.x1[owner.Iter+1],owner.x2[owner.Iter+1]) + s1 + " | = ";   
        if (owner.raznost(owner.x1[owner.Iter+1],owner.x2[owner.Iter+1],owner.x1[owner.Iter],owner.x2[owner.Iter])>owner.Epsilo2) s7= " > ";
                else s7= " < ";
        
        Stringer.drawString(s + owner.raznost(owner.x1[owner.Iter+1],owner.x2[owner.Iter+1],owner.x1[owner.Iter],owner.x2[owner.Iter]) + s7 + "\u03b5_{ 2} ",45,455);
                
        // For k ≥ 1 the same two tests are also shown for the previous pair x^k, x^{k−1}. The two
        // language branches compute the same comparisons and differ only in the word "Also" or
        // "Также".
        if (owner.Iter > 0)
        {
            if (owner.language==0) {
                if (owner.normaTchk(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1])>owner.Epsilo2) s2= ">";
                else                        s2= "<";
                s="Also || x^{ " + owner.Iter + "} - x^{ " + (owner.Iter-1) + "} || = " + owner.normaTchk(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1]) + " " + s2 + " \u03b5_{ 2},  ";   
                if (owner.raznost(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1])>owner.Epsilo2) s1= ">";
                else s1= "<";
                s7=s + "| f ( x^{ " + owner.Iter + "} ) - f ( x^{ " + (owner.Iter-1) + "} ) | =  " + owner.raznost(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1]) + " " + s1 + " \u03b5_{ 2},";
                Stringer.drawString(s7,45,475);
            }
            else{
                if (owner.normaTchk(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1])>owner.Epsilo2) s2= ">";
                else                        s2= "<";
                s="Также || x^{ " + owner.Iter + "} - x^{ " + (owner.Iter-1) + "} || = " + owner.normaTchk(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1]) + " " + s2 + " \u03b5_{ 2},  ";   
                if (owner.raznost(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1])>owner.Epsilo2) s1= ">";
                else s1= "<";
                s7=s + "| f ( x^{ " + owner.Iter + "} ) - f ( x^{ " + (owner.Iter-1) + "} ) | =  " + owner.raznost(owner.x1[owner.Iter],owner.x2[owner.Iter],owner.x1[owner.Iter-1],owner.x2[owner.Iter-1]) + " " + s1 + " \u03b5_{ 2},";
                Stringer.drawString(s7,45,475);
            }
            
        } //iter>0 
        // Without the extra line for the previous pair, the conclusion moves up 20 pixels.
        if (owner.Iter==0) owner.sm=-20; else owner.sm=0;
        if (owner.language==0) s="This is meaning we put k = k + 1 = " + owner.Iter + " + 1 = " + (owner.Iter+1) + " and we pass to a step 3";
            else s="значит полагаем k = k + 1 = " + owner.Iter + " + 1 = " + (owner.Iter+1) + " и переходим к шагу 3";
    
        g.drawString(s,45,495+owner.sm);
    } //shag 13
    
    if (owner.Exit == 1)
    {
        // The next-step button is disabled here, on the result screen; refresh enables it again.
        owner.jButton1.setEnabled(false);
        g.setColor(new Color(85,53,158));
        owner.jRadioButton1.setVisible(false);
        owner.jRadioButton2.setVisible(false);
        owner.jRadioButton3.setVisible(false);
        // Integer percentage, truncated: 8 right and 2 wrong give 80, 7 right and 2 wrong give 77.
        int count = (owner.True * 100) / (owner.Mist + owner.True); //Prozent richtiger Antworten
        if (owner.language==1) {
            s="Расчет окончен, т. x^{ *} = x^{ " + owner.Iter + "} = (" + owner.x1[owner.Iter] + ";" +
                owner.x2[owner.Iter] + ")^{T} приближение к т. минимума,";
            Stringer.drawString(s,10,395);
        
            s="значение функции в которой равно f ( x^{ " + owner.Iter + "} ) = "+ owner.znachF(owner.x1[owner.Iter],owner.x2[owner.Iter]);
            Stringer.drawString(s,45,415);
            
            g.setColor(new Color(0,0,80));
            g.drawLine(60,430,450,430);
            g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
            g.setColor(Color.red);
            g.drawString("Результат выполнения упражнения - " + count + "%",45+70,470);
        }
        else            {
            s="Account is finished, approached point of a minimum x^{*}=x^{" + owner.Iter + "}=(" +
                owner.x1[owner.Iter] + ";" + owner.x2[owner.Iter] + ")^{T}";
            Stringer.drawString(s,10,395);
        
            s="Meaning of function in which is equal f ( x^{ " + owner.Iter + "} ) = "+ owner.znachF(owner.x1[owner.Iter],owner.x2[owner.Iter]);
            Stringer.drawString(s,65,415);
            
            g.setColor(new Color(0,0,80));
            g.drawLine(60,430,450,430);
            g.setFont(new Font ("SansSerif",Font.BOLD,owner.ds));
            g.setColor(Color.red);
            g.drawString("Result of performance of exercise - " + count + "%",45+70,470);
        }
        
    }
 
    //Условные обозначения
    if (owner.jCheckBox6.isSelected()){
        // Drawn last, so the legend overlays whatever the screen drew before.
        owner.UslOboz(g);
        }
        
    }
   }
   
  /**
   * Advances one screen, but only when Proverka is 1. Text fields are blanked; checkboxes and
   * radios are cleared only if the new screen has no recorded answer. The repaint at the end then
   * performs the new screen's computations.
   */
  void jButton1_actionPerformed(ActionEvent e) {           //Nextstep Button
      if (Proverka==1) {
          // A new screen starts with no radio answer.
          Ask12=0;                
            // Leaving step 13 starts the next iteration. From shag 13 with Iter 0, Iter becomes 1
            // and shag becomes 14 = 3 + 11·1, which is step 3 of iteration 1.
            if (shag<Flag & shag == 13 + Iter * 11) 
                Iter += 1;    
            shag += 1;
            // Passing the last screen switches to the result screen. With Flag 26, a press at 26
            // gives 27, which is set back to 26, and Exit becomes 1.
            if (shag > Flag) {
                shag = Flag;
                Exit = 1;
            }
          
        // Blanks survive only until the check, which trims them before it compares.
        jTextField1.setText("  ");
        jTextField2.setText(" ");
        jTextField3.setText(" ");

        // A fresh screen must not inherit the ticks or radio selection of the previous quiz. An
        // answered screen keeps its controls as they were.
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
     * Starts the run over: counters, gates, answer states and scores go back to their start
     * values, and Flag returns to its cap of 30.
     */
    void jButton2_actionPerformed(ActionEvent e) {        //Refresh Button
        jButton1.setEnabled(true);
         
          shag = 0;
          k = 0;
          Proverka = 0;
          Iter = 0;
          Ask12 = 0;
          Exit = 0;
          // The restarted run has computed no points yet and has not reached its end.
          k2 = 0;
          Flag = 30;
                
          // Clears every entry, including the statuses of steps that are reached only in later
          // iterations.
          for (int m=0; m<=49; m++) {
                  PrSh[m] = 0;
          }
                
                Mist = 0;
                True = 0;
                radioCounted = new boolean[50];

                jTextField1.setText("   ");
                jCheckBox1.setSelected(false);
                jCheckBox2.setSelected(false);
                jCheckBox3.setSelected(false);
                jCheckBox4.setSelected(false);
                jCheckBox5.setSelected(false);
                jPanel1.repaint();
    
    }              

    /**
     * Goes back one screen. From the result screen it only drops Exit, which returns to the last
     * step with shag unchanged at Flag.
     */
    void jButton3_actionPerformed(ActionEvent e) {
        if (Exit > 0) {
            Exit -= 1;
            jPanel1.repaint();   
        }
        else {
            // A screen left without a correct answer loses its status, so it shows unanswered when
            // it comes back.
            if (Proverka == 0) 
                PrSh[shag] = 0;
            // Stepping back from step 3 of iteration k ≥ 1 restores Iter to k − 1. From shag 14
            // with Iter 1 this gives Iter 0 and shag 13, step 13 of iteration 0.
            if (shag < Flag & shag > 3 & shag == 3 + Iter * 11) 
                Iter -=1;       
            shag -= 1;
            if (shag < 0) shag = 0;
            // Returning to screen 1 ticks boxes 2 and 4, the combination its check accepts.
            if (shag == 1) {
                jCheckBox1.setSelected(false);
                jCheckBox2.setSelected(true);
                jCheckBox3.setSelected(false);
                jCheckBox4.setSelected(true);
                jCheckBox5.setSelected(false);
            }
            jPanel1.repaint();}
    }    

  /**
   * Switches between English and Russian texts; the repaint redraws every label in the other
   * language.
   */
  void jButton4_actionPerformed(ActionEvent e) {
      if (language==0) language=1; else language=0;
      jPanel1.repaint();
  }
  
  //Höhenlinie f(x) = aa zeichnen
  public void Ellips(Graphics g,double aa){
    // Draws the level curve f(x) = aa by solving, for each sampled x1, the quadratic b·x2² + (c·x1
    // + E)·x2 + (a·x1² + d·x1 + f − aa) = 0. Its two real roots trace a lower and an upper arc,
    // which are joined at both ends. Example at x1 = 0, aa = 1: A = 3, B = −1, C = −1, D = 1 + 12
    // = 13, so the roots are (1 ± √13)/6 ≈ 0.768 and −0.434.
    double i,C,B,A,y1,y2,X1,X2,Y1,Y2,j2,j,jj,jj2,i1,i2,D,ii;
        
        jj=0;
        jj2=0;        
        y1=0;
        y2=0;
        g.setColor(new Color(0,0,220)); //Blau
        // Starts one delta to the left because the loop adds delta before it evaluates, so the
        // first x tested is −mas.
        i=-1*mas-delta;
        // A negative start value makes sure the scan runs at least once.
        D=-2;
        // Scans right from -mas until the discriminant is positive and at least one root is at or
        // above ymin. That x is the curve's left end. If no such x exists up to mas, nothing is drawn.
        while (D<0 & i<=mas) //bis ein x gefunden wird, für das die Höhenlinie existiert
        {
            i=i+delta;
            A=b;
            B=c*i+E;
            C=a*i*i+d*i+f-aa;
            
            //Diskriminante:
            D=B*B-4*A*C;
            
            if (D>0) //beide Wurzeln (y1,y2) sind reell
            {   y1=((-1*B+Math.sqrt(D))/(2*A));
                y2=((-1*B-Math.sqrt(D))/(2*A));                
                
                // Both roots lie below the window, so D is marked negative and the scan goes on to
                // the next x.
                if ((y1<ymin) & (y2<ymin)) D=-1;
            }          
        }        
        // No x up to mas gives a visible root; nothing is drawn.
        if (D<0) return;
        
        // The curve's left end: X1 and the two roots found there.
        X1=i; Y1=y1; Y2=y2;
        
        // j follows the upper root and j2 the lower one, so each arc starts at its own end.
        if (y1>=y2) {j=y1; j2=y2;}
        else {j=y2; j2=y1;}
        ii=-1*mas;
        i1=i;
        i2=i;
        
        //Bogen 1 (untere Wurzel)
        while (ii<=mas)       
        {
            // The increment comes first, so the samples run from −mas + delta up to mas + delta.
            ii=ii+delta;
            A=b;
            B=c*ii+E;
            C=a*ii*ii+d*ii+f-aa;
            //Diskriminante:
            D=B*B-4*A*C;
            if (D>=0) {
              y1=((-1*B+Math.sqrt(D))/(A*2));
              y2=((-1*B-Math.sqrt(D))/(2*A));
              
              if (y1>=y2) {jj=y1; jj2=y2;}
              else {jj=y2; jj2=y1;}
                      
              // A segment is drawn only when the previous and the current lower roots are both at
              // or above ymin. Otherwise i2 and j2 keep the last drawn point, and the next visible
              // sample connects from there.
              if ((j2>=ymin) & (jj2>=ymin))
              {              
                // Same +3 and +72 pixel offsets as the axes, so the curves line up with them.
                g.drawLine(Xgra(i2)+3,Ygra(j2)+68+4,Xgra(ii)+3,Ygra(jj2)+68+4); 
                i2=ii;
                j2=jj2;
                }
             }
            }
        
        //Bogen 2 (obere Wurzel)
        ii=-1*mas;
        // The upper arc starts again at the left end found by the first scan.
        i1=i;
          while (ii<=mas)
          {
            ii=ii+delta;
            A=b;
            B=c*ii+E;
            C=a*ii*ii+d*ii+f-aa;
            //Diskriminante:
            D=B*B-4*A*C;
            
            if (D>=0) {
              y1=((-1*B+Math.sqrt(D))/(A*2));
              y2=((-1*B-Math.sqrt(D))/(2*A));
              
              if (y1>=y2) {jj=y1; jj2=y2;}
              else {jj=y2; jj2=y1;}
                      
              // Same visibility rule as the lower arc, applied to the upper root.
              if ((j>=ymin) & (jj>=ymin))
              {              
                g.drawLine(Xgra(i1)+3,Ygra(j)+68+4,Xgra(ii)+3,Ygra(jj)+68+4); 
                i1=ii;
                j=jj;
                }
             }
            }
            
        //beide Bögen an den Enden verbinden
        g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X1)+3,Ygra(Y2)+68+4);  
        // i1 and i2 are the last x where each arc drew. jj and jj2 are the roots at the last
        // sample of the upper sweep with D ≥ 0, and this final line joins the right ends of the
        // two arcs.
        X1=i1; X2=i2    ;      Y1=jj; Y2=jj2;
        g.drawLine(Xgra(X1)+3,Ygra(Y1)+68+4,Xgra(X2)+3,Ygra(Y2)+68+4);
            
  }
  
  /**
   * Linear map from x1 to pixels: Xgra(0) = 1.25·338/2.5 = 169 and Xgra(1) = 2.25·338/2.5 = 304.2,
   * truncated to 304.
   */
  public int Xgra(double x) {
        double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
        // Values beyond ±30000 are clamped before the cast, so huge or off-screen coordinates
        // still give a usable int.
        if (xx > 30000) {
            x = 30000;
        }
        else {
            if (xx < -30000) {
                x = -30000;
            }
            else {
                x = (int) xx;
            }
        }
        return ( (int) x);
    }

  /**
   * Same kind of map for x2, but flipped because pixel y grows downward: Ygra(0) = 343 − 1.5·343/3
   * = 171.5, which becomes 171, and Ygra(1) ≈ 57.
   */
  public int Ygra(double y) {
      
        double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
        if (yy > 30000) {
            y = 30000;
        }
        else {
            if (yy < -30000) {
                y = -30000;
            }
            else {
                y = (int) yy;
            }
        }
        return ( (int) y);
    }

    /**
     * Draws a red arrow from (346, 101) down-right to its tip at (365, 121), both shifted by (SM,
     * SM2), with a head of short lines at the tip. The callers pass SM2 values that put the tip
     * about 4 pixels above a formula row, for example 25 for the ε2 row at 150.
     */
    public void Strelka(Graphics g , int SM, int SM2) {
        g.setColor(Color.red);
        g.drawLine(346 + SM, 101 + SM2, 365 + SM, 120 + SM2);
        g.drawLine(346 + SM, 102 + SM2, 365 + SM, 121 + SM2);
        g.drawLine(356 + SM, 121 + SM2, 365 + SM, 121 + SM2);
        g.drawLine(358 + SM, 120 + SM2, 365 + SM, 120 + SM2);
        g.drawLine(360 + SM, 119 + SM2, 365 + SM, 119 + SM2);
        g.drawLine(365 + SM, 111 + SM2, 365 + SM, 121 + SM2);
        g.drawLine(364 + SM, 113 + SM2, 364 + SM, 121 + SM2);
        g.drawLine(363 + SM, 116 + SM2, 363 + SM, 121 + SM2);
    }
    
    /**
     * Draws the legend box of input conventions over the formula area. The text lists how symbols
     * must be typed for the exact comparisons in the answer check, for example
     * "||gradf(x^k)||<eps_1" at step 4.
     */
    public void UslOboz(Graphics g)
    {
        // Shifts the box up 220 pixels. The grey rectangle, 15 pixels right and down, shows as its
        // shadow.
        int SM=-220;
        g.setColor(new Color (197, 197, 197));    //dunkelgrau
        g.fillRect(115,400+SM,400,174);
        g.setColor(new Color (255, 255, 255));
        g.fillRect(100,385+SM,400,175);
        g.setColor(new Color (157, 187, 255));
        g.drawRect(100,385+SM,400,175);
        g.setColor(new Color (85,53,158));
    if (language==0) 
        Stringer.drawString("Conditional designations",225,400 + SM);
        else 
           Stringer.drawString("Условные обозначения",225,400 + SM);
                
        // The legend uses smaller fonts. They are set back to ds, ds − 3, ds − 3 at the end
        // because Stringer.fonts is shared.
        Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, ds-2);
        Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, ds-4);
        Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, ds-4);
                
        g.setColor(new Color (0,0,80));
        
        SM=SM+5;        
    if (language==0) {
        Stringer.drawString("For a designation use the following symbols ",120,415 + SM);
        Stringer.drawString("norm - ||               gradient \u2207 - grad   ",120,430 + SM);
        Stringer.drawString("top index  x^{k}  -  x^k      or     x^{k-1}  -   x^(k-1)    ",120,445 + SM);
        Stringer.drawString("bottom index  x_{k}  -  x_k      or     x_{k-1}  -   x_(k-1) ",120,460 + SM);
        // With the larger base font the symbol line gets wider spacing.
        if (ds==14) Stringer.drawString("\u03b5  -  eps    \u03b5_{k}  -  eps_k    \u03b2  -  bet    symbol \u2265  -  >=    symbol \u2264  -  <=  ",120,475 + SM);
        else Stringer.drawString("\u03b5 - eps  \u03b5_{k} - eps_k  \u03b2 - bet  symbol \u2265 - >=  symbol \u2264 - <= ",120,475 + SM);
        Stringer.drawString("At write of the formulas not use blanks",120,490 + SM);
        Stringer.drawString("To use only symbols of the latin alphabet",120,505 + SM);        
        Stringer.drawString("For example || \u2207 f ( x_{k-1} + x^{k} bet_{1} ) || < \u03b5_{2}  is necessary to present :",120,522 + SM);
        Stringer.drawString("||gradf(x_(k-1)+x^k*bet_1)||<eps_2",120,541 + SM);
    }
    else{
        Stringer.drawString("Для обозначения использовать следующие символы: ",120,415 + SM);				
        Stringer.drawString("\u043D\u043E\u0440\u043C\u044B - ||               \u0433\u0440\u0430\u0434\u0438\u0435\u043D\u0442\u0430 \u2207 - grad   ",120,430 + SM);				
        Stringer.drawString("\u0432\u0435\u0440\u0445\u043D\u0438\u0439 \u0438\u043D\u0434\u0435\u043A\u0441  x^{k}  -  x^k      \u0438\u043B\u0438     x^{k-1}  -   x^(k-1)    ",120,445 + SM);				
        Stringer.drawString("\u043D\u0438\u0436\u043D\u0438\u0439 \u0438\u043D\u0434\u0435\u043A\u0441  x_{k}  -  x_k      \u0438\u043B\u0438     x_{k-1}  -   x_(k-1) ",120,460 + SM);				
        if (ds==14) Stringer.drawString("\u03b5  -  eps    \u03b5_{k}  -  eps_k    \u03b2  -  bet    symbol \u2265  -  >=    symbol \u2264  -  <=  ",120,475 + SM);
        else Stringer.drawString("\u03b5 - eps  \u03b5_{k} - eps_k  \u03b2 - bet  symbol \u2265 - >=  symbol \u2264 - <= ",120,475 + SM);					
        Stringer.drawString("\u041F\u0440\u0438 \u0437\u0430\u043F\u0438\u0441\u0438 \u0444\u043E\u0440\u043C\u0443\u043B \u043D\u0435 \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u043F\u0440\u043E\u0431\u0435\u043B\u043E\u0432",120,490 + SM);									
        Stringer.drawString("\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u0442\u043E\u043B\u044C\u043A\u043E \u0441\u0438\u043C\u0432\u043E\u043B\u044B \u043B\u0430\u0442\u0438\u043D\u0438\u0446\u044B",120,505 + SM);			
        Stringer.drawString("\u041D\u0430\u043F\u0440\u0438\u043C\u0435\u0440 || \u2207 f ( x_{k-1} + x^{k} bet_{1} ) || < \u03b5_{2} \u0431\u0443\u0434\u0435\u0442 \u0432\u044B\u0433\u043B\u044F\u0434\u0435\u0442\u044C :",120,522 + SM);		
        Stringer.drawString("||gradf(x_(k-1)+x^k*bet_1)||<eps_2",120,541 + SM);		
    } 
    
    Stringer.fonts[0]=new java.awt.Font("SansSerif", 1, ds);
    Stringer.fonts[1]=new java.awt.Font("SansSerif", 1, ds-3);
    Stringer.fonts[2]=new java.awt.Font("SansSerif", 1, ds-3);
    }

    //auf 3 Nachkommastellen runden
    public double Round(double x) {
        // Rounds to three decimals by adding 0.00051, away from zero, and truncating toward zero.
        // 0.1234 → 0.12391 → 123 → 0.123; 0.1235 → 0.12401 → 124 → 0.124; −0.1235 → −124 → −0.124.
        double kk;
        if (x<0) kk=-0.51; else kk=0.51;
        double znaks=1000;
        x=x+(kk/znaks);
        long y;
        y=(long)(x*znaks);
        double r;
        r=(double)y/znaks;
        return r;
    }

    /**
     * ∂f/∂x1 = 2a·x1 + c·x2 + d, rounded; at x⁰: 6 + 1.5 + 0 = 7.5.
     */
    public double grad1(double xx1,double xx2) {
        return Round(2*a*xx1+c*xx2+d);
        }

    /**
     * ∂f/∂x2 = 2b·x2 + c·x1 + E, rounded; at x⁰: −3 − 3 − 1 = −7.
     */
    public double grad2(double xx1,double xx2) {
        return Round(2*b*xx2+c*xx1+E);
    }
    
    /**
     * Euclidean norm of the two rounded components, rounded once more: √(7.5² + 7²) = √105.25 ≈
     * 10.259 at x⁰.
     */
    public double normaGrad(double xx1,double xx2) {
        return Round(Math.sqrt(grad1(xx1,xx2)*grad1(xx1,xx2) + grad2(xx1,xx2)*grad2(xx1,xx2)));
    }
    
    /**
     * Distance between two points, rounded; swapping the two points gives the same result.
     */
    public double normaTchk(double xx11, double xx12, double xx21, double xx22)
    {
        return Round(Math.sqrt( (xx21-xx11)*(xx21-xx11) + (xx22-xx12)*(xx22-xx12) ));
    }
    
    /**
     * Absolute change in f between two points, taken from the two rounded values and rounded
     * again.
     */
    public double raznost(double xx11, double xx12, double xx21, double xx22){
        return Round(Math.abs(znachF(xx21,xx22)-znachF(xx11,xx12)));
    }
    
    /**
     * Sums the five non-constant terms of f; the constant f is not added. At x⁰: 3 + 0.75 + 1.5 +
     * 0 + 0.5 = 5.75.
     */
    public double znachF(double xx21, double xx22){
        return Round(a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22);
    }
    
    /**
     * Fletcher–Reeves ratio: the squared norm at the newer point over the squared norm at the
     * older point, both norms already rounded. Example: 0.237² / 10.259² ≈ 0.000533, which rounds
     * to 0.001.
     */
    public double betta(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.pow(normaGrad(xx11,xx12),2)/Math.pow(normaGrad(xx21,xx22),2) );       
    }
    
    /**
     * One component of −∇f + β·d_prev. With β and d_prev both 0 it gives the steepest-descent
     * component, for example −7.5 at x⁰.
     */
    public double napr1(double xx1, double xx2,double bb,double napr) { 
        return Round(-1*grad1(xx1,xx2) + bb*napr);
    }
    
    /**
     * Second component, by the same rule; 7 at x⁰ for the first iteration.
     */
    public double napr2(double xx1, double xx2,double bb,double napr) {
        return Round(-1*grad2(xx1,xx2) + bb*napr);
    }
    
    //Schrittweite t aus d\u03c6/dt = 0
    public double shagT(double xx1, double xx2, double dd1, double dd2)
    {
        // Solves dφ/dt = 0 for φ(t) = f(x + t·d): t = −∇f(x)·d / dᵀHd, with the gradient taken
        // from the raw coefficients. For x⁰ and d⁰: 105.25 / 946.5 ≈ 0.1112, which rounds to
        // 0.111. If d is zero the denominator is 0 and the double division gives NaN.
        return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2)/
                (2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));
    }
      
    public double diff(double dd1, double dd2)
    {
        // φ''(t) = dᵀHd = 2a·d1² + 2b·d2² + 2c·d1·d2, the same expression as shagT's denominator;
        // 946.5 for d⁰ = (−7.5; 7).
        return Round(+2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);
    }
 
    public double tochka1(double xx1,double dd1,double t)
    {
        // First component of x + t·d, rounded: 1 + 0.111·(−7.5) = 0.1675, which becomes 0.168.
        return Round(xx1+t*dd1);}
    
    public double tochka2(double xx2,double dd2,double t)
    {
        // Second component: −0.5 + 0.111·7 = 0.277.
        return Round(xx2+t*dd2);}
    
    void jCheckBox6_stateChanged(ChangeEvent e) {                 
        // Shows or hides the legend on the next paint.
        jPanel1.repaint();
    }
    
    void jRadioButton1_itemStateChanged(ItemEvent e) { 
        
    // Radio answers count only at step 12. Each wrong selection adds to Mist; the correct
    // selection adds to True once per step.
    if (shag ==12+Iter*11) {   
         Ask12=0;
      if (jRadioButton1.isSelected()) {
        jRadioButton2.setSelected(false);    
        jRadioButton3.setSelected(false);
        Ask12=2;
        jPanel1.repaint();              
        Mist+=1;
      }
      // When this event deselects the last selected button, the answer goes back to 0.
      if ((!jRadioButton1.isSelected()) & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected())) {
        jPanel1.repaint();              
        Ask12=0;
      }
      
    }
    }

    void jRadioButton2_itemStateChanged(ItemEvent e) {
    
    // The accepted answer at step 12. radioCounted keeps True from growing when the same step's
    // button is selected again.
    if (shag ==12+Iter*11) 
        {               
         Ask12=0;
      if (jRadioButton2.isSelected()) {
        jRadioButton1.setSelected(false);    
        jRadioButton3.setSelected(false);
        // Set after the other two buttons are cleared, so their handlers cannot overwrite it.
        Ask12=1;
          jPanel1.repaint();
        if (!radioCounted[shag]) {
          radioCounted[shag]=true;
          True+=1;
        }
      } 
      
    if ((!jRadioButton1.isSelected()) & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected())) 
    {
        jPanel1.repaint();              
        Ask12=0;
    }
      
    }
    }
    
    void jRadioButton3_itemStateChanged(ItemEvent e) {
    
    // The second wrong option: it sets Ask12 to 2 and adds to Mist on each selection.
    if (shag ==12+Iter*11) {    
         Ask12=0;
      if (jRadioButton3.isSelected()) {
        jRadioButton1.setSelected(false);    
        jRadioButton2.setSelected(false);
        Ask12=2;
        jPanel1.repaint();                
        Mist+=1;
      }
      
    if ((!jRadioButton1.isSelected()) & (!jRadioButton2.isSelected()) & (!jRadioButton3.isSelected())) {
        jPanel1.repaint();              
        Ask12=0;
      }
      
    }
    }
      /**
       * Checks the answer for the current step. Each press records PrSh (1 correct, 2 wrong) and
       * adds to True or Mist, so repeated wrong presses count every attempt; a step answered right
       * counts once. Text answers are compared exactly after trimming the ends.
       */
      void jButton5_mouseClicked(MouseEvent e) {
           // A screen already answered right is not checked again, so it cannot add to True twice.
           if (PrSh[shag] == 1) return;
           // Closes the gate before checking. Only a correct branch opens it again, and the
           // repaint then rewrites it from PrSh.
           Proverka = 0;
    // Step 1 is answered right only when exactly boxes 2 and 4 are ticked.
    if (shag ==1) {
        if ((!jCheckBox1.isSelected()) & (jCheckBox2.isSelected()) & (!jCheckBox3.isSelected())
            & (jCheckBox4.isSelected()) & (!jCheckBox5.isSelected())) {
            Proverka = 1;
            jPanel1.repaint();
            PrSh[shag] = 1;
            True += 1;
        }
        else
        {
            Proverka = 0;
            jPanel1.repaint();
            PrSh[shag] = 2;
            Mist += 1;
        }
    } //shag = 1        

    if (shag == 4 + Iter * 11)
    {
              String temp = jTextField1.getText().trim();
              // Exact text required at step 4 after trimming, for example "||gradf(x^k)||<eps_1".
              // Inner blanks or a different case fail.
              String S = "||gradf(x^k)||<eps_1";
              if (S.equals(temp)) {
                Proverka = 1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True += 1;
              }
              else {
                Proverka = 0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist += 1;
              }
    }    //shag = 4        

    if (shag == 5 + Iter * 11)
    {
              String temp = jTextField1.getText().trim();
              // Expected answer for step 5, the iteration-count stop condition.
              String S = "k>=M";
              if (S.equals(temp)) {
                Proverka = 1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True += 1;
              }
              else {
                Proverka = 0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist += 1;
            }
    }   //shag = 5  

    if (shag == 6 + Iter * 11)
    {
        // For k = 0 the direction has only the −∇f term, so box 1 alone is accepted; for k ≥ 1
        // boxes 1 and 4 are both required.
        if (Iter == 0) {
            if ((jCheckBox1.isSelected()) & (!jCheckBox2.isSelected()) & (!jCheckBox3.isSelected()) 
                & (!jCheckBox4.isSelected()) & (!jCheckBox5.isSelected())) {
                Proverka = 1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True += 1;
            }
            else {
                Proverka = 0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist += 1;
            }
        } else if ((jCheckBox1.isSelected()) & (!jCheckBox2.isSelected()) & (!jCheckBox3.isSelected()) 
                & (jCheckBox4.isSelected()) & (!jCheckBox5.isSelected()))
        {
            Proverka = 1;
            jPanel1.repaint();
            PrSh[shag] = 1;
            True += 1;
        }
        else {
            Proverka = 0;
            jPanel1.repaint();
            PrSh[shag] = 2;
            Mist += 1;
        }
    } //shag = 6        
      
    if (shag == 12 + Iter * 11)
    {
              String temp = jTextField2.getText().trim(); String temp2 = jTextField3.getText().trim();
              String S = "<eps_2";
              // Both fields of step 12 must contain exactly "<eps_2".
              if ((S.equals(temp)) & (S.equals(temp2))) {
                Proverka = 1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True += 1;
              }
              else {
                Proverka = 0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist += 1;
              }
    } //shag = 12
      
    if (shag == 8 + Iter * 11)
    {
              String temp = jTextField1.getText().trim();
              // The expected text carries the iteration number, for example "x^0+t_0*d^0" for k =
              // 0 and "x^1+t_1*d^1" for k = 1.
              String S = "x^" + Iter + "+t_" + Iter + "*d^" + Iter;
              if (S.equals(temp)) {  
                Proverka = 1;
                jPanel1.repaint();
                PrSh[shag] = 1;
                True += 1;
              } else {
                Proverka = 0;
                jPanel1.repaint();
                PrSh[shag] = 2;
                Mist += 1;
              }
    }//shag=8
    }

    /**
     * Does nothing. It only receives the mouse-move events that jbInit forwards from the panel.
     */
    void jPanel1_mouseMoved(MouseEvent e) {
    }
}
