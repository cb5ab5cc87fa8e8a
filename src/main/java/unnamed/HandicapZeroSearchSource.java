/*
 * Configures the search source "mphb". Its results form a list, and its last SourceInfo argument
 * "mphbd" is the id of HandicapZeroResultSource. The request goes to a fixed HTTPS address with
 * two parameters. The body is cut between "[correspondent" and "</section>", and links run from
 * "<a" to "</a>". formatText returns its input unchanged.
 */
package unnamed;

import java.util.List;

public final class HandicapZeroSearchSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("mphb", "Source handicapzero.org: notices de médicaments accessibles", ContentType.TYPE_LIST.code, null, "mphbd");
	
	/**
	 * The second parameter carries its value inline as "submit=rechercher", while "motcle" carries
	 * none; the fourth argument is 1.
	 */
	private SourceDescriptor query = new SourceDescriptor("https://www.handicapzero.org/sante/notices-de-medicaments-accessibles/resultats-de-la-recherche/", "x1", new String[] {"motcle", "submit=rechercher"}, 1);
	
	private TagPairConfig bodyBounds = new TagPairConfig(new String[] {"[correspondent"}, new String[] {"</section>"});
	
	private TagFilter textFilter = new TagFilter();
	
	private TagList cleaner = new TagList();
	
	/**
	 * A ResultsList built with no arguments, so no no-result message is listed for this source.
	 */
	private ListHeader notFoundRule = new ResultsList();
	
	private PageNotes notes = new PageNotes();

	/**
	 * There is no space after "<a" here, unlike the "<a " marker in DoctissimoSearchSource.
	 */
	private ExtensionFilter linkBounds = new ExtensionFilter(new String[] { "<a"}, new String[] { "</a>" });
	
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

	@Override
	public final String formatText(String text) 
	{		
		// Returns the text unchanged.
		return text;
	}
}
