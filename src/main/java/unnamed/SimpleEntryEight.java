/*
 * Sets the inherited sourceInfo.code after the TextListSource constructor runs, replacing any
 * earlier value.
 */
package unnamed;

public final class SimpleEntryEight extends TextListSource {

	public SimpleEntryEight() {
		super();
		sourceInfo.code = "0xB8D1";
	}
}
