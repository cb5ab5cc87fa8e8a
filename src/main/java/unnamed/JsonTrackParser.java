/*
 * Reads a JSON document whose "data" array lists tracks and adds a FeedItem for each track. It
 * adds one more FeedItem for each distinct album. Both kinds of URL start with "video_", the
 * source id and "$$". A parse or read failure prints the stack trace and returns the items added
 * so far.
 */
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
  public JsonTrackParser(String json, String sourceId)
  {
    this.json = json;
    this.sourceId = sourceId;
  }
  
  public final ItemHolder parse()
  {
    ItemHolder items = new ItemHolder();
    BufferedReader reader = new BufferedReader(new StringReader(json));
    ObjectMapper mapper = new ObjectMapper();
    try
    {
      JsonNode tracks = mapper.readTree(reader).path("data");
      int i = 1;
      // Jackson's get returns null past the end of the array, and also when "data" is missing,
      // which ends the loop.
      JsonNode track = tracks.get(0);
      String seenAlbumIds = "";
      String urlPrefix = "video_" + sourceId + "$$";
      
      while (track != null)
      {
        String title = track.findPath("title").asText();
        JsonNode album = track.findPath("album");
        JsonNode artist = track.findPath("artist");
        String albumTitle = album.findPath("title").asText();
        String albumId = album.findPath("id").asText();
        String artistName = artist.findPath("name").asText();
        String trackId = track.findPath("id").asText();
        
        String trackUrl = urlPrefix + "?type=t&id=" + trackId;
        items.addItem(new FeedItem(title, trackUrl, albumTitle, artistName));
        // one album entry per distinct album id
        if ((" " + seenAlbumIds).indexOf(" " + albumId + " ") == -1)
        {
          // Every id is stored followed by a space, and the test above pads the list with a
          // leading space so only whole ids match. With "12 345 ", the id 34 is still new.
          seenAlbumIds = seenAlbumIds + albumId + " ";
          String albumUrl = urlPrefix + "?type=a&id=" + albumId;
          items.addItem(new FeedItem("écouter l'album", albumUrl, albumTitle, artistName));
        }
        track = tracks.get(i++);
      }
      return items;
    }
    catch (JsonProcessingException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return items;
  }
}
