package unnamed;

/**
 * L'opérateur unaire donnant la valeur absolue d'un nombre.
 *
 */
public final class AbsoluteValueOperator extends UnaryFunction {
	/**
	 * Le constructeur de cet opérateur.
	 *
	 */
	public AbsoluteValueOperator(){
		super("abs","Valeur absolue");
	}

	/* (non-Javadoc)
	 * @see unnamed.UnaryFunction#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		return Math.abs(left);
	}

}
