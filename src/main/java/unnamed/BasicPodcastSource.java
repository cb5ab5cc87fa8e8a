package unnamed;

import java.util.List;

public class BasicPodcastSource extends PageFormatter implements Source {
    public SourceInfo source=new SourceInfo("podcast", "");
    private SourceDescriptor page=new SourceDescriptor("%1", "x8", new String[]{"%1"});
    private TagPairConfig selector=new TagPairConfig(new String[0], new String[1]);
    private TagFilter startMarkers=new TagFilter();
    private TagList cutMarkers=new TagList();
    private ListHeader headerRules=new ListHeader();
    private PageNotes notes=new PageNotes();
    private ExtensionFilter linkRules=new ExtensionFilter();

    public BasicPodcastSource() {
    }

    @Override
    public final String getTitle() {
        return this.page.getValue();
    }

    @Override
    public final List getEpisodes() {
        return this.page.options;
    }

    @Override
    public final String getUrl() {
        return this.page.kind;
    }

    @Override
    public final List getCategories() {
        return this.startMarkers.excludes;
    }

    @Override
    public final List getStations() {
        return this.cutMarkers.tags;
    }

    @Override
    public final List getShows() {
        return this.headerRules.items;
    }

    @Override
    public final int getCount() {
        return this.page.limit;
    }

    @Override
    public final String getDescription() {
        return this.notes.getSummary();
    }

    @Override
    public final String lookupValue(String text) {
        return text;
    }

    @Override
    public final List getLinks() {
        return this.linkRules.getExtensions();
    }

    @Override
    public final List getImages() {
        return this.linkRules.getNames();
    }

    @Override
    public final List getTags() {
        return this.linkRules.getBlocked();
    }

    @Override
    public final List getRecords() {
        return this.linkRules.getSuffixes();
    }

    @Override
    public final SourceInfo getEpisodeInfo() {
        return this.source;
    }

    @Override
    public final TagPairConfig getChannelInfo() {
        return this.selector;
    }

    @Override
    public final ExtensionFilter getShowInfo() {
        return this.linkRules;
    }

    @Override
    public final ListHeader getStationInfo() {
        return this.headerRules;
    }

    @Override
    public final SourceDescriptor getCategoryInfo() {
        return this.page;
    }

    @Override
    public final PageNotes getScheduleInfo() {
        return this.notes;
    }
}
