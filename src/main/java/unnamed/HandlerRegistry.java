/*
 * Holds two code strings and two PageFormatter instances, an HtmlPage and a SiteInfoParser, built
 * once when the class is initialized.
 */
package unnamed;

public final class HandlerRegistry {
    public static final String[] codes = {
        "0xBCCA",  "0xDAEC1B"
    };

    public static PageFormatter[] handlers = {
        new HtmlPage(), new SiteInfoParser()
    };
}
