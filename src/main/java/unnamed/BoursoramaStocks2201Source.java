/*
 * Turns a market listing page into a short text quote for the row picked by the first argument,
 * headed by the stock name, the day and the date taken from the page. There is no quote-page mode
 * and no argument shift: argument 0 reads the first table row, and a call without arguments
 * returns an empty string. The descriptor and rule objects are fixed when the instance is built
 * and are only handed out by the getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * No field is reassigned after construction, so every getter returns the same object or list on
 * each call; the descriptor's label array alternates a '#' entry with a stock name.
 */
public final class BoursoramaStocks2201Source extends PageFormatter implements Source {

	/*** TEXT VALUES *********************************************************/

	// WEB SERVER ADDRESS.
	private SourceDescriptor requestConfig =
			new SourceDescriptor("http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=2201", "x4", null, 0,
					"iso-8859-1",
					new String[]{"#", "ACCOR", "#", "ACCOR I14", "#", "ACCOR NV", "#", "AEROPORTS DE PARIS", "#",
					"AIR FRANCE - KLM", "#", "AIR LIQUIDE", "#", "AIRBUS GROUP (Ex : EADS)", "#", "ALCATEL-LUCENT", "#",
					"ALCATEL-LUCENT DS", "#", "ALCATEL-LUCENT I14", "#", "ALSTOM", "#", "ALSTOM I14", "#", "ALTAREA", "#",
					"ALTEN", "#", "ALTRAN TECHNOLOGIES", "#", "APRR (AUTOROUTES PRR)", "#", "ARCELOR", "#", "AREVA", "#",
					"AREVA ADPCI", "#", "ARKEMA", "#", "ARKEMA I14", "#", "ARTOIS N", "#", "ATOS", "#", "ATOS I14", "#",
					"AUTOROUTES DU SUD DE LA FRANCE", "#", "AXA", "#", "AXA I14", "#", "BAIL INVESTISSEMENT FONCIERE", "#",
					"BENETEAU", "#", "BIC", "#", "BIOMERIEUX", "#", "BNP PARIBAS", "#", "BOLLORE", "#", "BOLLORE E14", "#",
					"BOURBON", "#", "BOURBON OPA", "#", "BOUYGUES", "#", "BOUYGUES OPR", "#", "BUREAU VERITAS", "#",
					"BUREAU VERITAS E14", "#", "GEMALTO", "#", "UNIBAIL-RODAMCO", "#", "UNIBAIL-RODAMCO"});

	// IDENTIFIES THIS PARSER.
	private SourceInfo sourceInfo = new SourceInfo("cac0", "Source Boursorama, Euronext\n",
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
		// A call without arguments returns before any parsing; a non-numeric first argument makes
		// the following Integer.valueOf throw NumberFormatException.
		if (arguments.length == 0) return "";

		// Retrieves a custom code from the arguments.
		int number = Integer.valueOf(arguments[0]).intValue();

		// Finds the date of the quotation.
		String[] markup = new String[] { "<", ">" };
		// The first span whose class begins with date gives dateTitle and the next one gives
		// dayTitle. Each slice begins with its own opening tag, so < and > are passed to
		// stripSections as the delimiters.
		int start = data.indexOf("<span class=\"date");
		if (start == -1) return "";
		int end = data.indexOf("</span>", start);
		if (end == -1) return "";
		String dateTitle = HtmlParser.stripSections(data.substring(start, end), markup);

		// Searching from the first span's end keeps that span from matching again.
		start = data.indexOf("<span class=\"date", end);
		if (start == -1) return "";
		end = data.indexOf("</span>", start);
		if (end == -1) return "";
		String dayTitle = HtmlParser.stripSections(data.substring(start, end), markup);

		// Finds the main block.
		start = data.indexOf("<tbody>");
		// The table body is searched from the page start, not after the date spans; without it, or
		// without a later </table>, the result is empty.
		if (start == -1) return "";
		end = data.indexOf("</table>", start);
		if (end == -1) return "";
		String text = data.substring(start, end);
		// Index of the name cell of the requested row; each row has ten cells.
		int nameIndex = (number + 1) * 10 - 9;
		// With nameIndex = number*10 + 1, argument 0 reads name cell 1 and argument 4 reads cell
		// 41. The cell after the name is skipped, and the next seven give last price through
		// volume.
		ArrayList cells = HtmlParser.parseCells(text);
		// Prints the row names.
		System.out.println(cells.size());
		// Starting at 1 and stepping by ten visits the same name cell that nameIndex picks for
		// each row.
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

		// A negative argument or one past the last row makes get throw IndexOutOfBoundsException
		// before this return is reached.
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
	 * The filter getters return list fields of rule objects built with default constructors.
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
	 * Returns the descriptor whose fixed address getPageUrl also reports.
	 */
	@Override
	public final SourceDescriptor getSourceDescriptor() { return requestConfig; }

	@Override
	public final PageNotes getPageNotes() {
		return notes;
	}
}
