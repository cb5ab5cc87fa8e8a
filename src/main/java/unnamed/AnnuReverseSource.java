package unnamed;

import java.util.List;

public final class AnnuReverseSource
	extends PageFormatter
	implements Source
{
	private SourceInfo			source14	= new SourceInfo("ai118218", "Source ANNU.COM, annuaire inversé\n");
	private SourceDescriptor	query		= new SourceDescriptor("http://www.annu.com/?q=%1", "x4",
													new String[]{"%1"}, 1);

	private TagPairConfig		parseMarkers	= new TagPairConfig(new String[]{"<h2"},
													new String[]{"</ol>"});

	private TagFilter			results		= new TagFilter();
	private TagList				tags		= new TagList();
	private ListHeader			links		= new ListHeader();
	private PageNotes			titleSource	= new PageNotes();
	private ExtensionFilter		filters		= new ExtensionFilter();

	@Override
	public final String lookupValue(String rawText)
	{
		return rawText;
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
		return source14;
	}

	@Override
	public final String getFooter()
	{
		FooterText footerText = new FooterText();
		return footerText.text.toString();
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
	public final List getCategories()
	{
		return results.excludes;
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
