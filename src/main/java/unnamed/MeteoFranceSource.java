/*
 * Supplies one page source's configuration to the PageFormatter machinery: a search URL with
 * request parameters, blocks to remove, replacement strings, link marker and fragment rules, and
 * list and notes objects. Every method but formatText returns a field or a value read from one of
 * these objects. formatText formats only the <ul> list that follows a results phrase when the page
 * has one. Otherwise it resets the list state and delegates to formatVigilance.
 */
package unnamed;

import java.util.List;

public final class MeteoFranceSource
  extends PageFormatter
  implements Source
{
  private SourceInfo sourceInfo = new SourceInfo("meteo", "Source Météo France", ContentType.TYPE_LIST_CUSTOM.code, null, "meteod");
  private SourceDescriptor query = new SourceDescriptor("http://www.meteofrance.com/recherche/resultats", "x1", new String[] { "facet=previsions_metropole", "lieuId=", "lieuType=", "search-type=previsions", "query" });
  private TagPairConfig contentRules = new TagPairConfig(new String[0], new String[0]);
  private TagFilter removedBlocks = new TagFilter(new String[] { "<div class=\"day-summary-broad", "</div>" });
  private TagList textFilters = new TagList(new String[] { " /", "", "<span", "\n<span", "<div", "\n<div", "|", "à", "°C", "°" });
  private ListHeader listHeader = new ResultsList();
  private PageNotes state = new PageNotes();
  private ExtensionFilter linkRules = new ExtensionFilter(new String[] { "<a " }, new String[] { "</a" }, null, new String[] { "dept75" });
  
  public MeteoFranceSource() {}
  
  @Override
  public final String getPageUrl()
  {
    return query.getValue();
  }
  
  @Override
  public final List getRequestParams() {
    return query.options;
  }
  
  @Override
  public final String getAction() {
    return query.kind;
  }
  
  @Override
  public final List getRemovedBlocks() {
    return removedBlocks.excludes;
  }
  
  @Override
  public final List getReplacements() {
    return textFilters.tags;
  }
  
  @Override
  public final List getNoResultItems() {
    return listHeader.items;
  }
  
  @Override
  public final int getRequiredCount() {
    return query.requiredCount;
  }
  
  @Override
  public final String getNotesText() {
    return state.getSummary();
  }
  
  /**
   * Looks for three anchors in order: the results phrase, then "<ul" after it, then "</ul>" after
   * that. If any is missing, state.list and listHeader.title are cleared before delegating, so
   * nothing from an earlier result list is left in them.
   */
  @Override
  public final String formatText(String text) {
    int resultsIndex;
    if ((resultsIndex = text.indexOf("sultats trouv")) == -1) {
      state.list = null;
      listHeader.title = "";
      return formatVigilance(text);
    }
    int listStart;
    if ((listStart = text.indexOf("<ul", resultsIndex)) == -1) {
      state.list = null;
      listHeader.title = "";
      return formatVigilance(text);
    }
    int listEnd;
    if ((listEnd = text.indexOf("</ul>", listStart)) == -1) {
      state.list = null;
      listHeader.title = "";
      return formatVigilance(text);
    }
    // only the result list is formatted
    String links = super.formatLinks(text.substring(listStart, listEnd), true);
    return links + "\n";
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
    return contentRules;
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
    return query;
  }
  
  @Override
  public final PageNotes getPageNotes() {
    return state;
  }
}
