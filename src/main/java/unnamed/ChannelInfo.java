package unnamed;

import java.util.List;

public final class ChannelInfo
extends PageFormatter
implements Source
{

    private SourceInfo settings;
    private SourceDescriptor source;
    private TagPairConfig settings2;
    private TagFilter settings3;
    private TagList providers;
    private ListHeader sources;
    private PageNotes settings6;
    private ExtensionFilter config;
    {
        settings = new SourceInfo("st", "");
        source = new SourceDescriptor();
        settings2 = new TagPairConfig();
        settings3 = new TagFilter();
        providers = new TagList();
        sources = new ListHeader();
        settings6 = new PageNotes();
        config = new ExtensionFilter();
    }

    @Override
    public final String getTitle() {
        return this.source.getValue();
    }

    @Override
    public final List getEpisodes() {
        return this.source.options;
    }

    @Override
    public final String getUrl() {
        return this.source.kind;
    }

    @Override
    public final List getCategories() {
        return this.settings3.excludes;
    }

    @Override
    public final List getStations() {
        return this.providers.tags;
    }

    @Override
    public final List getShows() {
        return this.sources.items;
    }

    @Override
    public final int getCount() {
        return this.source.limit;
    }

    @Override
    public final String getDescription() {
        return this.settings6.getSummary();
    }

    @Override
    public final String lookupValue(final String value) {
        return value;
    }

    @Override
    public final List getLinks() {
        return this.config.getExtensions();
    }

    @Override
    public final List getImages() {
        return this.config.getNames();
    }

    @Override
    public final List getTags() {
        return this.config.getBlocked();
    }

    @Override
    public final List getRecords() {
        return this.config.getSuffixes();
    }

    @Override
    public final SourceInfo getEpisodeInfo() {
        return this.settings;
    }

    @Override
    public final TagPairConfig getChannelInfo() {
        return this.settings2;
    }

    @Override
    public final ExtensionFilter getShowInfo() {
        return this.config;
    }

    @Override
    public final ListHeader getStationInfo() {
        return this.sources;
    }

    @Override
    public final SourceDescriptor getCategoryInfo() {
        return this.source;
    }

    @Override
    public final PageNotes getScheduleInfo() {
        return this.settings6;
    }

    @Override
    public final void reloadState() {
        new ExpressionParser(this.settings.getCode(), false);
        this.settings.code = "st";
    }

    @Override
    public final void setArguments(final String[] args) throws ExpectedValuesException {
        if (args.length > 0) {
            this.settings.code = args[0];
            return;
        }
        throw new ExpectedValuesException(this.source.limit);
    }
}
