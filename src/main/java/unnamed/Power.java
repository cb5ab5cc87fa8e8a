package unnamed;

/**
 * L'opérateur de puissance.
 *
 */
public final class Power extends BinaryOperator {
	/**
	 * Le constructeur pour cet opérateur.
	 */
	public Power(){
		super("^","Puissance");
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		// Math.pow never throws: a negative base with a fractional exponent gives NaN, and 0^-1
		// gives infinity.
		return Math.pow(left,right);
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#isHighPriority()
	 */
	@Override
	public final boolean isHighPriority(){return true;}
}
