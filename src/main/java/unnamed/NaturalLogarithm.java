package unnamed;

/**
 * L'opérateur unaire donnant le logarithme base e du nombre.
 *
 */
public final class NaturalLogarithm extends UnaryFunction {
	/**
	 * Le constructeur pour cet opérateur.
	 */
	public NaturalLogarithm(){
		super("log","Logarithme Népérien");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right) throws EvaluationException {
		double res;
		// Zero and negatives are rejected here, where Math.log would give negative infinity or
		// NaN; right is ignored.
		if(left<=0)
			throw new EvaluationException(getSymbol(),left);
		else
			res=Math.log(left);
		return res;
	}

}
