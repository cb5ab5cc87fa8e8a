/*
 * Turns the catalog's search pages into numbered plain-text lists, and also serves as the Source
 * configuration for that search, whose URL template carries five placeholders. formatText picks
 * its branch by the "Ouvrage :" marker. Without it, the page is a result list whose cells are read
 * in rows of three. With it, the page shows one book's details, rendered as a title plus
 * heading/value lines. The getters expose the descriptor, filters and no-result header unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvhSearchSource extends PageFormatter implements Source
{
	private SourceInfo sourceInfo = new SourceInfo("avh", "Source médiathèque AVH", null,  null, "avhd");
	private SourceDescriptor search = new SourceDescriptor("http://www.avh.asso.fr/mediatheque/search.php?affichage=&tri=nom_auteur&nom_auteur=%1&prenom_auteur=%2&nom_editeur=&titre=%3&categorie=%4&envoyer=Lancer+la+recherche&type=%s", "x4", new String[] {"%1", "%2", "%3", "%4", "%s"}, 0, "ISO-8859-1");
	private ExtensionFilter resultFilters = new ExtensionFilter();
	private TagPairConfig pageFilter = new TagPairConfig(new String[] {"Résultat de votre recherche"}, new String[] {"</table>", "/body"});
	private TagFilter removedBlocks = new TagFilter();
	private TagList replacements = new TagList();
	private ListHeader emptyMessage = new ResultsList(new String[] {"Aucun ouvrage ne correspond à votre recherche.", "\nAucun ouvrage ne correspond à votre recherche."});
	private PageNotes resultInfo = new PageNotes();
	@Override public final String formatText(String s)
	{	// AVH catalog uses tables for layout, so we parse out the cells and process them one by one
		ArrayList<String> cells = HtmlParser.parseCells(s);
		String text = s;
		String[] chars = new String[] {"<", ">"};
		// Result list page, without the details of a single book
		if (s.indexOf("Ouvrage :") == -1)
		{
			String header = "\n*\n";
			// The header is a "*" separator, the page caption, then a hint that Enter on a book
			// shows its summary, closed by another "*".
			header += HtmlParser.extractCaption(s);
			String footer = "\n*\n";
			footer += "La touche Entrer sur un ouvrage vous permet de connaître son résumé";
			footer += "\n*";
			header += footer;
			StringBuffer stringBuffer = new StringBuffer(header);
			
			int counter = 0;		
			String entryLine="";
	
			// Cells form rows of three: at a row's first cell (i%3 == 0) the entry line is started
			// with the running number and the row's second cell; at the second cell the row's
			// first cell is taken as the link and the entry is appended; the third cell adds
			// nothing. The bound stops two cells before the end, so with 7 cells i runs 0 to 4 and
			// yields two entries.
			for (int i = 0; i < cells.size() -2 ; i++) {
				if((i+1)%3==1) {
					entryLine = "\n";
					entryLine+=counter+1;
					entryLine+=" ";
					entryLine+=cells.get(i+1);
					counter++;
				} else if((i+1)%3==2) {
					String linkCell = cells.get(i-1);
					// The book id is the text between "id=" and the next "&amp;" in the link cell,
					// written on its own line under the entry.
					String bookId = HtmlParser.extractBetween(linkCell, "id=", "&amp;");
					
					stringBuffer.append("\n" + entryLine + ": " + linkCell);
					stringBuffer.append("\n" + bookId);
				}
			}
			s = new String(stringBuffer);
			return s;
		}
		// A detail page records no result list in the notes.
		resultInfo.list = null;
		
		ArrayList<String> titles = HtmlParser.findAllBetween(s, "<h3", "</h3>", "", true);
		if (titles.size() != 0)
		{
			// Only the first h3 becomes the title; without one, text still holds the raw page and
			// the lines below are appended to it.
			text = "\n" + titles.get(0).toString();
		}
		
		
		// Reads heading/value pairs, skipping an unpaired last cell and values that strip to
		// empty.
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
