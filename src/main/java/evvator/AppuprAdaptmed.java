/*
 * Runs a Swing applet exercise that walks the user through an adaptive random search for the
 * minimum of a two-variable quadratic, chosen from twelve preset variants. The "==>" handler
 * increments the step number sh and repaints. The panels' paint methods then both draw and advance
 * the algorithm, reading and writing the applet's shared fields: the current point xk, the trial
 * point yj, the stretched point zj, the step length tk, and the counters step and trial. MyPaint3
 * prints each step and grades the user's R1/R2 answers, and its sh 4 and sh 5 paints set sh back
 * to 1 when a new trial begins. MyPaint1 draws the level lines and the search path, MyPaint2 the
 * fixed parameters, and MyPaint4 the mistake tally after the run ends. "Обновить" clears every
 * counter and array and picks a variant not yet used in the current cycle.
 */
package evvator;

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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Keeps all exercise state in fields that the nested panel classes read and change through their
 * applet reference. There is no separate model object, so the order in which handlers fire and
 * panels paint decides how that state moves on.
 */
public class AppuprAdaptmed extends JApplet {
  /**
   * Each panel gets this applet. MyPaint1 and MyPaint3 also write its fields while they paint, not
   * only read them.
   */
  MyPaint1 jPanel1 = new MyPaint1(this);
  MyPaint2 jPanel2 = new MyPaint2(this);
  MyPaint3 jPanel3 = new MyPaint3(this);
  MyPaint4 jPanel4 = new MyPaint4(this);

  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  /**
   * The zoom and pan buttons are placed inside jPanel2. They change rx, ry, ma_x0 and ma_y0 and
   * repaint only jPanel1.
   */
  JButton btnPlus = new JButton();
  JButton btnMinus = new JButton();
  JButton btnRight = new JButton();
  JButton btnLeft = new JButton();
  JButton btnUp = new JButton();
  JButton btnDown = new JButton();


  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();


  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  /**
   * Shown once a run ends. Ticked means the result panel jPanel4 is showing; jCkb1_mousePressed
   * keeps the two in step.
   */
  JCheckBox jCkb1 = new JCheckBox();

  TitledBorder titledBorder1;
  TitledBorder titledBorder2;

  JComboBox<String> jComboBoxTsh = new JComboBox<String>();
  Border border1;

  ButtonGroup buttonGroup1 = new ButtonGroup();

  /**
   * sh is the step shown in jPanel3: -1 is the intro, 0 the level lines, 1 to 5 the method's
   * steps. iter counts restarts of step 1 and shows in the "iter.sh." header. rx and ry are pixels
   * per unit; ma_x0 and ma_y0 are the pan offset in pixels; n1 and n2 are the origin pixel. fll is
   * set by zoom and pan so jPanel1 does not record a point twice. p becomes 1 once the user closes
   * the result panel. vop is the question count that MyPaint4 totals, and i is a loop counter
   * shared by several paint methods.
   */
  public int sh = -1, iter = 0, rx = 30, ry = 30, i, n1, n2, ma_x0 = 0,
      ma_y0 = 0, fll = 0, f1 = 0, p = 0, vop = 0;


  TitledBorder titledBorder3;
  /**
   * Total of Mist_under, recomputed on every paint of MyPaint4.
   */
  int summ = 0;
  /**
   * Set to 1 after a wrong answer is counted and cleared at step 2, so each question adds at most
   * one mistake.
   */
  int flmist = 0;
  /**
   * step is k, the number of accepted points, compared with maxIter = N = 10. trial is j, the
   * number of failed trials from the current point, compared with maxTrials = M = 3. qCount
   * indexes Y1/Y2 and bounds the clearing loops. qx counts recorded path points in X1/X2. qz and
   * qV are write positions in Z and YV.
   */
  int Fl, step = 0, trial = 1, qz, qV, qx, qn, maxIter = 10, maxTrials = 3,
      qCount;
  /**
   * flk becomes 1 when the run has ended; it then stops Next from changing sh and keeps the button
   * disabled. flx is 1 once a point has been accepted onto the path. flvs records whether the
   * latest trial point was better than the current point.
   */
  int clicks = 0, fls = 0, flvs = 0, flz = 0, flx = 0, flk = 0, fl = 0,
      flback = 0, flsh = 0, flzas = 0;
  /**
   * alpha stretches a successful trial, z = x + alpha·(y − x), and multiplies tk after an accepted
   * point. beta shrinks tk after M failures, and the run stops when tk ≤ minStep. Example: from tk
   * = 1, three failures give 0.5, which is ≤ 0.8, so six failures with no success end the run.
   */
  double ot, Otvet, minStep = 0.8, alpha = 1.1, ts1, ts2, tm1, tm2,
         beta = 0.5, tmz1, tmz2, zj1, zj2, tmx1, tmx2, tmpy1, tmpy2, yj1,
         yj2, xk1, xk2;
  /**
   * a1..a6 are the coefficients of f = a1·x1² + a2·x1·x2 + a3·x2² + a4·x1 + a5·x2 + a6, set to
   * variant 0 initially. (c1, c2) is the computed minimum, (x1, x2) the start point, sl1..sl3 the
   * offsets that pick the three level lines, and tk the current step length.
   */
  double fy, fx, fz, tk = 1.0, S1, S2, sl1, sl2, sl3, tVal, a1 = 1, a2 = 0,
         a3 = 3, a4 = -4, a5 = -3, a6 = 0, c1, c2, x1, x2;
  /**
   * Outputs of the Pixel helpers. (x, y) and (Rx, Ry) are pixel positions; (dx, dy) is the corner
   * of the 9-pixel cross drawn over a rejected point.
   */
  int x, y, dx, dy, Rx, Ry;

  /**
   * Trial points, indexed by qCount. The reset clears all 50 entries.
   */
  double[] Y1 = new double[50];
  double[] Y2 = new double[50];
  double[] Yn1 = new double[50];
  double[] Yn2 = new double[50];
  /**
   * Accepted points, i.e. the path x^1, x^2, …, indexed by qx. The reset zeroes all 20 slots, and
   * MyPaint1's final path loop treats a zero entry after the last point as the end of the path.
   */
  double[] X1 = new double[20];
  double[] X2 = new double[20];
  // Z is filled on each paint of a page with fy < fx, in both panels: 500 slots, two for each of
  // the 250 presses that Vopr holds, hold the longest run.
  double[] Z1 = new double[500];
  double[] Z2 = new double[500];
  double[] YV1 = new double[50];
  double[] YV2 = new double[50];

  // Vopr is indexed by the count of "==>" presses: 250 slots hold the longest run, at most 10
  // successful and about 40 failed trials of a few presses each.
  int[] Mist_under = new int[250];
  int[] Vopr = new int[250];

  /**
   * The first twelve entries hold the variant numbers in a changing order. Index 12 counts how
   * many variants the current cycle has used; used ones are swapped to the tail, see
   * jBtnNew_actionPerformed.
   */
  public int[] Variant = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1};
  /**
   * Math.random() is below 1, so the cast yields 0 to 11.
   */
  int vrt = (int)(Math.random() * 12);
  /**
   * Difficulty taken from the slog parameter, 0 to 2. jPanel3 shows it as level slog + 1, and at 0
   * it also prints the value α·t.
   */
  public int slog = 0;

  
  /**
   * Builds the UI, then reads the slog parameter: "*" gives 0, "**" gives 1, anything else gives
   * 2. When the parameter is absent, getParameter returns null and the equals call throws. The
   * message is printed and slog keeps its initial 0.
   */
  public void init() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
  try{
	          if ( getParameter("slog").equals("*")) slog = 0;
	          else if ( getParameter("slog").equals("**")) 
	            	slog = 1;		
	          else slog = 2;
	  }
    catch (Exception e) {System.out.println("No parameters");}
}

	/**
	 * Places every component at absolute pixel positions on a null layout. jPanel4 is added to the
	 * content pane first, so it is topmost in z-order and covers parts of jPanel1 and jPanel2 when
	 * it is made visible. SetVariant runs last, so the coefficients match the randomly chosen vrt
	 * before the first paint.
	 */
	private void jbInit() throws Exception {
		titledBorder1 = new TitledBorder("");
		border1 = BorderFactory.createEtchedBorder(
				new Color(247, 247, 255), new Color(157, 187, 255));
		titledBorder2 = new TitledBorder("");
		titledBorder3 = new TitledBorder("");
		getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(247, 247, 255));
		setSize(new Dimension(660, 579));
		jPanel1.setBounds(new Rectangle(20, 65, 410, 272));
		jPanel1.addMouseMotionListener(
				new Jpanel1MouseDragAdapter(this));
		jPanel1.setBackground(new Color(247, 247, 255));
		jPanel2.setBounds(new Rectangle(450, 65, 230, 284));
		jPanel2.addMouseMotionListener(
				new EmptyMouseMotionAdapterA());
		jPanel2.setBackground(new Color(247, 247, 255));
		jPanel3.setBounds(new Rectangle(20, 340, 660, 172));
		jPanel3.addMouseMotionListener(
				new EmptyMouseMotionAdapterB());
		jPanel3.setBackground(new Color(247, 247, 255));
		jPanel4.setBounds(new Rectangle(94, 104, 444, 179));
		jPanel4.addMouseListener(
				new Jpanel4MousePressAdapter(this));
		jPanel4.setBackground(new Color(247, 247, 255));
		// Hidden until a run ends. MyPaint3 then shows it unless p records that the user closed
		// it.
		jPanel4.setVisible(false);
		jBtnNext.setBackground(new Color(220, 230, 255));
		jBtnNext.setFont(Templates.FontBtnStr);
		jBtnNext.setForeground(new Color(0, 0, 60));
		jBtnNext.setText("==>");
		jBtnNext.setBounds(new Rectangle(357, 519, 100, 23));
		jBtnNext.addActionListener(
				new JBtnNextListener(this));
		jBtnNew.setBackground(new Color(220, 230, 255));
		jBtnNew.setFont(Templates.FontBtn);
		jBtnNew.setForeground(new Color(0, 0, 60));
		jBtnNew.setText("Обновить");
		jBtnNew.setBounds(new Rectangle(237, 519, 100, 23));
		jBtnNew.addActionListener(
				new JBtnNewListener(this));
		btnMinus.setBackground(Templates.ColorBtnBackground);
		btnMinus.setFont(new Font("SansSerif", Font.PLAIN, 14));
		btnMinus.setForeground(Templates.ColorBtnForeground);
		btnMinus.setBorder(BorderFactory.createRaisedBevelBorder());
		btnMinus.setText("-");
		btnMinus.setBounds(new Rectangle(26, 249, 20, 20));
		btnMinus.addActionListener(
				new BtnMinusListener(this));
		btnPlus.setBackground(Templates.ColorBtnBackground);
		btnPlus.setFont(new Font("SansSerif", Font.PLAIN, 14));
		btnPlus.setForeground(Templates.ColorBtnForeground);
		btnPlus.setBorder(BorderFactory.createRaisedBevelBorder());
		btnPlus.setText("+");
		btnPlus.setBounds(new Rectangle(57, 249, 20, 20));
		btnPlus.addActionListener(
				new BtnPlusListener(this));
		btnUp.setBackground(Templates.ColorBtnBackground);
		btnUp.setFont(new Font("SansSerif", Font.PLAIN, 14));
		btnUp.setForeground(Templates.ColorBtnForeground);
		btnUp.setBorder(BorderFactory.createRaisedBevelBorder());
		btnUp.setText("↑");
		btnUp.setBounds(new Rectangle(87, 249, 20, 20));
		btnUp.addActionListener(
				new BtnUpListener(this));
		btnDown.setBackground(Templates.ColorBtnBackground);
		btnDown.setFont(new Font("SansSerif", Font.PLAIN, 14));
		btnDown.setForeground(Templates.ColorBtnForeground);
		btnDown.setBorder(BorderFactory.createRaisedBevelBorder());
		btnDown.setText("↓");
		btnDown.setBounds(new Rectangle(118, 249, 20, 20));
		btnDown.addActionListener(
				new BtnDownListener(this));
		btnLeft.setBackground(Templates.ColorBtnBackground);
		btnLeft.setFont(new Font("SansSerif", Font.PLAIN, 14));
		btnLeft.setForeground(Templates.ColorBtnForeground);
		btnLeft.setBorder(BorderFactory.createRaisedBevelBorder());
		btnLeft.setText("←");
		btnLeft.setBounds(new Rectangle(148, 249, 20, 20));
		btnLeft.addActionListener(
				new BtnLeftListener(this));
		btnRight.setBackground(Templates.ColorBtnBackground);
		btnRight.setFont(new Font("SansSerif", Font.PLAIN, 14));
		btnRight.setForeground(Templates.ColorBtnForeground);
		btnRight.setBorder(BorderFactory.createRaisedBevelBorder());
		btnRight.setText("→");
		btnRight.setBounds(new Rectangle(177, 249, 20, 20));
		btnRight.addActionListener(
				new BtnRightListener(this));
		jComboBoxTsh.setFont(new Font("SansSerif", 1, 14));
		jComboBoxTsh.setBackground(new Color(255, 255, 255));
		jComboBoxTsh.setForeground(new Color(0, 0, 80));
		jComboBoxTsh.addItem(" = ");
		jComboBoxTsh.addItem(" < ");
		jComboBoxTsh.addItem(" > ");
		jComboBoxTsh.setMaximumRowCount(3);
		jComboBoxTsh.setVisible(false);
		jComboBoxTsh.setBounds(new Rectangle(255, 121, 50, 20));
		jLabel1.setBackground(new Color(130, 0, 80));
		jLabel1.setFont(Templates.FontTitle);
		jLabel1.setForeground(new Color(130, 0, 80));
		jLabel1.setText("Упражнение");
		jLabel1.setBounds(new Rectangle(0, 6, 660, 20));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setBackground(Color.white);
		jLabel2.setFont(Templates.KFontTitle);
		jLabel2.setForeground(new Color(180, 0, 60));
		jLabel2.setText("Задача:");
		jLabel2.setBounds(new Rectangle(25, 30, 53, 17));
		jLabel3.setBackground(new Color(0, 0, 80));
		jLabel3.setFont(new Font("Dialog", 1, 14));
		jLabel3.setForeground(new Color(0, 0, 80));
		jLabel3.setText("Найти минимум функции f(x) адаптивным методом случайного поиска");
		jLabel3.setBounds(new Rectangle(100, 30, 576, 18));
		jLabel5.setBackground(Color.white);
		jLabel5.setFont(Templates.KFontTitle);
		jLabel5.setForeground(new Color(180, 0, 80));
		jLabel5.setText("Графическая иллюстрация:");
		jLabel5.setBounds(new Rectangle(25, 47, 193, 20));
		jLabel6.setBackground(Color.white);
		jLabel6.setFont(Templates.KFontTitle);
		jLabel6.setForeground(new Color(180, 0, 80));
		jLabel6.setText("Величины:");
		jLabel6.setBounds(new Rectangle(455, 47, 139, 20));
		// R1 and R2 are the answer buttons for step 4's questions. MyPaint3 moves and relabels
		// them for each question, and R1_actionPerformed and R2_actionPerformed deselect the other
		// button.
		R1.setBackground(Color.white);
		R1.setFont(new Font("Dialog", 1, 14));
		R1.setForeground(new Color(0, 0, 80));
		R1.setText("jRadioButton1");
		R1.setBounds(new Rectangle(400, 180, 165, 19));
		R1.addActionListener(
				new R1Listener(this));
		R2.setBounds(new Rectangle(450, 180, 165, 19));
		R2.addActionListener(
				new R2Listener(this));
		R2.setBackground(Color.white);
		R2.setFont(new Font("Dialog", 1, 14));
		R2.setForeground(new Color(0, 0, 80));
		R2.setText("jRadioButton1");
		R1.setVisible(false);
		R2.setVisible(false);
		jCkb1.setBounds(new Rectangle(245, 140, 17, 17));
		jCkb1.setText("");
		// Starts ticked, matching the result panel, which is showing when the tick box first
		// appears.
		jCkb1.setSelected(true);
		jCkb1.setVisible(false);
		jCkb1.setBackground(Color.white);
		jCkb1.setForeground(Templates.ColorBtnBackground);
		jCkb1.addMouseListener(
				new Jckb1MousePressAdapter(this));
		// Null layouts inside the panels keep the zoom buttons and answer controls at the absolute
		// bounds set above.
		jPanel2.setLayout(null);
		jPanel4.setLayout(null);
		jPanel3.setLayout(null);
		getContentPane().add(jPanel4, null);
		getContentPane().add(jPanel1, null);
		getContentPane().add(jPanel2, null);
		getContentPane().add(jPanel3, null);
		jPanel3.add(R1, null);
		jPanel3.add(jCkb1, null);
		jPanel3.add(R2, null);
		jPanel3.add(jComboBoxTsh, null);
		jPanel2.add(btnPlus, null);
		jPanel2.add(btnMinus, null);
		jPanel2.add(btnRight, null);
		jPanel2.add(btnLeft, null);
		jPanel2.add(btnUp, null);
		jPanel2.add(btnDown, null);
		getContentPane().add(jBtnNext, null);
		getContentPane().add(jBtnNew, null);
		getContentPane().add(jLabel1, null);
		getContentPane().add(jLabel3, null);
		getContentPane().add(jLabel2, null);
		getContentPane().add(jLabel5, null);
		getContentPane().add(jLabel6, null);
		SetVariant();
	}

