/*
 * Abstracts a function of two real variables, evaluated at a given point (x1, x2).
 */
package obnolin;

public interface FunctionContainer_un {
  public double func(double x1, double x2);
}
