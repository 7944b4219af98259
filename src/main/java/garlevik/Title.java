/*
 * Draws the top layer of each screen, a splash screen for step 0 and a grid with a task number for
 * every other step. drawTitle only forwards to showDraw and its third argument plays no part in
 * the drawing. The splash fills a 660x470 area from y 5 and places a white rounded window with
 * three underlined title lines on it. Layered lines to the right and top, reaching x 670 and y 0,
 * give that area a shaded, slanted edge. For exercises a light 10-pixel grid and a border are
 * drawn, then a red task label.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Класс, рисующий заставку и заголовки заданий
 */

public class Title {
	public Font font_Kontr_title = new Font("Dialog", Font.BOLD, 24);
	public Font font_theme_title = new Font("Dialog", Font.BOLD, 22);
	public Font font_metod_title = new Font("Dialog", Font.BOLD, 26);
	public Font font_question = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
	public Font font_title = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);

	    public static void drawTitle(Graphics g,int step,int h){
	        showDraw(g,step,h);
	    }
	    
	    public static void showDraw(Graphics g,int step,int h00){
	    	
	    	Font font_Kontr_title = new Font("Dialog", Font.BOLD, 24);
	    	Font font_theme_title = new Font("Dialog", Font.BOLD, 22);
	    	Font font_metod_title = new Font("Dialog", Font.BOLD, 26);
	    	Font font_question = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
    		Font font_title = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
	    	
	    	/*---заставка---*/
	        if(step==0){
	    	  //---фон заставки
	    	  g.setColor(new Color(213, 225, 255));
	    	  g.fillRect(0, 5, 660, 470);
	    	  //---белое окошко
	    	  g.setColor(Color.white);
	    	  g.fillRoundRect(100, 100, 480, 230, 50, 50);
	    	  //--рамочка окошка
	    	  g.setColor(new Color(100,100,230));
	    	  g.drawRoundRect(100, 100, 480, 230, 50, 50);
	    	  g.setColor(new Color(0,0,90));
	    	  g.drawRect(0,5,660, 470);
	    	  g.drawRect(1,6,657, 468);

	    	  //--- и правый край в тени
	    	  g.drawLine(660, 475, 670, 465);
	    	  g.setColor(new Color(192,192,250));
	    	  // Eleven vertical lines at x 660..670 are each raised one pixel more than the last,
	    	  // which builds a slanted right face. For example i=10 draws x 670 from y -5 to 465.
	    	  for(int i = 0; i<11;i++) 
	    		  g.drawLine(660+i, 5-i, 660+i, 475-i);
	    		  //--и верхняя кромка
	    		  g.setColor(new Color(195, 195, 247));
	    		  // Ten horizontal lines at y 0..9 are each shortened by i at the right end, so
	    		  // the top strip slopes to meet the right face.
	    		  for(int i=0;i<10;i++)
	    			  g.drawLine(10,0+i,670-i,i);
	    	  //--и угол
	    	  g.fillArc(0,0,20,10,90,180);
	    	  //--тень
	    	  g.setColor(new Color(100, 100, 230)); 
	    	  // For j = 1..4, darker lines at x 663, 666, 669 and 672, raised by 3j, add shading
	    	  // across the slanted face.
	    	  for(int j=1;j<5;j++) 
	    		  g.drawLine(660+3*j, 5-3*j, 660+3*j, 475-3*j); 
	    	  //--закругленная рамка
	    	  g.setColor(new Color(120,120,200));
	    	  for(int i=0;i<2;i++){
	    		  g.drawLine(0+3*i, 5-3*i, 660+3*i, 5-3*i);
	    		  g.drawLine(0+3*i, 5+3*i, 660-3*i, 5+3*i);
	    	  }
	    	  //--и углы
	    	  g.setColor(new Color(0,0,90));
	    	  g.drawArc(0,0,20,10,90,180);
	    	  g.drawArc(1,0,19,9,90,180);
	    	  g.drawLine(660,475,670,465);
	    	  g.drawLine(660,474,670,464);
	    	  g.drawLine(660,10,670,0);
	    	  g.drawLine(660,9,670,-1);
	    	  //--и верХ
	    	  g.drawLine(10,0,670,0);
	    	  g.drawLine(10,10,660,10);
	    	  g.drawLine(10,9,661,9);
	    	  //--правый край дополнительно
	    	  g.drawLine(670,0,670,465);
	    	  g.drawLine(669,0,669,466);

	    	  //--черточки
	    	  g.drawLine(190,172,510,172);
	    	  g.drawLine(190,212,510,212);
	    	  g.drawLine(190,252,510,252);
	    	  //--текст заставки
	    	  g.setColor(new Color(105,105,255));
	    	  g.setFont(font_Kontr_title);
	    	  g.drawString("Контрольная работа", 220, 170);
	    	  
	    	  g.setColor(new Color(0,0,180));
	    	  g.setFont(font_theme_title);
	    	  g.drawString("по теме:", 310, 210);
	    	  g.setColor(new Color(50,0,240));
	    	  g.setFont(font_metod_title);
	    	  g.drawString("'Методы первого порядка'", 173, 250);
	    	  
	        }
	        // ---заголовки для упражнений
	        else{
	        	g.setColor(new Color(213, 225, 255));
	        	// i runs from 1 to 66, so vertical lines fall every 10 pixels from x 10 to 660.
	        	// Horizontal lines are drawn only while i*10 < 476, giving y 10..470 inside the
	        	// 475-pixel-high area.
	        	for(int i=1; i < 67; i++) {
					g.drawLine(i*10, 0, i*10, 475);
					if(i*10<476) g.drawLine(0, i*10, 670, i*10);					
				}
				g.setColor(new Color(100,100,255));
				g.drawRect(0,0,669,475);
				
				
	            g.setColor(Color.red);
	            g.setFont(font_question);
	            // Steps 21 and above get the grid but no numbered label.
	            if(step < 21)
	            g.drawString( "Задание "+step+":",50,30);    //нумерация упражнений здесь
	        }
	    
	    }
	}
