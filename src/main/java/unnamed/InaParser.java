package unnamed;

public final class InaParser extends ListSource {
	private ExtensionFilter linkFilter = new ExtensionFilter(
			new String[] {"0x93EACB"},
			new String[] {"0xB5CA2E1D"},
			new String[] {"0xBCDEF0C9264D6241ABD9"},
			new String[] {"0x1E2653665D", "0x244E608AA1CC", "0x2095AADAFE073152", "0x7888A7CAEA0E2544", "0x9472D9EE072E536687"},
			new String[] {"0x264D6241ABD9"}
			);
	private String pageUrl = "0x8BB9DBF9D5EC0E789ABC85E00A2C466D8863CDFBCA30446295A8CFB809324C3E57758DFAD8E2102C96AEDBEEC0F020789ABC85E2092E0D6795";
	private TagList replacements = new TagList(
			new String[] {"<b>", "", "</b>", "", "- Vid\u00e9o Ina.fr", ""}
			);

	public InaParser() {
		this.linkBounds.endMarkers = this.linkFilter.getEndMarkers();
		this.linkBounds.startMarkers = this.linkFilter.getStartMarkers();
		this.linkBounds.requiredFragments = this.linkFilter.getRequiredFragments();
		this.linkBounds.addExcludedFragments(this.linkFilter.getExcludedFragments());
		this.linkBounds.mediaTypes = this.linkFilter.getMediaTypes();
		this.linkBounds.cleanDeezer = true;
		this.query.setValue(this.pageUrl);
		this.cleaner.tags = this.replacements.tags;
		
		this.sourceInfo.code = "0xB8C0";
		this.sourceInfo.url = "0x778CA9CCE8FA3048";
		this.sourceInfo.description = "0x98C6FE1D2044216C83A8";
	}
}
