/*
 * Paints a test-result summary with AWT Graphics. drawResult passes its arguments unchanged to
 * showDraw, which always writes a heading at (x2 + 20, y2 + 12) and, only when q is 0, also draws
 * a shadowed panel with the question count, correct answers, four error counts and a percentage.
 * Every horizontal panel coordinate subtracts the shared static y, so changing y shifts the whole
 * panel sideways.
 */
package privemex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result
  {
    public Color clr_txt = new Color(0,0,80);
    public Color clr_tit = new Color(180,0,60);
    public Font font_result = new Font ("Dialog", 3, 13);
    public Font f1 = new Font("Dialog", 1, 14);
    public Font font_question = new Font ("Dialog", 3, 14);
    
    /**
     * Only y gets an initialiser; x stays 0. With y = 70 the panel's left edge lands at 117 - 70 =
     * 47.
     */
    public static int x, y = 70;
    
    public static void drawResult ( Graphics g, int q, int km_Kn,
                                    int km_Un, int km_Ca, int km_Ap,
                                    int x2, int y2, int slozh )
    {
        showDraw (g, q, km_Kn, km_Un, km_Ca, km_Ap, x2, y2, slozh );
    }
    
    public static void showDraw (Graphics g, int q, int km_Kn,
                                 int km_Un, int km_Ca, int km_Ap,
                                 int x2, int y2, int slozh )
    {
        // Font style 3 is bold italic and 1 is bold; these locals are needed because a static
        // method cannot read the instance fields of the same names.
        Color clr_tit = new Color(180,0,60);
        Color clr_txt = new Color(0,0,80);
        Font font_result = new Font ("Dialog", 3, 13);
        Font f1 = new Font("Dialog", 1, 14);
        Font font_question = new Font ("Dialog", 3, 14);
        
        
        g.setColor(clr_tit);
        g.setFont (font_result);
        g.drawString ("Ваш результат", x2 + 20, y2 + 12);
        g.setFont (f1);
        
        if (q == 0)
        {
            // Shadow of the result panel
            g.setColor(new Color (190,190,190));
                // Painted before the panel and offset 7 pixels right and down, so only a grey
                // strip shows past the white panel's edges.
                g.fillRect(124-y,110,436,172);
            
            // Result panel
                g.setColor(new Color (255,255,255));
                g.fillRect(117-y,103,436,172);
            
            // Close button in the panel's corner
                g.setColor(new Color (247,247,255));
                g.fillRect(538-y,103,15,15);
            
                g.setColor(Color.blue);
                g.drawRect(117-y,103,436,172);
                g.drawRect(538-y,103,15,15);
                g.drawLine(538-y,103,553-y,118);
                g.drawLine(538-y,118,553-y,103);
            g.setColor (clr_tit);
            g.setFont (font_result);
            g.drawString ("Ваш результат:", 286-y, 122);
            g.setColor (clr_txt);
            g.setFont (font_question);
            g.drawString ("Количество вопросов: "+String.valueOf(Integer.toString(slozh)), 252-y, 142);
            // Correct answers are slozh minus the four error counts, e.g. 10 questions with errors
            // 1, 2, 0, 0 gives 7.
            g.drawString ("Количество правильных ответов: "+String.valueOf((slozh-km_Kn-km_Ca-km_Un-km_Ap)), 207-y, 162);
            g.drawString ("Количество допущенных ошибок:",209-y,182);
            g.drawString ("- на понимание:", 264-y, 212);
            // Rows are ordered on screen by their y coordinate, not call order, so the knowledge
            // row at 197 sits above understanding at 212.
            g.drawString ("- на знание:", 264-y, 197);
            g.drawString (""+String.valueOf(km_Kn), 390-y, 197);
            g.drawString (""+String.valueOf(km_Un), 390-y, 212);
            g.setColor (Color.gray);
            g.drawString ("- на применение:", 264-y, 242);
            g.drawString ("- на вычисление:", 264-y, 227);
            g.drawString (""+String.valueOf(km_Ca), 390-y, 227);
            g.drawString (""+String.valueOf(km_Ap), 390-y, 242);
            g.setColor (clr_txt);
            // Integer division truncates, e.g. 7 correct of 9 gives 700 / 9 = 77%; a slozh of 0
            // throws ArithmeticException.
            g.drawString (String.valueOf(new StringBuffer("Результат выполнения упражнения: ").append(((slozh-km_Kn-km_Ca-km_Un-km_Ap)*100/slozh)).append("%")), 180-y, 265);
            
        }
    }
}
