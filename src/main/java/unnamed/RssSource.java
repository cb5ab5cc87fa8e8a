/*
 * Configures a feed or news source whose url, suffix, request kind and content type are all chosen
 * at run time by setArguments from value pairs in the descriptor. The constructor adds "/video" to
 * the link filter's media types. The list header is an ArticlesList whose title getListHeader may
 * overwrite, and createOptions returns the same OptionFlags on each call. setArguments changes the
 * shared SourceInfo and descriptor in place, so getters called after it see the settings of the
 * chosen entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class RssSource extends PageFormatter implements Source {
    public SourceInfo source=new SourceInfo("podcast", "Source podcast", ContentType.TYPE_RSS.code,null,"rssd");
    public SourceDescriptor page=new SourceDescriptor("", "x9", null);
    private TagPairConfig selector=new TagPairConfig(new String[0], new String[1]);
    private TagFilter removedBlocks=new TagFilter();
    private TagList cutMarkers=new TagList();
    private ListHeader headerRules=new ArticlesList();
    private PageNotes notes=new PageNotes();
    public ExtensionFilter linkRules=new ExtensionFilter();
    OptionFlags extras=new OptionFlags();

    public RssSource() {
        // Wrapped with Arrays.asList so it can be appended to the filter's existing media type
        // collection.
        String[] videoPaths=new String[]{"/video"};
        this.linkRules.mediaTypes.addAll(Arrays.asList(videoPaths));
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
        return this.source;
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
        // Compares the source code with SiteCodes.sourceTag on each call. On a match, the title is
        // set on the shared header and stays set for every later caller.
        if(this.source.getCode().equals(SiteCodes.sourceTag)) {
            this.headerRules.title="Liste des résultats";
        }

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
     * Entry 2i becomes the page url and entry 2i+1 the suffix. An index at or past size/2 changes
     * nothing, and a non-numeric argument makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public final void setArguments(String[] arguments) {
        if(arguments.length > 0) {
            int index;
            index = Integer.valueOf(arguments[0]);
            String link = this.page.getValue();
            List values = this.page.getValues();
            if(index < values.size() / 2) {
                link = (String) values.get(index << 1);
                this.page.setValue(link);
                this.page.suffix = (String) values.get((index << 1) + 1);
                // Only the tests below use the lowercased copy and the stored url keeps its case,
                // so a link containing "Feed" still counts as a feed.
                link = link.toLowerCase();
                // "rss" or "/feed" anywhere in the link selects kind "x9" and the RSS type. Any
                // other link gets "x4" and the news type.
                if(link.indexOf("rss") != -1 || link.indexOf("/feed") != -1) {
                    this.page.kind="x9";
                    this.source.type=ContentType.TYPE_RSS.code;
                }
                else {
                    this.page.kind="x4";
                    this.source.type=ContentType.TYPE_NEWS.code;
                }

                // This test runs apart from the feed test, so a link holding both "/feed" and
                // "/tv" becomes an RSS source and also gets the video prefix.
                if(link.indexOf("video") != -1 || link.indexOf("/tv") != -1) {
                    // video feeds: prefix the decoded url with video_
                    this.source.url="video_"+this.source.decoder.decodeOffsetString(this.source.url);
                }
            }

        }
    }
}
