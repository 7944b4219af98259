/*
 * Draws a three-question multiple-choice quiz on the Fletcher-Reeves and steepest-descent methods
 * into a Graphics context, then records the drawing state for the caller to read back. showDraw is
 * driven only by its arguments: podstep sets how many questions are visible, fl marks the open
 * question as answered, r, s and p describe a chosen answer row and slot, and mark0..mark2 flag
 * rows already struck out. A wrong choice flags its row in the static none array and clears s and
 * p, and the call then copies every argument into static fields. The ret methods expose those
 * values, so a caller calls showDraw first and passes the results back into the next call.
 */
package garlevik;

import java.awt.Color;
import java.awt.Graphics;

/**
 * All state is static, so every instance of this class shares the same recorded values.
 */
public class Questions{
   /**
    * Copies of the last showDraw arguments, written at its end; s1 and p1 hold 0 when that call
    * cleared s and p after a wrong choice.
    */
   public static int podstep1,perehod1,fl1,provfl1,r1,s1,p1;
   /**
    * One flag per answer row i (0..2), drawn at baseline y 325+i*30; a nonzero value means the row
    * is struck out.
    */
   public static int [] none = new int [3]; 

    /**
     * s picks the answer row to highlight (1 top, 3 bottom) and p picks which row's text sits in
     * the slot under the open question. When r, s and provfl are all positive and fl is not 1, s
     * must be 1..3, because it indexes none[s-1].
     */
    public void showDraw(Graphics g, int mark0, int mark1, int mark2, int podstep, int perehod, int fl, int provfl, int r, int s, int p) {
        // The caller's marks replace whatever the previous call left, so struck rows persist only
        // if the caller passes back ret(), ret1() and ret2().
        none[0]=mark0;none[1]=mark1;none[2]=mark2;

        g.setFont(Templates.KFontText);
        g.drawString("Ответьте правильно на следующие вопросы :",170,30);
        g.setColor(Color.white);
        int Xp=40,Yp=40;
        // The upper panel holds the questions; the lower one holds the three answer rows.
        g.fillRect(Xp,Yp,590,180);
        g.fillRect(Xp,300,500,100);
        g.setColor(Templates.ColorPanelRamka);
        g.drawRect(Xp,Yp,590,180);
        g.drawRect(Xp,300,500,100);
        g.setFont(Templates.KFontTitle);
        g.setColor(Templates.KColorTitle);
        g.drawString("Ответы :",Xp,290);
        g.setFont(Templates.KFontText);
        g.setColor(Color.red);
        for(int i=0;i<3;i++)
          if(none[i]!=0){
               g.drawLine(Xp+10,319+i*30,Xp+480,319+i*30);
               g.drawLine(Xp+10,323+i*30,Xp+480,323+i*30);
          }
        g.setColor(Templates.ColorText);
        // Each podstep level nests inside the previous one: podstep 2 shows question 1 answered
        // plus question 2 open, and podstep 4 shows all three questions answered.
        if(podstep>0){
           // The correct label is drawn beside the answer panel whenever perehod is 1, whichever
           // question is open.
           if (perehod==1){
              g.setColor(Color.blue);
              g.drawString("Правильно",570,350);
           }      
           g.setFont(Templates.KFontQuestion);
           g.setColor(new Color(130,0,80));
           g.drawString("1.",Xp+10,Yp+20);     
           g.setColor(Templates.ColorText);
           g.setFont(Templates.KFontText);
           g.drawString("Что общего в методах Флетчера-Ривса и наискорейшего спуска ?",Xp+30,Yp+20);    
           g.setColor(Color.red);
           // The options are drawn in code order at y 355, 325, 385, so the top row (row 1, y 325)
           // holds the step text; s and p count rows top to bottom.
           if(podstep==1){
              g.setColor(Templates.ColorPanelRamka);
              g.drawRect(Xp+30,Yp+30,530,30);
              g.setColor(Templates.ColorText);
              g.setFont(Templates.KFontText);
              Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ",Xp+20,355,Templates.KFontText,Templates.KFontFormulaText); 
              Templates.drawFormula(g,"Одинаково находится шаг t_{k} ",Xp+20,325,Templates.KFontText,Templates.KFontFormulaText);  
              Templates.drawFormula(g,"Решение задачи всегда находится за одно и тоже число шагов ",Xp+20,385,Templates.KFontText,Templates.KFontFormulaText); 
              // With fl equal to 1, the accepted answer goes into the slot in blue and the
              // wrong-choice branch is skipped.
              if(fl==1){
                 g.setColor(Color.blue);
                 Templates.drawFormula(g,"Одинаково находится шаг t_{k} ",Xp+50,Yp+50,Templates.KFontText,Templates.KFontFormulaText);  
              }
              else
              if (r>0&&s>0&&provfl>0) {
                          // A chosen row without fl counts as wrong: the incorrect label is drawn,
                          // the row is flagged so later calls strike it, and s and p are cleared
                          // so nothing is highlighted or placed; those zeros are what s1 and p1
                          // record.
                          g.setColor(Color.red);
                          g.drawString("Неправильно",560,350);
                          // Here only the upper line of each strike is drawn, unlike in questions
                          // 2 and 3.
                          none[s-1]=1; for (int i=0; i<3; i++) if (none[i]!=0) g.drawLine(Xp+10,319+i*30,Xp+480,319+i*30);
                      s=0;p=0;}
              // The selected row is repainted in purple over its black text; for example, s equal
              // to 2 repaints the row at y 355.
              g.setColor(new Color(180,0,180));
              if(s==1) Templates.drawFormula(g,"Одинаково находится шаг t_{k} ",Xp+20,325,Templates.KFontText,Templates.KFontFormulaText); 
              if(s==2) Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ",Xp+20,355,Templates.KFontText,Templates.KFontFormulaText); 
              if(s==3) Templates.drawFormula(g,"Решение задачи всегда находится за одно и тоже число шагов ",Xp+20,385,Templates.KFontText,Templates.KFontFormulaText); 
              // r above 0 means an answer has been placed in the slot; p picks its text, drawn at
              // Yp+50 inside the frame spanning Yp+30 to Yp+60.
              if(r>0){
                  g.setColor(Templates.ColorText);
                  if(p==1) Templates.drawFormula(g,"Одинаково находится шаг t_{k} ",Xp+50,Yp+50,Templates.KFontText,Templates.KFontFormulaText);  
                  if(p==2) Templates.drawFormula(g,"Одинаково определяется направление вектора d_{k} ",Xp+50,Yp+50,Templates.KFontText,Templates.KFontFormulaText);
                  if(p==3) Templates.drawFormula(g,"Решение задачи всегда находится за одно и тоже число шагов ",Xp+50,Yp+50,Templates.KFontText,Templates.KFontFormulaText);
              } 
              // The prompt appears when a choice is pending (provfl) but nothing has been placed
              // yet.
              if(provfl>0&&r==0){
                 g.setColor(Templates.ColorText);
                 g.drawString("Выберите",560,330);
                 g.drawString("  ответ",560,350);        
              }
           }
           // Once past question 1, its answer stays in blue, drawn 8 pixels higher (Yp+42) than
           // while it was open.
           if(podstep>1){
              g.setColor(Color.blue);  
              g.setFont(Templates.KFontText);
              Templates.drawFormula(g,"Одинаково находится шаг t_{k} ",Xp+50,Yp+42,Templates.KFontText,Templates.KFontFormulaText);
              g.setFont(Templates.KFontQuestion);
              g.setColor(new Color(130,0,80));
              g.drawString("2.",Xp+10,Yp+65);          
              g.setColor(Templates.ColorText);
              g.setFont(Templates.KFontText);
              g.drawString("Какое из утверждений верно для метода Флетчера-Ривса ?",Xp+30,Yp+65);    
              if(podstep==2){
                g.setColor(Templates.ColorPanelRamka);
                // This frame is taller (42) because option 2 is a fraction spanning two text
                // lines.
                g.drawRect(Xp+30,Yp+74,530,42);
                g.setColor(Templates.ColorText);
                g.setFont(Templates.KFontText);
                Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+20,325,Templates.KFontText,Templates.KFontFormulaText); 
                // This call draws the formula with an empty fraction; the next two calls draw its
                // numerator and denominator about 390 pixels to the right, 10 pixels above and 12
                // pixels below the row baseline at 355.
                Templates.drawFormula(g,"Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }",Xp+20,355,Templates.KFontText,Templates.KFontFormulaText);
                Templates.drawFormula(g, "< f^{'}(x_{k}),d^{k-1}>",   Xp+410,345,Templates.KFontText,Templates.KFontFormulaText);
                Templates.drawFormula(g, "<d^{k-1},Hd^{k-1}>",   Xp+405,367,Templates.KFontText,Templates.KFontFormulaText);
                Templates.drawFormula(g,"Точка минимума квадратичной функкции находится за 2 итерации",Xp+20,385,Templates.KFontText,Templates.KFontFormulaText);
                if(fl==1){
                   g.setColor(Color.blue);
                   Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50,Yp+100,Templates.KFontText,Templates.KFontFormulaText);  
                }
                else
                if (r>0&&s>0&&provfl>0) {
                          g.setColor(Color.red);
                          g.drawString("Неправильно",560,350);
                          none[s-1]=1; 
                          for (int i=0; i<3; i++) if (none[i]!=0) 
                          {g.drawLine(Xp+10,319+i*30,Xp+480,319+i*30);g.drawLine(Xp+10,323+i*30,Xp+480,323+i*30);} 
                      s=0;p=0;}
                g.setColor(new Color(180,0,180));
                if(s==1) Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+20,325,Templates.KFontText,Templates.KFontFormulaText); 
                if(s==2){
                   Templates.drawFormula(g,"Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }",Xp+20,355,Templates.KFontText,Templates.KFontFormulaText); 
                   Templates.drawFormula(g, "< f^{'}(x_{k}),d^{k-1}>",   Xp+410,345,Templates.KFontText,Templates.KFontFormulaText);
                   Templates.drawFormula(g, "<d^{k-1},Hd^{k-1}>",   Xp+405,367,Templates.KFontText,Templates.KFontFormulaText);
                }
                if(s==3) Templates.drawFormula(g,"Точка минимума квадратичной функкции находится за 2 итерации",Xp+20,385,Templates.KFontText,Templates.KFontFormulaText); 
                if(r>0){
                  g.setColor(Templates.ColorText);
                  if(p==1) Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50,Yp+100,Templates.KFontText,Templates.KFontFormulaText);
                  if(p==2){
                      // The slot copy keeps the same offsets: the row at 355 with parts at 345 and
                      // 367 moves to Yp+100=140 with parts at Yp+90=130 and Yp+112=152. The x
                      // positions move from Xp+410 to Xp+440, matching the 30-pixel shift of the
                      // line start.
                      Templates.drawFormula(g,"Поправка направления β_{k-1} ищется по формуле : β_{k-1}=/{                       , }",Xp+50,Yp+100,Templates.KFontText,Templates.KFontFormulaText);
                      Templates.drawFormula(g, "< f^{'}(x_{k}),d^{k-1}>",   Xp+440,Yp+90,Templates.KFontText,Templates.KFontFormulaText);
                      Templates.drawFormula(g, "<d^{k-1},Hd^{k-1}>",   Xp+435,Yp+112,Templates.KFontText,Templates.KFontFormulaText);    
                  }
                  if(p==3) Templates.drawFormula(g,"Точка минимума квадратичной функкции находится за 2 итерации",Xp+50,Yp+100,Templates.KFontText,Templates.KFontFormulaText);  
                }
                if(provfl>0&&r==0){
                   g.setColor(Templates.ColorText);
                   g.drawString("Выберите",560,330);
                   g.drawString("  ответ",560,350);        
                }
                         
              }
              // Question 3 appears once podstep reaches 3, while question 2's answer stays in blue
              // at Yp+90.
              if(podstep>2){
                g.setColor(Color.blue);  
                g.setFont(Templates.KFontText);
                Templates.drawFormula(g,"Векторы антиградиенты попарно ортогональны : <f^{'}(x_{k+1}),f^{'}(x_{k})>=0",Xp+50,Yp+90,Templates.KFontText,Templates.KFontFormulaText);  
                g.setFont(Templates.KFontQuestion);
                g.setColor(new Color(130,0,80));
                g.drawString("3.",Xp+10,Yp+115);          
                g.setColor(Templates.ColorText);
                g.setFont(Templates.KFontText);
                g.drawString("В каком из методов не ищется минимум функции одной переменной ?",Xp+30,Yp+115);    
                if(podstep==3){
                  g.setColor(Templates.ColorPanelRamka);
                  // The slot frame for question 3 spans Yp+130 to Yp+160.
                  g.drawRect(Xp+30,Yp+130,530,30);
                  g.setColor(Templates.ColorText);
                  g.setFont(Templates.KFontText);
                  Templates.drawFormula(g,"Метод Флетчера-Ривса",Xp+20,325,Templates.KFontText,Templates.KFontFormulaText); 
                  Templates.drawFormula(g,"Метод наискорейшего градиентного спуска",Xp+20,355,Templates.KFontText,Templates.KFontFormulaText); 
                  Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+20,385,Templates.KFontText,Templates.KFontFormulaText); 
                  // With fl equal to 1, the slot receives the bottom-row option (row 3).
                  if(fl==1){
                     g.setColor(Color.blue);
                     Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+50,Yp+150,Templates.KFontText,Templates.KFontFormulaText);
                  }
                  else
                  if (r>0&&s>0&&provfl>0) {
                          g.setColor(Color.red);
                          g.drawString("Неправильно",560,350);
                          none[s-1]=1; 
                          for (int i=0; i<3; i++) if (none[i]!=0) 
                          {g.drawLine(Xp+10,319+i*30,Xp+480,319+i*30);g.drawLine(Xp+10,323+i*30,Xp+480,323+i*30);} 
                      s=0;p=0;}
                  g.setColor(new Color(180,0,180));
                  if(s==1) Templates.drawFormula(g,"Метод Флетчера-Ривса ",Xp+20,325,Templates.KFontText,Templates.KFontFormulaText); 
                  if(s==2) Templates.drawFormula(g,"Метод наискорейшего градиентного спуска",Xp+20,355,Templates.KFontText,Templates.KFontFormulaText); 
                  if(s==3) Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+20,385,Templates.KFontText,Templates.KFontFormulaText);
                  if(r>0){
                      g.setColor(Templates.ColorText);
                      if(p==1) Templates.drawFormula(g,"Метод Флетчера-Ривса",Xp+50,Yp+150,Templates.KFontText,Templates.KFontFormulaText);
                      if(p==2) Templates.drawFormula(g,"Метод наискорейшего градиентного спуска",Xp+50,Yp+150,Templates.KFontText,Templates.KFontFormulaText); 
                      if(p==3) Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+50,Yp+150,Templates.KFontText,Templates.KFontFormulaText); 
                  } 
                  if(provfl>0&&r==0){
                     g.setColor(Templates.ColorText);
                     g.drawString("Выберите",560,330);
                     g.drawString("  ответ",560,350);        
                  }                  
                }
                // At podstep 4 or more, question 3's answer is added in blue at Yp+140, so all
                // three questions appear answered.
                if(podstep>3){
                  g.setColor(Color.blue);
                  Templates.drawFormula(g,"Метод градиентного спуска с постоянным шагом",Xp+50,Yp+140,Templates.KFontText,Templates.KFontFormulaText);
                }
              }
           } 
        }
        g.setColor(Templates.ColorHelp);
        g.setFont(Templates.KFontHelp);
        // The help hint is drawn on every call, even when podstep is 0 and no question is shown.
        g.drawString("* Щёлкните сначала на ответ, а затем на соответствующее поле под вопросом",75,470);
        g.setFont(Templates.KFontText);
        // These copies are taken after the branches, so s and p reflect any reset from a wrong
        // choice; the other values equal the arguments.
        podstep1=podstep;perehod1=perehod;fl1=fl;provfl1=provfl;r1=r;s1=s;p1=p;      
    }
  
    /**
     * ret, ret1 and ret2 return the row flags; passing them back as mark0..mark2 keeps struck rows
     * on the next call.
     */
    public int ret() { return none[0]; }
    public int ret1() { return none[1]; }      
    public int ret2() { return none[2]; }         
    /**
     * ret3 to ret9 return the values recorded at the end of the last showDraw, and all are 0
     * before the first call.
     */
    public int ret3() { return podstep1; }         
    public int ret4() { return perehod1; }        
    public int ret5() { return fl1; }    
    public int ret6() { return provfl1; }    
    public int ret7() { return r1; }  
    public int ret8() { return s1; }
    public int ret9() { return p1; }
}
