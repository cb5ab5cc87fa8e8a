/*
 * Runs a paged audio-book search and turns each results page into numbered title/URL lines plus
 * navigation entries. preprocess sees the raw page and only records whether a next-page link
 * exists. formatText then takes the result heading and parses the anchor items with the configured
 * markers. It resolves root-relative URLs against the search host and numbers entries from the
 * page index. Author links get their own tag, and page links encode five "!!"-terminated argument
 * slots followed by a page number. setSettings reads the page number from the settings and
 * substitutes it into the URL template.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EoleSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("eole", "Source Éole ", null, null, "eoled");
	
	private SourceDescriptor search = new SourceDescriptor("http://eole.avh.asso.fr/avh/search/audio/advanced?&basic[title][search]=%t&basic[resume][search]=%r&basic[author][search]=%a&basic[editor][search]=&basic[genre][filter]=%g&sort=score%20desc&basic[support][filter]=%s&page=%1",
														   "x4", new String[] {"%a", "%t", "%r", "%g", "%s", "%1"});
	/**
	 * Set by setSettings; formatText works from its own local page value parsed from the settings
	 * URL instead.
	 */
	private int currentPage = 0;
	private ExtensionFilter resultFilters = new ExtensionFilter(new String[] {"<a "}, new String[] {"</a>"}, null, new String[] {"/user:"});
	private TagPairConfig pageFilter = new TagPairConfig(new String[] {"<div id=\"avh-search-results"}, new String[] {"</ol>"});
	private TagFilter removedBlocks = new TagFilter();
	private TagList replacements = new TagList(new String[]
										  {"<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", ""});
	private ListHeader emptyMessage = new BookListHeader(new String[]
													{"Votre recherche n'a donné aucun résultat", "Votre recherche n'a donné aucun résultat"});
	// Whether the last fetched page had a link to a next page
	private boolean hasNextPage = false;

	private PageNotes resultInfo = new PageNotes();
	// Getters/overrides
	@Override public final String getPageUrl()
	{
		return search.getValue();
	}
	@Override public final List getRequestParams()
	{
		return search.options;
	}
	@Override public final List getRemovedBlocks()
	{
		return removedBlocks.excludes;
	}
	@Override public final List getReplacements()
	{
		return replacements.tags;
	}
	@Override public final List getNoResultItems()
	{
		return emptyMessage.items;
	}
	@Override public final int getRequiredCount()
	{
		return search.requiredCount;
	}
	@Override public final String getAction()
	{
		return search.kind;
	}
	@Override public final String getNotesText()
	{
		return resultInfo.getSummary();
	}
	@Override public final String preprocess(String s)
	{
		// formatText reads this flag when deciding on a next-page entry, so it reflects whichever
		// page was last passed here; the page text itself is not returned.
		hasNextPage = (s.indexOf(">suivant") != -1);
		return "";
	}	
	@Override public final String formatText(String s)
	{
		// The result heading is the text of the first <p> after the results div, with +3 skipping
		// the "<p>" tag; a missing div, <p> or </p> leaves the previous title in place.
		int position, positionStart = s.indexOf("<div id=\"avh-search-results");
		if (positionStart != -1)
		{
			if ((positionStart = s.indexOf("<p>", positionStart)) != -1)
			{
				if ((position = s.indexOf("</p>", positionStart)) != -1)
				{
					emptyMessage.title = s.substring(positionStart + 3, position);
				}
			}
		}
		// The parser is configured from the same link filter the getters expose, so changing
		// resultFilters changes both.
		HtmlItemParser parser = new HtmlItemParser(s);
		
		for (int i = 0; i < resultFilters.getStartMarkers().size(); i++)
		{
			parser.addStartMarker((String) resultFilters.getStartMarkers().get(i));
		}
		
		for(int i = 0; i < resultFilters.getEndMarkers().size(); i++)
	    {
			parser.addEndMarker((String) resultFilters.getEndMarkers().get(i));
		}
		
		parser.includeMarker = true;
		parser.minLength = 3;
		
		parser.requiredFragments = resultFilters.getRequiredFragments();
		parser.excludedFragments = resultFilters.getExcludedFragments();
		parser.mediaTypes = resultFilters.getMediaTypes();
		parser.sourcePrefix = sourceInfo.getUrl();
		
		parser.useFullBody = resultFilters.useFullBody;
		
		ArrayList<Item> items = parser.parseItems();
		
		String mainUrl = search.getValue();
		String text = "";
		
		final String errorSubstring = "Cliquez";
		linkList.clear();
		// The page index comes from "page=" in the settings URL; entries are numbered from 1 +
		// page*10, so page 2 starts at 21.
		int currentPage = parsePageNumber(settings.url);
		int base = 1 + currentPage * 10;
		for (int i = 0; i < items.size(); i++)
		{
			Item item = items.get(i);
			String rawTitle = item.title.trim();
			String link = item.prefix;
			String title = item.fullTitle;
			
			// Falls back to the anchor text when the full title is missing, is no longer than it,
			// or begins with the "Cliquez" prompt.
			if(title==null || title.length()<=rawTitle.length() || title.startsWith(errorSubstring))
				{
					title = rawTitle;
				}
			
			String url = item.url.trim();
			if (url.startsWith("/"))
			{
				// Keep only the scheme and host of the search URL
				int hostEnd = mainUrl.indexOf("/", 10);
				if (hostEnd != -1)
				{
					mainUrl = mainUrl.substring(0, hostEnd);
				}
				url = mainUrl + url;
			}
			// The link list stores this URL before any author tag is added below.
			url = link + url;
			
			linkList.entries.add(url);
			linkList.links.add(title);
			text += "\n";
			// Author entries reuse the previous number: base is decremented, printed, then
			// incremented, so after book 5 an author line also shows 5 and the next book gets 6.
			if(url.indexOf("/auteur/")==-1)
			{
				
				text += (base++) + " ";
			}
			else
			{
				base--;
				url = "eole2$$"+url;
			    text += (base++) + " " + "Auteur" + " ";
			}
			text += title + "\n" + url;
		}
		if (items.size() != 0)
		{
			// With no items only the header message is returned and the notes' list is cleared, so
			// the check below omits the paging entries.
			text = getListHeader().format() + text;
		}
		else
		{
			text = getListHeader().message;
			resultInfo.list = null;
		}
		
		
		if (!resultInfo.hasList() )
		{
			return text;
		}
		
		// The heading has already been used by format() above and is reset here.
		emptyMessage.title = "";
		
		
		
		String currentUrl = settings.url;
		
		String joinedArgs="";
		int i=0;
		String[] currentArgValues = this.arguments;
		
		// Up to five arguments each get a "!!" terminator, then missing slots are padded with
		// "!!": arguments a and b give "a!!b!!!!!!!!", and the page number follows. Arguments past
		// the fifth are dropped.
		for(i=0;i<5;i++)
		{
			if(i<currentArgValues.length)
			{
				joinedArgs += currentArgValues[i] + "!!";
			}
			else
			{
				break;
			}
		}
		
		for(i=currentArgValues.length;i<5;i++)
		{
			joinedArgs += "!!";
		}
		
		// Page 0 offers only a next link to page 1 when hasNextPage is set; later pages add a next
		// link when available and always a previous link to page - 1.
		if ((currentPage = parsePageNumber(currentUrl)) == 0)
		{
			if (hasNextPage)
				text += "\nPage suivante\neole$$" + joinedArgs + "1"; 
		}
		else
		{
			if (hasNextPage)
			{
				text += "\nPage suivante\neole$$" + joinedArgs + String.valueOf(currentPage + 1);
			}
			text += "\nPage précédente\neole$$" + joinedArgs + String.valueOf(currentPage - 1);
		}
		return text;
	}
	private static int parsePageNumber(String s)
	{
		int parsed = 0;
		int i;
		if ((i = s.indexOf("page=")) != -1)
		{
			try
			{
				parsed = Integer.valueOf(s.substring(i + "page=".length()));
			}
			catch (Exception parseError)
			{
				parsed = 0;
			}
		}
		return parsed;
	}
	@Override public final void setSettings(Settings newSettings)
	{
		super.setSettings(newSettings);
		// Page number comes from the settings, 0 when absent
		String pageNumber;
		// A null page number means page 0; a non-numeric one makes Integer.valueOf throw
		// NumberFormatException after super.setSettings has already run.
		if ( (pageNumber = newSettings.pageNumber) == null)
		{
			currentPage = 0;
		}
		else
		{
			currentPage = Integer.valueOf(pageNumber);
		}
		
		// Replace page number variable
		search.setValue(search.getValue().replaceAll("%p", String.valueOf(currentPage)));
	}
	@Override public final List getStartMarkers()
	{
		return resultFilters.getStartMarkers();
	}
	@Override public final List getEndMarkers()
	{
		return resultFilters.getEndMarkers();
	}
	@Override public final List getExcludedFragments()
	{
		return resultFilters.getExcludedFragments();
	}
	@Override public final List getRequiredFragments()
	{
		return resultFilters.getRequiredFragments();
	}
	@Override public final SourceInfo getSourceInfo()
	{
		return sourceInfo;
	}
	@Override public final TagPairConfig getContentRules()
	{
		return pageFilter;
	}
	@Override public final ExtensionFilter getLinkRules() {
		return resultFilters;
	}
	@Override public final ListHeader getListHeader()
	{
		return emptyMessage;
	}
	@Override public final SourceDescriptor getSourceDescriptor()
	{
		return search;
	}
	@Override public final PageNotes getPageNotes()
	{
		return resultInfo;
	}
}
