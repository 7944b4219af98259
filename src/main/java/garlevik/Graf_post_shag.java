/*
 * Draws an exercise screen where the user picks, three times in a row, the next point of gradient
 * descent with a constant step on a plot of elliptical level lines. Each call to showDraw repaints
 * the whole picture from the shared static counter uk1 and the caller's sel and mode. It shows
 * feedback for the clicked candidate, advances uk1 on the correct one, then draws the green
 * candidates still open and the path already chosen. The final sel and mode are kept in s10 and
 * s11 for ret and ret1, and ret8 exposes uk1.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

public class Graf_post_shag {

    /**
     * Current step: 1, 2 or 3 while choosing x^1, x^2 or x^3, and 4 once all three are chosen;
     * being static it persists between paints, and nothing in this class sets it back to 1.
     */
    public static int uk1 = 1;
    /**
     * s10 and s11 hold sel and mode as they stand when showDraw ends; the int parameters are
     * passed by value, so these fields are how the caller sees a reset to 0.
     */
    public static int s10 = 0;
    public static int s11 = 0;

    /**
     * sel 1 is the correct candidate at every step, while 3 and 5 are the two wrong ones; any
     * other value shows no feedback, and mode only controls the prompt printed below.
     */
    public static void showDraw(Graphics g, int sel, int mode) {
        g.setColor(Color.white);
        g.fillRect(140, 110, 380, 220);
        g.setColor(Templates.ColorPanelRamka);
        g.drawRect(140, 110, 380, 220);

        g.setColor(Color.black);

        // x2
        g.drawLine(140, 320, 520, 320);
        g.drawLine(515, 325, 520, 320);
        g.drawLine(515, 315, 520, 320);


        // x1
        g.drawLine(150, 110, 150, 330);
        g.drawLine(150, 110, 145, 115);
        g.drawLine(150, 110, 155, 115);

        // Заголовок
        g.setColor(Templates.ColorText);
        g.setFont(Templates.KFontText);
        g.drawString("Проведите 3 итерации поиска минимума функции", 148, 40);
        g.drawString("методом градиентного спуска с постоянным шагом.", 143, 60);

        // Рисование линий уровня
        g.setColor(Templates.ColorHelp);
        g.drawString("f(x)", 213, 140);
        for (int i = 0; i < 5; i++) {
            // Five concentric ellipses centred on (312, 220): i = 0 gives the box (272, 200, 80,
            // 40) and i = 4 gives (176, 132, 272, 176), each ring 48 wider and 34 taller than the
            // last.
            g.drawOval(272 - i * 24, 200 - i * 17, 80 + i * 48, 40 + i * 34);
        }
        g.fillOval(311, 220, 4, 4);

        // Рисование начального градиента
        g.setColor(Color.black);
        g.drawLine(400, 148, 440, 185);
        g.setColor(new Color(0,0,80));
        g.drawLine(421, 166, 401, 186);
        g.drawLine(422, 166, 402, 186);
        Templates.drawFormula(g, "-▼f(x^{0})", 362, 173, Templates.KFontText, Templates.KFontIndex);
        g.setColor(Color.blue);
        Templates.drawFormula(g, "x^{0}", 425, 160, Templates.KFontText, Templates.KFontIndex);
        g.fillOval(418, 164, 6, 6);

        // Подписи координатных осей
        g.setColor(Color.black);
        Templates.drawFormula(g, "x_{1}", 157, 125, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "x_{2}", 500, 310, Templates.KFontText, Templates.KFontIndex);

        // Вывод подсказки
        g.setFont(Templates.KFontHelp);
        g.setColor(Templates.ColorHelp);
        g.drawString("* Среди точек зеленого цвета щелчком мыши выберите следующую итерационную точку", 75, 470);
        g.setFont(Templates.KFontText);
        // Steps are tested from the highest down, so once a block increments uk1 the block for the
        // new value has already been passed and one call advances at most one step; >= also keeps
        // step 3's answer drawn when uk1 is 4.
        if (uk1 >= 3) {
            // A wrong pick is painted red at the candidate's spot; the green pass below skips that
            // spot while sel is 3 or 5, so the red dot stays visible.
            if (sel == 3) {
                g.setColor(Color.red);
                g.fillOval(332, 164, 6, 6);
                Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", 95, 380, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{2}", 165, 400, Templates.KFontText, Templates.KFontIndex);
            }

            if (sel == 5) {
                g.setColor(Color.red);
                g.fillOval(313, 129, 6, 6);
                Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", 95, 380, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{2}", 165, 400, Templates.KFontText, Templates.KFontIndex);
            }

            if (sel == 1) {
                g.setColor(Color.blue);
                g.fillOval(313, 181, 6, 6);
                Templates.drawFormula(g, "x^{3}", 313, 179, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "Правильно, точка x^{3} - третья итерационная точка", 155, 420, Templates.KFontText, Templates.KFontIndex);

                g.setColor(Color.black);
                // Doubled lines give a two-pixel segment from x^2 at (315, 240) up to x^3.
                g.drawLine(315, 240, 315, 185);
                g.drawLine(316, 240, 316, 185);
                // Later repaints draw the answer again but leave uk1 at 4.
                if (uk1 == 3) uk1++;
                mode = 0;
            }
        }
        
        if (uk1 == 2) {
            if (sel == 3) {
                g.setColor(Color.red);
                g.fillOval(332, 164, 6, 6);
                Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", 95, 380, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{1}", 165, 400, Templates.KFontText, Templates.KFontIndex);
            }
            
            if (sel == 5) {
                g.setColor(Color.red);
                g.fillOval(256, 258, 6, 6);
                Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", 95, 380, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{1}", 165, 400, Templates.KFontText, Templates.KFontIndex);
            }
            
            if (sel == 1) {
                g.setFont(Templates.KFontText);
                g.setColor(Color.blue);
                g.drawString("Правильно", 290, 420);
                // With uk1 now 3 and sel reset to 0, the green pass shows all three step-3
                // candidates in this same paint and the path pass adds x^2.
                uk1++;
                sel = 0;
                mode = 0;
            }
        }
        
        if (uk1 == 1) {
            if (sel == 3) {
                g.setColor(Color.red);
                g.fillOval(332, 164, 6, 6);
                Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", 95, 380, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{0}", 165, 400, Templates.KFontText, Templates.KFontIndex);
            }
            
            if (sel == 5) {
                g.setColor(Color.red);
                g.fillOval(420, 211, 6, 6);
                Templates.drawFormula(g, "Неправильно, следующая итерационная точка лежит в направлении", 95, 380, Templates.KFontText, Templates.KFontIndex);
                Templates.drawFormula(g, "антиградиента функции, построенного из точки x^{0}", 165, 400, Templates.KFontText, Templates.KFontIndex);
            }
            
            if (sel == 1) {
                g.setFont(Templates.KFontText);
                g.setColor(Color.blue);
                g.drawString("Правильно", 290, 420);
                // Likewise uk1 becomes 2, so this paint already shows the step-2 candidates and
                // x^1.
                uk1++;
                mode = 0;
                sel = 0;
            }
        }
        
        
        g.setColor(Templates.ColorText);
        // After a correct pick mode is 0, so the prompt never shares a paint with the
        // confirmation.
        if (mode == 2 && sel == 0) {
            g.drawString("Выберите одну из зелёных точек", 200, 420);
        }

        g.setColor(new Color(0, 150, 0));
        
        // Рисование ещё не выбранных итерационных точек
        if (uk1 == 1) {
            // The first dot of each step is the correct point, later redrawn blue as x^1, x^2 or
            // x^3; (332, 164) is the sel 3 candidate at every step, and with uk1 at 4 no
            // candidates are drawn.
            g.fillOval(372, 211, 6, 6);
            if (sel != 3) {
                g.fillOval(332, 164, 6, 6);
            }
            if (sel != 5) {
                g.fillOval(420, 211, 6, 6);
            }
        }
        if (uk1 == 2) {
            g.fillOval(312, 237, 6, 6);
            if (sel != 3) {
                g.fillOval(332, 164, 6, 6);
            }
            if (sel != 5) {
                g.fillOval(256, 258, 6, 6);
            }
        }
        if (uk1 == 3) {
            g.fillOval(313, 181, 6, 6);
            if (sel != 3) {
                g.fillOval(332, 164, 6, 6);
            }
            if (sel != 5) {
                g.fillOval(313, 129, 6, 6);
            }
            
        }
        // Отрисовка предыдущего выбранного пути
        if (uk1 > 1) {
            g.setColor(Color.black);
            // Doubled lines give a two-pixel segment from the tip of the initial antigradient at
            // (401, 186) to x^1.
            g.drawLine(401, 186, 375, 212);
            g.drawLine(402, 186, 376, 212);
            g.drawLine(365, 190, 382, 235);
            g.drawLine(372, 213, 340, 228);
            g.drawLine(372, 214, 340, 229);
            Templates.drawFormula(g, "-▼f(x^{1})", 333, 245, Templates.KFontText, Templates.KFontIndex);
            g.setColor(Color.blue);
            g.fillOval(372, 211, 6, 6);
            Templates.drawFormula(g, "x^{1}", 382, 221, Templates.KFontText, Templates.KFontIndex);
        }

        if (uk1 > 2) {
            g.setColor(Color.black);
            g.drawLine(340, 228, 315, 239);
            g.drawLine(340, 229, 315, 240);
            g.drawLine(282, 240, 342, 240);
            g.drawLine(315, 240, 315, 210);
            g.drawLine(316, 240, 316, 210);
            Templates.drawFormula(g, "-▼f(x^{2})", 259, 230, Templates.KFontText, Templates.KFontIndex);
            g.setColor(Color.blue);
            g.fillOval(312, 237, 6, 6);
            Templates.drawFormula(g, "x^{2}", 310, 258, Templates.KFontText, Templates.KFontIndex);
        }
        // Stored after any resets: a correct pick at step 1 or 2 leaves both fields 0, while one
        // at step 3 leaves s10 at 1 and s11 at 0.
        s10 = sel;
        s11 = mode;
    }

    public static int ret() {
        return s10;
    }

    public static int ret1() {
        return s11;
    }

    /**
     * Reaches 4 once all three iterations have been chosen.
     */
    public static int ret8() {
        return uk1;
    }
}
