/*
 * Sets the inherited source.code once the BasicPodcastSource constructor has run, overriding any
 * earlier value.
 */
package unnamed;

public final class SimpleEntryFive extends BasicPodcastSource {

	public SimpleEntryFive() {
		super();
		source.code = "0x1B2051648F";
	}
}
