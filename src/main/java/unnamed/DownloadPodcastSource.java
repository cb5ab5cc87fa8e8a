package unnamed;

import java.util.List;

public class DownloadPodcastSource extends PageFormatter implements Source {
    public SourceInfo source2=new SourceInfo("podcast", "Source podcast", ContentType.TYPE_DOWNLOAD.code, null,"podcast");
    public SourceDescriptor page=new SourceDescriptor("", "x9", null);
    private TagPairConfig selector=new TagPairConfig(new String[0], new String[1]);
    private TagFilter startMarkers=new TagFilter();
    private TagList cutMarkers=new TagList();
    private ListHeader headerRules=new ResultsList();
    private PageNotes options2=new PageNotes(false, true);
    private ExtensionFilter linkRules=new ExtensionFilter();
    private OptionFlags extras=new OptionFlags();

    public DownloadPodcastSource() {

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
        return this.options2.getSummary();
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
        return this.source2;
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
        return this.options2;
    }

    @Override
    public final OptionFlags createOptions() {
        return this.extras;
    }

    @Override
    public final void setArguments(String[] arguments) {
        if(arguments.length > 0) {
            int index;
            index = Integer.valueOf(arguments[0]);
            this.page.getValue();
            List values = this.page.getValues();
            if(index < values.size() / 2) {
                this.page.setValue((String) values.get(index << 1));
                this.page.suffix = (String) values.get((index << 1) + 1);
            }

        }
    }
}
