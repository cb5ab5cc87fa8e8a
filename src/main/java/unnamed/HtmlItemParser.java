package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class HtmlItemParser
{
  private String html = "";
  private String lastTag = null;
  private ArrayList startMarkers = new ArrayList();
  private ArrayList endMarkers = new ArrayList();
  private int matchLength = 0;
  public boolean includeMarker = true;
  private boolean checkEmpty = false;
  public boolean useFullBody = false;
  public int minLength = 0;
  public List requiredFragments = new ArrayList();
  public List excludedFragments = new ArrayList();
  public List mediaTypes = new ArrayList();
  boolean cleanDeezer = false;
  public String sourcePrefix;
  private String hrefEnd = "<";
  public boolean stripComments = false;
  OptionFlags flags = new OptionFlags();
  
  public HtmlItemParser(String paramString)
  {
    html = paramString;
    lastTag = null;
  }
  
  private int findNearestMarker(ArrayList paramArrayList, int paramInt)
  {
    String str3 = (String)paramArrayList.get(0);
    int j = html.indexOf(str3, paramInt);
    matchLength = str3.length();
    for (int i = 1; i < paramArrayList.size(); i++)
    {
      String str4 = (String)paramArrayList.get(i);
      int m = html.indexOf(str4, paramInt);
      if ((j == -1) || ((m != -1) && (m < j)))
      {
        j = m;
        matchLength = str4.length();
      }
    }
    return j;
  }
  
  public final ArrayList parseItems()
  {
    ArrayList localArrayList1 = extractBlocks();
    ArrayList localArrayList2 = new ArrayList();
    String str2 = "";
    for (int i = 0; i < localArrayList1.size(); i++)
    {
      String str5 = (String)localArrayList1.get(i);
      str5 = str5.trim();
      str5 = str5.replace("&nbsp;", " ");
      str5 = str5.replaceAll("<abbr title=\"[^\"]*\">", " ");
      str5 = str5.replace("</abbr>", "");
      String str3 = HtmlParser.stripSections(str5, new String[] { "<h2 class", ">", "<spa", ">", "</spa", ">", "<img", ">" });
      String str6;
      if ((str6 = extractHref(str3)) != null)
      {
        String[] arrayOfString = { "<", ">" };
        if ((matchesRequired(str6)) && (!matchesExcluded(str6)))
        {
          String str1 = extractAttribute(str3, "title");
          String str4 = extractAttribute(str3, "alt");
          // text of the first heading, if any
          String str9 = null;
          int j = 0;
          int k = 0;
          int m;
          if (((m = str3.indexOf("<h")) >= 0) && ((j = str3.indexOf(">", m)) > 0)) {
            k = str3.indexOf("<", j + 1);
          }
          if ((j != -1) && (k != -1) && (j < k)) {
            str9 = str3.substring(j + 1, k).trim();
          }
          if ((str9 != null) && (!str9.equals(""))) {
            str1 = str9;
          }
          if ((str4 != null) && (
            (str1 == null) || (
            (str1 != null) && (str4.length() > str1.length()))))
          {
            str1 = str4;
          }
          // link text between the end of the tag and the next hrefEnd
          String str7 = "";
          int n;
          if ((n = str3.indexOf(">", str3.indexOf("href"))) != -1)
          {
            int i1;
            if ((i1 = str3.indexOf(hrefEnd, n + 1)) - n < 3) {
              i1 = str3.indexOf(hrefEnd, n + 3);
            }
            if (i1 != -1)
            {
              String str8 = str3.substring(n + 1, i1).trim();
              if (useFullBody) {
                str8 = str3;
              }
              if ((str7 = HtmlParser.stripSections(str8, arrayOfString)).length() == 0)
              {
                str7 = str1;
                if ((str1 == null) || (str7.length() == 0)) {
                  str7 = "";
                }
              }
            }
          }
          if ((str7 != null) && (str7.length() > minLength))
          {
            str7 = str7.trim().replace("|", "").replace("\n", " ").replace("\r", " ").replace("\"", "'").replace("' ", "'");
            String str10 = str6.replace("&amp;", "&");
            str10 = str10.replace("\"", "");
            if ((str10.startsWith("'")) && 
              ((str10 = str10.substring(1)).endsWith("'"))) { str10 = str10.substring(0, str10.length() - 1);
            }
            if (cleanDeezer)
            {
              int i2;
              if ((i2 = str10.indexOf("&")) != -1) {
                str10 = str10.substring(0, i2);
              }
              if (str10.indexOf("deezer.com") != -1) { str10 = str10 + "?autoplay=1";
              }
            }
            str10 = str10.trim();
            boolean bool2 = (!str10.equals("*")) && (str10.length() <= 1);
            if (((bool2 == false) && (str10.equals("*"))) || ((bool2 == false) && (!str10.equals("#")) && (!str2.equals(str10))))
            {
              String str11 = "";
              if (isMediaUrl(str10))
              {
                if ((str10.indexOf("mp3") != -1) || (str10.indexOf("sonobraille") != -1)) { str7 = "Audio. " + str7;
                } else { str7 = "Vidéo. " + str7;
                }
                str11 = sourcePrefix + "$$";
                str10 = unwrapRedirect(str10);
              }
              localArrayList2.add(new Item(str10, str1, str7, str3, str11));
              str2 = str10;
            }
          }
        }
      }
    }

    return localArrayList2;
  }
  
  private boolean matchesRequired(String paramString)
  {
    if (requiredFragments.size() == 0) { return true;
    }
    boolean bool = false;
    for (int i = 0; (!bool) && (i < requiredFragments.size()); i++) {
      if (paramString.indexOf((String)requiredFragments.get(i)) != -1) { bool = true;
      }
    }
    return bool;
  }
  
  private boolean matchesExcluded(String paramString)
  {
    if (excludedFragments.size() == 0) { return false;
    }
    boolean bool = false;
    for (int i = 0; (!bool) && (i < excludedFragments.size()); i++) {
      if (paramString.indexOf((String)excludedFragments.get(i)) != -1) { bool = true;
      }
    }
    return bool;
  }
  
  private static String unwrapRedirect(String paramString)
  {
    String str1 = paramString;
    String str2 = "/url?q=";
    if (str1.startsWith(str2)) {
      str1 = str1.substring(str2.length());
      try
      {
        str1 = URLDecoder.decode(str1, "UTF-8");
      }
      catch (Exception localException2)
      {
        str1 = paramString;
      }
    }
    return str1;
  }
  
  public final boolean isMediaUrl(String paramString)
  {
    paramString = paramString.toLowerCase();
    boolean bool = false;
    if (mediaTypes.size() == 0) { return false;
    }
    for (int i = 0; (!bool) && (i < mediaTypes.size()); i++) {
      if (paramString.indexOf((String)mediaTypes.get(i)) != -1) { bool = true;
      }
    }
    return bool;
  }
  
  private String extractHref(String paramString)
  {
    String str;
    if ((str = extractAttribute(paramString, " href")) == null)
    {
      if ((str = extractAttribute(paramString, "data-href")) != null) {
        try
        {
          Base64 localBase64 = new Base64(true);
          byte[] arrayOfByte = localBase64.decode(str);
          str = new String(arrayOfByte);
        }
        catch (Exception localException1) {
          str = null;
        }
      }
    }
    if (str == null)
    {
      if ((str = extractAttribute(paramString, "data-ah")) != null) {
        try
        {
          Base64 localBase64 = new Base64(true);
          byte[] arrayOfByte = localBase64.decode(str);
          str = new String(arrayOfByte);
        }
        catch (Exception localException2) {
          str = null;
        }
      }
    }
    if (str == null)
    {
      String str1 = paramString;
      String str2 = "href";
      String str3 = null;
      int j = 0;
      int k = 0;
      int i;
      if (((i = str1.indexOf(str2)) >= 0) && ((j = str1.indexOf("=", i)) > 0)) {
        k = str1.indexOf(">", j + 1);
      }
      if ((j != -1) && (k != -1) && (j < k)) {
        str3 = str1.substring(j + 1, k);
      }
      str = str3;
    }
    return str;
  }
  
  public final ArrayList extractBlocks()
  {
    ArrayList localArrayList = new ArrayList();
    int i = findNearestMarker(startMarkers, 0);
    int j = matchLength;
    int k = findNearestMarker(endMarkers, i + 1);
    int m = matchLength;
    while ((localArrayList.size() < 500) && (i != -1) && (k != -1) && (i < k))
    {
      String str2;
      if (includeMarker) { str2 = html.substring(i, k + m);
      } else { str2 = html.substring(i + j + 1, Math.max(i + j + 1, k - 1));
      }
      int n = i + j;
      if (stripComments)
      {
        str2 = HtmlParser.stripSections(str2, new String[] { "<!--", "-->", "<", ">" });
        str2 = str2.replace("&gt;", "").trim();
      }
      localArrayList.add(str2);
      i = findNearestMarker(startMarkers, n);
      j = matchLength;
      k = findNearestMarker(endMarkers, i + 1);
      m = matchLength;
    }
    return localArrayList;
  }
  
  public static String extractAttribute(String paramString1, String paramString2)
  {
    String str = null;
    int i = 0;
    int j = 0;
    int k;
    if (((k = paramString1.indexOf(paramString2)) >= 0) && ((i = paramString1.indexOf("\"", k)) >= 0)) { j = paramString1.indexOf("\"", i + 1);
    }
    if ((i != -1) && (j != -1) && (i < j)) {
      str = paramString1.substring(i + 1, j);
    }
    return str;
  }
  
  public final void addStartMarker(String paramString)
  {
    startMarkers.add(paramString);
  }
  
  public final void addEndMarker(String paramString)
  {
    endMarkers.add(paramString);
  }
}
