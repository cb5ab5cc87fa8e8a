package unnamed;

public final class YouTubeParser extends ListSource {
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x93EACB"},
			new String[] {"0xB5CA2E1D"},
			new String[] {"0xD0E8103154638863CAE808"},
			new String[] {"0x2095AADAFE073152", "0x7888A7CAEA0E2544", "0x9472D9EE072E536687"},
			new String[] {"0xD0E8103154638863CAE808"}
			);
	private String pageUrl = "0x477597B591A8CA34567841ACC6E80229442F89B786FC002E51648B74C5FE08FA133149B694F20A32537685AA82AEDC";
	private TagList replacements = new TagList(
			new String[] {"<b>", "", "</b>", "", " - YouTube", ""}
			);

	public YouTubeParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.linkBounds.requiredFragments = this.linkFilter.getRequiredFragments();
		this.linkBounds.addExcludedFragments(this.linkFilter.getExcludedFragments());
		this.linkBounds.mediaTypes = this.linkFilter.getMediaTypes();
		this.query.setValue(this.pageUrl);
		this.cleaner.tags = this.replacements.tags;
		
		this.sourceInfo.code = "0xB8D0";
		this.sourceInfo.url = "0x778CA9CCE8FA3058";
		this.sourceInfo.description = "0x104E7695A8CCA9F42C547598A7CC";
	}
}
