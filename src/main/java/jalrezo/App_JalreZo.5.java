/*
 * An applet whose fields hold shared display state (flags, colours, method names, fonts) that its
 * nested JPanel subclasses read each time they paint. Each panel receives the applet in its
 * constructor and reads the fields inside paintComponent, so a change to a field shows on that
 * panel's next repaint. Panel_paint2 and Panel_paint3 draw fixed diagrams of level curves with
 * axes, a start point x^0 and an optimum x^*, labelled through OptimizationBasic.drawFormula.
 * Panel_paint4 lists four method names, Panel_paint5 and Panel_paint7 show one chosen name behind
 * a flag, and Panel_paint6 shows fixed text.
 */
package jalrezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

// App_JalreZo
//Методы 0-го порядка
public class App_JalreZo extends JApplet {
	/**
	 * When t2 equals 2, Panel_paint2 draws a blue double frame around itself. When t3 equals 2,
	 * Panel_paint3 draws a red one.
	 */
	public int t2, t3;
	/**
	 * cl1 to cl4 colour the four lines of Panel_paint4, top to bottom. ql1 colours the text in
	 * Panel_paint5 and ql3 the text in Panel_paint7.
	 */
	public Color cl1, cl2, cl3, cl4, ql1, ql3;
	/**
	 * Panel_paint5 reads q1[0] and Panel_paint7 reads q1[2], so q1 must hold at least three
	 * elements before those panels paint.
	 */
	public int[] q1;
	/**
	 * m2 selects the text for Panel_paint5 and m4 the text for Panel_paint7. A value that equals
	 * none of the four names draws nothing.
	 */
	public String m2, m4;
	 /**
	  * f1 and f2 are passed as a pair to every drawFormula call. font_help sets the text in
	  * Panel_paint5, 6 and 7.
	  */
	 Font 
			f1  = new Font("Dialog",Font.BOLD,14),			    
			font_help= new Font("Dialog",Font.BOLD,12),
			f2   = new Font("Dialog",Font.BOLD,11);
	
	
	static class Panel_paint2 extends JPanel{
		private final App_JalreZo app;
		Panel_paint2(App_JalreZo app){
			this.app = app;
		}
		public void paintComponent(Graphics g){			
			super.paintComponent(g);
			//ось y			
			g.setColor(Color.black);
			// The y axis runs down x=7 with its arrowhead at y=0, and the x axis runs along y=170,
			// so the drawing fits a panel of about 190 by 180 pixels.
			g.drawLine(7,0,7,180);//y1			
			g.drawLine(7,0,5,5);//стрелка y	   
			g.drawLine(7,0,9,5);//стрелка y	
			g.fillOval(97,100,4,4);
			//ось x			
			g.drawLine(0,170,190,170);//x1			
			g.drawLine(189,170,184,172);//стрелка x	   
			g.drawLine(189,170,184,168);//стрелка x	   
            //вертикаль d2-i-d1
			g.setColor(new Color(130,0,80));
            // Pairs of lines one pixel apart thicken the d2 and d1 arrows that lie over the axes.
            g.drawLine(7,100,7,170);
            g.drawLine(8,100,8,170);
            g.drawLine(7,98,4,107);
            g.drawLine(7,98,10,107);
			
			OptimizationBasic.drawFormula(g,"d_{2}",11, 145,app.f1,app.f2);
			//горизонталь d2-i-d1			
			g.drawLine(7,170,77,170);//x1			
			g.drawLine(7,171,77,171);//x1			
			g.drawLine(79,170,70,173);//стрелка x	   
			g.drawLine(79,170,70,168);//стрелка x	   
			
			OptimizationBasic.drawFormula(g,"d_{1}",50, 165,app.f1,app.f2);
			g.setColor(Color.black);
			OptimizationBasic.drawFormula(g,"x^{0}",10, 120,app.f1,app.f2);
			
			//кривые
			g.drawOval(15,60,165,90);
			g.drawOval(40,81,115,40);
			g.setColor(Color.red);
			
			g.setColor(new Color(138,0,217));
			
			// The path leaves x0 at centre (22,122), runs right to x=99, then up to the dot at
			// centre (99,102) that is labelled x^*.
			g.fillOval(20,120,4,4);//x0
			g.drawLine(21,121,99,121);
			g.fillOval(97,120,4,4);
			g.drawLine(99,100,99,121);				
			g.setColor(Color.red);
			OptimizationBasic.drawFormula(g,"x^{*}",103, 107,app.f1,app.f2);
			if(app.t2 ==2){
				g.setColor(Color.blue);
				g.drawRect(2,2,185,175);
				g.drawRect(3,3,183,173);
			}	
		}
	}
	static class Panel_paint3 extends JPanel{
		private final App_JalreZo app;
		Panel_paint3(App_JalreZo app){
			this.app = app;
		}
		public void paintComponent(Graphics g){			
			super.paintComponent(g);
			//ось y			
			g.drawLine(7,0,7,180);//y1			
			g.drawLine(7,0,5,5);//стрелка y	   
			g.drawLine(7,0,9,5);//стрелка y	
			
			//ось x			
			g.drawLine(0,170,190,170);//x1			
			g.drawLine(189,170,184,172);//стрелка x	   
			g.drawLine(189,170,184,168);//стрелка x	   				
			//кривые
			g.drawOval(15,60,170,90);
			g.drawOval(40,85,98,40);
			g.drawOval(55,95,60,20);			
			g.fillOval(86,103,4,4);//x*
			
			g.fillOval(148,33,4,4);//x0
			OptimizationBasic.drawFormula(g,"x^{0}",153,36,app.f1,app.f2);
			g.setColor(Color.gray);
			// The circle has centre (150,35) and radius 30, around x0 at centre (150,35). The
			// crossed trial points lie on it, for example centre (135,10), which is about 29
			// pixels away.
			g.drawOval(120,5,60,60);
			//пробные точки
			g.fillOval(133,8,4,4);
			g.drawLine(132,5,138,13);
			g.drawLine(132,13,138,5);
			g.fillOval(179,33,4,4);
			g.drawLine(178,32,184,38);
			g.drawLine(178,38,184,32);
			g.fillOval(119,28,4,4);
			g.drawLine(118,27,124,33);
			g.drawLine(118,33,124,27);		
			g.setColor(Color.black);
			g.fillOval(140,62,4,4);//x1
			OptimizationBasic.drawFormula(g,"x^{1}",145,67,app.f1,app.f2);
			g.setColor(new Color(138,0,217));
			// The circle has centre (142,64) and radius 25, around x1, so the next search circle
			// is smaller.
			g.drawOval(117,39,50,50);
		
			g.setColor(Color.red);
			OptimizationBasic.drawFormula(g,"x^{*}",90,110,app.f1,app.f2);//x*
			if(app.t3 ==2){
				g.setColor(Color.red);
				g.drawRect(2,2,185,175);
				g.drawRect(3,3,183,173);
			}					
		}
	}
	static class Panel_paint4 extends JPanel{
		private final App_JalreZo app;
		Panel_paint4(App_JalreZo app){
			this.app = app;
		}
		public void paintComponent(Graphics g){			
			super.paintComponent(g);
	        g.setFont(new Font("Dialog",Font.BOLD,14));
		    g.setColor(app.cl1);
		    // The four names sit 30 pixels apart, starting at y=30.
		    g.drawString("Метод наилучшей пробы", 10, 30);
	        g.setColor(app.cl2);
		    g.drawString("Метод деформированного многогранника", 10, 60);
	        g.setColor(app.cl3);
		    g.drawString("Адаптивный метод случайного поиска", 10, 90);
	        g.setColor(app.cl4);
		    g.drawString("Метод градиентного спуска с постоянным шагом", 10, 120);
        }
	}
	static class Panel_paint5 extends JPanel{
		private final App_JalreZo app;
		Panel_paint5(App_JalreZo app){
			this.app = app;
		}
		public void paintComponent(Graphics g){			
			super.paintComponent(g);	    
	        // The name is drawn only when q1[0] equals 1.
	        if(app.q1[0]==1){
	        	g.setColor(app.ql1);
	        	g.setFont(app.font_help);
		        if (app.m2=="Метод наилучшей пробы")
			    	g.drawString("Метод наилучшей пробы", 10, 20);
				if(app.m2=="Метод деформированного многогранника"){
					// Long names are split over two lines at y=20 and y=35 so that they fit the
					// narrow panel.
					g.drawString("Метод деформированного",10, 20);
					g.drawString(" многогранника",10, 35);
					
				}	
				if(app.m2=="Адаптивный метод случайного поиска"){
						g.drawString("Адаптивный метод ",10, 20);
						g.drawString("случайного поиска",10, 35);
				}	
				    	
				if(app.m2=="Метод градиентного спуска с постоянным шагом"){
					g.drawString("Метод градиентного спуска ",10, 20);
					g.drawString("с постоянным шагом",10, 35);	    				
				}
	        }	
        }
	}
	static class Panel_paint6 extends JPanel{
		private final App_JalreZo app;
		Panel_paint6(App_JalreZo app){
			this.app = app;
		}
		public void paintComponent(Graphics g){			
			super.paintComponent(g);
			g.setColor(Color.BLUE);
	        g.setFont(app.font_help);
		    g.drawString("Метод сопряженных", 10, 20);
	        g.drawString("направлений", 10, 35);
        }
	}	
	static class Panel_paint7 extends JPanel{
		private final App_JalreZo app;
		Panel_paint7(App_JalreZo app){
			this.app = app;
		}
		public void paintComponent(Graphics g){
			super.paintComponent(g);
	        // This panel checks q1[2] against 3, while Panel_paint5 checks q1[0] against 1.
	        if(app.q1[2]==3){
	        	g.setColor(app.ql3);
	        	g.setFont(app.font_help);
		    
		        if (app.m4=="Метод наилучшей пробы")
			    	g.drawString("Метод наилучшей пробы", 10, 20);
				if(app.m4=="Метод деформированного многогранника"){
					g.drawString("Метод деформированного",10, 20);
					g.drawString(" многогранника",10, 35);
				}	
				if(app.m4=="Адаптивный метод случайного поиска"){
						g.drawString("Адаптивный метод ",10, 20);
						g.drawString("случайного поиска",10, 35);
				}	
				    
						
				if(app.m4=="Метод градиентного спуска с постоянным шагом"){
					g.drawString("Метод градиентного спуска ",10, 20);
					g.drawString("с постоянным шагом",10, 35);
	        
				}
	        }	
			
        }
	}
}
