/*
 * Sets the inherited source.code once the BasicPodcastSource constructor completes, replacing
 * whatever it held.
 */
package unnamed;

public final class SimpleEntryThree extends BasicPodcastSource {

	public SimpleEntryThree() {
		super();
		source.code = "0x1B204B6F8A";
	}
}
