package unnamed;

import java.util.List;

public final class CalcSource extends PageFormatter implements Source {
    private SourceInfo source4;
    private SourceDescriptor request;
    private TagPairConfig filter;
    private TagFilter resultMarkers;
    private TagList excludeMarkers;
    private ListHeader errorMarkers;
    private PageNotes postprocessor;
    private ExtensionFilter itemMarkers;

    public CalcSource() {
        this.source4 = new SourceInfo("calc", "Source Le Localisateur");
        this.request = new SourceDescriptor(null, "x4", null, 1);
        this.filter = new TagPairConfig();
        this.resultMarkers = new TagFilter();
        this.excludeMarkers = new TagList();
        this.errorMarkers = new ListHeader();
        this.postprocessor = new PageNotes();
        this.itemMarkers = new ExtensionFilter();
    }

    @Override
    public final String getTitle() {
        return this.request.getValue();
    }

    @Override
    public final List getEpisodes() {
        return this.request.options;
    }

    @Override
    public final String getUrl() {
        return this.request.kind;
    }

    @Override
    public final List getCategories() {
        return this.resultMarkers.excludes;
    }

    @Override
    public final List getStations() {
        return this.excludeMarkers.tags;
    }

    @Override
    public final List getShows() {
        return this.errorMarkers.items;
    }

    @Override
    public final int getCount() {
        return this.request.limit;
    }

    @Override
    public final String getDescription() {
        return this.postprocessor.getSummary();
    }

    @Override
    public final void reloadState() {
        this.validateSource();
        this.rawText = "calc";
    }

    @Override
    public final String lookupValue(String result) {
        String expression = this.arguments[0].replace(" ", "");

        try {
            result = (new Calculator()).calculate(expression);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public final List getLinks() {
        return this.itemMarkers.getExtensions();
    }

    @Override
    public final List getImages() {
        return this.itemMarkers.getNames();
    }

    @Override
    public final List getTags() {
        return this.itemMarkers.getBlocked();
    }

    @Override
    public final List getRecords() {
        return this.itemMarkers.getSuffixes();
    }

    @Override
    public final SourceInfo getEpisodeInfo() {
        return this.source4;
    }

    @Override
    public final TagPairConfig getChannelInfo() {
        return this.filter;
    }

    @Override
    public final ExtensionFilter getShowInfo() {
        return this.itemMarkers;
    }

    @Override
    public final ListHeader getStationInfo() {
        return this.errorMarkers;
    }

    @Override
    public final SourceDescriptor getCategoryInfo() {
        return this.request;
    }

    @Override
    public final PageNotes getScheduleInfo() {
        return this.postprocessor;
    }
}
