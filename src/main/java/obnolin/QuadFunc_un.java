/*
 * Computes a Newton step for f = a(x1+b)^4 + c(x2+d)^4 from the point set by setx1x2, and formats
 * each intermediate as text. The gradient g1, g2 and the inverse diagonal Hessian h_1 give the
 * direction d1, d2. That direction yields the new point, the step length dxNorm and the change in
 * f, dFuncNorm. Every calc method rereads the fields, so update x1 and x2 before each iteration.
 */
package obnolin;

import java.text.NumberFormat;

public class QuadFunc_un implements FunctionContainer_un {
  /**
   * Shared by all instances; each constructor sets it to three fraction digits.
   */
  static NumberFormat nf = NumberFormat.getInstance();
  public double
      a = 0, b = 0, c = 0, d = 0, x1 = 0.00, x2 = 0.00
      , eps1 = 0.01, eps2 = 0.001;
      
  public QuadFunc_un() {
    nf.setMaximumFractionDigits(3);
  }
  
  public QuadFunc_un(double a, double b, double c, double d){
    this.a = a; this.b = b; this.c = c; this.d = d;
    nf.setMaximumFractionDigits(3);
  }
  
  public void setx1x2(double x1, double x2) {
    this.x1 = x1; this.x2 = x2;
  }
  
  public void seteps1eps2(double eps1, double eps2) {
    this.eps1 = eps1; this.eps2 = eps2;
  }
  
  /**
   * Truncates toward zero to three decimals, so 1.23456 gives 1.234 and -1.2399 gives -1.239.
   * Intermediates are truncated too, so rounding errors build up across dependent results.
   */
  public double normalizeD(double d) {
    return ((long)(d*1000))*1.0/1000;
  }
  
  public String normalize(double d) {
    d = normalizeD(d);
    // A whole value prints with no decimal part, so 2.0 gives "2"; otherwise trailing zeros are
    // stripped from the text.
    if(d==(int)d)
      return String.valueOf((int)d);
    
    String s = String.valueOf(d);
    
    if(s.length()<=1)
      return s;
    while(s.charAt(s.length()-1)=='0')
      s=s.substring(0, s.length()-1);
    return s;
  }
  
  //--- calc methods: ---
  
  public double g1(){
    return normalizeD(4*a*Math.pow(x1+b, 3));
  }
  
  public double g2(){
    return normalizeD(4*c*Math.pow(x2+d, 3));
  }
  
  public double gNorm(){
    double gr1 = g1(),
           gr2 = g2();
    return normalizeD(Math.sqrt(gr1*gr1+gr2*gr2));
  }
  
  /**
   * Hessian of f; the two variables are separable, so the off-diagonal entries are zero.
   */
  public double[][] h(){
    double h[][] = new double[2][2];
    h[0][0] = normalizeD(12*a*(x1+b)*(x1+b));
    h[0][1] = 0;
    h[1][0] = 0;
    h[1][1] = normalizeD(12*c*(x2+d)*(x2+d));
    return h;
  }
  
  /**
   * Inverts the diagonal entry by entry without truncation; at x1 = -b, at x2 = -d or with a zero
   * coefficient, the division gives an infinite entry.
   */
  public double[][] h_1(){
    double h_1[][] = new double[2][2];
    h_1[0][0] = 1.0/(12*a*(x1+b)*(x1+b));
    h_1[0][1] = 0;
    h_1[1][0] = 0;
    h_1[1][1] = 1.0/(12*c*(x2+d)*(x2+d));
    return h_1;
  }
  
  /**
   * Newton direction -H^-1 g. With a=1, b=0, x1=1: g1=4 and h_1[0][0]=1/12, so d1 truncates to
   * -0.333 and x1New gives 0.667.
   */
  public double d1(){
    double h_1[][] = h_1();
    return normalizeD(-h_1[0][0]*g1()-h_1[0][1]*g2());
  }
  
  public double d2(){
    double h_1[][] = h_1();
    return normalizeD(-h_1[1][0]*g1()-h_1[1][1]*g2());
  }
  
  public double x1New(){
    return normalizeD(x1+d1());
  }
  
  public double x2New(){
    return normalizeD(x2+d2());
  }
  
  public double dxNorm(){
    double dx1=x1New()-x1,
           dx2=x2New()-x2;
    return normalizeD(Math.sqrt(dx1*dx1+dx2*dx2));
  }
  
  /**
   * Absolute change of f between the current point and the point reached by the Newton step.
   */
  public double dFuncNorm(){
    double fns = func(x1New(), x2New()),
           fs = func();
    return normalizeD(Math.abs(fns-fs));
  }
  
  public double func(){
    return a*Math.pow(x1+b, 4)+c*Math.pow(x2+d, 4);
  }
  
  public double func(double x1, double x2){
    return a*Math.pow(x1+b, 4)+c*Math.pow(x2+d, 4);
  }
  
  //--- string methods ---
  
  public String gradientStr() {
    String 
       sb = (b>0)? " + "+b : " - "+(-b),
       sd = (d>0)? " + "+d : " - "+(-d);
    return "#{"+(4*a)+"(x_{1}"+sb+")^{3}}{"+(4*c)+"(x_{2}"+sd+")^{3}}";
  }
  
  public String g1Str() {
    return normalize(g1());
  }
  
  public String g2Str() {
    return normalize(g2());
  }
  
  public String gNormStr() {
    return normalize(gNorm());
  }
  
  public String gesseStr() {
    String 
       sb = (b>0)? " + "+b : " - "+(-b),
       sd = (d>0)? " + "+d : " - "+(-d);
    return "#{"+(12*a)+"(x_{1}"+sb+")^{2}}{0}{0}{"+(12*c)+"(x_{2}"+sd+")^{2}}";
  }
  
  public String hStr() {
    double h[][] = h();
    return "#{"+normalize(h[0][0])+"}{"+normalize(h[0][1])+"}"+
           "{"+normalize(h[1][0])+"}{"+normalize(h[1][1])+"}";
  }
  
  public String h_1Str() {
    double h[][] = h_1();
    return "#{"+normalize(h[0][0])+"}{"+normalize(h[0][1])+"}"+
           "{"+normalize(h[1][0])+"}{"+normalize(h[1][1])+"}";
  }
  
  public String d1Str() {
    return normalize(d1());
  }
  
  public String d2Str() {
    return normalize(d2());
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
    return normalize(dFuncNorm());
  }
  
  public String funcStr() {
    return normalize(func());
  }
  
  
  
}
