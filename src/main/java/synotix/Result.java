/*
 * Paints a quiz result summary with AWT: drawResult just forwards to showDraw, which always writes
 * a caption near (x2, y2). Only when q is 0 does it also draw a shadowed box listing the question
 * count, the correct count, four error counts and a percentage score. Every x coordinate of that
 * box is shifted left by the static y.
 */
package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result {
    public Result() {
    }
    /**
     * y is subtracted from each x coordinate of the result box, so with 70 the box whose left edge
     * is written as 117 is drawn from x 47.
     */
    public static int x = 0, y = 70;
    public Color clr_txt = new Color(0, 0, 80);
    public Color clr_tit = new Color(180, 0, 60);
    public Font font_result = new Font("Dialog", 3, 13);
    public Font f1 = new Font("Dialog", 1, 14);
    public Font font_question = new Font("Dialog", 3, 14);
    public static void drawResult(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int x2, int y2, int slozh) {
        showDraw(g, q, km_Kn, km_Un, km_Ca, km_Ap, x2, y2, slozh);
    }

    public static void showDraw(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int x2, int y2, int slozh) {
        Color clr_txt = new Color(0, 0, 80);
        Color clr_tit = new Color(180, 0, 60);
        Font font_result = new Font("Dialog", 3, 13);
        Font f1 = new Font("Dialog", 1, 14);
        Font font_question = new Font("Dialog", 3, 14);
        g.setColor(clr_tit);
        g.setFont(font_result);
        g.drawString("Ваш результат", x2 + 20, y2 + 12);
        g.setFont(f1);
        if (q == 0) {
            // The gray rectangle sits 7 pixels right of and below the white one and is filled
            // first, so it shows as a drop shadow; the 15-pixel square at the top right, with its
            // two diagonals, draws a close mark.
            g.setColor(new Color(190, 190, 190));
            g.fillRect(124 - y, 110, 436, 172);
            g.setColor(new Color(255, 255, 255));
            g.fillRect(117 - y, 103, 436, 172);
            g.setColor(new Color(247, 247, 255));
            g.fillRect(538 - y, 103, 15, 15);
            g.setColor(Color.blue);
            g.drawRect(117 - y, 103, 436, 172);
            g.drawRect(538 - y, 103, 15, 15);
            g.drawLine(538 - y, 103, 553 - y, 118);
            g.drawLine(538 - y, 118, 553 - y, 103);
            g.setColor(clr_tit);
            g.setFont(font_result);
            g.drawString("Ваш результат:", 286 - y, 122);
            g.setColor(clr_txt);
            g.setFont(font_question);
            g.drawString("Количество вопросов: ".concat(String.valueOf(String.valueOf(Integer.toString(slozh)))), 252 - y, 142);
            // Correct answers are slozh minus the four error counts, e.g. 10 questions with errors
            // 1, 0, 2, 0 give 7.
            g.drawString("Количество правильных ответов: ".concat(String.valueOf(String.valueOf(slozh - (km_Kn + km_Ca + km_Un + km_Ap)))), 207 - y, 162);
            g.drawString("Количество допущенных ошибок:", 209 - y, 182);
            g.drawString("- на знание:", 264 - y, 197);
            g.drawString("- на вычисление:", 264 - y, 227);
            g.drawString("".concat(String.valueOf(String.valueOf(km_Kn))), 390 - y, 197);
            g.drawString("".concat(String.valueOf(String.valueOf(km_Ca))), 390 - y, 227);
            g.setColor(Color.gray);
            g.drawString("- на понимание:", 264 - y, 212);
            g.drawString("- на применение:", 264 - y, 242);
            g.drawString("".concat(String.valueOf(String.valueOf(km_Un))), 390 - y, 212);
            g.drawString("".concat(String.valueOf(String.valueOf(km_Ap))), 390 - y, 242);
            g.setColor(clr_txt);
            // Integer percentage of correct answers, e.g. 7 * 100 / 10 gives 70; a slozh of 0
            // makes this division throw ArithmeticException.
            g.drawString(String.valueOf(String.valueOf((new StringBuffer("Результат выполнения упражнения: ")).append((slozh - (km_Kn + km_Ca + km_Un + km_Ap)) * 100 / slozh).append("%"))), 180 - y, 265);
        }
    }
}
