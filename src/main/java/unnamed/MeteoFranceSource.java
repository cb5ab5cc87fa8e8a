package unnamed;

import java.util.List;

public final class MeteoFranceSource
  extends PageFormatter
  implements Source
{
  private SourceInfo source3 = new SourceInfo("meteo", "Source Météo France", ContentType.TYPE_LIST_CUSTOM.code, null, "meteod");
  private SourceDescriptor query = new SourceDescriptor("http://www.meteofrance.com/recherche/resultats", "x1", new String[] { "facet=previsions_metropole", "lieuId=", "lieuType=", "search-type=previsions", "query" });
  private TagPairConfig options3 = new TagPairConfig(new String[0], new String[0]);
  private TagFilter daySummary = new TagFilter(new String[] { "<div class=\"day-summary-broad", "</div>" });
  private TagList textFilters = new TagList(new String[] { " /", "", "<span", "\n<span", "<div", "\n<div", "|", "à", "°C", "°" });
  private ListHeader results = new ResultsList();
  private PageNotes state = new PageNotes();
  private ExtensionFilter links = new ExtensionFilter(new String[] { "<a " }, new String[] { "</a" }, null, new String[] { "dept75" });
  
  public MeteoFranceSource() {}
  
  @Override
  public final String getTitle()
  {
    return query.getValue();
  }
  
  @Override
  public final List getEpisodes() {
    return query.options;
  }
  
  @Override
  public final String getUrl() {
    return query.kind;
  }
  
  @Override
  public final List getCategories() {
    return daySummary.excludes;
  }
  
  @Override
  public final List getStations() {
    return textFilters.tags;
  }
  
  @Override
  public final List getShows() {
    return results.items;
  }
  
  @Override
  public final int getCount() {
    return query.limit;
  }
  
  @Override
  public final String getDescription() {
    return state.getSummary();
  }
  
  @Override
  public final String lookupValue(String paramString) {
    int i;
    if ((i = paramString.indexOf("sultats trouv")) == -1) {
      state.list = null;
      results.title = "";
      return formatVigilance(paramString);
    }
    int j;
    if ((j = paramString.indexOf("<ul", i)) == -1) {
      state.list = null;
      results.title = "";
      return formatVigilance(paramString);
    }
    int k;
    if ((k = paramString.indexOf("</ul>", j)) == -1) {
      state.list = null;
      results.title = "";
      return formatVigilance(paramString);
    }
    // only the result list is formatted
    String str1 = super.formatLinks(paramString.substring(j, k), true);
    return str1 + "\n";
  }
  
  @Override
  public final List getLinks() {
    return links.getExtensions();
  }
  
  @Override
  public final List getImages() {
    return links.getNames();
  }
  
  @Override
  public final List getTags() {
    return links.getBlocked();
  }
  
  @Override
  public final List getRecords() {
    return links.getSuffixes();
  }
  
  @Override
  public final SourceInfo getEpisodeInfo() {
    return source3;
  }
  
  @Override
  public final TagPairConfig getChannelInfo() {
    return options3;
  }
  
  @Override
  public final ExtensionFilter getShowInfo() {
    return links;
  }
  
  @Override
  public final ListHeader getStationInfo() {
    return results;
  }
  
  @Override
  public final SourceDescriptor getCategoryInfo() {
    return query;
  }
  
  @Override
  public final PageNotes getScheduleInfo() {
    return state;
  }
}
