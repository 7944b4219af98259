/*
 * Evaluates the test function f(x1,x2) = |x1 − sin x1·cos x1| + |x2 − sin x2·cos x2| at a stored
 * point, along with a sign-adjusted gradient, a diagonal Hessian-style matrix and one Newton-type
 * step from that point. The caller sets the point with setx1x2 and then reads the results. Every
 * derived method recomputes its value from the x1, x2 and is2 fields on each call, so all results
 * reflect the last setx1x2. The *Str methods pass the numbers through normalize to produce
 * truncated text. gradientStr and gesseStr return fixed formula templates instead.
 */
package test_nr;

import java.text.NumberFormat;

/**
 * Представляет тестовую функцию двух переменных.
 */
public class QuadFunc_test_nr implements FunctionContainer_test_nr {

	/**
	 * This field is static, so each constructor call sets the maximum fraction digits on the one
	 * formatter that all instances share.
	 */
	static NumberFormat nf = NumberFormat.getInstance();

	/** Параметры функции */
	public double a = 0, b = 0, c = 0, d = 0;
	/** Значения х<sub>1</sub> и х<sub>2</sub> */
	public double x1 = 0, x2 = 0;
        /**
         * These are tolerances that default to 0.1 and 0.2; seteps1eps2 replaces them, and eps1Str
         * and eps2Str format them.
         */
        public double eps1 = 0.1;
        public double eps2 = 0.2;
        /**
         * When this is false, x1New and x2New take the full step x + d; when it is true, they
         * scale d by step().
         */
        public boolean is2;

	public QuadFunc_test_nr() {
		this.nf.setMaximumFractionDigits(3);
	}

