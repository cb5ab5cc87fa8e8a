package unnamed;

import java.util.List;

public final class SearchSource extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor source19;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;
	private String results;
	
	public SearchSource() {
		info = new SourceInfo("lsearch", "");
		source19 = new SourceDescriptor("", "x4", null, 1);
		markup = new TagPairConfig();
		excludes = new TagFilter();
		tags = new TagList();
		header = new ListHeader();
		notes = new PageNotes();
		results = "";
		filters = new ExtensionFilter();
	}
	
	@Override
	public void reloadState() {
		rawText = "Localisateur recherche";
	}
	
	@Override
	public String getTitle() {
		return source19.getValue();
	}

	@Override
	public List getEpisodes() {
		return source19.options;
	}

	@Override
	public String getUrl() {
		return source19.kind;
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
		return source19.limit;
	}

	@Override
	public String getDescription() {
		return "#" + results;
	}

	@Override
	public String lookupValue(String term) {
		String query = arguments[0].toLowerCase().trim();
		// only every second entry of the catalogs is compared
		for (int i=0; i<272; i=i+2){
			if (PodcastCatalog.pcsrctitles[i].toLowerCase().indexOf(query) != -1){
				results += PodcastCatalog.pcsrctitles[i] + "|";
			}
		}
		for (int i=0; i<988; i=i+2){
			if (PressFeedCatalog.feedTitlesAndIds[i].toLowerCase().indexOf(query) != -1){
				results += 	PressFeedCatalog.feedTitlesAndIds[i] + "|";				
			}
		}
		return "Le Localisateur Recherche";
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
		return source19;
	}

	@Override
	public PageNotes getScheduleInfo() {
		return notes;
	}

	@Override
	public String getFooter() {
		return "";
	}

}
