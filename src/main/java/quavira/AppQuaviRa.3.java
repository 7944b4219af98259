package quavira;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;

public class AppQuaviRa extends JApplet {

  public int shag = 0;
  int count = 0;

  public double xmax = 1.25, xmin = -1.25, ymin = -1.5, ymax = 1.5,
  mas, delta = 0.05;

  // Внутренние переменные
  public double xmaxN = 1.25, xminN = -1.25, yminN = -1.5, ymaxN = 1.5;
  public int Ixmin = 0, Ixmax = 505, Iymin = 0, Iymax = 300;

  public double a = 2, b = 1, c = 1, d = 0, E = 0, f = 0;
  /**
   * These hold the point history, with index 0 as the start point. The arrays hold 21 entries.
   */
  double[] x1 = new double[21];
  double[] x2 = new double[21];
  public double Epsilo1, Epsilo2;
  public int Flag = 1000, Exit = 0, Endp = 0, Endn = 0, Endf = 0, IterF = 0,
  IterP = 0, IterN = 0;
  JButton jButton1 = new JButton();
  JButton jButton3 = new JButton();
  Panel_mypaint jPanel1 = new Panel_mypaint(this);
  JComboBox jComboBox1 = new JComboBox();

  //Округление
  public double Round(double x)
  {
    // Adds ±0.51 thousandths and then truncates toward zero, which rounds to three decimals.
    // Example: 1.2346 becomes 1.23511, truncates to 1235, and gives 1.235. The value 1.2344 gives
    // 1.234. A value that overflows long loses its magnitude.
    double kk = 1;
    if (x < 0) {
      kk = -0.51;
    }
    else kk = 0.51;
    double znaks = 1000;
    x = x + kk / znaks;
    double r = (long)(x * znaks) / znaks;
    return r;
  }

  // Ф-я частной производной по 1му аргументу
  public double grad1(double xx1, double xx2) {
    return 2 * a * xx1 + c * xx2 + d;
  }

  // Ф-я частной производной по 2му аргументу
  public double grad2(double xx1, double xx2) {
    return 2 * b * xx2 + c * xx1 + E;
  }

  // Норма градиента
  public double normaGrad(double xx1, double xx2) {
    return Math.sqrt(grad1(xx1, xx2) * grad1(xx1, xx2) +
                     grad2(xx1, xx2) * grad2(xx1, xx2));
  }

  // Норма разности точек
  public double normaTchk(double xx11, double xx12, double xx21, double xx22) {
    return Math.sqrt((xx21 - xx11) * (xx21 - xx11) +
                     (xx22 - xx12) * (xx22 - xx12));
  }

  // Разница значений
  public double raznost(double xx11, double xx12, double xx21, double xx22) {
    return Math.abs(znachF(xx21, xx22) - znachF(xx11, xx12));
  }

  // Знач ф-и
  public double znachF(double xx21, double xx22) {
    // The constant f is not part of this sum. Level values passed to Ellips are compared against
    // it together with f.
    return a * xx21 * xx21 + b * xx22 * xx22 + c * xx21 * xx22 + d * xx21 +
        E *
        xx22;
  }

  // Коэф бета: отношение квадратов норм градиентов
  public double betta(double xx11, double xx12, double xx21, double xx22) {
    // This is the Fletcher–Reeves ratio. The first point is the new one and the second point is
    // the old one. It is undefined when the old gradient is zero.
    return Math.pow(normaGrad(xx11, xx12), 2) /
        Math.pow(normaGrad(xx21, xx22), 2);
  }

  // Вычисление 1-й координаты напр в тчке x
  public double napr1(double xx1, double xx2, double bb, double napr) {
    return -1 * grad1(xx1, xx2) + bb * napr;
  }

  // Вычисление 2-й координаты напр в тчке x
  public double napr2(double xx1, double xx2, double bb, double napr) {
    return -1 * grad2(xx1, xx2) + bb * napr;
  }

  // Вычисление коэф в шаге
  public double shagT(double xx1, double xx2, double dd1, double dd2) {
    // This is the exact line-search step for the quadratic: t = -(grad·d) / (dᵀHd) with H = [[2a,
    // c], [c, 2b]]. Its denominator is the same as diff(), so diff can be checked for zero before
    // calling this. A zero direction makes the division undefined.
    return ( -2 * xx1 * a * dd1 - 2 * b * dd2 * xx2 - c * dd2 * xx1
            - c * dd1 * xx2 - d * dd1 - E * dd2) / (2 * a * dd1 * dd1 + 2 * b * dd2 * dd2
        + 2 * c * dd1 * dd2);
  }

