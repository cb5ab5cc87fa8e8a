package unnamed;

/**
 * L'opérateur unaire donnant la fonction de Gauss de paramètres 0 et 1 (densité de la loi normale centrée réduite)
 *
 */
public final class GaussFunction extends UnaryFunction{
	/**
	 * Le constructeur de cet opérateur.
	 */
	public GaussFunction() {
		super("gauss","Fonction de Gauss");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right) {
		return Math.exp(-0.5*left*left)/Math.sqrt(2.0*Math.PI);
	}

}
