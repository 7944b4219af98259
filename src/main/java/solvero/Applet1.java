/*
 * Runs an interactive exercise in which the user follows the best-trial random search for the
 * minimum of a two-variable quadratic, taken from twelve coefficient sets. All state lives in the
 * applet's fields. MyPaint1 draws the graph, MyPaint2 shows the method's constants and highlights
 * the current formula, and MyPaint3 writes the text for each substep; MyPaint1 and MyPaint3 also
 * change that state while painting. The field iter encodes iteration*10 + substep (1 to 5). The
 * "==>" handler advances iter and requests repaints, and each paint of MyPaint3 sets prov to
 * decide whether "==>" is enabled again. "Проверка" checks the typed index of the best trial
 * point, the radio buttons check the success verdict at higher levels, and "Обновить" picks a
 * variant not yet shown and resets everything.
 */
package solvero;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.MenuBar;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Lays out every component with absolute bounds in a 660x540 area. The nested adapter classes only
 * forward events to handler methods of this class. The nested panels reach the shared state
 * through the applet reference they receive at construction.
 */
public class Applet1 extends JApplet {
    /**
     * The panels are built in field initializers with this, so they hold the applet before init
     * runs; they first touch its fields when they are painted, which is after jbInit has set the
     * coefficients.
     */
    MyPaint1 jPanel1 = new MyPaint1(this);
    MyPaint2 jPanel2 = new MyPaint2(this);
    MyPaint3 jPanel3 = new MyPaint3(this);
    Border border1;
    JTextField jTextField1 = new JTextField();
    JButton jBtnProv = new JButton();
    JButton jBtnNext = new JButton();
    JButton jBtnNew = new JButton();
    JButton btnPlus = new JButton();
    JButton btnMinus = new JButton();
    JButton btnRight = new JButton();
    JButton btnLeft = new JButton();
    JButton btnUp = new JButton();
    JButton btnDown = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JRadioButton R1 = new JRadioButton();
    JRadioButton R2 = new JRadioButton();
    JRadioButton R3 = new JRadioButton();
    ButtonGroup buttonGroup1 = new ButtonGroup();
    /**
     * Set to 1 in substep 4 when no trial point beats f(x^k), and cleared at the end of substep 5;
     * jBtnNext reads it to choose between the next iteration and the step-size check.
     */
    public int five = 0; //1 - шаг неудачный (сдвига нет)
    public int kk = 0;
    /**
     * Last iteration index treated as a normal step: in substep 4, a shift at iteration index nn+1
     * or more prints the final result instead of the verdict.
     */
    public int nn = 10;
    public int mm = 5;
    public int topa = 0;
    /**
     * Stored 0-based while painting substep 4; the check compares the typed number with numm + 1,
     * so trial point y^1 corresponds to 0.
     */
    public int numm; //номер пробной точки с минимальным значением функции
    public int ma_x0 = 0;   //смещение системы координат по оси Ох
    public int ma_y0 = 0;  //смещение системы координат по оси Оу
    public int fll = 0;
    public int slog = 0;
    public int Next = 0; //1 - разрешено двигаться к след. шагу
    /**
     * Result of the "Проверка" check in substep 4: 0 not checked, 1 wrong number typed, 2 right
     * number; both button handlers reset it to 0.
     */
    public int ok = 0;
    /**
     * 3 after R1 ("удачный") is chosen, 4 after R2 ("неудачный"); MyPaint3 compares it with the
     * verdict held in five.
     */
    public int ok1 = 0;
    /**
     * When 1, "==>" may advance iter. MyPaint3 sets it while painting substeps that need no
     * answer, or after a correct answer. jBtnNext clears it after requesting repaints.
     */
    public int prov = 0;
    /**
     * Factor that multiplies the step t_k in substep 5 while t_k is still above rr.
     */
    double bb = 0.5;
    /**
     * Threshold used by substep 5: the search ends once t_k is at most this value.
     */
    double rr = 0.5;
    /**
     * Current step length t_k. The nach reset sets it to 1, Perem scales each direction by it, and
     * substep 5 replaces it with its Uzim-rounded reduced value.
     */
    double ttt = 1;
    double kkm;
    /**
     * MyPaint1 draws one extra iterate once this is set, so the final point x^{k+1} appears on the
     * graph.
     */
    boolean okon = false; //false если не достигли конца
    /**
     * True asks MyPaint3 to clear the iteration arrays, counters and step on its next paint. It is
     * set at construction and by "Обновить", and cleared once that reset has run.
     */
    boolean nach = true;
    boolean osch = false;
    int sh = 0;
    /**
     * iter % 10 is the substep shown: 1 setup, 2 random directions, 3 trial points, 4 function
     * values and verdict, 5 termination check. iter 0 with sh 0 is the intro screen.
     */
    int iter = 0; //iter/10 текущий шаг
    /**
     * Pixels per unit along x1 and x2. The default is 30, and the +/- buttons change it in steps
     * of 5.
     */
    int rx = 30;
    int ry = 30;
    /**
     * Shared loop counter: MyPaint1's axis and point loops, MyPaint3's direction copy and jBtnNew
     * all reuse this field, so its value does not survive between those calls.
     */
    int i;
    int n1; //начало координат графика по оси Ох, меняется при изменении варианта
    int n2; //начало координат графика по оси Оу, меняется при изменении варианта
    int m;
    int Fl;
    int k = 0;
    int j;
    int qz;
    int qV;
    int qx;
    int qn;
    int N = 10; //предельное число итераций
    int M = 3; //число испытаний на текущей итерации
    int q;
    int fls = 0;
    int flvs = 0;
    int flz = 0;
    int flx = 0;
    int flk = 0;
    int fl = 0;
    int flback = 0;
    int flsh = 0;
    double R = 0.5; //Минимальная величина шага
    double a = 1.01;
    double b = 0.5;
    double tmz1;
    double tmz2;
    double zj1;
    double zj2;
    double tmx1;
    double tmx2;
    double tmpy1;
    double tmpy2;
    double yj1;
    double yj2;
    double xk1;
    double xk2;
    double fy;
    double fx;
    double fz;
    double tk = 1;
    double S1;
    double S2;
    double sl1; //смещения для построения линий уровня
    double sl2;
    double sl3;
    double t;
    /**
     * Coefficients of f(x1,x2) = a1·x1² + a2·x1·x2 + a3·x2² + a4·x1 + a5·x2 + a6, set by
     * SetVariant; the defaults equal variant 0.
     */
    double a1 = 1; 
    double a2 = 0; 
    double a3 = 3;
    double a4 = -4;
    double a5 = -3;
    double a6 = 0;
    double c1;
    double c2;  //коодинаты центра линий уровня
    double x1; //начальная точка итерации по 1й координате
    double x2; //2й координате
    int x;
    int y;
    int dx;
    int dy;
    int Rx;
    int Ry;
    double[] Y1 = new double[ 50 ];
    double[] Y2 = new double[ 50 ];
    double[] Yn1 = new double[ 50 ];
    double[] Yn2 = new double[ 50 ];
    double[] X1 = new double[ 50 ];
    double[] X2 = new double[ 50 ];
    double[] Z1 = new double[ 50 ];
    double[] Z2 = new double[ 50 ];
    double[] YV1 = new double[ 50 ];
    double[] YV2 = new double[ 50 ];
    double[][] xx = new double[ 30 ][ 2 ]; //хранение точек итераций
    /**
     * ksi[k][j] is direction j (0..4) of iteration k, copied from Sx/Sy in substep 2. yy[k][j] is
     * the matching trial point that Perem builds in substep 3.
     */
    double[][][] ksi = new double[ 30 ][ 5 ][ 2 ];
    double[][][] yy = new double[ 30 ][ 5 ][ 2 ];  
    int[] Step = new int[ 30 ]; //шаг итерации
    //координаты случайных векторов S^j: строка - номер j, столбец - номер итерации
    double[][] Sx = {
            {  0.81, 0.91, -0.75, 0.91, -0.85, -0.85, -0.51 },
            {  -0.65, 0.81, 0.88, 0.11, 0.91, -0.85, -0.81 },
            {  -0.71, -0.85, 0.25, -0.45, 0.11, -0.21, -0.75 },
            {  0.75, -0.35, 0.95, -0.95, 0.83, -0.81, 0.91 },
            {  -0.91, 0.251, -0.98, 0.91, -0.81, 0.81, 0.81 } },
            Sy = {
                    {  0.41, 0.35, 0.71, 0.31, 0.31, 0.41, -0.81 },
                    {  -0.88, -0.65, 0.31, 0.97, 0.31, 0.83, -0.35 },
                    {  0.75, 0.35, 0.85, -0.81, 0.98, -0.98, 0.31 },
                    {  -0.76, 0.95, -0.23, -0.41, -0.51, -0.45, 0.21 },
                    {  -0.25, -0.98, 0.21, -0.41, -0.51, -0.51, -0.48 } };
    int[][] Skoox = {
            {  114, 216, 327, 434 }, {  114, 216, 323, 428 }, {  114, 219, 320, 423 }, {  114, 216, 315, 429 }, {  114, 221, 323, 424 }, {  114, 221, 328, 438 }, {  114, 226, 338, 445 } };

    int Mist_Calk = 0; //Количество ошибок обсчета
    int Mist_Uter = 0; //Количество ошибок пользователя

    /**
     * The last cell starts at 1 because vrt, chosen just below, is already the first variant
     * shown; indices 0..11 are permuted by jBtnNew_actionPerformed.
     */
    public int[] Variant = {  0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 1 }; //Варианты функции
    /**
     * Math.random() is below 1, so the cast yields 0..11, one of the values SetVariant handles.
     */
    int vrt = ( int )( Math.random() * 12 );


    /**
     * Builds the UI, then reads the "slog" applet parameter: "*" gives level 0, "**" level 1, any
     * other value level 2. When the parameter is absent, getParameter returns null, the equals
     * call throws, and slog keeps its default 0. MyPaint3 shows slog + 1 as the level.
     */
    public void init() {
        try {
            jbInit();
        }

        catch( Exception e ) {
            e.printStackTrace();
        }

        try {  //параметры сложности учебного пособия
            if( getParameter( "slog" ).equals( "*" ) ) slog = 0;
            else if( getParameter( "slog" ).equals( "**" ) ) slog = 1;
            else slog = 2;
        }

        catch( Exception e ) {
            System.out.println( "No parameters" );
        }
    }

