package unnamed;

public final class TitleParser extends ListSource {
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x71C8"},
			new String[] {"0xB5CA2E1D"},
			null,
			null,
			null
			);
	private String pageUrl = "0x6997B9D7B3CAEC56789A63CAFB0431487298AADAE5042F51669663CAE808EC482F93ADD7A81E22407386AD86B8033D526684B7CAE1D8E210";
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0x29487795AA8FFCC4ED537382BADD"},
			new String[] {"0xF90E658CBB95"}
			);

	public TitleParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.query.setValue(this.pageUrl);
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();
		
		this.sourceInfo.code = "0xC6EC07";
		this.sourceInfo.url = "0xE80E2943";
		this.sourceInfo.description = "0xBAE8103F42664388D9E21F26507688B887ED00ED2B6A99B7CCFCC7ED56789A63CAFB0431487298AADAE5043351669663CAE808";
	}
}
