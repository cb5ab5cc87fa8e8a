package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

public final class JsonTrackParser
{
  private String json = "";
  private String sourceId = "";
  public JsonTrackParser(String paramString1, String paramString2)
  {
    this.json = paramString1;
    this.sourceId = paramString2;
  }
  
  public final ItemHolder parse()
  {
    ItemHolder localb = new ItemHolder();
    StringReader localStringReader = new StringReader(json);
    BufferedReader localBufferedReader = new BufferedReader(localStringReader);
    ObjectMapper localObjectMapper = new ObjectMapper();
    try
    {
      JsonNode localJsonNode1 = localObjectMapper.readTree(localBufferedReader).path("data");
      int i = 1;
      JsonNode localJsonNode3 = localJsonNode1.get(0);
      String str1 = "";
      String str10 = "video_" + sourceId + "$$";
      
      while (localJsonNode3 != null)
      {
        String str6 = localJsonNode3.findPath("title").asText();
        JsonNode localJsonNode4 = localJsonNode3.findPath("album");
        JsonNode localJsonNode5 = localJsonNode3.findPath("artist");
        String str2 = localJsonNode4.findPath("title").asText();
        String str3 = localJsonNode4.findPath("id").asText();
        String str4 = localJsonNode5.findPath("name").asText();
        String str5 = localJsonNode3.findPath("id").asText();
        
        String str8 = str10 + "?type=t&id=" + str5;
        localb.addItem(new FeedItem(str6, str8, str2, str4));
        // one album entry per distinct album id
        if ((" " + str1).indexOf(" " + str3 + " ") == -1)
        {
          str1 = str1 + str3 + " ";
          String str9 = str10 + "?type=a&id=" + str3;
          localb.addItem(new FeedItem("écouter l'album", str9, str2, str4));
        }
        localJsonNode3 = localJsonNode1.get(i++);
      }
      return localb;
    }
    catch (JsonProcessingException localJsonProcessingException)
    {
      localJsonProcessingException.printStackTrace();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    return localb;
  }
}
