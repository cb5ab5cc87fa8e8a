package unnamed;

import java.util.List;

public final class MeteoForecastSource extends BaseSource implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			linkPolicy;
    private ExtensionFilter		linkFilter;

    public MeteoForecastSource () {
        info = new SourceInfo ("meteo", "Source Météo France\n"); 
        page = new SourceDescriptor ("%1", "x4", new String [] { "%1" }, 1);
        blockRange = new TagPairConfig ( new String [0], new String [0] );
        summaryFilter = new TagFilter (new String [] { "<div class=\"day-summary-broad", "</div>" });
        textFilter = new TagList ( 
                new String [] { " /", "", "<span", "\n<span", "<div", "\n<div", "|", "à", "°C", "°" } );
        emptyText = new ListHeader ();
        linkPolicy = new PageNotes ();
        linkFilter = new ExtensionFilter ();
    }

    @Override
    public final List getCategories () {
        return summaryFilter.exclusions;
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
        return page.url;
    }

    @Override
    public final List getImages () {
        return linkFilter.getNames ();
    }

    @Override
    public final List getLinks () {
        return linkFilter.getRecords ();
    }

    @Override
    public final List getTags () {
        return linkFilter.getExclusions ();
    }

    @Override
    public final List getRecords () {
        return linkFilter.getSuffixes ();
    }

    @Override
    public final ExtensionFilter getScheduleInfo () {
        return linkFilter;
    }

    @Override
    public final PageNotes getShowInfo () {
        return linkPolicy;
    }

    @Override
    public final List getShows () {
        return emptyText.caption;
    }

    @Override
    public final ListHeader getStationInfo () {
        return emptyText;
    }

    @Override
    public final List getStations () {
        return textFilter.images;
    }

    @Override
    public final String lookupValue(String value) {
        String errores = formatNightVigilance (value);
        return errores;
    }
}
