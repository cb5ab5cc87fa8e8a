package unnamed;

/**
 * L'opérateur unaire donnant l'arctangente d'un angle
 *
 */
public final class ArcTangent extends UnaryFunction {
	/**
	 * Le constructeur de cet opérateur.
	 */
	public ArcTangent(){
		super("atan","Arc tangente");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		return Math.atan(left);
	}

}
