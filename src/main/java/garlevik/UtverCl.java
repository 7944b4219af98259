/*
 * Keeps seven text statements that can be hit-tested, moved and drawn on an AWT Graphics, each
 * placed in one of two screen bands. initial must run first: it fills the full texts and their
 * two-line short forms, sets fonts and colours, and stacks the statements at x=50 from y=270 in
 * 24-pixel steps. opred_utv finds the statement under a point, and move_utv moves it to a new
 * position. ris_utv draws a statement as one full line in the lower band or as two short lines in
 * the upper band.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class UtverCl{
   public  String[] name = new String[7];
   /**
    * Statement i owns short_name[2*i] and short_name[2*i+1] as its first and second display lines,
    * so this array is twice the length of name.
    */
   public  String[] short_name = new String[14];
   private int[] coord_utvx = {0,0,0,0,0,0,0};       
   private int[] coord_utvy = {0,0,0,0,0,0,0};
   /**
    * A nonzero changed entry removes that statement from hit-testing in opred_utv, and a nonzero
    * none entry draws it in clr_none instead of clr_txt.
    */
   public  int[] changed = {0,0,0,0,0,0,0};
   public  int[] none = {0,0,0,0,0,0,0};
   public  Font f1, f2;
   public  Color clr_txt,clr_none;

   private void set_coordx(int k, int xk){
      coord_utvx[k]= xk;
   }

   public void initial(Font F1, Font F2, Color Col1, Color Col2){
      f1=F1;  f2=F2;
      clr_txt  = Col1;
      clr_none = Col2;
      name[0]="-на k-ом шаге используется значение ▼f(x^{k-1}), при k > 0";
      short_name[0]="-на k-ом шаге используется значение";
      short_name[1]="  ▼f(x^{k-1}), при k > 0";
      name[1]="-значение шага t_{k} одно и то же на всех итерациях";
      short_name[2]="-значение шага t_{k} одно и то же на всех";
      short_name[3]="  итерациях";


      name[2]="-шаг t_{k}, при некоторых условиях, может быть уменьшен в 2 раза";
      short_name[4]="-шаг t_{k}, при некоторых условиях, может";
      short_name[5]="  быть уменьшен в 2 раза";

      name[3]="-следующая точка x^{k+1} всегда ищется по направлению антиградиента";
      short_name[6]="-следующая точка x^{k+1} всегда ищется";
      short_name[7]="  по направлению антиградиента";

      name[4]="-в пространстве R^{2} искомая точка будет найдена за 3 итерации";
      short_name[8]="-в пространстве R^{2} искомая точка будет";
      short_name[9]="  найдена за 3 итерации";

      name[5]="-в пространстве R^{2} искомая точка будет найдена за 2 итерации";
      short_name[10]="-в пространстве R^{2} искомая точка будет";
      short_name[11]="  найдена за 2 итерации";

      name[6]="-если шаг t_{k} < ε_{2} , то процесс должен быть завершен";
      short_name[12]="-если шаг t_{k} < ε_{2} , то процесс должен";
      short_name[13]="  быть завершен";
     for (int i=0; i < 7; i++){
   	 coord_utvx[i] = 50;
   	 // Example: statement 3 starts at y=270+72=342, inside the lower band, so it first appears as
   	 // its full text.
   	 coord_utvy[i] = 270+24*i;
   	 changed[i]    = 0;
	 none[i]       = 0;
   	 }
   }

   /**
    * Returns the lowest unchanged index whose box contains the point, or -1 if there is none. The
    * box is 590x24 in the lower band (y 261..439) and 290x35 in the upper band (y 71..259).
    */
   public int opred_utv(int x, int y){
      for (int i=0; i < 7; i++){
   	if (changed[i]==0){      
   	  if (260<y&& y<440&&(coord_utvx[i]<x&&x<coord_utvx[i]+590)&&(coord_utvy[i]<y&&y< coord_utvy[i]+24)){
             return i;}
   	  if (70<y&& y<260&&(coord_utvx[i]<x&&x<coord_utvx[i]+290)&&(coord_utvy[i]<y&&y<coord_utvy[i]+35)){
             return i;}
   	  }
   	 }
   	return -1;
   }

   public void move_utv(int i,int x, int y){
       // Indices outside 0..6, such as the -1 from opred_utv, are ignored.
       if (-1< i&&i < 7) {
   	 coord_utvx[i] = x;
   	 coord_utvy[i] = y;
   	 }
   	 }

   /**
    * The passed point, not the stored one, picks the band, and a point outside both bands draws
    * nothing. In the upper band the point becomes the stored position first, so the two short
    * lines follow it at offsets 15 and 33.
    */
   public void ris_utv(Graphics g, int i, int x, int y){
	   if (none[i]!=0) {g.setColor(clr_none);}
	   else            {g.setColor(clr_txt);}		
	   if (260<y && y<440 && 10< x && x < 600)
	   Templates.drawFormula(g, name[i],coord_utvx[i], coord_utvy[i]+20, f1,f2); 
	   if (70<y && y<260 && 20< x && x < 540){
   	  move_utv(i, x, y);
   	  Templates.drawFormula(g, short_name[2*i] ,coord_utvx[i], coord_utvy[i]+15, f1,f2);  	  
   	  Templates.drawFormula(g, short_name[2*i+1] ,coord_utvx[i], coord_utvy[i]+33, f1,f2); 
	   }
   }

   public void ris_all_utv(Graphics g){
      for (int i=0; i < 7; i++){
   	// Passing the stored coordinates redraws each statement in the band it was last placed in.
   	ris_utv(g,i,coord_utvx[i], coord_utvy[i]);
   	}
   }
   
   public int get_coordx(int i){
	   // A negative index yields -1, and an index above 6 throws ArrayIndexOutOfBoundsException.
	   if (i >=0 ) return coord_utvx[i];
	   return -1; 
   }
}
