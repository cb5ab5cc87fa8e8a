package unnamed;

public final class DeezerParser extends ListSource {
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x93EACB"},
			new String[] {"0xB5CA2E1D"},
			new String[] {"0x34567841A9CCEE1522512F86A4C4"},
			new String[] {"0x1E2653665D", "0x244E608AA1CC", "0x2095AADAFE073152", "0x7888A7CAEA0E2544", "0x9472D9EE072E536687"},
			new String[] {"0xA9CCEE1522512F86A4C4"}
			);
	private String pageUrl = "0x033153715D6486F012340D6882A4CEE500EB457342B8CCEA1D20473081BAC4B6DFFD0572506A98A41E2653664878A8F012340D6588AAD1EE1DEB426080";
	private TagList replacements = new TagList(
			new String[] {"<b>", "", "</b>", "", "- Ecoute gratuite sur Deezer", ""}
			);

	public DeezerParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.linkBounds.requiredFragments = this.linkFilter.getRequiredFragments();
		this.linkBounds.addExcludedFragments(this.linkFilter.getExcludedFragments());
		this.linkBounds.mediaTypes = this.linkFilter.getMediaTypes();
		this.linkBounds.cleanDeezer = true;
		this.query.setValue(this.pageUrl);
		this.cleaner.tags = this.replacements.tags;

		this.sourceInfo.code = "0xDAF302";
		this.sourceInfo.url = "0xDAF30F";
		this.sourceInfo.description = "0xFE2C547386AA87CD0022596695";
	}
}
