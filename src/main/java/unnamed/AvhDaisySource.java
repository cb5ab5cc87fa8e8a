/*
 * Turns the detail page of a single catalog book into plain text lines, and also serves as the
 * Source configuration for that lookup. The getters hand out the search descriptor, filters and
 * no-result header unchanged. formatText returns nothing for pages without a book block. Otherwise
 * it builds a title line followed by heading/value pairs taken from the page's table cells, and
 * stores a condensed title-and-first-cells string in the shared page notes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvhDaisySource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("avhd", "Source médiathèque AVH\n");

	private SourceDescriptor search = new SourceDescriptor("http://www.avh.asso.fr/mediatheque/search.php?rub=search&choix=2&id=%1&type=Y", "x4", new String[] {"%1"}, 1, "ISO-8859-1");
	private ExtensionFilter resultFilters = new ExtensionFilter();
	private TagPairConfig pageFilter = new TagPairConfig(new String[] {"Résultat de votre recherche"}, new String[] {"</table>", "/body"});
	private TagFilter removedBlocks = new TagFilter();
	private TagList replacements = new TagList();
	private ListHeader emptyMessage = new ListHeader(new String[] {"Aucun ouvrage ne correspond à votre recherche.", "\nAucun ouvrage ne correspond à votre recherche."});
	private PageNotes resultInfo = new PageNotes();
	@Override public final String formatText(String s)
	{	// AVH catalog uses tables for layout, so we parse out the cells and process them one by one
		// Cells come back in document order, and the loop below reads them as alternating heading
		// and value cells.
		ArrayList<String> cells = HtmlParser.parseCells(s);
		String text = s;
		
		String[] chars = new String[] {"<", ">"};
		// No book details on this page
		if (s.indexOf("Ouvrage :") == -1)
			
		{
			// Pages lacking the "Ouvrage :" marker produce no text at all, so the caller gets an
			// empty result rather than raw HTML.
			return "";
		}


		ArrayList<String> titles = HtmlParser.findAllBetween(s, "<h3", "</h3>", "", true);
		if (titles.size() != 0)
		{
			// Only the first h3 is used; when none is found, text still holds the whole raw page
			// and the cell lines below are appended to it.
			text = "\n" + titles.get(0).toString();
			
			// Joins the title and the first two cells with "|" and strips tagged sections so the
			// notes keep plain text; this reads cells 0 and 1, so it relies on the page having at
			// least two cells.
			String mail = HtmlParser.stripSections(titles.get(0).toString() + "|" + cells.get(0) + cells.get(1),chars);
			resultInfo.mail = mail;
		}


		// Steps two cells at a time and stops before an unpaired trailing cell: with 5 cells,
		// pairs (0,1) and (2,3) are used and cell 4 is skipped.
		for (int i = 0; i < cells.size() - 1; i += 2)
		{
			String heading = cells.get(i);
			String td = cells.get(i + 1);
			String line = HtmlParser.stripSections(td, chars);
			// Values that strip to nothing add no line.
			if (!line.equals(""))
			{
				text += "\n" + heading + " " + line;
			}
		}
		return text;
	}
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
	@Override protected final String getFooter()
	{
		// The footer carries a keyboard hint for reserving the book by mail in one format only.
		FooterText footerText = new FooterText("Ctrl+M : réservation de l'ouvrage par courriel pour le format Daisy uniquement", false);
		return footerText.text.toString();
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
