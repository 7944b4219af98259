/*
 * Draws the whole screen of a step-by-step exercise in which the user walks through a gradient
 * minimisation of a two-variable function. The screen has a plot with level lines and the path of
 * iterates, panels for parameters and formulas, and a text area for the current step. The inner
 * panel's paintComponent reads the applet's shared state (shag, Iter, Exit, End, PrSh and the
 * point arrays), draws from it and also writes back into it. It computes the direction and the
 * next point at fixed shag offsets, sets Proverka, Flag, k2 and End, and shows, hides and moves
 * Swing controls. Iteration Iter owns shag 3+11·Iter through 13+11·Iter, while shag 0, 1 and 2 are
 * one-time opening steps.
 */
package tallanex;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Applet whose fields hold the exercise state; the painting panel below reaches them through the
 * enclosing instance and both reads and updates them on every repaint.
 */
public class AppTallaNex extends JApplet {
    /**
     * Scratch horizontal offset that paintComponent overwrites before each formula group (315,
     * then 20, and 100 only in the step-1 wrong-answer branch), so after a paint it holds 20
     * unless that branch ran last.
     */
    public int sm;

    //*************************************************************************
    //*************************************************************************

    class Panel_mypaint extends JPanel {
        //-----------------------------------
        private final AppTallaNex applet = AppTallaNex.this;
        //-----------------------------------



        public void paintComponent(Graphics g) {

                // Clears the panel first; every later fill and stroke paints over earlier ones in
                // program order, which the border erasure and the white panel fills further down
                // depend on.
                super.paintComponent(g);
                // Stringer must receive this Graphics before any Stringer.drawString call below,
                // and it is set again on every paint because each paint may get a different
                // Graphics object.
                Stringer.setGraphics(g);
                // Base font size for the whole screen: the other sizes are offsets from it (title
                // label ds+2, buttons ds-2, sub- and superscript fonts ds-3), and it is recomputed
                // below from a measured width.
                int ds=11;
                g.setFont(new Font("SansSerif", 1, 14));
                // Metrics of 14-pt bold, used only to measure the calibration text that decides
                // ds.
                FontMetrics F = g.getFontMetrics();
                // Only measured, never drawn; s is reused later as a scratch string for many other
                // texts.
                String s =       "Идея поиска минимума функции " +
                "методом Флетчера-Ривса";

                //размер шрифта подбирается по ширине контрольной надписи
                if(F.stringWidth(s)<=430) ds=14; else ds=11;

                // Worked example: if the calibration text measures 420 px in 14-pt bold, ds is 14
                // and the label gets 16 pt and the buttons 12 pt; at 431 px ds falls to 11, giving
                // 13 pt and 9 pt.
                applet.
                        jLabel1.
                        setFont(new Font("SansSerif",1,ds+2));
                applet.
                        jButton1.
                        setFont(new Font("SansSerif",1,ds-2));
                applet.
                        jButton2.
                        setFont(new Font("SansSerif",1,ds-2));
                applet.
                        jButton4.
                        setFont(new Font("SansSerif",1,ds-2));

                // Captions are rewritten on every paint; language 0 selects the English set and
                // any other value selects the Russian one.
                if(applet.language==0){
                    applet.jLabel1.setText("Exercise");
                    applet.jButton1.setText("Next step");
                    applet.jButton2.setText("Refresh");
                    applet.jButton4.setText("Check up");
                } else{
                    applet.jLabel1.setText("Упражнение");
                    applet.jButton1.setText("Cледующий шаг");
                    applet.jButton2.setText("Обновить");
                    applet.jButton4.setText("Проверка");
                }

                //-------------Для класса надстройки шрифтов
                //-----------описаны здесь
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                // fonts[1] and fonts[2] get the same size, three points below fonts[0]. All three
                // are reassigned many times further down, so each block that calls Stringer sets
                // the fonts it needs first instead of relying on these values.
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-3);
                //----------------------------------------------------


                //*******************************************************************

                //установка шрифта
                g.setFont(new Font("SansSerif", 1, ds+0));
                //будет нужен
                FontMetrics FM = g.getFontMetrics();
//-------------------------------------------------------------------------------------------
//	Выделение места, на котором рисуется график, и рисование осей
//-------------------------------------------------------------------------------------------
                g.setColor(new Color(255, 255, 255));
                // White plot area; its blue outline is stroked later, after the border erasure, so
                // the outline is not painted over.
                g.fillRect(2,67,340,283);
                //ось x2
                g.setColor(Color.black);
                // The +3 puts the vertical axis through the centre of the 6-pixel point markers,
                // which are filled starting at Xgra(x), so a marker at x=0 is centred on the axis.
                g.drawLine(applet.Xgra(0)+3, 68, applet.Xgra(0)+3, 349);
                // Two 5-pixel strokes from the top end of the axis form its arrowhead.
                g.drawLine(applet.Xgra(0)+3, 68, applet.Xgra(0)+3+5, 73);
                g.drawLine(applet.Xgra(0)+3, 68, applet.Xgra(0)+3-5, 73);

                //ось x1

                g.drawLine(3, applet.Ygra(0)+68+4, 341, applet.Ygra(0)+68+4);
                // Ygra(0)+68+4 equals Ygra(0)+72, the same vertical shift used for path segments;
                // markers filled from Ygra+70 with height 6 therefore sit centred on this axis to
                // within a pixel.
                g.drawLine(341, applet.Ygra(0)+68+4, 336, applet.Ygra(0)+68-5+4);
                g.drawLine(341, applet.Ygra(0)+68+4, 336, applet.Ygra(0)+68+5+4);

//-------------------------------------------------------------------------------------------
//	рисуем функцию
//-------------------------------------------------------------------------------------------
                //номер функции
                int i=applet.jComboBox1.getSelectedIndex()+1;

                //если функция с номером 1 , то рисуем соответствующие ей линии уровня
                if(i==1){
                    // i is the combo-box index plus one, so only 1..12 match a branch and any
                    // other value draws no level lines. Each branch passes its own fixed list of
                    // values to Ellips, one call per value.
                    applet.Ellips(g,0);
                    applet.Ellips(g,38);
                    applet.Ellips(g,98);
                    applet.Ellips(g,-20);
                }
                //если функция с номером 2 , то рисуем соответствующие ей линии уровня
                if(i==2){
                    applet.Ellips(g,0);
                    applet.Ellips(g,16);
                    applet.Ellips(g,36);
                    applet.Ellips(g,63);
                }
                //если функция с номером 3 , то рисуем соответствующие ей линии уровня
                if(i==3){
                    applet.Ellips(g,0);
                    applet.Ellips(g,16);
                    applet.Ellips(g,36);
                    applet.Ellips(g,69);
                }
                //если функция с номером 4 , то рисуем соответствующие ей линии уровня
                if(i==4){
                    applet.Ellips(g,0);
                    applet.Ellips(g,16);
                    applet.Ellips(g,36);
                    applet.Ellips(g,62);
                }
                //если функция с номером 5 , то рисуем соответствующие ей линии уровня
                if(i==5){
                    applet.Ellips(g,0);
                    applet.Ellips(g,36);
                    applet.Ellips(g,86);
                    applet.Ellips(g,165);
                }
                //если функция с номером 6 , то рисуем соответствующие ей линии уровня
                if(i==6){
                    // Variant 6 passes three values instead of four.
                    applet.Ellips(g,3);
                    applet.Ellips(g,19);
                    applet.Ellips(g,39);
                }
                //если функция с номером 7 , то рисуем соответствующие ей линии уровня
                if(i==7){
                    // These values are fractional, so Ellips takes a floating-point argument here,
                    // just as in variant 11.
                    applet.Ellips(g,1);
                    applet.Ellips(g,0.25);
                    applet.Ellips(g,0.5625);
                    applet.Ellips(g,0.0625);
                }
                //если функция с номером 8 , то рисуем соответствующие ей линии уровня
                if(i==8){
                    applet.Ellips(g,5);
                    applet.Ellips(g,12);
                    applet.Ellips(g,22);
                    applet.Ellips(g,40);
                }
                //если функция с номером 9 , то рисуем соответствующие ей линии уровня
                if(i==9){
                    applet.Ellips(g,1);
                    applet.Ellips(g,10);
                    applet.Ellips(g,24);
                    applet.Ellips(g,50);
                }
                //если функция с номером 10 , то рисуем соответствующие ей линии уровня
                if(i==10){
                    applet.Ellips(g,4);
                    applet.Ellips(g,18);
                    applet.Ellips(g,34);
                    applet.Ellips(g,50);
                }
                //если функция с номером 11 , то рисуем соответствующие ей линии уровня
                if(i==11){
                    applet.Ellips(g,1.7);
                    applet.Ellips(g,1);
                    applet.Ellips(g,0.5);
                    applet.Ellips(g,0.2);
                }
                //если функция с номером 12 , то рисуем соответствующие ей линии уровня
                if(i==12){
                    applet.Ellips(g,5);
                    applet.Ellips(g,25);
                    applet.Ellips(g,50);
                    applet.Ellips(g,92);
                }

                // Рисуем синюю точку минимума
                g.setColor( new Color(0,0,220));
                // I1 and I2 are indexed by i, so they need entries up to index 12. The marker is a
                // 6×6 oval whose top-left is at (Xgra, Ygra+70), matching the red markers.
                g.fillOval(applet.Xgra(applet.I1[i]),applet.Ygra(applet.I2[i])+70,6,6);

                //пунктир от начальной точки к осям
                g.setColor( new Color(130,0,80));
                //по оси х
                int m=applet.Xgra(0);
                // Horizontal dashed guide from the vertical axis to the start point, drawn only
                // when the start point is off the horizontal axis (x2[0] != 0). Each dash is 5 px
                // long and a new one starts every 10 px. Worked example: Xgra(0)=170 and
                // Xgra(x1[0])=200 give dashes starting at 173, 183 and 193.
                if((applet.x1[0]>0)&(applet.x2[0]!=0))
                {while (m<applet.Xgra(applet.x1[0]))
                { g.drawLine(m+3,applet.Ygra(applet.x2[0])+72,m+5+3,applet.Ygra(applet.x2[0])+72);
                    m=m+10;
                }
                }
                // Mirror case for a negative x1[0]. m still equals Xgra(0) here because this
                // branch and the positive one exclude each other.
                if((applet.x1[0]<0)&(applet.x2[0]!=0))
                {while (m>applet.Xgra(applet.x1[0]))
                { g.drawLine(m+3,applet.Ygra(applet.x2[0])+72,m-5+3,applet.Ygra(applet.x2[0])+72);
                    m=m-10;
                }
                }

                //по оси y
                m=applet.Ygra(applet.x2[0]);
                // Vertical dashed guide from the start point down toward the horizontal axis,
                // stepping m by 10 px from Ygra(x2[0]) while it stays below Ygra(0).
                if((applet.x2[0]>0)&(applet.x1[0]!=0))
                {while (m<applet.Ygra(0))
                { g.drawLine(applet.Xgra(applet.x1[0])+3,m+72,applet.Xgra(applet.x1[0])+3,m+5+72);
                    m=m+10;
                }
                }
                // m is reset because the branch above may have advanced it.
                m=applet.Ygra(0);
                // For a negative x2[0] the dashes start at the axis and run toward Ygra(x2[0]),
                // the reverse direction of the branch above.
                if((applet.x2[0]<0)&(applet.x1[0]!=0))
                {while (m<applet.Ygra(applet.x2[0]))
                { g.drawLine(applet.Xgra(applet.x1[0])+3,m+72,applet.Xgra(applet.x1[0])+3,m+5+72);
                    m=m+10;
                }
                }

