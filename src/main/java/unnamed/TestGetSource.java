/*
 * Defines a test source whose request has a fixed URL and null parameters, with a default page
 * selector and "<a " and "</a>" as its two link-rule arrays. formatText echoes every text it
 * receives to standard output. Every getter returns one of the objects built in the constructor,
 * or a list or value inside it.
 */
package unnamed;

import java.util.List;

public final class TestGetSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter removedBlocks;

	private TagList replacements;

	private ListHeader messageSet;

	private PageNotes notes;

	private ExtensionFilter resultExtractor;

	public TestGetSource() {
		sourceInfo = new SourceInfo("tg", "Source test get");
		// Parameters are null here, so getRequestParams returns whatever the descriptor's options
		// field holds in that case.
		request = new SourceDescriptor("http://afpmobile.com/pl/svt/si/afp/po/opfr/sc/afp_fr_france/dk/afpmobile.01-31-2015.3552/ms/lkmE2Ob5j2/pa/289605", "x4", null);
		pageSelector = new TagPairConfig();
		removedBlocks = new TagFilter();
		replacements = new TagList();
		// ResultsList supplies the items returned by getNoResultItems.
		messageSet = new ResultsList();
		notes = new PageNotes();
		resultExtractor = new ExtensionFilter(new String[] { "<a " }, new String[] { "</a>" });
	}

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

	/**
	 * Prints the text to standard output, then returns the same string unchanged; a null argument
	 * prints "null" and returns null.
	 */
	public final String formatText(String template) {
		System.out.println(template);
		return template;
	}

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
