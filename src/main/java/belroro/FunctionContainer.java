/*
 * Single-method contract that maps an argument x and a parameter n to a double.
 */
package belroro;

public interface FunctionContainer {
  public double func(double x, double n);
}
