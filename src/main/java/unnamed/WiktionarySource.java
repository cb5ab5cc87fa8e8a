/*
 * Configures a dictionary page source that does no parsing of its own: formatText hands the
 * fetched page back unchanged. The address carries a %1 token, which is listed again in the
 * descriptor's placeholder array. setArguments rewrites the searched word before passing the
 * arguments on. The body bounds, edit-link markers, replacement strings, heading tags and
 * no-result phrases live in the rule objects the getters expose.
 */
package unnamed;

import java.util.List;

/**
 * Wiktionary definition source.
 */
public final class WiktionarySource extends PageFormatter implements Source {

	/*** TEXT VALUES *********************************************************/

	// Identifies this source.
	private SourceInfo sourceInfo = new SourceInfo("wy", "Source Wiktionnaire");

	// WEB SERVER ADDRESS.
	private SourceDescriptor requestConfig = new SourceDescriptor("http://fr.wiktionary.org/wiki/%1", "x4",
			new String[]{"%1"}, 1);


	/*** FILTER RULES ********************************************************/

	// Only keeps the page body.
	private TagPairConfig bodyRules =
			new TagPairConfig(
					new String[]{"<body"},
					new String[]{"<span class=\"mw-headline\" id=\"Traductions"});

	// Cuts the edit links.
	private TagFilter cutRules =
			new TagFilter(
					new String[]{"<span class=\"mw-edit", "</a>"});

	// Explicits definition list structure.
	private TagList removeRules =
			new TagList(
					new String[]{"&#160;", "", "/*", "*/", "<p", "\r<p", "<li", "\n<li"},
					new String[]{"<h1", "<h2", "<h3"});

	// Marks the lack of result as an "empty" result.
	private ListHeader errorRules =
			new ListHeader(
					new String[]{"Essayez avec cette orthographe", "\nAucun r\u00e9sultat, v\u00e9rifiez votre saisie",
							"a aucun r", "\nAucun r\u00e9sultat, v\u00e9rifiez votre saisie"});

	// No note.
	private PageNotes notes =
			new PageNotes();

	// No extension.
	private ExtensionFilter linkRules = new ExtensionFilter();


	/*** INTERNAL VALUES *****************************************************/

	@Override
	public final void setArguments(String arguments[])
			throws ExpectedValuesException {

		// Adapts the searched word to the address syntax.
		arguments[0] = arguments[0].replace(" ", "+");
		// After spaces have become plus signs, these lines rewrite a specific word. replace acts
		// on every occurrence of the substring and is case-sensitive, which is why the capitalised
		// form needs its own line.
		arguments[0] = arguments[0].replace("limoges", "limoge");
		arguments[0] = arguments[0].replace("Limoges", "limoge");

		// arguments[0] is changed in place, so the caller's array also holds the rewritten word;
		// an empty array makes the first arguments[0] access throw ArrayIndexOutOfBoundsException.
		super.setArguments(arguments);
	}

	@Override
	public final String formatText(String data) {

		// The page is returned as fetched; nothing here applies bodyRules, cutRules or
		// removeRules.
		return data;
	}


	/*** INDIVIDUAL VALUES ***************************************************/

	@Override
	public final String getPageUrl() { return requestConfig.getValue(); }

	/**
	 * Request details come from requestConfig, whose address holds the %1 token and whose last
	 * constructor argument is 1, where the stock sources pass 0.
	 */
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
	 * Returns the same descriptor that getPageUrl and getRequiredCount read.
	 */
	@Override
	public final SourceDescriptor getSourceDescriptor() { return requestConfig; }

	@Override
	public final PageNotes getPageNotes() {
		return notes;
	}
}
