package unnamed;

public final class HandlerRegistry extends R {
    public static final String[] labels = {
        "0xBCCA",  "0xDAEC1B"
    };

    public static BaseSource[] handlers = {
        new HtmlPage(), new SiteInfoParser()
    };
}
