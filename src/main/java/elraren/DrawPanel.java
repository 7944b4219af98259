/*
 * Builds and replays a step-by-step trace of minimizing f = a(x1+b)^4 + c(x2+d)^4 with Newton-type
 * steps, shown on a Swing panel. setFunc picks a variant from the parallel static arrays, builds a
 * QuadFunc and calls go in a loop; each call writes the two text lines c and b and the next step
 * number. The loop records every step into cs, bs, steps and realsteps and stores each new iterate
 * in x1/x2 until nextStep is -1. paintComponent then draws the entry at index cc: axes, level
 * lines through LevelLines, the iterate path, formula text through Stringer, and a red arrow
 * beside the formula for that step. Nearly all state is static and shared, so setFunc has to run
 * before painting; it resets cc to 0 and totalPoints to 1.
 */
package elraren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class DrawPanel extends JPanel
{
  /**
   * Background of the panel itself; the hint boxes at the end of paintComponent are also filled
   * with it.
   */
  private Color ColorFon = new Color(247, 247, 255);

  /**
   * White fill for the framed boxes: the plot, the values box, the formulas box, the scale box and
   * the solution box.
   */
  private Color ColorPanelFon = new Color(255, 255, 255);
  private Color ColorPanelPamka = new Color(157, 187, 255);

  private Color ColorSubTitle = new Color(180, 0, 60);
  private Font FontSubTitle = new Font("Dialog", 3, 12);

  private Color ColorSolutionText = new Color(0, 0, 80);
  private Font FontSolutionText = new Font("Dialog", 1, 14);

  private Color ColorSolutionNumber = new Color(180, 0, 60);
  private Font FontSolutionNumber = new Font("Dialog", 3, 16);


  private Color ColorFormulaText = new Color(0, 0, 80);
  private Font FontFormulaText = new Font("Dialog", 1, 12);

  private Color ColorGraphicXY = new Color(50, 50, 50);
  
  private Color ColorLine = new Color(0, 0, 150);

  private Font FontGraphicXY = new Font("Dialog", 1, 10);


  private Color Colorhelp = new Color(10, 50, 140);

  /**
   * Written only by setPar.
   */
  public static int t = 0;
  public static int xOff = 0; //смещение окна рисования относительно левого угла экрана по краю
  public static int yOff = 2; //смещ-е окна рисования относительно левого угла экрана по краю
  public static int xLen = 340;  //длина панели рисования
  public static int yLen = 270;  //высота панели рисования
  /**
   * Pixel position of the coordinate origin inside the plot area; setFunc overwrites it per
   * variant and moveCenter shifts it.
   */
  public static int xCen = 60; //смещ. изобр. осей координат относ. лев. угла мира
  public static int yCen = 270-30; //смещ. изобр. осей координат относ. лев. угла мира
  public int fll;
  /**
   * Pixels per unit on both axes; for example scale 140 puts x1 = 0.8 at 112 px right of the
   * origin.
   */
  public static double scale = 50; //масштаб по осям

  // варианты задач

  static double[] x1s = {0.8, -0.6, 0.8,-0.5, -0.5, 0.2, 0.2, 0.1, 0.3,-0.3,-0.6, 0.8};
  /**
   * Start point (x1s[v], x2s[v]) of variant v; all variant arrays are indexed by the same v, so
   * each must hold 12 entries.
   */
  static double[] x2s = {0.5, -0.8, 0.6, 0.3, 0.3, 0.2,-0.2, 0.1, 0.1, 0.1,-0.8,-0.6};

  /**
   * Per-variant scale, applied by setFunc through setScale.
   */
  static double[] scales = {140, 130, 150, 150, 150, 150, 150, 150, 150, 180, 150, 150};

  /**
   * Per-variant origin offsets in pixels, copied into xCen and yCen by setFunc.
   */
  static int[] xCens = {160, 170, 40, 220, 220, 220, 220, 250, 250, 240, 175, 150}; //  смещ. цент. координат относительно лев. края
  static int[] yCens = {110, 30, 150, 130, 130,  60, 170, 100, 110,  90,  40, 120}; //  смещ. цент. координат относительно лев. края

  /**
   * Coefficients a, b, c, d of each variant; the displayed formula is a(x1+b)^4 + c(x2+d)^4, so
   * its minimum lies at (-b, -d), which setFunc stores in xEnd and yEnd.
   */
  static double[] aArr = {8.0, 8.0, 10.0, 5.0,  8.0, 3.0, 15.0, 10.0, 12.0, 14.0,  9.0, 13.0};
  static double[] bArr = {0.6,-0.4,  -0.5, 0.1,-0.2,  0.1, 0.1, 0.3, 0.3, 0.4, -0.5, 0.4};
  static double[] cArr = {12.0, 6.0,  4.0, 8.0,  3.0, 20.0, 4.0, 10.0, 8.0, 15.0, 5.0, 10.0};
  static double[] dArr = {0.4, 0.6,   0.5, 0.1, -0.1, 0.6, -0.6, 0.3, 0.4, 0.1, 0.7, 0.5};

  /**
   * Index of the chosen variant; paintComponent reads the coefficient arrays through it to print
   * the task text.
   */
  static int variant = 0;

  public static QuadFunc f = new QuadFunc(1,0,1,0);
  
  /**
   * Step number that go dispatches on: 1 to 3 run once, 4 to 11 repeat per iteration, and -1 ends
   * the trace.
   */
  public static int step = 0;
 
  public static int iter = 0;
  
  /**
   * Iteration index k shown in the texts; go increments it only in step 11 when the stop test
   * fails.
   */
  public static int k = 0;
  public static int nextStep = 0;
  /**
   * Number of iterates stored in x1/x2 during setFunc; paintComponent draws a level line through
   * each.
   */
  public static int nPoints = 0;
  /**
   * Number of iterates drawn as a path; go increments it at step 9, and setFunc resets it to 1
   * after the trace is built.
   */
  public static int totalPoints = 0;
  
  /**
   * Upper and lower text lines produced by the last go call; setFunc copies them into cs and bs.
   */
  public static String c = "diatel";
  public static String b = "diatel";
  
  /**
   * Pixel-space target (-b, -d) of the current variant.
   */
  public static double xEnd, yEnd;

  /**
   * All trace arrays hold 100 entries, so both the number of recorded steps and the number of
   * iterates must stay below 100, or setFunc throws ArrayIndexOutOfBoundsException.
   */
  public static double x1[] = new double[100];
  public static double x2[] = new double[100];
  public static String cs[] = new String[100];
  public static String bs[] = new String[100];
  public static String steps[] = new String[100];
  /**
   * Step number of each recorded entry; paintComponent copies realsteps[cc] back into step to
   * choose text positions and arrows.
   */
  public static int realsteps[] = new int[100];
  
  public static int count;
  /**
   * Index of the recorded entry that paintComponent displays.
   */
  public static int cc;

  /**
   * True for entries made at step 9, where a new iterate was appended to x1/x2.
   */
  public static boolean incPoints[] = new boolean[100];
  
 /**
  * Runs jbInit, printing any exception instead of passing it on, then registers the panel with
  * Stringer.
  */
 public DrawPanel() 
  {
  try 
    {
    jbInit();
    } 
   catch(Exception ex) 
     {
     ex.printStackTrace();
     }
 
    Stringer.setPanel(this);    
  }

  /**
   * Limits the red arrow to one per paint; drawAxes clears it, and it runs before any sc call.
   */
  static boolean wasArrow = false;
  /**
   * Runs the whole method once up front so the display can later step through stored entries
   * without recomputing; v must be 0 to 11.
   */
  public static void setFunc(int v)
  {
    // Restarts recording at entry 0, overwriting any earlier trace.
    count = 0;
    // variant is set to v, so the formula drawn in paintComponent uses the coefficients of the
    // chosen variant.
    variant = v;
    xCen = xCens[v];
    yCen = yCens[v];
    
    xEnd = -bArr[v];
    yEnd = -dArr[v];

    // Trace starts at step 1 with iteration 0.
    step = 1;
    k = 0;
    
    x1[0] = x1s[v];
    x2[0] = x2s[v];    
    
    f = new QuadFunc(aArr[v], bArr[v], cArr[v], dArr[v]);
    f.setx1x2(x1[0], x2[0]);
    // Only the start point is stored so far; step 9 appends the rest.
    nPoints = 1;
    
    // Each pass runs go for the current step, stores its texts and label, then moves to nextStep;
    // go sets nextStep to -1 once a stop test in step 5, 10 or 11 passes.
    while (step != -1)
      {
        go();
        cs[count] = c;
        bs[count] = b;
        
        
        realsteps[count] = step;        
        
        // When step 11 fails, go has already incremented k before this line, so the label uses
        // k-1; e.g. the first failing step 11 leaves k = 1 and is labelled "0.11".
        int z = k;
        if (step == 11 && nextStep != -1) z = k-1;
        steps[count] = "".concat("").concat(String.valueOf(z)).concat(".").concat(String.valueOf(step)).concat("");
        incPoints[count] = false;
        // Step 9 computed x^{k+1}; it is read from f here, before step 11 may move f to that
        // point.
        if (step == 9)
          {
            x1[nPoints] = f.x1New();
            x2[nPoints] = f.x2New();
            nPoints++;
            incPoints[count] = true;
          }
        step = nextStep;
        count++;
      }
    // go changed f, k and totalPoints while building the trace, so they are rewound to the start
    // state that the display begins with.
    step = 1;
    k = 0;
    f.setx1x2(x1[0], x2[0]);
    totalPoints = 1;
    cc = 0;
    // Also rebuilds the level lines with the new origin and scale.
    setScale(scales[v]);
  }

  /**
   * Shifts the origin by (sx, sy) pixels and passes the new geometry to LevelLines.init so the
   * level lines follow.
   */
  public static void moveCenter(int sx, int sy)
  {
    xCen += sx; yCen += sy;
    LevelLines.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(0,0,150));
  }
  
  /**
   * Sets pixels per unit and passes it to LevelLines.init with the current origin.
   */
  public static void setScale(double sc)
  {
    scale = sc;
    LevelLines.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color(0,0,150));
  }  
  
  /**
   * State machine over step: it fills c and always sets nextStep except in the default case; it
   * fills b only for some steps. Steps 4 and 9 leave b at its previous value, but paintComponent
   * never draws b for those steps.
   */
  public static void go()
  {
    switch(step)
    {
      case 1  : c = "".concat("Задаем x^{0} = (").concat(f.x1Str()).concat("; ").concat(f.x2Str())
                .concat("), ε_{1} = ").concat(f.eps1Str()).concat(", ε_{2} = ").concat(f.eps2Str()).
                concat(". ").concat("Строим линии уровня");
                b="функции f(x).";
                nextStep = step+1;
                break;
                
      case 2  : c = "".concat("Найдем градиент ∇f(x) = ").concat(f.gradientStr()).concat("");
                b = "";
                nextStep = step+1;
                break;
                
      case 3  : c = "Найдем матрицу Гессе";
                b = "".concat("H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = ").
                       concat(f.gesseStr()).concat("");
                nextStep = step+1;
                break;
                
      // The gradient text is built for every k.
      case 4  : c = "".concat("Вычислим градиент в точке x^{").concat(String.valueOf(k)).concat("}:").
                                concat("∇f(x^{").concat(String.valueOf(k)).concat("}) = #{").concat(f.g1Str()).concat("}{") 
                                .concat(f.g2Str()).concat("}");
                                                       
                nextStep = step+1;                
                break;
                
      case 5  : c = "".concat("Проверим выполнение критерия окончания: ∥∇f(x^{").concat(String.valueOf(k)).
                      concat("})∥ ≤ ε_{1}:");
                // Stop test on the gradient norm; passing ends the trace at x^k.
                if (f.gNorm() <= f.eps1)
                  {
                    b = "".concat(String.valueOf(f.gNormStr())).concat(" ≤ ").concat(f.eps1Str()).
                         concat("; условие выполняется,n{}значит r{}x^{*} = x^{").concat(String.valueOf(k)).
                         concat("} = #{").concat(f.x1Str()).concat("}{").concat(f.x2Str()).concat("}e{}").
                         concat(" - искомое приближение к решению.");
                    
                    nextStep = -1;
                  }
                else
                  {
                    b = "".concat(String.valueOf(f.gNormStr())).concat(" > ").concat(f.eps1Str()).
                          concat("; условие не выполняется, переходим к следующемуn{}шагу.");
                
                    nextStep = step + 1;
                  }
                break;
                
      case 6  : c = "".concat("Вычисляем матрицу H(x^{").concat(String.valueOf(k)).concat("}) = ").concat(f.hStr()).concat("");
                        
                nextStep = step+1;
                b = "";              
                break;
              
      case 7  : c = "".concat("Вычисляем значение обратной матрицы: H^{-1}(x^{").concat(String.valueOf(k)).concat("}) = ").
                                concat(f.h_1Str()).concat("");
                        
                nextStep = step+1;               
                b = "";               
                break;

      case 8  : c = "".concat("Вычисляем d_{").concat(String.valueOf(k)).concat("} = -H^{-1}(x^{").concat(String.valueOf(k)).concat("})").
                                concat("∇f(x^{").concat(String.valueOf(k)).concat("}) = ").
                                concat("- ").concat(f.h_1Str()).concat("#{").concat(f.g1Str()).
                                concat("}{").concat(f.g2Str()).concat("} = ").
                                concat("#{").concat(f.d1Str()).concat("}{") 
                                .concat(f.d2Str()).concat("}");
                
                nextStep = step+1;               
                b = "";              
                break;
                
      case 9  : c = "".concat("Находим точку x^{").concat(String.valueOf(k+1)).concat("} = x^{")
                        .concat(String.valueOf(k)).concat("} + t_{k}d^{").concat(String.valueOf(k)).concat("} = ")
                        .concat("#{").concat(f.x1Str()).concat("}{") 
                        .concat(f.x2Str()).concat("} + ").concat(f.tStr()).concat(" #{").concat(f.d1Str())
                        .concat("}{").concat(f.d2Str()).concat("} = ")
                        .concat("#{").concat(f.x1NewStr()).concat("}{").concat(f.x2NewStr())
                        .concat("}");
                
                nextStep = step+1;               
                // Counts the new iterate; setFunc later resets this so the path grows as the
                // display advances.
                totalPoints++;
                b = "";
                break;

      case 10 : c = "".concat("Проверяем выполнение условия ∥x^{").
                        concat(String.valueOf(k+1)).
                        concat("} - x^{").concat(String.valueOf(k)).concat("}∥ = < ε_{2}: ");
                // Stop test on the step length ‖x^{k+1} − x^k‖ against eps2.
                if (f.dxNorm() < f.eps2)
                  {
                    b = "".concat(String.valueOf(f.dxNormStr())).concat(" < ").concat(f.eps2Str()).
                         concat("; ").concat("условие выполняется,n{}значит r{}x^{*} = x_{").
                         concat(String.valueOf(k+1)).
                         concat("} = ").concat("#{").concat(f.x1NewStr()).concat("}{").concat(f.x2NewStr()).
                         concat("} e{}- искомое приближение к решению.");
                         
                    nextStep = -1;
                  }
                else
                  {
                    b = "".concat(String.valueOf(f.dxNormStr())).concat(" > ").concat(f.eps2Str()).
                          concat("; ").concat("условие не выполняется, переходим к следующему n{}шагу.");

                    nextStep = step+1;
                  }
                break;

       case 11 : c = "".concat("Проверяем выполнение условия |f(x^{").
                        concat(String.valueOf(k+1)).
                        concat("}) - f(x^{").concat(String.valueOf(k)).concat("})| < ε_{2}: ");
                // Third stop test, on the change in f, also against eps2.
                if (f.dFuncNorm() < f.eps2)
                  {
                    b = "".concat(String.valueOf(f.dFuncNormStr())).concat(" < ").concat(f.eps2Str()).
                        concat("; ").concat("условие выполняется,n{}значит r{}x^{*} = x_{").
                        concat(String.valueOf(k+1)).
                        concat("} = #{").concat(f.x1NewStr()).
                        concat("}{").concat(f.x2NewStr()).
                        concat("}e{}n{} - искомое приближение к решению.");
                         
                    nextStep = -1;
                  }
                else
                  {
                    b = "".concat(String.valueOf(f.dFuncNormStr())).concat(" > ").concat(f.eps2Str()).
                          concat("; ").concat("условия не выполняются, положим k = ").concat(String.valueOf(k+1)).
                          concat(" и n{}переходим к шагу 4.");

                    // Moves f to x^{k+1} before jumping back to step 4, so the next gradient and
                    // Hessian are evaluated at the new point.
                    f.setx1x2(f.x1New(), f.x2New());
                    nextStep = 4;
                    k++;
                  }
                break;
               
      default : c = "неизвестнЫй науке текст!!";
    }
    
  }

  /**
   * Null layout: every element is placed by absolute coordinates in paintComponent.
   */
  void jbInit() throws Exception 
  {
    this.setBackground(ColorFon);
    this.setLayout(null);
    
  }

  /**
   * Draws only the recorded entry cc; it reads stored texts and points and does not call go.
   */
  protected void paintComponent(Graphics g) 
  {    
    super.paintComponent(g);
    // Step is reloaded from the displayed entry because sc and the text offsets below compare
    // against it.
    step = realsteps[cc];
    Graphics2D g2d = (Graphics2D)g;
    // Shifts all drawing by (5, 50); the task title uses negative y such as -35 so it lands in
    // that top margin, and the shift is undone at the end.
    g2d.translate(5,50);
    
    Stringer.setGraphics(g);
    LevelLines.setGraphics(g);
    
	// Фон картинки
    
    g.setColor(ColorPanelFon);
    g.fillRect(xOff, yOff, xLen, yLen);  
    
    // Right-hand boxes start 18 px right of the plot and are 510 − 340 + 11 − 37 = 144 px wide for
    // xLen 340.
    g.fillRect(xOff+xLen+18, yOff,
               510-xLen+11-37, 67);
    
    g.fillRect(xOff+xLen+18, yOff+67+20,
               510-xLen+11-37, 131);

    // Top edge at yOff + 238 = 240, just below the scale label drawn at yOff + 238 − 3.
    g.fillRect(xOff+xLen+18, yOff+57+122+40+25-6,
               510-xLen+11-37, 32);

    g.fillRect(xOff, yOff+yLen+20,
               xOff+510+29-37, 100);
    
    
	// Рамки
    
    g.setColor(ColorPanelPamka);
    g.drawRect(xOff, yOff, xLen, yLen);
    
    g.drawRect(xOff+xLen+18, yOff,
               510-xLen+11-37, 67);
    
    g.drawRect(xOff+xLen+18, yOff+67+20, 
               510-xLen+11-37, 131);
    
    g.drawRect(xOff+xLen+18, yOff+57+122+40+25-6,
               510-xLen+11-37, 32);
    
    g.drawRect(xOff, yOff+yLen+20,
               xOff+510+29-37, 100);

    // Clip keeps axes and tick labels inside the plot box.
    g2d.setClip(xOff, yOff, xLen, yLen);
    drawAxes(g);
    g2d.setClip(null);

    Stringer.setFontSizes(14, 11, 11);
    g2d.setColor(ColorSolutionText);
    
    

    // Which y and x offset a solution line uses depends on the step number of the entry cc.
    if (step == 1 || step == 3 || step == 5)
      {
        Stringer.drawString(cs[cc], 35, 313);
        g2d.setFont(FontSolutionNumber);
        g2d.setColor(ColorSolutionNumber);
        g2d.drawString(steps[cc], 8, 313);
      }
    
    if (step == 2 || step == 6 || step == 8 || step == 9 || step == 4 || step == 7)
      {
        Stringer.drawString(cs[cc], 35, 319);
        g2d.setFont(FontSolutionNumber);
        g2d.setColor(ColorSolutionNumber);
        g2d.drawString(steps[cc], 8, 319);
      }

    if (step == 10 || step == 11)
      {
        Stringer.drawString(cs[cc], 45, 313);
        g2d.setFont(FontSolutionNumber);
        g2d.setColor(ColorSolutionNumber);
        g2d.drawString(steps[cc], 8, 313);
      }


    
    // Only steps whose go sets a meaningful second line draw bs[cc].
    if (step == 1 || step == 5 || step == 10 || step == 11)
      {
        g2d.setColor(ColorSolutionText);
        Stringer.drawString(bs[cc], 10, 336);
      }
      
    if (step == 3 || step == 7)
      {
        g2d.setColor(ColorSolutionText);
        Stringer.drawString(bs[cc], 35, 344);
      }    
    
    // One level line through every stored iterate, including ones not yet reached in the display.
    for (int i = 0; i < nPoints; i++)
      {
        LevelLines.drawLevelLine(x1[i], x2[i]);
      }
    
    // Extra level lines through points on the ray from the origin through x^0, spaced by half of
    // x^0; i = 0 is the origin and i = 2 is x^0 itself.
    for (int i = 0; i < 15; i++)
      {
        LevelLines.drawLevelLine((x1[0]/2)*i, (x2[0]/2)*i);
      }    

    g2d.setClip(xOff, yOff, xLen, yLen);
    
    int x = 0, y = 0;
    int xLast = -1, yLast = -1;
    
    x = xOff + xCen + (int)(xEnd*scale);
    y = yOff + yCen - (int)(yEnd*scale);
    g.setColor(Color.red);
    
    // Draws the first totalPoints iterates as dots joined in order, the newest one red. Screen y
    // is inverted: for variant 0 (xCen 160, yCen 110, scale 140) x^0 = (0.8, 0.5) maps to (272,
    // 42).
    for (int i = 0; i < totalPoints; i++)
      {
        g2d.setColor(i == totalPoints - 1 ? Color.red : ColorSubTitle);
        x = xOff + xCen + (int)(scale * x1[i]);
        y = yOff + yCen - (int)(scale * x2[i]);
        g2d.fillOval(x-2, y-2, 5, 5);
                
        if (i > 0)
          {
            g2d.drawLine(x, y, xLast, yLast);
          }
        xLast = x; yLast = y;
        g.setColor(Color.red);
        
        // подпись точки x^{i}
        Stringer.drawString("".concat("x^{").concat(String.valueOf(i)).concat("}"), x+6, y+5);    
      }
    
    g2d.setClip(null);

    Stringer.setFontSizes(12, 10, 8);
    
    g2d.setColor(ColorFormulaText);
    Stringer.drawString("".concat("x^{0} = (").
                            concat(f.normalize(x1[0])).
                            concat("; ").concat(f.normalize(x2[0]))
                            .concat(")^{T} "),
    xOff+xLen+18+5+5, yOff+15);
    
    // sc draws the red arrow only when the displayed step is in the given list, so each call marks
    // the formula for that step.
    sc(g, new int[] {5}, xOff+xLen+18 + 7, yOff+15+21);
    Stringer.drawString("ε_{1} = ".concat(String.valueOf(f.eps1Str())),
    xOff+xLen+18+5+5, yOff+45);
    
    // Steps 10 and 11 get their arrow here beside ε₂, and wasArrow suppresses their later formula
    // arrows; step 5 likewise gets its arrow beside ε₁ at the earlier call.
    sc(g, new int[] {10,11}, xOff+xLen+18 + 7, yOff+36+15);
    Stringer.drawString("ε_{2} = ".concat(String.valueOf(f.eps2Str())),
    xOff+xLen+18+5+5, yOff+60);   
    
    g2d.setColor(ColorSolutionText);
    g2d.setFont(FontSolutionText);    
    Stringer.drawString("- начал.", xOff+xLen+18+7+80+5, yOff+15);
    Stringer.drawString("точка", xOff+xLen+18+7+92+5, yOff+15+15);
    Stringer.drawString("-  малые", xOff+xLen+18+7+75+5, yOff+45);
    Stringer.drawString("числа", xOff+xLen+18+7+87+5, yOff+60);  
    
    
    g2d.setColor(ColorFormulaText);
    
    // Arrows for steps 9 and 8 sit beside the update and direction formulas.
    sc(g, new int[] {9}, xOff+xLen+18 + 7, yOff+69+20+11);
    Stringer.drawString("x^{k+1} = x^{k} + t_{k}d^{k}", xOff+xLen+18+10+5, yOff+67+20+20);
    sc(g, new int[] {8}, xOff+xLen+18 + 7, yOff+69+20+36);        
    Stringer.drawString("d^{k} = -H^{-1}(x^{k})∇f(x^{k})", xOff+xLen+18+10+5, yOff+69+20+45);

    sc(g, new int[] {5}, xOff+xLen+18 + 7, yOff+69+20+61);    
    Stringer.drawString("||∇f(x^{k})|| ≤ ε_{1}", xOff+xLen+18+10+5, yOff+69+20+70);

    sc(g, new int[] {10}, xOff+xLen+18 + 7, yOff+69+20+86);    
    Stringer.drawString("||x^{k+1} - x^{k}|| < ε_{2}", xOff+xLen+18+10+5, yOff+69+20+95);

    sc(g, new int[] {11}, xOff+xLen+18 + 7, yOff+69+20+111);    
    Stringer.drawString("|f(x^{k+1}) - f(x^{k})| < ε_{2}", xOff+xLen+18+10+5, yOff+69+20+120);

    Stringer.setFontSizes(14, 11, 8);
    
    g2d.setFont(FontSubTitle);
    g2d.setColor(ColorSubTitle);
    
    g2d.drawString("Формулы: ", xOff+xLen+18+7, yOff+67+20-3);
    
    g2d.drawString("Графическая иллюстрация: ", 7, yOff-3);

    g2d.drawString("Масштаб:", xOff+xLen+18+7, yOff+238-3);

    g2d.drawString("Величины: ", xOff+xLen+18+7, yOff-3);

    g2d.drawString("Задача: ", 7, -35);

    g2d.drawString("Решение: ", 7, yOff+yLen+20-3);
    g2d.setColor(ColorSolutionText);
    g2d.setFont(FontSolutionText);
    Stringer.setFontSizes(14, 12, 12);    
    // Text with the coefficients of the current variant, matching the formula built below.
    Stringer.drawString("Найти минимум функции f(x)= ".concat(String.valueOf(aArr[variant])).concat("(x_{1}").concat(bArr[variant] > 0 ? "+" : "-").concat(String.valueOf(Math.abs(bArr[variant]))).concat(")^{4}+").concat(String.valueOf(cArr[variant])).concat("(x_{2}").concat(dArr[variant] > 0 ? "+" : "-").concat(String.valueOf(Math.abs(dArr[variant]))).concat(")^{4}"), 65, -34);    

    Stringer.drawString("методом Ньютона-Рафсона", 145, -15);
    
    
    // Builds a second copy of the formula with spaced signs for the plot box header.
    String a = "".concat(String.valueOf(aArr[variant]));
    String b = bArr[variant] > 0 ? " + ".concat(String.valueOf(bArr[variant])) :
                                   " - ".concat(String.valueOf(-bArr[variant]));
    
    String c = "".concat(String.valueOf(cArr[variant]));
    String d = dArr[variant] > 0 ? " + ".concat(String.valueOf(dArr[variant])) :
                                   " - ".concat(String.valueOf(-dArr[variant]));    
    
    String s =  "".concat("f(x) = ").concat(a).concat("(x_{1}").concat(b).concat(")^{4} +")
                .concat(c).concat("(x_{2}").concat(d).concat(")^{4}");
                
    int xx = 200;
         
    g2d.setColor(Color.blue);
    
    
    Stringer.setFontSizes(12, 10, 10);
    
    g2d.setColor(ColorLine);
    Stringer.drawString(s, 10, yOff+25);
   
    
    g2d.setColor(ColorSolutionText);

    // Undoes the earlier shift so the hint boxes below use panel coordinates.
    g2d.translate(0,-50);
  // A hint box is drawn when fll is 2 or 3 and fll is then reset to 0, so the hint shows for a
  // single repaint.
  if (fll == 2) 
    { // номер итерации
      g.setColor(ColorFon);
      g.fillRect(13, 328, 93, 20);
      fll = 0;
      g.setColor(Colorhelp);
      g.drawRect(13, 328, 93, 20);
      fll = 0;
      g.setFont(FontGraphicXY);
      g.drawString("Номер итерации", 18, 343);
    }
  if (fll == 3) 
    { // номер шага
      g.setColor(ColorFon);
      g.fillRect(26, 328, 69, 20);
      fll = 0;
      g.setColor(Colorhelp);
      g.drawRect(26, 328, 69, 20);
      fll = 0;
      g.setFont(FontGraphicXY);
      g.drawString("Номер шага", 31, 343);
    }
  }

