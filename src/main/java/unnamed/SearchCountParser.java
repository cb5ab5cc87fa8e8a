package unnamed;

public final class SearchCountParser extends TextListTitleSource {
	private TagFilter removedTags = new TagFilter(
			new String[] {"<span class=\"numero", "</span>"}
			);
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xB503FE1D", "0xB503FE1D"},
			new String[] {"0xE01B6782B7C4", "0x3D96AACAFD042C4D"}
			);

	public SearchCountParser() {
		this.textFilter.addExcludes(this.removedTags.excludes);
		
		this.bodyBounds.startTags = this.contentRules.getStartTags();
		this.bodyBounds.endTags = this.contentRules.getEndTags();
		
		this.sourceInfo.code = "0xEB092340";
		this.sourceInfo.description = "0xFE2C547386AA87CB042F4B6A82B9CF611C32442161BAC4621D2650768865ADFB0C2B426093ADC6E700ED206486AADAFC042F4B662D";
		
	}
}
