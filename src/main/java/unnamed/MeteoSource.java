/*
 * Configures a weather bulletin source for one department chosen at run time. The constructor
 * builds the descriptor from a fixed base url ending in "departement=" and from a list of
 * code/name pairs. setArguments appends the chosen code to that url, so getPageUrl gives a
 * department page only after setArguments has run with an accepted index. formatText prints the
 * fetched text to standard output and returns it unchanged. The other getters return the objects
 * made with the instance, so changes to them persist across calls.
 */
package unnamed;

import java.util.List;

public final class MeteoSource extends PageFormatter implements Source {
    private SourceInfo source=new SourceInfo(
            "meteo0",
            "Source Météo France, accessnews.example\n",
            ContentType.TYPE_FLASH.code,
            ContentType.SUBTYPE_NONE.code
        );

    /**
     * Has no initializer and is assigned at the end of the constructor, because the pair array is
     * built there first. Every getter that reads it depends on that constructor step having run.
     */
    private SourceDescriptor page;

    /**
     * Three start markers and one end marker, returned through getContentRules. The second start
     * marker keeps its leading "#" exactly as written.
     */
    private TagPairConfig selector=new TagPairConfig(
        new String[]{
            "<body>",
            "#</form>",
            "<h"
        },
        new String[]{
            "<div class"
        }
    );

    private TagFilter removedBlocks=new TagFilter();
    /**
     * Entries come in twos, and the second of each two is the first with a newline in front of it.
     */
    private TagList cutMarkers=new TagList(
        new String[]{
            "<h",
            "\n<h",
            "<p",
            "\n<p",
        }
    );
    private ListHeader headerRules=new ListHeader();
    private PageNotes notes=new PageNotes();
    private ExtensionFilter linkRules=new ExtensionFilter();

    public MeteoSource() {
        // Pairs are a code followed by a name, in the order the names are listed here rather than
        // in code order. Argument i in setArguments picks the i-th pair: 0 gives "6704" with
        // "Ain", and 11 gives "6771" with "Bas Rhin". New entries must keep the code-then-name
        // layout, and an insertion shifts every later index.
        String[] names=new String[]{
            "6704",
            "Ain",
            "6705",
            "Aisne",
            "6706",
            "Allier",
            "6707",
            "Alpes de Haute Provence",
            "6709",
            "Alpes Maritimes",
            "6710",
            "Ardèche",
            "6711",
            "Ardennes",
            "6712",
            "Ariège",
            "6713",
            "Aube",
            "6714",
            "Aude",
            "6715",
            "Aveyron",
            "6771",
            "Bas Rhin",
            "6716",
            "Bouches du Rhône",
            "6717",
            "Calvados",
            "6718",
            "Cantal",
            "6719",
            "Charente",
            "6720",
            "Charente Maritime",
            "6721",
            "Cher",
            "6722",
            "Corrèze",
            "6723",
            "Corse-du-Sud",
            "6725",
            "Côte d'Or",
            "6726",
            "Côtes d'Armor",
            "6727",
            "Creuse",
            "6783",
            "Deux Sèvres",
            "6728",
            "Dordogne",
            "6729",
            "Doubs",
            "6730",
            "Drôme",
            "6795",
            "Essonne",
            "6731",
            "Eure",
            "6732",
            "Eure et Loir",
            "6733",
            "Finistère",
            "6734",
            "Gard",
            "6736",
            "Gers",
            "6737",
            "Gironde",
            "6772",
            "Haut Rhin",
            "6735",
            "Haute Garonne",
            "6747",
            "Haute Loire",
            "6756",
            "Haute Marne",
            "6774",
            "Haute Saône",
            "6778",
            "Haute Savoie",
            "6791",
            "Haute Vienne",
            "6724",
            "Haute-Corse",
            "6708",
            "Hautes Alpes",
            "6769",
            "Hautes Pyrénées",
            "6796",
            "Hauts de Seine",
            "6738",
            "Hérault",
            "6739",
            "Ille et Vilaine",
            "6740",
            "Indre",
            "6741",
            "Indre et Loire",
            "6742",
            "Isère",
            "6743",
            "Jura",
            "6744",
            "Landes",
            "6745",
            "Loir et Cher",
            "6746",
            "Loire",
            "6748",
            "Loire Atlantique",
            "6749",
            "Loiret",
            "6750",
            "Lot",
            "6751",
            "Lot-et-Garonne",
            "6752",
            "Lozère",
            "6753",
            "Maine et Loire",
            "6754",
            "Manche",
            "6755",
            "Marne",
            "6757",
            "Mayenne",
            "6758",
            "Meurthe et Moselle",
            "6759",
            "Meuse",
            "6760",
            "Morbihan",
            "6761",
            "Moselle",
            "6762",
            "Nièvre",
            "6763",
            "Nord",
            "6764",
            "Oise",
            "6765",
            "Orne",
            "6779",
            "Paris",
            "6766",
            "Pas de Calais",
            "6767",
            "Puy de Dôme",
            "6770",
            "Pyrénées Orientales",
            "6768",
            "Pyrénées-Atlantiques",
            "6773",
            "Rhône",
            "6775",
            "Saône-et-Loire",
            "6776",
            "Sarthe",
            "6777",
            "Savoie",
            "6781",
            "Seine et Marne",
            "6780",
            "Seine Maritime",
            "6797",
            "Seine Saint Denis",
            "6784",
            "Somme",
            "6785",
            "Tarn",
            "6786",
            "Tarn et Garonne",
            "6794",
            "Territoire de Belfort",
            "6799",
            "Val d'Oise",
            "6798",
            "Val de Marne",
            "6787",
            "Var",
            "6788",
            "Vaucluse",
            "6789",
            "Vendée",
            "6790",
            "Vienne",
            "6792",
            "Vosges",
            "6793",
            "Yonne",
            "6782",
            "Yvelines"
        };
        // The code is appended right after the trailing "departement=", so the base url must keep
        // that parameter last.
        String baseUrl="http://www.accessnews.example/meteo/bulletin-départemental/?region=0&departement=";
        // Same positional form as the other sources: url, kind, no options, the int 0, and the
        // pairs. setArguments reads the pairs back through getValues.
        this.page = new SourceDescriptor(baseUrl, "x4", null, 0, names);
    }

