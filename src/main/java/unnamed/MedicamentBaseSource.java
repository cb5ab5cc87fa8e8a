package unnamed;

import java.util.List;

public final class MedicamentBaseSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter linkExtractor;

	private TagList itemExtractor;

	private ListHeader messageSet;

	private PageNotes textProcessor;

	private ExtensionFilter resultExtractor;

	public MedicamentBaseSource() {
		this.sourceInfo = new SourceInfo("mbdp", "Source Base de données publique des médicaments", ContentType.TYPE_LIST.code, null, "mbdpd");
		this.request = new SourceDescriptor("http://base-donnees-publique.medicaments.gouv.fr/index.php#result",
				"x1", new String[] { "page=1", "affliste=0", "affNumero=0", "isAlphabet=0",
				"inClauseSubst=0", "typeRecherche=0", "choixRecherche=medicament",
				"txtCaracteres"} ,"iso_8859-1");
		this.pageSelector = new TagPairConfig(new String[]{"<table summary=\"Liste des"},
										  new String[]{"<div class=\"navBarDroite"});
		this.linkExtractor = new TagFilter();
		this.itemExtractor = new TagList();
		this.messageSet = new ResultsList();
		this.textProcessor = new PageNotes();
		this.resultExtractor = new ExtensionFilter(new String[]{"<a"}, new String[]{"</a>"}, null,
				new String[]{"aide.php"});
	}

	public final String getTitle() { return this.request.getValue(); }

	public final List getEpisodes() { return this.request.options; }

	public final String getUrl() { return this.request.kind; }

	public final List getCategories() { return this.linkExtractor.excludes; }

	public final List getStations() { return this.itemExtractor.tags; }

	public final List getShows() { return this.messageSet.items; }

	public final int getCount() { return this.request.limit; }

	public final String getDescription() {
		return this.textProcessor.getSummary();
	}

	public final String lookupValue(String template) { return template; }

	public final List getLinks() { return this.resultExtractor.getExtensions(); }

	public final List getImages() { return this.resultExtractor.getNames(); }

	public final List getTags() { return this.resultExtractor.getBlocked(); }

	public final List getRecords() { return this.resultExtractor.getSuffixes(); }

	public final SourceInfo getEpisodeInfo() { return sourceInfo; }

	public final TagPairConfig getChannelInfo() { return pageSelector; }

	public final ExtensionFilter getShowInfo() { return resultExtractor; }

	public final ListHeader getStationInfo() { return messageSet; }

	public final SourceDescriptor getCategoryInfo() { return request; }

	public final PageNotes getScheduleInfo() { return textProcessor; }
    }
