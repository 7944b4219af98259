/*
 * Draws a quiz result summary on an AWT Graphics. drawResult only forwards to showDraw. showDraw
 * always paints the caption "Ваш результат" at baseX+20, baseY+12. Only when q is 0 does it also
 * paint a shadowed box at fixed screen positions, shifted left by the static y and ignoring baseX
 * and baseY. The box lists slozh as the question count, correct answers as slozh minus the four
 * error counters, each counter, and a whole-number percentage.
 */
package belroro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result {
    // Цвет надписей и линий
    public Color clr_txt = new Color(0, 0, 80);
    public Color clr_tit = new Color(180, 0, 60);
    // Шрифты надписей и линий
    public Font font_result = new Font("Dialog", Font.BOLD + Font.ITALIC, 13);
    public Font f1 = new Font("Dialog", Font.BOLD, 14);
    public Font font_question = new Font("Dialog", Font.BOLD + Font.ITALIC, 14);

    public static int x;
    /**
     * Every x-coordinate of the box subtracts this value, so with 70 the box's left edge at 117
     * lands at 47; changing it moves the whole box sideways.
     */
    public static int y = 70;

    public static void drawResult(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int baseX, int baseY, int slozh) {
        showDraw(g, q, km_Kn, km_Un, km_Ca, km_Ap, baseX, baseY, slozh);
    }

    public static void showDraw(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int baseX, int baseY, int slozh) {
        // Цвет надписей и линий
        Color clr_tit = new Color(180, 0, 60);
        Color clr_txt = new Color(0, 0, 80);

        // Шрифты надписей и линий
        Font font_result = new Font("Dialog", Font.BOLD + Font.ITALIC, 13);
        Font f1 = new Font("Dialog", Font.BOLD, 14);
        Font font_question = new Font("Dialog", Font.BOLD + Font.ITALIC, 14);

        g.setColor(clr_tit);
        g.setFont(font_result);
        g.drawString("Ваш результат", baseX + 20, baseY + 12);
        g.setFont(f1);

        if (q == 0){
            // Тень
            g.setColor(new Color(190, 190, 190));
            // The shadow is the box's size but 7 pixels right and down, so it shows only along the
            // right and bottom edges.
            g.fillRect(124 - y, 80, 436, 172);
            // результат
            g.setColor(new Color(255, 255, 255));
            g.fillRect(117 - y, 73, 436, 172);
            g.setColor(new Color(247, 247, 255));
            g.fillRect(538 - y, 73, 15, 15);
            g.setColor(Color.blue);
            g.drawRect(117 - y, 73, 436, 172);
            g.drawRect(538 - y, 73, 15, 15);
            // These two diagonals cross inside the 15-pixel square at the box's top-right corner,
            // drawing an X.
            g.drawLine(538 - y, 73, 553 - y, 88);
            g.drawLine(538 - y, 88, 553 - y, 73);
            g.setColor(clr_tit);
            g.setFont(font_result);
            g.drawString("Ваш результат:", 286 - y, 92);
            g.setColor(clr_txt);
            g.setFont(font_question);
            g.drawString("Количество вопросов: " + Integer.toString(slozh), 252 - y, 112);
            g.drawString("Количество правильных ответов: " + (slozh - (km_Kn + km_Ca + km_Un + km_Ap)), 207 - y,
                    132);
            g.drawString("Количество допущенных ошибок:", 209 - y, 152);
            g.drawString("- на понимание:", 264 - y, 182);
            g.drawString("- на вычисление:", 264 - y, 197);
            g.drawString("" + km_Un, 390 - y, 182);
            g.drawString("" + km_Ca, 390 - y, 197);
            g.setColor(Color.gray);
            g.drawString("- на знание:", 264 - y, 167);
            g.drawString("- на применение:", 264 - y, 212);
            g.drawString("" + km_Kn, 390 - y, 167);
            g.drawString("" + km_Ap, 390 - y, 212);
            g.setColor(clr_txt);
            // Integer arithmetic: slozh 10 with 3 errors gives 700 / 10 = 70%, and slozh 0 throws
            // ArithmeticException.
            g.drawString("Результат выполнения упражнения: " + ((slozh - (km_Kn + km_Ca + km_Un + km_Ap)) * 100 / slozh)
                    + "%", 180 - y, 235);
        }
    }
}
