package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvhDaisySource extends PageFormatter implements Source
{
	private SourceInfo source16 = new SourceInfo("avhd", "Source médiathèque AVH\n");

	private SourceDescriptor search = new SourceDescriptor("http://www.avh.asso.fr/mediatheque/search.php?rub=search&choix=2&id=%1&type=Y", "x4", new String[] {"%1"}, 1, "ISO-8859-1");
	private ExtensionFilter resultFilters = new ExtensionFilter();
	private TagPairConfig pageFilter = new TagPairConfig(new String[] {"Résultat de votre recherche"}, new String[] {"</table>", "/body"});
	private TagFilter resultTypes = new TagFilter();
	private TagList linkTexts = new TagList();
	private ListHeader emptyMessage = new ListHeader(new String[] {"Aucun ouvrage ne correspond à votre recherche.", "\nAucun ouvrage ne correspond à votre recherche."});
	private PageNotes resultInfo = new PageNotes();
	@Override public final String lookupValue(String s)
	{	// AVH catalog uses tables for layout, so we parse out the cells and process them one by one
		ArrayList<String> cells = HtmlParser.parseCells(s);
		String text = s;
		
		String[] chars = new String[] {"<", ">"};
		// No book details on this page
		if (s.indexOf("Ouvrage :") == -1)
			
		{
			return "";
		}


		ArrayList<String> titles = HtmlParser.findAllBetween(s, "<h3", "</h3>", "", true);
		if (titles.size() != 0)
		{
			text = "\n" + titles.get(0).toString();
			
			String mail = HtmlParser.stripSections(titles.get(0).toString() + "|" + cells.get(0) + cells.get(1),chars);
			resultInfo.mail = mail;
		}


		for (int i = 0; i < cells.size() - 1; i += 2)
		{
			String heading = cells.get(i);
			String td = cells.get(i + 1);
			String line = HtmlParser.stripSections(td, chars);
			if (!line.equals(""))
			{
				text += "\n" + heading + " " + line;
			}
		}
		return text;
	}
	// Getters/overrides
	@Override public final String getTitle()
	{
		return search.getValue();
	}
	@Override public final List getEpisodes()
	{
		return search.options;
	}
	@Override public final List getCategories()
	{
		return resultTypes.excludes;
	}
	@Override public final List getStations()
	{
		return linkTexts.tags;
	}
	@Override public final List getShows()
	{
		return emptyMessage.items;
	}
	@Override public final int getCount()
	{
		return search.limit;
	}
	@Override public final String getUrl()
	{
		return search.kind;
	}
	@Override public final String getDescription()
	{
		return resultInfo.getSummary();
	}
	@Override protected final String getFooter()
	{
		FooterText footerText = new FooterText("Ctrl+M : réservation de l'ouvrage par courriel pour le format Daisy uniquement", false);
		return footerText.text.toString();
	}
	@Override public final List getLinks()
	{
		return resultFilters.getExtensions();
	}
	@Override public final List getImages()
	{
		return resultFilters.getNames();
	}
	@Override public final List getTags()
	{
		return resultFilters.getBlocked();
	}
	@Override public final List getRecords()
	{
		return resultFilters.getSuffixes();
	}
	@Override public final SourceInfo getEpisodeInfo()
	{
		return source16;
	}
	@Override public final TagPairConfig getChannelInfo()
	{
		return pageFilter;
	}
	@Override public final ExtensionFilter getShowInfo() {
		return resultFilters;
	}
	@Override public final ListHeader getStationInfo()
	{
		return emptyMessage;
	}
	@Override public final SourceDescriptor getCategoryInfo()
	{
		return search;
	}
	@Override public final PageNotes getScheduleInfo()
	{
		return resultInfo;
	}
}
