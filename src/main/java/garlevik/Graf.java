/*
 * Draws one frame of an exercise where the user picks the next steepest-descent iterate of f =
 * 0.25x1² + x2² − 2x1 − 6x2 + 13 from three green dots. showDraw takes the stage (podstep), the
 * chosen index (ok), the check flags (provfl, fl) and the dot positions. It draws the axes, the
 * level lines, the accepted iterates and a hint or verdict, and may move the dots. It then writes
 * the state, including any reset, into static fields that the caller reads through ret…ret9 and
 * passes back on the next call.
 */
package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Graf{
   public static int podstep1, ok1, provfl1, fl1;
   /**
    * Top-left screen corners of the three candidate dots; ok indexes into these arrays.
    */
   public static int xtt[] = new int[3];
   public static int ytt[] = new int[3];

   /**
    * podstep 0 or less draws only the plot, 1 to 3 ask for x^1 to x^3, and 4 shows the finished
    * path. ok is −1 or less for no pick, otherwise 0..2. It must not exceed 2, because a wrong
    * answer reads xtt[ok].
    */
   public static void showDraw(Graphics g, int podstep, int ok, int provfl, int fl, int xt0, int xt1, int xt2, int yt0, int yt1, int yt2){
      int x = 90;
      int y = 90;
      // The plot origin is at (x+100, y+250), so a point (a, b) lands at pixel (x+100+a*h,
      // y+250−b*h); for example, the start point (7, 4.3) lands at (470, 168).
      int h = 40; // шаг сетки
      
      // At podstep 2 and 3 the red wrong-answer dot is drawn from these passed-in values before
      // the new positions are set, so the caller must pass back what ret4…ret9 returned.
      xtt[0] = xt0; xtt[1] = xt1; xtt[2] = xt2; ytt[0] = yt0; ytt[1] = yt1; ytt[2] = yt2;

      g.setFont(Templates.KFontText);
      g.setColor(Templates.ColorText);
      g.drawString("Определите следующую итерационную точку при поиске минимума", 100, 50);
      g.drawString("функции методом наискорейшего градиентного спуска", 130, 70);
      //рисуем панельку
      g.setColor(Color.white);
      g.fillRect(x,y,500,300);
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(x,y,500,300);

      g.setFont(Templates.KFontHelp);
      g.setColor(Templates.ColorHelp);
      g.drawString("* Среди точек зеленого цвета щелчком мыши выберите следующую итерационную точку", 75, 470);
      g.setFont(Templates.KFontText);
      g.setColor(Templates.ColorText);
      g.drawLine(x+100,y,x+100,y+300); //ось х2
      g.drawLine(x+100-4,y+7,x+100,y); //стрелка
      g.drawLine(x+100+4,y+7,x+100,y); //стрелка
      g.drawLine(x,y+250,x+500,y+250); //ось х1
      g.drawLine(x+500-7,y+250-4,x+500,y+250); //стрелка
      g.drawLine(x+500-7,y+250+4,x+500,y+250); //стрелка
      g.setFont(new Font("Dialog", Font.PLAIN, 12));


      // Runs i = −2..9, stopping before pixel 500 of the panel; the zero label is shifted right to
      // clear the x2 axis.
      for (int i=-2; (100+i*h)<500; i++){ //риска на х1 и подпись
         int xl = 100+i*h;
         g.drawLine(x+xl,y+246, x+xl,y+254);
         if (i!=0) g.drawString(String.valueOf(i), x+xl-3, y+266); else g.drawString(String.valueOf(i), x+xl+2, y+266);
      };
      Templates.drawFormula(g, "x_{1}", x+480, y+240, Templates.KFontText, Templates.KFontIndex); //подпись на оси х1
     
      // Runs i = −1..5, because at i = 6 the tick would sit only 10 pixels below the top; zero is
      // skipped because the x1 axis already carries it.
      for (int i=-1; (250-i*h)>10; i++) {//риска на х2 и подпись
         int yl = 250-i*h;
         g.drawLine(x+96,y+yl, x+104,y+yl);
         if (i!=0)
            g.drawString(String.valueOf(i), x+83, y+yl+5);  
      }
      Templates.drawFormula(g, "x_{2}", x+110, y+15, Templates.KFontText, Templates.KFontIndex); //подпись на оси х2

      // Completing squares gives f = 0.25(x1−4)² + (x2−3)², so the minimum is at (4, 3) and each
      // level line is twice as wide as it is tall.
      int Xc = 4*h;
      int Yc = 3*h; //точка минимума
      g.setColor(Templates.ColorHelp);
      // Each bounding box has width 2ih and height ih and is offset by half of each, which centres
      // all four ellipses on (Xc, Yc).
      for (int i=1; i<5; i++) { //рисование линий уровня      
         g.drawOval(x+100+Xc-i*h, y+250-Yc-i*h/2, 2*i*h, i*h);
      }
      //рисуем функцию
      g.setColor(Templates.ColorText);
      Templates.drawFormula(g, "f(x) = 0,25x_{1}^{2}+ x_{2}^{2}- 2x_{1}- 6x_{2}+ 13", x+250, y+25, Templates.KFontText, Templates.KFontIndex);
      
      
      //меняем цвет
      g.setColor(Color.white);
      g.setColor(Templates.ColorPanelRamka);
      g.setColor(Templates.KColorTitle);
      g.setFont(Templates.KFontTitle);

      // Index 0, at (6, 2.7), is the point later drawn as the accepted x^1; the −3 offsets centre
      // each 6-pixel dot on its point.
      if (podstep==1) { //точки перехода
         g.setColor(new Color(0,150,0));
	  xtt[0] = x+100+6*h-3; ytt[0] = (int) (y+250-2.7*h-3);
          g.fillOval(xtt[0], ytt[0], 6, 6);
          xtt[1] = (int) (x+100+5.5*h-3); ytt[1] = y+250-4*h-3;
          g.fillOval(xtt[1], ytt[1], 6, 6);
          xtt[2] = (int) (x+100+4.9*h-3); ytt[2] = (int) (y+250-3.36*h-3);
          g.fillOval(xtt[2], ytt[2], 6, 6);
      }

      // The stages nest, so a higher podstep redraws every earlier accepted point and segment.
      if (podstep > 0) {  //начальная точка
         g.setColor(Templates.KColorTitle);
         g.fillOval(x+100+4*h-3, y+250-3*h-3, 6, 6); // точка минимума
         g.setColor(Templates.KColorTitle);
         Templates.drawFormula(g, "x^{*}", x+100+4*h-15, y+250-3*h+5, Templates.KFontText, Templates.KFontIndex);

         g.setColor(Color.blue);
         g.fillOval(x+100+7*h-3, (int) (y+250-4.3*h-3), 6, 6); // начальная точка
         Templates.drawFormula(g, "x^{0}", x+100+7*h+10, (int) (y+250-4.3*h-10), Templates.KFontText, Templates.KFontIndex);
         g.setFont(Templates.KFontText);

         //подсказки
         if (ok<0 && podstep<4) { //точка ещё не выбрана
            g.setColor(Templates.ColorText);
            Templates.drawFormula(g, "С помощью мыши выберите точку x^{"+String.valueOf(podstep)+"}", x+110, y+350, Templates.KFontText, Templates.KFontIndex);
         }
         g.setFont(Templates.KFontText);

         // A verdict appears only when a dot has been chosen and a check was requested.
         if (ok>=0 && provfl!=0 && podstep<4) {
            if (fl>0) { //правильно выбрана итерационная точка
               g.setColor(Color.blue);
               Templates.drawFormula(g, "Правильно, теперь укажите точку x^{"+String.valueOf(podstep)+"}", x+110, y+350, Templates.KFontText, Templates.KFontIndex);
               // These locals reach the caller only through fl1 and ok1, which clears the answer
               // for the next paint.
               fl = 0;
               ok = -1;
            } else {
               if (podstep<4) {
                  g.setColor(Color.red);
                  Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", x+5, y+330, Templates.KFontText, Templates.KFontIndex);
                  Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{"+String.valueOf(podstep-1)+"}", x+75, y+350, Templates.KFontText, Templates.KFontIndex);
                  g.setColor(Color.red);
		  // For podstep 1 this uses the dots placed above; for podstep 2 and 3 it uses the values
		  // passed in.
		  g.fillOval(xtt[ok], ytt[ok], 6, 6);
               }
            }
         }
         if (podstep==4) { //четвертый шаг
            g.setColor(Color.blue);
            Templates.drawFormula(g, "Правильно. Точка x^{3} является приближением точки минимума ( x^{*})", x+10, y+350, Templates.KFontText, Templates.KFontIndex);
         }

         if (podstep>1) { //рисуем первую точку и отрезок к ней
            g.setColor(Color.blue);
            g.fillOval(x+100+6*h-3, (int) (y+250-2.7*h-3), 6, 6);
            g.drawLine(x+100+7*h, (int) (y+250-4.3*h), x+100+6*h, (int) (y+250-2.7*h));
            Templates.drawFormula(g, "x^{1}", x+100+6*h+10, (int) (y+250-2.7*h+7), Templates.KFontText, Templates.KFontIndex);
            if (podstep==2) { //рисуем вектор градиента
               g.setColor(Color.magenta);
               g.drawLine(x+100+7*h, (int) (y+250-4.3*h), (int) (x+100+8.8*h), (int) (y+250-3.3*h));
               g.drawLine(x+100+7*h, (int) (y+250-4.3*h), (int) (x+100+5.2*h), (int) (y+250-5.3*h));
            }
            // The dot matching ok is skipped so that the red mark stays visible; index 0, at (4.9,
            // 3.36), becomes the accepted x^2.
            if (podstep==2) { //рисуем точки перехода
               g.setColor(new Color(0,150,0));
               xtt[0] = (int) (x+100+4.9*h-3); ytt[0] = (int) (y+250-3.36*h-3);
               if (ok!=0) g.fillOval(xtt[0], ytt[0], 6, 6);
               xtt[1] = (int) (x+100+5.5*h-3); ytt[1] = y+250-4*h-3;
               if (ok!=1) g.fillOval(xtt[1], ytt[1], 6, 6);
               xtt[2] = (int) (x+100+3.5*h-3); ytt[2] = (int) (y+250-3.4*h-3);
               if (ok!=2) g.fillOval(xtt[2], ytt[2], 6, 6);
            }

          if (podstep>2) { // вторую точку рисуем
              g.setColor(Color.blue);
              g.fillOval((int) (x+100+4.9*h-3) , (int) (y+250-3.36*h-3), 6, 6);
              g.drawLine(x+100+6*h, (int) (y+250-2.7*h), (int) (x+100+4.9*h), (int) (y+250-3.36*h));
              Templates.drawFormula(g, "x^{2}", (int) (x+100+4.9*h-3), (int) (y+250-3.36*h-8), Templates.KFontText, Templates.KFontIndex);

              if (podstep==3) { //рисуем вектор градиента
                 g.setColor(Color.magenta);
                 g.drawLine(x+100+6*h, (int) (y+250-2.7*h), (int) (x+100+6.6*h), (int) (y+250-3.7*h));
                 g.drawLine(x+100+6*h, (int) (y+250-2.7*h), (int) (x+100+5.4*h), (int) (y+250-1.7*h));
              }
              // Index 0, at (4.6, 2.9), becomes the accepted x^3; the other two repeat the
              // positions used at podstep 2.
              if (podstep==3) { //рисуем точки перехода
                 g.setColor(new Color(0,150,0));
                 xtt[0] = (int) (x+100+4.6*h-3); ytt[0] = (int) (y+250-2.9*h-3);
                 if (ok!=0) g.fillOval(xtt[0], ytt[0], 6, 6);
                 xtt[1] = (int) (x+100+5.5*h-3); ytt[1] = y+250-4*h-3;
                 if (ok!=1) g.fillOval(xtt[1], ytt[1], 6, 6);
                 xtt[2] = (int) (x+100+3.5*h-3); ytt[2] = (int) (y+250-3.4*h-3);
                 if (ok!=2) g.fillOval(xtt[2], ytt[2], 6, 6);
              }

            // x^3 is joined to x^2, and two equal magenta segments leave x^2 in opposite
            // directions.
            if (podstep>3) { //рисуем третью точку и вектор градиента
               g.setColor(Color.blue);
               g.fillOval((int) (x+100+4.6*h-3) , (int) (y+250-2.9*h-3), 6, 6);
               g.drawLine((int) (x+100+4.6*h), (int) (y+250-2.9*h), (int) (x+100+4.9*h), (int) (y+250-3.36*h));
               Templates.drawFormula(g, "x^{3}", (int) (x+100+4.6*h-3), (int) (y+250-2.9*h+15), Templates.KFontText, Templates.KFontIndex);
                 g.setColor(Color.magenta);
                 g.drawLine((int) (x+100+4.9*h), (int) (y+250-3.36*h), (int) (x+100+6.34*h), (int) (y+250-2.46*h));
                 g.drawLine((int) (x+100+4.9*h), (int) (y+250-3.36*h), (int) (x+100+3.46*h), (int) (y+250-4.26*h));
               }
            }
         }
      }
      //возвращаем цвет
      g.setFont(Templates.KFontText);
      g.setColor(Templates.ColorText);
      podstep1 = podstep;
      ok1 = ok;
      provfl1 = provfl;
      fl1 = fl;
   }

   public static int ret(){
      return podstep1;
   }
   public static int ret1(){
      return ok1;
   }
   public static int ret2(){
      return provfl1;
   }
   public static int ret3(){
      return fl1;
   }

   public static int ret4(){
      return xtt[0];
   }
   public static int ret5(){
      return xtt[1];
   }
   public static int ret6(){
      return xtt[2];
   }
   public static int ret7(){
      return ytt[0];
   }
   public static int ret8(){
      return ytt[1];
   }
   public static int ret9(){
      return ytt[2];
   }

}
