package unnamed;

import java.util.List;

public final class TestGetSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter linkExtractor;

	private TagList itemExtractor;

	private ListHeader messageSet;

	private PageNotes textProcessor;

	private ExtensionFilter resultExtractor;

	public TestGetSource() {
		sourceInfo = new SourceInfo("tg", "Source test get");
		request = new SourceDescriptor("http://afpmobile.com/pl/svt/si/afp/po/opfr/sc/afp_fr_france/dk/afpmobile.01-31-2015.3552/ms/lkmE2Ob5j2/pa/289605", "x4", null);
		pageSelector = new TagPairConfig();
		linkExtractor = new TagFilter();
		itemExtractor = new TagList();
		messageSet = new ResultsList();
		textProcessor = new PageNotes();
		resultExtractor = new ExtensionFilter(new String[] { "<a " }, new String[] { "</a>" });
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

	public final String lookupValue(String template) {
		System.out.println(template);
		return template;
	}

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
