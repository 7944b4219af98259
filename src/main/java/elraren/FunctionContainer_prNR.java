/*
 * Declares the same two-double func signature as FunctionContainer, as a separate type.
 */
package elraren;

public interface FunctionContainer_prNR {
	  public double func(double x, double y);
	}
