/*
 * Opens the first argument as a URI in the system's default browser instead of fetching and
 * parsing a page, and returns a French status text or the error message. Every other Source method
 * hands back one of the objects or strings held in the fields. Callers that ask for rules, markers
 * or descriptors therefore get the default-constructed configuration. reloadState only delegates
 * to validateSource.
 */
package unnamed;

import java.util.List;

public class BrowserTool extends PageFormatter implements Source {
	
	private SourceInfo meta = new SourceInfo();
	/**
	 * getPageUrl, getRequestParams, getAction and getRequiredCount all read from this one
	 * descriptor, so they stay consistent with each other.
	 */
	private SourceDescriptor request = new SourceDescriptor("", "x4", null);
	private TagPairConfig ruleSet = new TagPairConfig();
	private TagFilter removedBlocks = new TagFilter();
	private TagList tags = new TagList();
	private ListHeader listHeader = new ListHeader();
	private PageNotes notes = new PageNotes();
	private String label = "";
	private ExtensionFilter filters = new ExtensionFilter();
	
	@Override
	public String render() {
		
		String message = "Le navigateur internet est lancé, faites Alt+Tabulation pour le mettre en avant-plan";
        
        // The version check runs before any use of java.awt.Desktop, which first appears in Java
        // 6, so older runtimes get a message instead of an error.
        if(!isJava6OrLater()) return "La version du moteur java doit être supérieure ou égale à 6";
        
        // Only the first argument is used, with surrounding spaces removed before it is parsed as
        // a URI.
        String href = this.arguments[0].trim();
        
		if (href != null)
        {
			try {
				java.awt.Desktop.getDesktop().browse(new java.net.URI(href));
			}
			catch (Exception ex) {
				// Any failure, such as a malformed URI, a platform without desktop support or a
				// browse error, replaces the success text with the exception's own message.
				message = ex.getMessage();
			}
        }
    
        return message;
	
	}
	
	@Override
	public final void reloadState() {

		this.validateSource();

	}
	
	@Override
	public final String getPageUrl() { return this.request.getValue(); }
	
	@Override
	public final List getRequestParams() { return this.request.options; }
	
	@Override
	public final String getAction() { return this.request.kind; }
	
	@Override
	public final List getRemovedBlocks() { return this.removedBlocks.excludes; }
	
	@Override
	public final List getReplacements() { return this.tags.tags; }
	
	@Override
	public final List getNoResultItems() { return this.listHeader.items; }
	
	@Override
	public final int getRequiredCount() { return this.request.requiredCount; }
	
	@Override
	public final String getNotesText() { return this.label; }
	
	/**
	 * Keys are returned unchanged, so no text lookup or translation happens here.
	 */
	@Override
	public final String formatText(String key) { return key; }
	
	@Override
	public final List getStartMarkers() { return this.filters.getStartMarkers(); }
	
	@Override
	public final List getEndMarkers() { return this.filters.getEndMarkers(); }
	
	@Override
	public final List getExcludedFragments() { return this.filters.getExcludedFragments(); }
	
	@Override
	public final List getRequiredFragments() { return this.filters.getRequiredFragments(); }
	
	@Override
	public SourceInfo getSourceInfo() { return this.meta; }
	
	/**
	 * Examples: "1.8.0_292" gives the digit "8", which compares at or above "6", so true; "1.5.0"
	 * gives "5", so false; "11.0.2" does not start with "1.", so true.
	 */
	public static boolean isJava6OrLater() {
    
		String javaVersion = System.getProperty("java.version");
		
    	boolean result = false;
    	
    	// from Java 9 on the version no longer starts with "1."
    	if(!javaVersion.startsWith("1.")) result = true;
    	else if(javaVersion.length() >= 3) 
    	{	
    		String version = javaVersion.substring(2, 3);
    		
    		if(version.compareTo("6") >= 0) result = true;
    		
    	}
    	
    	return result;
    
	}
	
	@Override
	public final TagPairConfig getContentRules() { return this.ruleSet; }
		
	@Override
	public final SourceDescriptor getSourceDescriptor() { return this.request; }
	
	@Override
	public final ListHeader getListHeader() { return this.listHeader; }
	
	@Override
	public final ExtensionFilter getLinkRules() { return this.filters; }
	
	@Override
	public final PageNotes getPageNotes() { return this.notes; }

}
