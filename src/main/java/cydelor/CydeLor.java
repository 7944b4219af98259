/*
 * Shows a Swing applet that walks through the conjugate directions method for finding a function's
 * minimum as a series of 21 slides. The applet lays out three buttons, a title label and a custom
 * panel at fixed positions on the content pane. The buttons only change the shared step counter,
 * which stays within 0 to 20, and then request a repaint. On every paint the nested panel reads
 * that counter and the applet's layout fields, redraws the graph, formula and solution boxes, and
 * adds the picture, red highlights and explanation text for the current step. The arrow, bracket
 * and overbar helpers on the applet are called by the panel with its Graphics.
 */
package cydelor;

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
 * Holds the slide state and layout numbers that the painting panel reads directly through its
 * back-reference, so the fields are package-visible rather than private.
 */
public class CydeLor extends JApplet {
  /**
   * Chooses where getParameter looks: system properties when true, applet parameters when false.
   */
  boolean isStandalone = false;
  /**
   * Next advances the slide, New returns to the first slide and Back steps one slide back; each
   * handler keeps the other buttons' enabled state in line with the step limits.
   */
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  /**
   * Gets this applet at construction, so it can paint from the same fields the button handlers
   * change.
   */
  Panel_paint jPanel1 = new Panel_paint(this);
  JLabel jLblTitle = new JLabel();
  /**
   * Slide numbers "1." to "21.", one for each value of step; step indexes this array during paint,
   * so it must stay within 0..20.
   */
  String[] value = new String[21];
  /**
   * Current slide, 0..20; only the three button handlers change it.
   */
  int step = 0;
  /**
   * Scratch anchor for the solution text; paintComponent overwrites both on every paint, so values
   * between paints mean nothing.
   */
  int x, y;
  /**
   * Pixel layout: margins and gaps (x_left, x_center, y_top, y_center) and box sizes (width1 and
   * heightGr for the graph box, width2 for the formula box, heightResh for the solution box). The
   * total width is x_left+width1+2*x_center+width2 = 20+408+40+135 = 603.
   */
  int x_left = 20;
  int x_center = 20;
  int y_top = 55;
  int y_center = 20;
  int heightGr = 213;
  int heightResh = 70;
  int width1 = 408;
  int width2 = 135;
  
  //Get a parameter value
  public String getParameter(String key, String def) {
    // Reads the system property in standalone mode; otherwise it reads the applet parameter and
    // falls back to def when that parameter is absent.
    return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
  }
  
  //Construct the applet
  public CydeLor() {
  }
  //Initialize the applet
  public void init() {
    // Exceptions from building the components are printed and swallowed, so the applet can still
    // show with only the components added before the failure.
    try  {
      jbInit();
    }
    catch (Exception e)  {
      e.printStackTrace();
    }
  } //Init
  
 
 
