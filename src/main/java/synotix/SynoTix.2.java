/*
 * Holds the state of a numerical exercise run as an applet: coefficients a–f, a plot window, a
 * start point and two accuracy thresholds for one of twelve variants, plus counters and three
 * 150-entry int arrays. The variant index is drawn at random once per instance. SetVariant must
 * run before the state is used, because it loads that variant's numbers and resets every counter
 * and array. The other methods are Graphics helpers that draw sub- and superscript labels, arrows
 * and numbers cut to three decimals.
 */
package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class SynoTix extends JApplet 
{
	 static class Panel_mypaint extends JPanel 
	  {
		/**
		 * Kept so the panel can read the applet's fields.
		 */
		private final SynoTix owner;

		Panel_mypaint(SynoTix owner)
		  {
			this.owner = owner;
		  }
	  }
    /**
     * The defaults equal variant 6's values except delta; SetVariant overwrites all of them.
     */
    public double xmax = 1.25, xmin = -1.25, ymin = -1.5, ymax = 1.5, mas = 1.25, delta = 0.05;
    /**
     * Math.random() is in [0,1), so the cast gives 0 to 11, one per branch of SetVariant.
     */
    int vrt = (int)(Math.random() * 12);
    public double a = 2, b = 1, c = 1, d = 0, E = 0, f = 0;
    /**
     * Index 0 of x1 and x2 gets the variant's start point; SetVariant zeroes only indices 0 to 9.
     */
    double[] d1 = new double[21];
    double[] d2 = new double[21];
    double[] x1 = new double[21];
    double[] x2 = new double[21];
    double t_shag = 0.5;
    public int  M, PrSh;
    public int[] Mist_calk = new int[0+150];
    public int[] Mist_Knowledge = new int[0+150];
    public int[] vopr = new int[0+150];
    public double Epsilo1; //точность расчета
    public double Epsilo2; //точность расчета
    /**
     * SetVariant resets all of these; Flag goes back to 250, not 0.
     */
    public int Flag = 250, Exit = 0, Proverka = 0, Iter = 0, povt = 0, k2 = 0, End = 0,  k = 0;
	public String getAppletInfo() 
	{
	return "Applet Information";
	}
	public String[][] getParameterInfo()
	{
	// Null tells the applet host there are no parameters.
	return null;
	}
/**
 * Draws str2 smaller and 4 pixels lower after str1, as a subscript, estimating 8 pixels per
 * character of str1. For example, "x" puts str2 8 pixels right. The font is left at bold 14.
 */
public void Ind_n(Graphics g, String str1, String str2, int Xt, int Yt) 
{

      g.setFont(new Font("Dialog",Font.BOLD,15));
      g.drawString("" +str1, Xt, Yt); 
      g.setFont(new Font("Dialog",Font.BOLD,11));
      g.drawString(""+ str2 +" ", Xt +str1.length()*8, Yt-(-4));  
      g.setFont(new Font("Dialog",Font.BOLD,14));
}
/**
 * Same layout as Ind_n, but str2 is raised 4 pixels to form a superscript.
 */
public void Ind_v(Graphics g, String str1, String str2, int Xt, int Yt) 
{

      g.setFont(new Font("Dialog",Font.BOLD,15));
      g.drawString(""+str1, Xt, Yt); 
      g.setFont(new Font("Dialog",Font.BOLD,11));
      g.drawString(""+ str2+"  ", Xt +str1.length()*8, Yt-(+4));  
      g.setFont(new Font("Dialog",Font.BOLD,14));
}
/**
 * Measures s1 but does not draw it; only s2 is drawn, raised, just past where s1 would end.
 */
public void DlStr(Graphics g, String s1,String s2, int xn, int yn,int fsize) 
{
	  g.setFont(new Font("Dialog",Font.BOLD,fsize));  
	  FontMetrics fm =g.getFontMetrics();
	  int xnew=xn + fm.stringWidth(s1);
	  Ind_v(g,"" , s2, xnew, yn);
	  
}
/**
 * The tip is at (x_s, y_s) with a 20-pixel shaft: napr 0 points right, 1 left, 2 up, and any other
 * value draws nothing. When minmax is true, napr is ignored and a right-pointing arrow starts at
 * the point.
 */
public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax)
{
      if(!(minmax))
   {  
      if(napr==0)
     {     
      g.drawLine(x_s, y_s, x_s-10, y_s+3);
      g.drawLine(x_s, y_s, x_s-10, y_s-3); 
      g.drawLine(x_s, y_s, x_s-20, y_s); 
     }
      if(napr==1)
     {  
      g.drawLine(x_s, y_s, x_s+10, y_s+3);
      g.drawLine(x_s, y_s, x_s+10, y_s-3);
      g.drawLine(x_s, y_s, x_s+20, y_s);
     }
     if(napr==2)
    {
      g.drawLine(x_s, y_s, x_s-3, y_s+10);
      g.drawLine(x_s, y_s, x_s+3, y_s+10); 
      g.drawLine(x_s, y_s, x_s, y_s+20);
    }
   }
  else 
    { 
      g.drawLine(x_s, y_s, x_s+20, y_s);    
      g.drawLine(x_s+20, y_s, x_s+15, y_s-2);
      g.drawLine(x_s+20, y_s, x_s+15, y_s+2);       
    
   }
}
/**
 * Draws a red arrow pointing down-right with its tip at (x-6, y-5), after the -5 shift and the -20
 * in every coordinate. The colour stays red afterwards.
 */
