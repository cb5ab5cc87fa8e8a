/*
 * Configures the fetch of one recipe page whose whole address comes from the first argument, since
 * both the URL and its only parameter are "%1". The content rules use the main recipe div as start
 * marker, with a clear-style div and "/body" as end markers. The replacement puts a "#*#*" marker
 * before headings, and formatText passes the result through unchanged. Its code "marmitond" is the
 * one MarmitonSearchSource names as the fifth SourceInfo argument.
 */
package unnamed;

import java.util.List;

public final class MarmitonRecipeSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("marmitond", "Source Marmiton", ContentType.TYPE_TEXT_LIST.code);
  private SourceDescriptor request = new SourceDescriptor("%1", "x4", new String[] {"%1"});
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[] {"<div class=\"m_content_recette_main\">"}, new String[] {"<div style=\"clear", "/body"});
  private TagFilter removedBlocks = new TagFilter();
  /**
   * Each "<h" becomes "#*#*<h", so every heading tag gets the marker pair in front, and so does
   * any other tag starting with h, such as <hr>.
   */
  private TagList replacements = new TagList(new String[] {"<h", "#*#*<h"});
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
    // No extra shaping is done here; the page's form comes only from the content rules and the
    // replacement above.
    return html;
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
