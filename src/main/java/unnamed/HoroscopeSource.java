/*
 * Configures a horoscope page source and cuts the fetched page down to one sign's text. The
 * descriptor holds a fixed base url plus twelve slug/label pairs. formatText reads the first entry
 * of the inherited arguments array as the pair index and searches for that sign's heading. The
 * other getters return the objects created with the instance, so changes to the returned lists
 * persist across calls.
 */
package unnamed;

import java.util.List;

public final class HoroscopeSource extends PageFormatter implements Source {
    private SourceInfo source=new SourceInfo(
        "horoscope",
        "Source AsiaFlash.com",
        ContentType.TYPE_FLASH.code,
        ContentType.SUBTYPE_NONE.code
    );

    /**
     * The values alternate slug and display label, and formatText reads only the even slots. A new
     * sign must therefore be added as a slug followed by its label, or every later index shifts.
     */
    private SourceDescriptor page=new SourceDescriptor(
            "http://www.accessnews.example/horoscope/",
            "x4",
            null,
            0,
            null,
            new String[]{
                "verseau",
                "Verseau",
                "poissons",
                "Poissons",
                "belier",
                "Bélier",
                "taureau",
                "Taureau",
                "gemeaux",
                "Gémeaux",
                "cancer",
                "Cancer",
                "lion",
                "Lion",
                "vierge",
                "Vierge",
                "balance",
                "Balance",
                "scorpion",
                "Scorpion",
                "sagittaire",
                "Sagittaire",
                "capricorne",
                "Capricorne"
            }
        );
    private TagPairConfig selector=new TagPairConfig(
        new String[]{
            "<h3>"
        },
        new String[]{
            "</article>"
        }
    );

    private TagFilter removedBlocks=new TagFilter();
    /**
     * Returned by getReplacements; the entries are listed in twos, here the bullet entity followed
     * by a newline.
     */
    private TagList cutMarkers=new TagList(
        new String[]{
            "&bull;",
            "\n",
        }
    );
    private ListHeader headerRules=new ListHeader();
    private PageNotes notes=new PageNotes();
    private ExtensionFilter linkRules=new ExtensionFilter();

    public HoroscopeSource() {


    }

    /**
     * Builds the result from two independent searches, each yielding an empty string when its
     * marker is missing. The first gives everything up to and including the first "</h3>". The
     * second gives the block from the sign's "<h2 id=" tag up to, but not including, the next
     * "</div>" after it. With no arguments, index 0 is used.
     */
    @Override
    public final String formatText(String text) {
        int zodiacIndex=0;
        String[] args=this.arguments;
        if(args.length != 0) {
            zodiacIndex=Integer.valueOf(args[0]);//first arg is zodiac sign
        }
        String highlight="";
        int closeTag;
        if ((closeTag=text.indexOf("</h3>")) != -1) {
            // The substring ends at closeTag + 5, the length of "</h3>", so the closing tag itself
            // is kept; a newline is put in front.
            highlight="\n"+text.substring(0, closeTag+"</h3>".length());
        }
        // Multiplying by two lands on the slug: with argument "2", entry 4 is used, which in the
        // array above is "belier".
        String token="<h2 id=\""+(String) this.page.getValues().get(zodiacIndex * 2);
        String horoscope="";
        int beginTag;
        if ((beginTag=text.indexOf(token)) != -1) {
            // The search starts at beginTag, so a "</div>" earlier in the page can't cut the block
            // short. With no closing div after the tag, the block stays empty.
            int endTag=text.indexOf("</div>", beginTag);
            if (endTag != -1) {
                horoscope=text.substring(beginTag, endTag);
            }
        }
        return highlight+"\n"+horoscope;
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
}
