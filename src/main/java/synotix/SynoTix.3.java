/*
 * Draws the whole screen of a step-by-step exercise that finds a function's minimum by gradient
 * descent with a constant step. A single paintComponent renders, in a fixed order, a coordinate
 * plot with the path of points, masks around the plot, the task text, side panels of values and
 * formulas, and the solution text for the current step. It reads shared applet fields such as vrt
 * (variant), shag (step), Iter (iteration), the point arrays x1/x2, PrSh (answer check result) and
 * slog (difficulty). It also writes some of them, so a repaint can store new points, change
 * t_shag, add to sum and set Proverka, End or Flag. Swing controls are shown, hidden, moved and
 * disabled here to match the step.
 */
package synotix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Panel_mypaint is a non-static inner class, so its painting code reads and writes this applet's
 * fields and controls directly through the implicit outer reference; changing what a field means
 * changes what every step below draws.
 */
public class SynoTix extends JApplet {

    //############################### МЕТОД ОТРИСОВКИ ОКНА ################################
    class Panel_mypaint extends JPanel {
                  /**
                   * Swing may call this many times for one step, for example on resize or after
                   * any repaint request, so each pass must draw the full screen from the shared
                   * fields; later fills paint over earlier drawing, which is why the order of the
                   * sections matters.
                   */
                  @Override public void paintComponent(Graphics g){
                    // Lets JPanel fill its background first, so nothing from the previous pass
                    // remains under the new drawing.
                    super.paintComponent(g);
                       // Base font size: tick labels use ds-3 = 11 points and the task sentence
                       // uses ds = 14 points.
                       int ds=14;
                        g.setFont(new Font("Dialog", Font.BOLD, 14));
                        g.getFontMetrics();

                        //ГРАФИЧЕСКАЯ ИЛЛЮСТРАЦИЯ
                        g.setColor(new Color(255,255,255));   g.fillRect(2,77,340,283); //задать фон fillRect(x,y,w,h)
                        g.setColor(Color.black); //ось ОУ
                        // The +3 is half of the 6-pixel dots drawn later with fillOval at Xgra(x),
                        // so the vertical axis runs through the centres of dots that have x = 0.
                        // It spans pixel rows 78 to 359.
                        g.drawLine(Xgra(0.0)+3,78, Xgra(0.0)+3, 359); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        // Strelka is called at the top end of the vertical axis with 2 and false
                        // as its extra arguments.
                        Strelka(g, Xgra(0.0)+3, 78, 2, false);
                        //ОСЬ ХХ
                        g.drawLine(3, Ygra(0.0) +68+4+10, 341, Ygra(0.0) +68+4+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        // Strelka is called at the right end (x 341) of the horizontal axis with 0
                        // and false.
                        Strelka(g, 341 , Ygra(0.0) +68+4+10, 0, false);

                        // Each variant calls Ellips with its own fixed values, four per variant
                        // except vrt 5 with three; a vrt outside 0..11 matches no branch and calls
                        // Ellips not at all.
                        if (vrt==0){
                            Ellips(g, 0.0);
                            Ellips(g, 38.0);
                            Ellips(g, 98.0);
                            Ellips(g, -20.0);
                        }
                        if ((vrt==1)){
                            Ellips(g, 0.0);
                            Ellips(g, 16.0);
                            Ellips(g, 36.0);
                            Ellips(g, 63.0);
                        }
                        if (vrt==2){
                            Ellips(g, 0.0);
                            Ellips(g, 16.0);
                            Ellips(g, 36.0);
                            Ellips(g, 69.0);
                        }
                        if (vrt==3){
                            Ellips(g, 0.0);
                            Ellips(g, 16.0);
                            Ellips(g, 36.0);
                            Ellips(g, 62.0);
                        }
                        if (vrt==4){
                            Ellips(g, 0.0);
                            Ellips(g, 36.0);
                            Ellips(g, 86.0);
                            Ellips(g, 165.0);
                        }
                        if (vrt==5){
                            Ellips(g, 3.0);
                            Ellips(g, 19.0);
                            Ellips(g, 39.0);
                        }
                        if (vrt==6){
                           Ellips(g, 1.0);
                           Ellips(g, 0.25);
                           Ellips(g, 0.5625);
                           Ellips(g, 0.0625);
                        }
                        if (vrt==7){
                            Ellips(g, 5.0);
                            Ellips(g, 12.0);
                            Ellips(g, 22.0);
                            Ellips(g, 40.0);
                        }
                        if (vrt==8){
                            Ellips(g, 1.0);
                            Ellips(g, 10.0);
                            Ellips(g, 24.0);
                            Ellips(g, 50.0);
                        }
                        if (vrt==9){
                            Ellips(g, 4.0);
                            Ellips(g, 18.0);
                            Ellips(g, 34.0);
                            Ellips(g, 50.0);
                        }
                        if (vrt==10){
                            Ellips(g, 1.7);
                            Ellips(g, 1.0);
                            Ellips(g, 0.5);
                            Ellips(g, 0.2);
                        }
                       if (vrt==11){
                            Ellips(g, 5.0);
                            Ellips(g, 25.0);
                            Ellips(g, 50.0);
                            Ellips(g, 92.0);
                        }

                        // Dark blue is used for the extra dot drawn next.
                        g.setColor(new Color(0, 0, 220) );
                        // Draws a 6-pixel dot at (I1[vrt+1], I2[vrt+1]); the index is vrt+1, so
                        // both arrays need at least vrt+2 entries.
                        g.fillOval(Xgra(I1[vrt+1]),Ygra(I2[vrt+1])+70+10,6,6);
                        // пунктир от начальной точки до осей
                        {

                        // Dark magenta dashed guides run from the start point (x1[0], x2[0]) to
                        // both axes; m walks pixel positions in steps of 10 and a 5-pixel dash is
                        // drawn at each.
                        g.setColor(new Color(130,0,80));
                        // m starts at the vertical axis column for the horizontal guide.
                        int m = Xgra(0.0);
                        // A horizontal guide for a positive x1[0] is drawn only when x2[0] is
                        // non-zero; with x2[0] = 0 the point already lies on the horizontal axis.
                        // The & evaluates both comparisons, which has no side effect here.
                        if (x1[0] > 0 & x2[0] !=0)
                            {
                            // Worked example: with Xgra(0.0) = 170 and Xgra(x1[0]) = 195, m takes
                            // 170, 180 and 190, drawing dashes from m+3 to m+8, and stops at 200;
                            // the 3 pixel shift matches the dot centres.
                            while(m < Xgra(x1[0]))
                                {
                                g.drawLine(m+3, Ygra(x2[0])+72+10, m+5+3, Ygra(x2[0])+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m+10;
                                }
                            }
                        // The conditions on x1[0] being positive or negative are exclusive, so m
                        // still holds Xgra(0.0) here and this loop walks leftwards, drawing dashes
                        // from m+3 back to m-2.
                        if (x1[0] < 0 & x2[0] !=0)
                            {
                            while(m > Xgra(x1[0]))
                                {
                                g.drawLine(m+3, Ygra(x2[0])                       +72+10, m-5+3,
                                           Ygra(x2[0])+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m-10;
                                }
                            }

                        // The vertical guide starts at the start point's row; the loop only runs
                        // while m is below Ygra(0.0) in pixel value, so it draws nothing unless
                        // Ygra(x2[0]) < Ygra(0.0).
                        m = Ygra(x2[0]);
                        if (x2[0] > 0 & x1[0]!=0)
                            {
                            while(m < Ygra(0.0))
                                {
                                g.drawLine(Xgra(x1[0])+3, m         +72+10, Xgra(x1[0])+3,
                                           m+5+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m+10;
                                }
                            }
                        // For a negative x2[0] the walk is reversed: it starts at the axis row and
                        // moves down in 10-pixel steps until it reaches Ygra(x2[0]).
                        m = Ygra(0.0);
                        if (x2[0] < 0 & x1[0]!=0)
                            {
                            while(m < Ygra(x2[0]))
                                {
                                g.drawLine(Xgra(x1[0])+3, m         +72+10, Xgra(x1[0])+3,
                                           m+5+72+10); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                m=m+10;
                                }
                            }
                        }

                        // отметки на осях координат
                        g.setColor(Color.black);
                        // Tick labels use an 11-point plain font (ds-3).
                        g.setFont(new Font("Dialog", Font.PLAIN, ds-3));
                        // The origin gets its own "0", drawn 8 pixels left of the vertical axis
                        // and just below the horizontal one, so the label loops below skip zero.
                        g.drawString("0", Xgra(0.0)+3-8,Ygra(0.0) +68+11+4+10);
                        // Fine scale, used only when mas is 1.25 or 2: ticks every 0.25 and labels
                        // every 0.5. Both values are exact in binary, so the == tests match
                        // whenever mas holds exactly these values.
                        if (mas == 1.25 | mas == 2 )
                            {
                            double z;

                            g.setFont(new Font("Dialog", Font.PLAIN, ds-3));
                            // Walks 1201 positions from -150 to 150; 0.25 is exact in binary, so
                            // the running sum never drifts. A tick is drawn only when its pixel
                            // column is strictly between 5 and 335, which keeps ticks inside the
                            // plot frame.
                            for(z = -150;  z <=150;  z=z+ 0.25)
                                {
                                if (Xgra(z)+3>5 & Xgra(z)+3<335) g.drawLine(Xgra(z)+3, Ygra(0.0) +68+4+3+10, Xgra(z)+3, Ygra( 0.0) +68+4-3+10);
                            }

                            // Labels for negative positions every 0.5, drawn as the double's text,
                            // e.g. "-1.5", and 3 pixels left of the tick.
                            for(z = -150;  z < 0;  z=z+ 0.5)
                                {
                                if (Xgra(z)+3>5 & Xgra(z)+3<335) g.drawString(""+z+"", Xgra(z)-3, Ygra(0.0) +68+4+13+10);
                            }
                            // The positive labels start at 0.5, not 0, so the origin is not
                            // labelled twice, and they are shifted 4 pixels further right than the
                            // negative ones.
                            for(z = 0.5;  z <= 150;  z=z+ 0.5)
                                {
                                if (Xgra(z)+3>5 & Xgra(z)+3<335) g.drawString(""+z+"", Xgra(z)-3+4, Ygra(0.0) +68+4+13+10);
                            }

                            // Vertical-axis ticks every 0.25 (this loop stops before 150, unlike
                            // the horizontal one), kept between pixel rows 87 and 335 after the 82
                            // offset.
                            for(z = -150;  z <  150;  z=z+ 0.25)
                                {
                                if (Ygra(z)    +68+4+10>87 & Ygra(z)+68+4+10<335)
                                g.drawLine(Xgra(0.0)+3+3, Ygra(z)+68+4+10, Xgra(0.0)+3-3, Ygra( z)+68+4+10);
                            }

                            // Vertical labels every 0.5, skipping z = 0 because of the origin
                            // label, drawn 20 pixels left of the axis.
                            for(z = -150;  z <= 150;  z=z+ 0.5)
                                {
                                if (Ygra(z)     +68+4+10>87 & Ygra(z)+68+4+10<335  & z != 0)
                                g.drawString(""+z+"", Xgra(0.0)-20, Ygra(z)+68+4+5+10);
                            }
                        }


                         // Coarse scale for mas 8.25, 10.25 or 12.25: integer ticks and labels
                         // from z1 = -150 to z2 = 150. A mas value matching neither scale leaves
                         // the axes without ticks or labels.
                         int z1, z2;
                        if (mas == 8.25 | mas == 10.25 |mas == 12.25)
                            {
                            z1 = -150;
                            z2 = 150;

                            g.setFont(new Font("Dialog", Font.PLAIN, ds-3));
                            //РИСУЕМ ЧЁРТОЧКИ НА ОСЯХ
                            for(int z =z1;  z<=z2;  z++)
                                {
                                // Horizontal ticks are kept strictly between columns 10 and 320, a
                                // narrower window than the fine scale uses.
                                if (Xgra(z)+3>10 & Xgra(z)+3<320)
                                g.drawLine(Xgra(z)+3, Ygra(0.0) +68+4+3+10, Xgra(z)+3, Ygra(0.0) +68+4-3+10);
                            }

                            // ЦИФРЫ НА ОТРИЦАТЕЛЬНОЙ ОСИ
                            for(int z =z1;  z<0;  z++)
                            {
                            // Negative integer labels end at -1; zero already has its label.
                            if (Xgra(z)+3>10 & Xgra(z)+3<320)
                            g.drawString(""+z+"", Xgra(z)-3, Ygra(0.0) +68+4+13+10);
                            }

                            // ЦИФРЫ НА ПОЛОЖИТЕЛЬНОЙ ОСИ
                            for(int z =1;  z<=z2;  z++)
                            {
                            // Positive labels run from 1 to z2 and sit 4 pixels right of the
                            // negative placement, as in the fine scale.
                            if (Xgra(z)+3>10 & Xgra(z)+3<320)
                            g.drawString(""+z+"", Xgra(z)-3+4, Ygra(0.0) +68+4+13+10);
                            }

                            // РИСУЕМ ЧЁРТОЧКИ НА ОСЯХ ПО У
                            for(int z =-150;  z<=150;  z++)
                                {
                                // Vertical ticks are kept strictly between rows 90 and 340 after
                                // the 82 offset.
                                if (Ygra(z)+68+4+10>90 & Ygra(z)+68+4+10<340)
                                g.drawLine(Xgra(0.0)+3+3, Ygra(z)    +68+4+10, Xgra(0.0)+3-3, Ygra( z)+68+4+10);
                            }

                            // ЦИФРЫ НА ОСЕЙ Y
                            for(int z =z1 ;  z<=z2 ;  z++)
                                {
                                // Vertical integer labels skip 0 and sit 13 pixels left of the
                                // axis, closer than the fine scale's 20 because integer strings
                                // are shorter.
                                if (Ygra(z)+68+4+10>90 & Ygra(z)+68+4+10<340  & z!=0)
                                g.drawString(""+z+"", Xgra(0.0)-13, Ygra(z)+68+4+5+10);
                            }

                            }
                        // Axis names: x_{2} beside the top of the vertical axis and x_{1} above
                        // the right end of the horizontal one, using a 7-point font for the index.
                        Templates.drawFormula(g,"x_{2}", Xgra(0.0)+3+10, 87, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));
                        Templates.drawFormula(g,"x_{1}", 327, Ygra( 0.0) +68+4-13+10, Templates.FontIndex, new Font("Dialog", Font.PLAIN, 7));

                        g. setColor(Color.red);
                        // Red dot at the start point; the point loop below draws it again together
                        // with its label.
                        g.fillOval(Xgra(x1[0]),Ygra(x2[0])+70+10,6,6);
                        // While shag is 3, d1[Iter] and d2[Iter] are filled from napr1/napr2 at
                        // the current point on every repaint, with the same inputs each time.
                        if (shag==3) {d1[Iter]=napr1(x1[Iter],  x2[Iter]);
                        d2[Iter]=napr2(x1[Iter],  x2[Iter]);
                        }
                        // While shag is 7, the point at index Iter+1 is stored from the current
                        // point, d1/d2 and t_shag. This runs before the step 7 text further down
                        // reads x1[Iter+1] and x2[Iter+1], so these two sections must keep this
                        // order.
                        if (shag==7) {x1[Iter+1]=tochka1(x1[Iter], d1[Iter], t_shag);
                        x2[Iter+1]=tochka2(x2[Iter], d2[Iter], t_shag);

                        // k2 = Iter+1 is the number of path segments drawn; it keeps its value
                        // between repaints and steps until shag 7 runs again.
                        k2=(Iter+1);
                        }
                        int jj;
                        // Draws k2 segments, from point jj to point jj+1, so x1 and x2 need k2+1
                        // filled entries; with k2 = 0 no segment is drawn.
                        for(jj=0;  jj<k2;   jj++)
                            {

                            g.setColor(new Color(0, 0, 80) );
                            g.drawLine(Xgra(x1[jj])+3, Ygra(x2[jj]) +70+2+10, Xgra( x1[jj+1]) +3,   Ygra(x2[jj+1]) +70+2+10);
                        }

                        // Draws k2+1 dots, labelled x0 to xk2, over the segments so the segments
                        // do not cover them.
                        for(jj=0;  jj<=k2;   jj++)
                            {

                            g. setColor(Color.red);

                            g.fillOval(Xgra(x1[jj]),Ygra(x2[jj])+70+10,6,6);

                            // смещение подписи точки по четверти плоскости
                            int r1=0; int r2=0;
                            // Exactly one of the four exclusive tests sets the label offset. Zero
                            // counts as non-negative, so a point on an axis uses the upper or
                            // right rule. Example: the point (1, -2) takes r1 = 6 and r2 = 10,
                            // placing its label 6 pixels right and 10 pixels down.
                            if (x1[jj]>=0  & x2[jj]>=0)  { r1=5; r2=-2;}
                            if (x1[jj]>=0  & x2[jj]<0)   { r1=6;r2=10;}
                            if (x1[jj]<0  &  x2[jj]>=0) { r1=-8;r2=-2;}
                            if (x1[jj]<0  &  x2[jj]<0)  { r1=5;r2=13;}

                            // The label is "x" with the point index jj, placed at the dot's
                            // position plus the 82 line offset and the quadrant shift.
                            Ind_v(g,"x", ""+jj+"", Xgra(x1[jj]) + (r1) ,  Ygra(x2[jj]) +70+2+10+(r2) );


                        }

                        // After all plot drawing, four fills in the window background colour cover
                        // everything outside the plot: the band from y 350 down, a 3-pixel left
                        // strip, the top band to y 78 and everything from x 343 rightwards. They
                        // clip ellipses, ticks and path segments that spill outside the frame, so
                        // anything plotted after this point would not be clipped.
                        g.setColor(new Color(247,247,255));
                        g.fillRect(0,350,370,225);
                        g.fillRect(0,0,3,474);
                        g.fillRect(0,0,539,78);
                        g.fillRect(343,78,200,484);


                        //ЗАДАЧА:

                        g.setColor(new Color(0, 0, 220) );

                        // Each variant first clears a white strip at the top of the plot so its
                        // function stays readable over the level lines, then draws the formula in
                        // blue. The strip's position and width differ by variant; the baseline is
                        // 93 except vrt 11, which uses 103.
                        if (vrt==0)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,167,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );
                            Templates.drawFormula(g,"f(x) = 10x_{1} - 15x_{1} + x_{2} - 10x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 10x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 10x_{1} - 15x_{1} + x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==1)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,148,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - 4x_{1} + 3x_{2} - 3x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - 4x_{1} + 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==2)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,142,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - 3x_{1} + 2x_{2} - 4x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - 3x_{1} + 2x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==3)
                            {
                            // vrt 3 clears from x 187 and writes its formula from x 155, further
                            // right than most variants.
                            g.setColor(new Color(255,255,255));   g.fillRect(187,78,344,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - 5x_{1} + 5x_{2} + 9x_{2}", 155, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 155, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - 5x_{1} + 5x^{2}", 155, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==4)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,176,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 3x_{1} + 10x_{1} + 7x_{2} - 10x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x_{1} + 10x_{1} + 7x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==5)
                            {
                            // vrt 5 writes from x 190, with its white strip starting at x 192.
                            g.setColor(new Color(255,255,255));   g.fillRect(192,78,341,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 5x_{1} - 10x_{1} + x_{2} - 2x_{2}", 190, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x^{2}", 190, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x_{1} - 10x_{1} + x^{2}", 190, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==6)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,114,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - x_{1}x_{2} + x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==7)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,162,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} + 2x_{1}x_{2} + 3x_{2} + 2x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} + 2x_{1}x_{2} + 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==8)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,189,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 3x_{1} - x_{1}x_{2} + x_{2} - 4x_{1} + 2x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 3x_{1} - x_{1}x_{2} + x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);

                        }
                        if (vrt==9)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(5,78,178,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} - x_{1}x_{2} + 3x_{2} + x_{1} + 6x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} - x_{1}x_{2} + 3x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==10)
                            {
                            g.setColor(new Color(255,255,255));   g.fillRect(222,78,342,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = x_{1} + x_{1}x_{2} + 2x_{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = x_{1} + x_{1}x_{2} + 2x^{2}", 5, 93 ,Templates.FontText, Templates.FontIndex);
                        }
                        if (vrt==11)
                            {
                            // vrt 11 clears a lower strip (y 92 to 114) because its formula sits
                            // on baseline 103 starting at x 145.
                            g.setColor(new Color(255,255,255));   g.fillRect(146,92,341,22); //задать фон fillRect(x,y,w,h)
                            g.setColor(new Color(0, 0, 220) );

                            Templates.drawFormula(g, "f(x) = 5x_{1} + 4x_{1}x_{2} + 2x_{2} - 7x_{1} - 8x_{2}", 145, 103 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x^{2}", 145, 103 ,Templates.FontText, Templates.FontIndex);
                            Templates.drawFormula(g,"f(x) = 5x_{1} + 4x_{1}x_{2} + 2x^{2}", 145, 103 ,Templates.FontText, Templates.FontIndex);
                        }



                        // заголовки разделов

                        g.setColor(Templates.KColorTitle);
                        // Section headings use the Templates title font and colour: task, scale,
                        // plot, values, formulas and solution.
                        g.setFont(Templates.KFontTitle);
                        g.drawString("Задача:  ", 7, 38);
                        g.drawString(" Масштаб:", 360, 313);
                        // The plot heading has shag2 appended to it.
                        g.drawString("Графическая иллюстрация:"+shag2+"", 7,75);

                        g.drawString(" Величины:", 360,75);
                        g.drawString(" Формулы:  ", 360,210);
                        g.drawString("Решение:  ",           7, 368);

                        g.setColor(new Color(0, 0, 80) );
                        g.setFont(  new Font("Dialog", Font.BOLD, ds));
                        // The task sentence wraps to a second line, centred by hand at x 190.
                        g.drawString("Найти минимум функции f(x) методом градиентного спуска с ",67,38);
                        g.drawString("постоянным шагом",190,55);

                        // White boxes for the values panel, the formulas panel, the scale panel
                        // and the solution area; the fills come before the outlines below so they
                        // do not cover them.
                        g.setColor(new Color(255,255,255)); g.fillRect(360,77,155,115);   // - белый квадратик

                        g.setColor(new Color(255,255,255)); g.fillRect(360,212,155,80);   // - белый квадратик
                        g.setColor(new Color(255,255,255)); g.fillRect(360,315,155,35);   // - белый квадратик
                        g.setColor(new Color(255,255,255)); g.fillRect(2,370,513,139);   // - белый квадратик

                        // Light blue frames around the plot and the four panels. The plot frame is
                        // 273 high, so its bottom edge sits at y 350, the top of the mask band.
                        g.setColor(new Color(157,187,255) );
                        g.drawRect(2,77,340,273);
                        g.drawRect(360,77,155,115);
                        g.drawRect(360,212,155,80);
                        g.drawRect(360,315,155,35);
                        g.drawRect(2,370,513,139);

                        g.setColor(Templates.ColorText);

                        g.setFont(Templates.FontFormulaText);

                        // Strelka_Red is called beside the entry the current step refers to: start
                        // point on step 0, ε1 on step 4, ε2 on step 10, M on step 5 and the update
                        // formula on step 7. Apart from shag 0 and shag 7, these calls happen only
                        // while Exit is 0.
                        if (shag==0) Strelka_Red(g, 368, 84+y_top-67+15);


                        // Vertical positions in the values panel are written as base + y_top - 67,
                        // so with y_top = 67 they equal the base numbers, for example 84 + 15 =
                        // 99.
                        Templates.drawFormula(g, "x^{0} = ( "+normalize(x1[0])+" ; "+normalize(x2[0])+" )^{T}",  368, 84+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
                        g.setColor(Templates.ColorText);
                        // The width is measured on a plain-text copy of the formula without markup
                        // ("x0" and "T" instead of super- and subscripts), so "- нач." lands just
                        // after the drawn formula; "точка" goes on the next line, one dash further
                        // in.
                        g.drawString("- нач.",            368+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( "+normalize(x1[0])+" ; "+normalize(x2[0])+" )T "), 84+y_top-67+15);
                        g.drawString("точка", 368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("x0 = ( "+normalize(x1[0])+" ; "+normalize(x2[0])+" )T - "), 98+y_top-67+15);
                        if (shag==4 & Exit==0)Strelka_Red(g, 368, 104+y_top-67+15);
                        Templates.drawFormula(g, "ε_{1} = "+Epsilo1+"",    368, 104+y_top-67+15, Templates.FontFormulaText, Templates.FontFormulaIndex);
                        g.setColor(Templates.ColorText);

                        if (shag==10 & Exit==0)Strelka_Red(g, 368, 129+y_top-67+15);
                        Templates.drawFormula(g,"ε_{2} = "+Epsilo2+"",    368, 129+y_top-67+15,Templates.FontFormulaText, Templates.FontFormulaIndex);
                        g.setFont( Templates.FontFormulaText);
                        g.setColor(Templates.ColorText);
                        // Two slanted strokes, one down and one up, form a bracket to the right of
                        // ε1 and ε2 and point at the words "малые числа" (small numbers).
                        g.drawLine(427, 99+y_top-67+15, 436,108+y_top-67+15); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        g.drawLine(428, 123+y_top-67+15,435,116+y_top-67+15); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                        g.drawString("малые",443,112+y_top-67+15);
                        g.drawString("числа",443,127+y_top-67+15);
                        if (shag==5 & Exit==0)Strelka_Red(g, 368, 150+y_top-67+15);
                        g.drawString("М = 7",368,150+y_top-67+15);
                        g.setColor(Templates.ColorText);
                        // The width of "M = 10 " is used only as an indent for the description
                        // after the M line.
                        g.drawString("- предельное",368+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 "),150+y_top-67+15);
                        g.drawString("число итераций",368+g.getFontMetrics(Templates.FontFormulaText).stringWidth("M = 10 - "),166+y_top-67+15);



                        // Either branch leaves the colour to be reset on the next drawing line, so
                        // the formula's colour does not depend on which branch ran.
                        if (shag==7) {Strelka_Red(g, 370, 208+y_top-67+30);     } else g.setColor(Templates.ColorText);
                        Templates.drawFormula(g, "x^{ k+1} = x^{ k} - t_{ k}∇f(x^{ k})",                   370,  208+y_top-67+30, Templates.FontFormulaText, Templates.FontFormulaIndex                     );
                        g.setColor(Templates.ColorText);

                        // The formula t_k = t_k / 2 is drawn by hand as a fraction: an 18-pixel
                        // bar at row 76+y_top+125 after the width of "tk = ", t_k above it at row
                        // 69+y_top+125, and 2 below it at row 90+y_top+125.
                        Templates.drawFormula(g,"t_{k} =", 370, 81+y_top+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                        g.drawLine(370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = "),45+31+y_top+125,370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+18,45+31+y_top+125);
                        Templates.drawFormula(g,"t_{k}", 370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+4,38+31+y_top+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);
                        Templates.drawFormula(g,"2", 370+ g.getFontMetrics(Templates.FontFormulaText).stringWidth("tk = ")+6    ,59+31+y_top+125, Templates.FontFormulaText, Templates.KFontFormulaIndex);


                        // F2 measures text in KFontText, the font of the solution text. The
                        // strings passed to it below are never drawn; they only give offsets, and
                        // they spell ∇ as V or v and subscripted names as plain letters.
                        FontMetrics F2 = g.getFontMetrics(Templates.KFontText);

                        // The six coefficient fields and the check button are shown only on step 1
                        // at difficulty 2. On step 1 with another slog, neither branch runs, so
                        // the controls keep whatever visibility they had.
                        if (shag==1)
                            {
                            if (slog==2) {jTextField1.setVisible(true); jTextField2.setVisible(true);
                                    jTextField3.setVisible(true); jTextField4.setVisible(true);
                                    jTextField5.setVisible(true); jTextField6.setVisible(true);
                                    jBtnProv.setVisible(true);
                                    jBtnProv.setLocation(204, 427);  }
                        } else
                            {
                            jTextField1.setVisible(false); jTextField2.setVisible(false);
                            jTextField3.setVisible(false); jTextField4.setVisible(false);
                            jTextField5.setVisible(false); jTextField6.setVisible(false);
                            jBtnProv.setVisible(false);
                        }

                        // & binds tighter than |, so this reads (shag 3 and slog > 0 and Iter < 2)
                        // or (shag 9 and slog > 1): the interactive gradient question for the
                        // first two iterations, or the step 9 difference question.
                        if ((shag==3)& (slog>0) &(Iter<2) |((shag==9)&(slog>1)))
                            {
                            jTextField7.setVisible(true);
                            // Only the gradient question needs a second field; step 9 shows field
                            // 7 alone.
                            if ((shag==3)& (slog>0))jTextField8.setVisible(true);
                        } else
                            {
                            jTextField7.setVisible(false);
                            jTextField8.setVisible(false);
                        }


                        // The three radio buttons serve the choice steps 4, 5, 8 and 10, and are
                        // hidden on all other steps.
                        if ((shag==4)|(shag==5)|(shag==10)|(shag==8))
                            {
                            jRadioButton1.setVisible(true);   jRadioButton2.setVisible(true); jRadioButton3.setVisible(true);
                        }
                        else
                            {
                            jRadioButton1.setVisible(false);   jRadioButton2.setVisible(false); jRadioButton3.setVisible(false);
                        }

                        // The step-size combo box appears only on step 6, where its selection is
                        // read.
                        if (shag==6)
                            {
                            jComboBoxTsh.setVisible(true);
                        }
                        else
                            {
                            jComboBoxTsh.setVisible(false);
                        }


                        g.setFont(Templates.KFontHelp); g.setColor(Templates.ColorHelp);
                        // The rounding hint ("rounded to the third decimal") appears in exactly
                        // the cases that show text fields, using the same grouping of & and | as
                        // above. The 12-point font set here replaces KFontHelp, while ColorHelp
                        // stays.
                        if  (      (shag==1)&(slog==2)  | ((shag==3)& (slog>0)&(Iter<2))|((shag==9)&(slog>1))                )
                            {
                            g.setFont(new Font("Dialog", Font.PLAIN, 12));
                            g.drawString("Округление происходит до третьего знака после запятой.", 90, 510+y_top-67-3);
                        }

                        g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                        // Intro screen: slog is shown plus one, so difficulty 0 reads as level 1.
                        // Proverka is set to 1, so Next is enabled.
                        if  (shag==-1 )
                            {
                            g.drawString("Уровень сложности упражнения: "+(slog+1)+".", 30, 395+y_top-67);
                            g.drawString("При нажатии кнопки \"Обновить\" происходит смена варианта.", 30, 395+y_top-67+30);
                            Proverka=1;
                        }

                        // Step 0 shows the step number "0.0", allows Next, and states the start
                        // point. It formats x1[Iter] and x2[Iter], while the values panel always
                        // uses index 0.
                        if  (shag==0 )
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString("0.0", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            Proverka=1;
                            g.drawString("Построим линии уровня функции f(x) и зададим начальную", 45, 395+y_top-67);
                            String s = " = ( "+normalize(x1[Iter])+" ; "+normalize( x2[Iter])+" )" ;
                            Templates.drawFormula(g, "точку x^{0}"+s+"^{T}.",        12, 415+y_top-67  , Templates.KFontText, Templates.FontIndex);
                        }
                        if  (shag==1 )
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString("0.1", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);

                            if (slog==2)
                                {
                                // Records 6 in vopr at index shag2, matching the six fields; a
                                // correct answer adds the same 6 to sum.
                                vopr[shag2]=6;
                                g.drawString("Вычислите градиент функции f(x) в произвольной точке", 45, 395+y_top-67);
                                // A row of fixed text with gaps in it; the coefficient fields sit
                                // in those gaps. The x positions (78+126, 318, 318+66, 318+66+66)
                                // are fixed constants, so moving the fields means changing these
                                // numbers too.
                                g.drawString("∇f(x) = (", 45,415+y_top-67);
                                Templates.drawFormula(g, "·x_{1}+", 78+F2.stringWidth("vf(x) = (  "),415+y_top-67  ,Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g, "·x_{2}+",  78+126,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);
                                g.drawString(";",        271,415+y_top-67);
                                Templates.drawFormula(g, "·x_{1}+",  318,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g, "·x_{2}+",  318+66,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);
                                Templates.drawFormula(g, ")^{T}",  318+66+66,415+y_top-67,Templates.KFontText, Templates.FontIndex);


                                // Next stays disabled until PrSh reports a correct answer.
                                Proverka=0;
                                // On a correct answer, "Правильно" (correct) is shown in blue, the
                                // button and all six fields are disabled so the answer cannot
                                // change, and Proverka allows Next.
                                if (PrSh==1){
                                        g.setColor(new Color(0,0,220)); g.drawString("Правильно", 215,480+y_top-67);
                                        jBtnProv.setEnabled(false); Proverka=1;
                                        jTextField1.setEnabled(false);
                                        jTextField2.setEnabled(false);
                                        jTextField3.setEnabled(false);
                                        jTextField4.setEnabled(false);
                                        jTextField5.setEnabled(false);      jTextField6.setEnabled(false);
                                        sum=sum+6;
                                    }
                                // On a wrong answer, the general gradient formula is drawn by
                                // hand: fraction bars with ∂f(x) over ∂x1 and ∂xn, 24-point
                                // parentheses, and a T superscript. sm moves the first fraction by
                                // 100 and the second by 105. The font is left at bold 12
                                // afterwards.
                                if (PrSh==2){
                                        g.setColor(Color.red); g.drawString("Неправильно, формула для вычисления градиента:", 65,465+y_top-67);
                                        sm=100;
                                        String s = "∇f(x) = ";
                                        g.drawString(""+s+"                ,...,", 45+sm,487+y_top-67);
                                        g.drawLine(60+F2.stringWidth(s)+sm,484+y_top-67, 105+F2.stringWidth(s)+sm,484+y_top-67); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                        g.drawString("∂ f(x)",65+F2.stringWidth(s)+sm,480+y_top-67);   g.drawString("∂ ",70+F2.stringWidth(s)+sm,495+y_top-67); Ind_n(g,"x","1",80+F2.stringWidth(s)+sm, 495+y_top-67);
                                        sm=105;
                                        g.drawLine(185+sm,484+y_top-67, 230+sm,484+y_top-67); //drawLine(x1,y1,x2,y2) - рисует линию c (x1,y1) по (x2,y2)
                                        g.drawString("∂ f(x)",190+sm,480+y_top-67);     g.drawString("∂ ",195+sm,495+y_top-67);   Ind_n(g,"x","n",205+sm, 495+y_top-67);
                                        g.setFont( new Font("Dialog", Font.PLAIN, 24)); g.drawString("(", 100+sm, 490+y_top-67);   g.drawString(")", 230+sm, 490+y_top-67); g.setFont( new Font("Dialog", Font.BOLD, 12));
                                        g.drawString("T", 236+sm, 478+y_top-67);
                                    }
                            } else
                                {
                                // At difficulty below 2 the gradient is stated rather than asked.
                                g.drawString("Вычислим градиент функции f(x) в произвольной точке", 45,395+y_top-67);

                                // These local Strings x1 to x6 shadow the point arrays x1 and x2
                                // within this block; the arrays are not used here.
                                String x1, x2, x3, x4, x5, x6;
                                // A "+" is added after a variable only when the next coefficient
                                // is non-negative, because a negative value prints its own minus
                                // sign. Example: with c = -3 the text reads "...x_{1} -3x_{2}...".
                                if (c<0)   x1 ="x_{1}";   else x1 ="x_{1}+";
                                if (d<0)   x2 ="x_{2}";   else x2 ="x_{2}+";
                                if (2*b<0)   x3 ="x_{1}"; else x3 ="x_{1}+";
                                if (E<0)   x4 ="x_{2}";   else x4 ="x_{2}+";

                                // The full form is used only when all five printed values are
                                // non-zero. Each value goes through an (int) cast, which drops any
                                // fractional part.
                                if (((2*a)!=0) & (c!=0)& (d!=0) & ((2*b)!=0)  & (E!=0))
                                    Templates.drawFormula(g, "∇f(x) = ("+(int)(2*a)+x1+" "+(int)c+x2+" "+(int)d+"; "+
                                        (int)c+x3+" "+(int)(2*b)+x4+" "+(int)E+")^{T}.", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                                else
                                    {
                                    // With zero values present, zero terms are dropped and " + "
                                    // follows a term only when a later non-zero, non-negative term
                                    // exists. Example: 2*a = 10, c = 0, d = -15 gives x1 =
                                    // "10x_{1} ", x2 = "" and x3 = "-15", so the first component
                                    // reads "10x_{1} -15".
                                    if ((2*a)==0) x1 =""; else if (c<0)  x1 =""+(int)(2*a)+"x_{1} "; else if (c!=0)  x1 =""+(int)(2*a)+"x_{1} + "; else if (d<0)  x1 =""+(int)(2*a)+"x_{1} "; else if (d!=0) x1 =""+(int)(2*a)+"x_{1} + "; else x1 =""+(int)(2*a)+"x_{1}";
                                    if (c==0)  x2 =""; else if (d<=0)  x2 =""+(int)c+"x_{2} "; else x2 =""+(int)c+"x_{2} + ";
                                    if (d==0)  x3 =""; else           x3 =""+(int)d;

                                    // The second component uses the same rules, with c on x_{1},
                                    // 2*b on x_{2} and E as the constant.
                                    if (c==0)  x4 =""; else if (2*b<0)  x4 =""+(int)c+"x_{1} "; else if ((2*b)!=0) x4 =""+(int)c+"x_{1} + "; else if (E<0)  x4 =""+(int)c+"x_{1} "; else if (E!=0) x4 =""+(int)c+"x_{1} + "; else x4 =""+(int)c+"x_{1}";
                                    if ((2*b)==0)  x5 =""; else if (E<=0)  x5 =""+(int)(2*b)+"x_{2} "; else x5 =""+(int)(2*b)+"x_{2} + ";
                                    if (E==0)  x6 =""; else           x6 =""+(int)E;

                                    Templates.drawFormula(g, "∇f(x) = ("+x1+x2+x3+"; "+x4+x5+x6+")^{T}.", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                                }
                                /*
                                /    1   ((2*a)*x1+c*x2+d) \
                                \ 2 * ((2*b)*x2+c*x1+e) /
                                */
                            }
                        }
                        // Step 2 only announces k = 0 and allows Next.
                        if  (shag==2 )
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString("0.2", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);

                            g.drawString("Положим k = 0.", 45, 395+y_top-67);

                            Proverka=1;
                        }
                        if  (shag==3   & (Exit==0))
                            {
                            // dl holds the pixel width of the gradient text so the value can
                            // follow on the same line; only the branch for vrt 0 to 5 sets it, so
                            // it stays 0 for other variants.
                            int dl=0;
                            // Step numbers from here on are the iteration followed by the step,
                            // e.g. "1.3" for step 3 of iteration 1.
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);       g.drawString(""+Iter+".3", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            int Ir=Iter;
                            String s = "("+normalize(x1[Iter])+";"+normalize(x2[Iter])+")";

                            // For difficulty above 0, the gradient value is asked for in the first
                            // two iterations (Iter 0 and 1), and the question records a weight of
                            // 2 in vopr; otherwise the sentence only states the calculation.
                            if  (slog>0 & Iter<2){
                                Templates.drawFormula(g, "Вычислите значение градиента ∇f(x^{"+Integer.toString(Ir)+"}) в точке x^{"+Integer.toString(Ir)+"} = "+s+"^{T}", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);
                                vopr[shag2]=2;
                            } else
                                Templates.drawFormula(g, "Вычислим значение градиента ∇f(x^{"+Integer.toString(Ir)+"}) в точке x^{"+Integer.toString(Ir)+"} = "+s+"^{T}", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);


                            s="("+normalize(x1[Iter])+";"+normalize(x2[Iter])+")";
                            String s3,s4,s5,s6;
                            // For vrt 0 to 5 the gradient is printed as (2a·x_{1} ± d ; 2b·x_{2} ±
                            // E) with no cross term; the sign is taken out of the number, so d =
                            // -15 prints "- " followed by normalize(15).
                            if ((vrt==0)|(vrt==1)|(vrt==2)|(vrt==3)|(vrt==4)|(vrt==5))
                                {
                                if (d>=0)   s3="+ "+normalize(d);  else             s3="- "+normalize(-1*d);
                                if (E>=0)   s4="+ "+normalize(E);  else              s4="- "+normalize(-1*E);


                                Templates.drawFormula(g, "используя ∇f(x) = ( "+normalize((2*a))+"x_{1}"+s3+" ; "+normalize((2*b))+"x_{2}"+s4+")^{T}:", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                                s="используя vf(x) = ( "+normalize((2*a))+"x1"+s3+" ; "+normalize((2*b))+"x2"+s4+")T:  ";

                                dl = F2.stringWidth(s) ;
                                // The "∇f(x^k" prefix is added here only when the value is not
                                // asked for, because the interactive branch draws its own prefix
                                // on the next line.
                                if ((slog==0) ||( (slog>0)&(Iter>=2)) ){
                                    Templates.drawFormula(g, "∇f(x^{"+(Iter)+"}",  12+dl,415+y_top-67 ,Templates.KFontText, Templates.FontIndex);

                                }

                            }
                            // For vrt 6 and 10 the text leaves four-space gaps where Ind_n later
                            // draws subscripted x's. Each Ind_n is placed at the measured width of
                            // the text before its gap, so the gap strings here must match the
                            // drawn string exactly.
                            if ((vrt==10)|(vrt==6))
                                {
                                // Signs are taken out of the numbers: a negative 2*b prints "- "
                                // followed by normalize(-2*b).
                                if (2*b>=0) s3="+ "+normalize(2*b);  else s3="- "+normalize(-2*b);
                                if (c>=0)   s4="+ "+normalize(c);  else s4="- "+normalize(-1*c);

                                s="используя ∇f(x) = ( "+normalize((2*a))+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3+"    "+" )";
                                g.drawString(s+"  :", 12, 415+y_top-67);
                                // DlStr receives the whole drawn string, "T", the same origin and
                                // 14.
                                DlStr(g, s,"T", 12,415+y_top-67, 14);
                                s="используя ∇f(x) = ( "+normalize(2*a)+""+"";
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c);
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                            }
                            // vrt 8, 9 and 11 add constant terms: d in the first component and E
                            // in the second, each printed with its own sign.
                            if ((vrt==11)|(vrt==8)|vrt==9)
                                {
                                if (c>=0)   s5="+ "+normalize(c);  else s5="- "+normalize(-1*c);
                                if (d>=0)   s6="+ "+normalize(d);  else s6="- "+normalize(-1*d);
                                if (E>=0)   s4="+ "+normalize(E);  else s4="- "+normalize(-1*E);
                                if (2*b>=0) s3="+ "+normalize(2*b);  else s3="- "+normalize(-2*b);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5+"    "+s6+" ; "+normalize(c)+"    "+s3+"    "+s4+" )";
                                g.drawString(s+"  :", 12, 415+y_top-67);
                                DlStr(g, s,"T", 12,415+y_top-67, 14);

                                s="используя ∇f(x) = ( "+normalize(2*a)+""+"";
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5+"    "+s6+" ; "+normalize(c);
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s5+"    "+s6+" ; "+normalize(c)+"    "+s3;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                            }
                            // vrt 7 keeps E in the second component but prints no constant in the
                            // first.
                            if ((vrt==7 ))
                                {
                                if (c>=0)   s4="+ "+normalize(c);  else s4="- "+normalize(-1*c);
                                if (E>=0)   s5="+ "+normalize(E);  else s5="- "+normalize(-1*E);
                                if (2*b>=0) s3="+ "+normalize(2*b);  else s3="- "+normalize(-2*b);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3+"    "+s5+" )";
                                g.drawString(s+"  :", 12, 415+y_top-67);
                                DlStr(g, s,"T", 12,415+y_top-67, 14);

                                s="используя ∇f(x) = ( "+normalize(2*a)+""+"";
                                Ind_n(g,"x","1",  12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c);
                                Ind_n(g,"x","1", 12+F2.stringWidth(s), 415+y_top-67);
                                s="используя ∇f(x) = ( "+normalize(2*a)+"    "+s4+"    "+" ; "+normalize(c)+"    "+s3 ;
                                Ind_n(g,"x","2", 12+F2.stringWidth(s), 415+y_top-67);
                            }

                            // Interactive layout: field 7 follows the measured "Vf(x0 ) = ( "
                            // prefix, and field 8 sits 65 pixels further right. Both are placed at
                            // row 428, 12 pixels above the 440 text baseline, so they line up with
                            // the text.
                            if ((slog>0)&(Iter<2))
                                {
                                Templates.drawFormula(g, "∇f(", 150,440+y_top-67,Templates.KFontText,Templates.FontIndex);
                                Ind_v(g,"x",""+Iter+"", 150+F2.stringWidth("Vf( "), 440+y_top-67);
                                g.drawString(") = ( ",         150+F2.stringWidth("Vf(x0 "), 440+y_top-67);

                                jTextField7.setLocation(150+F2.stringWidth("Vf(x0 ) = ( "),   428+y_top-67);
                                g.drawString(";",        150+F2.stringWidth("Vf(x0 ) = ( ")+50+5,  440+y_top-67);
                                jTextField8.setLocation(150+F2.stringWidth("Vf(x0 ) = ( ")+50+15,   428+y_top-67);
                                Templates.drawFormula(g, ")^{T}",  150+ F2.stringWidth("Vf(x0 ) = ( ")+50+15+55 ,440+y_top-67,Templates.KFontText,Templates.FontIndex);



                                // The check button is made visible here as well, because the
                                // visibility block above only shows it on step 1.
                                jBtnProv.setVisible(true);

                                jBtnProv.setLocation(217,452+y_top-67);

                                // Scoring as on step 1: a correct answer disables the button and
                                // both fields and adds 2, the weight recorded in vopr for this
                                // question.
                                Proverka=0;
                                if (PrSh==1){
                                        g.setColor(new Color(0,0,220));
                                        g.drawString("Правильно", 350,470+y_top-67);
                                        jBtnProv.setEnabled(false); Proverka=1;
                                        jTextField7.setEnabled(false);     jTextField8.setEnabled(false);
                                        sum=sum+2;
                                    }
                                if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно", 350,470+y_top-67);}




                            } else
                                {
                                // When the value is not asked for, grad1 and grad2 are evaluated
                                // at the current point and printed.
                                double temp3=grad1(x1[Iter], x2[Iter]);
                                double temp4=grad2(x1[Iter], x2[Iter]);
                                // vrt 0 to 5 continue on the same line after the gradient text (dl
                                // pixels); the two variant tests are exclusive.
                                if (vrt<6)
                                    Templates.drawFormula(g, ") = ("+normalize(temp3)+"; "+normalize(temp4)+")^{T}", 12+F2.stringWidth("Vf(x0 ")+dl, 415+y_top-67,Templates.KFontText,Templates.FontIndex);

                                // For the other variants the result line is centred on x 259: its
                                // start is 259 minus half the measured width, e.g. a 180-pixel
                                // line starts at 169.
                                if (vrt>5)
                                    {
                                    s="vf(x0) = ("+normalize(temp3) +"; "+normalize(temp4)+")T";
                                    Templates.drawFormula(g, "∇f(",259 -F2.stringWidth(s)/2,  440+y_top-67,Templates.KFontText, Templates.FontIndex);
                                    Ind_v(g,"x",""+Iter+"", 259-F2.stringWidth(s)/2+F2.stringWidth("Vf( "),440+y_top-67);


                                    Templates.drawFormula(g, ") = ("+normalize(temp3)+"; "+normalize(temp4)+")^{T}",259-F2.stringWidth(s)/2+F2.stringWidth("vf(x0 "), 440+y_top-67,Templates.KFontText,Templates.FontIndex);
                                }
                            }
                        }

                        // Step 4 compares the gradient norm with ε1 and asks the user to choose
                        // what follows.
                        if  (shag==4 & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".4", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            // Records 1 in vopr for this choice question.
                            vopr[shag2]=1;
                            Templates.drawFormula(g, "Вычисляем || ∇f(x^{"+Iter+"}) || и получаем, что", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);




                            String s3, s4, s, s1;
                            // A negative entry of G[Iter] is wrapped in parentheses, e.g. -2
                            // prints as "(" + normalize(-2) + ")", so the squares drawn after it
                            // apply to the whole value.
                            if (G[Iter][0]>=0) s3=""+(normalize(G[Iter][0])); else s3="("+normalize(G[Iter][0])+")";
                            if (G[Iter][1]>=0) s4=""+(normalize(G[Iter][1])); else s4="("+normalize(G[Iter][1])+")";

                            // ">" appears only when the norm is strictly greater than Epsilo1, so
                            // equality prints "<".
                            if (normaGrad(x1[Iter], x2[Iter])>Epsilo1)  s1=">"; else s1="<";

                            // The formula leaves blank gaps: before the components, where the
                            // square-root sign is drawn, and before "= Epsilo1", where ε1 is drawn
                            // by Ind_n.
                            Templates.drawFormula(g, "|| ∇f(x^{"+Iter+"}) || =    "+s3+"   "+                  "+ "+s4+"   = "+normalize(normaGrad(x1[Iter], x2[Iter]))+" "+s1+" "+"     = "+Epsilo1+",", 12, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                            s="|| ∇f(x2) || = ";

                            // знак квадратного корня
                            g.drawLine(12+F2.stringWidth(s), 404+y_top-67, 12+F2.stringWidth(s)+6,   417+y_top-67);
                            g.drawLine(12+F2.stringWidth(s)+6,   417+y_top-67, 12+F2.stringWidth(s)+6,   398+y_top-67);
                            String s0=s;
                            s="|| ∇f(    ) || =    "+s3                                    ;
                            // A superscript " 2" is drawn after each component; the position comes
                            // from the width of the text that precedes it.
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s), 413+y_top-67);
                            s="|| ∇f(    ) || =    "+s3+"   "+"+ "+s4                       ;
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s), 413+y_top-67);
                            s=" "+s3+"   "+"+ "+s4+"   "                       ;
                            g.drawLine(12+F2.stringWidth(s0)+6,   398+y_top-67, 12+F2.stringWidth(s0)+6+F2.stringWidth(s),   398+y_top-67);


                            s="|| ∇f(    ) || =    "+s3+"   "+"+ "+s4+"   = "+normalize(normaGrad(x1[Iter], x2[Iter]))+" "+s1+" "  ;
                            Ind_n(g,"ε","1", 12+F2.stringWidth(s), 415+y_top-67);

                            g.drawString("значит :", 12, 435+y_top-67);




                            // The radio buttons are placed 19 pixels apart beside the three option
                            // lines.
                            jRadioButton1.setLocation(77,420+y_top-67);
                            jRadioButton2.setLocation(77,439+y_top-67);
                            jRadioButton3.setLocation(77,458+y_top-67);



                            g.drawString("переходим к следующему шагу;", 97, 435+y_top-67);

                            g.drawString("расчет окончен и найдена точка минимума;", 97, 455+y_top-67);


                            g.drawString("полагаем k = k + 1 и переходим к следующей итерации.", 97, 475+y_top-67);

                            // Proverka was just set to 0, so the second test here is always true.
                            // With no answer yet (PrSh 0), all three buttons are deselected so a
                            // choice from an earlier step does not show.
                            Proverka=0;
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            // PrSh 1 and 5 both mean correct: the buttons are disabled and sum
                            // grows by 1. PrSh 5 also copies shag into Flag.
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220)); g.drawString("Правильно", 222,495+y_top-67);
                                    Proverka=1;
                                    jRadioButton1.setEnabled(false);  jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                    sum++;
                                }  /// нажата Правильный
                            if (PrSh==5){
                                    g.setColor(new Color(0,0,220)); g.drawString("Правильно", 222,495+y_top-67);
                                    Proverka=1; Flag=shag;sum++;

                                    jRadioButton1.setEnabled(false);  jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                }
                            // PrSh 2, 3 and 4 mean wrong, each with its own reason: the stop
                            // condition holds, the stop condition does not hold, or the algorithm
                            // allows no such transition at this step.
                            if (PrSh==2){
                                    g.setColor(Color.red); g.drawString("Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ",               15,495+y_top-67);
                                    s="Неправильно, т.к. выполняется условие окончания || ∇f(";
                                    Ind_v(g,"x", ""+Iter+"", 15+F2.stringWidth(s)+2,   495+y_top-67);
                                    s="Неправильно, т.к. выполняется условие окончания || ∇f(    ) || < ";
                                    Ind_n(g,"ε","1", 15+F2.stringWidth(s),   495+y_top-67);

                            }/// нажата не правильный
                            if (PrSh==3){g.setColor(Color.red); g.drawString("Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ",      15,495+y_top-67);
                                    s="Неправильно, т.к. не выполняется условие окончания || ∇f(";
                                    Ind_v(g, "x",""+Iter+"", 15+F2.stringWidth(s)+2,   495+y_top-67);
                                    s="Неправильно, т.к. не выполняется условие окончания || ∇f(    ) || < ";
                                    Ind_n(g,"ε","1", 15+F2.stringWidth(s),  495+y_top-67);
                            }
                            if (PrSh==4){g.setColor(Color.red); g.drawString("Неправильно, т.к. по алгоритму на этом шаге переход невозможен.",    20,495+y_top-67);}
                        }


                        // Step 5 checks the iteration count k against M; "<" is printed when Iter
                        // is below M, otherwise "=".
                        if  (shag==5  & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".5", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            vopr[shag2]=1;
                            if (Iter<M) g.drawString("Поскольку k = "+Iter+" < M = 7, то:", 45,395+y_top-67);
                            else g.drawString("Поскольку k = "+Iter+" = M = 7, то:", 45,395+y_top-67);
                            // The options here come in a different order from steps 4 and 10 (next
                            // iteration first), so which button is right depends on the step.
                            jRadioButton1.setLocation(70,400+y_top-67);
                            jRadioButton2.setLocation(70,419+y_top-67);
                            jRadioButton3.setLocation(70,438+y_top-67);
                            g.drawString("полагаем k = k + 1 и переходим к следующей итерации;", 90, 415+y_top-67);
                            g.drawString("переходим к следующему шагу;", 90, 435+y_top-67);
                            g.drawString("расчет окончен и найдена точка минимума.", 90, 455+y_top-67);
                            Proverka=0;
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220)); g.drawString("Правильно", 220,485+y_top-67);
                                    Proverka=1;
                                    jRadioButton1.setEnabled(false);  jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                    sum++;
                                }
                            // A correct answer with Iter equal to M also sets End to 1 and Flag to
                            // shag2.
                            if ((PrSh==1)&(Iter==M)){  Proverka=1; Flag=shag2;End=1;}
                            if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно, т.к. по алгоритму на этом шаге переход к  " , 55,475+y_top-67);
                                    g.drawString("следующей итерации невозможен.", 140, 495+y_top-67);}
                            if (PrSh==3){g.setColor(Color.red); g.drawString("Неправильно, т.к. выполняется условие окончания k ≥ M.", 45,485+y_top-67);}
                            if (PrSh==4){g.setColor(Color.red); g.drawString("Неправильно, т.к. не выполняется условие окончания k ≥ M.", 45,485+y_top-67);}

                        }

                        // Step 6 sets the step size from the combo box.
                        if  (shag==6  & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".6", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);

                            Templates.drawFormula(g, "Зададим величину шага t_{ "+Iter+"} = ", 45,395+y_top-67, Templates.KFontText, Templates.FontIndex);
                            // Indexes 0, 1 and 2 give 1.0, 0.75 and 0.5. Any other index, such as
                            // -1 when nothing is selected, leaves t_shag unchanged. The value is
                            // read on each repaint, so step 7 uses the selection seen by the last
                            // repaint of step 6.
                            if (jComboBoxTsh.getSelectedIndex()==0) t_shag=1.0    ;
                            if (jComboBoxTsh.getSelectedIndex()==1) t_shag=0.75  ;
                            if (jComboBoxTsh.getSelectedIndex()==2) t_shag=0.5   ;
                            jComboBoxTsh.setLocation(255, 380);
                        }