// Рисуем оси
  private void drawAxes(Graphics g) {
    // Axes cross at the origin pixel; xe and ye are the last pixel column and row inside the plot
    // box.
    int xc = xCen + xOff;
    int yc = yCen + yOff;
    int xe = xOff + xLen - 1;
    int ye = yOff + yLen - 1;
    
    g.setColor(ColorGraphicXY); // цвет осей
    g.drawLine(xc, yOff,    xc, ye); // ось Y
    g.drawLine(xOff,yc,xe,yc); // ось X
    // стрелка X
    g.drawLine(xe, yc, xe-14, yc-3); 
    g.drawLine(xe, yc, xe-14, yc+3); 
    // стрелка Y
    g.drawLine(xc, yOff, xc+3, yOff+14);
    g.drawLine(xc, yOff, xc-3, yOff+14);
    
    g.setColor(ColorGraphicXY); // цвет подписей
    Stringer.setFontSizes(10, 8, 0);
    Stringer.drawString("x_{1}", xe - 15, yc - 7);
    Stringer.drawString("x_{2}", xc + 5, yOff + 10);    
    g.setFont(FontGraphicXY); // шрифт подписей
      
    // подписи на оси X
    double dx = scale;
    // Tick labels are whole units placed every scale pixels; the (int) cast truncates each step,
    // so a non-integer scale drifts slightly. With xc = 160, scale 140, xe = 339, only tick 1 at
    // 300 and tick −1 at 20 appear.
    int j = 1;
    // Cleared here so the first matching sc call in this paint can draw its arrow.
    wasArrow = false;
    g.drawString("0",xc-10,yc+15);
    for (int x = xc + (int)scale; x < (xe-20); x = (int)(x + scale) ) {
      g.drawString("".concat(String.valueOf(j)), (int)x-5, (int)yc+15);
      g.drawLine(x, yc-3, x, yc+3);
      j++;
    }
    j = -1;
    for (int x = xc - (int)scale; x > xOff; x = (int)(x - scale) ) {
      g.drawString("".concat(String.valueOf(j)), (int)x-5, (int)yc+15);
      g.drawLine(x, yc-3, x, yc+3);
      j--;
    }
    // подписи на оси Y
    j = -1;
    // Pixels below the origin are negative x2, so labels count down from −1.
    for (int y = yc + (int)scale; y < ye; y = (int)(y + scale) ) {
      g.drawString("".concat(String.valueOf(j)), (int)xc-15, (int)y+3);
      g.drawLine(xc-3, y, xc+3, y);
      j--;
    }
    j = 1;
    // Stops 20 px below the top edge to leave room for the x₂ label and arrowhead.
    for (int y = yc - (int)scale; y > yOff+20; y = (int)(y - scale) ) {
      g.drawString("".concat(String.valueOf(j)), (int)xc-12, (int)y+3);
      g.drawLine(xc-3, y, xc+3, y);
      j++;
    }
    
  }
  
  /**
   * Draws the arrow at (x, y + 5) when the displayed step matches any entry in s; later matches
   * are ignored by the break and by wasArrow.
   */
  public void sc(Graphics g, int[] s, int x, int y)
  {
    g.setColor(ColorSolutionText);
    for (int i = 0; i < s.length; i++)
      {
        if (step == s[i])
        {
          g.setColor(Color.red);
          y += 5;
          strelka(g, x, y);        
          break;
        }
      }
  }

  /**
   * Draws a thick diagonal arrow pointing down-right whose tip ends 6 px left and 5 px above (x,
   * y); it draws nothing if an arrow was already drawn in this paint.
   */
  public void strelka(Graphics g, int x, int y)
  {
    if (wasArrow) return;
    wasArrow = true;
    x -= 25;
    y -= 25;
    
    g.setColor(Color.red);
    g.drawLine(x, y, x + 19, y + 19);
    g.drawLine(x, y + 1, x + 19, y + 20);
    g.drawLine(x + 10, y + 20, x + 19, y + 20);
    g.drawLine(x + 12, y + 19, x + 19, y + 19);
    g.drawLine(x + 14, y + 18, x + 19, y + 18);
    g.drawLine(x + 19, y + 10, x + 19, y + 20);
    g.drawLine(x + 18, y + 12, x + 18, y + 20);
    g.drawLine(x + 17, y + 15, x + 17, y + 20);

  }
  
  public static void setPar(int y)
  {
    t = y;
  }
  


}
