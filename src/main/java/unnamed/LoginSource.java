package unnamed;

import java.util.List;

//================================================================================
public class LoginSource extends PageFormatter implements Source {

	private SourceInfo info = new SourceInfo("eole0", "Source Eole\n");
	SourceDescriptor pageSource = new SourceDescriptor("https://eole.avh.asso.fr/user/login?destination=node/19127", "x5", new String[] {"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login"});
	private String formToken = "%n";
	private TagPairConfig titleRegion = new TagPairConfig(new String[] {"<section id=\"main-content"}, new String[] {"</section>"});
	private TagFilter skipFilter = new TagFilter();
	private TagList itemFilter = new TagList(new String[] {"Télécharger le livre", "","Ajouter à mon panier","","<div", "\n<div"});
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
	
//---- retourner le résultat conservé par la source

	@Override public String lookupValue(String in) {
		return summary;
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

	
	@Override
	protected final String getTitle2() {
		return formToken;
	}
}
