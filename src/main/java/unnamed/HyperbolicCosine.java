package unnamed;

/**
 * L'opérateur unaire donnant le cosinus hyperbolique d'un angle
 *
 */
public final class HyperbolicCosine extends UnaryFunction {
	/**
	 * Le constructeur de cet opérateur.
	 */
	public HyperbolicCosine(){
		super("cosh","Cosinus hyperbolique");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		return Math.cosh(left);
	}

}
