/*
 * Holds the settings for an encyclopedia search through a URL template with a "%1" placeholder.
 * The constructor defines content bounds, the removal of edit spans, replacement pairs, four
 * no-result phrases and list-entry items. formatText picks one of two special page shapes and
 * reduces it to its link list, or else clears two shared fields and returns the page unchanged.
 * setArguments rewrites the first argument before the parent stores it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class WikipediaSource extends PageFormatter implements Source {
    private SourceInfo sourceInfo;
    private SourceDescriptor request;
    private TagPairConfig filter;
    private TagFilter removedBlocks;
    private TagList excludeMarkers;
    private ListHeader errorMarkers;
    private PageNotes notes;
    private ExtensionFilter itemMarkers;

    public WikipediaSource() {
        // The last argument "wpd" is the code that WikipediaDirectSource gives its own SourceInfo.
        this.sourceInfo = new SourceInfo("wp", "Source WikiPedia", ContentType.TYPE_LIST_CUSTOM.code, null, "wpd");
        this.request = new SourceDescriptor("http://fr.wikipedia.org/w/index.php?title=Sp%C3%A9cial%3ARecherche&search=%1", "x4", new String[]{"%1"}, 1);
        this.filter = new TagPairConfig(new String[]{"<body"}, new String[]{"<span class=\"mw-headline\" id=\"Annexes", "/body"});
        // Each removed block runs from an edit span's opening to the next "</a>".
        this.removedBlocks = new TagFilter(new String[]{"<span class=\"mw-edit", "</a>"});
        // These search and replacement pairs differ from the direct source in two ways: paragraphs
        // get a newline rather than a carriage return, and there is no pair for "modifier le
        // code".
        this.excludeMarkers = new TagList(new String[]{"&#160;", "", "/*", "", "<p", "\n<p", "<li", "\n<li"}, new String[]{"<h1", "<h2", "<h3"});
        // Four no-result phrases, of which the second and the fourth are identical.
        this.errorMarkers = new ResultsList(new String[]{"Essayez avec cette orthographe", "\nAucun résultat, vérifiez votre saisie", "aucun résultat correspondant", "\nAucun résultat, vérifiez votre saisie"});
        this.notes = new PageNotes();
        this.itemMarkers = new ExtensionFilter(new String[]{"<li"}, new String[]{"</li>"});
    }

    @Override
    public final void setArguments(String[] args) throws ExpectedValuesException {
        args[0] = args[0].replace(" ", "+");
        args[0] = args[0].replace("limoges", "limoge");
        args[0] = args[0].replace("Limoges", "limoge");
        super.setArguments(args);
    }

    @Override
    public final String formatText(String page) {
        // A missing article or an acronym page: only its list of links is kept
        int createIndex;
        // The phrase is matched only up to "cr", so the match holds whatever characters follow in
        // the page. When the phrase is found, the acronym branch is never tried, even if the
        // results list is missing.
        if ((createIndex = page.indexOf("Vous souhaitez le cr")) != -1) {
            int listStart;
            int listEnd;
            // Both lookups must succeed, and the end is searched only after the list start. The
            // substring stops just before "/ul", so it still ends with the "<" of the closing tag.
            if ((listStart = page.indexOf("<ul class='mw-search-results'", createIndex)) != -1 && (listEnd = page.indexOf("/ul", listStart)) != -1) {
                String list = page.substring(listStart, listEnd);
                return this.formatLinks(list, false);
            }
        } else {
            int listStart;
            int listEnd;
            // The acronym case starts at the phrase itself rather than at a list tag, so the
            // sentence text before the list goes to formatLinks as well.
            if ((listStart = page.indexOf("est un sigle qui")) != -1 && (listEnd = page.indexOf("/ul", listStart)) != -1) {
                String list = page.substring(listStart, listEnd);
                return this.formatLinks(list, false);
            }
        }

        // This point is reached when neither shape matched or a list bound was missing. The notes
        // list and the list header title are cleared on the same objects that getPageNotes and
        // getListHeader return, so later reads see null.
        this.notes.list = null;
        this.errorMarkers.title = null;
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
        String[] markers = new String[]{"[modifier", "]"};
        // A new fixed-size list is returned on each call.
        return Arrays.asList(markers);
    }
}
