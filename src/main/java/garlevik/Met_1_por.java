/*
 * Draws one quiz screen about first-order optimisation methods with AWT and advances its state.
 * First the user picks which of three pictures shows such a method, then names the method from a
 * list. showDraw takes the whole screen state as int arguments, paints the pictures, verdicts and
 * hints to match it, changes some values, and stores them in public statics that the ret getters
 * return. The caller must call showDraw before reading the getters, then pass the values back into
 * the next call so the state carries across repaints.
 */
package garlevik;

import static garlevik.Templates.*;

import java.awt.Color;
import java.awt.Graphics;

public class Met_1_por {
    /**
     * Java passes ints by value, so showDraw copies its updated state into these statics at the
     * end, and the caller reads it back through the ret* getters. fl10 carries fl, so
     * ret12 returns the prompt state.
     */
    public static int t11, t12, next11, flag1,s1,r1,step11,fl11,fl12,fl13,ok13,ok10,fl10;

    
    
    /**
     * t1 is the clicked picture (1 or 3 count as wrong, 2 or 4 as right), next1 the stage (1
     * picking a picture, 2 naming the method), s the highlighted list entry, r a request to commit
     * s, ok the committed name, and ok3 is incremented on each call that shows the wrong-name
     * verdict. Drawing and state updates are interleaved, so a value changed early, such as flag
     * or next1, already affects what later parts of the same call paint.
     */
    public static void showDraw(Graphics g, int t1, int t2,int next1,int flag, int s, int r, int step1,int fl1, 
            int fl2, int fl3, int ok3, int ok, int fl ) {
        
        g.setFont(KFontText);
        g.drawString("Какой из рисунков иллюстрирует метод первого порядка?", 130, 50);

        // Прямоугольное поле для рисунков и надписей
        g.setColor(Color.white);
        
        g.fillRect(20, 70, 200, 200);g.fillRect(450, 70, 200, 200);
        g.fillRect(235, 70, 200, 200);
        g.setColor(ColorPanelRamka);
        
        g.drawRect(235, 70, 200, 200);// Задаем граници поля
        
        // Красим в серый ошибочные рисунки
        if(t1==2 || t1==4){g.setColor(Color.gray);}
        else{g.setColor(ColorPanelRamka);}
        // Once picture 2 has been chosen (t1 of 2 or 4), the frames and numbers of pictures 1 and
        // 3 turn grey, so only picture 2 keeps a coloured frame.
        g.drawRect(20, 70, 200, 200);g.drawRect(450,70,200,200); 
        
        // Задаём номера рисункам 
        g.setFont(KFontQuestion);
        if(t1==2 || t1==4){g.setColor(Color.gray);}
        else{ g.setColor(new Color(130,0,80)); }
        g.drawString("3.", 455, 90);
        g.drawString("1.", 25, 90);
        g.setColor(new Color(130,0,80)); g.drawString("2.", 240, 90);
        g.setFont(KFontText);
        g.setColor(ColorText);  
        
        // In the picture stage the clicked picture gets a two-pixel frame, red for 1 or 3 and blue
        // for 2. flag becomes 1 only for the right choice, and flag is what greys out the drawings
        // of pictures 1 and 3 below. Outside stage 1, flag keeps the value passed in.
        if(next1==1){
          if(t1==1){
            flag=0; g.setColor(Color.red);   
            g.drawRect(20, 70, 200, 200);g.drawRect(21,71,198,198);
          }
          if(t1==2 || t1==4){ 
             g.setColor(Color.blue);
             g.drawRect(235, 70, 200, 200);g.drawRect(236,71,198,198);
             flag=1; 
          }
          if(t1==3){
            flag=0; g.setColor(Color.red);
            g.drawRect(450,70,200,200);g.drawRect(451,71,198,198);
          }
        }
        g.setColor(ColorText);
        // Задаём рисунки
        
        //Пересеащиеся линии
        g.drawLine(255,269,255,71);g.drawLine(236,260, 434,260);
        g.drawLine(434,260,430,257); g.drawLine(434,260,430,263);
        g.drawLine(255,71,258,75);g.drawLine(255,71,252,75);
        
        // Every colour choice for pictures 1 and 3 is guarded by flag, so with flag 1 their
        // curves, points, axes and formulas are all drawn grey.
        if(flag==1) {g.setColor(Color.gray);} else {g.setColor(Color.red);}
        
        // "x*"
        drawFormula(g, "x^{*}", 180, 105, KFontFormulaText, KFontFormulaIndex);
        if(flag==1) {g.setColor(Color.gray);} else {g.setColor(ColorHelp);}
        
        // Дуги
        g.drawOval(140, 90, 70, 30);
        g.drawArc(125, 75, 100, 60, 30, 300);
        g.drawArc(110, 60, 130, 90, 130, 185);
        g.drawArc(95, 45, 160, 120, 145, 160);
        
        if(flag==1) {g.setColor(Color.gray);} else {g.setColor(ColorText);}
        // f(x)=...
        drawFormula(g, "f(x) = C_{2}", 170, 143, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "f(x) = C_{1}", 57, 113, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "C_{1} > C_{2}", 50, 90, KFontFormulaText, KFontFormulaIndex);
        
        // Оси первого рисунка
        g.drawLine(40,269,40,71);g.drawLine(21,260, 219,260);
        g.drawLine(219,260,215,257); g.drawLine(219,260,215,263);
        g.drawLine(40,71,43,75);g.drawLine(40,71,37,75);
        
        //x*
        g.fillOval(175,105,3,3);
        if(flag==1) { g.setColor(Color.gray); } else {g.setColor(new Color(138,0,217));}
        g.drawLine(69,229, 123,176);

        if(flag==1) {g.setColor(Color.gray);} else { g.setColor(ColorText); }
        g.drawOval(50,210,40,40);g.drawOval(60,177,60,60);g.drawOval(77,130,90,90);
        g.fillOval(68,228,4,4);g.fillOval(90,207,3,3);g.fillOval(83,214,4,4);g.fillOval(122,175, 3,3);
        
        // в поле рисунка значки
        g.fillOval(51,219,4,4);g.fillOval(81,244,4,4);
        if(flag==1) { g.setColor(Color.gray); } else {g.setColor(ColorText);};
        drawFormula(g, "x^{0}", 60, 242, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "y^{1}", 44, 217, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "y^{2}", 85, 254, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "y^{3}", 90, 222, KFontFormulaText, KFontFormulaIndex);
        if(flag==1) { g.setColor(Color.gray); } else { g.setColor(ColorHelp); }
        g.drawOval(475, 140, 170, 90);
        g.drawOval(500, 165, 98, 40);
       
        g.drawOval(515, 175, 60, 20);
        if(flag==1) { g.setColor(Color.gray); } else { g.setColor(Color.red); }
        
        
        drawFormula(g, "x^{*} = x^{1}", 533, 193, KFontFormulaText, KFontFormulaIndex);
        
        if(flag==1) { g.setColor(Color.gray); } else { g.setColor(ColorText); }
        g.fillOval(546,183,4,4);
        
        drawFormula(g, "x^{0}", 624, 151, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "- ▼f(x^{0})", 570, 153, KFontFormulaText, KFontFormulaIndex);
        
        drawFormula(g, "f(x) = C_{2}", 530, 220, KFontFormulaText, KFontFormulaIndex);
        
        drawFormula(g, "f(x) = C_{1}", 510, 133, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "C_{1} > C_{2}", 590, 100, KFontFormulaText, KFontFormulaIndex);
        
        if(flag==1) { g.setColor(Color.gray); } else { g.setColor(new Color(138, 0,217)); }
        g.fillOval(620,152,4,4);g.drawLine(620,153,546,184);

        if(flag==1) { g.setColor(Color.gray); } else { g.setColor(ColorText); }        
        g.drawLine(620,153, 571,158);g.drawLine(571,158,577,153);g.drawLine(571,158,577,161);
        
        g.drawLine(470,269,470,71);g.drawLine(451,260, 649,260);
        g.drawLine(649,260,645,257); g.drawLine(649,260,645,263);
        g.drawLine(470,71,473,75);g.drawLine(470,71,467,75);
        
        // Picture 2 is painted with fixed colours regardless of flag, so it stays in colour in
        // both stages.
        g.setColor(ColorHelp);
        
        // Рисуем дуги
        g.drawOval(265, 145, 165, 90);
        g.drawOval(290,170, 115, 40);
        
        g.setColor(Color.red);
        drawFormula(g, "x^{*}", 353, 184, KFontFormulaText, KFontFormulaIndex);
        
        // Доп. линии у рисунка
        g.setColor(Color.lightGray);
        g.drawLine(310,166,329,186);g.drawLine(309,205,329,186);
        
        // Сами стрелки
        g.setColor(ColorText);
        g.drawLine(291,186,310,166);g.drawLine(310,166,305,167);g.drawLine(310,166,310,170);
        g.drawLine(290,186,309,205);g.drawLine(309,205,309,200);g.drawLine(309,205,304,204);
        g.drawLine(329,186,325,183);g.drawLine(329,186,325,189);
        
        g.drawLine(261,196,280,219);
        drawFormula(g, "x^{0}", 262, 223, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "x^{1}", 283, 182, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "β_{0}d^{0}", 307, 160, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "-▼f(x^{1})", 303, 220, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "d^{1}", 329, 184, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "f(x) = C_{1}", 380, 140, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "f(x) = C_{2}", 355, 220, KFontFormulaText, KFontFormulaIndex);
        drawFormula(g, "C_{1} > C_{2}", 380, 100, KFontFormulaText, KFontFormulaIndex);
        
        g.setFont(KFontText);
        
        g.setColor(new Color(138,0,217));
        //x*
        g.fillOval(347, 185,4,4);g.fillOval(270,205,4,4);g.fillOval(290,185,4,4);
        g.drawLine(271,206,291,186);g.drawLine(290,186,347,186);
        
        // Verdict for the picture. A wrong choice shows a red message and resets t1 to 0, so no
        // picture is framed on the next call. The right choice sets t1 to 4 and next1 to 2, so the
        // naming block below is already drawn in this same call. For example, t1=2 with next1=1
        // leaves t1 4, next1 2 and flag 1 in the statics.
        if(next1==1){
          if(t1==1 || t1==3){
            g.setColor(Color.red);
            g.drawString("Неправильно",280,320);
           if(t1!=4)t1=0;
          }
          if(t1==2 || t1==4){t1=4; next1=2;}
        }
        // Если верно, то выбираем метод
        if(next1==2){
        
          // Stage 2 draws the answer box under picture 2 and the list of names. It frames picture
          // 2 in blue again because the stage-1 highlight is drawn only while next1 is 1.
          g.setColor(ColorHelp);
          g.drawString("Выберите название для метода первого порядка:", 135, 350);
          g.setColor(Color.white);
          g.fillRect(235, 280, 200, 50);g.fillRect(130,360,370,70);
          g.setColor(ColorPanelRamka);
          g.drawRect(235, 280, 200, 50); g.drawRect(130, 360, 370, 70);
          g.setColor(Color.blue); g.drawRect(235, 70, 200, 200);g.drawRect(236,71,198,198);//Выделяем второй рисунок
          g.setColor(ColorText);
          
          // Список возможных названий
          g.drawString("Метод наискорейшего градиентного спуска",140, 380);
          g.drawString("Метод градиентного спуска с постоянным шагом",140, 400);
          g.drawString("Метод Флетчера-Ривса",140, 420);
          // The entry whose code equals s is redrawn over itself in purple. The codes are 1, 2 and
          // 4, so an s of 0 or 3 highlights nothing.
          g.setColor(new Color(180,0, 180));
          
          // Если выбрали уже
          if(s==1)g.drawString("Метод наискорейшего градиентного спуска",140, 380);
          if(s==2)g.drawString("Метод градиентного спуска с постоянным шагом",140, 400);
          if(s==4)g.drawString("Метод Флетчера-Ривса",140, 420);
          g.setColor(ColorText);
          
          // An r of 1 commits the highlighted entry: ok takes s, and r and s are cleared, so the
          // commit happens once and the highlight disappears. ok then selects the name written in
          // the answer box.
          if(r==1){
            ok=s;r=0;s=0;
          }
          
          if(ok==1){
            g.drawString("Метод наискорейшего",255,300);g.drawString("градиентного спуска",260, 320); 
          }
          if(ok==2){
           g.drawString("Метод градиентного спуска",238,300);g.drawString("с постоянным шагом",260, 320);
          }
          if(ok==4){
            g.drawString("Метод Флетчера-Ривса",250, 310);
          }
  
          // step1 drives the verdict. A step1 of 2 or 4 shows the right-answer text, pins step1 at
          // 4 and sets fl1 to fl3. Next, step1 5, or any step1 other than 1 while ok is 0, shows
          // the prompt, resets step1 to 1 and sets fl; otherwise fl is cleared. Because the tests
          // run in sequence, step1 4 with ok 0 ends the call as 1 with the prompt shown.
          if(step1==2 ||step1==4) { g.setColor(Color.blue); g.drawString("Правильно",545,390); step1=4;fl1=1;fl2=1;fl3=1; }
          if(step1==5 || (step1!=1 && ok==0) ){ g.setColor(ColorText);  g.drawString("Выберите",550,380);g.drawString("название метода",520,400);
            step1=1; fl=1; 
          } else fl=0;
          // A step1 of 3 with a committed name shows the wrong-answer text. For ok 1 to 3 the
          // answer box is crossed out and ok is reset to 0 so a new name can be committed; any
          // other ok sets fl1 instead.
          if(step1==3 && ok!=0) {g.setColor(Color.red);  g.drawString("Неправильно",535,390); if(ok==1 || ok==2||ok==3){
            g.drawLine(235,280, 435, 330);g.drawLine(235,281,435,329);g.drawLine(235,330, 435,280);
            g.drawLine(235,329,435,281);ok=0; } else fl1=1; ok3++;
          }
        }
        g.setFont(KFontHelp);g.setColor(ColorHelp);
        
        // The hint reads next1 after the stage change above, so the call that accepts the picture
        // already shows the stage-2 hint.
        if(next1==1){
          g.drawString("* Для выбора рисунка щелкните на него мышкой",180,460);
        }
        else{
          g.drawString("* Щёлкните сначала на название метода, а затем на поле под рисунком",105,460);
        }
        g.setFont(KFontText); g.setColor(ColorText);
        
        // The locals are copied to the statics as the last step, so the getters reflect the whole
        // call. A getter read before the first call returns 0.
        t11=t1;t12=t2;next11=next1; flag1=flag; s1 = s; r1 = r;
        step11 = step1; fl11 = fl1;  fl12 = fl2; fl13 = fl3; 
        ok13 = ok3; ok10 = ok; fl10 = fl;
    }
    
    
    public static int ret() {return t11;}
    public static int ret1() {return t12;}
    public static int ret2() {return next11;}
    public static int ret3() {return flag1;}
    
    public static int ret4() {return s1;}
    public static int ret5() {return r1;}
    public static int ret6() {return step11;}
    public static int ret7() {return fl11;}
    
    public static int ret8() {return fl12;}
    public static int ret9() {return fl13;}
    public static int ret10() {return ok13;}
    public static int ret11() {return ok10;}
    
    public static int ret12() {return fl10;} 
}
