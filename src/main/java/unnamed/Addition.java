package unnamed;

/**
 * L'opérateur d'addition.
 *
 */
public final class Addition extends BinaryOperator {
	/*
	 * L'instance unique de cet opérateur
	 */
	private static BinaryOperator INSTANCE=new Addition();
	/**
	 * Renvoie l'opérateur d'addition.
	 * 
	 * @return l'opérateur d'addition
	 */
	public static final BinaryOperator getInstance(){
		return INSTANCE;
	}
	/**
	 * Le constructeur de cet opérateur
	 */
	public Addition(){
		super("+","Addition");
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#compute(double, double)
	 */
	@Override
	public final double compute(double left, double right){
		return left+right;
	}
	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#isHighPriority()
	 */
	@Override
	public final boolean isHighPriority(){return false;}
}
