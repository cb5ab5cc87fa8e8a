package unnamed;

import java.awt.Desktop;
import java.net.URI;
import java.net.URLEncoder;

/**
 * Action ouvrant la page de la notice sur le site internet avh.asso.fr<br>
 * Argument :
 * 		<ul>
 * 			<li>1 : nom de la notice</li>
 * 		</ul>
 * <br>Correspond à l'identifiant <code>mphbb</code>.
 *
 */
public final class ManualPageAction extends BrowserTool {
	/**
	 * Constructeur de l'action.
	 *
	 */
	public ManualPageAction() {
		super();
		info=new SourceInfo("mphbb","");
		baseUrl="http://eole.avh.asso.fr/";
	}
	/* (non-Javadoc)
	 * @see unnamed.BrowserTool#render()
	 */
	@Override
	public String render(){
		/*
		 * Le résultat de l'exécution
		 */
		String result="Le navigateur internet est lancé sur la page de la notice du site internet";
		/*
		 * On stocke le premier argument
		 */
		String manualName=arguments[0].trim().toLowerCase();
		try{
			// The name is trimmed, lowercased, then form-encoded, so spaces become '+': "Mon
			// Guide" gives baseUrl + "mon+guide".
			String urlSite=baseUrl+URLEncoder.encode(manualName,"UTF-8");
			Desktop.getDesktop().browse(new URI(urlSite));
		}
		catch(Exception ex){
			// Any failure, such as a desktop without browse support or a bad URI, returns its
			// message in place of the success text.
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
	 * L'adresse de base du site des notices
	 */
	private String baseUrl;
}
