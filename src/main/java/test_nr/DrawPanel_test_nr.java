/*
 * Steps through a Newton–Raphson minimization exercise for a fixed two-variable function and
 * paints it. The panel shows the current step's text, a plot of level lines and iterates, a
 * formula legend with a red arrow beside the formula in use, and optional score overlays. setFunc
 * runs the whole step script once through go to collect every iterate into x1/x2, then rewinds to
 * step 0. go only fills c and nextStep for the current step, so advancing means assigning step =
 * nextStep and calling go again, as setFunc's loop does. Solver state (step, k, nextStep, the
 * point inside f, the text c) is static and shared by go, paintComponent and showResult.
 */
package test_nr;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Solver state is static so that setFunc, go, moveCenter and setScale work without an instance,
 * while colours, fonts and the drawing helpers belong to the panel instance.
 */
public class DrawPanel_test_nr extends JPanel 
{
 
  static boolean done2 = false;

  /**
   * paintComponent dereferences owner's buttons, labels and check boxes on every paint, so it must
   * be assigned before the panel is first painted.
   */
  static test_nr_2 owner;
  
  private Color  highlightColor = new Color(180,0,60);
  private Color  oldTextColor   = new Color(0,0,128);
  private Color  rectColor      = new Color(157,187,255);
  /**
   * Used for the "k.step." label drawn beside the solution text.
   */
  private Font   stepFont       = new Font("Dialog", Font.BOLD | Font.ITALIC,18);
  /**
   * Used for the integer tick labels on the plot axes.
   */
  private Font   numFont        = new Font("Dialog", Font.PLAIN,11);
  
  /**
   * Panel background set in jbInit, also used as the fill of the showResult box.
   */
  Color ColorFon = new Color(247,247,255);


  // цвета элементов панели
  Color ColorPanelFon = new Color(255,255,255);
  Color ColorPanelRamka = new Color(157,187,255);
  
  Color ColorBtnBackground = new Color(220,230,255);
  Color ColorBtnForeground = new Color(0,0,60);
  
  Font  FontBtn = new Font("Dialog", Font.BOLD, 12);
  
  
  Font  FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  
  
  Color ColorTitle = new Color(130,0,80);
  Font  FontTitle = new Font("Dialog", Font.BOLD, 16);   // заголовок

