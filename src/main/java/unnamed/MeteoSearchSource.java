/*
 * Builds a weather search source whose descriptor carries five request parameters. formatText
 * looks for the results phrase, then for the first "<ul" after it and the first "</ul>" after
 * that. When all three are found, it formats only that list's links. Otherwise it clears
 * notes.list and the header title and returns formatNightVigilance of the whole text. notes and
 * emptyText are the objects that getPageNotes, getNotesText and getListHeader expose, so their
 * contents depend on the last formatText call.
 */
package unnamed;

import java.util.List;

public final class MeteoSearchSource extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			notes;
    /**
     * Links are taken from anchors; the fourth argument holds a single fragment.
     */
    private ExtensionFilter		linkFilter;

    public MeteoSearchSource () {
        // Same identifier "meteo" as the two other weather sources, but with the custom list
        // content type code.
        info = new SourceInfo ("meteo", "Source Météo France dans le monde", ContentType.TYPE_LIST_CUSTOM.code, null, "meteo3"); 
        // Five parameters, the last a bare name with no "="; the action here is "x1", against "x4"
        // in every other source.
        page = new SourceDescriptor ("http://www.meteofrance.com/recherche/resultats", "x1", 
                new String [] { "facet=previsions", "lieuId=", "lieuType=", "search-type=monde", "query" });
        blockRange = new TagPairConfig ( new String [0], new String [0] );
        summaryFilter = new TagFilter (new String [] { "<div class=\"day-summary-broad", "</div>" });
        textFilter = new TagList ( new String [] { "<div", "\n<div", "|", "à"} );
        // A ResultsList, whose title formatText blanks whenever no list is found.
        emptyText = new ResultsList ();
        notes = new PageNotes ();
        // Anchor start marker, an end marker without its closing bracket, null as the third
        // argument and one fragment in the fourth.
        linkFilter = new ExtensionFilter (new String [] { "<a " }, new String [] { "</a" }, null, new String [] { "dept75" });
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
    public final String formatText (String value) {
        int resultsIndex;
        // The fragment leaves out the word's first letters, so it matches whatever letter comes
        // before "sultats".
        if ((resultsIndex = value.indexOf ("sultats trouv")) == -1) {
            // No results phrase: clear the notes list and the header title, then format the whole
            // page as plain text.
            notes.list = null;
            emptyText.title = "";
            // pas de liste de résultats
            return formatNightVigilance (value);
        } 
        int listStart;
        // The list must start after the phrase; any "<ul" found earlier is ignored.
        if ((listStart = value.indexOf ("<ul", resultsIndex)) == -1) {
            notes.list = null;
            emptyText.title = "";
            return formatNightVigilance (value);
        }
        int listEnd;
        // Searching from listStart guarantees listEnd >= listStart, so the substring below cannot
        // throw.
        if ((listEnd = value.indexOf ("</ul>", listStart)) == -1) {
            notes.list = null;
            emptyText.title = "";
            return formatNightVigilance (value);
        }
        // la liste des résultats, sans la balise fermante
        String listHtml =  value.substring (listStart, listEnd);
        // Example: "3 résultats trouvés<ul><li>a</li></ul>" gives listHtml "<ul><li>a</li>", which
        // is formatted with false and followed by a newline. On this path notes.list and the
        // header title keep their earlier values.
        String links = formatLinks (listHtml, false); 
        return links + "\n";
    }
}
