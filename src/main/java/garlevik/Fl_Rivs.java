/*
 * Draws one quiz screen on an AWT Graphics: three framed sketches of descent paths over
 * level-curve ellipses, a question asking which one shows the Fletcher-Reeves method, and then a
 * second stage that asks for the names of the other two. The caller passes the whole quiz state as
 * int arguments, and showDraw paints according to that state. It also changes some of its local
 * copies, for example when it accepts a picture, fills an answer slot or clears a wrong answer,
 * and at the end it writes all of them into static fields. The caller reads the updated state back
 * through ret to ret12, which reflect only the latest call, while ok3 (ret13) is never reset here
 * and keeps growing across calls.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Every member is static, so the state is shared by all callers and no instance is needed.
 */
public class Fl_Rivs {
    
    // Переменные для хранения текущего состояния
    public static int ok3;
    /**
     * These fields, down to ok11, receive the final values of showDraw's thirteen int parameters
     * in parameter order (next, choice1, choice3, choice4, methodSelect, slot, step, prompt,
     * correctLeft, correctRight, correct, leftAnswer, rightAnswer) and are overwritten on every
     * call.
     */
    public static int next11;
    public static int t11;
    public static int t13;
    public static int t14;
    public static int s1;
    public static int r1;
    public static int step11;
    public static int fl10;
    public static int fl11;
    public static int fl12;
    public static int fl13;
    public static int ok10;
    public static int ok11;
    
