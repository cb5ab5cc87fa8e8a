package unnamed;

import java.util.List;

public final class CopyrightPage extends PageFormatter implements Source {
    private SourceInfo label
            = new SourceInfo("lcopyright", "");
    private SourceDescriptor source = new SourceDescriptor(
            "http://software.example/localisateur/documentation/copyright.html"
            , "x4", null
            , 0
            , "iso-8859-1"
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
    public final String formatText(String s) {
        return s;
    }

    @Override
    public final String getPageUrl() {
        return source.getValue();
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
}
