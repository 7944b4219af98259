/*
 * Runs an interactive steepest-descent exercise on f(x) = a·x1² + b·x2² + c·x1·x2 + d·x1 + E·x2,
 * starting from (-0.5, -1.5). The displayed formulas contain wrong terms or wrong answers that the
 * learner must spot, and the answers are scored with check boxes and radio buttons. The current
 * step lives in shag, the iteration in Iter, and each step's answer state in PrSh; the button and
 * radio handlers change these and then repaint the inner panel. The panel's paintComponent draws
 * the contour plot, the formula column and the text for the current step. While painting, it also
 * fills in the gradient, direction, step length and next point of that step, so later steps read
 * values that earlier paints produced. Next is gated by Proverka, which painting sets to 1 on
 * information steps and on accepted answers. A stop step stored in Flag ends the run and shows the
 * share of right answers.
 */
package selvano;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.event.ChangeEvent;

/**
 * Holds every piece of exercise state as plain fields that the painter and the Swing handlers read
 * and write directly. A handler changes a field and calls repaint, and paintComponent then derives
 * the next numbers from it.
 */
public class AppSelvaNo
    extends JApplet
{
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  /**
   * Current step. Steps 0 to 2 run once, and iteration k then occupies steps 3+11k through 13+11k.
   * Leaving step 13+11k therefore lands on 14+11k, which is 3+11(k+1). For example, the gradient
   * step of iteration 1 is 14 and its next-point question is 22.
   */
  public int shag = 0;
  /**
   * 0 selects English texts and 1 selects Russian. When the applet has no language parameter,
   * init's catch leaves this default of 1.
   */
  public int language = 1;
  /**
   * Scratch pixel position used by paint while laying out formula pieces side by side; jButton2
   * sets it back to 0.
   */
  public int k = 0;
  /**
   * World window of the plot, with x1 in [-0.7, 2.05] and x2 in [-2.15, 0.5]; Xgra and Ygra map it
   * linearly onto the pixel ranges below.
   */
  public double xmax = 2.05;
  public double xmin = -0.7;
  public double ymin = -2.15;
  public double ymax = 0.5;
  /**
   * Ellips sweeps x1 from -mas to mas in steps of delta, which is about 130 samples over [-3.25,
   * 3.25], much wider than the plot window.
   */
  public double mas = 3.25;
  public double delta = 0.05;
  /**
   * Pixel extents of the plot, 338 wide and 343 high, before the +3 and +67 panel offsets that
   * paint adds.
   */
  public int Ixmin = 0;
  public int Ixmax = 338;
  public int Iymin = 0;
  public int Iymax = 343;
  /**
   * Coefficients of the objective. With these values f = x1² + 2x2² + 2x1x2 - x1 + x2, which
   * matches the formula text that paint prints; f is used only by the contour solver.
   */
  public double a = 1.;
  public double b = 2.;
  public double c = 2.;
  public double d = -1.;
  public double f = 0;
  public double E = 1.;
  /**
   * Per-iteration arrays indexed by Iter with room for ten entries. d1 and d2 receive the
   * direction at step 7+11k, t_shag the step length at 10+11k, and x1 and x2 receive x^{k+1} at
   * 11+11k.
   */
  double[] d1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] d2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] x2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] bet = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  double[] t_shag = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  /**
   * Gradient at x^k, stored while step 3+11k is painted and read back by the step 4 norm text and
   * the step 7 direction text.
   */
  public double[][] G = new double[10][2];
  public double[][] Tchk = new double[10][2];
  /**
   * Answer state for each step: 0 means unanswered, 1 correct and 2 incorrect. It is indexed
   * directly by shag, so steps must stay below its 80 entries.
   */
  public int[] PrSh = new int[80];
  /**
   * Epsilo1 bounds the gradient norm tested at step 4; Epsilo2 bounds the point distance and the
   * function change tested at step 13.
   */
  public double Epsilo1 = 0.01;
  public double Epsilo2 = 0.01;
  /**
   * Step at which the run ends; 80 means no stop has been reached yet. Paint sets it to the
   * current shag when a stop test is answered correctly and holds. Next then clamps to it and
   * raises Exit.
   */
  public int Flag = 80;
  /**
   * Current iteration k. Next increments it on leaving step 13+11k, and jButton3 decrements it
   * when stepping back from 3+11k.
   */
  public int Iter = 0;
  /**
   * Next only advances while this is 1. Paint sets it to 0 on question steps and back to 1 once
   * the shown answer lets the learner go on.
   */
  public int Proverka = 0;
  /**
   * 1 once the stop step is passed. Paint then skips all step blocks, disables Next and shows the
   * summary.
   */
  public int Exit = 0;
  /**
   * Number of path segments drawn on the plot; step 11+11k sets it to Iter+1 so the segment to the
   * new point appears.
   */
  public int k2 = 0;
  /**
   * Set to 2 by the third radio button at step 12+11k; Next and the same handler reset it to 0.
   */
  public int Ask12 = 0;
  public double dp1;
  public double dp2;
  public double x11;
  public double x12;
  public double x21;
  public double x22;
  /**
   * Counts of wrong and right answer events. Every new selection or Check press adds one, and
   * clearing a choice subtracts nothing. The summary percentage is True*100/(Mist+True).
   */
  public int Mist = 0;
  public int True = 0;
  /**
   * Base font size, 14 or 11, chosen on each paint from a text-width measurement; most fonts are
   * ds plus or minus a small offset.
   */
  public int ds = 11;

  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  /**
   * The drawing panel. The check boxes, radio buttons and jButton5 are its children, and paint
   * moves them to sit under the terms of the current step.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JRadioButton jRadioButton3 = new JRadioButton();
  JButton jButton5 = new JButton();
  /**
   * Scratch horizontal pixel offset for formula layout, overwritten by each block that uses it.
   */
  public int sm;
  JButton jButton4 = new JButton();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone runs read system properties; inside a browser the applet parameter is used, and
    // def is returned when the parameter is absent.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    try {
      // If the page gives no language parameter, getParameter returns null and equals throws. The
      // catch below prints the trace, and language keeps its field value of 1.
      if (getParameter("language").equals("ru")) {
        language = 1;
      }
      else
        language = 0;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Builds the components separately, so a failure in layout does not hide a failure in
      // language parsing.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    this.getContentPane().setBackground(new Color(247, 247, 255));
    this.setSize(new Dimension(555, 570));
    // Null layout, so every component gets explicit pixel bounds, and paint can later move
    // components with setLocation without a layout manager undoing it.
    this.getContentPane().setLayout(null);
    jButton1.setBackground(new Color(220, 230, 255));
    jButton1.setForeground(new Color(0, 0, 60));
    jButton1.setToolTipText("");
    jButton1.setBounds(new Rectangle(100, 540, 133, 23));
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(new Color(220, 230, 255));
    jButton2.setForeground(new Color(0, 0, 60));
    jButton2.setBounds(new Rectangle(303, 540, 125, 23));
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.setBackground(new Color(220, 230, 255));
    jButton3.setForeground(new Color(0, 0, 60));
    // jButton3 and jButton4 are created with listeners but start hidden, and no shown code makes
    // them visible.
    jButton3.setVisible(false);
    jButton3.setBounds(new Rectangle(348, 540, 158, 23));
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    jPanel1.setBackground(new Color(247, 247, 255));
    jPanel1.setBounds(new Rectangle(10, 25, 540, 510));
    // The listener forwards to jPanel1_mouseMoved, whose body is empty.
    jPanel1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        jPanel1_mouseMoved(e);
      }
    });
    jLabel1.setForeground(new Color(130, 0, 80));
    jLabel1.setBounds(new Rectangle(205, 2, 450, 19));
    jLabel2.setBounds(new Rectangle(485, 2, 70, 19));
    jButton4.setVisible(false);
    jButton4.setBounds(new Rectangle(6, 540, 22, 15));
    jButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    jButton5.setBackground(new Color(220, 230, 250));
    jButton5.setForeground(new Color(0, 0, 60));
    jButton5.setBounds(new Rectangle(65, 445, 103, 23));
    // Wired as a mouse listener rather than an action listener, so only a mouse click on the
    // button runs the answer check; keyboard activation does not.
    jButton5.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jButton5_mouseClicked(e);
      }
    });
    // These x positions sit under the six terms of the step 1 gradient formula. Paint relocates
    // the boxes for steps 6 and 8.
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
    jCheckBox6.setBounds(new Rectangle(282, 420, 13, 17));
    jCheckBox6.setOpaque(false);
    jRadioButton1.setBackground(new Color(255, 255, 255));
    jRadioButton1.setOpaque(false);
    // Radio buttons carry no text; paint draws their labels next to wherever it places them.
    jRadioButton1.setText("");
    jRadioButton1.setBounds(new Rectangle(181, 122, 30, 25));
    jRadioButton1.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton1_itemStateChanged(e);
      }
    });
    jRadioButton2.setBackground(new Color(255, 255, 255));
    jRadioButton2.setOpaque(false);
    jRadioButton2.setText("");
    jRadioButton2.setBounds(new Rectangle(180, 158, 30, 25));
    jRadioButton2.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton2_itemStateChanged(e);
      }
    });
    jRadioButton3.setBackground(new Color(255, 255, 255));
    jRadioButton3.setOpaque(false);
    jRadioButton3.setText("");
    jRadioButton3.setBounds(new Rectangle(190, 158, 30, 25));
    jRadioButton3.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jRadioButton3_itemStateChanged(e);
      }
    });
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jButton2, null);
    this.getContentPane().add(jButton3, null);
    this.getContentPane().add(jButton4, null);
    this.getContentPane().add(jPanel1, null);
    // The panel also needs a null layout, so that paint's setLocation calls on its child widgets
    // hold.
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
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

	// Панель, на которой рисуются график функции, формулы и шаги решения упражнения
	class Panel_mypaint extends JPanel {
		Panel_mypaint(AppSelvaNo owner) {
		}

		/**
		 * Paints in a fixed order: plot and contours, the path of iterates, frame masks, headings,
		 * the right-hand data and formula boxes, red arrows, widget visibility, the text of the
		 * current step, and the exit summary. Several blocks also store results (d at step 7, t at
		 * 10, x^{k+1} at 11, G at 3, Flag at 4 or 13). Painting is therefore part of the
		 * computation: a step's numbers exist only after that step has been painted once.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Stringer receives this paint's Graphics before any of its drawString calls below.
			Stringer.setGraphics(g);
			// The starting point is rewritten on every paint, so a reset needs only to clear the
			// counters and step fields.
			x1[0]=-0.5;
			x2[0]=-1.5;
			int m,k;
			g.setFont(new Font("SansSerif",Font.BOLD,14));
			FontMetrics F=g.getFontMetrics();
			String s="Идея поиска минимума функции методом Флетчера-Ривса";
			// Measures a fixed title at 14pt bold. If it fits in 430 px, the larger size 14 is
			// used, otherwise 11, so fonts shrink on platforms with wider glyphs.
			if(F.stringWidth(s)<=430) ds=14; else ds=11;
			jLabel1.setFont(new Font("SansSerif",Font.BOLD,ds+2) );
			jButton1.setFont(new Font("SansSerif",Font.BOLD,ds-2) );
			jButton2.setFont(new Font("SansSerif",Font.BOLD,ds-2) );
			jButton3.setFont(new Font("SansSerif",Font.BOLD,ds-2) );
			jButton5.setFont(new Font("SansSerif",Font.BOLD,ds-2));
			// Button and label texts are reassigned on every paint, which lets a language toggle
			// take effect on the next repaint.
			if(language==0){
				jLabel1.setLocation(135,2);
				jLabel1.setText("Test example with the planned mistakes");
				jButton1.setText("Next step");
				jButton2.setText("Refresh");
				jButton3.setText("Previous step");
				jButton5.setText("Check up");
			}else{
				jLabel1.setLocation(75,2);
				jLabel1.setText("Тестовый пример с запланированными ошибками");
				jButton1.setText("Cледующий шаг");
				jButton2.setText("Обновить");
				jButton3.setText("Предыдущий шаг");
				jButton5.setText("Проверить");
			}
			// Stringer.fonts slots are reassigned many times in this method, and each
			// Stringer.drawString uses whatever was assigned last, so moving a drawString past a
			// font change alters its size.
			Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds);
			Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds-3);
			Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds-3);
			g.setFont(new Font("SansSerif",Font.BOLD,ds));
			FontMetrics FM=g.getFontMetrics();
			
			//Построение графика функции f(x) - 2 мерное изображение
			g.setColor(new Color(255,255,255));
			// White plot area of 340×283 at (2,67). Y pixels from Ygra get +67 and X pixels from
			// Xgra get +3 to land inside it.
			g.fillRect(2,67,340,283);
			g.setColor(Color.black);
			// Axes pass through Xgra(0)+3 = 89 and Ygra(0)+72 = 136, because Xgra(0) = 86 and
			// Ygra(0) = 64; the short diagonal lines form the arrowheads.
			g.drawLine(Xgra(0)+3,67+1,Xgra(0)+3,349);
			g.drawLine(Xgra(0)+3,67+1,Xgra(0)+3+5,67+6);
			g.drawLine(Xgra(0)+3,67+1,Xgra(0)+3-5,67+6);
			g.drawLine(3,Ygra(0)+67+5,341,Ygra(0)+67+5);
			g.drawLine(341,Ygra(0)+67+5,336,Ygra(0)+67-5+5);
			g.drawLine(341,Ygra(0)+67+5,336,Ygra(0)+67+5+5);
			
			double zz;
			// Four level curves of f, at the values 1.9, 0.5, -0.5 and -1.0.
			Ellips(g,1.9);
			Ellips(g,0.5);
			Ellips(g,-0.5);
			Ellips(g,-1.0);	
			
			g.setColor(new Color(0,0,220));
			// Blue dot at (1.5, -1.0), where both gradient components vanish: 2·1.5 + 2·(-1) - 1 =
			// 0 and 2·1.5 + 4·(-1) + 1 = 0. This is the minimum, with f = -1.25.
			g.fillOval(Xgra(1.5),Ygra(-1.0)+70,6,6);
			//Пунктир от осей координат к начальной точке
			g.setColor(new Color(130,0,80));		
			// Dashed guides from the axes to x^0, made of 5 px dashes every 10 px. With x^0 =
			// (-0.5, -1.5), only the negative-x1 branch and the negative-x2 branch run.
			m=Xgra(0);
			if((x1[0]>0)&(x2[0]!=0)){
				while (m<Xgra(x1[0])){
					g.drawLine(m+3,Ygra(x2[0])+69+3,m+5+3,Ygra(x2[0])+69+3);
					m=m+10;
				}
			}
			if((x1[0]<0)&(x2[0]!=0)){
				while (m>Xgra(x1[0])){
					g.drawLine(m+3,Ygra(x2[0])+69+3,m-5+3,Ygra(x2[0])+69+3);
					m=m-10;
				}
			}	
			m=Ygra(x2[0]);
			if((x2[0]>0)&(x1[0]!=0)){
				while (m<Ygra(0)){
					g.drawLine(Xgra(x1[0])+3,m+69+3,Xgra(x1[0])+3,m+5+69+3);
					m=m+10;
				}
			}
			m=Ygra(0);
			if((x2[0]<0)&(x1[0]!=0)){
				while (m<Ygra(x2[0])){
					g.drawLine(Xgra(x1[0])+3,m+69+3,Xgra(x1[0])+3,m+5+69+3);
					m=m+10;
				}
			}
			//Деления шкалы осей координат
			g.setColor(Color.black);
			// Tick marks every 0.5 on x1 from -0.5 to 3 and on x2 from -3 to 1. Negative x1 labels
			// sit 4 px further left than positive ones, and the x2 label at 0 is skipped.
			double z1=-0.5 ;
			double z2=3;
			g.setFont(new Font("SansSerif",Font.PLAIN,ds-3));
			for(zz=z1;zz<=z2;zz=zz+.5)		
				g.drawLine(Xgra(zz)+3,Ygra(0)+67+5+3,Xgra(zz)+3,Ygra(0)+67+5-3);
			for(zz=z1;zz<0;zz=zz+.5)		
				g.drawString(""+zz,Xgra(zz)-3,Ygra(0)+67+5+13);
			for(zz=0.5;zz<=z2;zz=zz+.5)		
				g.drawString(""+zz,Xgra(zz)-3+4,Ygra(0)+67+5+13);
			z1=-3 ;
			z2=1;
			
			for(zz=-3;zz<=1;zz=zz+.5)		
				g.drawLine(Xgra(0)+3+3,Ygra(zz)+67+5,Xgra(0)+3-3,Ygra(zz)+67+5);		
			for(zz=z1;zz<=z2;zz=zz+.5)		
				if(zz!=0)	g.drawString(""+zz,Xgra(0)+10,Ygra(zz)+67+5+5);		
			
			Stringer.drawString("x^{2}",Xgra(0)-17,83);
			Stringer.drawString("x^{1}",325,Ygra(0)+67+5-7);
			g.setColor(Color.red);
			
					g.fillOval(Xgra(x1[0]),Ygra(x2[0])+67+3,6,6);	
					Stringer.drawString("x^{0}",Xgra(x1[0])-15,Ygra(x2[0])+67+3);
					
			// The direction of iteration k is computed here, while step 7+11k is painted, as the
			// rounded antigradient. For x^0 = (-0.5, -1.5) the gradient is (-5, -6), so d^0 = (5,
			// 6).
			if(shag==7+Iter*11){
				d1[Iter]=napr1(x1[Iter],x2[Iter]);
				d2[Iter]=napr2(x1[Iter],x2[Iter]);
			}
				
					// From step 7 to step 10 of the iteration, a doubled line runs from x^k to the
					// pixel of the point whose coordinates are the direction components
					// themselves.
					if ((shag==7+Iter*11)|(shag==8+Iter*11)|(shag==9+Iter*11)|(shag==10+Iter*11)){
								g.setColor(new Color(0,0,80));
								g.drawLine(Xgra(x1[Iter])+3,Ygra(x2[Iter])+67+5,Xgra(d1[Iter])+3,Ygra(d2[Iter])+67+5);
								g.drawLine(Xgra(x1[Iter])+3,Ygra(x2[Iter])+67+6,Xgra(d1[Iter])+3,Ygra(d2[Iter])+67+6);	
					}			
					// The next point is produced here, while step 11+11k is painted, as x^{k+1} =
					// x^k + t_k·d^k. For k = 0 with t0 = 0.194: (-0.5 + 0.97, -1.5 + 1.164) =
					// (0.47, -0.336). k2 then lets the loop below draw that segment.
					if(shag==11+Iter*11){
						x1[Iter+1]=tochka1(x1[Iter],d1[Iter],t_shag[Iter]);
						x2[Iter+1]=tochka2(x2[Iter],d2[Iter],t_shag[Iter]);											
						k2=Iter+1;
					}
					// Draws the path x^0 → x^1 → … for every completed iteration.
					for(int jj=0;jj<k2;jj++){
						g.setColor(new Color(0,0,80));
									g.drawLine(Xgra(x1[jj])+3,Ygra(x2[jj])+67+5,Xgra(x1[jj+1])+3,Ygra(x2[jj+1])+67+5);					
					}
					// Dots and labels for each iterate. Label positions are fixed pixels per
					// index. Index 0 gets (0,0), inside the top strip that is later filled over,
					// so the visible x^0 label is the one drawn earlier. Index 5 is drawn at the
					// minimum instead of at x1[5].
					for(int jj=0;jj<=k2;jj++){
						
						g.setColor(Color.red);
						// After the run ends, the final point stays red and earlier points turn
						// dark magenta.
						if(Exit==1)
							if(jj==k2) g.setColor(Color.red);
							else g.setColor(new Color(180,0,80));
						else  g.setColor(Color.red);
						if(jj==5)		g.fillOval(Xgra(1.5),Ygra(-1.0)+70,6,6);
						else 		g.fillOval(Xgra(x1[jj]),Ygra(x2[jj])+70,6,6);
						int r1=0, r2=0;
						if (jj==1)	{r1=134;r2=175;}
						if (jj==2)	{r1=238;r2=289;}
						if (jj==3)	{r1=252;r2=254;}
						if (jj==4)	{r1=270;r2=284;}
						if (jj==5)	{r1=280;r2=263;}	
						Stringer.drawString("x^{"+jj+"}",r1,r2);
					}
					g.setColor(new Color(0,0,220)); //Обозначения к графику
					// Smaller fonts for the objective label over the plot, restored right after so
					// the following text keeps the usual sizes.
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds-2);
					Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds-4);
					Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds-4);
					Stringer.drawString("f(x) = x&{1}{ 2} + 2x_{1}x_{ 2} + 2x&{2}{ 2} - x_{1} + x_{2}",150,83);
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds);
					Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds-3);
					Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds-3);
					
					// Background-coloured fills around the plot frame. They cover the contour and
					// path lines that Ellips and the loops drew outside it, since the contour
					// sweep spans x1 from -3.25 to 3.25.
					g.setColor(new Color(247,247,255));  //рамка в нижнем окне
					g.fillRect(40,350,370,225);
					
					g.fillRect(0,0,3,474);  //левая рамка
					g.fillRect(0,0,539,68);
					g.fillRect(343,68,200,474);
					
					// Задание
					g.setColor(new Color(180,0,80));
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds-1));
					if(language==0){
					g.drawString("Task:",15,15);
					g.drawString("Graphic illustration:",10,62);
					g.drawString("Initial data:",365,62);
					g.drawString("Formulas:  ",365,220);
					g.drawString("Decision:  ",15,365);
					g.setColor(new Color(0,0,80));
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					Stringer.drawString("Find a minimum of function f(x) = x&{1}{ 2} + 2x_{1}x_{ 2} + 2x&{2}{ 2} - x_{1} + x_{2} by ",58,15);
					g.drawString("steepest descent method  ",200,35);
					}else{
					
						g.drawString("Задача:",10,15);
						g.drawString("Графическая иллюстрация:",10,62);
						g.drawString("Зададим величины:",365,62);
						g.drawString("Формулы:  ",365,220);
						g.drawString("Решение:  ",15,365);
						g.setColor(new Color(0,0,80));
						g.setFont(new Font("SansSerif",Font.BOLD,ds));
						Stringer.drawString("Найти минимум функции f(x) = x&{1}{ 2} + 2x_{1}x_{ 2} + 2x&{2}{ 2} - x_{1} + x_{2} методом",68,15);
					g.drawString("наискорейшего градиентного спуска ",150,35);
					}
					
					//Обнуление окон
					g.setColor(new Color(255,255,255));
					g.fillRect(360,67,170,140);
					g.fillRect(360,225,170,125);
					g.fillRect(2,370,530,145);
					//Прорисовка рамочек
					g.setColor(new Color(157,187,255));
					g.drawRect(2,67,340,283);  //рамка в верхнем окне
					g.drawRect(360,67,170,140);
					g.drawRect(360,225,170,125);
					g.drawRect(2,370,530,139);
					g.setColor(new Color(0,0,80));	
					
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds-2);
					Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds-3);
					Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds-3);
					if(language==0){
						// The initial-data box shows x^0 from x1[0] and x2[0].
						Stringer.drawString("x^{0} = ( "+x1[0]+" ; "+x2[0]+" )^{T} - initial",370,90);
						g.setFont(new Font("SansSerif",Font.BOLD,ds-2));
						g.drawString("point",478,105);	
					}else{
						Stringer.drawString("x^{0} = ( "+x1[0]+" ; "+x2[0]+" )^{T} - нач.",370,90);
						g.setFont(new Font("SansSerif",Font.BOLD,ds-2));
						g.drawString("точка",478,105);	
					}
					
					// Strelka arrows mark which right-column item the current step uses. Offsets
					// are relative to the arrow at (346,101): (0,0) is ε1 after a correct step 4,
					// (0,25) is ε2, (0,55) is M, (18,213) is the next-point formula, (27,190) is
					// the direction formula, (0,125) is the gradient definition, and (10,158) is
					// the norm formula.
					if ((shag==4+Iter*11)&(Exit==0)&(PrSh[shag]==1)){
						g.setColor(Color.red);
						Strelka(g,0,0);
					}
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds);
					Stringer.drawString("ε_{1}= ",370,125);		
					g.setFont(new Font("SansSerif",Font.BOLD,ds-2));
						g.drawString(""+Epsilo1,393,125);
					
					g.setColor(new Color(0,0,80));	
					if(((shag==12+Iter*11)&(Exit==0)&(PrSh[shag]==1))|(shag==13+Iter*11)&(Exit==0) ){
						g.setColor(Color.red);
						Strelka(g,0,25);
					}
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds);
					Stringer.drawString("ε_{2}= ",370,150);		
					g.setFont(new Font("SansSerif",Font.BOLD,ds-2));
					g.drawString(""+Epsilo2,393,150);
					g.setColor(new Color(0,0,80));	
					g.drawLine(427,120,436,129);
					g.drawLine(427,145,435,137);
					if(language==0){
					g.drawString("small numbers",443,125);
					g.drawString("for check of",443,139);
					g.drawString("criteria of a stop",433,153);
					}else{
						g.drawString("малые числа",443,125);
						g.drawString("для проверки",443,139);
						g.drawString("кр. остановки",433,153);
					}
					if ((shag==5+Iter*11)&(PrSh[shag]==1)){
						g.setColor(Color.red);
						Strelka(g,0,55);
					}
					g.drawString(" М = 10",370,180);
					g.setColor(new Color(0,0,80));	
					if(language==0){
					g.drawString(" -  limiting number",415,180);
					g.drawString(" of iterations",423,196);
					}else{
						g.drawString(" -  предельное",415,180);
						g.drawString("число итераций",423,196);
					}
					int ds2;
					// Formula fonts use ds2, which is 12 when ds is 11 and 14 when ds is 14.
					if(ds==11) ds2=12; else ds2=14;
					
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds2);
				Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds2-3);
				Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds2-3);
					if ((shag==11+Iter*11)&(PrSh[shag]!=0)){
						g.setColor(Color.red);
						Strelka(g,18,213);
					} else g.setColor(new Color(0,0,80));	
					// The next-point formula is hidden while step 11+11k is unanswered and shown
					// again once PrSh holds an answer.
					if ((shag!=11+Iter*11)|((shag==11+Iter*11)&(PrSh[shag]!=0))){
						if(ds==14) Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}",390,340);	
						else Stringer.drawString("x^{ k+1} = x^{ k} + t_{k}d^{k}",390,340);
					}
					
					if ((shag==7+Iter*11)|((shag==6+Iter*11)&(PrSh[shag]==1))){
						g.setColor(Color.red);
						Strelka(g,27,190);
					}else g.setColor(new Color(0,0,80));
					// Likewise, the direction formula is hidden during step 6+11k until that step
					// is answered correctly.
					if (((shag==6+Iter*11)&(PrSh[shag]!=1))==false)	
						Stringer.drawString("d^{ k} =-∇f ( x^{ k} )",400,317);							
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds2-2);
				Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds2-3);
				Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds2-3);
					if ((shag==3+Iter*11)|((shag==1)&(PrSh[shag]==1))){
						g.setColor(Color.red);
						Strelka(g,0,125);
					}else g.setColor(new Color(0,0,80));
					
					// The gradient definition is laid out with sm = 315 and m = -238 shifting a
					// block designed at (55,490) into the formula box. The fraction bars and
					// brackets are placed from string widths measured in the current font.
					sm=315;
					m=-238;
					g.setFont(new Font("SansSerif",Font.BOLD,ds2-2) );
					FontMetrics f=g.getFontMetrics();
					s="∇f(x) = ";
					g.drawString(s,55+sm,490+m);
					g.setFont(new Font("SansSerif",Font.PLAIN,ds2+8) );
					g.drawString("(",53+sm+f.stringWidth(s),490+m);
					int dl=-15;
					
					g.drawLine(60+f.stringWidth(s)+sm,484+m,105+f.stringWidth(s)+sm+dl,484+m);
					g.setFont(new Font("SansSerif",Font.BOLD,ds2-2) );
					g.drawString(" ∂f(x)",60+f.stringWidth(s)+sm,480+m);
					
					Stringer.drawString("∂x_{1} ",65+f.stringWidth(s)+sm,495+m);		
					g.drawString(",...,",105+f.stringWidth(s)+sm+5+dl,490+m);
					k=105+f.stringWidth(s)+sm+5+dl;
					s=",...,";
					k=k+f.stringWidth(s);
					g.drawLine(k+5,484+m,k+45+5+dl,484+m);
					k=k+5;
					g.drawString(" ∂f(x)",k,480+m);
					
					Stringer.drawString("∂x_{n}",k+5,495+m);	
					g.setFont(new Font("SansSerif",Font.PLAIN,ds2+8) );
					g.drawString(")",k+45+dl+2,490+m);
					g.setFont(new Font("SansSerif",Font.BOLD,ds2-2) );
					
					g.drawString(" T",k+50+dl,480+m);
					if ((shag==4+Iter*11)&(PrSh[shag]==1)&(Exit==0)){
						g.setColor(Color.red);
						Strelka(g,10,158);
					}else g.setColor(new Color(0,0,80));	
					
						// The squared-norm formula is drawn by hand: double bars from lines, a
						// doubled Σ, limits in a smaller font, and large brackets around a
						// fraction bar.
						sm=20;
						m=175;
						g.drawLine(364+sm,95+m,364+sm,115+m);
						g.drawLine(366+sm,95+m,366+sm,115+m);	
						s="∇f(x  )";
						Stringer.drawString("∇f(x^{k})",369+sm,110+m);
						k=f.stringWidth(s);
						g.drawLine(370+k+2+sm,95+m,370+k+2+sm,115+m);	
						g.drawLine(370+k+4+sm,95+m,370+k+4+sm,115+m);	
						Stringer.drawString(" ^{2}",370+k+4+sm,105+m);	
						s="  = ";
						Stringer.drawString(s,370+k+4+sm,110+m);	
						k=k+370+4+f.stringWidth(s);
						Stringer.drawString("Σ",k+sm,110+m);
						Stringer.drawString("Σ",k+3+sm,110+m);
						Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds2-3);
						
						Stringer.drawString("i=1",k+sm,110+10+m);
						Stringer.drawString(" n",k+sm,95+2+m);
						Stringer.fonts[0]= new Font("SansSerif",Font.PLAIN,ds2+14);	
						Stringer.drawString(" (",k+3+3+sm,108+5+m);
						k=k+3+3+15;	
						g.drawLine(k+sm,100+5+1+m,k+22+6+sm,100+5+1+m);
						k=k+3;
						Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds2-2);
						Stringer.drawString("∂f(x)",k+sm,97+5+m);		
						Stringer.drawString("∂x&{i}{k}",k+3+sm,116+5+m);
						k=k+22+4;
						Stringer.fonts[0]= new Font("SansSerif",Font.PLAIN,ds2+14);	
						Stringer.drawString(")",k+sm,108+5+m);	
						Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds2-2);
							Stringer.drawString(" ^{2}",k+5+sm,98+5+m);
							
					Stringer.fonts[0]= new Font("SansSerif",Font.BOLD,ds);
				Stringer.fonts[1]= new Font("SansSerif",Font.BOLD,ds-3);
				Stringer.fonts[2]= new Font("SansSerif",Font.BOLD,ds-3);
				// Text rows of the decision box, 20 px apart starting at y = 395.
				int pos1,pos2,pos3,pos4,pos5,pos6;
				pos1=395;pos2=415;pos3=435;pos4=455;pos5=475;pos6=495;
				// Check boxes and the Check button appear on steps 1, 6+11k and 8+11k. Box 6
				// appears only on step 1, and box 5 is hidden on step 8. Step blocks below may
				// hide them again once an answer is accepted.
				if ((shag==1)|(shag==6+Iter*11)|(shag==8+Iter*11)){
								jCheckBox1.setVisible(true);
								jCheckBox2.setVisible(true);
								jCheckBox3.setVisible(true);
								jCheckBox4.setVisible(true);
								if(shag==8+Iter*11)jCheckBox5.setVisible(false);
								else jCheckBox5.setVisible(true);
								
								if((shag==6+Iter*11)|(shag==8+Iter*11))
									jCheckBox6.setVisible(false);
								else
									jCheckBox6.setVisible(true);
				
								jButton5.setVisible(true);
				}
				else{
						jCheckBox1.setVisible(false);
								jCheckBox2.setVisible(false);
								jCheckBox3.setVisible(false);
								jCheckBox4.setVisible(false);
								jCheckBox5.setVisible(false);
								jCheckBox6.setVisible(false);
								jButton5.setVisible(false);
				}
				// Radio buttons appear on steps 4, 5, 11 and 13 of each iteration, and the third
				// one appears only on step 4, the only step with three choices.
				if ((shag==13+Iter*11)|(shag==4+Iter*11)|(shag==5+Iter*11)|(shag==11+Iter*11)){
								jRadioButton1.setVisible(true);
        				        jRadioButton2.setVisible(true);
								
								if((shag==5+Iter*11)|(shag==13+Iter*11)|(shag==11+Iter*11))jRadioButton3.setVisible(false);
								else jRadioButton3.setVisible(true);
				} else {
								jRadioButton1.setVisible(false);
								jRadioButton2.setVisible(false);
								jRadioButton3.setVisible(false);
				}
				// Step 0 is informational, so Next is allowed at once.
				if (shag==0){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString("0.0",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					Proverka=1;
					if(language==0){
					g.drawString("Let's construct lines of a level of function f(x) and we shall set an ",45,pos1);
					Stringer.drawString("initial point x^{ 0} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T}",45,pos2);
					}else{
						g.drawString("Построим линии уровня функции f(x) и зададим начальную точку",45,pos1);
					Stringer.drawString("x^{ 0} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T}",45,pos2);
					}
				}
				// Step 1 shows a gradient containing wrong terms, and the learner ticks them.
				// Proverka is 0 until a correct check, so a wrong answer keeps Next blocked.
				if (shag==1){
					String s1;
						g.setColor(Color.red);
						g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
						g.drawString("0.1",10,pos1);
						g.setFont(new Font("SansSerif",Font.BOLD,ds));
						g.setColor(new Color(0,0,80));						
						g.setColor(new Color(0,0,80));						
						
					if(language==0){
						g.drawString("Let's calculate a gradient of function f(x) in an any point",45,pos1);
						s="  Specify composed in which the";
						s1="mistakes are admitted";
					}else{
						g.drawString("Вычислим градиент функции f(x) в произвольной точке",45,pos1);
						s="Укажите слагаемые, в которых ";
					s1="допущены ошибки";
					}
					// Once answered correctly, the formula moves down to y = 425, so the red
					// corrections drawn at y = 408 sit above their terms.
					if (PrSh[shag]!=1) sm=pos2;
					else sm=425;
					Stringer.drawString("∇f ( x ) = ( 2x_{1} + 2x_{1} + 1 ; 4x_{2} + 2x_{2} + 1 )^{T}",45,sm);
				g.setColor(new Color(85,53,158));	
				Stringer.drawString(s,270,450);
				Stringer.drawString(s1,310,465);
				g.setColor(new Color(0,0,80));	
					Proverka=0;
					
				// Box x positions are pos2 minus offsets, giving 115, 148, 185, 214, 248 and 282
				// at y = 420, which are the same positions jbInit set.
				jCheckBox1.setLocation(pos2-300,pos2+5);
				jCheckBox2.setLocation(pos2-267,pos2+5);
				jCheckBox3.setLocation(pos2-230,pos2+5);
				jCheckBox4.setLocation(pos2-201,pos2+5);
				jCheckBox5.setLocation(pos2-167,pos2+5);
				jCheckBox6.setLocation(pos2-133,pos2+5);
				jButton5.setLocation(65,445);
				// A correct answer crosses out the three wrong terms, writes the right ones above
				// them, hides the widgets and prints the correct gradient.
				if (PrSh[shag]==1){
					g.setColor(Color.red);
					Stringer.drawString("2x_{2}",150,408);
					Stringer.drawString("-1",186,408);	
					Stringer.drawString("2x_{1}",247,408);	
					g.drawLine(153,410,172,430);
					g.drawLine(153,409,172,429);
					g.drawLine(185,410,205,430);
					g.drawLine(185,409,205,429);
					g.drawLine(246,410,266,430);
					g.drawLine(246,409,266,429);	
					jCheckBox1.setVisible(false);
								jCheckBox2.setVisible(false);
								jCheckBox3.setVisible(false);
								jCheckBox4.setVisible(false);
								jCheckBox5.setVisible(false);
								jCheckBox6.setVisible(false);
								g.setColor(new Color(0,0,220));	
								Proverka=1;
								jButton5.setVisible(false);
					
					if(language==0)
						Stringer.drawString("Correctly, ∇f ( x ) = ( 2x_{1} + 2x_{2} - 1 ; 4x_{2} + 2x_{1} + 1 )^{T}",120,490);
					else   Stringer.drawString("Правильно, ∇f ( x ) = ( 2x_{1} + 2x_{2} - 1 ; 4x_{2} + 2x_{1} + 1 )^{T}",120,490);	
				}
				// A wrong answer redraws the general gradient definition in red as a hint, using
				// FM measured at ds rather than the ds2-based metrics of the formula box.
				if (PrSh[shag]==2){
					g.setColor(Color.red);
					sm=90;
					if(language==0)s="Incorrectly, ∇f( x ) = ";
					else s="Неправильно, ∇f( x ) = ";
					g.drawString(s,55+sm,490);					
									g.setFont(new Font("SansSerif",Font.PLAIN,ds+10) );
									g.drawString("(",53+sm+FM.stringWidth(s),490);
									
									g.drawLine(60+FM.stringWidth(s)+sm,484,105+FM.stringWidth(s)+sm,484);
									g.setFont(new Font("SansSerif",Font.BOLD,ds) );
									g.drawString(" ∂f(x)",65+FM.stringWidth(s)+sm,480);
									
									Stringer.drawString("∂x_{1} ",70+FM.stringWidth(s)+sm,495);		
									g.drawString(",...,",105+FM.stringWidth(s)+sm+5,490);
									k=105+FM.stringWidth(s)+sm+5;
									s=",...,";
									k=k+FM.stringWidth(s);
									g.drawLine(k+5,484,k+45+5,484);
									k=k+5;
									g.drawString(" ∂f(x)",k+5,480);
									
									Stringer.drawString("∂x_{n}",k+10,495);	
									g.setFont(new Font("SansSerif",Font.PLAIN,ds+10) );
									g.drawString(")",k+45,490);
									g.setFont(new Font("SansSerif",Font.BOLD,ds) );
									
									g.drawString("T",k+50,480);
					}
				}
				if (shag==2){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString("0.2",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					if(language==0)	g.drawString("Let's assume k = 0",45,pos1);
					else  g.drawString("Положим k = 0",45,pos1);
					Proverka=1;
				}
				// Step 3 prints the gradient formula with the actual coefficients, then the
				// substitution, then the result. Each coefficient gets an explicit "+ " or "- "
				// prefix, and negative coordinates are wrapped in brackets. For x^0 the result
				// line reads = (-1.0 - 3.0 - 1.0 ; -1.0 - 6.0 + 1.0) = (-5.0 ; -6.0).
				if (((shag==3+Iter*11)&(Exit==0))){					
						dl=0;
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".3",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));
					if(language==0)Stringer.drawString("Let's calculate value of a gradient ∇f (x^{"+Iter+"}) in a point x^{"+Iter+"}=("+x1[Iter]+";"+x2[Iter]+")^{T},",45,pos1);
					else Stringer.drawString("Вычислим значение градиента ∇f ( x^{ "+Iter+"} ) в точке x^{ "+Iter+"} = ("+x1[Iter]+";"+x2[Iter]+")^{T},",45,pos1);
					String s3;
					if(c>=0) s3="+ "+c;else s3="- "+(-1*c);
					String s1;
					if(d>=0) s1="+ "+d;else s1="- "+(-1*d);
					String s2;
					if(E>=0) s2="+ "+E;else s2="- "+(-1*E);
					String s4;
					if(2*b>=0) s4="+ "+2*b;else s4="- "+(-2*b);
					if(language==0)s=""+"using ∇f ( x ) = ( "+2*a+"x_{1}"+s3+"x_{2}"+s1+" ; "+c+"x_{1}"+s4+"x_{2}"+s2+" )^{T} :";		
					else s=""+"используя ∇f ( x ) = ( "+2*a+"x_{1}"+s3+"x_{2}"+s1+" ; "+c+"x_{1}"+s4+"x_{2}"+s2+" )^{T} :";		
					Stringer.drawString(s,45,pos1+20);
					String s5;
					String s6;
					if(x1[Iter]>=0) s1=""+x1[Iter]; else s1="("+x1[Iter]+")";
					if(x2[Iter]>=0) s2=""+x2[Iter]; else s2="("+x2[Iter]+")";
					if(c>=0) s3=" + "+c;else s3=" - "+(-1*c);
					if(2*b>=0) s4=" + "+2*b;else s4=" - "+(-2*b);
					if(d>=0) s5=" + "+d;else s5=" - "+(-1*d);
					if(E>=0) s6=" + "+E;else s6=" - "+(-1*E);
					s="∇f ( x^{"+Iter+"} ) = ( "+2*a+"∙"+s1+s3+"∙"+s2+s5+" ; "+c+"∙"+s1+s4+"∙"+s2+s6+" )^{T} =";
					Stringer.drawString(s,45,pos1+40);
					if(Round(c*x2[Iter])>=0) s1=" + "+Round(c*x2[Iter]);else s1=" - "+(-1*Round(c*x2[Iter]));
					
					if(Round(2*b*x2[Iter])>=0) s2=" + "+Round(2*b*x2[Iter]);else s2=" - "+(-1*Round(2*b*x2[Iter]));
					if(d>=0) s3=" + "+d;else s3=" - "+(-1*d);
					if(E>=0) s4=" + "+E;else s4=" - "+(-1*E);
					s="= ("+Round(2*a*x1[Iter])+s1+s3+" ; "+Round(c*x1[Iter])+s2+s4+" )^{T}";
					dl=FM.stringWidth(""+"= ("+Round(2*a*x1[Iter])+s1+s3+" ; "+Round(c*x1[Iter])+s2+s4+" ) ");
					Stringer.drawString(s+" = ( "+grad1(x1[Iter],x2[Iter])+" ; "+grad2(x1[Iter],x2[Iter])+" )^{T}",45,pos1+60);
					// The gradient is stored in G so later steps can quote it without recomputing.
					G[Iter][0]=grad1(x1[Iter],x2[Iter]);
					G[Iter][1]=grad2(x1[Iter],x2[Iter]);
				}			

				// Step 4 asks which stopping test to apply; only the third choice, ||∇f|| < ε1, is
				// scored correct. A wrong choice leaves Proverka at 0.
				if (((shag==4+Iter*11)&(Exit==0))){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".4",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(85,53,158));
					Proverka=0;
					if(language==0){
						Stringer.drawString("Choose a condition of the ending, which necessary for checking ",45,pos1);
					Stringer.drawString("up on the given step:",45,pos2);
					}else{
						Stringer.drawString("Выберите условие окончания, которое необходимо проверить   ",45,pos1);
						Stringer.drawString("на данном шаге:",45,pos2);
					}
					g.setColor(new Color(0,0,80));	
					if(language==0)sm=40;else sm=0;		
					
					jRadioButton1.setLocation(170+sm,pos1+5);
        			jRadioButton2.setLocation(330+sm,pos1+5+10);
					jRadioButton3.setLocation(170+sm,pos1+5+20);
					
					Stringer.drawString("|| ∇f ( x^{ "+Iter+"} ) || > ε_{1}",190+sm,pos2);
					Stringer.drawString("|| ∇f ( x^{ "+Iter+"} ) ||^{ 2} < ε_{1}",350+sm,pos2+5+5);
					Stringer.drawString("|| ∇f ( x^{ "+Iter+"} ) || < ε_{1}",190+sm,pos2+5+15);
													
					// After a correct choice the norm is shown and compared. For x^0 it is √(25 +
					// 36) = 7.81 > 0.01, so the run continues. If the norm is not above ε1, Flag
					// is set here and the next Next press ends the run.
					if (PrSh[shag]==1){
						g.setColor(new Color(0,0,220));	
						Proverka=1;
						if(language==1) s="Правильно, проверим это условие:";
						else s="Correctly, we shall check up this condition:";
						Stringer.drawString(s,45,460);
						String s1,s2,s3;
					if(G[Iter][0]>=0) s1=""+G[Iter][0]; else s1="("+G[Iter][0]+")";
					if(G[Iter][1]>=0) s2=""+G[Iter][1]; else s2="("+G[Iter][1]+")";
					if(normaGrad(x1[Iter],x2[Iter])>Epsilo1) s3=">";else s3="<";
					// This local sm shadows the field for the rest of the block, so the
					// square-root layout below does not move later blocks.
					int sm=0;
					Stringer.drawString("|| ∇f ( x^{ "+Iter+"} ) || =    "+s1+"^{2}"+"+ "+s2+"^{2} = "+normaGrad(x1[Iter],x2[Iter])+" "+s3+" "+"ε_{1} = "+Epsilo1,45+sm,480);
					s="|| ∇f ( x  ) || =    "+s1+"  "+"+ "+s2+"   = "+normaGrad(x1[Iter],x2[Iter])+" "+s3+" "+"ε  = "+Epsilo1;
					k=FM.stringWidth(s);
						// k becomes the x where the hand-drawn root sign starts, just after the
						// left-hand side text; the two lines and the top bar form the √.
						k=FM.stringWidth("|| ∇f ( x  ) || =  ")+45;	
						s="|| ∇f ( x  ) || =  ";					
						// Знак квадратного корня
						g.drawLine(k,469,k+6,482);
						g.drawLine(k+6,482,k+6,463);	
						g.setFont(new Font("SansSerif",Font.BOLD,ds) );
						s=" "+s1+"   "+"+ "+s2+" ";	
						g.drawLine(k+6,463,k+FM.stringWidth(s)+6,463);	
						if(language==0){
							if(normaGrad(x1[Iter],x2[Iter])>Epsilo1) s="this is meaning we pass to the next step";
							else {s="it means that the point of a minimum is found";Flag=shag;}
						}else{
							if(normaGrad(x1[Iter],x2[Iter])>Epsilo1) s="значит переходим к следующему шагу";
							else {s="значит найдена точка минимума";Flag=shag;}
						}	
						Stringer.drawString(s,45,500);
					}
					if (PrSh[shag]==2){
						g.setColor(Color.red);	
						if(language==0)					Stringer.drawString("Incorrectly",215,pos5);	
						else Stringer.drawString("Неправильно",215,pos5);	
					}
				}
				// Step 5 asks whether the iteration limit ends the search. "Yes" is scored correct
				// only for Iter 1 and 5, and "no" for the other iterations. For Iter 2 and 4 the
				// question quotes M as 2 or 4, and answering overlays a red strike and "10" on
				// that value.
				if (((shag==5+Iter*11)&(Exit==0))){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".5",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(85,53,158));	
					Proverka=0;
					if((Iter==0)|(Iter==3)){
						if(language==0){
							Stringer.drawString("As k = "+Iter+" < M = 10, "+"the condition of the ending is carried out and",45,pos1);
							Stringer.drawString("calculations is possible to finish?",45,pos2);
						}else{
							Stringer.drawString("Поскольку k = "+Iter+" < M = 10, то условие окончания выполняется и ",45,pos1);	
							Stringer.drawString("вычисления можно закончить?",45,pos2);
						}
					}
					if((Iter==1)|(Iter==5)){
						if(language==0){
							Stringer.drawString("AS k = "+Iter+" < M = 10, the condition of the ending is not carried out and ",45,pos1);
							Stringer.drawString("we pass to the next step?",45,pos2);
						}else{
							Stringer.drawString("Поскольку k = "+Iter+" < M = 10, то условие окончания не выполняется и ",45,pos1);	
							Stringer.drawString("мы переходим к следующему шагу?",45,pos2);
						}
					}
					if(Iter==2){
						if(language==0){
							Stringer.drawString("As k = "+Iter+" ≤ M = 2, the condition of the ending is carried out and",45,pos1);
							Stringer.drawString("calculations is possible to finish?",45,pos2);
						}else{
							Stringer.drawString("Поскольку k = "+Iter+" ≤ M = 2, то условие окончания выполняется и ",45,pos1);	
							Stringer.drawString("вычисления можно закончить?",45,pos2);
						}
					}
					if(Iter==4){
						if(language==0){
							Stringer.drawString("As k = "+Iter+" ≥ M = 4, the condition of the ending is not carried out and ",45,pos1);
							Stringer.drawString("we pass to the next step?",45,pos2);
						}else{
							Stringer.drawString("Поскольку k = "+Iter+" ≥ M = 4, то условие окончания не выполняется и ",45,pos1);	
							Stringer.drawString("мы переходим к следующему шагу?",45,pos2);
						}
					}
				jRadioButton1.setLocation(360,pos1+5);
        		jRadioButton2.setLocation(360,pos1+24);
				g.setColor(new Color(0,0,80));	
				if(language==0){
				Stringer.drawString("yes",380,pos2);
				Stringer.drawString("no",380,pos3);
				}else{
					Stringer.drawString("да",380,pos2);
					Stringer.drawString("нет",380,pos3);
				}
				if (PrSh[shag]==1){
					g.setColor(new Color(255,0,0));	
					if(language==1){
					if((Iter==2)|(Iter==4)){
						g.drawLine(198,pos1+2,211,pos1-11);
						g.drawLine(198,pos1+1,211,pos1-12);
						g.drawString("10",198,pos1-13);
					}
					}else{
						if((Iter==2)|(Iter==4)){
						g.drawLine(141,pos1+2,154,pos1-11);
						g.drawLine(141,pos1+1,154,pos1-12);
						g.drawString("10",141,pos1-13);
					}
					}
					
					g.setColor(new Color(0,0,220));
					
					// Both correct and wrong answers set Proverka to 1 here, so this step never
					// blocks Next once answered.
					Proverka=1;
					if((Iter==1)|(Iter==5)){
						if(language==0)Stringer.drawString("Correctly ",215,pos5);
						else Stringer.drawString("Правильно",215,pos5);
					}
					else{
					if(language==0){
					Stringer.drawString("Correctly. As the condition of the ending k ≥ M is not carried out,",40,pos5-10);
					g.drawString("since k = "+Iter+" < M = 10, and we should pass to the next step",40,pos6-10);
					}else{
						Stringer.drawString("Правильно. Поскольку условие окончания k ≥ M не выполняется,",40,pos5-10);	
						g.drawString("т.к. k = "+Iter+" < M = 10, и мы должны перейти к следующему шагу",40,pos6-10);
					}
					}
				}
				if (PrSh[shag]==2){
					g.setColor(new Color(255,0,0));	
					if(language==1){
					if((Iter==2)|(Iter==4)){
						g.drawLine(198,pos1+2,211,pos1-11);
						g.drawLine(198,pos1+1,211,pos1-12);
						g.drawString("10",198,pos1-13);
					}
					}else{
						if((Iter==2)|(Iter==4)){
						g.drawLine(141,pos1+2,154,pos1-11);
						g.drawLine(141,pos1+1,154,pos1-12);
						g.drawString("10",141,pos1-13);
					}
					}
					g.setColor(Color.red);	
					Proverka=1;
					if(language==0){
					Stringer.drawString("Incorrectly. As the condition of the ending k ≥ M is not carried out,",30,pos5-10);
					g.drawString("since k = "+Iter+" < M = 10, and we should pass to the next step",30,pos6-10);
					}else{
						Stringer.drawString("Неправильно. Поскольку условие окончания k ≥ M не выполняется,",30,pos5-10);
					g.drawString("т.к. k = "+Iter+" < M = 10, и мы должны перейти к следующему шагу",30,pos6-10);
					}
				}
			}	
				// Step 6 shows a direction formula padded with extra terms, in three variants
				// chosen by Iter (0 and 3, 1 and 4, 2 and 5). Each variant has its own check box
				// positions under the terms, and the Check button moves right to (420,445).
				if (((shag==6+Iter*11)&(Exit==0))){
									g.setColor(Color.red);
									g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
									g.drawString(""+Iter+".6",10,pos1);
									g.setFont(new Font("SansSerif",Font.BOLD,ds));
									g.setColor(new Color(85,53,158));
									Proverka=0;
									jButton5.setLocation(420,445);
									if(language==0){
										Stringer.drawString("Choose superfluous composed in the formula, on which",45,pos1);
										Stringer.drawString("the direction of movement is calculated, for iteration k = "+Iter+": ",45,pos2);
									}else{
										Stringer.drawString("Укажите лишние слагаемые в формуле, по которой вычисляется",45,pos1);
										Stringer.drawString("направление движения, для итерации k = "+Iter+": ",45,pos2);
									}
									g.setColor(new Color(0,0,80));		
									if((Iter==0)|(Iter==3)){
										Stringer.drawString("d^{ "+Iter+"} = - ∇f( x^{ "+Iter+"} ) + ∇f( x^{ "+(Iter-1)+"} ) + x^{ "+Iter+"} + f( x^{ "+Iter+"} )t_{ "+Iter+"} + ∇f( x^{ "+Iter+"} )x^{ "+Iter+"}",45,pos3);
										jCheckBox1.setLocation(95,pos3+5);
										jCheckBox2.setLocation(163,pos3+5);
										jCheckBox3.setLocation(216,pos3+5);
										jCheckBox4.setLocation(271,pos3+5);
										jCheckBox5.setLocation(345,pos3+5);	
									}
									if((Iter==1)|(Iter==4)){
										Stringer.drawString("d^{ "+Iter+"} = ∇f( x^{ "+(Iter-1)+"} ) + ∇f( x^{ "+Iter+"} )d^{ "+(Iter-1)+"} + x^{ "+Iter+"} + ∇f( x^{ "+(Iter-1)+"} )d^{ "+(Iter-1)+"} - ∇f( x^{ "+Iter+"} )",45,pos3);
										jCheckBox1.setLocation(95,pos3+5);
										jCheckBox2.setLocation(163,pos3+5);
										jCheckBox3.setLocation(228,pos3+5);
										jCheckBox4.setLocation(284,pos3+5);
										jCheckBox5.setLocation(360,pos3+5);	
									}
									if((Iter==2)|(Iter==5)){
										Stringer.drawString("d^{ "+Iter+"} = ∇f( x^{ "+(Iter-1)+"} ) + ∇f( x^{ "+Iter+"} )t_{ "+Iter+"} - ∇f( x^{ "+Iter+"} ) + d^{ "+(Iter-1)+"} + ∇f( x^{ "+Iter+"} )d^{ "+(Iter-1)+"}",45,pos3);
										jCheckBox1.setLocation(95,pos3+5);
										jCheckBox2.setLocation(163,pos3+5);
										jCheckBox3.setLocation(233,pos3+5);
										jCheckBox4.setLocation(285,pos3+5);	
										jCheckBox5.setLocation(344,pos3+5);	
									}
								// On a correct answer the extra terms are struck through at fixed
								// pixels matching each variant, and the widgets are hidden.
								if (PrSh[shag]==1){
									g.setColor(Color.red);
									if((Iter==0)|(Iter==3)){
										g.drawLine(169,420,188,440);
										g.drawLine(169,419,188,439);
										g.drawLine(222,420,242,440);
										g.drawLine(222,419,242,439);	
										g.drawLine(271,420,290,440);
										g.drawLine(271,419,290,439);	
										g.drawLine(343,420,362,440);
										g.drawLine(343,419,362,439);	
									}								
									if((Iter==1)|(Iter==4)){
										g.drawLine(94,420,113,440);
										g.drawLine(94,419,113,439);
										g.drawLine(170,420,190,440);
										g.drawLine(170,419,190,439);	
										g.drawLine(226,420,245,440);
										g.drawLine(226,419,245,439);	
										g.drawLine(284,420,303,440);
										g.drawLine(284,419,303,439);		
									}
									if((Iter==2)|(Iter==5)){
										g.drawLine(101,420,120,440);
										g.drawLine(101,419,120,439);
										g.drawLine(164,420,184,440);
										g.drawLine(164,419,184,439);	
										g.drawLine(286,420,305,440);
										g.drawLine(286,419,305,439);	
										g.drawLine(345,420,364,440);
										g.drawLine(345,419,364,439);		
									}
									
									g.setColor(new Color(0,0,220));	
									Proverka=1;
								jCheckBox1.setVisible(false);
								jCheckBox2.setVisible(false);
								jCheckBox3.setVisible(false);
								jCheckBox4.setVisible(false);
								jCheckBox5.setVisible(false);
												jButton5.setVisible(false);
					if(language==0)Stringer.drawString("Correctly, direction of movement d^{ "+Iter+"} = - ∇f ( x^{ "+Iter+"} )",75,pos5);			
					else Stringer.drawString("Правильно, направление движения d^{ "+Iter+"} = - ∇f ( x^{ "+Iter+"} )",75,pos5);			
								}
								// A wrong answer keeps Proverka at 0, so the learner must re-tick
								// and press Check again.
								if (PrSh[shag]==2){
									g.setColor(Color.red);
									if(language==0){
									Stringer.drawString("Incorrectly, at definition of a direction of movement the antigradient is ",20,490);
									Stringer.drawString("used",234,505);
									}else{
										Stringer.drawString("Неправильно, при определении направления движения используется ",15,490);
									Stringer.drawString("антиградиент",205,505);
									}
								}
			
				}	
				// Step 7 quotes the stored gradient and the direction computed at the top of this
				// paint.
				if (((shag==7+Iter*11)&(Exit==0))){
										g.setColor(Color.red);
										g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
										g.drawString(""+Iter+".6",10,pos1);
										g.setFont(new Font("SansSerif",Font.BOLD,ds));
										g.setColor(new Color(0,0,80));	
										Proverka=1;
										
										if(language==0){
										Stringer.drawString("We calculate a direction of movement d^{ "+Iter+"} = -∇f ( x^{ "+Iter+"} ):",45,pos1);
										s="was earlier found ∇f ( x^{ "+Iter+"} ) = ( "+G[Iter][0]+" ; "+G[Iter][1]+" )^{T},";
										Stringer.drawString(s,45,pos2);
										s="then d^{ "+Iter+"} = ( "+d1[Iter]+" ; "+d2[Iter]+" )^{T}";
										}else{
											Stringer.drawString("Вычисляем направление движения d^{ "+Iter+"} = -∇f ( x^{ "+Iter+"} ):",45,pos1);
											s="ранее было найдено ∇f ( x^{ "+Iter+"} ) = ( "+G[Iter][0]+" ; "+G[Iter][1]+" )^{T},";
										Stringer.drawString(s,45,pos2);
										s="тогда d^{ "+Iter+"} = ( "+d1[Iter]+" ; "+d2[Iter]+" )^{T}";
										}
										Stringer.drawString(s,45,pos3);
									}
				// Step 8 shows φ(t) with extra terms, again in three Iter variants. Only four
				// boxes are placed; box 5 was hidden above, so its state plays no part in the
				// check.
				if ((shag==8+Iter*11)&(Exit==0)){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".7",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					Proverka=0;
					jButton5.setLocation(390,420);
					if(language==0){
					Stringer.drawString("For definition of size of a step t_{ "+Iter+"}, we use a condition:",45,pos1);
					}else{
						Stringer.drawString("Для определения величины шага t_{ "+Iter+"}, используем условие:",45,pos1);	
					}
					g.setColor(new Color(85,53,158));		
					if(language==0)Stringer.drawString("Specify superfluous composed for iteration k = "+Iter+" :",45,pos2);
					else Stringer.drawString("Укажите лишние слагаемые для итерации k = "+Iter+" :",45,pos2);						
									if((Iter==0)|(Iter==3)){																				
									Stringer.drawString("φ ( t_{ "+Iter+"} ) = f ( d^{ "+Iter+"} + t_{ "+Iter+"}d^{ "+Iter+"} + t_{ "+Iter+"} + x^{ "+Iter+"} ) → min_{ t_{"+Iter+"}}",45,pos3);		
									jCheckBox1.setLocation(127,pos3+5);
									jCheckBox2.setLocation(160,pos3+5);
									jCheckBox3.setLocation(206,pos3+5);
									jCheckBox4.setLocation(234,pos3+5);	
									}
									if((Iter==1)|(Iter==4)){
										Stringer.drawString("φ ( t_{ "+Iter+"} ) = f ( x^{ "+Iter+"} - x^{ "+(Iter-1)+"} + t_{ "+Iter+"}d^{ "+(Iter-1)+"} + t_{ "+Iter+"}d^{ "+Iter+"} ) → min_{ t_{"+Iter+"}}",45,pos3);		
									jCheckBox1.setLocation(121,pos3+5);
									jCheckBox2.setLocation(152,pos3+5);
									jCheckBox3.setLocation(193,pos3+5);
									jCheckBox4.setLocation(237,pos3+5);	
									}
									if((Iter==2)|(Iter==5)){
										Stringer.drawString("φ ( t_{ "+Iter+"} ) = f ( t_{ "+(Iter-1)+"}d^{ "+Iter+"} + d^{ "+(Iter-1)+"}t_{ "+Iter+"} + t_{ "+Iter+"}d^{ "+Iter+"} + x^{ "+Iter+"} ) → min_{ t_{"+Iter+"}}",45,pos3);		
									jCheckBox1.setLocation(125,pos3+5);
									jCheckBox2.setLocation(174,pos3+5);
									jCheckBox3.setLocation(224,pos3+5);
									jCheckBox4.setLocation(259,pos3+5);									
									}																		
										if (PrSh[shag]==1){
									g.setColor(Color.red);
									if((Iter==0)|(Iter==3)){
										g.drawLine(123,420,142,440);
										g.drawLine(123,419,142,439);
										g.drawLine(201,420,221,440);
										g.drawLine(201,419,221,439);	
									}								
									if((Iter==1)|(Iter==4)){
										g.drawLine(149,420,168,440);
										g.drawLine(149,419,168,439);
										g.drawLine(192,420,212,440);
										g.drawLine(192,419,212,439);		
									}
									if((Iter==2)|(Iter==5)){
										g.drawLine(129,420,148,440);
										g.drawLine(129,419,148,439);
										g.drawLine(178,420,198,440);
										g.drawLine(178,419,198,439);										
									}
									
									g.setColor(new Color(0,0,220));	
									Proverka=1;
								jCheckBox1.setVisible(false);
								jCheckBox2.setVisible(false);
								jCheckBox3.setVisible(false);
								jCheckBox4.setVisible(false);
								jCheckBox5.setVisible(false);
												jButton5.setVisible(false);
					if(language==0)s="Correctly, φ ( t_{ "+Iter+"} ) = f ( x^{ "+Iter+"} + t_{ "+Iter+"}d^{ "+Iter+"} ) → min_{ t_{"+Iter+"}}";
					else s="Правильно, φ ( t_{ "+Iter+"} ) = f ( x^{ "+Iter+"} + t_{ "+Iter+"}d^{ "+Iter+"} ) → min_{ t_{"+Iter+"}}";
									Stringer.drawString(s,120,pos5);			
								}
								if (PrSh[shag]==2){
									g.setColor(Color.red);
									if(language==0){
									Stringer.drawString("Incorrectly, look the formula for calculation of  ",105,pos5);
									Stringer.drawString("the next iterative point",205,pos5+20);
									}else{
										Stringer.drawString("Неправильно, смотри формулу для вычисления следующей ",45,pos5);
									Stringer.drawString("итерационной точки",205,pos5+20);
									}
								}
			
				}	
				// Step 9 writes φ(t_k) by substituting x^k + t·d^k into f, one coefficient per
				// printed piece. The cross term is dropped when c is 0. Signs between pieces come
				// from d, or from E when d is 0, and no trailing sign or last line is printed when
				// d and E are both 0.
				if ((shag==9+Iter*11)&(Exit==0)){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".7",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					Proverka=1;
										if(language==0){
										Stringer.drawString("Let's define t_{ "+Iter+"},  for this purpose we shall take this formula:",45,pos1);
										}else{
											Stringer.drawString("Определим t_{ "+Iter+"}, для этого воспользуемся формулой:",45,pos1);
										}
										s="x^{ "+(Iter+1)+"} = x^{ "+Iter+"} + t_{ "+Iter+"}d^{ "+Iter+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} + t_{ "+Iter+"}( "+d1[Iter]+" ; "+d2[Iter]+" )^{T} =";
										Stringer.drawString(s,45,pos2);
										String szn="+";					
										String s1,s2;
										// Negative direction components are bracketed so that
										// "t_{k}(-5.0)" does not read as a subtraction.
										if(d1[Iter]>=0) s1=""+d1[Iter]; else s1="("+d1[Iter]+")";
										if(d2[Iter]>=0) s2=""+d2[Iter]; else s2="("+d2[Iter]+")";
										if(language==0)s="= ( "+x1[Iter]+" + t_{ "+Iter+"}"+s1+" ; "+x2[Iter]+" + t_{ "+Iter+"}"+s2+" )^{T}   Now we substitute the ";
										else s="= ( "+x1[Iter]+" + t_{ "+Iter+"}"+s1+" ; "+x2[Iter]+" + t_{ "+Iter+"}"+s2+" )^{T}       Теперь подставляем ";
										Stringer.drawString(s,45,pos3);
										if(language==0)s="received expression in f ( x ):  φ ( t_{ "+Iter+"} ) = "+a+"("+x1[Iter]+"+ t_{ "+Iter+"}"+s1+")^{2} "+szn;
										else s="полученное выражение в f ( x ):  φ ( t_{ "+Iter+"} ) = "+a+"("+x1[Iter]+"+ t_{ "+Iter+"}"+s1+")^{2} "+szn;
										    if(b<0)szn="-";
											Stringer.drawString(s,45,pos4);
										 String s3,s5;
										
											if(c>0) s3="+"+c;else s3=""+c;											
											if(b>0) s5="+"+b;else s5=""+b;
											
											 s3=s3+"("+x1[Iter]+"+ t_{ "+Iter+"}"+s1+")("+x2[Iter]+"+ t_{ "+Iter+"}"+s2+")";																				
											
											if(c==0)  s3="";										
											szn="+";
											if(d==0){
												if(E<0)szn="-";
											}else  if(d<0)szn="-";
											s=""+s5+"("+x2[Iter]+"+ t_{ "+Iter+"}"+s2+")^{2} ";
											if((d==0)&(E==0))szn="";

											Stringer.drawString(s+s3+szn,45,pos5);
											if(d!=0){
												szn="+";
											    if(d<0)szn="";
											    s1=""+szn+d+"("+x1[Iter]+"+ t_{ "+Iter+"}"+s1+")";
												}
											else s1="";	
											szn="+";

											if(E<0)szn="";
																				
											if((E!=0)|(d!=0)){												
												s=""+s1+szn+E+"("+x2[Iter]+"+ t_{ "+Iter+"}"+s2+")";
												Stringer.drawString(s,45,pos6);
											}
				}
				// The step length is computed here, while step 10+11k is painted. For k = 0, t0 =
				// 61/314 = 0.194 after Round, and the second derivative printed by diff is 314.0.
				if ((shag==10+Iter*11)&(Exit==0)){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".7",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					Proverka=1;										
										t_shag[Iter]=shagT(x1[Iter],x2[Iter],d1[Iter],d2[Iter]);
										if(language==0){
											g.drawString("We use a necessary and sufficient condition unconditional ",45,pos1);
											m=15;
											s="extremum: from a condition ";
											k=FM.stringWidth(s);
											g.drawString("extremum: from a condition ",45,423);
											Stringer.drawString("dφ ( t_{ "+Iter+"} )",50+k,pos1+m);	
											g.drawLine(45+k,pos1+m+7,105+k,pos1+m+7);
											Stringer.drawString("dt_{ "+Iter+"}",65+k,pos1+m+20);	
											Stringer.drawString("= 0, we find t_{ "+Iter+"} = "+t_shag[Iter]+"    and ",110+k,423);	
											
											m=105;
											s="as";
											g.drawString(s,45,350+m);	
											k=FM.stringWidth(s)+45+5;	
											g.drawLine(k,344+m,k+25+45,344+m);
											
											Stringer.drawString("d^{2}φ ( t_{ "+Iter+"} )",5+k,337+m);	
											Stringer.drawString("dt&{ "+Iter+"}{ 2}",15+k,361+m);	
											
											s="  = "+diff(d1[Iter],d2[Iter])+" > 0 - the found meaning t_{ "+Iter+"}";
											Stringer.drawString(s,70+k,350+m);	
											Stringer.drawString("provides a minimum of function φ ( t_{ "+Iter+"} ) ",45,350+m+30);	
										}else{
										g.drawString("Применяем необходимое и достаточное условие безусловного ",45,pos1);
										m=15;
											s="экстремума: из условия ";
											k=FM.stringWidth(s);
											g.drawString("экстремума: из условия ",45,423);
											Stringer.drawString("dφ ( t_{ "+Iter+"} )",50+k,pos1+m);	
											g.drawLine(45+k,pos1+m+7,105+k,pos1+m+7);
											Stringer.drawString("dt_{ "+Iter+"}",65+k,pos1+m+20);	
											Stringer.drawString("= 0, находим t_{ "+Iter+"} = "+t_shag[Iter]+"    и ",110+k,423);		
											m=105;
											s="поскольку";
											g.drawString(s,45,350+m);	
											k=FM.stringWidth(s)+45+5;	
											g.drawLine(k,344+m,k+25+45,344+m);
											
											Stringer.drawString("d^{2}φ ( t_{ "+Iter+"} )",5+k,337+m);	
											Stringer.drawString("dt&{ "+Iter+"}{ 2}",15+k,361+m);	
											
											s="  = "+diff(d1[Iter],d2[Iter])+" > 0 - то найденное значение t_{ "+Iter+"}";
											Stringer.drawString(s,70+k,350+m);	
											Stringer.drawString("обеспечивает минимум функции φ ( t_{ "+Iter+"} ) по t_{ "+Iter+"}",45,350+m+30);												
										}
							}
				// Step 11 shows a computation of x^{k+1} and asks whether it is right.
				if ((shag==11+Iter*11)&(Exit==0)){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".8",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					Proverka=0;
					String s1;
					if(language==0){
									s="Let's calculate the next iterative point x^{ "+(Iter+1)+"} :";
									s1="x^{ "+Iter+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T}, t_{ "+Iter+"} = "+t_shag[Iter]+"d^{ "+Iter+"} = ( "+d1[Iter]+" ; "+d2[Iter]+" )^{T}";
					}else{
					s="Вычислим следующую итерационную точку x^{ "+(Iter+1)+"} : ";
					s1="x^{ "+Iter+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T}, t_{ "+Iter+"} = "+t_shag[Iter]+", d^{ "+Iter+"} = ( "+d1[Iter]+" ; "+d2[Iter]+" )^{T}";
					}
									Stringer.drawString(s,45,pos1);
									Stringer.drawString(s1,15,pos1+20);
									
									// For Iter 0 and 3 the printed computation swaps the
									// coordinates and flips the direction sign. For k = 0 it
									// prints (-2.47 ; -1.664), while the stored x^1 is (0.47 ;
									// -0.336). The scored answer there is "no".
									if((Iter==0)|(Iter==3)){	
									
										if(Iter==0){
											s="x^{ "+(Iter+1)+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} -  "+t_shag[Iter]+"∙( "+d1[Iter]+" ; "+d2[Iter]+" )^{T} =";
											Stringer.drawString(s,45,pos1+45);
											s="= ( "+tochka1(x2[Iter],-1*d1[Iter],t_shag[Iter])+" ; "+tochka1(x1[Iter],-1*d2[Iter],t_shag[Iter])+" )^{T}";
											Stringer.drawString(s,45,pos1+65);
										}else{
											s="x^{ "+(Iter+1)+"} = ( "+x2[Iter]+" ; "+x1[Iter]+" )^{T} + "+t_shag[Iter]+"∙( "+(-1*d1[Iter])+" ; "+(-1*d2[Iter])+" )^{T} =";
											Stringer.drawString(s,45,pos1+45);
											s="= ( "+tochka1(x2[Iter],-1*d1[Iter],t_shag[Iter])+" ; "+tochka1(x1[Iter],-1*d2[Iter],t_shag[Iter])+" )^{T}";
											Stringer.drawString(s,45,pos1+65);
										}
									}else{
									// For other iterations the printed result is the stored next
									// point, and "yes" is scored correct.
									s="x^{ "+(Iter+1)+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} + "+t_shag[Iter]+"∙( "+d1[Iter]+" ; "+d2[Iter]+" )^{T} =";
									Stringer.drawString(s,45,pos1+45);
									s="= ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )^{T}";
									Stringer.drawString(s,45,pos1+65);
									}
				g.setColor(new Color(85,53,158));					
					g.setFont(new Font("SansSerif",Font.BOLD,ds-2) );
					if(language==0){
					g.drawString("Whether the formula",400,409);
					g.drawString("for calculation of the ",400,422);
					g.drawString("next point is ",420,435);
					g.drawString("correctly used",415,448);
					}else{
						g.drawString("      Правильно ли",400,409);
					g.drawString("используется формула ",390,422);
					g.drawString("для вычисления ",405,435);
					g.drawString("следующей точки?",405,448);
					}
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					jRadioButton1.setLocation(420,450);
        			jRadioButton2.setLocation(420+50,450);
					if(language==0){
					Stringer.drawString("yes",435,465);
					Stringer.drawString("no",485,465);
					}else{
					Stringer.drawString("да",440,465);
					Stringer.drawString("нет",490,465);
					}
				// Once answered, Iter 0 and 3 get red strikes at fixed pixels over the wrong parts
				// plus the correct formula. Other iterations get only a verdict word.
				if (PrSh[shag]==1){
					Proverka=1;
					g.setColor(new Color(0,0,220));							
					if((Iter==0)|(Iter==3)){
					g.setColor(Color.red);
						if(Iter==0){
							g.drawLine(170,430,175,440);
							g.drawLine(169,430,174,440);
							Stringer.drawString("+",169,430);
							g.drawLine(71,445,92,461);
							g.drawLine(71,446,92,462);
					    	g.drawLine(122,445,145,461);
							g.drawLine(122,446,145,462);
						}
						if(Iter==3){
							g.drawLine(267,425,286,445);
							g.drawLine(267,424,286,444);
							g.drawLine(320,425,339,445);
							g.drawLine(320,424,339,444);
							g.drawLine(78,446,101,461);
							g.drawLine(78,447,101,462);
					    	g.drawLine(128,446,148,461);
							g.drawLine(128,447,148,462);
							Stringer.drawString(""+d1[Iter],263,455);
							Stringer.drawString(""+d2[Iter],310,455);
						}
					g.setColor(new Color(0,0,220));	
					if(language==0)Stringer.drawString("Correct",215,480);				
					else Stringer.drawString("Верно",215,480);	
					Stringer.drawString("x^{ "+(Iter+1)+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} + "+t_shag[Iter]+"∙( "+d1[Iter]+" ; "+d2[Iter]+" )^{T} = ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )^{T}",45,495);	
												}else	if(language==0)Stringer.drawString("Correct",215,495);				
													else Stringer.drawString("Верно",215,495);	
					}
					
					// A wrong answer unblocks Next only for Iter 0 and 3; for other iterations
					// Proverka stays 0.
					if (PrSh[shag]==2){
						g.setColor(Color.red);
						if((Iter==0)|(Iter==3)){
							Proverka=1;
					if(Iter==0){
						g.drawLine(170,430,175,440);
							g.drawLine(169,430,174,440);
							Stringer.drawString("+",169,430);
							g.drawLine(71,445,92,461);
							g.drawLine(71,446,92,462);
					    	g.drawLine(122,445,145,461);
							g.drawLine(122,446,145,462);
					}
					if(Iter==3){
						g.drawLine(267,425,286,445);
							g.drawLine(267,424,286,444);
							g.drawLine(320,425,339,445);
							g.drawLine(320,424,339,444);
							g.drawLine(78,446,101,461);
							g.drawLine(78,447,101,462);
					    	g.drawLine(128,446,148,461);
							g.drawLine(128,447,148,462);
							Stringer.drawString(""+d1[Iter],263,455);
							Stringer.drawString(""+d2[Iter],310,455);		
					}
					if(language==0)Stringer.drawString("Incorrect",215,480);				
					else Stringer.drawString("Неверно",215,480);	
					Stringer.drawString("x^{ "+(Iter+1)+"} = ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} + "+t_shag[Iter]+"∙( "+d1[Iter]+" ; "+d2[Iter]+" )^{T} = ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )^{T}",45,495);	
							
												}else	if(language==0)Stringer.drawString("Incorrect",215,495);				
													else Stringer.drawString("Неверно",215,495);	
					}
				}
				// Step 12 prints the distance ||x^{k+1} - x^k|| with a hand-drawn root sign and
				// the change |f(x^{k+1}) - f(x^k)|. For k = 0 these are 1.515 and |-0.675 - 5.25|
				// = 5.925.
				if ((shag==12+Iter*11)&(Exit==0)){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".9",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					String s1,s2;
					if(language==0)
									s="We calculate || x^{ "+(Iter+1)+"} - x^{ "+Iter+"} || = || ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )^{T} - ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} || =";
					else
									s="Вычисляем || x^{ "+(Iter+1)+"} - x^{ "+Iter+"} || = || ( "+x1[Iter+1]+" ; "+x2[Iter+1]+" )^{T} - ( "+x1[Iter]+" ; "+x2[Iter]+" )^{T} || =";
									Stringer.drawString(s,45,pos1);
									g.drawLine(55,pos1+9,61,pos1+22);			
									g.drawLine(61,pos1+22,61,pos1+3);
									// Subtracting a negative coordinate is printed as "+ value",
									// so for x^0 the terms read (0.47 + 0.5) and (-0.336 + 1.5).
									if(x1[Iter]<0)s1=" + "+(-1*x1[Iter]);else s1=" - "+x1[Iter];
					if(x2[Iter]<0)s2=" + "+(-1*x2[Iter]);else s2=" - "+x2[Iter];
					s="=   ( "+x1[Iter+1]+s1+" )^{2} + ( "+x2[Iter+1]+s2+" )^{2} = ";
									Stringer.drawString(s+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+"   ",45,pos1+20);
									s="=   ( "+x1[Iter+1]+s1+" )  + ( "+x2[Iter+1]+s2+" )   ";
									g.drawLine(61,pos1+3,45+FM.stringWidth(s),pos1+3);
									if(language==0){
										s="and | f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | :";
									}else{
										s="и | f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | :";
									}
				Stringer.drawString(s,45,pos1+50);
				if(znachF(x1[Iter],x2[Iter])<0)s1=" + "+(-1*znachF(x1[Iter],x2[Iter]));else s1=" - "+znachF(x1[Iter],x2[Iter]);
				s="| f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | = | "+znachF(x1[Iter+1],x2[Iter+1])+s1+" | = ";
									Stringer.drawString(s+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]),45,pos1+70);
									Proverka=1;
							}	
				// Step 13 compares the distance and the function change with ε2. Iteration 0 has
				// one pair; later iterations also compare the previous pair. A value equal to ε2
				// is printed with "<".
				if ((shag==13+Iter*11)&(Exit==0)){
					g.setColor(Color.red);
					g.setFont(new Font("SansSerif",Font.BOLD|Font.ITALIC,ds+1));
					g.drawString(""+Iter+".9",10,pos1);
					g.setFont(new Font("SansSerif",Font.BOLD,ds));
					g.setColor(new Color(0,0,80));	
					String s3,s4,s5,s6;
					if(language==0){
						if(Iter==0){
							if(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s3=">";else s3="<";
										s="As || x^{ "+(Iter+1)+"} - x^{ "+Iter+"} || = "+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s3+" "+Epsilo2+" = ε_{ 2}  and";
										Stringer.drawString(s,45,pos1);
										if(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s4=">";else s4="<";
										s="| f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | =  "+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s4+" "+Epsilo2+" = ε_{ 2},";
										Stringer.drawString(s,45,pos2);
						}else{
							if(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s3=">";else s3="<";
							if(normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>Epsilo2) s5=">";else s5="<";
										s="As || x^{ "+(Iter+1)+"} - x^{ "+Iter+"} || = "+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s3+" ε_{ 2}, "+"|| x^{ "+Iter+"} - x^{ "+(Iter-1)+"} || = "+normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])+" "+s5+" ε_{ 2},  ";
										Stringer.drawString(s,45,pos1);
										if(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s4=">";else s4="<";
										if(raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>Epsilo2) s6=">";else s6="<";
										
										s="| f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | =  "+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s4+" ε_{ 2},"+"| f ( x^{ "+Iter+"} ) - f ( x^{ "+(Iter-1)+"} ) | =  "+raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])+" "+s6+" ε_{ 2},";
										Stringer.drawString(s,45,pos2);
										}
				}else{
					
					if(Iter==0){
						if(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s3=">";else s3="<";
										s="Поскольку || x^{ "+(Iter+1)+"} - x^{ "+Iter+"} || = "+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s3+" "+Epsilo2+" = ε_{ 2}  и";
										Stringer.drawString(s,45,pos1);
										if(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s4=">";else s4="<";
										s="| f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | =  "+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s4+" "+Epsilo2+" = ε_{ 2},";
										Stringer.drawString(s,45,pos2);
						}else{
							if(normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s3=">";else s3="<";
							if(normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>Epsilo2) s5=">";else s5="<";
										s="Поскольку || x^{ "+(Iter+1)+"} - x^{ "+Iter+"} || = "+normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s3+" ε_{ 2}, "+"|| x^{ "+Iter+"} - x^{ "+(Iter-1)+"} || = "+normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])+" "+s5+" ε_{ 2},  ";
										Stringer.drawString(s,45,pos1);
										if(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>Epsilo2) s4=">";else s4="<";
										if(raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>Epsilo2) s6=">";else s6="<";
										
										s="| f ( x^{ "+(Iter+1)+"} ) - f ( x^{ "+Iter+"} ) | =  "+raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])+" "+s4+" ε_{ 2},"+"| f ( x^{ "+Iter+"} ) - f ( x^{ "+(Iter-1)+"} ) | =  "+raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])+" "+s6+" ε_{ 2},";
										Stringer.drawString(s,45,pos2);
										}
				}
									g.setColor(new Color(85,53,158));		
									Proverka=0;
									jRadioButton1.setLocation(360,pos1+25);
									jRadioButton2.setLocation(360,pos1+44);
									if(language==0){
									Stringer.drawString("At the given stage the search can be finished",15,pos1+40);
									g.setColor(new Color(0,0,80));
									Stringer.drawString("yes",380,pos1+40);
									Stringer.drawString("no",380,pos1+60);
									}
									else{
										Stringer.drawString("На данном этапе поиск можно закончить",45,pos1+40);
									g.setColor(new Color(0,0,80));
									Stringer.drawString("да",380,pos1+40);
									Stringer.drawString("нет",380,pos1+60);
									}
									String s1="";
									// The verdict repeats the handler's test. If any of the four
									// quantities is at least ε2, the text says to go to the next
									// iteration. Otherwise Flag is set here, and the next Next
									// press ends the run.
									if (PrSh[shag]==1){
										g.setColor(new Color(0,0,220));	
										Proverka=1;
										if (Iter==0){
											if (language==0){
												s="Correctly, as the conditions of the ending are not carried out,";	
												s1="we assume k = "+Iter+" + 1 = "+(Iter+1)+" and we pass to a step 3";
										}else{
											s="Правильно, поскольку условия окончания не выполняются, ";
										s1="полагаем k = "+Iter+" + 1 = "+(Iter+1)+" и переходим к шагу 3";
										}
											Stringer.drawString(s,45,pos1+85);
										Stringer.drawString(s1,45,pos1+85+15);
									}else{
									if (((normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2)|(raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter])>=Epsilo2)
									|(normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2)|(raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])>=Epsilo2)))
										{
											if (language==0){
											s="Correctly, as the conditions of the ending are not carried out,";	
												s1="we assume k = "+Iter+" + 1 = "+(Iter+1)+" and we pass to a step 3";
										}else{
											s="Правильно, поскольку условия окончания не выполняются, ";
										s1="полагаем k = "+Iter+" + 1 = "+(Iter+1)+" и переходим к шагу 3";
										}
											Stringer.drawString(s,45,pos1+85);
										Stringer.drawString(s1,45,pos1+85+15);
									}else{
												if (language==0)								Stringer.drawString("Correctly, the account is finished and the point of a minimum is found",15,pos1+85);						
										else Stringer.drawString("Правильно, поскольку условия окончания выполняются, расчет окончен и найдена точка минимума",15,pos1+85);		
												Flag=shag;						
									}
									}
									}
									
									// A wrong answer leaves Proverka at 0, which blocks Next until
									// the answer is changed.
									if (PrSh[shag]==2){
										g.setColor(Color.red);	
										if(language==0)g.drawString("Incorrectly, as the conditions of the ending are not carried out",45,pos1+85);
										else g.drawString("Неверно, поскольку условия окончания не выполняются",60,pos1+85);									
								}
								}
				
				// Summary screen: Next is disabled, and only jButton2 enables it again.
				if (Exit==1){
					jButton1.setEnabled(false);
					
						g.setColor(new Color(85,53,158));	
						
						jRadioButton1.setVisible(false);
						jRadioButton2.setVisible(false);
						jRadioButton3.setVisible(false);
						// Integer percentage of right answer events. For example, 9 right and 3
						// wrong give 900/12 = 75.
						int count=True*100/(Mist+True);
						// After the step-13 stop test the accepted point is x^{Iter+1}; after step 4 it is x^{Iter}.
						int it=(Flag==13+Iter*11)?Iter+1:Iter;
						if(language==1){
						s="Расчет окончен, т. x^{ *} = x^{ "+it+"} = ("+x1[it]+";"+x2[it]+")^{T} приближение к т. минимума,";
						Stringer.drawString(s,15,pos1);
						s="значение функции в которой равно f ( x^{ "+it+"} ) = "+znachF(x1[it],x2[it]);
						Stringer.drawString(s,45,pos1+20);
						g.setColor(new Color(0,0,80));
						g.drawLine(60,430,450,430);
						g.setFont(new Font("SansSerif",Font.BOLD,ds) );		
						g.setColor(Color.red);	
						g.drawString("Результат выполнения упражнения - "+count+"%",115,470);
						}else{
						s="Account is finished, approached point of a minimum x^{*} = x^{"+it+"} = ("+x1[it]+";"+x2[it]+")^{T}";
						Stringer.drawString(s,10,pos1);
						s="Meaning of function in which is equal f ( x^{ "+it+"} ) = "+znachF(x1[it],x2[it]);
						Stringer.drawString(s,65,pos1+20);
						g.setColor(new Color(0,0,80));
						g.drawLine(60,430,450,430);
						g.setFont(new Font("SansSerif",Font.BOLD,ds) );		
						g.setColor(Color.red);	
						g.drawString("Result of performance of exercise - "+count+"%",115,470);
						}
				}				
				}
			}




  /**
   * Advances one step when the current step allows it, moving into the next iteration after step
   * 13+11k and ending the run past Flag.
   */
  void jButton1_actionPerformed(ActionEvent e) {//Если Proverka = 0, то программа вас не пустит в разделы Вкладок, а значит и нажатие на кнопку "вперёд" тоже не принесёт изменений
    if (Proverka ==1) // Начать тест нажмите хотя бы один раз
    {
    Ask12 = 0; //Это для ошибки 13 шага, чтобы не сработал первый if (ab&cd)
        // Iter must rise before shag so the new shag, 14+11k, matches 3+11(k+1) in every paint
        // test. The shag < Flag guard leaves Iter alone when the run ends at this step.
        if ( shag < Flag & shag == 13 + Iter*11 ) Iter = Iter + 1;
        ++ shag;
//Укоротил список выбора до положенного  
    if (shag>Flag)
    {
      shag=Flag;
      Exit=1;
    }
    // Only unanswered steps get their widgets cleared, which leaves an earlier answer visible when
    // the learner returns to a step.
    if (PrSh[shag]==0)
    {
      //Если следующий шаг не отвечен, то чтобы не осталось "следов"
      //снимаем отметки со всех CheckBox
      jCheckBox1.setSelected(false);
      jCheckBox2.setSelected(false);
      jCheckBox3.setSelected(false);
      jCheckBox4.setSelected(false);
      jCheckBox5.setSelected(false);
      jCheckBox6.setSelected(false);
      //Возвращаем RadioButton в начальное состояние
      jRadioButton1.setSelected(false);
      jRadioButton2.setSelected(false);
      jRadioButton3.setSelected(false);
      jRadioButton1.setEnabled(true);
      jRadioButton2.setEnabled(true);
      jRadioButton3.setEnabled(true);
    }
      jPanel1.repaint(); //Перерисовываем окно вручную
    }
  }

  /**
   * Resets every step, iteration, stop and score field and all 80 PrSh entries, and re-enables
   * Next, which the summary had disabled.
   */
  void jButton2_actionPerformed(ActionEvent e) {
    jButton1.setEnabled(true);
    shag = 0; // Номер шага нулевой
    k = 0;//Номер точки по умолчанию первый
    Proverka =0;
    Iter=0;
    Exit=0;
    k2=0;
    Flag = 80;
    Ask12=0;
    Mist=0;
    True=0;
    for (int m=0; m<=79;m++)
    {
    PrSh[m]=0;
    }
    jPanel1.repaint(); //Перерисовываем окно вручную
  }

  /**
   * Steps back one step. From the summary it only lowers Exit, leaving shag at Flag.
   */
  void jButton3_actionPerformed(ActionEvent e) {
    if (Exit>0)
    {
      Exit = Exit - 1;
      jPanel1.repaint();
    }
    else
    {
      //Если пользователь не был правильно отвечено на вопрос, то нельзя дальше идти
      if (Proverka==0)
      {
        // An unaccepted answer on the step being left is discarded.
        PrSh[shag]=0;
      }
      // Leaving step 3+11k goes back to step 13+11(k-1), so Iter must drop with it. The shag > 3
      // test keeps iteration 0 at 0.
      if ( (shag < Flag) && (shag > 3) && (shag == 3 + Iter*11) ) Iter = Iter - 1;
      shag = shag - 1;
      if (shag<0) shag=0;
      jPanel1.repaint(); //Перерисовываем окно вручную
    }

  }
  
    /**
     * Draws the level curve f = aa. For each sampled x1, it solves b·x2² + (c·x1 + E)·x2 + (a·x1²
     * + d·x1 + f - aa) = 0 and joins the lower roots and the upper roots into two polylines. For
     * aa = 1.9 at x1 = 0 the roots are (-1 ± √16.2)/4, which are 0.756 and -1.256.
     */
    public void Ellips(Graphics g, double aa) {//Рисуем эллипсы
    double jj = 0.0;
    double jj2 = 0.0;
    g.setColor(new Color(0,0,220));//синие
    double i = -1*(mas)- delta;
    double D = -2;
    double y1 = 0.0;
    double y2 = 0.0;
    //Ищем первую точку x1, в которой у эллипса есть значения x2
    while (D < 0 & i <= mas)
    {
      i = i + delta;
      double A = b;
      double B = c*i+E;
      double C = a*i*i+d*i+f-aa;
      D = B * B - 4 * A * C;
      if (D>0)
      {
      y1 = (-1*B + Math.sqrt(D))/(2*A);
      y2 = (-1*B - Math.sqrt(D))/(2*A);
      if ( (y1<ymin)&(y2<ymin)) D = -1.0; //Вышли за край
      }
    }
    if (D < 0) return;
    double X1 = i;
    double Y1 = y1;
    double Y2 = y2;
    //Запоминаем точку для привязки для замыкания эллипса
    double j = 0.0;
    double j2 = 0.0;
    // j holds the upper root and j2 the lower one, the starting ends of the two polylines.
    if (y1>=y2) {j = y1;j2 = y2;}
    else {j = y2;j2 = y1;}
    double ii = -1*mas;
    double i1 = i;
    double i2 = i;
    //Проходим x1 от -mas до mas и рисуем нижнюю ветвь
    while (ii <= mas)
    {
      ii = ii + delta;
      double A = b;
      double B = c*ii+E;
      double C = a*ii*ii+d*ii+f-aa;
      D = B*B-4*A*C;
      if (D>=0)
      {
      y1 = (-1*B+Math.sqrt(D))/(A*2);
      y2 = (-1*B-Math.sqrt(D))/(2*A);
      if (y1>=y2) {jj = y1; jj2 = y2;}
      else {jj = y2; jj2 = y1;}

      //Рисуем нижнюю ветвь отрезками от точки до точки
      g.drawLine (Xgra(i2)+3, Ygra(j2)+68 + 4, Xgra(ii)+3, Ygra(jj2)+68+4);
      i2 = ii;
      j2 = jj2;
      }
    
    }
    
    //Проходим x1 от -mas до mas и рисуем верхнюю ветвь
    ii = -1*mas;
    i1 = i;
    while (ii <= mas)
    {
      ii = ii + delta;
      double A = b;
      double B = c*ii+E;
      double C = a*ii*ii+d*ii+f-aa;
      D=B*B-4*A*C;
      if (D>=0)
      {
      y1 = (-1*B+Math.sqrt(D))/(A*2);
      y2 = (-1*B-Math.sqrt(D))/(2*A);
      if (y1>=y2) {jj = y1; jj2 = y2;}
      else {jj = y2; jj2 = y1;}

      //Рисуем верхнюю ветвь отрезками от точки до точки
      g.drawLine (Xgra(i1)+3, Ygra(j)+68+4, Xgra(ii)+3, Ygra(jj)+68+4);
      i1 = ii;
      j = jj;
      }
    
    }
       //Завершаем через придоединение пары точек, сваязанных прерывностью функции
      g.drawLine (Xgra(X1)+3, Ygra(Y1)+68+4, Xgra(X1)+3, Ygra(Y2)+68+4);
      X1 = i1;
      double X2 = i2;
      Y1 = jj;
      Y2 = jj2;
      g.drawLine (Xgra(X1)+3, Ygra(Y1)+68+4, Xgra(X2)+3, Ygra(Y2) + 68 + 4);

  }

  /**
   * Linear map from x1 to pixels: x maps to Ixmin + (x - xmin)·338/2.75. For example, 0 maps to 86
   * and 1.5 maps to 270. Results are clamped to ±30000 to keep pixel coordinates in a bounded int
   * range.
   */
  public int Xgra(double x) {

   double xx = (Ixmin+(x-xmin)*(Ixmax-Ixmin)/(xmax-xmin));
   if (xx>30000) x= 30000;
   else if (xx<-30000) {x = -30000;}
   else x = (int)(xx);

   return (int)(x);
  }
  //Система координат у виндовс точка отсчёта у левого края
  //y вниз, x вправо. У стандартной относительно неё y ->, x-вверх
  public int Ygra(double y) {
   
   //Переворачиваем ось Y
   double yy = (Iymax-(y-ymin)*(Iymax-Iymin)/(ymax-ymin));
   if (yy>30000) y = 30000;
   else if (yy<-30000) {y = -30000;}
   else y = (int)(yy) ;  

   return (int)(y);
  }
  /**
   * Toggles between English and Russian and repaints.
   */
  void jButton4_actionPerformed(ActionEvent e) {
    if (language==0) language=1;
    else language=0;
        jPanel1.repaint();
  }
  
  /**
   * Draws a red arrow from (346+SM, 101+SM2) down-right to (365+SM, 121+SM2), doubled for
   * thickness, with a head made of short horizontal and vertical strokes at the lower end.
   */
  public void Strelka (Graphics g, int SM, int SM2)
  {
    g.setColor(Color.red);
    g.drawLine(346+SM,101+SM2,365+SM, 120+SM2);
    g.drawLine(346+SM,102+SM2,365+SM, 121+SM2);
    g.drawLine (356+SM, 121+SM2, 365+SM, 121+SM2);
    g.drawLine (358+SM, 120+SM2, 365+SM, 120+SM2);
    g.drawLine (360+SM, 119+SM2, 365+SM, 119+SM2);

    g.drawLine (365+SM, 111+SM2, 365+SM, 121+SM2);
    g.drawLine (364+SM, 113+SM2, 364+SM, 121+SM2);
    g.drawLine (363+SM, 116+SM2, 363+SM, 121+SM2);
  }
  
  /**
   * Rounds to three decimals by nudging 0.00051 away from zero and then truncating toward zero
   * with the long cast. For example, 0.19427 becomes 0.194 and -1.2345 becomes -1.235. Every
   * computed value shown in the exercise passes through here, so printed and compared numbers
   * agree.
   */
  public double Round (double x)
  {
   double kk = 1.0;
   if (x<0) {kk = -0.51;} //Наклоняем точку, чтобы не отбрасывалась дробная часть
   else kk = 0.51;
   double znaks = 1000.0; //Количество цифр после запятой, которые учитываем
   x=x+kk/znaks;
   double r = (long)(x*znaks) / znaks; 
   return r;
  }
  /**
   * First gradient component, 2a·x1 + c·x2 + d, which is 2x1 + 2x2 - 1 with the current
   * coefficients.
   */
  public double grad1 (double xx1, double xx2)
  {
    double x = 2*a*xx1+c*xx2+d;
    return Round(x);
  }
  /**
   * Second gradient component, 2b·x2 + c·x1 + E, which is 4x2 + 2x1 + 1 with the current
   * coefficients.
   */
  public double grad2 (double xx1, double xx2)
  {
    double x = 2*b*xx2+c*xx1+E;
    return Round(x);
  }
  
  //Норма градиента
  public double normaGrad (double xx1, double xx2)
  {
    // Built from the already rounded components, so it matches the rounded values printed at step
    // 3. For x^0 it gives √61 = 7.81.
    return Round(Math.sqrt(grad1(xx1, xx2)*grad1(xx1, xx2) + grad2(xx1, xx2)*grad2(xx1, xx2)));
  }
  public double normaTchk (double xx11, double xx12, double xx21, double xx22)
  {
    // Euclidean distance between two points, rounded.
    return Round(Math.sqrt( (xx21-xx11)*(xx21-xx11) + (xx22-xx12)*(xx22-xx12) ));
  }
  public double raznost (double xx11, double xx12, double xx21, double xx22)
  {
    // Each function value is rounded before the difference is taken, matching the values printed
    // at step 12.
    return Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
  }
  public double znachF (double xx21, double xx22)
  {
    // Uses the coefficients a to E only; the constant f takes part only in the contour solver.
    return Round(a*xx21*xx21+b*xx22*xx22+c*xx21*xx22+d*xx21+E*xx22); 
  }
  //Возвращаем проекции антеградиента на оси
  public double napr1 (double xx1, double xx2)
  {
    // Direction components are the negated, rounded gradient components.
    return Round(-1*grad1(xx1, xx2));
  }
  public double napr2 (double xx1, double xx2)
  {
    return Round(-1*grad2(xx1, xx2));
  }
  //Возвращает шаг t, при котором функция минимальна вдоль направления (dd1, dd2),
  //отложенного от точки (xx1, xx2)
  public double shagT (double xx1, double xx2, double dd1, double dd2)
  {
    // Exact line minimum for this quadratic: t = -(∇f(x)·d) / (dᵀHd), with H = [[2a, c], [c, 2b]].
    // For x^0 and d^0 = (5, 6) this is 61/314, rounded to 0.194.
    return Round((-2*xx1*a*dd1-2*b*dd2*xx2-c*dd2*xx1-c*dd1*xx2-d*dd1-E*dd2) / (2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2));   
  }
  public double diff (double dd1, double dd2)
  {
    // φ''(t) = dᵀHd. With a = 1, b = 2 and c = 2, H = [[2, 2], [2, 4]] is positive definite, so
    // the value is positive for any nonzero d. For d^0 = (5, 6) it is 314.
    return Round(2*a*dd1*dd1+2*b*dd2*dd2+2*c*dd1*dd2);    
  }
  public double tochka1 (double xx1, double dd1, double t)
  {
    // One coordinate of x + t·d, rounded; tochka2 below does the same for the second coordinate.
    return Round(xx1+t*dd1);
  }
  public double tochka2 (double  xx2, double dd2, double t)
  {
    return Round(xx2+t*dd2);
  }  



  void jCheckBox7_stateChanged(ChangeEvent e) {
    jPanel1.repaint();
  }

  /**
   * Scores a "yes" or first choice for the question of the current step. The radio buttons are not
   * grouped, so each handler unselects the others itself. Those unselections fire the other
   * handlers, whose all-cleared branch stays idle because this button is still selected. Every new
   * selection counts again in Mist or True.
   */
  void jRadioButton1_itemStateChanged(ItemEvent e) {
    //Тут рисуем Да
      if (shag == 4+Iter*11) //Является ли при k=0 точка x0 стационарной
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          jRadioButton3.setSelected(false);
          PrSh[shag]=2;
          ++Mist; //Увеличиваем счётчик ошибок
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          // Clearing every choice at step 4 also blocks Next, because paint only restores Proverka
          // from an answer.
          Proverka = 0; //Если происходит изменение ответа, то нельзя переключиться в разделы Вкладок
          jPanel1.repaint(); //Перерисовываем окно вручную
          //Если следующий шаг не отвечен, то чтобы не осталось "следов"
          PrSh[shag]=0;
        }
      }
      if (shag == 5+Iter*11) //Является ли при k=0 точка x0 стационарной
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          // "Yes" at step 5 is right only for iterations 1 and 5.
          if ( (Iter==1)| (Iter==5))
          {
            PrSh[shag]=1;
            ++True;
            jPanel1.repaint(); //Перерисовываем окно вручную
          }
          else 
          {
          PrSh[shag]=2;
          ++Mist;
          jPanel1.repaint(); //Перерисовываем окно вручную
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 11+Iter*11) //Вопрос "является ли точка х1 стационарной, прежде, чем начнёт её искать"
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          // At step 11, "yes" is wrong for iterations 0 and 3, whose printed computations are
          // wrong, and right otherwise.
          if ( (Iter==0)|(Iter==3)) //Именно на этих вопросах пользователь должен ответить "нет"
          {
            PrSh[shag]=2; //Ответ неправильно
            ++Mist;
            jPanel1.repaint(); //Перерисовываем окно вручную
          }
          else 
          {
            PrSh[shag]=1;
            ++True;
            jPanel1.repaint(); //Перерисовываем окно вручную
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 13+Iter*11) //Является ли точка найденной точкой оптимальной
      {
        //Смена фигурок
        if (jRadioButton1.isSelected())
        {
          jRadioButton2.setSelected(false);
          //Если это первая итерация, то результат не может быть оптимальным
          if (Iter==0) {PrSh[shag]=2;++Mist; jPanel1.repaint(); }//Перерисовываем окно вручную
          else 
          { // Если какое-либо условие (первое или после or) оказались истинными
              // то результат не оптимальный
              if (
                 
                 (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                 (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                 (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]) >= Epsilo2 )|
                 (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])  >= Epsilo2)
                 
                 )
            {
              PrSh[shag]=2; //Ответ неправильный
              ++Mist;
              jPanel1.repaint(); //Перерисовываем окно вручную
            }    
              else      //Если все величины меньше нормы Epsilo2, то значение
                        //оптимальное
            {
              PrSh[shag]=1;
              ++True;
              jPanel1.repaint(); //Перерисовываем окно вручную
            }                
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      

  }
