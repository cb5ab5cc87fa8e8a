package unnamed;

/**
 * Podcast source with its own code.
 */
public final class TagListSourceInfo extends BasicPodcastSource {

	// CODE
	public TagListSourceInfo() {
		// constructeur
		this.source.code = "0x3D427588ABD9";
	} // FIN CONSTRUCTOR

} // FIN CLASS
