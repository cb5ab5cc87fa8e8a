/*
 * Configures a download-type podcast source whose page url and suffix are chosen at run time by
 * setArguments from the descriptor's values. The descriptor starts with an empty url and no
 * options, so getPageUrl only yields an address after setArguments has picked an entry. Getters
 * return the held objects directly. The list header is a ResultsList, and createOptions returns
 * the same OptionFlags instance on every call.
 */
package unnamed;

import java.util.List;

public class DownloadPodcastSource extends PageFormatter implements Source {
    public SourceInfo sourceInfo=new SourceInfo("podcast", "Source podcast", ContentType.TYPE_DOWNLOAD.code, null,"podcast");
    public SourceDescriptor page=new SourceDescriptor("", "x9", null);
    private TagPairConfig selector=new TagPairConfig(new String[0], new String[1]);
    private TagFilter removedBlocks=new TagFilter();
    private TagList cutMarkers=new TagList();
    private ListHeader headerRules=new ResultsList();
    private PageNotes notes=new PageNotes(false, true);
    private ExtensionFilter linkRules=new ExtensionFilter();
    private OptionFlags extras=new OptionFlags();

    public DownloadPodcastSource() {

    }

    @Override
    public final String getPageUrl() {
        return this.page.getValue();
    }

    @Override
    public final List getRequestParams() {
        return this.page.options;
    }

    @Override
    public final String getAction() {
        return this.page.kind;
    }

    @Override
    public final List getRemovedBlocks() {
        return this.removedBlocks.excludes;
    }

    @Override
    public final List getReplacements() {
        return this.cutMarkers.tags;
    }

    @Override
    public final List getNoResultItems() {
        return this.headerRules.items;
    }

    @Override
    public final int getRequiredCount() {
        return this.page.requiredCount;
    }

    @Override
    public final String getNotesText() {
        return this.notes.getSummary();
    }

    @Override
    public final String formatText(String text) {
        return text;
    }

    @Override
    public final List getStartMarkers() {
        return this.linkRules.getStartMarkers();
    }

    @Override
    public final List getEndMarkers() {
        return this.linkRules.getEndMarkers();
    }

    @Override
    public final List getExcludedFragments() {
        return this.linkRules.getExcludedFragments();
    }

    @Override
    public final List getRequiredFragments() {
        return this.linkRules.getRequiredFragments();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return this.sourceInfo;
    }

    @Override
    public final TagPairConfig getContentRules() {
        return this.selector;
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return this.linkRules;
    }

    @Override
    public final ListHeader getListHeader() {
        return this.headerRules;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return this.page;
    }

    @Override
    public final PageNotes getPageNotes() {
        return this.notes;
    }

    @Override
    public final OptionFlags createOptions() {
        return this.extras;
    }

    /**
     * Reads the values as pairs: entry 2i becomes the page url and entry 2i+1 the suffix. With
     * index 1, the url becomes entry 2 and the suffix entry 3. An index at or past size/2 leaves
     * both unchanged, and an empty array does nothing. A non-numeric first argument makes
     * Integer.valueOf throw NumberFormatException.
     */
    @Override
    public final void setArguments(String[] arguments) {
        if(arguments.length > 0) {
            int index;
            index = Integer.valueOf(arguments[0]);
            this.page.getValue();
            List values = this.page.getValues();
            if(index < values.size() / 2) {
                // index << 1 equals index * 2, the even slot of the pair; the shift is repeated
                // plus one for the odd slot below.
                this.page.setValue((String) values.get(index << 1));
                this.page.suffix = (String) values.get((index << 1) + 1);
            }

        }
    }
}
