/*
 * Configures a text-list source whose address is the "%1" placeholder alone, with content markers
 * "<h1 " and "<form ". Every override returns a field built in the constructor or passes its input
 * through. formatText leaves text unchanged, and getNotesText is empty while the notes keep their
 * null defaults.
 */
package unnamed;

import java.util.List;

public final class ProgramSourcePage extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor request;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;
	
	public ProgramSourcePage() {
		info = new SourceInfo("tv1", "Source HandicapZero, détail d'un programme", ContentType.TYPE_TEXT_LIST.code);
		// Value and sole option are both "%1"; SourceDescriptor.setValue clears that option once a
		// value without "%1" is set.
		request = new SourceDescriptor("%1", "x4", new String[]{"%1"});
		markup = new TagPairConfig(new String[]{"<h1 "}, new String[]{"<form "});
		excludes = new TagFilter();
		tags = new TagList();
		header = new ListHeader();
		notes = new PageNotes();
		filters = new ExtensionFilter();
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
		return notes.getSummary();
	}

	@Override
	public String formatText(String text) {
		return text;
	}

	/**
	 * The default ExtensionFilter holds empty lists, so this and the three fragment getters below
	 * return empty lists.
	 */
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

}
