/*
 * Posts a login form to the user page and decides from the response text whether the login failed.
 * The fields set up the request, with kind "x7" and the same four entries as the other login
 * source, and the getters expose them. formatText is the only logic: it either returns a fixed
 * failure message or passes the page through.
 */
package unnamed;

import java.util.List;

//================================================================================
public final class UserLoginSource extends PageFormatter implements Source {

	private SourceInfo info = new SourceInfo("eole1", "Source Eole\n");
	/**
	 * Same entries as LoginSource but a different address and kind, so the two differ only in how
	 * the caller handles the request.
	 */
	private SourceDescriptor pageSource = new SourceDescriptor("https://eole.avh.asso.fr/user", "x7", new String[] {"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login"});
	private TagPairConfig titleRegion = new TagPairConfig(new String[] {"<section id=\"main-content"}, new String[] {"</section>"});
	private TagFilter skipFilter = new TagFilter();
	/**
	 * Built empty, so getReplacements yields whatever TagList holds by default.
	 */
	private TagList itemFilter = new TagList();
	private ListHeader errorRule = new ListHeader();
	private PageNotes notes = new PageNotes();
	private ExtensionFilter linkRule = new ExtensionFilter();

//---- retourner le descriptif de la source	
	
	@Override public String 	getPageUrl() 		{return pageSource.getValue();}
	@Override public List		getRequestParams()	{return pageSource.options;}
	@Override public String		getAction()		{return pageSource.kind;}
	@Override public List		getRemovedBlocks()	{return skipFilter.excludes;}
	@Override public List 		getReplacements()	{return itemFilter.tags;}
	@Override public List 		getNoResultItems() 		{return errorRule.items;}
	@Override public int		getRequiredCount() 		{return pageSource.requiredCount;}
	@Override public String		getNotesText() {return notes.getSummary();}
	
//---- interpréter le résultat de la tentative de connexion

	@Override public String formatText(String page) {
		// The check is a case-sensitive substring test anywhere in the page, so any response
		// mentioning "Connexion" counts as a failed login, even if that word appears elsewhere.
		if (page.indexOf("Connexion") != -1) {
			return "Connexion impossible, vérifiez vos paramètres";
		}
		// On success the whole page is returned unprocessed, with no link extraction or header.
		return page;
	}

//---- retourner la liste des littéraux acceptés comme Source
	
	@Override
	public List	getStartMarkers()			{return linkRule.getStartMarkers();}
	@Override
	public List getEndMarkers()			{return linkRule.getEndMarkers();}
	@Override
	public List getExcludedFragments()			{return linkRule.getExcludedFragments();}
	@Override
	public List getRequiredFragments()		{return linkRule.getRequiredFragments();}
	
//---- retourner l'instance courant sur base du littéral 

	@Override
	public SourceInfo 		getSourceInfo()	{return info;}
	@Override
	public TagPairConfig	getContentRules() 	{return titleRegion;}
	@Override
	public ExtensionFilter 	getLinkRules() 		{return linkRule;}
	@Override
	public ListHeader 	getListHeader() 	{return errorRule;}
	@Override
	public SourceDescriptor getSourceDescriptor() 	{return pageSource;}
	@Override
	public PageNotes 		getPageNotes() 	{return notes;}

}
