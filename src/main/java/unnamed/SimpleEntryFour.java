/*
 * Sets the inherited source.code after BasicPodcastSource construction, so this value replaces any
 * earlier one.
 */
package unnamed;

public final class SimpleEntryFour extends BasicPodcastSource {

	public SimpleEntryFour() {
		super();
		source.code = "0x1B204B648F";
	}
}
