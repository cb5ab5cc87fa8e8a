package unnamed;

/**
 * Podcast source with its own code.
 */
public final class SourceInfoSpec extends BasicPodcastSource {

	// CODE
	public SourceInfoSpec() {
		// constructeur
		this.source.code = "0x1B20516E86";
	} // FIN CONSTRUCTOR

} // FIN CLASS
