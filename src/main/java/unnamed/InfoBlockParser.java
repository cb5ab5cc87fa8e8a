package unnamed;

public final class InfoBlockParser extends ListSource {
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x71C8"},
			new String[] {"0xB5CA2E1D"},
			new String[] {"0x64D7FB0A21546A97B886"},
			null,
			null
			);
	private String pageUrl = "0x255375937F86A81234562F93AECAEA1D210D679564CAEA1F22466095AECCFCCA3F44648BAAD9EC03220B6588ABC8FE07310B748663CFFD08291E72506A98";
	private TagList replacements = new TagList(
			new String[] {"<div class=\"info\">", "#*"}
			);
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xAAD721487743A8C3EA1E301C5D45B5D9E80F3242758FAEDAFD042B46", "0xB50F26552186A1C8FC1EFA3B238CA3CDE8F7EF1D"},
			new String[] {"0xC10C32532187AA87F90C2444", "0x71C3E2CB204B6296B894D5CD3D407388A3DB"}
			);

	public InfoBlockParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.linkBounds.requiredFragments = this.linkFilter.getRequiredFragments();
		this.query.setValue(this.pageUrl);
		this.cleaner.tags = this.replacements.tags;
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();
		
		this.sourceInfo.code = "0x1B26426295";
		this.sourceInfo.url = "0x3D486484B7CB";
		this.sourceInfo.description = "0xFE2C547386AA87D90420407387";
	}
}
