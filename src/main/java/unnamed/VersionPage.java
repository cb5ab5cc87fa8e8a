package unnamed;

import java.util.List;

public final class VersionPage extends PageFormatter implements Source {
    private SourceInfo label
            = new SourceInfo("lversion", "");
    private SourceDescriptor source = new SourceDescriptor(
            "http://software.example/localisateur/update.ini"
            , "x4", null
            , 0
    );
    private TagPairConfig filter
            = new TagPairConfig(new String[]{}
            , new String[]{}
    );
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

    // Reads the version value of the [localisateur] section, falling back to the built-in version.
    @Override
    public final String lookupValue(String s) {
        String defaultVersion = "6.0.6";
        int sectionStart;
        if ((sectionStart = s.indexOf("[localisateur]")) == -1) {
            return defaultVersion;
        }
        int keyStart;
        if ((keyStart = s.indexOf("version", sectionStart)) == -1) {
            return defaultVersion;
        }
        int valueStart = keyStart + 8;
        int lineEnd;
        if ((lineEnd = s.indexOf("\n", valueStart)) == -1) {
            return s.substring(valueStart).trim();
        }
        return s.substring(valueStart, lineEnd).trim();
    }

    @Override
    public final String getTitle() {
        return (source.getValue());
    }

    @Override
    public final List getEpisodes() {
        return (source.options);
    }

    @Override
    public final String getUrl() {
        return (source.kind);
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

    @Override
    public final String getFooter() {
        return "";
    }
}
