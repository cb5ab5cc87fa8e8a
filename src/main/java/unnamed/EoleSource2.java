package unnamed;

import java.util.ArrayList;
import java.util.List;

//================================================================================
public final class EoleSource2 extends PageFormatter implements Source {

	private SourceInfo info = new SourceInfo("eole", "Source Éole, ouvrages d'un auteur", null, null, "eoled");
	private SourceDescriptor pageSource = new SourceDescriptor("%1", "x4", new String[] {"%1"});
	private String baseUrl = "http://eole.avh.asso.fr/";
	private int pageNumber = 0;
	private TagPairConfig titleRegion = new TagPairConfig(new String[] {"<h1 id=\"page-title"}, new String[] {"</ol>"});
	private TagFilter skipFilter = new TagFilter();
	private TagList itemFilter = new TagList(new String[] {"<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "#*"});
	private ListHeader errorRule = new BookListHeader(new String[] {"Votre recherche n'a donné aucun résultat", "Votre recherche n'a donné aucun résultat"});
	private PageNotes notes = new PageNotes();
	private ExtensionFilter linkRule = new ExtensionFilter(new String[] {"<a "}, new String[] {"</a>"}, null, new String[] {"/auteur", "/user/"});

	/**
	 * Set by preprocess and read by formatText for the same page.
	 */
	private boolean hasNextPage = false;

//---- retourner le descriptif de la source	
	
	@Override public String 	getPageUrl() 		{return pageSource.getValue();}
	@Override public List		getRequestParams()	{return pageSource.options;}
	@Override public String		getAction()		{return pageSource.kind;}
	@Override public List		getRemovedBlocks()	{return skipFilter.excludes;}
	@Override public List 		getReplacements()	{return itemFilter.tags;}
	@Override public List 		getNoResultItems() 		{return errorRule.items;}
	@Override public int		getRequiredCount() 		{return pageSource.requiredCount;}
	@Override public String		getNotesText() {return notes.getSummary();}
	
//---- traiter les paramètres de la source

	@Override public String preprocess(String page) {
	
	// rechercher un lien direct vers la page suivante
	
		hasNextPage = page.indexOf(">suivant") != -1;
		return "";
	}

//================================================================================
@Override
public String formatText(String page) {

//---- trouver l'en-tête de la page de résultats
		
		int	start,	end;
		if ((start = page.indexOf("<h1 id=\"page-title")) != -1) {
			if ((end = page.indexOf("</h1>", start)) != -1) {
				// The stored title keeps the opening h1 tag and stops before "</h1>".
				errorRule.title = page.substring(start, end);
			}
		}
		
//---- rechercher tous les segments contenant les liens attendus
		
		int count;
		HtmlItemParser parser = new HtmlItemParser(page);
		for (int i = 0; i < linkRule.getStartMarkers().size(); ++i) {
			parser.addStartMarker((String) linkRule.getStartMarkers().get(i));
		}
		for (int i = 0; i < linkRule.getEndMarkers().size(); ++i) {
			parser.addEndMarker((String) linkRule.getEndMarkers().get(i));
		}

//---- choisir les filtres applicables aux liens
		
		parser.includeMarker			= true;
		parser.minLength				= 3;
		parser.requiredFragments		= linkRule.getRequiredFragments();
		parser.excludedFragments		= linkRule.getExcludedFragments();
		parser.mediaTypes				= linkRule.getMediaTypes();
		parser.sourcePrefix				= info.getUrl();
		parser.useFullBody				= linkRule.useFullBody;
		
//---- rechercher tous les liens satisfaisant les critères demandés
		
		ArrayList pieces = parser.parseItems();
		String hostUrl = baseUrl;
		String result = "";
		linkList.clear();
		// Item numbers continue across result pages, ten per page: for a URL ending in "?page=2"
		// the first item is numbered 21, and without a page parameter numbering starts at 1.
		count = 1 + parsePageNumber(settings.url) * 10;
		
//---- retourner la page demandée
					
		for (int i = 0; i < pieces.size(); ++i) {
			Item link = ((Item) pieces.get(i));
			String text = link.title;
			// The longer full title is preferred, unless it starts with "Cliquez".
			if (link.fullTitle != null
					&&	link.fullTitle.length() > text.length()
					&& ! link.fullTitle.startsWith("Cliquez")) {
				text = link.fullTitle;
			}
			
			String url = link.url.trim();

			if (url.startsWith("/")) {
				end = hostUrl.indexOf("/", 10);
				if (end != -1) {
					hostUrl = hostUrl.substring(0, end);
				}
				url  = hostUrl + url;

			}
			url  = link.prefix + url;
			linkList.entries.add(url);
			linkList.links.add(text);
			result = result + "\n";
			// Links to author pages are listed without a number and do not use up one, so book
			// numbering stays continuous.
			if (url.indexOf("/auteur/") == -1) {
				result = result + count++ + " ";
			}
			result = result + text	+ "\n"	+ url;
		}
		
//---- mettre à jour le descriptif de la liste
		
		if (pieces.size() == 0) {

//---- cas dans lequel nous n'avons pas de lien valide
			
			result		= getListHeader().message;
			notes.list = null;
		}
		else {

//---- retourner le descriptif de la liste
		
			result = getListHeader().format() + result;
		}
		// Without a list in the notes, the method returns before the header title is cleared and
		// before any page links are added.
		if (! notes.hasList()) {return result;}
		
//---- effacer l'en-tête de la page de résultats
		
		errorRule.title = "";

//---- retourner le lien correspondant à la page suivante
		
		String currentUrl = settings.url;
		String strippedUrl = currentUrl;
		// The existing page parameter is cut off first so that "?page=" does not appear twice in
		// the new link.
		if ((end = currentUrl.indexOf("?page")) != -1) {
			strippedUrl = currentUrl.substring(0, end);
		}
		String url = "eole2$$" + strippedUrl + "?page=";
		
		// count is reused here as the current page number. Page 0 gets only a next link, and only
		// when the page showed a "suivant" link.
		if ((count = parsePageNumber(currentUrl)) == 0) {
			if (hasNextPage) {
				result = result 
					   + "\nPage suivante"
					   + "\n"
					   + url + "1";
			}
		}
		else {
			if (hasNextPage) {
				result = result + 
					"\nPage suivante"
					+ "\n"
					+ url + (count + 1);
			}
			// Every page other than 0 gets a previous link. From page 1 this points to page=0.
			result = result +
					"\nPage précédente"
					+ "\n"
					+ url + (count - 1);
		}
		return result;
	}

//---- acquérir le numéro de la page à récupérer

	private static int parsePageNumber(String url) {
		int parsed = 0;
		int start;
		if ((start = url.indexOf("page=")) != -1) {
			try {
				// Everything after "page=" must be an integer. Text such as "2&x", or no parameter
				// at all, gives page 0.
				parsed = Integer.valueOf(url.substring(start + 5));
			}
			catch (Exception ex) {
				parsed = 0;
			}
		}
		return parsed;
	}

//---- définir les paramètres de la source

	@Override
	public void setSettings(Settings newSettings) {
		super.setSettings(newSettings);

//---- acquérir le numéro de page passé en paramètre

		if (newSettings.pageNumber == null) {pageNumber = 0;}
		else						{pageNumber = Integer.valueOf(newSettings.pageNumber);}
		
//---- tenir compte du numéro de la page demandée
		
		pageSource.setValue(pageSource.getValue().replaceAll("%p", String.valueOf(pageNumber)));
	}

//---- retourner la liste des littéraux acceptés comme Source
	
	@Override
	public List	getStartMarkers()			{return linkRule.getStartMarkers();}
	@Override
	public List getEndMarkers()			{return linkRule.getEndMarkers();}
	@Override
	public List getExcludedFragments()			{return linkRule.getExcludedFragments();}
	@Override
	public List getRequiredFragments()		{return linkRule.getRequiredFragments();}
	
//---- retourner l'instance courant sur base du littéral 

	@Override
	public SourceInfo 		getSourceInfo()	{return info;}
	@Override
	public TagPairConfig	getContentRules() 	{return titleRegion;}
	@Override
	public ExtensionFilter 	getLinkRules() 		{return linkRule;}
	@Override
	public ListHeader 	getListHeader() 	{return errorRule;}
	@Override
	public SourceDescriptor getSourceDescriptor() 	{return pageSource;}
	@Override
	public PageNotes 		getPageNotes() 	{return notes;}
}
