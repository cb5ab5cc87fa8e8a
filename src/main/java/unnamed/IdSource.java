/*
 * Configures a source whose page url is an empty string and whose single option is the "%1"
 * placeholder, with a charset name also passed to the descriptor. The descriptor and three parsing
 * objects are public fields. Every getter reads its field on each call, so a replacement made by
 * other code shows up in the next getter result. formatText returns its input unchanged and no
 * argument handling is overridden.
 */
package unnamed;

import java.util.List;

public class IdSource extends PageFormatter implements Source {
    public SourceInfo source=new SourceInfo("id", "Source Title");
    /**
     * Arguments are given positionally: url, kind, options, the int 1 and the charset name. The
     * last two are not read anywhere in this class.
     */
    public SourceDescriptor page
        =new SourceDescriptor(
            "",
            "x4",
            new String[]{"%1"},
            1,
            "iso_8859_1"
        );

    /**
     * Built with no arguments, unlike the podcast sources, which pass explicit marker arrays.
     */
    public TagPairConfig selector=new TagPairConfig();
    public TagFilter removedBlocks=new TagFilter();
    public TagList cutMarkers=new TagList();
    private ListHeader headerRules=new ListHeader();
    private PageNotes notes=new PageNotes();
    private ExtensionFilter linkRules=new ExtensionFilter();

    public IdSource() {}

    @Override
    public final String getPageUrl() {
        return this.page.getValue();
    }

    @Override
    public final List getRequestParams() {
        return this.page.options;
    }

    @Override
    public final String getAction() {
        return this.page.kind;
    }

    @Override
    public final List getRemovedBlocks() {
        return this.removedBlocks.excludes;
    }

    @Override
    public final List getReplacements() {
        return this.cutMarkers.tags;
    }

    @Override
    public final List getNoResultItems() {
        return this.headerRules.items;
    }

    @Override
    public final int getRequiredCount() {
        return this.page.requiredCount;
    }

    @Override
    public final String getNotesText() {
        return this.notes.getSummary();
    }

    @Override
    public final String formatText(String text) {
        return text;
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
        return this.source;
    }

    @Override
    public final TagPairConfig getContentRules() {
        return this.selector;
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return this.linkRules;
    }

    @Override
    public final ListHeader getListHeader() {
        return this.headerRules;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return this.page;
    }

    @Override
    public final PageNotes getPageNotes() {
        return this.notes;
    }
}
