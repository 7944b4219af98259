/*
 * Shows a step-by-step Swing applet picture of gradient descent with a fixed step. Three buttons
 * move an integer step counter between 0 and 17, and every repaint redraws the whole custom panel
 * from that counter. The panel reads the counter and the layout numbers from its owning applet. It
 * draws three framed boxes: a level-line picture, the method's formulas, and the explanation for
 * the current step. It uses the applet's arrow and pointer helpers, while text with ^{} and _{}
 * markup goes through Templates with its fonts and colours.
 */
package evnelio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The applet holds all the shared state. Panel_paint reads step and the layout numbers on every
 * paint, and x and y are scratch coordinates that paintComponent overwrites before each use.
 */
public class EvneLio extends JApplet {
  /**
   * Decides in getParameter whether values come from system properties or from applet parameters;
   * nothing in the shown code sets it to true.
   */
  boolean isStandalone = false;
JButton jBtnNext = new JButton();
JButton jBtnNew = new JButton();
JButton jBtnBack = new JButton();
  /**
   * The panel gets this applet so its paintComponent can read step, the layout fields and the
   * drawing helpers.
   */
  Panel_paint jPanel1 = new Panel_paint(this);
  JLabel jLblTitle = new JLabel();
  JLabel jLblTitle1 = new JLabel();     
  /**
   * Index of the screen being shown, kept in 0..17 by the three button handlers; paintComponent
   * shows it to the user as step+1.
   */
  int step=0; 
  /**
   * Layout in pixels: margins and gaps, box heights and the two box widths. With these values the
   * graphic box spans x 20..358, the formula box x 378..523, and the solution box starts at y
   * 62+223+20 = 305.
   */
  int x,y,x_left=20, x_center=20, y_top=62, y_center=20, heightGr=223,heightResh=85,width1=338,width2=145;

  //Get a parameter value
  public String getParameter(String key, String def) {
    // When standalone, reads a system property with def as fallback; otherwise asks the applet
    // parameter twice and returns def only when it is null.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    try  {
      // Any failure while building the components is only printed, so the applet may come up with
      // part of its buttons or labels missing.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Red pointer placed up and to the left of (x, y)
  public void Strelka_Red(Graphics g, int x, int y) {
    // The two shifts plus the -20 offsets move the pointer 25 px up and left of the target. For
    // x=398, y=97 the diagonal runs from (373,72) to (392,91), and the short strokes near that end
    // form its head. The colour is left red for the caller.
    g.setColor(Color.red);
    y-=5;
    x-=5;
    g.drawLine(x-20,y-20,x+19-20,y+19-20);
    g.drawLine(x-20,y+1-20,x+19-20,y+20-20);
    g.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
    g.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
    g.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
    g.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
    g.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
    g.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);
  }

