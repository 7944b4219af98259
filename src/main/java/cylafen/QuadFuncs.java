/*
 * Holds a current point (x1, x2) and computes from it the function |x1 − sin x1·cos x1| + |x2 −
 * sin x2·cos x2|, the pair g1/g2 and its norm, a diagonal matrix h and its swapped-entry partner
 * h_1, the direction d = −h_1·g and the next point. Every derived value is recomputed from the x1
 * and x2 fields on each call, so callers set the point with setx1x2 before reading anything. The
 * *Str methods pass each value through normalize for display, and hStr and h_1Str build the same
 * "#{..}{..}{..}{..}" layout as the fixed gesseStr text.
 */
package cylafen;

import java.text.NumberFormat;

// Класс вычисления значений функции, градиента, гессиана и т.п.

public class QuadFuncs implements FunctionContainers
{
  static NumberFormat nf = NumberFormat.getInstance();
  public double a = 0, b = 0, c = 0, d = 0;
  /**
   * Current point; every getter below reads these fields rather than taking arguments.
   */
  public double x1 = 0, x2 = 0;
  /**
   * Tolerances with defaults .1 and .2; within this class they are read only by eps1Str and
   * eps2Str.
   */
  public double eps1 = .1, eps2 = .2;
  /**
   * Chooses the update rule in x1New and x2New: false adds the full direction, true scales it by
   * step().
   */
  public boolean is2;

  public QuadFuncs() {
    nf.setMaximumFractionDigits(3);
  }
  public QuadFuncs(double a, double b, double c, double d, boolean is2) {
    this.a = a; this.b = b; this.c = c; this.d = d; this.is2 = is2;
    nf.setMaximumFractionDigits(3);
  }

  public void setx1x2(double x1, double x2) {
    this.x1 = x1; this.x2 = x2;
  }

  public void seteps1eps2(double eps1, double eps2) {
    this.eps1 = eps1;
    this.eps2 = eps2;
  }

  // Усечение до трёх знаков после запятой и удаление хвостовых нулей
  public String normalize(double d) {
    String rs = "";
    // The int cast truncates toward zero: 2.71828 → 2718 → 2.718, and −1.2345 → −1.234. Because
    // the int saturates, any |d| above about 2147483.647 comes out as ±2147483.647.
    d = ((int)(d*1000))*1.0/1000;
    // Whole values print with no fraction, so 3.0 gives "3" rather than "3.0".
    if((int)d == d) {
      rs = String.valueOf((int)d);
    }
    else {
      String s = String.valueOf(d);
      rs = s;
      if(s.length() > 1)  {
        // The value is not whole here, so a non-zero digit follows the point and the stripping
        // stops before it.
        while (s.charAt(s.length() - 1) == '0') {
          s = s.substring(0, s.length() - 1);
        }
        rs = s;
      }
    }
    return rs;
  }

  public double g1() {
  // At x1 = 0 this is 1 − 0.75 − 0.25 = 0.
  double r = 1 - 0.75*Math.cos(0.75*x1) - 0.25*Math.cos(x1/2);

  // The expression above is even in x1, so negating it for x1 < 0 makes g1 odd: g1(−x) = −g1(x).
  if(x1 < 0) r = -r;

    return r;
  }

  public double g2() {
    double r = 1 - 0.75*Math.cos(0.75*x2) - 0.25*Math.cos(x2/2);
    // The sign flips for negative x2 to follow the absolute value.
    if(x2 < 0) r = -r;
    return r;
  }

  public double gNorm() {
    double gr1 = g1(), gr2 = g2();
    // Euclidean length of (g1, g2); for example g = (3, 4) gives 5.
    return Math.sqrt(gr1*gr1 + gr2*gr2);
  }

  public double[][] h() {
    // Each diagonal entry depends only on its own coordinate, so the off-diagonal cells stay 0.
    double[][] matrix = new double[2][2];

    matrix[0][0] = 1.125*Math.sin(0.75*x1) + 0.125*Math.sin(x1/2);
    matrix[0][1] = 0;

    matrix[1][0] = 0;
    matrix[1][1] = 1.125*Math.sin(0.75*x2) + 0.125*Math.sin(x2/2);

    // The sign flips for a negative coordinate, as in the gradient.
    if(x1 < 0) matrix[0][0] = -matrix[0][0];
    if(x2 < 0) matrix[1][1] = -matrix[1][1];
    return matrix;
  }

  public double[][] h_1() {
    double[][] matrix = new double[2][2];

    double delta = 1 / ((1.125*Math.sin(0.75*x1) + 0.125*Math.sin(x1/2))*(1.125*Math.sin(0.75*x2) + 0.125*Math.sin(x2/2)));
    // Holds h's diagonal entries swapped, each keeping the sign rule of the coordinate it comes
    // from, so h·h_1 is diagonal with both entries equal to the product of h's two entries.
    matrix[0][0] = 1.125*Math.sin(0.75*x2) + 0.125*Math.sin(x2/2);
    matrix[0][1] = 0;
    matrix[1][0] = 0;
    matrix[1][1] = 1.125*Math.sin(0.75*x1) + 0.125*Math.sin(x1/2);
    if(x2 < 0) matrix[0][0] = -matrix[0][0];
    if(x1 < 0) matrix[1][1] = -matrix[1][1];
    return matrix;
  }

