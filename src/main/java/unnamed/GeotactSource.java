/*
 * Looks up a postal address on a geocoding site and returns the result section of a second page.
 * The first request sends address, city and postal code along with fixed country and provider
 * flags. formatText then reads the <td> cells of the answer, takes the link in the fifth cell,
 * fetches that page and returns its part from <h1> to </ol>. Whenever a step finds nothing, the
 * original html is returned unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Recherche une adresse dans Google Map grâce à geotact.ouvaton.org
public final class GeotactSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("gmm", "Source GoogleMap, geotact.ouvaton.org\n");
  /**
   * The first three entries are bare field names; the others are fixed name=value pairs.
   */
  private SourceDescriptor request = new SourceDescriptor("http://geotact.ouvaton.org/index.php", "x1", new String[] {"adresse", "ville", "code_postal", "pays=France", "src_google=1", "src_yahoo=0", "src_bing=0"}, "iso_8859-1");
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[] {"<tbody>"}, new String[] {"</tbody>"});
  private TagFilter removedBlocks = new TagFilter();
  private TagList replacements = new TagList();
  private ListHeader listHeader = new ListHeader();
  private PageNotes pagingInfo = new PageNotes();
  private ExtensionFilter linkRules = new ExtensionFilter(new String[] {"<a"}, new String[] {"</a>"}, null, new String[] {"aide.php"});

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
    HtmlItemParser parser = new HtmlItemParser(html);
    parser.addStartMarker("<td>");
    parser.addEndMarker("</td>");
    parser.stripComments = false;
    ArrayList rows = parser.extractBlocks();
    // At least five cells are needed because the follow-up link is read from the fifth one, at
    // index 4.
    if (rows.size() < 5)
      return html;
    List marks = Arrays.asList("<", ">");
    removeBlocks((String)rows.get(1), marks);
    // Single quotes become double quotes, so the href reaches extractAttribute in double-quoted
    // form whichever quoting the page used.
    String mapUrl = ((String)rows.get(4)).replace("'", "\"");
    mapUrl = HtmlItemParser.extractAttribute(mapUrl, "href");
    // The href is treated as relative to the site root, and "&amp;" is decoded to "&" so the query
    // string is sent as plain parameters.
    mapUrl = ("http://geotact.ouvaton.org/" + mapUrl).replace("&amp;", "&");
    PageFetcher fetcher = new PageFetcher();
    // The second page uses the same character encoding as the first request, and its text is read
    // from result right after execute returns.
    fetcher.execute(mapUrl, null, "x4", new ArrayList(1), null, "", request.encoding);
    String mapPage = fetcher.result;
    int start = mapPage.indexOf("<h1>");
    if (start == -1)
      return html;
    // The answer runs from <h1> up to, but not including, </ol>; without a closing </ol> the
    // original html is returned rather than a partial section.
    int end = mapPage.indexOf("</ol>", start);
    if (end != -1)
      return mapPage.substring(start, end);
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
