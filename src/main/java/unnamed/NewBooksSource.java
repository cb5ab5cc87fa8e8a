/*
 * Reads a fixed listing page of new audio books and turns its anchors into a numbered text list
 * with a header. formatText first copies the results summary into the list header, then configures
 * an HtmlItemParser from linkRule and walks the parsed items. Each item's URL is made absolute and
 * recorded in the inherited linkList. Author links are marked with the same "eole2$$" prefix that
 * EoleSource2 builds into its own page links. The header's title persists between calls unless the
 * notes hold a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

//================================================================================
public final class NewBooksSource extends PageFormatter implements Source {

	private SourceInfo info =
			new SourceInfo("eole3", "Source Éole, les nouveautés ", null, null, "eoled");
	
	private SourceDescriptor pageSource = new SourceDescriptor(
			"http://eole.avh.asso.fr/livres-audio-daisy/les-nouveaut%C3%A9s-en-audio-daisy-0", "x4", null);
	private TagPairConfig titleRegion = new TagPairConfig(new String[] {"<h2>"}, new String[] {"</article>"});
	private TagFilter skipFilter = new TagFilter();
	private TagList itemFilter = new TagList(new String[] {"<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "#*"});
	private ListHeader errorRule = new BookListHeader(new String[] {"Votre recherche n'a donné aucun résultat", "Votre recherche n'a donné aucun résultat"});
	private PageNotes notes = new PageNotes();
	private ExtensionFilter linkRule = new ExtensionFilter(new String[] {"<a "}, new String[] {"</a>"}, null, new String[] {"/user:"});

//---- retourner le descriptif de la source	
	
	@Override public String 	getPageUrl() 		{return pageSource.getValue();}
	@Override public List		getRequestParams()	{return pageSource.options;}
	@Override public String		getAction()		{return pageSource.kind;}
	@Override public List		getRemovedBlocks()	{return skipFilter.excludes;}
	@Override public List 		getReplacements()	{return itemFilter.tags;}
	@Override public List 		getNoResultItems() 		{return errorRule.items;}
	@Override public int		getRequiredCount() 		{return pageSource.requiredCount;}
	@Override public String		getNotesText() {return notes.getSummary();}
	
//================================================================================
@Override
public String formatText(String page) {

//---- trouver l'en-tête de la page de résultats
		
		int	start;
		int	end;
		// Each search must succeed in turn. If any marker is missing, errorRule.title keeps the
		// value from a previous call.
		if ((start = page.indexOf("<div id=\"avh-search-results")) != -1) {
			if ((start = page.indexOf("<p>", start)) != -1) {
				if ((end = page.indexOf("</p>", start)) != -1) {
					// The +3 skips the "<p>" tag itself, so the title is only the paragraph's
					// inner text.
					errorRule.title = page.substring(start + 3, end);
				}
			}
		}
		
//---- rechercher tous les segments contenant les liens attendus
		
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
		// This local is overwritten on the first relative link. Later iterations reuse the
		// truncated host, and the second indexOf then returns -1, so it stays as is.
		String baseUrl = pageSource.getValue();
		String text = "";
		linkList.clear();
		int number = 1;
		for (int i = 0; i < pieces.size(); ++i) {
			Item link = ((Item) pieces.get(i));
			String title = link.title;
			if (link.fullTitle != null
					&&	link.fullTitle.length() > title.length()
					&& ! link.fullTitle.startsWith("Cliquez")) {
				title = link.fullTitle;
			}
			
			String url = link.url.trim();

			if (url.startsWith("/")) {
				// The search starts at index 10, past the scheme's double slash, so it finds the
				// slash that ends the host part; the path is cut off and the relative URL is
				// appended to the bare host.
				start = baseUrl.indexOf("/", 10);
				if (start != -1) {
					baseUrl = baseUrl.substring(0, start);
				}
				url  = baseUrl + url;
			}
			url  = link.prefix + url;
			// The entry is stored before the author prefix below is added, so linkList keeps the
			// plain URL while the displayed text carries "eole2$$".
			linkList.entries.add(url);
			linkList.links.add(title);
			text = text + "\n";
			// Book items take the current number. An author item decrements first, so it reuses
			// the previous book's number: after two books number is 3, the author prints "2
			// Auteur", and the next book gets 3.
			if (url.indexOf("/auteur/") == -1) {
				text = text + number + " ";
			}
			else {
				url = "eole2$$" + url;
				--number;
				text = text + number + " Auteur ";
			}
			++number;
			text = text + title	+ "\n"	+ url;
		}
		
//---- mettre à jour le descriptif de la liste
		
		if (pieces.size() == 0) {

//---- cas dans lequel nous n'avons pas de lien valide
			
			text		= getListHeader().message;
			// Clearing the notes' list makes the check below return at once, so the title found
			// above is kept.
			notes.list = null;
		}
		else {

//---- retourner le descriptif de la liste
		
			text = getListHeader().format() + text;
		}
		// The title is cleared only when a list exists; either way the same text is returned.
		if (! notes.hasList()) {return text;}
		
//---- effacer l'en-tête de la page de résultats
	
		errorRule.title = "";
		return text;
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