                        // Step 7 shows the update. The point at Iter+1 was already stored earlier
                        // in this same pass; povt is part of the step number.
                        if ((shag==7   & (Exit==0)))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".7."+(povt)+"", 10,395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            Templates.drawFormula(g, "Вычислим следующую итерационную точку x^{"+(Iter+1)+"} = x^{"+(Iter)+"} - t_{"+(Iter)+"}·∇f(x^{"+(Iter)+"})", 55,395+y_top-67, Templates.KFontText, Templates.FontIndex);

                            String s;

                            // A negative step size is wrapped in parentheses in the first line and
                            // shown as a subtraction in the second.
                            if  (t_shag>=0) s="" +(normalize(t_shag));  else s="("+normalize(t_shag)+")"      ;
                            // The printed update adds t_shag times (d1;d2) to the current point,
                            // matching how the next point is computed earlier in this pass.
                            s="x^{"+(Iter+1)+"} = ( "+normalize(x1[Iter])+" ; "+normalize( x2[Iter])+" )^{T}+ "+s+"·( "+normalize(d1[Iter])+" ; "+normalize( d2[Iter])+" )^{T}=";
                            Templates.drawFormula(g, s, 12, 415+y_top-67, Templates.KFontText, Templates.FontIndex);



                            String s2,s3;
                            if (t_shag>=0) s2=" + "+normalize(t_shag); else s2=" - "+normalize(-1*t_shag);


