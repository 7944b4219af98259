/*
 * Draws the quiz result: a heading at a position the caller supplies and, when q is 0, a framed
 * popup with a close box that sums up an 11-question test. The four km_ arguments are error counts
 * by category. The correct-answer count and the percentage both come from 11 minus their sum.
 * drawResult just forwards to showDraw.
 */
package jalrezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Result {
  public Color clr_txt=new Color(0, 0, 80);
  public Color clr_tit=new Color(180, 0, 60);
  public Font font_result=new Font("Dialog", 3, 13);
  public Font f1=new Font("Dialog", Font.BOLD, 14);
  public Font font_question=new Font("Dialog", 3, 14);
  public static void drawResult(Graphics g,int q,int km_Kn, int km_Un, int km_Ca, int km_Ap,int x2,int y2) {showDraw(g,q,km_Kn,km_Un,km_Ca,km_Ap,x2,y2);}
  
  /**
   * showDraw is static, so it cannot read the instance fields and builds its own colors and fonts
   * instead; font style 3 is Font.BOLD|Font.ITALIC.
   */
  static public void showDraw(Graphics g,int q,int km_Kn, int km_Un, int km_Ca, int km_Ap,int x2,int y2){
		Color clr_tit=new Color(180, 0, 60);
		Color clr_txt=new Color(0, 0, 80);
		Font font_result=new Font("Dialog", 3, 13);
	    Font f1=new Font("Dialog", Font.BOLD, 14);
		Font font_question=new Font("Dialog", 3, 14);
		g.setColor(clr_tit);
		g.setFont(font_result);
		g.drawString("Ваш результат",x2+20,y2+12);
		g.setFont(f1);
		if (q==0){
			g.setColor(new Color(190, 190, 190));
			// The gray rectangle sits 7px right of and below the white panel drawn next, so it
			// shows as a drop shadow.
			g.fillRect(124, 110, 436, 172);
			g.setColor(new Color(255, 255, 255));
			g.fillRect(117, 103, 436, 172);
			g.setColor(new Color(247, 247, 255));
			// The small box at the panel's top-right corner (538+15 = 553 = 117+436) gets an X
			// drawn from its two diagonals.
			g.fillRect(538, 103, 15, 15);
			g.setColor(Color.blue);
			g.drawRect(117,103,436,172);
			g.drawRect(538,103,15,15);
			g.drawLine(538,103,553,118);
			g.drawLine(538,118,553,103);
			
			g.setColor(clr_tit);
	        g.setFont(font_result);
			g.drawString("Ваш результат:",286,122);
			g.setColor(clr_txt);
			g.setFont(font_question);
			g.drawString("Количество вопросов: 11",252,142);	  
			g.drawString("Количество правильных ответов: "+String.valueOf(String.valueOf((11 -(km_Kn+km_Ca+km_Un+km_Ap)))),207,162);
			g.drawString("Количество допущенных ошибок:",209,182);
			g.drawString("- на знание:",264,197);
			g.drawString("- на понимание:",264,212);
			g.drawString("- на вычисление:",264,227);
			g.drawString("- на применение:",264,242);
		    // Each count is drawn at x 390, on the same baselines as its label (197 to 242, 15px
		    // apart).
		    g.drawString(""+String.valueOf((km_Kn)),390,197);
		    g.drawString(""+String.valueOf((km_Un)),390,212);
		    g.drawString(""+String.valueOf((km_Ca)),390,227);
		    g.drawString(""+String.valueOf((km_Ap)),390,242);
		    g.setColor(clr_txt);
		    // Integer division truncates: with 3 errors, 8*100/11 = 72, shown as 72%. Nothing
		    // clamps the values, so error totals above 11 give negative results.
		    g.drawString(String.valueOf(String.valueOf((new StringBuffer(
				 "Результат выполнения контрольной работы: "))
				.append((11 -(km_Kn+km_Ca+km_Un+km_Ap))*100 /11).append("%"))),150,265);
			 
	}
 }
}
