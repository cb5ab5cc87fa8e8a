/*
 * Sets up a listing of the programmes on air at the moment. The content runs from a channel item
 * div opener to an h2 opener. A summary filter lists three phrases, each paired with an empty
 * string, and a tag list pairs an empty channel item div with an empty string. The getters return
 * these objects, and the link rules are defaults. formatText returns the text unchanged.
 */
package unnamed;

import java.util.List;

public final class ProgrammeTvSource extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			notes;
    private ExtensionFilter		linkFilter;

    public ProgrammeTvSource () {
        info = new SourceInfo ("tv2", "Source Télé-Loisirs, les programmes tv en ce moment"); 
        page = new SourceDescriptor ("http://www.programme-tv.net/programme/programme-tnt/en-ce-moment.html", "x4", null);
        // The start marker has no closing quote or bracket, so it matches any class value
        // beginning with channelItem.
        blockRange = new TagPairConfig ( new String [] { "<div class=\"channelItem" }, new String [] { "<h2 " });
        // Three fragments, each followed by an empty string; the third is a quote, parenthesis and
        // semicolon.
        summaryFilter = new TagFilter ( new String [] { "Enregistrer ce programme", "", "voir la bande-annonce", "", "');", "" });
        // The first array pairs a complete, empty channel item div with an empty string; the
        // second holds the same bare opener used as the content start marker.
        textFilter = new TagList ( new String [] {  	
                "<div class=\"channelItem\"></div>", ""  },
                new String [] { "<div class=\"channelItem" } );
        // Same header text as HandicapTvDaySource.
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
    public final String formatText(String value) {

        // The text is returned as given.
        return value;
    }
}