  // Знаменатель коэф шага
  public double diff(double dd1, double dd2)
  {
    return 2 * a * dd1 * dd1 + 2 * b * dd2 * dd2 + 2 * c * dd1 * dd2;
  }

  // Вычисление 1й координаты шага
  public double tochka1(double xx1, double dd1, double t) {
    return xx1 + t * dd1;
  }

  // Вычисление 2й координаты шага
  public double tochka2(double xx2, double dd2, double t) {
    return xx2 + t * dd2;
  }

  void jComboBox1_itemStateChanged(ItemEvent e) { //Задание параметров исходной функции
    // All counters and flags are reset so that a new function starts its runs from scratch. The
    // view buttons do nothing until Exit becomes nonzero again.
    Exit = 0;
    count = 0;
    Flag = 1000;
    shag = 0;
    Endp = 0;
    Endn = 0;
    Endf = 0;
    IterP = 0;
    IterN = 0;
    IterF = 0;
    jButton1.setEnabled(true);
    jButton3.setEnabled(false);
    // The combo index is zero-based, so presets are numbered from 1 to 12. Every preset sets f = 0
    // and the starting point x1[0], x2[0].
    int i = jComboBox1.getSelectedIndex() + 1;

    if (i == 3) {
      a = 10;
      b = 1;
      c = 0;
      d = -15;
      f = 0;
      E = -10;

      xmax = 5.25;
      xmin = -5.25;
      ymin = -5.5;
      ymax = 15.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 5.25;
      xminN = -5.25;
      yminN = -5.5;
      ymaxN = 15.5;

      x1[0] = 0;
      x2[0] = 13;

      Epsilo1 = 0.025;
      Epsilo2 = 0.3;
    }

    if (i == 2) {
      a = 1;
      b = 3;
      c = 0;
      d = -4;
      f = 0;
      E = -3;

      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;
      xminN = -7.25;
      yminN = -7.5;
      ymaxN = 7.5;

      x1[0] = -5;
      x2[0] = -2;

      Epsilo1 = 0.015;
      Epsilo2 = 0.35;
    }

    if (i == 1) {
      a = 1;
      b = 2;
      c = 0;
      d = -3;
      f = 0;
      E = -4;

      xmax = 8.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.7;
      mas = 2;
      delta = 0.05;

      xmaxN = 8.25;

      x1[0] = -5.0;
      x2[0] = 5.0;

      Epsilo1 = 0.01;
      Epsilo2 = 0.25;
    }

    if (i == 4) {
      a = 1;
      b = 5;
      c = 0;
      d = -5;
      f = 0;
      E = 9;

      xmax = 10.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 10.25;

      x1[0] = 8.0;
      x2[0] = 2.0;

      Epsilo1 = 0.2;
      Epsilo2 = 0.25;
    }

    if (i == 5) {
      a = 3;
      b = 7;
      c = 0;
      d = 10;
      f = 0;
      E = -10;

      xmax = 7.25;
      xmin = -8.45;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = 6.0;
      x2[0] = 5.0;

      Epsilo1 = 0.07;
      Epsilo2 = 0.3;
    }

    if (i == 6) {
      a = 5;
      b = 1;
      c = 0;
      d = -10;
      f = 0;
      E = -2;

      xmax = 8.25;
      xmin = -5.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 8.25;

      x1[0] = 7.0;
      x2[0] = 4.5;

      Epsilo1 = 0.35;
      Epsilo2 = 0.3;
    }

    if (i == 7) {
      a = 1;
      b = 1;
      c = -1;
      d = 0;
      f = 0;
      E = 0;

      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;

      xmaxN = 1.25;
      xminN = -1.25;
      yminN = -1.5;
      ymaxN = 1.5;

      x1[0] = -1.0;
      x2[0] = 1.15;

      Epsilo1 = 0.01;
      Epsilo2 = 0.15;
    }

    if (i == 8) {
      a = 1;
      b = 3;
      c = 2;
      d = 0;
      f = 0;
      E = 2;

      xmax = 7.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = -5.0;
      x2[0] = 4.0;

      Epsilo1 = 0.075;
      Epsilo2 = 0.26;
    }

    if (i == 9) {
      a = 3;
      b = 1;
      c = -1;
      d = -4;
      f = 0;
      E = 2;

      xmax = 5.25;
      xmin = -7.25;
      ymin = -7.5;
      ymax = 7.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 5.25;

      x1[0] = -3.5;
      x2[0] = 6.0;

      Epsilo1 = 0.125;
      Epsilo2 = 0.16;
    }

    if (i == 10) {
      a = 1;
      b = 3;
      c = -1;
      d = 1;
      f = 0;
      E = 6;

      xmax = 7.25;
      xmin = -10.25;
      ymin = -10.5;
      ymax = 5.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = -9.5;
      x2[0] = -6.0;

      Epsilo1 = 0.017;
      Epsilo2 = 0.2;
    }

    if (i == 11) {
      a = 1;
      b = 2;
      c = 1;
      d = 0;
      f = 0;
      E = 0;

      xmax = 1.25;
      xmin = -1.25;
      ymin = -1.5;
      ymax = 1.5;
      mas = 1;
      delta = 0.01;

      xmaxN = 1.25;

      x1[0] = 1.0;
      x2[0] = 1.15;

      Epsilo1 = 0.015;
      Epsilo2 = 0.15;
    }

    if (i == 12) {
      a = 5;
      b = 2;
      c = 4;
      d = -7;
      f = 0;
      E = -8;

      xmax = 7.25;
      xmin = -5.0;
      ymin = -10.5;
      ymax = 10.5;
      mas = 2;
      delta = 0.05;

      xmaxN = 7.25;

      x1[0] = 5.5;
      x2[0] = -4.5;

      Epsilo1 = 0.045;
      Epsilo2 = 0.2;
    }


    jPanel1.repaint();
  }

