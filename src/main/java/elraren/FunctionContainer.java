/*
 * Declares a single func mapping two double arguments to a double.
 */
package elraren;

public interface FunctionContainer {

  public double func(double x, double y);
}
