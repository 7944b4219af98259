/*
 * Steps through a search for the minimum of f(x) = (x1 - 5)² + x2², starting from (8;6), one page
 * per button press. At each iteration, five trial points are placed at distance tt from the
 * current point along direction vectors taken from fixed tables. The best trial is accepted if its
 * value is not worse than the current point's; otherwise step 5 shrinks tt by 0.618 while tt
 * exceeds 0.5. The button handlers only move the page code iter and a few flags, then request a
 * repaint. The panel's paintComponent both draws the page and does that step's arithmetic, writing
 * trial points, the accepted point and the five flag back into the applet, so each forward click
 * depends on the previous paint having run. The fivs table and the iter1 flag let the back button
 * revisit pages without recomputing them.
 */
package zenreria;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;

public class Applet2 extends JApplet {

  /**
   * jButton1 moves one page forward, jButton3 moves one page back and jButton2 restarts from the
   * first page.
   */
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  /**
   * The panel gets a reference to this applet so that its paint code can read the page state and
   * write computed points back into these fields.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  /**
   * Counts forward presses minus back presses; reaching 23 disables the forward button and makes
   * the panel draw the closing summary.
   */
  public int step1=0;
   /**
    * Set to 1 by the step-4 paint when the best trial point is worse than the current point. The
    * forward handler reads it to choose between step 5 and the next iteration, then clears it.
    */
   int five=0;
   int kk=0;

  /**
   * The end test on the step-4 page compares iter/10 with nn+1, so iterations 0 to 5 continue and
   * iteration 6 finishes.
   */
  int nn=5;//число итераций
  int mm=5;//число испытаний
   /**
    * 0 tells the next paint to compute the current step's data (ksi, yy, the accepted point); 1
    * tells it to only redisplay what is stored. Forward moves clear it, back moves and the final
    * page set it.
    */
   int iter1=0;
   /**
    * Also the index in xx of the point the current iteration searches around; a successful step 4
    * raises it by one on the next forward click.
    */
   int iter11=0;//Номер текущей итерации
   int iter4=1;//Праметр для возврата по узлу 4
  double bb=0.618;//Коэффициент сжатия
  double rr=0.5;//R
   /**
    * Reset to 1.5 by the reset paint, replaced by the shrunk value on a step-5 page, and restored
    * from fivs when moving back.
    */
   double tt=1.5;//Начальный шаг
   double kkm;
   /**
    * Set on the last step-4 page; while true the forward handler no longer changes iter, and the
    * path drawing marks the final point.
    */
   boolean okon=false;
   /**
    * True asks the next paint to clear all arrays and restore the starting state before drawing;
    * starts true so the first paint initialises everything.
    */
   boolean nach=true;
   int flV=0;
   int flVy=0;
   int flz=0;
   int qx, qz;
   int fl=0;
   int flP=0;
   int fl1=0;
   /**
    * Page code: iter/10 is the iteration k and iter%10 the step 1 to 5, so 23 means iteration 2,
    * step 3. The panel uses iter/10 to pick rows of ksi, yy and Skoox and the column of Sx and Sy.
    */
   int iter=1;
   int sh=0;
   int j=1;
   int qn=0;
   int N=10;
   int A=1;
   int M=3;
   int k=0;//k-номер итерации
   int q;
  int Mashx=164;
   int Mashy=220;
   int x,y,dx,dy;
   int qV=0;
    int Rx,Ry;
    /**
     * Indexed by the page code iter (0 to 99), only column 0 used. An entry holds tt as it was
     * when that page was left with the forward button, and stays zero for pages never left forward
     * since the last reset.
     */
    double [][] fivs=new double[100][2];

   
   
   /**
    * xx[0] is set to (8;6) by the reset paint, and xx[iter11+1] is written by a successful step 4.
    * The path drawing skips any entry with a zero coordinate as not yet set.
    */
   double[][] xx=new double[20][2];//Содержит решения 
   //последовательность точек
   double[][][] ksi=new double[20][5][2];//Содержит массив ksi
   /**
    * ksi, declared just above, and yy are both indexed [iteration k][trial j, 0 to 4][coordinate].
    * Step 2 fills ksi[k] with directions, and step 3 turns them into trial points yy[k] around
    * xx[iter11].
    */
   double[][][] yy=new double[20][5][2];//Содержит массив yi
  
   int[] Step=new int[20];
   
   /**
    * Five rows for the trials j and seven columns for the iterations k. Step 2 copies column k of
    * Sx and Sy into ksi[k][j], so only iterations 0 to 6 have directions. The vectors are not of
    * unit length; Perem divides each by its norm.
    */
   double [][] Sx={{0.81,0.91,-0.48,0.91,-0.85,-0.92,-0.51},
                   {-0.65,0.81,0.88,0.11,0.91,-0.85,-0.81},
                   {-0.71,-0.85,0.25,-0.45,0.11,-0.21,-0.75},
                   {0.75,-0.35,0.95,-0.95,0.83,-0.81,0.91},
                   {-0.91,0.251,-0.81,0.91,-0.81,0.81,0.81}};
      double [][] Sy={{0.41,0.35,0.81,0.31,0.31,0.23,-0.81},
                      {-0.88,-0.65,0.31,0.97,0.31,0.83,-0.35},
                      {0.75,0.35,0.85,-0.81,0.98,-0.98,0.31},
                      {-0.76,0.95,-0.23,-0.41,-0.51,-0.45,0.21},
                      {-0.25,-0.98,0.61,-0.41,-0.51,-0.51,-0.48}};
      
      /**
       * One row per iteration k: x pixel positions on the step-2 text lines where the labels for
       * vectors 1, 2, 3 and 5 go, each moved left by 30 before use. Vector 4's label has a fixed
       * x.
       */
      int [][] Skoox={{115,229,353,155},{115,226,349,155},
                      {115,229,346,155},{115,226,341,161},
                      {115,231,349,155},{115,231,353,161},
                      {115,236,364,150}};                
                   


  


  /**
   * Builds the user interface; any exception during setup is only printed, so the applet then
   * shows whatever was added before the failure.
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
   * Places the drawing panel and the three buttons at absolute pixel positions and wires each
   * button to its handler.
   */
  private void jbInit() throws Exception {
   getContentPane().setBackground(new Color(247, 247, 255));
   setSize(new Dimension(550, 611));
   jPanel1.addMouseMotionListener(
     new MouseMotionAdapter() {
       public void mouseMoved(MouseEvent e) {
       
       }
     });
    // With no layout manager, every component needs the explicit bounds set below or it stays
    // invisible.
    getContentPane().setLayout(null);
    jButton1.setBackground(new Color(220,230,255));
    jButton1.setFont(new java.awt.Font("Dialog", 1, 16));
    jButton1.setForeground(new Color(0, 0, 60));
    jButton1.setText("==>");
    jButton1.setBounds(new Rectangle(352, 518, 100, 23));
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(new Color(220,230,255));
    jButton2.setFont(new java.awt.Font("Dialog", 1, 12));
    jButton2.setForeground(new Color(0, 0, 60));
    jButton2.setText("Обновить");
    jButton2.setBounds(new Rectangle(217, 518, 100, 23));
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.setBackground(new Color(220,230,255));
    jButton3.setFont(new java.awt.Font("Dialog", 1, 16));
    jButton3.setForeground(new Color(0, 0, 60));
    // Back starts disabled because the first page has nothing before it; the forward handler
    // enables it.
    jButton3.setEnabled(false);
    jButton3.setText("<==");
    jButton3.setBounds(new Rectangle(80, 518, 100, 23));
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    // The panel fills the top 509 pixels, and all paint coordinates are relative to it; the
    // buttons sit below it at y 518.
    jPanel1.setBounds(new Rectangle(3, 0, 550, 509));
    jPanel1.setBackground(new Color(247, 247, 255));
    getContentPane().add(jPanel1, null);
    getContentPane().add(jButton1, null);
    getContentPane().add(jButton3, null);
    getContentPane().add(jButton2, null);
  }
  
  
  /**
   * Draws symbol at 15-point bold and then sub at 11-point, 4 pixels below the baseline, as a
   * subscript. It leaves the font at 14-point bold, which later text drawn with the same Graphics
   * inherits.
   */
  public void Ind_n(Graphics g,String symbol, String sub, int x, int y) {
    g.setFont(new Font("SansSerif",Font.BOLD,15));
    g.drawString(symbol,x,y);
    g.setFont(new Font("SansSerif",Font.BOLD,11));
    // The smaller text starts 8 pixels per character of symbol to the right: for "x" that is 8
    // pixels, for "= x" 24.
    g.drawString(sub+" ",x+(symbol.length()) *8,y+4);
    g.setFont(new Font("SansSerif",Font.BOLD,14));    
  }
  
