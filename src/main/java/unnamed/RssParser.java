/*
 * Turns RSS feed text into a list of news items. parseItems registers start and end markers for
 * the feed's tags, then calls the inherited extractBlocks and walks the fragments it returns in
 * order. While walking, it keeps the latest title, link, description, date and, optionally,
 * enclosure. An item is emitted as soon as the required fields are all set, and each "<item>"
 * fragment clears the fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RssParser extends HtmlItemParser {
    RssParser(String prefix) {
        super(prefix);
    }

    public final Listeners parseItems(boolean withEnclosure) {
        this.addStartMarker("<item>");
        this.addStartMarker("<title>");
        this.addStartMarker("<link>");
        this.addStartMarker("<description>");
        this.addStartMarker("<itunes:summary>");
        this.addStartMarker("<itunes:duration>");
        if (withEnclosure) {
            // The enclosure start marker has no closing bracket because the tag carries
            // attributes. Its self-closing form can end at the "/>" marker registered below.
            this.addStartMarker("<enclosure");
        }
        this.addStartMarker("<pubDate>");
        this.addStartMarker("<dc:date>");

        this.addEndMarker("/>");

        this.addEndMarker("</dc:date>");
        this.addEndMarker("</pubDate>");
        if (withEnclosure) {
            this.addEndMarker("</enclosure>");
        }
        this.addEndMarker("</itunes:duration>");
        this.addEndMarker("</itunes:summary>");
        this.addEndMarker("</description>");
        this.addEndMarker("</link>");
        this.addEndMarker("</title>");
        this.addEndMarker("</item>");

        this.stripComments = false;
        ArrayList items = this.extractBlocks();
        Listeners result = new Listeners();
        if (items.size() == 0) {
            return result;
        } else {
            items.get(0);
            boolean found = false;
            int firstItem = 0;

            // The search begins at index 1, so fragment 0 is never taken as the first item. If no
            // "<item>" follows, firstItem stays 0 and the walk below starts at the very first
            // fragment, including any channel-level title or link.
            for(int idx = 1; !found && idx < items.size(); ++idx) {
                String line = (String)items.get(idx);
                if (line.startsWith("<item>")) {
                    found = true;
                    firstItem = idx;
                }
            }

            String title = "";
            String link = "";
            String description = "";
            String enclosure = "";
            String date = "";
            String line = "";
            boolean hasDesc = false;

            // hasDesc is true if any description fragment appears from the first item onward. When
            // there is none, the description condition below is waived, and items are emitted with
            // an empty description.
            for(int idx = firstItem; !hasDesc && idx < items.size(); ++idx) {
                if (((String)items.get(idx)).startsWith("<description>")) {
                    hasDesc = true;
                }
            }

            // Example: the fragments <item>, <title>, <link>, <description> and <pubDate> emit one
            // item when <pubDate> arrives, because that is the first point where title, link,
            // description and date are all non-empty.
            for(int idx = firstItem; idx < items.size(); ++idx) {
                line = (String)items.get(idx);
                if (line.startsWith("<item>")) {
                    title = "";
                    description = "";
                    link = "";
                    enclosure = "";
                    date = "";
                } else if (line.startsWith("<title>")) {
                    title = line;
                } else if (line.startsWith("<description>")) {
                    description = line;
                } else if (line.startsWith("<itunes:summary>") && description.equals("")) {
                    description = line;
                } else if (line.startsWith("<itunes:duration>") && description.equals("")) {
                    description = line;
                } else if (line.startsWith("<link>")) {
                    link = line;
                } else if (line.startsWith("<pubDate>")) {
                    date = line;
                } else if (line.startsWith("<dc:date>")) {
                    date = line;
                } else if (line.startsWith("<enclosure")) {
                    enclosure = line;
                }

                // While the current link contains a space, nothing is emitted for any fragment,
                // until an "<item>" or a new "<link>" replaces it.
                if (link.indexOf(" ") == -1) {
                    if (withEnclosure) {
                        // In enclosure mode the link is not required, and the link is not cleared
                        // after an item is emitted. A following item therefore needs only a new
                        // title, enclosure and date, plus a description if the feed has any.
                        if (!title.equals("") && !enclosure.equals("") && (!description.equals("") || !hasDesc) && !date.equals("")) {
                            result.addItem(new NewsItem(title, enclosure, description, date, link, flags));
                            title = "";
                            description = "";
                            date = "";
                            enclosure = "";
                        }
                    } else if (!title.equals("") && !link.equals("") && (!description.equals("") || !hasDesc) && !date.equals("")) {
                        // A media link selects the constructor that also receives the prefix
                        // passed to this parser's constructor. Both branches then clear the same
                        // four fields.
                        if (this.isMediaUrl(link)) {
                            result.addItem(new NewsItem(title, description, date, link, true, this.sourcePrefix, flags));
                            title = "";
                            description = "";
                            date = "";
                            link = "";
                        } else {
                            result.addItem(new NewsItem(title, description, date, link, flags));
                            title = "";
                            description = "";
                            date = "";
                            link = "";
                        }
                    }
                }
            }

            return result;
        }
    }
}
