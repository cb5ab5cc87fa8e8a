package unnamed;

import java.util.List;

public class TextNewsSource extends PageFormatter implements Source {
    private SourceInfo source=new SourceInfo("rssd", "", ContentType.TYPE_TEXT_NEWS.code);

    public SourceDescriptor page=
    new SourceDescriptor(
        "%1",
        "x4",
        new String[]{"%1"}
    );
    private TagPairConfig selector=new TagPairConfig();
    public TagFilter startMarkers;
    private TagList cutMarkers;
    private PageNotes notes=new PageNotes();
    private ListHeader headerRules=new ListHeader();
    private ExtensionFilter linkRules=new ExtensionFilter();

    public TextNewsSource() {
        this.startMarkers=new TagFilter(
                new String[]{
                    "<div class=\"liens-promo-gratuit",

                    "</div>"
                }
            );
        this.cutMarkers=new TagList(
                new String[]{
                    "<br />",
                    "\n",
                    "<div",
                    "\n<div"
                }
            );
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
    public String getDescription() {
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
    public SourceInfo getEpisodeInfo() {
        return this.source;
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
    public TagPairConfig getChannelInfo() {
        return this.selector;
    }

    @Override
    public PageNotes getScheduleInfo() {
        return this.notes;
    }

    @Override
    protected final String getErrorMessage() {
        return "L'article n'a pas été localisé, il doit être réservé aux abonnés\n";
    }
}