  Color ColorSubTitle = new Color(180,0,60);
  Font  FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);   // подзаголовок
  
  Color ColorSolutionText = new Color(0,0,80);
  Font  FontSolutionText = new Font("Dialog", Font.BOLD, 14);   // шаги решения(Шаг 1..)
  Font  FontSolutionIndex = new Font("Dialog", Font.BOLD, 11);   // индекс шагов решения
  
  Color ColorSolutionNumber = new Color(180,0,60);
  Font  FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);   // номера решнией(нумерация шагов решения)
  
  Color ColorFormulaText = new Color(0,0,80);
  Font  FontFormulaText = new Font("Dialog", Font.BOLD, 12);   // текст формул
  Font  FontFormulaIndex = new Font("Dialog", Font.BOLD, 11);   // индекс текста формул

  Color ColorGraficXY = new Color(50,50,50);
  Font  FontGraficXY = new Font("Dialog", Font.BOLD, 10);   // оси неуровнений

  Font  FontGraficText = new Font("Dialog", Font.BOLD, 12);   // текст неуровнений
  Font  FontGraficIndex = new Font("Dialog", Font.BOLD, 11);   // индекс текста неуровнений

  Font  FontDialog_1_10 = new Font("Dialog", Font.BOLD, 10);   // (нигде не исользуется?!)
  Font  FontDialog_1_11 = new Font("Dialog", Font.BOLD, 11);   // (нигде не исользуется?!)

  Color ColorTaskText = new Color(0,0,80);
  Font  FontTaskText = new Font("Dialog", Font.BOLD, 14);   // деталистика задачи(Задача: )
  Font  FontTaskIndex = new Font("Dialog", Font.BOLD, 11);   // индекс деталистики задачи(Задача: )


  // размеры и координаты объектов
  public static int xOff = 0; 
  /**
   * xOff/yOff is the top-left corner of the plot rectangle and xLen/yLen its size in pixels; the
   * other boxes are laid out relative to these values.
   */
  public static int yOff = 10;
  public static int xLen = 350;
  public static int yLen = 270;
  
  /**
   * Pixel offset of the mathematical origin inside the plot rectangle; setFunc overwrites it from
   * xCens and moveCenter shifts it.
   */
  public static int xCen = 60;
  public static int yCen = 240;

  /**
   * Pixels per unit of x1 or x2; with scale 30 the point x1 = 4 lies 120 pixels right of the
   * origin.
   */
  public static double scale = 30;
  
  /**
   * Per-variant tables, all twelve entries long and indexed by variant; with the fixed variant 5
   * the start point is (4; 3), scale 30, origin (175, 135) and the coefficients 3, 0.1, 20, 0.6.
   */
  static double x1s[]={0.9,-0.6,0.8,-.5,-.5,4,0.2,0.1,0.3,-0.3,-0.6,0.8};
  static double x2s[]={0.75,-0.8,0.6,0.3,0.3,3,-0.2,0.1,0.1,0.1,-0.8,-0.6};

  static double scales[]={130,130,150,150,150 ,30  ,150,150 ,150,180,150,150};
  
  static int xCens[]={150 , 170,  40 , 220,  220, 175, 220, 250 ,250, 240 ,175 ,150 };
  static int yCens[]={120 , 30,   150, 130,  130, 135,  170, 100, 110,  90, 40 , 120};
  
  static double aArr[]={10  ,8    ,10 ,5   ,8  , 3 , 15, 10, 12, 14, 9, 13};
  static double bArr[]={0.5 ,-0.4  ,-0.5 ,0.1   ,-0.2  , 0.1, 0.1, 0.3, 0.3, 0.4, -0.5, 0.4};
  static double cArr[]={10  ,6    ,4 ,8   ,3  , 20, 4, 10, 8, 15, 5, 10};
  static double dArr[]={0.5 ,0.6   ,0.5 ,0.1   ,-0.1  , 0.6, -0.6, 0.3, 0.4, 0.1, 0.7, 0.5};

  /**
   * Set by setFunc; paintComponent indexes aArr..dArr with it, so it must stay within 0..11.
   */
  static int variant;

  static boolean showresult = false;

  /**
   * Holds the current point and produces every number and formatted string the step texts use;
   * case 11 of go moves its point to the next iterate.
   */
  public static QuadFunc_test_nr f=new QuadFunc_test_nr(1,0,1,0,true); 
  /**
   * Index of the step whose text is in c; setFunc leaves it at 0, and values 0..12 have texts in
   * go.
   */
  public static int step; 
  public static int iter;
  /**
   * Iteration counter, incremented only by go at step 11 when neither stopping test holds.
   */
  public static int k;
  /**
   * Step that should follow the current one; -1 means the solution is finished, and setFunc's loop
   * stops on it.
   */
  public static int nextStep;
  public static int xx,yy;
  /**
   * nPoints counts the iterates precomputed by setFunc; totalPoints counts how many of them are
   * currently drawn, growing by one each time go runs step 9.
   */
  public static int nPoints;
  public static int totalPoints;

  /**
   * Text for the current step, including markup that Stringer_test_nr.drawString interprets;
   * paintComponent splits it at the first "r{}".
   */
  public static String c = "lopata";

  public static double xEnd, yEnd;

  
  /**
   * Entry 0 holds the start point and entry i the iterate x^i collected by setFunc.
   */
  public static double x1[]=new double[100];
  public static double x2[]=new double[100];
  
  /**
   * Whatever v is passed, variant 5 is used. The method first plays the full script to learn all
   * iterates, then rewinds so that the picture and text begin at step 0 with only x^0 visible.
   */
  public static void setFunc(int v)
  { 
    // вариант задачи зафиксирован
    v=5;
    // The origin, the starting point and the function coefficients all come from the same table
    // column, so they stay consistent with each other.
    variant = v;
    
    xCen = xCens[v];
    yCen = yCens[v];
    xEnd=-bArr[v];
    yEnd=-dArr[v];
    step=0;
    k=0;
    x1[0]=x1s[v];
    x2[0]=x2s[v];
    
    f=new QuadFunc_test_nr(aArr[v],bArr[v],cArr[v],dArr[v],true);
    // The point must be set before the first go, since step 1 prints f's current coordinates.
    f.setx1x2(x1[0],x2[0]);
    nPoints=1;
    // прогоняем решение до конца, собирая все точки итераций
    do
    { 
      // At step 9, go builds the text for the new point, and x1New/x2New then give that point;
      // step 11 later moves f onto it.
      go();
      if( step==9 )
      {
        x1[nPoints]=f.x1New();
        x2[nPoints]=f.x2New();
        nPoints++;
      }
      // Mirrors what a stepping caller does; the loop ends once a stopping test sets nextStep to
      // -1.
      step=nextStep;
    }  
    while( step!=-1 );
      
    
    // The dry run left k, f's point and totalPoints advanced, because go increments totalPoints at
    // step 9 and moves f at step 11, so all three are reset here.
    step=0;
    k=0;
    f.setx1x2(x1[0],x2[0]);
    totalPoints=1;
      
    // Puts the step-0 text into c and sets nextStep to 1.
    go();  
    // setScale also initializes LevelLines_test_nr with f, so it has to come after f is rebuilt.
    setScale(scales[v]);
    
    // Clears the answer and mistake counters kept in Stringer_test_nr so a new run starts from
    // zero; 20 slots of each mistake array are cleared.
    Stringer_test_nr.numCalcChoice = 0;
    Stringer_test_nr.numCalcMist = 0; 
    Stringer_test_nr.numCalcChoicez = 0;
    Stringer_test_nr.numCalcChoicep = 0;
    Stringer_test_nr.canGo = true;

    for( int i=0; i<20; i++ )
    {
      Stringer_test_nr.mist_calc[i] = 0;
      Stringer_test_nr.mist_under[i] = 0;
    }
    
  }

  


  /**
   * Shifts the plot origin by sx, sy pixels; for example sx = 10 moves everything 10 pixels right.
   * The level lines are reinitialized because they are computed from the centre.
   */
  public static void moveCenter( int sx, int sy )
  { 
    xCen += sx;
    yCen += sy;
    LevelLines_test_nr.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color( 0,0,128 ));  
  }
  
 
  /**
   * The level lines depend on the scale, so LevelLines_test_nr is reinitialized with the new
   * value.
   */
  public static void setScale( double sc )
  { 
    scale = sc;
    LevelLines_test_nr.init(f, xOff, yOff, xLen, yLen, scale, xCen, yCen, new Color( 0,0,128 ));  
  }

  
  /**
   * Fills c and nextStep for the current step and does not change step itself. Steps 9 and 11 have
   * side effects (totalPoints++, and moving f and k++), so it must be called once per step visit.
   */
  public static void go()
  { 
    switch( step )
    {
        case 0  : c="На иллюстрации изображена поверхность у = f(x_{1}, x_{2}).";   
                  nextStep = (step+1);
                  break;

        // Quiz fragments such as %{...}{...} and !{choice}{n}{...} are left for Stringer_test_nr
        // to interpret.
        case 1  : c="Задаем x^{0} = ("+f.x1Str()+
                    "; "+f.x2Str()+
                    "), \u03B5_{1} = "+f.eps1Str()+
                    ", \u03B5_{2} = "+f.eps2Str()+". "+
                    "Строим линии уровня n{}функции f(x_{1}, x_{2}).";
                  c+="Величины \u03B5_{1} и \u03B5_{2} используются n{} %{в условиях окончания}{в формулах нахождения шага}n{} !{choice}{1}{Неправильно, за \u03B5_{i} обычно обозначают малые числа}";    
                  nextStep = (step+1);
                  break;  
                      
        case 2  : c="Найдем градиент \u2207f(x) = "+f.gradientStr()+""; 
                  c+="n{}n{}При решении мы двигаемся по направлению градиента? n{}%{Да}{Нет}"+
                    " !{choice}{2}{Неправильно, за направление отвечает величина d_{k}}";         
                  nextStep = (step+1);
                  break;
  
                      
        case 3  : c="Найдем матрицу Гессе H(x) = #{f_{x_{1}x_{1}}}{f_{x_{1}x_{2}}}{f_{x_{2}x_{1}}}{f_{x_{2}x_{2}}} = n{}n{}"+
                    f.gesseStr()+"";   
                  nextStep = (step+1);
                  break;
        

        case 4  : c="";
                  // From the second iteration on, step texts are prefixed with the "R{}" marker.
                  if( k!=0 )c+="R{}";
                  c+="Вычислим градиент в точке x^{" + k + "}:n{}"+
                    "\u2207f(x^{"+k+"}) = #{"+
                    f.g1Str()+"}{"+f.g2Str()+"}";
                          
                  nextStep = (step+1);
                  break;
        

        case 5  : c="";
                  if( k!=0 )c+="R{}";
                  c+="Проверим выполнение критерия окончания \u2225\u2207f(x^{" +k+"})\u2225 \u2264 \u03B5_{1}:n{}";
                  // First stopping test: a gradient norm no greater than eps1 ends the solution at
                  // once with nextStep -1.
                  if( f.gNorm() <= f.eps1 )
                  { 
                    c+=f.gNormStr()+" \u2264 "+f.eps1Str()+", "+ 
                      "условие выполняется, значит x^{*} = x_{"+k+"} = ("+
                      f.x1Str()+"; "+f.x2Str()+")^{T}n{} - искомое приближение."+
                      "n{}";
                    nextStep = -1;
                  }                  
                  else
                  {   
                    c+=f.gNormStr()+" > "+f.eps1Str()+", "+ 
                      "условие не выполняется,n{}"+
                      "%{переходим к следующему шагу}{найдено решение} n{}"+
                      "!{choice_p}{1}{Неправильно, условие окончания не выполнено}";
                    nextStep = (step+1);
                  }        
                  if( !done2 && k==0 )
                  {
                  }
                  
                  break;

        case 6  : c="";
                  if( k!=0 )c+="R{}";
                  c+="Вычисляем матрицу H(x^{"+
                    k + "}) = "+f.hStr()+"";
                  nextStep = (step+1);
                  // Only on the second iteration (k == 1) does the Hessian step carry an extra
                  // question.
                  if( k==1 )
                  {
                    c+="n{} d{}%{матрица H уже вычислена}{матрицу H нужно вычислять}n{}"+
                    "!{choice_p}{2}{Неправильно, H изменяется на каждом шаге}";
                  }
                  break;


        // When k is 3, a fixed matrix literal with a question replaces the computed inverse.
        case 7  : if( k!=3 )
                    c="Вычисляем значение обратной матрицы: H^{-1}(x^{"+k+"}) = "+
                    f.h_1Str()+"";
                  else
                  {
                    c="Вычисляем значение обратной матрицы: H^{-1}(x^{"+k+"}) = #{0.382}{0}{1.231}{0}n{}"+
                    "d{}%{Обратная матрица не может быть вырожденной}{"+
                    "верно, так как матрица не вырождена}n{}!{choice}{1}{Неправильно, "+
                    "определитель матрицы равен нулю}";
                  }
                  // Runs after the branch above and replaces its text entirely when k is 2, adding
                  // a different question.
                  if( k==2 )
                  {
                    c="Вычисляем значение обратной матрицы: H^{-1}(x^{"+
                    k + "}) = "+f.h_1Str()+"n{}";
                    c+="%{обратная матрица не может быть такой}"+
                    "{верно, матрица невырождена}n{}!{choice}{2}{Неправильно}";

                  }
                  nextStep = (step+1);
                  break;
                   
        case 8  : c="";
                  if( k!=0 )c+="R{}";
                  c+="Вычисляем d_{"+k+"} = -H^{-1}(x^{"+
                  k+"})\u2207f(x^{"+
                  k+"}) = - "+
                  f.h_1Str()+
                  "#{"+
                  f.g1Str()+
                  "}{"+
                  f.g2Str()+
                  "} = "+
                  "#{" + f.d1Str() + "}{" + f.d2Str() + "}";
                  // Negative direction components are wrapped in parentheses so that the printed
                  // expression reads x + t·(-0.5), not x + t·-0.5.
                  String d1 = f.d1()<0 ? "("+f.d1Str()+")" : f.d1Str();
                  String d2 = f.d2()<0 ? "("+f.d2Str()+")" : f.d2Str();
                  String qq = (k==0) ? "" : ( " d_{"+k+"} = " +
                        "(" + f.d1Str() + "; "+ f.d2Str() + ")^{T}. ");
                  c+=
                  "n{}d{}Находим t_{"+k+"} из условия"+
                  " методом золотого сечения:n{}"+
                  "f("+f.x1Str()+"+t_{"+k+"}\u2027"+d1+
                  ", "+f.x2Str()+"+t_{"+k+"}\u2027"+d2+")\u2192min; "+
                  "t_{"+k+"} = "+f.stepStr()+".e{}";
                  nextStep = (step+1);
                  break;

                  
        // Reports the new point computed by f; totalPoints++ reveals the next precomputed iterate
        // on the plot.
        case 9  : c="R{}Находим точку x^{"+(k+1)+"} = x^{"+
                  k + "} + d^{"+k+"} = "+
                  "#{"+f.x1Str()+"}{"+f.x2Str()+"} + "+
                  "#{"+f.d1Str()+"}{"+f.d2Str()+"} = "+
                  "#{"+f.x1NewStr()+"}{"+f.x2NewStr()+"}";
                  nextStep = (step+1);
                  totalPoints++;
                  break;
                        
        case 10 : c="";
                  c+="R{}";
                  c+="Проверяем выполнение условия \u2225x^{"+(k+1)+"} - x^{"+k+"}\u2225 < \u03B5_{2}: ";
                  // Second stopping test, on the step length. Success jumps to step 12, which is
                  // reachable only from here.
                  if( f.dxNorm() < f.eps2 )
                  { 
                    c+=f.dxNormStr()+" < "+f.eps2Str()+", "+ 
                      "n{}условие выполняется, значит x^{*} = x_{"+
                      (k+1)+"} = ("+
                      f.x1NewStr()+", "+f.x2NewStr()+")^{T}n{} - искомое "+
                      "приближение к решению.";        
                    nextStep = 12;
                  }
                  else
                  {
                    // On iterations 0 and 2 the failure text carries a question; otherwise it only
                    // says the next step follows.
                    if( k==0 )
                    {
                      c+=f.dxNormStr()+" > "+f.eps2Str()+",n{}"+
                      "условие не выполняется, переходим к следующему шагу"+
                      "n{} ";
                      c+="Это условие на %{близость значений функции}{близость итерационных точек}"+
                      "n{}!{choice_p}{2}{Неправильно, значений функции здесь вообще нет}";        
                    }
                    else
                      if( k==2 )
                      {
                        c+=f.dxNormStr()+" > "+f.eps2Str()+",n{}"+
                        "условие не выполняется, переходим к следующему шагу"+
                        "n{} ";
                        c+="%{условие записано неверно}{условие записано верно}"+
                        " !{choice_p}{2}{Неправильно, см. формулы}";
                      }
                      else
                      { 
                        c+=f.dxNormStr()+" > "+f.eps2Str()+",n{}"+
                        "условие не выполняется, переходим к следующему шагу."+
                        "n{} ";
                      }      
                    nextStep = (step+1);
                  }      
                  break;
                          

        case 11 : int kk = k;
                  c="";
                  
                  c+="R{}";
                  c+=
                    "Проверяем выполнение условия\u2225"+
                    "f(x^{"+(k+1)+"}) - f(x^{"+k+"})\u2225 < \u03B5_{2}: ";         
                  // Third stopping test, on the change in the function value. On failure f moves
                  // to the new point, k grows and control returns to step 4, so one iteration
                  // covers steps 4..11.
                  if( f.dFuncNorm() < f.eps2 )
                  { 
                    c+=f.dFuncNormStr()+" < "+
                    f.eps2Str()+", "+ 
                    "n{}"+
                    "условие выполняется, значит "+
                    "r{}x^{*} = x_{"+
                    (k+1)+"} = #{"+f.x1NewStr()+"}{"+
                    f.x2NewStr()+"}"+
                    "e{}n{} - искомое приближение к решению.";        
                    nextStep = -1;
                  }
                  else
                  { 
                    c+=f.dFuncNormStr()+" > "+f.eps2Str()+
                       ", n{}"+
                    "условия не выполняются, положим k = "+(k+1)+" и "+
                    "переходим к шагу 4.";
                    f.setx1x2(f.x1New(),f.x2New());
                    nextStep = 4;
                    k++;
                  }    
                  break;

         // Closing remark shown after the step-10 success; it ends the run.
         case 12  : c="Приближение, найденное методом Ньютона - Рафсона, находится на расстоянии"+
                    "n{}"+ f.normalize( 1.145 ) +" от точного минимума.n{}";
                  nextStep = -1;
                  break;
                           
        default: c="неизвестный науке текст!!";
    }
  }


  /**
   * Registers the panel with Stringer_test_nr so that the text drawing can reach it; a failure in
   * jbInit is only printed.
   */
  public DrawPanel_test_nr()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    Stringer_test_nr.setPanel( this );
  }
  
  
  void jbInit() throws Exception 
  {
    setBackground( ColorFon );
    // A null layout means any child components are placed by absolute coordinates.
    setLayout( null );
  }
  
  
  /**
   * Drawn into the plot area only while step is 0.
   */
  Image img1;

  /**
   * When true, the line-search formula, the s2 result list and the split "r{}" text are shown;
   * otherwise "t_k = 1" and s1 are used.
   */
  boolean rafson=true;

  /**
   * Shared by sc and strelka: within a run of consecutive sc calls that match the step, only the
   * first draws an arrow. A non-matching sc call, or drawAxes, clears it.
   */
  static boolean wasArrow;
  
  /**
   * Draws in a fixed order: boxes, axes, step text, level lines, the iterate path, the legend with
   * arrows, the overlays and the titles. The whole picture is shifted 50 pixels down so that the
   * title can use negative y, and the shift is undone at the end.
   */
  protected void paintComponent(Graphics g)
  {
    super.paintComponent( g );

    // The Next button is disabled only in the state step 5 with k 2.
    owner.nextButton.setEnabled( (step!=5) || (k!=2) );
    
    Graphics2D g2d = (Graphics2D) g;
    
    owner.jLabel6.setVisible(true);
    owner.zoomInButton.setVisible(true);
    owner.zoomOutButton.setVisible(true);
    owner.upButton.setVisible(true);
    owner.downButton.setVisible(true);
    owner.leftButton.setVisible(true);
    owner.rightButton.setVisible(true);
    
    g2d.translate(0, 50);
    
    // Both helpers draw through the Graphics they are given, so they are handed this paint's
    // object before any of their drawString or drawLevelLine calls.
    Stringer_test_nr.setGraphics( g );
    LevelLines_test_nr.setGraphics( g );

    
    
    // Background for textfield etc.
    
    g.setColor( ColorPanelFon );
    
    // White boxes for the plot, the values legend, the formula legend, a small box below it, and
    // the solution text.
    g.fillRect( xOff, yOff, xLen, yLen );
    
    g.fillRect( xLen+18, yOff, 144, 57);
    
    g.fillRect( xLen+18, yOff + 57 + 20, 144, 130);
    
    g.fillRect( xLen+18, yOff + 57 + 130 + 40 + 17, 144, 26);
    
    g.fillRect( xOff, yOff + yLen + 20, xOff + xLen + 18 + 144, 121); 
    
    
    // Border for textfield etc.
    
    g.setColor( ColorPanelRamka );
    
    g.drawRect( xOff, yOff, xLen, yLen );
    
    g.drawRect( xLen+18, yOff, 144, 57);
    
    g.drawRect( xLen+18, yOff + 57 + 20, 144, 130);
    
    g.drawRect( xLen+18, yOff + 57 + 130 + 40 + 17, 144, 26);
    
    g.drawRect( xOff, yOff + yLen + 20, xOff + xLen + 18 + 144, 121); 

    
    // clipping (for step 0)
    
    g2d.setClip( xOff, yOff, xLen, yLen );
    

    // оси неуровнений
    
    
    if( step>0 )
    {
      
      drawAxes( g );
    
    } 
    
    // кисть снова рисует на всем окне
    g2d.setClip( null );
    
    
    
    // Рисуем текст
    
    g2d.setColor( ColorSolutionText );
    g2d.setFont( stepFont ); 
    
    // заголовок решения
    
        
    
    g2d.setColor( ColorSubTitle );
    
    // Text after the first "r{}" is drawn separately at (40, 403) with a magenta dot; step 11's
    // success text is the one that contains this marker.
    String ss = c;
    String ss2 = null;
    int ind = ss.indexOf("r{}");
    if( ind!=-1 )
    {
      ss2 = ss.substring(ind+3);
      ss = ss.substring(0,ind);
    }
      
    // Steps 2, 3 and 6..9 start 10 pixels lower than the other early steps, and steps 10 and 11
    // are indented 10 pixels more. At step 12 neither branch applies, so the static xx and yy keep
    // their values from the previous paint.
    if( step<10 )
    {
      if( step==2 || step==3 || step==6 ||
         step==7 || step==8 || step==9 )
      {
        xx = xOff + 40;
        yy = yOff + yLen +  50;
      }
      else
      {
        xx = xOff + 40;
        yy = yOff + yLen +  40;   
      }
    }
    
    
    if( step == 11 || step == 10 )
    {
      xx = xOff + 50;
      yy = yOff + yLen +  40;  
    }
    
    g.setColor( ColorSolutionText );   
    Stringer_test_nr.setFontSizes( 14, 10, 8 );
    Stringer_test_nr.drawString( ss, xx, yy );
    
    
    
    g2d.setFont( stepFont ); 
    g2d.setColor( ColorSubTitle );
    // After a failed step-11 test, go has already incremented k, so the label subtracts one; for
    // example, k = 2 becomes 3 and the label still reads "2.11.".
    int kk = (step==11 && nextStep==4)? (k-1) : k; 
    g2d.drawString( kk+"."+step+".", xOff + 5, yy);
    
    
    g2d.setFont(FontSubTitle );
    g2d.setColor( ColorSubTitle );
    g2d.drawString( "Решение: ", xOff + 5, yOff + yLen + 20 - 3);
    
    if( rafson )
      g2d.setColor( Color.blue );
    
    if( ss2!=null && rafson )
    {
      
      g.setColor( ColorSolutionText );   
      Stringer_test_nr.drawString( ss2, 40, 403 );
      
      g2d.setFont(FontSubTitle );
      g2d.setColor( Color.magenta );
      g2d.fillOval( 190, 366, 8, 8 );
        
    }
    
    if( step>0 )
    {
      // Draws a level line through each precomputed iterate, plus lines through fixed points on
      // the x1 axis.
      for(int i=0;i<nPoints;i++)
      {
        // изобразим линии уровня
        LevelLines_test_nr.drawLevelLine( x1[i], x2[i] );
      
        LevelLines_test_nr.drawLevelLine( 2.5, 0 );
        LevelLines_test_nr.drawLevelLine( 4, 0 );
        LevelLines_test_nr.drawLevelLine( 5, 0 );
        LevelLines_test_nr.drawLevelLine( 6, 0 );
        LevelLines_test_nr.drawLevelLine( 1, 0 );
        LevelLines_test_nr.drawLevelLine( 9, 0 );
        LevelLines_test_nr.drawLevelLine( 8, 0 );
        LevelLines_test_nr.drawLevelLine( 0.3, 0 );
          
      }
    }
    
    g2d.setClip( xOff, yOff, xLen, yLen );
    int x=0;
    int y=0;
    int xLast=-1;
    int yLast=-1;
    
    if( step>0 )
    {
      
      {
        // Marks the coordinate origin, the point (0, 0).
        x=xOff+xCen + (int)(0*scale);
        y=yOff+yCen - (int)(0*scale);
        g2d.fillOval( x-2, y-2, 5, 5 );    
      }
      
      // Connects the visible iterates in order and highlights the newest one. Screen y is
      // inverted: with scale 30, origin (175, 135) and yOff 10, the point (4; 3) lands at pixel
      // (295, 55).
      for(int i=0;i<totalPoints;i++)
      {
        g2d.setColor( i==(totalPoints-1)? new Color(0,0,255) : new Color(0,0,200) );
        
        x=xOff+xCen + (int)(scale*x1[i]);
        y=yOff+yCen - (int)(scale*x2[i]);
        g2d.fillOval( x-2, y-2, 5, 5 );
        if(i>0)
          g2d.drawLine( x,y,xLast,yLast );
        xLast=x; yLast=y;
       
        Stringer_test_nr.drawString( "x^{"+i+"}", x-6, y-3 );   
      }
        
      
      
    }
    
    
    if( step==0 )
      g2d.drawImage( img1, xOff + 1, yOff + 1, this); 
    
    // clipping off    
    g2d.setClip( null );
    // x and y still hold the last iterate drawn by the loop above, so the "x^{*}=" label sits to
    // its left.
    if( nextStep == -1 )
    {
      Stringer_test_nr.drawString( "x^{*}=", x-26, y-3 );   
    }
    
    
    
    
    Stringer_test_nr.setFontSizes( 12, 10, 8 );
    
    
    // Стрелочки
    
    sc(g,new int[]{1},370,yOff+5+4-5);
    Stringer_test_nr.drawString( "x^{0} = ("+
                    f.normalize(x1[0])+"; "+
                    f.normalize(x2[0])+")^{T} ", 
        xLen+18 +10, yOff + 15 + 4-3 ); 
       
        
    
    sc(g,new int[]{1,5},370,yOff+20+4+10-10);
    Stringer_test_nr.drawString( "\u03B5_{1} = "+f.eps1, 
        xLen+18+10, yOff + 30 + 4+10-10 ); 
        
    
    sc(g,new int[]{1,10,11},370,yOff+35+4+15-15);
    Stringer_test_nr.drawString( "\u03B5_{2} = "+f.eps2, 
        xLen+18+10, yOff + 45 + 4+15-15 ); 
        
    g2d.setColor( ColorSolutionText );
    Stringer_test_nr.drawString( "- нач. точка", 
        445, yOff + 15 + 4-3 );
        
    Stringer_test_nr.drawString( "- малые числа", 
        425, yOff + 37 + 4+10-10 );
        
    
    sc(g,new int[]{9},370,yOff+125+4-35-5);
    Stringer_test_nr.drawString( "x^{k+1} = x^{k} + t_{k}d^{k}", 
        xLen+18 +10, yOff + 95); 
        
    
    sc(g,new int[]{8},370,yOff+170+4-35-10);
    Stringer_test_nr.drawString( "d^{k} = -H^{-1}(x^{k})\u2207f(x^{k})", 
        xLen+18 +10, yOff + 115); 
        
    sc(g,new int[]{8},370,yOff+170-35-10);
    // Chooses the step-length rule shown in the legend, matching the rafson flag.
    if( rafson )
      Stringer_test_nr.drawString( "f(x^{k}+t_{k}d^{k})\u2192min", 
        xLen+18 +10, yOff + 135); 
    else
      Stringer_test_nr.drawString( "t_{k} = 1", 
        xLen+18 +10, yOff + 135); 
    
    sc(g,new int[]{5},370,yOff+223+4-10-35-20);
    Stringer_test_nr.drawString( "\u2225\u2207f(x^{k})\u2225 \u2264 \u03B5_{1}", 
        xLen+18 +10, yOff + 155); 
        
    
    sc(g,new int[]{10},370,yOff+238+4-10-35-20);
    Stringer_test_nr.drawString( "\u2225x^{k+1} - x^{k}\u2225 < \u03B5_{2}", 
        xLen+18 +10, yOff + 175); 
        
    
    sc(g,new int[]{11},370,yOff+255+4-10-35-20);
    Stringer_test_nr.drawString( "|f(x^{k+1}) - f(x^{k})| < \u03B5_{2}", 
        xLen+18 +10, yOff + 195); 
    
    //
    // Отмечаем сколько пользователь допустил ошибок
    //
    
    Stringer_test_nr.setFontSizes( 14, 10, 8 );
    // The mistake summary appears only after the run has finished and only when showresult is set.
    if( nextStep == -1 )
    { 
      if( showresult )
      {
    
        g.setColor( ColorSolutionText );    
        
        g.drawLine( 20, 390, 300, 390 );
        
        Stringer_test_nr.drawString( 
          "Пользователь допустил " + 
          Stringer_test_nr.numCalcMist + 
          " калькуляционных и " +
          Stringer_test_nr.numCalcChoice + 
          " теретических ошибок.", 
          25, 405 ); 
        
      }
    }
    
    
    // The score overlay reads the counters that Stringer_test_nr accumulates from the quiz
    // answers.
    if( owner.resultBox1.isSelected() )
    {
      showResult1( g, Stringer_test_nr.numCalcChoicez,
                            Stringer_test_nr.numCalcChoicep );
    }

    // Формулы
    
    g2d.setFont(FontSubTitle );
    g2d.setColor( ColorSubTitle );
    g2d.drawString( "Формулы: ", xLen+18+5, yOff+57+20 - 3);
    
    g2d.drawString( "Графическая иллюстрация: ", 5, yOff - 3);
  
    g2d.drawString( "Величины: ", xLen+18+5, yOff - 3);
    
    g2d.drawString( "Задача: ", 5, - 35 );
    
    // Функция, которую минимизируем
    
    g2d.setColor( Color.blue );
    g2d.setFont(FontSolutionText );
    
    "".concat(""+aArr[variant]);
    String b = ( bArr[variant]>0 ) ? " + ".concat(""+bArr[variant]) : " - ".concat(""+(-bArr[variant]));
    "".concat(""+cArr[variant]);
    String d = ( dArr[variant]>0 ) ? " + ".concat(""+dArr[variant]) : " - ".concat(""+(-dArr[variant]));
  
    // The function is shown as fixed text; it is not built from the coefficient tables.
    String s="f(x) = | x_{1} - sin x_{1}cos /{x_{1}}{2} |"+
             " + | x_{2} - sin x_{2}cos /{x_{2}}{2} |";
    
    int xx = 200;
    
    Stringer_test_nr.setFontSizes( 14, 10, 8 );
    g.setColor( ColorSolutionText );
    
    // РАСПЕЧАТКА ФОРМУЛУ
    
    Stringer_test_nr.drawString( s, 95, -15 );
    
    // РИСУЕМ ЗАДАЧУ (Найти min....)
    g.drawString( "Найти минимум функции f(x) методом Ньютона - Рафсона", 55, - 35 );
    
    // результаты решения
    
    if( owner.resultBox.isSelected() )
    {
      // Drawn last among the overlays, so it covers the plot and the text beneath it.
      showResult( g );
    }
    
    // Restores the original origin for any later painting with the same Graphics.
    g2d.translate(0, -50);
    Stringer_test_nr.setFontSizes( 14, 12, 8 );
  } 
  
  
  
  /**
   * Draws the axes through the origin pixel and puts integer ticks every scale pixels. The
   * positive x ticks stop 20 pixels before the right edge, and the upward ticks stop 20 pixels
   * below the top, leaving room for the arrows and labels. With scale 30 and origin (175, 145) on
   * screen, x gets ticks 1..5 and -1..-5, and y gets ticks 1..3 and -1..-4.
   */
  private void drawAxes( Graphics g )
  {
    
    int xc = xCen + xOff;
    int yc = yCen + yOff;
    int xe = xOff + xLen - 1;
    int ye = yOff + yLen - 1;
    
    g.setColor( ColorGraficXY );
    
    // Ось y
    g.drawLine( xc, yOff, xc, ye );
    
    // Ось x
    g.drawLine( xOff, yc, xe, yc );
    
    // Стрелочка
    g.drawLine( xe, yc, xe - 4, yc -2 );
    g.drawLine( xe, yc, xe - 4, yc +2 );
    
    // стрелочка
    g.drawLine( xc, yOff, xc + 2, yOff + 4 );
    g.drawLine( xc, yOff, xc - 2, yOff + 4 );
    
    // надписи осей
    g.setColor( ColorGraficXY );
    Stringer_test_nr.setFontSizes( 10, 8, 8 );
    Stringer_test_nr.drawString( "x_{1}", xe - 15, yc - 7 );
    Stringer_test_nr.drawString( "x_{2}", xc + 5, yOff + 10 );
    
    // задаем шрифт
    g.setFont(numFont);
    
    // разметка
    double dx = scale;
    int j=1;
    
    wasArrow = false;

    g.drawString( "0", xc -5, yc - 5 );
    
    // Each position is truncated to int after adding scale, so with a fractional scale the tick
    // spacing follows the truncated sums.
    for (int x = xc + (int)scale; x < xe-20; x = (int)(x + scale) ,j++)
    {
      g.drawString( ""+j, x -5, yc - 5 );
      g.drawLine( x, yc - 3, x, yc +3 );
    }
    
    
    j=-1;
    for (int x = xc - (int)scale; x > xOff; x = (int)(x - scale) ,j--)
    {
      g.drawString( ""+j, x -5, yc - 5 );
      g.drawLine( x, yc - 3, x, yc +3 );
    }
    
    j=-1;
    for (int y = yc + (int)scale; y < ye; y = (int)(y + scale) , j--)
    {
      g.drawString( ""+j, xc -8, y - 3 );
      g.drawLine( xc - 3, y, xc +3, y );
    }
    
    j=1;
    for (int y = yc - (int)scale; y > yOff + 20; y = (int)(y - scale) , j++)
    {
      g.drawString( ""+j, xc -8, y - 3 );
      g.drawLine( xc - 3, y, xc +3, y );
    }
  }
  
  
  /**
   * s lists the steps for which an arrow belongs at (x, y). On a match it draws the arrow 5 pixels
   * lower and leaves the colour red. Otherwise it resets the colour and clears wasArrow so that a
   * later match can draw again. For example, at step 8 only the first of the two consecutive {8}
   * calls shows an arrow.
   */
  public void sc( Graphics g, int[] s, int x, int y )
  {
    
    g.setColor( ColorSolutionText );
    
    for(int i=0; i< s.length; i++)
    {
      if( step == s[i] )
      {
        g.setColor( Color.red );
        
        y += 5;
        
        strelka(g,x,y);
        
        return;
      }
    }
    
    wasArrow = false;
  }
  
  /**
   * Draws a 20×20 arrow pointing down and right, with its tip about 6 pixels left of and 5 pixels
   * above (x, y). Nothing is drawn if an arrow was already drawn in the current run.
   */
  public void strelka(Graphics g,int x,int y)
  {
    
    if( wasArrow )
      return;
    
    wasArrow = true;
    
    x-=25;
    y-=25;
    
    g.setColor( Color.red );
    
    g.drawLine( x,y,x+19,y+19 );
    g.drawLine( x,y+1,x+19,y+20 );
    g.drawLine( x+10,y+20,x+19,y+20 );
    g.drawLine( x+12,y+19,x+19,y+19 );
    g.drawLine( x+14,y+18,x+19,y+18 );
    
    g.drawLine( x+19,y+10,x+19,y+20 );
    g.drawLine( x+18,y+12,x+18,y+20 );
    g.drawLine( x+17,y+15,x+17,y+20 );
  }
  
  
  public void showResult( Graphics g )
  {
    // SM shifts the box up by 383 pixels and count shortens it by 80, so the shadow starts at y =
    // 9 and both boxes are 220 pixels tall.
    int SM = -383;
    int count = -8;
        
    g.setColor( new Color( 197,197,197,120 ) );
    g.fillRect(12, 392+SM, 290, 300+count*10);
    
    g.setColor( ColorFon );  
    g.fillRect( 5, 385+SM, 290, 300+count*10 );    
    
    g.setColor( ColorPanelRamka );  
    g.drawRect( 5, 385+SM, 290, 300+count*10 );   
    
    g.setColor( ColorSubTitle );
    g.setFont( FontSubTitle );
    g.drawString( "Ваш результат:", 115, 400+SM );
    
    
    
    g.setColor( ColorPanelFon );  
    g.fillRect( 20, 45, 225, 250+count*10 );    
    
    g.setColor( ColorPanelRamka );  
    g.drawRect( 20, 45, 225, 250+count*10 );   
    
    g.setColor( ColorSolutionText );

    
    Stringer_test_nr.drawString( "Метод Ньютона - Рафсона:", 30, 40 );
    
    String s1="";
    String s2="";
    
    // Same offset as the step label: at step 11, k is one ahead when the test fails. It must be
    // restored below because k is shared with the solver.
    if( step==11 && nextStep==4 )
        k--;
      
    // Entry n appears once iteration n-1 has reached step 9, or any later iteration has begun; for
    // example, at k = 1 and step 5 only entry 1 is listed.
    if( (k==0 && step>=9) || k>0 )
    {
      double xx1 = 2.153;
      double xx2 = 2.604;
      s1+="1) f("+f.normalize(xx1)+"; "+
                  f.normalize(xx2)+") = "+
                  f.funcStr( xx1,xx2 )+"n{}";
      xx1 = 0.013;
      xx2 = 2.145;
      s2+="1) f("+f.normalize(xx1)+"; "+
                  f.normalize(xx2)+") = "+
                  f.funcStr( xx1,xx2 )+"n{}";
    }
    if( (k==1 && step>=9) || k>1 )
    {
      double xx1 = 1.088;
      double xx2 = 1.107;
      s1+="2) f("+f.normalize(xx1)+"; "+
                  f.normalize(xx2)+") = "+
                  f.funcStr( xx1,xx2 )+"n{}";
      xx1 = 0.003;
      xx2 = 0.015;
      s2+="2) f("+f.normalize(xx1)+"; "+
                  f.normalize(xx2)+") = "+
                  f.funcStr( xx1,xx2 )+"n{}";
    }  
    if( (k==2 && step>=9) || k>2 )
    {
      double xx1 = 0.844;
      double xx2 = 0.858;
      s1+="3) f("+f.normalize(xx1)+"; "+
                  f.normalize(xx2)+") = "+
                  f.funcStr( xx1,xx2 )+"n{}";
    }    
    if( (k==3 && step>=9) || k>3 )
    {
      double xx1 = 0.723;
      double xx2 = 0.734;
      s1+="4) f("+f.normalize(xx1)+"; "+
                  f.normalize(xx2)+") = "+
                  f.funcStr( xx1,xx2 )+"n{}";
    }    

    if( step==11 && nextStep==4 )
      k++;
 
   
    g.setColor( ColorSolutionText );
    
    Stringer_test_nr.setFontSizes( 12, 10, 8 );
    if( !rafson )
      Stringer_test_nr.drawString( s1, 30, 60 );
    else
      Stringer_test_nr.drawString( s2, 30, 60 );
  }
  
    
  /**
   * z and p are the numbers of wrong answers to the knowledge and understanding questions. The
   * score uses integer division over six questions, so z = 1 and p = 1 give 4*100/6 = 66 percent.
   */
  public void showResult1( Graphics g, int z, int p )
  {
    int x = 50;
    int y = 30;
    
    int xx = 300;
    int yy = 200;
    
    g.setColor( new Color( 197,197,197,120 ) );
    // The translucent grey rectangle, offset 7 pixels, acts as a drop shadow under the white box.
    g.fillRect( x+7, y+7, xx, yy );
    
    g.setColor( ColorPanelFon );  
    g.fillRect( x, y, xx, yy );    
    
    g.setColor( ColorPanelRamka );  
    g.drawRect( x, y, xx, yy );   
    
    g.setColor( ColorSubTitle );
    g.setFont( FontSubTitle );
    g.drawString( "Ваш результат:", x + 100, y + 20 );
    
    g.setColor( ColorSolutionText );
    int percents = (6-z-p)*100/6;
    
    g.drawString( "Количество вопросов: 6", x + 30, y + 40 );
    
    g.drawString( "Количество правильных ответов: " 
                    + ( 6-z-p ), x + 30, y + 60 );
    
    g.drawString( "Количество допущенных ошибок:", x + 30, y + 80 );
    g.drawString( " - на знание:   " + z, x + 50, y + 100 );
    g.drawString( " - на понимание:    " + p, x + 50, y + 120 );
    g.setColor( Color.lightGray );
    g.drawString( " - на вычисление:  " + 0, x + 50, y + 140 );
    g.drawString( " - на применение:  " + 0 + " ", x + 50, y + 160 );
    g.setColor( ColorSolutionText );
    g.drawString( "Результат выполнения упражнения: "+percents+"%", x + 30, y + 180 );
    
  }
  
  
  
  

}
