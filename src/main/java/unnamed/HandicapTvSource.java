/*
 * Sets up the evening programme page as a source offering three numbered, labelled choices, built
 * with the flash content type code and no subtype. Its content range, tag lists, default header,
 * notes and link rules match HandicapTvSimpleSource. Its formatText also turns the first "##" into
 * "#*". The getters return the constructor's objects or delegate to linkFilter.
 */
package unnamed;

import java.util.List;

public final class HandicapTvSource extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			notes;
    private ExtensionFilter		linkFilter;

    public HandicapTvSource () {
        info = new SourceInfo ("prgtv", "Source HandicapZero, le programme tv", ContentType.TYPE_FLASH.code, ContentType.SUBTYPE_NONE.code); 
        // The trailing array alternates a digit and a label, from 0 to 2; the 0 and null before it
        // are passed as they are.
        page = new SourceDescriptor ("http://www.handicapzero.org/programme-tele/votre-soiree", "x4", null, 0, null, 
                new String [] { "0", "La soirée en résumé", "1", "La soirée en détail", "2", "En audiodescription" });
        // Same markers as HandicapTvDetailSource and HandicapTvSimpleSource.
        blockRange = new TagPairConfig ( new String [] { "<section>", "<h3>" }, 
                new String [] { "<div class=\"blocSourceProgTele\">" });
        summaryFilter = new TagFilter ();
        // Identical to the tag list of HandicapTvSimpleSource: h4 and li openers each followed by
        // a "#*"-prefixed copy, and the alt text followed by a shorter form, with the h3 opener in
        // the second array.
        textFilter = new TagList ( new String [] { 
                "<h4",
                "#*<h4", "<li>", "#*<li>", 
                "alt=\"Programme en Audio Description.\" />", "/> Programme en Audio Description." },
                new String [] {
                "<h3>" } );
        emptyText = new ListHeader ();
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
        return value.replaceFirst ("##", "#*"); 
    }
}
