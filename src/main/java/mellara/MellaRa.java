/*
 * Applet that walks through the steepest gradient descent algorithm: the right panel builds a
 * flowchart and the left panel a numbered text description, growing with each step. The int field
 * step, from 0 to 17, is the only state the buttons change. Each handler adjusts step and calls
 * repaint, and Panel_paint.paintComponent then redraws both panels from scratch, reading step and
 * the layout fields from the applet. An element usually appears once step passes its threshold and
 * is drawn in red while step equals that threshold. Vvod, Uslovie, Blok and Strelka draw the
 * flowchart shapes, and Uslovie can redraw one branch of a diamond alone so that branch can be
 * recoloured over the full diamond already painted.
 */
package mellara;

import static mellara.Templates.*;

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

public class MellaRa extends JApplet {
  /**
   * Picks where getParameter reads values: JVM system properties when true, applet parameters
   * otherwise.
   */
  boolean isStandalone = false;
  /**
   * Drawing surface; it keeps this applet so paintComponent can read step and the layout fields on
   * every repaint.
   */
  Panel_paint jPanel = new Panel_paint(this);
  JButton jBtnNext = new JButton();
  JButton jBtnNew = new JButton();
  JButton jBtnBack = new JButton();
  JLabel jLblTitle = new JLabel();
  /**
   * Layout in pixels: the left text panel is width1 wide and the right flowchart panel width2
   * wide, with margins around and between them. The applet is 13+245+2*13+354 = 638 wide and
   * 30+450+2*13+25 = 531 tall, which leaves the button row below the panels.
   */
  int x_left=13, x_center=13, y_top=30, y_center=13, height=450, width1=245, width2 = 354;
  // Текущий шаг
  int step = 0;

  //Получить параметры из html-файла
  public String getParameter(String key, String def) {
    // Falls back to def when the chosen source has no value; in applet mode the one-argument
    // getParameter is called a second time to return the non-null result.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Построить аплет
  public void init() {
    try {
       // Any exception from building the components is only printed, so the applet keeps running
       // with whatever was added before the failure.
       jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  //Инициализировать компонент
  private void jbInit() throws Exception {
     getContentPane().setBackground(ColorFon);
     // Same 638 by 531 size as the drawing panel set below, so the panel covers the whole content
     // pane.
     this.setSize(new Dimension(x_left+width1+x_center*2+width2, y_top+height+y_center*2+25));
     // With no layout manager, every component keeps exactly the bounds given here; changing a
     // size field moves a component only where these setBounds calls use that field.
     getContentPane().setLayout(null);
     jPanel.setBackground(ColorFon);
     jPanel.setBounds(new Rectangle(0, 0, x_left+width1+x_center*2+width2, y_top+height+y_center*2+25));
     jBtnNext.setBackground(ColorBtnBackground);
     jBtnNext.setFont(FontBtnStr);
     jBtnNext.setForeground(ColorBtnForeground);
     // The three 100-px buttons sit around the centre 638/2 = 319 at y 30+450+13 = 493: Back at
     // 154, New at 269 (centred, 269 to 369) and Next at 384, leaving 15 px between each pair.
     jBtnNext.setBounds((x_left+width1+x_center*2+width2)/2+65, y_top+height+y_center, 100, 23);
     jBtnNext.setText("==>");
     // The handler is a mouse listener, so it runs on mouse clicks only; keyboard activation of
     // the button fires an action event and does not reach it.
     jBtnNext.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(MouseEvent e) {
         jBtnNext_mouseClicked(e);
       }
     });
     jBtnNew.setBackground(ColorBtnBackground);
     jBtnNew.setFont(FontBtn);
     jBtnNew.setForeground(ColorBtnForeground);
     jBtnNew.setBounds((x_left+width1+x_center*2+width2)/2-50, y_top+height+y_center, 100, 23);
     jBtnNew.setText("Обновить");
     jBtnNew.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(MouseEvent e) {
         jBtnNew_mouseClicked(e);
       }
     });
     jBtnBack.setBackground(ColorBtnBackground);
     jBtnBack.setFont(FontBtnStr);
     jBtnBack.setForeground(ColorBtnForeground);
     jBtnBack.setBounds((x_left+width1+x_center*2+width2)/2-165, y_top+height+y_center, 100, 23);
     jBtnBack.setText("<==");
     // Starts disabled because step starts at 0; jBtnNext_mouseClicked enables it.
     jBtnBack.setEnabled(false);
     jBtnBack.addMouseListener(new java.awt.event.MouseAdapter() {
       public void mouseClicked(MouseEvent e) {
         jBtnBack_mouseClicked(e);
       }
     });
     jLblTitle.setFont(FontTitle);
     jLblTitle.setForeground(ColorTitle);
     jLblTitle.setText("Алгоритм метода наискорейшего градиентного спуска");
     // Spans the full width at y 30/2-8 = 7, above the panels that begin at y_top 30.
     jLblTitle.setBounds(new Rectangle(0, y_top/2-8, x_left+width1+x_center*2+width2, 17));
     jLblTitle.setHorizontalAlignment(SwingConstants.CENTER);
     // Buttons and title are added before the full-size panel; Swing paints earlier-added children
     // on top, so they stay visible over it.
     this.getContentPane().add(jBtnNext, null);
     this.getContentPane().add(jBtnNew, null);
     this.getContentPane().add(jBtnBack, null);
     this.getContentPane().add(jLblTitle, null);
     this.getContentPane().add(jPanel, null);
  }

