package garlevik;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws one test page with three statements and their answer options, and keeps the page state in
 * static fields between repaints.
 */
public class Utver15 {

	// Состояние после последней прорисовки, читается через методы ret...()
	public static int ok10;
	public static int ok11;
	public static int ok12;
	public static int ok13;
	public static int s1;
	public static int r1;
	public static int step11;
	public static int fl10;
	public static int fl11;
	public static int fl12;
	public static int fl13;

	/**
	 * selected is the option clicked (1..9). Options 1–3 belong to the first statement, 4–6 to the
	 * second and 7–9 to the third. group is the answer field clicked (1..3, 0 for none).
	 */
	public static void showDraw(Graphics g, int wrongCount, int selected, int group, int step, int fill,
			int show1, int show2, int show3, int answer1, int answer2, int answer3) {
		// Прорисовываем панели утверждений и поля для ответов
		for (int offset = 0; offset < 421; offset += 210) {
			// Перерисовываем зону
			g.setColor(Color.white);			
			// offset takes the values 0, 210 and 420, giving three columns at x = 20, 230 and 440.
			g.fillRect(20 + offset, 180, 190, 30);
			g.fillRect(20 + offset, 60, 190, 90);			
			// Делаем обводку
			g.setColor(Templates.ColorPanelRamka);
			g.drawRect(20 + offset, 180, 190, 30);
			g.drawRect(20 + offset, 60, 190, 90);
		}
		// Надпись вверху
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		g.setColor(Templates.ColorText);
		g.drawString("Выбрать правильный вариант ответа для "
				+ "каждого из утверждений:", 140, 30);		
		// Надпись левая
		g.setColor(new Color(180, 0, 60));
		g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		g.drawString("Утверждения:", 20, 58);
		// Надпись левая
		g.drawString("Поля для ответов:", 20, 178);
		// Надпись левая	
		g.drawString("Варианты ответов:", 20, 258);		
		g.setColor(Templates.ColorText);
		// Тексты утверждений
		// Первое утверждение
		g.setFont(Templates.KFontHelp);
		g.drawString("Направление на k-ом шаге", 35, 80);
		g.drawString("в методе Флетчера-Ривса", 35, 100);
		g.drawString("находится из предыдущего", 35, 120);
		g.drawString("по след. формуле:", 35, 140);
		// Второе утверждение
		g.drawString("Из какого условия опред.", 245, 80);
		g.drawString("величина шага в методе", 245, 100);
		g.drawString("наискорейшего градиентного", 245, 120);
		g.drawString("спуска для каждого k:", 245, 140);
		// Третье утверждение
		g.drawString("Условие выхода из метода", 455, 80);
		g.drawString("градиентного спуска с", 455, 100);
		g.drawString("постоянным шагом опред.", 455, 120);
		g.drawString("следующей формулой:", 455, 140);
		
		// Заливаем панели вариантов ответов
		g.setColor(Color.white);
		// Закрашиваем первую панель вариантов ответов
		g.fillRect(20, 260, 190, 120);
		// Закрашиваем вторую панель вариантов ответов
		g.fillRect(230, 260, 190, 120);
		// Закрашиваем третью панель вариантов ответов
		g.fillRect(440, 260, 190, 120);
		
		// Выводим обводку панелей вариантов ответов
		g.setColor(Templates.ColorPanelRamka);
		// Первая панель вариантов ответов
		g.drawRect(20, 260, 190, 120);
		// Вторая панель вариантов ответов
		g.drawRect(230, 260, 190, 120);
		// Третья панель вариантов ответов
		g.drawRect(440, 260, 190, 120);
		
		// Выводим текст в панелях вариантов ответов (Стандартный текст)
		g.setFont(Templates.KFontText);
		g.setColor(Templates.ColorText);
		// Варианты для первого утверждения
		Templates.drawFormula(g, "d^{k}=-▼f(x^{k}) + β_{k-1}*d^{k-1}", 
				30, 290, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "d^{k}=-▼f(x^{k-1})", 
				30, 320, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "d^{k}=-▼f(x^{k})*t_{k-1}", 
				30, 350, Templates.KFontText, Templates.KFontIndex);
		// Варианты для второго утверждения
		Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} + t_{k}*d^{k}))→ min", 
				240, 290, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} - t_{k}*d^{k}))→ min", 
				240, 320, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "t_{k} - задается пользов-ем",
				240, 350, Templates.KFontText, Templates.KFontIndex);
		// Варианты для третьего утверждения
		Templates.drawFormula(g, "||▼f(x^{k})|| < ε_{1}", 
				460, 290, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "||▼f(x^{k-1})|| < ε_{1}",
				460, 320, Templates.KFontText, Templates.KFontIndex);
		Templates.drawFormula(g, "||▼f(x^{k-1})|| < ε_{2}",
				460, 350, Templates.KFontText, Templates.KFontIndex);	
		
				
		// Выделяем цветом выбранный вариант ответа
		g.setColor(new Color(180, 0, 180));
		// Выделяем первый вариант
		if (selected == 1)
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k}) + β_{k-1}*d^{k-1}", 
					30, 290, Templates.KFontText, Templates.KFontIndex);
		// Выделяем второй вариант
		if (selected == 2)
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k-1})", 
					30, 320, Templates.KFontText, Templates.KFontIndex);
		// Выделяем третий вариант
		if (selected == 3)
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k})*t_{k-1}", 
					30, 350, Templates.KFontText, Templates.KFontIndex);
		// Выделяем четвертый вариант
		if (selected == 4)
			Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} + t_{k}*d^{k}))→ min",
					240, 290, Templates.KFontText, Templates.KFontIndex);
		// Выделяем пятый вариант
		if (selected == 5)
			Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} - t_{k}*d^{k}))→ min", 
					240, 320, Templates.KFontText, Templates.KFontIndex);
		// Выделяем шестой вариант
		if (selected == 6)
			Templates.drawFormula(g, "t_{k} - задается пользов-ем",
					240, 350, Templates.KFontText, Templates.KFontIndex);
		// Выделяем седьмой вариант
		if (selected == 7)
			Templates.drawFormula(g, "||▼f(x^{k})|| < ε_{1}", 
					460, 290, Templates.KFontText, Templates.KFontIndex);
		// Выделяем восьмой вариант
		if (selected == 8)
			Templates.drawFormula(g, "||▼f(x^{k-1})|| < ε_{1}",
					460, 320, Templates.KFontText, Templates.KFontIndex);
		// Выделяем последний вариант
		if (selected == 9)
			Templates.drawFormula(g, "||▼f(x^{k-1})|| < ε_{2}",
					460, 350, Templates.KFontText, Templates.KFontIndex);		
		
		// Вывод текста для указания ошибок
		g.setColor(Color.red);
		// Вывод надписи по подсказке при нажатии на неправильный вариант
		if ((group == 1) && (selected > 3) || (group == 2) && 
				((selected > 6) || (selected < 4)) ||
				(group == 3) && (selected < 7))
			g.drawString("Выберите ответ из списка под данным "
					+ "утверждением.", 80, 425);
		
		// Выводим текст в панелях ответов
		g.setColor(Templates.ColorText);
		// Сохраняем ответы вопросов
		if (group == 1) {
			// Сохраняем, что ответ был дан
			answer1 = selected;
			// Обнуляем группу
			group = 0;
			// Обнуляем выбор
			selected = 0;
		}
		// After group 1 is handled, group is already 0, so at most one answer field is written per
		// call. A mismatched option is still stored in that field.
		if (group == 2) {
			// Сохраняем, что ответ был дан
			answer2 = selected;
			// Обнуляем группу
			group = 0;
			// Обнуляем выбор
			selected = 0;
		}
		if (group == 3) {
			// Сохраняем, что ответ был дан
			answer3 = selected;
			// Обнуляем группу
			group = 0;
			// Обнуляем выбор
			selected = 0;
		}
		// Записываем первый ответ
		if (answer1 == 1)
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k}) + β_{k-1}*d^{k-1}", 
					30, 200, Templates.KFontText, Templates.KFontIndex);
		// Options 2 and 3 are drawn from x = 70, unlike option 1.
		if (answer1 == 2)
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k-1})", 
					70, 200, Templates.KFontText, Templates.KFontIndex);
		if (answer1 == 3)
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k})*t_{k-1}", 
					70, 200, Templates.KFontText, Templates.KFontIndex);
		// Записываем второй ответ
		if (answer2 == 4)
			Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} + t_{k}*d^{k}))→ min",
					240, 200, Templates.KFontText, Templates.KFontIndex);
		if (answer2 == 5)
			Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} - t_{k}*d^{k}))→ min", 
					240, 200, Templates.KFontText, Templates.KFontIndex);
		if (answer2 == 6)
			Templates.drawFormula(g, "t_{k} - задается пользов-ем", 
					240, 200, Templates.KFontText, Templates.KFontIndex);			
		// Записываем третий ответ
		if (answer3 == 7)
			Templates.drawFormula(g, "||▼f(x^{k})|| < ε_{1}",
					490, 200, Templates.KFontText, Templates.KFontIndex);
		if (answer3 == 8)
			Templates.drawFormula(g, "||▼f(x^{k-1})|| < ε_{1}",
					485, 200, Templates.KFontText, Templates.KFontIndex);
		if (answer3 == 9)
			Templates.drawFormula(g, "||▼f(x^{k-1})|| < ε_{2}",
					485, 200, Templates.KFontText, Templates.KFontIndex);
		
		// Приписываем подсказку
		g.setFont(Templates.KFontHelp);
		g.setColor(Templates.ColorHelp);
		g.drawString("* Щёлкните сначала на вариант ответа, а "
				+ "затем на соответствующее поле под вопросом", 75, 460);
		
		// Пишем правильно или не правильно
		g.setFont(Templates.KFontText);
		// Step 4 is written back so the "Правильно" state survives the next repaints. All three
		// correct answers are then forced to show.
		if ((step == 2) || (step == 4)) {
			g.setColor(Color.blue);
			// Пишем правильно				
			g.drawString("Правильно", 515, 400);
			step = 4;
			show1 = 1;
			show2 = 1;
			show3 = 1;
		}
		// fill is cleared only when step is 1 or all three fields are filled, and step is not 5.
		// Otherwise the prompt is drawn and step is forced to 1, so a check with an empty field
		// never reaches the block below.
		if ((step != 5) && ((step == 1) || ((answer1 != 0)
				&& (answer2 != 0) && (answer3 != 0)))) {
			fill = 0;			
		} else {
			g.setColor(Templates.ColorText);
			// Пишем заполните поля для ответов
			g.drawString("Заполните", 290, 410);
			g.drawString("поля для ответов", 265, 430);
			step = 1;
			fill = 1;
		}
		// Each wrong field is crossed out and reset to 0, so the user must refill it. Each right
		// field is marked to show its correct answer in blue.
		if ((step == 3) && (answer1 != 0) &&
				(answer2 != 0) && (answer3 != 0)) {
			g.setColor(Color.red);
			// Пишем неправильно
			g.drawString("Неправильно", 505, 400);
			if (answer1 != 1) {
				// Перечеркиваем ответ
				g.drawLine(20, 180, 210, 210);				
				g.drawLine(20, 210, 210, 180);
				g.drawLine(20, 181, 210, 209);				
				g.drawLine(20, 209, 210, 181);
				// Сбрасываем ответ
				answer1 = 0;
			} else show1 = 1;
			if (answer2 != 4) {
				// Перечеркиваем ответ
				g.drawLine(230, 180, 420, 210);				
				g.drawLine(230, 210, 420, 180);
				g.drawLine(230, 181, 420, 209);				
				g.drawLine(230, 209, 420, 181);				
				// Сбрасываем ответ
				answer2 = 0;
			} else show2 = 1;
			if (answer3 != 7) {
				// Перечеркиваем ответ
				g.drawLine(440, 180, 630, 210);				
				g.drawLine(440, 210, 630, 180);
				g.drawLine(440, 181, 630, 209);				
				g.drawLine(440, 209, 630, 181);
				// Сбрасываем ответ
				answer3 = 0;
			} else show3 = 1;
			// Увеличиваем ошибки
			wrongCount++;
		}
		// The correct formulas are redrawn after the user's answers, so they appear on top of them
		// in this colour.
		g.setColor(new Color(0, 0, 240));
		// Пишем первый правильный ответ
		if (show1 == 1) {
			Templates.drawFormula(g, "d^{k}=-▼f(x^{k}) + β_{k-1}*d^{k-1}", 
					30, 200, Templates.KFontText, Templates.KFontIndex);			
		}
		// Пишем второй правильный ответ
		if (show2 == 1) {
			Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} + t_{k}*d^{k}))→ min",
					240, 200, Templates.KFontText, Templates.KFontIndex);
		}
		// Пишем третий правильный ответ
		if (show3 == 1) {
			Templates.drawFormula(g, "||▼f(x^{k})|| < ε_{1}",
					490, 200, Templates.KFontText, Templates.KFontIndex);
			
		}
		g.setColor(new Color(0, 0, 80));
		
		// Сохраняем полученные параметры
		ok13 = wrongCount;
		s1 = selected;
		r1 = group;
		step11 = step;
		fl10 = fill;
		fl11 = show1;
		fl12 = show2;
		fl13 = show3;
		ok10 = answer1;
		ok11 = answer2;
		ok12 = answer3;
	}
	
	/**
	 * Returns the error count from the last call to showDraw.
	 */
	public static int ret() {		
		return (ok13);
	}
	public static int ret1() {		
		return (s1);
	}
	public static int ret2() {		
		return (r1);
	}
	public static int ret3() {		
		return (step11);
	}
	public static int ret4() {		
		return (fl10);
	}
	public static int ret5() {		
		return (fl11);
	}
	public static int ret6() {		
		return (fl12);
	}
	public static int ret7() {		
		return (fl13);
	}
	public static int ret8() {		
		return (ok10);
	}
	public static int ret9() {		
		return (ok11);
	}
	public static int ret10() {		
		return (ok12);
	}
}
