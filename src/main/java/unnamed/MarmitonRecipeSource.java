package unnamed;

import java.util.List;

public final class MarmitonRecipeSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("marmitond", "Source Marmiton", ContentType.TYPE_TEXT_LIST.code);
  private SourceDescriptor request = new SourceDescriptor("%1", "x4", new String[] {"%1"});
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[] {"<div class=\"m_content_recette_main\">"}, new String[] {"<div style=\"clear", "/body"});
  private TagFilter linkExtractor = new TagFilter();
  private TagList headingExtractor = new TagList(new String[] {"<h", "#*#*<h"});
  private ListHeader detailExtractor = new ListHeader();
  private PageNotes pagingInfo = new PageNotes();
  private ExtensionFilter menuExtractor = new ExtensionFilter();

  @Override
  public final String getTitle() {
    return request.getValue();
  }
  @Override
  public final List getEpisodes() {
    return request.options;
  }
  @Override
  public final String getUrl() {
    return request.kind;
  }
  @Override
  public final List getCategories() {
    return linkExtractor.excludes;
  }
  @Override
  public final List getStations() {
    return headingExtractor.tags;
  }
  @Override
  public final List getShows() {
    return detailExtractor.items;
  }
  @Override
  public final int getCount() {
    return request.limit;
  }
  @Override
  public final String getDescription() {
    return pagingInfo.getSummary();
  }
  @Override
  public final String lookupValue(final String html) {
    return html;
  }
  @Override
  public final List getLinks() {
    return menuExtractor.getExtensions();
  }
  @Override
  public final List getImages() {
    return menuExtractor.getNames();
  }
  @Override
  public final List getTags() {
    return menuExtractor.getBlocked();
  }
  @Override
  public final List getRecords() {
    return menuExtractor.getSuffixes();
  }
  @Override
  public final SourceInfo getEpisodeInfo() {
    return sourceInfo;
  }
  @Override
  public final TagPairConfig getChannelInfo() {
    return sectionExtractor;
  }
  @Override
  public final ExtensionFilter getShowInfo() {
    return menuExtractor;
  }
  @Override
  public final ListHeader getStationInfo() {
    return detailExtractor;
  }
  @Override
  public final SourceDescriptor getCategoryInfo() {
    return request;
  }
  @Override
  public final PageNotes getScheduleInfo() {
    return pagingInfo;
  }
}
