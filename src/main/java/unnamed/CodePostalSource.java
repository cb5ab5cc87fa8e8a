package unnamed;

import java.util.List;

public final class CodePostalSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;
	private SourceDescriptor request;
	private String pendingText;
	private TagPairConfig pageSelector;
	private TagFilter linkExtractor;
	private TagList itemExtractor;
	private ListHeader messageSet;
	private PageNotes textProcessor;
	private ExtensionFilter resultExtractor;

	public CodePostalSource() {
		this.pendingText = null;
		this.sourceInfo = new SourceInfo("tp", "Source Test Post");
		this.request = new SourceDescriptor("http://www.code-postal.com/search.php", "x3", new String[] { "mots_cles=marseille" });
		this.pageSelector = new TagPairConfig(new String[] { "<table" }, new String[] { "</table>" });
		this.linkExtractor = new TagFilter(new String[] { "<a ", "</a>" });
		this.itemExtractor = new TagList(new String[] { "<td", " <td" });
		this.messageSet = new ResultsList();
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

	public final String getTitle2() { return null; }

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
