/*
 * Holds five formula labels placed in one column. It can hit-test a point against them and draw
 * them. initial must run first, because it sets the fonts, colours, texts and positions that
 * opred_utv and ris_utv read from the shared static arrays.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Otvet {
	
	public static Color clr_txt, clr_none, clr_ram;
	public static Font f1, f2;
		
	public static String name[]=new String[5];
	public static int coord_utvx[]={0,0,0,0,0},coord_utvy[]={0,0,0,0,0},changed[]={0,0,0,0,0};
		
	public static void initial(Font F1, Font F2, Color Col1, Color Col2, Color Col3){
		f1=F1; f2=F2; clr_txt=Col1; clr_none=Col2; clr_ram=Col3;
		
		name[0]="||x^{2}-x^{1}|| < \u03b5_{2}";
		name[1]="||f(x^{2})-f(x^{1})|| < \u03b5_{2}";
		name[2]="||\u25bcf(x^{2})|| < \u03b5_{1}";
		name[3]="   k \u2265 M";
		name[4]=" f(x^{2}) - f(x^{1}) < 0";
		
		
		for(int i=0;i<5;i++){
			coord_utvx[i]=515;
			// Rows are 49 pixels apart, so their tops are at 145, 194, 243, 292 and 341.
			coord_utvy[i]=145+49*i;
			changed[i]=0;
		}
	}
	
	public static int opred_utv(int x, int y) {
		for (int i=0;i<5;i++) {
			// The comparisons are strict, so a point exactly on a box edge misses. For example,
			// (520, 200) falls inside row 1, which spans y 194 to 223.
			if (coord_utvx[i]<x && x<coord_utvx[i]+90 && coord_utvy[i]<y && y<coord_utvy[i]+29) return i;
		}
		return -1;
	}
	
	public static void ris_utv(Graphics g, int i, int x, int y) {
		g.setColor(clr_txt);
		if(i>=0){
			// A nonzero changed flag replaces the text colour with magenta. The formula baseline
			// sits 32 pixels below the top of its box.
			if(changed[i]!=0) g.setColor(new Color(180,0,120));	
			Templates.drawFormula(g, name[i], coord_utvx[i], coord_utvy[i]+32, f1, f2);
		}
	}
	
	public static void ris_all_utv(Graphics g){
		for(int i=0;i<5;i++){
			ris_utv(g, i, coord_utvx[i], coord_utvy[i]);
		}				
	}
}
