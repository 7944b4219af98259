package test_nr;

import java.awt.Color;
import java.util.function.DoubleBinaryOperator;

/** The shared level lines, drawn for this package's FunctionContainer_test_nr. */
class LevelLines_test_nr extends common.LevelLines {
  static void init(FunctionContainer_test_nr f, int xOff, int yOff, int xLen, int yLen, double scale, int xCen,
      int yCen, Color c) {
    init((DoubleBinaryOperator) f::func, xOff, yOff, xLen, yLen, scale, xCen, yCen, c);
  }
}
