package unnamed;

import java.util.List;

public final class ProgramSourcePage extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor source18;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;
	
	public ProgramSourcePage() {
		info = new SourceInfo("tv1", "Source HandicapZero, détail d'un programme", ContentType.TYPE_TEXT_LIST.code);
		source18 = new SourceDescriptor("%1", "x4", new String[]{"%1"});
		markup = new TagPairConfig(new String[]{"<h1 "}, new String[]{"<form "});
		excludes = new TagFilter();
		tags = new TagList();
		header = new ListHeader();
		notes = new PageNotes();
		filters = new ExtensionFilter();
	}
	
	@Override
	public String getTitle() {
		return source18.getValue();
	}

	@Override
	public List getEpisodes() {
		return source18.options;
	}

	@Override
	public String getUrl() {
		return source18.kind;
	}

	@Override
	public List getCategories() {
		return excludes.excludes;
	}

	@Override
	public List getStations() {
		return tags.tags;
	}

	@Override
	public List getShows() {
		return header.items;
	}

	@Override
	public int getCount() {
		return source18.limit;
	}

	@Override
	public String getDescription() {
		return notes.getSummary();
	}

	@Override
	public String lookupValue(String term) {
		return term;
	}

	@Override
	public List getLinks() {
		return filters.getExtensions();
	}

	@Override
	public List getImages() {
		return filters.getNames();
	}

	@Override
	public List getTags() {
		return filters.getBlocked();
	}

	@Override
	public List getRecords() {
		return filters.getSuffixes();
	}

	@Override
	public SourceInfo getEpisodeInfo() {
		return info;
	}

	@Override
	public TagPairConfig getChannelInfo() {
		return markup;
	}

	@Override
	public ExtensionFilter getShowInfo() {
		return filters;
	}

	@Override
	public ListHeader getStationInfo() {
		return header;
	}

	@Override
	public SourceDescriptor getCategoryInfo() {
		return source18;
	}

	@Override
	public PageNotes getScheduleInfo() {
		return notes;
	}

}
