package unnamed;

/**
 * L'opérateur de division.
 *
 */
public final class Division extends BinaryOperator {
	/**
	 * Le constructeur pour cet opérateur
	 */
	public Division(){
		super("/","Division");
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right) throws EvaluationException{
		double res;
		if(right==0){
			throw new EvaluationException("Erreur : division par 0");
		}
		else
			res=left/right;
		return res;
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#isHighPriority()
	 */
	@Override
	public final boolean isHighPriority(){return true;}
}
