package unnamed;

/**
 * Une classe abstraite pour les opérations binaires.
 *
 */
public abstract class BinaryOperator {
	
	/**
	 * Le constructeur d'une opération binaire.
	 * 
	 * @param sym : la chaine contenant le symbole de l'opération binaire
	 * @param desc : description
	 */
	public BinaryOperator(String sym,String desc){
		symbol=sym;
	}
	/**
	 * Cette méthode renvoie le résultat de l'opération binaire entre les deux opérandes.
	 * 
	 * @param left : l'opérande gauche
	 * @param right : l'opérande droite
	 * @return l'opération binaire correspondant entre les deux opérandes
	 * @throws EvaluationException : dans le cas où l'opération n'est pas définie pour les opérandes
	 */
	public abstract double compute(double left,double right) throws EvaluationException;
	/**
	 * Renvoie la priorité de l'opération.
	 * 
	 * @return la réponse à la question : l'opération est-elle prioritaire ou non ?
	 */
	public abstract boolean isHighPriority();
	/**
	 * Renvoie le symbole de l'opération binaire.
	 * 
	 * @return le symbole de l'opération binaire
	 */
	public String getSymbol(){return symbol;}
	
	
	/*
	 * La chaine de caractères contenant le symbole de l'opération binaire
	 */
	String symbol;
}