//Блок Ввод, начало/конец
public void Vvod(Graphics g, int x_centr,int y,int wid_2,int heig){
    // Draws a 7-px connector down from (x_centr, y), then a parallelogram heig high whose top edge
    // is shifted 15 px right of its bottom edge; wid_2 is the half width without the slant.
    g.drawLine(x_centr,y,x_centr,y+7);
    g.drawLine(x_centr-wid_2, y+7, x_centr+wid_2+15, y+7); //   /-----\
    g.drawLine(x_centr-wid_2-15, y+7+heig, x_centr+wid_2, y+7+heig);//   | Ввод |
    g.drawLine(x_centr-wid_2, y+7, x_centr-wid_2-15, y+7+heig);
    g.drawLine(x_centr+wid_2+15, y+7, x_centr+wid_2, y+7+heig);
  }

//Блок Условие: znak 0 - ромб с двумя ветвями, 1 - только ветвь "+", 2 - только ветвь "-";
//plus задает сторону ветви "+" (0 - слева, 1 - справа)
public void Uslovie(Graphics g, int x_cen,int y_u,int width_2,int height_2,int znak,int plus){
   // pl is the horizontal sign of the plus branch and pll that of the minus branch: plus 0 puts
   // plus on the left (pl = -1), and any other value puts it on the right.
   int pl;
   int pll;
   if(plus==0){pl=-1; pll=1;}
   else{pl=1;pll=-1;}
   // Full diamond: top vertex 7 px below y_u, side corners height_2 lower at x_cen ± width_2,
   // bottom vertex 2*height_2 below the top, with a 30-px stub leaving each side corner.
   if(znak==0){
     g.drawLine(x_cen,y_u,x_cen,y_u+7);
     g.drawLine(x_cen, y_u+7, x_cen-width_2, y_u+7+height_2); //   >
     g.drawLine(x_cen, y_u+7, x_cen+width_2, y_u+7+height_2); //  ^     ^
     g.drawLine(x_cen-width_2, y_u+7+height_2, x_cen, y_u+7+height_2*2); //   <
     g.drawLine(x_cen+width_2, y_u+7+height_2, x_cen, y_u+7+height_2*2);
     g.drawLine(x_cen-width_2, y_u+7+height_2, x_cen-width_2-30, y_u+7+height_2);
     g.drawLine(x_cen+width_2, y_u+7+height_2, x_cen+width_2+30, y_u+7+height_2);
     // Plus sign 6 px above the stub and centred 6 px outside the corner: a 6-px horizontal bar
     // crossed by a 6-px vertical bar.
     g.drawLine(x_cen+pl*width_2+pl*3, y_u+height_2+1, x_cen+pl*width_2+pl*9, y_u+height_2+1);
     g.drawLine(x_cen+pl*width_2+pl*6, y_u+height_2+4, x_cen+pl*width_2+pl*6, y_u+height_2-2);
     // Minus sign on the opposite side: the horizontal bar alone.
     g.drawLine(x_cen+pll*width_2+pll*3, y_u+height_2+1, x_cen+pll*width_2+pll*9, y_u+height_2+1);
   } //Условие и две ветви
   // znak 1 and 2 redraw one stub and its sign over a diamond already drawn, so that branch can
   // take its own colour. With plus 0, width_2 60 and x_cen 425, znak 1 draws the stub from 365 to
   // 335 and the plus bar from 362 to 356.
   if(znak==1){
     g.drawLine(x_cen+pl*width_2, y_u+7+height_2, x_cen+pl*width_2+pl*30, y_u+7+height_2);
     g.drawLine(x_cen+pl*width_2+pl*3, y_u+height_2+1, x_cen+pl*width_2+pl*9, y_u+height_2+1);
     g.drawLine(x_cen+pl*width_2+pl*6, y_u+height_2+4, x_cen+pl*width_2+pl*6, y_u+height_2-2);
   }
   // Minus-side stub and minus bar only.
   if(znak==2){
     g.drawLine(x_cen+pll*width_2, y_u+7+height_2, x_cen+pll*width_2+pll*30, y_u+7+height_2);
     g.drawLine(x_cen+pll*width_2+pll*3, y_u+height_2+1, x_cen+pll*width_2+pll*9, y_u+height_2+1);
   }
}

