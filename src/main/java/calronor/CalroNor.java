/*
 * Steps a viewer through a fixed 22-frame illustration of Fletcher-Reeves conjugate-gradient
 * minimization of a two-variable function, all drawn on one applet. The only navigation state is
 * the step counter, 0 to 21. The three buttons change it and call repaint. On every paint the
 * nested panel reads it to choose the narrative text, the highlighted formula and the layers of
 * the level-curve picture. The panel reaches back into the applet for the counter, the layout
 * fields and the arrow helpers, so those members are the contract between the two classes. jbInit
 * must run before painting, since it places every component in a null layout.
 */
package calronor;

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
 * Layout geometry is held as plain int fields, and jbInit and the panel's paint compute their
 * coordinates from them. A few axis-label positions are the exception, so changing a field moves
 * boxes, text and buttons together.
 */
public class CalroNor extends JApplet {
  /**
   * While false, getParameter reads applet parameters; when true it reads system properties
   * instead.
   */
  boolean isStandalone = false;
  /**
   * Next, New and Back sit side by side under the panel; only Back starts disabled, matching step
   * 0.
   */
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  //Contruct the panel
  Panel_paint jPanel1 = new Panel_paint(this);
  //Contruct the label
  JLabel jLblTitle = new JLabel();
  String []value = new String [21];
  /**
   * step is kept within 0..21 by the button handlers. x and y are a text cursor the panel rewrites
   * on every paint. With these defaults the content spans x_left+width1+2*x_center+width2 =
   * 20+378+40+175 = 613 pixels, the figure used for the title and panel widths and for centring
   * the buttons.
   */
  int step = 0, x, y, x_left=20, x_center=20, y_top=50, y_center=20,
      heightGr = 243, heightResh = 85, width1 = 378, width2 = 175;
  //Get a parameter value
  public String getParameter(String key, String def) {
    // In the applet case getParameter(key) is evaluated twice; a null result falls back to def, so
    // the result is null only when def is null.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }
  //Initialize the applet
  public void init() {
    // Any exception from jbInit is printed and swallowed, so init returns normally with whatever
    // components were already configured.
    try  {
      jbInit();
    }
    catch(Exception e) {
         e.printStackTrace();
    }
  }
  //Red marker arrow pointing at the active formula
  public void Strelka_Red(Graphics g, int x, int y) {
    // Leaves the graphics color set to red for whatever the caller draws next; the panel relies on
    // this to redraw the highlighted formula in red. The shape is a doubled diagonal from (x-25,
    // y-25) down-right to about (x-6, y-6), with its head built from short horizontal and vertical
    // strokes. Its tip therefore ends just above and left of the given point, which callers set to
    // the start of the formula's baseline.
    g.setColor(Color.red);
    // Subtracting 5 here and 20 in every coordinate below moves the whole glyph 25 pixels up and
    // left of its anchor; the +n terms give each stroke's position inside the 20-pixel glyph.
    y=y-5; x=x-5;
    g.drawLine(x-20,y-20,x+19-20,y+19-20);
    g.drawLine(x-20,y+1-20,x+19-20,y+20-20);
    g.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
    g.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
    g.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
    g.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
    g.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
    g.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);
  }
  /**
   * Draws in the current color an arrow whose tip is at (x_s, y_s). With minmax false, napr 0 puts
   * the 10-pixel barbs and 20-pixel shaft left of the tip, so it points right (the x-axis end).
   * napr 1 mirrors it to point left. napr 2 puts them below, so it points up (the y-axis top). Any
   * other napr draws nothing. With minmax true, napr is ignored: the arrow starts at (x_s, y_s)
   * and points right, with its tip 20 pixels on and 5-pixel barbs, as drawn before a "min" label.
   */
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax) {
    if (minmax==false) {
      //vlevo
      if (napr==0) {
        g.drawLine(x_s,y_s,x_s-10,y_s+3);
        g.drawLine(x_s,y_s,x_s-10,y_s-3);
        g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      //vpravo
      if (napr==1) {
        g.drawLine(x_s,y_s,x_s+10,y_s+3);
        g.drawLine(x_s,y_s,x_s+10,y_s-3);
        g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      //vniz
      if (napr==2) {
        g.drawLine(x_s,y_s,x_s-3,y_s+10);
        g.drawLine(x_s,y_s,x_s+3,y_s+10);
        g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    } else { g.drawLine(x_s, y_s, x_s+20, y_s);
             g.drawLine(x_s+20, y_s, x_s+15, y_s-2);
             g.drawLine(x_s+20, y_s, x_s+15, y_s+2);
    }
  }

  /**
   * Draws a pair of facing brackets w apart and h tall from (x_sk, y_sk). Each side is a vertical
   * stroke inset 5 pixels from top and bottom, with 3-pixel hooks bending inward at both ends. For
   * h under 10 the vertical stroke's endpoints swap order, but drawLine still draws it.
   */
  public void Skobki(Graphics g, int x_sk, int y_sk, int w, int h) {
     g.drawLine(x_sk,y_sk+5,x_sk,y_sk+h-5); //leftside
     g.drawLine(x_sk,y_sk+5,x_sk+3,y_sk);
     g.drawLine(x_sk,y_sk+h-5,x_sk+3,y_sk+h);
     g.drawLine(x_sk+w,y_sk+5,x_sk+w,y_sk+h-5); //rightside
     g.drawLine(x_sk+w,y_sk+5,x_sk+w-3,y_sk);
     g.drawLine(x_sk+w,y_sk+h-5,x_sk+w-3,y_sk+h);
  }
  /**
   * Draws t at baseline (x, y) with a bar 14 pixels above the baseline as long as t. The length is
   * measured in KFontText whatever font g holds, so the bar matches the text only when t is drawn
   * in that font.
   */
  public void Vektor(Graphics g, String t, int x, int y) {
    g.drawString(t,x,y);
    g.drawLine(x,y-14,x+g.getFontMetrics(Templates.KFontText).
               stringWidth(t+""),y-14);
  }
  //Component initialization
  private void jbInit() throws Exception  {
        for (int i=0; i<value.length; i++) {
           value[i] = Integer.toString(i+1)+".";
        }
    // Null layout: each component below needs explicit bounds, and nothing repositions on resize.
    getContentPane().setLayout(null);
    jBtnNext.setBackground(Templates.ColorBtnBackground);
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(Templates.ColorBtnForeground);
    jBtnNext.setText("==>");
    // With the defaults the centre is 613/2 = 306 in integer division, and 306+75 gives x = 381.
    // The y of 50+243+40+85-9 = 409 is shared by all three buttons.
    jBtnNext.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2+50+25,
       y_top+heightGr+y_center*2+heightResh-9, 100, 23));
    jBtnNext.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jBtnNext_actionPerformed(e);
        }
      });
    getContentPane().setBackground(Templates.ColorFon);
    jBtnNew.setBackground(Templates.ColorBtnBackground);
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(Templates.ColorBtnForeground);
    jBtnNew.setText("Обновить");
    // x = 306-50 = 256 centres this 100-pixel button on 306, leaving 25-pixel gaps to Back at 131
    // and Next at 381.
    jBtnNew.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50,
      y_top+heightGr+y_center*2+heightResh-9, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jBtnNew_actionPerformed(e);
        }
      });
    jBtnBack.setBackground(Templates.ColorBtnBackground);
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(Templates.ColorBtnForeground);
    jBtnBack.setText("<==");
    jBtnBack.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50-25-100,
       y_top+heightGr+y_center*2+heightResh-9, 100, 23));
    // The handlers keep Back disabled exactly when step is 0, which is also the starting value.
    jBtnBack.setEnabled(false);
    jBtnBack.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jBtnBack_actionPerformed(e);
        }
      });
        //Set panel properties
    jPanel1.setBounds(new Rectangle(0, 0, x_left+width1+x_center*2+width2,
      y_top+heightGr+y_center*2+25+heightResh));
    // The panel covers 613 by 443 pixels (50+243+40+25+85) from the origin, so it lies beneath the
    // title and the button row at y 409..432.
    jPanel1.setBackground(Templates.ColorFon);
        //Set label properties
    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(Templates.ColorTitle);
    jLblTitle.setText("Идея поиска минимума функции методом Флетчера-Ривса");
    // The label spans the same 613-pixel width as the panel, and centre alignment keeps the title
    // centred over the three boxes.
    jLblTitle.setBounds(new Rectangle(0, 8, x_left+width1+x_center*2+width2, 17));
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        //Add components
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnNext, null);
    getContentPane().add(jBtnBack, null);
    getContentPane().add(jLblTitle, null);
    // The panel is added last, and Swing paints later-added children beneath earlier ones, so the
    // buttons and title stay visible on top of the panel that overlaps them.
    getContentPane().add(jPanel1, null);
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    // Returning null reports no parameters to the applet host.
    return null;
  }
  /**
   * Builds each frame from scratch on every paint from applet.step and the applet's layout fields.
   * Apart from the applet reference it keeps no state, so stepping back simply paints an earlier
   * frame.
   */
  static class Panel_paint extends JPanel {
    private final CalroNor applet; //ссылка на объект апплета

    Panel_paint(CalroNor applet) { this.applet = applet;}
    //Paint component
    public void paintComponent(Graphics g) {
      // Clearing first matters because each frame is built in layers: boxes, captions and formula
      // list first, then step-specific highlights and text, then the graph layers. Without it,
      // marks from the previous frame would show through.
      super.paintComponent(g);
      g.setColor(Color.white);
      // Three white boxes are drawn: the graph at (20, 50) 378x243, the formula list at (418, 50)
      // 175x243, and the solution strip at (20, 313). The strip is 573 pixels wide, the two upper
      // boxes plus the gap between them.
      g.fillRect(applet.x_left,applet.y_top,applet.width1, applet.heightGr);
      g.fillRect(applet.x_left+applet.width1+applet.x_center,applet.y_top,
                 applet.width2, applet.heightGr);
      g.fillRect(applet.x_left,applet.y_top+applet.heightGr+applet.y_center,
                 applet.width2+applet.width1+applet.x_center, applet.heightResh);
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(applet.x_left,applet.y_top,applet.width1, applet.heightGr);
      g.drawRect(applet.x_left+applet.width1+applet.x_center,applet.y_top,
                 applet.width2, applet.heightGr);
      g.drawRect(applet.x_left,applet.y_top+applet.heightGr+applet.y_center,
                 applet.width2+applet.width1+applet.x_center, applet.heightResh);
      g.setFont(Templates.KFontTitle);
      g.setColor(Templates.KColorTitle);
      // Each caption sits 3 pixels above its box's top edge.
      g.drawString("Графическая иллюстрация:", applet.x_left+5,
                   applet.y_top-3);
      g.drawString("Формулы:", applet.x_left+applet.width1+applet.x_center+5,
                   applet.y_top-3);
      g.drawString("Решение:", applet.x_left+5,
                   applet.y_top+applet.heightGr+applet.y_center-3);
      //рисуем оси на графике
      g.setColor(Color.darkGray);
      // The x-axis runs 20 pixels above the graph box's bottom (y = 273) and the y-axis 20 pixels
      // right of its left edge (x = 40). The two Strelka calls put a right-pointing head and an
      // up-pointing head on their far ends.
      g.drawLine(applet.x_left,applet.y_top+applet.heightGr-20,
                 applet.x_left+applet.width1, applet.y_top+applet.heightGr-20);
      g.drawLine(applet.x_left+20,applet.y_top, applet.x_left+20,
                 applet.y_top+applet.heightGr);
      applet.Strelka(g,applet.x_left+applet.width1,applet.y_top+applet.heightGr-20,0,false);
      applet.Strelka(g,applet.x_left+20,applet.y_top,2,false);
      // These axis labels use absolute coordinates, not the layout fields, so they stay put if
      // x_left or y_top change.
      Templates.drawFormula(g,"x_{1}",385,265,Templates.KFontIndex,
                            Templates.FontIndexXY);
      Templates.drawFormula(g,"x_{ 2}",47,62,Templates.KFontIndex,
                            Templates.FontIndexXY);
      g.setColor(Templates.KColorTitle);
      g.setFont(Templates.FontSolution_Number);
      // The frame number shown is step+1, so frames read 1 to 22; it shares the 333 baseline with
      // the first text line.
      g.drawString((applet.step+1)+".", applet.x_left+6, applet.y_top+
                   applet.heightGr+ applet.y_center+20);
      g.setColor(Templates.ColorText);
      g.setFont(Templates.FontFormulaText);
      g.drawString("Итерационные точки:", applet.x_left+applet.width1+
                   applet.x_center+8, applet.y_top+15);
      // The formula list is drawn in its default style every frame; the step checks further down
      // repaint single entries over it.
      Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}· d^{k}",
                   applet.x_left+applet.width1+applet.x_center+20,
                   applet.y_top+35,
                   Templates.FontFormulaText, Templates.KFontFormulaIndex);
      g.drawString("Величина шага:", applet.x_left+applet.width1+
                   applet.x_center+8, applet.y_top+55);
      Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} + t_{k}· d^{k})",
                   applet.x_left+applet.width1+applet.x_center+20,
                   applet.y_top+34+41,
                   Templates.FontFormulaText, Templates.KFontFormulaIndex);
      // The arrow's x comes from measuring the plain string "a(tk) = f(xk + tk. dk)" in
      // FontFormulaText, not the formula itself. This arrow and the "min" after it move only if
      // that string or font changes.
      applet.Strelka(g, applet.x_left+applet.width1+applet.x_center+20+
                     g.getFontMetrics(Templates.FontFormulaText).
                     stringWidth("a(tk) = f(xk + tk. dk)"),
                     applet.y_top+30+41,0,true);
      Templates.drawFormula(g, "min", applet.x_left+applet.width1+applet.x_center+
                19+g.getFontMetrics(Templates.FontFormulaText).
                stringWidth("a(tk) = f(xk + tk. dk)")+24,
                applet.y_top+34+41,
                Templates.FontFormulaText, Templates.KFontFormulaIndex);
      g.drawString("Направление движения:", applet.x_left+applet.width1+applet.x_center+8,
                   applet.y_top+95);
      Templates.drawFormula(g, "d^{0} = - ∇ f(x^{0})",
                            applet.x_left+applet.width1+applet.x_center+20,
                            applet.y_top+115,
                            Templates.FontFormulaText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g, "d^{k} = - ∇ f(x^{k}) + β_{k-1}d^{k-1}",
                            applet.x_left+applet.width1+applet.x_center+20,
                            applet.y_top+135,
                            Templates.FontFormulaText, Templates.KFontFormulaIndex);
      g.drawString("Условия окончания:", applet.x_left+applet.width1+applet.x_center+8,
                   applet.y_top+155);
      Templates.drawFormula(g, "|| ∇ f(x^{k}) || < ε_{1}",
                            applet.x_left+applet.width1+applet.x_center+20,
                            applet.y_top+195,
                            Templates.FontFormulaText, Templates.KFontFormulaIndex);
      // Drawn at y_top+175, above the gradient test at +195, so the list reads: iteration limit,
      // gradient norm, then the two ε2 tests.
      Templates.drawFormula(g, "k ≥ M",
                            applet.x_left+applet.width1+applet.x_center+20,
                            applet.y_top+175,
                            Templates.FontFormulaText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g, "|| x^{k+1}- x^{k} || < ε_{2}",
                            applet.x_left+applet.width1+applet.x_center+20,
                            applet.y_top+215,
                            Templates.FontFormulaText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g, "|| f(x^{k+1}) - f(x^{k}) || < ε_{2}",
                            applet.x_left+applet.width1+applet.x_center+20,
                            applet.y_top+235,
                            Templates.FontFormulaText, Templates.KFontFormulaIndex);
      // For each step that discusses a formula, Strelka_Red points at that entry and the same
      // formula is drawn again at the same spot while the color is still red. Steps 3, 8 and 16
      // mark the iteration rule; step 8, for example, is frame 9, where the text substitutes t_k
      // and d^k into it.
      if (applet.step==3 || applet.step==8 || applet.step==16) {
        applet.Strelka_Red(g,applet.x_left+applet.width1+applet.x_center+20,applet.y_top+35);
        Templates.drawFormula(g, "x^{k+1} = x^{k} + t_{k}· d^{k}",
                     applet.x_left+applet.width1+applet.x_center+20,applet.y_top+35,
                     Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }
      // Step 6 marks d^0 = -∇f(x^0), and step 14 marks the general d^k rule with β; these match
      // the narrative for the first and second direction.
      if (applet.step==6) {
        applet.Strelka_Red(g,applet.x_left+applet.width1+applet.x_center+20,applet.y_top+115);
        Templates.drawFormula(g, "d^{0} = - ∇ f(x^{0})",
                     applet.x_left+applet.width1+applet.x_center+20,applet.y_top+115,
                     Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }
      if (applet.step==14) {
        applet.Strelka_Red(g,applet.x_left+applet.width1+applet.x_center+20,applet.y_top+135);
        Templates.drawFormula(g, "d^{k} = - ∇ f(x^{k}) + β_{k-1}d^{k-1}",
                     applet.x_left+applet.width1+applet.x_center+20,applet.y_top+135,
                     Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }
      // At steps 7 and 15 the step-size line is repainted with its arrow and "min" label. It uses
      // the same measured offsets as the default copy, so the red version lands exactly over it.
      if (applet.step==7 || applet.step==15) {
        applet.Strelka_Red(g,applet.x_left+applet.width1+applet.x_center+20,applet.y_top+34+41);
        Templates.drawFormula(g, "φ(t_{k}) = f(x^{k} + t_{k}· d^{k})",
                     applet.x_left+applet.width1+applet.x_center+20,applet.y_top+34+41,
                     Templates.FontFormulaText, Templates.KFontFormulaIndex);
        applet.Strelka(g, applet.x_left+applet.width1+applet.x_center+20+
                     g.getFontMetrics(Templates.FontFormulaText).
                     stringWidth("a(tk) = f(xk + tk. dk)"),
                     applet.y_top+30+41,0,true);
        Templates.drawFormula(g, "min", applet.x_left+applet.width1+applet.x_center+
                19+g.getFontMetrics(Templates.FontFormulaText).
                stringWidth("a(tk) = f(xk + tk. dk)")+24,
                applet.y_top+34+41,
                Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }
      // Steps 9 and 17 repaint both ε2 tests because the narrative checks them together; the red
      // arrow points only at the upper one.
      if (applet.step==9 || applet.step==17) {
        applet.Strelka_Red(g,applet.x_left+applet.width1+applet.x_center+20,applet.y_top+215);
        Templates.drawFormula(g, "|| x^{k+1}- x^{k} || < ε_{2}",
                              applet.x_left+applet.width1+applet.x_center+20,
                              applet.y_top+215,
                              Templates.FontFormulaText, Templates.KFontFormulaIndex);
        Templates.drawFormula(g, "|| f(x^{k+1}) - f(x^{k}) || < ε_{2}",
                              applet.x_left+applet.width1+applet.x_center+20,
                              applet.y_top+235,
                              Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }
      // Steps 5 and 12 mark the gradient-norm stop test, once for each iteration.
      if (applet.step==5 || applet.step==12) {
        applet.Strelka_Red(g,applet.x_left+applet.width1+applet.x_center+20,applet.y_top+195);
        Templates.drawFormula(g, "|| ∇ f(x^{k}) || < ε_{1}",
                              applet.x_left+applet.width1+applet.x_center+20,
                              applet.y_top+195,
                              Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }

      //pokaz alghorytm
      g.setFont(Templates.KFontText);
      g.setColor(Templates.ColorText);
      // The text cursor starts right after the frame number, measured with its trailing space in
      // FontSolution_Number. For frame 10 that is the width of "10. ", so first lines shift right
      // as the number gains digits. Continuation lines start at x_left+8 instead, 20 pixels apart.
      applet.x = applet.x_left+6+g.getFontMetrics(Templates.FontSolution_Number).
                 stringWidth((applet.step+1)+". ");
      // 50+243+20+20 = 333, the same baseline as the frame number.
      applet.y = applet.y_top+applet.heightGr+
                 applet.y_center+20;
      // Exactly one narrative block matches each step from 0 to 21. Steps that repeat between
      // iterations share text: 4/11/19, 5/12, 7/15, 8/16, 9/17 and 10/18.
      if (applet.step==0) {
        g.drawString("Построим линии уровня функции f(x).", applet.x, applet.y);
      }
      if (applet.step==1) {
        Templates.drawFormula(g, "Зададим начальную точку x^{0} и малые положительные числа ε_{1} и ε_{2} для",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "остановки алгоритма. Положим k = 0.",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==2) {
        Templates.drawFormula(g, "Необходимо построить последовательность точек x^{k}, k=0,1,..., таких что",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "f(x^{k+1}) < f(x^{k}).", applet.x_left+8, applet.y+20,
                          Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==3) {
        Templates.drawFormula(g, "Точки последовательности x^{k} вычисляются по формуле x^{k+1} = x^{k} + t_{k}d^{k}.",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==4 || applet.step==11 || applet.step==19) {
        Templates.drawFormula(g, "Найдем значение градиента ∇ f(x^{k}) в точке x^{k}.",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==5 || applet.step==12) {
        Templates.drawFormula(g, "Если критерий окончания || ∇f (x^{k}) ||<ε_{1} выполняется, то x^{k} - приближенная",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "точка к искомой точке минимума. Пусть условие не выполняется, значит",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "переходим к следующему шагу.", applet.x_left+8,
                   applet.y+40, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==6) {
        Templates.drawFormula(g, "Теперь необходимо вычислить направление движения. Поскольку k = 0,",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "то полагаем направление движения d^{0} равным значению антиградиента:", applet.x_left+8, applet.y+20,
                   Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "d^{0} = -∇ f(x^{0}).", applet.x_left+8, applet.y+40,
                          Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==7 || applet.step==15) {
        Templates.drawFormula(g, "Находим величину шага t_{k} из условия: φ(t_{k}) = f(x^{k} + t_{k}d^{k})",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        // The arrow and "min." are placed by measuring a plain sentence in KFontText. The arrow
        // goes 6 pixels past it and 4 above the baseline, "min." 30 pixels past, and the subscript
        // t_k 40 pixels past and 12 lower in smaller fonts.
        applet.Strelka(g,applet.x+
                       g.getFontMetrics(Templates.KFontText).
                       stringWidth("Находим величину шага t0 из условия: a(0) = f(x0 + t0d0)")+6,
                       applet.y-4, 0, true);
        Templates.drawFormula(g, "min.",applet.x+
                       g.getFontMetrics(Templates.KFontText).
                       stringWidth("Находим величину шага t0 из условия: a(0) = f(x0 + t0d0)")+30,
                       applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "t_{ k}",applet.x+
                       g.getFontMetrics(Templates.KFontText).
                       stringWidth("Находим величину шага t0 из условия: a(0) = f(x0 + t0d0)")+40,
                       applet.y+12, Templates.FontText, Templates.KFontFormulaIndex);
      }
      if (applet.step==8 || applet.step==16) {
        Templates.drawFormula(g, "Подставляем найденные значения t_{k}, d^{k} в формулу x^{k+1} = x^{k} + t_{k}d^{k} и",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "находим следующую итерационную точку.",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==9 || applet.step==17) {
        Templates.drawFormula(g, "Далее необходимо проверить выполнение условий критерия окончания",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "|| x^{k+1} - x^{k} || < ε_{2}  и  | f(x^{k+1}) - f(x^{k}) | < ε_{2}.",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==10 || applet.step==18) {
        Templates.drawFormula(g, "Если оба условия выполняются в двух последовательных итерациях с",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "номерами k и k-1, то найдена приближенная точка к искомой точке минимума.",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "Если условия не выполняются, значит переходим к следующей итерации,",
                   applet.x_left+8, applet.y+40, Templates.KFontText, Templates.KFontIndex);
        // The two passes differ only in this line: step 10 advances k from 0 to 1, step 18 from 1
        // to 2.
        Templates.drawFormula(g, applet.step==10 ? "положим k = k + 1 = 0 + 1 =1." : "положим k = k + 1 = 1 + 1 =2.",
                   applet.x_left+8, applet.y+60, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==13) {
        Templates.drawFormula(g, "В случае, когда k ≥ 1, вычисляем параметр метода β_{k-1} (необходимый",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "для вычисления направления движения).",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
        // The β fraction is drawn by hand. Its numerator baseline is at y+39, and the bar at y+43
        // runs 77 pixels from x_left+8+w to x_left+10+w+75, where w is the measured prefix width.
        // The denominator baseline is at y+61.
        Templates.drawFormula(g, "Поскольку k = 1, получаем β_{k-1} = ",
                   applet.x_left+8, applet.y+48, Templates.KFontText, Templates.KFontIndex);
        //черта дроби
        g.drawLine(applet.x_left+8+
        g.getFontMetrics(Templates.KFontText).stringWidth("Поскольку k = 1, получаем B01 = "),
        applet.y+43,
        applet.x_left+10+
        g.getFontMetrics(Templates.KFontText).stringWidth("Поскольку k = 1, получаем B01 = ")+75,
        applet.y+43);
        Templates.drawFormula(g, "|| ∇ f(x^{k}) ||^{ 2}",
                   applet.x_left+8+
                   g.getFontMetrics(Templates.KFontText).stringWidth("Поскольку k = 1, получаем B01 = ")+3,
                   applet.y+39,
                   Templates.KFontText, Templates.KFontIndex);
        // The denominator's x is measured on a slightly different prefix and starts 2 pixels
        // further right than the numerator, so it moves if either string changes.
        Templates.drawFormula(g, "|| ∇ f(x^{k-1}) ||^{ 2}",
                   applet.x_left+10+
                   g.getFontMetrics(Templates.KFontText).stringWidth("Поскольку k = 1, получаем B0 = ")+3,
                   applet.y+61,
                   Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==14) {
        Templates.drawFormula(g, "Определяем направление движения d^{k}: d^{k} = -∇ f(x^{k}) + β_{k-1}d^{k-1}.",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==20) {
        Templates.drawFormula(g, "Проверяем условие окончания: || ∇ f(x^{k}) || < ε_{1}. Допустим, условие",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "выполняется, значит x^{k} - приближенная точка к искомой точке минимума x^{ *}.",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
      }
      if (applet.step==21) {
        // This is the last frame; Next is disabled here, so the text stays until Back or New is
        // pressed.
        Templates.drawFormula(g, "Поскольку метод Флетчера-Ривса обеспечивает отыскание точки",
                   applet.x, applet.y, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "минимума для квадратичных функций не более чем за n шагов на R^{ n}, то,",
                   applet.x_left+8, applet.y+20, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "как показано и в нашем случае, точка минимума квадратичной функции на R^{ 2},",
                   applet.x_left+8, applet.y+40, Templates.KFontText, Templates.KFontIndex);
        Templates.drawFormula(g, "была найдена за две итерации.",
                   applet.x_left+8, applet.y+60, Templates.KFontText, Templates.KFontIndex);
      }
      g.setFont(Templates.FontText);
      //foni izoliniu
      g.setColor(Templates.ColorHelp);
      // Five ellipses share the centre (x_left+194, y_top+107). For i = 0 the box is 60x40 at
      // (x_left+164, y_top+87). Each step of i moves the corner 30 left and 18 up and grows the
      // box 60 wide and 36 tall, so i = 4 gives 300x184 at (x_left+44, y_top+15).
      for (int i=0; i<5; i++)
        g.drawOval(applet.x_left+164-i*30,applet.y_top+87-i*18,60+i*60,40+i*36);
      // The centre dot is always drawn in the level-curve color; from step 16 the same 5x5 dot is
      // painted red over it as x^2.
      g.fillOval(applet.x_left+192,applet.y_top+105,5,5);
      Templates.drawFormula(g, "f(x) = f(x_{1},x_{2})", applet.x_left+applet.width1-91,
                    applet.y_top+20);
      // Graph layers accumulate. step+1 > n means step ≥ n, so x^0 appears from step 1, d^0 with
      // its guide lines from step 6, x^1 from step 8, the second-iteration vectors from step 14,
      // x^2 from step 16 and the x* label from step 18. Going back just omits the later layers on
      // the next paint.
      if (applet.step+1>1) {
        if (applet.step+1>6) {
          //нач точка и градиент в точке
          g.setColor(Color.black);
          g.drawLine(applet.x_left+38,applet.y_top+99,applet.x_left+75,applet.y_top+42);
          g.setColor(new Color(0,0,80));
          g.drawLine(applet.x_left+56,applet.y_top+70,applet.x_left+182,applet.y_top+155);
          g.setColor(new Color(130,0,180));
          // Each thick vector is two one-pixel lines a pixel apart plus two head strokes meeting
          // at its tip.
          g.drawLine(applet.x_left+56,applet.y_top+70,applet.x_left+100, applet.y_top+100);
          g.drawLine(applet.x_left+56,applet.y_top+71, applet.x_left+100, applet.y_top+101);
          g.drawLine(applet.x_left+100,applet.y_top+100, applet.x_left+93, applet.y_top+90);
          g.drawLine(applet.x_left+100, applet.y_top+100,applet.x_left+88, applet.y_top+98);
          Templates.drawFormula(g,"d^{0} = -∇ f(x^{0})", applet.x_left+70, applet.y_top+70, Templates.FontText, Templates.FontFormulaIndex);
        }
        if (applet.step+1>8) {
          //первая итерация
          g.setColor(Color.red);
          Templates.drawFormula(g,"x^{1}", applet.x_left+127, applet.y_top+142, Templates.FontText, Templates.FontFormulaIndex);
          g.fillOval(applet.x_left+143, applet.y_top+128, 6, 6);
        }
        if (applet.step+1>14) {
          //направление движения от 0 к 1
          g.setColor(Color.gray);
          // The gray lines from the x^1 side and the -∇f(x^1) tip both meet d^1's tip at
          // (x_left+186, y_top+110), completing the sum of β_0d^0 and the antigradient.
          g.drawLine(applet.x_left+161, applet.y_top+141, applet.x_left+186, applet.y_top+110);
          g.drawLine(applet.x_left+171, applet.y_top+97, applet.x_left+186, applet.y_top+110);
          //d linija ot 0 k 1
          g.setColor(new Color(0,0,160));
          g.drawLine(applet.x_left+143, applet.y_top+128,applet.x_left+159, applet.y_top+140);
          g.drawLine(applet.x_left+143, applet.y_top+129,applet.x_left+159, applet.y_top+141);
          g.drawLine(applet.x_left+159, applet.y_top+140, applet.x_left+153, applet.y_top+130);
          g.drawLine(applet.x_left+159, applet.y_top+141, applet.x_left+148, applet.y_top+138);
          Templates.drawFormula(g,"β_{0}d^{0}", applet.x_left+139, applet.y_top+158, Templates.FontText, Templates.FontFormulaIndex);

          //grad v tochke 1
            g.setColor(Templates.ColorTitle);
            g.drawLine(applet.x_left+145, applet.y_top+128, applet.x_left+170, applet.y_top+97);
            g.drawLine(applet.x_left+146, applet.y_top+128, applet.x_left+171, applet.y_top+97);
            g.drawLine(applet.x_left+170, applet.y_top+97, applet.x_left+160, applet.y_top+104);
            g.drawLine(applet.x_left+171, applet.y_top+97, applet.x_left+167, applet.y_top+108);
            Templates.drawFormula(g,"-∇f(x^{1})", applet.x_left+118, applet.y_top+107, Templates.FontText, Templates.FontFormulaIndex);
          //d1
            g.setColor(new Color(130,0,180));
            g.drawLine(applet.x_left+148, applet.y_top+128, applet.x_left+186, applet.y_top+110);
            g.drawLine(applet.x_left+149, applet.y_top+128, applet.x_left+187, applet.y_top+110);
            g.drawLine(applet.x_left+186, applet.y_top+110, applet.x_left+172, applet.y_top+113);
            g.drawLine(applet.x_left+186, applet.y_top+110, applet.x_left+175, applet.y_top+119);
            Templates.drawFormula(g,"d^{1}", applet.x_left+180, applet.y_top+130, Templates.FontText, Templates.FontFormulaIndex);
        }
        if (applet.step+1>16) {
          //вторая итерация
          g.setColor(Templates.ColorText);
          // A short segment from the tip of d^1 at (x_left+186, y_top+110) to the centre dot links
          // the second step to x^2.
          g.drawLine(applet.x_left+186, applet.y_top+110,applet.x_left+192, applet.y_top+108);
          g.setColor(Color.red);
          g.fillOval(applet.x_left+192,applet.y_top+105,5,5);
          Templates.drawFormula(g,"x^{2}", applet.x_left+195, applet.y_top+105+15, Templates.FontText, Templates.FontFormulaIndex);
        }
        if (applet.step+1>18) {
          //sobstv mjnimym
          g.setColor(Templates.ColorText);
          // The x* label sits at the same x as the x^2 label, 17 pixels higher, so both name the
          // one centre dot.
          Templates.drawFormula(g,"x^{*}", applet.x_left+195, applet.y_top+103, Templates.FontText, Templates.FontFormulaIndex);
        }
        //нач. точка LAbel
        g.setColor(Color.red);
        // The start point is drawn after every other layer, so its red dot and label stay on top
        // of the vectors beginning at (x_left+56, y_top+70).
        Templates.drawFormula(g,"x^{0}", applet.x_left+45, applet.y_top+65, Templates.FontText, Templates.FontFormulaIndex);
        g.fillOval(applet.x_left+54,applet.y_top+67,6,6);
      }
    }
  }
            //Button next event
    void jBtnNext_actionPerformed(ActionEvent e) {
      // step is capped at 21, and Next is disabled on reaching it. After any click step is at
      // least 1, so Back is always re-enabled.
      if (step<21) step++;
      if (step==21) {
        jBtnNext.setEnabled(false);
      }
      jBtnBack.setEnabled(true);
      // Repainting the applet also repaints the child panel, which reads the new step.
      repaint();
    }
     //Button new event
    void jBtnNew_actionPerformed(ActionEvent e) {
      // Returns to the first frame and restores the button states jbInit sets.
      step = 0;
      jBtnBack.setEnabled(false);
      jBtnNext.setEnabled(true);
      repaint();
    }
    void jBtnBack_actionPerformed(ActionEvent e) {
      // step floors at 0, and Back is disabled there. After any click step is at most 20, so Next
      // is always re-enabled.
      if (step>0) step--;
      if (step==0) {
         jBtnBack.setEnabled(false);
      }
      jBtnNext.setEnabled(true);
      repaint();
    }
}
