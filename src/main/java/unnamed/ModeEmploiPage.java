/*
 * Describes a documentation page whose request carries a catalogue of section keys and labels, and
 * records page-navigation markers in its notes. Unlike the other pages, its fields are assigned in
 * the constructor, and formatText changes state. Each call appends a "#cp|" marker built from the
 * first inherited argument to notes.text, while the page text itself is returned unchanged.
 * getNotesText reads notes.getText rather than the summary.
 */
package unnamed;

import java.util.List;

public final class ModeEmploiPage extends PageFormatter implements Source {
    private SourceInfo sourceInfo;
    private SourceDescriptor request;
    private TagPairConfig filter;
    private TagFilter removedBlocks;
    private TagList tags;
    private ListHeader listHeader;
    private PageNotes notes;
    private ExtensionFilter linkRules;

    public ModeEmploiPage() {
        // The four-argument form adds content type and subtype codes taken from ContentType.
        sourceInfo = new SourceInfo("lmode", "Source Le Localisateur, documentation", ContentType.TYPE_FLASH.code,
                ContentType.SUBTYPE_NONE.code);
        request = new SourceDescriptor("http://software.example/localisateur/documentation/modeemploi3.html"
                , "x4", null
                , 0
                , "iso-8859-1"
                , new String[]{"l0", "Pr\u00e9sentation", "l1", "Installation", "l2", "D\u00e9marrage rapide", "a",
                "Annuaires", "c1", "Commerce", "c2", "Culture g\u00e9n\u00e9rale", "e", "Economie Finance", "f",
                "Flux audio", "h", "Hobby", "l", "Langue", "o", "Ouvrage", "p", "Presse", "r",
                "R\u00e9\u00e9coute,podcast et t\u00e9l\u00e9vision de rattrapage", "s1", "Sant\u00e9", "s2", "Service",
                "12", "Transport", "13", "Vie quotidienne", "17", "Raccourci-clavier", "18", "Les Favoris", "19",
                "Source au lancement du programme"}
        );
        filter = new TagPairConfig();
        removedBlocks = new TagFilter();
        // Only the second array is given, holding "<div"; the first is null.
        tags = new TagList(null, new String[]{"<div"});
        listHeader = new ListHeader();
        notes = new PageNotes();
        linkRules = new ExtensionFilter();
    }

    // Appends a "#cp|" marker for the page following the one given as first argument.
    @Override
    public final String formatText(String s) {
        // With no arguments the page index defaults to 0, so the marker names page 1.
        int index = 0;
        if (arguments.length != 0) {
            // Integer.valueOf throws NumberFormatException for a non-numeric first argument, and
            // arguments itself must be non-null.
            index = Integer.valueOf(arguments[0]);
        }
        int next = index + 1;
        String previous = notes.text;
        // Markers accumulate: with arguments {"3"} a call appends "#cp|  4", and a second call
        // appends another. A null notes.text becomes the prefix "null".
        notes.text = new StringBuilder(String.valueOf(previous)).append("#cp|  ").append(String.valueOf(next)).toString();
        return s;
    }

    @Override
    public final String getPageUrl() {
        return request.getValue();
    }

    @Override
    public final List getRequestParams() {
        return (request.options);
    }

    @Override
    public final String getAction() {
        return (request.kind);
    }

    @Override
    public final List getRemovedBlocks() {
        return (removedBlocks.excludes);
    }

    @Override
    public final List getReplacements() {
        return (tags.tags);
    }

    @Override
    public final List getNoResultItems() {
        return (listHeader.items);
    }

    @Override
    public final int getRequiredCount() {
        return (request.requiredCount);
    }

    @Override
    public final String getNotesText() {
        // Reads getText rather than getSummary, unlike the other pages in this package.
        return (notes.getText());
    }

    @Override
    public final List getStartMarkers() {
        return (linkRules.getStartMarkers());
    }

    @Override
    public final List getEndMarkers() {
        return (linkRules.getEndMarkers());
    }

    @Override
    public final List getExcludedFragments() {
        return (linkRules.getExcludedFragments());
    }

    @Override
    public final List getRequiredFragments() {
        return (linkRules.getRequiredFragments());
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return (sourceInfo);
    }

    @Override
    public final TagPairConfig getContentRules() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return (linkRules);
    }

    @Override
    public final ListHeader getListHeader() {
        return (listHeader);
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return (request);
    }

    @Override
    public final PageNotes getPageNotes() {
        return (notes);
    }
}
