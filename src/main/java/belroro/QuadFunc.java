/*
 * Models F = a·(x1+b)^4 + c·(x2+d)^4 at a current point (x1, x2) and computes one Newton step for
 * it: the gradient g1/g2, the diagonal Hessian h and its inverse h_1, the direction d = -h_1·g,
 * and a step length t found by golden-section search on phi(t) = F(x + t·d). Every getter
 * recomputes from the current fields, so setx1x2 and the coefficients must be set before any value
 * is read. The *Str methods format the same values for display, and t() also records its search
 * trace in s and hands it to TPanel.body.
 */
package belroro;

import java.text.NumberFormat;

/*  Класс с целевой функцией F=a*(x1+b)^4+c*(x2+d)^4
    и всеми операциями
*/
public class QuadFunc implements FunctionContainer
{
  /**
   * Shared by all instances, and normalize resets its maximum fraction digits on every call, so
   * each format uses whatever the last call left. Formatting follows the default locale, so the
   * decimal separator can differ.
   */
  static NumberFormat nf = NumberFormat.getInstance();

  /**
   * eps1 and eps2 are only stored and formatted here; no method in this class compares against
   * them.
   */
  public double a=0, b=0, c=0, d=0, x1=0, x2=0,
  /* точность по иксу и точность по функции */  eps1=0.01, eps2=0.001;
  /* строка для вывода процесса определения t */  public String s="";

  public QuadFunc()
  {
    nf.setMaximumFractionDigits(3);
  }

  public QuadFunc(double a, double b, double c, double d)
  {
    this.a=a; this.b=b; this.c=c; this.d=d;    nf.setMaximumFractionDigits(3);
  }

  public void setx1x2(double x1_, double x2_)
  {
      x1=x1_; x2=x2_;
  }
  public void seteps1eps2(double eps1_, double eps2_)
  {
      eps1=eps1_; eps2=eps2_;
  }

  /* число знаков после запятой в соответствии с точностью */
 public String normalize(double r)
 {
   // The integer part of log10(1/r) plus one, clamped to 3..6: r = 0.0004 gives log10(2500) ≈ 3.4,
   // so 4 digits, while any r ≥ 1, or a negative r (the log gives NaN, cast to 0), ends at 3.
   int precision = (int)(Math.log(1/r)/Math.log(10))+1;
   if(precision<3) precision=3;
   if(precision>6) precision=6;
   nf.setMaximumFractionDigits(precision);
   String str=nf.format(r);
   return str;
 }

public double g1()
{
  return 4*a*Math.pow(x1+b,3);
}
  public double g2()
{
  return 4*c*Math.pow(x2+d,3);
}
  public double gNorm() {
  double g1=g1(), g2=g2() ; return Math.sqrt(g1*g1+g2*g2);
}

public double[][] h(){
  double[][]m = new double[2][2];
  m[0][0] = 12*a*(x1+b)*(x1+b);
  m[0][1] = 0;
  m[1][0] = 0;
  m[1][1] = 12*c*(x2+d)*(x2+d);
  return m;
}

public double[][] h_1(){
  double[][]m = new double[2][2];
  // mu is 1/det(h), so each diagonal entry of the inverse reduces to 1 over h's entry at the same
  // position; a, c, x1+b and x2+d must all be nonzero for mu to be finite.
  double mu = 1/(144*a*c*(x1+b)*(x1+b)*(x2+d)*(x2+d)); 
  m[0][0] = mu*12*c*(x2+d)*(x2+d);
  m[0][1] = 0;
  m[1][0] = 0;
  m[1][1] = mu*12*a*(x1+b)*(x1+b);
  return m;
}

public double d1(){
  // Because h_1 is diagonal this is -g1/h00 = -(x1+b)/3; with a = 1, b = 0, x1 = 3, g1 = 108 and
  // h00 = 108, so d1 = -1.
  double[][]h_1 = h_1(); return-(h_1[0][0]*g1()+h_1[0][1]*g2());
}
  public double d2(){
  double[][]h_1 = h_1(); return -(h_1[1][0]*g1()+h_1[1][1]*g2());
}

  public double x1New(){
  // Each call reruns the whole search in t(), resetting s and TPanel.body; dxNorm and dFuncNorm
  // call both x1New and x2New, so they search twice.
  return x1+t()*d1();
}
  public double x2New(){
  return x2+t()*d2();
}
  public double dxNorm(){//вычисляет длину вектора ∆х
  double dx1 = x1New()-x1, dx2 = x2New()-x2;
  return Math.sqrt(dx1*dx1+dx2*dx2);
}
  public double dFuncNorm(){//вычисляет норму приращения значения ЦФ
  return Math.abs(func(x1New(),x2New())-func());
}

