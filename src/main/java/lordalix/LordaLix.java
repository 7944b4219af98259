/*
 * Shows a sixteen-step illustrated walkthrough of finding a function minimum by adaptive random
 * search, in a Swing applet with a fixed pixel layout. The applet holds the current step number
 * and the layout sizes. Three buttons move that number back, forward or to the start, then request
 * a repaint. The nested panel redraws everything from scratch on each paint: it reads the step and
 * sizes from its owner applet and picks which text, highlighted formulas and points of the
 * level-curve sketch to show. Painting also writes the owner's x and y fields as the origin of the
 * step's explanation text.
 */
package lordalix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

// ИДЕЯ АДАПТИВНОГО МЕТОДА
public class LordaLix extends JApplet {
	/**
	 * When true, getParameter reads JVM system properties instead of applet parameters.
	 */
	boolean isStandalone = false;
	/**
	 * The panel only stores this reference here. It reads the layout fields later, while painting,
	 * by which time all field initializers, including those declared further down, have run.
	 */
	Panel_paint jPanel1 = new Panel_paint(this);
	JButton jBtnBack = new JButton();
	JButton jBtnNew = new JButton();
	JButton jBtnNext = new JButton();
	JLabel jLblTitle1 = new JLabel();
	JLabel jLblTitle2 = new JLabel();

	/**
	 * step is the walkthrough position, kept between 1 and 16 by the button handlers, and
	 * paintComponent chooses what to draw from it. Each paint overwrites x and y with the origin
	 * of the explanation text.
	 */
	public int step = 1, i, x, y;

	// Размеры и параметры --------------------------------------------
	int x_left = 20, x_center = 20, y_top = 62, y_center = 20, heightGr = 242, heightResh = 67, width1 = 381, width2 = 153;

	// Get a parameter value
	public String getParameter(String key, String def) {
		// Falls back to def when the parameter is absent. In applet mode the parameter is looked
		// up twice, once to test it and once to return it.
		return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
	}

	// Construct the applet
	public LordaLix() {}