//радиокнопка 2 нет сработала
  void jRadioButton2_itemStateChanged(ItemEvent e) {

  //Тут рисуем нет
      if (shag == 4+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          jRadioButton3.setSelected(false);
          PrSh[shag]=2;
          jPanel1.repaint(); //Перерисовываем окно вручную     
          ++Mist;
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          Proverka = 0; //Если происходит изменение ответа, то нельзя переключиться в разделы Вкладок
          jPanel1.repaint(); //Перерисовываем окно вручную
          //Если следующий шаг не отвечен, то чтобы не осталось "следов"
          PrSh[shag]=0;
        }
      }
      if (shag == 5+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          if ( (Iter==1) | (Iter==5))
          {
            PrSh[shag]=2;
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++Mist;
          }
          else 
          {
            PrSh[shag]=1;
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++True;
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 11+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          if ( (Iter==0)|(Iter==3))
          {
            PrSh[shag]=1; //Ответ правильный
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++True;
          }
          else 
          {
            PrSh[shag]=2;
            jPanel1.repaint(); //Перерисовываем окно вручную
            ++Mist;
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }
      if (shag == 13+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton2.isSelected())
        {
          jRadioButton1.setSelected(false);
          //Если это первая итерация, то результат не может быть оптимальным
          if (Iter==0) 
          {
            PrSh[shag]=1;
            jPanel1.repaint(); //Перерисовываем окно вручную         
            ++True;
          }
          else 
          { // Если какое-либо условие (первое или после or) оказались истинными
            // то результат не оптимальный
              if (
                 (normaTchk(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                     (raznost(x1[Iter+1],x2[Iter+1],x1[Iter],x2[Iter]) >= Epsilo2) |
                     (normaTchk(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1]) >= Epsilo2) |
                     (raznost(x1[Iter],x2[Iter],x1[Iter-1],x2[Iter-1])  >= Epsilo2)
  
                 )
            {
              PrSh[shag]=1; //Ответ правильный
              jPanel1.repaint(); //Перерисовываем окно вручную
              ++True;
            }    
              else      //Если все величины меньше нормы Epsilo2, то значение
                        //оптимальное
            {
              PrSh[shag]=2;
              jPanel1.repaint(); //Перерисовываем окно вручную
              ++Mist;
            }                
          }
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected())
        {
          PrSh[shag]=0;
          jPanel1.repaint(); //Перерисовываем окно вручную
        }
      }      



  }

  /**
   * The third choice is the correct stopping test at step 4. At step 12 it records Ask12 and a
   * mistake instead.
   */
  void jRadioButton3_itemStateChanged(ItemEvent e) {
    //Тут рисуем НЕ ОПРЕДЕЛЕНО
      if (shag == 4+Iter*11)
      {
        //Смена фигурок
        if (jRadioButton3.isSelected())
        {
          jRadioButton1.setSelected(false);
          jRadioButton2.setSelected(false);
          PrSh[shag]=1;
          jPanel1.repaint(); //Перерисовываем окно вручную     
          ++True;
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          Proverka = 0; //Если происходит изменение ответа, то нельзя переключиться в разделы Вкладок
          jPanel1.repaint(); //Перерисовываем окно вручную
          //Если следующий шаг не отвечен, то чтобы не осталось "следов"
          PrSh[shag]=0;
        }
      }
//Кнопки изменения направлений x2
      if (shag == 12+Iter*11)
      {
        Ask12 = 0; //Это для ошибки 13 шага, чтобы не сработал первый if (ab&cd)
        if (jRadioButton3.isSelected())
        {
          jRadioButton1.setSelected(false);
          jRadioButton2.setSelected(false);
          Ask12 = 2;
          jPanel1.repaint();     
          ++Mist;
        }
        //Если пользователь решил исправить свой ответ
        if (!jRadioButton1.isSelected() &
            !jRadioButton2.isSelected() &
            !jRadioButton3.isSelected())
        {
          jPanel1.repaint(); //Перерисовываем окно вручную
          Ask12=0;
        }
      }


  }
  
//Нажатие на кнопку Жёлтого квадрата
  void jButton5_mouseClicked(MouseEvent e) {
  if (shag==1)
  {
    // At step 1 the correct set is boxes 2, 3 and 5 with 1, 4 and 6 unticked, matching the three
    // terms struck out in red when the answer is accepted.
    if (!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected()&jCheckBox5.isSelected()&!jCheckBox6.isSelected())
      {
      jPanel1.repaint(); 
      PrSh[shag] = 1; //Ответ правильный 
      ++True;
      }
    else 
    {
      jPanel1.repaint();
      PrSh[shag] = 2;
      ++Mist;
    }
  }
  
//Нажатие на кнопку Жёлтого квадрата
  if (shag==6+Iter*11)
  {
    // At step 6 each pair of iterations has its own correct set: boxes 2 to 5 for iterations 0 and
    // 3, boxes 1 to 4 for 1 and 4, and boxes 1, 2, 4 and 5 for 2 and 5.
    if ( (Iter==0) | (Iter==3) ) //Точка х0 не стационарна
      {
        if (!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected())
        {
          jPanel1.repaint(); 
          PrSh[shag] = 1; //Ответ правильный 
          ++True;
        }
        else 
        {
          jPanel1.repaint();
          PrSh[shag] = 2;
          ++Mist;
        }
      }
    if ((Iter==1)|(Iter==4))  //Точка x1 стационарна
      {
        if (jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&jCheckBox4.isSelected()&!jCheckBox5.isSelected())
        {
          jPanel1.repaint(); 
          PrSh[shag] = 1; //Ответ правильный 
          ++True;
        }
        else 
        {
          jPanel1.repaint();
          PrSh[shag] = 2;
          ++Mist;
        }
      }
    if ( (Iter==2)|(Iter==5)) //Точка x0 не стационарна
      {
        if (jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&jCheckBox4.isSelected()&jCheckBox5.isSelected())
        {
          jPanel1.repaint(); 
          PrSh[shag] = 1; //Ответ правильный 
          ++True;
        }
        else 
        {
          jPanel1.repaint();
          PrSh[shag] = 2;
          ++Mist;
        }
     }
  } //if x0

  
//Нажатие на кнопку Жёлтого квадрата
      if (shag==8+Iter*11)
      {
        // At step 8 the correct sets are boxes 1 and 3 for iterations 0 and 3, boxes 2 and 3 for 1
        // and 4, and boxes 1 and 2 for 2 and 5.
        if ((Iter==0)|(Iter==3)) //Вот на Chb1 мы бы отвечали, если бы не надо было бы определять вручную
        { //первое чёрное - 2 или 1
          if (jCheckBox1.isSelected()&!jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected())
          {
            jPanel1.repaint(); 
            PrSh[shag] = 1; //Ответ правильный 
            ++True;
          }
          else 
          {
            jPanel1.repaint();
            PrSh[shag] = 2;
            ++Mist;
          }
        }
            if ((Iter==1)|(Iter==4)) //Вот на Chb1 мы бы отвечали, если бы не надо было бы определять вручную
            { //Второе чёрное - 4 или 3
            if (!jCheckBox1.isSelected()&jCheckBox2.isSelected()&jCheckBox3.isSelected()&!jCheckBox4.isSelected())
          {
            jPanel1.repaint(); 
            PrSh[shag] = 1; //Ответ правильный 
            ++True;
          }
          else 
          {
            jPanel1.repaint();
            PrSh[shag] = 2;
            ++Mist;
          }
            }
            if ((Iter==2)|(Iter==5)) //Вот на Chb1 мы бы отвечали, если бы не надо было бы определять вручную
            { //Первое чёрное - 1 или 2 
            if (jCheckBox1.isSelected()&jCheckBox2.isSelected()&!jCheckBox3.isSelected()&!jCheckBox4.isSelected())
          {
            jPanel1.repaint(); 
            PrSh[shag] = 1; //Ответ правильный 
            ++True;
          }
          else 
          {
            jPanel1.repaint();
            PrSh[shag] = 2;
            ++Mist;
          }
            }
    } // if Chb1
  }

  void jPanel1_mouseMoved(MouseEvent e) {
    
  }
}