public void Strelka_Red(Graphics g, int x, int y)
{
  g.setColor(Color.red);
  y = y-5;
  x=x-5;
  g.drawLine(x-20, y-20, x+19-20, y+19-20);
  g.drawLine(x-20, y+1-20, x+19-20, y+20-20);
  g.drawLine(x+10-20, y+20-20, x+19-20, y+20-20);
  g.drawLine(x+12-20, y+19-20, x+19-20, y+19-20);
  g.drawLine(x+14-20, y+18-20, x+19-20, y+18-20);
  g.drawLine(x+19-20, y+10-20, x+19-20, y+20-20);
  g.drawLine(x+18-20, y+12-20, x+18-20, y+20-20);
  g.drawLine(x+17-20, y+15-20, x+17-20, y+20-20);
}
/**
 * Truncates toward zero rather than rounding: 2.71828 becomes 2718 then 2.718. Whole results print
 * without a point, so 3.0 gives "3" and -0.0009 gives "0".
 */
public String normalize(double x)  {
  int s =  1000;
  x = ((int)(x*s)*1.0)/s;
  if(x == (int)x) return String.valueOf((int)x);  
  String str =String.valueOf(x);
  if(str.length()<=1)  return str;
  while(str.charAt(str.length()-1)=='0') str = str.substring(0,str.length()-1);
    return str;
 }
/**
 * Exactly one branch matches, because vrt is 0 to 11. f is always 0.
 */
