package unnamed;

public final class SiteInfoParser extends IdSource {
	private TagFilter removedTags = new TagFilter(
			new String[] {"<a ", "</a>"}
			);
	private TagList replacements = new TagList(
			new String[] {"<td", " <td", "Site web", ""}
			);
	private String[] keywordNames = new String[] {"mots_cles"};
	private TagPairConfig contentRules = new TagPairConfig(
			new String[] {"0xF9536285A1CC"},
			new String[] {"0x3D42B9C8EB07221D"}
			);

	public SiteInfoParser() {
		this.page.setValue("0x033153715D6486F012340D6482A9CCA61B2C527584A185EC0A2A0E7488A6D9EC03EB5F6993");
		this.page.kind = "x3";
		this.page.addOptions(this.keywordNames);
		this.removedBlocks.addExcludes(this.removedTags.excludes);
		this.cutMarkers.tags = this.replacements.tags;
		this.selector.startTags = this.contentRules.getStartTags();
		this.selector.endTags = this.contentRules.getEndTags();
		this.page.encoding = "iso_8859_1";
		this.source.code = "0xDAEC1B";
		this.source.description = "0x104E7695A8CCA90E2C436693A4DAFD0C290D6482A261";
	}
}