                //рисуем ноль и значения шкалы
                g.setColor(Color.black);
                g.setFont( new Font("SansSerif",Font.PLAIN,ds-3));
                // The single 0 label at the origin is drawn here; the scale loops below skip zero
                // so it is not printed twice.
                g.drawString("0", applet.Xgra(0)+3-8, applet.Ygra(0)+68+11+4);
                // The scale is chosen by exact equality with mas, so only these five literal
                // values draw ticks and numbers and any other value leaves the axes bare. 0.25 and
                // 0.5 are exact binary fractions, so the double loop counters reach 0 exactly and
                // the z != 0 test below works.
                if ((applet.mas == 1.25) | (applet.mas == 2)) {
                    //цена деления   0.25
                    g.setFont( new Font("SansSerif",Font.PLAIN,ds-3));
                    // The loops span ±150 units, far beyond what fits in the plot; strokes that
                    // land outside the frame are painted over by the border erasure further down,
                    // which must therefore come after this block.
                    for (double z = -150; z <= 150; z = z + 0.25)
                    { g.drawLine(applet.Xgra(z)+3, applet.Ygra(0)+68+4+3, applet.Xgra(z)+3, applet.Ygra(0)+68+4-3); }
                    // Negative labels start 3 px left of their tick, and positive ones 4 px
                    // further right so the digits clear the tick.
                    for (double z = -150; z < 0; z = z + 0.5) { g.drawString("" + z, applet.Xgra(z)-3, applet.Ygra(0)+68+4+13); }
                    for (double z = 0.5; z <= 150; z = z + 0.5) { g.drawString("" + z, applet.Xgra(z)-3 + 4, applet.Ygra(0)+68+4+13); }
                    //цена деления   0.25
                    for (double z = -150; z < 150; z = z + 0.25) { g.drawLine(applet.Xgra(0)+3+3, applet.Ygra(z)+68+4, applet.Xgra(0)+3-3, applet.Ygra(z)+68+4); }
                    // Vertical-axis labels are placed 20 px left of the axis, and zero is skipped
                    // because the origin already carries its 0.
                    for (double z = -150; z <= 150; z = z + 0.5) { if (z != 0) { g.drawString("" + z, applet.Xgra(0)-20, applet.Ygra(z)+68+4+5); } }

                }
                // Integer scale: one tick and one label per unit. Labels sit 13 px left of the
                // vertical axis instead of 20, since integers print shorter than the decimals
                // above.
                if ((applet.mas == 8.25) | (applet.mas == 10.25) | (applet.mas == 12.25))
                { int z1 = -150, z2 = 150;
                    //цена деления   1
                    g.setFont( new Font("SansSerif",Font.PLAIN,ds-3));
                    // Horizontal-axis ticks extend 3 px above and below the axis line at
                    // Ygra(0)+72.
                    for (int zz = z1; zz <= z2; zz++) { g.drawLine(applet.Xgra(zz)+3, applet.Ygra(0)+68+4+3, applet.Xgra(zz)+3, applet.Ygra(0)+68+4-3); }
                    for (int zz = z1; zz < 0; zz++) { g.drawString("" + zz, applet.Xgra(zz)-3, applet.Ygra(0)+68+4+13); }
                    for (int zz = 1; zz <= z2; zz++) { g.drawString("" + zz, applet.Xgra(zz)-3 + 4, applet.Ygra(0)+68+4+13); }
                    //цена деления   1
                    for (int zz = -150; zz <= 150; zz = zz + 1) { g.drawLine(applet.Xgra(0)+3+3, applet.Ygra(zz)+68+4, applet.Xgra(0)+3-3, applet.Ygra(zz)+68+4); }
                    // The vertical-axis labels skip zero for the same reason as on the horizontal
                    // axis.
                    for (int zz = z1; zz <= z2; zz++) {
                        if (zz != 0) {
                            g.drawString(
                                    ""+zz,
                                    applet.Xgra(0)-13,
                                    applet.Ygra(zz)+68+4+5);
                        }
                    }
                }

                //оси
                applet.Ind_n(g,"x","2",applet.Xgra(0)+3+10,77);
                // Axis names are drawn through Ind_n with the base text "x" and the digit as
                // separate arguments; the x1 name sits at a fixed x of 327, 13 px above the
                // horizontal axis.
                applet.Ind_n(g,"x","1",327,applet.Ygra(0)+68+4-13);
                //Рисуем красную начальную точку

                g.setColor(Color.red);
                // The start marker is drawn after the ticks and guides so it stays on top of them.
                g.fillOval(applet.Xgra(applet.x1[0]),applet.Ygra(applet.x2[0])+70,6,6);

