/*
 * Configures a search source for a directory of professionals. setArguments keeps the first two
 * search terms, and setSettings decodes a stored URL template and writes the requested page number
 * into it. getNextUrl then fills the %1 and %2 placeholders with those terms, so both setters must
 * run before it returns a usable URL. preprocess records which paging buttons the page shows.
 * formatText prepends a result-count line taken from the page.
 */
package unnamed;

import java.util.List;

public final class PagesJaunesSource extends PageFormatter implements Source{


    private SourceInfo sourceInfo;
    
    private SourceDescriptor site;
    
    /**
     * Kept in encoded form and turned into a URL template only by StringCodec.decodeOffsetString
     * inside setSettings.
     */
    private String encodedTemplate;
    
    /**
     * Null until setSettings gets a page number; getNextUrl later fills the search placeholders in
     * place in this same field.
     */
    private String url;
    
    /**
     * Both hold terms with '+' already turned into spaces by setArguments; getNextUrl turns spaces
     * back into '+' for the URL.
     */
    private String firstArgument;
    
    private String secondArgument;
    
    private int currentPage;
    
    

    private TagPairConfig contentRules;
    
    private TagFilter recordRules;
    
    private TagList ignoreRules;
    
    private ListHeader noResultRules;
    
    private PageNotes pagingRules;
    
    private ExtensionFilter fieldRules;
    


    public PagesJaunesSource() {
        sourceInfo = new SourceInfo("pj", "Source Pages Jaunes annuaire des professionnels\n", ContentType.TYPE_TEXT.code);
        // Only two named form fields are sent, "quoiqui" and "ou"; the page number travels through
        // the decoded template instead.
        site = new SourceDescriptor("http://www.pagesjaunes.fr//annuaire/chercherlespros",
                                    "x3", 
                                    new String[] {"quoiqui", "ou"});
        encodedTemplate = "0xE11F315F3B4264DEF012EB5F628AAADAE30C324D669663CDFBCA2E4D6F98A6C0FB00EC426988B7CAE1003F4B6696B5D9E81EFC507682AED8FE04FA043249A4DCB6C0FF057195A4DFE20826536650758DFA102C485298AEA0E71F22517195AADBEED8E2102793A6CEEED8E25F";
        url = null;
        firstArgument = null;
        secondArgument = null;
        currentPage = 1;
        contentRules = new TagPairConfig(new String[]{"<section class=\"results"}
                                        ,new String[]{"<div class=\"cqlr\">", "</body"}); 
        recordRules = new TagFilter(new String[]{"<a  class=\"details-links", "</div>",
                                                 "<header class=\"v-card\">", "</h2>", 
                                                 "<span class=\"value", "</span>"});
        ignoreRules = new TagList(new String[]{"Ecrire un avis", "", "Visuel indisponible", ""});
        noResultRules = new ListHeader(new String[]{"Nous sommes désolés", "Nous sommes désolés, nous n’avons pas trouvé de résultat."});
        pagingRules = new PageNotes();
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
    protected final String getNextUrl() {
        // Substitution happens only when the URL and both terms are present; otherwise the URL
        // comes back as is, possibly null. Since the result is stored back into url, the
        // placeholders are gone after the first call, and later calls return the same string.
        // Example: "la poste" becomes "la+poste".
        if (url != null && firstArgument != null && secondArgument != null) {
            url = url.replace("%1", firstArgument.replace(" ", "+"));
            url = url.replace("%2", secondArgument.replace(" ", "+"));
        }
        return url;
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
        String countHeader = "";
        // "&#32;" is the HTML entity for a space; the count is the text between it and the next
        // "<span". For example "&#32;42<span" yields 42, wrapped between "#*" markers.
        int index = input.indexOf("&#32;");
        if(index != -1) {
            int end = input.indexOf("<span", index);
            if(end != -1) {
                String value = input.substring(index + "&#32;".length(), end);
                countHeader = "#*"+value+" répnse(s) #*";
            }
        }
        // Without the entity, or without a following "<span", countHeader stays empty and the
        // input is returned unchanged.
        return countHeader+input;
    }

    
    
    @Override
    protected final String preprocess(String body) {
        //controllo se ci sono bottoni per la pagina successiva
        //o precedente
        boolean havePrev = body.indexOf("title=\"Page précédente") != -1;
        boolean haveNext = body.indexOf("title=\"Page suivante") != -1;
        pagingRules.buildNavigation(havePrev, haveNext, currentPage);
        return "";
    }

    



    @Override
    public final void setSettings(Settings form) {
        super.setSettings(form);
        String numPage = form.pageNumber;
        if(numPage != null) {
            currentPage = Integer.valueOf(numPage);
            // The template is decoded again on each call, so a new page number always starts from
            // a fresh copy containing "%p".
            url = new StringCodec().decodeOffsetString(encodedTemplate);
            url = url.replace("%p", String.valueOf(currentPage));
        }
    }

    

    
    
    
    @Override
    public final void setArguments(String[] vals) throws ExpectedValuesException {
        for(int i = 0; i < vals.length; i++)
        {
            // The caller's array is changed in place: values are trimmed and '+' becomes a space
            // before super.setArguments sees them. Only the first two are stored here; an empty
            // array leaves both null, so getNextUrl skips substitution.
            vals[i] = vals[i].trim().replace("+", " ");
            if (i == 0) 
                firstArgument = vals[0];
            else if (i == 1)
                secondArgument = vals[1];
        }
        super.setArguments(vals);
    }
    
    
}