                            if ( d1[Iter]>=0) s="" +(normalize(d1[Iter]));  else s="("+normalize(d1[Iter])+")"      ;
                            if ( d2[Iter]>=0) s3="" +(normalize(d2[Iter]));  else s3="("+normalize(d2[Iter])+")"      ;
                            s="="+" ( "+normalize(x1[Iter])+s2+"·"+s+" ; "+normalize( x2[Iter])+s2+"·"+s3+" )^{T}="+
                                " ( "+normalize(x1[Iter+1])+ " ; "+normalize(x2[Iter+1])+" )^{T}";
                            Templates.drawFormula(g, s,   12, 435+y_top-67, Templates.KFontText, Templates.FontIndex);
                            // fl_shag is reset to 0, so step 8 may halve t_shag once more after
                            // this new point.
                            Proverka=1;
                            fl_shag=0;
                        }



                        // Step 8 compares f at the new point (zn1) with f at the current one (zn2)
                        // and asks how to change t.
                        if ((shag==8   & (Exit==0)))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".8."+(povt)+"", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            vopr[shag2]=1;
                            String s;
                            s="";double zn1, zn2;
                            zn1=znachF(x1[Iter+1], x2[Iter+1]);    zn2=znachF(x1[Iter], x2[Iter]);
                            // Exactly one of the three relations holds, so s always gets a value.
                            if (zn1<zn2)  s=""+ normalize(zn1)+""+" < "+ normalize(zn2)+""+" = f(x^{"+Iter+"})";
                            if (zn1>zn2)  s=""+ normalize(zn1)+""+" > "+ normalize(zn2)+""+" = f(x^{"+Iter+"})";
                            if (zn1==zn2) s=""+ normalize(zn1)+""+" = "+ normalize(zn2)+""+" = f(x^{"+Iter+"})";
                            Templates.drawFormula(g, "Сравним значения f(x^{"+(Iter+1)+"}) и f(x^{"+(Iter)+"}) :  f(x^{"+(Iter+1)+"}) = "+s+"", 55,395+y_top-67, Templates.KFontText, Templates.FontIndex);



