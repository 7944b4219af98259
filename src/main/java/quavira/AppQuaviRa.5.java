package quavira;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JComboBox;

@SuppressWarnings("serial")
public class AppQuaviRa extends JApplet{
	
	public int language = 0, sm = 0;
	int ds = 11;
	JComboBox jComboBox2 = new JComboBox();

    /**
     * Draws the formula panel for the methods chosen in jComboBox2: index 0 shows the
     * constant-step and steepest-descent methods, index 1 swaps steepest descent for
     * Fletcher-Reeves on the right, and index 2 puts Fletcher-Reeves on the left. Any other index
     * draws only the frame and headings.
     */
    public void Formula(Graphics g){
    	
       	// The grey rectangle is offset 20 px right and 15 px down from the white panel drawn next,
       	// so it shows as a drop shadow; it must be painted first.
       	g.setColor(new Color(197,197,197));
    	g.fillRect(25, 17, 490, 305);
    	g.setColor(new Color(247,247,255));
    	g.fillRect(5, 2, 490, 300);
    	g.setColor(new Color(0,0,145));
    	g.drawRect(5, 2, 490, 300);
    	
       	g.setColor(new Color(180,0,80));
    	// Stringer.fonts is shared state that every later drawString reads, so each font change
    	// here affects all text drawn after it until the next assignment.
    	Stringer.fonts[0] = new Font("SansSerif", Font.BOLD | Font.ITALIC, ds+1);
    	if(language == 0)
    		Stringer.drawString("Formulas", 220, 17);
    	else
    		Stringer.drawString("Формулы", 220, 17);
    	
       	//Прямоугольники для формул текст
    	g.setColor(new Color(255,255,255));
    	// Left box spans x 20..245 and right box 255..480; text is placed at x 35 or 270 to sit
    	// inside one of these 225 px wide boxes.
    	g.fillRect(20, 45, 225, 250);
    	g.fillRect(255, 45, 225, 250);
    	g.setColor(new Color(0,0,145));
    	g.drawRect(20, 45, 225, 250);
    	g.drawRect(255, 45, 225, 250);
    	
    	Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
    	g.setColor(new Color(85,53,158));
    	// The bitwise | on two booleans evaluates both comparisons, so the result is the same as
    	// with ||.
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
    	// Fletcher-Reeves takes whichever column the other selected method leaves free: right for
    	// index 1, left for index 2.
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
    	// Slots 1 and 2 are set 2 px smaller than slot 0 (ds-4 against ds-2), presumably for
    	// superscripts and subscripts written with ^{ } and _{ } in the strings below.
    	Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds-2);
    	Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds-4);
    	Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds-4);
    	if(language == 0){
    		g.setColor(new Color(0,0,120));
    		Stringer.drawString("The next iterative point:", 35, 65);
    		Stringer.drawString("The next iterative point:", 270, 65);
        	// Fletcher-Reeves lists its direction at y 95, above the other methods' 105, because
        	// its d^0 and d^k formulas need the extra lines drawn at y 110 and 125.
        	if((jComboBox2.getSelectedIndex() == 1))
        		Stringer.drawString("Direction of movement:", 270, 95);
        	if((jComboBox2.getSelectedIndex() == 2))
        		Stringer.drawString("Direction of movement:", 35, 95);
        	if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2)){
        		Stringer.drawString("Direction of movement:", 270, 105);
        		Stringer.drawString("Conditions of the ending:", 270, 145);
    		}
        	
        	g.setColor(new Color(0,0,80));
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 1))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} and", 35, 140);
            if((jComboBox2.getSelectedIndex() == 0 | jComboBox2.getSelectedIndex() == 2))
            	Stringer.drawString("2) || x^{ k+1} - x^{ k} || < ε_{2} and", 270, 180);
        	// Fletcher-Reeves blocks sit about 30 px lower than the steepest-descent ones (210
        	// against 180) to leave room for the β fraction drawn later.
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
            // The Russian step description needs one more line than the English one, so its final
            // condition moves from y 275 to y 285.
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
            // sm2 and sm shift a layout based at x 370, y 330. Here x becomes 270 and y 155,
            // placing β right under the d^k line at y 125. sm is a public field, so this value
            // persists after painting.
            int sm2 = -100;
            sm = -175;
            Stringer.drawString("\u03b2_{k-1} = ", 370+sm2, 330+sm);
    		// The fraction bar runs 93 px at y 149, with the numerator's baseline 5 px above it
    		// and the denominator's 15 px below it.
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
            // With sm2 = -335, the same fraction starts at x 35 and lands in the left column at y
            // 155.
            int sm2 = -335;
            sm = -175;
            Stringer.drawString("\u03b2_{k-1} = ", 370+sm2, 330+sm);
    		g.drawLine(407+sm2, 324+sm, 500+sm2, 324+sm);
    		Stringer.drawString("|| \u2207f ( x^{ k} ) ||^{2}", 410+sm2, 319+sm);
    		Stringer.drawString("|| \u2207f ( x^{ k-1} ) ||^{2}", 407+sm2, 339+sm);
        	
            Stringer.drawString("1) || \u2207f( x^{ k} ) || < ε_{1}", 35, 195);
            Stringer.drawString("     | f( x^{ k+1} ) - f( x^{ k} ) | < ε_{2} ", 35, 225);    		
            // For the left-hand Fletcher-Reeves column this line writes the search point as x^k -
            // t_k∇f(x^k), whereas the right-hand column uses x^k + t_k d^k.
            Stringer.drawString("\u03c6( t_{k} ) = f( x^{ k} - t_{k}\u2207f( x^{ k} ) ) \u2192 min_{t_{k}}",35, 285);
        }
    	
        // Puts the shared fonts back to their usual sizes so whatever Stringer draws next is not
        // left with the reduced sizes set above.
        Stringer.fonts[0] = new Font("SansSerif", Font.BOLD, ds);
    	Stringer.fonts[1] = new Font("SansSerif", Font.BOLD, ds-3);
    	Stringer.fonts[2] = new Font("SansSerif", Font.BOLD, ds-3);
    	
	}

}
