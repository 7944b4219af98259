package solvito;

/**
 * Implementations supply the function of two variables that the method works on.
 */
public interface FunctionContainer{
	/** Функция двух переменных */
	public double func(double x1,double x2);
}
