package unnamed;

public final class SourceRegistry extends BaseRegistry
{
	public static final String[] keys = new String[] { "0xB8D1", "0xDAF30F" };
	
	public static BaseSource[] sources = new BaseSource[] {
		new DeezerSource (), 
		new SimpleEntryEight () 
	};
}
