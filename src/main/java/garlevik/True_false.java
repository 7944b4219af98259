/*
 * Draws a statement-selection exercise about two gradient methods and gives feedback on the user's
 * choices. showDraw takes a check flag s, the step, selection states t1..t5 and flags l1..l3, and
 * paints the question, a white panel of statements, a verdict and red strike lines. It changes
 * some of these values and finally copies them all into static fields. The ret… getters read those
 * fields back, so a caller can feed the results into the next call, where s comes back as 0.
 * Because the fields are static, every instance shares one copy.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Класс, выводящий правильность/неправильность решений отдельных заданий
 */

public class True_false {
	public static int s1; 
	public static int step11;
	public static int t11;
	public static int t12;
	public static int t13;
	public static int t14;
	public static int t15;
	public static int l11;
	public static int l12;
	public static int l13;
	
	public void showDraw(Graphics g, int s, int step, int t1, int t2, int t3, int t4, int t5, int l1, int l2, int l3){
		g.setFont(Templates.KFontText);
		g.drawString("Выберите утверждения, верные одновременно как для метода наискорейшего", 70, 50);
		g.drawString("градиентного спуска, так и для метода градиентного спуска с постоянным шагом:", 70, 70);
		//--Рисуем окошко
		 g.setColor(Color.white);
	     g.fillRect(30, 100, 610, 280);
	     g.setColor(new Color(117,147,215));
	     g.drawRect(30, 100, 610, 280);
         //---Текст окошка
	     g.setColor(Templates.ColorText);
	     g.drawString("Стратегия решения задачи состоит в построении последовательности точек", 70, 120);    
	     Templates.drawFormula(g, "x^{k} : f( x^{k+1}) > f( x^{k})", 70, 140, Templates.KFontText, Templates.KFontIndex);
	     Templates.drawFormula(g, "Итерационные точки вычисляются по правилу x^{k+1} = x^{k} - t_{k} ▼f(x^{k})",70,180, Templates.KFontText, Templates.KFontIndex);
	     Templates.drawFormula(g, "Величина t_{k} задаётся пользователем и остаётся постоянной до тех пор, пока",70,220, Templates.KFontText, Templates.KFontIndex);
	     g.drawString("функция убывает в точках последовательности",70,240);
	     Templates.drawFormula(g, "▼f(x^{k}) - градиент функции f(x), вычисленный в точке x^{k}", 70, 280, Templates.KFontText, Templates.KFontIndex);
	     Templates.drawFormula(g, "Вопрос о том, может ли точка x^{k} рассматриваться как найденное приближе-", 70, 320, Templates.KFontText, Templates.KFontIndex);
	     Templates.drawFormula(g, "ние искомой точки локального минимума x^{*}, решается путём дополнительно-", 70, 340, Templates.KFontText, Templates.KFontIndex);
	     g.drawString("го исследования",70,360);
	     
	     //-------------------------------------------------------------------------------------------------------------------------------------------
	     
	     if (step == 3 && s == 1) 
	     {
	    	 g.setColor(Color.blue);
	    	 g.drawString("Правильно", 515, 400);
	    	 g.setColor(Color.red);
	    	 t3 = 2;
	    	 t4 = 2;
	    	 t5 = 2;
	    	
	    	 g.setColor(Templates.ColorText);
	     }
	     else {
	    	 // Feedback in this branch appears only while at least one of l1, l2 or l3 differs
	    	 // from 1.
	    	 if(l1 != 1 || l2 != 1 || l3 != 1) {
	    		 // This message shows when a right choice is selected (t2 at step 2, or t4 or t5)
	    		 // and neither t1 nor t3 is 1.
	    		 if(((step == 2 && t2 == 1) || t4 == 1 || t5 == 1) && t1 != 1 && t3 != 1 && s == 1) {
	    			 g.setColor(Color.blue);
	    			 g.drawString("Правильно, выберите следующее утверждение",160,400);
	    		 }
			 
	    		 // This message shows when a right choice is selected but t1 or t3 is also 1, so
	    		 // only a neutral prompt appears.
	    		 if(((step == 2 && t2 == 1) || t4 == 1 || t5 == 1)  && (t1 == 1 || t3 == 1) && s == 1) 
	    		 {
	    			 g.setColor(Color.blue);
	    			 g.drawString("Выберите следующее утверждение",200,400);
	    		 }
			 
	    		 // "Incorrect" shows only at step 2, when t1 or t3 is selected and none of t2, t4
	    		 // or t5 is.
	    		 if((t1 == 1 || t3 == 1) && step == 2 && t2 == 0 && t4 == 0 && t5 == 0 && s == 1)
	    		 {
	    			 g.setColor(Color.red);
	    			 g.drawString("Неправильно",510,400);
	    		 }
	    	 }
		 
	    	 // On a check at step 2, or once t1 or t3 is already 2, any nonzero t1 or t3 becomes
	    	 // 2. This keeps a struck statement struck on later calls. For example step 2, s=1 and
	    	 // t1=1 make t1 = 2, and lines are drawn at y 115 and 135.
	    	 if(step == 2 || t1 == 2 || t3 == 2) {
	    		 if (s == 1) 
	    		 { 
	    			 if (t1 != 0) t1 = 2;
	    			 if (t3 != 0) t3 = 2;
	    		 }
	    	 }
	     }
	     
	     g.setColor(Color.red);
	     // The strike lines sit 5 pixels above the baselines at y 120/140 and 220/240, crossing
	     // the first and third statements.
	     if(t1==2) {
	    	 g.drawLine(70, 115, 620, 115);
	    	 g.drawLine(70, 135, 200, 135);
	     }
	    
	     if(t3==2) {
	    	 g.drawLine(70, 215, 625, 215);
	    	 g.drawLine(70, 235, 415, 235);
	     }
	     
	     g.setColor(Templates.ColorText);
	     
	     // s is cleared before it is stored, so a check request is used up and the next call made
	     // with ret() shows no new verdict.
	     s = 0;
	     s1 = s;
	     step11 = step;
	     t11 = t1;
	     t12 = t2;
	     t13 = t3;
	     t14 = t4;
	     t15 = t5;
	     l11 = l1;
	     l12 = l2;
	     l13 = l3;
	}
	
	  /**
	   * Each getter returns the value stored by the latest showDraw call on any instance.
	   */
	  public int ret(){ 
        return s1;
    }
	  
	  public int ret1(){ 
	        return step11;
	    }
	  
	  public int ret2(){ 
	        return t11;
	    }
	  
	  public int ret3(){ 
	        return t12;
	    }
	  
	  public int ret4(){ 
	        return t13;
	    }
	  
	  public int ret5(){ 
	        return t14;
	    }
	  
	  public int ret6(){ 
	        return t15;
	    }
	  
	  public int ret7(){ 
	        return l11;
	    }
	  
	  public int ret8(){ 
	        return l12;
	    }
	  
	  public int ret9(){ 
	        return l13;
	    }
}
