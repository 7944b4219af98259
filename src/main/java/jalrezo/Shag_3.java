/*
 * Draws the empty template of an exercise: a large algorithm area on the left, five formula boxes
 * and five inequality cells on the right, section labels, a hint and a two-line task heading.
 * Every box is filled white first and then outlined in clr_ram, so the outlines sit on top of the
 * fills. As with the other screens, the method is static, drawShag forwards to it, and its styling
 * is kept in locals.
 */
package jalrezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Shag_3 {
	public Color clr_txt=new Color(0, 0, 80);
	public Color clr_tit=new Color(180, 0, 60);
	public Color clr_ram=new Color(157, 187, 255);
	public Color clr_hlp= new Color(0, 0, 150);
	public Font f1=new Font("Dialog", Font.BOLD, 14);
	public Font font_title=new Font("Dialog", 3, 12);
	public Font font_help=new Font("Dialog", Font.BOLD, 12);
	public static void drawShag(Graphics g,int step1)  {showDraw(g,step1);}
	
	static public void showDraw(Graphics g, int step1){
		Color clr_tit=new Color(180, 0, 60);
		Color clr_txt=new Color(0, 0, 80);
		Color clr_ram=new Color(157, 187, 255);
		Color clr_hlp= new Color(0, 0, 150);
		Font f1=new Font("Dialog", Font.BOLD, 14);
		Font font_title=new Font("Dialog", 3, 12);
		Font font_help=new Font("Dialog", Font.BOLD, 12);
		// общее ограничение задания
		
		g.setColor(Color.white);
	    g.fillRect(10,60,470,410);
	    g.fillRect(490, 70, 140, 30);
	    g.fillRect(490, 110, 140, 30);
	    g.fillRect(490, 150, 140, 20);
	    g.fillRect(490, 180, 140, 20);
	    g.fillRect(490, 210, 140, 20);
	    g.fillRect(570, 260, 60, 20);
	    g.fillRect(570, 290, 60, 20);
	    // The inequality cells form two columns: three at x 490 and two at x 570, with rows 30px
	    // apart.
	    g.fillRect(490, 260, 60, 20);
	    g.fillRect(490, 290, 60, 20);
	    g.fillRect(490, 320, 60, 20);
		g.setColor(clr_ram);
	    g.drawRect(10,60,470,410);
	    g.drawRect(490, 70, 140, 30);
	    g.drawRect(490, 110, 140, 30);
	    g.drawRect(490, 150, 140, 20);
	    g.drawRect(490, 180, 140, 20);
	    g.drawRect(490, 210, 140, 20);
	    g.drawRect(570, 260, 60, 20);
	    g.drawRect(570, 290, 60, 20);
	    g.drawRect(490, 260, 60, 20);
	    g.drawRect(490, 290, 60, 20);
	    g.drawRect(490, 320, 60, 20);
		g.setFont(font_title);
		g.setColor(clr_tit);
		// Each label sits just above its box; for example, baseline 58 is over the algorithm box
		// top at y 60.
		g.drawString("Алгоритм:",15,58);
		g.drawString("Формулы:",495,60);
		g.drawString("Неравенства:",495,250);
		
	    //подсказка
	    g.setColor(clr_hlp);
	    g.setFont(font_help);
	    // The hint tells the user to click a formula first and then the algorithm block it belongs
	    // to; it is wrapped by hand over three lines.
	    g.drawString("* Щелкните сначала на фор-",490,360);
	    g.drawString("мулу, а затем в соответству-",500,380);
	    g.drawString("ющий блок алгоритма",500,400);
	    
	    g.setFont(f1);
	    g.setColor(clr_txt);
		g.drawString("Заполните пустые блоки алгоритма метода наилучшей пробы",140,30);
		g.drawString("случайного поиска:",140,50);
	}

}
