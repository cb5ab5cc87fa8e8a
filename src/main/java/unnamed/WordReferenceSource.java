/*
 * Describes a source whose request template has three placeholders and needs three values. The
 * page selector, a filter of em blocks and a replacement list are fixed in the constructor.
 * Getters return these objects, or lists or values inside them, and formatText puts the third
 * argument in place of each tilde in the text.
 */
package unnamed;

import java.util.List;

public final class WordReferenceSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;
	private SourceDescriptor request;
	private TagPairConfig pageSelector;
	private TagFilter removedBlocks;
	private TagList replacements;
	private ListHeader messageSet;
	private PageNotes notes;
	private ExtensionFilter resultExtractor;

	public WordReferenceSource() {
		sourceInfo = new SourceInfo("oxford", "Source Word Reference, Oxford-Hachette");
		request = new SourceDescriptor("http://www.wordreference.com/%1%2/%3", "x4", new String[] { "%1", "%2", "%3" }, 3);
		pageSelector = new TagPairConfig(new String[] { "<div id=\"articleWRD\">" },
										 new String[] { "<div id='FTintro'", "</div>" });
		removedBlocks = new TagFilter(new String[] { "<em class", "</em>" });
		// Six strings are passed to the replacement list, including a line-break marker and a
		// closing span marker.
		replacements = new TagList(new String[] { "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" });
		messageSet = new ListHeader();
		notes = new PageNotes();
		resultExtractor = new ExtensionFilter();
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

	public final String formatText(String template) {
		// Every '~' is replaced with the third stored argument, so this.arguments must hold at
		// least three entries; a null or shorter array makes this throw. Example: "~ : noun" with
		// third argument "house" gives "house : noun".
		return template.replace("~", this.arguments[2]);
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
