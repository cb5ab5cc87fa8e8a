package unnamed;

import java.util.List;

/**
 * {@code MarmitonVideoSource} is a concrete {@link PageFormatter} implementation
 * that searches video content on Marmiton.
 * <p>
 * It configures the request, the section and tag filters and the list messages,
 * and appends "next page" / "previous page" links to the formatted result
 * based on the {@code start} parameter of the current query.
 * </p>
 *
 * @see PageFormatter
 */
public final class MarmitonVideoSource extends PageFormatter implements Source {
    private SourceInfo sourceInfo;
    private SourceDescriptor request;
    private TagPairConfig pageSelector;
    private TagFilter removedBlocks;
    private TagList replacements;
    private ListHeader messageSet;
    private PageNotes notes;
    private ExtensionFilter resultExtractor;

    public MarmitonVideoSource() {
        sourceInfo = new SourceInfo("marmiton0", "Source Marmiton", null, null, "video_marmiton");

        new ItemBuffer("marmiton");

        // The single required argument fills the "s=" parameter, which extractSearchTerm later
        // reads back from the current query.
        request = new SourceDescriptor(
                "http://www.marmiton.org/video/recherche.aspx?s=%1",
                "x4",
                new String[]{"%1"},
                1
        );

        pageSelector = new TagPairConfig(
                new String[]{
                        "m_resultats_liste_recherche"
                },
                new String[]{
                        "</body>"
                }
        );

        removedBlocks = new TagFilter();
        replacements = new TagList();

        messageSet = new ListHeader(
                "Liste des recettes, utilisez la touche Entrer pour Localiser une recette",
                "\nLa liste des recettes n'a pas été localisée"
        );

        notes = new PageNotes();

        resultExtractor = new ExtensionFilter(
                new String[]{"m_titre_resultat"},
                new String[]{"</a>"},
                new String[]{"/video/"},
                null,
                new String[]{"video/"}
        );
    }

    /**
     * Formats the response and, when a list was found, appends pagination links.
     * <p>
     * After formatting, if a result list was detected, this method:
     * <ul>
     *   <li>Extracts the {@code start} index from the current query</li>
     *   <li>Appends a "next page" link</li>
     *   <li>When the index is not 0, also appends a "previous page" link</li>
     * </ul>
     * </p>
     *
     * @param text the text to format
     * @return formatted response with optional pagination links appended
     */
    @Override
    public final String formatText(String text) {
        String value = formatLinks(text, false);
        if (!notes.hasList()) {
            return value;
        }

        // The title is cleared only when a list was found; otherwise it keeps its configured text.
        messageSet.title = "";
        // The current query supplies both the start index and the search term for the page links.
        String encoded = settings.url;
        String output;

        // Pages step by 10: from start 0 only "next" (start=10) is added; from start 20 "next"
        // gets 30 and "previous" gets 10.
        int startIndex = parseStartIndex(encoded);

        if (startIndex == 0) {
            // Each link is its label, an empty line, then the source id and the query joined by
            // "$$".
            output = value +
                    "\nPage suivante" +
                    "\n" +
                    "\n" +
                    "marmiton0" +
                    "$$" +
                    extractSearchTerm(encoded) +
                    "&start=" +
                    10;
        } else {
            output = value +
                    "\nPage suivante" +
                    "\n" +
                    "\n" +
                    "marmiton0" +
                    "$$" +
                    extractSearchTerm(encoded) +
                    "&start=" +
                    (parseStartIndex(encoded) + 10);

            output = output +
                    "\nPage précédente" +
                    "\n" +
                    "\n" +
                    "marmiton0" +
                    "$$" +
                    extractSearchTerm(encoded) +
                    "&start=" +
                    (parseStartIndex(encoded) - 10);
        }

        return output;
    }

