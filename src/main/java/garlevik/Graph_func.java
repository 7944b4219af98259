/*
 * Lays out six fixed-size plot panels in two rows of three, finds which panel a point falls in,
 * and paints each panel with axes and a sketch of one function. initial must run first, because it
 * sets the fonts, colours, panel size and the Xg/Yg corners that every other method reads. The
 * arrays changed, none and changing are shared per-panel flags: opred_graph skips panels marked
 * changed, and ris_graph draws an outline for each flag that is set. The fl argument controls
 * extra content: at fl>=2 panels 0 and 2 get a blue step path and panel 1 is drawn in grey.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

//################################################################
public class Graph_func  {

    public static Color clr_txt, clr_none, clr_ram;
    public static Font f1, f2;
    /**
     * Top-left corner of each panel, indexed 0..5 in reading order; filled by initial.
     */
    public static int[] Xg={0,0,0,0,0,0};
    public static int[] Yg={0,0,0,0,0,0};
    /**
     * Per-panel flags where 1 means set; only changed is cleared by initial, so none and changing
     * keep whatever callers last stored.
     */
    public static int[] changed={0,0,0,0,0,0};
    public static int[] none={0,0,0,0,0,0};
    public static int[] changing={0,0,0,0,0,0};

    /**
     * Panel width and height in pixels, fixed at 180 by 140 in initial.
     */
    public static int hx,hy;

    public static void initial(Font F1,Font F2,Color Col1, Color Col2, Color Col3) {
        f1=F1;
        f2=F2;
        clr_txt=Col1;
        clr_none=Col2;
        clr_ram=Col3;
        int sm;
        hx=180; hy=140;

        // The column is i%3 and the row is i/3, with a 210-pixel horizontal pitch; the first row
        // is shifted 20 pixels down, giving x = 30, 240, 450 and y = 80 for row 0 and y = 260 for
        // row 1.
        for(int i=0;i<6;i++)  {
            if (i<3) sm=20;
            else sm=0;
            Xg[i]=30+(hx+30)*(i%3); Yg[i]=60+(hy+60)*(i/3)+sm;
            changed[i]=0; }

    }

    /**
     * Returns the first panel whose interior strictly contains the point and whose changed flag is
     * 0, or -1 otherwise; for example (100,150) gives 0, and a point exactly on a border gives -1.
     */
    public static int opred_graph(int x,int y) {
        for(int i=0;i<6;i++)
            if (changed[i]==0 && Xg[i]<x && x<Xg[i]+hx && Yg[i]<y && y<Yg[i]+hy) return i;
        return -1;
    }

    public static void ris_graph(Graphics g,int i,int fl) {
        Font s;

        g.setColor(Color.white);  g.fillRect(Xg[i],Yg[i],hx,hy);
        // The else covers only the colour call, so the frame is always drawn, in light grey for
        // panel 1 at fl>=2 and in clr_ram otherwise.
        if (i==1 && fl>=2) g.setColor(Color.lightGray);
        else
            g.setColor(clr_ram);    g.drawRect(Xg[i],Yg[i],hx,hy);
        // Flag outlines are drawn in order, so when several flags are set the later colour
        // overwrites the outer ring.
        if(changing[i]==1) {
            g.setColor(clr_txt);  g.drawRect(Xg[i]-3,Yg[i]-3,hx+6,hy+6); }
        if(changed[i]==1) {
            g.setColor(Color.blue);  g.drawRect(Xg[i]-3,Yg[i]-3,hx+6,hy+6);
            g.drawRect(Xg[i]-2,Yg[i]-2,hx+4,hy+4); }
        if(none[i]==1) {
            g.setColor(clr_none);  g.drawRect(Xg[i]-3,Yg[i]-3,hx+6,hy+6);
            g.drawRect(Xg[i]-2,Yg[i]-2,hx+4,hy+4); }

        // The axis origin sits 20 pixels in from the left and bottom edges of the panel.
        int x=Xg[i]+20,y=Yg[i]+hy-20;
        // Leaves the light grey in force so the axes of a disabled panel 1 are grey too.
        if (i==1 && fl>=2);
        else  g.setColor(clr_txt);
        g.drawLine(Xg[i],y,Xg[i]+hx,y);
        g.drawLine(Xg[i]+hx-7,y-4,Xg[i]+hx,y);
        g.drawLine(Xg[i]+hx-7,y+4,Xg[i]+hx,y);
        Templates.drawFormula(g,"x_{1}",Xg[i]+hx-17,y-10);
        g.drawLine(x,Yg[i],x,Yg[i]+hy);
        g.drawLine(x-4,Yg[i]+7,x,Yg[i]);
        g.drawLine(x+4,Yg[i]+7,x,Yg[i]);
        Templates.drawFormula(g,"x_{2}",x+7,Yg[i]+10);
        s=new Font("Dialog",0,10); g.setFont(s);
        g.drawString("0",x+3,y+15);
        // Ticks are 20 pixels per unit; with hx=180 the x axis gets ticks 1..7, and with hy=140
        // the y test allows ticks 1..5.
        for(int k=1;20+k*20<hx;k++) {
            g.drawLine(x+20*k,y-3,x+20*k,y+3); g.drawString(String.valueOf(k),x+20*k-3,y+15);
            if(hy-20-k*20>0) {
                g.drawLine(x-3,y-k*20,x+3,y-k*20);
                g.drawString(String.valueOf(k),x-10,y-k*20+5);  } }

        g.setColor(clr_txt);
        g.setFont(Templates.FontText);
        if (i==0) {
            g.setColor(Templates.ColorHelp);
            // Three concentric ellipses centred at (x+80, y-60) act as level lines.
            g.drawOval(x+80-40,y-60-20,80,40);
            g.drawOval(x+80-60,y-60-30,120,60);
            g.drawOval(x+80-80,y-60-40,160,80);
            g.drawString("f(x)",x+80-40+80+10,y-60-40);
            g.setColor(Color.blue);
            // Draws a polyline of four blue points between the ellipses, shown only at fl>=2.
            if (fl>=2) {
                g.fillOval(x+140-3,(int)(y-60-26-3),6,6);
                g.fillOval((int)(x+140-26-3),(int)(y-60+26-3),6,6);
                g.drawLine(x+140,(int)(y-60-26),(int)(x+140-26),(int)(y-60+26));
                g.fillOval((int)(x+140-34-3),(int)(y-60-3),6,6);
                g.drawLine((int)(x+140-26),(int)(y-60+26),(int)(x+140-44),(int)(y-60-30));
                g.fillOval((int)(x+140-60-3),(int)(y-60-3),6,6);
                g.drawLine((int)(x+140-34),(int)(y-60),(int)(x+140-60),(int)(y-60));  }
            g.setColor(clr_txt);  }
        if (i==1) {
            if (fl>=2) g.setColor(Color.lightGray);
            else
                g.setColor(Templates.ColorHelp);
            g.drawString("g(x)",x+100,y-100);
            g.drawLine(x+10,y-20,x+40,y-70);
            g.drawLine(x+40,y-70,x+70,y-40);
            g.drawLine(x+70,y-40,x+120,y-40);
            g.drawLine(x+10,y-40,x+40,y-90);
            g.drawLine(x+40,y-90,x+70,y-60);
            g.drawLine(x+70,y-60,x+120,y-60);  }
        if (i==2) {
            g.setColor(Templates.ColorHelp);
            g.drawString("y(x)",x+135,y-100);
            g.drawRoundRect(x+60,y-75,40,30,20,20);
            g.drawRoundRect(x+40,y-90,80,60,40,40);
            g.drawRoundRect(x+20,y-105,120,90,70,70);
            g.setColor(Color.blue);
            if (fl>=2) {
                g.fillOval(x+140-3,(int)(y-70-3),6,6);
                g.fillOval(x+80-3,(int)(y-70-3),6,6);
                g.drawLine(x+140,(int)(y-70),x+80,(int)(y-70));
                g.fillOval(x+80-3,(int)(y-60-3),6,6);
                g.drawLine(x+80,(int)(y-70),x+80,y-60);  }
            g.setColor(clr_txt);    }
        if (i==3) {
            double xt=0.0,xo=0.0,yt=0.0,yo=0.0;
            // Traces the upper half of a sine arch from 0 to π in steps of 0.1, at heights scaled
            // by 1, 1.5 and 2.5; each segment joins the new point to the previous one held in xo
            // and yo.
            for (xt=0.0, yo=Math.sin(xt); xt<Math.PI; xt+=0.1) {
                yt=Math.sin(xt);
                g.setColor(Templates.ColorHelp);
                g.drawString("h(x)",x+110,y-90);
                g.drawLine((int)(x+xt*20+40),(int)(y-yt*20-60),(int)(x+xo*20+40),(int)(y-yo*20-60));
                g.drawLine((int)(x+xt*20+40),(int)(y-yt*20*1.5-60),(int)(x+xo*20+40),(int)(y-yo*20*1.5-60));
                g.drawLine((int)(x+xt*20+40),(int)(y-yt*20*2.5-60),(int)(x+xo*20+40),(int)(y-yo*20*2.5-60));
                xo=xt; yo=yt;                             
            }
            // Mirrors the arch below the same baseline; xo is reset to 0 so the first segment does
            // not join the end of the upper arch.
            for (xt=0.0, xo=0.0, yo=-Math.sin(xt); xt<Math.PI; xt+=0.1) {
                yt=-Math.sin(xt);
                g.setColor(Templates.ColorHelp);
                g.drawString("h(x)",x+110,y-90);
                g.drawLine((int)(x+xt*20+40),(int)(y-yt*20-60),(int)(x+xo*20+40),(int)(y-yo*20-60));
                g.drawLine((int)(x+xt*20+40),(int)(y-yt*20*1.5-60),(int)(x+xo*20+40),(int)(y-yo*20*1.5-60));
                g.drawLine((int)(x+xt*20+40),(int)(y-yt*20*2.5-60),(int)(x+xo*20+40),(int)(y-yo*20*2.5-60));
                xo=xt; yo=yt;                             
            }
        }
        if (i==4) {
            g.setColor(Templates.ColorHelp);
            g.drawString("φ(x)",x+110,y-90);
            g.drawLine(Xg[i]+1,y-20,x+40,y-20);
            g.drawLine(Xg[i]+1,y-30,x+40,y-30);
            g.drawLine(x+40,y-50,x+80,y-50);
            g.drawLine(x+40,y-60,x+80,y-60);
            g.drawLine(x+80,y-40,x+140,y-20);
            g.drawLine(x+80,y-30,x+140,y-10);            
        }
        if (i==5) {
            g.setColor(Templates.ColorHelp);
            g.drawString("r(x)",x+30,y-90);
            g.drawLine(Xg[i],y-40,Xg[i]+hx,y-120);
            g.drawLine(Xg[i],y-20,Xg[i]+hx,y-100);
            g.drawLine(Xg[i],y,Xg[i]+hx,y-80);            
            
        }
    }

    /**
     * With fl equal to 1 all six panels are painted; for any other value only the top row (panels
     * 0 to 2) is painted.
     */
    public static void ris_all_graph(Graphics g,int fl) {
        int k;
        if (fl==1) k=6;
        else k=3;
        for(int i=0;i<k;i++) ris_graph(g,i,fl);
    }

}
//################################################################