  // Перерасчет координат x для построения в окне графики
  public int Xgra(double x) {
    // Screen coordinates are clamped to ±30000 before the int cast so that a zoomed or panned
    // point far outside the view still gives a value Graphics can draw. The +5 offset is taken off
    // again in Xn, so both must change together. Example: x = xmin maps to Ixmin + 5 = 5.
    double xx = Ixmin + (x - xmin) * (Ixmax - Ixmin) / (xmax - xmin);
    if (xx > 30000) {
      x = 30000;
    }
    else
    if (xx < -30000) {
      x = -30000;
    }
    else x = (int) (xx);
    return (int) x + 5;

  }

  // Перерасчет координат y для построения в окне графики
  public int Ygra(double y) {
    // The y axis is flipped because screen y grows downward: y = ymin maps to Iymax + 20 = 320 and
    // y = ymax maps to Iymin + 20 = 20. The +20 offset must match the one taken off in Yn.
    double yy = Iymax - (y - ymin) * (Iymax - Iymin) / (ymax - ymin);
    if (yy > 30000) {
      y = 30000;
    }
    else
    if (yy < -30000) {
      y = -30000;
    }
    else y = (int) (yy);
    return (int) y + 20;

  }

  // Обратный пересчет координат х
  public double Xn(int xx) {
    xx = xx - 5;
    double x = (xx - Ixmin) * (xmax - xmin) / (Ixmax - Ixmin) +
        xmin;
    return Round(x);
  }

  // Обратный пересчет координат y
  public double Yn(int yy) {
    yy = yy - 20;
    double y = (ymax - ymin) * (Iymax - yy) / (Iymax - Iymin) +
        ymin;
    return Round(y);
  }

  // Рисование линий уровня
  public void Ellips(Graphics g, double aa) {
    // Treats the level line f(x, y) = aa as a quadratic in y: b·y² + (c·x + E)·y + (a·x² + d·x + f
    // − aa) = 0. The division by 2A needs b to be nonzero, and every preset sets b ≥ 1.
    int mas2 = 150;
    double jj = 0, jj2 = 0;
    //Эллипс
    g.setColor(new Color(0, 0, 130));

    double i = -1 * mas2 - delta;
    double D = -2, y1 = 0, y2 = 0;

    // Необходим для стыковки начала графика с концом
    while (D < 0) {
      i += delta;
      double A = b;
      double B = c * i + E;
      double C = a * i * i + d * i + f - aa;

      D = (B * B - 4 * A * C);
      if (D > 0) {
        y1 = (-1 * B + Math.sqrt(D)) / (2 * A);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);
      }
    }

