/*
 * Draws the quiz result box at positions taken entirely from baseX and baseY. drawResult only
 * forwards to showDraw. showDraw first stores slozh in the static x, which supplies the question
 * count and percentage and keeps the last value between calls. The box is painted only when q is
 * 0; otherwise nothing visible is drawn.
 */
package ralbelix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Same result box as in torsanix, but every coordinate is relative to baseX, baseY.
 */
public class Result {
    // Цвет надписей и линий
    public  Color clr_txt = new Color(0, 0, 80);
    public  Color clr_tit = new Color(180, 0, 60);
    // Шрифты надписей и линий
    public  Font font_result = new Font("Dialog", Font.BOLD+Font.ITALIC, 13);
    public  Font f1  = new Font("Dialog", Font.BOLD,14);
    public  Font font_question = new Font("Dialog", Font.BOLD+Font.ITALIC,14);

    public static int x;
    public static int y = 70;

    public static void drawResult(Graphics g,int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int baseX, int baseY, int slozh) {
        showDraw(g,q, km_Kn, km_Un, km_Ca, km_Ap, baseX, baseY, slozh);
    }

    public static void showDraw(Graphics g,int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int baseX, int baseY, int slozh) {
        // Цвет надписей и линий
        Color clr_tit = new Color(180, 0, 60);
        Color clr_txt = new Color(0, 0, 80);

        // Шрифты надписей и линий
        Font font_result  = new Font("Dialog", Font.BOLD+Font.ITALIC, 13);
        Font f1  = new Font("Dialog", Font.BOLD,14);
        Font font_question = new Font("Dialog", Font.BOLD+Font.ITALIC,14);

        g.setColor(clr_tit);
        g.setFont(font_result);
        // No text is drawn with this colour and font; when q is not 0, g is simply left holding
        // clr_tit and f1.
        g.setFont(f1);

        x=slozh;

        if (q == 0){
            // Тень
            g.setColor(new Color(190, 190, 190));
            // The shadow sits at baseX, baseY and the white box 7 pixels up and left of it, so the
            // shadow shows along the right and bottom edges.
            g.fillRect(baseX, baseY, 436, 172);
            // результат
            g.setColor(new Color(255, 255, 255));
            g.fillRect(baseX-7, baseY-7, 436, 172);
            g.setColor(new Color(247, 247, 255));
            // At baseX+414 the 15-pixel square ends at baseX+429, flush with the box's right edge
            // at baseX-7+436.
            g.fillRect(baseX+414, baseY-7, 15, 15);
            g.setColor(Color.blue);
            g.drawRect(baseX-7, baseY-7, 436, 172);
            g.drawRect(baseX+414, baseY-7, 15, 15);
            g.drawLine(baseX+414, baseY-7, baseX+414 + 15, baseY-7 + 15);
            // Runs from the square's bottom-left corner to its top-right, crossing the previous
            // diagonal to form an X.
            g.drawLine(baseX+414, baseY+8, baseX+414 + 15, baseY+8 - 15);
            g.setColor(clr_tit);
            g.setFont(font_result);
            g.drawString("Ваш результат:", baseX+162, baseY+12);
            g.setColor(clr_txt);
            g.setFont(font_question);
            g.drawString("Количество вопросов: " + Integer.toString(x), baseX+128, baseY+32);
            g.drawString("Количество правильных ответов: " + (x - (km_Kn + km_Ca + km_Un + km_Ap)),
                     83+baseX, baseY+52);
            g.drawString("Количество допущенных ошибок:",85+baseX, 72+baseY);
            g.drawString("- на понимание:",140+baseX, baseY+102);
            // Every counter value is drawn in the column at baseX+266, on the same row as its
            // label.
            g.drawString("" + km_Un,126+baseX+140, baseY+102);
            g.setColor(Color.gray);
            g.drawString("- на знание:", 140+baseX, baseY+87);
            g.drawString("- на применение:",140+baseX, baseY+132);
            g.drawString("- на вычисление:", 140+baseX, baseY+117);
            g.drawString("" + km_Ca,126+baseX+140, baseY+117);
            g.drawString("" + km_Kn,126+baseX+140, baseY+87);
            g.drawString("" + km_Ap,126+baseX+140, baseY+132);
            g.setColor(clr_txt);
            // With x 20 and 5 errors, 1500 / 20 gives 75%; integer division drops fractions, and x
            // of 0 throws ArithmeticException.
            g.drawString("Результат выполнения упражнения: " + ((x - (km_Kn + km_Ca + km_Un + km_Ap)) * 100 / x)
                    + "%", baseX+56, baseY+155);
        }
    }
}
