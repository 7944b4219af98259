/*
 * Holds the state of an applet that steps through a numeric method on a quadratic function of the
 * coordinates x1 and x2. SetVariant picks one of twelve preset tasks by the random vrt, clears the
 * iteration arrays and loads the coefficients, start point, tolerances Epsilo1 and Epsilo2 and the
 * plotting window. The drawing helpers write labels with sub- and superscripts, arrows and a red
 * marker, and the text helpers always leave the bold 14-point Dialog font set so the next call can
 * rely on it. normalize formats numbers for display, and Panel_mypaint keeps a back reference to
 * the applet.
 */
package zalrevo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ZalreVo extends JApplet {
  //Величины масштабирования
  public double xmax=1.25;
  public double xmin=-1.25;
  public double ymin=-1.5;
  public double ymax=1.5;
  public double mas=1.25;
  public double delta=0.05;
  /**
   * bet has 10 slots and t_shag has 15, but SetVariant clears only indices 0 to 9 of each.
   */
  double bet[]=new double[]{0,0,0,0,0,0,0,0,0,0};
  double t_shag[]=new double[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
//Дальше параметры метода
    //коэфициенты квадратичной функции
  int vrt = (int)(Math.random()*12);
  /**
   * Each SetVariant branch overwrites these coefficients, and f is 0 in every preset.
   */
  public double a=2;
  public double b=1;
  public double c=1;
  public double d=0;
  public double E=0;
  public double f=0;
  double d1[]=new double[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  double d2[]=new double[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  /**
   * Entry 0 of x1 and x2 holds the start point that SetVariant loads; the 21 slots leave room for
   * later points.
   */
  double x1[]=new double[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  double x2[]=new double[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
  public double Epsilo1;
  public double Epsilo2;
  /**
   * SetVariant sets M to 7 and resets End to 0.
   */
  public int M=0;
  public int End=0;
  JButton jBtnNext = new JButton();

  //Строка с информацией об апплете, метод getAppletInfo() нужно переопределить
  public String getAppletInfo() {
    return "Applet Information";
  }


  /**
   * Returning null tells the applet host that no parameters are described.
   */
  public String[][] getParameterInfo() {
    return null;
  }
  //подпись индекса
  public void Ind_n(Graphics g,String a,String b,int x,int y) {
    g.setFont(new Font("Dialog", 1, 14));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, 10));
    g.drawString(""+new StringBuffer("").append(b).append(" "),x+a.length()*8+1,y+4);
    g.setFont(new Font("Dialog", 1, 14));
  }
  /**
   * Same layout as Ind_n, but the index is raised 5 px above the baseline as a superscript.
   */
  public void Ind_v(Graphics g,String a,String b,int x,int y) {
    g.setFont(new Font("Dialog", 1, 14));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, 10));
    g.drawString(""+new StringBuffer("").append(b).append("  "),x+a.length()*8+1,y-5);
    g.setFont(new Font("Dialog", 1, 14));
  }
  /**
   * The base text uses size n and the index uses n-3, with an offset of a.length()*8 and no extra
   * pixel; the font is reset to 14 whatever n was.
   */
  public void Ind_n2(Graphics g,String a,String b,int x,int y,int n) {
    g.setFont(new Font("Dialog", 1, n));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, n-3));
    g.drawString(""+new StringBuffer("").append(b).append(" "),x+a.length()*8,y+4);
    g.setFont(new Font("Dialog", 1, 14));
  }
  /**
   * Superscript version of Ind_n2: the index uses size n-4 and sits 4 px above the baseline.
   */
  public void Ind_v2(Graphics g,String a,String b,int x,int y,int n) {
    g.setFont(new Font("Dialog", 1, n));
    g.drawString(""+a,x,y);
    g.setFont(new Font("Dialog", 1, n-4));
    g.drawString(""+new StringBuffer("").append(b).append("  "),x+a.length()*8,y-4);
    g.setFont(new Font("Dialog", 1, 14));
  }
  //вывод индекса динамического с пред. строкой
  public void DlStr(Graphics g,String a,String b,int x,int y,int n) {
    g.setFont(new Font("Dialog", 1, n));
    FontMetrics F = g.getFontMetrics();
    Ind_v(g,"",b,F.stringWidth(a)+x,y);
  }
  //рисование стрелки с острием в точке (x_s, y_s): napr 0 - хвост слева, 1 - хвост справа, 2 - хвост снизу
  public void Strelka(Graphics g,int x_s,int y_s,int napr,boolean minmax) {
    if (!minmax) {
      if (napr==0) {
        g.drawLine(x_s,y_s,x_s-10,y_s+3);
        g.drawLine(x_s,y_s,x_s-10,y_s-3);
        g.drawLine(x_s,y_s,x_s-20,y_s);
      }
      if (napr==1) {
        g.drawLine(x_s,y_s,x_s+10,y_s+3);
        g.drawLine(x_s,y_s,x_s+10,y_s-3);
        g.drawLine(x_s,y_s,x_s+20,y_s);
      }
      if (napr==2) {
        g.drawLine(x_s,y_s,x_s-3,y_s+10);
        g.drawLine(x_s,y_s,x_s+3,y_s+10);
        g.drawLine(x_s,y_s,x_s,y_s+20);
      }
    }
    else {
      // With minmax true, napr is ignored: the arrow starts at the point and points right, with
      // its tip at x_s+20 and 5 px barbs.
      g.drawLine(x_s,y_s,x_s+20,y_s);
      g.drawLine(x_s+20,y_s,x_s+15,y_s-2);
      g.drawLine(x_s+20,y_s,x_s+15,y_s+2);
    }
  }
  //нарисовать маркер используемый для указания точки в котрая анимируется
  public void Strelka_Red(Graphics g,int x,int y) {
    //рисуем стрелку
    g.setColor(Color.red);//устанавливаем цвет
    // The point is shifted 5 px up and left, and every line subtracts a further 20, so the marker
    // fills the box from (x-25, y-25) to (x-6, y-5) and its tip sits just above and left of the
    // point without covering it.
    y=y-5;
    x=x-5;
    // Two diagonals one pixel apart make a thick shaft, and the following lines fill the head in
    // steps. The colour stays red after the call, so callers must set their own colour again.
    g.drawLine(x-20,y-20,x+19-20,y+19-20);
    g.drawLine(x-20,y+1-20,x+19-20,y+20-20);
    g.drawLine(x+10-20,y+20-20,x+19-20,y+20-20);
    g.drawLine(x+12-20,y+19-20,x+19-20,y+19-20);
    g.drawLine(x+14-20,y+18-20,x+19-20,y+18-20);
    g.drawLine(x+19-20,y+10-20,x+19-20,y+20-20);
    g.drawLine(x+18-20,y+12-20,x+18-20,y+20-20);
    g.drawLine(x+17-20,y+15-20,x+17-20,y+20-20);
  }
  public String normalize(double d) {
    // Truncates toward zero to three decimals rather than rounding: 2.71828 becomes 2718 and then
    // 2.718, and -0.0049 becomes -4 and then -0.004.
    d=((int)(d*1000))*1./1000;
    // Whole values are printed without ".0", e.g. 3.0 becomes "3".
    if ((int)d==d) {
      String s=String.valueOf((int)d);
      return s;
    }
    String s=String.valueOf(d);
    if (s.length()<=1) return s;
    // Strips any trailing zeros left in the decimal text.
    while(s.charAt(s.length()-1)=='0') {
      s=s.substring(0,s.length()-1);
    }
    return s;
  }
  //установить текущий вариант
  public void SetVariant() {
        // Re-enables the Next button and clears End so the stepping can start again from the new
        // start point.
        jBtnNext.setEnabled(true);
        End=0;
        // Only indices 0 to 9 are cleared, so higher entries of d1, d2, x1, x2 and t_shag keep
        // their earlier values.
        for (int j=0; j<10; j++) {
          d1[j]=0;
          d2[j]=0;
          x1[j]=0;
          x2[j]=0;
          bet[j]=0;
          t_shag[j]=0;
        }
        M=7;

        // Every branch writes the same set of fields (coefficients, window, start point x1[0] and
        // x2[0], tolerances), so the branch that matches vrt fully defines the task. A vrt outside
        // 0 to 11 would leave the previous values in place.
        if (vrt==0) {
          a=10;
          b=1;
          c=0;
          d=-15;
          f=0;
          E=-10;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=5.25; //задаем масштаб обе системы
          xmin=-5.25;
          ymin=-5.5;
          ymax=15.5;
          mas=10.25;
          delta=0.05;
          x1[0]=0;//начальная точка, координата x1
          x2[0]=13;//начальная точка, координата x2
          Epsilo1=0.025;
          Epsilo2=0.3;
        }
        if (vrt==1) {
          a=1;
          b=3;
          c=0;
          d=-4;
          f=0;
          E=-3;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.5;
          mas=10.25;
          delta=0.05;
          x1[0]=-5;//начальная точка, координата x1
          x2[0]=-2;//начальная точка, координата x2
          Epsilo1=0.015;
          Epsilo2=0.35;
        }
        if (vrt==2) {
          a=1;
          b=2;
          c=0;
          d=-3;
          f=0;
          E=-4;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=8.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.7;
          mas=10.25;
          delta=0.05;
          x1[0]=-5;//начальная точка, координата x1
          x2[0]=5;//начальная точка, координата x2
          Epsilo1=0.01;
          Epsilo2=0.25;
        }
        if (vrt==3) {
          a=1;
          b=5;
          c=0;
          d=-5;
          f=0;
          E=9;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=10.25; //задаем масштаб обе системы
          xmin=-5.25;
          ymin=-7.5;
          ymax=5.5;
          mas=12.25;
          delta=0.05;
          x1[0]=8;//начальная точка, координата x1
          x2[0]=2;//начальная точка, координата x2
          Epsilo1=0.2;
          Epsilo2=0.25;
        }
        if (vrt==4) {
          a=3;
          b=7;
          c=0;
          d=10;
          f=0;
          E=-10;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-8.45;
          ymin=-7.5;
          ymax=7.5;
          mas=10.25;
          delta=0.05;
          x1[0]=6;//начальная точка, координата x1
          x2[0]=5;//начальная точка, координата x2
          Epsilo1=0.07;
          Epsilo2=0.3;
        }
        if (vrt==5) {
          a=5;
          b=1;
          c=0;
          d=-10;
          f=0;
          E=-2;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=8.25; //задаем масштаб обе системы
          xmin=-5.25;
          ymin=-7.5;
          ymax=7.5;
          mas=10.25;
          delta=0.05;
          x1[0]=7;//начальная точка, координата x1
          x2[0]=4.5;//начальная точка, координата x2
          Epsilo1=0.35;
          Epsilo2=0.3;
        }
        if (vrt==6) {
          a=1;
          b=1;
          c=-1;
          d=0;
          f=0;
          E=0;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=1.25; //задаем масштаб обе системы
          xmin=-1.25;
          ymin=-1.5;
          ymax=1.5;
          mas=1.25;
          // Variants 6 and 10 use the finer delta 0.01 with a window of about ±1.25; the others
          // use 0.05.
          delta=0.01;
          x1[0]=-1;//начальная точка, координата x1
          x2[0]=1.15;//начальная точка, координата x2
          Epsilo1=0.01;
          Epsilo2=0.15;
        }
        if (vrt==7) {
          a=1;
          b=3;
          c=2;
          d=0;
          f=0;
          E=2;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.5;
          mas=8.25;
          delta=0.05;
          x1[0]=-5;//начальная точка, координата x1
          x2[0]=4;//начальная точка, координата x2
          Epsilo1=0.075;
          Epsilo2=0.26;
        }
        if (vrt==8) {
          a=3;
          b=1;
          c=-1;
          d=-4;
          f=0;
          E=2;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=5.25; //задаем масштаб обе системы
          xmin=-7.25;
          ymin=-7.5;
          ymax=7.5;
          mas=8.25;
          delta=0.05;
          x1[0]=-3.5;//начальная точка, координата x1
          x2[0]=6;//начальная точка, координата x2
          Epsilo1=0.125;
          Epsilo2=0.16;
        }
        if (vrt==9) {
          a=1;
          b=3;
          c=-1;
          d=1;
          f=0;
          E=6;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-10.25;
          ymin=-10.5;
          ymax=5.5;
          mas=10.25;
          delta=0.05;
          x1[0]=-9.5;//начальная точка, координата x1
          x2[0]=-6;//начальная точка, координата x2
          Epsilo1=0.017;
          Epsilo2=0.2;
        }
        if (vrt==10) {
          a=1;
          b=2;
          c=1;
          d=0;
          f=0;
          E=0;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=1.25; //задаем масштаб обе системы
          xmin=-1.25;
          ymin=-1.5;
          ymax=1.5;
          mas=2;
          delta=0.01;
          x1[0]=1;//начальная точка, координата x1
          x2[0]=1.15;//начальная точка, координата x2
          Epsilo1=0.015;
          Epsilo2=0.15;
        }
        if (vrt==11) {
          a=5;
          b=2;
          c=4;
          d=-7;
          f=0;
          E=-8;
          //параметры используемые для масштабирования функции в окне отображения
          xmax=7.25; //задаем масштаб обе системы
          xmin=-5;
          ymin=-10.5;
          ymax=10.5;
          mas=10.25;
          delta=0.05;
          x1[0]=5.5;//начальная точка, координата x1
          x2[0]=-4.5;//начальная точка, координата x2
          Epsilo1=0.045;
          Epsilo2=0.2;
        }
  }
  /**
   * Because the class is static, it has no implicit outer instance, so the applet is passed in and
   * kept in a field.
   */
  static class Panel_mypaint extends JPanel {
    private final ZalreVo applet;

    Panel_mypaint(ZalreVo applet) {
      this.applet = applet;
    }

  }
}
