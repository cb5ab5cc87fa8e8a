/*
 * Describes a programme search page whose request asks only for audio-described listings: the
 * constructor fixes the query address, the markers bounding the content, and a tag list that puts
 * "#*" markers before headings and list items. The getters expose these objects without change,
 * and the link getters delegate to linkFilter. The removed-block filter, notes and link rules come
 * from no-argument constructors. formatText returns the text as it is.
 */
package unnamed;

import java.util.List;

public final class HandicapTvDaySource extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			notes;
    /**
     * Built with no arguments, so getStartMarkers, getEndMarkers and both fragment getters return
     * whatever a default ExtensionFilter holds.
     */
    private ExtensionFilter		linkFilter;

    public HandicapTvDaySource () {
        info = new SourceInfo ("tvd", "Source HandicapZero, le programme tv en audio-description"); 
        // chaine, jour, heuremin
        page = new SourceDescriptor ("http://www.handicapzero.org/programme-tele/rechercher-un-programme/?formRechercheProgTvAvance=1&chaine=&jour=&heuremin=00&audiodesc=1&submit=", "x4", null);
        // Two start markers, the section tag and the level-three heading; three end markers, the
        // last being the body close tag without its bracket.
        blockRange = new TagPairConfig ( new String [] { "<section>", "<h3>" }, 
                new String [] { "<div id='divPaginationRech'", "<div class=\"blocSourceProgTele", "</body" });
        summaryFilter = new TagFilter ();
        // The first array holds eight strings: the h4, h3 and li openers are each followed by the
        // same opener prefixed with "#*" (twice for h4), and the image alt text is followed by a
        // bare "/>".
        textFilter = new TagList ( new String [] {  	
                "<h4",
                "#*#*<h4", "<h3", "#*<h3", "<li>", "#*<li>",
                "alt=\"Programme en Audio Description.\" />", "/>" },
                // les jours
                new String [] { "<h3>lundi", "<h3>mardi", "<h3>mercredi", "<h3>jeudi", "<h3>vendredi", "<h3>samedi", "<h3>dimanche" } );
        // The header text starts and ends with a line break and closes with the "#*" marker.
        emptyText = new ListHeader ("\nLes programmes en audio description pour les prochains jours\n#*");
        notes = new PageNotes ();
        linkFilter = new ExtensionFilter ();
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
        return value;
    }
}
