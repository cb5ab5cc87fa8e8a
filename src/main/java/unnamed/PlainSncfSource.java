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
	private SourceInfo			source11		= new SourceInfo("vsd", "Source voyages-sncf.com", ContentType.TYPE_TEXT_LIST.code);
	private SourceDescriptor	query			= new SourceDescriptor(
														"http://voyages-sncf.mobi/schedules/selectOD.action?selectv4=",
														"x3",
														new String[]{"back=0", "originName", "destinationName",
																"outwardJourneyDate", "outwardJourneyHour", "bk-submitbtn=Rechercher",
																"directTravel=off"});
	private String				outputFormat	= "%n";
	private TagPairConfig		parseMarkers	= new TagPairConfig(new String[]{"<body", "<h1"},
														new String[]{"R\u00e9server"});
	private TagFilter			results			= new TagFilter();
	private TagList				tags			= new TagList(new String[]{"<b>", ""});
	private ListHeader			links			= new ListHeader();
	private PageNotes			titleSource		= new PageNotes();
	private ExtensionFilter		filters			= new ExtensionFilter();

	@Override
	public final String lookupValue(String rawText)
	{
		return rawText;
	}

	@Override
	protected final String getTitle2()
	{
		return outputFormat;
	}

	@Override
	public final List getLinks()
	{
		return filters.getExtensions();
	}

	@Override
	public final List getImages()
	{
		return filters.getNames();
	}

	@Override
	public final List getTags()
	{
		return filters.getBlocked();
	}

	@Override
	public final List getRecords()
	{
		return filters.getSuffixes();
	}

	@Override
	public final SourceInfo getEpisodeInfo()
	{
		return source11;
	}

	@Override
	public final TagPairConfig getChannelInfo()
	{
		return parseMarkers;
	}

	@Override
	public final ExtensionFilter getShowInfo()
	{
		return filters;
	}

	@Override
	public final ListHeader getStationInfo()
	{
		return links;
	}

	@Override
	public final SourceDescriptor getCategoryInfo()
	{
		return query;
	}

	@Override
	public final PageNotes getScheduleInfo()
	{
		return titleSource;
	}

	@Override
	public final String getTitle()
	{
		return query.getValue();
	}

	@Override
	public final List getEpisodes()
	{
		return query.options;
	}

	@Override
	public final String getUrl()
	{
		return query.kind;
	}

	@Override
	public final List getCategories()
	{
		return results.excludes;
	}

	@Override
	public final List getStations()
	{
		return tags.tags;
	}

	@Override
	public final List getShows()
	{
		return links.items;
	}

	@Override
	public final int getCount()
	{
		return query.limit;
	}

	@Override
	public final String getDescription()
	{
		return titleSource.getSummary();
	}

}
