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
    private OptionFlags settings;
	private SourceDescriptor feedSource;

    public MarmitonRssSource() {
        settings = new OptionFlags(true);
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

        request.setValue(feedSource.getValue());
        request.setValues(feedSource.getValues());
        request.encoding = feedSource.encoding;
        sourceInfo.type = ContentType.TYPE_RSS.code;
        sourceInfo.code = "marmiton1";
        sourceInfo.url = "marmitond";

        options = settings;
    }
}
