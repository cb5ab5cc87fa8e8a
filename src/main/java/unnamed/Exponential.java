package unnamed;

/**
 * L'opérateur unaire donnant l'exponentielle d'un nombre
 *
 */
public final class Exponential extends UnaryFunction {
	/**
	 * Le constructeur de cet opérateur.
	 */
	public Exponential(){
		super("exp","Exponentielle");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		return Math.exp(left);
	}

}
