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
    public final String getPageUrl() {
        return this.source.getValue();
    }

    @Override
    public final List getRequestParams() {
        return this.source.options;
    }

    @Override
    public final String getAction() {
        return this.source.kind;
    }

    @Override
    public final List getRemovedBlocks() {
        return this.settings3.excludes;
    }

    @Override
    public final List getReplacements() {
        return this.providers.tags;
    }

    @Override
    public final List getNoResultItems() {
        return this.sources.items;
    }

    @Override
    public final int getRequiredCount() {
        return this.source.limit;
    }

    @Override
    public final String getNotesText() {
        return this.settings6.getSummary();
    }

    @Override
    public final String formatText(final String value) {
        return value;
    }

    @Override
    public final List getStartMarkers() {
        return this.config.getExtensions();
    }

    @Override
    public final List getEndMarkers() {
        return this.config.getNames();
    }

    @Override
    public final List getExcludedFragments() {
        return this.config.getBlocked();
    }

    @Override
    public final List getRequiredFragments() {
        return this.config.getSuffixes();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return this.settings;
    }

    @Override
    public final TagPairConfig getContentRules() {
        return this.settings2;
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return this.config;
    }

    @Override
    public final ListHeader getListHeader() {
        return this.sources;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return this.source;
    }

    @Override
    public final PageNotes getPageNotes() {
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
