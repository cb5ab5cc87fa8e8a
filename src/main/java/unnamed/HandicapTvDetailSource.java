/*
 * Builds a list-type source, using the list content type code, for the evening programme page. The
 * constructor fixes the content range, a tag list that rewrites h3 headings, a ResultsList as
 * header, and link rules over h2 and h3 elements. The getters return these objects, and the link
 * getters delegate to linkFilter. formatText returns the text unchanged.
 */
package unnamed;

import java.util.List;

public final class HandicapTvDetailSource extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			notes;
    /**
     * Unlike the other television sources, this is the only one whose link rules are given
     * markers.
     */
    private ExtensionFilter		linkFilter;

    public HandicapTvDetailSource () {
        info = new SourceInfo ("tv0", "Source HandicapZero, programme tv de la soirée en détail", ContentType.TYPE_LIST.code, null, "tv1"); 
        // Same address as HandicapTvSimpleSource and HandicapTvSource; only the parsing
        // configuration differs.
        page = new SourceDescriptor ("http://www.handicapzero.org/programme-tele/votre-soiree", "x4", null);
        // A single end marker: the div whose class is blocSourceProgTele.
        blockRange = new TagPairConfig ( new String [] { "<section>", "<h3>" }, 
                new String [] { "<div class=\"blocSourceProgTele\">" });
        summaryFilter = new TagFilter ();
        // Four strings: the plain h3 opener, an h3 opener wrapping an anchor whose href is the
        // wildcard "*", then the h3 closer twice.
        textFilter = new TagList ( new String [] {  "<h3>", "<h3><a href=\"*\">", "</h3>", "</h3>" } );
        // A ResultsList is assignable to the ListHeader field, so getListHeader returns it typed
        // as a ListHeader.
        emptyText = new ResultsList ("Liste des programmes, la touche Entrer localise le programme en détail");
        notes = new PageNotes ();
        // The start markers list h2 before h3, while the end markers list the h3 closer before the
        // h2 closer; the trailing true is passed where other sources give fragment arrays.
        linkFilter = new ExtensionFilter ( new String [] { "<h2", "<h3"  },
                new String [] { "</h3>", "</h2>" }, true );
    }

    @Override
    public final List getRemovedBlocks () {
        return summaryFilter.excludes;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor () {
        return page;
    }

    @Override
    public final int getRequiredCount () {
        return page.requiredCount;
    }

    @Override
    public final TagPairConfig getContentRules () {
        return blockRange;
    }

    @Override
    public final String getNotesText () {
        return notes.getSummary ();
    }

    @Override
    public final SourceInfo getSourceInfo () {
        return info;
    }

    @Override
    public final List getRequestParams () {
        return page.options;
    }

    @Override
    public final String getPageUrl () {
        return page.getValue ();
    }

    @Override
    public final String getAction () {
        return page.kind;
    }

    @Override
    public final List getEndMarkers () {
        return linkFilter.getEndMarkers ();
    }

    @Override
    public final List getStartMarkers () {
        return linkFilter.getStartMarkers ();
    }

    @Override
    public final List getExcludedFragments () {
        return linkFilter.getExcludedFragments ();
    }

    @Override
    public final List getRequiredFragments () {
        return linkFilter.getRequiredFragments ();
    }

    @Override
    public final ExtensionFilter getLinkRules () {
        return linkFilter;
    }

    @Override
    public final PageNotes getPageNotes () {
        return notes;
    }

    @Override
    public final List getNoResultItems () {
        return emptyText.items;
    }

    @Override
    public final ListHeader getListHeader () {
        return emptyText;
    }

    @Override
    public final List getReplacements () {
        return textFilter.tags;
    }

    @Override
    public final String formatText(String value) {
        return value;
    }
}
