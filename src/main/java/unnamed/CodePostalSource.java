/*
 * Describes one fixed search source. The constructor builds a descriptor, page selector, block
 * filter, replacement list, result list, notes and link rules, and each getter returns one of
 * these objects or a list or value held inside it. The getters return the held objects themselves,
 * so a caller that changes a returned list changes this source's configuration. formatText returns
 * its input unchanged and getNextUrl always returns null, so this class adds no formatting or
 * paging of its own.
 */
package unnamed;

import java.util.List;

public final class CodePostalSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;
	private SourceDescriptor request;
	private String pendingText;
	private TagPairConfig pageSelector;
	private TagFilter removedBlocks;
	private TagList replacements;
	private ListHeader messageSet;
	private PageNotes notes;
	private ExtensionFilter resultExtractor;

	public CodePostalSource() {
		this.pendingText = null;
		this.sourceInfo = new SourceInfo("tp", "Source Test Post");
		// The only request parameter is the fixed string given here; no caller value is placed
		// into it by this class.
		this.request = new SourceDescriptor("http://www.code-postal.com/search.php", "x3", new String[] { "mots_cles=marseille" });
		this.pageSelector = new TagPairConfig(new String[] { "<table" }, new String[] { "</table>" });
		this.removedBlocks = new TagFilter(new String[] { "<a ", "</a>" });
		this.replacements = new TagList(new String[] { "<td", " <td" });
		// A ResultsList, not a plain ListHeader, supplies the items that getNoResultItems returns.
		this.messageSet = new ResultsList();
		this.notes = new PageNotes();
		this.resultExtractor = new ExtensionFilter();
	}

	/**
	 * Delegates to the descriptor's getValue, so the URL comes from the descriptor rather than
	 * from a field of this class.
	 */
	public final String getPageUrl() { return this.request.getValue(); }

	public final List getRequestParams() { return this.request.options; }

	public final String getAction() { return this.request.kind; }

	public final List getRemovedBlocks() { return this.removedBlocks.excludes; }

	public final List getReplacements() { return this.replacements.tags; }

	public final List getNoResultItems() { return this.messageSet.items; }

	public final int getRequiredCount() { return this.request.requiredCount; }

	public final String getNotesText() {
		return this.notes.getSummary();
	}

	public final String formatText(String text) { return text; }

	public final String getNextUrl() { return null; }

	public final List getStartMarkers() { return this.resultExtractor.getStartMarkers(); }

	public final List getEndMarkers() { return this.resultExtractor.getEndMarkers(); }

	public final List getExcludedFragments() { return this.resultExtractor.getExcludedFragments(); }

	public final List getRequiredFragments() { return this.resultExtractor.getRequiredFragments(); }

	public final SourceInfo getSourceInfo() { return sourceInfo; }

	public final TagPairConfig getContentRules() { return pageSelector; }

	public final ExtensionFilter getLinkRules() { return resultExtractor; }

	public final ListHeader getListHeader() { return messageSet; }

	public final SourceDescriptor getSourceDescriptor() { return request; }

	public final PageNotes getPageNotes() { return notes; }
}
