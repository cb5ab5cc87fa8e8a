/*
 * Sets up a fixed query source. Its request lists eight parameter strings and an encoding name,
 * its page selector is bounded by a table start marker and a div marker, and its link rules are
 * built from anchor markers. Each getter returns one of those objects, or a list or value inside
 * it, without copying, and formatText returns its input as is.
 */
package unnamed;

import java.util.List;

public final class MedicamentBaseSource extends PageFormatter implements Source {
	private SourceInfo sourceInfo;

	private SourceDescriptor request;

	private TagPairConfig pageSelector;

	private TagFilter removedBlocks;

	private TagList replacements;

	private ListHeader messageSet;

	private PageNotes notes;

	private ExtensionFilter resultExtractor;

	public MedicamentBaseSource() {
		// The source info is built with a list content type code and a second identifier string,
		// unlike the two-argument form used by simpler sources.
		this.sourceInfo = new SourceInfo("mbdp", "Source Base de données publique des médicaments", ContentType.TYPE_LIST.code, null, "mbdpd");
		this.request = new SourceDescriptor("http://base-donnees-publique.medicaments.gouv.fr/index.php#result",
				"x1", new String[] { "page=1", "affliste=0", "affNumero=0", "isAlphabet=0",
				"inClauseSubst=0", "typeRecherche=0", "choixRecherche=medicament",
				"txtCaracteres"} ,"iso_8859-1");
		this.pageSelector = new TagPairConfig(new String[]{"<table summary=\"Liste des"},
										  new String[]{"<div class=\"navBarDroite"});
		this.removedBlocks = new TagFilter();
		this.replacements = new TagList();
		// A ResultsList, not a plain ListHeader, provides the items returned by getNoResultItems.
		this.messageSet = new ResultsList();
		this.notes = new PageNotes();
		// The third constructor argument is null and the fourth holds "aide.php". The four marker
		// and fragment getters near the end of the class read their lists from this object.
		this.resultExtractor = new ExtensionFilter(new String[]{"<a"}, new String[]{"</a>"}, null,
				new String[]{"aide.php"});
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
    }
