/*
 * Configures a search source with list content (TYPE_LIST). It passes "mdd" as its last SourceInfo
 * argument, which is the id of DoctissimoGuideSource. The getters return the fields or lists held
 * in them, and formatText passes text through unchanged, so all page handling rests on these
 * settings.
 */
package unnamed;

import java.util.List;

public final class DoctissimoSearchSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("md", "Source Doctissimo", ContentType.TYPE_LIST.code, null, "mdd");
	
	/**
	 * Uses the three-argument form, with no count and no charset, unlike the guide source.
	 */
	private SourceDescriptor query = new SourceDescriptor("http://sante.doctissimo.fr/medicaments/recherche-medicament.htm", "x1", new String[] {"search"});

	/**
	 * The start markers run from the body, through "correspondant", then to two tables; the end
	 * markers are "clear" and "/body>".
	 */
	private TagPairConfig bodyBounds = new TagPairConfig(new String[] {"<body", "correspondant", "<table", "<table"}, new String[] {"clear", "/body>"});
	
	private TagFilter textFilter = new TagFilter();
	
	private TagList cleaner = new TagList();
	
	/**
	 * A ResultsList stored in a ListHeader field; its two entries are a short fragment and the
	 * full no-result message.
	 */
	private ListHeader notFoundRule = new ResultsList(new String[] {"Pas de r", "Pas de résultat pour cette recherche"});
	
	private PageNotes notes = new PageNotes();

	/**
	 * The link start marker keeps a trailing space after "<a".
	 */
	private ExtensionFilter linkBounds = new ExtensionFilter(new String[] { "<a "}, new String[] { "</a>" });
	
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
