package unnamed;

import java.util.List;

public final class HandicapZeroResultSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("mphbd", "Source handicapzero.org: notices de médicaments accessibles", ContentType.TYPE_TEXT_LIST.code);
	
	private SourceDescriptor query = new SourceDescriptor("%1", "x4", new String[] {"%1"}, 1);
	
	private TagPairConfig bodyBounds = new TagPairConfig(new String[] {"<div id=\"resultat"}, new String[] {"<form"});
	
	private TagFilter textFilter = new TagFilter();
	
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
	
	private PageNotes choiceSource = new PageNotes();

	private ExtensionFilter linkBounds = new ExtensionFilter();
	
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
	public final String lookupValue(String text) { return text; }
}
