package unnamed;

/**
 * Une classe pour contenir une seule valeur numérique.
 *
 */
public class ValueHolder implements Expression {

	/**
	 * Le constructeur de la classe contenant une seule valeur
	 * 
	 * @param val : la valeur numérique de l'objet
	 */
	public ValueHolder(double val) {
		value=val;
	}

	/* (non-Javadoc)
	 * @see unnamed.Expression#value()
	 */
	@Override
	public final double value(){return value;}
	
	private double value;
}