/**
 * Fills the search direction S = (S1, S2). A draw of exactly 0.5 is redrawn, so neither S1 nor
 * S2 is ever 0. Both lie in [-1,1).
 */
public void SK(){
	double h1;
	do{	h1 = Math.random();}
	while (h1 == 0.5);
	S1 = 2*h1-1;
	double h2;
	do {	h2 = Math.random();}
	while (h2 == 0.5);
	S2 = 2*h2-1;	
}

/**
 * Draws s in 15-point bold, then s1 in 11-point as a subscript: 4 pixels lower and 8 pixels per
 * character of s to the right. It finishes with the font at 14-point bold, so text drawn next uses
 * that size.
 */
public void Ind_n(Graphics g, String s, String s1, int x, int y) {
	g.setFont(new Font("Dialog", Font.BOLD, 15));
	g.drawString( "" + (s), x, y);
	g.setFont(new Font("Dialog", Font.BOLD, 11));
	g.drawString(s1 + " " + "", x + 8 * s.length(), y+4);
	g.setFont(new Font("Dialog", Font.BOLD, 14));
}

/**
 * Same as Ind_n but raises s1 by 4 pixels, giving a superscript. It labels points such as y with
 * the trial number or x with the iteration number.
 */
public void Ind_v(Graphics g, String s, String s1, int x, int y) {
	g.setFont(new Font("Dialog", Font.BOLD, 15));
	g.drawString( "" + (s), x, y);
	g.setFont(new Font("Dialog", Font.BOLD, 11));
	g.drawString(s1 + "" + "  " , x + 8 * s.length(), y-4);
	g.setFont(new Font("Dialog", Font.BOLD, 14));
}

/**
 * Loads the coefficients, the pixel origin (n1, n2), the start point and the level-line offsets
 * for variant vrt. A vrt outside 0..11 keeps the previous values. flzas is cleared first.
 */
public void SetVariant() {
  flzas = 0;
  
  if (vrt == 0) {
   a1 = 1; a2 = 0; a3 = 3; a4 = -4; a5 = -3; a6 = 0; n1 = 100; n2 = 185; x1 = 3; x2 = 3; sl1 = 1; sl2 = 2; sl3 = 3;
  }
  if (vrt == 1) {
   a1 = 1; a2 = 0; a3 = 2; a4 = -3; a5 = -4; a6 = 0; n1 = 225; n2 = 185; x1 = 4; x2 = 3; sl1 = 1; sl2 = 2; sl3 = 3;
  }
  if (vrt == 2) {
   a1 = 1; a2 = 1; a3 = 2; a4 = 0; a5 = 0; a6 = 0; n1 = 175; n2 = 155; sl1 = 1; sl2 = 2; sl3 = 3; x1 = 3; x2 = 2;
  }
  if (vrt == 3) {
   a1 = 1; a2 = 0; a3 = 2; a4 = -2; a5 = -4; a6 = 0; n1 = 135; n2 = 185; x1 = 4; x2 = 3; sl1 = 1; sl2 = 2; sl3 = 3;
  }
  if (vrt == 4) {
   a1 = 5; a2 = 0; a3 = 1; a4 = -5; a5 = 10; a6 = 0; n1 = 255; n2 = 35; x1 = -4; x2 = -1; sl1 = 0.5; sl2 = 1.2; sl3 = 2;
  }
  if (vrt == 5) {
   a1 = 7; a2 = 0; a3 = 1; a4 = -7; a5 = -1; a6 = 0; n1 = 135; n2 = 185; x1 = 2; x2 = 3; sl1 = 0.5; sl2 = 1.2; sl3 = 2;
  }
  if (vrt == 6) {
   a1 = 2; a2 = -1; a3 = 2; a4 = -6; a5 = -6; a6 = 0; n1 = 85; n2 = 235; x1 = 3; x2 = 5; sl1 = 1; sl2 = 2; sl3 = 3;
  }
  if (vrt == 7) {
   a1 = 5; a2 = 0; a3 = 1; a4 = 10; a5 = -2; a6 = 0; n1 = 285; n2 = 167; x1 = -3; x2 = 2; sl1 = 1; sl2 = 2; sl3 = 1.5;
  }
  if (vrt == 8) {
   a1 = 3; a2 = 0; a3 = 1; a4 = -6; a5 = -6; a6 = 0; n1 = 125; n2 = 235; x1 = 3; x2 = 4; sl1 = 1; sl2 = 2; sl3 = 1.5;
  }
  if (vrt == 9) {
   a1 = 3; a2 = 3; a3 = 1; a4 = -10; a5 = -4; a6 = 0; n1 = 115; n2 = 85; x1 = 5; x2 = 1; sl1 = 0.2; sl2 = 0.6; sl3 = 1;
  }
  if (vrt == 10) {
   a1 = 6; a2 = -2; a3 = 3; a4 = -16; a5 = -16; a6 = 0; n1 = 105; n2 = 235; x1 = 4; x2 = 2; sl1 = 1; sl2 = 1.5; sl3 = 2;
  }
  if (vrt == 11) {
   a1 = 5; a2 = 0; a3 = 1; a4 = -10; a5 = 2; a6 = 0; n1 = 115; n2 = 130; x1 = 4; x2 = 0; sl1 = 0.5; sl2 = 1; sl3 = 1.6;
  }  
  // (c1, c2) solves grad f = 0, that is 2a1·x1 + a2·x2 + a4 = 0 and a2·x1 + 2a3·x2 + a5 = 0. For
  // variant 0 (a1 = 1, a2 = 0, a3 = 3, a4 = −4, a5 = −3): c1 = (2·3·(−4) − 0)/(0 − 12) = 2 and c2
  // = 3/6 = 0.5. The denominator a2² − 4a1a3 is negative in all twelve variants and a1 > 0 in
  // each, so the point exists and is the minimum.
  c1 = (2 * a3 * a4 - a2 * a5) / (a2 * a2 - 4 * a1 * a3);
  // With a2 = 0 the first equation cannot be solved for x2, so the second one gives c2 directly.
  if (a2 == 0) c2 = -a5 / (2 * a3);
  else c2 = ( -a4 - 2 * a1 * c1) / a2;
  
}

/**
 * Formats a number for display. It truncates toward zero to 3 decimals, prints whole numbers
 * without ".0", and otherwise strips trailing zeros. Examples: 2.0 gives "2", 1.23456 gives
 * "1.234", −0.5 gives "-0.5". Most callers pass okr's rounded value first.
 */
