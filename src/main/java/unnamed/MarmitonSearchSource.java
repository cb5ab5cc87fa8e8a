/*
 * Searches a recipe site and turns the result page into a link list with next and previous page
 * entries. The search term fills the "aqt" query value, and setArguments first turns '+' into '-'
 * in it. formatText formats the links, then reads the current offset and the term back from
 * settings.url. From them it builds paging entries tagged with this source's code "marmiton".
 */
package unnamed;

import java.util.List;

// Recherche de recettes sur Marmiton
public final class MarmitonSearchSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("marmiton", "Source Marmiton", null, null, "marmitond");
  private SourceDescriptor request = new SourceDescriptor("http://www.marmiton.org/recettes/recherche.aspx?st=5&aqt=%1", "x4", new String[] {"%1"}, 1);
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[] {"m_resultats_liste_recherche"}, new String[] {"</body>"});

  private TagFilter removedBlocks = new TagFilter();
  private TagList replacements = new TagList();
  /**
   * formatText blanks this title after the first page that has a list, and it stays blank for
   * later calls on the same instance.
   */
  private ListHeader listHeader = new ListHeader("Liste des recettes sur Marmiton", "\nLa liste des recettes n'a pas été localisée");
  private PageNotes pagingInfo = new PageNotes();
  private ExtensionFilter linkRules = new ExtensionFilter(new String[] {"m_titre_resultat"}, new String[] {"</a>"});

  public MarmitonSearchSource() {
    // The instance is not stored, so any effect of this line lies in the ItemBuffer constructor.
    new ItemBuffer("marmiton");
  }

  @Override
  public final String formatText(final String html) {
    String result = formatLinks(html, false);
    if (! pagingInfo.hasList())
      return(result);
    // Ajoute les sous-menus pour la page suivante et la page précédente
    listHeader.title = "";
    String url = settings.url;
    int start = parsePageStart(url);
    // Offset 0 only gets a next entry at 10. For a URL ending "aqt=tarte&start=20", the entries
    // are "marmiton$$tarte&start=30" and "marmiton$$tarte&start=10".
    if (start == 0)
      result += "\nPage suivante\n\nmarmiton$$" + extractSearchTerm(url) + "&start=10";
    else {
      result += "\nPage suivante\n\nmarmiton$$" + extractSearchTerm(url) + "&start=" + String.valueOf(parsePageStart(url) + 10);
      result += "\nPage précédente\n\nmarmiton$$" + extractSearchTerm(url) + "&start=" + String.valueOf(parsePageStart(url) - 10);
    }
    return result;
  }

  /* Extrait la position de départ de la page dans
   * la requête
   */
  private static int parsePageStart(String url) {
    // Everything after "start=" is parsed, so the offset must be the last query value, as it is in
    // the entries formatText builds; any trailing text makes Integer.valueOf throw
    // NumberFormatException.
    int index = url.indexOf("start=");
    if (index != -1)
      return Integer.valueOf(url.substring(index + 6));
    return 0;
  }

  /* Extrait la recherche de la requête et enlève les paramètres
   */
  private static String extractSearchTerm(String url) {
    String result = "";
    // Returns the text between "aqt=" and the next '&', such as "tarte" from
    // "...aqt=tarte&start=10", or an empty string when "aqt=" is absent.
    int index = url.indexOf("aqt=");
    if (index != -1) {
      result = url.substring(index + 4);
      index = result.indexOf("&");
      if (index != -1)
        result = result.substring(0, index);
    }
    return result;
  }

  @Override
  public final String getPageUrl() {
    return request.getValue();
  }
  @Override
  public final List getRequestParams() {
    return request.options;
  }
  @Override
  public final String getAction() {
    return request.kind;
  }
  @Override
  public final List getRemovedBlocks() {
    return removedBlocks.excludes;
  }
  @Override
  public final List getReplacements() {
    return replacements.tags;
  }
  @Override
  public final List getNoResultItems() {
    return listHeader.items;
  }
  @Override
  public final int getRequiredCount() {
    return request.requiredCount;
  }
  @Override
  public final String getNotesText() {
    return pagingInfo.getSummary();
  }
  @Override
  public final void setArguments(final String[] args) throws ExpectedValuesException {
    // Runs before the base class stores the arguments and writes into the caller's array, turning
    // "tarte+aux+pommes" into "tarte-aux-pommes". An empty array throws
    // ArrayIndexOutOfBoundsException.
    args[0] = args[0].replace("+", "-");
    super.setArguments(args);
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
  @Override
  public final SourceInfo getSourceInfo() {
    return sourceInfo;
  }
  @Override
  public final TagPairConfig getContentRules() {
    return sectionExtractor;
  }
  @Override
  public final ExtensionFilter getLinkRules() {
    return linkRules;
  }
  @Override
  public final ListHeader getListHeader() {
    return listHeader;
  }
  @Override
  public final SourceDescriptor getSourceDescriptor() {
    return request;
  }
  @Override
  public final PageNotes getPageNotes() {
    return pagingInfo;
  }
}
