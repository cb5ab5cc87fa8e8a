/*
 * Tangent as a named unary function, taking its argument in radians as Math.tan does.
 */
package unnamed;

/**
 * This is the tangens function.
 */
public final class TanFunction extends UnaryFunction {

  public TanFunction() {
    super("tan", "Tangente");
  }

  @Override
  public final double compute(double value, double unused) throws EvaluationException {
    try {
      // Near odd multiples of pi/2 the result is a large finite value.
      return Math.tan(value);
    } catch (ArithmeticException e) {
      // The error carries the symbol and argument.
      throw new EvaluationException(getSymbol(), value);
    }
  }
}
