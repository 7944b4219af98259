/*
 * Holds the state and drawing helpers for an applet that plots one of twelve preset variants,
 * picked at random when the applet object is created. SetVariant loads that variant's
 * coefficients, plot ranges, starting point and Epsilo1. vibor then sets the pixel scale and
 * origin for select mode 3. The remaining methods draw arrows and subscripted or superscripted
 * labels, and normalize formats numbers for display.
 */
package dallatra;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class DallaTra extends JApplet {

	/**
	 * Pixels per unit on each axis, assigned per variant in vibor; mx keeps a copy of mash_x.
	 */
	double mash_y=0;
	double mash_x=0;

	int y_top=65;
	int select=3; //в ст. 3 рисует функцию и чертит линию уровня	
	/**
	 * XN, YN is the corner of the plot area and X0, Y0 the pixel position of the origin, both set
	 * in vibor.
	 */
	int XN=0,YN=0;
	int X0=0, Y0=0;
	int w;
	public double xmax=1.25;
	public double xmin=-1.25;
	public double ymin=-1.5;
	public double ymax=1.5;
	public double mas=1.25;
	public double delta=0.05;
	
	public double a=2;
	public double b=1;
	public double c=1;
	public double d=0;
	public double E=0;
	public double f=0;
	
	/**
	 * SetVariant writes only index 0, the starting point of the chosen variant.
	 */
	double x1[]={0,0,0,0,0,0,0,0,0,0};
	double x2[]={0,0,0,0,0,0,0,0,0,0};
	
	/**
	 * Math.random() lies in [0,1), so the truncated product is 0..11, one per SetVariant branch;
	 * for example 0.95*12=11.4 gives 11.
	 */
	int vrt=(int)(Math.random()*12); 	
	public double mx;
	public double Epsilo1=0.01;
	
	public String getAppletInfo(){
		return "Applet Information";
		}
	public String[][] getParameterInfo(){
		return null;
	}
		
	/**
	 * The tip is at (x_s,y_s). With minmax false, napr 0 puts the head and 20-pixel shaft left of
	 * the tip, 1 to the right and 2 below; any other napr draws nothing. With minmax true, napr is
	 * ignored and the shaft runs 20 px right to a head.
	 */
	public void Strelka(Graphics G, int x_s, int y_s,int napr,boolean minmax){	    
		if(!minmax){	    
		   if(napr==0){
			G.drawLine(x_s,y_s,x_s-10,y_s+3); //лево
			G.drawLine(x_s,y_s,x_s-10,y_s-3);
			G.drawLine(x_s,y_s,x_s-20,y_s);}
	   	   if(napr==1){
			G.drawLine(x_s,y_s,x_s+10,y_s+3); //право
			G.drawLine(x_s,y_s,x_s+10,y_s-3);
			G.drawLine(x_s,y_s,x_s+20,y_s);}
	   	   if(napr==2){
			G.drawLine(x_s,y_s,x_s-3,y_s+10); //вниз
			G.drawLine(x_s,y_s,x_s+3,y_s+10);
			G.drawLine(x_s,y_s,x_s,y_s+20);}
		} else {
			G.drawLine(x_s,y_s,x_s+20,y_s);
			G.drawLine(x_s+20,y_s,x_s+15,y_s-2);
		    G.drawLine(x_s+20,y_s,x_s+15,y_s+2);
	    }
	}
	
	
	/**
	 * The colour is left red on G afterwards. After the 5-px shift and the -20 offsets the shape
	 * spans about x-25..x-6 and y-25..y-5, a double diagonal ending at a filled head toward (x,y).
	 */
	public void Strelka_Red(Graphics G, int x, int y) {
		G.setColor(Color.red);
		y=y-5;
		x=x-5;
				
		    G.drawLine(x-20,y-20,x+19-20,y+19-20);
		    G.drawLine(x-20,y+1-20,x+19-20,y+20-20);
	 	    G.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
		    G.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
		    G.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
		    G.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
		    G.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
		    G.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);			  
	 }
	
	
	/**
	 * s2 is drawn 4 px lower in 10-point type as a subscript. Its offset is estimated as 8 px per
	 * character of s1 plus 1, not measured; for s1 "x" at x=50, s2 starts at 59.
	 */
	public void Ind_n(Graphics g, String s1, String s2, int x, int y) {
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		g.drawString(""+s1, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, 10));
		g.drawString(""+s2+" ", x+s1.length()*8+1, y+4);	
		g.setFont(new Font("Dialog", Font.BOLD, 14));	
	}

