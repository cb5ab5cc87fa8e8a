package unnamed;

/**
 * {@code MarmitonRssSource} is a concrete {@link RssSource} implementation
 * that reads the Marmiton recipe feeds.
 * <p>
 * The feed URLs and their labels are copied into the base request, the source
 * information is set to the RSS type, and the option flags are assigned.
 * </p>
 */
public final class MarmitonRssSource extends RssSource {
    private OptionFlags flags;
	private SourceDescriptor feedSource;

    public MarmitonRssSource() {
        flags = new OptionFlags(true);
        // Feeds are given as alternating URL and label entries.
        feedSource = new SourceDescriptor(
                "",
                "x9",
                null,
                0,
                null,
                new String[]{
                        "http://www.marmiton.org/rss/recettes-nouveautes.aspx",
                        "Les dernières recettes publiées",
                        "http://www.marmiton.org/rss/recettes-menu-semaine.aspx",
                        "Le menu de la semaine"
                }
        );

        // page, source and extras are not declared here; the feed URLs, labels and encoding are
        // copied into them.
        page.setValue(feedSource.getValue());
        page.setValues(feedSource.getValues());
        page.encoding = feedSource.encoding;
        source.type = ContentType.TYPE_RSS.code;
        source.code = "marmiton1";
        source.url = "marmitond";

        extras = flags;
    }
}
