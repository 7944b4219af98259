/*
 * Same func(x, n) signature as FunctionContainer, but a separate type, so the two cannot be used
 * in place of each other.
 */
package belroro;

public interface FunctionContainer_upr {
  public double func(double x, double n);
}
