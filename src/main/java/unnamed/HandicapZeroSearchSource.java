package unnamed;

import java.util.List;

public final class HandicapZeroSearchSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("mphb", "Source handicapzero.org: notices de médicaments accessibles", ContentType.TYPE_LIST.code, null, "mphbd");
	
	private SourceDescriptor query = new SourceDescriptor("https://www.handicapzero.org/sante/notices-de-medicaments-accessibles/resultats-de-la-recherche/", "x1", new String[] {"motcle", "submit=rechercher"}, 1);
	
	private TagPairConfig bodyBounds = new TagPairConfig(new String[] {"[correspondent"}, new String[] {"</section>"});
	
	private TagFilter textFilter = new TagFilter();
	
	private TagList cleaner = new TagList();
	
	private ListHeader notFoundRule = new ResultsList();
	
	private PageNotes choiceSource = new PageNotes();

	private ExtensionFilter linkBounds = new ExtensionFilter(new String[] { "<a"}, new String[] { "</a>" });
	
	@Override
	public final String getTitle() {	return query.getValue(); }

	@Override
	public final List getEpisodes() { return query.options; }

	@Override
	public final String getUrl() { return query.kind; }

	@Override
	public final List getCategories() { return textFilter.excludes; }

	@Override
	public final List getStations() { return cleaner.tags; }

	@Override
	public final List getShows() { return notFoundRule.items; }

	@Override
	public final int getCount() { return query.limit; }

	@Override
	public final String getDescription() { return choiceSource.getSummary(); }

	@Override
	public final List getLinks() { return linkBounds.getExtensions(); }

	@Override
	public final List getImages() { return linkBounds.getNames(); }

	@Override
	public final List getTags() { return linkBounds.getBlocked(); }

	@Override
	public final List getRecords() { return linkBounds.getSuffixes(); }

	@Override
	public final SourceInfo getEpisodeInfo() 
	{
		return sourceInfo;
	}

	@Override
	public final TagPairConfig getChannelInfo() 
	{
		return bodyBounds;
	}

	@Override
	public final ExtensionFilter getShowInfo() 
	{
		return linkBounds;
	}

	@Override
	public final ListHeader getStationInfo() 
	{
		return notFoundRule;
	}

	@Override
	public final SourceDescriptor getCategoryInfo() 
	{
		return query;
	}

	@Override
	public final PageNotes getScheduleInfo() 
	{
		return choiceSource;
	}

	@Override
	public final String lookupValue(String text) 
	{		
		return text;
	}
}
