package unnamed;

/**
 * L'opérateur de multiplication.
 *
 */
public final class Multiplication extends BinaryOperator {
	/**
	 * Le constructeur pour cet opérateur.
	 */
	public Multiplication(){
		super("*","Multiplication");
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		// This is a plain double product: overflow gives infinity and zero times infinity gives
		// NaN, with no exception.
		return left*right;
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#isHighPriority()
	 */
	@Override
	public final boolean isHighPriority(){return true;}
}
