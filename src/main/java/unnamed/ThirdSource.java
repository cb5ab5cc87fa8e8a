package unnamed;

/**
 * Rss source with its own page values, encoding and source information.
 */
public final class ThirdSource extends RssSource {
	// ATTRIB
	private SourceDescriptor descriptor = new SourceDescriptor("", "x9", null, 0, null, new String[] { "0x8BB9DBF9D5EC0E789ABC85BFDB2A486D8FAEC6E71EEA4C628A63CAE808EC51749664CDEE00210E6286B9DCEA072653669694CBFEFA2A4E6A96", "0x86CAFD102E4B6A972EDA", "0xADDBFD1BF70E209ABCDEA7D1FD4C6A8FA1C0E809300C6E84AC85EC0A2A0E7396B886EF0022432095A6D7F90029525087AAB6F91D2C43768CB9DA", "0x5384B5D7EE07300F7195A4CBFE043152" });

	// CODE
	public ThirdSource() {
		// constructeur
		page.setValues(descriptor.getValues());
		// The encoding is whatever the descriptor holds, and it is set after the page values.
		this.page.encoding = descriptor.encoding;
		// This code is the same value ThirdSourceSpec sets on its source information.
		this.source.code = "0x3F52745975CA";
		this.source.url = "0x5174967B97EC0F";
		this.source.description = "0xC30A32516F84A187BFDBED4C6A8FA1C0E809300F658865CAE809304E6E80A6DBEE103F52";
	} // FIN CONSTRUCTOR

} // FIN CLASS
