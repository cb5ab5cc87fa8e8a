/*
 * Fetches one document page. setArguments trims a lone link argument down to the text after its
 * first '?', and the request template takes that value as its single required value. The
 * constructor builds fixed selectors, replacements and a not-available message. Every getter
 * returns one of these objects or a list or value inside it, and formatText returns text
 * unchanged.
 */
package unnamed;

import java.util.List;

public final class MedicamentDocSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter removedBlocks;

	private TagList replacements;

	private ListHeader messageSet;

	private PageNotes notes;

	private ExtensionFilter resultExtractor;

	public MedicamentDocSource() {
		this.sourceInfo = new SourceInfo("mbdp", "Source Base de données publique des médicaments", ContentType.TYPE_TEXT_LIST.code);
		this.request = new SourceDescriptor("http://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N",
				"x4", new String[] { "%1" }, 1, "iso_8859-1");
		this.pageSelector = new TagPairConfig(new String[] { "<h1 class=\"textedeno" }, new String[] { "<a href=\"#Haut", "</body" });
		this.removedBlocks = new TagFilter();
		// The replacement list is given two arrays: a pair of line-break strings and a single
		// title class marker.
		this.replacements = new TagList(new String[] { "<br", "\n<br" }, new String[] { "<p class=\"AmmAnnexeTitre1" });
		// The message set is built from a phrase fragment followed by the full not-available
		// message.
		this.messageSet = new ListHeader(new String[] { "est pas disponible pour ce", "Le document demandé n'est pas disponible pour ce médicament" });
		this.notes = new PageNotes();
		this.resultExtractor = new ExtensionFilter();
	}

	public final String getPageUrl() { return this.request.getValue(); }

	public final List getRequestParams() { return this.request.options; }

	public final String getAction() { return this.request.kind; }

	public final List getRemovedBlocks() { return this.removedBlocks.excludes; }

	public final List getReplacements() { return this.replacements.tags; }

	public final List getNoResultItems() { return this.messageSet.items; }

	public final int getRequiredCount() { return this.request.requiredCount; }

	public final String getNotesText() {
		return this.notes.getSummary();
	}

	public final String formatText(String text) { return text; }

	public final List getStartMarkers() { return this.resultExtractor.getStartMarkers(); }

	public final List getEndMarkers() { return this.resultExtractor.getEndMarkers(); }

	public final List getExcludedFragments() { return this.resultExtractor.getExcludedFragments(); }

	public final List getRequiredFragments() { return this.resultExtractor.getRequiredFragments(); }

	public final SourceInfo getSourceInfo() { return sourceInfo; }

	public final TagPairConfig getContentRules() { return pageSelector; }

	public final ExtensionFilter getLinkRules() { return resultExtractor; }

	public final ListHeader getListHeader() { return messageSet; }

	public final SourceDescriptor getSourceDescriptor() { return request; }

	public final PageNotes getPageNotes() { return notes; }

	public final void setArguments(String[] arguments) throws ExpectedValuesException {
		// Only a single argument is rewritten. Any other count goes to the base method untouched,
		// and a null array throws when its length is read.
		if (arguments.length == 1) {
			// keep only the part after '?' of a single link argument
			int startIndex = arguments[0].indexOf("?") + 1;
			// If there is no '?', indexOf gives -1, the start becomes 0 and the whole value is
			// kept. Example: "page?id=5&x=2" becomes "id=5&x=2", since the cut is made at the
			// first '?'.
			arguments[0] = arguments[0].substring(startIndex);
		}
		super.setArguments(arguments);
	}
}
