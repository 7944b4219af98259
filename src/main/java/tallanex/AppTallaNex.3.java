/*
 * Runs a step-by-step exercise in minimising the quadratic
 * f(x1,x2)=a*x1^2+b*x2^2+c*x1*x2+d*x1+E*x2+f, in which the user types intermediate results and the
 * applet checks them. Choosing a problem in jComboBox1 loads the coefficients, plot window and
 * start point and clears all progress. The next-step button advances the counter shag, and the
 * check handler compares typed answers against the helpers, which compute the gradient, descent
 * direction, exact step length and new point, each rounded to three decimals. Advancing is allowed
 * only while Proverka is 1. Ellips draws level curves through Xgra/Ygra.
 */
package tallanex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

public class AppTallaNex extends JApplet {
    /**
     * Current exercise step, kept between 0 and Flag; the check handler decides what to verify
     * from it, and Iter is derived from its progress.
     */
    public int shag = 0;
    public double xmax = 1.25;
    public double xmin = -1.25;
    public double ymin = -1.5;
    public double ymax = 1.5;
    /**
     * Half-width of the x1 range that Ellips scans, from -mas to about mas; it must cover the
     * whole curve or the curve is cut off.
     */
    public double mas = 1.25;
    /**
     * x1 sampling step for Ellips; a smaller step gives smoother curves but more segments to draw.
     */
    public double delta = 0.05;
    /**
     * Pixel rectangle that Xgra/Ygra map the world window [xmin,xmax]x[ymin,ymax] onto.
     */
    public int Ixmin = 0;
    public int Ixmax = 338;
    public int Iymin = 0;
    public int Iymax = 343;
    // Коэффициенты функции f(x1,x2)=a*x1^2+b*x2^2+c*x1*x2+d*x1+E*x2+f
    public double a = 2.0;
    public double b = 1.0;
    public double c = 1.0;
    public double d = 0.0;
    public double E = 0.0;
    public double f = 0.0;
    /**
     * Per-iteration arrays (direction components, points, step lengths); x1[0],x2[0] hold the
     * start point set by the problem choice. Only indices 0–9 are cleared when a problem is
     * chosen.
     */
    double[] d1 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0};
    double[] d2 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0};
    double[] x1 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0};
    double[] x2 = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0};
    double[] bet = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    double[] t_shag = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    /**
     * Row Iter receives the gradient once the user's answer for that iteration is accepted.
     */
    public double[][] G = new double[20][2];
    /**
     * Feedback state for the panel: 0 means no verdict, 1 a correct answer, 2 a wrong one.
     */
    public int PrSh;
    /**
     * Wrong-answer counters indexed by the step at which the check failed.
     */
    public int[] Mist_calk = new int[250];
    public int[] Mist_under = new int[250];
    public double Epsilo1;
    public double Epsilo2;
    /**
     * Upper limit for shag; reaching it sets Exit to 1.
     */
    public int Flag = 250;
    public int Exit = 0;
    /**
     * Result of the last gradient check: 1 after a correct answer, 2 after a wrong one, 0 after a
     * reset; the next-step button works only at 1.
     */
    public int Proverka = 0;
    /**
     * Current iteration; each iteration spans 11 steps, so its gradient check happens at step
     * 3+Iter*11.
     */
    public int Iter = 0;
    public int M = 0;
    public int k2 = 0;
    public int End = 0;
    public int k = 0;
    JButton jButton1 = new JButton();
    Panel_mypaint jPanel1 = new Panel_mypaint(this);
    JComboBox jComboBox1 = new JComboBox<>();
    JTextField jTextField1 = new JTextField();
    JTextField jTextField2 = new JTextField();
    JTextField jTextField3 = new JTextField();
    JTextField jTextField4 = new JTextField();
    JTextField jTextField5 = new JTextField();
    JTextField jTextField6 = new JTextField();
    JTextField jTextField7 = new JTextField();
    JTextField jTextField8 = new JTextField();

    // Следующий шаг
    void jButton1_actionPerformed(ActionEvent e) {
        // Blocks advancing until the gradient for the current iteration has been accepted.
        if (Proverka == 1) {
            // At the last step of an iteration (13, 24, ...) the counter moves to the next one
            // first. Example: Iter=0, shag=13 gives Iter=1 and then shag=14=3+1*11, the gradient
            // check for iteration 1.
            if ((shag < Flag) & (shag == 13 + Iter * 11)) {
                Iter++;
            }
            shag++;
            // Clamps the step to Flag so shag never passes the limit, and marks the exercise as
            // finished.
            if (shag > Flag) {
                shag = Flag;
                Exit = 1;
            }
            // Clears the previous verdict and the two gradient answer fields, so the next answer
            // starts empty.
            PrSh = 0;
            jTextField8.setText("0");
            jTextField7.setText("0");
            jPanel1.repaint();
        }
    }

    // Сброс
    void jButton2_actionPerformed(ActionEvent e) {
        // Restores the same progress state as choosing a problem does, but keeps the current
        // coefficients and start point.
        jButton1.setEnabled(true);
        shag = 0;
        k = 0;
        Proverka = 0;
        Iter = 0;
        Exit = 0;
        PrSh = 0;
        k2 = 0;
        Flag = 250;
        End = 0;
        for (int m = 0; m <= 249; m++) {
            Mist_under[m] = 0;
            Mist_calk[m] = 0;
        }
        jTextField1.setText("0");
        jTextField2.setText("0");
        jTextField3.setText("0");
        jTextField4.setText("0");
        jTextField5.setText("0");
        jTextField6.setText("0");
        jTextField7.setText("0");
        jTextField8.setText("0");
        jPanel1.repaint();
    }

    void jPanel1_mouseMoved(MouseEvent e) {}

    // Рисуем линию уровня f(x1,x2)=aa
    public void Ellips(Graphics g, double aa) {
        // Traces the level curve f=aa by solving, for each x1, the quadratic in x2:
        // b*x2^2+(c*x1+E)*x2+(a*x1^2+d*x1+f-aa)=0. b must be non-zero, because it is the divisor
        // of the root formula.
        double jj = 0.0;
        double jj2 = 0.0;
        g.setColor(new Color(0, 0, 220));
        // Starts one delta below -mas because the loop adds delta before testing, so the first x1
        // tried is exactly -mas.
        double i = -1 * mas - delta;
        // Negative so the search loop runs at least once. The loop stops only after D>0 at some
        // x1, so aa must be a level the curve actually reaches.
        double D = -2.0;
        double y1 = 0.0;
        double y2 = 0.0;
        // ищем первую точку, где уравнение относительно x2 имеет корни
        while (D < 0) {
            i += delta;
            double A = b;
            double B = c * i + E;
            double C = a * i * i + d * i + f - aa;
            D = B * B - 4 * A * C;
            if (D > 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
            }
        }
        // The left edge point and its two roots are saved to draw the closing vertical segment at
        // the end.
        double X1 = i;
        double Y1 = y1;
        double Y2 = y2;
        double j;
        double j2;
        // j holds the larger root (upper branch) and j2 the smaller (lower branch); the two loops
        // continue from these starting points.
        if (y1 >= y2) {
            j = y1;
            j2 = y2;
        } else {
            j = y2;
            j2 = y1;
        }
        double ii = -1 * mas;
        double i1 = i;
        double i2 = i;
        // нижняя половина кривой
        while (ii <= mas) {
            // The increment comes before the test, so x1 runs from -mas+delta up to mas+delta;
            // values with no real root are skipped, and no segment is drawn for them.
            ii += delta;
            double A = b;
            double B = c * ii + E;
            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                // Joins the previous lower-branch point to the new one; the +3 and +68+4 pixel
                // offsets are applied identically to every point of the curve.
                g.drawLine(Xgra(i2) + 3, Ygra(j2) + 68 + 4, Xgra(ii) + 3, Ygra(jj2) + 68 + 4);
                i2 = ii;
                j2 = jj2;
            }
        }
        // Restarts the scan for the upper branch from the same left edge; the scan is the same as
        // in the lower loop.
        ii = -1 * mas;
        i1 = i;
        // верхняя половина кривой
        while (ii <= mas) {
            ii += delta;
            double A = b;
            double B = c * ii + E;
            double C = a * ii * ii + d * ii + f - aa;
            D = B * B - 4 * A * C;
            if (D >= 0) {
                y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
                y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
                if (y1 >= y2) {
                    jj = y1;
                    jj2 = y2;
                } else {
                    jj = y2;
                    jj2 = y1;
                }
                // Same as the lower loop but joins the larger roots.
                g.drawLine(Xgra(i1) + 3, Ygra(j) + 68 + 4, Xgra(ii) + 3, Ygra(jj) + 68 + 4);
                i1 = ii;
                j = jj;
            }
        }
        // замыкаем кривую по краям
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4, Xgra(X1) + 3, Ygra(Y2) + 68 + 4);
        // After the loops, i1/jj and i2/jj2 are the last points with real roots, so this segment
        // closes the curve at its right edge.
        X1 = i1;
        double X2 = i2;
        Y1 = jj;
        Y2 = jj2;
        g.drawLine(Xgra(X1) + 3, Ygra(Y1) + 68 + 4, Xgra(X2) + 3, Ygra(Y2) + 68 + 4);
    }

    // Перевод координаты x в экранную
    public int Xgra(double x) {
        // Linear map from [xmin,xmax] to [Ixmin,Ixmax]. With the initial values x=0 gives
        // 0+1.25*338/2.5=169.
        double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
        // Clamps to ±30000 so points far outside the window still give bounded integer pixel
        // coordinates; the parameter x is reused to hold the result.
        if (xx > 30000) {
            x = 30000.0;
        } else if (xx < -30000) {
            x = -30000.0;
        } else {
            x = (int) xx;
        }
        return (int) x;
    }

    // Перевод координаты y в экранную
    public int Ygra(double y) {
        // The y axis is flipped: ymin maps to Iymax (bottom) and ymax to Iymin. With the initial
        // values y=0 gives 343-1.5*343/3=171.5, which truncates to 171.
        double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
        if (yy > 30000) {
            y = 30000.0;
        } else if (yy < -30000) {
            y = -30000.0;
        } else {
            y = (int) yy;
        }
        return (int) y;
    }

    // Выбор задачи
    void jComboBox1_itemStateChanged(ItemEvent e) {
        // Loading a problem re-enables stepping and clears results from the previous one.
        jButton1.setEnabled(true);
        End = 0;
        for (int j = 0; j < 10; j++) {
            d1[j] = 0.0;
            d2[j] = 0.0;
            x1[j] = 0.0;
            x2[j] = 0.0;
            bet[j] = 0.0;
            t_shag[j] = 0.0;
        }
        // Problems are numbered 1..12 from the list index; any other index leaves the previous
        // coefficients in place, but the reset below still runs.
        int i = jComboBox1.getSelectedIndex() + 1;
        // M is 10 for every problem except problem 1, which sets it to 15.
        M = 10;
        // Each preset sets the coefficients, the plot window, the curve scan range mas and step
        // delta, the start point x1[0],x2[0] and Epsilo1/Epsilo2; f is always 0.
        if (i == 1) {
            a = 10.0;
            b = 1.0;
            c = 0.0;
            d = -15.0;
            f = 0.0;
            E = -10.0;
            xmax = 5.25;
            xmin = -5.25;
            ymin = -5.5;
            ymax = 15.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 0.0;
            x2[0] = 13.0;
            Epsilo1 = 0.025;
            Epsilo2 = 0.3;
            M = 15;
        }
        if (i == 2) {
            a = 1.0;
            b = 3.0;
            c = 0.0;
            d = -4.0;
            f = 0.0;
            E = -3.0;
            xmax = 7.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = -5.0;
            x2[0] = -2.0;
            Epsilo1 = 0.015;
            Epsilo2 = 0.35;
        }
        if (i == 3) {
            a = 1.0;
            b = 2.0;
            c = 0.0;
            d = -3.0;
            f = 0.0;
            E = -4.0;
            xmax = 8.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.7;
            mas = 10.25;
            delta = 0.05;
            x1[0] = -5.0;
            x2[0] = 5.0;
            Epsilo1 = 0.01;
            Epsilo2 = 0.25;
        }
        if (i == 4) {
            a = 1.0;
            b = 5.0;
            c = 0.0;
            d = -5.0;
            f = 0.0;
            E = 9.0;
            xmax = 10.25;
            xmin = -5.25;
            ymin = -7.5;
            ymax = 5.5;
            mas = 12.25;
            delta = 0.05;
            x1[0] = 8.0;
            x2[0] = 2.0;
            Epsilo1 = 0.2;
            Epsilo2 = 0.25;
        }
        if (i == 5) {
            a = 3.0;
            b = 7.0;
            c = 0.0;
            d = 10.0;
            f = 0.0;
            E = -10.0;
            xmax = 7.25;
            xmin = -8.45;
            ymin = -7.5;
            ymax = 7.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 6.0;
            x2[0] = 5.0;
            Epsilo1 = 0.07;
            Epsilo2 = 0.3;
        }
        if (i == 6) {
            a = 5.0;
            b = 1.0;
            c = 0.0;
            d = -10.0;
            f = 0.0;
            E = -2.0;
            xmax = 8.25;
            xmin = -5.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 7.0;
            x2[0] = 4.5;
            Epsilo1 = 0.35;
            Epsilo2 = 0.3;
        }
        if (i == 7) {
            a = 1.0;
            b = 1.0;
            c = -1.0;
            d = 0.0;
            f = 0.0;
            E = 0.0;
            xmax = 1.25;
            xmin = -1.25;
            ymin = -1.5;
            ymax = 1.5;
            mas = 1.25;
            delta = 0.01;
            x1[0] = -1.0;
            x2[0] = 1.15;
            Epsilo1 = 0.01;
            Epsilo2 = 0.15;
        }
        if (i == 8) {
            a = 1.0;
            b = 3.0;
            c = 2.0;
            d = 0.0;
            f = 0.0;
            E = 2.0;
            xmax = 7.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 8.25;
            delta = 0.05;
            x1[0] = -5.0;
            x2[0] = 4.0;
            Epsilo1 = 0.075;
            Epsilo2 = 0.26;
        }
        if (i == 9) {
            a = 3.0;
            b = 1.0;
            c = -1.0;
            d = -4.0;
            f = 0.0;
            E = 2.0;
            xmax = 5.25;
            xmin = -7.25;
            ymin = -7.5;
            ymax = 7.5;
            mas = 8.25;
            delta = 0.05;
            x1[0] = -3.5;
            x2[0] = 6.0;
            Epsilo1 = 0.125;
            Epsilo2 = 0.16;
        }
        if (i == 10) {
            a = 1.0;
            b = 3.0;
            c = -1.0;
            d = 1.0;
            f = 0.0;
            E = 6.0;
            xmax = 7.25;
            xmin = -10.25;
            ymin = -10.5;
            ymax = 5.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = -9.5;
            x2[0] = -6.0;
            Epsilo1 = 0.017;
            Epsilo2 = 0.2;
        }
        if (i == 11) {
            a = 1.0;
            b = 2.0;
            c = 1.0;
            d = 0.0;
            f = 0.0;
            E = 0.0;
            xmax = 1.25;
            xmin = -1.25;
            ymin = -1.5;
            ymax = 1.5;
            mas = 2.0;
            delta = 0.01;
            x1[0] = 1.0;
            x2[0] = 1.15;
            Epsilo1 = 0.015;
            Epsilo2 = 0.15;
        }
        if (i == 12) {
            a = 5.0;
            b = 2.0;
            c = 4.0;
            d = -7.0;
            f = 0.0;
            E = -8.0;
            xmax = 7.25;
            xmin = -5.0;
            ymin = -10.5;
            ymax = 10.5;
            mas = 10.25;
            delta = 0.05;
            x1[0] = 5.5;
            x2[0] = -4.5;
            Epsilo1 = 0.045;
            Epsilo2 = 0.2;
        }
        // Progress reset identical to the reset button, done after the new problem is loaded so
        // the repaint shows a fresh start.
        shag = 0;
        k = 0;
        Proverka = 0;
        Iter = 0;
        Exit = 0;
        PrSh = 0;
        k2 = 0;
        Flag = 250;
        for (int m = 0; m <= 249; m++) {
            Mist_under[m] = 0;
            Mist_calk[m] = 0;
        }
        jTextField1.setText("0");
        jTextField2.setText("0");
        jTextField3.setText("0");
        jTextField4.setText("0");
        jTextField5.setText("0");
        jTextField6.setText("0");
        jTextField7.setText("0");
        jTextField8.setText("0");
        jPanel1.repaint();
    }

    // Округление до трёх знаков после запятой
    public double Round(double x) {
        // Adds ±0.00051 and then truncates toward zero, which rounds half away from zero to three
        // decimals. Example: 1.2345 gives 1.23501, then 1235.01, then 1235, so the result is
        // 1.235; -1.2345 gives -1.235.
        double kk = 1.0;
        if (x < 0) {
            kk = -0.51;
        } else {
            kk = 0.51;
        }
        // Because the result is a long divided by 1000, it equals the double that
        // Double.parseDouble gives for the same three-decimal text, which lets typed answers be
        // compared with ==.
        double znaks = 1000.0;
        x += kk / znaks;
        // NaN passes through the additions and then casts to 0, so an undefined result such as 0/0
        // comes back as 0.0.
        double r = (long) (x * znaks) / znaks;
        return r;
    }

    // первая компонента градиента
    public double grad1(double xx1, double xx2) {
        // Partial derivative with respect to x1; the check handler compares typed gradient values
        // against it.
        return Round(2 * a * xx1 + c * xx2 + d);
    }

    // вторая компонента градиента
    public double grad2(double xx1, double xx2) {
        // Partial derivative with respect to x2.
        return Round(2 * b * xx2 + c * xx1 + E);
    }

    /**
     * Euclidean length of the rounded gradient, rounded again.
     */
    public double normaGrad(double xx1, double xx2) {
        return Round(Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) + grad2(xx1, xx2) * grad2(xx1, xx2)));
    }

    /**
     * Rounded distance between points (xx11,xx12) and (xx21,xx22).
     */
    public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.sqrt((xx21 - xx11) * (xx21 - xx11) + (xx22 - xx12) * (xx22 - xx12)));
    }

    /**
     * Absolute change of f between two points; the constant f cancels here.
     */
    public double raznost(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12)));
    }

    /**
     * The constant f is left out, which does not affect differences of values or the minimiser.
     */
    public double znachF(double xx21, double xx22) {
        return Round(a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 + E * xx22);
    }

    /**
     * Ratio of the squared gradient norm at the first point to that at the second (Fletcher–Reeves
     * form); a zero gradient at the second point gives a zero denominator.
     */
    public double betta(double xx11, double xx12, double xx21, double xx22) {
        return Round(Math.pow(normaGrad(xx11, xx12), 2.0) / Math.pow(normaGrad(xx21, xx22), 2.0));
    }

    /**
     * Steepest-descent direction is the negated gradient; napr2 does the same for x2.
     */
    public double napr1(double xx1, double xx2) {
        return Round(-1 * grad1(xx1, xx2));
    }

    public double napr2(double xx1, double xx2) {
        return Round(-1 * grad2(xx1, xx2));
    }

    /**
     * Exact minimising step along (dd1,dd2) for this quadratic: -(grad·d)/(d^T H d) with
     * H=[[2a,c],[c,2b]]. Example: a=2,b=1,c=1,d=E=0 at (1,0) with direction (-4,-1) gives 17/74,
     * which rounds to 0.230.
     */
    public double shagT(double xx1, double xx2, double dd1, double dd2) {
        return Round((-2 * xx1 * a * dd1 - 2 * b * dd2 * xx2 - c * dd2 * xx1 - c * dd1 * xx2 - d * dd1 - E * dd2)
                / (2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2));
    }

    /**
     * Curvature d^T H d along the direction, which is the same expression as the divisor of shagT.
     */
    public double diff(double dd1, double dd2) {
        return Round(2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2);
    }

    /**
     * Coordinate of the next point x+t*d; tochka2 does the same for x2.
     */
    public double tochka1(double xx1, double dd1, double t) {
        return Round(xx1 + t * dd1);
    }

    public double tochka2(double xx2, double dd2, double t) {
        return Round(xx2 + t * dd2);
    }

    void jCheckBox1_itemStateChanged(ItemEvent e) {
        jPanel1.repaint();
    }

    //ПРОВЕРКА
    void jButton4_mouseClicked(MouseEvent e) {
        // Clears any old verdict before checking.
        PrSh = 0;
        if (shag == 1) {
            // Fields 1–3 must hold the coefficients of x1, x2 and the constant in df/dx1, and
            // fields 4–6 those in df/dx2. Text that is not a number makes parseDouble throw
            // NumberFormatException before any verdict is set.
            double temp1 = Double.parseDouble(jTextField1.getText().trim());
            double temp2 = Double.parseDouble(jTextField2.getText().trim());
            double temp3 = Double.parseDouble(jTextField3.getText().trim());
            double temp4 = Double.parseDouble(jTextField4.getText().trim());
            double temp5 = Double.parseDouble(jTextField5.getText().trim());
            double temp6 = Double.parseDouble(jTextField6.getText().trim());
            // Exact comparison works here because the presets make 2*a, c, d, 2*b and E whole
            // numbers.
            if ((temp1 == 2 * a) & (temp2 == c) & (temp3 == d) & (temp4 == c)
                    & (temp5 == 2 * b) & (temp6 == E)) {
                PrSh = 1;/*alert*/
                jPanel1.repaint();
            } else {
                PrSh = 2;/*error*/
                Mist_calk[shag]++;
                jPanel1.repaint();
            }
        }
        // Gradient check for the current iteration, at steps 3, 14, 25, ...; it cannot coincide
        // with step 1.
        if (shag == 3 + Iter * 11) {
            double temp1 = Double.parseDouble(jTextField7.getText().trim());
            double temp2 = Double.parseDouble(jTextField8.getText().trim());
            double temp3 = grad1(x1[Iter], x2[Iter]); //первая компонента градиента
            double temp4 = grad2(x1[Iter], x2[Iter]); //вторая компонента градиента
            // Both sides are three-decimal values, so a typed answer is accepted only if it
            // matches the Round result to the last digit.
            if ((temp1 == temp3) & (temp2 == temp4)) {
                Proverka = 1;
                PrSh = 1;/*alert*/
                jPanel1.repaint();
                // Stores the accepted gradient; a wrong answer sets Proverka to 2, which keeps the
                // next-step button inactive until a correct answer is given.
                G[Iter][0] = temp3;
                G[Iter][1] = temp4;
            } else {
                Proverka = 2;
                PrSh = 2;/*error*/
                Mist_calk[shag]++;
                jPanel1.repaint();
            }
        }
    }
}
