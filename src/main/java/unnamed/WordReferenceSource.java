package unnamed;

import java.util.List;

public final class WordReferenceSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;
	private SourceDescriptor request;
	private TagPairConfig pageSelector;
	private TagFilter linkExtractor;
	private TagList itemExtractor;
	private ListHeader messageSet;
	private PageNotes textProcessor;
	private ExtensionFilter resultExtractor;

	public WordReferenceSource() {
		sourceInfo = new SourceInfo("oxford", "Source Word Reference, Oxford-Hachette");
		request = new SourceDescriptor("http://www.wordreference.com/%1%2/%3", "x4", new String[] { "%1", "%2", "%3" }, 3);
		pageSelector = new TagPairConfig(new String[] { "<div id=\"articleWRD\">" },
										 new String[] { "<div id='FTintro'", "</div>" });
		linkExtractor = new TagFilter(new String[] { "<em class", "</em>" });
		itemExtractor = new TagList(new String[] { "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" });
		messageSet = new ListHeader();
		textProcessor = new PageNotes();
		resultExtractor = new ExtensionFilter();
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
		return template.replace("~", this.arguments[2]);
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