  /**
   * Same as Ind_n, but the smaller text is raised 4 pixels above the baseline. It serves both for
   * indices placed high and for exponents drawn after a blank symbol.
   */
  public void Ind_v(Graphics g,String symbol, String sub,int x, int y) {
    g.setFont(new Font("SansSerif",Font.BOLD,15));
    g.drawString(symbol,x,y);
    g.setFont(new Font("SansSerif",Font.BOLD,11));
    g.drawString(sub+"  ",x+(symbol.length()) *8,y-4);
    g.setFont(new Font("SansSerif",Font.BOLD,14));    
  }

  
  /**
   * Advances one page. The next page is chosen from the step just shown and from the five flag
   * left by the step-4 paint, so this handler must run only after that page has been painted.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    step1++;

    jButton3.setEnabled(true);

    // The 23rd press reaches the closing summary page; with the button disabled the counter cannot
    // pass it.
    if (step1 == 23)
    {
      jButton1.setEnabled(false);
    }
    // Every forward move asks the next paint to compute the new page's data rather than redisplay
    // stored values.
    iter1 = 0;

    // Once the final page is reached, iter is frozen and only the counters and repaint act.
    if (okon==false)
    {

      int prov=0;
      // After step 4 the five flag picks the branch. A success (five 0) moves the accepted index
      // iter11 on and jumps to step 2 of the next iteration, for example 4 to 12. A failure goes
      // to step 5, for example 4 to 5. Step 5 always jumps to the next iteration's step 2, for
      // example 25 to 32; any other step just adds one.
      if (iter%10==4)
      {
        if (five==0)
        {
          iter11=iter11+1;
          prov = (iter/10+1)*10+2;
        }
        else
             prov=iter+1;
        // Clearing five here means a new step-4 paint starts from success unless it finds a worse
        // best trial.
        five = 0;
      }
      else
      if(iter%10==5)
          prov=(iter/10+1)*10+2;
      else
          prov=iter+1;

      // Saves the step length in use on the page being left. For a step-5 page this is the already
      // shrunk length, which the next iteration then uses; the back handler and step 5 read these
      // entries.
      fivs[iter][0]=tt;
      iter=prov;
      iter4=1;
    }

    // Repainting runs the new page's computations as well as its drawing.
    jPanel1.repaint();
  }

  
  /**
   * Moves one page back by undoing the forward jump: from step 2 of iteration k>0 to step 5 or
   * step 4 of iteration k-1, otherwise to the previous step. Stored data is reused rather than
   * recomputed.
   */
  void jButton3_actionPerformed(ActionEvent e) {

     // From the summary count 23 the counter drops by two, otherwise by one; reaching 0 disables
     // this button again.
     if(step1 == 23)
       {step1=step1 -2; } else { step1--;
       }
     if(step1 == 0) { 
       jButton3.setEnabled(false);
     }
     jButton1.setEnabled(true);

     // On the first page (iter 1) only the counters and buttons change; there is no earlier page
     // to show.
     if(iter> 1) {   //для остановки 
        if (iter%10==4 && iter4==1 && iter/10!=3)
            iter4=0;

        // Clearing okon lets forward moves work again after stepping back from the final page; the
        // step-4 paint sets it again if that page is redrawn as the last.
        okon=false;
        five = 0;
	int prov=0;
	 // Going back from step 2 of an iteration k>0 lands on the page that led to it, the reverse of
	 // the forward jump: step 5 of iteration k-1 when that page was left forward (fivs holds its
	 // step length), which never advanced iter11; else step 4, reversing the iter11 increment.
	 if(iter%10 == 2) {
	    if(iter/10> 0) {
	       if (fivs[(iter/10 -1) *10+5][0] != 0)
	          prov =(iter/10 -1) *10+5;
	       else {
	          prov =(iter/10 -1) *10+4;
                  iter11=iter11-1;
	       }
	       iter1 = 1;
	         }  else  prov=iter-1;
	     }
	   else  prov=iter-1;
         iter=prov;

         // Set after every back move so the paint reuses the stored ksi, yy and xx of the
         // revisited page instead of overwriting them.
         iter1=1;
         iter4=0;
         // Restores the step length saved when this position was left going forward. Step 5 shrinks
         // tt as it is drawn, so it gets back the length it was entered with.
         tt=fivs[iter%10==5 ? iter-1 : iter][0];
         jPanel1.repaint();
      }  //if iter
  }

 

  
  /**
   * Restarts the walkthrough. The real reset of arrays, iter11, tt and the start point happens in
   * the next paint, because nach is set here.
   */
  void jButton2_actionPerformed(ActionEvent e) {
    jButton1.setEnabled(true);
    jButton3.setEnabled(false);
    step1=0;
    iter=0;
    five=0;
    // iter stays 0 only until that paint, which sets it to 1 before drawing anything.
    nach=true;
    jPanel1.repaint();
  }



  
  
   /**
    * Draws the page chosen by the applet's iter. It reads and writes the applet's fields directly,
    * so painting is not free of side effects: each page's arithmetic happens here.
    */
   static class Panel_mypaint extends JPanel {
        private final Applet2 applet;
        Panel_mypaint(Applet2 applet) {
            this.applet = applet;
        }
    