  //Arrow head at (x_s, y_s): napr 0 - right, 1 - left, 2 - up; minmax draws a short right arrow
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
    // When minmax is set, napr is ignored and the arrow runs 20 px right from (x_s, y_s), with its
    // head at the right end. Otherwise (x_s, y_s) is the tip, with a 20 px shaft and 10 px barbs
    // trailing behind it. A napr other than 0, 1 or 2 draws nothing.
    if (!minmax) {
      if (napr==0) {
        g.drawLine(x_s,y_s,x_s-10,y_s+3);
        g.drawLine(x_s,y_s,x_s-10,y_s-3);
        g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      if (napr==1) {
        g.drawLine(x_s,y_s,x_s+10,y_s+3);
        g.drawLine(x_s,y_s,x_s+10,y_s-3);
        g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      if (napr==2) {
        g.drawLine(x_s,y_s,x_s-3,y_s+10);
        g.drawLine(x_s,y_s,x_s+3,y_s+10);
        g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    }
    else {
      g.drawLine(x_s,y_s,x_s+20,y_s);
      g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
      g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }

  //Round brackets around the given area
  public void Skobki(Graphics g, int x_sk, int y_sk, int w, int h) {
    // The left bracket sits at x_sk and the right one at x_sk+w. Each has a vertical stroke inset
    // 5 px from top and bottom, plus 3 px diagonals bending inward at both ends.
    g.drawLine(x_sk,y_sk+5,x_sk,y_sk+h-5);
    g.drawLine(x_sk,y_sk+5,x_sk+3,y_sk);
    g.drawLine(x_sk,y_sk+h-5,x_sk+3,y_sk+h);
    g.drawLine(x_sk+w,y_sk+5,x_sk+w,y_sk+h-5);
    g.drawLine(x_sk+w,y_sk+5,x_sk+w-3,y_sk);
    g.drawLine(x_sk+w,y_sk+h-5,x_sk+w-3,y_sk+h);
  }

  //Text with a line over it
  public void Vektor(Graphics g, String t, int x, int y) {
    g.drawString(t,x,y);
    // The overline sits 14 px above the baseline, and its length is measured with KFontText. It
    // matches the text width only when g is currently drawing in that font.
    g.drawLine(x,y-14,x+g.getFontMetrics(Templates.KFontText).stringWidth(t),y-14);
  }
  
  /**
   * Custom panel that renders the whole picture from the owner's fields; it keeps no state of its
   * own besides the owner reference.
   */
  static class Panel_paint extends JPanel {
      private final EvneLio owner;

      Panel_paint(EvneLio owner) {
          this.owner = owner;
      }

      //paint panel
      public void paintComponent(Graphics g) {
      // Lets JPanel clear its background first, so nothing from the previous step survives the
      // redraw.
      super.paintComponent(g);
      g.setColor(Color.white);
      // White fills for the three boxes. With the defaults these are the graphic box at (20,62)
      // 338x223, the formula box at (378,62) 145x223, and the solution box at (20,305) 503x85.
      g.fillRect(owner.x_left,owner.y_top,owner.width1,owner.heightGr);
      g.fillRect(owner.x_left+owner.width1+owner.x_center,owner.y_top,owner.width2,owner.heightGr);
      g.fillRect(owner.x_left,owner.y_top+owner.heightGr+owner.y_center,owner.width2+owner.width1+owner.x_center,owner.heightResh);

      // Frames are drawn after the fills so the white areas do not cover the outlines.
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(owner.x_left,owner.y_top,owner.width1,owner.heightGr);
      g.drawRect(owner.x_left+owner.width1+owner.x_center,owner.y_top,owner.width2,owner.heightGr);
      g.drawRect(owner.x_left,owner.y_top+owner.heightGr+owner.y_center,owner.width2+owner.width1+owner.x_center,owner.heightResh);
      
g.setFont(Templates.KFontTitle);
g.setColor(Templates.KColorTitle);
// Box headings sit on the baseline y_top-3, just above each frame.
g.drawString("Графическая иллюстрация:",owner.x_left+5,owner.y_top-3);
g.drawString("Формулы:",owner.x_left+owner.width1+owner.x_center+5,owner.y_top-3);
g.drawString("Решение:",owner.x_left+5,owner.y_top+owner.heightGr+owner.y_center-3);

// Axes follow in dark gray. The horizontal one lies 20 px above the graphic box bottom (y=265 with
// defaults), and the vertical one lies 20 px right of its left edge (x=40).
g.setColor(Color.darkGray);

//Outside graphic item
g.drawLine(owner.x_left,owner.y_top+owner.heightGr-20,owner.x_left+owner.width1,owner.y_top+owner.heightGr-20);    //x

g.drawLine(owner.x_left+20,owner.y_top,owner.x_left+20,owner.y_top+owner.heightGr);    //y


// Arrow heads are placed at the axis ends: pointing right at (358,265) and pointing up at (40,62)
// with the defaults.
owner.Strelka(g,owner.x_left+owner.width1, owner.y_top+owner.heightGr-20,0,false); //x
owner.Strelka(g,owner.x_left+20, owner.y_top,2,false); //y

// Axis labels use absolute coordinates, so they line up with the axes only for the current x_left
// and y_top values.
Templates.drawFormula(g,"x_{1}",344,256,Templates.KFontIndex, Templates.FontIndexXY);	    //x1
Templates.drawFormula(g,"x_{ 2}",47,74,Templates.KFontIndex, Templates.FontIndexXY);	    //x2

g.setColor(Templates.KColorTitle);
g.setFont(Templates.FontSolution_Number);
// Screen numbers start at 1, so step 0 is shown as "1.".
g.drawString((owner.step+1)+".",owner.x_left+6,owner.y_top+owner.heightGr+owner.y_center+20); 

g.setColor(Templates.ColorText);
g.setFont(Templates.FontFormulaText); 
// The formula box content is the same on every step; the blocks below only overpaint one part with
// a red pointer.
g.drawString("Итерационные точки:",owner.x_left+owner.width1+owner.x_center+8,owner.y_top+15);  
Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇ f(x^{k})",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+35, Templates.FontFormulaText, Templates.KFontFormulaIndex);
g.drawString("Величина шага:",owner.x_left+owner.width1+owner.x_center+8,owner.y_top+55);  
Templates.drawFormula(g,"t_{k} =",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+45+36, Templates.FontFormulaText, Templates.KFontFormulaIndex);
// The fraction t_k/2 is built by hand. A 18 px bar at y_top+76 starts after the width of plain "tk
// = ", with the numerator drawn above the bar and the 2 below it.
g.drawLine(owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = "),owner.y_top+45+31,owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+18,owner.y_top+45+31);
Templates.drawFormula(g,"t_{k}",owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+4,owner.y_top+45-7+31, Templates.FontFormulaText, Templates.KFontFormulaIndex);
Templates.drawFormula(g,"2",owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+6,owner.y_top+45+14+31, Templates.FontFormulaText, Templates.KFontFormulaIndex);
g.drawString("Условия окончания:",owner.x_left+owner.width1+owner.x_center+8,owner.y_top+112);
Templates.drawFormula(g,"|| ∇ f(x^{k}) || < ε_{1}",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+152, Templates.FontFormulaText, Templates.KFontFormulaIndex);
Templates.drawFormula(g,"k ≥ M",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+132, Templates.FontFormulaText, Templates.KFontFormulaIndex);
Templates.drawFormula(g,"|| x^{k+1}- x^{k} || < ε_{2}",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+172, Templates.FontFormulaText, Templates.KFontFormulaIndex);
Templates.drawFormula(g,"|| f(x^{k+1}) - f(x^{k}) || < ε_{2}",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+192, Templates.FontFormulaText, Templates.KFontFormulaIndex);
g.drawString("при k и k-1",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+212);


// On these steps a red pointer marks the iteration formula, which is then drawn again while the
// colour left by Strelka_Red is still red. The non-short-circuit | only ORs five comparisons, none
// with side effects.
if ((owner.step ==3)|(owner.step ==5)|(owner.step ==10)|(owner.step ==12)|(owner.step ==15)){
  owner.Strelka_Red(g,owner.x_left+owner.width1+owner.x_center+20,owner.y_top+35);
  Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇ f(x^{k})",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+35, Templates.FontFormulaText, Templates.KFontFormulaIndex);    
}
// Step 14 highlights the step-size fraction, repeating the same coordinates as the first drawing
// so the copies overlap exactly.
if (owner.step ==14) {
  owner.Strelka_Red(g,owner.x_left+owner.width1+owner.x_center+20,owner.y_top+81);
  Templates.drawFormula(g,"t_{k} =",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+45+36, Templates.FontFormulaText, Templates.KFontFormulaIndex);                                                                                                                           
  g.drawLine(owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = "),owner.y_top+45+31,owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+18,owner.y_top+45+31);
  Templates.drawFormula(g,"t_{k}",owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+4,owner.y_top+45-7+31, Templates.FontFormulaText, Templates.KFontFormulaIndex);
  Templates.drawFormula(g,"2",owner.x_left+owner.width1+owner.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+6,owner.y_top+45+14+31, Templates.FontFormulaText, Templates.KFontFormulaIndex);
}
// Step 7 highlights only the last three stopping-condition lines.
if (owner.step == 7) {
  owner.Strelka_Red(g,owner.x_left+owner.width1+owner.x_center+20,owner.y_top+172);
  Templates.drawFormula(g,"|| x^{k+1}- x^{k} || < ε_{2}",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+172, Templates.FontFormulaText, Templates.KFontFormulaIndex);
  Templates.drawFormula(g,"|| f(x^{k+1}) - f(x^{k}) || < ε_{2}",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+192, Templates.FontFormulaText, Templates.KFontFormulaIndex);
  g.drawString("при k и k-1",owner.x_left+owner.width1+owner.x_center+20,owner.y_top+212);
}

  
g.setFont(Templates.KFontText);
g.setColor(Templates.ColorText);
// The text starts right after the width of the step number plus a space, measured in the number's
// font. Continuation lines start at x_left+8 instead.
owner.x=owner.x_left+6+g.getFontMetrics(Templates.FontSolution_Number).stringWidth((owner.step+1)+". ");
owner.y=owner.y_top+owner.heightGr+owner.y_center+20;

// Exactly one of these blocks matches each step from 0 to 17, so each screen has its own
// explanation of one to three lines.
if (owner.step == 0) {
 g.drawString("Построим линии уровня функции f(x).",owner.x,owner.y);
}
if (owner.step == 1) {  
 Templates.drawFormula(g,"Зададим начальную точку x^{0}.",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);
}
if (owner.step == 2) {          
  Templates.drawFormula(g,"Необходимо построить последовательность точек x^{k}, k=0,1,...,",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
  Templates.drawFormula(g,"таких что f(x^{k+1}) < f(x^{k}).",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
} 
if (owner.step == 3) {          
  Templates.drawFormula(g,"Точки последовательности x^{k} вычисляются по формуле",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
  // Centres the formula in the 503 px solution box: its centre is 20+503/2 = 271, minus half the
  // width of a plain-text approximation of the formula.
  Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇f(x^{k}).",owner.x_left+(owner.width1+owner.x_center+owner.width2)/2-g.getFontMetrics(Templates.KFontText).stringWidth("xk+1 = xk - tkv.f(xk).")/2,owner.y+25,Templates.KFontText,Templates.KFontIndex);       
}
if (owner.step == 4) {          
 Templates.drawFormula(g,"Найдем значение градиента ∇ f(x^{0}) в точке x^{0}.",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
}
if (owner.step == 5) {  
 Templates.drawFormula(g,"Подставив значение градиента ∇ f(x^{0}) в формулу",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
 Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇f(x^{k}), найдем следующую итерационную точку.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);          
}

if (owner.step == 6) {
  Templates.drawFormula(g,"Найдем значение функции f(x^{k+1}) в данной точке и проверим",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);        
  Templates.drawFormula(g,"условие f(x^{k+1}) - f(x^{k}) < 0.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}
if (owner.step == 7) {  
  Templates.drawFormula(g,"Данное неравенство выполняется, далее необходимо проверить",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);      
  Templates.drawFormula(g,"выполнение условий: || x^{k+1} - x^{k} || < ε_{2}, | f(x^{k+1}) - f(x^{k}) | < ε_{2}.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}

if (owner.step == 8) {          
 Templates.drawFormula(g,"Допустим, что хотя бы одно из условий не выполняется, значит",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
 Templates.drawFormula(g,"положим k = k + 1, переходим к следующей итерации.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}
                                                 
if (owner.step == 9) { 
 Templates.drawFormula(g,"Найдем значение градиента ∇ f(x^{k}) в точке x^{k}.",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);
}                          
if (owner.step == 10) {
  Templates.drawFormula(g,"Подставив значение градиента ∇ f(x^{k}) в формулу",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);       
  Templates.drawFormula(g,"x^{k+1} = x^{k} - t_{k}·∇f(x^{k}), найдем следующую итерационную точку.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}

if (owner.step == 11) {
 Templates.drawFormula(g,"Допустим точка x^{k+1} удовлетворяет всем условиям для того,",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
 Templates.drawFormula(g,"чтобы взять ее за следущую итерационную точку.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}
                                
if (owner.step == 12) {
 Templates.drawFormula(g,"Далее вычисляем значение градиента ∇f(x^{k}) и находим точку",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
 Templates.drawFormula(g,"x^{k+1}.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}

if (owner.step == 13) {          
 Templates.drawFormula(g,"Найдем значение функции f(x^{k+1}) в полученной точке и",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);   
 Templates.drawFormula(g,"проверим условие f(x^{k+1}) - f(x^{k}) < 0.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}
                                            
if (owner.step == 14) {
  Templates.drawFormula(g,"Данное условие не выполняется, значит необходимо положить",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);     
  // Same hand-built t_k/2 fraction as in the formula box, placed after the width of the plain-text
  // prefix. The following text is shifted 22 px past that prefix to clear the bar.
  Templates.drawFormula(g,"значение шага t_{k} =",owner.x_left+8,owner.y+25,Templates.KFontText,Templates.KFontIndex);
  g.drawLine(owner.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("значение шага tk = "),owner.y+20,owner.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("значение шага tk = ")+20,owner.y+20);
  Templates.drawFormula(g,"t_{k}",owner.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("значение шага tk = ")+4,owner.y+13, Templates.KFontText, Templates.KFontIndex);
  g.drawString("2",owner.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("значение шага tk = ")+6,owner.y+34);
  g.drawString(", то есть уменьшить вдвое.",owner.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("значение шага tk = ")+22,owner.y+25);
 
}

if (owner.step == 15) {
 Templates.drawFormula(g,"Подставим уменьшенное значение t_{k} в формулу для",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
 Templates.drawFormula(g,"нахождения точки x^{k+1}: x^{k+1} = x^{k} - t_{k}·∇f(x^{k}).",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}

if (owner.step == 16) {
 Templates.drawFormula(g,"Полученная точка x^{k+1} удовлетворяет всем условиям для того,",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex); 
 Templates.drawFormula(g,"чтобы взять ее за следущую итерационную точку.",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);
}


if (owner.step == 17) {          
 Templates.drawFormula(g,"Продолжая подобным образом, в результате мы найдем точку",owner.x,owner.y,Templates.KFontText,Templates.KFontIndex);
 Templates.drawFormula(g,"x^{k}, которая будет являться приближением к искомой x^{*} - точке",owner.x_left+8,owner.y+20,Templates.KFontText,Templates.KFontIndex);   
 Templates.drawFormula(g,"минимума.",owner.x_left+8,owner.y+40,Templates.KFontText,Templates.KFontIndex);
}
                                  
// The level-line picture builds up step by step through nested thresholds on step+1. Each deeper
// block adds to what the enclosing steps drew, so going back simply omits the later parts.
g.setFont(Templates.FontText);
g.setColor(Templates.ColorHelp);

// The buttons never take step below 0, so the level lines, centre dot and f(x) label appear on
// every screen.
if (owner.step+1>0) {
  g.setColor(Templates.ColorHelp);
  for (int i=0;i<5;i++)
  {
      // The ovals are concentric: the x offset 132-24i plus half the width 40+24i is always 172,
      // and the y offset 78-17i plus half the height 20+17i is always 98. With the defaults every
      // oval is centred on (192,160), from 80x40 up to 272x176.
      g.drawOval(owner.x_left+132-i*24,90+owner.y_top-12-i*17,80+i*48,40+i*34);
  }
  // A 4x4 dot at (x_left+171, y_top+98) marks the common centre of the ovals.
  g.fillOval(owner.x_left+171,110+owner.y_top-12,4,4);//центр
  g.drawString("f(x)",owner.x_left+255,owner.y_top+20);
  
  g.setColor(Templates.ColorText);
  // From step 1 the start point x0 is drawn in red.
  if (owner.step+1>1) {
     //x0  
      g.setColor(Color.red);
      Templates.drawFormula(g,"x^{0}",owner.x_left+285,owner.y_top-12+56, Templates.FontText, Templates.FontFormulaIndex);  //x0
      g.fillOval(owner.x_left+278,54+owner.y_top-12,6,6);
      // From step 4 a black tangent line to the level curve at x0 appears, with a doubled line
      // going down-left in the -∇f(x0) direction.
      if (owner.step+1>4) {
        //-градиент
        
       g.setColor(Color.black);
       g.drawLine(owner.x_left+260,38+owner.y_top-12,owner.x_left+300,75+owner.y_top-12);
       g.setColor(Templates.ColorText);
       g.drawLine(owner.x_left+281,56+owner.y_top-12,owner.x_left+261,76+owner.y_top-12);
       g.drawLine(owner.x_left+282,56+owner.y_top-12,owner.x_left+262,76+owner.y_top-12);
       Templates.drawFormula(g,"-∇ f(x^{0})",owner.x_left+222,63+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //-градиент
              
       // From step 5 the descent segment is extended to the new point x1.
       if (owner.step+1>5) {
           //x1
          g.drawLine(owner.x_left+261,76+owner.y_top-12,owner.x_left+235,102+owner.y_top-12);
          g.drawLine(owner.x_left+262,76+owner.y_top-12,owner.x_left+236,102+owner.y_top-12);
          g.setColor(Color.red);
          g.fillOval(owner.x_left+232,101+owner.y_top-12,6,6);
          Templates.drawFormula(g,"x^{1}",owner.x_left+242,106+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //x1
          
          // From step 9 the tangent and the -gradient segment at x1 are added.
          if (owner.step+1>9) {
            //градиент
            g.setColor(Color.black);
            g.drawLine(owner.x_left+225,80+owner.y_top-12,owner.x_left+242,125+owner.y_top-12);
            g.setColor(Templates.ColorText);
            g.drawLine(owner.x_left+232,103+owner.y_top-12,owner.x_left+200,118+owner.y_top-12);
            g.drawLine(owner.x_left+232,104+owner.y_top-12,owner.x_left+200,119+owner.y_top-12);
            Templates.drawFormula(g,"-∇ f(x^{1})",owner.x_left+197,135+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //-градиент
            // From step 10 the segment is extended to x2.
            if (owner.step+1>10) {
              //x2
              g.drawLine(owner.x_left+200,118+owner.y_top-12,owner.x_left+175,129+owner.y_top-12);
              g.drawLine(owner.x_left+200,119+owner.y_top-12,owner.x_left+175,130+owner.y_top-12);
              g.setColor(Color.red);
              g.fillOval(owner.x_left+172,127+owner.y_top-12,6,6);
              Templates.drawFormula(g,"x^{2}",owner.x_left+170,145+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //x2
              // From step 12 a horizontal black tangent appears at x2.
              if (owner.step+1>12) {
                //градиент
                 g.setColor(Color.black);
                 g.drawLine(owner.x_left+142,130+owner.y_top-12,owner.x_left+202,130+owner.y_top-12);
                 g.setColor(Templates.ColorText);
                Templates.drawFormula(g,"-∇ f(x^{2})",owner.x_left+125,120+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //-градиент
                 // Steps 12 to 14 show an overshooting x3, a vertical segment up to y_top+59 that
                 // lies above the centre.
                 if (owner.step+1<16) {
  //Уменьшаем шаг
                  g.setColor(Templates.ColorText);
                  g.drawLine(owner.x_left+175,130+owner.y_top-12,owner.x_left+175,75+owner.y_top-12);
                  g.drawLine(owner.x_left+176,130+owner.y_top-12,owner.x_left+176,75+owner.y_top-12);
                  g.setColor(Color.red);
                  g.fillOval(owner.x_left+173,71+owner.y_top-12,6,6);
                  Templates.drawFormula(g,"x^{3}",owner.x_left+173,67+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //x3
                   // Step 14 also marks in red the point halfway down, where the halved step
                   // lands.
                   if (owner.step+1>14) {
                     g.setColor(Color.red);
                     g.drawLine(owner.x_left+175,130+owner.y_top-12,owner.x_left+175,105+owner.y_top-12);
                     g.drawLine(owner.x_left+176,130+owner.y_top-12,owner.x_left+176,105+owner.y_top-12);
                     g.fillOval(owner.x_left+173,104+owner.y_top-12,6,6);
                  }
                }
                // From step 15 the overshooting x3 is no longer drawn. The shorter segment is
                // redrawn in the text colour, and its end point gets the x3 label.
                if (owner.step+1>15) {
                     g.setColor(Templates.ColorText);
                     g.drawLine(owner.x_left+175,130+owner.y_top-12,owner.x_left+175,105+owner.y_top-12);
                     g.drawLine(owner.x_left+176,130+owner.y_top-12,owner.x_left+176,105+owner.y_top-12);
                     g.setColor(Color.red);
                     g.fillOval(owner.x_left+173,104+owner.y_top-12,6,6);
                  //x3
                     Templates.drawFormula(g,"x^{3}",owner.x_left+177,102+owner.y_top-12, Templates.FontText, Templates.FontFormulaIndex);  //x3
                 }
              }
            }
          }
       }
      }
    }
}
      }
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    // Reports no parameter descriptions.
    return null;
  }
  
  //Component initialization
  private void jbInit() throws Exception {
    // With a null layout every component needs explicit bounds, which jbInit computes from the
    // same layout fields the panel paints with.
    getContentPane().setLayout(null);

//jBtnNext
jBtnNext.setBackground(Templates.ColorBtnBackground);
jBtnNext.setFont(Templates.FontBtnStr);
jBtnNext.setForeground(Templates.ColorBtnForeground);
jBtnNext.setText("==>");
// Buttons are placed around half of the 543 px panel width (271 with defaults). Next starts at
// 271+75 = 346, on the same row y = 62+223+40+85-9 = 401 as the others.
jBtnNext.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2+50+25,y_top+heightGr+y_center*2+heightResh-9, 100, 23));
jBtnNext.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNext_actionPerformed(e);
      }
    });

getContentPane().setBackground(Templates.ColorFon); 

//jBtnNew
jBtnNew.setBackground(Templates.ColorBtnBackground);
jBtnNew.setFont(Templates.FontBtn);
jBtnNew.setForeground(Templates.ColorBtnForeground);
jBtnNew.setText("Обновить");
// The refresh button starts 50 px left of the centre line, at x=221, so its 100 px width is
// centred on it.
jBtnNew.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50,y_top+heightGr+y_center*2+heightResh-9, 100, 23));
jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });

//jBtnBack
jBtnBack.setBackground(Templates.ColorBtnBackground);
jBtnBack.setFont(Templates.FontBtnStr);
jBtnBack.setForeground(Templates.ColorBtnForeground);
jBtnBack.setText("<==");
// The back button starts at 271-175 = 96, leaving a 25 px gap before the refresh button.
jBtnBack.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50-25-100,y_top+heightGr+y_center*2+heightResh-9, 100, 23));
// Starts disabled because step begins at 0.
jBtnBack.setEnabled(false);            
jBtnBack.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBack_actionPerformed(e);
      }
    });

//jPanel1
jPanel1.setBounds(new Rectangle(0,0,x_left+width1+x_center*2+width2,(y_top+heightGr+y_center*2+25+heightResh)));
jPanel1.setBackground(Templates.ColorFon); 

//title labels
jLblTitle.setText("Идея поиска минимума функции");
jLblTitle.setBounds(new Rectangle(0,6, x_left+width1+x_center*2+width2, 17));
jLblTitle.setForeground(Templates.ColorTitle);
jLblTitle.setFont(Templates.FontTitle);
jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);

jLblTitle1.setFont(Templates.FontTitle);
jLblTitle1.setForeground(Templates.ColorTitle);
jLblTitle1.setText("методом градиентного спуска с постоянным шагом");
jLblTitle1.setBounds(new Rectangle(0,25, x_left+width1+x_center*2+width2, 17));
jLblTitle1.setHorizontalAlignment(SwingConstants.CENTER);

    // The panel is added last. Swing paints components later in the list underneath earlier ones,
    // so the buttons and labels stay visible on top of it.
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnNext, null); 
    getContentPane().add(jBtnBack, null);        
    getContentPane().add(jLblTitle1, null);
    getContentPane().add(jLblTitle, null); 
    getContentPane().add(jPanel1, null);
  }

  //Method executed when option is chosen
  void jBtnNext_actionPerformed(ActionEvent e) {
  // Advances by one, stopping at 17. Next is disabled on reaching the last screen, and Back is
  // always re-enabled since step is now above 0.
  if (step<17) step++;
  if (step==17) jBtnNext.setEnabled(false);
  jBtnBack.setEnabled(true);
  repaint();
  }
    
  void jBtnNew_actionPerformed(ActionEvent e) {
  // Resets to the first screen and restores the button states that jbInit set up.
  step=0;
  jBtnBack.setEnabled(false);
  jBtnNext.setEnabled(true);
  repaint();    
  }

  void jBtnBack_actionPerformed(ActionEvent e) {
  // Steps back by one, never below 0. Back is disabled on reaching the first screen, and Next is
  // re-enabled because step is now below 17.
  if (step>0) step--;
  if (step==0) jBtnBack.setEnabled(false);
  jBtnNext.setEnabled(true);
  repaint();     
  }

}
