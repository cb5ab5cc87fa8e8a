/*
 * Cuts an HTML string into blocks that lie between configurable start and end markers, and turns
 * each block into an Item holding a URL, two title forms, the cleaned block HTML and a prefix.
 * extractBlocks walks the text with findNearestMarker, which leaves the length of the marker it
 * matched in matchLength. parseItems then takes a link from each block and filters it against the
 * required and excluded fragment lists. It derives a title and skips a URL equal to the previous
 * accepted one. At least one start marker and one end marker must be added before parsing.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class HtmlItemParser
{
  private String html = "";
  private String lastTag = null;
  /**
   * Candidate strings for block starts and ends. findNearestMarker reads index 0 first, so each
   * list needs an entry before extractBlocks runs.
   */
  private ArrayList startMarkers = new ArrayList();
  private ArrayList endMarkers = new ArrayList();
  /**
   * Length of the marker matched by the latest findNearestMarker call. Each call overwrites it, so
   * extractBlocks copies it right after every search.
   */
  private int matchLength = 0;
  public boolean includeMarker = true;
  private boolean checkEmpty = false;
  public boolean useFullBody = false;
  /**
   * A title is kept only if it is strictly longer than this value, so the default 0 drops empty
   * titles.
   */
  public int minLength = 0;
  /**
   * Substrings tested against each href. When the required list is non-empty, one of its entries
   * must occur, and any excluded entry that occurs rejects the link.
   */
  public List requiredFragments = new ArrayList();
  public List excludedFragments = new ArrayList();
  /**
   * isMediaUrl searches the lower-cased URL for these entries, so an entry only matches when
   * written in lower case.
   */
  public List mediaTypes = new ArrayList();
  boolean cleanDeezer = false;
  /**
   * Joined with "$$" to form the prefix of media items; if left null, string concatenation yields
   * "null$$".
   */
  public String sourcePrefix;
  private String hrefEnd = "<";
  public boolean stripComments = false;
  OptionFlags flags = new OptionFlags();
  
  public HtmlItemParser(String html)
  {
    this.html = html;
    lastTag = null;
  }
  
  /**
   * Returns the earliest index at or after from where any marker occurs, or -1. For "<li" and
   * "<div" with "<div" at 5 and "<li" at 12, it returns 5 and sets matchLength to 4. On a tie the
   * earlier list entry wins, because the comparison is strict.
   */
  private int findNearestMarker(ArrayList markers, int from)
  {
    String firstMarker = (String)markers.get(0);
    int nearest = html.indexOf(firstMarker, from);
    matchLength = firstMarker.length();
    for (int i = 1; i < markers.size(); i++)
    {
      String marker = (String)markers.get(i);
      int index = html.indexOf(marker, from);
      if ((nearest == -1) || ((index != -1) && (index < nearest)))
      {
        nearest = index;
        matchLength = marker.length();
      }
    }
    return nearest;
  }
  
  /**
   * One Item is made per block whose href passes the fragment filters and whose title is longer
   * than minLength. Its URL must also not be "#", not be a single character, and not equal the
   * previous accepted URL.
   */
  public final ArrayList parseItems()
  {
    ArrayList blocks = extractBlocks();
    ArrayList items = new ArrayList();
    String lastUrl = "";
    for (int i = 0; i < blocks.size(); i++)
    {
      String block = (String)blocks.get(i);
      block = block.trim();
      block = block.replace("&nbsp;", " ");
      block = block.replaceAll("<abbr title=\"[^\"]*\">", " ");
      block = block.replace("</abbr>", "");
      String itemHtml = HtmlParser.stripSections(block, new String[] { "<h2 class", ">", "<spa", ">", "</spa", ">", "<img", ">" });
      String href;
      if ((href = extractHref(itemHtml)) != null)
      {
        String[] tagMarks = { "<", ">" };
        if ((matchesRequired(href)) && (!matchesExcluded(href)))
        {
          String fullTitle = extractAttribute(itemHtml, "title");
          String alt = extractAttribute(itemHtml, "alt");
          // text of the first heading, if any
          String heading = null;
          int headingStart = 0;
          int headingEnd = 0;
          int headingTag;
          // The heading runs from the first > after the first "<h" to the next <, so "<h3
          // class=x>Titre</h3>" gives "Titre". Without "<h" both indexes stay 0 and the range test
          // below rejects them.
          if (((headingTag = itemHtml.indexOf("<h")) >= 0) && ((headingStart = itemHtml.indexOf(">", headingTag)) > 0)) {
            headingEnd = itemHtml.indexOf("<", headingStart + 1);
          }
          if ((headingStart != -1) && (headingEnd != -1) && (headingStart < headingEnd)) {
            heading = itemHtml.substring(headingStart + 1, headingEnd).trim();
          }
          if ((heading != null) && (!heading.equals(""))) {
            fullTitle = heading;
          }
          // Alt replaces the current title when there is none or when alt is longer, so alt "Lire
          // la suite" beats title "Lire".
          if ((alt != null) && (
            (fullTitle == null) || (
            (fullTitle != null) && (alt.length() > fullTitle.length()))))
          {
            fullTitle = alt;
          }
          // link text between the end of the tag and the next hrefEnd
          String title = "";
          int linkStart;
          // If "href" is absent, indexOf with -1 searches from the start of the block.
          if ((linkStart = itemHtml.indexOf(">", itemHtml.indexOf("href"))) != -1)
          {
            int linkEnd;
            // When hrefEnd is less than three characters past the tag end, or is missing, the
            // search is repeated from three characters on. For "<a href=x><b>Text</b>" the retry
            // finds the < of "</b>", giving "<b>Text" before tag stripping.
            if ((linkEnd = itemHtml.indexOf(hrefEnd, linkStart + 1)) - linkStart < 3) {
              linkEnd = itemHtml.indexOf(hrefEnd, linkStart + 3);
            }
            if (linkEnd != -1)
            {
              String linkHtml = itemHtml.substring(linkStart + 1, linkEnd).trim();
              if (useFullBody) {
                linkHtml = itemHtml;
              }
              if ((title = HtmlParser.stripSections(linkHtml, tagMarks)).length() == 0)
              {
                title = fullTitle;
                if ((fullTitle == null) || (title.length() == 0)) {
                  title = "";
                }
              }
            }
          }
          if ((title != null) && (title.length() > minLength))
          {
            // Drops pipes, flattens line breaks and turns double quotes into single ones. "' "
            // collapses, so "l' été" becomes "l'été".
            title = title.trim().replace("|", "").replace("\n", " ").replace("\r", " ").replace("\"", "'").replace("' ", "'");
            String url = href.replace("&amp;", "&");
            url = url.replace("\"", "");
            // A leading single quote is always removed and a trailing one only after that, so
            // "'a.html'" and "'a.html" both give "a.html".
            if ((url.startsWith("'")) && 
              ((url = url.substring(1)).endsWith("'"))) { url = url.substring(0, url.length() - 1);
            }
            // Cuts the URL at its first & and appends an autoplay query when the host string
            // tested below is present.
            if (cleanDeezer)
            {
              int ampersand;
              if ((ampersand = url.indexOf("&")) != -1) {
                url = url.substring(0, ampersand);
              }
              if (url.indexOf("deezer.com") != -1) { url = url + "?autoplay=1";
              }
            }
            url = url.trim();
            // "*" is always accepted, even when repeated. Any other URL needs at least two
            // characters and must differ from "#" and from the previous accepted URL, so "a", "a",
            // "b", "a" yields a, b, a.
            boolean tooShort = (!url.equals("*")) && (url.length() <= 1);
            if (((tooShort == false) && (url.equals("*"))) || ((tooShort == false) && (!url.equals("#")) && (!lastUrl.equals(url))))
            {
              String prefix = "";
              if (isMediaUrl(url))
              {
                // Media URLs containing "mp3" or the second substring are labelled as audio and
                // all others as video.
                if ((url.indexOf("mp3") != -1) || (url.indexOf("sonobraille") != -1)) { title = "Audio. " + title;
                } else { title = "Vidéo. " + title;
                }
                prefix = sourcePrefix + "$$";
                url = unwrapRedirect(url);
              }
              items.add(new Item(url, fullTitle, title, itemHtml, prefix));
              lastUrl = url;
            }
          }
        }
      }
    }

    return items;
  }
  
  private boolean matchesRequired(String url)
  {
    if (requiredFragments.size() == 0) { return true;
    }
    boolean found = false;
    for (int i = 0; (!found) && (i < requiredFragments.size()); i++) {
      if (url.indexOf((String)requiredFragments.get(i)) != -1) { found = true;
      }
    }
    return found;
  }
  
  private boolean matchesExcluded(String url)
  {
    if (excludedFragments.size() == 0) { return false;
    }
    boolean found = false;
    for (int i = 0; (!found) && (i < excludedFragments.size()); i++) {
      if (url.indexOf((String)excludedFragments.get(i)) != -1) { found = true;
      }
    }
    return found;
  }
  
  private static String unwrapRedirect(String url)
  {
    String unwrapped = url;
    String redirectPrefix = "/url?q=";
    if (unwrapped.startsWith(redirectPrefix)) {
      unwrapped = unwrapped.substring(redirectPrefix.length());
      try
      {
        unwrapped = URLDecoder.decode(unwrapped, "UTF-8");
      }
      catch (Exception e)
      {
        unwrapped = url;
      }
    }
    return unwrapped;
  }
  
  public final boolean isMediaUrl(String url)
  {
    url = url.toLowerCase();
    boolean found = false;
    if (mediaTypes.size() == 0) { return false;
    }
    for (int i = 0; (!found) && (i < mediaTypes.size()); i++) {
      if (url.indexOf((String)mediaTypes.get(i)) != -1) { found = true;
      }
    }
    return found;
  }
  
  /**
   * Tries four sources in order: a double-quoted value after " href", a Base64 data-href value, a
   * Base64 data-ah value, then an unquoted value. The first non-null one wins, and a failed decode
   * falls through to the next.
   */
  private String extractHref(String block)
  {
    String href;
    if ((href = extractAttribute(block, " href")) == null)
    {
      if ((href = extractAttribute(block, "data-href")) != null) {
        try
        {
          href = new String(new Base64(true).decode(href));
        }
        catch (Exception e) {
          href = null;
        }
      }
    }
    if (href == null)
    {
      if ((href = extractAttribute(block, "data-ah")) != null) {
        try
        {
          href = new String(new Base64(true).decode(href));
        }
        catch (Exception e) {
          href = null;
        }
      }
    }
    if (href == null)
    {
      String value = null;
      int valueStart = 0;
      int valueEnd = 0;
      int nameIndex;
      // Unquoted fallback: in "<a href=page.html>" the value runs from after = to the next >,
      // giving "page.html".
      if (((nameIndex = block.indexOf("href")) >= 0) && ((valueStart = block.indexOf("=", nameIndex)) > 0)) {
        valueEnd = block.indexOf(">", valueStart + 1);
      }
      if ((valueStart != -1) && (valueEnd != -1) && (valueStart < valueEnd)) {
        value = block.substring(valueStart + 1, valueEnd);
      }
      href = value;
    }
    return href;
  }
  
  /**
   * Each block starts at the nearest start marker and ends at the nearest end marker after it. The
   * next start search resumes just past the current start marker, so blocks overlap when an end
   * marker lies beyond the next start. The loop stops at 500 blocks, when a marker is missing, or
   * when the end does not follow the start.
   */
  public final ArrayList extractBlocks()
  {
    ArrayList blocks = new ArrayList();
    int start = findNearestMarker(startMarkers, 0);
    int startLength = matchLength;
    int end = findNearestMarker(endMarkers, start + 1);
    int endLength = matchLength;
    while ((blocks.size() < 500) && (start != -1) && (end != -1) && (start < end))
    {
      String block;
      // Without markers the block begins one character after the start marker and ends one
      // character before the end marker. Math.max keeps the range from going negative when the two
      // are adjacent.
      if (includeMarker) { block = html.substring(start, end + endLength);
      } else { block = html.substring(start + startLength + 1, Math.max(start + startLength + 1, end - 1));
      }
      int searchFrom = start + startLength;
      if (stripComments)
      {
        // Passes comment and tag marker pairs to stripSections, then drops "&gt;" entities and
        // trims.
        block = HtmlParser.stripSections(block, new String[] { "<!--", "-->", "<", ">" });
        block = block.replace("&gt;", "").trim();
      }
      blocks.add(block);
      start = findNearestMarker(startMarkers, searchFrom);
      startLength = matchLength;
      end = findNearestMarker(endMarkers, start + 1);
      endLength = matchLength;
    }
    return blocks;
  }
  
  /**
   * Returns the text between the first two double quotes after the first occurrence of name, or
   * null when either quote is missing. For <a class="x" title="Hi"> and "title" it gives "Hi". The
   * name is matched as a plain substring, and single-quoted values are not read.
   */
  public static String extractAttribute(String html, String name)
  {
    String value = null;
    int valueStart = 0;
    int valueEnd = 0;
    int nameIndex;
    if (((nameIndex = html.indexOf(name)) >= 0) && ((valueStart = html.indexOf("\"", nameIndex)) >= 0)) { valueEnd = html.indexOf("\"", valueStart + 1);
    }
    if ((valueStart != -1) && (valueEnd != -1) && (valueStart < valueEnd)) {
      value = html.substring(valueStart + 1, valueEnd);
    }
    return value;
  }
  
  public final void addStartMarker(String marker)
  {
    startMarkers.add(marker);
  }
  
  public final void addEndMarker(String marker)
  {
    endMarkers.add(marker);
  }
}
