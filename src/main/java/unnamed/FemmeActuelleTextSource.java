package unnamed;

import java.util.List;

/**
 * Text source for Femme actuelle articles, with page navigation.
 */
public final class FemmeActuelleTextSource extends PageFormatter implements Source {
	// ATTRIB
	private SourceInfo sourceInfo = new SourceInfo("mfad", "Source Femme actuelle\n", ContentType.TYPE_TEXT_NEWS.code);
	/**
	 * The page address is the first argument, put in place of %1. setArguments may add a page
	 * suffix to it first.
	 */
	private SourceDescriptor config = new SourceDescriptor("%1", "x4", new String[] { "%1" });
	/**
	 * Content ends at the first of these end tags. This keeps the blocks after the article, such
	 * as comments and the next-page link, out of the text.
	 */
	private TagPairConfig contentRules = new TagPairConfig(new String[] { "!<p itemprop=\"name", "[<p itemprop=\"description", "<h1", "[<span class=\"date-primary" }, new String[] { "<div class=\"tags", "<div id=\"comments-container", "<div class=\"pub", "</article>", "<div class=\"notation block", "> page suivante" });
	private TagFilter excludeFilter = new TagFilter();
	/**
	 * Each "<p" becomes "\n<p", so every paragraph starts on its own line.
	 */
	private TagList replacements = new TagList(new String[] { "<p", "\n<p" });
	private ListHeader listHeader = new ListHeader();
	private PageNotes paginator = new PageNotes();
	private ExtensionFilter itemSelectors = new ExtensionFilter();
	/**
	 * 0 means no page was requested, and setArguments then leaves the address unchanged.
	 */
	private int pageNumber = 0;

	// GETTERS
	/**
	 * Valeur courante de la configuration.
	 * @return valeur courante
	 */
	@Override
	public String getPageUrl() {
		// valeur courante
		return this.config.getValue();
	} // FIN GETTER

	/**
	 * Options de la configuration.
	 * @return liste d'options
	 */
	@Override
	public List getRequestParams() {
		// options
		return this.config.options;
	} // FIN GETTER

	/**
	 * Action de la configuration.
	 * @return action
	 */
	@Override
	public String getAction() {
		// action
		return this.config.kind;
	} // FIN GETTER

	/**
	 * Liste d'exclusion.
	 * @return éléments exclus
	 */
	@Override
	public List getRemovedBlocks() {
		// excludeFilter
		return this.excludeFilter.excludes;
	} // FIN GETTER

	/**
	 * Balises du contenu.
	 * @return balises gérées
	 */
	@Override
	public List getReplacements() {
		// balises
		return this.replacements.tags;
	} // FIN GETTER

	/**
	 * Éléments de la liste.
	 * @return liste d'éléments
	 */
	@Override
	public List getNoResultItems() {
		// éléments
		return this.listHeader.items;
	} // FIN GETTER

	/**
	 * Nombre de valeurs attendues.
	 * @return nombre de valeurs attendues
	 */
	@Override
	public int getRequiredCount() {
		// nombre de valeurs attendues
		return this.config.requiredCount;
	} // FIN GETTER

	/**
	 * Texte de navigation.
	 * @return texte de navigation
	 */
	@Override
	public String getNotesText() {
		// description
		return this.paginator.getText();
	} // FIN GETTER

	// INTERFACE
	/**
	 * Mise en forme du texte de la page.
	 * @param value texte de la page
	 * @return le texte inchangé
	 */
	@Override
	public String formatText(String value) {
		// texte inchangé
		return value;
	} // FIN GETTER


	public FemmeActuelleTextSource() {
		// constructeur

	} // FIN METHODE


	/**
	 * Marqueurs de début des éléments.
	 * @return marqueurs de début
	 */
	@Override
	public List getStartMarkers() {
		// marqueurs de début
		return this.itemSelectors.getStartMarkers();
	} // FIN GETTER

	/**
	 * Marqueurs de fin des éléments.
	 * @return marqueurs de fin
	 */
	@Override
	public List getEndMarkers() {
		// marqueurs de fin
		return this.itemSelectors.getEndMarkers();
	} // FIN GETTER

	/**
	 * Éléments bloqués du filtre.
	 * @return éléments bloqués
	 */
	@Override
	public List getExcludedFragments() {
		// noms de liens indésirables
		return this.itemSelectors.getExcludedFragments();
	} // FIN GETTER

	/**
	 * Fragments requis dans les liens.
	 * @return fragments requis
	 */
	@Override
	public List getRequiredFragments() {
		// fragments requis
		return this.itemSelectors.getRequiredFragments();
	} // FIN GETTER

