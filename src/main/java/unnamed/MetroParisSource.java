/*
 * Plans a route between a departure and an arrival station and links the result page to a detail
 * source. The request sends both stations with fixed search parameters. formatText pairs each kept
 * anchor with the next "##" marker and inserts a "#dl {mcd ...}" entry carrying the link and both
 * stations, "mcd" being MetroDetailSource's code. It then hands the connection blocks to
 * removeBlocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MetroParisSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("mc", "Source metro-connexion.org, Paul MARTIN\n");
  /**
   * Package-private, unlike the other fields, so classes in this package can reach the request
   * directly.
   */
  SourceDescriptor request = new SourceDescriptor("http://www.metro-connexion.org/index.php?ville=paris", "x3", new String[] {"sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher"});
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[] {"<div id=\"main", "<h1>"}, new String[] {"<div id=\"footer"});
  private TagFilter removedBlocks = new TagFilter(new String[] {"<td><a", "</a>"});
  private TagList replacements = new TagList(new String[] {"<h2", "#*<h2", "<br", "#*<br", "/h2>", "/h2>#*"}, new String[] {"<h2>"});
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
  protected final String preprocess(final String data) {
    ArrayList pairs = HtmlParser.parseOptions(data);
    // Each pass consumes two entries, through the i++ inside the loop and the one in its header,
    // and prints the first of the pair; the method returns an empty string whatever the input.
    for (int i = 0; i < pairs.size(); i++) {
      // Valeur : pairs.get(i++)
      // Option : pairs.get(i)
      String option = (String)pairs.get(i++);
      System.out.println(option);
    }
    return "";
}
  @Override
  public final String formatText(String html) {
    StringBuffer buffer = new StringBuffer(html);
    // variables
    String link;
    final String pend = "#*";
    HtmlItemParser parser = new HtmlItemParser(html);
    parser.addStartMarker("<a");
    parser.addEndMarker("/a>");
    // Anchors are kept whole, markers included, and those containing "=court" or "=detail" are
    // dropped before pairing.
    parser.includeMarker = true;
    ArrayList filters = new ArrayList(2);
    filters.add("=court");
    filters.add("=detail");
    parser.excludedFragments = filters;
    ArrayList items = parser.parseItems();
    int paramend = 0;
    for (int i = 0; i < items.size(); i++) {
      Item it = (Item)items.get(i);
      link = it.url;
      // Anchors and "##" markers are matched in order: each kept anchor fills the next marker
      // found after the previous insertion.
      paramend = buffer.indexOf("##", paramend);
      if (paramend != -1) {
        String detailPage = "cd";
        String linkTpl = "#dl {%s %u!!%0!!%1}";
        // "m" plus "cd" gives "mcd", so the entry reads "#dl {mcd URL!!dep!!arr}#*Pour la
        // description des changements, pressez Ctrl+Page Suivante#*", with the first two arguments
        // as dep and arr.
        linkTpl = linkTpl.replace("%s", "m" + detailPage);
        String closingPend = "#*";
        String insertion = pend + "Pour la description des changements, pressez Ctrl+Page Suivante" + closingPend;
        insertion = linkTpl + insertion;
        insertion = insertion.replace("%u", link);
        insertion = insertion.replace("%0", arguments[0]);
        insertion = insertion.replace("%1", arguments[1]);
        // The insertion goes right after the two '#' characters, and the next search starts at its
        // first characters "#d", which are not "##".
        paramend += 2;
        buffer.insert(paramend, insertion);
      }
    }
    html = buffer.toString();
    final ArrayList blockBounds = new ArrayList(1);
    blockBounds.add("<p><span>Correspondance ");
    blockBounds.add("</div>");
    // Blocks bounded by "<p><span>Correspondance " and "</div>" go to the inherited removeBlocks
    // as the last step, after all insertions.
    return removeBlocks(html, blockBounds);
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
