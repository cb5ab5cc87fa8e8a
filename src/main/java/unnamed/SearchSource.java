/*
 * Matches a query against titles in the podcast and press-feed catalogs and reports the hits
 * through the notes text. formatText does the matching, appends each hit to results and returns a
 * fixed heading. getNotesText later emits results after a "#", so formatting must run before the
 * notes are read. reloadState sets the inherited raw text, and getFooter suppresses any footer.
 */
package unnamed;

import java.util.List;

public final class SearchSource extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor request;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;
	private String results;
	
	public SearchSource() {
		info = new SourceInfo("lsearch", "");
		// Null options leave the option list empty; requiredCount is 1, matching the single
		// argument formatText reads.
		request = new SourceDescriptor("", "x4", null, 1);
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
	public String getPageUrl() {
		return request.getValue();
	}

	@Override
	public List getRequestParams() {
		return request.options;
	}

	@Override
	public String getAction() {
		return request.kind;
	}

	@Override
	public List getRemovedBlocks() {
		return excludes.excludes;
	}

	@Override
	public List getReplacements() {
		return tags.tags;
	}

	@Override
	public List getNoResultItems() {
		return header.items;
	}

	@Override
	public int getRequiredCount() {
		return request.requiredCount;
	}

	@Override
	public String getNotesText() {
		return "#" + results;
	}

	@Override
	public String formatText(String text) {
		// Matching is a case-insensitive substring test, so an empty or blank query matches every
		// compared entry. If entry 0 were "Jazz Live", query " jazz " would add "Jazz Live|" and
		// the notes would read "#Jazz Live|".
		String query = arguments[0].toLowerCase().trim();
		// only every second entry of the catalogs is compared
		for (int i=0; i<PodcastCatalog.titlesAndIds.length; i=i+2){
			if (PodcastCatalog.titlesAndIds[i].toLowerCase().indexOf(query) != -1){
				// results is only emptied in the constructor, so hits from successive calls build
				// up.
				results += PodcastCatalog.titlesAndIds[i] + "|";
			}
		}
		for (int i=0; i<PressFeedCatalog.feedTitlesAndIds.length; i=i+2){
			if (PressFeedCatalog.feedTitlesAndIds[i].toLowerCase().indexOf(query) != -1){
				results += 	PressFeedCatalog.feedTitlesAndIds[i] + "|";				
			}
		}
		return "Le Localisateur Recherche";
	}

	@Override
	public List getStartMarkers() {
		return filters.getStartMarkers();
	}

	@Override
	public List getEndMarkers() {
		return filters.getEndMarkers();
	}

	@Override
	public List getExcludedFragments() {
		return filters.getExcludedFragments();
	}

	@Override
	public List getRequiredFragments() {
		return filters.getRequiredFragments();
	}

	@Override
	public SourceInfo getSourceInfo() {
		return info;
	}

	@Override
	public TagPairConfig getContentRules() {
		return markup;
	}

	@Override
	public ExtensionFilter getLinkRules() {
		return filters;
	}

	@Override
	public ListHeader getListHeader() {
		return header;
	}

	@Override
	public SourceDescriptor getSourceDescriptor() {
		return request;
	}

	@Override
	public PageNotes getPageNotes() {
		return notes;
	}

	@Override
	public String getFooter() {
		return "";
	}

}
