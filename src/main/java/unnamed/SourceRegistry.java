/*
 * Holds static key strings and PageFormatter instances that are created once, when the class
 * initializes.
 */
package unnamed;

public final class SourceRegistry
{
	public static final String[] keys = new String[] { "0xB8D1", "0xDAF30F" };
	
	public static PageFormatter[] sources = new PageFormatter[] {
		new DeezerSource (), 
		new SimpleEntryEight () 
	};
}
