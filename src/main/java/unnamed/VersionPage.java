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
    public final String formatText(String s) {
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
    public final String getPageUrl() {
        return (source.getValue());
    }

    @Override
    public final List getRequestParams() {
        return (source.options);
    }

    @Override
    public final String getAction() {
        return (source.kind);
    }

    @Override
    public final List getRemovedBlocks() {
        return (links.excludes);
    }

    @Override
    public final List getReplacements() {
        return (tags.tags);
    }

    @Override
    public final List getNoResultItems() {
        return (sections.items);
    }

    @Override
    public final int getRequiredCount() {
        return (source.limit);
    }

    @Override
    public final String getNotesText() {
        return (text.getSummary());
    }

    @Override
    public final List getStartMarkers() {
        return (blocks.getExtensions());
    }

    @Override
    public final List getEndMarkers() {
        return (blocks.getNames());
    }

    @Override
    public final List getExcludedFragments() {
        return (blocks.getBlocked());
    }

    @Override
    public final List getRequiredFragments() {
        return (blocks.getSuffixes());
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return (label);
    }

    @Override
    public final TagPairConfig getContentRules() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return (blocks);
    }

    @Override
    public final ListHeader getListHeader() {
        return (sections);
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return (source);
    }

    @Override
    public final PageNotes getPageNotes() {
        return (text);
    }

    @Override
    public final String getFooter() {
        return "";
    }
}
