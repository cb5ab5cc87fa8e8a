package unnamed;

/**
 * L'opérateur unaire donnant l'arc cosinus d'un angle.
 *
 */
public final class ArcCosine extends UnaryFunction {
	/**
	 * Le constructeur de cet opérateur
	 */
	public ArcCosine(){
		super("acos","Arc cosinus");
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
			res=Math.acos(left);
		return res;
	}

}