public void SetVariant()
{      M=7; End=0;
	   for(int j=0;j<10;j++){d1[j]=0;d2[j]=0;x1[j]=0;x2[j]=0;}
   if(vrt == 0)
   {
      a =10; b=1; c=0; d=-15; f=0; E=-10;
      xmax=5.25; xmin=-5.25; ymin=-5.5;ymax =15.5;mas=10.25; delta=0.05; 
      x1[0]=0.0; x2[0]=13.0; Epsilo1=0.025; Epsilo2=0.3;
   }
   if(vrt == 1)
   {
     a =1; b=3; c=0; d=-4; f=0; E=-3;
	  xmax=7.25; xmin=-7.25; ymin=-7.5;ymax =7.5;mas=10.25; delta=0.05; 
      x1[0]=-5.0; x2[0]=-2.0; Epsilo1=0.015; Epsilo2=0.35;
   }
   if(vrt == 2)
   {
   a =1; b=2; c=0; d=-3; f=0; E=-4;
      xmax=8.25; xmin=-7.25; ymin=-7.5;ymax =7.7;mas=10.25; delta=0.05; 
      x1[0]=-5.0; x2[0]=5.0; Epsilo1=0.01; Epsilo2=0.25;
   }
   if(vrt == 3)
   { 
   a =1; b=5; c=0; d=-5; f=0; E=9;
      xmax=10.25; xmin=-5.25; ymin=-7.5;ymax =5.5;mas=12.25; delta=0.05;
      x1[0]=8.0; x2[0]=2.0; Epsilo1=0.2; Epsilo2=0.25;
   }
   
   if(vrt == 4)
   {
   a =3; b=7; c=0; d=10; f=0; E=-10;
      xmax=7.25; xmin=-8.45; ymin=-7.5;ymax =7.5;mas=10.25; delta=0.05; 
      x1[0]=6.0; x2[0]=5.0; Epsilo1=0.07; Epsilo2=0.3;
   }
   
   if(vrt == 5)
   {
   a =5; b=1; c=0; d=-10; f=0; E=-2;
      xmax=8.25; xmin=-5.25; ymin=-7.5;ymax =7.5;mas=10.25; delta=0.05; 
      x1[0]=7.0; x2[0]=4.5;  Epsilo1=0.35; Epsilo2=0.3;
   }
   
   if(vrt == 6)
   {
   a =1; b=1; c=-1; d=0; f=0; E=0;
      xmax=1.25; xmin=-1.25; ymin=-1.5;ymax =1.5;mas=1.25; delta=0.01; 
      x1[0]=-1.0; x2[0]=1.15; Epsilo1=0.01; Epsilo2=0.15;
   }
   
   if(vrt == 7)
   {
   a =1; b=3; c=2; d=0; f=0; E=2;
      xmax=7.25; xmin=-7.25; ymin=-7.5;ymax =7.5;mas=8.25; delta=0.05; 
      x1[0]=-5.0; x2[0]=4.0; Epsilo1=0.075; Epsilo2=0.26;
   }
   
   if(vrt == 8)
   {
   a =3; b=1; c=-1; d=-4; f=0; E=2;
      xmax=5.25; xmin=-7.25; ymin=-7.5;ymax =7.5;mas=8.25; delta=0.05;
      x1[0]=-3.5; x2[0]=6.0; Epsilo1=0.125; Epsilo2=0.16;
   }
   
   if(vrt == 9)
   {
   a =1; b=3; c=-1; d=1; f=0; E=6;
      xmax=7.25; xmin=-10.25; ymin=-10.5;ymax =5.5;mas=10.25; delta=0.05; 
      x1[0]=-9.5; x2[0]=-6.0;  Epsilo1=0.017; Epsilo2=0.2;
   }
   
   if(vrt == 10)
   {
   a =1; b=2; c=1; d=0; f=0; E=0;
      xmax=1.25; xmin=-1.25; ymin=-1.5;ymax =1.5;mas=2; delta=0.01;
      x1[0]=1.0;  x2[0]=1.15; Epsilo1=0.015; Epsilo2=0.15;
   }
   
   if(vrt == 11)
   {
   a =5; b=2; c=4; d=-7; f=0; E=-8;
      xmax=7.25; xmin=-5.0; ymin=-10.5;ymax =10.5;mas=10.25; delta=0.05;
      x1[0]=5.5;  x2[0]=-4.5;  Epsilo1=0.045; Epsilo2=0.2;
   }
   
   // Resetting counters, t_shag and the arrays makes each variant start a clean run.
   k=0;
   Proverka=0;
   Iter=0;
   Exit=0;
   PrSh=0;
   k2=0;
   Flag=250;
   End=0;
   povt=0;
   t_shag=0.5;
   for(int m = 0; m<=149; m++) {Mist_Knowledge[m]=0; Mist_calk[m]=0; vopr[m]=0;}

}

}
