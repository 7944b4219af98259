/*
 * Paints a test-result summary onto a Graphics. drawResult only forwards to showDraw. showDraw
 * always draws a heading at the given offset. When q is 0, it also draws a framed panel with the
 * question count for the difficulty level, the number of correct answers, four error counts and a
 * percentage score.
 */
package dallatra;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result {
  public Result() {
  }

   public Color
                               clr_txt          = new Color(0,   0,  80),
                               clr_tit          = new Color(180, 0,  60);
    public Font
                               font_result      = new Font("Dialog", Font.ITALIC + Font.BOLD,13),
                               f1               = new Font("Dialog", Font.BOLD,14),
                               font_question    = new Font("Dialog", Font.ITALIC + Font.BOLD,14);
    /**
     * Question count set by showDraw from slozh; because it is static, a slozh outside 0 to 2
     * keeps the count from the previous call.
     */
    public static int x;
    /**
     * Shift subtracted from every panel x coordinate; with 70 the white box spans x 47 to 483.
     */
    public static int y=70;

   public static void drawResult(Graphics g,int q,int km_Kn,int km_Un,int km_Ca,int km_Ap,int x2,int y2,int slozh) {
       showDraw(g,q,km_Kn,km_Un,km_Ca,km_Ap,x2,y2,slozh);
   }

    public static void showDraw(Graphics g,int q,int km_Kn,int km_Un,int km_Ca,int km_Ap,int x2,int y2,int slozh){
        Color clr_tit = new Color(180, 0,  60),
                               clr_txt = new Color(0,   0,  80);
        Font   font_result = new Font("Dialog",Font.ITALIC+Font.BOLD,13),
               f1 = new Font("Dialog", Font.BOLD,14),
               font_question = new Font("Dialog", Font.ITALIC+Font.BOLD,14);

          g.setColor(clr_tit);
          g.setFont(font_result);
          // The heading is drawn on every call, whatever q is, offset from x2 and y2.
          g.drawString("Ваш результат",x2+20,y2+12);

          g.setFont(f1);

          // number of questions for the chosen difficulty level
          if (slozh==0){x=11;}
          if (slozh==1){x=17;}
          if (slozh==2){x=25;}

    if (q == 0) {
         g.setColor(new Color(190, 190, 190));
         // Grey is filled first and 7 pixels right and down, so the white box painted over it
         // leaves a shadow along its right and bottom edges.
         g.fillRect(124-y, 110, 436, 172);
         g.setColor(new Color(255, 255, 255));
         g.fillRect(117-y, 103, 436, 172);
         g.setColor(new Color(247, 247, 255));
         // A 15-pixel square sits in the box's top-right corner, since 538 plus 15 meets the right
         // edge at 553; the two diagonals below draw an X in it.
         g.fillRect(538-y, 103, 15, 15);
         g.setColor(Color.blue);
         g.drawRect(117-y, 103, 436, 172);
         g.drawRect(538-y, 103, 15, 15);
         g.drawLine(538-y, 103, (553-y), 118);
         g.drawLine(538-y, 118, (553-y), 103);

         g.setColor(clr_tit);
         g.setFont(font_result);
         g.drawString("Ваш результат:", 286 -y, 122);

         g.setColor(clr_txt);
         g.setFont(font_question);
         g.drawString("Количество вопросов: ".concat(String.valueOf( String.valueOf(java.lang.Integer.toString(x)))), 252-y, 142);
         g.drawString("Количество правильных ответов: "
               .concat(String.valueOf( String.valueOf(x-(km_Kn+km_Ca+km_Un+km_Ap)))), 207-y, 162);
         g.drawString("Количество допущенных ошибок:", 209-y, 182);
         g.drawString("- на вычисление:", 264-y, 227);
         g.drawString("- на знание:", 264 -y, 197);
         g.drawString("".concat(String.valueOf( String.valueOf(km_Kn))), 390 -y, 197);
         g.drawString("".concat(String.valueOf( String.valueOf(km_Ca))), 390 -y, 227);

         g.setColor(Color.gray);
         g.drawString("- на понимание:", 264 -y, 212);
         g.drawString("- на применение:", 264 -y, 242);
         g.drawString("".concat(String.valueOf( String.valueOf(km_Un))), 390 -y, 212);
         g.drawString("".concat(String.valueOf( String.valueOf(km_Ap))), 390 -y, 242);

         g.setColor(clr_txt);
         // The score is the integer percentage of correct answers, truncated: with x at 17 and
         // three errors in total, 14*100/17 gives 82%.
         g.drawString(String.valueOf(String.valueOf(
               (new StringBuffer("Результат выполнения упражнения: ")).
               append((x-(km_Kn+km_Ca+km_Un+km_Ap))*100/x).append("%"))), 180-y, 265);
    }
    }
}
