/*
 * Holds the same weather configuration as MeteoForecastSource: a "%1" address and option, empty
 * content markers, the day-summary filter and the ten-string tag list. The only difference is
 * formatText, which hands the text to the inherited formatVigilance rather than
 * formatNightVigilance. The getters return the constructor's objects or delegate to linkFilter.
 */
package unnamed;

import java.util.List;

public final class MeteoSource2 extends PageFormatter implements Source
{
    private SourceInfo			info;
    private SourceDescriptor	page;
    private TagPairConfig		blockRange;
    private TagFilter			summaryFilter;
    private TagList				textFilter;
    private ListHeader			emptyText;
    private PageNotes			notes;
    private ExtensionFilter		linkFilter;

    public MeteoSource2 () {
        // The trailing newline in the name is kept as it is.
        info = new SourceInfo ("meteo", "Source Météo France\n"); 
        page = new SourceDescriptor ("%1", "x4", new String [] { "%1" }, 1);
        // Empty arrays, so no start or end markers are set.
        blockRange = new TagPairConfig ( new String [0], new String [0] );
        // The day-summary div opener followed by the div closer.
        summaryFilter = new TagFilter (new String [] { "<div class=\"day-summary-broad", "</div>" });
        // Same ten strings as MeteoForecastSource, listed in the same order.
        textFilter = new TagList (  new String [] { 
                " /", "", "<span", "\n<span", "<div", "\n<div", "|", "à", "°C", "°" 
            }  );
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
    public final String formatText(String value) {
        return formatVigilance (value);
    }
}