	// Initialize the applet
	public void init() {
		// Any exception from building the components is only printed, so init returns normally
		// with whatever components were set up before the failure.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Component initialization
	private void jbInit() throws Exception {
		// Under the null layout set below, every child needs explicit bounds. The applet is 594 by
		// 436 pixels: width 20+381+2*20+153, height 62+242+2*20+25+67.
		this.getContentPane().setBackground(Templates.ColorFon);
		this.setSize(new Dimension(x_left+width1+x_center*2+width2, y_top+heightGr+y_center*2+25+heightResh));
		this.getContentPane().setLayout(null);

        //---------------------------
		jPanel1.setBackground(Templates.ColorFon);
		// The panel covers the whole content pane, so its painted boxes share coordinates with the
		// buttons and labels.
		jPanel1.setBounds(new Rectangle(0,0,x_left+width1+x_center*2+width2, y_top+heightGr+y_center*2+25+heightResh));

		jBtnBack.setBackground(Templates.ColorBtnBackground);
		jBtnBack.setFont(Templates.FontBtnStr);
		jBtnBack.setForeground(Templates.ColorBtnForeground);
		jBtnBack.setText("<==");
		jBtnBack.setEnabled(false);
		// The buttons form a row centred on 594/2 = 297 at y = 62+242+40+67-9 = 402. Back spans x
		// 122 to 222, New 247 to 347 and Next 372 to 472, with 25-pixel gaps between them. Back
		// starts disabled because the walkthrough starts at step 1.
		jBtnBack.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50-25-100, y_top+heightGr+y_center*2+heightResh-9, 100, 23));
		jBtnBack.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){jBtnBack_actionPerformed(e);}});

		jBtnNew.setBackground(Templates.ColorBtnBackground);
		jBtnNew.setFont(Templates.FontBtn);
		jBtnNew.setForeground(Templates.ColorBtnForeground);
		jBtnNew.setText("Обновить");
		jBtnNew.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50, y_top+heightGr+y_center*2+heightResh-9, 100, 23));
		jBtnNew.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){jBtnNew_actionPerformed(e);}});

		jBtnNext.setBackground(Templates.ColorBtnBackground);
		jBtnNext.setFont(Templates.FontBtnStr);
		jBtnNext.setForeground(Templates.ColorBtnForeground);
		jBtnNext.setText("==>");
		jBtnNext.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2+50+25, y_top+heightGr+y_center*2+heightResh-9, 100, 23));
		jBtnNext.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){jBtnNext_actionPerformed(e);}});
        //---------------------------

		jLblTitle1.setFont(Templates.FontTitle);
		jLblTitle1.setForeground(Templates.ColorTitle);
		jLblTitle1.setText("Идея поиска минимума функции");
		// Both title labels span the full width and centre their text, on rows at y 6 and 25,
		// above the panel headers.
		jLblTitle1.setBounds(new Rectangle(0, 6, x_left+width1+x_center*2+width2, 17));
		jLblTitle1.setHorizontalAlignment(SwingConstants.CENTER);

		jLblTitle2.setBounds(new Rectangle(0, 25, x_left+width1+x_center*2+width2, 17));
		jLblTitle2.setHorizontalAlignment(SwingConstants.CENTER);
		jLblTitle2.setForeground(Templates.ColorTitle);
		jLblTitle2.setText("адаптивным методом случайного поиска");
		jLblTitle2.setFont(Templates.FontTitle);

		// In a null-layout container, earlier-added children are painted on top. The buttons and
		// labels are therefore added before the full-size panel, so they stay visible above its
		// drawing.
		this.getContentPane().add(jBtnNew, null);
		this.getContentPane().add(jBtnNext, null);
		this.getContentPane().add(jBtnBack, null);
		this.getContentPane().add(jLblTitle1, null);
		this.getContentPane().add(jLblTitle2, null);
		this.getContentPane().add(jPanel1, null);
	}

	// Красная стрелка-указатель, остриём в точку (x-25, y-25)
	public void Strelka_Red(Graphics g, int x, int y) {
		// The colour stays red after return, so whatever the caller draws next starts with red as
		// the current colour.
		g.setColor(Color.red);
		// After the 5-pixel shift, the doubled shaft runs down and to the right from (x-25, y-25)
		// to (x-6, y-6). The head ends at (x-6, y-5), so the arrow points at a spot just above and
		// to the left of (x, y).
		y -= 5;
		x -= 5;
		g.drawLine(x-20, y-20, x+19-20, y+19-20);
		g.drawLine(x-20, y+1-20, x+19-20, y+20-20);
		// Three horizontal strokes ending at the right edge and three vertical strokes ending at
		// the bottom edge, each shorter than the last, fill in the head as a solid corner.
		g.drawLine(x+10-20, y+20-20, x+19-20, y+20-20);
		g.drawLine(x+12-20, y+19-20, x+19-20, y+19-20);
		g.drawLine(x+14-20, y+18-20, x+19-20, y+18-20);
		g.drawLine(x+19-20, y+10-20, x+19-20, y+20-20);
		g.drawLine(x+18-20, y+12-20, x+18-20, y+20-20);
		g.drawLine(x+17-20, y+15-20, x+17-20, y+20-20);
	}

	// Стрелка оси: napr 0 - вправо, 1 - влево, 2 - вверх
	public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
		// When minmax is false the tip is at (x_s, y_s). Direction 0 draws the 20-pixel shaft to
		// the left of the tip, 1 to its right and 2 below it, with barbs 10 pixels back and 3 to
		// each side. Any other direction value draws nothing.
		if(!minmax){
			if(napr==0){
				g.drawLine(x_s, y_s, x_s-10, y_s+3);
				g.drawLine(x_s, y_s, x_s-10, y_s-3);
				g.drawLine(x_s, y_s, x_s-20, y_s);
			}
			if(napr==1){
				g.drawLine(x_s, y_s, x_s+10, y_s+3);
				g.drawLine(x_s, y_s, x_s+10, y_s-3);
				g.drawLine(x_s, y_s, x_s+20, y_s);
			}
			if(napr==2){
				g.drawLine(x_s, y_s, x_s-3, y_s+10);
				g.drawLine(x_s, y_s, x_s+3, y_s+10);
				g.drawLine(x_s, y_s, x_s, y_s+20);
			}
		}
		else{
			// When minmax is true, the direction is ignored and a smaller right-pointing arrow is
			// drawn. Its shaft starts at (x_s, y_s), its tip is 20 pixels to the right, and its
			// barbs are 5 back and 2 aside.
			g.drawLine(x_s, y_s, x_s+20, y_s);
			g.drawLine(x_s+20, y_s, x_s+15, y_s-2);
			g.drawLine(x_s+20, y_s, x_s+15, y_s+2);
		}
	}

	// Символ a с верхним индексом b и нижним индексом c
	public void Ind(Graphics g, String a, String b, String c, int x, int y) {
		// Index positions use a fixed estimate of 8 pixels per character of a, not font metrics.
		// For a = "S", both indices start at x+9: the subscript 5 pixels below the baseline and
		// the superscript 7 above it.
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		g.drawString(a, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, 11));
		g.drawString(c+" ", x+a.length()*8+1, y+5);
		g.drawString(b+"  ", x+a.length()*8+1, y-7);
		// The caller's font is not restored; 14-point bold stays set until the caller chooses
		// another.
		g.setFont(new Font("Dialog", Font.BOLD, 14));
	}

	// ПАНЕЛЬ РИСОВАНИЯ -------------------
	static class Panel_paint extends JPanel {
        /**
         * The owner applet supplies the layout sizes and the current step, and receives the x and
         * y text origin back from the panel.
         */
        private final LordaLix owner;

        Panel_paint(LordaLix owner) {
            this.owner = owner;
        }

	    public void paintComponent(Graphics g) {
	        // This fills the panel with its background colour, clearing the previous step's
	        // drawing, because each paint redraws everything.
	        super.paintComponent(g);

			// Заголовок --------------------------
			g.setFont(Templates.KFontTitle);
			// The three headers sit 3 pixels above their boxes. The graphic box is at (20, 62) and
			// measures 381x242. The formula box starts at x 20+381+20 = 421 and is 153 wide. The
			// solution box starts at y 62+242+20 = 324, is 381+20+153 = 554 wide and 67 high.
			g.setColor(Templates.KColorTitle);
			g.drawString("Графическая иллюстрация:", owner.x_left+5, owner.y_top-3);
			g.drawString("Формулы:", owner.x_left+owner.width1+owner.x_center+5, owner.y_top-3);
			g.drawString("Решение:", owner.x_left+5, owner.y_top+owner.heightGr+owner.y_center-3);

			// ПРЯМОУГОЛЬНИКИ ---------------------
			g.setColor(Color.white);
			// White fill first and frame outline second, so the fill does not cover the outline.
			g.fillRect(owner.x_left, owner.y_top, owner.width1, owner.heightGr);
			g.fillRect(owner.x_left+owner.width1+owner.x_center, owner.y_top, owner.width2, owner.heightGr);
			g.fillRect(owner.x_left, owner.y_top+owner.heightGr+owner.y_center, owner.width1+owner.x_center+owner.width2, owner.heightResh);

			g.setColor(Templates.ColorPanelRamka);
			g.drawRect(owner.x_left, owner.y_top, owner.width1, owner.heightGr); 
			g.drawRect(owner.x_left+owner.width1+owner.x_center, owner.y_top, owner.width2, owner.heightGr);
			g.drawRect(owner.x_left, owner.y_top+owner.heightGr+owner.y_center, owner.width1+owner.x_center+owner.width2, owner.heightResh);

			// Оси --------------------------------
			g.setColor(Color.darkGray);
			// The horizontal axis runs 20 pixels above the graphic box bottom, at y 284, from x 20
			// to 401 with its tip at the right edge. The vertical axis at x 40 has its tip at the
			// box top.
			g.drawLine(owner.x_left, (owner.y_top+owner.heightGr)-20, owner.x_left+owner.width1, (owner.y_top+owner.heightGr)-20);
			owner.Strelka(g,owner.x_left+owner.width1,(owner.y_top+owner.heightGr)-20,0,false);
			
			g.drawLine(owner.x_left+20, owner.y_top, owner.x_left+20, owner.y_top+owner.heightGr);
			owner.Strelka(g,owner.x_left+20, owner.y_top,2,false);

			// The axis labels use fixed pixel positions rather than the layout fields, so they
			// stay put if those fields change.
			Templates.drawFormula(g,  "x_{1}", 388, 275, Templates.KFontIndex, Templates.FontIndexXY);

			Templates.drawFormula(g,  "x_{ 2}", 47, 72, Templates.KFontIndex, Templates.FontIndexXY);

			// ПРАВЫЙ ПРЯМОУГОЛЬНИК -----------------
			// Исходные данные -----
			g.setFont(Templates.FontFormulaText);
			g.setColor(Templates.ColorText);
			g.drawString("Итерационные точки:", owner.x_left+owner.width1+owner.x_center+8, owner.y_top+15);
			Templates.drawFormula(g,   "x^{ k+1} = x^{k} + t_{k}· S^{ j}", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+35, Templates.FontFormulaText, Templates.KFontFormulaIndex);

			g.drawString("Доп. формулы:", owner.x_left+owner.width1+owner.x_center+8, owner.y_top+55);
			Templates.drawFormula(g,   "y^{ j} = x^{k} + t_{k}·", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+81, Templates.FontFormulaText, Templates.KFontFormulaIndex);
			// The fraction bar starts where the plain-text approximation "yj = xk + tk* " ends,
			// measured in the formula font, and is 25 pixels long at y_top+77. The numerator S^j
			// sits 4 pixels above the bar and the norm denominator 15 below it. Changing the
			// formula text means changing this measured string too.
			g.drawLine(owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top+47+30, owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* ")+25, owner.y_top+47+30);
			Templates.drawFormula(g,   "S^{ j}", owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* ")+7, owner.y_top+43+30, Templates.FontFormulaText, Templates.KFontFormulaIndex);
			Templates.drawFormula(g,   "|| S^{ j}||", owner.x_left+owner.width1+owner.x_center+19+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top+62+30, Templates.FontFormulaText, Templates.KFontFormulaIndex);

			Templates.drawFormula(g,  "z^{ j} = x^{k} + α · ( y^{ j} - x^{k})", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+115, Templates.FontFormulaText, Templates.KFontFormulaIndex);

			g.drawString("Величина шага:", owner.x_left+owner.width1+owner.x_center+8, owner.y_top+135);
			Templates.drawFormula(g,  "t_{ k+1}= α · t_{ k}", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+155, Templates.FontFormulaText, Templates.KFontFormulaIndex);
            Templates.drawFormula(g,  "t_{ k+1}= β · t_{ k}", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+175, Templates.FontFormulaText, Templates.KFontFormulaIndex);

			g.drawString("Условия окончания:", owner.x_left+owner.width1+owner.x_center+8, owner.y_top+195);
			Templates.drawFormula(g,    "k = n ", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+215, Templates.FontFormulaText, Templates.KFontFormulaIndex);
			Templates.drawFormula(g,    "t_{ k} > R", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+235, Templates.FontFormulaText, Templates.KFontFormulaIndex);

			// НИЖНИЙ ПРЯМОУГОЛЬНИК -------------------
			g.setColor(Templates.KColorTitle);
			g.setFont(Templates.FontSolution_Number);
			// The step number goes at the start of the solution box at y 344; the explanation text
			// is placed after its measured width.
			g.drawString(owner.step+".", owner.x_left+6, owner.y_top+owner.heightGr+owner.y_center+20);
				
			// ГРАФИК -----------------------
			g.setFont(Templates.FontText);
			g.setColor(Templates.ColorHelp);
			g.drawString("f(x)", owner.x_left+320, owner.y_top+30);
			// Four level curves, i = 0..3, each grow by 60 in width and 40 in height while
			// shifting 30 left and 20 up, so all are concentric around (240, 162). For i = 3 the
			// oval spans x 90 to 390. The 4-pixel dot has its corner at that centre.
			for(int i=0; i<4; i++) g.drawOval(owner.x_left+160-i*30, owner.y_top+70-i*20, 120+i*60, 60+i*40);
			g.fillOval(owner.x_left+220, owner.y_top+100, 4, 4);

			// Адаптивный шаг --------------
			if(owner.step==4 || owner.step==6 || owner.step==11){
				// Steps 4, 6 and 11 generate a random direction. The y^j fraction in the formula
				// box gets the red arrow and is drawn again at the same position, right after the
				// arrow has set red.
				owner.Strelka_Red(g,owner.x_left+owner.width1+owner.x_center+20,owner.y_top+81);
				Templates.drawFormula(g,   "y^{ j} = x^{k} + t_{k}·", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+81, Templates.FontFormulaText,  Templates.KFontFormulaIndex);
				g.drawLine(owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top+47+30, owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* ")+25, owner.y_top+47+30);
				Templates.drawFormula(g,   "S^{ j}", owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* ")+7, owner.y_top+43+30, Templates.FontFormulaText,  Templates.KFontFormulaIndex);
				Templates.drawFormula(g,   "|| S^{ j}||", owner.x_left+owner.width1+owner.x_center+19+g.getFontMetrics(Templates.FontFormulaText).stringWidth("yj = xk + tk* "), owner.y_top+62+30, Templates.FontFormulaText,  Templates.KFontFormulaIndex);
			}
			// Ускоряющий шаг --------------
			if(owner.step==9  || owner.step==12  || owner.step==14){
				// Steps 9, 12 and 14 take an accelerating step, so the z^j formula is marked the
				// same way.
				owner.Strelka_Red(g,owner.x_left+owner.width1+owner.x_center+20,owner.y_top+115);
				Templates.drawFormula(g,   "z^{ j} = x^{k} + α · ( y^{ j} - x^{k})", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+115, Templates.FontFormulaText, Templates.KFontFormulaIndex);
			}

			// Resets the font and colour that the highlight code changed, before the explanation
			// text is drawn.
			g.setFont(Templates.KFontText);
			g.setColor(Templates.ColorText);
			// Text starts just after the step number, measured in that number's font as "N. ". For
			// step 12, that is x_left+6 plus the width of "12. ". Every text branch below reads
			// these owner fields.
			owner.x = owner.x_left+6+g.getFontMetrics(Templates.FontSolution_Number).stringWidth(owner.step+". ");
			owner.y = owner.y_top+owner.heightGr+owner.y_center+20;

			// Exactly one branch below matches each step from 1 to 16. Its first line starts at
			// the shared origin. Continuation lines start at x_left+8 on rows 20 pixels apart,
			// except the fraction row of steps 4 and 6.
			if(owner.step==1) g.drawString("Построим линии уровня функции f(x).", owner.x, owner.y);
			if(owner.step==2){ 
				Templates.drawFormula(g, "Зададим начальную точку x^{0}.", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
	        }
			if(owner.step==3){ 
				// Step 3 also marks the iteration formula in the formula box with the red arrow
				// and redraws it.
				Templates.drawFormula(g, "Каждую последующую точку находим по формуле x^{k+1} = x^{k} + t_{k}· S^{ j}.", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				owner.Strelka_Red(g,owner.x_left+owner.width1+owner.x_center+20,owner.y_top+35);
				Templates.drawFormula(g,  "x^{ k+1} = x^{k} + t_{k}· S^{ j}", owner.x_left+owner.width1+owner.x_center+20, owner.y_top+35, Templates.FontFormulaText, Templates.KFontFormulaIndex);
	        }
			if(owner.step==4 || owner.step==6){
				// The vector (S1^j, .., Sn^j)^T is built from separate pieces. Each piece's x
				// position is the measured width of a plain-text version of everything before it
				// on the line, so editing one piece means editing the strings measured for the
				// pieces after it.
				Templates.drawFormula(g, "Генерируем случайный вектор S^{ j} = (", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				owner.Ind(g,"S"," j","1",owner.x+g.getFontMetrics(Templates.KFontText).stringWidth("Генерируем случайный вектор Sj = ( "), owner.y);
				g.drawString(", ..,", owner.x+g.getFontMetrics(Templates.KFontText).stringWidth("Генерируем случайный вектор S j = ( Sj"),owner.y);
				owner.Ind(g,"S"," j","n",owner.x+g.getFontMetrics(Templates.KFontText).stringWidth("Генерируем случайный вектор Sj = ( Sj, .., "), owner.y);
				Templates.drawFormula(g, " )^{T}. Получаем точку", owner.x+g.getFontMetrics(Templates.KFontText).stringWidth("Генерируем случайный вектор S j = ( Sj, .., Sj"), owner.y, Templates.KFontText, Templates.KFontIndex);

				// The second row repeats the y^j fraction in the text font. Its bar is at y+22,
				// between a numerator at y+19 and a norm denominator at y+40, which is 7 pixels
				// above the solution box bottom at 391.
				Templates.drawFormula(g,  "y^{ j} = x^{k} + t_{k}·", owner.x_left+8, owner.y+26, Templates.KFontText, Templates.KFontIndex);
				g.drawLine(owner.x_left+11+g.getFontMetrics(Templates.KFontText).stringWidth("yj = xk + tk* "), owner.y+22, owner.x_left+13+g.getFontMetrics(Templates.KFontText).stringWidth("yj = xk + tk* ")+25, owner.y+22);
				Templates.drawFormula(g,   "S^{ j}", owner.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("yj = xk + tk* ")+12, owner.y+19, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g,   "|| S^{ j}||", owner.x_left+6+g.getFontMetrics(Templates.KFontText).stringWidth("yj = xk + tk* ")+3, owner.y+40, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, ".  Вычисляем значение функции в найденной точке f(y^{ j}).", owner.x_left+15+g.getFontMetrics(Templates.KFontText).stringWidth("yj = xk + tk* ")+27, owner.y+26, Templates.KFontText, Templates.KFontIndex);
	        }
			// Steps 5 and 7 share this failure message; the crosses over y1 and y2 drawn further
			// down tell them apart.
			if(owner.step==5 || owner.step==7){
				Templates.drawFormula(g, "Если f(y^{ j}) > f(x^{k}), шаг неудачный.", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
		    }

			if(owner.step==8){
				Templates.drawFormula(g, "Продолжая подобным образом, пока j < M, получаем вектор S^{ j}, такой",owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "что значение функции в точке y^{ j} меньше значения функции в точке x^{k}.", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
			}
			if(owner.step==9){
				g.drawString("В найденном направлении делаем увеличивающий шаг, играющий", owner.x, owner.y);
				Templates.drawFormula(g, "роль ускоряющего шага. Если при этом значение функции f(z^{ j}) снова", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "меньше f(x^{k}), то направление считается удачным.", owner.x_left+8, owner.y+40, Templates.KFontText, Templates.KFontIndex);
		    }
			if(owner.step==10){
				Templates.drawFormula(g, "Дальнейший поиск продолжается из этой точки, значит точку z^{ j} мы", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "можем принять за следующую итерационную точку, положим x^{k+1}= z^{ j},", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "k = k + 1.", owner.x_left+8, owner.y+40, Templates.KFontText, Templates.KFontIndex);
			}
			if(owner.step==11){
				Templates.drawFormula(g, "Генерируя случайный вектор S^{ j} из x^{k}, последовательно получаем", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);	
				Templates.drawFormula(g, "точки y^{1}, y^{2}, ..., пока не найдем точку в которой значение функции меньше,", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "чем в центре x^{k}. Величина f(y^{ j}) < f (x^{k}), значит шаг y^{ j} является удачным.", owner.x_left+8, owner.y+40, Templates.KFontText, Templates.KFontIndex);	
			}
			if(owner.step==12){
				Templates.drawFormula(g, "Вновь делаем ускоряющий шаг z^{j} и получаем, что значение f(z^{j})", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "больше, чем f(x^{k}). Значит направление (x^{k}- z^{j}) является неудачным.", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
			}
			if(owner.step==13){
				Templates.drawFormula(g, "Снова генерируем случайный вектор из точки x^{k}, получаем точку y^{j},", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				g.drawString("значение в которой меньше, чем в центре. Значит шаг является удачным.", owner.x_left+8, owner.y+20);
			}
			if(owner.step==14){
				Templates.drawFormula(g, "Делая ускоряющий шаг z^{j} по данному направлению, получим значение", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
				Templates.drawFormula(g, "в этой точке меньше, чем в центре. Значит направление (x^{k}- z^{j}) является", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
				g.drawString("удачным.", owner.x_left+8, owner.y+40);
			}
			if(owner.step==15){
				Templates.drawFormula(g, "Дальнейший поиск продолжаем из точки x^{k+1} = z^{j}.", owner.x, owner.y, Templates.KFontText, Templates.KFontIndex);
			}
			if(owner.step==16){
				g.drawString("Продолжая подобным образом, в результате мы найдем точку, которая", owner.x, owner.y);
				Templates.drawFormula(g, "будет являться приближением к искомой x^{*} - точке минимума.", owner.x_left+8, owner.y+20, Templates.KFontText, Templates.KFontIndex);
			}

			// Центр
			if(owner.step>1){
			  // The sketch is cumulative: each block tests a step range, so stepping back hides
			  // later points. Superseded elements switch to pale (120,120,220) or
			  // Templates.Color_200_0_0, and failed trials get (210,0,0) crosses. Point x0 at (80,
			  // 242) appears from step 2, Color.red during steps 2 and 3.
			  if(owner.step>3) g.setColor(Templates.Color_200_0_0); else g.setColor(Color.red);
				Templates.drawFormula(g, "x^{0}", owner.x_left+65, owner.y_top+owner.heightGr-66, Templates.KFontText, Templates.KFontFormulaIndex);
				g.fillOval(owner.x_left+60, owner.y_top+180, 6, 6);	
			}

			// Оболочка y1
			if(owner.step>3){
			  // The first search ring, of diameter 55 around x0, appears at step 4: magenta
			  // through step 8, pale from 9. Trial y1 is blue at step 4 and red from 5; trial y2
			  // is blue at step 6 and red from 7. Both are hidden from step 9.
			  if(owner.step>8) g.setColor(new Color(120,120,220)); else g.setColor(Color.magenta);
				g.drawOval(owner.x_left+36, owner.y_top+155, 55, 55);
				
				if(owner.step>4) g.setColor(new Color(210,0,0)); else g.setColor(Color.blue);
				if(owner.step<9){g.fillOval(owner.x_left+39, owner.y_top+164, 6, 6); Templates.drawFormula(g, "y^{1}", owner.x_left+32, owner.y_top+160, Templates.KFontText, Templates.KFontFormulaIndex);}
				
				if(owner.step>6) g.setColor(new Color(210,0,0)); else g.setColor(Color.blue);
				if(owner.step>5 && owner.step<9){g.fillOval(owner.x_left+50, owner.y_top+204, 6, 6); Templates.drawFormula(g, "y^{2}", owner.x_left+36, owner.y_top+220, Templates.KFontText, Templates.KFontFormulaIndex);}
			}
			// Crosses over y1 from step 5 and over y2 from step 7 mark failed trials; they are
			// shown only through step 8.
			if(owner.step<9){
            	g.setColor(new Color(210,0,0));
				if(owner.step>4){g.drawLine(owner.x_left+39, owner.y_top+159, owner.x_left+44, owner.y_top+174); g.drawLine(owner.x_left+35, owner.y_top+168, owner.x_left+48, owner.y_top+164);}
				if(owner.step>6){g.drawLine(owner.x_left+48, owner.y_top+200, owner.x_left+57, owner.y_top+213); g.drawLine(owner.x_left+58, owner.y_top+202, owner.x_left+47, owner.y_top+212);}
			}

			// Точка z1: x1=z1
			if(owner.step>7){
				// The successful trial y^j at (102, 225) appears from step 8, labelled only
				// through step 10 and pale after that.
				g.setColor(Color.blue); 
				if(owner.step<11) Templates.drawFormula(g, "y^{ j}", owner.x_left+82, owner.y_top+156, Templates.KFontText, Templates.KFontFormulaIndex);
				if(owner.step>10) g.setColor(new Color(120,120,220));
                g.fillOval(owner.x_left+82, owner.y_top+163, 6, 6);
			}
			if(owner.step>8){
				// From step 9, the accelerating point at (117, 212) is joined to y^j by a line,
				// green at steps 9 and 10. From step 11 the point takes Templates.Color_200_0_0
				// and the line turns pale.
				g.setColor(new Color(0,120,0));
				if(owner.step>10) g.setColor(Templates.Color_200_0_0);
				g.fillOval(owner.x_left+97, owner.y_top+150, 6, 6);
				if(owner.step>10) g.setColor(new Color(120,120,220));
				g.drawLine(owner.x_left+86, owner.y_top+164, owner.x_left+100, owner.y_top+153);
				
				// At step 9 the point is labelled z^j. From step 10 it is the accepted iterate,
				// labelled x^1 = z^j, with the second part offset by the width of "x1".
				if(owner.step==9) Templates.drawFormula(g, "z^{ j}", owner.x_left+107, owner.y_top+157, Templates.KFontText, Templates.KFontFormulaIndex);
				else{
					if(owner.step>9) g.setColor(Templates.Color_200_0_0);
					Templates.drawFormula(g, "x^{1}", owner.x_left+107, owner.y_top+157, Templates.KFontText, Templates.KFontFormulaIndex); g.setColor(new Color(120,120,220));
					Templates.drawFormula(g, "=z^{ j}", owner.x_left+107+g.getFontMetrics(Templates.KFontText).stringWidth("x1"), owner.y_top+157, Templates.KFontText, Templates.KFontFormulaIndex);
				}
			}
		
			// Оболочка y2
			if(owner.step>10){
            	// The second ring, of diameter 90, is centred near x1 at (120, 217) and appears at
            	// step 11. Its crossed failed trial y1 shows only at step 11. Trial y2 is blue at
            	// steps 11 and 12, pale at 13 and 14, and gone from 15.
            	g.setColor(Color.magenta);
				if(owner.step>13) g.setColor(new Color(120,120,220));
				g.drawOval(owner.x_left+55, owner.y_top+110, 90, 90);
				
				if(owner.step<12){
					g.setColor(new Color(210,0,0));
					g.fillOval(owner.x_left+52, owner.y_top+145, 6, 6); 
					Templates.drawFormula(g,  "y^{1}", owner.x_left+42, owner.y_top+145, Templates.KFontText, Templates.KFontFormulaIndex);
					g.drawLine(owner.x_left+49, owner.y_top+152, owner.x_left+61, owner.y_top+143);
					g.drawLine(owner.x_left+50, owner.y_top+143, owner.x_left+61, owner.y_top+152);
				}
				if(owner.step==11  || owner.step==12) g.setColor(Color.blue); else g.setColor(new Color(120,120,220));
				if(owner.step<15){g.fillOval(owner.x_left+77, owner.y_top+112, 6, 6); Templates.drawFormula(g,  "y^{2}", owner.x_left+80, owner.y_top+107, Templates.KFontText, Templates.KFontFormulaIndex);}
			}
			// The accelerating point z2 from y2 is shown for steps 12 to 14: green at step 12,
			// where it fails, and pale afterwards.
			if(owner.step>11 && owner.step<15){
				g.setColor(new Color(0,120,0));
				if(owner.step>12) g.setColor(new Color(120,120,220));
				g.drawLine(owner.x_left+79, owner.y_top+115, owner.x_left+66, owner.y_top+98); 
				g.fillOval(owner.x_left+63, owner.y_top+95, 6, 6);
				Templates.drawFormula(g,  "z^{2}", owner.x_left+55, owner.y_top+95, Templates.KFontText, Templates.KFontFormulaIndex);
			}

			// ТОЧКА y3
			if(owner.step>12){
				// The third trial y3 at (132, 172) appears at step 13. It is blue until step 14
				// and labelled only through 14.
				g.setColor(Color.blue); 
				if(owner.step>14) g.setColor(new Color(120,120,220));
                g.fillOval(owner.x_left+112, owner.y_top+110, 6, 6);
				if(owner.step<15) Templates.drawFormula(g,  "y^{3}", owner.x_left+106, owner.y_top+104, Templates.KFontText, Templates.KFontFormulaIndex);
			}
			// From step 14 the accelerating point from y3 is drawn, green at 14 and labelled z^3.
			// From step 15 it is the next iterate, labelled x^2 = z^3, and its line turns pale.
			if(owner.step>13){
				g.setColor(new Color(0,120,0));
				if(owner.step>14) g.setColor(new Color(120,120,220));
				g.drawLine(owner.x_left+115, owner.y_top+113, owner.x_left+123, owner.y_top+92); 
                if(owner.step>14) g.setColor(Templates.Color_200_0_0);
				g.fillOval(owner.x_left+119, owner.y_top+91, 6, 6);
				if(owner.step==14) Templates.drawFormula(g,  "z^{3}", owner.x_left+122, owner.y_top+88, Templates.KFontText, Templates.KFontFormulaIndex);
				else{
					g.setColor(Templates.Color_200_0_0);
					Templates.drawFormula(g,  "x^{2}", owner.x_left+122, owner.y_top+88, Templates.KFontText, Templates.KFontFormulaIndex); g.setColor(new Color(120,120,220));
					Templates.drawFormula(g,  "=z^{3}", owner.x_left+122+g.getFontMetrics(Templates.KFontText).stringWidth("x3"), owner.y_top+88, Templates.KFontText, Templates.KFontFormulaIndex);
				}
			}

			// Оболочка x2 и точка минимума
			if(owner.step>14){
				// Step 15 adds a magenta ring of diameter 120 around the new iterate; it turns
				// pale at step 16.
				g.setColor(Color.magenta);
				if(owner.step==16) g.setColor(new Color(120,120,220));
				g.drawOval(owner.x_left+65, owner.y_top+38, 120, 120);
			}
			// The approximate minimum x* is a 6-pixel red dot drawn over the 4-pixel level-curve
			// centre dot.
			if(owner.step==16){
				g.setColor(Color.red); g.fillOval(owner.x_left+218, owner.y_top+98, 6, 6);
				Templates.drawFormula(g,  "x^{*}", owner.x_left+222, owner.y_top+95, Templates.KFontText, Templates.KFontFormulaIndex);
			}
		}
	}
	
	/**
	 * Lowers step no further than 1, disables Back on reaching 1, and re-enables Next. Repainting
	 * the applet redraws the panel from the new step.
	 */
	void jBtnBack_actionPerformed(ActionEvent e){
		if(step>1) step--; 
		if(step==1) jBtnBack.setEnabled(false);
		jBtnNext.setEnabled(true);
		repaint();
	}
	
	/**
	 * Returns to step 1 with the same button states as at start-up: Back disabled, Next enabled.
	 */
	void jBtnNew_actionPerformed(ActionEvent e){
		step=1; 
        jBtnBack.setEnabled(false);
		jBtnNext.setEnabled(true);
		repaint();
	}
	
	/**
	 * Raises step to at most 16, disables Next on reaching it, and re-enables Back. For example,
	 * from step 15 it moves to 16 and greys out Next.
	 */
	void jBtnNext_actionPerformed(ActionEvent e){
		if(step<16) step++;
		if(step==16) jBtnNext.setEnabled(false);
		jBtnBack.setEnabled(true);
		repaint();
	}
}
