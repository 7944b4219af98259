/*
 * Runs a step-by-step applet walk-through of the Fletcher–Reeves algorithm: the left area lists
 * numbered text steps, and the right area grows a flowchart one element at a time. The applet's
 * int step is the only state that drives the drawing. The three buttons change step and call
 * repaint, and Panel_paint.paintComponent then redraws both areas from scratch, drawing every
 * element whose threshold is below step and highlighting the one equal to step. Fixed pixel fields
 * on the applet place everything. Vvod, Uslovie, Blok, Strelka and Ind are stateless drawing
 * helpers that take a Graphics and coordinates. init must run before anything is shown, because it
 * builds the components.
 */
package lornelia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Applet shell that owns the step counter, the layout numbers and the buttons; its nested panel
 * reads these fields on every paint, so changing any of them moves the drawing.
 */
public class LorneLia extends JApplet {
  /**
   * Selects where getParameter looks; it is false unless set elsewhere, so applet parameters are
   * used.
   */
  boolean isStandalone = false;
  /**
   * The panel gets this applet so it can read step and the layout fields while painting.
   */
  Panel_paint jPanel=new Panel_paint(this);
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  JLabel jLblTitle = new JLabel();
  /**
   * Layout in pixels: x_left is the left margin, x_center the gap between the two areas and y_top
   * the band above them that holds the title.
   */
  int x_left = 13, x_center = 13, y_top=30;
  /**
   * height is shared by both areas; width1 is the text area and width2 the flowchart area. Total
   * applet width is 13+245+2*13+384 = 668 and total height is 30+470+2*13+25 = 551.
   */
  int y_center = 13,height=470, width1=245, width2=384;
  /**
   * Current position in the walk-through, 0 to 20. At 0 only the frames and the start oval are
   * drawn; at 20 everything is drawn and nothing is highlighted.
   */
  int step=0;
  /**
   * Reads a system property when standalone and an applet parameter otherwise, falling back to def
   * when the applet parameter is null; getParameter(key) is called twice on the non-null path.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }
  public LorneLia() {
  }
  /**
   * Builds the UI; any exception from jbInit is only printed, so the applet can stay half built.
   */
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Sizes and places every component by hand; it must run once before the first paint.
   */
  private void jbInit() throws Exception {
    getContentPane().setBackground(Templates.ColorFon);
    // Same 668 by 551 size that the panel receives below.
    setSize(new Dimension(x_left+width1+x_center*2+width2, y_top+height+y_center*2+25));
    // Null layout, so every component depends on its explicit setBounds call.
    getContentPane().setLayout(null);
    jPanel.setBackground(Templates.ColorFon);
    // The panel covers the whole content pane; because it is added last, Swing's z-order keeps the
    // buttons and the title drawn above it.
    jPanel.setBounds(new Rectangle(0, 0, x_left+width1+x_center*2+width2, y_top+height+y_center*2+25));
    jBtnNext.setBackground(Templates.ColorBtnBackground);
    jBtnNext.setFont(Templates.FontBtnStr);
    jBtnNext.setForeground(Templates.ColorBtnForeground);
    // Buttons sit in one row at y = 30+470+13 = 513 and are 100 px wide. Their x offsets from the
    // midpoint 334 are -165, -50 and +65, giving x = 169 for Back, 284 for New and 399 for Next.
    jBtnNext.setBounds((x_left+width1+x_center*2+width2)/2+65, y_top+height+y_center, 100, 23);
    jBtnNext.setText("==>");
    // A mouseClicked listener rather than an ActionListener, so only mouse clicks advance the
    // step.
    jBtnNext.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnNext_mouseClicked(e);
      }
    });
    jBtnNew.setBackground(Templates.ColorBtnBackground);
    jBtnNew.setFont(Templates.FontBtn);
    jBtnNew.setForeground(Templates.ColorBtnForeground);
    jBtnNew.setBounds((x_left+width1+x_center*2+width2)/2-50, y_top+height+y_center, 100, 23);
    jBtnNew.setText("Обновить");
    jBtnNew.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnNew_mouseClicked(e);
      }
    });
    jBtnBack.setBackground(Templates.ColorBtnBackground);
    jBtnBack.setFont(Templates.FontBtnStr);
    jBtnBack.setForeground(Templates.ColorBtnForeground);
    jBtnBack.setBounds((x_left+width1+x_center*2+width2)/2-165, y_top+height+y_center, 100, 23);
    jBtnBack.setText("<==");
    // Back starts disabled because step starts at 0.
    jBtnBack.setEnabled(false);
    jBtnBack.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnBack_mouseClicked(e);
      }
    });
    jLblTitle.setFont(Templates.FontTitle);
    jLblTitle.setForeground(Templates.ColorTitle);
    jLblTitle.setText("Алгоритм метода Флетчера-Ривса");
    // Title spans the full width; its y is y_top/2-8 = 7 with height 17, which centres it in the
    // 30 px top band.
    jLblTitle.setBounds(new Rectangle(0, y_top/2-8, x_left+width1+x_center*2+width2, 17));
    jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    getContentPane().add(jBtnNext, null);
    getContentPane().add(jBtnNew, null);
    getContentPane().add(jBtnBack, null);
    getContentPane().add(jLblTitle, null);
    // Added last so it lies beneath the components added before it.
    getContentPane().add(jPanel, null);
  }
  /**
   * Draws an input parallelogram under a 7 px stem that starts at (x_centr, y). The top edge runs
   * from x_centr-wid_2 to x_centr+wid_2+15, the bottom edge is shifted 15 px left, and the two
   * sloped sides join them. For example, wid_2=47 gives a 109 px top edge.
   */
  public void Vvod(Graphics g, int x_centr, int y, int wid_2, int heig){
    g.drawLine(x_centr,y,x_centr,y+7);
    g.drawLine(x_centr-wid_2,y+7,x_centr+wid_2+15,y+7);
    g.drawLine(x_centr-wid_2-15,y+7+heig,x_centr+wid_2,y+7+heig);
    g.drawLine(x_centr-wid_2,y+7,x_centr-wid_2-15,y+7+heig);
    g.drawLine(x_centr+wid_2+15,y+7,x_centr+wid_2,y+7+heig);
  }
  //Отрисовка блока условия
  public void Uslovie(Graphics g, int x_cen, int y_u, int width_2, int height_2, int znak, int plus){
    // Decision diamond helper. plus picks the side of the plus sign: 0 gives pl=-1, so plus is on
    // the left and minus is on the right. znak 0 draws the whole diamond with both 30 px exits and
    // both signs. znak 1 redraws only the plus exit and its sign, and znak 2 redraws only the
    // minus exit and its sign, so one branch can be recoloured.
    int pl,pll;
    if(plus==0){pl=-1;pll=1;}else{pl=1;pll=-1;}
    // The diamond's top corner is at y_u+7, its widest row is at y_u+7+height_2 and its bottom
    // corner is at y_u+7+2*height_2. Each exit line leaves the widest row.
    if(znak==0){
      g.drawLine(x_cen,y_u,x_cen,y_u+7);
      g.drawLine(x_cen,y_u+7,x_cen-width_2,y_u+7+height_2);
      g.drawLine(x_cen,y_u+7,x_cen+width_2,y_u+7+height_2);
      g.drawLine(x_cen-width_2,y_u+7+height_2,x_cen,y_u+7+height_2*2);
      g.drawLine(x_cen+width_2,y_u+7+height_2,x_cen,y_u+7+height_2*2);
      g.drawLine(x_cen-width_2,y_u+7+height_2,x_cen-width_2-30,y_u+7+height_2);
      g.drawLine(x_cen+width_2,y_u+7+height_2,x_cen+width_2+30,y_u+7+height_2);
      // The sign sits 6 px above the exit line, from 3 to 9 px beyond the corner. The plus gets an
      // extra vertical stroke at offset 6 that spans 6 px.
      g.drawLine(x_cen+pl*width_2+pl*3,y_u+height_2+1,x_cen+pl*width_2+pl*9,y_u+height_2+1);
      g.drawLine(x_cen+pl*width_2+pl*6,y_u+height_2+4,x_cen+pl*width_2+pl*6,y_u+height_2-2);
      g.drawLine(x_cen+pll*width_2+pll*3,y_u+height_2+1,x_cen+pll*width_2+pll*9,y_u+height_2+1);
    }
    if(znak==1){
      g.drawLine(x_cen+pl*width_2,y_u+7+height_2,x_cen+pl*width_2+pl*30,y_u+7+height_2);
      g.drawLine(x_cen+pl*width_2+pl*3,y_u+height_2+1,x_cen+pl*width_2+pl*9,y_u+height_2+1);
      g.drawLine(x_cen+pl*width_2+pl*6,y_u+height_2+4,x_cen+pl*width_2+pl*6,y_u+height_2-2);
    }
    if(znak==2){
      g.drawLine(x_cen+pll*width_2,y_u+7+height_2,x_cen+pll*width_2+pll*30,y_u+7+height_2);
      g.drawLine(x_cen+pll*width_2+pll*3,y_u+height_2+1,x_cen+pll*width_2+pll*9,y_u+height_2+1);
    }
  }
  //Отрисовка блока действия
  public void Blok(Graphics g, int x_c, int y_c, int w_2, int h){
    // Action block helper: a 7 px stem down from (x_c, y_c), then a rectangle 2*w_2 wide and h
    // tall centred on x_c, whose top is at y_c+7.
    g.drawLine(x_c,y_c,x_c,y_c+7);
    g.drawRect(x_c-w_2,y_c+7,w_2*2,h);
  }
  //Отрисовка стрелки вправо, влево, вверх.
  public void Strelka(Graphics g, int x_s, int y_s, int napr, boolean minmax){
    // When minmax is false, (x_s, y_s) is the arrow tip and a 20 px shaft trails behind it. napr 0
    // points right, napr 1 points left and napr 2 points up; any other value draws nothing.
    if (minmax==false){
      if(napr==0){
        g.drawLine(x_s,y_s,x_s-10,y_s+3);
        g.drawLine(x_s,y_s,x_s-10,y_s-3);
        g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      if(napr==1){
        g.drawLine(x_s,y_s,x_s+10,y_s+3);
        g.drawLine(x_s,y_s,x_s+10,y_s-3);
        g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      if(napr==2){
        g.drawLine(x_s,y_s,x_s-3,y_s+10);
        g.drawLine(x_s,y_s,x_s+3,y_s+10);
        g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    }else{
      // When minmax is true, the arrow starts at x_s and points right, with its tip at x_s+20 and
      // short 5 px barbs; it is placed before the word min.
      g.drawLine(x_s,y_s,x_s+20,y_s);
      g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
      g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }
  //Отрисовка строки с верхним и нижним индексом
  public void Ind(Graphics g, String title, String upper, String lower, int x, int y){
    // Draws title in 12 pt Dialog with style 1 (bold). The lower and upper indices are drawn in 10
    // pt at x + 8 px per title character + 1, at 4 px below and 5 px above the baseline. The font
    // is left at 12 pt afterwards.
    g.setFont(new Font("Dialog", 1, 12));
    g.drawString(""+title+"",x,y);
    g.setFont(new Font("Dialog", 1, 10));
    g.drawString(""+lower+" ",x+title.length()*8+1,y+4);
    g.drawString(""+upper+"  ",x+title.length()*8+1,y-5);
    g.setFont(new Font("Dialog", 1, 12));
  }
  /**
   * Static nested panel, so it reaches applet state only through the stored reference.
   */
  static class Panel_paint extends JPanel{
    private final LorneLia applet;
    Panel_paint(LorneLia applet){
      this.applet=applet;
    } 
    /**
     * Repaints everything from step. Each step>n block adds flowchart element n+1 and turns red
     * when step equals n+1. The red is not reset inside most blocks, but any block drawn later
     * needs a larger step, so it is never reached while red is active. The flowchart column centre
     * used below works out to 271+192-5-3 = 455.
     */
    public void paintComponent(Graphics g){
      super.paintComponent(g);
      // Metrics of the formula font, used to measure plain text strings and offset later pieces
      // past formulas drawn earlier.
      FontMetrics F2=g.getFontMetrics(Templates.FontFormulaText);
      g.setColor(Templates.ColorPanelFon);
      // Fills and frames both areas. The text area runs from x=12 and the flowchart area from x =
      // 12+245+13 = 270, both starting at y_top.
      g.fillRect(applet.x_left-1, applet.y_top, applet.width1, applet.height);
      g.fillRect(applet.x_left-1+applet.width1+applet.x_center, applet.y_top, applet.width2, applet.height);
      g.setColor(Templates.ColorPanelRamka);
      g.drawRect(applet.x_left-1, applet.y_top, applet.width1, applet.height);
      g.drawRect(applet.x_left-1+applet.width1+applet.x_center, applet.y_top, applet.width2, applet.height);
      g.setFont(Templates.FontFormulaText);
      g.setColor(Templates.Color_0_0_120);
      // Start oval, centred on the flowchart column; its bottom edge at y_top+25 is where the
      // input parallelogram's stem begins.
      g.drawRoundRect(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-53, applet.y_top+5, 100, 20,20,20);
      g.drawString("начало", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-23, applet.y_top+20);
      if(applet.step>0){
        // The input parallelogram stays red for steps 1 to 3, because all three fill in its
        // contents.
        if(applet.step >0 && applet.step<4){g.setColor(Color.red);}
        applet.Vvod(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3, applet.y_top+25, 47, 22);
        g.setColor(Templates.Color_0_0_120);
        if(applet.step==1){g.setColor(Color.red);}
        // Each piece of the input list is placed by the width of a measured plain string, so the
        // comma and the next item follow the text drawn before them.
        Templates.drawFormula(g,"x^{0}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-48, applet.y_top+47);
      }
      if(applet.step>1){
        g.drawString(",",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-48+F2.stringWidth("x0"), applet.y_top+47);
        if(applet.step==2){g.setColor(Color.red);}
        Templates.drawFormula(g,"\u03b5_{1}>0, \u03b5_{2}>0",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-48+F2.stringWidth("x0, "), applet.y_top+47);
      }
      if(applet.step>2){
        Templates.drawFormula(g,",",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-45+F2.stringWidth("x0, e1>0, e>0"), applet.y_top+47);
        if(applet.step==3){g.setColor(Color.red);}
        Templates.drawFormula(g,"M",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-45+F2.stringWidth("x0, e1>0, e>0, "), applet.y_top+47);
      }
      // Blocks are stacked so that each stem begins at the bottom of the block above: 54+7+20 =
      // 81, then 108 for the next one.
      if(applet.step>3){
        if(applet.step==4){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+54,20,20);
        g.drawString("\u2207 f(x)",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-18, applet.y_top+75);
      }
      if(applet.step>4){
        if(applet.step==5){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+81,20,20);
        g.drawString("k = 0",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-15, applet.y_top+102);
      }
      if(applet.step>5){
        if(applet.step==6){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+109,23,20);
        Templates.drawFormula(g,"\u2207 f(x^{k})",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-18, applet.y_top+5+20+29+7+14+27+29);
      }
      // First decision, comparing the gradient norm with ε1; plus is on the left (yes) and minus
      // is on the right.
      if(applet.step>6){
        if(applet.step==7){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+135,60,22,0,0);
        Templates.drawFormula(g,"|| \u2207 f(x^{k})|| < \u03b5_{1}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-38,applet.y_top+166);
        // Draws a single white point on the diamond's stem top and then restores the normal
        // colour.
        g.setColor(Color.white);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+135,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+135);
        g.setColor(Templates.Color_0_0_120);
      }
      if(applet.step>7){
        if(applet.step==8){g.setColor(Color.red);}
        // znak 1 recolours only the left yes exit of the same diamond, which leads down to the x*
        // = x^k output block and the end oval.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3,applet.y_top+135,60,22,1,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-93,applet.y_top+164,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-123,applet.y_top+164);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-123,applet.y_top+164,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-123,applet.y_top+194);
        // The output block and the end oval turn red at step 8 and again at steps 10 and 18, the
        // other two steps whose branches finish the computation.
        if(applet.step==8 || applet.step==18 || applet.step==10){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-123,applet.y_top+194,25,20);
        Templates.drawFormula(g,"x^{*} = x^{k}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-141, applet.y_top+216);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-123,applet.y_top+221,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-123,applet.y_top+235);
        g.setFont(Templates.FontFormulaText);
        g.drawRoundRect(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-173, applet.y_top+235, 100, 20,20,20);
        g.drawString("конец", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-140, applet.y_top+249);
        g.setColor(Templates.Color_0_0_120);
      }
      // The expression -(23+16)+39 cancels, so x is the same column centre and y_top+135 is the
      // same diamond. Here only the right no exit is recoloured.
      if(applet.step>8){
        if(applet.step==9){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39,applet.y_top+5+20+29+27+27+27,60,22,2,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+90,applet.y_top+5+20+29+27+27+27+29,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120,applet.y_top+5+20+29+27+27+27+29);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120,applet.y_top+5+20+29+27+27+27+29,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120,applet.y_top+5+20+29+27+27+27+29+10);
        // Second diamond, k≥M, at column+120 and y_top+174. Its plus is on the right (plus=1), and
        // it is entered by the line drawn from the first diamond's right exit.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120,applet.y_top+5+20+29+27+27+27+29+10,30,17,0,1);
        g.drawString("k\u2265M",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-13,applet.y_top+5+20+29+27+27+27+29+23+5+10);
      }
      // The yes branch of k≥M runs down to y_top+height-10, left to column-177, up to y_top+184
      // and right to column-120. It ends in an arrow on the stem of the output block, so it
      // rejoins the finish path.
      if(applet.step>9){
        if(applet.step==10){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120,applet.y_top+5+20+29+27+27+27+29+10,30,17,1,1);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120+60,applet.y_top+5+20+29+27+27+27+29+17+7+10,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120+60,applet.y_top+applet.height-10);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120+60,applet.y_top+applet.height-10,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+applet.height-10);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+applet.height-10,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+5+20+29+27+27+27+29+20);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+5+20+29+27+27+27+29+20,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20,0,false);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+30);
      }
      // The no branch of k≥M runs left into a third diamond, k = 0, whose widest row is at
      // y_top+222.
      if(applet.step>10){
        if(applet.step==11){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120,applet.y_top+5+20+29+27+27+27+29+10,30,17,2,1);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-60,applet.y_top+5+20+29+27+27+27+29+7+17+10,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10);
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10,25,17,0,0);
        g.drawString("k = 0",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-13,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+11);
      }
      // The yes branch of k = 0 (left) leads to the block that sets the first direction from the
      // negative gradient.
      if(applet.step>11){
        if(applet.step==12){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10,25,17,1,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+35);
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+35,40,20);
        Templates.drawFormula(g,"d^{0} = - \u2207 f(x^{0})",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55-35, applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+35+22);
      }
      // The no branch of k = 0 (right) leads to a block with the β fraction. The horizontal line
      // drawn here is the fraction bar, and the two formulas are placed above and below it.
      if(applet.step>12){
        if(applet.step==13){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10,25,17,2,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7);
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7,60,40);
        Templates.drawFormula(g,"\u03b2_{k-1} =",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30-(30+35)+15,  applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+7+25);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30-(30+35)+F2.stringWidth("bk-1 = ")+15,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+7+25-4,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30-(30+35)+F2.stringWidth("bk-1 = ")+35+30+15,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+25+7-4);
        Templates.drawFormula(g,"|| \u2207 f(x^{k})||^{2}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30-(30+35)+F2.stringWidth("bk-1 = ")+4+15, applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+7+25-4-5);
        Templates.drawFormula(g,"|| \u2207 f(x^{k-1})||^{2}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30-(30+35)+F2.stringWidth("bk-1 = ")+15, applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+7+25-4+14);
      }
      // The direction update block sits under the β block on the same x.
      if(applet.step>13){
        if(applet.step==14){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47,70,22);
        Templates.drawFormula(g,"d^{k} = - \u2207 f(x^{k}) + \u03b2_{k-1}d^{k-1}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30-62, applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+22);
      }
      // Step 15 draws the line-search block and brings both direction branches to its top. The
      // right branch comes down from the update block, and the left branch comes down from the
      // first-direction block.
      if(applet.step>14){
        if(applet.step==15){g.setColor(Color.red);}
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7); 
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+55+30,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7);
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7,83,22);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+35+27,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+7);
        Templates.drawFormula(g,"t_{k}: \u03c6(t_{k}) = f(x^{k}+t_{k}d^{k})",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-77, applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+22+7);
        // The min arrow is placed after the measured width of a plain text version of the φ
        // formula.
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-77+F2.stringWidth("tk: w(tk) = f(xk+tkdk)")-3,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+22-4+7,0,true);
        g.drawString("min",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-2-(23+16)+39+120-120-77+F2.stringWidth("tk: w(tk) = f(xk+tkdk)")+18, applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+22+7);
      }
      // Block for the new point, stacked directly below the line-search block.
      if(applet.step>15){
        if(applet.step==16){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+7,50,22);
        Templates.drawFormula(g,"x^{k+1} = x^{k} + t_{k}d^{k}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-(35+10),  applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+22+7);
      }
      // Final diamond with half-width 90, carrying the two ε2 tests; its widest row is at
      // y_top+411.
      if(applet.step>16){
        if(applet.step==17){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7,90,40,0,0);
        Templates.drawFormula(g,"|| x^{k+1}-x^{k}|| < \u03b5_{2}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-(35+3),  applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+35);
        Templates.drawFormula(g,"| f (x^{k+1}) - f (x^{k}) | < \u03b5_{2}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-(35+18), applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+35+17);
        g.drawString("при k и k-1",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-31,  applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+35+17+17);
      }
      // Its yes branch goes left, then up the same column-177 line to y_top+184, ending in the
      // same arrow into the output block.
      if(applet.step>17){
        if(applet.step==18){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7,90,40,1,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-(35+55+30),applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120-(35+55+30)-55,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+5+20+29+27+27+27+29+20);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-177,applet.y_top+5+20+29+27+27+27+29+20,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20,0,false);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39-120,applet.y_top+5+20+29+27+27+27+29+20+10);
      }
      // Its no branch goes right into the k = k + 1 block. From there a line runs right to x+50
      // and up to y_top+112, then back left to an arrow pointing left on the stem of the gradient
      // block at y_top+109, which closes the loop.
      if(applet.step>18){
        if(applet.step==19){g.setColor(Color.red);}
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7,90,40,2,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30),applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47);
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47,30,20);
        g.drawString("k = k + 1",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20-23,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47+22);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47+27,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47+27+7);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20,applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47+27+7,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20+(30+20),applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47+27+7);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20+(30+20),applet.y_top+5+20+29+27+27+27+29+7+17+10+17+7+47+30+29+29+7+47+27+7,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20+(30+20),applet.y_top+5+20+29+27+27+4);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39+120-120+(35+55+30)+20+(30+20),applet.y_top+5+20+29+27+27+4,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39,applet.y_top+5+20+29+27+27+4);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5-3-(23+16)+39,applet.y_top+5+20+29+27+27+4,1,false);
      }
      g.setColor(Templates.ColorText);
      if(applet.step==1){g.setColor(Templates.Color_200_0_0);Templates.drawFormula(g,"1. Зададим  начальную  точку  x^{0}",18,50,Templates.FontText,Templates.FontIndex);}
      if(applet.step>1 && applet.step<4){g.setColor(Templates.ColorTitle);g.drawString("1.",18,50);g.setColor(Templates.ColorText);
        Templates.drawFormula(g,"Зададим x^{0},",18+F2.stringWidth("1. "),50,Templates.FontText,Templates.FontIndex);
        if(applet.step==2){g.setColor(Templates.Color_200_0_0);Templates.drawFormula(g,"малые числа \u03b5_{1}>0, \u03b5_{2}>0 для окончания",20, 68);g.drawString("алгоритма", 20, 86);}
      }
      if(applet.step==3){Templates.drawFormula(g,"Зададим x^{0}, \u03b5_{1}>0, \u03b5_{2}>0, ",18+F2.stringWidth("1. "),50,Templates.FontText,Templates.FontIndex);g.setColor(Templates.Color_200_0_0);Templates.drawFormula(g,"M - предельное число итераций",20, 68,Templates.FontText,Templates.FontIndex);}
      if(applet.step>3){g.setColor(Templates.ColorTitle);g.drawString("1.",18,50);g.setColor(Templates.ColorText);Templates.drawFormula(g,"Зададим x^{0}, \u03b5_{1}>0, \u03b5_{2}>0, M.",18+F2.stringWidth("1. "),50,Templates.FontText,Templates.FontIndex);if(applet.step==4){g.setColor(Templates.Color_200_0_0);}g.drawString("Найдем градиент \u2207 f(x).",20, 68);}
      if(applet.step>4){if(applet.step==5){g.setColor(Templates.Color_200_0_0);}g.drawString("2. Положим k = 0.",18,86);}
      if(applet.step>5){g.setColor(Templates.ColorTitle);g.drawString("2.",18,86);g.setColor(Templates.ColorText);if(applet.step==6){g.setColor(Templates.Color_200_0_0);}Templates.drawFormula(g,"3. Вычислим \u2207 f(x^{k}).",18,104,Templates.FontText,Templates.FontIndex);}
      if(applet.step>6){g.setColor(Templates.ColorTitle);g.drawString("3.",18,104);g.setColor(Templates.ColorText);if(applet.step==7){g.setColor(Templates.Color_200_0_0);};if(applet.step<9){Templates.drawFormula(g,"4. Проверим выполнение критерия",18,122);Templates.drawFormula(g,"окончания || \u2207 f(x^{k})|| < \u03b5_{1}:",20,140);}}
      if(applet.step>7){g.setColor(Templates.ColorTitle);g.drawString("4.",18,122);g.setColor(Templates.ColorText);if(applet.step==8){g.setColor(Templates.Color_200_0_0);}if(applet.step<9){Templates.drawFormula(g,"а) если критерий выполняется,",18+F2.stringWidth("4. "),158);Templates.drawFormula(g,"положим x^{*}=x^{k} и закончим поиск;",18+F2.stringWidth("4.")+2,176);}}
      // Step 9 rewrites item 4 from y=122 to y=176 and adds item 5's heading at y=194.
      if(applet.step>8){Templates.drawFormula(g,"4. Проверим условие || \u2207 f(x^{k})|| < \u03b5_{1}:",18,122);Templates.drawFormula(g,"а) если условие выполняется,",18+F2.stringWidth("4. "),140);Templates.drawFormula(g,"положим x^{*}=x^{k} и закончим поиск;",18+F2.stringWidth("4.")+2,158);g.setColor(Templates.ColorTitle);g.drawString("4.",18,122);g.setColor(Templates.ColorText);if(applet.step==9){g.setColor(Templates.Color_200_0_0);};Templates.drawFormula(g,"б) иначе переходим к шагу 5.",18+F2.stringWidth("4. "),176);Templates.drawFormula(g,"5. Проверим условие k\u2265M:",18,194);}
      if(applet.step>9){g.setColor(Templates.ColorTitle);g.drawString("5.",18,194);g.setColor(Templates.ColorText);if(applet.step==10){g.setColor(Templates.Color_200_0_0);}Templates.drawFormula(g,"а) если условие выполняется, расчет",18+F2.stringWidth("5. "),212);Templates.drawFormula(g,"окончен, x^{*}=x^{k};",20+F2.stringWidth("5. "),230);}
      if(applet.step>10){if(applet.step==11){g.setColor(Templates.Color_200_0_0);}g.drawString("б) иначе при k=0 перейдем к шагу 6, а",18+F2.stringWidth("5. "),248);Templates.drawFormula(g,"при k\u22651 - к шагу 7.",20+F2.stringWidth("5. "),266);}
      if(applet.step>11){if(applet.step==12){g.setColor(Templates.Color_200_0_0);}Templates.drawFormula(g,"6. Определим d^{0} = - \u2207 f(x^{0}) и перейдем",18,284);g.drawString("к шагу 9.",20,302);}
      if(applet.step>12){g.setColor(Templates.ColorTitle);g.drawString("6.",18,284);g.setColor(Templates.ColorText);if(applet.step==13){g.setColor(Templates.Color_200_0_0);}Templates.drawFormula(g,"7. Вычислим \u03b2_{k-1} = ",18,320);g.drawLine(18+F2.stringWidth("7. Вычислим bk-1 = "),316,18+F2.stringWidth("7. Вычислим bk-1 = ")+65,316);Templates.drawFormula(g,"|| \u2207 f(x^{k})||^{2}",18+F2.stringWidth("7. Вычислим bk-1 = ")+4,311);Templates.drawFormula(g,"|| \u2207 f(x^{k-1})||^{2}",18+F2.stringWidth("7. Вычислим bk-1 = "),330);}
      if(applet.step>13){g.setColor(Templates.ColorTitle);g.drawString("7.",18,320);g.setColor(Templates.ColorText);if(applet.step==14){g.setColor(Templates.Color_200_0_0);}Templates.drawFormula(g,"8. Определим d^{k} = - \u2207 f(x^{k}) + \u03b2_{k-1}d^{k-1}.", 18,345);}
      // The three-line wording of item 9 appears only while step is 15; the condition step>15
      // switches to the one-line form below.
      if(applet.step>14){g.setColor(Templates.ColorTitle);g.drawString("8.",18,345);g.setColor(Templates.ColorText);if(applet.step==15){g.setColor(Templates.Color_200_0_0);Templates.drawFormula(g,"9. Найдем t_{k} из условия",18,364);Templates.drawFormula(g,"\u03c6(t_{k}) = f(x^{k}+t_{k}d^{k})",18+F2.stringWidth("9. "),382);applet.Strelka(g,18+F2.stringWidth("9. w(tk) = f(xk+tkdk)"),378,0,true);Templates.drawFormula(g,"min по t_{k}.",18+F2.stringWidth("9. w(tk) = f(xk+tkdk)")+22+2,382);}}
      // One-line form of item 9; the min arrow and its word are placed by the width of a measured
      // plain text version of the same line.
      if(applet.step>15){Templates.drawFormula(g,"9. Найдем t_{k}: \u03c6(t_{k}) = f(x^{k}+t_{k}d^{k})",18,364);applet.Strelka(g,18+F2.stringWidth("9. Найдем tk: w(tk) = f(xk+tkdk)"),360,0,true);Templates.drawFormula(g,"min.",18+F2.stringWidth("9. Найдем tk: w(tk) = f(xk+tkdk)")+22+2,364);g.setColor(Templates.ColorTitle);g.drawString("9.",18,364);g.setColor(Templates.ColorText);if(applet.step==16){g.setColor(Templates.Color_200_0_0);}Templates.drawFormula(g,"10. Вычислим x^{k+1}=x^{k}+t_{k}d^{k}.",16,384);}
      if(applet.step>16){g.setColor(Templates.ColorTitle);g.drawString("10.",16,384);g.setColor(Templates.ColorText);if(applet.step==17){g.setColor(Templates.Color_200_0_0);}g.drawString("11. Проверим выполнение условий",16,402);Templates.drawFormula(g,"|| x^{k+1}-x^{k}|| < \u03b5_{2};  | f (x^{k+1}) - f (x^{k}) | < \u03b5_{2}:",20, 420);}
      if(applet.step>17){g.setColor(Templates.ColorTitle);g.drawString("11.",16,402);g.setColor(Templates.ColorText);if(applet.step==18){g.setColor(Templates.Color_200_0_0);}g.drawString("а) если оба условия выполнены для",14+F2.stringWidth("11. "),438);g.drawString("двух последовательных итераций k",14+F2.stringWidth("11. ")+2,456);Templates.drawFormula(g,"и k-1, расчет окончен, x^{*}=x^{k};",14+F2.stringWidth("11. ")+2,474);}
      if(applet.step>18){if(applet.step==19){g.setColor(Templates.Color_200_0_0);}g.drawString("б) иначе k=k+1, переходим к шагу 3.",14+F2.stringWidth("11. "),492);}
    }
  }
  /**
   * Moves one step forward and stops at 20, where Next is disabled; Back becomes usable after any
   * forward click.
   */
  void jBtnNext_mouseClicked(MouseEvent e) {
    jBtnBack.setEnabled(true);
    if(step<20)step++;
    if(step==20)jBtnNext.setEnabled(false);
    repaint();
  }
  /**
   * Moves one step back and never below 0.
   */
  void jBtnBack_mouseClicked(MouseEvent e) {
    if(step<21)jBtnNext.setEnabled(true);
    // step is checked before the decrement, so leaving step 1 disables Back at step 0.
    if(step==1)jBtnBack.setEnabled(false);
    if(step>0)step--;
    repaint();
  }
  /**
   * Resets to the empty chart: step 0, Next enabled and Back disabled, matching the state after
   * init.
   */
  void jBtnNew_mouseClicked(MouseEvent e) {
    step=0;
    jBtnNext.setEnabled(true);
    jBtnBack.setEnabled(false);
    repaint();
  }
}
