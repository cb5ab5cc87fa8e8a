/*
 * Configures one RSS feed source: the constructor copies marker and fragment lists from an
 * ExtensionFilter into the inherited link rules, copies values and encoding from a
 * SourceDescriptor into the inherited page settings, and fills in the source's code, URL and
 * description. Both helper objects are built by field initializers, so they exist before the
 * constructor body reads them.
 */
package unnamed;

public final class FirstFeedConfig extends RssSource {

	private ExtensionFilter linkFilter = new ExtensionFilter(new String[] {"0x93EACB"}, new String[] {"0xB5CA2E1D"},
			new String[] {"0x0C20537684A1C0FD00EC113154", "0x88A8C6E70A2A486642", 
			              "0xAACBE21F264E6F40A9CC", "0xB8D7E81D315220557598", "0xA9C0FF003F5220557598" }, 
			              new String[]{"0xAEC6E8062E592F86A4C4", "0x86EA0D2C4D6F88A2CCE71F","0xA81B3241" }, null);

	private SourceDescriptor descriptor = new SourceDescriptor(
			"",
			"x9",
			null,
			 0,
			 null,
			 new String[] {
					"0x8BB9DBF9D5EC0E789ABC85ED092E0D6795", "0x4243A1C8A9F02B44",
					"0xCFFD1F3D192042BCDEF0C9214D6241ABD9A80C20537684A1C0FD00",
					"0xE13F406F86AA83A9082C4D6588", "0xE11F315F3B4264DEF012EB436F8463CDFBCA324D6640B7CCE0042C4D",
					"0x1F44688CA4C5", "0x6997B9D7B3CAEC56789A63CBE70CEB457342B8D7E81D3152", "0x105F6095B9DA" });


			

	public FirstFeedConfig() {
		   this.linkRules.endMarkers = this.linkFilter.getEndMarkers();
		   this.linkRules.startMarkers =this.linkFilter.getStartMarkers();
		   this.linkRules.requiredFragments =this.linkFilter.getRequiredFragments();
		   // Excluded fragments are added through a method, while the other three lists are
		   // assigned directly.
		   this.linkRules.addExcludedFragments(this.linkFilter.getExcludedFragments());
		   this.page.setValues(this.descriptor.getValues());
		   this.page.encoding = this.descriptor.encoding;
		   
		   // SecondFeedConfig sets the same code string.
		   this.source.code="0xE30F2B40";
		   this.source.url="0x05214D6287";
		   this.source.description="0x4B82BAD9E70C290F4D88B887CD003F4D6A0BB7CCFCCB0B4E7699AAC3E500300F654A86C3FC0C2044";
	}
}