    @Override
    public final String formatText(String text) {
        // Writes the whole fetched text to standard output on every call.
        System.out.println("text="+text);

        return text;
    }

    @Override
    public final String getPageUrl() {
        return this.page.getValue();
    }

    @Override
    public final List getRequestParams() {
        return this.page.options;
    }

    @Override
    public final String getAction() {
        return this.page.kind;
    }

    @Override
    public final List getRemovedBlocks() {
        return this.removedBlocks.excludes;
    }

    @Override
    public final List getReplacements() {
        return this.cutMarkers.tags;
    }

    @Override
    public final List getNoResultItems() {
        return this.headerRules.items;
    }

    @Override
    public final int getRequiredCount() {
        return this.page.requiredCount;
    }

    @Override
    public final String getNotesText() {
        return this.notes.getSummary();
    }

    @Override
    public final List getStartMarkers() {
        return this.linkRules.getStartMarkers();
    }

    @Override
    public final List getEndMarkers() {
        return this.linkRules.getEndMarkers();
    }

    @Override
    public final List getExcludedFragments() {
        return this.linkRules.getExcludedFragments();
    }

    @Override
    public final List getRequiredFragments() {
        return this.linkRules.getRequiredFragments();
    }

    // the first argument selects a department; its code is appended to the base url
    @Override
    public final void setArguments(String[] arguments) {
        if(arguments.length > 0) {
            int arg;
            // A non-numeric argument makes Integer.valueOf throw NumberFormatException. An empty
            // array leaves the url as built.
            arg = Integer.valueOf(arguments[0]);
            // The code is added to whatever the url holds at this moment; after one call with "0",
            // it ends in "departement=6704".
            String location = this.page.getValue();
            List pairs = this.page.getValues();
            // Only indexes below size/2 are accepted; an index past the last name leaves the url
            // unchanged.
            if (arg < pairs.size() / 2) {
                // The even slot holds the code. The odd slot, the department name, is not used
                // here.
                String departmentCode = (String) pairs.get(arg * 2);
                location += departmentCode;
                this.page.setValue(location);
            }
        }
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return this.source;
    }

    @Override
    public final TagPairConfig getContentRules() {
        return this.selector;
    }

    @Override
    public final ExtensionFilter getLinkRules() {
        return this.linkRules;
    }

    @Override
    public final ListHeader getListHeader() {
        return this.headerRules;
    }

    @Override
    public final SourceDescriptor getSourceDescriptor() {
        return this.page;
    }

    @Override
    public final PageNotes getPageNotes() {
        return this.notes;
    }
}