    double X1 = i, Y1 = y1, X2, Y2 = y2, j, j2;

    if (y1 >= y2) {
      j = y1;
      j2 = y2;
    }
    else {
      j = y2;
      j2 = y1;
    }

    double ii = -1 * mas2;
    double i1 = i, i2 = i;
    // This pass draws the lower branch (the smaller root). Each segment joins the previous x where
    // a root existed to the current one.
    while (ii <= mas2) {
      ii += delta;
      double A = b;
      double B = c * ii + E;
      double C = a * ii * ii + d * ii + f - aa;

      D = (B * B - 4 * A * C);
      if (D >= 0) {
        //корни уравнения
        y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);

        if (y1 >= y2) {
          jj = y1;
          jj2 = y2;
        }
        else {
          jj = y2;
          jj2 = y1;
        }
        g.drawLine(Xgra(i2), Ygra(j2), Xgra(ii), Ygra(jj2));
        i2 = ii;
        j2 = jj2;
      }
    }

    ii = -1 * mas2;
    i1 = i;
    // This pass draws the upper branch (the larger root), starting from the same leftmost point.
    while (ii <= mas2) {
      ii += delta;
      double A = b;
      double B = c * ii + E;
      double C = a * ii * ii + d * ii + f - aa;

      D = (B * B - 4 * A * C);
      if (D >= 0) {
        //корни уравнения
        y1 = (-1 * B + Math.sqrt(D)) / (A * 2);
        y2 = (-1 * B - Math.sqrt(D)) / (2 * A);

        if (y1 >= y2) {
          jj = y1;
          jj2 = y2;
        }
        else {
          jj = y2;
          jj2 = y1;
        }
        g.drawLine(Xgra(i1), Ygra(j), Xgra(ii), Ygra(jj));
        i1 = ii;
        j = jj;
      }
    }

    // These two lines close the curve. The first joins the two roots at the left end, and the
    // second joins the last points of both branches at the right end.
    g.drawLine(Xgra(X1), Ygra(Y1), Xgra(X1), Ygra(Y2));
    X1 = i1;
    X2 = i2;
    Y1 = jj;
    Y2 = jj2;
    g.drawLine(Xgra(X1), Ygra(Y1), Xgra(X2), Ygra(Y2));
  }

  //Увеличение масштаба
  void jButtonUvel_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Scales every bound by 6/7 toward the origin, not toward the centre of the view. Example:
      // xmax 7 becomes 6.
      xmax = 6 * xmax / 7;
      xmin = 6 * xmin / 7;
      ymax = 6 * ymax / 7;
      ymin = 6 * ymin / 7;
      jPanel1.repaint();
    }
  }

  //Уменьшение масштаба
  void jButtonUmen_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // This is the inverse of zoom-in. It scales the bounds by 7/6 away from the origin.
      xmax = 7 * xmax / 6;
      xmin = 7 * xmin / 6;
      ymax = 7 * ymax / 6;
      ymin = 7 * ymin / 6;
      jPanel1.repaint();
    }
  }

  //Смещение области просмотра по оси X
  void jButtonLeft_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Shifts the view by one fifth of its width. Example: a width of 14.5 gives a shift of 2.9.
      double x = (xmax - xmin) / 5;
      xmax = xmax + x;
      xmin = xmin + x;
      jPanel1.repaint();
    }
  }

  void jButtonRight_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      double x = (xmax - xmin) / 5;
      xmax = xmax - x;
      xmin = xmin - x;
      jPanel1.repaint();
    }
  }

  //Смещение области просмотра по оси Y
  void jButtonDown_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      // Shifts the view by one fifth of its height.
      double y = (ymax - ymin) / 5;
      ymax = ymax + y;
      ymin = ymin + y;
      jPanel1.repaint();
    }
  }

  void jButtonUp_actionPerformed(ActionEvent e) {
    if (Exit != 0) {
      double y = (ymax - ymin) / 5;
      ymax = ymax - y;
      ymin = ymin - y;
      jPanel1.repaint();
    }
  }

}