    /**
     * Draws the fixed frame (task text, parameter panel, axes, level circles, start point and
     * path), then the step-specific part selected by iter%10. Steps 2, 3 and 4 compute and store
     * data only when iter1 is 0.
     */
    public void paintComponent(Graphics g) { //Функция рисует 
         super.paintComponent(g);
     // Runs on the first paint and after each reset: clears ksi, yy, fivs and xx and sets the
     // start point (8;6), tt 1.5, iter 1 and the flags. nach is cleared at the end so this runs
     // only once per reset.
     if (applet.nach == true) {
              applet.iter11=0;
              for (int ii=0;ii<20;ii++)
                for (int jj = 0; jj < 5; jj++)
                  for (int kkn=0;kkn<2;kkn++){
                     applet.ksi[ii][jj][kkn]=0;
                     applet.yy[ii][jj][kkn]=0;
                  }
               for (int ii=0;ii<100;ii++)
                  {applet.fivs[ii][0]=0;}
               for (int ii=0;ii<20;ii++)
                  for (int kkn=0;kkn<2;kkn++)
                      applet.xx[ii][kkn]=0;
			
              applet.xx[0][0] = 8;
              applet.xx[0][1] = 6;
              applet.iter1 = 0;
              applet.kk = 0;
              applet.okon=false;
              applet.iter=1;
              applet.tt=1.5;
               applet.iter4=1;
              applet.nach = false;
        }

           //Заголовок
           g.setColor(new Color(130,0,80));    
           // The header font and colour are set before every text block, because the helpers Ind_n
           // and Ind_v leave the font at 14-point bold.
           g.setFont(new Font("SansSerif", Font.BOLD, 16));
           g.drawString("Пример",240,16);
           
           g.setColor(new Color(180,0,80));    
           g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 13));
           g.drawString("Задача:  ",15,30);
           // Section captions: task, plot on the left, parameter panel on the right, formula box
           // and solution text area below.
           g.drawString("Графическая иллюстрация:                                           Зададим величины:", 10, 62);
           g.drawString(" Формула:  ", 363, 308);
           g.drawString("Решение:  ", 10, 375);        

         g.setColor(new Color(0,0,80));    
         g.setFont(new Font("SansSerif", Font.BOLD, 14));
         
        // The blanks in this text are filled by the Ind_n and Ind_v calls below, which draw x1, x2
        // and the two exponents at matching pixel positions.
        g.drawString("Найти минимум функции  f(x) = (    - 5)  +      методом",78,30);
        g.drawString("наилучшей пробы ", 178, 50);
        applet.Ind_n(g, "x", "1", 308, 30);
        applet.Ind_n(g, "x", "2", 365, 30);
        // A blank symbol with a raised "2" draws just the exponent over the gap left in the task
        // text.
        applet.Ind_v(g, " ", "2", 338, 27);
        applet.Ind_v(g, " ", "2", 366, 27);
        
        
        //Рисуем области
         g.setColor(new Color(255,255,255));
         // White panels: the plot (2,67), the parameter list (360,67), the formula box (360,315)
         // and the solution text (2,380). Later fills in white on these areas erase text.
         g.fillRect(2,67,340,294);
         g.fillRect(360,67,170,225);
         g.fillRect(360,315,170,46);
         g.fillRect(2,380,530,128);
         
         g.setColor(new Color(157,187,255));
         g.drawRect(2,67,340,294);
         g.drawRect(360,67,170,225);
         g.drawRect(360,315,170,46);
         g.drawRect(2,380,530,128);
         
         g.setColor(new Color(0,0,80));  
         g.setFont(new Font("SansSerif", Font.BOLD, 12));
         // Static list of the method's parameters; the steps later redraw some entries in red to
         // highlight them.
         g.drawString(" = ( 8 ; 6 )   - начальная", 383, 90);
         g.drawString("точка", 493, 105);
         g.drawString("N = 6 - предельное", 370, 120);
         g.drawString("количество итераций ", 400, 137);
         g.drawString("М = 5 - число испытаний", 370, 160);
         g.drawString("на текущей итерации", 402, 175);
         g.drawString("β=0,618 - коэффициент", 370, 195);
         g.drawString("сжатия", 483, 210);
         
         g.setFont(new Font("SansSerif", Font.BOLD, 12));
         g.drawString(" = 1.5 - начальная", 383, 228);
         g.drawString("величина шага", 440, 243);
         g.drawString("R=0.5 - минимальная ", 370, 264);
         g.drawString("величина шага", 440, 280);
         
