/*
 * Holds two public static arrays, codes and handlers, that are built once when the class
 * initializes; the final class adds no methods, so callers read the arrays directly.
 */
package unnamed;

public final class EntryRegistry {

	public static final String[] codes = {
		"0x1B26426295", "0x3D486484B7CB", "0x3D486484B797", "0x3D486484B7CB",
		"0xB8CB", "0x778CA9CCE8FA3043",
		"0xDAF302", "0xDAF30F",
		"0xB8C0", "0x778CA9CCE8FA3048", "0xB8D0", "0x778CA9CCE8FA3058",
		"0xEB092340", "0x0D2B456287", "0xC6EC07",
		"0xE80E2943" };

	/**
	 * Each element must be a PageFormatter; like codes, this array holds sixteen entries.
	 */
	public static PageFormatter[] handlers = {
		new InfoBlockParser(), new UserListFormParser(), new InfoParser(), new UserListFormLinkParser(),
		new DailymotionParser(), new DailymotionLinkParser(),
		new DeezerParser(), new DeezerLinkParser(),
		new InaParser(), new InaLinkParser(),
		new YouTubeParser(), new YouTubeLinkParser(),
		new HtmlSourceConfig(),
		new SearchCountParser(), new TitleParser(), new DivBlockParser() };
}