    /**
     * Places the graph in jPanel1, the parameters with the zoom and pan buttons in jPanel2, and
     * the solution text with the answer controls in jPanel3. SetVariant is called last, so the
     * coefficients, origin and start point are set before any panel paints.
     */
    private void jbInit() throws Exception {
        border1 = BorderFactory.createEmptyBorder();
        getContentPane().setLayout( null );
        getContentPane().setBackground( new Color( 247, 247, 255 ) );
        this.setSize( new Dimension( 660, 540 ) );
        // Graph area 410x272 at (20,60); MyPaint1 fills and frames exactly this size. The
        // parameter panel sits right of it at x 430, and the solution strip sits below at y 352.
        jPanel1.setBounds( new Rectangle( 20, 60, 410, 272 ) );
        jPanel1.addMouseMotionListener( new Applet1_jPanel1_mouseMotionAdapter( this ) );
        jPanel1.setBackground( new Color( 247, 247, 255 ) );

        jPanel2.setBounds( new Rectangle( 430, 60, 230, 272 ) );
        jPanel2.addMouseMotionListener( new Applet1_jPanel2_mouseMotionAdapter() );
        jPanel2.setBackground( new Color( 247, 247, 255 ) );
        jPanel3.setBounds( new Rectangle( 20, 352, 660, 125 ) );
        jPanel3.addMouseMotionListener( new Applet1_jPanel3_mouseMotionAdapter() );
        jPanel3.setBackground( new Color( 247, 247, 255 ) );

        //Поле для проверки
        jTextField1.setBackground( new Color( 247, 247, 255 ) );
        jTextField1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        jTextField1.setBorder( BorderFactory.createLineBorder( new Color( 0, 0, 80 ) ) );
        jTextField1.setForeground( new Color( 0, 0, 80 ) );
        jTextField1.setOpaque( false );
        jTextField1.setText( "0" );
        jTextField1.setBounds( new Rectangle( 450, 48, 33, 16 ) );
        jTextField1.setHorizontalAlignment( SwingConstants.CENTER );
        // The answer field and the check button stay hidden until MyPaint3 reaches substep 4 and
        // shows them.
        jTextField1.setVisible( false );

        jBtnNext.setBackground( new Color( 220, 230, 255 ) );
        jBtnNext.setFont( Templates.FontBtnStr );
        jBtnNext.setForeground( new Color( 0, 0, 60 ) );
        jBtnNext.setToolTipText( "" );
        jBtnNext.setText( "==>" );
        jBtnNext.setBounds( new Rectangle( 352, 486, 100, 23 ) );
        jBtnNext.addActionListener( new Applet1_jBtnNext_actionAdapter( this ) );

        jBtnNew.setBackground( new Color( 220, 230, 255 ) );
        jBtnNew.setFont( Templates.FontBtn );
        jBtnNew.setForeground( new Color( 0, 0, 60 ) );
        jBtnNew.setText( "Обновить" );
        jBtnNew.setBounds( new Rectangle( 227, 486, 100, 23 ) );
        jBtnNew.addActionListener( new Applet1_jBtnNew_actionAdapter( this ) );

        R1.setBackground( Color.white );
        R1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        R1.setForeground( new Color( 0, 0, 80 ) );
        R1.setText( "jRadioButton1" );
        R1.setBounds( new Rectangle( 400, 180, 165, 19 ) );
        R1.addActionListener( new Applet1_R1_actionAdapter( this ) );

        R2.setBounds( new Rectangle( 450, 180, 165, 19 ) );
        R2.addActionListener( new Applet1_R2_actionAdapter( this ) );
        R2.setBackground( Color.white );
        R2.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        R2.setForeground( new Color( 0, 0, 80 ) );
        R2.setText( "jRadioButton1" );
        // R1 and R2 start hidden; MyPaint3 moves them onto the verdict line and relabels them when
        // a level-1 or level-2 user has answered the number correctly.
        R1.setVisible( false );
        R1.setSelected( false );
        R2.setVisible( false );

        R3.setBackground( Color.white );
        R3.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        R3.setForeground( new Color( 0, 0, 80 ) );
        R3.setText( "jRadioButton1" );
        R3.setVisible( false );
        // R3 is never shown. Keeping it selected in the group is how neither visible choice
        // appears marked.
        R3.setSelected( true );

        buttonGroup1.add( R1 );
        buttonGroup1.add( R2 );
        buttonGroup1.add( R3 );

        btnMinus.setBackground( Templates.ColorBtnBackground );
        btnMinus.setFont( new java.awt.Font( "SansSerif", 0, 14 ) );
        btnMinus.setForeground( Templates.ColorBtnForeground );
        btnMinus.setBorder( BorderFactory.createRaisedBevelBorder() );
        btnMinus.setText( "-" );
        btnMinus.setBounds( new Rectangle( 39, 249, 20, 20 ) );
        btnMinus.addActionListener( new Applet1_btnMinus_actionAdapter( this ) );
        btnPlus.setBackground( Templates.ColorBtnBackground );
        btnPlus.setFont( new java.awt.Font( "SansSerif", 0, 14 ) );
        btnPlus.setForeground( Templates.ColorBtnForeground );
        btnPlus.setBorder( BorderFactory.createRaisedBevelBorder() );
        btnPlus.setText( "+" );
        btnPlus.setBounds( new Rectangle( 70, 249, 20, 20 ) );
        btnPlus.addActionListener( new Applet1_btnPlus_actionAdapter( this ) );
        btnUp.setBackground( Templates.ColorBtnBackground );
        btnUp.setFont( new java.awt.Font( "SansSerif", 0, 14 ) );
        btnUp.setForeground( Templates.ColorBtnForeground );
        btnUp.setBorder( BorderFactory.createRaisedBevelBorder() );
        btnUp.setText( "\u2191" );
        btnUp.setBounds( new Rectangle( 100, 249, 20, 20 ) );
        btnUp.addActionListener( new Applet1_btnUp_actionAdapter( this ) );
        btnDown.setBackground( Templates.ColorBtnBackground );
        btnDown.setFont( new java.awt.Font( "SansSerif", 0, 14 ) );
        btnDown.setForeground( Templates.ColorBtnForeground );
        btnDown.setBorder( BorderFactory.createRaisedBevelBorder() );
        btnDown.setText( "\u2193" );  //стрелка вниз
        btnDown.setBounds( new Rectangle( 131, 249, 20, 20 ) );
        btnDown.addActionListener( new Applet1_btnDown_actionAdapter( this ) );
        btnLeft.setBackground( Templates.ColorBtnBackground );
        btnLeft.setFont( new java.awt.Font( "SansSerif", 0, 14 ) );
        btnLeft.setForeground( Templates.ColorBtnForeground );
        btnLeft.setBorder( BorderFactory.createRaisedBevelBorder() );
        btnLeft.setText( "\u2190" );
        btnLeft.setBounds( new Rectangle( 161, 249, 20, 20 ) );
        btnLeft.addActionListener( new Applet1_btnLeft_actionAdapter( this ) );
        btnRight.setBackground( Templates.ColorBtnBackground );
        btnRight.setFont( new java.awt.Font( "SansSerif", 0, 14 ) );
        btnRight.setForeground( Templates.ColorBtnForeground );
        btnRight.setBorder( BorderFactory.createRaisedBevelBorder() );
        btnRight.setText( "\u2192" );
        btnRight.setBounds( new Rectangle( 190, 249, 20, 20 ) );
        btnRight.addActionListener( new Applet1_btnRight_actionAdapter( this ) );

        jBtnProv.setBackground( new Color( 220, 230, 250 ) );
        jBtnProv.setFont( new java.awt.Font( "Dialog", Font.BOLD, 12 ) );
        jBtnProv.setForeground( new Color( 0, 0, 60 ) );
        jBtnProv.setToolTipText( "" );
        jBtnProv.setText( "Проверка" );
        jBtnProv.setVisible( false );
        jBtnProv.setBounds( new Rectangle( 504, 45, 103, 23 ) );
        jBtnProv.addMouseListener( new Applet1_jBtnProv_mouseAdapter( this ) );
        jLabel1.setBackground( Templates.ColorTitle );
        jLabel1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 16 ) );
        jLabel1.setForeground( Templates.ColorTitle );
        jLabel1.setText( "Упражнение" );
        jLabel1.setBounds( new Rectangle( 265, 5, 107, 20 ) );
        jLabel2.setBackground( Color.white );
        jLabel2.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
        jLabel2.setForeground( Templates.KColorTitle );
        jLabel2.setText( "Задача:" );
        jLabel2.setBounds( new Rectangle( 25, 25, 53, 17 ) );
        jLabel3.setBackground( Color.white );
        jLabel3.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        jLabel3.setForeground( new Color( 0, 0, 80 ) );
        jLabel3.setText( "Найти минимум функции f(x) методом наилучшей пробы случайного поиска" );
        jLabel3.setBounds( new Rectangle( 85, 25, 576, 18 ) );
        jLabel5.setBackground( Color.white );
        jLabel5.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
        jLabel5.setForeground( Templates.KColorTitle );
        jLabel5.setText( "Графическая иллюстрация:" );
        jLabel5.setBounds( new Rectangle( 25, 42, 193, 20 ) );
        jLabel6.setBackground( Color.white );
        jLabel6.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
        jLabel6.setForeground( Templates.KColorTitle );
        jLabel6.setText( "Величины:" );
        jLabel6.setBounds( new Rectangle( 455, 42, 139, 20 ) );
        jLabel7.setText( "Решение:" );
        jLabel7.setBounds( new Rectangle( 25, 334, 73, 20 ) );
        jLabel7.setBackground( Color.white );
        jLabel7.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
        jLabel7.setForeground( Templates.KColorTitle );
        // text3 and label1 are declared further down, but all field initializers run during
        // construction, before init, so they already exist here.
        text3.setBackground( new Color( 247, 247, 255 ) );
        text3.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        text3.setForeground( new Color( 0, 0, 80 ) );
        text3.setText( "0" );
        text3.setBounds( new Rectangle( 466, 398, 25, 20 ) );
        label1.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
        label1.setForeground( Color.red );
        label1.setText( "Ошибка" );
        label1.setVisible( false );
        label1.setBounds( new Rectangle( 372, 473, 118, 17 ) );

        getContentPane().add( jPanel1, null );
        getContentPane().add( jPanel2, null );
        getContentPane().add( jPanel3, null );

        // Panels 2 and 3 also use a null layout, so the buttons and radio buttons added to them
        // keep the bounds set above.
        jPanel3.setLayout( null );
        jPanel2.setLayout( null );
        getContentPane().add( jBtnNext, null );
        getContentPane().add( jLabel1, null );
        getContentPane().add( jLabel2, null );
        getContentPane().add( jLabel3, null );
        getContentPane().add( jLabel5, null );
        getContentPane().add( jLabel6, null );
        getContentPane().add( jLabel7, null );
        getContentPane().add( jBtnNew, null );
        jPanel2.add( btnPlus, null );
        jPanel2.add( btnMinus, null );
        jPanel2.add( btnRight, null );
        jPanel2.add( btnLeft, null );
        jPanel2.add( btnUp, null );
        jPanel2.add( btnDown, null );
        jPanel3.add( R1, null );
        jPanel3.add( R2, null );
        jPanel3.add( R3, null );
        jPanel3.add( jBtnProv, null );
        jPanel3.add( jTextField1, null );
        getContentPane().add( text3, null );
        getContentPane().add( label1, null );

        SetVariant();
    }

