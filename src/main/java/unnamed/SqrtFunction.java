/*
 * Square root as a named unary function that throws on negative input instead of returning NaN.
 */
package unnamed;

public final class SqrtFunction extends UnaryFunction {
  public SqrtFunction() {
    super("sqrt", "Racine carr\u00E9e");
  }

  @Override
  public final double compute(double value, double unused) throws EvaluationException {
    // Negative zero and NaN pass this check.
    if (value < 0) {
      throw new EvaluationException(getSymbol(), value);
    }
    return Math.sqrt(value);
  }
}
