/*
 * Draws one frame of a two-part exercise. The user first picks the function graphs that
 * first-order methods can minimise, then names the method shown in each of two boxes. showDraw
 * receives the whole selection state, advances it or gives a verdict, and stores the result in
 * static fields. The caller reads these through ret…ret11 and passes them back on the next paint.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

public class Graf2 {
  public static int podstep1, ok10,ok11,ok12,ok13,ok14, provfl10,provfl11, fl1, s1, masfl11, masfl12;
  public static void showDraw(Graphics g, int podstep, int ok,int ok1,int ok2,int ok3,int ok4, int provfl,int provfl1, int fl, int s, int masfl1, int masfl2){
    g.setFont(Templates.KFontText); //текст
    g.setColor(Templates.ColorText);

    g.drawString("Выберите графики функций, которые можно минимизировать", 150, 30);
    g.drawString("с помощью методов первого порядка", 210, 50);

    // fl counts correct graph picks. Reaching 2 advances podstep and clears ok, so the naming code
    // below does not take the old graph pick for a name choice.
    if (fl==2) {  //если 2 фунции правильно выбраны
      podstep++; fl = 0;
      ok = -1;
      g.setColor(Color.blue);
      g.drawString("Правильно", 565,420);
    }

    if (podstep==1) {
      g.setFont(Templates.KFontHelp);
      g.setColor(Templates.ColorHelp);
      g.drawString("* Щёлкните мышкой на нужный график", 215, 470);
      g.setFont(Templates.KFontText);
      // Graph indices 0 and 2 are accepted. provfl1 is then cleared so each check shows its
      // verdict once.
      if (provfl1==1) { //если нужно проверить ответ
        if (ok==0 || ok==2){//правильный выбор
          g.setColor(Color.blue);
          g.drawString("Правильно", 565,420);
        } else {
          g.setColor(Color.red);
          g.drawString("Неправильно", 555,420);
        }
        provfl1 = 0;
      }
    }

    //рисуем графики
    Graph_func.ris_all_graph(g, podstep);

    if (podstep>=2) {
      g.setColor(Templates.ColorText);
      g.setFont(Templates.KFontText);
      g.drawString("Выберите названия изображенных методов :", 170, 320);
      g.setColor(Color.white);
      g.fillRect(40,240,160,40);
      g.fillRect(460,240,160,40);
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(40,240,160,40);
      g.drawRect(460,240,160,40);
      g.setColor(Templates.ColorText);

      // s is the clicked box and ok the chosen name. ok1 and ok2 mark a box as filled, and ok3 and
      // ok4 keep its name index.
      if (s==1 && ok>=0) { //если выбрали первое окно
        ok1 = 1;
        ok3 = ok;
      }
      if (s==2 && ok>=0) { //если выбрали второе окно
        ok2 = 2;
        ok4 = ok;
      }

      if (ok1!=0 || ok2!=0) {//если корректно выбранно
        if (ok1==1){ //если первое окно
          if (masfl1==1) g.setColor(Color.blue);
          if (provfl==1 && masfl1!=1) g.setColor(Color.red);

          // Blue when masfl marks the box correct, red when a check finds it wrong, otherwise the
          // text colour set above. Index 2 spans two lines, name[2] above name[3].
          if (ok3==0 || ok3==1)
            g.drawString(Name_met.name[ok3],50,265);
          if (ok3==2){
            g.drawString(Name_met.name[2],45,257);
            g.drawString(Name_met.name[3],45,275);
          }
          g.setColor(Templates.ColorText);
	}
        if (ok2==2){
          if (masfl2==1) g.setColor(Color.blue);
          if (provfl==1 && masfl2!=1) g.setColor(Color.red);

          if (ok4==0 || ok4==1)
            g.drawString(Name_met.name[ok4],470,265);
          if (ok4==2){
            g.drawString(Name_met.name[2],465,257);
            g.drawString(Name_met.name[3],465,275);
          }
          g.setColor(Templates.ColorText);
        }  
      }

      Name_met.ris_all_utv(g);

      // Once podstep is 3 the success message repeats on every paint. A failed check clears
      // provfl, so "Неправильно" shows for this paint only.
      if (provfl==1 || podstep==3) {
        if (fl==2 || podstep==3) {
          g.setColor(Color.blue);
          g.drawString("Правильно", 565,420);
          podstep = 3;
        }
        else {
          g.setColor(Color.red);
          g.drawString("Неправильно", 555,420);
          provfl = 0;
        }
      }
    }
    podstep1 = podstep;
    ok10 = ok;
    ok11 = ok1;
    ok12 = ok2;
    ok13 = ok3;
    ok14 = ok4;
    provfl10 = provfl;
    provfl11 = provfl1;
    fl1= fl;
    s1 = s;
    masfl11 = masfl1;
    masfl12 = masfl2;
  }

  public static int ret(){
      return podstep1;
  }
  public static int ret1(){
      return ok10;
  }
  public static int ret2(){
      return ok11;
  }
  public static int ret3(){
      return ok12;
  }
  public static int ret4(){
      return ok13;
  }
  public static int ret5(){
      return ok14;
  }
  public static int ret6(){
      return provfl10;
  }
  public static int ret7(){
      return provfl11;
  }
  public static int ret8(){
      return fl1;
  }
  public static int ret9(){
      return s1;
  }
  public static int ret10(){
      return masfl11;
  }
  public static int ret11(){
      return masfl12;
  }

}
