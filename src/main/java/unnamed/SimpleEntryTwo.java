/*
 * Sets the inherited source.code after the BasicPodcastSource constructor runs, overriding any
 * earlier value.
 */
package unnamed;

public final class SimpleEntryTwo extends BasicPodcastSource {

	public SimpleEntryTwo() {
		super();
		source.code = "0xF90E234C";
	}
}