public String normalize(double d){
	// Building the BigDecimal from String.valueOf uses the shortest decimal form, so 0.1 stays 0.1
	// rather than its full binary expansion.
	d = new java.math.BigDecimal(String.valueOf(d)).setScale(3, java.math.RoundingMode.DOWN).doubleValue();
    if (d == (int)d) {
      String s = String.valueOf((int)d);
      return s;
    }
    else {
      String s = (String.valueOf(d));
      if (s.length() <= 1) return s;
      while (s.charAt(s.length() - 1) == '0'){
          s = s.substring(0,s.length()-1);
      }
      return s;
    }
}


/**
 * Draws an arrowhead with its tip at (x_s, y_s) and a 20-pixel shaft behind it. napr 0 points
 * right, 1 points left and 2 points up; other napr values draw nothing. With minmax true it
 * instead draws a 20-pixel arrow that starts at the point and points right. MyPaint1 uses napr 0
 * and 2 for the axis ends.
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
  }
  else {
	  g.drawLine(x_s, y_s, x_s + 20, y_s);
	  g.drawLine(x_s + 20, y_s, x_s + 15, y_s - 2);
	  g.drawLine(x_s + 20, y_s, x_s + 15, y_s + 2);
  }
}

/**
 * Draws a radical sign: a hook starting 10 pixels left of and above (x, y), a rise of h pixels to
 * the top, and a bar w pixels wide. MyPaint3 places it under the fraction bar for √(S1² + S2²).
 */
public void Koren(Graphics g, int x, int y, int w, int h) {
	g.drawLine(x - 10, y - 10, x - 7, y);
	g.drawLine(x - 7, y, x, y - h);
	g.drawLine(x, y - h, x + w, y - h);
}

/**
 * Evaluates f at (x, y) with the current variant's coefficients. MyPaint1 uses it to get the value
 * of a level line.
 */
double Fun(double x, double y) {
  double F = a1 * x * x + a2 * x * y + a3 * y * y + a4 * x + a5 * y + a6;
  return F;
}

/**
 * Rounds to 3 decimals, half away from zero: it adds ±0.00051 and truncates toward zero with the
 * long cast. Example: 1.2345 + 0.00051 = 1.23501, and ×1000 = 1235.01 truncates to 1235, giving
 * 1.235. Likewise −1.2344 − 0.00051 = −1.23491 gives −1234, so −1.234. Zero takes the positive
 * branch and stays 0.
 */
public double okr(double x) {
  double r, oo = 1;
  if (x < 0) oo = -0.51;
  else oo = 0.51;
  double znaks = 1000;
  x += oo / znaks;
  r = (long) (x * znaks) / znaks;
  return r;
}

/**
 * Places the trial point y = xk + tk·S/‖S‖, a step of exactly length tk in direction S. SK never
 * leaves S1 or S2 at zero, so the norm is positive. Example: xk = (3, 3), tk = 1 and S = (0.6,
 * −0.8), whose norm is 1, give y = (3.6, 2.2). The point is stored in Y1/Y2 at qCount and copied
 * to tmpy for Pixely.
 */
public void Yj() {
  yj1 = xk1 + tk * (S1 / Math.sqrt(S1 * S1 + S2 * S2));
  yj2 = xk2 + tk * (S2 / Math.sqrt(S1 * S1 + S2 * S2));
  Y1[qCount] = yj1;
  Y2[qCount] = yj2;
  tmpy1 = yj1;
  tmpy2 = yj2;
}

/**
 * Fx, Fy and Fz repeat Fun inline at xk, yj and zj, writing fx, fy and fz for the comparisons made
 * in step 4.
 */
public void Fx() {
  fx = a1 * xk1 * xk1 + a2 * xk1 * xk2 + a3 * xk2 * xk2 + a4 * xk1 + a5 * xk2 + a6;
}

public void Fy() {
  fy = a1 * yj1 * yj1 + a2 * yj1 * yj2 + a3 * yj2 * yj2 + a4 * yj1 + a5 * yj2 + a6;
}

public void Fz() {
  fz = a1 * zj1 * zj1 + a2 * zj1 * zj2 + a3 * zj2 * zj2 + a4 * zj1 + a5 * zj2 + a6;
}

/**
 * Draws the fixed method parameters and formulas. Only the start point x1, x2 changes with the
 * variant, and the panel writes no applet state.
 */
static class MyPaint2 extends JPanel {
	private final AppuprAdaptmed applet;

	MyPaint2(AppuprAdaptmed applet) {
		super();
		this.applet = applet;
	}

	public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(new Color(252, 252, 255));
    g.fillRect(0, 0, 220, 145);
    g.fillRect(0, 165, 220, 61);
    g.fillRect(0, 246, 220, 26);
    g.setColor(new Color(157, 187, 255));
    g.drawRect(0, 0, 220, 145);
    g.drawRect(0, 165, 220, 61);
    g.drawRect(0, 246, 220, 26);
    g.setColor(new Color(180, 0, 80));
    g.setFont(Templates.KFontTitle);
    g.drawString("Формулы:", 5, 162);
    g.drawString("Масштаб:", 5, 243);

		g.setColor(new Color(0, 0, 80));
		Templates.drawFormula(g,
				"x^{0} = ( " + applet.normalize(applet.x1) + " ; " + applet.normalize(applet.x2) + " )^{T} - начальная точка", 10, 20,
				Templates.FontFormulaText, Templates.FontFormulaIndex);

		// These values are literal text. Changing maxIter, maxTrials, beta, alpha, the initial tk
		// or minStep does not update them.
		g.drawString("N = 10 - макс. кол-во итераций", 10, 40);
		g.drawString("М = 3 - макс. число неуд. исп-ий", 10, 60);
		g.drawString("β = 0,5 - коэффициент сжатия", 10, 80);
		g.drawString("α = 1,1 - коэффициент растяжения", 10, 100);
		Templates.drawFormula(g, "t_{ 0} = 1 - начальная величина шага", 10, 120,
				Templates.FontFormulaText, Templates.FontFormulaIndex);
		g.drawString("R = 0.8 - миним. величина шага", 10, 140);
		Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}·S^{k}", 10, 183,
				Templates.FontFormulaText, Templates.FontFormulaIndex);
		Templates.drawFormula(g, "y^{ j} = x^{k} + t_{k}·", 10, 211, Templates.FontFormulaText,
				Templates.KFontFormulaIndex);
		// Builds the fraction S^j over ‖S^j‖ by hand. The 25-pixel bar starts after the width of
		// the plain text "yj = xk + tk· " in the formula font, with S^j drawn above it at 203 and
		// the norm below it at 222.
		g.drawLine(10 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk· "), 207,
				10 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk· ") + 25, 207);
		Templates.drawFormula(g, "S^{ j}", 10 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk· ") + 7, 203,
				Templates.FontFormulaText, Templates.KFontFormulaIndex);
		Templates.drawFormula(g, "|| S^{ j}||", 9 + g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk· "), 222,
				Templates.FontFormulaText, Templates.KFontFormulaIndex);

  }
}

/**
 * Prints the text for the current step sh and, while painting, carries that step out. It computes
 * y and z, updates xk, tk, step and trial, sets sh back to 1 when a new trial begins, and grades
 * the R1/R2 answers. Any repaint of this panel can therefore move the algorithm on; the guards
 * noted below limit what a repeated paint changes.
 */
static class MyPaint3 extends JPanel {
  private final AppuprAdaptmed applet;
  MyPaint3(AppuprAdaptmed applet) {
    super();
    this.applet = applet;
  }
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(new Color(255, 255, 255));
    g.fillRect(0, 18, 650, 150);
    g.setColor(new Color(157, 187, 255));
    g.drawRect(0, 18, 649, 150);
    g.setFont(Templates.KFontTitle);
    g.setColor(new Color(180, 0, 80));
    g.drawString("Решение:", 5, 15);
    g.setColor(Templates.ColorSolution_Number);
    g.setFont(Templates.FontSolution_Number);
		if(applet.sh>=0) g.drawString(applet.iter + "." + applet.sh + ".", 5, 38);
    g.setFont(Templates.KFontText);
    g.setColor(Templates.ColorText);
    FontMetrics Fm = g.getFontMetrics();
    if (applet.sh == -1) {
      g.drawString("Уровень сложности упражнения: "+(applet.slog+1)+".", 15+45, 38);
      g.drawString("При нажатии кнопки \"Обновить\" происходит смена варианта.",15+45, 68);
    }
    // Step 0 sets the current point to the start, so the later steps begin from x^0.
    if (applet.sh == 0) {
    	g.drawString("Построим линии уровня функции f(x).", 15+30, 38);
      applet.xk1 = applet.x1;
      applet.xk2 = applet.x2;
    }


    // First pass of step 1: hides and clears the answer buttons and sets k = 0, j = 1.
    if ( (applet.sh == 1) && (applet.iter == 0)) {
      applet.R1.setVisible(false);
      applet.R2.setVisible(false);
      applet.R1.setSelected(false);
      applet.R2.setSelected(false);
      applet.R1.setBounds(new Rectangle(400, 198, 165, 19));
      applet.R2.setBounds(new Rectangle(450, 198, 165, 19));
      Templates.drawFormula(g, "Зададим начальную точку x^{0} = (" + applet.normalize(applet.x1) + " ; " + applet.normalize(applet.x2) + " )^{T}. Положим k = 0, j = 1.",
			  45, 38, Templates.KFontText , Templates.FontIndex);
      applet.step = 0;
      applet.trial = 1;
    }
    if ( (applet.sh == 1) && (applet.iter > 0) ) {
      applet.R2.setBounds(new Rectangle(450, 198, 165, 19));
      applet.R1.setBounds(new Rectangle(400, 198, 165, 19));
    }