	/**
	 * Informations de la source.
	 * @return informations de la source
	 */
	@Override
	public SourceInfo getSourceInfo() {
		// sourceInfo
		return this.sourceInfo;
	} // FIN METHODE

	/**
	 * Filtre des éléments.
	 * @return filtre des éléments
	 */
	@Override
	public ExtensionFilter getLinkRules() {
		// filtre des éléments
		return this.itemSelectors;
	} // FIN METHODE

	/**
	 * Balises de début et de fin du contenu.
	 * @return tags de balise
	 */
	@Override
	public TagPairConfig getContentRules() {
		// filtre de page
		return this.contentRules;
	} // FIN METHODE

	/**
	 * Liste des éléments.
	 * @return liste des éléments
	 */
	@Override
	public ListHeader getListHeader() {
		// liste des éléments
		return this.listHeader;
	} // FIN METHODE

	/**
	 * Configuration des pages.
	 * @return configuration
	 */
	@Override
	public SourceDescriptor getSourceDescriptor() {
		// document
		return this.config;
	} // FIN METHODE

	/**
	 * Paramètres de navigation.
	 * @return paramètres de navigation
	 */
	@Override
	public PageNotes getPageNotes() {
		// réglages d'info
		return this.paginator;
	} // FIN GETTER

	/**
	 * Lit le nombre de pages de l'article et ajoute la navigation.
	 * @param data contenu de la page
	 * @return chaîne vide
	 */
	@Override
	protected String preprocess(String data) {
		// nombre de pages
		String label = "</strong> de ";
		// The page count follows "</strong> de " and ends at the next "</span>". For example,
		// "<strong>2</strong> de 5</span>" gives 5.
		int start = data.indexOf(label);
		String errorResult = "";
		// Without the label or the closing tag, no navigation is added.
		if (start == -1) {
			return errorResult;
		}
		int last = data.indexOf("</span>", start);
		if (last == -1) {
			return errorResult;
		}
		String number = data.substring(start + label.length(), last).trim();
		// The text is cut at any tag that follows the number inside the span.
		int index = number.indexOf("<");
		if (index != -1) {
			number = number.substring(0, index);
		}
		// Only a plain digit string is accepted. Anything else adds no navigation.
		if (!number.trim().matches("\\d+")) {
			return errorResult;
		}
		int count = Integer.valueOf((number.trim() + "\n").trim());
		int value = 1;
		try {
			// valeur de page
			String path = this.settings.url;
			// The current page is the text after "/(page)/", which is 8 characters long. For
			// example, ".../(page)/3" gives 3. Without that marker the page is 1.
			index = path.indexOf("/(page)/");
			if (index != -1) {
				path = path.substring(index + 8);
				// Any text after the number, such as a trailing slash, makes this throw, and the
				// page falls back to 1.
				value = Integer.valueOf(path);
			}
		} catch (Exception exception) {
			// page première
			value = 1;
		}
		// For example, "Page 2 sur 5".
		String text = "Page " + value + " sur " + count;
		// A previous link is offered only above page 1, and a next link only below the count.
		this.paginator.appendNavigation(value > 1, value < count, value, text);
		// Every path returns an empty string. The result of this method is the navigation added to
		// paginator.
		return "";
	} // FIN METHODE

	/**
	 * Applique les réglages et lit le numéro de page demandé.
	 * @param settings réglages de la source
	 */
	@Override
	public void setSettings(Settings settings) {
		// initialisation des paramètres
		super.setSettings(settings);
		String number = settings.pageNumber;
		// The value is reset on each call, so a page number from earlier settings is not carried
		// over.
		this.pageNumber = 0;
		if (number != null) {
			// A non-numeric page number throws NumberFormatException here.
			this.pageNumber = Integer.valueOf(number);
		}
	} // FIN METHODE

	/**
	 * Ajoute le numéro de page à l'adresse demandée.
	 * @param arguments paramètres
	 */
	@Override
	public void setArguments(String[] arguments) throws ExpectedValuesException {
		// page demandée
		if (arguments.length > 0 && this.pageNumber != 0) {
			// un argument
			String url = arguments[0];
			// The fragment is dropped so the page suffix lands in the path, not after "#".
			int anchor = url.indexOf("#");
			if (anchor != -1) {
				url = url.substring(0, anchor);
			}
			if (!url.endsWith("/")) {
				url += "/";
			}
			// For example, "/article#top" with page 3 becomes "/article/(page)/3", the form that
			// preprocess reads back.
			url += "(page)/" + this.pageNumber;
			arguments[0] = url;
		}
		// This is always called, so without a page number or an argument the address passes
		// through unchanged.
		super.setArguments(arguments);
	} // FIN METHODE

} // FIN CLASS