         applet.Ind_n(g,"t", "0", 370,228);
         applet.Ind_v(g,"x", "0", 370, 90);
         // The generic update formula x(k+1) = x(k) + t(k) * S(k); step 3 hides it by redrawing it
         // in the background colour.
         g.drawString("=     +     *  ", 413, 340);
         applet.Ind_v(g,"x", "k+1", 383, 340);
         applet.Ind_v(g,"x", "k", 424, 340);
         applet.Ind_n(g,"t", "k", 453, 340);
         applet.Ind_v(g,"S", " k", 480, 340);
         
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 16));
        // Shows the page code as "iteration.step", for example iter 23 draws "2." at x 10 and "3"
        // at x 25.
        g.drawString(""+applet.iter%10,25,400);
        g.drawString(applet.iter/10+".",10,400);
        g.setColor(Color.black);
        
        //линия Оy
        g.drawLine(104, 70, 104, 360);
        // Two short strokes form the arrowhead at the top of the vertical axis; the same pattern
        // ends the horizontal axis.
        g.drawLine(104, 70, 109, 75);
        g.drawLine(104, 70, 99, 75);
        
        //линия Ox
        g.drawLine(5, 301, 338, 301);
        g.drawLine(339, 301, 334, 306);
        g.drawLine(339, 301, 334, 296);

       applet.Ind_n(g,"x","2",110,80);
        applet.Ind_n(g,"x","1",327,317);
        
        
      //Определим точки на оси Ох  и Оy
        g.setFont(new Font("SansSerif", Font.BOLD,11));
        g.setColor(Color.darkGray);
        int i;
        // Plot mapping: a point (x1;x2) appears at pixel (104 + 20·x1, 301 - 20·x2), 20 pixels per
        // unit. The ticks at 164 + 20i therefore mark x1 values -5 to 11, and 164 is x1 = 3.
        for (i = -8; i < 9; i++) {
          g.drawLine(164 + (i * 20), 299, 164 + (i * 20), 303);
        }
        g.drawString("3", 162, 314);
        g.drawString("- 1", 76, 314);
        g.drawString("1", 122, 314);
        g.drawString("- 3", 36, 314);
        g.drawString("5", 202, 314);
        g.drawString("7", 242, 314);
        g.drawString("9", 282, 314);
        
        // Ticks at 201 + 20i mark x2 values -2 to 11, and 201 is x2 = 5, matching the labels drawn
        // next to them.
        for (i = -6; i < 8; i++) {
          g.drawLine(102, 201 + 20 * i, 106, 201 + 20 * i);
        }
        g.drawString("1", 93, 285);
        g.drawString("3", 93, 245);
        g.drawString("5", 93, 205);
        g.drawString("- 1",88, 325);
        g.drawString("7", 93, 165);
        g.drawString("9", 93, 125);
        
        
        
        g.setColor(new Color(0,0,170));  
        g.setFont(new Font("SansSerif", Font.BOLD, 12));
        // The small digits drawn next are the indices and exponents of this formula, placed by
        // hand.
        g.drawString("f(x) = (x  - 5)   +  x",205, 83);
        g.setFont(new Font("SansSerif", Font.BOLD,10));
        g.drawString("1", 249, 87);
        g.drawString("2", 303, 87);
        g.drawString("2", 275, 77);
        g.drawString("2", 304, 77);
        
         //Пометим начальную точку
        g.setColor(Color.red);
        // The start coordinates 8 and 6 are marked in red on the axes.
        g.drawString("8", 264, 314);
        g.drawString("6", 93, 185);
        
        //Рисуем линии уровня вокруг точки минимума
        g.setColor(new Color(0,0,220));
        // Three circles of radius 20, 40 and 60 pixels (1, 2 and 3 units), all centred at pixel
        // (204,300), which maps to about (5;0).
        for (i = 0; i < 3; i++)
          g.drawOval(184-i*20, 280-i*20, 40 + i * 40, 40 + i * 40);
        g.setColor(Color.red);
        
       // Dashed line from the start point down to the axis: 12 dashes, 5 pixels long every 10
       // pixels. For x0 = (8;6) it runs from y 183 down to 303, at x 266.
       for (i = 0; i < 12; i++) {
        g.drawLine(106 + (int)(applet.xx[0][0]*20), 303 - (int)(applet.xx[0][1]*20) + (i * 10), 106 + (int)(applet.xx[0][0]*20), 303 - (int)(applet.xx[0][1]*20) + (i * 10) +5);
      }

      // Dashed line from the start point left to the vertical axis: 16 dashes every 10 pixels, 160
      // pixels, which for x1 = 8 ends at x 106.
      for (i = 0; i < 16; i++) {
        g.drawLine(106 + (int)(applet.xx[0][0]*20) - (i * 10), 302 - (int)(applet.xx[0][1]*20), 106 + (int)(applet.xx[0][0]*20) - (i * 10) - 5, 302 - (int)(applet.xx[0][1]*20));
      }
        
        
        g.setColor(new Color(180,0,60));
        // The 5×5 dot at (202,299) marks the point mapped to about (5;0); the next dot marks x0.
        g.fillOval(202,299,5,5);
        g.fillOval(104+(int)(applet.xx[0][0]*20),301-(int)(applet.xx[0][1]*20),5,5);
        applet.Ind_v(g,"x","0",104+(int)(applet.xx[0][0]*20)-10,301-(int)(applet.xx[0][1]*20)-5);
        // From iteration 1 on, the path from x0 through the accepted points up to xx[iter11] is
        // drawn, each segment ending at a dot labelled with its index.
        if (applet.iter/10>0)
        {      int popa = applet.iter11+1;
        
               for (i=1;i<popa;i++)
               {
        
                   // A point is drawn only when both coordinates are nonzero, so entries not yet
                   // filled add no segment back to the origin.
                   if (applet.xx[i][0]!=0 && applet.xx[i][1]!=0)
                   {
                      g.drawLine(104+(int)(applet.xx[i][0]*20)+2,301-(int)(applet.xx[i][1]*20)+2,104+(int)(applet.xx[i-1][0]*20)+2,
                      301-(int)(applet.xx[i-1][1]*20)+2);
                      
                      
                      g.fillOval(104+(int)(applet.xx[i][0]*20),301-(int)(applet.xx[i][1]*20),5,5);
                      // Labels for points 2 and 6 are set to the right of the dot instead of the
                      // left.
                      if (i!=2 && i!=6)
                         applet.Ind_v(g,"x",""+i,104+(int)(applet.xx[i][0]*20)-10,301-(int)(applet.xx[i][1]*20)-5);
                      else
                          applet.Ind_v(g,"x",""+i,104+(int)(applet.xx[i][0]*20)+6,301-(int)(applet.xx[i][1]*20)+3);
                   }
               }
               // After the loop i equals iter11+1, the point stored by the last successful step 4,
               // so on the final page that point is labelled as the result. The white fill then
               // covers the solution text area.
               if (applet.okon == true){
               applet.Ind_v(g,"= x",""+i,104+(int)(applet.xx[i][0]*20)+20,301-(int)(applet.xx[i][1]*20)+3);
               g.setColor(Color.red);
               applet.Ind_v(g,"x","*",104+(int)(applet.xx[i][0]*20)+6,301-(int)(applet.xx[i][1]*20)+3);
               g.setColor(Color.white);
               g.fillRect(10, 400, 470, 50);
                  g.drawString("dfsdf", 10, 10);   
               }
        
        }
        
         //Решение 1-го шага
        if (applet.iter%10==1){
                g.setColor(Color.red);
                g.setColor(new Color(0,0,80));
                g.drawString("Построим линии уровня. Зададим начальную точку     =("+8+";"+6+").",40,400);
                applet.Ind_v(g,"x","0",412,400);
                g.drawString("Положим k="+0+", j="+1+". Каждую последующую точку будем находить",10,420);
                g.drawString("по формуле:",10,440);
                g.drawString("=     +     *     .",153,440);
                applet.Ind_v(g,"x","k+1",123,440);
                applet.Ind_v(g,"x","k",164,440);
                applet.Ind_n(g,"t", "k", 193,440);
                applet.Ind_v(g,"S", " k", 220,440);
        }
       //Решение 2-го шага
        if (applet.iter%10==2){
        // Step 2 loads the directions for iteration k from column k of Sx and Sy into ksi[k] and
        // lists them with one decimal place per coordinate as stored.
        g.setColor(new Color(0,0,80));
        g.setFont(new Font("SansSerif", Font.BOLD, 14));    
        // The copy happens only when iter1 is 0, so revisiting this page with the back button
        // keeps the stored values.
        if (applet.iter1==0)
             for(i=0;i<5;i++)
             {applet.ksi[applet.iter/10][i][0]=applet.Sx[i][applet.iter/10];
              applet.ksi[applet.iter/10][i][1]=applet.Sy[i][applet.iter/10];}

            g.drawString("При помощи генерирования случайных векторов    , j=1...5,",40,400);       
        g.drawString("получаем     =("+applet.ksi[applet.iter/10][0][0]+";"+applet.ksi[applet.iter/10][0][1]+"),        =("+applet.ksi[applet.iter/10][1][0]+";"+applet.ksi[applet.iter/10][1][1]+"),        =("+applet.ksi[applet.iter/10][2][0]+";"+applet.ksi[applet.iter/10][2][1]+")",10,420);
        g.drawString("    =("+applet.ksi[applet.iter/10][3][0]+";"+applet.ksi[applet.iter/10][3][1]+"),       =("+applet.ksi[applet.iter/10][4][0]+";"+applet.ksi[applet.iter/10][4][1]+").",10,440);
        // The S labels for vectors 1, 2, 3 and 5 use row k of Skoox, minus 30, because the lengths
        // of the printed numbers differ between iterations.
        applet.Ind_v(g,"S"," j", 400,400);applet.Ind_v(g,"S","1", applet.Skoox[applet.iter/10][0]-30,420);applet.Ind_v(g,"S","2", applet.Skoox[applet.iter/10][1]-30,420);applet.Ind_v(g,"S","3", applet.Skoox[applet.iter/10][2]-30,420);
        applet.Ind_v(g,"S","5", applet.Skoox[applet.iter/10][3]-30,440);applet.Ind_v(g,"S","4", 10,440); 
        }
        //Решение 3-го шага
        if (applet.iter%10==3){
                // Step 3: builds the five trial points around the current point, draws them with
                // the search circle and shows the computation of the first one.
                g.setColor(Color.red);
                // Perem fills yy[k][jj] from xx[iter11], tt and ksi[k][jj]. With iter1 set to 1
                // after a back move, the stored points are kept.
                if (applet.iter1==0){
                for (int jj=0;jj<5;jj++){
                  applet.Perem(applet.iter/10,jj);

                }}

        // Redrawing the generic formula in the panel's background colour hides the dark copy drawn
        // earlier in this paint, so the trial-point formula can take its place.
        g.setColor(new Color(247,247,255));
        g.drawString("=     +     *  ", 413, 340);
         applet.Ind_v(g,"x", "k+1", 383, 340);
         applet.Ind_v(g,"x", "k", 424, 340);
         applet.Ind_n(g,"t", "k", 453, 340);
         applet.Ind_v(g,"S", " k", 480, 340);
         
        g.setColor(new Color(0,0,80));
        // Circle of radius tt units (20·tt pixels) around the current point. The +3 offset centres
        // it on the 5-pixel dot; tt = 1.5 gives a 60-pixel diameter.
        g.drawOval(107+(int)(applet.xx[applet.iter11][0]*20)-(int)(20*applet.tt), 304-(int)(applet.xx[applet.iter11][1]*20)-(int)(20*applet.tt), (int)(40*applet.tt), (int)(40*applet.tt));
                g.setColor(Color.blue);


                // For iterations 0 and 1 the trial-point labels sit at hand-placed pixels; from
                // iteration 2 on they are placed from each point's mapped position plus a
                // per-label offset.
                if (applet.iter/10==0){
                applet.Ind_v(g,"y","1", 299, 177);
                applet.Ind_v(g,"y","5", 219, 196);
                applet.Ind_v(g,"y","3", 230, 162);
                applet.Ind_v(g,"y","4", 283, 219);
                applet.Ind_v(g,"y","2", 238, 223);}

                if (applet.iter/10==1){
                applet.Ind_v(g,"y","1", 285, 200);
                applet.Ind_v(g,"y","5", 255, 252);
                applet.Ind_v(g,"y","3", 202, 200);
                applet.Ind_v(g,"y","4", 225, 174);
                applet.Ind_v(g,"y","2", 280, 237);}

                if (applet.iter/10==2){
                applet.Ind_v(g,"y","1",104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+3);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][4][1]*20) +10);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-7 );
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+10);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2 );
                }

                if (applet.iter/10==3){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-2);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+12);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+18);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-15, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20), 301-(int)(applet.yy[applet.iter/10][1][1]*20)-7);
                }

                if (applet.iter/10==4){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+3);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-4);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+9);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+6);
                }

                if (applet.iter/10==5){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+5);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-9, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+18);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2);
                }

                if (applet.iter/10==6){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-12, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+16);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+6, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+14);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-4, 301-(int)(applet.yy[applet.iter/10][2][1]*20)-5);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+5, 301-(int)(applet.yy[applet.iter/10][3][1]*20)-3);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+4);
                }

                 // One dot per trial point, using the same mapping as the path.
                 for (int ii=0;ii<5;ii++)
        g.fillOval(104+(int)(applet.yy[applet.iter/10][ii][0]*20),301-(int)(applet.yy[applet.iter/10][ii][1]*20),5,5);
        
        g.setColor(new Color(157,187,255));

 g.setColor(Color.red);
      // Red arrow with a small filled head pointing from the text area into the formula box.
      g.drawLine(375, 327, 356, 308);
      g.drawLine(375, 327, 368, 327);
      g.drawLine(375, 327, 375, 320);
      g.drawLine(368, 327, 375, 320);
      for (i = 1; i <= 6; i++) {
        g.drawLine(368 + i, 327, 368 + i, 327 - i);
      }
     // Replaces the generic formula with y(j) = x(k) + t(k) · S(j) / ||S(j)||, drawn as a fraction
     // with a horizontal bar.
     g.drawString(" =     +     * ", 390, 340);
     applet.Ind_v(g, "y", "j", 380, 340);
     applet.Ind_v(g, "x", "k", 405, 340);
     applet.Ind_n(g, "t", "k", 434, 340);    
     g.drawLine(460, 336, 496, 336);
     applet.Ind_v(g,"S"," j", 473, 330);
     g.drawString("||     ||", 462, 350);
     applet.Ind_v(g,"S"," j", 473, 350);
     g.setColor(Color.red);
     // The norm of the first direction is rounded for display with the same rule as Uzim. For
     // (0.81;0.41) the norm is about 0.9079, which becomes 90 hundredths, then 90 with the last
     // digit dropped, so 0.9.
     double kkt=Math.sqrt(applet.ksi[applet.iter/10][0][0]*applet.ksi[applet.iter/10][0][0]+applet.ksi[applet.iter/10][0][1]*applet.ksi[applet.iter/10][0][1]);
    int ii=(int)(kkt*100); 
    int jj;
    if(ii%10>5)  { jj=(ii/10+1)*10;  }  else  jj=(ii/10)*10;
    kkt=(double)jj/100;
     
    g.setColor(new Color(0,0,80));  
    // Heading for the trial points, with the labels y(m) and t(k) drawn into the gaps.
    g.drawString("Находим       точек, m=1..5, лежащих на гиперсфере радиуса      ",40,400);
    // Shows the first trial point in full: centre, tt, the direction written over its rounded
    // norm, and the stored result.
    g.drawString("с центром в точке     :     =("+applet.xx[applet.iter11][0]+","+applet.xx[applet.iter11][1]+") + "+applet.tt+" *                      =("+applet.yy[applet.iter/10][0][0]+";"+applet.yy[applet.iter/10][0][1]+");",10,420);
    g.drawString("("+applet.ksi[applet.iter/10][0][0]+";"+applet.ksi[applet.iter/10][0][1]+")", 292,415);
    
    applet.Ind_v(g,"y","m",110,400); applet.Ind_n(g,"t", "k", 474,400);
    applet.Ind_v(g, "x", ""+applet.iter11, 143, 420);
    applet.Ind_v(g, "y","1", 167, 420);
    g.drawLine(295, 420, 354, 420);
    g.drawString("||"+kkt+"||", 304, 435);
    
    // The other four trial points appear with their stored coordinates only.
    g.drawString("    =("+applet.yy[applet.iter/10][1][0]+";"+applet.yy[applet.iter/10][1][1]+");",10,460);
        applet.Ind_v(g, "y", "2", 10, 460);

     g.drawString("    =("+applet.yy[applet.iter/10][2][0]+";"+applet.yy[applet.iter/10][2][1]+");",120,460);
        applet.Ind_v(g, "y", "3", 120, 460);

    g.drawString("    =("+applet.yy[applet.iter/10][3][0]+";"+applet.yy[applet.iter/10][3][1]+");",230,460);
        applet.Ind_v(g, "y", "4", 230, 460);
    
     g.drawString("    =("+applet.yy[applet.iter/10][4][0]+";"+applet.yy[applet.iter/10][4][1]+");",340,460);
        applet.Ind_v(g, "y", "5", 340, 460);


        }//3-го шага
        
       // Релазация 4-го шага
        if (applet.iter%10==4){

        // Step 4: evaluates f at the five trial points, finds the best, compares it with the
        // current point and either accepts it or sends the walkthrough to step 5.
        double ymin;
        int nom=0;
        int ii;
        // ymin and nom start from trial 0; because only a strictly smaller value replaces them,
        // the lowest index wins a tie.
        ymin=applet.Funct(applet.yy[applet.iter/10][0][0],applet.yy[applet.iter/10][0][1]);
        // After the search, five becomes 1 only when ymin is strictly greater than f at the
        // current point, so an equal value counts as a success.
        for (ii=1;ii<5;ii++)
         {if (applet.Funct(applet.yy[applet.iter/10][ii][0],applet.yy[applet.iter/10][ii][1])<ymin)
         {ymin=applet.Funct(applet.yy[applet.iter/10][ii][0],applet.yy[applet.iter/10][ii][1]); nom=ii; }
         }
         
         //Сравним значение функции в последней точке со значениями точки-успешника
         if(ymin>applet.Funct(applet.xx[applet.iter11][0],applet.xx[applet.iter11][1]) )
         { applet.five=1;
             
         }

         
      // The plot detail for this step (circle, trial points, marks) is skipped once the search has
      // ended.
      if (applet.okon==false){
        g.setColor(new Color(0,0,80));
        // Blue dots and labels are drawn for all five trials first; the red ones drawn next
        // overwrite all but the best.
        g.drawOval(107+(int)(applet.xx[applet.iter11][0]*20)-(int)(20*applet.tt), 304-(int)(applet.xx[applet.iter11][1]*20)-(int)(20*applet.tt), (int)(40*applet.tt), (int)(40*applet.tt));
                g.setColor(Color.blue);


                if (applet.iter/10==0){
                applet.Ind_v(g,"y","1", 299, 177);
                applet.Ind_v(g,"y","5", 219, 196);
                applet.Ind_v(g,"y","3", 230, 162);
                applet.Ind_v(g,"y","4", 283, 219);
                applet.Ind_v(g,"y","2", 238, 223);}

                if (applet.iter/10==1){
                applet.Ind_v(g,"y","1", 285, 200);
                applet.Ind_v(g,"y","5", 255, 252);
                applet.Ind_v(g,"y","3", 202, 200);
                applet.Ind_v(g,"y","4", 225, 174);
                applet.Ind_v(g,"y","2", 280, 237);}

                if (applet.iter/10==2){
                applet.Ind_v(g,"y","1",104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+3);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][4][1]*20) +10);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-7 );
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+10);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2 );
                }

                if (applet.iter/10==3){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-2);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+12);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+18);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-15, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20), 301-(int)(applet.yy[applet.iter/10][1][1]*20)-7);
                }

                if (applet.iter/10==4){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+3);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-4);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+9);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+6);
                }

                if (applet.iter/10==5){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+5);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-9, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+18);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2);
                }

                if (applet.iter/10==6){
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-12, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+16);
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+6, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+14);
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-4, 301-(int)(applet.yy[applet.iter/10][2][1]*20)-5);
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+5, 301-(int)(applet.yy[applet.iter/10][3][1]*20)-3);
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+4);
                }

                 for (ii=0;ii<5;ii++)
        g.fillOval(104+(int)(applet.yy[applet.iter/10][ii][0]*20),301-(int)(applet.yy[applet.iter/10][ii][1]*20),5,5);

            // The trials other than nom are redrawn in red, the best stays blue, and each losing
            // trial then gets a red label and a cross.
            g.setColor(Color.red);
                for (ii=0;ii<5;ii++)
                if (ii!=nom)
        g.fillOval(104+(int)(applet.yy[applet.iter/10][ii][0]*20),301-(int)(applet.yy[applet.iter/10][ii][1]*20),5,5);

                if (applet.iter/10==0){
                if (nom!=0)
                applet.Ind_v(g,"y","1", 299, 177);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 219, 196);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 230, 162);
                if (nom!=3)
                applet.Ind_v(g,"y","4", 283, 219);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 238, 223);}

                if (applet.iter/10==1){
                if (nom!=0)
                applet.Ind_v(g,"y","1", 285, 200);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 255, 252);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 202, 200);
                if (nom!=3)
                applet.Ind_v(g,"y","4", 225, 174);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 280, 237);}

                if (applet.iter/10==2){
                if (nom!=0)
                applet.Ind_v(g,"y","1",104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+3);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][4][1]*20) +10);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-7 );
                if (nom!=3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+10);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2 );
                }

                if (applet.iter/10==3){
                if (nom!=0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-2);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+12);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+18);
                if (nom!=3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-15, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20), 301-(int)(applet.yy[applet.iter/10][1][1]*20)-7);
                }

                if (applet.iter/10==4){
                if (nom!=0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+3);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-4);
                if (nom!=3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+9);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+6);
                }

                if (applet.iter/10==5){
                if (nom!=0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+5);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-9, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+18);
                if (nom!=3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2);
                }

                if (applet.iter/10==6){
                if (nom!=0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-12, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+16);
                if (nom!=4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+6, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+14);
                if (nom!=2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-4, 301-(int)(applet.yy[applet.iter/10][2][1]*20)-5);
                if (nom!=3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+5, 301-(int)(applet.yy[applet.iter/10][3][1]*20)-3);
                if (nom!=1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+4);
                }

                 // Each cross is two 10-pixel diagonals centred on the trial point's dot.
                 for (ii=0;ii<5;ii++)
                 if (ii!=nom){
        g.drawLine(101+(int)(applet.yy[applet.iter/10][ii][0]*20),298-(int)(applet.yy[applet.iter/10][ii][1]*20), 111+(int)(applet.yy[applet.iter/10][ii][0]*20), 308-(int)(applet.yy[applet.iter/10][ii][1]*20)  );
        g.drawLine(101+(int)(applet.yy[applet.iter/10][ii][0]*20),308-(int)(applet.yy[applet.iter/10][ii][1]*20), 111+(int)(applet.yy[applet.iter/10][ii][0]*20), 298-(int)(applet.yy[applet.iter/10][ii][1]*20)  );
                 }}//окон
                 
        // Highlights the N line of the parameter panel in red and points an arrow at it, since
        // this step tests the iteration limit.
        g.setFont(new Font("SansSerif", Font.BOLD, 12));
        g.setColor(Color.red);
        g.drawString("N = 6",370, 120);
        g.drawLine(365, 107, 346, 88);
        g.drawLine(365, 107, 358, 107);
        g.drawLine(365, 107, 365, 100);
        g.drawLine(358, 107, 365, 100);
        for (i = 1; i <= 6; i++) {
        g.drawLine(358 + i, 107, 358 +i, 107 - i);}
                 
     g.setFont(new Font("SansSerif", Font.BOLD, 14));
     g.setColor(new Color(0,0,80));  
     // Lists f at each trial point with its rounded value from Funct. The raised "2" calls supply
     // the squares missing from the printed text.
     g.drawString("Вычисляем значения функции во всех m точках:",40,400);
    g.drawString("f(   )=("+applet.yy[applet.iter/10][0][0]+"-5)  +"+applet.yy[applet.iter/10][0][1]+"   ="+applet.Funct(applet.yy[applet.iter/10][0][0],applet.yy[applet.iter/10][0][1])+";",10,420);applet.Ind_v(g,"y","1",20, 420);
    applet.Ind_v(g,"  ","2",73, 418);applet.Ind_v(g,"  ","2", 113, 418);
    g.drawString("f(   )=("+applet.yy[applet.iter/10][1][0]+"-5)  +"+applet.yy[applet.iter/10][1][1]+"   ="+applet.Funct(applet.yy[applet.iter/10][1][0],applet.yy[applet.iter/10][1][1])+";",10,440);applet.Ind_v(g,"y","2",20, 440);
        applet.Ind_v(g,"  ","2",73, 438);applet.Ind_v(g,"  ","2", 113, 438);
    g.drawString("f(   )=("+applet.yy[applet.iter/10][2][0]+"-5)  +"+applet.yy[applet.iter/10][2][1]+"   ="+applet.Funct(applet.yy[applet.iter/10][2][0],applet.yy[applet.iter/10][2][1])+";",10,460);applet.Ind_v(g,"y","3",20, 460);
      applet.Ind_v(g,"  ","2",72, 458);applet.Ind_v(g,"  ","2", 111, 458);
    g.drawString("f(   )=("+applet.yy[applet.iter/10][3][0]+"-5)  +"+applet.yy[applet.iter/10][3][1]+"   ="+applet.Funct(applet.yy[applet.iter/10][3][0],applet.yy[applet.iter/10][3][1])+";",220, 420);applet.Ind_v(g,"y","4",230, 420);
       applet.Ind_v(g,"  ","2",283, 418);applet.Ind_v(g,"  ","2", 323, 418);
    g.drawString("f(   )=("+applet.yy[applet.iter/10][4][0]+"-5)  +"+applet.yy[applet.iter/10][4][1]+"   ="+applet.Funct(applet.yy[applet.iter/10][4][0],applet.yy[applet.iter/10][4][1])+";",220, 440);applet.Ind_v(g,"y","5",230, 440);
       applet.Ind_v(g,"  ","2",283, 438);applet.Ind_v(g,"  ","2", 323, 438);       

       // Success branch: the best trial becomes the next accepted point and the iteration limit is
       // tested.
       if (applet.five==0)
           
           //Сдвигаем точку
       {
           // The new point is stored only on a computing paint, so a back move to this page cannot
           // overwrite the value reached earlier.
           if (applet.iter1==0){
           applet.xx[applet.iter11+1][0]=applet.yy[applet.iter/10][nom][0];
           applet.xx[applet.iter11+1][1]=applet.yy[applet.iter/10][nom][1];}
       g.drawString("f(   )="+ymin+"<f(   )="+applet.Funct(applet.xx[applet.iter11][0],applet.xx[applet.iter11][1])+", шаг удачный. Положим     =     =("+applet.yy[applet.iter/10][nom][0]+";"+applet.yy[applet.iter/10][nom][1]+"),    =    ="+applet.tt,10,480);
 
        // ss and ss1 hold the printed values; 7 pixels per character estimates their width so the
        // later labels line up. For ymin 63.4, ss has 4 characters and the x-label lands at 92 +
        // 28 - 30 = 90.
        String ss=""+ymin;
        String ss1=""+applet.Funct(applet.xx[applet.iter11][0],applet.xx[applet.iter11][1]);
        applet.Ind_v(g,"y",""+(nom+1), 20, 480);
        applet.Ind_v(g,"x", ""+applet.iter11, 92+ss.length()*7-30, 480);
        applet.Ind_v(g,"x", ""+(applet.iter11+1), 297+ss.length()*7+ss1.length()*7-30, 480);
        applet.Ind_v(g,"y",""+(nom+1), 324+ss.length()*7+ss1.length()*7-30, 480);
        applet.Ind_n(g,"t", ""+(applet.iter/10+1), 409+ss.length()*7+ss1.length()*7-30, 480);
        applet.Ind_n(g,"t", ""+applet.iter/10, 432+ss.length()*7+ss1.length()*7-30, 480);
        // With nn 5, iterations 0 to 5 continue to step 2, and iteration 6 ends the search.
        if (applet.iter/10<(applet.nn+1))
         {
         g.drawString("k="+applet.iter/10+"<N=6, перейдем к шагу 2.",10,500);
         }
        else{
            // Ending text showing the final point and its value, read back from xx[iter11+1].
            g.drawString("k="+applet.iter/10+"=N=6,",10,500);
            g.setColor(Color.red);
         g.drawString(" поиск закончен     =    =("
            +applet.yy[applet.iter/10][nom][0]+
            ","+applet.yy[applet.iter/10][nom][1]+")"+", f(   )=f(   )="+
         applet.Funct(applet.xx[applet.iter11+1][0],applet.xx[applet.iter11+1][1])+";" , 70, 500);
         applet.Ind_v(g,"x",""+(applet.iter11+1), 211, 500);
         applet.Ind_v(g,"x","*", 190, 500);
         applet.Ind_v(g,"x",""+(applet.iter11+1), 342, 500);
         applet.Ind_v(g,"x","*", 306, 500);
         // iter1 and okon make later paints reuse the stored result and freeze forward moves; the
         // white fills erase the lower text lines under the ending line.
         applet.iter1=1;
         g.setColor(Color.white);
         g.fillRect(230, 450, 270, 57);
         g.fillRect(9, 483, 470, 20);
         applet.okon=true;
         }
         

       }
       else
       {
           
        // Failure branch: only the best trial is marked, in red with its label and a cross, and
        // the text points to step 5.
        g.setColor(Color.red);
        
        // Redrawing the best trial's dot in red overrides the blue one drawn earlier.
        for (ii=0;ii<5;ii++)
                if (ii==nom)        
        g.fillOval(104+(int)(applet.yy[applet.iter/10][ii][0]*20),301-(int)(applet.yy[applet.iter/10][ii][1]*20),5,5);

                if (applet.iter/10==0){
                if (nom==0)
                applet.Ind_v(g,"y","1", 299, 177);
                if (nom==4)
                applet.Ind_v(g,"y","5", 219, 194);
                if (nom==2)
                applet.Ind_v(g,"y","3", 230, 162);
                if (nom==3)
                applet.Ind_v(g,"y","4", 283, 219);
                if (nom==1)
                applet.Ind_v(g,"y","2", 238, 223);}

                if (applet.iter/10==1){
                if (nom==0)
                applet.Ind_v(g,"y","1", 285, 200);
                if (nom==4)
                applet.Ind_v(g,"y","5", 255, 252);
                if (nom==2)
                applet.Ind_v(g,"y","3", 202, 200);
                if (nom==3)
                applet.Ind_v(g,"y","4", 225, 174);
                if (nom==1)
                applet.Ind_v(g,"y","2", 280, 237);}

                if (applet.iter/10==2){
                if (nom==0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-5);
                if (nom==4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-16, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                if (nom==2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-7 );
                if (nom==3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+10);
                if (nom==1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2 );}

                if (applet.iter/10==3){
                if (nom==0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-2);
                if (nom==4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+8, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+12);
                if (nom==2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-15, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+15);
                if (nom==3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-15, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                if (nom==1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20), 301-(int)(applet.yy[applet.iter/10][1][1]*20)-7);}

                if (applet.iter/10==4){
                if (nom==0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-5, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-2);
                if (nom==4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                if (nom==2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20), 301-(int)(applet.yy[applet.iter/10][2][1]*20)-4);
                if (nom==3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+10, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+10);
                if (nom==1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)+5, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-2);}

                if (applet.iter/10==5){
                if (nom==0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-10, 301-(int)(applet.yy[applet.iter/10][0][1]*20)-2);
                if (nom==4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+7, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+10);
                if (nom==2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-9, 301-(int)(applet.yy[applet.iter/10][2][1]*20)+17);
                if (nom==3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][3][1]*20)+14);
                if (nom==1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-2, 301-(int)(applet.yy[applet.iter/10][1][1]*20)-7);}

                if (applet.iter/10==6){
                if (nom==0)
                applet.Ind_v(g,"y","1", 104+(int)(applet.yy[applet.iter/10][0][0]*20)-12, 301-(int)(applet.yy[applet.iter/10][0][1]*20)+16);
                if (nom==4)
                applet.Ind_v(g,"y","5", 104+(int)(applet.yy[applet.iter/10][4][0]*20)+6, 301-(int)(applet.yy[applet.iter/10][4][1]*20)+14);
                if (nom==2)
                applet.Ind_v(g,"y","3", 104+(int)(applet.yy[applet.iter/10][2][0]*20)-4, 301-(int)(applet.yy[applet.iter/10][2][1]*20)-5);
                if (nom==3)
                applet.Ind_v(g,"y","4", 104+(int)(applet.yy[applet.iter/10][3][0]*20)+5, 301-(int)(applet.yy[applet.iter/10][3][1]*20)-3);
                if (nom==1)
                applet.Ind_v(g,"y","2", 104+(int)(applet.yy[applet.iter/10][1][0]*20)-14, 301-(int)(applet.yy[applet.iter/10][1][1]*20)+4);}

               // Same 10-pixel cross as for the losing trials, drawn here on the best one.
               g.fillOval(104+(int)(applet.yy[applet.iter/10][nom][0]*20),301-(int)(applet.yy[applet.iter/10][nom][1]*20),5,5);
       g.drawLine(101+(int)(applet.yy[applet.iter/10][nom][0]*20),298-(int)(applet.yy[applet.iter/10][nom][1]*20), 111+(int)(applet.yy[applet.iter/10][nom][0]*20), 308-(int)(applet.yy[applet.iter/10][nom][1]*20)  );
       g.drawLine(101+(int)(applet.yy[applet.iter/10][nom][0]*20),308-(int)(applet.yy[applet.iter/10][nom][1]*20), 111+(int)(applet.yy[applet.iter/10][nom][0]*20), 298-(int)(applet.yy[applet.iter/10][nom][1]*20)  );
       
       g.setColor(new Color(0,0,80));
       String ss=""+ymin;
        String ss1=""+applet.Funct(applet.xx[applet.iter11][0],applet.xx[applet.iter11][1]);
       
        // Failure text; ss supplies the width estimate for placing the x-index after the first
        // printed value.
        g.drawString("f(   )="+ymin+">f(   )="+applet.Funct(applet.xx[applet.iter11][0],applet.xx[applet.iter11][1])+", шаг неудачный. Перейдем к шагу 5. ", 10,480);
        applet.Ind_v(g,"y", ""+(nom+1), 20, 480);
        applet.Ind_v(g,"x", ""+applet.iter11, 92+ss.length()*7-30, 480);
        
       }
        }//4-го шага
      
      // On the 23rd forward press the final point is labelled on the plot and the text area is
      // blanked and replaced with a fixed closing summary.
      if (applet.step1 ==23)
      {
        applet.Ind_v(g,"= x",""+(applet.iter11+1),104+(int)(applet.xx[applet.iter11+1][0]*20)+20,301-(int)(applet.xx[applet.iter11+1][1]*20)+3);
        g.setColor(Color.red);
        applet.Ind_v(g,"x","*",104+(int)(applet.xx[applet.iter11+1][0]*20)+6,301-(int)(applet.xx[applet.iter11+1][1]*20)+3);
        g.setColor(Color.white);
        // Two white fills clear the solution text drawn earlier in this paint before the summary
        // goes on top.
        g.fillRect(10, 400, 470, 90);
        g.fillRect(41, 390, 470, 70);
        g.setColor(new Color(0,0,80));
        g.drawString("Положим      =     =(5.6;0.3), k="+6+"=N, поиск закончен.",50,400);
        applet.Ind_v(g,"x","6",126,400);
        applet.Ind_v(g,"y","1",151,400);
        g.setColor(Color.red);  
        g.drawString("     =     =(5.6;0.3);  f(    ) = f(    ) =0.4, с точностью 0,6708.",10,420);
        applet.Ind_v(g,"x","*",15,420);
        applet.Ind_v(g,"x","6",41,420);
        applet.Ind_v(g,"x","*",144,420);
        applet.Ind_v(g,"x","6",191,420);
        }

