/*
 * Sets up the list page of fables as a source: the constructor builds eight configuration objects
 * once, and each overriding getter returns one of them or a value read from one. Every getter
 * therefore hands out the same instances for the life of the object. The four marker and fragment
 * getters delegate to linkFilter. getNoResultItems and getListHeader both read emptyText.
 * formatText returns the page text unchanged.
 */
package unnamed;

import java.util.List;

public final class FablesSource extends PageFormatter implements Source
{
    private SourceInfo			info;
    /**
     * Besides the address and the code passed second, it takes a two-string array made of a digit
     * and a title; the 0 and nulls before it are passed as they are.
     */
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    /**
     * No field is reassigned after the constructor, so getters return the same references on every
     * call.
     */
    private PageNotes			notes;
    private ExtensionFilter		linkFilter;

    public FablesSource () {
        info = new SourceInfo ("olf", "Source LitteratureAudio", ContentType.TYPE_LIST.code, null, "video_olf");
        page = new SourceDescriptor ("http://fables-audio.example/localisateur/lfdlf.html", "x4", null, 0, null,
                new String [] { "0", "Les fables de la Fontaine" });
        // One start marker and one end marker: the opening and closing body tags.
        blockRange = new TagPairConfig (new String [] { "<body>" }, new String [] { "</body>" });
        summaryFilter = new TagFilter ();
        textFilter = new TagList ();
        emptyText = new ListHeader ("Liste des fables, Donneur de Voix : Paul LAMBERT", "\nLa liste des fables n'a pas été localisée");
        notes = new PageNotes ();
        // Anchor start and end markers, then two arrays around the same path fragment, one with a
        // leading slash and one without; the null between them is passed as is.
        linkFilter = new ExtensionFilter (new String [] { "<a " }, new String [] { "</a>" }, new String [] { "/localisateur/" }, null, new String [] { "localisateur/" } );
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
