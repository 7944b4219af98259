package peldedor;

import java.awt.Color;
import java.util.function.DoubleBinaryOperator;

/** The shared level lines, drawn for this package's FunctionContainer. */
class LevelLines extends common.LevelLines {
  static void init(FunctionContainer f, int xOff, int yOff, int xLen, int yLen, double scale, int xCen,
      int yCen, Color c) {
    init((DoubleBinaryOperator) f::func, xOff, yOff, xLen, yLen, scale, xCen, yCen, c);
  }
}