//Блок в программе
public void Blok(Graphics g,int x_c,int y_c,int w_2,int h){
    // Draws a 7-px connector from (x_c, y_c), then a rectangle 2*w_2 wide and h high with its top
    // at y_c+7, so the next element starts at y_c+7+h.
    g.drawLine(x_c,y_c,x_c,y_c+7);
    g.drawRect(x_c-w_2,y_c+7,w_2*2,h);
}

//Стрелки
  public void Strelka(Graphics g,  int x_s,int y_s,int napr, boolean minmax){
  // With minmax false, napr sets the direction with the tip at (x_s, y_s): 10-px barbs 3 px off
  // the axis and a 20-px shaft behind the tip.
  if(!minmax){
  // Barbs and shaft trail left, so the arrow points right.
  if(napr==0){
    g.drawLine(x_s,y_s, x_s-10,y_s+3);
    g.drawLine(x_s,y_s, x_s-10,y_s-3);
    g.drawLine(x_s,y_s, x_s-20,y_s);
  }
  // Barbs and shaft trail right, so the arrow points left.
  if(napr==1){
    g.drawLine(x_s,y_s, x_s+10,y_s+3);
    g.drawLine(x_s,y_s, x_s+10,y_s-3);
    g.drawLine(x_s,y_s, x_s+20,y_s);
  }
  // Barbs and shaft lie below the tip, so the arrow points up; any other napr draws nothing.
  if(napr==2){
    g.drawLine(x_s,y_s, x_s-3,y_s+10);
    g.drawLine(x_s,y_s, x_s+3,y_s+10);
    g.drawLine(x_s,y_s, x_s,y_s+20);
  }
  } else
  {
     // The minmax arrow starts at the given point and points right: a 20-px shaft with 5-px barbs
     // 2 px off the axis at x_s+20, and callers place the word min just after its head.
     g.drawLine(x_s,y_s,x_s+20,y_s);
     g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
     g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
  }
 }

  //мини Панель
  public void Ind(Graphics g,String title,String upper,String lower,int x,int y){
    // Draws title in 12-pt bold, then lower 4 px down and upper 5 px up in 10-pt bold. Both are
    // placed title.length()*8+1 px to the right, which assumes about 8 px per character. The font
    // is left at 12-pt bold.
    g.setFont(new Font("Dialog",Font.BOLD,12));
    g.drawString(""+title+"",x,y);
    g.setFont(new Font("Dialog",Font.BOLD,10));
    g.drawString(""+lower+" ",x+title.length()*8+1,y+4);
    g.drawString(""+upper+"  ",x+title.length()*8+1,y-5);
    g.setFont(new Font("Dialog",Font.BOLD,12));
  }

  //Панель рисования
  static class Panel_paint extends JPanel {
    private final MellaRa applet;

    Panel_paint(MellaRa applet)
    {
        this.applet = applet;
    }
    
    public void paintComponent(Graphics g) {
      // Clears the panel to its background, so nothing from the previous step survives and both
      // panels depend on step alone.
      super.paintComponent(g);
      FontMetrics F2;
      // Metrics of the formula font, used to measure plain strings so that commas, arrows and
      // indents land just after text drawn earlier.
      F2 = g.getFontMetrics(FontFormulaText);
      g.setColor(ColorPanelFon);
      // Left panel at x 12 and right panel at 12+245+13 = 270, both 450 high from y 30; each is
      // filled first, then framed.
      g.fillRect(applet.x_left-1,applet.y_top,applet.width1,applet.height);
      g.fillRect(applet.x_left-1+applet.width1+applet.x_center,applet.y_top,applet.width2,applet.height);
      g.setColor(ColorPanelRamka);
      g.drawRect(applet.x_left-1,applet.y_top,applet.width1,applet.height);
      g.drawRect(applet.x_left-1+applet.width1+applet.x_center,applet.y_top,applet.width2,applet.height);
      //Отображение блок-схемы
      g.setFont(FontFormulaText);
      // Every flowchart x is an offset from x_left+width1+x_center+width2/2-5+15+10-40 = 428. The
      // main column runs at 425, and the start box from 375 to 475 is centred on it.
      g.setColor(Color_0_0_120);
      g.drawRoundRect(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-53, applet.y_top+5, 100, 20, 20, 20);
      g.drawString("начало", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-23, applet.y_top+20);
      // Each block below tests step against its own threshold, so stepping back simply hides the
      // elements whose threshold is no longer passed.
      if (applet.step>0){
        // The input parallelogram stays red for steps 1 to 3 while its three parts are added; the
        // colour is then reset so only the part for the current step turns red.
        if (applet.step>0 && applet.step<4){g.setColor(Color.red);}  //Ввод
        applet.Vvod(g, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3, applet.y_top+25,47,22);
        g.setColor(Color_0_0_120);
        if (applet.step==1){g.setColor(Color.red);}
        drawFormula(g,"x^{0}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-48, applet.y_top+47);
      }
      if (applet.step>1){
        // The comma is placed after the measured width of "x0", because the x^{0} formula is
        // already drawn at the base x.
        g.drawString(",", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-48+F2.stringWidth("x0"), applet.y_top+47);
        if (applet.step==2){g.setColor(Color.red);}
        drawFormula(g,"\u03B5_{1}>0, \u03B5_{2}>0",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-48+F2.stringWidth("x0, "), applet.y_top+47);
      }
      if (applet.step>2){
        drawFormula(g,",", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-45+F2.stringWidth("x0, e1>0, e>0"), applet.y_top+47);
        if (applet.step==3){g.setColor(Color.red);}
        drawFormula(g,"M", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-45+F2.stringWidth("x0, e1>0, e>0, "), applet.y_top+47);
      }
      // Gradient block: connector from y 84, box from 91 to 111, just below the input
      // parallelogram that ends at 55+7+22 = 84.
      if (applet.step>3){ //Градиент функции
        if (applet.step==4){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3,applet.y_top+54,20,20);
        g.drawString("\u2207 f(x)", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-18, applet.y_top+75);
      }
      if (applet.step>4){  //k=0
        if (applet.step==5){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3,applet.y_top+81,20,20);
        g.drawString("k = 0", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-15, applet.y_top+102);
      }
      // Box from y 146 to 166; its connector from 139 to 146 is where the k = k + 1 loop ends,
      // with its arrow at y 142.
      if (applet.step>5){
        if (applet.step==6){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3,applet.y_top+109,23,20);
        drawFormula(g,"\u2207 f(x^{k})", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20  +20-18, applet.y_top+5+20+29+7+14+27+29);
      }
      if (applet.step>6){
        //|| градиент || < ε1
        if (applet.step==7){g.setColor(Color.red);}
        // Diamond at (425, 165) with half width 60 and half height 22: side corners at y 194, x
        // 365 and 485, and bottom at 216. plus 0 puts the plus branch on the left.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3,applet.y_top+135,60,22,0,0); //Присоединяем
        drawFormula(g,"|| \u2207 f(x^{k})|| < \u03B5_{1}", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-38, applet.y_top+166);
        g.setColor(Color.white);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3, applet.y_top+135, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3, applet.y_top+135);
        g.setColor(Color_0_0_120);
      }
      if (applet.step>7){
        //Ветвь "+": x* = x^{k} и конец
        if (applet.step==8){g.setColor(Color.red);}
        // Redraws only the left plus branch over the diamond, red at step 8, then runs it down
        // from x 335, y 194, to the x* block at y 224.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3,applet.y_top+135,60,22,1,0); //Выходит наружу (при x_cen-width_2)
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-93, applet.y_top+164, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-93, applet.y_top+194);
        //x* = x^{k}
        if (applet.step==8 || applet.step==10 || applet.step==15){g.setColor(Color.red);}
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-93,applet.y_top+194,25,20);
        drawFormula(g,"x^{*} = x^{k}", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-111, applet.y_top+216);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-93, applet.y_top+221, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-93, applet.y_top+235);
        g.setFont(FontFormulaText);
        // End box from x 285 to 385, centred on the exit column 335, below the x* box that ends at
        // y 251.
        g.drawRoundRect(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-143, applet.y_top+235, 100, 20, 20, 20);
        g.drawString("конец", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-110, applet.y_top+249);
        // Reset so the colour chosen for the x* block does not spill into later elements.
        g.setColor(Color_0_0_120);
      }
      if (applet.step>8){
        //  k>=M
        if (applet.step==9){g.setColor(Color.red);}
        // Redraws the right minus branch of the first diamond, 485 to 515 at y 194, red at step 9.
        // The k ≥ M diamond hangs from it after a 30-px run right and a 7-px drop at x 545.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20,applet.y_top+5+20+29+27+27+27,60,22,2,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90, applet.y_top+5+20+29+27+27+27+29, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+30, applet.y_top+5+20+29+27+27+27+29);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+30, applet.y_top+5+20+29+27+27+27+29, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+30, applet.y_top+5+20+29+27+27+27+29+7);
        // Second diamond at (545, 201) with half width 30 and half height 18: corners at y 226, x
        // 515 and 575. plus 1 puts its plus branch on the right.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120,applet.y_top+5+20+29+27+27+27+29+7,30,18,0,1);
        drawFormula(g,"k \u2265 M", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120-20+3, applet.y_top+5+20+29+27+27+27+29+22+7+7);
      }
      if (applet.step>9){
        //(да)
        //2 вниз
        if (applet.step==10){g.setColor(Color.red);}
        // Yes branch of k ≥ M: from the stub end at x 605, y 226, the path goes down to y 470,
        // left to x 278, up to y 214 and right to an arrow at x 335, then 10 px down into the x*
        // connector at 224.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120,applet.y_top+5+20+29+27+27+27+29+7,30,18,1,1);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120+60, applet.y_top+5+20+29+27+27+27+29+18+7+7, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120+60, applet.y_top+applet.height-10);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120+60, applet.y_top+applet.height-10, applet.x_left+applet.width1+applet.x_center+7, applet.y_top+applet.height-10);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+7, applet.y_top+applet.height-10,applet.x_left+applet.width1+applet.x_center+7, applet.y_top+5+20+29+27+27+27+29+20);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+7, applet.y_top+5+20+29+27+27+27+29+20,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130, applet.y_top+5+20+29+27+27+27+29+20);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130,applet.y_top+5+20+29+27+27+27+29+20,0,false);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130, applet.y_top+5+20+29+27+27+27+29+20, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130, applet.y_top+5+20+29+27+27+27+29+30);
      }
      //d^{k}
      if (applet.step>10){
        if (applet.step==11){g.setColor(Color.red);}
        // No branch of k ≥ M: the left stub from 515 to 485, continued to x 455 and 7 px down into
        // the d^{k} block at y 233.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120,applet.y_top+5+20+29+27+27+27+29+7,30,18,2,1);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120-60, applet.y_top+5+20+29+27+27+27+29+25+7, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120-90, applet.y_top+5+20+29+27+27+27+29+25+7);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120-90, applet.y_top+5+20+29+27+27+27+29+25+7, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+120-90, applet.y_top+5+20+29+27+27+27+29+25+7+7);
        // Box 80 wide from x 415 to 495, y 240 to 265; every later block hangs from x 455.
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60,applet.y_top+5+20+29+27+27+27+29+10+15+7+7,40,25);
        //d^{k} = -
        drawFormula(g,"d^{k} = -\u2207 f(x^{k})", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-35+1-60, applet.y_top+5+20+29+27+27+27+29+10+25+15+7+7);
      }
      //tk
      if (applet.step>11){
        if (applet.step==12){g.setColor(Color.red);}
        // Line from the bottom of the d^{k} box at 265 down to 283, where the t_k block connector
        // starts.
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60, applet.y_top+5+20+29+27+27+27+29+10+25+7+22+7, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18);
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18,85,25);
        drawFormula(g,"t_{k}: \u03C6(t_{k}) = f(x^{k}+t_{k}d^{k})", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-75-63,applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25-1);
        // The arrow x is the base 440 plus the formula-font width of the measured string, minus
        // 65. The arrow spans 20 px, and "min" starts 3 px after its head.
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-75+F2.stringWidth("tk: w(tk) = f(xk+tkdk)")+16-62-19,applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25-4-1,0,true);
        g.drawString("min", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-75+F2.stringWidth("tk: w(tk) = f(xk+tkdk)")+18-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25-1);
      }
      //x^{k+1}
      if (applet.step>12){
        //3 вниз
        if (applet.step==13){g.setColor(Color.red);}
        // Box 100 wide, y 329 to 354, under the t_k box that ends at 315.
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25+7, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25+7+7);
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25+7+7,50,25);
        drawFormula(g,"x^{k+1} = x^{k} + t_{k}d^{k}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60-45,applet.y_top+5+20+29+27+27+27+29+10+25+14+22+18+25+25+7+7);
      }
      if (applet.step>13){
        if (applet.step==14){g.setColor(Color.red);}
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+7+25+40, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+40);
        // Third diamond at (455, 361) with half width 90 and half height 40: corners at y 408, x
        // 365 and 545, and bottom at 448. plus 0 puts the yes branch on the left, and three rows
        // of text sit inside.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+40,90,40,0,0);
        drawFormula(g,"|| x^{k+1}-x^{k}|| < \u03B5_{2}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-38-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+24+7+5+40);
        drawFormula(g,"| f (x^{k+1}) - f (x^{k}) | < \u03B5_{2}",applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-53-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+17+24+7+5+40);
        g.drawString("при k и k-1", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-31-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+17+17+24+7+5+40);
      }
      if (applet.step>14){
        if (applet.step==15){g.setColor(Color.red);}
        // Yes branch: from the stub end at x 335, y 408, the path goes left to x 278, up to y 214
        // and into the x* block the same way as the k ≥ M exit.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+40,90,40,1,0);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-120-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+40, applet.x_left+applet.width1+applet.x_center+7, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+40);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+7, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+40,applet.x_left+applet.width1+applet.x_center+7, applet.y_top+5+20+29+27+27+27+29+20);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+7, applet.y_top+5+20+29+27+27+27+29+20,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130, applet.y_top+5+20+29+27+27+27+29+20);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130,applet.y_top+5+20+29+27+27+27+29+20,0,false);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130, applet.y_top+5+20+29+27+27+27+29+20, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-3-20+20-130, applet.y_top+5+20+29+27+27+27+29+30);
      }
      if (applet.step>15){
        if (applet.step==16){g.setColor(Color.red);}
        // Right minus branch of the third diamond, red at step 16.
        applet.Uslovie(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+40,90,40,2,0);
        g.setColor(Color.white);
        // White 25×10 patch at (538, 408), on the row of the diamond's right corner, before the
        // drop at x 538 into the k = k + 1 block at y 415.
        g.fillRect(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+40,25,10);
        if (applet.step==16){g.setColor(Color.red);} else {g.setColor(Color_0_0_120);}
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+40,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+40);
        // Box from x 508 to 568, y 422 to 447.
        applet.Blok(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60,applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+40,30,25);
        g.drawString("k = k + 1", applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-23-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+25+40);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+7+25+40,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+21+25+40);
        // Loop back: from y 461 the path goes right to x 615 near the panel's right edge, up to y
        // 142, and left to an arrow at x 425, into the connector above the ∇ f(x^{k}) box.
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20+90+103-60, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+21+25+40, applet.x_left+applet.width1+applet.x_center+applet.width2-10, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+21+25+40);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2-10, applet.y_top+5+20+29+27+27+27+29+10+25+14+14+25+14+25+47+7+21+25+40, applet.x_left+applet.width1+applet.x_center+applet.width2-10, applet.y_top+5+20+29+27+27+4);
        g.drawLine(applet.x_left+applet.width1+applet.x_center+applet.width2-10, applet.y_top+5+20+29+27+27+4, applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20, applet.y_top+5+20+29+27+27+4);
        applet.Strelka(g,applet.x_left+applet.width1+applet.x_center+applet.width2/2-5+15+10-40-3-20+20, applet.y_top+5+20+29+27+27+4,1,false);
      }
      // Text panel rows sit at y 50 + 18*n. A finished item's number is redrawn in ColorTitle over
      // its text, and the current item's text uses Color_200_0_0.
      g.setColor(ColorText);
      // Step 1 only: the long form of item 1. From step 2 on, a shorter form takes the same row.
      if(applet.step == 1) {
        g.setColor(Color_200_0_0);
        drawFormula(g, "1. \u0417\u0430\u0434\u0430\u0434\u0438\u043C  \u043D\u0430\u0447\u0430\u043B\u044C\u043D\u0443\u044E  \u0442\u043E\u0447\u043A\u0443  x^{0}", 18, 50, FontText, FontIndex);
      }
      // Steps 2 and 3 draw the short item-1 text after the width of "1. ", and step 2 adds two red
      // explanation rows beneath it.
      if(applet.step>1 && applet.step<4) {
        g.setColor(ColorTitle);
        g.drawString("1.", 18, 50);
        g.setColor(ColorText);
        drawFormula(g, "\u0417\u0430\u0434\u0430\u0434\u0438\u043C x^{0}," ,18+F2.stringWidth("1. "), 50, FontText, FontIndex);
        if(applet.step == 2) {
          g.setColor(Color_200_0_0);
          drawFormula(g,"\u043C\u0430\u043B\u044B\u0435 \u0447\u0438\u0441\u043B\u0430 \u03B5_{1}>0, \u03B5_{2}>0 \u0434\u043B\u044F \u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u044F",20,50+18);
          g.drawString("\u0430\u043B\u0433\u043E\u0440\u0438\u0442\u043C\u0430", 20, 50+18*2);
        }
      }
      // Step 3 draws item 1 again on the same row, with more text appended over the shorter form
      // from the block above, then a red explanation row at y 68.
      if(applet.step == 3) {
        drawFormula(g,"\u0417\u0430\u0434\u0430\u0434\u0438\u043C x^{0}, \u03B5_{1}>0, \u03B5_{2}>0, ",18+F2.stringWidth("1. "), 50, FontText, FontIndex);
        g.setColor(Color_200_0_0);
        drawFormula(g,"M - \u043F\u0440\u0435\u0434\u0435\u043B\u044C\u043D\u043E\u0435 \u0447\u0438\u0441\u043B\u043E \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u0439", 20, 50+18, FontText, FontIndex);
      }
      // From step 4 on, item 1 has its final form, and row y 68 shows the gradient line, red only
      // at step 4.
      if(applet.step>3) {
        g.setColor(ColorTitle);
        g.drawString("1.", 18, 50);
        g.setColor(ColorText);
        drawFormula(g,"\u0417\u0430\u0434\u0430\u0434\u0438\u043C x^{0}, \u03B5_{1}>0, \u03B5_{2}>0, M." ,18+F2.stringWidth("1. "), 50, FontText, FontIndex);
        if(applet.step == 4) {
            g.setColor(Color_200_0_0);
        }
        g.drawString("Найдем градиент ∇ f(x).", 20, 50+18);
      }
      // Item 2 at y 86, red at step 5.
      if(applet.step > 4) {
        if(applet.step == 5) {
          g.setColor(Color_200_0_0);
        }
        g.drawString("2. Положим k = 0.", 18, 50+18*2);
      }
      // Each block from here repeats one pattern: recolour the previous item's number, reset to
      // ColorText, then draw the next item in red if it belongs to the current step.
      if(applet.step > 5) {
        g.setColor(ColorTitle);
        g.drawString("2.", 18, 50+18*2);
        g.setColor(ColorText);
        if(applet.step == 6) {
          g.setColor(Color_200_0_0);
        }
        drawFormula(g,"3. \u0412\u044B\u0447\u0438\u0441\u043B\u0438\u043C \u2207 f(x^{k}).",18,50+18*3,FontText,FontIndex);
      }
      if(applet.step > 6) {
        g.setColor(ColorTitle);
        g.drawString("3.", 18, 50+18*3);
        g.setColor(ColorText);
        if(applet.step == 7) {
          g.setColor(Color_200_0_0);
        }
        drawFormula(g,"4. \u041F\u0440\u043E\u0432\u0435\u0440\u0438\u043C \u0432\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u0435 \u043A\u0440\u0438\u0442\u0435\u0440\u0438\u044F",18,50+18*4);
        drawFormula(g,"\u043E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u044F || \u2207 f(x^{k})|| < \u03B5_{1}:",20,50+18*5);
      }
      if(applet.step > 7) {
        g.setColor(ColorTitle);
        g.drawString("4.", 18, 50+18*4);
        g.setColor(ColorText);
        if(applet.step == 8) {
          g.setColor(Color_200_0_0);
        }
        drawFormula(g,"\u0430) \u0435\u0441\u043B\u0438 \u043A\u0440\u0438\u0442\u0435\u0440\u0438\u0439 \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F,",18+F2.stringWidth("4. "),50+18*6);
        drawFormula(g,"\u043F\u043E\u043B\u043E\u0436\u0438\u043C x^{*}=x^{k} \u0438 \u0437\u0430\u043A\u043E\u043D\u0447\u0438\u043C \u043F\u043E\u0438\u0441\u043A;",18+F2.stringWidth("4.")+2,50+18*7);
      }
      if(applet.step > 8) {
        if(applet.step == 9) {
          g.setColor(Color_200_0_0);
        }
        drawFormula(g,"\u0431) \u0438\u043D\u0430\u0447\u0435 \u043F\u0435\u0440\u0435\u0445\u043E\u0434\u0438\u043C \u043A \u0448\u0430\u0433\u0443 5.",18+F2.stringWidth("4. "),50+18*8);
        drawFormula(g,"5. \u041F\u0440\u043E\u0432\u0435\u0440\u0438\u043C \u0443\u0441\u043B\u043E\u0432\u0438\u0435 k\u2265M:",18,50+18*9);
      }
      if(applet.step > 9) {
        g.setColor(ColorTitle);
        g.drawString("5.", 18, 50+18*9);
        g.setColor(ColorText);
        if(applet.step == 10) {
          g.setColor(Color_200_0_0);
        }
        drawFormula(g,"\u0430) \u0435\u0441\u043B\u0438 \u0443\u0441\u043B\u043E\u0432\u0438\u0435 \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u0442\u0441\u044F, \u0440\u0430\u0441\u0447\u0435\u0442",18+F2.stringWidth("5. "),50+18*10);
        drawFormula(g,"\u043E\u043A\u043E\u043D\u0447\u0435\u043D, x^{*}=x^{k};",18+2+F2.stringWidth("5. "),50+18*11);
      }
      if(applet.step > 10) {
        if(applet.step == 11) {
          g.setColor(Color_200_0_0);
        }
        g.drawString("б) иначе переходим к шагу 6.", 18+F2.stringWidth("5. "), 50+18*12);
        drawFormula(g,"6. \u041E\u043F\u0440\u0435\u0434\u0435\u043B\u0438\u043C d^{k} = -\u2207 f(x^{k}).",18,50+18*13);
      }
      if(applet.step > 11) {
        g.setColor(ColorTitle);
        g.drawString("6.", 18, 50+18*13);
        g.setColor(ColorText);
        // At step 12 only, item 7 takes rows 14 and 15 (y 302 and 320) in red, with the min arrow
        // after the formula. The arrow runs 20 px from its x, and the trailing text starts 24 px
        // after that x.
        if(applet.step == 12) {
          g.setColor(Color_200_0_0);
          drawFormula(g,"7. \u041D\u0430\u0439\u0434\u0435\u043C t_{k} \u0438\u0437 \u0443\u0441\u043B\u043E\u0432\u0438\u044F",18,50+18*14);
          drawFormula(g,"\u03C6(t_{k}) = f(x^{k}+t_{k}d^{k})",18+F2.stringWidth("7. "),50+18*15);
          applet.Strelka(g,18 + F2.stringWidth("7. w(tk) = f(xk+tkdk)"), 50+18*15-4, 0, true);
          drawFormula(g,"min \u043F\u043E t_{k}.",18 + F2.stringWidth("7. w(tk) = f(xk+tkdk)")+22+2,50+18*15);
        }
      }
      // After step 12, item 7 is redrawn compressed onto row 14 in ColorText, which frees row 15
      // for item 8. Item 8 is shifted 2 px down to y 322, and later rows keep that +2.
      if (applet.step > 12) {
          drawFormula(g,"7. \u041D\u0430\u0439\u0434\u0435\u043C t_{k}: \u03C6(t_{k}) = f(x^{k}+t_{k}d^{k})",18,50+18*14);
          applet.Strelka(g,18 + F2.stringWidth("7. \u041D\u0430\u0439\u0434\u0435\u043C tk: w(tk) = f(xk+tkdk)"), 50+18*14-4, 0, true);
          drawFormula(g,"min.",18 + F2.stringWidth("7. \u041D\u0430\u0439\u0434\u0435\u043C tk: w(tk) = f(xk+tkdk)")+22+2,50+18*14);
          g.setColor(ColorTitle);
          g.drawString("7.", 18, 50+18*14);
          g.setColor(ColorText);
          if (applet.step == 13) {
              g.setColor(Color_200_0_0);
          }
          drawFormula(g, "8. \u0412\u044B\u0447\u0438\u0441\u043B\u0438\u043C x^{k+1}=x^{k}+t_{k}d^{k}.", 18, 50+18*15+2);
      }
      // Item 9 and its conditions occupy y 340 and 358.
      if (applet.step > 13){
          g.setColor(ColorTitle);
          g.drawString("8.", 18, 50+18*15+2);
          g.setColor(ColorText);
          if (applet.step == 14) {
              g.setColor(Color_200_0_0);
          }
          g.drawString("9. \u041F\u0440\u043E\u0432\u0435\u0440\u0438\u043C \u0432\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u0435 \u0443\u0441\u043B\u043E\u0432\u0438\u0439", 18, 50+18*16+2);
          drawFormula(g,"|| x^{k+1}-x^{k}|| < \u03B5_{2};  | f (x^{k+1}) - f (x^{k}) | < \u03B5_{2}:",20,50+18*17+2);
      }
      // Item 9a fills rows 18 to 20, at y 376 to 412.
      if (applet.step > 14){
          g.setColor(ColorTitle);
          g.drawString("9.",18,50+18*16+2);
          g.setColor(ColorText);
          if (applet.step == 15) {
              g.setColor(Color_200_0_0);
          }
          g.drawString("а) если оба условия выполнены для",18+F2.stringWidth("9. "),50+18*18+2);
          g.drawString("двух последовательных итераций k",18+2+F2.stringWidth("9. "),50+18*19+2);
          drawFormula(g,"и k-1, расчет окончен, x^{*}=x^{k};",18+2+F2.stringWidth("9. "),50+18*20+2);
      }
      // Item 9b fills rows 21 to 23; its last row at y 466 stays above the panel bottom at 480.
      if (applet.step > 15){
          if (applet.step == 16) {
              g.setColor(Color_200_0_0);
          }
          g.drawString("б) если не выполнено хотя бы одно", 18+F2.stringWidth("9. "),50+18*21+2);
          g.drawString("из условий, положим k=k+1,", 18+F2.stringWidth("9. "),50+18*22+2);
          g.drawString("переходим к шагу 3.", 18+F2.stringWidth("9. "),50+18*23+2);
      }
    }
  }

  //Нажатие кнопки Далее
  void jBtnNext_mouseClicked(MouseEvent e) {
    jBtnBack.setEnabled(true);
    // The cap keeps step at 17 or below even if this handler runs again after the button is
    // disabled.
    if(step < 17) {
      step++;
    }
    // At 17 every element is shown with no red, since no paint branch tests step == 17.
    if(step == 17) {
      jBtnNext.setEnabled(false);
    }
    // Repainting the applet also repaints the drawing panel, which reads the new step.
    repaint();
  }

  //Нажатие кнопки Назад
  void jBtnBack_mouseClicked(MouseEvent e) {
    if(step < 18) {
      // Moving back from any step makes Next usable again.
      jBtnNext.setEnabled(true);
    }
        // Tested before the decrement: leaving step 1 lands on 0, where there is nothing to go
        // back to.
        if(step == 1) {
      jBtnBack.setEnabled(false);
    }
    // Keeps step from going negative.
    if(step > 0) {
      step--;
    }
    repaint();
  }

  //Нажатие кнопки Обновить
  void jBtnNew_mouseClicked(MouseEvent e) {
    // Restores the state set up in jbInit: only the start box is drawn, Next is enabled and Back
    // is disabled.
    step = 0;
    jBtnNext.setEnabled(true);
    jBtnBack.setEnabled(false);
    repaint();
  }
}
