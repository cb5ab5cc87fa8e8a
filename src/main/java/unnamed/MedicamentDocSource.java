package unnamed;

import java.util.List;

public final class MedicamentDocSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter linkExtractor;

	private TagList itemExtractor;

	private ListHeader messageSet;

	private PageNotes textProcessor;

	private ExtensionFilter resultExtractor;

	public MedicamentDocSource() {
		this.sourceInfo = new SourceInfo("mbdp", "Source Base de données publique des médicaments", ContentType.TYPE_TEXT_LIST.code);
		this.request = new SourceDescriptor("http://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N",
				"x4", new String[] { "%1" }, 1, "iso_8859-1");
		this.pageSelector = new TagPairConfig(new String[] { "<h1 class=\"textedeno" }, new String[] { "<a href=\"#Haut", "</body" });
		this.linkExtractor = new TagFilter();
		this.itemExtractor = new TagList(new String[] { "<br", "\n<br" }, new String[] { "<p class=\"AmmAnnexeTitre1" });
		this.messageSet = new ListHeader(new String[] { "est pas disponible pour ce", "Le document demandé n'est pas disponible pour ce médicament" });
		this.textProcessor = new PageNotes();
		this.resultExtractor = new ExtensionFilter();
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

	public final void setArguments(String[] arguments) throws ExpectedValuesException {
		if (arguments.length == 1) {
			// keep only the part after '?' of a single link argument
			int startIndex = arguments[0].indexOf("?") + 1;
			arguments[0] = arguments[0].substring(startIndex);
		}
		super.setArguments(arguments);
	}
}
