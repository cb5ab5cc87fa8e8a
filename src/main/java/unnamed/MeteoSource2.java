package unnamed;

import java.util.List;

public final class MeteoSource2 extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			linkPolicy;
    private ExtensionFilter		linkFilter;

    public MeteoSource2 () {
        info = new SourceInfo ("meteo", "Source Météo France\n"); 
        page = new SourceDescriptor ("%1", "x4", new String [] { "%1" }, 1);
        blockRange = new TagPairConfig ( new String [0], new String [0] );
        summaryFilter = new TagFilter (new String [] { "<div class=\"day-summary-broad", "</div>" });
        textFilter = new TagList (  new String [] { 
                " /", "", "<span", "\n<span", "<div", "\n<div", "|", "à", "°C", "°" 
            }  );
        emptyText = new ListHeader ();
        linkPolicy = new PageNotes ();
        linkFilter = new ExtensionFilter ();
    }

    @Override
    public final List getCategories () {
        return summaryFilter.excludes;
    }

    @Override
    public final SourceDescriptor getCategoryInfo () {
        return page;
    }

    @Override
    public final int getCount () {
        return page.limit;
    }

    @Override
    public final TagPairConfig getChannelInfo () {
        return blockRange;
    }

    @Override
    public final String getDescription () {
        return linkPolicy.getSummary ();
    }

    @Override
    public final SourceInfo getEpisodeInfo () {
        return info;
    }

    @Override
    public final List getEpisodes () {
        return page.options;
    }

    @Override
    public final String getTitle () {
        return page.getValue ();
    }

    @Override
    public final String getUrl () {
        return page.kind;
    }

    @Override
    public final List getImages () {
        return linkFilter.getNames ();
    }

    @Override
    public final List getLinks () {
        return linkFilter.getExtensions ();
    }

    @Override
    public final List getTags () {
        return linkFilter.getBlocked ();
    }

    @Override
    public final List getRecords () {
        return linkFilter.getSuffixes ();
    }

    @Override
    public final ExtensionFilter getShowInfo () {
        return linkFilter;
    }

    @Override
    public final PageNotes getScheduleInfo () {
        return linkPolicy;
    }

    @Override
    public final List getShows () {
        return emptyText.items;
    }

    @Override
    public final ListHeader getStationInfo () {
        return emptyText;
    }

    @Override
    public final List getStations () {
        return textFilter.tags;
    }

    @Override
    public final String lookupValue(String value) {
        String errores = formatVigilance (value); 
        return errores;
    }
}