/**
 * Same as Ind_n, but s2 is raised 5 px as a superscript.
 */
public void Ind_v(Graphics g, String s1, String s2, int x, int y) {
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		g.drawString(""+s1, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, 10));
		g.drawString(""+s2+"  ", x+s1.length()*8+1, y-5);	
		g.setFont(new Font("Dialog", Font.BOLD, 14));	
	}

/**
 * The base uses size n and the subscript n-3, with no extra pixel of gap; the font is reset to 14
 * point whatever n was.
 */
public void Ind_n2(Graphics g, String s1, String s2, int x, int y,int n) {
	g.setFont(new Font("Dialog", Font.BOLD, n));
	g.drawString(""+s1, x, y);
	g.setFont(new Font("Dialog", Font.BOLD, n-3));
	g.drawString(""+s2+" ", x+s1.length()*8, y+4);	
	g.setFont(new Font("Dialog", Font.BOLD, 14));	
}  

	public void Ind_v2(Graphics g, String s1, String s2, int x, int y,int n) {
		g.setFont(new Font("Dialog", Font.BOLD, n));
		g.drawString(""+s1, x, y);
		g.setFont(new Font("Dialog", Font.BOLD, n-4));
		g.drawString(""+s2+"  ", x+s1.length()*8, y-4);	
		g.setFont(new Font("Dialog", Font.BOLD, 14));	
	}	

	/**
	 * Only s2 is drawn, as a superscript placed after the measured width of s1 in size s; Ind_v
	 * gets an empty base, so it adds just its 1-px gap.
	 */
	public void DlStr(Graphics g, String s1, String s2, int x, int y, int s) {
		g.setFont(new Font("Dialog", Font.BOLD, s));
		FontMetrics fm=g.getFontMetrics();
		Ind_v(g, "", s2, x+fm.stringWidth(s1), y);
	}

	
	/**
	 * Casting to int truncates toward zero at three decimals, so 2.71828 gives "2.718" and -0.0005
	 * gives "0". Whole values print without a decimal point, and trailing zeros are stripped from
	 * the rest.
	 */
	public String normalize(double r){
		r=(int)(r*1000)*1.0/1000;
		String s;
		if(r==(int)r){
			s=String.valueOf((int)r);
			return s;
		}			
		s=String.valueOf(r);
		if(s.length()<=1) return s;
		for(;s.charAt(s.length()-1)=='0';s=s.substring(0,s.length()-1));	
		return s;
	}

	/**
	 * Each branch overwrites the shared fields for its vrt; a vrt outside 0..11 leaves the field
	 * defaults.
	 */
	public void SetVariant() {	
		if(vrt==0){ a=10; b=1; c=0; d=-15; f=0; E=-10; xmax=5.25; xmin=-5.25; ymin=-5.5; ymax=15.5; mas=10.25; delta=0.05;  x1[0]=0; x2[0]=13; Epsilo1=0.025;w=32;}   
		if(vrt==1){ a=1; b=3; c=0; d=-4; f=0; E=-3; xmax=7.25; xmin=-7.25; ymin=-7.5; ymax=7.5; mas=10.25; delta=0.05; x1[0]=-5; x2[0]=-2; Epsilo1=0.015;}
		if(vrt==2){ a=1; b=2; c=0; d=-3; f=0; E=-4; xmax=8.25; xmin=-7.25; ymin=-7.5; ymax=7.7; mas=10.25; delta=0.05; x1[0]=-5; x2[0]=5; Epsilo1=0.01;}
		if(vrt==3){ a=1; b=5; c=0; d=-5; f=0; E=9;  xmax=10.25; xmin=-5.25; ymin=-7.5; ymax=5.5; mas=12.25; delta=0.05; x1[0]=8; x2[0]=2; Epsilo1=0.2;}  		
		if(vrt==4){ a=3; b=7; c=0; d=10; f=0; E=-10; xmax=7.25; xmin=-8.45; ymin=-7.5; ymax=7.5; mas=10.25; delta=0.05; x1[0]=6; x2[0]=5; Epsilo1=0.07;} 
		if(vrt==5){ a=5; b=1; c=0; d=-10; f=0; E=-2; xmax=8.25; xmin=-5.25; ymin=-7.5; ymax=7.5; mas=10.25; delta=0.05; x1[0]=7; x2[0]=4.5; Epsilo1=0.35; }
		if(vrt==6){ a=1; b=1; c=-1; d=0;  f=0; E=0; xmax=1.25; xmin=-1.25; ymin=-1.5; ymax=1.5; mas=1.25; delta=0.01; x1[0]=-1; x2[0]=1.15; Epsilo1=0.01;}   
		if(vrt==7){ a=1; b=3; c=2; d=0; f=0; E=2; xmax=7.25; xmin=-7.25; ymin=-7.5; ymax=7.5; mas=8.25; delta=0.05; x1[0]=-5; x2[0]=4; Epsilo1=0.075;} 
		if(vrt==8){ a=3; b=1; c=-1; d=-4; f=0; E=2; xmax=5.25; xmin=-7.25; ymin=-7.5; ymax=7.5; mas=8.25; delta=0.05; x1[0]=-3.5; x2[0]=6; Epsilo1=0.125;} 
		if(vrt==9){ a=1; b=3; c=-1; d=1; f=0; E=6; xmax=7.25; xmin=-10.25; ymin=-10.5; ymax=5.5; mas=10.25; delta=0.05; x1[0]=-9.5;x2[0]=-6; Epsilo1=0.017;}
		if(vrt==10){ a=1; b=2; c=1; d=0;  f=0; E=0;  xmax=1.25; xmin=-1.25; ymin=-1.5; ymax=1.5; mas=2.00; delta=0.01; x1[0]=1; x2[0]=1.15; Epsilo1=0.015; }   
		if(vrt==11){  a=5; b=2; c=4; d=-7;  f=0; E=-8;  xmax=7.25; xmin=-5.00; ymin=-10.5; ymax=10.5; mas=10.25; delta=0.05; x1[0]=5.5; x2[0]=-4.5;  Epsilo1=0.045; }
	}


	/**
	 * Only has an effect when select is 3. With y_top 65, Y0 works out to Ygra(0)+70 and X0 to
	 * Xgra(0)+3.
	 */
	public void vibor(){
		if(select==3){
		        XN=2;
				YN=y_top; 
				
				if(vrt==0){mash_y=16.4; mash_x=32.0;}
				if(vrt==1){mash_y=22.5; mash_x=23.4;}
				if(vrt==2){mash_y=22.5; mash_x=22.0;}
				if(vrt==3){mash_y=26.5; mash_x=22.0;}
				if(vrt==4){mash_y=22.5; mash_x=21.5;}
				if(vrt==5){mash_y=22.5; mash_x=25.0;}
				if(vrt==7){mash_y=22.5; mash_x=23.5;}
				if(vrt==8){mash_y=22.5; mash_x=27.0;}
				if(vrt==9){mash_y=21.5; mash_x=19.5;}
				if(vrt==11){mash_y=16.5; mash_x=27.5;}
			    // Variants 6 and 10 span only about ±1.25, so they get a far larger scale than the
			    // others.
			    if(vrt==10 || vrt==6){mash_y=114.0; mash_x=135.0;}
				X0=(Xgra(0)+3);
				Y0=(Ygra(0)+68+4+y_top-67);
				
				mx=mash_x;
		}	
	}
	   /**
	    * Has only a constructor that calls super, so it behaves as a plain JPanel.
	    */
	   class Panel_mypaint extends JPanel {
	       Panel_mypaint() {
	           super();
	       }
	   }
	
}
