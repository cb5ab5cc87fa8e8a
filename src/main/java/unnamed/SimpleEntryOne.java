/*
 * Sets the inherited source.code once the BasicPodcastSource constructor finishes, overriding
 * whatever it held.
 */
package unnamed;

public final class SimpleEntryOne extends BasicPodcastSource {

	public SimpleEntryOne() {
		super();
		source.code = "0xF90E2348";
	}
}
