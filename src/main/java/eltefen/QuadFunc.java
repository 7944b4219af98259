/*
 * Evaluates f(x1, x2) = a(x1+b)^4 + c(x2+d)^4 and one Newton step for it at the point held in x1
 * and x2, with text forms of each quantity. Gradient g1, g2 and the inverse diagonal Hessian h_1
 * give the step d = -h_1·g. Every getter reads the current fields, so setx1x2 sets the point
 * first, and x1New, x2New move nothing until passed back through it.
 */
package eltefen;

import static java.lang.Math.abs;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import java.text.NumberFormat;

public class QuadFunc implements FunctionContainer
{
  /**
   * Shared by all instances; both constructors set three fraction digits.
   */
  static NumberFormat nf = NumberFormat.getInstance();
  public double a = 0.0, b = 0.0, c = 0.0, d = 0.0;
  public double x1 = 0.0, x2 = 0.0;
  /**
   * Tolerances are only stored and formatted within this class.
   */
  public double eps1 = 0.01, eps2 = 0.001;

  public QuadFunc()
  {
    nf.setMaximumFractionDigits(3);
  }

  public QuadFunc(double a, double b, double c, double d)
  {
     this.a = a; this.b = b; this.c = c; this.d = d;
     nf.setMaximumFractionDigits(3);
  }

  public void setx1x2(double x1, double x2)
  {
    this.x1 = x1;
    this.x2 = x2;
  }

  public void seteps1eps2(double eps1, double eps2)
  {
    this.eps1 = eps1;
    this.eps2 = eps2;
  }

  public String normalize(double d)
  {
    // Truncates toward zero rather than rounding: 2.71828 gives 2.718, -1.2349 gives -1.234, and
    // magnitudes under 0.001 become 0.
    d = (long)(d*1000)*1.0/1000;
    if((long) d == d)
    {
      String s = String.valueOf((long)d);
      return s;
    }
    String s = String.valueOf(d);
    // strip trailing zeros
    if(s.length() > 1)
      while (s.charAt(s.length()-1)=='0')
        s = s.substring(0, s.length()-1);
    return s;
  }
                             
  public double g1()
  {
    return 4*a*pow(x1+b, 3.0);
  }

  public double g2()
  {
    return 4*c*pow(x2+d, 3.0);
  }

  public double gNorm() 
  {
    double gr1 = this.g1();
    double gr2 = this.g2();
    return sqrt(gr1*gr1+gr2*gr2);
  }

  /**
   * Off-diagonal terms are zero because each quartic term depends on one variable only.
   */
  public double[][] h()
  {
    double h[][] = new double[2][2];                  //h == h_x1x2 (x1,x2)

    h[0][0] = 12*a*(x1+b)*(x1+b);
    h[0][1] = 0;
    h[1][0] = 0;
    h[1][1] = 12*c*(x2+d)*(x2+d);

    return h;
  }

  /**
   * Entrywise reciprocals, which form the inverse only because h is diagonal.
   */
  public double[][] h_1()                   
  {
    double h_1[][] = new double[2][2];

    h_1[0][0] = 1.0/(12*a*(x1+b)*(x1+b));
    h_1[0][1] = 0;
    h_1[1][0] = 0;
    h_1[1][1] = 1.0/(12*c*(x2+d)*(x2+d));

    return h_1;
  }

  /**
   * Reduces to -(x1+b)/3: with a=1, b=0, x1=3, g1=108 and h=108, so d1=-1 and x1New=2.
   */
  public double d1()
  {
    double[][] h = this.h_1();
    return -h[0][0]*this.g1()-h[0][1]*this.g2();
  }

  public double d2()
  {
    double[][] h = this.h_1();
    return -h[1][0]*this.g1()-h[1][1]*this.g2();
  }

  public double x1New()
  {
    return x1+this.d1();
  }

  public double x2New()
  {
    return x2+this.d2();
  }

  public double dxNorm()
  {
    // Locals a and b are the step components, hiding the coefficients, so this is the length of
    // (d1, d2).
    double a = this.x1New()-x1;
    double b = this.x2New()-x2;
    return sqrt(a*a+b*b);
  }

  public double dFuncNorm()
  {
    // Absolute change in f over one step, new point against current point.
    double a = this.func(this.x1New(), this.x2New());
    double b = this.func();
    return abs(a-b);
  }
  
  public double func()
  {
    return a*pow(x1+b, 4.0)+c*pow(x2+d, 4.0);
  }

  public double func(double x1, double x2)
  {
    return a*pow(x1+b, 4.0)+c*pow(x2+d, 4.0);
  }

  public String gradientStr()
  {
    // Zero takes the minus branch and prints " - 0".
    String bs = (b>0) ? " + "+normalize(b):" - "+normalize(-b); 
    String ds = (d>0) ? " + "+normalize(d):" - "+normalize(-d); 
    // Leading '#' then one brace group per entry; hStr, h_1Str and gesseStr use four groups in row
    // order.
    return "#{"+normalize(4*a)+"(x_{1}"+bs+")^{3}}"+  
           "{"+normalize(4*c)+"(x_{2}"+ds+")^{3}}"; 
  }

  public String g1Str()
  {
    return normalize(this.g1()); 
  }

  public String g2Str()
  {
    return normalize(this.g2());  
  }

  public String gNormStr()
  {
    return normalize(this.gNorm());  
  }

  public String gesseStr()
  {
    String bs = (b>0) ? " + "+b:" - "+(-b); 
    String ds = (d>0) ? " + "+d:" - "+(-d); 
    return "#{"+normalize(12*a)+"(x_{1}"+bs+")^{2}}"+
           "{0}{0}"+     
           "{"+normalize(12*c)+"(x_{2}"+ds+")^{2}}"; 
  }

  public String hStr()
  {
    double[][] h = this.h();
    return "#{"+normalize(h[0][0])+"}{"+normalize(h[0][1])+"}"+
           "{"+normalize(h[1][0])+"}{"+normalize(h[1][1])+"}"; 
  }

  public String h_1Str()
  {
    double[][] h_1 = this.h_1();
    return "#{"+normalize(h_1[0][0])+"}{"+normalize(h_1[0][1])+"}"+
           "{"+normalize(h_1[1][0])+"}{"+normalize(h_1[1][1])+"}";  
  }

  public String d1Str()
  {
    return normalize(this.d1());
  }
  
  public String d2Str()
  {
    return normalize(this.d2());
  }

  public String x1NewStr()
  {
    return normalize(this.x1New());
  }

  public String x2NewStr()
  {
    return normalize(this.x2New());
  }

  public String x1Str()
  {
    return normalize(x1);
  }

  public String x2Str()
  {
    return normalize(x2);
  }

  public String eps1Str()
  {
    return normalize(eps1);
  }

  public String eps2Str()
  {
    return normalize(eps2);
  }

  public String dxNormStr()
  {
    return normalize(this.dxNorm());
  }

  public String dFuncNormStr()
  {
    return normalize(this.dFuncNorm());
  }
  
  public String funcStr()
  {
    return normalize(this.func());
  }
}
