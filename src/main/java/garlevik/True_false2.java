/*
 * Draws a drag-and-drop exercise that sorts statements between two methods, with two white panels,
 * their titles and a hint. It shows a verdict when provfl is 1. f, provfl and fl are then stored
 * in static fields, which the three getters return.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Класс, рисующий задание на распределение утверждений по методам и выводящий правильность/неправильность его решения
 */

public class True_false2 {
	public static int f1;
	public static  int provfl1;
	public static  int fl10;

	public void showDraw(Graphics g, int f, int provfl, int fl){
		// On a first call f goes from 0 to 1, so ret() reports 1 afterwards.
		if(f == 0) {
			int ok2 = 50, ok3 = 320, ok4 = 50, ok5 = 350, ok6 = 50, ok7 = 380, ok8 = 50, ok9 =410;
			f++;
		}
		g.setFont(Templates.KFontText);
		g.drawString("Выберите утверждения, верные для заданных методов:", 140, 30);
		//---Рисуем окошки
		g.setColor(Color.white);
		g.fillRect(20, 70, 300, 190);
		g.fillRect(350, 70, 300, 190);
		g.setColor(Templates.ColorPanelRamka);
		g.drawRect(20, 70, 300, 190);
		g.drawRect(350, 70, 300, 190);
		//---Сами заголовки:
		g.setFont(Templates.KFontTitle);
		g.setColor(Templates.KColorTitle);
		g.drawString("Метод Флетчера-Ривса :", 25, 67);
		g.drawString("Градиентный спуск с постоянным шагом :", 355, 67);
	    //---подсказка
		g.setColor(Templates.ColorHelp);
		g.setFont(Templates.KFontHelp);
		g.drawString("* Перетащите текст, не отпуская кнопку мыши, в один из двух блоков",110,470);
		g.setFont(Templates.KFontText);
		//проверка распределения утверждений
		if(provfl == 1) {
			if(fl == 7) {
				g.setColor(Color.blue);
				g.drawString("Правильно", 555, 430);
			}
			else {
				g.setColor(Color.red);
				g.drawString("Неправильно", 555, 430);
				provfl = 0;
			}
		}
		f1 = f;
		provfl1 = provfl; 
		fl10 = fl;
	}
	  
	  public int ret(){ 
        return f1;
    }
	  
	  public int ret1(){ 
	        return provfl1;
	    }
	  
	  public int ret2(){ 
	        return fl10;
	    }
}
