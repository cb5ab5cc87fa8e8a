package unnamed;

/**
 * This is a classical sinus function.
 */
public final class SinFunction extends UnaryFunction {

  public SinFunction() {
    super("sin", "Sinus");
  }

  @Override
  public final double compute(double value, double unused) {
    return Math.sin(value);
  }

}
