package unnamed;

/**
 * Une classe abstraite pour les opérations unaires qui sont toutes de haute priorité.
 *
 */
abstract class UnaryFunction extends BinaryOperator {

	/**
	 * Le constructeur d'une opération unaire.
	 * 
	 * @param sym : la chaine contenant le symbole de l'opération unaire
	 * @param desc : la description de l'opération unaire
	 */
	public UnaryFunction(String sym, String desc) {
		super(sym, desc);
	}

	/* (non-Javadoc)
	 * @see unnamed.BinaryOperator#isHighPriority()
	 */
	@Override
	public final boolean isHighPriority() {
		return true;
	}

}
