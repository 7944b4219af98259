package test_nr;

/**
 * Implemented by QuadFunc_test_nr, which returns the sum of absolute terms per coordinate.
 */
public interface FunctionContainer_test_nr {
  /** Возвращает значение функции в точке (x, y) */
  public double func(double x, double y);
}
