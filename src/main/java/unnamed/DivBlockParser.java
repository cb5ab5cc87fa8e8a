package unnamed;

public final class DivBlockParser extends TextListTitleSource {
	private TagFilter removedTags = new TagFilter(
			new String[] {"<div", "#*<div"}
			);
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xD72E0F6F84A2CCB6F7EF536093", "0x90AAE10C3F46669565DCE700ED486E84ACCC", "0xD7EC536551"},
			new String[] {"0x3D42B9C8EB07221D"}
			);

	public DivBlockParser() {
		this.textFilter.addExcludes(this.removedTags.excludes);
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();
		
		this.sourceInfo.code = "0xC6EC07";
		this.sourceInfo.description = "0xDC0A3251648865AAFB0431487298AADAA90F220F4D8CBBD9EE1EE90F789ABC85EC1D26536A94BACCFC0726557388B885EC0A2AE9";
	}
}
