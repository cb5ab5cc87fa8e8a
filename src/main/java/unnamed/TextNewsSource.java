/*
 * Configures a text news source whose page value is the "%1" placeholder with one "%1" option; its
 * block-removal and line-break rules are built in the constructor. formatText returns the text
 * unchanged. getErrorMessage supplies a fixed French message saying the article was not located
 * and must be reserved for subscribers. Unlike the other getters here, getNotesText,
 * getSourceInfo, getContentRules and getPageNotes are not final, so a subclass may override them.
 */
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
    /**
     * Public, so other code may replace it; getRemovedBlocks reads it on each call and returns its
     * excludes list.
     */
    public TagFilter removedBlocks;
    private TagList cutMarkers;
    private PageNotes notes=new PageNotes();
    private ListHeader headerRules=new ListHeader();
    private ExtensionFilter linkRules=new ExtensionFilter();

    public TextNewsSource() {
        // Holds the opening of a div whose class starts with "liens-promo-gratuit", followed by a
        // "</div>"; both are returned by getRemovedBlocks.
        this.removedBlocks=new TagFilter(
                new String[]{
                    "<div class=\"liens-promo-gratuit",

                    "</div>"
                }
            );
        // Entries in twos: "<br />" with a newline, then "<div" with the same tag preceded by a
        // newline.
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
    public String getNotesText() {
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
    public SourceInfo getSourceInfo() {
        return this.source;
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
    public TagPairConfig getContentRules() {
        return this.selector;
    }

    @Override
    public PageNotes getPageNotes() {
        return this.notes;
    }

    @Override
    protected final String getErrorMessage() {
        return "L'article n'a pas été localisé, il doit être réservé aux abonnés\n";
    }
}
