package unnamed;

/**
 * Une valeur à un seul champ accompagné d'une étiquette
 *
 */
public final class LabeledValue extends ValueHolder {

	/**
	 * Le constructeur pour une valeur accompagné d'une étiquette
	 * 
	 * @param lbl : l'étiquette
	 * @param val : la valeur numérique
	 */
	public LabeledValue(String lbl,double val) {
		super(val);
		label=lbl;
	}

	public String label;

}
