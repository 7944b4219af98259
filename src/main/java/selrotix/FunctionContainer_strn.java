package selrotix;

/**
 * Implementations supply the function of two variables that the method works on.
 */
public interface FunctionContainer_strn{
	/** Функция двух переменных */
	public double func(double x1,double x2);
}
