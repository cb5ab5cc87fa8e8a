package unnamed;

/**
 * Podcast source with its own code.
 */
public final class PagedListSourceInfo extends BasicPodcastSource {

	// CODE
	public PagedListSourceInfo() {
		// constructeur
		SourceInfo info = this.source;
		info.code = "0x1B2051758F";
	} // FIN CONSTRUCTOR

} // FIN CLASS
