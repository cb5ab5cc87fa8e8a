package unnamed;

/**
 * Podcast source with its own code.
 */
public final class ArticleListSourceInfo extends BasicPodcastSource {

	// CODE
	public ArticleListSourceInfo() {
		// constructeur
		this.source.code = "0xF90E3051";
	} // FIN CONSTRUCTOR

} // FIN CLASS
