/*
 * Contract for a real-valued function of two double arguments.
 */
package melnotro;

public interface FunctionContainer_prN
{
  public double func(double x1, double x2);
}