                //-------------------------------------------------------------------------
                //если надо, то рисуем направление движения и ставим точки
                if (applet.shag==7+applet.Iter*11){
                    //вычисляем координаты
                    applet.d1[applet.Iter]=applet.napr1(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                    // At offset 7 of the current iteration the direction components are computed
                    // from x^Iter and stored; the direction segment below and the step-7 text
                    // later in this same paint read d1[Iter] and d2[Iter], so this must run first.
                    // Worked example: with Iter=2 this happens at shag 29.
                    applet.d2[applet.Iter]=applet.napr2(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                }

                // At offsets 7 to 10 the direction is drawn as a segment from x^Iter to the point
                // whose coordinates are (d1[Iter], d2[Iter]).
                if ( (applet.shag==7+applet.Iter*11) |
                        (applet.shag==8+applet.Iter*11)|
                        (applet.shag==9+applet.Iter*11)|
                        (applet.shag==10+applet.Iter*11)
                ){
                    //рисуем направление
                    g.setColor( new Color(0,0,80));
                    g.drawLine(applet.Xgra(applet.x1[applet.Iter])+3,applet.Ygra(applet.x2[applet.Iter])+72,
                            applet.Xgra(applet.d1[applet.Iter])+3,applet.Ygra(applet.d2[applet.Iter])+72);
                    // A second stroke one pixel lower makes the direction segment two pixels
                    // thick.
                    g.drawLine(applet.Xgra(applet.x1[applet.Iter])+3,applet.Ygra(applet.x2[applet.Iter])+73,
                            applet.Xgra(applet.d1[applet.Iter])+3,applet.Ygra(applet.d2[applet.Iter])+73);
                }
                // At offset 11 the next point is computed from x^Iter, d and t_shag[Iter], which
                // is filled at offset 10. k2 becomes Iter+1, so the path loops below include the
                // new point. This runs before the step-11 text block, which prints x1[Iter+1] and
                // x2[Iter+1].
                if (applet.shag==11+applet.Iter*11){
                    //вычисляем координаты
                    applet.x1[applet.Iter+1]=applet.tochka1(applet.x1[applet.Iter],applet.d1[applet.Iter],applet.t_shag[applet.Iter]);
                    applet.x2[applet.Iter+1]=applet.tochka2(applet.x2[applet.Iter],applet.d2[applet.Iter],applet.t_shag[applet.Iter]);
                    // k2 is only raised here, so the drawn path keeps all earlier iterates across
                    // later steps.
                    applet.k2=applet.Iter+1;
                }
                //рисуем точки
                //----------------------------------
                for (int jj=0; jj<applet.k2;jj++){
                    // Segments join iterate jj to jj+1 for jj < k2, so x1 and x2 must be filled up
                    // to index k2. With k2 = 0 no segment is drawn and only the start marker
                    // appears.
                    g.setColor( new Color(0,0,80));
                    g.drawLine(applet.Xgra(applet.x1[jj])+3,applet.Ygra(applet.x2[jj])+72,
                            applet.Xgra(applet.x1[jj+1])+3,applet.Ygra(applet.x2[jj+1])+72);
                }
                //----------------------------------
                for (int jj=0; jj<=applet.k2;jj++){
                    // Every iterate up to k2 gets a red marker and an x_jj label, redrawing the
                    // start marker as well.
                    g.setColor(Color.red);
                    g.fillOval(applet.Xgra(applet.x1[jj]),applet.Ygra(applet.x2[jj])+70,6,6);
                    int r1=0,r2=0;
                    //выясняем где будем ставить
                    if ( (applet.x1[jj]>=0)&(applet.x2[jj]>=0) ) {r1=5;r2=-2;}
                    if ( (applet.x1[jj]>=0)&(applet.x2[jj]<0) ) {r1=6;r2=10;}
                    if ( (applet.x1[jj]<0)&(applet.x2[jj]>=0) ) {r1=-8;r2=-2;}
                    if ( (applet.x1[jj]<0)&(applet.x2[jj]<0) ) {r1=5;r2=13;}

                    // Ind_v draws "x" with the iterate number jj as its second part, placed
                    // relative to the marker by r1 and r2.
                    applet.Ind_v(g,"x",""+jj,applet.Xgra(applet.x1[jj])+r1,applet.Ygra(applet.x2[jj])+72+r2);
                }

                //рисуем текст функции:
                g.setColor( new Color(0,0,220));
                // Formula fonts are two points smaller than the base size so the f(x) text fits in
                // the top strip of the plot.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds-2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-4);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-4);

                // A white box is filled under the formula text before drawing. Each variant has
                // its own box position and width, and the text baseline is 15 px below the box
                // top.
                if(i==1){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,167,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 10x&{1}{2} - 15x_{1} + x&{2}{2} - 10x_{2}",5,83);
                }

                if(i==2){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,148,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - 4x_{1} + 3x&{2}{2} - 3x_{2}",5,83);
                }

                //если функция с номером 3 , то рисуем соответствующий ей текст
                if(i==3){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,142,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - 3x_{1} + 2x&{2}{2} - 4x_{2}",5,83);
                }

                //если функция с номером 4 , то рисуем соответствующий ей текст
                if(i==4){g.setColor( new Color(255,255,255));//белые квадратики
                    // Variant 4's box starts at x=187 and runs 344 px, well past the plot's right
                    // edge; the right-border erasure below trims the overflow.
                    g.fillRect(187,68,344,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - 5x_{1} + 5x&{2}{2} + 9x_{2}",190,83);
                }

                //если функция с номером 5 , то рисуем соответствующий ей текст
                if(i==5){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,176,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 3x&{1}{2} + 10x_{1} + 7x&{2}{2} - 10x_{2}",5,83);
                }

                //если функция с номером 6 , то рисуем соответствующий ей текст
                if(i==6){g.setColor( new Color(255,255,255));//белые квадратики
                    // Like variant 4, this box extends past the plot and is trimmed by the later
                    // border erasure.
                    g.fillRect(192,68,341,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 5x&{1}{2} - 10x_{1} + x&{2}{2} - 2x_{2}",195,83);
                }

                //если функция с номером 7 , то рисуем соответствующий ей текст
                if(i==7){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,114,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - x_{1}x_{2} + x&{2}{2} ",5,83);
                }

                //если функция с номером 8 , то рисуем соответствующий ей текст
                if(i==8){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,162,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} + 2x_{1}x_{2} + 3x&{2}{2} + 2x_{2} ",5,83);
                }

                //если функция с номером 9 , то рисуем соответствующий ей текст
                if(i==9){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,189,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 3x&{1}{2} - x_{1}x_{2} + x&{2}{2} - 4x_{1} + 2x_{2} ",5,83);
                }

                //если функция с номером 10 , то рисуем соответствующий ей текст
                if(i==10){g.setColor( new Color(255,255,255));//белые квадратики
                    g.fillRect(5,68,178,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} - x_{1}x_{2} + 3x&{2}{2} + x_{1} + 6x_{2} ",5,83);
                }

                //если функция с номером 11 , то рисуем соответствующий ей текст
                if(i==11){g.setColor( new Color(255,255,255));//белые квадратики
                    // Variant 11 starts further right, at x=222, and its box is likewise trimmed
                    // on the right.
                    g.fillRect(222,68,342,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = x&{1}{2} + x_{1}x_{2} + 2x&{2}{2}",225,83);
                }

                //если функция с номером 12 , то рисуем соответствующий ей текст

                if(i==12){g.setColor( new Color(255,255,255));//белые квадратики
                    // Variant 12 is drawn lower than the others: box top 82 and baseline 96
                    // instead of 68 and 83.
                    g.fillRect(146,82,341,22);
                    g.setColor( new Color(0,0,220));//синий цвет для букв
                    Stringer.drawString
                            ("f(x) = 5x&{1}{2} + 4x_{1}x_{2} + 2x&{2}{2} - 7x_{1} - 8x_{2} ",150,96);

                }
//-------------------------------------------------------------------------------------------
//	рисуем функцию (конец)
//-------------------------------------------------------------------------------------------

                //универсальное очищение поля
                g.setColor(new Color(247,247,255));
                // These background-coloured fills run after all plot drawing, so tick labels,
                // guides and white boxes that spilled outside the plot frame are erased. Moving
                // any plot drawing below this point would leave that overflow visible.
                g.fillRect( 0,350,370,225); //стирание под нижнее поле рисования формул
                // Thin left strip, three pixels wide, left of the plot frame.
                g.fillRect( 0,0,3,474); // стирание левого бордюра
                // The whole strip above the plot, where the headers are drawn next.
                g.fillRect( 0,0,539,68); // стирание верхнего бордюра
                // Everything right of x=343, which also clears the right-hand panels before they
                // are refilled white below.
                g.fillRect( 343,68,200,474); // стирание правого бордюра


//---------
//Рисуем отдельно все поля
//---------

//рисуем шапки текста
                g.setColor(new Color(180,0,80));

                //установка шрифта
                g.setFont(new Font("SansSerif", 3, ds-1));
                // Section headers in bold italic (style 3 is bold plus italic). The English and
                // Russian sets use slightly different positions for "Scale" and the task title.
                if(applet.language==0){
                    g.drawString("Task:",15,12);
                    g.drawString("Choice of variant:  ",15,40);
                    g.drawString("Scale:  ",285,40);
                    g.drawString("Graphic illustration:",15,62);
                    g.drawString(" Initial data:",363,62);
                    g.drawString(" Formulas:  ",363,220);
                    g.drawString("Decision:  ",15,365);
                    g.setColor( new Color(0,0,80));
                    g.setFont(new Font("SansSerif", 1, ds+0));
                    // The English task title fits on one line; the Russian one below is split over
                    // two baselines.
                    g.drawString
                            ("Find a minimum of function by steepest descent method",58,12);
                } else {
                    g.drawString("Задача:  ",15,9);
                    g.drawString("Выбор варианта:  ",15,40);
                    g.drawString("Масштаб:",260,40);
                    g.drawString("Графическая иллюстрация:",15,62);
                    g.drawString(" Зададим величины:",363,62);
                    g.drawString(" Формулы:  ",363,220);
                    g.drawString("Решение:  ",15,365);
                    g.setColor( new Color(0,0,80));
                    //установка шрифта
                    g.setFont(new Font("SansSerif", 1, ds+0));
                    // The Russian title needs two baselines, 9 and 22.
                    g.drawString("Найти минимум функции методом наискорейшего градиентного ",67,9);
                    g.drawString("спуска",67,22);
                }
//белые области полей
                g.setColor(new Color(255,255,255));
                // The three text panels are filled white before their frames are stroked, so the
                // frames stay visible.
                g.fillRect(360,67,170,140);
                g.fillRect(360,225,170,125); //Для нового пространства формул
                g.fillRect(2,370,530,145);
//рисуем рамки текста
                g.setColor(new Color(157,187,255));
                // The plot frame is stroked here, after the erasure, so its outline is not removed
                // with the overflow.
                g.drawRect(2,67,340,283);
                g.drawRect(360,67,170,140);
                g.drawRect(360,225,170,125);
                g.drawRect(2,370,530,139);

//---------------------------------
//параметры задачи
//---------------------------------
                g.setColor( new Color(0,0,80));
                // Fonts for the parameter panel: subscripts and superscripts are one point larger
                // relative to the base than in the formula strip.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds-2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-3);
                if(applet.language==0){
                    // The start coordinates are concatenated as doubles, so 2 prints as "2.0". The
                    // caption ends in a separate word on the next baseline because the panel is
                    // narrow.
                    Stringer.drawString("x^{0} = ( "+applet.x1[0]+" ; "+applet.x2[0]+" )^{T} - initial",370,90);
                    //установка шрифта
                    g.setFont(new Font("SansSerif", 1, ds-2));
                    g.drawString("point",478,105);
                }else{
                    Stringer.drawString
                            ("x^{0} = ( "+applet.x1[0]+" ; "+applet.x2[0]+" )^{T} - нач.",370,90);
                    //установка шрифта
                    g.setFont(new Font("SansSerif", 1, ds-2));
                    g.drawString("точка",478,105);
                }
                //---------------------------------------------

                //стрелка на эпсилон1
                if ((applet.shag==4+applet.Iter*11)&(applet.Exit==0)){
                    // At offset 4 a red arrow points at the ε1 row: a two-pixel shaft from
                    // (346,101) to (365,121) plus a head built from short horizontal and vertical
                    // strokes. The ε2 and M arrows below repeat the same shape shifted down by 25
                    // and 55 px.
                    g.setColor( Color.red);
                    g.drawLine(346,101,365,120);
                    g.drawLine(346,102,365,121);
                    g.drawLine(356,121,365,121);
                    g.drawLine(358,120,365,120);
                    g.drawLine(360,119,365,119);
                    g.drawLine(365,111,365,121);
                    g.drawLine(364,113,364,121);
                    g.drawLine(363,116,363,121);
                }
                //установка шрифта
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                // fonts[0] is reset to ds just for the ε labels; the sub- and superscript fonts
                // keep their previous sizes.
                Stringer.drawString("\u03b5_{1}= ",370,125);
                // установка шрифта
                g.setFont(new Font("SansSerif", 1, ds-2));
                // The value is drawn with plain drawString in a smaller font right after the ε1
                // label.
                g.drawString(""+applet.Epsilo1,393,125);
                //------------------------------
                //epsilon2

                g.setColor( new Color(0,0,80));
                //стрелка на эпсилон2
                if ((applet.shag==13+applet.Iter*11)&(applet.Exit==0)){
                    // The ε2 arrow appears at offset 13, the step whose checks compare against ε2.
                    g.setColor( Color.red);
                    g.drawLine(346,126,365,145);
                    g.drawLine(346,127,365,146);
                    g.drawLine(356,146,365,146);
                    g.drawLine(358,145,365,145);
                    g.drawLine(360,144,365,144);
                    g.drawLine(365,136,365,146);
                    g.drawLine(364,138,364,146);
                    g.drawLine(363,141,363,146);
                }
                //установка шрифта
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                // The ε2 label uses the same fonts as ε1, so both rows align at x=370.
                Stringer.drawString("\u03b5_{2}= ",370,150);
                // установка шрифта
                g.setFont(new Font("SansSerif", 1, ds-2));
                g.drawString(""+applet.Epsilo2,393,150);

                g.setColor( new Color(0,0,80));

                // Two short strokes run from the ε1 and ε2 rows toward a common point, bracketing
                // both values to the shared note on the right.
                g.drawLine(427,120,436,129);
                g.drawLine(427,145,435,137);
                if(applet.language==0){
                    g.drawString("small numbers",443,125);
                    g.drawString("for check of",443,139);
                    g.drawString("criteria of a stop",433,153);
                }else{
                    g.drawString("малые числа",443,125);
                    g.drawString("для проверки",443,139);
                    g.drawString("кр. остановки",443,153);}
                //стрелка на М
                if (applet.shag==5+applet.Iter*11){
                    // The M arrow appears at offset 5 and, unlike the ε arrows, does not also
                    // require Exit == 0.
                    g.setColor( Color.red);
                    g.drawLine(346,156,365,175);
                    g.drawLine(346,157,365,176);
                    g.drawLine(356,176,365,176);
                    g.drawLine(358,175,365,175);
                    g.drawLine(360,174,365,174);
                    g.drawLine(365,166,365,176);
                    g.drawLine(364,168,364,176);
                    g.drawLine(363,171,363,176);
                }

                // The label uses the Cyrillic capital М escape, so it looks the same in both
                // languages.
                g.drawString(" \u041c = "+applet.M,370,180);

                g.setColor( new Color(0,0,80));
                // The explanatory text for M wraps onto two lines at fixed baselines 180 and 196.
                if(applet.language==0){
                    g.drawString(" -  limiting number",415,180);
                    g.drawString(" of iterations",423,196);
                } else{
                    g.drawString(" -  предельное",415,180);
                    g.drawString("число итераций",423,196);
                }
                //---------------------------------------------------------------------------
                //дополнительно

                int ds2;
                // ds2 is a separate base size for the formulas panel. Worked example: ds 11 gives
                // ds2 12 and ds 14 gives ds2 14, so the formulas grow less than the rest of the
                // text on narrow fonts.
                if(ds==11) ds2=12;
                else ds2=14;


                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds2-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds2-3);

                //Рисуем формулу:  x^{ k+1} = x^{ k} + t_{ k}d^{ k}

                if (applet.shag==11+applet.Iter*11) {
                    // At offset 11 the update formula turns red and Strelka is called with its own
                    // coordinates; otherwise it stays dark blue.
                    g.setColor(Color.red);
                    applet.Strelka(g,18,213);
                }
                else g.setColor(new Color(0,0,80)); //темно синий цвет для букв
                // The two branches differ only in the spacing inside the sub- and superscripts.
                if (ds==14) Stringer.drawString("x^{ k+1} = x^{ k} + t_{ k}d^{ k}",390,340);
                else  Stringer.drawString("x^{ k+1} = x^{ k} + t_{k} d^{k}",390,340);
                // стрелка при d^{ k} =-\u2207f ( x^{ k} )
                if ( (applet.shag==7+applet.Iter*11)|((applet.shag==6+applet.Iter*11)&(applet.PrSh==1))) {
                    // The direction formula is highlighted at offset 7, and already at offset 6
                    // once PrSh is 1.
                    g.setColor(Color.red);
                    applet.Strelka(g,27,190);
                } else g.setColor(new Color(0,0,80));
                Stringer.drawString
                        ("d^{ k} =-\u2207f ( x^{ k} )", 400,317);

                // Smaller fonts for the gradient and norm formulas that follow.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-2);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds2-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds2-3);
                // The gradient formula is highlighted at offset 3, the step where the user
                // evaluates the gradient.
                if (applet.shag==3+applet.Iter*11) {
                    g.setColor(Color.red);
                    applet.Strelka(g,0,125);
                } else g.setColor(new Color(0,0,80)); //темно синий цвет для букв

                //Градиент:
                // \u2207f ( x ) =
                applet.sm=315;
                int sm2=-238;

                g.setFont(new Font("SansSerif",1,ds2-2));
                // f is measured in this font and its widths keep positioning pieces even after the
                // font switches to the larger bracket size.
                FontMetrics f=g.getFontMetrics();
                s="\u2207f(x) = ";
                g.drawString(s,55+applet.sm,490+sm2);

                g.setFont( new Font("SansSerif",Font.PLAIN,ds2+8));// (
                // The bracket is drawn 8 points larger than the base so it spans the stacked
                // fraction.
                g.drawString("(",53+applet.sm+f.stringWidth(s),490+sm2);
                int sm3=-15;
                // sm3 (-15) shortens the fraction bar and shifts the pieces after it left.
                g.drawLine(60+f.stringWidth(s)+applet.sm,484+sm2,105+f.stringWidth(s)+applet.sm+sm3,484+sm2);
                g.setFont(new Font("SansSerif",1,ds2-2));
                g.drawString(" \u2202f(x)",60+f.stringWidth(s)+applet.sm,480+sm2);
                // The denominator goes 15 px below the numerator, on the baseline of the bracket
                // row plus 5.
                Stringer.drawString("\u2202x_{1} ",65+f.stringWidth(s)+applet.sm,495+sm2);

                g.drawString(",...,",105+f.stringWidth(s)+applet.sm+5+sm3,490+sm2);
                // tmp tracks the running x position: the ",...," separator starts after the first
                // fraction, and tmp then moves past it to place the second fraction.
                int tmp=105+f.stringWidth(s)+applet.sm+5+sm3;
                s=",...,";
                tmp=tmp+f.stringWidth(s);
                // The second fraction bar is 45+sm3 = 30 px long, matching the first.
                g.drawLine(tmp+5,484+sm2,tmp+45+5+sm3,484+sm2);
                tmp=tmp+5;
                g.drawString(" \u2202f(x)",tmp,480+sm2);
                Stringer.drawString("\u2202x_{n}",tmp+5,495+sm2);
                g.setFont( new Font("SansSerif",Font.PLAIN,ds2+8));
                // The closing bracket is placed from tmp and sm3 with fixed offsets, not from a
                // measured width.
                g.drawString(")",tmp+45+sm3+2,490+sm2);

                g.setFont(new Font("SansSerif",1,ds2-2));
                // The transpose mark is drawn at the numerator's height just right of the closing
                // bracket.
                g.drawString(" T",tmp+50+sm3,480+sm2);

                //-----------------
                //|| \u2207 f ( x )||

                if (applet.shag==4+applet.Iter*11) {
                    // The norm formula is highlighted at offset 4, the ε1 check step.
                    g.setColor(Color.red);
                    applet.Strelka(g,10,158);
                } else {
                    g.setColor((new Color(0,0,80))); //темно синий цвет для букв
                }
                // sm becomes 20 and sm2 175. Worked example: the double bars run from (384,270) to
                // (384,290) and from (386,270) to (386,290), in the lower part of the formulas
                // panel.
                applet.sm=20;
                sm2=175;
                g.drawLine(364+applet.sm,95+sm2,364+applet.sm,115+sm2);
                g.drawLine(366+applet.sm,95+sm2,366+applet.sm,115+sm2);

                // The spaces inside the placeholder stand in for the superscript k, so its
                // measured width approximates the drawn text.
                s="\u2207f(x  )";
                Stringer.drawString("\u2207f(x^{k})",369+applet.sm,110+sm2);
                // tmp is the placeholder width; the closing double bar is drawn 2 and 4 px beyond
                // it.
                tmp=f.stringWidth(s);
                g.drawLine(370+tmp+2+applet.sm,95+sm2,370+tmp+2+applet.sm,115+sm2);
                g.drawLine(370+tmp+4+applet.sm,95+sm2,370+tmp+4+applet.sm,115+sm2);

                // The squared mark is drawn 5 px above the baseline, right after the closing bars.
                Stringer.drawString(" ^{2}",370+tmp+4+applet.sm,105+sm2);
                s="  = ";
                Stringer.drawString(s,370+tmp+4+applet.sm,110+sm2);
                // tmp now becomes an absolute x: the panel base 370, plus 4 px, plus the width of
                // the "=" text.
                tmp=tmp+370+4+f.stringWidth(s);

                // The summation sign is drawn twice, 3 px apart, which gives a heavier glyph.
                Stringer.drawString("\u03a3",tmp+applet.sm,110+sm2);
                Stringer.drawString("\u03a3",tmp+3+applet.sm,110+sm2);

                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-3);
                // The limits are drawn in a three-point-smaller fonts[0], below and above the Σ.
                Stringer.drawString("i=1",tmp+applet.sm,120+sm2);
                Stringer.drawString(" n",tmp+applet.sm,97+sm2);


                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",0,ds2+14);
                // fonts[0] is temporarily set to a plain font 14 points larger than ds2 to draw
                // the big bracket, then set back.
                Stringer.drawString( " (",tmp+3+3+applet.sm,113+sm2);
                // From here tmp advances by fixed pixel amounts instead of measured widths, so
                // changing ds2 can shift the fraction relative to the brackets.
                tmp=tmp+3+3+15;
                g.drawLine(tmp+applet.sm,106+sm2,tmp+28+applet.sm,106+sm2);
                tmp=tmp+3;
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-2);
                Stringer.drawString("\u2202f(x)",tmp+applet.sm,102+sm2);
                // Here the ∂x carries both i and k through Stringer's combined index markup.
                Stringer.drawString("\u2202x&{i}{k}",tmp+3+applet.sm,121+sm2);
                tmp=tmp+22+4;
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",0,ds2+14);
                Stringer.drawString(")",tmp+applet.sm,113+sm2);
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds2-2);
                // The outer square is placed 5 px right of the closing bracket and raised by 10
                // px.
                Stringer.drawString(" ^{2}",tmp+5+applet.sm,103+sm2);

