/*
 * Models f(x1,x2) = a(x1+b)^4 + c(x2+d)^4 at a current point and derives one Newton step from it.
 * The gradient (g1, g2), diagonal Hessian h and its inverse h_1 give the direction d = -h_1·g, the
 * new point, and the norms of the step and of the change in f. The *Str methods format these
 * values through normalize, while gradientStr and gesseStr render symbolic forms as '#'-prefixed
 * brace groups. Nothing is cached: each value is recomputed from a, b, c, d, x1 and x2 on every
 * call, so setx1x2 must run first.
 */
package peldedor;

import java.text.NumberFormat;

public class QuadFunc implements FunctionContainer
{
  /**
   * A static formatter shared by every instance, so each constructor and each normalize call
   * changes its digit limit for all of them. Its output follows the default locale's number
   * format.
   */
  static NumberFormat nf=NumberFormat.getInstance();

  public double a=0;
  public double b=0;
  public double c=0;
  public double d=0;

  public double x1=0;
  public double x2=0;

  /**
   * These are only stored and formatted here; no method of this class compares anything against
   * them.
   */
  public double eps1=0.01;
  public double eps2=0.001;


  public QuadFunc()
  {
    nf.setMaximumFractionDigits(3);
  }

  public QuadFunc(double a,double b,double c,double d)
  {
    this.a=a;
    this.b=b;
    this.c=c;
    this.d=d;
    nf.setMaximumFractionDigits(3);
  }

  public void setx1x2(double x1,double x2)
  {
    this.x1=x1;
    this.x2=x2;
  }

  public void seteps1eps2(double eps1,double eps2)
  {
    this.eps1=eps1;
    this.eps2=eps2;
  }

  public String normalize(double d)
  {
    // The fraction-digit limit grows with the number of leading decimal zeros and is clamped to
    // the range 3..6. For example, 0.00002 gives 1/d = 50000, log10 about 4.7, truncated to 4, so
    // n = 5. A negative d produces NaN, which casts to 0, and a zero d overflows the int; in both
    // cases n ends up clamped to 3.
    int n=(int)(Math.log(1/d)/Math.log(10))+1;
    if(n<3) n=3;
    if(n>6) n=6;
    nf.setMaximumFractionDigits(n);
    String s=nf.format(d);
    return s;
  }

  public double g1()
  {
      return (4*a*Math.pow(x1+b,3));
  }

  public double g2()
  {
      return (4*c*Math.pow(x2+d,3));
  }

  public double gNorm()
  {
    double gr1=g1();
    double gr2=g2();
    return Math.sqrt(gr1*gr1+gr2*gr2);
  }

  public double[][] h()
  {
    double[][] matrix=new double[2][2];
    matrix[0][0]=12*a*(x1+b)*(x1+b);
    matrix[0][1]=0;
    matrix[1][0]=0;
    matrix[1][1]=12*c*(x2+d)*(x2+d);
    return matrix;
  }

  public double[][] h_1()
  {
    double[][] matrix=new double[2][2];
    // Uses the reciprocal of the Hessian determinant, so each diagonal entry reduces to
    // 1/(12a(x1+b)^2) or 1/(12c(x2+d)^2). If x1+b or x2+d is zero, m is infinite and the entries
    // come out infinite or NaN.
    double m=1/(144*a*c*(x1+b)*(x1+b)*(x2+d)*(x2+d));
    matrix[0][0]=m*12*c*(x2+d)*(x2+d);
    matrix[0][1]=0;
    matrix[1][0]=0;
    matrix[1][1]=m*12*a*(x1+b)*(x1+b);
    return matrix;
  }

  public double d1()
  {
    double[][] h=h_1();
    return -h[0][0]*g1()-h[0][1]*g2();
  }

  public double d2()
  {
    double[][] h=h_1();
    return -h[1][0]*g1()-h[1][1]*g2();
  }

  public double x1New()
  {
    // Here d1 = -4a(x1+b)^3 / (12a(x1+b)^2) = -(x1+b)/3, so each step scales x1+b by 2/3 whatever
    // a is. For example, a=1, b=0, x1=2 gives g1=32, h=48, d1=-2/3 and x1New=4/3.
    return x1+d1();
  }

  public double x2New()
  {
    return x2+d2();
  }

  public double dxNorm()
  {
    // These locals hide the fields a and b only inside this method; x1New and x2New still read the
    // fields.
    double a=x1New()-x1;
    double b=x2New()-x2;
    return Math.sqrt(a*a+b*b);
  }

  public double dFuncNorm()
  {
    double a=func(x1New(),x2New());
    double b=func();
    return Math.abs(a-b);
  }

  public double func()
  {
    return a*Math.pow(x1+b,4)+c*Math.pow(x2+d,4);
  }

  public double func(double x1,double x2)
  {
    return a*Math.pow(x1+b,4)+c*Math.pow(x2+d,4);
  }

  public String gradientStr()
  {
    // The sign of b is folded into the text, for example b = -1.5 becomes " - 1.5", so the
    // rendered form never shows "+ -".
    String bs=b>=0?(" + "+b):(" - "+(-b));
    String ds=d>=0?(" + "+d):(" - "+(-d));
    String res="#{"+(4*a)+"(x_{1}"+bs+")^{3}}{"+(4*c)+"(x_{2}"+ds+")^{3}}";
    return res;
  }

  public String g1Str()
  {
    return normalize(g1());
  }

  public String g2Str()
  {
    return normalize(g2());
  }

  public String gNormStr()
  {
    return normalize(gNorm());
  }

  public String gesseStr()
  {
    String bs=b>=0?(" + "+b):(" - "+(-b));
    String ds=d>=0?(" + "+d):(" - "+(-d));
    String res="#{"+(12*a)+"(x_{1}"+bs+")^{2}}{0}{0}{"+(12*c)+"(x_{2}"+ds+")^{2}}";
    return res;
  }

  public String hStr()
  {
    double[][] matrix=h();
    String res="#"+
    "{"+normalize(matrix[0][0])+"}"+
    "{"+normalize(matrix[0][1])+"}"+
    "{"+normalize(matrix[1][0])+"}"+
    "{"+normalize(matrix[1][1])+"}";
    return res;
  }

  public String h_1Str()
  {
    double[][] matrix=h_1();
    String res="#"+
    "{"+normalize(matrix[0][0])+"}"+
    "{"+normalize(matrix[0][1])+"}"+
    "{"+normalize(matrix[1][0])+"}"+
    "{"+normalize(matrix[1][1])+"}";
    return res;
  }

  public String d1Str()
  {
    return normalize(d1());
  }

  public String d2Str()
  {
    return normalize(d2());
  }

  public String x1NewStr()
  {
    return normalize(x1New());
  }

  public String x2NewStr()
  {
    return normalize(x2New());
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
    return normalize(dxNorm());
  }

  public String dFuncNormStr()
  {
    return normalize(dFuncNorm());
  }

  public String funcStr()
  {
    return normalize(func());
  }
}
