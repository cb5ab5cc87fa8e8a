/*
 * Reads a second market listing page and returns a short text quote for the row named by the first
 * argument, headed by the stock name, the day and the date found on the page. Argument 0 is the
 * first table row with no shift and no quote-page mode, and a call without arguments yields an
 * empty string. Descriptor and rule objects are set once when the instance is built and are only
 * exposed through the getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are only assigned at construction, so each getter keeps returning the same object or
 * list; the descriptor's label array pairs a '#' entry with each stock name.
 */
public final class BoursoramaStocks2202Source extends PageFormatter implements Source {

	/*** TEXT VALUES *********************************************************/

	// WEB SERVER ADDRESS.
	private SourceDescriptor requestConfig =
			new SourceDescriptor("http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=2202", "x4", null, 0,
					"iso-8859-1",
					new String[]{"#", "AB SCIENCE", "#", "ABC ARBITRAGE", "#", "AES CHEMUNEX", "#", "AGTA RECORD", "#",
					"AKKA TECHNOLOGIES", "#", "ALAIN AFFLELOU SA", "#", "ALBIOMA", "#", "ALDETA", "#", "ALES GROUPE", "#",
					"ALTAMIR AMBOISE", "#", "ALTAREIT", "#", "ALTRAN TECHNO.E13", "#", "ANF EX", "#", "ANF IMMOBILIER", "#",
					"APRIL", "#", "AREVA (EX CEA-INDUSTRIE CIP)", "#", "AREVA CI DS", "#", "ARGAN", "#", "ARKOPHARMA", "#",
					"ASSYSTEM", "#", "ASSYSTEM (EX ASSYSTEM BRIME)", "#", "AUFEMININ", "#", "AXWAY SOFTWARE", "#",
					"AXWAY SOFTWARE DS", "#", "AXWAY SOFTWARE I14", "#", "BACCARAT N", "#", "BAINS MER MONACO", "#",
					"BANQUE TARNEAUD", "#", "BLUE SOLUTIONS", "#", "BOIRON", "#", "BONBSAAR2016", "#", "BONDUELLE", "#",
					"BONGRAIN", "#", "BOURSORAMA", "#", "BOURSORAMA I14", "#", "BRASSERIE CAMEROUN", "#", "BRICORAMA", "#",
					"BUFFALO GRILL", "#", "BULL REGP", "#", "CAMAIEU"});

	// IDENTIFIES THIS PARSER.
	private SourceInfo sourceInfo = new SourceInfo("cac1", "Source Boursorama, Euronext\n",
			ContentType.TYPE_FLASH.code, ContentType.SUBTYPE_NONE.code);


	/*** FILTER RULES ********************************************************/

	// No body tags.
	private TagPairConfig bodyRules = new TagPairConfig(new String[0], new String[1]);

	// Not needed.
	private TagFilter cutRules = new TagFilter();

	// Not needed.
	private TagList removeRules = new TagList();

	// No error tag.
	private ListHeader errorRules = new ListHeader();

	// No note.
	private PageNotes notes = new PageNotes();

	// Default extension settings.
	private ExtensionFilter linkRules = new ExtensionFilter();


