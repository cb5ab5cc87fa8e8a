package unnamed;

public final class InfoParser extends ListSource{
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x71C8"},
			new String[] {"0xB5CA2E1D"},
			null,
			null,
			null
			);
	private String pageUrl = "0x6997B9D7B3CAEC56789A63D7E20E2E516541ABD9A80E2E53668AA4D9E200300E7488A1CCEC1F264E6F4FA9CCEF0C324B754FB8CAA703314C6D52B5D9EE012B103E88A3CAFE0430486F8898CCE50020536A82A38DFC1F2E517550758DFC15FA153149BBC0EE12FA1F";
	private TagList replacements = new TagList(
			new String[] {"<div class=\"info\">", "#*"}
			);
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0x93ED04330F648FA6DAFCD819017195A4CBFE0E314B6A96B9C0E702"},
			new String[] {"0xC10C32532187AA87F90C2444", "0x71C3E2CB204B6296B894D5CD3D407388A3DB"}
			);

	public InfoParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.query.setValue(this.pageUrl);
		this.cleaner.tags = this.replacements.tags;
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();

		this.sourceInfo.code = "0x3D486484B797";
		this.sourceInfo.url = "0x3D486484B7CB";
		this.sourceInfo.description = "0xBAE8103F42664395C0EC0C3F432D43A1C8A91EA64B6686B9C0E809ED437643A2C6E21E";
	}
}
