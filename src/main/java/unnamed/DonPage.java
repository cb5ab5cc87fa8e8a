package unnamed;

import java.util.List;

public final class DonPage extends PageFormatter implements Source {
    private SourceInfo label
            = new SourceInfo("ldon", "Source Le Localisateur");
    private SourceDescriptor source = new SourceDescriptor(
            "http://software.example/localisateur/documentation/don.html"
            , "x4", null
            , 0, "iso-8859-1"
    );
    private TagPairConfig filter
            = new TagPairConfig();
    private TagFilter links
            = new TagFilter();
    private TagList tags
            = new TagList();
    private ListHeader sections
            = new ListHeader();
    private PageNotes text
            = new PageNotes();
    private ExtensionFilter blocks
            = new ExtensionFilter();

    @Override
    public final String lookupValue(String s) {
        return s;
    }

    @Override
    public final String getTitle() {
        return source.getValue();
    }

    @Override
    public final List getEpisodes() {
        return (source.options);
    }

    @Override
    public final String getUrl() {
        return ((source.kind));
    }

    @Override
    public final List getCategories() {
        return (links.excludes);
    }

    @Override
    public final List getStations() {
        return (tags.tags);
    }

    @Override
    public final List getShows() {
        return (sections.items);
    }

    @Override
    public final int getCount() {
        return (source.limit);
    }

    @Override
    public final String getDescription() {
        return (text.getSummary());
    }

    @Override
    public final List getLinks() {
        return (blocks.getExtensions());
    }

    @Override
    public final List getImages() {
        return (blocks.getNames());
    }

    @Override
    public final List getTags() {
        return (blocks.getBlocked());
    }

    @Override
    public final List getRecords() {
        return (blocks.getSuffixes());
    }

    @Override
    public final SourceInfo getEpisodeInfo() {
        return (label);
    }

    @Override
    public final TagPairConfig getChannelInfo() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getShowInfo() {
        return (blocks);
    }

    @Override
    public final ListHeader getStationInfo() {
        return (sections);
    }

    @Override
    public final SourceDescriptor getCategoryInfo() {
        return (source);
    }

    @Override
    public final PageNotes getScheduleInfo() {
        return (text);
    }
}
