/*
 * Subtraction operator for the expression parser, registered under the symbol "-".
 */
package unnamed;

public final class SubtractOperator extends BinaryOperator {
  public SubtractOperator() {
    super("-", "Soustraction");
  }

  @Override
  public final double compute(double op1, double op2) {
    return op1 - op2;
  }

  @Override
  public final boolean isHighPriority() {
    // Low priority makes the parser split at a top-level minus first.
    return false;
  }
}