                            // This step draws at fixed rows (415, 433, 453, 480, 500) without the
                            // y_top-67 shift used elsewhere.
                            g.drawString("значит: ", 12, 415);

                            double t_sh;
                            // Once a halving has happened in this step, fl_shag is 1 and t_pred
                            // holds the old size, so later repaints still show the size the
                            // question was about. Example: t_shag 1.0 becomes Round(0.5) after a
                            // correct answer, but the options keep showing 2·1.0 and 1/2·1.0.
                            if (fl_shag==1) t_sh=t_pred;
                            else t_sh=t_shag;
                            jRadioButton1.setLocation(75,400);
                            jRadioButton2.setLocation(75,437);
                            jRadioButton3.setLocation(75,463);

                            g.setFont(Templates.FontText);
                            // The options show 2t and t/2, each passed through Round; "/{1,2}" is
                            // passed to drawFormula as fraction markup.
                            Templates.drawFormula(g, "полагаем t_{"+Iter+"} = 2t_{"+Iter+"} = 2·"+normalize(t_sh)+" = "+normalize(Round(2*t_sh))+" и переходим к ", 100, 415,Templates.FontText,Templates.KFontFormulaIndex);

                            g.drawString("повторению предыдущего шага;", 100, 433);



                            g.drawString("переходим к следующему шагу;", 100, 453);

