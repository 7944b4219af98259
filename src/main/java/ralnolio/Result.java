/*
 * Draws a test result onto a Graphics: it always draws a heading at (x2, y2), and only when q is 0
 * it also draws a framed table with the question count, the correct answers, four error counts and
 * a percentage score. drawResult just passes its arguments on to showDraw. Both methods are
 * static, and showDraw stores slozh in the shared static x before working from it, so x keeps the
 * last count drawn.
 */
package ralnolio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result {
  public Color clr_txt = new Color(0, 0, 80); 
  public Color clr_tit = new Color(180, 0, 60);
  public Font font_result = new Font("Dialog", Font.BOLD | Font.ITALIC, 13);
  public Font f1 = new Font("Dialog", 1, 14);
  public Font font_question = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
  public static int x;                    // количество всех вопросов
  public static int y = 70;               // сдвиг для вывода таблицы
  
  public static void drawResult(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int x2, int y2, int slozh) {
    showDraw(g, q, km_Kn, km_Un, km_Ca, km_Ap, x2, y2, slozh);
  }

  public static void showDraw(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int x2, int y2, int slozh) {
    // Local copies take the place of the instance fields with the same names, because a static
    // method cannot read those fields.
    Color clr_tit = new Color(180, 0, 60);
    Color clr_txt = new Color(0, 0, 80); 
    Font font_result = new Font("Dialog", Font.BOLD | Font.ITALIC, 13);
    Font f1 = new Font("Dialog", 1, 14);
    Font font_question = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
    g.setColor(clr_tit);
    g.setFont(font_result);
    g.drawString("Ваш результат", x2+20, y2+12);
    g.setFont(f1);
    // slozh is used as the total number of questions in all the counts below.
    x=slozh; 

    if (q==0) {
      g.setColor(new Color(190,190,190));
      // The gray fill goes first and the white fill sits 7 px up and to the left of it, which
      // leaves a gray shadow on the right and bottom edges; with y = 70 the frame spans x 47 to
      // 483.
      g.fillRect(7*17+ 5 -y, 110, 436, 172);
      g.setColor(new Color(255,255,255));     // заливка внутри рамки
      g.fillRect(6*17+ 15 -y, 103, 436, 172);

      g.setColor(new Color(247,247,255));
      // This draws a small boxed cross in the top right corner of the frame.
      g.fillRect(538 -y, 103, 15, 15);

      g.setColor(Color.blue);
      g.drawRect(6*17+ 15 -y, 103, 436, 172);
      g.drawRect(538 -y, 103, 15, 15);

      g.drawLine(538 -y,103, 538+15 -y,   103+15);
      g.drawLine(538 -y,103+15, 538+15 -y,   103);

      g.setColor(clr_tit);
      g.setFont(font_result);
      g.drawString("Ваш результат:", 270+16 -y, 129-7);

      g.setColor(clr_txt);
      g.setFont(font_question);
      g.drawString("Количество вопросов: "+Integer.toString(x), 22+230 -y, 129+13);
      // Correct answers are x minus all four error counts; for example, 10 questions and 3 errors
      // give 7.
      g.drawString("Количество правильных ответов: "+(x-(km_Kn+km_Ca+km_Un+km_Ap)), 22+185 -y, 129+33);
      g.drawString("Количество допущенных ошибок:", 60+149 -y, 129+53);
      g.drawString("- на понимание:", 12+252 -y, 129+83);
      g.drawString("- на знание:", 114+150 -y, 129+68);
      g.drawString(""+km_Un, 110+280 -y, 129+83);
      g.drawString(""+km_Kn, 127+263 -y, 129+68);
      g.setColor(Color.gray);
      g.drawString("- на вычисление:", 23+241 -y, 129+98);
      g.drawString("- на применение:", 90+174 -y, 129+113);
      g.drawString(""+km_Ca, -3+393 -y, 129+98);
      g.drawString(""+km_Ap, -19+409 -y, 129+113);
      g.setColor(clr_txt);
      // This uses integer arithmetic, so 7 correct out of 10 gives 7*100/10 = 70%; x must not be
      // zero here, or the division throws ArithmeticException.
      g.drawString("Результат выполнения контрольной работы: "+(x-(km_Kn+km_Ca+km_Un+km_Ap))*100/x+"%", 150 -y, 129+136); 
    } 

  }
  
}