  /**
   * Draws a red diagonal arrow that runs down and to the right, with its head just above and left
   * of (x, y), to point at a formula. It leaves the Graphics color set to red, and callers that
   * draw afterwards without setting a color paint in red.
   */
  public void Strelka_Red(Graphics g, int x, int y)
  {
    g.setColor(Color.red);
    // Together with the -20 in every coordinate below, this moves the whole arrow 25 px up and
    // left, so the tip lands near (x-6, y-5) and does not cover the text that starts at (x, y).
    y=y-5;
    x=x-5;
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
   * With minmax false, napr selects a 20 px arrow whose tip is at (x_s, y_s): 0 points right
   * (shaft runs left), 1 points left, and 2 points up (shaft runs down). Other napr values draw
   * nothing. With minmax true, the arrow starts at (x_s, y_s) and points right to x_s+20, as in
   * the "→ min" notation.
   */
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax)
  {
    //рисуем стрелку
    if (!minmax)
    {
      if (napr==0)
      {
        g.drawLine(x_s,y_s,x_s-10,y_s+3);
        g.drawLine(x_s,y_s,x_s-10,y_s-3);
        g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      if (napr==1)
      {
        g.drawLine(x_s,y_s,x_s+10,y_s+3);
        g.drawLine(x_s,y_s,x_s+10,y_s-3);
        g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      if (napr==2)
      {
        g.drawLine(x_s,y_s,x_s-3,y_s+10);
        g.drawLine(x_s,y_s,x_s+3,y_s+10);
        g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    }
    else
    {
      // The minmax arrow ignores napr and puts its head at the far end of the shaft, not at the
      // given point.
      g.drawLine(x_s,y_s,x_s+20,y_s);
      g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
      g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }

  /**
   * Draws a pair of round-looking brackets w px apart and h px tall around a column vector. Each
   * side is a vertical stroke from y+5 to y+h-5 with 3 px end strokes bent inward toward the
   * content.
   */
  public void Skobki(Graphics g, int x_sk, int y_sk, int w, int h)
  {
    g.drawLine(x_sk,y_sk+5,x_sk,y_sk+h-5);      //левая
    g.drawLine(x_sk,y_sk+5,x_sk+3,y_sk);
    g.drawLine(x_sk,y_sk+h-5,x_sk+3,y_sk+h);
    
    g.drawLine(x_sk+w,y_sk+5,x_sk+w,y_sk+h-5);    //правая
    g.drawLine(x_sk+w,y_sk+5,x_sk+w-3,y_sk);
    g.drawLine(x_sk+w,y_sk+h-5,x_sk+w-3,y_sk+h);
  }
  
  /**
   * Draws t at the baseline and adds a bar to mark it as a vector.
   */
  public void Vektor (Graphics g, String t, int x, int y)
  {//рисуем полосу-"вектор" над буквой
    g.drawString(t,x,y);
    // The bar sits 14 px above the baseline, and its length is the width of t measured in
    // KFontText, whatever font is currently set on g.
    g.drawLine(x,y-14,x+g.getFontMetrics(Templates.KFontText).stringWidth(""+t),y-14);
  }

  //Component initialization
  private void jbInit() throws Exception
  {
    // Fills the labels "1." through "21.", matching slide indices 0..20.
    for (int i=0; i<value.length;i++) value[i] = Integer.toString(i + 1)+".";
    
    // A null layout lets every component be placed with setBounds in pixels computed from the
    // layout fields.
    getContentPane().setLayout(null);
    jBtnNext.setBackground(Templates.ColorBtnBackground);
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(Templates.ColorBtnForeground);
    jBtnNext.setText("==>");
    // The buttons are placed around the horizontal centre 603/2 = 301. Next starts at 301+75 =
    // 376, and all three share the top edge 55+213+40+70-9 = 369.
    jBtnNext.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2+50+25, y_top+heightGr+y_center*2+heightResh-9, 100, 23));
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
    // New is centred: 301-50 = 251, so its 100 px width spans 251..351.
    jBtnNew.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50, y_top+heightGr+y_center*2+heightResh-9, 100, 23));
    jBtnNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnNew_actionPerformed(e);
      }
    });
    
    jBtnBack.setBackground(Templates.ColorBtnBackground);
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(Templates.ColorBtnForeground);
    jBtnBack.setText("<==");
    // Back starts at 301-50-25-100 = 126, which leaves a 25 px gap on each side of New.
    jBtnBack.setBounds(new Rectangle((x_left+width1+x_center*2+width2)/2-50-25-100, y_top+heightGr+y_center*2+heightResh -9, 100, 23));
    // The applet starts on slide 0, so there is no earlier slide to go back to.
    jBtnBack.setEnabled(false);
    jBtnBack.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtnBack_actionPerformed(e);
      }
    });
    
    // The panel covers the whole drawing area, 603 wide and 55+213+40+25+70 = 403 high, so it lies
    // under the buttons and the title.
    jPanel1.setBounds(new Rectangle(0, 0, x_left+width1+x_center*2+width2, y_top+heightGr+y_center*2+25+heightResh));
    jPanel1.setBackground(Templates.ColorFon);
    
    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(Templates.ColorTitle);
    jLblTitle.setText("Идея поиска минимума функции методом сопряженных направлений");
    // The title spans the full 603 px width and is centred above the box captions drawn at
    // y_top-3.
    jLblTitle.setBounds(new Rectangle(0, 8, x_left+width1+x_center*2+width2, 17));
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnNext, null);
    getContentPane().add(jBtnBack, null);
    getContentPane().add(jLblTitle, null);
    
    // The panel is added last because Swing paints earlier-added children on top. Adding it first
    // would let it cover the buttons and title that overlap it.
    getContentPane().add(jPanel1, null);
  }
  
  /**
   * Draws the slides: static chrome first, then step-dependent highlights, text and picture, all
   * from the shared applet fields.
   */
  static class Panel_paint extends JPanel
  {
    private final CydeLor applet;

    Panel_paint(CydeLor applet)
    {
      this.applet = applet;
    }
    
    /**
     * Rebuilds the whole picture from applet.step on every call, with no caching, so stepping back
     * just paints an earlier state.
     */
    public void paintComponent(Graphics g)
    {
      // Fills the background with the panel's color before drawing; without it, marks from the
      // previous slide would remain.
      super.paintComponent(g);
      
      //**********чертим контуры окон**********
      g.setColor(Color.white);
      // Graph box at (20,55) 408x213; formula box to its right at (448,55) 135x213; solution box
      // below at (20,288), spanning both widths plus the gap, 563x70.
      g.fillRect(applet.x_left,applet.y_top,applet.width1,applet.heightGr);     //графика
      g.fillRect(applet.x_left+applet.width1+applet.x_center,applet.y_top,applet.width2,applet.heightGr);  //формулы
      g.fillRect(applet.x_left,applet.y_top+applet.heightGr+applet.y_center,applet.width2+applet.width1+applet.x_center,applet.heightResh);  //решение
      
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(applet.x_left,applet.y_top,applet.width1,applet.heightGr);     //графика
      g.drawRect(applet.x_left+applet.width1+applet.x_center,applet.y_top,applet.width2,applet.heightGr);  //формулы
      g.drawRect(applet.x_left,applet.y_top+applet.heightGr+applet.y_center,applet.width2+applet.width1+applet.x_center,applet.heightResh);  //решение
      
      g.setFont(Templates.KFontTitle);
      g.setColor(Templates.KColorTitle);
      // Captions sit 3 px above each box's top edge.
      g.drawString("Графическая иллюстрация:",applet.x_left+5,applet.y_top-3);
      g.drawString("Формулы:",applet.x_left+applet.width1+applet.x_center+5,applet.y_top-3);
      g.drawString("Решение:",applet.x_left+5,applet.y_top+applet.heightGr+applet.y_center-3);
      
      //***********чертим оси******************
      g.setColor(Color.darkGray);
      // The x axis runs 20 px above the graph box bottom (y = 248). The y axis is 80 px from the
      // left edge (x = 100), which puts the origin at (100, 248).
      g.drawLine(applet.x_left, applet.y_top+applet.heightGr-20, applet.x_left+applet.width1, applet.y_top+applet.heightGr-20);     //ось Ох
      g.drawLine(applet.x_left + 80, applet.y_top, applet.x_left + 80, applet.y_top + applet.heightGr);  //ось Оу
      // Right-pointing arrowhead at the end of the x axis and upward one at the top of the y axis.
      applet.Strelka(g,applet.x_left+applet.width1,applet.y_top+applet.heightGr-20,0,false);  //стрелка
      applet.Strelka(g,applet.x_left+80,applet.y_top,2,false);
      
      // These axis labels use absolute pixel positions rather than the layout fields, so they do
      // not move if the margins change.
      Templates.drawFormula(g,"x_{1}",415,238,Templates.KFontIndex,Templates.FontIndexXY);
      Templates.drawFormula(g,"x_{ 2}",107,65,Templates.KFontIndex,Templates.FontIndexXY);
      
      //***********чертим "линейки"***********
      g.setFont(Templates.KFontFormulaText);
      // One unit is 40 px: ticks at x = 60, 100, …, 380 on the x axis.
      for (int i=1; i<10; i++) g.drawLine(applet.x_left + 40*i,applet.y_top+applet.heightGr-22,applet.x_left + 40*i,applet.y_top+applet.heightGr-18);
      for (int i=-1; i<8; i++)
      {
        // Label i goes at 102+40*i, so -1 lands at 62 under the first tick. Zero is nudged to 104
        // so it sits just right of the y axis.
        if (i!=0) g.drawString(String.valueOf(i),applet.x_left+82+40*i,applet.y_top+applet.heightGr-4);
        else g.drawString("0",applet.x_left+84,applet.y_top+applet.heightGr-4);
      }
      // Y ticks at 40 px steps above the x axis (y = 208, 168, 128, 88), labelled 1 to 4 just to
      // the right of the axis.
      for (int i=1; i<5; i++) g.drawLine(applet.x_left + 82,applet.y_top+applet.heightGr-20-i*40,applet.x_left + 78,applet.y_top+applet.heightGr-20-i*40);
      for (int i=1; i<5; i++) g.drawString(String.valueOf(i),applet.x_left + 87,applet.y_top+applet.heightGr-20-i*40);
      
      
      //**********Решение*************
      g.setColor(Templates.KColorTitle);
      g.setFont(Templates.FontSolution_Number);
      // The slide number shares the baseline of the explanation text drawn later at applet.y.
      g.drawString(applet.value[applet.step],applet.x_left + 6,applet.y_top+applet.heightGr+applet.y_center + 20);
      g.setColor(Templates.ColorText);
      
      //**********Формулы*************
      Templates.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 35, Templates.FontFormulaText, Templates.KFontFormulaIndex);
      
      Templates.drawFormula(g,"t_{ i}:  f(y^{ i}+t_{i}d_{i})",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 75, Templates.FontFormulaText, Templates.KFontFormulaIndex);
      // The "→ min" arrow is placed after the formula by measuring the formula's text with its
      // markup removed, which approximates the rendered width.
      applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+18+g.getFontMetrics(Templates.FontFormulaText).stringWidth("ti:  f(y i+tidi)")+6,applet.y_top+75-4,0,true);
      g.drawString("min",applet.x_left+applet.width1+applet.x_center+18+g.getFontMetrics(Templates.FontFormulaText).stringWidth("ti:  f(y i+tidi)")+25+5,applet.y_top+75);
      
      Templates.drawFormula(g,"d_{0}= d_{n}= y^{ n+1}- y^{1}",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 115, Templates.FontFormulaText, Templates.KFontFormulaIndex);
      // Overbars on both d's of the new-direction formula; the second is offset by the width of
      // "d0= " minus 2 px.
      applet.Vektor(g,"d",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 115);
      applet.Vektor(g,"d",applet.x_left+applet.width1+applet.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("d0= ")-2,applet.y_top + 115);
      
      Templates.drawFormula(g,"i = n - 1  и  y^{ n}= y^{0}",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 155, Templates.FontFormulaText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g,"i = n  и  y^{ n+1}= y^{1}",applet.x_left+applet.width1+applet.x_center+20,applet.y_top+177, Templates.FontFormulaText, Templates.KFontFormulaIndex);
      Templates.drawFormula(g,"|| x^{k+1}- x^{k} || < \u03b5",applet.x_left+applet.width1+applet.x_center+20,applet.y_top+199,Templates.FontFormulaText,Templates.KFontFormulaIndex);
      
      //*********заголовки*****************
      g.drawString("Итерационные точки:",applet.x_left+applet.width1+applet.x_center+8,applet.y_top+15);
      g.drawString("Величина шага:",applet.x_left+applet.width1+applet.x_center+8,applet.y_top+55);
      g.drawString("Новое направление:",applet.x_left+applet.width1+applet.x_center+8,applet.y_top+95);
      g.drawString("Условия окончания:",applet.x_left+applet.width1+applet.x_center+8,applet.y_top+135);
      
      //*********красные линии**********
      if ((applet.step==5)||(applet.step==7)||(applet.step==9)||(applet.step==11)||(applet.step==13))
      {
        // Slides 5, 7, 9, 11 and 13 are those that compute a new iteration point, so the
        // point-update formula is highlighted.
        applet.Strelka_Red(g, applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 35);
        g.setColor(Color.red);
        Templates.drawFormula(g,"y^{ i+1} = y^{ i} + t_{i}d_{i}",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 35, Templates.FontFormulaText, Templates.KFontFormulaIndex);
      }
      
      // Slides 6, 10 and 13 are those that find the step size, so the line-minimisation formula
      // and its arrow are redrawn in red.
      if ((applet.step==6)||(applet.step==10)||(applet.step==13))
      {
        applet.Strelka_Red(g, applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 75);
        g.setColor(Color.red);
        Templates.drawFormula(g,"t_{ i}:  f(y^{ i}+t_{i}d_{i})",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 75, Templates.FontFormulaText, Templates.KFontFormulaIndex);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+18+g.getFontMetrics(Templates.FontFormulaText).stringWidth("ti:  f(y i+tidi)")+6,applet.y_top+75-4,0,true);
        g.drawString("min",applet.x_left+applet.width1+applet.x_center+18+g.getFontMetrics(Templates.FontFormulaText).stringWidth("ti:  f(y i+tidi)")+25+5,applet.y_top+75);
      }
      
      // The formula is drawn without setting a color; it comes out red only because Strelka_Red
      // left the color red.
      if (applet.step==16)
      {
        applet.Strelka_Red(g, applet.x_left+applet.width1+applet.x_center+20,applet.y_top +199);
        Templates.drawFormula(g,"|| x^{k+1}- x^{k} || < \u03b5",applet.x_left+applet.width1+applet.x_center+20,applet.y_top+199,Templates.FontFormulaText,Templates.KFontFormulaIndex);

      }
      
      // Same as above: the direction formula and its overbars come out red only because of
      // Strelka_Red's color side effect.
      if (applet.step==17)
      {
        applet.Strelka_Red(g, applet.x_left+applet.width1+applet.x_center+20,applet.y_top +115);
        Templates.drawFormula(g,"d_{0}= d_{n}= y^{ n+1}- y^{1}",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 115, Templates.FontFormulaText, Templates.KFontFormulaIndex);
        applet.Vektor(g,"d",applet.x_left+applet.width1+applet.x_center+20,applet.y_top + 115);
        applet.Vektor(g,"d",applet.x_left+applet.width1+applet.x_center+20+g.getFontMetrics(Templates.FontFormulaText).stringWidth("d0= ")-2,applet.y_top + 115);
        
      
      }

      //**********Тексты**************
      //шрифт
      g.setFont(Templates.KFontText);
      // Explanation text starts right after the slide number. For step 0, the width of "1. " in
      // FontSolution_Number is added to x_left+6.
      g.setColor(Templates.ColorText);
      applet.x=applet.x_left+6 + g.getFontMetrics(Templates.FontSolution_Number).stringWidth(""+(applet.step+1)+". ");
      // First text line is 20 px below the solution box top; later lines in each slide go at +20
      // or +40 and start at x_left+8.
      applet.y=applet.y_top+applet.heightGr+applet.y_center + 20;
      
      // Exactly one of the following step blocks matches each step value 0..20.
      if (applet.step==0) g.drawString("Построим линии уровня функции f(x).",applet.x,applet.y);
      
      if (applet.step==1) 
      {
        Templates.drawFormula(g,"Зададим начальную точку x^{0} и малое положительное число \u03b5.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
      }
      
       if (applet.step==2)
      {
        // Slide 2 shows the unit vectors d1, d2, …, dn as columns. Each column's x is the width of
        // the sentence plus the text to its left, plus a fixed offset. The four rows sit at y,
        // y+15, y+25 and y+40, and brackets 50 px tall start 10 px above the baseline.
        Templates.drawFormula(g,"Зададим начальные направления поиска",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        // The "d1=" label sits at y+20, level with the middle of the column so it lines up with
        // the brackets.
        Templates.drawFormula(g,"d_{1}=",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: "),applet.y+20,Templates.KFontText,Templates.KFontIndex);
        g.drawString("1",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1=   "),applet.y);
        g.drawString("0",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1=   "),applet.y+15);
        g.drawString("...",applet.x-4+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1=   "),applet.y+25);
        g.drawString("0",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1=   "),applet.y+40);
        applet.Skobki(g,applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= "),applet.y-10,20,50);
        
        Templates.drawFormula(g,", d_{2}=",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= ")+25,applet.y+20,Templates.KFontText,Templates.KFontIndex);
        g.drawString("0",applet.x+4+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= ")+25,applet.y);
        g.drawString("1",applet.x+4+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= ")+25,applet.y+15);
        g.drawString("...",applet.x-3+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1=  , d2= ")+25,applet.y+25);
        g.drawString("0",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1=  , d2= ")+25,applet.y+40);
        applet.Skobki(g,applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= ")+22,applet.y-10,20,50);
        
        Templates.drawFormula(g,", .., d_{n}=",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= ,d2= ")+50,applet.y+20,Templates.KFontText,Templates.KFontIndex);
        g.drawString("0",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= , .., dn= ")+50,applet.y);
        g.drawString("0",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= , .., dn= ")+50,applet.y+15);
        g.drawString("...",applet.x-3+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= , .., dn= ")+50,applet.y+25);
        g.drawString("1",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= , .., dn= ")+50,applet.y+40);
        applet.Skobki(g,applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= , d2= , .., dn= ")+44,applet.y-10,20,50);
        g.drawString(".",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("Зададим начальные направления поиска: d1= ,d2= , .., dn= ")+75,applet.y+20);
      }
      
      if (applet.step==3)
      {
        // Slide 3 narrows the general directions to two 2-component columns, with brackets 30 px
        // tall.
        Templates.drawFormula(g,"Так как функция квадратичная, имеем векторы направлений",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        Templates.drawFormula(g,"d_{1}=",applet.x,applet.y+27,Templates.KFontText,Templates.KFontIndex);
        g.drawString("1",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("d1=   "),applet.y+20);
        g.drawString("0",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("d1=   "),applet.y+35);
        applet.Skobki(g,applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("d1= "),applet.y+10,20,30);
        
        Templates.drawFormula(g,", d_{2}=",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("d1= ")+25,applet.y+27,Templates.KFontText,Templates.KFontIndex);
        g.drawString("0",applet.x+4+g.getFontMetrics(Templates.KFontText).stringWidth("d1= , d2= ")+25,applet.y+20);
        g.drawString("1",applet.x+4+g.getFontMetrics(Templates.KFontText).stringWidth("d1= , d2= ")+25,applet.y+35);
        applet.Skobki(g,applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("d1= , d2= ")+22,applet.y+10,20,30);
        
        g.drawString(".",applet.x-2+g.getFontMetrics(Templates.KFontText).stringWidth("d1= ,d2= ")+50,applet.y+27);
      }
      
      // Slide 4 sets up the start of the first cycle; the graph gains the y0 label at the same
      // step.
      if (applet.step==4)
      {
        Templates.drawFormula(g,"Положим d_{0}=d_{n},  y^{0}=x^{0}, i = 0, k = 0.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
      }
      
      if (applet.step==5) Templates.drawFormula(g,"Последующую точку находим по формуле  y^{ i+1} = y^{ i} + t_{ i}·d_{ i}.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);

      // Slides 6 and 10 share this text because both perform a line search along the current
      // direction.
      if ((applet.step==6)||(applet.step==10))
      {
        Templates.drawFormula(g,"Величину шага t_{ i} находим в результате поиска минимума функции",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        Templates.drawFormula(g,"f(y^{ i}+ t_{ i}·d_{ i}) по t_{ i} одним из методов одномерной минимизации.",applet.x_left+8,applet.y+20,Templates.KFontText,Templates.KFontIndex);
      }


      if ((applet.step==7)||(applet.step==11))
      {
        Templates.drawFormula(g,"При найденном значении t_{ i}, находим величину y^{ i+1} по формуле",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        // Centres the formula in the solution box: its midpoint is x_left + 563/2 = 301, minus
        // half the measured width of the flattened text.
        Templates.drawFormula(g,"y^{ i+1} = y^{ i} + t_{ i}·d_{ i}.",applet.x_left+(applet.width1+applet.x_center+applet.width2)/2-g.getFontMetrics(Templates.KFontText).stringWidth("y i+1 = y i + t i.d i.")/2,applet.y+25,Templates.KFontText,Templates.KFontIndex);
      }
      
      // Slide 8 moves the index on after the first line search (i = 0 < n = 2).
      if (applet.step==8)
      {
        g.drawString("Имеем i = 0 < 2 = n, поэтому положим i = i + 1 = 1.",applet.x,applet.y);
      }

      if (applet.step==9)
      {
        Templates.drawFormula(g,"Находим следующую итерационную точку: y^{ i+1}= y^{ i}+ t_{ i}·d_{ i}.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
      }
     
      // Slide 12 continues because y^n and y^0 differ, starting the third line search, along d_n.
      if (applet.step==12)
      {
        Templates.drawFormula(g,"Имеем i = n - 1 = 2 - 1 = 1 и y^{ n}≠ y^{ 0}, поэтому положим i = i + 1 = 2 и",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        Templates.drawFormula(g,"продолжим поиск.",applet.x_left+8,applet.y+20,Templates.KFontText,Templates.KFontIndex);
      }
      
      if (applet.step==13)
      {
        Templates.drawFormula(g,"Аналогично находим t_{ i} и y^{ i+1}.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
      }
      if (applet.step==14)
      {
        // Slide 14 reaches i = n, and the next two slides move to the outer iterate and test for
        // termination.
        Templates.drawFormula(g,"Имеем i = n = 2, и y^{ n+1}≠ y^{ 1}.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
      }
      if (applet.step==15)
      {
        Templates.drawFormula(g,"Следовательно, необходимо положить x^{ k+1} = y^{ n+1}.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
      }
      if (applet.step==16)
      {
        Templates.drawFormula(g,"Проверяем условие окончания ||x^{ k+1} - x^{ k}|| < \u03b5. Так как оно",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        g.drawString("не выполняется, продолжаем поиск.",applet.x_left+8,applet.y+20);
      }
      // The two overbars are placed by measuring the plain text before each d in KFontText.
      if (applet.step==17)
      {
        Templates.drawFormula(g,"Положим новое направление поиска d_{0} = d_{n} = y^{n+1} - y^{1}.",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        applet.Vektor(g,"d",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Положим новое направление поиска "),applet.y);
        applet.Vektor(g,"d",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Положим новое направление поиска d0 = ")-2,applet.y);
      }
      // Slide 18 explains the rank test for the new direction set; overbars mark the d's on the
      // first and third lines.
      if (applet.step==18)
      {
        Templates.drawFormula(g,"Если rang(d_{1},d_{2}) < 2 = n, то новая система направлений линейно",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        Templates.drawFormula(g,"зависима и следует продолжать поиск в старых направлениях, если же",applet.x_left+8,applet.y+20,Templates.KFontText,Templates.KFontIndex);
        Templates.drawFormula(g,"rang( d_{1}, d_{2}) = 2 = n, то новая система направлений линейно независима.",applet.x_left + 8,applet.y+40,Templates.KFontText,Templates.KFontIndex);
        applet.Vektor(g,"d",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Если rang("),applet.y);
        applet.Vektor(g,"d",applet.x+g.getFontMetrics(Templates.KFontText).stringWidth("Если rang(d1,")-2,applet.y);
        applet.Vektor(g,"d",applet.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("rang( "),applet.y+40);
        applet.Vektor(g,"d",applet.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("rang( d1, ")-2,applet.y+40);
      }

      // Each overbar offset grows by 4 px (-2, -6, -10) to correct the measured positions of the
      // later d's on the line.
      if (applet.step==19)
      {
        g.drawString("Предположим что новая система направлений линейно независима,",applet.x,applet.y);
        Templates.drawFormula(g,"тогда положим d_{2} = d_{2}, d_{1} = d_{1}, d_{0} = d_{0}, k = k + 1, i = 0, y^{ 0}= x^{ k+1}.",applet.x_left+8,applet.y+20,Templates.KFontText,Templates.KFontIndex);
        applet.Vektor(g,"d",applet.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("тогда положим d2 = ")-2,applet.y+20);
        applet.Vektor(g,"d",applet.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("тогда положим d2 = d2, d1 = ")-6,applet.y+20);
        applet.Vektor(g,"d",applet.x_left+8+g.getFontMetrics(Templates.KFontText).stringWidth("тогда положим d2 = d2, d1 = d1, d0 = ")-10,applet.y+20);
      }
      
      // Slide 20 is the last one; jBtnNext disables itself when step reaches 20.
      if (applet.step==20)
      {
        Templates.drawFormula(g,"Для квадратичной функции, как в данном случае, последовательность n^{2}",applet.x,applet.y,Templates.KFontText,Templates.KFontIndex);
        g.drawString("одномерных поисков приводит к точке минимума (если все операции",applet.x_left+8,applet.y+20);
        g.drawString("выполнены точно), поэтому данный поиск завершится на текущей итерации.",applet.x_left+8,applet.y+40);
      }
      
      
      
      //*************Графика*************
      //шрифты
      g.setFont(Templates.FontText);
      // Level lines: five ellipses that grow by 60x28 px each while keeping the same centre,
      // (x_left+244, y_top+87). The filled dot near that point marks the minimum.
      g.setColor(Templates.ColorHelp);
      for (int i=0; i<5; i++) g.drawOval(applet.x_left + 214-i*30, applet.y_top+67-i*14,60+i*60,40+i*28);
      g.fillOval(applet.x_left+242,applet.y_top+85,5,5);
      g.drawString("f(x)",applet.x_left+applet.width1-71,applet.y_top+20);
      
      // The picture builds up cumulatively: each nested test adds elements from a given step on,
      // so later slides keep earlier ones unless they are redrawn over them. Here step ≥ 1 adds
      // the red start point x0.
      if (applet.step+1>1)
      {
        //рисуем начальную точку
        g.setColor(Color.red);
        Templates.drawFormula(g,"x^{0}",applet.x_left+373,applet.y_top+42,Templates.KFontText,Templates.KFontFormulaIndex);    //подпись точки
        g.fillOval(applet.x_left+362,applet.y_top+40,5,5);
        
        // From step 3 on, the starting search directions are drawn as thick magenta arrows from
        // the origin: each is two parallel 1 px lines, each with its own arrowhead.
        if (applet.step+1>3)
        {
          //рисуем направления поиска
          g.setColor(Color.magenta);
          g.drawLine(applet.x_left+80,applet.y_top+applet.heightGr-20,applet.x_left+80,applet.y_top+applet.heightGr-60);
          g.drawLine(applet.x_left+81,applet.y_top+applet.heightGr-20,applet.x_left+81,applet.y_top+applet.heightGr-60);
          applet.Strelka(g,applet.x_left+80,applet.y_top+applet.heightGr-60,2,false);
          applet.Strelka(g,applet.x_left+81,applet.y_top+applet.heightGr-60,2,false);
          
          // The right-pointing d1 and both original labels show only through step 18. At step 19
          // they are replaced by the new direction set.
          if (applet.step+1<=19)
          {
            g.drawLine(applet.x_left+80,applet.y_top+applet.heightGr-20,applet.x_left+120,applet.y_top+applet.heightGr-20);
            g.drawLine(applet.x_left+80,applet.y_top+applet.heightGr-19,applet.x_left+120,applet.y_top+applet.heightGr-19);
            applet.Strelka(g,applet.x_left+120,applet.y_top+applet.heightGr-20,0,false);
            applet.Strelka(g,applet.x_left+120,applet.y_top+applet.heightGr-19,0,false);
            Templates.drawFormula(g,"d_{1}",applet.x_left+115,applet.y_top+applet.heightGr-26,Templates.KFontText,Templates.KFontFormulaIndex);
            
            Templates.drawFormula(g,"d_{2}",applet.x_left+62,applet.y_top+applet.heightGr-50,Templates.KFontText,Templates.KFontFormulaIndex);
          }
          
          // From step 4 on, y0 is labelled as equal to x0 at the start point.
          if (applet.step+1>4)
          {
            //задали начальную точку поиска
            g.setColor(Templates.ColorText);
            g.setColor(new Color(120,120,220));
            g.drawString("=",applet.x_left +348+g.getFontMetrics(Templates.KFontText).stringWidth("y0"),applet.y_top+42);
            g.setColor(Color.blue);
            Templates.drawFormula(g,"y^{0}",applet.x_left+350,applet.y_top+42,Templates.KFontText,Templates.KFontFormulaIndex);
            
            // From step 7 on, the first line search moves straight down from y0 to y1, level with
            // the ellipse centre.
            if (applet.step+1>7)
            {
              //первый минимум
              Templates.drawFormula(g,"y^{1}",applet.x_left+345,applet.y_top+127-45,Templates.KFontText,Templates.KFontFormulaIndex);
              g.fillOval(applet.x_left+362,applet.y_top+128-42,5,5);
              
              g.drawLine(applet.x_left+364,applet.y_top+42,applet.x_left+364,applet.y_top+87);
              
              // From step 11 on, the second search moves left from y1 to the point at the ellipse
              // centre. Its y2 label is shown only on steps 11 and 12; from step 13 it is replaced
              // by "y3= y2".
              if (applet.step+1>11)
              {
                if (applet.step+1<14) Templates.drawFormula(g,"y^{2}",applet.x_left+230,applet.y_top+127-45,Templates.KFontText,Templates.KFontFormulaIndex);
                
               
                g.fillOval(applet.x_left+242,applet.y_top+127-42,5,5);
                g.drawLine(applet.x_left+245,applet.y_top+87,applet.x_left+365,applet.y_top+87);
                
                if (applet.step+1>13)
                {
                  //второй минимум
                  g.setColor(Templates.ColorText);
                  g.setColor(Color.blue);
                  Templates.drawFormula(g,"y^{3}= y^{2}",applet.x_left+230,applet.y_top+127-45,Templates.KFontText,Templates.KFontFormulaIndex);
                  
                  // From step 15 on, the centre point becomes x1 in red. x0, y0, y1 and y3 are
                  // redrawn in faded colors over their earlier drawing to show they belong to the
                  // finished cycle.
                  if (applet.step+1>15)
                  {
                    g.setColor(Color.red);
                    g.fillOval(applet.x_left+242,applet.y_top+127-42,5,5);
                    Templates.drawFormula(g,"x^{1}",applet.x_left+242,applet.y_top+102,Templates.KFontText,Templates.KFontFormulaIndex);
                    
                    // начало новой итерации
                    
                    //обновляем старую(красную) точку
                    g.setColor(Templates.KColorTitle);
                    Templates.drawFormula(g,"x^{0}",applet.x_left+373,applet.y_top+42,Templates.KFontText,Templates.KFontFormulaIndex);
                    g.fillOval(applet.x_left+362,applet.y_top+40,5,5);
                    
                    //обновляем старое(синее) решение
                    g.setColor(new Color(120,120,220));
                    Templates.drawFormula(g,"y^{0}",applet.x_left+350,applet.y_top+42,Templates.KFontText,Templates.KFontFormulaIndex);
                    Templates.drawFormula(g,"y^{1}",applet.x_left+345,applet.y_top+127-45,Templates.KFontText,Templates.KFontFormulaIndex);
                    Templates.drawFormula(g,"y^{3}= y^{2}",applet.x_left+230,applet.y_top+127-45,Templates.KFontText,Templates.KFontFormulaIndex);
                    
                    // From step 19 on, the new direction set appears: a left-pointing arrow along
                    // the x axis, d1 relabelled on the vertical arrow, d2 on the horizontal, and a
                    // new y0 at x1.
                    if (applet.step+1>19)
                    {
                      //рисуем новое направление поиска
                      g.setColor(Color.magenta);
                      g.drawLine(applet.x_left+80,applet.y_top+applet.heightGr-20,applet.x_left+10,applet.y_top+applet.heightGr-20);
                      g.drawLine(applet.x_left+80,applet.y_top+applet.heightGr-19,applet.x_left+10,applet.y_top+applet.heightGr-19);
                      applet.Strelka(g,applet.x_left+10,applet.y_top+applet.heightGr-20,1,false);
                      applet.Strelka(g,applet.x_left+10,applet.y_top+applet.heightGr-19,1,false);
                      Templates.drawFormula(g,"d_{1}",applet.x_left+62,applet.y_top+applet.heightGr-50,Templates.KFontText,Templates.KFontFormulaIndex);
                      Templates.drawFormula(g,"d_{2}",applet.x_left+15,applet.y_top+185,Templates.KFontText,Templates.KFontFormulaIndex);
                      //обновляем старое решение
                      g.setColor(Color.blue);
                      Templates.drawFormula(g,"y^{0}",applet.x_left+218,applet.y_top+102,Templates.KFontText,Templates.KFontFormulaIndex);
                      g.setColor(Templates.ColorText);
                      g.setColor(new Color(120,120,220));
                      g.drawString("=",applet.x_left + 233, applet.y_top+102);
                      
                      
                        
                      
                      
                      // Only step 20 passes this test, and it fades the new y0 and x1 labels too.
                      if (applet.step>19)
                      {
                        g.setColor(new Color(120,120,220));
                        Templates.drawFormula(g,"y^{0}",applet.x_left+218,applet.y_top+102,Templates.KFontText,Templates.KFontFormulaIndex);
                        g.setColor(Templates.KColorTitle);
                        Templates.drawFormula(g,"x^{1}",applet.x_left+242,applet.y_top+102,Templates.KFontText,Templates.KFontFormulaIndex);
                        g.fillOval(applet.x_left+242,applet.y_top+127-42,5,5);
                      }
                    }
                  }
                }
              }
            }
          }
          
        }
      }
      
    } //paint
    
  } //class Panel_paint
  
  /**
   * Declares no parameter descriptions.
   */
  public String[][] getParameterInfo()
  {
    return null;
  }

  /**
   * Moves forward one slide, stopping at 20. For example, from 19 step becomes 20 and Next
   * disables itself; a click at 20 would leave step unchanged.
   */
  void jBtnNext_actionPerformed(ActionEvent e)
  {
    if(step<20) step++;
    if(step==20) jBtnNext.setEnabled(false);
    // Any forward click leaves step at least 1, so Back can always be enabled here.
    jBtnBack.setEnabled(true);
    // The panel is a child of the applet, so repainting the applet repaints the panel with the new
    // step.
    repaint();
  }
  
  /**
   * Returns to slide 0 and restores the starting button states, whatever the current step.
   */
  void jBtnNew_actionPerformed(ActionEvent e)
  {
    step=0;
    jBtnBack.setEnabled(false);
    jBtnNext.setEnabled(true);
    repaint();
  }


  /**
   * Mirror of the Next handler: stops at 0, disables Back there, and re-enables Next because at
   * least one forward step is available again.
   */
  void jBtnBack_actionPerformed(ActionEvent e)
  {
    if(step>0) step--;
    if(step==0) jBtnBack.setEnabled(false);
    jBtnNext.setEnabled(true);
    repaint();
  }

}
