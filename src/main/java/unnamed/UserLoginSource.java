package unnamed;

import java.util.List;

//================================================================================
public final class UserLoginSource extends PageFormatter implements Source {

	private SourceInfo info = new SourceInfo("eole1", "Source Eole\n");
	private SourceDescriptor pageSource = new SourceDescriptor("https://eole.avh.asso.fr/user", "x7", new String[] {"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login"});
	private TagPairConfig titleRegion = new TagPairConfig(new String[] {"<section id=\"main-content"}, new String[] {"</section>"});
	private TagFilter skipFilter = new TagFilter();
	private TagList itemFilter = new TagList();
	private ListHeader errorRule = new ListHeader();
	private PageNotes footerRule = new PageNotes();
	private ExtensionFilter linkRule = new ExtensionFilter();

//---- retourner le descriptif de la source	
	
	@Override public String 	getTitle() 		{return pageSource.getValue();}
	@Override public List		getEpisodes()	{return pageSource.options;}
	@Override public String		getUrl()		{return pageSource.kind;}
	@Override public List		getCategories()	{return skipFilter.excludes;}
	@Override public List 		getStations()	{return itemFilter.tags;}
	@Override public List 		getShows() 		{return errorRule.items;}
	@Override public int		getCount() 		{return pageSource.limit;}
	@Override public String		getDescription() {return footerRule.getSummary();}
	
//---- interpréter le résultat de la tentative de connexion

	@Override public String lookupValue(String page) {
		if (page.indexOf("Connexion") != -1) {
			return "Connexion impossible, vérifiez vos paramètres";
		}
		return page;
	}

//---- retourner la liste des littéraux acceptés comme Source
	
	@Override
	public List	getLinks()			{return linkRule.getExtensions();}
	@Override
	public List getImages()			{return linkRule.getNames();}
	@Override
	public List getTags()			{return linkRule.getBlocked();}
	@Override
	public List getRecords()		{return linkRule.getSuffixes();}
	
//---- retourner l'instance courant sur base du littéral 

	@Override
	public SourceInfo 		getEpisodeInfo()	{return info;}
	@Override
	public TagPairConfig	getChannelInfo() 	{return titleRegion;}
	@Override
	public ExtensionFilter 	getShowInfo() 		{return linkRule;}
	@Override
	public ListHeader 	getStationInfo() 	{return errorRule;}
	@Override
	public SourceDescriptor getCategoryInfo() 	{return pageSource;}
	@Override
	public PageNotes 		getScheduleInfo() 	{return footerRule;}

}