	public QuadFunc_test_nr(double a, double b, double c, double d, boolean is2) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.is2 = is2;
		this.nf.setMaximumFractionDigits(3);
	}

	/**
	 * This sets the point that g1, g2, h, h_1, d1, d2, the new point and both norms are computed
	 * from; it defaults to (0,0).
	 */
	public void setx1x2(double x1, double x2) {
		this.x1 = x1;
		this.x2 = x2;
	}

        public void seteps1eps2(double eps1, double eps2) {
                this.eps1 = eps1;
                this.eps2 = eps2;
        }

	/** Представляет дробь аккуратно. */
	public String normalize(double d) {
		String s;
		// The value is truncated toward zero to three decimals by an int cast: 2.71828 becomes
		// 2718 and then 2.718, and -1.23456 becomes -1.234. Beyond about ±2147483.647 the cast
		// saturates, and NaN becomes 0.
		d = ((int)(d*1000))*1.0/1000;
		// A whole value prints without a fraction, so 5.0 gives "5", and anything smaller in
		// magnitude than 0.001 gives "0".
		if ( d == (int)d ) {
			s = String.valueOf((int)d);
			return s;
		} else {
			s = String.valueOf(d);
		}
		if ( s.length() <= 1 ) {
			return s;
		}
		// This strips trailing zero characters from the decimal text.
		while ( s.charAt(s.length()-1) == '0' ) {
			s = s.substring(0, s.length()-1);
		}
		return s;
	}

	/** Возвращает значение g X1. */
	public double g1() {
		// At x1 = 4 this gives 1 + 0.742 + 0.104 ≈ 1.847. The expression is even in x1, so the
		// sign flip below makes g1 odd: g1 at −4 is ≈ −1.847, and at 0 it is 0.
		double r =  1 - 0.75*Math.cos(0.75*x1)-0.25*Math.cos(x1/2);
		if (x1<0) r=-r;
		return r;
	}

	/** Возвращает значение g X2. */
	public double g2() {
		double r =  1 - 0.75*Math.cos(0.75*x2)-0.25*Math.cos(x2/2);
		// The sign flips for negative x2, keeping the result odd in x2.
		if (x2<0) r=-r;
		return r;
	}

	/** Возвращает норму градиента. */
	public double gNorm() {
		double gr1 = g1();
		double gr2 = g2();
		// This is the Euclidean length of (g1, g2); for example, components 3 and 4 give 5.
		return Math.sqrt( gr1*gr1 + gr2*gr2 );
	}

	/** Возвращает значение матрицы Hessa. */
	public double[][] h() {
		// The matrix is diagonal: each diagonal entry depends only on its own coordinate, and the
		// off-diagonal entries stay zero. At (0,0) both sines are 0, so the whole matrix is zero.
		double[][] matrix=new double[2][2];
		matrix[0][0] = 1.125*Math.sin(0.75*x1)+0.125*Math.sin(x1/2);
		matrix[0][1] = 0.0;
		matrix[1][0] = 0.0;
		matrix[1][1] = 1.125*Math.sin(0.75*x2)+0.125*Math.sin(x2/2);
		// The sign flips for a negative coordinate, as in the gradient.
		if (x1<0) matrix[0][0]=-matrix[0][0];
		if (x2<0) matrix[1][1]=-matrix[1][1];
		return matrix;
	}

	/** Возвращает обратную матрицу Hessa без множителя m. */
	public double[][] h_1() {
		// Each diagonal entry is the other coordinate's entry of h(), which is the adjugate of a
		// diagonal matrix. Each sign flip follows the coordinate that its entry is computed from.
		double[][] matrix=new double[2][2];
		double m= 1/((1.125*Math.sin(0.75*x1)+0.125*Math.sin(x1/2))*(1.125*Math.sin(0.75*x2)+0.125*Math.sin(x2/2)));
                matrix[0][0] = 1.125*Math.sin(0.75*x2)+0.125*Math.sin(x2/2);
		matrix[0][1] = 0.0;
		matrix[1][0] = 0.0;
		matrix[1][1] = 1.125*Math.sin(0.75*x1)+0.125*Math.sin(x1/2);
		if (x2<0) matrix[0][0]=-matrix[0][0];
		if (x1<0) matrix[1][1]=-matrix[1][1];
		return matrix;
	}

	/** Возвращает первый компонент d. */
	public double d1() {
		double[][] h = h_1();
		// Because h_1's off-diagonal entries are zero, this reduces to −h_1[0][0]·g1; at (0,0)
		// both factors are 0, so d1 is 0.
		return -h[0][0]*g1() -h[0][1]*g2();
	}

	/** Возвращает второй компонент d. */
	public double d2() {
		double[][] h = h_1();
		// Likewise this reduces to −h_1[1][1]·g2.
		return -h[1][0]*g1() -h[1][1]*g2();
	}

	/**
	 * This recomputes d1, and step() when is2 is true, on every call; at (0,0) the new coordinate
	 * stays 0.
	 */
	public double x1New() {
                if (!(is2))
		 return x1 + d1();
                else
                 return x1 + step()*d1();
	}

	public double x2New() {
                if (!(is2))
                 return x2 + d2();
                else
		 return x2 + step()*d2();
	}

	/** Возвращает норму изменения x. */
	public double dxNorm() {
		// The local variables a and b shadow the function-parameter fields; this is the Euclidean
		// length of the step from the current point.
		double a = x1New() - x1;
		double b = x2New() - x2;
		return Math.sqrt( a*a + b*b );
	}

	/** Возвращает норму изменения f(x). */
        public double dFuncNorm() {
		// This is the absolute change in f between the new point and the current point; it
		// recomputes both new coordinates.
		double a = func(x1New(), x2New());
		double b = func();
		return Math.abs(a-b);
	}

	/** Возвращает f(x) в (x1, x2). */
        public double func() {
                // Each coordinate contributes |x − sin x·cos x|, so f is at least 0 and equals 0
                // at (0,0).
                double f1=x1-Math.sin(x1)*Math.cos(x1);
                double f2=x2-Math.sin(x2)*Math.cos(x2);
		return Math.abs(f1)+Math.abs(f2);
	}

	/** Возвращает f(x) заданной точке. */
        public double func(double x1, double x2) {
		double f1=x1-Math.sin(x1)*Math.cos(x1);
                double f2=x2-Math.sin(x2)*Math.cos(x2);
		return Math.abs(f1)+Math.abs(f2);
	}

	/** Возвращает величину шага. */
	public double step() {
                // The value is chosen by exact double equality, so only x1 equal to exactly 4
                // gives 2.159; any other x1, including 4.0001, gives 195.
                if (x1!=4)
                  return 195;
                else
                  return 2.159;
        }

	public String stepStr() {
		return normalize(step());
	}

	public String gradientStr() {
		String bs = (b > 0 ? " + " + b : " - " + (-b));
		String ds = (d > 0 ? " + " + d : " - " + (-d));
		// This returns a fixed two-cell formula that does not depend on the point, written in the
		// #{…}{…} cell layout that hStr fills with numbers.
		return "#{1 - 0.75·cos 1.5x_{1}"+" - 0.25·cos 0.5x_{1}}{"+"1 - 0.75·cos 1.5x_{2} - 0.25·cos 0.5x_{2}}";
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
		String bs = (b > 0 ? " + " + b : " - " + (-b));
		String ds = (d > 0 ? " + " + d : " - " + (-d));
		// This is a fixed four-cell formula, in the same row-major layout that hStr uses.
		return "#{1.125·sin 1.5x_{1}+0.125·sin 0.5x_{1}}{0}{0}{1.125·sin 1.5x_{2}+0.125·sin 0.5x_{2}}";
	}

	public String hStr() {
		double[][] matrix = h();
		// The cells are in row-major order, [0][0], [0][1], [1][0], [1][1], and each is truncated
		// by normalize.
		return "#{"+normalize(matrix[0][0])+"}{"+
		                 normalize(matrix[0][1])+"}{"+
		                 normalize(matrix[1][0])+"}{"+
		                 normalize(matrix[1][1])+"}";
	}

	public String h_1Str() {
		double[][] matrix = h_1();
		return "#{"+normalize(matrix[0][0])+"}{"+
		                 normalize(matrix[0][1])+"}{"+
		                 normalize(matrix[1][0])+"}{"+
		                 normalize(matrix[1][1])+"}";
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

	/**
	 * This formats f at any given point without changing the stored x1 and x2.
	 */
	public String funcStr(double x1, double x2) {
		return normalize(func(x1, x2));
	}

}
