/*
 * Contract for a real function of two arguments; QuadFuncs implements it.
 */
package cylafen;

public interface FunctionContainers {
  public double func(double x, double y);
}