                //--------------------------------------------------------
                if (applet.shag==1) {applet.jTextField1.setVisible(true);
                    // Control visibility is decided on every paint from shag alone. Step 1 shows
                    // the six answer fields and the check button, and every other step hides them
                    // here. Later step blocks, such as offset 3, make jButton4 visible again, so
                    // this block must stay before them.
                    applet.jTextField2.setVisible(true);
                    applet.jTextField3.setVisible(true);applet.jTextField4.setVisible(true);
                    applet.jTextField5.setVisible(true);
                    applet.jTextField6.setVisible(true);
                    // At step 1 the check button sits at (204,427), below the gradient template;
                    // offset 3 moves it elsewhere.
                    applet.jButton4.setVisible(true);applet.jButton4.setLocation(204,427);
                } else {applet.jTextField1.setVisible(false);applet.jTextField2.setVisible(false);applet.jTextField3.setVisible(false);applet.jTextField4.setVisible(false);
                    applet.jTextField5.setVisible(false);
                    applet.jTextField6.setVisible(false);
                    applet.jButton4.setVisible(false);
                }
                // Fields 7 and 8 appear only at offset 3. The offset-12 branch hides them, which
                // is what the else branch does as well.
                if ( (applet.shag==3+applet.Iter*11)|(applet.shag==12+applet.Iter*11)) {if (applet.shag==12+applet.Iter*11) {applet.jTextField7.setVisible(false);applet.jTextField8.setVisible(false);} else {applet.jTextField7.setVisible(true);applet.jTextField8.setVisible(true);}}
                else {applet.jTextField7.setVisible(false);applet.jTextField8.setVisible(false);
                }
                // The three radio buttons are shown at offsets 4, 5, 6, 8 and 13, the steps that
                // ask the user to pick one of three choices.
                if ( (applet.shag==4+applet.Iter*11)|(applet.shag==5+applet.Iter*11)|(applet.shag==6+applet.Iter*11)|(applet.shag==13+applet.Iter*11)|(applet.shag==8+applet.Iter*11)) {
                    applet.jRadioButton1.setVisible(true);
                    applet.jRadioButton2.setVisible(true);applet.jRadioButton3.setVisible(true);}
                else {
                    applet.jRadioButton1.setVisible(false);
                    applet.jRadioButton2.setVisible(false);applet.jRadioButton3.setVisible(false);
                }

                // The fonts are restored to the ds-based sizes for the step text in the bottom
                // panel.
                Stringer.fonts[0]=        //шрифт обыкновенный
                        new Font("SansSerif",1,ds);
                Stringer.fonts[1]=        //шрифт ниже основного
                        new Font("SansSerif",1,ds-3);
                Stringer.fonts[2]=        //шрифт выше основного
                        new Font("SansSerif",1,ds-3);

                //---------------------------------------------------------------------------
                //нулевой шаг: строим линии уровня функции f(x) и задаем начальную точку
                if (applet.shag==0){
                    // Each step starts with a red bold-italic label at (10,395), one point larger
                    // than ds.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString("0.0",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    // Step 0 needs no answer, so Proverka is set to 1 at once.
                    applet.Proverka = 1;
                    if(applet.language==0){
                        g.drawString("Let's construct lines of a level of function f(x) and we shall set an ",45,395);
                        // The English text wraps the start point onto a second line at baseline
                        // 415; the Russian text puts only the point there.
                        Stringer.drawString("initial point x^{ 0} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T}",45,415);
                    } else{
                        g.drawString
                                ("Построим линии уровня функции f(x) и зададим начальную точку"
                                        ,45,395);
                        Stringer.drawString("x^{ 0} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T}",45,415);
                    }
                }
                //0.1  Вычислите градиент функции f(x) в произвольной точке
                if (applet.shag==1){
                    // Step 1 asks for the gradient at an arbitrary point.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString("0.1",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));

                    if(applet.language==0){
                        g.drawString("Calculate a gradient of function f(x) in an any point",45,395);
                    } else{
                        g.drawString
                                ("Вычислите градиент функции f(x) в произвольной точке",45,395);
                    }

                    // Answer template: gaps between the drawn x1/x2 names, "+" signs, ";" and ")"
                    // are left for the six text fields made visible above.
                    g.drawString("∇f ( x ) = (",45,415);

                    // The x-positions of the template pieces are fixed numbers, independent of ds.
                    applet.Ind_n(g,"x","1",158,415);

                    g.drawString("+",172,415);
                    applet.Ind_n(g,"x","2",217,415);

                    g.drawString("+",232,415);
                    applet.Ind_n(g,"x","1",340,415);

                    g.drawString("+",354,415);
                    applet.Ind_n(g,"x","2",399,415);

                    g.drawString("+",414,415);
                    g.drawString(";",287,415);
                    g.drawString(")",465,415);
                    // The transpose mark is drawn through Ind_v with an empty base text.
                    applet.Ind_v(g,"","T",469,413);
                    // Proverka stays 0 unless PrSh reports 1 below.
                    applet.Proverka = 0;
                    if (applet.PrSh==1) {
                        // Correctly ----------------------
                        g.setColor( new Color(0,0,220));
                        g.setFont(new Font("SansSerif",1,ds));
                        if(applet.language==0){
                            g.drawString("Correctly",215,480);
                        } else {
                            g.drawString("Правильно",215,480);
                        }
                        //   -----------------------------
                        applet.Proverka = 1;
                    }
                    // On PrSh 2 the general gradient formula is shown in red under the error
                    // message.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        g.setFont(new Font("SansSerif",1,ds));
                        if(applet.language==0) {
                            g.drawString("Incorrectly, formula for calculation of a gradient:",55,465);
                        } else{
                            g.drawString
                                    ("Неправильно, формула для вычисления градиента:",55,465);
                        }


                        // sm is reused as a 100-px shift, and the baseline is the unshifted 490,
                        // so this copy of the formula lands in the bottom panel.
                        applet.sm=100;
                        s="∇f( x ) = ";
                        g.drawString(s,55+applet.sm,490);


                        g.setFont(new Font("SansSerif",0,ds+10));
                        // This bracket is 10 points larger than ds, while its x comes from FM,
                        // measured in the ds font.
                        g.drawString("(",53+applet.sm+FM.stringWidth(s),490);


                        // The fraction bar is 45 px long here, because no sm3 shortening is
                        // applied in this copy.
                        g.drawLine(60+FM.stringWidth(s)+applet.sm,484,105+FM.stringWidth(s)+applet.sm,484);
                        g.setFont(new Font("SansSerif",1,ds));

                        g.drawString(" \u2202f(x)",65+FM.stringWidth(s)+applet.sm,480);
                        Stringer.drawString("\u2202x_{1} ",70+FM.stringWidth(s)+applet.sm,495);

                        g.drawString(",...,",105+FM.stringWidth(s)+applet.sm+5,490);

                        // tmp steps past the ",...," separator, measured with FM, to place the
                        // second fraction 5 px further on.
                        tmp=105+FM.stringWidth(s)+applet.sm+5;
                        s=",...,";
                        tmp=tmp+FM.stringWidth(s);
                        g.drawLine(tmp+5,484,tmp+45+5,484);
                        tmp=tmp+5;
                        g.drawString(" \u2202f(x)",tmp+5,480);
                        Stringer.drawString("\u2202x_{n}",tmp+10,495);

                        g.setFont(new Font("SansSerif",0,ds+10));
                        g.drawString(")",tmp+45,490);

                        g.setFont(new Font("SansSerif",1,ds));
                        // The transpose mark is drawn in the base font at the numerator's height.
                        g.drawString("T",tmp+50,480);
                    }//   -----------------------------
                }
                //0.2  Положим k = 0

