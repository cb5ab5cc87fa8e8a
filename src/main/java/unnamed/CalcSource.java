/*
 * Evaluates an arithmetic expression rather than reading a page. reloadState validates the source
 * and sets rawText to a fixed value. formatText then strips spaces from the first argument and
 * hands it to a Calculator. Every other member returns an object built once in the constructor, or
 * a list held inside one of them. Apart from the identity and the descriptor, those objects come
 * from no-argument constructors.
 */
package unnamed;

import java.util.List;

public final class CalcSource extends PageFormatter implements Source {
    private SourceInfo sourceInfo;
    private SourceDescriptor request;
    private TagPairConfig filter;
    private TagFilter removedBlocks;
    private TagList excludeMarkers;
    private ListHeader errorMarkers;
    private PageNotes notes;
    private ExtensionFilter itemMarkers;

    public CalcSource() {
        this.sourceInfo = new SourceInfo("calc", "Source Le Localisateur");
        // The web sources pass a URL template and a parameter list in the first and third
        // positions of this constructor. Here both are null, leaving only the "x4" kind and the
        // count of 1 for getAction and getRequiredCount to read back.
        this.request = new SourceDescriptor(null, "x4", null, 1);
        this.filter = new TagPairConfig();
        this.removedBlocks = new TagFilter();
        this.excludeMarkers = new TagList();
        this.errorMarkers = new ListHeader();
        this.notes = new PageNotes();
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
    public final void reloadState() {
        // validateSource runs first, so "calc" is assigned to rawText only if validation returns
        // without throwing.
        this.validateSource();
        this.rawText = "calc";
    }

    @Override
    public final String formatText(String result) {
        // Only the first argument is read, and spaces are removed, so "2 + 3 * 4" reaches the
        // calculator as "2+3*4". This line sits outside the try block, so a missing argument array
        // or an empty one throws to the caller instead of being caught below.
        String expression = this.arguments[0].replace(" ", "");

        try {
            // The parameter is overwritten only when calculate returns normally. If calculate
            // throws, the stack trace is printed and the caller gets back the text it passed in.
            result = (new Calculator()).calculate(expression);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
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