	/**
	 * Extracts the quote of the requested row from the page.
	 */
	@Override
	public final String formatText(String data) {
		// Without arguments no row can be chosen, so the page is not parsed; a non-numeric first
		// argument makes the next Integer.valueOf throw NumberFormatException.
		if (arguments.length == 0) return "";

		// Retrieves a custom code from the arguments.
		int number = Integer.valueOf(arguments[0]).intValue();

		// Finds the date of the quotation.
		String[] markup = new String[] { "<", ">" };
		// The first span with a class starting with date supplies dateTitle, and the following one
		// supplies dayTitle. The opening tag stays inside each slice, hence the < and > delimiters
		// given to stripSections.
		int start = data.indexOf("<span class=\"date");
		if (start == -1) return "";
		int end = data.indexOf("</span>", start);
		if (end == -1) return "";
		String dateTitle = HtmlParser.stripSections(data.substring(start, end), markup);

		// Resuming from the first span's end stops the same span from being found twice.
		start = data.indexOf("<span class=\"date", end);
		if (start == -1) return "";
		end = data.indexOf("</span>", start);
		if (end == -1) return "";
		String dayTitle = HtmlParser.stripSections(data.substring(start, end), markup);

		// Finds the main block.
		start = data.indexOf("<tbody>");
		// <tbody> is looked up from the start of the page rather than after the dates; a page
		// lacking it, or lacking a later </table>, gives an empty result.
		if (start == -1) return "";
		end = data.indexOf("</table>", start);
		if (end == -1) return "";
		String text = data.substring(start, end);
		// Index of the name cell of the requested row; each row has ten cells.
		int nameIndex = (number + 1) * 10 - 9;
		// nameIndex equals number*10 + 1, so argument 0 reads cell 1 and argument 2 reads cell 21.
		// The cell right after the name is skipped, and the seven after that run from last price
		// to volume.
		ArrayList cells = HtmlParser.parseCells(text);
		// Prints the row names.
		System.out.println(cells.size());
		// Index 1 plus steps of ten lands on the name cell of every row, the same cell nameIndex
		// selects.
		for (int i = 1; i < cells.size(); i += 10) {
			System.out.println("\"#\", \"" + HtmlParser.stripSections((String) cells.get(i), markup) + "\", //");
		}

		// Builds a table of values.
		String result =
				cells.get(nameIndex) + ", " + dayTitle + ", le " + dateTitle
						+ "\n" + cells.get(nameIndex + 2) + " Dernier cours"
						+ "\n" + cells.get(nameIndex + 3) + " Variation"
						+ "\n" + cells.get(nameIndex + 4) + " Ouverture"
						+ "\n" + cells.get(nameIndex + 5) + " Plus haut"
						+ "\n" + cells.get(nameIndex + 6) + " Plus bas"
						+ "\n" + cells.get(nameIndex + 7) + " Variation au 1 janvier"
						+ "\n" + cells.get(nameIndex + 8) + " Volume";

		// Negative arguments, or ones past the last row, make get throw IndexOutOfBoundsException
		// while the result is built.
		return result;
	}


	/*** INDIVIDUAL VALUES ***************************************************/

	@Override
	public final String getPageUrl() { return requestConfig.getValue(); }

	@Override
	public final List getRequestParams() { return requestConfig.options; }

	@Override
	public final String getAction() { return requestConfig.kind; }


	/*** FILTER CRITERIA *****************************************************/

	@Override
	public final List getRemovedBlocks() { return cutRules.excludes; }

	@Override
	public final List getReplacements() { return removeRules.tags; }

	/**
	 * These filter getters return list fields of rule objects made with default constructors.
	 */
	@Override
	public final List getNoResultItems() { return errorRules.items; }


	/*** FILE ATTRIBUTES *****************************************************/

	@Override
	public final int getRequiredCount() { return requestConfig.requiredCount; }


	/*** DOCUMENTATION *******************************************************/

	@Override
	public final String getNotesText() {
		return notes.getSummary();
	}

	@Override
	public final List getStartMarkers() {
		return linkRules.getStartMarkers();
	}

	@Override
	public final List getEndMarkers() {
		return linkRules.getEndMarkers();
	}

	@Override
	public final List getExcludedFragments() {
		return linkRules.getExcludedFragments();
	}

	@Override
	public final List getRequiredFragments() {
		return linkRules.getRequiredFragments();
	}


	/*** SCANNER UPDATE ******************************************************/

	@Override
	public final SourceInfo getSourceInfo() { return sourceInfo; }

	@Override
	public final TagPairConfig getContentRules() { return bodyRules; }

	@Override
	public final ExtensionFilter getLinkRules() { return linkRules; }

	@Override
	public final ListHeader getListHeader() { return errorRules; }

	/**
	 * Returns the descriptor whose unchanging address getPageUrl also reports.
	 */
	@Override
	public final SourceDescriptor getSourceDescriptor() { return requestConfig; }

	@Override
	public final PageNotes getPageNotes() {
		return notes;
	}
}
