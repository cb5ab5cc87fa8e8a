/*
 * Turns a market listing page into a short text quote for one stock row, or a single quote page
 * into label and value lines. The first argument drives both steps. When it is 0, setArguments
 * swaps the descriptor's address for quoteUrl, and formatText then parses that page's info table.
 * Any other number is shifted down by one and selects a stock row. Every getter reads the shared
 * fields directly, so the swapped address shows through getPageUrl and getSourceDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoursoramaCacSource extends PageFormatter implements Source {

	/*** TEXT VALUES *********************************************************/

	// WEB SERVER ADDRESS.
	private String quoteUrl = "http://www.boursorama.com/cours.phtml?symbole=1rPCAC";
	/**
	 * Shared request state: the getters read it and setArguments rewrites its address. Its label
	 * array alternates a '#' entry with a display name, the index label first and then the stocks.
	 */
	private SourceDescriptor requestConfig =
			new SourceDescriptor("http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC", "x4", null, 0,
					"iso-8859-1",
					new String[]{"#", "Valeur du CAC, Nyse Euro", "#", "ACCOR", "#", "AIR LIQUIDE", "#",
					"AIRBUS GROUP (Ex : EADS)", "#", "ALCATEL-LUCENT", "#", "ALSTOM", "#", "ARCELORMITTAL REG", "#", "AXA",
					"#", "BNP PARIBAS", "#", "BOUYGUES", "#", "CAP GEMINI", "#", "CARREFOUR", "#", "CREDIT AGRICOLE SA",
					"#", "DANONE", "#", "EDF", "#", "ESSILOR INTERNATIONAL", "#", "GDF SUEZ", "#", "KERING (Ex: PPR)", "#",
					"L'OREAL", "#", "LAFARGE", "#", "LEGRAND SA", "#", "LVMH MOET VUITTON", "#", "MICHELIN", "#",
					"ORANGE (ex-France Telecom)", "#", "PERNOD RICARD", "#", "Peugeot", "#", "PUBLICIS GROUPE", "#",
					"RENAULT", "#", "SAFRAN", "#", "SAINT GOBAIN", "#", "SANOFI", "#", "SCHNEIDER ELECTRIC", "#",
					"SOCIETE GENERALE", "#", "SOLVAY", "#", "TECHNIP", "#", "TOTAL", "#", "UNIBAIL-RODAMCO", "#", "VALEO",
					"#", "VEOLIA ENVIRONN.", "#", "VINCI", "#", "VIVENDI"});

	// IDENTIFIES THIS PARSER.
	private SourceInfo sourceInfo = new SourceInfo("cac", "Source Boursorama, Euronext\n",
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

		// Without arguments the row stays 0, which is the first row of the listing table, whose
		// name cell is index 1.
		int number = 0;

		// Retrieves a custom code from the arguments.
		if (arguments.length != 0) {

			// Reads the requested row.
			number = Integer.valueOf(arguments[0]).intValue();

			// Row 0 reads the information table of the quote page.
			if (number == 0) {

				// Finds the main block.
				int start = data.indexOf("<table class=\"info-valeur");
				if (start == -1) return "";
				// The closing tag is searched from the table start, so an earlier </table> is
				// skipped; the slice keeps the opening tag but not the closing one.
				int end = data.indexOf("</table>", start);
				if (end == -1) return "";
				String text = data.substring(start, end);

				// Splits data in various fields.
				ArrayList cells = HtmlParser.parseCells(text);
				String results = "";

				// Cells are read as label and value pairs, one pair per output line; an odd cell
				// count makes get(step + 1) throw IndexOutOfBoundsException on the last pass.
				for (int step = 0; step < cells.size(); step += 2)
					results += cells.get(step) + " " + cells.get(step + 1) + "\n";

				return results;
			}

			// Argument 0 is taken by the quote page, so argument 1 becomes row 0 (name cell 1) and
			// argument 3 becomes row 2 (name cell 21).
			--number;
		}

		// Finds the date of the quotation.
		String[] markup = new String[] { "<", ">" };
		// The first span whose class begins with date gives dateTitle, and the next one after its
		// end gives dayTitle. Each slice starts with its own opening tag, which is why < and > are
		// handed to stripSections as the delimiters.
		int start = data.indexOf("<span class=\"date");
		if (start == -1) return "";
		int end = data.indexOf("</span>", start);
		if (end == -1) return "";
		String dateTitle = HtmlParser.stripSections(data.substring(start, end), markup);

		start = data.indexOf("<span class=\"date", end);
		if (start == -1) return "";
		end = data.indexOf("</span>", start);
		if (end == -1) return "";
		String dayTitle = HtmlParser.stripSections(data.substring(start, end), markup);

		// Finds the main block.
		start = data.indexOf("<tbody>");
		// The search for <tbody> starts at the page start, not after the date spans; a page
		// without it yields an empty result.
		if (start == -1) return "";
		end = data.indexOf("</table>", start);
		if (end == -1) return "";
		String text = data.substring(start, end);

		// The name cell is number*10 + 1. The first cell of each row and the cell after the name
		// are skipped, and the next seven give last price through volume. A row past the table's
		// end or a negative argument makes get throw IndexOutOfBoundsException.
		ArrayList cells = HtmlParser.parseCells(text);
		// Index of the name cell of the requested row; each row has ten cells.
		int nameIndex = (number + 1) * 10 - 9;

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


	/*** USER INTERFACE ******************************************************/

	// If the quote page is requested, adjusts the address.
	@Override
	public final void setArguments(String arguments[])
			throws ExpectedValuesException {

		// A non-numeric first argument makes Integer.valueOf throw NumberFormatException. The
		// address is swapped before the super call, so the swap survives if that call throws, and
		// nothing in this class swaps it back for later calls.
		if (arguments.length > 0 && Integer.valueOf(arguments[0]).intValue() == 0) {

			// Replaces the listing page with the quote page.
			requestConfig.setValue(quoteUrl);
		}

		super.setArguments(arguments);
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

	@Override
	public final SourceDescriptor getSourceDescriptor() { return requestConfig; }

	@Override
	public final PageNotes getPageNotes() {
		return notes;
	}
}
