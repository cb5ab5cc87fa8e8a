/*
 * Sends an origin, destination, date and hour to a travel site and turns the reply into a numbered
 * list of journeys. When the page has a form, formatText takes each headline link found after it
 * and writes one entry per journey. Each entry is followed by a data line joining the four
 * arguments and the cleaned journey address with !!. If no journey is found but the page offers a
 * choice list, the proposed names whose code starts with FR are listed; otherwise a no-result
 * message is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cette source envoie la requete a voyages-sncf.mobi a partir des nom de villes donnees par la chaine
 * Source pour le localisateur.
 */
public final class VoyagesSncfSource
	extends PageFormatter
	implements Source
{
	private SourceInfo			sourceInfo	= new SourceInfo("vs", "Source voyages-sncf.com", null, null,
													"vsd");
	private SourceDescriptor	query		= new SourceDescriptor("http://voyages-sncf.mobi/schedules/selectOD.action?selectv4=",
													"x3", new String[]{"back=0",
														"originName",
														"destinationName",
														"outwardJourneyDate",
														"outwardJourneyHour",
														"bk-submitbtn=Rechercher",
														"directTravel=off"});
	private TagPairConfig		parseMarkers	= new TagPairConfig(new String[]{"<form"},
													new String[]{"Trains suivants</a>", "Etape pr", "</body>"});

	private TagFilter			removedBlocks		= new TagFilter();
	private TagList				tags		= new TagList(new String[]{"<b>", " ", "</b>", " ", "<br />",
													"", "chgt", "changement"});
	private ListHeader			listHeader		= new ListHeader();
	private PageNotes			notes	= new PageNotes();
	private ExtensionFilter		filters		= new ExtensionFilter();

	@Override
	public final String formatText(String rawText)
	{
		StringBuilder pageHtml;
		StringBuilder outputText;
		int paramIndex;
		int searchIndex;
		boolean foundOption;

		pageHtml = new StringBuilder("");
		outputText = new StringBuilder("");
		searchIndex = 0;
		foundOption = false;
		// Only text after the first closing form tag is searched, so the form's own contents are
		// never taken as journeys.
		paramIndex = rawText.indexOf("</form>");
		if (paramIndex != -1)
		{
			pageHtml.append(rawText.substring(paramIndex));
			HtmlItemParser htmlParser = new HtmlItemParser(pageHtml.toString());
			htmlParser.addStartMarker("<ul class=\"bk-headline\"");
			htmlParser.addEndMarker("</ul>");
			htmlParser.includeMarker = true;
			ArrayList links = htmlParser.parseItems();
			// The header is written before any link is checked, which is why the choice-list
			// branch below clears outputText first.
			outputText.append("\n*\nS\u00e9lectionnez un trajet pour avoir sa description\n*");
			int l = 0;
			do
			{
				if (l >= links.size())
				{
					break;
				}
				// Finding any link counts as success, so the choice-list fallback below is
				// skipped.
				foundOption = true;
				Item link = (Item)links.get(l);
				String text = link.title.replaceAll("\n", " ");
				// Each item url is prefixed with the site address, and its &amp; entities are
				// turned back into plain ampersands.
				String url =
					(new StringBuilder("http://voyages-sncf.mobi")).append(link.url.replace("&amp;", "&")).toString();
				// Retire de l'url la partie comprise entre ";js" et le '?'
				paramIndex = url.indexOf(";js");
				// For example, /a;jsessionid=1?x=2 keeps everything before ;js and from ? onwards,
				// giving .../a?x=2. Without a ?, the address is left as it is.
				if (paramIndex != -1)
				{
					int queryStart = url.indexOf("?");
					if (queryStart != -1)
					{
						url = (new StringBuilder(String.valueOf(url.substring(0, paramIndex)))).append(
							url.substring(queryStart)).toString();
					}
				}
				url = (new StringBuilder("\"")).append(url).append('"').toString();
				// With arguments P, L, D and H and journey address A, this gives P!!L!!D!!H!!"A".
				// At least four arguments must be stored.
				String dataString =
					(new StringBuilder(String.valueOf(arguments[0]))).append("!!").append(arguments[1]).append(
						"!!").append(arguments[2]).append("!!").append(arguments[3]).append("!!").append(url).toString();
				// Entries are numbered from 1, so the first link becomes 1 followed by its title
				// and a full stop, with its data line on the next line.
				outputText.append("\n").append(l + 1).append(" ").append(text).append(". \n").append(dataString);
				l++;
			} while (true);
		}
		if (!foundOption)
		{
			paramIndex = rawText.indexOf("<select");
			if (paramIndex != -1)
			{
				pageHtml.setLength(0);
				pageHtml.append(rawText.substring(paramIndex));
				ArrayList cityOptions = HtmlParser.parseOptions(pageHtml.toString());
				outputText.setLength(0);
				outputText.append(
					(new StringBuilder(String.valueOf("La ville de d\u00e9part ou d'arriv\u00e9e n'est pas reconnue"))).append(
						"\nV\u00e9rifiez dans cette liste propos\u00e9e par voyages-sncf.com").toString());
				// The parsed list is read from index 1 in steps of two, as a name followed by a
				// code, so index 0 is never used.
				for (int i = 1; i < cityOptions.size(); i += 2)
				{
					String cityName = (String)cityOptions.get(i);
					String cityCode = (String)cityOptions.get(i + 1);
					// Only codes starting with FR are listed; if none match, the no-result message
					// below replaces the header.
					if (cityCode.startsWith("FR"))
					{
						outputText.append("\n").append(cityName);
						foundOption = true;
					}
				}

			}
			if (!foundOption)
			{
				outputText.setLength(0);
				outputText.append("Pas de r\u00e9sultat");
			}
		}
		return outputText.toString();
	}

	/**
	 * Les apostrophes des deux premieres valeurs sont remplacees par des espaces.
	 */
	@Override
	public final void setArguments(String options[])
		throws ExpectedValuesException
	{
		// The first two values must not be null. The array is changed in place, so the caller also
		// sees spaces instead of apostrophes.
		options[0] = options[0].replace("'", " ");
		options[1] = options[1].replace("'", " ");
		super.setArguments(options);
	}

	@Override
	public final List getStartMarkers()
	{
		return filters.getStartMarkers();
	}

	@Override
	public final List getEndMarkers()
	{
		return filters.getEndMarkers();
	}

	@Override
	public final List getExcludedFragments()
	{
		return filters.getExcludedFragments();
	}

	@Override
	public final List getRequiredFragments()
	{
		return filters.getRequiredFragments();
	}

	@Override
	public final SourceInfo getSourceInfo()
	{
		return sourceInfo;
	}

	@Override
	public final TagPairConfig getContentRules()
	{
		return parseMarkers;
	}

	@Override
	public final ExtensionFilter getLinkRules()
	{
		return filters;
	}

	@Override
	public final ListHeader getListHeader()
	{
		return listHeader;
	}

	@Override
	public final SourceDescriptor getSourceDescriptor()
	{
		return query;
	}

	@Override
	public final PageNotes getPageNotes()
	{
		return notes;
	}

	@Override
	public final String getPageUrl()
	{
		return query.getValue();
	}

	@Override
	public final List getRequestParams()
	{
		return query.options;
	}

	@Override
	public final String getAction()
	{
		return query.kind;
	}

	@Override
	public final List getRemovedBlocks()
	{
		return removedBlocks.excludes;
	}

	@Override
	public final List getReplacements()
	{
		return tags.tags;
	}

	@Override
	public final List getNoResultItems()
	{
		return listHeader.items;
	}

	@Override
	public final int getRequiredCount()
	{
		return query.requiredCount;
	}

	@Override
	public final String getNotesText()
	{
		return notes.getSummary();
	}
	
}
