/*
 * Holds the settings for a synonym lookup in which the address template is only the "%1"
 * placeholder, so the rewritten first argument stands in for the whole page address. Content runs
 * from "<h1>" to "</ul>" and items are anchor tags. One replacement pair removes a fixed lead-in
 * phrase, and two phrases mark a missing result. formatText leaves the page unchanged, and
 * getPostRemovedBlocks supplies the "[modifier" and "]" pair.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SynonymoDirectSource extends PageFormatter implements Source {
    private SourceInfo sourceInfo;
    private SourceDescriptor request;
    private TagPairConfig filter;
    private TagFilter removedBlocks;
    private TagList excludeMarkers;
    private ListHeader errorMarkers;
    private PageNotes notes;
    private ExtensionFilter itemMarkers;

    public SynonymoDirectSource() {
        // Shares the "ws" code and the display name with SynonymoSource, which differs only in
        // using a full URL template.
        this.sourceInfo = new SourceInfo("ws", "Source Synonymo.fr", ContentType.TYPE_LIST.code, null, "wsd");
        // The placeholder appears both as the whole template and as the only request option.
        this.request = new SourceDescriptor("%1", "x4", new String[]{"%1"}, 1);
        this.filter = new TagPairConfig(new String[]{"<h1>"}, new String[]{"</ul>"});
        this.removedBlocks = new TagFilter();
        // Each pair in this list is made of a search text and a replacement. Here the phrase is
        // replaced by an empty string, so "consulter les synonymes de maison" becomes "maison".
        this.excludeMarkers = new TagList(new String[]{"consulter les synonymes de ", ""});
        // The field is declared as a ListHeader but holds a ResultsList, and getNoResultItems
        // returns that object's items list.
        this.errorMarkers = new ResultsList(new String[]{"Acun résultat pour", "Acun résultat"});
        this.notes = new PageNotes();
        this.itemMarkers = new ExtensionFilter(new String[]{"<a "}, new String[]{"</a>"});
    }

    @Override
    public final void setArguments(String[] args) throws ExpectedValuesException {
        // The caller's array is changed in place. Spaces are replaced first, then both spellings
        // of "limoges" become "limoge", so "Limoges centre" ends up as "limoge+centre". The
        // replace also acts inside longer words that contain those letters.
        args[0] = args[0].replace(" ", "+");
        args[0] = args[0].replace("limoges", "limoge");
        args[0] = args[0].replace("Limoges", "limoge");
        // The parent is called last, so it stores the rewritten value rather than the original.
        super.setArguments(args);
    }

    @Override
    public final String formatText(String page) {
        return page;
    }

    @Override
    public final String getPageUrl() {
        return this.request.getValue();
    }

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
        return this.excludeMarkers.tags;
    }

    @Override
    public final List getNoResultItems() {
        return this.errorMarkers.items;
    }

    @Override
    public final int getRequiredCount() {
        return this.request.requiredCount;
    }

    @Override
    public final String getNotesText() {
        return this.notes.getSummary();
    }

    @Override
    public final List getStartMarkers() {
        return this.itemMarkers.getStartMarkers();
    }

    @Override
    public final List getEndMarkers() {
        return this.itemMarkers.getEndMarkers();
    }

    @Override
    public final List getExcludedFragments() {
        return this.itemMarkers.getExcludedFragments();
    }

    @Override
    public final List getRequiredFragments() {
        return this.itemMarkers.getRequiredFragments();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return this.sourceInfo;
    }

    @Override
    public final TagPairConfig getContentRules() {
        return this.filter;
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return this.itemMarkers;
    }

    @Override
    public final ListHeader getListHeader() {
        return this.errorMarkers;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return this.request;
    }

    @Override
    public final PageNotes getPageNotes() {
        return this.notes;
    }

    @Override
    public final List getPostRemovedBlocks() {
        // A new fixed-size list is built on each call, wrapping the two markers.
        String[] markers = new String[]{"[modifier", "]"};
        return Arrays.asList(markers);
    }
}
