package unnamed;

import java.awt.Desktop;
import java.net.URI;

/**
 * Action ouvrant la page de résultat dans le navigateur internet.<br>
 * Argument :
 * 		<ul>
 * 			<li>1 : le premier paramètre de la page</li>
 * 			<li>2 : le second paramètre de la page</li>
 * 			<li>3 : le troisième paramètre de la page</li>
 * 		</ul>
 * <br>Correspond à l'identifiant <code>bgm</code>.
 *
 */
public final class ResultPageAction extends BrowserTool {
	/**
	 * Constructeur de l'action.
	 *
	 */
	public ResultPageAction(){
		super();
		info=new SourceInfo("bgm","");
		baseUrl="http://locator.example/localisateur/lgm/lci.php?a=";
	}
	/* (non-Javadoc)
	 * @see unnamed.BrowserTool#render()
	 */
	@Override
	public String render(){
		/*
		 * Le résultat de l'exécution
		 */
		String result="Le navigateur internet est lancé sur la page de résultat";
		// Desktop needs Java 6 or later, so this is checked before any argument or browser use.
		if(!isJava6OrLater())//si la version de java n'est pas >= 6, il y a une erreur
			return "La version du moteur java doit être supérieure ou égale à 6";
		/*
		 * On stocke les arguments dans des variables
		 */
		String arg1=arguments[0].trim().toLowerCase().trim();
		String arg2=arguments[1].trim().toLowerCase().trim();
		String arg3=arguments[2].trim().toLowerCase().trim();
		/*
		 * On double les apostrophes du premier argument pour le calcul de contrôle
		 */
		String quoted1=arg1.replace("%27","''");
		/*
		 * Le second argument est repris tel quel pour le calcul de contrôle
		 */
		String quoted2=arg2.replace("%27","%27");
		/*
		 * On calcule une valeur de contrôle à partir de la longueur des deux premiers arguments
		 */
		try{
			// The check value is 7 + 2 × length of quoted1 + 3 × length of quoted2. For "l%27a"
			// (quoted "l''a", length 4) and "bc": 7 + 8 + 6 = 21.
			int couple=7+(quoted1.length()<<1)+(quoted2.length()*3);
			// Arguments are appended without encoding, so a character that is invalid in a URI
			// makes new URI throw, and that message is returned.
			String urlSite=baseUrl+arg1+"&b="+arg2+"&c="+couple+"&d="+arg3;
			Desktop.getDesktop().browse(new URI(urlSite));
		}
		catch(Exception ex){
			result=ex.getMessage();
		}
		return result;
	}
	/* (non-Javadoc)
	 * @see unnamed.BrowserTool#getSourceInfo()
	 */
	@Override
	public SourceInfo getSourceInfo(){return info;}
	/*
	 * L'information concernant la source
	 */
	private SourceInfo info;
	/*
	 * L'adresse internet de la page de résultat à laquelle on ajoute les paramètres
	 */
	private String baseUrl;
}
