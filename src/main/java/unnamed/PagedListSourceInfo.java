package unnamed;

/**
 * Podcast source with its own code.
 */
public final class PagedListSourceInfo extends BasicPodcastSource {

	// CODE
	public PagedListSourceInfo() {
		// constructeur
		this.source.code = "0x1B2051758F";
	} // FIN CONSTRUCTOR

} // FIN CLASS
