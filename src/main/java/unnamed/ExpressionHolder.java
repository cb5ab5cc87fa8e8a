package unnamed;

/**
 * This class is used for the result
 * calculation of an expression
 */
public final class ExpressionHolder {
  /**
   * The expression that should be evaluated
   */
  Expression expression;

  /**
   * Creates a new holder
   * @param expr the expression for evaluation
   */
  public ExpressionHolder(Expression expr) {
    this.expression = expr;
  }
}
