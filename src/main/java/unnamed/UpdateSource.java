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
	public String getPageUrl() {
		return source21.getValue();
	}

	@Override
	public List getRequestParams() {
		return source21.options;
	}

	@Override
	public String getAction() {
		return source21.kind;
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
		return source21.limit;
	}
	
	@Override
	public String formatText(String term) {
		return term;
	}

	@Override
	public String getNotesText() {
		return notes.getSummary();
	}

	@Override
	public List getStartMarkers() {
		return filters.getExtensions();
	}

	@Override
	public List getEndMarkers() {
		return filters.getNames();
	}

	@Override
	public List getExcludedFragments() {
		return filters.getBlocked();
	}

	@Override
	public List getRequiredFragments() {
		return filters.getSuffixes();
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
		return source21;
	}

	@Override
	public PageNotes getPageNotes() {
		return notes;
	}

}
