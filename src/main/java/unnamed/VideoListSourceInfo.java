package unnamed;

/**
 * Podcast source with its own code.
 */
public final class VideoListSourceInfo extends BasicPodcastSource {

	// CODE
	public VideoListSourceInfo() {
		// constructeur
		this.source.code = "0x1B20556780";
	} // FIN CONSTRUCTOR

} // FIN CLASS