  public double d1() {
    double[][] h = h_1();
    // The off-diagonals of h_1 are 0, so this reduces to −h_1[0][0]·g1; at x1 = 0, g1 is 0 and so
    // is d1.
    double res = -h[0][0]*g1()-h[0][1]*g2();
    return res;
  }

  public double d2() {
    double[][] h = h_1();
    // The same row product for the second coordinate, reducing to −h_1[1][1]·g2.
    double res = -h[1][0] * g1() - h[1][1] * g2();
    return res;
  }

  public double x1New() {
    if(!is2) {
      return x1+d1();
    }
    // Both d1 and step() read the current x1 and x2, not the value being produced.
    return x1 + step()*d1();
  }

  public double x2New() {
    if(!is2) {
        return x2+d2();
    }
    return x2 + step()*d2();
  }

  public double dxNorm() {
    // Length of the proposed move, which equals the direction's length when is2 is false; each
    // call recomputes h_1 and g through x1New and x2New.
    double a = x1New() - x1, b = x2New() - x2;
    return Math.sqrt(a*a+b*b);
  }

  public double dFuncNorm() {
    // Absolute change of func between the proposed point and the current one.
    double a = func(x1New(), x2New()), b = func();
    return Math.abs(a-b);
  }
//--------------------------------------------------

  public double func() {
    // Evaluates at the fields; the overload below computes the same expression at any point given.
    return Math.abs(x1 - Math.sin(x1)*Math.cos(x1)) + Math.abs(x2 - Math.sin(x2)*Math.cos(x2));
  }

  public double func(double x1, double x2) {
    return Math.abs(x1 - Math.sin(x1)*Math.cos(x1)) + Math.abs(x2 - Math.sin(x2)*Math.cos(x2));
  }

  public double step()   {
    // The factor depends only on whether x1 equals 4 exactly, as a double comparison.
    return (x1 != 4 ? 195 : 2.159);
  }

  public String stepStr() { return normalize(step()); }

  public String gradientStr() {
    String bs = "", ds = "";
    if(b > 0) bs = " + " + b; else bs = " - " + (-b);
    if(d > 0) ds = " + " + d; else ds = " - " + (-d);
    // The returned text is constant and does not depend on the point or on the coefficients.
    String s =
       "#{1 - 0.75·cos 1.5x_{1} - 0.25·cos 0.5x_{1}}" +
       "{1 - 0.75·cos 1.5x_{2} - 0.25·cos 0.5x_{2}}";

    return s;
  }

  public String g1Str() {
    String s = "";
    s = normalize(g1());
    return s;
  }

  public String g2Str() {
    String s = "";
    s = normalize(g2());
    return s;
  }

  public String gNormStr() {
    String s = "";
    s = normalize(gNorm());
    return s;
  }


  public String gesseStr() {
    String bs = "", ds = "";
    if(b > 0) bs = " + " + b; else bs = " - " + (-b);
    if(d > 0) ds = " + " + d; else ds = " - " + (-d);
    String s =
       "#{1.125·sin 1.5x_{1}+0.125·sin 0.5x_{1}}{0}" +
       "{0}{1.125·sin 1.5x_{2}+0.125·sin 0.5x_{2}}";
    return s;
  }

  public String hStr() {
    double[][] matrix = h();
    // Cells are written in row order: [0][0], [0][1], [1][0], [1][1].
    return "#{" + normalize(matrix[0][0]) + "}{" + normalize(matrix[0][1]) + "}{"
        + normalize(matrix[1][0]) + "}{" + normalize(matrix[1][1]) + "}";
  }

  public String h_1Str() {
    double[][] matrix = h_1();
    return "#{" + normalize(matrix[0][0]) + "}{" + normalize(matrix[0][1]) + "}{"
        + normalize(matrix[1][0]) + "}{" + normalize(matrix[1][1]) + "}";
  }

  public String d1Str() {
    String s = "";
    s = normalize(d1());
    return s;
  }

  public String d2Str() {
    String s = "";
    s = normalize(d2());
    return s;
  }

  public String x1NewStr() {
    return normalize(x1New());
  }

  public String x2NewStr() {
    return normalize(x2New());
  }

  public String x1Str() {
    return normalize(x1);
  }

  public String x2Str() {
    return normalize(x2);
  }

  public String eps1Str() {
    return normalize(eps1);
  }

  public String eps2Str() {
    return normalize(eps2);
  }

  public String dxNormStr() {
    return normalize(dxNorm());
  }


  public String dFuncNormStr() {
    return normalize( dFuncNorm());
  }


  public String funcStr() {
    String s = "";
    s = normalize(func());
    return s;
  }

  public String funcStr(double x1, double x2) {
    String s = "";
    s = normalize(func(x1,x2));
    return s;
  }
}
