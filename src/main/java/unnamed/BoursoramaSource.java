/*
 * Turns a stock-quotes listing page into a short text card for one share. formatText reads two
 * spans whose class begins with "date" as headings and cuts the table body between "<tbody>" and
 * "</table>". It parses that body into a flat cell list and, taking ten cells per row, picks the
 * row chosen by the first argument. The other fields only hold fixed configuration, which the
 * getters hand out through the Source interface.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

//Informations boursières
public final class BoursoramaSource extends PageFormatter implements Source {
  private SourceInfo sourceInfo = new SourceInfo("cac2", "Source Boursorama, Euronext\n", ContentType.TYPE_FLASH.code, ContentType.SUBTYPE_NONE.code);
  /**
   * The option list alternates "#" with a share name, one pair per share; formatText picks its row
   * by number and never reads these names.
   */
  private SourceDescriptor request = new SourceDescriptor("http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=2203", "x4", null, 0, "iso-8859-1", new String[]
      {"#", "ACANTHE DEVELOPPEMENT", "#", "ACTEOS (EX DATATRONIC)", "#", "ACTIA GROUP (EX.ACTIELEC TECHNOLOGIES)", "#", "ADC SIIC", "#", "ADENCLASSIFIEDS", "#", "ADLPARTNER", "#", "ADOCIA", "#", "ADVINI", "#", "AEDIAN", "#", "AEDIAN", "#", "AFFINE", "#", "AFFIPARIS", "#", "AFFIPARIS DS", "#", "AFIBEL", "#", "AFONE", "#", "AGREGATOR CAPITAL", "#", "AGRICOLE CRAU", "#", "ALGORIEL", "#", "ALPHA MOS", "#", "ALPHA MOS DS", "#", "ALTI", "#", "AMBOISE INVESTISSEMENT", "#", "APEM", "#", "APS-AUTOLUBRIFICATION", "#", "ARCHOS", "#", "ARCHOS DS", "#", "ARGAN DS", "#", "ARTEA", "#", "ARTEA DS", "#", "ARTPRICE COM", "#", "ASK", "#", "AST GROUPE (EX AST PROMOTION)", "#", "ATARI", "#", "ATARI I14", "#", "ATEME", "#", "AUBAY", "#", "AUDIKA", "#", "AUGROS COSMETICS", "#", "AUREA", "#", "AURES TECHNOLOGIES"});
  /**
   * A start-marker array of length zero and an end-marker array with a single null slot.
   */
  private TagPairConfig sectionExtractor = new TagPairConfig(new String[0], new String[1]);
  private TagFilter removedBlocks = new TagFilter();
  private TagList replacements = new TagList();
  private ListHeader listHeader = new ListHeader();
  private PageNotes pagingInfo = new PageNotes();
  private ExtensionFilter linkRules = new ExtensionFilter();

  @Override
  public final String formatText(final String html) {
    // Without an argument there is no row to select, so an empty card is returned; a non-numeric
    // first argument makes Integer.valueOf throw NumberFormatException.
    if (arguments.length == 0)
      return "";
    int index = Integer.valueOf(arguments[0]);
    String[] marks = {"<", ">"};
    String dateTitle = null;
    String dayTitle = null;
    String body = null;
    int dateStart = -1;
    int dateEnd = 0;
    int dayStart = -1;
    int dayEnd = 0;
    int bodyStart = -1;
    int bodyEnd = 0;
    // The first "date" span supplies dateTitle and the second, searched from the end of the first,
    // supplies dayTitle; a missing span or closing tag at any step gives an empty string.
    dateStart = html.indexOf("<span class=\"date");
    if (dateStart == -1)
      return "";
    dateEnd = html.indexOf("</span>", dateStart);
    if (dateEnd == -1)
      return "";
    dateTitle = HtmlParser.stripSections(html.substring(dateStart, dateEnd), marks);
    dayStart = html.indexOf("<span class=\"date", dateEnd);
    if (dayStart == -1)
      return "";
    dayEnd = html.indexOf("</span>", dayStart);
    if (dayEnd == -1)
      return "";
    dayTitle = HtmlParser.stripSections(html.substring(dayStart, dayEnd), marks);
    // The body is cut from "<tbody>" up to, but not including, "</table>", so whatever comes
    // before "<tbody>" is never parsed into cells.
    bodyStart = html.indexOf("<tbody>");
    if (bodyStart == -1)
      return "";
    bodyEnd = html.indexOf("</table>", bodyStart);
    if (bodyEnd == -1)
      return "";
    body = html.substring(bodyStart, bodyEnd);
    ArrayList cells = HtmlParser.parseCells(body);
    System.out.println(cells.size());
    // Rows are ten cells wide with the name at offset 1, so this visits cells 1, 11, 21 and so on,
    // printing each name as a quoted entry shaped like the option list above.
    for (int i = 1; i < cells.size(); i += 10) {
      // Nom : elem(i)
      // Dernier cours (euro) : elem(i+2)
      // Variation (%) : elem(i+3)
      // Ouverture (euro) : elem(i+4)
      // Plus haut (euro) : elem(i+5)
      // Plus bas (euro) : elem(i+6)
      // Variation au 1 janvier (%) : elem(i+7)
      // Volume : elem(i+8)
      System.out.println("\"#\", \"" + HtmlParser.stripSections((String)cells.get(i), marks) + "\", //");
    }
    // Maps the zero-based row argument to that row's name cell: argument 0 gives cell 1, and
    // argument 3 gives (3+1)*10-9 = 31. A row past the end of the table makes cells.get throw
    // IndexOutOfBoundsException.
    index = (index + 1) * 10 - 9;
    // Nom, dayTitle, le dateTitle
    // Dernier cours (euro) : elem(i+2)
    // Variation (%) : elem(i+3)
    // Ouverture (euro) : elem(i+4)
    // Plus haut (euro) : elem(i+5)
    // Plus bas (euro) : elem(i+6)
    // Variation au 1 janvier (%) : elem(i+7)
    // Volume : elem(i+8)
    String result = cells.get(index) + ", " + dayTitle + ", le " + dateTitle;
    // Each card line reads a fixed offset from the name cell; for row 0 the lines use cells 3
    // through 9, and cell 2 is skipped.
    result += "\n" + cells.get(index + 2) + " Dernier cours";
    result += "\n" + cells.get(index + 3) + " Variation";
    result += "\n" + cells.get(index + 4) + " Ouverture";
    result += "\n" + cells.get(index + 5) + " Plus haut";
    result += "\n" + cells.get(index + 6) + " Plus bas";
    result += "\n" + cells.get(index + 7) + " Variation au 1 janvier";
    return result + "\n" + cells.get(index + 8) + " Volume";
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
  /**
   * getRemovedBlocks, getReplacements and getNoResultItems return lists held directly in the
   * configuration fields, so changes a caller makes to them stay in this source.
   */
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
