/*
 * Clears and outlines the drawing area for an exercise where the user fills in an algorithm: a
 * large algorithm panel on the left, formula slots and inequality slots on the right, section
 * titles, a help hint and a heading chosen by step. drawShag only forwards to showDraw, which
 * works entirely with its own local colours and fonts. All areas are painted white first and then
 * outlined, so the frames stay on top of the fill. Step 7 swaps the three short formula slots for
 * two taller ones.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Класс, рисующий блоки алгоритма, формул и неравенств для заданий на заполнение алгоритма
 */

public class Shag_3 {
	public Color clr_txt  = new Color(0,0,80);
	public Color clr_tit  = new Color(180, 0, 60);
	public Color clr_ram  = new Color(157, 187,255);
	public Color clr_hlp  = new Color(0,0,150);
	public Font f1  = new Font("Dialog", Font.BOLD, 14);
	public Font font_title = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
	public Font font_help = new Font("Dialog", Font.BOLD, 12);
	
	public static void drawShag(Graphics g, int step){
		showDraw(g, step);
	}
	
	
	public static void showDraw(Graphics g,int step){
		Color clr_tit = new Color(180, 0, 60);
		Color clr_txt = new Color(0, 0, 80);
		Color clr_ram  = new Color(157, 187,255);
		Color clr_hlp  = new Color(0,0,150);
		Font f1 = new Font("Dialog", Font.BOLD, 14);
		Font font_title = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
		Font font_help = new Font("Dialog", Font.BOLD, 12);
		g.setColor(Color.white);
		// Every rectangle filled here is outlined again in the second pass below with the same
		// coordinates, so a change to one slot must be made in both passes.
		g.fillRect(10, 60, 470, 410);
		g.fillRect(490, 70, 140, 30);
		g.fillRect(490, 110, 140, 30);
		// Any step other than 7 gets three 20-pixel slots at y 150, 180 and 210 (band 150..230).
		// Step 7 gets two 40-pixel slots at y 146 and 192, covering 146..232, nearly the same
		// band.
		if(step != 7)
		{
			g.fillRect(490, 150, 140, 20);
			g.fillRect(490, 180, 140, 20);
			g.fillRect(490, 210, 140, 20);
		}
		if(step == 7) {
			g.fillRect(490, 146, 140, 40);
			g.fillRect(490, 192, 140, 40);
		}
	    // Four 60x20 inequality slots form a 2x2 grid at x 490 and 570, y 260 and 290.
	    g.fillRect(570, 260, 60, 20);
	    g.fillRect(570, 290, 60, 20);
	    g.fillRect(490, 260, 60, 20);
	    g.fillRect(490, 290, 60, 20);
	    
	    
	    g.setColor(clr_ram);
	    g.drawRect(10, 60, 470, 410);
	    g.drawRect(490, 70, 140, 30);
		g.drawRect(490, 110, 140, 30);
		if(step != 7)
		{
			g.drawRect(490, 150, 140, 20);
			g.drawRect(490, 180, 140, 20);
			g.drawRect(490, 210, 140, 20);
		}
		if(step == 7) {
			g.drawRect(490, 146, 140, 40);
			g.drawRect(490, 192, 140, 40);
		}
		g.drawRect(570, 260, 60, 20);
	    g.drawRect(570, 290, 60, 20);
	    g.drawRect(490, 260, 60, 20);
	    g.drawRect(490, 290, 60, 20);
		
	    g.setFont(font_title);
		g.setColor(clr_tit);
		g.drawString("Алгоритм:", 15, 58);
		g.drawString("Формулы:", 495, 60);
		g.drawString("Неравенства:", 495, 250);
		
		g.setColor(clr_hlp);
		g.setFont(font_help);
		g.drawString("* Щелкните сначала на фор-",  490, 360);
		g.drawString("мулу, а затем в соответству-", 500, 380);
		g.drawString("ющий блок алгоритма", 500, 400);
		
		g.setFont(f1);
		g.setColor(clr_txt);
	    // Only steps 4, 7 and 17 receive a heading. Any other step leaves the top strip as it was.
	    if(step == 4)
	    { 
	    	g.drawString("Заполните пустые блоки алгоритма метода градиентного спуска", 140, 30);
	    	g.drawString("с постоянным шагом:", 140, 50);
	    }
	    if(step == 7) 
	    	g.drawString("Заполните пустые блоки алгоритма метода Флетчера-Ривса:", 140, 30);
	    if(step == 17)
	    {
	    	g.drawString("Заполните пустые блоки алгоритма метода наискорейшего", 140, 30);
	    	g.drawString("градиентного спуска:", 140, 50);
	    }
	}
}
