package unnamed;

import java.util.List;

public final class UpdateSource extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor source21;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;

	
	public UpdateSource() {
		info = new SourceInfo("sa", "");
		source21 = new SourceDescriptor("http://updates.example/lupdate.php", "x1", new String[] { "lid=000","source=sa","fct"});
		markup = new TagPairConfig(new String[]{"<ul>"}, new String[]{"/ul>"});
		excludes = new TagFilter();
		tags = new TagList();
		header = new ListHeader();
		notes = new PageNotes();
		filters = new ExtensionFilter();
	}
	
	@Override
	public String getTitle() {
		return source21.getValue();
	}

	@Override
	public List getEpisodes() {
		return source21.options;
	}

	@Override
	public String getUrl() {
		return source21.kind;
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
		return source21.limit;
	}
	
	@Override
	public String lookupValue(String term) {
		return term;
	}

	@Override
	public String getDescription() {
		return notes.getSummary();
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
		return source21;
	}

	@Override
	public PageNotes getScheduleInfo() {
		return notes;
	}

}
