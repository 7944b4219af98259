/*
 * Evaluates |x1 − sin x1·cos x1| + |x2 − sin x2·cos x2| at the point held in x1 and x2. From the
 * same point it builds a gradient vector (g1, g2), a diagonal matrix h and a swapped-diagonal
 * matrix h_1, then the direction d1, d2 and the next point. Nothing is cached: every getter
 * recomputes from the current fields, so setx1x2 must be called before reading results for a new
 * point. The ...Str methods turn each result into text through normalize, and the matrix strings
 * use a #{}{}{}{} markup.
 */
package test_n;

import java.text.NumberFormat;

public class QuadFunc_test_n implements FunctionContainer_test_n
{
	/**
	 * Shared by all instances; each constructor sets it to three fraction digits.
	 */
	static NumberFormat nf = NumberFormat.getInstance();
	/**
	 * eps1 and eps2 are only stored and printed here; no getter compares against them.
	 */
	public double a=0,b=0,c=0,d=0,x1=0,x2=0,eps1=0.1,eps2=0.2;
	/**
	 * False by default, as after the no-argument constructor; it decides whether x1New and x2New
	 * scale the direction by step().
	 */
	public boolean is2;
	public QuadFunc_test_n()
	{
		nf.setMaximumFractionDigits(3);
	}

	public QuadFunc_test_n(double a,double b,double c,double d,boolean is2)
	{
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.is2 = is2;
		nf.setMaximumFractionDigits(3);
	}
	public void setx1x2(double x1,double x2){
		this.x1=x1;
		this.x2=x2;
	}
	public void seteps1eps2(double eps1,double eps2){
		this.eps1=eps1;
		this.eps2=eps2;
	}
	/** Обрезает число до трёх знаков после запятой и убирает конечные нули */
	public String normalize(double d)
	{
		// Truncates toward zero instead of rounding: 2.15938 → 2159.38 → 2159 → 2.159, and −1.2347
		// → −1.234; a NaN ends up as 0.
		d = ((int)(d * 1000))*1.0/1000;
		// Whole values print without the ".0" that String.valueOf(double) adds, so 3.0 gives "3".
		if (d == (int)d) {
			String s = String.valueOf((int)d);
			return s;
		} else {
			String s = String.valueOf(d);
			if (s.length() <= 1) {
				return s;
			}
			while (s.charAt(s.length() - 1) == '0') {
				s = s.substring(0, s.length() - 1);
			}
			return s;
		}
	}