                            Templates.drawFormula(g, "полагаем t_{"+(Iter)+"} = /{1,2} t_{"+(Iter)+"} = /{1,2} · "+normalize(t_sh)+"" +    " = "+normalize(Round(t_sh/2))+" и переходим к ", 100, 480,Templates.FontText,Templates.KFontFormulaIndex);

                            g.drawString("повторению предыдущего шага.",       100, 500);

                            Proverka=0;
                            g.setFont(Templates.KFontText);
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220));  Proverka=1;
                                    g.drawString("Правильно",        410,445);
                                    jRadioButton1.setEnabled(false);    jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);

                                    // On a correct answer, when the new value is not smaller (zn1
                                    // >= zn2), the step size is halved. fl_shag makes this happen
                                    // only once, even though the panel repaints many times while
                                    // PrSh stays 1.
                                    if ((zn1>=zn2)&(fl_shag==0))
                                        {t_pred=t_shag;
                                        t_shag=Round(t_shag/2);
                                        fl_shag=1;

                                    }

                                    sum++;
                                }  /// нажата Правильный
                            if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно",  410,445);}

                        }
                        // Step 9 shows the distance between the last two points and the change in
                        // f.
                        if  (shag==9 & (Exit==0))
                            {
                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".9", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            String s;
                            // The gaps in "||      -      ||" leave room for x^{k+1} and x^k,
                            // which Ind_v draws at the measured widths below.
                            s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" ) - ( "+normalize( x1[Iter])+" ; "+normalize( x2[Iter])+" )  || =";
                            g.drawString(s, 45,395+y_top-67);

                            s="Вычисляем || ";
                            Ind_v(g,"x",""+(Iter+1)+"", 45+F2.stringWidth(s), 395+y_top-67);

                            s="Вычисляем ||      -  ";
                            Ind_v(g,"x",""+(Iter)+"", 45+F2.stringWidth(s), 395+y_top-67);

                            s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" )";
                            Ind_v(g,"", "T",45+F2.stringWidth(s)-2, 395+y_top-67);

                            s="Вычисляем ||      -      || = || ( "+normalize(x1[Iter+1])+" ; "+normalize(x2[Iter+1])+" ) - ( "+normalize( x1[Iter])+" ; "+normalize( x2[Iter])+" )";
                            Ind_v(g,"", "T",45+F2.stringWidth(s)-2, 395+y_top-67);

                            String s2, s3;

                            // знак квадратного корня
                            g.drawLine(12+10, 404+y_top-67, 12+10+6,   417+y_top-67);
                            g.drawLine(12+10+6,   417+y_top-67, 12+10+6,   398+y_top-67);

                            // Subtracting a negative coordinate is shown as an addition: x1[Iter]
                            // = -2 gives " + " followed by normalize(2).
                            if (x1[Iter]<0)  s2=" + "+normalize(-1*x1[Iter]);  else s2=" - "+normalize(x1[Iter]) ;
                            if (x2[Iter]<0)  s3=" + "+normalize(-1*x2[Iter]);     else s3=" - "+normalize(x2[Iter]) ;

                            s="=   ( "+normalize(x1[Iter+1])+""+s2+" )  + ( "+normalize( x2[Iter+1])+""+s3+" )   = ";
                            g.drawString(""+s+""+normalize(normaTchk(x1[Iter+1],    x2[Iter+1],     x1[Iter],     x2[Iter])), 12,415+y_top-67);



                            s="=   ( "+normalize(x1[Iter+1])+""+s2+" )";
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s)-2, 413+y_top-67);


                            s="=   ( "+(x1[Iter+1])+""+s2+" )  + ( "+normalize( x2[Iter+1])+""+s3+" )";
                            Ind_v(g,"",  " 2", 12+F2.stringWidth(s)-2, 413+y_top-67);
                            s="=   ( "+normalize(x1[Iter+1])+""+s2+" )  + ( "+normalize( x2[Iter+1])+""+s3+" )   ";
                            g.drawLine(12+10+6,   398+y_top-67, 12+F2.stringWidth(s),   398+y_top-67);
                            int h;
                            // At difficulty 2 and above the user computes |f(x^{k+1}) - f(x^k)|
                            // (weight 1 in vopr) and h is 0; otherwise h = -20 moves the line up
                            // into the space the "Вычислите" (compute) line would take.
                            if (slog>1){s="Вычислите"; h=0;g.drawString( s ,12,435+y_top-67); vopr[shag2]=1;} else h=-20;


                            // The f value at the current point is subtracted; a negative value is
                            // shown as adding its magnitude.
                            if (znachF(x1[Iter],    x2[Iter])<0) { s2=" + "+normalize(-1*znachF(x1[Iter],    x2[Iter]));}
                            else
                                {s2=" - "+normalize(znachF(x1[Iter],    x2[Iter]));}
                            s="| f(    )- f(    ) | = | "+normalize(znachF(x1[Iter+1],    x2[Iter+1]))+""+s2+" | = ";

                            g.drawString(""+s ,12,455+y_top-67+h);

                            s="| f(";
                            Ind_v(g, "x",""+(Iter+1)+"" ,  12+F2.stringWidth(s)+1,   455+y_top-67+h);


                            s="| f(    ) - f(";
                            Ind_v(g, "x",""+Iter+"" ,  12+F2.stringWidth(s)-3,   455+y_top-67+h);

                            s="| f(    ) - f(    ) | = | "+normalize(znachF(x1[Iter+1],    x2[Iter+1]))+""+s2+" | = ";


                            if (slog>1)
                                {

                                // Field 7 follows the measured formula text, 13 pixels above its
                                // baseline.
                                jTextField7.setLocation(12+ F2.stringWidth(s), 442+y_top-67+h);

                                jBtnProv.setVisible(true);
                                jBtnProv.setLocation(177, 470+y_top-67+h);

                           // Scoring as in the other text questions: a correct answer disables the
                           // button and the field and adds 1 to sum.
                           Proverka=0;
                                if (PrSh==1){g.setColor(new Color(0,0,220)); g.drawString("Правильно", 350,484+y_top-67+h);
                                    jBtnProv.setEnabled(false);   Proverka=1;
                                    jTextField7.setEnabled(false);
                                    sum++;
                                }

                                if (PrSh==2){g.setColor(Color.red); g.drawString("Неправильно", 350,484+y_top-67+h);}


                            } else
                                {
                                // Otherwise the value comes from raznost for the same two points
                                // and is drawn right after the formula.
                                double temp3=raznost(x1[Iter+1], x2[Iter+1], x1[Iter], x2[Iter]);
                                g.drawString(""+(normalize(temp3))+"", 12+F2.stringWidth(s) ,   455+y_top-67+h);
                            }
                        }


                        // Step 10 checks both stop conditions against ε2 and asks the user to
                        // choose what follows.
                        if  ((shag==10 & (Exit==0)))
                            {

                            g.setColor(Templates.ColorSolution_Number);   g.setFont(Templates.FontSolution_Number);
                            g.drawString(""+Iter+".9", 10, 395+y_top-67);
                            g.setFont(Templates.KFontText); g.setColor(Templates.ColorText);
                            vopr[shag2]=1;
                            jRadioButton1.setLocation(77,420+y_top-67);
                            jRadioButton2.setLocation(77,439+y_top-67);
                            jRadioButton3.setLocation(77,458+y_top-67);
                            String s, s1;
                            // ">" is printed only when the distance is strictly greater than
                            // Epsilo2; equality prints "<".
                            if (normaTchk(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter])>Epsilo2)  s1=">"; else s1="<";



                            s="Поскольку ||       -       || = "+normalize(normaTchk(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+ " =       и";
                            g.drawString(s, 45, 395+y_top-67);




                            s="Поскольку || ";
                            Ind_v(g,"x", ""+(Iter+1)+"", 45+F2.stringWidth(s), 395+y_top-67);

                            s="Поскольку ||       - ";
                            Ind_v(g,"x", ""+(Iter)+"", 45 +F2.stringWidth(s), 395+y_top-67);

                            s="Поскольку ||       -       || = "+normalize(normaTchk(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+" = ";

                            Ind_n(g,"ε","2",45+F2.stringWidth(s),  395+y_top-67);



                            // The same rule applies to the f difference.
                            if (raznost(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter])>Epsilo2)      s1=">"; else s1="<";


                            s="| f(    ) - f(    ) | =  "+normalize(raznost(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+" =     ,";
                            g.drawString(s, 12,415+y_top-67);

                            s="| f(    ) - f(    ) | =  "+normalize(raznost(x1[Iter+1], x2[Iter+1],     x1[Iter], x2[Iter]))+" "+s1+" "+Epsilo2+" = ";
                            Ind_n(g,"ε","2", 12+F2.stringWidth(s),  415+y_top-67);

                            s="| f(";
                            Ind_v(g,"x", ""+(Iter+1)+"", 12+F2.stringWidth(s)+2,  415+y_top-67);

                            s="| f(    ) - f(";
                            Ind_v(g,"x", ""+Iter+"" ,     12+F2.stringWidth(s)+2,   415+y_top-67);


                            g.drawString("значит", 12, 435+y_top-67);




                            g.drawString("переходим к следующему шагу;", 97, 435+y_top-67);

                            g.drawString("расчет окончен и найдена точка минимума;", 97, 455+y_top-67);


                            g.drawString("полагаем k = k + 1 и переходим к следующей итерации.", 97, 475+y_top-67);
                            Proverka=0;
                            // Same deselect rule as in step 4, for when no answer has been given
                            // yet.
                            if ((PrSh==0)&(Proverka==0))  {jRadioButton1.setSelected(false); jRadioButton2.setSelected(false); jRadioButton3.setSelected(false);}
                            // PrSh 1 means correct and continuing: the message says k becomes
                            // Iter+1 and the exercise returns to step 3.
                            if (PrSh==1){
                                    g.setColor(new Color(0,0,220));
                                    g.drawString("Правильно, полагаем k = "+Iter+" + 1 = "+(Iter+1)+" и переходим к шагу 3.", 65,495+y_top-67);
                                    Proverka=1;
                                    jRadioButton1.setEnabled(false);    jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                    sum++;


                                }  /// нажата Правильный
                            // PrSh 5 means correct and finished: End is set to 1 and Flag to
                            // shag2.
                            if (PrSh==5){
                                    g.setColor(new Color(0,0,220));
                                    g.drawString("Правильно", 230,495+y_top-67);
                                    Proverka=1; Flag=shag2;End=1;
                                    jRadioButton1.setEnabled(false);    jRadioButton2.setEnabled(false); jRadioButton3.setEnabled(false);
                                    sum++;
                                }  /// нажата Правильный


                            if (PrSh==2){
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно", 220,495+y_top-67);
                                }/// нажата не правильный
                            // PrSh 3 and 4 give the two reasons for a wrong choice: the stop
                            // conditions do not hold, or they do.
                            if (PrSh==3){
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно, т.к. не выполняются условия окончания. ", 65,495+y_top-67);
                                }/// нажата не правильный
                            if (PrSh==4){
                                    g.setColor(Color.red);
                                    g.drawString("Неправильно, т.к. выполняются условия окончания. ", 65,495+y_top-67);
                                }
                        }


                        // f1 = 2 or 3 draws a small caption box above the step number, "Номер
                        // итерации" (iteration number, 93 wide) or "Номер шага" (step number, 69
                        // wide). It is not drawn on the intro screen, where shag is negative.
                        if  ((f1==2) & (shag>=0))
                            {
                                g.setColor(Templates.ColorFon); g.fillRect(15,395+y_top-67-35,  93,20);   f1=0;
                                g.setColor(Templates.Color_10_50_140); g.drawRect(15,395+y_top-67-35,  93,20);   f1=0;
                                Templates.drawFormula(g, "Номер итерации",  20,395+y_top-67-20,   Templates.FontDialog_0_11,Templates.FontDialog_0_11);
                        }


                        if  ((f1==3) & (shag>=0))
                            {
                                g.setColor(Templates.ColorFon); g.fillRect(28,395+y_top-67-35,  69,20);   f1=0;
                                g.setColor(Templates.Color_10_50_140); g.drawRect(28,395+y_top-67-35,  69,20);   f1=0;
                                Templates.drawFormula(g, "Номер шага",  33,395+y_top-67-20,  Templates.FontDialog_0_11,Templates.FontDialog_0_11);
                        }

                        // f1 is cleared after every pass, so a caption box shows for one repaint
                        // only unless f1 is set again.
                        f1=0;

                        // This is the only place that enables Next, so every question branch must
                        // set Proverka to 1 on a correct answer. Next is disabled here only at the
                        // exit.
                        if (Proverka==1) jBtnNext.setEnabled(true);

                        // At the exit the choice controls and the combo box are hidden, Next is
                        // disabled and jCkb1 is shown. The last point x^{Iter} and its f value are
                        // printed as the result.
                        if (Exit==1)   {

                            jComboBoxTsh.setVisible(false);
                            jBtnNext.setEnabled(false);  g.setColor(new Color(0, 0, 80) );   jRadioButton1.setVisible(false);
                            jRadioButton2.setVisible(false);
                            jRadioButton3.setVisible(false);
                            // End is cleared once the final screen is drawn.
                            if (End==1) End=0;
                            jCkb1.setVisible(true);
                            String s="Расчет окончен, т. x^{*}=x^{"+Iter+"}=("+normalize(x1[Iter])+";"+normalize(x2[Iter])+")^{T} приближение к т. минимума,";
                            Templates.drawFormula(g,s, 45, 395+y_top-67,    Templates.KFontText,Templates.FontIndex);
                            s="значение функции в которой равно f (x^{"+Iter+"}) = "+normalize(znachF(x1[Iter],  x2[Iter]))+"";
                            Templates.drawFormula(g, s, 45, 415+y_top-67,Templates.KFontText,Templates.FontIndex);
                            // Separator line between the result and the score area.
                            g.drawLine(60, 430+y_top-67, 450,430+y_top-67);
                            int count=0;
                            int count1=0;
                            int vop=0;
                            // Sums indexes 0 to 149 of Mist_calk, Mist_Knowledge and vopr, so each
                            // array must hold at least 150 entries or an
                            // ArrayIndexOutOfBoundsException is thrown.
                            for(int L=0;   L<=149;   L++ ) count=count+Mist_calk[L];
                            for(int L=0;   L<=149;   L++ ) count1=count1+Mist_Knowledge[L];
                            for(int L=0;   L<=149;   L++ ) vop=vop+vopr[L];


                            // Result.drawResult gets g, p, count1 (the Mist_Knowledge sum), 0,
                            // count (the Mist_calk sum), 0, the position (200, 445+y_top-67) and
                            // vop (the vopr sum).
                            Result.drawResult( g, p, count1,0,   count,   0,    200,415+y_top-67+ 30  , vop);

                        }

            }

    }

}
