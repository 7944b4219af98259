/*
 * Declares one real function of two variables, which QuadFunc implements.
 */
package peldedor;

public interface FunctionContainer
{
  public double func(double x1, double x2);
}
