/*
 * Sets the inherited source.code after the BasicPodcastSource constructor runs, replacing any
 * earlier value.
 */
package unnamed;

public final class SimpleEntrySeven extends BasicPodcastSource {

	public SimpleEntrySeven() {
		super();
		source.code = "0x1B2051678C";
	}
}
