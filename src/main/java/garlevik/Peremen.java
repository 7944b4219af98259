/*
 * Draws a matching exercise: three formulas on the left, three answer boxes beside them, and a
 * list of six methods below. The caller passes in the exercise state: s is the highlighted method,
 * r is the target box, step1 is the phase, the fl flags are set for display, and ok..ok2 are the
 * chosen answers. showDraw changes its local copies while it paints, then stores them in static
 * fields. The ret getters read those fields, so the caller must call showDraw before reading them.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

public class Peremen {

	/**
	 * Each field holds the value its matching showDraw parameter had at the end of the last call.
	 */
	public static int ok10, ok11,ok12,s1,r1,step11,fl10,fl11,fl12,fl13,ok13;
	
	public static void showDraw(Graphics g, int s, int r, int step1, int fl,int fl1,int fl2,int fl3,int ok3,int ok,int ok1, int ok2) {
	
		g.setColor(Color.white);
		// i takes the values 0, 60 and 120, which gives three rows of paired boxes at y 80, 140
		// and 200.
		for(int i=0; i<125; i+=60) {
			g.fillRect(310,80+i,320,50);
			g.fillRect(40,80+i,240,50);
			g.setColor(Templates.ColorPanelRamka);
			g.drawRect(310,80+i,320,50);
			g.drawRect(40,80+i,240,50);
			g.setColor(Color.white);
		}
		g.setColor(Templates.ColorText);
		g.setFont(Templates.KFontText);
		g.drawString("В каких методах используются следующие величины:",70,60);
		Templates.drawFormula(g, "\u03b2_{k-1} = ", 50, 110, Templates.KFontText, Templates.KFontIndex);
		g.drawLine(95,105,180,105);
		Templates.drawFormula(g, "||\u25bcf(x^{k})||^{ 2}", 105, 100, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "||\u25bcf(x^{k-1})||^{ 2}", 100, 125, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "t_{k}: t_{k}=const, пока f(x^{k+1})-f(x^{k})< 0", 50, 170, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "t^{*}_{k}: \u03c6(t_{k}) = f(x^{k} - t_{k}\u25bcf(x^{k}))\u2192 min", 50, 230, Templates.KFontText, Templates.KFontIndex);
		
		g.setColor(Color.white);
		g.fillRect(170, 280, 320, 120);
		g.setColor(Templates.ColorPanelRamka);
		g.drawRect(170, 280, 320, 120);
		
		g.setFont(Templates.KFontTitle);
		g.setColor(Templates.KColorTitle);
		g.drawString("Методы:",295,277);
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		g.drawString("Ньютона",180,295);
		g.drawString("Деформируемого многогранника",180,315);
		g.drawString("Сопряжённых направлений",180,335);
		g.drawString("Флетчера-Ривса",180,355);
		g.drawString("Наискорейшего градиентного спуска",180,375);
		g.drawString("Градиентного спуска с постоянным шагом",180,395);
		g.setColor(new Color(180,0,180));
		// The selected method is drawn again in magenta on top of the plain copy, which highlights
		// it.
		if (s==1) g.drawString("Ньютона",180,295);
		if (s==2) g.drawString("Деформируемого многогранника",180,315);
		if (s==3) g.drawString("Сопряжённых направлений",180,335);
		if (s==4) g.drawString("Флетчера-Ривса",180,355);
		if (s==5) g.drawString("Наискорейшего градиентного спуска",180,375);
		if (s==6) g.drawString("Градиентного спуска с постоянным шагом",180,395);
		
		g.setColor(Templates.ColorText);
			// r chooses which answer box receives s, and both are then cleared. For example, s=4
			// with r=1 sets ok to 4, and the first box then shows the fourth method.
			if (r==1) {
				ok=s; r=0; s=0;
			}
			if(r==2) {
				ok1=s; r=0; s=0;
			}
			if(r==3) {
				ok2=s; r=0; s=0;
			}
		
			// An answer of 0 leaves its box empty.
			if (ok==1) g.drawString("Ньютона",320,110);	
			if (ok==2) g.drawString("Деформируемого многогранника",320,110);
			if (ok==3) g.drawString("Сопряжённых направлений",320,110);
			if (ok==4) g.drawString("Флетчера-Ривса",320,110);
			if (ok==5) g.drawString("Наискорейшего градиентного спуска",320,110);
			if (ok==6) g.drawString("Градиентного спуска с постоянным шагом",320,110);
			if (ok1==1) g.drawString("Ньютона",320,170);
			if (ok1==2) g.drawString("Деформируемого многогранника",320,170);
			if (ok1==3) g.drawString("Сопряжённых направлений",320,170);
			if (ok1==4) g.drawString("Флетчера-Ривса",320,170);
			if (ok1==5) g.drawString("Наискорейшего градиентного спуска",320,170);
			if (ok1==6) g.drawString("Градиентного спуска с постоянным шагом",320,170);
			if (ok2==1) g.drawString("Ньютона",320,230);
			if (ok2==2) g.drawString("Деформируемого многогранника",320,230);
			if (ok2==3) g.drawString("Сопряжённых направлений",320,230);
			if (ok2==4) g.drawString("Флетчера-Ривса",320,230);
			if (ok2==5) g.drawString("Наискорейшего градиентного спуска",320,230);
			if (ok2==6) g.drawString("Градиентного спуска с постоянным шагом",320,230);
			
	
			
		g.setFont(Templates.KFontHelp);
		g.setColor(Templates.ColorHelp);
		g.drawString("* Щёлкните сначала на операцию, а затем на соответствующее поле рядом с формулой",40,460);
		g.setFont(Templates.KFontText);
		
			// Phases 2 and 4 show the "correct" message, pin step1 to 4 and set all three fl
			// flags, so every expected answer is painted in blue further down.
			if(step1==2||step1==4){
				g.setColor(Color.blue);
				g.drawString("Правильно",515,390);
				step1 = 4;
				fl1=1; fl2=1; fl3=1;
			}
			// The prompt appears in phase 5, or when the phase is not 1 and some box is still
			// empty. Either case resets the phase to 1. For example, step1=3 with ok2=0 returns to
			// phase 1, so the check below does not run.
			if (step1==5||(step1!=1&&!(ok!=0&&ok1!=0&&ok2!=0))){
				g.setColor(Templates.ColorText);
				g.drawString("Выберите",520,360);
				g.drawString("названия операций",495,380);
				step1=1;
				fl=1;
			}
			else {
				fl=0;
			}
		
		// The check runs only in phase 3 with all three boxes filled. By the tests below, the
		// expected answers are 4, 6 and 5 in that order. A wrong box is crossed out by two doubled
		// diagonals and cleared. A right box sets its fl flag instead.
		if ( step1==3 && (ok!=0&&ok1!=0&&ok2!=0)){
				g.setColor(Color.red);
				g.drawString("Неправильно",505,390);				
				if (ok==1||ok==2||ok==3||ok==5||ok==6) {
					g.drawLine(310, 80, 630, 130);	
					g.drawLine(310, 81, 630, 129);
					g.drawLine(310, 130, 630, 80);
					g.drawLine(310, 129, 630, 81);
					ok = 0;
				}
				else fl1=1;
				
				if(ok1==1||ok1==2||ok1==3||ok1==4||ok1==5) {
					g.drawLine(310, 140, 630, 190);
					g.drawLine(310, 141, 630, 189);
					g.drawLine(310, 190, 630, 140);
					g.drawLine(310, 189, 630, 141);
					ok1 = 0;
				}
				else fl2=1;
				
				if(ok2==1||ok2==2||ok2==3||ok2==4||ok2==6){
					g.drawLine(310, 200, 630, 250);
					g.drawLine(310, 201, 630, 249);
					g.drawLine(310, 250, 630, 200);
					g.drawLine(310, 249, 630, 201);
					ok2 = 0;
				}
				else fl3=1;
				
				// ok3 counts every check that runs, whether the answers were right or wrong.
				ok3=ok3+1;
			}
		g.setColor(new Color(0,0,240));
			// Each set flag writes the expected method name in blue over its box. For a right
			// answer this covers the identical text.
			if(fl1==1){
				g.drawString("Флетчера-Ривса",320,110);
			}
			if(fl2==1){
				g.drawString("Градиентного спуска с постоянным шагом",320,170);
			}
			if(fl3==1){
				g.drawString("Наискорейшего градиентного спуска",320,230);
			}
			
			g.setColor(new Color(0,0,80));
			
		// keep the updated state for the ret* getters
		s1=s; r1=r; step11=step1; fl10=fl;
		fl11=fl1; fl12=fl2; fl13=fl3; ok10=ok; ok11=ok1; ok12=ok2; ok13=ok3;

	}
	/**
	 * ret through ret10 return, in order, s, r, step1, fl, fl1 to fl3, ok to ok2, and ok3 as left
	 * by the last showDraw. Each returns 0 before the first call.
	 */
	public static int ret() {
		return s1;
	}
	public static int ret1() {
		return r1;
	}
	public static int ret2() {
		return step11;
	}
	public static int ret3() {
		return fl10;
	}
	public static int ret4() {
		return fl11;
	}
	public static int ret5() {
		return fl12;
	}
	public static int ret6() {
		return fl13;
	}
	public static int ret7() {
		return ok10;
	}
	public static int ret8() {
		return ok11;
	}
	public static int ret9() {
		return ok12;
	}
	public static int ret10() {
		return ok13;
	}
}
