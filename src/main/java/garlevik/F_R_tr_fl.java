package garlevik;

import java.awt.Color;
import java.awt.Graphics;

//************ Текстовое задание по методу Флетчера-Ривса: распределение утверждений на верные и неверные ****

public class F_R_tr_fl {

	static public int f10;
	static public int ok10;
	static public int ok11;
	static public int ok12;
	static public int ok13;
	static public int ok14;
	static public int ok15;
	static public int ok16;
	static public int ok17;
	static public int ok18;
	static public int ok19;
	static public int r10;
	static public int s1;
	static public int t11;
	static public int l11;
	static public int l12;
	static public int l13;
	static public int l14;
	static public int fl10;
	static public int t12;
	static public int t13;
	
	/**
	 * Draws one frame of the drag-and-drop task and writes the resulting state back into the
	 * static fields, because Java passes these ints by value. The caller must read them through
	 * ret()..ret20() after each call and pass them back in next time.
	 */
	public static void showDraw(Graphics g, int step, int x, int y, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4,
			int result, int selected, int mode, int flag1, int flag2, int flag3, int flag4, int fixed, int tx, int ty) {

		// Only the first call (step 0) puts the four statements at their starting rows, 30 pixels
		// apart at x=50. Step then becomes 1, so later calls keep whatever positions the caller
		// passes in.
		if (step==0) {x1=50; y1=320; x2=50; y2=350; x3=50; y3=380; x4=50; y4=410;  step++;}

		g.setFont(Templates.KFontText);
		g.drawString("Укажите, какими (верными или неверными) "
		 	+"являются утверждения для", 70, 50);
		g.drawString("метода Флетчера-Ривса", 240, 70);
    		
		g.setColor(Color.white);
		g.fillRect(20, 100, 300, 190);
		g.fillRect(350, 100, 300, 190);
		g.setColor(Templates.ColorPanelRamka);
		g.drawRect(20, 100, 300, 190);
		g.drawRect(350, 100, 300, 190); 
		g.setFont(Templates.KFontTitle);
		g.setColor(Templates.KColorTitle);
		g.drawString("Верные:", 25, 97);
		g.drawString("Неверные:", 355, 97);
    			
		g.setColor(Templates.ColorHelp);
		g.setFont(Templates.KFontHelp);
		g.drawString("* Перетащите текст, не отпуская кнопку"
		 	+" мыши, в один из двух блоков", 130, 470);
    			
		g.setFont(Templates.KFontText);
		if (result==1) {g.setColor(Color.blue);
		 	g.drawString("Правильно", 515, 410);}
		// When result is 2 and all four statements are in the blocks (y at most 290), the
		// statement is drawn red if it sits on the wrong side. Its x is compared with 350, the
		// left edge of the "incorrect" block. For statement 1 a red colour means it was put in the
		// "correct" block.
		if ((result==2)&&(x1<350)&&(y1<=290)&&(y2<=290)&&(y3<=290)&&(y4<=290)) {g.setColor(Color.red);}
		else {g.setColor(Templates.ColorText);}

		// While this statement is being dragged it is not drawn at its stored place. The drag
		// branch at the end of the method draws it at the cursor instead.
		if ((mode!=0)&&(selected==1)) {
		 // если перетаскиваем
		} else if (((flag1==0)&&(y1>=290))||((x1==50)&&(y1==320))) {
		 // внизу кадра или на исходной позиции: в одну строку
		 g.drawString("- для квадратичных и для неквадратичных функций метод "
		 	+"является конечным", x1, y1);
		} else {
		 // в одном из блоков: в две строки
		 g.drawString("- для квадратичных и для неквадратич-", x1, y1);
		 g.drawString("ных функций метод является конечным", x1, y1+20);
		}
    			
		if ((result==2)&&(x2>=350)&&(y1<=290)&&(y2<=290)&&(y3<=290)&&(y4<=290)) {g.setColor(Color.red);}
		else {g.setColor(Templates.ColorText);}

		if ((mode!=0)&&(selected==2)) {
		 // если перетаскиваем
		} else if (((flag2==0)&&(y2>=290))||((x2==50)&&(y2==350))) {
		 // внизу кадра или на исходной позиции: в одну строку
		 Templates.drawFormula(g, "- в точках последовательности "+
		 "x^{k} градиенты функции взаимно перпендикулярны",
		  x2, y2, Templates.KFontText, Templates.KFontIndex);
		} else {
		 // в одном из блоков: в две строки
		 Templates.drawFormula(g, "- в точках последовательности "+
		 "x^{k} гради-", x2, y2, Templates.KFontText, Templates.KFontIndex);
		 g.drawString("енты функции взаимно перпендикулярны", x2, y2+20);
		}
    			
		if ((result==2)&&(x3>=350)&&(y1<=290)&&(y2<=290)&&(y3<=290)&&(y4<=290)) {g.setColor(Color.red);}
		else {g.setColor(Templates.ColorText);}

		if ((mode!=0)&&(selected==3)) {
		 // если перетаскиваем
		} else if (((flag3==0)&&(y3>=290))||((x3==50)&&(y3==380))) {
		 // внизу кадра или на исходной позиции: в одну строку
		 Templates.drawFormula(g, "- β_{k-1} вычисляется по-разному для квадратичных "+
		 "и неквадратичных функций", x3, y3, Templates.KFontText, Templates.KFontIndex);
		} else {
		 // в одном из блоков: в две строки
		 Templates.drawFormula(g, "- β_{k-1} вычисляется по-разному для ква-", x3, y3, Templates.KFontText, Templates.KFontIndex);
		 g.drawString("дратичных и неквадратичных функций", x3, y3+20);
		}

		if ((result==2)&&(x4<350)&&(y1<=290)&&(y2<=290)&&(y3<=290)&&(y4<=290)) {g.setColor(Color.red);}
		else {g.setColor(Templates.ColorText);}

		if ((mode!=0)&&(selected==4)) {
		 // если перетаскиваем
		} else if (((flag4==0)&&(y4>=290))||((x4==50)&&(y4==410))) {
		 // внизу кадра или на исходной позиции: в одну строку
		 Templates.drawFormula(g, "- t_{k} определяется для каждого значения "+
		  "k из условия: φ(t_{k}) = f(x^{k}+t_{k}d^{k}) → max", x4, y4, Templates.KFontText, Templates.KFontIndex);
		} else {
		 // в одном из блоков: в две строки
		 Templates.drawFormula(g, "- t_{k} определяется для каждого значения",
		  x4, y4, Templates.KFontText, Templates.KFontIndex);
		 Templates.drawFormula(g, "k из условия: φ(t_{k}) = f(x^{k}+t_{k}d^{k}) → max", x4, y4+20, Templates.KFontText, Templates.KFontIndex);
		}
    			
		g.setColor(Templates.ColorText);
		if (result==2) {
		 g.setColor(Color.red);
		    
		 // Here the test is <= 290, the same as the red-colouring tests. A statement at exactly
		 // y=290 counts as placed for both colouring and this verdict.
		 if ((y1<=290)&&(y2<=290)&&(y3<=290)&&(y4<=290)) {
		  g.drawString("Неправильно", 505, 410);
		  // Result is reset to 0 after being shown once, so the verdict only appears on the frame
		  // where it was requested.
		  result=0;
		  // fixed is 0 when all four statements sit in the blocks (y at most 290) and the "wrong"
		  // verdict is shown. It is 1 when at least one statement is still outside and the "move
		  // all" hint is shown instead.
		  fixed=0;
		 } else {
		  g.drawString("Нужно переместить все утверждения", 210, 440);
		  result=0;
		  fixed=1;
		 }
		}
    			
		// mode 0 means the drop moment, when nothing extra is drawn and the flags stay as they
		// are.
		if (mode==0) {
		 // в момент бросания текст не отображаем,
		 // он уже да и так отображен в _не_ изменявшейся точке
		} else {
		 // y=290 is the lower edge of both blocks (100 + 190). Below it the text is drawn on one
		 // line and the flag is cleared. Above it the text is wrapped into two lines 20 pixels
		 // apart, to fit the 300-pixel-wide blocks, and the flag is set.
		 if (y>290) {
		  // перетаскиваем в нижнюю часть кадра
		  if ((tx==x1)&&(ty==y1)) {
		   // если перетаскивается это утверждение:
		      g.drawString("- для квадратичных и для неквадратичных функций метод "
		 	+"является конечным", x, y);
		   flag1=0;
		  }
		  if ((tx==x2)&&(ty==y2)) {
		   // если перетаскивается это утверждение:
		      Templates.drawFormula(g, "- в точках последовательности "+
		 "x^{k} градиенты функции взаимно перпендикулярны",
		  x, y, Templates.KFontText, Templates.KFontIndex);
		   flag2=0;
		  }
		  if ((tx==x3)&&(ty==y3)) {
		   // если перетаскивается это утверждение:
		      Templates.drawFormula(g, "- β_{k-1} вычисляется по-разному для квадратичных "+
		 "и неквадратичных функций", x, y, Templates.KFontText, Templates.KFontIndex);
		   flag3=0;
		  }
		  if ((tx==x4)&&(ty==y4)) {
		   // если перетаскивается это утверждение:
		      Templates.drawFormula(g, "- t_{k} определяется для каждого значения "+
		  "k из условия: φ(t_{k}) = f(x^{k}+t_{k}d^{k}) → max", x, y, Templates.KFontText, Templates.KFontIndex);
		   flag4=0;
		  }
		 } else {
		  // перетаскиваем в верхнюю часть кадра (блоки)
		  if ((tx==x1)&&(ty==y1)) {
		   // если перетаскивается это утверждение:
		      g.drawString("- для квадратичных и для неквадратич-", x, y);
		      g.drawString("ных функций метод является конечным", x, y+20);
		      flag1=1;
		  }
		  if ((tx==x2)&&(ty==y2)) {
		   // если перетаскивается это утверждение:
		      Templates.drawFormula(g, "- в точках последовательности "+
		 "x^{k} гради-", x, y, Templates.KFontText, Templates.KFontIndex);
		   g.drawString("енты функции взаимно перпендикулярны", x, y+20);
		   flag2=1;
		  }
		  if ((tx==x3)&&(ty==y3)) {
		   // если перетаскивается это утверждение:
		      Templates.drawFormula(g, "- β_{k-1} вычисляется по-разному для ква-", x, y, Templates.KFontText, Templates.KFontIndex);
		   g.drawString("дратичных и неквадратичных функций", x, y+20);
		   flag3=1;
		  }
		  if ((tx==x4)&&(ty==y4)) {
		   // если перетаскивается это утверждение:
		      Templates.drawFormula(g, "- t_{k} определяется для каждого значения",
		   x, y, Templates.KFontText, Templates.KFontIndex);
		   Templates.drawFormula(g, "k из условия: φ(t_{k}) = f(x^{k}+t_{k}d^{k}) → max", x, y+20, Templates.KFontText, Templates.KFontIndex);
		   flag4=1;
		  }
		 }
		}
		// Every state change made above (step, result, fixed, flag1-flag4) reaches the caller only
		// through these assignments. A new state variable needs its own field and getter here as
		// well.
		f10 = step;
		ok10 = x;
		ok11 = y;
		ok12 = x1;
		ok13 = y1;
		ok14 = x2;
		ok15 = y2;
		ok16 = x3;
		ok17 = y3;
		ok18 = x4;
		ok19 = y4;
		r10 = result;
		s1 = selected;
		t11 = mode;
		l11 = flag1;
		l12 = flag2;
		l13 = flag3;
		l14 = flag4;
		fl10 = fixed;
		t12 = tx;
		t13 = ty;
	}

	/**
	 * ret() through ret20() return the values saved by the last showDraw call in parameter order:
	 * step, x, y, x1..y4, result, selected, mode, flag1..flag4, fixed, tx, ty.
	 */
	public static int ret() {
		return f10;
	}

	public static int ret1() {
		return ok10;
	}

	public static int ret2() {
		return ok11;
	}

	public static int ret3() {
		return ok12;
	}

	public static int ret4() {
		return ok13;
	}

	public static int ret5() {
		return ok14;
	}

	public static int ret6() {
		return ok15;
	}

	public static int ret7() {
		return ok16;
	}

	public static int ret8() {
		return ok17;
	}

	public static int ret9() {
		return ok18;
	}

	public static int ret10() {
		return ok19;
	}

	public static int ret11() {
		return r10;
	}

	public static int ret12() {
		return s1;
	}

	public static int ret13() {
		return t11;
	}

	public static int ret14() {
		return l11;
	}

	public static int ret15() {
		return l12;
	}

	public static int ret16() {
		return l13;
	}

	public static int ret17() {
		return l14;
	}

	public static int ret18() {
		return fl10;
	}

	public static int ret19() {
		return t12;
	}

	public static int ret20() {
		return t13;
	}
}
