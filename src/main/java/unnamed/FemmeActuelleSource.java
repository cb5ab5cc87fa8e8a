package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * News source listing the sections of the Femme actuelle site.
 */
public final class FemmeActuelleSource extends PageFormatter implements Source {
	// ATTRIB
	private SourceInfo sourceInfo = new SourceInfo("mfa", "Source Femme actuelle", ContentType.TYPE_NEWS.code, null, "mfad");
	/**
	 * Values come in pairs, with a path at an even index and its label at the next odd one. Index
	 * 0 holds the base address that paths are appended to. The 17 pairs give choices 0 to 16.
	 */
	private SourceDescriptor config = new SourceDescriptor("http://www.femmeactuelle.fr/", "x4", null, 0, null, new String[] { "http://www.femme.fr", "A la Une", "/actu", "Actu", "/mode", "Mode", "/beaute", "Beaut\u00e9", "/deco", "D\u00e9co", "/cuisine", "Cuisine", "/minceur", "Minceur", "/sante", "Sant\u00e9", "/amour", "Amour", "/bien-etre", "Bien-\u00eatre", "/enfant", "Enfant", "/culture", "Culture", "/droit-job", "Droit job", "/voyage", "Voyage", "/jardin", "Jardin", "/animaux", "Animaux" });
	/**
	 * The whole body is kept as content, from "<body" up to "/body>".
	 */
	private TagPairConfig contentRules = new TagPairConfig(new String[] { "<body" }, new String[] { "/body>" });
	private TagFilter excludeFilter = new TagFilter();
	private TagList replacements = new TagList();
	private ListHeader listHeader = new ArticlesList();
	private PageNotes paginator = new PageNotes();
	/**
	 * Items start at any of the first markers and end at "</a>". The last list holds fragments of
	 * unwanted links.
	 */
	private ExtensionFilter itemSelectors = new ExtensionFilter(new String[] { "<div class=\"item", "<img src", "<span class=\"contenu" }, new String[] { "</a>" }, null, new String[] { "/profil", "forum.femme", "/perso/", ".facebook.", "/programme-tv", "astro.femme", "http://coupe", "prismamedia.com", "fa-vacances", "leguide.com", "emploi-formation", "savoir-maigrir", "link", "/jeu", "/test", "showroomprive" });

	// GETTERS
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
	 * Résumé de navigation.
	 * @return texte de navigation
	 */
	@Override
	public String getNotesText() {
		// description
		return this.paginator.getSummary();
	} // FIN GETTER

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
		// liste des fragments requis
		return this.itemSelectors.getRequiredFragments();
	} // FIN GETTER

	// INTERFACE
	public FemmeActuelleSource() {
		// constructeur

	} // FIN METHODE


	/**
	 * Sélectionne la rubrique d'après le premier paramètre.
	 * @param arguments paramètres choisis
	 */
	@Override
	public void setArguments(String[] arguments) {
		// préférences choisies
		if (arguments.length > 0) {
			// au moins une action
			int number = Integer.valueOf(arguments[0]);
			// An empty argument array changes nothing. Otherwise the current address is kept when
			// the choice is out of range.
			String url = this.config.getValue();
			List values = this.config.getValues();
			// Choice 0 uses the base address alone, with no path appended.
			if (number == 0) {
				// première rubrique
				url = (String) values.get(0);
				this.config.setValue(url);
			} else if (number < values.size() / 2) {
				// path relative
				String value = (String) values.get(number << 1);
				// For example, choice 2 reads values[4] "/mode" and gives the base address
				// followed by "/mode". Its label is values[5] "Mode".
				url = values.get(0) + value;
				if (url.startsWith("/")) {
					url = values.get(0) + url;
				}
				this.config.setValue(url);
			}
			// The label is read for every choice, so the number must lie in 0 to 16, or List.get
			// throws. A non-numeric first argument already throws in Integer.valueOf above.
			this.config.suffix = (String) values.get((number << 1) + 1);
		}
	} // FIN METHODE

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
	 * Balises de début et de fin du contenu.
	 * @return tags de balise
	 */
	@Override
	public TagPairConfig getContentRules() {
		// filtre de page
		return this.contentRules;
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
	 * Balises composites à exclure.
	 * @return liste de balises
	 */
	@Override
	protected List getStripTags() {
		// tags
		return Arrays.asList(new String[] { "<!", "-->" });
	} // FIN METHODE

} // FIN CLASS