// Step 5: shrinks the step length by the factor β while it still exceeds the minimum R.
if (applet.iter%10==5)
   
         
     
   {   g.setFont(new Font("SansSerif",Font.BOLD,12));
       g.setColor(Color.red);
       // Highlights the β line of the parameter panel with a red arrow.
       g.drawString("β=0,618", 370,195);
       g.drawLine(365, 180, 346, 161);
      g.drawLine(365, 180, 358, 180);
      g.drawLine(365, 180, 365, 173);
      g.drawLine(358, 180, 365, 173);
      for (i = 1; i <= 6; i++) {
        g.drawLine(358 + i, 180, 358 + i, 180 - i);
      }
        
      g.setFont(new Font("SansSerif",Font.BOLD,14));
      g.setColor(new Color(0,0,80));  
      g.drawString("Проверим условие окончания",40,400);
      
       // tt is first reset to the value saved on leaving step 4, so repeated paints of this page
       // shrink it only once.
       applet.tt=applet.fivs[applet.iter-1][0];
       // The shrink happens only while tt is strictly greater than rr.
       if (applet.tt>applet.rr)
       {
           // Example: tt 1.5 gives 0.618 · 1.5 = 0.927, which Uzim turns into 0.9. A second shrink
           // gives about 0.556, then 0.5.
           double tt1=applet.bb*applet.tt;
           g.setColor(new Color(0,0,80));
           g.drawString("    =1.5 >R=0.5, положим     =0,618*"+applet.tt+"="+applet.Uzim(tt1)+", j=1 и перейдем к шагу 2." , 10,420);
           // The shrunk value is the one the forward handler saves into fivs for this page, and it
           // becomes the step length of the next iteration.
           applet.tt=applet.Uzim(tt1);
           applet.Ind_n(g,"t", ""+(applet.iter/10), 10,420);
           applet.Ind_n(g,"t", ""+(applet.iter/10), 182,420);
        }
       else
       {
           // When tt no longer exceeds rr, only the heading is shown and the page switches to
           // redisplay mode.
           applet.iter1=1;
           }
   }




               }
  }

  /**
   * Cuts a value to one decimal place. It rounds up only when the hundredths digit is above 5, and
   * digits beyond the hundredths are dropped first.
   */
  public double Uzim(double fack)
            {int ii, jj;
             // Example: 1.27 gives 127 hundredths, whose last digit 7 exceeds 5, so 130 and 1.3;
             // 1.25 gives 1.2. A negative value keeps a negative remainder, so -1.27 gives -1.2.
             ii=(int)(fack*100);
             if(ii%10>5)  { jj=(ii/10+1)*10; } else{ jj=(ii/10)*10; }
             fack=(double)jj/100;
             return fack;
             }
  /**
   * Evaluates (aa - 5)² + bb², rounded with Uzim. The bb parameter is the second coordinate here
   * and shadows the field of the same name.
   */
  public double Funct(double aa,double bb)

            {double kkt;
             // Example: (8;6) gives 9 + 36 = 45.0; (9.3;6.7) gives about 63.38, which Uzim rounds
             // to 63.4.
             kkt =(aa-5)*(aa-5)+bb*bb;
            return Uzim(kkt);
            }

/**
 * Builds trial point jk of iteration ik: the current point xx[iter11] plus tt times the unit
 * vector of ksi[ik][jk]. Each coordinate is rounded by Uzim.
 */
public void Perem( int ik,int jk )
                    {
  double kkt;
  // Example: x0 = (8;6), tt 1.5 and direction (0.81;0.41) with norm about 0.9079. The result is 8
  // + 1.338 = 9.338, rounded to 9.3, and 6 + 0.677 = 6.677, rounded to 6.7.
  kkt=xx[iter11][0]+tt*ksi[ik][jk][0]/Math.sqrt(ksi[ik][jk][0]*ksi[ik][jk][0]+ksi[ik][jk][1]*ksi[ik][jk][1]);
  yy[ik][jk][0]=Uzim(kkt);
  kkt=xx[iter11][1]+tt*ksi[ik][jk][1]/Math.sqrt(ksi[ik][jk][0]*ksi[ik][jk][0]+ksi[ik][jk][1]*ksi[ik][jk][1]);
  yy[ik][jk][1]=Uzim(kkt);
  }
   
}
