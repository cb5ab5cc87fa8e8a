/*
 * Describes one reverse-directory web source to the surrounding framework. Fixed query settings,
 * content markers and default helper objects are built once per instance, and every override hands
 * back one of them, or one of their fields, unchanged. formatText passes the page text through
 * untouched, so any selection of page content comes only from the markers declared here and the
 * inherited PageFormatter behaviour.
 */
package unnamed;

import java.util.List;

public final class AnnuReverseSource
	extends PageFormatter
	implements Source
{
	private SourceInfo			sourceInfo	= new SourceInfo("ai118218", "Source ANNU.COM, annuaire inversé\n");
	/**
	 * The %1 placeholder in the address is named again in the parameter array, which ties the
	 * address to that parameter.
	 */
	private SourceDescriptor	query		= new SourceDescriptor("http://www.annu.com/?q=%1", "x4",
													new String[]{"%1"}, 1);

	/**
	 * The first array gives the opening marker and the second the closing marker of the page part
	 * that is kept.
	 */
	private TagPairConfig		parseMarkers	= new TagPairConfig(new String[]{"<h2"},
													new String[]{"</ol>"});

	private TagFilter			removedBlocks		= new TagFilter();
	private TagList				tags		= new TagList();
	private ListHeader			listHeader		= new ListHeader();
	private PageNotes			notes	= new PageNotes();
	private ExtensionFilter		filters		= new ExtensionFilter();

	@Override
	public final String formatText(String rawText)
	{
		return rawText;
	}

	@Override
	public final List getStartMarkers()
	{
		return filters.getStartMarkers();
	}

	@Override
	public final List getEndMarkers()
	{
		return filters.getEndMarkers();
	}

	@Override
	public final List getExcludedFragments()
	{
		return filters.getExcludedFragments();
	}

	@Override
	public final List getRequiredFragments()
	{
		return filters.getRequiredFragments();
	}

	@Override
	public final SourceInfo getSourceInfo()
	{
		return sourceInfo;
	}

	@Override
	public final String getFooter()
	{
		// A fresh FooterText is built on every call, so the footer text is not cached between
		// calls.
		FooterText footerText = new FooterText();
		return footerText.text.toString();
	}

	@Override
	public final TagPairConfig getContentRules()
	{
		return parseMarkers;
	}

	@Override
	public final ExtensionFilter getLinkRules()
	{
		return filters;
	}

	@Override
	public final ListHeader getListHeader()
	{
		return listHeader;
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
	public final String getPageUrl()
	{
		// Delegates to the same descriptor returned by getSourceDescriptor, so the two views of
		// the query can never disagree.
		return query.getValue();
	}

	@Override
	public final List getRemovedBlocks()
	{
		return removedBlocks.excludes;
	}

	@Override
	public final List getRequestParams()
	{
		return query.options;
	}

	@Override
	public final String getAction()
	{
		return query.kind;
	}

	@Override
	public final List getReplacements()
	{
		return tags.tags;
	}

	@Override
	public final List getNoResultItems()
	{
		// Returns the list header's own items list, so a change made through this list is also
		// seen through getListHeader.
		return listHeader.items;
	}

	@Override
	public final int getRequiredCount()
	{
		return query.requiredCount;
	}

	@Override
	public final String getNotesText()
	{
		return notes.getSummary();
	}

}