//random
    public void SK() {
        double h1 = Math.random();
        S1 = 2 * h1 - 1;
        double h2 = Math.random();
        S2 = 2 * h1 - 2;
    }

    //текст с нижним индексом
    public void Ind_n( Graphics g, String a, String b, int x, int y ) {
        // Draws a subscripted label. a is drawn at 15pt bold, then b at 11pt, shifted right 8 px
        // per character of a and 4 px down. For example ("t","0",28,120) puts "0" at (36,124). The
        // font is left at Dialog bold 14, and later drawString calls inherit it.
        g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 15 ) );
        g.drawString( "" + a, x, y );
        g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
        g.drawString( b + " ", x + a.length() * 8, y + 4 );
        g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
    }

    //текст с верхним индексом
    public void Ind_v( Graphics g, String a, String b, int x, int y ) {
        // Same layout as Ind_n, but b is raised 4 px to form a superscript:
        // Ind_v(g,"y","1",127,20) puts "1" at (135,16). MyPaint3 leaves blanks in its strings
        // where these labels are overlaid.
        g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 15 ) );
        g.drawString( "" + a, x, y );
        g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
        g.drawString( b + "  ", x + a.length() * 8, y - 4 );
        g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
    }

    //отбрасывание знаков после тысячных и конечных нулей
    public String normalize( double d ) {
        // Truncates toward zero to three decimals: 2.71828 becomes 2718/1000 = 2.718, and -1.2349
        // becomes -1.234. A whole result prints without a decimal point (3.0 gives "3"); otherwise
        // trailing zeros of the double's text are stripped. The int cast limits inputs to about
        // the int range divided by 1000.
        d = ( int )( d * 1000 ) * 1.0 / 1000;
        if( d == ( int )d ) {
            String s = String.valueOf( ( int )d );
            return s;
        }
        String s = String.valueOf( d );
        if( s.length() <= 1 ) return s;
        while( s.charAt( s.length() - 1 ) == '0' ) {
            s = s.substring( 0, s.length() - 1 );
        }
        return s;
    }


    //красная стрелка только для jPanel2
    public void Strelka_Red( Graphics g, int u, int t ) {
        // Draws a short red arrow running down-right at 45 degrees. Its head ends about 6 px left
        // of and above (u, t), the shaft is doubled and the head is thickened by extra strokes.
        // MyPaint2 uses it to point at the constant that the current substep highlights.
        g.setColor( Color.red );
        t -= 5;
        u -= 5;
        g.drawLine( u - 20, t - 20, u + 4 * 5 - 1 - 20, t + 4 * 5 - 1 - 20 );
        g.drawLine( u - 20, t + 1 - 20, u + 4 * 5 - 1 - 20, t + 4 * 5 - 20 );
        g.drawLine( u + 2 * 5 - 20, t + 4 * 5 - 20, u + 4 * 5 - 1 - 20,
                t + 4 * 5 - 20 );
        g.drawLine( u + 12 - 20, t + 19 - 20, u +
                        4 * 5 - 1 - 20, t + 19 - 20 );
        g.drawLine( u + 14 - 20, t + 18 - 20, u +
                        4 * 5 - 1 - 20, t + 18 - 20 );
        g.drawLine( u + 4 * 5 - 20 - 1, t + 2 * 5 - 20, u + 4 * 5 - 20 - 1, t +
                4 * 5 - 20 );
        g.drawLine( u + 4 * 5 - 20 - 2, t + 12 - 20, u + 4 * 5 - 20 -
                2, t + 4 * 5 - 20 );
        g.drawLine( u + 4 * 5 - 20 - 3, t + 15 - 20, u + 4 * 5 - 20 -
                3, t + 4 * 5 - 20 );
    }

    //стрелка на концах осей
    public void Strelka( Graphics g, int x_s, int y_s, int napr, boolean minmax ) {
        // Arrowheads for the axes. napr 0 draws a right-pointing head with its tip at (x_s, y_s)
        // and a 20 px shaft to its left; napr 1 points left; napr 2 points up with the shaft
        // below. With minmax true, a separate right-pointing arrow starts at the point instead.
        // Any other napr draws nothing.
        if( minmax == false ) {
            if( napr == 0 ) {
                g.drawLine( x_s, y_s, x_s - 10, y_s + 3 );
                g.drawLine( x_s, y_s, x_s - 10, y_s - 3 );
                g.drawLine( x_s, y_s, x_s - 20, y_s );
            }
            if( napr == 1 ) {
                g.drawLine( x_s, y_s, x_s + 10, y_s + 3 );
                g.drawLine( x_s, y_s, x_s + 10, y_s - 3 );
                g.drawLine( x_s, y_s, x_s + 20, y_s );

            }
            if( napr == 2 ) {
                g.drawLine( x_s, y_s, x_s - 3, y_s + 10 );
                g.drawLine( x_s, y_s, x_s + 3, y_s + 10 );
                g.drawLine( x_s, y_s, x_s, y_s + 20 );
            }

        } else {
            g.drawLine( x_s, y_s, x_s + 20, y_s );
            g.drawLine( x_s + 20, y_s, x_s + 15, y_s - 2 );
            g.drawLine( x_s + 20, y_s, x_s + 15, y_s + 2 );
        }
    }

    /**
     * Rounds to tenths after truncating to hundredths. 2.37 gives 237, whose last digit 7 exceeds
     * 4, so 240 and 2.4; 2.34 gives 2.3. For negatives the remainder is negative and never exceeds
     * 4, so -2.37 gives -230 and -2.3, a move toward zero. Fun, Perem and the step update in
     * MyPaint3 all pass their results through it, so shown points and values carry one decimal.
     */
    public double Uzim( double fack ) {
        int ii1;
        ii1 = ( int )( fack * 100 );
        int jj1;
        if( ii1 % 10 > 4 ) {
            jj1 = ( ( ii1 / 10 ) + 1 ) * 10;
        } else {
            jj1 = ( ii1 / 10 ) * 10;
        }
        fack = ( double )jj1 / 100;
        return fack;
    }

    /**
     * Evaluates the variant's quadratic and rounds it with Uzim; for variant 0 at the start point
     * (3,3): 9 + 27 - 12 - 9 = 15. Substep 4 compares these rounded values, so distinct trial
     * points can tie.
     */
    double Fun( double x, double y ) {  //функция для задачи
        double F = a1 * x * x + a2 * x * y + a3 * y * y + a4 * x + a5 * y + a6;
        return Uzim( F );
    }

    /**
     * Builds trial point yy[ik][jk] = xx[ik] + ttt·S/||S||, where S = ksi[ik][jk], and rounds each
     * coordinate with Uzim. For x^0 = (3,3), t = 1 and S = (0.81, 0.41), ||S|| ≈ 0.9079, so x1 = 3
     * + 0.892 → 3.9 and x2 = 3 + 0.4516 → 3.5. ksi for that iteration must already be filled by
     * substep 2.
     */
    public void Perem( int ik, int jk ) {
        double kkt;
        kkt = xx[ ik ][ 0 ] + ttt * ksi[ ik ][ jk ][ 0 ] / Math.sqrt(
                ksi[ ik ][ jk ][ 0 ] * ksi[ ik ][ jk ][ 0 ] + ksi[ ik ][ jk ][ 1 ] *
                        ksi[ ik ][ jk ][ 1 ] );
        yy[ ik ][ jk ][ 0 ] = Uzim( kkt );
        kkt = xx[ ik ][ 1 ] + ttt * ksi[ ik ][ jk ][ 1 ] / Math.sqrt(
                ksi[ ik ][ jk ][ 0 ] * ksi[ ik ][ jk ][ 0 ] + ksi[ ik ][ jk ][ 1 ] *
                        ksi[ ik ][ jk ][ 1 ] );

        yy[ ik ][ jk ][ 1 ] = Uzim( kkt );
    }


    public double okr( double x ) {
        double k = 1;
        if( x < 0 ) {
            k = -0.51;
        } else {
            k = 0.51;
        }
        double znaks = 1000;
        x += k / znaks;
        double r = ( long )( x * znaks ) / znaks;
        return r;
    }

    public void Yj() {
        yj1 = xk1 + tk * ( S1 / Math.sqrt( S1 * S1 + S2 * S2 ) );
        yj2 = xk2 + tk * ( S2 / Math.sqrt( S1 * S1 + S2 * S2 ) );
        Y1[ q ] = yj1;
        Y2[ q ] = yj2;
        tmpy1 = yj1;
        tmpy2 = yj2;
    }

    public void Fx() {
        fx = 4 * ( xk1 * xk1 ) + xk2 * xk2;
    }

    public void Fy() {
        fy = 4 * ( yj1 * yj1 ) + yj2 * yj2;
    }

    public void Fz() {
        fz = 4 * ( zj1 * zj1 ) + zj2 * zj2;
    }


    /**
     * Loads, for variant vrt, the coefficients, the pixel origin of the graph (n1, n2), the start
     * point x^0 and the level-curve offsets; a vrt outside 0..11 keeps the previous values. It
     * then computes the centre (c1, c2) of the level curves.
     */
    public void SetVariant() {
        if( vrt == 0 ) { //0 f(x) = x  - 4x + 3x  - 3 x
            a1 = 1;
            a2 = 0;
            a3 = 3;
            a4 = -4;
            a5 = -3;
            a6 = 0;
            n1 = 100; //для графика
            n2 = 185; //для графика
            x1 = 3; //начальная точка итерации
            x2 = 3;
            sl1 = 1;
            sl2 = 2.0;
            sl3 = 3.0;
        }
        if( vrt == 1 ) { //1 f(x) = x - 3x + 2x - 4x 
            a1 = 1;
            a2 = 0;
            a3 = 2;
            a4 = -3;
            a5 = -4;
            a6 = 0;
            n1 = 225;
            n2 = 185;
            x1 = 4; //начальная точка итерации            
            x2 = 3;
            sl1 = 1;
            sl2 = 2.0;
            sl3 = 3.0;
        }
        
        if( vrt == 2 ) { //2 f(x) = x   + x  x   + 2x
            a1 = 1;
            a2 = 1;
            a3 = 2;
            a4 = 0;
            a5 = 0;
            a6 = 0;
            n1 = 175;
            n2 = 155;
            x1 = 3; //начальная точка итерации            
            x2 = 2;
            sl1 = 1.0;
            sl2 = 2.0;
            sl3 = 3.0;
        }
        
        if( vrt == 3 ) { //3 f(x) = x   - 2x + 2x  - 4x
            a1 = 1;
            a2 = 0;
            a3 = 2;
            a4 = -2;
            a5 = -4;
            a6 = 0;
            n1 = 135;
            n2 = 185;
            x1 = 4; //начальная точка итерации            
            x2 = 3;
            sl1 = 1.0;
            sl2 = 2.0;
            sl3 = 3.0;
        }
        
        if( vrt == 4 ) { //4 f(x) = 5x   - 5x +x  + 10x
            a1 = 5;
            a2 = 0;
            a3 = 1;
            a4 = -5;
            a5 = 10;
            a6 = 0;
            n1 = 255;
            n2 = 35;
            x1 = -4; //начальная точка итерации            
            x2 = -1;
            sl1 = 0.5;
            sl2 = 1.2;
            sl3 = 2.0;
        }
         
        if( vrt == 5 ) { //5 f(x) = 7x - 7x + x  - x
            a1 = 7;
            a2 = 0;
            a3 = 1;
            a4 = -7;
            a5 = -1;
            a6 = 0;
            n1 = 135;
            n2 = 185;
            x1 = 2; //начальная точка итерации            
            x2 = 3;
            sl1 = 0.5;
            sl2 = 1.2;
            sl3 = 2.0;
        }
        
        if( vrt == 6 ) { //6 f(x) = 2x - x x  + 2x  - 6x - 6x
            a1 = 2;
            a2 = -1;
            a3 = 2;
            a4 = -6;
            a5 = -6;
            a6 = 0;
            n1 = 85;
            n2 = 235;
            x1 = 3; //начальная точка итерации            
            x2 = 5;
            sl1 = 1.0;
            sl2 = 2.0;
            sl3 = 3.0;
        }
        
        if( vrt == 7 ) { //7 f(x) = 5x   + 10x + x  - 2x
            a1 = 5;
            a2 = 0;
            a3 = 1;
            a4 = 10;
            a5 = -2;
            a6 = 0;
            n1 = 285;
            n2 = 167;
            x1 = -3; //начальная точка итерации            
            x2 = 2;
            sl1 = 1.0;
            sl2 = 2.0;
            sl3 = 1.5;
        }
        
        if( vrt == 8 ) { //8 f(x) = 3x - 6x + x  - 6x
            a1 = 3;
            a2 = 0;
            a3 = 1;
            a4 = -6;
            a5 = -6;
            a6 = 0;
            n1 = 125;
            n2 = 235;
            x1 = 3; //начальная точка итерации            
            x2 = 4;
            sl1 = 1.0;
            sl2 = 2.0;
            sl3 = 1.5;
        }
        
        if( vrt == 9 ) { //9 f(x) = 3x + 3x x + x - 10x - 4x
            a1 = 3;
            a2 = 3;
            a3 = 1;
            a4 = -10;
            a5 = -4;
            a6 = 0;
            n1 = 115;
            n2 = 85;
            x1 = 5; //начальная точка итерации            
            x2 = 1;
            sl1 = 0.2;
            sl2 = 0.6;
            sl3 = 1.0;
        }
        
        if( vrt == 10 ) { //10 f(x) = 6x - 2x x + 3x - 16x - 16x
            a1 = 6;
            a2 = -2;
            a3 = 3;
            a4 = -16;
            a5 = -16;
            a6 = 0;
            n1 = 105;
            n2 = 235;
            x1 = 4; //начальная точка итерации            
            x2 = 2;
            sl1 = 1;
            sl2 = 1.5;
            sl3 = 2.0;
        }        
        
        if( vrt == 11 ) { //11 f(x) = 5 x  - 10x + x + 2x
            a1 = 5;
            a2 = 0;
            a3 = 1;
            a4 = -10;
            a5 = 2;
            a6 = 0;
            n1 = 115;
            n2 = 130;
            x1 = 4; //начальная точка итерации            
            x2 = 0;
            sl1 = 0.5;
            sl2 = 1.0;
            sl3 = 1.6;
        }
        // Solves 2a1·x + a2·y + a4 = 0 and a2·x + 2a3·y + a5 = 0, where both partial derivatives
        // vanish, by Cramer's rule. For variant 0 (a1=1, a2=0, a3=3, a4=-4, a5=-3), c1 = -24/-12 =
        // 2. The else branch divides by a2, so when a2 is 0 the second equation alone gives c2 =
        // 3/6 = 0.5.
        c1 = ( 2 * a3 * a4 - a2 * a5 ) / ( a2 * a2 - 4 * a1 * a3 );
        if( a2 == 0 ) c2 = -a5 / ( 2 * a3 );
        else c2 = ( -a4 - 2 * a1 * c1 ) / a2;
    }

    /**
     * Listener adapters like this one keep the applet in adaptee and pass each event to the
     * matching handler method, so all handling logic stays in Applet1.
     */
    class Applet1_btnMinus_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_btnMinus_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.btnMinus_actionPerformed( e );
        }
    }

    class Applet1_btnPlus_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_btnPlus_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.btnPlus_actionPerformed( e );
        }
    }

    class Applet1_btnRight_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_btnRight_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.btnRight_actionPerformed( e );
        }
    }

    class Applet1_btnLeft_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_btnLeft_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.btnLeft_actionPerformed( e );
        }
    }

    class Applet1_btnDown_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_btnDown_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.btnDown_actionPerformed( e );
        }
    }

    class Applet1_btnUp_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_btnUp_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.btnUp_actionPerformed( e );
        }
    }

    /**
     * Paints the parameter panel: framed boxes for the method's constants, for the update formula,
     * and for the zoom and pan buttons that jbInit adds. It only reads applet state, and it
     * redraws in red whatever the current substep refers to.
     */
    static class MyPaint2 extends JPanel {
        private final Applet1 applet;

        MyPaint2( Applet1 applet ) {
            this.applet = applet;
        }

        public void paintComponent( Graphics g ) {
            super.paintComponent( g );
            g.setColor( new Color( 252, 252, 255 ) );
            g.fillRect( 20, 0, 209, 162 );
            g.fillRect( 20, 182, 209, 45 );
            g.fillRect( 20, 247, 209, 24 );

            g.setColor( new Color( 157, 187, 255 ) );
            g.drawRect( 20, 0, 209, 162 );
            g.drawRect( 20, 182, 209, 45 );
            g.drawRect( 20, 247, 209, 24 );

            g.setColor( new Color( 180, 0, 80 ) );
            g.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 12 ) );
            g.drawString( "Формула:  ", 25, 179 );
            g.drawString( "Масштаб:  ", 25, 244 );

            g.setColor( new Color( 0, 0, 80 ) ); //синий

            g.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
            g.drawString( " = ( " + applet.normalize( applet.x1 ) + " ; " +
                    applet.normalize( applet.x2 ) + " )" + "   " +
                    "- начальная точка", 40, 20 );
            g.drawString( "N = 10 - предельное количество", 28, 40 );
            g.drawString("итераций ", 73, 55 );
            g.drawString("M = 5 - число испытаний на", 28, 70 );
            g.drawString("текущей итераций", 68, 85 );
            g.drawString("\u03b2 = 0,5 - коэффициент сжатия", 28, 100 );
            g.drawString(" = 1 - начальная величина шага", 40, 120 );
            g.drawString("R = 0.5 - минимальная величина", 28, 140 );
            g.drawString("шага", 76, 155 );
            // The indexed symbols t_0 and x^0 are overlaid at x 28, in the gap the strings above
            // leave before " = ".
            applet.Ind_n( g, "t", "0", 28, 120 ); //начальный шаг
            applet.Ind_v( g, "x", "0", 28, 20 ); //начальная точка

            Templates.drawFormula( g, "x^{k+1} = x^{k} + t_{k}·S^{k}", 75, 210,
                    Templates.FontFormulaText, Templates.FontFormulaIndex );

            // In substep 1 the update formula is drawn again in red over the blue copy just drawn.
            if( applet.iter % 10 == 1 ) {
                g.setColor( Color.red );
                Templates.drawFormula( g, "x^{k+1} = x^{k} + t_{k}·S^{k}", 75, 210,
                        Templates.FontFormulaText, Templates.FontFormulaIndex );
            }

            // In substep 3 the formula box is cleared and refilled with y^j = x^k +
            // t_k·S^j/||S^j||. The fraction bar is drawn by hand at y 206, with S^j above it and
            // its norm below. The box is then re-framed, because the fill covered its border.
            if( applet.iter % 10 == 3 ) {
                g.setColor( new Color( 252, 252, 255 ) );
                g.fillRect( 20, 182, 209, 45 ); //формула                   
                g.setColor( new Color( 0, 0, 80 ) ); //синий
                g.setColor( Color.red );

                Templates.drawFormula( g, "y^{ j} = x^{k} + t_{k}·", 77, 210,
                        Templates.FontFormulaText, Templates.FontFormulaIndex );
                g.drawLine( 147, 206, 183, 206 );
                Templates.drawFormula( g, "S^{ j}", 160, 205 - 4,
                        Templates.FontFormulaText, Templates.FontFormulaIndex );
                Templates.drawFormula( g, "|| S^{ j} ||", 149, 220,
                        Templates.FontFormulaText, Templates.FontFormulaIndex );
                g.setColor( new Color( 157, 187, 255 ) );
                g.drawRect( 20, 182, 209, 45 ); //формула
            }

            // Substep 4 highlights the iteration limit N, and substep 5 highlights β, the factor
            // that shrinks the step; each gets a red arrow from Strelka_Red.
            if( applet.iter % 10 == 4 ) {
                g.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
                g.setColor( Color.red );
                g.drawString( "N = 10", 28, 40 );
                applet.Strelka_Red( g, 28, 33 );
            }

            if( applet.iter % 10 == 5 ) {
                g.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
                g.setColor( Color.red );
                applet.Strelka_Red( g, 28, 93 );
                g.drawString( "\u03b2 = 0,5", 28, 100 );
            }
        }
    }

    class Applet1_jPanel2_mouseMotionAdapter extends MouseMotionAdapter {
        Applet1_jPanel2_mouseMotionAdapter() {
        }
    }

    /**
     * Paints the solution text for the current substep and advances the exercise as it does so. It
     * resets state when nach is set, fills directions and trial points, picks the best trial
     * point, writes the next iterate and shrinks the step. At the end it enables or disables "==>"
     * from prov. Because repaint only schedules painting, these updates happen after the button
     * handlers have returned.
     */
    static class MyPaint3 extends JPanel {
        private final Applet1 applet;

        MyPaint3( Applet1 applet ) {
            this.applet = applet;
        }

        public void paintComponent( Graphics g ) {

            super.paintComponent( g );
            if( applet.nach ) { //начальная установка после смены варианта
                applet.R1.setVisible( false );
                applet.R2.setVisible( false );

                applet.rr = 0.5;
                applet.text3.setText( "0" );
                applet.text3.setVisible( false );
                int ii, jj, kkn;
                // Only iterations 0..19 are cleared. xx[0] then receives the start point, so Perem
                // and MyPaint1 find x^0 there.
                for( ii = 0; ii < 20; ii++ )
                    for( jj = 0; jj < 5; jj++ )
                        for( kkn = 0; kkn < 2; kkn++ ) {
                            applet.ksi[ ii ][ jj ][ kkn ] = 0;
                            applet.yy[ ii ][ jj ][ kkn ] = 0;
                        }
                for( ii = 0; ii < 20; ii++ )
                    for( kkn = 0; kkn < 2; kkn++ ) {
                        applet.xx[ ii ][ kkn ] = 0;
                    }

                applet.xx[ 0 ][ 0 ] = applet.x1;
                applet.xx[ 0 ][ 1 ] = applet.x2;

                applet.Mist_Calk = 0;
                applet.Mist_Uter = 0;
                applet.kk = 0;
                applet.ttt = 1;
                applet.iter = 0;
                applet.topa = 0;


                applet.okon = false;
                // Clearing nach makes this reset run once per "Обновить", not on every paint.
                applet.nach = false;
                applet.osch = false;
            }


            double tt1;
            int nom = 0;

            g.setColor( new Color( 255, 255, 255 ) );
            g.fillRect( 0, 0, 640, 125 );
            g.setColor( new Color( 157, 187, 255 ) );
            g.drawRect( 0, 0, 639, 124 );

            g.setFont( new java.awt.Font( "Dialog", Font.BOLD | Font.ITALIC, 16 ) );

            g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
            g.setColor( new Color( 0, 0, 80 ) );

            FontMetrics Fm = g.getFontMetrics();

            g.setColor( Templates.ColorSolution_Number );
            g.setFont( Templates.FontSolution_Number );
            // The label shows iteration index and substep, so iter 23 prints "2.3"; on the intro
            // screen the level and a hint appear instead.
            if( applet.sh != 0 || applet.iter != 0 ) g.drawString( "" + applet.iter / 10 + "." +
                    applet.iter % 10, 10, 20 );
            g.setFont( Templates.KFontText );
            g.setColor( Templates.ColorText );
            if( applet.sh == 0 && applet.iter == 0 ) {
                g.drawString( "Уровень сложности упражнения: " + ( applet.slog + 1 ) + ".", 40, 20 );
                Templates.drawFormula( g, "При нажатии кнопки \"Обновить\" происходит смена варианта.", 40, 50, Templates.KFontText, Templates.FontIndex );
            }

            if( applet.iter % 10 == 1 ) {
                g.setColor( new Color( 0, 0, 80 ) );

                Templates.drawFormula( g, "Построим линии уровня. Зададим начальную точку x^{0} = (" +
                                applet.normalize( applet.x1 ) + "," +
                                applet.normalize( applet.x2 ) + ").", 40, 20,
                        Templates.KFontText, Templates.FontIndex );

                g.drawString( "Положим k=0, j=1. Каждую последующую точку будем находить по формуле", 10, 40 );
                Templates.drawFormula( g, "x^{k+1} = x^{k} + t_{k}·S^{k}", 220, 65, Templates.KFontText, Templates.FontIndex );

                // Substeps 1, 2, 3 and 5 need no answer, so they set prov, and the test at the end
                // of this method enables "==>".
                applet.prov = 1;
            }

            if( applet.iter % 10 == 2 ) {
                g.setColor( new Color( 0, 0, 80 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
                // Copies column k of the random-vector tables into ksi[k]; iterations past the 7
                // columns of the tables reuse them in order.
                for( applet.i = 0; applet.i < 5; applet.i++ ) {
                    // For example, iteration 0 gets S^1 = (0.81, 0.41), and iteration index 8
                    // reads column 8 % 7 = 1.
                    applet.ksi[ applet.iter / 10 ][ applet.i ][ 0 ] = applet.Sx
                            [ applet.i ][ applet.iter / 10 % applet.Sx[ applet.i ].length ];
                    applet.ksi[ applet.iter / 10 ][ applet.i ][ 1 ] = applet.Sy
                            [ applet.i ][ applet.iter / 10 % applet.Sy[ applet.i ].length ];
                }

                Templates.drawFormula( g, "При помощи генерирования случайных векторов S^{j}, j=1...5, получаем", 40, 20,
                        Templates.KFontText, Templates.FontIndex );


                Templates.drawFormula( g, "S^{1}=("
                        + applet.ksi[ applet.iter / 10 ][ 0 ][ 0 ] + ";"
                        + applet.ksi[ applet.iter / 10 ][ 0 ][ 1 ] + "), "

                        + "S^{2}=("
                        + applet.ksi[ applet.iter / 10 ][ 1 ][ 0 ] + ";"
                        + applet.ksi[ applet.iter / 10 ][ 1 ][ 1 ] + "), "

                        + "S^{3}=("
                        + applet.ksi[ applet.iter / 10 ][ 2 ][ 0 ] + ";"
                        + applet.ksi[ applet.iter / 10 ][ 2 ][ 1 ] + "), "

                        + "S^{4}=("
                        + applet.ksi[ applet.iter / 10 ][ 3 ][ 0 ] + ";"
                        + applet.ksi[ applet.iter / 10 ][ 3 ][ 1 ] + "), "

                        + "S^{5}=("
                        + applet.ksi[ applet.iter / 10 ][ 4 ][ 0 ] + ";"
                        + applet.ksi[ applet.iter / 10 ][ 4 ][ 1 ] + ").", 10, 40,
                        Templates.KFontText, Templates.FontIndex );
                applet.prov = 1;
            }

            if( applet.iter % 10 == 3 ) {
                applet.osch = false;
                int ii, jj;
                // All five trial points are rebuilt with the current t_k on each paint of substep
                // 3, so after a step reduction the same directions give points closer to x^k.
                for( jj = 0; jj < 5; jj++ )
                    applet.Perem( applet.iter / 10, jj );

                // ||S^1|| is rounded to tenths for display only, and here a hundredths digit of 6
                // or more rounds up. For S^1 = (0.81, 0.41), 0.9079 gives 90, printed as 0.9.
                double kkt = Math.sqrt( applet.ksi[ applet.iter / 10 ][ 0 ][ 0 ] *
                        applet.ksi[ applet.iter / 10 ][ 0 ][ 0 ] +
                        applet.ksi[ applet.iter / 10 ][ 0 ][ 1 ] *
                                applet.ksi[ applet.iter / 10 ][ 0 ][ 1 ] ); //|| S^{1}||                      
                ii = ( int )( kkt * 100 );
                if( ii % 10 > 5 )
                    jj = ( ( ii / 10 ) + 1 ) * 10;
                else jj = ( ii / 10 ) * 10;
                kkt = ( double )jj / 100;
                g.setColor( new Color( 0, 0, 80 ) );
                // The first line shows y^1 in full. The string leaves blanks for the y^1 label
                // overlaid at x 127, and the width of its prefix, measured with Fm (taken while
                // Dialog bold 14 was set), places S^1 above a hand-drawn fraction bar and its norm
                // below.
                g.drawString( "Вычислим:     =("
                        + applet.normalize( applet.xx[ applet.iter / 10 ][ 0 ] ) + ","
                        + applet.normalize( applet.xx[ applet.iter / 10 ][ 1 ] ) + ") + "

                        + applet.normalize( applet.ttt ) + " ·                     =("

                        + applet.yy[ applet.iter / 10 ][ 0 ][ 0 ] + " , "
                        + applet.yy[ applet.iter / 10 ][ 0 ][ 1 ] + ");", 40, 20 );

                g.drawString( "(" + applet.ksi[ applet.iter / 10 ][ 0 ][ 0 ] + ";" +
                        applet.ksi[ applet.iter / 10 ][ 0 ][ 1 ] + ")", 40 +
                        Fm.stringWidth( "Вычислим:     =("
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 0 ] ) + ","
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 1 ] ) + ") + "

                                + applet.normalize( applet.ttt ) + " · " ), 15 );
                applet.Ind_v( g, "y", "1", 127, 20 );

                //дробная черта под S^1
                g.drawLine( 40 +
                        Fm.stringWidth( "Вычислим:     =("
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 0 ] ) + ","
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 1 ] ) + ") + "

                                + applet.normalize( applet.ttt ) + " · " ),
                        20,
                        Fm.stringWidth( "Вычислим:     =("
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 0 ] ) + ","
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 1 ] ) + ") + "

                                + applet.normalize( applet.ttt ) + " · " ) + 69 + 40, 20 );

                g.drawString( "" + applet.normalize( kkt ), 62 +
                        Fm.stringWidth( "Вычислим:     =("
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 0 ] ) + ","
                                + applet.normalize( applet.xx[ applet.iter / 10 ][ 1 ] ) + ") + "

                                + applet.normalize( applet.ttt ) + " · " ), 35 );

                // y^2 to y^5 follow on one line at 110 px spacing, each with its index overlaid by
                // Ind_v.
                g.drawString( "    =("
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 1 ][ 0 ] ) + ";"
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 1 ][ 1 ] )
                        + ");", 40, 60 );
                applet.Ind_v( g, "y", "2", 40, 60 );


                g.drawString( "    =("
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 2 ][ 0 ] ) + ";"
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 2 ][ 1 ] )
                        + ");", 150, 60 );
                applet.Ind_v( g, "y", "3", 150, 60 );

                g.drawString( "    =("
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 3 ][ 0 ] ) + ";"
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 3 ][ 1 ] )
                        + ");", 260, 60 );
                applet.Ind_v( g, "y", "4", 260, 60 );

                g.drawString( "    =("
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 4 ][ 0 ] ) + ";"
                        + applet.normalize( applet.yy[ applet.iter / 10 ][ 4 ][ 1 ] )
                        + ")", 370, 60 );
                applet.Ind_v( g, "y", "5", 370, 60 );

                applet.prov = 1;
            }

            if( applet.iter % 10 == 4 ) {
                // ok == 2 locks the field and button and sets Next. At level 0 that also enables
                // "==>"; higher levels clear prov and then ask through R1/R2 whether the step
                // succeeded.
                if( applet.ok == 2 ) { //правильно
                    g.setColor( Color.blue );
                    g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );

                    applet.jTextField1.setEnabled( false );
                    applet.Next = 1;
                    applet.jBtnProv.setEnabled( false );

                    if( applet.slog == 0 ) applet.prov = 1;
                    else applet.prov = 0;
                }

                if( applet.ok == 1 ) { //не верно
                    g.setColor( Color.red );

                    g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );

                    g.drawString( "Неправильно", 510, 100 );
                }
                // The answer field and check button are made visible on every paint of substep 4;
                // both button handlers hide them again.
                applet.jTextField1.setVisible( true );
                applet.jBtnProv.setVisible( true );

                // R1/R2 appear only at levels 1 and 2, and only after the right number has set
                // Next.
                if( applet.slog > 0 && applet.Next == 1 ) {
                    applet.R1.setVisible( true );
                    applet.R2.setVisible( true );
                    applet.R1.setBounds( new Rectangle( 55, 94, 165, 19 ) );
                    applet.R2.setBounds( new Rectangle( 273, 94, 165, 19 ) );
                    applet.R1.setText( "удачный" );
                    applet.R2.setText( "неудачный" );
                }

                // Searches for the smallest rounded value. The strict < keeps the lowest index on
                // ties, so with values 5.1, 4.2, 4.2, 6.0, 7.3, nom is 1 and the expected answer
                // is 2.
                double ymin = applet.Fun( applet.yy[ applet.iter / 10 ][ 0 ][ 0 ],
                        applet.yy[ applet.iter / 10 ][ 0 ][ 1 ] );

                for( int ii = 1; ii < 5; ii++ ) {
                    if( applet.Fun( applet.yy[ applet.iter / 10 ][ ii ][ 0 ],
                            applet.yy[ applet.iter / 10 ][ ii ][ 1 ] ) < ymin ) {
                        ymin = applet.Fun( applet.yy[ applet.iter / 10 ][ ii ][ 0 ],
                                applet.yy[ applet.iter / 10 ][ ii ][ 1 ] );
                        nom = ii;
                    }
                }
                // The step counts as unsuccessful only when the best value is strictly greater
                // than f(x^k), so an equal value still moves to the trial point.
                if( ymin > applet.Fun( applet.xx[ applet.iter / 10 ][ 0 ],
                        applet.xx[ applet.iter / 10 ][ 1 ] ) ) applet.five = 1; //1 - сдвига нет
                // Saved for jBtnProv_mouseClicked, which runs outside painting and has no access
                // to nom.
                applet.numm = nom;
                g.setColor( new Color( 0, 0, 80 ) ); //синий

                g.drawString( "Вычисляем значения функции во всех M точках:", 40, 20 );
                g.drawString( "f(   )="
                        + applet.normalize( applet.Fun( applet.yy[ applet.iter / 10 ][ 0 ][ 0 ],
                        applet.yy[ applet.iter / 10 ][ 0 ][ 1 ] ) ) + ";", 40, 40 );
                applet.Ind_v( g, "y", "1", 50, 40 ); //y1

                g.drawString( "f(   )=" +

                        applet.normalize( applet.Fun( applet.yy[ applet.iter / 10 ][ 1 ][ 0 ],
                                applet.yy[ applet.iter / 10 ][ 1 ][ 1 ] ) ) + ";",
                        140, 40 );
                applet.Ind_v( g, "y", "2", 150, 40 ); //y2

                g.drawString( "f(   )=" +

                        applet.normalize( applet.Fun( applet.yy[ applet.iter / 10 ][ 2 ][ 0 ],
                                applet.yy[ applet.iter / 10 ][ 2 ][ 1 ] ) ) + ";",
                        240, 40 );
                applet.Ind_v( g, "y", "3", 250, 40 ); //y3

                g.drawString( "f(   )=" +
                        applet.normalize( applet.Fun( applet.yy[ applet.iter / 10 ][ 3 ][ 0 ],
                                applet.yy[ applet.iter / 10 ][ 3 ][ 1 ] ) ) + ";",
                        340, 40 );
                applet.Ind_v( g, "y", "4", 350, 40 ); //y4

                g.drawString( "f(   )=" +

                        applet.normalize( applet.Fun( applet.yy[ applet.iter / 10 ][ 4 ][ 0 ],
                                applet.yy[ applet.iter / 10 ][ 4 ][ 1 ] ) ) + ".",
                        440, 40 );
                applet.Ind_v( g, "y", "5", 450, 40 ); //y5

                g.drawString( "При каком y достигается минимальное значение функции?", 10, 60 );

                // On success, x^{k+1} is written now, before the user answers, so MyPaint1 can
                // draw it once iter moves on to the next iteration.
                if( applet.five == 0 ) { //сдвиг происходит
                    applet.xx[ applet.iter / 10 + 1 ][ 0 ] = applet.yy
                            [ applet.iter / 10 ][ nom ][ 0 ];
                    applet.xx[ applet.iter / 10 + 1 ][ 1 ] = applet.yy
                            [ applet.iter / 10 ][ nom ][ 1 ];
                    // With nn = 10, iterations 0..10 print the verdict; a shift at iteration 11 or
                    // later prints the final result instead and sets okon.
                    if( applet.iter / 10 < applet.nn + 1 ) { //до последней xx
                        if( applet.slog > 0 && applet.Next == 1 ) {
                            // At levels 1 and 2 the sentence stops at "значит шаг", and the R1/R2
                            // buttons placed on that line supply its ending.
                            Templates.drawFormula( g, "Имеем f(y^{" + ( applet.numm + 1 ) + "})<f(x^{" + ( applet.iter / 10 ) + "}), значит шаг", 123, 85, Templates.KFontText, Templates.FontIndex );
                        } else if( applet.slog == 0 && applet.Next == 1 ) {
                            Templates.drawFormula( g, "Имеем f(y^{" + ( applet.numm + 1 ) + "})<f(x^{" + ( applet.iter / 10 ) + "}), значит шаг удачный.",
                                    12, 85, Templates.KFontText, Templates.FontIndex );
                        }
                    } else { //последняя итерация
                        g.setColor( Color.red );
                        g.drawString( "k=" + applet.iter / 10
                                + "=N=10, поиск закончен     =    =("

                                + applet.normalize( applet.yy[ applet.iter / 10 ][ nom ][ 0 ] ) + ","
                                + applet.normalize( applet.yy[ applet.iter / 10 ][ nom ][ 1 ] )
                                + "),f(   )=f(   )="
                                + applet.normalize( applet.Fun( applet.xx[ applet.iter / 10 + 1 ][ 0 ],
                                applet.xx[ applet.iter / 10 + 1 ][ 1 ] ) ) + ";", 40, 120 );

                        // x^{nn+1} and x^* are overlaid at fixed offsets into the gaps left in the
                        // red summary line.
                        applet.Ind_v( g, "x", ( applet.nn + 1 ) + "", 40 + 180, 120 );
                        applet.Ind_v( g, "x", "*", 40 + 205, 120 );
                        applet.Ind_v( g, "x", ( applet.nn + 1 ) + "", 40 + 294, 120 );
                        applet.Ind_v( g, "x", "*", 40 + 330, 120 );

                        applet.okon = true;
                    }
                    // On a shift the correct verdict is R1 (ok1 == 3). A right choice locks the
                    // controls and sets prov; a wrong one only prints the message and leaves "==>"
                    // disabled.
                    if( applet.slog > 0 ) {
                        if( applet.ok1 == 3 ) {
                            g.setColor( Color.blue );
                            g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
                            g.drawString( "Правильно", 520, 100 );
                            applet.jTextField1.setEnabled( false );
                            applet.Next = 1;
                            applet.jBtnProv.setEnabled( false );
                            applet.prov = 1;
                            applet.R1.setEnabled( false );
                            applet.R2.setEnabled( false );
                        }

                        // A wrong verdict is shown but not counted in Mist_Uter, which only
                        // jBtnProv_mouseClicked increases.
                        if( applet.ok1 == 4 ) {
                            g.setColor( Color.red );
                            g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
                            g.drawString( "Неправильно", 510, 100 );
                        }
                    }
                } else {  //нет сдвига
                    if( applet.slog > 0 && applet.Next == 1 ) {
                        Templates.drawFormula( g, "Имеем f(y^{" + ( applet.numm + 1 ) + "})>f(x^{" + ( applet.iter / 10 ) + "}), значит шаг", 123, 85, Templates.KFontText, Templates.FontIndex );
                    } else if( applet.slog == 0 && applet.Next == 1 ) {
                        Templates.drawFormula( g, "Имеем f(y^{" + ( applet.numm + 1 ) + "})>f(x^{" + ( applet.iter / 10 ) + "}), значит шаг неудачный.", 12, 85, Templates.KFontText, Templates.FontIndex );
                    }
                    // Without a shift the expected choice is R2, so ok1 == 4 is right and ok1 == 3
                    // is wrong.
                    if( applet.slog > 0 ) {
                        if( applet.ok1 == 4 ) {
                            g.setColor( Color.blue );
                            g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );

                            g.drawString( "Правильно", 520, 100 );
                            applet.jTextField1.setEnabled( false );
                            applet.Next = 1;
                            applet.jBtnProv.setEnabled( false );
                            applet.prov = 1;
                            applet.R1.setEnabled( false );
                            applet.R2.setEnabled( false );
                        }
                        if( applet.ok1 == 3 ) {
                            g.setColor( Color.red );
                            g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
                            g.drawString( "Неправильно", 510, 100 );
                        }
                    }
                }
            }

            // Substep 5 compares t_k with R. While t_k > R, the step is multiplied by β and
            // jBtnNext restarts the same iteration at substep 2; otherwise the search ends at x^k
            // and the error count is shown. With t = 1, β = 0.5 and R = 0.5, the first visit
            // lowers t to 0.5 and the next visit ends the search.
            if( applet.iter % 10 == 5 ) {
                g.setColor( new Color( 0, 0, 80 ) );
                applet.prov = 1;
                Templates.drawFormula( g, "Проверим условие окончания t_{k}\u2264R.", 40, 20,
                        Templates.KFontText, Templates.FontIndex );

                tt1 = applet.ttt;

                if( applet.ttt > applet.rr ) {
                    tt1 = applet.bb * applet.ttt;

                    g.setColor( new Color( 0, 0, 80 ) );
                    Templates.drawFormula( g, "Т.к. t_{k}=" + applet.normalize( applet.ttt )
                                    + ">R = " + applet.normalize( applet.rr )
                                    + " положим t_{k} = 1 · "
                                    + applet.normalize( applet.bb ) + " = "
                                    + applet.normalize( applet.Uzim( tt1 ) )
                                    + ", j=1 и перейдем к шагу 2.", 12, 40,
                            Templates.KFontText, Templates.FontIndex );

                } else {
                    Templates.drawFormula( g, "Т.к. t_{k}=" + applet.normalize( applet.ttt )
                                    + "\u2264R = " + applet.normalize( applet.rr )
                                    + ", поиск закончен. x^{*} = x^{"
                                    + ( applet.iter / 10 ) + "} = ("
                                    + applet.normalize( applet.xx[ applet.iter / 10 ][ 0 ] ) + ","
                                    + applet.normalize( applet.xx[ applet.iter / 10 ][ 1 ] )
                                    + "), f(x^{*}) = "
                                    + applet.normalize( applet.Fun( applet.xx[ applet.iter / 10 ][ 0 ],
                                    applet.xx[ applet.iter / 10 ][ 1 ] ) ), 12, 40,
                            Templates.KFontText, Templates.FontIndex );

                    // Keeping prov at 0 leaves "==>" disabled after the end, so only "Обновить"
                    // starts a new run.
                    applet.prov = 0;
                    // The error summary closes every run.
                    {
                        applet.okon = true;

                        g.setColor( Color.blue );
                        g.drawString( "Колличество ошибок:", 40, 80 );
                        g.drawString( "на понимание:", 145, 100 );
                        g.drawLine( 35, 68, 399, 68 );
                        g.setColor( Color.red );
                        g.drawString( "" + applet.Mist_Uter, 270, 100 );
                    }
                }
                // The new step is stored rounded by Uzim. five is cleared so the retried or next
                // iteration judges its own trial points.
                applet.ttt = applet.Uzim( tt1 );
                applet.topa++;
                applet.five = 0;
            }

            // && binds tighter than ||, so the button is enabled when prov is 1 or on the intro
            // screen.
            if( applet.prov == 1 || applet.sh == 0 && applet.iter == 0 ) {
                applet.jBtnNext.setEnabled( true );
            } else {
                applet.jBtnNext.setEnabled( false );
            }
        }
    }

    class Applet1_jPanel3_mouseMotionAdapter extends MouseMotionAdapter {
        Applet1_jPanel3_mouseMotionAdapter() {
        }
    }


    /**
     * Paints the graph: level curves around (c1, c2), axes with unit ticks, the variant's formula,
     * the trial points in substep 4 and the path of iterates. Most drawing maps a world point (u,
     * v) to pixel (n1 + ma_x0 + u·rx, n2 - ma_y0 - v·ry), so zoom changes rx and ry and panning
     * changes ma_x0 and ma_y0.
     */
    static class MyPaint1 extends JPanel {
        private final Applet1 applet;

        MyPaint1( Applet1 applet ) {
            this.applet = applet;
        }

        /**
         * Solves a3·y² + (a2·x + a5)·y + (a1·x² + a4·x + a6 - c) = 0 for y and returns the +√D
         * root, the upper branch of the level curve f = c at abscissa x. PF1 returns the -√D root,
         * the lower branch. Both return 0 when D is not positive.
         */
        public double PF( double x, double c ) { //Первая ветвь линии уровня
            double D = 0, PF = 0;
            D = ( applet.a2 * x + applet.a5 ) * ( applet.a2 * x + applet.a5 ) - 4 *
                    applet.a3 * ( applet.a1 * x * x + applet.a4 * x + applet.a6 - c );
            if( D > 0 ) {
                PF = ( -applet.a2 * x - applet.a5 + Math.sqrt( D ) ) / ( 2 * applet.a3 );
            }
            return PF;
        }

        public double PF1( double x, double c ) { //Вторая ветвь линии уровня
            double D = 0, PF1 = 0;
            D = ( applet.a2 * x + applet.a5 ) * ( applet.a2 * x + applet.a5 ) - 4 *
                    applet.a3 * ( applet.a1 * x * x + applet.a4 * x + applet.a6 - c );
            if( D > 0 ) {
                PF1 = ( -applet.a2 * x - applet.a5 - Math.sqrt( D ) ) / ( 2 * applet.a3 );
            }
            return PF1;
        }

        //линия уровня через точку (c1 - s, c2)
        public void paintLine( Graphics g, double s ) {

            // Samples x1 = t from -10 to 10 in steps of 0.001, about 20000 samples. Consecutive
            // points on both branches are joined wherever the discriminant is non-negative at both
            // ends. The level is Fun(c1 - s, c2): for variant 0 and s = 1, f(1, 0.5) = -3.75,
            // which Uzim rounds to -3.7.
            double ddx = 0.001;
            applet.t = -10;
            while( applet.t <= 10 ) {

                if( ( applet.a2 * applet.t + applet.a5 ) * (
                        applet.a2 * applet.t + applet.a5 ) - 4 * applet.a3 * (
                        applet.a1 * applet.t * applet.t + applet.a4 * applet.t + applet.a6
                                - applet.Fun( ( applet.c1 - s ), applet.c2 ) ) >= 0 &&
                        ( applet.a2 * ( applet.t + ddx ) + applet.a5 ) * (
                                applet.a2 * ( applet.t + ddx ) + applet.a5 ) - 4 * applet.a3 * (
                                applet.a1 * ( applet.t + ddx ) * ( applet.t + ddx ) +
                                        applet.a4 * ( applet.t + ddx ) + applet.a6 -
                                        applet.Fun( ( applet.c1 - s ), applet.c2 ) ) >= 0 ) {


                    g.drawLine( ( int )( applet.n1 + applet.rx * applet.t + applet.ma_x0 ),
                            ( int )( applet.n2 - applet.ma_y0 -
                                    applet.ry * PF( applet.t, applet.Fun( ( applet.c1 - s ),
                                    applet.c2 ) ) ), ( int )( applet.n1 + applet.rx * ( applet.t + ddx ) + applet.ma_x0 ),
                            ( int )( applet.n2 - applet.ma_y0 -
                                    applet.ry * PF( applet.t + ddx, applet.Fun( ( applet.c1 - s ),
                                    applet.c2 ) ) ) );

                    g.drawLine( ( int )( applet.n1 + applet.rx * applet.t + applet.ma_x0 ),
                            ( int )( applet.n2 - applet.ma_y0 -
                                    applet.ry * PF1( applet.t, applet.Fun( ( applet.c1 - s ),
                                    applet.c2 ) ) ), ( int )( applet.n1 + applet.rx * ( applet.t + ddx ) + applet.ma_x0 ),
                            ( int )( applet.n2 - applet.ma_y0 -
                                    applet.ry * PF1( applet.t + ddx, applet.Fun( ( applet.c1 - s ),
                                    applet.c2 ) ) ) );

                }
                applet.t = ( applet.t + ddx );
            }
        }

        public void Pixely() {
            applet.x = applet.n1 + ( int )( applet.tmpy1 * applet.rx + applet.ma_x0 );
            applet.y = applet.n2 - ( int )( applet.tmpy2 * applet.ry - applet.ma_y0 );
            applet.dx = applet.x - 2;
            applet.dy = applet.y - 2;
        }

        public void Pixelz() {
            applet.x = applet.n1 + ( int )( applet.tmz1 * applet.rx + applet.ma_x0 );
            applet.y = applet.n2 - ( int )( applet.tmz2 * applet.ry - applet.ma_y0 );
        }

        public void Pixelx() {
            applet.x = applet.n1 + ( int )( applet.tmx1 * applet.rx + applet.ma_x0 );
            applet.y = applet.n2 - ( int )( applet.tmx2 * applet.ry - applet.ma_y0 );
        }

        public void paintComponent( Graphics g ) {
            super.paintComponent( g );
            g.setColor( new Color( 255, 255, 255 ) );
            g.fillRect( 0, 0, 410, 272 );
            g.setColor( new Color( 157, 187, 255 ) );

            g.drawRect( 0, 0, 409, 271 );
            if( applet.sh >= 0 ) {
                g.setColor( new Color( 0, 0, 220 ) );
                // The centre dot and the three level curves are drawn first, so the axes and
                // points painted later lie on top of them.
                g.fillOval( ( int )( applet.n1 + applet.c1 * applet.rx - 2 + applet.ma_x0 ),
                        ( int )( applet.n2 - applet.c2 * applet.ry - 2 - applet.ma_y0 ), 4, 4 ); //голубой центр

                paintLine( g, applet.sl1 );
                paintLine( g, applet.sl2 );
                paintLine( g, applet.sl3 );
            }

            g.setColor( Color.black );
            g.drawLine( 1, applet.n2 - applet.ma_y0, 408, applet.n2 - applet.ma_y0 ); //горизонталь
            applet.Strelka( g, 408, applet.n2 - applet.ma_y0, 0, false );
            g.drawLine( applet.n1 + applet.ma_x0, 0, applet.n1 + applet.ma_x0, 353 ); //вертикаль
            applet.Strelka( g, applet.n1 + applet.ma_x0, 0, 2, false );
            Templates.drawFormula( g, "x_{1}", 396, applet.n2 - 8 - applet.ma_y0, Templates.FontDialog_0_11, new Font( "Dialog", Font.BOLD, 7 ) );
            Templates.drawFormula( g, "x_{2}", applet.n1 + 7 + applet.ma_x0, 14, Templates.FontDialog_0_11, new Font( "Dialog", Font.BOLD, 7 ) );
            applet.i = 1;
            g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 9 ) );

            g.setColor( Color.black );

            // The tick loops step one unit outward from the origin. Their bounds test n1 and n2
            // without the pan offsets, so the number of ticks depends only on origin and zoom.
            // With n1 = 100 and rx = 30, ticks -1 and -2 and positive ticks 1 to 9 are drawn.
            while( applet.n1 - applet.i * applet.rx > 10 ) {
                g.drawLine( applet.n1 - applet.i * applet.rx + applet.ma_x0,
                        applet.n2 - 2 - applet.ma_y0, applet.n1 - applet.i * applet.rx +
                                applet.ma_x0, applet.n2 + 2 - applet.ma_y0 );
                g.drawString( "-" + Integer.toString( applet.i ),
                        applet.n1 - applet.i * applet.rx - 5 + applet.ma_x0,
                        applet.n2 + 14 - applet.ma_y0 );
                applet.i += 1;
            }
            applet.i = 1;
            while( applet.n1 + applet.i * applet.rx < 390 ) {
                g.drawLine( applet.n1 + applet.i * applet.rx + applet.ma_x0,
                        applet.n2 - 2 - applet.ma_y0, applet.n1 + applet.i * applet.rx
                                + applet.ma_x0, applet.n2 + 2 - applet.ma_y0 );
                g.drawString( Integer.toString( applet.i ),
                        applet.n1 + applet.i * applet.rx - 2 + applet.ma_x0,
                        applet.n2 + 14 - applet.ma_y0 );
                applet.i += 1;
            }
            applet.i = 1;
            while( applet.n2 - applet.i * applet.ry > 30 ) {
                g.drawLine( applet.n1 - 2 + applet.ma_x0,
                        applet.n2 - applet.i * applet.ry - applet.ma_y0,
                        applet.n1 + 2 + applet.ma_x0,
                        applet.n2 - applet.i * applet.ry - applet.ma_y0 );

                g.drawString( Integer.toString( applet.i ),
                        applet.n1 - 10 + applet.ma_x0,
                        applet.n2 - applet.i * applet.ry + 5 - applet.ma_y0 );
                applet.i += 1;
            }
            applet.i = 1;
            while( applet.n2 + applet.i * applet.ry < 325 ) {
                g.drawLine( applet.n1 - 2 + applet.ma_x0,
                        applet.n2 + applet.i * applet.ry - applet.ma_y0,
                        applet.n1 + 2 + applet.ma_x0,
                        applet.n2 + applet.i * applet.ry - applet.ma_y0 );
                g.drawString( "-" + Integer.toString( applet.i ),
                        applet.n1 - 13 + applet.ma_x0,
                        applet.n2 + applet.i * applet.ry + 5 - applet.ma_y0 );
                applet.i += 1;
            }
            //начальная точка
            if( applet.sh == 1 ) {
                applet.xk1 = applet.x1;
                applet.xk2 = applet.x2;
            }

            if( applet.sh > 0 ) {
                g.setColor( Color.red );
                applet.tmx1 = applet.x1;
                applet.tmx2 = applet.x2;

                Pixelx();
                g.fillOval( applet.x + applet.ma_x0, applet.y - applet.ma_y0, 6, 6 );
                applet.Ind_v( g, "x", "0", applet.x - 10 + applet.ma_x0,
                        applet.y - 10 - applet.ma_y0 );
                g.setColor( new Color( 0, 0, 80 ) );
            }

            // Each variant prints its formula as a 13pt string with gaps, then places 11pt digits
            // in them. Subscripts go at y 23 and exponents at y 11, each positioned by the 13pt
            // width of the text before it. The level offsets are assigned again here, with the
            // same values SetVariant gives.
            if( applet.vrt == 0 ) {
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = x   - 4x   + 3x   - 3x ", 170, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = x" ) + 170 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = x   - 4x" ) + 170 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 4x   + 3x" ) + 170 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 4x   + 3x   - 3x" ) + 170 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x" ) + 170 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 4x   + 3x" ) + 170 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 3.0;
            }
            if( applet.vrt == 1 ) {
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = x   - 3x   + 2x   - 4x ", 30, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = x" ) + 30 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = x   - 3x" ) + 30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 3x   + 2x" ) + 30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 3x   + 2x   - 4x" ) +
                        30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x" ) + 30 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 3x   + 2x" ) + 30 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 3.0;
            }

            if( applet.vrt == 2 ) { //2 f(x) = x   + x  x   + 2x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = x   + x  x   + 2x ", 230, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = x" ) + 230 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = x   + x" ) + 230 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   + x  x" ) + 230 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   + x  x   + 2x" ) + 230 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x" ) + 230 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   + x  x   + 2x" ) + 230 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 3.0;
            }
            if( applet.vrt == 3 ) { //3 f(x) = x   - 2x + 2x  - 4x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = x   - 2x   + 2x   - 4x ", 190, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = x" ) + 190 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = x   - 2x" ) + 190 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 2x   + 2x" ) + 190 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 2x   + 2x   - 4x" ) +
                        190 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = x" ) + 190 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = x   - 2x   + 2x" ) + 190 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 3.0;
            }
            if( applet.vrt == 4 ) { //4 f(x) = 5x   - 5x +x  + 10x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 5x   - 5x   + x   + 10x ", 30, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 5x" ) + 30 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 5x   - 5x" ) + 30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   - 5x   + x" ) +
                        30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   - 5x   + x   + 10x" ) +
                        30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x" ) + 30 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   - 5x   + x" ) + 30 + 2, 11 );

                applet.sl1 = 0.5;
                applet.sl2 = 1.2;
                applet.sl3 = 2.0;
            }

            if( applet.vrt == 5 ) { //5 f(x) = 7x - 7x + x  - x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 7x   - 7x   + x   - x ", 210, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 7x" ) + 210 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 7x   - 7x" ) + 210 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 7x   - 7x   + x" ) +
                        210 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 7x   - 7x   + x   - x" ) +
                        210 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 7x" ) + 210 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 7x   - 7x   + x" ) +
                        210 + 2, 11 );

                applet.sl1 = 0.5;
                applet.sl2 = 1.2;
                applet.sl3 = 2.0;
            }

            if( applet.vrt == 6 ) { //6 f(x) = 2x - x x  + 2x  - 6x - 6x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 2x   - x  x   + 2x  - 6x   - 6x", 130, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 2x" ) + 130 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) =2 x   - x" ) + 130 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 2x   - x  x   + 2x  - 6x" ) + 130 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 2x   - x  x" ) + 130 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 2x   - x  x   + 2x" ) + 130 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 2x   - x  x   + 2x  - 6x   - 6x" ) + 130 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 2x" ) + 130 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 2x   - x  x   + 2x" ) + 130 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 3.0;
            }

            if( applet.vrt == 7 ) { // 7 f(x) = 5x   + 10x + x  - 2x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 5x   + 10x   + x   - 2x ", 30, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 5x" ) + 30 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 5x   + 10x" ) + 30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   + 10x   + x" ) +
                        30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   + 10x   + x   - 2x" ) +
                        30 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x" ) + 30 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   + 10x   + x" ) +
                        30 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 1.5;
            }

            if( applet.vrt == 8 ) { //8 f(x) = 3x - 6x + x  - 6x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 3x   - 6x   + x   - 6x ", 180, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 3x" ) + 180 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 3x   - 6x" ) + 180 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   - 6x   + x" ) +
                        180 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   - 6x   + x   - 6x" ) +
                        180 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x" ) + 180 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   - 6x   + x" ) +
                        180 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 2.0;
                applet.sl3 = 1.5;
            }

            if( applet.vrt == 9 ) { //9 f(x) = 3x + 3x x + x - 10x - 4x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 3x   + 3x  x   + x  - 10x   - 4x", 140, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 3x" ) + 140 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 3x   + 3x" ) + 140 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 3x   + 3x  x   + x  - 10x" ) +
                        140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   + 3x  x" ) + 140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   + 3x  x   + x" ) + 140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   + 3x  x   + x  - 10x   - 4x" ) + 140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x" ) + 140 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 3x   + 3x  x   + x" ) +
                        140 + 2, 11 );

                applet.sl1 = 0.2;
                applet.sl2 = 0.6;
                applet.sl3 = 1.0;
            }

            if( applet.vrt == 10 ) { //10 f(x) = 6x - 2x x + 3x - 16x - 16x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 6x   - 2x  x   + 3x  - 16x   - 16x", 140, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 6x" ) + 140 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 6x   - 2x" ) + 140 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 6x   - 2x  x   + 3x  - 16x" ) + 140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 6x   - 2x  x" ) + 140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 6x   - 2x  x   + 3x" ) +
                        140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 6x   - 2x  x   + 3x  - 16x   - 16x" ) +
                        140 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 6x" ) + 140 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 6x   - 2x  x   + 3x" ) + 140 + 2, 11 );

                applet.sl1 = 1;
                applet.sl2 = 1.5;
                applet.sl3 = 2.0;
            }

            if( applet.vrt == 11 ) { // 11  f(x) = 5 x  - 10x + x + 2 x
                g.setColor( new Color( 0, 0, 220 ) );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
                FontMetrics F13 = g.getFontMetrics();
                g.drawString( "f(x) = 5x   - 10x   + x   + 2x ", 180, 17 );
                g.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
                g.drawString( "1", F13.stringWidth( "f(x) = 5x" ) + 180 + 2, 23 );
                g.drawString( "1", F13.stringWidth( "f(x) = 5x   - 10x" ) + 180 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   - 10x   + x" ) +
                        180 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   - 10x   + x   + 2x" ) +
                        180 + 2, 23 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x" ) + 180 + 2, 11 );
                g.drawString( "2", F13.stringWidth( "f(x) = 5x   - 10x   + x" ) +
                        180 + 2, 11 );

                applet.sl1 = 0.5;
                applet.sl2 = 1.0;
                applet.sl3 = 1.6;
            }

            //                  рисуем y
            if( applet.iter % 10 == 4 ) {
                g.setColor( Color.blue );

                // In substep 4 the five trial points yy[k][0..4] are shown as blue 5 px dots.
                for( int ii = 0; ii < 5; ii++ )
                    g.fillOval( applet.n1 + applet.ma_x0 + ( int )( applet.yy[ applet.iter / 10 ][ ii ][ 0 ] * applet.rx ),
                            applet.n2 - applet.ma_y0 - ( int )( applet.yy[ applet.iter / 10 ][ ii ][ 1 ] * applet.ry ), 5, 5 );

            }

            //                  рисуем точки итераций
            g.setColor( new Color( 180, 0, 60 ) );

            // From substep 1 of any iteration, x^0 from xx[0] is marked with its label.
            if( applet.iter % 10 > 0 ) {

                g.fillOval( applet.n1 + applet.ma_x0 + ( int )( applet.xx[ 0 ][ 0 ] * applet.rx ),
                        applet.n2 - applet.ma_y0 - ( int )( applet.xx[ 0 ][ 1 ] * applet.ry ), 5, 5 );

                applet.Ind_v( g, "x", "0", applet.n1 + applet.ma_x0 +
                                ( int )( applet.xx[ 0 ][ 0 ] * applet.rx ) - 10,
                        applet.n2 - applet.ma_y0 - ( int )( applet.xx[ 0 ][ 1 ] * applet.ry ) - 5 ); //x
            }

            if( applet.iter / 10 > 0 ) {
                int popa;

                // popa bounds the loop: during iteration k, iterates 1..k are drawn, and once okon
                // is set x^{k+1} is drawn as well. For iter 32 (iteration 3) the loop draws xx[1]
                // to xx[3], each joined to its predecessor.
                popa = ( applet.iter / 10 ) + 1;

                if( applet.okon ) popa++;
                applet.i = 1;

                while( applet.i < popa ) {
                    // A point with both coordinates equal to 0 is taken as unset and skipped.
                    if( applet.xx[ applet.i ][ 0 ] != 0 || applet.xx[ applet.i ][ 1 ] != 0 ) {
                        // The line ends are offset 2 px so they meet the 5 px dots near their
                        // centres.
                        g.drawLine( applet.n1 + applet.ma_x0 +
                                        ( int )( applet.xx[ applet.i ][ 0 ] * applet.rx ) + 2,
                                applet.n2 - applet.ma_y0 -
                                        ( int )( applet.xx[ applet.i ][ 1 ] * applet.ry ) + 2,
                                applet.n1 + applet.ma_x0 +
                                        ( int )( applet.xx[ applet.i - 1 ][ 0 ] * applet.rx ) + 2,
                                applet.n2 - applet.ma_y0 -
                                        ( int )( applet.xx[ applet.i - 1 ][ 1 ] * applet.ry ) + 2 );

                        g.fillOval( applet.n1 + applet.ma_x0 +
                                        ( int )( applet.xx[ applet.i ][ 0 ] * applet.rx ),
                                applet.n2 - applet.ma_y0 -
                                        ( int )( applet.xx[ applet.i ][ 1 ] * applet.ry ), 5, 5 );


                        // Labels of x^2 and x^6 go to the right of and below their dots; all
                        // others go to the left and above.
                        if( applet.i == 2 || applet.i == 6 )
                            applet.Ind_v( g, "x", "" + ( applet.i ),
                                    applet.n1 + applet.ma_x0 +
                                            ( int )( applet.xx[ applet.i ][ 0 ] * applet.rx ) + 7,
                                    applet.n2 - applet.ma_y0 -
                                            ( int )( applet.xx[ applet.i ][ 1 ] * applet.ry ) + 12 );

                        else applet.Ind_v( g, "x", "" + ( applet.i ),
                                applet.n1 + applet.ma_x0 +
                                        ( int )( applet.xx[ applet.i ][ 0 ] * applet.rx ) - 10,
                                applet.n2 - applet.ma_y0 -
                                        ( int )( applet.xx[ applet.i ][ 1 ] * applet.ry ) - 5 );
                    }
                    applet.i++;
                }
            }
        }
    }

    /**
     * Handles "==>". It hides and resets the answer controls, advances iter only when prov is 1,
     * and requests repaints, which run later and recompute prov. The substep 5 test comes before
     * the substep 4 test, so a value just moved from 4 to 5 is not advanced again in the same
     * press.
     */
    void jBtnNext_actionPerformed( ActionEvent e ) { //переход к следующему шагу
        Next = 0;
        ok = 0;
        ok1 = 0;
        jTextField1.setEnabled( true );
        jTextField1.setVisible( false );
        jTextField1.setText( "0" );
        jBtnProv.setEnabled( true );
        jBtnProv.setVisible( false );

        R1.setEnabled( true );
        R2.setEnabled( true );
        R1.setVisible( false );
        R2.setVisible( false );

        // The first press leaves the intro screen, where prov is 0, and iter becomes 1.
        if( sh == 0 && iter == 0 ) ++iter;

        if( prov == 1 ) {
            // Substeps 1 to 3 advance by one, e.g. 3 → 4.
            if( iter % 10 < 4 ) {
                ++iter;
            } else {
                // A step reduction retries the same iteration from substep 2 (25 → 22) and reuses
                // its direction column; k counts these retries.
                if( iter % 10 == 5 ) {
                    iter = ( iter / 10 ) * 10 + 2;
                    ++k;
                }
                if( iter % 10 == 4 ) {
                    // After substep 4, a shift jumps to substep 2 of the next iteration (14 → 22),
                    // and no shift goes to the termination check (14 → 15).
                    if( five == 0 ) iter = ( iter / 10 + 1 ) * 10 + 2;
                    else ++iter;

                }
            }
        }
        // Selecting the hidden R3 leaves neither visible choice marked for the next question.
        R3.setSelected( true );
        R2.setSelected( false );
        R1.setSelected( false );

        jPanel1.repaint();
        jPanel2.repaint();
        jPanel3.repaint();

        // Cleared after the repaint requests; the paints that follow set it again where the new
        // substep allows.
        prov = 0;
    }

    /**
     * Handles "Обновить". It clears the answer state, picks a variant not yet shown, reloads it
     * with SetVariant, and resets the view, counters and arrays. Setting nach makes MyPaint3 clear
     * the iteration arrays on its next paint.
     */
    void jBtnNew_actionPerformed( ActionEvent e ) { //кнопка Обновить
        R3.setSelected( true );
        R2.setSelected( false );
        R1.setSelected( false );
        jTextField1.setEnabled( true );
        jTextField1.setVisible( false );
        jTextField1.setText( "0" );
        jBtnProv.setEnabled( true );
        jBtnProv.setVisible( false );
        R1.setEnabled( true );
        R2.setEnabled( true );
        R1.setVisible( false );
        R2.setVisible( false );
        Next = 0;
        ok = 0;
        ok1 = 0;

        //выбор ещё не показанного варианта, Variant[12] - число показанных
        if( Variant[ 12 ] != 12 ) {
            // The current variant is swapped to index 12 - shown, the end of the unshown part, and
            // the new one is drawn from the indices below it. Example with shown = 1 and vrt = 5:
            // Variant[5] and Variant[11] swap, the pick comes from indices 0..10 so 5 cannot
            // repeat, and shown becomes 2.
            for( int i = 0; i <= 12 - Variant[ 12 ]; i++ )

                if( vrt == Variant[ i ] ) {
                    Variant[ i ] = Variant[ 12 - Variant[ 12 ] ];
                    Variant[ 12 - Variant[ 12 ] ] = vrt;
                }
            vrt = Variant[ ( int )( Math.random() * ( 12 - Variant[ 12 ] ) ) ];
            Variant[ 12 ] += 1;
        } else {
            // After all twelve have been shown the order restarts, and any variant, including the
            // current one, can come next.
            for( int i = 0; i < 12; i++ ) Variant[ i ] = i;
            Variant[ 12 ] = 1;
            vrt = ( int )( Math.random() * 12 );
        }
        SetVariant();


        // Pan offsets return to zero, and iter 0 with sh 0 brings back the intro screen.
        ma_x0 = 0;
        ma_y0 = 0;
        sh = 0;
        iter = 0;
        prov = 0;
        q = 0;
        k = 0;
        j = 1;
        tk = 1;
        qn = 0;
        qx = 0;
        qz = 0;
        qV = 0;
        yj1 = 0;
        yj2 = 0;
        fx = 0;
        fy = 0;
        fz = 0;
        fl = 0;
        flvs = 0;
        flz = 0;
        flx = 0;
        flk = 0;
        numm = 0;
        nach = true;

        five = 0;

        for( i = 0; i < 20; i++ ) {
            X1[ i ] = 0;
            X2[ i ] = 0;
        }
        qx = 0;
        for( i = 0; i < 50; i++ ) Mist_Uter = 0;
        for( i = 0; i < 50; i++ ) {
            Y1[ i ] = 0;
            Y2[ i ] = 0;
        }
        q = 0;
        for( i = 0; i < 50; i++ ) {
            Yn1[ i ] = 0;
            Yn2[ i ] = 0;
        }
        qn = 0;
        for( i = 0; i < 50; i++ ) {
            Z1[ i ] = 0;
            Z2[ i ] = 0;
        }
        qz = 0;
        for( i = 0; i < 50; i++ ) {
            YV1[ i ] = 0;
            YV2[ i ] = 0;
        }
        qV = 0;
        // The zoom returns to 30 pixels per unit on both axes.
        rx = 30;
        ry = 30;

        jPanel2.repaint();
        jPanel3.repaint();
        jPanel1.repaint();
    }

    class Applet1_jBtnNext_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_jBtnNext_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.jBtnNext_actionPerformed( e );
        }
    }

    class Applet1_jBtnNew_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_jBtnNew_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.jBtnNew_actionPerformed( e );
        }
    }

    class Applet1_jPanel1_mouseMotionAdapter extends MouseMotionAdapter {
        private final Applet1 applet;
        Applet1_jPanel1_mouseMotionAdapter( Applet1 applet ) {
            this.applet = applet;
        }

        public void mouseDragged( MouseEvent e ) {
            applet.jPanel1_mouseDragged( e );
        }
    }

    /**
     * Checks the typed number of the best trial point, in substep 4 only. numm is 0-based, so the
     * right answer for y^3 is 3. Each click with a wrong number adds one to Mist_Uter. trim
     * removes surrounding spaces first; Integer.parseInt throws on non-numeric text, which leaves
     * ok and the count unchanged and skips the repaint.
     */
    void jBtnProv_mouseClicked( MouseEvent e ) {
        if( iter % 10 == 4 ) {
            if( numm + 1 != Integer.parseInt( jTextField1.getText().trim() ) ) {
                ++Mist_Uter;
                ok = 1;
            } else ok = 2;
        }
        jPanel3.repaint();
    }

    void jPanel1_mouseDragged( MouseEvent e ) {
    }

    MenuBar menuBar1 = new MenuBar();
    TextField text3 = new TextField();
    Label label1 = new Label();

    /**
     * Choosing R1 ("удачный") sets ok1 to 3 and repaints, so MyPaint3 compares the choice with the
     * computed verdict; R2 does the same with 4.
     */
    void R1_actionPerformed( ActionEvent e ) {
        R2.setSelected( false );
        ok1 = 3;
        jPanel3.repaint();
    }

    void R2_actionPerformed( ActionEvent e ) {
        R1.setSelected( false );
        ok1 = 4;
        jPanel3.repaint();
    }

    /**
     * Zooms in by 5 px per unit on both axes, up to 145. Once a scale is above 140 the button
     * disables itself: from the default 30, 23 presses reach 145 and the next press disables it.
     * Minus is re-enabled first.
     */
    void btnPlus_actionPerformed( ActionEvent e ) {
        btnMinus.setEnabled( true );

        if( rx <= 140 ) {
            rx += 5;

        } else btnPlus.setEnabled( false );
        if( ry <= 140 ) ry += 5;
        else btnPlus.setEnabled( false );
        fll = 1;
        jPanel1.repaint();
    }

    /**
     * Zooms out by 5 px while a scale is at least 30, so from the default 30 one press gives 25
     * and disables the button.
     */
    void btnMinus_actionPerformed( ActionEvent e ) {
        btnPlus.setEnabled( true );
        if( rx >= 30 ) rx -= 5;
        if( ry >= 30 ) ry -= 5;
        if( rx < 30 || ry < 30 ) btnMinus.setEnabled( false );
        fll = 1;
        jPanel1.repaint();
    }

    /**
     * Pan buttons move the offsets by 20 px. ma_x0 is added to screen x, so → shifts the drawing
     * left and ← shifts it right. ma_y0 is subtracted from screen y, so ↑ moves the drawing up and
     * ↓ moves it down.
     */
    void btnRight_actionPerformed( ActionEvent e ) {
        ma_x0 -= 20;
        fll = 1;
        jPanel1.repaint();
    }

    void btnLeft_actionPerformed( ActionEvent e ) {
        ma_x0 += 20;
        fll = 1;
        jPanel1.repaint();
    }

    void btnUp_actionPerformed( ActionEvent e ) {
        ma_y0 += 20;
        fll = 1;
        jPanel1.repaint();
    }

    void btnDown_actionPerformed( ActionEvent e ) {
        ma_y0 -= 20;
        fll = 1;
        jPanel1.repaint();
    }

    /**
     * Listens for mouseClicked rather than an action event, and forwards each click to
     * jBtnProv_mouseClicked.
     */
    class Applet1_jBtnProv_mouseAdapter extends MouseAdapter {
        private final Applet1 applet;
        Applet1_jBtnProv_mouseAdapter( Applet1 applet ) {
            this.applet = applet;
        }

        public void mouseClicked( MouseEvent e ) {
            applet.jBtnProv_mouseClicked( e );
        }
    }

    class Applet1_R2_actionAdapter implements java.awt.event.ActionListener {
        public Applet1 adaptee;
        Applet1_R2_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.R2_actionPerformed( e );
        }
    }

    class Applet1_R1_actionAdapter implements java.awt.event.ActionListener {
        Applet1 adaptee;
        Applet1_R1_actionAdapter( Applet1 adaptee ) {
            this.adaptee = adaptee;
        }

        public void actionPerformed( ActionEvent e ) {
            adaptee.R1_actionPerformed( e );
        }
    }
}
