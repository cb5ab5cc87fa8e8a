/*
 * Supplies the fixed settings of one documentation page to whatever consumes a Source. Each field
 * is built once when the object is created, and each getter returns a field or one member of it;
 * no state is changed after construction. formatText is an identity step, so the text reaches the
 * caller exactly as given.
 */
package unnamed;

import java.util.List;

public final class FlashPage extends PageFormatter implements Source {
    /**
     * Identifier and description for this source. The two-argument constructor is used here,
     * without the content type codes that ModeEmploiPage passes.
     */
    private SourceInfo sourceInfo = new SourceInfo("lflash"
            , "Source Le Localisateur");
    /**
     * getPageUrl, getRequestParams, getAction and getRequiredCount all read this one descriptor.
     */
    private SourceDescriptor request = new SourceDescriptor(
            "http://software.example/localisateur/documentation/flash.html"
            , "x4", null
            , 0, "iso-8859-1"
    );
    private TagPairConfig filter
            = new TagPairConfig();
    private TagFilter removedBlocks
            = new TagFilter();
    private TagList tags
            = new TagList();
    private ListHeader listHeader
            = new ListHeader();
    private PageNotes notes
            = new PageNotes();
    private ExtensionFilter linkRules
            = new ExtensionFilter();

    @Override
    public final String formatText(String s) {
        return s;
    }

    @Override
    public final String getPageUrl() {
        return (request.getValue());
    }

    @Override
    public final List getRequestParams() {
        return (request.options);
    }

    @Override
    public final String getAction() {
        return (request.kind);
    }

    @Override
    public final List getRemovedBlocks() {
        return (removedBlocks.excludes);
    }

    /**
     * Returns the tags list of a TagList built with its default constructor; the list object
     * itself is shared with the caller.
     */
    @Override
    public final List getReplacements() {
        return (tags.tags);
    }

    @Override
    public final List getNoResultItems() {
        return (listHeader.items);
    }

    @Override
    public final int getRequiredCount() {
        return (request.requiredCount);
    }

    @Override
    public final String getNotesText() {
        return (notes.getSummary());
    }

    /**
     * The marker and fragment lists come from linkRules, the same object getLinkRules exposes, so
     * both routes see identical data.
     */
    @Override
    public final List getStartMarkers() {
        return (linkRules.getStartMarkers());
    }

    @Override
    public final List getEndMarkers() {
        return (linkRules.getEndMarkers());
    }

    @Override
    public final List getExcludedFragments() {
        return (linkRules.getExcludedFragments());
    }

    @Override
    public final List getRequiredFragments() {
        return (linkRules.getRequiredFragments());
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return (sourceInfo);
    }

    @Override
    public final TagPairConfig getContentRules() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return (linkRules);
    }

    @Override
    public final ListHeader getListHeader() {
        return (listHeader);
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return (request);
    }

    @Override
    public final PageNotes getPageNotes() {
        return (notes);
    }
}
