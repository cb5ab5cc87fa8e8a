/*
 * Configures a source backed by one fixed documentation page that lists four categories. Every
 * rule object is built with its empty constructor, so no blocks are removed or replaced.
 * formatText keeps only the single <div> block picked by the first argument. getNotesText returns
 * the paging summary rather than its text.
 */
package unnamed;

import java.util.List;

public final class UsefulNumbersSource extends PageFormatter implements Source {


    private SourceInfo sourceInfo;
    
    private SourceDescriptor site;
    
    private TagPairConfig contentRules;
    
    private TagFilter recordRules;
    
    private TagList ignoreRules;
    
    private ListHeader noResultRules;
    
    private PageNotes pagingRules;
    
    private ExtensionFilter fieldRules;
    

    public UsefulNumbersSource() {
    	// No description text; the content type is flash with an explicit no-subtype code.
    	sourceInfo = new SourceInfo("nu", "", ContentType.TYPE_FLASH.code, ContentType.SUBTYPE_NONE.code);
    	// After the URL and "x4" come a null, a 0 and the character set "iso-8859-1"; the last
    	// array pairs codes "0" to "3" with category labels, and a numeric code read by formatText
    	// picks the matching <div>.
    	site = new SourceDescriptor("http://numbers.example/localisateur/documentation/nu.html", "x4", null, 0, "iso-8859-1",  new String[]{"0", "Santé", "1", "Services sociaux", "2", "Justice", "3", "Divers"});
    	contentRules = new TagPairConfig();
    	recordRules = new TagFilter();
    	ignoreRules = new TagList();
    	noResultRules = new ListHeader();
    	pagingRules = new PageNotes();
        fieldRules = new ExtensionFilter();
    }


    


    @Override
    public final String formatText(String input) {
        // With no arguments type stays 0 and the first <div> is kept; a non-numeric first argument
        // makes Integer.valueOf throw.
        String[] args = arguments;
        int type = 0;
        if (args.length != 0)
            type = Integer.valueOf(args[0]);
        // the first argument selects which <div> block is kept
        int index = input.indexOf("<div>");
        int current = 0;
        // Each pass jumps to the next "<div>" after the current one. Example: type 2 skips two
        // blocks and stops on the third.
        while ((index != -1) && (current < type)) {
            index = input.indexOf("<div>", index + 1);
            ++current;
        }
        // The kept slice starts at the "<div>" tag and stops before "</div>". With fewer blocks
        // than needed the result is empty; with no closing tag the whole input is returned.
        if (index != -1) {
            int end = input.indexOf("</div>", index);
            if (end != -1)
                input = input.substring(index, end);
        } else {
            input = "";
        }
        return input;
    }


    @Override
    public final List getRequestParams() {
        return site.options;
    }


    @Override
    public final List getRemovedBlocks() {
        return recordRules.excludes;
    }


    @Override
    public final List getReplacements() {
        return ignoreRules.tags;
    }


    @Override
    public final List getNoResultItems() {
        return noResultRules.items;
    }


    @Override
    public final String getPageUrl() {
        return site.getValue();
    }


    
    
    @Override
    public final int getRequiredCount() {
        return site.requiredCount;
    }


    @Override
    public final String getAction() {
        return site.kind;
    }


    @Override
    public final List getStartMarkers() {
        return fieldRules.getStartMarkers();
    }

    @Override
    public final List getEndMarkers() {
        return fieldRules.getEndMarkers();
    }

    @Override
    public final List getExcludedFragments() {
        return fieldRules.getExcludedFragments();
    }

    @Override
    public final List getRequiredFragments() {
        return fieldRules.getRequiredFragments();
    }


    @Override
    public final SourceInfo getSourceInfo() {
        return sourceInfo;
    }


    @Override
    public final TagPairConfig getContentRules() {
        return contentRules;
    }


    @Override
    public final ExtensionFilter getLinkRules() {
        return fieldRules;
    }


    @Override
    public final ListHeader getListHeader() {
        return noResultRules;
    }


    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return site;
    }


    @Override
    public final PageNotes getPageNotes() {
        return pagingRules;
    }



    @Override
    public final String getNotesText() {
        // Unlike the other sources here, the notes come from getSummary instead of getText.
        return pagingRules.getSummary();
    }


}
