/*
 * Paints a single quiz screen about a steepest-descent minimisation: question text, a plot with
 * level ellipses and the iterates x^0, x^1, x^2 and x^*, a column of given numeric values, and the
 * answer list drawn by Otvet. The answer selected by the caller is then judged, and the three
 * arguments are stored in static fields. The getters ret, ret1 and ret2 read those fields back, so
 * they reflect only the most recent showDraw call.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

//################################################################
public class Krit_ost {
    /**
     * The last ok, s and fl values seen by showDraw, with fl possibly set to 1 there.
     */
    public static int ok10,s1,fl10;
    
	/**
	 * ok indexes Otvet.name when s is 1, so it must then be a valid index into that array; s equal
	 * to 1 means an answer has been chosen.
	 */
	public static void showDraw(Graphics g, int ok, int s, int fl) {

        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);
        Templates.drawFormula( g,"Точка x^{2} является решением задачи минимизации функции, найденным", 100, 50, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"методом наискорейшего градиентного спуска.", 170, 70, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"Используя график и численные значения некоторых величин, определите :", 100, 90, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"по какому критерию был завершен алгоритм поиска минимума функции", 105, 110, Templates.KFontText, Templates.KFontIndex);

        g.setFont(Templates.KFontHelp); g.setColor(Templates.ColorHelp);
        g.drawString("* Щёлкните сначала на ответ, а затем на соответствующее поле под графиком",105,470);

        int x,y;
        g.setFont(Templates.KFontText);
        // Three white boxes for the graph, the values and the answers, plus a smaller box for the
        // chosen answer; each one gets a framed border next.
        g.setColor(Color.white); g.fillRect(50,145,260,245); g.fillRect(340,145,130,245); 
        g.fillRect(500,145,130,245); g.fillRect(110,420,130,30);
        g.setColor(Templates.ColorPanelRamka); g.drawRect(50,145,260,245); g.drawRect(340,145,130,245); 
        g.drawRect(500,145,130,245); g.drawRect(110,420,130,30);
        g.setColor(Templates.KColorTitle); g.setFont(Templates.KFontTitle);
        g.drawString("График :",50,140); g.drawString("Значения :",340,140); g.drawString("Ответы :",500,140);

        g.setColor(Templates.ColorText); g.setFont(Templates.KFontText);
        g.drawString("Ответ :",50,440);
        Templates.drawFormula( g,"ε_{1} = 0,15",350,163, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"ε_{2} = 0,15",350,193, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"M = 2",350,223, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"x^{1} = ( 6,2 ; 2,6 )",350,253, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"x^{2} = ( 5,3 ; 3 )",350,283, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"f(x^{1}) = 1,4",350,313, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"f(x^{2}) = 1,375",350,343, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula( g,"▼f(x^{2}) = 0,753",350,373, Templates.KFontText, Templates.KFontIndex);

        g.setColor(Templates.ColorText);
        // Local panel geometry that shadows nothing in this class; the origin is 20 pixels in from
        // the left and bottom of the 260 by 245 box.
        int Xg=50,Yg=145,hx=260,hy=245;
            x=Xg+20;y=Yg+hy-20;
        g.setColor(Templates.ColorText);
        g.drawLine(Xg,y,Xg+hx,y);
        g.drawLine(Xg+hx-7,y-4,Xg+hx,y);
        g.drawLine(Xg+hx-7,y+4,Xg+hx,y);
        Templates.drawFormula(g,"x_{1}",Xg+hx-17,y-10);
        g.drawLine(x,Yg,x,Yg+hy);
        g.drawLine(x-4,Yg+7,x,Yg);
        g.drawLine(x+4,Yg+7,x,Yg);
        Templates.drawFormula(g,"x_{2}",x+7,Yg+10);
        g.setFont(new Font("Dialog",0,10));
        g.drawString("0",x-10,y+15);
        // Ticks are every 20 pixels: the x test gives ticks 1..11, and the stricter y test (more
        // than 10 pixels left) stops at 10, because 225-220=5 fails.
        for(int k=1;20+k*20<hx;k++) {
            g.drawLine(x+20*k,y-3,x+20*k,y+3);
            g.drawString(String.valueOf(k),x+20*k-3,y+15);
            if(hy-20-k*20>10) {
                g.drawLine(x-3,y-k*20,x+3,y-k*20);
                g.drawString(String.valueOf(k),x-15,y-k*20+5); } }

        g.drawOval(x+80-40,y-60-20,80,40);
        g.drawOval(x+80-60,y-60-30,120,60);
        g.drawOval(x+80-80,y-60-40,160,80);
        g.setColor(Color.blue);
        // The iterate positions are fixed offsets from the centre of the ellipses, with x^0 on the
        // outer ring and x^2 nearest to x^*.
        g.fillOval(x+140-3,(int)(y-60-26-3),6,6);
            Templates.drawFormula(g,"x^{0}",x+140-3,(int)(y-60-26-5), Templates.KFontText, Templates.KFontIndex);
        g.fillOval((int)(x+140-16-3),(int)(y-60+8-3),6,6);
            Templates.drawFormula(g,"x^{1}",(int)(x+140-16+10),(int)(y-60+8+5), Templates.KFontText, Templates.KFontIndex);
        g.drawLine(x+140,(int)(y-60-26),(int)(x+140-16),(int)(y-60+8));
        g.fillOval((int)(x+140-34-3),(int)(y-60-3),6,6);
            Templates.drawFormula(g,"x^{2}",(int)(x+140-34-3),(int)(y-60-5), Templates.KFontText, Templates.KFontIndex);
        g.drawLine((int)(x+140-16),(int)(y-60+8),(int)(x+140-34),(int)(y-60));
        g.setColor(Templates.KColorTitle);
        g.fillOval(x+140-60-3,(int)(y-60-3),6,6);
            Templates.drawFormula(g,"x^{*}",x+140-60-15,(int)(y-60+7), Templates.KFontText, Templates.KFontIndex);
        Otvet.ris_all_utv(g);
        // Answer 3 is the correct one; accepting it marks the attempt with fl=1.
        if(ok==3 && s==1) {  g.setColor(Color.blue); g.drawString("Правильно",550,440);
            Templates.drawFormula( g, Otvet.name[ok], 120, 440, Templates.KFontText, Templates.KFontIndex);
            fl=1; }
        // A wrong choice is only reported while fl is 0, so after a correct answer has set fl a
        // later wrong choice shows no verdict.
        if(ok!=3 && s==1 && fl==0) {  g.setColor(Color.red); g.drawString("Неправильно",530,440);
            Templates.drawFormula( g, Otvet.name[ok], 120, 440, Templates.KFontText, Templates.KFontIndex); }
        // Stores the inputs, including the possibly updated fl, for the ret getters.
        ok10=ok; s1=s; fl10=fl;  }

        public static int ret() { return ok10;  }
        public static int ret1() { return s1;  }
        public static int ret2() { return fl10;  }

}
//################################################################
