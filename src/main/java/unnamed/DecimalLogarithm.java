package unnamed;

/**
 * L'opérateur unaire donnant le logarithme base 10 du nombre.
 *
 */
public final class DecimalLogarithm extends UnaryFunction {
	/**
	 * Le constructeur pour cet opérateur.
	 */
	public DecimalLogarithm(){
		super("log10","Logarithme décimale");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right) throws EvaluationException {
		double res;
		if(left<=0)
			throw new EvaluationException(getSymbol(),left);
		else
			res=Math.log10(left);
		return res;
	}

}
