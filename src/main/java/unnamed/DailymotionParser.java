package unnamed;

public final class DailymotionParser extends ListSource {
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x93EACB"},
			new String[] {"0xB5CA2E1D"},
			new String[] {"0xDEF012EB43628CA1D0E60A3148608163CAE808"},
			new String[] {"0x2095AADAFE073152", "0x7888A7CAEA0E2544", "0x9472D9EE072E536687"},
			new String[] {"0x43628CA1D0E60A3148608163CAE808"}
			);
	private String pageUrl = "0xCFFD1F3D192042BCDEF0C9244E608AA1CCA7013F0E7488A6D9EC03FC4D7680729BB9C13E1C6584AEC3F2082C536A82A382AEDC";
	private TagList replacements = new TagList(
			new String[] {"<b>", "", "</b>", "", "- Dailymotion", ""}
			);

	public DailymotionParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.linkBounds.requiredFragments = this.linkFilter.getRequiredFragments();
		this.linkBounds.addExcludedFragments(this.linkFilter.getExcludedFragments());
		this.linkBounds.mediaTypes = this.linkFilter.getMediaTypes();
		this.query.setValue(this.pageUrl);
		this.cleaner.tags = this.replacements.tags;
		
		this.sourceInfo.code = "0xB8CB";
		this.sourceInfo.url = "0x778CA9CCE8FA3043";
		this.sourceInfo.description = "0x98C6FE1D20442167A6C0E5142A4E758CA4C5";
	}
}
