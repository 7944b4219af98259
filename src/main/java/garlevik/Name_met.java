/*
 * Keeps three draggable method-name labels and paints them. initial sets the fonts, colours, texts
 * and start positions; opred_utv finds which label a click hits, move_utv moves it, and ris_utv or
 * ris_all_utv repaint labels from the stored positions. initial has to run first because painting
 * draws the names and colours it fills.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Name_met {
    public static Color clr_txt, clr_none, clr_ram;
    public static Font f1, f2;
    public static String[] name = new String[4];
    
    private static int[] coord_utvx = {0,0,0};
    private static int[] coord_utvy = {0,0,0};
    
    public static int[] changed = {0,0,0}; //уже установленное слово 
    public static int[] none = {0,0,0};
    public static int[] chang = {0,0,0};
    
    public static void initial(Font F1, Font F2, Color Col1,Color Col2, Color Col3) {
        f1 = F1; f2 = F2; clr_txt = Col1; clr_none=Col2; clr_ram=Col3;
        
        name[0] = "  Флетчера-Ривса";
        name[1] = "  Ньютона-Рафсона";
        name[2] = " Градиентный спуск";
        name[3] = "с постоянным шагом";
        
        // Labels start stacked at x 250 and y 360, 390 and 420.
        for (int i=0; i<3; i++){
            coord_utvx[i]=250;
            coord_utvy[i]=360+i*30;
            changed[i]=0;
            chang[i]=0;
            none[i]=0;
        } 
    }
    
    // Расшифровка клика на нужное название метода
    public static int opred_utv(int x, int y) {
        // A hit box spans 180 px to the right of x and from 10 above to 20 below y, and a label
        // with changed set is skipped. A click at (300, 375) returns 0; a miss returns -1.
        for (int i=0; i<3; i++){
            if ( (changed[i]==0) && (coord_utvx[i]<x) && (x<coord_utvx[i]+180) 
                && (coord_utvy[i]-10<y) && (y<coord_utvy[i]+20) ) return i;
        }
        return -1;
    }
    
    // Перемещение названия в точку нажатия
    public static void move_utv(int i, int x, int y) {
        // A negative index, such as the -1 from a miss, leaves the positions unchanged.
        if ( (-1<i) && (i<7) ){
        coord_utvx[i] = x;
        coord_utvy[i] = y;
        }
    }
    // Рисование названия на белом фоне
    public static void ris_utv(Graphics g, int i, int x, int y){
        g.setColor(Color.white);
        g.fillRect(coord_utvx[i]-10, coord_utvy[i]-20, 180, 50);
        // основное поле 
        g.setColor(clr_ram);
        g.drawRect(240, 340, 180, 110);
        g.setColor(clr_txt);
        // changed overrides none because its colour is set last.
        if (none[i]!=0) g.setColor(clr_none);
        if (changed[i]!=0) g.setColor(new Color(0,0,240));
        // Label 2 spans two lines, name[2] and name[3] 18 px below it, which is why name has four
        // entries.
        if (i!=2) g.drawString(name[i], coord_utvx[i] + 5, coord_utvy[i]);
        else {
            g.drawString(name[2], coord_utvx[i] + 5, coord_utvy[i]);
            g.drawString(name[3], coord_utvx[i] + 5, coord_utvy[i] + 18);
        }
    }
    public static void ris_all_utv(Graphics g){
        for(int i=0; i<3; i++) ris_utv(g, i, coord_utvx[i], coord_utvy[i]);
    }
    
}
