package unnamed;

/**
 * This is the hyperbolic sinus function.
 */
public final class SinhFunction extends UnaryFunction {
  public SinhFunction() {
    super("sinh", "Sinus hyperbolique");
  }

  @Override
  public final double compute(double value, double unused) {
    return Math.sinh(value);
  }
}
