package unnamed;

/**
 * EvaluationException is thrown if operations with invalid
 * mathematic semantic like eval(sqrt -4) are executed or 
 * an expression cannot be parsed.
 */
public final class EvaluationException extends Exception {
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new EvaluationException
   */
  public EvaluationException() {
	  super();
  }
  
  /**
   * @param message
   *            The message to display
   */
  public EvaluationException(String message) { 
	  super(message);
  }
	
  /**
   * Creates a new EvaluationException with the message
   * msg followed by the offending string.
   * @param msg the error message
   * @param at the string appended to the message
   */
	public EvaluationException(String msg, String at) {
    super(msg + at);
	}
	
	/**
   * Generates an Math error message for executed operations
   * like sqrt(-4).
	 * @param func the string with the sign of the operator
	 * @param atVal the value where the error happened
	 */
	public EvaluationException(String func, double atVal) {
    super("Erreur : calcul impossible " + func + "(" +     
      Double.toString(atVal) + ")");
	}
}
