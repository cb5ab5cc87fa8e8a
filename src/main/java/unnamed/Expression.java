package unnamed;

/**
 * Encapsulates an arithmetical expression.
 */
public interface Expression {

	public double value() throws EvaluationException;

}
