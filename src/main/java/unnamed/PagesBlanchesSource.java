/*
 * Configures a search source for a directory of private individuals. The constructor fills fixed
 * rule objects: content bounds, removed blocks, text replacements, no-result markers, paging notes
 * and link filters. The getters hand these objects, or their lists, to the caller. setSettings can
 * point the source at a follow-on page built from a requested page number, and getNextUrl returns
 * that URL. preprocess scans a fetched page, captures a short header and records which paging
 * buttons exist; formatText then prepends that header, so preprocess must run first for each page.
 */
package unnamed;

import java.util.List;

public final class PagesBlanchesSource extends PageFormatter implements Source{


    private SourceInfo sourceInfo;
    
    private SourceDescriptor site;
    
    /**
     * Stays null until setSettings receives a page number, so getNextUrl yields null for an
     * initial search.
     */
    private String pageUrlTemplate;
    
    /**
     * Starts at 1, is replaced by setSettings, drops to 0 in formatError, and is what preprocess
     * passes to buildNavigation.
     */
    private int currentPage;
    
    private TagPairConfig contentRules;
    
    private TagFilter recordRules;
    
    private TagList ignoreRules;
    
    private ListHeader noResultRules;
    
    private PageNotes pagingRules;
    
    private ExtensionFilter fieldRules;
    

    /**
     * Written only by preprocess and read by formatText; it is cleared at the start of every
     * preprocess call so one page's header cannot carry over to the next.
     */
    private String header;

    public PagesBlanchesSource() {
        sourceInfo = new SourceInfo("pb", "Source Pages Blanches annuaire des particuliers\n", ContentType.TYPE_TEXT.code);
        // The first three form entries carry fixed name=value pairs while "nom" and "ou" are bare
        // names; "x3" is what getAction reports.
        site = new SourceDescriptor("http://www.pagesjaunes.fr/pagesblanches/RecherchePagesBlanchesExpress.do?portail=PJ", 
                "x3", 
                new String[]{"searchFormPBexpress=searchFormPBexpress", "j_idt121=true", "typeFormulaire=formExpress", "nom", "ou"});
        pageUrlTemplate = null;
        currentPage = 1;
        contentRules = new TagPairConfig(new String[]{"<body","[contentSectionMain"}
                                        ,new String[]{"#</ol>", "<div class=\"blockGauge sc"}
                                        ,false, false); 
        recordRules = new TagFilter(new String[]{"<p id=\"user", "<span class=\"number\">", "<p id=\"user", "</ol>",
                                                 "<a class=\"close", "</a>", "<ul class=\"tabNav", "</ul>"});
        // Entries come in pairs exposed by getReplacements: most labels are paired with an empty
        // string, while "<h2" and "<li" are paired with themselves preceded by a newline, which
        // starts each heading and list item on its own line.
        ignoreRules = new TagList(new String[]{"Plan","","Itinéraire","","Vue immersive","",
                "Signification des pictogrammes","","Contacter par email","","C'est vous ?","",
                "Modifier ou compléter vos coordonnées :<br/> mobile, email, <i>chat</i>, réseaux sociaux ...","",
                "Devant un numéro, le picto signale une opposition aux opérations de marketing direct.","\n",
                "<h2","\n<h2","<li","\n<li","Opposé au marketing direct",""});
        noResultRules = new ListHeader(new String[]{"Aucune <span>réponse</span>","Aucune réponse"});
        pagingRules = new PageNotes();
        fieldRules = new ExtensionFilter();
        
        header = "";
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
        // Returns the stored URL unchanged, with no substitution here; the page number was already
        // written in by setSettings.
        return pageUrlTemplate;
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
        // With an empty header (no match, or one too long) the input comes back unchanged.
        return header+input;
    }

    
    @Override
    protected final String preprocess(String input) {
        header = "";
        // The header only starts when "<p>: " exists and a "</span>" follows it; the slice begins
        // four characters in, just after the colon, and trim drops the leading space, so "<p>:
        // Lyon 69</span>" gives "\nLyon 69\n".
        int index = input.indexOf("<p>: ");
        if(index != -1 && input.indexOf("</span>", index) != -1) {
            int end = input.indexOf("</span>", index);
            header = "\n" + input.substring(index+4, end).trim() + "\n";
            
            // The 30-character limit counts the two added newlines, so the trimmed text may be at
            // most 28 characters or the header is discarded.
            if(header.length() > 30) {
                 header = "";
            }
            else {
                // This search restarts from the top of the page; the slice begins at index itself,
                // so it keeps the "<h1>" markup along with the heading text.
                index = input.indexOf("<h1>");
                if(index != -1) {
                    end = input.indexOf("</h1>", index);
                    if(end != -1) {
                        String internal = input.substring(index, end).trim();
                        header = "\n" + internal + "\n" + header;
                    }
                }
            }
        }
        
        System.out.println(header);
        
        //controllo se ci sono bottoni per la pagina successiva
        //o precedente
        boolean havePrev = input.indexOf(">Page p") != -1;
        boolean haveNext = input.indexOf(">Page s") != -1;
        // Paging state is rebuilt on every page from the button labels just found and the page
        // number set earlier.
        pagingRules.buildNavigation(havePrev, haveNext, currentPage);
        
        // The empty result means preprocess adds no text of its own; its output is the header and
        // paging state it leaves behind.
        return "";
    }



    @Override
    protected final String formatError(String body) {
        currentPage = 0;  //no pages on error
        return "";
    }


    @Override
    public final void setSettings(Settings form) {
        // The parent settings are applied first; a non-numeric page number then makes
        // Integer.valueOf throw NumberFormatException, leaving the template untouched.
        super.setSettings(form);
        String numPage = form.pageNumber;
        if(numPage != null) {
            currentPage = Integer.valueOf(numPage);
            pageUrlTemplate = "http://www.pagesjaunes.fr/pagesblanches/pfChangerPage.jsf?numeroPage=%p";
            // Neither "%" nor "p" is special in a regular expression, so replaceAll acts as a
            // plain replacement: page 3 yields "numeroPage=3".
            pageUrlTemplate = pageUrlTemplate.replaceAll("%p", String.valueOf(currentPage));
        }
    }
    



        
    
}
