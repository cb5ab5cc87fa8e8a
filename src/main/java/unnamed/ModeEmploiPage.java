package unnamed;

import java.util.List;

public final class ModeEmploiPage extends PageFormatter implements Source {
    private SourceInfo label;
    private SourceDescriptor source;
    private TagPairConfig filter;
    private TagFilter links;
    private TagList tags;
    private ListHeader sections;
    private PageNotes text;
    private ExtensionFilter blocks;

    public ModeEmploiPage() {
        label = new SourceInfo("lmode", "Source Le Localisateur, documentation", ContentType.TYPE_FLASH.code,
                ContentType.SUBTYPE_NONE.code);
        source = new SourceDescriptor("http://software.example/localisateur/documentation/modeemploi3.html"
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
        links = new TagFilter();
        tags = new TagList(null, new String[]{"<div"});
        sections = new ListHeader();
        text = new PageNotes();
        blocks = new ExtensionFilter();
    }

    // Appends a "#cp|" marker for the page following the one given as first argument.
    @Override
    public final String formatText(String s) {
        String[] arguments = this.arguments;
        int index = 0;
        if (arguments.length != 0) {
            index = Integer.valueOf(arguments[0]);
        }
        PageNotes notes = this.text;
        int next = index + 1;
        String previous = notes.text;
        notes.text = new StringBuilder(String.valueOf(previous)).append("#cp|  ").append(String.valueOf(next)).toString();
        return s;
    }

    @Override
    public final String getPageUrl() {
        return source.getValue();
    }

    @Override
    public final List getRequestParams() {
        return (source.options);
    }

    @Override
    public final String getAction() {
        return (source.kind);
    }

    @Override
    public final List getRemovedBlocks() {
        return (links.excludes);
    }

    @Override
    public final List getReplacements() {
        return (tags.tags);
    }

    @Override
    public final List getNoResultItems() {
        return (sections.items);
    }

    @Override
    public final int getRequiredCount() {
        return (source.limit);
    }

    @Override
    public final String getNotesText() {
        return (text.getText());
    }

    @Override
    public final List getStartMarkers() {
        return (blocks.getExtensions());
    }

    @Override
    public final List getEndMarkers() {
        return (blocks.getNames());
    }

    @Override
    public final List getExcludedFragments() {
        return (blocks.getBlocked());
    }

    @Override
    public final List getRequiredFragments() {
        return (blocks.getSuffixes());
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return (label);
    }

    @Override
    public final TagPairConfig getContentRules() {
        return (filter);
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return (blocks);
    }

    @Override
    public final ListHeader getListHeader() {
        return (sections);
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return (source);
    }

    @Override
    public final PageNotes getPageNotes() {
        return (text);
    }
}