    /**
     * The arguments are ints passed by value, so any change made here reaches the caller only
     * through the static fields written at the end. next is the stage (1 = choose a picture, 2 =
     * name the methods). leftAnswer and rightAnswer are 0 when empty or a method code 1 to 4.
     * choice3 and choice4 are only copied through.
     */
    public static void showDraw(Graphics g, 
                               int next, 
                               int choice1, 
                               int choice3, 
                               int choice4,
                               int methodSelect, 
                               int slot, 
                               int step, 
                               int prompt,
                               int correctLeft, 
                               int correctRight, 
                               int correct,
                               int leftAnswer, 
                               int rightAnswer) {
        
        g.setFont(Templates.KFontText);
        g.drawString("Какой из рисунков иллюстрирует метод Флетчера-Ривса?", 130, 50);
        
        g.setColor(Color.white);
        // The three white panels are 200x200 at x = 20, 235 and 450. They are filled in the order
        // 1, 3, 2, but the labels below number them 1, 2, 3 from left to right.
        g.fillRect(20, 70, 200, 200);
        g.fillRect(450, 70, 200, 200);
        g.fillRect(235, 70, 200, 200);
        
        g.setColor(Templates.ColorPanelRamka);
        g.drawRect(20, 70, 200, 200);
        g.drawRect(450, 70, 200, 200);
        g.drawRect(235, 70, 200, 200);
        g.setFont(Templates.KFontQuestion);
        g.setColor(Templates.ColorTitle);
        g.drawString("2.", 240, 90);
        g.drawString("1.", 25, 90);
        g.drawString("3.", 455, 90);
        g.setFont(Templates.KFontText);
        g.setColor(Templates.ColorText);

        // Подсветка выбранного рисунка
        if (next == 1) {
            // Highlighting happens only in stage 1: picture 1 or 3 gets a red double frame, and
            // picture 2 (choice1 2, or 4 once accepted) gets a blue one.
            if (choice1 == 1) {
                g.setColor(Color.red);
                g.drawRect(20, 70, 200, 200);
                g.drawRect(21, 71, 198, 198);
            }
            if (choice1 == 2 || choice1 == 4) {
                g.setColor(Color.blue);
                g.drawRect(235, 70, 200, 200);
                g.drawRect(236, 71, 198, 198);
            }
            if (choice1 == 3) {
                g.setColor(Color.red);
                g.drawRect(450, 70, 200, 200);
                g.drawRect(451, 71, 198, 198);
            }
        }
        
        //~~~ОСИ КООРДИНАТНЫХ ПЛОСКОСТЕЙ~~~
        g.setColor(Templates.ColorText);
        //~Первая картинка~~
        for (int odd = 0; odd < 431; odd += 215) {
            // odd takes the values 0, 215 and 430 (the bound 431 keeps 430 and stops before 645),
            // so each panel gets a vertical axis at x = 40 + odd and a horizontal axis at y = 260.
            // The last four lines of the loop body draw the arrowheads.
            g.drawLine(40 + odd, 269, 40 + odd, 71);
            g.drawLine(21 + odd, 260, 219 + odd, 260);
            g.drawLine(219 + odd, 260, 215 + odd, 257);
            g.drawLine(219 + odd, 260, 215 + odd, 263);
            g.drawLine(40 + odd, 71, 43 + odd, 75);
            g.drawLine(40 + odd, 71, 37 + odd, 75);
        }
        g.setColor(Templates.ColorHelp);
        // Each sketch uses nested ellipses as level curves, getting smaller toward the minimum
        // point labelled x* in red.
        g.drawOval(45, 140, 170, 90);
        g.drawOval(62, 157, 136, 54);
        g.drawOval(80, 175, 100, 20);

        g.setColor(Templates.ColorText);

        // {Последовательность направлений}
        g.drawLine(195, 154, 215, 170);
        g.fillOval(199, 158, 4, 4);
        g.drawLine(187, 167, 200, 182);
        g.drawLine(178, 180, 180, 193);
        g.setColor(Color.red);

        Templates.drawFormula(g, "x^{*}", 120, 190, Templates.FontIndex, Templates.KFontFormulaIndex);
        g.setColor(Templates.ColorText);
        g.drawLine(175, 143, 193, 160);
        Templates.drawFormula(g, "x^{0}", 200, 155, Templates.FontIndex, Templates.KFontFormulaIndex);//картинка 1
        Templates.drawFormula(g, "f(x)=C_{2}", 100, 222, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "f(x)=C_{1}", 80, 133, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "-\u25bcf(x^{0})", 150, 140, Templates.FontIndex, Templates.KFontFormulaIndex);
        g.fillOval(130, 184, 4, 4);

        Templates.drawFormula(g, "C_{1} > C_{2}", 150, 100, Templates.FontIndex, Templates.KFontFormulaIndex);
        // The purple polyline is picture 1's path, running from x0 at (199,158) through dots at
        // (190,171) and (177,183) to (154,186) near x*.
        g.setColor(new Color(138, 0, 217));
        g.drawLine(200, 160, 191, 173);
        g.drawLine(194, 168, 194, 164);
        g.drawLine(194, 168, 198, 167);
        g.fillOval(199, 158, 4, 4);
        g.fillOval(190, 171, 4, 4);
        g.drawLine(191, 173, 178, 185);
        g.fillOval(177, 183, 4, 4);
        g.drawLine(178, 185, 155, 187);
        g.fillOval(154, 186, 4, 4);

        g.setColor(Templates.ColorText);

        //~~~~Третья картинка~~~~
        g.setColor(Templates.ColorHelp);
        g.drawOval(475, 140, 170, 90);
        g.drawOval(500, 165, 98, 40);
        g.drawOval(515, 175, 60, 20);

        g.setColor(Templates.ColorText);
        g.drawLine(592, 196, 587, 203);
        g.drawLine(567, 176, 558, 173);
        g.drawLine(600, 143, 640, 162);
        g.setColor(Color.red);
        Templates.drawFormula(g, "x^{*}", 533, 190, Templates.FontIndex, Templates.KFontFormulaIndex);
        g.setColor(Templates.ColorText);
        g.fillOval(546, 183, 4, 4);
        Templates.drawFormula(g, "x^{0}", 624, 151, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "x^{1}", 596, 203, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "- \u25bcf(x^{0})", 570, 164, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "f(x) = C_{2}", 530, 220, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "f(x) = C_{1}", 510, 133, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "C_{1} > C_{2}", 590, 100, Templates.FontIndex, Templates.KFontFormulaIndex);
        // Picture 3's purple path runs from x0 at (620,152) down to (595,190), then to (570,178),
        // and ends at (565,184).
        g.setColor(new Color(138, 0, 217));
        g.fillOval(620, 152, 4, 4);
        g.fillOval(595, 190, 4, 4);
        g.fillOval(570, 178, 4, 4);
        g.fillOval(565, 184, 4, 4);
        g.drawLine(621, 153, 596, 191);
        g.drawLine(596, 191, 571, 179);
        g.drawLine(613, 164, 613, 159);
        g.drawLine(613, 164, 619, 162);
        g.drawLine(567, 185, 571, 179);
        g.setColor(Templates.ColorText);
        //~~~~Вторая картинка~~~~
        g.setColor(Templates.ColorHelp);
        g.drawOval(265, 145, 165, 90);
        g.drawOval(290, 170, 115, 40);

        g.setColor(Color.red);
        Templates.drawFormula(g, "x^{*}", 353, 184, Templates.FontIndex, Templates.KFontFormulaIndex);
        // The light gray lines are drawn before the dark arrows of picture 2, so the arrows end up
        // on top of them.
        g.setColor(Color.lightGray);
        g.drawLine(310, 166, 329, 186);
        g.drawLine(309, 205, 329, 186);
        g.setColor(Templates.ColorText);
        g.drawLine(291, 186, 310, 166);
        g.drawLine(310, 166, 305, 167);
        g.drawLine(310, 166, 310, 170);
        g.drawLine(290, 186, 309, 205);
        g.drawLine(309, 205, 309, 200);
        g.drawLine(309, 205, 304, 204);
        g.drawLine(329, 186, 325, 183);
        g.drawLine(329, 186, 325, 189);
        g.drawLine(261, 196, 280, 219);

        Templates.drawFormula(g, "x^{0}", 262, 223, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "x^{1}", 283, 182, Templates.FontIndex, Templates.KFontFormulaIndex);//картинка 2
        Templates.drawFormula(g, "β_{0}d^{0}", 307, 160, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "-\u25bcf(x^{1})", 303, 220, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "d^{1}", 329, 184, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "f(x) = C_{1}", 380, 140, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "f(x) = C_{2}", 355, 220, Templates.FontIndex, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "C_{1} > C_{2}", 380, 100, Templates.FontIndex, Templates.KFontFormulaIndex);

        g.setFont(Templates.KFontText);

        // Picture 2's purple path goes from x0 at (270,205) to x1 at (290,185), then straight
        // along y = 186 to (347,185) next to x*.
        g.setColor(new Color(138, 0, 217));
        g.fillOval(347, 185, 4, 4);
        g.fillOval(270, 205, 4, 4);
        g.fillOval(290, 185, 4, 4);
        g.drawLine(271, 206, 291, 186);
        g.drawLine(290, 186, 347, 186);
        

        //~БЛОК ОТВЕТОВ НА ПЕРВЫЙ ВОПРОС~
        if (next == 1) {
            // A wrong picture (1 or 3) shows the error and sets choice1 back to 0, so the red
            // frame is gone on the next call and the user can pick again. Picture 2 is turned into
            // 4 and next into 2 within this same call, so the stage-2 block below runs on this
            // same frame.
            if (choice1 == 1 || choice1 == 3) {
                g.setColor(Color.red);
                g.drawString("Неправильно", 280, 320);
                if (choice1 != 4) {
                    choice1 = 0;
                }
            }
            if (choice1 == 2 || choice1 == 4) {
                choice1 = 4;
                next = 2;
            }
        }
        
        if (next == 2) {
            g.setColor(Templates.ColorHelp);
            g.drawString("Выберите названия для двух других изображённых методов:", 110, 350);
            g.setColor(Templates.ColorText);
            // The loop draws one 200x50 answer box under each panel at y 280 to 330. The method
            // list box at (130,360) is repainted on each of the three passes.
            for (int odd = 0; odd < 431; odd += 215) {
                g.setColor(Color.white);
                g.fillRect(20 + odd, 280, 200, 50);
                g.fillRect(130, 360, 370, 90);
                g.setColor(Templates.ColorPanelRamka);
                g.drawRect(20 + odd, 280, 200, 50);
                g.drawRect(130, 360, 370, 90);
            }
            g.setColor(Color.blue);
            // In stage 2, picture 2 keeps its blue frame and its accepted name because that answer
            // is already settled.
            g.drawRect(235, 70, 200, 200);
            g.drawRect(236, 71, 198, 198);
            g.drawString("Метод Флетчера-Ривса", 250, 310);
            g.setColor(Templates.ColorText);
            
            g.drawString("Метод Ньютона", 140, 380);
            g.drawString("Метод Ньютона-Рафсона", 140, 400);
            g.drawString("Метод наискорейшего градиентного спуска", 140, 420);
            g.drawString("Метод градиентного спуска с постоянным шагом", 140, 440);

            // The chosen list entry is redrawn in purple over its plain copy so that it stands
            // out.
            g.setColor(new Color(180, 0, 180));
            if (methodSelect == 1) {
                g.drawString("Метод Ньютона", 140, 380);
            }
            if (methodSelect == 2) {
                g.drawString("Метод Ньютона-Рафсона", 140, 400);
            }
            if (methodSelect == 3) {
                g.drawString("Метод наискорейшего градиентного спуска", 140, 420);
            }
            if (methodSelect == 4) {
                g.drawString("Метод градиентного спуска с постоянным шагом", 140, 440);
            }
            g.setColor(Templates.ColorText);
            // The highlight above uses methodSelect before it is moved into a slot and cleared.
            // For example, methodSelect 3 with slot 2 highlights entry 3, sets rightAnswer to 3,
            // and leaves slot and methodSelect at 0.
            if (slot == 1) {
                leftAnswer = methodSelect;
                slot = 0;
                methodSelect = 0;
            }
            if (slot == 2) {
                rightAnswer = methodSelect;
                slot = 0;
                methodSelect = 0;
            }

            //ВЫВОД ВЫБРАННЫХ ОТВЕТОВ СЛЕВА И СПРАВА
            if (leftAnswer == 1) {
                g.drawString("Метод Ньютона", 65, 310);
            }
            if (leftAnswer == 2) {
                g.drawString("Метод Ньютона-Рафсона", 30, 310);
            }
            if (leftAnswer == 3) {
                g.drawString("Метод наискорейшего", 40, 300);
                g.drawString("градиентного спуска", 50, 320);
            }
            if (leftAnswer == 4) {
                g.drawString("Метод градиентного спуска", 23, 300);
                g.drawString("с постоянным шагом", 45, 320);

            }
            
            if (rightAnswer == 1) {
                g.drawString("Метод Ньютона", 495, 310);
            }
            if (rightAnswer == 2) {
                g.drawString("Метод Ньютона-Рафсона", 460, 310);
            }
            if (rightAnswer == 3) {
                g.drawString("Метод наискорейшего", 470, 300);
                g.drawString("градиентного спуска", 480, 320);
            }
            if (rightAnswer == 4) {
                g.drawString("Метод градиентного спуска", 453, 300);
                g.drawString("с постоянным шагом", 475, 320);
            }
            // Step 2 or 4 shows the success text. step is pinned to 4 so that the state written
            // back on the next call still means success, and all three correct flags are set.
            if (step==2||step==4) {
                g.setColor(Color.blue);
                g.drawString("Правильно", 545, 390);
                step=4;
                correctLeft=1;
                correctRight=1;
                correct=1;
            }
            // && binds tighter than ||, so this reads step==5 || (step!=1 && (leftAnswer==0 ||
            // rightAnswer==0)). For example, step 3 with rightAnswer 0 shows the prompt and sets
            // step to 1, so the check below is skipped on this call.
            if (step==5||step!=1&&(leftAnswer==0||rightAnswer==0)) 
            {
                g.setColor(Templates.ColorText);
                g.drawString("Выберите", 550, 380);
                g.drawString("названия операций", 520, 400);
                step = 1;
                prompt = 1;
            }
            
            else { prompt = 0; }

            // The check runs only when both slots are filled. The left slot accepts only code 4
            // and the right slot only code 3; any other code is crossed out and reset to 0 so it
            // has to be chosen again.
            if (step==3&&leftAnswer!=0&&rightAnswer!=0)   
            {
                g.setColor(Color.red);
                g.drawString("Неправильно", 535, 390);
                
                // ПРОВЕРКА ЛЕВОЙ СТОРОНЫ
                if (leftAnswer == 1 || leftAnswer == 2 || leftAnswer == 3)  
                {
                    // These four lines form a doubled X across the left answer box, from corner
                    // (20,280) to corner (220,330).
                    g.drawLine(20, 280, 220, 330);
                    g.drawLine(20, 281, 220, 329);
                    g.drawLine(20, 330, 220, 280);
                    g.drawLine(20, 329, 220, 281);
                    leftAnswer=0;
                } 
                else 
                {
                    correctLeft = 1;
                }
                
                // ПРОВЕРКА ПРАВОЙ СТОРОНЫ
                if (rightAnswer==1||rightAnswer==2||rightAnswer==4) 
                {
                    // The same doubled X is drawn over the right answer box, which spans x 450 to
                    // 650.
                    g.drawLine(450, 280, 650, 330);
                    g.drawLine(450, 281, 650, 329);
                    g.drawLine(450, 330, 650, 280);
                    g.drawLine(450, 329, 650, 281);
                    rightAnswer=0;
                } 
                else 
                {
                    correctRight = 1;
                }
                
                // СЧЁТЧИК НЕПРАВИЛЬНЫХ ОТВЕТОВ
                ok3++;
            }

            // ОТОБРАЖЕНИЕ ПРАВИЛЬНЫХ ОТВЕТОВ
            g.setColor(new Color(0, 0, 240));
            // The correct flags redraw the accepted names in blue at the same positions used for
            // left code 4 and right code 3, covering the plain text drawn there.
            if (correctLeft==1) 
            {
                g.drawString("Метод градиентного спуска", 23, 300);
                g.drawString("с постоянным шагом", 45, 320);
            }
            if (correctRight==1) 
            {
                g.drawString("Метод наискорейшего", 470, 300);
                g.drawString("градиентного спуска", 480, 320);
            }
        } // ЗАКРЫВАЮЩАЯ СКОБКА для if (next==2)
        
        // Подсказка
        g.setFont(Templates.KFontHelp);
        g.setColor(Templates.ColorHelp);
        // The hint follows the stage: clicking a picture in stage 1, and clicking a name and then
        // a box in stage 2.
        if (next==1) 
        {
            g.drawString("* Для выбора рисунка щелкните на него мышкой", 180, 460);
        } 
        else 
        {
            g.drawString("* Щёлкните сначала на название метода, а затем на соответствующее поле под рисунком", 75, 470);
        }
        g.setFont(Templates.KFontText);
        
        // СОХРАНЯЕМ ТЕКУЩЕЕ СОСТОЯНИЕ
        next11 = next;
        // These copies are made after all the drawing, so they capture the changes made above,
        // such as choice1 4 with next 2 after picture 2 is accepted, or an answer cleared by the
        // check.
        t11 = choice1;
        t13 = choice3;
        t14 = choice4;
        s1 = methodSelect;
        r1 = slot;
        step11 = step;
        fl10 = prompt;
        fl11 = correctLeft;
        fl12 = correctRight;
        fl13 = correct;
        ok10 = leftAnswer;
        ok11 = rightAnswer;
    }
    
    // Методы для получения сохраненных значений
    public static int ret() { return next11; }
    /**
     * ret1 to ret12 return the stored values in parameter order, matching the fields from t11 to
     * ok11.
     */
    public static int ret1() { return t11; }
    public static int ret2() { return t13; }
    public static int ret3() { return t14; }
    public static int ret4() { return s1; }
    public static int ret5() { return r1; }
    public static int ret6() { return step11; }
    public static int ret7() { return fl10; }
    public static int ret8() { return fl11; }
    public static int ret9() { return fl12; }
    public static int ret10() { return fl13; }
    public static int ret11() { return ok10; }
    public static int ret12() { return ok11; }
    /**
     * ret13 returns ok3, which is increased by one on each call where a filled pair of answers
     * goes through the check, and it is never reset in this class.
     */
    public static int ret13() { return ok3; }
}
