/*
 * Paints the background frame of each screen, chosen by step1. Step 0 gets a title page: a filled
 * field, a white rounded panel, a frame whose top and right edges look three-dimensional through
 * offset lines, and three underlined title lines. Any other step gets a 10px grid, a border and a
 * red task label. The parameter h serves only as a loop counter, and each loop overwrites the
 * value the caller passed.
 */
package jalrezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Title {
  public Font font_Kontr_title=new Font("Dialog", Font.BOLD, 24);
  public Font font_theme_title=new Font("Dialog", Font.BOLD, 22);
  public Font font_metod_title=new Font("Dialog", Font.BOLD, 26);
  public Font font_question=new Font("Dialog", 3, 14);
  public Font font_title=new Font("Dialog", 3, 12);
  public static void drawTitle(Graphics g,int step1,int h) {showDraw(g,step1,h);}
  
  static public void showDraw(Graphics g,int step1,int h){

	  Font font_Kontr_title=new Font("Dialog", Font.BOLD, 24);
	  Font font_theme_title=new Font("Dialog", Font.BOLD, 22);
	  Font font_metod_title=new Font("Dialog", Font.BOLD, 26);
	  Font font_question=new Font("Dialog", 3, 14);
	  Font font_title=new Font("Dialog", 3, 12);
	  
	  if (step1==0)
      { g.setColor(new Color(213,225,255));
        g.fillRect(0, 5, 660, 470);

        g.setColor(Color. white);
        g.fillRoundRect(100, 100, 480, 230, 50, 50);
        g.setColor(new Color(100,100,230));
        g.drawRoundRect(100, 100, 480, 230, 50, 50);
        
        g.setColor(new Color(0, 0, 90));
        g.drawRect(0, 5, 660, 470);
        g.drawRect(1, 6, 657, 468);

        g.drawLine(660,475,670,465);
        g.setColor(new Color(192,192,250));
        // Each pass moves one pixel right and one pixel up (x=660+h, y from 5-h to 475-h) for h
        // from 0 to 10, stacking into a slanted right face 11px deep.
        for(h=0; h<11;h++){
        g.drawLine(660+h,5-h,660+h,475-h);}
        g.setColor(new Color(195,195,247));
        // Horizontal lines at y 0 to 9 get one pixel shorter per row (ending at x 670-h), forming
        // the top face that meets the right one.
        for(h=0; h<10;h++)
           {g.drawLine(10,h,670-h,h);}
        g.fillArc(0,0, 20, 10,90,180);
        g.setColor(new Color(100,100,230));
        for(h=1; h<5;h++){
        g.drawLine(660+3*h,5-3*h,660+3*h,475-3*h);}
        g.setColor(new Color(120,120,200));
        for(h=0; h<2;h++){
	    g.drawLine(3*h,5-3*h,660+3*h,5-3*h);
	    g.drawLine(3*h,5+3*h,660-3*h,5+3*h);}
		g.setColor(new Color(0, 0, 90));
		g.drawArc(0, 0, 20, 10,90,180);
		g.drawArc(1, 0, 19,9,90,180);

        g.drawLine(660,475,670,465);
        g.drawLine(660,474,670,464);

        g.drawLine(660,10,670,0);
		g.drawLine(660,9,670,-1);

        g.drawLine(10,0,670,0);
        g.drawLine(10,10,660,10);
        g.drawLine(10,9,661,9);

        g.drawLine(670,0,670,465);
        g.drawLine(669,0,669,466);

        // Each rule lies two pixels below a title baseline (170, 210, 250).
        g.drawLine(190,172,510,172);
        g.drawLine(190,212,510,212);
        g.drawLine(190,252,510,252);

        g.setColor(new Color(105,105,255));
        g.setFont(font_Kontr_title);
        g.drawString("Контрольная работа",220,170);

        g.setColor(new Color(0,0,180));
        g.setFont(font_theme_title);
        g.drawString("по теме:",310,210);

        g.setColor(new Color(50,0,240));
        g.setFont(font_metod_title);
        g.drawString("'Методы нулевого порядка'",170,250);
       }
     else
        {g.setColor(new Color(213,225,255));
         // h runs from 1 to 66, giving vertical lines at x 10 to 660; horizontal lines are drawn
         // only while 10*h < 476, which stops at y 470 (h=47) inside the 475px field.
         for(h=1; h<67;h++){
          g.drawLine(10*h,0,10*h,475);
          if((10*h)<476){g.drawLine(0,10*h,670,10*h);}}
         //вопрос
         g.setColor(new Color(100,100,255));
	     g.drawRect(0, 0, 669, 475);
	     g.setColor(Color.red);
	     g.setFont(font_question);
	 	 // Steps 1 to 11 show their own number; any step of 12 or more keeps the label at 11.
	 	 if(step1<12){g.drawString(String.valueOf(String.valueOf(new StringBuffer(
	 			 "Задание ").append(step1).append(":"))),50,30);}
         else {g.drawString("Задание 11:",50,30);}
		 }
  }
}