    /**
     * Extracts the {@code start} parameter value from the query string.
     * <p>
     * If the parameter is absent, returns {@code 0}. Everything after {@code start=} is parsed as the number.
     * </p>
     *
     * @param encoded the query string
     * @return the start index (0 if not present)
     */
    private static int parseStartIndex(String encoded) {
        int indexStart = 0;
        int startPos = encoded.indexOf("start=");
        if (startPos != -1) {
            // Anything after the digits, such as a following "&" parameter, makes Integer.valueOf
            // throw NumberFormatException.
            indexStart = Integer.valueOf(encoded.substring(startPos + 6));
        }

        return indexStart;
    }

    /**
     * Extracts the search term from the query string.
     * <p>
     * The method takes the value following &quot;s=&quot; and cuts it at the next {@code &}, if any.
     * </p>
     *
     * @param encoded the query string
     * @return the search term, or an empty string if &quot;s=&quot; is absent
     */
    private static String extractSearchTerm(String encoded) {
        String searchTerm = "";
        int start = encoded.indexOf("s=");
        if (start != -1) {
            searchTerm = encoded.substring(start + 2);
            int end = searchTerm.indexOf("&");
            if (end != -1) {
                searchTerm = searchTerm.substring(0, end);
            }
        }

        return searchTerm;
    }

    /** {@inheritDoc} */
    @Override
    public final String getPageUrl() {
        return request.getValue();
    }

    /** {@inheritDoc} */
    @Override
    public final List getRequestParams() {
        return this.request.options;
    }

    /** {@inheritDoc} */
    @Override
    public final String getAction() {
        return this.request.kind;
    }

    /** {@inheritDoc} */
    @Override
    public final List getRemovedBlocks() {
        return this.removedBlocks.excludes;
    }

    /** {@inheritDoc} */
    @Override
    public final List getReplacements() {
        return this.replacements.tags;
    }

    /** {@inheritDoc} */
    @Override
    public final List getNoResultItems() {
        return this.messageSet.items;
    }

    /** {@inheritDoc} */
    @Override
    public final int getRequiredCount() {
        return this.request.requiredCount;
    }

    /** {@inheritDoc} */
    @Override
    public final String getNotesText() {
        return notes.getSummary();
    }

    /**
     * Normalizes the arguments before passing them to the base implementation.
     * <p>
     * The first argument (the search term) has '+' characters replaced with hyphens.
     * The method then delegates to {@code PageFormatter.setArguments}.
     * </p>
     *
     * @param arguments the argument values
     * @throws ExpectedValuesException when thrown by the base implementation
     */
    @Override
    public final void setArguments(String[] arguments) throws ExpectedValuesException {
        // The caller's array is changed in place. An empty array, or a null first argument, throws
        // before the base call.
        arguments[0] = arguments[0].replace("+", "-");
        super.setArguments(arguments);
    }

    /** {@inheritDoc} */
    @Override
    public final List getStartMarkers() {
        return this.resultExtractor.getStartMarkers();
    }

    /** {@inheritDoc} */
    @Override
    public final List getEndMarkers() {
        return this.resultExtractor.getEndMarkers();
    }

    /** {@inheritDoc} */
    @Override
    public final List getExcludedFragments() {
        return this.resultExtractor.getExcludedFragments();
    }

    /** {@inheritDoc} */
    @Override
    public final List getRequiredFragments() {
        return this.resultExtractor.getRequiredFragments();
    }

    /** {@inheritDoc} */
    @Override
    public final SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    /** {@inheritDoc} */
    @Override
    public final TagPairConfig getContentRules() {
        return pageSelector;
    }

    /** {@inheritDoc} */
    @Override
    public final ExtensionFilter getLinkRules() {
        return resultExtractor;
    }

    /** {@inheritDoc} */
    @Override
    public final ListHeader getListHeader() {
        return messageSet;
    }

    /** {@inheritDoc} */
    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return request;
    }

    /** {@inheritDoc} */
    @Override
    public final PageNotes getPageNotes() {
        return notes;
    }
}
