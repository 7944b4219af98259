/*
 * Contract for one function mapping two double arguments to a double.
 */
package torsanix;

public interface FunctionContainer
{
  public double func(double x, double y);
}
