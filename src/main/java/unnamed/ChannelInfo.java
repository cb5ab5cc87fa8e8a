package unnamed;

import java.util.List;

/**
 * Holds its parts in fields created per instance, so no two instances share state; most getters
 * return those parts or their lists directly.
 */
public final class ChannelInfo
extends PageFormatter
implements Source
{

    private SourceInfo sourceInfo;
    private SourceDescriptor request;
    private TagPairConfig contentRules;
    private TagFilter removedBlocks;
    private TagList replacements;
    private ListHeader listHeader;
    private PageNotes notes;
    private ExtensionFilter linkRules;
    {
        sourceInfo = new SourceInfo("st", "");
        request = new SourceDescriptor();
        contentRules = new TagPairConfig();
        removedBlocks = new TagFilter();
        replacements = new TagList();
        listHeader = new ListHeader();
        notes = new PageNotes();
        linkRules = new ExtensionFilter();
    }

    @Override
    public final String getPageUrl() {
        return this.request.getValue();
    }

    /**
     * The list is the field object itself, so changes a caller makes to it change this source.
     */
    @Override
    public final List getRequestParams() {
        return this.request.options;
    }

    @Override
    public final String getAction() {
        return this.request.kind;
    }

    @Override
    public final List getRemovedBlocks() {
        return this.removedBlocks.excludes;
    }

    @Override
    public final List getReplacements() {
        return this.replacements.tags;
    }

    @Override
    public final List getNoResultItems() {
        return this.listHeader.items;
    }

    @Override
    public final int getRequiredCount() {
        return this.request.requiredCount;
    }

    @Override
    public final String getNotesText() {
        return this.notes.getSummary();
    }

    /**
     * Returns the text unchanged.
     */
    @Override
    public final String formatText(final String value) {
        return value;
    }

    @Override
    public final List getStartMarkers() {
        return this.linkRules.getStartMarkers();
    }

    @Override
    public final List getEndMarkers() {
        return this.linkRules.getEndMarkers();
    }

    @Override
    public final List getExcludedFragments() {
        return this.linkRules.getExcludedFragments();
    }

    @Override
    public final List getRequiredFragments() {
        return this.linkRules.getRequiredFragments();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return this.sourceInfo;
    }

    @Override
    public final TagPairConfig getContentRules() {
        return this.contentRules;
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return this.linkRules;
    }

    @Override
    public final ListHeader getListHeader() {
        return this.listHeader;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return this.request;
    }

    @Override
    public final PageNotes getPageNotes() {
        return this.notes;
    }

    /**
     * The parser is built from the current code before it is reset to "st", so it sees the value
     * setArguments last stored.
     */
    @Override
    public final void reloadState() {
        new ExpressionParser(this.sourceInfo.getCode(), false);
        this.sourceInfo.code = "st";
    }

    /**
     * Only the first argument is used and later ones are ignored. An empty array throws with the
     * descriptor's required count. A null array throws NullPointerException.
     */
    @Override
    public final void setArguments(final String[] args) throws ExpectedValuesException {
        if (args.length > 0) {
            this.sourceInfo.code = args[0];
            return;
        }
        throw new ExpectedValuesException(this.request.requiredCount);
    }
}
