package unnamed;

/**
 * L'opérateur unaire donnant le cosinus d'un angle
 *
 */
public final class Cosine extends UnaryFunction {
	/**
	 * Le constructeur pour cet opérateur
	 */
	public Cosine(){
		super("cos","Cosinus");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		return Math.cos(left);
	}

}
