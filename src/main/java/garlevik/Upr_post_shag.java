/*
 * Draws and drives a step-by-step exercise on gradient descent with a constant step for f(x) =
 * 4(x1-5)^2 + (x2-6)^2, starting from x0 = (8,9) with t = 0.1, over three iterations. showDraw
 * paints the task, a reference panel and the solution for the current podstep; at input steps it
 * shows some of the five shared text fields as blanks inside a formula. Each call first resolves a
 * pending check (provfl) using t1 and fl, which may advance podstep and clear the fields through
 * Txt_null, and then draws that state. Because the arguments are passed by value, the updated
 * state is copied into static fields, and the caller reads it back through ret to ret3 before the
 * next call.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JTextField;

public class Upr_post_shag {
	
	/**
	 * State left by the last showDraw call: step, check flag, count argument and correctness flag,
	 * in that order. They are static, so every instance shares one copy.
	 */
	static public int podstep1,provfl1,t11,fl10;
	/**
	 * Returned unchanged by ret4 to ret8; showDraw neither reads nor writes them.
	 */
	static public float u11,u12,u13,u14,u15;
	/**
	 * Returned unchanged by ret9 to ret13; showDraw neither reads nor writes them.
	 */
	static public int t14,t15,t16,t17,t18;
	/**
	 * The five answer fields are shared statically, so showDraw and Txt_null act on the same
	 * components the caller placed on screen. At each input step only as many of them as the step
	 * expects are made visible.
	 */
	static public JTextField jtfdx1 = new JTextField(), jtfdx2 = new JTextField(), jtfdx3 = new JTextField(), jtfdx4 = new JTextField(), jtfdx5 = new JTextField();
	/**
	 * Check button. showDraw changes its label at step 6 and disables it at step 9.
	 */
	static public JButton jbtnProv  = new JButton();
	
	/**
	 * Resets all five fields before a new step. It re-enables them, hides them, empties their text
	 * and restores the normal text colour, so no answer or error colouring carries over. The
	 * drawing part of showDraw then makes visible only the fields the new step needs.
	 */
	public static void Txt_null(){
		jtfdx1.setEnabled(true); jtfdx1.setVisible(false);
		jtfdx2.setEnabled(true); jtfdx2.setVisible(false);
		jtfdx3.setEnabled(true); jtfdx3.setVisible(false);
		jtfdx4.setEnabled(true); jtfdx4.setVisible(false);
		jtfdx5.setEnabled(true); jtfdx5.setVisible(false);
		jtfdx1.setText(""); jtfdx2.setText(""); jtfdx3.setText(""); jtfdx4.setText(""); jtfdx5.setText("");
		jtfdx1.setForeground(Templates.ColorText); jtfdx2.setForeground(Templates.ColorText); jtfdx3.setForeground(Templates.ColorText); jtfdx4.setForeground(Templates.ColorText); jtfdx5.setForeground(Templates.ColorText);
	    }
	
	/**
	 * podstep selects what is drawn, and provfl == 1 asks for the entered answers to be judged. t1
	 * must match the number of fields shown at that step, and fl != 0 marks the answers as
	 * correct. u1 to u5 and t4 to t8 are accepted but not used. Any change to podstep, provfl, t1
	 * or fl stays local until it is copied to the statics at the end of the method.
	 */
	public void showDraw(Graphics g,  int podstep,  int provfl,  int t1,  int fl,  float u1,  float u2,  float u3,  float u4,  float u5,  int t4,  int t5,  int t6,  int t7,  int t8){  	    
	g.setFont(Templates.KFontTitle); g.setColor(Templates.KColorTitle);
	g.drawString("Задача :",20,60);
	g.drawString("Формулы и переменные :",470,57);
	g.drawString("Решение :",20,147);
	
	g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
	Templates.drawFormula(g,"В задаче f(x) = 4(x_{1}- 5)^{2}+ (x_{2}- 6)^{2} → min",125,60,Templates.KFontText,Templates.FontFormulaIndex);
	Templates.drawFormula(g,"градиентным методом с постоянным шагом t_{0}= 0,1;",80,80,Templates.KFontText,Templates.FontFormulaIndex);		
	Templates.drawFormula(g,"x^{0}= (8,9), ε_{1}= 0,1; ε_{2}= 0,1; M = 10.",150,100,Templates.KFontText,Templates.FontFormulaIndex);
	Templates.drawFormula(g,"Провести 3 итерации.",180,120,Templates.KFontText,Templates.FontFormulaIndex);
	
	//Расчетная область
	g.setColor(Color.white);
	// Two white panels: the left one holds the worked solution and the right one holds the
	// reference formulas and the given data.
	g.fillRect(20, 150, 430, 260);
	g.fillRect(470, 60, 180, 350);
	g.setColor(Templates.ColorPanelRamka);
	g.drawRect(20, 150, 430, 260);
	g.drawRect(470, 60, 180, 350);
	
	g.setColor(Templates.ColorHelp);
	Templates.drawFormula(g,"Малые числа для проверки",475,100,Templates.KFontTitle,Templates.FontFormulaIndex);
	Templates.drawFormula(g,"критерия остановки :",475,120,Templates.KFontTitle,Templates.FontFormulaIndex);
	
	Templates.drawFormula(g,"Предельное число итераций:",472,160,Templates.KFontTitle,Templates.FontFormulaIndex);

	
	Templates.drawFormula(g,"Начальная точка :",475,200,Templates.KFontTitle,Templates.FontFormulaIndex);
	
	Templates.drawFormula(g,"Начальная величина шага :",475,240,Templates.KFontTitle,Templates.FontFormulaIndex);
	
	g.setColor(Templates.ColorText);
	Templates.drawFormula(g,"f(x) = 4(x_{1}- 5)^{2}+ (x_{2}- 6)^{2}",475,80,Templates.KFontText,Templates.FontFormulaIndex);
	Templates.drawFormula(g,"ε_{1}= 0,1 ,  ε_{2}= 0,1",475,140,Templates.KFontText,Templates.FontFormulaIndex);	
	Templates.drawFormula(g,"M = 10",475,180,Templates.KFontText,Templates.FontFormulaIndex);
	Templates.drawFormula(g,"x^{0} = (8,9)",475,220,Templates.KFontText,Templates.FontFormulaIndex);
	Templates.drawFormula(g,"t_{0} = 0.1",475,260,Templates.KFontText,Templates.FontFormulaIndex);

	g.setFont(Templates.KFontHelp); g.setColor(Templates.ColorHelp);
	g.drawString("* Правильно заполните все текстовые поля",175,470);
	

	g.setFont(Templates.KFontText);
	// Left panel rows sit at y + n*h, for example row 1 at 180 and row 4 at 270. Reference-panel
	// results start below the t0 line at 260, so row n is at 260 + n*24, for example 284 for the
	// gradient formula.
	int x = 20, y = 150, h = 30, xf = 475, yf = 260, hf =24;
	g.setColor(Templates.ColorText); g.setFont(Templates.KFontText);
	//************************************************************************************************Проверка
	if(podstep == 1){
    	g.setFont(Templates.KFontText);
		if(provfl == 1){
         	// Step 1 shows four fields, so t1 must be 4. Any other value prints the
         	// fill-all-fields prompt, and the correctness of the answers is not judged.
         	if(t1 != 4){
        		g.setColor(Templates.ColorText); g.drawString("Заполните все текстовые поля" , 440, 430);	
                }else{
			if(fl == 0){
        		g.setColor(Color.red); g.drawString("Неправильно" , 520, 430);
                }else{
               podstep++;fl = 0;t1 = 0;	provfl = 0;Txt_null();                     
                }
		}}		}
	// Step 2 shows two fields (the coordinates of x1), so t1 must be 2.
	if(podstep == 2){
    	g.setFont(Templates.KFontText);
		if(provfl == 1){
         	if(t1 != 2){
        		g.setColor(Templates.ColorText); g.drawString("Заполните все текстовые поля" , 440, 430);	
                }else{
			if(fl == 0){
        		g.setColor(Color.red); g.drawString("Неправильно" , 520, 430);
                }else{
               podstep++;fl = 0;t1 = 0;	provfl = 0;Txt_null();                     
                }
		}}		}
	// Steps 3, 6 and 9 have no check block here, so a check request at those steps only gets
	// cleared at the end of the method. Step 4 expects two fields.
	if(podstep == 4){
    	g.setFont(Templates.KFontText);
		if(provfl == 1){
         	if(t1 != 2){
        		g.setColor(Templates.ColorText); g.drawString("Заполните все текстовые поля" , 440, 430);	
                }else{
			if(fl == 0){
        		g.setColor(Color.red); g.drawString("Неправильно" , 520, 430);
                }else{
               podstep++;fl = 0;t1 = 0;	provfl = 0;Txt_null();                     
                }
		}}		}
	// Step 5 expects four fields: the two coordinates of x1 and the two components of the
	// gradient.
	if(podstep == 5){
    	g.setFont(Templates.KFontText);
		if(provfl == 1){
         	if(t1 != 4){
        		g.setColor(Templates.ColorText); g.drawString("Заполните все текстовые поля" , 440, 430);	
                }else{
			if(fl == 0){
        		g.setColor(Color.red); g.drawString("Неправильно" , 520, 430);
                }else{
               podstep++;fl = 0;t1 = 0;	provfl = 0;Txt_null();                     
                }
		}}		}
	// Steps 7 and 8 each show all five fields, so t1 must be 5.
	if(podstep == 7){
    	g.setFont(Templates.KFontText);
		if(provfl == 1){
         	if(t1 != 5){
        		g.setColor(Templates.ColorText); g.drawString("Заполните все текстовые поля" , 440, 430);	
                }else{
			if(fl == 0){
        		g.setColor(Color.red); g.drawString("Неправильно" , 520, 430);
                }else{
               podstep++;fl = 0;t1 = 0;	provfl = 0;Txt_null();                     
                }
		}}		}
	if(podstep == 8){
    	g.setFont(Templates.KFontText);
		if(provfl == 1){
         	if(t1 != 5){
        		g.setColor(Templates.ColorText); g.drawString("Заполните все текстовые поля" , 440, 430);	
                }else{
			if(fl == 0){
        		g.setColor(Color.red); g.drawString("Неправильно" , 520, 430);
                }else{
               podstep++;fl = 0;t1 = 0;	provfl = 0;Txt_null();                     
                }
		}}		}
	
 //************************************************************************************Вывод решения	
	/*k = 0*/
	if(podstep == 1){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);
		g.drawString("1) k = 0 :",x+10,y+1*h);
		// The gaps in this string are where the four visible fields overlay the formula: the
		// gradient coefficients and the shifts.
		Templates.drawFormula(g,"▼f(x) = (        ·( x_{1}-         ) ;         ·( x_{2}-         ))",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		
		jtfdx1.setVisible(true);jtfdx2.setVisible(true);jtfdx3.setVisible(true);jtfdx4.setVisible(true); jtfdx5.setVisible(false);
	}
	// Once a step is passed, its result stays in the reference panel on every later step; the
	// matching "== step" block then redraws the newest entry in blue over it.
	if(podstep > 1){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);		
		Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf,yf+1*hf,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{k+1}= x^{k}- t_{k}▼f(x^{k}) ",xf,yf+2*hf,Templates.KFontText,Templates.FontFormulaIndex);
	}
	if(podstep == 2){
    	g.setFont(Templates.KFontText);
		g.setColor(Color.blue);	Templates.drawFormula(g,"▼f(x)=( 8(x_{1}- 5) ; 2(x_{2}- 6))",xf,yf+1*hf,Templates.KFontText,Templates.FontFormulaIndex);		
		g.setColor(Templates.ColorText);g.drawString("1) k = 0 :",x+10,y+1*h);
		// Worked values: the gradient at (8,9) is (8*3, 2*3) = (24, 6), and its norm is sqrt(576 +
		// 36) = 24.739.
		Templates.drawFormula(g,"▼f(x^{0}) = ( 8(8- 5) ; 2(9- 6) ) = ( 24 ; 6 )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||▼f(x^{0})|| = 24.739 > ε_{1}",x+30,y+3*h,Templates.KFontText,Templates.FontFormulaIndex);
		// 0.1*(24, 6) = (2.4, 0.6), so x1 = (5.6, 8.4), which is the value revealed at step 3.
		Templates.drawFormula(g,"x^{1}= ( 8 ; 9 ) - 0.1 ( 24 ; 6 ) = (         ;         )",x+30,y+4*h,Templates.KFontText,Templates.FontFormulaIndex);
		
		jtfdx1.setVisible(true);jtfdx2.setVisible(true);
		
	}
	if(podstep > 2){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);		
		Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf,yf+3*hf,Templates.KFontText,Templates.FontFormulaIndex);
	}
	if(podstep == 3){
		g.setFont(Templates.KFontText);
		g.setColor(Color.blue);
		Templates.drawFormula(g,"x^{1}= ( 5.6 ; 8.4 )",xf,yf+3*hf,Templates.KFontText,Templates.FontFormulaIndex);	
		g.setColor(Templates.ColorText);g.drawString("1) k = 0 :",x+10,y+1*h);
		Templates.drawFormula(g,"▼f(x^{0}) = ( 8(8- 5) ; 2(9- 6) ) = ( 24 ; 6 )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||▼f(x^{0})|| = 24.739 > ε_{1}",x+30,y+3*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{1}= ( 8 ; 9 ) - 0.1 ( 24 ; 6 ) = ( 5.6 ; 8.4 )",x+30,y+4*h,Templates.KFontText,Templates.FontFormulaIndex);
		// f(x0) = 4*9 + 9 = 45 and f(x1) = 4*0.36 + 5.76 = 7.2. ||x1 - x0|| = sqrt(2.4² + 0.6²) =
		// 2.474. Both stop tests exceed 0.1, so the iterations continue.
		Templates.drawFormula(g,"f(x^{0}) = 45 , f(x^{1})) = 7.2 , тогда f(x^{1}) < f(x^{0})",x+30,y+5*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||x^{1}- x^{0}|| = 2.474 > ε_{2} , |f(x^{1}) - f(x^{0})|=| 45 - 7.2 | = 37.8 > ε_{2}",x+30,y+6*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"Таким образом переходим к шагу 2",x+30,y+7*h,Templates.KFontText,Templates.FontFormulaIndex);
		
	}	
	/*k = 1*/
	if(podstep == 4){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);		
		Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+1*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = (        ;         )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);

		jtfdx1.setVisible(true);jtfdx2.setVisible(true);
	}
	if(podstep == 5){
    	g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+1*h,Templates.KFontText,Templates.FontFormulaIndex);
		// At x1, 8*0.6 = 4.8 and 2*2.4 = 4.8, and the norm is 4.8*sqrt(2) = 6.788.
		Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = ( 4.8 ; 4.8 )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||▼f(x^{1})|| = 6.788 > ε_{1}",x+30,y+3*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{2}= (        ;         ) - 0.1 (        ;         )",x+30,y+4*h,Templates.KFontText,Templates.FontFormulaIndex);
		jtfdx1.setVisible(true);jtfdx2.setVisible(true);jtfdx3.setVisible(true);jtfdx4.setVisible(true);
	}
	if(podstep > 5){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);		
		Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf,yf+4*hf,Templates.KFontText,Templates.FontFormulaIndex);
	}
	if(podstep == 6){
		g.setFont(Templates.KFontText);
		g.setColor(Color.blue);
		Templates.drawFormula(g,"x^{2}= ( 5.12 ; 7.92 )",xf,yf+4*hf,Templates.KFontText,Templates.FontFormulaIndex);
		g.setColor(Templates.ColorText);
		Templates.drawFormula(g,"2) k = 1 :   t_{1}= 0.1",x+10,y+1*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"▼f(x^{1}) = ( 8(5.6 - 5) ; 2(8.4 - 6) ) = ( 4.8 ; 4.8 )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||▼f(x^{1})|| = 6.788 > ε_{1}",x+30,y+3*h,Templates.KFontText,Templates.FontFormulaIndex);
		// (5.6 - 0.48, 8.4 - 0.48) = (5.12, 7.92). Then f(x2) = 4*0.0144 + 3.6864 = 3.744, and
		// ||x2 - x1|| = 0.48*sqrt(2) = 0.679.
		Templates.drawFormula(g,"x^{2}= ( 5.6 ; 8.4 ) - 0.1 ( 4.8 ; 4.8 ) = ( 5.12 ; 7.92 )",x+30,y+4*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"f(x^{1}) = 7.2 , f(x^{2})) = 3.744 , тогда f(x^{2}) < f(x^{1})",x+30,y+5*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||x^{2}- x^{1}|| = 0.679 > ε_{2} , |f(x^{2}) - f(x^{1})|=| 7.2 - 3.744 | = 3.456 > ε_{2}",x+30,y+6*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"Таким образом переходим к шагу 3",x+30,y+7*h,Templates.KFontText,Templates.FontFormulaIndex);
		
		// At step 6 the button label changes to an arrow.
		jbtnProv.setText("==>");
	 }	
	/*k = 2*/
	if(podstep == 7){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);
		Templates.drawFormula(g,"3) k = 2 :   t_{2}= 0.1",x+10,y+1*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"▼f(x^{2}) = (        (          - 5 ) ;         (          -          ) )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);

		jtfdx1.setVisible(true);jtfdx2.setVisible(true);jtfdx3.setVisible(true);jtfdx4.setVisible(true); jtfdx5.setVisible(true);
	}
	if(podstep == 8){
    	g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);Templates.drawFormula(g,"3) k = 2 :   t_{2}= 0.1",x+10,y+1*h,Templates.KFontText,Templates.FontFormulaIndex);
		// At x2, 8*0.12 = 0.96 and 2*1.92 = 3.84. Subtracting 0.1 times these gives x3 = (5.024,
		// 7.536), the final point shown at step 9.
		Templates.drawFormula(g,"▼f(x^{2}) = ( 8(5.12 - 5) ; 2(7.92 - 6) ) = ( 0.96 ; 3.84 )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||▼f(x^{2})|| = 3.958 > ε_{1}",x+30,y+3*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{3}= (          ;          ) -         (          ;          )",x+30,y+4*h,Templates.KFontText,Templates.FontFormulaIndex);
		
		jtfdx1.setVisible(true);jtfdx2.setVisible(true);jtfdx3.setVisible(true);jtfdx4.setVisible(true); jtfdx5.setVisible(true);
	}
	if(podstep > 8){
		g.setColor(Templates.ColorText);g.setFont(Templates.KFontText);		
		Templates.drawFormula(g," 3-я итерационная точка :",xf,yf+5*hf,Templates.KFontTitle,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{3}= ( 5.024 ; 7.536 )",xf,yf+6*hf,Templates.KFontText,Templates.FontFormulaIndex);
	}
	if(podstep == 9){
		g.setFont(Templates.KFontText);
		g.setColor(Color.blue);
		Templates.drawFormula(g," 3-я итерационная точка :",xf,yf+5*hf,Templates.KFontTitle,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{3}= ( 5.024 ; 7.536 )",xf,yf+6*hf,Templates.KFontText,Templates.FontFormulaIndex);
		g.setColor(Templates.ColorText);
		Templates.drawFormula(g,"3) k = 2 :   t_{2}= 0.1",x+10,y+1*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"▼f(x^{2}) = ( 8(5.12 - 5) ; 2(7.92 - 6) ) = ( 0.96 ; 3.84 )",x+30,y+2*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"||▼f(x^{2})|| = 3.958 > ε_{1}",x+30,y+3*h,Templates.KFontText,Templates.FontFormulaIndex);
		Templates.drawFormula(g,"x^{3}= ( 5.12 ; 7.92 ) - 0.1 ( 0.96 ; 3.84 ) = ( 5.024 ; 7.536 )",x+30,y+4*h,Templates.KFontText,Templates.FontFormulaIndex);
		
		// Step 9 is the last state. It announces success and disables the check button, so no
		// further check requests can come from it.
		g.setColor(Color.blue); g.drawString("Правильно" , 520, 430);
		jbtnProv.setEnabled(false);
		}
	// Clearing the flag consumes the request, so a repaint without a new click does not check
	// again.
	provfl = 0;
	
	// Copied after all the transitions so that the caller sees the advanced step and the reset
	// flags through ret to ret3.
	podstep1=podstep;	provfl1=provfl;	t11=t1;		fl10=fl;

	}


	/**
	 * ret to ret3 return the state left by the last showDraw; ret4 to ret13 return the u and t
	 * static fields as they currently stand.
	 */
	public int ret(){return podstep1;}
	public int ret1(){return provfl1;}
	public int ret2(){return t11;}
	public int ret3(){return fl10;}
	public float ret4(){return u11;}
	public float ret5(){return u12;}
	public float ret6(){return u13;}
	public float ret7(){return u14;}
	public float ret8(){return u15;}
	public int ret9(){return t14;}
	public int ret10(){return t15;}
	public int ret11(){return t16;}
	public int ret12(){return t17;}
	public int ret13(){return t18;}

}
