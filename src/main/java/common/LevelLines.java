package common;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Shape;
import java.util.function.DoubleBinaryOperator;

/**
 * Draws level lines of a function of two variables on a plot: a point (x1, x2) is at pixel
 * (xOff + xCen + scale*x1, yOff + yCen - scale*x2). The line through a point is traced on a grid
 * of function values cached by init (marching squares). Each package reaches it through its own
 * subclass, which hands over its function.
 */
public class LevelLines {
  static final int CELL = 2;

  private static DoubleBinaryOperator f;
  private static int xOff, yOff, xLen, yLen, xCen, yCen;
  private static double scale;
  private static Color color;
  private static double[][] grid;
  private static Graphics g;

  public static void init(DoubleBinaryOperator function, int xOff, int yOff, int xLen, int yLen,
      double scale, int xCen, int yCen, Color c) {
    f = function;
    LevelLines.xOff = xOff;
    LevelLines.yOff = yOff;
    LevelLines.xLen = xLen;
    LevelLines.yLen = yLen;
    LevelLines.scale = scale;
    LevelLines.xCen = xCen;
    LevelLines.yCen = yCen;
    color = c;
    grid = new double[xLen / CELL + 2][yLen / CELL + 2];
    for (int i = 0; i < grid.length; i++)
      for (int j = 0; j < grid[i].length; j++)
        grid[i][j] = f.applyAsDouble((i * CELL - xCen) / scale, (yCen - j * CELL) / scale);
  }

  public static void setGraphics(Graphics graphics) {
    g = graphics;
  }

  /** Draws the line {f = f(x1, x2)} within the plot rectangle, leaving g's colour at c. */
  public static void drawLevelLine(double x1, double x2) {
    if (g == null || grid == null)
      return;
    double level = f.applyAsDouble(x1, x2);
    g.setColor(color);
    Shape clip = g.getClip();
    g.clipRect(xOff, yOff, xLen, yLen);
    for (int i = 0; i + 1 < grid.length; i++)
      for (int j = 0; j + 1 < grid[i].length; j++)
        cell(i, j, level);
    g.setClip(clip);
  }

  /** The part of the line in the cell with corners (i, j) and (i+1, j+1). */
  private static void cell(int i, int j, double level) {
    double[] v = {grid[i][j], grid[i + 1][j], grid[i + 1][j + 1], grid[i][j + 1]};
    int[] cx = {0, CELL, CELL, 0};
    int[] cy = {0, 0, CELL, CELL};
    int[] px = new int[4];
    int[] py = new int[4];
    int n = 0;
    for (int e = 0; e < 4; e++) {
      double a = v[e] - level, b = v[(e + 1) % 4] - level;
      if ((a < 0) != (b < 0)) {
        double t = a / (a - b);
        px[n] = xOff + i * CELL + (int) Math.round(cx[e] + t * (cx[(e + 1) % 4] - cx[e]));
        py[n] = yOff + j * CELL + (int) Math.round(cy[e] + t * (cy[(e + 1) % 4] - cy[e]));
        n++;
      }
    }
    for (int k = 0; k + 1 < n; k += 2)
      g.drawLine(px[k], py[k], px[k + 1], py[k + 1]);
  }
}
