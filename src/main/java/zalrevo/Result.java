/*
 * Draws a quiz result on a Graphics: a title at the given position and, when q is 0, a shadowed
 * summary panel with a close box. The panel shows the question count slozh and the correct
 * answers, which are slozh minus the four error counters. It also shows the count of each kind of
 * error and a whole-number percentage.
 */
package zalrevo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result {
  public Color clr_txt = new Color(0,0,80),
               clr_tit = new Color(180,0,60);
  public Font  font_result = new Font("Dialog", Font.BOLD | Font.ITALIC, 13),
               f1 = new Font("Dialog", Font.BOLD, 14),
               font_question = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
  
  public static int x=0, y=70;
  
  public static void drawResult(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap,
          int x,int y, int slozh

  ){
    showDraw(g,q, km_Kn, km_Un, km_Ca, km_Ap, x, y, slozh);
  }

  public static void showDraw(Graphics g,int q, int km_Kn, int km_Un, int km_Ca, int km_Ap,
          int x, int y, int slozh
  ){
    // Colors and fonts are built locally on each call, since a static method cannot read the
    // instance fields of the same names.
    Color clr_tit = new Color( 180,0,60),
          clr_txt = new Color( 0,0,80);
    Font  font_result = new Font("Dialog", Font.BOLD | Font.ITALIC, 13),
          f1 = new Font("Dialog", Font.BOLD, 14),
          font_question = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);

    g.setColor(clr_tit);
    g.setFont(font_result);
    g.drawString("Ваш результат", x+20, y+12);
    g.setFont(f1);    
    // Panel coordinates are fixed and shifted left by the static Result.y, not by the y parameter,
    // which shadows it.
    if ( q==0) { // панель результата
            
      // This gray rectangle sits 7 px right of and below the white one, so it shows as the panel's
      // shadow.
      g.setColor(new Color(190,190,190)); // тень
      g.fillRect(124-Result.y,110,436,172);
      
      g.setColor(new Color(255,255,255)); // геометрия панельки
      g.fillRect(117-Result.y,103,436,172);
      g.setColor(new Color(247,247,255));
      g.fillRect(538-Result.y,103,15,15);
      g.setColor(Color.blue); // обрисовка
      g.drawRect(117-Result.y,103,436,172);      
      g.drawRect(538-Result.y,103,15,15);
      // The two diagonals draw an X inside the small box at the panel's top-right corner.
      g.drawLine(538-Result.y,103,538-Result.y+15,103+15);
      g.drawLine(538-Result.y,103+15,538-Result.y+15,103);
      
      g.setColor(clr_tit);   // текст
      g.setFont(font_result);
      g.drawString("Ваш результат:",286-Result.y,122);
      g.setColor(clr_txt);
      g.setFont(font_question);
      g.drawString("Количество вопросов: "+Integer.toString(slozh),
              252-Result.y,142);
      g.drawString("Количество правильных ответов: "+(slozh-(km_Kn+km_Ca+km_Un+km_Ap)),207-Result.y,162);
      g.drawString("Количество допущенных ошибок:",209-Result.y,182);
      g.drawString("- на знание:",264-Result.y,197);
      g.drawString("- на вычисление:",264-Result.y,227);
      g.drawString(""+km_Kn,390-Result.y,197);
      g.drawString(""+km_Ca,390-Result.y,227);
      // The understanding and application rows are drawn in gray, unlike the knowledge and
      // calculation rows.
      g.setColor(Color.gray);
      g.drawString("- на применение:",264-Result.y,242);
      g.drawString("- на понимание:",264-Result.y,212);
      g.drawString(""+km_Un,390-Result.y,212);
      g.drawString(""+km_Ap,390-Result.y,242);
      g.setColor(clr_txt);
      // Integer percentage: slozh 10 with 3 errors gives 7*100/10 = 70. If slozh is 0, the
      // division throws ArithmeticException.
      g.drawString("Результат выполнения упражнения: "
              +(((slozh-(km_Kn+km_Ca+km_Un+km_Ap)) *100)/slozh)+"%",
          180-Result.y,265);
    }
  }
}
