package unnamed;

import java.util.List;

public final class FablesSource extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			linkPolicy;
    private ExtensionFilter		linkFilter;

    public FablesSource () {
        info = new SourceInfo ("olf", "Source LitteratureAudio", ContentType.TYPE_LIST.code, null, "video_olf");
        page = new SourceDescriptor ("http://fables-audio.example/localisateur/lfdlf.html", "x4", null, 0, null,
                new String [] { "0", "Les fables de la Fontaine" });
        blockRange = new TagPairConfig (new String [] { "<body>" }, new String [] { "</body>" });
        summaryFilter = new TagFilter ();
        textFilter = new TagList ();
        emptyText = new ListHeader ("Liste des fables, Donneur de Voix : Paul LAMBERT", "\nLa liste des fables n'a pas été localisée");
        linkPolicy = new PageNotes ();
        linkFilter = new ExtensionFilter (new String [] { "<a " }, new String [] { "</a>" }, new String [] { "/localisateur/" }, null, new String [] { "localisateur/" } );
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
    public final String lookupValue (String value) {
        return value;
    }

}
