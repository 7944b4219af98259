/*
 * Paints an exercise summary box showing the question total, correct answers, four error counts
 * and a whole-number percentage. drawResult just delegates to showDraw, which stores slozh in the
 * static x and draws only when q is 0.
 */
package evvator;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result{
public java.awt.Color clr_txt = new Color(0,0,80);
public java.awt.Color clr_tit = new Color(180,0,60);
public Font font_result = new Font("Dialog",Font.BOLD|Font.ITALIC,13);
public Font f1 = new Font("Dialog",Font.BOLD,14);
public Font font_question = new Font("Dialog", Font.BOLD|Font.ITALIC,14);
public static int x;
public static int y=70;
public static void drawResult(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int x1, int y1, int slozh){
		 showDraw(g, q, km_Kn, km_Un, km_Ca, km_Ap, x1, y1, slozh);
}
public static void showDraw(Graphics g, int q, int km_Kn, int km_Un, int km_Ca, int km_Ap, int x1, int y1, int slozh)
{
java.awt.Color clr_tit = new Color(180,0,60);
java.awt.Color clr_txt = new Color(0,0,80);
Font font_result = new Font("Dialog",Font.BOLD|Font.ITALIC,13);
Font f1 = new Font("Dialog",Font.BOLD,14);
Font font_question = new Font("Dialog", Font.BOLD|Font.ITALIC,14);
g.setColor(clr_tit);
g.setFont(font_result);
g.setFont(f1);
// This is set before the q check, so x changes even when nothing is drawn. When q is 0 it must be
// non-zero, because the percentage divides by it.
x=slozh;
if(q==0)
{
// A gray shadow goes at (x1,y1) under a white box shifted 7 px up and left, so the shadow shows on
// the right and below.
g.setColor(new Color(190,190,190));
g.fillRect(x1,y1,436,172);
g.setColor(new Color(255,255,255));
g.fillRect(x1-7,y1-7,436,172);
g.setColor(new Color(247,247,255));
g.fillRect(x1+414,y1-7,15,15);
g.setColor(Color.blue);
g.drawRect(x1-7,y1-7,436,172);
g.drawRect(x1+414,y1-7,15,15);
g.drawLine(x1+414,y1-7,x1+414+15,y1-7+15);
g.drawLine(x1+414,y1+8,x1+414+15,y1+8-15);
g.setColor(clr_tit);
g.setFont(font_result);
g.drawString("Ваш результат:",x1+162,y1+12);
g.setColor(clr_txt);
g.setFont(font_question);
g.drawString("Количество вопросов: ".concat(String.valueOf(Integer.toString(x))),x1+128,y1+32);
// Correct equals the total minus the four error counts, so 10 questions with 3 errors shows 7.
g.drawString("Количество правильных ответов: ".concat(String.valueOf(x - (km_Kn + km_Ca + km_Un + km_Ap))),x1+83,y1+52);
g.drawString("Количество допущенных ошибок:",x1+85,y1+72);
g.drawString("- на понимание:",x1+140,y1+102);
g.drawString("".concat(String.valueOf(km_Un)),x1+126+140,y1+102);
// Only the understanding row stays dark; the other three rows, spaced 15 px apart, are gray.
g.setColor(Color.gray);
g.drawString("- на знание:",x1+140,y1+87);
g.drawString("- на применение:",x1+140,y1+132);
g.drawString("- на вычисление:",x1+140,y1+117);
g.drawString("".concat(String.valueOf(km_Ca)),x1+126+140,y1+117);
g.drawString("".concat(String.valueOf(km_Kn)),x1+126+140,y1+87);
g.drawString("".concat(String.valueOf(km_Ap)),x1+126+140,y1+132);
// Integer division truncates the percentage, so 2 correct out of 3 gives 200/3 = 66%.
g.setColor(clr_txt);
// share of correct answers in percent
g.drawString(String.valueOf( new StringBuffer("Результат выполнения упражнения: ").append((x - (km_Kn + km_Ca + km_Un + km_Ap))*100/x).append('%')),x1+56,y1+155);
}
}
}
