package elraren;

/** f = a(x1 + b)^4 + c(x2 + d)^4 with the Newton-Raphson step, as belroro has it. */
public class QuadFunc extends belroro.QuadFunc implements FunctionContainer {
  public QuadFunc(double a, double b, double c, double d) {
    super(a, b, c, d);
  }
}
