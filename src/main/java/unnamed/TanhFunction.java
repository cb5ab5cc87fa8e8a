/*
 * Hyperbolic tangent as a named unary function, defined for every input without throwing.
 */
package unnamed;

public final class TanhFunction extends UnaryFunction {
  static {
    new TanhFunction();
  }

  public TanhFunction() {
    super("tanh", "Tangente hyperbolique");
  }

  @Override
  public final double compute(double value, double unused) {
    return Math.tanh(value);
  }
}