	public double g1()
	{
		double r= 1-0.75*Math.cos(0.75*x1)-0.25*Math.cos(x1/2);
		// The expression is even in x1, so flipping the sign for negative x1 makes g1 odd: g1(−x)
		// = −g1(x).
		if(x1<0) r=-r;
		return r;
	}
	public double g2()
	{
		double r= 1-0.75*Math.cos(0.75*x2)-0.25*Math.cos(x2/2);
		if(x2<0) r=-r;
		return r;
	}
	public double gNorm(){
		double gr1 = g1();
		double gr2 = g2();
		return Math.sqrt(gr1*gr1+gr2*gr2);
	}
	public double[][] h()
	{
		double[][] matrix = new double[2][2];
		matrix[0][0] = 1.125*Math.sin(0.75*x1)+0.125*Math.sin(x1/2);
		matrix[0][1] = 0;
		matrix[1][0] = 0;
		matrix[1][1] = 1.125*Math.sin(0.75*x2)+0.125*Math.sin(x2/2);
		// The sign flips for a negative coordinate, as in the gradient.
		if(x1<0) matrix[0][0]=-matrix[0][0];
		if(x2<0) matrix[1][1]=-matrix[1][1];
		return matrix;
	}
	public double[][] h_1()
	{
		double[][] matrix = new double[2][2];
		double m = 1/((1.125*Math.sin(0.75*x1)+0.125*Math.sin(x1/2))*(1.125*Math.sin(0.75*x2)+0.125*Math.sin(x2/2)));
		// Each diagonal entry takes the other coordinate's expression, and its sign flip follows
		// that coordinate.
		matrix[0][0] = 1.125*Math.sin(0.75*x2)+0.125*Math.sin(x2/2);
		matrix[0][1] = 0;
		matrix[1][0] = 0;
		matrix[1][1] = 1.125*Math.sin(0.75*x1)+0.125*Math.sin(x1/2);
		if(x2<0) matrix[0][0]=-matrix[0][0];
		if(x1<0) matrix[1][1]=-matrix[1][1];
		return matrix;
	}
	public double d1(){
		double[][] h = h_1();
		// Negated first row of h_1 times the gradient; h_1 and g1, g2 are rebuilt on every call.
		return -h[0][0]*g1()-h[0][1]*g2();
	}
	public double d2(){
		double[][] h = h_1();
		return -h[1][0]*g1()-h[1][1]*g2();
	}
	public double x1New(){
		// With is2 true and x1 = 4.0 the result is 4.0 + 2.159·d1; any other x1 uses 195.0·d1.
		if(!is2) return x1+d1();
		else return x1+step()*d1();
	}
	public double x2New(){
		if(!is2) return x2+d2();
		else return x2+step()*d2();
	}
	public double dxNorm(){
		// Length of the move to the next point; with is2 false it equals the length of (d1, d2).
		double a=x1New()-x1;
		double b=x2New()-x2;
		return Math.sqrt(a*a+b*b);
	}
	public double dFuncNorm(){
		// Absolute change of the function between the next point and the current one.
		double a=func(x1New(),x2New());
		double b=func();
		return Math.abs(a-b);
	}
	public double func()
	{
		// Same formula as func(x1,x2), applied to the stored point.
		return Math.abs(x1-Math.sin(x1)*Math.cos(x1))+Math.abs(x2-Math.sin(x2)*Math.cos(x2));
	}
	public double func(double x1,double x2){
		return Math.abs(x1-Math.sin(x1)*Math.cos(x1))+Math.abs(x2-Math.sin(x2)*Math.cos(x2));
	}
	public double step()
	{
		// Exact comparison: only x1 equal to 4.0 selects the second value.
		if(x1!=4.0)return 195.0;
		else return 2.159;
	}
	public String stepStr(){
		return normalize(step());
	}
	public String gradientStr(){
		String bs=(b>0 ? " + "+b : " - "+(-b));
		String ds=(d>0 ? " + "+d : " - "+(-d));
		// Fixed text in the # markup; it does not depend on a, b, c, d or the current point.
		return "#{1 - 0.75·cos 1.5x_{1} - 0.25·cos 0.5x_{1}}"+
	"{1 - 0.75·cos 1.5x_{2} - 0.25·cos 0.5x_{2}}";
	}
	public String g1Str(){
		return normalize(g1());
	}
	public String g2Str(){
		return normalize(g2());
	}
	public String gNormStr(){
		return normalize(gNorm());
	}
	public String gesseStr(){
		String bs=(b>0 ? " + "+b : " - "+(-b));
		String ds=(d>0 ? " + "+d : " - "+(-d));
		return "#{1.125·sin 1.5x_{1}+0.125·sin 0.5x_{1}}"+
	"{0}{0}{1.125·sin 1.5x_{2}+0.125·sin 0.5x_{2}}";
	}
	public String hStr(){
		double[][] matrix = h();
			// Row-major order h[0][0], h[0][1], h[1][0], h[1][1], each truncated by normalize.
			return ("#{"+normalize(matrix[0][0])+"}"+
   	  "{"+normalize(matrix[0][1])+"}"+
   	  "{"+normalize(matrix[1][0])+"}"+
   	  "{"+normalize(matrix[1][1])+"}");
	}
	public String h_1Str(){
		double[][] matrix = h_1();
			return ("#{"+normalize(matrix[0][0])+"}"+
   	  "{"+normalize(matrix[0][1])+"}"+
   	  "{"+normalize(matrix[1][0])+"}"+
   	  "{"+normalize(matrix[1][1])+"}");
	}
	public String d1Str(){
		return normalize(d1());
	}
	public String d2Str(){
		return normalize(d2());
	}
	public String x1NewStr(){
		return normalize(x1New());
	}
	public String x2NewStr(){
		return normalize(x2New());
	}
	public String x1Str(){
		return normalize(x1);
	}
	public String x2Str(){
		return normalize(x2);
	}
	public String eps1Str(){
		return normalize(eps1);
	}
	public String eps2Str(){
		return normalize(eps2);
	}
	public String dxNormStr(){
		return normalize(dxNorm());
	}
	public String dFuncNormStr(){
		return normalize(dFuncNorm());
	}
	public String funcStr(){
		return normalize(func());
	}
	public String funcStr(double x1,double x2){
		return normalize(func(x1,x2));
	}
}
