/*
 * Computes the same Newton step for the same function as QuadFunc, but the gradient, Hessian
 * entries, inverse, direction, new point and step length are each truncated to three decimals by
 * normalizeD before use, so later values are built from already truncated ones. Its fields and nf
 * hide the parent's, and it overrides every QuadFunc method to use its own copies. The search
 * trace goes to TPanel_upr.body instead of TPanel.body.
 */
package belroro;

import java.text.NumberFormat;

/*  Класс с целевой функцией F=a*(x1+b)^4+c*(x2+d)^4
    и всеми операциями
*/
public class QuadFunc_upr extends QuadFunc implements FunctionContainer_upr
{
  static NumberFormat nf = NumberFormat.getInstance();

  /**
   * These hide QuadFunc's fields of the same names, so code reading them through a QuadFunc-typed
   * reference sees the parent's copies, which these constructors leave at their defaults.
   */
  public double a=0, b=0, c=0, d=0, x1=0, x2=0,
  /* точность по иксу и точность по функции */  eps1=0.01, eps2=0.001;
  /* строка для вывода процесса определения t */  public String s="";

  public QuadFunc_upr()
  {
    nf.setMaximumFractionDigits(3);
  }

  public QuadFunc_upr(double a, double b, double c, double d)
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
  /**
   * This truncates toward zero to three decimals, not rounding: 1.2349 gives 1.234 and -1.2349
   * gives -1.234. Large values keep their magnitude, and NaN stays NaN.
   */
  public double normalizeD(double r)
  {  return (r*1000 < 0 ? Math.ceil(r*1000) : Math.floor(r*1000))/1000 ;   }

  /* усечение до трёх знаков после запятой без нулей в конце */
 public String normalize(double r)
 {  r=normalizeD(r);
   // Whole numbers print without a decimal part: 3.0 gives "3", while 1.23456 is first truncated
   // and gives "1.234".
   if(r==(int)r) { return String.valueOf((int)r); }
   String e = String.valueOf(r);
   if (e.length() <=1) return e;   
   while(e.charAt(e.length()-1)=='0') e=e.substring(0, e.length()-1);
   return e;
 }

public double g1()
{
  return normalizeD(4*a*Math.pow(x1+b,3));
}
  public double g2()
{
  return normalizeD(4*c*Math.pow(x2+d,3));
}
  public double gNorm() {
  double g1=g1(), g2=g2() ; return normalizeD(Math.sqrt(g1*g1+g2*g2));
}

public double[][] h(){
  double[][]m = new double[2][2];
  m[0][0] = normalizeD(12*a*(x1+b)*(x1+b));
  m[0][1] = 0;
  m[1][0] = 0;
  m[1][1] = normalizeD(12*c*(x2+d)*(x2+d));
  return m;
}

public double[][] h_1(){
  double[][]m = new double[2][2];
  double mu = 1/(144*a*c*(x1+b)*(x1+b)*(x2+d)*(x2+d)); 
  // Truncation here changes the step: for a = 1, b = 0, x1 = 3, 1/108 ≈ 0.00926 becomes 0.009, so
  // d1 comes out near -0.97 instead of the -1 that QuadFunc gives.
  m[0][0] = normalizeD(mu*12*c*(x2+d)*(x2+d));
  m[0][1] = 0;
  m[1][0] = 0;
  m[1][1] = normalizeD(mu*12*a*(x1+b)*(x1+b));
  return m;
}

public double d1(){
  double[][]h_1 = h_1(); return normalizeD(-(h_1[0][0]*g1()+h_1[0][1]*g2()));
}
  public double d2(){
  double[][]h_1 = h_1(); return normalizeD(-(h_1[1][0]*g1()+h_1[1][1]*g2()));
}

  public double x1New(){
  // Both t() and the product are truncated, and each call reruns the search, rewriting s and
  // TPanel_upr.body.
  return normalizeD(x1+t()*d1());
}
  public double x2New(){
  return normalizeD(x2+t()*d2());
}
  public double dxNorm(){//вычисляет длину вектора ∆х
  double dx1 = x1New()-x1, dx2 = x2New()-x2;
  // dxNorm and dFuncNorm are not truncated; they compare the truncated new point with the raw x1,
  // x2.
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
  // d1 and d2 are the truncated directions, so the search minimises F along that slightly altered
  // ray.
  return func(x1+t*d1(), x2+t*d2());
}

public double t()
{
    s="";
    double tk, ak, bk, l=0.01, tau=(Math.sqrt(5)-1)/2, deltak, yk, zk;
    int k=0;
    s+="Пусть t = 0,618n{}";
ak=0; bk=100;
s+="Полагаем k = 0; a_{0} = 0, b_{0} = "+bk+".n{}";
deltak=(bk-ak);  yk=(bk-tau*deltak);   zk=(ak+tau*bk);
s+="Δ_{"+k+"} = b_{"+k+"} - a_{"+k+"} = "+normalize(deltak)+", n{}y_{"+k+"} = b_{"+k+"} - tΔ_{"+k+"} = "
    +normalize(yk)+", n{}z_{"+k+"} = a_{"+k+"} + tΔ_{"+k+"} = "+
    normalize(zk)+"n{}";
while(true)
{
s+="--------------------------------------------------------------- Шаг № "+k+"n{}";
s+="a_{"+k+"} = "+normalize(ak)+", b_{"+k+"} = "+normalize(bk)+".n{}";
s+="z_{"+k+"} = "+normalize(zk)+"n{}";
s+="y_{"+k+"} = "+normalize(yk)+"n{}";
s+="Δ_{"+k+"} = "+normalize(deltak)+"n{}";
  if(deltak<=l)
  {
    tk = (ak+bk)/2;    TPanel_upr.body=s;
    // The loop ends at k = 20 as in QuadFunc; the midpoint is then truncated, so a midpoint of
    // 2.99837 returns 2.998.
    return normalizeD(tk);
  }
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
        if(b>0) bs=" + "+b; else bs=" - "+(-b);
        if(d>0) ds=" + "+d; else ds=" - "+(-d);
        // The coefficients are concatenated as raw doubles rather than passed through normalize,
        // so a = 1 shows as "4.0".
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
    /**
     * The same four entries in row order as gesseStr, with numbers at the current point instead of
     * symbols.
     */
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
