/*
 * Sets the inherited source.code after BasicPodcastSource construction, so this value overrides
 * any earlier one.
 */
package unnamed;

public final class SimpleEntrySix extends BasicPodcastSource {

	public SimpleEntrySix() {
		super();
		source.code = "0x1B20516489";
	}
}