    // Step 2 clears the answers and flmist, so the next question can count one new mistake. It
    // then draws a direction with SK when f1 is 0.
    if ( (applet.sh == 2)) {
      applet.R1.setVisible(false);
      applet.R2.setVisible(false);
      applet.R1.setEnabled(true);
      applet.R2.setEnabled(true);
      applet.R1.setSelected(false);
      applet.R2.setSelected(false);
      applet.R1.setBounds(new Rectangle(400, 198, 165, 19));
      applet.R2.setBounds(new Rectangle(450, 198, 165, 19));
      applet.flmist = 0;
      if (applet.f1 == 0) applet.SK();
      Templates.drawFormula(g, "Генерируя случайный вектоp, получаем     = ( " + applet.normalize(applet.okr(applet.S1)) + " ; " +
    		  applet.normalize(applet.okr(applet.S2))+" )^{T}.", 45, 38, Templates.KFontText, Templates.FontIndex);
      // Fills the gap left in the sentence above with S carrying the trial number as a subscript.
      applet.Ind_n(g, "S", " " + applet.trial, 335, 38);
    }
    // Step 3 computes y through Yj and prints y = xk + tk·S/√(S1² + S2²) = y. The fraction bar,
    // the numerator, the radicand and the root sign are each positioned from the measured width of
    // the text before them.
    if (applet.sh == 3) {
      applet.Yj();
      applet.Ind_v(g, "y", applet.trial + "", 45, 70);
      applet.Ind_v(g, "y", applet.trial + "", 265, 38);
      g.drawString("Вычисляем координаты точки    .", 45, 38);
      g.drawLine(Fm.stringWidth("= (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) +
                                ")+" + applet.normalize(applet.okr(applet.tk)) + " · ") + 71, 66,
                 Fm.stringWidth("= (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) +
                                ")+" + applet.normalize(applet.okr(applet.tk)) + " · ") + 71 +
                 Fm.stringWidth(applet.normalize(applet.okr(applet.S1)) + "2+ " + applet.normalize(applet.okr(applet.S2)) + "2") + 10, 66);

      Templates.drawFormula(g, "= (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2))
			  + ")^{T}+" + applet.normalize(applet.okr(applet.tk)) + " ·", 65, 70, Templates.KFontText,
			  Templates.FontIndex);
      Templates.drawFormula(g, "= (" + applet.normalize(applet.okr(applet.yj1)) + " ; " + applet.normalize(applet.okr(applet.yj2)) + ")^{T}", 65 +
                    Fm.stringWidth("=" + " (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) +
    				")T+" + applet.normalize(applet.okr(applet.tk)) + " · ") +
		      Fm.stringWidth(applet.normalize(applet.okr(applet.S1)) + "2+ " + applet.normalize(applet.okr(applet.S2)) + "2") + 20, 70,
		      Templates.KFontText,  Templates.FontIndex);
      Templates.drawFormula(g, "(" + applet.normalize(applet.okr(applet.S1)) + ";" + applet.normalize(applet.okr(applet.S2)) + ")^{T}",
                    Fm.stringWidth("= (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) +
                                   ")+" + applet.normalize(applet.okr(applet.tk)) + " · ") + 78, 61, Templates.KFontText,
                                   Templates.FontIndex);
      Templates.drawFormula(g, applet.normalize(applet.okr(applet.S1)) + "^{2}+ " + applet.normalize(applet.okr(applet.S2)) + "^{2}",
                    Fm.stringWidth("= (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) +
                                   ")+" + applet.normalize(applet.okr(applet.tk)) + " · —") + 65, 85, Templates.KFontText,
                                   Templates.FontIndex);
      applet.Koren(g, Fm.stringWidth("= (" + applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) +
                                     ")+" + applet.normalize(applet.okr(applet.tk)) + " · —") + 65, 85,
                                     Fm.stringWidth(applet.normalize(applet.okr(applet.S1)) + "2+ " + applet.normalize(applet.okr(applet.S2)) + "2"),
                                     16);
    }

    if ( (applet.sh == 4)) {

    	// Vopr is indexed by the click count, sized for the longest run.
    	applet.Vopr[applet.clicks] = 1;
      // Compares f at the trial point with f at the current point. fy < fx is a successful step
      // and leads to the stretch to z.
      applet.Fx();
      applet.Fy();
      
      if ( (applet.fy < applet.fx)) {
        applet.flvs = 1;
        applet.flzas = 0;  // сбрасываем флаг
        // Stretches the step: z = xk + alpha·(y − xk). Example: xk = (3, 3), y = (3.6, 2.2) and
        // alpha = 1.1 give z = (3 + 1.1·0.6, 3 − 1.1·0.8) = (3.66, 2.12).
        applet.zj1 = applet.xk1 + applet.alpha * (applet.yj1-applet.xk1);
        applet.zj2 = applet.xk2 + applet.alpha * (applet.yj2-applet.xk2);
        applet.Fz();
        applet.tmz1 = applet.zj1;
        applet.tmz2 = applet.zj2;
        applet.Z1[applet.qz] = applet.zj1;
        applet.Z2[applet.qz] = applet.zj2;
        applet.qz++;
        // YV keeps each successful trial point, written at qV.
        applet.YV1[applet.qV] = applet.tmpy1;
        applet.YV2[applet.qV] = applet.tmpy2;
        applet.qV++;
        applet.qn = 0;
        while (applet.qn < applet.qCount) {
          applet.Yn1[applet.qn] = 0;
          applet.Yn2[applet.qn] = 0;
          applet.qn++;
        }
        applet.qn = 0;
        applet.Ind_v(g, "y", "".concat(String.valueOf(applet.trial)), 183, 38);
        g.drawString("Шаг удачный, т.к. f(    ) = " + applet.normalize(applet.okr(applet.fy)) + " < " + applet.normalize(applet.okr(applet.fx)) + " = f(x", 45, 38);
        Templates.drawFormula(g, "). Находим z  = (" + applet.normalize(applet.okr(applet.zj1)) + " ; " + applet.normalize(applet.okr(applet.zj2)) + ")^{T}",
    			Fm.stringWidth("Шаг удачный, т.к. f(    ) = " + applet.normalize(applet.okr(applet.fy)) + " < " + applet.normalize(applet.okr(applet.fx)) + " = f(x0") + 45,
    			38, Templates.KFontText,
                      Templates.FontIndex);
        // Positions come from Fm, the 14-point metrics taken before any size change, so the
        // 11-point indices step and trial land right after the matching prefix.
        g.setFont(new java.awt.Font("Dialog", 1, 11));
        g.drawString("" + applet.step,
                     Fm.stringWidth("Шаг удачный, т.к. f(    ) = " + applet.normalize(applet.okr(applet.fy)) + " < " + applet.normalize(applet.okr(applet.fx)) + " = f(x") + 45, 33);
        g.drawString("" + applet.trial,
                     Fm.stringWidth("Шаг удачный, т.к. f(    ) = " + applet.normalize(applet.okr(applet.fy)) + " < " + applet.normalize(applet.okr(applet.fx)) + " = f(x0). Находим z") +
                     45, 33);
        g.setFont(new java.awt.Font("Dialog", 1, 14));
        // z is better than x. The user is asked whether the direction is successful, and Next
        // stays disabled until the right answer is chosen.
        if ( (applet.fz < applet.fx)) {
          // flk is set ahead of time when this success will be the N-th accepted point.
          if (applet.step + 1 == applet.maxIter) applet.flk = 1;
          applet.jBtnNext.setEnabled(false);
          applet.Ind_v(g, "z", "" + applet.trial, 25, 58);
          g.drawString("f(     )= " + applet.normalize(applet.okr(applet.fz)) + " < " + applet.normalize(applet.okr(applet.fx)) + " =   f(x", 12, 58);
          g.setFont(new java.awt.Font("Dialog", 1, 11));
          g.drawString(applet.step + "", 12 + Fm.stringWidth("f(     )= " + applet.normalize(applet.okr(applet.fz)) + " < " + applet.normalize(applet.okr(applet.fx)) + " =   f(x"), 53);
          g.setFont(new java.awt.Font("Dialog", 1, 14));
          g.drawString("), т.е. направление поиска: ", 12 + Fm.stringWidth("f(     )= " + applet.normalize(applet.okr(applet.fz)) +
                       " < " + applet.normalize(applet.okr(applet.fx)) + " =   f(x" + applet.step + ""), 58);
          applet.R1.setVisible(true);
          applet.R2.setVisible(true);
          applet.R1.setBounds(new Rectangle(155, 76, 100, 19));
          applet.R2.setBounds(new Rectangle(373, 76, 100, 19));
          applet.R1.setText("удачное");
          applet.R2.setText("неудачное");

          
          // R1 ("удачное") is the right answer here. The repaint that selecting it triggers
          // performs the update below. Unless the run is over, it also sets sh = 1 with j = 1, so
          // the next press of Next shows step 2 at the new point.
          if (applet.R1.isSelected()) {
            applet.R2.setEnabled(false);
    		g.setColor(Color.blue);
            g.drawString(" Правильно", 500, 88);
    		g.setColor(new Color(0, 0, 80));
            // At difficulty level 1 (slog 0) the new step length α·tk is printed as well.
            if (applet.slog == 0) {
    	g.drawString("α · t", Fm.stringWidth("Положим x" + (applet.step + 1) + " = z" + applet.trial + ", k = k + 1 = " +
                                       (applet.step + 1) + " t" + (applet.step + 1) + "=  ")+47, 128);
                 g.drawString( " = " + applet.okr(applet.alpha * applet.tk) + "", Fm.stringWidth("Положим x" + (applet.step + 1) + " = z" + applet.trial + ", k = k + 1 = " +
                      (applet.step + 1) + " t" + (applet.step + 1) + "= α · t" + applet.step + " ") + 47, 128);
            }

            applet.jBtnNext.setEnabled(true);
    		g.setColor(new Color(0, 0, 80));
            g.setFont(new Font("Dialog", Font.BOLD, 11));
            g.drawString("" + (applet.step + 1) + "", Fm.stringWidth("Положим x") + 45, 123);
            g.drawString("" + applet.trial + "", Fm.stringWidth("Положим x" + (applet.step + 1) + " = z") + 45, 123);
            g.drawString("" + (applet.step + 1) + "", Fm.stringWidth("Положим x" + (applet.step + 1) + " = z" + applet.trial + ", k = k + 1 = " +
    	              (applet.step + 1) + " t") + 47, 133);
            if(applet.slog == 0) {
    	g.drawString("" + applet.step + "", Fm.stringWidth("Положим x" + (applet.step + 1) + " = z" + applet.trial + ", k = k + 1 = " +
                (applet.step + 1) + " t" + (applet.step + 1) + "= α · t ") + 47, 133);
            }
    		g.setFont(new Font("Dialog", Font.BOLD, 14));
    		g.drawString("Положим x", 45, 128);
    		g.drawString(" = z", Fm.stringWidth("Положим x" + (applet.step + 1) + "") + 45, 128);
    		g.drawString(   ", k = k + 1 = " + (applet.step + 1) + ", t  =", Fm.stringWidth("Положим x" + (applet.step + 1) + " = z" + applet.trial + ""
    		              ) + 45, 128);
            // These assignments run once per answer: earlier iterations move sh back to 1, and
            // after the last one the guard keeps a repaint from advancing step past N.
            if (applet.step < applet.maxIter) {
            // Example: with alpha = 1.1, tk goes 1 → 1.1 → 1.21 over two accepted points.
            applet.xk1 = applet.zj1;
            applet.xk2 = applet.zj2;
            applet.tk = applet.alpha * applet.tk;
            applet.step++;
            }
    		// While k < N, the panel returns to step 2 with j = 1. iter and qCount advance, so the
    		// header and the Y1/Y2 slot move on.
    		if (applet.step < applet.maxIter) {
    			g.drawString("Т.к. k = " + applet.step + " < 10 = N, значит положим j = 1 и перейдем к шагу 2.", 45, 148);
    			applet.trial = 1;
    			applet.sh = 1;
    			applet.iter = applet.iter + 1;
    			applet.qCount++;
    		}
    		// k = N ends the run. flk freezes Next, and the result panel appears unless the user
    		// already closed it (p = 1).
    		if (applet.step == applet.maxIter) {
    			applet.flk = 1;
    			g.drawString("k = " + applet.step + " = N, т.е. выполняется условие окончания, значит  x· =        =(" +
    			                applet.normalize(applet.okr(applet.xk1)) + ";" + applet.normalize(applet.okr(applet.xk2)) + ")", 45, 148);
    			applet.Ind_v(g, "x", "".concat(String.valueOf(applet.step)), 480, 148);
    			applet.jBtnNext.setEnabled(false);

    		g.setColor(Color.blue);
    		g.setFont(new java.awt.Font("Dialog", 1, 14));
        		// The tick box lets the user hide or reopen the result panel.
        		applet.jCkb1.setVisible(true);
		g.drawLine(150, 135, 480, 135);
    			g.setColor(new Color(180, 0, 60));
    			g.setFont(new java.awt.Font("Dialog", 3, 13));
    			g.drawString("Ваш результат", 262, 153);

    			if (applet.p == 0) applet.jPanel4.setVisible(true);
          		applet.jPanel4.repaint();
        		g.setColor(new Color(0, 0, 80));
    	        g.setFont(new Font("Dialog", Font.BOLD, 14));
    		}
          }
          // A wrong answer is counted once under the current step number sh, however often the
          // panel repaints while R2 stays selected.
          if (applet.R2.isSelected()) {
            // Wrong answer: Next stays disabled, so the user has to switch to R1 to continue.
            applet.jBtnNext.setEnabled(false);
            if (applet.flmist == 0) { applet.Mist_under[applet.sh]++; applet.flmist = 1; }
    		g.setColor(Color.red);
            g.drawString("Неправильно", 500, 88);

          }
        }
        // z is no better than x, so the direction counts as failed without a question. The text
        // sends the user to step 5 on the next press. R1 and R2 are only moved here; they stay
        // hidden since step 2.
        if ( (applet.fz >= applet.fx)) {
          applet.R1.setBounds(new Rectangle(55, 168, 165, 19));
          applet.R2.setBounds(new Rectangle(273, 168, 165, 19));
    	  applet.Ind_v(g, "z", "" + applet.trial, 58, 58);
          g.drawString("f(     )= " + applet.normalize(applet.okr(applet.fz)) + " > " + applet.normalize(applet.okr(applet.fx)) + " =   f(x", 45, 58);
          g.setFont(new java.awt.Font("Dialog", 1, 11));
          g.drawString(applet.step + "", 45 + Fm.stringWidth("f(     )= " + applet.normalize(applet.okr(applet.fz)) + " > " + applet.normalize(applet.okr(applet.fx)) + " =   f(x"), 53);
          g.setFont(new java.awt.Font("Dialog", 1, 14));
          g.drawString(" ), т.е. направление поиска неудачное.", 45 + Fm.stringWidth("f(     )= " + applet.normalize(applet.okr(applet.fz)) +
                       " > " + applet.normalize(applet.okr(applet.fx)) + " =   f(x" + applet.step + ""), 58);
          g.drawString(" Перейдем к шагу 5.", 45, 78);
        }
      }
      // A trial point that is no better, including one with an equal value, marks flzas = 1.
      if ( (applet.fy >= applet.fx)) {
        // The question here is whether the step was successful. R2 ("неудачный") is the right
        // answer and re-enables Next.
        applet.flvs = 0;
        applet.flzas = 1;
        applet.Ind_v(g, "y", "".concat(String.valueOf(applet.trial)), 55, 38);
        g.drawString("f(     ) = " + applet.normalize(applet.okr(applet.fy)) + " > " + applet.normalize(applet.okr(applet.fx)) + " = f(x", 45, 38);
        g.setFont(new java.awt.Font("Dialog", 1, 11));
        g.drawString(applet.step + "", 45 + Fm.stringWidth("f(     ) = " + applet.normalize(applet.okr(applet.fy)) + " > " + applet.normalize(applet.okr(applet.fx)) + " = f(x"), 33);
        g.setFont(new java.awt.Font("Dialog", 1, 14));
        g.drawString(").", Fm.stringWidth("f(     ) = " + applet.normalize(applet.okr(applet.fy)) + " > " + applet.normalize(applet.okr(applet.fx)) + " = f(x" + applet.step + "") + 45, 38);
        g.drawString("Значит шаг:", 45, 68);
        applet.jBtnNext.setEnabled(false);
        applet.R2.setBounds(new Rectangle(273, 86, 165, 19));
        applet.R1.setBounds(new Rectangle(55, 86, 165, 19));
        applet.R1.setVisible(true);
        applet.R2.setVisible(true);
        applet.R1.setText("удачный ");
        applet.R2.setText("неудачный");

        // In this branch "удачный" is the wrong answer, counted as one mistake however often the
        // panel repaints with R1 selected.
        if (applet.R1.isSelected()) {
          g.setColor(Color.red);
          g.drawString("Неправильно", 60, 128);
   	      if (applet.flmist == 0) { applet.Mist_under[applet.sh]++; applet.flmist = 1; }
        }

        // After the right answer, R1 is disabled so the choice cannot change, and the next press
        // goes to step 5.
        if (applet.R2.isSelected()) {
          applet.R1.setEnabled(false);
          g.setColor(Color.blue);
          g.drawString("Правильно", 60, 128);
          applet.jBtnNext.setEnabled(true);
          g.setColor(new Color(0, 0, 80));
          g.drawString("Перейдем к шагу 5.", 45, 148);
        }

        // Puts xk back at the last recorded path point, or at the start while no point has been
        // recorded, so the next trial begins there.
        if (applet.qx >= 1) {
          applet.xk1 = applet.X1[applet.qx-1];
          applet.xk2 = applet.X2[applet.qx-1];
        }
        else {
          applet.xk1 = applet.x1;
          applet.xk2 = applet.x2;
        }
      }
    }

    // Step 5 counts failures at the current point. With j < M it returns to step 2 at once. With j
    // = M it compares tk with R: it either ends the run or shrinks tk by beta and starts again
    // with j = 1.
    if (applet.sh == 5) {
      applet.R1.setVisible(false);
      applet.R2.setVisible(false);
      applet.R1.setEnabled(true);
      applet.R2.setEnabled(true);
      applet.R1.setSelected(false);
      applet.R2.setSelected(false);
      applet.R1.setBounds(new Rectangle(400, 198, 165, 19));
      applet.R2.setBounds(new Rectangle(450, 198, 165, 19));
      g.drawString("Оценим число неудачных шагов из текущей точки. ", 45, 38);
      // Example: after the first failure j = 1 < 3, so j becomes 2 and sh becomes 1, and the next
      // press shows step 2 again.
      if (applet.trial < applet.maxTrials) {
        g.drawString(" j = " + applet.trial + " < M, положим j = j + 1 = " + (applet.trial + 1) + " и перейдем  к шагу 2.", 12, 58);
        applet.sh = 1;
        applet.trial++;
        applet.iter++;
        applet.qCount++;
      }
      else {
        g.drawString(" j = " + applet.trial + " = M. Проверим условие окончания. ", 12, 58);
        // tk ≤ R ends the search. The text prints zj1 and zj2 as the result x*, and the result
        // panel is shown unless p is 1.
        if (applet.tk <= applet.minStep) {
    		applet.flk = 1;
          applet.jBtnNext.setEnabled(false);
          applet.Ind_n(g, "t", "".concat(String.valueOf(applet.step)), 12, 78);
          g.drawString("    = " + applet.normalize(applet.okr(applet.tk)) +
                       " ≤ R, т.е. процесс закончен.", 12, 78);
          applet.Ind_v(g, "х", "*", 12, 98);
          g.drawString("= x", 29, 98);
          g.drawString("= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " + applet.normalize(applet.okr(applet.zj2)) + ") ,  f(x", Fm.stringWidth("= x" + applet.step + "") + 58 + 5 - 33, 98);
          g.drawString(") = f(x", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " +
                                                 applet.normalize(applet.okr(applet.zj2)) + ")т,  f(x·") + 57 + 5 - 33, 98);
          g.drawString(") ≅ min  f(x)", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " +
                                                       applet.normalize(applet.okr(applet.zj2)) + ")т,  f(x·) = f(x" + applet.step + "") + 56 + 5 - 33, 98);
          g.setFont(new java.awt.Font("Dialog", 1, 11));
          g.drawString("x ∈ R", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " + applet.normalize(applet.okr(applet.zj2)) + ")т,  f(x·) = f(x" + applet.step + ") ≅ ") + 56 + 5 - 33, 108);
          g.drawString("n", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " + applet.normalize(applet.okr(applet.zj2)) + ")т,  f(x*) = f(x" + applet.step + ") ≅ min") + 59 + 5 - 33, 104);
          g.drawString("" + applet.step + "", Fm.stringWidth("= x") + 58 + 5 - 33, 93);
          g.drawString("т", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " +applet.normalize(applet.okr(applet.zj2)) + ")") + 58 + 5 - 33, 90);
          g.drawString("*", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " + applet.normalize(applet.okr(applet.zj2)) + ")т,  f(x") + 57 + 5 - 33, 93);
          g.drawString("" + applet.step + "", Fm.stringWidth("= x" + applet.step + "= (" + applet.normalize(applet.okr(applet.zj1)) + " ; " +applet.normalize(applet.okr(applet.zj2)) + ")т,  f(x·) = f(x") + 58 + 5 - 33, 93);

          g.setColor(Color.blue);
          g.setFont(new java.awt.Font("Dialog", 1, 14));
          applet.jCkb1.setVisible(true);
		  g.drawLine(150, 135, 480, 135);
          g.setColor(new Color(180, 0, 60));
          g.setFont(new java.awt.Font("Dialog", 3, 13));
          g.drawString("Ваш результат", 262, 153);

          if (applet.p == 0) applet.jPanel4.setVisible(true);
          applet.jPanel4.repaint();
          g.setColor(new Color(0, 0, 80));
          g.setFont(new java.awt.Font("Dialog", 1, 14));
        }
        // tk > R: the step shrinks, for example 1 → 0.5, and the search restarts at step 2 with j
        // = 1.
        if (applet.tk > applet.minStep) {
          applet.R1.setBounds(new Rectangle(400, 198, 165, 19));
          applet.R2.setBounds(new Rectangle(450, 198, 165, 19));
          applet.Ind_n(g, "t", "".concat(String.valueOf(applet.step)), 12, 78);
          g.drawString("    = " + applet.normalize(applet.okr(applet.tk)) + " > R, значит положим", 12, 78);
          g.drawString("t", Fm.stringWidth("    = " + applet.normalize(applet.okr(applet.tk)) + " > R, значит положим ") + 12, 78);
          g.setFont(new java.awt.Font("Dialog", 1, 11));
          g.drawString("" + applet.step + "", Fm.stringWidth("    = " + applet.normalize(applet.okr(applet.tk)) + " > R, значит положим t") + 12, 83);
          g.drawString("" + applet.step + "", Fm.stringWidth("    = " + applet.normalize(applet.okr(applet.tk)) + " > R, значит положим t" + applet.step + " = β · t") + 12, 83);
          g.setFont(new java.awt.Font("Dialog", 1, 14));
          g.drawString(" = β · t  = " + applet.normalize(applet.okr(applet.beta * applet.tk)) + "",  Fm.stringWidth("    = " + applet.normalize(applet.okr(applet.tk)) + " > R, значит положим t" + applet.step + "") + 12, 78);
          g.drawString(", j = 1  и перейдем к шагу 2 ", Fm.stringWidth("    = " + applet.normalize(applet.okr(applet.tk)) + " > R, значит положим t" +
                       applet.step + " = β · t" + applet.step + "  =" + applet.okr(applet.beta * applet.tk) + "") + 12, 78);

          if (applet.f1 == 0) {
            applet.tk = applet.beta * applet.tk;
            applet.fl = 1;
            applet.trial = 1;
            applet.iter++;
            applet.qCount++;
            applet.sh = 1;
          }
        }
      }
    }
    applet.f1 = 0;
  }
}

  /**
   * Draws the contour plot: three level lines around the minimum, axes with unit ticks, the start
   * point, the current y and z, and the accepted path. Everything is scaled by rx, ry and shifted
   * by ma_x0, ma_y0. Like MyPaint3, it writes algorithm state while painting: z, X1/X2, qx and
   * flk.
   */
  static class MyPaint1 extends JPanel {
    private final AppuprAdaptmed applet;
    MyPaint1(AppuprAdaptmed p) {
      super();
      this.applet = p;
    }

/**
 * Solves f(x, y) = c for y at a fixed x, using a3·y² + (a2·x + a5)·y + (a1·x² + a4·x + a6 − c) =
 * 0. PF takes the + root, which is the upper branch because a3 > 0 in every variant; PF1 takes the
 * − root. A zero discriminant returns c2, and a negative one returns 0.
 */
public double PF(double x, double c) {
  double D = 0, PF = 0;
  D = (applet.a2 * x + applet.a5) * (applet.a2 * x + applet.a5) - 4 * applet.a3 * (applet.a1 * x * x + applet.a4 * x + applet.a6 - c);
  if (D > 0.0) PF = ( -applet.a2 * x - applet.a5 + Math.sqrt(D)) / (2 * applet.a3);
  if (D == 0.0) PF = applet.c2;
  return PF;
}

public double PF1(double x, double c) {
  double D = 0, PF1 = 0;
  D = (applet.a2 * x + applet.a5) * (applet.a2 * x + applet.a5) - 4 * applet.a3 * (applet.a1 * x * x + applet.a4 * x + applet.a6 - c);
  if (D > 0.0) PF1 = ( -applet.a2 * x - applet.a5 - Math.sqrt(D)) / (2 * applet.a3);
  if (D == 0.0) PF1 = applet.c2;
  return PF1;
}
/**
 * Draws the level line through (c1 − s, c2), the point s units left of the minimum. The gradient
 * vanishes at the minimum, so that level equals f_min + a1·s². For variant 0 with s = 1 it is
 * −4.75 + 1 = −3.75. The loop sweeps x1 from −10 to 10 in steps of 0.001 and draws both branches
 * wherever the discriminant is non-negative at both ends of a segment.
 */
public void paintLine(Graphics g, double s) {
  int n1 = applet.n1, n2 = applet.n2;
  g.setColor(new Color(0, 0, 220));
  double ddx = 0.001;
  // The shared field tVal is the loop variable.
  for (applet.tVal = -10; applet.tVal <= 10; applet.tVal += ddx) {
    if ( (applet.a2 * applet.tVal + applet.a5) * (applet.a2 * applet.tVal + applet.a5) -
        4 * applet.a3 * (applet.a1 * applet.tVal * applet.tVal + applet.a4 * applet.tVal + applet.a6 - applet.Fun(applet.c1-s,applet.c2)) >= 0 &&
        (applet.a2 * (applet.tVal + ddx) + applet.a5) * (applet.a2 * (applet.tVal + ddx) + applet.a5) -
        4 * applet.a3 * (applet.a1 * (applet.tVal + ddx) * (applet.tVal + ddx) + applet.a4 * (applet.tVal + ddx) + applet.a6 - applet.Fun(applet.c1-s,applet.c2)) >= 0) {
      // Screen mapping: px = n1 + rx·x1 + ma_x0 and py = n2 + ma_y0 − ry·x2. With rx = ry = 30,
      // one unit is 30 pixels and larger x2 is drawn higher.
      g.drawLine( (int) (n1 + applet.rx * applet.tVal+applet.ma_x0),
                 (int) (n2+applet.ma_y0 - applet.ry * PF(applet.tVal,applet.Fun(applet.c1-s,applet.c2))),
                 (int) (n1 + applet.rx * (applet.tVal + ddx)+applet.ma_x0),
                 (int) (n2+applet.ma_y0 - applet.ry * PF(applet.tVal + ddx,applet.Fun(applet.c1-s,applet.c2))));
      g.drawLine( (int) (n1 + applet.rx * applet.tVal+applet.ma_x0),
                 (int) (n2+applet.ma_y0 - applet.ry * PF1(applet.tVal,applet.Fun(applet.c1-s,applet.c2))),
                 (int) (n1 + applet.rx * (applet.tVal + ddx)+applet.ma_x0),
                 (int) (n2+applet.ma_y0 - applet.ry * PF1(applet.tVal + ddx,applet.Fun(applet.c1-s,applet.c2))));
    }
  }
}

/**
 * Converts tmpy to pixels with the same mapping as paintLine. (dx, dy) lies 2 pixels up and left
 * of it, the corner of the cross drawn over rejected points; Pixelz does the same for tmz.
 */
public void Pixely() {
  applet.x = applet.n1 + (int) (applet.tmpy1 * applet.rx +applet.ma_x0);
  applet.y = applet.n2 - (int) (applet.tmpy2 * applet.ry -applet.ma_y0);
  applet.dx = applet.x - 2;
  applet.dy = applet.y - 2;
}

public void Pixelz() {
  applet.x = applet.n1 + (int) (applet.tmz1 * applet.rx + applet.ma_x0);
  applet.y = applet.n2 - (int) (applet.tmz2 * applet.ry - applet.ma_y0);
  applet.dx = applet.x - 2;
  applet.dy = applet.y - 2;
}

public void Pixelx() {
  applet.x = applet.n1 + (int) (applet.tmx1 * applet.rx + applet.ma_x0);
  applet.y = applet.n2 - (int) (applet.tmx2 * applet.ry - applet.ma_y0);
}

/**
 * Maps tm to (x, y) and ts to (Rx, Ry), the two ends of a segment.
 */
public void PixelV() {
  applet.x = applet.n1 + (int) (applet.tm1 * applet.rx + applet.ma_x0);
  applet.y = applet.n2 - (int) (applet.tm2 * applet.ry - applet.ma_y0);
  applet.Rx = applet.n1 + (int) (applet.ts1 * applet.rx + applet.ma_x0);
  applet.Ry = applet.n2 - (int) (applet.ts2 * applet.ry - applet.ma_y0);
}

public void paintComponent(Graphics g) {
  super.paintComponent(g);
  g.setColor(new Color(255, 255, 255));
  g.fillRect(0, 0, 410, 272);
  g.setColor(new Color(157, 187, 255));
  g.drawRect(0, 0, 409, 271);
  if (applet.sh >= -1) {
    g.setColor(new Color(0, 0, 90));
    // Dark dot at the minimum (c1, c2).
    g.fillOval( (int) (applet.n1 + applet.c1 * applet.rx + applet.ma_x0 - 2), (int) (applet.n2 + applet.ma_y0 - applet.c2 * applet.ry - 2), 4, 4);
    paintLine(g, applet.sl1);
    paintLine(g, applet.sl2);
    paintLine(g, applet.sl3);
  }
  g.setColor(Color.black);
  g.drawLine(1, applet.n2 + applet.ma_y0, 410, applet.n2 + applet.ma_y0);
  g.drawLine(applet.n1+applet.ma_x0, 0, applet.n1+applet.ma_x0, 272);
  applet.Strelka(g, 410, applet.n2+applet.ma_y0, 0, false);
  applet.Strelka(g, applet.n1+applet.ma_x0, 0, 2, false);
  Templates.drawFormula(g, "x_{1}", 396, applet.n2 - 10 + applet.ma_y0, Templates.FontDialog_0_11, new java.awt.Font("Dialog", Font.BOLD, 7));
  Templates.drawFormula(g, "x_{2}", applet.n1 + 10 + applet.ma_x0, 12, Templates.FontDialog_0_11, new java.awt.Font("Dialog", Font.BOLD, 7));
  if(applet.vrt != 2) g.drawString("0", applet.n1 - 8 + applet.ma_x0, applet.n2 + 14 + applet.ma_y0);
  // The tick loops use the shared field i and stop near the panel edges. Example: with n1 = 100,
  // rx = 30 and no pan, the negative x1 ticks sit at 70 and 40, and the loop stops at 10 because
  // it needs more than 10.
  applet.i = 1;
  g.setFont(new Font("Dialog", Font.BOLD, 9));
  g.setColor(Color.black);
  while(applet.n1 - applet.i * applet.rx+applet.ma_x0 > 10)
    {
      g.drawLine(applet.n1 - applet.i * applet.rx+applet.ma_x0, applet.n2 - 2 + applet.ma_y0,
                 applet.n1 - applet.i * applet.rx+applet.ma_x0, applet.n2 + 2 + applet.ma_y0);
      g.drawString("-" + (String.valueOf(Integer.toString(applet.i))),
           applet.n1 - applet.i * applet.rx+applet.ma_x0 - 5, applet.n2 + 14 + applet.ma_y0);
      applet.i++;
    }

    applet.i = 1;
    while (applet.n1 + applet.i * applet.rx+applet.ma_x0 < 390)
    {
      g.drawLine(applet.n1 + applet.i * applet.rx+applet.ma_x0, applet.n2 - 2 + applet.ma_y0,
                 applet.n1 + applet.i * applet.rx+applet.ma_x0, applet.n2 + 2 + applet.ma_y0);
      g.drawString(Integer.toString(applet.i), applet.n1 + applet.i * applet.rx+applet.ma_x0 - 2, applet.n2 + 14 + applet.ma_y0);
      applet.i++;
    }

    applet.i = 1;
    while (applet.n2 - applet.i * applet.ry+applet.ma_y0 > 30)
    {
      g.drawLine(applet.n1 - 2+applet.ma_x0, applet.n2 - applet.i * applet.ry+applet.ma_y0,
                 applet.n1 + 2+applet.ma_x0, applet.n2 - applet.i * applet.ry+applet.ma_y0);
      g.drawString(Integer.toString(applet.i), applet.n1 - 10+applet.ma_x0, applet.n2 - applet.i * applet.ry + 5+applet.ma_y0);
      applet.i++;
    }

    applet.i = 1;
    while (applet.n2 + applet.i * applet.ry < 325)
    {
      g.drawLine(applet.n1 - 2+applet.ma_x0, applet.n2 + applet.i * applet.ry+applet.ma_y0,
                 applet.n1 + 2+applet.ma_x0, applet.n2 + applet.i * applet.ry+applet.ma_y0);
      g.drawString("-" + (String.valueOf(Integer.toString(applet.i))), applet.n1 - 13+applet.ma_x0, applet.n2 + applet.i * applet.ry + 5+applet.ma_y0);
      applet.i++;
    }



    // On the first pass of step 1 the current point is reset to the start here as well as in
    // MyPaint3.
    if( (applet.sh == 1 && applet.iter == 0)) {applet.xk1 = applet.x1; applet.xk2 = applet.x2;}


    // рисуем x, y и z...
    if ( applet.sh > 0) {

      // x^0 is drawn in red on the first pass of step 1 and in a darker red after that.
      if ( (applet.iter == 0) && (applet.sh == 1)) g.setColor(Color.red);
      else g.setColor(new Color(180, 0, 60));
      applet.tmx1 = applet.x1;
      applet.tmx2 = applet.x2;
      Pixelx();
  	  g.fillOval(applet.x, applet.y, 6, 6);
      applet.Ind_v(g, "x", "0", applet.x-10, applet.y-10);
      g.setColor(new Color(0, 0, 80));
    }

    // Step 3 calls Yj again. Nothing changes S, tk or xk at this step, so it gives the same y as
    // MyPaint3, which is marked in blue with its trial number.
    if ( applet.sh == 3) {
      applet.Yj();
      Pixely();
      g.setColor(Color.blue);
      g.fillOval(applet.x, applet.y, 6, 6);
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      g.drawString("y", applet.x, applet.y-10);
      g.setFont(new Font("Dialog", Font.BOLD, 10));
      g.drawString("" + applet.trial, applet.x + 8, applet.y-13);
    }


    // Step 4 repeats MyPaint3's comparison to decide what to draw. Once flk is 1, neither y nor z
    // is drawn.
    if ( applet.sh == 4) {
    applet.Fx();
    applet.Fy();
    applet.tmpy1 = applet.yj1;
    applet.tmpy2 = applet.yj2;

    if ( (applet.fy < applet.fx) && (applet.flk == 0)) {
      applet.flvs = 1;
      applet.zj1 = applet.xk1 + applet.alpha * (applet.yj1-applet.xk1);
      applet.zj2 = applet.xk2 + applet.alpha * (applet.yj2-applet.xk2);
      applet.Fz();
      applet.tmz1 = applet.zj1;
      applet.tmz2 = applet.zj2;
      applet.Z1[applet.qz] = applet.zj1;
      applet.Z2[applet.qz] = applet.zj2;
      applet.qz++;
      applet.qn = 0;
      while (applet.qn < applet.qCount) {
        applet.Yn1[applet.qn] = 0;
        applet.Yn2[applet.qn] = 0;
        applet.qn++;
      }
      applet.qn = 0;

      // Accepted z: drawn as the new x, joined to y, and recorded in X1/X2 at qx.
      if ( (applet.fz < applet.fx) && (applet.flk == 0)) {
                Pixelz();
                g.setColor(new Color(130, 0, 140));
                g.fillOval(applet.x, applet.y, 6, 6);
                g.setFont(new Font("Dialog", Font.BOLD, 12));
                g.drawString("x = z", applet.x-10, applet.y+16);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("" + applet.trial, applet.x + 16, applet.y + 13);
                g.setFont(new Font("Dialog", Font.BOLD, 14));
                applet.tm1 = applet.yj1;
                applet.tm2 = applet.yj2;
                applet.ts1 = applet.zj1;
                applet.ts2 = applet.zj2;
                PixelV();
                g.drawLine(applet.x + 1, applet.y + 1, applet.Rx + 1, applet.Ry + 1);
                applet.flx = 1;
                applet.tmx1 = applet.zj1;
                applet.tmx2 = applet.zj2;
                applet.X1[applet.qx] = applet.tmx1;
                applet.X2[applet.qx] = applet.tmx2;
                // qx advances only when fll is 0. Zoom, pan and Next set fll, and this line clears
                // it, so a zoom or pan repaint does not append the same point again.
                if (applet.fll == 0) {applet.qx++;}
                applet.fll = 0;



                // Once step has reached N the run ends here too: YV is cleared and Next is
                // disabled.
                if (applet.step == applet.maxIter) {
                  applet.flk = 1;
                  applet.qV = 0;
                  while(applet.qV < applet.qCount){
                    applet.YV1[applet.qV] = 0;
                    applet.YV2[applet.qV] = 0;
                    applet.qV++;
                  }
                  applet.qV = 0;
                  applet.jBtnNext.setEnabled(false);
                }
      }
      // Rejected z: crossed out in grey and joined to y.
      if ( (applet.fz >= applet.fx) && (applet.flk == 0)) {
                Pixelz();
                g.setColor(Color.darkGray);
                g.drawLine(applet.dx, applet.dy, applet.dx + 9, applet.dy + 9);
                g.drawLine(applet.dx + 9, applet.dy, applet.dx, applet.dy + 9);
                g.fillOval(applet.x, applet.y, 6, 6);
                g.setFont(new Font("Dialog", Font.BOLD, 12));
                g.drawString("z", applet.x-10, applet.y+16);
                g.setFont(new Font("Dialog", Font.BOLD, 10));
                g.drawString("" + applet.trial, applet.x - 5, applet.y + 13);
                g.setFont(new Font("Dialog", Font.BOLD, 14));
                applet.tm1 = applet.yj1;
                applet.tm2 = applet.yj2;
                applet.ts1 = applet.zj1;
                applet.ts2 = applet.zj2;
                PixelV();
                g.drawLine(applet.x + 1, applet.y + 1, applet.Rx + 1, applet.Ry + 1);
      }
    }
      // Rejected y: crossed out in blue with its trial number.
      if ( (applet.fy >= applet.fx) && (applet.flk == 0)) {
        applet.flvs = 0;
        Pixely();
        g.setColor(Color.blue);
        g.drawLine(applet.dx, applet.dy, applet.dx + 9, applet.dy + 9);
        g.drawLine(applet.dx + 9, applet.dy, applet.dx, applet.dy + 9);
        g.fillOval(applet.x, applet.y, 6, 6);
        g.setFont(new Font("Dialog", Font.BOLD, 12));
        g.drawString("y", applet.x, applet.y-10);
        g.setFont(new Font("Dialog", Font.BOLD, 10));
        g.drawString("" + applet.trial, applet.x + 8, applet.y - 13);
      }
    }

    // After a success, in steps 3 to 5 the trial point stored at Y1/Y2[qCount] is drawn again.
    if ((applet.sh > 2) && (applet.flx == 1) && (applet.flk == 0)) {
        applet.tmpy1 = applet.Y1[applet.qCount];
        applet.tmpy2 = applet.Y2[applet.qCount];
        Pixely();
        g.setColor(Color.blue);
        g.fillOval(applet.x, applet.y, 6, 6);
        g.setFont(new Font("Dialog", Font.BOLD, 12));
        g.drawString("y", applet.x, applet.y-10);
        g.setFont(new Font("Dialog", Font.BOLD, 10));
        g.drawString("" + applet.trial, applet.x + 8, applet.y-13);
        g.setFont(new Font("Dialog", Font.BOLD, 14));
        g.setColor(new Color(0, 0, 80));
    }

    // Draws every accepted point labelled x^(i+1). Once the run ends, the last point loses that
    // label because the x* label below takes its place. YV is cleared afterwards.
    if (applet.flx == 1) {
            applet.i = 0;
            while (applet.i < applet.qx) {
              applet.tmx1 = applet.X1[applet.i];
              applet.tmx2 = applet.X2[applet.i];
              Pixelx();
              g.setColor(Color.red);
              g.fillOval(applet.x, applet.y, 6, 6);
              if ( (applet.flk != 1) || (applet.i != applet.qx-1)) {
                      g.setFont(new Font("Dialog", Font.BOLD, 12));
                      g.drawString("x", applet.x-10, applet.y+16);
                      g.setFont(new Font("Dialog", Font.BOLD, 10));
                      g.drawString("" + (applet.i+1), applet.x - 2, applet.y + 13);
              }
              g.setFont(new Font("Dialog", Font.BOLD, 14));
              applet.i++;
            }
            g.setColor(new Color(0, 0, 80));
            applet.qV = 0;
            while(applet.qV < applet.qCount){
              applet.YV1[applet.qV] = 0;
              applet.YV2[applet.qV] = 0;
              applet.qV++;
            }
            applet.qV = 0;
    }

    // At j = M in step 5 this mirrors MyPaint3's check: tk ≤ R ends the run and disables Next,
    // otherwise Yn is cleared.
    if (applet.sh == 5 && applet.trial == applet.maxTrials) {
      if (applet.tk <= applet.minStep) {
          applet.qV = 0;
          while(applet.qV < applet.qCount){
            applet.YV1[applet.qV] = 0;
            applet.YV2[applet.qV] = 0;
            applet.qV++;
          }
          applet.qV = 0;
        applet.flk = 1;
        applet.jBtnNext.setEnabled(false);
      }
      if (applet.tk > applet.minStep) {
          applet.qn = 0;
          while(applet.qn < applet.qCount){
            applet.Yn1[applet.qn] = 0;
            applet.Yn2[applet.qn] = 0;
            applet.qn++;
          }
          applet.qn = 0;
      }
    }

    // Draws the final path: a segment from x^0 to the first accepted point, then one between each
    // pair of consecutive points. A segment is skipped when the next slot holds zero in either
    // coordinate. After the loop, i equals qx, and (Rx, Ry) from the last PixelV call places the
    // x* label.
    if (applet.flk == 1) {
      applet.jBtnNext.setEnabled(false);
      g.setColor(new Color(180, 0, 60));
      applet.ts1 = applet.X1[0];
      applet.ts2 = applet.X2[0];
      applet.tm1 = applet.x1;
      applet.tm2 = applet.x2;
      PixelV();
      g.drawLine(applet.x + 2, applet.y + 1, applet.Rx + 2, applet.Ry + 1);
      g.fillOval(applet.x, applet.y, 6, 6);
      applet.i = 0;
      while (applet.i < applet.qx) {
        if ((applet.X1[applet.i+1]) != 0 && (applet.X2[applet.i+1]) != 0) {
          applet.tm1 = applet.X1[applet.i];
          applet.tm2 = applet.X2[applet.i];
          applet.ts1 = applet.X1[applet.i + 1];
          applet.ts2 = applet.X2[applet.i + 1];
          PixelV();
          g.drawLine(applet.x + 2, applet.y + 1, applet.Rx + 2, applet.Ry + 1);
          g.fillOval(applet.x, applet.y, 6, 6);
        }
        g.fillOval(applet.Rx, applet.Ry, 6, 6);
        applet.i++;
      }
      g.setColor(Color.red);
      Templates.drawFormula(g, "x^{*}=x^{" + applet.i + "}", applet.Rx - 10, applet.Ry + 16, Templates.FontText,
		      Templates.FontIndex);
      g.setFont(new java.awt.Font("Dialog", 1, 14));
    }

    // Writes the variant's formula at the top in 12-point text with gaps. The 9-point subscripts
    // go at baseline 23 and the squares at 11, each placed after the 12-point width of the text
    // before it; F was taken before the font change. sl1..sl3 are set to the same values
    // SetVariant gives.
    if (applet.vrt == 0) {
        g.setColor(new Color(0, 0, 220));
        g.setFont(new Font("Dialog", Font.BOLD, 12));
        FontMetrics F = g.getFontMetrics();
        g.drawString("f(x) = x   - 4x   + 3x   - 3x ", 170, 17);
        g.setFont(new Font("Dialog", Font.BOLD, 9));
        g.drawString("1", F.stringWidth("f(x) = x") + 172, 23);
        g.drawString("1", F.stringWidth("f(x) = x   - 4x") + 172, 23);
        g.drawString("2", F.stringWidth("f(x) = x   - 4x   + 3x") + 172, 23);
        g.drawString("2", F.stringWidth("f(x) = x   - 4x   + 3x   - 3x") + 172, 23);
        g.drawString("2", F.stringWidth("f(x) = x") + 172, 11);
        g.drawString("2", F.stringWidth("f(x) = x   - 4x   + 3x") + 172, 11);
        applet.sl1 = 1;
        applet.sl2 = 2;
        applet.sl3 = 3;
     }

     if (applet.vrt == 1) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = x   - 3x   + 2x   - 4x ", 30, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = x") + 32, 23);
      g.drawString("1", F.stringWidth("f(x) = x   - 3x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = x   - 3x   + 2x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = x   - 3x   + 2x   - 4x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = x") + 32, 11);
      g.drawString("2", F.stringWidth("f(x) = x   - 3x   + 2x") + 32, 11);
      applet.sl1 = 1;
      applet.sl2 = 2;
      applet.sl3 = 3;
     }

     if (applet.vrt == 2) {
       g.setColor(new Color(0, 0, 220));
       g.setFont(new Font("Dialog", Font.BOLD, 12));
       FontMetrics F = g.getFontMetrics();
       g.drawString("f(x) = x   + x  x   + 2x ", 230, 17);
       g.setFont(new Font("Dialog", Font.BOLD, 9));
       g.drawString("1", F.stringWidth("f(x) = x") + 232, 23);
       g.drawString("1", F.stringWidth("f(x) = x   + x") + 232, 23);
       g.drawString("2", F.stringWidth("f(x) = x   + x  x") + 232, 23);
       g.drawString("2", F.stringWidth("f(x) = x   + x  x   + 2x") + 232, 23);
       g.drawString("2", F.stringWidth("f(x) = x") + 232, 11);
       g.drawString("2", F.stringWidth("f(x) = x   + x  x   + 2x") + 232, 11);
       applet.sl1 = 1;
       applet.sl2 = 2;
       applet.sl3 = 3;
     }
     if (applet.vrt == 3) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = x   - 2x   + 2x   - 4x ", 190, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = x") + 192, 23);
      g.drawString("1", F.stringWidth("f(x) = x   - 2x") + 192, 23);
      g.drawString("2", F.stringWidth("f(x) = x   - 2x   + 2x") + 192, 23);
      g.drawString("2", F.stringWidth("f(x) = x   - 2x   + 2x   - 4x") + 192, 23);
      g.drawString("2", F.stringWidth("f(x) = x") + 192, 11);
      g.drawString("2", F.stringWidth("f(x) = x   - 2x   + 2x") + 192, 11);
      applet.sl1 = 1;
      applet.sl2 = 2;
      applet.sl3 = 3;
    }

    if (applet.vrt == 4) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 5x   - 5x   + x   + 10x ", 30, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 5x") + 32, 23);
      g.drawString("1", F.stringWidth("f(x) = 5x   - 5x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x   - 5x   + x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x   - 5x   + x   + 10x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x") + 32, 11);
      g.drawString("2", F.stringWidth("f(x) = 5x   - 5x   + x") + 32, 11);
      applet.sl1 = 0.5;
      applet.sl2 = 1.2;
      applet.sl3 = 2;
    }
    if (applet.vrt == 5) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 7x   - 7x   + x   - x ", 210, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 7x") + 212, 23);
      g.drawString("1", F.stringWidth("f(x) = 7x   - 7x") + 212, 23);
      g.drawString("2", F.stringWidth("f(x) = 7x   - 7x   + x") + 212, 23);
      g.drawString("2", F.stringWidth("f(x) = 7x   - 7x   + x   - x") + 212, 23);
      g.drawString("2", F.stringWidth("f(x) = 7x") + 212, 11);
      g.drawString("2", F.stringWidth("f(x) = 7x   - 7x   + x") + 212, 11);
      applet.sl1 = .5;
      applet.sl2 = 1.2;
      applet.sl3 = 2;
    }
    if (applet.vrt == 6) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 2x   - x  x   + 2x  - 6x   - 6x", 130, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 2x") + 132, 23);
      g.drawString("1", F.stringWidth("f(x) =2x   - x") + 132, 23);
      g.drawString("1", F.stringWidth("f(x) = 2x   - x  x   + 2x  - 6x") + 132, 23);
      g.drawString("2", F.stringWidth("f(x) = 2x   - x  x") + 132, 23);
      g.drawString("2", F.stringWidth("f(x) = 2x   - x  x   + 2x") + 132, 23);
      g.drawString("2", F.stringWidth("f(x) = 2x   - x  x   + 2x  - 6x   - 6x") + 132, 23);
      g.drawString("2", F.stringWidth("f(x) = 2x") + 132, 11);
      g.drawString("2", F.stringWidth("f(x) = 2x   - x  x   + 2x") + 132, 11);
      applet.sl1 = 1;
      applet.sl2 = 2;
      applet.sl3 = 3;
    }
    if (applet.vrt == 7) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 5x   + 10x   + x   - 2x ", 30, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 5x") + 32, 23);
      g.drawString("1", F.stringWidth("f(x) = 5x   + 10x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x   + 10x   + x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x   + 10x   + x   - 2x") + 32, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x") + 32, 11);
      g.drawString("2", F.stringWidth("f(x) = 5x   + 10x   + x") + 32, 11);
      applet.sl1 = 1;
      applet.sl2 = 2;
      applet.sl3 = 1.5;
    }
    if (applet.vrt == 8) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 3x   - 6x   + x   - 6x ", 240, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 3x") + 182 + 60, 23);
      g.drawString("1", F.stringWidth("f(x) = 3x   - 6x") + 182 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x   - 6x   + x") + 182 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x   - 6x   + x   - 6x") + 182 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x") + 182 + 60, 11);
      g.drawString("2", F.stringWidth("f(x) = 3x   - 6x   + x") + 182 + 60, 11);
      applet.sl1 = 1;
      applet.sl2 = 2;
      applet.sl3 = 1.5;
    }

    if (applet.vrt == 9) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 3x   + 3x  x   + x  - 10x   - 4x", 210, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 3x") + 142 + 70, 23);
      g.drawString("1", F.stringWidth("f(x) = 3x   + 3x") + 142 + 70, 23);
      g.drawString("1", F.stringWidth("f(x) = 3x   + 3x  x   + x  - 10x") + 142 + 70, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x   + 3x  x") + 142 + 70, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x   + 3x  x   + x") + 142 + 70, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x   + 3x  x   + x  - 10x   - 4x") + 142 + 70, 23);
      g.drawString("2", F.stringWidth("f(x) = 3x") + 142 + 70, 11);
      g.drawString("2", F.stringWidth("f(x) = 3x   + 3x  x   + x") + 142 + 70, 11);
      applet.sl1 = 0.2;
      applet.sl2 = 0.6;
      applet.sl3 = 1;
    }
    if (applet.vrt == 10) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 6x   - 2x  x   + 3x  - 16x   - 16x", 200, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 6x") + 142 + 60, 23);
      g.drawString("1", F.stringWidth("f(x) = 6x   - 2x") + 142 + 60, 23);
      g.drawString("1", F.stringWidth("f(x) = 6x   - 2x  x   + 3x  - 16x") + 142 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 6x   - 2x  x") + 142 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 6x   - 2x  x   + 3x") + 142 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 6x   - 2x  x   + 3x  - 16x   - 16x") + 142 + 60, 23);
      g.drawString("2", F.stringWidth("f(x) = 6x") + 142 + 60, 11);
      g.drawString("2", F.stringWidth("f(x) = 6x   - 2x  x   + 3x") + 142 + 60, 11);
      applet.sl1 = 1;
      applet.sl2 = 1.5;
      applet.sl3 = 2;
    }
    if (applet.vrt == 11) {
      g.setColor(new Color(0, 0, 220));
      g.setFont(new Font("Dialog", Font.BOLD, 12));
      FontMetrics F = g.getFontMetrics();
      g.drawString("f(x) = 5x   - 10x   + x   + 2x ", 200, 17);
      g.setFont(new Font("Dialog", Font.BOLD, 9));
      g.drawString("1", F.stringWidth("f(x) = 5x") + 182 + 20, 23);
      g.drawString("1", F.stringWidth("f(x) = 5x   - 10x") + 182 + 20, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x   - 10x   + x") + 182 + 20, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x   - 10x   + x   + 2x") + 182 + 20, 23);
      g.drawString("2", F.stringWidth("f(x) = 5x") + 182 + 20, 11);
      g.drawString("2", F.stringWidth("f(x) = 5x   - 10x   + x") + 182 + 20, 11);
      applet.sl1 = 0.5;
      applet.sl2 = 1.0;
      applet.sl3 = 1.6;
    }
  }

}


  static class MyPaint4 extends JPanel {
		private final AppuprAdaptmed applet;

		MyPaint4(AppuprAdaptmed applet) {
			super();
			this.applet = applet;
		}

		/**
		 * Rebuilds the totals on every paint: summ adds up Mist_under and vop adds up Vopr across
		 * all their slots, so both are recounted from scratch each time rather than accumulated.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			applet.summ = 0;
			applet.vop = 0;
			
			// Uses the shared field i as the loop counter, so any other code that relies on
			// applet.i keeps the array length after this panel paints.
			for (applet.i = 0; applet.i < applet.Vopr.length; applet.i++) {
				applet.summ = applet.summ + applet.Mist_under[applet.i];
				applet.vop = applet.vop + applet.Vopr[applet.i];
			}

			// Hands the mistake total summ and the question total vop to Result.drawResult.
			Result.drawResult(g, 0, 0, applet.summ, 0, 0, 8, 8, applet.vop);
		}
  }


/**
 * Next only advances the step counter sh while flk is 0, so once the run is finished (flk == 1)
 * further clicks only repaint; clicks still counts every press and indexes Vopr, which is sized
 * for the longest run.
 */
void jBtnNext_actionPerformed(ActionEvent e) {
  if(flk == 0) {
    sh ++;
  }
  jComboBoxTsh.setVisible(false);
  // Clearing fll lets jPanel1's coming paint record an accepted z in X1/X2.
  fll = 0;
  jPanel2.repaint();
  jPanel3.repaint();
  jPanel1.repaint();
  // repaint only queues the paints, which run on the event thread after this handler returns, so
  // they see the incremented clicks. The first press makes it 1.
  clicks++;
}

/**
 * Returns the exercise to the intro (sh = −1). It clears the flags, counters and recorded arrays
 * and restores the method constants. It then picks the next variant, reloads it with SetVariant,
 * and resets zoom to 30 pixels per unit.
 */
void jBtnNew_actionPerformed(ActionEvent e) {
  jPanel4.setVisible(false);
  p = 0;
  jCkb1.setVisible(false);
  jCkb1.setSelected(true);
  sh = -1;
  iter = 0;
  step = 0;
  trial = 1;
  ma_x0 = 0;
  ma_y0 = 0;
  f1 = 0;
  tk = 1;
  flzas = 0;
  yj1 = 0;
  yj2 = 0;
  fx = 0;
  fy = 0;
  fz = 0;
  fl = 0;
  flvs = 0;
  flx = 0;
  flk = 0;
  tk = 1;
  alpha = 1.1;
  minStep = 0.8;
  beta = 0.5;
  R1.setVisible(false);
  R2.setVisible(false);
  R1.setSelected(false);
  R2.setSelected(false);
  jBtnNext.setEnabled(true);
  for(i = 0; i < 20; i++) {
    X1[i] = 0;
    X2[i] = 0;
  }
  qx = 0;

  for(i = 0; i < Vopr.length; i++) {
    Mist_under[i] = 0;
    Vopr[i] = 0;
  }

  for(i = 0; i < 50; i++) {
    Y1[i] = 0;
    Y2[i] = 0;
  }
  qCount = 0;
  for(i = 0; i < 50; i++) {
    Yn1[i] = 0;
    Yn2[i] = 0;
  }
  qn = 0;
  for(i = 0; i < 50; i++) {
    Z1[i] = 0;
    Z2[i] = 0;
  }
  qz = 0;
  for(i = 0; i < 50; i++) {
    YV1[i] = 0;
    YV2[i] = 0;
  }
  qV = 0;

  
  // обработка вариантов
  if (Variant[12] != 12){
    // The local i here shadows the field i.
    for (int i = 0; i <= (12-Variant[12]); i++) 
      if (vrt == Variant[i]) {Variant[i] = Variant[12-Variant[12]]; 
              Variant[12-Variant[12]] = vrt;}

      vrt = Variant[(int)(Math.random()*(12-Variant[12]))];
      Variant[12]++;
  }
  else {
    // Once all twelve have been used, the table is rebuilt in order and the draw covers all twelve
    // again, so the new vrt may equal the last one.
    for (int i = 0; i < 12; i++) Variant[i] = i;
      Variant[12] = 1;
      vrt = (int)(Math.random() * 12);
      
  }
  
  SetVariant();
  // Zoom returns to 30 pixels per unit and both zoom buttons are enabled again; the pan offset was
  // reset above.
  rx = 30;
  ry = 30;
  clicks = 0;
  btnMinus.setEnabled(true);
  btnPlus.setEnabled(true);
  jPanel1.repaint();
  jPanel2.repaint();
  jPanel3.repaint();
}

/**
 * Zooms in by 5 pixels per unit on both axes, up to 145. A press that finds a scale above 140
 * disables the button instead. Example: from 30, 23 presses reach 145, and the 24th disables the
 * button.
 */
void btnPlus_actionPerformed(ActionEvent e) {
  btnMinus.setEnabled(true);
  if (rx <= 140) rx = rx + 5;
  else btnPlus.setEnabled(false);
  if (ry <= 140) ry = ry + 5;
  else btnPlus.setEnabled(false);
  fll = 1;
  jPanel1.repaint();
}

/**
 * Zooms out by 5 while the scale is at least 30 and disables the button once it drops below. From
 * 30, one press gives 25 and disables it. Each zoom press re-enables the opposite button.
 */
void btnMinus_actionPerformed(ActionEvent e) {
  btnPlus.setEnabled(true);
  if (rx >= 30) rx = rx - 5;
  if (ry >= 30) ry = ry - 5;
  if ( (rx < 30) || (ry < 30)) btnMinus.setEnabled(false);
  fll = 1;
  jPanel1.repaint();
}


/**
 * Pans by 20 pixels. Right moves the drawing left, and Left moves it right. Up moves it down
 * because screen y adds ma_y0, and Down moves it up. Each pan sets fll, like the zoom buttons.
 */
void btnRight_actionPerformed(ActionEvent e) {
  ma_x0=ma_x0 - 20;
  fll = 1;
  jPanel1.repaint();
}

void btnLeft_actionPerformed(ActionEvent e) {
  ma_x0=ma_x0 + 20;
 fll = 1;
  jPanel1.repaint();
}

void btnUp_actionPerformed(ActionEvent e) {
  ma_y0=ma_y0 + 20;
 fll = 1;
  jPanel1.repaint();
}

void btnDown_actionPerformed(ActionEvent e) {
  ma_y0=ma_y0 - 20;
  fll = 1;
  jPanel1.repaint();
}

void jPanel1_mouseDragged(MouseEvent e) {
}

JRadioButton R1 = new JRadioButton();
JRadioButton R2 = new JRadioButton();
/**
 * Deselects the other answer and repaints jPanel3, whose paint grades the choice and, when it is
 * right, moves the step on.
 */
void R1_actionPerformed(ActionEvent e) {
  R2.setSelected(false);
  jPanel3.repaint();
}

/**
 * Mirror of R1_actionPerformed.
 */
void R2_actionPerformed(ActionEvent e) {
  R1.setSelected(false);
  jPanel3.repaint();
}

void jComboBoxTsh_itemStateChanged(ItemEvent e) {
  jPanel3.repaint();
}

/**
 * A press inside the 16-pixel square at x 422–437, y 1–16 closes the result panel. p = 1 keeps
 * later paints of jPanel3 from showing it again, and the tick box is cleared to match.
 */
void jPanel4_mousePressed(MouseEvent e) {
  if ( (e.getX() >= 422 && e.getX() <= 437) && (e.getY() >= 1 && e.getY() <= 16)) {
    p = 1;
    jCkb1.setSelected(false);
    jPanel4.setVisible(false);
    jPanel1.repaint();
    jPanel2.repaint();
    jPanel3.repaint();
    jPanel4.repaint();
    repaint();
  }
}

/**
 * Runs on mouse press, before the tick box toggles, so isSelected() still reads the old state. A
 * ticked box is about to be cleared, so the panel hides and p becomes 1. An unticked box is about
 * to be ticked, so the panel shows again and p becomes 0.
 */
void jCkb1_mousePressed(MouseEvent e) {
 if (jCkb1.isSelected()) {
    p = 1;
   jPanel4.setVisible(false);
   jPanel4.repaint();
   jPanel3.repaint();
 }
 else {
   p = 0;
   jPanel4.setVisible(true);
   jPanel4.repaint();
   jPanel3.repaint();
 }
}

}
