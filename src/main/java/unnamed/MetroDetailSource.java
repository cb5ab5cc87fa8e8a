/*
 * Fetches a route detail page named by the first argument and cuts it to the main content.
 * Replacements add markers around headings and line breaks. formatText then places a "#ul {mc
 * ...}" entry after every "##", built from the second and third arguments, with a note on how to
 * return to the route. "mc" is the code of MetroParisSource's SourceInfo, which links to this
 * source under "mcd".
 */
package unnamed;

import java.util.List;

public final class MetroDetailSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("mcd", "Source metro-connexion.org, Paul MARTIN\n", ContentType.TYPE_TEXT_LIST.code);
  private SourceDescriptor request = new SourceDescriptor("http://www.metro-connexion.org/%1", "x4", new String[] {"%1"});
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[] {"<div id=\"main", "<h1>"}, new String[] {"<h2>Options</h2>", "<div id=\"footer\""});

  private TagFilter removedBlocks = new TagFilter(new String[] {"<a", "</a>"});
  /**
   * Replacements are pairs: "<h2" gets "#*#*" in front, "<br" gets "#*" in front, and each "/h2>"
   * gets "#*" after it.
   */
  private TagList replacements = new TagList(new String[] {"<h2", "#*#*<h2", "<br", "#*<br", "/h2>", "/h2>#*"}, new String[] {"<h2>"});
  private ListHeader listHeader = new ListHeader();
  private PageNotes pagingInfo = new PageNotes();
  private ExtensionFilter linkRules = new ExtensionFilter();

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
  public final String formatText(final String html) {
    StringBuffer buffer = new StringBuffer(html);
    String tpl = "#ul {%s %0!!%1}";
    tpl = tpl.replace("%s", "mc");
    tpl += "Pour revenir au parcours, pressez Ctrl+Page Précédente#*";
    // Needs at least three arguments. With "Nation" and "Bastille" as arguments 1 and 2, the entry
    // reads "#ul {mc Nation!!Bastille}Pour revenir au parcours, pressez Ctrl+Page Précédente#*".
    tpl = tpl.replace("%0", arguments[1]);
    tpl = tpl.replace("%1", arguments[2]);
    int index = buffer.indexOf("##", 0);
    while (index != -1) {
      buffer.insert(index + 2, tpl);
      // The search resumes at index + 2, where the inserted text begins, so the same "##" is not
      // matched twice.
      index = buffer.indexOf("##", index + 2);
    }
    return buffer.toString();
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
