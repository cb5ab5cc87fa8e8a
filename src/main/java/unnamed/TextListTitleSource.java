/*
 * Uses the same settings as TextListSource: text-list type, the "%1" address and parameter with a
 * count of 1, and notes built with true. Here, though, sourceInfo, bodyBounds and textFilter are
 * public. Reassigning them changes what getSourceInfo, getContentRules and getRemovedBlocks return
 * on later calls, since each getter reads its field when called. formatText returns its input
 * unchanged.
 */
package unnamed;

import java.util.List;

public class TextListTitleSource extends PageFormatter implements Source
{
	public SourceInfo sourceInfo = new SourceInfo("id", "title", ContentType.TYPE_TEXT_LIST.code);
	
	private SourceDescriptor query = new SourceDescriptor("%1", "x4", new String[] {"%1"}, 1);
	
	/**
	 * Public; getContentRules returns whichever object is stored here at the time of the call.
	 */
	public TagPairConfig bodyBounds = new TagPairConfig();
	
	/**
	 * Public; getRemovedBlocks reads excludes from whichever TagFilter is stored here.
	 */
	public TagFilter textFilter = new TagFilter();
	
	private TagList cleaner = new TagList();
	
	private ListHeader notFoundRule = new ListHeader();
	
	/**
	 * Built with true, as in TextListSource; getNotesText returns its summary.
	 */
	private PageNotes notes = new PageNotes(true);

	private ExtensionFilter linkBounds = new ExtensionFilter();
	
	@Override
	public final String formatText(String text) {
		// Returns the text unchanged.
		return text;
	}
	
	@Override
	public final String getPageUrl() {	return query.getValue(); }

	@Override
	public final List getRequestParams() { return query.options; }

	@Override
	public final String getAction() { return query.kind; }

	@Override
	public final List getRemovedBlocks() { return textFilter.excludes; }

	@Override
	public final List getReplacements() { return cleaner.tags; }

	@Override
	public final List getNoResultItems() { return notFoundRule.items; }

	@Override
	public final int getRequiredCount() { return query.requiredCount; }

	@Override
	public final String getNotesText() { return notes.getSummary(); }

	@Override
	public final List getStartMarkers() { return linkBounds.getStartMarkers(); }

	@Override
	public final List getEndMarkers() { return linkBounds.getEndMarkers(); }

	@Override
	public final List getExcludedFragments() { return linkBounds.getExcludedFragments(); }

	@Override
	public final List getRequiredFragments() { return linkBounds.getRequiredFragments(); }

	@Override
	public final SourceInfo getSourceInfo() 
	{
		return sourceInfo;
	}

	@Override
	public final TagPairConfig getContentRules() 
	{
		return bodyBounds;
	}

	@Override
	public final ExtensionFilter getLinkRules() 
	{
		return linkBounds;
	}

	@Override
	public final ListHeader getListHeader() 
	{
		return notFoundRule;
	}

	@Override
	public final SourceDescriptor getSourceDescriptor() 
	{
		return query;
	}

	@Override
	public final PageNotes getPageNotes() 
	{
		return notes;
	}
}
