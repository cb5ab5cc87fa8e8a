/*
 * Configures a search source for individuals whose request URL is a template with %1, %2 and %p
 * placeholders. setSettings writes the page number into the descriptor's URL. preprocess reads the
 * total and current page values embedded in the result page to set paging state and build a "Page
 * X sur Y" line, which it returns. formatText passes text through unchanged. getFooter returns
 * extraInfo, which nothing here moves from its empty start.
 */
package unnamed;

import java.util.List;

public final class Source118218Individuals extends PageFormatter implements Source {
    

    private SourceInfo sourceInfo;
    
    private SourceDescriptor site;
    
    /**
     * Starts at 0 here, but preprocess resets it to 1 before reading the page, so the start value
     * only matters before the first page is processed.
     */
    private int currentPage;
    
    private TagPairConfig contentRules;
    
    private TagFilter recordRules;
    
    private TagList ignoreRules;
    
    private ListHeader noResultRules;
    
    private PageNotes pagingRules;
    
    private String extraInfo;
    
    private ExtensionFilter fieldRules;

    public Source118218Individuals() {
        sourceInfo = new SourceInfo("par118218", "Source 118218, annuaire des partticuliers\n", ContentType.TYPE_TEXT.code);
        // The options list names the same three placeholders that appear in the URL, in the order
        // who, where, page.
        site = new SourceDescriptor("http://www.118218.fr/recherche?geo_id=&distance=&category=&who=%1&where=%2&page=%p&offset=0",
                                    "x4", 
                                    new String[] {"%1", "%2", "%p"});
        currentPage = 0;
        // Two "<section" start markers, ended by "#<figure>" or "</body".
        contentRules = new TagPairConfig(new String[]{"<section", "<section"}
                                        ,new String[]{"#<figure>", "</body"}); 
        recordRules = new TagFilter(new String[]{"<div class=\"h2\">", "'/>"});
        // Replacement pairs: each "<section" becomes "#*<section", and the "email" label and both
        // spellings of "Plus d'info" (entity and literal apostrophe) are dropped.
        ignoreRules = new TagList(new String[]{"<section","#*<section","email","","Plus d&#039;info","","Plus d'info",""});
        noResultRules = new ListHeader(new String[]{"nous n'avons pas trouv","Aucun résultat"});
        pagingRules = new PageNotes();
        extraInfo = "";
        
        fieldRules = new ExtensionFilter();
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
        return pagingRules.getText();
    }
    
    
    @Override
    public final String formatText(String input) {
        return input;
    }


    @Override
    public final void setSettings(Settings form) {
        super.setSettings(form);
        String numPage = form.pageNumber;
        if(numPage != null) {
            String url = site.getValue();
            currentPage = Integer.valueOf(numPage);
            // Because the substituted URL is written back into site, "%p" is gone after the first
            // call; later calls find nothing to replace and keep the first number.
            url = url.replaceAll("%p", String.valueOf(currentPage));
            site.setValue(url);
        }
    }
    

    @Override
    public final String getFooter() {
        return extraInfo;
    }



    @Override
    public final String preprocess(String src) {
        int totalPages = 0;
        boolean havePrev = false;
        boolean haveNext = false;
        int index, pageNumber;
        String info = "";
        // Both values are read as the first single-quoted number following their key name, so
        // "total_pages = '5'" gives 5.
        index = src.indexOf("total_pages");
        // Resetting to 1 first means a page without paging data is treated as page 1.
        currentPage = 1;
        if (index != -1) {
            totalPages = parseQuotedInt(src, index);
            if (totalPages > 0) {
                index = src.indexOf("current_page");
                if (index != -1) {
                    pageNumber = parseQuotedInt(src, index);
                    // A missing or unreadable current_page comes back as 0 and is treated as page
                    // 1.
                    if (pageNumber == 0)
                        pageNumber = 1;
                    currentPage = pageNumber;
                    info = "\n" + "Page " + pageNumber + " sur " + totalPages;
                }
            }
        }
        // With a zero total both flags stay false. Example: page 2 of 5 enables both buttons, page
        // 5 of 5 only the previous one, and page 1 of 1 neither.
        if (totalPages != 0) {
            havePrev = currentPage >= 2;
            haveNext = currentPage < totalPages;
        }
        pagingRules.buildNavigation(havePrev, haveNext, currentPage);
        return info;
    }
    
    
    @Override
    protected final String formatError(String body) {
        // Zero marks that no valid page is known after an error; the next preprocess sets it back
        // to at least 1.
        currentPage = 0;  //no paging on error
        return "";
    }

 
    // reads the integer between the first pair of single quotes after index, 0 if missing or invalid
    private static int parseQuotedInt(String text, int index) {
        int val = 0;
        int begin = text.indexOf("'", index);
        if(begin != -1) {
            int end = text.indexOf("'", begin+1);
            if(end != -1) {
                // trim lets "' 7 '" read as 7; any parse failure, including an empty pair "''",
                // falls back to 0.
                String dato = text.substring(begin+1, end).trim();
                try {
                    val = Integer.valueOf(dato);
                }
                catch(Exception pe) {
                    val = 0;
                }
            }
        }
        return val;
    }

    


      
    
}