  public double func()
{
  return a*Math.pow(x1+b, 4)+c*Math.pow(x2+d, 4);
}
  public double func(double x1, double x2)
{
  return a*Math.pow(x1+b, 4)+c*Math.pow(x2+d, 4);
}
 public double phi(double t)
{
  return func(x1+t*d1(), x2+t*d2());
}

public double t()
{
    s="";
    double tk, ak, bk, l=0.01, tau=(Math.sqrt(5)-1)/2, deltak, yk, zk;
    int k=0;
    s+="Пусть τ = 0,618n{}";
ak=0; bk=100;
s+="Полагаем k = 0; a_{0} = 0, b_{0} = "+bk+".n{}";
// With ak = 0, ak + tau*bk equals ak + tau*deltak, so the first points are y = 38.2 and z = 61.8.
deltak=(bk-ak);  yk=(bk-tau*deltak);   zk=(ak+tau*bk);
s+="Δ_{"+k+"} = b_{"+k+"} - a_{"+k+"} = "+normalize(deltak)+", n{}y_{"+k+"} = b_{"+k+"} - τΔ_{"+k+"} = "
    +normalize(yk)+", n{}z_{"+k+"} = a_{"+k+"} + τΔ_{"+k+"} = "+
    normalize(zk)+"n{}";
while(true)
{
s+="--------------------------------------------------------------- Шаг № "+k+"n{}";
s+="a_{"+k+"} = "+normalize(ak)+", b_{"+k+"} = "+normalize(bk)+".n{}";
s+="z_{"+k+"} = "+normalize(zk)+"n{}";
s+="y_{"+k+"} = "+normalize(yk)+"n{}";
s+="Δ_{"+k+"} = "+normalize(deltak)+"n{}";
  // Each step multiplies deltak by tau, so the width after k steps is 100·0.618^k; this first
  // drops to 0.01 or below at k = 20 (about 0.0066), and the midpoint is returned.
  if(deltak<=l)
  {
    tk = (ak+bk)/2;    TPanel.body=s;
    return tk;
  }
  // Dropping [z, b] or [a, y] keeps the minimum only if phi is unimodal on [0, 100]; the kept
  // interior point is reused because tau² = 1 - tau puts it exactly at the new a + tau·Δ.
  if(phi(yk)<phi(zk))
  {
    bk=zk; zk=yk; deltak=(bk-ak); yk=(bk-tau*deltak);
    k++;
  }
  else
  {
    ak=yk; yk=zk; deltak=(bk-ak); zk=(ak+tau*deltak);
    k++;
  }
}
}

    public String  tStr() { return normalize(t()); }
    public String  gradientStr() {  String bs, ds;
        // A positive b prints as " + b"; otherwise the sign moves out of the number, so b = -2.5
        // prints " - 2.5".
        if(b>0) bs=" + "+b; else bs=" - "+(-b);
        if(d>0) ds=" + "+d; else ds=" - "+(-d);
        return "#{"+(4*a)+"(x_{1}"+bs+")^{3}}{"+(4*c)+"(x_{2}"+ds+")^{3}}";
    }
    public String  g1Str() { return normalize(g1()); }
    public String  g2Str() { return normalize(g2()); }
    public String  gNormStr() { return normalize(gNorm()); }
    public String  gesseStr() {  String bs, ds;
        if(b>0) bs=" + "+b; else bs=" - "+(-b);
        if(d>0) ds=" + "+d; else ds=" - "+(-d);
        return "#{"+(12*a)+"(x_{1}"+bs+")^{2}}{0}{0}{"+(12*c)+"(x_{2}"+ds+")^{2}}";
    }
    public String  hStr() { double[][] m=h(); 
    return "#{"+normalize(m[0][0])+"}{"+normalize(m[0][1])+"}{"+
            normalize(m[1][0])+"}{"+normalize(m[1][1])+"}";}
    public String  h_1Str() { double[][] m=h_1(); 
    return "#{"+normalize(m[0][0])+"}{"+normalize(m[0][1])+"}{"+
            normalize(m[1][0])+"}{"+normalize(m[1][1])+"}";}
    public String d1Str()
{
    return normalize(d1());
}
    public String d2Str()
{
    return normalize(d2());
}
    public String x1NewStr() {return normalize(x1New());}
    public String x2NewStr() {return normalize(x2New());}
    public String x1Str() {return normalize(x1);}
    public String x2Str() {return normalize(x2);}
    public String eps1Str() {return normalize(eps1);}
    public String eps2Str() {return normalize(eps2);}
    public String dxNormStr() {return normalize(dxNorm());}
    public String dFuncNormStr() {return normalize(dFuncNorm());}
    public String funcStr() {return normalize(func());}

}