                if (applet.shag==2){
                    // Step 2 needs no answer, like step 0.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString("0.2",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        g.drawString("Let's assume k = 0",45,395);
                    } else{
                        g.drawString
                                ("Положим k = 0",45,395);
                    }
                    applet.Proverka = 1; // для того, чтобы перейти к следующему шагу
                }

                //3.   Вычислите значение градиента в точке x^{ k}

                if ((applet.shag==3+applet.Iter*11)&(applet.Exit==0)){
                    // dl will hold the pixel width of the evaluated gradient line, so the answer
                    // template and fields 7 and 8 can follow it on the same row.
                    int dl=0;
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    // The label is the iteration number followed by ".3", e.g. "2.3" when Iter is
                    // 2.
                    g.drawString(new Integer(applet.Iter).toString()+".3",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        // The current point is concatenated as doubles inside Stringer markup.
                        Stringer.drawString("Calculate meaning of a gradient \u2207f (x^{"+applet.Iter+"}) in a point x^{"+applet.Iter+"}=("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter]+")^{T},",45,395);
                    } else{



                        Stringer.drawString(
                                "Вычислите значение градиента ∇f ( x^{ "+applet.Iter+"} ) в точке x^{ "+applet.Iter +"} = ("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter] +")^{T}," ,45,395);
                    }

                    // Variants 1–6 print an f(x) without an x1x2 term, so their template has one
                    // variable per component. Variants 7 and 11, then 9, 10 and 12, then 8 follow
                    // with templates that add the cross term.
                    if ((i==1) | (i==2) | (i==3) | (i==4) | (i==5) | (i==6)) {
                        String s1;
                        // Each signed term is written with an explicit operator: a value v becomes
                        // "+ v", or "- " followed by its magnitude. Worked example: -4.0 is shown
                        // as "- 4.0".
                        if (applet.d>=0) s1="+ "+applet.d; else s1="- "+-1*applet.d;
                        String s2;
                        if (applet.E>=0) s2="+ "+applet.E; else s2="- "+-1*applet.E;
                        if(applet.language==0)
                            s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+" ; "+2*applet.b+"x_{2}"+s2+" )^{T} :";
                        else
                            s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+" ; "+2*applet.b+"x_{2}"+s2+" )^{T} :";
                        Stringer.drawString(s,45,415);

                        String s1a;
                        // Negative coordinates are wrapped in parentheses so the product reads
                        // correctly. Worked example: -1.5 becomes "(-1.5)".
                        if (applet.x1[applet.Iter]>=0) s1a=""+applet.x1[applet.Iter];
                        else s1a="("+applet.x1[applet.Iter]+")";
                        String s2a;
                        if (applet.x2[applet.Iter]>=0) s2a=""+applet.x2[applet.Iter];
                        else s2a="("+applet.x2[applet.Iter]+")";
                        String s3;
                        if (applet.d>=0) s3="+ "+applet.d;
                        else s3="- "+-1*applet.d;
                        String s4;
                        if (applet.E>=0) s4="+ "+applet.E;
                        else s4="- "+-1*applet.E;

                        // The second row substitutes the current point symbolically, with ∙ as the
                        // multiplication sign.
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s1a+s3+" ; "+2*applet.b+"\u2219"+s2a+s4+" )^{T} =";
                        Stringer.drawString(s,45,435);
                        String s5a;
                        if (applet.d>=0) s5a="+ "+applet.d;
                        else s5a="- "+-1*applet.d;
                        String s6a;
                        if (applet.E>=0) s6a="+ "+applet.E;
                        else s6a="- "+-1*applet.E;
                        // The third row shows the products evaluated through Round, followed by
                        // the same signed constants.
                        s="= ( "+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(2*applet.b*applet.x2[applet.Iter]))+s6a+" )^{T}";
                        // dl measures the same text with ") " in place of ")^{T}" using FM, the
                        // ds-font metrics, to approximate where the drawn row ends.
                        dl=FM.stringWidth("= ( "+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(2*applet.b*applet.x2[applet.Iter]))+s6a+" ) ");
                        Stringer.drawString(s,45,455);
                    }
                    // Variants 11 and 7 have no constant terms. The second component starts with
                    // the field value that is printed unsigned, and the x2 term uses twice another
                    // field value.
                    if ((i==11)|(i==7)) {
                        String s1;
                        if (2*applet.b>=0) s1="+ "+2*applet.b;
                        else s1="- "+-2*applet.b;
                        String s2;
                        if (applet.c>=0) s2="+ "+applet.c;
                        else s2="- "+-1*applet.c;

                        if(applet.language==0) s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s2+"x_{2}"+" ; "
                                +applet.c+"x_{1}"+s1+"x_{2}"+" )^{T} :";
                        else s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s2+"x_{2}"+" ; "+applet.c+"x_{1}"+s1+"x_{2}"+" )^{T} :";
                        Stringer.drawString(s,45,415);

                        if (applet.c>=0)
                            s1="+ "+applet.c; else s1="- "+-1*applet.c;
                        String s2a;
                        if (applet.x1[applet.Iter]>=0) s2a=""+(applet.x1[applet.Iter]);
                        else s2a="("+applet.x1[applet.Iter]+")";
                        String s3a;
                        if (applet.x2[applet.Iter]>=0) s3a=""+(applet.x2[applet.Iter]);
                        else s3a="("+applet.x2[applet.Iter]+")";
                        String s4;
                        // s4 formats the doubled value with the same "+ v" / "- |v|" rule, so a
                        // negative value prints as "- " and its magnitude.
                        if (2*applet.b>=0) s4="+ "+2*applet.b; else s4="- "+-2*applet.b;
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s2a+s1+"\u2219"+s3a+" ; "+applet.c+"\u2219"+s2a+s4+"\u2219"+s3a+" )^{T} =";
                        Stringer.drawString(s,45,435);

                        String s5;
                        if (applet.Round(applet.c*applet.x2[applet.Iter])>=0) s5="+ "+(applet.Round(applet.c*applet.x2[applet.Iter]));
                        else s5="- "+(-1*applet.Round(applet.c*applet.x2[applet.Iter]));
                        String s6;
                        if (applet.Round(2*applet.b*applet.x2[applet.Iter])>=0) s6="+ "+(applet.Round(2*applet.b*applet.x2[applet.Iter]));
                        else s6="- "+(-2*applet.Round(applet.b*applet.x2[applet.Iter]));
                        // The evaluated row is built from Round of each product and the sign
                        // strings s5 and s6 computed just above.
                        s="= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6+" )^{T}";
                        dl=FM.stringWidth("= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6+" ) ");
                        Stringer.drawString(s,45,455);
                    }

                    // These variants carry a cross term and constants in both components, so each
                    // component has three terms.
                    if ((i==12) | (i==9)|i==10) {

                        String s3;
                        if (applet.c>=0) s3="+ "+applet.c;
                        else s3="- "+-1*applet.c;
                        String s1;
                        if (applet.d>=0) s1="+ "+applet.d;
                        else s1="- "+-1*applet.d;
                        String s2;
                        if (applet.E>=0) s2="+ "+applet.E;
                        else s2="- "+-1*applet.E;
                        String s4;
                        if (2*applet.b>=0) s4="+ "+2*applet.b;
                        else s4="- "+-2*applet.b;
                        if(applet.language==0)
                            s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s3+"x_{2}"+s1+" ; "+applet.c+"x_{1}"+s4+"x_{2}"+s2+" )^{T} :";
                        else   {s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s3+"x_{2}"+s1+" ; ";
                            // The unary plus after += leaves the numeric value unchanged before it
                            // is concatenated.
                            s+=+applet.c+"x_{1}"+s4+"x_{2}"+s2+" )^{T} :";}

                        Stringer.drawString(s,45,415);


                        String s1a;
                        if (applet.x1[applet.Iter]>=0) s1a=""+(applet.x1[applet.Iter]);
                        else s1a="("+applet.x1[applet.Iter]+")";
                        String s2a;
                        if (applet.x2[applet.Iter]>=0) s2a=""+(applet.x2[applet.Iter]);
                        else s2a="("+applet.x2[applet.Iter]+")";
                        String s3a;
                        if (applet.c>=0) s3a="+ "+applet.c;
                        else s3a="- "+-1*applet.c;
                        String s4a;
                        if (2*applet.b>=0) s4a="+ "+2*applet.b;
                        else s4a="- "+-2*applet.b;
                        String s5;
                        if (applet.d>=0) s5="+ "+applet.d;
                        else s5="- "+-1*applet.d;
                        String s6;
                        if (applet.E>=0) s6="+ "+applet.E;
                        else s6="- "+-1*applet.E;
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s1a+s3a+"\u2219"+s2a+s5+" ; "+applet.c+"\u2219"+s1a+s4a+"\u2219"+s2a+s6+" )^{T} =";
                        // Variant 10's substituted row starts at x 15 instead of 45, moving it
                        // further left than the other variants.
                        if (i==10)     Stringer.drawString(s,15,435); else Stringer.drawString(s,45,435);




                        String s5a;
                        if (applet.Round(applet.c*applet.x2[applet.Iter])>=0) s5a="+ "+(applet.Round(applet.c*applet.x2[applet.Iter]));
                        else s5a="- "+(-1*applet.Round(applet.c*applet.x2[applet.Iter]));
                        String s6a;
                        if (applet.Round(2*applet.b*applet.x2[applet.Iter])>=0) s6a="+ "+(applet.Round(2*applet.b*applet.x2[applet.Iter]));
                        else s6a="- "+(-1*applet.Round(2*applet.b*applet.x2[applet.Iter]));



                        // s3a and s4a are reused here for the two constants, after having held
                        // other values in the symbolic row.
                        if (applet.d>=0) s3a="+ "+applet.d;
                        else s3a="- "+-1*applet.d;
                        if (applet.E>=0) s4a="+ "+applet.E;
                        else s4a="- "+-1*applet.E;

                        // The evaluated row joins the rounded products with the constants, which
                        // stay unrounded.
                        s="= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+s3a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4a+" )^{T}";
                        dl=FM.stringWidth("= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+s3a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4a+" ) ");
                        Stringer.drawString(s,45,455);
                    }






                    // Variant 8 has a constant only in the second component, so only the second
                    // component gets s2 / s4.
                    if (i==8) {
                        String s1;
                        if (applet.c>=0) s1="+ "+applet.c;
                        else s1="- "+-1*applet.c;
                        String s2;
                        if (applet.E>=0) s2="+ "+applet.E;
                        else s2="- "+-1*applet.E;
                        String s3;
                        if (2*applet.b>=0) s3="+ "+2*applet.b;
                        else s3="- "+-2*applet.b;
                        if(applet.language==0) s="using \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+"x_{2}"+" ; "+applet.c+"x_{1}"+s3+"x_{2}"+s2+" )^{T} :";
                        else s="используя \u2207f ( x ) = ( "+2*applet.a+"x_{1}"+s1+"x_{2}"+" ; "+applet.c+"x_{1}"+s3+"x_{2}"+s2+" )^{T} :";
                        Stringer.drawString(s,45,415);
                        String s1a;
                        if (applet.x1[applet.Iter]>=0) s1a=""+(applet.x1[applet.Iter]);
                        else s1a="("+applet.x1[applet.Iter]+")";
                        String s2a;
                        if (applet.x2[applet.Iter]>=0) s2a=""+(applet.x2[applet.Iter]);
                        else s2a="("+applet.x2[applet.Iter]+")";
                        String s3a;
                        if (applet.c>=0) s3a="+ "+applet.c; else s3a="- "+-1*applet.c;
                        String s4a;
                        if (applet.E>=0) s4a="+ "+applet.E ; else s4a="- "+-1*applet.E;
                        String s5;
                        if (2*applet.b>=0) s5="+ "+2*applet.b; else s5="- "+-2*applet.b;
                        s="\u2207f ( x^{"+applet.Iter+"} ) = ( "+2*applet.a+"\u2219"+s1a+s3a+"\u2219"+s2a+" ; "+applet.c+"\u2219"+s1a+s5+"\u2219"+s2a+s4a+" )^{T} =";
                        Stringer.drawString(s,45,435);

                        String s5a;
                        if (applet.Round(applet.c*applet.x2[applet.Iter])>=0) s5a="+ "+(applet.Round(applet.c*applet.x2[applet.Iter]));
                        else s5a="- "+(-1*applet.Round(applet.c*applet.x2[applet.Iter]));
                        String s6a;
                        if (applet.Round(2*applet.b*applet.x2[applet.Iter])>=0) s6a="+ "+(applet.Round(2*applet.b*applet.x2[applet.Iter]));
                        else s6a="- "+(-1*applet.Round(2*applet.b*applet.x2[applet.Iter]));

                        String s4;
                        if (applet.E>=0) s4="+ "+applet.E;
                        else s4="- "+-1*applet.E;

                        // The constant s4 appears only after the second component's rounded terms.
                        s="= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4+" )^{T}";
                        dl=FM.stringWidth("= ("+(applet.Round(2*applet.a*applet.x1[applet.Iter]))+s5a+" ; "+(applet.Round(applet.c*applet.x1[applet.Iter]))+s6a+s4+" ) ");
                        Stringer.drawString(s,45,455);
                    }
                    //рисуем 3 линию с полями ввода ответа
                    s="  = (                ;                )^{T}";
                    // The answer template is placed right after the evaluated row; its runs of
                    // spaces leave room for fields 7 and 8.
                    Stringer.drawString(s,45+dl,455);
                    g.setFont(new Font("SansSerif",1,ds));

                    s="  = ( ";
                    // Field positions come from dl plus the measured prefix. Worked example: if dl
                    // is 210, the template starts at 255, field 7 at 255 plus the width of "  = (
                    // ", and field 8 after the wider "  = (                ; " prefix.
                    applet.jTextField7.setLocation(45+dl+FM.stringWidth(s),442);
                    s="  = (                ; ";
                    applet.jTextField8.setLocation(45+dl+FM.stringWidth(s),442);

                    // This overrides the hiding done in the visibility block above and moves the
                    // check button to (217,472) for this step.
                    applet.jButton4.setVisible(true);
                    applet.jButton4.setLocation(217,472);

                    // The step stays unconfirmed until PrSh reports 1.
                    applet.Proverka = 0;

                    //-----------------------------------------
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){g.drawString("Correctly",350,484);
                        } else {
                            g.drawString("Правильно",350,484);
                        }
                    }
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0){g.drawString("Incorrectly",350,484);
                        } else {
                            g.drawString("Неправильно",350,484);
                        }
                    }
                }

                //4.  Если || \u2207 f ( x^{ k} ) || < \u03b5_{ 1}, то расчет окончен; иначе переходим к следующему шагу
                if ((applet.shag==4+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 4: the user compares the gradient norm with ε1 and picks one of three
                    // radio choices.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".4",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        Stringer.drawString
                                ("We calculate || \u2207f ( x^{ "+applet.Iter+"} ) || and is received, that",45,395);
                    } else{
                        Stringer.drawString
                                ("Вычисляем || \u2207f ( x^{ "+applet.Iter+"} ) || и получаем, что",45,395);
                    }

                    // Gradient components are read from G at this iteration; a negative value is
                    // parenthesised before it is squared.
                    String s1a;
                    if (applet.G[applet.Iter][0]>=0) s1a=""+(applet.G[applet.Iter][0]);
                    else s1a="("+applet.G[applet.Iter][0]+")";
                    String s2a;
                    if (applet.G[applet.Iter][1]>=0) s2a=""+(applet.G[applet.Iter][1]);
                    else s2a="("+applet.G[applet.Iter][1]+")";

                    // ">" is shown only when the norm is strictly greater than Epsilo1; equality
                    // prints "<".
                    String s5a;
                    if (applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo1) s5a=">";
                    else s5a="<";
                    // A local shift of -30 moves this row to x=15, so the long norm expression
                    // fits.
                    int sm=-30;
                    // The square root is not part of this string; its sign and overbar are stroked
                    // separately below.
                    Stringer.drawString("|| \u2207f ( x^{ "+applet.Iter+"} ) || =    "+s1a+"^{2}"+"+ "+s2a+"^{2} = "+applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s5a+" "+"\u03b5_{1} = "+applet.Epsilo1,45+sm,415);

                    //знак корня
                    int sm4;
                    // The spacer strings differ by the digits of Iter. Worked example: Iter 9 uses
                    // "x  " and Iter 10 uses "x    ", so the measured widths still match the drawn
                    // superscript.
                    if (applet.Iter<10){
                        s="|| \u2207f ( x  ) || =    "+s1a+"  "+"+ "+ s2a+"   = "+applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s5a+" "+"\u03b5  = "+applet.Epsilo1;
                        tmp=FM.stringWidth(s);

                        s="|| \u2207f ( x  ) || =  ";
                        // sm4 is where the root sign starts: the width of the text before the
                        // radicand plus 15 px.
                        sm4=FM.stringWidth(s)+15;
                        // The root sign is two strokes: a diagonal down to the baseline area and a
                        // vertical rising to y=398.
                        g.drawLine(sm4,404,sm4+6,417);
                        g.drawLine(sm4+6,417,sm4+6,398);
                    }
                    else {
                        s="|| \u2207f ( x    ) || =    "+s1a+"  "+"+ "+s2a+"   = "+applet.normaGrad(applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s5a+" "+"\u03b5  = "+applet.Epsilo1;
                        tmp=FM.stringWidth(s);

                        s="|| \u2207f ( x    ) || =  ";
                        sm4=FM.stringWidth(s)+15;
                        g.drawLine(sm4,404,sm4+6,417);
                        g.drawLine(sm4+6,417,sm4+6,398);
                    }

                    g.setFont(new Font("SansSerif",1,ds));

                    // The overbar runs from the top of the root sign across the width of the two
                    // squared terms.
                    s=" "+s1a+"   "+"+ "+ s2a+" ";
                    g.drawLine(sm4+6,398,sm4+6+FM.stringWidth(s),398);

                    // The English continuation is placed after the measured row; the Russian one
                    // starts a new row at (15,435).
                    if(applet.language==0){
                        g.drawString(" this is meaning :",45+tmp+5+sm,415);
                     } else {
                        g.drawString("значит :",15,435);
                    }
                    //
                    if(applet.language==0){
                        // Radio buttons sit 19 px apart, with their text rows 20 px apart, at x 15
                        // for English and x 80 for Russian.
                        applet.jRadioButton1.setLocation(15,420);
                        applet.jRadioButton2.setLocation(15,439);
                        applet.jRadioButton3.setLocation(15,458);
                        g.drawString("we pass to the next step",35,435);
                        g.drawString("account is finished and approximation to point of a minimum is found",35,455);
                        g.drawString("we assume k = k + 1 and we pass to the next  iteration",35,475);

                    }else{
                        applet.jRadioButton1.setLocation(80,420);
                        applet.jRadioButton2.setLocation(80,439);
                        applet.jRadioButton3.setLocation(80,458);
                        g.drawString("переходим к следующему шагу",100,435);
                        g.drawString("расчет окончен и найдено приближение к точке минимума",100,455);
                        g.drawString("полагаем k = k + 1 и переходим к следующей итерации",100,475);
                    }
                    // Proverka is cleared before the PrSh checks, so only a correct answer (PrSh 1
                    // or 5) leaves it at 1.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        // Proverka was set to 0 just above, so only PrSh == 0 decides here;
                        // selections are cleared while no answer has been checked.
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }


                    // PrSh 1 marks the answer correct and lets the exercise continue.
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){
                            g.drawString("Correctly",220,495);
                        } else {
                            g.drawString("Правильно",220,495);
                        }
                    }
                    // PrSh 5 is also shown as correct, and in addition Flag records the current
                    // shag.
                    if (applet.PrSh==5) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        applet.Flag = applet.shag;
                        if(applet.language==0){
                            g.drawString("Correctly",220,495);
                        } else {
                            g.drawString("Правильно",220,495);
                        }
                    }

                    // PrSh 2 to 4 each draw their own red explanation on the same row at baseline
                    // 495.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            Stringer.drawString("It is wrong, since is satisfied condition the ending || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        } else{
                            Stringer.drawString("Неправильно, т.к. выполняется условие окончания || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        }
                    }
                    if (applet.PrSh==3){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            Stringer.drawString("It is wrong, since is not satisfied condition the ending || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        } else{
                            Stringer.drawString("Неправильно, т.к. не выполняется условие окончания || \u2207f ( x^{ "+applet.Iter+"} ) || < \u03b5_{1}",10,495);
                        }
                    }


                    if (applet.PrSh==4){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, because in algorithm on this step the transition is impossible  ",10,495);
                        } else{
                            // The Russian variant starts at x 30 instead of 10.
                            g.drawString
                                    ("Неправильно, т.к. по алгоритму на этом шаге переход невозможен  ",30,495);
                        }

                    }
                } ///конец  if (applet.shag==4+applet.Iter*11)

                //5.   Если k \u2265 M, то поиск заканчивается с получением приближения x^{*}=x^{k} к
                //точке минимума; иначе переходим к следующему шагу
                if ((applet.shag==5+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 5: the user compares Iter with M.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".5",10,395);
                    g.setFont(new Font("SansSerif",1,ds));

                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        // The option order here differs from step 4: the first radio button is the
                        // next-iteration choice and the second is "next step".
                        g.drawString(("As k = "+applet.Iter+" < M = "+applet.M+", то:"),45,395);
                        applet.jRadioButton1.setLocation(15,400);
                        applet.jRadioButton2.setLocation(15,419);
                        applet.jRadioButton3.setLocation(15,438);
                        g.drawString("we assume k = k + 1 and we pass to the next iteration",35,415);
                        g.drawString("we pass to the next step",35,435);
                        g.drawString("account is finished and approximation to point of a minimum is found",35,455);


                    } else{
                        g.drawString(("Поскольку k = "+applet.Iter+" < M = "+applet.M+", то:"),45,395);
                        applet.jRadioButton1.setLocation(70,400);
                        applet.jRadioButton2.setLocation(70,419);
                        applet.jRadioButton3.setLocation(70,438);
                        g.drawString
                                ("полагаем k = k + 1 и переходим к следующей итерации",90,415);
                        g.drawString("переходим к следующему шагу",90,435);
                        g.drawString("расчет окончен и найдено приближение к точке минимума",90,455);
                    }

                    // Same Proverka and reset pattern as step 4.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }
                    // Correct answers are reported at baseline 485, above the two-line error texts
                    // that use 475 and 495.
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){
                            g.drawString("Correctly",220,485);
                        } else {
                            g.drawString("Правильно",220,485);
                        }
                    }
                    // PrSh 2 says that moving on to the next iteration is not allowed at this
                    // step.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, because on algorithm on this step  ",45,475);
                            g.drawString
                                    ("the transition to the next iteration is impossible",45,495);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. по алгоритму на этом шаге переход к  ",45,475);
                            g.drawString
                                    ("следующей итерации невозможен",45,495);
                        }
                    }
                    // PrSh 3 and 4 say whether the k ≥ M condition holds.
                    if (applet.PrSh==3){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, since is satisfied condition the ending k \u2265 M ",45,485);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. выполняется условие окончания k \u2265 M ",45,485);
                        }
                    }
                    if (applet.PrSh==4){
                        g.setColor( Color.red);
                        if(applet.language==0) {
                            g.drawString
                                    ("It is wrong, since is not satisfied condition the ending k \u2265 M",45,485);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. не выполняется условие окончания k \u2265 M ",45,485);
                        }
                    }
                    // *****************************************************************************************************************************************************************
                }
                // =============================================================================================================================
                //6.	Выбор направления движения d^{ k}
                if ((applet.shag==6+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 6: the user chooses the direction of movement from three options.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".6",10,395);
                    g.setColor(new Color(0,0,80));
                    if(applet.Iter>=0){
                        if(applet.language==0) {
                            Stringer.drawString
                                    ("We assume  a direction of movement d^{ "+applet.Iter+"} equal:",45,395);
                            // Both languages use the same radio positions for this step, x 70 with
                            // a 19-px spacing.
                            applet.jRadioButton1.setLocation(70,400);
                            applet.jRadioButton2.setLocation(70,419);
                            applet.jRadioButton3.setLocation(70,438);
                            g.drawString("to zero",90,415);
                            s="equal meaning of a gradient in a point x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,435);
                            s="equal meaning of a antigradient in a point x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,455);

                        } else{
                            Stringer.drawString
                                    ("Полагаем направление движения d^{ "+applet.Iter+"} равным:",45,395);
                            applet.jRadioButton1.setLocation(70,400);
                            applet.jRadioButton2.setLocation(70,419);
                            applet.jRadioButton3.setLocation(70,438);
                            g.drawString("нулю",90,415);
                            s="равным значению градиента в точке x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,435);
                            s="равным значению антиградиента в точке x^{ "+applet.Iter+"}";
                            Stringer.drawString(s,90,455);
                        }
                        g.setFont(new Font("SansSerif",1,ds));

                        // Same Proverka and reset pattern as the other choice steps.
                        applet.Proverka = 0;
                        //пока ответа нет, радиокнопки сброшены
                        if ((applet.PrSh==0)&(applet.Proverka == 0)){
                            applet.jRadioButton1.setSelected(false);
                            applet.jRadioButton2.setSelected(false);
                            applet.jRadioButton3.setSelected(false);
                        }
                        if (applet.PrSh==1) {
                            g.setColor( new Color(0,0,220));
                            applet.Proverka = 1;
                            if(applet.language==0){
                                g.drawString
                                        ("Correctly",220,485);
                            } else {
                                g.drawString
                                        ("Правильно",220,485);
                            }
                        }
                        // PrSh 2 and 3 both show the correct direction formula in red.
                        if ((applet.PrSh==2)|(applet.PrSh==3)){
                            g.setColor( Color.red);
                            if(applet.language==0) {
                                Stringer.drawString
                                        ("Incorrectly, direction of movement d^{ "+applet.Iter+"} = - \u2207f ( x^{ "+applet.Iter+"} )",45,485);
                            } else{
                                Stringer.drawString
                                        ("Неправильно, направление движения d^{ "+applet.Iter+"} = - \u2207f ( x^{ "+applet.Iter+"} )",45,485);
                            }
                        }
                    }
                }

                //7.  Вычислим направление движения d^{ k} = -\u2207f ( x^{ k} ):

                if ((applet.shag==7+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 7 carries the label "k.6", the same as offset 6, and shows the
                    // direction values computed at the top of this paint.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".6",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.Iter>=0){
                        if(applet.language==0) {
                            Stringer.drawString("We calculate a direction of movement d^{ "+applet.Iter+"} = -\u2207f ( x^{ "+applet.Iter+"} ):",45,395);
                            // Gradient components are printed straight from G for this iteration,
                            // with no parentheses for negatives.
                            s="was earlier found \u2207f ( x^{ "+applet.Iter+"} ) = ( "+applet.G[applet.Iter][0]+" ; "+applet.G[applet.Iter][1]+" )^{T},";
                            Stringer.drawString(s,45,415);
                            s="then d^{ "+applet.Iter+"} = ( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter]+" )^{T}";
                        } else{
                            Stringer.drawString("Вычисляем направление движения d^{ "+applet.Iter+"} = -\u2207f ( x^{ "+applet.Iter+"} ):",45,395);
                            s="ранее было найдено \u2207f ( x^{ "+applet.Iter+"} ) = ( "+applet.G[applet.Iter][0]+" ; "+applet.G[applet.Iter][1]+" )^{T},";
                            Stringer.drawString(s,45,415);
                            s="тогда d^{ "+applet.Iter+"} = ( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter]+" )^{T}";
                        }
                        Stringer.drawString(s,45,435);
                    }
                    // This step only displays results, so Proverka is set to 1 without an answer.
                    applet.Proverka = 1;
                }


                //8.  Для определения величины шага t_{ k} используем условие


                if ((applet.shag==8+applet.Iter*11)&(applet.Exit==0)) {
                    // Offsets 8, 9 and 10 all carry the label "k.7"; here the user picks the
                    // step-size condition.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".7",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        Stringer.drawString
                                ("For definition of size of a step t_{ "+applet.Iter+"}, we use a condition:",45,395);
                    } else{
                        Stringer.drawString
                                ("Для определения величины шага t_{ "+applet.Iter+"}, используем условие:",45,395);
                    }


                    //
                    applet.jRadioButton1.setLocation(70,400);
                    // Radio buttons are 29 px apart to match the three candidate rows, which are
                    // 30 px apart.
                    applet.jRadioButton2.setLocation(70,429);
                    applet.jRadioButton3.setLocation(70,458);
                    // The spacer strings below are sized for a one-digit Iter; the else branch
                    // uses wider ones for two digits.
                    if (applet.Iter<10) {
                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,415);
                        // The spacer mimics the drawn row with spaces in place of the indices, so
                        // its width locates the end of the first candidate.
                        s="\u03c6 (       ) = f ( x   + t  d  ) ";
                        tmp=FM.stringWidth(s)+90;
                        // An 11-px double stroke followed by the ">" of "> min" forms an arrow to
                        // "min".
                        g.drawLine(tmp,410,tmp+11,410);
                        g.drawLine(tmp,409,tmp+11,409);

                        Stringer.drawString("> min",tmp+10,415);
                        s="> m";
                        // The subscript under "min" starts at the measured width of "> m".
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),427);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} - t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,445);

                        // The second candidate reuses tmp from the first row, so its arrow is
                        // placed by the first row's width.
                        g.drawLine(tmp,440,tmp+11,440);
                        g.drawLine(tmp,439,tmp+11,439);


                        Stringer.drawString("> min",tmp+10,445);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),457);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}\u2207f ( x^{ "+applet.Iter+"} ) )",90,475);

                        // The third candidate is longer, so tmp is measured again from its own
                        // spacer.
                        s="\u03c6 (       ) = f ( x   + t  \u2207f ( x  ) ) ";
                        tmp=FM.stringWidth(s)+90;
                        g.drawLine(tmp,470,tmp+11,470);
                        g.drawLine(tmp,469,tmp+11,469);


                        Stringer.drawString("> min",tmp+10,475);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),487);
                    } else
                    {
                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,415);
                        // Wider spacers for a two-digit Iter keep the arrows aligned with the
                        // longer indices.
                        s="\u03c6 (        ) = f ( x    + t   d   )   ";
                        tmp=FM.stringWidth(s)+90;
                        g.drawLine(tmp,410,tmp+11,410);
                        g.drawLine(tmp,409,tmp+11,409);

                        Stringer.drawString("> min",tmp+10,415);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),427);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} - t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} )",90,445);

                        g.drawLine(tmp,440,tmp+11,440);
                        g.drawLine(tmp,439,tmp+11,439);


                        Stringer.drawString("> min",tmp+10,445);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),457);


                        Stringer.drawString
                                ("\u03c6 ( t_{ "+applet.Iter+"} ) = f ( x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}\u2207f ( x^{ "+applet.Iter+"} ) )",90,475);

                        s="\u03c6 (        ) = f ( x    + t   \u2207f ( x   ) )   ";
                        tmp=FM.stringWidth(s)+90;
                        g.drawLine(tmp,470,tmp+11,470);
                        g.drawLine(tmp,469,tmp+11,469);


                        Stringer.drawString("> min",tmp+10,475);
                        s="> m";
                        Stringer.drawString("t_{ "+applet.Iter+"}",tmp+10+FM.stringWidth(s),487);
                    }


                    // Same Proverka and reset pattern as the other choice steps.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }
                    if (applet.PrSh==1) {
                        g.setColor( new Color(0,0,220));
                        applet.Proverka = 1;
                        if(applet.language==0){
                            Stringer.drawString("Correctly",380,450);
                        } else {
                            Stringer.drawString("Правильно",380,450);
                        }
                    }
                    // A wrong choice here sets Proverka to 2, a value no other step uses.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        applet.Proverka = 2;
                        if(applet.language==0){
                            Stringer.drawString("Incorrectly",340,450);
                        } else {
                            // The Russian message is split over four short rows at x 340, with the
                            // help text to the right of the options.
                            Stringer.drawString("Неравильно, смотри ",340,420);
                            Stringer.drawString("формулу для ",340,440);
                            Stringer.drawString("вычисления следующей",340,460);
                            Stringer.drawString("итерационной точки",340,480);
                        }
                    }
                }

                //9.  Определим t_{ k}, для этого воспользуемся формулой


                if ((applet.shag==9+applet.Iter*11)&(applet.Exit==0))
                {
                    // Offset 9: the substitution of x + t·d into f is displayed, with no input
                    // from the user.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".7",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) Stringer.drawString
                            ("Let's define t_{ "+applet.Iter+"},  for this purpose we shall take this formula:",45,395);
                    else  Stringer.drawString
                            ("Определим t_{ "+applet.Iter+"}, для этого воспользуемся формулой:",45,395);

                    // The first row shows x^{k+1} = x^k + t_k·d^k with the current numbers.
                    s="x^{ "+(applet.Iter+1)+"} = x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter] +" )^{T} + t_{ "+applet.Iter+"}\u2219( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter]+" )^{T} =";
                    Stringer.drawString(s,15,415);
                    // sz is the sign placed between rows of the expanded φ(t); it starts as "+".
                    String sz="+";
                    String s1a;
                    if (applet.d1[applet.Iter]>=0) s1a=""+(applet.d1[applet.Iter]);
                    else s1a="("+applet.d1[applet.Iter]+")";
                    String s2a;
                    if (applet.d2[applet.Iter]>=0) s2a=""+(applet.d2[applet.Iter]);
                    else s2a="("+applet.d2[applet.Iter]+")";
                    // Negative direction components appear in parentheses, produced by s1a and s2a
                    // above.
                    if(applet.language==0) s="= ( "+applet.x1[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s1a+" ; "+applet.x2[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s2a+" )^{T}   "+"Now we substitute the ";
                    else s="= ( "+applet.x1[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s1a+" ; "+applet.x2[applet.Iter]+" + t_{ "+applet.Iter+"}\u2219"+s2a+" )^{T}       Теперь подставляем ";
                    Stringer.drawString(s,15,435);

                    // This row already ends with sz, so sz's value at this moment is the one
                    // printed.
                    if(applet.language==0) s="received expression in f ( x ):  \u03c6 ( t_{ "+applet.Iter+"} ) = "+applet.a+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")^{2} "+sz;
                    else s="полученное выражение в f ( x ):  \u03c6 ( t_{ "+applet.Iter+"} ) = "+applet.a+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")^{2} "+sz;
                    if (applet.b<0) sz="-";
                    Stringer.drawString(s,15,455);
                    sz="+";
                    // A positive value gets an explicit "+", while a zero or negative value prints
                    // with its own sign, if any.
                    String s5a;
                    if (applet.c>0) s5a="+"+applet.c;
                    else s5a=""+applet.c;

                    String s6;
                    if (applet.b>0) s6="+"+applet.b;
                    else s6=""+applet.b;


                    // The cross term multiplies the two substituted brackets.
                    String s6a=s5a+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")\u2219("+applet.x2[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s2a+")";

                    // When c is zero the cross term is dropped entirely.
                    if (applet.c==0) s6a="";

                    // The sign that links this row to the next comes from d when d is nonzero,
                    // otherwise from E.
                    if (applet.d==0) {
                        if (applet.E<0) sz="-";
                    } else {
                        if (applet.d<0) sz="-";
                    }
                    s=s6+"\u2219("+applet.x2[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s2a+")^{2} ";

                    // With both d and E zero there is no following row, so no trailing sign is
                    // printed.
                    if ((applet.d==0)&(applet.E==0)) sz="";



                    // The x2 term and the cross term share this row.
                    Stringer.drawString(s+s6a+sz,15,475);



                    String s4a;
                    // A negative d supplies its own minus through concatenation, so the explicit
                    // "+" is dropped. Worked example: d = -3 gives "-3.0∙(...)".
                    if (applet.d!=0) {
                        sz="+";
                        if (applet.d<0) sz="";
                        s4a=""+sz+applet.d+"\u2219("+applet.x1[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s1a+")";
                    }
                    else s4a="";
                    sz="+";
                    if (applet.E<0) sz="";
                    // The last row is drawn only when at least one of d and E is nonzero.
                    if (((applet.E!=0)|(applet.d!=0))){
                    s=""+s4a+sz+applet.E+"\u2219("+applet.x2[applet.Iter]+"+ t_{ "+applet.Iter+"}\u2219"+s2a+")";
                    Stringer.drawString(s,15,495);
                    }


                    // This step only displays text, so it is confirmed immediately.
                    applet.Proverka = 1;
                }
                // ----------------------------------------------------------------------------------------------

                //10.  Находим t_{ k} из необходимого и достаточного условия экстремума
                if ((applet.shag==10+applet.Iter*11)&(applet.Exit==0))
                {
                    // Offset 10: the step size is computed and justified.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".7",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));

                    // t_shag[Iter] is written here; at offset 11 the block at the top of the paint
                    // reads it to compute the next point, so this step must be shown before offset
                    // 11.
                    applet.t_shag[applet.Iter]=
                            applet.shagT(applet.x1[applet.Iter],
                                    applet.x2[applet.Iter],
                                    applet.d1[applet.Iter],
                                    applet.d2[applet.Iter]);

                    if(applet.language==0) {
                        g.drawString
                                ("We use a necessary and sufficient condition unconditional ",45,395);
                        // sm2 lifts the dφ/dt fraction's numerator 15 px above the row it
                        // completes.
                        sm2=15;
                        s="extremum: from a condition ";
                        tmp=FM.stringWidth(s);

                        g.drawString("extremum: from a condition ",45,423);
                        Stringer.drawString
                                ("d\u03c6 ( t_{ "+applet.Iter+"} )",50+tmp,395+sm2);
                        // A 60-px fraction bar spans the numerator and the denominator.
                        g.drawLine(45+tmp,402+sm2,105+tmp,402+sm2);
                        Stringer.drawString
                                ("dt_{ "+applet.Iter+"}",65+tmp,415+sm2);
                        Stringer.drawString
                                ("= 0, we find t_{ "+applet.Iter+"} = "+applet.t_shag[applet.Iter]+"    and ",110+tmp,423);
                        // sm2 now shifts a layout based on 350 down to baseline 455 for the
                        // second-derivative fraction.
                        sm2=105;
                        s="as";
                        g.drawString(s,45,350+sm2);
                        tmp=FM.stringWidth(s)+45+5;
                        // A 70-px fraction bar is drawn after the measured lead word.
                        g.drawLine(tmp,344+sm2,70+tmp,344+sm2);
                        Stringer.drawString
                                ("d^{2}\u03c6 ( t_{ "+applet.Iter+"} )",5+tmp,337+sm2);
                        Stringer.drawString
                                ("dt&{ "+applet.Iter+"}{ 2}",15+tmp,361+sm2);
                        // The second derivative comes from diff of the direction components, and
                        // the "> 0" after it is fixed text.
                        s="  = "+applet.diff(applet.d1[applet.Iter],applet.d2[applet.Iter])+" > 0 - the found meaning t_{ "+applet.Iter+"}";
                        Stringer.drawString(s,70+tmp,350+sm2);
                        Stringer.drawString
                                ("provides a minimum of function \u03c6 ( t_{ "+applet.Iter+"} ) ",45,350+sm2+30);
                    } else{
                        // The Russian branch draws the same layout with the lead words measured in
                        // Russian.
                        g.drawString("Применяем необходимое и достаточное условие безусловного ",45,395);
                        sm2=15;
                        s="экстремума: из условия ";
                        tmp=FM.stringWidth(s);

                        g.drawString("экстремума: из условия ",45,423);

                        Stringer.drawString
                                ("d\u03c6 ( t_{ "+applet.Iter+"} )",50+tmp,395+sm2);
                        g.drawLine(45+tmp,402+sm2,105+tmp,402+sm2);

                        Stringer.drawString
                                ("dt_{ "+applet.Iter+"}",65+tmp,415+sm2);
                        Stringer.drawString
                                ("= 0, находим t_{ "+applet.Iter+"} = "+applet.t_shag[applet.Iter]+"    и "
                                        ,110+tmp,423);
                        sm2=105;
                        s="поскольку";
                        g.drawString(s,45,350+sm2);
                        tmp=FM.stringWidth(s)+45+5;
                        g.drawLine(tmp,344+sm2,70+tmp,344+sm2);

                        Stringer.drawString
                                ("d^{2}\u03c6 ( t_{ "+applet.Iter+"} )",5+tmp,337+sm2);
                        Stringer.drawString
                                ("dt&{ "+applet.Iter+"}{ 2}",15+tmp,361+sm2);
                        s="  = "+applet.diff(applet.d1[applet.Iter],applet.d2[applet.Iter])
                                +" > 0 - то найденное значение t_{ "+applet.Iter+"}";
                        Stringer.drawString
                                (s,70+tmp,350+sm2);

                        Stringer.drawString
                                ("обеспечивает минимум функции \u03c6 ( t_{ "+applet.Iter+"} ) по t_{ "+applet.Iter+"}"
                                        ,45,350+sm2+30);
                    }

                    // Display-only step, so it is confirmed at once.
                    applet.Proverka = 1;
                }


                // ----------------------------------------------------------------------------------------------
                //11.  Вычисляем следующую итерационную точку
                if ((applet.shag==11+applet.Iter*11)&(applet.Exit==0)){

                    // Offset 11: the next iterate is displayed. Its coordinates were already
                    // computed at the top of this paint.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".8",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        s="Let's calculate the next iterative point x^{ "+(applet.Iter+1)+"} = x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} :";
                    } else{
                        s="Вычислим следующую итерационную точку x^{ "+(applet.Iter+1)+"} = x^{ "+applet.Iter+"} + t_{ "+applet.Iter+"}d^{ "+applet.Iter+"} :";
                    }
                    Stringer.drawString(s,45,395);

                    // A negative step size is parenthesised in the vector product row.
                    String s1a;
                    if (applet.t_shag[applet.Iter]>=0) s1a=""+(applet.t_shag[applet.Iter]);
                    else s1a="("+applet.t_shag[applet.Iter]+")";

                    s="x^{ "+(applet.Iter+1)+"} = ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T} + "+s1a+"\u2219( "+applet.d1[applet.Iter]+" ; "+applet.d2[applet.Iter] +" )^{T} =";
                    Stringer.drawString(s,45,415);

                    String s3a;
                    // In the component row a negative step size turns into " - " followed by its
                    // magnitude.
                    if (applet.t_shag[applet.Iter]>=0) {s3a=" + "+(applet.t_shag[applet.Iter]);}
                    else {s3a=" - "+-1*applet.t_shag[applet.Iter]; }

                    String s1b;
                    if (applet.d1[applet.Iter]>=0) s1b=""+(applet.d1[applet.Iter]);
                    else s1b="("+applet.d1[applet.Iter]+")";
                    String s2b;
                    if (applet.d2[applet.Iter]>=0) s2b=""+(applet.d2[applet.Iter]);
                    else s2b="("+applet.d2[applet.Iter]+")";
                    // Each component shows x + t·d, with negative d components parenthesised.
                    s="= ( "+applet.x1[applet.Iter]+s3a+"\u2219"+s1b+" ; "+applet.x2[applet.Iter]+s3a+"\u2219"+s2b+" )^{T} = ";
                    Stringer.drawString(s,45,435);
                    // This reads x1 and x2 at Iter+1, which the offset-11 block near the top has
                    // just filled.
                    s="= ( "+applet.x1[applet.Iter+1]+" ; "+applet.x2[applet.Iter+1]+" )^{T}";
                    Stringer.drawString(s,45,455);

                    // Display-only step.
                    applet.Proverka = 1;
                }


                //*****************************************************************************************************************************************************************
                // 12.   Вычисляем || x^{ k+1} - x^{ k}  || и | f ( x^{ k+1} ) - f ( x^{ k} ) |
                //*****************************************************************************************************************************************************************


                if ((applet.shag==12+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 12: the distance between the last two iterates and the change in f
                    // are displayed.
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".9",10,395);
                    g.setFont(new Font("SansSerif",1,ds));
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        s="We calculate || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = || ( "+applet.x1[applet.Iter+1]+" ; "+applet.x2[applet.Iter+1]+" )^{T} - ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T} || =";
                    } else{
                        s="Вычисляем || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = || ( "+applet.x1[applet.Iter+1]+" ; "+applet.x2[applet.Iter+1]+" )^{T} - ( "+applet.x1[applet.Iter]+" ; "+applet.x2[applet.Iter]+" )^{T} || =";
                    }
                    Stringer.drawString(s,45,395);
                    //знак корня
                    g.drawLine(55,404,61,417);
                    // The root sign sits at a fixed place, matching where the "=   " prefix of the
                    // next row leaves a gap.
                    g.drawLine(61,417,61,398);

                    String s1a;
                    // Subtracting a negative coordinate is shown as " + " with its magnitude.
                    // Worked example: x1 = -2 gives " + 2.0".
                    if (applet.x1[applet.Iter]<0) s1a=" + "+(-1*applet.x1[applet.Iter]);
                    else s1a=" - "+(applet.x1[applet.Iter]);

                    String s2a;
                    if (applet.x2[applet.Iter]<0) s2a=" + "+(-1*applet.x2[applet.Iter]);
                    else s2a=" - "+(applet.x2[applet.Iter]);

                    s="=   ( "+applet.x1[applet.Iter+1]+s1a+" )^{2} + ( "+applet.x2[applet.Iter+1]+s2a+" )^{2} = ";
                    // The norm value comes from normaTchk with the new point first and the old
                    // point second.
                    Stringer.drawString
                            (s+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+"   и",45,415);
                    s="=   ( "+applet.x1[applet.Iter+1]+s1a+" )  + ( "+applet.x2[applet.Iter+1]+s2a+" )   ";
                    // The overbar length is measured from a copy of the row in which the
                    // superscripts are replaced by spaces.
                    g.drawLine(61,398,45+FM.stringWidth(s),398);
                    if(applet.language==0) {
                        s="and | f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | :";
                        Stringer.drawString(s,45,435);
                    } else {
                        s="и | f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | :";
                        Stringer.drawString(s,45,435);
                    }

                    String s2;
                    // f at the current point is shown subtracted with the same sign rule; the
                    // absolute difference comes from raznost.
                    if (applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter])<0) s2=" + "+(-1*applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]));
                    else s2=" - "+(applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]));

                    Stringer.drawString("| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | = | "+
                            applet.znachF(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1])+s2+" | = "
                            +applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]),45,455);
                    applet.Proverka = 1;
                }
                //*****************************************************************************************************************************************************************
                // 13.   Проверка условий окончания по \u03b5_{ 2}
                //*****************************************************************************************************************************************************************

                if ((applet.shag==13+applet.Iter*11)&(applet.Exit==0)){
                    // Offset 13: both ε2 checks are shown and the user picks how to continue.
                    String s1;
                    g.setColor(Color.red);
                    g.setFont(new Font("SansSerif",3,ds+1));
                    g.drawString(new Integer(applet.Iter).toString()+".9",10,395);
                    g.setColor(new Color(0,0,80));
                    if(applet.language==0) {
                        // The English radio buttons are 15 px apart at x 50 to match rows 16 px
                        // apart; the Russian ones below use x 80 with 19-px spacing.
                        applet.jRadioButton1.setLocation(50,435);
                        applet.jRadioButton2.setLocation(50,450);
                        applet.jRadioButton3.setLocation(50,465);
                        // At Iter 0 only the latest pair of points can be compared.
                        if (applet.Iter == 0)
                        {
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            s="As || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2}  and";
                            Stringer.drawString(s,45,395);

                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            s="| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2},";
                            Stringer.drawString(s,45,415);
                        }
                        else
                        {
                            // For Iter > 0 the previous pair is compared as well, which reads
                            // index Iter-1 of x1 and x2.
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            String s2;
                            if (applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1]) > applet.Epsilo2) s2=">"; else s2="<";
                            Stringer.drawString("As || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2}, || x^{ "+applet.Iter+"} - x^{ "+(applet.Iter-1)+"} || = "+applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},  ", 45, 395);
                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter]) > applet.Epsilo2) s1=">"                            ; else s1="<";
                            if (applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1]) > applet.Epsilo2) s2=">"                            ; else s2="<";
                            Stringer.drawString("| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2},"+"| f ( x^{ "+applet.Iter+"} ) - f ( x^{ "+(applet.Iter-1)+"} ) | =  "+applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},",10,415);
                        }
                        // The choice texts are drawn with plain drawString after the font is reset
                        // to ds.
                        g.setFont(new Font("SansSerif",1,ds));
                        g.drawString("this is meaning:",15,435);
                        g.drawString("we pass to the next step",70,450);
                        g.drawString("account is finished, approximation to point of a minimum is found",70,466);
                        g.drawString("we assume k = k + 1 and we pass to the next iteration",70,482);
                    }
                    else{
                        applet.jRadioButton1.setLocation(80,420);
                        applet.jRadioButton2.setLocation(80,439);
                        applet.jRadioButton3.setLocation(80,458);
                        if (applet.Iter==0){
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                                ; else s1="<";
                            s="Поскольку || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2}  и";
                            Stringer.drawString(s,45,395);

                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                        ; else s1="<";
                            s="| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" "+applet.Epsilo2+" = \u03b5_{ 2},";
                            Stringer.drawString(s,45,415);
                        }
                        else {
                            if (applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                                ; else s1="<";
                            String s2;
                            if (applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])>applet.Epsilo2) s2=">"                                ; else s2="<";
                            Stringer.drawString("Поскольку || x^{ "+(applet.Iter+1)+"} - x^{ "+applet.Iter+"} || = "+applet.normaTchk(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2}, || x^{ "+applet.Iter+"} - x^{ "+(applet.Iter-1)+"} || = "+applet.normaTchk(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},  ", 45, 395);
                            if (applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])>applet.Epsilo2) s1=">"                                ; else s1="<";
                            if (applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])>applet.Epsilo2) s2=">"                                ; else s2="<";
                            Stringer.drawString("| f ( x^{ "+(applet.Iter+1)+"} ) - f ( x^{ "+applet.Iter+"} ) | =  "+applet.raznost(applet.x1[applet.Iter+1],applet.x2[applet.Iter+1],applet.x1[applet.Iter],applet.x2[applet.Iter])+" "+s1+" \u03b5_{ 2},"+"| f ( x^{ "+applet.Iter+"} ) - f ( x^{ "+(applet.Iter-1)+"} ) | =  "+applet.raznost(applet.x1[applet.Iter],applet.x2[applet.Iter],applet.x1[applet.Iter-1],applet.x2[applet.Iter-1])+" "+s2+" \u03b5_{ 2},",10,415);
                        }
                        g.setFont(new Font("SansSerif",1,ds)); g.drawString("значит :",15,435);
                        g.drawString("переходим к следующему шагу",100,435);
                        g.drawString("расчет окончен и найдено приближение к точке минимума",100,455);
                        g.drawString("полагаем k = k + 1 и переходим к следующей итерации",100,475);
                    }

                    // Same Proverka and reset pattern as the other choice steps.
                    applet.Proverka = 0;
                    //пока ответа нет, радиокнопки сброшены
                    if ((applet.PrSh==0)&(applet.Proverka == 0)){
                        applet.jRadioButton1.setSelected(false);
                        applet.jRadioButton2.setSelected(false);
                        applet.jRadioButton3.setSelected(false);
                    }


                    // PrSh 1 confirms that a new iteration starts and shows k+1 in the message,
                    // e.g. "0 + 1 = 1".
                    if (applet.PrSh==1) {

                        g.setColor( new Color(0,0,220));
                        if(applet.language==0){
                            g.drawString
                                    ("Correctly, we assume k = "+applet.Iter+" + 1 = "+(applet.Iter+1)+" and we pass to a step 3",45,500);
                        } else{
                            g.drawString
                                    ("Правильно, полагаем k = "+applet.Iter+" + 1 = "+(applet.Iter+1)+" и переходим к шагу 3",45,495);
                        }
                        applet.Proverka = 1;
                    }
                    // PrSh 5 confirms that the search has finished; Flag records the current shag.
                    if (applet.PrSh==5) {
                        g.setColor( new Color(0,0,220));
                        if(applet.language==0){
                            g.drawString
                                    ("Correctly",45,500);
                        } else{
                            g.drawString
                                    ("Правильно",45,495);
                        }
                        applet.Proverka = 1;
                        applet.Flag = applet.shag;
                        // End is set only when language is not 0. The Exit block then uses it to
                        // advance Iter once.
                        if(applet.language!=0) applet.End = 1;

                    }
                    // PrSh 2 to 4 report the wrong choice in red.
                    if (applet.PrSh==2){
                        g.setColor( Color.red);
                        if(applet.language==0){
                            g.drawString("Incorrectly",220,500);
                        } else {
                            g.drawString("Неправильно",220,495);
                        }
                    }
                    if (applet.PrSh==3){
                        g.setColor( Color.red);
                        if(applet.language==0){
                            g.drawString
                                    ("It is wrong, since the conditions of the ending are not carried out ",45,500);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. не выполняются условия окончания ",45,495);
                        }
                    }
                    if (applet.PrSh==4){
                        g.setColor( Color.red);
                        if(applet.language==0){
                            g.drawString
                                    ("It is wrong, since the conditions of the ending are carried out ",45,500);
                        } else{
                            g.drawString
                                    ("Неправильно, т.к. выполняются условия окончания ",45,495);
                        }
                    }
                }


                // Final screen shown once Exit is 1: the step-by-step blocks above are all gated
                // on Exit being 0.
                if (applet.Exit==1)
                {
                    // Next step is disabled so shag cannot move past the end.
                    applet.jButton1.setEnabled(false);
                    g.setColor(new Color(0,0,80));

                    // The radio buttons are hidden even though the visibility block above may have
                    // shown them for the current shag.
                    applet.jRadioButton1.setVisible(false);
                    applet.jRadioButton2.setVisible(false);
                    applet.jRadioButton3.setVisible(false);

                    // Iter is advanced once and End is cleared, so later repaints show the same
                    // final point instead of incrementing again.
                    if (applet.End==1) {
                        applet.Iter=applet.Iter+1;
                        applet.End=0;
                    }



                    // Here the Russian text is selected by language == 1, while other blocks test
                    // language == 0.
                    if(applet.language==1){
                        // The final point is x at Iter, after the possible increment above.
                        s="Расчет окончен, т. x^{*}=x^{"+applet.Iter+"}=("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter]+")^{T} приближение к т. минимума,";

                        Stringer.drawString(s,10,395);
                        s="значение функции в которой равно f ( x^{ "+applet.Iter+"} ) = "+applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                        Stringer.drawString(s,45,415);

                        // A separator line divides the result from the mistake counts.
                        g.drawLine(60,430,450,430);

                        g.setFont(new Font("SansSerif",1,ds));
                        g.setColor(Color.red);
                        g.drawString("Во время выполнения упражнения были сделаны:",70,455);

                        int L;
                        int count;

                        // The calculation mistakes are summed over entries 0 through 249 of
                        // Mist_calk.
                        count=0;
                        for(L=0;L<=249;L++)
                            count+=applet.Mist_calk[L];
                        g.drawString("ошибки на вычисление - "+ count,150,475);

                        // The understanding mistakes are summed over entries 0 through 249 of
                        // Mist_under.
                        count=0;
                        for(L=0;L<=249;L++)
                            count+=applet.Mist_under[L];
                        g.drawString("ошибки на понимание - "+ count,150,495);
                    } else{
                        s="Account is finished, approached point of a minimum x^{*}=x^{"+applet.Iter+"}=("+applet.x1[applet.Iter]+";"+applet.x2[applet.Iter]+")^{T}";
                        Stringer.drawString(s,10,395);

                        s="Meaning of function in which is equal f ( x^{ "+applet.Iter+"} ) = "+applet.znachF(applet.x1[applet.Iter],applet.x2[applet.Iter]);
                        Stringer.drawString(s,45,415);
                        g.drawLine(60,430,450,430);

                        g.setFont(new Font("SansSerif", 1, ds));

                        g.setColor(Color.red);
                        g.drawString("During performance of exercise were made:",70,455);

                        int L;
                        int count;

                        // This branch sums entries 0 through 49 of Mist_calk.
                        count=0;
                        for(L=0;L<=49;L++)
                            count+=applet.Mist_calk[L];
                        g.drawString("mistakes on calculation - "+ count,150,475);

                        // This branch sums entries 0 through 49 of Mist_under.
                        count=0;
                        for(L=0;L<=49;L++)
                            count+=applet.Mist_under[L];
                        g.drawString("mistakes on understanding - " + count ,150,495);
                    }
                } //**************
            }
    }

}
