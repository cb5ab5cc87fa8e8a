package unnamed;

/**
 * Podcast source with its own code.
 */
public final class ArticleListSourceInfo extends BasicPodcastSource {

	// CODE
	public ArticleListSourceInfo() {
		// constructeur
		SourceInfo info = this.source;
		info.code = "0xF90E3051";
	} // FIN CONSTRUCTOR

} // FIN CLASS
