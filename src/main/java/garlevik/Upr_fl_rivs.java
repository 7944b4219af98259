/*
 * Draws one screen of a step-by-step exercise that applies the Fletcher-Reeves method to f(x) =
 * (x2 - x1²)² + (1 - x1)² from x0 = (0,0), ending at the next point y1. The integer arguments act
 * as a stage machine. stepOne covers the gradient and stopping check, stepTwo covers the
 * direction, step length and point, and the flags, radio values and empty flags choose which lines
 * are shown, highlighted or struck out. showDraw can change some of these values while drawing
 * (pending, stepOne, flag1). It then copies every argument into static fields, so a caller must
 * call showDraw first and then read the updated state back through the ret getters.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

public class Upr_fl_rivs {
	/**
	 * Snapshot of the last showDraw arguments, written only at the end of showDraw and read only
	 * through the ret getters; all start at 0 until the first call.
	 */
	public static int s11, step11, step12, e12, e13, e14, e15;
	public static int t11, uu11, uu12, uu13, uu14, uu15;
	public static int rad11, rad12, rad13, pop11, s10;

	public static void showDraw( Graphics g, int fill, int stepOne, int stepTwo, int tFlag, int flag1, int flag2,
			int flag3, int flag4, int flag5, int radio1, int radio2, int radio3, int pending, int empty2, int empty3,
			int empty4, int empty5, int wrong ){

		// ***** Если поля для ввода незаполнены... *******
		if( (fill == 1) || ((stepOne == 1) || (stepTwo == 4)) && pending > 0 &&
				((empty2 == 0) || (empty3 == 0) || (empty4 == 0) || (empty5 == 0)) ||
				((stepOne == 3) || (stepTwo == 1)) && pending > 0 && ((empty2 == 0) || (empty3 == 0)) ||
				(stepTwo == 2) && pending > 0 && ((empty2 == 0) || (empty3 == 0) || (empty4 == 0)) ){
			// Because && binds tighter than ||, the message "Fill in all fields" shows when fill
			// is 1, or when pending > 0 and any input field for the current stage is still empty
			// (empty flag 0). That is four fields for stepOne 1 or stepTwo 4, two for stepOne 3 or
			// stepTwo 1, and three for stepTwo 2; pending is then cleared and stored in pop11.
			g.setColor( Color.red );// error message
			g.drawString( "Заполните все поля", 165, 430 );//error message
			pending = 0;
		}
		// A wrong answer prints "Wrong" in red and also clears pending, which the caller sees
		// through ret12.
		if( wrong == 1 ){
			g.setColor( Color.red );
			g.drawString( "Неправильно", 505, 430 );
			pending = 0;
		}
		g.setColor( Templates.ColorText );
		g.setColor( Color.white );
		// White panels are painted before their frames and text so that each repaint hides the
		// previous stage's content.
		g.fillRect( 470, 60, 190, 350 );// формулы и переменные
		g.fillRect( 20, 170, 430, 240 );// решение
		g.setColor( Templates.ColorPanelRamka );// рамка
		g.drawRect( 470, 60, 190, 350 );// формулы и переменные
		g.drawRect( 20, 170, 430, 240 );// решение
		g.setFont( Templates.KFontTitle );
		g.setColor( Templates.KColorTitle );
		g.drawString( "Задача:", 20, 60 );
		g.drawString( "Формулы и переменные:", 475, 57 );
		g.drawString( "Решение:", 25, 167 );
		g.setFont( Templates.KFontText );
		g.setColor( Templates.ColorText );
		// ****************** лев столбец******
		// *********** задача ***********
		g.drawString( "Решая задачу методом Флетчера-Ривса,", 125, 60 );
		Templates.drawFormula( g, "f(x) = (x_{2} - x_{1}^{2})^{2} + (1 - x_{1})^{2}", 175, 80, Templates.KFontText,
				Templates.FontIndex );
		Templates.drawFormula( g, "x^{0} = (0,0),  М = 10,  ε_{1} = 0,1,  ε_{2} = 0,15", 135, 100,
				Templates.KFontText, Templates.FontIndex );
		Templates.drawFormula( g, "найти следующую итерационную точку y^{1}",
				120, 120, Templates.KFontText, Templates.FontIndex );
		//**** Формулы******
		Templates.drawFormula( g, "f(x) = (x_{2} - x_{1}^{2})^{2} + (1 - x_{1})^{2}", 475, 80, Templates.KFontText,
				Templates.FontIndex );
		Templates.drawFormula( g, "x^{0} = (0,0)", 475, 125, Templates.KFontText, Templates.FontIndex );
		Templates.drawFormula( g, "▼f(x) = (       ;...;       )", 475, 155, Templates.KFontText,
				Templates.FontIndex );
		// The partial-derivative fractions are positioned by measuring the prefix text, so they
		// land in the blank gaps of the gradient template drawn just above; "__" one pixel below
		// "∂f" forms the fraction bar, and ∂x sits underneath at y 160.
		g.drawString( "∂f", g.getFontMetrics( Templates.KFontText ).stringWidth( "▼f(x) = ( " ) + 475, 147 );
		g.drawString( "__", g.getFontMetrics( Templates.KFontText ).stringWidth( "▼f(x) = ( " ) + 475, 148 );
		g.drawString( "∂f",
				g.getFontMetrics( Templates.KFontText ).stringWidth( "▼f(x) = (       ;...; " ) + 475, 147 );
		g.drawString( "__",
				g.getFontMetrics( Templates.KFontText ).stringWidth( "▼f(x) = (       ;...; " ) + 475, 148 );
		Templates.drawFormula( g, "∂x_{1}",
				g.getFontMetrics( Templates.KFontText ).stringWidth( "▼f(x) = ( " ) + 475, 160, Templates.KFontText,
				Templates.FontIndex );
		Templates.drawFormula( g, "∂x_{n}",
				g.getFontMetrics( Templates.KFontText ).stringWidth( "▼f(x) = (       ;...; " ) + 475, 160,
				Templates.KFontText, Templates.FontIndex );
		// *** градиент f(x) в нач точке xo. etap 1**********
		if( stepOne == 2 ){
			// Right-panel summary lines follow one scheme: the item for the current stage is blue,
			// and items already passed are redrawn in the normal text colour.
			g.setColor( Color.blue );
			Templates.drawFormula( g, "▼f(x^{0}) = (-2,0)", 475, 185, Templates.KFontText, Templates.FontIndex );
		}else if( stepTwo > 0 ){
			g.setColor( Templates.ColorText );
			Templates.drawFormula( g, "▼f(x^{0}) = (-2,0)", 475, 185, Templates.KFontText, Templates.FontIndex );
		}
		// ****start stepTwo
		// ***** Вычислим на первой итерации **
		if( stepTwo == 1 ){
			g.setColor( Color.blue );
			Templates.drawFormula( g, "d^{0} = -▼f(x^{0})", 476, 215, Templates.KFontText, Templates.FontIndex );
		}else if( stepTwo > 1 ){
			g.setColor( Templates.ColorText );
			Templates.drawFormula( g, "d^{0} = -▼f(x^{0})", 476, 215, Templates.KFontText, Templates.FontIndex );
		}
		if( stepTwo == 2 ){
			g.setColor( Color.blue );
			Templates.drawFormula( g, "d^{0} = (2, 0)", 476, 245, Templates.KFontText, Templates.FontIndex );
		}else if( stepTwo > 2 ){
			g.setColor( Templates.ColorText );
			Templates.drawFormula( g, "d^{0} = (2, 0)", 476, 245, Templates.KFontText, Templates.FontIndex );
		}
		// t0 stays blue during stepTwo 3 until the step choice is confirmed (tFlag 1); after that
		// it is shown normally once flag4 is set.
		if( stepTwo == 3 && tFlag != 1 ){
			g.setColor( Color.blue );
			Templates.drawFormula( g, "t_{0} = 0,297→ min", 476, 275, Templates.KFontText, Templates.FontIndex );
		}else if( flag4 == 1 ){
			g.setColor( Templates.ColorText );
			Templates.drawFormula( g, "t_{0} = 0,297→ min", 476, 275, Templates.KFontText, Templates.FontIndex );
		}
		// The y1 formula appears once the step is found and its choice accepted, or once the final
		// result is present (flag5).
		if( (flag4 == 1) && (tFlag == 1) ){
			g.setColor( Templates.ColorText );
			Templates.drawFormula( g, "y^{1} = x^{0} + t_{0}⋅d^{0}", 476, 305, Templates.KFontText, Templates.FontIndex );
		}else if( flag5 == 1 ){
			g.setColor( Templates.ColorText );
			Templates.drawFormula( g, "y^{1} = x^{0} + t_{0}⋅d^{0}", 476, 305, Templates.KFontText, Templates.FontIndex );
		}
		if( flag5 == 1 ){
			g.setColor( Color.blue );
			Templates.drawFormula( g, "y^{1} = (0,594; 0)", 476, 335, Templates.KFontText, Templates.FontIndex );
		}
		g.setColor( Templates.ColorHelp );
		// **** Нач точка*****
		g.setFont( Templates.KFontTitle );
		g.drawString( "Начальная точка:", 475, 105 );
		g.setColor( Templates.ColorText );
		g.setFont( Templates.KFontText );

		// ************* stepOne *************
		// Вычисляем значение начального градиента
		if( stepOne == 1 ){
			// First stage shows the analytic gradient and a template for substituting x0 with
			// blank gaps where the user's values go.
			g.drawString( "Вычислим значение градиента", 120, 190 );
			Templates.drawFormula( g, "в точке x^{0} = (0,0)", 175, 210, Templates.KFontText,
					Templates.FontIndex );
			// ******* GRADIENT
			Templates.drawFormula( g, "▼f( x ) = (2(- 2x_{1})(x_{2} - x_{1}^{2}) - 2(1 - x_{1}); 2(x_{2} - x_{1}^{2}))", 65, 240,
					Templates.KFontText, Templates.FontIndex );
			g.setColor( Templates.ColorText );
			//******* substitution
			if( stepOne == 1 )
				Templates.drawFormula( g, "▼f(x^{0}) = (2(-2", 60, 275, Templates.KFontText, Templates.FontIndex );
			if( stepOne == 1 ){
				// empty 4 fields for input
				if( (stepOne != 2) & (stepOne != 3) )// if it is appropriate to input the values for empty fields
					Templates.drawFormula( g, ") (        - 0^{2}) - 2(1 -         ); 2(        - 0^{2}))", 185, 275,
							Templates.KFontText, Templates.FontIndex );
				// Setting stepOne to 3 here is local, but it makes the stepOne > 1 block below run
				// in this same call, and the new value is saved in step11 for the caller.
				if( flag1 == 1 ){ stepOne = 3;
					pending = 0;
				}// end flag1
			}// end stepOne
		}
		// ****************************************************
		// ****** если градиент вычислен, то отображаем
		if( stepOne > 1 ){
			// flag1 is reset so the transition above fires once; the 0 reaches the caller through
			// uu11.
			flag1 = 0;
			// Substitution screen: the expression is filled in with x0 = (0,0), leaving two gaps
			// for the gradient components.
			if( stepOne == 3 ){// if substitution
				g.drawString( "Вычислим значение градиента", 120, 190 );
				Templates.drawFormula( g, "в точке x^{0} = (0,0)", 175, 210, Templates.KFontText,
						Templates.FontIndex );
				// ******* GRADIENT
				Templates.drawFormula( g, "▼f( x ) = (2(- 2x_{1})(x_{2} - (x_{1})^{2}) - 2(1 - x_{1}); 2(x_{2} - (x_{1})^{2}))", 65, 240,
						Templates.KFontText, Templates.FontIndex );
				//******* substitution
				Templates.drawFormula( g, "▼f(x^{0}) = (2(-2", 60, 275, Templates.KFontText, Templates.FontIndex );
				//empty fields STEP-1
				if( stepOne != 2 )
					Templates.drawFormula( g, "⋅0) (0 - 0^{2}) - 2(1 - 0); 2(0 - 0^{2}))=(        ,         )", 155, 275,
							Templates.KFontText, Templates.FontIndex );
			}
			g.setColor( Templates.ColorText );
		}
		// *********** result etap1 **********
		if( stepOne == 2 ){
			// Result for the gradient at (0,0). The first component is 2(-2·0)(0 - 0) - 2(1 - 0) =
			// -2 and the second is 2(0 - 0) = 0, giving (-2, 0).
			Templates.drawFormula( g, "⋅0) (0 - 0^{2}) - 2(1 - 0); 2(0 - 0^{2})) = (- 2, 0)           ", 155, 275,
					Templates.KFontText, Templates.FontIndex );
			g.drawString( "Вычислим значение градиента", 120, 190 );
			Templates.drawFormula( g, "в точке x^{0} = (0,0)", 175, 210, Templates.KFontText,
					Templates.FontIndex );
			// ******* GRADIENT E
			Templates.drawFormula( g, "▼f(x^{k}) = (2(- 2x_{1})(x_{2} - (x_{1})^{2}) - 2(1 - x_{1}); 2(x_{2} - (x_{1})^{2}))", 65, 240,
					Templates.KFontText, Templates.FontIndex );
			//******* substitution
			Templates.drawFormula( g, "▼f(x^{0}) = (2(-2", 60, 275, Templates.KFontText, Templates.FontIndex );
			Templates.drawFormula( g, "⋅0) (0 - 0^{2}) - 2(1 - 0); 2(0 - 0^{2})) = (- 2, 0)           ", 155, 275,
					Templates.KFontText, Templates.FontIndex );
			// Stopping test: the norm sqrt(4) = 2 exceeds ε1 = 0.1, and k = 0 < M = 10, so
			// iteration continues.
			g.drawString( "Условие окончания не выполняется:", 30, 300 );
			Templates.drawFormula( g, "||▼f(x^{0})|| = √ 4 = 2 > ε_{1}", 300, 300, Templates.KFontText,
					Templates.FontIndex );
			Templates.drawFormula( g, "k >= M => k=0 < M=10 - переходим к след. шагу", 70, 325, Templates.KFontText,
					Templates.FontIndex );
			//***** черта над корнем
			g.drawString( "__", 305 + 
					g.getFontMetrics( Templates.KFontText ).stringWidth( "||vf(x0)|| = v" ), 285 );
			g.drawString( "__", 305 + 
					g.getFontMetrics( Templates.KFontText ).stringWidth( "||vf(x0)|| = v" ), 286 );
			//**** step 2 вычисляем обратное направление  xo**
			g.drawString( "Выберите ф-лу для нах-ия направления движения:", 50, 350 );
			// Four candidate direction formulas; the correct one, d0 = -grad f(x0), is the one at
			// (110, 402).
			Templates.drawFormula( g, "d^{0} = ▼f(x^{0})", 110, 372, Templates.KFontText, Templates.FontIndex );
			Templates.drawFormula( g, "d^{0} = -▼f(x^{0})", 110, 402, Templates.KFontText, Templates.FontIndex );
			Templates.drawFormula( g, "d^{0} = (2; 0)", 300, 372, Templates.KFontText, Templates.FontIndex );
			Templates.drawFormula( g, "d^{0} = (0; 2)", 300, 402, Templates.KFontText, Templates.FontIndex );
			//**** Wrong step
			if( tFlag == 2 ){
				g.setColor( Color.red );// error message
				g.drawString( "Неправильно             ", 505, 430 );
				if( radio1 == 1 ){
					g.drawLine( 110, 367, 185, 367 );
					g.drawLine( 110, 368, 185, 368 );
				}// end of radio1
				if( radio2 == 1 ){
					g.drawLine( 300, 367, 365, 367 );
					g.drawLine( 300, 368, 365, 368 );
				}
				if( radio3 == 1 ){
					g.drawLine( 300, 397, 365, 397 );
					g.drawLine( 300, 398, 365, 398 );
				}
			}// end iftFlag
			g.setColor( Templates.ColorText );
		}
		// *******************************************************
		// stepTwo
		// Вычисляем на первой итерации

		if( stepTwo == 1 )
			Templates.drawFormula( g, "d^{0} = (        ,        )", 180, 190, Templates.KFontText,
					Templates.FontIndex );

		// Direction d0 = (2,0) gives φ(t) = f(2t, 0) = (0 - 4t²)² + (1 - 2t)² = 16t⁴ + 4t² - 4t +
		// 1. Its derivative 64t³ + 8t - 4 is shown with gaps for the coefficients 64 and 8.
		if( (flag3 == 1) && (stepTwo == 2) ){
			Templates.drawFormula( g, "d^{0} = (2 , 0)               ", 200, 190, Templates.KFontText,
					Templates.FontIndex );
			Templates.drawFormula( g, "φ(t_{0}) = f(x^{0} + t_{0}⋅d^{0}))→ min  =>  φ(t_{0}) = 16⋅t_{0}^{4} + 4⋅t_{0}^{2} - 4⋅t_{0} + 1", 40,
					215, Templates.KFontText, Templates.FontIndex );
			//*** left side dφ/dt
			Templates.drawFormula( g, "dφ(t_{0})", 40, 240, Templates.KFontText, Templates.FontIndex );
			g.drawString( "_____", 38, 243 );
			Templates.drawFormula( g, "dt_{0}", 43, 258, Templates.KFontText, Templates.FontIndex );
			Templates.drawFormula( g, "=        ⋅t_{0}^{3} +        ⋅t_{0} - ", 83, 253, Templates.KFontText,
					Templates.FontIndex );
		}
		// **** Находим шаг t_0             ****/
		if( (flag4 == 1) && (stepTwo >= 3) ){
			// The completed derivative is set to zero. At t0 = 0.297, 64·0.0262 + 2.376 - 4 ≈
			// 0.05, close to zero, so 0.297 is taken as the minimiser.
			Templates.drawFormula( g, "d^{0} = (2 , 0)^{T}               ", 200, 190, Templates.KFontText,
					Templates.FontIndex );
			Templates.drawFormula( g, "φ(t_{0}) = f(x^{0} + t_{0}⋅d^{0}))→ min  =>  φ(t_{0}) = 16⋅t_{0}^{4} + 4⋅t_{0}^{2} - 4⋅t_{0} + 1", 40,
					215, Templates.KFontText, Templates.FontIndex );
			//*** left side dφ/dt
			Templates.drawFormula( g, "dφ(t_{0})", 40, 240, Templates.KFontText, Templates.FontIndex );
			g.drawString( "_____", 38, 243 );
			Templates.drawFormula( g, "dt_{0}", 43, 258, Templates.KFontText, Templates.FontIndex );
			Templates.drawFormula( g, "= 64⋅t_{0}^{3} +  8⋅t_{0} - 4 = 0    =>    t_{0} = 0,297   ", 83, 253,
					Templates.KFontText, Templates.FontIndex );
			// ********* Выберите ф-лу для наХ-ия след. итерационной точки
			if( stepTwo == 3 ){

				// Four candidate formulas for y1; the correct x0 + t0·d0 is at (300, 310), and
				// each radio strikes one of the other three.
				g.drawString( "Выберите ф-лу для нахождения след. итерационной точки:", 23, 278 );
				Templates.drawFormula( g, "y^{1} = x^{0} + t_{0}⋅d^{1}", 110, 310, Templates.KFontText,
						Templates.FontIndex );
				Templates.drawFormula( g, "y^{1} = x^{0} + t_{0}⋅d^{0}", 300, 310, Templates.KFontText,
						Templates.FontIndex );
				Templates.drawFormula( g, "y^{1} = x^{0} - t_{0}⋅d^{0}", 110, 340, Templates.KFontText,
						Templates.FontIndex );
				Templates.drawFormula( g, "y^{1} = x^{0} - t_{0}⋅d^{1}", 300, 340, Templates.KFontText,
						Templates.FontIndex );

				//***** radio 2
				if( tFlag == 2 ){
					g.setColor( Color.red );// error message
					g.drawString( "Неправильно          ", 505, 430 );

					if( radio1 == 1 ){
						g.drawLine( 110, 305, 205, 305 );
						g.drawLine( 110, 306, 205, 306 );
					}// end of radio1
					if( radio2 == 1 ){
						g.drawLine( 110, 335, 205, 335 );
						g.drawLine( 110, 336, 205, 336 );
					}
					if( radio3 == 1 ){
						g.drawLine( 300, 335, 395, 335 );
						g.drawLine( 300, 336, 395, 336 );
					}
				}// end iftFlag
			} // end stepTwo == 3
			//**** Formula for nahojdenia sled. ierationnoy tochki
			if( stepTwo == 4 ){
				// The y1 formula stays blue while the user fills its gaps (flag5 0) and turns to
				// normal colour once the result exists.
				g.drawString( "Формула для нахождения след. итерационной точки:", 42, 278 );
				//*step 3
				if( flag5 == 0 ){
					g.setColor( Color.blue );
				}else{
					g.setColor( Templates.ColorText );
				}
				Templates.drawFormula( g, "y^{1} = x^{0} + t_{0}⋅d^{0}", 190, 310, Templates.KFontText,
						Templates.FontIndex );
				g.setColor( Templates.ColorText );
				if( flag5 == 0 ){
					// The gaps take the components of x0 and d0.
					Templates.drawFormula( g, "y^{1} = (        ,        ) + 0,297⋅(        ,        )", 125, 340,
							Templates.KFontText, Templates.FontIndex );
				}

			} // end stepTwo = 4
			//**** Result
			if( flag5 == 1 ){
				// y1 = (0,0) + 0.297·(2,0) = (0.594, 0). The answer and "Correct" are drawn in
				// blue, since the colour is not reset after setColor.
				Templates.drawFormula( g, "y^{1} = (0, 0) + 0,297⋅(2, 0) = (0,594; 0)            ", 125, 340,
						Templates.KFontText, Templates.FontIndex );
				//Ответ
				g.setColor( Color.blue );
				Templates.drawFormula( g, "y^{1} = (0,594; 0)", 185, 375, Templates.KFontText, Templates.FontIndex );
				g.drawString( "Правильно            ", 515, 430 );
			}
		} // ** stepTwo >= 3
		// Saving after drawing means locally changed values (pending, stepOne, flag1) reach the
		// caller rather than the values passed in.
		s11 = fill;
		step11 = stepOne;
		step12 = stepTwo;
		e12 = empty2;
		e13 = empty3;
		e14 = empty4;
		e15 = empty5;
		t11 = tFlag;
		uu11 = flag1;
		uu12 = flag2;
		uu13 = flag3;
		uu14 = flag4;
		uu15 = flag5;
		rad11 = radio1;
		rad12 = radio2;
		rad13 = radio3;
		pop11 = pending;
		s10 = wrong;
	}
	/**
	 * Each getter returns one saved argument: ret returns fill, ret1 and ret2 return the two step
	 * values, ret3 returns tFlag, ret4 to ret8 return flag1 to flag5, and ret9 to ret11 return the
	 * radio values.
	 */
	public static int ret(){
		return s11;
	}
	public static int ret1(){
		return step11;
	}
	public static int ret2(){
		return step12;
	}
	public static int ret3(){
		return t11;
	}
	public static int ret4(){
		return uu11;
	}
	public static int ret5(){
		return uu12;
	}
	public static int ret6(){
		return uu13;
	}
	public static int ret7(){
		return uu14;
	}
	public static int ret8(){
		return uu15;
	}
	public static int ret9(){
		return rad11;
	}
	public static int ret10(){
		return rad12;
	}
	public static int ret11(){
		return rad13;
	}
	/**
	 * Returns pending after any clearing by the empty-field or wrong-answer checks.
	 */
	public static int ret12(){
		return pop11;
	}
	/**
	 * ret13 to ret16 return empty2 to empty5 unchanged.
	 */
	public static int ret13(){
		return e12;
	}
	public static int ret14(){
		return e13;
	}
	public static int ret15(){
		return e14;
	}
	public static int ret16(){
		return e15;
	}
	/**
	 * Returns the wrong-answer value as passed in; showDraw never changes it.
	 */
	public static int ret17(){
		return s10;
	}
}
