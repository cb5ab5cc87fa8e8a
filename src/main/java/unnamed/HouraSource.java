/*
 * Holds the settings for one site search. The constructor fills in a search URL with two request
 * options, a required count of 0 and an ISO-8859-1 character set. It also sets content bounds from
 * the phrase "votre recherche" to "</body>", and two phrases that signal an empty result. Each
 * getter returns one of these objects or a list inside it. formatText returns the page unchanged,
 * so the configured markers are the only thing that trims the page.
 */
package unnamed;

import java.util.List;

public final class HouraSource extends PageFormatter implements Source {
    private SourceInfo sourceInfo = new SourceInfo("houra", "Source Houra");
    private SourceDescriptor request;
    private TagPairConfig filter;
    private TagFilter removedBlocks;
    private TagList excludeMarkers;
    private ListHeader errorMarkers;
    private PageNotes notes;
    private ExtensionFilter itemMarkers;

    public HouraSource() {
        // This five-argument form adds a character-set name, which no other source here passes.
        // The 0 in the count position differs from the 1 the other sources use, and
        // getRequiredCount returns it as is.
        this.request = new SourceDescriptor("http://www.houra.fr/recherche/index.php", "x1", new String[]{"res_sf=30", "mot"}, 0, "ISO-8859-1");
        // There is one start phrase and one end tag, so the kept content runs from the search
        // heading to the end of the body.
        this.filter = new TagPairConfig(new String[]{"votre recherche"}, new String[]{"</body>"});
        this.removedBlocks = new TagFilter();
        this.excludeMarkers = new TagList();
        // Either phrase marks a search with no answer. The second phrase carries newlines on both
        // sides, so it matches only when the phrase stands on a line of its own.
        this.errorMarkers = new ListHeader(new String[]{"pas abouti", "\nPas de réponse\n"});
        this.notes = new PageNotes(true);
        this.itemMarkers = new ExtensionFilter();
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
    public final String formatText(String page) {
        // No page-specific rewriting: the text passes through exactly as received.
        return page;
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
}
