package unnamed;

/**
 * L'opérateur unaire donnant l'arcsinus d'un angle
 *
 */
public final class ArcSine extends UnaryFunction {
	/**
	 * Le constructeur de cet opérateur.
	 */
	public ArcSine(){
		super("asin","Arc sinus");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right) throws EvaluationException {
		double res;
		if(left>1.0||left<-1.0)
			throw new EvaluationException(getSymbol(),left);
		else
			res=Math.asin(left);
		return res;
	}

}
