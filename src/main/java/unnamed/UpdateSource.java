/*
 * Configures a source whose request value is a fixed update address, with kind "x1", three fixed
 * options and content markers "<ul>" and "/ul>". Each override returns a field built in the
 * constructor or passes its input through; formatText leaves terms unchanged.
 */
package unnamed;

import java.util.List;

public final class UpdateSource extends PageFormatter implements Source{

	private SourceInfo info;
	private SourceDescriptor request;
	private TagPairConfig markup;
	private TagFilter excludes;
	private TagList tags;
	private ListHeader header;
	private PageNotes notes;
	private ExtensionFilter filters;

	
	public UpdateSource() {
		info = new SourceInfo("sa", "");
		// The three-argument constructor leaves requiredCount at zero, so this source needs no
		// arguments; the "source=sa" option carries the same code as the SourceInfo above.
		request = new SourceDescriptor("http://updates.example/lupdate.php", "x1", new String[] { "lid=000","source=sa","fct"});
		markup = new TagPairConfig(new String[]{"<ul>"}, new String[]{"/ul>"});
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
	public String formatText(String term) {
		return term;
	}

	@Override
	public String getNotesText() {
		// Returns an empty string while url, mail and list keep their null defaults.
		return notes.getSummary();
	}

	@Override
	public List getStartMarkers() {
		// The default ExtensionFilter has empty lists, so the four marker and fragment getters
		// return empty lists.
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
