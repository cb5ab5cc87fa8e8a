/*
 * Configures the detail-page source "mphbd", the id that HandicapZeroSearchSource passes as its
 * last SourceInfo argument, with text-list content. Nothing is reshaped in code: formatText
 * returns its input, and each getter returns a field or a list held by one. The body runs from the
 * result div to the next form tag, and the replacement pairs mark headings and numbered bold
 * blocks.
 */
package unnamed;

import java.util.List;

public final class HandicapZeroResultSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("mphbd", "Source handicapzero.org: notices de médicaments accessibles", ContentType.TYPE_TEXT_LIST.code);
	
	/**
	 * "%1" is both the address and the only parameter; the fourth argument is 1 here, where the
	 * Biogaran and Doctissimo guide sources pass 0.
	 */
	private SourceDescriptor query = new SourceDescriptor("%1", "x4", new String[] {"%1"}, 1);
	
	private TagPairConfig bodyBounds = new TagPairConfig(new String[] {"<div id=\"resultat"}, new String[] {"<form"});
	
	private TagFilter textFilter = new TagFilter();
	
	/**
	 * Pairs of fragment and replacement. Any "<h" gets "#*#*" placed before it, and DIV blocks
	 * that open with B or STRONG followed by a digit from 1 to 6 get "##". Only those digits and
	 * these uppercase tag spellings are listed.
	 */
	private TagList cleaner = new TagList(new String[] {"<h", "#*#*<h",
														"<DIV><B>1", "##<DIV><B>1", 
														"<DIV><B>2", "##<DIV><B>2",
														"<DIV><B>3", "##<DIV><B>3",
														"<DIV><B>4", "##<DIV><B>4",
														"<DIV><B>5", "##<DIV><B>5",
														"<DIV><B>6", "##<DIV><B>6",
														"<DIV><STRONG>1", "##<DIV><STRONG>1", 
														"<DIV><STRONG>2", "##<DIV><STRONG>2",
														"<DIV><STRONG>3", "##<DIV><STRONG>3",
														"<DIV><STRONG>4", "##<DIV><STRONG>4",
														"<DIV><STRONG>5", "##<DIV><STRONG>5",
														"<DIV><STRONG>6", "##<DIV><STRONG>6" });
	
	private ListHeader notFoundRule = new ListHeader();
	
	private PageNotes notes = new PageNotes();

	private ExtensionFilter linkBounds = new ExtensionFilter();
	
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

	/**
	 * Returns the text unchanged.
	 */
	@Override
	public final String formatText(String text) { return text; }
}
