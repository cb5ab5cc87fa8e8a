/*
 * Declares a travel-schedule source whose page is returned as received: formatText gives back the
 * raw text unchanged. The only processing configured is one pair of content marker lists and one
 * tag replacement list. getNextUrl returns a fixed string, and every other override returns one of
 * the helper objects built at construction, or one of their fields, unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Cette source envoie la requete a voyages-sncf.mobi a partir des nom de villes donnees par la chaine
 * Source pour le localisateur.
 * Cette source n'essaie pas de reconnaitre les villes : la page recue est renvoyee telle quelle.
 */
public final class PlainSncfSource
	extends PageFormatter
	implements Source
{
	/**
	 * The third argument passes the code of the text-list content type to the source description.
	 */
	private SourceInfo			sourceInfo		= new SourceInfo("vsd", "Source voyages-sncf.com", ContentType.TYPE_TEXT_LIST.code);
	/**
	 * Four entries are bare names and sit beside entries that carry fixed name=value settings.
	 */
	private SourceDescriptor	query			= new SourceDescriptor(
														"http://voyages-sncf.mobi/schedules/selectOD.action?selectv4=",
														"x3",
														new String[]{"back=0", "originName", "destinationName",
																"outwardJourneyDate", "outwardJourneyHour", "bk-submitbtn=Rechercher",
																"directTravel=off"});
	/**
	 * Returned as is by getNextUrl; nothing in this class ever changes it.
	 */
	private String				nextUrl	= "%n";
	/**
	 * Two possible opening markers are listed and a single closing marker, the accented booking
	 * word.
	 */
	private TagPairConfig		parseMarkers	= new TagPairConfig(new String[]{"<body", "<h1"},
														new String[]{"R\u00e9server"});
	private TagFilter			removedBlocks			= new TagFilter();
	private TagList				tags			= new TagList(new String[]{"<b>", ""});
	private ListHeader			listHeader			= new ListHeader();
	private PageNotes			notes		= new PageNotes();
	private ExtensionFilter		filters			= new ExtensionFilter();

	@Override
	public final String formatText(String rawText)
	{
		return rawText;
	}

	@Override
	protected final String getNextUrl()
	{
		// Protected rather than public, so only the class hierarchy and its package can ask for
		// the next address.
		return nextUrl;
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
		return query.getValue();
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
	public final List getRemovedBlocks()
	{
		return removedBlocks.excludes;
	}

	@Override
	public final List getReplacements()
	{
		return tags.tags;
	}

	@Override
	public final List getNoResultItems()
	{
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
